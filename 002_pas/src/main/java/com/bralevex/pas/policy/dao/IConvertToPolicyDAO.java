/*
 * Gets policy numbers when quotes are converted, by package or single-LOB path, and checks whether
 * a quote is a renewal.
 */
package com.bralevex.pas.policy.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IConvertToPolicyDAO {

    public BaseVO getPolicyNumber(BaseVO baseVO);
    
    public BaseVO getPolicyNumberForMonoline(BaseVO baseVO);
    public BaseVO isRenewalQuote(BaseVO baseVO);
    public BaseVO isRenewalQuoteForHomeAndTravel(BaseVO baseVO);
}
