/*
 * Prepares premium quote records before they are saved, so each carries its endorsement id,
 * effective date, currencies, a premium adjusted for loading/discount or prorated for an
 * endorsement, and the previous premium and sum insured. updateValues swaps a special cover's rate
 * for a placeholder and parks the real rate in ThreadLevelContext; preprocessRecord restores it
 * only if it later runs on the same thread. Special cover codes live in a lazily filled static
 * list that spHack loads before use. Proration gathers day counts and previous and current annual
 * premiums, then delegates the arithmetic to PremiumHelper and scales the result through Currency.
 */
package com.bralevex.pas.com.helper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.currency.Currency;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.com.svc.CommonOpSvc;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * The implementation class for core premium calculation based on values set in the TTrnPremiumQuo table before saving
 **/
public class DerivePremiumDetails extends BaseDervieDetails {

	/**
	 * Placeholder rate written over a special cover's rate by spHack; the real rate is kept in
	 * ThreadLevelContext until revertSpCovHack puts it back.
	 */
	private static final double CHANGE_HOLDER = 9999.9;
	private static final BigDecimal HUNDRED = new BigDecimal(100);

	private static Logger prmLogger = Logger.getLogger(DerivePremiumDetails.class);

	private static Long zeroVal = 0l;

	/**
	 * Status lists are read once from multi-value app config when the class loads; record statuses
	 * are matched against them as strings via String.valueOf.
	 */
	private static final List<String> NON_VERSION_STATUS = Arrays.asList(Utils.getMultiValueAppConfig("NON_VERSION_STATUS"));

	private static final List<String> VERSION_STATUS = Arrays.asList(Utils.getMultiValueAppConfig("VERSION_STATUS"));

