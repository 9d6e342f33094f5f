package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalLongConverter;
import com.bralevex.pas.cmn.converter.IntegerBigDecimalConverter;
import com.bralevex.pas.vo.app.BrReportSearchVO;
import com.bralevex.pas.vo.app.BrokerAcctResultVO;
import com.bralevex.pas.vo.app.ReportsResultsHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class ReportsDAO extends BaseDBDAO implements IReportsDAO {

    private static final Logger LOGGER = Logger.getLogger(ReportsDAO.class);

    /**
     * Runs the broker account search for a BrReportSearchVO; any other BaseVO fails the cast. lob
     * and branchCode must be non-null. In either mode, byNameOrCode must be "code" or "name" so
     * that brokerCode is set. Otherwise intValue() or the unboxing in setInteger throws
     * NullPointerException, which the HibernateException handler does not catch.
     */
    @Override
    public BaseVO acctSearch(BaseVO baseVO) {
        if (LOGGER.isInfo()) {
            LOGGER.info("Entering acctSearch menthod");
        }
        Query query = null;
        String accQuery = "";
        Integer brokerCode = null;
        Session session = null;
        List<Object> result = null;
        ReportsResultsHolder acctSearchHolder = null;
        Iterator<Object> itr = null;
        BrokerAcctResultVO acctSearchVO = null;
        Object[] row = null;

        if (LOGGER.isInfo()) {
            LOGGER.info(" Fetch data for broker account search");
        }

        BrReportSearchVO searchBrVO = (BrReportSearchVO) baseVO;
        // Only the exact strings "code" and "name" pick a broker source; any other value leaves
        // brokerCode null.
        if ("code".equals(searchBrVO.getByNameOrCode())) {
            brokerCode = searchBrVO.getBrokerCode();
        } else if ("name".equals(searchBrVO.getByNameOrCode())) {
            brokerCode = searchBrVO.getBrokerName_Code();
        }

        Integer branchCode = searchBrVO.getBranchCode();
        // If allOrUnmatched is neither "all" nor "unmatched", both flags stay false, no query runs
        // and the returned list is empty.
        boolean all = ("all".equals(searchBrVO.getAllOrUnmatched())) ? true
                : false;
        boolean unmatched = ("unmatched".equals(searchBrVO
                .getAllOrUnmatched())) ? true : false;
        String policyNo = searchBrVO.getPolicyNo();
        Date sdate = null;
        Date edate = null;
        int toYear = 0;
        int toMonth = 0;
        int fromYear = 0;
        int fromMonth = 0;
        IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory
                .getInstance(IntegerBigDecimalConverter.class, "", "");
        BigDecimalLongConverter converter2 = (BigDecimalLongConverter) ConverterFactory
                .getInstance(BigDecimalLongConverter.class, "", "");
        if (searchBrVO.getStartDate() != null) {
            sdate = searchBrVO.getStartDate();
        }
        if (searchBrVO.getEndDate() != null) {
            edate = searchBrVO.getEndDate();
        }
        LOGGER.debug("Policy No-->" + policyNo);

        // equals is called on lob, so it must not be null. When lob equals the configured travel
        // type, it is replaced by the short and long travel policy types joined with a comma, so
        // the IN filter matches both.
        String lob = searchBrVO.getLob();
        // Travel covers both the short and the long travel policy types
        if (lob.equals(Utils.getSingleValueAppConfig("TRAVEL_POLICY_TYPE"))) {
            lob = Utils.getSingleValueAppConfig("SHORT_TRAVEL_POL_TYPE") + ","
                    + Utils.getSingleValueAppConfig("LONG_TRAVEL_POL_TYPE");
        }
        // Splits the comma-separated policy types into the values bound to :ptCode. A type without
        // a comma becomes a one-element list, and "X,Y" becomes two IN values.
        List<String> lobList = new ArrayList<String>(Arrays.asList(lob
                .split(",")));

        LOGGER.debug("ALL-->" + all);
        LOGGER.debug("UNMATCHED-->" + unmatched);
        LOGGER.debug("sdate-->" + sdate);

        LOGGER.debug("edate-->" + edate);
        // This call sits outside the try, so a failure to get the current session propagates to
        // the caller. The session comes from the surrounding context and is neither opened nor
        // closed by this method.
        session = getHibernateTemplate().getSessionFactory()
                .getCurrentSession();
        try {
            if (all) {

                // Dates apply only in the "all" mode, and only when both start and end are
                // present. With just one of them, the date-less queries run and the lone date is
                // ignored.
                if (sdate != null && edate != null) {
                    Calendar cal1 = Calendar.getInstance();
                    Calendar cal2 = Calendar.getInstance();

                    cal1.setTime(sdate);
                    cal2.setTime(edate);

                    toYear = cal2.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so adding 1 gives the calendar month the SQL
                    // compares: a March end date gives toMonth 3.
                    toMonth = cal2.get(Calendar.MONTH) + 1;

                    fromYear = cal1.get(Calendar.YEAR);
                    fromMonth = cal1.get(Calendar.MONTH) + 1;
                }
                // 999999: all brokers together with direct business
                if (brokerCode.intValue() == 999999) {

                    if (sdate != null && edate != null) {
                        // Combines broker rows, which are joined to T_MAS_BROKER with BR_FACIN_IND
                        // absent or 'N', with rows whose policy has no POL_BR_CODE, labelled
                        // DIRECT with null fax and phone. The document period is compared as text:
                        // DOC_YEAR || LPAD(DOC_MONTH,2,0) against the same string built from the
                        // bound year and month. The padding turns month 3 into "03", so it sorts
                        // before "11". The trial-balance view is also pinned to the end year and
                        // month. UNION drops identical rows before the outer SUM, so two identical
                        // voucher lines count once. The outer query groups on the eleven
                        // descriptive columns. Gross and commission come back as absolute sums,
                        // and NET is the signed sum of both: sums of -1000 and 150 give gross
                        // 1000, NET -850 and comamount 150, and a group of NULL amounts gives 0.
                        accQuery = "SELECT  tab.brokername "
                                + ",tab.address,tab.fax,tab.phone, tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                                + "FROM "
                                + "(SELECT * FROM  "
                                + " (SELECT T_MAS_BROKER.BR_E_NAME BROKERNAME,  "
                                + " (  T_MAS_BROKER.BR_E_ADDRESS1  || ' '  || T_MAS_BROKER.BR_E_ADDRESS2  || ' '  || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS,  "
                                + " T_MAS_BROKER.BR_FAX FAX,  "
                                + " T_MAS_BROKER.BR_TELEPHONE PHONE, "
                                + " (SELECT LOC_E_DESC "
                                + "  FROM t_mas_location "
                                + "  WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE "
                                + "  ) LOC_DESC, "
                                + " T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
                                + " V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME, "
                                + " T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "
                                + " V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
                                + " V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "
                                + " (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "
                                + " V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  "
                                + "FROM V_TRN_GL_VOUCHER_WISE, "
                                + " V_TRN_TB, "
                                + " T_MAS_CLASS, "
                                + " T_MAS_TRANSACTION, "
                                + " T_TRN_POLICY, "
                                + " T_MAS_BROKER, "
                                + " T_MAS_CURRENCY, "
                                + " T_MAS_CUSTOMER_CATEGORY "
                                + " WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID      = T_TRN_POLICY.POL_POLICY_ID)  "
                                + " AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID           = T_TRN_POLICY.POL_ENDT_ID (+))  "
                                + " AND ( T_TRN_POLICY.POL_CLASS_CODE            = t_mas_class.cl_code )  "
                                + " AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )  "
                                + " AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
                                + " AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE )  "
                                + " AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE )  "
                                + " AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                                + " AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )  "
                                + " AND v_trn_tb.gl_year                         = :toYear  "
                                + " AND V_TRN_TB.GL_MONTH                        = :toMonth  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear  "
                                + "   ||LPAD(:fromMonth,2,0) )  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear   "
                                + "   ||LPAD(:toMonth,2,0) )  "
                                + "AND V_TRN_GL_VOUCHER_WISE.GL_CODE       = T_MAS_BROKER.BR_CODE  "
            	+"AND CUR_CODE                            = 1  "
            	+"AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE  = 1420  "  
            	+"AND TRIM(NVL(BR_FACIN_IND,'N'))         = 'N'  "  
            	// Branch filter on LOC_CODE
            	+"AND V_TRN_GL_VOUCHER_WISE.LOC_CODE      = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
            	+"AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE  "  
            	+"AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode)  " 
            	+"AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3  ) " 
                                + "UNION SELECT * FROM  "
                                + " (SELECT DECODE('DIRECT','DIRECT','DIRECT',NULL) BROKERNAME, "
                                + "  '' ADDRESS,  NULL FAX,   "
                                + "  NULL PHONE, "
                                + "  (SELECT LOC_E_DESC "
                                + "  FROM t_mas_location "
                                + "  WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE "
                                + "  ) LOC_DESC, "
                                + "T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
                                + " V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME, "
                                + " T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "
                                + " V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
                                + " V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "
                                + " (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "
                                + " V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  "
                                + "FROM V_TRN_GL_VOUCHER_WISE, "
                                + " V_TRN_TB, "
                                + " T_MAS_CLASS, "
                                + " T_MAS_TRANSACTION, "
                                + " T_TRN_POLICY, "
                                + " T_MAS_CURRENCY, "
                                + " T_MAS_CUSTOMER_CATEGORY "
                                + "WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID      = T_TRN_POLICY.POL_POLICY_ID)  "
                                + "AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID           = T_TRN_POLICY.POL_ENDT_ID (+)) "
                                + " AND ( T_TRN_POLICY.POL_CLASS_CODE            = t_mas_class.cl_code )  "
                                + " AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )  "
                                + " AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
                                + " AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                                + " AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                                + " AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                                + " AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )  "
                                + " AND v_trn_tb.gl_year                         = :toYear  "
                                + " AND V_TRN_TB.GL_MONTH                        = :toMonth  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear "
                                + "  ||LPAD(:fromMonth,2,0))  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear   "
                                + "  ||LPAD(:toMonth,2,0) )  "
                                + "AND CUR_CODE                            = 1  "
                                + "AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE  = 1410  "
                                // Branch filter on LOC_CODE
                                + "AND V_TRN_GL_VOUCHER_WISE.LOC_CODE      = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
                                + "AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE  " 
                                + "AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode)  "  
                                + "AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3  "
                                + "AND T_TRN_POLICY.POL_BR_CODE           IS NULL "
                                + " ) "
                                + " ) tab "
                                + " GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";

                    } else {
                        // Same union as the dated query but with no year or month filter, so every
                        // document period qualifies. It contains none of the four date
                        // placeholders. Each half is SELECT DISTINCT, and the UNION removes
                        // duplicates across the halves before summing.
                        accQuery = "SELECT  tab.brokername,tab.address,tab.fax,tab.phone,tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                                + "FROM  ( select * from ( "
                                + "			  SELECT distinct T_MAS_BROKER.BR_E_NAME BROKERNAME, "
                                + "( T_MAS_BROKER.BR_E_ADDRESS1 "
                                + "|| ' ' || T_MAS_BROKER.BR_E_ADDRESS2 "
                                + "|| ' ' || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS, "
                                + "  	T_MAS_BROKER.BR_FAX FAX,  T_MAS_BROKER.BR_TELEPHONE PHONE, "
                                + "      (SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC, "
                                + "      T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
                                + "     V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,       "
                                + "      	T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,  "
                                + "      	V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO,  "
                                + "      	V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE,            "
                                + "      	V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO,   "
                                + "      	V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS,  "
                                + "      	(V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET,      "
                                + "      	V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  "
                                + "    	FROM V_TRN_GL_VOUCHER_WISE,  "
                                + "V_TRN_TB, "
                                + "T_MAS_TRANSACTION,     "
                                + "T_TRN_POLICY,  "
                                + "T_MAS_BROKER,   "
                                + "T_MAS_CUSTOMER_CATEGORY "
                                + "    	WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID)   "
                                + "    	AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+))   "
                                + "    	AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )   "
                                + "    	AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
                                + "    	AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE )  "
                                + "    	AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE )  "
                                + "    	AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE ) "
                                + "    	AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )   "
                                + "    	AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )  "
                                + "    	AND V_TRN_GL_VOUCHER_WISE.GL_CODE      = T_MAS_BROKER.BR_CODE  "
                                + "    	AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE= 1420                    "
                                + "    	AND TRIM(NVL(BR_FACIN_IND,'N')) = 'N'       "
                                // Branch filter on LOC_CODE
                                + "    	AND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
                                + "    	AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE          "
                                + "    	AND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode)  "
                                + "    	AND T_TRN_POLICY.POL_ISSUE_HOUR = 3 ) "
                                + "    	"
                                + "    	UNION	 "
                                + "      "
                                + "      	"
                                + "    	select * from ( "
                                + "    	SELECT distinct decode('DIRECT','DIRECT','DIRECT',null) BROKERNAME,  '' ADDRESS,          "
                                + "    	null FAX,			           null PHONE,  "
                                + "    	(SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC,  "
                                + "    	T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,             "
                                + "    	T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,  "
                                + "    	V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO,V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
                                + "    	V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS,(V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET,V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  "
                                + "    	FROM V_TRN_GL_VOUCHER_WISE,        "
                                + "    	V_TRN_TB, "
                                + "T_MAS_TRANSACTION, T_TRN_POLICY,  "
                                + "T_MAS_CUSTOMER_CATEGORY "
                                + "    	WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID)   "
                                + "    	AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+))   "
                                + "    	AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )   "
                                + "    	AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
                                + "    	AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                                + "    	AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                                + "    	AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                                + "    	AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )    "
                                + "    		AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "
                                + "    		AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1410          "
                                + "    		AND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
                                + "    		AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE        "
                                + "    		AND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode)  "
                                + "    		AND T_TRN_POLICY.POL_ISSUE_HOUR = 3          "
                                + "    		AND T_TRN_POLICY.POL_BR_CODE is null  )"
                                + "    		) tab GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
                      }
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						// Wraps the grouped query and filters on its POLICYNO alias, so the name
						// must match the outer SELECT list of the "all" queries. :polNo is bound
						// further down under the same Utils.isEmpty test, and the two tests must
						// stay identical.
						accQuery = "select * from ( " + accQuery + ")"
								+ " where POLICYNO = :polNo";
					}
					// The parameters are bound after the branch is chosen, and each branch's SQL
					// must contain exactly the names bound for it.
					query = session.createSQLQuery(accQuery);
				}
				// 9999999: direct business only
				else if (brokerCode.intValue() == 9999999) {
                    if (sdate != null && edate != null) {
                        // Direct business only: the DIRECT half of the union, with the same
                        // text-based period range and trial-balance period filter. There is no
                        // DISTINCT or UNION here, so identical rows are each added to the sums.
                        accQuery = "SELECT tab.brokername,tab.address,tab.fax, tab.phone, tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                                + "FROM (SELECT decode('DIRECT','DIRECT','DIRECT',null) BROKERNAME, "
                                + "	'' ADDRESS, null FAX, null PHONE, (SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC,"
                                + " T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,"
                                + " T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT "
                                + " FROM V_TRN_GL_VOUCHER_WISE, V_TRN_TB,T_MAS_CLASS, "
                                + "	T_MAS_TRANSACTION, T_TRN_POLICY, T_MAS_CURRENCY,  T_MAS_CUSTOMER_CATEGORY WHERE( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID) "
                                + " AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+))"
                                + " AND ( T_TRN_POLICY.POL_CLASS_CODE       = t_mas_class.cl_code ) "
                                + " AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )"
                                + " AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE ) "
                                + " AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                                + " AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                                + " AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                                + " AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code ) "
                                + " AND ( v_trn_tb.gl_year                       = :toYear)"
                                + " AND ( V_TRN_TB.GL_MONTH                      = :toMonth)"
                                + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear "
                                + " ||LPAD(:fromMonth,2,0) )"
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear "
                                + " ||LPAD(:toMonth,2,0) )"
                                + " AND CUR_CODE                           = 1 "

                                + " AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1410"
                                + " AND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)"
                                + " AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE"
                                + " AND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode)"
                                + " AND T_TRN_POLICY.POL_ISSUE_HOUR = 3"
                                + " AND T_TRN_POLICY.POL_BR_CODE is null) tab "
                                + " GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
                    } else { // Without sdate, edate parameter execution of query

                        // Direct business only, with no date filter. Rows are made distinct before
                        // grouping.
                        accQuery = "SELECT tab.brokername ,  tab.address ,  tab.fax ,  tab.phone ,  tab.loc_desc ,  tab.customercategory ,  tab.insuredname ,  tab.transactiontype ,  tab.voucherno ,  tab.voucherdate ,  tab.policyno ,  ABS(NVL(SUM(tab.gross),0)) gross ,  NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET ,  ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                                + "FROM (                                                "
                                + " SELECT distinct decode('DIRECT','DIRECT','DIRECT',null) BROKERNAME,  '' ADDRESS,         null FAX,       null PHONE,                                   "
                                + " (SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC,                                          "
                                + " T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,                                               "
                                + " T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,                                         "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO,                                                                 "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO,  "
                                + " V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS,                                                      "
                                + " (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET,                                                      "
                                + " V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT                                                      "
                                + "FROM V_TRN_GL_VOUCHER_WISE,                                           "
                                + " V_TRN_TB, T_MAS_TRANSACTION, T_TRN_POLICY,  T_MAS_CUSTOMER_CATEGORY "
                                + " WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID) "
                                + " AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+)) "
                                + " AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE ) "
                                + " AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE ) "
                                + " AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                                + " AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                                + " AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE ) "
                                + " AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code ) "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "
                                + " AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1410 "
                                + " AND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code) "
                                + " AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE "
                                + " AND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode) "
                                + " AND T_TRN_POLICY.POL_ISSUE_HOUR = 3 "
                                + " AND T_TRN_POLICY.POL_BR_CODE is null  ) tab "
                                + "  GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
                     }
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						accQuery = "select * from ( " + accQuery + " ) "
								+ " where POLICYNO = :polNo";
					}
					query = session.createSQLQuery(accQuery);
				} else {

                    if (sdate != null && edate != null) {

                    // Covers one broker, or every broker when :br_code is 9999, since the DECODE
                    // then compares GL_CODE with itself. Direct rows are never included. 999999
                    // and 9999999 are caught earlier in Java, so 9999 reaches this branch. The
                    // inner select distinct removes duplicate rows before grouping.
                    accQuery = "SELECT tab.brokername ,tab.address,tab.fax, tab.phone, tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                            + "FROM  (select distinct * from (SELECT T_MAS_BROKER.BR_E_NAME BROKERNAME, "
                            + "  ( T_MAS_BROKER.BR_E_ADDRESS1 "
                            + "   || ' ' "
                            + "   || T_MAS_BROKER.BR_E_ADDRESS2 "
                            + "   || ' ' "
                            + "   || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS, "
                            + "   T_MAS_BROKER.BR_FAX FAX, "
                            + "   T_MAS_BROKER.BR_TELEPHONE PHONE, "
                            + "   (SELECT LOC_E_DESC "
                            + "   FROM t_mas_location "
                            + "   WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE "
                            + "   ) LOC_DESC, "
                            + "   T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
                            + "   V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME, "
                            + "   T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
                            + "   V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, "
                            + "   V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "
                            + "   V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
                            + "   V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "
                            + "   (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "
                            + "   V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT	  "
                            + " FROM V_TRN_GL_VOUCHER_WISE, "
                            + "  V_TRN_TB, "
                            + "  T_MAS_CLASS, "
                            + "  T_MAS_TRANSACTION, "
                            + "  T_TRN_POLICY, "
                            + "  T_MAS_BROKER, "
                            + "  T_MAS_CURRENCY, "
                            + "  T_MAS_CUSTOMER_CATEGORY "
                            + " WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID                = T_TRN_POLICY.POL_POLICY_ID) "
                            + "  AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID                     = T_TRN_POLICY.POL_ENDT_ID (+)) "
                            + " AND ( T_TRN_POLICY.POL_CLASS_CODE                      = t_mas_class.cl_code ) "
                            + " AND ( V_TRN_TB.GL_CODE                                 = V_TRN_GL_VOUCHER_WISE.GL_CODE )"
                            + " AND ( V_TRN_TB.GL_CTY_CODE                             = V_TRN_GL_VOUCHER_WISE.CTY_CODE ) "
                            + " AND ( V_TRN_TB.GL_REG_CODE                             = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                            + " AND ( V_TRN_TB.GL_LOC_CODE                             = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                            + " AND ( V_TRN_TB.GL_CC_CODE                              = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                            + " AND ( v_trn_tb.gl_tot_acc_code                         = v_trn_gl_voucher_wise.tot_acc_code ) "
                            + " AND ( v_trn_tb.gl_year                                 = :toYear)   "
                            + " AND ( V_TRN_TB.GL_MONTH                                = :toMonth)  "
                            + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE 		 = T_MAS_TRANSACTION.TR_CODE ) "
                            + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear  "
                            + "   ||LPAD(:fromMonth,2,0) )  "
                            + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear   "
                            + "   ||LPAD(:toMonth,2,0) )  "
                            + " AND V_TRN_GL_VOUCHER_WISE.GL_CODE = DECODE(:br_code,9999,V_TRN_GL_VOUCHER_WISE.GL_CODE,:br_code) " 
                            + "	 AND V_TRN_GL_VOUCHER_WISE.GL_CODE       = T_MAS_BROKER.BR_CODE  "
                            + "AND CUR_CODE                            = 1  "
                            + "AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1420  "
                            + "AND TRIM(NVL(BR_FACIN_IND,'N'))        = 'N'  "
                            + "AND V_TRN_GL_VOUCHER_WISE.LOC_CODE     = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)   "
                            + " AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE  "
                            + " AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode)  "
                            + " AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3  "
                            + " )) tab GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
                    }else { // Without date condition execution
                        // Same single-broker query without the document period range or the
                        // trial-balance period filter.
                        accQuery = "SELECT tab.brokername ,tab.address,tab.fax, tab.phone, tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                                + "FROM  (select distinct * from (SELECT T_MAS_BROKER.BR_E_NAME BROKERNAME, "
                                + "  ( T_MAS_BROKER.BR_E_ADDRESS1 "
                                + "   || ' ' "
                                + "   || T_MAS_BROKER.BR_E_ADDRESS2 "
                                + "   || ' ' "
                                + "   || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS, "
                                + "   T_MAS_BROKER.BR_FAX FAX, "
                                + "   T_MAS_BROKER.BR_TELEPHONE PHONE, "
                                + "   (SELECT LOC_E_DESC "
                                + "   FROM t_mas_location "
                                + "   WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE "
                                + "   ) LOC_DESC, "
                                + "   T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
                                + "   V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME, "
                                + "   T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
                                + "   V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, "
                                + "   V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "
                                + "   V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
                                + "   V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "
                                + "   (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "
                                + "   V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT	  "
                                + " FROM V_TRN_GL_VOUCHER_WISE, "
                                + "  V_TRN_TB, "
                                + "  T_MAS_CLASS, "
                                + "  T_MAS_TRANSACTION, "
                                + "  T_TRN_POLICY, "
                                + "  T_MAS_BROKER, "
                                + "  T_MAS_CURRENCY, "
                                + "  T_MAS_CUSTOMER_CATEGORY "
                                + " WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID      = T_TRN_POLICY.POL_POLICY_ID) "
                                + "  AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID           = T_TRN_POLICY.POL_ENDT_ID (+)) "
                                + " AND ( T_TRN_POLICY.POL_CLASS_CODE            = t_mas_class.cl_code ) "
                                + " AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )"
                                + " AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE ) "
                                + " AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                                + " AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                                + " AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                                + " AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code ) "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "
                                + " AND V_TRN_GL_VOUCHER_WISE.GL_CODE            = DECODE(:br_code,9999,V_TRN_GL_VOUCHER_WISE.GL_CODE,:br_code) "
                                + "	 AND V_TRN_GL_VOUCHER_WISE.GL_CODE      = T_MAS_BROKER.BR_CODE  "
                                + "AND CUR_CODE                           = 1  "
                                + "AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1420  "
                                + "AND TRIM(NVL(BR_FACIN_IND,'N'))        = 'N'  "
                                + "AND V_TRN_GL_VOUCHER_WISE.LOC_CODE     = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
                                + " AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE  "
                                + " AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode)  "
                                + " AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3  "
                                + " )) tab GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
                    }
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						accQuery = "select * from ( " + accQuery + " )"
								+ " where POLICYNO = :polNo";
					}
					query = session.createSQLQuery(accQuery);
					// Only the single-broker queries contain :br_code, so it is bound in this
					// branch alone. brokerCode is unboxed and must not be null.
					query.setInteger("br_code", brokerCode);
				}
				if(!Utils.isEmpty(searchBrVO.getPolicyNo()))
                {
                    query.setString("polNo", searchBrVO.getPolicyNo());
                }
				// Expands lobList into the IN (:ptCode) list, which every "all" query variant
				// contains.
				query.setParameterList("ptCode", lobList);
                // Only the dated query texts contain :toYear, :toMonth, :fromYear and :fromMonth.
                // Hibernate throws when a named parameter is missing from the SQL, so this test
                // must match the one that chose the query text. A single binding fills every
                // occurrence of a name.
                if (sdate != null && edate != null) {
                    query.setInteger("toYear", toYear);
                    query.setInteger("toMonth", toMonth);
                    query.setInteger("fromYear", fromYear);
                    query.setInteger("fromMonth", fromMonth);
                }
				// One binding covers both :branch_code occurrences in each DECODE. The value 99999
				// makes LOC_CODE compare with itself, so rows from every branch pass. branchCode
				// is unboxed here and must not be null.
				query.setInteger("branch_code", branchCode);

				result = query.list();
				LOGGER.debug("Size of resultset is" + result.size());
			} else if (unmatched) {
				// 999999: all brokers together with direct business
				if (brokerCode.intValue() == 999999) {
					// Reads the unmatched view and binds no dates. Documents are limited to
					// periods up to the closing date in t_trn_closing with clo_tran_code = 2,
					// compared as the year followed by a two-digit month. Each of those scalar
					// subqueries must return at most one row, or Oracle raises an error. Broker
					// rows and DIRECT rows are merged with UNION, which removes identical rows,
					// and then grouped and summed as in the "all" mode. Here the customer category
					// join has no (+), so a policy without a category drops out.
					accQuery = "select tab.name	,	"
							+ " tab.address	,	"
							+ " tab.fax	,	"
							+ " tab.phone	,	"
							+ " tab.loc_desc	,	"
							+ " tab.customercategory,"
							+ " tab.insuredname,"
							+ " tab.transactiontype	,	"
							+ " tab.voucher_no,"
							+ " tab.voucher_date	,	"
							+ " tab.policy_no	,		"
							+ " ABS(NVL(SUM(tab.gross),0)) gross,"
							+ " NVL(SUM(tab.gross),0)+NVL(SUM(tab.COM_AMOUNT),0) NET,"
							+ " ABS(NVL(SUM(tab.COM_AMOUNT),0)) com_amount"
							+ "	from 	"
							+ "(( SELECT T_MAS_BROKER.BR_E_NAME NAME ,"
							+ "	(T_MAS_BROKER.BR_E_ADDRESS1 || ' ' || T_MAS_BROKER.BR_E_ADDRESS2 || ' ' || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS,"
							+ "	br_fax FAX,"
							+ "	br_telephone PHONE ,"
							+ "	(SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc,"
							+ "	T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"
							+ "	T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,"
							+ "	V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,"
							+ "	V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,"
							+ "	V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,"
							+ "	V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,"
							+ "	V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT"
							+ "	FROM"
							+ "	 V_TRN_GL_UNMATCHED_AIC_BRK,"
							+ "	T_MAS_CLASS,"
							+ "	T_MAS_TRANSACTION,"
							+ "		T_TRN_POLICY  POL, "
							+ "  T_MAS_BROKER ,"
							+ "	T_MAS_CURRENCY ,"
							+ "	T_MAS_CUSTOMER_CATEGORY"
							+ "	WHERE"
							+ "	( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code )"
							+ "	AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )"
							// Only documents up to the last closed period
							+ "	AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <="
							+ "	(select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing "
							+ "	 where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') "
							+ "	from t_trn_closing where clo_tran_code = 2),2,0) )"
							+ "	AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = POL.POL_POLICY_ID"
							+ "	AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = POL.POL_ENDT_ID"
							+ "	AND V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE = T_MAS_BROKER.BR_CODE"
							+ "	AND CUR_CODE = 1"
							+ "	AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1420"
							+ "		AND TRIM(NVL(BR_FACIN_IND,'N')) = 'N'"
							// Branch filter on LOC_CODE
							+ "	AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code)"
							+ "	AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE   = POL.POL_CCG_CODE"
							+"	AND POL.POL_POLICY_TYPE in (:ptCode)"
							+"	AND POL.POL_ISSUE_HOUR = 3 )"
							+" 				 "
							+" 	UNION		"
							+"		"
							+"		"
							+"	select * from ("
							+"	SELECT decode('DIRECT','DIRECT','DIRECT',null) NAME ,"
							+"				'' ADDRESS, "
							+"	 			null FAX,"
							+"	 			null PHONE ,"
							+"	 			(SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc,"
							+"	 			T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"
							+"				T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,"
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,"
							+"				V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,"
							+"	 			V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT"
							+"			FROM V_TRN_GL_UNMATCHED_AIC_BRK,"
							+"	             T_MAS_CLASS,"
							+"	             T_MAS_TRANSACTION,"
							+"	             T_TRN_POLICY  POL,"
							+"	             T_MAS_CURRENCY ,"
							+"	             T_MAS_CUSTOMER_CATEGORY "
							+"	       WHERE "
							+"	( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code )"
							+"	AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )"
							+"	 AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <= "
							+"		  (select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing  "
							+"		where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') from t_trn_closing where clo_tran_code = 2),2,0) )"
							+"	    AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = POL.POL_POLICY_ID"
							+"	    AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = POL.POL_ENDT_ID"
							+"	    AND CUR_CODE = 1"
							+"	    AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1410"
							// Branch filter on LOC_CODE
							+"	    AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code)"
							+"	    AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE   = POL.POL_CCG_CODE"
							+"	    AND POL.POL_POLICY_TYPE in (:ptCode)"
							+"		AND POL.POL_ISSUE_HOUR = 3"
							+"		AND POL.POL_BR_CODE is null"
							+"	 	))tab"
							+"		 "
							+"		GROUP BY "
							+"	tab.name,"
							+"	tab.address,"
							+"	tab.fax,"
							+"	tab.phone,"
							+"	tab.loc_desc,"
							+"	tab.customercategory,"
							+"	tab.insuredname,"
							+"	tab.transactiontype,"
							+"	tab.voucher_no,"
							+"	tab.voucher_date,"
							+"	tab.policy_no";
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						// The unmatched queries alias the column POLICY_NO, not POLICYNO as in the
						// "all" mode, so the wrapper filters on that name.
						accQuery = "select * from ( " + accQuery + ")"
								+ " where POLICY_NO = :polNo";
					}
					query = session.createSQLQuery(accQuery);
				// 9999999: direct business only
				} else if (brokerCode.intValue() == 9999999) {
					// Direct business only from the unmatched view, limited to the same closing
					// period.
					accQuery = "SELECT  tab.name,tab.address,tab.fax,tab.phone,tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucher_no,tab.voucher_date,tab.policy_no,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COM_AMOUNT),0) NET,ABS(NVL(SUM(tab.COM_AMOUNT),0)) com_amount FROM (SELECT decode('DIRECT','DIRECT','DIRECT',null) NAME ,  "
							+ "			 '' ADDRESS,  "
							+ " 			null FAX, "
							+ "			null PHONE ,  "
							+ " 			(SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc,  "
							+ " 			T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"
							+ "			T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,    "
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,    "
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,     "
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,   "
							+ "			(V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT + V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT) NET,"
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT"
							+ "		FROM V_TRN_GL_UNMATCHED_AIC_BRK,    "
							+ "			  T_MAS_CLASS,    "
							+ "			  T_MAS_TRANSACTION, "
							+ "			  T_TRN_POLICY  POL,   "
							+ "			  T_MAS_CURRENCY , "
							+ "			  T_MAS_CUSTOMER_CATEGORY"
							+ "		WHERE "
							+ "		( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code )    "
							+ "			AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )    "
							+ "			AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <=  "
							+ "			(select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing  where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') from t_trn_closing where clo_tran_code = 2),2,0) )     "
							+ "			AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = POL.POL_POLICY_ID   "
							+ "			AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = POL.POL_ENDT_ID "
							+ "			AND CUR_CODE = 1   "
							+ "			AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1410  "
							// Branch filter on LOC_CODE
							+ "			AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code) " 
							+ " 		AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE   = POL.POL_CCG_CODE"
							+ "			AND POL.POL_POLICY_TYPE in (:ptCode)"
							+ "			AND POL.POL_ISSUE_HOUR = 3"
							+ "		AND POL.POL_BR_CODE is null"
							+ "		)"
							+ "		tab"
							+ " "
							+ "  GROUP BY"
							+ " tab.name,"
							+ " tab.address,"
							+ " tab.fax,"
							+ " tab.phone,"
							+ " tab.loc_desc,"
							+ " tab.customercategory,"
							+ " tab.insuredname,"
							+ " tab.transactiontype,"
							+ "	tab.voucher_no,"
							+ " tab.voucher_date,"
							+ "	tab.policy_no";
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						accQuery = "select * from ( " + accQuery + " ) "
								+ " where POLICY_NO = :polNo";
					}
					query = session.createSQLQuery(accQuery);
				} else {
					// Unmatched rows for one broker, or for all brokers when :br_code is 9999.
					// Direct rows are not included.
					accQuery = "SELECT tab.brokername,tab.address,tab.fax,tab.phone,tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucher_no,tab.voucher_date,tab.policy_no,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COM_AMOUNT),0) NET,ABS(NVL(SUM(tab.COM_AMOUNT),0)) com_amount "
							+ "FROM (SELECT  T_MAS_BROKER.BR_E_NAME BROKERNAME , "
							+ "									 (T_MAS_BROKER.BR_E_ADDRESS1 || ' ' || T_MAS_BROKER.BR_E_ADDRESS2 || ' ' || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS, "
							+ "							 		 br_fax FAX,"
							+ "							 		 br_telephone PHONE , "
							+ "							 		 (SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc, "
							+ "							 		 T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"
							+ "							 		T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,  "
							+ "							 		V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,   "
							+ "							 		V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,   "
							+ "							 		V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,    "
							+ "							 		V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,  "
							+ "							 		(V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT + V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT) NET,"
							+ "							 		V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT"
							+ "					FROM V_TRN_GL_UNMATCHED_AIC_BRK,   "
							+ "					T_MAS_CLASS,   "
							+ "					T_MAS_TRANSACTION,"
							+ "					T_TRN_POLICY  A, "
							+ "					T_MAS_BROKER , "
							+ "					T_MAS_CURRENCY ,	  "
							+ "					T_MAS_CUSTOMER_CATEGORY "
							+ "					WHERE ( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code (+))   "
							+ "					AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )   "
							+ "					AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <= "
							+ "					(select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing  where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') from t_trn_closing where clo_tran_code = 2),2,0) )   "
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = A.POL_POLICY_ID(+) "
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = A.POL_ENDT_ID(+)"
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE = DECODE(:br_code,9999,V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE,:br_code) "
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE = T_MAS_BROKER.BR_CODE "
							+ "					AND CUR_CODE = 1  "
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1420 " 
							+" AND TRIM(NVL(BR_FACIN_IND,'N')) = 'N' "
							// Branch filter on LOC_CODE
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code) "
							+ "					 AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = A.POL_CCG_CODE "
							+ "				AND A.POL_POLICY_TYPE in (:ptCode)"
							+ "				AND A.POL_ISSUE_HOUR = 3)"
							+ " tab  "
							+ "	  GROUP BY tab.brokername,"
							+ "	tab.address,"
							+ " tab.fax,"
							+ " tab.phone,"
							+ " tab.loc_desc,"
							+ " tab.customercategory,"
							+ " tab.insuredname,"
							+ " tab.transactiontype,"
							+ " tab.voucher_no,"
							+ " tab.voucher_date,"
							+ " tab.policy_no";
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						accQuery = "select * from ( " + accQuery + " ) "
								+ " where POLICY_NO = :polNo";
					}
					query = session.createSQLQuery(accQuery);
					// setInteger returns the query it was called on, so this assignment leaves
					// query unchanged.
					query = query.setInteger("br_code", brokerCode);
				}
				if(!Utils.isEmpty(searchBrVO.getPolicyNo()))
				{
					query.setString("polNo", searchBrVO.getPolicyNo());
				}

				query.setInteger("branch_code", branchCode);
				// Every unmatched query contains :branch_code and :ptCode, and none has date
				// placeholders, so only these two are bound here.
				query.setParameterList("ptCode", lobList);
				result = query.list();
				LOGGER.debug("Size of resultset is" + result.size());
			}
		} catch (HibernateException e) {
			// A Hibernate error is only printed. result stays null and the method returns a holder
			// with an empty list rather than throwing, so a failed query looks the same as a
			// search with no matches.
			e.printStackTrace();
		}

		// result is null when neither mode matched or the query failed.
		if (result != null) {
			itr = result.iterator();
		}
		row = null;
		acctSearchHolder = new ReportsResultsHolder();
		// The holder always receives this list, which stays empty when there are no rows.
		List<BrokerAcctResultVO> brkAcctResultList = new com.mindtree.ruc.cmn.utils.List(
				BrokerAcctResultVO.class);
		if (itr != null) {
			while (itr.hasNext()) {
				// Every query variant must return the same fourteen columns in this order: broker
				// name, address, fax, phone, location, customer category, insured name,
				// transaction type, voucher number, voucher date, policy number, gross, NET and
				// commission. The values are read by index below, so changing the count or order
				// of columns in any query breaks the mapping. The policy-number wrapper uses
				// select *, which keeps this order.
				row = (Object[]) itr.next();
				acctSearchVO = new BrokerAcctResultVO();

				// String.valueOf turns a SQL NULL into the text "null", for example when the outer
				// join finds no customer category.
				acctSearchVO.setBROKERNAME(String.valueOf(row[0]));
				acctSearchVO.setADDRESS(String.valueOf(row[1]));
				// Fax and phone go through the converter and are cast to its B type. DIRECT rows
				// supply null for both.
				acctSearchVO.setFAX(converter.getTypeOfB().cast(
						converter.getBFromA(row[2])));
				acctSearchVO.setPHONE(converter.getTypeOfB().cast(
						converter.getBFromA(row[3])));
				acctSearchVO.setLOC_DESC(String.valueOf(row[4]));
				acctSearchVO.setCUSTOMERCATEGORY(String.valueOf(row[5]));
				acctSearchVO.setINSUREDNAME(String.valueOf(row[6]));
				acctSearchVO.setTRANSACTIONTYPE(String.valueOf(row[7]));
				acctSearchVO.setVOUCHERNO(String.valueOf(row[8]));
				acctSearchVO.setVOUCHERDATE(String.valueOf(row[9]));
				// The policy number goes through converter2, and the cast must accept whatever
				// getBFromA returns.
				acctSearchVO.setPOLICYNO((converter2.getTypeOfB().cast(converter2.getBFromA(row[10]))));
				// The three amounts are cast straight to the converter's A type without
				// conversion, so the driver must return them as that type or a ClassCastException
				// ends the method.
				acctSearchVO.setGROSS(((converter.getTypeOfA().cast(row[11]))));
				acctSearchVO.setNET((converter.getTypeOfA().cast(row[12])));
				acctSearchVO.setCOMAMOUNT((converter.getTypeOfA().cast(row[13])));
				brkAcctResultList.add(acctSearchVO);
			}
		}

		acctSearchHolder.setBrokerAcct(brkAcctResultList);
		return acctSearchHolder;
	}
}
