package com.bralevex.pas.svc.constants;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Constants shared by the services and DAOs: statuses, section and class ids, policy types,
 * special cover codes and fixed premium values. Values that the settings hold are read from them
 * when the class loads.
 */
public class SvcConstants {

	/** The validity expiry date of every row that is still in force (31-DEC-2049). */
	public static final Date EXP_DATE = parseExpiryDate(Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE"));

	public static final Long ZERO = Long.valueOf(0L);
	public static final int oneVal = 1;

	/* Flags that tell a quote from a policy */
	public static final String QUOTE_FLOW = "Q";
	public static final String POL_FLOW = "P";

	public static final Integer POL_ISSUE_HOUR = Integer.valueOf(3);

	/* Statuses of quote, policy and their rows */
	public static final Integer POL_STATUS_ACTIVE = Integer.valueOf(1);
	public static final Integer POL_STATUS_DELETED = Integer.valueOf(4);
	public static final Integer POL_STATUS_PENDING = Integer.valueOf(6);
	public static final Integer POL_STATUS_REFERRED = Integer.valueOf(20);
	public static final Integer POL_STATUS_ACCEPT = Integer.valueOf(23);
	public static final Integer POL_STATUS_DECLINED = Integer.valueOf(24);
	/** The status of a deleted section or location row. */
	public static final byte DEL_SEC_LOC_STATUS = 4;
	public static final String QUOTE_ACCEPT = Utils.getSingleValueAppConfig("QUOTE_ACCEPT");
	/** A broker status of zero means the broker account is blocked. */
	public static final byte BLOCKED_STATUS = 0;

	/* Policy types */
	public static final String SBS_POL_TYPE = Utils.getSingleValueAppConfig("SBS_Policy_Type");
	public static final String HOME_POL_TYPE = Utils.getSingleValueAppConfig("HOME_POLICY_TYPE");
	public static final String SHORT_TRAVEL_POL_TYPE = Utils.getSingleValueAppConfig("SHORT_TRAVEL_POL_TYPE");
	public static final String LONG_TRAVEL_POL_TYPE = Utils.getSingleValueAppConfig("LONG_TRAVEL_POL_TYPE");
	public static final Integer WC_POLICY_TYPE = Integer.valueOf(Utils.getSingleValueAppConfig("WC_POLICY_TYPE"));
	public static final Integer TRAVEL_POLICY = Integer.valueOf(Utils.getSingleValueAppConfig("TRAVEL_POLICY_TYPE"));

	/* Lines of business that renewals send an SMS for and copy the trade licence for */
	public static final List<String> SEND_RENEWAL_SMS_LOBS = Arrays.asList("HOME", "TRAVEL");
	public static final List<String> COPY_TL_RENEWAL_LOBS = Arrays.asList("WC");

	/* Section ids */
	public static final Integer SECTION_ID_GEN_INFO = Integer.valueOf(Utils.getSingleValueAppConfig("GEN"));
	public static final Integer SECTION_ID_PAR = Integer.valueOf(Utils.getSingleValueAppConfig("PAR_SECTION"));
	public static final Integer SECTION_ID_PL = Integer.valueOf(Utils.getSingleValueAppConfig("PL_SECTION"));
	public static final Integer SECTION_ID_BI = Integer.valueOf(Utils.getSingleValueAppConfig("BI_SECTION"));
	public static final Integer SECTION_ID_MB = Integer.valueOf(Utils.getSingleValueAppConfig("MB_SECTION"));
	public static final Integer SECTION_ID_EE = Integer.valueOf(Utils.getSingleValueAppConfig("EE_SECTION"));
	public static final Integer SECTION_ID_DOS = Integer.valueOf(Utils.getSingleValueAppConfig("DETERIORATION_OF_STOCK_SECTION"));
	public static final Integer SECTION_ID_MONEY = Integer.valueOf(Utils.getSingleValueAppConfig("MONEY_SECTION"));
	public static final Integer SECTION_ID_FIDELITY = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_SECTION"));
	public static final Integer SECTION_ID_WC = Integer.valueOf(Utils.getSingleValueAppConfig("WC_SECTION"));
	public static final Integer SECTION_ID_GROUP_PERSONAL_ACCIDENT = Integer.valueOf(Utils.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_SECTION"));
	public static final Integer SECTION_ID_GPA = SECTION_ID_GROUP_PERSONAL_ACCIDENT;

	/* Class ids: the class code that SEC_<section id> holds for each section */
	public static final Integer CLASS_ID_PAR = classOf(SECTION_ID_PAR);
	public static final Integer CLASS_ID_PL = classOf(SECTION_ID_PL);
	public static final Integer CLASS_ID_MB = classOf(SECTION_ID_MB);
	public static final Integer CLASS_ID_EE = classOf(SECTION_ID_EE);
	public static final Integer CLASS_ID_WC = classOf(SECTION_ID_WC);

	/* Customer category groups: home and travel, and SBS */
	public static final Integer CCG_CODE = Integer.valueOf(1);
	public static final Integer CCG_CODE_SBS = Integer.valueOf(2);

	/* Distribution channels */
	public static final Integer DIST_CHANNEL_BROKER = Integer.valueOf(1);
	public static final Integer DIST_CHANNEL_DIRECT = Integer.valueOf(2);
	public static final Integer DIST_CHANNEL_AFFINITY_DIRECT_AGENT = Integer.valueOf(3);
	public static final Integer DIST_CHANNEL_DIRECT_CALL_CENTER = Integer.valueOf(4);
	public static final Integer DIST_CHANNEL_DIRECT_WEB = Integer.valueOf(Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL"));

	/* Deployed locations */
	public static final Integer DUBAI = Integer.valueOf(20);
	public static final Integer OMAN = Integer.valueOf(60);

	public static final Integer MISLIVE_USER = Integer.valueOf(Utils.getSingleValueAppConfig("MISLIVE_USER"));
	public static final String COMMISSIONS = "COMMISSIONS";
	/** The total account code of the brokers' outstanding amounts. */
	public static final Integer BR_TOT_ACC_CODE = Integer.valueOf(1);
	/** A renewal whose discount reaches this percentage is soft stopped. */
	public static final BigDecimal DIS_LOAD_PERCENTAGE_LIMIT = BigDecimal.valueOf(30);

	/* Special covers: policy-level premium rows under the special risk code */
	public static final BigDecimal SPECIAL_CODE = new BigDecimal(Utils.getSingleValueAppConfig("SPECIAL_CODE"));
	public static final Short SC_PRM_COVER_LOADING = Short.valueOf((short) 901);
	public static final Short SC_PRM_COVER_DISCOUNT = Short.valueOf((short) 902);
	public static final Short SC_PRM_COVER_POLICY_FEE = Short.valueOf((short) 903);
	public static final Short SC_PRM_COVER_GOVT_TAX = Short.valueOf((short) 904);
	public static final String SC_PRM_COVER_PROMO_DISC = "905";
	public static final String SPECIAL_COVER_MIN_PRM = "906";
	public static final Short SC_PRM_COVER_VAT_TAX = Short.valueOf((short) 151);
	public static final Short SC_PRM_CT_CODE = Short.valueOf((short) 0);
	public static final Byte SC_PRM_SI_TYPE = Byte.valueOf((byte) 1);
	public static final Byte SC_PRM_SI_CURR = Byte.valueOf((byte) 1);
	public static final Byte SC_PRM_RATE_TYPE = Byte.valueOf((byte) 1);
	public static final Byte SC_PRM_FN_CODE_FLAT_AMT = Byte.valueOf((byte) 7);
	public static final Integer SC_PRM_SUM_INSURED = Integer.valueOf(0);
	public static final Integer SC_PRM_OLD_PRM = Integer.valueOf(0);
	public static final Integer APP_PRM_RI_LOC_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("APP_PRM_RI_LOC_CODE"));

	/** The risk id of the fidelity aggregate premium row, apart from the employee ids. */
	public static final Integer FID_BASIC_RISK_CODE_FOR_AGGREGATE = Integer.valueOf(0);

	/* Business interruption sums insured and their fixed descriptions */
	public static final String BI_ESTIMATED_GROSS_INCOME = "Estimated Gross Income";
	public static final String BI_RENT_RECEIVABLE = "Rent Receivable";
	public static final String BI_INCR_COST_WORKING_LIMIT = "Increased Cost of Working Limit";
	public static final String BI_NULL_VALUE = "NA";

	/** No dependent VOs for a table record. */
	public static final BaseVO[] NO_DEP_VO = new BaseVO[] {};

	/* Student liability condition and exclusion */
	public static final String STUDENT_LIABILITY_PC_CODE = "75";
	public static final short STUDENT_LIABILITY_PEX_CODE_SHORT_2 = 2;

	/** The employment type of administrative staff among WC unnamed persons. */
	public static final short WUP_ADMIN_EMPLOYMENT_TYPE = 2;

	private static Integer classOf(Integer sectionId) {
		return Integer.valueOf(Utils.getSingleValueAppConfig("SEC_" + sectionId));
	}

	private static Date parseExpiryDate(String date) {
		try {
			return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(date);
		} catch (ParseException e) {
			throw new IllegalStateException("DEFAULT_POL_VALIDITY_EXPIRY_DATE is not a dd-MON-yyyy date: " + date, e);
		}
	}
}
