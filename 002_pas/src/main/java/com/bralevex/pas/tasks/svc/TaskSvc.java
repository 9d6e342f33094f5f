/*
 * Routes string-named service calls to task and referral operations, most of which pass their
 * single BaseVO argument straight to the injected ITaskDAO and return the DAO's result. The DAO
 * must be set through setTaskDAO before any dispatch reaches it.
 */
package com.bralevex.pas.tasks.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.tasks.dao.ITaskDAO;

public class TaskSvc extends BaseService {
  
  /**
   * Injected via setTaskDAO and null until then, so a dispatch before injection fails with a
   * NullPointerException.
   */
  ITaskDAO taskDAO;

  @Override
  public Object invokeMethod(String methodName, Object... args) {
    BaseVO returnValue = null;
    
    if("getViewTaskList".equals(methodName)) {
      returnValue = getTaskListSvc((BaseVO) args[0]);
    }
    if("getTaskDetailsSvc".equals(methodName)) {
      returnValue = getTaskDetailsSvc((BaseVO) args[0]);
    }
    if("saveTaskDetailsSvc".equals(methodName)) {
      returnValue = saveTaskDetailsSvc((BaseVO) args[0]);
    }
    if("updateTaskDetailsSvc".equals(methodName)) {
      returnValue = updateTaskDetailsSvc((BaseVO) args[0]);
    }
    if ("getReferalList".equals(methodName)) {
      returnValue = getReferalList((BaseVO) args[0]);
    }
    if ("saveOrUpdateTaskSvc".equals(methodName)) {
      returnValue = saveOrUpdateTaskSvc((BaseVO) args[0]);
    }
    if ("getTaskStatusUser".equals(methodName)) {
      returnValue = getTaskStatusUser((BaseVO) args[0]);
    }
    if ("saveRefferalTask".equals(methodName)) {
      returnValue = saveConsolidatedReferral((BaseVO) args[0]);
    }
    if ("populateReferralTaskDets".equals(methodName)) {
      returnValue = populateReferralTaskDets((BaseVO) args[0]);
    }
    
    
    return returnValue;
  }
  
  private BaseVO populateReferralTaskDets(BaseVO inpVO) {

    return taskDAO.populateReferralTaskDets(inpVO);
  }

  private BaseVO getTaskStatusUser(BaseVO inpVO) {
    return taskDAO.getTaskStatusUser(inpVO);
  }

  private BaseVO updateTaskDetailsSvc(BaseVO baseVO) {
    return null;
  }
  
  private BaseVO saveOrUpdateTaskSvc(BaseVO baseVO) {
    return taskDAO.saveOrUpdateTaskDetails(baseVO);
  }

  /**
   * This save maps to saveRefTskDetails in the DAO, not to saveOrUpdateTaskDetails.
   */
  private BaseVO saveTaskDetailsSvc(BaseVO baseVO) {
    return taskDAO.saveRefTskDetails(baseVO);
    
  }

  private BaseVO getTaskDetailsSvc(BaseVO baseVO) {
    return taskDAO.getTaskDetails(baseVO);
    
  }

  public void setTaskDAO(ITaskDAO taskDAO) {
    this.taskDAO = taskDAO;
  }

  private BaseVO getTaskListSvc(BaseVO baseVO) {
    return taskDAO.getViewTaskList(baseVO);
  }
  
  /**
   * @methodName getReferalList
   * @description This method is responsible for the fetching
   * of referral details
   * */
  private BaseVO getReferalList(BaseVO baseVO) {
    return taskDAO.getReferalList(baseVO);
  }
  
  
  /**
   * Reached through the dispatch name "saveRefferalTask".
   */
  private BaseVO saveConsolidatedReferral(BaseVO baseVO){
    return taskDAO.saveConsolidatedReferral(baseVO);
  }

}
