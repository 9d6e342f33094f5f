/*
 * Copies an underwriting answer entity back onto its holder, the inverse of
 * TTrnUwQuestionsVOHolderToTTrnUwQuestionsQuo.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.vo.svc.TTrnUwQuestionsVOHolder;

/**
 * Copies a TTrnUwQuestionsQuo, its id included, onto an underwriting answer holder, creating the
 * holder when none is given. Returns null when there is no source.
 */
public class TTrnUwQuestionsVOHolderToTTrnUwQuestionsQuoReverse
		extends BaseBeanToBeanMapper<TTrnUwQuestionsQuo, TTrnUwQuestionsVOHolder> {

	public TTrnUwQuestionsVOHolderToTTrnUwQuestionsQuoReverse() {
		super();
	}

	public TTrnUwQuestionsVOHolderToTTrnUwQuestionsQuoReverse(TTrnUwQuestionsQuo src, TTrnUwQuestionsVOHolder dest) {
		super(src, dest);
	}

	@Override
	public TTrnUwQuestionsVOHolder mapBean() {
		if (Utils.isEmpty(src))
			return null;
		if (Utils.isEmpty(dest))
			dest = (TTrnUwQuestionsVOHolder) Utils.newInstance("com.bralevex.pas.vo.svc.TTrnUwQuestionsVOHolder");
		TTrnUwQuestionsQuo beanA = src;
		TTrnUwQuestionsVOHolder beanB = dest;
		// The key fields are read only when the entity has an id. Without one, the holder's
		// policy, endorsement, question and location values stay as they were.
		if (!Utils.isEmpty(beanA.getId())) {
			beanB.setUqtPolPolicyId(beanA.getId().getUqtPolPolicyId());
			beanB.setUqtPolEndtId(beanA.getId().getUqtPolEndtId());
			beanB.setUqtUwqCode(beanA.getId().getUqtUwqCode());
			beanB.setUqtLocId(beanA.getId().getUqtLocId());
		}
		// Unlike the forward mapper, these four copies are unconditional. A null on the entity
		// overwrites whatever the holder carried.
		beanB.setUqtUwqAnswer(beanA.getUqtUwqAnswer());
		beanB.setUqtValidityStartDate(beanA.getUqtValidityStartDate());
		beanB.setUqtPreparedDt(beanA.getUqtPreparedDt());
		beanB.setUqtStatus(beanA.getUqtStatus());
		return dest;
	}
}
