package com.bralevex.pas.svc.utils;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.lookup.svc.LookUpService;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.lookup.svc.LookUpService;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.EndorsmentVO;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.IPolQuoType;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.SumInsuredVO;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;
import com.bralevex.pas.vo.svc.TTrnWctplUnnamedPersonQuoHolder;
import com.bralevex.pas.premiumHelper.PremiumHelper;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.web.multipart.MultipartFile;

/**
 * Helpers shared by the services and DAOs: the quote or policy side of an input, the signed-in
 * user, lookups, data-changed checks, premium record defaults and the files of a quote.
 */
public class SvcUtils {

	private static final String POLICY_BEAN_SUFFIX = "_POL";

	/** Lookups go through the lookup service bean. */
	private static final String LOOKUP_SERVICE = "lookUpService";

	/** Audit, version and key properties, which a data change does not consider. */
	private static final Pattern NOT_COMPARED = Pattern.compile("class|id|POJO.*|.*(Prepared|Modified|Validity|Status|EndtId|EndtNo|Vsd).*",
			Pattern.CASE_INSENSITIVE);

	/* ------------------------------------------------------------------ */
	/* Quote or policy side, user and flow */
	/* ------------------------------------------------------------------ */

	/**
	 * The bean name suffix of the input's side: "" for a quote, "_POL" for a policy. A holder VO
	 * is decided by the first VO it holds that tells the side.
	 */
	public static String getBeanNameSuffix(BaseVO baseVO) {
		return Boolean.FALSE.equals(isQuote(baseVO)) ? POLICY_BEAN_SUFFIX : "";
	}

	private static Boolean isQuote(Object input) {
		if (input instanceof PolicyVO) {
			return ((PolicyVO) input).getIsQuote();
		}
		if (input instanceof PolicyDataVO) {
			PolicyDataVO policyData = (PolicyDataVO) input;
			return Utils.isEmpty(policyData.getCommonVO()) ? policyData.getIsQuote() : policyData.getCommonVO().getIsQuote();
		}
		if (input instanceof CommonVO) {
			return ((CommonVO) input).getIsQuote();
		}
		if (input instanceof IPolQuoType) {
			return ((IPolQuoType) input).isQuote();
		}
		if (input instanceof LoadDataInputVO) {
			return ((LoadDataInputVO) input).getIsQuote();
		}
		if (input instanceof DataHolderVO) {
			return isQuote(((DataHolderVO<?>) input).getData());
		}
		if (input instanceof Object[]) {
			return isQuote(Arrays.asList((Object[]) input));
		}
		if (input instanceof Collection) {
			for (Object element : (Collection<?>) input) {
				Boolean quote = isQuote(element);
				if (!Utils.isEmpty(quote)) {
					return quote;
				}
			}
		}
		return null;
	}

	/** 'Q' for a quote, 'P' for a policy. */
	public static Character getQuoteOrPloicyFlag(Boolean isQuote) {
		return Character.valueOf((Boolean.FALSE.equals(isQuote) ? SvcConstants.POL_FLOW : SvcConstants.QUOTE_FLOW).charAt(0));
	}

	/** The user id of the signed-in user of the VO, or null. */
	public static Integer getUserId(BaseVO baseVO) {
		if (Utils.isEmpty(baseVO) || !(baseVO.getLoggedInUser() instanceof UserProfile)) {
			return null;
		}
		UserProfile userProfile = (UserProfile) baseVO.getLoggedInUser();
		return Utils.isEmpty(userProfile.getRsaUser()) ? null : userProfile.getRsaUser().getUserId();
	}

	/**
	 * The flow a referral resolution stands for: editing a quote or amending a policy. Other flows
	 * are returned as they are.
	 */
	public static Flow getBasicFlowCommonResolveReferral(CommonVO commonVO) {
		if (Flow.RESOLVE_REFERAL.equals(commonVO.getAppFlow())) {
			return Boolean.FALSE.equals(commonVO.getIsQuote()) ? Flow.AMEND_POL : Flow.EDIT_QUO;
		}
		return commonVO.getAppFlow();
	}

	/** The endorsement being worked on: the new one of an amendment, else the current one. */
	public static Long getLatestEndtId(PolicyVO policyVO) {
		if (!Utils.isEmpty(policyVO.getNewEndtId()) && !SvcConstants.ZERO.equals(policyVO.getNewEndtId())) {
			return policyVO.getNewEndtId();
		}
		return policyVO.getEndtId();
	}

