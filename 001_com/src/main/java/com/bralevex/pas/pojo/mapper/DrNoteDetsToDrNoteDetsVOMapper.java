/*
 * Maps a DebitNoteDetailsVO onto a DebitNoteDetails model, in that direction. Plain fields are
 * copied directly. The debit note number and date live on the compound key held in comp_id, so
 * initializeDeepVO creates that key first and mapBean then writes into it. The date arrives as
 * text and is parsed with a dd/MMM/yyyy converter. Empty source values are skipped, leaving the
 * destination's existing values in place.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.policy.model.DebitNoteDetails;
import com.bralevex.pas.vo.bus.DebitNoteDetailsVO;

public class DrNoteDetsToDrNoteDetsVOMapper extends
		BaseBeanToBeanMapper<DebitNoteDetailsVO, DebitNoteDetails> {

	private final Logger log = Logger.getLogger(this.getClass());

	public DrNoteDetsToDrNoteDetsVOMapper() {
		super();

	}

	public DrNoteDetsToDrNoteDetsVOMapper(final DebitNoteDetailsVO src, final DebitNoteDetails dest) {
		super(src, dest);
	}

	@Override
	public DebitNoteDetails mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = Utils.newInstance("com.bralevex.kaizen.policy.model.DebitNoteDetails");
		}
		DebitNoteDetailsVO beanA = (DebitNoteDetailsVO) src;
		DebitNoteDetails beanB = (DebitNoteDetails) dest;
		// This step creates comp_id on the destination, so it must run before the key setters
		// further down.
		beanB = initializeDeepVO(beanA, beanB);

		if (!Utils.isEmpty(beanA.getDndPolicyNo())) {
			beanB.setDndPolicyNo(beanA.getDndPolicyNo());
		}
		if (!Utils.isEmpty(beanA.getDndEndtId())) {
			beanB.setDndEndtId(beanA.getDndEndtId());
		}
		if (!Utils.isEmpty(beanA.getDndPolicyYear())) {
			beanB.setDndPolicyYear(beanA.getDndPolicyYear());
		}

		if (!Utils.isEmpty(beanA.getDndDebitNoteNo())) {
			// The key object comes from initializeDeepVO above, so the debit note number and date
			// end up in the destination's comp_id rather than on its plain fields.
			beanB.getComp_id().setDndDebitNoteNo(beanA.getDndDebitNoteNo());
		}
		if (!Utils.isEmpty(beanA.getDndDebitNoteDate())) {
			// The pattern is day, three-letter month and four-digit year, separated by slashes;
			// getAFromB parses the VO's text with it into the converter's A type.
			DateStringConverter converter = ConverterFactory.getInstance(DateStringConverter.class, "",
					"format=dd/MMM/yyyy");
			beanB.getComp_id().setDndDebitNoteDate(converter.getTypeOfA().cast(converter.getAFromB(beanA.getDndDebitNoteDate())));
		}

		if (!Utils.isEmpty(beanA.getDndPolicyId())) {
			beanB.setDndPolicyId(beanA.getDndPolicyId());
		}

		return (DebitNoteDetails) dest;
	}

	private static DebitNoteDetails initializeDeepVO(final DebitNoteDetailsVO beanA, final DebitNoteDetails beanB) {
		// Builds the comp_id member on the destination by property name, so the key setters in
		// mapBean have an object to write into.
		BeanUtils.initializeBeanField("comp_id", beanB);
		return beanB;
	}
}
