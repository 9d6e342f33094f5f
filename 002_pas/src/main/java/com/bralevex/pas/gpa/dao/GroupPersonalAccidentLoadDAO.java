/*
 * Builds a GroupPersonalAccidentVO for one location of a policy by reading its unnamed employee
 * rows, then its named employee rows, and for each row the matching T_TRN_PREMIUM record. For view
 * flows the person rows come from direct validity-date queries; every other flow uses DAOUtils
 * snapshot queries. Each premium lookup uses the person id, the location id and the three
 * configured cover keys, and fills that employee's sum insured and the section deductible. The
 * interface's load and save methods return null.
 */
package com.bralevex.pas.gpa.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuo;
import com.bralevex.pas.dao.model.TTrnGaccUnnamedPersonQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.GPANammedEmpVO;
import com.bralevex.pas.vo.bus.GPAUnnammedEmpVO;
import com.bralevex.pas.vo.bus.GroupPersonalAccidentVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SumInsuredVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The DAO for Group Personal Accident section
 *
 */

public class GroupPersonalAccidentLoadDAO extends BaseSectionLoadDAO implements IGroupPersonalAccidentSectionDAO{
		
	private final static Logger	LOGGER	=	Logger.getLogger(GroupPersonalAccidentLoadDAO.class); 
	
