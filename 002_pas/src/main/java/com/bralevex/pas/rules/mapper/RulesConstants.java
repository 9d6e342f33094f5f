package com.bralevex.pas.rules.mapper;

/**
 * Constants of the rule request and response mappers.
 */
public class RulesConstants {

	/** Travel is rated under one tariff, which the rule requests carry. */
	public static final String TRAVEL_TARIFF_CODE = "1";

	/** The lookup category of the underwriting question referral messages. */
	public static final String UWQ_REF_MSG_LKP_CATEGORY = "UWQ_REF_MSG";

}
