/*
 * Saves the MB section of a policy as content, premium and underwriting-answer rows, plugging into
 * the template flow of BaseSectionSaveDAO through table-id-keyed overrides. saveSection first
 * resolves the basic risk record: a building row when PAR is present, otherwise a premise row when
 * PL is present. It then hands one content row and one premium row per machine, and one answer row
 * per question, to handleTableRecord. The callbacks pass state through ThreadLevelContext:
 * SYSDATE, BASIC_RISK_ID and the PRM_TO_BE_CREATED / PRM_TO_BE_DELETED flags are written by one
 * step and read by a later one, so each machine's content record must be handled before its
 * premium record. After saving, sectionPostProcessing cascades answers, drops deleted machines,
 * recomputes section totals and, in the amend flow, refreshes endorsement data.
 */
package com.bralevex.pas.mb.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.constants.CommonConstants;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TMasOccupancy;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.dao.model.TTrnContentQuoId;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuoId;
import com.bralevex.pas.dao.model.TTrnWctplPremiseQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.MBUWDetailsVO;
import com.bralevex.pas.vo.bus.MBVO;
import com.bralevex.pas.vo.bus.MachineDetailsVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.PublicLiabilityVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.dao.DataAccessException;

public class MBDAO extends BaseSectionSaveDAO implements IMBSectionDAO {

	/**
	 * Sequence name that constructCreateRecordId draws each new content id from.
	 */
	private static final String CONTENT_SEQ = "SEQ_CONTENTS_ID";
	/**
	 * Keys of single-value app config entries, parsed to Short, Integer or Byte where they are
	 * read; a missing or non-numeric value fails at that parse with NumberFormatException.
	 */
	private static final String MB_COVER_TYPE = "MB_COVER_TYPE";
	private static final String MB_COVER_SUB_TYPE = "MB_COVER_SUB_TYPE";
	private static final String MB_COVER = "MB_COVER";
	private static final String MB_CONTENT_RISK = "MB_CONTENT_RISK";
	private static final String DEFAULT_CURRENCY = "DEFAULT_CURRENCY";
	private static final String SBS_POLICY_TYPE = "SBS_Policy_Type";
	/**
	 * Thread-context key, not a config key: saveSection stores the save timestamp under it, and
	 * audit fields and the content start-date fallback read it back.
	 */
	private static final String SYSDATE = "SYSDATE";
	private static final String MB_RISK_TYPE = "MB_RISK_TYPE";
	private static final String MB_BASIC_RISK_CODE = "MB_BASIC_RISK_CODE";

	@Override
	protected int getSectionId() {
		return SvcConstants.SECTION_ID_MB;
	}

	@Override
	protected int getClassCode() {
		return SvcConstants.CLASS_ID_MB;
	}

	/**
	 * Handles all tables related to MB.
	 */
	@Override
	protected BaseVO saveSection(BaseVO input) {
		// The input must be a PolicyVO; the same object is mutated (cover ids, premium amounts)
		// and returned.
		PolicyVO policyVO = (PolicyVO) input;
		// Stamped once per save so every audit date and fallback start date written in this pass
		// shares one instant.
		ThreadLevelContext.set(SYSDATE,
				new Timestamp(System.currentTimeMillis()));
		SectionVO mbSection = PolicyUtils.getSectionVO(policyVO,
				SvcConstants.SECTION_ID_MB);
		LocationVO locationDetails = (LocationVO) PolicyUtils
				.getRiskGroupForProcessing(mbSection);
		MBVO mbDetails = (MBVO) PolicyUtils.getRiskGroupDetails(
				locationDetails, mbSection);
		// Contents are saved against the basic risk record (building or premise)
		POJO buildingOrPremise = handleContent(policyVO, mbSection, locationDetails,
				mbDetails);

		// The answer rows need the basic risk record returned by handleContent because their
		// location id is that record's id.
		handleUWQ(policyVO, mbSection, locationDetails, mbDetails,
				buildingOrPremise);
		return policyVO;
	}

	/**
	 * Writes one answer row per underwriting question of the MB details; buildingOrPremise is the
	 * record resolved by getBuildingOrPremiseRecord, so exactly one of the two locals below ends
	 * up non-null.
	 */
	private void handleUWQ(PolicyVO policyVO, SectionVO mbSection,
			LocationVO locationDetails, MBVO mbDetails, POJO buildingOrPremise) {
		TTrnBuildingQuo buildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;

		/*
		 * Get the Basic Risk section details
		 */
		if (buildingOrPremise instanceof TTrnBuildingQuo) {
			buildingQuo = (TTrnBuildingQuo) buildingOrPremise;
		} else if (buildingOrPremise instanceof TTrnWctplPremiseQuo) {
			premiseQuo = (TTrnWctplPremiseQuo) buildingOrPremise;
		}

		/*
		 * Get the section vo for UW
		 */
		SectionVO section = PolicyUtils.getSectionVO(policyVO, getSectionId());
		RiskGroup rg = (RiskGroup) PolicyUtils.getRiskGroupForProcessing(section);

		// getUWAPojo reads the basic risk record from index 0, so the premise takes that slot when
		// there is no building.
		POJO[] uwqDeps = { buildingQuo };
		if (Utils.isEmpty(buildingQuo)) {
			uwqDeps[0] = premiseQuo;
		}
		UWQuestionsVO questionsVOs = mbDetails.getUwQuestions();
		// With no question container nothing is written and no answer callbacks run.
		if (Utils.isEmpty(questionsVOs)) {
			return;
		}
		List<UWQuestionVO> questions = questionsVOs.getQuestions();
		for (UWQuestionVO question : questions) {

			// mapVOToPOJO reads the question from index 2, so this order must be kept.
			BaseVO[] uwqDepsVO = { locationDetails, mbDetails, question };
			// Key values are policy id, question code, risk group id and the response, where an
			// empty response is passed as null.
			handleTableRecord(
					"T_TRN_UW_QUESTIONS_CREATE",
					policyVO, uwqDeps, uwqDepsVO, false,
					mbSection.getPolicyId(), question.getQId(), Long.valueOf(rg
							.getRiskGroupId()),
					Utils.isEmpty(question.getResponse()) ? null : question
							.getResponse());
		}

	}

