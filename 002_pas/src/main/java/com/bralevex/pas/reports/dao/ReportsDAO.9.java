package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.currency.Currency;
import com.bralevex.pas.vo.app.ReportsResultsHolder;
import com.bralevex.pas.vo.app.ReportsSearchVO;
import com.bralevex.pas.vo.app.TransactionalReportsVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Data access for report searches, built on native SQL over the policy and quotation tables.
 */
public class ReportsDAO extends BaseDBDAO implements IReportsDAO {

	private static final Logger LOGGER = Logger.getLogger(ReportsDAO.class);

	

	/**
	 * Runs the transactional reports search: a grouped quotation and policy
	 * summary query for a date range and distribution channel, mapping each
	 * result row into report value objects.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public BaseVO transReportsSearch(BaseVO baseVO){
		

		ReportsSearchVO searchVO=(ReportsSearchVO)baseVO;

		Date sdate=((ReportsSearchVO)baseVO).getStartDate();
		Date edate=((ReportsSearchVO)baseVO).getEndDate();
		java.sql.Date sqlSDate=UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate=UtilDateToSqlDate(edate);
		
		String businessLine=null;
		// businessLine stays null when no channel is given, and the query treats that as "all
		// channels".
		if(!(Utils.isEmpty(searchVO.getdistributionChannel()))) {
			businessLine =searchVO.getdistributionChannel().toString() ;
		}

		List<Object> result = null;
		Iterator<Object> itr = null;
		// The current session is bound to the surrounding context and is not closed here.
		Session session = (Session)super.getHibernateTemplate().getSessionFactory().getCurrentSession();
		try {
			Query query = null;
	
			// Each outer column packs a premium sum and a count sum into one string,
			// "Premium~<premium>~Count~<count>", so the Java side can read eleven pairs from
			// eleven columns. The three union branches are matched by position, not name, so every
			// branch must keep the same column count and order; shifting one slot moves its values
			// into another report column. Each branch groups by DECODE on policy type, so 7
			// becomes HOME and 6 or 31 become TRAVEL, and the outer group by pol_type adds the
			// branches together into at most two rows.
			query = session.createSQLQuery("select Pol_type, 'Premium~'||sum(TOTAL_QUOTATIONS_PRM)||'~Count~'||sum(TOTAL_QUOTATIONS_CNT) TOTAL_QUOTATIONS,'Premium~'||sum(ABONDONED_QUOTATIONS_PRM)||'~Count~'||sum(ABONDONED_QUOTATIONS_CNT) ABONDONED_QUOTATIONS,'Premium~'||sum(SAVED_QUOTATIONS_PRM)||'~Count~'||sum(SAVED_QUOTATIONS_CNT) SAVED_QUOTATIONS,'Premium~'||sum(PAYMENT_RECEIVED_PRM)||'~Count~'||sum(PAYMENT_RECEIVED_CNT) PAYMENT_RECEIVED,'Premium~'||sum(REFERAL_PENDING_PRM)||'~Count~'||sum(REFERAL_PENDING_CNT) REFERAL_PENDING,'Premium~'||sum(Accepted_Referrals_PRM)||'~Count~'||sum(Accepted_Referrals_CNT) Accepted_Referrals,'Premium~'||sum(CONVERTED_REFERRALS_PRM)||'~Count~'||sum(CONVERTED_REFERRALS_CNT) CONVERTED_REFERRALS,'Premium~'||sum(REJECTED_REFERRALS_PRM)||'~Count~'||sum(REJECTED_REFERRALS_CNT) REJECTED_REFERRALS,'Premium~'||sum(Converted_To_Policy_PRM)||'~Count~'||sum(Converted_To_Policy_CNT) Converted_To_Policy,'Premium~'||sum(Assisted_Quote_PRM)||'~Count~'||sum(Assisted_Quote_Count) ASSISTED_QUOTATIONS from ("
					+ " select  DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL') Pol_type, "
					+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0), "
					+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0) TOTAL_QUOTATIONS_PRM, COUNT(TPQ.POL_STATUS) TOTAL_QUOTATIONS_CNT, "
					+ " NVL(SUM(DECODE(TPQ.POL_STATUS,6,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) ABONDONED_QUOTATIONS_PRM, COUNT(DECODE(TPQ.POL_STATUS,6,TPQ.POL_STATUS)) ABONDONED_QUOTATIONS_CNT, "
					+ " NVL(SUM(DECODE(TPQ.POL_STATUS,1,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) SAVED_QUOTATIONS_PRM"
					+ " ,COUNT(DECODE(TPQ.POL_STATUS,1,TPQ.POL_STATUS)) SAVED_QUOTATIONS_CNT, "
					+ " 0 PAYMENT_RECEIVED_PRM,0 PAYMENT_RECEIVED_CNT,"
					+ " NVL(SUM(DECODE(TPQ.POL_STATUS,20,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) REFERAL_PENDING_PRM, COUNT(DECODE(TPQ.POL_STATUS,20,TPQ.POL_STATUS)) REFERAL_PENDING_CNT, "
					+ " Nvl(Sum(Decode(Tpq.Pol_Status,23,PKG_PAS_QUO_POL_HOME.get_prm_for_quo(Tpq.Pol_Policy_Id, tpq.pol_endt_id))),0) Accepted_Referrals_Prm, Count(Decode(Tpq.Pol_Status,23,Tpq.Pol_Status)) Accepted_Referrals_CNT, "
					+ " sum((Select Nvl(Sum(PKG_PAS_QUO_POL_HOME.get_prm_for_quo(Tpq.Pol_Policy_Id, tpq.pol_endt_id)),0) From  T_Trn_Task Tt  Where Tpq.Pol_Quotation_No = Decode(Instr(Tt.Tsk_Document_Id,'-',1,2)+1,1,0,To_Number(Trim(Substr(Tt.Tsk_Document_Id,Instr(Tt.Tsk_Document_Id,'-',1,2)+1)))) "
					+ " And Tpq.Pol_Status = 7 and tt.tsk_document_id is not null and tt.Tsk_Document_Id <> '0')) CONVERTED_REFERRALS_PRM, count((Select Count(*) From  T_Trn_Task Tt  where TPQ.POL_QUOTATION_NO = DECODE(INSTR(TT.TSK_DOCUMENT_ID,'-',1,2)+1,1,0,TO_NUMBER(TRIM(SUBSTR(TT.TSK_DOCUMENT_ID,INSTR(TT.TSK_DOCUMENT_ID,'-',1,2)+1)))) "
					+ " and TPQ.POL_STATUS = 7 and tt.tsk_document_id is not null and tt.Tsk_Document_Id <> '0'  group by TPQ.POL_POLICY_TYPE)) CONVERTED_REFERRALS_CNT, "
					+ " NVL(SUM(DECODE(TPQ.POL_STATUS,22,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) REJECTED_REFERRALS_PRM, COUNT(DECODE(TPQ.POL_STATUS,22,TPQ.POL_STATUS)) REJECTED_REFERRALS_CNT,"
					+ " 0 Converted_To_Policy_PRM, 0 Converted_To_Policy_CNT, "
					+ " 0 Assisted_Quote_PRM, 0 Assisted_Quote_Count"
					+ " from (select distinct TPQ.POL_POLICY_ID,TPQ.POL_POLICY_TYPE,TPQ.POL_STATUS,TPQ.POL_PREMIUM,tpq.pol_quotation_no,tpq.pol_endt_id,tpq.POL_DISTRIBUTION_CHNL,tpq.POL_ACCEXEC_CODE,tpq.POL_PREPARED_BY from t_trn_policy_quo tpq,t_mas_cash_customer_quo ,t_mas_user tu WHERE Tpq.Pol_Policy_Id = Csh_Policy_Id  and CSH_ENDT_ID      = TPQ.POL_ENDT_ID and tpq.pol_policy_type in (7,6,31) "
					+ " and TPQ.POL_ISSUE_HOUR = 3  "
					+ " and TRUNC(TPQ.POL_PREPARED_DT) >=:startDate  And Trunc(Tpq.Pol_prepared_Dt) <=:endDate "
					+ " AND tpq.pol_endt_id = (SELECT MAX (q2.pol_endt_id) "
					+ " FROM t_trn_policy_quo q2  Where Tpq.Pol_Quotation_No = Q2.Pol_Quotation_No ) AND tpq.POL_CLASS_CODE        ="
					+ "(SELECT POL_CLASS_CODE From T_Trn_Policy_Quo WHERE pol_quotation_no = tpq.pol_quotation_no AND pol_issue_hour     =3 AND POL_ENDT_ID        =(SELECT MAX"
					+ "(POL_ENDT_ID) From T_Trn_Policy_Quo WHERE pol_quotation_no = tpq.pol_quotation_no AND pol_issue_hour     =3) And Rownum = 1) AND tpq.POL_POLICY_TYPE IN"
					+ "(SELECT cdm_code FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOBMAP' AND Cdm_Code1       IN(SELECT Cdm_Code1 FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOB' AND Cdm_Entity_Desc  =TO_CHAR(tu.User_Id)))"
					+ "and 'true' = case  "
					+ " when :P_DISTRIBUTION_CHNL is null then  'true'  "
					+ " when :P_DISTRIBUTION_CHNL is not null and tpq.POL_DISTRIBUTION_CHNL IN (SELECT CDM_CODE1 FROM T_MAS_CODE_MASTER    WHERE CDM_ENTITY_TYPE='PAS_APPMAP'    AND CDM_CODE2=:P_DISTRIBUTION_CHNL) then  'true'  "
					+ " else  'false' "
					+ " end ) TPQ group by DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL') union "

					+ " select  DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL'), "
					+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0), 0,0,0,0,0,0," 
					+ "sum(nvl((select nvl(pdl_trans_amount,0) from  t_trn_payment_dtl  where  pdl_quote_no = tpq.pol_quotation_no and PDL_TRANS_STATUS not in ('ERROR','DECLINE')),0)) PAYMENT_RECEIVED_PRM, COUNT((select distinct PDL_POLICY_ID from  t_trn_payment_dtl  where  pdl_quote_no = tpq.pol_quotation_no and PDL_TRANS_STATUS not in ('ERROR','DECLINE'))) PAYMENT_RECEIVED_CNT,0,0,0,0,0 ,0,0,0,Nvl(Sum(Decode(Tpq.Pol_Status,1,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(Tpq.Pol_Policy_Id, tpq.pol_endt_id))),0) Converted_To_Policy_PRM, Count(Decode(Tpq.Pol_Status,1,Tpq.Pol_Status)) Converted_To_Policy_CNT, 0 Assisted_Quote_PRM, 0 Assisted_Quote_Count"
					+ " from (select distinct policy.pol_policy_id,policy.pol_policy_type,policy.pol_status,POLICY.Pol_Premium,POLICY.pol_quotation_no,POLICY.pol_endt_id,q.POL_POLICY_ID pol_id FROM t_trn_policy POLICY,t_trn_policy_quo q,t_mas_cash_customer tmc,T_MAS_USER TU\t"
					+ " WHERE POLICY.pol_endt_id =(SELECT MAX (p.pol_endt_id) FROM t_trn_policy p WHERE p.pol_policy_id    = policy.pol_policy_id and P.POL_POLICY_YEAR         =(SELECT MAX (tp.pol_policy_year) FROM t_trn_policy tp WHERE tp.pol_policy_no    = p.pol_policy_no AND tp.pol_effective_date = p.pol_effective_date)) and tmc.csh_validity_start_date <= POLICY.pol_validity_start_date AND tmc.csh_validity_expiry_date   > POLICY.pol_validity_start_date"
					+ " AND POLICY.pol_policy_id       = tmc.csh_policy_id and policy.POL_ENDT_ID      = TMC.CSH_ENDT_ID and Q.POL_QUOTATION_NO           =policy.POL_QUOTATION_NO AND POLICY.POL_POLICY_TYPE IN (SELECT cdm_code FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOBMAP' AND Cdm_Code1       IN (SELECT Cdm_Code1 from t_mas_code_master WHERE Cdm_Entity_Type='PAS_LOB' AND Cdm_Entity_Desc  =TO_CHAR(tu.User_Id)))"
					+ " and 'true' =  case   " 
					+ " when :P_DISTRIBUTION_CHNL is null then  'true'  "
					+ " when :P_DISTRIBUTION_CHNL is not null and policy.POL_DISTRIBUTION_CHNL IN (SELECT CDM_CODE1 FROM T_MAS_CODE_MASTER    WHERE CDM_ENTITY_TYPE='PAS_APPMAP'    AND CDM_CODE2=:P_DISTRIBUTION_CHNL) then  'true'  "
					+ " else  'false' "
					+ " end and TRUNC(policy.POL_PREPARED_DT) >=:startDate   And Trunc(policy.Pol_prepared_Dt) <=:endDate and policy.pol_policy_type in (7,6,31) " 
					+ " and policy.pol_issue_hour = 3  ) tpq GROUP BY DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL') union "

					+ " select  DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL'), "
					+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0), 0,0,0,0,0,0,0,0,0,0,0,0,0 ,0,0,0,0,0, Nvl(Sum(Decode(Tpq.QUOTE_PREPARED_BY,991,Decode(Tpq.POLICY_PREPARED_BY,991,0,Decode(Tpq.Pol_Status,1,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(Tpq.Pol_Policy_Id, tpq.pol_endt_id))))),0) Assisted_Quote_PRM, Count(Decode(Tpq.QUOTE_PREPARED_BY,991,Decode(Tpq.POLICY_PREPARED_BY,991,null,Decode(Tpq.Pol_Status,1,Tpq.Pol_Status)))) Assisted_Quote_Count "
					+ " from (select distinct policy.POL_POLICY_ID,policy.POL_POLICY_TYPE,policy.POL_STATUS,policy.POL_PREMIUM,policy.pol_quotation_no,policy.pol_endt_id,tpq.POL_PREPARED_BY QUOTE_PREPARED_BY,policy.POL_PREPARED_BY POLICY_PREPARED_BY "
					+ " from t_trn_policy_quo tpq,t_trn_policy policy,t_mas_cash_customer tmc ,t_mas_user tu"
					+ " WHERE policy.pol_endt_id =(SELECT MAX (p.pol_endt_id) FROM t_trn_policy p WHERE p.pol_policy_id    = policy.pol_policy_id and P.POL_POLICY_YEAR         =(SELECT MAX (tp.pol_policy_year) FROM t_trn_policy tp WHERE tp.pol_policy_no    = p.pol_policy_no AND tp.pol_effective_date = p.pol_effective_date)) and tmc.csh_validity_start_date <= policy.pol_validity_start_date AND tmc.csh_validity_expiry_date   > policy.pol_validity_start_date"
					+ " AND policy.pol_policy_id       = tmc.csh_policy_id and policy.POL_ENDT_ID      = tmc.CSH_ENDT_ID and tpq.POL_QUOTATION_NO           =policy.POL_QUOTATION_NO AND policy.POL_POLICY_TYPE IN (SELECT cdm_code FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOBMAP' AND Cdm_Code1       IN (SELECT Cdm_Code1 from t_mas_code_master WHERE Cdm_Entity_Type='PAS_LOB' AND Cdm_Entity_Desc  =TO_CHAR(tu.User_Id)))and 'true' ="
					+ " case  "
					+ " when :P_DISTRIBUTION_CHNL is null then  'true'  "
					+ " when :P_DISTRIBUTION_CHNL is not null and :P_DISTRIBUTION_CHNL=9  then 'true'  "
					+ " else  'false' " 
					+ " end  and TRUNC(policy.POL_PREPARED_DT) >=:startDate   And Trunc(policy.Pol_prepared_Dt) <=:endDate and policy.pol_policy_type in (7,6,31) "
					+ " and policy.pol_issue_hour = 3 ) TPQ group by DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL'))" 
					+ " group by pol_type");

			LOGGER.debug("QUERY >>_3"+query);

			// The query compares TRUNC of the prepared date, so both dates are inclusive whole
			// days.
			query.setDate("startDate",sqlSDate);
			query.setDate("endDate",sqlEDate);
			// A null binding makes the CASE filters in the first two branches accept every
			// channel, so an empty distribution channel means no channel filter. The third branch
			// accepts the row when the value is null or equals 9.
			query.setString("P_DISTRIBUTION_CHNL",businessLine);
			result = query.list();

		}  catch (HibernateException e) {
			e.printStackTrace();
		}

		// This check also covers a failed query, because the catch above leaves result null.
		// Either way the caller gets a BusinessException rather than an empty holder.
		if (Utils.isEmpty(result)) {
			throw new BusinessException("pas.src.Empty", null, new String[] {"No records foun_2"});
		}


		itr = result.iterator();
		Object[] row = null;
		ReportsResultsHolder transReportSearchHolder = new ReportsResultsHolder();
		List<TransactionalReportsVO> transactionalReportsVOs = new ArrayList<TransactionalReportsVO>();

		int i=0;
		while (itr.hasNext()) {
			TransactionalReportsVO reportsVO=new TransactionalReportsVO();
			// Each row holds eleven columns: the type key followed by ten "Premium~...~Count~..."
			// strings, in the order of the select list.
			row = (Object[]) itr.next();
			try {

				// Column 0 is the pol_type group key, either HOME or TRAVEL.
				reportsVO.setInsuranceType(String.valueOf(row[0]));


				String row2=String.valueOf(row[1]);
				// Splitting "Premium~1500.5~Count~3" on "~" gives ["Premium", "1500.5", "Count",
				// "3"]: index 1 is the premium and index 3 is the count. Every group below relies
				// on this layout, and each piece must parse as a number.
				String param2[]=row2.split("~");
				reportsVO.setTotalQuotePrem(new BigDecimal(param2[1]));
				reportsVO.setTotalQuoteCount(new Integer(param2[3]));


				String row3=String.valueOf(row[2]);
				String param3[]=row3.split("~");
				reportsVO.setAbondonedQuoteCount(new Integer(param3[3]));
				reportsVO.setAbondonedQuotePrem(new BigDecimal(param3[1]));

				String row4=String.valueOf(row[3]);
				String param4[]=row4.split("~");
				reportsVO.setSavedQuoteCount(new Integer(param4[3]));
				reportsVO.setSavedQuotePrem(new BigDecimal(param4[1]));


				String row5=String.valueOf(row[4]);
				String param5[]=row5.split("~");
				reportsVO.setPaymentReceivedCount(new Integer(param5[3]));
				reportsVO.setPaymentReceivedPrem(new BigDecimal(param5[1]));


				String row6=String.valueOf(row[5]);
				String param6[]=row6.split("~");
				reportsVO.setReferalPendingCount(new Integer(param6[3]));
				reportsVO.setReferalPendingPrem(new BigDecimal(param6[1]));


				String row7=String.valueOf(row[6]);
				String param7[]=row7.split("~");
				reportsVO.setAcceptedReferalCount(new Integer(param7[3]));
				reportsVO.setAcceptedReferalPrem(new BigDecimal(param7[1]));


				String row8=String.valueOf(row[7]);
				String param8[]=row8.split("~");
				reportsVO.setConvertedReferalCount(new Integer(param8[3]));
				reportsVO.setConvertedReferalPrem(new BigDecimal(param8[1]));


				String row9=String.valueOf(row[8]);
				String param9[]=row9.split("~");
				reportsVO.setRejectedReferalCount(new Integer(param9[3]));
				reportsVO.setRejectedReferalPrem(new BigDecimal(param9[1]));


				String row10=String.valueOf(row[9]);
				String param10[]=row10.split("~");
				reportsVO.setConvertedToPolicyCount(new Integer(param10[3]));
				reportsVO.setConvertedToPolicyPrem(new BigDecimal(param10[1]));

				String row11=String.valueOf(row[10]);
				String param11[]=row11.split("~");
				reportsVO.setAssistedQuotationCount(new Integer(param11[3]));
				reportsVO.setAssistedQuotationPrem(new BigDecimal(param11[1]));

				Double quotrate;
				// With no quotations the division would give NaN, which BigDecimal.valueOf rejects
				// with NumberFormatException, so zero is reported instead.
				if(new Integer(param2[3])==0){
					quotrate=0.0;
				}else{
					// Quotation strike rate is payments received as a percentage of all
					// quotations, e.g. 3 payments out of 12 quotations gives 25.0. The value goes
					// through the currency scaling and is parsed back into a Double.
					quotrate=new Double((new Double(param5[3])/(new Double(param2[3])))*100);
					quotrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(quotrate)));
				}
				reportsVO.setQuotationStrikeRate(quotrate);

				Double refrate;
				// The denominator excludes abandoned quotations, so this guard checks the
				// difference and not the total quotation count.
				if((new Integer(param2[3]) - new Integer(param3[3]))==0){
					refrate=0.0;
				}else{
					// Referral percentage is pending, accepted, converted and rejected referrals
					// over non-abandoned quotations, e.g. (2+1+1+0) / (12-4) * 100 = 50.0.
					refrate=(new Double(param6[3])+new Double(param7[3])+new Double(param8[3])+new Double(param9[3]))/(new Double(param2[3])-new Double(param3[3]))*100;
					refrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(refrate)));
				}
				reportsVO.setReferalPercentage(refrate);

				Double refconvrate;
				// The guard prevents division by zero when there are no accepted referrals.
				if(new Integer(param7[3]) == 0){
					refconvrate=0.0;
				}else{
					// Referral conversion rate is converted referrals over accepted referrals,
					// e.g. 1 of 2 gives 50.0.
					refconvrate=new Double((new Double(param8[3])/(new Double(param7[3])))*100);
					refconvrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(refconvrate)));
				}

				reportsVO.setReferalConvRate(refconvrate);

				reportsVO.setReferalConvRate(refconvrate);
			}catch (HibernateException e) {
				e.printStackTrace();
			}                    	

			transactionalReportsVOs.add(reportsVO);

		}
		transReportSearchHolder.setTransReports(transactionalReportsVOs);

		return transReportSearchHolder;   
	}
}
