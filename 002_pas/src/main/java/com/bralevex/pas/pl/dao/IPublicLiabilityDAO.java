/*
 * Loads and saves the public liability section through BaseVO payloads, fetches quote rows by
 * policy number and linking id, and gets a policy's prepared date.
 */
package com.bralevex.pas.pl.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;

import java.util.Date;
import java.util.List;

public interface IPublicLiabilityDAO {
	
	public BaseVO loadPLSection(BaseVO baseVO);
	
	public BaseVO savePLSection(BaseVO baseVO);
	
	public List<TTrnPolicyQuo> getQuote(Long policyNo, Long linkingID);
	public Date getPreparedDate(Long policyID);
		

}
