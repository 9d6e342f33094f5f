/*
 * Inserts one policy record through JDBC and posts its policy number to two retrieval services,
 * checking that each returns that record as policy data. The second call reuses the same input
 * array, with its last key/value pair swapped to name a line of business.
 */
package com.bralevex.pas.endorse;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** The policy record of a policy number at an endorsement, as the policy data of its line of business. */
public class PolicyDataRetrieveTest extends JobTest {

	@Test
	public void policyRecordLoadedAsPolicyDataOfItsLine() throws Exception {
		// Policy id 241301, policy number 241300 and quote number 241302 are all distinct, so each
		// assert below can only pass on the field mapped from its own column.
		jdbc().update("INSERT INTO T_TRN_POLICY (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_LINKING_ID, POL_POLICY_NO, POL_QUOTATION_NO,"
				+ " POL_STATUS, POL_POLICY_TYPE, POL_CLASS_CODE, POL_LOCATION_CODE, POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS,"
				+ " POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE, POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE,"
				+ " POL_REG_CODE, POL_ISSUE_HOUR, POL_PREMIUM, POL_EFFECTIVE_DATE, POL_EXPIRY_DATE, POL_VALIDITY_START_DATE,"
				+ " POL_VALIDITY_EXPIRY_DATE) VALUES (241301, 0, 0, 241301, 241300, 241302, 1, 7, 2, 20, 1, 1, 0, 0, 1, 0, 1, 1, 1, 3, 100,"
				+ " ?, ?, ?, ?)", Timestamp.valueOf("2026-01-01 00:00:00"), Timestamp.valueOf("2026-12-31 00:00:00"),
				Timestamp.valueOf("2026-01-01 00:00:00"), Timestamp.valueOf("2049-12-31 00:00:00"));
		// Alternating keys and values: index 10 holds the key polEffectiveDate and index 11 its
		// value.
		String[] input = { "userId", "1", "isQuote", "false", "locCode", "20", "endtId", "0", "policyNo", "241300", "polEffectiveDate",
				"01-01-2026" };

		JsonNode policy = json(post("RETRIEVE_POLICY_DATA_VO", input)).get("output");
		assertEquals(241301, policy.get("policyId").asLong());
		assertEquals(7, policy.get("policyType").asInt());

		// Overwriting indexes 10 and 11 replaces the effective-date pair with lob HOME and keeps
		// userId, locCode, endtId and policyNo as they were.
		input[11] = "HOME";
		input[10] = "lob";
		JsonNode home = json(post("RETRIEVE_POLICY_DATA_VO_FOR_LOB", input)).get("output");
		assertEquals(241301, home.get("policyId").asLong());
		assertEquals(241302, home.get("commonVO").get("quoteNo").asLong());
	}
}
