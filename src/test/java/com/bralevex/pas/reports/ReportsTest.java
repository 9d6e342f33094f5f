/*
 * Tests the report services (live policies, class-wise premium, payments, renewal payments, the
 * quote funnel drill-down and quotes) against rows seeded in one month. seed writes two policies
 * with customers and accepted payments, and three quotes with customers, but only on the first
 * test's run; later tests expect those rows to still be there. Several tests add their own
 * policies from 19003 up, and move the date or line of some so they fall outside the seeded
 * reports. values turns one field of the result rows into a list, so each ordered result is
 * checked as a single string.
 */
package com.bralevex.pas.reports;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.bralevex.pas.JobTest;

/**
 * The reports over policies, quotes and payments of March 2031 (ids from 19000): two home
 * policies (broker 101 and direct) with their customers and payments, and three home quotes.
 */
public class ReportsTest extends JobTest {

	/**
	 * Each seeded issue, print, prepared, validity and payment timestamp uses this value, so every
	 * date window in the month covers them.
	 */
	private static final Timestamp MARCH_10 = Timestamp.valueOf("2031-03-10 09:00:00");

	/**
	 * Static so it survives the new test instance JUnit creates for each test method.
	 */
	private static boolean seeded;

	/**
	 * Runs before every test, but the flag makes it insert only once.
	 */
	@Before
	public void seed() {
		if (seeded)
			return;
		seeded = true;
		// policies: 19001 new (broker 101), 19002 renewed (direct)
		policy("T_TRN_POLICY", 19001, 1, 101, 1, 0, 91001);
		// No broker (direct) with renewal count 1, which the renewal reports pick up.
		policy("T_TRN_POLICY", 19002, 1, null, 1, 1, 91002);
		customer("T_MAS_CASH_CUSTOMER", 19001, "Amal Haddad");
		customer("T_MAS_CASH_CUSTOMER", 19002, "Basil Nasser");
		payment("19001-PAY", 91001, 19001, "150.5");
		payment("19002-PAY", 91002, 19002, "220");
		// quotes: abandoned (6), saved (1) and pending referral (20)
		policy("T_TRN_POLICY_QUO", 19011, 6, 101, null, 0, 91011);
		policy("T_TRN_POLICY_QUO", 19012, 1, null, null, 0, 91012);
		policy("T_TRN_POLICY_QUO", 19013, 20, 202, null, 0, 91013);
		customer("T_MAS_CASH_CUSTOMER_QUO", 19011, "Dana Saleh");
		customer("T_MAS_CASH_CUSTOMER_QUO", 19012, "Elias Karam");
		customer("T_MAS_CASH_CUSTOMER_QUO", 19013, "Fadi Aoun");
	}

	/**
	 * The premium is built from the id: 19001 gives "1" + "00" = 100, and 19013 gives 1300.
	 */
	private void policy(String table, long id, int status, Integer broker, Integer policyNo, int renewals, long quoteNo) {
		jdbc().update("INSERT INTO " + table + " (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_POLICY_NO, POL_POLICY_TYPE,"
				+ " POL_LOCATION_CODE, POL_CLASS_CODE, POL_BR_CODE, POL_ISSUE_DATE, POL_PRINT_DATE, POL_PREPARED_DT,"
				+ " POL_EFFECTIVE_DATE, POL_EXPIRY_DATE, POL_VALIDITY_START_DATE, POL_PREMIUM, POL_COMMISION_ID, POL_STATUS,"
				+ " POL_ISSUE_HOUR, POL_PREPARED_BY, POL_QUOTATION_NO, POL_DISTRIBUTION_CHNL, POL_RENEWAL_COUNT, POL_COVER_NOTE_HOUR)"
				+ " VALUES (?, 0, 0, ?, 7, 20, 1, ?, ?, ?, ?, ?, ?, ?, ?, 10, ?, 3, 1, ?, 5, ?, 1)",
				id, policyNo == null ? null : Long.valueOf(id), broker, MARCH_10, MARCH_10, MARCH_10,
				Timestamp.valueOf("2031-03-11 00:00:00"), Timestamp.valueOf("2032-03-10 00:00:00"), MARCH_10,
				new java.math.BigDecimal(id - 19000 + "00"), status, quoteNo, renewals);
	}

