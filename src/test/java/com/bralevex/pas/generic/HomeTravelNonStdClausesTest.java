/*
 * Creates a home quote through SAVE_GENERAL_INFO and takes the policy id and quote number it
 * assigns. It then posts the quote's free-text clauses twice through SAVE_NON_STD_CLAUSES_HOME and
 * checks T_TRN_NON_STD_TEXT_QUO after each. quote() builds each clause post from the fixed quote
 * pairs plus the clause pairs, so the ids must come from the first save.
 */
package com.bralevex.pas.generic;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** The free-text clauses of a home quote, saved with its policy and cash customer rows through the generic save. */
public class HomeTravelNonStdClausesTest extends JobTest {

	private String[] quote(long policyId, long quoteNo, String... clauses) {
		String[] common = { "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "HOME", "commonVO.appFlow", "EDIT_QUO",
				"commonVO.policyId", String.valueOf(policyId), "commonVO.quoteNo", String.valueOf(quoteNo), "commonVO.locCode", "20",
				"commonVO.endtId", "0", "commonVO.docCode", "1" };
		// copyOf pads the copy to the full length and arraycopy fills the tail with the clause
		// pairs.
		String[] all = Arrays.copyOf(common, common.length + clauses.length);
		System.arraycopy(clauses, 0, all, common.length, clauses.length);
		return all;
	}

	/** Two clauses are written pending under the quote's policy id; a second save changes a clause's text in place. */
	@Test
	public void aHomeQuoteSavesItsFreeTextClausesAndChangesThemInPlace() throws Exception {
		JsonNode common = json(post("SAVE_GENERAL_INFO", "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "HOME", "commonVO.appFlow",
				"CREATE_QUO", "commonVO.locCode", "20", "commonVO.endtId", "0", "commonVO.endtNo", "0", "commonVO.docCode", "1",
				"commonVO.status", "6", "quote_name_status", "6", "quote_name_effdt", "2027-01-01", "quote_name_distchnl", "2",
				"quote_name_loccode", "20", "policyType", "7", "policyClassCode", "2", "quote_name_tariff", "1",
				"quote_name_expdt", "2027-12-31", "quote_name_firstname", "Nour", "generalInfo.insured.updateMaster", "false"))
				.get("output").get("commonVO");
		// The ids come from the save's answer, not from the request, which posts none.
		long policyId = common.get("policyId").asLong();
		long quoteNo = common.get("quoteNo").asLong();
		assertEquals(200, post("SAVE_NON_STD_CLAUSES_HOME", quote(policyId, quoteNo, "nonStandardClauses[0].clauseType", "C",
				"nonStandardClauses[0].description", "Alarm kept armed", "nonStandardClauses[1].clauseType", "W",
				"nonStandardClauses[1].description", "No vacancy over 30 days")).getStatus());
		String rows = "SELECT NST_TYPE_CODE, NST_E_TEXT, NST_STATUS FROM T_TRN_NON_STD_TEXT_QUO WHERE NST_POLICY_ID = ? ORDER BY NST_TYPE_CODE";
		// Ordered by type code, index 1 is the warranty: W is stored as type 2.
		Map<String, Object> warranty = jdbc().queryForList(rows, policyId).get(1);
		assertEquals(2, ((Number) warranty.get("NST_TYPE_CODE")).intValue());
		assertEquals("No vacancy over 30 days", warranty.get("NST_E_TEXT"));
		// Status 6 marks both rows pending.
		assertEquals(6, ((Number) warranty.get("NST_STATUS")).intValue());

		// The second post carries only the condition, with new text.
		assertEquals(200, post("SAVE_NON_STD_CLAUSES_HOME", quote(policyId, quoteNo, "nonStandardClauses[0].clauseType", "C",
				"nonStandardClauses[0].description", "Alarm kept armed and tested")).getStatus());
		// Exactly two rows remain: the condition row holds the new text and the warranty absent
		// from this post is kept.
		assertEquals(Arrays.asList("Alarm kept armed and tested", "No vacancy over 30 days"),
				jdbc().queryForList("SELECT NST_E_TEXT FROM T_TRN_NON_STD_TEXT_QUO WHERE NST_POLICY_ID = ? ORDER BY NST_TYPE_CODE", String.class,
						policyId));
	}
}
