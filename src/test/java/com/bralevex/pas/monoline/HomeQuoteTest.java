package com.bralevex.pas.monoline;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** The home quote: its building with the building's premium, and the minimum premium. */
public class HomeQuoteTest extends JobTest {

	static final Timestamp VSD = Timestamp.valueOf("2026-01-01 00:00:00");

	/** A pending home quote: quotation number = policy id, endorsement 1, location 20. */
	static void insertQuote(org.springframework.jdbc.core.JdbcTemplate jdbc, long policyId, int policyType) {
		jdbc.update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_QUOTATION_NO, POL_LOCATION_CODE, POL_ISSUE_HOUR,"
				+ " POL_STATUS, POL_POLICY_TYPE, POL_CLASS_CODE, POL_LINKING_ID, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE,"
				+ " POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE,"
				+ " POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE, POL_DISTRIBUTION_CHNL)"
				+ " VALUES (?, 1, ?, 20, 3, 6, ?, 2, ?, ?, TIMESTAMP '2049-12-31 00:00:00', 1, 1, 0, 0, 1, 0, 1, 1, 1, 1)", policyId, policyId,
				policyType, policyId, VSD);
	}

	static void insertPremium(org.springframework.jdbc.core.JdbcTemplate jdbc, long policyId, int rskCode, long rskId, int covCode,
			int rtCode, double premium) {
		insertPremium(jdbc, "T_TRN_PREMIUM_QUO", policyId, rskCode, rskId, covCode, rtCode, premium);
	}

	static void insertPremium(org.springframework.jdbc.core.JdbcTemplate jdbc, String table, long policyId, int rskCode, long rskId,
			int covCode, int rtCode, double premium) {
		jdbc.update("INSERT INTO " + table + " (PRM_POLICY_ID, PRM_BASIC_RSK_CODE, PRM_BASIC_RSK_ID, PRM_RSK_CODE, PRM_RSK_ID, PRM_COV_CODE,"
				+ " PRM_CT_CODE, PRM_CST_CODE, PRM_VALIDITY_START_DATE, PRM_VALIDITY_EXPIRY_DATE, PRM_ENDT_ID, PRM_STATUS, PRM_RT_CODE,"
				+ " PRM_PREMIUM, PRM_SUM_INSURED, PRM_CL_CODE, PRM_PT_CODE, PRM_RC_CODE, PRM_RSC_CODE)"
				+ " VALUES (?, ?, ?, ?, ?, ?, 1, 1, ?, TIMESTAMP '2049-12-31 00:00:00', 1, 6, ?, ?, 250000, 2, 7, 1, 1)",
				policyId, rskCode, rskId, rskCode, rskId, covCode, VSD, rtCode, premium);
	}

	@Test
	public void aBuildingLoadsWithItsLookupCodesAndItsPremium() throws Exception {
		insertQuote(jdbc(), 16101, 7);
		jdbc().update("INSERT INTO T_TRN_BUILDING_QUO (BLD_ID, BLD_VALIDITY_START_DATE, BLD_POLICY_ID, BLD_RSK_CODE, BLD_RSK_TYPE, BLD_E_NAME,"
				+ " BLD_E_ADDRESS1, BLD_E_ADDRESS2, BLD_E_ADDRESS3, BLD_MORGATGEE_NAME, BLD_SUM_INSURED, BLD_VALIDITY_EXPIRY_DATE, BLD_ENDT_ID, BLD_STATUS)"
				+ " VALUES (16102, ?, 16101, 1, 1, 'Marina Tower', 'Flat 12', 'Al Barsha', 'Dubai', 'My Bank', 250000,"
				+ " TIMESTAMP '2049-12-31 00:00:00', 1, 6)", VSD);
		insertPremium(jdbc(), 16101, 1, 16102, 1, 1, 310);
		JsonNode building = json(post("HOME_BUILDING_DETAILS_LOAD_SERVICE", "userId", "1", "isQuote", "true", "quoteNo", "16101",
				"endtId", "1", "locCode", "20")).get("output");
		assertEquals(16102, building.get("riskCodes").get("rskId").asLong());
		assertEquals("7", building.get("buildingname").asText());
		assertEquals("2", building.get("emirates").asText());
		// an area not in the lookup becomes the "Others" code, a mortgagee not in it "<Others code>#name"
		assertEquals("999", building.get("area").asText());
		assertEquals("99#My Bank", building.get("mortgageeName").asText());
		assertEquals(250000, building.get("sumInsured").get("sumInsured").asDouble(), 0);
	}

	@Test
	public void theMinimumPremiumCoverTakesTheShortfallOfTheQuoteTotal() throws Exception {
		insertQuote(jdbc(), 16111, 7);
		insertPremium(jdbc(), 16111, 1, 16112, 1, 1, 200);
		insertPremium(jdbc(), 16111, 1, 16112, 2, 1, 120);
		insertPremium(jdbc(), 16111, 99999, 16113, 906, 1, 0);
		JsonNode home = json(post("APPLY_MIN_PREMIUM", "userId", "1", "commonVO.isQuote", "true", "commonVO.policyId", "16111",
				"commonVO.endtId", "1", "scheme.tariffCode", "1", "scheme.policyType", "7", "premiumVO.premiumAmt", "0")).get("output");
		assertEquals(320, home.get("premiumVO").get("premiumAmt").asDouble(), 0);
		assertEquals(180, jdbc().queryForObject("SELECT PRM_PREMIUM FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 16111 AND PRM_COV_CODE = 906",
				Number.class).doubleValue(), 0);
	}

	@Test
	public void aPolicysMinimumPremiumCoverIsToppedUpFromThePolicyPremiums() throws Exception {
		insertPremium(jdbc(), "T_TRN_PREMIUM", 16121, 1, 16122, 1, 1, 450);
		insertPremium(jdbc(), "T_TRN_PREMIUM", 16121, 99999, 16123, 906, 1, 0);
		JsonNode home = json(post("APPLY_MIN_PREMIUM", "userId", "1", "commonVO.isQuote", "false", "commonVO.policyId", "16121",
				"commonVO.endtId", "1", "scheme.tariffCode", "1", "scheme.policyType", "7", "premiumVO.premiumAmt", "0")).get("output");
		assertEquals(450, home.get("premiumVO").get("premiumAmt").asDouble(), 0);
		assertEquals(50, jdbc().queryForObject("SELECT PRM_PREMIUM FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = 16121 AND PRM_COV_CODE = 906",
				Number.class).doubleValue(), 0);
	}
}
