/*
 * Exercises the common operations end to end. Each test seeds quote or policy rows through a local
 * policy() helper, posts job identifiers through the inherited post(), and checks the JSON answer
 * and, where a job writes, the table it changed. Each test works in its own policy id range
 * (22001, 22011, 22101 and so on), which keeps its lookups apart from the other tests' rows in the
 * one shared database. Several tests also rely on reference data already present there, such as
 * commission rates, notice-board items and user roles.
 */
package com.bralevex.pas.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** The common operations of CommonOpSvc (beans geComSvc/geComSvc_POL), grouped by what they read. */
public class CommonOpTest extends JobTest {

	/**
	 * Hides JobTest.START with the same instant. END is the validity expiry given to every row
	 * this file seeds.
	 */
	private static final Timestamp START = Timestamp.valueOf("2026-01-01 00:00:00");
	private static final Timestamp END = Timestamp.valueOf("2049-12-31 00:00:00");

	/** A quote or policy row with the columns its mapping needs; table is T_TRN_POLICY_QUO or T_TRN_POLICY. */
	private void policy(String table, long policyId, long endtId, long linkingId, long policyNo, long quoteNo, int status,
			int policyType, int classCode, double premium, double vat) {
		// Takes more parameters than JobTest.policy, so it overloads rather than overrides it, and
		// the eleven-argument calls below reach this version. POL_REF_POLICY_NO repeats policyNo,
		// the distribution channel is fixed at 8, and validity runs from START to END.
		jdbc().update("INSERT INTO " + table + " (POL_POLICY_ID, POL_ENDT_ID, POL_LINKING_ID, POL_POLICY_NO, POL_QUOTATION_NO,"
				+ " POL_REF_POLICY_NO, POL_STATUS, POL_POLICY_TYPE, POL_CLASS_CODE, POL_LOCATION_CODE, POL_DOCUMENT_CODE,"
				+ " POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE,"
				+ " POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE, POL_ISSUE_HOUR, POL_DISTRIBUTION_CHNL,"
				+ " POL_PREMIUM, POL_VAT_TAX, POL_EFFECTIVE_DATE, POL_EXPIRY_DATE, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 20, 1, 1, 0, 0, 1, 0, 1, 1, 1, 3, 8, ?, ?, ?, ?, ?, ?)",
				policyId, endtId, linkingId, policyNo, quoteNo, policyNo, status, policyType, classCode, premium, vat, START,
				Timestamp.valueOf("2027-12-31 00:00:00"), START, END);
	}

	@Test
	public void quoteNumbersEndorsementsAndEditStatus() throws Exception {
		// An accepted quote (status 23) for the edit-status step below. Its linking id 22001 also
		// serves the endorsement-exists checks.
		policy("T_TRN_POLICY_QUO", 22001, 0, 22001, 0, 22001, 23, 50, 2, 100, 5);

		long first = json(post("GENERATE_QUOTATION_NO", "userId", "1", "generalInfo.additionalInfo.issueLoc", "20")).get("output").get("data").asLong();
		long second = json(post("GENERATE_QUOTATION_NO", "userId", "1", "generalInfo.additionalInfo.issueLoc", "20")).get("output").get("data").asLong();
		// Two calls for issue location 20 must yield consecutive numbers, for example 1041 then
		// 1042.
		assertEquals(first + 1, second);

		JsonNode endt = json(post("GET_NEXT_ENDORSEMENT_ID", "userId", "1", "commonVO.isQuote", "true", "commonVO.endtNo", "0")).get("output");
		assertTrue(endt.get("endtId").asLong() > 0);
		// Posting endtNo 0 comes back as endtNo 1, alongside a positive new endorsement id.
		assertEquals(1, endt.get("commonVO").get("endtNo").asInt());

		// True for endorsement 0 because the seeded row of linking id 22001 has POL_ENDT_ID 0.
		// Endorsement 7 has no row, so the next call answers false.
		assertTrue(json(post("IS_ENDORSEMENT_RECORD_EXIST", "userId", "1", "newEndtId", "0", "polLinkingId", "22001")).get("output").get("data").asBoolean());
		assertFalse(json(post("IS_ENDORSEMENT_RECORD_EXIST", "userId", "1", "newEndtId", "7", "polLinkingId", "22001")).get("output").get("data").asBoolean());

		// an accepted quote opened for editing goes back to pending, in the answer and in the table
		MockHttpServletResponse edit = post("EDIT_QUOTE_UPDATE_STATUS_TO_PENDING", "userId", "1", "polLinkingId", "22001", "endtId", "0", "status", "23");
		assertEquals(200, edit.getStatus());
		assertEquals(6, json(edit).get("output").get("status").asInt());
		// Both the returned status and the stored POL_STATUS must change from 23 to 6.
		assertEquals(6, jdbc().queryForObject("SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 22001", Integer.class).intValue());

		// Reads the same row back by policy id and endorsement 0.
		JsonNode record = json(post("FETCH_POLICY_RECORD", "userId", "1", "policyId", "22001", "endtId", "0")).get("output");
		assertEquals(22001, record.get("polLinkingId").asLong());
	}