	/**
	 * Writes a content row and then a premium row for each qualifying machine, and returns the
	 * basic risk record so handleUWQ can reuse it without another query.
	 */
	private POJO handleContent(PolicyVO policyVO, SectionVO mbSection,
			LocationVO locationDetails, MBVO mbDetails) {
		TTrnBuildingQuo buildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;
		POJO buildingOrPremise = getBuildingOrPremiseRecord(policyVO, mbSection,
				locationDetails, mbDetails);

		// The occupancy trade group is converted through its string form to a Short; getOccDetails
		// throws when no occupancy row matches.
		TMasOccupancy occupancy = getOccDetails(Short
				.valueOf(locationDetails.getOccTradeGroup().toString()));

		// getBuildingOrPremiseRecord returns only a building or a premise or throws, so anything
		// that is not a building is a premise here.
		if (buildingOrPremise instanceof TTrnBuildingQuo) {
			buildingQuo = (TTrnBuildingQuo) buildingOrPremise;
		} else {
			premiseQuo = (TTrnWctplPremiseQuo) buildingOrPremise;
		}
		
		// getContentPojo takes the basic risk record from index 0 and the occupancy from index 1.
		POJO[] contentDeps = { buildingQuo, occupancy };
		// Holds the basic risk id, bldId for a building or wbdId for a premise; it becomes a key
		// value for both the content and the premium rows.
		Long buildingId = null;
		if (!Utils.isEmpty(buildingQuo) && (!Utils.isEmpty(buildingQuo.getId()))) {
			buildingId = buildingQuo.getId().getBldId();
		}

		if (Utils.isEmpty(buildingQuo)) {
			contentDeps[0] = premiseQuo;
			if (!Utils.isEmpty(premiseQuo) && (!Utils.isEmpty(premiseQuo.getId()))) {
				buildingId = premiseQuo.getId().getWbdId();
			}
		}

		if (!Utils.isEmpty(mbDetails) && !Utils.isEmpty(mbDetails.getMachineryDetails())) {
			List<MachineDetailsVO> machineryDetails = mbDetails.getMachineryDetails();
			for (MachineDetailsVO machineDetails : machineryDetails) {
				Contents content = machineDetails.getContents();
				// A machine is processed only when its cover code is empty or equals 1; for
				// example code 2 is skipped, while null or 1 goes on.
				if (!(!Utils.isEmpty(content.getCoverCode()) && content
						.getCoverCode() != 1)) {
					// A cover id equal to DEFAULT_LOW_LONG is treated as no id, so the row counts
					// as new in isToBeCreated.
					if (!Utils.isEmpty(content.getCoverId())
							&& content.getCoverId().equals(
									CommonConstants.DEFAULT_LOW_LONG)) {
						content.setCoverId(null);
					}
					// A new row with zero cover has nothing to save, so neither content nor
					// premium is handled for it.
					if (Utils.isEmpty(content.getCoverId())
							&& (content.getCover().doubleValue() == 0d)) {
						continue;
					}

					BaseVO[] contentDepsVO = { machineDetails };

					// calling handle table

					TTrnContentQuo contentQuo = (TTrnContentQuo) handleTableRecord(
							"T_TRN_CONTENT_CNTID", policyVO, contentDeps, contentDepsVO, false, mbSection
									.getPolicyId(), content.getCoverId(), buildingId);
					// getPremiumPojo expects the basic risk record, content record and occupancy
					// at indexes 0, 1 and 2.
					POJO[] premiumDep = { buildingQuo, contentQuo, occupancy };
					// getPremiumPojo reads the basic risk id from the thread context rather than
					// from its arguments, so it is stored here for each machine.
					if(!Utils.isEmpty(buildingQuo) && !Utils.isEmpty(buildingQuo.getId())) {
						ThreadLevelContext.set("BASIC_RISK_ID",buildingQuo.getId().getBldId());
					}
					if(Utils.isEmpty(buildingQuo)) {
						premiumDep[0] = premiseQuo;
						ThreadLevelContext.clear("BASIC_RISK_ID");
						ThreadLevelContext.set("BASIC_RISK_ID", premiseQuo.getId().getWbdId());
					}

					// A null at index 0 makes getPremiumPojo take cover code, type and sub type
					// from app config instead of from the content; index 1 holds the machine.
					Contents NIL_CONTENT_FOR_CNTS = null;
					BaseVO[] contentDepVO = { NIL_CONTENT_FOR_CNTS,
							machineDetails, machineDetails.getPremium() };
					
					// Key values are policy id, content id, basic risk id, the constant 1 and the
					// configured cover type and sub type.
					TTrnPremiumQuo premium = (TTrnPremiumQuo) handleTableRecord(
							"T_TRN_PREMIUM",
							policyVO, premiumDep, contentDepVO, false,
							mbSection.getPolicyId(),
							BigDecimal.valueOf(contentQuo.getId()
									.getCntContentId()),
							BigDecimal.valueOf(buildingId),
							Integer.valueOf(1).shortValue(),
							Short.valueOf(Utils
									.getSingleValueAppConfig(MB_COVER_TYPE)),
							Short.valueOf(Utils
									.getSingleValueAppConfig(MB_COVER_SUB_TYPE)));
					// Copies the stored premium back into the machine's premium VO so the VO
					// carries the persisted amount.
					if (!Utils.isEmpty(machineDetails.getPremium())
							&& !Utils.isEmpty(premium.getPrmPremium())) {
						machineDetails.getPremium().setPremiumAmt(
								premium.getPrmPremium().doubleValue());
					}	
				}
			}
		}
		return buildingOrPremise;
	}

