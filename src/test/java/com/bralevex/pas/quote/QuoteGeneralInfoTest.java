/*
 * Checks the SBS general info save (SAVE_CLAIMS_HISTORY), the general info save that creates a
 * quote (SAVE_GENERAL_INFO) and the section load, all against an in-test database. Most tests seed
 * a quote through QuoteRows.quote, post the save, then read the stamped columns with JdbcTemplate.
 * The linking id that the save assigns is the key for later calls such as LOAD_SECTION_DATA. One
 * test follows a quote from creation through a PAR section save and GET_POLICY_NUMBER, then checks
 * IS_INSURED_CHANGED on the policy before and after the insured master changes.
 */
package com.bralevex.pas.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Map;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * SBS quote general info: the save stamps the quote row (linking id, issue hour, VAT, locations), its
 * UW answers and the insured master; the general info section then loads what was saved.
 */
public class QuoteGeneralInfoTest extends JobTest {

	@Test
	public void theSaveStampsTheQuoteAndTheLoadReadsItBack() throws Exception {
		// Seeds quote 11501 with no linking id, so a non-null POL_LINKING_ID afterwards can only
		// come from the save.
		QuoteRows.quote(jdbc(), 11501L, null, 11500L);
		assertEquals(200, post("SAVE_CLAIMS_HISTORY", "userId", "1", "policyNo", "11501", "quoteNo", "11501", "endtId", "0",
				"validityStartDate", "05-01-2026", "polVATCode", "1", "generalInfo.insured.insuredId", "11500", "generalInfo.insured.vatRegNo", "TRN11500",
				"generalInfo.insured.polBusType", "1", "generalInfo.additionalInfo.issueLoc", "20", "generalInfo.additionalInfo.processingLoc", "21",
				"generalInfo.questionsVO.questions[0].qId", "1", "generalInfo.questionsVO.questions[0].response", "Y").getStatus());
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 11501 AND POL_ENDT_ID = 0");
		assertNotNull(row.get("POL_LINKING_ID"));
		// The value 3 is the issue hour that QuoteRows seeds, and the save leaves it at 3.
		assertEquals(3, ((Number) row.get("POL_ISSUE_HOUR")).intValue());
		// The posted issueLoc 20 goes to POL_LOCATION_CODE, and processingLoc 21 goes to
		// POL_PROC_LOC_CODE.
		assertEquals(20, ((Number) row.get("POL_LOCATION_CODE")).intValue());
		assertEquals(21, ((Number) row.get("POL_PROC_LOC_CODE")).intValue());
		assertEquals("TRN11500", row.get("POL_VAT_REG_NO"));
		assertEquals("Y", jdbc().queryForObject("SELECT UQT_UWQ_ANSWER FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_POL_POLICY_ID = 11501", String.class));

		// The load is keyed by the linking id the save just stamped; sectionId 0 with quote true
		// reads the general info section in the quote flow.
		JsonNode loaded = json(post("LOAD_SECTION_DATA", "userId", "1", "sectionId", "0", "quote", "true", "endtId", "0", "appFlow", "EDIT_QUO",
				"polLinkingId", row.get("POL_LINKING_ID").toString())).get("output");
		assertEquals(11501, loaded.get("quoteNo").asLong());
		// The first name comes from the insured master row seeded by QuoteRows, not from anything
		// posted.
		assertEquals("Quote Insured", loaded.get("generalInfo").get("insured").get("firstName").asText());
		assertEquals("Y", loaded.get("generalInfo").get("questionsVO").get("questions").get(0).get("response").asText());
	}

