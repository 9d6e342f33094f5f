/*
 * Drives viewClausesSvc_POL by method name instead of posting commands. It seeds a home quote
 * copied into an active policy, with condition 1 in force at endorsement 0. It loads section 14's
 * clauses for endorsement 1, saves an edited copy, then checks the condition rows, the end of the
 * old version and the endorsement text. homePolicy() builds the CommonVO both calls take. The save
 * takes the loaded list beside the edited section, so getClauses must run first.
 */
package com.bralevex.pas.generic;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.StandardClause;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

/** The standard clauses of a home policy in an amendment: the clause and endorsement-text procedures of home and travel. */
public class HomeTravelAmendClausesTest extends JobTest {

	/**
	 * In the amendment (endorsement 1) the condition in force is unticked and another ticked: both are stored at the endorsement
	 * (deleted, pending), the version before ends, and the endorsement text tells of the removed and the added condition.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void aConditionTickedInAHomeAmendmentIsStoredWithItsEndorsementText() throws Exception {
		GenericTestData.insertQuote(jdbc(), 262000L, 7);
		// Endorsement 0 is the issued version; scheme 1 goes into POL_COVER_NOTE_HOUR and tariff 1
		// into POL_TAR_CODE.
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_ENDT_ID = 0, POL_COVER_NOTE_HOUR = 1, POL_TAR_CODE = 1, POL_PREPARED_DT = ?"
				+ " WHERE POL_POLICY_ID = 262000", GenericTestData.QUOTE_VSD);
		// SELECT * relies on the quote and policy tables having the same columns in the same
		// order.
		jdbc().update("INSERT INTO T_TRN_POLICY SELECT * FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 262000");
		// Status 1 is the active policy the amendment starts from.
		jdbc().update("UPDATE T_TRN_POLICY SET POL_STATUS = 1, POL_POLICY_NO = 262000 WHERE POL_POLICY_ID = 262000");
		// Condition 1 of class 2 and policy type 7, status 1, open until 2049, is the version the
		// amendment ends.
		jdbc().update("INSERT INTO T_TRN_POLICY_CONDITION (TPC_POLICY_ID, TPC_ENDT_ID, TPC_CL_CODE, TPC_PT_CODE, TPC_CODE, TPC_RSK_ID, TPC_STATUS,"
				+ " TPC_VALIDITY_END_DATE) VALUES (262000, 0, 2, 7, 1, 0, 1, TIMESTAMP '2049-12-31 00:00:00')");
		BaseService service = (BaseService) Utils.getBean("viewClausesSvc_POL");
		List<StandardClause> loaded = ((DataHolderVO<List<StandardClause>>) service.invokeMethod("getClauses",
				GenericTestData.holder(homePolicy(), 14, false, false))).getData();
		List<StandardClause> edited = new ArrayList<StandardClause>();
		for (StandardClause clause : loaded) {
			// Edits go on the copies, not on loaded, which saveClauses receives next to the edited
			// section.
			StandardClause copy = (StandardClause) CopyUtils.copySerializableObject(clause);
			// Every clause is ticked except code 1, so the condition in force is unticked and
			// condition 2 is ticked.
			copy.setSelected(clause.getClauseCode() != 1);
			edited.add(copy);
		}
		SectionVO section = new SectionVO(RiskGroupingLevel.SECTION);
		section.setStandardClauses(edited);
		service.invokeMethod("saveClauses", GenericTestData.holder(section, homePolicy(), loaded, false));
		// Traced: code 1 gets status 4 and code 2 status 6, both at endorsement 1.
		assertEquals("1 4, 2 6", jdbc().queryForObject("SELECT GROUP_CONCAT(TPC_CODE || ' ' || TPC_STATUS ORDER BY TPC_CODE SEPARATOR ', ')"
				+ " FROM T_TRN_POLICY_CONDITION WHERE TPC_POLICY_ID = 262000 AND TPC_ENDT_ID = 1", String.class));
		// No endorsement-0 condition is left open until 2049.
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_CONDITION WHERE TPC_POLICY_ID = 262000 AND TPC_ENDT_ID = 0"
				+ " AND TPC_VALIDITY_END_DATE = TIMESTAMP '2049-12-31 00:00:00'", Integer.class).intValue());
		// Both lines are written at section 14, sorted by text.
		assertEquals("Condition 1 is removed.|Condition 2 is added.", jdbc().queryForObject("SELECT GROUP_CONCAT(EDL_TEXT ORDER BY EDL_TEXT"
				+ " SEPARATOR '|') FROM T_TRN_ENDORSEMENT_DETAIL WHERE EDL_POLICY_ID = 262000 AND EDL_ENDORSEMENT_ID = 1 AND EDL_SEC_ID = 14",
				String.class));
	}

	/**
	 * Policy id, policy number and quote number are all 262000; endorsement 1 is the amendment,
	 * made by user 1 with profile SBS.
	 */
	private static CommonVO homePolicy() {
		CommonVO policy = new CommonVO();
		policy.setPolicyId(262000L);
		policy.setPolicyNo(262000L);
		policy.setQuoteNo(262000L);
		policy.setEndtId(1L);
		policy.setIsQuote(Boolean.FALSE);
		policy.setLob(LOB.HOME);
		policy.setStatus(1);
		policy.setAppFlow(Flow.AMEND_POL);
		policy.setLoggedInUser(GenericTestData.user("SBS"));
		return policy;
	}
}
