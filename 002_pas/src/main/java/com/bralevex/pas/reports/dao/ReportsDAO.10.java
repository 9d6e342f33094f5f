package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.currency.Currency;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.vo.app.PromotionalCodeReportVO;
import com.bralevex.pas.vo.app.QuoteRportVO;
import com.bralevex.pas.vo.app.ReportsResultsHolder;
import com.bralevex.pas.vo.app.ReportsSearchVO;
import com.bralevex.pas.vo.app.TransactionalReportsDetailVO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Runs the native SQL report queries in the current Hibernate session and maps each positional
 * Object[] row into report value objects.
 */
public class ReportsDAO extends BaseDBDAO implements IReportsDAO {

	private static final Logger LOGGER = Logger.getLogger(ReportsDAO.class);
	private static final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

	@SuppressWarnings({  "unchecked", "deprecation" })
	@Override
	public BaseVO transReportsDetailSearch(BaseVO baseVO) {
		DataHolderVO dataHolderVO = (DataHolderVO) baseVO;
		List<String> paramList = (List<String>) dataHolderVO.getData();

		Date sdate = null;
		Date edate = null;

		DateStringConverter converter = (DateStringConverter) ConverterFactory.getInstance(DateStringConverter.class,
				"", "format=dd/MM/yyyy");
		// Dates are parsed with the same dd/MM/yyyy pattern the caller is expected to send.
		sdate = (Date) converter.getTypeOfA().cast(converter.getAFromB(paramList.get(0)));
		edate = (Date) converter.getTypeOfA().cast(converter.getAFromB(paramList.get(1)));

		String poltype = paramList.get(2);
		String polstatus = paramList.get(3);
		String desc=paramList.get(4);
		String businessLine=paramList.get(5);
		// An empty business line is bound as null rather than an empty string, so the report
		// function receives a SQL null.
		if(Utils.isEmpty(businessLine)){
			businessLine = null;
		}

		java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate = UtilDateToSqlDate(edate);

		List<Object[]> valueHolder = null;
		Iterator<Object[]> itr = null;

		try {

			LOGGER.debug(new String[] { "date1 >> "   + sqlSDate });
			LOGGER.debug(new String[] { "date2 >> " + sqlEDate });
			LOGGER.debug(new String[] { "poltype >> "  + poltype });
			LOGGER.debug(new String[] { "polstatus >> " + polstatus });
			
			LOGGER.debug(new String[] { "statusdescription >> " + desc });
			LOGGER.debug(new String[] { "businessLine >> " + businessLine });

			Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			Query query = session.createSQLQuery("SELECT * FROM table(PKG_PAS_QUO_POL_HOME.FN_GET_TRANSACTION_RPT(to_date(:P_START_DATE,'DD/MM/YYYY'), to_date(:P_END_DATE,'DD/MM/YYYY'), :P_POL_TYPE , :P_POL_STATUS , :P_DESC, :P_BUSINESS_LINE) )");
			// The dates are re-formatted as dd/MM/yyyy strings because the query turns them back
			// into dates with the matching 'DD/MM/YYYY' mask. Change both together or the bounds
			// will misparse.
			query.setString("P_START_DATE", format.format(sdate));
			query.setString("P_END_DATE", format.format(edate));
			query.setString("P_POL_TYPE", poltype);
			query.setString("P_POL_STATUS", polstatus);
			query.setString("P_DESC", desc);
			query.setString("P_BUSINESS_LINE", businessLine);
			valueHolder = query.list();

		}

		catch (HibernateException e) {
			e.printStackTrace();
		}

		// If the query threw, valueHolder is still null, and it is reported here the same way as
		// an empty result.
		if (Utils.isEmpty(valueHolder))
			throw new BusinessException("pas.src.Empty", null, new String[] { "No records foun_3" });

		itr = valueHolder.iterator();
		Object[] row = null;
		ReportsResultsHolder transReportDetailHolder = new ReportsResultsHolder();
		List<TransactionalReportsDetailVO> transactionalReportsDetailVOs = new ArrayList<TransactionalReportsDetailVO>();
		int i = 0;
		while (itr.hasNext()) {
			TransactionalReportsDetailVO detailVO = new TransactionalReportsDetailVO();
			row = itr.next();
			try {
                   
					// Only the reference number is skipped when the column is empty. Every other
					// column goes through String.valueOf, which turns a SQL null into the text
					// "null".
					if (!Utils.isEmpty(row[0]))
					detailVO.setRefNumber(new Long(String.valueOf(row[0]))); // row[0] is Reference Number
				detailVO.setName(String.valueOf(row[1])); // user name	
				detailVO.setEmailId(String.valueOf(row[2])); // email id
				detailVO.setMobileNo(String.valueOf(row[3])); // mobile no
				detailVO.setEmirates(String.valueOf(row[4])); // emirates
				detailVO.setNationality(String.valueOf(row[5])); // nationality
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

				try {
					// The registration date comes back as yyyy-MM-dd text. If it fails to parse,
					// regDate stays unset and the row is still added.
					detailVO.setRegDate(sdf.parse(String.valueOf(row[6])));
				} catch (ParseException e) {
				
					e.printStackTrace();
				}

				detailVO.setStatus(String.valueOf(row[7])); // status
				// The amount column must hold numeric text. "null" is rejected by BigDecimal, and
				// that exception is not caught here.
				detailVO.setAmount(new BigDecimal(String.valueOf(row[8]))); // amount
				detailVO.setCreatedBy(String.valueOf(row[9])); // created by
				detailVO.setScheme(String.valueOf(row[10])); // scheme

				detailVO.setBrokerName(String.valueOf(row[11])); // broker name
				detailVO.setInternalACExe(String.valueOf(row[13])); // internal account executive
				detailVO.setTransaction(String.valueOf(row[12])); //Transaction
			} catch (HibernateException e) {
				e.printStackTrace();
			}

			transactionalReportsDetailVOs.add(detailVO);
		}
		transReportDetailHolder.setTransReportsdetails(transactionalReportsDetailVOs);

		return transReportDetailHolder;
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	@Override
	public BaseVO promoCodeReportSearch(BaseVO baseVO) {
		ReportsSearchVO searchVO = (ReportsSearchVO) baseVO;

		Date sdate = searchVO.getStartDate();
		Date edate = searchVO.getEndDate();
		String pcode = searchVO.getPromoCode();

		java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate = UtilDateToSqlDate(edate);
		String businessLine=null;
		// A null channel hits the CASE branch that accepts every distribution channel.
		if (!Utils.isEmpty(searchVO.getdistributionChannel()))
			businessLine = searchVO.getdistributionChannel().toString();

		List<Object> result = null;

		Iterator<Object> itr = null;
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();

		try {
			Query query = null;

			query = session
					.createSQLQuery("select POL_PROMO_CODE as Promotional_code, "
							+ "Sum(Tpq.Pol_Premium) Premium,"
							+ " 'Premium~'||Nvl(Sum(Tpq.Pol_Premium),0)||'~Count~'||Count(Tpq.Pol_Status) As Total_Quotations,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,6,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,6,Tpq.Pol_Status)) As Abondoned_Quotations,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,1,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,1,Tpq.Pol_Status)) As Saved_Quotations,"
							+ " 'Premium~'||Nvl(Sum(Decode(Pdl_policy_Id,Null,0,Tpq.Pol_Premium)),0)||'~Count~'||Count(Pdl_policy_Id) As Payment_Received,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,20,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,20,Tpq.Pol_Status)) As Referral_Pending,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,23,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,23,Tpq.Pol_Status)) As Accepted_Referral,"
							+ " 'Premium~'||sum((Select Nvl(Sum(Tpq.Pol_Premium),0) From  T_Trn_Task Tt Where Tpq.Pol_Quotation_No = Decode(Instr(Tt.Tsk_Document_Id,'-',1,2)+1,1,0,To_Number(Trim(Substr(Tt.Tsk_Document_Id,Instr(Tt.Tsk_Document_Id,'-',1,2)+1)))) And Tpq.Pol_Status = 7))||'~Count~'||count((Select Count(*) From  T_Trn_Task Tt Where Tpq.Pol_Quotation_No = Decode(Instr(Tt.Tsk_Document_Id,'-',1,2)+1,1,0,To_Number(Trim(Substr(Tt.Tsk_Document_Id,Instr(Tt.Tsk_Document_Id,'-',1,2)+1)))) And Tpq.Pol_Status = 7 Group By Tpq.Pol_Policy_Type)) As Converted_Referral,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,22,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,22,Tpq.Pol_Status)) As Rejected_Referral ,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,7,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,7,Tpq.Pol_Status)) As Converted_To_Policy "
							+ "FROM t_trn_policy_quo tpq,t_trn_payment_dtl tpd,t_mas_cash_customer_quo "
							
							+ "where  tpq.pol_policy_id = csh_policy_id  and "
							+ " tpq.pol_policy_id = tpd.Pdl_policy_Id(+) "
							+ " and tpq.pol_policy_type in (7,6,31)  "
							+ "AND tpq.pol_issue_hour = 3  "
							+ "AND TRUNC (csh_validity_start_date) <= TRUNC (pol_validity_start_date)  "
							+ "AND TRUNC (csh_validity_expiry_date) > TRUNC (pol_validity_start_date) "
							+ " and "
							+ "tpq.pol_promo_code = DECODE(:p_promo_code,null,tpq.pol_promo_code,:p_promo_code) "
							+ " and trunc(tpq.Pol_prepared_Dt) >= trunc(DECODE(:P_START_DATE,null,tpq.Pol_prepared_Dt,:P_START_DATE)) "
							+ " AND trunc(tpq.Pol_prepared_Dt) <= trunc(DECODE(:P_END_DATE,null,tpq.Pol_prepared_Dt,:P_END_DATE)) "
							+ " AND tpq.pol_endt_id =  (SELECT MAX (q2.pol_endt_id) "
							+ " FROM t_trn_policy_quo q2  WHERE tpq.pol_quotation_no = q2.pol_quotation_no "
							+ " ) "
							+ " and 'true' =  case "  
							+ " when :P_DISTRIBUTION_CHNL is null then "
							+ " 'true' "  
							+ " when :P_DISTRIBUTION_CHNL is not null and tpq.POL_DISTRIBUTION_CHNL IN (SELECT CDM_CODE1 FROM T_MAS_CODE_MASTER "
							+ " WHERE CDM_ENTITY_TYPE='PAS_APPMAP' "
							+ " AND CDM_CODE2=:P_DISTRIBUTION_CHNL) then " 
							+ " 'true' " 
							+ " else "
						    + " 'false' " 
							+" end " 
							+" group by POL_PROMO_CODE");

			LOGGER.debug(new String[] { "QUERY >>_4"+query });

			// A null date makes DECODE compare the prepared date with itself, so that bound is
			// open.
			query.setDate("P_START_DATE", sqlSDate);
			query.setDate("P_END_DATE", sqlEDate);
			query.setString("p_promo_code", pcode);
			query.setString("P_DISTRIBUTION_CHNL", businessLine);
			result = query.list();

		}

		catch (HibernateException e) {
			e.printStackTrace();

		}

		// Unlike the other searches, a failed or empty query yields an empty holder instead of a
		// BusinessException.
		if (result != null)
			itr = result.iterator();

		Object[] row = null;
		ReportsResultsHolder promoCodeReportSearchHolder = new ReportsResultsHolder();
		List<PromotionalCodeReportVO> promotionalCodeReportVO = new ArrayList<PromotionalCodeReportVO>();
		int i = 0;
		if (itr != null) {

			while (itr.hasNext()) {
				PromotionalCodeReportVO reportsVO = new PromotionalCodeReportVO();
				// Row layout: 0 is the promo code, 1 is the premium sum (not read here), and 2 to
				// 10 are the summary columns in SELECT order.
				row = (Object[]) itr.next();

				try {

					reportsVO.setPromoCode(String.valueOf(row[0])); // row[0] is
																	// Promo code

					// each summary column has the form 'Premium~<premium>~Count~<count>'
					String row2 = String.valueOf(row[2]);
					// For example, "Premium~1500.5~Count~4" splits into [Premium, 1500.5, Count,
					// 4]. Index 1 is the premium and index 3 is the count.
					String[] param2 = row2.split("~");
					reportsVO.setTotalQuotePrem(new BigDecimal(param2[1])); // total quotation premium
					reportsVO.setTotalQuoteCount(new Integer(param2[3]));

					String row3 = String.valueOf(row[3]);
					String[] param3 = row3.split("~");
					reportsVO.setAbondonedQuoteCount(new Integer(param3[3])); // abondoned quotations
					reportsVO.setAbondonedQuotePrem(new BigDecimal(param3[1]));

					String row4 = String.valueOf(row[4]);
					String[] param4 = row4.split("~");
					reportsVO.setSavedQuoteCount(new Integer(param4[3])); // saved quotations
					reportsVO.setSavedQuotePrem(new BigDecimal(param4[1]));

					String row5 = String.valueOf(row[5]);
					String[] param5 = row5.split("~");
					reportsVO.setPaymentReceivedCount(new Integer(param5[3])); // payment received
					reportsVO.setPaymentReceivedPrem(new BigDecimal(param5[1]));

					String row6 = String.valueOf(row[6]);
					String[] param6 = row6.split("~");
					reportsVO.setReferalPendingCount(new Integer(param6[3])); // referral pending
					reportsVO.setReferalPendingPrem(new BigDecimal(param6[1]));

					String row7 = String.valueOf(row[7]);
					String[] param7 = row7.split("~");
					reportsVO.setAcceptedReferalCount(new Integer(param7[3])); // accepted referral
					reportsVO.setAcceptedReferalPrem(new BigDecimal(param7[1]));

					String row8 = String.valueOf(row[8]);
					String[] param8 = row8.split("~");
					reportsVO.setConvertedReferalCount(new Integer(param8[3])); // converted referral
					reportsVO.setConvertedReferalPrem(new BigDecimal(param8[1]));

					String row9 = String.valueOf(row[9]);
					String[] param9 = row9.split("~");
					reportsVO.setRejectedReferalCount(new Integer(param9[3])); // rejected referral
					reportsVO.setRejectedReferalPrem(new BigDecimal(param9[1]));

					String row10 = String.valueOf(row[10]);
					String[] param10 = row10.split("~");
					reportsVO.setConvertedToPolicyCount(new Integer(param10[3])); // converted to policy
					reportsVO.setConvertedToPolicyPrem(new BigDecimal(param10[1]));

					// QuotationStrikeRate
					Double quotrate;
					// The strike rate is payments received over total quotations, in percent. For
					// example, 10 of 40 gives 25.0. A zero total is mapped to 0.0 to avoid
					// dividing by zero.
					if (new Integer(param2[3]) == 0) {
						quotrate = 0.0;
					} else {
						quotrate = (new Double(new Double(param5[3]) / new Double(param2[3]) * 100));
						// The rate is rounded through the currency scaling before it is stored.
						quotrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(quotrate)));
					}
					reportsVO.setQuotationStrikeRate(quotrate);

					// ReferalPercentage
					Double refrate;
					// The referral percentage is all referral counts (pending, accepted,
					// converted, rejected) over non-abandoned quotations. For example, total 40,
					// abandoned 10 and referrals 2+3+1+0 give 6/30*100 = 20.0.
					if ((new Integer(param2[3]) - new Integer(param3[3])) == 0) {
						refrate = 0.0;
					} else {
						refrate = ((new Double(new Double(param6[3]) + new Double(param7[3])
								+ new Double(param8[3]) + new Double(param9[3]))) / (new Double(
								(new Double(param2[3]) - new Double(param3[3]))))) * 100;
						refrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(refrate)));
					}

					reportsVO.setReferalPercentage(refrate);

					// referalconvrate
					Double refconvrate;
					// The conversion rate is converted referrals over accepted referrals. For
					// example, 1 of 3 gives 33.33… before scaling. No accepted referrals gives
					// 0.0.
					if (new Integer(param7[3]) == 0) {
						refconvrate = 0.0;
					} else {
						refconvrate = (new Double(new Double(param8[3]) / new Double(param7[3]) * 100));
						refconvrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(refconvrate)));
					}

					reportsVO.setReferalConvRate(refconvrate);

				} catch (HibernateException e) {
					e.printStackTrace();
				}

				promotionalCodeReportVO.add(reportsVO);
			}
		}

		promoCodeReportSearchHolder.setPromocode(promotionalCodeReportVO);

		return promoCodeReportSearchHolder;
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	@Override
	public BaseVO quoteSearch(BaseVO baseVO) {
		ReportsSearchVO searchVO = (ReportsSearchVO) baseVO;
		Date sdate = searchVO.getStartDate();
		Date edate = searchVO.getEndDate();
		String quotationType = searchVO.getLob();
		Integer brokerCode[] = searchVO.getBrokerCodeList();

		java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate = UtilDateToSqlDate(edate);

		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		List<Object> result = null;

		String brcode = new String();
		StringBuffer brCodeBuffer = new StringBuffer();
		Iterator<Object> itr = null;

		String isAllSelected = new String();
		String isDirectSelected = new String();
		String isBrokerSelected = new String();

		// broker codes are joined with '-'; 999999 means all, 9999999 means direct
		for (int i = 0; i < brokerCode.length; i++) {
			if (brokerCode.length != 1 && i != brokerCode.length - 1)
		    	
				brcode = brCodeBuffer.append(brokerCode[i]).append("-").toString();
			else
				brcode = brCodeBuffer.append(brokerCode[i]).toString();
			
			if(brokerCode[i] == 999999){
				isAllSelected = "true";
			}
			if(brokerCode[i] == 9999999){
				isDirectSelected = "true";
			}
			// Any code other than the two special values means a specific broker was chosen.
			if(brokerCode[i] != 999999 && brokerCode[i] != 9999999 && isBrokerSelected != "true"){
				isBrokerSelected = "true";
			}
			
		}
		// When "all" is among the codes, only the all flag is sent and the other two are cleared.
		if(isAllSelected == "true"){
			isDirectSelected = "";
			isBrokerSelected = "";
		}
	
		try {

			 Query query = null;
			query = session.createSQLQuery("SELECT * from table(PKG_PAS_QUO_POL_HOME.FN_GET_QUOTE_RPT (:BrokerCodearray,:Start_date,:End_date,:pol_type,:isAllSelected,:isBrkSelected,:isDrtSelected))");
			LOGGER.debug(new String[] { "QUERY >>_5" + query });

			System.out.println("Broker " + brcode);
			query.setString("BrokerCodearray", brcode);
			query.setDate("start_date", sqlSDate);
			query.setDate("End_date", sqlEDate);
			query.setInteger("pol_type", Integer.parseInt(quotationType));
			System.out.println("type " + Integer.parseInt(quotationType));
			query.setString("isAllSelected", isAllSelected);
			System.out.println("allSelected " + isAllSelected);
			query.setString("isBrkSelected", isBrokerSelected);
			System.out.println("BrkSelected " + isBrokerSelected);
			query.setString("isDrtSelected", isDirectSelected);
			System.out.println("Direct " + isDirectSelected);

			
			LOGGER.debug(new String[] { "QUERY After>> " + query});

			result = query.list();

		}

		catch (HibernateException e) {
			e.printStackTrace();

		}

		// A failed query leaves result null, which is reported here as no records.
		if (Utils.isEmpty(result))
			throw new BusinessException("pas.src.Empty", null, new String[] { "No records foun_4" });

		itr = result.iterator();

		Object[] row = null;
		ReportsResultsHolder quoteReportHolder = new ReportsResultsHolder();
		List<QuoteRportVO> quoteReportList = new com.mindtree.ruc.cmn.utils.List<QuoteRportVO>(	QuoteRportVO.class);

		while (itr.hasNext()) {
			row = (Object[]) itr.next();
			try {
				QuoteRportVO resultVO = new QuoteRportVO();

				resultVO.setBrokerName(String.valueOf(row[0]));

				resultVO.setInsuredName(String.valueOf(row[1]));

				resultVO.setQuoteType(String.valueOf(row[2]));
				resultVO.setQuoteIssueMonth(String.valueOf(row[3]));
				resultVO.setQuoteIssueYear(String.valueOf(row[4]));
				// The quotation number must be present. The nullable columns below are checked
				// before conversion.
				resultVO.setQuotationNumber(new Long(String.valueOf(row[5])));
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				// Returned dates are read as dd/MM/yyyy text.
				if (row[6] != null)
					resultVO.setQuoteCreationDate(sdf.parse(String.valueOf(row[6])));
				resultVO.setQuotationStatus(String.valueOf(row[7]));

				if (row[8] != null)
					resultVO.setPolicyNumber(new Long(String.valueOf(row[8])));
				if (row[9] != null)
					resultVO.setPolicyEffectiveDate(sdf.parse(String.valueOf(row[9])));

				if (row[10] != null)
					resultVO.setPolicyExpiryDate(sdf.parse(String.valueOf(row[10])));
				if (row[11] != null)
					resultVO.setQuotationPremium(new Double(String.valueOf(row[11])));

				if (row[12] != null)
					resultVO.setCommission(new Double(String.valueOf(row[12])));
			
				resultVO.setUserName(String.valueOf(row[13]));

			
				// A row whose date text fails to parse never reaches this add, so it is dropped
				// from the report.
				quoteReportList.add(resultVO);

			} catch (ParseException e) {
				e.printStackTrace();
			}

			
		}

		quoteReportHolder.setQuoteReportVO(quoteReportList);

		return quoteReportHolder;
	}

}
