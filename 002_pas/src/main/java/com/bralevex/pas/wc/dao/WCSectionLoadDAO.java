/*
 * Loads a saved WC risk group for a policy at a given endorsement into a WCVO. Each unnamed-person
 * row becomes an employee-type entry merged with its own premium row, and named-person rows become
 * the named-employee list. Premium and sum insured are summed across the premium rows, and the PA
 * cover flag is taken from them. Every query is bounded by a validity start date resolved from the
 * endorsement, linking id and quote flag. A deleted policy reads rows of exactly that endorsement,
 * while others read all live rows up to it.
 */
package com.bralevex.pas.wc.dao;

import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.utils.List;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnWctplPersonQuo;
import com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.WCCoversVO;
import com.bralevex.pas.vo.bus.WCNammedEmployeeVO;
import com.bralevex.pas.vo.bus.WCVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * This is a WC Section Load DAO which Load data into VO
 * 
 * 
 */

public class WCSectionLoadDAO extends BaseSectionLoadDAO {

	/**
	 * contructs risk details specific to WC section
	 * 
	 * @param riskGroup
	 * @param policyId
	 * @param endId
	 * @return RiskGroupDetails Object
	 */
	@Override
	protected RiskGroupDetails getRiskDetails(RiskGroup riskGroup,Long policyId, Long endId,
			LoadExistingInputVO lei) {
		WCVO wcvo = new WCVO();
		EmpTypeDetailsVO empTypeVO;
		List<EmpTypeDetailsVO> empTypeDetails = new List<EmpTypeDetailsVO>(
				EmpTypeDetailsVO.class);
		PremiumVO prmVO;
		Boolean paCovCode = null;
		WCCoversVO wcCovers;
		Double totalLocPrm = 0.0d;
		double totalLocSi = 0.0d;
		java.util.List<TTrnWctplUnnamedPersonQuo> unnamedPersonQuoList = null;
		// The unnamed-person load throws BusinessException when it finds nothing, so the loop
		// below gets at least one row.
		unnamedPersonQuoList = getTTrnWctplUnnamedPersonQuoData(riskGroup,policyId, endId,lei);
		java.util.List<TTrnWctplPersonQuo> personQuoList = null;
		personQuoList = getTTrnWctplPersonQuoData(riskGroup,policyId, endId,lei);
		TTrnPremiumQuo premiumQuo;
		// Resolved from the same endorsement, linking id and quote flag that the helper methods
		// pass, so premium lookups use the same validity window as the person queries.
		Date validityStartDate = DAOUtils.getValidityStartDate(
				this.getHibernateTemplate(), endId,
				lei.getPolLinkingId(), lei.isQuote().booleanValue());

		for (TTrnWctplUnnamedPersonQuo tTrnWctplUnnamedPersonQuo : unnamedPersonQuoList) {
			empTypeVO = new EmpTypeDetailsVO();
			// setting data from TTrnWctplUnnamedPersonQuo to empTypeVO
			empTypeVO = (EmpTypeDetailsVO) BeanMapper.map(
					tTrnWctplUnnamedPersonQuo, empTypeVO);

			premiumQuo = new TTrnPremiumQuo();
			// Each unnamed-person row is matched to its premium row by its person id and risk code
			// within the policy.
			premiumQuo = this.getEndtStatePremium(
					validityStartDate, policyId, endId,
					riskGroup, lei, tTrnWctplUnnamedPersonQuo);

			// A missing premium row stops the whole load with a system-error BusinessException
			// that names the risk group and policy.
			if (Utils.isEmpty(premiumQuo)) {
				throw new BusinessException(Utils
						.getAppErrorMessage("cmn.systemError"), null,
						new String[] { "Data retrieved for Premium/Quo table is null for [ "
								+ riskGroup.getRiskGroupId()
								+ " ] risk group id  and ["
								+ policyId
								+ " ] policy id " });
			}

			// setting data from premium/quo to empTypeVO
			empTypeVO = (EmpTypeDetailsVO) BeanMapper.map(premiumQuo,
					empTypeVO);
			// Premium fields are mapped after the person fields, and the merged entry is added in
			// query order.
			empTypeDetails.add(empTypeVO);

			// Sum insured is added only alongside a non-empty premium. For example, rows with
			// premiums 100.0, empty and 50.0 give totalLocPrm 150.0 and add the sums insured of
			// only the first and third rows.
			if (!Utils.isEmpty(premiumQuo.getPrmPremium())) {
				totalLocPrm += premiumQuo.getPrmPremium().doubleValue();
				totalLocSi += premiumQuo.getPrmSumInsured().doubleValue();
			}

			// Reassigned on every row, so the flag reflects only the last premium row: cover codes
			// 1 then 2 give false.
			if (premiumQuo.getId().getPrmCovCode() == 1) {
				paCovCode = true;
			} else
				paCovCode = false;			
		}

		wcvo.setEmpTypeDetails(empTypeDetails);

		WCNammedEmployeeVO namedEmployee = null;
		java.util.List<WCNammedEmployeeVO> nammedEmployeesList = null;
		// The named-employee list is set only when person rows were found; otherwise the WCVO's
		// own value is left in place.
		if (!Utils.isEmpty(personQuoList)) {
			nammedEmployeesList = new List<WCNammedEmployeeVO>(
					WCNammedEmployeeVO.class);
			for (TTrnWctplPersonQuo personQuo : personQuoList) {
				namedEmployee = new WCNammedEmployeeVO();
				
				namedEmployee.setEmpName(personQuo.getWprEName());
				namedEmployee.setWprWCId(personQuo.getId().getWprId());
				
				nammedEmployeesList.add(namedEmployee);
			}
			wcvo.setWcEmployeeDetails(nammedEmployeesList);
		}

		wcCovers = new WCCoversVO();
		wcCovers.setPACover(paCovCode);
		wcvo.setWcCovers(wcCovers);
		wcvo.setPolicyId(policyId);
		wcvo.setSumInsured(totalLocSi);
		prmVO = new PremiumVO();
		// The premium total is formatted through a decimal format from the base class, with a
		// separate format for SBS Bahrain policies, and then parsed back into a Double.
		if (this.isSBSBahrainPolicy(endId, lei, policyId)) {
			prmVO.setPremiumAmt(Double.valueOf(decFormBahrain
					.format(totalLocPrm)));
		} else {
			prmVO.setPremiumAmt(Double.valueOf(decForm
					.format(totalLocPrm)));
		}
		wcvo.setPremium(prmVO);
		return wcvo;
	}

