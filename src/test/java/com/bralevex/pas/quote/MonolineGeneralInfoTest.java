/*
 * Posts home, travel and WC general info forms through save(), then checks the written rows with
 * jdbc() and reads them back through load(). save() builds each request in layers: common quote
 * data first, then default general info fields picked by whether the identifier takes the home
 * form, then the test's own pairs, where a later key replaces an earlier one. The home tests
 * create a quote and then edit it with the policy id and quotation number the create answered. The
 * referral test runs a local GreenMail SMTP server and points the application's mail properties at
 * it for the duration of the test.
 */
package com.bralevex.pas.quote;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * General info of home, travel and WC monoline quotes: a new quote draws its policy id and quotation number, the save
 * writes its policy and cash customer rows (the insured master first when asked), the load reads them back. The home
 * saves take the home form's fields.
 */
public class MonolineGeneralInfoTest extends JobTest {

	/** The general info saves that take the home form's fields (RequestToHomeInsuranceVOMapper). */
	private static final List<String> HOME_FORM = Arrays.asList("SAVE_GENERAL_INFO", "SAVE_HOME_GENERAL_INFO");

	/** The quote's common data, then its general info (the home form's fields or the VO's), then those given, which replace them. */
	private MockHttpServletResponse save(String identifier, String lob, String... more) throws Exception {
		// Common quote data: user 1, location 20, endorsement 0 and status 6.
		String[] common = { "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", lob, "commonVO.locCode", "20", "commonVO.endtId", "0",
				"commonVO.endtNo", "0", "commonVO.docCode", "1", "commonVO.status", "6" };
		// The home form's identifiers take quote_name_* defaults; the others take VO paths for the
		// same status, date, channel and location.
		String[] fields = HOME_FORM.contains(identifier)
				? new String[] { "quote_name_status", "6", "quote_name_effdt", "2027-01-01", "quote_name_distchnl", "2", "quote_name_loccode", "20" }
				: new String[] { "status", "6", "scheme.effDate", "01-01-2027", "generalInfo.sourceOfBus.distributionChannel", "2",
						"authenticationInfoVO.locationCode", "20" };
		// A LinkedHashMap keeps each key at its first position while a later pair replaces its
		// value. For example, a test's quote_name_distchnl 3 replaces the default 2. Each array
		// must hold whole key/value pairs, or pairs[i + 1] runs past its end.
		Map<String, String> values = new LinkedHashMap<String, String>();
		for (String[] pairs : Arrays.asList(common, fields, more)) {
			for (int i = 0; i < pairs.length; i += 2) {
				values.put(pairs[i], pairs[i + 1]);
			}
		}
		List<String> all = new ArrayList<String>();
		for (Map.Entry<String, String> value : values.entrySet()) {
			all.addAll(Arrays.asList(value.getKey(), value.getValue()));
		}
		return post(identifier, all.toArray(new String[0]));
	}

	/**
	 * Loads in EDIT_QUO flow by quotation number. The identifier picks the line of business's load
	 * service.
	 */
	private JsonNode load(String identifier, String lob, long quoteNo) throws Exception {
		return json(post(identifier, "userId", "1", "commonVO.isQuote", "true", "commonVO.lob", lob, "commonVO.appFlow", "EDIT_QUO",
				"commonVO.quoteNo", String.valueOf(quoteNo), "commonVO.locCode", "20", "commonVO.endtId", "0"));
	}

