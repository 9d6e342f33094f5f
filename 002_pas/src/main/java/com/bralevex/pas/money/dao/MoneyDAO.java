/*
 * Saves the money section of a policy in three linked levels: one money building record tied to
 * the basic PAR or PL section, then for each contents entry a cash record and its premium record,
 * and finally safe and cash-in-residence detail rows under the matching cash record. Each table is
 * handled through the inherited handleTableRecord with a table id. The overridden hooks below each
 * branch on that same table id to map, create, delete and key records. Shared state sits in
 * ThreadLevelContext: ENDT_ID, VSD and SYSDATE are read throughout, and BASIC_RISK_ID and the
 * PRM_TO_BE_CREATED / PRM_TO_BE_DELETED flags are handed from one table step to the next.
 * sectionPreProcessing assigns configured risk codes and appends a synthetic cash-in-residence
 * content. sectionPostProcessing strips that content and deleted details and recomputes section
 * totals.
 */
package com.bralevex.pas.money.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.constants.CommonConstants;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnGaccBuildingQuo;
import com.bralevex.pas.dao.model.TTrnGaccBuildingQuoId;
import com.bralevex.pas.dao.model.TTrnGaccCashDetailsQuo;
import com.bralevex.pas.dao.model.TTrnGaccCashDetailsQuoId;
import com.bralevex.pas.dao.model.TTrnGaccCashQuo;
import com.bralevex.pas.dao.model.TTrnGaccCashQuoId;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.dao.model.TTrnWctplPremiseQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.CashResidenceVO;
import com.bralevex.pas.vo.bus.IVOId;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.MoneyVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.PublicLiabilityVO;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SafeVO;
import com.bralevex.pas.vo.bus.SectionVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.dao.DataAccessException;

public class MoneyDAO extends BaseSectionSaveDAO implements IMoneyDAO {

	private static final Logger LOGGER = Logger.getLogger(MoneyDAO.class);

	private static final Long NEW_QUOTE_ENDID = Long.valueOf(0);

	/**
	 * Read from app config once, at class load. A value that is not a whole number makes
	 * Integer.valueOf throw NumberFormatException and the class fails to initialise.
	 */
	private static final Integer PAR_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PAR_SECTION"));
	private static final Integer PL_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PL_SECTION"));

