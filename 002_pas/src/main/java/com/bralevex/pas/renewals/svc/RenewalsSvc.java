package com.bralevex.pas.renewals.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.renewals.dao.IRenewalsDAO;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.PrintDocVO;
import com.bralevex.pas.vo.bus.PolicyVO;

import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Thin service layer over the SBS renewals DAO: each name is handed to the DAO method of that name
 * with args[0]; the methods that return nothing hand the input back, and the batch feeds answer
 * their rows in a holder. Any other name returns null.
 */
public class RenewalsSvc extends BaseService {

	private IRenewalsDAO renewalsDAO;

	@Override
	@SuppressWarnings("unchecked")
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO input = args.length > 0 ? (BaseVO) args[0] : null;
		BaseVO returnValue = null;
		if ("getPoliciesToBeRenewed".equals(methodName)) {
			returnValue = renewalsDAO.getPoliciesToBeRenewed(input);
		} else if ("getRenewalQuotations".equals(methodName)) {
			returnValue = renewalsDAO.getRenewalQuotations(input);
		} else if ("getRenewalQuotationsForEmail".equals(methodName)) {
			returnValue = renewalsDAO.getRenewalQuotationsForEmail(input);
		} else if ("savePoliciesForBatchRenewal".equals(methodName)) {
			renewalsDAO.savePoliciesForBatchRenewal(input);
			returnValue = input;
		} else if ("generateRenewal".equals(methodName)) {
			// data [linking id, user id, user profile]: the profile is the signed-in user's where none is given
			Object[] data = ((DataHolderVO<Object[]>) input).getData();
			if (data[2] == null) {
				data[2] = input.getLoggedInUser();
			}
			returnValue = renewalsDAO.generateRenewal(input);
			// the quote's special covers, taxes and fee as its premium summary writes them on the rows it holds, at the
			// policy's discount or loading percentage and fee, which its rows carry as a load of the quote reads them
			PolicyVO quote = (PolicyVO) ((DataHolderVO<Object[]>) returnValue).getData()[3];
			HibernateTemplate ht = (HibernateTemplate) Utils.getBean("hibernateTemplate");
			quote.setAppFlow(Flow.EDIT_QUO);
			// the VAT code the quote's records hold; records without one (or with 0) take the default code's rate, as the
			// renewal's re-pricing gives it
			List<?> vatCodes = ht.find("select pol.polvatCode from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.polvatCode <> 0",
					quote.getPolLinkingId());
			quote.setPolVATCode(vatCodes.isEmpty() ? DAOUtils.checkVATDefaultCode() : (Integer) vatCodes.get(0));
			PremiumHelper.updateSpecialPremium(quote, ht);
			PremiumHelper.updatePolicyFee(quote, ht);
			((BaseService) Utils.getBean("sectionSvc")).invokeMethod("updateSplCovers", quote);
			// the answer states the special covers as the quote's rows now hold them
			PremiumHelper.updateSpecialPremium(quote, ht);
		} else if ("updateRenewalPremium".equals(methodName)) {
			renewalsDAO.updateRenewalPremium(input);
			returnValue = input;
		} else if ("updateQuotationStatus".equals(methodName)) {
			renewalsDAO.updateQuotationStatus(input);
			returnValue = input;
		} else if ("updateRenewalTerms".equals(methodName)) {
			renewalsDAO.updateRenewalTerms(input);
			returnValue = input;
		} else if ("getClaimCount".equals(methodName)) {
			returnValue = renewalsDAO.getClaimCount(input);
		} else if ("getEndorsementData".equals(methodName)) {
			returnValue = renewalsDAO.getEndorsementData(input);
		} else if ("getOSPremium".equals(methodName)) {
			returnValue = renewalsDAO.getOSPremium(input);
		} else if ("getDisLoadPer".equals(methodName)) {
			returnValue = renewalsDAO.getDisLoadPer(input);
		} else if ("getDisLoadPerFromQuo".equals(methodName)) {
			returnValue = renewalsDAO.getDisLoadPerFromQuo(input);
		} else if ("getBrAccStatus".equals(methodName)) {
			returnValue = renewalsDAO.getBrAccStatus(input);
		} else if ("savePoliciesForBatchPrint".equals(methodName)) {
			renewalsDAO.savePoliciesForBatchPrint(input);
			returnValue = input;
		} else if ("checkForReprint".equals(methodName)) {
			returnValue = renewalsDAO.checkForReprint(input);
		} else if ("updatePrintRecord".equals(methodName)) {
			renewalsDAO.updatePrintRecord(input);
			returnValue = input;
		} else if ("getRenewalBatch".equals(methodName)) {
			returnValue = holder(renewalsDAO.getRenewalBatch());
		} else if ("getRenewalBatchPrint".equals(methodName)) {
			returnValue = holder(renewalsDAO.getRenewalBatchPrint());
		} else if ("updateBatchPrintStatus".equals(methodName)) {
			renewalsDAO.updateBatchPrintStatus((PrintDocVO) input);
			returnValue = input;
		} else if ("fetchPolicyExpDate".equals(methodName)) {
			returnValue = renewalsDAO.fetchPolicyExpDate(input);
		} else if ("fetchRenewalStatusReport".equals(methodName)) {
			returnValue = renewalsDAO.fetchRenewalStatusReport(input);
		} else if ("checkRenewalTradeLicense".equals(methodName)) {
			renewalsDAO.checkRenewalTradeLicense(input);
			returnValue = input;
		}
		return returnValue;
	}

	private static DataHolderVO<List<?>> holder(List<?> rows) {
		DataHolderVO<List<?>> holder = new DataHolderVO<List<?>>();
		holder.setData(rows);
		return holder;
	}

	public void setRenewalsDAO(IRenewalsDAO renewalsDAO) {
		this.renewalsDAO = renewalsDAO;
	}
}
