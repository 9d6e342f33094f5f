/*
 * Exercises SMS template maintenance, and the renewal-quote search behind SMS sending, through
 * posted requests. The template test saves two templates, finds their ids by body text, edits one,
 * deactivates the other and reads both back from the list. The renewal test inserts an insured,
 * two renewal quotes and an SMS row for the first quote. It then searches, and loads SMS data, by
 * quotation number.
 */
package com.bralevex.pas.diary;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.fasterxml.jackson.databind.JsonNode;

public class SmsTest extends JobTest {

	/**
	 * Finds a template's id by its English body. The bodies used here are distinct, so exactly one
	 * row must match.
	 */
	private static final String TEMPLATE = "SELECT SMS_ID FROM T_MAS_SMS WHERE SMS_ENG_BODY = ?";

	@Test
	public void savesListsChangesAndDeactivatesSmsTemplates() throws Exception {
		for (String body : new String[] { "Template 18001: renew now", "Template 18002: last reminder" })
			assertEquals(200, post("SAVE_NEW_SMS", "userId", "1", "smsMode", "A", "smsStatus", "1", "smsLevel", "2", "smsFrequency", "7",
					"engText", body, "arabicText", "-").getStatus());
		Long first = jdbc().queryForObject(TEMPLATE, Long.class, "Template 18001: renew now");
		Long second = jdbc().queryForObject(TEMPLATE, Long.class, "Template 18002: last reminder");

		// Passing smsID makes the save update the existing template, as the read-back of mode and
		// body shows.
		assertEquals(200, post("SAVE_NEW_SMS", "userId", "1", "smsID", second.toString(), "smsMode", "M", "engText",
				"Template 18002: final reminder").getStatus());
		assertEquals("M Template 18002: final reminder", jdbc().queryForObject(
				"SELECT SMS_MODE || ' ' || SMS_ENG_BODY FROM T_MAS_SMS WHERE SMS_ID = ?", String.class, second));

		assertEquals(200, post("DELETE_SMS", "userId", "1", "smsID", first.toString()).getStatus());
		// DELETE_SMS keeps the row and sets its status to 0.
		assertEquals(Integer.valueOf(0), jdbc().queryForObject("SELECT SMS_STATUS FROM T_MAS_SMS WHERE SMS_ID = ?", Integer.class, first));

		// The TreeMap orders the two entries by id, and other templates in the list are skipped.
		// The expected order holds when the first saved template got the lower id: "A" with status
		// 0 reads "Auto Inactive", "M" with status 1 reads "Manual Active".
		Map<Long, String> listed = new TreeMap<Long, String>();
		for (JsonNode sms : json(post("GETSMS_LIST", "userId", "1")).get("output").get("smsVO"))
			if (sms.get("smsID").asLong() == first || sms.get("smsID").asLong() == second)
				listed.put(sms.get("smsID").asLong(), sms.get("smsMode").asText() + " " + sms.get("smsStatus").asText());
		assertEquals("[Auto Inactive, Manual Active]", listed.values().toString());
	}

	@Test
	public void findsTheRenewalQuotesToMessageAndTheirSmsData() throws Exception {
		jdbc().update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_E_FIRST_NAME, INS_NATIONALITY) VALUES (?, ?, 7)", 18011L, "Samira");
		// Quote numbers are id * 10 (180110, 180120), and each quote refers to policy id - 100.
		// SvcConstants.EXP_DATE keeps both versions in force.
		for (long id = 18011; id <= 18012; id++)
			jdbc().update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_QUOTATION_NO, POL_REF_POLICY_ID, POL_POLICY_TYPE,"
					+ " POL_INSURED_CODE, POL_STATUS, POL_ISSUE_HOUR, POL_CONC_POLICY_NO, POL_EFFECTIVE_DATE, POL_VALIDITY_START_DATE,"
					+ " POL_VALIDITY_EXPIRY_DATE, POL_USER_ID, POL_LOCATION_CODE, POL_CLASS_CODE, POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS,"
					+ " POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE, POL_FINANCIAL_INT_IND, POL_CTY_CODE, POL_REG_CODE,"
					+ " POL_COVER_NOTE_HOUR) VALUES (?, 0, ?, ?, 7, ?, 1, 3, ?, ?, ?, ?, 1, 20, 7, 1, 1, FALSE, FALSE, 1, 0, 1, 1, 1)", id, id * 10, id - 100, id,
					"HOME/" + id, Timestamp.valueOf("2027-01-01 00:00:00"), Timestamp.valueOf("2026-12-01 00:00:00"),
					new Timestamp(SvcConstants.EXP_DATE.getTime()));
		// Only quote 18011 gets an SMS row, so its search result carries SMS mode A and level 1.
		jdbc().update("INSERT INTO T_TRN_SMS (TRN_SMS_ID, TRN_SMS_POLICY_ID, TRN_SMS_ENDT_ID, TRN_SMS_MODE, TRN_SMS_LEVEL, TRN_SMS_STATUS) VALUES (?, ?, 0, 'A', 1, 1)",
				18011L, 18011L);

		// "sam" matches part of the insured's first name regardless of case. Together with the
		// quote number, it selects quote 18011 alone.
		JsonNode found = json(post("SEARCH_TRANSACTION_SMS", "userId", "1", "insuredName", "sam", "transaction.quoteNo", "180110")).get("output");
		assertEquals(1, found.get("numberOfRecords").asInt());
		JsonNode quote = found.get("renPolList").get(0);
		assertEquals("HOME/18011 A 1", quote.get("concatPolicyNo").asText() + " " + quote.get("smsMode").asText() + " "
				+ quote.get("smsLevel").asInt());
		// the names of its scheme (POL_COVER_NOTE_HOUR), insured's nationality, branch and SMS status
		assertEquals("Home standard Emirati Dubai Submitted", quote.get("scheme").asText() + " " + quote.get("nationality").asText() + " "
				+ quote.get("branch").asText() + " " + quote.get("smsStatus").asText());

		JsonNode data = json(post("SEND_SMS", "userId", "1", "quotationNo", "180120")).get("output").get("data");
		// Positions in the data array are fixed. 0 is the quotation number, 1 the policy id, 2 the
		// location code 20 as text, and 11 the concatenated policy number.
		assertEquals("[180120,18012,\"20\",\"1\"]", "[" + data.get(0) + "," + data.get(1) + "," + data.get(2) + "," + data.get(3) + "]");
		assertEquals("HOME/18012", data.get(11).asText());

		// Quotation 180130 has no row, so the request fails with 400 and a message.
		MockHttpServletResponse missing = post("SEND_SMS", "userId", "1", "quotationNo", "180130");
		assertEquals(400, missing.getStatus());
		assertEquals("No record quotation record found for renewed policy.", json(missing).get("messages").get(0).asText());
	}
}