	/**
	 * Resolves the basic risk row for the current location: PAR wins when both PAR and PL are
	 * present, and with neither the save stops with a BusinessException.
	 */
	private POJO getBuildingOrPremiseRecord(PolicyVO policyVO,
			SectionVO mbSection, LocationVO locationDetails,
			MBVO mbDetails) {
		Integer basicSectionID = null;
		TTrnBuildingQuo buildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;
		POJO buildingOrPremise = null;
		if (SvcUtils.isSectionPresent(SvcConstants.SECTION_ID_PAR, policyVO)) {
			basicSectionID = SvcConstants.SECTION_ID_PAR;
		} else if (SvcUtils.isSectionPresent(SvcConstants.SECTION_ID_PL,
				policyVO))
			basicSectionID = SvcConstants.SECTION_ID_PL;
		else
			throw new BusinessException("pas.basicSection.mandatory", null,
					new String[] { "Either Par or Pl has to be selected to proceed further" });
		// If the chosen section cannot be fetched, the PAR test below fails and the PL test fails
		// too, so the "details mandatory" exception is thrown.
		SectionVO basicSection = PolicyUtils.getSectionVO(policyVO,
				basicSectionID);

		if (!Utils.isEmpty(basicSection)
				&& basicSectionID.equals(SvcConstants.SECTION_ID_PAR)) {
			// With an empty risk group id the lookup is skipped and the empty check below throws.
			if (!Utils.isEmpty(locationDetails.getRiskGroupId())) {
				try {
					// Both a missing row (get(0) on an empty list) and any query failure are
					// wrapped into the same BusinessException.
					buildingQuo = (TTrnBuildingQuo) getHibernateTemplate()
							.find("from TTrnBuildingQuo buldQ where buldQ.id.bldId=?",
							Long.valueOf(locationDetails.getRiskGroupId()))
							.get(0);
					buildingOrPremise = buildingQuo;
				} catch (Exception e) {
					throw new BusinessException("pas.basicSection.IDMandatory", e,
							new String[] { "ID from of the basic section is mandatory, no data in bld table" });
				}
			}

			if (Utils.isEmpty(buildingQuo)) {
				throw new BusinessException("pas.basicSection.IDMandatory", null,
						new String[] { "ID from of the basic section is mandatory" });
			}

		} else {
			if (!Utils.isEmpty(basicSection)
					&& basicSectionID.equals(SvcConstants.SECTION_ID_PL)) {
				// The PL details are looked up in the basic section's risk group map keyed by this
				// location; without them the empty check below throws.
				PublicLiabilityVO plDetails = (PublicLiabilityVO) basicSection
						.getRiskGroupDetails().get(locationDetails);
				if (!Utils.isEmpty(plDetails)) {
					try {
						premiseQuo = (TTrnWctplPremiseQuo) getHibernateTemplate()
								.find("from TTrnWctplPremiseQuo preQ where preQ.id.wbdId=?",
								Long.valueOf(locationDetails.getRiskGroupId()))
								.get(0);
						buildingOrPremise = premiseQuo;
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
		}

		return buildingOrPremise;
	}

	/**
	 * Builds the record for each table id; an unknown id yields null. Each branch depends on the
	 * index layout of the arrays that handleContent and handleUWQ build.
	 */
	@Override
	protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO, POJO[] deps,
			BaseVO[] depsVO) {
		Object result = null;
		if ("T_TRN_PREMIUM".equals(tableId)) {
			Contents content = (Contents) depsVO[0];
			MachineDetailsVO machineDetails = (MachineDetailsVO) depsVO[1];
			TTrnPremiumQuo premiumQuo = getPremiumPojo(policyVO, deps[0], (TTrnContentQuo) deps[1], content,
					machineDetails, (TMasOccupancy) deps[2]);
			result = premiumQuo;
		} else if ("T_TRN_CONTENT_CNTID".equals(tableId)) {
			TTrnContentQuo contentQuo = getContentPojo(deps[0], policyVO,
					(MachineDetailsVO) depsVO[0], deps[1]);
			result = contentQuo;
		} else if ("T_TRN_UW_QUESTIONS_CREATE"
				.equals(tableId)) {

			UWQuestionVO question = (UWQuestionVO) depsVO[2];
			TTrnUwQuestionsQuo questionsQuo = getUWAPojo(question, policyVO, deps[0]);
			result = questionsQuo;
		}
		return (POJO) result;
	}

	/**
	 * Builds the premium row: the key combines configured codes, the basic risk id from the thread
	 * context, the MB policy id and the content row's id and validity start date.
	 */
	private TTrnPremiumQuo getPremiumPojo(PolicyVO policyVO, POJO pojo, TTrnContentQuo tTrnContentQuo,
			Contents content, MachineDetailsVO machineDetails, TMasOccupancy occupancy) {
		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		TTrnBuildingQuo tTrnBuildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;
		if (pojo instanceof TTrnBuildingQuo) {
			tTrnBuildingQuo = (TTrnBuildingQuo) pojo;
		} else if (pojo instanceof TTrnWctplPremiseQuo) {
			premiseQuo = (TTrnWctplPremiseQuo) pojo;
		}

		TTrnPremiumQuoId premiumQuoId = new TTrnPremiumQuoId();
		premiumQuoId.setPrmBasicRskCode(Integer.valueOf(Utils
				.getSingleValueAppConfig(MB_BASIC_RISK_CODE)));
		// BASIC_RISK_ID must have been set by handleContent; an absent value fails when the Long
		// is unboxed.
		premiumQuoId
				.setPrmBasicRskId(BigDecimal.valueOf((Long) ThreadLevelContext
						.get("BASIC_RISK_ID")));

		SectionVO mbSection = PolicyUtils.getSectionVO(policyVO,
				SvcConstants.SECTION_ID_MB);
		premiumQuoId.setPrmPolicyId(mbSection.getPolicyId());

		// In the MB flow the content is always null, so the configured cover code, type and sub
		// type are used.
		if (Utils.isEmpty(content)) {
			premiumQuoId.setPrmCovCode(Short.valueOf(Utils
					.getSingleValueAppConfig(MB_COVER)));
			premiumQuoId.setPrmCtCode(Short.valueOf(Utils
					.getSingleValueAppConfig(MB_COVER_TYPE)));
			premiumQuoId.setPrmCstCode(Short.valueOf(Utils
					.getSingleValueAppConfig(MB_COVER_SUB_TYPE)));
		} else {
			premiumQuoId.setPrmCovCode(content.getCoverCode().shortValue());
			premiumQuoId.setPrmCtCode(content.getCoverType().shortValue());
			premiumQuoId.setPrmCstCode(content.getCoverSubType().shortValue());
		}

		// Risk code, risk id, validity start date, sum insured, excess and rate type come from the
		// content row only when one is given.
		if (!Utils.isEmpty(tTrnContentQuo)) {
			premiumQuoId.setPrmRskCode(Integer.valueOf(Utils
					.getSingleValueAppConfig(MB_CONTENT_RISK)));
			premiumQuoId.setPrmRskId(new BigDecimal(tTrnContentQuo.getId()
					.getCntContentId()));
			premiumQuoId.setPrmValidityStartDate(tTrnContentQuo.getId()
					.getCntValidityStartDate());
			premiumQuo.setPrmSumInsured(tTrnContentQuo.getCntSumInsured());
			premiumQuo.setPrmCompulsoryExcess(BigDecimal.valueOf(machineDetails
					.getSumInsuredVO().getDeductible().doubleValue()));
			premiumQuo.setPrmSitypeCode((byte) 1);
			premiumQuo.setPrmRtCode(tTrnContentQuo.getCntCategory());
		}

		SvcUtils.setAuditDetailsforPrm(premiumQuo, policyVO,
				(java.util.Date) ThreadLevelContext.get(SYSDATE));
		premiumQuo.setPrmClCode(new Short(
				String.valueOf(SvcConstants.CLASS_ID_MB)));
		premiumQuo.setId(premiumQuoId);

		premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
		premiumQuo.setPrmEndtId((Long) ThreadLevelContext
				.get("ENDT_ID"));

		// The reinsurance risk code comes from the building, otherwise from the premise, so one of
		// the two must be present.
		if (!Utils.isEmpty(tTrnBuildingQuo)) {
			premiumQuo.setPrmRiRskCode(tTrnBuildingQuo.getBldRiRskCode());
		} else {
			premiumQuo.setPrmRiRskCode(premiseQuo.getWbdRiRskCode());
		}

		premiumQuo.setPrmStatus((byte) 1);
		premiumQuo.setPrmSumInsuredCurr(Byte.valueOf(Utils
				.getSingleValueAppConfig(DEFAULT_CURRENCY)));
		premiumQuo.setPrmPremiumCurr(Byte.valueOf(Utils
				.getSingleValueAppConfig(DEFAULT_CURRENCY)));
		premiumQuo.setPrmRiLocCode(99);
		premiumQuo.setPrmPtCode(Short.valueOf(Utils
				.getSingleValueAppConfig(SBS_POLICY_TYPE)));
		premiumQuo.setPrmEffectiveDate(policyVO.getScheme().getEffDate());
		premiumQuo.setPrmExpiryDate(policyVO.getEndDate());
		premiumQuo.setPrmFnCode((byte) 7);
		premiumQuo.setPrmCompulsoryExcess(new BigDecimal(machineDetails
				.getSumInsuredVO().getDeductible().doubleValue()));
		setRateTypeToPremiumPOJO(policyVO, premiumQuo);

		// The amount goes through String.valueOf so the decimal matches the double's printed form,
		// for example 1250.5 becomes 1250.5 and not a long binary expansion; a missing premium VO
		// or empty amount falls back to setZeroPrmValue.
		if (!Utils.isEmpty(machineDetails.getPremium())) {
			if (!Utils.isEmpty(Double.valueOf(machineDetails.getPremium().getPremiumAmt()))) {
				premiumQuo.setPrmPremium(new BigDecimal(String
						.valueOf(machineDetails.getPremium().getPremiumAmt())));
				premiumQuo.setPrmPremiumActual(new BigDecimal(String
						.valueOf(machineDetails.getPremium().getPremiumAmt())));
			} else {
				setZeroPrmValue(premiumQuo);
			}
		} else {
			setZeroPrmValue(premiumQuo);
		}

		return premiumQuo;
	}

	/**
	 * Builds the answer row keyed by MB policy id, ENDT_ID, question code and location id, which
	 * is the bldId of a building or else the wbdId of the premise.
	 */
	private TTrnUwQuestionsQuo getUWAPojo(UWQuestionVO question,
			PolicyVO policyVO, POJO deps) {
		TTrnBuildingQuo ttrnBuildingQuo = null;
		TTrnWctplPremiseQuo ttrnPremiseQuo = null;
		if (deps instanceof TTrnBuildingQuo) {
			ttrnBuildingQuo = (TTrnBuildingQuo) deps;
		} else if (deps instanceof TTrnWctplPremiseQuo) {
			ttrnPremiseQuo = (TTrnWctplPremiseQuo) deps;
		}

		TTrnUwQuestionsQuo uwQuestionsQuo = new TTrnUwQuestionsQuo();
		TTrnUwQuestionsQuoId id = new TTrnUwQuestionsQuoId();
		SectionVO mbSection = PolicyUtils.getSectionVO(policyVO,
				SvcConstants.SECTION_ID_MB);
		id.setUqtPolPolicyId(mbSection.getPolicyId());
		id.setUqtPolEndtId((Long) ThreadLevelContext
				.get("ENDT_ID"));
		id.setUqtUwqCode(question.getQId());
		if (!Utils.isEmpty(ttrnBuildingQuo)) {
			id.setUqtLocId(ttrnBuildingQuo.getId().getBldId());
		} else {
			id.setUqtLocId(ttrnPremiseQuo.getId().getWbdId());
		}
		uwQuestionsQuo.setId(id);
		uwQuestionsQuo.setStatus(SvcConstants.POL_STATUS_PENDING);
		uwQuestionsQuo.setUqtUwqAnswer(question.getResponse());
		// VSD is read from the thread context; this method does not set it.
		uwQuestionsQuo.setUqtValidityStartDate((java.util.Date) ThreadLevelContext.get("VSD"));
		uwQuestionsQuo.setUqtValidityExpiryDate(SvcConstants.EXP_DATE);
		return uwQuestionsQuo;
	}

	/**
	 * Builds the content row for one machine; it fetches the MB section, location and details
	 * again from policyVO rather than taking them as arguments.
	 */
	private TTrnContentQuo getContentPojo(POJO deps, PolicyVO policyVO,
			MachineDetailsVO depsVO, POJO occupancy) {
		TTrnContentQuo contentQuo = new TTrnContentQuo();
		TTrnBuildingQuo ttrnBuildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;
		TMasOccupancy masOccupancy = null;
		if(occupancy instanceof TMasOccupancy) {
			masOccupancy = (TMasOccupancy) occupancy;
		}
		if (deps instanceof TTrnBuildingQuo) {
			ttrnBuildingQuo = (TTrnBuildingQuo) deps;
		} else if (deps instanceof TTrnWctplPremiseQuo) {
			premiseQuo = (TTrnWctplPremiseQuo) deps;
		}
		contentQuo.setCntDescription(depsVO.getContents().getDesc());
		SectionVO mbSection = PolicyUtils.getSectionVO(policyVO,
				SvcConstants.SECTION_ID_MB);
		LocationVO locationDetails = (LocationVO) PolicyUtils
				.getRiskGroupForProcessing(mbSection);
		MBVO mbDetails = (MBVO) PolicyUtils.getRiskGroupDetails(
				locationDetails, mbSection);
		MBUWDetailsVO mbuwDetailsVO = (MBUWDetailsVO) mbDetails.getUwDetails();
		// The EML percentage and sum are optional and are copied only when present.
		if (!Utils.isEmpty(mbuwDetailsVO.getEmlPrc())) {
			contentQuo.setCntMplFirePerc(BigDecimal.valueOf(mbuwDetailsVO
					.getEmlPrc().doubleValue()));
		}
		if (!Utils.isEmpty(mbuwDetailsVO.getEmlSI())) {
			contentQuo.setCntMplFire(new BigDecimal(mbuwDetailsVO.getEmlSI()
					.doubleValue()));
		}

		/* Content populations */
		contentQuo.setCntPolicyId(mbSection.getPolicyId());
		if (!Utils.isEmpty(masOccupancy)) {
			contentQuo.setCntTradeCode(masOccupancy.getOcpRtCode());
		}
		// The basic risk id and reinsurance risk code come from the building, otherwise from the
		// premise.
		if (!Utils.isEmpty(ttrnBuildingQuo)) {
			contentQuo.setCntBasicRiskId(ttrnBuildingQuo.getId().getBldId());
			contentQuo.setCntRiRskCode(ttrnBuildingQuo.getBldRiRskCode());
		} else {
			contentQuo.setCntBasicRiskId(premiseQuo.getId().getWbdId());
			contentQuo.setCntRiRskCode(premiseQuo.getWbdRiRskCode());
		}
		contentQuo.setCntRskCode(depsVO.getContents().getRiskCode());
		contentQuo.setCntCategory(depsVO.getContents().getRiskType());
		contentQuo.setCntRiskDtl(depsVO.getContents().getRiskDtl());
		// The start date is the scheme's effective date, falling back to the save timestamp stored
		// under the same key as SYSDATE.
		if (!Utils.isEmpty(policyVO.getScheme().getEffDate())) {
			contentQuo.setCntStartDate(policyVO.getScheme().getEffDate());
		} else {
			contentQuo
					.setCntStartDate((java.util.Date) ThreadLevelContext.get("SYSDATE"));
		}

		// The end date is left unset when the policy has none.
		if (!Utils.isEmpty(policyVO.getEndDate())) {
			contentQuo.setCntEndDate(policyVO.getEndDate());
		}
		setAuditDetailsforcontent(contentQuo, policyVO);
		contentQuo.setCntBasicRskCode(depsVO.getContents().getBasicRiskCode());
		contentQuo.setCntEndtId((Long) ThreadLevelContext
				.get("ENDT_ID"));
		contentQuo.setCntValidityExpiryDate(SvcConstants.EXP_DATE);
		contentQuo.setCntStatus((byte) 6);
		contentQuo.setCntRiskSubDtl(depsVO.getMachineryType());
		contentQuo.setCntDescription(depsVO.getMachineDescription());
		contentQuo.setCntSumInsured(new BigDecimal(depsVO.getSumInsuredVO()
				.getSumInsured().doubleValue()));
		return contentQuo;
	}

	/**
	 * Decides creation per table; the content branch records its decision in PRM_TO_BE_CREATED so
	 * the premium call that follows can repeat it.
	 */
	@Override
	protected boolean isToBeCreated(String tableId, PolicyVO policyVO,
			POJO[] depsPOJO, BaseVO[] depsVO) {
		if ("T_TRN_PREMIUM".equals(tableId)) {
			// The flag is read and cleared at once so it cannot leak into the next machine; null
			// or false means no premium row is created.
			Boolean isCreated = (Boolean) ThreadLevelContext
					.get("PRM_TO_BE_CREATED");
			ThreadLevelContext.clear("PRM_TO_BE_CREATED");
			if (Utils.isEmpty(isCreated) || !isCreated) {
				return false;
			}
			return true;
		} else if ("T_TRN_CONTENT_CNTID".equals(tableId)) {
			MachineDetailsVO machineDetails = (MachineDetailsVO) depsVO[0];
			Boolean isToBeDeleted = false;
			if (!Utils.isEmpty(machineDetails.getIsToBeDeleted())
					&& (machineDetails.getIsToBeDeleted() == true)) {
				isToBeDeleted = true;
			}
			// A content row is new only when it has no cover id, a positive cover and no delete
			// flag; for example cover id null, cover 500 and no flag gives true.
			if (Utils.isEmpty(machineDetails.getContents().getCoverId())
					&& (machineDetails.getContents().getCover().doubleValue() > 0d)
					&& !isToBeDeleted) {
				ThreadLevelContext.set("PRM_TO_BE_CREATED", true);
				return true;
			}
		} else if ("T_TRN_UW_QUESTIONS_CREATE"
				.equals(tableId)) {
			// This branch returns before the flag reset below, so answer handling leaves
			// PRM_TO_BE_CREATED untouched.
			return toCreateUWQuestionsRecord(policyVO, depsPOJO, depsVO);
		}
		// Reached for existing content rows: with cover id 42 the content is not created, the flag
		// becomes false, and its premium row is not created either.
		ThreadLevelContext.set("PRM_TO_BE_CREATED", false);
		return false;

	}

	/**
	 * The content branch records its delete decision in PRM_TO_BE_DELETED, and the premium branch
	 * repeats it for the same machine.
	 */
	@Override
	protected boolean isToBeDeleted(String tableId, PolicyVO policyVO,
			POJO[] depsPOJO, BaseVO[] depsVO) {
		boolean isToBeDeleted = false;
		if ("T_TRN_CONTENT_CNTID".equals(tableId)) {
			// Reset first so a previous machine's decision cannot carry over.
			ThreadLevelContext.set("PRM_TO_BE_DELETED", false);
			MachineDetailsVO machineDetailsVO = (MachineDetailsVO) depsVO[0];
			if (!Utils.isEmpty(machineDetailsVO.getContents().getCoverId())
					&& !Utils.isEmpty(machineDetailsVO.getIsToBeDeleted())
					&& machineDetailsVO.getIsToBeDeleted()) {
				isToBeDeleted = true;
				ThreadLevelContext.set("PRM_TO_BE_DELETED", true);

			}
		} else if ("T_TRN_PREMIUM".equals(
				tableId)) {
			// Unboxed directly, so the flag must have been set by a content call first; it is then
			// reset to null.
			isToBeDeleted = (Boolean) ThreadLevelContext.get("PRM_TO_BE_DELETED");
			ThreadLevelContext.set("PRM_TO_BE_DELETED", null);
		}
		return isToBeDeleted;

	}

	/**
	 * After a content row is saved, its generated id is written back into the machine VO so a
	 * later save treats the row as existing.
	 */
	@Override
	protected void updateKeyValuesToVOs(String tableId, POJO mappedRecord,
			PolicyVO policyVO, BaseVO[] depsVO, SaveCase saveCase) {
		SectionVO mbSection = PolicyUtils.getSectionVO(policyVO,
				SvcConstants.SECTION_ID_MB);
		LocationVO locationDetails = (LocationVO) PolicyUtils
				.getRiskGroupForProcessing(mbSection);

		if ("T_TRN_CONTENT_CNTID".equals(tableId)
				&& mappedRecord instanceof TTrnContentQuo) {
			updateKeyValuesToVOs((TTrnContentQuo) mappedRecord, locationDetails,
					depsVO[0]);
		}
	}

	/**
	 * Sets the cover id on the machine's contents from the saved content row's id.
	 */
	private void updateKeyValuesToVOs(TTrnContentQuo mappedRecord,
			LocationVO locationDetails, BaseVO depsVO) {
		MachineDetailsVO coverDetail = (MachineDetailsVO) depsVO;
		coverDetail.getContents().setCoverId(
				mappedRecord.getId().getCntContentId());
	}

	@Override
	protected void tableRecPostSaveProcessing(String tableId, POJO mappedRecord,
			PolicyVO policyVO) {

	}

	@Override
	protected void tableRecPostProcessing(String tableId, POJO mappedRecord,
			PolicyVO policyVO) {

	}

	/**
	 * Premium and answer ids are the ones built during mapping, with only the premium id stamped
	 * with VSD; a content id is new, taken from CONTENT_SEQ with VSD as its start date.
	 */
	@Override
	protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO,
			POJO mappedRecord) {
		Object result = null;
		if ("T_TRN_PREMIUM".equals(tableId)) {
			TTrnPremiumQuo premiumQuo = null;
			if (mappedRecord instanceof TTrnPremiumQuo) {
				premiumQuo = (TTrnPremiumQuo) mappedRecord;
				TTrnPremiumQuoId pId = premiumQuo.getId();
				pId.setPrmValidityStartDate((java.util.Date) ThreadLevelContext.get("VSD"));
				result = pId;
			}
		} else if ("T_TRN_CONTENT_CNTID".equals(tableId)) {
			TTrnContentQuoId cId = new TTrnContentQuoId();
			cId.setCntContentId(NextSequenceValue.getNextSequence(CONTENT_SEQ,
					null, null, getHibernateTemplate()));
			cId.setCntValidityStartDate((java.util.Date) ThreadLevelContext.get("VSD"));
			result = cId;
		} else if ("T_TRN_UW_QUESTIONS_CREATE"
				.equals(tableId)
				&& mappedRecord instanceof TTrnUwQuestionsQuo) {
			TTrnUwQuestionsQuo questionsQuo = (TTrnUwQuestionsQuo) mappedRecord;
			TTrnUwQuestionsQuoId uId = questionsQuo.getId();
			result = uId;
		}
		return (POJOId) result;
	}

	/**
	 * A changed row keeps its business key but gets VSD as a new validity start date; the premium
	 * id is copied through serialization so the existing id object is left unchanged.
	 */
	@Override
	protected <T extends POJOId> POJOId constructChangeRecordId(String tableId,
			PolicyVO policyVO, T existingId) {
		Object result = null;
		if ("T_TRN_PREMIUM".equals(tableId)) {
			TTrnPremiumQuoId pId = (TTrnPremiumQuoId) CopyUtils
					.copySerializableObject(existingId);
			pId.setPrmValidityStartDate((java.util.Date) ThreadLevelContext.get("VSD"));
			result = pId;
		} else if ("T_TRN_CONTENT_CNTID".equals(tableId)) {
			TTrnContentQuoId existingcId = (TTrnContentQuoId) existingId;
			TTrnContentQuoId cId = new TTrnContentQuoId();
			cId.setCntContentId(existingcId.getCntContentId());
			cId.setCntValidityStartDate((java.util.Date) ThreadLevelContext.get("VSD"));
			result = cId;
		}
		return (POJOId) result;
	}

	@Override
	public List<Contents> constructAddtlCoverCntListForCurrRGD(
			RiskGroupDetails currRgd) {
		return null;
	}

	@Override
	public Long getBasicRiskIdFromCurrRGD(RiskGroupDetails rgd) {
		return null;
	}

	@Override
	public POJO[] constructPOJOAForPrmTableMapping(PolicyVO policyVO,
			Long basicRiskIdOfCurrRGD) {
		return null;
	}

	@Override
	public BaseVO loadMBSection(BaseVO baseVO) {
		return null;
	}

	@Override
	public BaseVO saveMBSection(BaseVO baseVO) {
		// Public entry point; it runs the same save path as the base class.
		return saveSection(baseVO);
	}

	@Override
	protected void sectionPreProcessing(PolicyVO policyVO) {
		super.sectionPreProcessing(policyVO);
	}

	/**
	 * Prepared and modified fields get the same user and the same save timestamp.
	 */
	private void setAuditDetailsforcontent(TTrnContentQuo contentQuo,
			PolicyVO policyVO) {
		java.util.Date date = (java.util.Date) ThreadLevelContext.get(SYSDATE);
		Integer userId = SvcUtils.getUserId(policyVO);
		contentQuo.setCntPreparedBy(userId);
		contentQuo.setCntPreparedDt(date);
		contentQuo.setCntModifiedBy(userId);
		contentQuo.setCntModifiedDt(date);
	}

	/**
	 * Cascade runs first and deleted machines are removed before the totals are computed, so the
	 * section sum insured and premium count only the remaining machines.
	 */
	@Override
	protected void sectionPostProcessing(PolicyVO policyVO) {
		cascadeUWAnswers(policyVO);
		SectionVO mbSection = PolicyUtils.getSectionVO(policyVO,
				SvcConstants.SECTION_ID_MB);
		LocationVO locationDetails = (LocationVO) PolicyUtils
				.getRiskGroupForProcessing(mbSection);
		MBVO mbDetails = (MBVO) PolicyUtils.getRiskGroupDetails(
				locationDetails, mbSection);
		removeDeletedRowsFromContext(mbDetails);
		updateSectionLevelSIAndPremium(mbDetails);
		updateEndtText(policyVO);
		super.sectionPostProcessing(policyVO);
	}

	/**
	 * Runs only in the AMEND_POL flow; each DAOUtils call is keyed by the MB policy id, the
	 * section and the location's risk group id, and several also take the configured MB risk type.
	 */
	private void updateEndtText(PolicyVO policyVO) {
		if (policyVO.getAppFlow() == Flow.AMEND_POL) {
			SectionVO mbSection = PolicyUtils.getSectionVO(policyVO,
					SvcConstants.SECTION_ID_MB);
			LocationVO locationDetails = (LocationVO) PolicyUtils
					.getRiskGroupForProcessing(mbSection);

			DAOUtils.deletePrevEndtText(mbSection.getPolicyId(),
					(Long) ThreadLevelContext.get("ENDT_ID"),
					getSectionId(),
					Long.valueOf(locationDetails.getRiskGroupId()));
			DAOUtils.updateEBCforendorsementFlow(mbSection.getPolicyId(),
					policyVO, Long.valueOf(locationDetails.getRiskGroupId()),
					mbSection.getSectionId(),
					new Integer(Utils.getSingleValueAppConfig(MB_RISK_TYPE)));
			DAOUtils.updateContforendorsementFlow(mbSection.getPolicyId(),
					policyVO, Long.valueOf(locationDetails.getRiskGroupId()),
					mbSection.getSectionId(),
					new Integer(Utils.getSingleValueAppConfig(MB_RISK_TYPE)));
			DAOUtils.deleteCntforEndorsementFlow(mbSection.getPolicyId(),
					policyVO, mbSection.getSectionId(),
					Long.valueOf(locationDetails.getRiskGroupId()),
					new Integer(Utils.getSingleValueAppConfig(MB_RISK_TYPE)));
			DAOUtils.updateUWQuestions(mbSection.getPolicyId(), policyVO,
					mbSection.getSectionId(),
					Long.valueOf(locationDetails.getRiskGroupId()));
			DAOUtils.updateDeductibleforendorsementFlow(mbSection
					.getPolicyId(), policyVO, mbSection.getSectionId(),
					Long.valueOf(locationDetails.getRiskGroupId()), Long
							.valueOf(locationDetails.getRiskGroupId()));
			DAOUtils.updateTotalSITextforendorsementFlow(mbSection
					.getPolicyId(), policyVO, mbSection.getSectionId(),
					Long.valueOf(locationDetails.getRiskGroupId()), Long
							.valueOf(locationDetails.getRiskGroupId()));
		}
	}

	/**
	 * The sum insured is set from the helper's result, while the premium is computed by the helper
	 * into the MB premium VO.
	 */
	private void updateSectionLevelSIAndPremium(MBVO mbDetails) {
		mbDetails.setSumInsured(getSectionLevelSumInsured(mbDetails));
		getSectionLevelPremium(mbDetails);
	}

	/**
	 * Returns early unless the MB-level delete flag is set; the flagged machines are collected
	 * first and removed afterwards because removing inside the for-each would throw
	 * ConcurrentModificationException.
	 */
	protected void removeDeletedRowsFromContext(MBVO mbDetails) {
		try {
			if (Utils.isEmpty(mbDetails.getIsToBeDeleted())) {
				return;
			}
			boolean deletionflag = false;
			ArrayList<MachineDetailsVO> toBeDeletedVOs = new ArrayList<MachineDetailsVO>();
			for (MachineDetailsVO machineDetailsVO : mbDetails
					.getMachineryDetails()) {
				if (!Utils.isEmpty(machineDetailsVO.getIsToBeDeleted())
						&& machineDetailsVO.getIsToBeDeleted()) {
					toBeDeletedVOs.add(machineDetailsVO);
					deletionflag = true;
				}
			}
			if (deletionflag) {
				for (MachineDetailsVO toBeDeletedVO : toBeDeletedVOs) {
				    mbDetails.getMachineryDetails().remove(toBeDeletedVO);
				}
			}
		} catch (Exception e) {
			// Any failure is rethrown as a BusinessException without the original exception
			// attached.
			throw new BusinessException("cmn.compareError", null,
					new String[] { "Error in compare" });
		}
	}

	private void getSectionLevelPremium(MBVO mbDetails) {
		// Creates the premium VO when absent so the helper has a target to fill.
		if (Utils.isEmpty(mbDetails.getPremium())) {
			mbDetails.setPremium(new PremiumVO());
		}
		PremiumHelper.getSectionLevelPremium(mbDetails);
	}

	private double getSectionLevelSumInsured(MBVO mbDetails) {
		return PremiumHelper.getSectionLevelSumInsured(mbDetails);
	}

	/**
	 * Runs only when the questions are marked as cascaded, picking the quote or policy procedure
	 * bean by the isQuote flag.
	 */
	private void cascadeUWAnswers(PolicyVO policyVO) {
		SectionVO mbSection = PolicyUtils.getSectionVO(policyVO,
				SvcConstants.SECTION_ID_MB);
		LocationVO locationDetails = (LocationVO) PolicyUtils
				.getRiskGroupForProcessing(mbSection);
		MBVO mbDetails = (MBVO) PolicyUtils.getRiskGroupDetails(
				locationDetails, mbSection);
		if ((!Utils.isEmpty(mbDetails.getUwQuestions()))
				&& mbDetails.getUwQuestions().isCascaded()) {
			PASStoredProcedure sp = (PASStoredProcedure) (policyVO.getIsQuote()
					.booleanValue() ? Utils.getBean("cascadeUwqProc_QUO")
					: Utils.getBean("cascadeUwqProc_POL"));
			try {
				// Flushes the session so rows written in this pass reach the database before the
				// procedure runs.
				getHibernateTemplate().getSessionFactory().getCurrentSession()
						.flush();
				sp.call(new Object[] { policyVO.getPolLinkingId(),
						mbSection.getPolicyId(),
						(Long) ThreadLevelContext
								.get("ENDT_ID"),
						(Long) ThreadLevelContext
								.get("ENDT_NO"),
						locationDetails.getRiskGroupId(),
						SvcConstants.SECTION_ID_MB });
			} catch (DataAccessException e) {
				throw new BusinessException("par.uwqCascade.exception", e,
						new String[] { "An exception occured while executing stored proc." });
			}
		}
	}

	/**
	 * Returns the first occupancy row with the given code; an empty result throws
	 * IndexOutOfBoundsException from get(0).
	 */
	private TMasOccupancy getOccDetails(Short ocpCode) {
		return (TMasOccupancy) getHibernateTemplate()
				.find("from TMasOccupancy occ where occ.ocpCode=?",
						Short.valueOf((short) ocpCode)).get(0);

	}

}
