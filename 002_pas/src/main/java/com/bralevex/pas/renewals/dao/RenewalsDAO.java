/*
 * Reads and writes renewal data for policies and renewal quotations through the Hibernate
 * template's current session, using HQL built from optional search criteria, native SQL and stored
 * procedures. The search methods add one WHERE or AND clause for each criterion supplied, collect
 * named parameters in a map, bind them all at the end, and copy the view rows into
 * RenewalResultsVO objects. generateRenewal calls generateOnlineRenewal to create the quotation,
 * then uses getClaimCount, getOSPremium, getDisLoadPer and getBrAccStatus to decide whether the
 * quote is soft-stopped; if so it records a reason comment, raises a referral task and updates the
 * status before it writes the renewal terms. updateRenewalPremium overwrites premium rows section
 * by section, flushes, and then has updatePolicy recompute the policy rows, while the print-batch
 * methods move rows from status N to Y.
 */
package com.bralevex.pas.renewals.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.constants.CommonConstants;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.task.TaskExecutor;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.mindtree.ruc.cmn.vo.User;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.IntegerByteConverter;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPolicyQuoId;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPrintBatchPas;
import com.bralevex.pas.dao.model.TTrnRenewalBatchEplatform;
import com.bralevex.pas.dao.model.TTrnWctplPremiseQuo;
import com.bralevex.pas.dao.model.VRenewalStatusEmailReportPas;
import com.bralevex.pas.dao.model.VRenewalStatusReportPas;
import com.bralevex.pas.dao.model.VRenewalStatusReportPasHT;
import com.bralevex.pas.dao.model.VTrnRenewalPoliciesSbs;
import com.bralevex.pas.dao.model.VTrnRenewalQuotationsSbs;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.lookup.svc.LookUpService;
import com.bralevex.pas.policy.svc.CaptureCommentsService;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.app.PolicyCommentsHolder;
import com.bralevex.pas.vo.app.PrintDocVO;
import com.bralevex.pas.vo.bus.BIVO;
import com.bralevex.pas.vo.bus.CommentsVO;
import com.bralevex.pas.vo.bus.CommodityDetailsVO;
import com.bralevex.pas.vo.bus.DeteriorationOfStockDetailsVO;
import com.bralevex.pas.vo.bus.DeteriorationOfStockVO;
import com.bralevex.pas.vo.bus.EEVO;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.EndorsmentVO;
import com.bralevex.pas.vo.bus.EquipmentVO;
import com.bralevex.pas.vo.bus.FidelityNammedEmployeeDetailsVO;
import com.bralevex.pas.vo.bus.FidelityUnnammedEmployeeVO;
import com.bralevex.pas.vo.bus.FidelityVO;
import com.bralevex.pas.vo.bus.GPANammedEmpVO;
import com.bralevex.pas.vo.bus.GPAUnnammedEmpVO;
import com.bralevex.pas.vo.bus.GenerateRenewalsSearchCriteriaVO;
import com.bralevex.pas.vo.bus.GoodsInTransitVO;
import com.bralevex.pas.vo.bus.GroupPersonalAccidentVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.MBVO;
import com.bralevex.pas.vo.bus.MachineDetailsVO;
import com.bralevex.pas.vo.bus.MoneyVO;
import com.bralevex.pas.vo.bus.ParVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PrintRenewalsSearchCriteriaVO;
import com.bralevex.pas.vo.bus.PropertyRiskDetails;
import com.bralevex.pas.vo.bus.PublicLiabilityVO;
import com.bralevex.pas.vo.bus.RenewalReportsVO;
import com.bralevex.pas.vo.bus.RenewalResultsVO;
import com.bralevex.pas.vo.bus.RenewalSearchSummaryVO;
import com.bralevex.pas.vo.bus.RenewalVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.TaskVO;
import com.bralevex.pas.vo.bus.TravelBaggageVO;
import com.bralevex.pas.vo.bus.WCVO;
import com.bralevex.pas.wc.dao.WCDAO;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.LongType;
import org.springframework.dao.DataAccessException;

/**
 * The Class RenewalsDAO.
 */
public class RenewalsDAO extends BaseDBDAO implements IRenewalsDAO {

	/** The Constant LOGGER. */
	private static final Logger	 LOGGER						  = Logger
	                                                                  .getLogger(RenewalsDAO.class);

	/** Sequence name for the print batch id. */
	private static final String	 PRINT_BATCH_ID				  = "SEQ_PAS_PRINT_BATCH_ID";

	/** the Constant PRINT_LOC. */
	private static final String	 PRINT_LOC					  = "PRINT_LOC";

	/** the constant SOFT_STOP. */
	private static final String	 SOFT_STOP					  = "softStop";
	
	final SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Section ids and cover codes here are read from application configuration once, when the
	 * class is initialised. A missing or non-numeric value makes Integer.valueOf or Short.valueOf
	 * throw, so the class fails to load rather than failing on a single call. updateRenewalPremium
	 * compares each SectionVO's section id with these values to choose its branch.
	 */
	private static final Integer			 PAR_SECTION_ID					  = Integer.valueOf(Utils.getSingleValueAppConfig("PAR_SECTION"));

	/**
	 * BI section id. When it matches, updateRenewalPremium writes one premium row per location,
	 * keyed by the BI basic risk id.
	 */
	private static final Integer			 BI_SECTION_ID					  = Integer.valueOf(Utils.getSingleValueAppConfig("BI_SECTION"));

	/**
	 * These three BI codes form the cover code, cover type and cover subtype parts of the key that
	 * handlePremiumRecord uses for BI rows.
	 */
	private static final short			BI_PRM_COVER_CODE		      	= Short.valueOf(Utils.getSingleValueAppConfig("BI_PRM_COVER_CODE"));

	private static final short			BI_COVER_TYPE_CODE		      	= Short.valueOf(Utils.getSingleValueAppConfig("BI_COVER_TYPE_CODE"));

	private static final short			BI_PRM_CST_CODE		            = Short.valueOf(Utils.getSingleValueAppConfig("BI_PRM_CST_CODE"));

	/**
	 * PL section id. Its branch needs the building record found through parPolicyId, which is set
	 * only when a PAR section was handled earlier in the same call.
	 */
	private static final Integer			 PL_SECTION_ID					  = Integer.valueOf(Utils.getSingleValueAppConfig("PL_SECTION"));

	/**
	 * EE section id. Its branch writes one premium row per equipment item, and reads the cover
	 * code, type and subtype from configuration on every call.
	 */
	private static final Integer			 EE_SECTION_ID					  = Integer.valueOf(Utils.getSingleValueAppConfig("EE_SECTION"));

	/**
	 * WC section id. The WC branch takes its cover code from WCDAO.getCoverCode and uses the WC
	 * cover type and subtype constants below for the rest of the key.
	 */
	private static final Integer			 WC_SECTION					  = Integer.valueOf(Utils.getSingleValueAppConfig("WC_SECTION"));

	private static final short			 WC_BASIC_COVER					  = Short.valueOf(Utils.getSingleValueAppConfig("WC_BASIC_COVER"));

	private static final short			 WC_COVER_TYPE					  = Short.valueOf(Utils.getSingleValueAppConfig("WC_COVER_TYPE"));

	private static final short			 WC_COVER_SUB_TYPE				  = Short.valueOf(Utils.getSingleValueAppConfig("WC_COVER_SUB_TYPE"));

	/**
	 * MONEY section id. The money branch reads its cover type and subtype from configuration
	 * inside the loop.
	 */
	private static final Integer			 MONEY_SECTION					  = Integer.valueOf(Utils.getSingleValueAppConfig("MONEY_SECTION"));

	/**
	 * TB section id. The TB branch reads its risk id from an existing premium row, not from the
	 * VO.
	 */
	private static final Integer			 TB_SECTION					  = Integer.valueOf(Utils.getSingleValueAppConfig("TB_SECTION"));

	/**
	 * Risk code used to filter the TB branch's premium query, together with the policy id, the
	 * basic risk id and endorsement id 0.
	 */
	private static final Integer			TB_RISK_CODE						  	= 27;

	/**
	 * GIT section id. GIT rows are keyed by commodity id, with the declaration id as the basic
	 * risk id.
	 */
	private static final Integer			 GIT_SECTION_ID					  = Integer.valueOf(Utils.getSingleValueAppConfig("GOODS_IN_TRANSIT_SECTION"));

	/**
	 * MB section id. Machinery rows use the same cover-code skip rules as PAR basic property
	 * covers.
	 */
	private static final Integer			 MB_SECTION					  = Integer.valueOf(Utils.getSingleValueAppConfig("MB_SECTION"));

	private static final String			 MB_COVER_TYPE					  = "MB_COVER_TYPE";

	private static final String			 MB_COVER_SUB_TYPE				  = "MB_COVER_SUB_TYPE";

	/**
	 * Fixed cover code 1, cover type 0 and subtype 0 complete the TB premium record key.
	 */
	private static final short			TB_BASIC_COVER	= Short.valueOf("1");
	
	private static final short			TB_COVER_TYPE	= Short.valueOf("0");
	
	private static final short			TB_COVER_SUB_TYPE	= Short.valueOf("0");
	
