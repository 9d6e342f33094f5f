package com.bralevex.pas.renewals;

import java.sql.Timestamp;

import org.springframework.jdbc.core.JdbcTemplate;

/** The policy, quote and insured rows the renewal tests start from, as parameterized inserts. */
class RenewalRows {

	static final Timestamp START = Timestamp.valueOf("2030-06-01 00:00:00");
	static final Timestamp IN_FORCE = Timestamp.valueOf("2049-12-31 00:00:00");

	private final JdbcTemplate jdbc;

	RenewalRows(JdbcTemplate jdbc) {
		this.jdbc = jdbc;
	}

	void insured(long code, String name) {
		jdbc.update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_E_FIRST_NAME, INS_E_FULL_NAME, INS_E_MOBILE_NO) VALUES (?, ?, ?, '97333000000')",
				code, name, name);
	}

	/** A row in force of table (T_TRN_POLICY or T_TRN_POLICY_QUO); refPolicyId marks a renewal quote. */
	void policy(String table, long policyId, long policyNo, long quoteNo, int status, int policyType, String expiry,
			Long refPolicyId, long insuredCode) {
		jdbc.update("INSERT INTO " + table + " (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_LINKING_ID, POL_POLICY_NO, POL_QUOTATION_NO,"
				+ " POL_REF_POLICY_NO, POL_REF_POLICY_ID, POL_STATUS, POL_POLICY_TYPE, POL_CLASS_CODE, POL_LOCATION_CODE, POL_DOCUMENT_CODE,"
				+ " POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE,"
				+ " POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE, POL_ISSUE_HOUR, POL_DISTRIBUTION_CHNL, POL_BR_CODE,"
				+ " POL_COVER_NOTE_HOUR, POL_POLICY_YEAR, POL_CONC_POLICY_NO, POL_INSURED_CODE, POL_INSURED_ID, POL_PREMIUM, POL_VAT_TAX,"
				+ " POL_EFFECTIVE_DATE, POL_EXPIRY_DATE, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE, POL_PREPARED_DT)"
				+ " VALUES (?, 0, 0, ?, ?, ?, ?, ?, ?, ?, 2, 20, 1, 1, 0, 0, 1, 0, 1, 1, 1, 3, 8, 101, 1, 2031, ?, ?, ?, 100, 5, ?, ?, ?, ?, ?)",
				policyId, policyId, policyNo, quoteNo, policyNo, refPolicyId, status, policyType, "P/" + policyNo, insuredCode,
				insuredCode, START, Timestamp.valueOf(expiry + " 00:00:00"), START, IN_FORCE, START);
	}

	/** SBS policy policyId (its own linking id) in force, issued from the converted quote quoteId. */
	void sbsPolicy(long quoteId, long policyId) {
		policy("T_TRN_POLICY_QUO", quoteId, 0, quoteId, 7, 50, "2031-08-31", null, 0);
		policy("T_TRN_POLICY", policyId, policyId, quoteId, 0, 50, "2031-08-31", null, 0);
		jdbc.update("UPDATE T_TRN_POLICY_QUO SET POL_POLICY_NO = 0 WHERE POL_POLICY_ID = ?", quoteId);
	}

	/** The customer row in force of the quote or policy (T_MAS_CASH_CUSTOMER or its _QUO table). */
	void customer(String table, long policyId, String name, String email) {
		jdbc.update("INSERT INTO " + table + " (CSH_POLICY_ID, CSH_VALIDITY_START_DATE, CSH_VALIDITY_EXPIRY_DATE, CSH_E_NAME1,"
				+ " CSH_E_EMAIL_ID, CSH_INSURED_ID) VALUES (?, ?, ?, ?, ?, 0)", policyId, START, IN_FORCE, name, email);
	}

	/** A premium row in force of the quote or policy (T_TRN_PREMIUM or its _QUO table): cover, rate and premium. */
	void premium(String table, long policyId, int cover, double rate, double premium) {
		jdbc.update("INSERT INTO " + table + " (PRM_POLICY_ID, PRM_BASIC_RSK_CODE, PRM_BASIC_RSK_ID, PRM_RSK_CODE, PRM_RSK_ID, PRM_COV_CODE,"
				+ " PRM_CT_CODE, PRM_CST_CODE, PRM_CL_CODE, PRM_PT_CODE, PRM_RT_CODE, PRM_RC_CODE, PRM_RSC_CODE, PRM_ENDT_ID, PRM_STATUS,"
				+ " PRM_RATE, PRM_PREMIUM, PRM_VALIDITY_START_DATE, PRM_VALIDITY_EXPIRY_DATE) VALUES (?, 1, 1, 1, 1, ?, 0, 0, 2, 7, 1, 1, 1, 0, 1, ?, ?, ?, ?)",
				policyId, cover, rate, premium, START, IN_FORCE);
	}
}
