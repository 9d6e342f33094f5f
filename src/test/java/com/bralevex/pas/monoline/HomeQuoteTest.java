/*
 * Tests the home quote through its building load, the minimum premium step, the contents save and
 * the cover load. insertQuote and insertPremium write rows directly with fixed values: start VSD,
 * a fixed far expiry, endorsement 1 and status 6. One insertPremium overload targets the quote
 * premium table, and the other takes a table name so the policy-side test can use T_TRN_PREMIUM.
 * homeQuoteWithBuilding creates a quote through SAVE_GENERAL_INFO and adds a building row. It then
 * loads the quote back through the general-info and building beans, using loadInput. The contents
 * tests must save the contents first, since that save sets the rskId that their premium rows are
 * keyed on.
 */
package com.bralevex.pas.monoline;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.BuildingDetailsVO;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.CoverVO;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.SumInsuredVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.RiskVO;
import com.fasterxml.jackson.databind.JsonNode;
import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.utils.Utils;

/** The home quote: its building with the building's premium, and the minimum premium. */
public class HomeQuoteTest extends JobTest {

	/**
	 * Every row these helpers insert starts on this timestamp, whether quote, premium or building.
	 */
	static final Timestamp VSD = Timestamp.valueOf("2026-01-01 00:00:00");

	/** A pending home quote: quotation number = policy id, endorsement 1, location 20. */
	static void insertQuote(org.springframework.jdbc.core.JdbcTemplate jdbc, long policyId, int policyType) {
		// The policy id fills three columns: POL_POLICY_ID, the quotation number and the linking
		// id. Only the policy type varies; location 20, status 6, class 2 and currency 1 are
		// fixed.
		jdbc.update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_QUOTATION_NO, POL_LOCATION_CODE, POL_ISSUE_HOUR,"
				+ " POL_STATUS, POL_POLICY_TYPE, POL_CLASS_CODE, POL_LINKING_ID, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE,"
				+ " POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE,"
				+ " POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE, POL_DISTRIBUTION_CHNL)"
				+ " VALUES (?, 1, ?, 20, 3, 6, ?, 2, ?, ?, TIMESTAMP '2049-12-31 00:00:00', 1, 1, 0, 0, 1, 0, 1, 1, 1, 1)", policyId, policyId,
				policyType, policyId, VSD);
	}

	static void insertPremium(org.springframework.jdbc.core.JdbcTemplate jdbc, long policyId, int rskCode, long rskId, int covCode,
			int rtCode, double premium) {
		// This overload writes to the quote premium table; the policy-side test uses the overload
		// that names its table.
		insertPremium(jdbc, "T_TRN_PREMIUM_QUO", policyId, rskCode, rskId, covCode, rtCode, premium);
	}

	static void insertPremium(org.springframework.jdbc.core.JdbcTemplate jdbc, String table, long policyId, int rskCode, long rskId,
			int covCode, int rtCode, double premium) {
		// The table name is joined into the SQL text because a JDBC placeholder can stand only for
		// a value. rskCode and rskId fill both the basic and the plain risk columns, and the sum
		// insured is always 250000.
		jdbc.update("INSERT INTO " + table + " (PRM_POLICY_ID, PRM_BASIC_RSK_CODE, PRM_BASIC_RSK_ID, PRM_RSK_CODE, PRM_RSK_ID, PRM_COV_CODE,"
				+ " PRM_CT_CODE, PRM_CST_CODE, PRM_VALIDITY_START_DATE, PRM_VALIDITY_EXPIRY_DATE, PRM_ENDT_ID, PRM_STATUS, PRM_RT_CODE,"
				+ " PRM_PREMIUM, PRM_SUM_INSURED, PRM_CL_CODE, PRM_PT_CODE, PRM_RC_CODE, PRM_RSC_CODE)"
				+ " VALUES (?, ?, ?, ?, ?, ?, 1, 1, ?, TIMESTAMP '2049-12-31 00:00:00', 1, 6, ?, ?, 250000, 2, 7, 1, 1)",
				policyId, rskCode, rskId, rskCode, rskId, covCode, VSD, rtCode, premium);
	}

	@Test
	public void aBuildingLoadsWithItsLookupCodesAndItsPremium() throws Exception {
		insertQuote(jdbc(), 16101, 7);
		jdbc().update("INSERT INTO T_TRN_BUILDING_QUO (BLD_ID, BLD_VALIDITY_START_DATE, BLD_POLICY_ID, BLD_RSK_CODE, BLD_RSK_TYPE, BLD_E_NAME,"
				+ " BLD_E_ADDRESS1, BLD_E_ADDRESS2, BLD_E_ADDRESS3, BLD_MORGATGEE_NAME, BLD_SUM_INSURED, BLD_VALIDITY_EXPIRY_DATE, BLD_ENDT_ID, BLD_STATUS)"
				+ " VALUES (16102, ?, 16101, 1, 1, 'Marina Tower', 'Flat 12', 'Al Barsha', 'Dubai', 'My Bank', 250000,"
				+ " TIMESTAMP '2049-12-31 00:00:00', 1, 6)", VSD);
		// The building's premium row uses risk code 1 with the building id as risk id, the same
		// pair the building row carries.
		insertPremium(jdbc(), 16101, 1, 16102, 1, 1, 310);
		JsonNode building = json(post("HOME_BUILDING_DETAILS_LOAD_SERVICE", "userId", "1", "isQuote", "true", "quoteNo", "16101",
				"endtId", "1", "locCode", "20")).get("output");
		assertEquals(16102, building.get("riskCodes").get("rskId").asLong());
		// The inserted text columns come back as lookup codes in string form, not as the text that
		// was stored.
		assertEquals("7", building.get("buildingname").asText());
		assertEquals("2", building.get("emirates").asText());
		// an area not in the lookup becomes the "Others" code, a mortgagee not in it "<Others code>#name"
		assertEquals("999", building.get("area").asText());
		assertEquals("99#My Bank", building.get("mortgageeName").asText());
		// The sum insured is nested one level deeper, inside a sumInsured object.
		assertEquals(250000, building.get("sumInsured").get("sumInsured").asDouble(), 0);
	}

	@Test
	public void theMinimumPremiumCoverTakesTheShortfallOfTheQuoteTotal() throws Exception {
		insertQuote(jdbc(), 16111, 7);
		// Two covers of the same risk total 200 + 120 = 320, which is the quote total the
		// assertions expect.
		insertPremium(jdbc(), 16111, 1, 16112, 1, 1, 200);
		insertPremium(jdbc(), 16111, 1, 16112, 2, 1, 120);
		// Cover 906 under risk code 99999 starts at 0, and it is the row that the minimum premium
		// step fills.
		insertPremium(jdbc(), 16111, 99999, 16113, 906, 1, 0);
		// With commonVO.isQuote true the step works on the quote tables; the policy test below
		// sends false and uses T_TRN_PREMIUM.
		JsonNode home = json(post("APPLY_MIN_PREMIUM", "userId", "1", "commonVO.isQuote", "true", "commonVO.policyId", "16111",
				"commonVO.endtId", "1", "scheme.tariffCode", "1", "scheme.policyType", "7", "premiumVO.premiumAmt", "0")).get("output");
		// The returned total stays 320, while cover 906 is set to 180, bringing the quote to 500.
		// The policy test reaches the same 500 with 450 + 50.
		assertEquals(320, home.get("premiumVO").get("premiumAmt").asDouble(), 0);
		assertEquals(180, jdbc().queryForObject("SELECT PRM_PREMIUM FROM T_TRN_PREMIUM_QUO WHERE PRM_POLICY_ID = 16111 AND PRM_COV_CODE = 906",
				Number.class).doubleValue(), 0);
	}

	@Test
	public void aPolicysMinimumPremiumCoverIsToppedUpFromThePolicyPremiums() throws Exception {
		// No policy or quote row is inserted here; only premium rows in the policy table exist.
		insertPremium(jdbc(), "T_TRN_PREMIUM", 16121, 1, 16122, 1, 1, 450);
		insertPremium(jdbc(), "T_TRN_PREMIUM", 16121, 99999, 16123, 906, 1, 0);
		JsonNode home = json(post("APPLY_MIN_PREMIUM", "userId", "1", "commonVO.isQuote", "false", "commonVO.policyId", "16121",
				"commonVO.endtId", "1", "scheme.tariffCode", "1", "scheme.policyType", "7", "premiumVO.premiumAmt", "0")).get("output");
		// The total comes back as 450, and cover 906 takes the 50 shortfall.
		assertEquals(450, home.get("premiumVO").get("premiumAmt").asDouble(), 0);
		assertEquals(50, jdbc().queryForObject("SELECT PRM_PREMIUM FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = 16121 AND PRM_COV_CODE = 906",
				Number.class).doubleValue(), 0);
	}

	/**
	 * The contents of a home quote (HomeContentSaveSVC "saveContents", no caller in the code): its cover-code-1 covers
	 * are written under the quote's building with the lesser RI risk code; a cover of another code takes the id of the
	 * contents row (risk type 31).
	 */
	@Test
	public void aHomeQuotesContentCoversAreSavedUnderItsBuilding() throws Exception {
		HomeInsuranceVO home = homeQuoteWithBuilding(16131);
		home.getCovers().add(cover(1, 31, "Contents", 80000));
		home.getCovers().add(cover(1, 32, "Jewellery", 20000));
		// Only the two code-1 covers become content rows. This code-5 cover writes none and is
		// given the id of the risk-type-31 row, as the last assertion checks.
		home.getCovers().add(cover(5, 31, "Personal effects", 5000));
		((BaseService) Utils.getBean("homeContentSaveSvc")).invokeMethod("saveContents", home, home);

		// Rows are ordered by category, so the contents row comes first and the jewellery row
		// second, as the assertions index them.
		List<Map<String, Object>> rows = jdbc().queryForList("SELECT * FROM T_TRN_CONTENT_QUO WHERE CNT_POLICY_ID = ? ORDER BY CNT_CATEGORY",
				home.getCommonVO().getPolicyId());
		assertEquals(2, rows.size());
		assertEquals("Jewellery", rows.get(1).get("CNT_DESCRIPTION"));
		assertEquals(20000, ((Number) rows.get(1).get("CNT_SUM_INSURED")).intValue());
		// The contents row's basic risk id is the building id passed to homeQuoteWithBuilding.
		assertEquals(16131L, ((Number) rows.get(0).get("CNT_BASIC_RISK_ID")).longValue());
		// The config value is compared as text, so the column value is turned into a string.
		assertEquals(Utils.getSingleValueAppConfig("HOME_RI_RSK_CODE_LESSER"), rows.get(0).get("CNT_RI_RSK_CODE").toString());
		assertEquals(6, ((Number) rows.get(0).get("CNT_STATUS")).intValue());
		// Cover index 2 is the code-5 cover, which carries the contents row's id as its risk id.
		assertEquals(((Number) rows.get(0).get("CNT_CONTENT_ID")).longValue(), home.getCovers().get(2).getRiskCodes().getRskId().longValue());
	}

	/**
	 * The covers of a home quote (HomeCoverDetailsLoadSvc "homeCoverDetailsLoadService", no caller in the code): each
	 * content row with its premium, a content premium of another cover as a cover of its own, the policy fee of the
	 * special covers.
	 */
	@Test
	public void aHomeQuotesCoversLoadWithTheirPremiums() throws Exception {
		HomeInsuranceVO home = homeQuoteWithBuilding(16141);
		home.getCovers().add(cover(1, 31, "Contents", 80000));
		((BaseService) Utils.getBean("homeContentSaveSvc")).invokeMethod("saveContents", home, home);
		long policyId = home.getCommonVO().getPolicyId();
		// The risk id is read back after saveContents, which sets it on the cover; the premium
		// rows below are keyed on it.
		long contentId = home.getCovers().get(0).getRiskCodes().getRskId().longValue();
		insertPremium(jdbc(), policyId, 2, contentId, 1, 31, 120);
		// A code-5 premium on the contents row is expected to load as a separate cover with
		// premium 15.
		insertPremium(jdbc(), policyId, 2, contentId, 5, 33, 15);
		// Cover 903 under risk code 99999, premium 25, is expected to load as the policy fee.
		insertPremium(jdbc(), policyId, 99999, 16142, 903, 1, 25);

		// A fresh HomeInsuranceVO sharing the saved CommonVO is passed as the output object, and
		// the load returns the filled one.
		HomeInsuranceVO loaded = new HomeInsuranceVO();
		loaded.setCommonVO(home.getCommonVO());
		loaded = (HomeInsuranceVO) ((BaseService) Utils.getBean("homeCoverDetailsLoadSvc")).invokeMethod("homeCoverDetailsLoadService",
				loadInput(home.getCommonVO().getQuoteNo()), loaded);
		// Two covers are expected: the contents row at 120, and the code-5 premium at 15 as a
		// cover of its own.
		assertEquals(2, loaded.getCovers().size());
		assertEquals("Contents", loaded.getCovers().get(0).getCoverName());
		assertEquals(120, loaded.getCovers().get(0).getPremiumAmt(), 0);
		assertEquals(5, loaded.getCovers().get(1).getCoverCodes().getCovCode().intValue());
		assertEquals(15, loaded.getCovers().get(1).getPremiumAmt(), 0);
		assertEquals(25, loaded.getPremiumVO().getPolicyFees(), 0);
	}

	/** A home quote made by the general info save, at endorsement 1, with a building row: as their loads give them. */
	private HomeInsuranceVO homeQuoteWithBuilding(long buildingId) throws Exception {
		// Dates go in dd-MM-yyyy form. The generated policy id and quote number are read from the
		// returned commonVO.
		JsonNode saved = json(post("SAVE_GENERAL_INFO", "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "HOME", "commonVO.appFlow",
				"CREATE_QUO", "commonVO.locCode", "20", "commonVO.endtId", "1", "commonVO.endtNo", "0", "commonVO.docCode", "1",
				"commonVO.status", "6", "status", "6", "policyType", "7", "policyClassCode", "2", "scheme.tariffCode", "1", "scheme.effDate",
				"01-01-2027", "scheme.expiryDate", "31-12-2027", "generalInfo.insured.firstName", "Hana", "generalInfo.insured.updateMaster",
				"false", "generalInfo.sourceOfBus.distributionChannel", "2", "authenticationInfoVO.locationCode", "20")).get("output");
		long policyId = saved.get("commonVO").get("policyId").asLong();
		long quoteNo = saved.get("commonVO").get("quoteNo").asLong();
		// The building row is written under the generated policy id, at endorsement 1 with status
		// 6.
		jdbc().update("INSERT INTO T_TRN_BUILDING_QUO (BLD_ID, BLD_VALIDITY_START_DATE, BLD_POLICY_ID, BLD_RSK_CODE, BLD_RSK_TYPE, BLD_E_NAME,"
				+ " BLD_SUM_INSURED, BLD_VALIDITY_EXPIRY_DATE, BLD_ENDT_ID, BLD_STATUS) VALUES (?, ?, ?, 1, 1, 'Marina Tower', 250000,"
				+ " TIMESTAMP '2049-12-31 00:00:00', 1, 6)", buildingId, VSD, policyId);
		CommonVO common = new CommonVO();
		common.setIsQuote(Boolean.TRUE);
		common.setLob(LOB.HOME);
		// The loads use the edit-quote flow on the ids just created.
		common.setAppFlow(Flow.EDIT_QUO);
		common.setPolicyId(policyId);
		common.setQuoteNo(quoteNo);
		common.setLocCode(20);
		common.setEndtId(1L);
		HomeInsuranceVO quote = new HomeInsuranceVO();
		quote.setCommonVO(common);
		HomeInsuranceVO home = (HomeInsuranceVO) ((BaseService) Utils.getBean("commonGenSvc")).invokeMethod("loadGenInfo", quote);
		// The loaded quote's CommonVO is replaced by the one built here. The tests then read
		// exactly this policy id, quote number, endorsement and location.
		home.setCommonVO(common);
		home.setBuildingDetails((BuildingDetailsVO) ((BaseService) Utils.getBean("homeBuildingLoadSvc")).invokeMethod(
				"homeBuildingDetailsLoadService", loadInput(quoteNo)));
		return home;
	}

	/**
	 * Every load here is of a quote at endorsement 1 and location 20.
	 */
	private static LoadDataInputVO loadInput(long quoteNo) {
		LoadDataInputVO input = new LoadDataInputVO();
		input.setIsQuote(Boolean.TRUE);
		input.setQuoteNo(quoteNo);
		input.setEndtId(1L);
		input.setLocCode(20);
		return input;
	}

	/** A contents cover (risk code 2) of the cover code and risk type. */
	private static CoverDetailsVO cover(int covCode, int riskType, String name, double sumInsured) {
		CoverDetailsVO cover = new CoverDetailsVO();
		// Each nested VO is created here, while rskId is left unset for saveContents to fill.
		cover.setCoverCodes(new CoverVO());
		cover.getCoverCodes().setCovCode((short) covCode);
		cover.setRiskCodes(new RiskVO());
		cover.getRiskCodes().setRiskCode(2);
		cover.getRiskCodes().setRiskType(riskType);
		cover.getRiskCodes().setRiskCat(1);
		cover.setCoverName(name);
		cover.setSumInsured(new SumInsuredVO());
		cover.getSumInsured().setSumInsured(sumInsured);
		return cover;
	}
}
