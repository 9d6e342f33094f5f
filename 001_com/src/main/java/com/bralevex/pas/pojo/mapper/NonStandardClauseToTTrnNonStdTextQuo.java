package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.dao.model.TTrnNonStdTextQuo;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.bus.NonStandardClause;

/**
 * Copies a free-text clause of a home or travel quote onto a TTrnNonStdTextQuo (table key
 * T_TRN_NON_STD_TXT): its policy id, the endorsement id of the save (ThreadLevelContext ENDT_ID)
 * and its type (C, W, E as 1, 2, 3) go into the id object, its text onto the entity, which is
 * pending.
 */
public class NonStandardClauseToTTrnNonStdTextQuo extends BaseBeanToBeanMapper<NonStandardClause, TTrnNonStdTextQuo> {

	public NonStandardClauseToTTrnNonStdTextQuo() {
		super();
	}

	public NonStandardClauseToTTrnNonStdTextQuo(NonStandardClause src, TTrnNonStdTextQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnNonStdTextQuo mapBean() {
		if (Utils.isEmpty(src))
			return null;
		if (Utils.isEmpty(dest))
			dest = (TTrnNonStdTextQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnNonStdTextQuo");
		BeanUtils.initializeBeanField("id", dest);
		dest.getId().setNstPolicyId(src.getPolicyId());
		if (!Utils.isEmpty(ThreadLevelContext.get("ENDT_ID")))
			dest.getId().setNstEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		if (!Utils.isEmpty(src.getClauseType()))
			dest.getId().setNstTypeCode("CWE".indexOf(src.getClauseType().toUpperCase()) + 1);
		dest.setNstEText(src.getDescription());
		dest.setNstStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		return dest;
	}
}
