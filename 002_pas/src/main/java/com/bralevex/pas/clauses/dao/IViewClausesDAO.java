/*
 * Persistence for standard and non-standard clauses, and for inserting referrals for conditions,
 * all exchanging BaseVO.
 */
package com.bralevex.pas.clauses.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IViewClausesDAO {
	BaseVO getClauses(BaseVO baseVO);
	BaseVO getNonStdClauses(BaseVO baseVO);
	BaseVO saveClauses(BaseVO baseVO);
	BaseVO saveNonStandardClauses(BaseVO baseVO);
	BaseVO insertReferralForConditions(BaseVO baseVO);
}
