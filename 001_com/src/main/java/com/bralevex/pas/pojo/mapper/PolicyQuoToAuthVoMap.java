/*
 * Copies fields from a TTrnPolicyQuo record onto an AuthenticationInfoVO, and
 * PolicyQuoToAuthVoMapReverse performs the opposite copy. mapBean reads the src and dest fields
 * inherited from BaseBeanToBeanMapper, which the two-argument constructor fills. It writes each
 * target field only when its source value is not empty. Short and Integer codes pass through
 * converters obtained from ConverterFactory so they match the VO's types.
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

public class PolicyQuoToAuthVoMap extends  BaseBeanToBeanMapper<TTrnPolicyQuo, AuthenticationInfoVO>{

	private final Logger log = Logger.getLogger(this.getClass());



	public PolicyQuoToAuthVoMap(){
	}
	public PolicyQuoToAuthVoMap(TTrnPolicyQuo src, AuthenticationInfoVO dest) {
		super(src, dest);
	}	

	@Override
	public AuthenticationInfoVO mapBean() {
		AuthenticationInfoVO beanB;
		// An empty source yields null rather than an empty VO, so callers must handle a null
		// result.
		if (Utils.isEmpty(src))
			return null;
		TTrnPolicyQuo beanA = (TTrnPolicyQuo)src;
		// With no destination supplied, a new AuthenticationInfoVO is created reflectively by
		// class name and stored back in dest, so the method returns that new instance.
		if (Utils.isEmpty(dest))
			dest = (AuthenticationInfoVO)Utils.newInstance("com.bralevex.pas.vo.bus.AuthenticationInfoVO");
		beanB = (AuthenticationInfoVO)dest;
		initializeDeepVO(beanA, beanB);
		// Skipping empty values means an empty source field leaves the destination's existing
		// value in place instead of clearing it.
		if (!Utils.isEmpty(beanA.getPolUserId()))
			beanB.setLicensedBy(beanA.getPolUserId());
		if (!Utils.isEmpty(beanA.getPolApprovedBy()))
			beanB.setApprovedBy(beanA.getPolApprovedBy());
		if (!Utils.isEmpty(beanA.getPolApprovalDate()))
			beanB.setApprovedDt(beanA.getPolApprovalDate());
		if (!Utils.isEmpty(beanA.getPolPrintDate()))
			beanB.setPrintedDate(beanA.getPolPrintDate());
		if (!Utils.isEmpty(beanA.getPolIssueDate()))
			beanB.setAccountingDate(beanA.getPolIssueDate());
		if (!Utils.isEmpty(beanA.getPolDocumentCode())) {
			// getAFromB turns the Short document code into an Integer, and getTypeOfA().cast
			// throws ClassCastException if the converter returns any other type.
			IntegerShortConverter converter = (IntegerShortConverter)ConverterFactory.getInstance(com.bralevex.pas.cmn.converter.IntegerShortConverter.class, "", "");
			beanB.setTxnType((Integer)converter.getTypeOfA().cast(converter.getAFromB(beanA.getPolDocumentCode())));
		}
		if (!Utils.isEmpty(beanA.getPolLocationCode())) {
			IntegerShortConverter converter = (IntegerShortConverter)ConverterFactory.getInstance(com.bralevex.pas.cmn.converter.IntegerShortConverter.class, "", "");
			beanB.setLocationCode((Integer)converter.getTypeOfA().cast(converter.getAFromB(beanA.getPolLocationCode())));
		}
		if (!Utils.isEmpty(beanA.getPolPreparedBy())) {
			// Here the direction is Integer to String: getBFromA turns the preparer id into text
			// for createdBy.
			IntegerStringConverter converter = (IntegerStringConverter)ConverterFactory.getInstance(com.bralevex.pas.cmn.converter.IntegerStringConverter.class, "", "");
			beanB.setCreatedBy((String)converter.getTypeOfB().cast(converter.getBFromA(beanA.getPolPreparedBy())));
		}
		if (!Utils.isEmpty(beanA.getPolRefPolicyNo()))
			beanB.setRefPolicyNo(beanA.getPolRefPolicyNo());
		if (!Utils.isEmpty(beanA.getPolRefPolicyYear())) {
			IntegerShortConverter converter = (IntegerShortConverter)ConverterFactory.getInstance(com.bralevex.pas.cmn.converter.IntegerShortConverter.class, "", "");
			beanB.setRefPolicyYear((Integer)converter.getTypeOfA().cast(converter.getAFromB(beanA.getPolRefPolicyYear())));
		}
		if (!Utils.isEmpty(beanA.getPolRenTermTxt()))
			beanB.setRenewalTerms(beanA.getPolRenTermTxt());
		return (AuthenticationInfoVO)dest;
	}

	/**
	 * Returns beanB as given and changes neither bean; mapBean ignores the returned value.
	 */
	private static AuthenticationInfoVO initializeDeepVO(TTrnPolicyQuo beanA, AuthenticationInfoVO beanB) {
		return beanB;
	}


}
