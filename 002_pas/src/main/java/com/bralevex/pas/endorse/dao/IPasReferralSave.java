/*
 * Saves referral data from a BaseVO and returns the saved entity, and removes referrals named in a
 * list of ids.
 */
package com.bralevex.pas.endorse.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.model.TTrnPasReferralDetails;

import java.util.List;

public interface IPasReferralSave {
	public TTrnPasReferralDetails savePasReferralData(BaseVO baseVO);
	public Boolean removeReferralData(BaseVO baseVO, List<String> referralIdsList);
}
