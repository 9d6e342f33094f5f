package com.bralevex.pas.premiumHelper;

import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.VTrnPasPremSumLoc;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.bus.CashResidenceVO;
import com.bralevex.pas.vo.bus.EEVO;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.EquipmentVO;
import com.bralevex.pas.vo.bus.FidelityNammedEmployeeDetailsVO;
import com.bralevex.pas.vo.bus.FidelityUnnammedEmployeeVO;
import com.bralevex.pas.vo.bus.FidelityVO;
import com.bralevex.pas.vo.bus.GPANammedEmpVO;
import com.bralevex.pas.vo.bus.GPAUnnammedEmpVO;
import com.bralevex.pas.vo.bus.GroupPersonalAccidentVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.MBVO;
import com.bralevex.pas.vo.bus.MachineDetailsVO;
import com.bralevex.pas.vo.bus.MoneyVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SumInsuredVO;
import com.bralevex.pas.vo.bus.WCVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Premium arithmetic: proration of annual premiums over the days of the policy year, the
 * special covers of a policy record (discount, loading, promotional discount, minimum premium,
 * policy fee, government tax and VAT, held as premium rows under the special risk code), and the
 * section totals of the risk-level premiums and sums insured.
 */
public class PremiumHelper {

	private static final Logger PRM_LOGGER = Logger.getLogger(PremiumHelper.class);

	private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
	private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

	private static final String OLD_ANNUALIZED_PREMIUM = "p_old_annualized_premium";
	private static final String NEW_ANNUALIZED_PREMIUM = "p_new_annualized_premium";

	/** The premium rows of a policy record in force: open, not deleted, up to the endorsement. */
	private static final String LIVE_PREMIUM_ROWS = "from TTrnPremiumQuo prm where prm.id.prmPolicyId = ? and prm.prmEndtId <= ?"
			+ " and prm.prmValidityExpiryDate = ? and prm.prmStatus <> 4";

	/** The annual premium of a row with its loading or discount percentage applied. */
	private static final String ANNUALIZED_PREMIUM = "sum(nvl(pr.PRM_PREMIUM_ACTUAL,0) * (100 + nvl(pr.PRM_LOAD_DISC,0)) / 100)";

	private static final String NOT_TAX_OR_FEE = " and pr.PRM_COV_CODE not in (" + SvcConstants.SC_PRM_COVER_POLICY_FEE + ", "
			+ SvcConstants.SC_PRM_COVER_GOVT_TAX + ", " + SvcConstants.SC_PRM_COVER_VAT_TAX + ")";

	/** Rows in force on the validity start date of the endorsement. */
	private static final String NEW_STATE = " and pr.PRM_ENDT_ID <= ? and pr.PRM_STATUS <> 4"
			+ " and pr.PRM_VALIDITY_START_DATE <= ? and pr.PRM_VALIDITY_EXPIRY_DATE > ?";

	/** Rows in force just before the validity start date of the endorsement. */
	private static final String OLD_STATE = " and pr.PRM_ENDT_ID < ? and pr.PRM_STATUS <> 4"
			+ " and pr.PRM_VALIDITY_START_DATE < ? and pr.PRM_VALIDITY_EXPIRY_DATE >= ?";

	public static void logPremiumInfo(String message) {
		PRM_LOGGER.info(message);
	}

	/**
	 * The number of calendar days from the start date to the end date; the time of day is left
	 * out.
	 */
	public static long getDifference(Date endDate, Date startDate) {
		return Math.round((SvcUtils.dayOf(endDate).getTime() - SvcUtils.dayOf(startDate).getTime()) / (double) MILLIS_PER_DAY);
	}

	/**
	 * The premium of a cover after an endorsement: the premium charged so far, less the previous
	 * annual premium for the days it no longer runs, plus the current annual premium for the days
	 * left. Days are counted against the policy year that starts on the policy start date.
	 */
	public static BigDecimal getProratedPrm(Long oldPolExpiryDays, Long newPolExpiryDays, BigDecimal prevPremium,
			BigDecimal prevAnnualPrm, BigDecimal currAnnualPrm, Date polStartDate) {
		BigDecimal yearDays = BigDecimal.valueOf(getDaysInYear(polStartDate));
		BigDecimal refund = SvcUtils.getNonNull(prevAnnualPrm).multiply(BigDecimal.valueOf(nonNull(oldPolExpiryDays)))
				.divide(yearDays, MathContext.DECIMAL64);
		BigDecimal charge = SvcUtils.getNonNull(currAnnualPrm).multiply(BigDecimal.valueOf(nonNull(newPolExpiryDays)))
				.divide(yearDays, MathContext.DECIMAL64);
		BigDecimal prorated = SvcUtils.getNonNull(prevPremium).subtract(refund).add(charge);
		logPremiumInfo("Prorated premium: " + prevPremium + " - " + prevAnnualPrm + " x " + oldPolExpiryDays + " + " + currAnnualPrm
				+ " x " + newPolExpiryDays + " over " + yearDays + " days = " + prorated);
		return prorated;
	}

