/*
 * Drives the Money section (section 8) through posted service names: its cash list, a save at a
 * PAR location, a location delete on the quote followed by issue, and an amendment. Each save
 * needs a quote and a PAR building first, because the Money building row is looked up by the PAR
 * building id (GBD_BLD_ID). Before issue the checks read the quote tables (_QUO suffix). After
 * GET_POLICY_NUMBER they read the policy tables, found through the linking id. The section load is
 * checked as well.
 */
package com.bralevex.pas.parbimoney;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The Money section of a PAR location: its cash slots take their risk codes, and a save writes the
 * Money building copied from the PAR building, a cash row and a premium row per slot, and loads back.
 */
public class MoneySectionTest extends PropertySectionTest {

	@Test
	public void theCashSlotsTakeTheirRiskCodes() throws Exception {
		// Reads the first location group of the cash list for building id 7 without creating a
		// quote. Only the risk sub-categories of the first two slots, 1 and 2, are checked.
		JsonNode contents = json(postMoney("GET_LIST_OF_CASH_DETAILS", 14020L, "7")).get("output").get("riskDetails").get(0)
				.get("riskGroupDetails").elements().next().get("contentsList");
		assertEquals(1, contents.get(0).get("riskSubCat").asInt());
		assertEquals(2, contents.get(1).get("riskSubCat").asInt());
	}