	/**
	 * GPA section id, with its configured cover type and subtype. Named and unnamed employee rows
	 * both use cover code 1 with these two values.
	 */
	private static final Integer GPA_SECTION =  Integer.valueOf(Utils.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_SECTION"));
	
	private static final Short GROUP_PERSONAL_ACCIDENT_COVER_TYPE = Short.valueOf(Utils.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_COVER_TYPE"));
	
	private static final Short GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE = Short.valueOf(Utils.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE"));
	/**
	 * DOS and FIDELITY section ids are Shorts, so their branches compare shortValue() with the int
	 * section id. The fidelity cover type and subtype are Integers and are narrowed with
	 * shortValue() when passed as key parts.
	 */
	private static final Short	 DOS_SECTION					  = Short.valueOf(Utils.getSingleValueAppConfig("DETERIORATION_OF_STOCK_SECTION"));
	
	private static final Short FIDELITY_SECTION = Short.valueOf(Utils.getSingleValueAppConfig("FIDELITY_SECTION"));

	private static final Integer FIDELITY_COVER_TYPE =  Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_COVER_TYPE"));

	private static final Integer FIDELITY_COVER_SUB_TYPE =  Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_COVER_SUB_TYPE"));
	
	//default values
	  private static final int		 ZERO_VAL						  = 0;
	  /**
	   * Active quote status from configuration. updatePolicy stamps the approval fields only on
	   * rows whose status differs from this value.
	   */
	  private static final Integer		 QUOTE_ACTIVE					  = Integer.valueOf(Utils.getSingleValueAppConfig("QUOTE_ACTIVE"));
	
	/**
	 * Policy type passed to the renewal stored procedure and written into native SQL.
	 * fetchRenewalStatusReport also compares the requested LOB with it to choose which report view
	 * to query.
	 */
	private static final Integer POL_POLICY_TYPE    = 50;

	/** Constant for CLASS_CODE. */
	public static final String	 CLASS_CODE						  = "FIRE";

	// Query Statement
	/** Constant for QRY_RENEWAL_SEARCH_OBJ. */
	public static final String	 QRY_RENEWAL_SEARCH_OBJ		      = " renPols";

	/** OBJECT for renewal quotation serach. */
	public static final String	QRY_RENEWAL_QUOTATION_SEARCH_OBJ	= " renQuotations";

	/** Constant for QRY_RENEWAL_SEARCH_BASE. */
	public static final String	 QRY_RENEWAL_SEARCH_BASE		      = "select renPols FROM VTrnRenewalPoliciesSbs  renPols";

	/** QUERY base for renewal Quotation search. */
	public static final String	QRY_RENEWAL_QUOTATONS_SEARCH_BASE	= "select renQuotations FROM VTrnRenewalQuotationsSbs  renQuotations";
	
	/**
	 * Subquery of the linking ids that already have a printed batch row (status Y). The quotation
	 * searches wrap it in NOT IN when only unprinted quotations are wanted, so once
	 * updateBatchPrintStatus marks rows Y they drop out of later results.
	 */
	public static final String      QRY_GET_ALREADY_PRINTED      = "select id.polLinkingId from TTrnPrintBatchPas where prnStatus = 'Y'";

	/** Constant for QRY_PRT_WHERE. */
	public static final String	 QRY_PRT_WHERE					  = " WHERE ";

	/** Constant for QRY_PRT_AND. */
	public static final String	 QRY_PRT_AND					  = " AND ";

	/** Constant for QRY_PRT_DOT. */
	public static final String	 QRY_PRT_DOT					  = ".";

	/** Constant for QRY_PRT_EQUL. */
	public static final String	 QRY_PRT_EQUL					  = "=:";

	/** Constant for QRY_PRT_NOT_EQUL. */
	public static final String	 QRY_PRT_NOT_EQUL				  = "!=";

	/** Constant for QRY_PRT_EQUL_OR_GREATER. */
	public static final String	 QRY_PRT_EQUL_OR_GREATER  	      = ">=:";

	/** Constant for QRY_PRT_EQUL_OR_LESS. */
	public static final String	 QRY_PRT_EQUL_OR_LESS			  = "<=:";

	/** Constant for QRY_PRT_IS. */
	public static final String	 QRY_PRT_IS						  = " IS ";

	/** Constant for QRY_PRT_NOT. */
	public static final String	 QRY_PRT_NOT   				  = " NOT ";

	/** Constant for QRY_PRT_NOT_IN. */
	public static final String	 QRY_PRT_NOT_IN	 				  = " NOT IN ";

	/** Constant for QRY_PRT_NULL. */
	public static final String	 QRY_PRT_NULL					  = " NULL ";

	/** Constant for BLANK_SPACE. */
	public static final String	 BLANK_SPACE					  = "";

	/** Constant for BROKER_CHANNEL. */
	public static final Short	 BROKER_CHANNEL				  	  =	(short) 4;

	/** Constant for PARAM_DC_CODE. */
	public static final String	 PARAM_DC_CODE					  = "polDctCode";

	/**
	 * Used only together with QRY_PRT_NOT_EQUL and BROKER_CHANNEL, so the channel value is written
	 * into the query text instead of being bound as a parameter.
	 */
	public static final String	 PARAM_DISTRIBUTION_CHNL	  = "polDistributionChnl";
	
	/** Constant for PARAM_EMAIL_ID. */
	public static final String	 PARAM_EMAIL_ID					  = "cshEEmailId";

	/** Constant for PARAM_LINKING_ID. */
	public static final String	 PARAM_LINKING_ID				  = "id.polLinkingId";

	/** Constant for PARAM_CLASS_CODE. */
	public static final String	 PARAM_CLASS_CODE				  = "polClassCode";

	/** Constant for PARAM_POL_NUM. */
	public static final String	 PARAM_POL_NUM					  = "polPolicyNo";

	/** Constant for PARAM_QUO_NUM. */
	public static final String	 PARAM_QUO_NUM					  = "polQuotationNo";

	/** Constant for PARAM_ENDT_ID. */
	public static final String	 PARAM_ENDT_ID					  = "endtId";

	/** Constant for PARAM_BROKER_CODE. */
	public static final String	 PARAM_BROKER_CODE				  = "polBrCode";

	/** Constant for PARAM_SCHEME_CODE. */
	public static final String	 PARAM_SCHEME_CODE				  = "polCoverNoteHour";

	/** Constant for PARAM_FROM_DATE. */
	public static final String	 PARAM_FROM_DATE				  = "polEffectiveDate";

	/** Constant for PARAM_POL_EXP_DATE. */
	public static final String	 PARAM_POL_EXP_DATE				  = "polExpiryDate";

	/** Constant for PARAM_LOCATION_CODE. */
	public static final String	 PARAM_LOCATION_CODE			  = "polLocationCode";

	/** Constant for PARAM_FIRST_NAME. */
	public static final String	 PARAM_FIRST_NAME				  = "cshEName1";

	/** Constant for PARAM_NAME. */
	public static final String	 PARAM_NAME						  = "cshEName1";

	/** Constant for LIKE_OPERATOR. */
	public static final String	 LIKE_OPERATOR					  = " LIKE ";

	/** Constant for PERCENTAGE. */
	public static final String	 PERCENTAGE						  = "%";

	/** Constant for SINGLE_QUOTE. */
	public static final String	 SINGLE_QUOTE					  = "'";

	/** Constant for COLON. */
	public static final String	 COLON							  = ":";

	/** Constant for COMMA. */
	public static final String	 COMMA							  = ",";

	/** Constant for QRY_INSURED_OBJ. */
	public static final String	 QRY_INSURED_OBJ				  = "customer";

	/** Constant for QRY_INSURED. */
	public static final String	 QRY_INSURED					  = ", TMasCashCustomerQuo customer";

	/** Constant for TO_UPPER_CASE. */
	public static final String	 TO_UPPER_CASE					  = "upper(";

	/** Constant for CLOSE_BRACKET. */
	public static final String	 CLOSE_BRACKET					  = ")";

	/** Constant for OPEN_BRACKET. */
	public static final String	 OPEN_BRACKET					  = "(";

	/** Constant for QRY_BASIC_CONDITION. */
	public static final String	 QRY_BASIC_CONDITION			  = " WHERE renPols.polInsuredId=customer.cshInsuredId ";

	/** Constant for QRY_BASIC_CONDITION1. */
	public static final String	 QRY_BASIC_CONDITION1			  = "AND renPols.polPolicyId=customer.id.cshPolicyId ";
	
	/**
	 * Join conditions for the quotation view alias renQuotations. They are added only when an
	 * insured name is searched, so that the customer entity can be filtered by name.
	 */
	public static final String	PRINT_QRY_BASIC_CONDITION 	 =  " WHERE renQuotations.polInsuredId=customer.cshInsuredId ";
	
	public static final String	PRINT_QRY_BASIC_CONDITION1   =  "AND renQuotations.polPolicyId=customer.id.cshPolicyId ";

	/** Constant for PARAM_INSURED_NAME. */
	public static final String	 PARAM_INSURED_NAME			  	  = "polinsuredName";

	// Sorting
	/** constant for QRY_RENEWAL_SEARCH_SORT. */
	public static final String	 QRY_RENEWAL_SEARCH_SORT		  = " order by TRIM( renPols.polinsuredName)";

	// Other Values
	/** Constant for DEPLOYED_LOCATION. */
	public static final String	 DEPLOYED_LOCATION			      = "DEPLOYED_LOCATION";

	/** Constant for DEFAULT_USER_CODE. */
	public static final String	 DEFAULT_USER_CODE			      = "17";
	
	/** Constant for ALL_OPTION. */
	public static final String   ALL_OPTION						  = "999999";
	
	/** Constant for DIRECT_OPTION. */
	public static final String   DIRECT_OPTION					  = "9999999";
	
	/** QUERY base for renewal Quotation search for email. */
	public static final String	QRY_RENEWAL_QUOTATONS_EMAIL_SEARCH_BASE	= "select renQuotations FROM VRenewalStatusEmailReportPas  renQuotations";
	

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.bralevex.pas.renewals.dao.IRenewalsDAO#getPoliciesToBeRenewed(com
	 * .mindtree.ruc.cmn.base.BaseVO)
	 */
	@Override
	public BaseVO getPoliciesToBeRenewed(
			BaseVO criteria) {
		// The criteria must be a GenerateRenewalsSearchCriteriaVO. Any other BaseVO fails this
		// cast with a ClassCastException before a query runs.
		GenerateRenewalsSearchCriteriaVO renewalsVO = (GenerateRenewalsSearchCriteriaVO) criteria;
		Session session = null;
		List<VTrnRenewalPoliciesSbs> renPolicies = null;
		
		com.mindtree.ruc.cmn.utils.List<RenewalResultsVO> policyList =  new com.mindtree.ruc.cmn.utils.List<RenewalResultsVO>(
				RenewalResultsVO.class);
		// Using Hibernate Template
		try {
			// getCurrentSession returns the session bound to the running transaction, so this
			// method depends on being called inside one. The session is not closed here.
			session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			StringBuffer queryString = new StringBuffer(128);
			/* Entire data which flows in is Optional */
			if (renewalsVO.getNoOfDays() != null) {
				// When noOfDays is given, it replaces any from and to dates on the caller's
				// criteria object, which is changed in place. With noOfDays "30" run at time T,
				// transactionFrom becomes T and transactionTo becomes T plus 30 days. Both then
				// filter the expiry date further down.
				Calendar cal = Calendar.getInstance();  
				
				renewalsVO.setTransactionFrom(cal.getTime());
				LOGGER.debug(new String[] {"From Date :"+renewalsVO.getTransactionFrom()});
				// Integer.parseInt throws NumberFormatException for a non-numeric value. That
				// exception is not caught by the HibernateException handler at the end of the try
				// block.
				cal.add(Calendar.DATE, Integer.parseInt(renewalsVO.getNoOfDays()));
			    renewalsVO.setTransactionTo(cal.getTime());
			    LOGGER.debug(new String[] {"To Date :"+renewalsVO.getTransactionTo()});

               }
				queryString.append(QRY_RENEWAL_SEARCH_BASE);
				// appendWhere makes the first condition start with WHERE and every later one with
				// AND. Each block clears the flag after appending its operator.
				boolean appendWhere = true;
				LOGGER.debug(new String[] {"queryString _1"+queryString.toString()});
				// A search by insured name joins the customer entity and brings its own WHERE
				// clause. appendWhere is therefore cleared, and every criterion after it is
				// appended with AND.
				if (renewalsVO.getInsuredName() != null) {
					queryString.append(QRY_INSURED + QRY_BASIC_CONDITION
							+ QRY_BASIC_CONDITION1);
					appendWhere = false;
				}

				// Maps parameter names to typed values. Each name matches a ":name" placeholder
				// that QRY_PRT_EQUL or one of the comparison constants puts into the query text,
				// and all are bound together once the string is complete.
				Map<String, Object> paramsMap = new HashMap<String, Object>();
				if (renewalsVO.getClazz() != null) {
					queryString.append((appendWhere) ? QRY_PRT_WHERE
							: QRY_PRT_AND);
					appendWhere = false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
							+ PARAM_CLASS_CODE + QRY_PRT_EQUL
							+ PARAM_CLASS_CODE);
					// Class code is parsed to a Short before binding. A non-numeric string, or one
					// out of range such as "40000", throws NumberFormatException here.
					paramsMap.put(PARAM_CLASS_CODE,
							Short.parseShort(renewalsVO.getClazz()));
				}
				LOGGER.debug(new String[] {"queryString _2"+queryString.toString()});

				if (renewalsVO.getPolicyNo() != null) {
					queryString
							.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
					appendWhere = false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
							+ PARAM_POL_NUM + QRY_PRT_EQUL + PARAM_POL_NUM);
					// Policy number is parsed and bound as a Long. Parse failures propagate
					// uncaught, like the other parses in this method.
					paramsMap.put(PARAM_POL_NUM,
							Long.parseLong(renewalsVO.getPolicyNo()));
				}
				LOGGER.debug(new String[] {"queryString _3"+queryString.toString()});

				// The lower date bound is compared with the policy expiry date, but bound under
				// the parameter name polEffectiveDate. This keeps the two bounds from sharing one
				// placeholder.
				if (renewalsVO.getTransactionFrom() != null) {
					queryString
							.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
					appendWhere = false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
							+ PARAM_POL_EXP_DATE + QRY_PRT_EQUL_OR_GREATER
							+ PARAM_FROM_DATE);
					paramsMap.put(PARAM_FROM_DATE,
							renewalsVO.getTransactionFrom());
				}
				LOGGER.debug(new String[] {"queryString _4"+queryString.toString()});
				// Upper bound on the expiry date. With both bounds present, the search returns
				// policies expiring within the closed range from the from date to the to date.
				if (null != renewalsVO.getTransactionTo()) {
					queryString
							.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
					appendWhere = false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
							+ PARAM_POL_EXP_DATE + QRY_PRT_EQUL_OR_LESS
							+ PARAM_POL_EXP_DATE);
					paramsMap.put(PARAM_POL_EXP_DATE,
							renewalsVO.getTransactionTo());
				}
				LOGGER.debug(new String[] {"queryString _5"+queryString.toString()});
				if (null != renewalsVO.getBranch()) {
					queryString
							.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
					appendWhere = false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
							+ PARAM_LOCATION_CODE + QRY_PRT_EQUL
							+ PARAM_LOCATION_CODE);
					// Branch is the location code, parsed and bound as an Integer.
					paramsMap.put(PARAM_LOCATION_CODE,
							Integer.parseInt(renewalsVO.getBranch()));
				}
				LOGGER.debug(new String[] {"queryString _6"+queryString.toString()});
				if (null != renewalsVO.getBrokerName()) {
					queryString
							.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
					appendWhere = false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
							+ PARAM_BROKER_CODE + QRY_PRT_EQUL
							+ PARAM_BROKER_CODE);
					// The broker value is parsed as a Short and matched on polBrCode, so it must
					// hold a numeric broker code.
					paramsMap.put(PARAM_BROKER_CODE,
							Short.parseShort(renewalsVO.getBrokerName()));
				}
				LOGGER.debug(new String[] {"queryString _7"+queryString.toString()});
				if (null != renewalsVO.getScheme()) {
					queryString
							.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
					appendWhere = false;
					queryString.append( QRY_RENEWAL_SEARCH_OBJ
							+ QRY_PRT_DOT + PARAM_SCHEME_CODE + QRY_PRT_EQUL
							+ PARAM_SCHEME_CODE);
					// The scheme value is parsed as an Integer and matched against
					// polCoverNoteHour.
					paramsMap.put(PARAM_SCHEME_CODE,
							Integer.parseInt(renewalsVO.getScheme()));
				}
				LOGGER.debug(new String[] {"queryString _8"+queryString.toString()});
				if (renewalsVO.getInsuredName() != null) {
					queryString
							.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
					appendWhere = false;
					// The name is upper-cased and wrapped in % signs so that LIKE matches it
					// anywhere inside upper(customer.cshEName1). Searching "acme" binds "%ACME%"
					// and matches a stored "Acme Trading".
					String PARAM = PERCENTAGE
							+ renewalsVO.getInsuredName().toUpperCase()
							+ PERCENTAGE;
					queryString.append(TO_UPPER_CASE + QRY_INSURED_OBJ
							+ QRY_PRT_DOT + PARAM_NAME + CLOSE_BRACKET
							+ LIKE_OPERATOR + COLON + PARAM_INSURED_NAME);
					paramsMap.put(PARAM_INSURED_NAME, PARAM);
				}
				LOGGER.debug(new String[] {"queryString _9"+queryString.toString()});
				// Excludes policies sold through BROKER_CHANNEL (4). The value is written inline
				// as text, so no parameter is added to the map.
				if ( renewalsVO.getAllDirect()) {
					queryString
							.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
					appendWhere = false;
					queryString.append( QRY_RENEWAL_SEARCH_OBJ
					  		+ QRY_PRT_DOT + PARAM_DISTRIBUTION_CHNL + QRY_PRT_NOT_EQUL + BROKER_CHANNEL);
				}
				LOGGER.debug(new String[] {"queryString _10"+queryString.toString()});
				if(renewalsVO.getQuoteNo() != null){
					queryString
							.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
					appendWhere = false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
							+ PARAM_QUO_NUM + QRY_PRT_EQUL + PARAM_QUO_NUM);
					paramsMap.put(PARAM_QUO_NUM,
							Long.parseLong(renewalsVO.getQuoteNo()));
				}
				// Results are ordered by the trimmed insured name, so leading or trailing spaces
				// in stored names do not change the order.
				queryString.append(QRY_RENEWAL_SEARCH_SORT);
				LOGGER.debug(new String[] {"queryString _11"+queryString.toString()});
				Query query = session.createQuery(queryString.toString());
				// Each block above adds its placeholder and its map entry together, so binding
				// every map entry by name covers every placeholder in the query.
				Iterator<String> iterParams = paramsMap.keySet().iterator();
				while (iterParams.hasNext()) {
					String paramName = iterParams.next().toString();
					query.setParameter(paramName, paramsMap.get(paramName));
					LOGGER.debug(new String[] {"SetParam :_1"+paramName+"/"+paramsMap.get(paramName)});

				}
				renPolicies = query.list();
		} catch (HibernateException hibernateException) {
			hibernateException.printStackTrace();

			throw new BusinessException("pas.renewal.exceptionInDataFetch", null,
					new String[] { "Exception Occurred while fetching the dat_1" });
			
		}
		
		// Each view row becomes a RenewalResultsVO. Rows that Utils.isEmpty treats as empty are
		// skipped.
		RenewalSearchSummaryVO renPolDetails = new RenewalSearchSummaryVO();

		for (VTrnRenewalPoliciesSbs renewalPolVO : renPolicies) {
			if (!Utils.isEmpty(renewalPolVO)) {
				RenewalResultsVO renResults = new RenewalResultsVO();

				renResults.setPolLinkingId(renewalPolVO.getId()
						.getPolLinkingId());
				renResults.setEndtId(renewalPolVO.getPolEndtId());
				renResults.setEndtNo(renewalPolVO.getPolEndtNo());
				renResults.setConcatPolicyNo(renewalPolVO
						.getPolConcPolicyNo());
				renResults.setPolicyNo(renewalPolVO.getPolPolicyNo());
				renResults.setPolExpiryDate(renewalPolVO
						.getPolExpiryDate1());
				renResults.setPolEffectiveDate(renewalPolVO
						.getPolEffectiveDate1());
				renResults.setClassCode(renewalPolVO.getPolBaseClass());
				renResults.setPolicyYear(renewalPolVO.getPolPolicyYear());
				renResults.setInsuredName(renewalPolVO.getPolinsuredName());
				renResults.setBrokerName(renewalPolVO.getPolbrokerName());
				renResults.setBranchName(renewalPolVO.getPolbranchName());
				renResults.setSchemaName(renewalPolVO.getPolschemaName());

				policyList.add(renResults);
				// The same list is set on the summary after every row is added. When the query
				// returns nothing, setRenPolList is never called and the summary keeps whatever
				// list it starts with.
				renPolDetails.setRenPolList(policyList);
			}
		}
		return renPolDetails;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.bralevex.pas.renewals.dao.IRenewalsDAO#savePoliciesForBatchRenewal
	 * (com.mindtree.ruc.cmn.base.BaseVO)
	 */
	@Override
	public void savePoliciesForBatchRenewal(BaseVO baseVO) {
		// Expects data[0] to be an array of TTrnRenewalBatchEplatform rows; any other type fails
		// the cast.
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
		Object[] data = holderVO.getData();
		TTrnRenewalBatchEplatform[] polForRenewal =  (TTrnRenewalBatchEplatform[]) data[0];
		
		// Each row is stamped with the current user and time, given status N and step 0 when those
		// are empty, and saved. getRenewalBatch selects rows whose status is not Y, so the N
		// status makes these rows eligible.
		for(TTrnRenewalBatchEplatform renewalPolicy : polForRenewal){
			renewalPolicy.setRequesterId(ServiceContext.getUser().getUserId());
			renewalPolicy.setRequestDate(new Date());
			if(Utils.isEmpty(renewalPolicy.getRenQuotationStatus())){
				renewalPolicy.setRenQuotationStatus("N");
			}
			if(Utils.isEmpty(renewalPolicy.getLastExecutedStep())){
				renewalPolicy.setLastExecutedStep(Short.valueOf(String.valueOf(ZERO_VAL)));
			}
			getHibernateTemplate().save(renewalPolicy);
		}
		// The batch-submit mail is sent once for the whole array, after all rows are saved, and
		// also when the array is empty.
		DAOUtils.sendMailForBatchSubmit(SvcConstants.SBS_POL_TYPE);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bralevex.pas.renewals.dao.IRenewalsDAO#generateRenewal(com.
	 * mindtree.ruc.cmn.base.BaseVO)
	 */
	@Override
	public BaseVO generateRenewal(BaseVO baseVO) {
		
		
		
		// Input data: [0] the policy linking id, [1] the user id as an Integer, [2] the
		// UserProfile used for the comment and the task. The returned array holds the quotation
		// number, the renewal linking id, the original linking id and the PolicyVO, in that order.
		DataHolderVO<Object[]> inputVO = (DataHolderVO<Object[]>) baseVO;
		Object[] inputData = inputVO.getData();	
		Object[] quoteDetails = new Object[4];
		DataHolderVO<Object[]> renewalData = new DataHolderVO<Object[]>();
		Integer userID = (Integer) inputData[1];
		// generateOnlineRenewal calls the stored procedure and returns the quotation number, the
		// new linking id and the original linking id. Everything below is keyed off these three
		// values.
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) generateOnlineRenewal(baseVO);
		Object[] renData = (Object[])holderVO.getData();
		Long quotationNo = (Long)renData[0];
		Long renLinkingId = (Long)renData[1];
		Long originalLinkingId = (Long)renData[2];
		LOGGER.info(new String[] {"Renewal quote generated successfully"});
		
		//copy Trade License file
		File orginalTLfile = new File(Utils.getSingleValueAppConfig("FILE_UPLOAD_ROOT") + "//" + Utils.getSingleValueAppConfig("FILE_UPLOAD_TRADE_LICENCE_FOLDER") + "//" + originalLinkingId);
        // Trade licence files live in a folder named after the linking id, and the original
        // policy's folder is copied to the renewal's folder. An IOException is logged and
        // swallowed, so a failed copy does not stop generation. checkRenewalTradeLicense can
        // repeat the copy later if the renewal folder is still empty.
        File renewedFile = new File(Utils.getSingleValueAppConfig("FILE_UPLOAD_ROOT") + "//" + Utils.getSingleValueAppConfig("FILE_UPLOAD_TRADE_LICENCE_FOLDER") + "//" + renLinkingId);
        LOGGER.debug(new String[] {"--------------- Copy Trade License for renewed quote --------------------"+quotationNo});
        LOGGER.debug(new String[] {"---------------------------------------Old file------------------------"+orginalTLfile.getPath()});
        LOGGER.debug(new String[] {"---New file is writable---"+renewedFile.canWrite()+"--------path of new file-------"+renewedFile.getPath()});
        try {
			SvcUtils.copyTradeLicense(orginalTLfile,renewedFile);
		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.debug(new String[] {"--------------------------------------Files Copied failure------------------------"});
			LOGGER.trace(new String[] {"Copying of trade licence failed."});
		}
		
		//Fetch no.of claims on the policy.
		DataHolderVO<Object[]> claimInput = new DataHolderVO<Object[]>();
		// Slot 1 (the renewal quote) is left null, so getClaimCount skips its quote-based lookup
		// and counts claims directly on the original linking id from inputData[0].
		Object[] claimInputData = new Object[3];
		claimInputData[0] = (Long)inputData[0];
		claimInputData[1] = null;
		claimInput.setData(claimInputData);
		DataHolderVO<Long> claimOutput = (DataHolderVO<Long>)getClaimCount(claimInput);
		Long claimCount = claimOutput.getData();
		
		//Fetch OS premium on the policy
		DataHolderVO<Long> outstandingPrminput = new DataHolderVO<Long>();
        // Outstanding premium, discount percentage and broker status are all looked up by the new
        // quotation number. Each of those queries follows the quote to the original policy it
        // refers to.
        outstandingPrminput.setData(quotationNo);		
		DataHolderVO<BigDecimal> prmOutput  = (DataHolderVO<BigDecimal>)getOSPremium(outstandingPrminput);
		Boolean osPrmPresent = false;
		
		//Fetch discount percentage on the policy
		DataHolderVO<Long> disLoadingInput = new DataHolderVO<Long>();
		disLoadingInput.setData(quotationNo);
		DataHolderVO<Map<String,BigDecimal>> disLoadOutput = (DataHolderVO<Map<String,BigDecimal>>)getDisLoadPer(disLoadingInput);
		Boolean disLoadPresent = false;
		
		//Fetch broker account status
		DataHolderVO<Long> brBlockedInput = new DataHolderVO<Long>();
		brBlockedInput.setData(quotationNo);
		DataHolderVO<Byte> brBlockedOutput = (DataHolderVO<Byte>)getBrAccStatus(brBlockedInput);
		// brStatus stays null when the holder is empty or the broker query returns no row. Both
		// conditions below treat null as not blocked.
		Byte brStatus = null;
		if(!Utils.isEmpty(brBlockedOutput)){
		brStatus = (Byte)brBlockedOutput.getData();
		}
		// polVO is a new VO carrying only the renewal linking id, endorsement 0 and the quote
		// number. updateQuotationStatus and updateRenewalTerms use it as the key to find the quote
		// rows.
		PolicyVO polVO = new PolicyVO();
		polVO.setPolLinkingId(renLinkingId);
		polVO.setEndtId(0L);
		polVO.setQuoteNo(quotationNo);
		polVO.setIsQuote(true);
		RenewalVO renVo = polVO.getRenewals();
		if(Utils.isEmpty(renVo)){
		 renVo = new RenewalVO();
		}
		renVo.setClaimCount(claimCount);
		renVo.setBrokerStatus(brStatus);
		// A null sum from getOSPremium means there are no outstanding entries, and it is stored as
		// 0. Any non-zero value, positive or negative, marks outstanding premium as present.
		if(Utils.isEmpty(prmOutput.getData())){
			renVo.setOsPremium(0D);
		} else {
		renVo.setOsPremium(Double.valueOf(prmOutput.getData().toString()));
		if(renVo.getOsPremium().doubleValue() != 0D){
		osPrmPresent = true;
		LOGGER.debug(new String[] {"OS premium for policy exists."});
		}
		}
		// Only the discount percentage decides the flag; the loading percentage is read but not
		// compared. compareTo returning 0 or 1 means the discount is greater than or equal to
		// DIS_LOAD_PERCENTAGE_LIMIT, so a discount exactly at the limit also triggers the soft
		// stop.
		if(!Utils.isEmpty(disLoadOutput.getData())){
		Map<String,BigDecimal> percentages = disLoadOutput.getData();
		BigDecimal discPercentage = BigDecimal.ZERO;
		BigDecimal loadPercentage = BigDecimal.ZERO;
		if(!Utils.isEmpty(percentages.get("discountPer"))){
		discPercentage = percentages.get("discountPer");
		}
		if(!Utils.isEmpty(percentages.get("loadingPer"))){
		loadPercentage = percentages.get("loadingPer");
		}
		if(discPercentage.compareTo(SvcConstants.DIS_LOAD_PERCENTAGE_LIMIT)==0 || discPercentage.compareTo(SvcConstants.DIS_LOAD_PERCENTAGE_LIMIT)==1){
		disLoadPresent = true;
		renVo.setDiscountLoadingPer(discPercentage);
		LOGGER.debug(new String[] {"Discount>=30 per for policy exists."});
		}
		
		}
		
		Object[] renInputData = new Object[2];
		DataHolderVO<Object[]> input = new DataHolderVO<Object[]>();
		// Any one of these conditions soft-stops the quote: at least one claim, outstanding
		// premium, a discount at or above the limit, or a blocked broker. saveReasonForSoftStop
		// must run before insertQuoteToTaskList, because it writes the reason text into comments
		// and the task description then reads it.
		if(claimCount.longValue() > 0 || osPrmPresent || disLoadPresent || (!Utils.isEmpty(brStatus) && brStatus == SvcConstants.BLOCKED_STATUS)){
			renInputData[0] = polVO;
			renInputData[1] =  Utils.getSingleValueAppConfig("QUOTE_SOFT_STOP");
			    input.setData(renInputData);
			LOGGER.debug(new String[] {"Softstop status has to be set for renewed quotation."});
			CommentsVO comments = new CommentsVO();
			comments.setIsQuote(true);
			saveReasonForSoftStop(renLinkingId,(UserProfile) inputData[2],claimCount,osPrmPresent,disLoadPresent,brStatus,(Object) renInputData[1],comments);
			//genarate task for softstop renewal quote
			insertQuoteToTaskList((UserProfile) inputData[2],polVO,userID,comments);
			updateQuotationStatus(input);
		} 
		// This condition is the exact negation of the soft-stop test. A quote with none of the
		// four conditions gets the expiring-terms renewal basis and the configured renewal terms
		// text; a soft-stopped quote has both set to null.
		if(claimCount.longValue() == 0 && !osPrmPresent && !disLoadPresent && (Utils.isEmpty(brStatus) || (!Utils.isEmpty(brStatus) && brStatus != SvcConstants.BLOCKED_STATUS))){
		polVO.setRenewalBasis(Integer.valueOf(Utils.getSingleValueAppConfig("JLT_RENEWAL_BASIS_EXPIRING_TERMS")));
		renInputData[0] = polVO;
		renInputData[1] =  Utils.getSingleValueAppConfig("RENEWAL_TERMS");
		LOGGER.debug(new String[] {"Update renewal terms to "+renInputData[1]});
		}else {
			polVO.setRenewalBasis(null);
			renInputData[0] = polVO;
			renInputData[1] =  null;
			LOGGER.debug(new String[] {"Update renewal terms to "+renInputData[1]});
		}
		// renInputData is reused. At this point slot 1 holds the renewal terms or null, not the
		// soft-stop status that was passed to updateQuotationStatus earlier.
		input.setData(renInputData);
		updateRenewalTerms(input);
		quoteDetails[0] = quotationNo;
		quoteDetails[1] = renLinkingId;
		quoteDetails[2] = originalLinkingId;
		quoteDetails[3] = polVO;
		renewalData.setData(quoteDetails);
		LOGGER.debug(new String[] {"Exiting the generateRenewal method of RenewalDAO"});
    	return renewalData;
	}
	
	/**
	 * create task for softstop renewal quote.
	 *
	 * @param loggedInUser the logged in user
	 * @param policyVO the policy vo
	 * @param userID the user id
	 * @param comments the comments
	 * 
	 */
	private void insertQuoteToTaskList(UserProfile loggedInUser,PolicyVO policyVO,Integer userID,CommentsVO comments){
		 
		 // The task is saved through the SAVE_ALL_REFERRALS_INSVC task executor. It is assigned to
		 // and by the logged-in user, unless that user's id equals DEFAULT_USER_CODE, in which
		 // case the userID argument is used.
		 TaskVO taskVO=new TaskVO();
		 
		 if(!Utils.isEmpty(loggedInUser)){
				taskVO.setLoggedInUser(loggedInUser);
			}
		
		 Calendar currentDate = Calendar.getInstance();
		 
		// The user id is read through the logged-in user that was just set on taskVO and compared
		// as a string with DEFAULT_USER_CODE. For that code, the caller's userID becomes both
		// assignee and assigner.
		if(!DEFAULT_USER_CODE.equals(((UserProfile) taskVO.getLoggedInUser()).getRsaUser().getUserId().toString())){
			 taskVO.setAssignedTo(((UserProfile) taskVO.getLoggedInUser()).getRsaUser().getUserId().toString());
			 taskVO.setAssignedBy(((UserProfile) taskVO.getLoggedInUser()).getRsaUser().getUserId().toString());
		}else{
			 taskVO.setAssignedTo(userID.toString());
			 taskVO.setAssignedBy(userID.toString());
		}
		
		 taskVO.setDesc("Soft Stop Quote");
		 
		 // When a reason comment exists, the description becomes "Soft Stop Quote [Reason: REASON
		 // ]", where REASON is the text that saveReasonForSoftStop put into comments.
		 if(!Utils.isEmpty(comments) && !Utils.isEmpty(comments.getComment())){
				 taskVO.setDesc("Soft Stop Quote"+ " [Reason: " + comments.getComment()+" ]");
	        }
		 
		 taskVO.setCategory(Utils.getSingleValueAppConfig("TASK_REFERRAL_CATEGORY"));
		 // createdBy is read from the first logged-in user, before setLoggedInUser below replaces
		 // it with the policy VO's user. This line must therefore stay above that replacement.
		 taskVO.setCreatedBy(((UserProfile) taskVO.getLoggedInUser()).getRsaUser().getUserId().toString());
		 taskVO.setCreatedOn(policyVO.getCreatedOn());
		 taskVO.setCreatedDate(currentDate.getTime());
		//due date is 30 days from the task creation date.
		 currentDate.add(Calendar.DATE, 30);
		 // The due date is 30 calendar days after creation. currentDate is advanced only after
		 // createdDate has captured the unshifted time, so a task created on day N is due on day
		 // N+30.
		 taskVO.setDueDate(currentDate.getTime());
		 taskVO.setLoggedInUser(policyVO.getLoggedInUser());
		 taskVO.setPolicyType(Utils.getSingleValueAppConfig("POLICY_TYPES"));
		 taskVO.setPolEndId(0L);
		 taskVO.setPolLinkingId(policyVO.getPolLinkingId());
		 taskVO.setQuoteNo(policyVO.getQuoteNo());
		 taskVO.setPriority(Utils.getSingleValueAppConfig("TASK_DEFAULT_PRIORITY"));
		 taskVO.setStatus(Utils.getSingleValueAppConfig("TASK_DEFAULT_STATUS"));
		 taskVO.setTaskName(policyVO.getQuoteNo()+" is referred");
		 taskVO.setQuote(policyVO.getIsQuote());
		 taskVO.setTaskType(Utils.getSingleValueAppConfig("TASK_TRAN_TYPE_QUOTE"));
		     // Location comes from the service context when one is present, otherwise from the
		     // DEPLOYED_LOCATION configuration value.
		     if(!Utils.isEmpty(ServiceContext.getLocation())){
				taskVO.setLocation(ServiceContext.getLocation());
			}else{
				taskVO.setLocation(Utils.getSingleValueAppConfig("DEPLOYED_LOCATION"));
			}
			
			// The task executor runs the named task with the filled TaskVO. Nothing is returned to
			// generateRenewal, which then goes on to update the quotation status.
			TaskExecutor.executeTasks("SAVE_ALL_REFERRALS_INSVC", taskVO);
		
}
	/**
	 * Save reason for soft stop to comments table.
	 *
	 * @param renLinkingId the ren linking id
	 * @param userProfile the user profile
	 * @param claimCount the claim count
	 * @param osPrmPresent the os prm present
	 * @param disLoadPresent the dis load present
	 * @param brStatus the br status
	 * @param renInputData the ren input data
	 * @param comments the comments
	 */
	private void saveReasonForSoftStop(Long renLinkingId,UserProfile userProfile,Long claimCount,Boolean osPrmPresent,Boolean disLoadPresent,Byte brStatus,Object renInputData,CommentsVO comments){
		// Fills the caller's CommentsVO in place, so the comment text set here is still visible to
		// the caller afterwards.
		PolicyCommentsHolder polComHolder = new PolicyCommentsHolder();
		comments.setComment(prepareReasonStringForSoftStop(claimCount,osPrmPresent,disLoadPresent,brStatus).toString());
		if(!Utils.isEmpty(renLinkingId)){
			comments.setPocPolicyId(renLinkingId);
		}
		// The comment is attached to the highest endorsement id found for the renewal linking id.
		comments.setPocEndtId(DAOUtils.getMaxPolicyEndtIdFromLinkingId(getHibernateTemplate(), renLinkingId));
		comments.setLob(LOB.SBS);
		// renInputData is the soft-stop status string from configuration. It is parsed as a Byte,
		// so it must be a number from -128 to 127.
		comments.setPolicyStatus(Byte.valueOf(renInputData.toString()));
		if(!Utils.isEmpty(userProfile)){
			comments.setLoggedInUser(userProfile);
		}
		if(!Utils.isEmpty(comments)){
			polComHolder.setComments(comments);
		}
		// The comment is stored through the captureComments bean's storeComments method, not
		// through this DAO's session.
		CaptureCommentsService captureComments = (CaptureCommentsService) Utils.getBean("captureComments");
		captureComments.invokeMethod("storeComments",
                polComHolder.getComments());
	}
	
	/**
	 * picks up the reason description for soft stop.
	 *
	 * @param claimCount the claim count on the policy
	 * @param osPrmPresent the OS premium status
	 * @param disLoadPresent the discount/loading status
	 * @param brStatus broker status onthe quote
	 * @return the string builder
	 */
	private StringBuilder prepareReasonStringForSoftStop(Long claimCount,Boolean osPrmPresent,Boolean disLoadPresent,Byte brStatus){
		 
        // Reasons are collected in a fixed order (claims, outstanding premium, discount, blocked
        // broker) and joined with a bare comma. For a quote with claims and a blocked broker, the
        // result is "CLAIMTEXT,BROKERTEXT", made of the two configured texts.
        List<String> reasons = new ArrayList<String>();
        if (claimCount > 0) {
        	reasons.add(Utils.getSingleValueAppConfig("SOFT_STOP_REASON_CLAIM"));
        }
        if(osPrmPresent) {
        	reasons.add(Utils.getSingleValueAppConfig("SOFT_STOP_REASON_OSPRM"));
        }
        if(disLoadPresent){
        	reasons.add(Utils.getSingleValueAppConfig("SOFT_STOP_REASON_DISCLOAD"));
        }
        if(!Utils.isEmpty(brStatus) && brStatus == SvcConstants.BLOCKED_STATUS ){
        	reasons.add(Utils.getSingleValueAppConfig("SOFT_STOP_REASON_BLOCKEDBRO"));
        }
        StringBuilder sb = new StringBuilder("");
        // reasons.get(0) needs at least one reason. generateRenewal calls this only after one of
        // the four conditions has held.
        sb.append(reasons.get(0));
        if (reasons.size() > 1) {
            
                for (int index = 1; index < reasons.size(); index++) {
                    sb.append(COMMA + reasons.get(index));
                }

        }
		return sb;
	}

	
	/**
	 * To generate a renewal quote for a policy.
	 *
	 * @param baseVO holder of the policy linking id and the user id
	 * @return the Object array
	 */
	@Override
	public BaseVO generateOnlineRenewal(BaseVO baseVO) {
		LOGGER.info(new String[] {" Entering the generateOnlineRenewal method of RenewalsDAO class"});
		// Input data: [0] the original policy linking id as a Long, [1] the user id as an Integer.
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
		Object[] renData = holderVO.getData();
		Long polLinkingId = (Long)renData[0];
		Integer userID = (Integer)renData[1];
		PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean("generateRenewalQuote");
		Object[] quoteDetails = new Object[3];
		DataHolderVO<Object[]> renewalData = new DataHolderVO<Object[]>();
		Long renquoteNo = null;
		//Calling SP to generate Renewal Quote
		try {
			LOGGER.debug(new String[] {"Calling procedure to generate renewal quote."});
			// The stored procedure creates the renewal quotation and returns its number under
			// AO_QUOTE_NO. A DataAccessException from the call is rethrown as a BusinessException
			// with a generic message.
			Map<String, Object> results = sp.call(polLinkingId,POL_POLICY_TYPE,userID);
			renquoteNo = Long.valueOf(results.get("AO_QUOTE_NO").toString());
		} catch (DataAccessException e) {
			throw new BusinessException("cmn.storedproc.error", e,
					new String[] { "Unexpected exception occurred. Please contact Administrator." });
		}
		
		// Takes the first quotation row with the new number and issue hour 3 to read the new
		// linking id. get(0) throws IndexOutOfBoundsException when no such row exists.
		TTrnPolicyQuo tTrnPolicy = (TTrnPolicyQuo)getHibernateTemplate().find("from TTrnPolicyQuo where polQuotationNo= ? and polIssueHour = 3",renquoteNo).get(0);
		
		Long originalLinkingId = null;
		String orginalLinkingIdQuery = "select distinct pol_linking_id from t_trn_policy_quo where pol_quotation_no in"
				+ "(select pol_quotation_no from t_trn_policy where pol_issue_hour = 3 and"
				+ " pol_policy_type = " +POL_POLICY_TYPE+" and pol_linking_id = "+polLinkingId+")"
				                + " and pol_issue_hour = 3  and pol_policy_type = "+POL_POLICY_TYPE+" and pol_linking_id <> 0";
		
		// The native query built above finds the original quotation's linking id: quotation rows
		// that share the quotation number of the policy being renewed, excluding linking id 0.
		// uniqueResult throws when more than one distinct id is found.
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createSQLQuery(orginalLinkingIdQuery);
		// Calling toString on the result requires a row. The id arrives as a database number and
		// is converted to a Long through its string form.
		originalLinkingId = Long.valueOf(query.uniqueResult().toString());
		LOGGER.debug(new String[] {"Linking id of original policy ::"+originalLinkingId});		
		quoteDetails[0] = renquoteNo;
		quoteDetails[1] = tTrnPolicy.getPolLinkingId();
		quoteDetails[2] = originalLinkingId;
		renewalData.setData(quoteDetails);
		LOGGER.info(new String[] {" Exiting the generateOnlineRenewal method of RenewalsDAO class"});
		return renewalData;
	}

	
	/**
	 * To update premium on renewal quotation section wise.
	 *
	 * @param baseVO holder of the policy vo and the user id
	 */
	@Override
	public void updateRenewalPremium(BaseVO baseVO) {
		
		// Input data: [0] the renewal PolicyVO with its risk details and premiums, [1] the user
		// id, which is passed on to updatePolicy.
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
		Object[] renData = holderVO.getData();
		PolicyVO policyVO = (PolicyVO)renData[0];
		Integer userID = (Integer)renData[1];
		LOGGER.debug(new String[] {"Inside updateRenewalPremium method for renewal quotation."});
		
		SectionVO sectionVO =  null;
		// Set in the PAR branch and read later by the PL branch. The PL building lookup therefore
		// happens only when a PAR section comes before the PL section in the risk details list.
		Long parPolicyId = null;
	   List<SectionVO> sectionVOList  = null;
	   sectionVOList = policyVO.getRiskDetails();
	   Iterator<SectionVO> sectionListItr = null;
	  // With no sections the loop is skipped, but the flush and updatePolicy at the end still run.
	  if(!Utils.isEmpty(sectionVOList)) {
	   sectionListItr = sectionVOList.iterator();
	 
	  // For each section, every risk group (location) entry takes exactly one branch by section
	  // id. Each branch loads the existing premium row through handlePremiumRecord, sets both
	  // premium and actual premium to the VO amount (or to zero when the VO has no premium), and
	  // updates the row.
	  while (sectionListItr.hasNext()) {
			sectionVO = sectionListItr.next();
			LocationVO locationDetails = null;
			TTrnPremiumQuo existingRecord=null;
			Map<? extends RiskGroup,? extends RiskGroupDetails> riskGroupDetails = sectionVO.getRiskGroupDetails();
			// Keys of the risk group map are cast to LocationVO. PolicyUtils.getRiskGroupDetails
			// then fetches the section-specific details for that location.
			for (Map.Entry<? extends RiskGroup,? extends RiskGroupDetails> locationEntry : riskGroupDetails.entrySet()) {
				locationDetails =  (LocationVO) locationEntry.getKey();
				
				if (!Utils.isEmpty(sectionVO) && PAR_SECTION_ID.intValue() == sectionVO.getSectionId().intValue()) {
					ParVO parDetails = (ParVO) PolicyUtils.getRiskGroupDetails(
							locationDetails, sectionVO);
					parPolicyId = parDetails.getPolicyId();
					 // Building premium is written only when buildings are covered. The row is
					 // keyed by the basic risk id as both risk id and basic risk id, with cover
					 // code 1 and the PAR cover type and subtype.
					 if(parDetails.getBuilCovered() != ZERO_VAL){
					  existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
						BigDecimal.valueOf(parDetails.getBasicRiskId().longValue()),
						BigDecimal.valueOf(parDetails.getBasicRiskId().longValue()),
						Integer.valueOf(1).shortValue(),
						Short.valueOf(Utils.getSingleValueAppConfig("PAR_COVER_TYPE")),
						Short.valueOf(Utils.getSingleValueAppConfig("PAR_COVER_SUB_TYPE")));
						if(!Utils.isEmpty(parDetails.getBldPremium()) && !Utils.isEmpty(Double.valueOf(parDetails.getBldPremium().getPremiumAmt()))){
						existingRecord.setPrmPremium(BigDecimal.valueOf(parDetails.getBldPremium().getPremiumAmt()));
						existingRecord.setPrmPremiumActual(BigDecimal.valueOf(parDetails.getBldPremium().getPremiumAmt()));
						} else {
							existingRecord.setPrmPremium(BigDecimal.valueOf(0D));
							existingRecord.setPrmPremiumActual(BigDecimal.valueOf(0D));
							}
						update(existingRecord);
					 }
					 
					    // rgd is the same PAR details object, typed as RiskGroupDetails. It
					    // supplies the prepackaged premium and the input for the additional cover
					    // list below.
					    RiskGroupDetails rgd = PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);
					    if(!Utils.isEmpty(parDetails.getCovers()) && !Utils.isEmpty(parDetails.getCovers().getPropertyCoversDetails())){
					    	List<PropertyRiskDetails> propertyCoversDetails = parDetails.getCovers().getPropertyCoversDetails();
					    	for(PropertyRiskDetails riskDetails : propertyCoversDetails) {
					            // Property covers with no cover code, or with code 1, are basic
					            // covers. A cover id equal to DEFAULT_LOW_LONG is treated as no id
					            // and is cleared on the VO.
					            if(Utils.isEmpty(riskDetails.getCoverCode()) || riskDetails.getCoverCode() == 1) {
					            	 if(!Utils.isEmpty(riskDetails.getCoverId()) && riskDetails.getCoverId() .equals(CommonConstants.DEFAULT_LOW_LONG)) {
					            		 riskDetails.setCoverId(null);
					            	 }
					            	 // A cover with no id and no sum insured (or a zero one) is
					            	 // skipped rather than looked up.
					            	 if(Utils.isEmpty(riskDetails.getCoverId()) && (Utils.isEmpty(riskDetails.getCover()) || riskDetails.getCover() == 0D)){
					            		 continue;
					            	 }
					            	
					            	 // Basic cover rows are keyed by the cover id as risk id and
					            	 // the location's risk group id as basic risk id.
					            	 existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
							            			BigDecimal.valueOf(riskDetails.getCoverId().longValue()),
								                    new BigDecimal(locationDetails.getRiskGroupId()),
								                    Integer.valueOf(1).shortValue(),
								                    Short.valueOf(Utils.getSingleValueAppConfig("PAR_COVER_TYPE")),
								                    Short.valueOf(Utils.getSingleValueAppConfig("PAR_COVER_SUB_TYPE")));
					            	 // For prepackaged policies, only the cover whose risk type is
					            	 // 999 carries the risk group premium, and every other basic
					            	 // cover row is set to zero. Covers on other policies use
					            	 // their own premium, or zero when they have none.
					            	 if(policyVO.getIsPrepackaged()){
					            		 if(riskDetails.getRiskType() == 999){
					            			 if(!Utils.isEmpty(rgd.getPremium())){
					            			 existingRecord.setPrmPremium(BigDecimal.valueOf(rgd.getPremium().getPremiumAmt()));
					            			 existingRecord.setPrmPremiumActual(BigDecimal.valueOf(rgd.getPremium().getPremiumAmt()));
					            			 } else {
					            				  existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					                              existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					            			 }
					            		 } else {
					            			 existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					                         existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					            		 }
					            	 } else if(Utils.isEmpty(riskDetails.getPremium())) {
					            		  existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
			                              existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					            	 } else {
					            	 existingRecord.setPrmPremium(BigDecimal.valueOf(riskDetails.getPremium().getPremiumAmt()));
			                         existingRecord.setPrmPremiumActual(BigDecimal.valueOf(riskDetails.getPremium().getPremiumAmt()));
					            	 }
			            	update(existingRecord);
			            	
					           }
					    	 }
					     }
					     				     
				    // Additional covers are the property covers with a code other than 1. Only
				    // those with coverOpted equal to 1 are written, each keyed by the basic risk
				    // id and its own cover code, type and subtype.
				    List<Contents> ADDTL_COVER_CNT_LIST = constructAddtlCoverCntListForCurrRGD(rgd);
				    
				    if(!Utils.isEmpty(ADDTL_COVER_CNT_LIST) && ADDTL_COVER_CNT_LIST.size()>0){
				     for (Contents content : ADDTL_COVER_CNT_LIST) {
					         if ((content.getCoverOpted() == 1)){
					        	 existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
					        			  BigDecimal.valueOf(parDetails.getBasicRiskId().longValue()),
						                  BigDecimal.valueOf(parDetails.getBasicRiskId().longValue()),
						                  content.getCoverCode().shortValue(),
						                  content.getCoverType().shortValue(),
						                  content.getCoverSubType().shortValue());
					        	 if(Utils.isEmpty(content.getPremium())){
					        		 existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
				                     existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					        	 } else {
							        existingRecord.setPrmPremium(BigDecimal.valueOf(content.getPremium().getPremiumAmt()));
				                    existingRecord.setPrmPremiumActual(BigDecimal.valueOf(content.getPremium().getPremiumAmt()));
					        	 }
				                    update(existingRecord);
					        		 
					            }
					         }
					      }  
				}
				
				// BI
				else if (!Utils.isEmpty(sectionVO) && BI_SECTION_ID.intValue() == sectionVO.getSectionId().intValue()) {
					// BI has one premium row per location, keyed by the BI basic risk id with the
					// configured BI cover codes.
					BIVO biVO = (BIVO) PolicyUtils.getRiskGroupDetails(
							locationDetails, sectionVO);
					
					existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
						BigDecimal.valueOf(biVO.getBasicRiskId().longValue()),
					    BigDecimal.valueOf(biVO.getBasicRiskId().longValue()),
					    BI_PRM_COVER_CODE,
					    BI_COVER_TYPE_CODE,
					    BI_PRM_CST_CODE);
					if(Utils.isEmpty(biVO.getPremium())){
						existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					   } else {
					existingRecord.setPrmPremium(BigDecimal.valueOf(biVO.getPremium().getPremiumAmt()));
					existingRecord.setPrmPremiumActual(BigDecimal.valueOf(biVO.getPremium().getPremiumAmt()));
				      }
					update(existingRecord);
					
				}
				
				// PL
				else if (!Utils.isEmpty(sectionVO) && PL_SECTION_ID.intValue() == sectionVO.getSectionId().intValue()) {
					PublicLiabilityVO plDetails = (PublicLiabilityVO) PolicyUtils.getRiskGroupDetails(
							locationDetails, sectionVO);
					
					TTrnWctplPremiseQuo premiseQuo = null;
					TTrnBuildingQuo buildingQuo = null;
					// A BusinessException from the building lookup is only logged and leaves
					// buildingQuo null. Failures from the premise lookups below are rethrown.
					if(!Utils.isEmpty(parPolicyId)){
						try{
							buildingQuo = (TTrnBuildingQuo) DAOUtils.getExistingValidStateRecord("T_TRN_BUILDING_POLICY", policyVO.getAppFlow(), getHibernateTemplate(), false,null, parPolicyId.longValue(),Long.valueOf(locationDetails.getRiskGroupId()));
						}catch(BusinessException be){
							LOGGER.debug(new String[] {"BusinessException _1"+be.getMessage()});
						}
					}
					// When a building exists, the premise is found through the building-id variant
					// of the lookup; otherwise the plain renewal premise lookup is used. Both take
					// the section's policy id and the location's risk group id.
					if(! Utils.isEmpty(buildingQuo)){
						try{
							premiseQuo = (TTrnWctplPremiseQuo) DAOUtils.getExistingValidStateRecord("T_TRN_WCTPL_PREMISE_BLDID_RENEWALS", policyVO.getAppFlow(), getHibernateTemplate(), false,null, sectionVO.getPolicyId().longValue(),Long.valueOf(locationDetails.getRiskGroupId()));
						}catch(BusinessException e){
							LOGGER.debug(new String[] {"BusinessException"+e.getMessage()});
							throw e;
						}
					}
					else{
						try{
							premiseQuo = (TTrnWctplPremiseQuo) DAOUtils.getExistingValidStateRecord("T_TRN_WCTPL_PREMISE_RENEWALS", policyVO.getAppFlow(), getHibernateTemplate(), false,null, sectionVO.getPolicyId().longValue(),Long.valueOf(locationDetails.getRiskGroupId()));
						}catch(BusinessException e){
							LOGGER.debug(new String[] {"BusinessException _3"+e.getMessage()});
							throw e;
						}
					}
					// The PL row is keyed by the premise's wbdId as both risk id and basic risk
					// id, with cover 1, type 0 and subtype 0.
					existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
							BigDecimal.valueOf(Long.valueOf(premiseQuo.getId().getWbdId()).longValue()),
						    BigDecimal.valueOf(Long.valueOf(premiseQuo.getId().getWbdId()).longValue()),
						    Short.valueOf("1"),
						    Short.valueOf("0"),
						    Short.valueOf("0"));
					
					if(Utils.isEmpty(plDetails.getPremium())){
						existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					   } else {
					existingRecord.setPrmPremium(BigDecimal.valueOf(plDetails.getPremium().getPremiumAmt()));
					existingRecord.setPrmPremiumActual(BigDecimal.valueOf(plDetails.getPremium().getPremiumAmt()));
					   }
					update(existingRecord);
				}
				
				// EE
				else if (!Utils.isEmpty(sectionVO) && EE_SECTION_ID.intValue() == sectionVO.getSectionId().intValue()) {
					EEVO eeDetails = (EEVO) PolicyUtils.getRiskGroupDetails(
							locationDetails, sectionVO);
					// One row per equipment item, keyed by its content id and the location's risk
					// group id.
					for(EquipmentVO equipmentVO : eeDetails.getEquipmentDtls()) {
					existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
							BigDecimal.valueOf(equipmentVO.getContentId().longValue()),
					        BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId()).longValue()),
					        Short.valueOf(Utils.getSingleValueAppConfig("EE_BASIC_COVER")),
					        Short.valueOf(Utils.getSingleValueAppConfig("EE_COVER_TYPE")),
					        Short.valueOf(Utils.getSingleValueAppConfig("EE_COVER_SUB_TYPE")));
					if(Utils.isEmpty(equipmentVO.getPremium())){
						existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					   } else {
				    existingRecord.setPrmPremium(BigDecimal.valueOf(equipmentVO.getPremium().getPremiumAmt()));
					existingRecord.setPrmPremiumActual(BigDecimal.valueOf(equipmentVO.getPremium().getPremiumAmt()));
					   }
					update(existingRecord);
					}
				}
				
			// WC
				else if(!Utils.isEmpty(sectionVO) && WC_SECTION.intValue() == sectionVO.getSectionId().intValue()){
					WCVO wcDetails = (WCVO) PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);
					List<EmpTypeDetailsVO> empTypeDetsList = wcDetails.getEmpTypeDetails();
					// One row per employee type, keyed by its risk id. The cover code comes from
					// WCDAO.getCoverCode for the whole WC details object, so every row in the
					// section shares it.
					for(EmpTypeDetailsVO empTypeDetailsVO : empTypeDetsList){
						existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
								BigDecimal.valueOf(empTypeDetailsVO.getRiskId().longValue()),
								BigDecimal.valueOf(empTypeDetailsVO.getRiskId().longValue()),
									WCDAO.getCoverCode(wcDetails),
									WC_COVER_TYPE,
									WC_COVER_SUB_TYPE);
						if(Utils.isEmpty(empTypeDetailsVO.getPremium())){
							existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
							existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						   } else {
						    existingRecord.setPrmPremium(BigDecimal.valueOf(empTypeDetailsVO.getPremium().getPremiumAmt()));
							existingRecord.setPrmPremiumActual(BigDecimal.valueOf(empTypeDetailsVO.getPremium().getPremiumAmt()));
						   }
						update(existingRecord);
					}
				}
				
				// MONEY
				else if(!Utils.isEmpty(sectionVO) && MONEY_SECTION.intValue() == sectionVO.getSectionId().intValue()){
					MoneyVO moneyDetails = (MoneyVO) PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);
					List<Contents> contentsList = moneyDetails.getContentsList();
					for(Contents content : contentsList){
						// Contents without a risk id are skipped. The other contents use the money
						// section's basic risk id as the second key part.
						if(Utils.isEmpty(content.getRiskId())){
							continue;
						}
							existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
									BigDecimal.valueOf(content.getRiskId().longValue()),
									BigDecimal.valueOf(moneyDetails.getBasicRiskId().longValue()),
									Integer.valueOf(1).shortValue(),
									Short.valueOf(Utils.getSingleValueAppConfig("MONEY_COVER_TYPE")),
									Short.valueOf(Utils.getSingleValueAppConfig("MONEY_COVER_SUB_TYPE")));
							if(Utils.isEmpty(content.getPremium())){
								existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
								existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
							   } else {
							    existingRecord.setPrmPremium(BigDecimal.valueOf(content.getPremium().getPremiumAmt()));
								existingRecord.setPrmPremiumActual(BigDecimal.valueOf(content.getPremium().getPremiumAmt()));
							   }
							update(existingRecord);
					}
				}
				
				
				// TB
				else if (!Utils.isEmpty(sectionVO) && TB_SECTION.intValue() == sectionVO.getSectionId().intValue()) {
                    List<TTrnPremiumQuo> tTrnPremiumQuoList = null;
					TravelBaggageVO tbDetails = (TravelBaggageVO) PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);
					
					// The TB risk id is taken from the first existing premium row for this policy
					// and location that has risk code TB_RISK_CODE, endorsement 0 and a status
					// other than 4. get(0) throws when no row matches.
					tTrnPremiumQuoList = getHibernateTemplate().find("from TTrnPremiumQuo prm where prm.id.prmPolicyId= ? and prm.id.prmBasicRskId = ? and prm.id.prmRskCode = ? and prm.prmEndtId = ? and prm.prmStatus <> 4 ",
							new Object[] { sectionVO.getPolicyId(), new BigDecimal(locationDetails.getRiskGroupId()),TB_RISK_CODE,Long.valueOf(0L) });
					
					existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId().longValue(),
					   tTrnPremiumQuoList.get(0).getId().getPrmRskId(),
					   BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId()).longValue()),
					   TB_BASIC_COVER,
					   TB_COVER_TYPE,
					   TB_COVER_SUB_TYPE);
					if(Utils.isEmpty(tbDetails.getPremium())){
						  existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						  existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					   } else {
					existingRecord.setPrmPremium(BigDecimal.valueOf(tbDetails.getPremium().getPremiumAmt()));
					existingRecord.setPrmPremiumActual(BigDecimal.valueOf(tbDetails.getPremium().getPremiumAmt()));
					  }
					update(existingRecord);
				}
				
				
				
				// GIT
				else if(!Utils.isEmpty(sectionVO) && GIT_SECTION_ID.intValue() == sectionVO.getSectionId().intValue()){
					GoodsInTransitVO goodsInTransitVO = (GoodsInTransitVO) PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);
					// One row per commodity, with the declaration id as the basic risk id.
					for(CommodityDetailsVO commDetailsVO: goodsInTransitVO.getCommodityDtls()){
						existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
							BigDecimal.valueOf(commDetailsVO.getCommodityId().longValue()),
							BigDecimal.valueOf(Long.valueOf(goodsInTransitVO.getDeclarationId().longValue()).longValue()),
							Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER")),
							Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER_TYPE")),
							Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER_SUB_TYPE")));
					if(Utils.isEmpty(commDetailsVO.getPremium())){
						existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					   } else {
			                 	existingRecord.setPrmPremium(BigDecimal.valueOf(commDetailsVO.getPremium().getPremiumAmt()));
			                    existingRecord.setPrmPremiumActual(BigDecimal.valueOf(commDetailsVO.getPremium().getPremiumAmt()));
					   }
					update(existingRecord);
					}
				}
				
			// MB
				else if(!Utils.isEmpty(sectionVO) && MB_SECTION.intValue() == sectionVO.getSectionId().intValue()){
					MBVO mbDetails = (MBVO) PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);
					List<MachineDetailsVO> machineryDetails = mbDetails.getMachineryDetails();
					for(MachineDetailsVO machineDetails: machineryDetails){
						Contents content = machineDetails.getContents();		
						
						// Same skip rules as PAR basic covers: covers with a code other than 1 are
						// skipped, a DEFAULT_LOW_LONG id is cleared, and a cover with no id and
						// zero cover is not written.
						if(!Utils.isEmpty(content.getCoverCode()) && content.getCoverCode() != 1) {
		            		continue;
		            	}
		            	 if(!Utils.isEmpty(content.getCoverId()) && content.getCoverId() .equals(CommonConstants.DEFAULT_LOW_LONG)) {
		            		 content.setCoverId(null);
		            	 }
		            	 if(Utils.isEmpty(content.getCoverId()) && (content.getCover().doubleValue() == 0D)){
		            		 continue;
		            	 }
							existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
									BigDecimal.valueOf(content.getCoverId().longValue()),
									BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId()).longValue()),
									Integer.valueOf(1).shortValue(),
									Short.valueOf(Utils.getSingleValueAppConfig("MB_COVER_TYPE")),
									Short.valueOf(Utils.getSingleValueAppConfig("MB_COVER_SUB_TYPE")));
							if(Utils.isEmpty(machineDetails.getPremium())){
								existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
								existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
							   } else {
								    existingRecord.setPrmPremium(BigDecimal.valueOf(machineDetails.getPremium().getPremiumAmt()));
									existingRecord.setPrmPremiumActual(BigDecimal.valueOf(machineDetails.getPremium().getPremiumAmt()));
							   }
							update(existingRecord);
					}
				}
				
				else if(!Utils.isEmpty(sectionVO) && GPA_SECTION.intValue() == sectionVO.getSectionId().intValue()) {
					GroupPersonalAccidentVO groupPersonalAccidentVO = (GroupPersonalAccidentVO)PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);
					// Unnamed employees are keyed by gupId and named employees by gprId. Both use
					// the location's risk group id and cover code 1.
					List<GPAUnnammedEmpVO> unnammedEmployeeVO= groupPersonalAccidentVO.getGpaUnnammedEmpVO();
					for(GPAUnnammedEmpVO unnammedEmployeeVOrec:unnammedEmployeeVO) {
						existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
								new BigDecimal(unnammedEmployeeVOrec.getGupId()),
								new BigDecimal(locationDetails.getRiskGroupId()),
								Integer.valueOf(1).shortValue(),
								GROUP_PERSONAL_ACCIDENT_COVER_TYPE,
								GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE);
						if(Utils.isEmpty(unnammedEmployeeVOrec.getPremium())){
							existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
							existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						   } else {
							    existingRecord.setPrmPremium(BigDecimal.valueOf(unnammedEmployeeVOrec.getPremium().getPremiumAmt()));
								existingRecord.setPrmPremiumActual(BigDecimal.valueOf(unnammedEmployeeVOrec.getPremium().getPremiumAmt()));
						   }
						update(existingRecord);
					}
					List<GPANammedEmpVO> nammedEmployeeVO= groupPersonalAccidentVO.getGpaNammedEmpVO();
					for(GPANammedEmpVO nammedEmployeeVOrec:nammedEmployeeVO){
						existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
								new BigDecimal(nammedEmployeeVOrec.getGprId()),
								new BigDecimal(locationDetails.getRiskGroupId()),
								Integer.valueOf(1).shortValue(),
								GROUP_PERSONAL_ACCIDENT_COVER_TYPE,
								GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE);
						if(Utils.isEmpty(nammedEmployeeVOrec.getPremium())){
							existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
							existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						   } else {
							    existingRecord.setPrmPremium(BigDecimal.valueOf(nammedEmployeeVOrec.getPremium().getPremiumAmt()));
								existingRecord.setPrmPremiumActual(BigDecimal.valueOf(nammedEmployeeVOrec.getPremium().getPremiumAmt()));
						   }
						update(existingRecord);
					
					}
				}
				
				else if(!Utils.isEmpty(sectionVO) && DOS_SECTION.shortValue() == sectionVO.getSectionId().intValue()) {
					// One row per stock detail, keyed by content id and the location's risk group
					// id, with the DOS cover codes read from configuration.
					DeteriorationOfStockVO dosVO = (DeteriorationOfStockVO)PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);
					for(DeteriorationOfStockDetailsVO stockDetailVO: dosVO.getDeteriorationOfStockDetails()){
						 existingRecord=handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
								BigDecimal.valueOf(stockDetailVO.getContentId().longValue()),
								BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId()).longValue()),
								Short.valueOf(Utils.getSingleValueAppConfig("DOS_BASIC_COVER")),
								Short.valueOf(Utils.getSingleValueAppConfig("DOS_COVER_TYPE")),
								Short.valueOf(Utils.getSingleValueAppConfig("DOS_COVER_SUB_TYPE"))
								);
						if(Utils.isEmpty(stockDetailVO.getPremium())){
							 	existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
		            		    existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						   } else {
					             existingRecord.setPrmPremium(BigDecimal.valueOf(stockDetailVO.getPremium().getPremiumAmt()));
			            		 existingRecord.setPrmPremiumActual(BigDecimal.valueOf(stockDetailVO.getPremium().getPremiumAmt()));
						   }
						update(existingRecord);
					}
					
				}
				
				else if(!Utils.isEmpty(sectionVO) && FIDELITY_SECTION.shortValue() == sectionVO.getSectionId().intValue()){
					FidelityVO fidelityVO=(FidelityVO)PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);
					// Unnamed employee rows are written first, then named employee rows, then one
					// aggregate row in a separate table keyed by FID_BASIC_RISK_CODE_FOR_AGGREGATE
					// as risk id.
					List<FidelityUnnammedEmployeeVO> unnammedEmployeeList=fidelityVO.getUnnammedEmployeeDetails();
					for(FidelityUnnammedEmployeeVO unnammedEmployeeVO: unnammedEmployeeList){
						existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
								BigDecimal.valueOf(unnammedEmployeeVO.getGupFidelityId().longValue()),
								BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId()).longValue()),
								Integer.valueOf(1).shortValue(),
								FIDELITY_COVER_TYPE.shortValue(),
								FIDELITY_COVER_SUB_TYPE.shortValue()
								);
						if(Utils.isEmpty(unnammedEmployeeVO.getPremium())){
							existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
		            		    existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						   } else {
					            existingRecord.setPrmPremium(BigDecimal.valueOf(unnammedEmployeeVO.getPremium().getPremiumAmt()));
			            		 existingRecord.setPrmPremiumActual(BigDecimal.valueOf(unnammedEmployeeVO.getPremium().getPremiumAmt()));
						   }
						update(existingRecord);
					}
					List<FidelityNammedEmployeeDetailsVO> nammedEmployeeDetailsVO=fidelityVO.getFidelityEmployeeDetails();
					for(FidelityNammedEmployeeDetailsVO employeeDetailsVO:nammedEmployeeDetailsVO){
						existingRecord = handlePremiumRecord("T_TRN_PREMIUM", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
								BigDecimal.valueOf(employeeDetailsVO.getGprFidelityId().longValue()),
								BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId()).longValue()),
								Integer.valueOf(1).shortValue(),
								FIDELITY_COVER_TYPE.shortValue(),
								FIDELITY_COVER_SUB_TYPE.shortValue()
								);
						if(Utils.isEmpty(employeeDetailsVO.getPremium())){
							existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
		            		    existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
						   } else {
					            existingRecord.setPrmPremium(BigDecimal.valueOf(employeeDetailsVO.getPremium().getPremiumAmt()));
			            		 existingRecord.setPrmPremiumActual(BigDecimal.valueOf(employeeDetailsVO.getPremium().getPremiumAmt()));
						   }
						update(existingRecord);
					}
					
					// The aggregate row uses the T_TRN_PREMIUM_AGGREGATE lookup and takes its
					// amount from the fidelity aggregate base premium instead of a per-employee
					// premium.
					existingRecord = handlePremiumRecord("T_TRN_PREMIUM_AGGREGATE", false, policyVO.getAppFlow(),sectionVO.getPolicyId(),
							            BigDecimal.valueOf(SvcConstants.FID_BASIC_RISK_CODE_FOR_AGGREGATE.intValue()),
							            BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId()).longValue()),
							            Integer.valueOf(1).shortValue(),
							            FIDELITY_COVER_TYPE.shortValue(),
							            FIDELITY_COVER_SUB_TYPE.shortValue());
					if(!Utils.isEmpty(Float.valueOf(fidelityVO.getFidAggregateBasePremium()))){
				 		existingRecord.setPrmPremium(new BigDecimal(fidelityVO.getFidAggregateBasePremium()));
	   		    		existingRecord.setPrmPremiumActual(new BigDecimal(fidelityVO.getFidAggregateBasePremium()));
					} else {
						existingRecord.setPrmPremium(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
			    	    existingRecord.setPrmPremiumActual(BigDecimal.valueOf(Long.valueOf(0L).longValue()));
					}
					update(existingRecord);
				}
			} updateSpecialCoverPrm(sectionVO.getPolicyId(),sectionVO.getClassCode(),policyVO);
		}
	  }

		// Flushes all premium row updates before updatePolicy, whose PremiumHelper calls recompute
		// the policy figures through the same template.
		getHibernateTemplate().flush();
		
		updatePolicy(policyVO,userID);
		LOGGER.debug(new String[] {"Exiting updateRenewalPremium method for renewal quotation."});
		
	}
	
	/**
	 * update special cover premium from DB.
	 *
	 * @param policyId policy id.
	 * @param classCode policy class code.
	 * @param policyVO policy vo
	 */
	private void updateSpecialCoverPrm(Long policyId,Integer classCode,PolicyVO policyVO){
		// The TTrnPolicyQuo built here is a transient key holder with the policy id, the current
		// endorsement id and the class code. It is passed to PremiumHelper.updateSpecialCovers and
		// is not saved by this method.
		TTrnPolicyQuo policyQuo = new TTrnPolicyQuo();
		TTrnPolicyQuoId id = new TTrnPolicyQuoId();
		policyQuo.setId(id);
		policyQuo.getId().setPolPolicyId(policyId);
		policyQuo.getId().setPolEndtId(policyVO.getEndtId());
		// classCode goes through its string form into a Short, so values above 32767 throw
		// NumberFormatException.
		policyQuo.setPolClassCode(Short.valueOf(classCode.toString()));
	    PremiumHelper.updateSpecialCovers(policyVO,policyQuo,getHibernateTemplate());
	}
	
	
	
	/**
	 * Handle premium record.
	 *
	 * @param <T> the generic type
	 * @param tableId the table id
	 * @param sql the sql
	 * @param flow the flow
	 * @param tableKeys the table keys
	 * @return the t
	 */
	@SuppressWarnings("unchecked")
	protected <T extends POJO> T handlePremiumRecord(String tableId,
			boolean sql, Flow flow, Object... tableKeys) {

		// Delegates to DAOUtils with a null fifth argument and passes tableKeys on in order. The
		// unchecked cast returns the record as whatever POJO type the caller assigns it to.
		POJO existingRecord = DAOUtils.getExistingValidStateRecord(tableId,
				flow, getHibernateTemplate(), sql, null, tableKeys);
		return (T) existingRecord;
	}
	
	/**
	 * To update the policy records of the renewal quotation.
	 * 
	 * @param policyVO the policy vo
	 * @param userID the user id
	 */
	private void updatePolicy(PolicyVO policyVO,Integer userID){
		// polStatus is never reassigned, so the QUOTE_ACTIVE check before updatePolicyPremium
		// always holds and every selected row has its premium recomputed.
		Integer polStatus = QUOTE_ACTIVE;
		Long endtId = SvcUtils.getLatestEndtId(policyVO);
		// Selects the renewal's rows at the latest endorsement, plus rows from earlier
		// endorsements whose validity expiry equals SvcConstants.EXP_DATE, limited to the
		// configured policy type.
		List<TTrnPolicyQuo>  policyQuoList = getHibernateTemplate().find("from TTrnPolicyQuo policyQuo where policyQuo.polLinkingId=? and policyQuo.polIssueHour = 3 and (policyQuo.id.polEndtId=? or (policyQuo.id.polEndtId<? and policyQuo.polValidityExpiryDate=?)) and policyQuo.polPolicyType=?",new Object[]{policyVO.getPolLinkingId(),endtId,endtId,SvcConstants.EXP_DATE,Short.valueOf(Utils.getSingleValueAppConfig("POLICY_TYPES"))});
		// Policy fees are split evenly across the selected rows: fees of 300 over 3 rows put 100
		// on each. With no rows the quotient is never used, because the loop below does not run.
		Double policyFees = policyVO.getPremiumVO().getPolicyFees() / policyQuoList.size();
		BigDecimalDoubleConverter converter = ConverterFactory.getInstance(BigDecimalDoubleConverter.class,
                "", "");
		for(TTrnPolicyQuo policyQuo:policyQuoList){
			// Government tax is copied in full onto every row, unlike the policy fees, which are
			// divided.
			policyQuo.setPolGovernmentTax(converter.getAFromB(policyVO.getPremiumVO().getGovtTax()));
			policyQuo.setPolPolicyFees(converter.getAFromB(policyFees));
			policyQuo.setPolApprovedInd("Y");
			policyQuo.setPolBusinessType((short) 0);
			policyQuo.setPolModifiedDt(getSysDate());
			policyQuo.setPolPrintDate(null);
			// Approval user and date are stamped only when the row is not already active and a
			// user id was supplied.
			if ((Utils.isEmpty(Byte.valueOf(policyQuo.getPolStatus())) || policyQuo.getPolStatus() != QUOTE_ACTIVE.intValue()) && !Utils.isEmpty(userID)) {
                policyQuo.setPolApprovedBy(userID);
                policyQuo.setPolUserId(userID);
                policyQuo.setPolApprovalDate(getSysDate());
             }
			// The order of steps matters. Special covers and government tax are set first; a
			// default VAT code and rate then fill in a missing or zero code; VAT is computed; only
			// then is the policy premium updated and the row merged.
			PremiumHelper.updateSpecialCovers(policyVO,policyQuo,getHibernateTemplate());
			PremiumHelper.updateGovtTax(policyVO,policyQuo,getHibernateTemplate());
			if (Utils.isEmpty(policyQuo.getPolvatCode()) || 0 == policyQuo.getPolvatCode().intValue()) {
                policyVO.setPolVATCode(DAOUtils.checkVATDefaultCode());
                policyQuo.setPolvatCode(policyVO.getPolVATCode());
                policyQuo.setPolVatTaxPerc(DAOUtils.getVATRateSBS(policyVO.getPolVATCode(), null));
            }
			PremiumHelper.updateVatTax(policyVO,policyQuo,getHibernateTemplate());
			if(polStatus == QUOTE_ACTIVE){
				PremiumHelper.updatePolicyPremium(policyVO,policyQuo,getHibernateTemplate());
			}
			IntegerByteConverter byteConverter = ConverterFactory.getInstance(IntegerByteConverter.class,
	                "", "");
			// merge writes the edited row back through the template. The log line afterwards reads
			// the same policyQuo instance that was edited.
			getHibernateTemplate().merge(policyQuo);
			LOGGER.debug(new String[] {"Policy Id :"+policyQuo.getId().getPolPolicyId()});
		}	
	}


	/** 
	 * To update the status of the renewal quotation generated.
	 * 
	 * @param baseVO holder of the policy vo and the status
	 */
	@Override
	public void updateQuotationStatus(BaseVO baseVO) {
		// Input data: [0] the PolicyVO, [1] the new status string. The status is parsed as a Byte
		// and set on every row at the renewal linking id's latest endorsement with issue hour 3.
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
		Object[] data = holderVO.getData();
		PolicyVO policyVO = (PolicyVO)data[0];
		String status  = (String)data[1];
		
		List<TTrnPolicyQuo> policyQuoList = getHibernateTemplate().find("from TTrnPolicyQuo ttrnPol where ttrnPol.polLinkingId=? and ttrnPol.id.polEndtId=? and ttrnPol.polIssueHour = 3",new Object[]{policyVO.getPolLinkingId(), SvcUtils.getLatestEndtId(policyVO)});
		 if (!policyQuoList.isEmpty()) {
	            for (TTrnPolicyQuo policyQuo : policyQuoList) {
	            	policyQuo.setPolStatus(Byte.valueOf(status));
	            	getHibernateTemplate().update(policyQuo);
					LOGGER.debug(new String[] {"Update status to softstop :"+status+" for policy"});
	            }
	            // The flush runs only when rows were found, and pushes the status change out
	            // before the caller continues.
	            getHibernateTemplate().flush();
	        }
	}
	
	/** 
	 * To update the renewal terms of the renewal quotation generated.
	 * 
	 * @param baseVO holder of the policy vo and the renewal terms
	 */
	@Override
	public void updateRenewalTerms(BaseVO baseVO) {
		
		// Input data: [0] the PolicyVO, [1] the renewal terms text. The text may be null, and is
		// then written as null.
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
		Object[] data = holderVO.getData();
		PolicyVO policyVO = (PolicyVO)data[0];
		String renewalTerms  = (String)data[1];
		
		List<TTrnPolicyQuo> policyQuoList = getHibernateTemplate().find("from TTrnPolicyQuo ttrnPol where ttrnPol.polLinkingId=? and ttrnPol.id.polEndtId=? and ttrnPol.polIssueHour = 3",new Object[]{policyVO.getPolLinkingId(), SvcUtils.getLatestEndtId(policyVO)});
		 if (!policyQuoList.isEmpty()) {
	            for (TTrnPolicyQuo policyQuo : policyQuoList) {
	            	policyQuo.setPolRenTermTxt(renewalTerms);
	            	// A renewal basis on the VO overwrites the row's basis. Without one, the row's
	            	// basis is cleared only in the soft-stop branch and is otherwise left as
	            	// stored.
	            	if(!Utils.isEmpty(policyVO.getRenewalBasis())){
	            	policyQuo.setPolRenewalBasis(policyVO.getRenewalBasis());
	            	} else if(policyVO.getStatus() == Integer.valueOf(Utils.getSingleValueAppConfig("QUOTE_SOFT_STOP"))){
	            	  policyQuo.setPolRenewalBasis(null);
	            	}
	            	getHibernateTemplate().merge(policyQuo);
	              }
	            getHibernateTemplate().flush();
	        }
		 
	}
	
	
	/**
	 * Checks if is working limit tobe updated.
	 *
	 * @param biVO the bi vo
	 * @return true, if is working limit tobe updated
	 */
	@SuppressWarnings("unused")
	private boolean isWorkingLimitTobeUpdated(BIVO biVO) {
		boolean isTobeUpdated = false;
		if (!Utils.isEmpty(biVO.getWorkingLimit())) {
			isTobeUpdated = true;
		} else if (!Utils.isEmpty(biVO.getBiCwsAcwlId())) {
			isTobeUpdated = true;
		}
		return isTobeUpdated;
	}
	
	/**
	 * Checks if is rent receivable tobe updated.
	 *
	 * @param biVO the bi vo
	 * @return true, if is rent receivable tobe updated
	 */
	@SuppressWarnings("unused")
	private boolean isRentReceivableTobeUpdated(BIVO biVO) {
		boolean isTobeUpdated = false;
		if (!Utils.isEmpty(biVO.getRentRecievable())) {
			isTobeUpdated = true;
		} else if (!Utils.isEmpty(biVO.getBiCwsRentId())) {
			isTobeUpdated = true;
		}
		return isTobeUpdated;
	}

	/**
	 * Construct addtl cover cnt list for curr rgd.
	 *
	 * @param rgd the rgd
	 * @return the list
	 */
	public  com.mindtree.ruc.cmn.utils.List<Contents> constructAddtlCoverCntListForCurrRGD(
            RiskGroupDetails rgd) {

        
        // Changes the input: DEFAULT_LOW_LONG cover ids are set to null on the original
        // PropertyRiskDetails before mapping.
        List<Contents> ADDTL_COVERS_LIST = new com.mindtree.ruc.cmn.utils.List<Contents>(Contents.class);
        // The details are cast to ParVO, so only PAR risk group details can be passed in.
        // updateRenewalPremium calls this only from its PAR branch.
        ParVO rgdOfPAR = (ParVO) rgd;

            if (!Utils.isEmpty(rgdOfPAR) && !Utils.isEmpty(rgdOfPAR.getCovers().getPropertyCoversDetails())) {
            	List<PropertyRiskDetails> propertyCoversDetails = rgdOfPAR.getCovers().getPropertyCoversDetails();
            	for(PropertyRiskDetails riskDetails : propertyCoversDetails) {
                    // Code-1 covers are the basic covers written elsewhere, and covers without a
                    // code are skipped too, so the list holds additional covers only.
                    if(!Utils.isEmpty(riskDetails.getCoverCode()) && riskDetails.getCoverCode() == 1) {
	           	            continue;
	           	      }
	           	     if(!Utils.isEmpty(riskDetails.getCoverId()) && riskDetails.getCoverId().equals(CommonConstants.DEFAULT_LOW_LONG)) {
		           	      riskDetails.setCoverId(null);
		           	  }
	           	      
	              if(Utils.isEmpty(riskDetails.getCoverCode())){
	            	  continue;
	              }
	            Contents content = null;
	            // Each remaining cover is mapped into a Contents object. The caller reads the
	            // cover code, type, subtype, opted flag and premium from it.
	            content = BeanMapper.map(riskDetails, Contents.class);
	            ADDTL_COVERS_LIST.add(content);
	          }
           
            }
        return (com.mindtree.ruc.cmn.utils.List<Contents>) ADDTL_COVERS_LIST;
    }
    
    /**
     * To fetch claim count on a policy 
     * generating renewals online.
     *
     * @param baseVO holder of the linking id and the renewal quote no
     * @return the claim count
     */
    @Override
    public BaseVO getClaimCount(BaseVO baseVO) {
    	
    	// Input data: [0] the policy linking id, [1] the renewal quote number, or null.
    	DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
    	Object[] claimData = holderVO.getData();
    	
    	Long linkingId = (Long)claimData[0];
    	Long renQuote = (Long)claimData[1];
		 LOGGER.info(new String[] {"Fetching the claim count on the policy."});
		       

			// When a quote number is given, the linking id is replaced by that of the policy the
			// quote refers to, found through pol_ref_policy_id; the linking id passed in is then
			// ignored. uniqueResult throws if several ids are found.
			if(!Utils.isEmpty(renQuote)){
			String linkingIdQuery = "select distinct pol_linking_id from t_trn_policy where pol_issue_hour = 3 and pol_policy_id in(select pol_ref_policy_id from t_trn_policy_quo where pol_issue_hour = 3 and pol_quotation_no = "+renQuote+")";
			Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			Query query = session.createSQLQuery(linkingIdQuery);
			linkingId = Long.valueOf(query.uniqueResult().toString());
			}
		PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean("getClaimCount");
		Long claimCount = null;
		try {
			// The stored procedure receives both the linking id and the quote number (which may be
			// null) and returns the count under AO_CLAIM_COUNT. A DataAccessException becomes a
			// BusinessException.
			Map<String, Object> results = sp.call(linkingId,renQuote);
			claimCount = Long.valueOf(results.get("AO_CLAIM_COUNT").toString());
			LOGGER.debug(new String[] {"Claim count on policy:: "+claimCount});
		} catch (DataAccessException e) {
			throw new BusinessException("cmn.storedproc.error", e,
					new String[] { "Unexpected exception occurred. Please contact Administrator." });
		}
		DataHolderVO<Long> claimOutput = new DataHolderVO<Long>();
		claimOutput.setData(claimCount);
		LOGGER.info(new String[] {"Exiting the claim count on the policy."});
		return claimOutput;
    }

	/* (non-Javadoc)
	 * @see com.bralevex.pas.renewals.dao.IRenewalsDAO#getRenewalBatch()
	 */
	@Override
	public List getRenewalBatch() throws BusinessException {
		
		List<TTrnRenewalBatchEplatform> renewalBatchList = null;
		
		try{
		LOGGER.debug(new String[] {"Begin getRenewalBatch  of RenewalsDAO class"});
		// The <> 'Y' test also excludes rows whose status is null, because an SQL comparison with
		// null is never true. savePoliciesForBatchRenewal always sets a status (N by default), so
		// the rows it saves are included.
		renewalBatchList =  getHibernateTemplate().find(
				"from TTrnRenewalBatchEplatform renewalBatch where renewalBatch.renQuotationStatus <> 'Y'");
		LOGGER.debug(new String[] {"renewalBatchList :"+renewalBatchList});
		LOGGER.debug(new String[] {"Exit getRenewalBatch  of RenewalsDAO class"});
		return renewalBatchList;
		}catch(Exception e){
			// Any exception, not only a Hibernate one, becomes a BusinessException. The original
			// is printed but not attached as the cause.
			e.printStackTrace();
			throw new BusinessException("pas.renewal.exceptionInDataFetch", null,
					new String[] { "Exception Occurred while fetching the dat_2" });
			}
	}

	/* (non-Javadoc)
	 * @see com.bralevex.pas.renewals.dao.IRenewalsDAO#getRenewalBatchPrint()
	 */
	@Override
	public List<TTrnPrintBatchPas> getRenewalBatchPrint() throws BusinessException {
		
		List<TTrnPrintBatchPas> tTrnPrintBatchPas = null;
		
		try{
		LOGGER.debug(new String[] {"Begin getRenewalBatchPrint() of RenewalsDAO class"});
		// Returns the pending print rows. Rows that updateBatchPrintStatus marks Y drop out of
		// this list.
		tTrnPrintBatchPas =  getHibernateTemplate().find(
				"from TTrnPrintBatchPas printBatchPas where printBatchPas.prnStatus <> 'Y' ");
		LOGGER.debug(new String[] {"getRenewalBatchPrint List :"+tTrnPrintBatchPas});
		LOGGER.debug(new String[] {"Exit getRenewalBatchPrint() of RenewalsDAO class"});
		return tTrnPrintBatchPas;
		}catch(Exception e){
			e.printStackTrace();
			throw new BusinessException("pas.renewal.exceptionInDataFetch", null,
					new String[] { "Exception Occurred while fetching the dat_3" });
			}

	}

	/* (non-Javadoc)
	 * @see com.bralevex.pas.renewals.dao.IRenewalsDAO#updateBatchPrintStatus(com.bralevex.pas.vo.app.PrintDocVO)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void updateBatchPrintStatus(PrintDocVO printDocVo) {
		// Rows are found either by polLinkingId together with endoresementId (the key as the
		// caller spells it), or by quoteNo. When neither key is present, printBatchList stays null
		// and nothing changes.
		HashMap<String, String> docParam = printDocVo.getDocParameter();
		List<TTrnPrintBatchPas> printBatchList = null; 
		if(docParam.containsKey("polLinkingId")){
			printBatchList = getHibernateTemplate().find(
	                "from TTrnPrintBatchPas batch where batch.id.polLinkingId=? and batch.polEndtId=? and batch.prnStatus = 'N'",
	                new Object[] { Long.parseLong(docParam.get("polLinkingId")),Long.parseLong(docParam.get("endoresementId"))});
		}else if (docParam.containsKey("quoteNo")){
			printBatchList = getHibernateTemplate().find(
	                "from TTrnPrintBatchPas batch where batch.renQuoNo=? and batch.prnStatus = 'N'",
	                Long.parseLong(docParam.get("quoteNo")));
		}
		// Pending rows are switched to Y, after which they count as printed in checkForReprint and
		// in QRY_GET_ALREADY_PRINTED.
		if(!Utils.isEmpty(printBatchList)){
			for(TTrnPrintBatchPas printBatch : printBatchList) {
				printBatch.setPrnStatus("Y");
				getHibernateTemplate().merge(printBatch);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.bralevex.pas.renewals.dao.IRenewalsDAO#getEndorsementData(com.mindtree.ruc.cmn.base.BaseVO)
	 */
	@Override
	public BaseVO  getEndorsementData(BaseVO baseVO) 
	{
		List<EndorsmentVO> endorsements = new com.mindtree.ruc.cmn.utils.List<EndorsmentVO>(EndorsmentVO.class);
		DataHolderVO<List<EndorsmentVO>> endorsementData = new DataHolderVO<List<EndorsmentVO>>();
		EndorsmentVO endorsmentVO = null;
		
		DataHolderVO<Long> holderVO = (DataHolderVO<Long>) baseVO;
		Long renQuoteNo = (Long)holderVO.getData();
		
		// Reads the policy number from the first quotation row with this number. get(0) throws
		// when no such row exists.
		TTrnPolicyQuo policyQuo = (TTrnPolicyQuo)getHibernateTemplate().find("from TTrnPolicyQuo ttrnPol where ttrnPol.polQuotationNo=? and ttrnPol.polIssueHour = 3",renQuoteNo).get(0);
		
		// Selects the endorsement texts for endorsements of the same policy number whose modified
		// time is after the renewal quote's prepared time. Converting both values through to_char
		// and back to a timestamp drops fractions of a second before the comparison. Each
		// endorsement id uses only its highest policy id, and the texts come back ordered by
		// endorsement id.
		String policySql = "Select Edl_Text From T_Trn_Endorsement_Detail Where(Edl_Policy_Id, Edl_Endorsement_Id) In "+
		" (Select max(Pol_Policy_Id),Pol_Endt_Id From T_Trn_Policy "+
		    " Where To_Timestamp(To_Char(Pol_Modified_Dt,'dd-MON-yyyy hh24:mi:ss'),'dd-MON-yyyy hh24:mi:ss') > (select to_Timestamp(To_Char(pol_prepared_dt ,'dd-MON-yyyy hh24:mi:ss'),'dd-MON-yyyy hh24:mi:ss') "
		             + "from t_trn_policy_quo where pol_quotation_no = "+renQuoteNo+	" and pol_endt_id =0 and rownum=1) and pol_policy_no = "+policyQuo.getPolPolicyNo()+
		        " and pol_status =1 and pol_issue_hour = "+Utils.getSingleValueAppConfig("SBS_POLICY_ISSUE_HOUR")+" group by Pol_Endt_Id ) "
		+ " and edl_text is not null Order By Edl_Endorsement_Id";
		
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createSQLQuery(policySql);
		List<Object> result = (List<Object>)query.list();
		
		// With no endorsement texts, the holder's data is left unset instead of being set to an
		// empty list.
		if(!Utils.isEmpty(result)){
		 Iterator<Object> itr  = result.iterator();
		 while(itr.hasNext()){
			 
		 endorsmentVO = new EndorsmentVO();
		 endorsmentVO.setEndText(itr.next().toString());
		 endorsements.add(endorsmentVO);
		 
		 }
		endorsementData.setData(endorsements);
		}
		return endorsementData;		
	}
	
	/**
	 * To fetch os premium against policy.
	 *
	 * @param baseVO holder of the renewal quote no
	 * @return the object
	 */
	@Override
	public BaseVO getOSPremium(BaseVO baseVO){
		DataHolderVO<Long> holderVO = (DataHolderVO<Long>) baseVO;
		Long renQuoteNo = (Long)holderVO.getData();
		LOGGER.debug(new String[] {"Fetching the OS premium for policy"});
		// Sums the unmatched ledger amounts of transaction types 1 and 2 on the policy the quote
		// refers to. SUM over no rows gives null, which generateRenewal stores as zero outstanding
		// premium.
		String osPremiumQuery = "select sum(sum_amount) outstanding_premium from t_trn_gl_unmatched_aic where t_trn_gl_unmatched_aic.ref_tran_type in (1,2) and t_trn_gl_unmatched_aic.policy_id in (select pol_ref_policy_id from t_Trn_policy_quo where pol_issue_hour = 3 and pol_quotation_no = "+renQuoteNo+")";
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createSQLQuery(osPremiumQuery);
		BigDecimal osPremiumSum = (BigDecimal)query.uniqueResult();
		DataHolderVO<BigDecimal> prmVO = new DataHolderVO<BigDecimal>();
		LOGGER.debug(new String[] {"OS premium for policy is::"+osPremiumSum});
		prmVO.setData(osPremiumSum);
		return prmVO;
	}
	/**
	 * To fetch discount percentage from policy.
	 *
	 * @param baseVO holder of the renewal quote no
	 * @return the object
	 */
	@Override
	public BaseVO getDisLoadPer(BaseVO baseVO){
		DataHolderVO<Long> holderVO = (DataHolderVO<Long>) baseVO;
		Long renQuoteNo = (Long)holderVO.getData();
		BigDecimal discountPer = BigDecimal.ZERO;
		BigDecimal LoadingPer = BigDecimal.ZERO;
		// Returns, for each of the discount and loading cover codes, the largest absolute rate on
		// the referenced policy's open premium rows. Rates of -35 and 20 under the discount code
		// give discountPer 35. A code with no row keeps its default of zero, and the map always
		// holds both keys.
		String disLoadPerQuery = "select max(abs(prm_rate)), prm_cov_code from t_trn_premium where prm_policy_id in (select pol_ref_policy_id from t_Trn_policy_quo where  pol_issue_hour = 3 and pol_quotation_no = "+renQuoteNo+")"
				+ "and prm_cov_code in ("+SvcConstants.SC_PRM_COVER_DISCOUNT+","+SvcConstants.SC_PRM_COVER_LOADING+") and trunc(prm_validity_expiry_date) = trunc(to_date('31-DEC-2049','dd-MON-yyyy')) group by prm_cov_code";
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createSQLQuery(disLoadPerQuery);
		List<Object> result = query.list();
		if(!Utils.isEmpty(result)){
		Iterator<Object> itr = result.iterator();
		while(itr.hasNext()){
		 Object[] prmRecord =  (Object[])itr.next();
		 // Codes are compared as strings, and any row whose code is not the discount code is
		 // treated as loading. The query's IN list limits rows to these two codes.
		 if(prmRecord[1].toString().equals(SvcConstants.SC_PRM_COVER_DISCOUNT.toString())){
		        discountPer = (BigDecimal)prmRecord[0];
		    } else {
		  	  LoadingPer = (BigDecimal)prmRecord[0];
			 }
		   }
		 }
		DataHolderVO<Map<String,BigDecimal>> disLoadPer = new DataHolderVO<Map<String,BigDecimal>>();
        Map<String,BigDecimal> percentages = new HashMap<String,BigDecimal>();
        percentages.put("discountPer", discountPer);
        percentages.put("loadingPer", LoadingPer);
		disLoadPer.setData(percentages);
		return disLoadPer;
	}
	
	/**
	 * Returns the broker status on the quote's currently valid rows, or null when the quote has no
	 * broker row. uniqueResult throws if the rows give more than one distinct status.
	 */
	@Override
	public BaseVO getBrAccStatus(BaseVO baseVO){
		DataHolderVO<Long> holderVO = (DataHolderVO<Long>) baseVO;
		Long renQuoteNo = (Long)holderVO.getData();
		LOGGER.debug(new String[] {"Fetching broker account status of the RenewalsDAO class."});
		String brAccStatusQuery = "select distinct b.br_status  from t_mas_broker b,t_trn_policy_quo p where p.pol_br_code = b.br_code and p.pol_quotation_no = "+renQuoteNo+
				" "+" and p.pol_issue_hour = 3 and p.pol_validity_expiry_date = to_date('31-DEC-2049','DD-MON-YYYY')";
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createSQLQuery(brAccStatusQuery);
		Byte brAccStatus = null;
		// The query runs twice, once for the null test and once for the value. The number arrives
		// as a BigDecimal and is narrowed to a byte.
		if( !Utils.isEmpty(query.uniqueResult())){
		brAccStatus = ((BigDecimal)query.uniqueResult()).byteValue();
		}
		LOGGER.debug(new String[] {"FBroker account status of the RenewalsDAO class is ::: "+brAccStatus});
		DataHolderVO<Byte> statusVO = new DataHolderVO<Byte>();
        statusVO.setData(brAccStatus);
		return statusVO;
	}

	/**
	 * Input data: [0] the TTrnPrintBatchPas rows to queue, [1] their linking ids. Every row saved
	 * in one call shares a single batch id from SEQ_PAS_PRINT_BATCH_ID.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void savePoliciesForBatchPrint(BaseVO baseVO) {
		
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
		Object[] data = holderVO.getData();
		Long[] linkingIdList = (Long[])data[1];
		TTrnPrintBatchPas[] quoteForPrint =  (TTrnPrintBatchPas[]) data[0];
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		// The linking ids that already have a pending (N) print row are read once, and rows for
		// those ids are not queued again. Duplicates within the input array are not checked
		// against each other.
		Query query = session.createQuery("select batch.id.polLinkingId from TTrnPrintBatchPas batch where batch.id.polLinkingId in (:IdList) and batch.prnStatus = 'N'");	
		query.setParameterList("IdList", linkingIdList, new LongType());
		
		List<Long> printList = (List<Long>)query.list();
		
		long printBatchId =
                NextSequenceValue.getNextSequence(PRINT_BATCH_ID, null, null,
                        getHibernateTemplate());
			
		for(TTrnPrintBatchPas quote : quoteForPrint){
			if(!printList.contains(quote.getId().getPolLinkingId())){
			quote.getId().setPrnBatchReqId(printBatchId);
			quote.setRequesterId(ServiceContext.getUser().getUserId());
			quote.setRequestDate(new Date());
			quote.setPrnStatus("N");
		    // The location is replaced by its PRINT_LOC lookup code for the given value, with
		    // level two set to "ALL".
		    quote.setPrnLocation(SvcUtils.getLookUpCodeForLOneLTwo(PRINT_LOC, quote.getPrnLocation(), "ALL").toString());
			getHibernateTemplate().save(quote);			
		 }
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void updatePrintRecord(BaseVO baseVO) {
		// Input data: [0] the linking id, [1] the new quotation number. Every pending print row
		// for the linking id is repointed to the new quote, so that updateBatchPrintStatus can
		// later find it by quoteNo.
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
		Object[] data = holderVO.getData();
		Long linkingId = (Long)data[0];
		Long newQuoteNo = (Long)data[1];
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createQuery("from TTrnPrintBatchPas batch where batch.id.polLinkingId =:linkingId and batch.prnStatus = 'N'");
		query.setParameter("linkingId", linkingId);
		
		List<TTrnPrintBatchPas> printList = (List<TTrnPrintBatchPas>)query.list();
		
		for(TTrnPrintBatchPas quote : printList){
			quote.setRenQuoNo(newQuoteNo);
			getHibernateTemplate().merge(quote);  			
		}
		
	}

	/**
	 * Returns true when any of the given linking ids already has a printed (Y) row, and false
	 * otherwise, including when the query finds nothing.
	 */
	@Override
	public BaseVO checkForReprint(BaseVO baseVO) {
		DataHolderVO<Object> holderVO = (DataHolderVO<Object>) baseVO;
		Long[] linkingIdList = (Long[])holderVO.getData();
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createQuery("from TTrnPrintBatchPas batch where batch.id.polLinkingId in (:IdList) and batch.prnStatus = 'Y' ");	
		query.setParameterList("IdList", linkingIdList, new LongType());
		List<TTrnPrintBatchPas> printList = (List<TTrnPrintBatchPas>)query.list();
		DataHolderVO<Boolean> prnStatus = new DataHolderVO<Boolean>();
		if(!Utils.isEmpty(printList)){
			prnStatus.setData(new Boolean(true));
		}else{
			prnStatus.setData(new Boolean(false));
		}
		return prnStatus;
	}

	/** (non-Javadoc).
	 *
	 * @return the renewal quotations
	 * @see com.bralevex.pas.renewals.dao.IRenewalsDAO#getRenewalQuotations(com.mindtree.ruc.cmn.base.BaseVO)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public BaseVO getRenewalQuotations(
			BaseVO criteria) {
		// Same WHERE/AND builder as getPoliciesToBeRenewed, run over the renewal quotation view.
		// The differences: no noOfDays handling, both date bounds apply to the effective date,
		// optional filters for a present e-mail and for not yet printed, and no ORDER BY.
		PrintRenewalsSearchCriteriaVO renewalsVO = (PrintRenewalsSearchCriteriaVO) criteria;
		Session session = null;
		List<VTrnRenewalQuotationsSbs> renPolicies = null;
		
		com.mindtree.ruc.cmn.utils.List<RenewalResultsVO> resultList =  new com.mindtree.ruc.cmn.utils.List<RenewalResultsVO>(
				RenewalResultsVO.class);
		LOGGER.info(new String[] {"************ Entering getRenewalQuotations ******************"});
		// Using Hibernate Template
		try {
			session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			
			StringBuffer queryString = new StringBuffer(128);
		
			queryString.append(QRY_RENEWAL_QUOTATONS_SEARCH_BASE);
			boolean appendWhere = true;
			
			LOGGER.debug(new String[] {"queryString 1:"+queryString.toString()});
			if (renewalsVO.getInsuredName() != null) {
				queryString.append(QRY_INSURED+PRINT_QRY_BASIC_CONDITION+PRINT_QRY_BASIC_CONDITION1);
				appendWhere = false;
			}

			Map<String, Object> paramsMap = new HashMap<String, Object>();
			
			if (renewalsVO.getClazz() != null) {
				queryString.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + PARAM_CLASS_CODE + QRY_PRT_EQUL
						+ PARAM_CLASS_CODE);
				paramsMap.put(PARAM_CLASS_CODE, Short.parseShort(renewalsVO.getClazz()));
			}
			LOGGER.debug(new String[] {"queryString 2:"+queryString.toString()});
			
			if (renewalsVO.getPolicyNo() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + PARAM_POL_NUM + QRY_PRT_EQUL
						+ PARAM_POL_NUM);
				paramsMap.put(PARAM_POL_NUM, Long.parseLong(renewalsVO.getPolicyNo()));
			}
			LOGGER.debug(new String[] {"queryString 3:"+queryString.toString()});
			
			if (renewalsVO.getTransactionFrom() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + PARAM_FROM_DATE + QRY_PRT_EQUL_OR_GREATER
						+ PARAM_FROM_DATE);
				paramsMap.put(PARAM_FROM_DATE, renewalsVO.getTransactionFrom());
			}
			LOGGER.debug(new String[] {"queryString 4:"+queryString.toString()});
			if (renewalsVO.getTransactionTo() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				// The upper bound is compared with polEffectiveDate but bound under the name
				// polExpiryDate, so from and to both bracket the effective date.
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + PARAM_FROM_DATE + QRY_PRT_EQUL_OR_LESS
						+ PARAM_POL_EXP_DATE);
				paramsMap.put(PARAM_POL_EXP_DATE, renewalsVO.getTransactionTo());
			}
			LOGGER.debug(new String[] {"queryString 5:"+queryString.toString()});
			if (renewalsVO.getBranch() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + PARAM_LOCATION_CODE + QRY_PRT_EQUL
						+ PARAM_LOCATION_CODE);
				paramsMap.put(PARAM_LOCATION_CODE, Integer.parseInt(renewalsVO.getBranch()));
			}
			LOGGER.debug(new String[] {"queryString 6:"+queryString.toString()});
			if (renewalsVO.getBrokerName() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + PARAM_BROKER_CODE + QRY_PRT_EQUL
						+ PARAM_BROKER_CODE);
				paramsMap.put(PARAM_BROKER_CODE, Short.parseShort(renewalsVO.getBrokerName()));
			}
			LOGGER.debug(new String[] {"queryString 7:"+queryString.toString()});
			if (renewalsVO.getScheme() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + PARAM_SCHEME_CODE + QRY_PRT_EQUL
						+ PARAM_SCHEME_CODE);
				paramsMap.put(PARAM_SCHEME_CODE, Integer.parseInt(renewalsVO.getScheme()));
			}
			LOGGER.debug(new String[] {"queryString 8:"+queryString.toString()});
			if (renewalsVO.getInsuredName() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				String PARAM = PERCENTAGE
						+ renewalsVO.getInsuredName().toUpperCase()
						+ PERCENTAGE;
				queryString.append(TO_UPPER_CASE + QRY_INSURED_OBJ
						+ QRY_PRT_DOT + PARAM_NAME + CLOSE_BRACKET
						+ LIKE_OPERATOR + COLON + PARAM_INSURED_NAME);
				paramsMap.put(PARAM_INSURED_NAME, PARAM);
			}
			LOGGER.debug(new String[] {"queryString 9:"+queryString.toString()});
			if ( renewalsVO.getAllDirect()) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
				  		+ QRY_PRT_DOT + PARAM_DISTRIBUTION_CHNL + QRY_PRT_NOT_EQUL + BROKER_CHANNEL);
			}
			LOGGER.debug(new String[] {"queryString 10:"+queryString.toString()});
			// Keeps only quotations whose customer e-mail is not null. No parameter is bound.
			if ( renewalsVO.getWithEmailID()) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
				  		+ QRY_PRT_DOT + PARAM_EMAIL_ID + QRY_PRT_IS + QRY_PRT_NOT + QRY_PRT_NULL);
			}
			LOGGER.debug(new String[] {"queryString 11:"+queryString.toString()});
			if(renewalsVO.getNotYetPrinted()){
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				// Excludes quotations whose linking id already has a printed row, through the
				// QRY_GET_ALREADY_PRINTED subquery.
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ +  QRY_PRT_DOT + PARAM_LINKING_ID + QRY_PRT_NOT_IN +OPEN_BRACKET+ QRY_GET_ALREADY_PRINTED + CLOSE_BRACKET);
			}
			LOGGER.debug(new String[] {"queryString 12:"+queryString.toString()});
			Query query = session.createQuery(queryString.toString());
			Iterator<String> iterParams = paramsMap.keySet().iterator();
			while (iterParams.hasNext()) {
				String paramName = iterParams.next().toString();
				query.setParameter(paramName, paramsMap.get(paramName));
			   LOGGER.debug(new String[] {"SetParam :_2"+paramName+"/"+paramsMap.get(paramName)});

			}
			LOGGER.debug(new String[] {"queryString 13:"+queryString.toString()});
			renPolicies = query.list();
		} 
		catch (HibernateException hibernateException) {
			  hibernateException.printStackTrace();

				throw new BusinessException("pas.renewal.exceptionInDataFetch", null,
						new String[] { "Exception Occurred while fetching the dat_4" });
				
			}
		
		RenewalSearchSummaryVO renPolDetails = new RenewalSearchSummaryVO();

		for (VTrnRenewalQuotationsSbs renewalPolVO : renPolicies) {
			if (!Utils.isEmpty(renewalPolVO)) {
				RenewalResultsVO renResults = new RenewalResultsVO();

				renResults.setPolLinkingId(renewalPolVO.getId()
						.getPolLinkingId());
				renResults.setEndtId(renewalPolVO.getPolEndtId());
				renResults.setEndtNo(renewalPolVO.getPolEndtNo());
				renResults.setConcatPolicyNo(renewalPolVO
						.getPolConcPolicyNo());
				renResults.setPolicyNo(renewalPolVO.getPolPolicyNo());
				renResults.setRenQuoteNo(renewalPolVO.getPolQuotationNo());
				renResults.setPolEffectiveDate(renewalPolVO
						.getPolEffectiveDate1());
				renResults.setPolExpiryDate(renewalPolVO
						.getPolExpiryDate1());
				// The class code in each result is the fixed CLASS_CODE, not a value read from the
				// view.
				renResults.setClassCode(CLASS_CODE);
				renResults.setPolicyYear(renewalPolVO.getPolPolicyYear());
				renResults.setPolValidityStartDate(renewalPolVO.getPolValidityStartDate());
				renResults.setEmailId(renewalPolVO.getCshEEmailId());
				renResults.setPolLocCode(renewalPolVO.getPolLocationCode());

				resultList.add(renResults);
				renPolDetails.setRenPolList(resultList);
			}
		}
		LOGGER.info(new String[] {"******************* Exiting getRenewalQuotations ******************"});
		return renPolDetails;
	}

	/* (non-Javadoc)
	 * @see com.bralevex.pas.renewals.dao.IRenewalsDAO#fetchPolicyExpDate(com.mindtree.ruc.cmn.base.BaseVO)
	 */
	@Override
	public BaseVO fetchPolicyExpDate(BaseVO baseVO) {
		// The policy number is written into the SQL, while the concatenated policy number is bound
		// as a parameter; only currently valid rows with issue hour 3 are kept. The data is null
		// when nothing matches, and several distinct expiry dates make uniqueResult throw.
		PolicyVO policyVO = (PolicyVO)baseVO;
		Date expiryDate = null;
		String expDateQuery = "select distinct pol_expiry_date from t_trn_policy where pol_policy_no ="+policyVO.getPolicyNo()+" and pol_validity_expiry_date = to_date('31-DEC-2049','DD-MON-YYYY') "
				+ " and pol_issue_hour = 3 and pol_conc_policy_no = :concPolicyNo";
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createSQLQuery(expDateQuery);
		query.setParameter("concPolicyNo", String.valueOf(policyVO.getConcatPolicyNo()));
		expiryDate = (Date)query.uniqueResult();
		DataHolderVO<Date> expiryDateVO = new DataHolderVO<Date>();
		expiryDateVO.setData(expiryDate);
		return expiryDateVO;
	}

	/* (non-Javadoc)
	 * @see com.bralevex.pas.renewals.dao.IRenewalsDAO#fetchRenewalStatusReport(com.mindtree.ruc.cmn.base.BaseVO)
	 */
	
	@SuppressWarnings("unchecked")
	@Override
	public BaseVO fetchRenewalStatusReport(BaseVO baseVO){
		GenerateRenewalsSearchCriteriaVO searchCriteria = (GenerateRenewalsSearchCriteriaVO)baseVO;
		List<VRenewalStatusReportPas> renewedPolsData = null;
		List<VRenewalStatusReportPasHT> renewedPolsDataHT = null;
		com.mindtree.ruc.cmn.utils.List<RenewalReportsVO> renewalPolList = new com.mindtree.ruc.cmn.utils.List<RenewalReportsVO>(
				RenewalReportsVO.class);
		 // The LOB string is parsed at once, so a null or non-numeric LOB throws
		 // NumberFormatException before any query runs. A LOB equal to POL_POLICY_TYPE queries
		 // VRenewalStatusReportPas; any other value queries the HT view.
		 Integer polType = Integer.valueOf(searchCriteria.getLob());
		StringBuffer queryString = new StringBuffer();
		 Criteria c = null;
		 boolean isSBSApplication = polType.equals(POL_POLICY_TYPE);
		if(isSBSApplication){
			queryString.append("from VRenewalStatusReportPas v where v.id.polClassCode = ? and v.polLocationCode = ? ");
			 c = getHibernateTemplate().getSessionFactory().getCurrentSession().createCriteria(VRenewalStatusReportPas.class);
		}else{
			queryString.append("from VRenewalStatusReportPasHT v where v.id.polClassCode = ? and v.polLocationCode = ? ");
			 c = getHibernateTemplate().getSessionFactory().getCurrentSession().createCriteria(VRenewalStatusReportPasHT.class);
		}
		 // Class "0" selects every class allowed for the logged-in user, resolved through
		 // fetchClassCodes. Any other value filters on that single class.
		 if(!Utils.isEmpty(searchCriteria.getClazz())){
		 	if(Integer.valueOf(searchCriteria.getClazz()).equals(ZERO_VAL)){
		 		Object[] classCodes  = fetchClassCodes(searchCriteria.getLoggedInUser());
	        	c.add(Restrictions.in("id.polClassCode", classCodes));
	        }else{
				c.add(Restrictions.eq("id.polClassCode", Integer.valueOf(searchCriteria.getClazz())));
	        }
		}
		 if(!Utils.isEmpty(searchCriteria.getBranch())){
	        	c.add(Restrictions.eq("polLocationCode", Integer.valueOf(searchCriteria.getBranch())));
		}
		 if(!Utils.isEmpty(searchCriteria.getPolicyNo())){
	        	c.add(Restrictions.eq("id.policyNo", Long.valueOf(searchCriteria.getPolicyNo())));
	        	queryString.append("and v.id.policyNo = ? ");
		}
		 if(!Utils.isEmpty(searchCriteria.getScheme())){
	        	c.add(Restrictions.eq("polSchemeCode", Integer.valueOf(searchCriteria.getScheme())));
	        	queryString.append("and v.polSchemeCode = ? ");
		}
		 // noOfDays limits effective dates to the range from now to now plus that many days. It
		 // applies in addition to an explicit from/to range, not instead of it.
		 if(!Utils.isEmpty(searchCriteria.getNoOfDays())){
			Date fromDate = new Date();
			Calendar cal = Calendar.getInstance();  
			cal.setTime(fromDate);
		    cal.add(Calendar.DATE, Integer.valueOf(searchCriteria.getNoOfDays()));
		    Date toDate = cal.getTime();
		    if(isSBSApplication){
			    c.add(Restrictions.between("effectiveDate", fromDate,toDate));
			    queryString.append("and v.effectiveDate between current_date() and  current_date() + ? ");
		    }else{
		        c.add(Restrictions.between("effectiveDate",fromDate, toDate));
		        queryString.append("and v.effectiveDate between current_date() and  current_date() + ? ");
		    }
		}
		 if(!Utils.isEmpty(searchCriteria.getInsuredName())){
	        	// ignoreCase makes the name match case-insensitive, and the surrounding % signs
	        	// let it match anywhere in the insured name.
	        	c.add(Restrictions.like("insuredName","%"+searchCriteria.getInsuredName()+"%").ignoreCase());
	        	queryString.append("and upper(v.insuredName) like '%?%' ");
		}
		 
		 // ALL_OPTION adds no broker filter, DIRECT_OPTION keeps only rows with no broker code,
		 // and any other value must be a numeric broker code.
		 if(!Utils.isEmpty(searchCriteria.getBrokerName()) && !searchCriteria.getBrokerName().equalsIgnoreCase(ALL_OPTION)){
			if(searchCriteria.getBrokerName().equalsIgnoreCase(DIRECT_OPTION)){
				c.add(Restrictions.isNull("brCode"));
				queryString.append("and v.brCode is null ");
			}else{
		 		c.add(Restrictions.eq("brCode", Integer.valueOf(searchCriteria.getBrokerName())));
	        	queryString.append("and v.brCode= ? ");
			}
		}
		 if(!Utils.isEmpty(Boolean.valueOf(searchCriteria.getAllDirect())) && searchCriteria.getAllDirect()){
			 	// The all-direct option excludes BROKER_CHANNEL on the Criteria.
			 	c.add(Restrictions.ne("polDistributionChnl", Integer.valueOf(BROKER_CHANNEL.toString())));
	        	queryString.append("and v.polDistributionChnl= 9 ");
		}
		 
		 if(!Utils.isEmpty(searchCriteria.getStatusId())){
			 	c.add(Restrictions.eq("polStatus", Integer.valueOf(searchCriteria.getStatusId())));
	        	queryString.append("and v.polStatus= ? ");
		}
		 if(!Utils.isEmpty(searchCriteria.getLob())){
			 polType = Integer.valueOf(searchCriteria.getLob());
			 List<Integer> polTypes = new ArrayList<Integer>();
			 // LOB 888 matches both the short and the long travel policy types; any other LOB is
			 // matched exactly.
			 if(polType.intValue() == 888){
				 polTypes.add(Integer.valueOf(SvcConstants.SHORT_TRAVEL_POL_TYPE));
				 polTypes.add(Integer.valueOf(SvcConstants.LONG_TRAVEL_POL_TYPE));
				 c.add(Restrictions.in("polPolicyType",polTypes));
			 }else{
				 c.add(Restrictions.eq("polPolicyType", Integer.valueOf(searchCriteria.getLob())));
			 }
		}

		if(isSBSApplication){
		 // The explicit effective-date range is applied only when both the from and the to date
		 // are given.
		 if(!Utils.isEmpty(searchCriteria.getTransactionFrom()) && !Utils.isEmpty(searchCriteria.getTransactionTo())){
			 c.add(Restrictions.between("effectiveDate",searchCriteria.getTransactionFrom(), searchCriteria.getTransactionTo()));
			 queryString.append("and (v.effectiveDate between ? and ? )");
		 }
		    // The Criteria is executed, and each view row is copied into a RenewalReportsVO by
		    // BeanMapper.
		    renewedPolsData = (List<VRenewalStatusReportPas>) c.list();
		    for(VRenewalStatusReportPas renPolInfo : renewedPolsData){
				RenewalReportsVO renPol = new RenewalReportsVO();
				BeanMapper.map(renPolInfo, renPol);
				renewalPolList.add(renPol);
				}
			}else{
				 if(!Utils.isEmpty(searchCriteria.getTransactionFrom()) && !Utils.isEmpty(searchCriteria.getTransactionTo())){
					 c.add(Restrictions.between("effectiveDate",searchCriteria.getTransactionFrom(), searchCriteria.getTransactionTo()));
					 queryString.append("and (v.effectiveDate between ? and ? )");
				 }
					renewedPolsDataHT = (List<VRenewalStatusReportPasHT>) c.list();
					for(VRenewalStatusReportPasHT renPolInfo : renewedPolsDataHT){
						RenewalReportsVO renPol = new RenewalReportsVO();
						BeanMapper.map(renPolInfo, renPol);
						renewalPolList.add(renPol);
					}
		 }
	DataHolderVO<List> holder = new DataHolderVO<List>();
	holder.setData(renewalPolList);
	return holder;
	}	
	
	/**
	 * Builds the allowed class codes from the CLASS lookup for the user's id. The array is sized
	 * to the full lookup list, so skipped entries leave null slots at the end: three lookups, one
	 * of them without a code, give [c1, c2, null].
	 */
	private Object[] fetchClassCodes(User userProfile){
		LookUpVO lookUpVO = null;
		lookUpVO = new LookUpVO();
        lookUpVO.setCategory("CLASS");
        lookUpVO.setLevel1("ALL");
        lookUpVO.setLevel2(((UserProfile)userProfile).getRsaUser().getUserId().toString());
        LookUpService lookupSvc = (LookUpService) Utils.getBean("lookUpService");
        LookUpListVO lookUpL = (LookUpListVO) lookupSvc.invokeMethod("getListOfDescription", lookUpVO);
        int count = 0;
        Object[] classCodes = new Object[lookUpL.getLookUpList().size()];
        for (LookUpVO lkv : lookUpL.getLookUpList()) {
			if (Utils.isEmpty(lkv) || Utils.isEmpty(lkv.getCode()))  {
            	continue;
            } 
			classCodes[count++] = lkv.getCode().intValue();
		}
		return classCodes;
	}


	    /**
	 * To fetch discount percentage from policy quo.
	 *
	 * @param baseVO the base vo
	 * @return the dis load per from quo
	 */
	@Override
	public BaseVO getDisLoadPerFromQuo(BaseVO baseVO){
		// Same as getDisLoadPer, but reads the quotation's own premium rows in t_trn_premium_quo
		// through pol_policy_id, not the referenced policy's rows.
		DataHolderVO<Long> holderVO = (DataHolderVO<Long>) baseVO;
		Long renQuoteNo = (Long)holderVO.getData();
		BigDecimal discountPer = BigDecimal.ZERO;
		BigDecimal LoadingPer = BigDecimal.ZERO;
		String disLoadPerQuery = "select max(abs(prm_rate)), prm_cov_code from t_trn_premium_quo where prm_policy_id in (select pol_policy_id from t_Trn_policy_quo where pol_issue_hour = 3 and pol_quotation_no = "+renQuoteNo+")"
				+ "and prm_cov_code in ("+SvcConstants.SC_PRM_COVER_DISCOUNT+","+SvcConstants.SC_PRM_COVER_LOADING+") and trunc(prm_validity_expiry_date) = trunc(to_date('31-DEC-2049','dd-MON-yyyy')) group by prm_cov_code";
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createSQLQuery(disLoadPerQuery);
		List<Object> result = query.list();
		if(!Utils.isEmpty(result)){
		Iterator<Object> itr = result.iterator();
		while(itr.hasNext()){
		 Object[] prmRecord =  (Object[])itr.next();
		 if(prmRecord[1].toString().equals(SvcConstants.SC_PRM_COVER_DISCOUNT.toString())){
		        discountPer = (BigDecimal)prmRecord[0];
		    } else {
		  	  LoadingPer = (BigDecimal)prmRecord[0];
			 }
		   }
		 }
		DataHolderVO<Map<String,BigDecimal>> disLoadPer = new DataHolderVO<Map<String,BigDecimal>>();
        Map<String,BigDecimal> percentages = new HashMap<String,BigDecimal>();
        percentages.put("discountPer", discountPer);
        percentages.put("loadingPer", LoadingPer);
		disLoadPer.setData(percentages);
		return disLoadPer;
	}
	
	/**
	 * copy trade license record for the renewal quotation.
	 *
	 * @param baseVO the base vo
	 */
	@Override
	public void checkRenewalTradeLicense(BaseVO baseVO){
		// Copies the original policy's trade licence folder into the renewal quote's folder, but
		// only when the renewal folder lists no files.
		PolicyVO policyVO = (PolicyVO) baseVO;
		 String path = Utils.concat(Utils.getSingleValueAppConfig("FILE_UPLOAD_ROOT"),
				 "/", Utils.getSingleValueAppConfig("FILE_UPLOAD_TRADE_LICENCE_FOLDER"), 
				 "/",policyVO.getPolLinkingId().toString());
         File theFile = new File(path);
		 // no trade licence files stored for the renewal quotation yet
		 if (Utils.isEmpty(theFile.list())) {
			    Long originalLinkingId = null;
				// Finds the original linking id as the quotation row whose policy number and year
				// are the ones the renewal quote refers to. GROUP BY collapses duplicate rows into
				// one id.
				String orginalLinkingIdQuery = "SELECT pol_linking_id FROM t_trn_policy_quo WHERE pol_issue_hour = "+SvcConstants.POL_ISSUE_HOUR
						                                                               +" AND (pol_policy_no,pol_policy_year) IN (SELECT pol_ref_policy_no,pol_ref_policy_year FROM t_trn_policy_quo WHERE pol_quotation_no = "+policyVO.getQuoteNo()
						                                                               +" AND pol_policy_type = "+SvcConstants.SBS_POL_TYPE+" AND pol_issue_hour = "+SvcConstants.POL_ISSUE_HOUR+") AND pol_policy_type = "+SvcConstants.SBS_POL_TYPE+" GROUP BY pol_linking_id";
				
				Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
				Query query = session.createSQLQuery(orginalLinkingIdQuery);
				Object result = null;
				// Any failure here (no row, several rows, or a null result) is reported as a
				// missing trade licence upload.
				try{
					result = query.uniqueResult();
					originalLinkingId = Long.valueOf(result.toString());
				}catch( Exception e ){
					throw new BusinessException("pas.tradeLicense.notUploaded", null, new String[] { "Please upload the Trade license for this quote" });
					
				}
				//copy Trade License file
				File orginalTLfile = new File(Utils.getSingleValueAppConfig("FILE_UPLOAD_ROOT") + "//" + Utils.getSingleValueAppConfig("FILE_UPLOAD_TRADE_LICENCE_FOLDER") + "//" + originalLinkingId);
		        File renewedFile = new File(Utils.getSingleValueAppConfig("FILE_UPLOAD_ROOT") + "//" + Utils.getSingleValueAppConfig("FILE_UPLOAD_TRADE_LICENCE_FOLDER") + "//" + policyVO.getPolLinkingId());
		        LOGGER.debug(new String[] {"--------------- Copy Trade License for renewed quote --------------------"+policyVO.getQuoteNo()});
		        LOGGER.debug(new String[] {"---------------------------------------Old file------------------------"+orginalTLfile.getPath()});
		        LOGGER.debug(new String[] {"---New file is writable---"+renewedFile.canWrite()+"--------path of new file-------"+renewedFile.getPath()});
		        // As in generateRenewal, an IOException during the copy is logged and swallowed.
		        try {
					SvcUtils.copyTradeLicense(orginalTLfile,renewedFile);
				} catch (IOException e) {
					e.printStackTrace();
					LOGGER.debug(new String[] {"--------------------------------------Files Copied failure------------------------"});
					LOGGER.trace(new String[] {"Copying of trade licence failed."});
				}
		}
	  }

	/* (non-Javadoc)
	 * @see com.bralevex.pas.renewals.dao.IRenewalsDAO#getRenewalQuotationsForEmail(com.mindtree.ruc.cmn.base.BaseVO)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public BaseVO getRenewalQuotationsForEmail(BaseVO criteria) {
		// Same builder pattern, run over the e-mail report view. That view keeps the class code
		// and policy number on its composite id, so those paths go through ".id". It also filters
		// by renewal term, LOB and a status list, and formats dates for display in the results.
		PrintRenewalsSearchCriteriaVO renewalsVO = (PrintRenewalsSearchCriteriaVO) criteria;
		Session session = null;
		List<VRenewalStatusEmailReportPas> renPolicies = null;
		
		com.mindtree.ruc.cmn.utils.List<RenewalResultsVO> resultList =  new com.mindtree.ruc.cmn.utils.List<RenewalResultsVO>(
				RenewalResultsVO.class);
		LOGGER.info(new String[] {"************ Entering getRenewalQuotations ******************"});
		// Using Hibernate Template
		try {
			session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			
			StringBuffer queryString = new StringBuffer(128);
		
			queryString.append(QRY_RENEWAL_QUOTATONS_EMAIL_SEARCH_BASE);
			boolean appendWhere = true;
			
			Map<String, Object> paramsMap = new HashMap<String, Object>();

			if (renewalsVO.getClazz() != null) {
				queryString.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				// Class code is bound as an Integer here, unlike the Short used by the other two
				// searches.
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ ".id"+ QRY_PRT_DOT + PARAM_CLASS_CODE + QRY_PRT_EQUL
						+ PARAM_CLASS_CODE);
				paramsMap.put(PARAM_CLASS_CODE, Integer.valueOf(renewalsVO.getClazz()));
			}
			LOGGER.debug(new String[] {"queryString 2:"+queryString.toString()});
			
			if (renewalsVO.getPolicyNo() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ ".id"+ QRY_PRT_DOT + "policyNo" + QRY_PRT_EQUL
						+ PARAM_POL_NUM);
				paramsMap.put(PARAM_POL_NUM, Long.parseLong(renewalsVO.getPolicyNo()));
			}
			LOGGER.debug(new String[] {"queryString 3:"+queryString.toString()});
			
			if (renewalsVO.getTransactionFrom() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				// Both date bounds apply to the view's effectiveDate.
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + "effectiveDate" + QRY_PRT_EQUL_OR_GREATER
						+ PARAM_FROM_DATE);
				paramsMap.put(PARAM_FROM_DATE, renewalsVO.getTransactionFrom());
			}
			LOGGER.debug(new String[] {"queryString 4:"+queryString.toString()});
			if (renewalsVO.getTransactionTo() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + "effectiveDate" + QRY_PRT_EQUL_OR_LESS
						+ PARAM_POL_EXP_DATE);
				paramsMap.put(PARAM_POL_EXP_DATE, renewalsVO.getTransactionTo());
			}
			LOGGER.debug(new String[] {"queryString 5:"+queryString.toString()});
			if (renewalsVO.getBranch() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + PARAM_LOCATION_CODE + QRY_PRT_EQUL
						+ PARAM_LOCATION_CODE);
				paramsMap.put(PARAM_LOCATION_CODE, Integer.parseInt(renewalsVO.getBranch()));
			}
			LOGGER.debug(new String[] {"queryString 6:"+queryString.toString()});
			// Broker handling matches fetchRenewalStatusReport: ALL_OPTION adds nothing,
			// DIRECT_OPTION keeps rows with a null brCode, and any other value is bound as an
			// Integer broker code.
			if (!Utils.isEmpty(renewalsVO.getBrokerName()) && !renewalsVO.getBrokerName().equalsIgnoreCase(ALL_OPTION)) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				if(renewalsVO.getBrokerName().equalsIgnoreCase(DIRECT_OPTION)){
					 queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT + "brCode" + " is null ");
				}else{
			 		queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
			 		+ QRY_PRT_DOT + "brCode" + QRY_PRT_EQUL
					+ PARAM_BROKER_CODE);
			 		paramsMap.put(PARAM_BROKER_CODE, Integer.valueOf(renewalsVO.getBrokerName()));
				}
			}
			LOGGER.debug(new String[] {"queryString 7:"+queryString.toString()});
			if (renewalsVO.getScheme() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + PARAM_SCHEME_CODE + QRY_PRT_EQUL
						+ PARAM_SCHEME_CODE);
				paramsMap.put(PARAM_SCHEME_CODE, Integer.parseInt(renewalsVO.getScheme()));
			}
			LOGGER.debug(new String[] {"queryString 8:"+queryString.toString()});
			if (renewalsVO.getInsuredName() != null) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				String PARAM = PERCENTAGE
						+ renewalsVO.getInsuredName().toUpperCase()
						+ PERCENTAGE;
				// The insured name is matched on the view's own insuredName column, so no customer
				// join is needed.
				queryString.append(TO_UPPER_CASE + QRY_RENEWAL_QUOTATION_SEARCH_OBJ
						+ QRY_PRT_DOT + "insuredName" + CLOSE_BRACKET
						+ LIKE_OPERATOR + COLON + PARAM_INSURED_NAME);
				paramsMap.put(PARAM_INSURED_NAME, PARAM);
			}
			LOGGER.debug(new String[] {"queryString 9:"+queryString.toString()});
			if ( renewalsVO.getAllDirect()) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
				  		+ QRY_PRT_DOT + PARAM_DISTRIBUTION_CHNL + QRY_PRT_NOT_EQUL + BROKER_CHANNEL);
			}
			LOGGER.debug(new String[] {"queryString 10:"+queryString.toString()});
			if ( renewalsVO.getWithEmailID()) {
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
				  		+ QRY_PRT_DOT + PARAM_EMAIL_ID + QRY_PRT_IS + QRY_PRT_NOT + QRY_PRT_NULL);
			}
			LOGGER.debug(new String[] {"queryString 11:"+queryString.toString()});
			if(renewalsVO.getNotYetPrinted()){
				queryString
						.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ +  QRY_PRT_DOT + PARAM_LINKING_ID + QRY_PRT_NOT_IN +OPEN_BRACKET+ QRY_GET_ALREADY_PRINTED + CLOSE_BRACKET);
			}
			LOGGER.debug(new String[] {"queryString 12:"+queryString.toString()});
			// The renewal term must match exactly once both sides are upper-cased; no wildcards
			// are added.
			if(renewalsVO.getRenewalTerm() != null){
				queryString
				.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				
				String PARAM = renewalsVO.getRenewalTerm().toUpperCase();
				queryString.append(TO_UPPER_CASE + QRY_RENEWAL_QUOTATION_SEARCH_OBJ
				+ QRY_PRT_DOT + "polRenTermTxt" + CLOSE_BRACKET + QRY_PRT_EQUL + "polRenTermTxt");
				paramsMap.put("polRenTermTxt", PARAM);
				
			}
			
			if(renewalsVO.getLob() != null){
				queryString
				.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
				appendWhere = false;
				queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
						+ QRY_PRT_DOT + "polPolicyType" + QRY_PRT_EQUL
						+ "polPolicyType");
				paramsMap.put("polPolicyType", Integer.parseInt(renewalsVO.getLob()));
			}
			// Any entry of "99999" in the status list drops the status filter completely.
			// Otherwise polStatus must be one of the listed values.
			if(null != renewalsVO.getStatusIdList()){
				boolean isStatusSelected = true;
				String[] statusList =renewalsVO.getStatusIdList();
				for(String status : statusList){
					if("99999".equals(status)){
						isStatusSelected = false;
						break;
					}
				}
				if(isStatusSelected){
					queryString
					.append((appendWhere) ? QRY_PRT_WHERE : QRY_PRT_AND);
			     	appendWhere = false;
			     	queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ 
					+ QRY_PRT_DOT + "polStatus" + " in "
					+ OPEN_BRACKET + COLON + "polStatus" + CLOSE_BRACKET);
			      	paramsMap.put("polStatus", renewalsVO.getStatusIdList());
				}
			 
		    }
			
			LOGGER.debug(new String[] {"queryString 13:"+queryString.toString()});
			Query query = session.createQuery(queryString.toString());
			Iterator<String> iterParams = paramsMap.keySet().iterator();
			while (iterParams.hasNext()) {
				String paramName = iterParams.next().toString();
				// The status list is bound with setParameterList, so the IN clause expands to one
				// value per entry. Every other name is bound as a single value.
				if("polStatus".equals(paramName)){
					query.setParameterList("polStatus", renewalsVO.getStatusIdList());
				}else{
			    	query.setParameter(paramName, paramsMap.get(paramName));
				}
			   LOGGER.debug(new String[] {"SetParam :_3"+paramName+"/"+paramsMap.get(paramName)});

			}
			LOGGER.debug(new String[] {"queryString 14:"+queryString.toString()});
			renPolicies = query.list();
		} 
		catch (HibernateException hibernateException) {
			  hibernateException.printStackTrace();

				throw new BusinessException("pas.renewal.exceptionInDataFetch", null,
						new String[] { "Exception Occurred while fetching the dat_5" });
				
			}
		
		RenewalSearchSummaryVO renPolDetails = new RenewalSearchSummaryVO();
        Date date = new Date();
		// The effective date is shown as dd/MM/yyyy and the validity start date as dd-MMM-yyyy.
		DateFormat dateFormat = new SimpleDateFormat( "dd/MM/yyyy" );
		DateFormat dateFormat1 = new SimpleDateFormat( "dd-MMM-yyyy" );
		for (VRenewalStatusEmailReportPas renewalPolVO : renPolicies) {
			if (!Utils.isEmpty(renewalPolVO)) {
				 RenewalResultsVO renResults = new RenewalResultsVO();

				renResults.setPolLinkingId(renewalPolVO.getPolLinkingId());
				renResults.setEndtId(renewalPolVO.getEndtId());
				renResults.setPolicyId(renewalPolVO.getPolicyId());
				renResults.setPolicyNo(renewalPolVO.getId().getPolicyNo());
				renResults.setRenQuoteNo(renewalPolVO.getQuotationNo());
				date=renewalPolVO.getEffectiveDate();
				renResults.setPolEffectiveDate(dateFormat.format(date).toString());
				renResults.setClassCode(renewalPolVO.getClEDesc());
				date=renewalPolVO.getPolVSD();
				renResults.setPolValidityStartDate(dateFormat1.format(date).toString());
				renResults.setPolLocCode(renewalPolVO.getPolLocationCode());
				renResults.setInsuredName(renewalPolVO.getInsuredName());
				renResults.setProductDescription(renewalPolVO.getPtEDesc());
				renResults.setRenewedQuotePremium(renewalPolVO.getNewTotalPremium());
				// Terms longer than 200 characters are trimmed and cut to their first 200
				// characters for display, so a 250-character term shows 200. The full, untrimmed
				// text is kept in renewalTermCompleteTxt.
				if(!Utils.isEmpty(renewalPolVO.getPolRenTermTxt()) && renewalPolVO.getPolRenTermTxt().length() > 200){
					String termTxt = renewalPolVO.getPolRenTermTxt().trim();
					renResults.setRenewalTerm(termTxt.substring(0, Math.min(200, termTxt.length())));
				}else{
					renResults.setRenewalTerm(renewalPolVO.getPolRenTermTxt());
				}
				renResults.setRenewalTermCompleteTxt(renewalPolVO.getPolRenTermTxt());
				renResults.setBrokerName(renewalPolVO.getBrName());
				renResults.setEmailId(renewalPolVO.getCustEmailId());
				renResults.setBrEmailId(renewalPolVO.getBrEmail());
				renResults.setBrAccountExeEmail(renewalPolVO.getBrAccountExeEmail());
				renResults.setCuEInterests(renewalPolVO.getCuEInterests());
				renResults.setPolicyType(renewalPolVO.getPolPolicyType().toString());
				renResults.setBrRemarks(renewalPolVO.getBrRemarks());
				renResults.setBrAccountKeyManagerName(renewalPolVO.getBrAccountKeyManagerName());
				renResults.setBrAccountKeyManagerNum(renewalPolVO.getBrAccountKeyManagerNum());

				resultList.add(renResults);
				renPolDetails.setRenPolList(resultList);
			}
		}
		LOGGER.info(new String[] {"******************* Exiting getRenewalQuotationsForEmail ******************"});
		return renPolDetails;
	}

	
}
