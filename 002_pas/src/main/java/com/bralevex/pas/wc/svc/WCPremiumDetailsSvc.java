package com.bralevex.pas.wc.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.currency.Currency;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.com.svc.BaseSaveSvc;
import com.bralevex.pas.dao.cmn.ICommonOpDAO;
import com.bralevex.pas.dao.premium.IMinPremiumDAO;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TMasCashCustomerVOHolder;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class WCPremiumDetailsSvc.
 */
public class WCPremiumDetailsSvc extends BaseService {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = Logger.getLogger(WCPremiumDetailsSvc.class);

	/** The base save svc. */
	private BaseSaveSvc baseSaveSvc;

	/** The base load svc. */
	private BaseLoadSvc baseLoadSvc;

	/** The common op dao. */
	private ICommonOpDAO commonOpDAO;

	/** The min prm monoline dao. */
	private IMinPremiumDAO minPrmMonolineDao;

	/**
	 * Gets the base save svc.
	 *
	 * @return the base save svc
	 */
	public BaseSaveSvc getBaseSaveSvc() {
		return baseSaveSvc;
	}

	/**
	 * Sets the base save svc.
	 *
	 * @param baseSaveSvc
	 *            the new base save svc
	 */
	public void setBaseSaveSvc(BaseSaveSvc baseSaveSvc) {
		this.baseSaveSvc = baseSaveSvc;
	}

	/**
	 * Gets the base load svc.
	 *
	 * @return the base load svc
	 */
	public BaseLoadSvc getBaseLoadSvc() {
		return baseLoadSvc;
	}

	/**
	 * Sets the base load svc.
	 *
	 * @param baseLoadSvc
	 *            the new base load svc
	 */
	public void setBaseLoadSvc(BaseLoadSvc baseLoadSvc) {
		this.baseLoadSvc = baseLoadSvc;
	}

	/**
	 * Gets the common op dao.
	 *
	 * @return the common op dao
	 */
	public ICommonOpDAO getCommonOpDAO() {
		return commonOpDAO;
	}

	/**
	 * Sets the common op dao.
	 *
	 * @param commonOpDao
	 *            the new common op dao
	 */
	public void setCommonOpDAO(ICommonOpDAO commonOpDao) {
		this.commonOpDAO = commonOpDao;
	}

	public IMinPremiumDAO getMinPrmMonolineDao() {
		return minPrmMonolineDao;
	}

	public void setMinPrmMonolineDao(IMinPremiumDAO minPrmMonolineDao) {
		this.minPrmMonolineDao = minPrmMonolineDao;
	}

	/**
	 * Invoke method.
	 *
	 * @param methodName
	 *            the method name
	 * @param args
	 *            the args
	 * @return the object
	 */
	@Override
	public Object invokeMethod(String methodName, Object... args) {
		LOGGER.info("service for WC monoline premium started");
		Object returnValue = null;
		// Dispatches on the method name and casts args by position, so callers must pass them in
		// the order each branch reads. An unknown name returns null.
		if ("saveOrUpdateTtrnPrmTable".equals(methodName)) {
			returnValue = savePremiumDetails((WorkmenCompVO) args[0], (PolicyDataVO) args[1]);
		} else if ("loadPremiumDetails".equals(methodName)) {
			returnValue = loadPremiumDetails((LoadDataInputVO) args[0], (WorkmenCompVO) args[1],
					(PolicyDataVO) args[2]);
		} else if ("getConfiguredMinPremium".equals(methodName)) {
			returnValue = getConfiguredMinPremium((BaseVO) args[0]);
		} else if ("getMiniumPremiumToApply".equals(methodName)) {
			returnValue = getMiniumPremiumToApply((BaseVO) args[0]);
		}
		LOGGER.info("service for WC monoline premium completed");
		return returnValue;
	}