	@Test
	public void aMoneySaveWritesItsBuildingCashAndPremiumRows() throws Exception {
		insertQuote(14021L);
		String bldId = saveParLocation(14021L, "Head Office");
		MockHttpServletResponse response = postMoney("NEW_SAVE_MONEY_SECTION_SVC", 14021L, bldId);
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// The Money copy has its own policy id, found through the PAR building id, and the cash
		// and premium queries below filter on it rather than on 14021.
		Long moneyPolicyId = jdbc().queryForObject("SELECT GBD_POLICY_ID FROM T_TRN_GACC_BUILDING_QUO WHERE GBD_BLD_ID = ?", Long.class,
				Long.valueOf(bldId));
		// 8000 is both slots together: 5000 in the first, as the load below answers, and 3000 in
		// the second.
		assertEquals(8000, jdbc().queryForObject("SELECT SUM(GCH_SUM_INSURED) FROM T_TRN_GACC_CASH_QUO WHERE GCH_POLICY_ID = ?",
				Integer.class, moneyPolicyId).intValue());
		// One cover-code 1 premium row per cash slot, so two.
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = ? AND PRM_COV_CODE = 1", Integer.class,
				moneyPolicyId).intValue());

		assertEquals(5000, loadSection(14021L, 8).get("contentsList").get(0).get("cover").asInt());
	}

	/**
	 * A location deleted from Money on the quote takes its cash rows with its premium rows, so the policy made of the
	 * quote holds only the other location's and loads it alone, as the quote does.
	 */
	@Test
	public void aMoneyLocationDeletedOnTheQuoteLeavesThePolicyLoading() throws Exception {
		insertQuote(14022L);
		String kept = saveParLocation(14022L, "Head Office"), deleted = saveParLocation(14022L, "Store");
		assertEquals(200, postMoney("NEW_SAVE_MONEY_SECTION_SVC", 14022L, kept).getStatus());
		assertEquals(200, postMoney("NEW_SAVE_MONEY_SECTION_SVC", 14022L, deleted).getStatus());
		// The delete names section 8 and the building to drop, and policy.riskDetails is posted
		// twice to list both sections of the quote, 1 and 8.
		assertEquals(200, post("DELETE_LOCATION", "userId", "1", "quote", "true", "sectionId", "8", "buildingId", deleted, "policy.polLinkingId",
				"14022", "policy.isQuote", "true", "policy.status", "6", "policy.appFlow", "EDIT_QUO", "policy.premiumVO.premiumAmt", "0",
				"policy.riskDetails", "1", "policy.riskDetails", "8").getStatus());
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "14022", "quoteNo", "14022").getStatus());
		// Two rows, 5000 and 3000, are one location's two slots. Had the deleted location's cash
		// rows reached the policy, the list would hold four.
		assertEquals("[5000.000000, 3000.000000]", jdbc().queryForList("SELECT GCH_SUM_INSURED FROM T_TRN_GACC_CASH WHERE GCH_POLICY_ID IN"
				+ " (SELECT POL_POLICY_ID FROM T_TRN_POLICY WHERE POL_LINKING_ID = 14022) ORDER BY GCH_ID", String.class).toString());
		MockHttpServletResponse response = post("LOAD_SECTION_DATA", "userId", "1", "quote", "false", "polLinkingId", "14022", "endtId", "0",
				"sectionId", "8", "policyStatus", "1", "isPrepackaged", "false", "appFlow", "VIEW_POL");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// riskGroupDetails holds one entry per location. One is left, carrying the 8000 sum
		// insured of its two slots.
		JsonNode locations = json(response).get("output").get("riskDetails").get(0).get("riskGroupDetails");
		assertEquals(1, locations.size());
		assertEquals(8000, locations.elements().next().get("sumInsured").asInt());
	}

	/**
	 * An amendment posts the Money building (basicRiskId) and the cash ids as the load answers them: the changed cash row
	 * and the premium rows take versions at endorsement 1, from its effective date, and the versions before end there.
	 */
	@Test
	public void anAmendmentVersionsAChangedCashSlotAndItsPremiums() throws Exception {
		insertQuote(14023L);
		String bldId = saveParLocation(14023L, "Head Office");
		assertEquals(200, postMoney("NEW_SAVE_MONEY_SECTION_SVC", 14023L, bldId).getStatus());
		// The load supplies the ids that the amendment must post back: basicRiskId for the Money
		// building, each slot's riskId as cashId, and policyId for the queries below.
		JsonNode money = loadSection(14023L, 8), cash = money.get("contentsList");
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "14023", "quoteNo", "14023").getStatus());
		// Slot 0 rises from 5000 to 8000 and slot 1 stays at 3000. The dates are dd-MM-yyyy, and
		// endEffectiveDate 01-06-2026 opens endorsement 1.
		MockHttpServletResponse response = post("NEW_SAVE_MONEY_SECTION_SVC", "userId", "1", "polLinkingId", "14023", "quoteNo", "14023",
				"isQuote", "false", "isPrepackaged", "false", "status", "1", "appFlow", "AMEND_POL", "scheme.id", "1", "scheme.tariffCode", "1",
				"scheme.effDate", "01-01-2026", "polExpiryDate", "31-12-2026", "endEffectiveDate", "01-06-2026", "sectionId", "8", "locationId", bldId,
				"basicSectionId[0]", "1", "basicPolicyId[0]", "14023", "basicRiskId", money.get("basicRiskId").asText(), "cashId[0]",
				cash.get(0).get("riskId").asText(), "cashId[1]", cash.get(1).get("riskId").asText(), "cashVSD[0]", "", "cashVSD[1]", "",
				"moneySI[0]", "8000", "moneyDeductible[0]", "100", "moneySI[1]", "3000", "moneyDeductible[1]", "100");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Pairs each endorsement-0 cash row with the endorsement-1 row of the same GCH_ID whose
		// validity starts where the old one expires, so only rows that took a new version join.
		String ended = " FROM T_TRN_GACC_CASH o JOIN T_TRN_GACC_CASH n ON n.GCH_ID = o.GCH_ID AND n.GCH_VALIDITY_START_DATE = o.GCH_VALIDITY_EXPIRY_DATE"
				+ " WHERE o.GCH_POLICY_ID = ? AND o.GCH_ENDT_ID = 0 AND n.GCH_ENDT_ID = 1";
		// A single pair, 5000 to 8000: the unchanged 3000 slot took no new cash version.
		assertEquals("[5000 8000]", jdbc().queryForList("SELECT CAST(o.GCH_SUM_INSURED AS INT) || ' ' || CAST(n.GCH_SUM_INSURED AS INT)" + ended,
				String.class, money.get("policyId").asLong()).toString());
		// The premium rows join the same way on policy, risk, basic risk and cover code 1. Both
		// slots appear, the unchanged 3000 one too, each new version effective 01-06-2026, ordered
		// by risk id so slot 0 comes first.
		assertEquals("[5000 8000 01-06-2026, 3000 3000 01-06-2026]", jdbc().queryForList("SELECT CAST(o.PRM_SUM_INSURED AS INT) || ' '"
				+ " || CAST(n.PRM_SUM_INSURED AS INT) || ' ' || TO_CHAR(n.PRM_EFFECTIVE_DATE, 'DD-MM-YYYY') FROM T_TRN_PREMIUM o JOIN T_TRN_PREMIUM n"
				+ " ON n.PRM_POLICY_ID = o.PRM_POLICY_ID AND n.PRM_RSK_ID = o.PRM_RSK_ID AND n.PRM_BASIC_RSK_ID = o.PRM_BASIC_RSK_ID AND n.PRM_COV_CODE = 1"
				+ " AND n.PRM_VALIDITY_START_DATE = o.PRM_VALIDITY_EXPIRY_DATE WHERE o.PRM_POLICY_ID = ? AND o.PRM_ENDT_ID = 0 AND n.PRM_ENDT_ID = 1"
				+ " AND o.PRM_COV_CODE = 1 ORDER BY o.PRM_RSK_ID", String.class, money.get("policyId").asLong()).toString());
	}
}
