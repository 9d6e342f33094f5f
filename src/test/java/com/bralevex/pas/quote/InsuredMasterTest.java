/*
 * Takes one new insured through create, fetch, compare, update and fetch services in that order,
 * reading T_MAS_INSURED with jdbc() between steps. Each step needs the code answered by the first
 * save. A second test checks that an unknown code is refused.
 */
package com.bralevex.pas.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** Insured master: a new insured gets its code from SEQ_INSURED_CODE, then is fetched, compared and updated. */
public class InsuredMasterTest extends JobTest {

	@Test
	public void aNewInsuredIsCreatedFetchedComparedAndUpdated() throws Exception {
		// Creates the insured; the code the service answers keys every later call and query.
		JsonNode created = json(post("SAVE_OR_UPDATE_TMAS_INSURED", "userId", "1", "commonVO.lob", "HOME", "scheme.schemeCode", "1",
				"generalInfo.insured.name", "Insured Eleven", "generalInfo.insured.firstName", "Insured Eleven",
				"generalInfo.insured.mobileNo", "0501100001", "generalInfo.additionalInfo.processingLoc", "20", "generalInfo.sourceOfBus.customerSource", "2"));
		String code = created.get("output").get("generalInfo").get("insured").get("insuredCode").asText();
		assertEquals("Insured Eleven", jdbc().queryForObject("SELECT INS_E_FIRST_NAME FROM T_MAS_INSURED WHERE INS_INSURED_CODE = ?", String.class, Long.valueOf(code)));
		// The customer id 100 is not posted. The save sets it, and the fetch below answers it as
		// polCustomerId.
		assertEquals(Integer.valueOf(100), jdbc().queryForObject("SELECT INS_CUSTOMER_ID FROM T_MAS_INSURED WHERE INS_INSURED_CODE = ?", Integer.class, Long.valueOf(code)));

		JsonNode fetched = json(post("VIEW_INSURED_DETAILS_COMMON", "userId", "1", "generalInfo.insured.insuredId", code));
		assertEquals("0501100001", fetched.get("output").get("generalInfo").get("insured").get("mobileNo").asText());
		assertEquals(100, fetched.get("output").get("polCustomerId").asInt());

		// The posted mobile differs from the stored 0501100001, so the compare reports a change.
		JsonNode compared = json(post("COMPARE_COMMON_TMAS_INSURED", "userId", "1", "commonVO.lob", "HOME", "generalInfo.insured.insuredCode", code,
				"generalInfo.insured.name", "Insured Eleven", "generalInfo.insured.mobileNo", "0509999999"));
		assertTrue(compared.get("output").get("isInsuredChanged").asBoolean());

		// This save takes the quote_name_* field names rather than the generalInfo ones. It writes
		// the new name, the new mobile number and the remarks.
		post("SAVE_TMAS_INSURED", "userId", "1", "quote_name_insuredid", code, "quote_name_insuredname", "Insured Eleven LLC", "quote_name_custmobno", "0509999999",
				"quote_name_remarks", "Pays on time");
		assertEquals("0509999999", jdbc().queryForObject("SELECT INS_E_MOBILE_NO FROM T_MAS_INSURED WHERE INS_INSURED_CODE = ?", String.class, Long.valueOf(code)));
		assertEquals("Pays on time", jdbc().queryForObject("SELECT INS_REMARKS FROM T_MAS_INSURED WHERE INS_INSURED_CODE = ?", String.class, Long.valueOf(code)));
		JsonNode sbs = json(post("FETCH_TMAS_INSURED", "userId", "1", "quote_name_insuredid", code));
		assertEquals("Insured Eleven LLC", sbs.get("output").get("generalInfo").get("insured").get("name").asText());
	}

	@Test
	public void anUnknownInsuredCodeIsRefused() throws Exception {
		// No insured holds code 11999999, so the fetch answers 400 with the customer details error
		// key.
		MockHttpServletResponse response = post("FETCH_TMAS_INSURED", "userId", "1", "quote_name_insuredid", "11999999");
		assertEquals(400, response.getStatus());
		assertEquals("pas.gi.couldNotGetCustDetails", json(response).get("errorKeys").get(0).asText());
	}
}
