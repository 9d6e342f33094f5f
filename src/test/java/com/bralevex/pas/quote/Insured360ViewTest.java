/*
 * Seeds one quote and one policy of insured 11100 with jdbc(), then calls the insured view
 * services and checks their JSON output. The first test stores comments through STORE_COMMENTS and
 * reads them back. The second reads the active transactions. The third inserts ledger, claim and
 * salvage rows and checks how each view classifies and groups them. The seeded rows are written
 * once and then reused by every test that runs after.
 */
package com.bralevex.pas.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.junit.Before;
import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The insured's 360 view over a home quote and a home policy of insured 11100, with the comments
 * stored on both, the policy's ledger lines and its claims.
 */
public class Insured360ViewTest extends JobTest {

	/**
	 * The expiry given to the quote row, the policy row and both premium rows.
	 */
	private static final Timestamp CURRENT = Timestamp.valueOf("2049-12-31 00:00:00");

	@Before
	public void quoteAndPolicyOfTheInsured() {
		// This setup runs before every test, but it returns at once when quote 11101 already
		// exists, so a later call does not insert the same keys again.
		if (jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 11101", Integer.class) > 0)
			return;
		// One template serves both tables. The quote gets no policy number, document code 2 and no
		// status; the policy gets number 11102, document code 1 and status 1.
		String insert = "INSERT INTO %s (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_QUOTATION_NO, POL_POLICY_NO, POL_DOCUMENT_CODE, POL_POLICY_TYPE,"
				+ " POL_CLASS_CODE, POL_INSURED_CODE, POL_ISSUE_HOUR, POL_PREPARED_BY, POL_STATUS, POL_PREMIUM, POL_VALIDITY_EXPIRY_DATE, POL_LOCATION_CODE)"
				+ " VALUES (?, 0, 0, ?, ?, ?, 7, 2, 11100, 3, 1, ?, ?, ?, 20)";
		jdbc().update(String.format(insert, "T_TRN_POLICY_QUO"), 11101L, 11101L, null, 2, null, new BigDecimal("500"), CURRENT);
		jdbc().update(String.format(insert, "T_TRN_POLICY"), 11102L, 11101L, 11102L, 1, 1, new BigDecimal("700"), CURRENT);
		// the policy's premium rows in force: one of 60000, one of 30000 deleted
		String premium = "INSERT INTO T_TRN_PREMIUM (PRM_POLICY_ID, PRM_ENDT_ID, PRM_BASIC_RSK_CODE, PRM_BASIC_RSK_ID, PRM_RSK_CODE, PRM_RSK_ID,"
				+ " PRM_COV_CODE, PRM_CT_CODE, PRM_CST_CODE, PRM_SUM_INSURED, PRM_STATUS, PRM_VALIDITY_START_DATE, PRM_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (11102, 0, 1, 1, 1, ?, 1, 1, 1, ?, ?, ?, ?)";
		// Both premium rows belong to policy 11102. They differ in risk id, sum insured (60000
		// against 30000) and status (1 against 4).
		jdbc().update(premium, 1, new BigDecimal("60000"), 1, START, CURRENT);
		jdbc().update(premium, 2, new BigDecimal("30000"), 4, START, CURRENT);
	}

	@Test
	public void commentsStoredOnTheQuoteAndThePolicyShowInTheView() throws Exception {
		// One comment goes on the quote and one on the policy. The isQuote flag picks which of the
		// two the comment is stored against.
		post("STORE_COMMENTS", "userId", "1", "pocPolicyId", "11101", "pocEndtId", "0", "isQuote", "true", "comment", "Quote comment eleven");
		post("STORE_COMMENTS", "userId", "1", "pocPolicyId", "11102", "pocEndtId", "0", "isQuote", "false", "comment", "Policy comment eleven");
		// The quote's comment takes document code 2, the same code seeded on the quote row.
		assertEquals(Integer.valueOf(2), jdbc().queryForObject("SELECT POC_DOCUMENT_CODE FROM T_TRN_POLICY_COMMENTS WHERE POC_COMMENTS = 'Quote comment eleven'", Integer.class));

		JsonNode comments = json(post("VIEW_INSURED_COMMENTS", "userId", "1", "insuredId", "11100")).get("output").get("insuredComments");
		assertEquals(2, comments.size());
		String both = comments.get(0).get("documentDesc").asText() + "," + comments.get(1).get("documentDesc").asText();
		assertEquals(both.contains("Quotation") && both.contains("Policy"), true);
	}

	@Test
	public void activeTransactionsKeepEachColumnThatHasAValue() throws Exception {
		// Two records are expected, the seeded quote and the seeded policy.
		JsonNode view = json(post("VIEW_INSURED_ACTIVE_TRANSACTIONS", "userId", "1", "insuredId", "11100", "ccgCode", "1")).get("output");
		assertEquals(2, view.get("numberOfRecords").asInt());
		for (JsonNode txn : view.get("transactionArray")) {
			// The quote has no policy number, yet the view shows it under 11101, its policy id and
			// quotation number.
			if ("11101".equals(txn.get("transactionPolicyNumber").asText())) {
				// the quote has no status: its premium is still read
				assertEquals(500, txn.get("transactionPremium").asDouble(), 0.001);
				assertEquals("Quotation", txn.get("transactionType").asText());
			} else {
				assertEquals("1", txn.get("status").asText());
				assertEquals("Policy", txn.get("transactionType").asText());
				// the deleted row's sum insured is not in force
				assertEquals(60000, txn.get("transactionSumInsured").asDouble(), 0.001);
			}
		}
	}

	@Test
	public void ledgerLinesAreCreditsOrDebitsAndClaimsAreGroupedWithTheirRecovery() throws Exception {
		// All three lines are for policy 11102; the account code decides which lines the history
		// returns.
		String gl = "INSERT INTO ST_V_TRN_GL (POLICY_NO, VOUCHER_NO, VOUCHER_DATE, DTL_DESCRIPTION, AMOUNT, REF_TRAN_TYPE, TRANSACTION_TYPE, TOT_ACC_CODE)"
				+ " VALUES (11102, ?, SYSDATE, ?, ?, 1, 1, ?)";
		// A negative amount of -250.50 becomes a debit of 250.5 described as "Premium". The
		// positive 250.50 on 1420 becomes a credit, and the 9999 line is left out, which leaves 2
		// lines.
		jdbc().update(gl, 11201L, "Premium due", new BigDecimal("-250.50"), 1410);
		jdbc().update(gl, 11202L, "Premium paid", new BigDecimal("250.50"), 1420);
		jdbc().update(gl, 11203L, "Other account", new BigDecimal("99"), 9999);
		JsonNode lines = json(post("VIEW_TRANS_ACCOUNT_HISTORY", "userId", "1", "transactionPolicyNumber", "11102")).get("output").get("accountHistoryList");
		assertEquals(2, lines.size());
		for (JsonNode line : lines) {
			if (line.get("voucherNo").asLong() == 11201L) {
				assertEquals(250.5, line.get("debit").asDouble(), 0.001);
				assertEquals("Premium", line.get("transactionDesc").asText());
			} else
				assertEquals(250.5, line.get("credit").asDouble(), 0.001);
		}

		String claim = "INSERT INTO ST_V_TRN_CLAIM_REPORT (POL_POLICY_ID, POL_POLICY_NO, INT_POLICY_ID, INT_CLAIM_ID, INT_CLAIM_NO, INT_CAUSE_OF_LOSS,"
				+ " CLAIM_AMOUNT, PAID_AMOUNT, CLAIM_OS_AMOUNT) VALUES (11102, 11102, 11102, ?, ?, 'Fire', ?, 0, ?)";
		// Claim 11301 has two rows, 1000 and 500, which the history groups into one record of
		// 1500. Claim 11302 makes the second record.
		jdbc().update(claim, 11301L, 11301L, new BigDecimal("1000"), new BigDecimal("1000"));
		jdbc().update(claim, 11301L, 11301L, new BigDecimal("500"), new BigDecimal("500"));
		jdbc().update(claim, 11302L, 11302L, new BigDecimal("80"), new BigDecimal("80"));
		// A salvage row for claim 11301 makes it "Recoverable"; claim 11302 has none and shows as
		// "Non Recoverable".
		jdbc().update("INSERT INTO T_TRN_CLM_SALVAGE (SAL_CLAIM_ID, SAL_SALVAGE_TYPE) VALUES (11301, 7)");
		JsonNode claims = json(post("VIEW_TRANS_CLAIMS_HISTORY", "userId", "1", "transactionPolicyNumber", "11102")).get("output");
		assertEquals(2, claims.get("numberOfRecords").asInt());
		for (JsonNode row : claims.get("claimsHistoryArray")) {
			if (row.get("intClaimNo").asLong() == 11301L) {
				assertEquals(1500, row.get("claimAmount").asDouble(), 0.001);
				assertEquals("Recoverable", row.get("typeOfClaim").asText());
				assertEquals("Fire", row.get("causeOfLoss").asText());
			} else
				assertEquals("Non Recoverable", row.get("typeOfClaim").asText());
		}
		// No claim rows name 11101, so the output has no claimsHistoryArray key at all.
		assertFalse(json(post("VIEW_TRANS_CLAIMS_HISTORY", "userId", "1", "transactionPolicyNumber", "11101")).get("output").has("claimsHistoryArray"));
	}
}
