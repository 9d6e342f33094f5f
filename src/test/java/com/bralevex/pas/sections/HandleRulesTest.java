/*
 * Seeds three stored referral texts for linking id 13500, two at section 1 and one at section 8.
 * It then posts HANDLE_RULES_FOR_ALL_SECTIONS with section 1 as data[1] and location 13500 as
 * data[2]. Only the section 8 row may remain.
 */
package com.bralevex.pas.sections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class HandleRulesTest extends SectionJobTest {

	@Test
	public void theLocationsStoredReferralsAreCleared() throws Exception {
		String insert = "INSERT INTO T_TRN_TEMP_PAS_REFERRAL (TPR_POL_LINKING_ID, TPR_SEC_ID, TPR_LOCATION_ID, TPR_REF_TEXT) VALUES (?, ?, ?, ?)";
		jdbc().update(insert, 13500, 1, 13500, "Sum insured above the authority limit");
		jdbc().update(insert, 13500, 1, 13500, "City needs underwriter approval");
		jdbc().update(insert, 13500, 8, 13500, "Cash in safe above the limit");
		MockHttpServletResponse response = post("HANDLE_RULES_FOR_ALL_SECTIONS", "userId", "1", "data[0].polLinkingId", "13500",
				"data[0].isQuote", "true", "data[1]", "1", "data[2]", "13500");
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_TEMP_PAS_REFERRAL WHERE TPR_POL_LINKING_ID = 13500", Integer.class)
				.intValue());
	}
}
