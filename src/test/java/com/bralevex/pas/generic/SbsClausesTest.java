package com.bralevex.pas.generic;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.ReferralLocKey;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SchemeVO;
import com.bralevex.pas.vo.bus.SectionVO;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.utils.Utils;

/** The clauses of the PAR section (1) of an SBS quote: standard ones read and saved, free-text ones saved. */
public class SbsClausesTest extends JobTest {

	private static final String[] QUOTE = { "isQuote", "true", "status", "6", "appFlow", "EDIT_QUO" };

	/** A policy in an amendment; its form posts its free-text clause rows, here one left blank. */
	private static final String[] AMENDMENT = { "isQuote", "false", "status", "1", "appFlow", "AMEND_POL", "nonStandardClause[0].description", "" };

	/**
	 * The section's conditions, exclusion and warranty, the defaults (indicator 2) ticked; two more
	 * ticked and saved are stored and read back ticked. A section the quote does not hold is refused.
	 */
	@Test
	public void standardClausesOfASectionReadSavedAndReadBack() throws Exception {
		insertSbsQuote(12200L);
		JsonNode clauses = getClauses(12200L, QUOTE);
		assertEquals(4, clauses.size());
		assertEquals("C11 true, C12 false, E21 false, W31 true", summary(clauses));

		saveClauses(12200L, QUOTE, clause -> clause.put("isSelected", !"W".equals(clause.get("clauseType").asText())));
		assertEquals(2, count("SELECT COUNT(*) FROM T_TRN_POLICY_CONDITION_QUO WHERE TPC_POLICY_ID = 12200 AND TPC_STATUS = 6"));
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_POLICY_EXCLUSION_QUO WHERE TPE_POLICY_ID = 12200 AND TPE_CL_CODE = 2 AND TPE_STATUS = 6"));
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_POLICY_WARRANTY_QUO WHERE TPW_POLICY_ID = 12200 AND TPW_STATUS = 4"));
		assertEquals(0, count("SELECT COUNT(*) FROM T_TRN_TEMP_CON_EXC_WAR WHERE TEMP_POLICY_ID = 12200"));

		clauses = getClauses(12200L, QUOTE);
		assertEquals("C11 true, C12 true, E21 true, W31 false", summary(clauses));
		assertEquals("20000", clauses.get(1).get("amount").asText());

		MockHttpServletResponse response = post("GET_CLAUSES", "userId", "1", "data[0].polLinkingId", "12200", "data[0].isQuote", "true",
				"data[0].scheme.schemeCode", "1", "data[0].riskDetails", "1", "data[1]", "6");
		assertEquals(400, response.getStatus());
		assertEquals("cmn.unknownError", json(response).get("errorKeys").get(0).asText());
	}

	/**
	 * In an amendment of an SBS policy a condition unticked and one ticked take their state at the new endorsement, the one
	 * unticked ends its version before, and the endorsement text tells of the added and the removed clauses and of a warranty
	 * whose limit changed.
	 */
	@Test
	public void standardClausesOfAPolicyAmended() throws Exception {
		insertSbsPolicy(12210L);
		jdbc().update("INSERT INTO T_TRN_POLICY_CONDITION (TPC_POLICY_ID, TPC_ENDT_ID, TPC_CL_CODE, TPC_PT_CODE, TPC_CODE, TPC_RSK_ID, TPC_STATUS,"
				+ " TPC_VALIDITY_END_DATE) VALUES (12210, 0, 2, 50, 11, 0, 1, TIMESTAMP '2049-12-31 00:00:00')");
		insertClause("WARRANTY", "TPW", 12210L, 31);
		saveClauses(12210L, AMENDMENT, clause -> {
			int code = clause.get("clauseCode").asInt();
			if (code == 11 || code == 12)
				clause.put("isSelected", code == 12);
			if (code == 31)
				clause.put("amount", "7");
		});
		assertEquals("11 4, 12 6", jdbc().queryForObject("SELECT GROUP_CONCAT(TPC_CODE || ' ' || TPC_STATUS ORDER BY TPC_CODE SEPARATOR ', ')"
				+ " FROM T_TRN_POLICY_CONDITION WHERE TPC_POLICY_ID = 12210 AND TPC_ENDT_ID = 1", String.class));
		assertEquals(0, count("SELECT COUNT(*) FROM T_TRN_POLICY_CONDITION WHERE TPC_POLICY_ID = 12210 AND TPC_ENDT_ID = 0"
				+ " AND TPC_VALIDITY_END_DATE = TIMESTAMP '2049-12-31 00:00:00'"));
		assertEquals("Condition 11 is removed.|Condition 12 is added.|The limit of clause W31 is changed from 5 to 7.", jdbc().queryForObject("SELECT GROUP_CONCAT(EDL_TEXT"
				+ " ORDER BY EDL_TEXT SEPARATOR '|') FROM T_TRN_ENDORSEMENT_DETAIL WHERE EDL_POLICY_ID = 12210 AND EDL_ENDORSEMENT_ID = 1", String.class));
	}

