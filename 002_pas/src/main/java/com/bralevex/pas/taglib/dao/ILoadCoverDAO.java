/*
 * Declares data access for cover loading: risk cover and scheme details passed in and out as
 * BaseVO, plus travel packages, the travel covers for a scheme and premium records returned as
 * typed lists.
 */
package com.bralevex.pas.taglib.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.SchemeVO;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;
import com.bralevex.pas.vo.bus.TravelPackageVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

import java.util.List;

public interface ILoadCoverDAO { 
  
  public BaseVO getRiskCoverDetails(BaseVO args);
  
  public BaseVO getSchemeDetails(BaseVO args);
  
  public TravelInsuranceVO getPackages(CommonVO commonVO);
  
  public List<CoverDetailsVO> getTravelCovers(SchemeVO schemeVO);
  
  public List<TTrnPremiumVOHolder> getPremiumRecords(CommonVO commonVO);
  
  public List<TravelPackageVO> getTravelPackageList(BaseVO commonVO);
  
}