	private void customer(String table, long policyId, String name) {
		// The validity runs from before the seeded month to far after it; the email is the policy
		// id at localhost.
		jdbc().update("INSERT INTO " + table + " (CSH_POLICY_ID, CSH_ENDT_ID, CSH_VALIDITY_START_DATE, CSH_VALIDITY_EXPIRY_DATE,"
				+ " CSH_E_NAME1, CSH_E_EMAIL_ID) VALUES (?, 0, ?, ?, ?, ?)", policyId, Timestamp.valueOf("2031-01-01 00:00:00"),
				Timestamp.valueOf("2049-12-31 00:00:00"), name, policyId + "@localhost");
	}

	private void payment(String transId, long quoteNo, long policyId, String amount) {
		// Every payment is 'ACCEPT' and dated in the seeded month; the quote number is what the
		// payment report gives as the receipt number.
		jdbc().update("INSERT INTO T_TRN_PAYMENT_DTL (PDL_TRANS_ID, PDL_QUOTE_NO, PDL_POLICY_ID, PDL_TRANS_DATE, PDL_TRANS_AMOUNT,"
				+ " PDL_TRANS_STATUS) VALUES (?, ?, ?, ?, ?, 'ACCEPT')", transId, quoteNo, policyId, MARCH_10,
				new java.math.BigDecimal(amount));
	}

	/**
	 * Reads the field of each row in order; the list's toString gives the "[a, b]" form the tests
	 * compare.
	 */
	private static List<String> values(JsonNode rows, String field) {
		List<String> values = new ArrayList<String>();
		for (JsonNode row : rows)
			values.add(row.get(field).asText());
		return values;
	}

	/**
	 * Live policies are filtered by the broker codes listed, where 9999999 brings in the policies
	 * without a broker; an empty result is an error.
	 */
	@Test
	public void livePoliciesOfTheChosenBrokersAndDirect() throws Exception {
		MockHttpServletResponse response = post("REPORTS_LIVE_POL_SERVICE", "userId", "1", "livePolFromDate", "2031-03-01",
				"livePolToDate", "2031-03-31", "lob", "7", "branchCode", "20", "brokerCodeList", "101", "brokerCodeList", "9999999");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode rows = json(response).get("output").get("livePolicie");
		assertEquals("[19001, 19002]", values(rows, "policyNo").toString());
		// The direct policy's company name is DIRECT.
		assertEquals("[Gulf Brokers, DIRECT]", values(rows, "brCompanyName").toString());
		assertEquals("[Amal Haddad, Basil Nasser]", values(rows, "insuredName").toString());
		assertEquals("[Home standard, Home standard]", values(rows, "schemeName").toString());
		// The commission comes from the seeded POL_COMMISION_ID value of 10.
		assertEquals(10, rows.get(0).get("policyCommision").asInt());
		// 19001 has a renewal count of 0, so it is NEW.
		assertEquals("NEW", rows.get(0).get("transactionType").asText());

		// broker 101 alone leaves out the direct policy
		rows = json(post("REPORTS_LIVE_POL_SERVICE", "userId", "1", "livePolFromDate", "2031-03-01", "livePolToDate", "2031-03-31",
				"lob", "7", "branchCode", "20", "brokerCodeList", "101")).get("output").get("livePolicie");
		assertEquals("[19001]", values(rows, "policyNo").toString());

		// Nothing is issued in the next month.
		response = post("REPORTS_LIVE_POL_SERVICE", "userId", "1", "livePolFromDate", "2031-04-01", "livePolToDate", "2031-04-30",
				"lob", "7", "branchCode", "20", "brokerCodeList", "999999");
		assertEquals(400, response.getStatus());
		// An empty result comes back as 400 with pas.src.Empty, not as an empty list.
		assertEquals("pas.src.Empty", json(response).get("errorKeys").get(0).asText());
	}

