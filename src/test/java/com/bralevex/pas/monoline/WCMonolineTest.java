package com.bralevex.pas.monoline;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.fasterxml.jackson.databind.JsonNode;

/** The WC monoline quote: save, load, approval and the VAT rate of its VAT code. */
public class WCMonolineTest extends JobTest {

	@Test
	public void theVatRateOfACodeAppliesFromTheVatLiveDate() throws Exception {
		assertEquals(5.0, json(post("WCFETCH_VAT_RATE_FOR_VAT_CODE", "userId", "1", "vatCode", "1",
				"authenticationInfoVO.accountingDate", "01-06-2024")).get("output").get("data").get(0).get("vatRate").asDouble(), 0);
		assertEquals(0.0, json(post("WCFETCH_VAT_RATE_FOR_VAT_CODE", "userId", "1", "vatCode", "1",
				"authenticationInfoVO.accountingDate", "01-06-2017")).get("output").get("data").get(0).get("vatRate").asDouble(), 0);
	}

	/** A WC quote's form: its scheme, term 1, the quote's common data, then the pairs given (a name given again takes the later value). */
	private static String[] quoteForm(long policyId, String... more) {
		return with(new String[] { "userId", "1", "commonVO.isQuote", "true", "commonVO.policyId", "" + policyId, "commonVO.quoteNo", "" + policyId,
				"commonVO.endtId", "1", "commonVO.endtNo", "0", "commonVO.locCode", "20", "commonVO.docCode", "1", "commonVO.lob", "WC",
				"commonVO.status", "6", "commonVO.appFlow", "EDIT_QUO", "generalInfo.insured.busType", "1", "policyTerm", "1", "policyClassCode", "8",
				"policyType", "1", "scheme.schemeCode", "1", "scheme.tariffCode", "1", "scheme.policyCode", "1", "premiumVO.premiumAmt", "0" }, more);
	}

	/** The general info form of a new WC quote of 2027, then the pairs given. */
	private static String[] generalInfo(String... more) {
		return with(new String[] { "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "WC", "commonVO.locCode", "20", "commonVO.endtId", "0",
				"commonVO.endtNo", "0", "commonVO.docCode", "1", "commonVO.status", "6", "commonVO.appFlow", "CREATE_QUO", "scheme.effDate", "01-01-2027",
				"scheme.expiryDate", "31-12-2027", "scheme.schemeCode", "1", "scheme.tariffCode", "1", "policyType", "1", "policyClassCode", "8",
				"policyTerm", "1", "generalInfo.insured.firstName", "Gulf Traders", "generalInfo.insured.busType", "1", "generalInfo.insured.updateMaster",
				"true", "generalInfo.sourceOfBus.distributionChannel", "2", "generalInfo.sourceOfBus.customerSource", "2",
				"generalInfo.additionalInfo.processingLoc", "20", "authenticationInfoVO.locationCode", "20" }, more);
	}

	/** The form's name, value pairs with each pair given in place of the form's value of its name, or added. */
	private static String[] with(String[] form, String... pairs) {
		List<String> all = new ArrayList<String>(Arrays.asList(form));
		for (int i = 0; i < pairs.length; i += 2) {
			int at = all.indexOf(pairs[i]);
			if (at < 0) {
				all.addAll(Arrays.asList(pairs[i], pairs[i + 1]));
			} else {
				all.set(at + 1, pairs[i + 1]);
			}
		}
		return all.toArray(new String[0]);
	}

	private static final String[] TWO_EMPLOYEE_TYPES = { "empTypeDetails[0].empType", "1", "empTypeDetails[0].noOfEmp", "3",
			"empTypeDetails[0].wageroll", "40000", "empTypeDetails[0].limit", "100000", "empTypeDetails[0].premium.premiumAmt", "400",
			"empTypeDetails[1].empType", "2", "empTypeDetails[1].noOfEmp", "2", "empTypeDetails[1].wageroll", "60000",
			"empTypeDetails[1].limit", "100000", "empTypeDetails[1].premium.premiumAmt", "500" };

