package com.bralevex.pas.othersections;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;

/**
 * The WC, MB, EE, Fidelity, GIT, GPA and travel-baggage section saves of a quote whose location
 * is a PAR building (each test its own quote: linking id = policy id = building id).
 */
public class SectionSaveTest extends JobTest {

	/** A quote of PAR class 2 with one building, as the general info and PAR saves leave it. */
	private void quoteWithBuilding(long id) {
		Timestamp vsd = new Timestamp(System.currentTimeMillis() - 86400000L);
		Timestamp ved = Timestamp.valueOf("2049-12-31 00:00:00");
		jdbc().update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_LINKING_ID, POL_QUOTATION_NO, POL_CLASS_CODE,"
				+ " POL_POLICY_TYPE, POL_STATUS, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE, POL_LOCATION_CODE, POL_DOCUMENT_CODE,"
				+ " POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE, POL_FINANCIAL_INT_IND,"
				+ " POL_USER_ID, POL_CTY_CODE, POL_REG_CODE) VALUES (?, 0, 0, ?, ?, 2, 50, 6, ?, ?, 20, 1, 1, 0, 0, 1, 0, 1, 1, 1)",
				id, id, id, vsd, ved);
		jdbc().update("INSERT INTO T_TRN_BUILDING_QUO (BLD_ID, BLD_POLICY_ID, BLD_ENDT_ID, BLD_STATUS, BLD_VALIDITY_START_DATE,"
				+ " BLD_VALIDITY_EXPIRY_DATE) VALUES (?, ?, 0, 6, ?, ?)", id, id, vsd, ved);
	}

	private int count(String tableAndWhere) {
		return jdbc().queryForObject("SELECT COUNT(*) FROM " + tableAndWhere, Integer.class);
	}

	private MockHttpServletResponse save(String identifier, long id, int sectionId, String... nameValues) throws Exception {
		String[] all = new String[nameValues.length + 28];
		String[] common = { "userId", "1", "polLinkingId", "" + id, "isQuote", "true", "appFlow", "EDIT_QUO", "status", "6",
				"sectionId", "" + sectionId, "riskGroupId", "" + id, "occTradeGroup", "101",
				"scheme.id", "1", "scheme.schemeCode", "1", "scheme.tariffCode", "1", "scheme.tariffRateType", "1", "scheme.effDate", "2026-01-01",
				"scheme.expiryDate", "2026-12-31" };
		System.arraycopy(common, 0, all, 0, 28);
		System.arraycopy(nameValues, 0, all, 28, nameValues.length);
		return post(identifier, all);
	}

	@Test
	public void fidelitySaveWritesEachEmployeeAndItsPremium() throws Exception {
		quoteWithBuilding(15001);
		MockHttpServletResponse response = save("SAVE_FIDELITY_SECTION_SVC", 15001, 9, "basicSectionId", "1", "basicPolicyId", "15001",
				"namedfidelity", "on", "fidelityName[0]", "Ann", "fidelityName[1]", "Bob", "fidelitySpecificLimit[0]", "1000",
				"fidelitySpecificLimit[1]", "2000", "fidelityEmpType[0]", "1", "fidelityEmpType[1]", "2",
				"fidelityDesignation[0]", "Cashier", "fidelityDesignation[1]", "Clerk", "fidelityAggregateLimit", "3000", "fidelityDeductible", "100");
		assertEquals(200, response.getStatus());
		assertEquals("[Ann, Bob]", jdbc().queryForList("SELECT GPR_E_NAME FROM T_TRN_GACC_PERSON_QUO WHERE GPR_BLD_ID = 15001"
				+ " AND GPR_STATUS = 6 ORDER BY GPR_E_NAME", String.class).toString());
		assertEquals(3, count("T_TRN_PREMIUM_QUO WHERE PRM_BASIC_RSK_ID = 15001 AND PRM_STATUS = 6"));
	}

	@Test
	public void fidelitySaveWithoutParOrPlIsRefused() throws Exception {
		quoteWithBuilding(15002);
		MockHttpServletResponse response = save("SAVE_FIDELITY_SECTION_SVC", 15002, 9, "namedfidelity", "on", "fidelityName[0]", "Ann");
		assertEquals(400, response.getStatus());
		assertEquals("pas.basicSection.mandatory", json(response).get("errorKeys").get(0).asText());
		assertEquals(0, count("T_TRN_GACC_PERSON_QUO WHERE GPR_BLD_ID = 15002"));
	}
}
