/*
 * Saves a PAR location on a fresh quote, then saves BI on that building and checks the stored rows
 * by SQL and the values the section load answers. The second test posts BI with no PAR location
 * and expects a 400 with an error key. Each test uses its own linking id, and every SQL check
 * filters on it.
 */
package com.bralevex.pas.parbimoney;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The BI section of a PAR location: its consequential loss, work sheet items, premium and UW answers are saved
 * and load back; without the PAR section the save is refused.
 */
public class BISectionTest extends PropertySectionTest {

	@Test
	public void theBISectionOfAParLocationIsSavedAndLoadsBack() throws Exception {
		insertQuote(14010L);
		String bldId = saveParLocation(14010L, "Warehouse");
		// The pairs after the building id are form fields: the PAR section and policy that the BI
		// record hangs off, and one UW answer, question 1 answered Y, which the UW query below
		// reads back.
		MockHttpServletResponse response = saveBI(14010L, bldId, "basicSectionId[0]", "1", "basicPolicyId[0]", "14010",
				"details.uwQuestions.questions[0].QId", "1", "details.uwQuestions.questions[0].response", "Y");
		// The response body is the failure message, so a refused save shows the server's own
		// answer.
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// The consequential loss row is keyed by the PAR building id together with the policy id.
		assertEquals(12, jdbc().queryForObject("SELECT COL_INDEMNITY_PERIOD FROM T_TRN_CONSEQUENTIAL_LOSS_QUO WHERE COL_BLD_ID = ?"
				+ " AND COL_POLICY_ID = 14010", Integer.class, Long.valueOf(bldId)).intValue());
		assertEquals(30000, jdbc().queryForObject("SELECT SUM(CWS_ITEM_AMOUNT) FROM T_TRN_COL_WORK_SHEET_QUO WHERE CWS_POLICY_ID = 14010",
				Integer.class).intValue());
		assertEquals(120, jdbc().queryForObject("SELECT PRM_PREMIUM FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 14010 AND PRM_COV_CODE = 2",
				Integer.class).intValue());

		assertEquals("Y", jdbc().queryForObject("SELECT UQT_UWQ_ANSWER FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_POL_POLICY_ID = 14010"
				+ " AND UQT_LOC_ID = ? AND UQT_UWQ_CODE = 1", String.class, Long.valueOf(bldId)));

		// The load answers the same figures the rows hold: indemnity period 12 and premium 120.
		JsonNode bi = loadSection(14010L, 2);
		assertEquals(12, bi.get("indemnityPeriod").asInt());
		assertEquals(20000, bi.get("workingLimit").asInt());
		assertEquals(120, bi.get("premium").get("premiumAmt").asInt());
	}

	@Test
	public void aBISaveWithoutTheParSectionIsRefused() throws Exception {
		insertQuote(14011L);
		// No saveParLocation call comes first, so building id 1 has no PAR section of this quote
		// behind it.
		MockHttpServletResponse response = saveBI(14011L, "1");
		assertEquals(400, response.getStatus());
		assertEquals("pas.basicSection.mandatory", json(response).get("errorKeys").get(0).asText());
	}
}
