package com.bralevex.pas.monoline;

import static org.junit.Assert.assertEquals;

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

	/** A WC quote's form: two employee types (or one), its scheme, term 1, the quote's common data. */
	private String[] quoteForm(long policyId, String... more) {
		String[] form = { "userId", "1", "commonVO.isQuote", "true", "commonVO.policyId", "" + policyId, "commonVO.quoteNo", "" + policyId,
				"commonVO.endtId", "1", "commonVO.endtNo", "0", "commonVO.locCode", "20", "commonVO.lob", "WC", "commonVO.status", "6",
				"commonVO.appFlow", "EDIT_QUO", "commonVO.vsd", "01-01-2026", "generalInfo.insured.busType", "1", "policyTerm", "1",
				"policyClassCode", "8", "policyType", "1", "scheme.schemeCode", "1", "scheme.tariffCode", "1", "scheme.policyCode", "1", "premiumVO.premiumAmt", "0" };
		String[] all = java.util.Arrays.copyOf(form, form.length + more.length);
		System.arraycopy(more, 0, all, form.length, more.length);
		return all;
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

	/** From a new quote's general info save: the WC save, its load, then the approval saving the loaded employee types again. */
	@Test
	public void aQuoteFromItsGeneralInfoIsSavedLoadedAndApprovedWithItsSavedRows() throws Exception {
		JsonNode common = json(post("SAVE_GENERAL_INFO_WC", "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "WC", "commonVO.locCode",
				"20", "commonVO.endtId", "0", "commonVO.endtNo", "0", "commonVO.docCode", "1", "commonVO.status", "6", "commonVO.appFlow",
				"CREATE_QUO", "scheme.effDate", "01-01-2027", "scheme.expiryDate", "31-12-2027", "scheme.schemeCode", "1", "scheme.tariffCode", "1",
				"policyType", "1", "policyClassCode", "8", "policyTerm", "1", "generalInfo.insured.firstName", "Gulf Traders",
				"generalInfo.insured.busType", "1", "generalInfo.insured.updateMaster", "true", "generalInfo.sourceOfBus.distributionChannel", "2",
				"generalInfo.sourceOfBus.customerSource", "2", "generalInfo.additionalInfo.processingLoc", "20", "authenticationInfoVO.locationCode",
				"20")).get("output").get("commonVO");
		long policyId = common.get("policyId").asLong();
		// no validity date: the rows take the policy version's
		List<String> form = new java.util.ArrayList<String>(java.util.Arrays.asList("userId", "1", "commonVO.isQuote", "true",
				"commonVO.policyId", "" + policyId, "commonVO.quoteNo", common.get("quoteNo").asText(), "commonVO.endtId", "0", "commonVO.endtNo",
				"0", "commonVO.locCode", "20", "commonVO.docCode", "1", "commonVO.lob", "WC", "commonVO.status", "6", "commonVO.appFlow",
				"EDIT_QUO", "generalInfo.insured.busType", "1", "policyTerm", "1", "policyClassCode", "8", "policyType", "1", "scheme.schemeCode", "1", "scheme.tariffCode", "1",
				"scheme.policyCode", "1", "premiumVO.premiumAmt", "0"));
		form.addAll(java.util.Arrays.asList(TWO_EMPLOYEE_TYPES));
		assertEquals(200, post("SAVE_WC_INSURANCE", form.toArray(new String[0])).getStatus());
		// the general info's business type reaches the load, which reads the rows saved at the policy version's start
		JsonNode loaded = json(post("LOAD_WC_INSURANCE", form.toArray(new String[0]))).get("output");
		assertEquals(2, loaded.get("empTypeDetails").size());
		for (int i = 0; i < 2; i++) {
			form.addAll(java.util.Arrays.asList("empTypeDetails[" + i + "].riskId", loaded.get("empTypeDetails").get(i).get("riskId").asText()));
		}
		// approval saves the saved quote again, in place
		assertEquals(200, post("WC_INSURANCE_APPROVE_QUO", form.toArray(new String[0])).getStatus());
		assertEquals(SvcConstants.POL_STATUS_ACCEPT.intValue(), jdbc().queryForObject(
				"SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", Number.class, policyId).intValue());
		assertEquals(900, jdbc().queryForObject("SELECT POL_PREMIUM FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", Number.class, policyId)
				.intValue());
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_POLICY_ID = ?",
				Number.class, policyId).intValue());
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
		List<String> form = new java.util.ArrayList<String>(java.util.Arrays.asList(quoteForm(16231, "commonVO.policyNo", policyNo)));
		form.set(form.indexOf("commonVO.isQuote") + 1, "false");
		form.set(form.indexOf("commonVO.endtNo") + 1, "1");
		form.set(form.indexOf("commonVO.appFlow") + 1, "VIEW_POL");
		JsonNode loaded = json(post("LOAD_WC_INSURANCE", form.toArray(new String[0]))).get("output");
		assertEquals(2, loaded.get("empTypeDetails").size());
		assertEquals("Employee type 2 is added.", loaded.get("endorsmentVO").get(0).get("endText").asText());
	}

	/**
	 * A quote for another term than one is prorated over its period; so is a policy endorsement,
	 * whose earlier period is the new one less the days it extends the policy by
	 * (V_TRN_POLICY_DIFF_EXP_DAYS).
	 */
	@Test
	public void aQuoteOfAnotherTermAndAnEndorsementThatExtendsThePolicyAreProrated() throws Exception {
		insertQuote(16241);
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_POLICY_TERM = 2, POL_EFFECTIVE_DATE = TIMESTAMP '2027-01-01 00:00:00',"
				+ " POL_EXPIRY_DATE = TIMESTAMP '2027-12-31 00:00:00' WHERE POL_POLICY_ID = 16241");
		String[] types = TWO_EMPLOYEE_TYPES.clone();
		types[9] = "650";
		types[19] = "275";
		String[] actual = { "empTypeDetails[0].premium.premiumAmtActual", "650", "empTypeDetails[1].premium.premiumAmtActual", "275",
				"scheme.effDate", "01-01-2027", "scheme.expiryDate", "31-12-2027" };
		List<String> form = new java.util.ArrayList<String>(java.util.Arrays.asList(quoteForm(16241, types)));
		form.addAll(java.util.Arrays.asList(actual));
		JsonNode saved = json(post("SAVE_WC_INSURANCE", form.toArray(new String[0]))).get("output");
		// 364 of 365 days
		assertEquals(648.22, saved.get("empTypeDetails").get(0).get("premium").get("premiumAmt").asDouble(), 0);
		assertEquals(922.47, saved.get("premiumVO").get("premiumAmt").asDouble(), 0);

		String policyNo = json(post("GET_POLICY_NUMBER_FOR_MONOLINE", "userId", "1", "policyId", "16241", "endtId", "1", "quoteNo", "16241",
				"lob", "WC")).get("output").get("policyNo").asText();
		// endorsement 1, from 01-07-2027, extends to 31-03-2028 the policy that ran to 31-12-2027 (endorsement 0, valid before it)
		String before = "TIMESTAMP '2025-01-01 00:00:00'", from = "TIMESTAMP '2026-01-01 00:00:00'";
		copyRows("T_TRN_POLICY", "POL_POLICY_ID", "POL_ENDT_ID", "0", "POL_ENDT_NO", "0", "POL_VALIDITY_START_DATE", before, "POL_VALIDITY_EXPIRY_DATE", from);
		copyRows("T_TRN_PREMIUM", "PRM_POLICY_ID", "PRM_ENDT_ID", "0", "PRM_VALIDITY_START_DATE", before, "PRM_VALIDITY_EXPIRY_DATE", from);
		jdbc().update("UPDATE T_TRN_POLICY SET POL_ENDT_NO = 1, POL_STATUS = 6, POL_EXPIRY_DATE = TIMESTAMP '2028-03-31 00:00:00',"
				+ " POL_ENDT_EFFECTIVE_DATE = TIMESTAMP '2027-07-01 00:00:00' WHERE POL_POLICY_ID = 16241 AND POL_ENDT_ID = 1");
		form.addAll(java.util.Arrays.asList("commonVO.policyNo", policyNo, "scheme.expiryDate", "31-03-2028",
				"empTypeDetails[0].riskId", saved.get("empTypeDetails").get(0).get("riskId").asText(),
				"empTypeDetails[1].riskId", saved.get("empTypeDetails").get(1).get("riskId").asText()));
		form.set(form.indexOf("commonVO.isQuote") + 1, "false");
		form.set(form.indexOf("commonVO.endtNo") + 1, "1");
		form.set(form.indexOf("commonVO.appFlow") + 1, "AMEND_POL");
		JsonNode endorsed = json(post("SAVE_WC_INSURANCE", form.toArray(new String[0]))).get("output");
		// 648.22 - 650 x 364 / 365 + 650 x 455 / 365: the earlier period is the new one less the 91 days
		assertEquals(810.27, endorsed.get("empTypeDetails").get(0).get("premium").get("premiumAmt").asDouble(), 0);
		assertEquals(1153.08, endorsed.get("premiumVO").get("premiumAmt").asDouble(), 0);
		// the pending row: 648.22 - 650 x 183 / 365 + 650 x 455 / 365, 183 the days from 01-07-2027 to 31-03-2028 less the 91
		assertEquals(1132.6, jdbc().queryForObject("SELECT PRM_PREMIUM FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = 16241 AND PRM_ENDT_ID = 1"
				+ " AND PRM_STATUS = 6 AND PRM_RSK_ID = ?", Number.class, saved.get("empTypeDetails").get(0).get("riskId").asLong()).doubleValue(), 0);
	}

	/** Copies policy 16241's rows of the table, with SQL values in place of the named columns' (name, value pairs). */
	private void copyRows(String table, String policyColumn, String... values) {
		StringBuilder select = new StringBuilder();
		for (String column : jdbc().queryForList("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? ORDER BY ORDINAL_POSITION",
				String.class, table)) {
			int i = java.util.Arrays.asList(values).indexOf(column);
			select.append(select.length() == 0 ? "" : ", ").append(i >= 0 ? values[i + 1] : column);
		}
		jdbc().update("INSERT INTO " + table + " SELECT " + select + " FROM " + table + " WHERE " + policyColumn + " = 16241");
	}
}
