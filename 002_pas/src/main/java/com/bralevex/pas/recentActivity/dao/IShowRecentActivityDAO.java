/*
 * Declares the data-access calls that fetch recent endorsements, quotes, renewals, new business
 * and renewal quotes, each taking and returning a BaseVO.
 */
package com.bralevex.pas.recentActivity.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IShowRecentActivityDAO {

	 BaseVO showRecentEndorsements(BaseVO shwRecentEndr);
     BaseVO showRecentQuotes(BaseVO shwRecentQuote);
     BaseVO showRecentRenewals(BaseVO shwRecentRenewal);
     BaseVO showRecentNewBusiness(BaseVO shwRecentbusiness);
     BaseVO showRenewalQuotes(BaseVO showToRenewals);
     
}
