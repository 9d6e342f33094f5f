/*
 * Tests the SEND_RENEWAL_MESSAGE service, which writes a renewal SMS row for a quote using its
 * line's template text. The send helper posts a two-entry data list: entry 0 holds the SMS fields
 * and entry 1 the line and policy id that choose the template. The sms helper then reads back the
 * single row written for that policy. The mode, level and remarks sent decide which language texts
 * fill the row and whether the request is refused.
 */
package com.bralevex.pas.renewals;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;

/** The renewal SMS of a home or travel renewal quote, queued from its line's template. */
public class RenewalSmsTest extends JobTest {

	/**
	 * Entry 0 of data is the SMS row and entry 1 names the line; both carry the same policy id.
	 */
	private MockHttpServletResponse send(long policyId, String lob, String mode, String level, String remarks) throws Exception {
		return post("SEND_RENEWAL_MESSAGE", "userId", "1", "data[0].trnSmsPolicyId", String.valueOf(policyId), "data[0].trnSmsEndtId", "0",
				"data[0].trnSmsLocCode", "20", "data[0].trnSmsGsmNo", "97333000000", "data[0].trnSmsStatus", "1", "data[0].trnSmsLangType", "E",
				"data[0].trnSmsMode", mode, "data[0].trnSmsLevel", level, "data[0].trnSmsRemarks", remarks, "data[1].lob", lob,
				"data[1].policyId", String.valueOf(policyId));
	}

	/**
	 * queryForMap expects exactly one row, so a duplicate or missing SMS for the policy makes the
	 * test fail.
	 */
	private Map<String, Object> sms(long policyId) {
		return jdbc().queryForMap("SELECT * FROM T_TRN_SMS WHERE TRN_SMS_POLICY_ID = ?", policyId);
	}

	@Test
	public void homeRenewalSmsQueuedInBothLanguages() throws Exception {
		// Mode A with level 1 and empty remarks: the first send.
		MockHttpServletResponse response = send(20731, "HOME", "A", "1", "");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		Map<String, Object> row = sms(20731);
		// In mode A both the English and the Arabic template texts are written.
		assertEquals("Your home insurance renewal quote is ready", row.get("TRN_SMS_E_TEXT"));
		assertEquals("Home renewal (Arabic)", row.get("TRN_SMS_A_TEXT"));
		// The stored remarks are the service's own text, not the empty remarks sent.
		assertEquals("Renewal SMS sent", row.get("TRN_SMS_REMARKS"));
		// The mobile number is stored as sent.
		assertEquals("97333000000", row.get("TRN_SMS_GSM_NO"));
	}

	@Test
	public void aResendRaisesTheLevelUpToTheTemplatesAndOnlyInTheChosenLanguage() throws Exception {
		// Mode E, level 1, with remarks "sendSMS": a resend in English only.
		assertEquals(200, send(20732, "TRAVEL", "E", "1", "sendSMS").getStatus());
		Map<String, Object> row = sms(20732);
		// The stored level is one above the level sent (1 becomes 2).
		assertEquals(2, ((Number) row.get("TRN_SMS_LEVEL")).intValue());
		assertEquals("Your travel insurance renewal quote is ready", row.get("TRN_SMS_E_TEXT"));
		// No Arabic text is written in mode E.
		assertEquals(null, row.get("TRN_SMS_A_TEXT"));
		assertEquals("Renewal SMS submitted", row.get("TRN_SMS_REMARKS"));

		// Level 2 sent would become 3, past the levels the template allows.
		MockHttpServletResponse beyond = send(20733, "TRAVEL", "E", "2", "sendSMS");
		// The service refuses with 500, and its message comes back as the error key.
		assertEquals(500, beyond.getStatus());
		assertEquals("Maximum SMS Level Reached", json(beyond).get("errorKeys").get(0).asText());
		// Nothing was written for 20733, so the refusal happens before any insert.
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_SMS WHERE TRN_SMS_POLICY_ID = 20733", Integer.class).intValue());
	}
}
