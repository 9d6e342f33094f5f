package com.bralevex.pas.endorse.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPasReferralDetails;
import com.bralevex.pas.dao.model.TTrnPasReferralDetailsId;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stores the referral details of a home, travel or monoline quote or policy: one
 * T_TRN_PAS_REFERRAL_DETAILS row per failed fact, with its value, in referred status, which the referral
 * task and the rules' approval check read; and removes the referred rows of facts that now pass.
 */
public class TempPasReferralSaveDAO extends BaseDBDAO implements IPasReferralSave {

	private static final String REFERRED_FACTS = "from TTrnPasReferralDetails ref where ref.refPolicyId = ? and ref.id.refEndtId = ? and ref.refStatus = ?";

	/**
	 * Saves the fact, value and message of each referral of the VO's referral list under the
	 * quote or policy id and endorsement of its CommonVO, and returns the last row saved (null when
	 * there is none).
	 */
	public TTrnPasReferralDetails savePasReferralData(BaseVO baseVO) {
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		CommonVO commonVO = policyDataVO.getCommonVO();
		TTrnPasReferralDetails referralDetails = null;
		if (Utils.isEmpty(policyDataVO.getReferralVOList()) || Utils.isEmpty(policyDataVO.getReferralVOList().getReferrals())) {
			return null;
		}
		Date modifiedDate = getSysDate();
		for (ReferralVO referralVO : policyDataVO.getReferralVOList().getReferrals()) {
			if (Utils.isEmpty(referralVO.getRefDataTextField())) {
				continue;
			}
			for (Map.Entry<String, Map<String, String>> fact : referralVO.getRefDataTextField().entrySet()) {
				for (Map.Entry<String, String> valueAndText : fact.getValue().entrySet()) {
					TTrnPasReferralDetailsId id = new TTrnPasReferralDetailsId();
					id.setPolLinkingId(commonVO.getPolicyId());
					id.setRefEndtId(commonVO.getEndtId());
					id.setRefField(fact.getKey());
					referralDetails = new TTrnPasReferralDetails();
					referralDetails.setId(id);
					referralDetails.setRefPolicyId(commonVO.getPolicyId());
					referralDetails.setRefValue(valueAndText.getKey());
					referralDetails.setRefText(valueAndText.getValue());
					referralDetails.setRefStatus(SvcConstants.POL_STATUS_REFERRED);
					referralDetails.setRefModifiedDate(modifiedDate);
					getHibernateTemplate().merge(referralDetails);
				}
			}
		}
		return referralDetails;
	}

	/**
	 * Deletes the referred rows of the CommonVO's quote or policy and endorsement whose fact is in
	 * the list; accepted referrals stay. True when a row was deleted.
	 */
	@SuppressWarnings("unchecked")
	public Boolean removeReferralData(BaseVO baseVO, List<String> referralIdsList) {
		CommonVO commonVO = (CommonVO) baseVO;
		List<TTrnPasReferralDetails> referred = getHibernateTemplate().find(REFERRED_FACTS,
				new Object[] { commonVO.getPolicyId(), commonVO.getEndtId(), SvcConstants.POL_STATUS_REFERRED });
		boolean removed = false;
		for (TTrnPasReferralDetails referralDetails : referred) {
			if (referralIdsList.contains(referralDetails.getId().getRefField())) {
				delete(referralDetails);
				removed = true;
			}
		}
		return removed;
	}
}
