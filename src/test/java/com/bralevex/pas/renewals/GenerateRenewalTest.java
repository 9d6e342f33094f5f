/*
 * Builds a policy and runs the renewal jobs on it, then checks the quote tables. A policy is built
 * either by inserting rows through RenewalRows or by running the SBS section saves and
 * GET_POLICY_NUMBER on a quote. GENERATE_ONLINE_RENEWAL takes a home or travel policy by policy
 * id. GENERATE_RENEWAL answers a data array: element 0 is the quote number, element 1 the new
 * linking id, and elements 2 and 3 are read by single tests. Later tests amend the converted
 * policy with AMEND_POL saves before renewing. UPDATE_RENEWAL_PREMIUM re-prices the quote, and the
 * trade licence tests write files under target/uploads/tradelicence and read the copies made for
 * the renewal quote.
 */
package com.bralevex.pas.renewals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** A renewal quote made from a policy in force: home and travel by policy id, SBS by linking id. */
public class GenerateRenewalTest extends JobTest {

	/**
	 * Finds a quote record by its quotation number, which the renewal answer reports as data
	 * element 0.
	 */
	private static final String QUOTE = "SELECT * FROM T_TRN_POLICY_QUO WHERE POL_QUOTATION_NO = ?";

	@Test
	public void homeRenewalQuoteFromThePolicy() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.policy("T_TRN_POLICY", 20401, 20401, 20400, 0, 7, "2031-08-31", null, 0);
		rows.customer("T_MAS_CASH_CUSTOMER", 20401, "Home Owner", "home@localhost");
		rows.premium("T_TRN_PREMIUM", 20401, 1, 0.5, 120);

		// The online renewal is asked for by policy id alone.
		MockHttpServletResponse response = post("GENERATE_ONLINE_RENEWAL", "userId", "1", "policyId", "20401");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode quote = json(response).get("output").get("data");
		// Element 0 is the quote number; element 1 is the quote's policy id, as the asserts below
		// check.
		long quoteNo = quote.get(0).asLong();
		Map<String, Object> row = jdbc().queryForMap(QUOTE, quoteNo);
		assertEquals(20401L, ((Number) row.get("POL_REF_POLICY_ID")).longValue());
		assertEquals(6, ((Number) row.get("POL_STATUS")).intValue());
		assertEquals(2, ((Number) row.get("POL_DOCUMENT_CODE")).intValue());
		// The policy runs to 2031-08-31, and the renewal quote takes effect the next day.
		assertEquals("2031-09-01", row.get("POL_EFFECTIVE_DATE").toString().substring(0, 10));
		// The quote row's policy id matches data element 1, which the customer and premium queries
		// below use.
		assertEquals(quote.get(1).asLong(), ((Number) row.get("POL_POLICY_ID")).longValue());
		assertEquals("home@localhost", jdbc().queryForObject("SELECT CSH_E_EMAIL_ID FROM T_MAS_CASH_CUSTOMER_QUO WHERE CSH_POLICY_ID = ?",
				String.class, quote.get(1).asLong()));
		// The policy's premium of 120 is copied to a premium row of the quote with status 6.
		assertEquals(120, jdbc().queryForObject("SELECT PRM_PREMIUM FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = ? AND PRM_STATUS = 6",
				Integer.class, quote.get(1).asLong()).intValue());

