package com.bralevex.pas.com.helper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Content rows of a home quote (T_TRN_CONTENT_QUO): a content without an id is a new one and draws it from
 * SEQ_CONTENTS_ID before its row is looked up; each row is of the saved policy, of the endorsement being saved, in the
 * policy's status.
 */
public class DeriveContentDetails extends BaseDervieDetails {

	@Override
	protected void updateValues(String tableInExecution, POJOWrapper mappedPojo, TableData<BaseVO> tableData,
			HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO) {
		TTrnContentQuo content = (TTrnContentQuo) mappedPojo;
		if (content.getId().getCntContentId() == 0) {
			content.getId().setCntContentId(NextSequenceValue.getNextSequence("SEQ_CONTENTS_ID", null, null, ht).longValue());
		}
	}

	@Override
	protected void preprocessRecord(String tableInExecution, POJOWrapper mappedPojo, POJOWrapper existingRecord,
			TableData<BaseVO> tableData, HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO, SaveCase saveCase) {
		TTrnContentQuo content = (TTrnContentQuo) mappedPojo;
		content.setCntPolicyId(commonVO.getPolicyId().longValue());
		content.setCntEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		if (!Utils.isEmpty(polData) && !Utils.isEmpty(polData.getStatus())) {
			content.setCntStatus(polData.getStatus().byteValue());
		}
	}
}
