package com.bralevex.pas.othersections;

import java.sql.Timestamp;
import java.util.Arrays;

import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;

/**
 * A quote whose location is a PAR building (linking id = policy id = building id), as the general
 * info and PAR saves leave it, and a section save on it.
 */
public abstract class SectionQuoteTest extends JobTest {

	/** A quote of PAR class 2 with one building, as the general info and PAR saves leave it. */
	protected void quoteWithBuilding(long id) {
		withBuilding(id, "_QUO", 6);
	}

	/** The quote (table suffix _QUO, pending) or policy (no suffix, active) record and its building. */
	protected void withBuilding(long id, String suffix, int status) {
		Timestamp vsd = new Timestamp(System.currentTimeMillis() - 86400000L);
		Timestamp ved = Timestamp.valueOf("2049-12-31 00:00:00");
		jdbc().update("INSERT INTO T_TRN_POLICY" + suffix + " (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_LINKING_ID, POL_QUOTATION_NO,"
				+ " POL_CLASS_CODE, POL_POLICY_TYPE, POL_STATUS, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE, POL_LOCATION_CODE,"
				+ " POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE,"
				+ " POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE) VALUES (?, 0, 0, ?, ?, 2, 50, ?, ?, ?, 20, 1, 1, 0, 0, 1, 0, 1, 1, 1)",
				id, id, id, status, vsd, ved);
		jdbc().update("INSERT INTO T_TRN_BUILDING" + suffix + " (BLD_ID, BLD_POLICY_ID, BLD_ENDT_ID, BLD_STATUS, BLD_VALIDITY_START_DATE,"
				+ " BLD_VALIDITY_EXPIRY_DATE) VALUES (?, ?, 0, ?, ?, ?)", id, id, status, vsd, ved);
	}

	protected int count(String tableAndWhere) {
		return jdbc().queryForObject("SELECT COUNT(*) FROM " + tableAndWhere, Integer.class);
	}

	/** The form with more name/value pairs after it. */
	protected static String[] with(String[] common, String... more) {
		String[] all = Arrays.copyOf(common, common.length + more.length);
		System.arraycopy(more, 0, all, common.length, more.length);
		return all;
	}

	protected MockHttpServletResponse save(String identifier, long id, int sectionId, String... nameValues) throws Exception {
		String[] all = new String[nameValues.length + 28];
		String[] common = { "userId", "1", "polLinkingId", "" + id, "isQuote", "true", "appFlow", "EDIT_QUO", "status", "6",
				"sectionId", "" + sectionId, "riskGroupId", "" + id, "occupancyGroup", "101",
				"scheme.id", "1", "scheme.schemeCode", "1", "scheme.tariffCode", "1", "scheme.tariffRateType", "1", "scheme.effDate", "01-01-2026",
				"scheme.expiryDate", "31-12-2026" };
		System.arraycopy(common, 0, all, 0, 28);
		System.arraycopy(nameValues, 0, all, 28, nameValues.length);
		return post(identifier, all);
	}
}