	/** Whether the policy of the running task is cancelled (setting POLICY_CANCELLED). */
	public static boolean isPolicyCancelled() {
		Object status = ThreadLevelContext.get("POLICY_STATUS_CODE");
		return !Utils.isEmpty(status) && status.toString().equals(Utils.getSingleValueAppConfig("POLICY_CANCELLED"));
	}

	public static boolean isSectionPresent(Integer sectionId, PolicyVO policyVO) {
		return !Utils.isEmpty(PolicyUtils.getSectionVO(policyVO, sectionId));
	}

	/** Whether the policy's scheme is one of the setting VALID_SCHEME_CODES. */
	public static boolean isValidSchemeCode(PolicyVO policyVO) {
		if (Utils.isEmpty(policyVO.getScheme()) || Utils.isEmpty(policyVO.getScheme().getSchemeCode())) {
			return false;
		}
		String[] validSchemes = Utils.getMultiValueAppConfig("VALID_SCHEME_CODES");
		return !Utils.isEmpty(validSchemes) && Arrays.asList(validSchemes).contains(policyVO.getScheme().getSchemeCode().toString());
	}

	/** Whether the tariff is one of the setting COMBINED_TARIFF_CODES. */
	public static boolean isCombinedTariff(String tariff) {
		String[] combinedTariffs = Utils.getMultiValueAppConfig("COMBINED_TARIFF_CODES");
		return !Utils.isEmpty(combinedTariffs) && Arrays.asList(combinedTariffs).contains(tariff);
	}

	/* ------------------------------------------------------------------ */
	/* Lookups */
	/* ------------------------------------------------------------------ */

	/** The entries of the category for the two levels. */
	public static LookUpListVO getLookUpCodesList(String category, String level1, String level2) {
		return (LookUpListVO) lookUpService().invokeMethod("getListOfDescription", lookUpVO(category, level1, level2));
	}

	/** The description of the code, or null. */
	public static String getLookUpDescription(String category, String level1, String level2, Integer code) {
		LookUpVO lookUpVO = lookUpVO(category, level1, level2);
		lookUpVO.setCode(Utils.isEmpty(code) ? null : BigDecimal.valueOf(code.longValue()));
		LookUpVO result = (LookUpVO) lookUpService().invokeMethod("getDescription", lookUpVO);
		return Utils.isEmpty(result) ? null : result.getDescription();
	}

	/** The code of the description, or null. */
	public static Integer getLookUpCode(String category, String level1, String level2, String description) {
		LookUpVO lookUpVO = lookUpVO(category, level1, level2);
		lookUpVO.setDescription(description);
		LookUpVO result = (LookUpVO) lookUpService().invokeMethod("getCode", lookUpVO);
		return Utils.isEmpty(result) || Utils.isEmpty(result.getCode()) ? null : Integer.valueOf(result.getCode().intValue());
	}

	/** The code of the first entry of the category for the two levels, or null. */
	public static Short getLookUpCodeForLOneLTwo(String category, String level1, String level2) {
		BigDecimal code = getFirstCode(getLookUpCodesList(category, level1, level2));
		return Utils.isEmpty(code) ? null : Short.valueOf(code.shortValue());
	}

	/** The broker of the policy, else its direct agent: the channel the commissions are kept for. */
	public static String getKeyForCommisionCacheObj(PolicyDataVO policyDataVO) {
		if (Utils.isEmpty(policyDataVO.getGeneralInfo()) || Utils.isEmpty(policyDataVO.getGeneralInfo().getSourceOfBus())) {
			return null;
		}
		if (!Utils.isEmpty(policyDataVO.getGeneralInfo().getSourceOfBus().getBrokerName())) {
			return policyDataVO.getGeneralInfo().getSourceOfBus().getBrokerName().toString();
		}
		Long agent = policyDataVO.getGeneralInfo().getSourceOfBus().getDirectSubAgent();
		return Utils.isEmpty(agent) ? null : agent.toString();
	}

	/** The commission of the scheme for the policy's channel (lookup PAS_COMMISSION), or null. */
	public static Double getCommission(PolicyDataVO policyDataVO, String schemeCode) {
		BigDecimal commission = getFirstCode(getLookUpCodesList("PAS_COMMISSION", schemeCode, getKeyForCommisionCacheObj(policyDataVO)));
		return Utils.isEmpty(commission) ? null : Double.valueOf(commission.doubleValue());
	}

