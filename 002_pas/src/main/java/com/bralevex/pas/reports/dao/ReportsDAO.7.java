package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.converter.IntegerBigDecimalConverter;
import com.bralevex.pas.dao.model.TMasSms;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.ClassWisePrmResultVO;
import com.bralevex.pas.vo.app.LivePoliciesRptResultVO;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.app.ReportsResultsHolder;
import com.bralevex.pas.vo.app.ReportsSearchVO;
import com.bralevex.pas.vo.app.SmsListVO;
import com.bralevex.pas.vo.bus.SmsVO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.type.IntegerType;
import org.hibernate.type.LongType;
import org.springframework.dao.DataAccessException;

public class ReportsDAO extends BaseDBDAO implements IReportsDAO {
	private static final Logger LOGGER = Logger.getLogger(ReportsDAO.class);
	/**
	 * Formats with exactly three decimals, e.g. 7 becomes "7.000".
	 */
	DecimalFormat decFormBahrain = new DecimalFormat("0.000");


	@Override
	public BaseVO livePolSearch(final BaseVO baseVO) {

		final ReportsSearchVO searchVO = (ReportsSearchVO) baseVO;

		final Date sdate= searchVO.getStartDate();
		final Date edate= searchVO.getEndDate();

		final java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		final java.sql.Date sqlEDate = UtilDateToSqlDate(edate);




		final String lob = searchVO.getLob();
		final Integer[] brCodes = searchVO.getBrokerCodeList();
		final Integer branchCode = searchVO.getBranchCode();

		// The line of business is a comma list, e.g. "A,B" becomes ["A","B"] for the ptCode IN
		// list. lob must not be null.
		final List<String> lobList = new ArrayList<String>(Arrays.asList(lob.split(",")));

		List<Object> result =null;
		Iterator<Object> itr = null;
		List<String> brList = new ArrayList<String>();
		Session session = getHibernateTemplate().getSessionFactory()
				.getCurrentSession();

		for(int i=0;i<brCodes.length;i++){
			brList.add(brCodes[i].toString());
		}

		String[] brCodeArr  =brList.toArray(new String[brList.size()]);
		
		// Builds the dash-joined broker code string for the report function. Codes other than
		// 999999 and 9999999 are joined in order, e.g. {101, 202} gives "101-202" with brCode "1".
		// 999999 anywhere sets brCode to "999999" and the string to "1", then stops the loop.
		// 9999999 sets brCode to "9999999" but is not added, e.g. {101, 9999999, 202} gives
		// "101-202". If it is the only code, the string is "0".
		String brCodesList = "";
		String brCode = "1";
		for(int i=0;i<brCodeArr.length;i++){
			
			// No dash goes before a 9999999 entry or onto an empty string, so a leading 9999999
			// gives no leading dash: {9999999, 101} gives "101".
			if(i!=0 && !brCodeArr[i].equalsIgnoreCase("9999999") && !brCodesList.equalsIgnoreCase("")){
				brCodesList = brCodesList+"-";
			}
			if(brCodeArr[i].equalsIgnoreCase("999999")){
				brCode = "999999";
				brCodesList = "1";
				break;
			}
			else if(brCodeArr[i].equalsIgnoreCase("9999999")){
				 brCode = "9999999";
				System.out.println("length : "+ brCodeArr.length);
				if(i==0 && brCodeArr.length<2){
					brCodesList = "0";

				}
			}else{
				brCodesList = brCodesList+brCodeArr[i];
			}
		}


		System.out.println("brCodesList : " + brCodesList + "   brCode : " + brCode);


		try {
			final Query query = session.createSQLQuery("SELECT * from table(PKG_PAS_QUO_POL_HOME.FN_GET_LIVE_POL_RPT "
					+ "(:BrokerCodearray,:BrokerCode,:start_date,:end_date,:locCode,:ptCode))");

			query.setString("BrokerCodearray", brCodesList);
			query.setParameter("BrokerCode", brCode);		
			query.setParameterList("ptCode", lobList);
			query.setInteger("locCode", branchCode);
			query.setDate("start_date", sqlSDate);
			query.setDate("end_date", sqlEDate);
			result = query.list();
		} catch (final HibernateException e) {
			e.printStackTrace();
		}

		// This report rejects an empty result. The class-wise report returns an empty list
		// instead.
		if (Utils.isEmpty(result)) {
			throw new BusinessException("pas.src.Empty", null, new String[] { "No records foun_1"});


		}

		itr = result.iterator();
		Object[] row = null;


		final IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory
				.getInstance(IntegerBigDecimalConverter.class, "", "");


		final ReportsResultsHolder acctSearchHolder = new ReportsResultsHolder();
		List<LivePoliciesRptResultVO> livePolResultList = new com.mindtree.ruc.cmn.utils.List<LivePoliciesRptResultVO>(
				LivePoliciesRptResultVO.class);

		while (itr.hasNext()) {
			row = (Object[]) itr.next();
			final LivePoliciesRptResultVO resultVO= new LivePoliciesRptResultVO();

			// Column 0 and column 7 are not read. Column 5 is the effective date and column 6 the
			// expiry date.
			resultVO.setBrCompanyName(String.valueOf(row[1]));
			resultVO.setInsuredName(String.valueOf(row[2]));
			resultVO.setPolicyNo(String.valueOf(row[3]));
			resultVO.setPolicyIssueDate(String.valueOf(row[4]));
			resultVO.setPolicyExpDate(String.valueOf(row[6]));
			resultVO.setPolicyEffDate(String.valueOf(row[5]));
			resultVO.setPolicyPremium((BigDecimal)  converter.getTypeOfA().cast(row[8]));
			// An empty commission is reported as zero rather than left unset.
			if(Utils
					.isEmpty(row[9])){
				resultVO.setPolicyCommision(BigDecimal.ZERO);

			}
			else{
				resultVO.setPolicyCommision((BigDecimal)converter.getTypeOfA().cast(row[9]));

			}
			resultVO.setSchemeName(String.valueOf(row[10]));
			resultVO.setCreatedBy(String.valueOf(row[11]));
			// From column 12 on, an empty column leaves that field unset instead of storing the
			// text "null".
			if(!Utils
					.isEmpty(row[12]))
				resultVO.setDebitNoteNo(((BigDecimal) converter.getTypeOfA().cast(row[12])).intValue());
			resultVO.setTransactionType(String.valueOf(row[13]));

			if(!Utils.isEmpty(row[14]))
				resultVO.setTypeOfPolicy(String.valueOf(row[14]));

			if(!Utils.isEmpty(row[15]))
				resultVO.setAccExecName(String.valueOf(row[15]));
			if(!Utils.isEmpty(row[16]))
				resultVO.setEndtNo(((BigDecimal) converter.getTypeOfA().cast(row[16])).intValue());
			if(!Utils.isEmpty(row[17]))
				resultVO.setPolicyStatus(String.valueOf(row[17]));

			if(!Utils.isEmpty(row[18]))
				resultVO.setDistributionChannel(String.valueOf(row[18]));

			if(!Utils.isEmpty(row[19]))
				resultVO.setApprovedBy(String.valueOf(row[19]));
			if(!Utils.isEmpty(row[20]))
				resultVO.setLicensedBy(String.valueOf(row[20]));
			if(!Utils.isEmpty(row[21]))
				resultVO.setNationality(String.valueOf(row[21]));

			if(!Utils.isEmpty(row[22]))
				resultVO.setDiscountPremium((BigDecimal) converter.getTypeOfA().cast(row[22]));

			if(!Utils.isEmpty(row[23]))
				resultVO.setPrintDate(String.valueOf(row[23]));
			if(!Utils.isEmpty(row[24]))
				resultVO.setTravelDays(((BigDecimal)converter.getTypeOfA().cast(row[24])).intValue());
			if(!Utils.isEmpty(row[25]))
				resultVO.setTravelLocation(String.valueOf(row[25]));
			if(!Utils.isEmpty(row[26]))
				resultVO.setPaymentMode(String.valueOf(row[26]));

			livePolResultList.add(resultVO);
		}
		acctSearchHolder.setLivePolicie(livePolResultList);	
		return acctSearchHolder;
	}

