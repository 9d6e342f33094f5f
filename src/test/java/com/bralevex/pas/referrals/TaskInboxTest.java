/*
 * Seeds quote, policy and temporary referral rows with SQL, then drives the task inbox jobs. A
 * saved referral task changes its quote's status, clears the quote's temporary referrals and then
 * appears in GET_VIEW_TASK_LIST, whose lob filter decides which line's inbox lists it. Manual
 * tasks are created and later updated through one job; a viewTaskId in the request turns the save
 * into an update. Referral lists filter by the raising user and role, and
 * POPULATE_REFERRAL_TASK_DETS joins a policy's referral detail rows into one task text. Each test
 * uses its own ids in the 17000s, so the queries of one test do not pick up another test's rows.
 */
package com.bralevex.pas.referrals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;

/** The task inbox: referral tasks through V_TASK_LIST_PAS, manual tasks, referral lists. */
public class TaskInboxTest extends JobTest {

	/**
	 * Quotes go to T_TRN_POLICY_QUO; the policy test calls insertPolicyRow with T_TRN_POLICY
	 * itself.
	 */
	private void insertQuote(long policyId, int policyType) {
		insertPolicyRow("T_TRN_POLICY_QUO", policyId, policyType);
	}

	private void insertPolicyRow(String table, long policyId, int policyType) {
		// The table name is joined into the SQL and comes only from the constants above. The same
		// id fills the policy id, linking id and quotation number, with endorsement 0, status 1
		// and an expiry in 2049.
		jdbc().update("INSERT INTO " + table + " (POL_POLICY_ID, POL_ENDT_ID, POL_LINKING_ID, POL_POLICY_TYPE, POL_QUOTATION_NO, POL_STATUS, "
				+ "POL_LOCATION_CODE, POL_CLASS_CODE, POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, "
				+ "POL_CURRENCY_CODE, POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE) "
				+ "VALUES (?, 0, ?, ?, ?, 1, 20, 2, 1, 1, 0, 0, 1, 0, 1, 1, 1, SYSDATE, TIMESTAMP '2049-12-31 00:00:00')",
				policyId, policyId, policyType, policyId);
	}

	/**
	 * Location is fixed at 1. secId is the section the referral was raised on, and userId and role
	 * say who raised it, which GET_REFERAL_LIST filters on.
	 */
	private void insertTempReferral(long linkingId, int secId, int userId, String role, String text) {
		jdbc().update("INSERT INTO T_TRN_TEMP_PAS_REFERRAL (TPR_POL_LINKING_ID, TPR_SEC_ID, TPR_LOCATION_ID, TPR_REF_TEXT, TPR_USER_ID, TPR_USER_ROLE) "
				+ "VALUES (?, ?, 1, ?, ?, ?)", linkingId, secId, text, userId, role);
	}

