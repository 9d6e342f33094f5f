package com.bralevex.pas.sections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;

public class SectionListTest extends JobTest {

	@Test
	public void theChosenSectionsAreStoredAndListed() throws Exception {
		MockHttpServletResponse saved = post("SAVE_SELECTED_RISK_SECTIONS", "userId", "1", "policyLinkingId", "13001",
				"endorsementNo", "0", "selectedSec", "1", "selectedSec", "8");
		assertEquals(saved.getContentAsString(), 200, saved.getStatus());
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_SECTIONS_QUO WHERE TPS_LINKING_ID = 13001", Integer.class)
				.intValue());
		MockHttpServletResponse listed = post("GET_SECTION_LIST_FOR_POLICY", "userId", "1", "quote", "true", "polLinkingId", "13001",
				"appFlow", "EDIT_QUO");
		assertEquals(listed.getContentAsString(), 200, listed.getStatus());
		assertEquals("[1,8]", json(listed).get("output").get("selectedSec").toString());
	}
}
