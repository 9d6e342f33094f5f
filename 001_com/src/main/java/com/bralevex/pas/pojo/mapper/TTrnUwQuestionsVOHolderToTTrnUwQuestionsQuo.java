/*
 * Copies an underwriting answer holder onto its TTrnUwQuestionsQuo entity. The four key values go
 * into the entity's id object and the answer, validity start date, prepared date and status go
 * onto the entity itself. A field that is empty in the holder is skipped, so the entity keeps what
 * it already had.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.vo.svc.TTrnUwQuestionsVOHolder;

/**
 * Copies an underwriting answer holder onto a TTrnUwQuestionsQuo: policy id, endorsement id,
 * question code and location id go into the id object, the other fields onto the entity. An empty
 * source field leaves the destination's value unchanged.
 */
public class TTrnUwQuestionsVOHolderToTTrnUwQuestionsQuo
		extends BaseBeanToBeanMapper<TTrnUwQuestionsVOHolder, TTrnUwQuestionsQuo> {

	public TTrnUwQuestionsVOHolderToTTrnUwQuestionsQuo() {
		super();
	}

	public TTrnUwQuestionsVOHolderToTTrnUwQuestionsQuo(TTrnUwQuestionsVOHolder src, TTrnUwQuestionsQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnUwQuestionsQuo mapBean() {
		// With no source there is nothing to map, so null is returned and no destination is
		// created.
		if (Utils.isEmpty(src))
			return null;
		if (Utils.isEmpty(dest))
			dest = (TTrnUwQuestionsQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnUwQuestionsQuo");
		TTrnUwQuestionsVOHolder beanA = src;
		TTrnUwQuestionsQuo beanB = dest;
		// The id object is readied here, before any of the key setters below reach it through
		// getId().
		BeanUtils.initializeBeanField("id", beanB);
		// Each key field is copied only when present. A partly filled holder therefore updates an
		// existing key piecemeal rather than blanking it.
		if (!Utils.isEmpty(beanA.getUqtPolPolicyId())) {
			beanB.getId().setUqtPolPolicyId(beanA.getUqtPolPolicyId());
		}
		if (!Utils.isEmpty(beanA.getUqtPolEndtId())) {
			beanB.getId().setUqtPolEndtId(beanA.getUqtPolEndtId());
		}
		if (!Utils.isEmpty(beanA.getUqtUwqCode())) {
			beanB.getId().setUqtUwqCode(beanA.getUqtUwqCode());
		}
		if (!Utils.isEmpty(beanA.getUqtLocId())) {
			beanB.getId().setUqtLocId(beanA.getUqtLocId());
		}
		// Non-key fields follow the same rule: an empty answer, date or status leaves the entity's
		// current value.
		if (!Utils.isEmpty(beanA.getUqtUwqAnswer())) {
			beanB.setUqtUwqAnswer(beanA.getUqtUwqAnswer());
		}
		if (!Utils.isEmpty(beanA.getUqtValidityStartDate())) {
			beanB.setUqtValidityStartDate(beanA.getUqtValidityStartDate());
		}
		if (!Utils.isEmpty(beanA.getUqtPreparedDt())) {
			beanB.setUqtPreparedDt(beanA.getUqtPreparedDt());
		}
		if (!Utils.isEmpty(beanA.getUqtStatus())) {
			beanB.setUqtStatus(beanA.getUqtStatus());
		}
		return dest;
	}
}
