package com.bralevex.pas.reports.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.reports.dao.IReportsDAO;

/**
 * The Class ReportsSearchSvc.
 */
public class ReportsSearchSvc extends BaseService {
    
    /** The reports DAO. */
    IReportsDAO reportsDAO;

    /**
     * Invoke method.
     * 
     * @param methodName
     *            the method name
     * @param args
     *            the args
     * @return the object
     */
    @Override
    public Object invokeMethod(final String methodName, Object... args) {
        // An unmatched method name falls through every check and returns null.
        BaseVO returnValue = null;
        // Each handler casts args[0] to BaseVO. Empty args throw ArrayIndexOutOfBoundsException,
        // and a non-BaseVO argument throws ClassCastException.
        if ("reportsBrAcctService".equals(methodName)) {
            returnValue = reportsBrAcctService((BaseVO) args[0]);
        }
        if ("reportsLivePolService".equals(methodName)) {
            returnValue = reportsLivePolService((BaseVO) args[0]);
        }
        if ("reportsClassPrmService".equals(methodName)) {
            returnValue = reportsClassPrmService((BaseVO) args[0]);
        }
        if ("reportsPaymentService".equals(methodName)) {
            returnValue = reportsPaymentService((BaseVO) args[0]);
        }
        // Only this name is matched ignoring case. Every other name must match exactly.
        if ("reportsRenewalPayService".equalsIgnoreCase(methodName)) {
            returnValue = reportsRenewalPayService((BaseVO) args[0]);
        }
        if ("transReportsSearch".equals(methodName)) {
            returnValue = transReportsSearch((BaseVO) args[0]);
        }
        if ("transReportsDetailSearch".equals(methodName)) {
            returnValue = transReportsDetailSearch((BaseVO) args[0]);
        }
        if ("reportsPromotionalCodeService".equals(methodName)) {
            returnValue = reportsPromotionalCodeService((BaseVO) args[0]);
        }
        if ("reportsQuoteService".equals(methodName)) {
            returnValue = reportsQuoteService((BaseVO) args[0]);
        }
        // The checks are separate ifs, not else-ifs. This is harmless only while no two names
        // match the same methodName.
        return returnValue;
    }

    /**
	 * @param baseVO the search criteria
	 * @return the search result
	 */
	private BaseVO reportsQuoteService(BaseVO baseVO) {
		// Every handler delegates straight to reportsDAO. It must be injected through
		// setReportsDAO before invokeMethod, or the call throws NullPointerException.
		return reportsDAO.quoteSearch(baseVO);
	}

	/**
	 * @param baseVO the search criteria
	 * @return the search result
	 */
	private BaseVO reportsPromotionalCodeService(BaseVO baseVO) {
		return reportsDAO.promoCodeReportSearch(baseVO);
	}

	/**
     * 
     * @param baseVO the search criteria
     * @return the search result
     */
    private BaseVO reportsRenewalPayService(BaseVO baseVO) {
        return reportsDAO.renewalPaymentSearch(baseVO);
    }

    /**
     * 
     * @param baseVO the search criteria
     * @return the search result
     */
    private BaseVO reportsPaymentService(BaseVO baseVO) {
        return reportsDAO.paymentSearch(baseVO);
    }

    /**
     * 
     * @param baseVO the search criteria
     * @return the search result
     */
    private BaseVO reportsBrAcctService(BaseVO baseVO) {
        return reportsDAO.acctSearch(baseVO);
    }

    /**
     * 
     * @param baseVO the search criteria
     * @return the search result
     */
    private BaseVO reportsLivePolService(BaseVO baseVO) {
        return reportsDAO.livePolSearch(baseVO);
    }

    /**
     * 
     * @param baseVO the search criteria
     * @return the search result
     */
    private BaseVO reportsClassPrmService(BaseVO baseVO) {
        return reportsDAO.classPrmSearch(baseVO);
    }

    /**
     * 
     * @param baseVO
     *            the base vo
     * @return the base vo
     */
    private BaseVO transReportsSearch(BaseVO baseVO) {
        return reportsDAO.transReportsSearch(baseVO);
    }

    /**
     * 
     * @param baseVO the search criteria
     * @return the search result
     */
    private BaseVO transReportsDetailSearch(BaseVO baseVO) {
        return reportsDAO.transReportsDetailSearch(baseVO);
    }

    /**
     * 
     * @param reportsDAO
     *            the new reports dao
     */
    public void setReportsDAO(IReportsDAO reportsDAO) {
        // This is the only place reportsDAO is assigned.
        this.reportsDAO = reportsDAO;
    }

}
