/*
 * Tests the travel line through posted service actions, checking the database with JDBC and the
 * JSON answers. The first test saves a quote's general info and checks that its load returns the
 * traveller rows the save wrote. The second test converts a three-traveller quote into a policy
 * and amends it. The amendment drops a traveller and extends the term, a revert restores the rows,
 * and a second amendment that keeps the dates changes the rows in force. Forms are flat name,
 * value arrays, and `with` extends the shared QUOTE form.
 */
package com.bralevex.pas.monoline;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** The travel quote: its travellers saved with the general info are read back by its load; its policy's amendment. */
public class TravelQuoteTest extends JobTest {

	/** The general info form of a travel quote of two travellers, from 01-01-2027, with its UW answers (the second's posted apart). */
	private static final String[] QUOTE = { "userId", "1", "commonVO.lob", "TRAVEL", "commonVO.locCode", "20", "commonVO.endtNo", "0",
			"commonVO.docCode", "1", "policyType", "6", "policyClassCode", "5", "scheme.schemeCode", "2", "scheme.tariffCode", "1",
			"scheme.effDate", "01-01-2027", "generalInfo.insured.firstName", "Rami", "generalInfo.insured.updateMaster", "false",
			"generalInfo.sourceOfBus.distributionChannel", "2", "authenticationInfoVO.locationCode", "20", "travelDetailsVO.finalDestination",
			"1", "travelDetailsVO.travelerDetailsList[0].dateOfBirth", "01-01-1990", "travelDetailsVO.travelerDetailsList[0].sumInsured",
			"50000", "travelDetailsVO.travelerDetailsList[1].dateOfBirth", "05-05-1992", "uwQuestions.questions[0].qId", "1",
			"uwQuestions.questions[0].response", "Y", "uwQuestions.questions[1].qId", "2" };

	@Test
	public void theGeneralInfoLoadReadsTheTravellersItsSaveWrote() throws Exception {
		JsonNode common = json(post("SAVE_GENERAL_INFO_TRAVEL", "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "TRAVEL",
				"commonVO.locCode", "20", "commonVO.endtId", "0", "commonVO.endtNo", "0", "commonVO.docCode", "1", "commonVO.status", "6",
				"status", "6", "commonVO.appFlow", "CREATE_QUO", "policyType", "5", "policyClassCode", "5", "scheme.tariffCode", "1",
				"scheme.effDate", "01-01-2027", "scheme.expiryDate", "31-01-2027", "generalInfo.insured.firstName", "Rami",
				"generalInfo.insured.updateMaster", "false", "generalInfo.sourceOfBus.distributionChannel", "2", "authenticationInfoVO.locationCode",
				"20", "travelDetailsVO.finalDestination", "1", "travelDetailsVO.travelerDetailsList[0].dateOfBirth", "01-01-1990",
				"travelDetailsVO.travelerDetailsList[0].sumInsured", "50000", "travelDetailsVO.travelerDetailsList[1].dateOfBirth", "05-05-1992",
				"travelDetailsVO.travelerDetailsList[1].sumInsured", "40000")).get("output").get("commonVO");
		// The rows are ordered by GPR_ID, so the asserts treat the higher id as the second
		// traveller posted.
		List<Map<String, Object>> rows = jdbc().queryForList("SELECT GPR_ID, GPR_SUM_INSURED, GPR_DATE_OF_BIRTH, GPR_A_ADDRESS1 FROM T_TRN_GACC_PERSON_QUO"
				+ " WHERE GPR_POLICY_ID = ? ORDER BY GPR_ID", common.get("policyId").asLong());
		assertEquals(2, rows.size());
		assertEquals(40000, ((Number) rows.get(1).get("GPR_SUM_INSURED")).intValue());
		// The posted final destination 1 is expected back as the text Europe in the first
		// traveller's address column.
		assertEquals("Europe", rows.get(0).get("GPR_A_ADDRESS1"));

		JsonNode travel = json(post("LOAD_GEN_INFO_TRAVEL", "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "TRAVEL",
				"commonVO.appFlow", "EDIT_QUO", "commonVO.quoteNo", common.get("quoteNo").asText(), "commonVO.locCode", "20", "commonVO.endtId",
				"0")).get("output").get("travelDetailsVO");
		assertEquals(1, travel.get("finalDestination").asInt());
		JsonNode second = travel.get("travelerDetailsList").get(1);
		// The load must answer the database id of each traveller, or a later save could not refer
		// to the same row.
		assertEquals(((Number) rows.get(1).get("GPR_ID")).longValue(), second.get("gprId").asLong());
		assertEquals(40000, second.get("sumInsured").asInt());
		// The load's date of birth is compared as epoch milliseconds with the stored date.
		assertEquals(((java.util.Date) rows.get(1).get("GPR_DATE_OF_BIRTH")).getTime(), second.get("dateOfBirth").asLong());
	}

