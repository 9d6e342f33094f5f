package com.bralevex.pas.othersections;

import static org.junit.Assert.assertEquals;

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
		MockHttpServletResponse response = post("LOAD_SECTION_DATA", "userId", "1", "quote", "true", "polLinkingId", "" + linkingId,
				"endtId", "0", "sectionId", "" + sectionId, "policyStatus", "6", "isPrepackaged", "false", "appFlow", "EDIT_QUO");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return json(response).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next();
	}

	@Test
	public void fidelityEmployeesLoadBack() throws Exception {
		quoteWithBuilding(235101);
		assertEquals(200, save("SAVE_FIDELITY_SECTION_SVC", 235101, 9, "basicSectionId", "1", "basicPolicyId", "235101",
				"namedfidelity", "on", "fidelityName[0]", "Ann", "fidelityName[1]", "Bob", "fidelitySpecificLimit[0]", "1000",
				"fidelitySpecificLimit[1]", "2000", "fidelityEmpType[0]", "1", "fidelityEmpType[1]", "2", "fidelityAggregateLimit", "3000",
				"fidelityDeductible", "100").getStatus());
		JsonNode fidelity = loadSection(235101, 9);
		assertEquals(2, fidelity.get("fidelityEmployeeDetails").size());
		assertEquals(3000, fidelity.get("aggregateLimit").asInt());
	}

	@Test
	public void wcEmployeeTypesLoadBack() throws Exception {
		quoteWithBuilding(235102);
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
		assertEquals(200, save("SAVE_MB_SECTION_SVC", 235105, 3, "basicSectionId", "1", "basicPolicyId", "235105", "mbTextDescription[0]", "Lift",
				"mbNewReplaVal[0]", "9000", "mbDropdownMBtype[0]", "1", "mbDropdownDeductible[0]", "100", "mbTextYearofmake[0]", "2020",
				"machineryDetails[0].contents.riskType", "3", "machineryDetails[0].premium.premiumAmt", "45.5", "mbTextDescription[1]", "Boiler",
				"mbNewReplaVal[1]", "4000", "mbDropdownMBtype[1]", "2", "mbDropdownDeductible[1]", "200", "mbTextYearofmake[1]", "2021",
				"machineryDetails[1].contents.riskType", "3", "uwQuestions.cascaded", "false", "uwQuestions.questions[0].qId", "1",
				"uwQuestions.questions[0].response", "Y").getStatus());
		JsonNode mb = loadSection(235105, 3);
		JsonNode lift = mb.get("machineryDetails").get(0);
		assertEquals(2, mb.get("machineryDetails").size());
		assertEquals("Lift", lift.get("machineDescription").asText());
		assertEquals(1, lift.get("machineryType").asInt());
		assertEquals(100, lift.get("sumInsuredVO").get("deductible").asInt());
		assertEquals(45.5, lift.get("premium").get("premiumAmt").asDouble(), 0);
		// the machine's content id, by which a re-save changes its rows
		assertEquals(jdbc().queryForObject("SELECT MIN(CNT_CONTENT_ID) FROM T_TRN_CONTENT_QUO WHERE CNT_BASIC_RISK_ID = 235105", Long.class),
				Long.valueOf(lift.get("contents").get("coverId").asLong()));
		assertEquals(13000, mb.get("sumInsured").asInt());
		assertEquals("Y", mb.get("uwQuestions").get("questions").get(0).get("response").asText());
	}

	@Test
	public void gpaEmployeesLoadBack() throws Exception {
		quoteWithBuilding(235103);
		assertEquals(200, save("SAVE_GROUP_PERSONAL_ACCIDENT_SECTION_SVC", 235103, 12, "basicSectionId", "1", "basicPolicyId", "235103",
				"aggregateLimit", "3000", "gpaDeductible", "50", "gpaNammedEmpVO[0].nameOfEmployee", "Ann", "gpaNammedEmpVO[0].employeeType", "1",
				"gpaNammedEmpVO[0].sumInsuredDetails.sumInsured", "1000", "gpaNammedEmpVO[0].nammedEmpDob", "01/02/1990", "gpaNammedEmpVO[0].nammedEmpAnnualSalary", "12000",
				"gpaNammedEmpVO[1].nameOfEmployee", "Bob", "gpaNammedEmpVO[1].employeeType", "2", "gpaNammedEmpVO[1].sumInsuredDetails.sumInsured",
				"2000", "gpaNammedEmpVO[1].nammedEmpDob", "03/04/1985", "gpaNammedEmpVO[1].nammedEmpAnnualSalary", "15000").getStatus());
		JsonNode gpa = loadSection(235103, 12);
		assertEquals(2, gpa.get("gpaNammedEmpVO").size());
	}

	@Test
	public void gitCommoditiesLoadBack() throws Exception {
		quoteWithBuilding(235104);
		assertEquals(200, save("SAVE_GOODS_IN_TRANSIT_SECTION_SVC", 235104, 11, "basicSectionId", "1", "basicPolicyId", "235104",
				"gitSingleTransitLimit", "10000", "gitTxtEstiAnnCarryValue", "50000", "gitDropdownVoyageFrom", "1", "gitDropdownVoyageTo", "2",
				"gitDeductible", "100", "gitTextGoodsDesc[0]", "Paper", "gitDropdownCommodityType[0]", "1", "gitDropdownModeOfTrnsit[0]", "1",
				"gitDropdownSIBasis[0]", "1", "gitTextGoodsDesc[1]", "Ink", "gitDropdownCommodityType[1]", "2", "gitDropdownModeOfTrnsit[1]", "2",
				"gitDropdownSIBasis[1]", "1").getStatus());
		JsonNode git = loadSection(235104, 11);
		assertEquals(2, git.get("commodityDtls").size());
		// the voyage ends are stored by their lookup descriptions and load back as their codes
		assertEquals("Jebel Ali", jdbc().queryForObject("SELECT MT_E_START_PLACE FROM T_TRN_MARINE_TRANSIT_QUO WHERE MT_BLD_ID = 235104", String.class));
		assertEquals("1", git.get("voyageFrom").asText());
		assertEquals("2", git.get("voyageTo").asText());
	}
}
