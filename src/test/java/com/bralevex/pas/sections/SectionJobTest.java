/*
 * Helpers that seed rows straight into the database for section tests, through the jdbc() helper
 * inherited from JobTest. Each insert helper picks the quote or policy table through table(),
 * binds the caller's keys as parameters and fixes the remaining columns to constants. Every seeded
 * row gets the same validity window, VSD to VED, so rows written by different helpers line up in
 * time. premiumOf reads back a summed premium so a test can check what the code under test wrote.
 */
package com.bralevex.pas.sections;

import java.math.BigDecimal;
import java.sql.Timestamp;

import com.bralevex.pas.JobTest;

/**
 * The rows a section save leaves behind, written by parameterized inserts: policy records, their
 * sections, section locations, buildings and premium rows, on the quote (_QUO) or policy tables.
 */
public abstract class SectionJobTest extends JobTest {

	/**
	 * Start of the validity window stamped on every row the helpers below insert.
	 */
	protected static final Timestamp VSD = Timestamp.valueOf("2026-01-01 00:00:00");

	/**
	 * End of the validity window stamped on every inserted row, paired with VSD.
	 */
	protected static final Timestamp VED = Timestamp.valueOf("2049-12-31 00:00:00");

	/**
	 * Appends _QUO for the quote table and otherwise keeps the name: table("T_TRN_PREMIUM", true)
	 * gives T_TRN_PREMIUM_QUO, false gives T_TRN_PREMIUM.
	 */
	protected static String table(String name, boolean quote) {
		return quote ? name + "_QUO" : name;
	}

	/**
	 * endtId fills both the endorsement id and the endorsement number, and number fills the
	 * quotation and policy numbers and, as text, the conc policy number. Policy type is fixed at
	 * 50, matching the PT code that section() and premium() write. Example: policy(true, 13011, 1,
	 * 13010, 2, 6, 13010) writes a quote row with endorsement 1 under linking id 13010.
	 */
	protected void policy(boolean quote, long policyId, long endtId, long linkingId, int classCode, int status, long number) {
		jdbc().update("INSERT INTO " + table("T_TRN_POLICY", quote) + " (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_LINKING_ID,"
				+ " POL_CLASS_CODE, POL_STATUS, POL_QUOTATION_NO, POL_POLICY_NO, POL_CONC_POLICY_NO, POL_POLICY_TYPE, POL_ISSUE_HOUR,"
				+ " POL_LOCATION_CODE, POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE,"
				+ " POL_CURRENCY_CODE, POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE, POL_BR_CODE, POL_AGENT_ID,"
				+ " POL_TAR_CODE, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 50, 3, 20, 1, 1,"
				+ " FALSE, FALSE, 1, 0, 1, 1, 1, 20, 7, 1, ?, ?)", policyId, endtId, endtId, linkingId, classCode, status, number, number,
				String.valueOf(number), VSD, VED);
	}

	/**
	 * Section status is fixed at 6. The commission goes in through BigDecimal.valueOf(double), so
	 * a commission of 10 is bound as 10.0.
	 */
	protected void section(boolean quote, long policyId, int sectionId, int classCode, long endtId, double commission) {
		jdbc().update("INSERT INTO " + table("T_TRN_SECTION_DETAILS", quote) + " (SEC_POLICY_ID, SEC_SEC_ID, SEC_VALIDITY_START_DATE,"
				+ " SEC_ENDT_ID, SEC_CL_CODE, SEC_PT_CODE, SEC_COMM_VAL, SEC_VALIDITY_EXPIRY_DATE, SEC_STATUS) VALUES (?, ?, ?, ?, ?, 50, ?, ?, 6)",
				policyId, sectionId, VSD, endtId, classCode, BigDecimal.valueOf(commission), VED);
	}

	/**
	 * A location row is keyed by the policy linking id and endorsement number, not by policy id.
	 * It is always written as active ('Y').
	 */
	protected void location(boolean quote, long linkingId, long endtNo, int sectionId, long locationId, long basicRiskId) {
		jdbc().update("INSERT INTO " + table("T_TRN_SECTION_LOCATION", quote) + " (TSL_POL_LINKING_ID, TSL_POL_ENDT_NO, TSL_SEC_ID,"
				+ " TSL_LOC_ID, TSL_ACTIVE_FLAG, TSL_VALIDITY_START_DATE, TSL_VALIDITY_EXPIRY_DATE, TSL_BASIC_RISK_ID) VALUES (?, ?, ?, ?, 'Y', ?, ?, ?)",
				linkingId, endtNo, sectionId, locationId, VSD, VED, basicRiskId);
	}

	/**
	 * Each building is written with status 6 under the given policy and endorsement.
	 */
	protected void building(boolean quote, long buildingId, long policyId, long endtId, String name) {
		jdbc().update("INSERT INTO " + table("T_TRN_BUILDING", quote) + " (BLD_ID, BLD_VALIDITY_START_DATE, BLD_POLICY_ID, BLD_ENDT_ID,"
				+ " BLD_E_NAME, BLD_STATUS, BLD_VALIDITY_EXPIRY_DATE) VALUES (?, ?, ?, ?, ?, 6, ?)", buildingId, VSD, policyId, endtId, name, VED);
	}

	/** A premium row of a cover of the risk; a special cover row has basic risk code 99999 and risk ids 0. */
	protected void premium(boolean quote, long policyId, long endtId, int basicRiskCode, long basicRiskId, int coverCode, int classCode,
			double sumInsured, double premium, Double rate) {
		// basicRiskCode and basicRiskId fill both the basic risk and the risk columns, so each
		// seeded risk is its own basic risk. A null rate is bound as SQL NULL, and the CT, CST,
		// RT, RC and RSC codes are all 0.
		jdbc().update("INSERT INTO " + table("T_TRN_PREMIUM", quote) + " (PRM_POLICY_ID, PRM_BASIC_RSK_CODE, PRM_BASIC_RSK_ID, PRM_RSK_CODE,"
				+ " PRM_RSK_ID, PRM_COV_CODE, PRM_CT_CODE, PRM_CST_CODE, PRM_VALIDITY_START_DATE, PRM_CL_CODE, PRM_PT_CODE, PRM_RT_CODE,"
				+ " PRM_RC_CODE, PRM_RSC_CODE, PRM_SUM_INSURED, PRM_PREMIUM, PRM_RATE, PRM_VALIDITY_EXPIRY_DATE, PRM_ENDT_ID, PRM_STATUS)"
				+ " VALUES (?, ?, ?, ?, ?, ?, 0, 0, ?, ?, 50, 0, 0, 0, ?, ?, ?, ?, ?, 6)", policyId, basicRiskCode, BigDecimal.valueOf(basicRiskId),
				basicRiskCode, BigDecimal.valueOf(basicRiskId), coverCode, VSD, classCode, BigDecimal.valueOf(sumInsured),
				BigDecimal.valueOf(premium), rate == null ? null : BigDecimal.valueOf(rate), VED, endtId);
	}

	/**
	 * Adds up every premium row of the policy for that cover, so two rows of 40 and 60 give 100.
	 * SUM over no matching rows is SQL NULL, so expect null rather than zero when nothing matches.
	 */
	protected BigDecimal premiumOf(boolean quote, long policyId, int coverCode) {
		return jdbc().queryForObject("SELECT SUM(PRM_PREMIUM) FROM " + table("T_TRN_PREMIUM", quote) + " WHERE PRM_POLICY_ID = ? AND PRM_COV_CODE = ?",
				BigDecimal.class, policyId, coverCode);
	}
}