	@Override
	protected void preprocessRecord(String tableInExecution, POJOWrapper mappedPojo, POJOWrapper existingRecord,
			TableData<BaseVO> tableData, HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO, SaveCase saveCase) {
		// Old premium and sum insured stay zero unless an existing record with a matching status
		// supplies them below.
		BigDecimal oldPrm = new BigDecimal(0);
		BigDecimal oldSI = new BigDecimal(0);
		TTrnPremiumQuo prmRecord = (TTrnPremiumQuo) mappedPojo;
		prmRecord.setEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		// Restores the rate before any other step reads the record, so the placeholder from
		// updateValues is never saved.
		revertSpCovHack(prmRecord);

		if (Utils.isEmpty(prmRecord.getPrmEffectiveDate())) {
			prmRecord.setPrmEffectiveDate((Date) ThreadLevelContext.get("SYSDATE"));
		}
		prmRecord.setPrmRiLocCode(SvcConstants.APP_PRM_RI_LOC_CODE);
		prmRecord.setPrmPremiumCurr(Byte.valueOf(Utils.getSingleValueAppConfig("CURRENCY_CODE")));
		// Special covers keep their sum insured currency; other covers look it up by scheme,
		// tariff, rate code and cover code, use only the first row, and keep their current
		// currency when no row is found.
		if (!DerivePremiumDetails.SPECIAL_COVER_CODES.contains(String.valueOf(((TTrnPremiumQuo) mappedPojo).getId().getPrmCovCode()))) {
			List<Object> currencyCodes = DAOUtils.getSqlResultSingleColumn("SELECT pc_sum_insured_curr FROM v_mas_product_config_pas WHERE pc_scheme = ? AND pc_tariff = ? AND " + "pc_rt_code = ? AND pc_cov_code = ?", ht, polData.getScheme()
					.getSchemeCode(), polData.getScheme().getTariffCode(), prmRecord.getPrmRtCode(), (int) prmRecord.getId().getPrmCovCode());
			if (!Utils.isEmpty(currencyCodes)) {
				Byte currencyCode = Byte.valueOf((currencyCodes.get(0).toString()));
				prmRecord.setPrmSumInsuredCurr(currencyCode);
			}
		}

		// A record in the deleted-location status is forced to zero for both premium and actual
		// premium.
		if (prmRecord.getPrmStatus().equals(SvcConstants.DEL_SEC_LOC_STATUS)) {
			prmRecord.setPrmPremium(BigDecimal.ZERO);
			prmRecord.setPrmPremiumActual(BigDecimal.ZERO);
		}
		// Only a policy (not a quote) being amended or having a referral resolved is prorated;
		// every other case applies the load/discount percentage, e.g. premium 200 with load 10
		// becomes 220.
		if (!commonVO.getIsQuote() && (commonVO.getAppFlow().equals(Flow.AMEND_POL) || commonVO.getAppFlow().equals(Flow.RESOLVE_REFERAL))) {
			prmLogger.debug(new String[] { "LOB: " + commonVO.getLob().name() + "Deriving proprated premium for premium record " + mappedPojo.getPOJOId().toString() });
			// Records whose basic risk id equals SPECIAL_CODE keep the premium they arrived with.
			if (((TTrnPremiumQuo) mappedPojo).getId().getPrmBasicRskId().compareTo(SvcConstants.SPECIAL_CODE) != 0) {
				BigDecimal proratedPremium = getProRatedPrmRsk((TTrnPremiumQuo) mappedPojo, polData, (TTrnPremiumQuo) existingRecord, commonVO, saveCase, ht);
				prmRecord.setPrmPremium(proratedPremium);
			}
		} else {
			setRskDiscLoadPrm(prmRecord);

		}
		if (!Utils.isEmpty(existingRecord)) {
			// NON_VERSION status carries the existing record's old values forward, while VERSION
			// status takes its current premium and sum insured; VERSION is checked second, so it
			// wins if a status is in both lists, and a status in neither leaves zeros.
			if (NON_VERSION_STATUS.contains(String.valueOf(existingRecord.getStatus()))) {
				oldPrm = SvcUtils.getNonNullPrmSI(((TTrnPremiumQuo) existingRecord).getPrmOldPremium());
				oldSI = SvcUtils.getNonNullPrmSI(((TTrnPremiumQuo) existingRecord).getPrmOldSumInsured());
			}
			if (VERSION_STATUS.contains(String.valueOf(existingRecord.getStatus()))) {
				oldPrm = SvcUtils.getNonNullPrmSI(((TTrnPremiumQuo) existingRecord).getPrmPremium());
				oldSI = SvcUtils.getNonNullPrmSI(((TTrnPremiumQuo) existingRecord).getPrmSumInsured());
			}

			prmRecord.setPrmOldPremium(oldPrm);
			prmRecord.setPrmOldSumInsured(oldSI);
		} else {
			prmRecord.setPrmOldPremium(oldPrm);
			prmRecord.setPrmOldSumInsured(oldSI);
		}

		// A travel VAT cover on amendment with no old premium gets its old premium from a separate
		// lookup by policy id.
		if (prmRecord.getId().getPrmCovCode() == (Short.valueOf(Utils.getSingleValueAppConfig("TRAVEL_VAT_CODE"))).shortValue()
				&& commonVO.getAppFlow().equals(Flow.AMEND_POL) && prmRecord.getPrmOldPremium().compareTo(BigDecimal.ZERO) == 0 && commonVO.getLob().equals(LOB.TRAVEL)) {
			Double oldVatDetails = DAOUtils.getOldVATTravelPremium(prmRecord.getId().getPolicyId());
			prmRecord.setPrmOldPremium(BigDecimal.valueOf(oldVatDetails));
		}
		// Evicting detaches the record from the Hibernate session, so the session no longer tracks
		// the values set here.
		ht.evict(prmRecord);
	}

	private void revertSpCovHack(TTrnPremiumQuo prmRecord) {
		// Runs only when spHack raised the flag on this thread; clearing both keys makes the
		// stored rate apply once.
		if (!Utils.isEmpty(ThreadLevelContext.get("TLC_PRM_SC_CHANGED")) && (Boolean) ThreadLevelContext.get("TLC_PRM_SC_CHANGED")) {
			prmRecord.setPrmRate((BigDecimal) ThreadLevelContext.get("TLC_PRM_RATE"));
			ThreadLevelContext.clear("TLC_PRM_RATE");
			ThreadLevelContext.clear("TLC_PRM_SC_CHANGED");
		}
	}

