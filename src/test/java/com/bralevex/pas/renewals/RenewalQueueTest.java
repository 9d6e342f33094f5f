/*
 * Tests the queues that the renewal services fill and read back: the batch renewal queue with its
 * notification mail, the batch print queue, and the renewal notice mail rows. Each test posts
 * service requests and checks what they answer. It then queries the tables directly to see the
 * rows they wrote. The mail test runs a local SMTP server and points the request at it through the
 * MAIL_SMTP_PORT system property. It then repeats a submit with that server stopped, so the
 * failure path can be seen to leave the queue untouched.
 */
package com.bralevex.pas.renewals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/** The batch renewal and print queues, their batch feeds, and the renewal notice mail bookkeeping. */
public class RenewalQueueTest extends JobTest {

	/**
	 * One submit of two policies must queue two rows and send exactly one mail; with no server
	 * listening, the submit must fail and queue nothing.
	 */
	@Test
	public void batchRenewalQueueSendsItsMail() throws Exception {
		// Binding to port 0 makes the system pick a free port; the socket is closed straight away
		// so the mail server can take that port.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		// Set before any request is posted, so the submit below finds the server on this port.
		System.setProperty("MAIL_SMTP_PORT", String.valueOf(port));
		GreenMail smtp = new GreenMail(new ServerSetup(port, "localhost", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		try {
			// two policies in one request, each its own row
			MockHttpServletResponse queued = post("SAVE_POLICIES_FOR_BATCH_RENEWAL", "userId", "1", "polLinkingId", "20101", "policyId", "20101",
					"polLinkingId", "20102", "policyId", "20102");
			// The response body is the assertion message, so a failing status shows what the
			// service answered.
			assertEquals(queued.getContentAsString(), 200, queued.getStatus());
			// Both policies must be queued with quotation status 'N'; ordering by policy id makes
			// the list text comparable.
			assertEquals("[20101, 20102]", jdbc().queryForList("SELECT POLICY_ID FROM T_TRN_RENEWAL_BATCH_EPLATFORM WHERE POL_LINKING_ID IN (20101, 20102)"
					+ " AND REN_QUOTATION_STATUS = 'N' ORDER BY POLICY_ID", Long.class).toString());
			// One message for two policies: the mail goes out once per submit, not once per queued
			// policy.
			assertEquals(1, smtp.getReceivedMessages().length);
			assertEquals("Policies submitted for batch renewal", smtp.getReceivedMessages()[0].getSubject());
			// Checked as at least one row, because the feed is not narrowed to the two ids queued
			// here.
			assertTrue(json(post("GET_RENEWAL_BATCH", "userId", "1")).get("output").get("data").size() >= 1);
		} finally {
			// Stopped in finally so a failed assertion does not leave the server holding the port.
			smtp.stop();
			// Cleared here as well, so the property does not reach tests that run later.
			System.clearProperty("MAIL_SMTP_PORT");
		}
		// without the mail server the submit fails and nothing is queued
		System.setProperty("MAIL_SMTP_PORT", String.valueOf(port));
		// The count covers the whole table, so any row the failing call added under any id would
		// show up.
		String queued = "SELECT COUNT(*) FROM T_TRN_RENEWAL_BATCH_EPLATFORM";
		int before = jdbc().queryForObject(queued, Integer.class);
		try {
			// The SBS variant of the submit, sent while nothing listens on the port.
			MockHttpServletResponse noMail = post("SAVE_POLICIES_FOR_BATCH_RENEWAL_SBS", "userId", "1", "polLinkingId", "20103", "policyId", "20103");
			// The mail failure comes back as a 400 response carrying an error key, not as an
			// exception in the test.
			assertEquals(400, noMail.getStatus());
			assertEquals("pas.renewal.batchMail", json(noMail).get("errorKeys").get(0).asText());
			// The count is the same as before, so the failed mail also left the queue without a
			// new row.
			assertEquals(before, jdbc().queryForObject(queued, Integer.class).intValue());
		} finally {
			// Cleared even if an assertion above fails.
			System.clearProperty("MAIL_SMTP_PORT");
		}
	}

	/**
	 * A print queue entry is written once per linking id, its quote number can be replaced, and
	 * after it is marked printed the reprint check turns true.
	 */
	@Test
	public void printQueueIsFedAndMarkedPrinted() throws Exception {
		// Two policies, 20201 and 20203, with renewal quotes 20202 and 20204 at location 20; the
		// repeated names give one entry per policy, and idList names both.
		String[] sbs = { "userId", "1", "polLinkingId", "20201", "policyId", "20201", "polPolicyNo", "20201", "polEndtId", "0",
				"renQuoNo", "20202", "prnLocation", "20", "polLinkingId", "20203", "policyId", "20203", "polPolicyNo", "20203",
				"polEndtId", "0", "renQuoNo", "20204", "prnLocation", "20", "idList", "20201", "idList", "20203" };
		// The same array is posted twice below to test that duplicates are not queued.
		assertEquals(200, post("SAVE_POLICIES_FOR_BATCH_PRINT_SBS", sbs).getStatus());
		// queued twice, each linking id is queued once
		assertEquals(200, post("SAVE_POLICIES_FOR_BATCH_PRINT_SBS", sbs).getStatus());
		// Only unprinted rows ('N') at location 20 for the two linking ids are counted.
		String count = "SELECT COUNT(*) FROM T_TRN_PRINT_BATCH_PAS WHERE POL_LINKING_ID IN (20201, 20203) AND PRN_STATUS = 'N' AND PRN_LOCATION = '20'";
		// Two rows, not four: the second identical post added nothing.
		assertEquals(2, jdbc().queryForObject(count, Integer.class).intValue());
		// Before anything is marked printed, the reprint check for 20201 is false.
		assertFalse(json(post("CHECK_FOR_REPRINT_SBS", "userId", "1", "data", "20201")).get("output").get("data").asBoolean());

		// The data pair is the linking id 20203 and the new quote number 20205.
		assertEquals(200, post("UPDATE_PRINT_RECORD", "userId", "1", "data", "20203", "data", "20205").getStatus());
		// The row of 20203 now holds 20205 in place of the 20204 it was queued with.
		assertEquals(20205, jdbc().queryForObject("SELECT REN_QUO_NO FROM T_TRN_PRINT_BATCH_PAS WHERE POL_LINKING_ID = 20203", Long.class).longValue());
		// At least two rows, since the feed may also hold rows queued by other tests.
		JsonNode feed = json(post("GET_RENEWAL_BATCH_PRINT", "userId", "1")).get("output").get("data");
		assertTrue(feed.size() >= 2);

		// The print status is marked by quote number; 20202 is the quote queued for 20201.
		assertEquals(200, post("UPDATE_BATCH_PRINT_STATUS", "userId", "1", "docParameter[quoteNo]", "20202").getStatus());
		// With its quote marked printed, 20201 now counts as a reprint.
		assertTrue(json(post("CHECK_FOR_REPRINT_SBS", "userId", "1", "data", "20201")).get("output").get("data").asBoolean());

		// home and travel quotes are queued and checked by policy id
		assertEquals(200, post("SAVE_POLICIES_FOR_BATCH_PRINT", "userId", "1", "polLinkingId", "0", "policyId", "20206", "polPolicyNo",
				"20206", "polEndtId", "0", "renQuoNo", "20207", "prnLocation", "20", "idList", "20206").getStatus());
		// Linking id 0 is sent, so this check goes by the policy id 20206; the quote was just
		// queued and not printed, so the answer is false.
		assertFalse(json(post("CHECK_FOR_REPRINT", "userId", "1", "data", "20206")).get("output").get("data").asBoolean());
	}

	/**
	 * Notice mail rows are keyed by transaction id, a repeated save does not add a row, and the
	 * not-sent list drops notices whose status the mailer has set.
	 */
	@Test
	public void renewalNoticesSentOnce() throws Exception {
		// Each transactionId joins two ids with '|'; two values give two notices in one request.
		assertEquals(200, post("SAVE_RENEWAL_NOTICE", "userId", "1", "transactionId", "20301|20302", "transactionId", "20303|20304").getStatus());
		// The check matches whole transaction ids, so one row per notice means two.
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_MAIL WHERE MAL_TRANSACTION_ID IN ('20301|20302', '20303|20304')",
				Integer.class).intValue());
		// saved again, a notice keeps its mail row
		assertEquals(200, post("SAVE_RENEWAL_NOTICE", "userId", "1", "transactionId", "20301|20302").getStatus());
		// Still one row for 20301|20302 after it is saved a second time.
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_MAIL WHERE MAL_TRANSACTION_ID = '20301|20302'", Integer.class).intValue());

		// The resend check is given 20301, the first part of the transaction id; it is false while
		// the row is still unsent.
		assertFalse(json(post("CHECK_FOR_RESEND_MAIL", "userId", "1", "data", "20301")).get("output").get("data").asBoolean());
		// the mailer marks the first notice sent
		jdbc().update("UPDATE T_TRN_MAIL SET MAL_STATUS = 1 WHERE MAL_TRANSACTION_ID = '20301|20302'");
		// Once MAL_STATUS is 1 the check for 20301 becomes true.
		assertTrue(json(post("CHECK_FOR_RESEND_MAIL", "userId", "1", "data", "20301")).get("output").get("data").asBoolean());
		// Both policies are asked for, but 20301's notice is now marked sent.
		JsonNode notSent = json(post("GET_RENEWAL_NOTICE_NOT_SENT", "userId", "1", "policyId", "20301", "policyId", "20303"))
				.get("output").get("data");
		// Only 20303's notice is still unsent, so one entry comes back.
		assertEquals(1, notSent.size());
		// The entry left is the notice whose transaction id starts with 20303.
		assertEquals(20303, notSent.get(0).get("policyId").asLong());
	}
}
