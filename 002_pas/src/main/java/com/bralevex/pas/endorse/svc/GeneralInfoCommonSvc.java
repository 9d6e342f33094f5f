/*
 * Saves and loads the general-information part of an insurance quote or policy, chosen by method
 * name through invokeMethod. A save first reloads the stored data through the same load path on a
 * looked-up bean and compares it with the incoming data. Where dates or the tariff changed, it
 * runs the matching procedure and resets status to pending, may update the insured master, then
 * writes the policy and cash-customer tables in one executeSave call. A load reads those two
 * tables and merges source-of-business and insured fields from the policy row into the separately
 * loaded general info, adding travel, home or other line data. A save that carries a non-passing
 * referral list stores referral rows afterwards, and a consolidated, assigned referral also raises
 * a task and a mail.
 */
package com.bralevex.pas.endorse.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.cache.CacheManagerFactory;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.task.TaskExecutor;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.cache.PASCache;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.com.svc.CommonOpSvc;
import com.bralevex.pas.com.svc.PasReferralSaveCommonSvc;
import com.bralevex.pas.com.svc.UWQASaveCommonSvc;
import com.bralevex.pas.dao.cmn.IBaseSaveOperation;
import com.bralevex.pas.dao.model.TTrnPasReferralDetails;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.insured.svc.InsuredDetailsSvc;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.tasks.svc.TaskSvc;
import com.bralevex.pas.travel.svc.TravelDetailSvc;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.AdditionalInsuredInfoVO;
import com.bralevex.pas.vo.bus.BusinessChannel;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.ReferralListVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.RuleResponseType;
import com.bralevex.pas.vo.bus.StaffDetailsVO;
import com.bralevex.pas.vo.bus.TaskVO;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class GeneralInfoCommonSvc.
 */
public class GeneralInfoCommonSvc extends BaseService {

	/** The Constant logger. */
	private static final Logger logger = Logger.getLogger(GeneralInfoCommonSvc.class);

	/** The base operation dao. */
	private IBaseSaveOperation baseOperationDao;

	/** The base load svc. */
	private BaseLoadSvc baseLoadSvc;

	/** The travel service bean. */
	private TravelDetailSvc travelServiceBean;

	/** The uwqa save common svc. */
	private UWQASaveCommonSvc uwqaSaveCommonSvc;

	/**
	 * @return the uwqaSaveCommonSvc
	 */
	public UWQASaveCommonSvc getUwqaSaveCommonSvc() {
		return uwqaSaveCommonSvc;
	}

	/**
	 * @param uwqaSaveCommonSvc
	 *            the uwqaSaveCommonSvc to set
	 */
	public void setUwqaSaveCommonSvc(
			final UWQASaveCommonSvc uwqaSaveCommonSvc) {
		this.uwqaSaveCommonSvc = uwqaSaveCommonSvc;
	}

	/**
	 * @return the baseOperationDao
	 */
	public IBaseSaveOperation getBaseOperationDao() {
		return baseOperationDao;
	}

	/**
	 * @param baseOperationDao
	 *            the baseOperationDao to set
	 */
	public void setBaseOperationDao(
			final IBaseSaveOperation baseOperationDao) {
		this.baseOperationDao = baseOperationDao;
	}

	/**
	 * @return the baseLoadSvc
	 */
	public BaseLoadSvc getBaseLoadSvc() {
		return baseLoadSvc;
	}

	/**
	 * @param baseLoadSvc
	 *            the baseLoadSvc to set
	 */
	public void setBaseLoadSvc(final BaseLoadSvc baseLoadSvc) {
		this.baseLoadSvc = baseLoadSvc;
	}

	/**
	 * @return the travelServiceBean
	 */
	public TravelDetailSvc getTravelServiceBean() {
		return travelServiceBean;
	}

	/**
	 * @param travelServiceBean
	 *            the travelServiceBean to set
	 */
	public void setTravelServiceBean(
			final TravelDetailSvc travelServiceBean) {
		this.travelServiceBean = travelServiceBean;
	}

