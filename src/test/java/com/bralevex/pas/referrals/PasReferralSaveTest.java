/*
 * Checks the two halves of storing home quote referrals. The referral save service is called
 * directly with a PolicyDataVO, and each failed fact becomes a row in T_TRN_PAS_REFERRAL_DETAILS.
 * Then the REMOVE_PAS_REFERRAL task gets the same CommonVO and a list of passed field names. It
 * deletes the matching rows except those whose status keeps them.
 */
package com.bralevex.pas.referrals;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.ReferralListVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.task.TaskExecutor;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

/** Referral details of a home quote: saved per failed fact, removed when the fact passes. */
public class PasReferralSaveTest extends JobTest {

	@Test
	public void failedFactsAreStoredAndThoseThatPassAreRemoved() throws Exception {
		CommonVO commonVO = new CommonVO();
		commonVO.setPolicyId(17101L);
		commonVO.setEndtId(0L);
		ReferralVO referral = new ReferralVO();
		// refDataTextField maps each field name to a single value and its message, so one referral
		// holds both failed facts.
		referral.setRefDataTextField(new HashMap<String, Map<String, String>>());
		referral.getRefDataTextField().put("age", Collections.singletonMap("70", "Age 70 is above the limit"));
		referral.getRefDataTextField().put("sumInsured", Collections.singletonMap("900000", "Sum insured 900000 is above the authority limit"));
		// The save reads policy id and endorsement from the CommonVO and the facts from the first
		// referral in the list.
		PolicyDataVO policyDataVO = new PolicyDataVO();
		policyDataVO.setCommonVO(commonVO);
		policyDataVO.setReferralVOList(new ReferralListVO());
		policyDataVO.getReferralVOList().setReferrals(Collections.singletonList(referral));
		// as GeneralInfoCommonSvc saves them
		((BaseService) Utils.getBean("pasReferralSaveCmnSvc")).invokeMethod("saveReferralData", policyDataVO);
		// Each failed fact gets its own row keyed by REF_FIELD; 'age' is stored with its value 70.
		Map<String, Object> age = jdbc().queryForMap("SELECT * FROM T_TRN_PAS_REFERRAL_DETAILS WHERE REF_POLICY_ID = 17101 AND REF_FIELD = 'age'");
		assertEquals("70", age.get("REF_VALUE"));
		// Newly saved facts get status 20.
		assertEquals(20, ((Number) age.get("REF_STATUS")).intValue());
		// Adds a 'city' row with status 23 directly, which the save never writes, to check that
		// removal spares it.
		jdbc().update("INSERT INTO T_TRN_PAS_REFERRAL_DETAILS (POL_LINKING_ID, REF_ENDT_ID, REF_FIELD, REF_POLICY_ID, REF_VALUE, REF_STATUS) VALUES (17101, 0, 'city', 17101, '5', 23)");

		DataHolderVO<Object[]> passed = new DataHolderVO<Object[]>();
		// The task takes an Object array with the CommonVO first and the list of passed field
		// names second.
		passed.setData(new Object[] { commonVO, Arrays.asList("age", "city") });
		TaskExecutor.executeTasks("REMOVE_PAS_REFERRAL", passed);
		// 'age' passed and is gone; 'city' also passed but status 23 keeps it; 'sumInsured' was
		// not in the list, so it stays.
		assertEquals(Arrays.asList("city", "sumInsured"),
				jdbc().queryForList("SELECT REF_FIELD FROM T_TRN_PAS_REFERRAL_DETAILS WHERE REF_POLICY_ID = 17101 ORDER BY REF_FIELD", String.class));
	}
}
