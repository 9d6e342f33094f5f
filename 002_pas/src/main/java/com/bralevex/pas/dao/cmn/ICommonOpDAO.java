/*
 * Most operations take and return BaseVO, so the signatures leave the concrete request and result
 * types open.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

/**
 * this interface exposes the
 * contract for the DAO layer
 * for fetching and storing
 * common data in the DB
 *
 */
public interface ICommonOpDAO {

	public BaseVO getCommision(BaseVO baseVO);

	public BaseVO setPrepackedFlag(BaseVO baseVO);

	BaseVO getPolLinkID(BaseVO baseVO);

	public abstract BaseVO generateQuotationNo(BaseVO baseVO);

	public abstract BaseVO generateInsuredId(BaseVO baseVO);

	/**
	 * Unlike most members, takes an Integer instead of a BaseVO.
	 */
	public abstract BaseVO getUserDetails(Integer baseVO);
	
	public abstract BaseVO editQuoteUpdateStatusToPending(BaseVO baseVO);
	
	public abstract BaseVO handleReferralMessages(BaseVO baseVO);
	
	public abstract BaseVO isEndorsementRecordExist(BaseVO baseVO);
	
	public abstract BaseVO getNoticeBoardItems(BaseVO baseVO);

	public abstract BaseVO upadteTradeLicNo(BaseVO baseVO);
	
	public abstract BaseVO populateCommonDetails(BaseVO baseVO);
	
	public abstract BaseVO fetchPolicyRecord(BaseVO baseVO);
	
	/**
	 * Its result type is the argument type of getSpecialCodes, which returns an untyped Object
	 * array.
	 */
	public abstract TTrnPremiumVOHolder
	getPremiumSpecialCoverRecs(CommonVO commonVO);

	public abstract Object[] getSpecialCodes(TTrnPremiumVOHolder premiumHolder);

	/**
	 * Returns nothing, as does callTariffChangeProcedure.
	 */
	void activateQuote(BaseVO baseVO);

	BaseVO getNextEndorsementId(BaseVO baseVO);
	
	abstract void callTariffChangeProcedure(BaseVO baseVO);

	BaseVO isMortgageeExists(BaseVO baseVO);

	/**
	 * Takes a second BaseVO holder alongside the request.
	 */
	public abstract BaseVO getClauseForCurrentEndtId(BaseVO baseVO,
			BaseVO vOHolder);

	BaseVO validatePromoCode(BaseVO baseVO);
	BaseVO getPrevEndtIdForPendingPolicy(BaseVO baseVO);
	BaseVO getPolicyIdForPolicy(BaseVO baseVO);
	/**
	 * Takes no argument.
	 */
	public abstract BaseVO getPolicyTypeCurrencyScaleMap();

	BaseVO getLegacyPolicies(BaseVO baseVO);

	BaseVO getRenQuoteForPolicy(BaseVO baseVO);

	BaseVO getforgotPassword(BaseVO baseVO);
	
	BaseVO updatePassword(BaseVO baseVO);
	
	BaseVO getUserRoles(BaseVO baseVO);

	BaseVO getUpdatedPoBox(BaseVO baseVO);

	BaseVO getQuoteForPolicy(BaseVO baseVO);

	BaseVO updateVATRegNo(BaseVO baseVO);

}
