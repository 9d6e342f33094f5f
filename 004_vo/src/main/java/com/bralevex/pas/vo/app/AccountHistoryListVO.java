/*
 * Holds a list of AccountHistoryVO rows behind a plain getter and setter, and lets callers read
 * that list by name through getFieldValue.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;

import java.util.List;

public class AccountHistoryListVO extends BaseVO  implements IFieldValue  {
	private static final long serialVersionUID = 1L;


 
	private List<AccountHistoryVO> accountHistoryList;
	
	
	/**
	 * Returns the list only for the exact, case-sensitive name "accountHistoryList"; any other
	 * name, including null, gives null.
	 */
	public Object getFieldValue(String fieldName) {

		Object fieldValue = null;

        if ("accountHistoryList".equals(fieldName)) {

			fieldValue = getAccountHistoryList();
		}
		        
		return fieldValue;
	}


	public List<AccountHistoryVO> getAccountHistoryList() {
		return accountHistoryList;
	}


	public void setAccountHistoryList(List<AccountHistoryVO> accountHistoryList) {
		this.accountHistoryList = accountHistoryList;
	}
	
	
}
