/*
 * Loads the fidelity section of one location on a policy or quote and returns it as a FidelityVO.
 * getRiskDetails reads named-employee rows and then unnamed-employee rows. View flows read them
 * with direct HQL and other flows through named snapshot queries. For each row it fetches the
 * matching premium record to set the deductible. It then attaches the sorted underwriting answers
 * and a premium amount taken from the last premium record read. The four class constants come from
 * application configuration and filter the risk and premium lookups.
 */
package com.bralevex.pas.fidelity.dao;

import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuo;
import com.bralevex.pas.dao.model.TTrnGaccUnnamedPersonQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.FidelityNammedEmployeeDetailsVO;
import com.bralevex.pas.vo.bus.FidelityUnnammedEmployeeVO;
import com.bralevex.pas.vo.bus.FidelityVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FidelityLoadDAO extends BaseSectionLoadDAO {
	
	/**
	 * Risk code matched against gprRskCode and gupRskCode on employee rows, while the cov, CT and
	 * CST codes below together select the premium row for each employee id.
	 */
	private static final Integer FIDELITY_RISK_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_RISK_CODE"));
	private static final Integer FIDELITY_COV_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_COV_CODE"));
	private static final Integer FIDELITY_CT_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_CT_CODE"));
	private static final Integer FIDELITY_CST_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_CST_CODE"));
	private static final Logger LOGGER = Logger.getLogger(FidelityLoadDAO.class);
	
	/**
	 * Returns null when neither named nor unnamed employee rows exist, because only those loops
	 * create the FidelityVO; questions and premium are then not attached to anything.
	 */
	@Override
	protected RiskGroupDetails getRiskDetails(RiskGroup riskGroup, Long policyId, Long endId, LoadExistingInputVO lei) {
		FidelityVO fidelityVO = null;
		FidelityNammedEmployeeDetailsVO fidelityNammedEmployee = null;
		FidelityUnnammedEmployeeVO fidelityUnnammedEmployee = null;
		List<FidelityNammedEmployeeDetailsVO> fidelityNammedEmployeesList = null;
		List<FidelityUnnammedEmployeeVO> fidelityUnnammedEmployeesList = null;
		TTrnPremiumQuo premiumQuo = null;
		// The risk group must be a LocationVO, otherwise the cast throws ClassCastException; its
		// risk group id serves as the location key in every query.
		LocationVO locationVO = (LocationVO) riskGroup;
		List<TTrnGaccPersonQuo> tTrnGaccPersonQuoList = null;
		List<TTrnUwQuestionsQuo> questionsQuo = null;
		UWQuestionsVO uWQuestionsVO = new UWQuestionsVO();
		// Point in time for the view queries, which keep rows whose validity start is at or before
		// this date and whose expiry is after it.
		Date validityStartDate = DAOUtils.getValidityStartDate(getHibernateTemplate(), endId, lei.getPolLinkingId(), lei.isQuote());
		
		// A deleted policy matches only rows of exactly this endorsement, while other statuses
		// match all endorsements up to endId except status 4.
		if(lei.getAppFlow().equals(Flow.VIEW_POL) || lei.getAppFlow().equals(Flow.VIEW_QUO)) {
			if(lei.getPolicyStatus().equals(SvcConstants.POL_STATUS_DELETED)) {
				tTrnGaccPersonQuoList = getHibernateTemplate().find(
						"from TTrnGaccPersonQuo where gprPolicyId = ? and id.gprValidityStartDate <= ?"
								+ " and  gprValidityExpiryDate > ? and gprEndtId = ? and gprBldId = ? and gprRskCode=?",
								policyId, validityStartDate, validityStartDate, endId,
								Long.valueOf(((LocationVO)riskGroup).getRiskGroupId()), FIDELITY_RISK_CODE.longValue());
			} else {
				tTrnGaccPersonQuoList = getHibernateTemplate().find(
						"from TTrnGaccPersonQuo where gprPolicyId = ? and id.gprValidityStartDate <= ?"
								+ " and  gprValidityExpiryDate > ? and gprEndtId <= ? and gprStatus <> 4 and gprBldId = ? and gprRskCode=?",
								policyId, validityStartDate, validityStartDate, endId,
								Long.valueOf(((LocationVO)riskGroup).getRiskGroupId()), FIDELITY_RISK_CODE.longValue());
			}
		} else {
			// Non-view flows delegate to a named snapshot query keyed by endorsement, policy,
			// location and risk code.
			tTrnGaccPersonQuoList = (List<TTrnGaccPersonQuo>) 
					DAOUtils.getTableSnapshotQuery("T_TRN_GACC_PERSON_LOAD_FIDELITY", lei.getAppFlow(), getHibernateTemplate(), false, endId, policyId, Long.valueOf(locationVO.getRiskGroupId()), Long.valueOf(FIDELITY_RISK_CODE));
		}

		if(!Utils.isEmpty(tTrnGaccPersonQuoList)){
			fidelityNammedEmployeesList = new com.mindtree.ruc.cmn.utils.List<FidelityNammedEmployeeDetailsVO>(FidelityNammedEmployeeDetailsVO.class);
			for(TTrnGaccPersonQuo gaccPersonQuo: tTrnGaccPersonQuoList) {
				// Each named row replaces fidelityVO, so with rows A then B the returned object
				// carries B's aggregate limit and deductible, while the list holds both employees.
				fidelityVO = new FidelityVO();
				fidelityVO.setAggregateLimit(gaccPersonQuo.getGprAgrLmt().doubleValue());
				fidelityNammedEmployee = new FidelityNammedEmployeeDetailsVO();
				fidelityNammedEmployee.setEmpName(gaccPersonQuo.getGprEName());
				fidelityNammedEmployee.setEmpType(gaccPersonQuo.getGprRtCode().intValue());
				fidelityNammedEmployee.setEmpDesignation(gaccPersonQuo.getGprAName());
				fidelityNammedEmployee.setLimitPerPerson(gaccPersonQuo.getGprSumInsured().doubleValue());
				fidelityNammedEmployee.setGprFidelityId(gaccPersonQuo.getId().getGprId());
				// The premium record is keyed by employee id, location id and the three configured
				// codes; a null result makes the next line throw NullPointerException.
				premiumQuo =(TTrnPremiumQuo) DAOUtils.getExistingValidStateRecord("T_TRN_PREMIUM", lei.getAppFlow(), getHibernateTemplate(), false,endId, policyId, BigDecimal.valueOf(gaccPersonQuo.getId().getGprId()), new BigDecimal(locationVO.getRiskGroupId()), FIDELITY_COV_CODE.shortValue(), FIDELITY_CT_CODE.shortValue(), FIDELITY_CST_CODE.shortValue());
				fidelityVO.setDeductible(premiumQuo.getPrmCompulsoryExcess().doubleValue());
				fidelityNammedEmployeesList.add(fidelityNammedEmployee);
			}
			// The collected list is attached only to the VO built for the last named row.
			fidelityVO.setFidelityEmployeeDetails(fidelityNammedEmployeesList);	
		}
		List<TTrnGaccUnnamedPersonQuo> gaccUnnamedPersonQuos = null;	
		if(lei.getAppFlow().equals(Flow.VIEW_POL) || lei.getAppFlow().equals(Flow.VIEW_QUO)) {
			if(lei.getPolicyStatus().equals(SvcConstants.POL_STATUS_DELETED)) {
				gaccUnnamedPersonQuos = getHibernateTemplate().find(
						"from TTrnGaccUnnamedPersonQuo where gupPolicyId = ? and id.gupValidityStartDate <= ?"
								+ " and  gupValidityExpiryDate > ? and gupEndtId = ? and gupBldId = ? and gupRskCode=?",
								policyId, validityStartDate, validityStartDate, endId,
								Long.valueOf(((LocationVO)riskGroup).getRiskGroupId()), FIDELITY_RISK_CODE);
			} else {
				gaccUnnamedPersonQuos = getHibernateTemplate().find(
						"from TTrnGaccUnnamedPersonQuo where gupPolicyId = ? and id.gupValidityStartDate <= ?"
								+ " and  gupValidityExpiryDate > ? and gupEndtId <= ? and gupStatus <> 4 and gupBldId = ? and gupRskCode=?",
								policyId, validityStartDate, validityStartDate, endId,
								Long.valueOf(((LocationVO)riskGroup).getRiskGroupId()), FIDELITY_RISK_CODE);
			}
		} else {
			gaccUnnamedPersonQuos = (List<TTrnGaccUnnamedPersonQuo>) 
					DAOUtils.getTableSnapshotQuery("T_TRN_GACC_UNNAMED_PERSON_LOAD_FIDELITY", lei.getAppFlow(), getHibernateTemplate(), false, endId, policyId, Long.valueOf(locationVO.getRiskGroupId()), FIDELITY_RISK_CODE);
		}
		if(!Utils.isEmpty(gaccUnnamedPersonQuos)){
			fidelityUnnammedEmployeesList = new com.mindtree.ruc.cmn.utils.List<FidelityUnnammedEmployeeVO>(FidelityUnnammedEmployeeVO.class);
			for(TTrnGaccUnnamedPersonQuo gaccUnnamedPersonQuo: gaccUnnamedPersonQuos) {
				// Reuses the VO from the named loop when one exists, so named and unnamed details
				// end up on one object and each unnamed row overwrites its aggregate limit and
				// deductible.
				if(Utils.isEmpty(fidelityVO)) {
					fidelityVO= new FidelityVO();
				}
				fidelityVO.setAggregateLimit(gaccUnnamedPersonQuo.getGupAgrLmt().doubleValue());
				fidelityUnnammedEmployee = new FidelityUnnammedEmployeeVO();
				fidelityUnnammedEmployee.setEmpType(gaccUnnamedPersonQuo.getGupOcCode());
				fidelityUnnammedEmployee.setTotalNumberOfEmployee(gaccUnnamedPersonQuo.getGupNoOfPerson());
				fidelityUnnammedEmployee.setLimitPerPerson(gaccUnnamedPersonQuo.getGupSumInsured().doubleValue());
				fidelityUnnammedEmployee.setGupFidelityId(gaccUnnamedPersonQuo.getId().getGupId());
				// Overwrites premiumQuo again, so the premium amount later comes from the last
				// unnamed row, or from the last named row when there are no unnamed rows.
				premiumQuo =(TTrnPremiumQuo) DAOUtils.getExistingValidStateRecord("T_TRN_PREMIUM", lei.getAppFlow(), getHibernateTemplate(), false,endId, policyId, new BigDecimal(gaccUnnamedPersonQuo.getId().getGupId()), new BigDecimal(locationVO.getRiskGroupId()), FIDELITY_COV_CODE.shortValue(), FIDELITY_CT_CODE.shortValue(), FIDELITY_CST_CODE.shortValue());
				fidelityVO.setDeductible(premiumQuo.getPrmCompulsoryExcess().doubleValue());
				fidelityUnnammedEmployeesList.add(fidelityUnnammedEmployee);
			}
			fidelityVO.setUnnammedEmployeeDetails(fidelityUnnammedEmployeesList);	
		}
		List<UWQuestionVO> uwQuestionList = new ArrayList<UWQuestionVO>();
		// Amend and referral-resolution flows read the live answers, those expiring at EXP_DATE,
		// while other flows read the endorsement snapshot.
		if(lei.getAppFlow() == Flow.AMEND_POL || lei.getAppFlow() == Flow.RESOLVE_REFERAL) {
			questionsQuo = getHibernateTemplate().find("from TTrnUwQuestionsQuo tUwqs where tUwqs.id.uqtPolPolicyId = ? and tUwqs.id.uqtLocId = ? and tUwqs.uqtValidityExpiryDate = ?", 
	        		Long.valueOf(policyId), Long.valueOf(((LocationVO)riskGroup).getRiskGroupId()), SvcConstants.EXP_DATE);
		} else {
			questionsQuo = (List<TTrnUwQuestionsQuo>) DAOUtils.getTableSnapshotQuery("T_TRN_UW_QUESTIONS", lei.getAppFlow(), getHibernateTemplate(), false, endId, policyId, Long.valueOf(((LocationVO)riskGroup).getRiskGroupId()));
		}
		
		// Keeps only the last question code read, for the debug log; it stays 0 when there are no
		// answers.
		int code = 0;	
		UWQuestionVO uwQuestion;
		for (TTrnUwQuestionsQuo questionsVOs:questionsQuo) {
			code = questionsVOs.getId().getUqtUwqCode();
			uwQuestion = new UWQuestionVO();
			uwQuestion.setQId(questionsVOs.getId().getUqtUwqCode());
			uwQuestion.setResponse(questionsVOs.getUqtUwqAnswer());
			uwQuestionList.add(uwQuestion);
		}
		// Orders answers by UWQuestionVO's natural ordering.
		Collections.sort(uwQuestionList);
		LOGGER.debug("Code is "+code); 
		uWQuestionsVO.setQuestions(uwQuestionList);
		// The questions VO is built even with no answers and is only attached when a fidelity
		// object exists.
		if(!Utils.isEmpty(fidelityVO)) {
			fidelityVO.setUwQuestions(uWQuestionsVO);
		}
		// Left without an amount when no premium record or premium value was found.
		PremiumVO prmVO = new PremiumVO();
		if(!Utils.isEmpty(premiumQuo) && !Utils.isEmpty(premiumQuo.getPrmPremium())) {
			// Bahrain policies format the premium with the inherited decFormBahrain, others with
			// decForm, and the formatted text is parsed back into a Double.
			if(isSBSBahrainPolicy(endId, lei, policyId) ){
				prmVO.setPremiumAmt(Double.valueOf(decFormBahrain.format(premiumQuo.getPrmPremium().doubleValue())));
			} else {
				prmVO.setPremiumAmt(Double.valueOf(decForm.format(premiumQuo.getPrmPremium().doubleValue())));
			}
		} 
		if(!Utils.isEmpty(fidelityVO)) {
			fidelityVO.setPremium(prmVO);
		}
		return fidelityVO;
	}

}
