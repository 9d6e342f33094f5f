/*
 * Runs the ReferralDetailsSvc jobs through posted requests. SBS referrals are stored per linking
 * id, section and risk group, then read by IS_REFERRAL_NEEDED and deleted. Renewal referrals are
 * stored per policy and endorsement, read by IS_REFERRAL_NEEDED_FOR_HOME_AND_TRAVEL and deleted,
 * while accepted rows are kept. The endorsement text is read for the ENDT_ID held in
 * ThreadLevelContext; one test checks that a save does not leave an endorsement there for the next
 * request on the thread.
 */
package com.bralevex.pas.referrals;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.fasterxml.jackson.databind.JsonNode;

/** Referral checks and storage (ReferralDetailsSvc): SBS referrals, home and renewal details, endorsement text. */
public class ReferralDetailsTest extends JobTest {

	/**
	 * Posts the job and returns just its output node.
	 */
	private JsonNode referrals(String identifier, String... nameValues) throws Exception {
		return json(post(identifier, nameValues)).get("output");
	}

	@Test
	public void anSbsQuotesReferralsReplaceThoseOfTheirLocationUntilDeleted() throws Exception {
		// A first insert for section 2, risk group 5, whose text the next insert must replace.
		post("INSERT_REFERAL_DATA", "userId", "1", "polLinkingId", "23001", "sectionId", "2", "riskGroupId", "5", "referralText", "Old text");
		// Repeating referralText posts two texts in one request for the same location.
		post("INSERT_REFERAL_DATA", "userId", "1", "polLinkingId", "23001", "sectionId", "2", "riskGroupId", "5", "referralText", "Sum insured above the limit",
				"referralText", "Commodity needs approval");
		assertEquals("UNDERWRITER", jdbc().queryForObject("SELECT MAX(TPR_USER_ROLE) FROM T_TRN_TEMP_PAS_REFERRAL WHERE TPR_POL_LINKING_ID = 23001", String.class));
		JsonNode needed = referrals("IS_REFERRAL_NEEDED", "userId", "1", "polLinkingId", "23001");
		assertEquals(true, needed.get("referral").asBoolean());
		// Only the two new texts are returned, in posted order; 'Old text' was replaced.
		assertEquals("[\"Sum insured above the limit\",\"Commodity needs approval\"]", needed.get("referralText").toString());

		post("DELETE_REFERRAL", "userId", "1", "polLinkingId", "23001", "isQuote", "true");
		// After DELETE_REFERRAL, the same linking id no longer needs a referral.
		assertEquals(false, referrals("IS_REFERRAL_NEEDED", "userId", "1", "polLinkingId", "23001").get("referral").asBoolean());
	}

	@Test
	public void aRenewalsReferralsAreStoredReferredAndDeletedWhileAcceptedOnesStay() throws Exception {
		// Shared request for policy 23002 at endorsement 1 in the quote flow, reused by the check
		// and delete calls.
		String[] quote = { "userId", "1", "commonVO.policyId", "23002", "commonVO.endtId", "1", "commonVO.isQuote", "true" };
		// A 'city' row at status 23 seeded directly; the assertion on the last line requires it to
		// survive the delete.
		jdbc().update("INSERT INTO T_TRN_PAS_REFERRAL_DETAILS (POL_LINKING_ID, REF_ENDT_ID, REF_FIELD, REF_POLICY_ID, REF_VALUE, REF_STATUS) VALUES (23002, 1, 'city', 23002, '5', 23)");
		// The bracket syntax binds refDataTextField as field 'age' → value '70' → message.
		post("STORE_RENEWAL_REFERRALS", "userId", "1", "commonVO.policyId", "23002", "commonVO.endtId", "1", "commonVO.isQuote", "true",
				"referralVOList.referrals[0].refDataTextField[age][70]", "Age 70 is above the limit");
		JsonNode needed = referrals("IS_REFERRAL_NEEDED_FOR_HOME_AND_TRAVEL", quote);
		assertEquals("[\"Age 70 is above the limit\"]", needed.get("referralText").toString());
		// The check also returns the stored facts in the same nested field → value → message
		// shape.
		assertEquals("Age 70 is above the limit", needed.get("refDataTextField").get("age").get("70").asText());

		post("DELETE_RENEWAL_REFERRAL", quote);
		assertEquals(false, referrals("IS_REFERRAL_NEEDED_FOR_HOME_AND_TRAVEL", quote).get("referral").asBoolean());
		// The renewal delete removed 'age' but kept the status 23 'city' row.
		assertEquals(Arrays.asList("city"), jdbc().queryForList("SELECT REF_FIELD FROM T_TRN_PAS_REFERRAL_DETAILS WHERE REF_POLICY_ID = 23002", String.class));
	}