	/**
	 * Cover code, type and sub-type are read once at class load from app config, and a value that
	 * does not parse as a short makes class initialization fail. Together they select the premium
	 * row for each person.
	 */
	private static final Short GROUP_PERSONAL_ACCIDENT_COVER_CODE = Short.valueOf(Utils.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_COVER_CODE"));
	private static final Short GROUP_PERSONAL_ACCIDENT_COVER_TYPE = Short.valueOf(Utils.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_COVER_TYPE"));
	private static final Short GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE = Short.valueOf(Utils.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE"));	
	
	/**
	 * Risk code filter for both person tables, passed as Integer to the unnamed queries and
	 * converted to Long for the named ones.
	 */
	private static final Integer GPA_RISK_CODE = 28;


	@Override
	protected RiskGroupDetails getRiskDetails(RiskGroup riskGroup,
			Long policyId, Long endId, LoadExistingInputVO lei) {
		LOGGER.info("GroupPersonalAccident : Inside Load Section");
		 
		
		
		// The cast requires the risk group to be a LocationVO. Its risk group id, parsed to Long,
		// is the building filter in every person query.
		LocationVO locationVO = (LocationVO) riskGroup ;
		List<GPAUnnammedEmpVO> gpaUnnammedEmpVOs = new ArrayList<GPAUnnammedEmpVO>();
		List<GPANammedEmpVO> gpaNammedEmpVOs = new ArrayList<GPANammedEmpVO>();
		
		GroupPersonalAccidentVO groupPersonalAccidentVO = new GroupPersonalAccidentVO();
		GPANammedEmpVO gpaNammedEmpVO = null;
		GPAUnnammedEmpVO gpaUnnammedEmpVO=null ;
		
		// Used by the view-flow queries below: a row qualifies when it started on or before this
		// date and expires after it.
		Date validityStartDate = DAOUtils.getValidityStartDate(getHibernateTemplate(), endId, lei.getPolLinkingId(), lei.isQuote());

		List<TTrnGaccUnnamedPersonQuo> tTrnGaccUnnamedPersonQuoList = null;

		// View flows read rows directly by validity date. Every other flow uses the named snapshot
		// query, which receives endId, policyId, location id and risk code in that order.
		if(lei.getAppFlow().equals(Flow.VIEW_POL) || lei.getAppFlow().equals(Flow.VIEW_QUO)) {
			// For deleted policies the status filter is dropped, and this unnamed query spans
			// endorsements up to endId.
			if(lei.getPolicyStatus().equals(SvcConstants.POL_STATUS_DELETED)) {
				tTrnGaccUnnamedPersonQuoList = (List) getHibernateTemplate().find("from TTrnGaccUnnamedPersonQuo where gupPolicyId = ? and id.gupValidityStartDate <= ? and  gupValidityExpiryDate > ? and gupEndtId <= ? and gupBldId = ? and gupRskCode=?",
						policyId, validityStartDate, validityStartDate, endId,Long.valueOf(((LocationVO) riskGroup).getRiskGroupId()),GPA_RISK_CODE);
			} else {
				tTrnGaccUnnamedPersonQuoList = (List) getHibernateTemplate().find("from TTrnGaccUnnamedPersonQuo where gupPolicyId = ? and id.gupValidityStartDate <= ? and  gupValidityExpiryDate > ? and gupEndtId <= ? and gupStatus <> 4 and gupBldId = ? and gupRskCode=?",
						policyId, validityStartDate, validityStartDate, endId,Long.valueOf(((LocationVO) riskGroup).getRiskGroupId()),GPA_RISK_CODE);
			}
			
		} else {			
			tTrnGaccUnnamedPersonQuoList = (List<TTrnGaccUnnamedPersonQuo>) DAOUtils.getTableSnapshotQuery("T_TRN_GACC_UNNAMED_PERSON_LOAD",
					lei.getAppFlow(), getHibernateTemplate(), false, endId, policyId, Long.valueOf(locationVO.getRiskGroupId()),GPA_RISK_CODE);
		}
		
		//assigning for unnamedEmployee
		if(!Utils.isEmpty(tTrnGaccUnnamedPersonQuoList)){
			LOGGER.info("GroupPersonalAccident : Size of Unnnamed Employee details: tTrnGaccUnnamedPersonQuoList :"+tTrnGaccUnnamedPersonQuoList.size());
			
			for(int i=0;i<tTrnGaccUnnamedPersonQuoList.size();i++){
				gpaUnnammedEmpVO = new GPAUnnammedEmpVO();
				SumInsuredVO sumInsuredvo = new SumInsuredVO();
				
				gpaUnnammedEmpVO.setUnnammedEmployeeType(tTrnGaccUnnamedPersonQuoList.get(i).getGupOcCode());
				gpaUnnammedEmpVO.setUnnammedNumberOfEmloyee(tTrnGaccUnnamedPersonQuoList.get(i).getGupNoOfPerson());
				gpaUnnammedEmpVO.setGupId(String.valueOf(tTrnGaccUnnamedPersonQuoList.get(i).getId().getGupId()));
				// longValue drops any fraction, so a salary of 1234.56 loads as 1234.
				gpaUnnammedEmpVO.setUnnammedAnnualSalary(tTrnGaccUnnamedPersonQuoList.get(i).getGupSalary().longValue());
				// Aggregate limit and deductible are section-wide fields overwritten on each row,
				// so the last row read wins. Named rows are read after unnamed ones and override
				// them when present, so unnamed limits of 100 then 200 give 200 unless a named row
				// follows.
				groupPersonalAccidentVO.setAggregateLimit(tTrnGaccUnnamedPersonQuoList.get(i).getGupAgrLmt().longValue());
				
				// A BusinessException from the premium lookup is only logged. This employee's sum
				// insured stays unset, but the row is still added.
				try {
					TTrnPremiumQuo tTrnPremiumQuo = (TTrnPremiumQuo) DAOUtils.getExistingValidStateRecord("T_TRN_PREMIUM", lei.getAppFlow(), getHibernateTemplate(), 
							false, endId, policyId, new BigDecimal(tTrnGaccUnnamedPersonQuoList.get(i).getId().getGupId()),new BigDecimal(tTrnGaccUnnamedPersonQuoList.get(i).getGupBldId()), GROUP_PERSONAL_ACCIDENT_COVER_CODE, 
							GROUP_PERSONAL_ACCIDENT_COVER_TYPE, GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE);
					
					// Empty premium values are skipped, so an earlier value, such as a deductible
					// from a previous row, is kept.
					if(!Utils.isEmpty(tTrnPremiumQuo.getPrmSumInsured())){
						sumInsuredvo.setSumInsured(tTrnPremiumQuo.getPrmSumInsured().doubleValue());
					}
					
					if(!Utils.isEmpty(tTrnPremiumQuo.getPrmCompulsoryExcess())){
						groupPersonalAccidentVO.setGpaDeductible(tTrnPremiumQuo.getPrmCompulsoryExcess().doubleValue());
					}
				}catch(BusinessException E){
					LOGGER.debug("BusinessException : "+E.getMessage());
				}
				
				
				gpaUnnammedEmpVO.setSumInsuredDetails(sumInsuredvo);
				gpaUnnammedEmpVOs.add(gpaUnnammedEmpVO);
			}
			// Lists are set only when rows were found; with no rows the VO keeps whatever lists it
			// was created with.
			groupPersonalAccidentVO.setGpaUnnammedEmpVO(gpaUnnammedEmpVOs);
		}
		
		List<TTrnGaccPersonQuo> tTrnGaccPersonQuoList = null;
		
		
		 if(lei.getAppFlow().equals(Flow.VIEW_POL) || lei.getAppFlow().equals(Flow.VIEW_QUO)) {
				 // For deleted policies the status filter is dropped, and like the unnamed query
				 // this one spans endorsements up to endId.
				 if(lei.getPolicyStatus().equals(SvcConstants.POL_STATUS_DELETED)) {
					 tTrnGaccPersonQuoList =  (List) getHibernateTemplate().find("from TTrnGaccPersonQuo where gprPolicyId = ? and id.gprValidityStartDate <= ? and  gprValidityExpiryDate > ? and gprEndtId <= ? and gprBldId = ? and gprRskCode=?",
								policyId, validityStartDate, validityStartDate, endId,Long.valueOf(((LocationVO) riskGroup).getRiskGroupId()),Long.valueOf(GPA_RISK_CODE));
				 } else {
					 tTrnGaccPersonQuoList =  (List) getHibernateTemplate().find("from TTrnGaccPersonQuo where gprPolicyId = ? and id.gprValidityStartDate <= ? and  gprValidityExpiryDate > ? and gprEndtId <= ? and gprStatus <> 4 and gprBldId = ? and gprRskCode=?",
								policyId, validityStartDate, validityStartDate, endId,Long.valueOf(((LocationVO) riskGroup).getRiskGroupId()),Long.valueOf(GPA_RISK_CODE));
				 }
		} else {
			// The risk code is cast to long here, matching the Long passed to the named view-flow
			// queries.
			tTrnGaccPersonQuoList = (List<TTrnGaccPersonQuo>) DAOUtils.getTableSnapshotQuery("T_TRN_GACC_PERSON_GPA_LOAD",lei.getAppFlow(), getHibernateTemplate(), false, endId, policyId,
					Long.valueOf(locationVO.getRiskGroupId()),(long)GPA_RISK_CODE );
		}

		
		//assigning for namedEmployee
		if(!Utils.isEmpty(tTrnGaccPersonQuoList)){
			LOGGER.info("GroupPersonalAccident : Size of Named Employee details: tTrnGaccPersonQuoList :"+tTrnGaccPersonQuoList.size());
			
			for(int i=0;i<tTrnGaccPersonQuoList.size();i++){
				gpaNammedEmpVO = new GPANammedEmpVO();
				SumInsuredVO sumInsuredvo = new SumInsuredVO();
				
				gpaNammedEmpVO.setNameOfEmployee(tTrnGaccPersonQuoList.get(i).getGprEName());
				// Date of birth is stored as the output of Date.toString rather than a
				// specifically formatted date.
				gpaNammedEmpVO.setNammedEmpDob(tTrnGaccPersonQuoList.get(i).getGprDateOfBirth().toString());
				gpaNammedEmpVO.setGprId(String.valueOf(tTrnGaccPersonQuoList.get(i).getId().getGprId()));
				// The rate code is converted through its string form to int, and a non-integer
				// value throws NumberFormatException.
				gpaNammedEmpVO.setEmployeeType(Integer.parseInt(tTrnGaccPersonQuoList.get(i).getGprRtCode().toString()));
				gpaNammedEmpVO.setNamedEmpGender(tTrnGaccPersonQuoList.get(i).getGprGender());
				gpaNammedEmpVO.setNammedEmpAnnualSalary(tTrnGaccPersonQuoList.get(i).getGprSalary().longValue());
				gpaNammedEmpVO.setNammedEmpDesignation(tTrnGaccPersonQuoList.get(i).getGprAName());
				groupPersonalAccidentVO.setAggregateLimit(tTrnGaccPersonQuoList.get(i).getGprAgrLmt().longValue());
				
				// Same premium lookup as for unnamed rows, but outside any try block, so a
				// BusinessException here ends the whole load.
				TTrnPremiumQuo tTrnPremiumQuo = (TTrnPremiumQuo) DAOUtils.getExistingValidStateRecord("T_TRN_PREMIUM", lei.getAppFlow(), getHibernateTemplate(), 
						false, endId, policyId, new BigDecimal(tTrnGaccPersonQuoList.get(i).getId().getGprId()),new BigDecimal(tTrnGaccPersonQuoList.get(i).getGprBldId()), GROUP_PERSONAL_ACCIDENT_COVER_CODE, 
						GROUP_PERSONAL_ACCIDENT_COVER_TYPE, GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE);
				
				if(!Utils.isEmpty(tTrnPremiumQuo.getPrmSumInsured())){
					sumInsuredvo.setSumInsured(tTrnPremiumQuo.getPrmSumInsured().doubleValue());
				}
				
				if(!Utils.isEmpty(tTrnPremiumQuo.getPrmCompulsoryExcess())){
					groupPersonalAccidentVO.setGpaDeductible(tTrnPremiumQuo.getPrmCompulsoryExcess().doubleValue());
				}
				
				gpaNammedEmpVO.setSumInsuredDetails(sumInsuredvo);
				gpaNammedEmpVOs.add(gpaNammedEmpVO);
			}
			groupPersonalAccidentVO.setGpaNammedEmpVO(gpaNammedEmpVOs);
			
		}
		
		
		
		// The policy id is set on every return, even when both person lists were empty.
		groupPersonalAccidentVO.setPolicyId(policyId);
		return groupPersonalAccidentVO;
		}
	@Override
	public BaseVO loadGroupPersonalAccidentSection(BaseVO riskDetails) {
		return null;
	}


	@Override
	public BaseVO saveGroupPersonalAccidentSection(BaseVO riskDetails) {
		return null;
	}
	

}
