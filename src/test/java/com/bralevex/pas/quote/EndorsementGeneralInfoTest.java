/*
 * Calls the general info, insured master and policy number services through JobTest's post helper,
 * then checks the effect with jdbc() reads of the policy, insured and cash customer tables. The
 * first three tests seed their rows with QuoteRows.quote and each uses its own ids, so they don't
 * share rows. The last test builds its quote only through the services, in order: insured master,
 * home form save, claims history (which answers the linking id), then a load whose start date
 * feeds two general info saves. The first of those saves is on the quote; the second, made after
 * GET_POLICY_NUMBER, is on the policy.
 */
package com.bralevex.pas.quote;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** General info saved in a new version of an active quote, and the insured master updated and compared from it. */
public class EndorsementGeneralInfoTest extends JobTest {

	@Test
	public void aChangedIssuingBranchIsSavedInANewVersionOfTheActiveQuote() throws Exception {
		// Seeds the starting row under linking id 11601; after the save, the test expects exactly
		// one more row under that id.
		QuoteRows.quote(jdbc(), 11601L, 11601L, 11600L);
		MockHttpServletResponse response = post("SAVE_GENERAL_INFO_DETAILS", "userId", "1", "polLinkingId", "11601", "quoteNo", "11601", "isQuote", "true",
				"appFlow", "EDIT_QUO", "status", "1", "validityStartDate", "05-01-2026", "scheme.schemeCode", "1", "scheme.tariffCode", "1",
				"scheme.effDate", "05-01-2026", "generalInfo.insured.insuredId", "11600", "generalInfo.additionalInfo.issueLoc", "21",
				"generalInfo.additionalInfo.processingLoc", "21", "generalInfo.sourceOfBus.distributionChannel", "1", "authInfoVO.renewalTerms", "Standard");
		assertEquals(200, response.getStatus());
		// Ordering by POL_ENDT_ID puts the seeded version first, so rows.get(1) is the version the
		// save wrote.
		List<Map<String, Object>> rows = jdbc().queryForList("SELECT * FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = 11601 ORDER BY POL_ENDT_ID");
		assertEquals(2, rows.size());
		assertEquals(21, ((Number) rows.get(1).get("POL_LOCATION_CODE")).intValue());
		// The new version holds status 6 even though the form posted status 1.
		assertEquals(6, ((Number) rows.get(1).get("POL_STATUS")).intValue());
	}

	@Test
	public void aQuoteLastChangedByAnotherUserAtAnotherVersionIsRefused() throws Exception {
		QuoteRows.quote(jdbc(), 11603L, 11603L, 11620L);
		// The row now shows user 2 as the last to modify it, while the request comes from user 1
		// with a different start date; the service refuses this with a 400 and the concurrency
		// error key.
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_MODIFIED_BY = 2, POL_STATUS = 6 WHERE POL_POLICY_ID = 11603");
		MockHttpServletResponse response = post("SAVE_GENERAL_INFO_DETAILS", "userId", "1", "polLinkingId", "11603", "isQuote", "true",
				"appFlow", "EDIT_QUO", "status", "6", "validityStartDate", "04-01-2026", "generalInfo.additionalInfo.issueLoc", "21");
		assertEquals(400, response.getStatus());
		assertEquals("pas.concurrent.transaction.by.multiple.users", json(response).get("errorKeys").get(0).asText());
	}

	@Test
	public void theInsuredMasterTakesTheGeneralInfoAndReportsAChange() throws Exception {
		QuoteRows.quote(jdbc(), 11602L, 11602L, 11610L);
		// The response is not checked; the read below shows whether the master row took the new
		// mobile number.
		post("UPDATE_TMAS_INSURED", "userId", "1", "generalInfo.insured.insuredId", "11610", "generalInfo.insured.name", "Endt Insured Two",
				"generalInfo.insured.mobileNo", "0502");
		assertEquals("0502", jdbc().queryForObject("SELECT INS_E_MOBILE_NO FROM T_MAS_INSURED WHERE INS_INSURED_CODE = 11610", String.class));
		// The compare posts mobile 0509 against the stored 0502, so insuredChanged must be true.
		// The stored row is not written by this call.
		assertEquals(true, json(post("COMPARE_TMAS_INSURED", "userId", "1", "generalInfo.insured.insuredId", "11610", "generalInfo.insured.name",
				"Endt Insured Two", "generalInfo.insured.mobileNo", "0509")).get("output").get("insuredChanged").asBoolean());
	}

