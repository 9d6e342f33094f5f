/*
 * Declares loading and saving of the travel baggage section as BaseVO.
 */
package com.bralevex.pas.tb.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ITravelBaggageDAO {

  public BaseVO loadTBSection(BaseVO travelBaggageVO);

  public BaseVO saveTBSection(BaseVO travelBaggageVO);
}