	//Get class wise premium results


	@Override
	public BaseVO classPrmSearch(final BaseVO baseVO) {

		final ReportsSearchVO searchVO = (ReportsSearchVO) baseVO;
		boolean isAllSelected = false;
		boolean isDirectSelected = false;

		final Date sdate= searchVO.getStartDate();
		final Date edate= searchVO.getEndDate();
		final Integer branchCode = searchVO.getBranchCode();

		final java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		final java.sql.Date sqlEDate = UtilDateToSqlDate(edate);

		final Integer[] brCode = searchVO.getBrokerCodeList();

		List<Object> result =null;
		Iterator<Object> itr = null;
		String premium = null;

		Session session = getHibernateTemplate().getSessionFactory()
				.getCurrentSession();

		String lob = searchVO.getLob();
		// One travel code expands to the short and long travel codes, e.g. "S,L", so both go into
		// the IN list. Later checks on lob see the expanded value.
		if (lob.equals(Utils.getSingleValueAppConfig("TRAVEL_POLICY_TYPE"))) {
			lob = Utils.getSingleValueAppConfig("SHORT_TRAVEL_POL_TYPE") + ","
					+ Utils.getSingleValueAppConfig("LONG_TRAVEL_POL_TYPE");

		}
		final List<String> lobList = new ArrayList<String>(Arrays.asList(lob.split(",")));

		// Checks every code, so 999999 anywhere picks the first query even when 9999999 is also
		// present. 9999999 picks the second query only when 999999 is absent.
		for(int i=0;i<brCode.length;i++){
			if(brCode[i]==999999)
				isAllSelected = true;
			if(brCode[i]==9999999)
				isDirectSelected = true;
		}
		try {
			Query query = null;

			// This branch has no broker filter, so br_code is never bound here; binding it would
			// name a parameter the SQL does not have.
			if(isAllSelected){		
				query = session.createSQLQuery("select INS_E_FIRST_NAME, POL_POLICY_TYPE, POL_POLICY_NO, POL_PREMIUM, "
						+" CSH_E_NAME_1, nvl(COMMISSION,0) COMMISSION, TO_CHAR(POL_ISSUE_DATE,'dd/MM/YYYY'), ISSUE_MONTH, "
						+"ISSUE_YEAR, TO_CHAR(POL_EFFECTIVE_DATE,'dd/MM/YYYY'), "
						+ "  PRM_SUM_INSURED, POL_PREPARED_BY,(SELECT cdm_code_desc FROM T_MAS_CODE_MASTER WHERE CDM_entity_desc='PAS_LOBMAP' and cdm_code=ptcode),CL_E_DESC "
						+ " from V_TRN_CLS_PRM_SI_PAS "
						+ " where  trunc(POL_PRINT_DATE) between trunc(:start_date) and trunc(:end_date) and POL_LOCATION_CODE = :locCode"
						+" and PTCODE in (:ptCode)");

				query.setDate("start_date", sqlSDate);
				query.setDate("end_date", sqlEDate);

			}else if(isDirectSelected) {
				// Same as the last branch, but rows with no POL_BR_CODE are also included.
				query = session.createSQLQuery("select INS_E_FIRST_NAME, POL_POLICY_TYPE, POL_POLICY_NO, POL_PREMIUM, "
						+" CSH_E_NAME_1, nvl(COMMISSION,0) COMMISSION, TO_CHAR(POL_ISSUE_DATE,'dd/MM/YYYY'), ISSUE_MONTH, "
						+"ISSUE_YEAR, TO_CHAR(POL_EFFECTIVE_DATE,'dd/MM/YYYY'), "
						+ "  PRM_SUM_INSURED, POL_PREPARED_BY,(SELECT cdm_code_desc FROM T_MAS_CODE_MASTER WHERE CDM_entity_desc='PAS_LOBMAP' and cdm_code=ptcode),CL_E_DESC "
						+ " from V_TRN_CLS_PRM_SI_PAS "
						+ " where  trunc(POL_PRINT_DATE) between trunc(:start_date) and trunc(:end_date) and POL_LOCATION_CODE = :locCode"
						+" and PTCODE in (:ptCode) and  ( POL_BR_CODE is null or POL_BR_CODE in (:br_code) )");

				query.setParameterList("br_code", brCode);
				query.setDate("start_date", sqlSDate);
				query.setDate("end_date", sqlEDate);
				
			}else{

				query = session.createSQLQuery("select INS_E_FIRST_NAME, POL_POLICY_TYPE, POL_POLICY_NO, POL_PREMIUM, "
						+" CSH_E_NAME_1, nvl(COMMISSION,0) COMMISSION, TO_CHAR(POL_ISSUE_DATE,'dd/MM/YYYY'), ISSUE_MONTH, "
						+"ISSUE_YEAR, TO_CHAR(POL_EFFECTIVE_DATE,'dd/MM/YYYY'), "
						+ "  PRM_SUM_INSURED, POL_PREPARED_BY,(SELECT cdm_code_desc FROM T_MAS_CODE_MASTER WHERE CDM_entity_desc='PAS_LOBMAP' and cdm_code=ptcode),CL_E_DESC "
						+ " from V_TRN_CLS_PRM_SI_PAS "
						+ " where  trunc(POL_PRINT_DATE) between trunc(:start_date) and trunc(:end_date) and POL_LOCATION_CODE = :locCode"
						+" and PTCODE in (:ptCode) and  POL_BR_CODE in (:br_code)");

				query.setParameterList("br_code", brCode);
				query.setDate("start_date", sqlSDate);
				query.setDate("end_date", sqlEDate);
			}
			query.setInteger("locCode", branchCode);
			query.setParameterList("ptCode", lobList);
			result = query.list();
		} catch (final HibernateException e) {
			e.printStackTrace();
		}
		// When the query fails, itr stays null and the holder gets an empty list.
		if(result!=null)
			itr = result.iterator();
		Object[] row = null;
		final ReportsResultsHolder acctSearchHolder = new ReportsResultsHolder();
		List<ClassWisePrmResultVO> classPrmResultList = new com.mindtree.ruc.cmn.utils.List<ClassWisePrmResultVO>(
				ClassWisePrmResultVO.class);
		if(itr!=null){
			while (itr.hasNext()) {
				row = (Object[]) itr.next();
				final ClassWisePrmResultVO resultVO= new ClassWisePrmResultVO();

				resultVO.setInsuredName(String.valueOf(row[0]));;
				resultVO.setPolicyType(String.valueOf(row[1]));
				resultVO.setPolicyNo(String.valueOf(row[2]));
				// With DEPLOYED_LOCATION "50" and an SBS line of business, the premium is shown
				// with three decimals, e.g. 12.5 becomes "12.500". Other premiums keep the
				// database's own text.
				if((Utils.getSingleValueAppConfig("DEPLOYED_LOCATION")).equalsIgnoreCase("50") && (lob.equalsIgnoreCase(Utils.getSingleValueAppConfig("SBS_Policy_Type")))){

					premium=null;
					premium = decFormBahrain.format(Double.valueOf(String.valueOf(row[3])));
					resultVO.setTotalPremium(String.valueOf(premium));
				}
				else{
					resultVO.setTotalPremium(String.valueOf(row[3]));
				}
				resultVO.setCustomerName(String.valueOf(row[4]));
				resultVO.setDirectionCommission(String.valueOf(row[5]));
				resultVO.setPolicyIssueDate(String.valueOf(row[6]));
				resultVO.setIssueMonth(String.valueOf(row[7]));
				resultVO.setIssueYear(String.valueOf(row[8]));
				resultVO.setPolicyEffDate(String.valueOf(row[9]));
				resultVO.setSumInsured(String.valueOf(row[10]));
				resultVO.setCreatedBy(String.valueOf(row[11]));
				resultVO.setClassName(String.valueOf(row[12]));
				resultVO.setClassDescription(String.valueOf(row[13]));
				resultVO.setReportDate(Utils.getDateAsString(new Date(), "dd/MM/yyyy"));

				classPrmResultList.add(resultVO);
			}
		}
		acctSearchHolder.setClassWisePrm(classPrmResultList);	
		return acctSearchHolder;
	}

