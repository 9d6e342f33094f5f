package com.bralevex.pas.vo.bus;

/**
 * An instance of ICashDetails is used to access the entity on type
 * CashDetails's methods.
 * 
 */
public interface ICashDetails extends IVOId {

	/**
	 * The return type is primitive boolean, so implementations report true or false, never null.
	 */
	boolean isToBeDeleted();
	
	void setToBeDeleted(boolean toBeDeleted);

}
