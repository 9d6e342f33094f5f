package com.bralevex.pas.renewals;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** Finding the policies due for renewal and the renewal quotes made, and the renewal status report. */
public class RenewalSearchTest extends JobTest {

	/**
	 * A due list within the window, the effect of a renewal quote on it, the quote search, and the
	 * check on the order of the dates.
	 */
	@Test
	public void homePoliciesDueForRenewal() throws Exception {
		// Every policy below uses insured 20001, so its name can be read back in the list.
		RenewalRows rows = new RenewalRows(jdbc());
		rows.insured(20001, "Renewal Owner");
		// 20001 and 20002 expire inside the window searched below.
		rows.policy("T_TRN_POLICY", 20001, 20001, 20001, 0, 7, "2031-05-10", null, 20001);
		rows.policy("T_TRN_POLICY", 20002, 20002, 20002, 0, 7, "2031-05-20", null, 20001);
		// 20003 expires after the window closes and must not be listed.
		rows.policy("T_TRN_POLICY", 20003, 20003, 20003, 0, 7, "2031-09-20", null, 20001);

		MockHttpServletResponse response = post("GET_POLICIES_TO_BE_RENEWED", "userId", "1", "lob", "7",
				"transactionFrom", "01-05-2031", "transactionTo", "31-05-2031");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode list = json(response).get("output").get("renPolList");
		// Two of the three policies fall inside the window.
		assertEquals(2, list.size());
		// The insured name is resolved from T_MAS_INSURED through the policy's insured code.
		assertEquals("Renewal Owner", list.get(0).get("insuredName").asText());

		// the renewal quote made for 20001 takes it off the list and is found among the quotes
		rows.policy("T_TRN_POLICY_QUO", 20004, 20001, 20004, 6, 7, "2032-05-10", 20001L, 20001);
		// two renewal SMS queued for it: the quote is listed once
		for (long sms = 20005; sms <= 20006; sms++)
			jdbc().update("INSERT INTO T_TRN_SMS (TRN_SMS_ID, TRN_SMS_POLICY_ID, TRN_SMS_ENDT_ID, TRN_SMS_MODE, TRN_SMS_LEVEL) VALUES (?, 20004, 0, 'A', ?)",
					sms, sms - 20004);
		// Only 20002 is left, because 20001 now has a renewal quote.
		assertEquals(1, json(post("GET_POLICIES_TO_BE_RENEWED", "userId", "1", "lob", "7", "transactionFrom", "01-05-2031",
				"transactionTo", "31-05-2031")).get("output").get("renPolList").size());
		// The quote search is by the expiring policy number 20001 and the line.
		JsonNode quotes = json(post("GET_RENEWAL_QUOTATIONS", "userId", "1", "transLOB", "7", "transPolicyNo", "20001"))
				.get("output").get("renPolList");
		// One quote, even though two SMS rows at levels 1 and 2 point at it.
		assertEquals(1, quotes.size());
		// The quote's own number 20004 is returned as renQuoteNo.
		assertEquals(20004, quotes.get(0).get("renQuoteNo").asLong());

		// The from and to dates are swapped.
		MockHttpServletResponse backwards = post("GET_POLICIES_TO_BE_RENEWED", "userId", "1", "lob", "7",
				"transactionFrom", "31-05-2031", "transactionTo", "01-05-2031");
		// Reversed dates are rejected with 400 and a named error key rather than returning an
		// empty list.
		assertEquals(400, backwards.getStatus());
		assertEquals("pas.renewal.transactionDateFromAfterTo", json(backwards).get("errorKeys").get(0).asText());
	}

	/**
	 * The SBS due list takes its names from the cash customer rows, and the SBS quote search can
	 * also return the quote customer's email.
	 */
	@Test
	public void sbsPoliciesAndQuotesForRenewal() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		// An SBS policy (type 50) with insured code 0, so its name comes from the customer row
		// written next.
		rows.policy("T_TRN_POLICY", 20011, 20011, 20011, 0, 50, "2031-06-10", null, 0);
		rows.customer("T_MAS_CASH_CUSTOMER", 20011, "Sbs Trading", null);
		// 20012 expires ten days after 20011, still inside the window.
		rows.policy("T_TRN_POLICY", 20012, 20012, 20012, 0, 50, "2031-06-20", null, 0);
		rows.customer("T_MAS_CASH_CUSTOMER", 20012, "Other Trading", null);

