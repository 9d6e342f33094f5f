/*
 * Tests the services that change a renewal quote in T_TRN_POLICY_QUO: its status, validity start,
 * renewal basis and term text, and the re-pricing of an SBS quote with its fees and tax. Each test
 * writes a quote through RenewalRows, posts the services, and reads single columns back with the
 * column helper. The section test first saves a PAR section (building plus two covers) and a BI
 * section tied to that building. It then reprices the quote, so its checks depend on those saves
 * running first.
 */
package com.bralevex.pas.renewals;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;

/** A renewal quote's status and renewal terms, set by the user or by a soft stop. */
public class RenewalStatusTest extends JobTest {

	/**
	 * The column name is put in with String.format; only the constant names used in these tests
	 * reach it.
	 */
	private static final String QUOTE = "SELECT %s FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?";

	/**
	 * Returns a plain Object; callers cast numbers through Number, since the JDBC numeric type is
	 * not fixed.
	 */
	private Object column(String column, long policyId) {
		return jdbc().queryForObject(String.format(QUOTE, column), Object.class, policyId);
	}

	@Test
	public void homeQuoteStatusTermsAndSoftStopRows() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		// Quote 20601 renews policy 20600 with status 6; its premium row starts at status 1.
		rows.policy("T_TRN_POLICY_QUO", 20601, 20600, 20601, 6, 7, "2032-11-30", 20600L, 0);
		rows.premium("T_TRN_PREMIUM_QUO", 20601, 1, 0, 100);

