package com.bralevex.pas.quote;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;

/** General info saved in a new version of an active quote, and the insured master updated and compared from it. */
public class EndorsementGeneralInfoTest extends JobTest {

	@Test
	public void aChangedIssuingBranchIsSavedInANewVersionOfTheActiveQuote() throws Exception {
		QuoteRows.quote(jdbc(), 11601L, 11601L, 11600L);
		MockHttpServletResponse response = post("SAVE_GENERAL_INFO_DETAILS", "userId", "1", "polLinkingId", "11601", "quoteNo", "11601", "isQuote", "true",
				"appFlow", "EDIT_QUO", "status", "1", "validityStartDate", "05-01-2026", "scheme.schemeCode", "1", "scheme.tariffCode", "1",
				"scheme.effDate", "05-01-2026", "generalInfo.insured.insuredId", "11600", "generalInfo.additionalInfo.issueLoc", "21",
				"generalInfo.additionalInfo.processingLoc", "21", "generalInfo.sourceOfBus.distributionChannel", "1", "authInfoVO.renewalTerms", "Standard");
		assertEquals(200, response.getStatus());
		List<Map<String, Object>> rows = jdbc().queryForList("SELECT * FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = 11601 ORDER BY POL_ENDT_ID");
		assertEquals(2, rows.size());
		assertEquals(21, ((Number) rows.get(1).get("POL_LOCATION_CODE")).intValue());
		assertEquals(6, ((Number) rows.get(1).get("POL_STATUS")).intValue());
	}

	@Test
	public void aQuoteLastChangedByAnotherUserAtAnotherVersionIsRefused() throws Exception {
		QuoteRows.quote(jdbc(), 11603L, 11603L, 11620L);
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_MODIFIED_BY = 2, POL_STATUS = 6 WHERE POL_POLICY_ID = 11603");
		MockHttpServletResponse response = post("SAVE_GENERAL_INFO_DETAILS", "userId", "1", "polLinkingId", "11603", "isQuote", "true",
				"appFlow", "EDIT_QUO", "status", "6", "validityStartDate", "04-01-2026", "generalInfo.additionalInfo.issueLoc", "21");
		assertEquals(400, response.getStatus());
		assertEquals("pas.concurrent.transaction.by.multiple.users", json(response).get("errorKeys").get(0).asText());
	}

	@Test
	public void theInsuredMasterTakesTheGeneralInfoAndReportsAChange() throws Exception {
		QuoteRows.quote(jdbc(), 11602L, 11602L, 11610L);
		post("UPDATE_TMAS_INSURED", "userId", "1", "generalInfo.insured.insuredId", "11610", "generalInfo.insured.name", "Endt Insured Two",
				"generalInfo.insured.mobileNo", "0502");
		assertEquals("0502", jdbc().queryForObject("SELECT INS_E_MOBILE_NO FROM T_MAS_INSURED WHERE INS_INSURED_CODE = 11610", String.class));
		assertEquals(true, json(post("COMPARE_TMAS_INSURED", "userId", "1", "generalInfo.insured.insuredId", "11610", "generalInfo.insured.name",
				"Endt Insured Two", "generalInfo.insured.mobileNo", "0509")).get("output").get("insuredChanged").asBoolean());
	}
}
