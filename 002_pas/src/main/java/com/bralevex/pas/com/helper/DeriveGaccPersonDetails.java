package com.bralevex.pas.com.helper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuo;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.util.Date;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Insured person rows: a person without an id is a new one and draws it from SEQ_GACC_PERSON_ID
 * before its row is looked up, one with an id and no version is its latest version; each row is of
 * the endorsement being saved, in the policy's status.
 */
public class DeriveGaccPersonDetails extends BaseDervieDetails {

	@Override
	protected void updateValues(String tableInExecution, POJOWrapper mappedPojo, TableData<BaseVO> tableData,
			HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO) {
		TTrnGaccPersonQuo person = (TTrnGaccPersonQuo) mappedPojo;
		if (person.getId().getGprId() == 0) {
			person.getId().setGprId(NextSequenceValue.getNextSequence("SEQ_GACC_PERSON_ID", null, null, ht).longValue());
		} else if (Utils.isEmpty(person.getId().getGprValidityStartDate())) {
			// a person saved before, of no given version, is its latest version
			person.getId().setGprValidityStartDate((Date) ht.find("select max(gpr.id.gprValidityStartDate) from TTrnGaccPersonQuo gpr"
					+ " where gpr.id.gprId = ?", person.getId().getGprId()).get(0));
		}
	}

	@Override
	protected void preprocessRecord(String tableInExecution, POJOWrapper mappedPojo, POJOWrapper existingRecord,
			TableData<BaseVO> tableData, HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO, SaveCase saveCase) {
		TTrnGaccPersonQuo person = (TTrnGaccPersonQuo) mappedPojo;
		person.setGprEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		if (!Utils.isEmpty(polData) && !Utils.isEmpty(polData.getStatus())) {
			person.setGprStatus(polData.getStatus().byteValue());
		}
	}
}
