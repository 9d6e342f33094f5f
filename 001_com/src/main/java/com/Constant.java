/*
 * Holds string literals shared across the program as public static final fields, so callers refer
 * to a field name instead of repeating the text. The class has no state and no methods. Each value
 * is a compile-time constant, so Java copies it into every class that reads it, and a changed
 * value only reaches those classes once they are recompiled.
 */
package com;

public class Constant {

	/**
	 * The value keeps its own letters ("currRGD"), so renaming the field never changes the string
	 * that other code compares against.
	 */
	public static final String CONST_CURRRGD = "currRGD";
	public static final String CONST_QUOTE_NAME_ANNUALWAGEROLL = "quote_name_annualWageroll";
	public static final String CONST_WC_DROPDOWN_EMPLOYEETYPE = "WC_dropdown_employeeType";
	public static final String CONST_INSUREDSEARCH_NAME_QUOTEPOLNO = "insuredsearch_name_quotepolno";
	public static final String CONST_RISKGROUPID = "riskGroupId";
	public static final String CONST_PLANNUALTO = "plAnnualTO";
	public static final String CONST_QUOTE_VAT_REG_NO = "quote_vat_reg_no";
	public static final String CONST_QUOTE_NAME_POBOX = "quote_name_pobox";
	public static final String CONST_QUOTE_NAME_EXPDT = "quote_name_expdt";
	public static final String CONST_QUOTE_NAME_EFFDT = "quote_name_effdt";
	public static final String CONST_QUOTE_NAME_LOCCODE = "quote_name_loccode";
	public static final String CONST_QUOTE_NAME_TELEXNO = "quote_name_telexNo";
	public static final String CONST_TRAVEL_QUOTE_DROPDWN_PERIOD = "travel_quote_dropdwn_period";
	public static final String CONST_QUOTE_NAME_BUSINESSTYPE = "quote_name_businesstype";
	public static final String CONST_QUOTE_NAME_BUSINESSDESC = "quote_name_businessdesc";
	public static final String CONST_QUOTE_NAME_CUSTPHNO = "quote_name_custphno";
	/**
	 * The value starts with the text "format=" ahead of the day-first pattern dd/MM/yyyy, so the
	 * whole string is not by itself a SimpleDateFormat pattern.
	 */
	public static final String CONST_FORMAT_DD_MM_YYYY = "format=dd/MM/yyyy";
	/**
	 * The value stops at an opening bracket with no index and no closing bracket; a full indexed
	 * key needs both appended, e.g. "paCOverSI[" + 2 + "]" gives "paCOverSI[2]".
	 */
	public static final String CONST_PACOVERSI_END = "paCOverSI[";
	public static final String CONST_PAPACOVERPREMIUM_END = "papaCoverPremium[";
	public static final String CONST_REQ_CARD_NUMBER = "req_card_number";
	public static final String CONST_SIGNED_DATE_TIME = "signed_date_time";
	public static final String CONST_REQ_REFERENCE_NUMBER = "req_reference_number";	
	/**
	 * Ends in an underscore rather than a bracket, so it forms a full key only once a suffix is
	 * appended.
	 */
	public static final String CONST_COVERCODE_END = "coverCode_";	
	public static final String CONST_DRINK = "drink";	
	public static final String CONST_BUSINESSHRS = "businessHrs";	
	public static final String CONST_OCCUPATION = "occupation";	
	public static final String CONST_COVER_PRMVALUE_END = "cover_prmvalue[";	
	/**
	 * Unlike the prefixes that end in a bracket, this value already holds the empty pair "[]".
	 * CONST_COVER_COVERNAME on the next line is the same text without them.
	 */
	public static final String CONST_COVER_COVERNAME_END = "cover_coverName[]";	
	public static final String CONST_COVER_COVERNAME = "cover_coverName";	
	public static final String CONST_HOME_MORTGAGEE_NAME = "home_mortgagee_name";	
	public static final String CONST_COVER_SI_END = "cover_SI[";
	public static final String CONST_COVER_RISKTYPE_END = "cover_riskType[";	
	public static final String CONST_COVER_CHECKBOX_END = "cover_checkBox[";	
	/**
	 * Holds a complete key fixed at index 0, not a prefix, even though the field name ends in
	 * _END.
	 */
	public static final String CONST_BUILDING_SI_0_END = "building_SI[0]";
	public static final String CONST_QUOTE_NAME_INTACEXE = "quote_name_intacexe";
	public static final String CONST_QUOTE_NAME_EXTACEXEC = "quote_name_extacexec";
	public static final String CONST_QUOTE_PROMOCODE = "quote_promocode";
	public static final String CONST_QUOTE_NAME_TARIFF = "quote_name_tariff";
	public static final String CONST_QUOTE_NAME_POLDESC = "quote_name_poldesc";
	public static final String CONST_QUOTE_EMIRATE = "quote_emirate";
	public static final String CONST_QUOTE_NAME_CREATIONDT = "quote_name_creationdt";
	public static final String CONST_QUOTE_NAME_SCHEME = "quote_name_scheme";
	public static final String CONST_GITDECLARATIONID = "gitDeclarationId";
	public static final String CONST_SHEEPITFORM2_SUMINSURED = "sheepItForm2_sumInsured";
	public static final String CONST_ITEM_SUM = "item_sum";
	public static final String CONST_SHEEPITFORM1_SUMINSURED = "sheepItForm1_sumInsured";
	public static final String CONST_WC_BASIC_RISK_CODE = "WC_BASIC_RISK_CODE";
	/**
	 * The leading dollar sign is part of the value; this string and CONST_BPROPS differ only in
	 * the a/b letter.
	 */
	public static final String CONST_APROPS = "$aProps";
	public static final String CONST_BPROPS = "$bProps";
	public static final String CONST_TRANSPOLICYNO = "transPolicyNo";
	/**
	 * Has the same "format=" prefix as CONST_FORMAT_DD_MM_YYYY but puts the year first, so
	 * swapping the two reverses the date order.
	 */
	public static final String CONST_FORMAT_YYYY_MM_DD = "format=yyyy-MM-dd";
	public static final String CONST_TRANSREFPOLNO = "transRefPolNo";
	public static final String CONST_TRANSMOBILENO = "transMobileNo";
	public static final String CONST_VIEWHISTORY = "viewHistory";
	public static final String CONST_TRANSQUOTENO = "transQuoteNo";
	public static final String CONST_WC_POLICY_TYPE = "WC_POLICY_TYPE";


	/**
	 * These two values are their field names without the CONST_ prefix.
	 */
	public static final String CONST_HOME_CLASS_CODE = "HOME_CLASS_CODE";
	public static final String CONST_TRAVEL_CLASS_CODE = "TRAVEL_CLASS_CODE";

}
