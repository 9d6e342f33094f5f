package com.bralevex.pas.parbimoney;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The Money section of a PAR location: its cash slots take their risk codes, and a save writes the
 * Money building copied from the PAR building, a cash row and a premium row per slot, and loads back.
 */
public class MoneySectionTest extends PropertySectionTest {

	@Test
	public void theCashSlotsTakeTheirRiskCodes() throws Exception {
		JsonNode contents = json(postMoney("GET_LIST_OF_CASH_DETAILS", 14020L, "7")).get("output").get("riskDetails").get(0)
				.get("riskGroupDetails").elements().next().get("contentsList");
		assertEquals(1, contents.get(0).get("riskSubCat").asInt());
		assertEquals(2, contents.get(1).get("riskSubCat").asInt());
	}

	@Test
	public void aMoneySaveWritesItsBuildingCashAndPremiumRows() throws Exception {
		insertQuote(14021L);
		String bldId = saveParLocation(14021L, "Head Office");
		MockHttpServletResponse response = postMoney("NEW_SAVE_MONEY_SECTION_SVC", 14021L, bldId);
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		Long moneyPolicyId = jdbc().queryForObject("SELECT GBD_POLICY_ID FROM T_TRN_GACC_BUILDING_QUO WHERE GBD_BLD_ID = ?", Long.class,
				Long.valueOf(bldId));
		assertEquals(8000, jdbc().queryForObject("SELECT SUM(GCH_SUM_INSURED) FROM T_TRN_GACC_CASH_QUO WHERE GCH_POLICY_ID = ?",
				Integer.class, moneyPolicyId).intValue());
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = ? AND PRM_COV_CODE = 1", Integer.class,
				moneyPolicyId).intValue());

		assertEquals(5000, loadSection(14021L, 8).get("contentsList").get(0).get("cover").asInt());
	}
}