	/**
	 * The class-wise premium of all brokers, of direct business alone, and of another line.
	 */
	@Test
	public void classWisePremiumOfAllBrokers() throws Exception {
		JsonNode rows = json(post("REPORTS_CLASS_PRM_SERVICE", "userId", "1", "classPrmFromDate", "2031-03-01", "classPrmToDate",
				"2031-03-31", "lob", "7", "branchCode", "20", "brokerCodeList", "999999")).get("output").get("classWisePrm");
		// With 999999 both the broker policy and the direct one are returned.
		assertEquals("[19001, 19002]", values(rows, "policyNo").toString());
		assertEquals("[Amal Haddad, Basil Nasser]", values(rows, "customerName").toString());
		assertEquals("[Home, Home]", values(rows, "className").toString());
		assertEquals("[Property, Property]", values(rows, "classDescription").toString());
		// The commission is given as text with two decimals.
		assertEquals("10.00", rows.get(0).get("directionCommission").asText());
		// direct business: the policies without a broker
		rows = json(post("REPORTS_CLASS_PRM_SERVICE", "userId", "1", "classPrmFromDate", "2031-03-01", "classPrmToDate", "2031-03-31",
				"lob", "7", "branchCode", "20", "brokerCodeList", "9999999")).get("output").get("classWisePrm");
		// With 9999999 only 19002, which has no broker, remains.
		assertEquals("[19002]", values(rows, "policyNo").toString());
		// a travel policy: the travel class (5)
		policy("T_TRN_POLICY", 19005, 1, null, 1, 0, 91005);
		jdbc().update("UPDATE T_TRN_POLICY SET POL_POLICY_TYPE = 6, POL_CLASS_CODE = 5 WHERE POL_POLICY_ID = 19005");
		rows = json(post("REPORTS_CLASS_PRM_SERVICE", "userId", "1", "classPrmFromDate", "2031-03-01", "classPrmToDate", "2031-03-31",
				"lob", "6", "branchCode", "20", "brokerCodeList", "999999")).get("output").get("classWisePrm");
		assertEquals("[Travel]", values(rows, "classDescription").toString());
	}

	/** Policy 19004, printed in April, and its endorsement 1 (premium 650): listed once, as the endorsement has it. */
	@Test
	public void anEndorsedPolicysClassWisePremiumIsThatOfTheVersionInForce() throws Exception {
		// The base premium of 19004 is "4" + "00" = 400.
		policy("T_TRN_POLICY", 19004, 1, null, 1, 0, 91004);
		// Endorsement 1 is a copy of endorsement 0 with a premium of 650.
		jdbc().update("INSERT INTO T_TRN_POLICY (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_POLICY_NO, POL_POLICY_TYPE, POL_LOCATION_CODE,"
				+ " POL_CLASS_CODE, POL_PRINT_DATE, POL_PREMIUM, POL_STATUS) SELECT POL_POLICY_ID, 1, 1, POL_POLICY_NO, POL_POLICY_TYPE,"
				+ " POL_LOCATION_CODE, POL_CLASS_CODE, POL_PRINT_DATE, 650, 1 FROM T_TRN_POLICY WHERE POL_POLICY_ID = 19004");
		// This update matches on policy id alone, so it moves the print date of both versions into
		// the next month.
		jdbc().update("UPDATE T_TRN_POLICY SET POL_PRINT_DATE = ? WHERE POL_POLICY_ID = 19004", Timestamp.valueOf("2031-04-10 09:00:00"));
		JsonNode rows = json(post("REPORTS_CLASS_PRM_SERVICE", "userId", "1", "classPrmFromDate", "2031-04-01", "classPrmToDate",
				"2031-04-30", "lob", "7", "branchCode", "20", "brokerCodeList", "9999999")).get("output").get("classWisePrm");
		// Listed once, though both versions fall in the window.
		assertEquals("[19004]", values(rows, "policyNo").toString());
		// 650, the endorsement's premium, not the 400 of endorsement 0.
		assertEquals(650, rows.get(0).get("totalPremium").asDouble(), 0);
	}

