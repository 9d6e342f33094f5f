/*
 * Loads a home policy's stored policy, content cover and premium rows through the injected base
 * loader and folds them into the HomeInsuranceVO passed in. invokeMethod sends the one supported
 * method name to loadHomeCoverDetails. That method pairs content cover rows with their premium
 * rows and turns special-cover premium rows into premium-level values. It then applies a
 * promo-code discount and description and the scheme commission. Premium rows are removed from a
 * shared list as they are matched, so each content premium row yields at most one cover.
 */
package com.bralevex.pas.home.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.SourceOfBusinessVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.RiskVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Class responsible for loading all cover details for Home Insurance.
 *
 */
public class HomeCoverDetailsLoadSvc extends BaseService {

	private static final Logger LOGGER = Logger.getLogger(HomeCoverDetailsLoadSvc.class);
	/**
	 * Loader used for the baseLoad call; it stays null until setBaseLoadSvc is called, and loading
	 * then fails with a NullPointerException.
	 */
	private BaseLoadSvc baseLoadSvc;

	/**
	 * Any method name other than homeCoverDetailsLoadService returns null. args must hold the load
	 * input VO first and the HomeInsuranceVO to fill second.
	 */
	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("homeCoverDetailsLoadService".equals(methodName))
			returnValue = loadHomeCoverDetails((BaseVO) args[0], (HomeInsuranceVO) args[1]);
		return returnValue;
	}

	/**
	 * Returns the same HomeInsuranceVO it was given, after filling covers, premium values, promo
	 * details and commission. It expects at least one T_TRN_POLICY row, since the first row is
	 * read without a check.
	 */
	@SuppressWarnings("unchecked")
	private HomeInsuranceVO loadHomeCoverDetails(BaseVO baseVO, HomeInsuranceVO homeInsuranceVO) {
		LOGGER.info("Entered HomeCoverDetailsLoadSvc.loadHomeCoverDetails method.");
		LoadDataInputVO loadInputVO = (LoadDataInputVO) baseVO;

		// The linked map keeps the tables in the order listed. The result is read back by these
		// same table names, with each row's getTableData cast to the class mapped here.
		Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap<String, Class<? extends BaseVO>>();
		dataToLoad.put("T_TRN_POLICY", PolicyDataVO.class);
		dataToLoad.put("T_TRN_CONTENT_QUO", CoverDetailsVO.class);
		dataToLoad.put("T_TRN_PREMIUM_QUO", TTrnPremiumVOHolder.class);

		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolderVO = (DataHolderVO<LinkedHashMap<String, List<TableData>>>) this.baseLoadSvc
				.invokeMethod("baseLoad", loadInputVO, dataToLoad);

		/* Retrieving Policy data from dataHolderVO */
		PolicyDataVO policyDataVO = (PolicyDataVO) dataHolderVO.getData().get("T_TRN_POLICY")
				.get(0).getTableData();

		List<TableData> coverDetailsVOs = dataHolderVO.getData().get("T_TRN_CONTENT_QUO");

		// The premium list is shared by every pass of the cover loop below. Matched and unrelated
		// rows are removed from it, so later cover rows only see what is left.
		List<TableData> premiumList = dataHolderVO.getData().get("T_TRN_PREMIUM_QUO");
		List<CoverDetailsVO> detailsVOs = new ArrayList<CoverDetailsVO>();

		/* Getting discounts and loadings from Premium and adding into VO */
		if (!Utils.isEmpty(coverDetailsVOs)) {
			// Example: covers with risk IDs 10 and 11, and premium rows [primary for 11, primary
			// for 10]. On the pass for 10, the row for 11 is skipped and kept, while the row for
			// 10 is mapped and removed. The pass for 11 then finds its row.
			for (final TableData coverDetailData : coverDetailsVOs) {
				final CoverDetailsVO coverDetailsVO = (CoverDetailsVO) coverDetailData.getTableData();

				if (!Utils.isEmpty(premiumList)) {
					Iterator<TableData> iterator = premiumList.iterator();
					while (iterator.hasNext()) {
						TTrnPremiumVOHolder premiumVOHolder = (TTrnPremiumVOHolder) iterator.next().getTableData();
						//primary record--only content
						if (isThisContentRelatedRecord(premiumVOHolder)) {
							// Cover code 1 marks the primary premium row of a content risk. It is
							// matched to a cover by risk ID, and the loaded cover VO itself
							// receives its values.
							if (premiumVOHolder.getPrmCovCode() == 1) {
								if (areTheyRelated(coverDetailsVO, premiumVOHolder)) {
									mapCoverDetailsFromPremium(coverDetailsVO, premiumVOHolder);
									detailsVOs.add(coverDetailsVO);
									// Removing the matched row stops it being mapped again for a
									// later cover row.
									iterator.remove();
								}
								//otherwise the primary record belongs to another risk, so it is ignored here
							} else {
								//a normal record which has related content
								final CoverDetailsVO additionalCoverDetailsVO = new CoverDetailsVO();
								// Non-primary content rows become new cover VOs without a risk ID
								// check. They are therefore all collected during the first cover
								// pass, in premium-list order.
								mapCoverDetailsFromPremium(additionalCoverDetailsVO, premiumVOHolder);
								detailsVOs.add(additionalCoverDetailsVO);
								iterator.remove();
							}
						}
						//may be property or only special covers
						else {
							/* Populate Special Cover Premium */
							if (Integer.valueOf(Utils.getSingleValueAppConfig("SPECIAL_CODE"))
									.equals(premiumVOHolder.getPrmRskCode())) {
								// Special-cover rows are left in the list, so each later cover
								// pass applies them again to the same PremiumVO fields.
								populateSpecialCovPrm(homeInsuranceVO, premiumVOHolder);
							} else {
								// Rows that are neither content nor special cover are dropped here
								// and never reach the result.
								iterator.remove();
							}
						}
					}
				}
			}
		} else {
			// With no content cover rows, only special-cover premium is applied and the cover list
			// stays empty.
			if (!Utils.isEmpty(premiumList)) {
				Iterator<TableData> iterator = premiumList.iterator();
				while (iterator.hasNext()) {
					TTrnPremiumVOHolder premiumVOHolder = (TTrnPremiumVOHolder) iterator.next().getTableData();
					/* Populate Special Cover Premium */
					if (Integer.valueOf(Utils.getSingleValueAppConfig("SPECIAL_CODE"))
							.equals(premiumVOHolder.getPrmRskCode())) {
						populateSpecialCovPrm(homeInsuranceVO, premiumVOHolder);
					}
				}
			}

		}

		// Retrieving promotional covers for promocode when loaded from DB
		List<Object> promoDiscountWithDesc = null;
		/* Check for mandatory fields for promo discount call */
		if ((!Utils.isEmpty(policyDataVO.getScheme()) && !Utils.isEmpty(policyDataVO.getScheme().getSchemeCode()))
				&& !Utils.isEmpty(policyDataVO.getGeneralInfo())
				&& (!Utils.isEmpty(policyDataVO.getGeneralInfo().getSourceOfBus()) && !Utils.isEmpty(
						policyDataVO.getGeneralInfo().getSourceOfBus().getPromoCode()))
				&& !Utils.isEmpty(policyDataVO.getPolicyClassCode())
				&& !Utils.isEmpty(policyDataVO.getScheme().getEffDate())) {
			LOGGER.info(
					"HomeCoverDetailsLoadSvc.loadHomeCoverDetails method, calling HomeCoverDetailsLoadSvc.loadPromotionalCovers method - starts");
			// The lookup runs only when scheme code, promo code, policy class and scheme effective
			// date are all present. The quote flag comes from the VO being filled, whose common VO
			// must be set.
			promoDiscountWithDesc = this.loadPromotionalCovers(policyDataVO.getScheme().getSchemeCode(),
					policyDataVO.getGeneralInfo().getSourceOfBus().getPromoCode(), policyDataVO.getPolicyClassCode(),
					policyDataVO.getScheme().getEffDate(), homeInsuranceVO.getCommonVO().getIsQuote());
			LOGGER.info(
					"HomeCoverDetailsLoadSvc.loadHomeCoverDetails method, calling HomeCoverDetailsLoadSvc.loadPromotionalCovers method - completes.");

		}
		// Guarantees a PremiumVO exists before the promo discount is written into it.
		if (Utils.isEmpty(homeInsuranceVO.getPremiumVO())) {
			homeInsuranceVO.setPremiumVO(new PremiumVO());
		}
		// Element 0 of the lookup is read as the discount and element 1 as its description. The
		// discount replaces a promo percentage already set from a stored promo-discount premium
		// row when the two differ, and it must be a Double for the cast below.
		if (!Utils.isEmpty(promoDiscountWithDesc) && !Utils.isEmpty(promoDiscountWithDesc.get(0))) {
			// Setting promo discount retrieved from promo code
			if (Utils.isEmpty(homeInsuranceVO.getPremiumVO().getPromoDiscPerc())
					|| !homeInsuranceVO.getPremiumVO().getPromoDiscPerc().equals(promoDiscountWithDesc.get(0))) {
				homeInsuranceVO.getPremiumVO().setPromoDiscPerc((double) promoDiscountWithDesc.get(0));
			}
			// Setting promo description retrieved from promo code
			if (!Utils.isEmpty(promoDiscountWithDesc.get(1))) {
				GeneralInfoVO generalInfoVO = null;
				SourceOfBusinessVO sourceOfBusinessVO = null;
				// Existing general info and source of business are reused so their other values
				// are kept. Missing ones are created so the description has a place to go.
				if (!Utils.isEmpty(homeInsuranceVO.getGeneralInfo())) {
					generalInfoVO = homeInsuranceVO.getGeneralInfo();
					if (!Utils.isEmpty(homeInsuranceVO.getGeneralInfo().getSourceOfBus())) {
						sourceOfBusinessVO = homeInsuranceVO.getGeneralInfo().getSourceOfBus();
					} else {
						sourceOfBusinessVO = new SourceOfBusinessVO();
					}
				}
				// init of general info and sourceofbs since they are not present
				else {
					generalInfoVO = new GeneralInfoVO();
					sourceOfBusinessVO = new SourceOfBusinessVO();
				}
				sourceOfBusinessVO.setPromoCodeDesc(promoDiscountWithDesc.get(1).toString());
				generalInfoVO.setSourceOfBus(sourceOfBusinessVO);
				homeInsuranceVO.setGeneralInfo(generalInfoVO);
			}
		}

		/* Mapping Content cover details VO to HomeInsuranceVO */
		homeInsuranceVO.setCovers(detailsVOs);

		/* setting commission to commission details vo */
		if (!Utils.isEmpty(policyDataVO.getScheme()) && !Utils.isEmpty(policyDataVO.getScheme().getSchemeCode())) {
			// Commission needs only the scheme code, passed as a string, and is left untouched
			// when the scheme or its code is missing.
			homeInsuranceVO.setCommission(SvcUtils.getCommission(policyDataVO,
					policyDataVO.getScheme().getSchemeCode().toString()));
		}

		LOGGER.info("Exiting HomeCoverDetailsLoadSvc.loadHomeCoverDetails method.");
		return homeInsuranceVO;
	}

	/**
	 * Copies one special-cover premium row into the PremiumVO by cover code. The discount or
	 * loading percentage comes from the load/discount value and is left unchanged when that value
	 * is empty. Promo discount, policy fee, government tax and VAT fall back to 0.0 when their
	 * source is empty.
	 */
	private void populateSpecialCovPrm(HomeInsuranceVO homeInsuranceVO, TTrnPremiumVOHolder premiumVOHolder) {
		if (Utils.isEmpty(homeInsuranceVO.getPremiumVO())) {
			homeInsuranceVO.setPremiumVO(new PremiumVO());
		}
		// property level --set them in premiumVO
		if (Short.valueOf(premiumVOHolder.getPrmCovCode()).equals(SvcConstants.SC_PRM_COVER_DISCOUNT)
				|| Short.valueOf(premiumVOHolder.getPrmCovCode()).equals(SvcConstants.SC_PRM_COVER_LOADING)) {
			if (!Utils.isEmpty(premiumVOHolder.getPrmLoadDisc())) {
				homeInsuranceVO.getPremiumVO().setDiscOrLoadPerc(premiumVOHolder.getPrmLoadDisc().doubleValue());
			}
		}
		/*
		 * promo discount code has to be stored in home premium vo for promo discount dropdown changes
		 */
		if (Short.valueOf(premiumVOHolder.getPrmCovCode()).equals(SvcConstants.SC_PRM_COVER_PROMO_DISC)) {
			homeInsuranceVO.getPremiumVO().setPromoDiscPerc(!Utils.isEmpty(premiumVOHolder.getPrmLoadDisc())
					? premiumVOHolder.getPrmLoadDisc().doubleValue() : 0.0);
		}

		if (Short.valueOf(premiumVOHolder.getPrmCovCode()).equals(SvcConstants.SC_PRM_COVER_POLICY_FEE)) {
			homeInsuranceVO.getPremiumVO().setPolicyFees(
					!Utils.isEmpty(premiumVOHolder.getPrmPremium()) ? premiumVOHolder.getPrmPremium().doubleValue() : 0.0);
		}

		if (Short.valueOf(premiumVOHolder.getPrmCovCode()).equals(SvcConstants.SC_PRM_COVER_GOVT_TAX)) {
			homeInsuranceVO.getPremiumVO()
					.setGovtTax(!Utils.isEmpty(premiumVOHolder.getPrmPremium()) ? premiumVOHolder.getPrmPremium().doubleValue() : 0.0);
		}

		if (Short.valueOf(premiumVOHolder.getPrmCovCode()).equals(SvcConstants.SC_PRM_COVER_VAT_TAX)) {
			homeInsuranceVO.getPremiumVO()
					.setVatTax(!Utils.isEmpty(premiumVOHolder.getPrmPremium()) ? premiumVOHolder.getPrmPremium().doubleValue() : 0.0);
		}

		// The VAT percentage is taken from the rate, but only when the premium is also present.
		// For example, premium 15 and rate 5 give 15.0 and 5.0, while an empty premium gives 0.0
		// for both.
		if (Short.valueOf(premiumVOHolder.getPrmCovCode()).equals(SvcConstants.SC_PRM_COVER_VAT_TAX)) {
			homeInsuranceVO.getPremiumVO().setVatTaxPerc(
					!Utils.isEmpty(premiumVOHolder.getPrmPremium()) ? !Utils.isEmpty(premiumVOHolder.getPrmRate())
							? premiumVOHolder.getPrmRate().doubleValue() : 0.0 : 0.0);
		}
	}

	private List<Object> loadPromotionalCovers(final Integer schemeCode, final String promoCode,
			final Integer classCode, final Date effectiveDate, final Boolean isQuote) {
		// Returns the DAO result as is; the caller reads index 0 as the discount and index 1 as
		// the description.
		final List<Object> promoDiscount = DAOUtils.getPromotionalCodeDiscount(schemeCode, promoCode, classCode,
				effectiveDate, isQuote);
		return promoDiscount;
	}

	/**
	 * A row counts as content when its risk code is 2 and its PrmRtCode is not 1.
	 */
	private boolean isThisContentRelatedRecord(TTrnPremiumVOHolder premiumVOHolder) {
		// content record
		if (premiumVOHolder.getPrmRskCode() == 2
				&& premiumVOHolder.getPrmRtCode() != 1) {
			return true;
		}
		return false;
	}

	/**
	 * Matches on risk ID only. The cover must carry a RiskVO with a non-null risk ID, or this
	 * throws a NullPointerException.
	 */
	public boolean areTheyRelated(final CoverDetailsVO coverDetailsVO, final TTrnPremiumVOHolder premiumVOHolder) {
		final RiskVO coverDetRiskVO = coverDetailsVO.getRiskCodes();
		if (!coverDetRiskVO.getRskId().equals(premiumVOHolder.getPrmRskId())) {
			return false;
		}
		return true;
	}

	private void mapCoverDetailsFromPremium(final CoverDetailsVO coverDetailsVO,
			final TTrnPremiumVOHolder premiumVOHolder) {
		// Hands the premium holder and the target cover VO to BeanMapper; the callers then add
		// that cover VO to the result list.
		BeanMapper.map(premiumVOHolder, coverDetailsVO);
	}

	/**
	 * Setter injection of the loader; it must run before invokeMethod.
	 */
	public void setBaseLoadSvc(BaseLoadSvc baseLoadSvc) {
		this.baseLoadSvc = baseLoadSvc;
	}
}
