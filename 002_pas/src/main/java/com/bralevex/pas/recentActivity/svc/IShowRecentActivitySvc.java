/*
 * Declares the service calls for recent endorsements, quotes, renewals, new business and renewal
 * quotes, each taking and returning a BaseVO.
 */
package com.bralevex.pas.recentActivity.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IShowRecentActivitySvc {

     BaseVO showRecentQuotes(BaseVO shwRecentQuote);
     BaseVO showRecentNewBusiness(BaseVO shwRecentbusiness);
     BaseVO showRecentRenewals(BaseVO shwRecentRenewal);
	 BaseVO showRecentEndorsements(BaseVO input);
	 BaseVO showRenewalQuotes(BaseVO input);
}
