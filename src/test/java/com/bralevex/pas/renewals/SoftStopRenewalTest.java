/*
 * Tests the soft stop of renewal quotes: status 21, an empty renewal basis and terms, the reasons
 * stored as a policy comment, and a referral task. The two SBS tests build an expiring policy with
 * sbsPolicy and then post GENERATE_RENEWAL. That call returns the quote number and linking id, and
 * the comment and task lookups are keyed on them. The travel test soft-stops an existing quote
 * directly through SOFT_STOP_COMMON. assertReferral checks the fields every referral task shares.
 */
package com.bralevex.pas.renewals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** A renewal quote soft-stopped by its rules: its status, its reason as a comment, and the referral task raised. */
public class SoftStopRenewalTest extends JobTest {

	/**
	 * Tasks are looked up by a document id of the form linkingId-0-quoteNo.
	 */
	private static final String TASK = "SELECT * FROM T_TRN_TASK WHERE TSK_DOCUMENT_ID = ?";
	private static final String COMMENT = "SELECT POC_COMMENTS FROM T_TRN_POLICY_COMMENTS WHERE POC_POLICY_ID = ?";

	/**
	 * The description puts the reason between "[Reason: " and " ]"; the other three fields are the
	 * same for each soft-stop referral.
	 */
	private void assertReferral(Map<String, Object> task, String reason) {
		assertEquals("Soft Stop Quote [Reason: " + reason + " ]", task.get("TSK_DESCRIPTION"));
		assertEquals(4, ((Number) task.get("TSK_TASK_CATEGORY")).intValue());
		assertEquals(6, ((Number) task.get("TSK_TRAN_TYPE")).intValue());
		assertEquals(1, ((Number) task.get("TSK_ASSIGNEE")).intValue());
	}

	@Test
	public void sbsRenewalWithClaimsIsSoftStoppedAndReferred() throws Exception {
		// Quote 20711 converted into policy 20712, which is its own linking id.
		new RenewalRows(jdbc()).sbsPolicy(20711, 20712);
		// A claim on the expiring policy, with a null fraud flag.
		jdbc().update("INSERT INTO T_TRN_CLM_INTIMATION (INT_CLAIM_ID, INT_POLICY_ID, INT_CLM_FRAUD_FLAG) VALUES (20711, 20712, NULL)");

		MockHttpServletResponse response = post("GENERATE_RENEWAL", "userId", "1", "policyId", "20712");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode data = json(response).get("output").get("data");
		// The data list holds the new quote number first, then its linking id.
		long quoteNo = data.get(0).asLong();
		long linkingId = data.get(1).asLong();
		// The new quote is found by its quotation number.
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_TRN_POLICY_QUO WHERE POL_QUOTATION_NO = ?", quoteNo);
		assertEquals(21, ((Number) row.get("POL_STATUS")).intValue());
		// A soft-stopped quote gets no renewal basis and no term text.
		assertNull(row.get("POL_RENEWAL_BASIS"));
		assertNull(row.get("POL_REN_TERM_TXT"));
		// The comment is stored under the linking id.
		assertEquals("Claims on the expiring policy", jdbc().queryForObject(COMMENT, String.class, linkingId));
		// The task key joins the linking id, endorsement 0 and the quote number.
		assertReferral(jdbc().queryForMap(TASK, linkingId + "-0-" + quoteNo), "Claims on the expiring policy");
	}

	/**
	 * Two reasons at once are joined by a comma in a fixed order, and a positive rate does not add
	 * a reason.
	 */
	@Test
	public void aDiscountAtTheLimitAndABlockedBrokerSoftStopItBothAsReasonsALoadingDoesNot() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.sbsPolicy(20751, 20752);
		// A rate of -30 on cover 902 is a discount, which the test name puts at the limit.
		rows.premium("T_TRN_PREMIUM", 20752, 902, -30, 0);
		// A rate of 50 on cover 901 is a loading, which adds no reason.
		rows.premium("T_TRN_PREMIUM", 20752, 901, 50, 0);
		// Broker 20751 with status 0 is the blocked broker named in the reasons.
		jdbc().update("INSERT INTO T_MAS_BROKER (BR_CODE, BR_E_NAME, BR_STATUS) VALUES (20751, 'Blocked Brokers', 0)");
		// The expiring policy is moved to that broker before the renewal is generated.
		jdbc().update("UPDATE T_TRN_POLICY SET POL_BR_CODE = 20751 WHERE POL_POLICY_ID = 20752");

		JsonNode data = json(post("GENERATE_RENEWAL", "userId", "1", "policyId", "20752")).get("output").get("data");
		// The discount reason comes first, then the broker reason, with no space after the comma.
		String reasons = "Discount at or above the limit,Broker account blocked";
		assertEquals(reasons, jdbc().queryForObject(COMMENT, String.class, data.get(1).asLong()));
		// The task key is built from the returned values as text.
		assertReferral(jdbc().queryForMap(TASK, data.get(1).asText() + "-0-" + data.get(0).asText()), reasons);
	}

	@Test
	public void travelRenewalQuoteOfATravellerAged75IsSoftStoppedAndReferred() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		// A travel quote of type 31; its linking id, policy id and quote number are all 20721.
		rows.policy("T_TRN_POLICY_QUO", 20721, 20720, 20721, 6, 31, "2032-11-30", 20720L, 0);
		rows.premium("T_TRN_PREMIUM_QUO", 20721, 1, 0, 100);

		// The soft stop is run on the posted traveller list, whose one traveller was born in 1940.
		MockHttpServletResponse response = post("SOFT_STOP_COMMON", "userId", "1", "policyId", "20721", "policyType", "31",
				"commonVO.endtId", "0", "commonVO.quoteNo", "20721", "commonVO.isQuote", "true",
				"travelDetailsVO.travelerDetailsList[0].dateOfBirth", "01-01-1940");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// The response itself carries status 21, as well as the table.
		assertEquals(21, json(response).get("output").get("commonVO").get("status").asInt());
		assertEquals(21, jdbc().queryForObject("SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 20721", Integer.class).intValue());
		// The quote's premium row is moved from status 1 to 6.
		assertEquals(6, jdbc().queryForObject("SELECT PRM_STATUS FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 20721", Integer.class).intValue());
		// The stored reason keeps its two leading spaces.
		assertEquals("  Age 75 or above", jdbc().queryForObject(COMMENT, String.class, 20721L));
		// Linking id, endorsement and quote number give the key 20721-0-20721.
		assertReferral(jdbc().queryForMap(TASK, "20721-0-20721"), "  Age 75 or above");
	}
}
