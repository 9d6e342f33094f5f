/*
 * Checks the package jobs for tariff 131. FETCH_PPP_VAL_SVC returns one prefilled section per
 * package member, and GET_SECTION_LIST_FOR_PPP lists the package's section ids.
 */
package com.bralevex.pas.sections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;

/** Reads the package of tariff 131 (db/data.sql): Money (section 8) and Fidelity (section 9). */
public class PackagePrefillTest extends SectionJobTest {

	@Test
	public void eachSectionOfThePackageIsBuiltByItsOwnPrefillDAO() throws Exception {
		// Sections 8, 9 and 12 are requested, but only two come back, in the order 8 then 9.
		MockHttpServletResponse response = post("FETCH_PPP_VAL_SVC", "userId", "1", "scheme.tariffCode", "131", "riskDetails", "8",
				"riskDetails", "9", "riskDetails", "12");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode sections = json(response).get("output").get("sections");
		assertEquals(2, sections.size());
		JsonNode money = sections.get(0).get("riskGroupDetails").elements().next();
		assertEquals(1, money.get("contentsList").size());
		JsonNode cash = money.get("contentsList").get(0);
		assertEquals(20000.0, cash.get("cover").asDouble(), 0);
		// Risk type, category and sub-category are joined into one string so that all three are
		// checked at once.
		assertEquals("[1, 2, 1]", "[" + cash.get("riskType") + ", " + cash.get("riskCat") + ", " + cash.get("riskSubCat") + "]");
		assertEquals("Cash in safe", cash.get("covDesc").asText());
		JsonNode fidelity = sections.get(1).get("riskGroupDetails").elements().next();
		assertEquals(50000.0, fidelity.get("aggregateLimit").asDouble(), 0);
		assertEquals(500.0, fidelity.get("deductible").asDouble(), 0);
		assertEquals(10000.0, fidelity.get("unnammedEmployeeDetails").get(0).get("limitPerPerson").asDouble(), 0);
	}

	@Test
	public void thePackageListsItsSections() throws Exception {
		MockHttpServletResponse response = post("GET_SECTION_LIST_FOR_PPP", "userId", "1", "scheme.tariffCode", "131", "polLinkingId", "13600");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// The selected sections come back as the JSON array [8,9] for linking id 13600, which has
		// no rows seeded.
		assertEquals("[8,9]", json(response).get("output").get("selectedSec").toString());
	}
}
