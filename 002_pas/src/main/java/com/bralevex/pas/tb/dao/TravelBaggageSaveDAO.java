package com.bralevex.pas.tb.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuo;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuoId;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.TravelBaggageVO;
import com.bralevex.pas.vo.bus.TravellingEmployeeVO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Saves the travel baggage section of a location: a GACC person row (risk code 27) for each
 * travelling employee, and one premium row for the location (basic risk and risk id the location
 * id) holding the section's sum insured, deductible and premium. These are the rows that
 * TravelBaggageLoadDAO reads. Like the other sections it needs the PAR building or PL premise of
 * the location.
 */
public class TravelBaggageSaveDAO extends BaseSectionSaveDAO implements ITravelBaggageDAO {

	private static final Integer TB_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("TB_SECTION"));
	private static final Integer PAR_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PAR_SECTION"));
	private static final Integer PL_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PL_SECTION"));
	/** The risk and cover codes TravelBaggageLoadDAO reads. */
	private static final int TB_RISK_CODE = 27;
	private static final short TB_COV_CODE = 1;
	private static final short TB_CT_CODE = 0;
	private static final short TB_CST_CODE = 0;
	private static final String GACC_PERSON_SEQ = "SEQ_GACC_PERSON_ID";

	@Override
	protected int getSectionId() {
		return TB_SECTION_ID;
	}

	@Override
	protected int getClassCode() {
		return Integer.valueOf(Utils.getSingleValueAppConfig("SEC_" + TB_SECTION_ID));
	}

	@Override
	public BaseVO saveTBSection(BaseVO travelBaggageVO) {
		return save(travelBaggageVO);
	}

	@Override
	public BaseVO loadTBSection(BaseVO travelBaggageVO) {
		final TravelBaggageLoadDAO loadDAO = new TravelBaggageLoadDAO();
		loadDAO.setHibernateTemplate(getHibernateTemplate());
		return loadDAO.loadExistingData(travelBaggageVO);
	}

	/**
	 * Each travelling employee's person row, then the location's premium row.
	 */
	@Override
	protected BaseVO saveSection(BaseVO input) {
		final PolicyVO policyVO = (PolicyVO) input;
		final SectionVO section = PolicyUtils.getSectionVO(policyVO, TB_SECTION_ID);
		final LocationVO location = (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);
		final TravelBaggageVO travelBaggageVO = (TravelBaggageVO) PolicyUtils.getRiskGroupDetails(location, section);
		checkBasicSection(policyVO, location);
		final Long locationId = Long.valueOf(location.getRiskGroupId());
		for (TravellingEmployeeVO employee : travelBaggageVO.getTravellingEmpDets()) {
			handleTableRecord("T_TRN_GACC_PERSON", policyVO, new POJO[] {}, new BaseVO[] { location, travelBaggageVO, employee }, false,
					section.getPolicyId(), locationId, Utils.isEmpty(employee.getGprId()) ? null : Long.valueOf(employee.getGprId()));
		}
		handleTableRecord("T_TRN_PREMIUM", policyVO, new POJO[] {}, new BaseVO[] { location, travelBaggageVO, null }, false,
				section.getPolicyId(), BigDecimal.valueOf(locationId), BigDecimal.valueOf(locationId), TB_COV_CODE, TB_CT_CODE,
				TB_CST_CODE);
		return policyVO;
	}

	/** The location must be a PAR building or a PL premise of the quote or policy. */
	private void checkBasicSection(final PolicyVO policyVO, final LocationVO location) {
		final boolean par = !Utils.isEmpty(PolicyUtils.getSectionVO(policyVO, PAR_SECTION_ID));
		if (!par && Utils.isEmpty(PolicyUtils.getSectionVO(policyVO, PL_SECTION_ID))) {
			throw new BusinessException("pas.basicSection.mandatory", null, new String[] { "Either Par or Pl has to be selected to proceed further" });
		}
		final SectionVO basicSection = PolicyUtils.getSectionVO(policyVO, par ? PAR_SECTION_ID : PL_SECTION_ID);
		final POJO basicRisk = DAOUtils.getExistingValidStateRecord(par ? "T_TRN_BUILDING" : "T_TRN_WCTPL_PREMISE", policyVO.getAppFlow(),
				getHibernateTemplate(), false, (Long) ThreadLevelContext.get("ENDT_ID"), basicSection.getPolicyId(),
				Long.valueOf(location.getRiskGroupId()));
		if (Utils.isEmpty(basicRisk)) {
			throw new BusinessException("pas.basicSection.IDMandatory", null, new String[] { "ID from of the basic section is mandatory" });
		}
	}

	@Override
	protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		final LocationVO location = (LocationVO) depsVO[0];
		final TravelBaggageVO travelBaggageVO = (TravelBaggageVO) depsVO[1];
		final SectionVO section = PolicyUtils.getSectionVO(policyVO, TB_SECTION_ID);
		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			return getPersonPojo(policyVO, section, location, (TravellingEmployeeVO) depsVO[2]);
		}
		return getPremiumPojo(policyVO, section, location, travelBaggageVO);
	}

	private TTrnGaccPersonQuo getPersonPojo(PolicyVO policyVO, SectionVO section, LocationVO location, TravellingEmployeeVO employee) {
		final TTrnGaccPersonQuo person = new TTrnGaccPersonQuo();
		if (!Utils.isEmpty(employee.getGprId())) {
			person.setId(personId(Long.valueOf(employee.getGprId()), null));
		}
		person.setGprPolicyId(section.getPolicyId());
		person.setGprBldId(Long.valueOf(location.getRiskGroupId()));
		person.setGprRskCode(Long.valueOf(TB_RISK_CODE));
		person.setGprRiRskCode(TB_RISK_CODE);
		person.setGprEName(employee.getName());
		person.setGprDateOfBirth(dateOfBirth(employee.getDateOfBirth()));
		if (!Utils.isEmpty(employee.getSumInsuredDtl()) && !Utils.isEmpty(employee.getSumInsuredDtl().getSumInsured())) {
			person.setGprSumInsured(BigDecimal.valueOf(employee.getSumInsuredDtl().getSumInsured().doubleValue()));
		}
		person.setGprStartDate(policyVO.getScheme().getEffDate());
		person.setGprEndDate(policyVO.getEndDate());
		person.setGprValidityExpiryDate(SvcConstants.EXP_DATE);
		person.setGprPreparedBy(Integer.valueOf(policyVO.getLoggedInUser().getUserId()));
		person.setGprPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
		return person;
	}

	/**
	 * The date of birth as the screen sends it (dd/MM/yyyy), read as the group personal accident save
	 * reads it: a date that does not parse leaves it unset and the save goes on.
	 */
	private Date dateOfBirth(String text) {
		Date dateOfBirth = null;
		try {
			dateOfBirth = new SimpleDateFormat("dd/MM/yyyy").parse(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateOfBirth;
	}

	/** The location's premium row: the sum of the sums insured of the employees kept, the deductible and the premium. */
	private TTrnPremiumQuo getPremiumPojo(PolicyVO policyVO, SectionVO section, LocationVO location, TravelBaggageVO travelBaggageVO) {
		final BigDecimal locationId = new BigDecimal(location.getRiskGroupId());
		final TTrnPremiumQuo premium = new TTrnPremiumQuo();
		final TTrnPremiumQuoId id = new TTrnPremiumQuoId();
		id.setPrmPolicyId(section.getPolicyId().longValue());
		id.setPrmBasicRskCode(TB_RISK_CODE);
		id.setPrmBasicRskId(locationId);
		id.setPrmRskCode(TB_RISK_CODE);
		id.setPrmRskId(locationId);
		id.setPrmCovCode(TB_COV_CODE);
		id.setPrmCtCode(TB_CT_CODE);
		id.setPrmCstCode(TB_CST_CODE);
		id.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
		premium.setId(id);
		premium.setPrmClCode((short) getClassCode());
		premium.setPrmPtCode(Short.valueOf(Utils.getSingleValueAppConfig("SBS_Policy_Type")));
		premium.setPrmRiRskCode(TB_RISK_CODE);
		premium.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
		premium.setPrmEffectiveDate(policyVO.getScheme().getEffDate());
		premium.setPrmExpiryDate(policyVO.getEndDate());
		double sumInsured = 0;
		for (TravellingEmployeeVO employee : travelBaggageVO.getTravellingEmpDets()) {
			if (!Utils.isEmpty(employee.getSumInsuredDtl()) && !Boolean.TRUE.equals(employee.getIsToBeDeleted())) {
				if (!Utils.isEmpty(employee.getSumInsuredDtl().getSumInsured())) {
					sumInsured += employee.getSumInsuredDtl().getSumInsured().doubleValue();
				}
				// The deductible is one for the location: the load gives every employee the row's excess.
				if (!Utils.isEmpty(employee.getSumInsuredDtl().getDeductible())) {
					premium.setPrmCompulsoryExcess(BigDecimal.valueOf(employee.getSumInsuredDtl().getDeductible().doubleValue()));
				}
			}
		}
		premium.setPrmSumInsured(BigDecimal.valueOf(sumInsured));
		if (!Utils.isEmpty(travelBaggageVO.getPremium()) && !Utils.isEmpty(travelBaggageVO.getPremium().getPremiumAmt())) {
			premium.setPrmPremium(new BigDecimal(String.valueOf(travelBaggageVO.getPremium().getPremiumAmt())));
			premium.setPrmPremiumActual(premium.getPrmPremium());
		} else {
			setZeroPrmValue(premium);
		}
		SvcUtils.setAuditDetailsforPrm(premium, policyVO, (Date) ThreadLevelContext.get("SYSDATE"));
		return premium;
	}

	/** A new employee, and the premium row of a location that has none yet. */
	@Override
	protected boolean isToBeCreated(String tableId, PolicyVO policyVO, POJO[] depsPojo, BaseVO[] depsVO) {
		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			return Utils.isEmpty(((TravellingEmployeeVO) depsVO[2]).getGprId());
		}
		final SectionVO section = PolicyUtils.getSectionVO(policyVO, TB_SECTION_ID);
		final BigDecimal locationId = new BigDecimal(((LocationVO) depsVO[0]).getRiskGroupId());
		return Utils.isEmpty(DAOUtils.getExistingValidStateRecord("T_TRN_PREMIUM", policyVO.getAppFlow(), getHibernateTemplate(), false,
				null, section.getPolicyId(), locationId, locationId, TB_COV_CODE, TB_CT_CODE, TB_CST_CODE));
	}

	/** An employee the screen removed, and the premium row of a section removed from the location. */
	@Override
	protected boolean isToBeDeleted(String tableId, PolicyVO policyVO, POJO[] depsPojo, BaseVO[] depsVO) {
		final RiskGroupDetails details = "T_TRN_GACC_PERSON".equals(tableId) ? (RiskGroupDetails) depsVO[2] : (RiskGroupDetails) depsVO[1];
		return Boolean.TRUE.equals(details.getIsToBeDeleted());
	}

	/** A new employee's person id goes back onto the employee. */
	@Override
	protected void updateKeyValuesToVOs(String tableId, POJO recordToPersist, PolicyVO policyVO, BaseVO[] depsVO, SaveCase saveCase) {
		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			((TravellingEmployeeVO) depsVO[2]).setGprId(String.valueOf(((TTrnGaccPersonQuo) recordToPersist).getId().getGprId()));
		}
	}

	@Override
	protected void tableRecPostSaveProcessing(String tableId, POJO recordToPersist, PolicyVO policyVO) {
		if ("T_TRN_PREMIUM".equals(tableId)) {
			PremiumHelper.logPremiumInfo("Premium for travel baggage :" + ((TTrnPremiumQuo) recordToPersist).getPrmPremium());
		}
	}

	/** The section's sum insured and premium, saved or unchanged, go back onto the section details. */
	@Override
	protected void tableRecPostProcessing(String tableId, POJO record, PolicyVO policyVO) {
		if ("T_TRN_PREMIUM".equals(tableId) && !Utils.isEmpty(record)) {
			final SectionVO section = PolicyUtils.getSectionVO(policyVO, TB_SECTION_ID);
			final TravelBaggageVO travelBaggageVO = (TravelBaggageVO) PolicyUtils.getRiskGroupDetails(
					PolicyUtils.getRiskGroupForProcessing(section), section);
			final TTrnPremiumQuo premium = (TTrnPremiumQuo) record;
			travelBaggageVO.setSumInsured(premium.getPrmSumInsured().doubleValue());
			if (Utils.isEmpty(travelBaggageVO.getPremium())) {
				travelBaggageVO.setPremium(new PremiumVO());
			}
			travelBaggageVO.getPremium().setPremiumAmt(premium.getPrmPremium().doubleValue());
		}
	}

	/** A new person row takes the next person id; a premium row keeps its keys, from this save's start. */
	@Override
	protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO, POJO mappedRecord) {
		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			return personId(NextSequenceValue.getNextSequence(GACC_PERSON_SEQ, null, null, getHibernateTemplate()),
					(Date) ThreadLevelContext.get("VSD"));
		}
		return mappedRecord.getPOJOId();
	}

	/** A new version of a row keeps its keys and starts with this save. */
	@Override
	protected <T extends POJOId> POJOId constructChangeRecordId(String tableId, PolicyVO policyVO, T existingId) {
		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			return personId(((TTrnGaccPersonQuoId) existingId).getGprId(), (Date) ThreadLevelContext.get("VSD"));
		}
		final TTrnPremiumQuoId id = (TTrnPremiumQuoId) CopyUtils.copySerializableObject(existingId);
		id.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
		return id;
	}

	private static TTrnGaccPersonQuoId personId(long gprId, Date validityStartDate) {
		final TTrnGaccPersonQuoId id = new TTrnGaccPersonQuoId();
		id.setGprId(gprId);
		id.setGprValidityStartDate(validityStartDate);
		return id;
	}

	/** The section has no additional covers. */
	@Override
	public List<Contents> constructAddtlCoverCntListForCurrRGD(RiskGroupDetails riskGroupDetails) {
		return new ArrayList<Contents>();
	}

	@Override
	public Long getBasicRiskIdFromCurrRGD(RiskGroupDetails riskGroupDetails) {
		return riskGroupDetails.getBasicRiskId();
	}

	@Override
	public POJO[] constructPOJOAForPrmTableMapping(PolicyVO policyVO, Long basicRiskId) {
		return new POJO[] {};
	}
}