	/**
	 * The annual premium for the policy period, from the scheme's effective to its expiry date.
	 */
	public static BigDecimal getProratedBasePremium(PolicyDataVO policyDataVO, BigDecimal annualPremium) {
		Date startDate = policyDataVO.getScheme().getEffDate();
		return prorateForPeriod(annualPremium, startDate, policyDataVO.getScheme().getExpiryDate());
	}

	/**
	 * The premium of a quote: the annual premium for a term of one year, else the annual premium
	 * for the days from the effective date to the expiry date.
	 */
	public static BigDecimal getQuotePremium(BigDecimal premiumActual, Date effDate, Date expiryDate, Integer policyTerm) {
		if (Utils.isEmpty(policyTerm) || policyTerm.intValue() == 1 || Utils.isEmpty(effDate) || Utils.isEmpty(expiryDate)) {
			return SvcUtils.getNonNull(premiumActual);
		}
		return prorateForPeriod(premiumActual, effDate, expiryDate);
	}

	/**
	 * The premium of an endorsed cover: its previous premium is refunded and its current annual
	 * premium charged for the days from the endorsement's effective date to the policy expiry. A
	 * deleted cover is charged nothing, so it keeps what it earned before the endorsement, with no
	 * annual premium (as DerivePremiumDetails leaves a deleted row).
	 */
	public static double calculateProratedPremium(TTrnPremiumQuo premiumRec, PolicyVO policyVO, TTrnPremiumQuo previousPrm, int sectionId) {
		Date startDate = policyVO.getScheme().getEffDate();
		Date fromDate = Utils.isEmpty(policyVO.getEndEffectiveDate()) ? startDate : policyVO.getEndEffectiveDate();
		Long daysLeft = Long.valueOf(getDifference(policyVO.getPolExpiryDate(), fromDate));
		BigDecimal prevPremium = BigDecimal.ZERO;
		BigDecimal prevAnnualPrm = BigDecimal.ZERO;
		if (!Utils.isEmpty(previousPrm)) {
			prevPremium = SvcUtils.getNonNull(previousPrm.getPrmPremium());
			prevAnnualPrm = getAnnualPremium(previousPrm);
		}
		BigDecimal currAnnualPrm = BigDecimal.ZERO;
		if (Utils.isEmpty(premiumRec.getPrmStatus()) || premiumRec.getPrmStatus().intValue() != SvcConstants.POL_STATUS_DELETED.intValue()) {
			currAnnualPrm = getAnnualPremium(premiumRec);
		} else {
			premiumRec.setPrmPremiumActual(BigDecimal.ZERO);
		}
		logPremiumInfo("Section " + sectionId + " cover " + premiumRec.getId().getPrmCovCode() + ", days left " + daysLeft);
		return getProratedPrm(daysLeft, daysLeft, prevPremium, prevAnnualPrm, currAnnualPrm, startDate).doubleValue();
	}

	/**
	 * The latest earlier row of the cover of a risk, not deleted: for an amendment, one of an
	 * earlier endorsement; otherwise one up to the endorsement being saved. Null when the cover is
	 * new.
	 */
	@SuppressWarnings("unchecked")
	public static TTrnPremiumQuo getLastAnnualizedPrm(short covCode, Long policyId, long basicRiskId, long riskId, Session session,
			PolicyVO policyVO) {
		Long endtId = (Long) ThreadLevelContext.get("ENDT_ID");
		if (Utils.isEmpty(endtId)) {
			endtId = SvcUtils.getLatestEndtId(policyVO);
		}
		String endtCondition = Flow.AMEND_POL.equals(policyVO.getAppFlow()) ? " and prm.prmEndtId < :endtId" : " and prm.prmEndtId <= :endtId";
		Query query = session.createQuery("from TTrnPremiumQuo prm where prm.id.prmPolicyId = :policyId and prm.id.prmBasicRskId = :basicRiskId"
				+ " and prm.id.prmRskId = :riskId and prm.id.prmCovCode = :covCode and prm.prmStatus <> 4" + endtCondition
				+ " order by prm.prmEndtId desc, prm.id.prmValidityStartDate desc");
		query.setParameter("policyId", policyId);
		query.setParameter("basicRiskId", BigDecimal.valueOf(basicRiskId));
		query.setParameter("riskId", BigDecimal.valueOf(riskId));
		query.setParameter("covCode", Short.valueOf(covCode));
		query.setParameter("endtId", Long.valueOf(nonNull(endtId)));
		query.setMaxResults(1);
		List<TTrnPremiumQuo> result = query.list();
		return Utils.isEmpty(result) ? null : result.get(0);
	}

