package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.app.PaymentReportVO;
import com.bralevex.pas.vo.app.RenewalPaymentReportVO;
import com.bralevex.pas.vo.app.ReportsResultsHolder;
import com.bralevex.pas.vo.app.ReportsSearchVO;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class ReportsDAO extends BaseDBDAO implements IReportsDAO {
	
	private static final Logger LOGGER = Logger.getLogger(ReportsDAO.class);
	/**
	 * Both fragments are built once, when the class loads, from the B2C_DEFAULT_DIST_CHANNEL
	 * config value. The B2B filter is "not equal to B2C", so it matches every other channel.
	 */
	private static final String POL_DISTRIBUTION_CHANNEL_B2C =	" and POL_DISTRIBUTION_CHNL = "+Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL");	
	private static final String POL_DISTRIBUTION_CHANNEL_B2B =	" and POL_DISTRIBUTION_CHNL != "+Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL");
	
	@Override
	public BaseVO paymentSearch(BaseVO baseVO) {
		ReportsSearchVO searchVO =(ReportsSearchVO)baseVO;
		java.util.Date sdate = searchVO.getStartDate();
		java.util.Date edate = searchVO.getEndDate();
		java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate = UtilDateToSqlDate(edate);
		String businessLine = "" ;
		// An empty channel adds no filter, so all channels are returned. Any non-empty value other
		// than the configured B2C one uses the B2B filter.
		if(!Utils.isEmpty(searchVO.getdistributionChannel())){
			//B2C
			if(searchVO.getdistributionChannel().toString().equals(Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL"))){
				businessLine = POL_DISTRIBUTION_CHANNEL_B2C;
			}else{ //B2B
				businessLine = POL_DISTRIBUTION_CHANNEL_B2B;
			}
		}
		List<Object> result = null;
		Iterator<Object> itr = null;
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		try 
		{
			Query query = null;
			// The row[] indexes below depend on this column order. Both bounds compare truncated
			// issue dates, so the start and end days are both included.
			query = session.createSQLQuery("Select insurance_type, pol_issue_date, policy_number, effective_date,pol_expiry_date, name, pay_date, amount, receipt_number, transaction_number, status, cast(quotation_status as VARCHAR2(12)) From V_PAYMENT_REPORT_PAS " +
			"Where trunc(Pol_Issue_Date)>=:start_date  and trunc(Pol_Issue_Date)<=:end_date"+businessLine);
			LOGGER.debug("QUERY >>_1"+query);
			query.setDate("start_date",sqlSDate);
			query.setDate("end_date",sqlEDate);		
			// If the query fails, result stays null and an empty list is returned.
			result = query.list();
		}
		catch(HibernateException e)
		{
			e.printStackTrace();
		}
		if(result!=null){
		itr = result.iterator();
		}
		Object[] row =null;
		ReportsResultsHolder paymentholder = new ReportsResultsHolder();
		List<PaymentReportVO> paymentReportList = new com.mindtree.ruc.cmn.utils.List(PaymentReportVO.class);
			if(itr!=null){
			while(itr.hasNext()){
				row=(Object[])itr.next();	
				try{
					PaymentReportVO resultVO = new PaymentReportVO();
					resultVO.setInsuranceType(String.valueOf(row[0]));
					resultVO.setPolicyNumber(new Long(row[2].toString()));
					// Effective and pay dates are read as dd/MM/yyyy but expiry as yyyy-MM-dd.
					// Each pattern must match that column's text form.
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
					resultVO.setEffDate(sdf.parse((String.valueOf(row[3]))));
					SimpleDateFormat sdfExp = new SimpleDateFormat("yyyy-MM-dd");
					resultVO.setExpDate(sdfExp.parse((String.valueOf(row[4]))));
					resultVO.setName(String.valueOf(row[5]));
					resultVO.setPayDate(sdf.parse((String.valueOf(row[6]))));
					resultVO.setAmount(new Double((String.valueOf(row[7]))));
					resultVO.setRecieptNumber(new Long((String.valueOf(row[8]))));
					resultVO.setTransactionNumber(String.valueOf(row[9]));
					resultVO.setStatus(String.valueOf(row[10]));
					resultVO.setQuotationStatus(String.valueOf(row[11]));
					paymentReportList.add(resultVO);
				}catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
			paymentholder.setPayment(paymentReportList);
			return paymentholder;
	}
	@Override
	public BaseVO renewalPaymentSearch(BaseVO baseVO) {
		ReportsSearchVO searchVO =(ReportsSearchVO)baseVO;
		java.util.Date sdate = searchVO.getStartDate();
		java.util.Date edate = searchVO.getEndDate();
		java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate = UtilDateToSqlDate(edate);
		String businessLine = "" ;
		if(!Utils.isEmpty(searchVO.getdistributionChannel())){
			//B2C
			if(searchVO.getdistributionChannel().toString().equals(Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL"))){
				businessLine = POL_DISTRIBUTION_CHANNEL_B2C;
			}else{ //B2B
				businessLine = POL_DISTRIBUTION_CHANNEL_B2B;
			}
		}
		List<Object> result = null;
		Iterator<Object> itr = null;
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		try 
		{
			Query query = null;
			// The row[] indexes below follow this column order. CSH_A_TELEX_NO is column 10, read
			// as airmiles.
			query = session.createSQLQuery("Select insurance_type, pol_policy_no, csh_e_name, pol_effective_date, pdl_trans_date, amount, rcd_receipt_no, pdl_trans_id, pdl_trans_status, cast(quotation_status as VARCHAR2(12)), CSH_A_TELEX_NO From V_Renewal_Payment_Report_Pas " +
			"Where trunc(Pol_Issue_Date)>=:start_date  and trunc(Pol_Issue_Date)<=:end_date"+businessLine);
			LOGGER.debug("QUERY >>_2"+query);
			query.setDate("start_date",sqlSDate);
			query.setDate("end_date",sqlEDate);		
			result = query.list();
		}
		catch(HibernateException e)
		{
			e.printStackTrace();
		}
		if(result!=null){
		itr = result.iterator();
		}
		Object[] row =null;
		ReportsResultsHolder paymentholder = new ReportsResultsHolder();
		List<RenewalPaymentReportVO> renewalPaymentReportList = new com.mindtree.ruc.cmn.utils.List(RenewalPaymentReportVO.class);
			if(itr!=null){
			while(itr.hasNext()){
				row=(Object[])itr.next();	
				try{
					RenewalPaymentReportVO resultVO = new RenewalPaymentReportVO();
					resultVO.setInsuranceType(String.valueOf(row[0]));
					resultVO.setPolicyNumber(new Long(row[1].toString()));
					resultVO.setName(String.valueOf(row[2]));
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
					resultVO.setRenewalDate(sdf.parse((String.valueOf(row[3]))));
					resultVO.setPayDate(sdf.parse((String.valueOf(row[4]))));
					resultVO.setAmount(new Double((String.valueOf(row[5]))));
					resultVO.setRecieptNumber(new Long((String.valueOf(row[6]))));
					resultVO.setTransactionNumber(String.valueOf(row[7]));
					resultVO.setStatus(String.valueOf(row[8]));
					resultVO.setQuotationStatus(String.valueOf(row[9]));
					// Airmiles is set only when the column is non-empty. Otherwise the VO keeps
					// its default.
					if(!Utils.isEmpty(row[10])){
						resultVO.setAirmiles(String.valueOf(row[10]));
					}
					renewalPaymentReportList.add(resultVO);
				}catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
			paymentholder.setRenewalpayment(renewalPaymentReportList);
			return paymentholder;
	}

}