	/** The home form on channel 3: the row takes the form's scheme dates, the load the channel's broker (USER_3). */
	@Test
	public void aNewHomeQuoteFromItsFormGetsItsIdsAndItsEditChangesTheCashCustomerInPlace() throws Exception {
		// A CREATE_QUO save on channel 3; the answered commonVO gives the new policy id and
		// quotation number.
		JsonNode common = json(save("SAVE_GENERAL_INFO", "HOME", "commonVO.appFlow", "CREATE_QUO", "policyType", "7", "policyClassCode", "2",
				"quote_name_scheme", "1", "quote_name_tariff", "1", "quote_name_expdt", "2027-12-31", "quote_name_firstname", "Hana",
				"quote_name_distchnl", "3", "generalInfo.insured.updateMaster", "false")).get("output").get("commonVO");
		long policyId = common.get("policyId").asLong();
		long quoteNo = common.get("quoteNo").asLong();
		Map<String, Object> row = jdbc().queryForMap("SELECT POL_QUOTATION_NO, POL_EFFECTIVE_DATE, POL_EXPIRY_DATE FROM T_TRN_POLICY_QUO"
				+ " WHERE POL_POLICY_ID = ?", policyId);
		assertEquals(quoteNo, ((Number) row.get("POL_QUOTATION_NO")).longValue());
		// The effective date comes from the default quote_name_effdt and the expiry date from the
		// posted quote_name_expdt.
		assertEquals(Timestamp.valueOf("2027-01-01 00:00:00"), row.get("POL_EFFECTIVE_DATE"));
		assertEquals(Timestamp.valueOf("2027-12-31 00:00:00"), row.get("POL_EXPIRY_DATE"));
		// These edit fields are shared by the accepted save and the rejected save; concat then
		// adds the tariff and expiry each of them posts.
		String[] edit = { "commonVO.appFlow", "EDIT_QUO", "commonVO.policyId", String.valueOf(policyId), "commonVO.quoteNo",
				String.valueOf(quoteNo), "policyType", "7", "policyClassCode", "2", "quote_name_scheme", "1", "quote_name_firstname", "Hana Saleh",
				"quote_name_distchnl", "3", "generalInfo.insured.updateMaster", "false" };
		// Re-posting tariff 1 and the same expiry is accepted. The cash customer query then finds
		// one row, holding the new name.
		assertEquals(200, save("SAVE_GENERAL_INFO", "HOME", concat(edit, "quote_name_tariff", "1", "quote_name_expdt", "2027-12-31")).getStatus());
		assertEquals(Arrays.asList("Hana Saleh"),
				jdbc().queryForList("SELECT CSH_E_NAME1 FROM T_MAS_CASH_CUSTOMER_QUO WHERE CSH_POLICY_ID = ?", String.class, policyId));

		JsonNode loaded = load("LOAD_GEN_INFO", "HOME", quoteNo).get("output");
		assertEquals("Hana Saleh", loaded.get("generalInfo").get("insured").get("firstName").asText());
		assertEquals(1, loaded.get("scheme").get("tariffCode").asInt());
		// no broker or sub-agent: the broker of the channel
		assertEquals(1, loaded.get("generalInfo").get("sourceOfBus").get("brokerName").asInt());

		// Changing the tariff to 2 and the expiry is refused with pas.gi.exception. The read below
		// shows the stored tariff is still 1.
		JsonNode rejected = json(save("SAVE_GENERAL_INFO", "HOME", concat(edit, "quote_name_tariff", "2", "quote_name_expdt", "2028-06-30")));
		assertEquals("pas.gi.exception", rejected.get("errorKeys").get(0).asText());
		assertEquals(1, jdbc().queryForObject("SELECT POL_TAR_CODE FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", Integer.class, policyId)
				.intValue());
	}

