/*
 * Seeds an expiring policy and its renewal quote, plus claim, ledger and premium rows, then posts
 * each renewal-check endpoint with either the policy id or the quote id. The quote id returning
 * the same count as the policy id shows the quote being resolved to its expiring policy. The
 * second test flips one column to show what marks a renewal policy.
 */
package com.bralevex.pas.renewals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** The checks a renewal rests on: claims, fraud, outstanding premium, discount, broker status, renewal policy. */
public class RenewalClaimCheckTest extends JobTest {

	@Test
	public void claimsOfTheExpiringPolicy() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.policy("T_TRN_POLICY", 20501, 20501, 20501, 0, 7, "2031-10-31", null, 0);
		// The 20501L argument links quote 20502 to policy 20501; the expiring policy passes null
		// there.
		rows.policy("T_TRN_POLICY_QUO", 20502, 20501, 20502, 6, 7, "2032-10-31", 20501L, 0);
		// One claim has a NULL fraud flag and the other flag 1, so the claim count is 2 and the
		// fraud results can differ.
		jdbc().update("INSERT INTO T_TRN_CLM_INTIMATION (INT_CLAIM_ID, INT_POLICY_ID, INT_CLM_FRAUD_FLAG) VALUES (20501, 20501, NULL)");
		jdbc().update("INSERT INTO T_TRN_CLM_INTIMATION (INT_CLAIM_ID, INT_POLICY_ID, INT_CLM_FRAUD_FLAG) VALUES (20502, 20501, 1)");
		// Both report rows carry claim 20501, so the details return one row whose amount is 300 +
		// 200 = 500.
		jdbc().update("INSERT INTO ST_V_TRN_CLAIM_REPORT (INT_CLAIM_ID, INT_POLICY_ID, CLAIM_AMOUNT) VALUES (20501, 20501, 300)");
		jdbc().update("INSERT INTO ST_V_TRN_CLAIM_REPORT (INT_CLAIM_ID, INT_POLICY_ID, CLAIM_AMOUNT) VALUES (20501, 20501, 200)");

		// by the policy, and by its renewal quote
		assertEquals(2, json(post("GET_CLAIM_COUNT", "userId", "1", "policyId", "20501", "lob", "HOME")).get("output").get("data").asInt());
		assertEquals(2, json(post("GET_CLAIM_COUNT", "userId", "1", "renQuoteNo", "20502", "lob", "HOME")).get("output").get("data").asInt());
		assertEquals(2, json(post("GET_CLAIM_COUNT_SBS", "userId", "1", "policyId", "20501")).get("output").get("data").asInt());
		JsonNode details = json(post("GET_CLAIM_DETAILS", "userId", "1", "renQuoteNo", "20502")).get("output").get("data");
		assertEquals(1, details.size());
		assertEquals(500, details.get(0).get(2).asInt());
		// The ids overlap: 20501 is both the policy and its unflagged claim, and 20502 both the
		// flagged claim and the quote, so these results alone do not show which kind of id is
		// looked up.
		assertTrue(json(post("GET_FRAUD_CLAIM", "userId", "1", "data", "20501")).get("output").get("data").asBoolean());
		assertFalse(json(post("GET_FRAUD_CLAIM", "userId", "1", "data", "20502")).get("output").get("data").asBoolean());
	}

	@Test
	public void premiumDiscountBrokerAndRenewalPolicy() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.policy("T_TRN_POLICY", 20511, 20511, 20511, 0, 50, "2031-10-31", null, 0);
		rows.policy("T_TRN_POLICY_QUO", 20512, 20511, 20512, 6, 50, "2032-10-31", 20511L, 0);
		// Of the two unmatched ledger rows, only the 40 of type 1 shows as outstanding premium;
		// the 900 of type 3 does not count.
		jdbc().update("INSERT INTO T_TRN_GL_UNMATCHED_AIC (POLICY_ID, REF_TRAN_TYPE, SUM_AMOUNT) VALUES (20511, 1, 40)");
		jdbc().update("INSERT INTO T_TRN_GL_UNMATCHED_AIC (POLICY_ID, REF_TRAN_TYPE, SUM_AMOUNT) VALUES (20511, 3, 900)");
		// The -35 written here comes back as discountPer 35, with the sign dropped.
		rows.premium("T_TRN_PREMIUM", 20511, 902, -35, 0);

		assertEquals(40, json(post("GET_OS_PREMIUM", "userId", "1", "data", "20512")).get("output").get("data").asInt());
		assertEquals(35, json(post("GET_DIS_LOAD_PER", "userId", "1", "data", "20512")).get("output").get("data").get("discountPer").asInt());
		assertEquals(1, json(post("GET_BR_ACC_STATUS", "userId", "1", "data", "20512")).get("output").get("data").asInt());

		// a policy issued from a renewal quote carries document code 2
		assertFalse(json(post("IS_RENEWAL_POLICY_FOR_HOME_AND_TRAVEL", "userId", "1", "data", "20511")).get("output").get("data").asBoolean());
		// Only the document code changes between the two calls, so this field alone flips the
		// result from false to true.
		jdbc().update("UPDATE T_TRN_POLICY SET POL_DOCUMENT_CODE = 2 WHERE POL_POLICY_ID = 20511");
		assertTrue(json(post("IS_RENEWAL_POLICY_FOR_HOME_AND_TRAVEL", "userId", "1", "data", "20511")).get("output").get("data").asBoolean());
	}
}
