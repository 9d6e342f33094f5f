package com.bralevex.pas.sections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class DeleteSectionTest extends SectionJobTest {

	/** A quote (linking id L) with PAR (section 1, class 2) and Money (section 8, class 9) at building L. */
	private void quote(long linkingId) {
		long par = linkingId + 1, money = linkingId + 2;
		policy(true, par, 1, linkingId, 2, 6, linkingId);
		policy(true, money, 1, linkingId, 9, 6, linkingId);
		jdbc().update("INSERT INTO T_TRN_POLICY_SECTIONS_QUO (TPS_LINKING_ID, TPS_ENDT_NO, TPS_SEC_ID) VALUES (?, 0, 1), (?, 0, 8)", linkingId,
				linkingId);
		section(true, par, 1, 2, 1, 10);
		section(true, money, 8, 9, 1, 10);
		location(true, linkingId, 1, 1, linkingId, linkingId + 50);
		location(true, linkingId, 1, 8, linkingId, linkingId + 60);
		premium(true, par, 1, 1, linkingId + 50, 1, 2, 1000000, 1000, null);
		premium(true, money, 1, 1, linkingId + 60, 1, 9, 50000, 300, null);
	}

	private String flag(long linkingId, int sectionId) {
		return jdbc().queryForObject("SELECT TSL_ACTIVE_FLAG FROM T_TRN_SECTION_LOCATION_QUO WHERE TSL_POL_LINKING_ID = ? AND TSL_SEC_ID = ?",
				String.class, linkingId, sectionId);
	}

	private int chosen(long linkingId) {
		return jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_SECTIONS_QUO WHERE TPS_LINKING_ID = ?", Integer.class, linkingId);
	}

	@Test
	public void aSavedSectionIsDeletedWithItsLocationsAndPremiums() throws Exception {
		quote(13200);
		MockHttpServletResponse response = post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "13200",
				"data[0].isQuote", "true", "data[0].status", "6", "data[0].appFlow", "EDIT_QUO", "data[0].createdBy", "1", "data[1]", "8");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals(4, jdbc().queryForObject("SELECT SEC_STATUS FROM T_TRN_SECTION_DETAILS_QUO WHERE SEC_POLICY_ID = 13202", Integer.class)
				.intValue());
		assertEquals(4, jdbc().queryForObject("SELECT PRM_STATUS FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 13202", Integer.class).intValue());
		assertEquals("N", flag(13200, 8));
		assertEquals("Y", flag(13200, 1));
		assertEquals(1, chosen(13200));
	}

	private int status(long policyId, long basicRiskId, int coverCode) {
		return jdbc().queryForObject("SELECT PRM_STATUS FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = ? AND PRM_BASIC_RSK_ID = ? AND PRM_COV_CODE = ?",
				Integer.class, policyId, basicRiskId, coverCode).intValue();
	}

	@Test
	public void biLeavesTheParRowsAndSpecialCoversOfThePolicyRecordTheyShare() throws Exception {
		quote(13240);
		section(true, 13241, 2, 2, 1, 10);
		location(true, 13240, 1, 2, 13240, 13290);
		premium(true, 13241, 1, 1, 13290, 2, 2, 200000, 120, null);
		premium(true, 13241, 1, 99999, 0, 904, 2, 0, 20, null);
		MockHttpServletResponse response = post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "13240",
				"data[0].isQuote", "true", "data[0].status", "6", "data[0].appFlow", "EDIT_QUO", "data[0].createdBy", "1", "data[1]", "2");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals(4, status(13241, 13290, 2));
		assertEquals(6, status(13241, 13290, 1));
		assertEquals(6, status(13241, 0, 904));
		assertEquals("Y", jdbc().queryForObject("SELECT TSL_ACTIVE_FLAG FROM T_TRN_SECTION_LOCATION_QUO WHERE TSL_POL_LINKING_ID = 13240"
				+ " AND TSL_SEC_ID = 1", String.class));
	}

	@Test
	public void aMoneyLocationTakesOnlyTheRowsOnItsOwnCopyOfTheBuilding() throws Exception {
		// PAR (13251) and Money (13252) at buildings 13260 and 13270; Money's copy of each building, the basic risk of its
		// location row and premium rows, has the other one's id
		policy(true, 13251, 1, 13250, 2, 6, 13250);
		policy(true, 13252, 1, 13250, 9, 6, 13250);
		section(true, 13251, 1, 2, 1, 10);
		section(true, 13252, 8, 9, 1, 10);
		for (long[] building : new long[][] { { 13260, 13270 }, { 13270, 13260 } }) {
			location(true, 13250, 1, 1, building[0], building[0]);
			location(true, 13250, 1, 8, building[0], building[1]);
			premium(true, 13251, 1, 1, building[0], 1, 2, 1000000, 1000, null);
			jdbc().update("INSERT INTO T_TRN_GACC_BUILDING_QUO (GBD_ID, GBD_VALIDITY_START_DATE, GBD_POLICY_ID, GBD_BLD_ID, GBD_STATUS,"
					+ " GBD_VALIDITY_EXPIRY_DATE) VALUES (?, ?, 13252, ?, 6, ?)", building[1], VSD, building[0], VED);
			premium(true, 13252, 1, 8, building[1], 1, 9, 5000, 30, null);
		}
		MockHttpServletResponse response = post("DELETE_LOCATION", "userId", "1", "quote", "true", "sectionId", "8", "buildingId", "13260",
				"policy.polLinkingId", "13250", "policy.isQuote", "true", "policy.status", "6", "policy.appFlow", "EDIT_QUO",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1", "policy.riskDetails", "8");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals(4, status(13252, 13270, 1));
		assertEquals(6, status(13252, 13260, 1));
		assertEquals(6, status(13251, 13260, 1));
		assertEquals(6, status(13251, 13270, 1));
	}

	@Test
	public void aSectionNotSavedYetIsOnlyUnchosen() throws Exception {
		jdbc().update("INSERT INTO T_TRN_POLICY_SECTIONS_QUO (TPS_LINKING_ID, TPS_ENDT_NO, TPS_SEC_ID) VALUES (13210, 0, 1), (13210, 0, 9)");
		policy(true, 13211, 1, 13210, 2, 6, 13210);
		section(true, 13211, 1, 2, 1, 10);
		MockHttpServletResponse response = post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "13210",
				"data[0].isQuote", "true", "data[0].status", "6", "data[0].appFlow", "EDIT_QUO", "data[1]", "9");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals(1, chosen(13210));
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = 13210", Integer.class).intValue());
	}

	@Test
	public void aLocationLeavesOneSectionOrEverySectionWhenCascaded() throws Exception {
		quote(13220);
		MockHttpServletResponse response = post("DELETE_LOCATION", "userId", "1", "quote", "true", "sectionId", "8", "buildingId", "13220",
				"policy.polLinkingId", "13220", "policy.isQuote", "true", "policy.status", "6", "policy.appFlow", "EDIT_QUO",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1", "policy.riskDetails", "8");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals("N", flag(13220, 8));
		assertEquals("Y", flag(13220, 1));
		assertEquals(4, jdbc().queryForObject("SELECT PRM_STATUS FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 13222", Integer.class).intValue());
		response = post("DELETE_LOCATION", "userId", "1", "quote", "true", "sectionId", "8", "buildingId", "13220", "cascade", "true",
				"policy.polLinkingId", "13220", "policy.isQuote", "true", "policy.status", "6", "policy.appFlow", "EDIT_QUO",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1", "policy.riskDetails", "8");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals("N", flag(13220, 1));
	}

	@Test
	public void aPolicysSectionAndLocationAreDeletedInAnAmendment() throws Exception {
		policy(false, 13231, 0, 13230, 2, 1, 13230);
		policy(false, 13232, 0, 13230, 9, 1, 13230);
		section(false, 13231, 1, 2, 0, 10);
		section(false, 13232, 8, 9, 0, 10);
		location(false, 13230, 0, 1, 13230, 13280);
		location(false, 13230, 0, 8, 13230, 13290);
		premium(false, 13231, 0, 1, 13280, 1, 2, 1000000, 1000, null);
		premium(false, 13232, 0, 1, 13290, 1, 9, 50000, 300, null);
		MockHttpServletResponse response = post("DELETE_LOCATION", "userId", "1", "quote", "false", "sectionId", "1", "buildingId", "13230",
				"policy.polLinkingId", "13230", "policy.isQuote", "false", "policy.status", "1", "policy.appFlow", "AMEND_POL",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1", "policy.riskDetails", "8");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals("N", jdbc().queryForObject("SELECT TSL_ACTIVE_FLAG FROM T_TRN_SECTION_LOCATION WHERE TSL_POL_LINKING_ID = 13230"
				+ " AND TSL_SEC_ID = 1", String.class));
		response = post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "13230", "data[0].isQuote", "false",
				"data[0].status", "1", "data[0].appFlow", "AMEND_POL", "data[0].createdBy", "1", "data[1]", "8");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals(4, jdbc().queryForObject("SELECT SEC_STATUS FROM T_TRN_SECTION_DETAILS WHERE SEC_POLICY_ID = 13232", Integer.class)
				.intValue());
		assertEquals(4, jdbc().queryForObject("SELECT PRM_STATUS FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = 13232", Integer.class).intValue());
	}
}
