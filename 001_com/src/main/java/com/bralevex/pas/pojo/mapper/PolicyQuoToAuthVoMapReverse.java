/*
 * Copies an AuthenticationInfoVO back onto a TTrnPolicyQuo record, mirroring PolicyQuoToAuthVoMap
 * field for field. mapBean uses the src and dest inherited from BaseBeanToBeanMapper. An empty src
 * gives null, and a missing dest is created. Values are copied only when they are not empty, so
 * the record keeps its old value for any blank VO field. Integer fields are converted to Short,
 * and the String creator becomes an Integer, through converters from ConverterFactory.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.vo.bus.AuthenticationInfoVO;

public class PolicyQuoToAuthVoMapReverse extends  BaseBeanToBeanMapper<AuthenticationInfoVO, TTrnPolicyQuo>{

	private final Logger log = Logger.getLogger(this.getClass());

	public PolicyQuoToAuthVoMapReverse(){
	}
	public PolicyQuoToAuthVoMapReverse(AuthenticationInfoVO src, TTrnPolicyQuo dest) {
		super(src, dest);
	}
	
	@Override
	public TTrnPolicyQuo mapBean() {
		TTrnPolicyQuo beanB;
		if (Utils.isEmpty(src))
			return null;
		AuthenticationInfoVO beanA = (AuthenticationInfoVO)src;
		if (Utils.isEmpty(dest))
			dest = (TTrnPolicyQuo)Utils.newInstance("com.bralevex.pas.dao.model.TTrnPolicyQuo");
		beanB = (TTrnPolicyQuo)dest;
		initializeDeepVO(beanA, beanB);
		if (!Utils.isEmpty(beanA.getLicensedBy()))
			beanB.setPolUserId(beanA.getLicensedBy());
		if (!Utils.isEmpty(beanA.getApprovedBy()))
			beanB.setPolApprovedBy(beanA.getApprovedBy());
		if (!Utils.isEmpty(beanA.getApprovedDt()))
			beanB.setPolApprovalDate(beanA.getApprovedDt());
		if (!Utils.isEmpty(beanA.getPrintedDate()))
			beanB.setPolPrintDate(beanA.getPrintedDate());
		if (!Utils.isEmpty(beanA.getAccountingDate()))
			beanB.setPolIssueDate(beanA.getAccountingDate());
		// getBFromA maps the Integer transaction type to the Short document code, and the cast
		// through getTypeOfB throws ClassCastException if the converter returns another type.
		if (!Utils.isEmpty(beanA.getTxnType())) {
			IntegerShortConverter converter = (IntegerShortConverter)ConverterFactory.getInstance(com.bralevex.pas.cmn.converter.IntegerShortConverter.class, "", "");
			beanB.setPolDocumentCode((Short)converter.getTypeOfB().cast(converter.getBFromA(beanA.getTxnType())));
		}
		if (!Utils.isEmpty(beanA.getLocationCode())) {
			IntegerShortConverter converter = (IntegerShortConverter)ConverterFactory.getInstance(com.bralevex.pas.cmn.converter.IntegerShortConverter.class, "", "");
			beanB.setPolLocationCode((Short)converter.getTypeOfB().cast(converter.getBFromA(beanA.getLocationCode())));
		}
		// This reverses the forward String conversion: getAFromB turns the createdBy text into the
		// Integer preparer id.
		if (!Utils.isEmpty(beanA.getCreatedBy())) {
			IntegerStringConverter converter = (IntegerStringConverter)ConverterFactory.getInstance(com.bralevex.pas.cmn.converter.IntegerStringConverter.class, "", "");
			beanB.setPolPreparedBy((Integer)converter.getTypeOfA().cast(converter.getAFromB(beanA.getCreatedBy())));
		}
		if (!Utils.isEmpty(beanA.getRefPolicyNo()))
			beanB.setPolRefPolicyNo(beanA.getRefPolicyNo());
		// The reference year takes the same Integer-to-Short conversion as the document and
		// location codes.
		if (!Utils.isEmpty(beanA.getRefPolicyYear())) {
			IntegerShortConverter converter = (IntegerShortConverter)ConverterFactory.getInstance(com.bralevex.pas.cmn.converter.IntegerShortConverter.class, "", "");
			beanB.setPolRefPolicyYear((Short)converter.getTypeOfB().cast(converter.getBFromA(beanA.getRefPolicyYear())));
		}
		if (!Utils.isEmpty(beanA.getRenewalTerms()))
			beanB.setPolRenTermTxt(beanA.getRenewalTerms());
		return (TTrnPolicyQuo)dest;
	}

	/**
	 * Leaves both beans untouched and hands back beanB; mapBean does not use the result.
	 */
	private static TTrnPolicyQuo initializeDeepVO(AuthenticationInfoVO beanA, TTrnPolicyQuo beanB) {
		return beanB;
	}
}