	@Test
	public void specialCoverTemplateOfAHomeQuoteAndAnSbsPolicy() throws Exception {
		// A home quote (type 7, class 2) and an SBS policy (type 50, class 10) at endorsement 1.
		// Each template carries the class code of the row it was read from.
		policy("T_TRN_POLICY_QUO", 22011, 0, 22011, 0, 22011, 6, 7, 2, 0, 0);
		policy("T_TRN_POLICY", 22012, 1, 22012, 22012, 22012, 1, 50, 10, 100, 5);
		JsonNode home = json(post("GET_PREMIUM_SPECIAL_COVER_RECS", "userId", "1", "policyId", "22011", "endtId", "0", "isQuote", "true"))
				.get("output");
		assertEquals(22011, home.get("prmPolicyId").asLong());
		assertEquals(2, home.get("prmClCode").asInt());
		// The home template carries risk code 1 in prmRiRskCode, while the SBS one below carries
		// 99999 as its basic risk code.
		assertEquals(1, home.get("prmRiRskCode").asInt());
		JsonNode sbs = json(post("GET_PREMIUM_SPECIAL_COVER_RECS", "userId", "1", "policyId", "22012", "endtId", "1", "isQuote", "false"))
				.get("output");
		assertEquals(22012, sbs.get("prmPolicyId").asLong());
		assertEquals(1, sbs.get("prmEndtId").asLong());
		assertEquals(10, sbs.get("prmClCode").asInt());
		assertEquals(99999, sbs.get("prmBasicRskCode").asInt());
		// No row exists for 22013, and the job fails with status 500 rather than a 400 validation
		// answer.
		assertEquals(500, post("GET_PREMIUM_SPECIAL_COVER_RECS", "userId", "1", "policyId", "22013", "endtId", "0", "isQuote", "true")
				.getStatus());
	}

	@Test
	public void commissionTariffAndPromotionalCode() throws Exception {
		JsonNode commission = json(post("GET_COMMISION", "userId", "1", "scheme.schemeCode", "1", "scheme.tariffCode", "1",
				"generalInfo.sourceOfBus.brokerName", "5")).get("output").get("commision");
		// Scheme 1, tariff 1 and broker 5 match two commission rows in the reference data, the
		// first at 12.5 percent.
		assertEquals(2, commission.size());
		assertEquals(12.5, commission.get(0).get("comPrec").asDouble(), 0.0001);
		MockHttpServletResponse noScheme = post("GET_COMMISION", "userId", "1", "generalInfo.sourceOfBus.brokerName", "6");
		// Without scheme.schemeCode the job answers 400 with the key pas.schemeCode.null.
		assertEquals(400, noScheme.getStatus());
		assertEquals("pas.schemeCode.null", json(noScheme).get("errorKeys").get(0).asText());

		// Tariff 1 is prepackaged and tariff 4 is not.
		assertTrue(json(post("SET_PREPACKED_FLAG", "userId", "1", "scheme.tariffCode", "1")).get("output").get("isPrepackaged").asBoolean());
		assertFalse(json(post("SET_PREPACKED_FLAG", "userId", "1", "scheme.tariffCode", "4")).get("output").get("isPrepackaged").asBoolean());

		// Index 3 is the promoCode value. It is swapped for an unknown code below while the other
		// values stay the same.
		String[] promo = { "userId", "1", "generalInfo.sourceOfBus.promoCode", "HOME10", "scheme.effDate", "01-01-2026",
				"scheme.expiryDate", "31-12-2026", "policyType", "7", "commonVO.lob", "HOME" };
		assertEquals(200, post("VALIDATE_PROMO_CODE", promo).getStatus());
		promo[3] = "NOSUCH";
		MockHttpServletResponse unknown = post("VALIDATE_PROMO_CODE", promo);
		assertEquals(400, unknown.getStatus());
		// The rejection arrives as readable text under messages, not under errorKeys.
		assertEquals("Promotional Code is invalid.", json(unknown).get("messages").get(0).asText());
	}