	/**
	 * An amendment of the converted policy that extends it, changes a traveller's sum insured and leaves out the third versions
	 * the travellers under the policy at the new endorsement (the third's version deleted, its issued row kept) and writes no quote
	 * row; a UW answer it changes is written at the endorsement, the issued one and an answer left as it is stay; the revert of the
	 * endorsement leaves the rows as before. An amendment that keeps the dates changes the rows in force under the policy.
	 */
	@Test
	public void aPolicyAmendmentVersionsTheTravellersUnderThePolicyAndItsRevertRestoresThem() throws Exception {
		// QUOTE leaves out the second traveller's sum insured and the second UW answer, so each
		// test adds its own; here a third traveller is added too, giving 50000 + 40000 + 30000.
		JsonNode quote = json(post("SAVE_GENERAL_INFO_TRAVEL", with(QUOTE, "commonVO.isQuote", "true", "commonVO.endtId", "0", "commonVO.status",
				"6", "status", "6", "commonVO.appFlow", "CREATE_QUO", "scheme.expiryDate", "31-01-2027",
				"travelDetailsVO.travelerDetailsList[1].sumInsured", "40000", "uwQuestions.questions[1].response", "Y",
				"travelDetailsVO.travelerDetailsList[2].dateOfBirth", "03-03-1995", "travelDetailsVO.travelerDetailsList[2].sumInsured", "30000")))
				.get("output");
		String policyId = quote.get("commonVO").get("policyId").asText();
		String policyNo = json(post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", policyId, "endtId", "0", "quoteNo",
				quote.get("commonVO").get("quoteNo").asText(), "lob", "TRAVEL")).get("output").get("policyNo").asText();
		// The union flattens person, UW answer and policy rows into strings, so one list snapshots
		// all three tables before the amendment and can be compared after the revert.
		String rows = "SELECT GPR_ID || ' ' || GPR_POLICY_ID || ' ' || GPR_ENDT_ID || ' ' || GPR_STATUS || ' ' || CAST(GPR_SUM_INSURED AS INT)"
				+ " || ' ' || GPR_VALIDITY_EXPIRY_DATE FROM T_TRN_GACC_PERSON WHERE GPR_POLICY_ID = ?"
				+ " UNION ALL SELECT UQT_POL_ENDT_ID || ' ' || UQT_UWQ_ANSWER || ' ' || UQT_STATUS || ' ' || UQT_VALIDITY_START_DATE || ' '"
				+ " || UQT_VALIDITY_EXPIRY_DATE FROM T_TRN_UW_QUESTIONS WHERE UQT_POL_POLICY_ID = ?"
				+ " UNION ALL SELECT POL_ENDT_ID || ' ' || POL_VALIDITY_EXPIRY_DATE FROM T_TRN_POLICY WHERE POL_POLICY_ID = ? ORDER BY 1";
		List<String> before = jdbc().queryForList(rows, String.class, policyId, policyId, policyId);
		List<Long> gprIds = jdbc().queryForList("SELECT GPR_ID FROM T_TRN_GACC_PERSON WHERE GPR_POLICY_ID = ? ORDER BY GPR_ID", Long.class,
				Long.valueOf(policyId));
		JsonNode insured = quote.get("generalInfo").get("insured");

