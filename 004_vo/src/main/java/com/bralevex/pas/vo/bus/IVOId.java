package com.bralevex.pas.vo.bus;

/**
 * An instance of IVOId is used to access the entity on type IVOId's methods.
 * 
 */
public interface IVOId {

  Object getId();

  void setId(Object id);
  
  /**
   * This takes a Long even though getId returns Object. How the two compare is left to each
   * implementation.
   */
  boolean compareId(Long id);

}
