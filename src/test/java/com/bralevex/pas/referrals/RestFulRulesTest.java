/*
 * Runs CALL_REST_FUL_RULE_SERVICE against a rules servlet served on a local JDK HttpServer. Before
 * each test, the server is started on a free port and RESTFUL_RULE_SERVICE_URL points to it; after
 * each test, the property is cleared and the server stopped. One test seeds referred facts and
 * checks that a fact which now passes loses its detail row. The other checks the referral type
 * returned for a monoline quote without any stored policy.
 */
package com.bralevex.pas.referrals;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.rsame.rulesengine.restfulservice.ExecuteRuleServlet;
import com.sun.net.httpserver.HttpServer;

/** The RESTful rules check: facts that now pass lose their referred details; a monoline quote's referral type. */
public class RestFulRulesTest extends JobTest {

	/**
	 * Created and started per test in serveRules, and stopped in stopRules.
	 */
	private HttpServer rulesServer;

	/** The rules service stand-in, served over HTTP as RESTFUL_RULE_SERVICE_URL names it. */
	@Before
	public void serveRules() throws Exception {
		// One servlet instance serves every exchange for this test's server.
		final ExecuteRuleServlet servlet = new ExecuteRuleServlet();
		// Port 0 lets the system pick a free port, which is read back for the URL.
		rulesServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		rulesServer.createContext("/pas/rules", exchange -> {
			MockHttpServletRequest request = new MockHttpServletRequest("POST", "/pas/rules");
			// The HTTP body is copied into a mock request so the servlet can be called in-process.
			request.setContent(org.springframework.util.StreamUtils.copyToByteArray(exchange.getRequestBody()));
			MockHttpServletResponse response = new MockHttpServletResponse();
			try {
				servlet.service(request, response);
			} catch (javax.servlet.ServletException e) {
				// The handler may only throw IOException, so a ServletException is wrapped.
				throw new java.io.IOException(e);
			}
			exchange.getResponseHeaders().add("Content-Type", response.getContentType());
			// Always answers 200 with the servlet's body and content type, whatever status the
			// servlet set.
			exchange.sendResponseHeaders(200, response.getContentAsByteArray().length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(response.getContentAsByteArray());
			}
		});
		rulesServer.start();
		// Set after start so the URL carries the port actually bound.
		System.setProperty("RESTFUL_RULE_SERVICE_URL", "http://localhost:" + rulesServer.getAddress().getPort() + "/pas/rules");
	}

	@After
	public void stopRules() {
		// Cleared before stopping so no later test can pick up a URL to a stopped server.
		System.clearProperty("RESTFUL_RULE_SERVICE_URL");
		rulesServer.stop(0);
	}

	@Test
	public void aHomeQuotesPassedFactsLoseTheirReferredDetails() throws Exception {
		// Seeds two referred facts (status 20) for quote 23010 at endorsement 0.
		for (String fact : new String[] { "effDateBackDating", "age" })
			jdbc().update("INSERT INTO T_TRN_PAS_REFERRAL_DETAILS (POL_LINKING_ID, REF_ENDT_ID, REF_FIELD, REF_POLICY_ID, REF_VALUE, REF_STATUS) VALUES (23010, 0, ?, 23010, '40', 20)", fact);
		MockHttpServletResponse response = post("CALL_REST_FUL_RULE_SERVICE", "userId", "1", "commonVO.policyId", "23010", "commonVO.endtId", "0", "commonVO.isQuote", "true",
				"commonVO.lob", "HOME", "commonVO.appFlow", "EDIT_QUO", "scheme.effDate", "14-12-2026", "scheme.tariffCode", "1", "scheme.policyCode", "7", "policyClassCode", "2");
		// The response body is the failure message, so an error shows its cause.
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		// effDateBackDating now passes the rules and is deleted, while age stays referred.
		assertEquals(Arrays.asList("age"), jdbc().queryForList("SELECT REF_FIELD FROM T_TRN_PAS_REFERRAL_DETAILS WHERE REF_POLICY_ID = 23010", String.class));
	}

	@Test
	public void aMonolineQuoteGetsItsReferralTypeWithoutAStoredPolicy() throws Exception {
		// No policy id is posted, so the rules run without any stored policy.
		MockHttpServletResponse response = post("CALL_REST_FUL_RULE_SERVICE", "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", "WC",
				"scheme.effDate", "20-12-2026", "scheme.tariffCode", "1", "scheme.policyCode", "8", "policyClassCode", "8");
		assertEquals("Pass", json(response).get("output").get("referralVOList").get("referalType").asText());
	}
}
