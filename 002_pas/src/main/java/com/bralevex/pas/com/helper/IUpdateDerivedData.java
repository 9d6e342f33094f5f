/*
 * Declares two hooks over a mapped POJO, its table data and a HibernateTemplate: one derives
 * values, and one prepares a record before save, given any existing record and a SaveCase.
 */
package com.bralevex.pas.com.helper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.vo.cmn.TableData;

import org.springframework.orm.hibernate3.HibernateTemplate;

public interface IUpdateDerivedData {
	void updateDerivedValues( String tableInExecution,POJOWrapper mappedPojo,TableData<BaseVO> tableData, HibernateTemplate ht);
	void preprocessBeforeSave(String tableInExecution,POJOWrapper mappedPojo,POJOWrapper existingRecord, TableData<BaseVO> tableData, SaveCase saveCase,HibernateTemplate ht);
}
