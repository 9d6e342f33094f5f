/*
 * Before save, defaults an unnamed-person record's basic risk id to that record's own wupId.
 * updateValues makes no change.
 */
package com.bralevex.pas.com.helper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuo;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;

import org.springframework.orm.hibernate3.HibernateTemplate;

public class DeriveWctplUnnamedPersonDetails extends BaseDervieDetails {

	@Override
	protected void preprocessRecord( String tableInExecution,POJOWrapper mappedPojo, POJOWrapper existingRecord, TableData<BaseVO> tableData, HibernateTemplate ht, 
			PolicyDataVO polData, CommonVO commonVO, SaveCase saveCase) {
		
		TTrnWctplUnnamedPersonQuo ttrnUnnamed=(TTrnWctplUnnamedPersonQuo) mappedPojo;
		
		// Runs only when the basic risk id is empty, so an existing value is never overwritten;
		// for example, a record with wupId 7 and no basic risk id gets 7.
		if(Utils.isEmpty(ttrnUnnamed.getWupBasicRiskId())){
			ttrnUnnamed.setWupBasicRiskId(ttrnUnnamed.getId().getWupId());
		}
	}

	@Override
	protected void updateValues(String tableInExecution, POJOWrapper mappedPojo, TableData<BaseVO> tableData, HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO) {
		}
}