	/**
	 * Resolves its own validity start date and delegates to getEndtStatePerson, which returns null
	 * when that date is empty.
	 */
	private java.util.List<TTrnWctplPersonQuo> getTTrnWctplPersonQuoData(
			RiskGroup riskGroup, Long policyId, Long endId, LoadExistingInputVO lei) {

		java.util.List<TTrnWctplPersonQuo> personQuoList = null;
		Date validityStartDate = DAOUtils.getValidityStartDate(
				this.getHibernateTemplate(), endId,
				lei.getPolLinkingId(), lei.isQuote().booleanValue());

		personQuoList = getEndtStatePerson(validityStartDate, policyId, endId, riskGroup,
				lei);
		
		return personQuoList;
	}

	/**
	 * Deleted policies get rows of exactly endId whose building and person id pair has the highest
	 * building id for that person within the risk group. Other policies get rows up to endId with
	 * status other than 4 in the risk group's building, ordered by person id. Both require the row
	 * to be valid at the start date.
	 */
	private java.util.List<TTrnWctplPersonQuo> getEndtStatePerson(Date validityStartDate,
			Long policyId, Long endId, RiskGroup riskGroup, LoadExistingInputVO lei) {

		java.util.List<TTrnWctplPersonQuo> personQuoList = null;
		if (!Utils.isEmpty(validityStartDate)) {
			if (lei.getPolicyStatus().equals(
					SvcConstants.POL_STATUS_DELETED)) {
				personQuoList = getHibernateTemplate()
						.find(
								"from TTrnWctplPersonQuo where wprPolicyId = ? and id.wprValidityStartDate <= ? and  wprValidityExpiryDate > ? and wprEndtId = ? and  (wprBldId,id.wprId) in ( select max(w.wprBldId),w.id.wprId"
										+ " from TTrnWctplPersonQuo w where w.wprPolicyId=? and w.wprBldId = ? group by w.id.wprId)",
								new Object[] { policyId, validityStartDate,
										validityStartDate, endId, policyId,
										Long.valueOf(riskGroup.getRiskGroupId()) });
			} else {
				personQuoList = getHibernateTemplate()
						.find(
								"from TTrnWctplPersonQuo where wprPolicyId = ? and id.wprValidityStartDate <= ? and  wprValidityExpiryDate > ? and wprEndtId <= ? and wprStatus <> 4 and  wprBldId = ? order by id.wprId",
						new Object[] { policyId, validityStartDate,
								validityStartDate, endId, Long.valueOf(riskGroup.getRiskGroupId()) });
			}
		}
		return personQuoList;
	}