	@Test
	public void forgottenPasswordAndNewPassword() throws Exception {
		// User 2201 starts with the plain stored password 'old'.
		jdbc().update("INSERT INTO T_MAS_USER (USER_ID, LOGIN_ID, USER_E_NAME, USER_EMAIL_ID, STATUS_ID, PASSWORD) VALUES (2201, 'clerk22', 'Clerk', 'clerk@localhost', 2, 'old')");
		String[] reset = { "userId", "2201", "userLoginName", "clerk22", "dateOfBirth", "02-03-1980", "lastName", "Khan" };
		JsonNode first = json(post("GET_FORGOTPASSWORD", reset)).get("output");
		// A matching login, birth date and last name returns the user's e-mail, adds one
		// T_MAS_USER_DETAIL row and replaces the stored password.
		assertEquals("clerk@localhost", first.get("emailAddress").asText());
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_MAS_USER_DETAIL WHERE USER_ID = 2201", Integer.class).intValue());
		String hashed = jdbc().queryForObject("SELECT PASSWORD FROM T_MAS_USER WHERE USER_ID = 2201", String.class);
		assertNotEquals("old", hashed);
		// The stored value must differ from 'old' and must not contain the generated
		// randomPassword, so the plain new password is not what gets written.
		assertFalse(hashed.contains(first.get("randomPassword").asText()));

		// Index 7 is the lastName value. A last name that does not match yields 400 with
		// cmn.lastNameError.
		reset[7] = "Other";
		MockHttpServletResponse wrongName = post("GET_FORGOTPASSWORD", reset);
		assertEquals(400, wrongName.getStatus());
		assertEquals("cmn.lastNameError", json(wrongName).get("errorKeys").get(0).asText());

		assertEquals(200, post("UPDATE_PASSWORD", "userId", "2201", "randomPassword", "n3wSecret").getStatus());
		assertNotEquals(hashed, jdbc().queryForObject("SELECT PASSWORD FROM T_MAS_USER WHERE USER_ID = 2201", String.class));
		// Without randomPassword the update is refused with 400.
		assertEquals(400, post("UPDATE_PASSWORD", "userId", "2201").getStatus());
	}

	@Test
	public void noticeBoardAndCurrencyScales() throws Exception {
		// Depends on reference data: exactly one item under the Announcements key.
		JsonNode items = json(post("GET_NOTICE_BOARD_ITEMS", "userId", "1")).get("output").get("noticeBoardItems");
		assertEquals(1, items.get("Announcements").size());
		assertEquals("Renewal rates change on the first of the month", items.get("Announcements").get(0).asText());

		// Scales are keyed by policy type as a string: type 6 maps to 1000 and type 50 to 100.
		JsonNode scales = json(post("GET_POLICY_TYPE_CURRENCY_SCALE_MAP", "userId", "1")).get("output").get("data");
		assertEquals(1000, scales.get("6").asInt());
		assertEquals(100, scales.get("50").asInt());
	}