	/**
	 * Keeps the full millisecond value. Null in gives null out.
	 */
	public static java.sql.Date UtilDateToSqlDate(Date utilDate) {
		java.sql.Date sqlDate = null;
		if (utilDate != null) {
			sqlDate = new java.sql.Date(utilDate.getTime());
		}
		return sqlDate;
	}



	@SuppressWarnings("unchecked")
	@Override
	public BaseVO getViewSmsList(BaseVO baseVO) {
		LOGGER.debug("*****In getViewSmSList method****");

		// Anything that is not an SmsVO is returned unchanged without a query.
		if (!Utils.isEmpty(baseVO) && baseVO instanceof SmsVO) {

			List<TMasSms> smsList = null;

			try {
				smsList = (List<TMasSms>) getHibernateTemplate()
						.find("from TMasSms");
			} catch (DataAccessException exception) {
				throw new BusinessException(
						"sms.details.noaccess",
						exception, new String[] { "Unable to get data from the database" });
			}

			List<SmsVO> smsLists = new com.mindtree.ruc.cmn.utils.List<SmsVO>(
					SmsVO.class);

			SmsListVO smsListDetails = new SmsListVO();

			for (TMasSms smsVO : smsList) {
				if (!Utils.isEmpty(smsVO)) {

					SmsVO smsdetails = (SmsVO) BeanMapper.map(smsVO, SmsVO.class);
					// Codes other than A/M and 1/0 are kept as stored. A null mode or status
					// throws here.
					if(smsdetails.getSmsMode().equals("A")){
						smsdetails.setSmsMode("Auto");
					}else if(smsdetails.getSmsMode().equals("M")){
						smsdetails.setSmsMode("Manual");
					}

					if(smsdetails.getSmsStatus().equals("1")){
						smsdetails.setSmsStatus("Active");
					}else if(smsdetails.getSmsStatus().equals("0")){
						smsdetails.setSmsStatus("Inactive");
					}


					smsLists.add(smsdetails);
					// The same list is set again on each row. With no rows, setSmsVO is never
					// called.
					smsListDetails.setSmsVO(smsLists);
				}
			}
			return smsListDetails;
		} else {
			return baseVO;
		}

	}