	/**
	 * The annualized premium of the policy before and after the endorsement, over all its policy
	 * records (keys p_old_annualized_premium and p_new_annualized_premium).
	 */
	public static DataHolderVO<HashMap<String, Double>> getOldNewPremium(Long polLinkingId, Long endtId) {
		Date vsd = (Date) uniqueResult("select max(POL_VALIDITY_START_DATE) from T_TRN_POLICY where POL_LINKING_ID = ? and POL_ENDT_ID = ?",
				polLinkingId, endtId);
		String rows = "select " + ANNUALIZED_PREMIUM + " from T_TRN_PREMIUM pr where pr.PRM_POLICY_ID in"
				+ " (select pol.POL_POLICY_ID from T_TRN_POLICY pol where pol.POL_LINKING_ID = ?)" + NOT_TAX_OR_FEE;
		return annualizedPremiums(rows, polLinkingId, endtId, vsd);
	}

	/**
	 * The annualized premium of one policy record before and after the endorsement (keys
	 * p_old_annualized_premium and p_new_annualized_premium).
	 */
	public static DataHolderVO<HashMap<String, Double>> getPremiumForProrate(Long policyId, Long endtId, LOB lob) {
		Date vsd = (Date) uniqueResult("select max(POL_VALIDITY_START_DATE) from T_TRN_POLICY where POL_POLICY_ID = ? and POL_ENDT_ID = ?",
				policyId, endtId);
		String rows = "select " + ANNUALIZED_PREMIUM + " from T_TRN_PREMIUM pr where pr.PRM_POLICY_ID = ?" + NOT_TAX_OR_FEE;
		logPremiumInfo("Annualized premiums of " + lob + " policy " + policyId + " at endorsement " + endtId);
		return annualizedPremiums(rows, policyId, endtId, vsd);
	}

	/**
	 * The total premium of the given special covers of the policy record, of the rows in force at the
	 * endorsement (up to it, not ended by its validity start date): of a policy read through the policy
	 * template, as the template handed in is the quote's on both sides.
	 */
	@SuppressWarnings("unchecked")
	public static Double getSplPrm(CommonVO commonVO, Long endtId, Short[] coverCodes, HibernateTemplate ht) {
		HibernateTemplate side = commonVO.getIsQuote() ? ht : (HibernateTemplate) Utils.getBean("hibernateTemplatePol");
		Object vsd = side.find("select max(pol.polValidityStartDate) from TTrnPolicyQuo pol where pol.id.polPolicyId = ?"
				+ " and pol.id.polEndtId <= ?", commonVO.getPolicyId(), endtId).get(0);
		List<?> result = side.findByNamedParam("select sum(prm.prmPremium) from TTrnPremiumQuo prm where prm.id.prmPolicyId = :policyId"
				+ " and prm.prmEndtId <= :endtId and prm.prmValidityExpiryDate > :vsd and prm.prmStatus <> 4"
				+ " and prm.id.prmBasicRskCode = :specialCode and prm.id.prmCovCode in (:coverCodes)",
				new String[] { "policyId", "endtId", "vsd", "specialCode", "coverCodes" },
				new Object[] { commonVO.getPolicyId(), endtId, vsd, Integer.valueOf(SvcConstants.SPECIAL_CODE.intValue()), coverCodes });
		return Double.valueOf(firstAsDecimal(result).doubleValue());
	}

	/**
	 * The sum insured ('S') or the premium (any other type) of a location of a section, of the rows
	 * in force at the endorsement (up to it, not ended by its validity start date); a row deleted at an
	 * endorsement adds the premium it earned before it, and no sum insured.
	 */
	@SuppressWarnings("unchecked")
	public static BigDecimal getPrmOrSI(VTrnPasPremSumLoc location, char type, Long endtId, Character polQuoFlag, HibernateTemplate ht,
			Integer secId) {
		String column = type == 'S' ? "prm.prmSumInsured" : "prm.prmPremium";
		// WC keys each employee type's rows by its own unnamed person row, which stands at the location's building
		boolean wc = secId.equals(Integer.valueOf(Utils.getSingleValueAppConfig("WC_SECTION")));
		String basicRisk = wc ? "prm.id.prmBasicRskId in (select wup.id.wupId from TTrnWctplUnnamedPersonQuo wup where wup.wupBldId = ?)"
				: "prm.id.prmBasicRskId = ?";
		// PAR (1) and BI (2) share a policy record and its building: BI's rows are those of its cover
		String biCover = secId == 1 ? " and prm.id.prmCovCode <> ?" : secId == 2 ? " and prm.id.prmCovCode = ?" : "";
		Object vsd = ht.find("select max(pol.polValidityStartDate) from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.id.polEndtId <= ?",
				location.getId().getLinkingId(), endtId).get(0);
		List<Object> values = new ArrayList<Object>(Arrays.asList(location.getId().getLinkingId(), endtId, vsd,
				wc ? location.getId().getLocationId() : location.getId().getPrmBasicRskId(),
				Integer.valueOf(((Number) location.getId().getPrmBasicRskCode()).intValue()),
				Short.valueOf(Utils.getSingleValueAppConfig("SEC_" + secId))));
		if (!biCover.isEmpty())
			values.add(Short.valueOf(Utils.getSingleValueAppConfig("BI_PRM_COVER_CODE")));
		String rows = type == 'S' ? LIVE_PREMIUM_ROWS : LIVE_PREMIUM_ROWS.replace(" and prm.prmStatus <> 4", "");
		List<?> result = ht.find("select sum(" + column + ") " + rows.replace("prm.id.prmPolicyId = ?",
				"prm.id.prmPolicyId in (select pol.id.polPolicyId from TTrnPolicyQuo pol where pol.polLinkingId = ?)")
				.replace("prm.prmValidityExpiryDate = ?", "prm.prmValidityExpiryDate > ?")
				+ " and " + basicRisk + " and prm.id.prmBasicRskCode = ? and prm.prmClCode = ?" + biCover, values.toArray());
		logPremiumInfo((type == 'S' ? "Sum insured" : "Premium") + " of location " + location.getId().getLocationId() + " ("
				+ polQuoFlag + "): " + result);
		return firstAsDecimal(result);
	}

