/*
 * Declares the renewal data access: finding policies due for renewal, fetching and emailing
 * renewal quotations, saving policies for batch renewal and batch print, reading batch rows, and
 * updating premiums, terms, status and print records. Most calls take and return a BaseVO. The two
 * batch readers return entity lists, and updateBatchPrintStatus takes a PrintDocVO.
 */
package com.bralevex.pas.renewals.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.model.TTrnPrintBatchPas;
import com.bralevex.pas.dao.model.TTrnRenewalBatchEplatform;
import com.bralevex.pas.vo.app.PrintDocVO;

import java.util.List;

public interface IRenewalsDAO {

	BaseVO getPoliciesToBeRenewed(BaseVO toBeRenewed);

	BaseVO getRenewalQuotations(BaseVO renewalQuoteDtls);

	void savePoliciesForBatchRenewal(BaseVO renewalPolList);

	BaseVO generateOnlineRenewal(BaseVO polDtls);

	void updateRenewalPremium(BaseVO polDtls);

	void updateQuotationStatus(BaseVO input);

	BaseVO getClaimCount(BaseVO polDtls);

	/**
	 * Returns the renewal batch rows as TTrnRenewalBatchEplatform entities rather than wrapping
	 * them in a BaseVO.
	 */
	List<TTrnRenewalBatchEplatform> getRenewalBatch();

	BaseVO getEndorsementData(BaseVO input);

	BaseVO getOSPremium(BaseVO input);

	void savePoliciesForBatchPrint(BaseVO prntRenDtls);

	BaseVO checkForReprint(BaseVO checkInput);

	/**
	 * Returns the print batch rows as TTrnPrintBatchPas entities.
	 */
	List<TTrnPrintBatchPas> getRenewalBatchPrint();

	void updateBatchPrintStatus(PrintDocVO output);

	BaseVO getDisLoadPer(BaseVO inputVO);

	BaseVO getBrAccStatus(BaseVO pol);

	void updatePrintRecord(BaseVO prntRenewalNoticeDtls);

	void updateRenewalTerms(BaseVO polDtls);

	BaseVO fetchPolicyExpDate(BaseVO custDataVO);

	BaseVO generateRenewal(BaseVO inpVO);

	BaseVO fetchRenewalStatusReport(BaseVO baseVO);
	
	BaseVO getDisLoadPerFromQuo(BaseVO inpVO);

	void checkRenewalTradeLicense(BaseVO baseVO);

	BaseVO getRenewalQuotationsForEmail(BaseVO baseVO);

}