	@Override
	public BaseVO saveNewSms(BaseVO baseVO) {
		LOGGER.debug("*****In saveSmS method****");

		if (!Utils.isEmpty(baseVO) && baseVO instanceof SmsVO) {

			SmsVO smsDetail = (SmsVO) baseVO;
			TMasSms sms = null;
			// An empty id creates a new row. Otherwise the id must already exist, since get(0) on
			// an empty result throws.
			if (Utils.isEmpty(smsDetail.getSmsID())) {
				sms = getSmsPojo(smsDetail);
			} else {
				sms = (TMasSms) getHibernateTemplate()
						.find("from TMasSms sms where sms.smsID=?",
								smsDetail.getSmsID()).get(0);

				sms = getsmsPojoForUpdate(smsDetail, sms);

			}
			saveOrUpdate(sms);
			// Returns the incoming VO, not the saved entity.
			return smsDetail;
		} else {
			return baseVO;
		}

	}

	/**
	 * Copies the VO's properties onto the loaded entity, so fields not carried by the VO keep
	 * their stored values.
	 */
	private TMasSms getsmsPojoForUpdate(SmsVO smsDetail, TMasSms smsPojo) {
		LOGGER.debug("*****In getSmsPojoForUpdate method****");

		smsPojo = (TMasSms) BeanMapper.map(smsDetail, smsPojo);

		return smsPojo;
	}