		// a policy no longer in force gives no quote
		jdbc().update("UPDATE T_TRN_POLICY SET POL_VALIDITY_EXPIRY_DATE = ? WHERE POL_POLICY_ID = 20401", RenewalRows.START);
		MockHttpServletResponse ended = post("GENERATE_ONLINE_RENEWAL", "userId", "1", "policyId", "20401");
		assertEquals(400, ended.getStatus());
		// The message is compared as an exact string, so any change to its text fails this test.
		assertEquals("No record quotation record found for renewed policy.", json(ended).get("messages").get(0).asText());
	}

	@Test
	public void sbsRenewalQuoteOnExpiringTerms() throws Exception {
		new RenewalRows(jdbc()).sbsPolicy(20411, 20412);

		MockHttpServletResponse response = post("GENERATE_RENEWAL", "userId", "1", "policyId", "20412");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode data = json(response).get("output").get("data");
		// Element 2 is 20411, the first id given to sbsPolicy.
		assertEquals(20411, data.get(2).asLong());
		Map<String, Object> row = jdbc().queryForMap(QUOTE, data.get(0).asLong());
		assertEquals(data.get(1).asLong(), ((Number) row.get("POL_LINKING_ID")).longValue());
		assertEquals("Renewed on expiring terms", row.get("POL_REN_TERM_TXT"));
		assertEquals(1, ((Number) row.get("POL_RENEWAL_BASIS")).intValue());
		assertEquals(6, ((Number) row.get("POL_STATUS")).intValue());
	}

	/** SBS quote linkingId (its own policy id and quote no), put in by hand today; gives the form of its section saves. */
	private String[] sbsQuote(long linkingId) {
		// Expiry 2031-05-31 with status 6 and policy type 50, the values the renewal tests then
		// read back.
		new RenewalRows(jdbc()).policy("T_TRN_POLICY_QUO", linkingId, 0, linkingId, 6, 50, "2031-05-31", null, 0);
		// made today, as a quote put in by hand: its rows and the renewal's share the day
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_VALIDITY_START_DATE = TRUNC(SYSDATE) WHERE POL_POLICY_ID = ?", linkingId);
		String id = String.valueOf(linkingId);
		// The amendment tests overwrite elements 7, 9 and 11 (isQuote, status, appFlow) by index,
		// so these pairs must keep their order. The scheme date here is day-month-year, while the
		// EE and WC requests below use year-month-day.
		return new String[] { "userId", "1", "polLinkingId", id, "quoteNo", id, "isQuote", "true", "status", "6", "appFlow", "EDIT_QUO",
				"scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-06-2030" };
	}

	/** The SBS quote with its cash customer, as the general info save writes it. */
	private String[] sbsQuoteWithCashCustomer(long linkingId) {
		String[] quote = sbsQuote(linkingId);
		// Endorsement 0, in force from today to 2049, like the quote row.
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER_QUO (CSH_POLICY_ID, CSH_VALIDITY_START_DATE, CSH_VALIDITY_EXPIRY_DATE, CSH_ENDT_ID)"
				+ " VALUES (?, TRUNC(SYSDATE), TIMESTAMP '2049-12-31 00:00:00', 0)", linkingId);
		return quote;
	}

	/** SBS policy made through the jobs from quote linkingId: a PAR location (premium 250.456), BI (120.334) and EE on it, converted. */
	private void sbsPolicyThroughTheJobs(long linkingId) throws Exception {
		String[] quote = sbsQuote(linkingId);
		String id = String.valueOf(linkingId);
		assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "location.address.buildingName", "Tower A", "details.bldCover",
				"500000", "details.bldPremium.premiumAmt", "250.456")).getStatus());
		// MAX gives the highest building id of the quote, which is the building just saved, since
		// this quote has only one.
		String bldId = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = ?", String.class, linkingId);
		// BI is attached to that building and linked to section 1 of this same quote as its basic
		// section.
		assertEquals(200, post("SAVE_BI_SECTION_SVC", with(quote, "sectionId", "2", "locationId", bldId, "basicSectionId[0]", "1", "basicPolicyId[0]",
				id, "details.indemnityPeriod", "12", "details.sumInsured", "200000", "details.premium.premiumAmt", "120.334")).getStatus());
		// EE is sent by hand with scheme.tariffRateType, not through sbsQuote, and it is placed on
		// the same building.
		assertEquals(200, post("SAVE_EE_SECTION_SVC", "userId", "1", "polLinkingId", id, "isQuote", "true", "appFlow", "EDIT_QUO", "status", "6",
				"scheme.id", "1", "scheme.tariffRateType", "1", "scheme.effDate", "2030-06-01", "occupancyGroup", "101", "basicSectionId", "1",
				"basicPolicyId", id, "riskGroupId", bldId, "sectionId", "5", "equipmentDtls[0].equipmentDesc", "Server",
				"equipmentDtls[0].sumInsuredDetails.sumInsured", "5000").getStatus());
		// GET_POLICY_NUMBER turns the quote into the policy rows that GENERATE_RENEWAL then reads
		// by policy id.
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", id, "quoteNo", id).getStatus());
	}

	/**
	 * Returns a new array with first followed by more, for example {"a","1"} with "b","2" gives
	 * {"a","1","b","2"}. first is copied, not changed, so one base request can serve several
	 * saves.
	 */
	private static String[] with(String[] first, String... more) {
		String[] all = Arrays.copyOf(first, first.length + more.length);
		System.arraycopy(more, 0, all, first.length, more.length);
		return all;
	}

	@Test
	public void sbsRenewalQuoteHoldsThePolicysSectionsAndIsRepricedOnce() throws Exception {
		sbsPolicyThroughTheJobs(20441);
		// The policy number is read from T_TRN_POLICY, where GET_POLICY_NUMBER put it.
		String policyNo = jdbc().queryForObject("SELECT POL_POLICY_NO FROM T_TRN_POLICY WHERE POL_POLICY_ID = 20441", String.class);
		// due for renewal once, though it has two records
		assertEquals(1, json(post("GET_POLICIES_TO_BE_RENEWED_SBS", "userId", "1", "policyNo", policyNo)).get("output").get("renPolList").size());
		JsonNode data = json(post("GENERATE_RENEWAL", "userId", "1", "policyId", "20441")).get("output").get("data");
		// The new linking id is kept as text and bound as the parameter of each query below.
		String link = data.get(1).asText();
		// each record of the policy (PAR and BI, EE) with its rows
		String count = "SELECT COUNT(*) FROM %s WHERE %s = 6 AND %s IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ?)";
		// Three section rows for the three saved sections, and one building, content and
		// consequential loss row each.
		assertEquals(3, jdbc().queryForObject(String.format(count, "T_TRN_SECTION_DETAILS_QUO", "SEC_STATUS", "SEC_POLICY_ID"), Integer.class, link).intValue());
		assertEquals(1, jdbc().queryForObject(String.format(count, "T_TRN_BUILDING_QUO", "BLD_STATUS", "BLD_POLICY_ID"), Integer.class, link).intValue());
		assertEquals(1, jdbc().queryForObject(String.format(count, "T_TRN_CONTENT_QUO", "CNT_STATUS", "CNT_POLICY_ID"), Integer.class, link).intValue());
		assertEquals(1, jdbc().queryForObject(String.format(count, "T_TRN_CONSEQUENTIAL_LOSS_QUO", "COL_STATUS", "COL_POLICY_ID"), Integer.class, link).intValue());
		// Three section-location rows under the new linking id, against the one building saved.
		assertEquals(3, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_SECTION_LOCATION_QUO WHERE TSL_POL_LINKING_ID = ?", Integer.class, link).intValue());

		// the policy's records carry no VAT code (no premium summary ran): the quote's take the default code's 5 %
		String vatRates = "SELECT POL_VAT_TAX_PERC FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ?";
		// Two values means two quote records under the linking id.
		assertEquals("[5.000000, 5.000000]", jdbc().queryForList(vatRates, String.class, link).toString());
		// records whose general info stored VAT code 1 without its rate (no premium summary ran) come out at its 5 %
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POLVAT_CODE = 1, POL_VAT_TAX_PERC = NULL WHERE POL_LINKING_ID = ?", link);
		// its sections re-price the copied premium rows: the quote's premium is theirs, not theirs added to the copies'
		MockHttpServletResponse repriced = post("UPDATE_RENEWAL_PREMIUM", "userId", "1", "polLinkingId", link, "endtId", "0", "policyStatus", "6",
				"isPrepackaged", "false", "appFlow", "EDIT_QUO", "premiumVO.policyFees", "0", "premiumVO.govtTax", "0");
		assertEquals(repriced.getContentAsString(), 200, repriced.getStatus());
		// One risk detail for each of the three sections saved on the policy.
		assertEquals(3, json(repriced).get("output").get("data").get(0).get("riskDetails").size());
		// 250.456 + 120.334 = 370.79. A total that also added in the copied rows would be twice
		// that, 741.58.
		assertEquals(370.79, jdbc().queryForObject("SELECT SUM(POL_PREMIUM) FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ?", Double.class, link), 0.0001);
		// Re-pricing keeps the 5 % on both records, though the update above cleared their rates.
		assertEquals("[5.000000, 5.000000]", jdbc().queryForList(vatRates, String.class, link).toString());
		// the renewal quote is listed and reported once, with the premium of all its records
		assertEquals(1, json(post("GET_RENEWAL_QUOTATIONS_SBS", "userId", "1", "transPolicyNo", policyNo)).get("output").get("renPolList").size());
		JsonNode mails = json(post("GET_RENEWAL_QUOTATIONS_FOR_EMAIL", "userId", "1", "transPolicyNo", policyNo)).get("output").get("renPolList");
		assertEquals(1, mails.size());
		// The email list reports the same 370.79 as the quote rows.
		assertEquals(370.79, mails.get(0).get("renewedQuotePremium").asDouble(), 0.0001);
		JsonNode report = json(post("FETCH_RENEWAL_STATUS_REPORT", "userId", "1", "lob", "50", "policyNo", policyNo)).get("output").get("data");
		assertEquals(1, report.size());
		assertEquals(370.79, report.get(0).get("newTotalPremium").asDouble(), 0.0001);
	}

	/**
	 * Records whose VAT code is 0 or none renew at the default code's rate (1: 5 %), whether or not their premium summary stored
	 * 0 % under that code; records with a code of their own keep its rate; the answer states the code the quote is priced at.
	 */
	@Test
	public void sbsRenewalQuoteTakesTheVatCodeOfThePolicysRecords() throws Exception {
		// Columns: policy and linking id, the VAT code and rate set on the policy, the code the
		// answer must state, and the rates expected on the quote's two records. For example, 20445
		// with code 2 and 10 % gives code 2 and 10 % on both records.
		String[][] policies = { { "20443", "0", null, "1", "[5.000000, 5.000000]" }, { "20445", "2", "10", "2", "[10.000000, 10.000000]" },
				{ "20447", "0", "0", "1", "[5.000000, 5.000000]" }, { "20449", null, "0", "1", "[5.000000, 5.000000]" } };
		for (String[] policy : policies) {
			sbsPolicyThroughTheJobs(Long.parseLong(policy[0]));
			// as the general info save of that code leaves them, with the rate their premium summary wrote (code 2: 10 %; 0 or none: 0 %), if any
			jdbc().update("UPDATE T_TRN_POLICY SET POLVAT_CODE = ?, POL_VAT_TAX_PERC = ? WHERE POL_LINKING_ID = ?", policy[1], policy[2],
					Long.valueOf(policy[0]));
			JsonNode data = json(post("GENERATE_RENEWAL", "userId", "1", "policyId", policy[0])).get("output").get("data");
			assertEquals(policy[3], data.get(3).get("polVATCode").asText());
			// policy[0] is the assertion message, so a failure shows which row of the table broke.
			assertEquals(policy[0], policy[4], jdbc().queryForList("SELECT POL_VAT_TAX_PERC FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ?",
					String.class, data.get(1).asLong()).toString());
		}
	}

	/** WC at two PAR locations, the first with the PA cover: the renewal quote re-prices each type's row under the cover it was saved with. */
	@Test
	public void sbsRenewalQuoteWithWcAtAPaCoverLocationIsRepriced() throws Exception {
		String[] quote = sbsQuote(20461);
		// The base WC request. Each pass of the loop adds its building, the PA cover flag and the
		// premium.
		String[] wc = { "userId", "1", "polLinkingId", "20461", "isQuote", "true", "appFlow", "EDIT_QUO", "status", "6", "scheme.id", "1",
				"scheme.tariffRateType", "1", "scheme.effDate", "2030-06-01", "occupancyGroup", "101", "basicSectionId", "1", "basicPolicyId",
				"20461", "sectionId", "7", "empTypeDetails[0].empType", "1", "empTypeDetails[0].noOfEmp", "4", "empTypeDetails[0].wageroll", "40000" };
		// Pass 0 saves Tower A with the PA cover and a premium of 400; pass 1 saves Tower B
		// without it and 401.
		for (int i = 0; i < 2; i++) {
			assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "location.address.buildingName", "Tower " + "AB".charAt(i),
					"details.bldCover", "500000", "details.bldPremium.premiumAmt", "250")).getStatus());
			String bldId = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = 20461", String.class);
			// The building id read just before ties each WC save to the tower that pass saved.
			assertEquals(200, post("SAVE_WC_SECTION_SVC", with(wc, "riskGroupId", bldId, "wcCovers.PACover", "" + (i == 0),
					"empTypeDetails[0].premium.premiumAmt", "40" + i)).getStatus());
		}
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "20461", "quoteNo", "20461").getStatus());
		String link = json(post("GENERATE_RENEWAL", "userId", "1", "policyId", "20461")).get("output").get("data").get(1).asText();

		MockHttpServletResponse repriced = post("UPDATE_RENEWAL_PREMIUM", "userId", "1", "polLinkingId", link, "endtId", "0", "policyStatus", "6",
				"isPrepackaged", "false", "appFlow", "EDIT_QUO", "premiumVO.policyFees", "0", "premiumVO.govtTax", "0");
		assertEquals(repriced.getContentAsString(), 200, repriced.getStatus());
		// Each risk code 21 row is re-priced under the cover code it was saved with: 400 under
		// cover 1, 401 under cover 2.
		assertEquals("[1 400.000000, 2 401.000000]", jdbc().queryForList("SELECT PRM_COV_CODE || ' ' || PRM_PREMIUM_ACTUAL FROM T_TRN_PREMIUM_QUO"
				+ " WHERE PRM_RSK_CODE = 21 AND PRM_POLICY_ID IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ?) ORDER BY 1",
				String.class, link).toString());
		// 500 = 250 + 250 for the two PAR locations, and 801 = 400 + 401 for the WC rows.
		assertEquals("[500.000000, 801.000000]", jdbc().queryForList("SELECT POL_PREMIUM FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ? ORDER BY 1",
				String.class, link).toString());
	}

	/**
	 * A WC employee type deleted in an amendment of the policy (its rows of the endorsement, status 4) stays off the renewal quote,
	 * and so does the EE section the amendment then deletes; the PAR section's default condition, which a PAR save in the
	 * amendment finds in force, is on it once.
	 */
	@Test
	public void sbsRenewalQuoteLeavesOutAWcTypeDeletedInAnAmendment() throws Exception {
		String[] quote = sbsQuoteWithCashCustomer(20471);
		assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "location.address.buildingName", "Tower A",
				"details.bldCover", "500000", "details.bldPremium.premiumAmt", "250")).getStatus());
		// By index, wc[5] is isQuote, wc[7] appFlow, wc[9] status and wc[27] the building id; the
		// last entry is type 2's wage roll. The code below writes these elements by index.
		String[] wc = { "userId", "1", "polLinkingId", "20471", "isQuote", "true", "appFlow", "EDIT_QUO", "status", "6", "scheme.id", "1",
				"scheme.tariffRateType", "1", "scheme.effDate", "2030-06-01", "occupancyGroup", "101", "basicSectionId", "1", "basicPolicyId",
				"20471", "sectionId", "7", "wcCovers.PACover", "false", "riskGroupId", jdbc().queryForObject("SELECT MAX(BLD_ID) FROM"
				+ " T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = 20471", String.class), "empTypeDetails[0].empType", "1", "empTypeDetails[0].noOfEmp",
				"4", "empTypeDetails[0].premium.premiumAmt", "400", "empTypeDetails[1].empType", "2", "empTypeDetails[1].noOfEmp", "2",
				"empTypeDetails[1].premium.premiumAmt", "300", "empTypeDetails[0].wageroll", "40000", "empTypeDetails[1].wageroll", "30000" };
		assertEquals(200, post("SAVE_WC_SECTION_SVC", wc).getStatus());
		// The first 22 entries stop before sectionId, so the EE request keeps the shared fields
		// and drops the WC-specific ones.
		assertEquals(200, post("SAVE_EE_SECTION_SVC", with(Arrays.copyOf(wc, 22), "riskGroupId", wc[27], "sectionId", "5",
				"equipmentDtls[0].equipmentDesc", "Server", "equipmentDtls[0].sumInsuredDetails.sumInsured", "5000")).getStatus());
		// The answer to this save is not checked.
		post("SAVE_SELECTED_RISK_SECTIONS", "userId", "1", "policyLinkingId", "20471", "endorsementNo", "0", "selectedSec", "1", "selectedSec", "5",
				"selectedSec", "7");
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "20471", "quoteNo", "20471").getStatus());
		// a PAR save opens the amendment: its default condition, in force since endorsement 0, keeps one open row
		quote[7] = "false";
		quote[9] = "1";
		quote[11] = "AMEND_POL";
		assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "locationId", wc[27], "location.address.buildingName", "Tower A",
				"details.bldCover", "500000", "details.bldPremium.premiumAmt", "250", "polExpiryDate", "2031-05-31", "endEffectiveDate",
				"2030-12-01")).getStatus());
		// Exactly one open condition row remains: endorsement 0, code 1.
		assertEquals("[0 1]", jdbc().queryForList("SELECT TPC_ENDT_ID || ' ' || TPC_CODE FROM T_TRN_POLICY_CONDITION WHERE TPC_VALIDITY_END_DATE ="
				+ " TIMESTAMP '2049-12-31 00:00:00' AND TPC_POLICY_ID = 20471", String.class).toString());
		// the amendment takes type 2's wage roll to 0, which deletes it
		wc[5] = "false";
		wc[7] = "AMEND_POL";
		wc[9] = "1";
		// The last element is type 2's wage roll, now 0.
		wc[wc.length - 1] = "0";
		// Ordered by employment type, so get(0) is type 1's row and get(1) type 2's, matching
		// empTypeDetails[0] and [1].
		List<String> types = jdbc().queryForList("SELECT WUP_ID FROM T_TRN_WCTPL_UNNAMED_PERSON WHERE WUP_POLICY_ID IN (SELECT"
				+ " POL_POLICY_ID FROM T_TRN_POLICY WHERE POL_LINKING_ID = 20471) ORDER BY WUP_EMPLOYMENT_TYPE", String.class);
		assertEquals(200, post("SAVE_WC_SECTION_SVC", with(wc, "empTypeDetails[0].riskId", types.get(0), "empTypeDetails[1].riskId",
				types.get(1), "polExpiryDate", "2031-05-31", "endEffectiveDate", "2030-12-01")).getStatus());
		// data[1] names section 5, the EE section, which is deleted in the same amendment.
		assertEquals(200, post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "20471", "data[0].isQuote", "false",
				"data[0].status", "1", "data[0].appFlow", "AMEND_POL", "data[0].createdBy", "1", "data[1]", "5").getStatus());
		// one cash customer version in force per record (PAR, WC, EE): a new one at the endorsement ends the one before where it starts
		assertEquals("[1, 1, 1]", jdbc().queryForList("SELECT CSH_ENDT_ID FROM T_MAS_CASH_CUSTOMER WHERE CSH_VALIDITY_EXPIRY_DATE = TIMESTAMP"
				+ " '2049-12-31 00:00:00' AND CSH_POLICY_ID IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY WHERE POL_LINKING_ID = 20471) ORDER BY"
				+ " 1", String.class).toString());
		MockHttpServletResponse renewal = post("GENERATE_RENEWAL", "userId", "1", "policyId", "20471");
		assertEquals(renewal.getContentAsString(), 200, renewal.getStatus());
		String link = json(renewal).get("output").get("data").get(1).asText();
		String ofQuote = " IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ?)";
		// Sections 1 and 7 are left; section 5 was deleted in the amendment.
		assertEquals("[1, 7]", jdbc().queryForList("SELECT SEC_SEC_ID FROM T_TRN_SECTION_DETAILS_QUO WHERE SEC_POLICY_ID" + ofQuote
				+ " ORDER BY 1", String.class, link).toString());
		// Only type 1 is left.
		assertEquals("[1]", jdbc().queryForList("SELECT WUP_EMPLOYMENT_TYPE FROM T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_POLICY_ID" + ofQuote,
				String.class, link).toString());
		// Only type 1's 400 is left; type 2's 300 is not carried over.
		assertEquals("[400.000000]", jdbc().queryForList("SELECT PRM_PREMIUM FROM T_TRN_PREMIUM_QUO WHERE PRM_RSK_CODE = 21 AND PRM_POLICY_ID"
				+ ofQuote, String.class, link).toString());
		// the condition once
		assertEquals("[1]", jdbc().queryForList("SELECT TPC_CODE FROM T_TRN_POLICY_CONDITION_QUO WHERE TPC_POLICY_ID" + ofQuote, String.class,
				link).toString());
		// nor its record (with the equipment), its choice or its location flagged N: the premium summary lists PAR and WC
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ?", Integer.class, link).intValue());
		JsonNode summary = json(post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", link, "isQuote", "true", "endtId", "0",
				"status", "6", "appFlow", "EDIT_QUO", "polVATCode", "1", "scheme.schemeCode", "1", "premiumVO.policyFees", "0")).get("output")
				.get("prmSummarySec");
		// The record count and both section ids are joined so one assertion checks all three: 2
		// records, sections 1 and 7.
		assertEquals("2 1 7", summary.size() + " " + summary.get(0).get("secId") + " " + summary.get(1).get("secId"));
	}

	@Test
	public void sbsRenewalQuoteLeavesOutALocationDeletedInAnAmendment() throws Exception {
		String[] quote = sbsQuoteWithCashCustomer(20481);
		// its insured master, as the general info save writes it
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_INSURED_CODE = 20481 WHERE POL_POLICY_ID = 20481");
		jdbc().update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_E_FIRST_NAME) VALUES (20481, 'Sbs Insured')");
		// bld[0] holds Tower A's building id and bld[1] Tower B's, each read right after its PAR
		// save.
		String[] bld = new String[2];
		for (int i = 0; i < 2; i++) {
			assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "location.address.buildingName", "Tower " + "AB".charAt(i),
					"details.bldCover", "500000", "details.bldPremium.premiumAmt", "250")).getStatus());
			bld[i] = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = 20481", String.class);
			// Each tower has two cash rows: 5000 + i and 3000. Tower A's add to 5000 + 3000 =
			// 8000, and Tower B's to 8001.
			assertEquals(200, post("NEW_SAVE_MONEY_SECTION_SVC", with(quote, "isPrepackaged", "false", "sectionId", "8", "locationId", bld[i],
					"basicSectionId[0]", "1", "basicPolicyId[0]", "20481", "cashId[0]", "", "cashId[1]", "", "cashVSD[0]", "", "cashVSD[1]", "",
					"moneySI[0]", "500" + i, "moneyDeductible[0]", "100", "moneySI[1]", "3000", "moneyDeductible[1]", "100")).getStatus());
		}
		// WC is placed at Tower B, bld[1], the tower deleted below.
		String[] wc = { "userId", "1", "polLinkingId", "20481", "isQuote", "true", "appFlow", "EDIT_QUO", "status", "6", "scheme.id", "1",
				"scheme.tariffRateType", "1", "scheme.effDate", "2030-06-01", "occupancyGroup", "101", "basicSectionId", "1", "basicPolicyId",
				"20481", "sectionId", "7", "wcCovers.PACover", "false", "riskGroupId", bld[1], "empTypeDetails[0].empType", "1",
				"empTypeDetails[0].noOfEmp", "4", "empTypeDetails[0].premium.premiumAmt", "400", "empTypeDetails[0].wageroll", "40000" };
		assertEquals(200, post("SAVE_WC_SECTION_SVC", wc).getStatus());
		assertEquals(200, post("SAVE_EE_SECTION_SVC", with(Arrays.copyOf(wc, 22), "riskGroupId", bld[1], "sectionId", "5",
				"equipmentDtls[0].equipmentDesc", "Server", "equipmentDtls[0].sumInsuredDetails.sumInsured", "5000")).getStatus());
		post("SAVE_SELECTED_RISK_SECTIONS", "userId", "1", "policyLinkingId", "20481", "endorsementNo", "0", "selectedSec", "1", "selectedSec", "5",
				"selectedSec", "7", "selectedSec", "8");
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "20481", "quoteNo", "20481").getStatus());
		// Tower B is deleted from Money (section 8) first and then from PAR (section 1), each call
		// in the amendment.
		for (String sec : new String[] { "8", "1" })
			assertEquals(200, post("DELETE_LOCATION", "userId", "1", "quote", "false", "sectionId", sec, "buildingId", bld[1], "policy.polLinkingId",
					"20481", "policy.isQuote", "false", "policy.status", "1", "policy.appFlow", "AMEND_POL", "policy.premiumVO.premiumAmt", "0",
					"policy.riskDetails", "1", "policy.riskDetails", "5", "policy.riskDetails", "7", "policy.riskDetails", "8").getStatus());
		// the Money load at the endorsement answers Tower A alone (Tower B was answered in force with its cash), the premium
		// summary there Tower B deleted in PAR and Money
		JsonNode money = json(post("LOAD_SECTION_DATA", "userId", "1", "quote", "false", "polLinkingId", "20481", "endtId", "1", "sectionId", "8",
				"policyStatus", "6", "isPrepackaged", "false", "appFlow", "AMEND_POL")).get("output").get("riskDetails").get(0).get("riskGroupDetails");
		StringBuilder cash = new StringBuilder();
		for (JsonNode location : money)
			cash.append(location.get("sumInsured").asInt()).append(' ').append(location.get("contentsList").size()).append(' ');
		// A single location with a sum insured of 8000, Tower A's 5000 + 3000, and 6 entries in
		// its contents list.
		assertEquals("8000 6 ", cash.toString());
		StringBuilder statuses = new StringBuilder();
		// Each location of each section adds "section:status" to the text.
		for (JsonNode section : json(post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "20481", "isQuote", "false", "endtId", "1",
				"status", "1", "appFlow", "VIEW_POL", "polVATCode", "1", "premiumVO.discOrLoadPerc", "0")).get("output").get("prmSummarySec"))
			for (JsonNode location : section.get("prmSummarySec"))
				statuses.append(section.get("secId").asInt()).append(':').append(location.get("status").asInt()).append(' ');
		// Sections 1 and 8 each keep Tower A with status 1 and show Tower B with status 4;
		// sections 5 and 7 keep one location each with status 1.
		assertEquals("1:1 1:4 5:1 7:1 8:1 8:4 ", statuses.toString());

		// the renewal quote holds the PAR and Money records at Tower A alone: not the building, WC types, equipment or cash at
		// Tower B, nor the WC and EE records left with no live location
		MockHttpServletResponse renewal = post("GENERATE_RENEWAL", "userId", "1", "policyId", "20481");
		assertEquals(renewal.getContentAsString(), 200, renewal.getStatus());
		String link = json(renewal).get("output").get("data").get(1).asText();
		String ofQuote = " IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ?)";
		assertEquals("[1, 8]", jdbc().queryForList("SELECT SEC_SEC_ID FROM T_TRN_SECTION_DETAILS_QUO WHERE SEC_POLICY_ID" + ofQuote + " ORDER BY 1",
				String.class, link).toString());
		assertEquals("[Tower A]", jdbc().queryForList("SELECT BLD_E_NAME FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID" + ofQuote, String.class,
				link).toString());
		// The two counts are added in one query, so link is bound twice.
		assertEquals(0, jdbc().queryForObject("SELECT (SELECT COUNT(*) FROM T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_POLICY_ID" + ofQuote
				+ ") + (SELECT COUNT(*) FROM T_TRN_CONTENT_QUO WHERE CNT_POLICY_ID" + ofQuote + ") FROM DUAL", Integer.class, link, link).intValue());
		// One basic risk for Money with a sum insured of 8000, that is Tower A's cash alone.
		assertEquals("[1 8000.000000]", jdbc().queryForList("SELECT COUNT(DISTINCT PRM_BASIC_RSK_ID) || ' ' || SUM(PRM_SUM_INSURED) FROM"
				+ " T_TRN_PREMIUM_QUO WHERE PRM_BASIC_RSK_CODE = 8 AND PRM_POLICY_ID" + ofQuote, String.class, link).toString());
		// link is bound twice, once for the building subquery and once for the outer filter.
		assertEquals("[1 Tower A, 8 Tower A]", jdbc().queryForList("SELECT TSL_SEC_ID || ' ' || (SELECT BLD_E_NAME FROM"
				+ " T_TRN_BUILDING_QUO WHERE BLD_ID = TSL_LOC_ID AND BLD_POLICY_ID" + ofQuote + ") FROM T_TRN_SECTION_LOCATION_QUO WHERE"
				+ " TSL_POL_LINKING_ID = ? ORDER BY 1", String.class, link, link).toString());

		// the amendment deleted, the cash rows of endorsement 0 are in force again
		MockHttpServletResponse reverted = post("DELETE_PENDING_POLICY", "userId", "1", "isQuote", "false", "polLinkingId", "20481", "policyNo",
				jdbc().queryForObject("SELECT MAX(POL_POLICY_NO) FROM T_TRN_POLICY WHERE POL_POLICY_ID = 20481", String.class), "endtId", "1",
				"endtNo", "1", "status", "6", "scheme.policyType", "50");
		// The body is the message; the answer's endorsement is back at 0.
		assertEquals(reverted.getContentAsString(), 0, json(reverted).get("output").get("endtId").asInt());
		// One group means a single policy record holds open cash rows. Those are 4 rows at
		// endorsement 0: two towers with two cash rows each.
		assertEquals("[0 4]", jdbc().queryForList("SELECT MAX(GCH_ENDT_ID) || ' ' || COUNT(*) FROM T_TRN_GACC_CASH WHERE GCH_VALIDITY_EXPIRY_DATE"
				+ " = TIMESTAMP '2049-12-31 00:00:00' AND GCH_POLICY_ID IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY WHERE POL_LINKING_ID = 20481)"
				+ " GROUP BY GCH_POLICY_ID", String.class).toString());
	}

	/**
	 * An amendment from 01-12-2030 takes PAR from 250 to 430 and WC from 400 to 540: its rows charge the rest of the year, the
	 * renewal quote's rows and its re-pricing a whole year at the amended premiums, the amendment pending or approved.
	 */
	@Test
	public void sbsRenewalQuoteOfAnAmendedPolicyTakesTheAnnualPremiums() throws Exception {
		// The two %s are the premium and policy tables, so the same query can read the quote's
		// open rows for risk codes 1 and 21.
		String premiums = "SELECT PRM_RSK_CODE || ' ' || PRM_PREMIUM FROM %s WHERE PRM_RSK_CODE IN (1, 21) AND PRM_VALIDITY_EXPIRY_DATE ="
				+ " TIMESTAMP '2049-12-31 00:00:00' AND PRM_POLICY_ID IN (SELECT POL_POLICY_ID FROM %s WHERE POL_LINKING_ID = ?) ORDER BY 1";
		// 20491 keeps its amendment pending; 20492's amendment is approved by hand below.
		for (String id : new String[] { "20491", "20492" }) {
			String[] quote = sbsQuoteWithCashCustomer(Long.parseLong(id));
			assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "location.address.buildingName", "Tower A",
					"details.bldCover", "500000", "details.bldPremium.premiumAmt", "250")).getStatus());
			String bldId = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = ?", String.class, id);
			String[] wc = { "userId", "1", "polLinkingId", id, "isQuote", "true", "appFlow", "EDIT_QUO", "status", "6", "scheme.id", "1",
					"scheme.tariffRateType", "1", "scheme.effDate", "2030-06-01", "occupancyGroup", "101", "basicSectionId", "1", "basicPolicyId",
					id, "sectionId", "7", "wcCovers.PACover", "false", "riskGroupId", bldId, "empTypeDetails[0].empType", "1",
					"empTypeDetails[0].noOfEmp", "4", "empTypeDetails[0].wageroll", "40000", "empTypeDetails[0].premium.premiumAmt", "400" };
			assertEquals(200, post("SAVE_WC_SECTION_SVC", wc).getStatus());
			assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", id, "quoteNo", id).getStatus());
			quote[7] = "false";
			quote[9] = "1";
			quote[11] = "AMEND_POL";
			// This request gives its dates as day-month-year, while the WC amendment below gives
			// them as year-month-day.
			assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "locationId", bldId, "location.address.buildingName",
					"Tower A", "details.bldCover", "500000", "details.bldPremium.premiumAmt", "430", "polExpiryDate", "31-05-2031",
					"endEffectiveDate", "01-12-2030")).getStatus());
			wc[5] = "false";
			wc[7] = "AMEND_POL";
			wc[9] = "1";
			// The last element is the WC premium, taken from 400 to 540.
			wc[wc.length - 1] = "540";
			assertEquals(200, post("SAVE_WC_SECTION_SVC", with(wc, "polExpiryDate", "2031-05-31", "endEffectiveDate", "2030-12-01",
					"empTypeDetails[0].riskId", jdbc().queryForObject("SELECT MAX(WUP_ID) FROM T_TRN_WCTPL_UNNAMED_PERSON WHERE WUP_POLICY_ID IN"
					+ " (SELECT POL_POLICY_ID FROM T_TRN_POLICY WHERE POL_LINKING_ID = ?)", String.class, id))).getStatus());
			if (id.equals("20492")) {
				// the second amendment approved: its rows active
				jdbc().update("UPDATE T_TRN_POLICY SET POL_STATUS = 1 WHERE POL_LINKING_ID = ?", id);
				// The status 6 premium rows of the policy turn to 1, as the comment above calls
				// them active.
				jdbc().update("UPDATE T_TRN_PREMIUM SET PRM_STATUS = 1 WHERE PRM_STATUS = 6 AND PRM_POLICY_ID IN (SELECT POL_POLICY_ID FROM"
						+ " T_TRN_POLICY WHERE POL_LINKING_ID = ?)", id);
			}

			MockHttpServletResponse renewal = post("GENERATE_RENEWAL", "userId", "1", "policyId", id);
			assertEquals(renewal.getContentAsString(), 200, renewal.getStatus());
			String link = json(renewal).get("output").get("data").get(1).asText();
			// The quote holds the annual amended premiums, 430 and 540, and not the rest-of-year
			// charge.
			assertEquals("[1 430.000000, 21 540.000000]", jdbc().queryForList(String.format(premiums, "T_TRN_PREMIUM_QUO", "T_TRN_POLICY_QUO"),
					String.class, link).toString());
			MockHttpServletResponse repriced = post("UPDATE_RENEWAL_PREMIUM", "userId", "1", "polLinkingId", link, "endtId", "0", "policyStatus",
					"6", "isPrepackaged", "false", "appFlow", "EDIT_QUO", "premiumVO.policyFees", "0", "premiumVO.govtTax", "0");
			assertEquals(repriced.getContentAsString(), 200, repriced.getStatus());
			// 430 + 540 = 970, whether the amendment is pending or approved.
			assertEquals(970, jdbc().queryForObject("SELECT SUM(POL_PREMIUM) FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ?", Double.class, link),
					0.001);
		}
	}

	/** A policy's discount, fee and tax rows (special covers, amounts in their premium alone) carry their amounts to its renewal quote. */
	@Test
	public void sbsRenewalQuoteCarriesThePolicysDiscountFeeAndTax() throws Exception {
		String[] quote = sbsQuoteWithCashCustomer(20493);
		assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "location.address.buildingName", "Tower A",
				"details.bldCover", "500000", "details.bldPremium.premiumAmt", "250")).getStatus());
		// A -10 % discount and a fee of 10 on the 250 PAR premium.
		assertEquals(200, post("UPDATE_SPL_COVERS", "userId", "1", "polLinkingId", "20493", "isQuote", "true", "endtId", "0", "status", "6",
				"appFlow", "EDIT_QUO", "polVATCode", "1", "premiumVO.discOrLoadPerc", "-10", "premiumVO.policyFees", "10").getStatus());
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "20493", "quoteNo", "20493").getStatus());
		String link = json(post("GENERATE_RENEWAL", "userId", "1", "policyId", "20493")).get("output").get("data").get(1).asText();
		// -25.00 is -10 % of 250, and 10.00 is the fee. 4.50 is 2 % of the 225 left after the
		// discount.
		assertEquals("[1 250.00, 902 -25.00, 903 10.00, 904 4.50]", jdbc().queryForList("SELECT PRM_COV_CODE || ' ' || CAST(PRM_PREMIUM AS"
				+ " DECIMAL(9, 2)) FROM T_TRN_PREMIUM_QUO WHERE PRM_PREMIUM <> 0 AND PRM_POLICY_ID IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY_QUO"
				+ " WHERE POL_LINKING_ID = ?) ORDER BY PRM_COV_CODE", String.class, link).toString());
	}

	/**
	 * PAR at Tower A (400) and Tower B (100), WC (300) at Tower A, -10 % and a fee of 12: an amendment from 01-12-2030 takes Tower A
	 * to 520, or deletes Tower B. The renewal quote's special covers, tax, fee and VAT are those its own premium summary writes on
	 * the rows it holds, not the policy's, reckoned on the rest of the year's charge or with the deleted location.
	 */
	@Test
	public void sbsRenewalQuoteOfAnAmendedPolicyReckonsItsDiscountFeeAndTaxOnItsOwnRows() throws Exception {
		// The first part lists non-zero special cover rows (basic risk code 99999) per class code.
		// The second part gives one line per record: government tax, fees, VAT and VAT-able
		// amount. The linking id is bound once for each part.
		String covers = "SELECT POL_CLASS_CODE || ' ' || PRM_COV_CODE || ' ' || CAST(PRM_PREMIUM AS DECIMAL(9, 2)) FROM T_TRN_PREMIUM_QUO JOIN"
				+ " T_TRN_POLICY_QUO ON POL_POLICY_ID = PRM_POLICY_ID WHERE POL_LINKING_ID = ? AND PRM_BASIC_RSK_CODE = 99999 AND PRM_PREMIUM <> 0"
				+ " UNION ALL SELECT POL_CLASS_CODE || ' ' || CAST(NVL(POL_GOVERNMENT_TAX, 0) AS DECIMAL(9, 2)) || ' ' || CAST(NVL(POL_POLICY_FEES, 0)"
				+ " AS DECIMAL(9, 2)) || ' ' || CAST(POL_VAT_TAX AS DECIMAL(9, 2)) || ' ' || CAST(NVL(POL_VATTABLE_AMT, 0) AS DECIMAL(9, 2)) FROM"
				+ " T_TRN_POLICY_QUO WHERE POL_LINKING_ID = ? ORDER BY 1";
		// These are the answer's discount and tax for the two cases. -92 = -62 + -30 and -70 = -40
		// + -30, the discount rows below added up.
		String[] answered = { "-92.00 11.16", "-70.00 7.20" };
		// Case 0: the class 2 record's -62 is -10 % of 620 (Tower A's 520 and Tower B's 100). 558
		// = 620 - 62, the VAT 27.90 is 5 % of 558, and the tax 11.16 is 2 % of 558. Case 1 prices
		// 400 alone: -40, 360, 18 and 7.20. The class 8 record's 300 gives -30, 270 and 13.50 in
		// both cases.
		String[][] expected = { { "2 11.16 12.00 27.90 558.00", "2 902 -62.00", "2 903 12.00", "2 904 11.16", "8 0.00 0.00 13.50 270.00",
				"8 902 -30.00" }, { "2 7.20 12.00 18.00 360.00", "2 902 -40.00", "2 903 12.00", "2 904 7.20", "8 0.00 0.00 13.50 270.00",
				"8 902 -30.00" } };
		// i = 0 amends Tower A to 520; i = 1 deletes Tower B. Ids 20494 and 20495 keep the two
		// cases apart.
		for (int i = 0; i < 2; i++) {
			String id = String.valueOf(20494 + i);
			String[] quote = sbsQuoteWithCashCustomer(20494 + i);
			String[] bld = new String[2];
			for (int b = 0; b < 2; b++) {
				assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "location.address.buildingName", "Tower " + "AB".charAt(b),
						"details.bldCover", "500000", "details.bldPremium.premiumAmt", b == 0 ? "400" : "100")).getStatus());
				bld[b] = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = ?", String.class, id);
			}
			assertEquals(200, post("SAVE_WC_SECTION_SVC", "userId", "1", "polLinkingId", id, "isQuote", "true", "appFlow", "EDIT_QUO", "status",
					"6", "scheme.id", "1", "scheme.tariffRateType", "1", "scheme.effDate", "2030-06-01", "occupancyGroup", "101", "basicSectionId",
					"1", "basicPolicyId", id, "sectionId", "7", "wcCovers.PACover", "false", "riskGroupId", bld[0], "empTypeDetails[0].empType", "1",
					"empTypeDetails[0].noOfEmp", "3", "empTypeDetails[0].wageroll", "30000", "empTypeDetails[0].premium.premiumAmt", "300").getStatus());
			// Sections 1 and 7 are chosen; the answer is not checked.
			post("SAVE_SELECTED_RISK_SECTIONS", "userId", "1", "policyLinkingId", id, "endorsementNo", "0", "selectedSec", "1", "selectedSec", "7");
			// The amendment and the renewal quote reuse this request by index: 3 is the linking
			// id, 5 isQuote, 7 endtId and 11 appFlow.
			String[] summary = { "userId", "1", "polLinkingId", id, "isQuote", "true", "endtId", "0", "status", "6", "appFlow", "EDIT_QUO",
					"polVATCode", "1", "scheme.schemeCode", "1", "premiumVO.discOrLoadPerc", "-10", "premiumVO.policyFees", "12" };
			assertEquals(200, post("UPDATE_SPL_COVERS", summary).getStatus());
			assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", id, "quoteNo", id).getStatus());
			quote[7] = "false";
			quote[9] = "1";
			quote[11] = "AMEND_POL";
			if (i == 0) {
				assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "locationId", bld[0], "location.address.buildingName",
						"Tower A", "details.bldCover", "500000", "details.bldPremium.premiumAmt", "520", "polExpiryDate", "31-05-2031",
						"endEffectiveDate", "01-12-2030")).getStatus());
				// the amendment's summary: -10 % of the rest of the year's charge for Tower A with Tower B's 100
				summary[5] = "false";
				summary[7] = "1";
				summary[11] = "AMEND_POL";
				// Runs the amendment's premium summary at endorsement 1, so the policy holds
				// special covers reckoned on the rest of the year's charge.
				assertEquals(200, post("GET_PREMIUM_SUMMARY_DETAILS", summary).getStatus());
			} else // the special covers stay -10 % of 500, Tower B's 100 in it
				assertEquals(200, post("DELETE_LOCATION", "userId", "1", "quote", "false", "sectionId", "1", "buildingId", bld[1],
						"policy.polLinkingId", id, "policy.isQuote", "false", "policy.status", "1", "policy.appFlow", "AMEND_POL",
						"policy.premiumVO.premiumAmt", "0", "policy.riskDetails", "1", "policy.riskDetails", "7").getStatus());

			JsonNode data = json(post("GENERATE_RENEWAL", "userId", "1", "policyId", id)).get("output").get("data");
			String link = data.get(1).asText();
			assertEquals(Arrays.toString(expected[i]), jdbc().queryForList(covers, String.class, link, link).toString());
			// the answer states the special covers its rows hold
			JsonNode premium = data.get(3).get("premiumVO");
			assertEquals(answered[i], String.format("%.2f %.2f", premium.get("discOrLoadAmt").asDouble(), premium.get("govtTax").asDouble()));
			// Pointing the request at the quote and running its own summary must leave the rows
			// unchanged, because the renewal already wrote what that summary writes.
			summary[3] = link;
			summary[5] = "true";
			summary[7] = "0";
			summary[11] = "EDIT_QUO";
			assertEquals(200, post("GET_PREMIUM_SUMMARY_DETAILS", summary).getStatus());
			assertEquals(Arrays.toString(expected[i]), jdbc().queryForList(covers, String.class, link, link).toString());
		}
	}

	@Test
	public void sbsRenewalQuoteFindsTheLicenceOfItsQuoteAndConvertsToARenewedPolicy() throws Exception {
		sbsPolicyThroughTheJobs(20451);
		JsonNode data = json(post("GENERATE_RENEWAL", "userId", "1", "policyId", "20451")).get("output").get("data");
		// The copy's path is named by the new linking id. The file is deleted and then its folder,
		// so a copy left by an earlier run cannot pass the check; the folder delete succeeds only
		// once it is empty.
		File renewed = new File("target/uploads/tradelicence/" + data.get(1).asText() + "/licence.pdf");
		renewed.delete();
		renewed.getParentFile().delete();
		// The licence is put in the folder of 20451, the quote the policy was made from.
		File folder = new File("target/uploads/tradelicence/20451");
		folder.mkdirs();
		Files.write(new File(folder, "licence.pdf").toPath(), "quote licence".getBytes("UTF-8"));
		assertEquals(200, post("CHECK_RENEWAL_TRADE_LICENSE", "userId", "1", "polLinkingId", data.get(1).asText(), "quoteNo", data.get(0).asText())
				.getStatus());
		assertEquals("quote licence", new String(Files.readAllBytes(renewed.toPath()), "UTF-8"));

		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", data.get(1).asText(), "quoteNo",
				data.get(0).asText()).getStatus());
		// MIN gives the lowest policy id among the rows the conversion made under the new linking
		// id.
		String renewal = jdbc().queryForObject("SELECT MIN(POL_POLICY_ID) FROM T_TRN_POLICY WHERE POL_LINKING_ID = ?", String.class, data.get(1).asLong());
		// The converted renewal quote counts as a renewal policy, and the first policy 20451 does
		// not.
		assertTrue(json(post("IS_RENEWAL_POLICY_FOR_HOME_AND_TRAVEL", "userId", "1", "data", renewal)).get("output").get("data").asBoolean());
		assertFalse(json(post("IS_RENEWAL_POLICY_FOR_HOME_AND_TRAVEL", "userId", "1", "data", "20451")).get("output").get("data").asBoolean());
	}

	@Test
	public void tradeLicenceCopiedToTheWcRenewalQuote() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.policy("T_TRN_POLICY", 20421, 20421, 20421, 0, 1, "2031-08-31", null, 0);
		rows.policy("T_TRN_POLICY_QUO", 20422, 20421, 20422, 6, 1, "2032-08-31", 20421L, 0);
		// The licence file is named after each id: TL_20421.pdf in the source folder, TL_20422.pdf
		// in the quote's.
		File renewed = new File("target/uploads/tradelicence/20422/TL_20422.pdf");
		renewed.delete();
		renewed.getParentFile().delete();
		File folder = new File("target/uploads/tradelicence/20421");
		folder.mkdirs();
		Files.write(new File(folder, "TL_20421.pdf").toPath(), "licence".getBytes("UTF-8"));

		assertEquals(200, post("CHECK_TRADE_LICENSEOR_RENEWAL", "userId", "1", "quoteNo", "20422", "isQuote", "true", "lob", "WC").getStatus());
		assertEquals("licence", new String(Files.readAllBytes(renewed.toPath()), "UTF-8"));
	}

	@Test
	public void tradeLicenceCopiedToTheSbsRenewalQuote() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.policy("T_TRN_POLICY_QUO", 20431, 20430, 20431, 7, 50, "2031-08-31", null, 0);
		rows.policy("T_TRN_POLICY_QUO", 20433, 20430, 20433, 6, 50, "2032-08-31", 20432L, 0);
		// The quote's policy year is 2032, and the year of the policy it refers to is 2031.
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_POLICY_YEAR = 2032, POL_REF_POLICY_YEAR = 2031 WHERE POL_POLICY_ID = 20433");
		File renewed = new File("target/uploads/tradelicence/20433/licence.pdf");
		renewed.delete();
		renewed.getParentFile().delete();
		File folder = new File("target/uploads/tradelicence/20431");
		folder.mkdirs();
		Files.write(new File(folder, "licence.pdf").toPath(), "sbs licence".getBytes("UTF-8"));

		// The licence of quote 20431 is copied to quote 20433's folder under the same file name.
		assertEquals(200, post("CHECK_RENEWAL_TRADE_LICENSE", "userId", "1", "polLinkingId", "20433", "quoteNo", "20433").getStatus());
		assertEquals("sbs licence", new String(Files.readAllBytes(renewed.toPath()), "UTF-8"));
		// a quote that renews none needs its own licence
		MockHttpServletResponse none = post("CHECK_RENEWAL_TRADE_LICENSE", "userId", "1", "polLinkingId", "20434", "quoteNo", "20434");
		assertEquals(400, none.getStatus());
		// Without a licence the job answers 400 with the notUploaded error key.
		assertEquals("pas.tradeLicense.notUploaded", json(none).get("errorKeys").get(0).asText());
	}
}
