/*
 * Tests cover, scheme and package loading. Posted commands read covers and scheme names by scheme
 * and tariff, and the packages of a travel quote. loadCoverSvc's methods are also called by name
 * on a CommonVO or SchemeVO. output() requires status 200, showing the body on failure, and
 * unwraps output.
 */
package com.bralevex.pas.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.SchemeVO;
import com.bralevex.pas.vo.bus.TravelPackageVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;
import com.fasterxml.jackson.databind.JsonNode;
import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.utils.Utils;

public class LoadCoverTest extends JobTest {

	@Test
	public void coversAndSchemeOfATariff() throws Exception {
		// Scheme 2 with tariff 1 has two covers.
		JsonNode covers = output(post("GET_RISK_COVER_DETAILS", "userId", "1", "schemeCode", "2", "tariffCode", "1")).get("coverDetails");
		assertEquals(2, covers.size());
		assertEquals("Baggage loss", covers.get(1).get("coverName").asText());
		// The sum insured is an object nested under sumInsured.
		assertEquals(100000.0, covers.get(0).get("sumInsured").get("sumInsured").asDouble(), 0.001);
		// Tariff 2 of scheme 2 is named Gold.
		JsonNode scheme = output(post("GET_SCHEME_DETAILS", "userId", "1", "schemeCode", "2", "tariffCode", "2"));
		assertEquals("Travel standard", scheme.get("schemeName").asText());
		assertEquals("Gold", scheme.get("tariffName").asText());
	}

	/** A travel quote's packages: every tariff of its scheme, its own tariff selected; the lists the service answers are read by its callers. */
	@Test
	@SuppressWarnings("unchecked")
	public void packagesOfAQuote() throws Exception {
		GenericTestData.insertQuote(jdbc(), 12004L, 6);
		// A travel quote (type 6) with scheme 2 in POL_COVER_NOTE_HOUR and tariff 1.
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_COVER_NOTE_HOUR = 2, POL_TAR_CODE = 1 WHERE POL_POLICY_ID = 12004");
		// One pending premium of 150 at endorsement 1, the only premium the quote has.
		jdbc().update("INSERT INTO T_TRN_PREMIUM_QUO (PRM_POLICY_ID, PRM_RSK_CODE, PRM_RSK_ID, PRM_BASIC_RSK_CODE, PRM_BASIC_RSK_ID, PRM_COV_CODE, PRM_CT_CODE, PRM_CST_CODE,"
				+ " PRM_VALIDITY_START_DATE, PRM_VALIDITY_EXPIRY_DATE, PRM_ENDT_ID, PRM_STATUS, PRM_PREMIUM, PRM_CL_CODE, PRM_PT_CODE, PRM_RT_CODE, PRM_RC_CODE, PRM_RSC_CODE)"
				+ " VALUES (12004, 1, 1, 1, 1, 1, 0, 0,"
				+ " ?, TIMESTAMP '2049-12-31 00:00:00', 1, 6, 150, 6, 6, 1, 1, 1)", GenericTestData.QUOTE_VSD);
		JsonNode travel = output(post("GET_PACKAGES", "userId", "1", "policyId", "12004", "endtId", "1", "isQuote", "true"));
		// The quote's tariff 1 is named Silver.
		assertEquals("Silver", travel.get("scheme").get("tariffName").asText());

		CommonVO quote = new CommonVO();
		quote.setPolicyId(12004L);
		quote.setEndtId(1L);
		quote.setIsQuote(Boolean.TRUE);
		BaseService covers = (BaseService) Utils.getBean("loadCoverSvc");
		List<TravelPackageVO> packages = (List<TravelPackageVO>) covers.invokeMethod("getTravelPackageList", quote);
		assertEquals(2, packages.size());
		// The first package is the quote's own tariff; the second is another tariff of scheme 2
		// with one cover.
		assertTrue(packages.get(0).getIsSelected());
		assertFalse(packages.get(1).getIsSelected());
		assertEquals(1, packages.get(1).getCovers().size());
		SchemeVO scheme = new SchemeVO();
		scheme.setSchemeCode(2);
		scheme.setTariffCode(1);
		// Scheme 2 with tariff 1 gives the same two covers GET_RISK_COVER_DETAILS answers.
		assertEquals(2, ((List<CoverDetailsVO>) covers.invokeMethod("getTravelCovers", scheme)).size());
		List<TTrnPremiumVOHolder> premiums = (List<TTrnPremiumVOHolder>) covers.invokeMethod("getPremiumRecords", quote);
		// Only the seeded premium row comes back.
		assertEquals(1, premiums.size());
		assertEquals(150, premiums.get(0).getPrmPremium().intValue());
	}

	/** A scheme without covers for the tariff gives an empty cover list. */
	@Test
	public void unknownTariffHasNoCovers() throws Exception {
		// Tariff 9 has no covers under scheme 2.
		assertTrue(output(post("GET_RISK_COVER_DETAILS", "userId", "1", "schemeCode", "2", "tariffCode", "9")).get("coverDetails").size() == 0);
	}

	private JsonNode output(MockHttpServletResponse response) throws Exception {
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return json(response).get("output");
	}
}
