/*
 * Tests that a quote's underwriting answers are saved and loaded back, against a test database.
 * Rows are set up with GenericTestData or SQL through jdbc(). The bean "uwqaSaveCommonSvc" is
 * called by method name through invokeMethod. Results are checked by SQL, or by a post() to a
 * named service whose JSON body json() reads. travelQuote builds the quote each save starts from,
 * holding two answers made by question; the home test copies that quote into a HomeInsuranceVO.
 * Each load by quote number needs the quote row inserted first, and the refusal test relies on
 * 12999 having no row.
 */
package com.bralevex.pas.generic;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.vo.bus.AuthenticationInfoVO;
import com.bralevex.pas.vo.bus.BuildingDetailsVO;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.InsuredVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.SchemeVO;
import com.bralevex.pas.vo.bus.SourceOfBusinessVO;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.RiskVO;
import com.fasterxml.jackson.databind.JsonNode;
import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.utils.Utils;

/**
 * JobTest supplies jdbc(), post() and json(). Each post here passes a service name and then
 * alternating parameter names and values.
 */
public class UWQuestionsTest extends JobTest {

	/** A travel quote's answers saved as GeneralInfoCommonSvc saves them, then loaded through the servlet. */
	@Test
	public void travelAnswersSavedThenLoaded() throws Exception {
		// The quote row has to exist before the save. The assertions below read back its policy
		// row for endorsement 1.
		GenericTestData.insertQuote(jdbc(), 12001L, 6);
		// The same travel object is then passed as both arguments of saveUWQuestionsAns.
		TravelInsuranceVO travel = travelQuote(12001L);
		((BaseService) Utils.getBean("uwqaSaveCommonSvc")).invokeMethod("saveUWQuestionsAns", travel, travel);

		// After the save the policy row is expected to hold status 6, which is the status
		// travelQuote also sets, plus currency 1 and POL_CCG_CODE 6.
		Map<String, Object> policy = jdbc().queryForMap("SELECT POL_STATUS, POL_CURRENCY_CODE, POL_CCG_CODE FROM T_TRN_POLICY_QUO"
				+ " WHERE POL_POLICY_ID = 12001 AND POL_ENDT_ID = 1");
		assertEquals(6, ((Number) policy.get("POL_STATUS")).intValue());
		assertEquals(1, ((Number) policy.get("POL_CURRENCY_CODE")).intValue());
		assertEquals(6, ((Number) policy.get("POL_CCG_CODE")).intValue());
		// A travel quote's two answers are stored with UQT_LOC_ID 0, whereas the home test expects
		// its building's basic risk id in that column.
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_POL_POLICY_ID = 12001"
				+ " AND UQT_POL_ENDT_ID = 1 AND UQT_LOC_ID = 0", Integer.class).intValue());

		// The load keys on quote number 12001, endorsement 1 and location 20, the same values
		// travelQuote puts in the CommonVO.
		MockHttpServletResponse response = post("UW_QUESTIONS_LOAD_SERVICE", "userId", "1", "isQuote", "true", "quoteNo", "12001",
				"endtId", "1", "locCode", "20");
		assertEquals(200, response.getStatus());
		// The answers are expected in the order they were added, code 1 ("Y") and then code 2.
		JsonNode questions = json(response).get("output").get("questions");
		assertEquals(2, questions.size());
		assertEquals("Y", questions.get(0).get("response").asText());
		assertEquals("No losses", questions.get(1).get("response").asText());
	}

	/** Saving again changes the answers of this version in place: no second row, the policy row keeps its other values. */
	@Test
	public void savingAgainChangesTheAnswersInPlace() throws Exception {
		GenericTestData.insertQuote(jdbc(), 12009L, 6);
		TravelInsuranceVO travel = travelQuote(12009L);
		BaseService save = (BaseService) Utils.getBean("uwqaSaveCommonSvc");
		save.invokeMethod("saveUWQuestionsAns", travel, travel);
		// A second, freshly built quote differs from the first save only in the code-1 answer,
		// which is changed from "Y" to "N".
		TravelInsuranceVO changed = travelQuote(12009L);
		changed.getUwQuestions().getQuestions().get(0).setResponse("N");
		save.invokeMethod("saveUWQuestionsAns", changed, changed);
		assertEquals("N", jdbc().queryForObject("SELECT UQT_UWQ_ANSWER FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_POL_POLICY_ID = 12009"
				+ " AND UQT_UWQ_CODE = 1", String.class));
		// The count is still 2, so the second save replaced the rows of this endorsement rather
		// than adding new ones.
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_POL_POLICY_ID = 12009", Integer.class)
				.intValue());
		// The quotation number, equal to the policy id, survives the second save unchanged.
		assertEquals(12009L, jdbc().queryForObject("SELECT POL_QUOTATION_NO FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 12009", Long.class)
				.longValue());
	}

	/** A home quote's answers are kept at its building's location, under the quote's endorsement. */
	@Test
	public void homeAnswersAtTheBuildingLocation() throws Exception {
		GenericTestData.insertQuote(jdbc(), 12011L, 7);
		TravelInsuranceVO answers = travelQuote(12011L);
		HomeInsuranceVO home = new HomeInsuranceVO();
		// copyProperties copies only the properties the two classes share, and copies them by
		// reference. So home's CommonVO is the very object answers holds, and its lob is switched
		// to HOME in place.
		BeanUtils.copyProperties(answers, home);
		home.getCommonVO().setLob(LOB.HOME);
		BuildingDetailsVO building = new BuildingDetailsVO();
		RiskVO riskCodes = new RiskVO();
		// Basic risk id 5 is the value the assertion below expects in UQT_LOC_ID.
		riskCodes.setBasicRskId(BigDecimal.valueOf(5));
		building.setRiskCodes(riskCodes);
		// The home object is passed as both arguments of saveUWQuestionsAns, just as the travel
		// tests do.
		home.setBuildingDetails(building);
		((BaseService) Utils.getBean("uwqaSaveCommonSvc")).invokeMethod("saveUWQuestionsAns", home, home);
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_POL_POLICY_ID = 12011"
				+ " AND UQT_POL_ENDT_ID = 1 AND UQT_LOC_ID = 5", Integer.class).intValue());
	}

	/** The questions of a section and tariff; a section without questions has none. */
	@Test
	public void questionListOfASectionAndTariff() throws Exception {
		// Section 1 with tariff 1 yields two question definitions, and the first has response type
		// RADIO.
		JsonNode questions = json(post("UWQ_GET_LIST_OF_DESCRIPTION", "userId", "1", "sectionId", "1", "tarCode", "1")).get("output")
				.get("questions");
		assertEquals(2, questions.size());
		assertEquals("RADIO", questions.get(0).get("responseType").asText());
		// Calling size() on the node requires the output for section 12 to still carry a questions
		// array, empty, rather than omit it.
		assertEquals(0, json(post("UWQ_GET_LIST_OF_DESCRIPTION", "userId", "1", "sectionId", "12", "tarCode", "1")).get("output")
				.get("questions").size());
	}

	/** A quote number that has no policy row is refused. */
	@Test
	public void loadOfUnknownQuoteIsRefused() throws Exception {
		// Quote 12999 is never inserted, so no policy row matches it.
		MockHttpServletResponse response = post("UW_QUESTIONS_LOAD_SERVICE", "userId", "1", "isQuote", "true", "quoteNo", "12999",
				"endtId", "1", "locCode", "20");
		// The refusal comes back as HTTP 400, with the reason in the first entry of messages.
		assertEquals(400, response.getStatus());
		assertEquals("No Policy records exists!", json(response).get("messages").get(0).asText());
	}

	/**
	 * The quote number equals the policy id, and the scheme's tariff 1 matches the tarCode used in
	 * the question-list test. The two answers are added straight onto getQuestions(), so a new
	 * UWQuestionsVO already holds a list.
	 */
	private static TravelInsuranceVO travelQuote(long policyId) {
		TravelInsuranceVO travel = new TravelInsuranceVO();
		CommonVO commonVO = new CommonVO();
		commonVO.setPolicyId(policyId);
		commonVO.setEndtId(1L);
		commonVO.setQuoteNo(policyId);
		commonVO.setLocCode(20);
		commonVO.setIsQuote(Boolean.TRUE);
		commonVO.setLob(LOB.TRAVEL);
		commonVO.setVsd(GenericTestData.QUOTE_VSD);
		travel.setCommonVO(commonVO);
		travel.setPolicyId(policyId);
		travel.setStatus(6);
		SchemeVO scheme = new SchemeVO();
		scheme.setSchemeCode(1);
		scheme.setTariffCode(1);
		travel.setScheme(scheme);
		GeneralInfoVO generalInfo = new GeneralInfoVO();
		InsuredVO insured = new InsuredVO();
		insured.setInsuredId(77L);
		generalInfo.setInsured(insured);
		SourceOfBusinessVO sourceOfBus = new SourceOfBusinessVO();
		sourceOfBus.setDistributionChannel(2);
		generalInfo.setSourceOfBus(sourceOfBus);
		travel.setGeneralInfo(generalInfo);
		AuthenticationInfoVO auth = new AuthenticationInfoVO();
		auth.setLicensedBy(1);
		auth.setLocationCode(20);
		travel.setAuthenticationInfoVO(auth);
		UWQuestionsVO answers = new UWQuestionsVO();
		answers.getQuestions().add(question((short) 1, "Y"));
		answers.getQuestions().add(question((short) 2, "No losses"));
		travel.setUwQuestions(answers);
		return travel;
	}

	/**
	 * Only the question code and its response are set; the save needs nothing more per answer.
	 */
	private static UWQuestionVO question(short code, String response) {
		UWQuestionVO question = new UWQuestionVO();
		question.setQId(code);
		question.setResponse(response);
		return question;
	}
}
