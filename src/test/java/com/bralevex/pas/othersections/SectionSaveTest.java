package com.bralevex.pas.othersections;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.cmn.ISectionLoadDAO;
import com.bralevex.pas.fidelity.dao.FidelityLoadDAO;
import com.bralevex.pas.git.dao.GoodsInTransitLoadDAO;
import com.bralevex.pas.gpa.dao.GroupPersonalAccidentLoadDAO;
import com.bralevex.pas.tb.dao.TravelBaggageLoadDAO;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.EEVO;
import com.bralevex.pas.vo.bus.FidelityVO;
import com.bralevex.pas.vo.bus.GoodsInTransitVO;
import com.bralevex.pas.vo.bus.GroupPersonalAccidentVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.TravelBaggageVO;
import com.bralevex.pas.vo.bus.WCVO;
import com.bralevex.pas.wc.dao.WCSectionLoadDAO;
import com.fasterxml.jackson.databind.JsonNode;
import com.mindtree.ruc.cmn.utils.Utils;

/**
 * The WC, MB, EE, Fidelity, GIT, GPA and travel-baggage section saves of a quote whose location
 * is a PAR building (each test its own quote: linking id = policy id = building id), and the
 * section loads that read them back.
 */
public class SectionSaveTest extends SectionQuoteTest {

	@Autowired
	private PlatformTransactionManager transactionManager;

	/** The details of the section's location that the load DAO reads back for the quote being edited. */
	private RiskGroupDetails load(long linkingId, int sectionId, final ISectionLoadDAO loadDAO) {
		final LoadExistingInputVO lei = new LoadExistingInputVO();
		lei.setQuote(Boolean.TRUE);
		lei.setPolLinkingId(linkingId);
		lei.setEndtId(0L);
		lei.setSectionId(sectionId);
		lei.setAppFlow(Flow.EDIT_QUO);
		lei.setPolicyStatus(6);
		final PolicyVO loaded = new TransactionTemplate(transactionManager).execute(new TransactionCallback<PolicyVO>() {
			public PolicyVO doInTransaction(TransactionStatus status) {
				return (PolicyVO) loadDAO.loadExistingData(lei);
			}
		});
		return loaded.getRiskDetails().get(0).getRiskGroupDetails().values().iterator().next();
	}

	/** A section load DAO on the quote factory, as its SECTION_LOAD_DAOBEAN bean is wired. */
	private static BaseSectionLoadDAO onQuotes(BaseSectionLoadDAO loadDAO) {
		loadDAO.setHibernateTemplate((HibernateTemplate) Utils.getBean("hibernateTemplate"));
		return loadDAO;
	}

