package com.bralevex.pas.generic;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.springframework.jdbc.core.JdbcTemplate;

import com.bralevex.pas.cmn.vo.RSAUser;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

/** The rows the generic save and load tests start from: a pending home or travel quote. */
final class GenericTestData {

	static final Timestamp QUOTE_VSD = Timestamp.valueOf("2026-01-01 00:00:00");

	private GenericTestData() {
	}

	/** A pending quote (status 6) of the policy id, endorsement 1, quotation number = policy id, location 20. */
	static void insertQuote(JdbcTemplate jdbc, long policyId, int policyType) {
		jdbc.update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_QUOTATION_NO, POL_LOCATION_CODE, POL_ISSUE_HOUR,"
				+ " POL_STATUS, POL_POLICY_TYPE, POL_CLASS_CODE, POL_LINKING_ID, POL_VALIDITY_START_DATE, POL_VALIDITY_EXPIRY_DATE,"
				+ " POL_DOCUMENT_CODE, POL_SOURCE_OF_BUSINESS, POL_COINSURANCE_INDICATOR, POL_COINSURANCE_TYPE, POL_CURRENCY_CODE,"
				+ " POL_FINANCIAL_INT_IND, POL_USER_ID, POL_CTY_CODE, POL_REG_CODE)"
				+ " VALUES (?, 1, ?, 20, 3, 6, ?, ?, ?, ?, TIMESTAMP '2049-12-31 00:00:00', 1, 1, 0, 0, 1, 0, 1, 1, 1)", policyId, policyId, policyType,
				policyType, policyId, QUOTE_VSD);
	}

	/** The holder of a clause command's arguments, as the callers of ViewClausesSvc build it. */
	static DataHolderVO<Object[]> holder(Object... data) {
		DataHolderVO<Object[]> holder = new DataHolderVO<Object[]>();
		holder.setData(data);
		return holder;
	}

	/** The name/value pairs, each name prefixed. */
	static List<String> prefixed(String prefix, String... nameValues) {
		List<String> form = new ArrayList<String>(Arrays.asList(nameValues));
		for (int i = 0; i < form.size(); i += 2)
			form.set(i, prefix + form.get(i));
		return form;
	}

	/**
	 * The form of a clause save by user 1 on the quote or policy (data[1]): the clauses as GET_CLAUSES answered them
	 * are the list loaded (data[2][j]) and, each changed by edit, the section's (data[0].standardClauses[j]).
	 */
	static List<String> clausesForm(JsonNode loaded, Consumer<ObjectNode> edit, String... policy) {
		List<String> form = prefixed("data[1].", policy);
		form.addAll(Arrays.asList("userId", "1"));
		for (int j = 0; j < loaded.size(); j++) {
			ObjectNode edited = loaded.get(j).deepCopy();
			edit.accept(edited);
			JsonNode[] clauses = { loaded.get(j), edited };
			String[] prefixes = { "data[2][" + j + "].", "data[0].standardClauses[" + j + "]." };
			for (int k = 0; k < 2; k++)
				for (String[] field : new String[][] { { "clauseType", "clauseType" }, { "clauseCode", "clauseCode" }, { "amount", "amount" },
						{ "selected", "isSelected" }, { "existingSelection", "existingSelection" }, { "deletedInCurrentEndt", "isDeletedInCurrentEndt" } })
					if (!clauses[k].get(field[1]).isNull())
						form.addAll(Arrays.asList(prefixes[k] + field[0], clauses[k].get(field[1]).asText()));
		}
		return form;
	}

	/** User 1 signed in with the profile. */
	static UserProfile user(String profile) {
		UserProfile user = new UserProfile();
		((RSAUser) user.getRsaUser()).setUserId(1);
		((RSAUser) user.getRsaUser()).setProfile(profile);
		return user;
	}
}