	/**
	 * For special cover premiums the premium rate is replaced with a placeholder value, and the validity start date
	 * is taken from the previous premium record of the same cover.
	 **/
	@Override
	protected void updateValues(String tableInExecution, POJOWrapper mappedPojo, TableData<BaseVO> tableData, HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO) {
		// Must run first: it loads SPECIAL_COVER_CODES, which the contains check below relies on.
		spHack(mappedPojo);
		if (tableData.isToBeDeleted()) {
			((TTrnPremiumQuo) mappedPojo).setPrmPremium(BigDecimal.ZERO);
		}
		// A special cover takes its validity start (VSD) from the previous cover-level premium
		// found by policy, risk, basic risk and cover code; the loaded record is then evicted from
		// the session.
		if (DerivePremiumDetails.SPECIAL_COVER_CODES.contains(String.valueOf(((TTrnPremiumQuo) mappedPojo).getId().getPrmCovCode()))) {
			TTrnPremiumQuo toSave = (TTrnPremiumQuo) mappedPojo;
			TTrnPremiumQuo savedRec = DAOUtils.getPrevCoverLevelPrm(toSave.getId().getPolicyId().longValue(), toSave.getId().getPrmRskId().longValue(), toSave.getId().getPrmBasicRskId()
					.longValue(), toSave.getId().getPrmCovCode(), ht);
			
			if (!Utils.isEmpty(savedRec) && !Utils.isEmpty(savedRec.getId())) {
				toSave.getId().setVSD(savedRec.getId().getVSD());
				ht.evict(savedRec);
			}
		}
	}

	private void spHack(POJOWrapper mappedPojo) {
		// The return value of getSpecialCovers is unused; the call matters only because it fills
		// the static list.
		if (Utils.isEmpty(DerivePremiumDetails.SPECIAL_COVER_CODES)) {
			getSpecialCovers();
		}

		if (DerivePremiumDetails.SPECIAL_COVER_CODES.contains(String.valueOf(((TTrnPremiumQuo) mappedPojo).getId().getPrmCovCode()))) {
			ThreadLevelContext.set("TLC_PRM_RATE", ((TTrnPremiumQuo) mappedPojo).getPrmRate());
			ThreadLevelContext.set("TLC_PRM_SC_CHANGED", true);
			((TTrnPremiumQuo) mappedPojo).setPrmRate(BigDecimal.valueOf(DerivePremiumDetails.CHANGE_HOLDER));
		}
	}

	/**
	 * Holds the cover codes from SPECIAL_COVER_CODES config plus the promo-discount and
	 * minimum-premium codes, compared with String.valueOf of each cover code.
	 */
	private static volatile List<String> SPECIAL_COVER_CODES = null;

	private List<String> getSpecialCovers() {
		// If two threads race here, both build an equal list and the later assignment stands.
		if (DerivePremiumDetails.SPECIAL_COVER_CODES == null) {
			List<String> codes = CopyUtils.asList(Utils.getMultiValueAppConfig("SPECIAL_COVER_CODES", ","));
			codes.add(SvcConstants.SC_PRM_COVER_PROMO_DISC);
			codes.add(SvcConstants.SPECIAL_COVER_MIN_PRM);
			SPECIAL_COVER_CODES = codes;
		}
		return DerivePremiumDetails.SPECIAL_COVER_CODES;
	}