	@Test
	public void policyLookUpsAcrossEndorsements() throws Exception {
		// Three endorsements of one policy: 0 and 3 are issued with premium 100, while 5 is
		// pending (status 6) with premium 150, that is 50 more. Only endorsement 0 has a building,
		// and it has a mortgagee.
		policy("T_TRN_POLICY", 22101, 0, 22101, 22101, 22101, 1, 50, 2, 100, 5);
		policy("T_TRN_POLICY", 22101, 3, 22101, 22101, 22101, 1, 50, 2, 100, 5);
		policy("T_TRN_POLICY", 22101, 5, 22101, 22101, 22101, 6, 50, 2, 150, 7.5);
		jdbc().update("INSERT INTO T_TRN_BUILDING (BLD_ID, BLD_POLICY_ID, BLD_ENDT_ID, BLD_MORTGAGE_NAME, BLD_ZIP, BLD_VALIDITY_START_DATE) VALUES (1, 22101, 0, 'First Bank', '1234', ?)", START);

		// The previous endorsement of pending endorsement 5 is 3, not 0.
		assertEquals(3, json(post("GET_PREV_ENDT_ID_FOR_PENDING_POLICY", "userId", "1", "policyId", "22101", "endtId", "5")).get("output").get("data").asLong());
		// the endorsement that adds no premium is not found, the one that adds 50 is
		assertEquals(22101, json(post("GET_POLICY_ID_FOR_POLICY", "userId", "1", "policyNo", "22101", "quoteNo", "22101", "isQuote", "false", "endtId", "5")).get("output").get("data").asLong());
		assertFalse(json(post("GET_POLICY_ID_FOR_POLICY", "userId", "1", "policyNo", "22101", "quoteNo", "22101", "isQuote", "false", "endtId", "3")).get("output").has("data"));

		// The mortgagee is found for endorsement 5 even though the building row belongs to
		// endorsement 0.
		assertTrue(json(post("IS_MORTGAGEE_EXISTS", "userId", "1", "policyNo", "22101", "quoteNo", "22101", "isQuote", "false", "endtId", "5")).get("output").get("data").asBoolean());
		// a policy without a building has none
		assertFalse(json(post("IS_MORTGAGEE_EXISTS", "userId", "1", "policyNo", "22199", "quoteNo", "22199", "isQuote", "false", "endtId", "0")).get("output").get("data").asBoolean());
	}

	@Test
	public void customerFindsRenewalQuoteByEmail() throws Exception {
		// The helper writes policyNo, here 0, into POL_REF_POLICY_NO, so the next line sets it to
		// 22200. The customer row holds the e-mail used to find the quote.
		policy("T_TRN_POLICY_QUO", 22201, 0, 22201, 0, 22202, 1, 7, 2, 100, 5);
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_REF_POLICY_NO = 22200 WHERE POL_POLICY_ID = 22201");
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER_QUO (CSH_POLICY_ID, CSH_ENDT_ID, CSH_E_EMAIL_ID, CSH_VALIDITY_START_DATE) VALUES (22201, 0, 'owner@localhost', ?)", START);

		// concatPolicyNo carries the e-mail address. Policy 22200 with the matching address
		// returns quote number 22202; any other address answers 400 with a readable message.
		assertEquals(22202, json(post("GET_REN_QUOTE_FOR_POLICY", "userId", "1", "policyNo", "22200", "concatPolicyNo", "owner@localhost")).get("output").get("data").asLong());
		MockHttpServletResponse other = post("GET_REN_QUOTE_FOR_POLICY", "userId", "1", "policyNo", "22200", "concatPolicyNo", "someone@localhost");
		assertEquals(400, other.getStatus());
		assertEquals("No quote was found for this policy number and e-mail address", json(other).get("messages").get(0).asText());
	}