	/**
	 * A default condition and warranty unticked on the quote, and an exclusion ticked then unticked, keep their removed rows
	 * (status 4) on the policy it becomes and read removed there, in an amendment of it and on its renewal quote; the
	 * condition ticked reads ticked.
	 */
	@Test
	public void clausesRemovedOnTheQuoteStayRemovedOnThePolicyAndItsRenewal() throws Exception {
		insertSbsQuote(12220L);
		saveClauses(12220L, QUOTE, clause -> clause.put("isSelected", !"W".equals(clause.get("clauseType").asText())));
		saveClauses(12220L, QUOTE, clause -> clause.put("isSelected", clause.get("clauseCode").asInt() == 12));
		String removed = "C11 false, C12 true, E21 false, W31 false";
		assertEquals(removed, summary(getClauses(12220L, QUOTE)));
		MockHttpServletResponse response = post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "12220", "quoteNo", "12220");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals("C11 4, C12 1, E21 4, W31 4", jdbc().queryForObject("SELECT GROUP_CONCAT(FLAG || CODE || ' ' || STATUS ORDER BY FLAG, CODE"
				+ " SEPARATOR ', ') FROM V_TRN_POLICY_CLAUSE WHERE POLICY_ID = 12220", String.class));
		assertEquals(removed, summary(getClauses(12220L, new String[] { "isQuote", "false", "status", "1", "appFlow", "VIEW_POL" })));

		saveClauses(12220L, AMENDMENT, clause -> {});
		assertEquals(removed, summary(getClauses(12220L, new String[] { "isQuote", "false", "status", "6", "appFlow", "AMEND_POL", "newEndtId", "1" })));

