/*
 * Inserts two quote records and asks two services whether an id is a renewal quote: one service
 * looks the id up as a linking id, the other as a policy id.
 */
package com.bralevex.pas.endorse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bralevex.pas.JobTest;

/** Is a quote a renewal quote: by its linking id (SBS) or by its policy id (home and travel). */
public class RenewalQuoteCheckTest extends JobTest {

	@Test
	public void renewalQuoteFoundByLinkingIdAndPolicyId() throws Exception {
		// Only this record has a referenced policy id; the second record, whose policy and linking
		// ids are both 241002, has none.
		jdbc().update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_LINKING_ID, POL_REF_POLICY_ID) VALUES (241001, 0, 241000, 240001)");
		jdbc().update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_LINKING_ID) VALUES (241002, 0, 241002)");

		assertTrue(json(post("IS_RENEWAL_QUOTE", "userId", "1", "data", "241000")).get("output").get("data").asBoolean());
		assertFalse(json(post("IS_RENEWAL_QUOTE", "userId", "1", "data", "241002")).get("output").get("data").asBoolean());
		assertTrue(json(post("IS_RENEWAL_QUOTE_FOR_HOME_AND_TRAVEL", "userId", "1", "data", "241001")).get("output").get("data").asBoolean());
		// 241000 is only a linking id, so the policy-id lookup finds no renewal quote for it.
		assertFalse(json(post("IS_RENEWAL_QUOTE_FOR_HOME_AND_TRAVEL", "userId", "1", "data", "241000")).get("output").get("data").asBoolean());
	}
}