	/**
	 * Derives the prorated premium for the premium record being endorsed.
	 **/
	private BigDecimal getProRatedPrmRsk(TTrnPremiumQuo toBeSavedPrmRec, PolicyDataVO polData, TTrnPremiumQuo currentPrmRec, CommonVO commonVO, SaveCase saveCase, HibernateTemplate ht) {
		// The policy record must already be in ThreadLevelContext; its expiry and endorsement
		// dates drive the day counts.
		TTrnPolicyQuo policyQuo = (TTrnPolicyQuo) ThreadLevelContext.get("TLC_KEY_POLICY_REC");
		Long oldPolExpiryDays = DerivePremiumDetails.zeroVal;
		BigDecimal prevPremium = BigDecimal.ZERO;
		Integer policyExtDays = null;
		BigDecimal prevAnnualPrm = BigDecimal.ZERO;
		// Without an existing record, the previous period defaults to the current scheme period
		// and previous premiums stay zero.
		Date prevStartDate = polData.getScheme().getEffDate();
		Date prevEndDate = polData.getScheme().getExpiryDate();
		
		if (!Utils.isEmpty(currentPrmRec)) {
			// An existing record requires both the policy expiry date and its own effective date.
			if (Utils.isEmpty(policyQuo.getPolExpiryDate()) || Utils.isEmpty(currentPrmRec.getPrmEffectiveDate())) {
				throw new BusinessException("", null, new String[] { "For previous prmemium record " + currentPrmRec.getId().toStringPojoId()
						+ " prevPrmDetails.getPrmExpiryDate() or prevPrmDetails.getPrmEffectiveDate()  is null"});
			}
			List<Object[]> result = DAOUtils.getSqlResult(
					"select pol_exp_days_diff, pol_policy_no from V_TRN_POLICY_DIFF_EXP_DAYS where pol_policy_id = ? and pol_endt_id =  ?", ht, new Object[] { policyQuo.getId().getPolicyId(),
							policyQuo.getId().getEndtId() });
			if (!Utils.isEmpty(result) && result.size() > 0) {
				policyExtDays = Integer.valueOf(result.get(0)[0].toString());
				// Extension days are made positive, e.g. -15 becomes 15.
				policyExtDays = policyExtDays < 0 ? (policyExtDays * -1) : policyExtDays;
			}
			if (!Utils.isEmpty(policyQuo.getPolEndtEffectiveDate())) {
				// Old remaining days are the difference between policy expiry and the endorsement
				// effective date.
				oldPolExpiryDays = PremiumHelper.getDifference(policyQuo.getPolExpiryDate(), policyQuo.getPolEndtEffectiveDate());
			}
			if (VERSION_STATUS.contains(String.valueOf(currentPrmRec.getStatus()))) {
				prevPremium = currentPrmRec.getPrmPremium();
				// Previous annual premium is actual plus load/discount percent, e.g. 1000 with 5
				// gives 1050; dividing by 100 is always exact, so no rounding mode is needed.
				prevAnnualPrm = SvcUtils.getNonNull(currentPrmRec.getPrmPremiumActual()).add(
						SvcUtils.getNonNull(SvcUtils.getNonNull(currentPrmRec.getPrmPremiumActual()).multiply(SvcUtils.getNonNull(currentPrmRec.getPrmLoadDisc())).divide(
								DerivePremiumDetails.HUNDRED)));
				
			} else {
				// For other statuses the previous premium is the record's old premium, and the
				// previous period comes from a lookup keyed by LOB.
				prevPremium = currentPrmRec.getPrmOldPremium();
				// Travel has its own lookup for the previous premium data
				List<Object[]> previousData = null;
				if (commonVO.getLob().equals(LOB.TRAVEL)) {
					previousData = DAOUtils.getPreviousDataTravel(commonVO.getPolicyId(), commonVO.getEndtId(), toBeSavedPrmRec.getId().getPrmCovCode(), toBeSavedPrmRec.getId().getPrmRskId());
				} else {
					previousData = DAOUtils.getPreviousData(commonVO.getPolicyId(), commonVO.getEndtId(), toBeSavedPrmRec.getId().getPrmCovCode(), toBeSavedPrmRec.getPrmRtCode(), toBeSavedPrmRec.getPrmRcCode());
				}
				// Previous data row columns are premium [0], start date [1], annual premium [2],
				// status [3] and end date [4]; only the first row is used.
				if (!Utils.isEmpty(previousData) && !Utils.isEmpty(previousData.get(0))) {
					// If the tariff changed since the previous endorsement of a home policy, the previous premium comes from the previous data
					Integer previousTariff = polData.getScheme().getTariffCode();
					Long prevEndtId = polData.getCommonVO().getEndtId();
					CommonOpSvc commonOpSvc = ((CommonOpSvc) Utils.getBean("geComSvc_POL"));
					// The previous endorsement id comes from the geComSvc_POL service and replaces
					// the value read from polData.
					DataHolderVO<Long> dataHolderVO = (DataHolderVO<Long>) commonOpSvc.invokeMethod("getPrevEndtIdForPendingPolicy",
							 commonVO);
					prevEndtId = dataHolderVO.getData();
					previousTariff = DAOUtils.getPreviousTariff(commonVO.getPolicyNo(), prevEndtId);

					// Only a home policy whose tariff differs from the previous endorsement's
					// takes its previous premium from the row.
					if(previousTariff.intValue() != polData.getScheme().getTariffCode().intValue() && polData.getPolicyType().equals(Integer.valueOf(SvcConstants.HOME_POL_TYPE))){
						prevPremium = (BigDecimal) previousData.get(0)[0];
					}							

					prevAnnualPrm = (BigDecimal) previousData.get(0)[2];  
					BigDecimal status = (BigDecimal) previousData.get(0)[3]; 
					// A row status of 4 zeroes both previous premium and previous annual premium.
					if(status.equals(BigDecimal.valueOf(4))){
						prevPremium = BigDecimal.ZERO;
						 prevAnnualPrm = BigDecimal.ZERO;
					}
					
					prevStartDate = (Date) previousData.get(0)[1];
					prevEndDate = (Date) previousData.get(0)[4];
				}
			}
			// Positive extension days shorten the old remaining days, e.g. 200 - 15 = 185.
			if (!Utils.isEmpty(policyExtDays) && policyExtDays > 0) {
				oldPolExpiryDays = oldPolExpiryDays - policyExtDays;
			}
		}
		// The record being saved must carry expiry and effective dates even though only policy and
		// scheme dates feed the counts below.
		if (Utils.isEmpty(toBeSavedPrmRec.getPrmExpiryDate()) || Utils.isEmpty(toBeSavedPrmRec.getPrmEffectiveDate())) {
			throw new BusinessException("", null, new String[] { "For current prmemium record " + toBeSavedPrmRec.getId().toStringPojoId()
					+ " endorsedPremium.getPrmExpiryDate() or endorsedPremium.getPrmEffectiveDate()  is null" });
		}
		Date polStartDate = polData.getScheme().getEffDate();
		Long newPolExpiryDays = DerivePremiumDetails.zeroVal;
		long newPolicyDays = PremiumHelper.getDifference(polData.getScheme().getExpiryDate(), polStartDate);
		long oldPolicyDays = PremiumHelper.getDifference(prevEndDate, prevStartDate);
		// Dates are compared as yyyy-MM-dd strings, so differing times of day do not count as a
		// changed period.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String prevStartDateStr = sdf.format(prevStartDate);
		String polStartDateStr = sdf.format(polStartDate);
		String prevEndDateStr = sdf.format(prevEndDate);
		String polEndDateStr = sdf.format(polData.getScheme().getExpiryDate());
		// With an unchanged period or a changed length, new remaining days run from the
		// endorsement effective date when polData has one, else from the start date; a moved
		// period of equal length sets old and new remaining days equal.
		if ((prevStartDateStr.equals(polStartDateStr) && prevEndDateStr.equals(polEndDateStr)) || (newPolicyDays != oldPolicyDays)) {
			if (!Utils.isEmpty(polData.getEndEffectiveDate())) {
				newPolExpiryDays = PremiumHelper.getDifference(policyQuo.getPolExpiryDate(), policyQuo.getPolEndtEffectiveDate());
			} else {
				newPolExpiryDays = PremiumHelper.getDifference(policyQuo.getPolExpiryDate(), polStartDate);
			}
		} else {
			newPolExpiryDays = PremiumHelper.getDifference(policyQuo.getPolExpiryDate(), polStartDate);
				oldPolExpiryDays = newPolExpiryDays;
		}
		// Current annual premium gets the same load/discount step as the previous one, skipped
		// when the percentage is null or zero.
		BigDecimal currAnnualPrm = toBeSavedPrmRec.getPrmPremiumActual();
		if (toBeSavedPrmRec.getPrmLoadDisc() != null && toBeSavedPrmRec.getPrmLoadDisc().compareTo(BigDecimal.ZERO) != 0) {
			currAnnualPrm = SvcUtils.getNonNull(toBeSavedPrmRec.getPrmPremiumActual()).add(
					SvcUtils.getNonNull(SvcUtils.getNonNull(toBeSavedPrmRec.getPrmPremiumActual()).multiply(toBeSavedPrmRec.getPrmLoadDisc()).divide(DerivePremiumDetails.HUNDRED)));
		}
		prmLogger.debug(new String[] { "prevPremium: " + prevPremium + " " });
		prmLogger.debug(new String[] { "currAnnualPrm: " + currAnnualPrm + " " });
		BigDecimal proratedPremium = null;
		// Travel prorates only when doProrate allows; otherwise it charges the full annual
		// premium, or zero for a deleted-location record. Home and other lines always prorate.
		if (commonVO.getLob().equals(LOB.TRAVEL)) {
			if (!doProrate(commonVO, ht, policyQuo)) {
				if (!Utils.isEmpty(toBeSavedPrmRec) && !Utils.isEmpty(toBeSavedPrmRec.getStatus()) && toBeSavedPrmRec.getStatus() == SvcConstants.DEL_SEC_LOC_STATUS) {
					proratedPremium = BigDecimal.ZERO;
				} else {
					proratedPremium = currAnnualPrm;
				}
			} else {
				proratedPremium = getProratedPrm(oldPolExpiryDays, newPolExpiryDays, prevPremium, prevAnnualPrm, currAnnualPrm, polStartDate, commonVO.getLob().name());
				prmLogger.debug(new String[] { "PRORATE PREM " + proratedPremium + " cov code " + toBeSavedPrmRec.getId().getPrmCovCode() + " risk code " + toBeSavedPrmRec.getId().getPrmRskCode() });
			}
		}else if (commonVO.getLob().equals(LOB.HOME)) {
				proratedPremium = getProratedPrm(oldPolExpiryDays, newPolExpiryDays, prevPremium, prevAnnualPrm, currAnnualPrm, polStartDate, commonVO.getLob().name());
				prmLogger.debug(new String[] { "PRORATE PREM " + proratedPremium + " cov code " + toBeSavedPrmRec.getId().getPrmCovCode() + " risk code " + toBeSavedPrmRec.getId().getPrmRskCode() });
		} else {
			proratedPremium = getProratedPrm(oldPolExpiryDays, newPolExpiryDays, prevPremium, prevAnnualPrm, currAnnualPrm, polStartDate, commonVO.getLob().name());
			prmLogger.debug(new String[] { "PRORATE PREM " + proratedPremium + " cov code " + toBeSavedPrmRec.getId().getPrmCovCode() + " risk code " + toBeSavedPrmRec.getId().getPrmRskCode() });
		}
		// The result is scaled again with the LOB-independent currency overload.
		return new BigDecimal(Currency.getUnformattedScaledCurrency(proratedPremium));
	}