	@Test
	public void theEndorsementTextIsThatOfTheEndorsementTheSaveWorksIn() throws Exception {
		// Endorsement id 230031 ties the policy row to the endorsement detail row below.
		jdbc().update("INSERT INTO T_TRN_POLICY (POL_POLICY_ID, POL_ENDT_ID, POL_LINKING_ID) VALUES (23003, 230031, 23003)");
		jdbc().update("INSERT INTO T_TRN_ENDORSEMENT_DETAIL (EDL_POLICY_ID, EDL_ENDORSEMENT_ID, EDL_END_NO, EDL_SERIAL_NO, EDL_SEC_ID, EDL_TEXT) VALUES (23003, 230031, 1, 1, 0, 'Insured name changed')");
		// The job reads the endorsement id from the thread context, not from the request.
		ThreadLevelContext.set("ENDT_ID", 230031L);
		try {
			JsonNode text = referrals("GET_ENDORSEMENT_TEXT", "userId", "1").get("data").get(0);
			assertEquals("Insured name changed", text.get("endText").asText());
			assertEquals(23003, text.get("policyId").asLong());
		} finally {
			// Cleared in finally so a failing assertion cannot leave ENDT_ID set for later tests
			// on this thread.
			ThreadLevelContext.clear("ENDT_ID");
		}
	}

	/** The endorsement a save worked in goes with its request: the next request on the thread works in none. */
	@Test
	public void theEndorsementTextAnswersTheSameAfterASaveOnTheSameThread() throws Exception {
		jdbc().update("INSERT INTO T_TRN_POLICY (POL_POLICY_ID, POL_ENDT_ID, POL_LINKING_ID) VALUES (23004, 230041, 23004)");
		jdbc().update("INSERT INTO T_TRN_ENDORSEMENT_DETAIL (EDL_POLICY_ID, EDL_ENDORSEMENT_ID, EDL_END_NO, EDL_SERIAL_NO, EDL_SEC_ID, EDL_TEXT) VALUES (23004, 230041, 1, 1, 0, 'Cover extended')");
		// Read first with no endorsement set on the thread, to serve as the expected answer after
		// the save.
		JsonNode before = referrals("GET_ENDORSEMENT_TEXT", "userId", "1");
		// A co-insurance save in endorsement 230041, the endorsement whose text is seeded above.
		assertEquals(200, post("SAVE_CO_INSURANCE_DETAILS", "userId", "1", "commonVO.policyId", "23005", "commonVO.quoteNo", "23005", "commonVO.endtId",
				"230041", "commonVO.isQuote", "true", "commonVO.locCode", "20", "commonVO.lob", "HOME", "status", "6", "policyType", "7",
				"policyClassCode", "15", "scheme.id", "1", "scheme.schemeCode", "1", "generalInfo.insured.insuredId", "77",
				"generalInfo.sourceOfBus.distributionChannel", "2", "authenticationInfoVO.licensedBy", "1", "authenticationInfoVO.locationCode", "20",
				"generalInfo.coInsurer[0].companyName", "501").getStatus());
		// Same answer as before the save: the save's endorsement id did not stay on the thread.
		assertEquals(before, referrals("GET_ENDORSEMENT_TEXT", "userId", "1"));
	}
}