	/** The quote's general info rows (policy, its insured and cash customer) as its general info save leaves them. */
	private void insertQuote(long policyId) {
		HomeQuoteTest.insertQuote(jdbc(), policyId, 1);
		jdbc().update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_E_FIRST_NAME) VALUES (?, 'Gulf Trading')", policyId);
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_INSURED_CODE = ?, POL_INSURED_ID = ?, POL_POLICY_TERM = 1, POL_COVER_NOTE_HOUR = 1, POL_SOC_CODE = 1, POL_TAR_CODE = 1"
				+ " WHERE POL_POLICY_ID = ?", policyId, policyId, policyId);
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER_QUO (CSH_POLICY_ID, CSH_VALIDITY_START_DATE, CSH_E_NAME1, CSH_VALIDITY_EXPIRY_DATE,"
				+ " CSH_ENDT_ID, CSH_BUS_TYPE) VALUES (?, ?, 'Gulf Trading', TIMESTAMP '2049-12-31 00:00:00', 1, 1)", policyId, HomeQuoteTest.VSD);
	}

	@Test
	public void aQuoteSavesItsEmployeeTypesAndPremiumsLoadsThemAndAnotherIsApproved() throws Exception {
		insertQuote(16201);
		JsonNode saved = json(post("SAVE_WC_INSURANCE", quoteForm(16201, TWO_EMPLOYEE_TYPES))).get("output");
		assertEquals(900, saved.get("premiumVO").get("premiumAmt").asDouble(), 0);
		assertEquals(900, saved.get("premiumVO").get("actualProratedPremium").asDouble(), 0);
		// the 750 minimum is below the premium, and the wagerolls (100000) pass the tariff's limit: nothing added
		assertEquals(0, saved.get("premiumVO").get("minPremiumApplied").asDouble(), 0);
		List<Map<String, Object>> employeeTypes = jdbc().queryForList("SELECT WUP_ID, WUP_EMPLOYMENT_TYPE, WUP_HAZARD, WUP_TRADE_GROUP"
				+ " FROM T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_POLICY_ID = 16201 ORDER BY WUP_EMPLOYMENT_TYPE");
		assertEquals(2, employeeTypes.size());
		assertEquals(3, ((Number) employeeTypes.get(1).get("WUP_HAZARD")).intValue());
		assertEquals(3, ((Number) employeeTypes.get(0).get("WUP_TRADE_GROUP")).intValue());
		assertEquals(400, jdbc().queryForObject("SELECT PRM_PREMIUM FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 16201 AND PRM_RSK_ID = ?",
				Number.class, employeeTypes.get(0).get("WUP_ID")).intValue());
		assertEquals(900, jdbc().queryForObject("SELECT POL_PREMIUM FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 16201", Number.class).intValue());
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_CONDITION_QUO WHERE TPC_POLICY_ID = 16201", Number.class).intValue());

		JsonNode loaded = json(post("LOAD_WC_INSURANCE", quoteForm(16201))).get("output");
		assertEquals(2, loaded.get("empTypeDetails").size());
		assertEquals(500, loaded.get("empTypeDetails").get(1).get("premium").get("premiumAmt").asDouble(), 0);
		assertEquals(750, loaded.get("premiumVO").get("minPremium").asDouble(), 0);

		// approval saves a quote not saved before, then accepts it
		insertQuote(16221);
		assertEquals(200, post("WC_INSURANCE_APPROVE_QUO", quoteForm(16221, TWO_EMPLOYEE_TYPES)).getStatus());
		assertEquals(SvcConstants.POL_STATUS_ACCEPT.intValue(), jdbc().queryForObject(
				"SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 16221", Number.class).intValue());
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_POLICY_ID = 16221",
				Number.class).intValue());
	}

	/** From a new quote's general info save: the WC save, its load, then the approval saving the loaded employee types again, and the conversion. */
	@Test
	public void aQuoteFromItsGeneralInfoIsSavedLoadedAndApprovedWithItsSavedRows() throws Exception {
		JsonNode common = json(post("SAVE_GENERAL_INFO_WC", generalInfo("authenticationInfoVO.printedDate", "06-01-2027"))).get("output")
				.get("commonVO");
		long policyId = common.get("policyId").asLong();
		// no validity date: the rows take the policy version's
		String[] form = quoteForm(policyId, "commonVO.quoteNo", common.get("quoteNo").asText(), "commonVO.endtId", "0");
		form = with(form, TWO_EMPLOYEE_TYPES);
		assertEquals(200, post("SAVE_WC_INSURANCE", form).getStatus());
		// the general info's business type reaches the load, which reads the rows saved at the policy version's start
		JsonNode loaded = json(post("LOAD_WC_INSURANCE", form)).get("output");
		assertEquals(2, loaded.get("empTypeDetails").size());
		// approval saves the saved quote again, in place, here with a discount: the quote and its policy keep the net premium
		assertEquals(200, post("WC_INSURANCE_APPROVE_QUO", with(form, with(riskIds(loaded), "premiumVO.discOrLoadPerc", "-10"))).getStatus());
		assertEquals(SvcConstants.POL_STATUS_ACCEPT.intValue(), jdbc().queryForObject(
				"SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", Number.class, policyId).intValue());
		assertEquals(810, jdbc().queryForObject("SELECT POL_PREMIUM FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", Number.class, policyId)
				.intValue());
		assertEquals(200, post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", "" + policyId, "endtId", "0", "quoteNo",
				common.get("quoteNo").asText(), "lob", "WC").getStatus());
		assertEquals(810, jdbc().queryForObject("SELECT POL_PREMIUM FROM T_TRN_POLICY WHERE POL_POLICY_ID = ?", Number.class, policyId)
				.intValue());
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_POLICY_ID = ?",
				Number.class, policyId).intValue());
		// the reports name the WC line of the quote and of the policy
		String day = jdbc().queryForObject("SELECT TO_CHAR(POL_PREPARED_DT, 'DD-MM-YYYY') FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?",
				String.class, policyId);
		assertEquals("Workmen compensation", json(post("REPORTS_QUOTE_SERVICE", "userId", "1", "startDate", day, "endDate", day, "lob", "1",
				"brokerCodeList", "999999")).get("output").get("quoteReportVO").get(0).get("quoteType").asText());
		day = jdbc().queryForObject("SELECT TO_CHAR(POL_ISSUE_DATE, 'YYYY-MM-DD') FROM T_TRN_POLICY WHERE POL_POLICY_ID = ?", String.class, policyId);
		assertEquals("Workmen compensation", json(post("REPORTS_LIVE_POL_SERVICE", "userId", "1", "livePolFromDate", day, "livePolToDate", day,
				"lob", "1", "branchCode", "20", "brokerCodeList", "999999")).get("output").get("livePolicie").get(0).get("typeOfPolicy").asText());
		// and the class the quote carries (8), by its print date
		assertEquals("Workmen compensation", json(post("REPORTS_CLASS_PRM_SERVICE", "userId", "1", "classPrmFromDate", "2027-01-06",
				"classPrmToDate", "2027-01-06", "lob", "1", "branchCode", "20", "brokerCodeList", "999999")).get("output").get("classWisePrm").get(0)
				.get("classDescription").asText());
	}

	/** The discount or loading row holds the percentage of the premium once, and the quote's premium with it; an edit to a loading turns it round. */
	@Test
	public void aDiscountOrLoadingIsTakenOnceOffTheQuotesPremium() throws Exception {
		insertQuote(16241);
		String[] types = { "empTypeDetails[0].premium.premiumAmt", "480", "empTypeDetails[1].premium.premiumAmt", "600" };
		JsonNode saved = json(post("SAVE_WC_INSURANCE", with(quoteForm(16241, TWO_EMPLOYEE_TYPES), with(types, "premiumVO.discOrLoadPerc", "-10"))))
				.get("output");
		String rows = "SELECT LISTAGG(CAST(PRM_PREMIUM AS DECIMAL(9, 2)), ' ') WITHIN GROUP (ORDER BY PRM_COV_CODE) FROM T_TRN_PREMIUM_QUO"
				+ " WHERE PRM_POLICY_ID = 16241 AND PRM_COV_CODE IN (901, 902)";
		String premium = "SELECT CAST(POL_PREMIUM AS DECIMAL(9, 2)) FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 16241";
		// loading, discount: 1080 less 10 %
		assertEquals("0.00 -108.00", jdbc().queryForObject(rows, String.class));
		assertEquals("972.00", jdbc().queryForObject(premium, String.class));
		assertEquals(200, post("SAVE_WC_INSURANCE", with(quoteForm(16241, TWO_EMPLOYEE_TYPES), with(with(types, riskIds(saved)),
				"premiumVO.discOrLoadPerc", "10"))).getStatus());
		assertEquals("108.00 0.00", jdbc().queryForObject(rows, String.class));
		assertEquals("1188.00", jdbc().queryForObject(premium, String.class));
	}

	/** A type left out of a quote edit ends; posted back with its risk id, its premium row is in force again, and the policy takes it. */
	@Test
	public void aTypeLeftOutOfAQuoteEditAndPostedBackIsInForceAgain() throws Exception {
		insertQuote(16251);
		String[] riskIds = riskIds(json(post("SAVE_WC_INSURANCE", quoteForm(16251, TWO_EMPLOYEE_TYPES))).get("output"));
		String[] first = with(quoteForm(16251, Arrays.copyOf(TWO_EMPLOYEE_TYPES, 10)), riskIds[0], riskIds[1]);
		assertEquals(750, json(post("SAVE_WC_INSURANCE", first)).get("output").get("premiumVO").get("premiumAmt").asDouble(), 0);
		assertEquals(200, post("SAVE_WC_INSURANCE", with(quoteForm(16251, TWO_EMPLOYEE_TYPES), riskIds)).getStatus());
		String row = "SELECT PRM_STATUS || ' ' || CAST(PRM_PREMIUM AS INT) || ' ' || TO_CHAR(PRM_VALIDITY_EXPIRY_DATE, 'YYYY') FROM %s"
				+ " WHERE PRM_POLICY_ID = 16251 AND PRM_RSK_ID = ? AND PRM_VALIDITY_EXPIRY_DATE > PRM_VALIDITY_START_DATE";
		assertEquals("[1 500 2049]", jdbc().queryForList(String.format(row, "T_TRN_PREMIUM_QUO"), String.class, riskIds[3]).toString());
		assertEquals(900, jdbc().queryForObject("SELECT POL_PREMIUM FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 16251", Number.class).intValue());
		assertEquals(500, json(post("LOAD_WC_INSURANCE", quoteForm(16251))).get("output").get("empTypeDetails").get(1).get("premium")
				.get("premiumAmt").asDouble(), 0);
		assertEquals(200, post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", "16251", "endtId", "1", "quoteNo", "16251", "lob", "WC")
				.getStatus());
		assertEquals("[1 500 2049]", jdbc().queryForList(String.format(row, "T_TRN_PREMIUM"), String.class, riskIds[3]).toString());
	}

	@Test
	public void aDiscountIsRejectedWhenThePremiumIsRaisedToTheMinimum() throws Exception {
		insertQuote(16211);
		MockHttpServletResponse rejected = post("SAVE_WC_INSURANCE", quoteForm(16211, "premiumVO.discOrLoadPerc", "-10",
				"empTypeDetails[0].empType", "1", "empTypeDetails[0].noOfEmp", "1", "empTypeDetails[0].wageroll", "20000",
				"empTypeDetails[0].limit", "100000", "empTypeDetails[0].premium.premiumAmt", "300"));
		assertEquals(400, rejected.getStatus());
		assertEquals("pas.wc.minPrm.validation", json(rejected).get("errorKeys").get(0).asText());
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_POLICY_ID = 16211",
				Number.class).intValue());
	}

	/** A converted policy's view at an endorsement shows its employee types and its first endorsement text line (CAPTURE_AMEND_POLICY_ENDT_TEXT). */
	@Test
	public void thePolicyViewOfAnEndorsementShowsItsEndorsementText() throws Exception {
		insertQuote(16231);
		assertEquals(200, post("SAVE_WC_INSURANCE", quoteForm(16231, TWO_EMPLOYEE_TYPES)).getStatus());
		String policyNo = json(post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", "16231", "endtId", "1", "quoteNo", "16231",
				"lob", "WC")).get("output").get("policyNo").asText();
		jdbc().update("INSERT INTO T_TRN_ENDORSEMENT_DETAIL (EDL_POLICY_ID, EDL_ENDORSEMENT_ID, EDL_END_NO, EDL_SERIAL_NO, EDL_SEC_ID, EDL_TEXT)"
				+ " VALUES (?, 1, 1, 1, 0, ?)", 16231, "Employee type 2 is added.");
		JsonNode loaded = json(post("LOAD_WC_INSURANCE", quoteForm(16231, "commonVO.policyNo", policyNo, "commonVO.isQuote", "false",
				"commonVO.endtNo", "1", "commonVO.appFlow", "VIEW_POL"))).get("output");
		assertEquals(2, loaded.get("empTypeDetails").size());
		assertEquals("Employee type 2 is added.", loaded.get("endorsmentVO").get(0).get("endText").asText());
	}

	/**
	 * A quote for another term than one is prorated over its period; so is a policy endorsement, whose earlier period is the new
	 * one less the days it extends the policy by (V_TRN_POLICY_DIFF_EXP_DAYS). The amendment's general info opens the endorsement
	 * (effective mid-term) and ends the version before it, so the WC save reads the extended policy and writes the endorsement.
	 */
	@Test
	public void aQuoteOfAnotherTermAndAnEndorsementThatExtendsThePolicyAreProrated() throws Exception {
		JsonNode quote = json(post("SAVE_GENERAL_INFO_WC", generalInfo("policyTerm", "2"))).get("output");
		String policyId = quote.get("commonVO").get("policyId").asText(), quoteNo = quote.get("commonVO").get("quoteNo").asText();
		String[] form = with(quoteForm(0, TWO_EMPLOYEE_TYPES), "commonVO.policyId", policyId, "commonVO.quoteNo", quoteNo, "commonVO.endtId", "0",
				"policyTerm", "2", "scheme.effDate", "01-01-2027", "scheme.expiryDate", "31-12-2027", "empTypeDetails[0].premium.premiumAmt", "650",
				"empTypeDetails[0].premium.premiumAmtActual", "650", "empTypeDetails[1].premium.premiumAmt", "275",
				"empTypeDetails[1].premium.premiumAmtActual", "275");
		JsonNode saved = json(post("SAVE_WC_INSURANCE", form)).get("output");
		// 364 of 365 days
		assertEquals(648.22, saved.get("empTypeDetails").get(0).get("premium").get("premiumAmt").asDouble(), 0);
		assertEquals(922.47, saved.get("premiumVO").get("premiumAmt").asDouble(), 0);

		String policyNo = json(post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", policyId, "endtId", "0", "quoteNo", quoteNo,
				"lob", "WC")).get("output").get("policyNo").asText();
		// the amendment extends the policy to 31-03-2028 in a new, pending endorsement
		JsonNode insured = quote.get("generalInfo").get("insured");
		JsonNode endorsement = json(post("SAVE_GENERAL_INFO_WC", generalInfo("commonVO.isQuote", "false", "commonVO.policyId", policyId,
				"commonVO.policyNo", policyNo, "commonVO.quoteNo", quoteNo, "commonVO.status", "1", "commonVO.appFlow", "AMEND_POL", "appFlow",
				"AMEND_POL", "commonVO.endtEffectiveDate", "01-07-2027", "policyTerm", "2", "scheme.expiryDate", "31-03-2028", "generalInfo.insured.updateMaster", "false",
				"generalInfo.insured.insuredId", insured.get("insuredId").asText(), "generalInfo.insured.insuredCode",
				insured.get("insuredCode").asText()))).get("output").get("commonVO");
		assertEquals(6, endorsement.get("status").asInt());
		long endtId = endorsement.get("endtId").asLong();
		String[] amended = with(with(form, riskIds(saved)), "commonVO.isQuote", "false", "commonVO.policyNo", policyNo, "commonVO.endtId",
				"" + endtId, "commonVO.endtNo", "1", "commonVO.appFlow", "AMEND_POL", "scheme.expiryDate", "31-03-2028");
		JsonNode endorsed = json(post("SAVE_WC_INSURANCE", amended)).get("output");
		// 648.22 - 650 x 183 / 365 + 650 x 274 / 365: from the endorsement's effective date, the earlier period is the new one less the 91 days
		assertEquals(810.27, endorsed.get("empTypeDetails").get(0).get("premium").get("premiumAmt").asDouble(), 0);
		assertEquals(1153.08, endorsed.get("premiumVO").get("premiumAmt").asDouble(), 0);
		// only the endorsement's rows stay in force: the policy row to 31-03-2028; the pending premium rows of the two types
		// (650 x 455 / 365) and of the seven special covers
		String inForce = " = ? AND %s_VALIDITY_EXPIRY_DATE = TIMESTAMP '2049-12-31 00:00:00'";
		assertEquals(endtId + " 2028-03-31", jdbc().queryForObject("SELECT POL_ENDT_ID || ' ' || TO_CHAR(POL_EXPIRY_DATE, 'YYYY-MM-DD')"
				+ " FROM T_TRN_POLICY WHERE POL_POLICY_ID" + String.format(inForce, "POL"), String.class, policyId));
		String rows = "SELECT COUNT(*) || ' ' || MIN(PRM_ENDT_ID) || ' ' || MAX(PRM_STATUS) || ' ' || CAST(MAX(PRM_PREMIUM) AS DECIMAL(9, 2))"
				+ " || ' ' || CAST(MAX(PRM_OLD_PREMIUM) AS DECIMAL(9, 2)) FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID" + String.format(inForce, "PRM");
		// the rows count from the effective date the general info load hands on as the answer does; each holds the premium of the
		// version it replaces (648.22); saved again, they stay as they were
		assertEquals("9 " + endtId + " 6 810.27 648.22", jdbc().queryForObject(rows, String.class, policyId));
		assertEquals(1153.08, json(post("SAVE_WC_INSURANCE", amended)).get("output").get("premiumVO").get("premiumAmt").asDouble(), 0);
		assertEquals("9 " + endtId + " 6 810.27 648.22", jdbc().queryForObject(rows, String.class, policyId));
	}

	/**
	 * An amendment's discount or loading: its row's annual premium is the percentage of the types' annual premiums, or of the
	 * annual minimum where that is higher, the minimum row's the types' annual shortfall of it, and the endorsement states them.
	 */
	@Test
	public void anAmendmentsDiscountIsTakenOffTheAnnualPremiumItsEndorsementStates() throws Exception {
		String[] amended = with(amendment("600", "790"), "premiumVO.discOrLoadPerc", "-15");
		String policyId = value(amended, "commonVO.policyId"), endtId = value(amended, "commonVO.endtId");
		// the types' premiums for the extended period (1736.55) are the discount's premium, their annual premiums (1390) its annual one
		assertEquals(1736.55, json(post("SAVE_WC_INSURANCE", amended)).get("output").get("premiumVO").get("premiumAmt").asDouble(), 0.001);
		assertEquals("-260.48 -208.50", jdbc().queryForObject("SELECT CAST(PRM_PREMIUM AS DECIMAL(9, 2)) || ' ' || CAST(PRM_PREMIUM_ACTUAL AS"
				+ " DECIMAL(9, 2)) FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = ? AND PRM_ENDT_ID = ? AND PRM_COV_CODE = 902", String.class, policyId, endtId));
		String text = "SELECT EDL_TEXT FROM T_TRN_ENDORSEMENT_DETAIL WHERE EDL_POLICY_ID = ? AND EDL_ENDORSEMENT_ID = ?";
		assertEquals("The annual premium changes from 1390.0 to 1181.5.", jdbc().queryForObject(text, String.class, policyId, endtId));
		JsonNode view = json(post("LOAD_WC_INSURANCE", with(amended, "commonVO.appFlow", "VIEW_POL"))).get("output").get("endorsmentVO").get(0);
		assertEquals(1181.5, view.get("premiumVO").get("premiumAmt").asDouble(), 0);

		// 300 and 210 raised to the minimum 750, +8 %: 810 a year on the policy and in its amendment (loading 60, shortfall 240)
		amended = amendment("300", "210", "premiumVO.discOrLoadPerc", "8");
		policyId = value(amended, "commonVO.policyId");
		endtId = value(amended, "commonVO.endtId");
		JsonNode saved = json(post("SAVE_WC_INSURANCE", amended)).get("output").get("premiumVO");
		assertEquals(112.85, saved.get("minPremiumApplied").asDouble(), 0);
		assertEquals("The annual premium changes from 810.0 to 810.0.", jdbc().queryForObject(text, String.class, policyId, endtId));
		JsonNode loaded = json(post("LOAD_WC_INSURANCE", with(amended, "commonVO.appFlow", "VIEW_POL"))).get("output");
		assertEquals(810, loaded.get("endorsmentVO").get(0).get("premiumVO").get("premiumAmt").asDouble(), 0);
		// the load at the endorsement answers the premium and the minimum of its save, not the quote's minimum (240)
		assertEquals(saved.get("minPremiumApplied").asDouble(), loaded.get("premiumVO").get("minPremiumApplied").asDouble(), 0);
		assertEquals(saved.get("premiumAmt").asDouble(), loaded.get("premiumVO").get("premiumAmt").asDouble(), 0.001);
		// the issued endorsement, while the amendment is pending, loads as issued: 750 with the minimum 240
		loaded = json(post("LOAD_WC_INSURANCE", with(amended, "commonVO.appFlow", "VIEW_POL", "commonVO.endtId", "0"))).get("output");
		assertEquals("750.0 240.0", loaded.get("premiumVO").get("premiumAmt").asDouble() + " "
				+ loaded.get("premiumVO").get("minPremiumApplied").asDouble());
		// a type raised to 600 takes the types above the minimum: 810 + 8 %
		assertEquals(200, post("SAVE_WC_INSURANCE", with(amended, "empTypeDetails[0].premium.premiumAmt", "600",
				"empTypeDetails[0].premium.premiumAmtActual", "600")).getStatus());
		assertEquals("The annual premium changes from 810.0 to 874.8.", jdbc().queryForObject(text, String.class, policyId, endtId));
	}

	/**
	 * An amendment that leaves the second type out: its issued rows stay and end at the endorsement, where the deleted version of
	 * its premium row holds the part it earned, with no annual premium, which the endorsement's premium and its view count. Posted
	 * back into the amendment, the type stands pending there again as when never left out (a new row of the deleted version's key
	 * was refused).
	 */
	@Test
	public void anAmendmentThatLeavesATypeOutChargesItsEarnedPartAlone() throws Exception {
		leaveTheSecondTypeOut(false);
	}

	/**
	 * The same when a save of the amendment that kept the type comes first: the type's pending rows turn into its deleted versions,
	 * while a named employee that save added goes.
	 */
	@Test
	public void aLaterSaveOfTheAmendmentThatLeavesATypeOutEndsItTheSameWay() throws Exception {
		leaveTheSecondTypeOut(true);
	}

	private void leaveTheSecondTypeOut(boolean savedWithIt) throws Exception {
		// the type kept with a wage roll above the tariff's limit (50000), so that the minimum stays out
		String[] amended = with(amendment("800", "500"), "empTypeDetails[0].wageroll", "60000");
		String policyId = value(amended, "commonVO.policyId"), endtId = value(amended, "commonVO.endtId");
		List<String> kept = new ArrayList<String>();
		for (int i = 0; i < amended.length; i += 2) {
			if (!amended[i].startsWith("empTypeDetails[1]")) {
				kept.addAll(Arrays.asList(amended[i], amended[i + 1]));
			}
		}
		if (savedWithIt) {
			// 500 extended by 91 days, with a named employee that the amendment adds
			assertEquals(624.66, json(post("SAVE_WC_INSURANCE", with(amended, "wcEmployeeDetails[0].empName", "Ali"))).get("output")
					.get("empTypeDetails").get(1).get("premium").get("premiumAmt").asDouble(), 0.001);
		}
		// 800 extended by 91 days
		assertEquals(999.45, json(post("SAVE_WC_INSURANCE", kept.toArray(new String[0]))).get("output").get("premiumVO").get("premiumAmt")
				.asDouble(), 0.001);
		// 500 less 500 x 364 / 365: what the type earned before the endorsement
		String riskId = value(amended, "empTypeDetails[1].riskId");
		String premiums = "SELECT PRM_ENDT_ID || ' ' || PRM_STATUS || ' ' || CAST(PRM_PREMIUM AS DECIMAL(9, 2)) || ' '"
				+ " || CAST(PRM_PREMIUM_ACTUAL AS DECIMAL(9, 2)) || ' ' || CAST(PRM_OLD_PREMIUM AS INT) FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = ?"
				+ " AND PRM_RSK_ID = ? ORDER BY PRM_ENDT_ID";
		assertEquals("[0 1 500.00 500.00 0, " + endtId + " 4 1.37 0.00 500]", jdbc().queryForList(premiums, String.class, policyId, riskId).toString());
		// its employee type row too: the issued one ends where the deleted version starts
		String types = "SELECT WUP_ENDT_ID || ' ' || WUP_STATUS || ' ' || CASE WHEN WUP_VALIDITY_EXPIRY_DATE = (SELECT"
				+ " MAX(WUP_VALIDITY_START_DATE) FROM T_TRN_WCTPL_UNNAMED_PERSON WHERE WUP_ID = ?) THEN 'ends' ELSE 'open' END"
				+ " FROM T_TRN_WCTPL_UNNAMED_PERSON WHERE WUP_ID = ? ORDER BY WUP_ENDT_ID";
		assertEquals("[0 1 ends, " + endtId + " 4 open]", jdbc().queryForList(types, String.class, riskId, riskId).toString());
		// a row of the amendment's own goes
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_WCTPL_PERSON WHERE WPR_POLICY_ID = ?", Integer.class, policyId)
				.intValue());
		assertEquals(1000.82, jdbc().queryForObject("SELECT POL_PREMIUM FROM T_TRN_POLICY WHERE POL_POLICY_ID = ? AND POL_ENDT_ID = ?",
				Double.class, policyId, endtId), 0.001);
		assertEquals(1000.82, json(post("LOAD_WC_INSURANCE", with(kept.toArray(new String[0]), "commonVO.appFlow", "VIEW_POL"))).get("output")
				.get("premiumVO").get("premiumAmt").asDouble(), 0.001);
		// the issued endorsement loads as issued, and the revert opens the type's issued row again
		assertEquals(1300, json(post("LOAD_WC_INSURANCE", with(amended, "commonVO.appFlow", "VIEW_POL", "commonVO.endtId", "0"))).get("output")
				.get("premiumVO").get("premiumAmt").asDouble(), 0.001);
		// posted back: 624.66 as the save with both types writes it; the answer, reckoned before the rows are written, still adds the 1.37
		assertEquals(1625.48, json(post("SAVE_WC_INSURANCE", amended)).get("output").get("premiumVO").get("premiumAmt").asDouble(), 0.001);
		assertEquals("[0 1 500.00 500.00 0, " + endtId + " 6 624.66 500.00 500]", jdbc().queryForList(premiums, String.class, policyId, riskId)
				.toString());
		assertEquals("[0 1 ends, " + endtId + " 6 open]", jdbc().queryForList(types, String.class, riskId, riskId).toString());
		assertEquals(1624.11, jdbc().queryForObject("SELECT POL_PREMIUM FROM T_TRN_POLICY WHERE POL_POLICY_ID = ? AND POL_ENDT_ID = ?",
				Double.class, policyId, endtId), 0.001);
		assertEquals(1624.11, json(post("LOAD_WC_INSURANCE", with(amended, "commonVO.appFlow", "VIEW_POL"))).get("output")
				.get("premiumVO").get("premiumAmt").asDouble(), 0.001);
		assertEquals(200, post("DELETE_PENDING_POLICY_FOR_LOB", "userId", "1", "commonVO.isQuote", "false", "commonVO.lob", "WC", "commonVO.policyId",
				policyId, "commonVO.policyNo", value(amended, "commonVO.policyNo"), "commonVO.endtId", endtId).getStatus());
		assertEquals("[0 1 2049]", jdbc().queryForList("SELECT PRM_ENDT_ID || ' ' || PRM_STATUS || ' ' || TO_CHAR(PRM_VALIDITY_EXPIRY_DATE, 'YYYY')"
				+ " FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = ? AND PRM_RSK_ID = ?", String.class, policyId, riskId).toString());
	}

	/**
	 * The form of an amendment, effective from the start, that extends to 31-03-2028 a WC policy converted from a quote of 2027 whose
	 * two types' premiums are those given, with the quote's pairs given.
	 */
	private String[] amendment(String premium0, String premium1, String... more) throws Exception {
		JsonNode quote = json(post("SAVE_GENERAL_INFO_WC", generalInfo())).get("output");
		String policyId = quote.get("commonVO").get("policyId").asText(), quoteNo = quote.get("commonVO").get("quoteNo").asText();
		String[] form = with(with(quoteForm(0, TWO_EMPLOYEE_TYPES), "commonVO.policyId", policyId, "commonVO.quoteNo", quoteNo, "commonVO.endtId",
				"0", "scheme.effDate", "01-01-2027", "scheme.expiryDate", "31-12-2027", "empTypeDetails[0].premium.premiumAmt", premium0,
				"empTypeDetails[0].premium.premiumAmtActual", premium0, "empTypeDetails[1].premium.premiumAmt", premium1,
				"empTypeDetails[1].premium.premiumAmtActual", premium1), more);
		JsonNode saved = json(post("SAVE_WC_INSURANCE", form)).get("output");
		String policyNo = json(post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", policyId, "endtId", "0", "quoteNo", quoteNo,
				"lob", "WC")).get("output").get("policyNo").asText();
		JsonNode insured = quote.get("generalInfo").get("insured");
		String endtId = json(post("SAVE_GENERAL_INFO_WC", generalInfo("commonVO.isQuote", "false", "commonVO.policyId", policyId,
				"commonVO.policyNo", policyNo, "commonVO.quoteNo", quoteNo, "commonVO.status", "1", "commonVO.appFlow", "AMEND_POL", "appFlow",
				"AMEND_POL", "commonVO.endtEffectiveDate", "01-01-2027", "scheme.expiryDate", "31-03-2028", "generalInfo.insured.updateMaster", "false",
				"generalInfo.insured.insuredId", insured.get("insuredId").asText(), "generalInfo.insured.insuredCode",
				insured.get("insuredCode").asText()))).get("output").get("commonVO").get("endtId").asText();
		return with(with(form, riskIds(saved)), "commonVO.isQuote", "false", "commonVO.policyNo", policyNo, "commonVO.endtId", endtId,
				"commonVO.endtNo", "1", "commonVO.appFlow", "AMEND_POL", "scheme.expiryDate", "31-03-2028");
	}

	/** The value of a name in a form. */
	private static String value(String[] form, String name) {
		return form[Arrays.asList(form).indexOf(name) + 1];
	}

	/** The employee types' risk ids of a WC answer. */
	private static String[] riskIds(JsonNode answer) {
		JsonNode types = answer.get("empTypeDetails");
		return new String[] { "empTypeDetails[0].riskId", types.get(0).get("riskId").asText(), "empTypeDetails[1].riskId",
				types.get(1).get("riskId").asText() };
	}
}
