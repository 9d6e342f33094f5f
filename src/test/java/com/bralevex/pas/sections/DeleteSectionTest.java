/*
 * Drives the DELETE_SELECTED_RISK_SECTION and DELETE_LOCATION jobs against quote and policy rows
 * built with the inherited fixture helpers, then reads the tables back over JDBC. Each test seeds
 * its own range of linking and policy ids (13200, 13240, 13250 and so on), so its rows stay apart
 * from the other tests' rows. A deleted row shows up as status 4 on section and premium rows,
 * while untouched quote rows keep 6. A deleted location shows up as an N active flag on its
 * section-location row, and an unchosen section as one fewer chosen-section row. The local helpers
 * quote, flag, chosen, status and column build the common two-section quote and read single values
 * or whole columns back.
 */
package com.bralevex.pas.sections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Inherits post, json, jdbc and the policy, section, location and premium row builders, whose
 * first argument picks the quote tables (true, the _QUO tables) or the policy tables (false).
 */
public class DeleteSectionTest extends SectionJobTest {

	/** A quote (linking id L) with PAR (section 1, class 2) and Money (section 8, class 9) at building L. */
	private void quote(long linkingId) {
		// Ids are derived from L. For L = 13200 the PAR policy record is 13201 and Money's is
		// 13202, and the asserts read those numbers.
		long par = linkingId + 1, money = linkingId + 2;
		policy(true, par, 1, linkingId, 2, 6, linkingId);
		policy(true, money, 1, linkingId, 9, 6, linkingId);
		// Marks sections 1 and 8 as chosen at endorsement 0, so chosen() starts at 2 and drops to
		// 1 once a section is unchosen.
		jdbc().update("INSERT INTO T_TRN_POLICY_SECTIONS_QUO (TPS_LINKING_ID, TPS_ENDT_NO, TPS_SEC_ID) VALUES (?, 0, 1), (?, 0, 8)", linkingId,
				linkingId);
		section(true, par, 1, 2, 1, 10);
		section(true, money, 8, 9, 1, 10);
		// Both section-location rows sit at building L, but PAR's basic risk is L + 50 and Money's
		// is L + 60.
		location(true, linkingId, 1, 1, linkingId, linkingId + 50);
		location(true, linkingId, 1, 8, linkingId, linkingId + 60);
		// Premium arguments as status() reads them: policy record, endorsement, basic risk code,
		// basic risk id, cover code, class, sum insured, premium. PAR's row is keyed at L + 50 and
		// Money's at L + 60, matching their location rows, so a deletion can tell one section's
		// rows from the other's.
		premium(true, par, 1, 1, linkingId + 50, 1, 2, 1000000, 1000, null);
		premium(true, money, 1, 1, linkingId + 60, 1, 9, 50000, 300, null);
	}

	/**
	 * Reads the active flag of one section's location row on the quote. Spring's queryForObject
	 * throws unless exactly one row matches, so each caller keeps a single location row per
	 * section here.
	 */
	private String flag(long linkingId, int sectionId) {
		return jdbc().queryForObject("SELECT TSL_ACTIVE_FLAG FROM T_TRN_SECTION_LOCATION_QUO WHERE TSL_POL_LINKING_ID = ? AND TSL_SEC_ID = ?",
				String.class, linkingId, sectionId);
	}

	/**
	 * Counts the chosen-section rows of a linking id over every endorsement.
	 */
	private int chosen(long linkingId) {
		return jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_SECTIONS_QUO WHERE TPS_LINKING_ID = ?", Integer.class, linkingId);
	}

