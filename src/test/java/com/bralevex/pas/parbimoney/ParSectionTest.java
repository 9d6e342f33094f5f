package com.bralevex.pas.parbimoney;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The PAR section of a quote: save a location (its building, building premium and a property
 * cover), then load its buildings and the section; a building name with digits is rejected.
 */
public class ParSectionTest extends PropertySectionTest {

	@Test
	public void aSavedLocationHasItsBuildingCoverAndPremiumsAndLoadsBack() throws Exception {
		insertQuote(14000L);
		String bldId = saveParLocation(14000L, "Tower A");
		assertEquals("Tower A", jdbc().queryForObject("SELECT BLD_E_NAME FROM T_TRN_BUILDING_QUO WHERE BLD_ID = ?", String.class, Long.valueOf(bldId)));
		assertEquals(300, jdbc().queryForObject("SELECT SUM(PRM_PREMIUM) FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 14000", Integer.class).intValue());
		assertEquals(100000, jdbc().queryForObject("SELECT CNT_SUM_INSURED FROM T_TRN_CONTENT_QUO WHERE CNT_BASIC_RISK_ID = ?", Integer.class,
				Long.valueOf(bldId)).intValue());
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_CONDITION_QUO WHERE TPC_POLICY_ID = 14000", Integer.class).intValue());

		JsonNode section = json(post("PAR_LOAD_SERVICE", "userId", "1", "polLinkingId", "14000", "endtId", "0", "sectionId", "1", "quote", "true", "appFlow", "EDIT_QUO"))
				.get("output").get("riskDetails").get(0);
		JsonNode par = section.get("riskGroupDetails").elements().next();
		assertEquals(500000, par.get("bldCover").asInt());
		assertEquals(300, par.get("premium").get("premiumAmt").asInt());
		assertEquals(100000, par.get("covers").get("propertyCoversDetails").get(0).get("cover").asInt());

		JsonNode buildings = json(post("PAR_BLD_SERVICE", "userId", "1", "polLinkingId", "14000", "endtId", "0", "quote", "true", "appFlow", "EDIT_QUO"))
				.get("output").get("riskDetails").get(0).get("riskGroupDetails");
		assertEquals(1, buildings.size());
	}

	@Test
	public void aBuildingNameWithDigitsOrNoneIsRejected() throws Exception {
		MockHttpServletResponse response = post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", "14001", "isQuote", "true", "sectionId", "1",
				"location.address.buildingName", "Tower 2");
		assertEquals(400, response.getStatus());
		assertEquals("pas.par.buildingName.invalid", json(response).get("errorKeys").get(0).asText());
		response = post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", "14001", "isQuote", "true", "sectionId", "1");
		assertEquals("pas.par.buildingName.required", json(response).get("errorKeys").get(0).asText());
	}
}
