package com.bralevex.pas.endorse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** Cancelling a policy in its pending endorsement: the refund offered, then the cancellation and its refund to pay. */
public class PolicyCancellationTest extends JobTest {

	private static final Timestamp ENDORSED = Timestamp.valueOf("2026-06-01 00:00:00");
	private static final Timestamp OPEN = Timestamp.valueOf("2049-12-31 00:00:00");

	/** A record of policy id L + 1 under linking id L. */
	private void policy(long linkingId, long endtId, int status, Timestamp vsd, Timestamp ved) {
		jdbc().update("INSERT INTO T_TRN_POLICY (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_LINKING_ID, POL_POLICY_NO, POL_STATUS,"
				+ " POL_POLICY_TYPE, POL_CLASS_CODE, POL_ISSUE_HOUR, POL_PREMIUM, POL_LOCATION_CODE, POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS,"
				+ " POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE, POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE,"
				+ " POL_REG_CODE, POL_EFFECTIVE_DATE, POL_EXPIRY_DATE, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (?, ?, ?, ?, ?, ?, 50, 2, 3, 1200, 20, 1, 1, 0, 0, 1, 0, 1, 1, 1, ?, ?, ?, ?)",
				linkingId + 1, endtId, endtId, linkingId, linkingId, status, START, Timestamp.valueOf("2026-12-31 00:00:00"), vsd, ved);
	}

	/** A premium row of the risk of policy id L + 1 at the endorsement. */
	private void premium(long linkingId, long endtId, int riskId, int premium, Timestamp vsd, Timestamp ved) {
		jdbc().update("INSERT INTO T_TRN_PREMIUM (PRM_POLICY_ID, PRM_ENDT_ID, PRM_BASIC_RSK_CODE, PRM_BASIC_RSK_ID, PRM_RSK_CODE, PRM_RSK_ID,"
				+ " PRM_COV_CODE, PRM_CT_CODE, PRM_CST_CODE, PRM_PREMIUM, PRM_PREMIUM_ACTUAL, PRM_STATUS, PRM_VALIDITY_START_DATE,"
				+ " PRM_VALIDITY_EXPIRY_DATE) VALUES (?, ?, 1, 1, 1, ?, 1, 1, 1, ?, ?, 1, ?, ?)", linkingId + 1, endtId, riskId, premium, premium,
				vsd, ved);
	}