	@Test
	public void activationTariffChangeAndTradeLicence() throws Exception {
		// A pending home quote (status 6) with one premium row and one cash-customer row for the
		// jobs below.
		policy("T_TRN_POLICY_QUO", 22301, 0, 22301, 0, 22301, 6, 7, 2, 100, 5);
		jdbc().update("INSERT INTO T_TRN_PREMIUM_QUO (PRM_POLICY_ID, PRM_ENDT_ID, PRM_CL_CODE, PRM_PT_CODE, PRM_BASIC_RSK_CODE, PRM_BASIC_RSK_ID,"
				+ " PRM_RSK_CODE, PRM_RSK_ID, PRM_COV_CODE, PRM_CT_CODE, PRM_CST_CODE, PRM_RT_CODE, PRM_RC_CODE, PRM_RSC_CODE,"
				+ " PRM_VALIDITY_START_DATE) VALUES (22301, 0, 2, 7, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, ?)", START);
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER_QUO (CSH_POLICY_ID, CSH_ENDT_ID, CSH_VALIDITY_START_DATE, CSH_VALIDITY_EXPIRY_DATE) VALUES (22301, 0, ?, ?)", START, END);

		assertEquals(200, post("ACTIVATE_QUOTE", "userId", "1", "commonVO.policyId", "22301", "commonVO.endtId", "0").getStatus());
		// Activation moves the quote's POL_STATUS from 6 to 1.
		assertEquals(1, jdbc().queryForObject("SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 22301", Integer.class).intValue());

		// a new tariff drops the home covers priced under the old one
		assertEquals(200, post("CALL_TARIFF_CHANGE_PROCEDURE", "userId", "1", "commonVO.policyId", "22301", "commonVO.endtId", "0",
				"commonVO.lob", "HOME", "commonVO.status", "6", "commonVO.vsd", "01-01-2026").getStatus());
		// The quote's single premium row is gone after the tariff change.
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 22301", Integer.class).intValue());
		// Without commonVO.lob and commonVO.endtId the job answers 400 with cmn.unknownError.
		MockHttpServletResponse noLob = post("CALL_TARIFF_CHANGE_PROCEDURE", "userId", "1", "commonVO.policyId", "22301", "commonVO.status", "6");
		assertEquals(400, noLob.getStatus());
		assertEquals("cmn.unknownError", json(noLob).get("errorKeys").get(0).asText());

		assertEquals(200, post("UPADTE_TRADE_LIC_NO", "userId", "1", "polLinkingId", "22301", "generalInfo.insured.tradeLicenseNo", "TL-778").getStatus());
		// The trade licence number lands in CSH_E_CO_REGN_NO of the quote's customer row, found
		// here through linking id 22301, which equals the policy id.
		assertEquals("TL-778", jdbc().queryForObject("SELECT CSH_E_CO_REGN_NO FROM T_MAS_CASH_CUSTOMER_QUO WHERE CSH_POLICY_ID = 22301", String.class));
	}

	@Test
	public void linkingIdVatNumberAndRolesOfHolderInputs() throws Exception {
		// The linking ids differ from the policy ids (22509 for quote 22501, 22510 for policy
		// 22502), so each answer shows the lookup returned POL_LINKING_ID.
		policy("T_TRN_POLICY_QUO", 22501, 0, 22509, 0, 22501, 6, 50, 2, 100, 5);
		policy("T_TRN_POLICY", 22502, 0, 22510, 22502, 22502, 1, 50, 2, 100, 5);
		// The job takes positional data[n] values. Index 3 of this array is the value of data[0],
		// the id looked up, and is changed below.
		String[] quote = { "userId", "1", "data[0]", "22501", "data[1]", "0", "data[2]", "01/01/2026", "data[3]", "31/12/2027", "data[4]", "1" };
		JsonNode linking = json(post("GET_POL_LINK_ID", quote)).get("output").get("data");
		assertEquals("22509", linking.get(0).asText());
		// The second element is Q when the id matched a quote.
		assertEquals("Q", linking.get(1).asText());
		quote[3] = "22502";
		assertEquals("22510", json(post("GET_POL_LINK_ID", quote)).get("output").get("data").get(0).asText());
		quote[3] = "22599";
		// An id with neither a quote row nor a policy row answers 400.
		assertEquals(400, post("GET_POL_LINK_ID", quote).getStatus());

		// data[1] is the policy id and data[2] the quote id. The answer holds one updated-row
		// count for each, 1 and 1.
		JsonNode counts = json(post("UPDATE_VAT_REG_NO", "userId", "1", "data[0]", "VAT-22", "data[1]", "22502", "data[2]", "22501", "data[3]", "SBS")).get("output").get("data");
		assertEquals(1, counts.get(0).asInt());
		assertEquals(1, counts.get(1).asInt());
		assertEquals("VAT-22", jdbc().queryForObject("SELECT POL_VAT_REG_NO FROM T_TRN_POLICY WHERE POL_POLICY_ID = 22502", String.class));

		// data[0] names user 1, whose first role in the reference data is UNDERWRITER.
		JsonNode roles = json(post("GET_USER_ROLES", "userId", "1", "data[0]", "1")).get("output").get("data").get(0);
		assertEquals("UNDERWRITER", roles.get(0).asText());
	}
}
