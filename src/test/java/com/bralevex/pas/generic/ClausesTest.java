/*
 * Tests of the clause commands, each posted through the JobTest harness. Each test seeds rows with
 * jdbc(), posts a command as name/value pairs, and checks the JSON under output or the rows left
 * behind. The standard-clause round trip runs load, save, load. clauses() builds the
 * GET_CLAUSES_FOR_LOB form. GenericTestData.clausesForm builds the SAVE_CLAUSES_FOR_LOB form from
 * what that load answered, so the save depends on the load before it.
 */
package com.bralevex.pas.generic;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

public class ClausesTest extends JobTest {

	/** The free-text clauses of a home quote in force: a condition and a warranty; an ended one is left out. */
	@Test
	public void nonStandardClausesOfAQuote() throws Exception {
		insertNonStdText(12006, 1, "Fire extinguishers serviced yearly", "2049-12-31");
		insertNonStdText(12006, 2, "Doors locked at night", "2049-12-31");
		// Only this row's expiry differs from the other two; the count of 2 below rests on the
		// command leaving it out.
		insertNonStdText(12006, 3, "Ended exclusion", "2026-02-01");
		MockHttpServletResponse response = post("GET_NON_STD_CLAUSES", "userId", "1", "policyId", "12006", "endtId", "1", "isQuote",
				"true", "appFlow", "EDIT_QUO");
		assertEquals(200, response.getStatus());
		JsonNode clauses = json(response).get("output").get("data");
		assertEquals(2, clauses.size());
		// Type code 1 comes back as clause type C; the second entry is the type-2 text, so the
		// answer keeps type-code order.
		assertEquals("C", clauses.get(0).get("clauseType").asText());
		assertEquals("Doors locked at night", clauses.get(1).get("description").asText());
	}

	/** The general-risk referral of the quote is dropped before the new one goes in; other sections' stay. */
	@Test
	public void generalReferralReplaced() throws Exception {
		// The policy linking id is fixed at 12007 and the section, location and text are bound per
		// row; section 0 with location 0 is the general referral.
		String insert = "INSERT INTO T_TRN_TEMP_PAS_REFERRAL (TPR_POL_LINKING_ID, TPR_SEC_ID, TPR_LOCATION_ID, TPR_REF_TEXT) VALUES (12007, ?, ?, ?)";
		jdbc().update(insert, 0, 0, "Old general referral");
		jdbc().update(insert, 1, 5, "PAR referral");
		MockHttpServletResponse response = post("INSERT_REFERRAL_FOR_CONDITIONS", "userId", "1", "polLinkingId", "12007", "isQuote", "true");
		assertEquals(200, response.getStatus());
		// queryForObject fails unless exactly one row matches, so this proves the general row is
		// gone, no new row was written for the linking id, and the section-1 row stayed.
		assertEquals("PAR referral", jdbc().queryForObject("SELECT TPR_REF_TEXT FROM T_TRN_TEMP_PAS_REFERRAL WHERE TPR_POL_LINKING_ID = 12007",
				String.class));
	}

	/** A home and a travel quote's conditions: the default one preselected; a second one ticked and saved is stored and read back selected. */
	@Test
	public void standardClausesOfAHomeAndATravelQuoteSavedAndRead() throws Exception {
		// Arguments are policy id, policy type, class code, scheme, line of business, section id
		// and the expected amount of the second clause: home 7, 2, 1, section 14, 5000.
		standardClausesSavedAndRead(12008L, 7, 2, 1, "HOME", "14", "5000");
		// Travel: policy type 6, class code 5, scheme 2, section 15, amount 10000.
		standardClausesSavedAndRead(12012L, 6, 5, 2, "TRAVEL", "15", "10000");
	}

	private void standardClausesSavedAndRead(long policyId, int policyType, int classCode, int scheme, String lob, String sectionId,
			String amount) throws Exception {
		GenericTestData.insertQuote(jdbc(), policyId, policyType);
		// The scheme goes into POL_COVER_NOTE_HOUR and the tariff is set to 1; the endorsement is
		// moved to 0 to match the endtId the form posts.
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_ENDT_ID = 0, POL_COVER_NOTE_HOUR = ?, POL_TAR_CODE = 1, POL_PREPARED_DT = ?"
				+ " WHERE POL_POLICY_ID = ?", scheme, GenericTestData.QUOTE_VSD, policyId);
		// The policy id doubles as the quotation number, as insertQuote stores it.
		String[] quote = { "policyId", "" + policyId, "quoteNo", "" + policyId, "endtId", "0", "isQuote", "true", "lob", lob, "appFlow",
				"CREATE_QUO" };
		JsonNode loaded = clauses(quote, sectionId);
		// Two conditions load: the first preselected, the second not.
		assertEquals(2, loaded.size());
		assertTrue(loaded.get(0).get("isSelected").asBoolean());
		assertFalse(loaded.get(1).get("isSelected").asBoolean());

		// Every clause is ticked in the edited copies, while the loaded list goes in unchanged, so
		// the save sees the second clause go from unticked to ticked.
		List<String> form = GenericTestData.clausesForm(loaded, clause -> clause.put("isSelected", true), quote);
		// The fourth argument of the save is false, as in the load form.
		form.addAll(Arrays.asList("data[3]", "false"));
		MockHttpServletResponse response = post("SAVE_CLAUSES_FOR_LOB", form.toArray(new String[0]));
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// Both conditions are stored pending (status 6) under the quote's class code.
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_CONDITION_QUO WHERE TPC_POLICY_ID = ? AND TPC_STATUS = 6"
				+ " AND TPC_CL_CODE = ?", Integer.class, policyId, classCode).intValue());
		// The save leaves no rows for the quote in the temporary clause table.
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_TEMP_CON_EXC_WAR WHERE TEMP_POLICY_ID = ?", Integer.class, policyId)
				.intValue());

		JsonNode saved = clauses(quote, sectionId);
		assertTrue(saved.get(1).get("isSelected").asBoolean());
		// The clause now selected reads back with its amount: 5000 for home, 10000 for travel.
		assertEquals(amount, saved.get(1).get("amount").asText());
	}

	/** The conditions of the home or travel section of the quote, by GET_CLAUSES_FOR_LOB. */
	private JsonNode clauses(String[] quote, String sectionId) throws Exception {
		// The quote's pairs become data[0]; data[1] carries the section id and data[2] and data[3]
		// are false.
		List<String> form = GenericTestData.prefixed("data[0].", quote);
		form.addAll(Arrays.asList("userId", "1", "data[1]", sectionId, "data[2]", "false", "data[3]", "false"));
		MockHttpServletResponse response = post("GET_CLAUSES_FOR_LOB", form.toArray(new String[0]));
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return json(response).get("output").get("data");
	}

	/**
	 * Each row is at endorsement 1, phrase code 1 and status 6, starting at QUOTE_VSD and ending
	 * on the given yyyy-mm-dd date.
	 */
	private void insertNonStdText(long policyId, int typeCode, String text, String expiry) {
		jdbc().update("INSERT INTO T_TRN_NON_STD_TEXT_QUO (NST_POLICY_ID, NST_ENDT_ID, NST_TYPE_CODE, NST_E_TEXT, NST_PHR_CODE, NST_STATUS,"
				+ " NST_VALIDITY_START_DATE, NST_VALIDITY_EXPIRY_DATE) VALUES (?, 1, ?, ?, 1, 6, ?, TO_DATE(?, 'YYYY-MM-DD'))", policyId, typeCode,
				text, GenericTestData.QUOTE_VSD, expiry);
	}
}
