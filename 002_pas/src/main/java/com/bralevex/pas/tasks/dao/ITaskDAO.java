/*
 * Declares task and referral persistence operations, each taking and returning a BaseVO; TaskSvc
 * forwards its dispatched calls to these methods.
 */
package com.bralevex.pas.tasks.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ITaskDAO {

  public BaseVO getViewTaskList(BaseVO baseVO);
  
  public BaseVO getTaskDetails(BaseVO baseVO);
  
  public BaseVO getReferalList(BaseVO inpVO);
  
  public BaseVO saveRefTskDetails(BaseVO inpVO);
  
  public BaseVO saveOrUpdateTaskDetails(BaseVO inpVO);
  
  public BaseVO getTaskStatusUser(BaseVO inpVO);
  
  public BaseVO saveConsolidatedReferral(BaseVO inpVO);
  
  public BaseVO populateReferralTaskDets(BaseVO inpVO);
  

}
