/*
 * Saves each kind of section on a quote location through the inherited save, then reads it back
 * through LOAD_SECTION_DATA and checks fields of the answered details; some tests also check rows
 * by JDBC. Each test starts from quoteWithBuilding with its own id, which serves as linking id,
 * policy id and building id. amendedPolicy carries a test past the quote: it chooses the section,
 * converts the quote, amends the policy with the same form plus the saved ids, and loads
 * endorsements 0 and 1. That lets one assertion compare the issued state with the pending
 * amendment.
 */
package com.bralevex.pas.othersections;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Each section saved on a quote location and loaded back through LOAD_SECTION_DATA (SectionSvc
 * "loadSectionData", the section's SECTION_LOAD_DAOBEAN).
 */
public class SectionLoadBackTest extends SectionQuoteTest {

	/** The details of the quote's location in the section, as the load answers them. */
	private JsonNode loadSection(long linkingId, int sectionId) throws Exception {
		// The quote-edit view, at endorsement 0 of the pending quote.
		return loadSection(linkingId, sectionId, "true", "0", "EDIT_QUO");
	}

	/** The details of the location in the section, as the load answers them at the endorsement in the flow. */
	private JsonNode loadSection(long linkingId, int sectionId, String quote, String endtId, String appFlow) throws Exception {
		// policyStatus follows the quote flag: 6 for a quote and 1 for a policy, the same status
		// values the saves and the inserted rows use.
		MockHttpServletResponse response = post("LOAD_SECTION_DATA", "userId", "1", "quote", quote, "polLinkingId", "" + linkingId,
				"endtId", endtId, "sectionId", "" + sectionId, "policyStatus", "true".equals(quote) ? "6" : "1", "isPrepackaged", "false",
				"appFlow", appFlow);
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Takes the first risk group of the first risk, which is the location the test saved.
		// elements().next() reads the group's value whatever its key is.
		return json(response).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next();
	}

	/**
	 * The quote, with the section chosen, converted by GET_POLICY_NUMBER and its policy amended by the section save with the
	 * form (endorsement 1); the details as the views of endorsements 0 and 1 load them.
	 */
	private JsonNode[] amendedPolicy(String identifier, long id, int sectionId, String... form) throws Exception {
		// Chooses the section on the quote at endorsement 0 before the conversion. Its status is
		// not asserted.
		post("SAVE_SELECTED_RISK_SECTIONS", "userId", "1", "policyLinkingId", "" + id, "endorsementNo", "0", "selectedSec", "" + sectionId);
		// Converts the quote into a policy, so the save that follows runs as an amendment (isQuote
		// false, AMEND_POL, status 1).
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "" + id, "quoteNo", "" + id).getStatus());
		// with appends the amendment context after the test's form. endEffectiveDate sets where
		// endorsement 1 starts, and the MB test's prorated premium is reckoned from it.
		MockHttpServletResponse response = post(identifier, with(form, "userId", "1", "polLinkingId", "" + id, "isQuote", "false", "appFlow",
				"AMEND_POL", "status", "1", "sectionId", "" + sectionId, "riskGroupId", "" + id, "occupancyGroup", "101", "scheme.id", "1",
				"scheme.tariffRateType", "1", "scheme.effDate", "2026-01-01", "polExpiryDate", "2026-12-31", "endEffectiveDate", "2026-06-01",
				"basicSectionId", "1", "basicPolicyId", "" + id));
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Both endorsements are loaded in the policy view and returned in this order: index 0 is
		// the issued state and index 1 the amendment.
		return new JsonNode[] { loadSection(id, sectionId, "false", "0", "VIEW_POL"), loadSection(id, sectionId, "false", "1", "VIEW_POL") };
	}

	/** The values of the field of each element of the list. */
	private static String names(JsonNode details, String list, String field) {
		// Collects the values in list order and uses List.toString, so an answer of Ann then Bob
		// gives "[Ann, Bob]", which the tests compare as part of one string.
		List<String> names = new ArrayList<String>();
		for (JsonNode element : details.get(list))
			names.add(element.get(field).asText());
		return names.toString();
	}

	@Test
	public void fidelityEmployeesLoadBack() throws Exception {
		quoteWithBuilding(235101);
		// Kept in a variable so that the amendment can send the same form again, with the saved
		// ids and the changes appended.
		String[] form = { "namedfidelity", "on", "fidelityName[0]", "Ann", "fidelityName[1]", "Bob", "fidelitySpecificLimit[0]", "1000",
				"fidelitySpecificLimit[1]", "2000", "fidelityEmpType[0]", "1", "fidelityEmpType[1]", "2", "fidelityAggregateLimit", "3000" };
		MockHttpServletResponse response = save("SAVE_FIDELITY_SECTION_SVC", 235101, 9, with(form, "basicSectionId", "1", "basicPolicyId",
				"235101", "fidelityDeductible", "100"));
		assertEquals(200, response.getStatus());
		JsonNode fidelity = loadSection(235101, 9);
		assertEquals(2, fidelity.get("fidelityEmployeeDetails").size());
		assertEquals(3000, fidelity.get("aggregateLimit").asInt());
		// while an amendment that removes Bob and sets the deductible to 200 is pending, the issued endorsement loads as issued
		JsonNode ids = json(response).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next().get("fidelityEmployeeDetails");
		// Posting each gprFidelityId ties the amendment to the existing rows, and isToBeDeleted on
		// index 1 removes Bob.
		JsonNode[] loaded = amendedPolicy("SAVE_FIDELITY_SECTION_SVC", 235101, 9, with(form, "gprFidelityId[0]", ids.get(0).get("gprFidelityId").asText(),
				"gprFidelityId[1]", ids.get(1).get("gprFidelityId").asText(), "fidelityEmployeeDetails[1].isToBeDeleted", "true", "fidelityDeductible", "200"));
		// One string compares both endorsements. The issued one keeps both names and deductible
		// 100, while endorsement 1 holds Ann alone at 200.
		assertEquals("[Ann, Bob] 100 [Ann] 200", names(loaded[0], "fidelityEmployeeDetails", "empName") + " " + loaded[0].get("deductible").asInt()
				+ " " + names(loaded[1], "fidelityEmployeeDetails", "empName") + " " + loaded[1].get("deductible").asInt());
	}

	@Test
	public void wcEmployeeTypesLoadBack() throws Exception {
		quoteWithBuilding(235102);
		// PACover false leaves the PA cover off. Each employee type posts its type code, a head
		// count and a wage roll.
		assertEquals(200, save("SAVE_WC_SECTION_SVC", 235102, 7, "basicSectionId", "1", "basicPolicyId", "235102", "wcCovers.PACover", "false",
				"empTypeDetails[0].empType", "1", "empTypeDetails[0].noOfEmp", "4", "empTypeDetails[0].wageroll", "40000",
				"empTypeDetails[1].empType", "2", "empTypeDetails[1].noOfEmp", "2", "empTypeDetails[1].wageroll", "30000").getStatus());
		JsonNode wc = loadSection(235102, 7);
		assertEquals(2, wc.get("empTypeDetails").size());
		// each employee type with its head count, from its unnamed-person row
		assertEquals(1, wc.get("empTypeDetails").get(0).get("empType").asInt());
		assertEquals(4, wc.get("empTypeDetails").get(0).get("noOfEmp").asInt());
		assertEquals(2, wc.get("empTypeDetails").get(1).get("noOfEmp").asInt());
	}

	@Test
	public void mbMachinesLoadBack() throws Exception {
		quoteWithBuilding(235105);
		// Two machines with sums insured of 9000 and 4000, each with its premium amount posted
		// directly, plus one underwriting answer that is not cascaded.
		String[] form = { "basicSectionId", "1", "basicPolicyId", "235105", "mbTextDescription[0]", "Lift", "mbNewReplaVal[0]", "9000",
				"mbDropdownMBtype[0]", "1", "mbDropdownDeductible[0]", "100", "mbTextYearofmake[0]", "2020", "machineryDetails[0].contents.riskType", "3",
				"machineryDetails[0].premium.premiumAmt", "45.5", "mbTextDescription[1]", "Boiler", "mbNewReplaVal[1]", "4000", "mbDropdownMBtype[1]",
				"2", "mbDropdownDeductible[1]", "200", "mbTextYearofmake[1]", "2021", "machineryDetails[1].contents.riskType", "3",
				"machineryDetails[1].premium.premiumAmt", "73", "uwQuestions.cascaded", "false", "uwQuestions.questions[0].qId", "1",
				"uwQuestions.questions[0].response", "Y" };
		assertEquals(200, save("SAVE_MB_SECTION_SVC", 235105, 3, form).getStatus());
		JsonNode mb = loadSection(235105, 3);
		JsonNode lift = mb.get("machineryDetails").get(0);
		assertEquals(2, mb.get("machineryDetails").size());
		assertEquals("Lift", lift.get("machineDescription").asText());
		assertEquals(1, lift.get("machineryType").asInt());
		assertEquals(100, lift.get("sumInsuredVO").get("deductible").asInt());
		// A delta of 0 requires the posted premium of 45.5 to load back exactly.
		assertEquals(45.5, lift.get("premium").get("premiumAmt").asDouble(), 0);
		// the machine's content id, by which a re-save changes its rows
		assertEquals(jdbc().queryForObject("SELECT MIN(CNT_CONTENT_ID) FROM T_TRN_CONTENT_QUO WHERE CNT_BASIC_RISK_ID = 235105", Long.class),
				Long.valueOf(lift.get("contents").get("coverId").asLong()));
		// The section sum insured is the machines' total: 9000 + 4000 = 13000.
		assertEquals(13000, mb.get("sumInsured").asInt());
		assertEquals("Y", mb.get("uwQuestions").get("questions").get(0).get("response").asText());
		// an amendment from 01-06-2026 that removes Boiler: its deleted premium version holds what it earned, 73 - 73 x 213 / 365, with
		// no annual premium (it held 73 and 73), and the premium summary counts that beside Lift
		amendedPolicy("SAVE_MB_SECTION_SVC", 235105, 3, with(form, "coverId[0]", lift.get("contents").get("coverId").asText(), "coverId[1]",
				mb.get("machineryDetails").get(1).get("contents").get("coverId").asText(), "machineryDetails[1].isToBeDeleted", "true"));
		// These are Boiler's premium rows: endorsement 0 with status 1 holds 73 and 73, and
		// endorsement 1 with status 4 holds 30.40 with an actual premium of 0. Worked: 73 x 213 /
		// 365 = 42.60, and 73 - 42.60 = 30.40.
		assertEquals("[0 1 73.00 73.00, 1 4 30.40 0.00]", jdbc().queryForList("SELECT PRM_ENDT_ID || ' ' || PRM_STATUS || ' ' || CAST(PRM_PREMIUM"
				+ " AS DECIMAL(9, 2)) || ' ' || CAST(PRM_PREMIUM_ACTUAL AS DECIMAL(9, 2)) FROM T_TRN_PREMIUM WHERE PRM_BASIC_RSK_ID = 235105"
				+ " AND PRM_RSK_ID = ? ORDER BY PRM_ENDT_ID", String.class, mb.get("machineryDetails").get(1).get("contents").get("coverId").asLong())
				.toString());
		// The first location line of the first section of the premium summary, taken at
		// endorsement 1 of the policy.
		JsonNode location = json(post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "235105", "isQuote", "false", "endtId", "1",
				"status", "1", "appFlow", "VIEW_POL", "polVATCode", "1", "premiumVO.discOrLoadPerc", "0")).get("output").get("prmSummarySec").get(0)
				.get("prmSummarySec").get(0);
		// 9000 is Lift alone. 75.9 is Lift's 45.5 plus Boiler's earned 30.40, so the removed
		// machine's premium still counts in the total.
		assertEquals("9000.0 75.9", location.get("coverSiAmt").asDouble() + " " + location.get("coverPrmAmt").asDouble());
	}

	@Test
	public void gpaEmployeesLoadBack() throws Exception {
		quoteWithBuilding(235103);
		String[] form = { "aggregateLimit", "3000", "gpaNammedEmpVO[0].nameOfEmployee", "Ann", "gpaNammedEmpVO[0].employeeType", "1",
				"gpaNammedEmpVO[0].sumInsuredDetails.sumInsured", "1000", "gpaNammedEmpVO[0].nammedEmpDob", "01/02/1990", "gpaNammedEmpVO[0].nammedEmpAnnualSalary", "12000",
				"gpaNammedEmpVO[1].nameOfEmployee", "Bob", "gpaNammedEmpVO[1].employeeType", "2", "gpaNammedEmpVO[1].sumInsuredDetails.sumInsured",
				"2000", "gpaNammedEmpVO[1].nammedEmpDob", "03/04/1985", "gpaNammedEmpVO[1].nammedEmpAnnualSalary", "15000" };
		MockHttpServletResponse response = save("SAVE_GROUP_PERSONAL_ACCIDENT_SECTION_SVC", 235103, 12, with(form, "basicSectionId", "1",
				"basicPolicyId", "235103", "gpaDeductible", "50"));
		assertEquals(200, response.getStatus());
		JsonNode gpa = loadSection(235103, 12);
		assertEquals(2, gpa.get("gpaNammedEmpVO").size());
		// while an amendment that removes Bob and sets the deductible to 80 is pending, the issued endorsement loads as issued
		JsonNode ids = json(response).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next().get("gpaNammedEmpVO");
		// Each gprId ties a form entry to its saved row. A top-level isToBeDeleted of false is
		// posted beside index 1's true.
		JsonNode[] loaded = amendedPolicy("SAVE_GROUP_PERSONAL_ACCIDENT_SECTION_SVC", 235103, 12, with(form, "gpaNammedEmpVO[0].gprId",
				ids.get(0).get("gprId").asText(), "gpaNammedEmpVO[1].gprId", ids.get(1).get("gprId").asText(), "isToBeDeleted", "false",
				"gpaNammedEmpVO[1].isToBeDeleted", "true", "gpaDeductible", "80"));
		// The issued view shows both names with deductible 50, and endorsement 1 shows Ann alone
		// at 80.
		assertEquals("[Ann, Bob] 50 [Ann] 80", names(loaded[0], "gpaNammedEmpVO", "nameOfEmployee") + " " + loaded[0].get("gpaDeductible").asInt()
				+ " " + names(loaded[1], "gpaNammedEmpVO", "nameOfEmployee") + " " + loaded[1].get("gpaDeductible").asInt());
	}

	@Test
	public void gitCommoditiesLoadBack() throws Exception {
		quoteWithBuilding(235104);
		// Two commodities under one transit, with voyage codes 1 and 2 and a single transit limit
		// of 10000.
		assertEquals(200, save("SAVE_GOODS_IN_TRANSIT_SECTION_SVC", 235104, 11, "basicSectionId", "1", "basicPolicyId", "235104",
				"gitSingleTransitLimit", "10000", "gitTxtEstiAnnCarryValue", "50000", "gitDropdownVoyageFrom", "1", "gitDropdownVoyageTo", "2",
				"gitDeductible", "100", "gitTextGoodsDesc[0]", "Paper", "gitDropdownCommodityType[0]", "1", "gitDropdownModeOfTrnsit[0]", "1",
				"gitDropdownSIBasis[0]", "1", "gitTextGoodsDesc[1]", "Ink", "gitDropdownCommodityType[1]", "2", "gitDropdownModeOfTrnsit[1]", "2",
				"gitDropdownSIBasis[1]", "1").getStatus());
		JsonNode git = loadSection(235104, 11);
		assertEquals(2, git.get("commodityDtls").size());
		// the voyage ends are stored by their lookup descriptions and load back as their codes
		assertEquals("Jebel Ali", jdbc().queryForObject("SELECT MT_E_START_PLACE FROM T_TRN_MARINE_TRANSIT_QUO WHERE MT_BLD_ID = 235104", String.class));
		// The load answers the codes as text, so they are compared as the strings "1" and "2".
		assertEquals("1", git.get("voyageFrom").asText());
		assertEquals("2", git.get("voyageTo").asText());
	}
}