		response = post("GENERATE_RENEWAL", "userId", "1", "policyId", "12220");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode renewal = json(response).get("output").get("data");
		assertEquals(removed, summary(getClauses(renewal.get(1).asLong(), renewal.get(0).asLong(), QUOTE)));
	}

	/** A condition and a warranty in free text are stored at the quote's endorsement under the PAR policy id. */
	@Test
	public void nonStandardClausesOfAQuoteSaved() throws Exception {
		insertSbsQuote(12201L);
		MockHttpServletResponse response = post("SAVE_NON_STD_CLAUSES", "userId", "1", "polLinkingId", "12201", "quoteNo", "12201", "isQuote",
				"true", "endtId", "0", "status", "6", "appFlow", "EDIT_QUO", "riskDetails", "1", "nonStandardClause[0].clauseType", "C",
				"nonStandardClause[0].description", "Sprinkler heads cleared", "nonStandardClause[1].clauseType", "W",
				"nonStandardClause[1].description", "Cash kept in a safe");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals("Sprinkler heads cleared", jdbc().queryForObject(
				"SELECT NST_E_TEXT FROM T_TRN_NON_STD_TEXT_QUO WHERE NST_POLICY_ID = 12201 AND NST_ENDT_ID = 0 AND NST_TYPE_CODE = 1", String.class));
		assertEquals(2, count("SELECT COUNT(*) FROM T_TRN_NON_STD_TEXT_QUO WHERE NST_POLICY_ID = 12201 AND NST_STATUS = 6 AND NST_PHR_CODE = 3"));
	}

	/**
	 * In an amendment of an SBS policy a free-text condition added and the texts of a warranty and an exclusion saved before
	 * changed are stored at the new endorsement, the old versions end where the new ones start, and the endorsement text tells
	 * of them. Deleting the pending endorsement, which also changed a standard exclusion and warranty, leaves none of its
	 * clause rows and the versions before in force, so the free-text clauses and the general info load as before.
	 */
	@Test
	public void nonStandardClauseOfAPolicyAmended() throws Exception {
		insertSbsPolicy(12211L);
		jdbc().update("INSERT INTO T_TRN_NON_STD_TEXT (NST_POLICY_ID, NST_ENDT_ID, NST_TYPE_CODE, NST_E_TEXT, NST_PHR_CODE, NST_STATUS,"
				+ " NST_VALIDITY_START_DATE, NST_VALIDITY_EXPIRY_DATE) VALUES (12211, 0, 2, 'Cash kept in a safe', 3, 1, ?, TIMESTAMP '2049-12-31 00:00:00'),"
				+ " (12211, 0, 3, 'No cover for mould', 3, 1, ?, TIMESTAMP '2049-12-31 00:00:00')", GenericTestData.QUOTE_VSD, GenericTestData.QUOTE_VSD);
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER (CSH_POLICY_ID, CSH_VALIDITY_START_DATE, CSH_ENDT_ID, CSH_E_NAME1, CSH_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (12211, ?, 0, 'Sbs Insured', TIMESTAMP '2049-12-31 00:00:00')", GenericTestData.QUOTE_VSD);
		jdbc().update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_E_FIRST_NAME) VALUES (12211, 'Sbs Insured')");
		jdbc().update("UPDATE T_TRN_POLICY SET POL_INSURED_CODE = 12211, POL_PREPARED_BY = 1, POL_POLICY_NO = 12211 WHERE POL_POLICY_ID = 12211");
		insertClause("EXCLUSION", "TPE", 12211L, 21);
		insertClause("WARRANTY", "TPW", 12211L, 31);
		String[] texts = { "userId", "1", "policyId", "12211", "endtId", "0", "isQuote", "false", "appFlow", "AMEND_POL" };
		String[] generalInfo = { "userId", "1", "sectionId", "0", "quote", "false", "endtId", "0", "appFlow", "AMEND_POL", "polLinkingId", "12211" };
		// a policy-level line under the linking id, the record's number, at section 0 where the clauses' lines are written
		jdbc().update("INSERT INTO T_TRN_ENDORSEMENT_DETAIL (EDL_POLICY_ID, EDL_LINKING_ID, EDL_ENDORSEMENT_ID, EDL_END_NO, EDL_SERIAL_NO,"
				+ " EDL_SEC_ID, EDL_LOC_ID, EDL_TEXT) VALUES (12211, 12211, 1, 1, 1, 0, 0, 'The premium is changed')");
		String textsBefore = json(post("GET_NON_STD_CLAUSES", texts)).get("output").toString();
		String generalInfoBefore = json(post("LOAD_SECTION_DATA", generalInfo)).get("output").toString();
		MockHttpServletResponse response = post("SAVE_NON_STD_CLAUSES", "userId", "1", "polLinkingId", "12211", "quoteNo", "12211", "isQuote",
				"false", "endtId", "0", "status", "1", "appFlow", "AMEND_POL", "riskDetails", "1", "endEffectiveDate", "01-06-2026",
				"polExpiryDate", "31-12-2026", "nonStandardClause[0].clauseType", "C", "nonStandardClause[0].description", "Night watchman on duty",
				"nonStandardClause[1].clauseType", "W", "nonStandardClause[1].description", "Cash kept in a locked safe",
				"nonStandardClause[2].clauseType", "E", "nonStandardClause[2].description", "No cover for damp");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_NON_STD_TEXT WHERE NST_POLICY_ID = 12211 AND NST_ENDT_ID = 1 AND NST_TYPE_CODE = 1"));
		assertEquals("Cash kept in a locked safe 6", jdbc().queryForObject("SELECT NST_E_TEXT || ' ' || NST_STATUS FROM T_TRN_NON_STD_TEXT"
				+ " WHERE NST_POLICY_ID = 12211 AND NST_ENDT_ID = 1 AND NST_TYPE_CODE = 2", String.class));
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_NON_STD_TEXT o, T_TRN_NON_STD_TEXT n WHERE o.NST_POLICY_ID = 12211 AND o.NST_ENDT_ID = 0"
				+ " AND n.NST_POLICY_ID = 12211 AND n.NST_ENDT_ID = 1 AND n.NST_TYPE_CODE = 2 AND o.NST_VALIDITY_EXPIRY_DATE = n.NST_VALIDITY_START_DATE"
				+ " AND o.NST_E_TEXT = 'Cash kept in a safe'"));
		assertEquals("Free-text clause 1 is added: Night watchman on duty|Free-text clause 2 is changed to: Cash kept in a locked safe"
				+ "|Free-text clause 3 is changed to: No cover for damp|The premium is changed", jdbc().queryForObject("SELECT GROUP_CONCAT("
						+ "EDL_TEXT ORDER BY EDL_TEXT SEPARATOR '|') FROM T_TRN_ENDORSEMENT_DETAIL WHERE EDL_POLICY_ID = 12211 AND EDL_ENDORSEMENT_ID = 1"
						+ " AND EDL_SEC_ID = 0", String.class));
		saveClauses(12211L, AMENDMENT, clause -> {
			if (!"C".equals(clause.get("clauseType").asText()))
				clause.put("amount", "7");
		});
		assertEquals(2, count("SELECT (SELECT COUNT(*) FROM T_TRN_POLICY_EXCLUSION WHERE TPE_POLICY_ID = 12211 AND TPE_ENDT_ID = 1)"
				+ " + (SELECT COUNT(*) FROM T_TRN_POLICY_WARRANTY WHERE TPW_POLICY_ID = 12211 AND TPW_ENDT_ID = 1) FROM DUAL"));

		assertEquals(0, json(post("DELETE_PENDING_POLICY", "userId", "1", "isQuote", "false", "polLinkingId", "12211", "policyNo", "12211",
				"endtId", "1", "endtNo", "1", "status", "6", "scheme.policyType", "50")).get("output").get("endtId").asInt());
		assertEquals("2 Cash kept in a safe|3 No cover for mould", jdbc().queryForObject("SELECT GROUP_CONCAT(NST_TYPE_CODE || ' ' || NST_E_TEXT"
				+ " ORDER BY NST_TYPE_CODE SEPARATOR '|') FROM T_TRN_NON_STD_TEXT WHERE NST_POLICY_ID = 12211 AND NST_ENDT_ID = 0"
				+ " AND NST_VALIDITY_EXPIRY_DATE = TIMESTAMP '2049-12-31 00:00:00'", String.class));
		assertEquals("21 5 1|31 5 1", jdbc().queryForObject("SELECT GROUP_CONCAT(c ORDER BY c SEPARATOR '|') FROM (SELECT TPE_CODE || ' ' || TPE_AMOUNT"
				+ " || ' ' || TPE_STATUS c FROM T_TRN_POLICY_EXCLUSION WHERE TPE_POLICY_ID = 12211 AND TPE_VALIDITY_END_DATE = TIMESTAMP '2049-12-31 00:00:00'"
				+ " UNION ALL SELECT TPW_CODE || ' ' || TPW_AMOUNT || ' ' || TPW_STATUS FROM T_TRN_POLICY_WARRANTY WHERE TPW_POLICY_ID = 12211"
				+ " AND TPW_VALIDITY_END_DATE = TIMESTAMP '2049-12-31 00:00:00')", String.class));
		assertEquals(0, count("SELECT (SELECT COUNT(*) FROM T_TRN_NON_STD_TEXT WHERE NST_POLICY_ID = 12211 AND NST_ENDT_ID = 1)"
				+ " + (SELECT COUNT(*) FROM T_TRN_POLICY_EXCLUSION WHERE TPE_POLICY_ID = 12211 AND TPE_ENDT_ID = 1)"
				+ " + (SELECT COUNT(*) FROM T_TRN_POLICY_WARRANTY WHERE TPW_POLICY_ID = 12211 AND TPW_ENDT_ID = 1) FROM DUAL"));
		assertEquals(textsBefore, json(post("GET_NON_STD_CLAUSES", texts)).get("output").toString());
		assertEquals(generalInfoBefore, json(post("LOAD_SECTION_DATA", generalInfo)).get("output").toString());
	}

	/** After a conditions change the quote's general-risk referral (section 0, location 0) replaces the old one, under its user. */
	@Test
	public void generalReferralOfAQuoteStoredUnderItsUser() throws Exception {
		jdbc().update("INSERT INTO T_TRN_TEMP_PAS_REFERRAL (TPR_POL_LINKING_ID, TPR_SEC_ID, TPR_LOCATION_ID, TPR_REF_TEXT) VALUES (12202, 0, 0, 'Old')");
		PolicyVO quote = sbsQuote(12202L);
		ReferralLocKey general = new ReferralLocKey();
		general.setSectionId(0);
		general.setRiskGroupId("0");
		ReferralVO referral = new ReferralVO();
		referral.setReferralText(Arrays.asList("Sprinklers not maintained"));
		quote.setMapReferralVO(Collections.singletonMap(general, referral));
		((BaseService) Utils.getBean("viewClausesSvc")).invokeMethod("insertReferralForConditions", quote);
		assertEquals("Sprinklers not maintained 1", jdbc().queryForObject("SELECT TPR_REF_TEXT || ' ' || TPR_USER_ID FROM T_TRN_TEMP_PAS_REFERRAL"
				+ " WHERE TPR_POL_LINKING_ID = 12202 AND TPR_SEC_ID = 0 AND TPR_LOCATION_ID = 0", String.class));
	}

	/** The PAR section's clauses of the SBS quote or policy of the linking id (policy id and quote number alike) in the state. */
	private JsonNode getClauses(long linkingId, String[] state) throws Exception {
		return getClauses(linkingId, linkingId, state);
	}

	private JsonNode getClauses(long linkingId, long quoteNo, String[] state) throws Exception {
		List<String> form = GenericTestData.prefixed("data[0].", sbs(linkingId, quoteNo, state));
		form.addAll(Arrays.asList("userId", "1", "data[1]", "1"));
		MockHttpServletResponse response = post("GET_CLAUSES", form.toArray(new String[0]));
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return json(response).get("output").get("data");
	}

	/** The PAR section's clauses loaded, each changed by edit, saved by SAVE_CLAUSES. */
	private void saveClauses(long linkingId, String[] state, Consumer<ObjectNode> edit) throws Exception {
		List<String> form = GenericTestData.clausesForm(getClauses(linkingId, state), edit, sbs(linkingId, linkingId, state));
		form.addAll(Arrays.asList("data[0].sectionId", "1"));
		MockHttpServletResponse response = post("SAVE_CLAUSES", form.toArray(new String[0]));
		assertEquals(response.getContentAsString(), 200, response.getStatus());
	}

	private static String[] sbs(long linkingId, long quoteNo, String[] state) {
		List<String> policy = new ArrayList<String>(Arrays.asList("polLinkingId", "" + linkingId, "quoteNo", "" + quoteNo, "endtId", "0", "scheme.schemeCode", "1",
				"riskDetails", "1"));
		policy.addAll(Arrays.asList(state));
		return policy.toArray(new String[0]);
	}

	private static String summary(JsonNode clauses) {
		StringBuilder summary = new StringBuilder();
		for (JsonNode clause : clauses)
			summary.append(summary.length() == 0 ? "" : ", ").append(clause.get("clauseType").asText()).append(clause.get("clauseCode").asText())
					.append(' ').append(clause.get("isSelected").asBoolean());
		return summary.toString();
	}

	private int count(String sql) {
		return jdbc().queryForObject(sql, Integer.class).intValue();
	}

	/** A standard exclusion or warranty (table T_TRN_POLICY_&lt;table&gt;, prefix) of limit 5 in force on the policy at endorsement 0. */
	private void insertClause(String table, String prefix, long policyId, int code) {
		jdbc().update("INSERT INTO T_TRN_POLICY_" + table + " (" + prefix + "_POLICY_ID, " + prefix + "_ENDT_ID, " + prefix + "_CL_CODE, " + prefix
				+ "_PT_CODE, " + prefix + "_CODE, " + prefix + "_RSK_ID, " + prefix + "_AMOUNT, " + prefix + "_STATUS, " + prefix + "_VALIDITY_END_DATE)"
				+ " VALUES (?, 0, 2, 50, ?, 0, '5', 1, TIMESTAMP '2049-12-31 00:00:00')", policyId, code);
	}

	/** A pending SBS quote (policy id = linking id, endorsement 0) of the PAR class with its PAR section record. */
	private void insertSbsQuote(long linkingId) {
		jdbc().update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_LINKING_ID, POL_QUOTATION_NO, POL_CLASS_CODE,"
				+ " POL_POLICY_TYPE, POL_LOCATION_CODE, POL_STATUS, POL_ENDT_NO, POL_ISSUE_HOUR, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE,"
				+ " POL_PREPARED_DT, POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE,"
				+ " POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE) VALUES (?, 0, ?, ?, 2, 50, 20, 6, 0, 3, ?,"
				+ " TIMESTAMP '2049-12-31 00:00:00', ?, 1, 1, 0, 0, 1, 0, 1, 1, 1)", linkingId, linkingId, linkingId, GenericTestData.QUOTE_VSD,
				GenericTestData.QUOTE_VSD);
		jdbc().update("INSERT INTO T_TRN_SECTION_DETAILS_QUO (SEC_POLICY_ID, SEC_SEC_ID, SEC_VALIDITY_START_DATE, SEC_ENDT_ID, SEC_CL_CODE,"
				+ " SEC_PT_CODE, SEC_VALIDITY_EXPIRY_DATE, SEC_STATUS) VALUES (?, 1, ?, 0, 2, 50, TIMESTAMP '2049-12-31 00:00:00', 6)", linkingId,
				GenericTestData.QUOTE_VSD);
	}

	/** The quote issued: an active SBS policy of the same ids and its PAR section record. */
	private void insertSbsPolicy(long linkingId) {
		insertSbsQuote(linkingId);
		jdbc().update("INSERT INTO T_TRN_POLICY SELECT * FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", linkingId);
		jdbc().update("UPDATE T_TRN_POLICY SET POL_STATUS = 1 WHERE POL_POLICY_ID = ?", linkingId);
		jdbc().update("INSERT INTO T_TRN_SECTION_DETAILS SELECT * FROM T_TRN_SECTION_DETAILS_QUO WHERE SEC_POLICY_ID = ?", linkingId);
	}

	private static PolicyVO sbsQuote(long linkingId) {
		PolicyVO quote = new PolicyVO();
		quote.setPolLinkingId(linkingId);
		quote.setQuoteNo(linkingId);
		quote.setEndtId(0L);
		quote.setIsQuote(Boolean.TRUE);
		quote.setStatus(6);
		quote.setAppFlow(Flow.EDIT_QUO);
		SchemeVO scheme = new SchemeVO();
		scheme.setSchemeCode(1);
		quote.setScheme(scheme);
		SectionVO par = new SectionVO(RiskGroupingLevel.LOCATION);
		par.setSectionId(1);
		quote.getRiskDetails().add(par);
		quote.setLoggedInUser(GenericTestData.user(null));
		return quote;
	}
}