	@Test
	public void paymentsOfTheDirectWebChannel() throws Exception {
		// Channel 5 is the direct web channel.
		JsonNode rows = json(post("REPORTS_PAYMENT_SERVICE", "userId", "1", "startDate", "01-03-2031", "endDate",
				"31-03-2031", "distributionChannel", "5")).get("output").get("payment");
		assertEquals("[19001, 19002]", values(rows, "policyNumber").toString());
		// 150.5 is the seeded payment of 19001.
		assertEquals(150.5, rows.get(0).get("amount").asDouble(), 0);
		assertEquals("HOME", rows.get(0).get("insuranceType").asText());
		// The receipt number is the policy's quotation number 91001.
		assertEquals(91001, rows.get(0).get("recieptNumber").asLong());
		assertEquals("19001-PAY", rows.get(0).get("transactionNumber").asText());
		// any other channel is business to business: none here
		rows = json(post("REPORTS_PAYMENT_SERVICE", "userId", "1", "startDate", "01-03-2031", "endDate", "31-03-2031",
				"distributionChannel", "1")).get("output").get("payment");
		// Here no rows come back as an empty list, not as an error.
		assertEquals(0, rows.size());
		// a WC monoline policy (type 1), renewed, and an SBS one (50), issued in June: each named by its own line
		policy("T_TRN_POLICY", 19006, 1, null, 1, 1, 91006);
		// 19006 is renewed (count 1) and 19007 is not.
		policy("T_TRN_POLICY", 19007, 1, null, 1, 0, 91007);
		Timestamp june = Timestamp.valueOf("2031-06-10 09:00:00");
		// DECODE gives 19006 type 1 and 19007 type 50, and moves both out of the seeded month.
		jdbc().update("UPDATE T_TRN_POLICY SET POL_POLICY_TYPE = DECODE(POL_POLICY_ID, 19006, 1, 50), POL_ISSUE_DATE = ?, POL_PRINT_DATE = ?"
				+ " WHERE POL_POLICY_ID IN (19006, 19007)", june, june);
		payment("19006-PAY", 91006, 19006, "400");
		payment("19007-PAY", 91007, 19007, "500");
		rows = json(post("REPORTS_PAYMENT_SERVICE", "userId", "1", "startDate", "01-06-2031", "endDate", "30-06-2031",
				"distributionChannel", "5")).get("output").get("payment");
		// Each payment is named by its policy's line: type 1 is WC and type 50 is SBS.
		assertEquals("[WC, SBS]", values(rows, "insuranceType").toString());
		rows = json(post("REPORTS_RENEWAL_PAY_SERVICE", "userId", "1", "startDate", "01-06-2031", "endDate", "30-06-2031")).get("output")
				.get("renewalpayment");
		// Only 19006, the renewed policy, has a renewal payment.
		assertEquals("[WC]", values(rows, "insuranceType").toString());
	}

	/** Policy 19003, issued in May, and its endorsement 1 (the customer renamed): its payment once, with the endorsement. */
	@Test
	public void anEndorsedPolicysPaymentIsListedOnceWithTheVersionInForce() throws Exception {
		// Policy 19003, paid on the direct channel.
		policy("T_TRN_POLICY", 19003, 1, null, 1, 0, 91003);
		// Endorsement 1 copies the dates and gets status 6 and channel 5.
		jdbc().update("INSERT INTO T_TRN_POLICY (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_POLICY_NO, POL_POLICY_TYPE, POL_ISSUE_DATE,"
				+ " POL_EFFECTIVE_DATE, POL_EXPIRY_DATE, POL_STATUS, POL_DISTRIBUTION_CHNL) SELECT POL_POLICY_ID, 1, 1, POL_POLICY_NO,"
				+ " POL_POLICY_TYPE, POL_ISSUE_DATE, POL_EFFECTIVE_DATE, POL_EXPIRY_DATE, 6, 5 FROM T_TRN_POLICY WHERE POL_POLICY_ID = 19003");
		// Matched on policy id alone, this moves the issue date of both versions out of the seeded
		// month.
		jdbc().update("UPDATE T_TRN_POLICY SET POL_ISSUE_DATE = ? WHERE POL_POLICY_ID = 19003", Timestamp.valueOf("2031-05-10 09:00:00"));
		customer("T_MAS_CASH_CUSTOMER", 19003, "Hala Mansour");
		// The endorsement's customer row has the renamed customer and a later validity start.
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER (CSH_POLICY_ID, CSH_ENDT_ID, CSH_VALIDITY_START_DATE, CSH_VALIDITY_EXPIRY_DATE,"
				+ " CSH_E_NAME1) VALUES (19003, 1, ?, ?, 'Hala Mansour Haddad')", MARCH_10, Timestamp.valueOf("2049-12-31 00:00:00"));
		payment("19003-PAY", 91003, 19003, "310");
		JsonNode rows = json(post("REPORTS_PAYMENT_SERVICE", "userId", "1", "startDate", "01-05-2031", "endDate", "31-05-2031",
				"distributionChannel", "5")).get("output").get("payment");
		// One payment, listed once though two versions exist.
		assertEquals("[19003]", values(rows, "policyNumber").toString());
		// The name is that of the endorsement 1 customer row.
		assertEquals("[Hala Mansour Haddad]", values(rows, "name").toString());
		// The status 6 is that of endorsement 1.
		assertEquals("6", rows.get(0).get("quotationStatus").asText());
	}