	private static LookUpService lookUpService() {
		return (LookUpService) Utils.getBean(LOOKUP_SERVICE);
	}

	private static LookUpVO lookUpVO(String category, String level1, String level2) {
		LookUpVO lookUpVO = new LookUpVO();
		lookUpVO.setCategory(category);
		lookUpVO.setLevel1(level1);
		lookUpVO.setLevel2(level2);
		return lookUpVO;
	}

	private static BigDecimal getFirstCode(LookUpListVO lookUpListVO) {
		if (Utils.isEmpty(lookUpListVO) || Utils.isEmpty(lookUpListVO.getLookUpList()) || Utils.isEmpty(lookUpListVO.getLookUpList().get(0))) {
			return null;
		}
		return lookUpListVO.getLookUpList().get(0).getCode();
	}

	/* ------------------------------------------------------------------ */
	/* Data-changed checks */
	/* ------------------------------------------------------------------ */

	/**
	 * Whether two records of a class differ, over the properties the setting
	 * DATA_CHANGE_FIELDS_<class name> lists, else over all but the key, audit, version and status
	 * properties. A property that one record leaves empty is not compared.
	 */
	public static boolean hasDataChanged(Object first, Object second) {
		Object sample = Utils.isEmpty(first) ? second : first;
		return hasDataChangedCommon(first, second, Utils.isEmpty(sample) ? null : sample.getClass().getSimpleName());
	}

	/**
	 * Whether two records differ over the comparison set (setting DATA_CHANGE_FIELDS_<set>), as
	 * hasDataChanged does.
	 */
	public static boolean hasDataChangedCommon(Object first, Object second, String comparisonSet) {
		if (Utils.isEmpty(first) && Utils.isEmpty(second)) {
			return false;
		}
		if (Utils.isEmpty(first) || Utils.isEmpty(second)) {
			return true;
		}
		BeanWrapper firstBean = new BeanWrapperImpl(first);
		BeanWrapper secondBean = new BeanWrapperImpl(second);
		for (String property : getComparedProperties(firstBean, comparisonSet)) {
			if (secondBean.isReadableProperty(property)
					&& !isSameValue(firstBean.getPropertyValue(property), secondBean.getPropertyValue(property))) {
				return true;
			}
		}
		return false;
	}

	/** The check of the insured against the comparison set, as hasDataChangedCommon. */
	public static boolean hasDataChangedCheck(Object first, Object second, String comparisonSet) {
		return hasDataChangedCommon(first, second, comparisonSet);
	}

	/** Whether the saved building or premise of the location changed (thread keys OLD_REC, NEW_REC). */
	public static boolean hasLocDataChanged() {
		Object oldRecord = ThreadLevelContext.get("OLD_REC");
		Object newRecord = ThreadLevelContext.get("NEW_REC");
		return !Utils.isEmpty(oldRecord) && !Utils.isEmpty(newRecord) && hasDataChanged(oldRecord, newRecord);
	}

	private static List<String> getComparedProperties(BeanWrapper bean, String comparisonSet) {
		String[] configured = Utils.isEmpty(comparisonSet) ? null : Utils.getMultiValueAppConfig("DATA_CHANGE_FIELDS_" + comparisonSet);
		if (!Utils.isEmpty(configured)) {
			return Arrays.asList(configured);
		}
		List<String> properties = new ArrayList<String>();
		for (PropertyDescriptor descriptor : bean.getPropertyDescriptors()) {
			if (descriptor.getReadMethod() != null && !NOT_COMPARED.matcher(descriptor.getName()).matches()) {
				properties.add(descriptor.getName());
			}
		}
		return properties;
	}

	/** Empty values are not compared; numbers by value, dates by day. */
	private static boolean isSameValue(Object first, Object second) {
		if (Utils.isEmpty(first) || Utils.isEmpty(second)) {
			return true;
		}
		if (first instanceof Number && second instanceof Number) {
			return new BigDecimal(first.toString()).compareTo(new BigDecimal(second.toString())) == 0;
		}
		if (first instanceof Date && second instanceof Date) {
			return dayOf((Date) first).equals(dayOf((Date) second));
		}
		if (first instanceof String && second instanceof String) {
			return ((String) first).trim().equals(((String) second).trim());
		}
		return first.equals(second);
	}

	/** The date at the start of its day. */
	public static Date dayOf(Date date) {
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return day.getTime();
	}

	/* ------------------------------------------------------------------ */
	/* Numbers and dates */
	/* ------------------------------------------------------------------ */

