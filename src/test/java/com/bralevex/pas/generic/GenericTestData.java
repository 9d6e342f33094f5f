package com.bralevex.pas.generic;

import java.sql.Timestamp;

import org.springframework.jdbc.core.JdbcTemplate;

import com.bralevex.pas.cmn.vo.RSAUser;
import com.bralevex.pas.cmn.vo.UserProfile;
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

	/** User 1 signed in with the profile. */
	static UserProfile user(String profile) {
		UserProfile user = new UserProfile();
		((RSAUser) user.getRsaUser()).setUserId(1);
		((RSAUser) user.getRsaUser()).setProfile(profile);
		return user;
	}
}
