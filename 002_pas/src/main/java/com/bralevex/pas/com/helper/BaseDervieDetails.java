/*
 * A template for the derived-data hooks of a table save. Both interface callbacks read the policy
 * data stored under "POLDATA" and the common data stored under "COMMONDATA" from
 * ThreadLevelContext, then pass them, together with the save arguments, to abstract hooks.
 * Subclasses never read the thread context themselves: whatever the calling thread stored under
 * those keys, including null, is what they receive.
 */
package com.bralevex.pas.com.helper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;

import org.springframework.orm.hibernate3.HibernateTemplate;

public abstract class BaseDervieDetails implements IUpdateDerivedData {

	@Override
	public void updateDerivedValues(String tableInExecution, POJOWrapper mappedPojo, TableData<BaseVO> tableData,
			HibernateTemplate ht) {
		PolicyDataVO polData = (PolicyDataVO) ThreadLevelContext.get("POLDATA");
		CommonVO commonVO = (CommonVO) ThreadLevelContext.get("COMMONDATA");
		updateValues(tableInExecution,mappedPojo,tableData,ht,polData,commonVO);
	}

	@Override
	public void preprocessBeforeSave(String tableInExecution, POJOWrapper mappedPojo, POJOWrapper existingRecord,
			TableData<BaseVO> tableData, SaveCase saveCase, HibernateTemplate ht) {

		// Unlike updateDerivedValues, this path also forwards the stored record and the save case,
		// so any logic that merges with the stored row belongs in preprocessRecord.
		PolicyDataVO polData = (PolicyDataVO) ThreadLevelContext.get("POLDATA");
		CommonVO commonVO = (CommonVO) ThreadLevelContext.get("COMMONDATA");
		preprocessRecord(tableInExecution, mappedPojo, existingRecord, tableData, ht, polData, commonVO,saveCase);

	}

	protected abstract void preprocessRecord(String tableInExecution, POJOWrapper mappedPojo,
			POJOWrapper existingRecord, TableData<BaseVO> tableData, HibernateTemplate ht, PolicyDataVO polData,
			CommonVO commonVO, SaveCase saveCase);

	protected abstract void updateValues(String tableInExecution, POJOWrapper mappedPojo, TableData<BaseVO> tableData,
			HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO);

}