	/** The to be saved. */
	private DataHolderVO<LinkedHashMap<String, List<TableData>>> toBeSaved = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mindtree.ruc.cmn.base.BaseService#invokeMethod(java.lang.String,
	 * java.lang.Object[])
	 */
	@Override
	public Object invokeMethod(final String methodName, final Object... args) {

		// commonVO stays null when the first argument is not a PolicyDataVO; both save paths pass
		// this value on as is.
		CommonVO commonVO = null;
		if (args[0] instanceof PolicyDataVO) {
			commonVO = ((PolicyDataVO) args[0]).getCommonVO();
		}
		BaseVO returnValue = null;
		// Method names are matched exactly; an unrecognised name falls through every branch and
		// returns null.
		if ("saveGeneralInfo".equals(methodName)) {
			PolicyDataVO polData = (PolicyDataVO) (BaseVO) args[0];
			if (!Utils.isEmpty(polData.getReferralVOList()))
			{
				// The referral list and its task are captured before saving because polData is
				// then replaced by the VO that the save returns, and the referral details are
				// written against that returned VO.
				ReferralListVO referralListVO = polData.getReferralVOList();
				TaskVO taskVO= polData.getReferralVOList().getTaskVO();
				returnValue = saveGeneralInfo(polData, commonVO);
				polData = (PolicyDataVO) returnValue;
				// Referral rows are stored only when the referral type is anything other than Pass
				// (ignoring case), and only after the general info save has returned, since they
				// use the saved policy data.
				if (!Utils.isEmpty(referralListVO)
						&& !RuleResponseType.Pass.toString().equalsIgnoreCase(
								referralListVO.getReferalType())) {
					savePasReferralDetails(polData, referralListVO,taskVO);
				}	
			} else 
				returnValue = saveGeneralInfo(polData, commonVO);
		} else if ("saveOrUpdateTmasInsured".equals(methodName)) {
			// Delegates straight to saveInsured; the policy tables are not written.
			returnValue = saveInsured((BaseVO) args[0]);
		} else if ("loadGenInfo".equals(methodName)) {
			// Loads without saving; an empty argument yields null.
			returnValue = loadGeneralInfo((BaseVO) args[0]);
		} else if ("savePolicyData".equals(methodName)) {
			// Writes the policy and general info tables directly, skipping the change checks that
			// saveGeneralInfo performs.
			returnValue = this.savePolicyData((BaseVO) args[0], commonVO);
		}
		return returnValue;
	}

	/**
	 * Save general info.
	 * 
	 * @param baseVO
	 *            the base vo
	 * @param commonVO
	 *            the common vo
	 * @return the base vo
	 */
	private BaseVO saveGeneralInfo(final BaseVO baseVO, final CommonVO commonVO) {
		// The first block runs only for a quote that already has a policy id; it reloads the
		// stored quote to detect date changes.
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		GeneralInfoCommonSvc generalInfoLoadSvc = null;
		if (commonVO.getIsQuote() && !Utils.isEmpty(commonVO.getPolicyId())) {
			generalInfoLoadSvc = (GeneralInfoCommonSvc) Utils
					.getBean("commonGenSvcBean");

			// The stored version is found through loadGenInfo using the keys in the incoming VO's
			// CommonVO (quote number, endorsement id, location and so on).
			PolicyDataVO existingPolicyData = (PolicyDataVO) generalInfoLoadSvc
					.invokeMethod("loadGenInfo", policyDataVO);
			if (!Utils.isEmpty(existingPolicyData)
					&& !Utils.isEmpty(existingPolicyData.getScheme())
					&& !Utils.isEmpty(existingPolicyData.getScheme()
							.getEffDate())
					&& !Utils.isEmpty(existingPolicyData.getScheme()
							.getExpiryDate())) {

				// A change in either the effective date or the expiry date triggers the date
				// handling; equals is called on the incoming dates, so both must be set.
				if (!policyDataVO
						.getScheme()
						.getEffDate()
						.equals(existingPolicyData.getScheme().getEffDate())
						|| !policyDataVO
								.getScheme()
								.getExpiryDate()
								.equals(existingPolicyData.getScheme()
										.getExpiryDate())) {

					// A new endorsement id is requested only when the status equals the integer
					// parsed from the QUOTE_ACTIVE app config; the VO returned by
					// getNextEndorsementId is used from here on.
					if (Integer
							.valueOf(Utils.getSingleValueAppConfig("QUOTE_ACTIVE")).equals(policyDataVO
							.getCommonVO().getStatus())) {

						CommonOpSvc commonOpSvc = (CommonOpSvc) Utils
								.getBean("geComSvc");
						policyDataVO = (PolicyDataVO) commonOpSvc
								.invokeMethod("getNextEndorsementId",
										policyDataVO);
					}

					// Lines other than HOME and TRAVEL use the monoline version of the
					// effective-date update procedure.
					if (!commonVO.getLob().equals(LOB.HOME) && !commonVO.getLob().equals(LOB.TRAVEL)) {
						DAOUtils.callPolicyEffectiveDateUpdateProcMonoline(policyDataVO);
					} else {
						DAOUtils.callPolicyEffectiveDateUpdateProc(policyDataVO);
					}
					// Setting the policy status as "Pending" on a policy date change
					if (!policyDataVO.getCommonVO().getStatus()
							.equals(SvcConstants.POL_STATUS_REFERRED)) {
						// Both the CommonVO status and the policy-level status are set so the two
						// stay in step.
						policyDataVO.getCommonVO().setStatus(
								SvcConstants.POL_STATUS_PENDING);
						policyDataVO.setStatus(SvcConstants.POL_STATUS_PENDING);
					}
				}
				// The policy expiry date follows the scheme expiry date whenever the stored dates
				// exist, whether or not they changed.
				policyDataVO.setPolExpiryDate(policyDataVO.getScheme()
						.getExpiryDate());
			}

			// The affinity reference number is always taken from the stored record, replacing any
			// value sent in; an empty AdditionalInsuredInfoVO is created first if the incoming one
			// is missing.
			if (!Utils.isEmpty(existingPolicyData.getGeneralInfo()
					.getAdditionalInfo())) {

				if (Utils.isEmpty(policyDataVO.getGeneralInfo()
						.getAdditionalInfo())) {
					policyDataVO.getGeneralInfo().setAdditionalInfo(
							new AdditionalInsuredInfoVO());
				}
				policyDataVO
						.getGeneralInfo()
						.getAdditionalInfo()
						.setAffinityRefNo(
								existingPolicyData.getGeneralInfo()
										.getAdditionalInfo().getAffinityRefNo());
			}
			// populating the Int acc exec code for Travel B2C
			if (commonVO.getLob().equals(LOB.TRAVEL)
					&& BusinessChannel.B2C.equals(commonVO.getChannel())) {
				// For travel B2C, the internal account executive code in both the general info and
				// the authentication info is restored from the stored record, so incoming values
				// are replaced.
				policyDataVO.getGeneralInfo().setIntAccExecCode(
						existingPolicyData.getGeneralInfo()
								.getIntAccExecCode());
				policyDataVO.getAuthenticationInfoVO().setIntAccExecCode(
						existingPolicyData.getAuthenticationInfoVO()
								.getIntAccExecCode());
			}
		}

		// Every flow except quote creation is compared against stored data; a quote loads through
		// the commonGenSvcBean bean and a policy through commonGenSvcBean_POL.
		if (!Flow.CREATE_QUO.equals(policyDataVO.getCommonVO().getAppFlow())) {
			generalInfoLoadSvc = (policyDataVO.getCommonVO().getIsQuote() ? (GeneralInfoCommonSvc) Utils
					.getBean("commonGenSvcBean")
					: (GeneralInfoCommonSvc) Utils
							.getBean("commonGenSvcBean_POL"));

			PolicyDataVO existingPolicyData = (PolicyDataVO) generalInfoLoadSvc
					.invokeMethod("loadGenInfo", policyDataVO);

			// The condition holds for every line except TRAVEL, so the tariff checks below apply
			// to home and all other lines.
			if (LOB.HOME.equals(policyDataVO.getCommonVO().getLob())
					|| !LOB.TRAVEL.equals(policyDataVO.getCommonVO().getLob())) { 

				// Policy extension and tariff code change are not allowed together
				if ((LOB.HOME.equals(policyDataVO.getCommonVO().getLob()) && (!policyDataVO
					.getScheme().getTariffCode()
					.equals(existingPolicyData.getScheme().getTariffCode())) 
					&& (!policyDataVO
					.getScheme()
					.getExpiryDate()
					.equals(existingPolicyData.getScheme().getExpiryDate()))))	{
							throw new BusinessException("pas.gi.exception",
									null, new String[] { "Policy Entension and Tariff change not allowed at the same time" });
					}

				else if (!policyDataVO
						.getScheme()
						.getTariffCode()
						.equals(existingPolicyData.getScheme().getTariffCode())) {	
						
						// Outside the home-with-extension case, a tariff change is rejected if
						// either date also changed, so a tariff change must be saved on its own;
						// for example, a new tariff code together with a new effective date throws
						// pas.gi.exception.
						if (!policyDataVO
						.getScheme().getExpiryDate()
						.equals(existingPolicyData.getScheme().getExpiryDate()) || 
						!policyDataVO
								.getScheme()
								.getEffDate()
								.equals(existingPolicyData.getScheme().getEffDate())) {
									throw new BusinessException("pas.gi.exception",
									null, new String[] { "Policy Entension and Tariff change not allowed at the same time" });
							
						}

						// Invoking the tariff change procedure on tariff change
						CommonOpSvc commonOpSvc = (CommonOpSvc) Utils.getBean("geComSvc");
						// As with date changes, an endorsement id is fetched first only for a
						// QUOTE_ACTIVE status, and the tariff procedure then receives the VO that
						// call returned.
						if (Integer.valueOf(Utils
								.getSingleValueAppConfig("QUOTE_ACTIVE")).equals(policyDataVO
								.getCommonVO().getStatus())) {

							policyDataVO = (PolicyDataVO) commonOpSvc
								.invokeMethod("getNextEndorsementId",
										policyDataVO);
						}
						// The procedure is called on the commonOpSvc looked up by name just above,
						// not on the injected field of the same name.
						commonOpSvc.invokeMethod("callTariffChangeProcedure",
								policyDataVO);   
						// Setting the policy status as "Pending" because tariff is changed
						if (!commonVO.getStatus().equals(SvcConstants.POL_STATUS_ACCEPT) && 
						!commonVO.getStatus().equals(SvcConstants.POL_STATUS_REFERRED) && 
						!commonVO.getStatus().equals(SvcConstants.POL_STATUS_DECLINED))	{

						// Accepted, referred and declined statuses are kept; any other status
						// becomes pending after a tariff change.
						policyDataVO.getCommonVO().setStatus(SvcConstants.POL_STATUS_PENDING);
						policyDataVO.setStatus(SvcConstants.POL_STATUS_PENDING);}					
					}

			}
			// The logged-in user must be a UserProfile; for a BROKER profile (any case), the
			// internal account executive code is restored from the stored record, so a value sent
			// by a broker is replaced.
			String userRoleType = ((UserProfile) policyDataVO.getCommonVO()
					.getLoggedInUser()).getRsaUser().getProfile();
			if (!Utils.isEmpty(userRoleType)
					&& userRoleType.equalsIgnoreCase("BROKER")) {
				policyDataVO.getGeneralInfo().setIntAccExecCode(
						existingPolicyData.getGeneralInfo()
								.getIntAccExecCode());
				policyDataVO.getAuthenticationInfoVO().setIntAccExecCode(
						existingPolicyData.getAuthenticationInfoVO()
								.getIntAccExecCode());
			}

			// Policy extension for the flow 'AMEND_POL'
			if (Flow.AMEND_POL.equals(policyDataVO.getAppFlow()) ) {
				// Only a changed expiry date counts as an extension; the extension procedure then
				// runs, the status becomes pending and policyExtended is set.
				if (!policyDataVO
						.getScheme()
						.getExpiryDate()
						.equals(existingPolicyData.getScheme().getExpiryDate())) {
					
					// The same QUOTE_ACTIVE rule decides whether a new endorsement id is fetched
					// before the extension procedure.
					if (Integer.valueOf(Utils.getSingleValueAppConfig("QUOTE_ACTIVE"))
							.equals(policyDataVO.getCommonVO().getStatus())) {
						CommonOpSvc commonOpSvc = (CommonOpSvc) Utils.getBean("geComSvc");
						policyDataVO = (PolicyDataVO) commonOpSvc.invokeMethod("getNextEndorsementId",
								policyDataVO);
					}
					DAOUtils.callPolicyExtensionProcedure(policyDataVO);
					policyDataVO.getCommonVO().setStatus(SvcConstants.POL_STATUS_PENDING);
					policyDataVO.setStatus(SvcConstants.POL_STATUS_PENDING);
					policyDataVO.setPolicyExtended(true);
				}
				// Set on every AMEND_POL save, whether extended or not.
				policyDataVO.setPolExpiryDate(policyDataVO.getScheme().getExpiryDate());	
			}
			// Travel quote edit: carry over the existing premium with a zero amount
			String LOB1 = commonVO.getLob().toString();
			String appFlows= commonVO.getAppFlow().toString();
			
			
			// Line and flow are compared as strings here; TRAVEL, EDIT_QUO (any case) and quote
			// mode must all hold.
			if (LOB1.equals("TRAVEL") && appFlows.equalsIgnoreCase("EDIT_QUO") && commonVO.getIsQuote()){
				// The stored PremiumVO object itself is attached, and its amount is set to 0.0, so
				// the VO held in existingPolicyData shows the same zero.
				if (policyDataVO.getPremiumVO() == null && existingPolicyData.getPremiumVO() != null){
					PremiumVO premiumObj = existingPolicyData.getPremiumVO();
					policyDataVO.setPremiumVO(premiumObj);
					policyDataVO.getPremiumVO().setPremiumAmt(0.0);
				}
			}

		}

		// When the insured is flagged for a master update, the insured master is saved first, and
		// the VO it returns is the one written to the policy tables.
		if (policyDataVO.getGeneralInfo().getInsured().getUpdateMaster())
			policyDataVO = (PolicyDataVO) saveInsured(policyDataVO);
		return savePolicyData(policyDataVO, commonVO);
	}

	/**
	 * Save insured.
	 * 
	 * @param baseVo
	 *            the base VO
	 * @return the base VO
	 */
	private BaseVO saveInsured(final BaseVO baseVo) {
		// The insured save is delegated to the insuredDetailsSvc bean; the cache entry is built
		// from the incoming VO, keyed by insured code with the first name as value, and is skipped
		// when the first name is empty.
		final PolicyDataVO policyDataVO = (PolicyDataVO) baseVo;
		final InsuredDetailsSvc insuredSvc = (InsuredDetailsSvc) Utils
				.getBean("insuredDetailsSvc");
		final PolicyDataVO policyDataVORetrieved = (PolicyDataVO) insuredSvc
				.invokeMethod("saveOrUpdateTmasInsured", policyDataVO);
		if (!Utils
				.isEmpty(policyDataVO.getGeneralInfo().getInsured()
						.getFirstName())) {
			CacheManagerFactory
					.getCacheManager()
					.put(PASCache.INSURED,
							policyDataVO.getGeneralInfo().getInsured()
									.getInsuredCode().toString(),
							policyDataVO.getGeneralInfo().getInsured()
									.getFirstName().toString());
		}
		// Returns the VO from the insured service, not the incoming one.
		return policyDataVORetrieved;
	}

	/**
	 * Save policy data.
	 * 
	 * @param baseVo
	 *            the base vo
	 * @param commonVO
	 *            the common vo
	 * @return the base vo
	 */
	private BaseVO savePolicyData(final BaseVO baseVo, final CommonVO commonVO) {
		// The LinkedHashMap keeps T_TRN_POLICY ahead of SAVE_CASH_CUST_DATA in the map handed to
		// executeSave; each entry is a one-element list.
		final LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap<String, List<TableData>>();
		final PolicyDataVO polDataVo = (PolicyDataVO) baseVo;
		polDataVo.setCommonVO(commonVO);
		final TableData<PolicyDataVO> polTableData = new TableData<PolicyDataVO>();
		polTableData.setTableData((PolicyDataVO) baseVo);
		final List<TableData> polList = new ArrayList<TableData>();
		polList.add(polTableData);
		final TableData<GeneralInfoVO> genInfoData = new TableData<GeneralInfoVO>();
		genInfoData.setTableData(polDataVo.getGeneralInfo());
		final List<TableData> genInfo = new ArrayList<TableData>();
		genInfo.add(genInfoData);
		dataMap.put("T_TRN_POLICY", polList);
		dataMap.put("SAVE_CASH_CUST_DATA", genInfo);
		// toBeSaved is a field of this bean and receives a fresh map on each call just before the
		// save.
		toBeSaved.setData(dataMap);
		BaseVO polResultVo = null;
		polResultVo = baseOperationDao.executeSave(toBeSaved, commonVO);
		final DataHolderVO<LinkedHashMap<String, List<TableData>>> result = (DataHolderVO<LinkedHashMap<String, List<TableData>>>) polResultVo;
		final LinkedHashMap<String, List<TableData>> tableData = (LinkedHashMap<String, List<TableData>>) result
				.getData();
		// The save result must hold the T_TRN_POLICY key with at least one row; the first row's VO
		// is taken as the saved policy.
		final List<TableData> polListRetrieved = tableData.get("T_TRN_POLICY");
		final TableData<PolicyDataVO> policyTableDataVORetrieved = polListRetrieved
				.get(0);
		final PolicyDataVO policyDataRetrieved = policyTableDataVORetrieved
				.getTableData();
		// The caller's CommonVO is reattached to the returned VO so callers see the context they
		// passed in.
		policyDataRetrieved.setCommonVO(commonVO);
		// Travel policies also save their travel-specific details and underwriting answers; the
		// saved VO is passed as both arguments of the UW save.
		if (policyDataRetrieved instanceof TravelInsuranceVO) {

			travelServiceBean.invokeMethod("travelSaveService",
					policyDataRetrieved);

			uwqaSaveCommonSvc.invokeMethod("saveUWQuestionsAns",
					policyDataRetrieved, policyDataRetrieved);

		}
		return policyDataRetrieved;
	}

	/**
	 * Load the policy and general info data.
	 * 
	 * @param baseVO
	 *            the policy data vo
	 * @return the loaded policy data vo
	 */
	private BaseVO loadGeneralInfo(final BaseVO baseVO) {
		logger.info("Entered GeneralInfoCommonSvc.loadGeneralInfo method.");
		final LoadDataInputVO loadDataInputVO = new LoadDataInputVO();
		PolicyDataVO policyDataVO = null;
		final Map<String, Class<? extends BaseVO>> dataMap = new LinkedHashMap<String, Class<? extends BaseVO>>();
		GeneralInfoVO generalInfoVO = null;
		// An empty input skips the load, and the method returns null.
		if (!Utils.isEmpty(baseVO)) {

			// The class registered for T_TRN_POLICY follows the input's subtype, so the loader
			// builds a TravelInsuranceVO, HomeInsuranceVO or plain PolicyDataVO; the travel and
			// home branches below also need the loaded row to match that subtype.
			if (baseVO instanceof TravelInsuranceVO) {
				policyDataVO = (TravelInsuranceVO) baseVO;
				dataMap.put("T_TRN_POLICY", TravelInsuranceVO.class);
			} else if (baseVO instanceof HomeInsuranceVO) {
				policyDataVO = (HomeInsuranceVO) baseVO;
				dataMap.put("T_TRN_POLICY", HomeInsuranceVO.class);
			} else {
				policyDataVO = (PolicyDataVO) baseVO;
				dataMap.put("T_TRN_POLICY", PolicyDataVO.class);
			}

			CommonVO commonVO = null;
			if (!Utils.isEmpty(policyDataVO.getCommonVO())) {
				commonVO = policyDataVO.getCommonVO();
			}

			// Without a CommonVO, the load input carries no keys at all.
			if (!Utils.isEmpty(commonVO)) {
				loadDataInputVO.setIsQuote(commonVO.getIsQuote());
			}
			if (!Utils.isEmpty(commonVO)) {
				// A quote is looked up by quote number and a policy by policy number; endorsement
				// id, location, effective date and document code are set in both cases.
				if (commonVO.getIsQuote()) {
					loadDataInputVO.setQuoteNo(commonVO.getQuoteNo());
				} else {
					loadDataInputVO.setPolicyNo(commonVO.getPolicyNo());
				}
				loadDataInputVO.setEndtId(commonVO.getEndtId());
				loadDataInputVO.setLocCode(commonVO.getLocCode());
				loadDataInputVO.setPolEffectiveDate(commonVO
						.getPolEffectiveDate());
				loadDataInputVO.setDocCode(commonVO.getDocCode());
			}
			dataMap.put("SAVE_CASH_CUST_DATA", GeneralInfoVO.class);

			logger.info("Before calling baseLoadSvc.invokeMethod method");
			// Both tables load in a single baseLoad call, under the same keys savePolicyData
			// writes.
			final DataHolderVO<LinkedHashMap<String, List<TableData<BaseVO>>>> dataHolder = (DataHolderVO<LinkedHashMap<String, List<TableData<BaseVO>>>>) baseLoadSvc
					.invokeMethod("baseLoad", loadDataInputVO, dataMap);
			final List<TableData<BaseVO>> polTableData = (List<TableData<BaseVO>>) (dataHolder
					.getData()).get("T_TRN_POLICY");

			final List<TableData<BaseVO>> genTableData = (List<TableData<BaseVO>>) (dataHolder
					.getData()).get("SAVE_CASH_CUST_DATA");
			// genTableData must hold at least one entry; the general info from SAVE_CASH_CUST_DATA
			// is the base into which the policy row's fields are merged.
			if (!Utils.isEmpty(genTableData.get(0))) {
				generalInfoVO = (GeneralInfoVO) genTableData.get(0)
						.getTableData();
			}

			// If no policy row comes back, the input VO itself is returned unchanged.
			if (!Utils.isEmpty(polTableData) && !Utils.isEmpty(polTableData.get(0))) {

				// Travel: the loaded policy row replaces the input VO, and its CommonVO is swapped
				// for the caller's once the concatenated policy number has been copied across.
				if (policyDataVO instanceof TravelInsuranceVO
						&& polTableData.get(0).getTableData() instanceof TravelInsuranceVO) {

					policyDataVO = (TravelInsuranceVO) polTableData.get(0)
							.getTableData();

					if (!Utils.isEmpty(policyDataVO)) {
						final GeneralInfoVO genInfo = policyDataVO.getGeneralInfo();

						// The merge runs only when both general info objects and both
						// source-of-business objects exist; otherwise the policy row keeps its own
						// general info.
						if (!Utils.isEmpty(generalInfoVO)
								&& !Utils.isEmpty(genInfo)
								&& !Utils.isEmpty(genInfo.getSourceOfBus())
								&& !Utils.isEmpty(generalInfoVO.getSourceOfBus())) {

							generalInfoVO.getSourceOfBus().setBrokerName(
									(genInfo.getSourceOfBus().getBrokerName()));
							generalInfoVO.getSourceOfBus()
									.setDistributionChannel(
											genInfo.getSourceOfBus()
													.getDistributionChannel());
							generalInfoVO.getSourceOfBus().setDirectSubAgent(
									genInfo.getSourceOfBus()
											.getDirectSubAgent());
							generalInfoVO.getSourceOfBus().setPromoCode(
									genInfo.getSourceOfBus().getPromoCode());
							// Partner name comes from the affinity reference number in the policy
							// row's additional info, which must exist when this branch runs.
							generalInfoVO.getSourceOfBus().setPartnerName(
									genInfo.getAdditionalInfo()
											.getAffinityRefNo());

							generalInfoVO.getInsured().setInsuredCode(
									genInfo.getInsured().getInsuredCode());
							generalInfoVO.getInsured().setInsuredId(
									genInfo.getInsured().getInsuredId());
							// The VAT registration number is copied only when the policy row has
							// one, so an empty value never replaces the loaded one.
							if (!Utils.isEmpty(genInfo.getInsured().getVatRegNo())) {
								generalInfoVO.getInsured().setVatRegNo(genInfo.getInsured().getVatRegNo());
							}

							generalInfoVO.getInsured().setPolBusType(
									genInfo.getInsured().getPolBusType());

							// With neither a broker nor a direct sub-agent, the broker is
							// defaulted from the app config key USER_ plus the distribution
							// channel, parsed as an Integer; for channel 2 the key is USER_2.
							if (Utils.isEmpty(generalInfoVO.getSourceOfBus()
									.getBrokerName())
									&& Utils.isEmpty(generalInfoVO
											.getSourceOfBus()
											.getDirectSubAgent())) {

								generalInfoVO
										.getSourceOfBus()
										.setBrokerName(
												Integer.valueOf(Utils
														.getSingleValueAppConfig("USER_"
																+ generalInfoVO
																		.getSourceOfBus()
																		.getDistributionChannel())));
							}

							generalInfoVO
									.getClaimsHistory()
									.setSourceOfBusiness(
											genInfo.getClaimsHistory()
													.getSourceOfBusiness());

							// Processing location is carried over only when the DEPLOYED_LOCATION
							// config matches OMAN, ignoring case.
							if (SvcConstants.OMAN
									.toString()
									.equalsIgnoreCase(
											Utils.getSingleValueAppConfig("DEPLOYED_LOCATION"))) {
								generalInfoVO.getAdditionalInfo()
										.setProcessingLoc(
												genInfo.getAdditionalInfo()
														.getProcessingLoc());
							}

							policyDataVO.setGeneralInfo(generalInfoVO);
						}
						// The concatenated policy number from the loaded row is kept on the
						// caller's CommonVO before that CommonVO replaces the loaded one.
						commonVO.setConcatPolicyNo(policyDataVO.getCommonVO()
								.getConcatPolicyNo());
						policyDataVO.setCommonVO(commonVO);
					}

					logger.info("Before calling TravelDetailSvc.loadTravelDetailSection method.");
					// Call to TravelDetailSvc to load Travel LOB specific data
					policyDataVO = (TravelInsuranceVO) travelServiceBean
							.invokeMethod("travelLoadService", policyDataVO);

				}

				else if (policyDataVO instanceof HomeInsuranceVO
						&& polTableData.get(0).getTableData() instanceof HomeInsuranceVO) {
					// Home runs the same merge as travel, without processing location, and then
					// loads the domestic staff list.
					policyDataVO = (HomeInsuranceVO) polTableData.get(0)
							.getTableData();
					if (!Utils.isEmpty(policyDataVO)) {
						final GeneralInfoVO genInfo = policyDataVO.getGeneralInfo();
						if (!Utils.isEmpty(generalInfoVO)
								&& !Utils.isEmpty(genInfo)
								&& !Utils.isEmpty(genInfo.getSourceOfBus())
								&& !Utils.isEmpty(generalInfoVO.getSourceOfBus())) {

							generalInfoVO.getSourceOfBus().setBrokerName(
									(genInfo.getSourceOfBus().getBrokerName()));
							generalInfoVO.getSourceOfBus()
									.setDistributionChannel(
											genInfo.getSourceOfBus()
													.getDistributionChannel());
							generalInfoVO.getSourceOfBus().setDirectSubAgent(
									genInfo.getSourceOfBus()
											.getDirectSubAgent());
							generalInfoVO.getSourceOfBus().setPromoCode(
									genInfo.getSourceOfBus().getPromoCode());
							generalInfoVO.getSourceOfBus().setPartnerName(
									genInfo.getAdditionalInfo()
											.getAffinityRefNo());

							generalInfoVO.getInsured().setInsuredCode(
									genInfo.getInsured().getInsuredCode());
							generalInfoVO.getInsured().setInsuredId(
									genInfo.getInsured().getInsuredId());
							if (!Utils.isEmpty(genInfo.getInsured().getVatRegNo())) {
								generalInfoVO.getInsured().setVatRegNo(genInfo.getInsured().getVatRegNo());
							}
							generalInfoVO.getInsured().setPolBusType(
									genInfo.getInsured().getPolBusType());

							if (Utils.isEmpty(generalInfoVO.getSourceOfBus()
									.getBrokerName())
									&& Utils.isEmpty(generalInfoVO
											.getSourceOfBus()
											.getDirectSubAgent())) {

								generalInfoVO
										.getSourceOfBus()
										.setBrokerName(
												Integer.valueOf(Utils
														.getSingleValueAppConfig("USER_"
																+ generalInfoVO
																		.getSourceOfBus()
																		.getDistributionChannel())));
							}

							generalInfoVO
									.getClaimsHistory()
									.setSourceOfBusiness(
											genInfo.getClaimsHistory()
													.getSourceOfBusiness());
							policyDataVO.setGeneralInfo(generalInfoVO);
						}

						// CommonVO must be attached before loadDomesticStaff, which builds its
						// load keys from it.
						policyDataVO.setCommonVO(commonVO);
						logger.info("Before calling GeneralInfoCommonSvc.loadDomesticStaff method.");
						// Load the domestic staff details
						policyDataVO = (PolicyDataVO) loadDomesticStaff(policyDataVO);
					}
				}

				else {
					// Any other combination is handled here as monoline, including a travel or
					// home input whose loaded row is a different subtype.
					logger.debug("Inside else of monoline implementation");
					policyDataVO = (PolicyDataVO) polTableData.get(0)
							.getTableData();
					if (!Utils.isEmpty(policyDataVO)) {
						final GeneralInfoVO genInfo = policyDataVO.getGeneralInfo();

						// Here the CommonVO is attached before the merge, and partner name is not
						// merged.
						policyDataVO.setCommonVO(commonVO);
						if (!Utils.isEmpty(generalInfoVO)
								&& !Utils.isEmpty(genInfo)
								&& !Utils.isEmpty(genInfo.getSourceOfBus())
								&& !Utils.isEmpty(generalInfoVO.getSourceOfBus())) {

							generalInfoVO.getSourceOfBus().setBrokerName(
									(genInfo.getSourceOfBus().getBrokerName()));
							generalInfoVO.getSourceOfBus()
									.setDistributionChannel(
											genInfo.getSourceOfBus()
													.getDistributionChannel());
							generalInfoVO.getSourceOfBus().setDirectSubAgent(
									genInfo.getSourceOfBus()
											.getDirectSubAgent());
							generalInfoVO.getSourceOfBus().setPromoCode(
									genInfo.getSourceOfBus().getPromoCode());

							generalInfoVO.getInsured().setInsuredCode(
									genInfo.getInsured().getInsuredCode());
							generalInfoVO.getInsured().setInsuredId(
									genInfo.getInsured().getInsuredId());
							generalInfoVO.getInsured().setPolBusType(
									genInfo.getInsured().getPolBusType());

							if (Utils.isEmpty(generalInfoVO.getSourceOfBus()
									.getBrokerName())
									&& Utils.isEmpty(generalInfoVO
											.getSourceOfBus()
											.getDirectSubAgent())) {

								generalInfoVO
										.getSourceOfBus()
										.setBrokerName(
												Integer.valueOf(Utils
														.getSingleValueAppConfig("USER_"
																+ generalInfoVO
																		.getSourceOfBus()
																		.getDistributionChannel())));
							}

							generalInfoVO
									.getClaimsHistory()
									.setSourceOfBusiness(
											genInfo.getClaimsHistory()
													.getSourceOfBusiness());
							policyDataVO.setGeneralInfo(generalInfoVO);

							// A serialized deep copy is used for the insured lookup, so setting
							// the copy's insured id to the insured code leaves the returned VO's
							// insured id untouched.
							final PolicyDataVO policyDataCopy = (PolicyDataVO) CopyUtils
									.copySerializableObject(policyDataVO);
							policyDataCopy.getGeneralInfo().getInsured()
									.setInsuredId(
											genInfo.getInsured()
													.getInsuredCode());

							// This runs after the deep copy was taken, so the VO passed to the
							// task keeps the VAT value from before this line.
							if (!Utils.isEmpty(genInfo.getInsured().getVatRegNo())) {
								generalInfoVO.getInsured().setVatRegNo(genInfo.getInsured().getVatRegNo());
							}

							logger.info("Calling InsuredDetailsSvc.fetchCommonTmasInsured method");
							// The VIEW_INSURED_DETAILS_COMMON task works on the copy; only its
							// turnover is brought back to the returned VO.
							TaskExecutor.executeTasks(
									"VIEW_INSURED_DETAILS_COMMON", policyDataCopy);
							// Set the Common Master Insured Data to Policy Data
							policyDataVO.getGeneralInfo()
									.getInsured()
									.setTurnover(
											policyDataCopy.getGeneralInfo()
													.getInsured().getTurnover());

							// For WC, block the transaction when the broker account is blocked
							if(commonVO.getLob().equals(LOB.WC)){
								// The broker code checked is the merged one, which may be the
								// USER_ config default set above.
								Integer brkCode = policyDataVO.getGeneralInfo()
									.getSourceOfBus().getBrokerName();
							if (!Utils.isEmpty(brkCode)) {
								List<Object> valueHolder = DAOUtils.
									getSqlResultSingleColumnPas("select distinct b.br_status "
										+ " from t_mas_broker b where  b.br_code=?",
											brkCode);

								// bkrStatus stays null when the query returns no row or a null
								// first value, and then no block check is made.
								BigDecimal bkrStatus = null;
								if (!Utils.isEmpty(valueHolder) && valueHolder.size() > 0
										&& !Utils.isEmpty(valueHolder.get(0))) {
									bkrStatus = (BigDecimal) valueHolder.get(0);
								}

								// A broker status of zero means the broker account is blocked
								if(!Utils.isEmpty(bkrStatus) &&
									bkrStatus.compareTo(BigDecimal.ZERO) == 0) {
									// A status equal to zero by compareTo (so 0 and 0.00 both
									// match) aborts the load with cmn.brkblocked.cl.
									throw new BusinessException("cmn.brkblocked.cl", null,
										new String[]{"The Brk account is blocked"});
								}
							}
							}
						}
					}
				}
			}
		}
		logger.info("Exiting GeneralInfoCommonSvc.loadGeneralInfo method.");
		// Returns null for empty input, the input itself when no policy row loads, and otherwise
		// the loaded and merged VO.
		return policyDataVO;
	}

	/**
	 * Save the referral details and, for consolidated referrals, the referral task.
	 * 
	 * @param polData
	 *            the policy data vo
	 * @param referralListVO
	 *            the referral list vo
	 * @param taskVO
	 *            the task vo
	 */
	private void savePasReferralDetails(final PolicyDataVO polData,
			final ReferralListVO referralListVO,TaskVO taskVO) {

		logger.debug("GeneralInfoCommonSvc -----> Going to save referral related data in TTrnPasReferral");

		// Both arguments must be present; the list is put back on polData because the VO passed in
		// is the one savePolicyData returned.
		if (!Utils.isEmpty(polData) && !Utils.isEmpty(referralListVO)) {
			polData.setReferralVOList(referralListVO);
			logger.debug("GeneralInfoCommonSvc -----> Going to call service to save referral data in TTrnPasReferral");
			final TTrnPasReferralDetails pasReferralDetails = (TTrnPasReferralDetails) pasReferralSaveCmnSvc
					.invokeMethod("saveReferralData", polData);
			// Nothing more happens when the referral save returns nothing.
			if (!Utils.isEmpty(pasReferralDetails)) {
				logger.debug("GeneralInfoCommonSvc -----> Refferal details has been saved into TTrnPasReferralDetails "
						+ "table in database with policyLinkingId as "
						+ pasReferralDetails.getId().getPolLinkingId());
				logger.debug("GeneralInfoCommonSvc -----> Going to make entry in TTrnTask");
				
				// Only a consolidated referral with an assignee generates a task in TTrnTask
				if (((ReferralVO) referralListVO.getReferrals().get(0)).isConsolidated() && 
									(!Utils.isEmpty(taskVO.getAssignedTo()))) {
				
					// Only the first referral's consolidated flag is checked; the task is filled
					// from the stored referral texts and saved, and only then is the mail sent.
					final TaskVO taskVORetrived = populateReferralTaskDets(
							polData,taskVO);
					logger.debug("GeneralInfoCommonSvc -----> Going to save TTrnTask table related data");
					taskSvc.invokeMethod("saveRefferalTask", taskVORetrived);
					
					// Send referral mail to the concerned UM
					final DataHolderVO<Object[]> dataHolderVO = new DataHolderVO<Object[]>();
					// The mail request is an Object array of the policy VO and the
					// REFERRAL_MAIL_TRIGGER key, wrapped in a DataHolderVO and sent through the
					// injected commonOpSvc.
					final Object[] data = { polData, "REFERRAL_MAIL_TRIGGER" };
					dataHolderVO.setData(data);
					commonOpSvc.invokeMethod("sendReferralMail", dataHolderVO);
				}
			}
		}
	}

	/**
	 * Populate referral task dets.
	 * 
	 * @param policyDataVO
	 *            the policy data vo
	 * @param taskVO
	 *            the task vo to populate
	 * @return the tasks the vo
	 */
	private TaskVO populateReferralTaskDets(final PolicyDataVO policyDataVO, TaskVO taskVO) {
		// Referral rows are read back by policy id and endorsement id, so they must already be
		// saved; if none exist, taskVO is returned with no changes.
		final List<TTrnPasReferralDetails> referralsList = DAOUtils
				.getReferralDetails(policyDataVO.getCommonVO().getPolicyId(),
						policyDataVO.getCommonVO().getEndtId());
		if (!Utils.isEmpty(referralsList)) {
			final StringBuilder messageBuilder = new StringBuilder();
			// Texts are joined by newlines with none at the end; rows A and B give A, a newline,
			// then B.
			int counter = 0;
			for (final TTrnPasReferralDetails pasReferralDetails : referralsList) {
				if (counter == 0) {
					messageBuilder.append(pasReferralDetails.getRefText());
				} else {
					messageBuilder.append("\n").append(
							pasReferralDetails.getRefText());
				}
				counter++;
			}
			
			taskVO.setPolicyType(String.valueOf(policyDataVO.getPolicyType()));
			taskVO.setPolLinkingId(policyDataVO.getPolicyId());
			taskVO.setDesc(messageBuilder.toString());
			// A missing endorsement id is stored as 0.
			if (!Utils.isEmpty(policyDataVO.getCommonVO().getEndtId())) {
				taskVO.setPolEndId(policyDataVO.getCommonVO().getEndtId());
			} else {
				taskVO.setPolEndId(0L);
			}

			// Quote tasks use QUOTE_REFRRAL_TASK_TYPE and name the quote number, so quote Q1 gives
			// "Transaction Q1 is referred."; otherwise the policy task type and policy number are
			// used.
			if (!Utils.isEmpty(policyDataVO.getCommonVO())
					&& policyDataVO.getCommonVO().getIsQuote()) {
				taskVO.setTaskType(Utils
						.getSingleValueAppConfig("QUOTE_REFRRAL_TASK_TYPE"));
				taskVO.setQuote(true);
				taskVO.setQuoteNo(policyDataVO.getCommonVO().getQuoteNo());
				taskVO.setTaskName("Transaction "
						+ policyDataVO.getCommonVO().getQuoteNo()
						+ " is referred.");
			} else {
				taskVO.setTaskType(Utils
						.getSingleValueAppConfig("POLICY_REFRRAL_TASK_TYPE"));
				taskVO.setQuote(false);
				taskVO.setPolicyNo(policyDataVO.getCommonVO().getPolicyNo());
				taskVO.setTaskName("Transaction "
						+ policyDataVO.getCommonVO().getPolicyNo()
						+ " is referred.");
			}

			taskVO.setPriority(Utils
					.getSingleValueAppConfig("DEFAULT_TASK_PRIORITY"));
			// The class code always comes from the TRAVEL_CLASS_CODE config, parsed as a Byte,
			// whatever the line.
			taskVO.setClassCode(Byte.valueOf(Utils
					.getSingleValueAppConfig("TRAVEL_CLASS_CODE")));
			// Category holds the policy type as text, the same value set as the policy type above.
			taskVO.setCategory(String.valueOf(policyDataVO.getPolicyType()));
			taskVO.setIsOpen(true);
			taskVO.setLob(policyDataVO.getCommonVO().getLob().toString());

		}
		return taskVO;
	}
	
	
	/**
	 * Load the domestic staff details into the home insurance vo.
	 * 
	 * @param baseVO
	 *            the home insurance vo
	 * @return the home insurance vo with the staff details
	 */
	private BaseVO loadDomesticStaff(final BaseVO baseVO) {
		logger.info("Entered GeneralInfoCommonSvc.loadDomesticStaff method.");
		// The input must be a HomeInsuranceVO; it is used through both casts, and that same object
		// is returned.
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		HomeInsuranceVO homeInsuranceVO = (HomeInsuranceVO) baseVO;
		// Get Common VO from PolicyDataVO  
		CommonVO commonVO = policyDataVO.getCommonVO();
		// Get Load Data Input VO
		LoadDataInputVO dataInputVO = new LoadDataInputVO();
		// The load keys mirror those built in loadGeneralInfo.
		dataInputVO.setIsQuote(commonVO.getIsQuote());
		if (commonVO.getIsQuote()) {
			dataInputVO.setQuoteNo(commonVO.getQuoteNo());
		} else {
			dataInputVO.setPolicyNo(commonVO.getPolicyNo());
		}
		dataInputVO.setEndtId(commonVO.getEndtId());
		dataInputVO.setLocCode(commonVO.getLocCode());
		dataInputVO.setPolEffectiveDate(commonVO.getPolEffectiveDate());
		dataInputVO.setDocCode(commonVO.getDocCode());
		// Load the staff details of the GACC_PERSON data
		Map<String, Class<? extends BaseVO>> OldDataMap = new LinkedHashMap<String, Class<? extends BaseVO>>();
		// Only the GACC_PERSON table is requested.
		OldDataMap.put("GACC_PERSON", TTrnGaccPersonVOHolder.class);
		logger.info("GeneralInfoCommonSvc.loadDomesticStaff method, invoking BaseLoadSvc.invokeMethod");
		DataHolderVO<LinkedHashMap<String, List<TableData<BaseVO>>>> oldDataHolder = (DataHolderVO<LinkedHashMap<String, List<TableData<BaseVO>>>>) baseLoadSvc
				.invokeMethod("baseLoad", dataInputVO, OldDataMap);
		List<TableData<BaseVO>> polTableData = (List<TableData<BaseVO>>) oldDataHolder.getData().get("GACC_PERSON");		
		// An empty list, not null, is set when no rows load.
		List<StaffDetailsVO> staffDetails = new ArrayList<StaffDetailsVO>(0);
		if (!Utils.isEmpty(polTableData)) {
			for (TableData<BaseVO> tableData : polTableData) {
				TTrnGaccPersonVOHolder trnGaccPersonVOHolder = (TTrnGaccPersonVOHolder) tableData
						.getTableData();
				StaffDetailsVO staffDetailsVO = new StaffDetailsVO();
				// Each person row maps id, English name, date of birth and validity start date
				// into a StaffDetailsVO, keeping row order.
				staffDetailsVO.setEmpId(trnGaccPersonVOHolder.getGprId());
				staffDetailsVO
						.setEmpName(trnGaccPersonVOHolder.getGprEName());
				staffDetailsVO.setEmpDob(trnGaccPersonVOHolder
						.getGprDateOfBirth());
				staffDetailsVO.setEmpVsd(trnGaccPersonVOHolder
						.getGprValidityStartDate());
				staffDetails.add(staffDetailsVO);
			}
		}
		homeInsuranceVO.setStaffDetails(staffDetails);
		logger.info("Exiting GeneralInfoCommonSvc.loadDomesticStaff method.");
		return homeInsuranceVO;
	}
	
	/** The pas referral save cmn svc. */
	private PasReferralSaveCommonSvc pasReferralSaveCmnSvc;

	/**
	 * @return the pasReferralSaveCmnSvc
	 */
	public PasReferralSaveCommonSvc getPasReferralSaveCmnSvc() {
		return pasReferralSaveCmnSvc;
	}

	/**
	 * @param pasReferralSaveCmnSvc
	 *            the pasReferralSaveCmnSvc to set
	 */
	public void setPasReferralSaveCmnSvc(
			PasReferralSaveCommonSvc pasReferralSaveCmnSvc) {
		this.pasReferralSaveCmnSvc = pasReferralSaveCmnSvc;
	}
	
	/**
	 * Task service that saves the referral task; set through setTaskSvc.
	 */
	private TaskSvc taskSvc;

	/**
	 * @return the taskSvc
	 */
	public TaskSvc getTaskSvc() {
		return taskSvc;
	}

	/**
	 * @param taskSvc the taskSvc to set
	 */
	public void setTaskSvc(TaskSvc taskSvc) {
		this.taskSvc = taskSvc;
	}
	
	/** The common op svc. */
	private CommonOpSvc commonOpSvc;

	/**
	 * Gets the common op svc.
	 * 
	 * @return the commonOpSvc
	 */
	public CommonOpSvc getCommonOpSvc() {
		return commonOpSvc;
	}

	/**
	 * Sets the common op svc.
	 * 
	 * @param commonOpSvc
	 *            the commonOpSvc to set
	 */
	public void setCommonOpSvc(final CommonOpSvc commonOpSvc) {
		this.commonOpSvc = commonOpSvc;
	}

}