	private static final Integer MONEY_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("MONEY_SECTION"));
	private static final Integer MONEY_CLASS_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("MONEY_CLASS"));

	/**
	 * Sequence names used by constructCreateRecordId to number new cash and cash-detail rows.
	 */
	private static final String CASH_ID = "SEQ_GACC_CASH_ID";
	private static final String CASH_DETAILS_ID = "SEQ_GACC_CASH_DETAILS_ID";

	@Override
	public BaseVO loadMoneySection(BaseVO baseVO) {
		return null;
	}

	/**
	 * Runs the building first because handleCash needs the saved building record as its parent and
	 * as the basic risk id of each premium. The same PolicyVO is returned, with generated keys
	 * written back into its VOs.
	 */
	@Override
	protected BaseVO saveSection(BaseVO input) {
		PolicyVO policyVO = (PolicyVO) input;

		SectionVO section = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_MONEY);

		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);

		MoneyVO money = (MoneyVO) PolicyUtils.getRiskGroupDetails(locationDetails, section);

		// Also puts the building id into BASIC_RISK_ID, which getPremiumPojo reads while the cash
		// contents are saved.
		TTrnGaccBuildingQuo trnGaccBuildingQuo = handleBuilding(policyVO, section, locationDetails, money);

		handleCash(policyVO, section, locationDetails, money, trnGaccBuildingQuo);

		return policyVO;
	}

	/**
	 * Handles Money Building
	 * 
	 * @param policyVO
	 * @param moneySection
	 * @param locationVO
	 * @param moneyVO
	 * @return
	 */
	private TTrnGaccBuildingQuo handleBuilding(PolicyVO policyVO, SectionVO moneySection, LocationVO locationVO,
			MoneyVO moneyVO) {
		// The basic section is PAR when present, else PL. PAR wins when both exist. With neither
		// present the save stops with a BusinessException before anything is written.
		Integer basicSectionID = null;
		// Fetch previous property pojo
		if (isSectionPresent(PAR_SECTION_ID, policyVO)) {
			basicSectionID = PAR_SECTION_ID;
		} else if (isSectionPresent(PL_SECTION_ID, policyVO)) {
			basicSectionID = PL_SECTION_ID;
		} else {
			throw new BusinessException("pas.basicSection.mandatory", null,
					new String[] { "Either Par or Pl has to be selected to proceed further" });
		}

		// If the chosen section cannot be fetched, neither branch below matches and the final else
		// throws.
		SectionVO basicSection = PolicyUtils.getSectionVO(policyVO, basicSectionID);

		TTrnBuildingQuo buildingQuo = null;

		TTrnWctplPremiseQuo premiseQuo = null;

		// PAR branch: the existing valid building row for this location is required. A location
		// with no risk group id skips the lookup, leaving buildingQuo null, so the check below
		// throws.
		if (!Utils.isEmpty(basicSection) && (basicSectionID.equals(PAR_SECTION_ID))) {

			if (!Utils.isEmpty(locationVO.getRiskGroupId())) {
				// Any failure of the lookup, not only a missing row, is rethrown as the same
				// BusinessException with the cause attached.
				try {
					buildingQuo = (TTrnBuildingQuo) DAOUtils.getExistingValidStateRecord(
							"T_TRN_BUILDING", policyVO.getAppFlow(), getHibernateTemplate(), false,
							(Long) ThreadLevelContext.get("ENDT_ID"), basicSection.getPolicyId(),
							Long.valueOf(locationVO.getRiskGroupId()));
				} catch (Exception e) {
					throw new BusinessException("pas.basicSection.IDMandatory", e,
							new String[] { "ID from of the basic section is mandatory, no data in bld table" });
				}
			}

			if (Utils.isEmpty(buildingQuo)) {
				throw new BusinessException("pas.basicSection.IDMandatory", null,
						new String[] { "ID from of the basic section is mandatory" });
			}

		} else if (!Utils.isEmpty(basicSection) && (basicSectionID.equals(PL_SECTION_ID))) {
			// PL branch: the lookup runs only when the PL section holds details for this same
			// location object as key. Otherwise premiseQuo stays null and the check below throws.
			PublicLiabilityVO plDetails = (PublicLiabilityVO) basicSection.getRiskGroupDetails().get(locationVO);
			if (!Utils.isEmpty(plDetails)) {

				try {
					premiseQuo = (TTrnWctplPremiseQuo) DAOUtils.getExistingValidStateRecord(
							"T_TRN_WCTPL_PREMISE", policyVO.getAppFlow(), getHibernateTemplate(), false,
							(Long) ThreadLevelContext.get("ENDT_ID"), basicSection.getPolicyId(),
							Long.valueOf(locationVO.getRiskGroupId()));
				} catch (Exception e) {
					throw new BusinessException("pas.basicSection.IDMandatory", e,
							new String[] { "ID from of the basic section is mandatory, no data in premise table" });
				}
			}
			if (Utils.isEmpty(premiseQuo)) {
				throw new BusinessException("pas.basicSection.IDMandatory", null,
						new String[] { "ID from of the basic section is mandatory" });
			}
		} else {
			throw new BusinessException("pas.basicSection.detailsMandatory", null,
					new String[] { "Details of the basic section is mandatory" });
		}

		// Exactly one of the two dependencies is non-null, and mapVOToPOJO uses that to choose the
		// building or premise mapper. moneyVO goes in as depsVO[0] because updateKeyValuesToVOs
		// casts it to MoneyVO to store the new id. The basic risk id is null until a building has
		// been saved, which isToBeCreated treats as "create".
		TTrnGaccBuildingQuo gaccBuildingQuo = (TTrnGaccBuildingQuo) handleTableRecord(
				"T_TRN_GACC_BUILDING", policyVO, new POJO[] { buildingQuo, premiseQuo },
				new BaseVO[] { moneyVO }, false, moneySection.getPolicyId(), moneyVO.getBasicRiskId());

		// Stored as a Long because getPremiumPojo unboxes BASIC_RISK_ID for the premium key.
		ThreadLevelContext.set("BASIC_RISK_ID",
				CopyUtils.copySerializableObject(gaccBuildingQuo.getId().getGbdId()));

		return gaccBuildingQuo;

	}

	/**
	 * Handles cash and related details
	 * 
	 * @param policyVO
	 * @param moneySection
	 * @param locationDetails
	 * @param moneyVO
	 * @param trnGaccBuildingQuo
	 */
	private void handleCash(PolicyVO policyVO, SectionVO moneySection, LocationVO locationDetails, MoneyVO moneyVO,
			TTrnGaccBuildingQuo trnGaccBuildingQuo) {

		List<Contents> contentsList = moneyVO.getContentsList();

		// Shared by every premium call in the loop. Its null data reaches getPremiumPojo as the
		// cash-in-residence sum insured, which is used only when a content has no cover of its
		// own.
		final DataHolderVO<Double> NULL_CIR_HOLDER = new DataHolderVO<Double>();

		NULL_CIR_HOLDER.setData(null);

		// The contents list may include the cash-in-residence entry appended by
		// sectionPreProcessing, so it is saved by the same path.
		for (Contents content : contentsList) {
			// A DEFAULT_LOW_LONG risk id is cleared so the content is treated as new.
			if (!Utils.isEmpty(content.getRiskId())
					&& content.getRiskId().equals(CommonConstants.DEFAULT_LOW_LONG)) {
				// we are having this scenario in case added risks are removed
				// and added again
				content.setRiskId(null);
			}

			// A new content with no or zero cover is skipped entirely: no cash, premium, safe or
			// residence rows. For example, cash-in-residence selected as Yes but every residence
			// marked deleted gives total cover 0 and is skipped here.
			if (Utils.isEmpty(content.getRiskId()) && isSumInsuredZero(content)) {
				continue;
			}

			// The cash save must come before the premium save. Its isToBeCreated and isToBeDeleted
			// calls set the PRM_* flags that the premium step reads and clears.
			TTrnGaccCashQuo cashQuo = (TTrnGaccCashQuo) handleTableRecord("T_TRN_GACC_CASH", policyVO,
					new POJO[] { trnGaccBuildingQuo }, new BaseVO[] { content }, false, moneySection.getPolicyId(),
					content.getRiskId());

			// The cash record is the premium's dependency. After policy id, the call passes the
			// cash id, building id, a fixed 1, and the configured cover type and sub type as
			// BigDecimal, BigDecimal, short, short and short.
			TTrnPremiumQuo premium = (TTrnPremiumQuo) handleTableRecord("T_TRN_PREMIUM", policyVO,
					new POJO[] { cashQuo }, new BaseVO[] { content, NULL_CIR_HOLDER }, false, moneySection.getPolicyId(),
					BigDecimal.valueOf(cashQuo.getId().getGchId()),
					BigDecimal.valueOf(trnGaccBuildingQuo.getId().getGbdId()),
					Integer.valueOf(1).shortValue(),
					Short.valueOf(Utils.getSingleValueAppConfig("MONEY_COVER_TYPE")),
					Short.valueOf(Utils.getSingleValueAppConfig("MONEY_COVER_SUB_TYPE")));

			// Writes the stored premium amount back into the content, but only when both the
			// stored value and the content's premium object exist.
			if (!Utils.isEmpty(premium.getPrmPremium()) && !Utils.isEmpty(content.getPremium())) {
				content.getPremium().setPremiumAmt(premium.getPrmPremium().doubleValue());
			}
			// Both detail handlers run for every content. Each writes rows only when this cash
			// record's codes match its own configured risk type string.
			handleSafeDetails(cashQuo, moneyVO, policyVO, moneySection.getPolicyId());

			handleCIR(cashQuo, moneyVO, policyVO, moneySection.getPolicyId());

		}

	}

	/**
	 * Handles Cash In Residence if needed
	 * 
	 * @param cashQuo
	 * @param moneyVO
	 * @param policyVO
	 * @param policyId
	 */
	private void handleCIR(TTrnGaccCashQuo cashQuo, MoneyVO moneyVO, PolicyVO policyVO, Long policyId) {
		// The cash codes are joined as "type-category-subcategory", for example 4, 2 and 9 give
		// "4-2-9". This is compared case-insensitively with MONEY_RISK_TYPES_7. A null code joins
		// as the text "null" and so does not match.
		if (Utils
				.getSingleValueAppConfig("MONEY_RISK_TYPES_7")
				.equalsIgnoreCase(cashQuo.getGchRtCode() + "-" + cashQuo.getGchRcCode() + "-"
						+ cashQuo.getGchRscCode())) {
			// Each residence detail is saved with its own id as the existing-record key, under
			// this cash record.
			if (!Utils.isEmpty(moneyVO.getCashResDetails())) {
				for (CashResidenceVO cashResidenceDetails : moneyVO.getCashResDetails()) {
					handleTableRecord("T_TRN_GACC_CASH_DETAILS", policyVO, new POJO[] { cashQuo },
							new BaseVO[] { cashResidenceDetails }, false, policyId, cashResidenceDetails.getId());
				}
			}
		}
	}

	/**
	 * 
	 * @param moneySection
	 * @param buildingQuo
	 * @param moneyVO
	 * @return
	 */
	private TTrnGaccBuildingQuo getgaccBuildingQuoPojo(SectionVO moneySection, TTrnBuildingQuo buildingQuo,
			MoneyVO moneyVO) {

		// Builds the money building from a PAR building by bean mapping. Unlike the premise
		// overload, it does not look for an existing money building row first.
		TTrnGaccBuildingQuo gaccBldQuo = null;
		gaccBldQuo = (TTrnGaccBuildingQuo) BeanMapper.map(buildingQuo, TTrnGaccBuildingQuo.class);

		// Filling policy id
		gaccBldQuo.setGbdPolicyId(moneySection.getPolicyId());

		// TODO : why are they supplying EMPTY Other than needed fields.
		gaccBldQuo.setGbdFlatNo(null);
		// PAR-derived buildings are marked with premise type false; the premise overload sets
		// true.
		gaccBldQuo.setGbdBusinessCode(null);
		gaccBldQuo.setGbdPremiseType(false);
		gaccBldQuo.setGbdCbCode(null);
		gaccBldQuo.setGbdRetroactiveDate(null);
		gaccBldQuo.setGbdValidityExpiryDate(SvcConstants.EXP_DATE);

		// Both risk codes come from app config, so every money building gets the same configured
		// codes whatever the source building held.
		gaccBldQuo.setGbdRiRskCode(Integer.parseInt(Utils.getSingleValueAppConfig("MONEY_BASIC_RI_RSK_CODE")));
		gaccBldQuo.setGbdRskCode(Long.parseLong(Utils.getSingleValueAppConfig("MONEY_BASIC_RISK_CODE")));
		return gaccBldQuo;
	}

	/**
	 * 
	 * @param tTrnGaccCashQuoId
	 * @param policyId
	 * @param policyVO
	 * @return
	 */
	private TTrnGaccCashDetailsQuo getBasicCashDetailsPojo(TTrnGaccCashQuoId tTrnGaccCashQuoId, long policyId,
			PolicyVO policyVO) {
		// Fields common to every cash detail row: parent cash id, current ENDT_ID, policy id,
		// open-ended validity expiry and audit fields.
		TTrnGaccCashDetailsQuo cashDetails = new TTrnGaccCashDetailsQuo();

		cashDetails.setGcdGchId(tTrnGaccCashQuoId.getGchId());

		// Writes to standard output, not to LOGGER.
		System.out.println("inside getcashDetailsPojo setting end it and policy id -->" + NEW_QUOTE_ENDID
				+ " " + policyId);

		cashDetails.setGcdPolEndtId((Long) ThreadLevelContext.get("ENDT_ID"));

		cashDetails.setGcdPolPolicyId(policyId);

		cashDetails.setGcdValidityExpiryDate(SvcConstants.EXP_DATE);

		Integer userID = SvcUtils.getUserId(policyVO);

		cashDetails.setGcdPreparedBy(userID);
		// The prepared date is VSD while the modified date is SYSDATE, so the two can differ for
		// one new row.
		cashDetails.setGcdPreparedDt((Date) ThreadLevelContext.get("VSD"));
		cashDetails.setGcdModifiedBy(userID);
		cashDetails.setGcdModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));

		return cashDetails;
	}

	/**
	 * 
	 * @param tTrnGaccCashQuoId
	 * @param policyId
	 * @param cashResidense
	 * @param policyVO
	 * @return
	 */
	private TTrnGaccCashDetailsQuo getcashDetailsPojo(TTrnGaccCashQuoId tTrnGaccCashQuoId, long policyId,
			CashResidenceVO cashResidense, PolicyVO policyVO) {
		// Cash-in-residence variant: the common fields, plus residence fields copied only when
		// present, so a null VO yields a row with just the common fields.
		TTrnGaccCashDetailsQuo cashDetails = this.getBasicCashDetailsPojo(tTrnGaccCashQuoId, policyId, policyVO);

		if (Utils.isEmpty(cashResidense)) {
			return cashDetails;
		}

		if (!Utils.isEmpty(cashResidense.getEmpName())) {
			cashDetails.setGcdCashResEmpEName(cashResidense.getEmpName());
		}
		// This name field is always set to null, whatever the VO holds.
		cashDetails.setGcdCashResEmpAName(null);

		if (!Utils.isEmpty(cashResidense.getOccupation())) {
			cashDetails.setGcdCashResOccupation(cashResidense.getOccupation());
		}

		// Goes through doubleValue, so for example 1500.5 becomes BigDecimal.valueOf(1500.5),
		// which is 1500.5.
		if (!Utils.isEmpty(cashResidense.getSumInsuredDets())
				&& !Utils.isEmpty(cashResidense.getSumInsuredDets().getSumInsured())) {
			cashDetails.setGcdCashResAmt(BigDecimal.valueOf(cashResidense.getSumInsuredDets()
					.getSumInsured().doubleValue()));
		}

		return cashDetails;
	}

	/**
	 * 
	 * @param tTrnGaccCashQuoId
	 * @param policyId
	 * @param safeDetails
	 * @param policyVO
	 * @return
	 */
	private TTrnGaccCashDetailsQuo getcashDetailsPojo(TTrnGaccCashQuoId tTrnGaccCashQuoId, long policyId,
			SafeVO safeDetails, PolicyVO policyVO) {
		// Safe variant: the same common fields, plus each safe attribute only when the VO supplies
		// it. Absent attributes stay unset rather than being cleared.
		TTrnGaccCashDetailsQuo cashDetails = this.getBasicCashDetailsPojo(tTrnGaccCashQuoId, policyId, policyVO);

		if (Utils.isEmpty(safeDetails)) {
			return cashDetails;
		}

		if (!Utils.isEmpty(safeDetails.getMake())) {
			cashDetails.setGcdSafeDwrMake(safeDetails.getMake());
		}
		if (!Utils.isEmpty(safeDetails.getWeight())) {
			// Weight and the two dimensions are converted through double into BigDecimal.
			cashDetails.setGcdSafeDwrWeightKg(BigDecimal.valueOf(safeDetails.getWeight().doubleValue()));
		}
		if (!Utils.isEmpty(safeDetails.getHeight())) {
			cashDetails.setGcdSafeDwrHeightCms(BigDecimal.valueOf(safeDetails.getHeight().doubleValue()));
		}
		if (!Utils.isEmpty(safeDetails.getWidth())) {
			cashDetails.setGcdSafeDwrWidthCms(BigDecimal.valueOf(safeDetails.getWidth().doubleValue()));
		}

		if (!Utils.isEmpty(safeDetails.getAnchored())) {
			cashDetails.setGcdSafeDwrAnchoredFlag(safeDetails.getAnchored());
		}

		return cashDetails;
	}

	/**
	 * 
	 * @param contentVO
	 * @param policyDetails
	 * @param cashQuo
	 * @param moneyVO
	 * @param cashResidenceSumInsured
	 * @return
	 */
	private TTrnPremiumQuo getPremiumPojo(Contents contentVO, PolicyVO policyDetails, TTrnGaccCashQuo cashQuo,
			MoneyVO moneyVO, Double cashResidenceSumInsured) {
		// Builds the premium row for one cash record. Its key combines the cash record's policy id
		// and basic risk code, the configured cover, cover type and sub type, BASIC_RISK_ID, the
		// cash risk code and id, and VSD as validity start.
		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		TTrnPremiumQuoId id = new TTrnPremiumQuoId();

		id.setPrmPolicyId(cashQuo.getGchPolicyId());
		id.setPrmBasicRskCode(cashQuo.getGchBasicRskCode());

		id.setPrmCovCode(Short.valueOf(Utils.getSingleValueAppConfig("MONEY_COVER")));

		id.setPrmCtCode(Short.valueOf(Utils.getSingleValueAppConfig("MONEY_COVER_TYPE")));

		id.setPrmCstCode(Short.valueOf(Utils.getSingleValueAppConfig("MONEY_COVER_SUB_TYPE")));

		// Precondition: BASIC_RISK_ID must already be in the context. A null there makes longValue
		// throw NullPointerException.
		id.setPrmBasicRskId(BigDecimal.valueOf(((Long) ThreadLevelContext.get("BASIC_RISK_ID")).longValue()));
		id.setPrmRskCode(cashQuo.getGchRskCode().intValue());
		id.setPrmRskId(BigDecimal.valueOf(cashQuo.getId().getGchId()));
		id.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));

		premiumQuo.setId(id);

		premiumQuo.setPrmClCode(Short.valueOf(Utils.getSingleValueAppConfig("MONEY_CLASS")));
		premiumQuo.setPrmPtCode(Short.valueOf(Utils.getSingleValueAppConfig("SBS_Policy_Type")));

		// The sum insured is the content's cover. If there is none, it is the cash-in-residence
		// value, which is null when called from handleCash. Otherwise it is null.
		if (!Utils.isEmpty(contentVO) && !Utils.isEmpty(contentVO.getCover())) {
			premiumQuo.setPrmSumInsured(contentVO.getCover());
		} else {
			premiumQuo
					.setPrmSumInsured((!Utils.isEmpty(cashResidenceSumInsured)) ? new BigDecimal(cashResidenceSumInsured
							.doubleValue()) : null);
		}

		premiumQuo.setPrmRate(null);
		// The compulsory excess is set only when the content has deductibles. Rate, voluntary
		// excess, excess rate and currencies stay null.
		if (!Utils.isEmpty(contentVO) && !Utils.isEmpty(contentVO.getDeductibles())) {
			premiumQuo.setPrmCompulsoryExcess(contentVO.getDeductibles());
		}
		premiumQuo.setPrmVoluntaryExcess(null);

		premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);

		premiumQuo.setPrmExpiryDate(policyDetails.getEndDate());

		premiumQuo.setPrmEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		premiumQuo.setPrmExcessRate(null);
		premiumQuo.setPrmRiRskCode(cashQuo.getGchRiRskCode());
		premiumQuo.setPrmSiInd(null);
		premiumQuo.setPrmStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		premiumQuo.setPrmEffectiveDate(policyDetails.getScheme().getEffDate());

		premiumQuo.setPrmSitypeCode((byte) 1);
		premiumQuo.setPrmFnCode((byte) 7);

		premiumQuo.setPrmSumInsuredCurr(null);
		premiumQuo.setPrmPremiumCurr(null);
		SvcUtils.setAuditDetailsforPrm(premiumQuo, policyDetails, (Date) ThreadLevelContext.get("SYSDATE"));

		premiumQuo.setPrmRiLocCode(SvcConstants.APP_PRM_RI_LOC_CODE);
		premiumQuo.setPrmRateType(Byte.valueOf(Utils.getSingleValueAppConfig("MONEY_PRM_RATE_TYPE")));
		premiumQuo.setPrmOldPremium(BigDecimal.valueOf(0L));
		premiumQuo.setPrmOldSumInsured(BigDecimal.valueOf(0L));
		premiumQuo.setPrmExpPeriodPrm(null);
		premiumQuo.setPrmRenewalLoading(null);

		premiumQuo.setPrmPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));

		// Each risk classification code is copied from the cash record only when present, narrowed
		// from long to int.
		if (!Utils.isEmpty(cashQuo.getGchRtCode())) {
			premiumQuo.setPrmRtCode(cashQuo.getGchRtCode().intValue());
		}
		if (!Utils.isEmpty(cashQuo.getGchRcCode())) {
			premiumQuo.setPrmRcCode(cashQuo.getGchRcCode().intValue());
		}
		if (!Utils.isEmpty(cashQuo.getGchRscCode())) {
			premiumQuo.setPrmRscCode(cashQuo.getGchRscCode().intValue());
		}

		// With a content, its premium amount is used. Without one, the money VO's
		// cash-in-residence premium is used. A missing amount at either level falls back to
		// setZeroPrmValue.
		if (!Utils.isEmpty(contentVO)) {

			if (!Utils.isEmpty(contentVO.getPremium())) {
				if (!Utils.isEmpty(contentVO.getPremium().getPremiumAmt())) {
					// Built from the decimal text, so for example 125.4 gives exactly 125.4 rather
					// than the binary expansion of the double.
					premiumQuo.setPrmPremium(new BigDecimal(String.valueOf(contentVO.getPremium().getPremiumAmt())));
					premiumQuo.setPrmPremiumActual(new BigDecimal(String.valueOf(contentVO.getPremium().getPremiumAmt())));
				} else {
					setZeroPrmValue(premiumQuo);
				}
			} else {
				setZeroPrmValue(premiumQuo);
			}

		} else {
			if (!Utils.isEmpty(moneyVO.getCashResidencePremium())) {
				if (!Utils.isEmpty(moneyVO.getCashResidencePremium().getPremiumAmt())) {
					premiumQuo.setPrmPremium((new BigDecimal(moneyVO.getCashResidencePremium().getPremiumAmt())));
					premiumQuo.setPrmPremiumActual((new BigDecimal(moneyVO.getCashResidencePremium().getPremiumAmt())));
				} else {
					setZeroPrmValue(premiumQuo);
				}
			} else {
				setZeroPrmValue(premiumQuo);
			}

		}

		// Runs after every other field is filled, so it sees the finished premium row.
		setRateTypeToPremiumPOJO(policyDetails, premiumQuo);

		return premiumQuo;
	}

	/**
	 * 
	 * @param gbdId
	 * @param contentVO
	 * @param policyDetails
	 * @param newPolicyId
	 * @return
	 */
	private TTrnGaccCashQuo getcashQuoPojo(Long gbdId, Contents contentVO, PolicyVO policyDetails,
			Long newPolicyId) {
		// Builds a new cash record under the building whose id is gbdId. The configured risk codes
		// are fixed, and type, category and sub-category come from the content. For
		// non-prepackaged policies these were set in sectionPreProcessing; for the residence
		// content they were set in getContentVOForTotalCashInResidence.
		TTrnGaccCashQuo cashQuo = new TTrnGaccCashQuo();

		cashQuo.setGchPolicyId(newPolicyId);

		cashQuo.setGchBasicRiskId(gbdId);

		cashQuo.setGchRskCode(Long.valueOf(Utils.getSingleValueAppConfig("MONEY_RISK_CODE")));

		cashQuo.setGchBasicRskCode(Integer.parseInt(Utils.getSingleValueAppConfig("MONEY_BASIC_RISK_CODE")));

		cashQuo.setGchRiRskCode(Integer.parseInt(Utils.getSingleValueAppConfig("MONEY_BASIC_RI_RSK_CODE")));

		// A null content still yields a record, just without classification codes or sum insured.
		if (!Utils.isEmpty(contentVO)) {
			if (!Utils.isEmpty(contentVO.getRiskType())) {
				cashQuo.setGchRtCode(contentVO.getRiskType().longValue());
			}
			if (!Utils.isEmpty(contentVO.getRiskCat())) {
				cashQuo.setGchRcCode(contentVO.getRiskCat().longValue());
			}
			if (!Utils.isEmpty(contentVO.getRiskSubCat())) {
				cashQuo.setGchRscCode(contentVO.getRiskSubCat().longValue());
			}
		}

		if (!Utils.isEmpty(contentVO) && !Utils.isEmpty(contentVO.getCover())) {
			cashQuo.setGchSumInsured(contentVO.getCover());
		}
		cashQuo.setGchMaxAmount(null);

		// The start date is the scheme's effective date, falling back to VSD when the scheme has
		// none. The end date is left unset when the policy has no end date.
		if (!Utils.isEmpty(policyDetails.getScheme().getEffDate())) {
			cashQuo.setGchStartDate(policyDetails.getScheme().getEffDate());
		} else {
			cashQuo.setGchStartDate((Date) ThreadLevelContext.get("VSD"));
		}

		if (!Utils.isEmpty(policyDetails.getEndDate())) {
			cashQuo.setGchEndDate(policyDetails.getEndDate());
		}

		// Tied to the current endorsement taken from the thread context.
		cashQuo.setGchEndtId((Long) ThreadLevelContext.get("ENDT_ID"));

		cashQuo.setGchValidityExpiryDate(SvcConstants.EXP_DATE);

		cashQuo.setGchStatus(SvcConstants.POL_STATUS_PENDING.byteValue());

		fillAuditDetails(cashQuo, policyDetails);

		return cashQuo;
	}

	/**
	 * 
	 * @param cashQuo
	 * @param policyDetails
	 */
	private void fillAuditDetails(TTrnGaccCashQuo cashQuo, PolicyVO policyDetails) {
		// SYSDATE must hold a java.sql.Timestamp here, otherwise the cast throws
		// ClassCastException.
		Timestamp sysdate = (Timestamp) ThreadLevelContext.get("SYSDATE");

		cashQuo.setGchPreparedBy(SvcUtils.getUserId(policyDetails));
		cashQuo.setGchPreparedDt(sysdate);

		cashQuo.setGchModifiedBy(SvcUtils.getUserId(policyDetails));
		cashQuo.setGchModifiedDt(sysdate);
	}

	/**
	 * Check if the section is present
	 * 
	 * @param sectionId
	 * @param policyDetails
	 * @return
	 */
	private boolean isSectionPresent(int sectionId, PolicyVO policyDetails) {
		// Builds a probe section with LOCATION grouping and the given id. Presence depends on
		// SectionVO equality matching this probe against the policy's sections.
		SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);

		section.setSectionId(sectionId);

		return policyDetails.getRiskDetails().contains(section);
	}

	/**
	 * 
	 * @param moneySection
	 * @param premiseQuo
	 * @param moneyVO
	 * @return
	 */
	private TTrnGaccBuildingQuo getgaccBuildingQuoPojo(SectionVO moneySection, TTrnWctplPremiseQuo premiseQuo,
			MoneyVO moneyVO) {
		// Builds the money building from a PL premise. An existing money building for the same
		// premise and policy is reused, so repeated saves update that row instead of mapping a
		// fresh one.
		TTrnGaccBuildingQuo gaccBldQuo = null;

		// A chance that there might be an existing record in a different flat
		// but with same property, since one property can have multiple flats
		try {
			// Matches on the premise's wbdId stored as gbdBldId, together with the money section's
			// policy id. Only the first row found is used.
			List<TTrnGaccBuildingQuo> gaccBlds = this
					.getHibernateTemplate()
					.find("from TTrnGaccBuildingQuo t where t.gbdBldId=? and t.gbdPolicyId=?",
							new Object[] { premiseQuo.getId().getWbdId(), moneySection.getPolicyId() });
			if (!Utils.isEmpty(gaccBlds)) {
				gaccBldQuo = gaccBlds.get(0);// always only one row
			}
		} catch (DataAccessException e) {
			throw new SystemException("cmn.systemError", e,
					new String[] { "Error while trying to fetch existing T_TRN_GACC_BUILDING record" });
		}

		// Even identity has been set, but will make sure , only the required
		// fields are mapped
		if (Utils.isEmpty(gaccBldQuo)) {
			// With no existing row, a new object is mapped. Otherwise premise fields are mapped
			// onto the existing row, so fields the mapping does not touch keep their stored
			// values.
			gaccBldQuo = (TTrnGaccBuildingQuo) BeanMapper.map(premiseQuo, TTrnGaccBuildingQuo.class);
		} else {
			gaccBldQuo = (TTrnGaccBuildingQuo) BeanMapper.map(premiseQuo, gaccBldQuo);
		}

		// Filling policy id
		gaccBldQuo.setGbdPolicyId(moneySection.getPolicyId());

		// fields concerning premise
		gaccBldQuo.setGbdPremiseType(true);

		// Premise-derived buildings carry premise type true and the same configured risk codes as
		// PAR-derived ones.
		gaccBldQuo.setGbdRskCode(Long.parseLong(Utils.getSingleValueAppConfig("MONEY_BASIC_RISK_CODE")));

		gaccBldQuo.setGbdRiRskCode(Integer.parseInt(Utils.getSingleValueAppConfig("MONEY_BASIC_RI_RSK_CODE")));

		return gaccBldQuo;
	}

	@Override
	public BaseVO saveMoneySection(BaseVO baseVO) {
		return null;
	}

	/**
	 * Both values come from the config constants read at class load.
	 */
	@Override
	protected int getSectionId() {
		return MoneyDAO.MONEY_SECTION_ID;
	}

	@Override
	protected int getClassCode() {
		return MoneyDAO.MONEY_CLASS_CODE;
	}

	/**
	 * Handles Safe Details if needed
	 * 
	 * @param cashQuo
	 * @param moneyVO
	 * @param policyVO
	 * @param policyId
	 */
	private void handleSafeDetails(TTrnGaccCashQuo cashQuo, MoneyVO moneyVO, PolicyVO policyVO, Long policyId) {
		// Safe rows are written only for the cash record whose codes equal MONEY_RISK_TYPES_5, in
		// the same "type-category-subcategory" form that handleCIR uses.
		if (Utils.getSingleValueAppConfig("MONEY_RISK_TYPES_5").equalsIgnoreCase(
				cashQuo.getGchRtCode() + "-" + cashQuo.getGchRcCode() + "-" + cashQuo.getGchRscCode())) {
			if (!Utils.isEmpty(moneyVO.getSafeDetails())) {
				for (SafeVO safeDetails : moneyVO.getSafeDetails()) {
					handleTableRecord("T_TRN_GACC_CASH_DETAILS", policyVO, new POJO[] { cashQuo },
							new BaseVO[] { safeDetails }, false, policyId, safeDetails.getId());
				}
			}

		}
	}

	/**
	 * Preparation for Total Cash In Residence content with the configured codes
	 * 
	 * @param totalResSI
	 * @return
	 */
	private Contents getContentVOForTotalCashInResidence(Double totalResSI) {
		// Builds the synthetic cash-in-residence content with the given total as cover and its
		// codes split from MONEY_RISK_TYPES_7.
		Contents content = new Contents();
		content.setCover(BigDecimal.valueOf(totalResSI.doubleValue()));

		// For example, a value of "4-2-9" gives risk type 4, category 2 and sub-category 9. Fewer
		// than three parts throws, and a non-numeric part makes Integer.valueOf throw
		// NumberFormatException.
		String[] riskTypeCodes = Utils.getMultiValueAppConfig("MONEY_RISK_TYPES_7", "-");
		if (Utils.isEmpty(riskTypeCodes) || riskTypeCodes.length < 3) {
			throw new BusinessException("cmn.invalidConfiguration", null, new String[] { "Code configuration for "
					+ "'Total Cash in Residence' not found" });
		}

		content.setRiskType(Integer.valueOf(riskTypeCodes[0]));
		content.setRiskCat(Integer.valueOf(riskTypeCodes[1]));
		content.setRiskSubCat(Integer.valueOf(riskTypeCodes[2]));
		return content;
	}

	/**
	 * Turns the VO dependencies of one table into a record, picking the builder by table id. An
	 * unknown table id, or a detail VO of another type, returns null. The money section and its
	 * details are looked up again on every call rather than passed in.
	 */
	@Override
	protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO, POJO[] deps, BaseVO[] depsVO) {
		Object result = null;

		SectionVO moneySection = PolicyUtils.getSectionVO(policyVO, MoneyDAO.MONEY_SECTION_ID);

		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(moneySection);

		MoneyVO moneyVO = (MoneyVO) PolicyUtils.getRiskGroupDetails(locationDetails, moneySection);
		if ("T_TRN_GACC_BUILDING".equals(tableId)) {

			TTrnGaccBuildingQuo gaccBuildingQuo = null;
			// The PAR building in deps[0] takes precedence over the premise in deps[1]. With both
			// empty, no record is built.
			if (!Utils.isEmpty(deps[0])) {
				gaccBuildingQuo = getgaccBuildingQuoPojo(moneySection, (TTrnBuildingQuo) deps[0], moneyVO);
			} else if (!Utils.isEmpty(deps[1])) {
				gaccBuildingQuo = getgaccBuildingQuoPojo(moneySection, (TTrnWctplPremiseQuo) deps[1], moneyVO);
			}

			result = gaccBuildingQuo;

		} else if ("T_TRN_GACC_CASH".equals(tableId)
				|| "T_TRN_GACC_CASH_CODES".equals(tableId)) {
			// T_TRN_GACC_CASH and T_TRN_GACC_CASH_CODES share one mapping. The building dependency
			// supplies the parent id.
			TTrnGaccBuildingQuo gbdQuo = (TTrnGaccBuildingQuo) deps[0];
			Contents content = (Contents) depsVO[0];
			result = getcashQuoPojo(gbdQuo.getId().getGbdId(), content, policyVO, moneySection.getPolicyId());
		} else if ("T_TRN_GACC_CASH_DETAILS".equals(tableId)) {
			TTrnGaccCashQuo cashQuo = (TTrnGaccCashQuo) deps[0];
			BaseVO depVO = depsVO[0];
			// The runtime type of the detail VO chooses between the residence and safe overloads.
			if (depVO instanceof CashResidenceVO) {
				result = getcashDetailsPojo(cashQuo.getId(), moneySection.getPolicyId().longValue(),
						(CashResidenceVO) depVO, policyVO);
			} else if (depVO instanceof SafeVO) {
				result = getcashDetailsPojo(cashQuo.getId(), moneySection.getPolicyId().longValue(), (SafeVO) depVO,
						policyVO);
			}
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			// depsVO[1] must be a DataHolderVO of Double, as NULL_CIR_HOLDER is in handleCash.
			TTrnGaccCashQuo cashQuo = (TTrnGaccCashQuo) deps[0];
			result = getPremiumPojo((Contents) depsVO[0], policyVO, cashQuo, moneyVO,
					(Double) (((DataHolderVO<Double>) depsVO[1]).getData()));
		}

		return (POJO) result;
	}

	/**
	 * Decides per table whether a new row is inserted. For cash it also records the decision in
	 * PRM_TO_BE_CREATED for the premium step that follows.
	 */
	@Override
	protected boolean isToBeCreated(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {

		SectionVO moneySection = PolicyUtils.getSectionVO(policyVO, MoneyDAO.MONEY_SECTION_ID);

		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(moneySection);

		MoneyVO moneyVO = (MoneyVO) PolicyUtils.getRiskGroupDetails(locationDetails, moneySection);
		boolean isToBeCreated = false;
		if ("T_TRN_GACC_BUILDING".equals(tableId)) {

			// The building is created only while the money VO has no basic risk id. Once
			// updateKeyValuesToVOs stores one, later saves go down the change path.
			if (Utils.isEmpty(moneyVO.getBasicRiskId())) {
				// Only when basic risk is not present, we have to create
				isToBeCreated = true;
			}
		} else if ("T_TRN_GACC_CASH".equals(tableId)
				|| "T_TRN_GACC_CASH_CODES".equals(tableId)) {
			Contents content = (Contents) depsVO[0];
			// Net effect: no insert when the risk id is present and either differs from
			// DEFAULT_LOW_LONG or the cover is zero. For example, a null id inserts, an id of 57
			// does not, and DEFAULT_LOW_LONG with cover 100 inserts.
			if ((!Utils.isEmpty(content.getRiskId()))
					&& (Utils.isEmpty(content.getRiskId()) || !content.getRiskId().equals(
							CommonConstants.DEFAULT_LOW_LONG) || isSumInsuredZero(content))) {
				isToBeCreated = false;
				ThreadLevelContext.set("PRM_TO_BE_CREATED", false);
			} else {
				// IF risk id is absent, then the record has to be added
				isToBeCreated = true;
				ThreadLevelContext.set("PRM_TO_BE_CREATED", true);
			}
		} else if ("T_TRN_GACC_CASH_DETAILS".equals(tableId)) {
			if (depsVO[0] instanceof SafeVO) {
				SafeVO saveDetails = (SafeVO) depsVO[0];
				// && binds tighter than ||, so a safe is inserted when its id is empty whatever
				// its make, or when its id is DEFAULT_LOW_LONG and a make is given.
				if (Utils.isEmpty(saveDetails.getId())
						|| (!Utils.isEmpty(saveDetails.getId()) && saveDetails.getId().equals(
								CommonConstants.DEFAULT_LOW_LONG)) && (!Utils.isEmpty(saveDetails.getMake()))) {
					// member details are getting saved
					isToBeCreated = true;
				}
			} else if (depsVO[0] instanceof CashResidenceVO) {
				CashResidenceVO cashResidenceDetails = (CashResidenceVO) depsVO[0];
				// A residence detail is inserted when its id is empty or equals DEFAULT_LOW_LONG.
				if (Utils.isEmpty(cashResidenceDetails.getId())
						|| (!Utils.isEmpty(cashResidenceDetails.getId()) && cashResidenceDetails.getId().equals(
								CommonConstants.DEFAULT_LOW_LONG))) {
					// member details are getting saved
					isToBeCreated = true;
				}
			}
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			// Reads the flag left by the preceding cash step and clears it. If no cash step set it
			// in this thread, unboxing null throws NullPointerException.
			isToBeCreated = (Boolean) ThreadLevelContext.get("PRM_TO_BE_CREATED");
			ThreadLevelContext.set("PRM_TO_BE_CREATED", null);
		}
		return isToBeCreated;

	}

	/**
	 * Decides per table whether the existing row is removed. For cash it also records the decision
	 * in PRM_TO_BE_DELETED, so a cash record and its premium are removed together.
	 */
	@Override
	protected boolean isToBeDeleted(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		boolean isToBeDeleted = false;
		if ("T_TRN_GACC_BUILDING".equals(tableId)) {
			// In money section, we never delete basic covers
			isToBeDeleted = false;
		} else if ("T_TRN_GACC_CASH".equals(tableId)
				|| "T_TRN_GACC_CASH_CODES".equals(tableId)) {
			Contents content = (Contents) depsVO[0];
			// A content without a risk id has no stored row, so nothing is deleted.
			if (Utils.isEmpty(content.getRiskId())) {
				// if risk ID is not present no point in deleting
				isToBeDeleted = false;
				ThreadLevelContext.set("PRM_TO_BE_DELETED", false);
			} else {
				// The cover is truncated to whole units before comparing, so 0.75 counts as zero
				// and deletes while 1.2 keeps the row. This is unlike isSumInsuredZero, where 0.75
				// is not zero. A missing cover also deletes.
				if (Utils.isEmpty(content.getCover())
						|| (!Utils.isEmpty(content.getCover()) && (content.getCover().setScale(0, BigDecimal.ROUND_DOWN).compareTo(BigDecimal.valueOf(0D)) == 0))) {

					// if risk ID is there and SI is zero or empty, it means
					// they
					// intend to remove

					isToBeDeleted = true;
					ThreadLevelContext.set("PRM_TO_BE_DELETED", true);
				} else {
					ThreadLevelContext.set("PRM_TO_BE_DELETED", false);
				}
			}

		} else if ("T_TRN_GACC_CASH_DETAILS".equals(tableId)) {
			if (depsVO[0] instanceof SafeVO) {
				SafeVO saveDetails = (SafeVO) depsVO[0];
				// Safe and residence rows are deleted only on their explicit to-be-deleted flag,
				// never because of their values.
				if (!Utils.isEmpty(saveDetails.isToBeDeleted()) && saveDetails.isToBeDeleted()) {
					// member details are getting deleted
					isToBeDeleted = true;
					saveDetails.setToBeDeleted(true);
				}
			} else if (depsVO[0] instanceof CashResidenceVO) {
				CashResidenceVO cashResidenceDetails = (CashResidenceVO) depsVO[0];
				if (!Utils.isEmpty(cashResidenceDetails.isToBeDeleted()) && cashResidenceDetails.isToBeDeleted()) {
					isToBeDeleted = true;
				}
			}
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			// Reads and clears the flag from the preceding cash step. A missing flag throws
			// NullPointerException on unboxing.
			isToBeDeleted = (Boolean) ThreadLevelContext.get("PRM_TO_BE_DELETED");
			ThreadLevelContext.set("PRM_TO_BE_DELETED", null);
		}
		return isToBeDeleted;
	}

	/**
	 * Writes generated keys back into the VOs so the next save, and dependent tables in this save,
	 * find the stored rows.
	 */
	@Override
	protected void updateKeyValuesToVOs(String tableId, POJO mappedRecord, PolicyVO policyVO, BaseVO[] depsVO,
			SaveCase saveCase) {
		if ("T_TRN_GACC_BUILDING".equals(tableId)) {
			// Every save case writes the building id to the money VO and to BASIC_RISK_ID, keeping
			// the premium key in step with the building actually saved.
			MoneyVO moneyDetails = (MoneyVO) depsVO[0];

			// Any save case will be supplying the missing key, be it update or
			// delete or add
			// Saving the key back
			moneyDetails.setBasicRiskId(((TTrnGaccBuildingQuo) mappedRecord).getId().getGbdId());

			ThreadLevelContext.set("BASIC_RISK_ID",
					CopyUtils.copySerializableObject(((TTrnGaccBuildingQuo) mappedRecord).getId().getGbdId()));

		} else if ("T_TRN_GACC_CASH".equals(tableId)
				|| "T_TRN_GACC_CASH_CODES".equals(tableId)) {
			Contents content = (Contents) depsVO[0];

			// After a delete the risk id is cleared, so the content reads as new on a later save.
			if ((saveCase == SaveCase.DELETE_PENDING_REC) || (saveCase == SaveCase.DELETE)) {
				content.setRiskId(null);
			} else if ((saveCase == SaveCase.CHANGE_WITH_NEW_REC) && (isSumInsuredZero(content))) {
				// A change that produced a new row for a zero cover also clears the id. Any other
				// case stores the cash id just assigned.
				content.setRiskId(null);
			} else {

				// Any other save case will be supplying the key
				// Saving the key back
				content.setRiskId(((TTrnGaccCashQuoId) mappedRecord.getPOJOId()).getGchId());
			}

		} else if ("T_TRN_GACC_CASH_DETAILS".equals(tableId)) {
			// Any detail VO carrying an id gets the generated detail id, whether it is a safe or a
			// residence.
			if (depsVO[0] instanceof IVOId) {
				((IVOId) depsVO[0]).setId(((TTrnGaccCashDetailsQuoId) mappedRecord.getPOJOId()).getGcdId());
			}
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			LOGGER.debug("In case of Premium ");
			// in case of premium, we have no context keys to be propagated to
			// other elements
		}
	}

	@Override
	protected void tableRecPostSaveProcessing(String tableId, POJO mappedRecord, PolicyVO policyVO) {

	}

	@Override
	protected void tableRecPostProcessing(String tableId, POJO mappedRecord, PolicyVO policyVO) {

	}

	/**
	 * New keys for inserted rows: a fresh sequence number and VSD as validity start. The premium
	 * row reuses the full key already built in getPremiumPojo.
	 */
	@Override
	protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO, POJO mappedRecord) {
		Object result = null;
		if ("T_TRN_GACC_BUILDING".equals(tableId)) {
			TTrnGaccBuildingQuoId tid = new TTrnGaccBuildingQuoId();
			tid.setGbdId(NextSequenceValue.getNextSequence("SEQ_GACC_BUILDING_ID", null, null,
					getHibernateTemplate()));
			tid.setGbdValidityStartDate((Date) ThreadLevelContext.get("VSD"));
			result = tid;
		} else if ("T_TRN_GACC_CASH".equals(tableId)
				|| "T_TRN_GACC_CASH_CODES".equals(tableId)) {
			TTrnGaccCashQuoId tid = new TTrnGaccCashQuoId();
			tid.setGchId(NextSequenceValue.getNextSequence(CASH_ID, null, null, getHibernateTemplate()));
			tid.setGchValidityStartDate((Date) ThreadLevelContext.get("VSD"));

			result = tid;
		} else if ("T_TRN_GACC_CASH_DETAILS".equals(tableId)) {
			TTrnGaccCashDetailsQuoId tid = new TTrnGaccCashDetailsQuoId();
			tid.setGcdId(NextSequenceValue.getNextSequence(CASH_DETAILS_ID, null, null, getHibernateTemplate()));
			tid.setGcdValidityStartDate((Date) ThreadLevelContext.get("VSD"));
			result = tid;
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			result = mappedRecord.getPOJOId();
		}
		return (POJOId) result;
	}

	/**
	 * For a changed row, the id goes through copySerializableObject and only its validity start
	 * date is reset, to VSD. Premium keys are treated the same way here.
	 */
	@Override
	protected <T extends POJOId> POJOId constructChangeRecordId(String tableId, PolicyVO policyVO, T existingId) {
		Object result = null;
		if ("T_TRN_GACC_BUILDING".equals(tableId)) {
			TTrnGaccBuildingQuoId tid = (TTrnGaccBuildingQuoId) CopyUtils.copySerializableObject(existingId);
			// set new validity start date
			tid.setGbdValidityStartDate((Date) ThreadLevelContext.get("VSD"));
			result = tid;
		} else if ("T_TRN_GACC_CASH".equals(tableId)
				|| "T_TRN_GACC_CASH_CODES".equals(tableId)) {
			TTrnGaccCashQuoId tid = (TTrnGaccCashQuoId) CopyUtils.copySerializableObject(existingId);
			// set new validity start date
			tid.setGchValidityStartDate((Date) ThreadLevelContext.get("VSD"));
			result = tid;
		} else if ("T_TRN_GACC_CASH_DETAILS".equals(tableId)) {
			TTrnGaccCashDetailsQuoId tid = (TTrnGaccCashDetailsQuoId) CopyUtils.copySerializableObject(existingId);
			// set new validity start date
			tid.setGcdValidityStartDate((Date) ThreadLevelContext.get("VSD"));
			result = tid;
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			TTrnPremiumQuoId tid = (TTrnPremiumQuoId) CopyUtils.copySerializableObject(existingId);
			// set new validity start date
			tid.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
			result = tid;
		}
		return (POJOId) result;
	}

	@Override
	public void sectionPreProcessing(PolicyVO policyVO) {
		// Base pre-processing runs before the money-specific preparation.
		super.sectionPreProcessing(policyVO);
		SectionVO moneySection = PolicyUtils.getSectionVO(policyVO, MoneyDAO.MONEY_SECTION_ID);

		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(moneySection);

		MoneyVO moneyVO = (MoneyVO) PolicyUtils.getRiskGroupDetails(locationDetails, moneySection);

		// Codes are assigned only when the prepackaged flag is present and false. A null flag
		// skips this step.
		if (!Utils.isEmpty(policyVO.getIsPrepackaged()) && !(policyVO.getIsPrepackaged())) {
			if (!Utils.isEmpty(moneyVO.getContentsList())) {
				// will process only non prepackaged content
				List<Contents> contents = moneyVO.getContentsList();
				// The content at position i, counting from 1, takes its codes from
				// MONEY_RISK_TYPES_i. For example, three contents read keys _1, _2 and _3, and a
				// missing or short entry stops the save with a BusinessException.
				for (int i = 1; i <= contents.size(); i++) {
					String riskType = "MONEY_RISK_TYPES_" + i;
					String[] riskCodes = Utils.getMultiValueAppConfig(riskType, "-");

					if (Utils.isEmpty(riskCodes) || riskCodes.length < 3) {
						throw new BusinessException("cmn.invalidConfiguration", null, new String[] { "Code "
								+ "configuration for " + "cash content not found" });
					}

					Contents content = contents.get(i - 1);

					content.setRiskType(Integer.valueOf(riskCodes[0]));
					content.setRiskCat(Integer.valueOf(riskCodes[1]));
					content.setRiskSubCat(Integer.valueOf(riskCodes[2]));
				}
			}
		}

		// add cash residence content for processing
		Contents finderContent = this.getContentVOForTotalCashInResidence(0D);

		// The residence content built just above starts with cover 0. The branches below give it a
		// risk id, premium and cover before it is appended.
		List<TTrnGaccCashQuo> gaccCashQuos = null;
		Long endtId = null;

		// The endorsement id for the lookup prefers the new endorsement id over the current one.
		if (!Utils.isEmpty(policyVO.getNewEndtId())) {
			endtId = policyVO.getNewEndtId();
		} else {
			endtId = policyVO.getEndtId();
		}

		// fetch existing gcd id
		if (!Utils.isEmpty(moneyVO.getBasicRiskId())) {
			// Existing cash rows with the residence codes can exist only once a building has been
			// saved, so the lookup runs only when a basic risk id is present.
			gaccCashQuos = (List<TTrnGaccCashQuo>) DAOUtils.getTableSnapshotQuery("T_TRN_GACC_CASH_CODES",
					policyVO.getAppFlow(), getHibernateTemplate(), false, endtId, moneySection.getPolicyId(),
					Long.valueOf(moneyVO.getBasicRiskId().longValue()),
					Long.valueOf(finderContent.getRiskType().longValue()),
					Long.valueOf(finderContent.getRiskCat().longValue()),
					Long.valueOf(finderContent.getRiskSubCat().longValue()));
		}

		// No stored residence row and a selection that is null or No: nothing is appended.
		if (Utils.isEmpty(gaccCashQuos) && Utils.isEmpty(moneyVO.getCashInResidence())) {
			// not required, if there is no code present and no user selection
			LOGGER.debug("If there is no data present in cash table and the user selection is no - DO NOTHING");
		} else if (Utils.isEmpty(gaccCashQuos) && !(moneyVO.getCashInResidence())) {
			// not reqd to add content, as code is not present in cash content
			// table and user selection is [No]
			LOGGER.debug("If there is no data present in cash table and the user selection is no - DO NOTHING");
		} else {

			// add CIR content only when
			/*
			 * 1. status = pending, user selection = Yes
			 * 
			 * 2. status = pending , user selection = No
			 */

			if (!Utils.isEmpty(gaccCashQuos) && !(moneyVO.getCashInResidence())) {

				// there is a possibility for this case only in x-var,
				// generate corresponding content vo holding the details
				finderContent.setRiskId(gaccCashQuos.get(0).getId().getGchId());
				// A stored row with selection No: the content reuses the stored id with cover 0.
				// isToBeDeleted then removes the row and its premium.
				finderContent.setPremium(moneyVO.getCashResidencePremium());

				finderContent.setCover(BigDecimal.valueOf(0D));
				// here user has selected a radio button No in X-Var, when it had
				// pre populated to Yes, so it has to be 0 to be removed

			} else if (Utils.isEmpty(gaccCashQuos) && (moneyVO.getCashInResidence())) {
				// code is absent, user selection is yes
				// calculate the sum of si and premium of all CIR details
				// generate corresponding content vo holding the details
				Double totalResSI = getCIRSumInsured(moneyVO);
				// avoiding to have a list of contents, as the filters will tend
				// to flip inside the same page , set same prm and SI to all
				// pojos in list
				finderContent.setPremium(moneyVO.getCashResidencePremium());
				// No stored row with selection Yes: a new content whose cover is the residence
				// total. If that total is 0, handleCash skips it.
				finderContent.setCover(BigDecimal.valueOf(totalResSI.doubleValue()));
			} else if (!Utils.isEmpty(gaccCashQuos) && (moneyVO.getCashInResidence())) {
				// Earlier and even current SI can be zero as well !!!
				// calculate the sum of si and premium of all CIR details
				// generate corresponding content vo holding the details
				Double totalResSI = getCIRSumInsured(moneyVO);
				// there is a possibility for this case only in x-var,
				// generate corresponding content vo holding the details
				finderContent.setRiskId(gaccCashQuos.get(0).getId().getGchId());
				// avoiding to have a list of contents, as the filters will tend
				// to flip inside the same page
				finderContent.setPremium(moneyVO.getCashResidencePremium());
				// A stored row with selection Yes: the stored id is reused with the recalculated
				// total, so the row is changed rather than duplicated.
				finderContent.setCover(BigDecimal.valueOf(totalResSI.doubleValue()));
			}

			// Appended at the end of the contents list. removeCIRContent takes it out again during
			// post-processing.
			moneyVO.getContentsList().add(finderContent);

		}

	}

	/**
	 * Sums residence sums insured, ignoring null entries, entries without a value, and entries
	 * marked for deletion. For example 5000 and 2500, plus a deleted 1000, give 7500. An empty
	 * list gives 0.
	 */
	private Double getCIRSumInsured(MoneyVO moneyVO) {
		Double totalResSI = 0D;
		for (CashResidenceVO cashResidence : moneyVO.getCashResDetails()) {
			if (!Utils.isEmpty(cashResidence) && !Utils.isEmpty(cashResidence.getSumInsuredDets())
					&& !Utils.isEmpty(cashResidence.getSumInsuredDets().getSumInsured())
					&& !cashResidence.isToBeDeleted()) {
				totalResSI = totalResSI + cashResidence.getSumInsuredDets().getSumInsured().doubleValue();
			}
		}
		return totalResSI;
	}

	@Override
	protected void sectionPostProcessing(PolicyVO policyVO) {
		// Endorsement texts are refreshed only in the amend flow. This runs before the lists are
		// pruned, so the residence content and its risk id are still present.
		if (policyVO.getAppFlow() == Flow.AMEND_POL) {
			updateEndtText(policyVO);
		}

		// ONLY POST PREPARATION, REMOVE
		// ALL DELETED SAFE AND CASH RESIDENCE DETAILS
		removeDeletedSafeDetails(policyVO);
		removeDeletedCIRDetails(policyVO);

		// The residence content's premium is captured before the section totals are recalculated.
		removeCIRContent(policyVO);
		updateSectionLevelSIAndPremium(policyVO);

		// Base post-processing runs last, after the money VO holds its final lists and totals.
		super.sectionPostProcessing(policyVO);
	}

	/**
	 * Removes cash residence details marked for deletion
	 * 
	 * @param policyVO
	 */
	private void removeDeletedCIRDetails(PolicyVO policyVO) {
		SectionVO moneySection = PolicyUtils.getSectionVO(policyVO, MoneyDAO.MONEY_SECTION_ID);

		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(moneySection);

		MoneyVO moneyVO = (MoneyVO) PolicyUtils.getRiskGroupDetails(locationDetails, moneySection);
		// Rebuilds the residence list without entries marked for deletion. A null or empty list is
		// left as it is.
		List<CashResidenceVO> cirDetails = moneyVO.getCashResDetails();

		List<CashResidenceVO> finalCirDetails = new ArrayList<CashResidenceVO>();
		if (!Utils.isEmpty(cirDetails)) {
			for (CashResidenceVO cirDetail : cirDetails) {
				if (!cirDetail.isToBeDeleted()) {
					finalCirDetails.add(cirDetail);
				}
			}

			moneyVO.setCashResDetails(finalCirDetails);
		}

	}

	/**
	 * Removes safe details marked for deletion
	 * 
	 * @param policyVO
	 */
	private void removeDeletedSafeDetails(PolicyVO policyVO) {
		SectionVO moneySection = PolicyUtils.getSectionVO(policyVO, MoneyDAO.MONEY_SECTION_ID);

		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(moneySection);

		MoneyVO moneyVO = (MoneyVO) PolicyUtils.getRiskGroupDetails(locationDetails, moneySection);
		List<SafeVO> safeDetails = moneyVO.getSafeDetails();

		// The same pruning for safe details. A null or empty list is left untouched.
		List<SafeVO> finalSafeDetails = new ArrayList<SafeVO>();
		if (!Utils.isEmpty(safeDetails)) {
			for (SafeVO safeDetail : safeDetails) {
				if (!safeDetail.isToBeDeleted()) {
					finalSafeDetails.add(safeDetail);
				}
			}

			moneyVO.setSafeDetails(finalSafeDetails);
		}

	}

	// TODO : can be avoided by getting control on inner condition of saving CIR
	// content
	/**
	 * While delivering / pushing out to X var, this function has to be invoked
	 * to remove the newly calculated CIR content and maintain the UI
	 * 
	 * @param policyVO
	 */
	private void removeCIRContent(PolicyVO policyVO) {// CIR content
		SectionVO moneySection = PolicyUtils.getSectionVO(policyVO, MoneyDAO.MONEY_SECTION_ID);
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(moneySection);
		MoneyVO moneyVO = (MoneyVO) PolicyUtils.getRiskGroupDetails(locationDetails, moneySection);

		// Every content must have non-null risk type, category and sub-category, or the toString
		// calls throw before a match is found.
		List<Contents> contents = moneyVO.getContentsList();
		// The counter is increased before each check, so the matching element's zero-based index
		// is one less. For example, a match on the third element leaves 3, giving index 2.
		int indexOfCIRContent = 0;
		boolean flag = false;
		for (Contents content : contents) {
			indexOfCIRContent++;
			// Only the first content whose codes equal MONEY_RISK_TYPES_7 is taken, and its
			// premium becomes the money VO's premium.
			if ((Utils.concat(new String[] { content.getRiskType().toString(), "-", content.getRiskCat().toString(), "-", content.getRiskSubCat().toString() }))
					.equalsIgnoreCase(Utils.getSingleValueAppConfig("MONEY_RISK_TYPES_7"))) {
				// capture the corresponding premium
				moneyVO.setPremium(content.getPremium());
				flag = true;
				break;
			}
		}
		if (flag) {
			indexOfCIRContent--;
			// remove the element of content
			contents.set(indexOfCIRContent, null);
			// Removes every null entry, not only the slot nulled just above.
			contents.removeAll(Collections.singleton(null));
		}
	}

	private void updateEndtText(PolicyVO policyVO) {
		SectionVO moneySection = PolicyUtils.getSectionVO(policyVO, MoneyDAO.MONEY_SECTION_ID);

		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(moneySection);

		MoneyVO moneyVO = (MoneyVO) PolicyUtils.getRiskGroupDetails(locationDetails, moneySection);

		// executing proc delete existing endt text

		LOGGER.debug("Executing proc to delete previous endt text ");
		// The previous endorsement text for this section and basic risk is removed first, so the
		// add and update steps below start from a clean set.
		DAOUtils.deletePrevEndtText(moneySection.getPolicyId(), (Long) ThreadLevelContext.get("ENDT_ID"),
				MoneyDAO.MONEY_SECTION_ID, moneyVO.getBasicRiskId());

		LOGGER.debug("Previous endt text deleted ");

		// update endt texts depending on property / flat addresses

		LOGGER.debug("Generate endt text for including new location - pro_endt_text_gacc_bld_add");

		DAOUtils.genEndtTextAddMoneyLocation(moneySection.getPolicyId(), policyVO, moneyVO.getBasicRiskId());

		LOGGER.debug("SATRT : Executing proc to add endt text for adding cash content and adding cash details "
				+ " - pro_endt_text_gacc_cash_add");
		DAOUtils.addEndtTextCshAndCshDetails(moneySection.getPolicyId(), policyVO, moneyVO.getBasicRiskId());
		LOGGER.debug("END : Executing proc to add endt text for adding cash content and adding cash details "
				+ " - pro_endt_text_gacc_cash_add");

		LOGGER.debug("updated endt text for deleting cash content and cash details");
		DAOUtils.deleteEndtTextCshAndCshDetails(moneySection.getPolicyId(), policyVO, moneyVO.getBasicRiskId());

		// update endt text depending on CASH Details

		LOGGER.debug("Executing proc to update endt text for cash  and cash details");

		// Per-content text is updated only for contents with a stored risk id. Null entries and
		// unsaved contents are skipped.
		for (Contents content : moneyVO.getContentsList()) {
			if (!Utils.isEmpty(content) && !Utils.isEmpty(content.getRiskId())) {
				LOGGER.debug("updating  endt text for gcd id: " + content.getRiskId());
				DAOUtils.updateEndtTextCshAndCshDetails(moneySection.getPolicyId(), policyVO, content.getRiskId(),
						moneyVO.getBasicRiskId());
				LOGGER.debug("updated  endt text for gcd id: " + content.getRiskId());
			}
		}

		LOGGER.debug("call deductible change endo SP");
		// Deductible and total sum insured texts are updated last, keyed by the section id, basic
		// risk id and location risk group id.
		DAOUtils.updateDeductibleforendorsementFlow(moneySection.getPolicyId(), policyVO,
				moneySection.getSectionId(), moneyVO.getBasicRiskId(),
				Long.valueOf(locationDetails.getRiskGroupId()));

		// add total sum insured endt text

		DAOUtils.updateTotalSITextforendorsementFlow(moneySection.getPolicyId(), policyVO,
				moneySection.getSectionId(), moneyVO.getBasicRiskId(),
				Long.valueOf(locationDetails.getRiskGroupId()));

	}

	/**
	 * Fill up the values for section level premium and sum insured Based on
	 * existing available risk level SI and premium values
	 * 
	 * @param policyVO
	 */
	private void updateSectionLevelSIAndPremium(PolicyVO policyVO) {
		SectionVO moneySection = PolicyUtils.getSectionVO(policyVO, MoneyDAO.MONEY_SECTION_ID);

		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(moneySection);

		MoneyVO moneyVO = (MoneyVO) PolicyUtils.getRiskGroupDetails(locationDetails, moneySection);

		// always override section level SI based on risk
		// level SI
		moneyVO.setSumInsured(getSectionLevelSumInsured(moneyVO));

		// The section sum insured is always replaced. A premium object is ensured so the
		// prepackaged case still has one to pass on.
		if (Utils.isEmpty(moneyVO.getPremium())) {
			moneyVO.setPremium(new PremiumVO());
		}

		// The premium amount is recomputed from risk-level values only for non-prepackaged
		// policies. Otherwise the amount already held, such as the one captured by
		// removeCIRContent, is kept.
		if (!Utils.isEmpty(policyVO.getIsPrepackaged()) && !(policyVO.getIsPrepackaged())) {
			// updating premium only for non prepackaged. Else pushing prepackaged value
			if (Utils.isEmpty(moneyVO.getPremium())) {
				moneyVO.setPremium(new PremiumVO());
			}

			moneyVO.getPremium().setPremiumAmt(getSectionLevelPremium(moneyVO));
		}
	}

	/**
	 * Utility to get section level premium based on available risk level
	 * premiums
	 * 
	 * @param moneyVO
	 * @return
	 */
	private double getSectionLevelPremium(MoneyVO moneyVO) {
		// Delegates to PremiumHelper, which is given the whole money VO.
		return PremiumHelper.getSectionLevelPremium(moneyVO);
	}

	/**
	 * Utility to section level sum insured based on available risk level sis
	 * 
	 * @param moneyVO
	 * @return
	 */
	private double getSectionLevelSumInsured(MoneyVO moneyVO) {
		// Delegates to PremiumHelper for the sum insured in the same way.
		return PremiumHelper.getSectionLevelSumInsured(moneyVO);
	}

	@Override
	protected void handleAdditionalCovers(SectionVO sectionVO, PolicyVO policyVO) {
	}

	@Override
	public List<Contents> constructAddtlCoverCntListForCurrRGD(RiskGroupDetails currRgd) {
		return null;
	}

	@Override
	public Long getBasicRiskIdFromCurrRGD(RiskGroupDetails rgd) {
		// TODO IMPLEMENT ME
		return null;
	}

	@Override
	public POJO[] constructPOJOAForPrmTableMapping(PolicyVO policyVO, Long basicRiskIdOfCurrRGD) {
		// TODO IMPLEMENT ME
		return null;
	}

	/**
	 * Zero means no cover, or a cover equal to 0 by compareTo. So 0.00 is zero while 0.4 is not;
	 * no truncation happens here.
	 */
	private boolean isSumInsuredZero(Contents content) {
		if (((!Utils.isEmpty(content.getCover()) && content.getCover().compareTo(BigDecimal.valueOf(0D)) != 0))) {
			return false;
		} else {
			return true;
		}
	}
}
