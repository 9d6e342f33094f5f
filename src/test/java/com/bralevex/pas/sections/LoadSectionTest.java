/*
 * Checks LOAD_SECTION_DATA on a quote and on a policy. The quote case seeds a travel baggage
 * section (10) with two traveller rows and one premium row, then checks the totals the job builds
 * from them.
 */
package com.bralevex.pas.sections;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;

public class LoadSectionTest extends SectionJobTest {

	/**
	 * Inserts a person row on the quote with risk code 27, status 6 and endorsement 1 at the given
	 * building. BigDecimal.valueOf takes the double's own text, so 2500 is stored as 2500.0.
	 */
	private void traveller(long id, long policyId, long buildingId, String name, double sumInsured) {
		jdbc().update("INSERT INTO T_TRN_GACC_PERSON_QUO (GPR_ID, GPR_VALIDITY_START_DATE, GPR_POLICY_ID, GPR_RSK_CODE, GPR_E_NAME,"
				+ " GPR_SUM_INSURED, GPR_STATUS, GPR_VALIDITY_EXPIRY_DATE, GPR_ENDT_ID, GPR_BLD_ID, GPR_DATE_OF_BIRTH) VALUES (?, ?, ?, 27, ?, ?,"
				+ " 6, ?, 1, ?, ?)", id, VSD, policyId, name, BigDecimal.valueOf(sumInsured), VED, buildingId, VSD);
	}

	@Test
	public void theTravelBaggageSectionLoadsItsTravellersAtEachLocation() throws Exception {
		policy(true, 13401, 1, 13400, 12, 6, 13400);
		section(true, 13401, 10, 12, 1, 10);
		location(true, 13400, 1, 10, 13400, 13400);
		traveller(13401, 13401, 13400, "First traveller", 1000);
		traveller(13402, 13401, 13400, "Second traveller", 2500);
		// One premium row with basic risk code 1 at basic risk 13400, risk code 27 like the
		// travellers, and premium 35.456.
		jdbc().update("INSERT INTO T_TRN_PREMIUM_QUO (PRM_POLICY_ID, PRM_BASIC_RSK_CODE, PRM_BASIC_RSK_ID, PRM_RSK_CODE, PRM_RSK_ID,"
				+ " PRM_COV_CODE, PRM_CT_CODE, PRM_CST_CODE, PRM_VALIDITY_START_DATE, PRM_CL_CODE, PRM_PT_CODE, PRM_RT_CODE, PRM_RC_CODE,"
				+ " PRM_RSC_CODE, PRM_PREMIUM, PRM_COMPULSORY_EXCESS, PRM_VALIDITY_EXPIRY_DATE, PRM_ENDT_ID, PRM_STATUS) VALUES (13401, 1, 13400,"
				+ " 27, 13400, 1, 0, 0, ?, 12, 50, 0, 0, 0, 35.456, 100, ?, 1, 6)", VSD, VED);
		MockHttpServletResponse response = post("LOAD_SECTION_DATA", "userId", "1", "quote", "true", "polLinkingId", "13400", "endtId", "1",
				"sectionId", "10", "policyStatus", "6", "appFlow", "VIEW_QUO");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode section = json(response).get("output").get("riskDetails").get(0);
		assertEquals(10, section.get("sectionId").asInt());
		assertEquals(13401, section.get("policyId").asLong());
		JsonNode baggage = section.get("riskGroupDetails").elements().next();
		// The sum insured is the travellers' total: 1000 + 2500 = 3500.
		assertEquals(3500.0, baggage.get("sumInsured").asDouble(), 0);
		// 35.456 comes back as 35.46.
		assertEquals(35.46, baggage.get("premium").get("premiumAmt").asDouble(), 0);
		assertEquals(2, baggage.get("travellingEmpDets").size());
	}

	@Test
	public void aPolicyIsLoadedByTheSectionsPolicyBean() throws Exception {
		// Policy side at endorsement 0 with status 1, read through the VIEW_POL flow.
		policy(false, 13411, 0, 13410, 12, 1, 13410);
		section(false, 13411, 10, 12, 0, 10);
		MockHttpServletResponse response = post("LOAD_SECTION_DATA", "userId", "1", "quote", "false", "polLinkingId", "13410", "endtId", "0",
				"sectionId", "10", "policyStatus", "1", "appFlow", "VIEW_POL");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals(13411, json(response).get("output").get("riskDetails").get(0).get("policyId").asLong());
	}
}