	/**
	 * A quote made by the jobs: the general info save stores the code of the insured chosen and, on its cash customer, the
	 * customer of its scheme (as the insured master's); the SBS save maps the quote onto its one cash customer row (of the
	 * quote's version, not of the date posted), the section load finds both. On the policy it becomes, a later change of
	 * the insured master is reported: also of a master made on a travel quote (scheme 2, mapped to the same customer).
	 */
	@Test
	public void aQuoteOfTheGeneralInfoSaveKeepsItsCashCustomerAndLoadsItsInsured() throws Exception {
		// Creates an insured master on a travel scheme (code 2). The insuredCode in the response
		// is then used as the insured of the home quote.
		String code = json(post("SAVE_OR_UPDATE_TMAS_INSURED", "userId", "1", "commonVO.lob", "TRAVEL", "scheme.schemeCode", "2",
				"generalInfo.insured.name", "Ali Hassan", "generalInfo.additionalInfo.processingLoc", "20", "generalInfo.sourceOfBus.customerSource",
				"2")).get("output").get("generalInfo").get("insured").get("insuredCode").asText();
		// With updateMaster false, the quote links the existing insured code and leaves the master
		// alone; the returned commonVO carries the new policy id and quote number.
		JsonNode common = json(post("SAVE_GENERAL_INFO", "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "HOME", "commonVO.appFlow",
				"CREATE_QUO", "commonVO.locCode", "20", "commonVO.endtId", "0", "commonVO.endtNo", "0", "commonVO.docCode", "1", "commonVO.status", "6",
				"policyType", "50", "policyClassCode", "2", "generalInfo.insured.updateMaster", "false", "quote_name_status", "6", "quote_name_tariff",
				"1", "quote_name_scheme", "1", "quote_name_effdt", "2027-01-01", "quote_name_expdt", "2027-12-31", "quote_name_insuredid", code,
				"quote_name_firstname", "Ali Hassan", "quote_name_distchnl", "2", "quote_name_loccode", "20")).get("output").get("commonVO");
		long policyId = common.get("policyId").asLong();
		// The quote row stores the chosen insured code, which is compared as a Long because the
		// posted code is text.
		assertEquals(Long.valueOf(code), jdbc().queryForObject("SELECT POL_INSURED_CODE FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?",
				Long.class, policyId));
		// The save's output gives the linking id, which the load, the PAR save, the policy number
		// call and the insured change checks all use.
		String linkingId = json(post("SAVE_CLAIMS_HISTORY", "userId", "1", "policyNo", String.valueOf(policyId), "quoteNo",
				common.get("quoteNo").asText(), "endtId", "0", "validityStartDate", "05-01-2026", "generalInfo.insured.insuredId", code,
				"generalInfo.additionalInfo.issueLoc", "20", "generalInfo.additionalInfo.processingLoc", "20")).get("output").get("polLinkingId")
				.asText();
		// Exactly one cash customer row exists for the quote after the save; a second row dated by
		// the posted start date would make this 2.
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_MAS_CASH_CUSTOMER_QUO WHERE CSH_POLICY_ID = ?", Integer.class, policyId)
				.intValue());

		JsonNode loaded = json(post("LOAD_SECTION_DATA", "userId", "1", "sectionId", "0", "quote", "true", "endtId", "0", "appFlow", "EDIT_QUO",
				"polLinkingId", linkingId)).get("output");
		assertEquals("Ali Hassan", loaded.get("generalInfo").get("insured").get("firstName").asText());
		assertEquals(code, loaded.get("generalInfo").get("insured").get("insuredCode").asText());