	public static double getSectionLevelPremium(MoneyVO moneyVO) {
		double premium = 0;
		if (!Utils.isEmpty(moneyVO.getContentsList())) {
			for (Contents contents : moneyVO.getContentsList()) {
				premium += premiumOf(contents.getPremium());
			}
		}
		return setSectionPremium(moneyVO, premium);
	}

	public static double getSectionLevelSumInsured(MoneyVO moneyVO) {
		double sumInsured = 0;
		if (!Utils.isEmpty(moneyVO.getSumInsuredDets())) {
			for (SumInsuredVO sumInsuredVO : moneyVO.getSumInsuredDets()) {
				sumInsured += sumInsuredOf(sumInsuredVO);
			}
		}
		if (!Utils.isEmpty(moneyVO.getCashResDetails())) {
			for (CashResidenceVO cashResidence : moneyVO.getCashResDetails()) {
				sumInsured += sumInsuredOf(cashResidence.getSumInsuredDets());
			}
		}
		return sumInsured;
	}

	public static double getSectionLevelPremium(WCVO wcVO) {
		return setSectionPremium(wcVO, riskPremiums(wcVO.getEmpTypeDetails()));
	}

	public static double getSectionLevelSumInsured(WCVO wcVO) {
		double sumInsured = 0;
		if (!Utils.isEmpty(wcVO.getEmpTypeDetails())) {
			for (EmpTypeDetailsVO empType : wcVO.getEmpTypeDetails()) {
				if (!isDeleted(empType) && !Utils.isEmpty(empType.getWageroll())) {
					sumInsured += empType.getWageroll().doubleValue();
				}
			}
		}
		return sumInsured;
	}

	public static double getSectionLevelPremium(FidelityVO fidelityVO) {
		return setSectionPremium(fidelityVO, fidelityVO.getFidAggregateBasePremium()
				+ riskPremiums(fidelityVO.getFidelityEmployeeDetails()) + riskPremiums(fidelityVO.getUnnammedEmployeeDetails()));
	}

	public static double getSectionLevelSumInsured(FidelityVO fidelityVO) {
		double sumInsured = 0;
		if (!Utils.isEmpty(fidelityVO.getFidelityEmployeeDetails())) {
			for (FidelityNammedEmployeeDetailsVO employee : fidelityVO.getFidelityEmployeeDetails()) {
				if (!isDeleted(employee) && !Utils.isEmpty(employee.getLimitPerPerson())) {
					sumInsured += employee.getLimitPerPerson().doubleValue();
				}
			}
		}
		if (!Utils.isEmpty(fidelityVO.getUnnammedEmployeeDetails())) {
			for (FidelityUnnammedEmployeeVO employees : fidelityVO.getUnnammedEmployeeDetails()) {
				if (!isDeleted(employees) && !Utils.isEmpty(employees.getLimitPerPerson())) {
					sumInsured += employees.getLimitPerPerson().doubleValue();
				}
			}
		}
		return sumInsured;
	}

	public static double getSectionLevelPremium(EEVO eeVO) {
		return setSectionPremium(eeVO, riskPremiums(eeVO.getEquipmentDtls()));
	}

	public static double getSectionLevelSumInsured(EEVO eeVO) {
		double sumInsured = 0;
		if (!Utils.isEmpty(eeVO.getEquipmentDtls())) {
			for (EquipmentVO equipment : eeVO.getEquipmentDtls()) {
				if (!isDeleted(equipment)) {
					sumInsured += sumInsuredOf(equipment.getSumInsuredDetails());
				}
			}
		}
		return sumInsured;
	}

	public static double getSectionLevelPremium(MBVO mbVO) {
		return setSectionPremium(mbVO, riskPremiums(mbVO.getMachineryDetails()));
	}

	public static double getSectionLevelSumInsured(MBVO mbVO) {
		double sumInsured = 0;
		if (!Utils.isEmpty(mbVO.getMachineryDetails())) {
			for (MachineDetailsVO machine : mbVO.getMachineryDetails()) {
				if (!isDeleted(machine)) {
					sumInsured += sumInsuredOf(machine.getSumInsuredVO());
				}
			}
		}
		return sumInsured;
	}

