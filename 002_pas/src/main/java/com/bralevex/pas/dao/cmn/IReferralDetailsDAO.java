package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.PolicyVO;

/**
 * The DAO contract behind ReferralDetailsSvc: checks whether a quote or policy needs a referral
 * and stores, reads and removes its referral details.
 */
public interface IReferralDetailsDAO {

	public void insertReferalData(BaseVO baseVO);

	public BaseVO isReferralNeeded(BaseVO baseVO);

	public BaseVO isReferralNeededForHomeAndTravel(BaseVO baseVO);

	public void storeRenewalReferrals(BaseVO baseVO);

	public void deleteRenewalReferral(BaseVO baseVO);

	public BaseVO getEndorsementText();

	public void insertReferalDataDisc(PolicyVO policyVO);

	public BaseVO deleteReferral(BaseVO baseVO);
}
