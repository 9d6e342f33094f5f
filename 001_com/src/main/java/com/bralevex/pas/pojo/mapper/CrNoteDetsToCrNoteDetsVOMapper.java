/*
 * Copies a credit-note value object into a credit-note model entity. It follows the same steps as
 * the other mappers: it returns null when there is no source, creates the destination reflectively
 * when needed, and prepares the nested composite key before writing to it. Empty source fields are
 * skipped. The credit note number and date go into the composite key, and the remaining fields go
 * onto the entity itself. The date arrives as text and is parsed with a fixed day/month-name/year
 * pattern.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.policy.model.CreditNoteDetails;
import com.bralevex.pas.vo.bus.CreditNoteDetailsVO;

import java.util.Date;

public class CrNoteDetsToCrNoteDetsVOMapper extends BaseBeanToBeanMapper<CreditNoteDetailsVO, CreditNoteDetails> {

	private final Logger log = Logger.getLogger(this.getClass());

	public CrNoteDetsToCrNoteDetsVOMapper() {
		super();
	}

	public CrNoteDetsToCrNoteDetsVOMapper(final CreditNoteDetailsVO src,
			final CreditNoteDetails dest) {
		super(src, dest);
	}

	@Override
	public CreditNoteDetails mapBean() {
		// Is Src object to be mapped from is null.
		if (Utils.isEmpty(this.src)) {
			return null;
		}

		// Destination object is null then Instantiating it.
		if (Utils.isEmpty(this.dest)) {
			this.dest = (CreditNoteDetails) Utils
					.newInstance("com.bralevex.kaizen.policy.model.CreditNoteDetails");
		}

		// All casting takes place here. Only source and destination have actual
		// class type.
		final CreditNoteDetailsVO creditNoteVo = (CreditNoteDetailsVO) this.src;
		CreditNoteDetails creditNote = (CreditNoteDetails) this.dest;

		// Intialising VOs Directly linked to Destination Object.
		creditNote = initializeDeepVO(creditNoteVo, creditNote);
		if (!Utils.isEmpty(creditNoteVo.getCndPolicyNo())) {
			creditNote.setCndPolicyNo(creditNoteVo.getCndPolicyNo());
		}

		if (!Utils.isEmpty(creditNoteVo.getCndEndtId())) {
			creditNote.setCndEndtId(creditNoteVo.getCndEndtId());
		}

		if (!Utils.isEmpty(creditNoteVo.getCndPolicyYear())) {
			creditNote.setCndPolicyYear(creditNoteVo.getCndPolicyYear());
		}

		if (!Utils.isEmpty(creditNoteVo.getCndCreditNoteNo())) {
			creditNote.getComp_id().setCndCreditNoteNo(
					creditNoteVo.getCndCreditNoteNo());
		}

		// Date type value
		if (!Utils.isEmpty(creditNoteVo.getCndCreditNoteDate())) {

			final DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(
							DateStringConverter.class,
							"", "format=dd/MMM/yyyy");
			creditNote.getComp_id().setCndCreditNoteDate(
	                (Date) converter.getTypeOfA().cast(converter.getAFromB(creditNoteVo.getCndCreditNoteDate())));
		}

		if (!Utils.isEmpty(creditNoteVo.getCndPolicyId())) {
			creditNote.setCndPolicyId(creditNoteVo.getCndPolicyId());
		}

		return (CreditNoteDetails) this.dest;
	}

	private static CreditNoteDetails initializeDeepVO(
			final CreditNoteDetailsVO creditNoteVo,
			CreditNoteDetails creditNote) {
		// The string must match the entity's composite-key property name, or the key setters will
		// have no object to write to.
		BeanUtils.initializeBeanField("comp_id", creditNote);

		return creditNote;

	}
}
