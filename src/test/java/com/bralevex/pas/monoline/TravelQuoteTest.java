package com.bralevex.pas.monoline;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** The travel quote: its travellers saved with the general info are read back by its load. */
public class TravelQuoteTest extends JobTest {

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
		List<Map<String, Object>> rows = jdbc().queryForList("SELECT GPR_ID, GPR_SUM_INSURED, GPR_DATE_OF_BIRTH, GPR_A_ADDRESS1 FROM T_TRN_GACC_PERSON_QUO"
				+ " WHERE GPR_POLICY_ID = ? ORDER BY GPR_ID", common.get("policyId").asLong());
		assertEquals(2, rows.size());
		assertEquals(40000, ((Number) rows.get(1).get("GPR_SUM_INSURED")).intValue());
		assertEquals("Europe", rows.get(0).get("GPR_A_ADDRESS1"));

		JsonNode travel = json(post("LOAD_GEN_INFO_TRAVEL", "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "TRAVEL",
				"commonVO.appFlow", "EDIT_QUO", "commonVO.quoteNo", common.get("quoteNo").asText(), "commonVO.locCode", "20", "commonVO.endtId",
				"0")).get("output").get("travelDetailsVO");
		assertEquals(1, travel.get("finalDestination").asInt());
		JsonNode second = travel.get("travelerDetailsList").get(1);
		assertEquals(((Number) rows.get(1).get("GPR_ID")).longValue(), second.get("gprId").asLong());
		assertEquals(40000, second.get("sumInsured").asInt());
		assertEquals(((java.util.Date) rows.get(1).get("GPR_DATE_OF_BIRTH")).getTime(), second.get("dateOfBirth").asLong());
	}
}