	@Test
	public void aSavedSectionIsDeletedWithItsLocationsAndPremiums() throws Exception {
		quote(13200);
		// data[0] carries the policy bean and data[1] the section to delete, here Money (8).
		MockHttpServletResponse response = post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "13200",
				"data[0].isQuote", "true", "data[0].status", "6", "data[0].appFlow", "EDIT_QUO", "data[0].createdBy", "1", "data[1]", "8");
		// The response body is the assertion message, so a failure shows the job's own error text.
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Money's record 13202 has its section and premium rows moved to status 4. PAR's location
		// keeps Y, and only PAR's chosen-section row is left.
		assertEquals(4, jdbc().queryForObject("SELECT SEC_STATUS FROM T_TRN_SECTION_DETAILS_QUO WHERE SEC_POLICY_ID = 13202", Integer.class)
				.intValue());
		assertEquals(4, jdbc().queryForObject("SELECT PRM_STATUS FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 13202", Integer.class).intValue());
		assertEquals("N", flag(13200, 8));
		assertEquals("Y", flag(13200, 1));
		assertEquals(1, chosen(13200));
	}

	/**
	 * Reads one premium row's status by policy record, basic risk id and cover code. These are the
	 * fifth and sixth arguments of premium() plus its policy record.
	 */
	private int status(long policyId, long basicRiskId, int coverCode) {
		return jdbc().queryForObject("SELECT PRM_STATUS FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = ? AND PRM_BASIC_RSK_ID = ? AND PRM_COV_CODE = ?",
				Integer.class, policyId, basicRiskId, coverCode).intValue();
	}

	@Test
	public void biLeavesTheParRowsAndSpecialCoversOfThePolicyRecordTheyShare() throws Exception {
		quote(13240);
		// BI (section 2) is put on PAR's own policy record 13241, so BI and PAR share that
		// record's premium rows.
		section(true, 13241, 2, 2, 1, 10);
		location(true, 13240, 1, 2, 13240, 13290);
		// quote(13240) keys PAR's cover 1 row at 13240 + 50 = 13290, so this BI cover 2 row sits
		// at the same basic risk id. Only the cover code tells the two apart.
		premium(true, 13241, 1, 1, 13290, 2, 2, 200000, 120, null);
		// A special cover 904 of record 13241, with basic risk code 99999 and id 0, which no
		// section's location keys.
		premium(true, 13241, 1, 99999, 0, 904, 2, 0, 20, null);
		MockHttpServletResponse response = post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "13240",
				"data[0].isQuote", "true", "data[0].status", "6", "data[0].appFlow", "EDIT_QUO", "data[0].createdBy", "1", "data[1]", "2");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// BI's cover 2 row goes to 4, while PAR's cover 1 row at the same basic risk and the 904
		// row keep 6 because PAR is still on the record.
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
		// Two buildings with their ids swapped. PAR's location and premium at building[0] use
		// building[0] as basic risk, while Money's location row at building[0] names building[1].
		// So Money at 13260 is keyed by 13270, and at 13270 by 13260.
		for (long[] building : new long[][] { { 13260, 13270 }, { 13270, 13260 } }) {
			location(true, 13250, 1, 1, building[0], building[0]);
			location(true, 13250, 1, 8, building[0], building[1]);
			premium(true, 13251, 1, 1, building[0], 1, 2, 1000000, 1000, null);
			// Money's copy of building[0] is a building row with id building[1] that points at
			// building[0] through GBD_BLD_ID.
			jdbc().update("INSERT INTO T_TRN_GACC_BUILDING_QUO (GBD_ID, GBD_VALIDITY_START_DATE, GBD_POLICY_ID, GBD_BLD_ID, GBD_STATUS,"
					+ " GBD_VALIDITY_EXPIRY_DATE) VALUES (?, ?, 13252, ?, 6, ?)", building[1], VSD, building[0], VED);
			// Money's premium at that copy uses basic risk code 8 and basic risk id building[1].
			premium(true, 13252, 1, 8, building[1], 1, 9, 5000, 30, null);
		}
		// Deletes only Money's location (section 8) at building 13260.
		MockHttpServletResponse response = post("DELETE_LOCATION", "userId", "1", "quote", "true", "sectionId", "8", "buildingId", "13260",
				"policy.polLinkingId", "13250", "policy.isQuote", "true", "policy.status", "6", "policy.appFlow", "EDIT_QUO",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1", "policy.riskDetails", "8");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Building 13260's Money copy is 13270, so only Money's row at basic risk 13270 goes to 4.
		// Money's row at 13260 belongs to building 13270's copy and keeps 6, as do both PAR rows.
		assertEquals(4, status(13252, 13270, 1));
		assertEquals(6, status(13252, 13260, 1));
		assertEquals(6, status(13251, 13260, 1));
		assertEquals(6, status(13251, 13270, 1));
	}

	@Test
	public void aSectionNotSavedYetIsOnlyUnchosen() throws Exception {
		// Section 9 is chosen, but only PAR (section 1) has policy and section rows saved.
		jdbc().update("INSERT INTO T_TRN_POLICY_SECTIONS_QUO (TPS_LINKING_ID, TPS_ENDT_NO, TPS_SEC_ID) VALUES (13210, 0, 1), (13210, 0, 9)");
		policy(true, 13211, 1, 13210, 2, 6, 13210);
		section(true, 13211, 1, 2, 1, 10);
		// No createdBy is sent here, unlike the deletions of saved sections.
		MockHttpServletResponse response = post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "13210",
				"data[0].isQuote", "true", "data[0].status", "6", "data[0].appFlow", "EDIT_QUO", "data[1]", "9");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Only section 9's chosen-section row goes, and the single policy row under 13210 is still
		// there.
		assertEquals(1, chosen(13210));
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = 13210", Integer.class).intValue());
	}

	@Test
	public void aLocationLeavesOneSectionOrEverySectionWhenCascaded() throws Exception {
		// Linking id 13220, so PAR is 13221 and Money is 13222, both located at building 13220.
		quote(13220);
		MockHttpServletResponse response = post("DELETE_LOCATION", "userId", "1", "quote", "true", "sectionId", "8", "buildingId", "13220",
				"policy.polLinkingId", "13220", "policy.isQuote", "true", "policy.status", "6", "policy.appFlow", "EDIT_QUO",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1", "policy.riskDetails", "8");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Without cascade only Money's location row turns N and only Money's premium goes to 4.
		assertEquals("N", flag(13220, 8));
		assertEquals("Y", flag(13220, 1));
		assertEquals(4, jdbc().queryForObject("SELECT PRM_STATUS FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 13222", Integer.class).intValue());
		// The same request with cascade=true now also turns PAR's location at the shared building
		// inactive.
		response = post("DELETE_LOCATION", "userId", "1", "quote", "true", "sectionId", "8", "buildingId", "13220", "cascade", "true",
				"policy.polLinkingId", "13220", "policy.isQuote", "true", "policy.status", "6", "policy.appFlow", "EDIT_QUO",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1", "policy.riskDetails", "8");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals("N", flag(13220, 1));
	}

	/**
	 * Renders a one-column result with List.toString, for example "[4, 4]", so the count, order
	 * and values are checked in one string.
	 */
	private String column(String sql) {
		return jdbc().queryForList(sql, String.class).toString();
	}

	/** WC keys each employee type's rows by its own unnamed person row at the building; the location row keeps the last one. */
	@Test
	public void aWcLocationTakesTheRowsOfEveryEmployeeType() throws Exception {
		policy(true, 13701, 1, 13700, 8, 6, 13700);
		section(true, 13701, 7, 8, 1, 10);
		// The location row's basic risk is 13712, the second of the two person rows inserted
		// below.
		location(true, 13700, 1, 7, 13700, 13712);
		// Two unnamed person rows at building 13700. Each has a premium with basic risk code 21,
		// keyed by its own person id.
		for (long person : new long[] { 13711, 13712 }) {
			jdbc().update("INSERT INTO T_TRN_WCTPL_UNNAMED_PERSON_QUO (WUP_ID, WUP_VALIDITY_START_DATE, WUP_POLICY_ID, WUP_BLD_ID)"
					+ " VALUES (?, ?, 13701, 13700)", person, VSD);
			premium(true, 13701, 1, 21, person, 1, 8, 40000, 500, null);
		}
		MockHttpServletResponse response = post("DELETE_LOCATION", "userId", "1", "quote", "true", "sectionId", "7", "buildingId", "13700",
				"policy.polLinkingId", "13700", "policy.isQuote", "true", "policy.status", "6", "policy.appFlow", "EDIT_QUO",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "7");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Both premiums go to 4, including the one at 13711 that the location row does not name.
		assertEquals("[4, 4]", column("SELECT PRM_STATUS FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 13701"));
	}

	@Test
	public void biDeletedLastTakesTheSpecialCoversOfItsPolicyRecord() throws Exception {
		// quote(13720) gives PAR 13721 and Money 13722.
		quote(13720);
		section(true, 13721, 2, 2, 1, 10);
		// A 904 special cover on record 13721, shared by PAR and the BI section added above.
		premium(true, 13721, 1, 99999, 0, 904, 2, 0, 20, null);
		// Deletes PAR and then BI, each in its own request that must answer 200.
		for (String sectionId : new String[] { "1", "2" })
			assertEquals(200, post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "13720", "data[0].isQuote", "true",
					"data[0].status", "6", "data[0].appFlow", "EDIT_QUO", "data[0].createdBy", "1", "data[1]", sectionId).getStatus());
		// With no section left on 13721, its 904 row goes to 4. When PAR stays on the record, as
		// in the BI test above, it keeps 6.
		assertEquals(4, status(13721, 0, 904));
	}

	/** On a policy the deleted state is the amendment's own version: the rows of endorsement 0 stay as they were, ended. */
	@Test
	public void aPolicysSectionAndLocationAreDeletedInAnAmendment() throws Exception {
		// Policy tables at endorsement 0 with status 1, in the AMEND_POL flow: PAR and BI on
		// 13231, Money on 13232.
		policy(false, 13231, 0, 13230, 2, 1, 13230);
		policy(false, 13232, 0, 13230, 9, 1, 13230);
		section(false, 13231, 1, 2, 0, 10);
		section(false, 13231, 2, 2, 0, 10);
		section(false, 13232, 8, 9, 0, 10);
		location(false, 13230, 0, 1, 13230, 13280);
		location(false, 13230, 0, 8, 13230, 13290);
		premium(false, 13231, 0, 1, 13280, 1, 2, 1000000, 1000, null);
		premium(false, 13231, 0, 1, 13280, 2, 2, 200000, 120, null);
		// A special cover 904 on record 13231 with premium 8.38.
		premium(false, 13231, 0, 99999, 0, 904, 2, 0, 8.38, null);
		premium(false, 13232, 0, 1, 13290, 1, 9, 50000, 300, null);
		// Deletes PAR's location (section 1) at building 13230 as an amendment of the policy.
		MockHttpServletResponse response = post("DELETE_LOCATION", "userId", "1", "quote", "false", "sectionId", "1", "buildingId", "13230",
				"policy.polLinkingId", "13230", "policy.isQuote", "false", "policy.status", "1", "policy.appFlow", "AMEND_POL",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1", "policy.riskDetails", "8");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Two rows now: endorsement 0 keeps Y and the amendment's new version is N.
		assertEquals("[Y, N]", column("SELECT TSL_ACTIVE_FLAG FROM T_TRN_SECTION_LOCATION WHERE TSL_POL_LINKING_ID = 13230 AND TSL_SEC_ID = 1"
				+ " ORDER BY TSL_POL_ENDT_NO"));
		// Deletes Money, then PAR, then BI, so BI is the last section on record 13231.
		for (String sectionId : new String[] { "8", "1", "2" }) {
			response = post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "13230", "data[0].isQuote", "false",
					"data[0].status", "1", "data[0].appFlow", "AMEND_POL", "data[0].createdBy", "1", "data[1]", sectionId);
			assertEquals(response.getContentAsString(), 200, response.getStatus());
		}
		// Money's section row at endorsement 0 keeps 6, and the amendment's version holds 4.
		assertEquals("[6, 4]", column("SELECT SEC_STATUS FROM T_TRN_SECTION_DETAILS WHERE SEC_POLICY_ID = 13232 ORDER BY SEC_ENDT_ID"));
		// Money's premium keeps 300 at endorsement 0 and is 0 in the amendment's version.
		assertEquals("[300.000000, 0.000000]", column("SELECT PRM_PREMIUM FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = 13232 ORDER BY PRM_ENDT_ID"));
		// BI went last: the special covers of its policy record with it
		assertEquals("[6, 4]", column("SELECT PRM_STATUS FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = 13231 AND PRM_COV_CODE = 904 ORDER BY PRM_ENDT_ID"));
	}
}
