/*
 * Declares data-access operations on insured records. Every method takes one BaseVO and returns
 * one BaseVO, so callers pass their inputs and get their results back through the same
 * value-object type.
 */
package com.bralevex.pas.insured.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IInsuredDetailsDAO {
	
	public BaseVO fetchTmasInsured(BaseVO baseVO);
	
	public BaseVO saveTmasInsured(BaseVO baseVO);
	
	public BaseVO viewInsuredComments(BaseVO baseVO);
	
	public BaseVO viewInsuredActiveTransactions(BaseVO baseVO);
	
	public BaseVO viewTransAccountHistory(BaseVO baseVO);
	
	public BaseVO viewTransClaimsHistory(BaseVO baseVO);
	
	public BaseVO saveOrUpdateTmasInsured(BaseVO baseVO);
	
	public BaseVO compareCommonTmasInsured(BaseVO baseVO);
	
	public BaseVO fetchCommonTmasInsured(BaseVO baseVO);

	public BaseVO compareCommonTmasInsuredForInsuredCheck(BaseVO baseVO);

	
}