	/**
	 * Returns true only for travel when the database function yields "true" (any other text gives
	 * false, no result keeps true) and the policy is not short-term travel.
	 */
	private boolean doProrate(CommonVO commonVO, HibernateTemplate ht, TTrnPolicyQuo policyQuo) {
		Boolean diffpolTypeChange = true;
		Boolean isTravel = false;
		Boolean isShortTerm = false;
		if (commonVO.getLob().equals(LOB.TRAVEL)) {
			isTravel = true;
			List<Object> valueHolder = DAOUtils.getSqlResultSingleColumn("" + "select PKG_PAS_QUO_POL_TRAVEL.FN_GET_TRAVEL_EXT_TYP(" + policyQuo.getId().getPolicyId() + ","
					+ policyQuo.getId().getEndtId() + ") from dual", ht);
			if (!Utils.isEmpty(valueHolder) && valueHolder.size() > 0 && !Utils.isEmpty(valueHolder.get(0))) {
				String value = (String) valueHolder.get(0);
				diffpolTypeChange = Boolean.valueOf(value);
			}
			isShortTerm = policyQuo.getPolPolicyType().equals(Short.valueOf(SvcConstants.SHORT_TRAVEL_POL_TYPE));
		}
		return isTravel && diffpolTypeChange && !isShortTerm;
	}

