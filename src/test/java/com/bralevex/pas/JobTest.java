package com.bralevex.pas;

import java.io.UnsupportedEncodingException;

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

	@Autowired
	protected DataSource dataSource;

	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	/** Posts the name/value pairs to the identifier and returns the response. */
	protected MockHttpServletResponse post(String identifier, String... nameValues) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/pas/" + identifier);
		request.setServletPath("/pas");
		request.setPathInfo("/" + identifier);
		for (int i = 0; i < nameValues.length; i += 2)
			request.addParameter(nameValues[i], nameValues[i + 1]);
		MockHttpServletResponse response = new MockHttpServletResponse();
		FrontControllerServlet servlet = new FrontControllerServlet();
		servlet.init(new MockServletConfig());
		servlet.service(request, response);
		return response;
	}

	protected JsonNode json(MockHttpServletResponse response) throws UnsupportedEncodingException, java.io.IOException {
		return new ObjectMapper().readTree(response.getContentAsString());
	}
}
