/*
 * Drives the personal accident details save through post against a quote row inserted directly
 * with JDBC, then checks the person rows it writes and the ids it answers. quote has to run first,
 * because the save's form refers to that policy id. save puts the same quote context in front of
 * every call, so each test supplies only the indexed person fields. The second test posts the id
 * answered by a first save back under GpagprId, to show that the row is changed rather than
 * duplicated.
 */
package com.bralevex.pas.othersections;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** The insured persons of a personal accident quote, saved with its policy row. */
public class PersonalAccidentTest extends JobTest {

	/** A pending personal accident quote (endorsement 1), as its general info save leaves it. */
	private void quote(long policyId) {
		// The policy id is bound three times, as policy id, quotation number and linking id, so
		// each test's quote stands on its own. A distinct id per test keeps its rows apart from
		// the other test's rows.
		jdbc().update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_QUOTATION_NO, POL_LOCATION_CODE, POL_ISSUE_HOUR,"
				+ " POL_STATUS, POL_POLICY_TYPE, POL_CLASS_CODE, POL_LINKING_ID, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE,"
				+ " POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE,"
				+ " POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE) VALUES (?, 1, ?, 20, 3, 6, 7, 15, ?,"
				+ " TIMESTAMP '2026-01-01 00:00:00', TIMESTAMP '2049-12-31 00:00:00', 1, 1, 0, 0, 1, 0, 1, 1, 1)", policyId, policyId, policyId);
	}

	/** Saves the persons (name/value pairs) on the quote's policy data. */
	private MockHttpServletResponse save(long policyId, String... persons) throws Exception {
		String[] quote = { "userId", "1", "commonVO.policyId", "" + policyId, "commonVO.quoteNo", "" + policyId, "commonVO.endtId", "1",
				"commonVO.isQuote", "true", "commonVO.locCode", "20", "status", "6", "policyType", "7", "policyClassCode", "15", "scheme.id", "1",
				"scheme.schemeCode", "1", "generalInfo.insured.insuredId", "77", "generalInfo.sourceOfBus.distributionChannel", "2",
				"authenticationInfoVO.licensedBy", "1", "authenticationInfoVO.locationCode", "20" };
		// Copies the fixed context into a longer array and appends the person pairs after it. The
		// context is 15 pairs, or 30 strings; two persons of five pairs each add 20, so 50 strings
		// reach post.
		String[] all = Arrays.copyOf(quote, quote.length + persons.length);
		System.arraycopy(persons, 0, all, quote.length, persons.length);
		return post("SAVE_PERSONAL_ACCIDENT_DETAILS", all);
	}

	@Test
	public void eachPersonIsSavedAndTakesItsId() throws Exception {
		long policyId = 235001;
		quote(policyId);
		MockHttpServletResponse response = save(policyId, "paNameOfPerson[0]", "Ann", "paId[0]", "P-1", "paDOB[0]", "05/03/1990", "paSI[0]", "1000",
				"paGender[0]", "F", "paNameOfPerson[1]", "Bob", "paId[1]", "P-2", "paDOB[1]", "07/08/1985", "paSI[1]", "2500", "paGender[1]", "M");
		// The response body is the assertion message, so a failing status shows what the service
		// answered.
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Ordered by name, Ann is row 0 and Bob row 1, which lets the assertions below index the
		// rows and match them to the answer's persons.
		List<Map<String, Object>> rows = jdbc().queryForList("SELECT GPR_ID, GPR_E_NAME, GPR_SUM_INSURED, GPR_ENDT_ID FROM T_TRN_GACC_PERSON_QUO"
				+ " WHERE GPR_POLICY_ID = ? ORDER BY GPR_E_NAME", policyId);
		assertEquals(2, rows.size());
		assertEquals("Bob", rows.get(1).get("GPR_E_NAME"));
		assertEquals(2500, ((Number) rows.get(1).get("GPR_SUM_INSURED")).intValue());
		// Endorsement 1 matches the endorsement id that both the quote row and the form's
		// commonVO.endtId carry.
		assertEquals(1, ((Number) rows.get(0).get("GPR_ENDT_ID")).intValue());
		// each person of the answer carries the id its row was saved under
		JsonNode persons = json(response).get("output").get("personalAccidentPersonVO");
		assertEquals(((Number) rows.get(0).get("GPR_ID")).intValue(), persons.get(0).get("personDetailsVO").get("gprId").asInt());
		assertEquals(((Number) rows.get(1).get("GPR_ID")).intValue(), persons.get(1).get("personDetailsVO").get("gprId").asInt());
	}

	@Test
	public void aPersonSavedAgainUnderItsIdChangesItsRow() throws Exception {
		long policyId = 235002;
		quote(policyId);
		// The first save's answer supplies the generated id as text, ready to be posted back as a
		// form value.
		String id = json(save(policyId, "paNameOfPerson[0]", "Ann", "paId[0]", "P-1", "paDOB[0]", "05/03/1990", "paSI[0]", "1000")).get("output")
				.get("personalAccidentPersonVO").get(0).get("personDetailsVO").get("gprId").asText();
		// GpagprId[0] carries that id, so the sum insured of 1500 goes onto the same row that held
		// 1000.
		assertEquals(200, save(policyId, "GpagprId[0]", id, "paNameOfPerson[0]", "Ann", "paId[0]", "P-1", "paDOB[0]", "05/03/1990", "paSI[0]",
				"1500").getStatus());
		// A one-element list of [1500] shows both that the value changed and that no second row
		// was added for the person.
		assertEquals("[1500]", jdbc().queryForList("SELECT CAST(GPR_SUM_INSURED AS INTEGER) FROM T_TRN_GACC_PERSON_QUO WHERE GPR_POLICY_ID = ?",
				Integer.class, policyId).toString());
	}
}
