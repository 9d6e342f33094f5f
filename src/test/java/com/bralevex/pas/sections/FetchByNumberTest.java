/*
 * Checks the jobs that find records by number: FETCH_POLICY_INFO_FROM_POLICY_NO and its
 * HOME_TRAVEL variant for a policy, and FETCH_QUOTATION_INFO_FROM_QUOTE_NO for a quote. Each test
 * seeds rows with the inherited helpers and reads the JSON output.
 */
package com.bralevex.pas.sections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;

public class FetchByNumberTest extends SectionJobTest {

	@Test
	public void aPolicyNumberGivesEachSectionOfThePolicy() throws Exception {
		policy(false, 13301, 0, 13300, 2, 1, 13300);
		policy(false, 13302, 0, 13300, 9, 1, 13300);
		section(false, 13301, 1, 2, 0, 10);
		section(false, 13302, 8, 9, 0, 10);
		// The policy number sent is 13300, the last argument given to both policy() calls.
		MockHttpServletResponse response = post("FETCH_POLICY_INFO_FROM_POLICY_NO", "userId", "1", "policyNo", "13300", "endtId", "0",
				"polConcPolicyNo", "13300");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode rows = json(response).get("output").get("policyDtlList");
		// There is one row per section, PAR (1) first and Money (8) second.
		assertEquals(2, rows.size());
		assertEquals("13300", rows.get(0).get("policyLinkingId").asText());
		// The date is upper-cased so that the month's letter case does not matter.
		assertEquals("01-JAN-2026", rows.get(0).get("startDate").asText().toUpperCase());
		assertEquals("1", rows.get(0).get("sectionId").asText());
		assertEquals("8", rows.get(1).get("sectionId").asText());
		response = post("FETCH_POLICY_INFO_FROM_POLICY_NO_HOME_TRAVEL", "userId", "1", "policyNo", "13300", "endtId", "0",
				"polConcPolicyNo", "13300");
		assertEquals(2, json(response).get("output").get("policyDtlList").size());
	}

	@Test
	public void aQuoteNumberGivesItsLatestEndorsement() throws Exception {
		policy(true, 13311, 1, 13310, 2, 1, 13310);
		// Two endorsements of the same quote record, 1 with status 1 and 2 with status 7.
		policy(true, 13311, 2, 13310, 2, 7, 13310);
		MockHttpServletResponse response = post("FETCH_QUOTATION_INFO_FROM_QUOTE_NO", "userId", "1", "quoteNo", "13310");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode data = json(response).get("output").get("data");
		// The data array is positional. Index 0 is the linking id, 1 is the latest endorsement (2)
		// and 3 is the policy record id. Index 2 is not checked.
		assertEquals(13310, data.get(0).asLong());
		assertEquals(2, data.get(1).asLong());
		assertEquals(13311, data.get(3).asLong());
	}
}