	private TMasSms getSmsPojo(SmsVO smsDetail) {
		LOGGER.debug("*****In getSmsPojo method****");
		TMasSms sms = (TMasSms) BeanMapper.map(smsDetail, TMasSms.class);
		return sms;
	}

	@Override
	public BaseVO deleteSms(BaseVO baseVO) {
		LOGGER.debug("*****In deleteSms method****");

		DataHolderVO<Object> holderVO = (DataHolderVO<Object>) baseVO;
		// The holder's data must be a Long array of SMS ids.
		Long[] smsIdList = (Long[]) holderVO.getData();

		// Deleting only sets smsStatus to 0. The rows remain and are still listed, shown as
		// Inactive.
		Query query = getHibernateTemplate()
				.getSessionFactory()
				.getCurrentSession()
				.createQuery(
						"update TMasSms set smsStatus=:smsStatus"
								+ " where smsID in (:smsIdList)");
		query.setParameterList("smsIdList", smsIdList, new LongType());
		query.setParameter("smsStatus", 0, new IntegerType());

		query.executeUpdate();
		return baseVO;
	}


	/**
	 * This method will return a map of category codes applicable for the Category passed as a param.
	 * @param category - category value.
	 * @return Map<Integer, String> 
	 */
	private Map<Integer, String> getCodeDescMap(final String category) {
		// An empty category gives an empty map without a lookup.
		Map<Integer, String> codeMap = new HashMap<>();
		if (!Utils.isEmpty(category)) {
			LookUpListVO luList = SvcUtils.getLookUpCodesList(category, "ALL", "ALL");
			IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory.getInstance(IntegerBigDecimalConverter.class, "", "");
			List<LookUpVO> luVOList = luList.getLookUpList();
			for (LookUpVO lu : luVOList) {
				if (!Utils.isEmpty(category)) {
					// Lookup codes are converted to Integer keys. Entries whose code converts to
					// empty are skipped, and for a repeated code the last description wins.
					Integer code = (Integer) converter.getTypeOfB().cast(converter.getBFromA(lu.getCode()));
					if(!Utils.isEmpty(code)){
						codeMap.put(code, lu.getDescription());	
					}
				}
			}
		}

		return codeMap;
	}



}