		// Only the first two travellers are posted with their gprId, which leaves the third out;
		// the expiry moves from 31-01-2027 to 15-02-2027.
		JsonNode amended = json(post("SAVE_GENERAL_INFO_TRAVEL", with(QUOTE, "commonVO.isQuote", "false", "commonVO.endtId", "0",
				"commonVO.status", "1", "status", "1", "commonVO.appFlow", "AMEND_POL", "appFlow", "AMEND_POL", "commonVO.policyId", policyId,
				"commonVO.policyNo", policyNo, "generalInfo.insured.insuredId", insured.get("insuredId").asText(), "generalInfo.insured.insuredCode",
				insured.get("insuredCode").asText(), "scheme.expiryDate", "15-02-2027", "travelDetailsVO.travelerDetailsList[0].gprId",
				"" + gprIds.get(0), "travelDetailsVO.travelerDetailsList[1].gprId", "" + gprIds.get(1),
				"travelDetailsVO.travelerDetailsList[1].sumInsured", "45000", "uwQuestions.questions[1].response", "N"))).get("output").get("commonVO");
		long endtId = amended.get("endtId").asLong();
		// The amendment answers status 6, which is the pending status that later endorsement rows
		// also carry.
		assertEquals(6, amended.get("status").asInt());
		// A policy amendment writes straight to the policy tables, so no quote policy row or quote
		// UW row may exist for the endorsement.
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ? AND POL_ENDT_ID = ?", Integer.class,
				Long.valueOf(policyId), endtId).intValue());
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_POL_ENDT_ID = ?", Integer.class, endtId)
				.intValue());
		// All three travellers get a version at the endorsement. The kept ones hold the posted
		// sums with status 6, and the left-out one keeps 30000 with status 4.
		assertEquals(Arrays.asList(gprIds.get(0) + " 50000 6", gprIds.get(1) + " 45000 6", gprIds.get(2) + " 30000 4"), jdbc().queryForList(
				"SELECT GPR_ID || ' ' || CAST(GPR_SUM_INSURED AS INT) || ' ' || GPR_STATUS FROM T_TRN_GACC_PERSON WHERE GPR_POLICY_ID = ?"
				+ " AND GPR_ENDT_ID = ? ORDER BY GPR_ID", String.class, Long.valueOf(policyId), endtId));
		// The left-out traveller's issued row at endorsement 0 stays at status 1 but now expires
		// exactly where its endorsement version starts.
		assertEquals("1", jdbc().queryForObject("SELECT GPR_STATUS FROM T_TRN_GACC_PERSON WHERE GPR_ID = ? AND GPR_ENDT_ID = 0 AND"
				+ " GPR_VALIDITY_EXPIRY_DATE = (SELECT GPR_VALIDITY_START_DATE FROM T_TRN_GACC_PERSON WHERE GPR_ID = ? AND GPR_ENDT_ID = ?)",
				String.class, gprIds.get(2), gprIds.get(2), endtId));
		// the endorsement's policy row starts from the issued one: its policy year stays
		assertEquals(Integer.valueOf(2027), jdbc().queryForObject("SELECT POL_POLICY_YEAR FROM T_TRN_POLICY WHERE POL_POLICY_ID = ?"
				+ " AND POL_ENDT_ID = ?", Integer.class, Long.valueOf(policyId), endtId));
		// Only the changed answer to question 2 is written at the endorsement as N; question 1 and
		// the issued Y for question 2 stay at endorsement 0.
		assertEquals(Arrays.asList("0 1 Y 1", "0 2 Y 1", endtId + " 2 N 6"), jdbc().queryForList("SELECT UQT_POL_ENDT_ID || ' ' || UQT_UWQ_CODE"
				+ " || ' ' || UQT_UWQ_ANSWER || ' ' || UQT_STATUS FROM T_TRN_UW_QUESTIONS WHERE UQT_POL_POLICY_ID = ? ORDER BY 1", String.class,
				Long.valueOf(policyId)));
		JsonNode pending = load(policyNo, endtId);
		// The pending endorsement loads two travellers: 50000 + 45000 = 95000.
		assertEquals("2 95000", travellers(pending));
		assertEquals("YN", pending.at("/uwQuestions/questions/0/response").asText() + pending.at("/uwQuestions/questions/1/response").asText());
		JsonNode issued = load(policyNo, 0);
		// The issued version still loads all three: 50000 + 40000 + 30000 = 120000.
		assertEquals("3 120000", travellers(issued));
		assertEquals("YY", issued.at("/uwQuestions/questions/0/response").asText() + issued.at("/uwQuestions/questions/1/response").asText());

		// Deleting the pending endorsement is the revert.
		assertEquals(200, post("DELETE_PENDING_POLICY_FOR_LOB", "userId", "1", "commonVO.isQuote", "false", "commonVO.lob", "TRAVEL",
				"commonVO.policyId", policyId, "commonVO.policyNo", policyNo, "commonVO.endtId", "" + endtId).getStatus());
		// After the revert the snapshot must match the one taken before the amendment.
		assertEquals(before, jdbc().queryForList(rows, String.class, policyId, policyId, policyId));

		// This amendment keeps the expiry 31-01-2027 and posts the third traveller back with its
		// gprId but no sum insured.
		assertEquals(200, post("SAVE_GENERAL_INFO_TRAVEL", with(QUOTE, "commonVO.isQuote", "false", "commonVO.endtId", "0", "commonVO.status",
				"1", "status", "1", "commonVO.appFlow", "AMEND_POL", "appFlow", "AMEND_POL", "commonVO.policyId", policyId, "commonVO.policyNo",
				policyNo, "generalInfo.insured.insuredId", insured.get("insuredId").asText(), "generalInfo.insured.insuredCode", insured.get(
				"insuredCode").asText(), "scheme.expiryDate", "31-01-2027", "travelDetailsVO.travelerDetailsList[0].gprId", "" + gprIds.get(0),
				"travelDetailsVO.travelerDetailsList[1].gprId", "" + gprIds.get(1), "travelDetailsVO.travelerDetailsList[1].sumInsured", "35000",
				"travelDetailsVO.travelerDetailsList[2].gprId", "" + gprIds.get(2), "travelDetailsVO.travelerDetailsList[2].dateOfBirth",
				"03-03-1995", "uwQuestions.questions[1].response", "Asthma, controlled")).getStatus());
		// No traveller row may be left without a policy id by the in-place amendment.
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_GACC_PERSON WHERE GPR_POLICY_ID IS NULL", Integer.class).intValue());
		JsonNode kept = load(policyNo, 0);
		// Loading at endorsement 0 shows the rows in force changed: 50000 + 35000 + 30000 (the
		// third keeps its sum) = 115000.
		assertEquals("3 115000", travellers(kept));
		assertEquals("Asthma, controlled", kept.at("/uwQuestions/questions/1/response").asText());
	}

	/**
	 * Loads a policy's general info in the amendment flow at the given endorsement, with 0 for the
	 * issued version.
	 */
	private JsonNode load(String policyNo, long endtId) throws Exception {
		return json(post("LOAD_GEN_INFO_TRAVEL", "userId", "1", "commonVO.isQuote", "false", "commonVO.lob", "TRAVEL", "commonVO.appFlow",
				"AMEND_POL", "commonVO.policyNo", policyNo, "commonVO.locCode", "20", "commonVO.endtId", "" + endtId)).get("output");
	}

	/** The number of travellers a load answers and their total sum insured. */
	private static String travellers(JsonNode load) {
		int total = 0;
		// Each traveller's sumInsured is read with asInt, so a missing value would stop the loop
		// with a NullPointerException.
		for (JsonNode traveller : load.get("travelDetailsVO").get("travelerDetailsList")) {
			total += traveller.get("sumInsured").asInt();
		}
		// Answers "count total", e.g. "2 95000", so one assert checks both numbers.
		return load.get("travelDetailsVO").get("travelerDetailsList").size() + " " + total;
	}

	/**
	 * Appends the extra pairs after the form's own without replacing anything, so a name the form
	 * already has would appear twice.
	 */
	private static String[] with(String[] form, String... more) {
		String[] all = Arrays.copyOf(form, form.length + more.length);
		System.arraycopy(more, 0, all, form.length, more.length);
		return all;
	}
}