	@Test
	public void aReferredQuotesTaskShowsInTheInboxWithItsQuoteStatus() throws Exception {
		insertQuote(17001L, 50);
		insertTempReferral(17001L, 1, 1, "UNDERWRITER", "Sum insured above the limit");
		// Category 4 and task type 6 are the referral values; the manual task below is stored with
		// category 2.
		MockHttpServletResponse saved = post("SAVE_ALL_REFERRALS_INSVC", "userId", "1", "taskName", "Quote 17001 is referred", "desc", "Sum insured above the limit",
				"assignedTo", "1", "assignedBy", "1", "createdBy", "1", "taskType", "6", "policyType", "50", "polLinkingId", "17001", "polEndId", "0",
				"quoteNo", "17001", "priority", "1", "status", "1", "category", "4");
		assertEquals(saved.getContentAsString(), 200, saved.getStatus());
		long taskId = json(saved).get("output").get("taskID").asLong();
		Map<String, Object> task = jdbc().queryForMap("SELECT * FROM T_TRN_TASK WHERE TSK_ID = ?", taskId);
		// The document id joins the quote number 17001, endorsement 0 and linking id 17001 that
		// the save was given.
		assertEquals("17001-0-17001", task.get("TSK_DOCUMENT_ID"));
		// The save raised the quote's status from the 1 it was inserted with to 20.
		assertEquals(20, jdbc().queryForObject("SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 17001", Integer.class).intValue());
		// The temporary referral inserted above is gone once the task is saved.
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_TEMP_PAS_REFERRAL WHERE TPR_POL_LINKING_ID = 17001", Integer.class).intValue());

		MockHttpServletResponse inbox = post("GET_VIEW_TASK_LIST", "userId", "1");
		assertEquals(inbox.getContentAsString(), 200, inbox.getStatus());
		// mine stays null if the task is not listed, so the later asserts fail with a
		// NullPointerException instead of an assertion message.
		JsonNode mine = null;
		for (JsonNode row : json(inbox).get("output").get("taskVO"))
			if (row.get("taskID").asLong() == taskId)
				mine = row;
		assertEquals("SBS", mine.get("lob").asText());
		assertEquals("Quote", mine.get("tranType").asText());
		assertEquals("Referral", mine.get("category").asText());
		assertEquals("Sample Underwriter", mine.get("assignedTo").asText());

		MockHttpServletResponse status = post("GET_TASK_STATUS_USER", "userId", "1", "taskID", String.valueOf(taskId), "lob", "SBS");
		assertEquals(status.getContentAsString(), 200, status.getStatus());
		JsonNode data = json(status).get("output").get("data");
		// Element 0 of data is the quote, with its number. Element 1 is the quote's status, the 20
		// the save wrote.
		assertEquals(17001L, data.get(0).get("quoteNo").asLong());
		assertEquals(20, data.get(1).asInt());
	}

	@Test
	public void aPolicysReferralTaskShowsInTheInboxAsAPolicyTask() throws Exception {
		// A T_TRN_POLICY row of type 50, so the inbox reports it under SBS as a Policy
		// transaction.
		insertPolicyRow("T_TRN_POLICY", 17006L, 50);
		MockHttpServletResponse saved = post("SAVE_REFFERAL_TASK", "userId", "1", "taskName", "Policy 17006 is referred.", "desc", "Endorsement above the limit",
				"assignedTo", "1", "assignedBy", "1", "createdBy", "1", "location", "20", "priority", "2", "taskType", "2", "policyNo", "17006",
				"polLinkingId", "17006", "polEndId", "0", "classCode", "2");
		assertEquals(saved.getContentAsString(), 200, saved.getStatus());
		JsonNode mine = null;
		// SAVE_REFFERAL_TASK's answer is not read for an id, so the row is matched on its task
		// name.
		for (JsonNode row : json(post("GET_VIEW_TASK_LIST", "userId", "1")).get("output").get("taskVO"))
			if ("Policy 17006 is referred.".equals(row.get("taskName").asText()))
				mine = row;
		assertEquals("Policy", mine.get("tranType").asText());
		assertEquals("SBS", mine.get("lob").asText());
	}