	@Test
	public void refundOfferedThenPolicyCancelled() throws Exception {
		policy(241100, 0, 1, START, ENDORSED);
		policy(241100, 1, 6, ENDORSED, OPEN);
		premium(241100, 0, 1, 1200, START, ENDORSED);
		premium(241100, 1, 1, 1200, ENDORSED, OPEN);
		String[] cancel = { "userId", "1", "isQuote", "false", "polLinkingId", "241100", "endtId", "1", "appFlow", "AMEND_POL",
				"scheme.effDate", "01-01-2026", "polExpiryDate", "31-12-2026", "endEffectiveDate", "01-07-2026", "riskDetails[0]", "1",
				"riskDetails[0].policyId", "241101" };

		JsonNode offered = json(post("GET_CANCEL_POL_REFUND_PREMIUM", cancel)).get("output").get("endorsements").get(0);
		// 1200 less its 183 of 364 days left: 1200 - 603.30
		assertEquals(596.7, offered.get("premiumVO").get("premiumAmt").asDouble(), 0.001);
		assertEquals(1200, offered.get("oldPremiumVO").get("premiumAmt").asDouble(), 0.001);
		assertTrue(offered.get("policyToBeCancelled").asBoolean());
		assertEquals(1, offered.get("endtId").asLong());

		String[] process = new String[cancel.length + 10];
		System.arraycopy(cancel, 0, process, 0, cancel.length);
		System.arraycopy(new String[] { "newEndtId", "1", "endorsements[0].oldPremiumVO.premiumAmt", "1200", "endorsements[0].endNo", "1",
				"endorsements[0].slNo", "1", "endorsements[0].endText", "The policy is cancelled" }, 0, process, cancel.length, 10);
		// another policy's policy-level line under its linking id, the number of this record, at the serial the form posts
		jdbc().update("INSERT INTO T_TRN_ENDORSEMENT_DETAIL (EDL_POLICY_ID, EDL_LINKING_ID, EDL_ENDORSEMENT_ID, EDL_END_NO, EDL_SERIAL_NO,"
				+ " EDL_SEC_ID, EDL_TEXT) VALUES (241101, 241101, 1, 1, 1, 0, 'The premium is changed')");
		assertEquals(200, post("PROCESS_CANCEL_POLICY", process).getStatus());
		assertEquals(9, jdbc().queryForObject("SELECT POL_STATUS FROM T_TRN_POLICY WHERE POL_POLICY_ID = 241101 AND POL_ENDT_ID = 1", Integer.class)
				.intValue());
		assertEquals(596.7, jdbc().queryForObject("SELECT PAY_AMOUNT FROM T_TRN_PAYMENT_DETAILS WHERE PAY_LINKING_ID = 241100", Double.class), 0.001);
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_ENDORSEMENT WHERE END_LINKING_ID = 241100 AND END_ENDT_ID = 1",
				Integer.class).intValue());
		assertEquals("[1 The premium is changed, 2 The policy is cancelled]", jdbc().queryForList("SELECT EDL_SERIAL_NO || ' ' || EDL_TEXT"
				+ " FROM T_TRN_ENDORSEMENT_DETAIL WHERE EDL_POLICY_ID = 241101 AND EDL_ENDORSEMENT_ID = 1 ORDER BY EDL_LINKING_ID NULLS LAST",
				String.class).toString());

		// a linking id without a pending endorsement has none to cancel in
		cancel[5] = "241199";
		MockHttpServletResponse none = post("PROCESS_CANCEL_POLICY", cancel);
		assertEquals(500, none.getStatus());
		assertEquals("No endorsement to cancel the policy in", json(none).get("error").asText());
	}

	@Test
	public void aCancellationEndsOnlyThePremiumItsEndorsementReplaces() throws Exception {
		// an amendment (endorsement 1) that changed the premium of risk 2 only: risk 1 stays in force from endorsement 0
		policy(241200, 0, 1, START, ENDORSED);
		policy(241200, 1, 6, ENDORSED, OPEN);
		premium(241200, 0, 1, 1200, START, OPEN);
		premium(241200, 0, 2, 300, START, OPEN);
		premium(241200, 1, 2, 600, ENDORSED, OPEN);
		MockHttpServletResponse response = post("PROCESS_CANCEL_POLICY", "userId", "1", "isQuote", "false", "polLinkingId", "241200", "endtId", "1",
				"newEndtId", "1", "appFlow", "AMEND_POL", "scheme.effDate", "01-01-2026", "polExpiryDate", "31-12-2026", "endEffectiveDate",
				"01-07-2026", "riskDetails[0]", "1", "riskDetails[0].policyId", "241201", "endorsements[0].oldPremiumVO.premiumAmt", "1800",
				"endorsements[0].endNo", "1", "endorsements[0].slNo", "1", "endorsements[0].endText", "The policy is cancelled");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// 1200 and 600 less their 183 of 364 days left
		assertEquals(895.05, jdbc().queryForObject("SELECT PAY_AMOUNT FROM T_TRN_PAYMENT_DETAILS WHERE PAY_LINKING_ID = 241200", Double.class),
				0.001);
		String ved = "SELECT PRM_VALIDITY_EXPIRY_DATE FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = 241201 AND PRM_ENDT_ID = 0 AND PRM_RSK_ID = ?";
		assertEquals(OPEN, jdbc().queryForObject(ved, Timestamp.class, 1));
		assertEquals(ENDORSED, jdbc().queryForObject(ved, Timestamp.class, 2));
	}

	/**
	 * A PAR + EE policy whose pending endorsement, opened by a PAR save, holds PAR's record only: the cancellation gives EE a
	 * copy there of its row in force, which ends where the endorsement starts, and cancels both records on the date.
	 */
	@Test
	public void everyRecordOfThePolicyIsCancelled() throws Exception {
		// PAR's id drawn as the general info save draws it: the EE record the EE save adds comes after it
		String par = jdbc().queryForObject("SELECT NEXT VALUE FOR SEQ_POLICY_ID FROM (VALUES(0))", String.class);
		policy("T_TRN_POLICY_QUO", Long.parseLong(par), 0, 241300, 0, 6, 50, START, OPEN);
		// its quote no not one the general info saves draw (SEQ_QUOTATION_ID), so no other test's quote shares it
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_QUOTATION_NO = 241300 WHERE POL_POLICY_ID = ?", Long.parseLong(par));
		parAndEe("241300", par);
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "241300", "quoteNo", "241300").getStatus());
		String building = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING WHERE BLD_POLICY_ID = ?", String.class, par);
		assertEquals(200, post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", "241300", "quoteNo", "241300", "isQuote", "false", "status", "1",
				"appFlow", "AMEND_POL", "scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-01-2026", "polExpiryDate", "31-12-2026",
				"endEffectiveDate", "01-07-2026", "sectionId", "1", "locationId", building, "location.address.buildingName", "Tower North",
				"details.bldCover", "530000", "details.bldPremium.premiumAmt", "250").getStatus());
		String ee = jdbc().queryForObject("SELECT POL_POLICY_ID FROM T_TRN_POLICY WHERE POL_LINKING_ID = 241300 AND POL_POLICY_ID <> ?", String.class, par);
		MockHttpServletResponse response = post("PROCESS_CANCEL_POLICY", "userId", "1", "isQuote", "false", "polLinkingId", "241300", "endtId", "1",
				"newEndtId", "1", "appFlow", "AMEND_POL", "scheme.effDate", "01-01-2026", "polExpiryDate", "31-12-2026", "endEffectiveDate",
				"01-07-2026", "riskDetails[0]", "1", "riskDetails[0].policyId", par, "riskDetails[1]", "5", "riskDetails[1].policyId", ee,
				"endorsements[0].oldPremiumVO.premiumAmt", "250", "endorsements[0].endNo", "1", "endorsements[0].slNo", "1", "endorsements[0].endText",
				"The policy is cancelled");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// the cancellation takes a serial of its own beside the location's line (serial 1, section 1): the summary lists each once
		assertEquals("[\"The total sum insured of the location is changed from 500000.000 to 530000.000.\", \"The policy is cancelled\"]",
				json(post("GET_ENDORSEMENT_SUMMARY", "userId", "1", "isQuote", "false", "polLinkingId", "241300", "endtId", "1", "status", "1"))
						.get("output").get("endorsements").findValues("endText").toString());
		assertEquals("[9 2026-07-01, 9 2026-07-01]", jdbc().queryForList("SELECT POL_STATUS || ' ' || TO_CHAR(POL_EXPIRY_DATE, 'YYYY-MM-DD')"
				+ " FROM T_TRN_POLICY WHERE POL_LINKING_ID = 241300 AND POL_ENDT_ID = 1", String.class).toString());
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY o WHERE POL_LINKING_ID = 241300 AND POL_ENDT_ID = 0 AND"
				+ " POL_VALIDITY_EXPIRY_DATE = (SELECT POL_VALIDITY_START_DATE FROM T_TRN_POLICY n WHERE n.POL_POLICY_ID = o.POL_POLICY_ID"
				+ " AND n.POL_ENDT_ID = 1)", Integer.class).intValue());
		// the refund offered, 250 less its 183 of 364 days left: the tax the cancellation then writes on PAR is not in it
		assertEquals(124.31, jdbc().queryForObject("SELECT PAY_AMOUNT FROM T_TRN_PAYMENT_DETAILS WHERE PAY_LINKING_ID = 241300", Double.class),
				0.001);
		assertEquals("1 9", jdbc().queryForObject("SELECT END_ENDT_NO || ' ' || END_STATUS FROM T_TRN_ENDORSEMENT WHERE END_LINKING_ID = 241300",
				String.class));
		// EE's tax is a version at the endorsement: its row of endorsement 0 ends where that one starts
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_PREMIUM o WHERE PRM_POLICY_ID = ? AND PRM_COV_CODE = 904 AND PRM_ENDT_ID = 0"
				+ " AND PRM_VALIDITY_EXPIRY_DATE = (SELECT PRM_VALIDITY_START_DATE FROM T_TRN_PREMIUM n WHERE n.PRM_POLICY_ID = o.PRM_POLICY_ID"
				+ " AND n.PRM_COV_CODE = 904 AND n.PRM_ENDT_ID = 1)", Integer.class, ee).intValue());
	}
}
