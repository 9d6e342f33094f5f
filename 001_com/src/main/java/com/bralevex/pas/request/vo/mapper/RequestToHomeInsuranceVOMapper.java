/*
 * Copies the form parameters of an HTTP quote request into a HomeInsuranceVO, turning text into
 * Integer, Long, BigDecimal, Boolean or Date values with converters obtained from
 * ConverterFactory. mapBean first makes sure a destination bean exists. It then runs
 * initializeDeepVO over the nested insured, address, additional-info, source-of-business, scheme,
 * authentication and claims-history paths, which the getter chains that follow dereference without
 * null checks. Each field is then handled by its own guarded block that reads one parameter by
 * name. Some blocks set the target to null when the parameter is blank, while others leave
 * whatever the destination already held. Blocks run top to bottom and several write the same
 * property, so the later block decides the final value.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BooleanStringConverter;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;

import java.math.BigDecimal;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/**
 * Maps an HttpServletRequest source onto a HomeInsuranceVO destination using the src and dest
 * fields inherited from BaseBeanToBeanMapper. All of the mapping work happens in mapBean, with
 * initializeDeepVO as its only helper.
 */
public class RequestToHomeInsuranceVOMapper extends
		BaseBeanToBeanMapper<HttpServletRequest, HomeInsuranceVO> {
	/**
	 * Hands construction to the base class's no-argument constructor. If src is still empty when
	 * mapBean runs, the mapping returns null instead of reading parameters.
	 */
	public RequestToHomeInsuranceVOMapper() {
		super();
	}

	/**
	 * Passes the request and a target bean to the base class. dest may be empty, in which case
	 * mapBean creates a new HomeInsuranceVO instead of filling an existing one.
	 */
	public RequestToHomeInsuranceVOMapper(HttpServletRequest src,
			HomeInsuranceVO dest) {
		super(src, dest);
	}

	/**
	 * Returns the populated destination, or null when there is no request. The result is the same
	 * object as dest, so a caller that passed in an existing bean sees it changed in place. That
	 * includes the fields that the else branches below reset to null.
	 */
	@Override
	public HomeInsuranceVO mapBean() {
		// The source check comes before the destination check, so with no request the method
		// returns at once and never creates a bean.
		if (Utils.isEmpty(src)) {
			return null;
		}

		// Creates the destination reflectively from a fully qualified class name when the caller
		// supplied none. The compiler does not check this string, so it has to follow any rename
		// or move of HomeInsuranceVO by hand.
		if (Utils.isEmpty(dest)) {
			dest = (HomeInsuranceVO) Utils
					.newInstance("com.bralevex.pas.vo.bus.HomeInsuranceVO");
		}

		// These are typed local aliases of the inherited fields. initializeDeepVO hands back the
		// bean it was given, so homeInsuranceVO and dest stay the same object and returning dest
		// at the end returns the populated bean.
		HttpServletRequest request = (HttpServletRequest) src;
		HomeInsuranceVO homeInsuranceVO = (HomeInsuranceVO) dest;

		// This call must come before every block below. Each later block walks chains such as
		// getGeneralInfo().getInsured().getAddress() with no null checks, and this is where those
		// nested paths are prepared.
		homeInsuranceVO = initializeDeepVO(request, homeInsuranceVO);

		// The name is overwritten only when a value is sent; a blank field keeps the existing
		// name. The phone number in the next block is handled differently and is cleared when
		// blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_insuredname"))) {
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setName(request.getParameter("quote_name_insuredname"));
		}

		// In the blank-means-clear pattern, a missing or empty parameter sets the property to
		// null, so a resubmitted form can erase a stored value. Blocks that have no else branch
		// instead keep whatever the destination already held.
		if (!Utils.isEmpty(request.getParameter("quote_name_custphno"))) {
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setPhoneNo(request.getParameter("quote_name_custphno"));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured().setPhoneNo(null);
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_firstname"))) {
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setFirstName(request.getParameter("quote_name_firstname"));
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_lastname"))) {
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setLastName(request.getParameter("quote_name_lastname"));
		}

		// getAFromB parses the string parameter and getTypeOfA().cast narrows the result to the
		// converter's target type before it reaches the setter. Class.cast lets null pass through
		// unchanged and throws ClassCastException when the value has a different type.
		if (!Utils.isEmpty(request.getParameter("quote_country"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getInsured().getAddress()
					.setCountry(converterToInt.getTypeOfA()
							.cast(converterToInt.getAFromB(request.getParameter("quote_country"))));
		}

		// Territory uses the same integer conversion as country. Unlike country, it is reset to
		// null when the parameter is blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_territory"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getInsured().getAddress()
					.setTerritory(converterToInt.getTypeOfA()
							.cast(converterToInt.getAFromB(request.getParameter("quote_name_territory"))));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured().getAddress()
					.setTerritory(null);
		}

		// Laws is kept as raw text rather than converted, and it is cleared when blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_laws"))) {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setLaws(request.getParameter("quote_name_laws"));
		} else {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo().setLaws(null);
		}

		// The regulatory body arrives as a numeric code and goes through the same integer
		// conversion as the address codes above.
		if (!Utils.isEmpty(request.getParameter("quote_name_regbody"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setRegulatoryBody(converterToInt.getTypeOfA()
							.cast(converterToInt.getAFromB(request.getParameter("quote_name_regbody"))));
		} else {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setRegulatoryBody(null);
		}

		// Every date parameter in this method is parsed with the converter configured as
		// format=yyyy-MM-dd. The form must therefore send dates as a four-digit year, two-digit
		// month and two-digit day joined by hyphens.
		if (!Utils.isEmpty(request.getParameter("quote_name_dtestb"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setDateOfEst(converterToDate.getTypeOfA().cast(converterToDate.getAFromB(request.getParameter("quote_name_dtestb"))));
		} else {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setDateOfEst(null);
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_placeofest"))) {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setPlaceOfEst(request.getParameter("quote_name_placeofest"));
		} else {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setPlaceOfEst(null);
		}

		// The KYC collection date follows the same date handling and is reset to null when absent.
		if (!Utils.isEmpty(request.getParameter("quote_name_colldtKYC"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setDateOfcollectionOfKYC(converterToDate.getTypeOfA().cast(converterToDate.getAFromB(request.getParameter("quote_name_colldtKYC"))));
		} else {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setDateOfcollectionOfKYC(null);
		}

		// The trade-licence expiry date is parsed the same way and is also cleared when blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_tradelicexp"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setTradeLicenseExpDate(converterToDate.getTypeOfA().cast(converterToDate.getAFromB(request.getParameter("quote_name_tradelicexp"))));
		} else {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setTradeLicenseExpDate(null);
		}

		// Insured status is stored as an integer code and reset to null when the parameter is
		// missing.
		if (!Utils.isEmpty(request.getParameter("quote_name_insuredstatus"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setInsuredStatus(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_insuredstatus"))));
		} else {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setInsuredStatus(null);
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_remarks"))) {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setRemarks(request.getParameter("quote_name_remarks"));
		} else {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setRemarks(null);
		}

		// The fax number is stored as a number through LongStringConverter. Phone and mobile
		// numbers, by contrast, are kept as raw strings.
		if (!Utils.isEmpty(request.getParameter("quote_name_faxnumber"))) {
			LongStringConverter converterToLong = ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setFaxNumber(converterToLong.getTypeOfA().cast(converterToLong.getAFromB(request.getParameter("quote_name_faxnumber"))));
		} else {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setFaxNumber(null);
		}

		// Website and payment terms have no else branch, so a blank field keeps the value the
		// destination already had.
		if (!Utils.isEmpty(request.getParameter("quote_name_website"))) {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setWebsite(request.getParameter("quote_name_website"));
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_payterms"))) {
			homeInsuranceVO.getGeneralInfo().getAdditionalInfo()
					.setPayTerms(request.getParameter("quote_name_payterms"));
		}

		// This sets the policy number from the policy-id parameter. The later quote_name_policyno
		// block writes the same property, so when both are sent the policyno value is the one that
		// remains.
		if (!Utils.isEmpty(request.getParameter("quote_name_policyid"))) {
			LongStringConverter converterToLong = ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			homeInsuranceVO.setPolicyNo(converterToLong.getTypeOfA().cast(converterToLong.getAFromB(request.getParameter("quote_name_policyid"))));
		}

		// quote_emirate feeds two properties: the address emirate here and the insured's city
		// further down. Both use the same integer conversion, so they end up with the same value.
		if (!Utils.isEmpty(request.getParameter("quote_emirate"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getInsured().getAddress()
					.setEmirates(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_emirate"))));
		}

		// The PO box is kept as text and cleared when blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_pobox"))) {
			homeInsuranceVO.getGeneralInfo().getInsured().getAddress()
					.setPoBox(request.getParameter("quote_name_pobox"));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured().getAddress()
					.setPoBox(null);
		}

		// Turnover takes getAFromB's result directly, without the getTypeOfA().cast step used in
		// most other blocks.
		if (!Utils.isEmpty(request.getParameter("quote_name_turnover"))) {
			LongStringConverter converterToLong = ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setTurnover(converterToLong.getAFromB(request.getParameter("quote_name_turnover")));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured().setTurnover(null);
		}

		// The e-mail id and the mobile number below are copied as raw strings and reset to null
		// when blank.
		if (!Utils.isEmpty(request.getParameter("quote_txt_emailid"))) {
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setEmailId(request.getParameter("quote_txt_emailid"));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured().setEmailId(null);
		}

		if (!Utils.isEmpty(request.getParameter("quote_mobile"))) {
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setMobileNo(request.getParameter("quote_mobile"));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured().setMobileNo(null);
		}
		// This is the second use of quote_emirate: the same integer code is stored as the
		// insured's city.
		if (!Utils.isEmpty(request.getParameter("quote_emirate"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setCity(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_emirate"))));
		}

		// The source-of-business section further down copies the same promo-code parameter again.
		// Since both blocks read the same value, the final promo code is that parameter whenever
		// it is present.
		if (!Utils.isEmpty(request.getParameter("quote_promocode"))) {
			homeInsuranceVO.getGeneralInfo().getSourceOfBus()
					.setPromoCode(request.getParameter("quote_promocode"));
		}

		// Nationality is stored as an integer code and keeps its previous value when the parameter
		// is blank.
		if (!Utils.isEmpty(request.getParameter("quote_nationality"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setNationality(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_nationality"))));
		}

		// The current dropdown quote_name_distchnl takes precedence, and the saved channel is used
		// only when it is blank. Either way, broker name and direct sub-agent are reset to null
		// here. They get values again only from the broker and sub-agent blocks further down,
		// which must stay after this one or their values would be wiped. If neither channel
		// parameter is sent, all three properties are left untouched.
		if (!Utils.isEmpty(request.getParameter("quote_name_distchnl"))) {

			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getSourceOfBus()
					.setDistributionChannel(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_distchnl"))));
			homeInsuranceVO.getGeneralInfo().getSourceOfBus()
					.setBrokerName(null);
			homeInsuranceVO.getGeneralInfo().getSourceOfBus()
					.setDirectSubAgent(null);
		}

		else if (!Utils.isEmpty(request
				.getParameter("quote_distribution_channel_saved"))) {

			// This is the fallback to the saved channel value, used when no current channel
			// selection came in. It clears broker and sub-agent in the same way.
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getSourceOfBus()
					.setDistributionChannel(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_distribution_channel_saved"))));
			homeInsuranceVO.getGeneralInfo().getSourceOfBus()
					.setBrokerName(null);
			homeInsuranceVO.getGeneralInfo().getSourceOfBus()
					.setDirectSubAgent(null);
		}

		// The street address is copied as text and cleared when blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_address"))) {
			homeInsuranceVO.getGeneralInfo().getInsured().getAddress()
					.setAddress(request.getParameter("quote_name_address"));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured().getAddress()
					.setAddress(null);
		}

		// Royalty type is an integer code. It is reset to null when absent, together with the
		// guest card number in the next block.
		if (!Utils.isEmpty(request.getParameter("quote_royalty_type"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setRoyaltyType(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_royalty_type"))));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured().setRoyaltyType(null);
		}

		if (!Utils.isEmpty(request.getParameter("quote_guest_card_no"))) {
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setGuestCardNo(request.getParameter("quote_guest_card_no"));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured().setGuestCardNo(null);
		}

		// Emirates ID
		if (!Utils.isEmpty(request.getParameter("quote_name_emirateid"))) {
			// The Emirates ID is written only when it is present, so an empty field keeps the
			// stored ID. The VAT registration number further down is cleared instead.
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setEmirateID(request.getParameter("quote_name_emirateid"));
		}
		// Emirates ID expiry date
		if (!Utils.isEmpty(request.getParameter("quote_emirate_expiry_date"))) {
			// The Emirates ID expiry date uses the same yyyy-MM-dd converter and has no else
			// branch, so a blank field keeps the previous date.
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setEmiratesExpiryDate(converterToDate.getTypeOfA().cast(converterToDate.getAFromB(request.getParameter("quote_emirate_expiry_date"))));
		}
		// VAT registration number
		if (!Utils.isEmpty(request.getParameter("quote_vat_reg_no"))) {
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setVatRegNo(request.getParameter("quote_vat_reg_no"));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured().setVatRegNo(null);
		}

		// The VAT code is set on the top-level bean, not on the insured. Like turnover, it takes
		// the converter result without the cast step.
		if (!Utils.isEmpty(request.getParameter("quote_type_code"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.setVatCode(converterToInt.getAFromB(request.getParameter("quote_type_code")));
		}

		// Number of employees
		if (!Utils.isEmpty(request.getParameter("quote_name_noOfEmployees"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			// The employee count is converted to an integer without the cast step, and it is reset
			// to null when blank.
			homeInsuranceVO.getGeneralInfo().getInsured().setNoOfEmployees(converterToInt.getAFromB(request.getParameter("quote_name_noOfEmployees")));
		} else {
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setNoOfEmployees(null);
		}

		// Distribution channel information
		if (!Utils.isEmpty(request.getParameter("quote_name_brokername"))) {
			// Broker name is parsed as an integer and the direct sub-agent below as a long, so
			// both are stored as numbers. These blocks run after the channel reset above, so a
			// broker or sub-agent sent in the same request survives that reset.
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().getSourceOfBus()
					.setBrokerName(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_brokername"))));
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_directsubagent"))) {
			LongStringConverter converterToLong = ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getSourceOfBus()
							.setDirectSubAgent(converterToLong
									.getTypeOfA()
									.cast(converterToLong.getAFromB(request.getParameter("quote_name_directsubagent"))));
		}

		// The customer source is copied as plain text and keeps its previous value when blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_custsrc"))) {
			homeInsuranceVO	.getGeneralInfo()
							.getSourceOfBus()
							.setCustomerSource(request.getParameter("quote_name_custsrc"));
		}

		if (!Utils.isEmpty(request.getParameter("quote_promocode"))) {
			homeInsuranceVO	.getGeneralInfo()
							.getSourceOfBus()
							.setPromoCode(request.getParameter("quote_promocode"));
		}

		// Scheme and tariff are taken from the main dropdowns first. The two blocks after these
		// fill the same properties from the copy-quote dropdowns, but only when the matching main
		// parameter is blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_scheme"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getScheme()
							.setSchemeCode(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_scheme"))));
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_tariff"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getScheme()
							.setTariffCode(converterToInt.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_name_tariff"))));
		}

		// The fallback tests the quote_name_scheme parameter, not the bean. A scheme code already
		// held by a reused destination is therefore still overwritten whenever the copy-quote
		// dropdown is sent and the main one is blank.
		if (Utils.isEmpty(request.getParameter("quote_name_scheme"))
				&& !Utils.isEmpty(request
						.getParameter("quote_dropdwn_scheme_cpquote"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getScheme()
							.setSchemeCode(converterToInt.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_dropdwn_scheme_cpquote"))));
		}

		// The tariff fallback mirrors the scheme rule: the copy-quote tariff is used only when
		// quote_name_tariff is blank.
		if (Utils.isEmpty(request.getParameter("quote_name_tariff"))
				&& !Utils.isEmpty(request
						.getParameter("quote_dropdwn_tariff_cpquote"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getScheme()
							.setTariffCode(converterToInt.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_dropdwn_tariff_cpquote"))));
		}

		// The policy code is an integer on the scheme bean, while the policy description in the
		// next block is stored as text.
		if (!Utils.isEmpty(request.getParameter("quote_name_poltype"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getScheme()
							.setPolicyCode(converterToInt.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_name_poltype"))));
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_poldesc"))) {
			homeInsuranceVO	.getScheme()
							.setPolicyType(request.getParameter("quote_name_poldesc"));
		}

		// The effective and expiry dates set here are replaced by the travel start and end dates
		// when those parameters are also sent, because the travel blocks run at the end of the
		// method.
		if (!Utils.isEmpty(request.getParameter("quote_name_effdt"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO	.getScheme()
							.setEffDate(converterToDate
									.getTypeOfA()
									.cast(converterToDate.getAFromB(request.getParameter("quote_name_effdt"))));
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_expdt"))) {

			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO	.getScheme()
							.setExpiryDate(converterToDate
									.getTypeOfA()
									.cast(converterToDate.getAFromB(request.getParameter("quote_name_expdt"))));
		}

		// quote_name_creationdt fills processedDate here and createdOn further down, so both hold
		// the same parsed date.
		if (!Utils.isEmpty(request.getParameter("quote_name_creationdt"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO	.setProcessedDate(converterToDate
									.getTypeOfA()
									.cast(converterToDate.getAFromB(request.getParameter("quote_name_creationdt"))));
		}

		// This runs after the quote_name_policyid block, so when both parameters are present this
		// value is the policy number that remains.
		if (!Utils.isEmpty(request.getParameter("quote_name_policyno"))) {
			LongStringConverter converterToLong = ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			homeInsuranceVO	.setPolicyNo(converterToLong
									.getTypeOfA()
									.cast(converterToLong.getAFromB(request.getParameter("quote_name_policyno"))));
		}

		// The indicator is parsed as an integer into the additional-info bean and has no else
		// branch.
		if (!Utils.isEmpty(request.getParameter("quote_name_rsaspecind"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getAdditionalInfo()
							.setRsaSpacialIndicator(converterToInt
									.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_name_rsaspecind"))));
		}

		// The speciality type is an integer code and is reset to null when the parameter is blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_specialitytype"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getAdditionalInfo()
							.setSpecialityType(converterToInt
									.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_name_specialitytype"))));
		} else {
			homeInsuranceVO	.getGeneralInfo()
							.getAdditionalInfo().setSpecialityType(null);
		}

		// The accounting date goes to the authentication-info bean rather than to the scheme.
		if (!Utils.isEmpty(request.getParameter("quote_name_acctdt"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setAccountingDate(converterToDate
									.getTypeOfA()
									.cast(converterToDate.getAFromB(request.getParameter("quote_name_acctdt"))));
		}

		// The transaction type is an integer code on the authentication info.
		if (!Utils.isEmpty(request.getParameter("quote_name_txntype"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setTxnType(converterToInt
									.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_name_txntype"))));
		}

		// The quote number is a long on the top-level bean and keeps its previous value when
		// blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_quoteno"))) {
			LongStringConverter converterToLong = ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			homeInsuranceVO	.setQuoteNo(converterToLong.getTypeOfA().cast(converterToLong.getAFromB(request.getParameter("quote_name_quoteno"))));
		}

		// The printed date uses the same date converter and is stored on the authentication info.
		if (!Utils.isEmpty(request.getParameter("quote_name_printeddt"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setPrintedDate(converterToDate.getTypeOfA().cast(converterToDate.getAFromB(request.getParameter("quote_name_printeddt"))));
		}

		// Status is an integer on the top-level bean, and createdBy in the next block is raw text.
		if (!Utils.isEmpty(request.getParameter("quote_name_status"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.setStatus(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_status"))));
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_createdBy"))) {
			homeInsuranceVO	.setCreatedBy(request.getParameter("quote_name_createdBy"));
		}

		// This is the second use of the creation-date parameter, this time for createdOn.
		if (!Utils.isEmpty(request.getParameter("quote_name_creationdt"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO	.setCreatedOn(converterToDate.getTypeOfA().cast(converterToDate.getAFromB(request.getParameter("quote_name_creationdt"))));
		}

		// Licensed-by is an integer code and is not cleared when blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_licensedby"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setLicensedBy(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_licensedby"))));
		}

		// Approved-by and the approval date below are both reset to null when their parameter is
		// missing, so the approval data can be removed by resubmitting the form.
		if (!Utils.isEmpty(request.getParameter("quote_name_approvedby"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setApprovedBy(converterToInt
									.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_name_approvedby"))));
		} else {
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setApprovedBy(null);
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_approveddt"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setApprovedDt(converterToDate.getTypeOfA().cast(converterToDate.getAFromB(request.getParameter("quote_name_approveddt"))));
		} else {
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setApprovedDt(null);
		}


		// The location code is an integer on the authentication info and has no else branch.
		if (!Utils.isEmpty(request.getParameter("quote_name_loccode"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setLocationCode(converterToInt.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_name_loccode"))));
		}

		// The claims-history fields start here. Each writes through getClaimsHistory(), which
		// depends on the generalInfo.claimsHistory path prepared in initializeDeepVO.
		if (!Utils.isEmpty(request.getParameter("quote_name_businessclient"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getClaimsHistory()
							.setOtherBusinessClient(converterToInt.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_name_businessclient"))));
		}

		// The loss-experience quantum is the only decimal field. It goes through
		// BigDecimalStringConverter, so the amount is held as a BigDecimal rather than an integer.
		if (!Utils.isEmpty(request.getParameter("quote_name_lossexpquantum"))) {
			BigDecimalStringConverter converterToBigDecimal = ConverterFactory
					.getInstance(BigDecimalStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getClaimsHistory()
							.setLossExpQuantum(converterToBigDecimal.getTypeOfA()
									.cast(converterToBigDecimal
											.getAFromB(request.getParameter("quote_name_lossexpquantum"))));
		}

		// Loss experience and the market adjustment load below are integer codes that keep their
		// values when blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_lossexp"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getClaimsHistory()
							.setLossExp(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_lossexp"))));
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_adjload"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getClaimsHistory()
							.setMarketAdjLoad(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_adjload"))));
		}

		// The reference policy number is a long and is cleared when blank, while the reference
		// policy year below is not.
		if (!Utils.isEmpty(request.getParameter("quote_name_refpolno"))) {
			LongStringConverter converterToLong = ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setRefPolicyNo(converterToLong.getTypeOfA()
									.cast(converterToLong.getAFromB(request.getParameter("quote_name_refpolno"))));
		} else {
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setRefPolicyNo(null);
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_refpolyear"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getAuthenticationInfoVO()
							.setRefPolicyYear(converterToInt.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_name_refpolyear"))));
		}

		// The affinity reference is copied as text and cleared when blank.
		if (!Utils.isEmpty(request.getParameter("quote_txt_affinityref"))) {
			homeInsuranceVO	.getGeneralInfo()
							.getAdditionalInfo()
							.setAffinityRefNo(request.getParameter("quote_txt_affinityref"));
		} else {
			homeInsuranceVO	.getGeneralInfo()
							.getAdditionalInfo()
							.setAffinityRefNo(null);
		}

		// The endorsement effective date and the policy expiry date below sit on the top-level
		// bean, separate from the scheme dates.
		if (!Utils.isEmpty(request.getParameter("quote_date_endteffdt"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO.setEndEffectiveDate(converterToDate.getTypeOfA()
					.cast(converterToDate.getAFromB(request.getParameter("quote_date_endteffdt"))));
		}

		if (!Utils.isEmpty(request.getParameter("quote_date_endexpdt"))) {
			DateStringConverter converterToDate = ConverterFactory
					.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			homeInsuranceVO.setPolExpiryDate(converterToDate.getTypeOfA()
					.cast(converterToDate.getAFromB(request.getParameter("quote_date_endexpdt"))));
		}

		// The internal account-executive code is written both to the authentication info and to
		// the general info. Both blocks read the same parameter and are cleared together when it
		// is blank, so the two copies hold the same value.
		if (!Utils.isEmpty(request.getParameter("quote_name_intacexe"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getAuthenticationInfoVO().setIntAccExecCode(
					converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_intacexe"))));
		} else {
			homeInsuranceVO.getAuthenticationInfoVO().setIntAccExecCode(null);
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_intacexe"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().setIntAccExecCode(converterToInt
					.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_intacexe"))));
		} else {
			homeInsuranceVO.getGeneralInfo().setIntAccExecCode(null);
		}

		// The external account-executive code follows the same dual-write and clear pattern as the
		// internal one.
		if (!Utils.isEmpty(request.getParameter("quote_name_extacexec"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getAuthenticationInfoVO().setExtAccExecCode(
					converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_extacexec"))));
		} else {
			homeInsuranceVO.getAuthenticationInfoVO().setExtAccExecCode(null);
		}

		if (!Utils.isEmpty(request.getParameter("quote_name_extacexec"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO.getGeneralInfo().setExtAccExecCode(converterToInt
					.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_extacexec"))));
		} else {
			homeInsuranceVO.getGeneralInfo().setExtAccExecCode(null);
		}

		// The policy term set here is replaced by travel_quote_dropdwn_period when that parameter
		// is also sent.
		if (!Utils.isEmpty(request.getParameter("quote_name_policyterm"))) {
			IntegerStringConverter converterToInt = ConverterFactory.getInstance(IntegerStringConverter.class,"","");
			homeInsuranceVO	.setPolicyTerm(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_policyterm"))));
		}

		// Source of business is stored on the claims-history bean as an integer code.
		if (!Utils.isEmpty(request.getParameter("quote_name_sob"))) {
			IntegerStringConverter converterToInt = ConverterFactory.getInstance(IntegerStringConverter.class,"","");
			homeInsuranceVO	.getGeneralInfo()
							.getClaimsHistory()
							.setSourceOfBusiness(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_sob"))));
		}

		// The market adjustment discount is an integer on the claims history and keeps its
		// previous value when blank.
		if (!Utils.isEmpty(request.getParameter("quote_name_adjdiscount"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getClaimsHistory()
							.setMarketAdjDiscount(converterToInt.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("quote_name_adjdiscount"))));
		}

		// The insured ID is taken only when isAddToQuote is absent or empty. When that flag is
		// present, any quote_name_insuredid value is ignored and the bean keeps whatever insured
		// ID it already had.
		if (Utils.isEmpty(request.getParameter("isAddToQuote"))
				&& !Utils.isEmpty(request.getParameter("quote_name_insuredid"))) {
			LongStringConverter converterToLong = ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getInsured()
							.setInsuredId(converterToLong.getTypeOfA().cast(converterToLong.getAFromB(request.getParameter("quote_name_insuredid"))));
		}
		// The insured code is a long and is read regardless of isAddToQuote.
		if (!Utils.isEmpty(request.getParameter("quote_name_insuredcode"))) {
			LongStringConverter converterToLong = ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getInsured()
							.setInsuredCode(converterToLong.getTypeOfA()
									.cast(converterToLong.getAFromB(request.getParameter("quote_name_insuredcode"))));
		}
		// The channel-changed flag is the only boolean field and is parsed by
		// BooleanStringConverter.
		if (!Utils.isEmpty(request.getParameter("quote_name_isChannel_changed"))) {
			BooleanStringConverter converterToBool = ConverterFactory
					.getInstance(BooleanStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.setIsChannelChanged(converterToBool
									.getTypeOfA()
									.cast(converterToBool.getAFromB(request.getParameter("quote_name_isChannel_changed"))));
		}
		// The new-customer and save-request hidden fields are copied as raw strings without
		// conversion.
		if (!Utils.isEmpty(request.getParameter("quote_name_hidden_new_cust"))) {
			homeInsuranceVO	.getGeneralInfo()
							.setNewCustomer(request.getParameter("quote_name_hidden_new_cust"));
		}
		if (!Utils.isEmpty(request.getParameter("quote_name_hidden_save_req"))) {
			homeInsuranceVO	.getGeneralInfo()
							.setCustomerSaveReq(request.getParameter("quote_name_hidden_save_req"));
		}
		// The match-exists marker is stored on the insured as text.
		if (!Utils.isEmpty(request
				.getParameter("quote_insured_match_exists"))) {
			homeInsuranceVO	.getGeneralInfo()
							.getInsured()
							.setMatchExists(request.getParameter("quote_insured_match_exists"));
		}
		// The endorsement number is a long on the top-level bean.
		if (!Utils.isEmpty(request.getParameter("quote_txt_endorsmntid"))) {
			LongStringConverter converterToLong = ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			homeInsuranceVO	.setEndtNo(converterToLong
							.getTypeOfA()
							.cast(converterToLong.getAFromB(request.getParameter("quote_txt_endorsmntid"))));
		}
		// The business type is an integer code, and the business description in the next block is
		// raw text.
		if (!Utils.isEmpty(request.getParameter("quote_name_businesstype"))) {
			IntegerStringConverter converterToInt = ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			homeInsuranceVO	.getGeneralInfo()
							.getInsured()
							.setBusType(converterToInt.getTypeOfA().cast(converterToInt.getAFromB(request.getParameter("quote_name_businesstype"))));
		}
		if (!Utils.isEmpty(request.getParameter("quote_name_businessdesc"))) {
			homeInsuranceVO.getGeneralInfo().getInsured()
					.setBusDescription(request.getParameter("quote_name_businessdesc"));
		}
		// This repeats the policy-description copy made earlier from the same parameter, so the
		// stored value does not change.
		if (!Utils.isEmpty(request.getParameter("quote_name_poldesc"))) {
			homeInsuranceVO.getScheme().setPolicyType(request.getParameter("quote_name_poldesc"));
		}
		// Travel start and end dates, when sent, replace the effective and expiry dates set from
		// quote_name_effdt and quote_name_expdt, because these blocks come last.
		if (!Utils.isEmpty(request.getParameter("travel_quote_txt_startDate"))) {
			DateStringConverter converterToDate = ConverterFactory.getInstance(DateStringConverter.class,"","format=yyyy-MM-dd");
			homeInsuranceVO.getScheme().setEffDate(converterToDate
							.getTypeOfA().cast(converterToDate.getAFromB(request.getParameter("travel_quote_txt_startDate"))));
		}
		if (!Utils.isEmpty(request.getParameter("travel_quote_txt_endDate"))) {
			DateStringConverter converterToDate = ConverterFactory.getInstance(DateStringConverter.class,"","format=yyyy-MM-dd");
			homeInsuranceVO.getScheme().setExpiryDate(converterToDate.getTypeOfA()
							.cast(converterToDate.getAFromB(request.getParameter("travel_quote_txt_endDate"))));
		}
		// The travel period replaces the policy term set from quote_name_policyterm when both
		// parameters are present.
		if (!Utils.isEmpty(request.getParameter("travel_quote_dropdwn_period"))) {
			IntegerStringConverter converterToInt = ConverterFactory.getInstance(IntegerStringConverter.class,"","");
			homeInsuranceVO	.setPolicyTerm(converterToInt.getTypeOfA()
									.cast(converterToInt.getAFromB(request.getParameter("travel_quote_dropdwn_period"))));

		}

		// This returns the inherited dest field, which is the same object that was populated
		// through homeInsuranceVO.
		return (HomeInsuranceVO) dest;
	}

	/**
	 * Calls BeanUtils.initializeBeanField with a dotted property path for each nested bean that
	 * mapBean writes through, then returns the same bean it was given. The insured path is listed
	 * before its address child. Any new nested object that mapBean dereferences needs its path
	 * added here, or the getter chain reaching it has nothing guarding against null.
	 */
	private static HomeInsuranceVO initializeDeepVO(
			HttpServletRequest request, HomeInsuranceVO homeInsuranceVO) {
				BeanUtils.initializeBeanField("generalInfo.insured", homeInsuranceVO);
				BeanUtils.initializeBeanField("generalInfo.insured.address", homeInsuranceVO);
				BeanUtils.initializeBeanField("generalInfo.additionalInfo", homeInsuranceVO);
				BeanUtils.initializeBeanField("generalInfo.sourceOfBus", homeInsuranceVO);
				BeanUtils.initializeBeanField("scheme", homeInsuranceVO);
				BeanUtils.initializeBeanField("authenticationInfoVO", homeInsuranceVO);
				BeanUtils.initializeBeanField("generalInfo.claimsHistory", homeInsuranceVO);
		return homeInsuranceVO;
	}
}