	public static double getSectionLevelPremium(GroupPersonalAccidentVO gpaVO) {
		return setSectionPremium(gpaVO, riskPremiums(gpaVO.getGpaNammedEmpVO()) + riskPremiums(gpaVO.getGpaUnnammedEmpVO()));
	}

	public static double getSectionLevelSumInsured(GroupPersonalAccidentVO gpaVO) {
		double sumInsured = 0;
		if (!Utils.isEmpty(gpaVO.getGpaNammedEmpVO())) {
			for (GPANammedEmpVO employee : gpaVO.getGpaNammedEmpVO()) {
				if (!isDeleted(employee)) {
					sumInsured += sumInsuredOf(employee.getSumInsuredDetails());
				}
			}
		}
		if (!Utils.isEmpty(gpaVO.getGpaUnnammedEmpVO())) {
			for (GPAUnnammedEmpVO employees : gpaVO.getGpaUnnammedEmpVO()) {
				if (!isDeleted(employees)) {
					sumInsured += sumInsuredOf(employees.getSumInsuredDetails());
				}
			}
		}
		return sumInsured;
	}

	/**
	 * Writes the discount or loading and the promotional discount of the policy's premium VO on
	 * the special cover rows of the policy record, as percentages of the record's risk premium.
	 */
	public static void updateSpecialCovers(PolicyVO policyVO, TTrnPolicyQuo policyQuo, HibernateTemplate ht) {
		PremiumVO premiumVO = policyVO.getPremiumVO();
		if (Utils.isEmpty(premiumVO)) {
			return;
		}
		long policyId = policyQuo.getId().getPolPolicyId();
		long endtId = policyQuo.getId().getPolEndtId();
		ht.flush();
		BigDecimal riskPremium = firstAsDecimal(ht.find("select sum(prm.prmPremium) " + LIVE_PREMIUM_ROWS + " and prm.id.prmBasicRskCode <> ?",
				new Object[] { Long.valueOf(policyId), Long.valueOf(endtId), SvcConstants.EXP_DATE,
						Integer.valueOf(SvcConstants.SPECIAL_CODE.intValue()) }));
		BigDecimal discLoadPerc = BigDecimal.valueOf(premiumVO.getDiscOrLoadPerc().doubleValue());
		BigDecimal discLoadAmt = percentOf(riskPremium, discLoadPerc);
		boolean loading = discLoadPerc.signum() > 0;
		setSpecialCover(ht, policyQuo, SvcConstants.SC_PRM_COVER_LOADING, loading ? discLoadAmt : BigDecimal.ZERO,
				loading ? discLoadPerc : BigDecimal.ZERO);
		setSpecialCover(ht, policyQuo, SvcConstants.SC_PRM_COVER_DISCOUNT, loading ? BigDecimal.ZERO : discLoadAmt,
				loading ? BigDecimal.ZERO : discLoadPerc);
		if (!Utils.isEmpty(premiumVO.getPromoDiscPerc())) {
			BigDecimal promoPerc = BigDecimal.valueOf(premiumVO.getPromoDiscPerc().doubleValue());
			setSpecialCover(ht, policyQuo, Short.valueOf(SvcConstants.SC_PRM_COVER_PROMO_DISC), percentOf(riskPremium, promoPerc).negate(),
					promoPerc);
		}
	}

	/**
	 * Writes the policy fee of the policy's premium VO on the policy record and its fee row.
	 */
	public static void updatePolicyFee(PolicyVO policyVO, TTrnPolicyQuo policyQuo, HibernateTemplate ht) {
		if (Utils.isEmpty(policyVO.getPremiumVO())) {
			return;
		}
		BigDecimal policyFee = BigDecimal.valueOf(policyVO.getPremiumVO().getPolicyFees());
		policyQuo.setPolPolicyFees(policyFee);
		setSpecialCover(ht, policyQuo, SvcConstants.SC_PRM_COVER_POLICY_FEE, policyFee, null);
	}

	/**
	 * Puts the policy fee stored on the policy's fee rows in its premium VO.
	 */
	public static void updatePolicyFee(PolicyVO policyVO, HibernateTemplate ht) {
		BigDecimal policyFee = BigDecimal.ZERO;
		for (TTrnPremiumQuo specialCover : getSpecialCovers(policyVO, ht)) {
			if (specialCover.getId().getPrmCovCode() == SvcConstants.SC_PRM_COVER_POLICY_FEE.shortValue()) {
				policyFee = policyFee.add(SvcUtils.getNonNull(specialCover.getPrmPremium()));
			}
		}
		premiumVOOf(policyVO).setPolicyFees(policyFee.doubleValue());
	}