	@Test
	public void paymentsOfRenewedPolicies() throws Exception {
		// Only 19002 has a renewal count above 0.
		JsonNode rows = json(post("REPORTS_RENEWAL_PAY_SERVICE", "userId", "1", "startDate", "01-03-2031", "endDate",
				"31-03-2031")).get("output").get("renewalpayment");
		assertEquals("[19002]", values(rows, "policyNumber").toString());
		assertEquals("[Basil Nasser]", values(rows, "name").toString());
		// 220 is the seeded payment of 19002.
		assertEquals(220, rows.get(0).get("amount").asInt());
	}

	@Test
	public void quoteFunnelDrillDownToTheAbandonedQuotes() throws Exception {
		// The data list is positional: from, to (dd/MM/yyyy), line, status code, status label, and
		// an empty last entry.
		MockHttpServletResponse response = post("TRANS_REPORTS_DETAIL_SEARCH", "userId", "1", "data", "01/03/2031", "data",
				"31/03/2031", "data", "HOME", "data", "6", "data", "Abandoned", "data", "");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode rows = json(response).get("output").get("transReportsdetails");
		// Only 91011 has status 6; the quotation number is shown as the reference number.
		assertEquals("[91011]", values(rows, "refNumber").toString());
		assertEquals("[Dana Saleh]", values(rows, "name").toString());
		assertEquals("[Abandoned]", values(rows, "status").toString());
		// 91011's broker 101 is shown by name.
		assertEquals("[Gulf Brokers]", values(rows, "brokerName").toString());
		assertEquals("[Home standard]", values(rows, "scheme").toString());
		// an empty status: the quotes of every status
		rows = json(post("TRANS_REPORTS_DETAIL_SEARCH", "userId", "1", "data", "01/03/2031", "data", "31/03/2031", "data", "HOME", "data", "",
				"data", "All", "data", "")).get("output").get("transReportsdetails");
		// With an empty status the three quotes are listed in quotation number order.
		assertEquals("[91011, 91012, 91013]", values(rows, "refNumber").toString());
	}

	/**
	 * Quotes of the listed brokers, where 9999999 adds those without a broker; an empty result is
	 * an error.
	 */
	@Test
	public void quotesOfTheChosenBrokersAndDirect() throws Exception {
		MockHttpServletResponse response = post("REPORTS_QUOTE_SERVICE", "userId", "1", "startDate", "01-03-2031", "endDate",
				"31-03-2031", "lob", "7", "brokerCodeList", "202", "brokerCodeList", "9999999");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode rows = json(response).get("output").get("quoteReportVO");
		// 91012 (no broker) and 91013 (broker 202) match; 91011 under broker 101 is left out.
		assertEquals("[91012, 91013]", values(rows, "quotationNumber").toString());
		// The quote with no broker is named DIRECT.
		assertEquals("[DIRECT, Coast Insurance Brokers]", values(rows, "brokerName").toString());
		// The seeded statuses of 91012 and 91013.
		assertEquals("[1, 20]", values(rows, "quotationStatus").toString());

		response = post("REPORTS_QUOTE_SERVICE", "userId", "1", "startDate", "01-03-2031", "endDate", "31-03-2031",
				"lob", "6", "brokerCodeList", "999999");
		assertEquals(400, response.getStatus());
		assertEquals("pas.src.Empty", json(response).get("errorKeys").get(0).asText());
	}
}
