/*
 * Copies one renewal-status report row into a RenewalEmailReportsVO, renaming properties along the
 * way. mapBean returns null for an empty source and creates the destination by class name when
 * none was given. It copies each property only when Utils.isEmpty reports the source value
 * non-empty, so a missing value leaves the destination's current value in place. Key parts are
 * read from the row's composite id after the id itself is checked, and the three money amounts go
 * through a converter from ConverterFactory.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.dao.model.VRenewalStatusEmailReportPas;
import com.bralevex.pas.vo.bus.RenewalEmailReportsVO;

/**
 * Works on a single row; src and dest are held by BaseBeanToBeanMapper and supplied through the
 * two-argument constructor or the base class.
 */
public class VRenwalStatusEmailReportToRenewalStatusRepVO extends BaseBeanToBeanMapper<com.bralevex.pas.dao.model.VRenewalStatusEmailReportPas,
																						com.bralevex.pas.vo.bus.RenewalEmailReportsVO> {

	private final Logger log = Logger.getLogger(getClass());

	public VRenwalStatusEmailReportToRenewalStatusRepVO() {

	}

	public VRenwalStatusEmailReportToRenewalStatusRepVO(com.bralevex.pas.dao.model.VRenewalStatusEmailReportPas src, com.bralevex.pas.vo.bus.RenewalEmailReportsVO dest) {
		super(src, dest);
	}

	/**
	 * Returns null when src is empty. Otherwise it returns the filled destination; if the caller
	 * supplied one, its existing values survive wherever the matching source value is empty.
	 */
	public com.bralevex.pas.vo.bus.RenewalEmailReportsVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// The destination is created from a class-name string, which must stay in step with
			// the VO's package and name.
			dest = (com.bralevex.pas.vo.bus.RenewalEmailReportsVO) Utils.newInstance("com.bralevex.pas.vo.bus.RenewalEmailReportsVO");
		}
		com.bralevex.pas.dao.model.VRenewalStatusEmailReportPas beanA = (com.bralevex.pas.dao.model.VRenewalStatusEmailReportPas) src;
		com.bralevex.pas.vo.bus.RenewalEmailReportsVO beanB = (com.bralevex.pas.vo.bus.RenewalEmailReportsVO) dest;

		// No nested objects are prepared here; the call hands back beanB as it was.
		beanB = initializeDeepVO(beanA, beanB);
		int noOfItems = 0;

		// <field name="quotationNo" destProperty="renQuotationNo" />
		if (!Utils.isEmpty(beanA.getQuotationNo())) {
			beanB.setRenQuotationNo(beanA.getQuotationNo());
		}

		// <field name="id.polClassCode" destProperty="classCode" />
		if (!Utils.isEmpty(beanA.getId()) && !Utils.isEmpty(beanA.getId().getPolClassCode()))  {
			beanB.setClassCode(beanA.getId().getPolClassCode());
		}

		// <field name="id.policyNo" destProperty="policyNo" />
		if (!Utils.isEmpty(beanA.getId()) && !Utils.isEmpty(beanA.getId().getPolicyNo()))  {
			beanB.setPolicyNo(beanA.getId().getPolicyNo());
		}

		// <field name="polPolicyType" destProperty="policyTypeCode" />
		if (!Utils.isEmpty(beanA.getPolPolicyType()))  {
			beanB.setPolicyTypeCode(beanA.getPolPolicyType());
		}

		// <field name="ptEDesc" destProperty="policyTypeDesc" />
		if (!Utils.isEmpty(beanA.getPtEDesc()))  {
			beanB.setPolicyTypeDesc(beanA.getPtEDesc());
		}

		// <field name="polLocationCode" destProperty="locationCode" />
		if (!Utils.isEmpty(beanA.getPolLocationCode()))  {
			beanB.setLocationCode(beanA.getPolLocationCode());
		}

		// <field name="insuredName" destProperty="insuredName" />
		if (!Utils.isEmpty(beanA.getInsuredName()))  {
			beanB.setInsuredName(beanA.getInsuredName());
		}

		// <field name="brCode" destProperty="brokerCode" />
		if (!Utils.isEmpty(beanA.getBrCode()))  {
			beanB.setBrokerCode(beanA.getBrCode());
		}

		// <field name="totalPremium" destProperty="oldTotalPremium" converter="com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter" />
		if (!Utils.isEmpty(beanA.getTotalPremium()))  {
			// The converter is looked up with empty property strings. getBFromA converts the
			// premium, and getTypeOfB().cast gives the result the setter's type. newTotalPremium
			// and osAmt below follow the same pattern.
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
			beanB.setOldTotalPremium( converter.getTypeOfB().cast(converter.getBFromA(beanA.getTotalPremium())));
		}

		// <field name="effectiveDate" destProperty="polEffectiveDate" />
		if (!Utils.isEmpty(beanA.getEffectiveDate()))  {
			beanB.setPolEffectiveDate(beanA.getEffectiveDate());
		}

		// <field name="quoExpiryDate" destProperty="polExpiryDate" />
		if (!Utils.isEmpty(beanA.getQuoExpiryDate()))  {
			// The destination's polExpiryDate is filled from the quotation expiry date of the
			// source row.
			beanB.setPolExpiryDate(beanA.getQuoExpiryDate());
		}

		// <field name="newTotalPremium" destProperty="newTotalPremium" converter="com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter" />
		if (!Utils.isEmpty(beanA.getNewTotalPremium()))  {
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
			beanB.setNewTotalPremium( converter.getTypeOfB().cast(converter.getBFromA(beanA.getNewTotalPremium())));
		}

		// <field name="brName" destProperty="brokerName" />
		if (!Utils.isEmpty(beanA.getBrName()))  {
			beanB.setBrokerName(beanA.getBrName());
		}

		// <field name="osAmt" destProperty="osAmount" converter="com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter" />
		if (!Utils.isEmpty(beanA.getOsAmt()))  {
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
			beanB.setOsAmount( converter.getTypeOfB().cast(converter.getBFromA(beanA.getOsAmt())));
		}

		// <field name="licensedBy" destProperty="licencedBy" />
		if (!Utils.isEmpty(beanA.getLicensedBy()))  {
			beanB.setLicencedBy(beanA.getLicensedBy());
		}

		// <field name="polRenTermTxt" destProperty="renewalTermTxt" />
		if (!Utils.isEmpty(beanA.getPolRenTermTxt()))  {
			beanB.setRenewalTermTxt(beanA.getPolRenTermTxt());
		}

		// <field name="brokerCode" destProperty="brokerCode" />
		if (!Utils.isEmpty(beanA.getBrokerCode()))  {
			// This runs after the brCode copy. When both brCode and brokerCode are non-empty, the
			// destination's brokerCode ends up with this value; brCode survives only when
			// brokerCode is empty.
			beanB.setBrokerCode(beanA.getBrokerCode());
		}

		// <field name="polSchemeCode" destProperty="schemeCode" />
		if (!Utils.isEmpty(beanA.getPolSchemeCode()))  {
			beanB.setSchemeCode(beanA.getPolSchemeCode());
		}

		// <field name="polStatus" destProperty="statusCode" />
		if (!Utils.isEmpty(beanA.getPolStatus()))  {
			beanB.setStatusCode(beanA.getPolStatus());
		}

		// <field name="polDistributionChnl" destProperty="polDistributionChnl" />
		if (!Utils.isEmpty(beanA.getPolDistributionChnl()))  {
			beanB.setPolDistributionChnl(beanA.getPolDistributionChnl());
		}

		// <field name="scheme" destProperty="scheme" />
		if (!Utils.isEmpty(beanA.getScheme()))  {
			// scheme is copied separately from polSchemeCode, so schemeCode and scheme can hold
			// different source values.
			beanB.setScheme(beanA.getScheme());
		}

		// <field name="polStatusDesc" destProperty="statusDesc" />
		if (!Utils.isEmpty(beanA.getPolStatusDesc()))  {
			beanB.setStatusDesc(beanA.getPolStatusDesc());
		}

		// <field name="polStatusDesc" destProperty="statusDesc" />
		if (!Utils.isEmpty(beanA.getPolStatusDesc()))  {
			beanB.setStatusDesc(beanA.getPolStatusDesc());
		}

		// <field name="reason" destProperty="reason" />
		if (!Utils.isEmpty(beanA.getReason()))  {
			beanB.setReason(beanA.getReason());
		}

		// <field name="locEDesc" destProperty="locationDesc" />
		if (!Utils.isEmpty(beanA.getLocEDesc()))  {
			beanB.setLocationDesc(beanA.getLocEDesc());
		}

		// <field name="clEDesc" destProperty="classDesc" />
		if (!Utils.isEmpty(beanA.getClEDesc()))  {
			beanB.setClassDesc(beanA.getClEDesc());
		}

		// Returns the same instance that was filled, including one passed in by the caller.
		return beanB;

	}

	/**
	 * Method to instantiate the destination VO's nested VO
	 * 
	 */

	private static com.bralevex.pas.vo.bus.RenewalEmailReportsVO initializeDeepVO(com.bralevex.pas.dao.model.VRenewalStatusEmailReportPas beanA, 
																					com.bralevex.pas.vo.bus.RenewalEmailReportsVO beanB) {
		
		// Creates nothing and returns its argument, so mapBean writes only to top-level properties
		// of the destination.
		return beanB;
	}
}
