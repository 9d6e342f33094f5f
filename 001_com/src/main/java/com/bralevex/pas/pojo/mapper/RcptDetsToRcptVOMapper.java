/*
 * Copies a ReceiptDetailsVO into a DetailReceipt bean. It returns null for an empty source and
 * builds the destination by class name when none is passed. Policy number, policy id and
 * endorsement id go onto the bean itself. Receipt number and receipt date go onto the composite
 * key from getComp_id, which initializeDeepVO prepares first. The date is converted to a Date
 * through a DateStringConverter configured with format=dd/MMM/yyyy. Values that Utils.isEmpty
 * rejects are skipped.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.policy.model.DetailReceipt;
import com.bralevex.pas.vo.bus.ReceiptDetailsVO;

import java.util.Date;

public class RcptDetsToRcptVOMapper extends
		BaseBeanToBeanMapper<ReceiptDetailsVO, DetailReceipt> {
	private final Logger log = Logger.getLogger(this.getClass());

	public RcptDetsToRcptVOMapper() {
	}

	public RcptDetsToRcptVOMapper(ReceiptDetailsVO src, DetailReceipt dest) {
		super(src, dest);
	}

	@Override
	public DetailReceipt mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = (DetailReceipt) Utils
					.newInstance("com.bralevex.kaizen.policy.model.DetailReceipt");
		}
		ReceiptDetailsVO beanA = ((ReceiptDetailsVO) (src));
		DetailReceipt beanB = ((DetailReceipt) (dest));
		// Prepares comp_id before the receipt number and date are written through getComp_id().
		beanB = initializeDeepVO(beanA, beanB);
		if (!Utils.isEmpty(beanA.getRcdPolicyNo())) {
			((DetailReceipt) dest).setRcdPolicyNo(beanA.getRcdPolicyNo());
		}
		if (!Utils.isEmpty(beanA.getRcdPolicyId())) {
			((DetailReceipt) dest).setRcdPolicyId(beanA.getRcdPolicyId());
		}
		if (!Utils.isEmpty(beanA.getRcdEndtId())) {
			((DetailReceipt) dest).setRcdEndtId(beanA.getRcdEndtId());
		}
		if (!Utils.isEmpty(beanA.getRcdReceiptNo())) {
			((DetailReceipt) dest).getComp_id().setRcdReceiptNo(
					beanA.getRcdReceiptNo());
		}
		if (!Utils.isEmpty(beanA.getRcdReceiptDate())) {
			// The converter carries the dd/MMM/yyyy pattern, so the receipt date is expected in
			// that form. getTypeOfA().cast checks that the result is a Date before it goes into
			// the key.
			DateStringConverter converter = (DateStringConverter) ConverterFactory.getInstance(
					DateStringConverter.class, "",
					"format=dd/MMM/yyyy");
			((DetailReceipt) dest)
					.getComp_id()
					.setRcdReceiptDate(
							(Date) converter
									.getTypeOfA()
									.cast(converter.getAFromB(beanA
											.getRcdReceiptDate())));
		}
		return ((DetailReceipt) dest);
	}

	private static DetailReceipt initializeDeepVO(ReceiptDetailsVO beanA,
			DetailReceipt beanB) {
		BeanUtils.initializeBeanField("comp_id", beanB);
		return beanB;
	}
}
