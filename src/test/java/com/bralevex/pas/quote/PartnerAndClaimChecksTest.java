/*
 * Tests two posted jobs through JobTest's post helper: saving a partner and checking whether
 * claims exist. The first test posts the partner's fields and reads back the row in
 * T_MAS_PARTNER_MGMT, keyed by the promotional code. The second seeds a policy and a claim report
 * row. It then reads the boolean under output.data for a policy number and for an insured code.
 */
package com.bralevex.pas.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Map;

import org.junit.Test;

import com.bralevex.pas.JobTest;

/** A partner saved from the partner management screen, and the claim checks by policy number and insured code. */
public class PartnerAndClaimChecksTest extends JobTest {

	@Test
	public void aPartnerIsSavedUnderItsPromotionalCodeWithTheNextPartnerCode() throws Exception {
		assertEquals(200, post("SAVE_PARTNER_DETS", "userId", "1", "partner_name", " Partner Eleven ", "partner_description", "Travel partner",
				"src_of_customer", "3", "PromotinalCode", "P11000", "generated_url", "http://localhost/p11000").getStatus());
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_MAS_PARTNER_MGMT WHERE PMM_ID = 'P11000'");
		// The name was posted with a leading and a trailing space, and it is stored trimmed.
		assertEquals("Partner Eleven", row.get("PMM_E_NAME"));
		// The posted src_of_customer value 3 is stored as the partner type.
		assertEquals(3, ((Number) row.get("PMM_PARTNER_TYPE")).intValue());
		// No partner code was posted, so the save must assign one.
		assertNotNull(row.get("PMM_PARTNER_CODE"));
	}

	@Test
	public void claimsExistOnlyForAPolicyOrInsuredWithAReportedClaim() throws Exception {
		jdbc().update("INSERT INTO T_TRN_POLICY (POL_POLICY_ID, POL_ENDT_ID, POL_POLICY_NO, POL_INSURED_CODE) VALUES (11401, 0, 11401, 11400)");
		jdbc().update("INSERT INTO ST_V_TRN_CLAIM_REPORT (POL_POLICY_NO, INT_CLAIM_ID, INT_CLAIM_NO) VALUES (11401, 11402, 11402)");
		// Policy 11401 has the seeded claim row, so the answer is true; 11409 has no row, so the
		// next call answers false.
		assertEquals(true, json(post("CHECK_CLAIMS_EXIST_FOR_POLICY_NUMBER", "userId", "1", "data", "11401")).get("output").get("data").asBoolean());
		assertEquals(false, json(post("CHECK_CLAIMS_EXIST_FOR_POLICY_NUMBER", "userId", "1", "data", "11409")).get("output").get("data").asBoolean());
		// Insured 11400 is the insured of policy 11401, so that policy's claim counts for the
		// insured.
		assertEquals(true, json(post("CHECK_CLAIMS_EXIST_FOR_INSURED", "userId", "1", "data", "11400")).get("output").get("data").asBoolean());
		// A policy number that is not numeric fails the job with status 500 instead of answering
		// false.
		assertEquals(500, post("CHECK_CLAIMS_EXIST_FOR_POLICY_NUMBER", "userId", "1", "data", "abc").getStatus());
	}
}