		// Saves a PAR section so the quote has a risk before GET_POLICY_NUMBER turns it into a
		// policy.
		assertEquals(200, post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", linkingId, "quoteNo", common.get("quoteNo").asText(), "isQuote",
				"true", "status", "6", "appFlow", "EDIT_QUO", "scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-01-2027", "sectionId",
				"1", "location.address.buildingName", "Tower A", "details.bldCover", "500000", "details.bldPremium.premiumAmt", "250").getStatus());
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", linkingId, "quoteNo",
				common.get("quoteNo").asText()).getStatus());
		// Once the policy is issued, its cash customer row in T_MAS_CASH_CUSTOMER carries customer
		// id 100.
		assertEquals(Integer.valueOf(100), jdbc().queryForObject("SELECT CSH_CUSTOMER_ID FROM T_MAS_CASH_CUSTOMER WHERE CSH_POLICY_ID = ?",
				Integer.class, policyId));
		// One request array is reused for both checks: policy side (isQuote false), endorsement 0,
		// the same insured code.
		String[] changed = { "userId", "1", "isQuote", "false", "polLinkingId", linkingId, "endtId", "0", "generalInfo.insured.insuredId", code };
		// Nothing has changed since issue, so the first check answers false.
		assertEquals(false, json(post("IS_INSURED_CHANGED", changed)).get("output").get("insuredChanged").asBoolean());
		// Renames the insured master; the status is not asserted, and the change shows up only
		// through the next check.
		post("SAVE_TMAS_INSURED", "userId", "1", "quote_name_insuredid", code, "quote_name_country", "1", "quote_name_insuredname", "Ali Hassan LLC");
		// After the master was renamed, the same request now reports a change.
		assertEquals(true, json(post("IS_INSURED_CHANGED", changed)).get("output").get("insuredChanged").asBoolean());
	}

	/** A section of another class (EE beside PAR) has its own policy record, with the cash customer of the record it is copied from. */
	@Test
	public void aQuoteWithASecondSectionRecordSavesItsGeneralInfo() throws Exception {
		// Seeds quote 11503 whose linking id equals its policy id, so the EE save can find it by
		// polLinkingId 11503.
		QuoteRows.quote(jdbc(), 11503L, 11503L, 11520L);
		// A building row on the same policy, valid from VSD to the open date, gives the EE save a
		// basic section record to copy from.
		jdbc().update("INSERT INTO T_TRN_BUILDING_QUO (BLD_ID, BLD_POLICY_ID, BLD_ENDT_ID, BLD_STATUS, BLD_VALIDITY_START_DATE, BLD_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (11503, 11503, 0, 6, ?, TIMESTAMP '2049-12-31 00:00:00')", QuoteRows.VSD);
		// The EE save (sectionId 5) points to basic policy 11503 and section 1, and creates its
		// own policy record under the same linking id.
		assertEquals(200, post("SAVE_EE_SECTION_SVC", "userId", "1", "polLinkingId", "11503", "isQuote", "true", "appFlow", "EDIT_QUO", "status",
				"6", "sectionId", "5", "riskGroupId", "11503", "occupancyGroup", "101", "scheme.id", "1", "scheme.tariffRateType", "1", "scheme.effDate",
				"01-01-2026", "basicSectionId", "1", "basicPolicyId", "11503", "equipmentDtls[0].equipmentDesc", "Server",
				"equipmentDtls[0].sumInsuredDetails.sumInsured", "5000").getStatus());
		// The subquery skips class code 2 (the seeded PAR record), so it reads the EE record's
		// cash customer; its name is copied from the seeded one.
		assertEquals("Quote Insured", jdbc().queryForObject("SELECT CSH_E_NAME1 FROM T_MAS_CASH_CUSTOMER_QUO WHERE CSH_POLICY_ID IN (SELECT"
				+ " POL_POLICY_ID FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = 11503 AND POL_CLASS_CODE <> 2)", String.class));
		// The general info save still succeeds with two policy records under one linking id.
		assertEquals(200, post("SAVE_CLAIMS_HISTORY", "userId", "1", "policyNo", "11503", "quoteNo", "11503", "endtId", "0", "validityStartDate",
				"05-01-2026", "generalInfo.insured.insuredId", "11520", "generalInfo.additionalInfo.issueLoc", "20",
				"generalInfo.questionsVO.questions[0].qId", "1", "generalInfo.questionsVO.questions[0].response", "Y").getStatus());
		assertEquals("Y", jdbc().queryForObject("SELECT UQT_UWQ_ANSWER FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_POL_POLICY_ID = 11503", String.class));
	}

	@Test
	public void onlyOneLocationGivenStillSavesWithTheSessionLocation() throws Exception {
		// Seeds quote 11502 with no linking id and insured 11510.
		QuoteRows.quote(jdbc(), 11502L, null, 11510L);
		// Only issueLoc is posted; no processingLoc is given.
		assertEquals(200, post("SAVE_CLAIMS_HISTORY", "userId", "1", "policyNo", "11502", "quoteNo", "11502", "endtId", "0",
				"validityStartDate", "05-01-2026", "generalInfo.insured.insuredId", "11510", "generalInfo.additionalInfo.issueLoc", "20").getStatus());
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 11502 AND POL_ENDT_ID = 0");
		assertNotNull(row.get("POL_LINKING_ID"));
		// The processing location still comes out as 20, although none was posted.
		assertEquals(20, ((Number) row.get("POL_PROC_LOC_CODE")).intValue());
	}
}