	/**
	 * Writes the government tax of the policy record, its rate applied to the record's premium,
	 * on the record and its tax row (amount and rate). The rate is the tax row's, else the GOVTTAX
	 * lookup's for the record's class.
	 */
	public static void updateGovtTax(PolicyVO policyVO, TTrnPolicyQuo policyQuo, HibernateTemplate ht) {
		long policyId = policyQuo.getId().getPolPolicyId();
		long endtId = policyQuo.getId().getPolEndtId();
		TTrnPremiumQuo taxRow = getSpecialCover(ht, policyQuo, SvcConstants.SC_PRM_COVER_GOVT_TAX);
		BigDecimal rate = Utils.isEmpty(taxRow) ? null : taxRow.getPrmRate();
		if (Utils.isEmpty(rate)) {
			LookUpListVO rates = SvcUtils.getLookUpCodesList("GOVTTAX", String.valueOf(policyQuo.getPolClassCode()), "ALL");
			rate = Utils.isEmpty(rates) || Utils.isEmpty(rates.getLookUpList()) ? BigDecimal.ZERO : rates.getLookUpList().get(0).getCode();
		}
		BigDecimal govtTax = percentOf(getTaxablePremium(ht, policyId, endtId), rate);
		policyQuo.setPolGovernmentTax(govtTax);
		if (!Utils.isEmpty(taxRow)) {
			taxRow.setPrmRate(rate);
		}
		setSpecialCover(ht, policyQuo, SvcConstants.SC_PRM_COVER_GOVT_TAX, govtTax, null);
		logPremiumInfo("Government tax of policy " + policyId + " at " + rate + "%: " + govtTax);
	}

	/**
	 * Writes the VAT of the policy record, its VAT rate applied to the record's premium, on the
	 * record and on its VAT row where it has one (while VAT is enabled the section saves delete an
	 * SBS record's VAT row, BaseSectionSaveDAO, so the record carries it). The rate is the record's,
	 * else the rate of the record's VAT code, else (no code, or 0) of the policy's.
	 */
	public static void updateVatTax(PolicyVO policyVO, TTrnPolicyQuo policyQuo, HibernateTemplate ht) {
		long policyId = policyQuo.getId().getPolPolicyId();
		long endtId = policyQuo.getId().getPolEndtId();
		BigDecimal rate = policyQuo.getPolVatTaxPerc();
		if (Utils.isEmpty(rate)) {
			Integer vatCode = Utils.isEmpty(policyQuo.getPolvatCode()) || policyQuo.getPolvatCode().intValue() == 0 ? policyVO.getPolVATCode()
					: policyQuo.getPolvatCode();
			rate = SvcUtils.getNonNull(DAOUtils.getVATRateSBS(vatCode, policyVO.getStartDate()));
		}
		BigDecimal vatablePremium = getTaxablePremium(ht, policyId, endtId);
		BigDecimal vatTax = percentOf(vatablePremium, rate);
		policyQuo.setPolVatTaxPerc(rate);
		policyQuo.setPolVattableAmt(vatablePremium);
		policyQuo.setPolVatTax(vatTax);
		setSpecialCover(ht, policyQuo, SvcConstants.SC_PRM_COVER_VAT_TAX, vatTax, null);
		logPremiumInfo("VAT of policy " + policyId + " at " + rate + "%: " + vatTax);
	}

	/**
	 * Writes the premium of the policy record: its risk premium with the discount, loading and the
	 * other special covers, without fee and taxes.
	 */
	public static void updatePolicyPremium(PolicyVO policyVO, TTrnPolicyQuo policyQuo, HibernateTemplate ht) {
		BigDecimal premium = getTaxablePremium(ht, policyQuo.getId().getPolPolicyId(), policyQuo.getId().getPolEndtId());
		policyQuo.setPolPremium(premium);
		logPremiumInfo("Premium of policy " + policyQuo.getId().getPolPolicyId() + " for linking id " + policyVO.getPolLinkingId() + ": " + premium);
	}

	/**
	 * Puts the special covers stored for the policy in its premium VO: the discount or loading
	 * percentage and amount, the promotional discount, the minimum premium applied, the government
	 * tax and the VAT.
	 */
	public static void updateSpecialPremium(PolicyVO policyVO, HibernateTemplate ht) {
		PremiumVO premiumVO = premiumVOOf(policyVO);
		BigDecimal discLoadAmt = BigDecimal.ZERO;
		BigDecimal minPremium = BigDecimal.ZERO;
		BigDecimal govtTax = BigDecimal.ZERO;
		BigDecimal vatTax = BigDecimal.ZERO;
		for (TTrnPremiumQuo specialCover : getSpecialCovers(policyVO, ht)) {
			short coverCode = specialCover.getId().getPrmCovCode();
			BigDecimal premium = SvcUtils.getNonNull(specialCover.getPrmPremium());
			BigDecimal perc = specialCover.getPrmLoadDisc();
			if (coverCode == SvcConstants.SC_PRM_COVER_LOADING.shortValue() || coverCode == SvcConstants.SC_PRM_COVER_DISCOUNT.shortValue()) {
				discLoadAmt = discLoadAmt.add(premium);
				if (!Utils.isEmpty(perc) && perc.signum() != 0) {
					premiumVO.setDiscOrLoadPerc(Double.valueOf(perc.doubleValue()));
					premiumVO.setLoading(perc.signum() > 0);
				}
			} else if (coverCode == Short.parseShort(SvcConstants.SC_PRM_COVER_PROMO_DISC) && !Utils.isEmpty(perc)) {
				premiumVO.setPromoDiscPerc(Double.valueOf(perc.doubleValue()));
			} else if (coverCode == Short.parseShort(SvcConstants.SPECIAL_COVER_MIN_PRM)) {
				minPremium = minPremium.add(premium);
			} else if (coverCode == SvcConstants.SC_PRM_COVER_GOVT_TAX.shortValue()) {
				govtTax = govtTax.add(premium);
			} else if (coverCode == SvcConstants.SC_PRM_COVER_VAT_TAX.shortValue()) {
				vatTax = vatTax.add(premium);
			}
		}
		premiumVO.setDiscOrLoadAmt(discLoadAmt);
		premiumVO.setMinPremiumApplied(minPremium);
		premiumVO.setGovtTax(govtTax.doubleValue());
		premiumVO.setVatTax(vatTax.doubleValue());
	}

