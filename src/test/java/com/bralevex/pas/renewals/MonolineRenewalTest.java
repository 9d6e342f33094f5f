/*
 * Tests that drive the renewal endpoints through JobTest's post() and check the rows they write
 * with jdbc(). The first test seeds a policy, cash customer and employee row, generates a monoline
 * renewal quote and checks that the quote copies carry the policy's values. It then checks that a
 * type 7 policy is refused with 400. The second builds a home policy through the request chain:
 * insured, quote, policy number, amendment, renewal, SMS. Each step reads its ids from the
 * previous response, so the calls must run in this order.
 */
package com.bralevex.pas.renewals;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * A WC monoline renewal quote: made from the policy, loaded (load_WC), checked (renmatx_WC) and saved (save_WC); a home renewal
 * quote of an amended policy.
 */
public class MonolineRenewalTest extends JobTest {

	@Test
	public void wcRenewalQuoteCarriesThePolicysEmployeeTypes() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.insured(20761, "Gulf Trading");
		rows.policy("T_TRN_POLICY", 20761, 20761, 20760, 0, 1, "2031-08-31", null, 20761);
		// Runs after rows.policy so the UPDATE finds row 20761; without that row it would update
		// nothing and raise no error.
		jdbc().update("UPDATE T_TRN_POLICY SET POL_CLASS_CODE = 8, POL_TAR_CODE = 1, POL_POLICY_TERM = 1, POL_SOC_CODE = 1,"
				+ " POL_DISTRIBUTION_CHNL = 2 WHERE POL_POLICY_ID = 20761");
		rows.customer("T_MAS_CASH_CUSTOMER", 20761, "Gulf Trading", "wc@localhost");
		jdbc().update("UPDATE T_MAS_CASH_CUSTOMER SET CSH_BUS_TYPE = 1 WHERE CSH_POLICY_ID = 20761");
		// The two placeholders take RenewalRows.START and IN_FORCE as validity start and expiry;
		// the 3 persons of employment type 1 are what the quote copy is checked against below.
		jdbc().update("INSERT INTO T_TRN_WCTPL_UNNAMED_PERSON (WUP_ID, WUP_VALIDITY_START_DATE, WUP_POLICY_ID, WUP_RSK_CODE, WUP_RT_CODE,"
				+ " WUP_NO_OF_PERSON, WUP_SUM_INSURED, WUP_STATUS, WUP_EMPLOYMENT_TYPE, WUP_VALIDITY_EXPIRY_DATE, WUP_ENDT_ID, WUP_HAZARD,"
				+ " WUP_TRADE_GROUP) VALUES (20761, ?, 20761, 21, 1, 3, 100000, 1, 1, ?, 0, 1, 3)", RenewalRows.START, RenewalRows.IN_FORCE);

		MockHttpServletResponse response = post("GENERATE_ONLINE_RENEWAL_MONOLINE", "userId", "1", "policyId", "20761");
		// The response body is the assertion message, so the server's error text shows whenever
		// the status is not 200.
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode quote = json(response).get("output").get("data");
		// The quote's policy id is assigned by the service, so every later query keys on this
		// value rather than on 20761.
		long policyId = quote.get("policyId").asLong();
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", policyId);
		assertEquals(quote.get("renewalQuoteNo").asLong(), ((Number) row.get("POL_QUOTATION_NO")).longValue());
		assertEquals(20761L, ((Number) row.get("POL_REF_POLICY_ID")).longValue());
		assertEquals(2, ((Number) row.get("POL_DOCUMENT_CODE")).intValue());
		// queryForMap throws unless exactly one row matches, so this also checks that exactly one
		// employee row was copied to the quote table.
		Map<String, Object> employees = jdbc().queryForMap("SELECT * FROM T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_POLICY_ID = ?", policyId);
		assertEquals(1, ((Number) employees.get("WUP_EMPLOYMENT_TYPE")).intValue());
		assertEquals(3, ((Number) employees.get("WUP_NO_OF_PERSON")).intValue());
		assertEquals(1, jdbc().queryForObject("SELECT CSH_BUS_TYPE FROM T_MAS_CASH_CUSTOMER_QUO WHERE CSH_POLICY_ID = ?", Integer.class,
				policyId).intValue());

