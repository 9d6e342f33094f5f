/*
 * Rebuilds the money section of a stored policy or quote for one location as a MoneyVO.
 * getRiskDetails reads the location's building row and then each cash row under it. For each cash
 * row it collects a SumInsuredVO, and a Contents priced from the premium table. It also collects
 * the safe and cash-in-residence detail rows that are valid at the endorsement's validity start
 * date. It then totals premium and sum insured and, for non-prepackaged policies, lays contents
 * out in fixed configured slots. Each helper runs its own query through the inherited Hibernate
 * template.
 */
package com.bralevex.pas.money.dao;

import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnGaccBuildingQuo;
import com.bralevex.pas.dao.model.TTrnGaccCashDetailsQuo;
import com.bralevex.pas.dao.model.TTrnGaccCashQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.CashResidenceVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.MoneyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SafeVO;
import com.bralevex.pas.vo.bus.SumInsuredVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MoneyLoadDAO extends BaseSectionLoadDAO {

	
	/**
	 * Expects riskGroup to be a LocationVO. Throws BusinessException when no building row exists
	 * for its risk group id. When there are no cash rows, it returns a MoneyVO with only
	 * basicRiskId set.
	 */
	@Override
	public RiskGroupDetails getRiskDetails(RiskGroup riskGroup, Long policyId,
			Long endId, LoadExistingInputVO lei) {

		MoneyVO moneyVO = null;
		LocationVO locationVO = (LocationVO) riskGroup;
		List<SumInsuredVO> sumInsuredDets = new ArrayList<SumInsuredVO>();
		// Running premium total across all contents; it stays 0 when no content carries a premium.
		Double totalLocPrm = 0D;
		List<Contents> contentsList = new ArrayList<Contents>();
		// Safe and cash-in-residence entries accumulate across every cash row, not per cash row.
		List<SafeVO> safeDetails = new com.mindtree.ruc.cmn.utils.List(SafeVO.class);
		List<CashResidenceVO> cashResDetails = new com.mindtree.ruc.cmn.utils.List(
				CashResidenceVO.class);

		List<TTrnGaccBuildingQuo> gaccBldList = null;
		// Passes the app flow, endorsement id, policy id and the location's risk group id to the
		// named snapshot query.
		gaccBldList = (List<TTrnGaccBuildingQuo>) DAOUtils
				.getTableSnapshotQuery("T_TRN_GACC_BUILDING_LOAD",
						lei.getAppFlow(), getHibernateTemplate(), false,
						endId, policyId, Long.valueOf(locationVO.getRiskGroupId()));

		if (Utils.isEmpty(gaccBldList)) {
			throw new BusinessException("cmn.systemError",
					null,
					new String[] { " Data retrived from ttrngaccbld/quo is null for [ "
							+ locationVO.getRiskGroupId()
							+ " ] risk group id and [ "
							+ policyId
							+ " ] policy id " });
		}

		// Only the first building row is used, and its gbdId links the cash rows.
		TTrnGaccBuildingQuo gaccBld = gaccBldList.get(0);

		moneyVO = new MoneyVO();
		moneyVO.setBasicRiskId(gaccBld.getId().getGbdId());

		List<TTrnGaccCashQuo> cashQuoList = null;
		cashQuoList = (List<TTrnGaccCashQuo>) DAOUtils.getTableSnapshotQuery(
				"T_TRN_GACC_CASH_LOAD", lei.getAppFlow(), getHibernateTemplate(),
				false, endId, policyId, Long.valueOf(gaccBld.getId().getGbdId()), null);

		if (!Utils.isEmpty(cashQuoList)) {
			Boolean cashInResidence = false;
			Boolean excessCashInSafe = false;
			// Ensures that only the first cash row's validity start date is copied onto the
			// MoneyVO.
			Boolean setValidityDate = true;

			for (TTrnGaccCashQuo cashQ : cashQuoList) {

				// Null for the code configured as MONEY_RISK_TYPES_7, so that row adds no sum
				// insured entry.
				SumInsuredVO siVO = getSumInsuredVO(cashQ);
				if (!Utils.isEmpty(siVO)) {
					sumInsuredDets.add(getSumInsuredVO(cashQ));
				}

				// Null for the MONEY_RISK_TYPES_7 code outside renewal. A content whose premium is
				// present adds its amount to the location total.
				Contents content = getContentsVO(cashQ, lei.getAppFlow());
				if (!Utils.isEmpty(content)
						&& !Utils.isEmpty(content.getPremium())) {
					totalLocPrm = totalLocPrm
							+ content.getPremium().getPremiumAmt();
				}
				if (!Utils.isEmpty(content))
					contentsList.add(content);

				// Safe And CashInResidence
				List<TTrnGaccCashDetailsQuo> cashDetailsQuoList = null;

				// The date depends only on endId, the linking id and the quote flag, so every cash
				// row gets the same value.
				Date validityStartDate = DAOUtils.getValidityStartDate(
						getHibernateTemplate(), endId, lei.getPolLinkingId(),
						lei.isQuote());
				cashDetailsQuoList = this.getEndtStateCashDetails(
						validityStartDate, policyId, endId, riskGroup, lei,
						cashQ);

				for (TTrnGaccCashDetailsQuo cashDetailsQuo : cashDetailsQuoList) {

					// A detail row with a safe make becomes a SafeVO, and one with an employee
					// name becomes a CashResidenceVO; a row that has both yields one of each. The
					// index is the row's position in this cash row's detail list.
					if (isSafeListPresent(cashDetailsQuo)) {
						excessCashInSafe = true;
						SafeVO safeVO = getSafeVO(cashDetailsQuo);
						safeVO.setIndex(cashDetailsQuoList
								.indexOf(cashDetailsQuo));
						safeDetails.add(safeVO);
					}

					if (isCashInResPresent(cashDetailsQuo)) {
						cashInResidence = true;
						CashResidenceVO cashResVO = getCashResidence(cashDetailsQuo);
						cashResVO.setIndex(cashDetailsQuoList
								.indexOf(cashDetailsQuo));
						cashResDetails.add(cashResVO);
					}
				}
				if (setValidityDate) {
					moneyVO.setValidityStartDate(cashQ.getId()
							.getGchValidityStartDate());
					setValidityDate = false;
				}
			}

			moneyVO.setSumInsuredDets(sumInsuredDets);
			moneyVO.setBasicRiskId(gaccBld.getId().getGbdId());
			
			// Prepackaged policies keep contents in query order; all others get the fixed slot
			// layout.
			if (!lei.getIsPrepackaged()) {
				contentsList = this.orderContentList(contentsList,
						lei.getAppFlow());
			}
			moneyVO.setContentsList(contentsList);
			moneyVO.setCashInResidence(cashInResidence);
			moneyVO.setCashResDetails(cashResDetails);
			moneyVO.setExcessCashInSafe(excessCashInSafe);
			moneyVO.setSafeDetails(safeDetails);

			PremiumVO prmVO = new PremiumVO();
			// Rounds the total by formatting and reparsing it, using decFormBahrain when
			// isSBSBahrainPolicy accepts the policy and decForm otherwise.
			if (this.isSBSBahrainPolicy(endId, lei, policyId))
				prmVO.setPremiumAmt(Double.valueOf(decFormBahrain
						.format(totalLocPrm)));
			else
				prmVO.setPremiumAmt(Double.valueOf(decForm.format(totalLocPrm)));

			// The sum insured total starts from the first value rather than zero, because an empty
			// value means unset; entries of 1000 and 500 give 1500. Cash-in-residence amounts are
			// then added the same way, and residences with no amount are skipped.
			if (!Utils.isEmpty(sumInsuredDets)) {
				for (SumInsuredVO sumInured : sumInsuredDets) {
					if (Utils.isEmpty(moneyVO.getSumInsured())) {
						moneyVO.setSumInsured(sumInured.getSumInsured());
					} else {
						moneyVO.setSumInsured(moneyVO.getSumInsured()
								+ sumInured.getSumInsured());
					}
				}
			}

			if (!Utils.isEmpty(cashResDetails)) {
				for (CashResidenceVO cashRes : cashResDetails) {
					if (!Utils.isEmpty(cashRes.getSumInsuredDets()
							.getSumInsured())) {
						if (Utils.isEmpty(moneyVO.getSumInsured())) {
							moneyVO.setSumInsured(cashRes.getSumInsuredDets()
									.getSumInsured());
						} else {
							moneyVO.setSumInsured(moneyVO.getSumInsured()
									+ cashRes.getSumInsuredDets()
											.getSumInsured());
						}
					}
				}
			}

			// The premium is set only when cash rows exist.
			moneyVO.setPremium(prmVO);
		}
		return moneyVO;
	}

	/**
	 * Returns the detail rows for this cash row that are valid at validityStartDate, meaning they
	 * start on or before it and expire after it; returns null when the date is empty. For deleted
	 * policies only rows of this exact endorsement are read. Otherwise it reads rows of this or
	 * earlier endorsements whose status is not 4.
	 */
	private List<TTrnGaccCashDetailsQuo> getEndtStateCashDetails(
			Date validityStartDate, Long policyId, Long endId,
			RiskGroup riskGroup, LoadExistingInputVO lei, TTrnGaccCashQuo cashQ) {

		List<TTrnGaccCashDetailsQuo> cashDetailsQuoList = null;

		if (!Utils.isEmpty(validityStartDate)) {
			if (lei.getPolicyStatus().equals(SvcConstants.POL_STATUS_DELETED)) {
				cashDetailsQuoList = (List<TTrnGaccCashDetailsQuo>) getHibernateTemplate()
						.find("from TTrnGaccCashDetailsQuo gcd where gcd.gcdPolEndtId = ? and gcd.gcdGchId= ? and gcd.gcdPolPolicyId= ? and gcd.id.gcdValidityStartDate <= ? and gcd.gcdValidityExpiryDate > ? ",
								new Object[] { endId,
										cashQ.getId().getGchId(), policyId,
										validityStartDate, validityStartDate });
			} else {
				cashDetailsQuoList = (List<TTrnGaccCashDetailsQuo>) getHibernateTemplate()
						.find("from TTrnGaccCashDetailsQuo gcd where gcd.gcdPolEndtId <= ? and gcd.gcdStatus <>4 and gcd.gcdGchId= ? and gcd.gcdPolPolicyId= ? and gcd.id.gcdValidityStartDate <= ? and   gcd.gcdValidityExpiryDate > ? ",
								new Object[] { endId,
										cashQ.getId().getGchId(), policyId,
										validityStartDate, validityStartDate });
			}

		}
		return cashDetailsQuoList;
	}

	/**
	 * Puts each content into the slot whose config value MONEY_RISK_TYPES_i equals its trimmed
	 * "type-cat-subcat" key. Slots run from i = 1 to MONEY_RISK_TYPES_COUNT, with one extra slot
	 * in renewal. Contents that match no slot are dropped, and among duplicate keys the last one
	 * wins. For example, a count of 6 with matches for slots 2 and 5 yields six entries, four of
	 * them empty.
	 */
	private List<Contents> orderContentList(List<Contents> contentsList,
			Flow flow) {

		HashMap<String, Contents> contentToSort = new HashMap<String, Contents>();

		for (Contents content : contentsList) {
			String key = Utils.concat(content.getRiskType().toString().trim(),
					"-", content.getRiskCat().toString().trim(), "-", content
							.getRiskSubCat().toString().trim());
			contentToSort.put(key, content);
		}

		List<Contents> sortedContentsList = new ArrayList<Contents>();
		int moneyTotalContents = Integer.valueOf(Utils
				.getSingleValueAppConfig("MONEY_RISK_TYPES_COUNT"));

		if (flow.equals(Flow.RENEWAL))
			moneyTotalContents = moneyTotalContents + 1;

		for (int i = 1; i <= moneyTotalContents; i++) {
			String riskType = "MONEY_RISK_TYPES_" + i;
			String riskCodes = Utils.getSingleValueAppConfig(riskType);
			if (!Utils.isEmpty(contentToSort.get(riskCodes)))
				sortedContentsList.add(contentToSort.get(riskCodes));
			else
				sortedContentsList.add(new Contents());// Preparing Empty
														// Contents for Add New
		}

		return sortedContentsList;

	}

	/**
	 * Copies employee name, occupation and cash amount only when present. The id and vsd always
	 * come from the detail row's composite id, so an entry is built even without an amount.
	 */
	private CashResidenceVO getCashResidence(
			TTrnGaccCashDetailsQuo cashDetailsQuo) {

		CashResidenceVO cashResVO = new CashResidenceVO();
		SumInsuredVO sumInsuredDets = new SumInsuredVO();
		if (!Utils.isEmpty(cashDetailsQuo.getGcdCashResEmpEName())) {
			cashResVO.setEmpName((cashDetailsQuo.getGcdCashResEmpEName()));
		}
		if (!Utils.isEmpty(cashDetailsQuo.getGcdCashResOccupation())) {
			cashResVO.setOccupation((cashDetailsQuo.getGcdCashResOccupation()));
		}
		if (!Utils.isEmpty(cashDetailsQuo.getGcdCashResAmt())) {
			sumInsuredDets.setSumInsured(cashDetailsQuo.getGcdCashResAmt()
					.doubleValue());
		}
		cashResVO.setSumInsuredDets(sumInsuredDets);
		cashResVO.setId(cashDetailsQuo.getId().getGcdId());
		cashResVO.setVsd(cashDetailsQuo.getId().getGcdValidityStartDate());

		return cashResVO;
	}

	/**
	 * An employee name alone marks a detail row as cash in residence.
	 */
	private boolean isCashInResPresent(TTrnGaccCashDetailsQuo cashDetailsQuo) {

		if (!Utils.isEmpty(cashDetailsQuo.getGcdCashResEmpEName())) {
			return true;
		}

		return false;
	}

	/**
	 * Copies only the non-empty safe fields; cashDetailsid and id both receive the same gcdId.
	 */
	private SafeVO getSafeVO(TTrnGaccCashDetailsQuo cashDetailsQuo) {

		SafeVO safeVO = new SafeVO();

		if (!Utils.isEmpty(cashDetailsQuo.getGcdSafeDwrMake())) {
			safeVO.setMake(cashDetailsQuo.getGcdSafeDwrMake());
		}
		if (!Utils.isEmpty(cashDetailsQuo.getGcdSafeDwrHeightCms())) {
			safeVO.setHeight(cashDetailsQuo.getGcdSafeDwrHeightCms()
					.doubleValue());
		}
		if (!Utils.isEmpty(cashDetailsQuo.getGcdSafeDwrWeightKg())) {
			safeVO.setWeight(cashDetailsQuo.getGcdSafeDwrWeightKg()
					.doubleValue());
		}
		if (!Utils.isEmpty(cashDetailsQuo.getGcdSafeDwrWidthCms())) {
			safeVO.setWidth(cashDetailsQuo.getGcdSafeDwrWidthCms().doubleValue());
		}

		if (!Utils.isEmpty(cashDetailsQuo.getGcdSafeDwrAnchoredFlag())) {
			safeVO.setAnchored(cashDetailsQuo.getGcdSafeDwrAnchoredFlag());
		}

		safeVO.setCashDetailsid(cashDetailsQuo.getId().getGcdId());

		safeVO.setId(cashDetailsQuo.getId().getGcdId());
		safeVO.setVsd(cashDetailsQuo.getId().getGcdValidityStartDate());

		return safeVO;
	}

	/**
	 * A safe make alone marks a safe entry.
	 */
	private boolean isSafeListPresent(TTrnGaccCashDetailsQuo cashDetailsQuo) {

		if (!Utils.isEmpty(cashDetailsQuo.getGcdSafeDwrMake())) {
			return true;
		}

		return false;
	}

	/**
	 * Takes the sum insured from the cash row itself and the deductible from the first matching
	 * premium row's compulsory excess. Returns null when the row's "type-cat-subcat" code matches
	 * MONEY_RISK_TYPES_7, compared case-insensitively.
	 */
	private SumInsuredVO getSumInsuredVO(TTrnGaccCashQuo cashQ) {

		SumInsuredVO sumInsuredVO = null;
		List<TTrnPremiumQuo> premiumQuoList = null;
		if (!Utils.getSingleValueAppConfig("MONEY_RISK_TYPES_7")
				.equalsIgnoreCase(
						cashQ.getGchRtCode() + "-" + cashQ.getGchRcCode() + "-"
								+ cashQ.getGchRscCode())) {
			sumInsuredVO = new SumInsuredVO();

			premiumQuoList = (List<TTrnPremiumQuo>) getHibernateTemplate()
					.find("from TTrnPremiumQuo where id.prmPolicyId=? and id.prmBasicRskCode=? and id.prmBasicRskId=? and prmRiRskCode=? and prmRtCode=? and prmRcCode=? and prmRscCode=? and id.prmRskId = ? ",
							new Object[] {
									cashQ.getGchPolicyId(),
									cashQ.getGchBasicRskCode(),
									BigDecimal.valueOf(cashQ
											.getGchBasicRiskId().longValue()),
									cashQ.getGchRiRskCode(),
									cashQ.getGchRtCode().intValue(),
									cashQ.getGchRcCode().intValue(),
									cashQ.getGchRscCode().intValue(),
									BigDecimal.valueOf(cashQ.getId()
											.getGchId()) });

			TTrnPremiumQuo premiumQuo = premiumQuoList.get(0);
			sumInsuredVO.setDeductible(premiumQuo.getPrmCompulsoryExcess()
					.doubleValue());
			sumInsuredVO.setSumInsured(cashQ.getGchSumInsured().doubleValue());
			sumInsuredVO.setCash_Id(cashQ.getId().getGchId());

		}
		return sumInsuredVO;
	}

	/**
	 * Returns null for a null cash row, and for the MONEY_RISK_TYPES_7 code outside renewal;
	 * renewal includes that code too. Otherwise it builds a Contents from the cash row's cover and
	 * the first matching premium row.
	 */
	private Contents getContentsVO(TTrnGaccCashQuo cashQ, Flow flow) {

		if (Utils.isEmpty(cashQ)) {
			return null;
		}

		List<TTrnPremiumQuo> premiumQuoList = null;
		Contents content = null;
		boolean addCurrentContent = true;
		if (Utils.getSingleValueAppConfig("MONEY_RISK_TYPES_7")
				.equalsIgnoreCase(
						cashQ.getGchRtCode() + "-" + cashQ.getGchRcCode() + "-"
								+ cashQ.getGchRscCode())) {
			addCurrentContent = false;
		}

		// Renewal : Need to add always
		if (flow.equals(Flow.RENEWAL))
			addCurrentContent = true;

		if (addCurrentContent) {
			// The premium row is matched on policy, basic risk, prmRiRskCode, type, category,
			// subcategory and the cash row id as risk id.
			premiumQuoList = (List<TTrnPremiumQuo>) getHibernateTemplate()
					.find("from TTrnPremiumQuo where id.prmPolicyId=? and id.prmBasicRskCode=? and id.prmBasicRskId=? and prmRiRskCode=? and prmRtCode=? and prmRcCode=? and prmRscCode=? and id.prmRskId = ? ",
							new Object[] {
									cashQ.getGchPolicyId(),
									cashQ.getGchBasicRskCode(),
									BigDecimal.valueOf(cashQ
											.getGchBasicRiskId().longValue()),
									cashQ.getGchRiRskCode(),
									cashQ.getGchRtCode().intValue(),
									cashQ.getGchRcCode().intValue(),
									cashQ.getGchRscCode().intValue(),
									BigDecimal.valueOf(cashQ.getId()
											.getGchId()) });

			TTrnPremiumQuo premiumQuo = null;
			if (!Utils.isEmpty(premiumQuo = premiumQuoList.get(0))) {
				content = new Contents();
				content.setCover(cashQ.getGchSumInsured());
				content.setDeductibles(premiumQuo.getPrmCompulsoryExcess());
				content.setRiskType(premiumQuo.getPrmRtCode());
				content.setRiskCat(premiumQuo.getPrmRcCode());
				content.setRiskSubCat(premiumQuo.getPrmRscCode());
				content.setRiskId(premiumQuo.getId().getPrmRskId().longValue());

				PremiumVO prmVO = new PremiumVO();
				// When the premium is null, the content has no PremiumVO. In renewal, the attached
				// PremiumVO gets no amount and the cover code is copied instead.
				if (!Utils.isEmpty(premiumQuo.getPrmPremium())) {
					if (!flow.equals(Flow.RENEWAL)) {
						prmVO.setPremiumAmt(premiumQuo.getPrmPremium()
								.doubleValue());
					}
					content.setPremium(prmVO);

					if (flow.equals(Flow.RENEWAL))
						content.setCoverCode(Integer.valueOf(Short
								.toString(premiumQuo.getId().getPrmCovCode())));

				}
			}
		}
		return content;
	}

}