	private static DataHolderVO<HashMap<String, Double>> annualizedPremiums(String rows, Long key, Long endtId, Date vsd) {
		HashMap<String, Double> premiums = new HashMap<String, Double>();
		premiums.put(OLD_ANNUALIZED_PREMIUM, Double.valueOf(0d));
		premiums.put(NEW_ANNUALIZED_PREMIUM, Double.valueOf(0d));
		if (!Utils.isEmpty(vsd)) {
			premiums.put(OLD_ANNUALIZED_PREMIUM, Double.valueOf(asDecimal(uniqueResult(rows + OLD_STATE, key, endtId, vsd, vsd)).doubleValue()));
			premiums.put(NEW_ANNUALIZED_PREMIUM, Double.valueOf(asDecimal(uniqueResult(rows + NEW_STATE, key, endtId, vsd, vsd)).doubleValue()));
		}
		logPremiumInfo("Annualized premiums at endorsement " + endtId + ": " + premiums);
		DataHolderVO<HashMap<String, Double>> holder = new DataHolderVO<HashMap<String, Double>>();
		holder.setData(premiums);
		return holder;
	}

	/** Runs a native query on the policy tables, after the pending policy writes are flushed. */
	private static Object uniqueResult(String sql, Object... params) {
		HibernateTemplate ht = (HibernateTemplate) Utils.getBean("hibernateTemplatePol");
		ht.flush();
		Query query = ht.getSessionFactory().getCurrentSession().createSQLQuery(sql);
		for (int i = 0; i < params.length; i++) {
			query.setParameter(i, params[i]);
		}
		return query.uniqueResult();
	}

	/** The premium of the record with its special covers, without fee and taxes. */
	private static BigDecimal getTaxablePremium(HibernateTemplate ht, long policyId, long endtId) {
		ht.flush();
		return firstAsDecimal(ht.find("select sum(prm.prmPremium) " + LIVE_PREMIUM_ROWS + " and prm.id.prmCovCode not in (?, ?, ?)",
				new Object[] { Long.valueOf(policyId), Long.valueOf(endtId), SvcConstants.EXP_DATE, SvcConstants.SC_PRM_COVER_POLICY_FEE,
						SvcConstants.SC_PRM_COVER_GOVT_TAX, SvcConstants.SC_PRM_COVER_VAT_TAX }));
	}

	/** The special cover rows of the policy's records in force at its latest endorsement. */
	@SuppressWarnings("unchecked")
	private static List<TTrnPremiumQuo> getSpecialCovers(PolicyVO policyVO, HibernateTemplate ht) {
		return (List<TTrnPremiumQuo>) ht.find(LIVE_PREMIUM_ROWS.replace("prm.id.prmPolicyId = ?",
				"prm.id.prmPolicyId in (select pol.id.polPolicyId from TTrnPolicyQuo pol where pol.polLinkingId = ?)")
				+ " and prm.id.prmBasicRskCode = ?", new Object[] { policyVO.getPolLinkingId(), SvcUtils.getLatestEndtId(policyVO),
				SvcConstants.EXP_DATE, Integer.valueOf(SvcConstants.SPECIAL_CODE.intValue()) });
	}