	/** The WC quote on the broker channel: its row holds the broker, sub-agent and promotional code chosen, which the load answers and checks. */
	@Test
	public void aWcQuoteSavesItsInsuredMasterFirstAndItsBrokerWhoseBlockStopsTheLoad() throws Exception {
		// An active broker 2311, which the save stores on the quote and the load then checks.
		jdbc().update("INSERT INTO T_MAS_BROKER (BR_CODE, BR_E_NAME, BR_STATUS) VALUES (2311, 'Watched Brokers', 1)");
		// updateMaster true makes the save create the insured master row; the output's generalInfo
		// answers its new code.
		JsonNode saved = json(save("SAVE_GENERAL_INFO_WC", "WC", "commonVO.appFlow", "CREATE_QUO", "policyType", "1", "policyClassCode", "8",
				"scheme.schemeCode", "1", "scheme.tariffCode", "1", "scheme.expiryDate", "31-12-2027", "generalInfo.insured.name", "Gulf Traders",
				"generalInfo.insured.firstName", "Gulf Traders", "generalInfo.insured.updateMaster", "true",
				"generalInfo.additionalInfo.processingLoc", "20", "generalInfo.sourceOfBus.customerSource", "2",
				"generalInfo.sourceOfBus.distributionChannel", "1", "generalInfo.sourceOfBus.brokerName", "2311",
				"generalInfo.sourceOfBus.directSubAgent", "77", "generalInfo.sourceOfBus.promoCode", "WC10")).get("output");
		long policyId = saved.get("commonVO").get("policyId").asLong();
		long insuredCode = saved.get("generalInfo").get("insured").get("insuredCode").asLong();
		assertEquals("Gulf Traders", jdbc().queryForObject("SELECT INS_E_FIRST_NAME FROM T_MAS_INSURED WHERE INS_INSURED_CODE = ?",
				String.class, insuredCode));
		Map<String, Object> row = jdbc().queryForMap("SELECT POL_INSURED_CODE, POL_EXPIRY_DATE, POL_BR_CODE, POL_AGENT_ID, POL_PROMO_CODE"
				+ " FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", policyId);
		assertEquals(insuredCode, ((Number) row.get("POL_INSURED_CODE")).longValue());
		assertEquals(Timestamp.valueOf("2027-12-31 00:00:00"), row.get("POL_EXPIRY_DATE"));
		// Compared as one list: the broker code as an int, the agent id as a long and the
		// promotional code as a string.
		assertEquals(Arrays.asList(2311, 77L, "WC10"), Arrays.asList(((Number) row.get("POL_BR_CODE")).intValue(),
				((Number) row.get("POL_AGENT_ID")).longValue(), row.get("POL_PROMO_CODE")));
		long quoteNo = saved.get("commonVO").get("quoteNo").asLong();
		JsonNode generalInfo = load("LOAD_GEN_INFO_WC", "WC", quoteNo).get("output").get("generalInfo");
		assertEquals(insuredCode, generalInfo.get("insured").get("insuredCode").asLong());
		assertEquals(2311, generalInfo.get("sourceOfBus").get("brokerName").asInt());

		// With the broker's status set to 0, the same load answers the blocked broker error key
		// instead of the data.
		jdbc().update("UPDATE T_MAS_BROKER SET BR_STATUS = 0 WHERE BR_CODE = 2311");
		assertEquals("cmn.brkblocked.cl", load("LOAD_GEN_INFO_WC", "WC", quoteNo).get("errorKeys").get(0).asText());
	}

