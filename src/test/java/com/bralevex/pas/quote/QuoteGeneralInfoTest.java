package com.bralevex.pas.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.sql.Timestamp;
import java.util.Map;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * SBS quote general info: the save stamps the quote row (linking id, issue hour, VAT, locations), its
 * UW answers and the insured master; the general info section then loads what was saved.
 */
public class QuoteGeneralInfoTest extends JobTest {

	private static final Timestamp VSD = Timestamp.valueOf("2026-01-05 00:00:00");

	private void quote(long quoteNo, long insuredCode) {
		jdbc().update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_E_FIRST_NAME, INS_STATUS) VALUES (?, 'Quote Insured', 1)", insuredCode);
		jdbc().update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_QUOTATION_NO, POL_POLICY_TYPE, POL_CLASS_CODE, POL_STATUS,"
				+ " POL_INSURED_CODE, POL_PREPARED_BY, POL_PREPARED_DT, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE, POL_LOCATION_CODE, POL_DOCUMENT_CODE,"
				+ " POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE, POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE,"
				+ " POL_REG_CODE) VALUES (?, 0, 0, ?, 50, 2, 1, ?, 1, ?, ?, ?, 20, 2, 1, false, false, 1, 0, 1, 1, 1)",
				quoteNo, quoteNo, insuredCode, VSD, VSD, Timestamp.valueOf("2049-12-31 00:00:00"));
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER_QUO (CSH_POLICY_ID, CSH_VALIDITY_START_DATE, CSH_ENDT_ID, CSH_E_NAME1, CSH_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (?, ?, 0, 'Quote Insured', ?)", quoteNo, VSD, Timestamp.valueOf("2049-12-31 00:00:00"));
	}

	@Test
	public void theSaveStampsTheQuoteAndTheLoadReadsItBack() throws Exception {
		quote(11501L, 11500L);
		assertEquals(200, post("SAVE_CLAIMS_HISTORY", "userId", "1", "policyNo", "11501", "quoteNo", "11501", "endtId", "0",
				"validityStartDate", "05-01-2026", "polVATCode", "1", "generalInfo.insured.insuredId", "11500", "generalInfo.insured.vatRegNo", "TRN11500",
				"generalInfo.insured.polBusType", "1", "generalInfo.additionalInfo.issueLoc", "20", "generalInfo.additionalInfo.processingLoc", "21",
				"generalInfo.questionsVO.questions[0].qId", "1", "generalInfo.questionsVO.questions[0].response", "Y").getStatus());
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 11501 AND POL_ENDT_ID = 0");
		assertNotNull(row.get("POL_LINKING_ID"));
		assertEquals(3, ((Number) row.get("POL_ISSUE_HOUR")).intValue());
		assertEquals(20, ((Number) row.get("POL_LOCATION_CODE")).intValue());
		assertEquals(21, ((Number) row.get("POL_PROC_LOC_CODE")).intValue());
		assertEquals(" TRN11500", row.get("POL_VAT_REG_NO"));
		assertEquals("Y", jdbc().queryForObject("SELECT UQT_UWQ_ANSWER FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_POL_POLICY_ID = 11501", String.class));

		JsonNode loaded = json(post("LOAD_SECTION_DATA", "userId", "1", "sectionId", "0", "quote", "true", "endtId", "0", "appFlow", "EDIT_QUO",
				"polLinkingId", row.get("POL_LINKING_ID").toString())).get("output");
		assertEquals(11501, loaded.get("quoteNo").asLong());
		assertEquals("Quote Insured", loaded.get("generalInfo").get("insured").get("firstName").asText());
		assertEquals("Y", loaded.get("generalInfo").get("questionsVO").get("questions").get(0).get("response").asText());
	}

	@Test
	public void onlyOneLocationGivenStillSavesWithTheSessionLocation() throws Exception {
		quote(11502L, 11510L);
		assertEquals(200, post("SAVE_CLAIMS_HISTORY", "userId", "1", "policyNo", "11502", "quoteNo", "11502", "endtId", "0",
				"validityStartDate", "05-01-2026", "generalInfo.insured.insuredId", "11510", "generalInfo.additionalInfo.issueLoc", "20").getStatus());
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 11502 AND POL_ENDT_ID = 0");
		assertNotNull(row.get("POL_LINKING_ID"));
		assertEquals(20, ((Number) row.get("POL_PROC_LOC_CODE")).intValue());
	}
}
