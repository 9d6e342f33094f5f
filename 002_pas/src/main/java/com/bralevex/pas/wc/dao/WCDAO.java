/*
 * Saves the WC section of a policy quote for the location being processed. saveSection writes one
 * T_TRN_WCTPL_UNNAMED_PERSON row and one T_TRN_PREMIUM row per employee-type entry, then one
 * T_TRN_WCTPL_PERSON row per named employee, all through the inherited handleTableRecord. The
 * overridden hooks (isToBeCreated, isToBeDeleted, mapVOToPOJO, the two id builders and
 * updateKeyValuesToVOs) branch on those same table-id strings. The premium row's create and delete
 * decisions are handed over through the thread-scoped PRM_TO_BE_CREATED and PRM_TO_BE_DELETED
 * flags, which the row decided just before it sets. Section post-processing then refreshes the
 * section totals and, when a policy is being amended, the endorsement text.
 */
package com.bralevex.pas.wc.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.constants.CommonConstants;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TMasOccupancy;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.dao.model.TTrnWctplPersonQuo;
import com.bralevex.pas.dao.model.TTrnWctplPersonQuoId;
import com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuo;
import com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuoId;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.PublicLiabilityVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.WCNammedEmployeeVO;
import com.bralevex.pas.vo.bus.WCVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Section DAO for the WC section; loadWCSection and saveWCSection are the IWCSectionDAO entry
 * points, and the rest are hooks for the BaseSectionSaveDAO save cycle.
 */
public class WCDAO extends BaseSectionSaveDAO implements IWCSectionDAO {

  /**
   * This section has no additional-cover rows to write, so the hook does nothing.
   */
  @Override
  protected void handleAdditionalCovers(SectionVO section, PolicyVO policy) {

  }

  private static final Logger LOGGER = Logger.getLogger(WCDAO.class);
  /**
   * Read from application config once, when the class loads; a non-numeric value makes
   * Integer.valueOf throw and the class fails to initialise.
   */
  private static final Integer PL_SECTION_ID = Integer
      .valueOf(Utils.getSingleValueAppConfig("PL_SECTION"));
  private static final Integer WC_SECTION_ID = Integer
      .valueOf(Utils.getSingleValueAppConfig("WC_SECTION"));

  /**
   * Sequence used for new unnamed-person ids; WCTPL_SEQ below, which differs only in case, is used
   * for new named-person ids (see constructCreateRecordId).
   */
  private static final String WCTPLUP_SEQ = "seq_wctpl_person_id";
  private static final String WCTPL_SEQ = "SEQ_WCTPL_PERSON_ID";


  /**
   * The codes below are also read once at class load and parsed with valueOf, so each config key
   * must hold a number that fits its type (int or short).
   */
  private static final int WC_BASIC_RISK_CODE =
      Integer.valueOf(Utils.getSingleValueAppConfig("WC_BASIC_RISK_CODE"));
  private static final int WC_RISK_CODE =
      Integer.valueOf(Utils.getSingleValueAppConfig("WC_RISK_CODE"));
  private static final short WC_BASIC_COVER =
      Short.valueOf(Utils.getSingleValueAppConfig("WC_BASIC_COVER"));
  private static final short WC_COVER_TYPE =
      Short.valueOf(Utils.getSingleValueAppConfig("WC_COVER_TYPE"));
  private static final short WC_COVER_SUB_TYPE =
      Short.valueOf(Utils.getSingleValueAppConfig("WC_COVER_SUB_TYPE"));
  private static final short WC_CLASS = Short.valueOf(Utils.getSingleValueAppConfig("WC_CLASS"));
  private static final short WC_RISK_CATEGORY =
      Short.valueOf(Utils.getSingleValueAppConfig("WC_RISK_CATEGORY"));
  private static final Integer WC_CRITERIA_CODE =
      Integer.valueOf(Utils.getSingleValueAppConfig("WC_CRITERIA_CODE"));

  /**
   * Section id returned to the base class; it is also passed to the occupancy trade-code lookup
   * and the endorsement-text lookup in this class.
   */
  protected int getSectionId() {
    return SvcConstants.SECTION_ID_WC;
  }

  protected int getClassCode() {
    return SvcConstants.CLASS_ID_WC;
  }

  /**
   * Resolves the WC details of the location being processed only to decide whether named employees
   * are saved. Unnamed-person rows are always handled first. Example: if the first named entry has
   * no name, no named row is touched, even when later entries have names. Both helpers re-resolve
   * the section from policyVO themselves.
   */
  @Override
  protected BaseVO saveSection(BaseVO input) {

    // The input must be a PolicyVO; any other BaseVO fails with ClassCastException.
    PolicyVO policyVO = (PolicyVO) input;
    SectionVO sectionVO = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_WC);

    LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(sectionVO);
    WCVO wcVO = (WCVO) PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);

    handleUnnamedPerson(policyVO);
    // All four checks short-circuit, so a null details object, a null or empty list, or a null
    // first entry skips named persons without an exception.
    if (!Utils.isEmpty(wcVO) && !Utils.isEmpty(wcVO.getWcEmployeeDetails())
        && !Utils.isEmpty(wcVO.getWcEmployeeDetails().get(0))
        && !Utils.isEmpty(wcVO.getWcEmployeeDetails().get(0).getEmpName())) {
      handleNammedPerson(policyVO);
    }

    // The same policy object is returned; generated ids and premiums have been written back into
    // its VOs during the save.
    return policyVO;
  }

  /**
   * Saves each named employee of the current location as a T_TRN_WCTPL_PERSON row. The building
   * quote and the occupancy are passed as POJO dependencies for mapping.
   */
  private void handleNammedPerson(PolicyVO policyVO) {
    SectionVO section = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_WC);
    LocationVO location = (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);
    WCVO wcDetails = (WCVO) PolicyUtils.getRiskGroupDetails(location, section);

    List<WCNammedEmployeeVO> nammedEmployeeDetailsVO = wcDetails.getWcEmployeeDetails();

    TTrnWctplPersonQuo tTrnWctplPersonQuo = null;
    // The occupancy is looked up by the location's occupancy trade group; the lookup takes the
    // first match and throws if there is none.
    TMasOccupancy occupancy = getOccDetails(Short.valueOf(location.getOccTradeGroup().toString()));
    TTrnBuildingQuo buildingQuo = null;

    // A building quote is loaded only when a PAR section exists; otherwise it stays null and the
    // mappers fall back to the location's free zone and overrides.
    SectionVO parSection = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_PAR);
    if (!Utils.isEmpty(parSection)) {
      buildingQuo =
          (TTrnBuildingQuo) this
              .getHibernateTemplate()
              .find(
                  "from TTrnBuildingQuo buldQ where buldQ.id.bldId=? and buldQ.bldValidityExpiryDate=?",
                  new Object[] {Long.valueOf(location.getRiskGroupId()), SvcConstants.EXP_DATE})
              .get(0);
    }

    for (WCNammedEmployeeVO employeeDetailsVO : nammedEmployeeDetailsVO) {

      // An employee that already has a WC id passes it as an extra key value; a new employee's
      // call omits it, and isToBeCreated then reports the row for creation.
      if (!Utils.isEmpty(employeeDetailsVO.getWprWCId())) {
        tTrnWctplPersonQuo =
            (TTrnWctplPersonQuo) handleTableRecord("T_TRN_WCTPL_PERSON", policyVO,
                new POJO[] {buildingQuo, occupancy}, new BaseVO[] {location, wcDetails, section,
                    employeeDetailsVO}, false, section.getPolicyId(),
                Long.valueOf(location.getRiskGroupId()), employeeDetailsVO.getWprWCId());

      } else {
        tTrnWctplPersonQuo =
            (TTrnWctplPersonQuo) handleTableRecord("T_TRN_WCTPL_PERSON", policyVO, new POJO[] {
                buildingQuo, occupancy}, new BaseVO[] {location, wcDetails, section,
                employeeDetailsVO}, false, section.getPolicyId(),
                Long.valueOf(location.getRiskGroupId()));
      }

    }


  }

  /**
   * Saves each employee-type entry of the current location as an unnamed-person row, followed by
   * its premium row, and copies the saved premium back into the entry.
   */
  private void handleUnnamedPerson(PolicyVO policyVO) {
    SectionVO section = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_WC);
    LocationVO location = (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);
    WCVO wcDetails = (WCVO) PolicyUtils.getRiskGroupDetails(location, section);

    TTrnBuildingQuo buildingQuo = null;

    SectionVO parSection = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_PAR);
    if (!Utils.isEmpty(parSection)) {
      buildingQuo =
          (TTrnBuildingQuo) this
              .getHibernateTemplate()
              .find(
                  "from TTrnBuildingQuo buldQ where buldQ.id.bldId=? and buldQ.bldValidityExpiryDate=?",
                  new Object[] {Long.valueOf(location.getRiskGroupId()), SvcConstants.EXP_DATE})
              .get(0);
    }

    TMasOccupancy occupancy = getOccDetails(Short.valueOf(location.getOccTradeGroup().toString()));
    List<EmpTypeDetailsVO> empTypeDetsList = wcDetails.getEmpTypeDetails();

    // Each pass is one create, change or delete cycle for an entry and then its premium; the
    // premium call relies on the flags set while the unnamed-person row was handled just before
    // it.
    for (EmpTypeDetailsVO empTypeDetailsVO : empTypeDetsList) {
      // A risk id equal to DEFAULT_LOW_LONG is treated as "no saved row" and cleared, so the
      // checks below and the hooks see null.
      if (!Utils.isEmpty(empTypeDetailsVO.getRiskId())
          && empTypeDetailsVO.getRiskId().equals(CommonConstants.DEFAULT_LOW_LONG)) {
        empTypeDetailsVO.setRiskId(null);
      }
      // Add only if risk id is available or sum insured is not equal to zero
      if (Utils.isEmpty(empTypeDetailsVO.getRiskId()) && isSumInsuredZero(empTypeDetailsVO)) {
        // Example: riskId null with wageroll 0 is skipped; riskId 5 with wageroll 0 is still
        // passed on, and isToBeDeleted then marks that row for deletion.
        continue;
      }
      // Key values are the policy id and the entry's risk id, which is null for a new entry.
      TTrnWctplUnnamedPersonQuo wupQuo =
          (TTrnWctplUnnamedPersonQuo) handleTableRecord("T_TRN_WCTPL_UNNAMED_PERSON", policyVO,
              new POJO[] {buildingQuo, occupancy}, new BaseVO[] {empTypeDetailsVO}, false,
              section.getPolicyId(), empTypeDetailsVO.getRiskId());

      // Puts the row's wup id into the thread context under BASIC_RISK_ID, using
      // CopyUtils.copySerializableObject; updateKeyValuesToVOs sets the same key.
      ThreadLevelContext.set("BASIC_RISK_ID", CopyUtils.copySerializableObject(wupQuo.getId()
          .getWupId()));

      // wupQuo is passed as the third POJO dependency because getPremiumPojo takes the policy id
      // and risk ids from it. The key values are the policy id, basic risk id, wup id, cover code,
      // cover type and cover sub type.
      TTrnPremiumQuo premium =
          (TTrnPremiumQuo) handleTableRecord("T_TRN_PREMIUM", policyVO, new POJO[] {buildingQuo,
              occupancy, wupQuo}, new BaseVO[] {empTypeDetailsVO}, false,
              wcDetails.getPolicyId(), BigDecimal.valueOf(wupQuo.getWupBasicRiskId()
                  .longValue()), BigDecimal.valueOf(wupQuo.getId().getWupId()),
              getCoverCode(wcDetails), WC_COVER_TYPE, WC_COVER_SUB_TYPE);

      // A fresh PremiumVO is attached only when the entry has none, so an existing one keeps its
      // other fields.
      PremiumVO premiumVO = new PremiumVO();
      if (Utils.isEmpty(empTypeDetailsVO.getPremium())) {
        empTypeDetailsVO.setPremium(premiumVO);
      }
      // Copies a non-zero saved premium back to the entry; a null or zero premium sets 0. Example:
      // a saved 125.50 becomes 125.5, and a null becomes 0.
      if (!Utils.isEmpty(premium.getPrmPremium())
          && premium.getPrmPremium().compareTo(BigDecimal.valueOf(0.0)) != 0) {
        empTypeDetailsVO.getPremium().setPremiumAmt(premium.getPrmPremium().doubleValue());
      } else {
        // Initiating the premium to zero, for first time.
        empTypeDetailsVO.getPremium().setPremiumAmt(0);
      }
    }

  }

  /**
   * Builds the POJO for one table id from the WC details of the location being processed. Any
   * other table id returns null.
   */
  @Override
  protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO, POJO[] deps, BaseVO[] depsVO) {

    POJO mappedPOJO = null;
    PublicLiabilityVO plDetails = null;
    // PL details are resolved only when the policy's basic section is PL; otherwise null is passed
    // to the mappers.
    if (PolicyUtils.getBasicSectionId(policyVO) == PL_SECTION_ID) {
      plDetails =
          (PublicLiabilityVO) PolicyUtils.getRiskGroupDetailsForProcessing(policyVO,
              SvcConstants.SECTION_ID_PL);
    }

    SectionVO wcSection = PolicyUtils.getSectionVO(policyVO, WC_SECTION_ID);
    LocationVO locationVO = (LocationVO) PolicyUtils.getRiskGroupForProcessing(wcSection);
    WCVO wcDetails = (WCVO) PolicyUtils.getRiskGroupDetails(locationVO, wcSection);
    // The section's policy id is stamped onto the WC details before any mapper runs, because all
    // three mappers read it from there.
    wcDetails.setPolicyId(wcSection.getPolicyId());

    if ("T_TRN_WCTPL_UNNAMED_PERSON".equals(tableId)) {
      TTrnBuildingQuo buildingQuo = (TTrnBuildingQuo) deps[0];
      TMasOccupancy occupancy = (TMasOccupancy) deps[1];
      EmpTypeDetailsVO empTypeDetsVO = (EmpTypeDetailsVO) depsVO[0];
      mappedPOJO =
          getwcDetailsQuo(buildingQuo, plDetails, empTypeDetsVO, occupancy, locationVO, policyVO,
              wcDetails);
    }

    else if ("T_TRN_WCTPL_PERSON".equals(tableId)) {
      // Dependency positions match the arrays built in handleUnnamedPerson and handleNammedPerson:
      // building quote first, occupancy second.
      TTrnBuildingQuo buildingQuo = (TTrnBuildingQuo) deps[0];
      TMasOccupancy occupancy = (TMasOccupancy) deps[1];
      // Named-employee calls carry four VOs, and the employee is the fourth.
      WCNammedEmployeeVO empDetsVO = (WCNammedEmployeeVO) depsVO[3];
      mappedPOJO =
          getwcEmpDetailsQuo(buildingQuo, plDetails, empDetsVO, occupancy, locationVO, policyVO,
              wcDetails);
    }

    else if ("T_TRN_PREMIUM".equals(tableId)) {
      TTrnBuildingQuo buildingQuo = (TTrnBuildingQuo) deps[0];
      TMasOccupancy occupancy = (TMasOccupancy) deps[1];
      // The unnamed-person row appears only in the premium call's dependencies, at index 2.
      TTrnWctplUnnamedPersonQuo wupQuo = (TTrnWctplUnnamedPersonQuo) deps[2];
      mappedPOJO =
          getPremiumPojo(wupQuo, buildingQuo, plDetails, wcDetails, occupancy, policyVO,
              (EmpTypeDetailsVO) depsVO[0]);
    }

    return mappedPOJO;
  }

  /**
   * Builds a new named-person row from the policy dates, the location, the occupancy and the
   * employee. The territory and jurisdiction pass through several sources, and the last one
   * present wins.
   */
  private POJO getwcEmpDetailsQuo(TTrnBuildingQuo buildingQuo, PublicLiabilityVO plDetails,
      WCNammedEmployeeVO empDetsVO, TMasOccupancy occupancy, LocationVO locationVO,
      PolicyVO policyDetails, WCVO wcDetails) {
    TTrnWctplPersonQuo personQuo = new TTrnWctplPersonQuo();
    @SuppressWarnings("unused")
    TTrnWctplPersonQuoId personQuoId = null;

    // The start date is the scheme's effective date, or the thread's SYSDATE when that is empty;
    // the end date below falls back the same way.
    if (!Utils.isEmpty(policyDetails.getScheme().getEffDate())) {
      personQuo.setWprStartDate(policyDetails.getScheme().getEffDate());
    } else {
      personQuo.setWprStartDate((Date) ThreadLevelContext.get("SYSDATE"));
    }

    if (!Utils.isEmpty(policyDetails.getEndDate())) {
      personQuo.setWprEndDate(policyDetails.getEndDate());
    } else {
      personQuo.setWprEndDate((Date) ThreadLevelContext.get("SYSDATE"));
    }
    personQuo.setWprValidityExpiryDate(SvcConstants.EXP_DATE);
    personQuo.setWprBldId(Long.parseLong(locationVO.getRiskGroupId()));
    personQuo.setWprEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
    // The status is a fixed code; unnamed-person rows use a different one (see getwcDetailsQuo).
    personQuo.setWprStatus((byte) 6);

    // Occupancy properties are bean-mapped onto the row; the setters after this line run later, so
    // their values replace anything the mapping copied.
    personQuo = (TTrnWctplPersonQuo) BeanMapper.map(occupancy, personQuo);

    // Trade group and rate-type code come from the occupancy's trade and risk codes, widened to
    // long.
    personQuo.setWprTradeGroup((long) occupancy.getOcpTradeCode().intValue());
    personQuo.setWprRtCode((long) occupancy.getOcpRskCode().intValue());
    personQuo.setWprRiRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("WC_RI_RSK_CODE")));
    personQuo.setWprRskCode((long) WC_BASIC_RISK_CODE);

    Long hazardCode = null;

    // The hazard code is the first lookup entry for the location's occupancy trade group. It stays
    // null when the list, the first entry or its code is missing, and a non-numeric code makes
    // Long.valueOf throw.
    LookUpListVO lookUpVOList =
        SvcUtils.getLookUpCodesList("HAZARD_CODE", locationVO.getOccTradeGroup().toString(), "ALL");
    if (!Utils.isEmpty(lookUpVOList) && !Utils.isEmpty(lookUpVOList.getLookUpList())
        && !Utils.isEmpty(lookUpVOList.getLookUpList().get(0))
        && !Utils.isEmpty(lookUpVOList.getLookUpList().get(0).getCode())) {
      hazardCode = Long.valueOf(lookUpVOList.getLookUpList().get(0).getCode().toString());
    }
    personQuo.setWprBasicRskCode(WC_BASIC_RISK_CODE);
    // This basic risk id is set again in constructCreateRecordId when the row is created.
    personQuo.setWprBasicRiskId(DAOUtils.getWcWUPBasicRskId(policyDetails, this
        .getHibernateTemplate()));
    personQuo.setWprHazard(hazardCode);

    if (!Utils.isEmpty(empDetsVO.getEmpName())) {
      personQuo.setWprEName(empDetsVO.getEmpName());
    }
    personQuo.setWprPolicyId(wcDetails.getPolicyId());


    // Territory and jurisdiction come first from the location overrides. The later blocks may
    // replace them, and setTerJurCodeToWpr runs last. Example: location territory 3, a building
    // quote present, insured territory 7 and a matching PL location territory 9 give 9.
    if (!Utils.isEmpty(locationVO.getAddress().getLocOverrideTer())) {
      personQuo.setWprTerCode(locationVO.getAddress().getLocOverrideTer().shortValue());
    }

    if (!Utils.isEmpty(locationVO.getAddress().getLocOverrideJur())) {
      personQuo.setWprJurCode(locationVO.getAddress().getLocOverrideJur().shortValue());
    }
    personQuo.setWprRcCode((long) WC_RISK_CATEGORY);


    // With a building quote, the free zone comes from it, and the insured's territory and the
    // policy jurisdiction replace the location values when present.
    if (!Utils.isEmpty(buildingQuo)) {
      personQuo.setWprFreeZone(buildingQuo.getBldFreeZone());
      if (!Utils.isEmpty(buildingQuo) && !Utils.isEmpty(policyDetails.getGeneralInfo())
          && !Utils.isEmpty(policyDetails.getGeneralInfo().getInsured())
          && !Utils.isEmpty(policyDetails.getGeneralInfo().getInsured().getAddress())
          && !Utils.isEmpty(policyDetails.getGeneralInfo().getInsured().getAddress()
              .getTerritory())) {
        personQuo.setWprTerCode(Short.valueOf(policyDetails.getGeneralInfo().getInsured()
            .getAddress().getTerritory().toString()));
      }
      if (!Utils.isEmpty(buildingQuo) && !Utils.isEmpty(policyDetails.getGeneralInfo())
          && !Utils.isEmpty(policyDetails.getGeneralInfo().getJurisdiction())) {
        personQuo.setWprJurCode(Short.valueOf(policyDetails.getGeneralInfo().getJurisdiction()));
      }
    } else if (!Utils.isEmpty(locationVO)) {
      // Without a building quote, the free zone and the overrides come from the location itself.
      personQuo.setWprFreeZone(locationVO.getFreeZone());
      if (!Utils.isEmpty(locationVO) && !Utils.isEmpty(locationVO.getAddress())
          && !Utils.isEmpty(locationVO.getAddress().getLocOverrideTer())) {
        personQuo.setWprTerCode(Short.valueOf(locationVO.getAddress().getLocOverrideTer()
            .toString()));
      }
      if (!Utils.isEmpty(locationVO) && !Utils.isEmpty(locationVO.getAddress())
          && !Utils.isEmpty(locationVO.getAddress().getLocOverrideJur())) {
        personQuo.setWprJurCode(Short.valueOf(locationVO.getAddress().getLocOverrideJur()
            .toString()));
      }
    }


    // PL-section overrides for the same location are applied after everything else, so they take
    // precedence.
    setTerJurCodeToWpr(personQuo, policyDetails, locationVO);

    // Both the prepared and the modified audit fields get the same user and the thread's SYSDATE.
    setAuditDetailsforWpr(personQuo, policyDetails);



    return personQuo;
  }

  private void setAuditDetailsforWpr(TTrnWctplPersonQuo personQuo, PolicyVO policyDetails) {

    Integer userId = SvcUtils.getUserId(policyDetails);
    personQuo.setWprPreparedBy(userId);
    personQuo.setWprPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
    personQuo.setWprModifiedBy(userId);
    personQuo.setWprModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
  }

  /**
   * Scans the PL section's risk groups for the location whose risk group id matches
   * case-insensitively and copies its territory and jurisdiction overrides. With no PL section or
   * no risk groups, the row is left unchanged.
   */
  private void setTerJurCodeToWpr(TTrnWctplPersonQuo personQuo, PolicyVO policyDetails,
      LocationVO locationVO) {
    SectionVO plSectionVO = PolicyUtils.getSectionVO(policyDetails, SvcConstants.SECTION_ID_PL);
    if (!Utils.isEmpty(plSectionVO) && !Utils.isEmpty(plSectionVO.getRiskGroupDetails())) {
      for (Map.Entry<? extends RiskGroup, ? extends RiskGroupDetails> locationEntry : plSectionVO
          .getRiskGroupDetails().entrySet()) {
        LocationVO locationDetails = (LocationVO) locationEntry.getKey();
        if (locationDetails.getRiskGroupId().equalsIgnoreCase(locationVO.getRiskGroupId())) {
          if (!Utils.isEmpty(locationDetails.getAddress().getLocOverrideTer())) {
            personQuo.setWprTerCode(locationDetails.getAddress().getLocOverrideTer().shortValue());
          }
          if (!Utils.isEmpty(locationDetails.getAddress().getLocOverrideJur())) {
            personQuo.setWprJurCode(locationDetails.getAddress().getLocOverrideJur().shortValue());
          }
        }
      }
    }
  }

  /**
   * The cover of the employee types' premium rows, which the save and the renewal re-pricing also
   * key them by: 1 only when the PA cover flag is TRUE; null or false uses the configured WC_BASIC_COVER.
   */
  public static short getCoverCode(WCVO wcDetails) {
    return Boolean.TRUE.equals(wcDetails.getWcCovers().getPACover()) ? 1 : WC_BASIC_COVER;
  }

  /**
   * Builds the premium row for one employee-type entry. The key combines cover code, validity
   * start date, policy id, the configured risk codes and cover types, and the wup id as both the
   * basic and the risk id.
   */
  private TTrnPremiumQuo getPremiumPojo(TTrnWctplUnnamedPersonQuo wcDetailsQuo,
      TTrnBuildingQuo buildingQuo, PublicLiabilityVO plDetails, WCVO wcDetails,
      TMasOccupancy occupancy, PolicyVO policyDetails, EmpTypeDetailsVO empTypeDetailsVO) {
    TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
    TTrnPremiumQuoId premiumQuoId = new TTrnPremiumQuoId();
    premiumQuoId.setPrmCovCode(getCoverCode(wcDetails));
    // VSD is read from the thread context; constructCreateRecordId and constructChangeRecordId set
    // it again on the id.
    premiumQuoId.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
    premiumQuoId.setPrmPolicyId(wcDetailsQuo.getWupPolicyId());
    premiumQuoId.setPrmBasicRskCode(WC_BASIC_RISK_CODE);
    premiumQuoId.setPrmRskCode(WC_RISK_CODE);



    premiumQuoId.setPrmCtCode(WC_COVER_TYPE);
    premiumQuoId.setPrmCstCode(WC_COVER_SUB_TYPE);

    // A row without a basic risk id fails the save with BusinessException. New unnamed rows get
    // one in constructCreateRecordId, and existing ones get it from the entry's riskId in
    // getwcDetailsQuo.
    if (Utils.isEmpty(wcDetailsQuo.getWupBasicRiskId())) {
      throw new BusinessException("", null, new String[] {"Basic Risk Id obtained from wcDetails is null for [ "
          + wcDetailsQuo.getWupPolicyId() + " ] policy id"});
    }
    // Both premium risk ids take the unnamed-person row's own id, so each employee-type entry has
    // its own premium row.
    premiumQuoId.setPrmBasicRskId(BigDecimal.valueOf(wcDetailsQuo.getId().getWupId()));
    if (!Utils.isEmpty(wcDetailsQuo.getId().getWupId())) {
      premiumQuoId.setPrmRskId(BigDecimal.valueOf(wcDetailsQuo.getId().getWupId()));
    }

    premiumQuo.setId(premiumQuoId);
    premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
    premiumQuo.setPrmClCode(WC_CLASS);
    premiumQuo.setPrmRiRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("WC_RI_RSK_CODE")));
    // The compulsory excess is the entry's deductibles, and the rating codes come from the
    // occupancy.
    premiumQuo.setPrmCompulsoryExcess(empTypeDetailsVO.getDeductibles());
    premiumQuo.setPrmRcCode(occupancy.getOcpRcCode());
    premiumQuo.setPrmRscCode(occupancy.getOcpRskCode());
    premiumQuo.setPrmRtCode(occupancy.getOcpRtCode());
    premiumQuo.setPrmPtCode((short) 50);
    premiumQuo.setPrmEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
    premiumQuo.setPrmStatus((byte) 1);
    premiumQuo.setPrmSitypeCode((byte) 1);
    premiumQuo.setPrmFnCode((byte) 7);
    // new BigDecimal(double) keeps the double's exact binary value; for example, 0.1 becomes
    // 0.1000000000000000055511151231257827...
    premiumQuo.setPrmSumInsured(new BigDecimal(empTypeDetailsVO.getWageroll().doubleValue()));
    SvcUtils.setAuditDetailsforPrm(premiumQuo, policyDetails,
        (Date) ThreadLevelContext.get("SYSDATE"));

    // Effective and expiry dates come straight from the policy, with no SYSDATE fallback here,
    // unlike the unnamed-person row.
    premiumQuo.setPrmEffectiveDate(policyDetails.getScheme().getEffDate());
    premiumQuo.setPrmExpiryDate(policyDetails.getEndDate());
    premiumQuo.setPrmPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
    if (!Utils.isEmpty(empTypeDetailsVO.getPremium())) {
      if (!Utils.isEmpty(empTypeDetailsVO.getPremium().getPremiumAmt())) {

        // Going through String.valueOf gives the double's short decimal form (125.5 stays 125.5),
        // and the same value fills both the premium and the actual premium.
        premiumQuo.setPrmPremium(new BigDecimal(String.valueOf(empTypeDetailsVO.getPremium()
            .getPremiumAmt())));
        premiumQuo.setPrmPremiumActual(new BigDecimal(String.valueOf(empTypeDetailsVO.getPremium()
            .getPremiumAmt())));
      } else {
        // A missing amount or a missing PremiumVO both lead to the inherited zero-premium setter.
        setZeroPrmValue(premiumQuo);
      }
    } else {
      setZeroPrmValue(premiumQuo);
    }
    setRateTypeToPremiumPOJO(policyDetails, premiumQuo);
    premiumQuo.setPrmRiLocCode(SvcConstants.APP_PRM_RI_LOC_CODE);


    return premiumQuo;
  }



  /**
   * Builds a new unnamed-person row from the policy dates, the location, the occupancy and one
   * employee-type entry, with the same territory and jurisdiction precedence as the named-person
   * row.
   */
  private TTrnWctplUnnamedPersonQuo getwcDetailsQuo(TTrnBuildingQuo buildingQuo,
      PublicLiabilityVO plDetails, EmpTypeDetailsVO empTypeDetsVO, TMasOccupancy occupancy,
      LocationVO locationVO, PolicyVO policyDetails, WCVO wcDetails) {
    TTrnWctplUnnamedPersonQuo unnamedPersonQuo = new TTrnWctplUnnamedPersonQuo();

    if (!Utils.isEmpty(policyDetails.getScheme().getEffDate())) {
      unnamedPersonQuo.setWupStartDate(policyDetails.getScheme().getEffDate());
    } else {
      unnamedPersonQuo.setWupStartDate((Date) ThreadLevelContext.get("SYSDATE"));
    }

    if (!Utils.isEmpty(policyDetails.getEndDate())) {
      unnamedPersonQuo.setWupEndDate(policyDetails.getEndDate());
    } else {
      unnamedPersonQuo.setWupEndDate((Date) ThreadLevelContext.get("SYSDATE"));
    }

    unnamedPersonQuo.setWupValidityExpiryDate(SvcConstants.EXP_DATE);
    unnamedPersonQuo.setWupBldId(Long.parseLong(locationVO.getRiskGroupId()));
    // The status code differs from the named-person row's.
    unnamedPersonQuo.setWupStatus((byte) 1);
    unnamedPersonQuo = (TTrnWctplUnnamedPersonQuo) BeanMapper.map(occupancy, unnamedPersonQuo);
    unnamedPersonQuo.setWupTradeGroup((long) occupancy.getOcpTradeCode().intValue());
    // The rate-type code is narrowed to short here, while the named-person row widens it to long.
    unnamedPersonQuo.setWupRtCode((short) occupancy.getOcpRskCode().intValue());
    unnamedPersonQuo.setWupRiRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("WC_RI_RSK_CODE")));
    unnamedPersonQuo.setWupRskCode((long) WC_BASIC_RISK_CODE);

    Long hazardCode = null;

    LookUpListVO lookUpVOList =
        SvcUtils.getLookUpCodesList("HAZARD_CODE", locationVO.getOccTradeGroup().toString(), "ALL");

    if (!Utils.isEmpty(lookUpVOList) && !Utils.isEmpty(lookUpVOList.getLookUpList())
        && !Utils.isEmpty(lookUpVOList.getLookUpList().get(0))
        && !Utils.isEmpty(lookUpVOList.getLookUpList().get(0).getCode())) {
      hazardCode = Long.valueOf(lookUpVOList.getLookUpList().get(0).getCode().toString());
    }
    unnamedPersonQuo.setWupBasicRskCode(WC_BASIC_RISK_CODE);
    unnamedPersonQuo.setWupHazard(hazardCode);

    // The person count, liability limit, employment type and wageroll of the entry become the
    // row's count, limit, type and sum insured; the sum insured uses the same double-to-BigDecimal
    // conversion as the premium row.
    unnamedPersonQuo.setWupNoOfPerson((long) empTypeDetsVO.getNoOfEmp());
    unnamedPersonQuo.setWupEmpLiabLmt(empTypeDetsVO.getLimit());
    unnamedPersonQuo.setWupEmploymentType(empTypeDetsVO.getEmpType().shortValue());
    unnamedPersonQuo.setWupSumInsured(new BigDecimal(empTypeDetsVO.getWageroll().doubleValue()));

    // An existing entry keeps its risk id as the basic risk id; a new entry gets its basic risk id
    // from its own generated id in constructCreateRecordId.
    if (!Utils.isEmpty(empTypeDetsVO.getRiskId())) {
      unnamedPersonQuo.setWupBasicRiskId(empTypeDetsVO.getRiskId().longValue());
    }

    unnamedPersonQuo.setWupPolicyId(wcDetails.getPolicyId());

    if (!Utils.isEmpty(locationVO.getAddress().getLocOverrideTer())) {
      unnamedPersonQuo.setWupTerCode(locationVO.getAddress().getLocOverrideTer().shortValue());
    }

    if (!Utils.isEmpty(locationVO.getAddress().getLocOverrideJur())) {
      unnamedPersonQuo.setWupJurCode(locationVO.getAddress().getLocOverrideJur().shortValue());
    }
    unnamedPersonQuo.setWupRcCode(WC_RISK_CATEGORY);



    // With a building quote, the insured's territory and the policy jurisdiction replace the
    // location overrides set just above; without one, the location values are set again.
    if (!Utils.isEmpty(buildingQuo)) {
      unnamedPersonQuo.setWupFreeZone(buildingQuo.getBldFreeZone());
      if (!Utils.isEmpty(buildingQuo) && !Utils.isEmpty(policyDetails.getGeneralInfo())
          && !Utils.isEmpty(policyDetails.getGeneralInfo().getInsured())
          && !Utils.isEmpty(policyDetails.getGeneralInfo().getInsured().getAddress())
          && !Utils.isEmpty(policyDetails.getGeneralInfo().getInsured().getAddress()
              .getTerritory())) {
        unnamedPersonQuo.setWupTerCode(Short.valueOf(policyDetails.getGeneralInfo().getInsured()
            .getAddress().getTerritory().toString()));
      }
      if (!Utils.isEmpty(buildingQuo) && !Utils.isEmpty(policyDetails.getGeneralInfo())
          && !Utils.isEmpty(policyDetails.getGeneralInfo().getJurisdiction())) {
        unnamedPersonQuo.setWupJurCode(Short.valueOf(policyDetails.getGeneralInfo()
            .getJurisdiction()));
      }
    } else if (!Utils.isEmpty(locationVO)) {
      unnamedPersonQuo.setWupFreeZone(locationVO.getFreeZone());
      if (!Utils.isEmpty(locationVO) && !Utils.isEmpty(locationVO.getAddress())
          && !Utils.isEmpty(locationVO.getAddress().getLocOverrideTer())) {
        unnamedPersonQuo.setWupTerCode(Short.valueOf(locationVO.getAddress().getLocOverrideTer()
            .toString()));
      }
      if (!Utils.isEmpty(locationVO) && !Utils.isEmpty(locationVO.getAddress())
          && !Utils.isEmpty(locationVO.getAddress().getLocOverrideJur())) {
        unnamedPersonQuo.setWupJurCode(Short.valueOf(locationVO.getAddress().getLocOverrideJur()
            .toString()));
      }
    }


    // PL-section overrides run last and win, as in the named-person row.
    setTerJurCodeToWup(unnamedPersonQuo, policyDetails, locationVO);
    setAuditDetailsforWup(unnamedPersonQuo, policyDetails);

    // The trade group is looked up again by the entry's employment type and the configured
    // criteria code. When found, it replaces the occupancy trade code set earlier; otherwise that
    // code stays.
    BigDecimal occTradeCode =
        DAOUtils.getOccupancyTradeCode(this.getHibernateTemplate(), policyDetails,
            this.getSectionId(),
            BigDecimal.valueOf(empTypeDetsVO.getEmpType().intValue()), WC_CRITERIA_CODE);
    if (!Utils.isEmpty(occTradeCode)) {
      unnamedPersonQuo.setWupTradeGroup(occTradeCode.longValue());
    }

    return unnamedPersonQuo;
  }

  /**
   * Fills the prepared and modified audit fields with the same user and the thread's SYSDATE.
   */
  private void setAuditDetailsforWup(TTrnWctplUnnamedPersonQuo unnamedPersonQuo,
      PolicyVO policyDetails) {
    Integer userId = SvcUtils.getUserId(policyDetails);
    unnamedPersonQuo.setWupPreparedBy(userId);
    unnamedPersonQuo.setWupPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
    unnamedPersonQuo.setWupModifiedBy(userId);
    unnamedPersonQuo.setWupModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
  }

  /**
   * Decides creation for each table and records the outcome in PRM_TO_BE_CREATED for the premium
   * row that follows. Example: an entry with riskId null returns true and sets the flag; the next
   * premium check returns true and clears it, so a second premium check returns false.
   */
  @Override
  protected boolean isToBeCreated(String tableId, PolicyVO policyVO, POJO[] depsPOJO,
      BaseVO[] depsVO) {
    boolean isToBeCreated = false;
    // The flag is read and then cleared, so one decision is used by exactly one premium call; a
    // missing flag means no creation.
    if ("T_TRN_PREMIUM".equals(tableId)) {
      Boolean isCreated = (Boolean) ThreadLevelContext.get("PRM_TO_BE_CREATED");
      ThreadLevelContext.clear("PRM_TO_BE_CREATED");
      return !Utils.isEmpty(isCreated) && isCreated.booleanValue();
    }
    // The flag is reset to false first; only an employee without a WC id is created and turns it
    // on.
    if ("T_TRN_WCTPL_PERSON".equals(tableId)) {
      ThreadLevelContext.set("PRM_TO_BE_CREATED", false);
      WCNammedEmployeeVO namedEmployee = (WCNammedEmployeeVO) depsVO[3];
      if (!Utils.isEmpty(namedEmployee) && Utils.isEmpty(namedEmployee.getWprWCId())) {
        ThreadLevelContext.set("PRM_TO_BE_CREATED", true);
        isToBeCreated = true;
      }
      return isToBeCreated;
    }
    if ("T_TRN_WCTPL_UNNAMED_PERSON".equals(tableId)) {
      EmpTypeDetailsVO empTypeDetailsVO = (EmpTypeDetailsVO) depsVO[0];
      // DEFAULT_LOW_LONG counts as no risk id here too, matching the clearing in
      // handleUnnamedPerson.
      if (Utils.isEmpty(empTypeDetailsVO.getRiskId())
          || empTypeDetailsVO.getRiskId().equals(CommonConstants.DEFAULT_LOW_LONG)) {
        ThreadLevelContext.set("PRM_TO_BE_CREATED", true);
        return true;
      }
    }
    // Any other case, including an unnamed entry that already has a risk id, resets the flag and
    // reports no creation.
    ThreadLevelContext.set("PRM_TO_BE_CREATED", false);
    return false;
  }


  /**
   * Decides deletion for each table and records the outcome in PRM_TO_BE_DELETED, which the
   * premium check reads and clears.
   */
  @Override
  protected boolean isToBeDeleted(String tableId, PolicyVO policyVO, POJO[] depsPOJO,
      BaseVO[] depsVO) {
    boolean isToBeDeleted = false;

    if ("T_TRN_WCTPL_UNNAMED_PERSON".equals(tableId)) {
      EmpTypeDetailsVO empTypeDetailsVO = (EmpTypeDetailsVO) depsVO[0];
      // A row is deleted when the entry has no risk id or its wageroll is null or zero. Example:
      // riskId 5 with wageroll 0 deletes the row and, through the flag, its premium.
      if (Utils.isEmpty(empTypeDetailsVO.getRiskId()) || isSumInsuredZero(empTypeDetailsVO)) {
        ThreadLevelContext.set("PRM_TO_BE_DELETED", true);
        isToBeDeleted = true;
      } else {
        isToBeDeleted = false;
        ThreadLevelContext.set("PRM_TO_BE_DELETED", false);
      }
    }

    else if ("T_TRN_WCTPL_PERSON".equals(tableId)) {
      // A named row is deleted only when its deletion flag is TRUE; otherwise this branch leaves
      // PRM_TO_BE_DELETED as it was.
      WCNammedEmployeeVO namedEmployee = (WCNammedEmployeeVO) depsVO[3];
      if (!Utils.isEmpty(namedEmployee.getIsToBeDeleted()) && namedEmployee.getIsToBeDeleted()) {
        ThreadLevelContext.set("PRM_TO_BE_DELETED", true);
        isToBeDeleted = true;
        return isToBeDeleted;
      }
    } else if ("T_TRN_PREMIUM".equals(tableId)) {
      // The flag is cleared after reading, so it applies to one premium call only.
      isToBeDeleted = (Boolean) ThreadLevelContext.get("PRM_TO_BE_DELETED");
      ThreadLevelContext.clear("PRM_TO_BE_DELETED");
      return !Utils.isEmpty(isToBeDeleted) && isToBeDeleted;
    }

    return isToBeDeleted;

  }

  /**
   * Writes the save's outcome back into the VOs so the next save targets the right rows: deletions
   * clear the id, and creations or changes store the row's generated id.
   */
  @Override
  protected void updateKeyValuesToVOs(String tableId, POJO mappedRecord, PolicyVO policyVO,
      BaseVO[] depsVO, SaveCase saveCase) {
    if ("T_TRN_WCTPL_UNNAMED_PERSON".equals(tableId)) {
      TTrnWctplUnnamedPersonQuo unnamedPersonQuo = (TTrnWctplUnnamedPersonQuo) mappedRecord;
      EmpTypeDetailsVO empTypeDetsVO = (EmpTypeDetailsVO) depsVO[0];
      // After a delete, the entry loses its risk id, so a later save treats it as new or skips it.
      if (saveCase == SaveCase.DELETE_PENDING_REC || saveCase == SaveCase.DELETE) {
        empTypeDetsVO.setRiskId(null);
      }

      else if (saveCase == SaveCase.CHANGE_WITH_NEW_REC && isSumInsuredZero(empTypeDetsVO)) {
        // A change that produced a new record for a zero-wageroll entry also clears the risk id.
        empTypeDetsVO.setRiskId(null);
      } else {
        // Otherwise the entry keeps the row's wup id, which later saves pass as its key value.
        empTypeDetsVO.setRiskId(unnamedPersonQuo.getId().getWupId());
      }

      // The thread's BASIC_RISK_ID is set to this row's wup id, using
      // CopyUtils.copySerializableObject as in handleUnnamedPerson.
      ThreadLevelContext.set("BASIC_RISK_ID", CopyUtils.copySerializableObject(unnamedPersonQuo.getId()
          .getWupId()));
    }

    if ("T_TRN_WCTPL_PERSON".equals(tableId)) {
      TTrnWctplPersonQuo personQuo = (TTrnWctplPersonQuo) mappedRecord;
      WCNammedEmployeeVO empDetsVO = (WCNammedEmployeeVO) depsVO[3];
      if (saveCase == SaveCase.DELETE_PENDING_REC || saveCase == SaveCase.DELETE) {
        empDetsVO.setWprWCId(null);
      }

      else if (saveCase == SaveCase.CHANGE_WITH_NEW_REC && isEmployeeNameNull(empDetsVO)) {
        // A change that produced a new record for an employee without a name clears the WC id,
        // mirroring the zero-wageroll rule for unnamed rows.
        empDetsVO.setWprWCId(null);
      }

      else {
        // Otherwise the employee keeps the generated person id, which later saves pass as its key
        // value.
        empDetsVO.setWprWCId(personQuo.getId().getWprId());
      }


    }
  }

  /**
   * True when the employee name is empty according to Utils.isEmpty.
   */
  private boolean isEmployeeNameNull(WCNammedEmployeeVO empDetsVO) {
    if (Utils.isEmpty(empDetsVO.getEmpName())) {
      return true;
    }

    return false;
  }

  /**
   * A null wageroll counts as zero. Example: 0.0 returns true, and 0.01 returns false.
   */
  private boolean isSumInsuredZero(EmpTypeDetailsVO empTypeDetsVO) {
    if (!Utils.isEmpty(empTypeDetsVO.getWageroll()) && empTypeDetsVO.getWageroll().doubleValue() != 0.0) {
      return false;
    }
    return true;
  }


  @Override
  protected void tableRecPostSaveProcessing(String tableId, POJO mappedRecord, PolicyVO policyVO) {

  }

  @Override
  protected void tableRecPostProcessing(String tableId, POJO mappedRecord, PolicyVO policyVO) {

  }

  /**
   * Section totals are refreshed before the endorsement text is built, and the base class
   * processing runs last.
   */
  @Override
  protected void sectionPostProcessing(PolicyVO policyVO) {
    updateSectionLevelSIAndPremium(policyVO);
    updateEndtText(policyVO);
    super.sectionPostProcessing(policyVO);
  }

  private void updateEndtText(PolicyVO policyVO) {
    // Endorsement text is produced only in the amend-policy flow; other flows return without any
    // database call.
    if (policyVO.getAppFlow() == Flow.AMEND_POL) {
      SectionVO wcSection = PolicyUtils.getSectionVO(policyVO, getSectionId());
      LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(wcSection);
      WCVO wcDetails = (WCVO) PolicyUtils.getRiskGroupDetails(locationDetails, wcSection);

      // The previous endorsement text for this endorsement id, section and location is removed
      // before the new text is generated.
      DAOUtils.deletePrevEndtText(wcSection.getPolicyId(),
          (Long) ThreadLevelContext.get("ENDT_ID"), WC_SECTION_ID,
          Long.valueOf(locationDetails.getRiskGroupId()));
      LOGGER.debug("call pro_endt_text_wc_un_per_add");
      // The unnamed-person text steps run in order: additions, content additions, changes, then
      // content deletions. Each step gets the policy id, the policy and the location's risk group
      // id as a Long.
      DAOUtils.addWCforendorsementFlow(wcSection.getPolicyId(), policyVO,
          Long.valueOf(locationDetails.getRiskGroupId()));
      LOGGER
      .debug("SATRT : Executing proc to add endt text for adding  content - pro_endt_text_wup_emp_add");
      DAOUtils.genEndtTextWCContentAdd(wcDetails.getPolicyId(), policyVO,
          Long.valueOf(locationDetails.getRiskGroupId()));
      LOGGER
      .debug("END : Executing proc to add endt text for adding content - pro_endt_text_wup_emp_add");
      LOGGER.debug("call pro_endt_text_wc_un_per_col");
      DAOUtils.updateWCforendorsementFlow(wcSection.getPolicyId(), policyVO,
          Long.valueOf(locationDetails.getRiskGroupId()), wcDetails.getBasicRiskId());
      LOGGER.debug("call pro_endt_text_wc_un_per_del");
      LOGGER.debug("updated endt text for deleting content - pro_endt_text_wup_emp_del");
      DAOUtils.genEndtTextWCContentDel(wcDetails.getPolicyId(), policyVO,
          Long.valueOf(locationDetails.getRiskGroupId()));
      // The deductible change text is generated only for entries that have a saved risk id; null
      // entries are skipped.
      for (EmpTypeDetailsVO empTypeDets : wcDetails.getEmpTypeDetails()) {
        if (!Utils.isEmpty(empTypeDets) && !Utils.isEmpty(empTypeDets.getRiskId())) {
          LOGGER.debug("call deductible change endo SP");
          DAOUtils.updateDeductibleforendorsementFlow(wcSection.getPolicyId(), policyVO,
              wcSection.getSectionId(), empTypeDets.getRiskId(),
              Long.valueOf(locationDetails.getRiskGroupId()));
        }

      }

      // Named-person additions and deletions are handled for the whole location; modifications are
      // then run for each employee that has a WC id.
      DAOUtils.addWCPersonforendorsementFlow(wcSection.getPolicyId(), policyVO,
          Long.valueOf(locationDetails.getRiskGroupId()));
      DAOUtils.deleteWCPersonforendorsementFlow(wcSection.getPolicyId(), policyVO,
          Long.valueOf(locationDetails.getRiskGroupId()));
      LOGGER.debug("call pro_endt_text_wc_per_mod ");
      for (WCNammedEmployeeVO nammedEmpVO : wcDetails.getWcEmployeeDetails()) {
        if (!Utils.isEmpty(nammedEmpVO.getWprWCId())) {
          DAOUtils.updateWCPersonforendorsementFlow(wcSection.getPolicyId(), policyVO,
              Long.valueOf(locationDetails.getRiskGroupId()), nammedEmpVO.getWprWCId());
        }
      }

      // The total sum-insured text is generated last, after every per-row step.
      DAOUtils.updateTotalSITextforendorsementFlow(wcSection.getPolicyId(), policyVO,
          wcSection.getSectionId(), Long.valueOf(locationDetails.getRiskGroupId()),
          Long.valueOf(locationDetails.getRiskGroupId()));
    }


  }

  /**
   * Builds the key for a new row. Person ids come from their sequences, and every id gets the
   * thread's VSD as its validity start date. Unknown table ids return null.
   */
  @Override
  protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO, POJO mappedRecord) {
    POJOId id = null;

    // The person table ids are compared case-insensitively here, but the premium id below must
    // match exactly.
    if ("T_TRN_WCTPL_UNNAMED_PERSON".equalsIgnoreCase(tableId)) {
      TTrnWctplUnnamedPersonQuo unnamedPersonQuo = (TTrnWctplUnnamedPersonQuo) mappedRecord;
      TTrnWctplUnnamedPersonQuoId unId = new TTrnWctplUnnamedPersonQuoId();
      Long cntSequence =
          NextSequenceValue.getNextSequence(WCTPLUP_SEQ, null, null, this.getHibernateTemplate());
      unId.setWupId(cntSequence);
      unId.setWupValidityStartDate((Date) ThreadLevelContext.get("VSD"));
      // A new unnamed-person row becomes its own basic risk, which satisfies the basic-risk-id
      // check in getPremiumPojo.
      unnamedPersonQuo.setWupBasicRiskId(unId.getWupId());
      id = unId;
    }

    else if ("T_TRN_WCTPL_PERSON".equalsIgnoreCase(tableId)) {
      TTrnWctplPersonQuo personQuo = (TTrnWctplPersonQuo) mappedRecord;
      TTrnWctplPersonQuoId prId = new TTrnWctplPersonQuoId();
      Long cntSequence =
          NextSequenceValue.getNextSequence(WCTPL_SEQ, null, null, this.getHibernateTemplate());
      prId.setWprId(cntSequence);
      prId.setWprValidityStartDate((Date) ThreadLevelContext.get("VSD"));
      // The named row's basic risk id is looked up again through DAOUtils, as in
      // getwcEmpDetailsQuo.
      personQuo.setWprBasicRiskId(DAOUtils.getWcWUPBasicRskId(policyVO, this
          .getHibernateTemplate()));
      id = prId;
    } else if ("T_TRN_PREMIUM".equals(tableId)) {
      // The premium key built in getPremiumPojo is reused; only its validity start date is set
      // from VSD.
      TTrnPremiumQuo premiumQuo = (TTrnPremiumQuo) mappedRecord;
      TTrnPremiumQuoId pId = premiumQuo.getId();
      pId.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
      id = pId;
    }
    return (POJOId) id;
  }

  /**
   * Builds the key for a changed row: the entity id of the existing key is kept and the validity
   * start date is set to the thread's VSD.
   */
  @Override
  protected <T extends POJOId> POJOId constructChangeRecordId(String tableId, PolicyVO policyVO,
      T existingId) {
    POJOId id = null;
    if ("T_TRN_WCTPL_UNNAMED_PERSON".equalsIgnoreCase(tableId)) {
      TTrnWctplUnnamedPersonQuoId unId = new TTrnWctplUnnamedPersonQuoId();
      unId.setWupId(((TTrnWctplUnnamedPersonQuoId) existingId).getWupId());
      unId.setWupValidityStartDate((Date) ThreadLevelContext.get("VSD"));
      id = unId;
    }

    else if ("T_TRN_WCTPL_PERSON".equalsIgnoreCase(tableId)) {
      TTrnWctplPersonQuoId prId = new TTrnWctplPersonQuoId();
      prId.setWprId(((TTrnWctplPersonQuoId) existingId).getWprId());
      prId.setWprValidityStartDate((Date) ThreadLevelContext.get("VSD"));
      id = prId;
    } else if ("T_TRN_PREMIUM".equals(tableId)) {
      // For premium rows, the existing key goes through CopyUtils.copySerializableObject before
      // its validity start date is changed.
      TTrnPremiumQuoId pId = (TTrnPremiumQuoId) existingId;
      pId = (TTrnPremiumQuoId) CopyUtils.copySerializableObject(pId);
      pId.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
      id = pId;
    }
    return (POJOId) id;
  }



  /**
   * To get occupancy details
   * 
   * @param ocpCode
   * @return occupancy Object
   */
  private TMasOccupancy getOccDetails(Short ocpCode) {
    // Returns the first occupancy with that code; an empty result makes get(0) throw
    // IndexOutOfBoundsException.
    return (TMasOccupancy) this.getHibernateTemplate()
        .find("from TMasOccupancy occ where occ.ocpCode=?", Short.valueOf(ocpCode)).get(0);
  }


  /**
   * Returns the employee-type list wrapped in a DataHolderVO; the input must be a PolicyVO with a
   * scheme.
   */
  @SuppressWarnings({"unchecked", "unchecked"})
  @Override
  public BaseVO loadWCSection(BaseVO baseVO) {
    LOGGER.info("Entering loadWCSection method");
    DataHolderVO<List<EmpTypeDetailsVO>> empTypeDets = new DataHolderVO<List<EmpTypeDetailsVO>>();
    empTypeDets.setData(getEmployeeTypeDetsList(baseVO));
    return empTypeDets;
  }

  /**
   * Delegates to the same save path the base class uses.
   */
  @Override
  public BaseVO saveWCSection(BaseVO baseVO) {
    return saveSection(baseVO);
  }


  /**
   * Always returns null; this section builds no additional-cover content.
   */
  @Override
  public List<Contents> constructAddtlCoverCntListForCurrRGD(RiskGroupDetails currRgd) {
    return null;
  }


  /**
   * Always returns null.
   */
  @Override
  public Long getBasicRiskIdFromCurrRGD(RiskGroupDetails rgd) {
    return null;
  }

  /**
   * Always returns null.
   */
  @Override
  public POJO[] constructPOJOAForPrmTableMapping(PolicyVO policyVO, Long basicRiskIdOfCurrRGD) {
    return null;
  }

  /**
   * Only delegates to the base pre-processing.
   */
  @Override
  protected void sectionPreProcessing(PolicyVO policyVO) {
    super.sectionPreProcessing(policyVO);
  }

  /**
   * Fetches basic-detail view rows for the WC class, the WC section and the policy's tariff code,
   * restricted to WC_RISK_CODE, and maps them to employee-type entries.
   */
  private List<EmpTypeDetailsVO> getEmployeeTypeDetsList(BaseVO baseVO) {
    int tarCode = ((PolicyVO) baseVO).getScheme().getTariffCode();
    List<VMasPasFetchBasicDtls> NULL_BASIC_DTLS_LST = null;
    List<VMasPasFetchBasicDtls> vMasPasFetchBasicDtlsLst = null;
    vMasPasFetchBasicDtlsLst =
        DAOUtils.getDataFromVMasPasFetchBasicDtls(this.getHibernateTemplate(), baseVO,
            NULL_BASIC_DTLS_LST, DAOUtils.constructPPPCriteriaVOForPPPDataFetch(
                (int) WC_CLASS, WC_SECTION_ID, tarCode), true, WC_RISK_CODE);
    List<EmpTypeDetailsVO> empTypeDetsList =
        getEmpTypeDetsListFromVMasPasFetchBasicDtls(baseVO, vMasPasFetchBasicDtlsLst);
    return empTypeDetsList;
  }

  /**
   * Delegates the section premium calculation to PremiumHelper.
   */
  private double getSectionLevelPremium(WCVO wcVO) {
    return PremiumHelper.getSectionLevelPremium(wcVO);
  }

  private double getSectionLevelSumInsured(WCVO wcVO) {
    return PremiumHelper.getSectionLevelSumInsured(wcVO);
  }

  /**
   * Maps each view row onto a new EmpTypeDetailsVO through BeanMapper, keeping the row order. An
   * empty list gives an empty result, and a null list throws NullPointerException in the loop.
   */
  public static List<EmpTypeDetailsVO> getEmpTypeDetsListFromVMasPasFetchBasicDtls(BaseVO input,
      List<VMasPasFetchBasicDtls> vMasPasFetchBasicDtlsList) {
    List<EmpTypeDetailsVO> empTypeDetsList =
        new com.mindtree.ruc.cmn.utils.List<EmpTypeDetailsVO>(EmpTypeDetailsVO.class);

    for (VMasPasFetchBasicDtls vMasPasFetchBasicDtls : vMasPasFetchBasicDtlsList) {
      EmpTypeDetailsVO empTypeDetVO =
          (EmpTypeDetailsVO) BeanMapper.map(vMasPasFetchBasicDtls, EmpTypeDetailsVO.class);
      empTypeDetsList.add(empTypeDetVO);
    }
    return empTypeDetsList;
  }

  /**
   * Creates a PremiumVO when none exists, then sets the section's premium and sum insured from
   * PremiumHelper over the WC details.
   */
  private void updateSectionLevelSIAndPremium(PolicyVO policyVO) {
    SectionVO section = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_WC);
    LocationVO location = (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);
    WCVO wcDetails = (WCVO) PolicyUtils.getRiskGroupDetails(location, section);
    if (Utils.isEmpty(wcDetails.getPremium())) {
      wcDetails.setPremium(new PremiumVO());
    }

    wcDetails.getPremium().setPremiumAmt(getSectionLevelPremium(wcDetails));
    wcDetails.setSumInsured(getSectionLevelSumInsured(wcDetails));

  }

  /**
   * Mirrors setTerJurCodeToWpr for unnamed rows: a PL location with the same risk group id
   * overrides the territory and jurisdiction, and a missing PL section leaves them as they are.
   */
  private void setTerJurCodeToWup(TTrnWctplUnnamedPersonQuo unnamedpersonQuo, PolicyVO policyVO,
      LocationVO locationVO) {
    SectionVO plSectionVO = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_PL);
    if (!Utils.isEmpty(plSectionVO) && !Utils.isEmpty(plSectionVO.getRiskGroupDetails())) {
      for (Map.Entry<? extends RiskGroup, ? extends RiskGroupDetails> locationEntry : plSectionVO
          .getRiskGroupDetails().entrySet()) {
        LocationVO locationDetails = (LocationVO) locationEntry.getKey();
        if (locationDetails.getRiskGroupId().equalsIgnoreCase(locationVO.getRiskGroupId())) {
          if (!Utils.isEmpty(locationDetails.getAddress().getLocOverrideTer())) {
            unnamedpersonQuo
            .setWupTerCode(locationDetails.getAddress().getLocOverrideTer().shortValue());
          }
          if (!Utils.isEmpty(locationDetails.getAddress().getLocOverrideJur())) {
            unnamedpersonQuo
            .setWupJurCode(locationDetails.getAddress().getLocOverrideJur().shortValue());
          }
        }
      }
    }

  }

}
