/*
 * Copies an underwriting question's id and response from a UWQuestionVO into a TTrnUwQuestionsQuo
 * record, building the record reflectively when dest is empty and returning null for an empty
 * source.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.vo.bus.UWQuestionVO;

public class UWQuestionsVOToTtrnUWQuestionsQuoMapper extends
		BaseBeanToBeanMapper<UWQuestionVO, TTrnUwQuestionsQuo> {

	private final Logger log = Logger
			.getLogger(getClass());

	public UWQuestionsVOToTtrnUWQuestionsQuoMapper() {
		super();
	}

	public UWQuestionsVOToTtrnUWQuestionsQuoMapper(UWQuestionVO src,
			TTrnUwQuestionsQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnUwQuestionsQuo mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = (TTrnUwQuestionsQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnUwQuestionsQuo");
		}
		UWQuestionVO src1 = (UWQuestionVO) src;
		TTrnUwQuestionsQuo dest1 = (TTrnUwQuestionsQuo) dest;
		// initializeDeepVO must run before the copies, because the question code is written
		// through dest1.getId(), the bean field named "id" that BeanUtils.initializeBeanField is
		// asked to set up.
		dest1 = initializeDeepVO(src1, dest1);
		int noOfItems = 0;

		// The question id becomes the uqtUwqCode part of the composite id; the response becomes
		// the stored answer.
		if (!Utils.isEmpty(src1.getQId())) {
			dest1.getId().setUqtUwqCode(src1.getQId());
		}

		if (!Utils.isEmpty(src1.getResponse())) {
			dest1.setUqtUwqAnswer(src1.getResponse());
		}

		return (TTrnUwQuestionsQuo) dest;

	}

	private static TTrnUwQuestionsQuo initializeDeepVO(
			UWQuestionVO src, TTrnUwQuestionsQuo dest) {

		BeanUtils.initializeBeanField("id", dest);

		return dest;
	}
}
