/*
 * Checks one broker's recent-activity lists, and the transaction search, against quote and policy
 * rows inserted straight into the database. The setup adds user 18001, an insured, a scheme and
 * six rows spread over the quote and policy tables. Each recent-activity identifier must pick out
 * exactly one of those rows by its shape. The transaction-search tests match on quote number and
 * preparation dates, and reject bad date ranges with error keys.
 */
package com.bralevex.pas.diary;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * User 18001's quotes and policies: new business quote 181010 became policy 1810100, renewal quote
 * 181020 and renewal 1810400 renew policy 18103, and 1810500 has its first endorsement; an ended
 * version of quote 181030 is not in force.
 */
public class RecentActivityAndTransactionTest extends JobTest {

	@Before
	public void insertTheUsersQuotesAndPolicies() {
		// Once user 18001 exists, the inserts are skipped, so this setup can run before every test
		// without adding the rows twice.
		if (jdbc().queryForObject("SELECT COUNT(*) FROM T_MAS_USER WHERE USER_ID = 18001", Integer.class) > 0)
			return;
		jdbc().update("INSERT INTO T_MAS_USER (USER_ID, LOGIN_ID, PROFILE, USER_E_NAME, STATUS_ID) VALUES (?, ?, ?, ?, ?)", 18001, "broker18001",
				"Broker", "Recent Broker", 1);
		jdbc().update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_COMPANY_NAME) VALUES (?, ?)", 18001L, "Falcon Trading");
		// Scheme code 18001 is the value insert writes to POL_COVER_NOTE_HOUR. That is how the
		// quote gets the scheme name the test reads back.
		jdbc().update("INSERT INTO T_MAS_SCHEME (SCH_CODE, SCH_DESC) VALUES (?, ?)", 18001, "Shop package");
		// SvcConstants.EXP_DATE as validity expiry marks a version in force. The fixed earlier
		// stamp ends quote 181030's only version, so it is absent from the quote list.
		Timestamp inForce = new Timestamp(SvcConstants.EXP_DATE.getTime());
		Timestamp ended = Timestamp.valueOf("2026-12-02 00:00:00");
		// How the rows sort into lists. Quote 181010, with no referenced policy, is a plain quote.
		// 181020 refers to policy 18103, so it is a renewal quote. Policy 1810400 also refers to
		// 18103 and is a renewal. 1810100 is new business, and 1810500, at endorsement 1, is an
		// endorsement.
		insert("T_TRN_POLICY_QUO", 18101, 0, 181010L, null, null, null, "2026-12-01 10:00:00", inForce);
		insert("T_TRN_POLICY_QUO", 18102, 0, 181020L, null, null, 18103L, "2026-12-03 10:00:00", inForce);
		insert("T_TRN_POLICY_QUO", 18106, 0, 181030L, null, null, null, "2026-12-04 10:00:00", ended);
		insert("T_TRN_POLICY", 18101, 0, 181010L, 1810100L, 0L, null, "2026-12-01 15:00:00", inForce);
		insert("T_TRN_POLICY", 18104, 0, 181040L, 1810400L, 0L, 18103L, "2026-12-05 10:00:00", inForce);
		insert("T_TRN_POLICY", 18105, 1, 181050L, 1810500L, 1L, null, "2026-12-06 10:00:00", inForce);
	}

	private void insert(String table, long policyId, long endtId, Long quoteNo, Long policyNo, Long endtNo, Long refPolicyId, String prepared,
			Timestamp validityExpiry) {
		// Every row has the same preparer, insured, cover dates, status, premium, class and policy
		// type. Rows differ only in the arguments passed in.
		jdbc().update("INSERT INTO " + table + " (POL_POLICY_ID, POL_ENDT_ID, POL_QUOTATION_NO, POL_POLICY_NO, POL_ENDT_NO, POL_REF_POLICY_ID,"
				+ " POL_PREPARED_BY, POL_PREPARED_DT, POL_VALIDITY_EXPIRY_DATE, POL_EFFECTIVE_DATE, POL_EXPIRY_DATE, POL_INSURED_CODE,"
				+ " POL_COVER_NOTE_HOUR, POL_STATUS, POL_PREMIUM, POL_CLASS_CODE, POL_POLICY_TYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				policyId, endtId, quoteNo, policyNo, endtNo, refPolicyId, 18001, Timestamp.valueOf(prepared), validityExpiry,
				Timestamp.valueOf("2027-01-01 00:00:00"), Timestamp.valueOf("2027-12-31 00:00:00"), 18001L, 18001, 1, 250, 2, 50);
	}

	@Test
	public void showsTheUsersLatestQuotesPoliciesRenewalsAndEndorsements() throws Exception {
		assertEquals("[181010 Quote]", recent("SHOW_RECENT_QUOTES"));
		assertEquals("[181020 Renewal quote]", recent("SHOW_RENEWALS_QUOTE"));
		assertEquals("[1810100 New business]", recent("SHOW_RECENT_NEW_BUSINESS"));
		assertEquals("[1810400 Renewal]", recent("SHOW_RECENT_RENEWALS"));
		assertEquals("[1810500 Endorsement]", recent("SHOW_RECENT_ENDORSEMENTS"));
		JsonNode quote = json(post("SHOW_RECENT_QUOTES", "userId", "18001")).get("output").get("data").get(0);
		assertEquals("Falcon Trading", quote.get("insuredName").asText());
		assertEquals("Shop package", quote.get("schemeName").asText());
		// The effective date that insert writes for every row is answered in day/month/year form.
		assertEquals("01/01/2027", quote.get("effectiveDate").asText());
	}

	private String recent(String identifier) throws Exception {
		MockHttpServletResponse response = post(identifier, "userId", "18001");
		assertEquals(200, response.getStatus());
		StringBuilder rows = new StringBuilder();
		// Joins the rows as number, space, transaction name, separated by commas. One row gives
		// "[181010 Quote]" and no rows give "[]".
		for (JsonNode row : json(response).get("output").get("data"))
			rows.append(rows.length() == 0 ? "" : ", ").append(row.get("quotePolicyNumber").asText()).append(' ')
					.append(row.get("recentActivityTransName").asText());
		return "[" + rows + "]";
	}

	@Test
	public void findsTheQuoteAndPolicyTransactionsOfTheCriteria() throws Exception {
		JsonNode found = json(post("VIEW_TRANSACTION_SERVICE", "userId", "1", "transaction.quoteNo", "181010", "transaction.transactionFrom",
				"01-12-2026", "transaction.transactionTo", "01-12-2026")).get("output");
		assertEquals(2, found.get("numberOfRecords").asInt());
		assertEquals("Quote", found.get("transactionArray").get(0).get("transactionType").asText());
		assertEquals("1810100", found.get("transactionArray").get(1).get("transactionPolicyNumber").asText());
		assertEquals("Falcon Trading", found.get("transactionArray").get(1).get("customerName").asText());

		// A To date the day before the preparation day excludes both rows.
		assertEquals(0, json(post("VIEW_TRANSACTION_SERVICE", "userId", "1", "transaction.quoteNo", "181010", "transaction.transactionTo",
				"30-11-2026")).get("output").get("numberOfRecords").asInt());
	}

	@Test
	public void rejectsASearchFromAfterToAndAnEffectiveDateAfterTheExpiry() throws Exception {
		MockHttpServletResponse response = post("VIEW_TRANSACTION_SERVICE", "userId", "1", "transaction.transactionFrom", "02-12-2026",
				"transaction.transactionTo", "01-12-2026", "transaction.transactionEffectiveDate", "01-02-2027", "transaction.transactionExpiryDate",
				"01-01-2027");
		// Both date errors are collected and answered together with status 400, in this order.
		assertEquals(400, response.getStatus());
		assertEquals("[\"pas.searchTransaction.transactionDateFromAfterTo\",\"pas.searchTransaction.effectiveAfterExpiry\"]",
				json(response).get("errorKeys").toString());

		// A From date later than today fails on its own, even when From is before To.
		MockHttpServletResponse future = post("VIEW_TRANSACTION_SERVICE", "userId", "1", "transaction.transactionFrom", "01-01-2099",
				"transaction.transactionTo", "02-01-2099");
		assertEquals(400, future.getStatus());
		assertEquals("[\"pas.searchTransaction.transactionFromAfterToday\"]", json(future).get("errorKeys").toString());
	}
}
