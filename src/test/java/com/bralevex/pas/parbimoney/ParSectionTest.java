/*
 * Drives the PAR section (section 1) through posted service names and checks the results by SQL on
 * the quote or policy tables and by the loads and premium summary. The tests cover saves, edits
 * and validation, the buildings in force per endorsement, a rename reaching the Money copy,
 * sections deleted and chosen again, and amendments that prorate or keep earned premiums. Each
 * test makes its quote under its own linking id and issues it with GET_POLICY_NUMBER before any
 * amendment. The private helpers build the long save forms that several tests repeat, varying only
 * the ids, names, sums and premiums.
 */
package com.bralevex.pas.parbimoney;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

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
		// The building id comes back as text: it is posted as is in forms and converted with
		// Long.valueOf for SQL parameters.
		String bldId = saveParLocation(14000L, "Tower A");
		assertEquals("Tower A", jdbc().queryForObject("SELECT BLD_E_NAME FROM T_TRN_BUILDING_QUO WHERE BLD_ID = ?", String.class, Long.valueOf(bldId)));
		// All premium rows of the quote sum to 300, the same figure the section load answers as
		// the location premium below.
		assertEquals(300, jdbc().queryForObject("SELECT SUM(PRM_PREMIUM) FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 14000", Integer.class).intValue());
		// the additional cover (code 3), opted, is a premium row on the building
		assertEquals(100000, jdbc().queryForObject("SELECT PRM_SUM_INSURED FROM T_TRN_PREMIUM_QUO WHERE PRM_RSK_ID = ? AND PRM_COV_CODE = 3",
				Integer.class, Long.valueOf(bldId)).intValue());
		// The save writes exactly one policy condition row for this quote.
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_CONDITION_QUO WHERE TPC_POLICY_ID = 14000", Integer.class).intValue());

		// The first risk detail of the load holds the locations, and its first entry is this
		// building with its 500000 cover.
		JsonNode section = json(post("PAR_LOAD_SERVICE", "userId", "1", "polLinkingId", "14000", "endtId", "0", "sectionId", "1", "quote", "true", "appFlow", "EDIT_QUO"))
				.get("output").get("riskDetails").get(0);
		JsonNode par = section.get("riskGroupDetails").elements().next();
		assertEquals(500000, par.get("bldCover").asInt());
		assertEquals(300, par.get("premium").get("premiumAmt").asInt());
		assertEquals(100000, par.get("covers").get("propertyCoversDetails").get(0).get("cover").asInt());
		assertEquals(1, par.get("covers").get("propertyCoversDetails").get(0).get("coverOpted").asInt());

		// One location was saved, so PAR_BLD_SERVICE answers one building.
		JsonNode buildings = json(post("PAR_BLD_SERVICE", "userId", "1", "polLinkingId", "14000", "endtId", "0", "quote", "true", "appFlow", "EDIT_QUO"))
				.get("output").get("riskDetails").get(0).get("riskGroupDetails");
		assertEquals(1, buildings.size());
	}

	/** A policy's buildings at an endorsement: while an amendment is pending, those issued at 0, the amended ones at the amendment's. */
	@Test
	public void aPolicysBuildingsAreThoseInForceAtTheEndorsementPosted() throws Exception {
		insertQuote(14008L);
		// Both locations start at the 500000 building cover the first test reads back.
		String forge = saveParLocation(14008L, "Forge");
		String store = saveParLocation(14008L, "Store");
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "14008", "quoteNo", "14008").getStatus());
		// An amendment from 01-07-2026 lowers Forge's cover to 480000 and opens endorsement 1.
		assertEquals(200, post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", "14008", "quoteNo", "14008", "isQuote", "false", "status", "1",
				"appFlow", "AMEND_POL", "scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-01-2026", "polExpiryDate", "31-12-2026",
				"endEffectiveDate", "01-07-2026", "sectionId", "1", "locationId", forge, "location.address.buildingName", "Forge", "details.bldCover",
				"480000", "details.bldPremium.premiumAmt", "250").getStatus());
		// Store is deleted in the same amendment, so it has no entry at endorsement 1.
		assertEquals(200, post("DELETE_LOCATION", "userId", "1", "quote", "false", "sectionId", "1", "buildingId", store, "policy.polLinkingId",
				"14008", "policy.isQuote", "false", "policy.status", "1", "policy.appFlow", "AMEND_POL", "policy.premiumVO.premiumAmt", "0",
				"policy.riskDetails", "1").getStatus());
		List<String> buildings = new ArrayList<String>();
		// Loads endorsements 0 and 1 in turn and labels each building by comparing its basicRiskId
		// with Forge's id; any other id is labelled Store.
		for (int endtId = 0; endtId < 2; endtId++) {
			for (JsonNode par : json(post("PAR_BLD_SERVICE", "userId", "1", "polLinkingId", "14008", "endtId", "" + endtId, "quote", "false",
					"appFlow", "VIEW_POL")).get("output").get("riskDetails").get(0).get("riskGroupDetails")) {
				buildings.add(endtId + " " + (par.get("basicRiskId").asText().equals(forge) ? "Forge " : "Store ") + par.get("bldCover").asInt());
			}
		}
		// Sorting keeps the check independent of the order in which the service answers.
		Collections.sort(buildings);
		// Endorsement 0 still shows both issued buildings at 500000, and endorsement 1 shows Forge
		// alone at its amended 480000.
		assertEquals("[0 Forge 500000, 0 Store 500000, 1 Forge 480000]", buildings.toString());
	}

	/** The basic cover (code 1) is a content row with a premium row each: its id is none of the buildings', so an edit finds one row. */
	@Test
	public void aBasicCoversContentIdMeetsNoBuildingId() throws Exception {
		insertQuote(14004L);
		// The form has no locationId, so the save creates the location and one basic cover of
		// 100000 with premium 50.
		String[] save = { "userId", "1", "polLinkingId", "14004", "quoteNo", "14004", "isQuote", "true", "status", "6", "appFlow", "EDIT_QUO",
				"scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-01-2026", "sectionId", "1", "location.address.buildingName",
				"Dune House", "details.bldCover", "500000", "details.bldPremium.premiumAmt", "250",
				"details.covers.propertyCoversDetails[0].coverCode", "1", "details.covers.propertyCoversDetails[0].coverType", "0",
				"details.covers.propertyCoversDetails[0].coverSubType", "0", "details.covers.propertyCoversDetails[0].riskCode", "2",
				"details.covers.propertyCoversDetails[0].riskType", "1", "details.covers.propertyCoversDetails[0].cover", "100000",
				"details.covers.propertyCoversDetails[0].premium.premiumAmt", "50" };
		assertEquals(200, post("PAR_SAVE_SERVICE", save).getStatus());
		// queryForMap fails unless exactly one row matches, so this also checks that a single
		// content row was written.
		Map<String, Object> ids = jdbc().queryForMap("SELECT CNT_CONTENT_ID, CNT_BASIC_RISK_ID FROM T_TRN_CONTENT_QUO WHERE CNT_POLICY_ID = 14004");
		// Counting buildings with the content id as BLD_ID must give 0.
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_BUILDING_QUO WHERE BLD_ID = ?", Integer.class, ids.get("CNT_CONTENT_ID"))
				.intValue());
		// Arrays.copyOf pads the form with four nulls. They are filled with the location id (the
		// content's basic risk id, the building) and the cover id, so the same form now edits the
		// rows it created.
		String[] edit = Arrays.copyOf(save, save.length + 4);
		edit[save.length] = "locationId";
		edit[save.length + 1] = String.valueOf(ids.get("CNT_BASIC_RISK_ID"));
		edit[save.length + 2] = "details.covers.propertyCoversDetails[0].coverId";
		edit[save.length + 3] = String.valueOf(ids.get("CNT_CONTENT_ID"));
		MockHttpServletResponse response = post("PAR_SAVE_SERVICE", edit);
		assertEquals(response.getContentAsString(), 200, response.getStatus());
	}

	@Test
	public void aBuildingNameWithDigitsOrNoneIsRejected() throws Exception {
		// No quote is inserted for 14001, and only the first error key is read.
		MockHttpServletResponse response = post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", "14001", "isQuote", "true", "sectionId", "1",
				"location.address.buildingName", "Tower 2");
		assertEquals(400, response.getStatus());
		assertEquals("pas.par.buildingName.invalid", json(response).get("errorKeys").get(0).asText());
		// This post leaves out the building name field altogether, and only the error key is
		// checked, not the status.
		response = post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", "14001", "isQuote", "true", "sectionId", "1");
		assertEquals("pas.par.buildingName.required", json(response).get("errorKeys").get(0).asText());
	}

	@Test
	public void aCoverClearedOnTheNextSaveIsRemoved() throws Exception {
		insertQuote(14002L);
		String bldId = saveParLocation(14002L, "Annex");
		// Posts code 3 again with cover 0, addressed by the building id as coverId, through
		// NEWPAR_SAVE_SERVICE.
		MockHttpServletResponse response = post("NEWPAR_SAVE_SERVICE", "userId", "1", "polLinkingId", "14002", "quoteNo", "14002", "isQuote",
				"true", "status", "6", "appFlow", "EDIT_QUO", "scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-01-2026",
				"sectionId", "1", "policyId", "14002", "locationId", bldId, "location.address.buildingName", "Annex", "details.bldCover", "500000",
				"details.bldDeductibles", "1000", "details.bldPremium.premiumAmt", "250", "details.covers.propertyCoversDetails[0].coverId",
				bldId, "details.covers.propertyCoversDetails[0].coverCode", "3", "details.covers.propertyCoversDetails[0].coverType", "0",
				"details.covers.propertyCoversDetails[0].coverSubType", "0", "details.covers.propertyCoversDetails[0].riskCode", "2",
				"details.covers.propertyCoversDetails[0].riskType", "1", "details.covers.propertyCoversDetails[0].cover", "0");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Rows in status 4 are not counted, so the cleared cover may stay as such a row, but no
		// other status may remain.
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_PREMIUM_QUO WHERE PRM_RSK_ID = ? AND PRM_COV_CODE = 3 AND PRM_STATUS <> 4",
				Integer.class, Long.valueOf(bldId)).intValue());
		// The answered location premium is 250, the building premium posted in this form.
		assertEquals(250, json(response).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next().get("premium")
				.get("premiumAmt").asInt());
	}

	/** A PAR save that renames the building at a location of the quote or (in an amendment) policy. */
	private MockHttpServletResponse renameBuilding(long linkingId, boolean quote, String bldId, String name) throws Exception {
		// Quote saves go with status 6 and EDIT_QUO, policy saves with status 1 and AMEND_POL, and
		// the form always carries a cover of 500000 with deductible 1000.
		return post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", String.valueOf(linkingId), "quoteNo", String.valueOf(linkingId),
				"isQuote", String.valueOf(quote), "status", quote ? "6" : "1", "appFlow", quote ? "EDIT_QUO" : "AMEND_POL", "scheme.id", "1",
				"scheme.tariffCode", "1", "scheme.effDate", "01-01-2026", "polExpiryDate", "31-12-2026", "endEffectiveDate", "01-07-2026",
				"sectionId", "1", "locationId", bldId, "premiumVO.premiumAmt", "0", "authInfoVO.createdBy", "1", "location.address.buildingName",
				name, "details.bldCover", "500000", "details.bldDeductibles", "1000", "details.bldPremium.premiumAmt", "250");
	}

	@Test
	public void aChangedBuildingReachesTheMoneyCopyAtItsLocationOnly() throws Exception {
		insertQuote(14003L);
		String palm = saveParLocation(14003L, "Palm Court");
		String souk = saveParLocation(14003L, "Gold Souk");
		// Money saved at both locations gives two Money building rows, one per PAR building.
		assertEquals(200, postMoney("NEW_SAVE_MONEY_SECTION_SVC", 14003L, palm).getStatus());
		assertEquals(200, postMoney("NEW_SAVE_MONEY_SECTION_SVC", 14003L, souk).getStatus());
		MockHttpServletResponse response = renameBuilding(14003L, true, palm, "Palm Court Annex");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		String copy = "SELECT GBD_E_NAME FROM T_TRN_GACC_BUILDING_QUO WHERE GBD_BLD_ID = ?";
		// Only the renamed building's Money row takes the new name, and the other keeps Gold Souk.
		assertEquals("Palm Court Annex", jdbc().queryForObject(copy, String.class, Long.valueOf(palm)));
		assertEquals("Gold Souk", jdbc().queryForObject(copy, String.class, Long.valueOf(souk)));

		// the same rows as a policy in force: an amendment ends the Money copy and a new version carries the name
		String[][] tables = { { "T_TRN_POLICY", "POL_POLICY_ID" }, { "T_TRN_SECTION_DETAILS", "SEC_POLICY_ID" },
				{ "T_TRN_BUILDING", "BLD_POLICY_ID" }, { "T_TRN_CONTENT", "CNT_POLICY_ID" }, { "T_TRN_PREMIUM", "PRM_POLICY_ID" },
				{ "T_TRN_GACC_BUILDING", "GBD_POLICY_ID" } };
		// INSERT … SELECT * copies each quote table into its policy table column for column, so
		// each pair must list the same columns in the same order.
		for (String[] table : tables) {
			jdbc().update("INSERT INTO " + table[0] + " SELECT * FROM " + table[0] + "_QUO WHERE " + table[1]
					+ " IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = 14003)");
		}
		// Section-location rows are keyed by linking id rather than policy id, so they are copied
		// apart from the loop.
		jdbc().update("INSERT INTO T_TRN_SECTION_LOCATION SELECT * FROM T_TRN_SECTION_LOCATION_QUO WHERE TSL_POL_LINKING_ID = 14003");
		// Puts the policy in status 1 and uses the linking id as its policy number.
		jdbc().update("UPDATE T_TRN_POLICY SET POL_STATUS = 1, POL_POLICY_NO = POL_LINKING_ID WHERE POL_LINKING_ID = 14003");
		jdbc().update("UPDATE T_TRN_BUILDING SET BLD_STATUS = 1 WHERE BLD_POLICY_ID = 14003");
		jdbc().update("UPDATE T_TRN_GACC_BUILDING SET GBD_STATUS = 1 WHERE GBD_BLD_ID IN (?, ?)", Long.valueOf(palm), Long.valueOf(souk));
		// The same kind of rename, now as an amendment from 01-07-2026 on the policy rows.
		response = renameBuilding(14003L, false, palm, "Palm Court Tower");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Ordered by validity start, the first row is the version from before the amendment.
		List<Map<String, Object>> versions = jdbc().queryForList("SELECT GBD_E_NAME, GBD_STATUS, GBD_VALIDITY_START_DATE, GBD_VALIDITY_EXPIRY_DATE"
				+ " FROM T_TRN_GACC_BUILDING WHERE GBD_BLD_ID = ? ORDER BY GBD_VALIDITY_START_DATE", Long.valueOf(palm));
		assertEquals(2, versions.size());
		assertEquals("Palm Court Annex", versions.get(0).get("GBD_E_NAME"));
		// The old version expires exactly where the new one starts, leaving no gap.
		assertEquals(versions.get(1).get("GBD_VALIDITY_START_DATE"), versions.get(0).get("GBD_VALIDITY_EXPIRY_DATE"));
		assertEquals("Palm Court Tower", versions.get(1).get("GBD_E_NAME"));
		// The new version carries status 6, not the 1 set on the copied row.
		assertEquals(6, ((Number) versions.get(1).get("GBD_STATUS")).intValue());
	}

	/**
	 * PAR deleted from a quote whose Money stays at its building, chosen again and saved there: its building premium and its record's special
	 * covers are written again, so the load, the summary (with the loading) and the policy carry the new figures (the rows stayed deleted:
	 * the load answered premium 0, the summary PAR 0 / 0).
	 */
	@Test
	public void parChosenAgainAfterItsDeleteIsSavedAtItsBuilding() throws Exception {
		insertQuote(14006L);
		String bldId = saveParLocation(14006L, "Sea View");
		assertEquals(200, postMoney("NEW_SAVE_MONEY_SECTION_SVC", 14006L, bldId).getStatus());
		// Chooses sections 1 and 8 at endorsement 0, and the same form is passed on to choose PAR
		// again after its delete.
		String[] choose = { "userId", "1", "policyLinkingId", "14006", "endorsementNo", "0", "selectedSec", "1", "selectedSec", "8" };
		assertEquals(200, post("SAVE_SELECTED_RISK_SECTIONS", choose).getStatus());
		deleteAndChooseAgain(choose, "1");
		// Saved again at the same building with cover 260000 and building premium 130.
		assertEquals(200, post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", "14006", "quoteNo", "14006", "isQuote", "true", "status", "6",
				"appFlow", "EDIT_QUO", "scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-01-2026", "sectionId", "1", "locationId",
				bldId, "premiumVO.premiumAmt", "0", "authInfoVO.createdBy", "1", "location.address.buildingName", "Sea View", "details.bldCover",
				"260000", "details.bldPremium.premiumAmt", "130").getStatus());
		assertEquals(130, loadSection(14006L, 1).get("premium").get("premiumAmt").asInt());
		// Asks for the summary with a 10 percent loading and reads the first location of the first
		// section.
		JsonNode par = json(post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "14006", "isQuote", "true", "endtId", "0",
				"status", "6", "appFlow", "EDIT_QUO", "polVATCode", "1", "scheme.schemeCode", "1", "premiumVO.discOrLoadPerc", "10"))
				.get("output").get("prmSummarySec").get(0).get("prmSummarySec").get(0);
		assertEquals("260000 130", par.get("coverSiAmt").asInt() + " " + par.get("coverPrmAmt").asInt());
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "14006", "quoteNo", "14006").getStatus());
		// 13.00 is 10 percent of 130, matching the loading posted to the summary. ORDER BY 1 sorts
		// the text, so cover 1 comes first.
		assertEquals("[1 130.00, 901 13.00]", jdbc().queryForList("SELECT PRM_COV_CODE || ' ' || CAST(PRM_PREMIUM AS DECIMAL(9, 2)) FROM"
				+ " T_TRN_PREMIUM WHERE PRM_POLICY_ID = 14006 AND PRM_COV_CODE IN (1, 901) ORDER BY 1", String.class).toString());
	}

	/**
	 * PAR deleted from the record it shares with BI, chosen again and saved with a new content cover, then BI deleted while PAR stays:
	 * the load answers the new cover alone and the policy holds no row of either delete (the content cover and BI's consequential loss
	 * and work sheet stayed in force: the load answered both covers, the policy held them).
	 */
	@Test
	public void parOrBiDeletedFromTheirSharedRecordLeaveNoRowInForce() throws Exception {
		insertQuote(14007L);
		// Sections 1 and 2 are chosen, so PAR and BI share the record.
		String[] choose = { "userId", "1", "policyLinkingId", "14007", "endorsementNo", "0", "selectedSec", "1", "selectedSec", "2" };
		assertEquals(200, post("SAVE_SELECTED_RISK_SECTIONS", choose).getStatus());
		// Empty location and content ids create the Harbour location and its content cover at
		// premium 40.
		assertEquals(200, saveWithContents(14007L, true, "", "", "40").getStatus());
		// The new building is the one with the largest id for this policy.
		String bldId = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = 14007", String.class);
		assertEquals(200, saveBI(14007L, bldId, "basicSectionId[0]", "1", "basicPolicyId[0]", "14007").getStatus());
		deleteAndChooseAgain(choose, "1");
		// Saved at the same building with an empty content id, so a new content cover is written
		// at premium 50.
		assertEquals(200, saveWithContents(14007L, true, bldId, "", "50").getStatus());
		JsonNode par = loadSection(14007L, 1);
		// 520000 matches the 500000 building cover plus the 20000 content cover, with a single
		// cover listed.
		assertEquals("520000 1", par.get("sumInsured").asInt() + " " + par.get("covers").get("propertyCoversDetails").size());
		// data[0] carries the quote context and data[1] names the section to delete, here 2.
		assertEquals(200, post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "14007", "data[0].isQuote", "true",
				"data[0].status", "6", "data[0].appFlow", "EDIT_QUO", "data[0].createdBy", "1", "data[1]", "2").getStatus());
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "14007", "quoteNo", "14007").getStatus());
		// After issue the policy holds one content row, the new cover, and no consequential loss
		// or work sheet row.
		assertEquals("1 0 0", jdbc().queryForObject("SELECT (SELECT COUNT(*) FROM T_TRN_CONTENT WHERE CNT_POLICY_ID = 14007) || ' ' || (SELECT"
				+ " COUNT(*) FROM T_TRN_CONSEQUENTIAL_LOSS WHERE COL_POLICY_ID = 14007) || ' ' || (SELECT COUNT(*) FROM T_TRN_COL_WORK_SHEET WHERE"
				+ " CWS_POLICY_ID = 14007) FROM DUAL", String.class));
	}

	/** The PAR location of the quote or (in an amendment from 01-06-2027) policy of 2027 with its basic content cover (code 1) at the premium. */
	private MockHttpServletResponse saveWithContents(long linkingId, boolean quote, String bldId, String contentId, String premium) throws Exception {
		// An empty bldId creates a location and an empty contentId a content cover, while given
		// ids edit the existing rows. The cover stays at 20000 and only the premium varies.
		return post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", String.valueOf(linkingId), "quoteNo", String.valueOf(linkingId),
				"isQuote", String.valueOf(quote), "status", quote ? "6" : "1", "appFlow", quote ? "EDIT_QUO" : "AMEND_POL", "scheme.id", "1",
				"scheme.tariffCode", "1", "scheme.effDate", "01-01-2027", "polExpiryDate", "31-12-2027", "endEffectiveDate", "01-06-2027",
				"sectionId", "1", "locationId", bldId, "location.address.buildingName", "Harbour", "details.bldCover", "500000",
				"details.bldDeductibles", "1000", "details.bldPremium.premiumAmt", "250", "details.covers.propertyCoversDetails[0].coverId", contentId,
				"details.covers.propertyCoversDetails[0].coverCode", "1", "details.covers.propertyCoversDetails[0].coverType", "1",
				"details.covers.propertyCoversDetails[0].coverSubType", "0", "details.covers.propertyCoversDetails[0].riskCode", "2",
				"details.covers.propertyCoversDetails[0].riskType", "1", "details.covers.propertyCoversDetails[0].cover", "20000",
				"details.covers.propertyCoversDetails[0].premium.premiumAmt", premium);
	}

	/**
	 * In an amendment the unchanged basic content cover (its risk the content, its basic risk the building) keeps its premium; a
	 * changed one is charged the change for the days from the endorsement's effective date (dd-MM-yyyy, as the mapper reads it).
	 */
	@Test
	public void anAmendmentKeepsThePremiumOfAnUnchangedContentCoverAndProratesAChangedOne() throws Exception {
		insertQuote(14005L);
		assertEquals(200, saveWithContents(14005L, true, "", "", "40").getStatus());
		String bldId = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = 14005", String.class);
		// Both ids are taken as the largest for the policy, right after the only save.
		String contentId = jdbc().queryForObject("SELECT MAX(CNT_CONTENT_ID) FROM T_TRN_CONTENT_QUO WHERE CNT_POLICY_ID = 14005", String.class);
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "14005", "quoteNo", "14005").getStatus());
		// The amendment posts the same premium, 40, for the unchanged cover.
		MockHttpServletResponse response = saveWithContents(14005L, false, bldId, contentId, "40");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		String premium = "SELECT CAST(PRM_PREMIUM AS DECIMAL(9, 2)) || ' ' || CAST(PRM_OLD_PREMIUM AS DECIMAL(9, 2))"
				+ " FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = 14005 AND PRM_RSK_ID = ? AND PRM_CT_CODE = 1 AND PRM_ENDT_ID = 1";
		// PRM_CT_CODE 1 with PRM_RSK_ID set to the content id picks the content cover's row at
		// endorsement 1, where both the new and the old premium are 40.00.
		assertEquals("40.00 40.00", jdbc().queryForObject(premium, String.class, Long.valueOf(contentId)));
		// raised to 76.5: 40 + 36.5 x 213 / 365 (01-06-2027 to 31-12-2027)
		response = saveWithContents(14005L, false, bldId, contentId, "76.5");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals("61.30 40.00", jdbc().queryForObject(premium, String.class, Long.valueOf(contentId)));
	}

	/** A PAR location of the 2027 quote or (in an amendment from 01-07-2027) policy at the sum insured and premium given. */
	private MockHttpServletResponse savePar2027(long linkingId, boolean quote, String bldId, String name, String cover, String premium)
			throws Exception {
		// Unlike saveWithContents, it posts no deductible and no content cover, only the building
		// cover and premium.
		return post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", String.valueOf(linkingId), "quoteNo", String.valueOf(linkingId),
				"isQuote", String.valueOf(quote), "status", quote ? "6" : "1", "appFlow", quote ? "EDIT_QUO" : "AMEND_POL", "scheme.id", "1",
				"scheme.tariffCode", "1", "scheme.effDate", "01-01-2027", "polExpiryDate", "31-12-2027", "endEffectiveDate", "01-07-2027",
				"sectionId", "1", "locationId", bldId, "location.address.buildingName", name, "details.bldCover", cover,
				"details.bldPremium.premiumAmt", premium);
	}

	/**
	 * EE, a PAR location, then the section, deleted in an amendment from 01-07-2027 of a policy of 2027: each deleted premium version
	 * holds what its row earned before the endorsement, with no annual premium, and the premium summary lists it so (they held 0
	 * with the annual premium, and the summary listed 0): Annex Yard 170 - 170 x 183 / 365, Main Store, raised at the endorsement
	 * from 410 to 460 (435.07), 435.07 - 460 x 183 / 365, as 410 - 410 x 183 / 365.
	 */
	@Test
	public void aLocationOrSectionDeletedInAnAmendmentKeepsWhatItEarned() throws Exception {
		insertQuote(14009L);
		// Moves the quote's term to 2027 so that it matches the dates the saves post: 365 days,
		// 183 of them from 01-07-2027.
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_EFFECTIVE_DATE = ?, POL_EXPIRY_DATE = ? WHERE POL_POLICY_ID = 14009",
				Timestamp.valueOf("2027-01-01 00:00:00"), Timestamp.valueOf("2027-12-31 00:00:00"));
		String bld = "SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = 14009";
		// Main Store is saved first at 620000 and 410, and its id is read as the largest right
		// after the save.
		assertEquals(200, savePar2027(14009L, true, "", "Main Store", "620000", "410").getStatus());
		String main = jdbc().queryForObject(bld, String.class);
		// Annex Yard follows at 240000 and 170, so its id is the larger one.
		assertEquals(200, savePar2027(14009L, true, "", "Annex Yard", "240000", "170").getStatus());
		String annex = jdbc().queryForObject(bld, String.class);
		// EE (section 5) is saved at Main Store with two items at premiums 219 and 73.
		assertEquals(200, post("SAVE_EE_SECTION_SVC", "userId", "1", "polLinkingId", "14009", "isQuote", "true", "appFlow", "EDIT_QUO", "status",
				"6", "scheme.id", "1", "scheme.tariffRateType", "1", "scheme.effDate", "2027-01-01", "occupancyGroup", "101", "basicSectionId", "1",
				"basicPolicyId", "14009", "riskGroupId", main, "sectionId", "5", "equipmentDtls[0].equipmentDesc", "Jacquard loom",
				"equipmentDtls[0].sumInsuredDetails.sumInsured", "30000", "equipmentDtls[0].premium.premiumAmt", "219",
				"equipmentDtls[1].equipmentDesc", "Steam press", "equipmentDtls[1].sumInsuredDetails.sumInsured", "12000",
				"equipmentDtls[1].premium.premiumAmt", "73").getStatus());
		// Sections 1 and 5 are chosen before issue.
		assertEquals(200, post("SAVE_SELECTED_RISK_SECTIONS", "userId", "1", "policyLinkingId", "14009", "endorsementNo", "0", "selectedSec", "1",
				"selectedSec", "5").getStatus());
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "14009", "quoteNo", "14009").getStatus());
		// Raising the premium by 50 for 183 of 365 days adds 25.07 to 410, giving the 435.07 that
		// the later figures start from.
		assertEquals(200, savePar2027(14009L, false, main, "Main Store", "700000", "460").getStatus());
		// EE, deleted from its own record, which the delete opens at the endorsement that the PAR save opened, reckons from that
		// endorsement's effective date: 219 - 219 x 183 / 365 and 73 - 73 x 183 / 365 (from the policy start, 0.60 and 0.20)
		assertEquals(200, post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "14009", "data[0].isQuote", "false",
				"data[0].status", "1", "data[0].appFlow", "AMEND_POL", "data[0].createdBy", "1", "data[1]", "5").getStatus());
		// 219 x 183 / 365 = 109.80 and 73 x 183 / 365 = 36.60, leaving 109.20 and 36.40, listed by
		// ascending premium.
		assertEquals("[36.40, 109.20]", jdbc().queryForList("SELECT CAST(PRM_PREMIUM AS DECIMAL(9, 2)) FROM T_TRN_PREMIUM WHERE PRM_ENDT_ID = 1"
				+ " AND PRM_STATUS = 4 AND PRM_COV_CODE < 900 AND PRM_POLICY_ID IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY WHERE POL_LINKING_ID = 14009"
				+ " AND POL_CLASS_CODE <> 2) ORDER BY PRM_PREMIUM", String.class).toString());
		// Deletes only Annex Yard, at endorsement 1.
		assertEquals(200, post("DELETE_LOCATION", "userId", "1", "quote", "false", "sectionId", "1", "buildingId", annex, "policy.polLinkingId",
				"14009", "policy.isQuote", "false", "policy.status", "1", "policy.appFlow", "AMEND_POL", "policy.premiumVO.premiumAmt", "0",
				"policy.riskDetails", "1").getStatus());
		String deleted = "SELECT PRM_BASIC_RSK_ID || ' ' || CAST(PRM_PREMIUM AS DECIMAL(9, 2)) || ' ' || CAST(PRM_PREMIUM_ACTUAL AS DECIMAL(9, 2))"
				+ " FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = 14009 AND PRM_ENDT_ID = 1 AND PRM_STATUS = 4 AND PRM_BASIC_RSK_CODE = 1"
				+ " ORDER BY PRM_BASIC_RSK_ID";
		// 170 x 183 / 365 = 85.23, so 84.77 earned, and PRM_PREMIUM_ACTUAL is 0.00. Main Store has
		// no row here yet, since only the annex is deleted.
		assertEquals("[" + annex + " 84.77 0.00]", jdbc().queryForList(deleted, String.class).toString());
		String[] view = { "userId", "1", "polLinkingId", "14009", "isQuote", "false", "endtId", "1", "status", "1", "appFlow", "VIEW_POL",
				"polVATCode", "1", "premiumVO.discOrLoadPerc", "0" };
		// Annex Yard lists sum insured 0.0, its earned 84.77 and status 4, while Main Store keeps
		// 700000, 435.068493 and status 1.
		assertEquals("[Annex Yard 0.0 84.77 4, Main Store 700000.0 435.068493 1]", summary(view));
		// data[1] = 1 now deletes the PAR section itself.
		assertEquals(200, post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "14009", "data[0].isQuote", "false",
				"data[0].status", "1", "data[0].appFlow", "AMEND_POL", "data[0].createdBy", "1", "data[1]", "1").getStatus());
		// 460 x 183 / 365 = 230.63, so 435.07 - 230.63 = 204.44 for Main Store, whose row comes
		// first by building id.
		assertEquals("[" + main + " 204.44 0.00, " + annex + " 84.77 0.00]", jdbc().queryForList(deleted, String.class).toString());
		// Both locations now list sum insured 0.0 with their earned premiums and status 4.
		assertEquals("[Annex Yard 0.0 84.77 4, Main Store 0.0 204.44 4]", summary(view));
	}

	/** Each location of the premium summary's first section, by name: its sum insured, premium and status. */
	private String summary(String[] form) throws Exception {
		List<String> locations = new ArrayList<String>();
		// asDouble prints whole figures as 0.0 and keeps every stored decimal, such as 435.068493.
		for (JsonNode location : json(post("GET_PREMIUM_SUMMARY_DETAILS", form)).get("output").get("prmSummarySec").get(0).get("prmSummarySec"))
			locations.add(location.get("locationName").asText() + " " + location.get("coverSiAmt").asDouble() + " "
					+ location.get("coverPrmAmt").asDouble() + " " + location.get("status").asInt());
		// Each entry starts with the location name, so the sort orders by name.
		Collections.sort(locations);
		return locations.toString();
	}

	@Test
	public void theSysDateIsTheDatabaseClock() throws Exception {
		// The window runs from a minute before to a minute after the JVM's time, allowing for
		// drift between the JVM clock and the database clock.
		long before = System.currentTimeMillis() - 60000L;
		// The date is read as epoch milliseconds, the same unit as System.currentTimeMillis.
		long sysDate = json(post("GET_SYS_DATE", "userId", "1", "quote", "true", "appFlow", "EDIT_QUO")).get("output").get("data").asLong();
		assertEquals(true, sysDate > before && sysDate < before + 120000L);
	}
}