		// the monoline renewal makes WC quotes only
		rows.policy("T_TRN_POLICY", 20762, 20762, 20762, 0, 7, "2031-08-31", null, 20761);
		// Policy 20762 differs in type (7 instead of 1) and has no customer or employee rows; the
		// first message is compared word for word.
		MockHttpServletResponse home = post("GENERATE_ONLINE_RENEWAL_MONOLINE", "userId", "1", "policyId", "20762");
		assertEquals(400, home.getStatus());
		assertEquals("No record quotation record found for renewed policy.", json(home).get("messages").get(0).asText());
	}

	/** A home policy amended to a later expiry renews with the policy year and number of its version before, as its SMS data shows. */
	@Test
	public void anAmendedHomePolicyRenewsWithItsPolicyYearAndNumber() throws Exception {
		String code = json(post("SAVE_OR_UPDATE_TMAS_INSURED", "userId", "1", "commonVO.lob", "HOME", "scheme.schemeCode", "1",
				"generalInfo.insured.name", "Hana", "generalInfo.additionalInfo.processingLoc", "20", "generalInfo.sourceOfBus.customerSource", "2"))
				.get("output").get("generalInfo").get("insured").get("insuredCode").asText();
		// Fields shared by the quote save and the amendment; with() appends the flow-specific ones
		// so both calls send the same base form.
		String[] form = { "userId", "1", "commonVO.lob", "HOME", "commonVO.locCode", "20", "commonVO.endtId", "0", "commonVO.endtNo", "0",
				"commonVO.docCode", "1", "policyType", "7", "policyClassCode", "2", "generalInfo.insured.updateMaster", "false", "quote_name_scheme",
				"1", "quote_name_tariff", "1", "quote_name_effdt", "2027-01-01", "quote_name_insuredid", code, "quote_name_firstname", "Hana",
				"quote_name_distchnl", "2", "quote_name_loccode", "20" };
		JsonNode quote = json(post("SAVE_GENERAL_INFO", with(form, "commonVO.isQuote", "true", "commonVO.appFlow", "CREATE_QUO",
				"commonVO.status", "6", "quote_name_status", "6", "quote_name_expdt", "2027-12-31"))).get("output").get("commonVO");
		String policyId = quote.get("policyId").asText();
		// The issued policy number is sent with the amendment, and its concatPolicyNo is the value
		// expected later in the renewal quote and the SMS data.
		JsonNode policy = json(post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", policyId, "endtId", "0", "quoteNo",
				quote.get("quoteNo").asText(), "lob", "HOME")).get("output");
		// The amendment moves expiry from 2027-12-31 to 2028-03-31 and returns the endtId of the
		// new version row under the same policy id.
		String endtId = json(post("SAVE_GENERAL_INFO", with(form, "commonVO.isQuote", "false", "commonVO.appFlow", "AMEND_POL", "appFlow",
				"AMEND_POL", "commonVO.status", "1", "quote_name_status", "1", "commonVO.policyId", policyId, "commonVO.policyNo",
				policy.get("policyNo").asText(), "quote_name_insuredcode", code, "quote_name_expdt", "2028-03-31"))).get("output")
				.get("commonVO").get("endtId").asText();
		// Joining year and number into one string lets a single comparison check both across
		// endorsement 0 and the amended version.
		String numbers = "SELECT POL_POLICY_YEAR || ' ' || POL_CONC_POLICY_NO FROM T_TRN_POLICY WHERE POL_POLICY_ID = ? AND POL_ENDT_ID = ?";
		assertEquals(jdbc().queryForObject(numbers, String.class, policyId, 0), jdbc().queryForObject(numbers, String.class, policyId, endtId));

		// data is an array: element 0 is sent as quotationNo to SEND_SMS, and element 1 is the
		// renewal quote's policy id.
		JsonNode renewal = json(post("GENERATE_ONLINE_RENEWAL", "userId", "1", "policyId", policyId)).get("output").get("data");
		// Expected form is "2028 2027 <number>": the renewal quote's year is 2028, its reference
		// year 2027, and the policy number unchanged.
		assertEquals("2028 2027 " + policy.get("concatPolicyNo").asText(), jdbc().queryForObject("SELECT POL_POLICY_YEAR || ' ' ||"
				+ " POL_REF_POLICY_YEAR || ' ' || POL_CONC_POLICY_NO FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", String.class,
				renewal.get(1).asLong()));
		// Element 11 of the SMS data is where the policy number is expected.
		assertEquals(policy.get("concatPolicyNo").asText(), json(post("SEND_SMS", "userId", "1", "quotationNo", renewal.get(0).asText()))
				.get("output").get("data").get(11).asText());
	}

	/**
	 * Joins the two arrays into a new one without changing form, form first; a 4-entry form plus 2
	 * more gives 6 entries.
	 */
	private static String[] with(String[] form, String... more) {
		String[] all = Arrays.copyOf(form, form.length + more.length);
		System.arraycopy(more, 0, all, form.length, more.length);
		return all;
	}
}
