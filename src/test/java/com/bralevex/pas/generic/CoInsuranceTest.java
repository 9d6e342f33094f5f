/*
 * Tests SAVE_CO_INSURANCE_DETAILS on a home quote. It checks three cases: co-insurer rows stored
 * with the policy row, a policy row created with a fresh insured id when none exists, and nothing
 * stored when the first co-insurer lacks a company name. QUOTE holds the fixed request pairs.
 * with() appends the policy id as both policy id and quotation number, then the test's co-insurer
 * pairs, giving the flat name/value array post takes.
 */
package com.bralevex.pas.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;

public class CoInsuranceTest extends JobTest {

	/**
	 * Pairs alternate name, value; the insured id pair is the one the second test swaps for a
	 * first name.
	 */
	private static final String[] QUOTE = { "userId", "1", "commonVO.endtId", "1", "commonVO.isQuote", "true", "commonVO.locCode", "20", "commonVO.lob", "HOME", "status", "6", "policyType", "7", "policyClassCode", "15", "scheme.id", "1", "scheme.schemeCode", "1",
			"generalInfo.insured.insuredId", "77", "generalInfo.sourceOfBus.distributionChannel", "2", "authenticationInfoVO.licensedBy",
			"1", "authenticationInfoVO.locationCode", "20" };

	@Test
	public void coInsurersSavedWithThePolicyRow() throws Exception {
		GenericTestData.insertQuote(jdbc(), 12002L, 7);
		// The second co-insurer posts no isLeader.
		MockHttpServletResponse response = post("SAVE_CO_INSURANCE_DETAILS", with(12002, "generalInfo.coInsurer[0].companyName", "501",
				"generalInfo.coInsurer[0].percentage", "30", "generalInfo.coInsurer[0].isLeader", "true",
				"generalInfo.coInsurer[1].companyName", "502", "generalInfo.coInsurer[1].percentage", "20"));
		assertEquals(200, response.getStatus());
		assertEquals(2, json(response).get("output").get("generalInfo").get("coInsurer").size());
		// Ordered by code, so row 0 is company 501 and row 1 is company 502.
		List<Map<String, Object>> rows = jdbc().queryForList("SELECT COI_COINSURANCE_CODE, COI_PERCENTAGE, COI_LEAD_FLAG"
				+ " FROM T_TRN_COINSURANCE_QUO WHERE COI_POLICY_ID = 12002 ORDER BY COI_COINSURANCE_CODE");
		assertEquals(2, rows.size());
		assertEquals(502, ((Number) rows.get(1).get("COI_COINSURANCE_CODE")).intValue());
		// Row 0, company 501, keeps its 30 percent and the lead flag set.
		assertEquals(30, ((Number) rows.get(0).get("COI_PERCENTAGE")).intValue());
		assertEquals(Boolean.TRUE, rows.get(0).get("COI_LEAD_FLAG"));
		// DerivePolicyDetails ran on the policy row: the home line's CCG code
		assertEquals(7, jdbc().queryForObject("SELECT POL_CCG_CODE FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 12002", Integer.class)
				.intValue());
	}

	/** A quote saved without its policy row gets one, and an insured id from the sequence (DerivePolicyDetails). */
	@Test
	public void newPolicyRowTakesAnInsuredIdFromTheSequence() throws Exception {
		// No insertQuote here, so the quote has no policy row before the post.
		List<String> params = new ArrayList<String>(Arrays.asList(with(12010, "generalInfo.coInsurer[0].companyName", "501")));
		// The value sits right after its name, so index and index + 1 replace insured id 77 with
		// first name Ann, and the request carries no insured id.
		int insured = params.indexOf("generalInfo.insured.insuredId");
		params.set(insured, "generalInfo.insured.firstName");
		params.set(insured + 1, "Ann");
		MockHttpServletResponse response = post("SAVE_CO_INSURANCE_DETAILS", params.toArray(new String[0]));
		assertEquals(200, response.getStatus());
		long insuredId = json(response).get("output").get("generalInfo").get("insured").get("insuredId").asLong();
		// The id comes from the save, not the request, so any positive value passes.
		assertTrue(insuredId > 0);
		// The id answered is the one stored on the new policy row.
		assertEquals(insuredId, jdbc().queryForObject("SELECT POL_INSURED_ID FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 12010", Long.class)
				.longValue());
	}

	/** Without a company name on the first co-insurer nothing is saved. */
	@Test
	public void noCompanyNameSavesNothing() throws Exception {
		GenericTestData.insertQuote(jdbc(), 12003L, 7);
		// Only a percentage is posted for the first co-insurer.
		MockHttpServletResponse response = post("SAVE_CO_INSURANCE_DETAILS", with(12003, "generalInfo.coInsurer[0].percentage", "30"));
		assertEquals(200, response.getStatus());
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_COINSURANCE_QUO WHERE COI_POLICY_ID = 12003", Integer.class)
				.intValue());
	}

	/** The quote's parameters with its policy id and quotation number, and the co-insurers'. */
	private static String[] with(long policyId, String... coInsurers) {
		// Copied into an ArrayList because the list from Arrays.asList is fixed-size and backed by
		// QUOTE; addAll on the copy leaves QUOTE unchanged for other tests.
		List<String> all = new ArrayList<String>(Arrays.asList(QUOTE));
		all.addAll(Arrays.asList("commonVO.policyId", String.valueOf(policyId), "commonVO.quoteNo", String.valueOf(policyId)));
		all.addAll(Arrays.asList(coInsurers));
		return all.toArray(new String[0]);
	}
}
