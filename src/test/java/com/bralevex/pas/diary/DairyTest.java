/*
 * Tests the diary jobs: saving items through SAVE_DAIRY_ITEM, listing a day's items or the lapsed
 * items through GET_DAIRY_ITEMS, and the reminder pass. The dairySvc bean runs the reminder pass
 * by method name rather than through a post. Rows are seeded either by the jobs or directly by
 * insert(), each test under its own REM_PREPARED_BY value from 18001 to 18004. ROWS or direct
 * queries read back what was stored.
 */
package com.bralevex.pas.diary;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.dao.model.TTrnReminder;
import com.fasterxml.jackson.databind.JsonNode;
import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

public class DairyTest extends JobTest {

	/**
	 * Ordering by serial number returns the descriptions in serial order 1, 2.
	 */
	private static final String ROWS = "SELECT REM_DESCRIPTION FROM T_TRN_REMINDER WHERE REM_PREPARED_BY = ? ORDER BY REM_SRL_NO";

	@Test
	public void savesAndListsTheDiaryItemsOfADay() throws Exception {
		// Two items on the same target day, serials 1 and 2, at 10:45 and 16:05.
		for (String[] item : new String[][] { { "1", "10:45:00", "Call insured" }, { "2", "16:05:00", "Send renewal" } }) {
			MockHttpServletResponse saved = post("SAVE_DAIRY_ITEM", "userId", "1", "preparedBy", "18001", "remSrlNo", item[0], "remType", "1", "remTypeId", "18001", "targetdate",
					"2030-01-15 " + item[1], "subject", item[2], "comments", "about renewal", "email", "true", "remStatus", "0");
			assertEquals(200, saved.getStatus());
		}
		// Each description is stored as subject###comments, for example Call insured###about
		// renewal.
		assertEquals("[Call insured###about renewal, Send renewal###about renewal]",
				jdbc().queryForList(ROWS, String.class, 18001).toString());

		JsonNode listed = json(post("GET_DAIRY_ITEMS", "userId", "1", "preparedBy", "18001", "targetdate", "2030-01-15")).get("output");
		assertEquals(2, listed.get("reminderCount").asInt());
		assertEquals("Send renewal", listed.get("reminderListVO").get(1).get("subject").asText());
		// Listed times are cut to hours and minutes: 16:05:00 comes back as 16:05.
		assertEquals("16:05", listed.get("reminderListVO").get(1).get("remTime").asText());

	}

	/** A prepared time posted with the item (the time that finds it for a delete or an edit) is kept to the second. */
	@Test
	public void anItemKeepsThePreparedTimePosted() throws Exception {
		// preparedDate is posted day-first, 17-12-2026 10:15:32, and must be stored with its
		// seconds.
		assertEquals(200, post("SAVE_DAIRY_ITEM", "userId", "1", "preparedBy", "18004", "preparedDate", "17-12-2026 10:15:32", "remSrlNo", "1",
				"remType", "1", "remTypeId", "18004", "targetdate", "2030-01-15 10:45:00", "subject", "Call insured", "comments", "x").getStatus());
		assertEquals(Timestamp.valueOf("2026-12-17 10:15:32"),
				jdbc().queryForObject("SELECT REM_PREPARED_DT FROM T_TRN_REMINDER WHERE REM_PREPARED_BY = 18004", Timestamp.class));
	}

	@Test
	public void listsTheLapsedItemsOfTheLastTwentyDays() throws Exception {
		// Target dates three days and thirty days before now. Only the three-day item is expected
		// in the list.
		insert(18002, 1, new Date(System.currentTimeMillis() - 3 * 86400000L), "Lapsed###three days ago");
		insert(18002, 2, new Date(System.currentTimeMillis() - 30 * 86400000L), "Too old###a month ago");
		JsonNode listed = json(post("GET_DAIRY_ITEMS", "userId", "1", "preparedBy", "18002", "lapsedDairyItems", "true")).get("output");
		assertEquals(1, listed.get("reminderCount").asInt());
		// comments holds the part of the description after ###.
		assertEquals("three days ago", listed.get("reminderListVO").get(0).get("comments").asText());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void picksUpTheRemindersDueAndMarksThemSent() throws Exception {
		// Cut to whole seconds because the formatted string passed to the update below has no
		// milliseconds and must match the stored REM_PREPARED_DT.
		Date prepared = new Date(System.currentTimeMillis() / 1000 * 1000);
		// Due two minutes from now; the reminder pass is expected to return it.
		insert(18003, 1, new Date(System.currentTimeMillis() + 120000L), "Due###in two minutes", prepared);
		BaseService dairySvc = (BaseService) Utils.getBean("dairySvc");
		List<TTrnReminder> due = ((DataHolderVO<List<TTrnReminder>>) dairySvc.invokeMethod("getDairyItemsForReminder", (String) null)).getData();
		TTrnReminder found = null;
		// The pass may return other users' due items, so the list is searched for preparedBy
		// 18003. If none matches, found stays null and the next line throws.
		for (TTrnReminder reminder : due)
			if (reminder.getId().getRemPreparedBy().intValue() == 18003)
				found = reminder;
		assertEquals("Due###in two minutes", found.getRemDescription());

		// The prepared time is passed in yyyy-MMM-dd HH:mm:ss form, with the month as a word,
		// alongside the string arguments 1 and 18003. Afterwards the item's REM_STATUS must read
		// 1.
		dairySvc.invokeMethod("updateDiaryItemsForReminder", "1", "18003", new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss").format(prepared), "18003");
		assertEquals(Integer.valueOf(1), jdbc().queryForObject("SELECT REM_STATUS FROM T_TRN_REMINDER WHERE REM_PREPARED_BY = 18003", Integer.class));
	}

	/**
	 * Uses the current time as the prepared time.
	 */
	private void insert(int preparedBy, int srlNo, Date target, String description) {
		insert(preparedBy, srlNo, target, description, new Date());
	}

	private void insert(int preparedBy, int srlNo, Date target, String description, Date prepared) {
		// Seeds a row directly with status 0, e-mail flag 1, type 1, and the type id equal to
		// preparedBy.
		jdbc().update("INSERT INTO T_TRN_REMINDER (REM_PREPARED_BY, REM_PREPARED_DT, REM_SRL_NO, REM_TYPE, REM_TYPE_ID, REM_TARGET_DT,"
				+ " REM_DESCRIPTION, REM_STATUS, REM_EMAIL_REQ) VALUES (?, ?, ?, 1, ?, ?, ?, 0, 1)", preparedBy, new Timestamp(prepared.getTime()),
				srlNo, preparedBy, new Timestamp(target.getTime()), description);
	}
}
