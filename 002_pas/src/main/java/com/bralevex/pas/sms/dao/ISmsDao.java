/*
 * Contract for renewal-SMS data access: searching renewal transactions and fetching data for
 * sending.
 */
package com.bralevex.pas.sms.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ISmsDao {

	public  BaseVO searchTransactionSms(BaseVO baseVO);

	public  BaseVO sendSms(BaseVO baseVO);
	
}
