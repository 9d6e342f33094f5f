/*
 * Drives the section endpoints through post() and checks both the stored rows and the JSON output.
 * One test saves a selection of sections and lists it back. The other seeds quote sections
 * directly and expects a section with status 4 to be left out of the saved list.
 */
package com.bralevex.pas.sections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;


public class SectionListTest extends SectionJobTest {

	@Test
	public void theChosenSectionsAreStoredAndListed() throws Exception {
		// The two selectedSec parameters carry sections 1 and 8, and the count below expects one
		// T_TRN_POLICY_SECTIONS_QUO row for each.
		MockHttpServletResponse saved = post("SAVE_SELECTED_RISK_SECTIONS", "userId", "1", "policyLinkingId", "13001",
				"endorsementNo", "0", "selectedSec", "1", "selectedSec", "8");
		// The response body is the assertion message, so a failing status shows the server's
		// reply.
		assertEquals(saved.getContentAsString(), 200, saved.getStatus());
		assertEquals(2, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_POLICY_SECTIONS_QUO WHERE TPS_LINKING_ID = 13001", Integer.class)
				.intValue());
		MockHttpServletResponse listed = post("GET_SECTION_LIST_FOR_POLICY", "userId", "1", "quote", "true", "polLinkingId", "13001",
				"appFlow", "EDIT_QUO");
		assertEquals(listed.getContentAsString(), 200, listed.getStatus());
		// Compares JSON text, so both the members and their order, 1 then 8, must match.
		assertEquals("[1,8]", json(listed).get("output").get("selectedSec").toString());
	}

	@Test
	public void aQuoteListsTheSectionsItSavedAndNotThoseDeleted() throws Exception {
		// Three quote policies share linking id 13010, and each gets one section (1, 8 and 9).
		policy(true, 13011, 1, 13010, 2, 6, 13010);
		policy(true, 13012, 1, 13010, 9, 6, 13010);
		policy(true, 13013, 1, 13010, 10, 6, 13010);
		section(true, 13011, 1, 2, 1, 10);
		section(true, 13012, 8, 9, 1, 10);
		section(true, 13013, 9, 10, 1, 10);
		// section() writes status 6. Moving policy 13013's section to status 4 should drop it from
		// the list, leaving 2 of the 3 sections.
		jdbc().update("UPDATE T_TRN_SECTION_DETAILS_QUO SET SEC_STATUS = 4 WHERE SEC_POLICY_ID = 13013");
		MockHttpServletResponse listed = post("GET_SAVED_SECTION_LIST_FOR_QUOTE", "userId", "1", "polLinkingId", "13010", "endtId", "1");
		assertEquals(listed.getContentAsString(), 200, listed.getStatus());
		assertEquals(2, json(listed).get("output").get("selectedSec").size());
	}
}