	@Test
	public void theInboxOfAnotherLineListsItsReferralTasks() throws Exception {
		String name = "Transaction 17007 is referred.";
		// A quote of policy type 7; the inbox filtered with lob 7 lists it as HOME.
		insertQuote(17007L, 7);
		assertEquals(200, post("SAVE_REFFERAL_TASK", "userId", "1", "taskName", name, "desc", "Sum insured above the limit",
				"assignedTo", "1", "assignedBy", "1", "createdBy", "1", "location", "20", "priority", "2", "taskType", "6", "quoteNo", "17007",
				"polLinkingId", "17007", "polEndId", "0", "classCode", "2").getStatus());
		JsonNode home = json(post("GET_VIEW_TASK_LIST", "userId", "1", "status", "1", "category", "4", "lob", "7")).get("output").get("taskVO");
		assertTrue(home.toString(), home.findValuesAsText("taskName").contains(name));
		// The TreeSet drops duplicates and sorts, so the text is "[HOME]" only if every row listed
		// has lob HOME.
		assertEquals("[HOME]", new TreeSet<String>(home.findValuesAsText("lob")).toString());
		// the default inbox, SBS, does not list it
		assertFalse(json(post("GET_VIEW_TASK_LIST", "userId", "1")).get("output").findValuesAsText("taskName").contains(name));
		// the home inbox also lists the tasks of another home underwriter, whose role (LOB_HOME) ranks as the user's own
		jdbc().update("INSERT INTO T_MAS_USER (USER_ID, LOGIN_ID, PROFILE, USER_E_NAME, STATUS_ID) VALUES (?, ?, ?, ?, ?)", 17008, "uw17008", "HOME",
				"Home Underwriter", 1);
		// User 17008 gets the UNDERWRITER role and the HOME profile, and the task below is
		// assigned to that user, not to user 1.
		jdbc().update("INSERT INTO T_TRN_USER_ROLE_MAP (USER_ID_FK, ROLE_FK) VALUES (?, ?)", 17008, "UNDERWRITER");
		insertQuote(17008L, 7);
		assertEquals(200, post("SAVE_REFFERAL_TASK", "userId", "1", "taskName", "Transaction 17008 is referred.", "desc", "Age above the limit",
				"assignedTo", "17008", "assignedBy", "17008", "createdBy", "17008", "location", "20", "priority", "2", "taskType", "6", "quoteNo", "17008",
				"polLinkingId", "17008", "polEndId", "0", "classCode", "2").getStatus());
		assertTrue(json(post("GET_VIEW_TASK_LIST", "userId", "1", "status", "1", "category", "4", "lob", "7")).get("output")
				.findValuesAsText("taskName").contains("Transaction 17008 is referred."));
	}

	@Test
	public void aManualTaskIsCreatedThenClosed() throws Exception {
		// No referral fields are sent, so the job saves a manual task.
		MockHttpServletResponse created = post("SAVE_OR_UPDATE_TASK_SVC", "userId", "1", "newTaskName", "Call broker 17002", "newTaskAssignedTo", "1",
				"newTaskDueDate", "2027-01-15", "newTaskPriority", "1", "newTaskDesc", "Ask for the survey");
		assertEquals(created.getContentAsString(), 200, created.getStatus());
		Map<String, Object> task = jdbc().queryForMap("SELECT * FROM T_TRN_TASK WHERE TSK_SHORT_DESC = 'Call broker 17002'");
		// Category 2 marks a manual task, against 4 for the referral task at the end of this
		// class. Branch 20 is stored although the request sent no branch.
		assertEquals(2, ((Number) task.get("TSK_TASK_CATEGORY")).intValue());
		assertEquals(20L, ((Number) task.get("TSK_BR_CODE")).longValue());
		String taskId = task.get("TSK_ID").toString();

		// viewTaskId makes the same job update task taskId. The answer is not checked; the query
		// below reads the status 4 it wrote.
		post("SAVE_OR_UPDATE_TASK_SVC", "userId", "1", "viewTaskId", taskId, "newTaskAssignedTo", "1", "newTaskPriority", "3", "task_Status", "4");
		assertEquals(4, jdbc().queryForObject("SELECT TSK_STATUS FROM T_TRN_TASK WHERE TSK_ID = ?", Integer.class, Long.valueOf(taskId)).intValue());

		MockHttpServletResponse details = post("GET_TASK_DETAILS_SVC", "userId", "1", "viewTaskId", taskId);
		assertEquals(details.getContentAsString(), 200, details.getStatus());
		assertEquals("Ask for the survey", json(details).get("output").get("desc").asText());
		assertEquals("Task", json(details).get("output").get("category").asText());
	}

