/*
 * Checks the premium summary jobs on quotes and policies. GET_PREMIUM_SUMMARY_DETAILS and
 * UPDATE_SPL_COVERS write the special-cover rows (basic risk code 99999) from the discount or
 * loading percentage, the policy fee and the tax rates, and the summary then lists each section's
 * cover rows. Other tests carry a discount into a renewal, build sections through their own save
 * jobs, version the special covers in an amendment, and read a policy's tax rates from its premium
 * rows. Quote rows are read back with premiumOf and JDBC.
 */
package com.bralevex.pas.sections;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;

public class PremiumSummaryTest extends SectionJobTest {

	/** A quote (linking id L) with a PAR building (section 1, class 2) and Money at it (section 8, class 9). */
	private void quote(long linkingId) {
		// For L = 13100, PAR is 13101 and Money is 13102.
		long par = linkingId + 1, money = linkingId + 2;
		policy(true, par, 1, linkingId, 2, 6, linkingId);
		policy(true, money, 1, linkingId, 9, 6, linkingId);
		jdbc().update("INSERT INTO T_TRN_POLICY_SECTIONS_QUO (TPS_LINKING_ID, TPS_ENDT_NO, TPS_SEC_ID) VALUES (?, 0, 1), (?, 0, 8)", linkingId,
				linkingId);
		section(true, par, 1, 2, 1, 10);
		// Money's section is given 12.5 as its last argument, the commission the summary reports
		// back.
		section(true, money, 8, 9, 1, 12.5);
		location(true, linkingId, 1, 1, linkingId, linkingId + 50);
		location(true, linkingId, 1, 8, linkingId, linkingId + 60);
		// The PAR building's name, which the summary shows as the location name.
		building(true, linkingId, par, 1, "Warehouse " + linkingId);
		premium(true, par, 1, 1, linkingId + 50, 1, 2, 1000000, 1000, null);
		premium(true, money, 1, 8, linkingId + 60, 1, 9, 50000, 300, null);
		// The special covers 901, 902, 903 and 151 start at zero premium on PAR's record.
		for (int cover : new int[] { 901, 902, 903, 151 })
			premium(true, par, 1, 99999, 0, cover, 2, 0, 0, null);
		// Cover 904 starts at zero with a rate of 2, which becomes the govtTax.
		premium(true, par, 1, 99999, 0, 904, 2, 0, 0, 2d);
	}

