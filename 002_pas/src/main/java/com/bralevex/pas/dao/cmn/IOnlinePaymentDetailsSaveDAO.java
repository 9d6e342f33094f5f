/*
 * Saves payment details and payment request details, each passed as BaseVO.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IOnlinePaymentDetailsSaveDAO {

	BaseVO savePaymentDetails(BaseVO baseVO);

	BaseVO savePaymentRequestDetails(BaseVO baseVO);

}