	/** The pending premium rows of the section's own policy record (not the PAR one), special covers aside. */
	private int premiums(long linkingId) {
		return count("T_TRN_PREMIUM_QUO WHERE PRM_STATUS = 6 AND PRM_COV_CODE < 900 AND PRM_POLICY_ID IN (SELECT POL_POLICY_ID"
				+ " FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = " + linkingId + " AND POL_CLASS_CODE <> 2)");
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
		assertEquals(3, premiums(15001));
		assertEquals(2, ((FidelityVO) load(15001, 9, onQuotes(new FidelityLoadDAO()))).getFidelityEmployeeDetails().size());

		// saved again with another aggregate limit, the aggregate row (risk id 0) takes it, and so does the summary (1000 + 2000 + 4000)
		JsonNode employees = json(response).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next()
				.get("fidelityEmployeeDetails");
		String[] edit = { "basicSectionId", "1", "basicPolicyId", "15001", "namedfidelity", "on", "gprFidelityId[0]",
				employees.get(0).get("gprFidelityId").asText(), "fidelityName[0]", "Ann", "fidelitySpecificLimit[0]", "1000", "fidelityEmpType[0]",
				"1", "gprFidelityId[1]", employees.get(1).get("gprFidelityId").asText(), "fidelityName[1]", "Bob", "fidelitySpecificLimit[1]",
				"2000", "fidelityEmpType[1]", "2", "fidelityDeductible", "100", "fidelityAggregateLimit" };
		assertEquals(200, save("SAVE_FIDELITY_SECTION_SVC", 15001, 9, with(edit, "4000")).getStatus());
		assertEquals("[0 4000]", aggregateRows("_QUO"));
		post("SAVE_SELECTED_RISK_SECTIONS", "userId", "1", "policyLinkingId", "15001", "endorsementNo", "0", "selectedSec", "9");
		assertEquals(7000, fidelitySummary("true", "0", "6", "EDIT_QUO"), 0);
		// in an amendment of its policy the aggregate row takes a version at endorsement 1, the one of endorsement 0 ends there
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "15001", "quoteNo", "15001").getStatus());
		assertEquals(200, post("SAVE_FIDELITY_SECTION_SVC", with(new String[] { "userId", "1", "polLinkingId", "15001", "isQuote", "false",
				"appFlow", "AMEND_POL", "status", "1", "sectionId", "9", "riskGroupId", "15001", "occupancyGroup", "101", "scheme.id", "1",
				"scheme.tariffRateType", "1", "scheme.effDate", "01-01-2026", "polExpiryDate", "31-12-2026", "endEffectiveDate", "01-06-2026" },
				with(edit, "5000"))).getStatus());
		assertEquals("[0 4000 2026, 1 5000 2049]", aggregateRows(""));
		assertEquals(8000, fidelitySummary("false", "1", "6", "AMEND_POL"), 0);
		assertEquals(7000, fidelitySummary("false", "0", "1", "VIEW_POL"), 0);
	}

	/** The Fidelity aggregate premium rows of building 15001: endorsement, sum insured and the year its version ends. */
	private String aggregateRows(String suffix) {
		return jdbc().queryForList("SELECT PRM_ENDT_ID || ' ' || CAST(PRM_SUM_INSURED AS INTEGER)" + (suffix.isEmpty() ? " || ' ' ||"
				+ " TO_CHAR(PRM_VALIDITY_EXPIRY_DATE, 'YYYY')" : "") + " FROM T_TRN_PREMIUM" + suffix + " WHERE PRM_BASIC_RSK_ID = 15001"
				+ " AND PRM_RSK_ID = 0 AND PRM_RSK_CODE = 26 ORDER BY 1", String.class).toString();
	}

	/** The sum insured of the Fidelity line of the premium summary of linking id 15001. */
	private double fidelitySummary(String isQuote, String endtId, String status, String appFlow) throws Exception {
		MockHttpServletResponse response = post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "15001", "isQuote", isQuote,
				"endtId", endtId, "status", status, "appFlow", appFlow, "polVATCode", "1", "scheme.schemeCode", "1", "premiumVO.discOrLoadPerc", "0");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return json(response).get("output").get("prmSummarySec").get(0).get("prmSummarySec").get(0).get("coverSiAmt").asDouble();
	}

	@Test
	public void fidelitySaveWithoutParOrPlIsRefused() throws Exception {
		quoteWithBuilding(15002);
		MockHttpServletResponse response = save("SAVE_FIDELITY_SECTION_SVC", 15002, 9, "namedfidelity", "on", "fidelityName[0]", "Ann");
		assertEquals(400, response.getStatus());
		assertEquals("pas.basicSection.mandatory", json(response).get("errorKeys").get(0).asText());
		assertEquals(0, count("T_TRN_GACC_PERSON_QUO WHERE GPR_BLD_ID = 15002"));
	}

	@Test
	public void eeSaveWritesEachEquipmentAndTheLoadReadsThem() throws Exception {
		quoteWithBuilding(15003);
		MockHttpServletResponse response = save("SAVE_EE_SECTION_SVC", 15003, 5, "basicSectionId", "1", "basicPolicyId", "15003",
				"equipmentDtls[0].equipmentDesc", "Server", "equipmentDtls[0].sumInsuredDetails.sumInsured", "5000",
				"equipmentDtls[1].equipmentDesc", "Printer", "equipmentDtls[1].sumInsuredDetails.sumInsured", "700");
		assertEquals(200, response.getStatus());
		assertEquals("[Printer, Server]", jdbc().queryForList("SELECT CNT_DESCRIPTION FROM T_TRN_CONTENT_QUO WHERE CNT_BASIC_RISK_ID = 15003"
				+ " ORDER BY CNT_DESCRIPTION", String.class).toString());
		assertEquals(2, premiums(15003));
		// the load reads back what the save wrote, through the section's load DAO setting
		final EEVO ee = (EEVO) load(15003, 5, (ISectionLoadDAO) Utils.getBean(Utils.getSingleValueAppConfig("SECTION_LOAD_DAOBEAN_5")));
		assertEquals(2, ee.getEquipmentDtls().size());
		assertEquals(5700, ee.getSumInsured(), 0);
	}

	@Test
	public void mbSaveWritesEachMachineAndItsPremium() throws Exception {
		quoteWithBuilding(15004);
		jdbc().update("INSERT INTO T_TRN_SECTION_LOCATION_QUO (TSL_POL_LINKING_ID, TSL_POL_ENDT_NO, TSL_SEC_ID, TSL_LOC_ID, TSL_ACTIVE_FLAG)"
				+ " VALUES (15004, 0, 3, 15014, 'Y')");
		MockHttpServletResponse response = save("SAVE_MB_SECTION_SVC", 15004, 3, "basicSectionId", "1", "basicPolicyId", "15004",
				"mbTextDescription[0]", "Lift", "mbNewReplaVal[0]", "9000", "mbDropdownMBtype[0]", "1", "mbDropdownDeductible[0]", "100", "mbTextYearofmake[0]", "2020",
				"uwQuestions.cascaded", "true", "uwQuestions.questions[0].qId", "1", "uwQuestions.questions[0].response", "Y", "machineryDetails[0].contents.riskType", "3", "machineryDetails[1].contents.riskType", "3",
				"mbTextDescription[1]", "Boiler", "mbNewReplaVal[1]", "4000", "mbDropdownMBtype[1]", "2", "mbDropdownDeductible[1]", "100", "mbTextYearofmake[1]", "2021");
		assertEquals(200, response.getStatus());
		assertEquals("[Boiler, Lift]", jdbc().queryForList("SELECT CNT_DESCRIPTION FROM T_TRN_CONTENT_QUO WHERE CNT_BASIC_RISK_ID = 15004"
				+ " ORDER BY CNT_DESCRIPTION", String.class).toString());
		assertEquals(2, premiums(15004));
		// the answer given at this location is cascaded to the section's other location
		assertEquals("[Y, Y]", jdbc().queryForList("SELECT UQT_UWQ_ANSWER FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_LOC_ID IN (15004, 15014)",
				String.class).toString());
	}

	@Test
	public void wcSaveWritesEachEmployeeTypeAndItsPremium() throws Exception {
		quoteWithBuilding(15005);
		MockHttpServletResponse response = save("SAVE_WC_SECTION_SVC", 15005, 7, "basicSectionId", "1", "basicPolicyId", "15005",
				"wcCovers.PACover", "false", "empTypeDetails[0].empType", "1", "empTypeDetails[0].noOfEmp", "4", "empTypeDetails[0].wageroll", "40000",
				"empTypeDetails[1].empType", "2", "empTypeDetails[1].noOfEmp", "2", "empTypeDetails[1].wageroll", "30000");
		assertEquals(200, response.getStatus());
		assertEquals(2, count("T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_BLD_ID = 15005"));
		assertEquals(2, premiums(15005));
		assertEquals(2, ((WCVO) load(15005, 7, onQuotes(new WCSectionLoadDAO()))).getEmpTypeDetails().size());
	}

	/**
	 * The WC form of location bld of quote 15010 (an edit) or of its policy (an amendment effective 02-07-2026, 182 days
	 * before its expiry), each employee type as "type employees wageroll premium [riskId]"; location 15010 takes the PA cover.
	 */
	private MockHttpServletResponse wc(boolean quote, long bld, String... types) throws Exception {
		List<String> form = new ArrayList<String>(Arrays.asList("userId", "1", "polLinkingId", "15010", "isQuote", "" + quote, "appFlow",
				quote ? "EDIT_QUO" : "AMEND_POL", "status", quote ? "6" : "1", "sectionId", "7", "riskGroupId", "" + bld, "occupancyGroup", "101",
				"scheme.id", "1", "scheme.tariffRateType", "1", "scheme.effDate", "2026-01-01", "polExpiryDate", "2026-12-31", "endEffectiveDate",
				"2026-07-02", "basicSectionId", "1", "basicPolicyId", "15010", "wcCovers.PACover", "" + (bld == 15010)));
		for (int i = 0; i < types.length; i++) {
			String[] type = types[i].split(" ");
			String[] names = { "empType", "noOfEmp", "wageroll", "premium.premiumAmt", "riskId" };
			for (int j = 0; j < type.length; j++)
				form.addAll(Arrays.asList("empTypeDetails[" + i + "]." + names[j], type[j]));
		}
		return post("SAVE_WC_SECTION_SVC", form.toArray(new String[0]));
	}

	/** Type, employees, wage roll, premium and endorsement of each employee type of the two locations in force. */
	private String wcRows(String suffix) {
		return jdbc().queryForList("SELECT WUP_EMPLOYMENT_TYPE || ' ' || WUP_NO_OF_PERSON || ' ' || CAST(WUP_SUM_INSURED AS INT) || ' '"
				+ " || CAST(PRM_PREMIUM AS DECIMAL(9, 2)) || ' ' || WUP_ENDT_ID FROM T_TRN_WCTPL_UNNAMED_PERSON" + suffix + " JOIN T_TRN_PREMIUM" + suffix
				+ " ON PRM_POLICY_ID = WUP_POLICY_ID AND PRM_RSK_ID = WUP_ID AND PRM_VALIDITY_EXPIRY_DATE = WUP_VALIDITY_EXPIRY_DATE"
				+ " WHERE WUP_BLD_ID IN (15010, 15011) AND WUP_VALIDITY_EXPIRY_DATE = TIMESTAMP '2049-12-31 00:00:00' ORDER BY WUP_BLD_ID, WUP_EMPLOYMENT_TYPE", String.class).toString();
	}

	/** The PA cover and employee types of both locations as LOAD_SECTION_DATA answers them at the endorsement. */
	private String wcLoaded(boolean quote, int endtId, String policyStatus, String appFlow) throws Exception {
		MockHttpServletResponse response = post("LOAD_SECTION_DATA", "userId", "1", "quote", "" + quote, "polLinkingId", "15010", "endtId",
				"" + endtId, "sectionId", "7", "policyStatus", policyStatus, "isPrepackaged", "false", "appFlow", appFlow);
		StringBuilder types = new StringBuilder();
		for (JsonNode location : json(response).get("output").get("riskDetails").get(0).get("riskGroupDetails")) {
			types.append(location.get("wcCovers").get("paCover")).append(':');
			for (JsonNode type : location.get("empTypeDetails"))
				types.append(type.get("noOfEmp")).append('/').append(type.get("wageroll").asInt()).append('/')
						.append(type.get("premium").get("premiumAmt")).append(' ');
		}
		return types.toString().trim();
	}

	@Test
	public void wcEditAndAmendmentChangeTheTypesPostedBackByRiskId() throws Exception {
		quoteWithBuilding(15010);
		jdbc().update("INSERT INTO T_TRN_BUILDING_QUO (BLD_ID, BLD_POLICY_ID, BLD_ENDT_ID, BLD_STATUS, BLD_VALIDITY_START_DATE, BLD_VALIDITY_EXPIRY_DATE)"
				+ " SELECT 15011, 15010, 0, 6, BLD_VALIDITY_START_DATE, BLD_VALIDITY_EXPIRY_DATE FROM T_TRN_BUILDING_QUO WHERE BLD_ID = 15010");
		JsonNode saved = json(wc(true, 15010, "1 4 40000 400", "2 2 30000 300", "3 1 10000 100")).get("output").get("riskDetails").get(0)
				.get("riskGroupDetails").elements().next().get("empTypeDetails");
		String[] riskIds = { saved.get(0).get("riskId").asText(), saved.get(1).get("riskId").asText(), saved.get(2).get("riskId").asText() };
		assertEquals(200, wc(true, 15011, "1 3 20000 200", "2 1 15000 150").getStatus());
		// an edit of two types by the risk ids answered changes their rows in place, leaves the third and adds a new type
		assertEquals(200, wc(true, 15010, "1 5 50000 500 " + riskIds[0], "2 3 35000 350 " + riskIds[1], "3 1 10000 100 " + riskIds[2],
				"4 2 8000 80").getStatus());
		assertEquals("[1 5 50000 500.00 0, 2 3 35000 350.00 0, 3 1 10000 100.00 0, 4 2 8000 80.00 0, 1 3 20000 200.00 0, 2 1 15000 150.00 0]",
				wcRows("_QUO"));
		assertEquals(6, count("T_TRN_WCTPL_UNNAMED_PERSON_QUO WHERE WUP_BLD_ID IN (15010, 15011)"));
		assertEquals("true:5/50000/500.0 3/35000/350.0 1/10000/100.0 2/8000/80.0 false:3/20000/200.0 1/15000/150.0", wcLoaded(true, 0, "6", "EDIT_QUO"));

		// converted and amended: the two changed types take a version at endorsement 1, their premiums prorated from the
		// premium in force (500 + 100 x 182 / 365)
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "15010", "quoteNo", "15010").getStatus());
		MockHttpServletResponse amended = wc(false, 15010, "1 6 60000 600 " + riskIds[0], "2 4 36000 360 " + riskIds[1], "3 1 10000 100 "
				+ riskIds[2]);
		assertEquals(549.86, json(amended).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next()
				.get("empTypeDetails").get(0).get("premium").get("premiumAmt").asDouble(), 0.005);
		assertEquals("[1 6 60000 549.86 1, 2 4 36000 354.99 1, 3 1 10000 100.00 0, 4 2 8000 80.00 0, 1 3 20000 200.00 0, 2 1 15000 150.00 0]",
				wcRows(""));
		assertEquals(4, count("T_TRN_WCTPL_UNNAMED_PERSON WHERE WUP_BLD_ID = 15010 AND (WUP_ENDT_ID = 1 OR WUP_VALIDITY_EXPIRY_DATE"
				+ " <> TIMESTAMP '2049-12-31 00:00:00')"));
		// the endorsement text tells the changed wage rolls and the location's total (all four types)
		assertEquals("[The employees of employment type 1 are changed from 5 with wages of 50000.000000 to 6 with wages of 60000.000000.,"
				+ " The total sum insured of the location is changed from 103000.000 to 114000.000.]", jdbc().queryForList("SELECT EDL_TEXT"
				+ " FROM T_TRN_ENDORSEMENT_DETAIL WHERE EDL_LOC_ID = 15010 AND (EDL_TEXT LIKE '%type 1 %' OR EDL_TEXT LIKE '%total%')"
				+ " ORDER BY EDL_SERIAL_NO", String.class).toString());
		assertEquals("true:6/60000/549.863014 4/36000/354.986301 1/10000/100.0 2/8000/80.0 false:3/20000/200.0 1/15000/150.0",
				wcLoaded(false, 1, "6", "AMEND_POL"));
		assertEquals("true:5/50000/500.0 3/35000/350.0 1/10000/100.0 2/8000/80.0 false:3/20000/200.0 1/15000/150.0",
				wcLoaded(false, 0, "1", "VIEW_POL"));
	}

	@Test
	public void gpaSaveWritesEachEmployeeAndItsPremium() throws Exception {
		quoteWithBuilding(15006);
		MockHttpServletResponse response = save("SAVE_GROUP_PERSONAL_ACCIDENT_SECTION_SVC", 15006, 12, "basicSectionId", "1",
				"basicPolicyId", "15006", "aggregateLimit", "3000", "gpaDeductible", "50", "gpaNammedEmpVO[0].nameOfEmployee", "Ann", "gpaNammedEmpVO[0].employeeType", "1",
				"gpaNammedEmpVO[0].sumInsuredDetails.sumInsured", "1000", "gpaNammedEmpVO[0].nammedEmpDob", "01/02/1990",
				"gpaNammedEmpVO[0].nammedEmpAnnualSalary", "12000", "gpaNammedEmpVO[0].nammedEmpGender", "F", "gpaNammedEmpVO[1].nameOfEmployee", "Bob",
				"gpaNammedEmpVO[1].employeeType", "2", "gpaNammedEmpVO[1].sumInsuredDetails.sumInsured", "2000",
				"gpaNammedEmpVO[1].nammedEmpDob", "03/04/1985", "gpaNammedEmpVO[1].nammedEmpAnnualSalary", "15000");
		assertEquals(200, response.getStatus());
		assertEquals("[Ann F, Bob null]", jdbc().queryForList("SELECT GPR_E_NAME || ' ' || NVL(GPR_GENDER, 'null') FROM T_TRN_GACC_PERSON_QUO"
				+ " WHERE GPR_BLD_ID = 15006 ORDER BY GPR_E_NAME", String.class).toString());
		assertEquals(2, premiums(15006));
		assertEquals(2, ((GroupPersonalAccidentVO) load(15006, 12, onQuotes(new GroupPersonalAccidentLoadDAO()))).getGpaNammedEmpVO().size());
	}

	@Test
	public void gitSaveWritesTheTransitAndEachCommodity() throws Exception {
		quoteWithBuilding(15007);
		MockHttpServletResponse response = save("SAVE_GOODS_IN_TRANSIT_SECTION_SVC", 15007, 11, "basicSectionId", "1", "basicPolicyId", "15007",
				"gitSingleTransitLimit", "10000", "gitTxtEstiAnnCarryValue", "50000", "gitDropdownVoyageFrom", "1", "gitDropdownVoyageTo", "2",
				"gitDeductible", "100", "gitTextGoodsDesc[0]", "Paper", "gitDropdownCommodityType[0]", "1", "gitDropdownModeOfTrnsit[0]", "1",
				"gitDropdownSIBasis[0]", "1", "gitTextGoodsDesc[1]", "Ink", "gitDropdownCommodityType[1]", "2", "gitDropdownModeOfTrnsit[1]", "2",
				"gitDropdownSIBasis[1]", "1");
		assertEquals(200, response.getStatus());
		assertEquals(1, count("T_TRN_MARINE_TRANSIT_QUO WHERE MT_BLD_ID = 15007"));
		assertEquals(2, premiums(15007));
		assertEquals(2, ((GoodsInTransitVO) load(15007, 11, onQuotes(new GoodsInTransitLoadDAO()))).getCommodityDtls().size());
		// an edit of the header and a commodity, saved again under the declaration and commodity ids, is written and loads back
		String declarationId = jdbc().queryForObject("SELECT MT_DECLARATION_ID FROM T_TRN_MARINE_TRANSIT_QUO WHERE MT_BLD_ID = 15007", String.class);
		String commodityId = jdbc().queryForObject("SELECT MIN(MD_COMMODITY_ID) FROM T_TRN_MARINE_DETAIL_QUO WHERE MD_DECLARATION_ID = ?",
				String.class, Long.valueOf(declarationId));
		assertEquals(200, save("SAVE_GOODS_IN_TRANSIT_SECTION_SVC", 15007, 11, "basicSectionId", "1", "basicPolicyId", "15007", "gitTransitId",
				declarationId, "gitSingleTransitLimit", "8000", "gitTxtEstiAnnCarryValue", "40000", "gitDropdownVoyageFrom", "1", "gitDropdownVoyageTo",
				"2", "gitDeductible", "100", "gitDeclarationId[0]", commodityId, "gitTextGoodsDesc[0]", "Cement", "gitDropdownCommodityType[0]", "1",
				"gitDropdownModeOfTrnsit[0]", "1", "gitDropdownSIBasis[0]", "1").getStatus());
		GoodsInTransitVO edited = (GoodsInTransitVO) load(15007, 11, onQuotes(new GoodsInTransitLoadDAO()));
		assertEquals("8000 40000 Cement", edited.getSingleTransitLimit() + " " + edited.getEstimatedAnnualCarryValue() + " "
				+ edited.getCommodityDtls().get(0).getGoodsDescription());
	}

	/** The insured master, cash customer and issue hour of quote id, which the delete of its policy's pending endorsement reads. */
	private void withInsured(long id) {
		jdbc().update("UPDATE T_TRN_POLICY_QUO SET POL_INSURED_CODE = ?, POL_ISSUE_HOUR = 3 WHERE POL_POLICY_ID = ?", id, id);
		jdbc().update("INSERT INTO T_MAS_INSURED (INS_INSURED_CODE, INS_E_FIRST_NAME) VALUES (?, 'Section Insured')", id);
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER_QUO (CSH_POLICY_ID, CSH_VALIDITY_START_DATE, CSH_ENDT_ID, CSH_E_NAME1,"
				+ " CSH_VALIDITY_EXPIRY_DATE) VALUES (?, ?, 0, 'Section Insured', TIMESTAMP '2049-12-31 00:00:00')", id, START);
	}

	private static final String[] MARINE_TABLES = { "MT T_TRN_MARINE_TRANSIT", "MH T_TRN_MARINE_HEADER", "MD T_TRN_MARINE_DETAIL" };

	/**
	 * A GIT edit in an amendment of the policy the quote became (limit, carry value, a commodity's text and mode of transit)
	 * versions its transit, header and commodities at endorsement 1 and ends their endorsement-0 versions there: the load at 1
	 * answers the edit with each commodity once, that at 0 as before, and the pending endorsement's delete leaves the rows as
	 * they were.
	 */
	@Test
	public void gitAmendmentVersionsTheDeclarationAtTheEndorsement() throws Exception {
		quoteWithBuilding(15491);
		withInsured(15491);
		assertEquals(200, save("SAVE_GOODS_IN_TRANSIT_SECTION_SVC", 15491, 11, "basicSectionId", "1", "basicPolicyId", "15491",
				"gitSingleTransitLimit", "8000", "gitTxtEstiAnnCarryValue", "40000", "gitDropdownVoyageFrom", "1", "gitDropdownVoyageTo", "2",
				"gitDeductible", "100", "gitTextGoodsDesc[0]", "Paper", "gitDropdownCommodityType[0]", "1", "gitDropdownModeOfTrnsit[0]", "1",
				"gitDropdownSIBasis[0]", "1", "gitTextGoodsDesc[1]", "Ink", "gitDropdownCommodityType[1]", "2", "gitDropdownModeOfTrnsit[1]", "1",
				"gitDropdownSIBasis[1]", "1").getStatus());
		String policyNo = json(post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "15491", "quoteNo", "15491"))
				.get("output").get("policyNo").asText();
		long policyId = jdbc().queryForObject("SELECT MT_POLICY_ID FROM T_TRN_MARINE_TRANSIT WHERE MT_BLD_ID = 15491", Long.class);
		List<String> ids = jdbc().queryForList("SELECT MD_DECLARATION_ID || ' ' || MD_COMMODITY_ID FROM T_TRN_MARINE_DETAIL WHERE MD_POLICY_ID = ?"
				+ " ORDER BY MD_COMMODITY_ID", String.class, policyId);
		String before = marineRows(policyId);
		MockHttpServletResponse response = post("SAVE_GOODS_IN_TRANSIT_SECTION_SVC", "userId", "1", "polLinkingId", "15491", "isQuote", "false",
				"appFlow", "AMEND_POL", "status", "1", "sectionId", "11", "riskGroupId", "15491", "occupancyGroup", "101", "scheme.id", "1",
				"scheme.tariffRateType", "1", "scheme.effDate", "01-01-2026", "polExpiryDate", "31-12-2026", "endEffectiveDate", "01-06-2026",
				"basicSectionId", "1", "basicPolicyId", "15491", "gitTransitId", ids.get(0).split(" ")[0], "gitSingleTransitLimit", "10000",
				"gitTxtEstiAnnCarryValue", "50000", "gitDropdownVoyageFrom", "1", "gitDropdownVoyageTo", "2", "gitDeductible", "100",
				"gitDeclarationId[0]", ids.get(0).split(" ")[1], "gitTextGoodsDesc[0]", "Cement", "gitDropdownCommodityType[0]", "1",
				"gitDropdownModeOfTrnsit[0]", "2", "gitDropdownSIBasis[0]", "1", "gitDeclarationId[1]", ids.get(1).split(" ")[1],
				"gitTextGoodsDesc[1]", "Ink", "gitDropdownCommodityType[1]", "2", "gitDropdownModeOfTrnsit[1]", "1", "gitDropdownSIBasis[1]", "1");
		assertEquals(response.getContentAsString(), 1, json(response).get("output").get("newEndtId").asInt());
		// per table: the rows in force are those of endorsement 1, and each endorsement-0 row ends where its version at 1 starts
		for (String t : MARINE_TABLES) {
			String p = t.substring(0, 2), table = t.substring(3);
			assertEquals(t, "[1 6]", jdbc().queryForList("SELECT DISTINCT n." + p + "_ENDT_ID || ' ' || n." + p + "_STATUS FROM " + table + " n WHERE n."
					+ p + "_POLICY_ID = ? AND n." + p + "_VALIDITY_EXPIRY_DATE = TIMESTAMP '2049-12-31 00:00:00'", String.class, policyId)
					.toString());
			assertEquals(t, 0, count(table + " o WHERE o." + p + "_POLICY_ID = " + policyId + " AND o." + p + "_ENDT_ID = 0 AND o." + p
					+ "_VALIDITY_EXPIRY_DATE NOT IN (SELECT n." + p + "_VALIDITY_START_DATE FROM " + table + " n WHERE n." + p + "_POLICY_ID = "
					+ policyId + " AND n." + p + "_ENDT_ID = 1)"));
		}
		String[] load = { "userId", "1", "quote", "false", "polLinkingId", "15491", "endtId", "1", "sectionId", "11", "policyStatus", "6",
				"isPrepackaged", "false", "appFlow", "AMEND_POL" };
		assertEquals("10000 50000 [Cement, Ink]", gitLoaded(load));
		load[7] = "0";
		load[11] = "1";
		load[15] = "VIEW_POL";
		assertEquals("8000 40000 [Paper, Ink]", gitLoaded(load));
		response = post("DELETE_PENDING_POLICY", "userId", "1", "isQuote", "false", "polLinkingId", "15491", "policyNo", policyNo, "endtId", "1",
				"endtNo", "1", "status", "6", "scheme.policyType", "50");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals(before, marineRows(policyId));
	}

	/** The transit, header and detail rows of the GIT record. */
	private String marineRows(long policyId) {
		String rows = "";
		for (String t : MARINE_TABLES) {
			rows += jdbc().queryForList("SELECT * FROM " + t.substring(3) + " WHERE " + t.substring(0, 2) + "_POLICY_ID = ? ORDER BY 1, 2, 3, 4",
					policyId);
		}
		return rows;
	}

	/** The GIT limit, carry value and commodities that LOAD_SECTION_DATA answers for the location. */
	private String gitLoaded(String... load) throws Exception {
		JsonNode git = json(post("LOAD_SECTION_DATA", load)).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next();
		List<String> commodities = new ArrayList<String>();
		for (JsonNode commodity : git.get("commodityDtls")) {
			commodities.add(commodity.get("goodsDescription").asText());
		}
		return git.get("singleTransitLimit").asText() + " " + git.get("estimatedAnnualCarryValue").asText() + " " + commodities;
	}

	@Test
	public void travelBaggageSaveWritesEachTravellerAndTheLocationPremium() throws Exception {
		quoteWithBuilding(15008);
		MockHttpServletResponse response = save("SAVE_TB_SECTION_SVC", 15008, 10, "basicSectionId", "1", "basicPolicyId", "15008",
				"travelempName[0]", "Ann", "dateofbirth[0]", "01/02/1990", "limitrequired[0]", "1000", "travelDeductible[0]", "50",
				"travelempName[1]", "Bob", "dateofbirth[1]", "03/04/1985", "limitrequired[1]", "2500", "travelDeductible[1]", "50");
		assertEquals(200, response.getStatus());
		assertEquals("[Ann, Bob]", jdbc().queryForList("SELECT GPR_E_NAME FROM T_TRN_GACC_PERSON_QUO WHERE GPR_BLD_ID = 15008"
				+ " AND GPR_RSK_CODE = 27 ORDER BY GPR_E_NAME", String.class).toString());
		assertEquals(3500, jdbc().queryForObject("SELECT PRM_SUM_INSURED FROM T_TRN_PREMIUM_QUO WHERE PRM_BASIC_RSK_ID = 15008"
				+ " AND PRM_RSK_CODE = 27", Integer.class).intValue());
		// the section's load DAO reads back the travellers and the location's sum insured
		final TravelBaggageVO travelBaggage = (TravelBaggageVO) load(15008, 10, onQuotes(new TravelBaggageLoadDAO()));
		assertEquals(2, travelBaggage.getTravellingEmpDets().size());
		assertEquals(3500, travelBaggage.getSumInsured(), 0);

		// an edit posting the travellers' gprIds changes Bob's limit and keeps Ann (it answered 500 ClassCastException); a
		// traveller added, then removed on the screen (isToBeDeleted), is deleted
		String[] ids = jdbc().queryForList("SELECT GPR_ID FROM T_TRN_GACC_PERSON_QUO WHERE GPR_BLD_ID = 15008 ORDER BY GPR_E_NAME",
				String.class).toArray(new String[0]);
		assertEquals(200, tb(15008, true, "Ann 1000 " + ids[0], "Bob 4000 " + ids[1], "Cy 600").getStatus());
		String cy = jdbc().queryForObject("SELECT GPR_ID FROM T_TRN_GACC_PERSON_QUO WHERE GPR_E_NAME = 'Cy'", String.class);
		assertEquals(200, tb(15008, true, "Ann 1000 " + ids[0], "Bob 4000 " + ids[1], "Cy 600 " + cy + " true").getStatus());
		assertEquals("5000.0: Ann/1000.0 Bob/4000.0", tbLoaded(15008, true, 0, "6", "EDIT_QUO"));
		assertEquals(5000, jdbc().queryForObject("SELECT PRM_SUM_INSURED FROM T_TRN_PREMIUM_QUO WHERE PRM_BASIC_RSK_ID = 15008"
				+ " AND PRM_RSK_CODE = 27", Integer.class).intValue());

		// converted and amended: Bob's new limit is the endorsement's version, Ann's stays; then Ann removed there
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "15008", "quoteNo", "15008").getStatus());
		assertEquals(200, tb(15008, false, "Ann 1000 " + ids[0], "Bob 5000 " + ids[1]).getStatus());
		assertEquals("6000.0: Ann/1000.0 Bob/5000.0", tbLoaded(15008, false, 1, "6", "AMEND_POL"));
		assertEquals(200, tb(15008, false, "Ann 1000 " + ids[0] + " true", "Bob 5000 " + ids[1]).getStatus());
		assertEquals("5000.0: Bob/5000.0", tbLoaded(15008, false, 1, "6", "AMEND_POL"));
		assertEquals("5000.0: Bob/4000.0 Ann/1000.0", tbLoaded(15008, false, 0, "1", "VIEW_POL"));
		assertEquals("[Ann 4, Bob 6]", jdbc().queryForList("SELECT GPR_E_NAME || ' ' || GPR_STATUS FROM T_TRN_GACC_PERSON WHERE GPR_BLD_ID = 15008"
				+ " AND GPR_ENDT_ID = 1 ORDER BY GPR_E_NAME", String.class).toString());
	}

	/**
	 * Travel baggage deleted from a quote and chosen again: the two travellers saved then are the section's only ones, and it lists as
	 * saved (it stayed out of the list, its section row deleted, and the load answered the two deleted travellers beside them). So in
	 * an amendment of its policy: deleted and saved again there, it loads the traveller saved after alone (the deleted ones stayed in
	 * force beside it), and the pending endorsement's delete brings the travellers back as they were.
	 */
	@Test
	public void travelBaggageChosenAgainAfterItsDeleteHoldsOnlyWhatIsSavedAfter() throws Exception {
		quoteWithBuilding(15012);
		withInsured(15012);
		String[] choose = { "userId", "1", "policyLinkingId", "15012", "endorsementNo", "0", "selectedSec", "1", "selectedSec", "10" };
		assertEquals(200, post("SAVE_SELECTED_RISK_SECTIONS", choose).getStatus());
		assertEquals(200, tb(15012, true, "Ann 1000", "Bob 2500").getStatus());
		deleteAndChooseAgain(choose, "10");
		assertEquals(200, tb(15012, true, "Cid 700", "Dee 800").getStatus());
		assertEquals("[10]", json(post("GET_SAVED_SECTION_LIST_FOR_QUOTE", "userId", "1", "polLinkingId", "15012", "endtId", "0"))
				.get("output").get("selectedSec").toString());
		assertEquals("1500.0: Cid/700.0 Dee/800.0", tbLoaded(15012, true, 0, "6", "EDIT_QUO"));
		assertEquals(1500, jdbc().queryForObject("SELECT PRM_SUM_INSURED FROM T_TRN_PREMIUM_QUO WHERE PRM_BASIC_RSK_ID = 15012"
				+ " AND PRM_RSK_CODE = 27 AND PRM_STATUS <> 4", Integer.class).intValue());
		String policyNo = json(post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "15012", "quoteNo", "15012"))
				.get("output").get("policyNo").asText();
		String before = jdbc().queryForList("SELECT * FROM T_TRN_GACC_PERSON WHERE GPR_BLD_ID = 15012 ORDER BY GPR_ID").toString();
		assertEquals(200, post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", "15012", "data[0].isQuote", "false",
				"data[0].status", "1", "data[0].appFlow", "AMEND_POL", "data[0].createdBy", "1", "data[1]", "10").getStatus());
		assertEquals(200, tb(15012, false, "Eve 900").getStatus());
		assertEquals("900.0: Eve/900.0", tbLoaded(15012, false, 1, "6", "AMEND_POL"));
		assertEquals(200, post("DELETE_PENDING_POLICY", "userId", "1", "isQuote", "false", "polLinkingId", "15012", "policyNo", policyNo,
				"endtId", "1", "endtNo", "1", "status", "6", "scheme.policyType", "50").getStatus());
		assertEquals(before, jdbc().queryForList("SELECT * FROM T_TRN_GACC_PERSON WHERE GPR_BLD_ID = 15012 ORDER BY GPR_ID").toString());
	}

	/**
	 * EE deleted from a quote and chosen again: its record's special covers, deleted with it, are pending again, so the summary writes the
	 * loading (10 % of 30) and reckons the VAT on 33, and the policy holds them (no loading was written, VAT on 30, none on the policy).
	 */
	@Test
	public void eeChosenAgainAfterItsDeleteHasItsSpecialCoversAgain() throws Exception {
		quoteWithBuilding(15013);
		String[] choose = { "userId", "1", "policyLinkingId", "15013", "endorsementNo", "0", "selectedSec", "1", "selectedSec", "5" };
		assertEquals(200, post("SAVE_SELECTED_RISK_SECTIONS", choose).getStatus());
		String[] ee = { "basicSectionId", "1", "basicPolicyId", "15013", "equipmentDtls[0].equipmentDesc", "Server",
				"equipmentDtls[0].sumInsuredDetails.sumInsured", "5000", "equipmentDtls[0].premium.premiumAmt", "50" };
		assertEquals(200, save("SAVE_EE_SECTION_SVC", 15013, 5, ee).getStatus());
		deleteAndChooseAgain(choose, "5");
		ee[5] = "Scanner";
		ee[7] = "3000";
		ee[9] = "30";
		assertEquals(200, save("SAVE_EE_SECTION_SVC", 15013, 5, ee).getStatus());
		assertEquals(200, post("GET_PREMIUM_SUMMARY_DETAILS", "userId", "1", "polLinkingId", "15013", "isQuote", "true", "endtId", "0", "status",
				"6", "appFlow", "EDIT_QUO", "polVATCode", "1", "scheme.schemeCode", "1", "premiumVO.discOrLoadPerc", "10").getStatus());
		String record = " IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY_QUO WHERE POL_LINKING_ID = 15013 AND POL_CLASS_CODE <> 2)";
		assertEquals("3.00 33.00", jdbc().queryForObject("SELECT CAST(PRM_PREMIUM AS DECIMAL(9, 2)) || ' ' || CAST(POL_VATTABLE_AMT AS"
				+ " DECIMAL(9, 2)) FROM T_TRN_PREMIUM_QUO, T_TRN_POLICY_QUO WHERE PRM_POLICY_ID = POL_POLICY_ID AND PRM_COV_CODE = 901"
				+ " AND PRM_STATUS = 6 AND POL_POLICY_ID" + record, String.class));
		assertEquals(200, post("GET_POLICY_NUMBER", "userId", "1", "isQuote", "true", "polLinkingId", "15013", "quoteNo", "15013").getStatus());
		assertEquals(6, count("T_TRN_PREMIUM WHERE PRM_BASIC_RSK_CODE = 99999 AND PRM_POLICY_ID" + record));
	}

	/** The travel baggage form of quote id (an edit) or of its policy (an amendment), each traveller "name limit [gprId [deleted]]". */
	private MockHttpServletResponse tb(long id, boolean quote, String... travellers) throws Exception {
		List<String> form = new ArrayList<String>(Arrays.asList("userId", "1", "polLinkingId", "" + id, "isQuote", "" + quote, "appFlow",
				quote ? "EDIT_QUO" : "AMEND_POL", "status", quote ? "6" : "1", "sectionId", "10", "riskGroupId", "" + id, "occupancyGroup", "101",
				"scheme.id", "1", "scheme.tariffRateType", "1", "scheme.effDate", "2026-01-01", "polExpiryDate", "2026-12-31", "endEffectiveDate",
				"2026-07-02", "basicSectionId", "1", "basicPolicyId", "" + id));
		for (int i = 0; i < travellers.length; i++) {
			String[] traveller = travellers[i].split(" ");
			form.addAll(Arrays.asList("travelempName[" + i + "]", traveller[0], "dateofbirth[" + i + "]", "01/02/1990", "limitrequired[" + i
					+ "]", traveller[1], "travelDeductible[" + i + "]", "50"));
			if (traveller.length > 2)
				form.addAll(Arrays.asList("gprId[" + i + "]", traveller[2]));
			if (traveller.length > 3)
				form.addAll(Arrays.asList("travellingEmpDets[" + i + "].isToBeDeleted", traveller[3]));
		}
		return post("SAVE_TB_SECTION_SVC", form.toArray(new String[0]));
	}

	/** The sum insured and travellers of location id as LOAD_SECTION_DATA answers them at the endorsement. */
	private String tbLoaded(long id, boolean quote, int endtId, String policyStatus, String appFlow) throws Exception {
		MockHttpServletResponse response = post("LOAD_SECTION_DATA", "userId", "1", "quote", "" + quote, "polLinkingId", "" + id, "endtId",
				"" + endtId, "sectionId", "10", "policyStatus", policyStatus, "isPrepackaged", "false", "appFlow", appFlow);
		JsonNode location = json(response).get("output").get("riskDetails").get(0).get("riskGroupDetails").elements().next();
		StringBuilder travellers = new StringBuilder(location.get("sumInsured").asText()).append(':');
		for (JsonNode traveller : location.get("travellingEmpDets"))
			travellers.append(' ').append(traveller.get("name").asText()).append('/').append(traveller.get("sumInsuredDtl").get("sumInsured"));
		return travellers.toString();
	}

	@Test
	public void fidelityAmendmentOfAPolicyWritesThePolicyTables() throws Exception {
		withBuilding(15009, "", 1);
		MockHttpServletResponse response = post("SAVE_FIDELITY_SECTION_SVC", "userId", "1", "polLinkingId", "15009", "isQuote", "false",
				"appFlow", "AMEND_POL", "status", "1", "sectionId", "9", "riskGroupId", "15009", "occupancyGroup", "101", "scheme.id", "1",
				"scheme.tariffRateType", "1", "scheme.effDate", "01-01-2026", "polExpiryDate", "31-12-2026", "endEffectiveDate", "01-06-2026",
				"basicSectionId", "1", "basicPolicyId", "15009", "namedfidelity", "on", "fidelityName[0]", "Ann", "fidelityEmpType[0]", "1",
				"fidelitySpecificLimit[0]", "1000", "fidelityAggregateLimit", "3000", "fidelityDeductible", "100");
		assertEquals(200, response.getStatus());
		// the active endorsement 0 is left as it is: the amendment opens endorsement 1
		assertEquals(1, count("T_TRN_GACC_PERSON WHERE GPR_BLD_ID = 15009 AND GPR_ENDT_ID = 1 AND GPR_STATUS = 6"));
		assertEquals(0, count("T_TRN_GACC_PERSON_QUO WHERE GPR_BLD_ID = 15009"));
	}
}
