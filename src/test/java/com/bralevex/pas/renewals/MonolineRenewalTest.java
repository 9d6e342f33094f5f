package com.bralevex.pas.renewals;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** A WC monoline renewal quote: made from the policy, loaded (load_WC), checked (renmatx_WC) and saved (save_WC). */
public class MonolineRenewalTest extends JobTest {

	@Test
	public void wcRenewalQuoteCarriesThePolicysEmployeeTypes() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.insured(20761, "Gulf Trading");
		rows.policy("T_TRN_POLICY", 20761, 20761, 20760, 0, 1, "2031-08-31", null, 20761);
		jdbc().update("UPDATE T_TRN_POLICY SET POL_CLASS_CODE = 8, POL_TAR_CODE = 1, POL_POLICY_TERM = 1, POL_SOC_CODE = 1,"
				+ " POL_DISTRIBUTION_CHNL = 2 WHERE POL_POLICY_ID = 20761");
		rows.customer("T_MAS_CASH_CUSTOMER", 20761, "Gulf Trading", "wc@localhost");
		jdbc().update("UPDATE T_MAS_CASH_CUSTOMER SET CSH_BUS_TYPE = 1 WHERE CSH_POLICY_ID = 20761");
		jdbc().update("INSERT INTO T_TRN_WCTPL_UNNAMED_PERSON (WUP_ID, WUP_VALIDITY_START_DATE, WUP_POLICY_ID, WUP_RSK_CODE, WUP_RT_CODE,"
				+ " WUP_NO_OF_PERSON, WUP_SUM_INSURED, WUP_STATUS, WUP_EMPLOYMENT_TYPE, WUP_VALIDITY_EXPIRY_DATE, WUP_ENDT_ID, WUP_HAZARD,"
				+ " WUP_TRADE_GROUP) VALUES (20761, ?, 20761, 21, 1, 3, 100000, 1, 1, ?, 0, 1, 3)", RenewalRows.START, RenewalRows.IN_FORCE);

		MockHttpServletResponse response = post("GENERATE_ONLINE_RENEWAL_MONOLINE", "userId", "1", "policyId", "20761");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode quote = json(response).get("output").get("data");
		long policyId = quote.get("policyId").asLong();
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", policyId);
		assertEquals(quote.get("renewalQuoteNo").asLong(), ((Number) row.get("POL_QUOTATION_NO")).longValue());
		assertEquals(20761L, ((Number) row.get("POL_REF_POLICY_ID")).longValue());
		assertEquals(2, ((Number) row.get("POL_DOCUMENT_CODE")).intValue());
		Map<String, Object> employees = jdbc().queryForMap("SELECT * FROM T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_POLICY_ID = ?", policyId);
		assertEquals(1, ((Number) employees.get("WUP_EMPLOYMENT_TYPE")).intValue());
		assertEquals(3, ((Number) employees.get("WUP_NO_OF_PERSON")).intValue());
		assertEquals(1, jdbc().queryForObject("SELECT CSH_BUS_TYPE FROM T_MAS_CASH_CUSTOMER_QUO WHERE CSH_POLICY_ID = ?", Integer.class,
				policyId).intValue());

		// the monoline renewal makes WC quotes only
		rows.policy("T_TRN_POLICY", 20762, 20762, 20762, 0, 7, "2031-08-31", null, 20761);
		MockHttpServletResponse home = post("GENERATE_ONLINE_RENEWAL_MONOLINE", "userId", "1", "policyId", "20762");
		assertEquals(400, home.getStatus());
		assertEquals("No record quotation record found for renewed policy.", json(home).get("messages").get(0).asText());
	}
}
