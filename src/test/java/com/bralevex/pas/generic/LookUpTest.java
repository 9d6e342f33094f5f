/*
 * Tests the lookup commands: description lists, description by code, code by description, and the
 * cache refresh. Requests name a category, SCHEME or LOCATION, at levels ALL and ALL. with()
 * appends one name/value pair to SCHEMES.
 */
package com.bralevex.pas.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

public class LookUpTest extends JobTest {

	private static final String[] SCHEMES = { "userId", "1", "category", "SCHEME", "level1", "ALL", "level2", "ALL" };

	@Test
	public void listDescriptionAndCodeOfALookup() throws Exception {
		JsonNode list = output(post("GET_LIST_OF_DESCRIPTION", SCHEMES)).get("lookUpList");
		// Other scheme rows may exist, so only a lower bound is checked.
		assertTrue(list.size() >= 2);
		assertEquals("Home standard", list.get(0).get("description").asText());
		// Code 2 maps to Travel standard, and Home standard back to code 1.
		assertEquals("Travel standard", output(post("GET_DESCRIPTION", with("code", "2"))).get("description").asText());
		assertEquals(1, output(post("GET_CODE", with("description", "Home standard"))).get("code").asInt());
	}

	/** The list is cached until refreshCache drops it: a row added meanwhile shows only after the refresh. */
	@Test
	public void refreshCacheReadsNewRows() throws Exception {
		String[] locations = { "userId", "1", "category", "LOCATION", "level1", "ALL", "level2", "ALL" };
		// This first read fills the cache for the category.
		int before = output(post("GET_LIST_OF_DESCRIPTION", locations)).get("lookUpList").size();
		jdbc().update("INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('LOCATION', 'ALL', 'ALL', 12001, 'Test branch')");
		// The row inserted straight into the table is not seen while the cached list stands.
		assertEquals(before, output(post("GET_LIST_OF_DESCRIPTION", locations)).get("lookUpList").size());
		// The refresh takes the same category and levels as the list.
		assertEquals(200, post("REFRESH_CACHE", locations).getStatus());
		assertEquals(before + 1, output(post("GET_LIST_OF_DESCRIPTION", locations)).get("lookUpList").size());
	}

	/** An unknown code finds no description. */
	@Test
	public void unknownCodeHasNoDescription() throws Exception {
		assertTrue(output(post("GET_DESCRIPTION", with("code", "12999"))).get("description").isNull());
	}

	private static String[] with(String name, String value) {
		// copyOf adds two null slots at the end, filled with the name and value.
		String[] all = java.util.Arrays.copyOf(SCHEMES, SCHEMES.length + 2);
		all[SCHEMES.length] = name;
		all[SCHEMES.length + 1] = value;
		return all;
	}

	private JsonNode output(MockHttpServletResponse response) throws Exception {
		assertEquals(200, response.getStatus());
		return json(response).get("output");
	}
}
