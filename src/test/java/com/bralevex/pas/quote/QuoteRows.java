/*
 * Seeds, through JdbcTemplate, the three rows an SBS quote needs at endorsement 0: the insured
 * master, the quote policy row and its cash customer row. All three share the insured code, and
 * the last two share the policy id, the start date VSD and the open expiry date.
 */
package com.bralevex.pas.quote;

import java.sql.Timestamp;

import org.springframework.jdbc.core.JdbcTemplate;

/** An SBS quote at endorsement 0 (valid from 05-01-2026) with its cash customer and insured master rows. */
final class QuoteRows {

	/**
	 * Package-visible so tests can seed other rows with the same validity start date as the quote.
	 */
	static final Timestamp VSD = Timestamp.valueOf("2026-01-05 00:00:00");
	/**
	 * Expiry used for the policy and cash customer rows so they stay valid throughout the tests.
	 */
	private static final Timestamp OPEN = Timestamp.valueOf("2049-12-31 00:00:00");

	/**
	 * Only static helpers, so no instances.
	 */
	private QuoteRows() {
	}

	/**
	 * A null linkingId leaves POL_LINKING_ID null, for tests where the save itself must stamp it;
	 * the quotation number is set to the policy id.
	 */
	static void quote(JdbcTemplate jdbc, long policyId, Long linkingId, long insuredCode) {
		jdbc.update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_E_FIRST_NAME, INS_E_MOBILE_NO, INS_STATUS) VALUES (?, 'Quote Insured', '0501', 1)", insuredCode);
		// Fixed values include policy type 50, class code 2, location 20 and issue hour 3, which
		// the tests later assert or rely on.
		jdbc.update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_QUOTATION_NO, POL_LINKING_ID, POL_POLICY_TYPE, POL_CLASS_CODE,"
				+ " POL_STATUS, POL_INSURED_CODE, POL_PREPARED_BY, POL_PREPARED_DT, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE, POL_EFFECTIVE_DATE,"
				+ " POL_LOCATION_CODE, POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE,"
				+ " POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE, POL_TAR_CODE, POL_ISSUE_HOUR)"
				+ " VALUES (?, 0, 0, ?, ?, 50, 2, 1, ?, 1, ?, ?, ?, ?, 20, 2, 1, false, false, 1, 0, 1, 1, 1, 1, 3)",
				policyId, policyId, linkingId, insuredCode, VSD, VSD, OPEN, VSD);
		// The cash customer row uses the same name as the insured master, so loads and copies can
		// be checked against 'Quote Insured'.
		jdbc.update("INSERT INTO T_MAS_CASH_CUSTOMER_QUO (CSH_POLICY_ID, CSH_VALIDITY_START_DATE, CSH_ENDT_ID, CSH_E_NAME1, CSH_INSURED_ID, CSH_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (?, ?, 0, 'Quote Insured', ?, ?)", policyId, VSD, insuredCode, OPEN);
	}
}
