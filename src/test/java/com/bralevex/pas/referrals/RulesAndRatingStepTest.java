/*
 * Runs two jobs through the base class's post. The general-information rules job runs once for
 * user 1 and once for a user inserted without any role mapping. The WC rating job is checked for
 * the premium of each employee type and for the total. checkRules puts the userId pair in front of
 * the fixed GEN_INFO pairs, so each rules call sends the same general information.
 */
package com.bralevex.pas.referrals;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** The rules step on an SBS quote's general information and the rating step on a WC quote. */
public class RulesAndRatingStepTest extends JobTest {

	/**
	 * Names and values alternate here, and the length must stay even. Copied in after the userId
	 * pair, each name then lands on an even index and its value right after it.
	 */
	private static final String[] GEN_INFO = { "quote_name_scheme", "1", "quote_name_tariff", "1", "quote_name_poltype", "50", "class_code_name", "2",
			"quote_name_city", "5", "quote_name_nationality", "7" };

	private MockHttpServletResponse checkRules(String userId) throws Exception {
		// The two extra slots hold the "userId" name and its value ahead of the copied pairs. With
		// the 12 entries of GEN_INFO, the array has 14 entries.
		String[] params = new String[GEN_INFO.length + 2];
		params[0] = "userId";
		params[1] = userId;
		System.arraycopy(GEN_INFO, 0, params, 2, GEN_INFO.length);
		return post("CHECK_GEN_INFO_RULES", params);
	}

	@Test
	public void rulesThatPassRaiseNoReferral() throws Exception {
		MockHttpServletResponse response = checkRules("1");
		// The response body is the assertion message, so a status other than 200 shows the job's
		// own error text.
		assertEquals(response.getContentAsString(), 200, response.getStatus());
	}

	@Test
	public void aUserWithoutAnSbsRoleCannotRunTheRules() throws Exception {
		// User 17201 gets a branch and a status but no T_TRN_USER_ROLE_MAP row, so the rules job
		// answers 400 with the userRole error key.
		jdbc().update("INSERT INTO T_MAS_USER (USER_ID, LOGIN_ID, BRANCH, USER_E_NAME, STATUS_ID) VALUES (?, 'norole17', 20, 'No role', 1)", 17201);
		MockHttpServletResponse response = checkRules("17201");
		assertEquals(400, response.getStatus());
		assertEquals("pas.referrals.userRole", json(response).get("errorKeys").get(0).asText());
	}

	@Test
	public void eachEmployeeTypeIsRatedOnItsFactors() throws Exception {
		MockHttpServletResponse response = post("RATE_WC_QUOTE", "userId", "1", "commonVO.lob", "WC", "commonVO.policyId", "17301",
				"empTypeDetails[0].empType", "2", "empTypeDetails[0].wageroll", "1000", "empTypeDetails[0].limit", "1", "empTypeDetails[0].deductibles", "1",
				"empTypeDetails[1].empType", "1", "empTypeDetails[1].wageroll", "500", "empTypeDetails[1].limit", "2", "empTypeDetails[1].deductibles", "1");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode output = json(response).get("output");
		// item sequence 15 x wage roll x employee type x limit x deductible
		assertEquals(30000.0, output.get("empTypeDetails").get(0).get("premium").get("premiumAmt").asDouble(), 0.001);
		// Row 1 gives 15 x 500 = 7500 before its factors, and 15000 means they also multiply to 2
		// (limit 2 with type 1 and deductible 1).
		assertEquals(15000.0, output.get("empTypeDetails").get(1).get("premium").get("premiumAmt").asDouble(), 0.001);
		// The quote total is the sum of the two rows: 30000 + 15000 = 45000.
		assertEquals(45000.0, output.get("premiumVO").get("premiumAmt").asDouble(), 0.001);
	}
}
