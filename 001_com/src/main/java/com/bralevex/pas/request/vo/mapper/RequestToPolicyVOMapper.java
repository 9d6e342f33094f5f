/*
 * Copies the form parameters of an HTTP request into a PolicyVO and its nested groups: insured,
 * address, additional info, claims history, source of business, scheme, auth info and
 * endorsements. mapBean first makes sure every nested object exists through initializeDeepVO, then
 * runs a long series of independent blocks. Each block reads one named parameter and, when it is
 * not empty, converts it with a converter from ConverterFactory and writes it to one or more
 * setters. Some blocks clear the field to null when the parameter is empty and others leave it
 * untouched, which matters when an existing policy is passed in as dest. Indexed parameters such
 * as endText[0] are written into the policy's existing endorsement list at the end.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BooleanStringConverter;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.HTTPUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.vo.bus.EndorsmentVO;
import com.bralevex.pas.vo.bus.PolicyVO;

import javax.servlet.http.HttpServletRequest;

/**
 * Mapper class to map HttpServletRequest to policyVO
 *
 */
public class RequestToPolicyVOMapper extends
		BaseBeanToBeanMapper<HttpServletRequest, PolicyVO> {
	/**
	 * Logger used only for the debug messages in the else blocks of the issue and processing
	 * branch mappings.
	 */
	private final Logger log = Logger.getLogger(getClass());
	/**
	 * The no-argument form leaves src and dest to the base class; mapBean returns null while src
	 * is empty, so a request must be in place before mapping.
	 */
	public RequestToPolicyVOMapper() {
		super();
	}

	/**
	 * Binds the request to read and the PolicyVO to fill; dest may be empty, in which case mapBean
	 * creates a fresh PolicyVO.
	 */
	public RequestToPolicyVOMapper(HttpServletRequest src, PolicyVO dest) {
		super(src, dest);
	}

	/**
	 * Only the parameters present in the request change the policy. A block with an else branch
	 * resets its field to null when the parameter is empty, while a block without one keeps
	 * whatever value dest already held. So mapping a partial form onto an existing policy clears
	 * some fields and preserves others; check each block before relying on either behaviour.
	 */
	@Override
	public PolicyVO mapBean() {
		// A missing request yields null rather than an empty policy, so callers must handle a null
		// result.
		if (Utils.isEmpty(src))
			return null;
		// Creating the PolicyVO by class name lets the mapper run with no destination supplied;
		// the instance is stored back into dest so the final return hands it to the caller.
		if (Utils.isEmpty(dest))
			dest = (PolicyVO) Utils.newInstance("com.bralevex.pas.vo.bus.PolicyVO");

		// policy and dest refer to the same object, and initializeDeepVO returns its argument, so
		// every write made through policy is visible through dest at the return.
		HttpServletRequest request = src;
		PolicyVO policy = dest;
		// Must run before any getter chain below, since calls such as
		// getGeneralInfo().getInsured().getAddress() depend on the nested objects it creates.
		policy = initializeDeepVO(request, policy);

		// No else branch here, so on an existing policy an empty name parameter keeps the stored
		// insured name.
		if (!Utils.isEmpty(src.getParameter("quote_name_insuredname")))
			policy.getGeneralInfo().getInsured()
					.setName(request.getParameter("quote_name_insuredname"));

		// One VAT registration value feeds two places, the policy-level field and the insured
		// record, so both hold the same string after mapping.
		if (!Utils.isEmpty(src.getParameter("quote_vat_reg_no"))) {
			policy.setPolVatRegNo(request.getParameter("quote_vat_reg_no"));
			policy.getGeneralInfo()
					.getInsured()
					.setVatRegNo(request.getParameter("quote_vat_reg_no"));
		}

		// Parsed with Integer.parseInt rather than a converter, so a non-numeric value such as
		// "7a" throws NumberFormatException and aborts the whole mapping.
		if (!Utils.isEmpty(src.getParameter("quote_name_polvatcode")))
			policy.setPolVATCode(Integer.parseInt(request
					.getParameter("quote_name_polvatcode")));

		// The pattern used for most numeric fields below: fetch an IntegerStringConverter from
		// ConverterFactory, turn the string into a number with getAFromB, cast it through
		// getTypeOfA and pass it to the setter. An empty parameter clears the telex number to
		// null.
		if (!Utils.isEmpty(src.getParameter("quote_name_telexNo"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getClaimsHistory()
					.setTelexNo(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_telexNo"))));

		} else
			policy.getGeneralInfo().getClaimsHistory().setTelexNo(null);

		// Phone, mobile and email are each reset to null when their parameter is empty, so a
		// resubmitted form without them wipes the stored contact details.
		if (!Utils.isEmpty(src.getParameter("quote_name_custphno")))
			policy.getGeneralInfo()
					.getInsured()
					.setPhoneNo(request.getParameter("quote_name_custphno"));
		else
			policy.getGeneralInfo().getInsured().setPhoneNo(null);

		if (!Utils.isEmpty(src.getParameter("quote_name_custmobno")))
			policy.getGeneralInfo()
					.getInsured()
					.setMobileNo(request.getParameter("quote_name_custmobno"));
		else
			policy.getGeneralInfo().getInsured().setMobileNo(null);

		// City is held as an Integer code, not as text; it is reset to null when the parameter is
		// empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_city"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getInsured()
					.setCity(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_city"))));

		} else
			policy.getGeneralInfo().getInsured().setCity(null);

		if (!Utils.isEmpty(src.getParameter("quote_name_emailid")))
			policy.getGeneralInfo()
					.getInsured()
					.setEmailId(request.getParameter("quote_name_emailid"));
		else
			policy.getGeneralInfo().getInsured().setEmailId(null);

		// Business description and business type both lack an else branch, so earlier values
		// survive when the form omits them.
		if (!Utils.isEmpty(src.getParameter("quote_name_businessdesc")))
			policy.getGeneralInfo()
					.getInsured()
					.setBusDescription(
							request.getParameter("quote_name_businessdesc"));

		if (!Utils.isEmpty(src.getParameter("quote_name_businesstype"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getInsured()
					.setBusType(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_businesstype"))));

		}

		// Turnover goes through LongStringConverter and passes the getAFromB result straight to
		// the setter, without the cast step; an empty value resets it to null.
		if (!Utils.isEmpty(src.getParameter("quote_name_turnover"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getInsured()
					.setTurnover(
							converter.getAFromB(request.getParameter("quote_name_turnover")));

		} else
			policy.getGeneralInfo().getInsured().setTurnover(null);

		// Employee count likewise uses the converted value directly and is reset to null when the
		// parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_noOfEmployees"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getInsured()
					.setNoOfEmployees(
							converter.getAFromB(request.getParameter("quote_name_noOfEmployees")));

		} else
			policy.getGeneralInfo().getInsured().setNoOfEmployees(null);

		// Nationality is an Integer code and is reset to null when the parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_nationality"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getInsured()
					.setNationality(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_nationality"))));

		} else
			policy.getGeneralInfo().getInsured().setNationality(null);

		// Address fields sit one level deeper, under generalInfo.insured.address, which
		// initializeDeepVO created before this point.
		if (!Utils.isEmpty(src.getParameter("quote_name_address")))
			policy.getGeneralInfo().getInsured().getAddress()
					.setAddress(request.getParameter("quote_name_address"));
		else
			policy.getGeneralInfo().getInsured().getAddress()
					.setAddress(null);

		// The PO box is kept as the submitted string, so leading zeros are preserved; an empty
		// value resets it to null.
		if (!Utils.isEmpty(src.getParameter("quote_name_pobox")))
			policy.getGeneralInfo().getInsured().getAddress()
					.setPoBox(request.getParameter("quote_name_pobox"));
		else
			policy.getGeneralInfo().getInsured().getAddress().setPoBox(null);

		if (!Utils.isEmpty(src.getParameter("quote_name_pobox")))
			policy.getGeneralInfo().getInsured().getAddress()
					.setPoBox(request.getParameter("quote_name_pobox"));
		else
			policy.getGeneralInfo().getInsured().getAddress().setPoBox(null);

		// Emirates and country have no else branch and keep earlier codes, whereas territory is
		// reset to null when its parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_emirates"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getInsured()
					.getAddress()
					.setEmirates(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_emirates"))));

		}

		if (!Utils.isEmpty(src.getParameter("quote_name_country"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getInsured()
					.getAddress()
					.setCountry(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_country"))));

		}

		if (!Utils.isEmpty(src.getParameter("quote_name_territory"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getInsured()
					.getAddress()
					.setTerritory(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_territory"))));

		} else
			policy.getGeneralInfo().getInsured().getAddress()
					.setTerritory(null);

		// Laws are copied as plain text into additionalInfo and reset to null when the parameter
		// is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_laws")))
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setLaws(request.getParameter("quote_name_laws"));
		else
			policy.getGeneralInfo().getAdditionalInfo().setLaws(null);

		// Regulatory body is an Integer code and is reset to null when the parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_regbody"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setRegulatoryBody(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_regbody"))));

		} else
			policy.getGeneralInfo().getAdditionalInfo()
					.setRegulatoryBody(null);

		// Each date parameter uses a DateStringConverter configured with "format=yyyy-MM-dd", so
		// the value is expected as a four-digit year, two-digit month and two-digit day separated
		// by hyphens. The same configuration is repeated for every date in this method.
		if (!Utils.isEmpty(src.getParameter("quote_name_dtestb"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setDateOfEst(
							(java.util.Date) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_dtestb"))));

		} else
			policy.getGeneralInfo().getAdditionalInfo().setDateOfEst(null);

		// Place of establishment is stored as text and reset to null when the parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_placeofest"))) {
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setPlaceOfEst(
							request.getParameter("quote_name_placeofest"));
		} else {
			policy.getGeneralInfo().getAdditionalInfo().setPlaceOfEst(null);
		}

		// The KYC collection date uses the same year-month-day format and is reset to null when
		// the parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_colldtKYC"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setDateOfcollectionOfKYC(
							(java.util.Date) converter
									.getTypeOfA()
									.cast(converter.getAFromB(request
											.getParameter("quote_name_colldtKYC"))));

		} else
			policy.getGeneralInfo().getAdditionalInfo()
					.setDateOfcollectionOfKYC(null);

		// The trade licence expiry date follows the same date rule and is reset to null when the
		// parameter is empty.
		if (!Utils
				.isEmpty(src.getParameter("quote_name_tradelicexp"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setTradeLicenseExpDate(
							(java.util.Date) converter
									.getTypeOfA()
									.cast(converter.getAFromB(request
											.getParameter("quote_name_tradelicexp"))));

		} else
			policy.getGeneralInfo().getAdditionalInfo()
					.setTradeLicenseExpDate(null);

		// Insured status is an Integer code and is reset to null when the parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_insuredstatus"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setInsuredStatus(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_insuredstatus"))));

		} else
			policy.getGeneralInfo().getAdditionalInfo()
					.setInsuredStatus(null);

		if (!Utils.isEmpty(src.getParameter("quote_name_telexNo"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getClaimsHistory()
					.setTelexNo(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_telexNo"))));

		} else
			policy.getGeneralInfo().getClaimsHistory().setTelexNo(null);

		// Remarks can come from two parameters, and quote_name_jlt_remarks below takes precedence.
		// If only remarks is "a", the result is "a"; if jlt_remarks is "b" as well, the next block
		// overwrites it with "b".
		if (!Utils.isEmpty(src.getParameter("quote_name_remarks")))
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setRemarks(request.getParameter("quote_name_remarks"));
		else
			policy.getGeneralInfo().getAdditionalInfo().setRemarks(null);

		// The else-if resets remarks to null only when both parameters are empty, so a value set
		// from quote_name_remarks just above is not wiped when jlt_remarks is absent.
		if (!Utils.isEmpty(src.getParameter("quote_name_jlt_remarks")))
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setRemarks(
							request.getParameter("quote_name_jlt_remarks"));
		else if (Utils.isEmpty(src.getParameter("quote_name_remarks")))
			policy.getGeneralInfo().getAdditionalInfo().setRemarks(null);

		// The fax number is converted to Long and reset to null when the parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_faxnumber"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setFaxNumber(
							(java.lang.Long) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_faxnumber"))));

		} else
			policy.getGeneralInfo().getAdditionalInfo()
					.setFaxNumber(null);

		// Website and payment terms have no else branch, so their stored text survives when the
		// form omits them.
		if (!Utils.isEmpty(src.getParameter("quote_name_website")))
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setWebsite(request.getParameter("quote_name_website"));

		if (!Utils.isEmpty(src.getParameter("quote_name_payterms")))
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setPayTerms(request.getParameter("quote_name_payterms"));

		// This parameter and quote_name_policyno further down both write policyNo. When both are
		// sent, the later block wins: policyid "10" and policyno "20" leave policyNo at 20.
		if (!Utils.isEmpty(src.getParameter("quote_name_policyid"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			policy.setPolicyNo((java.lang.Long) converter.getTypeOfA().cast(
					converter.getAFromB(request
							.getParameter("quote_name_policyid"))));

		}

		// The special indicator is an Integer code; no else branch, so an existing value is kept.
		if (!Utils.isEmpty(src.getParameter("quote_name_rsaspecind"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setRsaSpacialIndicator(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_rsaspecind"))));

		}

		// Speciality type is an Integer code and is reset to null when the parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_specialitytype"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setSpecialityType(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_specialitytype"))));

		} else
			policy.getGeneralInfo().getAdditionalInfo()
					.setSpecialityType(null);

		// Setting a distribution channel resets broker name and direct sub-agent to null. The two
		// blocks below then refill them from their own parameters, so this block must stay ahead
		// of them or a submitted broker or sub-agent would be wiped.
		if (!Utils.isEmpty(src.getParameter("quote_name_distchnl"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getSourceOfBus()
					.setDistributionChannel(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_distchnl"))));
			policy.getGeneralInfo().getSourceOfBus().setBrokerName(null);
			policy.getGeneralInfo().getSourceOfBus().setDirectSubAgent(null);
		}

		// The broker is stored as an Integer code. Because this block runs after the channel
		// block, a broker sent together with a channel survives the reset above.
		if (!Utils.isEmpty(src.getParameter("quote_name_brokername"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getSourceOfBus()
					.setBrokerName(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_brokername"))));
		}

		// The direct sub-agent is converted to Long, unlike the Integer broker code.
		if (!Utils.isEmpty(src.getParameter("quote_name_directsubagent"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getSourceOfBus()
					.setDirectSubAgent(
							(java.lang.Long) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_directsubagent"))));
		}

		// Overwrites any policyNo set from quote_name_policyid above whenever this parameter is
		// present.
		if (!Utils.isEmpty(src.getParameter("quote_name_policyno"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			policy.setPolicyNo((java.lang.Long) converter.getTypeOfA().cast(
					converter.getAFromB(request
							.getParameter("quote_name_policyno"))));

		}

		// The quote number is stored as Long on the policy itself, not in a nested group.
		if (!Utils.isEmpty(src.getParameter("quote_name_quoteno"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			policy.setQuoteNo((java.lang.Long) converter.getTypeOfA().cast(
					converter.getAFromB(request
							.getParameter("quote_name_quoteno"))));

		}

		// Scheme, tariff and policy codes are Integer values on policy.getScheme(); none of these
		// blocks clears its field when the parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_scheme"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getScheme()
					.setSchemeCode(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_scheme"))));

		}

		if (!Utils.isEmpty(src.getParameter("quote_name_tariff"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getScheme()
					.setTariffCode(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_tariff"))));

		}

		if (!Utils.isEmpty(src.getParameter("quote_name_poltype"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getScheme()
					.setPolicyCode(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_poltype"))));

		}

		// The policy description string is written through setPolicyType, while the numeric
		// poltype code goes to setPolicyCode.
		if (!Utils.isEmpty(src.getParameter("quote_name_poldesc")))
			policy.getScheme()
					.setPolicyType(
							request.getParameter("quote_name_poldesc"));

		// The effective date feeds the scheme's effDate here and the policy's polEffectiveDate in
		// a later block; each is parsed separately from the same parameter.
		if (!Utils.isEmpty(src.getParameter("quote_name_effdt"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.getScheme()
					.setEffDate(
							(java.util.Date) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_effdt"))));

		}
		// The expiry date fans out to three fields: polExpiryDate here, then endDate and the
		// scheme's expiryDate below, all parsed from the same parameter.
		if (!Utils.isEmpty(src.getParameter("quote_name_expdt"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.setPolExpiryDate((java.util.Date) converter.getTypeOfA()
					.cast(
							converter.getAFromB(request
									.getParameter("quote_name_expdt"))));

		}

		if (!Utils.isEmpty(src.getParameter("quote_name_effdt"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.setPolEffectiveDate((java.util.Date) converter.getTypeOfA()
					.cast(
							converter.getAFromB(request
									.getParameter("quote_name_effdt"))));

		}
		if (!Utils.isEmpty(src.getParameter("quote_name_expdt"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.setEndDate((java.util.Date) converter.getTypeOfA().cast(
					converter.getAFromB(request
							.getParameter("quote_name_expdt"))));

		}

		if (!Utils.isEmpty(src.getParameter("quote_name_expdt"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.getScheme()
					.setExpiryDate(
							(java.util.Date) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_expdt"))));

		}

		// The creation date fills processedDate here and created in the next block.
		if (!Utils.isEmpty(src.getParameter("quote_name_creationdt"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.setProcessedDate((java.util.Date) converter.getTypeOfA()
					.cast(
							converter.getAFromB(request
									.getParameter("quote_name_creationdt"))));

		}
		if (!Utils.isEmpty(src.getParameter("quote_name_creationdt"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.setCreated((java.util.Date) converter.getTypeOfA().cast(
					converter.getAFromB(request
							.getParameter("quote_name_creationdt"))));

		}

		// Policy term is an Integer on the policy; no else branch.
		if (!Utils.isEmpty(src.getParameter("quote_name_policyterm"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.setPolicyTerm((java.lang.Integer) converter.getTypeOfA()
					.cast(
							converter.getAFromB(request
									.getParameter("quote_name_policyterm"))));

		}

		// The following blocks fill authInfoVO: accounting date, transaction type and printed
		// date, none of which is cleared when absent.
		if (!Utils.isEmpty(src.getParameter("quote_name_acctdt"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.getAuthInfoVO()
					.setAccountingDate(
							(java.util.Date) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_acctdt"))));

		}

		if (!Utils.isEmpty(src.getParameter("quote_name_txntype"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getAuthInfoVO()
					.setTxnType(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_txntype"))));

		}

		if (!Utils.isEmpty(src.getParameter("quote_name_printeddt"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.getAuthInfoVO()
					.setPrintedDate(
							(java.util.Date) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_printeddt"))));

		}

		// Status is stored on the policy itself as an Integer code.
		if (!Utils.isEmpty(src.getParameter("quote_name_status"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.setStatus((java.lang.Integer) converter.getTypeOfA().cast(
					converter.getAFromB(request
							.getParameter("quote_name_status"))));

		}

		// Creator is copied as a raw string into authInfoVO.
		if (!Utils.isEmpty(src.getParameter("quote_name_createdBy")))
			policy.getAuthInfoVO().setCreatedBy(
					request.getParameter("quote_name_createdBy"));

		// Licensed-by is an Integer code with no else branch.
		if (!Utils.isEmpty(src.getParameter("quote_name_licensedby"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getAuthInfoVO()
					.setLicensedBy(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_licensedby"))));

		}

		// Approver and approval date are each reset to null when absent, so a form that omits both
		// clears any earlier approval data.
		if (!Utils.isEmpty(src.getParameter("quote_name_approvedby"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getAuthInfoVO()
					.setApprovedBy(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_approvedby"))));

		} else
			policy.getAuthInfoVO().setApprovedBy(null);

		if (!Utils.isEmpty(src.getParameter("quote_name_approveddt"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			policy.getAuthInfoVO()
					.setApprovedDt(
							(java.util.Date) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_approveddt"))));

		} else
			policy.getAuthInfoVO().setApprovedDt(null);

		// Shared counter for the endorsement loops at the end; each loop reassigns it before use,
		// so this initial zero is never read as a count.
		int noOfItems = 0;

		// Location code has no else branch, so an existing code is kept when the parameter is
		// empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_loccode"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getAuthInfoVO()
					.setLocationCode(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_loccode"))));

		}

		// Internal and external account executive codes are both reset to null when their
		// parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_intacexe"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getAuthInfoVO()
					.setIntAccExecCode(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_intacexe"))));

		} else
			policy.getAuthInfoVO().setIntAccExecCode(null);

		if (!Utils.isEmpty(src.getParameter("quote_name_extacexec"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getAuthInfoVO()
					.setExtAccExecCode(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_extacexec"))));

		} else
			policy.getAuthInfoVO().setExtAccExecCode(null);

		if (!Utils.isEmpty(src.getParameter("quote_name_loccode"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getAuthInfoVO()
					.setLocationCode(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_loccode"))));

		}

		// Claims-history fields from here down are converted numbers, and none of them is cleared
		// when its parameter is empty.
		if (!Utils.isEmpty(src.getParameter("quote_name_businessclient"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getClaimsHistory()
					.setOtherBusinessClient(
							(java.lang.Integer) converter.getTypeOfA()
									.cast(converter.getAFromB(request
											.getParameter("quote_name_businessclient"))));

		}

		// BigDecimalStringConverter keeps the decimal exact, so "1250.75" is held without binary
		// floating-point rounding.
		if (!Utils.isEmpty(src.getParameter("quote_name_lossexpquantum"))) {
			BigDecimalStringConverter converter = (BigDecimalStringConverter) ConverterFactory
					.getInstance(BigDecimalStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getClaimsHistory()
					.setLossExpQuantum(
							(java.math.BigDecimal) converter.getTypeOfA()
									.cast(converter.getAFromB(request
											.getParameter("quote_name_lossexpquantum"))));

		}

		// Loss experience is an Integer in claimsHistory.
		if (!Utils.isEmpty(src.getParameter("quote_name_lossexp"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getClaimsHistory()
					.setLossExp(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_lossexp"))));

		}

		// Market adjustment load and market adjustment discount are both Integer values in
		// claimsHistory.
		if (!Utils.isEmpty(src.getParameter("quote_name_adjload"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getClaimsHistory()
					.setMarketAdjLoad(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_adjload"))));

		}

		// Source of business is an Integer code stored in claimsHistory, separate from the
		// sourceOfBus group used for channel and broker.
		if (!Utils.isEmpty(src.getParameter("quote_name_sob"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getClaimsHistory()
					.setSourceOfBusiness(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_sob"))));

		}

		if (!Utils.isEmpty(src.getParameter("quote_name_adjdiscount"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getClaimsHistory()
					.setMarketAdjDiscount(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_adjdiscount"))));

		}

		// The insured id is a Long and is kept when the parameter is empty, so an existing insured
		// link is not dropped.
		if (!Utils.isEmpty(src.getParameter("quote_name_insuredid"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getInsured()
					.setInsuredId(
							(java.lang.Long) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_insuredid"))));

		}

		// The flag is converted to Boolean by BooleanStringConverter; an empty parameter leaves it
		// unchanged.
		if (!Utils.isEmpty(src.getParameter("quote_name_isChannel_changed"))) {
			BooleanStringConverter converter = (BooleanStringConverter) ConverterFactory
					.getInstance(BooleanStringConverter.class, "", "");
			policy.getGeneralInfo()
					.setIsChannelChanged(
							(java.lang.Boolean) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_isChannel_changed"))));
		}

		// New-customer and save-request flags are stored as the raw request strings, not
		// converted.
		if (!Utils.isEmpty(src.getParameter("quote_name_hidden_new_cust")))
			policy.getGeneralInfo().setNewCustomer(
					request.getParameter("quote_name_hidden_new_cust"));

		if (!Utils.isEmpty(src.getParameter("quote_name_hidden_save_req")))
			policy.getGeneralInfo().setCustomerSaveReq(
					request.getParameter("quote_name_hidden_save_req"));

		// Match-exists is also stored as a raw string on the insured.
		if (!Utils.isEmpty(src.getParameter("quote_insured_match_exists")))
			policy.getGeneralInfo()
					.getInsured()
					.setMatchExists(
							request.getParameter("quote_insured_match_exists"));

		// This parameter name has no quote_ prefix; its value becomes the policy's default class
		// code as an Integer.
		if (!Utils.isEmpty(src.getParameter("class_code_name"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.setDefaultClassCode((java.lang.Integer) converter
					.getTypeOfA().cast(
							converter.getAFromB(request
									.getParameter("class_code_name"))));

		}

		// The endorsement number goes to endtNo on the policy as a Long.
		if (!Utils.isEmpty(src.getParameter("quote_txt_endorsmntid"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			policy.setEndtNo((java.lang.Long) converter.getTypeOfA().cast(
					converter.getAFromB(request
							.getParameter("quote_txt_endorsmntid"))));

		}

		// Reference policy number is reset to null when absent, while reference policy year in the
		// next block is kept.
		if (!Utils.isEmpty(src.getParameter("quote_name_refpolno"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			policy.getAuthInfoVO()
					.setRefPolicyNo(
							(java.lang.Long) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_refpolno"))));

		} else
			policy.getAuthInfoVO().setRefPolicyNo(null);

		if (!Utils.isEmpty(src.getParameter("quote_name_refpolyear"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getAuthInfoVO()
					.setRefPolicyYear(
							(java.lang.Integer) converter.getTypeOfA().cast(
									converter.getAFromB(request
											.getParameter("quote_name_refpolyear"))));

		}

		// Renewal basis is an Integer on the policy.
		if (!Utils.isEmpty(src.getParameter("quote_name_renewalbasis"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.setRenewalBasis((java.lang.Integer) converter.getTypeOfA()
					.cast(
							converter.getAFromB(request
									.getParameter("quote_name_renewalbasis"))));

		}

		// Renewal terms are copied as text into authInfoVO.
		if (!Utils.isEmpty(src.getParameter("quote_name_renewalterms")))
			policy.getAuthInfoVO().setRenewalTerms(
					request.getParameter("quote_name_renewalterms"));

		// The affinity reference is stored as the raw string and reset to null when the parameter
		// is empty.
		if (!Utils.isEmpty(src.getParameter("quote_txt_affinityref"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setAffinityRefNo(
							request.getParameter("quote_txt_affinityref"));

		} else
			policy.getGeneralInfo().getAdditionalInfo()
					.setAffinityRefNo(null);

		// The else branch only logs at debug level, so an existing issue location is left as it
		// was.
		if (!Utils.isEmpty(src.getParameter("quote_name_issueBranchCode"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setIssueLoc(
							converter.getAFromB(request
									.getParameter("quote_name_issueBranchCode")));

		}
		else
			log.debug("Added log to avoid empty else block");
		
		// Same rule for the processing branch: an empty parameter leaves the stored value
		// untouched.
		if (!Utils.isEmpty(src.getParameter("quote_name_processingBranch"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			policy.getGeneralInfo()
					.getAdditionalInfo()
					.setProcessingLoc(
							converter.getAFromB(request
									.getParameter("quote_name_processingBranch")));

		}
		else
			log.debug("Added log to avoid empty else block");
		
		// The number of keys matching policyId is used as a count, and the loop reads policyId[0],
		// policyId[1] and so on, so the indices are taken to run contiguously from 0. With keys
		// policyId[0] and policyId[1] the count is 2 and endorsements 0 and 1 are updated. The
		// endorsement list must already hold at least that many entries, because get(i) only reads
		// and never adds.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(src, "policyId")
				.size();
		for (int i = 0; i < noOfItems; i++) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			((EndorsmentVO) policy.getEndorsements()
					.get(i))
					.setPolicyId(
							(java.lang.Long) converter.getTypeOfA()
									.cast(converter.getAFromB(request
											.getParameter("policyId[" + i
													+ "]"))));
		}

		// Each loop counts its own parameter name, so if three endtId values but two policyId
		// values are sent, three endorsements receive an endtId and only two receive a policyId.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(src, "endtId")
				.size();
		for (int i = 0; i < noOfItems; i++) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			((EndorsmentVO) policy.getEndorsements()
					.get(i))
					.setEndtId(
							(java.lang.Long) converter.getTypeOfA()
									.cast(converter.getAFromB(request
											.getParameter("endtId[" + i + "]"))));
		}

		// The endtNo values are written through setEndNo as Long.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(src, "endtNo")
				.size();
		for (int i = 0; i < noOfItems; i++) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			((EndorsmentVO) policy.getEndorsements()
					.get(i))
					.setEndNo(
							(java.lang.Long) converter.getTypeOfA()
									.cast(converter.getAFromB(request
											.getParameter("endtNo[" + i + "]"))));
		}

		// Serial numbers are converted to Integer, unlike the Long ids above.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(src, "slNo").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			((EndorsmentVO) policy.getEndorsements()
					.get(i))
					.setSlNo(
							(java.lang.Integer) converter.getTypeOfA()
									.cast(converter.getAFromB(request
											.getParameter("slNo[" + i + "]"))));
		}

		// Endorsement text needs no converter and is copied straight from endText[i].
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(src, "endText")
				.size();
		for (int i = 0; i < noOfItems; i++) {
			((EndorsmentVO) policy.getEndorsements().get(i))
					.setEndText(request.getParameter("endText[" + i + "]"));
		}

		// dest is the same object that policy pointed to, so all writes above are included in the
		// returned value.
		return dest;
	}

	/**
	 * Initializes the nested bean paths that mapBean's getter chains walk, by dotted property path
	 * on the given policy. Each parent path is listed before its children: generalInfo before
	 * generalInfo.insured, and generalInfo.insured before generalInfo.insured.address. It returns
	 * the same policy it received so the caller can keep using that reference. The request
	 * argument is not read.
	 */
	private static PolicyVO initializeDeepVO(HttpServletRequest request,
			PolicyVO policy) {
		BeanUtils.initializeBeanField("generalInfo", policy);
		BeanUtils.initializeBeanField("generalInfo.insured", policy);
		BeanUtils.initializeBeanField("generalInfo.insured.address", policy);
		BeanUtils.initializeBeanField("generalInfo.additionalInfo", policy);
		BeanUtils.initializeBeanField("generalInfo.sourceOfBus", policy);
		BeanUtils.initializeBeanField("scheme", policy);
		BeanUtils.initializeBeanField("authInfoVO", policy);
		// claimsHistory comes last in this list, but it is still in place before mapBean's first
		// use of it in the telex number block, because this method runs before any mapping.
		BeanUtils.initializeBeanField("generalInfo.claimsHistory", policy);
		return policy;
	}
}