	@Test
	public void aTravelQuoteSavesItsTravellersAndUWAnswersWithItsPolicyRow() throws Exception {
		// The travel save takes one traveller and one UW answer alongside the policy row, under
		// the same policy id.
		long policyId = json(save("SAVE_GENERAL_INFO_TRAVEL", "TRAVEL", "commonVO.appFlow", "CREATE_QUO", "policyType", "5",
				"policyClassCode", "5", "scheme.tariffCode", "1", "scheme.expiryDate", "31-01-2027", "generalInfo.insured.firstName", "Rami",
				"generalInfo.insured.updateMaster", "false", "travelDetailsVO.finalDestination", "1",
				"travelDetailsVO.travelerDetailsList[0].dateOfBirth", "01-01-1990", "travelDetailsVO.travelerDetailsList[0].sumInsured", "50000",
				"uwQuestions.questions[0].qId", "1", "uwQuestions.questions[0].response", "Y")).get("output")
				.get("commonVO").get("policyId").asLong();
		// the traveller row takes the policy id the policy row drew
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_GACC_PERSON_QUO WHERE GPR_POLICY_ID = ?", Integer.class, policyId)
				.intValue());
		// The UW answer row is keyed by the same policy id.
		assertEquals("Y", jdbc().queryForObject("SELECT UQT_UWQ_ANSWER FROM T_TRN_UW_QUESTIONS_QUO WHERE UQT_POL_POLICY_ID = ?", String.class,
				policyId));
	}

	@Test
	public void theHomeGeneralInfoServiceUpdatesTheInsuredMasterBeforeThePolicy() throws Exception {
		// The insured must exist first, since the home save below updates its master row by code.
		String code = json(post("SAVE_OR_UPDATE_TMAS_INSURED", "userId", "1", "commonVO.lob", "HOME", "scheme.schemeCode", "1",
				"generalInfo.insured.name", "Lina", "generalInfo.insured.firstName", "Lina", "generalInfo.additionalInfo.processingLoc", "20",
				"generalInfo.sourceOfBus.customerSource", "2")).get("output").get("generalInfo").get("insured").get("insuredCode").asText();
		// The answer nests the written policy row under data.T_TRN_POLICY; its contentID is the
		// policy id used in the check below.
		JsonNode policy = json(save("SAVE_HOME_GENERAL_INFO", "HOME", "isQuote", "true", "endtId", "0", "policyType", "7", "policyClassCode", "2",
				"quote_name_tariff", "1", "quote_name_expdt", "2027-12-31", "quote_name_licensedby", "1", "quote_name_insuredid", code,
				"quote_name_firstname", "Lina Haddad", "generalInfo.insured.updateMaster", "true"))
				.get("output").get("data").get("T_TRN_POLICY").get(0);
		// updateMaster true replaced the master's first name with the form's "Lina Haddad".
		assertEquals("Lina Haddad", jdbc().queryForObject("SELECT INS_E_FIRST_NAME FROM T_MAS_INSURED WHERE INS_INSURED_CODE = ?", String.class,
				Long.valueOf(code)));
		assertEquals(Long.valueOf(code), jdbc().queryForObject("SELECT POL_INSURED_ID FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?",
				Long.class, policy.get("contentID").asLong()));
	}

	@Test
	public void aReferredQuoteStoresItsReferralsAndTasksAndMailsTheAssignee() throws Exception {
		// Binding port 0 lets the OS choose a free port, which is closed again so GreenMail can
		// bind it.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		// These properties point the application's SMTP host and port at the local server.
		System.setProperty("MAIL_SMTP_HOST", "localhost");
		System.setProperty("MAIL_SMTP_PORT", String.valueOf(port));
		GreenMail smtp = new GreenMail(new ServerSetup(port, "localhost", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		try {
			// The indexed key refDataTextField[age][70] becomes a referral detail with field age
			// and value 70. The taskVO fields create the task assigned to user 1.
			long quoteNo = json(save("SAVE_GENERAL_INFO", "HOME", "commonVO.appFlow", "CREATE_QUO", "policyType", "7", "policyClassCode", "2",
					"quote_name_tariff", "1", "quote_name_expdt", "2027-12-31", "quote_name_firstname", "Nadia",
					"generalInfo.insured.updateMaster", "false", "referralVOList.referalType", "Refer", "referralVOList.referrals[0].consolidated",
					"true", "referralVOList.referrals[0].refDataTextField[age][70]", "Age 70 is above the limit",
					"referralVOList.taskVO.assignedTo", "1", "referralVOList.taskVO.assignedBy", "1", "referralVOList.taskVO.createdBy", "1",
					"referralVOList.taskVO.location", "20")).get("output").get("commonVO").get("quoteNo").asLong();
			assertEquals("70", jdbc().queryForObject("SELECT REF_VALUE FROM T_TRN_PAS_REFERRAL_DETAILS WHERE REF_FIELD = 'age' AND"
					+ " REF_POLICY_ID = (SELECT POL_POLICY_ID FROM T_TRN_POLICY_QUO WHERE POL_QUOTATION_NO = ?)", String.class, quoteNo));
			// The task's short description and the mail's subject are both built from the new
			// quotation number.
			String taskName = "Transaction " + quoteNo + " is referred.";
			assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_TRN_TASK WHERE TSK_SHORT_DESC = ?", Integer.class, taskName).intValue());
			assertEquals(taskName, smtp.getReceivedMessages()[0].getSubject());
		} finally {
			// Stopping the server and clearing both properties keeps later tests from sending mail
			// to a closed port.
			smtp.stop();
			System.clearProperty("MAIL_SMTP_HOST");
			System.clearProperty("MAIL_SMTP_PORT");
		}
	}

	/**
	 * Appends the extra pairs to a copy, leaving the shared edit array unchanged.
	 */
	private static String[] concat(String[] first, String... more) {
		List<String> all = new ArrayList<String>(Arrays.asList(first));
		all.addAll(Arrays.asList(more));
		return all.toArray(new String[0]);
	}
}
