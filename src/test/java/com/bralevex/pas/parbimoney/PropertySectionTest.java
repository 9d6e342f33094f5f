package com.bralevex.pas.parbimoney;

import static org.junit.Assert.assertEquals;

import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.bralevex.pas.JobTest;

/** The quote and PAR location that the PAR, BI and Money section tests save on. */
public abstract class PropertySectionTest extends JobTest {

	/** A pending SBS quote (linking and policy id) of the PAR class, as the general information save leaves it. */
	protected void insertQuote(long linkingId) {
		jdbc().update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_LINKING_ID, POL_QUOTATION_NO, POL_CLASS_CODE,"
				+ " POL_POLICY_TYPE, POL_LOCATION_CODE, POL_STATUS, POL_ENDT_NO, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE, POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS,"
				+ " POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE, POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE)"
				+ " VALUES (?, 0, ?, ?, 2, 50, 20, 6, 0, TRUNC(SYSDATE), TO_DATE('31-12-2049', 'DD-MM-YYYY'), 1, 1, 0, 0, 1, 0, 1, 1, 1)", linkingId, linkingId, linkingId);
	}

	/** Saves a PAR location of the quote and gives its building id. */
	protected String saveParLocation(long linkingId, String buildingName) throws Exception {
		MockHttpServletResponse response = post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", String.valueOf(linkingId),
				"quoteNo", String.valueOf(linkingId), "isQuote", "true", "status", "6", "appFlow", "EDIT_QUO", "scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-01-2026",
				"sectionId", "1", "location.address.buildingName", buildingName, "details.bldCover", "500000", "details.bldDeductibles", "1000",
				"details.bldPremium.premiumAmt", "250", "details.covers.propertyCoversDetails[0].coverCode", "3",
				"details.covers.propertyCoversDetails[0].coverType", "0", "details.covers.propertyCoversDetails[0].coverSubType", "0",
				"details.covers.propertyCoversDetails[0].riskCode", "2", "details.covers.propertyCoversDetails[0].riskType", "1",
				"details.covers.propertyCoversDetails[0].cover", "100000", "details.covers.propertyCoversDetails[0].premium.premiumAmt", "50",
				"details.covers.propertyCoversDetails[0].coverOpted", "1");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = ?", String.class, linkingId);
	}

	/** Saves the quote's BI section at the PAR location (the basic section's fields given, as name/value pairs). */
	protected MockHttpServletResponse saveBI(long linkingId, String bldId, String... basicSection) throws Exception {
		String[] params = { "userId", "1", "polLinkingId", String.valueOf(linkingId), "quoteNo", String.valueOf(linkingId), "isQuote", "true",
				"status", "6", "appFlow", "EDIT_QUO", "scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-01-2026", "sectionId", "2",
				"locationId", bldId, "details.indemnityPeriod", "12", "details.sumInsured", "200000", "details.deductible", "500",
				"details.workingLimit", "20000", "details.rentRecievable", "10000", "details.premium.premiumAmt", "120" };
		String[] all = new String[params.length + basicSection.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(basicSection, 0, all, params.length, basicSection.length);
		return post("SAVE_BI_SECTION_SVC", all);
	}

	/** Posts the quote's Money section at the PAR location (two cash slots) to the identifier. */
	protected MockHttpServletResponse postMoney(String identifier, long linkingId, String bldId) throws Exception {
		return post(identifier, "userId", "1", "polLinkingId", String.valueOf(linkingId), "quoteNo", String.valueOf(linkingId),
				"isQuote", "true", "isPrepackaged", "false", "status", "6", "appFlow", "EDIT_QUO", "scheme.id", "1", "scheme.tariffCode", "1",
				"scheme.effDate", "01-01-2026", "sectionId", "8", "locationId", bldId, "basicSectionId[0]", "1",
				"basicPolicyId[0]", String.valueOf(linkingId), "cashId[0]", "", "cashId[1]", "", "cashVSD[0]", "", "cashVSD[1]", "", "moneySI[0]", "5000", "moneyDeductible[0]", "100", "moneySI[1]", "3000",
				"moneyDeductible[1]", "100");
	}

	/** The details of the quote's location in the section, as LOAD_SECTION_DATA (SectionSvc "loadSectionData") answers them. */
	protected JsonNode loadSection(long linkingId, int sectionId) throws Exception {
		MockHttpServletResponse response = post("LOAD_SECTION_DATA", "userId", "1", "quote", "true", "polLinkingId", String.valueOf(linkingId),
				"endtId", "0", "sectionId", String.valueOf(sectionId), "policyStatus", "6", "isPrepackaged", "false", "appFlow", "EDIT_QUO");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return json(response).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next();
	}
}