	/**
	 * Delegates the arithmetic to PremiumHelper and scales the result with the LOB-specific
	 * currency rule.
	 */
	private BigDecimal getProratedPrm(Long oldPolExpiryDays, Long newPolExpiryDays, BigDecimal prevPremium, BigDecimal prevAnnualPrm, BigDecimal currAnnualPrm, Date polStartDate, String lob) {
		BigDecimal proratedPremium = PremiumHelper.getProratedPrm(oldPolExpiryDays, newPolExpiryDays, prevPremium, prevAnnualPrm, currAnnualPrm, polStartDate);
		return new BigDecimal(Currency.getUnformattedScaledCurrency(proratedPremium, lob));
	}

	/**
	 * Applies the load/discount percentage to the premium in place, e.g. 200 with -10 becomes 180;
	 * a null or zero percentage leaves it unchanged.
	 */
	private void setRskDiscLoadPrm(TTrnPremiumQuo prmRecord) {
		if (prmRecord.getPrmLoadDisc() != null && prmRecord.getPrmLoadDisc().compareTo(BigDecimal.ZERO) != 0) {
			BigDecimal discLoadPrm = SvcUtils.getNonNull(prmRecord.getPrmPremium()).add(
					SvcUtils.getNonNull(SvcUtils.getNonNull(prmRecord.getPrmPremium()).multiply(prmRecord.getPrmLoadDisc()).divide(HUNDRED)));
			prmRecord.setPrmPremium(discLoadPrm);
		}
	}
	
	public static void main(String[] args) {
	}

}
