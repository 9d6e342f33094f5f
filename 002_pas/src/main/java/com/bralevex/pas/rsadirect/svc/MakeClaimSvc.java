/*
 * Saves a motor claim and its uploaded documents, and fetches location data for a motor renewal,
 * picking the operation by method name. submitClaimDetails maps the MotorClaimVO onto a
 * TTrnMakeClaim entity and submits it through the DAO. It then copies the claim id and prepared
 * date back onto the VO. For each document path the entity now holds, it records the path on the
 * VO and writes the VO's document content to that directory and file name. The makeClaimDao field
 * must be set through its setter before either operation runs.
 */
package com.bralevex.pas.rsadirect.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.LoginLocation;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnMakeClaim;
import com.bralevex.pas.rsadirect.dao.IRSADirectDao;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.bus.MotorClaimVO;

public class MakeClaimSvc
  extends BaseService
{
  private static final Logger LOGGER = Logger.getLogger(MakeClaimSvc.class);
  IRSADirectDao makeClaimDao;
  
  /**
   * Matches the exact method name and casts arg[0] to BaseVO; any other name returns null and does
   * nothing.
   */
  public Object invokeMethod(String methodName, Object... arg)
  {
    if (methodName.equals("submitClaimDetails")) {
      return submitClaimDetails((BaseVO)arg[0]);
    }
    if (methodName.equals("submitMotorRenewalPolicy")) {
      return submitMotorRenewalPolicy((BaseVO)arg[0]);
    }
    return null;
  }
  
  private BaseVO submitClaimDetails(BaseVO baseVO)
  {
    LOGGER.info(new String[] { "Save claim details started" });
    
    MotorClaimVO claimVO = (MotorClaimVO)baseVO;
    TTrnMakeClaim ttrnMakeClaim = (TTrnMakeClaim)BeanMapper.map(claimVO, TTrnMakeClaim.class);
    // The DAO call must come before the reads below, because the claim id, prepared date and every
    // document path are read back from this entity.
    this.makeClaimDao.submitClaim(ttrnMakeClaim);
    
    claimVO.setClaimId(ttrnMakeClaim.getMacClaimId());
    claimVO.setPreparedDate(ttrnMakeClaim.getMacPreparedDate());
    // A document is written only when the entity carries its path; the path is split at its last
    // "/", e.g. "/docs/c1/lic.pdf" gives directory "/docs/c1" and name "lic.pdf".
    if (null != ttrnMakeClaim.getMacDriverLicense())
    {
      claimVO.getVehicleVO().setDriverLicenceFilePath(ttrnMakeClaim.getMacDriverLicense());
      SvcUtils.saveFileToDisk(getFilePath(ttrnMakeClaim.getMacDriverLicense()), 
        getFileName(ttrnMakeClaim.getMacDriverLicense()), claimVO.getVehicleVO().getDriverLicence());
    }
    if (null != ttrnMakeClaim.getMacRegcardCopy())
    {
      claimVO.getVehicleVO().setRegistartionCardFilePath(ttrnMakeClaim.getMacRegcardCopy());
      SvcUtils.saveFileToDisk(getFilePath(ttrnMakeClaim.getMacRegcardCopy()), 
        getFileName(ttrnMakeClaim.getMacRegcardCopy()), claimVO.getVehicleVO().getRegistartionCard());
    }    
    
    LoginLocation location = (LoginLocation)Utils.getBean("location");
    String deployedLocation = location.getLocation();   
    // Location "30" saves the claim form plus either the MRTA form or the police report, chosen by
    // accident type without regard to case; any other location, including null, saves only the
    // police report.
    if ((null != deployedLocation) && (deployedLocation.equals("30")))
    {      
      if (null != ttrnMakeClaim.getMacClaimForm())
      {
        claimVO.setClaimFormFilePath(ttrnMakeClaim.getMacClaimForm());
        SvcUtils.saveFileToDisk(
          getFilePath(ttrnMakeClaim.getMacClaimForm()), getFileName(ttrnMakeClaim.getMacClaimForm()), 
          claimVO.getClaimForm());
      }  
      if ("MRTA".equalsIgnoreCase(ttrnMakeClaim.getMacAccidentType()))
      {
        if (null != ttrnMakeClaim.getMacMRTAForm())
        {
          claimVO.setMrtaFormFilePath(ttrnMakeClaim.getMacMRTAForm());
          SvcUtils.saveFileToDisk(
            getFilePath(ttrnMakeClaim.getMacMRTAForm()), getFileName(ttrnMakeClaim.getMacMRTAForm()), 
            claimVO.getMrtaForm());
        }
      }
      else if ("ROP".equalsIgnoreCase(ttrnMakeClaim.getMacAccidentType()))
      {
        if (null != ttrnMakeClaim.getMacPoliceReport())
        {
          claimVO.setPoliceReportFilePath(ttrnMakeClaim.getMacPoliceReport());
          SvcUtils.saveFileToDisk(
            getFilePath(ttrnMakeClaim.getMacPoliceReport()), getFileName(ttrnMakeClaim.getMacPoliceReport()), 
            claimVO.getPoliceReport());
        }
      }
    }
    else if (null != ttrnMakeClaim.getMacPoliceReport())
    {
      claimVO.setPoliceReportFilePath(ttrnMakeClaim.getMacPoliceReport());
      SvcUtils.saveFileToDisk(getFilePath(ttrnMakeClaim.getMacPoliceReport()), 
        getFileName(ttrnMakeClaim.getMacPoliceReport()), claimVO.getPoliceReport());
    }    
    
    LOGGER.info(new String[] { "Save claim details completed" });
    return baseVO;
  }
  
  private String getFilePath(String filePath)
  {
    // The path needs at least one "/": without one, lastIndexOf gives -1 and substring(0, -1)
    // throws StringIndexOutOfBoundsException.
    return filePath.substring(0, filePath.lastIndexOf("/"));
  }
  
  private String getFileName(String filePath)
  {
    // With no "/" present, lastIndexOf gives -1, so the whole string comes back as the name.
    return filePath.substring(filePath.lastIndexOf("/") + 1);
  }
  
  public void setMakeClaimDao(IRSADirectDao makeClaimDao)
  {
    this.makeClaimDao = makeClaimDao;
  }
  
  private BaseVO submitMotorRenewalPolicy(BaseVO baseVO)
  {
    LOGGER.debug(new String[] { "In submitMotorRenewalPolicy method....." });    
    // The caller gets whatever object the DAO returns, not necessarily the one passed in.
    baseVO = this.makeClaimDao.getLocation(baseVO);
    return baseVO;
  }
}