	public static BigDecimal getNonNull(BigDecimal value) {
		return Utils.isEmpty(value) ? BigDecimal.ZERO : value;
	}

	/** A premium or sum insured, zero when empty. */
	public static BigDecimal getNonNullPrmSI(BigDecimal value) {
		return getNonNull(value);
	}

	public static int getYearFromDate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}

	/** The age in completed years on the given date. */
	public static short getAge(Date dateOfBirth, Date onDate) {
		Calendar birth = Calendar.getInstance();
		birth.setTime(dateOfBirth);
		Calendar on = Calendar.getInstance();
		on.setTime(onDate);
		int age = on.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
		if (on.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
				|| (on.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && on.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
			age--;
		}
		return (short) age;
	}

	/** The next validity start date after the given one, one second later. */
	public static Date incrementVSD(Date vsd) {
		Calendar next = Calendar.getInstance();
		next.setTime(vsd);
		next.add(Calendar.SECOND, 1);
		return next.getTime();
	}

	/**
	 * The policy record starts on the effective date; without an expiry date it runs for one year.
	 */
	public static void setStartEndDate(TTrnPolicyQuo policyRecord, Date effDate) {
		policyRecord.setPolEffectiveDate(effDate);
		if (Utils.isEmpty(policyRecord.getPolExpiryDate()) && !Utils.isEmpty(effDate)) {
			Calendar expiry = Calendar.getInstance();
			expiry.setTime(effDate);
			expiry.add(Calendar.YEAR, 1);
			expiry.add(Calendar.DAY_OF_MONTH, -1);
			policyRecord.setPolExpiryDate(expiry.getTime());
		}
	}

	/** The date VAT applies from, as the code master keeps it (VAT_LIVEDT). */
	public static String populateVatDt() {
		List<Object> result = DAOUtils.getSqlResultSingleColumn("select CDM_CODE2 from T_MAS_CODE_MASTER where CDM_ENTITY_TYPE = ?",
				(HibernateTemplate) Utils.getBean("hibernateTemplate"), "VAT_LIVEDT");
		return Utils.isEmpty(result) || Utils.isEmpty(result.get(0)) ? null : result.get(0).toString().trim();
	}

	/* ------------------------------------------------------------------ */
	/* Premium records */
	/* ------------------------------------------------------------------ */

	/** Prepared by and on (where not yet set) and modified by and on: the user and the date. */
	public static void setAuditDetailsforPrm(TTrnPremiumQuo premiumQuo, PolicyVO policyVO, Date sysDate) {
		Integer userId = getUserId(policyVO);
		if (Utils.isEmpty(premiumQuo.getPrmPreparedBy())) {
			premiumQuo.setPrmPreparedBy(userId);
		}
		if (Utils.isEmpty(premiumQuo.getPrmPreparedDt())) {
			premiumQuo.setPrmPreparedDt(sysDate);
		}
		premiumQuo.setPrmModifiedBy(userId);
		premiumQuo.setPrmModifiedDt(sysDate);
	}

	/**
	 * The fields every premium record of the policy shares: policy type, dates, currencies,
	 * reinsurance location, and the audit details.
	 */
	public static void updateCommonPrmFields(PolicyVO policyVO, TTrnPremiumQuo premiumQuo) {
		premiumQuo.setPrmPtCode(Short.parseShort(SvcConstants.SBS_POL_TYPE));
		if (Utils.isEmpty(premiumQuo.getPrmEffectiveDate()) && !Utils.isEmpty(policyVO.getScheme())) {
			premiumQuo.setPrmEffectiveDate(policyVO.getScheme().getEffDate());
		}
		if (Utils.isEmpty(premiumQuo.getPrmExpiryDate())) {
			premiumQuo.setPrmExpiryDate(Utils.isEmpty(policyVO.getEndDate()) ? policyVO.getPolExpiryDate() : policyVO.getEndDate());
		}
		if (Utils.isEmpty(premiumQuo.getPrmPremiumCurr())) {
			premiumQuo.setPrmPremiumCurr(Byte.valueOf(Utils.getSingleValueAppConfig("DEFAULT_CURRENCY")));
		}
		if (Utils.isEmpty(premiumQuo.getPrmRiLocCode())) {
			premiumQuo.setPrmRiLocCode(SvcConstants.APP_PRM_RI_LOC_CODE);
		}
		setAuditDetailsforPrm(premiumQuo, policyVO, (Date) ThreadLevelContext.get("SYSDATE"));
	}

	/**
	 * A new special cover record (premium nil) of the cover for the policy record, under the
	 * special risk code.
	 */
	public static TTrnPremiumQuo getPremiumQuoSpecialCovers(String coverCode, TTrnPolicyQuo policyRecord) {
		int specialCode = SvcConstants.SPECIAL_CODE.intValue();
		TTrnPremiumQuoId id = new TTrnPremiumQuoId();
		id.setPrmBasicRskCode(specialCode);
		id.setPrmBasicRskId(SvcConstants.SPECIAL_CODE);
		id.setPrmRskCode(specialCode);
		id.setPrmRskId(SvcConstants.SPECIAL_CODE);
		id.setPrmCovCode(Short.parseShort(coverCode));
		id.setPrmCtCode(SvcConstants.SC_PRM_CT_CODE.shortValue());
		id.setPrmCstCode(SvcConstants.SC_PRM_CT_CODE.shortValue());
		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		premiumQuo.setId(id);
		premiumQuo.setPrmClCode(policyRecord.getPolClassCode());
		premiumQuo.setPrmPtCode(policyRecord.getPolPolicyType().shortValue());
		premiumQuo.setPrmRtCode(specialCode);
		premiumQuo.setPrmRcCode(specialCode);
		premiumQuo.setPrmRscCode(specialCode);
		premiumQuo.setPrmSumInsured(BigDecimal.valueOf(SvcConstants.SC_PRM_SUM_INSURED.longValue()));
		premiumQuo.setPrmPremium(BigDecimal.ZERO);
		premiumQuo.setPrmPremiumActual(BigDecimal.ZERO);
		premiumQuo.setPrmOldPremium(BigDecimal.valueOf(SvcConstants.SC_PRM_OLD_PRM.longValue()));
		premiumQuo.setPrmSitypeCode(SvcConstants.SC_PRM_SI_TYPE);
		premiumQuo.setPrmSumInsuredCurr(SvcConstants.SC_PRM_SI_CURR);
		premiumQuo.setPrmPremiumCurr(Byte.valueOf(Utils.getSingleValueAppConfig("DEFAULT_CURRENCY")));
		premiumQuo.setPrmRateType(SvcConstants.SC_PRM_RATE_TYPE);
		premiumQuo.setPrmRiLocCode(SvcConstants.APP_PRM_RI_LOC_CODE);
		premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
		premiumQuo.setPrmEffectiveDate(policyRecord.getPolEffectiveDate());
		premiumQuo.setPrmExpiryDate(policyRecord.getPolExpiryDate());
		premiumQuo.setPrmPreparedBy(policyRecord.getPolPreparedBy());
		premiumQuo.setPrmPreparedDt(policyRecord.getPolPreparedDt());
		return premiumQuo;
	}

	/**
	 * The special cover rows (setting SPECIAL_COVER_CODES) of a WC monoline policy, each with its
	 * amount from the premium VO.
	 */
	public static List<TableData> getPremiumSplCovers(WorkmenCompVO workmenCompVO) {
		List<TableData> specialCovers = new ArrayList<TableData>();
		PremiumVO premiumVO = Utils.isEmpty(workmenCompVO.getPremiumVO()) ? new PremiumVO() : workmenCompVO.getPremiumVO();
		BigDecimal specialCode = SvcConstants.SPECIAL_CODE;
		// the types' annual premiums and the minimum to apply to them for a year (the minimum row's annual premium): the annual
		// premium a discount or loading's annual premium is reckoned on, as its premium is on the premium for the period
		double annualPremium = 0;
		for (EmpTypeDetailsVO empType : workmenCompVO.getEmpTypeDetails()) {
			annualPremium += empType.getPremium().getPremiumAmtActual();
		}
		WorkmenCompVO year = CopyUtils.copySerializableObject(workmenCompVO);
		year.setPolicyTerm(Integer.valueOf(1));
		year.setPremiumVO(new PremiumVO());
		year.getPremiumVO().setPremiumAmt(annualPremium);
		BigDecimal annualMinPremium = (BigDecimal) ((BaseService) Utils.getBean("wcPremiumDetailsSvc" + getBeanNameSuffix(workmenCompVO)))
				.invokeMethod("getMiniumPremiumToApply", year);
		for (String coverCode : Utils.getMultiValueAppConfig("SPECIAL_COVER_CODES")) {
			Short cover = Short.valueOf(coverCode);
			TTrnPremiumVOHolder premium = new TTrnPremiumVOHolder();
			premium.setPrmPolicyId(workmenCompVO.getCommonVO().getPolicyId());
			premium.setPrmBasicRskCode(Integer.valueOf(specialCode.intValue()));
			premium.setPrmBasicRskId(specialCode);
			premium.setPrmRskCode(Integer.valueOf(specialCode.intValue()));
			premium.setPrmRskId(specialCode);
			premium.setPrmCovCode(cover);
			premium.setPrmCtCode(SvcConstants.SC_PRM_CT_CODE);
			premium.setPrmCstCode(SvcConstants.SC_PRM_CT_CODE);
			premium.setPrmRtCode(Integer.valueOf(specialCode.intValue()));
			premium.setPrmRcCode(Integer.valueOf(specialCode.intValue()));
			premium.setPrmRscCode(Integer.valueOf(specialCode.intValue()));
			premium.setPrmClCode(Short.valueOf(Utils.getSingleValueAppConfig(workmenCompVO.getCommonVO().getLob() + "_CLASS_CODE")));
			if (!Utils.isEmpty(workmenCompVO.getPolicyType())) {
				premium.setPrmPtCode(Short.valueOf(workmenCompVO.getPolicyType().shortValue()));
			}
			premium.setPrmPremium(getSpecialCoverAmount(cover, premiumVO, premiumVO.getPremiumAmt()));
			premium.setPrmPremiumActual(cover.toString().equals(SvcConstants.SPECIAL_COVER_MIN_PRM) ? annualMinPremium
					: getSpecialCoverAmount(cover, premiumVO, annualPremium + annualMinPremium.doubleValue()));
			if (cover.equals(SvcConstants.SC_PRM_COVER_LOADING) || cover.equals(SvcConstants.SC_PRM_COVER_DISCOUNT)) {
				// the amount is the discount or loading itself: no percentage for the quote's save to
				// apply to it again (DerivePremiumDetails), nor one an earlier save left on the row
				premium.setPrmLoadDisc(BigDecimal.ZERO);
			}
			premium.setPrmSumInsured(BigDecimal.valueOf(SvcConstants.SC_PRM_SUM_INSURED.longValue()));
			premium.setPrmOldPremium(BigDecimal.valueOf(SvcConstants.SC_PRM_OLD_PRM.longValue()));
			premium.setPrmSitypeCode(SvcConstants.SC_PRM_SI_TYPE);
			premium.setPrmFnCode(SvcConstants.SC_PRM_FN_CODE_FLAT_AMT);
			premium.setPrmSumInsuredCurr(SvcConstants.SC_PRM_SI_CURR);
			premium.setPrmPremiumCurr(Byte.valueOf(Utils.getSingleValueAppConfig("DEFAULT_CURRENCY")));
			premium.setPrmRateType(SvcConstants.SC_PRM_RATE_TYPE);
			premium.setPrmRiLocCode(SvcConstants.APP_PRM_RI_LOC_CODE);
			if (!Utils.isEmpty(workmenCompVO.getScheme())) {
				premium.setPrmEffectiveDate(workmenCompVO.getScheme().getEffDate());
				premium.setPrmExpiryDate(workmenCompVO.getScheme().getExpiryDate());
			}
			TableData<TTrnPremiumVOHolder> tableData = new TableData<TTrnPremiumVOHolder>();
			tableData.setTableData(premium);
			specialCovers.add(tableData);
		}
		return specialCovers;
	}

	/** The amount the premium VO holds for a special cover; a discount or loading is its percentage of the premium given. */
	private static BigDecimal getSpecialCoverAmount(Short cover, PremiumVO premiumVO, double premium) {
		BigDecimal discLoad = BigDecimal.valueOf(premium).multiply(BigDecimal.valueOf(premiumVO.getDiscOrLoadPerc().doubleValue()))
				.divide(BigDecimal.valueOf(100));
		if (cover.equals(SvcConstants.SC_PRM_COVER_LOADING)) {
			return discLoad.signum() > 0 ? discLoad : BigDecimal.ZERO;
		}
		if (cover.equals(SvcConstants.SC_PRM_COVER_DISCOUNT)) {
			return discLoad.signum() < 0 ? discLoad : BigDecimal.ZERO;
		}
		if (cover.equals(SvcConstants.SC_PRM_COVER_POLICY_FEE)) {
			return BigDecimal.valueOf(premiumVO.getPolicyFees());
		}
		if (cover.equals(SvcConstants.SC_PRM_COVER_GOVT_TAX)) {
			return BigDecimal.valueOf(premiumVO.getGovtTax());
		}
		if (cover.equals(SvcConstants.SC_PRM_COVER_VAT_TAX)) {
			return BigDecimal.valueOf(premiumVO.getVatTax());
		}
		if (cover.toString().equals(SvcConstants.SPECIAL_COVER_MIN_PRM)) {
			return getNonNull(premiumVO.getMinPremiumApplied());
		}
		return BigDecimal.ZERO;
	}

	/* ------------------------------------------------------------------ */
	/* Rows to delete: the stored rows a save no longer sends */
	/* ------------------------------------------------------------------ */

	/** Adds the stored premium rows whose cover and risk the new list lacks, marked to delete. */
	public static List<TableData> updateToBeDeletedPremiums(List<TableData> storedRows, List<TableData> newRows) {
		return addRowsToDelete(storedRows, newRows, new RowKey() {
			public Object keyOf(Object row) {
				TTrnPremiumVOHolder premium = (TTrnPremiumVOHolder) row;
				return Arrays.asList(premium.getPrmBasicRskCode(), premium.getPrmRskCode(), premium.getPrmRtCode(), premium.getPrmRcCode(),
						premium.getPrmRscCode(), premium.getPrmCovCode(), premium.getPrmCtCode(), premium.getPrmCstCode());
			}
		});
	}

	/** Adds the stored unnamed WC employee rows of a type the new list lacks, marked to delete. */
	public static List<TableData> updateToBeDeletedUnNamedEmp(List<TableData> storedRows, List<TableData> newRows) {
		return addRowsToDelete(storedRows, newRows, new RowKey() {
			public Object keyOf(Object row) {
				return ((TTrnWctplUnnamedPersonQuoHolder) row).getWupRtCode();
			}
		});
	}

	/**
	 * Adds the stored named WC employee rows that no new row stands for (same id and name),
	 * marked to delete.
	 */
	public static List<TableData> updateToBeDeletedNamedEmp(List<TableData> storedRows, List<TableData> newRows) {
		List<TableData> rows = new ArrayList<TableData>(newRows);
		for (TableData storedRow : storedRows) {
			boolean kept = false;
			for (TableData newRow : newRows) {
				kept = kept || (!Utils.isEmpty(newRow.getTableData()) && newRow.getTableData().equals(storedRow));
			}
			if (!kept) {
				storedRow.setToBeDeleted(true);
				rows.add(storedRow);
			}
		}
		return rows;
	}

	/** Adds the stored cover rows whose cover and risk the new list lacks, marked to delete. */
	public static List<TableData> updateToBeDeletedCovers(List<TableData> storedRows, List<TableData> newRows) {
		return addRowsToDelete(storedRows, newRows, new RowKey() {
			public Object keyOf(Object row) {
				CoverDetailsVO cover = (CoverDetailsVO) row;
				List<Object> key = new ArrayList<Object>();
				if (!Utils.isEmpty(cover.getCoverCodes())) {
					key.addAll(Arrays.asList(cover.getCoverCodes().getCovCode(), cover.getCoverCodes().getCovTypeCode(),
							cover.getCoverCodes().getCovSubTypeCode()));
				}
				if (!Utils.isEmpty(cover.getRiskCodes())) {
					key.addAll(Arrays.asList(cover.getRiskCodes().getRiskCode(), cover.getRiskCodes().getRiskType(), cover.getRiskCodes().getRiskCat()));
				}
				return key;
			}
		});
	}

	private interface RowKey {
		Object keyOf(Object row);
	}

	private static List<TableData> addRowsToDelete(List<TableData> storedRows, List<TableData> newRows, RowKey rowKey) {
		List<Object> newKeys = new ArrayList<Object>();
		for (TableData newRow : newRows) {
			if (!Utils.isEmpty(newRow.getTableData())) {
				newKeys.add(rowKey.keyOf(newRow.getTableData()));
			}
		}
		List<TableData> rows = new ArrayList<TableData>(newRows);
		for (TableData storedRow : storedRows) {
			if (!Utils.isEmpty(storedRow.getTableData()) && !newKeys.contains(rowKey.keyOf(storedRow.getTableData()))) {
				storedRow.setToBeDeleted(true);
				rows.add(storedRow);
			}
		}
		return rows;
	}

	/** The sum insured of the home: the building's and the covers'. */
	public static double getTotalSIForHome(HomeInsuranceVO homeInsuranceVO) {
		double totalSI = 0;
		if (!Utils.isEmpty(homeInsuranceVO.getBuildingDetails())) {
			totalSI += sumInsuredOf(homeInsuranceVO.getBuildingDetails().getSumInsured());
		}
		if (!Utils.isEmpty(homeInsuranceVO.getCovers())) {
			for (CoverDetailsVO cover : homeInsuranceVO.getCovers()) {
				totalSI += sumInsuredOf(cover.getSumInsured());
			}
		}
		return totalSI;
	}

	private static double sumInsuredOf(SumInsuredVO sumInsuredVO) {
		return Utils.isEmpty(sumInsuredVO) || Utils.isEmpty(sumInsuredVO.getSumInsured()) ? 0 : sumInsuredVO.getSumInsured().doubleValue();
	}

	/* ------------------------------------------------------------------ */
	/* Endorsement text */
	/* ------------------------------------------------------------------ */

	/**
	 * In the amendment of a monoline policy, writes the endorsement text of its premium change:
	 * the annualized premium before and after the endorsement.
	 */
	public static void generateEndtTextMonoline(WorkmenCompVO workmenCompVO) {
		CommonVO commonVO = workmenCompVO.getCommonVO();
		if (!Flow.AMEND_POL.equals(commonVO.getAppFlow())) {
			return;
		}
		HashMap<String, Double> premiums = PremiumHelper.getPremiumForProrate(commonVO.getPolicyId(), commonVO.getEndtId(), commonVO.getLob())
				.getData();
		EndorsmentVO endorsmentVO = new EndorsmentVO();
		endorsmentVO.setPolicyId(commonVO.getPolicyId());
		endorsmentVO.setEndtId(commonVO.getEndtId());
		endorsmentVO.setEndNo(commonVO.getEndtNo());
		endorsmentVO.setSlNo(Integer.valueOf(1));
		endorsmentVO.setEndSecId(Integer.valueOf(Utils.getSingleValueAppConfig(commonVO.getLob() + "_SEC_ID")));
		endorsmentVO.setEndText("The annual premium changes from " + premiums.get("p_old_annualized_premium") + " to "
				+ premiums.get("p_new_annualized_premium") + ".");
		endorsmentVO.setRecCreatedBy(getUserId(workmenCompVO));
		endorsmentVO.setRecCreaDate(new Date());
		DAOUtils.saveOrUpdateEndorsementText(endorsmentVO, (HibernateTemplate) Utils.getBean("hibernateTemplatePol"));
	}

	/* ------------------------------------------------------------------ */
	/* Files */
	/* ------------------------------------------------------------------ */

	/** Writes the uploaded file into the folder under the name. Nothing is written without a file. */
	public static void saveFileToDisk(String folder, String fileName, MultipartFile file) {
		if (Utils.isEmpty(file) || file.isEmpty()) {
			return;
		}
		File target = new File(folder, fileName);
		try {
			Files.createDirectories(target.getParentFile().toPath());
			InputStream in = file.getInputStream();
			try {
				Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new SystemException("cmn.systemError", e, new String[] { "The file " + target.getPath() + " could not be written" });
		}
	}

	/** Copies the trade licence files of the original quote's folder into the renewal's folder. */
	public static void copyTradeLicense(File originalFolder, File renewedFolder) throws IOException {
		if (!originalFolder.exists()) {
			return;
		}
		Files.createDirectories(renewedFolder.toPath());
		File[] files = originalFolder.isDirectory() ? originalFolder.listFiles() : new File[] { originalFolder };
		for (File file : files) {
			if (file.isFile()) {
				Files.copy(file.toPath(), new File(renewedFolder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	/** Renames the file of the folder whose name without extension is the old name; the extension stays. */
	public static void renameFile(File folder, String oldFileName, String newFileName) {
		File[] files = folder.listFiles();
		if (Utils.isEmpty(files)) {
			return;
		}
		for (File file : files) {
			String name = file.getName();
			int dot = name.lastIndexOf('.');
			String baseName = dot < 0 ? name : name.substring(0, dot);
			if (file.isFile() && baseName.equals(oldFileName)) {
				String extension = dot < 0 ? "" : name.substring(dot);
				if (!file.renameTo(new File(folder, newFileName + extension))) {
					throw new SystemException("cmn.systemError", null, new String[] { "The file " + file.getPath() + " could not be renamed" });
				}
			}
		}
	}
}