	/**
	 * The special cover row of the policy record at its endorsement, or null. A row in force from an
	 * earlier endorsement is versioned, as the section saves version theirs: a pending copy at the
	 * endorsement starts at the record's validity start date, where the row it replaces ends.
	 */
	@SuppressWarnings("unchecked")
	private static TTrnPremiumQuo getSpecialCover(HibernateTemplate ht, TTrnPolicyQuo policyQuo, Short coverCode) {
		long endtId = policyQuo.getId().getPolEndtId();
		List<TTrnPremiumQuo> rows = (List<TTrnPremiumQuo>) ht.find(LIVE_PREMIUM_ROWS + " and prm.id.prmBasicRskCode = ? and prm.id.prmCovCode = ? order by prm.prmEndtId desc",
				new Object[] { Long.valueOf(policyQuo.getId().getPolPolicyId()), Long.valueOf(endtId), SvcConstants.EXP_DATE,
						Integer.valueOf(SvcConstants.SPECIAL_CODE.intValue()), coverCode });
		TTrnPremiumQuo row = Utils.isEmpty(rows) ? null : rows.get(0);
		if (Utils.isEmpty(row) || row.getPrmEndtId() == endtId) {
			return row;
		}
		TTrnPremiumQuo version = CopyUtils.copySerializableObject(row);
		row.setPrmValidityExpiryDate(policyQuo.getPolValidityStartDate());
		version.getId().setPrmValidityStartDate(policyQuo.getPolValidityStartDate());
		version.setPrmEndtId(endtId);
		version.setPrmStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		ht.save(version);
		return version;
	}

	/**
	 * Sets the premium (and the percentage, where given) of a special cover row the record has; the
	 * percentage goes in the rate too, where the renewal reads a policy's discount or loading.
	 */
	private static void setSpecialCover(HibernateTemplate ht, TTrnPolicyQuo policyQuo, Short coverCode, BigDecimal premium,
			BigDecimal percentage) {
		TTrnPremiumQuo row = getSpecialCover(ht, policyQuo, coverCode);
		if (Utils.isEmpty(row)) {
			return;
		}
		row.setPrmPremium(premium);
		if (!Utils.isEmpty(percentage)) {
			row.setPrmLoadDisc(percentage);
			row.setPrmRate(percentage);
		}
		ht.update(row);
	}

	private static PremiumVO premiumVOOf(PolicyVO policyVO) {
		if (Utils.isEmpty(policyVO.getPremiumVO())) {
			policyVO.setPremiumVO(new PremiumVO());
		}
		return policyVO.getPremiumVO();
	}

	private static BigDecimal prorateForPeriod(BigDecimal annualPremium, Date startDate, Date endDate) {
		return SvcUtils.getNonNull(annualPremium).multiply(BigDecimal.valueOf(getDifference(endDate, startDate)))
				.divide(BigDecimal.valueOf(getDaysInYear(startDate)), MathContext.DECIMAL64);
	}

	/** The days of the year that starts on the date: 366 where it holds a 29 February. */
	private static long getDaysInYear(Date startDate) {
		Calendar nextYear = Calendar.getInstance();
		nextYear.setTime(startDate);
		nextYear.add(Calendar.YEAR, 1);
		return getDifference(nextYear.getTime(), startDate);
	}

	/** The annual premium of a row with its loading or discount percentage applied. */
	private static BigDecimal getAnnualPremium(TTrnPremiumQuo premiumRec) {
		BigDecimal actual = SvcUtils.getNonNull(premiumRec.getPrmPremiumActual());
		return actual.add(percentOf(actual, premiumRec.getPrmLoadDisc()));
	}

	private static BigDecimal percentOf(BigDecimal amount, BigDecimal percentage) {
		return SvcUtils.getNonNull(amount).multiply(SvcUtils.getNonNull(percentage)).divide(HUNDRED, MathContext.DECIMAL64);
	}

	private static BigDecimal firstAsDecimal(List<?> result) {
		return Utils.isEmpty(result) ? BigDecimal.ZERO : asDecimal(result.get(0));
	}

	private static BigDecimal asDecimal(Object value) {
		return Utils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.toString());
	}

	private static long nonNull(Long value) {
		return Utils.isEmpty(value) ? 0L : value.longValue();
	}

	private static double setSectionPremium(RiskGroupDetails sectionDetails, double premium) {
		if (!Utils.isEmpty(sectionDetails.getPremium())) {
			sectionDetails.getPremium().setPremiumAmt(premium);
		}
		return premium;
	}

	private static double riskPremiums(List<? extends RiskGroupDetails> risks) {
		double premium = 0;
		if (!Utils.isEmpty(risks)) {
			for (RiskGroupDetails risk : risks) {
				premium += riskPremium(risk);
			}
		}
		return premium;
	}

	private static double riskPremium(RiskGroupDetails riskDetails) {
		return isDeleted(riskDetails) ? 0 : premiumOf(riskDetails.getPremium());
	}

	private static boolean isDeleted(RiskGroupDetails riskDetails) {
		return Utils.isEmpty(riskDetails) || Boolean.TRUE.equals(riskDetails.getIsToBeDeleted());
	}

	private static double premiumOf(PremiumVO premiumVO) {
		return Utils.isEmpty(premiumVO) ? 0 : premiumVO.getPremiumAmt();
	}

	private static double sumInsuredOf(SumInsuredVO sumInsuredVO) {
		return Utils.isEmpty(sumInsuredVO) || Utils.isEmpty(sumInsuredVO.getSumInsured()) ? 0 : sumInsuredVO.getSumInsured().doubleValue();
	}
}