	/**
	 * Save premium details.
	 *
	 * @param workmenCompVO
	 *            the workmen comp vo
	 * @param policyDataVO
	 *            the policy data vo
	 * @return the base vo
	 */
	private BaseVO savePremiumDetails(WorkmenCompVO workmenCompVO, PolicyDataVO policyDataVO) {
		// Saves one T_TRN_PREMIUM_QUO row per employee type, plus special covers, the policy row
		// and the cash customer row, in one baseSave call.
		WorkmenCompVO WcVO = null;
		Object[] splCodesForBasicCovers = null;
		Boolean fetchedCodesForBasicCovers = false;
		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder = new DataHolderVO<>();
		LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap<>();

		TableData<TTrnPremiumVOHolder> premiumTableData = null;
		TMasCashCustomerVOHolder cashCustomerQuo = null;
		// Holder of PolicyDataVO
		TableData<PolicyDataVO> policyTableData = new TableData<>();

		// Holder of cash customer VO Holder
		TableData<TMasCashCustomerVOHolder> cashCustTableData = new TableData<>();

		List<TableData> premiumTableDataList = new ArrayList<>(0);
		List<TableData> policyTableDataList = new ArrayList<>(0);
		List<TableData> cashCustTableDataList = new ArrayList<>(0);

		for (EmpTypeDetailsVO unnamedEmployee : workmenCompVO.getEmpTypeDetails()) {
			premiumTableData = new TableData<>();
			// The VO is deep-copied for each employee type and its list cut to that one entry, so
			// BeanMapper maps only that employee into this row. The caller's workmenCompVO keeps
			// its full list and is what gets returned.
			WcVO = (WorkmenCompVO) CopyUtils.copySerializableObject(workmenCompVO);
			WcVO.setEmpTypeDetails(new com.mindtree.ruc.cmn.utils.List<EmpTypeDetailsVO>(EmpTypeDetailsVO.class));
			WcVO.getEmpTypeDetails().add(unnamedEmployee);
			TTrnPremiumVOHolder premiumQuo = (TTrnPremiumVOHolder) BeanMapper.map(WcVO, TTrnPremiumVOHolder.class);

			// Every basic-cover row uses risk category 0, the configured WC basic risk code and
			// the employee type as its risk type.
			premiumQuo.setPrmRcCode(0);
			premiumQuo.setPrmRscCode(Integer.valueOf(Utils.getSingleValueAppConfig("WC_BASIC_RISK_CODE")));
			premiumQuo.setPrmRtCode(unnamedEmployee.getEmpType());

			// Special codes are fetched once, using the first row, and reused for every later row.
			// With no employee types, the DAO is never called.
			if (!fetchedCodesForBasicCovers) {
				/*
				 * Fetching Special Codes from Dao in order to avoid repeated
				 * trips to Db for getting same set of codes
				 */
				splCodesForBasicCovers = commonOpDAO.getSpecialCodes(premiumQuo);
				fetchedCodesForBasicCovers = true;
			}
			// If no special codes come back, the rows keep whatever BeanMapper set for those
			// fields.
			if (!Utils.isEmpty(splCodesForBasicCovers)) {
				setValuesToPojo(premiumQuo, splCodesForBasicCovers);
			}
			premiumTableData.setTableData(premiumQuo);
			premiumTableDataList.add(premiumTableData);
		}

		// Fill Special Covers
		premiumTableDataList.addAll(SvcUtils.getPremiumSplCovers(workmenCompVO));

		// Check if record from db is to be deleted
		premiumTableDataList = updateToBeDeletedPrmRecs(workmenCompVO.getCommonVO(), premiumTableDataList);

		// set premium Value in policy data
		if (!Utils.isEmpty(policyDataVO.getPremiumVO())) {
			// Premium figures reach the policy only when it already holds a premium VO. VAT code
			// and vatable premium on that VO are overwritten only when the WC value is non-empty.
			policyDataVO.getPremiumVO().setPremiumAmt(workmenCompVO.getPremiumVO().getPremiumAmt());
			policyDataVO.getPremiumVO().setPremiumAmtActual(workmenCompVO.getPremiumVO().getPremiumAmtActual());
			policyDataVO.getPremiumVO().setGovtTax(workmenCompVO.getPremiumVO().getGovtTax());
			policyDataVO.getPremiumVO().setPolicyFees(workmenCompVO.getPremiumVO().getPolicyFees());
			policyDataVO.getPremiumVO().setVatTax(workmenCompVO.getPremiumVO().getVatTax());
			policyDataVO.getPremiumVO().setVatTaxPerc(workmenCompVO.getPremiumVO().getVatTaxPerc());
			if (!Utils.isEmpty(workmenCompVO.getPremiumVO().getVatCode())) {
				policyDataVO.getPremiumVO().setVatCode(workmenCompVO.getPremiumVO().getVatCode());
			}
			if (!Utils.isEmpty(workmenCompVO.getVatablePrm())) {
				policyDataVO.getPremiumVO().setVatablePrm(workmenCompVO.getVatablePrm());
			}
			// The policy-level vatable premium is set even when the WC value is empty.
			policyDataVO.setVatablePrm(workmenCompVO.getVatablePrm());
		}

		policyTableData.setTableData(policyDataVO);
		policyTableDataList.add(policyTableData);

		// The cash customer row is mapped after the premium copy, so it sees the updated policy.
		cashCustomerQuo = (TMasCashCustomerVOHolder) BeanMapper.map(policyDataVO, TMasCashCustomerVOHolder.class);
		cashCustTableData.setTableData(cashCustomerQuo);
		cashCustTableDataList.add(cashCustTableData);

		// LinkedHashMap keeps the tables in this insertion order when they are handed to baseSave.
		dataMap.put("T_TRN_POLICY", policyTableDataList);
		dataMap.put("T_MAS_CASH_CUSTOMER_QUO", cashCustTableDataList);
		dataMap.put("T_TRN_PREMIUM_QUO", premiumTableDataList);

		dataHolder.setData(dataMap);
		baseSaveSvc.invokeMethod("baseSave", dataHolder, workmenCompVO.getCommonVO());

		return workmenCompVO;
	}