	@Test
	public void anUnknownTaskIsABusinessError() throws Exception {
		// An id far above any id used by these tests, so no task row exists for it.
		MockHttpServletResponse response = post("GET_TASK_DETAILS_SVC", "userId", "1", "viewTaskId", "17999999");
		assertEquals(400, response.getStatus());
		assertEquals("task.details.nullvalue", json(response).get("errorKeys").get(0).asText());
	}

	@Test
	public void aLowerRoleSeesOnlyTheReferralsOthersRaised() throws Exception {
		// Two referrals on linking id 17003: section 1 raised by user 1 as UNDERWRITER, section 0
		// by user 17003 as RSA_USER_2.
		insertTempReferral(17003L, 1, 1, "UNDERWRITER", "Raised by the underwriter");
		insertTempReferral(17003L, 0, 17003, "RSA_USER_2", "Raised by the user");
		// Asked as user 17003 with role RSA_USER_2, only the other user's section 1 referral comes
		// back.
		JsonNode others = json(post("GET_REFERAL_LIST", "userId", "1", "polLinkingId", "17003", "tprUserId", "17003", "tprUserRole", "RSA_USER_2")).get("output").get("referrals");
		assertEquals(1, others.size());
		assertEquals("Property All Risk", others.get(0).get("sectionName").asText());
		assertTrue(others.get(0).get("tempReferral").asBoolean());
		// With the UNDERWRITER role and no tprUserId, both referrals are listed.
		JsonNode all = json(post("GET_REFERAL_LIST", "userId", "1", "polLinkingId", "17003", "tprUserRole", "UNDERWRITER")).get("output").get("referrals");
		assertEquals(2, all.size());
	}

	@Test
	public void aPolicysReferralRowsMakeOneReferralTask() throws Exception {
		// Two detail rows on policy 17004, endorsement 0, status 20, one per field, each with the
		// text "<field> needs approval".
		for (String field : new String[] { "SUM_INSURED", "AGE" })
			jdbc().update("INSERT INTO T_TRN_PAS_REFERRAL_DETAILS (POL_LINKING_ID, REF_ENDT_ID, REF_FIELD, REF_POLICY_ID, REF_TEXT, REF_STATUS) VALUES (17004, 0, ?, 17004, ?, 20)",
					field, field + " needs approval");
		MockHttpServletResponse task = post("POPULATE_REFERRAL_TASK_DETS", "userId", "1", "policyType", "7", "commonVO.policyId", "17004", "commonVO.endtId", "0",
				"commonVO.isQuote", "true", "commonVO.quoteNo", "17004", "commonVO.lob", "HOME", "referralVOList.taskVO.location", "20");
		assertEquals(task.getContentAsString(), 200, task.getStatus());
		JsonNode taskVO = json(task).get("output");
		// The regex accepts either order of the two texts. It needs exactly two lines joined by a
		// newline, so a third row or another separator fails it.
		assertTrue(taskVO.get("desc").asText().matches("(AGE|SUM_INSURED) needs approval\n(AGE|SUM_INSURED) needs approval"));
		assertEquals("Transaction 17004 is referred.", taskVO.get("taskName").asText());

		MockHttpServletResponse saved = post("SAVE_REFFERAL_TASK", "userId", "1", "taskName", "Transaction 17004 is referred.", "desc", "AGE needs approval",
				"assignedTo", "1", "assignedBy", "1", "createdBy", "1", "location", "20", "priority", "2", "taskType", "6", "quoteNo", "17004",
				"polLinkingId", "17004", "polEndId", "0", "classCode", "11");
		assertEquals(saved.getContentAsString(), 200, saved.getStatus());
		// The document id is 17004-0-17004, from the quote number, endorsement and linking id sent
		// with the save.
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_TRN_TASK WHERE TSK_DOCUMENT_ID = '17004-0-17004'");
		assertEquals(4, ((Number) row.get("TSK_TASK_CATEGORY")).intValue());
	}
}