	/**
	 * A pending quote made by the general info saves is changed in place at its version's start posted to the second, as the load
	 * answers it (the date alone would write a second cash customer version); on the policy it becomes, the form also names its
	 * sections and the change opens a pending endorsement.
	 */
	@Test
	public void aPendingQuoteIsChangedInPlaceAtItsStartAndItsPolicyInANewEndorsement() throws Exception {
		// The insured code answered here is fed to the quote as quote_name_insuredid and to the
		// later forms as insuredId.
		String code = json(post("SAVE_OR_UPDATE_TMAS_INSURED", "userId", "1", "commonVO.lob", "HOME", "scheme.schemeCode", "1",
				"generalInfo.insured.name", "Omar Said", "generalInfo.additionalInfo.processingLoc", "20", "generalInfo.sourceOfBus.customerSource", "2"))
				.get("output").get("generalInfo").get("insured").get("insuredCode").asText();
		// Posts the home form in CREATE_QUO flow. Its commonVO answers the policy id and quotation
		// number that every later call uses.
		JsonNode common = json(post("SAVE_GENERAL_INFO", "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "HOME", "commonVO.appFlow",
				"CREATE_QUO", "commonVO.locCode", "20", "commonVO.endtId", "0", "commonVO.endtNo", "0", "commonVO.docCode", "1", "commonVO.status", "6",
				"policyType", "50", "policyClassCode", "2", "generalInfo.insured.updateMaster", "false", "quote_name_status", "6", "quote_name_tariff",
				"1", "quote_name_effdt", "2027-01-01", "quote_name_expdt", "2027-12-31", "quote_name_insuredid", code, "quote_name_firstname",
				"Omar Said", "quote_name_distchnl", "2", "quote_name_loccode", "20")).get("output").get("commonVO");
		String policyId = common.get("policyId").asText(), quoteNo = common.get("quoteNo").asText();
		// The claims history save answers the linking id that both the loads and the saves need.
		String linkingId = json(post("SAVE_CLAIMS_HISTORY", "userId", "1", "policyNo", policyId, "quoteNo", quoteNo, "endtId", "0",
				"validityStartDate", "05-01-2026", "generalInfo.insured.insuredId", code, "generalInfo.additionalInfo.issueLoc", "20"))
				.get("output").get("polLinkingId").asText();
		String[] load = { "userId", "1", "sectionId", "0", "quote", "true", "endtId", "0", "appFlow", "EDIT_QUO", "polLinkingId", linkingId };
		// The load answers the start as epoch milliseconds. Formatting them with seconds, in the
		// JVM's default time zone, gives the form's start date.
		String start = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(json(post("LOAD_SECTION_DATA", load)).get("output")
				.get("validityStartDate").asLong()));
		// Both validityStartDate and newValidityStartDate carry the loaded start. The only change
		// is the issuing and processing location, moved to 21.
		String[] form = { "userId", "1", "polLinkingId", linkingId, "quoteNo", quoteNo, "isQuote", "true", "appFlow", "EDIT_QUO", "status", "6",
				"validityStartDate", start, "newValidityStartDate", start, "scheme.schemeCode", "1", "scheme.tariffCode", "1", "scheme.effDate",
				"01-01-2027", "generalInfo.insured.insuredId", code, "generalInfo.additionalInfo.issueLoc", "21", "generalInfo.additionalInfo.processingLoc",
				"21", "generalInfo.sourceOfBus.distributionChannel", "1", "authInfoVO.renewalTerms", "Standard" };
		// A newEndtId of 0 shows the change stayed in the existing version and opened no new one.
		assertEquals(0, json(post("SAVE_GENERAL_INFO_DETAILS", form)).get("output").get("newEndtId").asInt());
		// The count and the location are joined in one query: "1 21" means a single row for the
		// policy, holding location 21.
		assertEquals("1 21", jdbc().queryForObject("SELECT COUNT(*) || ' ' || MAX(POL_LOCATION_CODE) FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?",
				String.class, Long.valueOf(policyId)));
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_MAS_CASH_CUSTOMER_QUO WHERE CSH_POLICY_ID = ?", Integer.class,
				Long.valueOf(policyId)).intValue());
		// The edited quote must still load after the in-place change.
		assertEquals(200, post("LOAD_SECTION_DATA", load).getStatus());

		// Assigns the quote its policy number, so the next save works on a policy rather than a
		// quote.
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", linkingId, "quoteNo", quoteNo).getStatus());
		// Each listed key's value sits right after it, so indexOf(key) + 1 is the slot to
		// overwrite. This holds only while each key appears once in form and no earlier value
		// equals a key.
		List<String> amend = new ArrayList<String>(Arrays.asList(form));
		for (String[] pair : new String[][] { { "isQuote", "false" }, { "appFlow", "AMEND_POL" }, { "status", "1" },
				{ "generalInfo.additionalInfo.issueLoc", "22" } })
			amend.set(amend.indexOf(pair[0]) + 1, pair[1]);
		amend.addAll(Arrays.asList("riskDetails[0]", "1", "riskDetails[0].policyId", policyId));
		// On the policy the same change opens endorsement 1.
		assertEquals(1, json(post("SAVE_GENERAL_INFO_DETAILS", amend.toArray(new String[0]))).get("output").get("newEndtId").asInt());
		// Reads the policy row whose expiry matches the timestamp in the query. The expected "1 6
		// 22" means endorsement 1, status 6 and the amended location 22.
		assertEquals("1 6 22", jdbc().queryForObject("SELECT POL_ENDT_ID || ' ' || POL_STATUS || ' ' || POL_LOCATION_CODE FROM T_TRN_POLICY"
				+ " WHERE POL_POLICY_ID = ? AND POL_VALIDITY_EXPIRY_DATE = TIMESTAMP '2049-12-31 00:00:00'", String.class, Long.valueOf(policyId)));
	}
}
