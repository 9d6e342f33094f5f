package com.bralevex.pas.reports.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.reports.dao.IReportsDAO;

/**
 * The Class SmsSvc.
 */
public class SmsSvc extends BaseService {

    /** The reports DAO. */
    IReportsDAO reportsDAO;

    /**
     * Invoke method.
     *
     * @param methodName the method name
     * @param args the args
     * @return the object
     */
    @Override
    public Object invokeMethod(final String methodName, Object... args) {
        // Names are matched exactly, including the lowercase "s" in "getsmsList". An unknown name
        // returns null.
        BaseVO returnValue = null;
        if ("getsmsList".equals(methodName)) {
            // args[0] must be a BaseVO. Empty args throw ArrayIndexOutOfBoundsException.
            returnValue = getSmsListSvc((BaseVO) args[0]);
        }
        if ("saveNewSms".equals(methodName)) {
            returnValue = saveNewSmsSvc((BaseVO) args[0]);
        }
        if ("deleteSms".equals(methodName)) {
            returnValue = deleteSmsSvc((BaseVO) args[0]);
        }
        return returnValue;
    }

    /**
     * Gets the sms list svc.
     *
     * @param baseVO the base vo
     * @return the sms list svc
     */
    private BaseVO getSmsListSvc(BaseVO baseVO) {
        return reportsDAO.getViewSmsList(baseVO);
    }
    
    /**
     * Save new sms svc.
     *
     * @param baseVO the base vo
     * @return the base vo
     */
    private BaseVO saveNewSmsSvc(BaseVO baseVO) {
        return reportsDAO.saveNewSms(baseVO);
    }
    
    /**
     * Delete sms svc.
     *
     * @param baseVO the base vo
     * @return the base vo
     */
    private BaseVO deleteSmsSvc(BaseVO baseVO) {
        return reportsDAO.deleteSms(baseVO);
    }

    /**
     * Sets the reports dao.
     *
     * @param reportsDAO the new reports dao
     */
    public void setReportsDAO(IReportsDAO reportsDAO) {
        // This must be called before invokeMethod, because every handler dereferences reportsDAO.
        this.reportsDAO = reportsDAO;
    }

}
