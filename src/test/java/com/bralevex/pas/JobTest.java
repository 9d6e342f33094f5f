/*
 * Base for the job tests. Each subclass runs inside one Spring context built from
 * config/spring-config.xml and reaches the database through the injected DataSource. A job is
 * called by building a POST to /pas/ plus an identifier and handing it straight to a freshly
 * initialised FrontControllerServlet. Helpers seed quote or policy rows over JDBC. Two composite
 * helpers chain several posts, asserting HTTP 200 at each step, to set up the delete-and-reselect
 * and PAR-plus-EE scenarios.
 */
package com.bralevex.pas;

import static org.junit.Assert.assertEquals;

import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;

import javax.sql.DataSource;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mindtree.ruc.cmn.web.FrontControllerServlet;

/**
 * Runs a job as the program does: the real spring-config.xml on the in-memory database (booted
 * once for all tests), and POST /pas/IDENTIFIER through the front servlet.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:config/spring-config.xml")
public abstract class JobTest {

	/**
	 * Fixed effective date written by policy(). A subclass may declare its own START, which hides
	 * this one inside that subclass.
	 */
	protected static final Timestamp START = Timestamp.valueOf("2026-01-01 00:00:00");

	@Autowired
	protected DataSource dataSource;

	/**
	 * Builds a new JdbcTemplate on every call. It only wraps the shared DataSource, so rows
	 * written through one template are seen by the next.
	 */
	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	/** Posts the name/value pairs to the identifier and returns the response. */
	protected MockHttpServletResponse post(String identifier, String... nameValues) throws Exception {
		// servletPath and pathInfo are both set because MockHttpServletRequest does not derive
		// them from the URI. pathInfo carries the identifier, for example /GET_USER_ROLES.
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/pas/" + identifier);
		request.setServletPath("/pas");
		request.setPathInfo("/" + identifier);
		// Arguments are read as name, value pairs. An odd count makes the last name read past the
		// array and throw ArrayIndexOutOfBoundsException. A repeated name adds a second value
		// rather than replacing the first.
		for (int i = 0; i < nameValues.length; i += 2)
			request.addParameter(nameValues[i], nameValues[i + 1]);
		MockHttpServletResponse response = new MockHttpServletResponse();
		// A new servlet is created and initialised for every post with an empty MockServletConfig,
		// so no servlet instance carries between calls. The status is not checked here; callers
		// assert it.
		FrontControllerServlet servlet = new FrontControllerServlet();
		servlet.init(new MockServletConfig());
		servlet.service(request, response);
		return response;
	}

	/**
	 * Parses the whole response body as JSON, from which tests read fields such as output,
	 * errorKeys or messages.
	 */
	protected JsonNode json(MockHttpServletResponse response) throws UnsupportedEncodingException, java.io.IOException {
		return new ObjectMapper().readTree(response.getContentAsString());
	}

	/** A quote or policy record; table is T_TRN_POLICY_QUO or T_TRN_POLICY. */
	protected void policy(String table, long policyId, long endtId, long linkingId, long policyNo, int status, int policyType,
			Timestamp vsd, Timestamp ved) {
		// Several columns are derived rather than passed. POL_ENDT_NO repeats endtId,
		// POL_QUOTATION_NO repeats policyId, POL_EFFECTIVE_DATE is START and POL_EXPIRY_DATE is
		// 2026-12-31. vsd fills both POL_ENDT_EFFECTIVE_DATE and POL_VALIDITY_START_DATE, and ved
		// fills the validity expiry. The remaining columns are fixed literals.
		jdbc().update("INSERT INTO " + table + " (POL_POLICY_ID, POL_ENDT_ID, POL_ENDT_NO, POL_LINKING_ID, POL_POLICY_NO, POL_QUOTATION_NO,"
				+ " POL_STATUS, POL_POLICY_TYPE, POL_CLASS_CODE, POL_LOCATION_CODE, POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS,"
				+ " POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE, POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE,"
				+ " POL_REG_CODE, POL_ISSUE_HOUR, POL_PREMIUM, POL_EFFECTIVE_DATE, POL_EXPIRY_DATE, POL_ENDT_EFFECTIVE_DATE,"
				+ " POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, 2, 20, 1, 1, 0, 0, 1, 0, 1, 1, 1, 3, 100, ?, ?, ?, ?, ?)",
				policyId, endtId, endtId, linkingId, policyNo, policyId, status, policyType, START,
				Timestamp.valueOf("2026-12-31 00:00:00"), vsd, vsd, ved);
	}

	/** Deletes the section from the quote whose sections the SAVE_SELECTED_RISK_SECTIONS form chooses, then chooses them again. */
	protected void deleteAndChooseAgain(String[] choose, String sectionId) throws Exception {
		// choose is the SAVE_SELECTED_RISK_SECTIONS form as name, value pairs, and choose[3] is
		// used as its linking id. The form must therefore list userId first and polLinkingId
		// second. data[1] names the section to delete.
		assertEquals(200, post("DELETE_SELECTED_RISK_SECTION", "userId", "1", "data[0].polLinkingId", choose[3], "data[0].isQuote", "true",
				"data[0].status", "6", "data[0].appFlow", "EDIT_QUO", "data[0].createdBy", "1", "data[1]", sectionId).getStatus());
		// The unchanged form is posted again to choose its sections anew, and this post must also
		// answer 200.
		assertEquals(200, post("SAVE_SELECTED_RISK_SECTIONS", choose).getStatus());
	}

	/**
	 * Saves a PAR location (building premium 250) and EE at it (Server 5000, Printer 700) on SBS quote quoteId of the
	 * linking id; gives the EE form (its building follows riskGroupId).
	 */
	protected String[] parAndEe(String linkingId, String quoteId) throws Exception {
		// PAR takes the day-first date 01-01-2026, while the EE form below takes 2026-01-01. Each
		// form keeps the format its job is given here.
		assertEquals(200, post("PAR_SAVE_SERVICE", "userId", "1", "polLinkingId", linkingId, "quoteNo", quoteId, "isQuote", "true", "status", "6",
				"appFlow", "EDIT_QUO", "scheme.id", "1", "scheme.tariffCode", "1", "scheme.effDate", "01-01-2026", "sectionId", "1",
				"location.address.buildingName", "Tower A", "details.bldCover", "500000", "details.bldPremium.premiumAmt", "250").getStatus());
		// The highest BLD_ID on the quote is taken as the building just saved and becomes the EE
		// form's riskGroupId, so the EE section is tied to the newest building of quoteId.
		String building = jdbc().queryForObject("SELECT MAX(BLD_ID) FROM T_TRN_BUILDING_QUO WHERE BLD_POLICY_ID = ?", String.class, quoteId);
		String[] ee = { "userId", "1", "polLinkingId", linkingId, "isQuote", "true", "appFlow", "EDIT_QUO", "status", "6", "scheme.id", "1",
				"scheme.tariffRateType", "1", "scheme.effDate", "2026-01-01", "occupancyGroup", "101", "basicSectionId", "1", "basicPolicyId", quoteId,
				"riskGroupId", building, "sectionId", "5", "equipmentDtls[0].equipmentDesc", "Server", "equipmentDtls[0].sumInsuredDetails.sumInsured",
				"5000", "equipmentDtls[1].equipmentDesc", "Printer", "equipmentDtls[1].sumInsuredDetails.sumInsured", "700" };
		assertEquals(200, post("SAVE_EE_SECTION_SVC", ee).getStatus());
		// Returning the EE form lets a caller post it again, or change one value such as an amount
		// and repost.
		return ee;
	}
}
