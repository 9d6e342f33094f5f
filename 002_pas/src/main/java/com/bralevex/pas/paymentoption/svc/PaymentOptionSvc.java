/*
 * Exposes payment-detail saving as a named service call that forwards to an injected payment
 * option DAO.
 */
package com.bralevex.pas.paymentoption.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.paymentoption.dao.IPaymentOptionDAO;

public class PaymentOptionSvc extends BaseService {

	IPaymentOptionDAO	paymentOptionDAO;
	
    @Override
    public Object invokeMethod(String methodName , Object ... args )
    {
	    BaseVO returnValue = null;
	 
	    // Only "savePaymentDetails" is recognised and any other name returns null. args[0] must be
	    // a BaseVO.
	    if( "savePaymentDetails".equals(methodName) )
	    {
	        returnValue = savePaymentDetails((BaseVO)args[0]);
	    }
	    return returnValue;
    }
    
	public BaseVO savePaymentDetails(BaseVO baseVO){
		return paymentOptionDAO.savePaymentDetails(baseVO);
	}
	
	/**
	 * Must be called before any save, or the DAO call throws NullPointerException.
	 */
	public void setPaymentOptionDAO( IPaymentOptionDAO paymentOptionDAO ) {
		this.paymentOptionDAO = paymentOptionDAO;
	}
    
}