		// Status 21 with a vsd date in dd-MM-yyyy form.
		assertEquals(200, post("UPDATE_RENEWAL_QUOTE_STATUS_COMMON", "userId", "1", "policyId", "20601", "commonVO.endtId", "0", "commonVO.vsd",
				"18-12-2026", "value", "21").getStatus());
		assertEquals(21, ((Number) column("POL_STATUS", 20601)).intValue());
		// The validity start becomes that date at midnight.
		assertEquals(Timestamp.valueOf("2026-12-18 00:00:00"), column("POL_VALIDITY_START_DATE", 20601));
		assertEquals(200, post("UPDATE_RENEWAL_STATUS_FOR_SOFT_STOP", "userId", "1", "policyId", "20601", "value", "21").getStatus());
		// The soft stop changes the premium row's status from 1 to 6.
		assertEquals(6, jdbc().queryForObject("SELECT PRM_STATUS FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 20601", Integer.class).intValue());
		// The term is addressed through the expiring policy's id and number (20600), not the
		// quote's id.
		assertEquals(200, post("UPDATE_RENEWAL_TERM", "userId", "1", "authenticationInfoVO.refPolicyId", "20600", "authenticationInfoVO.refPolicyNo",
				"20600", "commonVO.endtId", "0", "value", "Sum insured raised by 5%").getStatus());
		// The text lands on quote 20601, the one whose ref policy is 20600.
		assertEquals("Sum insured raised by 5%", column("POL_REN_TERM_TXT", 20601));
	}

	/**
	 * On an SBS quote: the status is set, a soft-stop status clears the renewal basis, and a later
	 * call sets basis and terms.
	 */
	@Test
	public void sbsQuoteStatusAndTerms() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.policy("T_TRN_POLICY_QUO", 20611, 20610, 20611, 6, 50, "2032-11-30", 20610L, 0);

		// The SBS service is addressed by linking id, which RenewalRows sets equal to the policy
		// id.
		assertEquals(200, post("UPDATE_QUOTATION_STATUS_SBS", "userId", "1", "polLinkingId", "20611", "endtId", "0", "value", "21").getStatus());
		assertEquals(21, ((Number) column("POL_STATUS", 20611)).intValue());
		// a soft-stopped quote loses its renewal basis with its terms
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_RENEWAL_BASIS = 1 WHERE POL_POLICY_ID = 20611");
		// Sending status 21 clears the basis set just above.
		assertEquals(200, post("UPDATE_RENEWAL_TERMS_SBS", "userId", "1", "polLinkingId", "20611", "endtId", "0", "status", "21").getStatus());
		assertEquals(null, column("POL_RENEWAL_BASIS", 20611));
		// Without the status, the basis and the text sent are both stored.
		assertEquals(200, post("UPDATE_RENEWAL_TERMS_SBS", "userId", "1", "polLinkingId", "20611", "endtId", "0", "renewalBasis", "1",
				"value", "Renewed on expiring terms").getStatus());
		assertEquals(1, ((Number) column("POL_RENEWAL_BASIS", 20611)).intValue());
		assertEquals("Renewed on expiring terms", column("POL_REN_TERM_TXT", 20611));
	}

	/**
	 * A saved building with two covers and a BI section are re-priced together; premiums are
	 * rounded to two decimals, fees stored, and the default VAT applied.
	 */
	@Test
	public void sbsQuoteSectionsPolicyFeesAndTax() throws Exception {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.policy("T_TRN_POLICY_QUO", 20621, 20620, 20621, 6, 50, "2032-11-30", 20620L, 0);
		// The shared quote fields for both section saves; with() adds the fields of each section.
		String[] quote = { "userId", "1", "polLinkingId", "20621", "quoteNo", "20621", "isQuote", "true", "status", "6", "appFlow", "EDIT_QUO",
				"scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-12-2031" };
		// with two additional covers opted on the building (codes 3 and 4)
		String cover = "details.covers.propertyCoversDetails[%d].%s";
		String[] covers = new String[0];
		// Covers 3 and 4, each with a cover of 100000; premiums 50.456 and 30.123 have three
		// decimals to test the rounding.
		for (int i = 0; i < 2; i++) {
			covers = with(covers, String.format(cover, i, "coverCode"), String.valueOf(3 + i), String.format(cover, i, "coverType"), "0",
					String.format(cover, i, "coverSubType"), "0", String.format(cover, i, "riskCode"), "2", String.format(cover, i, "riskType"), "1",
					String.format(cover, i, "cover"), "100000", String.format(cover, i, "coverOpted"), "1", String.format(cover, i,
					"premium.premiumAmt"), i == 0 ? "50.456" : "30.123");
		}
		// Section 1 is the building, with a premium of 250.456, together with the two covers.
		assertEquals(200, post("PAR_SAVE_SERVICE", with(with(quote, "sectionId", "1", "location.address.buildingName", "Tower A", "details.bldCover",
				"500000", "details.bldPremium.premiumAmt", "250.456"), covers)).getStatus());
		// The new building's id ties the BI section to it and keys the cover premium rows.
		String bldId = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = 20621", String.class);
		// Section 2 is BI, with a premium of 120.334 on that building.
		assertEquals(200, post("SAVE_BI_SECTION_SVC", with(quote, "sectionId", "2", "locationId", bldId, "basicSectionId[0]", "1", "basicPolicyId[0]",
				"20621", "details.indemnityPeriod", "12", "details.sumInsured", "200000", "details.premium.premiumAmt", "120.334")).getStatus());

		// Repricing with policy fees 15 and government tax 3.
		MockHttpServletResponse response = post("UPDATE_RENEWAL_PREMIUM", "userId", "1", "polLinkingId", "20621", "endtId", "0",
				"policyStatus", "6", "isPrepackaged", "false", "appFlow", "EDIT_QUO", "premiumVO.policyFees", "15", "premiumVO.govtTax", "3");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// the sections the saves wrote, loaded, re-price their premium rows (to the currency's two decimals)
		assertEquals(2, json(response).get("output").get("data").get(0).get("riskDetails").size());
		// Only rows whose premium equals the actual premium are read, for the given cover code.
		String premium = "SELECT PRM_PREMIUM FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 20621 AND PRM_COV_CODE = ? AND PRM_PREMIUM = PRM_PREMIUM_ACTUAL";
		// The building premium: 250.456 rounds to 250.46.
		assertEquals(250.46, jdbc().queryForObject(premium, Double.class, 1).doubleValue(), 0.0001);
		// The BI premium: 120.334 rounds to 120.33.
		assertEquals(120.33, jdbc().queryForObject(premium, Double.class, 2).doubleValue(), 0.0001);
		// each cover's row, keyed by the building, as the PAR load gives it back (opted)
		assertEquals(50.46, jdbc().queryForObject(premium + " AND PRM_RSK_ID = ?", Double.class, 3, Long.valueOf(bldId)).doubleValue(), 0.0001);
		// Cover 4: 30.123 rounds to 30.12.
		assertEquals(30.12, jdbc().queryForObject(premium + " AND PRM_RSK_ID = ?", Double.class, 4, Long.valueOf(bldId)).doubleValue(), 0.0001);
		// The total is 250.46 + 120.33 + 50.46 + 30.12 = 451.37, with no fees or tax added.
		assertEquals(451.37, ((Number) column("POL_PREMIUM", 20621)).doubleValue(), 0.001);
		// The fees are kept apart, in POL_POLICY_FEES.
		assertEquals(15, ((Number) column("POL_POLICY_FEES", 20621)).intValue());
		// The approver recorded is the requesting user 1.
		assertEquals(1, ((Number) column("POL_APPROVED_BY", 20621)).intValue());
		// a quote without a VAT code takes the default one and its rate
		assertEquals(1, ((Number) column("POLVAT_CODE", 20621)).intValue());
		// The default VAT code carries a rate of 5.
		assertEquals(5, ((Number) column("POL_VAT_TAX_PERC", 20621)).intValue());
	}

	/**
	 * Returns a new array with more appended after first; neither input is changed, so
	 * with(with(a, b), c) can be nested.
	 */
	private static String[] with(String[] first, String... more) {
		// copyOf makes an array of the full length, holding first with null slots at the end.
		String[] all = Arrays.copyOf(first, first.length + more.length);
		// The null slots are filled with the values of more.
		System.arraycopy(more, 0, all, first.length, more.length);
		return all;
	}
}
