/*
 * Posts the TEST_SERVICE job and checks that it answers status 500 with the rollback text in the
 * error field of its JSON body.
 */
package com.bralevex.pas.sample;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;

public class TestServiceTest extends JobTest {

	@Test
	public void theSampleServiceAlwaysRollsBack() throws Exception {
		MockHttpServletResponse response = post("TEST_SERVICE", "userId", "1", "field", "abc");
		assertEquals(500, response.getStatus());
		assertEquals("Simply to rollback", json(response).get("error").asText());
	}
}