		JsonNode list = json(post("GET_POLICIES_TO_BE_RENEWED_SBS", "userId", "1", "transactionFrom", "01-06-2031",
				"transactionTo", "30-06-2031")).get("output").get("renPolList");
		assertEquals(2, list.size());
		// The later-expiring 20012 comes first in the list.
		assertEquals("Other Trading", list.get(0).get("insuredName").asText());
		// The broker name shown is that of code 101, which RenewalRows writes on every policy.
		assertEquals("Gulf Brokers", list.get(0).get("brokerName").asText());

		// The renewal quote of 20011, with ref policy id 20011 and status 6.
		rows.policy("T_TRN_POLICY_QUO", 20013, 20011, 20013, 6, 50, "2032-06-10", 20011L, 0);
		// The email is stored on the quote's customer row, not on the policy's.
		rows.customer("T_MAS_CASH_CUSTOMER_QUO", 20013, "Sbs Trading", "sbs@localhost");
		// 20011 leaves the list once its renewal quote exists, so only 20012 remains.
		assertEquals(1, json(post("GET_POLICIES_TO_BE_RENEWED_SBS", "userId", "1", "transactionFrom", "01-06-2031",
				"transactionTo", "30-06-2031")).get("output").get("renPolList").size());
		// With transWithEmailID true the result also carries the email from the quote's customer
		// row.
		JsonNode quotes = json(post("GET_RENEWAL_QUOTATIONS_SBS", "userId", "1", "transPolicyNo", "20011", "transWithEmailID", "true"))
				.get("output").get("renPolList");
		assertEquals(1, quotes.size());
		assertEquals("sbs@localhost", quotes.get(0).get("emailId").asText());
		// The email variant of the search returns the same quote.
		JsonNode mails = json(post("GET_RENEWAL_QUOTATIONS_FOR_EMAIL", "userId", "1", "transPolicyNo", "20011"))
				.get("output").get("renPolList");
		assertEquals(20013, mails.get(0).get("renQuoteNo").asLong());
	}

	/**
	 * The status report filters by line, policy number, class and broker, and returns the renewal
	 * quote made for each policy.
	 */
	@Test
	public void renewalStatusReport() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.policy("T_TRN_POLICY", 20021, 20021, 20021, 0, 50, "2031-07-10", null, 0);
		rows.policy("T_TRN_POLICY_QUO", 20022, 20021, 20022, 6, 50, "2032-07-10", 20021L, 0);
		rows.policy("T_TRN_POLICY", 20023, 20023, 20023, 0, 7, "2031-07-10", null, 0);
		rows.policy("T_TRN_POLICY_QUO", 20024, 20023, 20024, 6, 7, "2032-07-10", 20023L, 0);

		JsonNode sbs = json(post("FETCH_RENEWAL_STATUS_REPORT", "userId", "1", "lob", "50", "policyNo", "20021")).get("output").get("data");
		assertEquals(1, sbs.size());
		// The report gives the quote 20022 as the renewal quotation number.
		assertEquals(20022, sbs.get(0).get("renQuotationNo").asLong());
		// class 0: the classes of the user's CLASS lookup
		assertEquals(1, json(post("FETCH_RENEWAL_STATUS_REPORT", "userId", "1", "lob", "50", "policyNo", "20021", "clazz", "0"))
				.get("output").get("data").size());
		// brokerName carries the code 101, and the row comes back with that broker's name.
		JsonNode home = json(post("FETCH_RENEWAL_STATUS_REPORT", "userId", "1", "lob", "7", "policyNo", "20023", "brokerName", "101"))
				.get("output").get("data");
		assertEquals(1, home.size());
		assertEquals("Gulf Brokers", home.get(0).get("brokerName").asText());
	}
}