	/**
	 * Starts with an empty TTrnPremiumQuo, which is returned unchanged when the validity date is
	 * empty. Otherwise the first row of the query result is returned, and an empty result makes
	 * get(0) throw IndexOutOfBoundsException.
	 */
	private TTrnPremiumQuo getEndtStatePremium(Date validityStartDate,
			Long policyId, Long endId, RiskGroup riskGroup,
			LoadExistingInputVO lei,
			TTrnWctplUnnamedPersonQuo tTrnWctplUnnamedPersonQuo) {
		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		if (!Utils.isEmpty(validityStartDate)) {
			if (lei.getPolicyStatus().equals(
					SvcConstants.POL_STATUS_DELETED)) {
				premiumQuo = (TTrnPremiumQuo) getHibernateTemplate()
						.find(
								"from TTrnPremiumQuo prmQuo where prmQuo.id.prmPolicyId=? and prmQuo.id.prmRskId = ?"
										+ " and prmQuo.id.prmRskCode = ?  and  prmQuo.id.prmValidityStartDate <= ?"
										+ " and  prmQuo.prmValidityExpiryDate > ?  and prmQuo.prmEndtId =?",
								new Object[] {
										policyId,
										new BigDecimal(tTrnWctplUnnamedPersonQuo
												.getId().getWupId()),
										Integer.valueOf(tTrnWctplUnnamedPersonQuo
												.getWupRskCode().intValue()),
										validityStartDate, validityStartDate,
										endId }).get(0);
			} else {
				// Unlike the deleted branch, any endorsement up to endId qualifies here, and rows
				// with status 4 are excluded.
				premiumQuo = (TTrnPremiumQuo) getHibernateTemplate()
						.find(
								"from TTrnPremiumQuo prmQuo where prmQuo.id.prmPolicyId=? and prmQuo.id.prmRskId = ?"
										+ " and prmQuo.id.prmRskCode = ?  and  prmQuo.id.prmValidityStartDate <= ?"
										+ " and  prmQuo.prmValidityExpiryDate > ?   and  prmQuo.prmEndtId <=?"
										+ " and prmQuo.prmStatus<>4",
								new Object[] {
										policyId,
										new BigDecimal(tTrnWctplUnnamedPersonQuo
												.getId().getWupId()),
										Integer.valueOf(tTrnWctplUnnamedPersonQuo
												.getWupRskCode().intValue()),
										validityStartDate, validityStartDate,
										endId }).get(0);
			}
		}
		return premiumQuo;
	}

	private java.util.List<TTrnWctplUnnamedPersonQuo> getTTrnWctplUnnamedPersonQuoData(
			RiskGroup riskGroup, Long policyId, Long endId,
			LoadExistingInputVO lei) {

		java.util.List<TTrnWctplUnnamedPersonQuo> unnamedPersonQuoList = null;
		
		Date validityStartDate = DAOUtils.getValidityStartDate(
				this.getHibernateTemplate(), endId,
				lei.getPolLinkingId(), lei.isQuote().booleanValue());

		unnamedPersonQuoList = getEndtStateUnnamedPerson(validityStartDate,
				policyId, endId, riskGroup, lei);

		// An empty result ends the load with a system-error BusinessException that names the risk
		// group.
		if (Utils.isEmpty(unnamedPersonQuoList)) {
			throw new BusinessException(Utils
					.getAppErrorMessage("cmn.systemError"), null,
					new String[] { "Data retrieved for TTrnWctplUnnamedPerson/Quo table is null for [ "
							+ riskGroup.getRiskGroupId() + " ] risk group id" });
		}

		return unnamedPersonQuoList;
	}

	/**
	 * Uses the same branching as getEndtStatePerson, applied to the unnamed-person columns. It
	 * returns null when the validity start date is empty.
	 */
	private java.util.List<TTrnWctplUnnamedPersonQuo> getEndtStateUnnamedPerson(
			Date validityStartDate, Long policyId, Long endId,
			RiskGroup riskGroup, LoadExistingInputVO lei) {

		java.util.List<TTrnWctplUnnamedPersonQuo> unnamedPersonQuoList = null;
		if (!Utils.isEmpty(validityStartDate)) {
			if (lei.getPolicyStatus().equals(
					SvcConstants.POL_STATUS_DELETED)) {
				unnamedPersonQuoList = getHibernateTemplate()
						.find(
								"from TTrnWctplUnnamedPersonQuo where wupPolicyId = ? and id.wupValidityStartDate <= ? and  wupValidityExpiryDate > ? and wupEndtId = ? and  (wupBldId,id.wupId) in ( select max(w.wupBldId),w.id.wupId"
										+ " from TTrnWctplUnnamedPersonQuo w where w.wupPolicyId=? and w.wupBldId = ? group by w.id.wupId)",
								new Object[] { policyId, validityStartDate,
										validityStartDate, endId, policyId,
										Long.valueOf(riskGroup.getRiskGroupId()) });
			} else {
				unnamedPersonQuoList = getHibernateTemplate()
						.find(
								"from TTrnWctplUnnamedPersonQuo where wupPolicyId = ? and id.wupValidityStartDate <= ? and  wupValidityExpiryDate > ? and wupEndtId <= ? and wupStatus <> 4 and  wupBldId = ? order by id.wupId",
						new Object[] { policyId, validityStartDate,
								validityStartDate, endId, Long.valueOf(riskGroup.getRiskGroupId()) });
			}
		}
		return unnamedPersonQuoList;
	}
}