	/**
	 * Load premium details.
	 *
	 * @param inputVO
	 *            the input vo
	 * @param workmenCompVO
	 *            the workmen comp vo
	 * @param policyDataVO
	 *            the policy data vo
	 * @return the base vo
	 */
	private BaseVO loadPremiumDetails(LoadDataInputVO inputVO, WorkmenCompVO workmenCompVO,
			PolicyDataVO policyDataVO) {
		Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap<>();
		dataToLoad.put("T_TRN_POLICY", PolicyDataVO.class);
		dataToLoad.put("T_TRN_PREMIUM_QUO", TTrnPremiumVOHolder.class);
		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolderVO = (DataHolderVO<LinkedHashMap<String, List<TableData>>>) baseLoadSvc
				.invokeMethod("baseLoad", inputVO, dataToLoad);

		// Each loaded premium row is mapped onto the same VO, so where rows share fields the last
		// row wins.
		List<TableData> premiumList = ((LinkedHashMap<String, List<TableData>>) dataHolderVO.getData())
				.get("T_TRN_PREMIUM_QUO");
		if (!Utils.isEmpty(premiumList)) {
			Iterator<TableData> iterator = premiumList.iterator();
			while (iterator.hasNext()) {
				TTrnPremiumVOHolder premiumHolder = (TTrnPremiumVOHolder) iterator.next().getTableData();
				workmenCompVO = (WorkmenCompVO) BeanMapper.map(premiumHolder, workmenCompVO);
			}
		}

		return workmenCompVO;
	}

	private BigDecimal getConfiguredMinPremium(BaseVO baseVO) {

		// baseVO is cast to WorkmenCompVO here and to PolicyDataVO below, so it must be both.
		WorkmenCompVO workmenCompVO = (WorkmenCompVO) baseVO;
		BigDecimal minPremiumPerYear = minPrmMonolineDao.getConfiguredMinPremium(workmenCompVO.getScheme().getTariffCode(),
				Short.valueOf(Utils.getSingleValueAppConfig("WC_SECTION_ID")),
				Integer.valueOf(workmenCompVO.getScheme().getPolicyCode().intValue()), LOB.WC);
		// A term of 1 returns the yearly figure unchanged, in a new BigDecimal with the same value
		// and scale.
		BigDecimal proratedMinPremium = new BigDecimal(minPremiumPerYear.toString());
		// Prorate the yearly minimum premium when the policy term is not 1
		if (!workmenCompVO.getPolicyTerm().equals(1)) {
			proratedMinPremium = PremiumHelper.getProratedBasePremium((PolicyDataVO) baseVO, minPremiumPerYear);
		}
		return proratedMinPremium;

	}

