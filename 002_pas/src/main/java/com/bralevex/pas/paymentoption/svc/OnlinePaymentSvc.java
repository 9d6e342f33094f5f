package com.bralevex.pas.paymentoption.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.cmn.IOnlinePaymentDetailsSaveDAO;

/**
 * Thin service layer over the online payment records: the payment request of a quote forwards
 * unchanged to the injected DAO (its payment details are saved through PaymentOptionSvc).
 */
public class OnlinePaymentSvc extends BaseService {

	private IOnlinePaymentDetailsSaveDAO onlinePaymentDetailsSaveDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("savePaymentRequestDetails".equals(methodName)) {
			returnValue = onlinePaymentDetailsSaveDAO.savePaymentRequestDetails((BaseVO) args[0]);
		}
		return returnValue;
	}

	public void setOnlinePaymentDetailsSaveDAO(IOnlinePaymentDetailsSaveDAO onlinePaymentDetailsSaveDAO) {
		this.onlinePaymentDetailsSaveDAO = onlinePaymentDetailsSaveDAO;
	}
}