	@Test
	public void theSummaryWritesTheSpecialCoversAndTaxesThenListsEachSection() throws Exception {
		quote(13100);
		// A 10 percent loading and a policy fee of 50.
		MockHttpServletResponse response = post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "13100", "isQuote", "true",
				"endtId", "1", "status", "6", "appFlow", "EDIT_QUO", "polVATCode", "1", "scheme.schemeCode", "1",
				"premiumVO.discOrLoadPerc", "10", "premiumVO.policyFees", "50");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// 901 is the loading: 10 percent of PAR's 1000 = 100.
		assertEquals("100.000000", premiumOf(true, 13101, 901).toString());
		// 903 takes the policy fee of 50.
		assertEquals("50.000000", premiumOf(true, 13101, 903).toString());
		// 904 is 2 percent of 1000 + 100 = 22.
		assertEquals("22.000000", premiumOf(true, 13101, 904).toString());
		// 151 is 5 percent of 1100 = 55, matching the vatPerc of 5 checked below.
		assertEquals("55.000000", premiumOf(true, 13101, 151).toString());
		JsonNode summary = json(response).get("output");
		assertEquals(5.0, summary.get("vatPerc").asDouble(), 0);
		assertEquals(75.0, summary.get("policyFee").asDouble(), 0);
		JsonNode par = summary.get("prmSummarySec").get(0), money = summary.get("prmSummarySec").get(1);
		assertEquals(1, par.get("secId").asInt());
		assertEquals(2.0, par.get("govtTax").asDouble(), 0);
		assertEquals(1000.0, par.get("prmSummarySec").get(0).get("coverPrmAmt").asDouble(), 0);
		assertEquals("Warehouse 13100", par.get("prmSummarySec").get(0).get("locationName").asText());
		assertEquals(8, money.get("secId").asInt());
		assertEquals(50000.0, money.get("prmSummarySec").get(0).get("coverSiAmt").asDouble(), 0);
		// The commission is Money's section value of 12.5.
		assertEquals(12.5, money.get("prmSummarySec").get(0).get("commission").asDouble(), 0);
	}

	@Test
	public void aNegativePercentageIsADiscountAndNoLoading() throws Exception {
		quote(13110);
		// UPDATE_SPL_COVERS only rewrites the special covers, here with a 10 percent discount.
		MockHttpServletResponse response = post("UPDATE_SPL_COVERS", "userId", "1", "polLinkingId", "13110", "isQuote", "true", "endtId",
				"1", "status", "6", "appFlow", "EDIT_QUO", "polVATCode", "1", "premiumVO.discOrLoadPerc", "-10", "premiumVO.policyFees", "0");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// With -10, the discount row 902 takes -100 and the loading row 901 stays zero.
		assertEquals("-100.000000", premiumOf(true, 13111, 902).toString());
		assertEquals(0, premiumOf(true, 13111, 901).signum());
		// 904 is 2 percent of 1000 - 100 = 18.
		assertEquals("18.000000", premiumOf(true, 13111, 904).toString());
	}

	/** The percentage of the discount row is its rate too, which the renewal of the policy reads (30 % or more soft-stops it). */
	@Test
	public void aDiscountWrittenOnTheQuoteSoftStopsTheRenewalOfItsPolicy() throws Exception {
		policy(true, 13151, 1, 13150, 2, 6, 13150);
		premium(true, 13151, 1, 1, 13151, 1, 2, 100000, 1000, null);
		for (int cover : new int[] { 901, 902 })
			premium(true, 13151, 1, 99999, 0, cover, 2, 0, 0, null);
		assertEquals(200, post("UPDATE_SPL_COVERS", "userId", "1", "polLinkingId", "13150", "isQuote", "true", "endtId", "1", "status", "6",
				"appFlow", "EDIT_QUO", "polVATCode", "1", "premiumVO.discOrLoadPerc", "-35", "premiumVO.policyFees", "0").getStatus());
		// The discount row stores -35 as its rate.
		assertEquals(-35, jdbc().queryForObject("SELECT PRM_RATE FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 13151 AND PRM_COV_CODE = 902",
				Integer.class).intValue());
		// GET_POLICY_NUMBER turns the quote into a policy before the renewal is generated.
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "13150", "quoteNo", "13150").getStatus());
		// Index 1 of the renewal's data is a policy id whose comments are read, and index 0 is
		// passed to GET_DIS_LOAD_PER.
		JsonNode renewal = json(post("GENERATE_RENEWAL", "userId", "1", "policyId", "13150")).get("output").get("data");
		assertEquals("Discount at or above the limit", jdbc().queryForObject("SELECT POC_COMMENTS FROM T_TRN_POLICY_COMMENTS"
				+ " WHERE POC_POLICY_ID = ?", String.class, renewal.get(1).asLong()));
		// The renewal reports the discount as a positive 35.
		assertEquals(35, json(post("GET_DIS_LOAD_PER", "userId", "1", "data", renewal.get(0).asText())).get("output").get("data")
				.get("discountPer").asInt());
	}

	/**
	 * Sections saved through their jobs at the second PAR location: each is summed by the basic risk code its save writes,
	 * at the basic risk its save keys the premium rows by (the Money building, the GIT declaration), not the location's.
	 */
	@Test
	public void theSummaryOfSectionsSavedThroughTheirJobs() throws Exception {
		policy(true, 13140, 0, 13140, 2, 6, 13140);
		// Name-value pairs shared by every save below. with() appends each job's own pairs.
		String[] quote = { "userId", "1", "polLinkingId", "13140", "quoteNo", "13140", "isQuote", "true", "status", "6", "appFlow",
				"EDIT_QUO", "scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-01-2026", "basicSectionId[0]", "1",
				"basicPolicyId[0]", "13140" };
		// Two PAR locations, Store and Depot, each with a building premium of 400.
		for (String building : new String[] { "Store", "Depot" })
			assertEquals(200, post("PAR_SAVE_SERVICE", with(quote, "sectionId", "1", "location.address.buildingName", building,
					"details.bldCover", "400000", "details.bldPremium.premiumAmt", "400")).getStatus());
		// The highest building id of the record, taken as the second location.
		String location = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = 13140", String.class);
		// Money takes two cash rows with empty ids, sums insured 5000 and 3000.
		assertEquals(200, post("NEW_SAVE_MONEY_SECTION_SVC", with(quote, "sectionId", "8", "locationId", location, "isPrepackaged", "false",
				"cashId[0]", "", "cashId[1]", "", "cashVSD[0]", "", "cashVSD[1]", "", "moneySI[0]", "5000", "moneyDeductible[0]", "100",
				"moneySI[1]", "3000", "moneyDeductible[1]", "100")).getStatus());
		assertEquals(200, post("SAVE_BI_SECTION_SVC", with(quote, "sectionId", "2", "locationId", location, "details.indemnityPeriod", "12",
				"details.sumInsured", "200000", "details.premium.premiumAmt", "120")).getStatus());
		// WC gets two employee types with wagerolls 40000 and 30000.
		assertEquals(200, post("SAVE_WC_SECTION_SVC", with(quote, "sectionId", "7", "riskGroupId", location, "occupancyGroup", "101",
				"scheme.tariffRateType", "1", "scheme.effDate", "2026-01-01", "basicSectionId", "1", "basicPolicyId", "13140",
				"wcCovers.PACover", "false", "empTypeDetails[0].empType", "1", "empTypeDetails[0].noOfEmp", "4",
				"empTypeDetails[0].wageroll", "40000", "empTypeDetails[1].empType", "2", "empTypeDetails[1].noOfEmp", "2",
				"empTypeDetails[1].wageroll", "30000")).getStatus());
		assertEquals(200, post("SAVE_GOODS_IN_TRANSIT_SECTION_SVC", with(quote, "sectionId", "11", "riskGroupId", location,
				"occupancyGroup", "101", "scheme.tariffRateType", "1", "basicSectionId", "1", "basicPolicyId", "13140",
				"gitTxtEstiAnnCarryValue", "50000", "gitTextGoodsDesc[0]", "Paper", "gitDropdownCommodityType[0]", "1")).getStatus());
		// Marks sections 1, 2, 7, 8 and 11 as chosen. Its response is not checked.
		post("SAVE_SELECTED_RISK_SECTIONS", "userId", "1", "policyLinkingId", "13140", "endorsementNo", "0", "selectedSec", "1",
				"selectedSec", "2", "selectedSec", "7", "selectedSec", "8", "selectedSec", "11");
		MockHttpServletResponse response = post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "13140", "isQuote", "true",
				"endtId", "0", "status", "6", "appFlow", "EDIT_QUO", "polVATCode", "1", "scheme.schemeCode", "1",
				"premiumVO.discOrLoadPerc", "0", "premiumVO.policyFees", "0");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode sections = json(response).get("output").get("prmSummarySec");
		assertEquals(400.0, sections.get(0).get("prmSummarySec").get(0).get("coverPrmAmt").asDouble(), 0);
		// Both PAR locations are listed, each at 400.
		assertEquals(400.0, sections.get(0).get("prmSummarySec").get(1).get("coverPrmAmt").asDouble(), 0);
		assertEquals(2, sections.get(1).get("secId").asInt());
		assertEquals(120.0, sections.get(1).get("prmSummarySec").get(0).get("coverPrmAmt").asDouble(), 0);
		assertEquals(7, sections.get(2).get("secId").asInt());
		// WC's sum insured is the total wageroll: 40000 + 30000 = 70000.
		assertEquals(70000.0, sections.get(2).get("prmSummarySec").get(0).get("coverSiAmt").asDouble(), 0);
		// Money's sum insured is 5000 + 3000 = 8000.
		assertEquals(8000.0, sections.get(3).get("prmSummarySec").get(0).get("coverSiAmt").asDouble(), 0);
		assertEquals(11, sections.get(4).get("secId").asInt());
		assertEquals(50000.0, sections.get(4).get("prmSummarySec").get(0).get("coverSiAmt").asDouble(), 0);
		// its policy answers the tax rate the quote's summary applied
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "13140", "quoteNo", "13140").getStatus());
		assertEquals(2.0, json(post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "13140", "isQuote", "false", "endtId", "0",
				"status", "1", "appFlow", "VIEW_POL", "polVATCode", "1", "premiumVO.discOrLoadPerc", "0")).get("output").get("prmSummarySec").get(0)
				.get("govtTax").asDouble(), 0);
	}

	/**
	 * Joins two name-value arrays into a new one. copyOf pads common with nulls to the full
	 * length, and arraycopy fills that tail with more.
	 */
	private static String[] with(String[] common, String... more) {
		String[] all = java.util.Arrays.copyOf(common, common.length + more.length);
		System.arraycopy(more, 0, all, common.length, more.length);
		return all;
	}

	/** An amendment's summary, its endorsement without special covers of its own, writes them there as versions. */
	@Test
	public void anAmendmentsSummaryVersionsItsSpecialCoversAtItsEndorsement() throws Exception {
		policy(false, 13161, 0, 13160, 2, 1, 13160);
		// The same policy record 13161 at endorsement 0 (status 1) and at endorsement 1 (status
		// 6).
		policy(false, 13161, 1, 13160, 2, 6, 13160);
		Timestamp endorsed = Timestamp.valueOf("2026-06-01 00:00:00");
		// Endorsement 1 starts on 2026-06-01, and endorsement 0 ends on that date.
		jdbc().update("UPDATE T_TRN_POLICY SET POL_VALIDITY_START_DATE = ? WHERE POL_POLICY_ID = 13161 AND POL_ENDT_ID = 1", endorsed);
		jdbc().update("UPDATE T_TRN_POLICY SET POL_VALIDITY_EXPIRY_DATE = ? WHERE POL_POLICY_ID = 13161 AND POL_ENDT_ID = 0", endorsed);
		section(false, 13161, 1, 2, 0, 10);
		premium(false, 13161, 0, 1, 13171, 1, 2, 400000, 800, null);
		// The endorsement 0 special covers: 901 at 80 with rate 10 (10 percent of 800), and 904 at
		// 17.6 with rate 2 (2 percent of 880).
		premium(false, 13161, 0, 99999, 0, 901, 2, 0, 80, 10d);
		premium(false, 13161, 0, 99999, 0, 904, 2, 0, 17.6, 2d);
		// A 20 percent loading on the amendment's endorsement.
		MockHttpServletResponse response = post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "13160", "isQuote", "false",
				"endtId", "1", "status", "6", "appFlow", "AMEND_POL", "polVATCode", "1", "scheme.schemeCode", "1", "premiumVO.discOrLoadPerc", "20");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// The endorsement 0 rows keep their premiums and now expire in 2026. The new endorsement 1
		// versions hold 901 = 20 percent of 800 = 160 and 904 = 2 percent of (800 + 160) = 19.2,
		// running to 2049.
		assertEquals("[901 0 80.000000 2026, 901 1 160.000000 2049, 904 0 17.600000 2026, 904 1 19.200000 2049]", jdbc().queryForList(
				"SELECT PRM_COV_CODE || ' ' || PRM_ENDT_ID || ' ' || PRM_PREMIUM || ' ' || TO_CHAR(PRM_VALIDITY_EXPIRY_DATE, 'YYYY') FROM T_TRN_PREMIUM"
				+ " WHERE PRM_POLICY_ID = 13161 AND PRM_BASIC_RSK_CODE = 99999 ORDER BY 1", String.class).toString());
	}

	@Test
	public void aPolicysSummaryReadsItsTaxRatesFromItsPremiumRows() throws Exception {
		policy(false, 13121, 0, 13120, 2, 1, 13120);
		section(false, 13121, 1, 2, 0, 10);
		location(false, 13120, 0, 1, 13120, 13170);
		premium(false, 13121, 0, 1, 13170, 1, 2, 400000, 800, null);
		// The policy's own 904 row has rate 2 and its 151 row rate 5, which the summary reports as
		// govtTax and vattTax.
		premium(false, 13121, 0, 99999, 0, 904, 2, 0, 16, 2d);
		premium(false, 13121, 0, 99999, 0, 151, 2, 0, 40, 5d);
		MockHttpServletResponse response = post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "13120", "isQuote", "false",
				"endtId", "0", "status", "1", "appFlow", "VIEW_POL", "polVATCode", "1", "premiumVO.discOrLoadPerc", "0");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		JsonNode par = json(response).get("output").get("prmSummarySec").get(0);
		assertEquals(2.0, par.get("govtTax").asDouble(), 0);
		assertEquals(5.0, par.get("vattTax").asDouble(), 0);
		assertEquals(800.0, par.get("prmSummarySec").get(0).get("coverPrmAmt").asDouble(), 0);
		// Linking id 13130 has no rows seeded and is sent without the discount field, and the job
		// answers 400.
		response = post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "13130", "isQuote", "false", "endtId", "0", "status",
				"1", "appFlow", "VIEW_POL");
		assertEquals(400, response.getStatus());
	}
}
