/*
 * Builds the travel baggage section for one location: it reads that location's person rows for
 * risk code 27, reads one premium row, and returns a TravelBaggageVO with one TravellingEmployeeVO
 * per person, their total sum insured and the formatted premium. The flow in the
 * LoadExistingInputVO chooses the person query, and for view flows the policy status narrows it
 * further. The premium lookup has its own fallback for amend and edit flows.
 */
package com.bralevex.pas.tb.dao;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SumInsuredVO;
import com.bralevex.pas.vo.bus.TravelBaggageVO;
import com.bralevex.pas.vo.bus.TravellingEmployeeVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class TravelBaggageLoadDAO extends BaseSectionLoadDAO {

	private static final Short TB_COV_CODE = 1;
	private static final Short TB_CT_CODE = 0;
	private static final Short TB_CST_CODE = 0;
	/**
	 * TB_RISK_CODE selects both the person rows and the premium row; it is passed as a long to the
	 * person queries and as an Integer to the premium queries.
	 */
	private static final Integer TB_RISK_CODE = 27;
	private static final Integer ZERO_CONSTANT = 0;

	@Override
	protected RiskGroupDetails getRiskDetails(RiskGroup riskGroup,
			Long policyId, Long endId, LoadExistingInputVO lei) {

		// Any risk group other than a LocationVO fails here with a ClassCastException.
		LocationVO locationVO = (LocationVO) riskGroup;
		TravelBaggageVO travelBaggageVO = new TravelBaggageVO();
		TravellingEmployeeVO travellingEmployeeVO = null;
		Integer index = 0;
		TTrnPremiumQuo tTrnPremiumQuo = null;

		// Load data from table based on flow

		List<TTrnGaccPersonQuo> tTrnGaccPersonQuoList = null;
		// Every view query compares against this date: a person row matches when its validity
		// starts on or before it and expires after it.
		final Date validityStartDate = DAOUtils.getValidityStartDate(
				getHibernateTemplate(), endId, lei.getPolLinkingId(),
				lei.isQuote());

		if (lei.getAppFlow().equals(Flow.VIEW_POL)
				|| lei.getAppFlow().equals(Flow.VIEW_QUO)) {
			// Deleted policies read rows of exactly this endorsement, with no status filter; other
			// statuses read rows of this or earlier endorsements whose status is not 4.
			if (lei.getPolicyStatus().equals(SvcConstants.POL_STATUS_DELETED)) {
				tTrnGaccPersonQuoList = getHibernateTemplate()
						.find("from TTrnGaccPersonQuo where gprPolicyId = ? and id.gprValidityStartDate <= ? and  gprValidityExpiryDate > ? and gprEndtId = ? and gprBldId = ? and gprRskCode=?",
								policyId, validityStartDate, validityStartDate,
								endId, Long.valueOf(((LocationVO) riskGroup).getRiskGroupId()),
								TB_RISK_CODE.longValue());
			} else {
				tTrnGaccPersonQuoList = getHibernateTemplate()
						.find("from TTrnGaccPersonQuo where gprPolicyId = ? and id.gprValidityStartDate <= ? and  gprValidityExpiryDate > ? and gprEndtId <= ? and gprStatus <> 4 and gprBldId = ? and gprRskCode=?",
								policyId, validityStartDate, validityStartDate,
								endId, Long.valueOf(((LocationVO) riskGroup).getRiskGroupId()),
								TB_RISK_CODE.longValue());
			}
			// For policy view only, when the validity window finds no persons, fall back to open
			// rows (expiry EXP_DATE) up to endId. This query keeps the same risk code condition.
			if(tTrnGaccPersonQuoList.size() == ZERO_CONSTANT && lei.getAppFlow().equals(Flow.VIEW_POL)){
				tTrnGaccPersonQuoList = getHibernateTemplate()
						.find(" from TTrnGaccPersonQuo gpr where gpr.gprPolicyId = ? and gpr.gprBldId = ? and gpr.gprEndtId <= ? and gpr.gprStatus <> 4 and gpr.gprValidityExpiryDate = ? and gpr.gprRskCode = ?",
								policyId, Long.valueOf(locationVO.getRiskGroupId()),
								endId,SvcConstants.EXP_DATE,TB_RISK_CODE.longValue());
			}

		} else {// Load data for all other flows
			// Non-view flows use a named snapshot query, passing endId, policyId, the location id
			// and the risk code in that order.
			tTrnGaccPersonQuoList = (List) DAOUtils
					.getTableSnapshotQuery("T_TRN_GACC_PERSON_LOAD_TRAVEL",
							lei.getAppFlow(), getHibernateTemplate(), false,
							endId , policyId,Long.valueOf(locationVO.getRiskGroupId()),TB_RISK_CODE.longValue());
		}
		// index starts at the person count and is stored on the section; each person below then
		// takes a descending value, so three persons get 3, 2 and 1.
		if(!Utils.isEmpty(tTrnGaccPersonQuoList)){
			index = tTrnGaccPersonQuoList.size();
		}
		travelBaggageVO.setIndex(index);
		// Retrieve Premium record first
		List<TTrnPremiumQuo> tTrnPremiumQuoList = null;

		// Reads the open premium row, whose expiry is EXP_DATE, for this policy, location and risk
		// code up to this endorsement.
		tTrnPremiumQuoList = getHibernateTemplate()
				.find("from TTrnPremiumQuo prm where prm.id.prmPolicyId= ? and prm.id.prmBasicRskId = ? and prm.id.prmRskCode = ? and prm.prmEndtId <= ? and prm.prmStatus <> 4 and prm.prmValidityExpiryDate = ?",
						policyId, new BigDecimal(locationVO.getRiskGroupId()),
						TB_RISK_CODE, endId,SvcConstants.EXP_DATE);
		// For AMEND_POL and EDIT_QUO only, a miss retries without the endorsement bound, so a
		// premium row from a later endorsement can match.
		if (Utils.isEmpty(tTrnPremiumQuoList)
				&& (lei.getAppFlow().equals(Flow.AMEND_POL) || lei
						.getAppFlow().equals(Flow.EDIT_QUO))) {
			tTrnPremiumQuoList = getHibernateTemplate()
					.find("from TTrnPremiumQuo prm where prm.id.prmPolicyId= ? and prm.id.prmBasicRskId = ? and prm.id.prmRskCode = ?  and prm.prmStatus <> 4 and prm.prmValidityExpiryDate = ?",
							policyId,
							new BigDecimal(locationVO.getRiskGroupId()),
							TB_RISK_CODE, SvcConstants.EXP_DATE);
		}

		// Only the first premium row is used when several match.
		if (!Utils.isEmpty(tTrnPremiumQuoList)) {
			tTrnPremiumQuo = tTrnPremiumQuoList.get(0);
		}
		// Set the values of each person record to the VO
		for (TTrnGaccPersonQuo tTrnGaccPersonQuo : tTrnGaccPersonQuoList) {
			travellingEmployeeVO = new TravellingEmployeeVO();
			travellingEmployeeVO.setName(tTrnGaccPersonQuo.getGprEName());
			travellingEmployeeVO.setDateOfBirth(tTrnGaccPersonQuo
					.getGprDateOfBirth().toString());
			travellingEmployeeVO.setGprId(String.valueOf(tTrnGaccPersonQuo
					.getId().getGprId()));
			SumInsuredVO sumInsuredVO = new SumInsuredVO();
			// The premium row's compulsory excess becomes the deductible of every person; without
			// a premium row the deductible is left unset.
			if (!Utils.isEmpty(tTrnPremiumQuo)) {
				if (!Utils.isEmpty(tTrnPremiumQuo.getPrmCompulsoryExcess())) {
					sumInsuredVO.setDeductible(tTrnPremiumQuo
							.getPrmCompulsoryExcess().doubleValue());
				}
			}
			if (!Utils.isEmpty(tTrnGaccPersonQuo.getGprSumInsured())) {
				sumInsuredVO.setSumInsured(tTrnGaccPersonQuo.getGprSumInsured()
						.doubleValue());
			}
			travellingEmployeeVO.setSumInsuredDtl(sumInsuredVO);
			travellingEmployeeVO.setIndex(index);
			index--;
			travelBaggageVO.getTravellingEmpDets().add(travellingEmployeeVO);
		}
		// The section sum insured is the plain total of the persons' sums, so 1000.0 and 2500.0
		// give 3500.0; with no persons it stays 0.0.
		Double sumInsured = 0.0;
		for (TravellingEmployeeVO travellingEmployee : travelBaggageVO
				.getTravellingEmpDets()) {
			sumInsured = sumInsured
					+ travellingEmployee.getSumInsuredDtl().getSumInsured();
		}

		travelBaggageVO.setSumInsured(sumInsured);
		
		PremiumVO prmVO = new PremiumVO();
		if (!Utils.isEmpty(tTrnPremiumQuo)) {
			if (!Utils.isEmpty(tTrnPremiumQuo.getPrmPremium())) {
				// The premium is rounded by the inherited formatter that isSBSBahrainPolicy
				// selects, then parsed back to a Double; with no premium row the amount stays
				// unset.
				if(isSBSBahrainPolicy(endId, lei, policyId)){
					prmVO.setPremiumAmt(Double.valueOf(decFormBahrain.format(tTrnPremiumQuo.getPrmPremium().doubleValue())));
				}else{
					prmVO.setPremiumAmt(Double.valueOf(decForm.format(tTrnPremiumQuo.getPrmPremium().doubleValue())));
				}
			}
		}

		travelBaggageVO.setPremium(prmVO);
		return travelBaggageVO;
	}
}