	private BigDecimal getMiniumPremiumToApply(BaseVO baseVO) {
		BigDecimal miniumPremiumToApply = minPrmMonolineDao.getMiniumPremiumToApply(baseVO, LOB.WC);
		BigDecimal SI = BigDecimal.ZERO;
		BigDecimal minSI = BigDecimal.ZERO;

		WorkmenCompVO wcVO = (WorkmenCompVO) baseVO;

		// SI is the sum of all employee wagerolls, passed through double. Employees with no
		// wageroll add nothing.
		if (!Utils.isEmpty(wcVO.getEmpTypeDetails())) {
			for (EmpTypeDetailsVO emp : wcVO.getEmpTypeDetails()) {
				if (!Utils.isEmpty(emp.getWageroll())) {
					BigDecimal empWageRoll = BigDecimal.valueOf(emp.getWageroll().doubleValue());
					SI = SI.add(empWageRoll);
				}
			}
		}

		// The threshold is the code of the first lookup entry for the tariff. With no entry it
		// stays zero, so any positive SI passes.
		LookUpListVO limitList = SvcUtils.getLookUpCodesList("PAS_WC_MIN_PRM_LIMIT",
				wcVO.getScheme().getTariffCode().toString(), "ALL");
		if (!Utils.isEmpty(limitList) && !Utils.isEmpty(limitList.getLookUpList())) {
			minSI = ((LookUpVO) limitList.getLookUpList().get(0)).getCode();
		}
		// Only when SI exceeds the threshold is a negative minimum raised to zero. For example,
		// wagerolls 40000 and 60000 give SI 100000, which passes a threshold of 50000. At or below
		// the threshold the DAO value is kept as it is.
		if (SI.compareTo(minSI) > 0) {
			miniumPremiumToApply = (miniumPremiumToApply.compareTo(BigDecimal.ZERO) > 0) ? miniumPremiumToApply
					: BigDecimal.ZERO;
		}

		// The value goes through Currency's string form for the LOB and is parsed back as a
		// double, so its scale follows that string.
		return BigDecimal.valueOf(Double.parseDouble(
				Currency.getUnformattedScaledCurrency(miniumPremiumToApply, wcVO.getCommonVO().getLob().name())));

	}

	/**
	 * Sets the values to pojo.
	 *
	 * @param trnPremiumQuoVOHolder
	 *            the premium quo vo holder
	 * @param splCodes
	 *            the spl codes
	 */
	private void setValuesToPojo(TTrnPremiumVOHolder trnPremiumQuoVOHolder, Object[] splCodes) {
		// splCodes must have at least three entries, each a BigDecimal or empty. byteValue keeps
		// only the low 8 bits. Empty entries leave the field as mapped.
		if (!Utils.isEmpty(splCodes[0])) {
			trnPremiumQuoVOHolder.setPrmSitypeCode(((BigDecimal) splCodes[0]).byteValue());
		}
		if (!Utils.isEmpty(splCodes[1])) {
			trnPremiumQuoVOHolder.setPrmFnCode(((BigDecimal) splCodes[1]).byteValue());
		}
		if (!Utils.isEmpty(splCodes[2])) {
			trnPremiumQuoVOHolder.setPrmRateType(((BigDecimal) splCodes[2]).byteValue());
		}
	}

	/**
	 * Update to be deleted prm recs.
	 *
	 * @param commonVO
	 *            the common vo
	 * @param premiumTableDataList
	 *            the premium table data list
	 * @return the list
	 */
	private List<TableData> updateToBeDeletedPrmRecs(CommonVO commonVO, List<TableData> premiumTableDataList) {
		// Loads the rows already stored for this quote or policy, endorsement and location.
		LoadDataInputVO inputVO = new LoadDataInputVO();

		inputVO.setIsQuote(commonVO.getIsQuote());
		inputVO.setLocCode(commonVO.getLocCode());
		inputVO.setEndtId(commonVO.getEndtId());
		inputVO.setQuoteNo(commonVO.getQuoteNo());
		inputVO.setPolicyNo(commonVO.getPolicyNo());

		Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap<>();
		dataToLoad.put("T_TRN_PREMIUM_QUO", TTrnPremiumVOHolder.class);

		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolderVO = (DataHolderVO<LinkedHashMap<String, List<TableData>>>) baseLoadSvc
				.invokeMethod("baseLoad", inputVO, dataToLoad);

		if (!Utils.isEmpty(dataHolderVO)) {
			List<TableData> premiumList = ((LinkedHashMap<String, List<TableData>>) dataHolderVO.getData())
					.get("T_TRN_PREMIUM_QUO");
			// With no stored rows, the new list is returned unchanged.
			if (!Utils.isEmpty(premiumList)) {
				premiumTableDataList = SvcUtils.updateToBeDeletedPremiums(premiumList, premiumTableDataList);
			}
			return premiumTableDataList;
		}

		return premiumTableDataList;
	}

}
