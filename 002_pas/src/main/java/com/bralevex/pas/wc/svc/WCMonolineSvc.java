/*
 * Runs the workmen's compensation monoline quote and policy flow: saving, loading, approving and
 * renewing a risk, and looking up a VAT rate. invokeMethod picks a private routine by a string
 * name. The save path loads general info, prorates each employee type's premium, adds premium from
 * status-4 cover rows and the minimum premium, then persists through the injected workmen and
 * premium services and a stored procedure. The load path rebuilds a WorkmenCompVO from those
 * services, sums the package premium and, for amendments, builds the endorsement premium
 * comparison. All collaborating services are held in fields set through the setters and must be
 * set before any call.
 */
package com.bralevex.pas.wc.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.task.TaskExecutor;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.currency.Currency;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.endorse.svc.GeneralInfoCommonSvc;
import com.bralevex.pas.policyAction.svc.PolicyActionCommonSvc;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.query.constants.QueryConstants;
import com.bralevex.pas.rating.svc.RatingServiceInvoker;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.app.PolicyCommentsHolder;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.EndorsmentVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 *  WCMonolineService is starting point of WC monoline quote which invokes WC Premium, Workmen Details & Amendment of Workmen Details
 *
 */

public class WCMonolineSvc extends BaseService {

	private static final Logger LOGGER = Logger.getLogger(WCMonolineSvc.class);
	private GeneralInfoCommonSvc commonGenSvcBean;
	private WCPremiumDetailsSvc wcpremiumSvc;
	private WorkmenDetailsSvc workmenSvc;
	private BaseLoadSvc baseLoadSvc;
	/**
	 * Shared zero used as the starting day count in getProratedPremium before the real differences
	 * are computed.
	 */
	private static Long zeroVal = 0L;
	private PolicyActionCommonSvc polComnSvc;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		LOGGER.info("Save WC monoline risk details started");
		BaseVO returnValue = null;
		if ("saveWCInsurance".equals(methodName)) {
			returnValue = saveWorkmenCompDetails((BaseVO) args[0]);

		} else if ("loadWCInsurance".equals(methodName)) {
			returnValue = loadWorkmenCompDetails((BaseVO) args[0]);
		} else if ("WCInsuranceApproveQuo".equals(methodName)) {
			returnValue = approveQuoWorkmenComp((BaseVO) args[0]);
		}else if ("proratePremium".equals(methodName)) {
			proratePremium((BaseVO) args[0], (PolicyDataVO) args[0]);
		}else if ("SAVE_RENEWAL_QUOTE".equals(methodName)) {
			returnValue = saveRenewalQuote((BaseVO) args[0]);
	    }else if ("LOAD_RENEWAL_QUOTE".equals(methodName)) {
			returnValue = loadWorkmenCompDetails((BaseVO) args[0]);
	    }else if ("wcfetchVatRateForVatCode".equals(methodName)) {
	    	returnValue = wcfetchVatRateForVatCode((BaseVO) args[0]);
	    }
		LOGGER.info("Save WC monoline risk details completed");
		return returnValue;
	}

	private BaseVO wcfetchVatRateForVatCode(BaseVO baseVO) {
		// The rate is returned as a one-entry map under "vatRate", wrapped as the single element
		// of a DataHolderVO array.
		Map<String, Object> result = new HashMap<String, Object>();
		WorkmenCompVO workmenCompVO=(WorkmenCompVO) baseVO;
		DataHolderVO<Object[]> dataHolder = new DataHolderVO();
		double vatTaxPerc = 0.0;
		// The lookup needs the accounting date from the authentication info, so without that info
		// the rate stays 0.0.
		if (!Utils.isEmpty(workmenCompVO.getAuthenticationInfoVO())) {
			vatTaxPerc = DAOUtils.VatCodeAndVatRateFromCodeMaster(workmenCompVO.getVatCode(), workmenCompVO.getAuthenticationInfoVO().getAccountingDate());
		}

		if(!Utils.isEmpty(vatTaxPerc)){
			result.put("vatRate", vatTaxPerc);
			LOGGER.debug("**In fetchVatRateForVatCode()**  vat Rate" + vatTaxPerc);
		} else {
			result.put("vatRate", 0.0);
		}
		Object[] inpObjects ={result};
		dataHolder.setData(inpObjects);
		return dataHolder;
	}

	private BaseVO saveWorkmenCompDetails(BaseVO baseVO) {
		WorkmenCompVO workmenCompVO = (WorkmenCompVO) baseVO;
		// General info is loaded fresh through the common service; the policy's own expiry is
		// filled from the scheme expiry only when it is missing.
		PolicyDataVO policyDataVO = (PolicyDataVO) commonGenSvcBean.invokeMethod("loadGenInfo", workmenCompVO);
		if (!Utils.isEmpty(policyDataVO.getScheme().getExpiryDate()) && Utils.isEmpty(policyDataVO.getPolExpiryDate())) {
			policyDataVO.setPolExpiryDate(policyDataVO.getScheme().getExpiryDate());
		}
		policyDataVO.setCommission(workmenCompVO.getCommission());
		// Proration must run before the check below, because it rewrites premiumAmt and sets
		// minPremium through applyMinPremium.
		proratePremium(workmenCompVO, policyDataVO);
		// Exact double comparison: a premium that ends up exactly at the configured minimum while
		// a negative discount/load percentage is set (a discount) is rejected with a business
		// exception.
		if (workmenCompVO.getPremiumVO().getPremiumAmt() == workmenCompVO.getPremiumVO().getMinPremium()
				.doubleValue()) {
			if (workmenCompVO.getPremiumVO().getDiscOrLoadPerc() < 0) {
				throw new BusinessException("pas.wc.minPrm.validation", null,
						new String[] { "WC Monoline - Premium below minimum premium for Policy ID "
								+ workmenCompVO.getCommonVO().getPolicyId() });

			}
		}
		// Workmen details are saved before the premium table rows, and both before the stored
		// procedures that read those rows.
		workmenSvc.invokeMethod("saveWorkmenDetails", workmenCompVO, policyDataVO);
		wcpremiumSvc.invokeMethod("saveOrUpdateTtrnPrmTable", workmenCompVO, policyDataVO);
		// Quotes save default clauses, run the quote update procedure and the issue-quote status
		// update, then mark the in-memory status active. Policies run the policy update procedure
		// and copy the summed premium onto the policy row.
		if (workmenCompVO.getCommonVO().getIsQuote()) {
			DAOUtils.saveUpdateDefaultClauses(policyDataVO.getCommonVO());
			PASStoredProcedure sp = null;
			sp = (PASStoredProcedure) Utils.getBean("UpdPrmQuoEndtMonoline");
			if (LOGGER.isInfo()) {
				LOGGER.info("Invoking PRO_UPDATE_PRM_QUO_ENDT_MONOLINE procedure with inputs {[");
			}
			// Procedure inputs are policy id, endorsement id and a class code read from app config
			// under the key formed by the LOB followed by "_CLASS_CODE", parsed as an Integer.
			sp.call(new Object[] { workmenCompVO.getCommonVO().getPolicyId(),
					workmenCompVO.getCommonVO().getEndtId(),
					Integer.valueOf(Utils.getSingleValueAppConfig(workmenCompVO.getCommonVO().getLob() + "_CLASS_CODE")) });
			DAOUtils.callUpdateStatusProcedureForIssueQuote((PolicyDataVO) baseVO);
			policyDataVO.getCommonVO().setStatus(SvcConstants.POL_STATUS_ACTIVE);
		}else {
			PASStoredProcedure sp = null;
			sp = (PASStoredProcedure) Utils.getBean("UpdPrmPolEndtMonoline");
			if (LOGGER.isInfo()) {
				LOGGER.info("Invoking PRO_UPDATE_PRM_POL_ENDT_MONOLINE procedure with inputs {[");
			}
			sp.call(new Object[] { workmenCompVO.getCommonVO().getPolicyId(),
					workmenCompVO.getCommonVO().getEndtId(),
					Integer.valueOf(Utils.getSingleValueAppConfig(workmenCompVO.getCommonVO().getLob() + "_CLASS_CODE")) });
			// The total premium comes back as a single-column result; when it is null or empty,
			// 0.0 is written to pol_premium.
			List<Object> valueHolder = (List) DAOUtils
					.getSqlResultSingleColumn(QueryConstants.FETCH_TOTAL_POLICY_PRM_TOTAL, (HibernateTemplate)Utils.getBean("hibernateTemplate"),
							workmenCompVO.getCommonVO().getPolicyId(),
							workmenCompVO.getCommonVO().getEndtId());
			double polPrm = 0.0D;
			if (!Utils.isEmpty(valueHolder)) {
				if (valueHolder.size() > 0) {
					if (!Utils.isEmpty(valueHolder.get(0))) {
						polPrm = ((BigDecimal) valueHolder.get(0)).doubleValue();
					}
				}
			}
			DAOUtils.updateSql(
					"UPDATE t_trn_policy pol SET pol.pol_premium = ? WHERE pol.pol_endt_id = ? AND pol.POL_POLICY_ID = ? AND pol_issue_hour = 3",
					(HibernateTemplate)Utils.getBean("hibernateTemplate"), BigDecimal.valueOf(polPrm), workmenCompVO.getCommonVO().getEndtId(),
					workmenCompVO.getCommonVO().getPolicyId());
		}
		SvcUtils.generateEndtTextMonoline(workmenCompVO);
		return baseVO;
	}

	private BaseVO loadWorkmenCompDetails(BaseVO baseVO) {

		// The caller's CommonVO is carried into a new WorkmenCompVO so that general info and the
		// detail services load by its policy, endorsement and quote keys.
		CommonVO commonVO = ((PolicyDataVO) baseVO).getCommonVO();
	    WorkmenCompVO workmenCompVO = new WorkmenCompVO();
		workmenCompVO.setCommonVO(commonVO);
		PolicyDataVO policyDataVO = (PolicyDataVO) this.commonGenSvcBean.invokeMethod("loadGenInfo", workmenCompVO);
		LOGGER.debug("General Info loaded - Policy Id : " + policyDataVO.getPolicyId());
		LoadDataInputVO loadDataInputVO = new LoadDataInputVO();
		loadDataInputVO.setIsQuote(commonVO.getIsQuote());
		loadDataInputVO.setQuoteNo(commonVO.getQuoteNo());
		loadDataInputVO.setEndtId(commonVO.getEndtId());
		loadDataInputVO.setLocCode(commonVO.getLocCode());
		loadDataInputVO.setPolicyNo(commonVO.getPolicyNo());
		loadDataInputVO.setDocCode(commonVO.getDocCode());
		loadDataInputVO.setPolEffectiveDate(commonVO.getPolEffectiveDate());
		 // Each detail service returns the VO to use from then on, so the result replaces the
		 // local reference; the CommonVO is set again afterwards so the caller's copy is the one
		 // kept.
		 workmenCompVO	= (WorkmenCompVO) workmenSvc.invokeMethod("loadWorkmenDetails", loadDataInputVO, workmenCompVO,
				policyDataVO);
		workmenCompVO =(WorkmenCompVO)wcpremiumSvc.invokeMethod("loadPremiumDetails", loadDataInputVO,
				workmenCompVO, policyDataVO);
		workmenCompVO.setCommonVO(commonVO);
		workmenCompVO.setGeneralInfo(policyDataVO.getGeneralInfo());
		workmenCompVO.setScheme(policyDataVO.getScheme());
		workmenCompVO.setClassCode(policyDataVO.getPolicyClassCode());
		workmenCompVO.setEndEffectiveDate(policyDataVO.getEndEffectiveDate());
		workmenCompVO.setAuthenticationInfoVO(policyDataVO.getAuthenticationInfoVO());
		workmenCompVO.setPolicyType(policyDataVO.getPolicyType());
		workmenCompVO.setPolicyTerm(policyDataVO.getPolicyTerm());
		workmenCompVO.setPolRenTermTxt(policyDataVO.getPolRenTermTxt());
		// VAT percentage, amount and code from general info are copied only when a PremiumVO was
		// loaded and the percentage is not empty.
		if (!Utils.isEmpty(workmenCompVO.getPremiumVO())
				&& !Utils.isEmpty(Double.valueOf(policyDataVO.getPremiumVO().getVatTaxPerc()))) {
			workmenCompVO.getPremiumVO().setVatTaxPerc(policyDataVO.getPremiumVO().getVatTaxPerc());
			workmenCompVO.getPremiumVO().setVatTax(policyDataVO.getPremiumVO().getVatTax());
			workmenCompVO.getPremiumVO().setVatCode(policyDataVO.getVatCode());
		}
		// Setting value for the insured's VAT registration number
		if (!Utils.isEmpty(workmenCompVO.getGeneralInfo().getInsured()) && !Utils.isEmpty(commonVO.getVatRegNo())) {
			workmenCompVO.getGeneralInfo().getInsured().setVatRegNo(commonVO.getVatRegNo());
		}
		workmenCompVO.setVatCode(policyDataVO.getVatCode());
		if (Utils.isEmpty(workmenCompVO.getLocationVO())) {
			workmenCompVO.setLocationVO(new LocationVO());
		}
		Integer tradeGroup = null;
		// The trade group is the first code of the lookup keyed by the insured's business type,
		// parsed as an Integer; it stays null when the lookup has no usable first code. An insured
		// with a business type is required here.
		LookUpListVO lookUpVOList = SvcUtils.getLookUpCodesList(
				"PAS_B_TYP_TRADE_GROUP",
				workmenCompVO.getGeneralInfo().getInsured().getBusType().toString(), "ALL");
		if (!Utils.isEmpty(lookUpVOList) && !Utils.isEmpty(lookUpVOList.getLookUpList()) && !Utils.isEmpty((Object) lookUpVOList.getLookUpList().get(0)) && !Utils.isEmpty(((LookUpVO) lookUpVOList.getLookUpList().get(0)).getCode())) {
			tradeGroup = Integer.valueOf(((LookUpVO) lookUpVOList.getLookUpList().get(0)).getCode().toString());
		}
		workmenCompVO.getLocationVO().setOccTradeGroup(tradeGroup);

		// Runs after the premium details are loaded, because it sums the premium of each loaded
		// employee type.
		populatePackagePremium(workmenCompVO, loadDataInputVO);

		// The endorsement premium comparison is only built for endorsements (number above zero) in
		// amend or view flows, or when resolving a referral on a policy rather than a quote.
		if (commonVO.getEndtNo() > 0) {
			if (Flow.AMEND_POL.equals(commonVO.getAppFlow())
					|| Flow.VIEW_POL.equals(commonVO.getAppFlow())
					|| ((Flow.RESOLVE_REFERAL.equals(commonVO.getAppFlow())) && !commonVO.getIsQuote())) {
				populateEndorsmentVO(workmenCompVO);
			}
		}
     return workmenCompVO ;
	}

	private BaseVO approveQuoWorkmenComp(BaseVO baseVO) {
		LOGGER.info("Entering WC Insurance Approve Quote");
		// The risk is saved first so that the approval acts on the persisted premium.
		saveWorkmenCompDetails(baseVO);
		WorkmenCompVO workmenCompVO = (WorkmenCompVO) baseVO;
		PolicyCommentsHolder polCommHoler = new PolicyCommentsHolder();
		polCommHoler.setCommonDetails(workmenCompVO.getCommonVO());
		this.polComnSvc.invokeMethod("approveQuote", new Object[] { polCommHoler });
		return workmenCompVO;
	}

	/**
	 * Does nothing when there are no employee type details. Otherwise it sums each type's premium
	 * and actual premium and sets the configured minimum premium. It then sets premiumAmt by one
	 * of two routes chosen by status and quote flag.
	 */
	private void populatePackagePremium(WorkmenCompVO workmenCompVO, LoadDataInputVO loadDataInputVO) {
		double packagePremium = 0.0d;
		double packageActualPremium = 0.0d;
		if (!Utils.isEmpty(workmenCompVO.getEmpTypeDetails())) {
			for (EmpTypeDetailsVO empTypeDetails : workmenCompVO.getEmpTypeDetails()) {
				if (!Utils.isEmpty(empTypeDetails.getPremium())) {
					packagePremium += empTypeDetails.getPremium().getPremiumAmt();
					packageActualPremium += empTypeDetails.getPremium().getPremiumAmtActual();
				}
			}
			if (Utils.isEmpty(workmenCompVO.getPremiumVO())) {
				workmenCompVO.setPremiumVO(new PremiumVO());
			}
			workmenCompVO.getPremiumVO().setMinPremium(
					(BigDecimal) this.wcpremiumSvc.invokeMethod("getConfiguredMinPremium",
							new Object[] { workmenCompVO }));
			// For a policy at DEL_SEC_LOC_STATUS, the premium is the new annualized premium less
			// the sum of the loading, discount, minimum, tax and fee special covers, plus the
			// minimum-premium cover. Example: 1200 new annualized, 150 special covers of which 50
			// is minimum, gives 1200 - 150 + 50 = 1100.
			if ((workmenCompVO.getCommonVO().getStatus().intValue() == SvcConstants.DEL_SEC_LOC_STATUS)
					&& (!workmenCompVO.getCommonVO().getIsQuote())) {
				DataHolderVO<HashMap<String, Double>> canceledPrm = PremiumHelper.getPremiumForProrate(
						workmenCompVO.getCommonVO().getPolicyId(), workmenCompVO.getCommonVO().getEndtId(),
						workmenCompVO
								.getCommonVO().getLob());
				Double discAmt = PremiumHelper.getSplPrm(
						workmenCompVO.getCommonVO(), workmenCompVO.getCommonVO().getEndtId(),
						new Short[] { SvcConstants.SC_PRM_COVER_LOADING, SvcConstants.SC_PRM_COVER_DISCOUNT,
								Short.valueOf(SvcConstants.SPECIAL_COVER_MIN_PRM),
								SvcConstants.SC_PRM_COVER_GOVT_TAX.shortValue(),
								SvcConstants.SC_PRM_COVER_POLICY_FEE.shortValue() },
						(HibernateTemplate) Utils.getBean("hibernateTemplate"));

				Double minPrm = PremiumHelper.getSplPrm(workmenCompVO.getCommonVO(),
						workmenCompVO.getCommonVO().getEndtId(),
						new Short[] { Short.valueOf(SvcConstants.SPECIAL_COVER_MIN_PRM) },
						(HibernateTemplate) Utils.getBean("hibernateTemplate"));

				workmenCompVO.getPremiumVO().setMinPremiumApplied(BigDecimal.valueOf(minPrm.doubleValue()));
				workmenCompVO.getPremiumVO().setPremiumAmt(((Double) ((HashMap) canceledPrm.getData())
						.get("p_new_annualized_premium")).doubleValue() - discAmt.doubleValue()
						+ minPrm.doubleValue());
			} else {
				// Other cases start from the package sum, add status-4 cover premium, then add the
				// minimum-premium cover amount; for example 900 + 40 from cover rows + 60 minimum
				// = 1000.
				workmenCompVO.getPremiumVO().setPremiumAmt(packagePremium);
				addDeletedCoverPremium(workmenCompVO, loadDataInputVO);
				Double minPrm = PremiumHelper.getSplPrm(workmenCompVO.getCommonVO(),
						workmenCompVO.getCommonVO().getEndtId(),
						new Short[] { Short.valueOf(SvcConstants.SPECIAL_COVER_MIN_PRM) },
						(HibernateTemplate) Utils.getBean("hibernateTemplate"));

				workmenCompVO.getPremiumVO().setMinPremiumApplied(BigDecimal.valueOf(minPrm.doubleValue()));
				double premium = workmenCompVO.getPremiumVO().getPremiumAmt();

				workmenCompVO.getPremiumVO().setPremiumAmt(premium + minPrm.doubleValue());
			}
			// The actual premium is always the plain package sum of premiumAmtActual, whichever
			// route set premiumAmt.
			workmenCompVO.getPremiumVO().setPremiumAmtActual(packageActualPremium);
		}
	}

	private void addDeletedCoverPremium(WorkmenCompVO workmenCompVO, LoadDataInputVO loadDataInputVO) {
		// A PremiumVO must already exist, since its premium is read before the emptiness check
		// below.
		double packagePremium = workmenCompVO.getPremiumVO().getPremiumAmt();
		double actualProratedPremium = 0.0d;
		if ((!Utils.isEmpty(workmenCompVO.getPremiumVO()))
				&& (!Utils.isEmpty(workmenCompVO.getPremiumVO().getActualProratedPremium()))) {
			actualProratedPremium = workmenCompVO.getPremiumVO().getActualProratedPremium().doubleValue();
		}
		// Only policies load extra rows. The status of the caller's LoadDataInputVO is set to 4
		// and stays so after return. Quotes write the two starting values back unchanged.
		if (!workmenCompVO.getCommonVO().getIsQuote()) {
			loadDataInputVO.setStatus(4);
			Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap();
			dataToLoad.put("T_TRN_PREMIUM_QUO", TTrnPremiumVOHolder.class);

			DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolderVO =
					(DataHolderVO) this.baseLoadSvc.invokeMethod("baseLoad", new Object[]{loadDataInputVO, dataToLoad});

			List<TableData> premiumList =
					(List) ((LinkedHashMap) dataHolderVO.getData()).get("T_TRN_PREMIUM_QUO");
			if (!Utils.isEmpty(premiumList)) {
				TTrnPremiumVOHolder premiumVOHolder;
				// The loop's update clause adds each row's prmPremium to actualProratedPremium
				// after the body adds it to packagePremium, so both totals grow by the same amount
				// per row; for example, rows of 30 and 20 raise both by 50.
				for (Iterator<TableData> iterator =
					     premiumList.iterator(); iterator.hasNext(); actualProratedPremium +=
						premiumVOHolder.getPrmPremium().doubleValue()) {

					premiumVOHolder = (TTrnPremiumVOHolder) iterator.next().getTableData();
					packagePremium += premiumVOHolder.getPrmPremium().doubleValue();
				}
			}
		}
		workmenCompVO.getPremiumVO().setActualProratedPremium(Double.valueOf(actualProratedPremium));
		workmenCompVO.getPremiumVO().setPremiumAmt(packagePremium);
	}

	private void populateEndorsmentVO(WorkmenCompVO workmenCompVO) {
		com.mindtree.ruc.cmn.utils.List<EndorsmentVO> endorsements = new com.mindtree.ruc.cmn.utils.List(EndorsmentVO.class);
		EndorsmentVO endorsmentVO = null;
		Long endtId = workmenCompVO.getCommonVO().getEndtId();
		Long polId = workmenCompVO.getCommonVO().getPolicyId();
		boolean isViewMode = false;
		// Nothing is built when the endorsement id is empty.
		if (!Utils.isEmpty(endtId)) {
			// Outside view and referral flows, a fresh single endorsement entry with serial number
			// 1 is made. In those flows the captured endorsement text task runs first, and its
			// first existing endorsement is reused and later replaced in place.
			if ((!Flow.VIEW_POL.equals(workmenCompVO.getCommonVO().getAppFlow()))
					&& (!Flow.RESOLVE_REFERAL.equals(workmenCompVO.getCommonVO().getAppFlow()))) {
				endorsmentVO = new EndorsmentVO();
				endorsmentVO.setEndNo(workmenCompVO.getCommonVO().getEndtNo());
				endorsmentVO.setEndtId(workmenCompVO.getCommonVO().getEndtId());
				endorsmentVO.setPolicyId(workmenCompVO.getCommonVO().getPolicyId());
				endorsmentVO.setSlNo(Integer.valueOf(1));
			} else {
				BaseVO baseVO = TaskExecutor.executeTasks("CAPTURE_AMEND_POLICY_ENDT_TEXT",
						workmenCompVO);
				workmenCompVO = (WorkmenCompVO) baseVO;
				if (!Utils.isEmpty(workmenCompVO.getEndorsmentVO())) {
					endorsmentVO = (EndorsmentVO) workmenCompVO.getEndorsmentVO().get(0);
					isViewMode = true;
				} else {
					endorsmentVO = new EndorsmentVO();
					endorsmentVO.setEndNo(workmenCompVO.getCommonVO().getEndtNo());
					endorsmentVO.setEndtId(workmenCompVO.getCommonVO().getEndtId());
					endorsmentVO.setPolicyId(workmenCompVO.getCommonVO().getPolicyId());
					endorsmentVO.setSlNo(Integer.valueOf(1));
				}
			}
			PremiumVO oldPremiumVO = new PremiumVO();
			PremiumVO newPremiumVO = new PremiumVO();
			Double newPremiumAmt = Double.valueOf(0.0D);

			// The new and old annualized premiums both come from the same prorate lookup keyed by
			// policy, endorsement and LOB, and are shown as the new and old premium of the
			// endorsement.
			DataHolderVO<HashMap<String, Double>> premiumHolder = PremiumHelper.getPremiumForProrate(polId, endtId,
					workmenCompVO.getCommonVO().getLob());

			newPremiumAmt = (Double) ((HashMap) premiumHolder.getData()).get("p_new_annualized_premium");

			Double currentPremiumAmt = (Double) ((HashMap) premiumHolder.getData()).get("p_old_annualized_premium");

			newPremiumVO.setPremiumAmt(newPremiumAmt.doubleValue());
			oldPremiumVO.setPremiumAmt(currentPremiumAmt.doubleValue());
			endorsmentVO.setOldPremiumVO(oldPremiumVO);
			endorsmentVO.setPremiumVO(newPremiumVO);
			endorsmentVO.setEndEffDate(workmenCompVO.getEndEffectiveDate());
			endorsmentVO.setEndDate(workmenCompVO.getScheme().getExpiryDate());
			endorsmentVO.setEndNo(workmenCompVO.getCommonVO().getEndtNo());
			// In view mode the first entry of the existing list is replaced; otherwise the list
			// holds only the new entry. The list is set on the VO the task returned.
			if (isViewMode) {
				endorsements = workmenCompVO.getEndorsmentVO();
				endorsements.set(0, endorsmentVO);
			} else {
				endorsements.add(endorsmentVO);
			}
			workmenCompVO.setEndorsmentVO(endorsements);
		}
	}
	
	private void proratePremium(BaseVO baseVO, PolicyDataVO policyDataVO) {
		WorkmenCompVO workmenCompVO = (WorkmenCompVO) baseVO;
		List<EmpTypeDetailsVO> empTypeDetails = workmenCompVO.getEmpTypeDetails();
		Double proratedPremium = null;
		Double totalPremium = Double.valueOf(0.0D);
		Double actualProratedPremium = Double.valueOf(0.0D);
		Integer rskCat = null;
		Integer rtCode = null;

		// Each type's premium is first adjusted by its discount/load percentage: 1000 with -10
		// gives 1000 + 1000 * (-10 / 100) = 900.
		for (EmpTypeDetailsVO emp : empTypeDetails) {
			Integer coverCode = emp.getCoverCode();
			Long riskId = emp.getRiskId();
			Double currentPremium = Double.valueOf(emp.getPremium().getPremiumAmt()
					+ emp.getPremium().getPremiumAmt() * (emp.getPremium().getDiscOrLoadPerc() / 100.0D));

			// The condition reduces to a quote whose policy term is 1: such types keep the
			// adjusted premium unprorated. All other cases prorate both the adjusted premium and,
			// for the actual total, the unadjusted one.
			if ((policyDataVO.getCommonVO().getIsQuote())
					&& ((!policyDataVO.getCommonVO().getIsQuote()) || (policyDataVO.getPolicyTerm().equals(Integer.valueOf(1))))) {

				actualProratedPremium = Double.valueOf(actualProratedPremium.doubleValue() + currentPremium.doubleValue());
				proratedPremium = currentPremium;
			} else {
				proratedPremium = getProratedPremium(workmenCompVO, policyDataVO, coverCode, rtCode, rskCat,
						currentPremium.doubleValue(), riskId);
				actualProratedPremium = Double.valueOf(actualProratedPremium.doubleValue() + getProratedPremium(
						workmenCompVO, policyDataVO, coverCode, rtCode, rskCat, emp.getPremium().getPremiumAmt(), riskId)
						.doubleValue());
			}
			// The prorated figure overwrites the type's own premium and is added to the total; a
			// null result leaves that type's premium unchanged and out of the total.
			if (!Utils.isEmpty(proratedPremium)) {
				totalPremium = Double.valueOf(totalPremium.doubleValue() + proratedPremium.doubleValue());
				emp.getPremium().setPremiumAmt(proratedPremium.doubleValue());
			}
			proratedPremium = null;
		}
		workmenCompVO.getPremiumVO().setVatCode(workmenCompVO.getVatCode());

		// The summed premium replaces premiumAmt before status-4 cover premium and then the
		// minimum premium are added to it.
		workmenCompVO.getPremiumVO().setPremiumAmt(totalPremium.doubleValue());
		workmenCompVO.getPremiumVO().setActualProratedPremium(actualProratedPremium);
		LoadDataInputVO loadDataInputVO = new LoadDataInputVO();
		loadDataInputVO.setIsQuote(workmenCompVO.getCommonVO().getIsQuote());
		loadDataInputVO.setQuoteNo(workmenCompVO.getCommonVO().getQuoteNo());
		loadDataInputVO.setEndtId(workmenCompVO.getCommonVO().getEndtId());
		loadDataInputVO.setLocCode(workmenCompVO.getCommonVO().getLocCode());
		loadDataInputVO.setPolicyNo(workmenCompVO.getCommonVO().getPolicyNo());
		loadDataInputVO.setDocCode(workmenCompVO.getCommonVO().getDocCode());
		loadDataInputVO.setPolEffectiveDate(workmenCompVO.getCommonVO().getPolEffectiveDate());
		addDeletedCoverPremium(workmenCompVO, loadDataInputVO);
		applyMinPremium(workmenCompVO);
	}

	private Double getProratedPremium(WorkmenCompVO workmenCompVO, PolicyDataVO policyDataVO, Integer coverCode,
			Integer rtCode, Integer rskCat, Double currentPremium, Long riskId) {
		CommonVO commonVO = workmenCompVO.getCommonVO();
		List<Object[]> previousData = null;
		Double proratedPremium = null;
		BigDecimal previousPremium = BigDecimal.ZERO;
		BigDecimal prevAnnualPrm = BigDecimal.ZERO;
		// New remaining days run to the policy expiry from the endorsement effective date, or from
		// the scheme start when there is none. The previous period defaults to the scheme's dates.
		Date polStartDate = policyDataVO.getScheme().getEffDate();
		Long newPolExpiryDays = zeroVal;
		Long oldPolExpiryDays = zeroVal;
		long oldPolicyDays = 0;
		Date prevStartDate = policyDataVO.getScheme().getEffDate();
		Date prevEndDate = policyDataVO.getScheme().getExpiryDate();
		if (!Utils.isEmpty(policyDataVO.getEndEffectiveDate())) {
			newPolExpiryDays = PremiumHelper.getDifference(policyDataVO.getPolExpiryDate(),
					policyDataVO.getEndEffectiveDate());
		} else {
			newPolExpiryDays = PremiumHelper.getDifference(policyDataVO.getPolExpiryDate(), polStartDate);
		}
		// Extension days come from the first row of the difference view and are made positive; no
		// row means 0.
		List<Object[]> result = DAOUtils.getSqlResultForPas("select pol_exp_days_diff, pol_policy_no from V_TRN_POLICY_DIFF_EXP_DAYS where pol_policy_id = ? and pol_endt_id =  ?", commonVO.getPolicyId(),
				commonVO.getEndtId());
		int policyExtDays = 0;
		if ((!Utils.isEmpty(result)) && (result.size() > 0)) {
			policyExtDays = Integer.valueOf(result.get(0)[0].toString()).intValue();
			policyExtDays = policyExtDays < 0 ? policyExtDays * -1 : policyExtDays;
		}
		oldPolExpiryDays = newPolExpiryDays;
		if (!Utils.isEmpty(riskId)) {
			previousData = DAOUtils.getPreviousDataRiskId(commonVO.getPolicyId(), commonVO.getEndtId(), riskId);

		}
		// Previous risk row columns: 0 premium, 1 start date, 2 annual premium, 3 status, 4 end
		// date. A status of 4 zeroes the previous premiums, but the previous dates are still used.
		if ((!Utils.isEmpty(previousData)) && (!Utils.isEmpty(previousData.get(0)))) {
			BigDecimal prevPremium = (BigDecimal) previousData.get(0)[0];
			prevAnnualPrm = (BigDecimal) previousData.get(0)[2];
			BigDecimal status = (BigDecimal) previousData.get(0)[3];
			if (status.equals(BigDecimal.valueOf(4L))) {
				prevPremium = BigDecimal.ZERO;
				prevAnnualPrm = BigDecimal.ZERO;
				previousPremium = BigDecimal.ZERO;
			}
			if (!Utils.isEmpty(prevPremium)) {
				previousPremium = prevPremium;
			}
			prevStartDate = (Date) previousData.get(0)[1];
			prevEndDate = (Date) previousData.get(0)[4];
		}
		// A positive extension shortens the old period: 200 new days with 30 extension days gives
		// 170.
		if (policyExtDays > 0) {
			oldPolExpiryDays = oldPolExpiryDays.longValue() - policyExtDays;
		}
		oldPolicyDays = PremiumHelper.getDifference(prevEndDate, prevStartDate);
		// With no extension days, or days counted from the endorsement's effective date, the old
		// period is the new remaining period less the extension (as DerivePremiumDetails counts it
		// for the rows). Otherwise the previous risk's own start-to-end span is used.
		if (policyExtDays == 0 || !Utils.isEmpty(policyDataVO.getEndEffectiveDate())) {
			oldPolicyDays = oldPolExpiryDays.longValue();
		}
		// The days, the previous premium and the current premium feed
		// PremiumHelper.getProratedPrm, with the scheme start date.
		BigDecimal currPremium = BigDecimal.valueOf(currentPremium.doubleValue());
		proratedPremium = PremiumHelper.getProratedPrm(Long.valueOf(oldPolicyDays), newPolExpiryDays, previousPremium,
				prevAnnualPrm, currPremium, polStartDate).doubleValue();

		// The result is scaled to the LOB's currency precision as a string and parsed back to a
		// double.
		proratedPremium = Double.valueOf(Double.parseDouble(
				Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(proratedPremium.doubleValue()),
						workmenCompVO.getCommonVO().getLob().name())));

		LOGGER.debug("PRORATE PREM " + proratedPremium + " cov code " + coverCode + " riskId " + riskId);
		return proratedPremium;
	}

	/**
	 * Stores the configured minimum, asks the premium service for the amount still needed to reach
	 * it, records that as applied, and adds it: a premium of 800 with 200 to apply becomes 1000.
	 */
	private void applyMinPremium(WorkmenCompVO workmenCompVO) {
		workmenCompVO.getPremiumVO()
				.setMinPremium((BigDecimal) wcpremiumSvc
						.invokeMethod("getConfiguredMinPremium", new Object[] { workmenCompVO }));

		double minPrmToApply = ((BigDecimal) this.wcpremiumSvc.invokeMethod("getMiniumPremiumToApply",
				new Object[] { workmenCompVO })).doubleValue();
		workmenCompVO.getPremiumVO().setMinPremiumApplied(BigDecimal.valueOf(minPrmToApply));

		workmenCompVO.getPremiumVO()
				.setPremiumAmt(workmenCompVO.getPremiumVO().getPremiumAmt() + minPrmToApply);
	}
	
	/**
	 * The class code is copied first, then the LOB's rating bean (named "LOB_RATING_" plus the
	 * LOB) rates the VO; the rated VO is then VAT-adjusted and saved like a normal risk.
	 */
	private BaseVO saveRenewalQuote(BaseVO baseVO) {

		PolicyDataVO dataVO = (PolicyDataVO) baseVO;
		dataVO.setPolicyClassCode(dataVO.getClassCode());
		RatingServiceInvoker ratingService = (RatingServiceInvoker) Utils
                .getBean("LOB_RATING_" + dataVO.getCommonVO().getLob());
		baseVO = ratingService.invokeRating(baseVO);
		WorkmenCompVO workmenCompVO = (WorkmenCompVO) baseVO;
		// The VAT routine changes the passed VO and returns the same reference, so the save below
		// sees the new VAT figures.
		workmenCompVO = UpdateVatforRenewalQuote(workmenCompVO);
		saveWorkmenCompDetails(baseVO);
		return baseVO;
	}
	/**
	 * An extra layer of VAT decoration for renewal quote.
	 * @param workmenCompVO
	 * @return
	 */
	private WorkmenCompVO UpdateVatforRenewalQuote(WorkmenCompVO workmenCompVO) {
		Double vatTaxAmount = Double.valueOf(0.0D);
		Double vatTaxPerc = Double.valueOf(0.0D);
		Double premiumAmt = Double.valueOf(0.0D);
		Double vatbleAmt = Double.valueOf(0.0D);
		BigDecimal diffInDaysTot = new BigDecimal(0);
		int diffInDays = 0;
		int policyPeriodDays = 0;
		Double rate = Double.valueOf(0.0D);
		Date polEffectiveDate = null;
		Date polExpiryDate = null;
		Date vatEffDate = null;
		Map<Date, Double> vatPercMap = new HashMap();
		String defaultDateFormat = Utils.getSingleValueAppConfig("DEFAULT_DATE_FORMAT");
		// The VAT start date is parsed with the configured default format; a parse failure is only
		// logged and the date stays null.
		try {
			vatEffDate = new SimpleDateFormat(defaultDateFormat).parse(SvcUtils.populateVatDt());
		} catch (ParseException e) {
			LOGGER.error(e.getMessage());
			e.printStackTrace();
		}
		List<Date> polDateList = new LinkedList();
		polDateList.add(vatEffDate);
		// The VAT base is the premium plus the minimum applied, then adjusted by the discount/load
		// percentage, then plus the special discount amount. Example: 1000 + 50 = 1050, at -10
		// percent 945, with -45 special discount 900.
		premiumAmt = workmenCompVO.getPremiumVO().getPremiumAmt();
		if (!Utils.isEmpty(Double.valueOf(workmenCompVO.getPremiumVO().getMinPremiumApplied().doubleValue()))) {
			premiumAmt = Double.valueOf(
					premiumAmt.doubleValue() + workmenCompVO.getPremiumVO().getMinPremiumApplied().doubleValue());
		}
		if (!Utils.isEmpty(workmenCompVO.getPremiumVO().getDiscOrLoadPerc())) {
			premiumAmt = Double.valueOf(
					premiumAmt.doubleValue() + premiumAmt.doubleValue() * workmenCompVO.getPremiumVO().getDiscOrLoadPerc()
							/ 100.0D);
		}
		if (!Utils.isEmpty(workmenCompVO.getPremiumVO().getSpecialDiscount())) {
			premiumAmt = Double.valueOf(premiumAmt.doubleValue() + workmenCompVO.getPremiumVO().getSpecialDiscount());
		}
		vatTaxPerc = workmenCompVO.getPremiumVO().getVatTaxPerc();
		// Natural date order, so Collections.max picks the later of the VAT start date and the
		// policy effective date.
		Comparator<Date> cmp = new Comparator<Date>() {
			@Override
			public int compare(Date date1, Date date2) {
				return date1.compareTo(date2);
			}
		};
		polEffectiveDate = workmenCompVO.getCommonVO().getPolEffectiveDate();
		polDateList.add(polEffectiveDate);
		polExpiryDate = workmenCompVO.getScheme().getExpiryDate();
		// Both day counts are inclusive (+1). When the VAT start is before the policy start,
		// diffInDays equals policyPeriodDays and the whole premium is vatable.
		diffInDays = (int) ((polExpiryDate.getTime() - ((Date) Collections.max(polDateList, cmp)).getTime())
				/ 86400000L) + 1;
		policyPeriodDays = (int) ((polExpiryDate.getTime() - polEffectiveDate.getTime()) / 86400000L) + 1;
		// Example: premium 900, 100 of 365 days after the VAT start, 5 percent: vatable is 900 *
		// 100 / 365 = 246.58 and VAT is 12.33. A zero period leaves both at 0.0.
		if (policyPeriodDays != 0) {
			vatTaxAmount = Double.valueOf(premiumAmt.doubleValue() * diffInDays / policyPeriodDays
					* vatTaxPerc.doubleValue() / 100.0D);
			vatbleAmt = Double.valueOf(premiumAmt.doubleValue() * diffInDays / policyPeriodDays);
		}
		workmenCompVO.getPremiumVO().setVatTax(vatTaxAmount.doubleValue());
		workmenCompVO.getPremiumVO().setVatablePrm(vatbleAmt.doubleValue());
		return workmenCompVO;
	}

	public GeneralInfoCommonSvc getCommonGenSvcBean() {
		return this.commonGenSvcBean;
	}

	public void setCommonGenSvcBean(GeneralInfoCommonSvc commonGenSvcBean) {
		this.commonGenSvcBean = commonGenSvcBean;
	}

	public WorkmenDetailsSvc getWorkmenSvc() {
		return this.workmenSvc;
	}

	public void setWorkmenSvc(WorkmenDetailsSvc workmenSvc) {
		this.workmenSvc = workmenSvc;
	}

	public WCPremiumDetailsSvc getWcpremiumSvc() {
		return this.wcpremiumSvc;
	}

	public void setWcpremiumSvc(WCPremiumDetailsSvc wcpremiumSvc) {
		this.wcpremiumSvc = wcpremiumSvc;
	}

	public BaseLoadSvc getBaseLoadSvc() {
		return this.baseLoadSvc;
	}

	public void setBaseLoadSvc(BaseLoadSvc baseLoadSvc) {
		this.baseLoadSvc = baseLoadSvc;
	}

	public PolicyActionCommonSvc getPolComnSvc() {
		return this.polComnSvc;
	}

	public void setPolComnSvc(PolicyActionCommonSvc polComnSvc) {
		this.polComnSvc = polComnSvc;
	}
}
