/*
 * Drives conversion and endorsement services through posted requests and checks the rows they
 * leave in the policy, quote, premium, content, section-location, condition and endorsement-detail
 * tables. Data is seeded with policy, parAndEe and direct JDBC. Each row version is valid from a
 * start stamp to an expiry stamp, with OPEN as the expiry of the version in force. A quote
 * converts to a policy only once. Amendments open an endorsement, and deleting a pending
 * endorsement must remove its rows and put endorsement 0's rows back in force. Extension, PO box,
 * payment and insured-master tests check single stored values.
 */
package com.bralevex.pas.endorse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** Quote to policy, amending, extending and deleting an endorsement of a policy, and payments. */
public class EndorseTest extends JobTest {

	/**
	 * Validity expiry of the row version in force. The revert checks count rows against it to
	 * prove that endorsement 0 is open again.
	 */
	private static final Timestamp OPEN = Timestamp.valueOf("2049-12-31 00:00:00");

	/**
	 * Reads one integer from a query that must return exactly one row; Spring's queryForObject
	 * throws otherwise. Used for counts and for single status or number columns.
	 */
	private int count(String sql, Object... args) {
		return jdbc().queryForObject(sql, Integer.class, args).intValue();
	}

	@Test
	public void quoteApprovedThenConvertedToPolicy() throws Exception {
		// Quote 21001 at endorsement 0, valid from START to OPEN.
		policy("T_TRN_POLICY_QUO", 21001, 0, 21001, 0, 6, 50, START, OPEN);
		// One premium row on the quote, so the conversion can be seen copying it into
		// T_TRN_PREMIUM.
		jdbc().update("INSERT INTO T_TRN_PREMIUM_QUO (PRM_POLICY_ID, PRM_ENDT_ID, PRM_BASIC_RSK_CODE, PRM_BASIC_RSK_ID, PRM_RSK_CODE, PRM_RSK_ID,"
				+ " PRM_COV_CODE, PRM_CT_CODE, PRM_CST_CODE, PRM_PREMIUM, PRM_VALIDITY_START_DATE, PRM_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (21001, 0, 1, 1, 1, 1, 1, 1, 1, 100, ?, ?)", START, OPEN);
		MockHttpServletResponse approved = post("APPROVE_QUOTE", "userId", "1", "commonDetails.policyId", "21001", "commonDetails.endtId", "0");
		assertEquals(200, approved.getStatus());
		// Approval sets status 23 on both the answered details and the stored quote row.
		assertEquals(23, json(approved).get("output").get("commonDetails").get("status").asInt());
		assertEquals(23, count("SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 21001"));

		JsonNode policy = json(post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "21001", "quoteNo", "21001")).get("output");
		long policyNo = policy.get("policyNo").asLong();
		assertTrue(policyNo > 0);
		// The concatenated number ends in segments taken from the quote, then the new number. That
		// number must also be on the status-1 policy row.
		assertTrue(policy.get("concatPolicyNo").asText().endsWith("/20/2/50/" + policyNo));
		assertEquals(policyNo, count("SELECT POL_POLICY_NO FROM T_TRN_POLICY WHERE POL_POLICY_ID = 21001 AND POL_STATUS = 1"));
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = 21001"));
		// Conversion moves the quote from status 23 to 7.
		assertEquals(7, count("SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 21001"));
		// A second conversion of the same quote is refused with pas.convertTopolicy.exception, and
		// no second policy row appears.
		MockHttpServletResponse again = post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "21001", "quoteNo", "21001");
		assertEquals(400, again.getStatus());
		assertEquals("pas.convertTopolicy.exception", json(again).get("errorKeys").get(0).asText());
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_POLICY WHERE POL_POLICY_ID = 21001"));

		// A second, already approved quote, whose building names a mortgagee.
		policy("T_TRN_POLICY_QUO", 21002, 0, 21002, 0, 23, 7, START, OPEN);
		jdbc().update("INSERT INTO T_TRN_BUILDING_QUO (BLD_ID, BLD_POLICY_ID, BLD_ENDT_ID, BLD_STATUS, BLD_MORTGAGE_NAME, BLD_VALIDITY_START_DATE,"
				+ " BLD_VALIDITY_EXPIRY_DATE) VALUES (21002, 21002, 0, 6, 'Gulf Bank', ?, ?)", START, OPEN);
		// without a line no procedure runs, and the quote is not marked converted
		assertEquals(400, post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", "21002", "endtId", "0", "quoteNo", "21002").getStatus());
		assertEquals(23, count("SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 21002"));
		// With lob HOME the conversion runs, and the new policy row carries the answered number.
		JsonNode home = json(post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", "21002", "endtId", "0", "quoteNo", "21002",
				"lob", "HOME")).get("output");
		assertEquals(home.get("policyNo").asLong(), count("SELECT POL_POLICY_NO FROM T_TRN_POLICY WHERE POL_POLICY_ID = 21002"));
		// the policy has the quote's building, so the mortgagee check reads it
		assertTrue(json(post("IS_MORTGAGEE_EXISTS", "userId", "1", "policyNo", home.get("policyNo").asText(), "quoteNo", "21002", "isQuote", "false",
				"endtId", "0")).get("output").get("data").asBoolean());
	}

	@Test
	public void sbsQuoteBecomesAPolicyWithItsSectionsOnce() throws Exception {
		// SBS quote 26001 (linking id 26000) and a home quote whose policy id is that linking id, at another location and class
		policy("T_TRN_POLICY_QUO", 26001, 0, 26000, 0, 6, 50, START, OPEN);
		policy("T_TRN_POLICY_QUO", 26000, 0, 0, 0, 6, 7, START, OPEN);
		// The home quote gets its own location and class, which show up in its policy number at
		// the end of the test.
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_LOCATION_CODE = 21, POL_CLASS_CODE = 9 WHERE POL_POLICY_ID = 26000");
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_INSURED_CODE = 26001 WHERE POL_POLICY_ID = 26001");
		// ee holds the EE form's request parameters. amendEe later overwrites some of its
		// positions in place.
		String[] ee = parAndEe("26000", "26001");

		JsonNode policy = json(post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "26000", "quoteNo", "26001")).get("output");
		String policyNo = policy.get("policyNo").asText();
		String concat = policy.get("concatPolicyNo").asText();
		assertTrue(concat, concat.endsWith("/20/6/50/" + policyNo));
		String ofLink = " IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY WHERE POL_LINKING_ID = 26000)";
		// Two records now share linking id 26000 in the policy table, and both brought their
		// content rows and section locations.
		assertEquals(2, count("SELECT COUNT(*) FROM T_TRN_POLICY WHERE POL_LINKING_ID = 26000 AND POL_DOCUMENT_CODE = 1 AND POL_POLICY_YEAR = 2026"));
		assertEquals(2, count("SELECT COUNT(*) FROM T_TRN_CONTENT WHERE CNT_STATUS = 1 AND CNT_POLICY_ID" + ofLink));
		assertEquals(2, count("SELECT COUNT(*) FROM T_TRN_SECTION_LOCATION WHERE TSL_POL_LINKING_ID = 26000"));
		// the PAR section's default condition, in force, is the policy's too
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_POLICY_CONDITION WHERE TPC_STATUS = 1 AND TPC_POLICY_ID" + ofLink));
		JsonNode sections = json(post("FETCH_POLICY_INFO_FROM_POLICY_NO", "userId", "1", "policyNo", policyNo, "endtId", "0", "polConcPolicyNo",
				concat)).get("output").get("policyDtlList");
		// One entry per section of the converted policy.
		assertEquals(2, sections.size());
		JsonNode eeLoaded = json(post("LOAD_SECTION_DATA", "userId", "1", "quote", "false", "polLinkingId", "26000", "endtId", "0", "sectionId", "5",
				"policyStatus", "1", "isPrepackaged", "false", "appFlow", "VIEW_POL")).get("output").get("riskDetails").get(0).get("riskGroupDetails");
		// The EE section of the policy view lists both equipment items.
		assertEquals(2, eeLoaded.elements().next().get("equipmentDtls").size());
		// an amendment of the policy's EE section versions the changed equipment in a new endorsement
		amendEe(ee, ofLink);
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_CONTENT WHERE CNT_SUM_INSURED = 900 AND CNT_ENDT_ID = 1 AND CNT_POLICY_ID" + ofLink));
		// the premium summary answers EE's location as it stood at endorsement 0, and as it stands at 1
		String[] view = { "userId", "1", "polLinkingId", "26000", "isQuote", "false", "endtId", "0", "status", "1", "appFlow", "VIEW_POL",
				"polVATCode", "1", "premiumVO.discOrLoadPerc", "0" };
		// view[7] is the endtId value: 0 here, then 1 for the amendment, where setting the printer
		// to 900 raises the sum from 5700 to 5900.
		assertEquals(5700, json(post("GET_PREMIUM_SUMMARY_DETAILS", view)).get("output").get("prmSummarySec").get(1).get("prmSummarySec").get(0)
				.get("coverSiAmt").asInt());
		view[7] = "1";
		assertEquals(5900, json(post("GET_PREMIUM_SUMMARY_DETAILS", view)).get("output").get("prmSummarySec").get(1).get("prmSummarySec").get(0)
				.get("coverSiAmt").asInt());

		MockHttpServletResponse again = post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "26000", "quoteNo", "26001");
		assertEquals(400, again.getStatus());
		assertEquals("pas.convertTopolicy.exception", json(again).get("errorKeys").get(0).asText());
		// Still two rows at endorsement 0 for the linking id.
		assertEquals(2, count("SELECT COUNT(*) FROM T_TRN_POLICY WHERE POL_LINKING_ID = 26000 AND POL_ENDT_ID = 0"));
		JsonNode home = json(post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", "26000", "endtId", "0", "quoteNo", "26000",
				"lob", "HOME")).get("output");
		// The number carries the 21 and 9 set on the home quote, not the SBS quote's location 20.
		assertTrue(home.get("concatPolicyNo").asText().endsWith("/21/9/7/" + home.get("policyNo").asText()));

		// a comment on the policy shows as a policy comment
		post("STORE_COMMENTS", "userId", "1", "pocPolicyId", "26001", "pocEndtId", "0", "isQuote", "false", "comment", "Policy issued");
		// pocPolicyId names the SBS record, whose insured 26001 was set above, so the comment is
		// found under that insured.
		JsonNode comment = json(post("VIEW_INSURED_COMMENTS", "userId", "1", "insuredId", "26001")).get("output").get("insuredComments").get(0);
		assertEquals("Policy", comment.get("documentDesc").asText());
		assertEquals(policyNo, comment.get("quotePolicyNo").asText());
	}

	@Test
	public void travelPolicyKeepsItsTravellersAndItsYear() throws Exception {
		// Saving general info creates the travel quote, with two traveller entries posted by list
		// index.
		JsonNode quote = json(post("SAVE_GENERAL_INFO_TRAVEL", "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "TRAVEL",
				"commonVO.locCode", "20", "commonVO.endtId", "0", "commonVO.endtNo", "0", "commonVO.docCode", "2", "commonVO.status", "6",
				"status", "6", "commonVO.appFlow", "CREATE_QUO", "policyType", "5", "policyClassCode", "5", "scheme.tariffCode", "1",
				"scheme.effDate", "01-01-2027", "scheme.expiryDate", "31-01-2027", "startDate", "01-01-2027", "endDate", "31-01-2027",
				"generalInfo.insured.firstName", "Rami", "generalInfo.insured.updateMaster", "false", "generalInfo.sourceOfBus.distributionChannel", "2",
				"authenticationInfoVO.locationCode", "20", "travelDetailsVO.finalDestination", "1", "travelDetailsVO.travelerDetailsList[0].dateOfBirth",
				"01-01-1990", "travelDetailsVO.travelerDetailsList[0].sumInsured", "50000", "travelDetailsVO.travelerDetailsList[1].dateOfBirth",
				"05-05-1992", "travelDetailsVO.travelerDetailsList[1].sumInsured", "40000")).get("output").get("commonVO");
		String policyId = quote.get("policyId").asText();
		// policyId and quoteNo come from the commonVO answered for the saved quote.
		String policyNo = json(post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", policyId, "endtId", "0", "quoteNo",
				quote.get("quoteNo").asText(), "lob", "TRAVEL")).get("output").get("policyNo").asText();
		JsonNode travel = json(post("LOAD_GEN_INFO_TRAVEL", "userId", "1", "commonVO.isQuote", "false", "commonVO.lob", "TRAVEL", "commonVO.appFlow",
				"VIEW_POL", "commonVO.policyNo", policyNo, "commonVO.locCode", "20", "commonVO.endtId", "0")).get("output").get("travelDetailsVO");
		assertEquals(2, travel.get("travelerDetailsList").size());
		// the renewal quote refers to the policy's year, so the amendment finds it
		String[] renewal = { "userId", "1", "isQuote", "false", "policyNo", policyNo, "scheme.effDate", "01-01-2027" };
		// The existence check asks by policy number and effective date once the renewal has been
		// generated.
		assertEquals(200, post("GENERATE_ONLINE_RENEWAL", "userId", "1", "policyId", policyId).getStatus());
		assertTrue(json(post("IS_RENEWAL_QUOTE_EXISTS", renewal)).get("output").get("data").asBoolean());
	}

	/** Posts the EE form again in an amendment of the converted policy (records ofLink), the printer at 900. */
	private void amendEe(String[] ee, String ofLink) throws Exception {
		// Positions 5, 7 and 9 and the last one are overwritten in the caller's array, which stays
		// in amend form afterwards. The last value is the printer's sum insured.
		ee[5] = "false";
		ee[7] = "AMEND_POL";
		ee[9] = "1";
		ee[ee.length - 1] = "900";
		// Content ids are looked up by description among the converted records, so the posted
		// equipment points at the existing Server and Printer rows.
		String content = "SELECT CNT_CONTENT_ID FROM T_TRN_CONTENT WHERE CNT_DESCRIPTION = ? AND CNT_POLICY_ID" + ofLink;
		// concat appends the two content ids and the dates to the form, with the server as item 0
		// and the printer as item 1.
		assertEquals(200, post("SAVE_EE_SECTION_SVC", concat(ee, "equipmentDtls[0].contentId", jdbc().queryForObject(content, String.class, "Server"),
				"equipmentDtls[1].contentId", jdbc().queryForObject(content, String.class, "Printer"), "polExpiryDate", "2026-12-31",
				"endEffectiveDate", "2026-06-01")).getStatus());
	}

	/**
	 * copyOf pads first to the full length with nulls, and arraycopy then fills the tail. For
	 * example, 12 and 4 values give 16.
	 */
	private static String[] concat(String[] first, String... more) {
		String[] all = java.util.Arrays.copyOf(first, first.length + more.length);
		System.arraycopy(more, 0, all, first.length, more.length);
		return all;
	}

	@Test
	public void pendingEndorsementSummaryAndDeletion() throws Exception {
		Timestamp endtVsd = Timestamp.valueOf("2026-06-01 00:00:00");
		// The issued row ends where endorsement 1 starts, and the pending endorsement-1 row runs
		// open from there.
		policy("T_TRN_POLICY", 21101, 0, 21101, 21101, 1, 7, START, endtVsd);
		policy("T_TRN_POLICY", 21101, 1, 21101, 21101, 6, 7, endtVsd, OPEN);
		// The text is stored with surrounding spaces, and the summary answers it trimmed.
		jdbc().update("INSERT INTO T_TRN_ENDORSEMENT_DETAIL (EDL_POLICY_ID, EDL_ENDORSEMENT_ID, EDL_END_NO, EDL_SERIAL_NO, EDL_SEC_ID, EDL_TEXT)"
				+ " VALUES (21101, 1, 1, 1, 0, ' Sum insured changed ')");
		// a content changed and a location added at the endorsement (an EE save's rows)
		jdbc().update("INSERT INTO T_TRN_CONTENT (CNT_CONTENT_ID, CNT_VALIDITY_START_DATE, CNT_POLICY_ID, CNT_ENDT_ID, CNT_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (21103, ?, 21101, 0, ?), (21103, ?, 21101, 1, ?)", START, endtVsd, endtVsd, OPEN);
		jdbc().update("INSERT INTO T_TRN_SECTION_LOCATION (TSL_POL_LINKING_ID, TSL_POL_ENDT_NO, TSL_SEC_ID, TSL_LOC_ID, TSL_ACTIVE_FLAG,"
				+ " TSL_VALIDITY_START_DATE, TSL_VALIDITY_EXPIRY_DATE) VALUES (21101, 1, 5, 21104, 'Y', ?, ?)", endtVsd, OPEN);
		// a condition removed at the endorsement: its version before ends there
		jdbc().update("INSERT INTO T_TRN_POLICY_CONDITION (TPC_POLICY_ID, TPC_ENDT_ID, TPC_CL_CODE, TPC_PT_CODE, TPC_CODE, TPC_RSK_ID, TPC_STATUS,"
				+ " TPC_VALIDITY_END_DATE) VALUES (21101, 0, 2, 7, 11, 0, 1, ?), (21101, 1, 2, 7, 11, 0, 4, ?)", endtVsd, OPEN);

		JsonNode pending = json(post("IS_ENDORSE_PENDING", "userId", "1", "isQuote", "false", "polLinkingId", "21101")).get("output");
		// The pending endorsement's status 6 is answered along with the policy number.
		assertEquals(6, pending.get("status").asInt());
		assertEquals(21101, pending.get("policyNo").asLong());
		JsonNode active = json(post("GET_ACTIVE_POLICY", "userId", "1", "isQuote", "false", "polLinkingId", "21101")).get("output").get("data");
		// While endorsement 1 is pending, the second element of the answer is 1.
		assertEquals(1, active.get(1).asLong());

		JsonNode summary = json(post("GET_ENDORSEMENT_SUMMARY", "userId", "1", "isQuote", "false", "polLinkingId", "21101", "endtId", "1",
				"status", "1")).get("output").get("endorsements");
		assertEquals("Sum insured changed", summary.get(0).get("endText").asText());
		assertEquals("NIL", summary.get(0).get("endType").asText());

		// date[11] is the endEffectiveDate value: first after the scheme's expiry, then inside the
		// cover.
		String[] date = { "userId", "1", "commonVO.isQuote", "false", "commonVO.policyId", "21101", "scheme.effDate", "01-01-2026",
				"scheme.expiryDate", "31-12-2026", "endEffectiveDate", "01-02-2027" };
		JsonNode after = json(post("CHECK_FOR_EFFECTIVE_DATE", date)).get("output").get("data");
		assertEquals("afterPolicyEnd", after.get(1).asText());
		// the day of grace is in the check alone: the policy answered keeps its expiry date
		assertEquals(Timestamp.valueOf("2026-12-31 00:00:00").getTime(), after.get(0).get("scheme").get("expiryDate").asLong());
		date[11] = "01-03-2026";
		assertEquals("effectiveDate", json(post("CHECK_FOR_EFFECTIVE_DATE", date)).get("output").get("data").get(1).asText());

		// Reverting endorsement 1 answers endorsement 0. Its policy, detail, content and
		// section-location rows are gone, and the endorsement-0 policy and content rows end at
		// OPEN again.
		JsonNode deleted = json(post("DELETE_PENDING_POLICY", "userId", "1", "isQuote", "false", "polLinkingId", "21101", "policyNo", "21101",
				"endtId", "1", "endtNo", "1", "status", "6", "scheme.policyType", "7")).get("output");
		assertEquals(0, deleted.get("endtId").asLong());
		assertEquals(0, count("SELECT COUNT(*) FROM T_TRN_POLICY WHERE POL_POLICY_ID = 21101 AND POL_ENDT_ID = 1"));
		assertEquals(0, count("SELECT COUNT(*) FROM T_TRN_ENDORSEMENT_DETAIL WHERE EDL_POLICY_ID = 21101"));
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_POLICY WHERE POL_POLICY_ID = 21101 AND POL_VALIDITY_EXPIRY_DATE = ?", OPEN));
		assertEquals(0, count("SELECT COUNT(*) FROM T_TRN_CONTENT WHERE CNT_POLICY_ID = 21101 AND CNT_ENDT_ID = 1"));
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_CONTENT WHERE CNT_POLICY_ID = 21101 AND CNT_VALIDITY_EXPIRY_DATE = ?", OPEN));
		assertEquals(0, count("SELECT COUNT(*) FROM T_TRN_SECTION_LOCATION WHERE TSL_POL_LINKING_ID = 21101"));
		// Only one condition ends at OPEN, with status 1, so the removal recorded at endorsement 1
		// no longer holds.
		assertEquals("[1]", jdbc().queryForList("SELECT TPC_STATUS FROM T_TRN_POLICY_CONDITION WHERE TPC_POLICY_ID = 21101"
				+ " AND TPC_VALIDITY_END_DATE = ?", Integer.class, OPEN).toString());

		// a home policy's pending endorsement goes by its policy id through the LOB's procedure
		policy("T_TRN_POLICY", 21102, 0, 21102, 21102, 1, 7, START, endtVsd);
		policy("T_TRN_POLICY", 21102, 1, 21102, 21102, 6, 7, endtVsd, OPEN);
		JsonNode home = json(post("DELETE_PENDING_POLICY_FOR_LOB", "userId", "1", "commonVO.isQuote", "false", "commonVO.policyId", "21102",
				"commonVO.endtId", "1", "commonVO.policyNo", "21102", "commonVO.lob", "HOME")).get("output").get("commonVO");
		assertEquals(0, home.get("endtId").asLong());
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_POLICY WHERE POL_POLICY_ID = 21102"));

		// a second amendment deleted: the issued endorsement-1 row, which it ended at its effective date, ends with the
		// policy again, as that amendment wrote it; the issued policy's row keeps the end the first one gave it
		Timestamp secondVsd = Timestamp.valueOf("2026-09-01 00:00:00");
		// Three versions: issued 0 and 1, then pending 2, each ending where the next starts, with
		// the last one open.
		policy("T_TRN_POLICY", 21105, 0, 21105, 21105, 1, 7, START, endtVsd);
		policy("T_TRN_POLICY", 21105, 1, 21105, 21105, 1, 7, endtVsd, secondVsd);
		policy("T_TRN_POLICY", 21105, 2, 21105, 21105, 6, 7, secondVsd, OPEN);
		jdbc().update("UPDATE T_TRN_POLICY SET POL_ENDT_EFFECTIVE_DATE = NULL, POL_ENDT_EXPIRY_DATE = ? WHERE POL_POLICY_ID = 21105"
				+ " AND POL_ENDT_ID = 0", endtVsd);
		jdbc().update("UPDATE T_TRN_POLICY SET POL_ENDT_EXPIRY_DATE = ? WHERE POL_POLICY_ID = 21105 AND POL_ENDT_ID = 1", secondVsd);
		// Deleting endorsement 2 answers endorsement 1, now the latest left.
		assertEquals(1, json(post("DELETE_PENDING_POLICY", "userId", "1", "isQuote", "false", "polLinkingId", "21105", "policyNo", "21105",
				"endtId", "2", "endtNo", "2", "status", "6", "scheme.policyType", "7")).get("output").get("endtId").asInt());
		assertEquals("[2026-06-01 00:00:00.0, 2026-12-31 00:00:00.0]", jdbc().queryForList("SELECT POL_ENDT_EXPIRY_DATE FROM T_TRN_POLICY"
				+ " WHERE POL_POLICY_ID = 21105 ORDER BY POL_ENDT_ID", Timestamp.class).toString());

		// an SBS policy (PAR record 21111 and an EE record): endorsement 1 edits EE, then deletes the EE section and PAR's
		// location, which gives PAR its policy row there
		policy("T_TRN_POLICY_QUO", 21111, 0, 21110, 0, 6, 50, START, OPEN);
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_INSURED_CODE = 21111 WHERE POL_POLICY_ID = 21111");
		jdbc().update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_E_FIRST_NAME) VALUES (21111, 'Sbs Insured')");
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER_QUO (CSH_POLICY_ID, CSH_VALIDITY_START_DATE, CSH_ENDT_ID, CSH_E_NAME1,"
				+ " CSH_VALIDITY_EXPIRY_DATE) VALUES (21111, ?, 0, 'Sbs Insured', ?)", START, OPEN);
		String[] ee = parAndEe("21110", "21111");
		// The building id is read from the form before amendEe reuses the array. DELETE_LOCATION
		// later removes that location.
		String building = ee[23];
		String policyNo = json(post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "21110", "quoteNo", "21111"))
				.get("output").get("policyNo").asText();
		String ofLink = " IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY WHERE POL_LINKING_ID = 21110)";
		amendEe(ee, ofLink);
		// data[1] names section 5, the EE section, for removal within the amendment.
		assertEquals(200, post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "21110", "data[0].isQuote", "false",
				"data[0].status", "1", "data[0].appFlow", "AMEND_POL", "data[0].createdBy", "1", "data[1]", "5").getStatus());
		assertEquals(200, post("DELETE_LOCATION", "userId", "1", "quote", "false", "sectionId", "1", "buildingId", building,
				"policy.polLinkingId", "21110", "policy.isQuote", "false", "policy.status", "1", "policy.appFlow", "AMEND_POL",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1", "policy.riskDetails", "5").getStatus());
		// The location removal leaves the PAR record a premium row at endorsement 1 with status 4.
		assertEquals(1, count("SELECT COUNT(*) FROM T_TRN_PREMIUM WHERE PRM_STATUS = 4 AND PRM_ENDT_ID = 1 AND PRM_POLICY_ID = 21111"));

		deleted = json(post("DELETE_PENDING_POLICY", "userId", "1", "isQuote", "false", "polLinkingId", "21110", "policyNo", policyNo,
				"endtId", "1", "endtNo", "1", "status", "6", "scheme.policyType", "50")).get("output");
		// In the loop that follows, each entry is a three-letter column prefix and a table name,
		// split by substring. For example, "PRM T_TRN_PREMIUM" counts the linking id's
		// PRM_POLICY_ID rows with PRM_ENDT_ID = 1 or PRM_VALIDITY_EXPIRY_DATE other than OPEN.
		assertEquals(0, deleted.get("endtId").asLong());
		// no row of endorsement 1 is left and every row of endorsement 0 is in force again
		for (String p : new String[] { "POL T_TRN_POLICY", "PRM T_TRN_PREMIUM", "SEC T_TRN_SECTION_DETAILS", "CNT T_TRN_CONTENT",
				"CSH T_MAS_CASH_CUSTOMER" })
			assertEquals(p, 0, count("SELECT COUNT(*) FROM " + p.substring(4) + " WHERE " + p.substring(0, 3) + "_POLICY_ID" + ofLink + " AND ("
					+ p.substring(0, 3) + "_ENDT_ID = 1 OR " + p.substring(0, 3) + "_VALIDITY_EXPIRY_DATE <> ?)", OPEN));
		assertEquals(0, count("SELECT COUNT(*) FROM T_TRN_ENDORSEMENT_DETAIL WHERE EDL_POLICY_ID" + ofLink));
		// Both section locations are active and open again, and none of endorsement 1's remain.
		assertEquals("[Y, Y]", jdbc().queryForList("SELECT TSL_ACTIVE_FLAG FROM T_TRN_SECTION_LOCATION WHERE TSL_POL_LINKING_ID = 21110"
				+ " AND TSL_VALIDITY_EXPIRY_DATE = ?", String.class, OPEN).toString());
		assertEquals(0, count("SELECT COUNT(*) FROM T_TRN_SECTION_LOCATION WHERE TSL_POL_LINKING_ID = 21110 AND TSL_POL_ENDT_NO = 1"));
		String[] load = { "userId", "1", "quote", "false", "polLinkingId", "21110", "endtId", "0", "sectionId", "5", "policyStatus", "1",
				"isPrepackaged", "false", "appFlow", "VIEW_POL" };
		// load[9] is the sectionId value. Section 5 answers the EE sum insured of endorsement 0,
		// 5700; then section 1 answers PAR's building premium.
		JsonNode eeLoaded = json(post("LOAD_SECTION_DATA", load)).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next();
		assertEquals(5700, eeLoaded.get("sumInsured").asInt());
		load[9] = "1";
		JsonNode parLoaded = json(post("LOAD_SECTION_DATA", load)).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next();
		assertEquals(250, parLoaded.get("bldPremium").get("premiumAmt").asInt());

		// a section delete, then a location delete, opening the amendment gives the record its pending row at the endorsement, as
		// a section save does: the premium summary there marks the section or location deleted, that at 0 reads as before
		String[] view = { "userId", "1", "polLinkingId", "21110", "isQuote", "false", "endtId", "0", "status", "1", "appFlow", "VIEW_POL",
				"polVATCode", "1", "premiumVO.discOrLoadPerc", "0" };
		// The summary at endorsement 0 before any further change, compared after each delete.
		String before = json(post("GET_PREMIUM_SUMMARY_DETAILS", view)).get("output").toString();
		String[] delete = { "userId", "1", "isQuote", "false", "polLinkingId", "21110", "policyNo", policyNo, "endtId", "1", "endtNo", "1",
				"status", "6", "scheme.policyType", "50" };
		assertEquals(200, post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "21110", "data[0].isQuote", "false",
				"data[0].status", "1", "data[0].appFlow", "AMEND_POL", "data[0].createdBy", "1", "data[1]", "5").getStatus());
		// The section delete opens the amendment and writes one endorsement-1 policy row, with
		// status 6 and endorsement number 1.
		assertEquals("[6 1]", jdbc().queryForList("SELECT POL_STATUS || ' ' || POL_ENDT_NO FROM T_TRN_POLICY WHERE POL_LINKING_ID = 21110"
				+ " AND POL_ENDT_ID = 1", String.class).toString());
		// Pairs of section id and status at endorsement 1. After the section delete, section 5
		// shows 4 and section 1 keeps 1. After the location delete below, section 1 shows 4 and
		// section 5 keeps 1.
		assertEquals("1 1 5 4", sectionStatuses(view, "1"));
		assertEquals(before, json(post("GET_PREMIUM_SUMMARY_DETAILS", view)).get("output").toString());
		// Reverting between the two deletes leaves the location delete to open a fresh amendment.
		assertEquals(0, json(post("DELETE_PENDING_POLICY", delete)).get("output").get("endtId").asInt());
		// This time only section 1 is named in riskDetails.
		assertEquals(200, post("DELETE_LOCATION", "userId", "1", "quote", "false", "sectionId", "1", "buildingId", building,
				"policy.polLinkingId", "21110", "policy.isQuote", "false", "policy.status", "1", "policy.appFlow", "AMEND_POL",
				"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1").getStatus());
		assertEquals("1 4 5 1", sectionStatuses(view, "1"));
		assertEquals(before, json(post("GET_PREMIUM_SUMMARY_DETAILS", view)).get("output").toString());
		assertEquals(0, json(post("DELETE_PENDING_POLICY", delete)).get("output").get("endtId").asInt());
	}

	/** Each section of the premium summary at the endorsement with the status of its location. */
	private String sectionStatuses(String[] view, String endtId) throws Exception {
		// Works on a copy, so the caller's view keeps endtId 0. Position 7 is the endtId value.
		String[] form = view.clone();
		form[7] = endtId;
		StringBuilder statuses = new StringBuilder();
		// Each section's first nested summary entry supplies the status, giving for example "1 1 5
		// 4" for sections 1 and 5.
		for (JsonNode section : json(post("GET_PREMIUM_SUMMARY_DETAILS", form)).get("output").get("prmSummarySec"))
			statuses.append(statuses.length() == 0 ? "" : " ").append(section.get("secId").asInt()).append(' ')
					.append(section.get("prmSummarySec").get(0).get("status").asInt());
		return statuses.toString();
	}

	@Test
	public void amendFlowSummaryWritesThePremiumText() throws Exception {
		Timestamp endtVsd = Timestamp.valueOf("2026-06-01 00:00:00");
		policy("T_TRN_POLICY", 21151, 0, 21150, 21150, 1, 50, START, endtVsd);
		policy("T_TRN_POLICY", 21151, 1, 21150, 21150, 1, 50, endtVsd, OPEN);
		// Premium 150 at endorsement 1, against the endorsement-0 row's premium, which the summary
		// text reads as 100.000.
		jdbc().update("UPDATE T_TRN_POLICY SET POL_PREMIUM = 150 WHERE POL_POLICY_ID = 21151 AND POL_ENDT_ID = 1");
		// another policy's record has the linking id's number as its id, and its own lines at endorsement 1, one at section 0
		// and location 0 as the policy-level lines that the amend flow's summary writes anew
		policy("T_TRN_POLICY", 21150, 0, 21160, 21160, 1, 50, START, endtVsd);
		policy("T_TRN_POLICY", 21150, 1, 21160, 21160, 6, 50, endtVsd, OPEN);
		// Both lines use EDL_POLICY_ID 21150, the same number as the first policy's linking id.
		jdbc().update("INSERT INTO T_TRN_ENDORSEMENT_DETAIL (EDL_POLICY_ID, EDL_ENDORSEMENT_ID, EDL_END_NO, EDL_SERIAL_NO, EDL_SEC_ID, EDL_TEXT)"
				+ " VALUES (21150, 1, 1, 1, 1, 'Location added'), (21150, 1, 1, 2, 0, 'Cancelled')");
		String[] amend = { "userId", "1", "isQuote", "false", "polLinkingId", "21150", "endtId", "1", "status", "1", "appFlow", "AMEND_POL" };
		// In the amend flow only the premium line written for linking id 21150 comes back, not the
		// two stored lines that share its number.
		JsonNode summary = json(post("GET_ENDORSEMENT_SUMMARY", amend)).get("output").get("endorsements");
		assertEquals(1, summary.size());
		assertEquals("The premium is changed from 100.000 to 150.000.", summary.get(0).get("endText").asText());
		assertEquals(21150, summary.get(0).get("policyId").asLong());
		String[] other = { "userId", "1", "isQuote", "false", "polLinkingId", "21160", "endtId", "1", "status", "1" };
		// Without appFlow, the other policy's summary reads its stored lines in serial order.
		assertEquals("[\"Location added\", \"Cancelled\"]", json(post("GET_ENDORSEMENT_SUMMARY", other)).get("output").get("endorsements")
				.findValues("endText").toString());
		// a revert of either policy deletes its own lines only
		String[] delete = { "userId", "1", "isQuote", "false", "polLinkingId", "21150", "policyNo", "21150", "endtId", "1", "endtNo", "1",
				"status", "6", "scheme.policyType", "7" };
		// The stored lines under 21150 belong to the other policy, and they survive this revert.
		assertEquals(0, json(post("DELETE_PENDING_POLICY", delete)).get("output").get("endtId").asInt());
		assertEquals("[Location added, Cancelled]", jdbc().queryForList("SELECT EDL_TEXT FROM T_TRN_ENDORSEMENT_DETAIL WHERE EDL_POLICY_ID = 21150"
				+ " ORDER BY EDL_SERIAL_NO", String.class).toString());
		// The revert removed record 21151's endorsement-1 row, so it is seeded again and the
		// summary is written anew before the second revert.
		policy("T_TRN_POLICY", 21151, 1, 21150, 21150, 1, 50, endtVsd, OPEN);
		jdbc().update("UPDATE T_TRN_POLICY SET POL_PREMIUM = 150 WHERE POL_POLICY_ID = 21151 AND POL_ENDT_ID = 1");
		post("GET_ENDORSEMENT_SUMMARY", amend);
		// Positions 5 and 7 are the polLinkingId and policyNo values, so this revert targets the
		// other policy. It removes that policy's two lines and leaves the premium line.
		delete[5] = "21160";
		delete[7] = "21160";
		assertEquals(0, json(post("DELETE_PENDING_POLICY", delete)).get("output").get("endtId").asInt());
		assertEquals("[The premium is changed from 100.000 to 150.000.]", jdbc().queryForList("SELECT EDL_TEXT FROM T_TRN_ENDORSEMENT_DETAIL"
				+ " WHERE EDL_POLICY_ID = 21150", String.class).toString());
	}

	@Test
	public void quoteExtendedAndPoBoxAmended() throws Exception {
		policy("T_TRN_POLICY_QUO", 21201, 2, 21201, 0, 6, 7, START, OPEN);
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER_QUO (CSH_POLICY_ID, CSH_VALIDITY_START_DATE, CSH_ENDT_ID, CSH_POBOX_NO) VALUES (21201, ?, 2, '100')",
				START);
		// The extension gives the quote the posted polExpiryDate as expiry and scheme.effDate as
		// effective date.
		String[] extend = { "userId", "1", "isQuote", "true", "polLinkingId", "21201", "newEndtId", "2", "polExpiryDate", "30-06-2027",
				"scheme.effDate", "01-02-2026", "validityStartDate", "01-01-2026", "premiumVO.polExtenUpdateRequired", "true" };
		assertEquals(200, post("INVOK_POL_EXTENSION_PROC", extend).getStatus());
		assertEquals(Timestamp.valueOf("2027-06-30 00:00:00"),
				jdbc().queryForObject("SELECT POL_EXPIRY_DATE FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 21201", Timestamp.class));
		assertEquals(Timestamp.valueOf("2026-02-01 00:00:00"),
				jdbc().queryForObject("SELECT POL_EFFECTIVE_DATE FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 21201", Timestamp.class));
		// a policy of two records, one of them amended at endorsement 1: both end on the new date there, the other's row
		// before ending where the endorsement starts
		Timestamp endtVsd = Timestamp.valueOf("2026-06-01 00:00:00");
		policy("T_TRN_POLICY", 21211, 0, 21210, 21210, 1, 50, START, endtVsd);
		policy("T_TRN_POLICY", 21211, 1, 21210, 21210, 6, 50, endtVsd, OPEN);
		policy("T_TRN_POLICY", 21212, 0, 21210, 21210, 1, 50, START, OPEN);
		// newEndtId 1 for a linking id whose two records stand at different endorsements.
		assertEquals(200, post("INVOK_POL_EXTENSION_PROC", "userId", "1", "isQuote", "false", "polLinkingId", "21210", "newEndtId", "1",
				"polExpiryDate", "31-03-2027", "endEffectiveDate", "01-06-2026", "validityStartDate", "01-06-2026",
				"premiumVO.polExtenUpdateRequired", "true").getStatus());
		// Each record's in-force row is now at endorsement 1 with the new expiry. Record 21212,
		// which had no endorsement, gains one.
		assertEquals("[21211 1 2027-03-31 00:00:00.000000, 21212 1 2027-03-31 00:00:00.000000]", jdbc().queryForList("SELECT POL_POLICY_ID"
				+ " || ' ' || POL_ENDT_ID || ' ' || POL_EXPIRY_DATE FROM T_TRN_POLICY WHERE POL_LINKING_ID = 21210 AND POL_VALIDITY_EXPIRY_DATE = ?"
				+ " ORDER BY 1", String.class, OPEN).toString());

		assertEquals(200, post("INVOK_PO_BOX_AMEND_PROC", "userId", "1", "isQuote", "true", "polLinkingId", "21201", "newEndtId", "2",
				"validityStartDate", "01-01-2026", "generalInfo.insured.address.poBox", "4455").getStatus());
		// The PO box of the quote's cash-customer row at endorsement 2 takes the posted value.
		assertEquals("4455", jdbc().queryForObject("SELECT CSH_POBOX_NO FROM T_MAS_CASH_CUSTOMER_QUO WHERE CSH_POLICY_ID = 21201", String.class));
	}

	@Test
	public void paymentDetailsAndRequestSaved() throws Exception {
		// The payment save stores the authorised amount under the transaction id. The request save
		// below stores the customer name under the reference number.
		assertEquals(200, post("SAVE_PAYMENT_DETAILS", "userId", "1", "transactionId", "TX21001", "quoteNo", "21301", "policyId", "21301",
				"authorizedPremiumAmt", "150.5", "decision", "ACCEPT", "currency", "AED").getStatus());
		// The amount is read back as a double and compared within 0.001.
		assertEquals(150.5, jdbc().queryForObject("SELECT PDL_TRANS_AMOUNT FROM T_TRN_PAYMENT_DTL WHERE PDL_TRANS_ID = 'TX21001'", Double.class), 0.001);
		assertEquals(200, post("SAVE_PAYMENT_REQUEST_DETAILS", "userId", "1", "transactionRefNo", "RQ21001", "quoteNo", "21301",
				"policyId", "21301", "authorizedPremiumAmt", "150.5", "custName", "Ali").getStatus());
		assertEquals("Ali", jdbc().queryForObject("SELECT CUST_NAME FROM T_TRN_PAYMENT_REQUEST WHERE TRANSACTION_REF_NO = 'RQ21001'", String.class));
	}

	@Test
	public void insuredMasterChangeCopiedToPolicy() throws Exception {
		policy("T_TRN_POLICY", 21401, 0, 21401, 21401, 1, 50, START, OPEN);
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER (CSH_POLICY_ID, CSH_VALIDITY_START_DATE, CSH_ENDT_ID, CSH_CUSTOMER_ID, CSH_E_NAME1,"
				+ " CSH_MODIFIED_DT, CSH_VALIDITY_EXPIRY_DATE) VALUES (21401, ?, 0, 2140, 'Old Name', ?, ?)", START, START, OPEN);
		// The insured master was modified after the policy's cash-customer copy, and its name
		// differs.
		jdbc().update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_CUSTOMER_ID, INS_E_FIRST_NAME, INS_COUNTRY, INS_MODIFIED_DT)"
				+ " VALUES (21401, 2140, 'New Name', 1, ?)", Timestamp.valueOf("2026-02-01 00:00:00"));
		String[] insured = { "userId", "1", "isQuote", "false", "polLinkingId", "21401", "endtId", "0", "generalInfo.insured.insuredId", "21401" };
		// A change is reported before the update and no longer after it, once the name has been
		// copied to the policy.
		assertTrue(json(post("IS_INSURED_CHANGED", insured)).get("output").get("insuredChanged").asBoolean());
		// The same parameters drive both the check and the update.
		assertEquals(200, post("UPDATE_INSURE_POL", insured).getStatus());
		assertEquals("New Name", jdbc().queryForObject("SELECT CSH_E_NAME1 FROM T_MAS_CASH_CUSTOMER WHERE CSH_POLICY_ID = 21401", String.class));
		assertTrue(!json(post("IS_INSURED_CHANGED", insured)).get("output").get("insuredChanged").asBoolean());
	}
}
