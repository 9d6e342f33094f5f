/*
 * Loads the general-information section of a stored quote or policy into a PolicyVO.
 * loadGeneralInfo reads the policy row through getTtrnPolQuo, the insured master row through
 * fetchTmasInsured and the cash-customer row through fetchCashCustomerId. It maps each row in turn
 * onto one GeneralInfoVO with BeanMapper, then reapplies source-of-business and scheme values
 * through resetSourceOfBusValues and attaches underwriting answers through loadUWQs. The
 * amend-policy flow switches the queries used by the fetch methods and clears the printed date.
 * getTtrnPolQuo and fetchCashCustomerId throw when nothing matches, and Hibernate errors in the
 * fetch methods are rethrown as BusinessException.
 */
package com.bralevex.pas.quote.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPolicySectionsQuo;
import com.bralevex.pas.dao.model.TTrnSectionDetailsQuo;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.gen.domain.TMasCashCustomerQuo;
import com.bralevex.pas.gen.domain.TMasInsured;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.app.SectionList;
import com.bralevex.pas.vo.bus.AuthenticationInfoVO;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SchemeVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.HibernateException;

/**
 * Section loader for general information; its getRiskDetails returns null.
 */
public class GeneralInfoLoadDAO extends BaseSectionLoadDAO {

	/**
	 * Expects a LoadExistingInputVO and mutates it: the section id and policy status are written
	 * back onto the caller's input before the later lookups receive it.
	 */
	@Override
	public PolicyVO loadGeneralInfo(final BaseVO input) {
		PolicyVO policyVO = new PolicyVO();
		LoadExistingInputVO lei = (LoadExistingInputVO) input;
		Long endId = lei.getEndtId();
		lei.setSectionId(SvcConstants.SECTION_ID_GEN_INFO);

		Integer distChannel = null;
		Integer brokerCode = null;
		Integer tarCode = null;
		Integer schemeCode = null;
		Long agentCode = null;

		// Gets the tPolicyQuoVo
		TTrnPolicyQuo tTrnPoLQuo = getTtrnPolQuo(lei);
		// The stored status is cast to int and overwrites whatever status the input carried.
		lei.setPolicyStatus((int)tTrnPoLQuo.getPolStatus());
		// Created from the policy row; the insured and cash-customer rows are later mapped into
		// this same object.
		GeneralInfoVO generalInfoVO = BeanMapper.map(tTrnPoLQuo, GeneralInfoVO.class);

		// Values captured here are reapplied by resetSourceOfBusValues after the insured and
		// cash-customer mappings, so these policy-row values are the ones that end up in
		// source-of-business and scheme.
		if (!Utils.isEmpty(tTrnPoLQuo)) {
			if (!Utils.isEmpty(tTrnPoLQuo.getPolDistributionChnl())) {
				distChannel = tTrnPoLQuo.getPolDistributionChnl();

			}
		}

		if (!Utils.isEmpty(tTrnPoLQuo)) {
			if (!Utils.isEmpty(tTrnPoLQuo.getPolAgentId())) {
				agentCode = tTrnPoLQuo.getPolAgentId();

			}
		}

		if (!Utils.isEmpty(tTrnPoLQuo)) {
			if (!Utils.isEmpty(tTrnPoLQuo.getPolBrCode())) {
				brokerCode = tTrnPoLQuo.getPolBrCode().intValue();

			}

		}

		// For getting the scheme and tariff codes from the policy record
		SchemeVO schemeVO = BeanMapper.map(tTrnPoLQuo, SchemeVO.class);

		if (!Utils.isEmpty(tTrnPoLQuo)) {
			if (!Utils.isEmpty(tTrnPoLQuo.getPolTarCode())) {
				// Narrowed through shortValue before widening, so only values within the short
				// range survive; 70000 would become 4464.
				tarCode = (int) tTrnPoLQuo.getPolTarCode().shortValue();
			}
		}

		if (!Utils.isEmpty(tTrnPoLQuo)) {
			if (!Utils.isEmpty(tTrnPoLQuo.getPolCoverNoteHour())) {
				// The scheme code is taken from the polCoverNoteHour column of the policy row.
				schemeCode = tTrnPoLQuo.getPolCoverNoteHour();

			}
		}

		// For mapping tminsured addresses
		TMasInsured tMasInsured = fetchTmasInsured(tTrnPoLQuo.getPolInsuredCode());
		generalInfoVO = BeanMapper.map(tMasInsured, generalInfoVO);
		if (!Utils.isEmpty(tMasInsured)) {
			if (!Utils.isEmpty(tMasInsured.getInsCountry())) {
				// Assumes the mapped GeneralInfoVO already holds a non-null insured and address to
				// receive the country.
				generalInfoVO.getInsured().getAddress().setCountry(tMasInsured.getInsCountry().intValue());
			}
		}

		// Keyed by the loaded row's policy id and the endorsement id; fetchCashCustomerId throws
		// when no row is found, which the dereferences below rely on.
		TMasCashCustomerQuo tMasCashCustomerQuo = fetchCashCustomerId(tTrnPoLQuo.getId().getPolPolicyId(), endId, lei);
		generalInfoVO = BeanMapper.map(tMasCashCustomerQuo, generalInfoVO);
		generalInfoVO.getInsured().setCity(tMasCashCustomerQuo.getCshCity());
		if (tMasCashCustomerQuo.getCshETelexNo() != null) {
			// The telex string is parsed as an Integer, so a non-numeric value throws
			// NumberFormatException.
			generalInfoVO.getClaimsHistory().setTelexNo(Integer.valueOf(tMasCashCustomerQuo.getCshETelexNo()));
		}

		// Must run after both mappings above, or they could replace the captured policy-row
		// values.
		resetSourceOfBusValues(generalInfoVO, schemeVO, distChannel, brokerCode, agentCode, schemeCode, tarCode);

		if (!Utils.isEmpty(tTrnPoLQuo)) {

			if (!Utils.isEmpty(tTrnPoLQuo.getPolPolicyTerm())) {
				policyVO.setPolicyTerm(tTrnPoLQuo.getPolPolicyTerm());
			}
			if (!Utils.isEmpty(tTrnPoLQuo.getPolPolicyNo())) {
				policyVO.setPolicyNo(tTrnPoLQuo.getPolPolicyNo());

			}

			if (!Utils.isEmpty(tTrnPoLQuo.getPolQuotationNo())) {
				policyVO.setQuoteNo(tTrnPoLQuo.getPolQuotationNo());
			}

			if (!Utils.isEmpty(tTrnPoLQuo.getPolPreparedBy())) {
				policyVO.setCreatedBy(new String(tTrnPoLQuo.getPolPreparedBy().toString()));
			}

			if (!Utils.isEmpty(tTrnPoLQuo.getPolProcessedDate())) {
				policyVO.setProcessedDate(tTrnPoLQuo.getPolProcessedDate());
			}

			if (!Utils.isEmpty(tTrnPoLQuo.getPolEndtNo())) {
				policyVO.setEndtNo(tTrnPoLQuo.getPolEndtNo());
			}
			if (!Utils.isEmpty(tTrnPoLQuo.getPolRefPolicyNo())) {
				policyVO.setPolRefPolicyNo(tTrnPoLQuo.getPolRefPolicyNo());
			}
			if (!Utils.isEmpty(tTrnPoLQuo.getPolVatRegNo())) {
				policyVO.setPolVatRegNo(tTrnPoLQuo.getPolVatRegNo());
			}
			if (!Utils.isEmpty(tTrnPoLQuo.getPolvatCode())) {
				policyVO.setPolVATCode(tTrnPoLQuo.getPolvatCode());
			}

			// When no modifier is recorded, prepared-by is used as updated-by only for endorsement
			// 0; for later endorsements updated-by stays unset.
			if (Utils.isEmpty(tTrnPoLQuo.getPolModifiedBy())) {
				if (tTrnPoLQuo.getPolEndtNo() == 0) {
					policyVO.setUpdatedBy(tTrnPoLQuo.getPolPreparedBy().toString());
				}
			} else {
				policyVO.setUpdatedBy(tTrnPoLQuo.getModifiedBy().toString());
			}

		}

		// Built from the policy row, then given the account executive codes from the cash-customer
		// row; the prepared date must be a Timestamp instance or the cast throws
		// ClassCastException.
		final AuthenticationInfoVO authenticationInfoVO = BeanMapper.map(tTrnPoLQuo, AuthenticationInfoVO.class);
		authenticationInfoVO.setIntAccExecCode(tMasCashCustomerQuo.getCshIntAccExecCode());
		authenticationInfoVO.setExtAccExecCode(tMasCashCustomerQuo.getCshExtAccExecCode());
		authenticationInfoVO.setAccountingDate(tTrnPoLQuo.getPolIssueDate());
		authenticationInfoVO.setCreatedOn((Timestamp) tTrnPoLQuo.getPolPreparedDt());
		policyVO.setIsQuote(lei.isQuote());
		policyVO.setPolLinkingId(lei.getPolLinkingId());

		// Runs after isQuote and the linking id are set on policyVO, which is the state
		// getBaseSectionPolicyId receives.
		loadUWQs(lei, DAOUtils.getBaseSectionPolicyId(policyVO, getHibernateTemplate()),
				tTrnPoLQuo.getPolValidityStartDate(), generalInfoVO);

		policyVO.setGeneralInfo(generalInfoVO);

		if (!Utils.isEmpty(tTrnPoLQuo.getPolStatus())) {
			policyVO.setStatus((int) tTrnPoLQuo.getPolStatus());

		}

		policyVO.setScheme(schemeVO);
		policyVO.setAuthInfoVO(authenticationInfoVO);
		// Converts through the short's string form, e.g. class code 3 becomes "3" and then Integer
		// 3.
		policyVO.setDefaultClassCode(Integer.valueOf(Short.valueOf(tTrnPoLQuo.getPolClassCode()).toString()));

		if (!Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo())) {
			if (!Utils.isEmpty(tTrnPoLQuo.getId())) {
				// The long policy id goes through its string form into an Integer, so an id above
				// Integer.MAX_VALUE throws NumberFormatException.
				policyVO.getGeneralInfo().getAdditionalInfo()
						.setPolicyId(Integer.valueOf(Long.valueOf(tTrnPoLQuo.getId().getPolPolicyId()).toString()));
			}

			if (!Utils.isEmpty(tTrnPoLQuo.getPolLocationCode())) {
				policyVO.getGeneralInfo().getAdditionalInfo().setIssueLoc((int) tTrnPoLQuo.getPolLocationCode());
			}

			if (!Utils.isEmpty(tTrnPoLQuo.getPolProcLocCode())) {
				policyVO.getGeneralInfo().getAdditionalInfo().setProcessingLoc(tTrnPoLQuo.getPolProcLocCode());
			}
		}
		policyVO.setPolCustomerId(tTrnPoLQuo.getPolCustomerId());
		policyVO.setValidityStartDate(tTrnPoLQuo.getPolValidityStartDate());
		policyVO.setNewValidityStartDate(tTrnPoLQuo.getPolValidityStartDate());
		policyVO.setCreated(tTrnPoLQuo.getPolPreparedDt());
		policyVO.setConcatPolicyNo(tTrnPoLQuo.getPolConcPolicyNo());
		policyVO.setEndDate(tTrnPoLQuo.getPolExpiryDate());
		policyVO.setStartDate(tTrnPoLQuo.getPolIssueDate());
		policyVO.setPolEffectiveDate(tTrnPoLQuo.getPolEffectiveDate());
		policyVO.setPolExpiryDate(tTrnPoLQuo.getPolExpiryDate());
		policyVO.setEndEffectiveDate(tTrnPoLQuo.getPolEndtEffectiveDate());
		policyVO.setEndtExpiryDate(tTrnPoLQuo.getPolEndtExpiryDate());
		if (!Utils.isEmpty(tTrnPoLQuo.getPolRenewalBasis())) {
			policyVO.setRenewalBasis(tTrnPoLQuo.getPolRenewalBasis());
		}
		policyVO.setEndtId(endId);
		policyVO.setIsQuote(lei.isQuote());
		policyVO.setPolLinkingId(lei.getPolLinkingId());
		policyVO.setAppFlow(lei.getAppFlow());
		// In the amend flow the printed date is cleared; a null app flow would throw
		// NullPointerException here.
		if (lei.getAppFlow().equals(Flow.AMEND_POL)) {
			policyVO.getAuthInfoVO().setPrintedDate(null);
		}
		// The premium helpers run only after every policy field above is set, so they see the
		// completed PolicyVO.
		PremiumHelper.updateSpecialPremium(policyVO, getHibernateTemplate());

		PremiumHelper.updatePolicyFee(policyVO, getHibernateTemplate());

		// Falls back to the current time when the policy row has no prepared date.
		Date preparedDate = new Date();
		if (!Utils.isEmpty(policyVO.getCreated())) {
			preparedDate = policyVO.getCreated();
		}

		SimpleDateFormat s2 = new SimpleDateFormat("dd-MM-yyyy");
		// If the configured date does not parse as dd-MM-yyyy, JLTLiveDate stays null and the
		// compareTo in the remarks check throws NullPointerException.
		String d2 = Utils.getSingleValueAppConfig("JLT_LiveDate");
		Date JLTLiveDate = null;
		try {
			JLTLiveDate = s2.parse(d2);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date date = new Date();
		SimpleDateFormat s3 = new SimpleDateFormat("dd-MM-yyyy");
		Date modifiedDate = new Date();
		String strDateFormat = "dd-MM-yyyy";
		DateFormat dateFormat = new SimpleDateFormat(strDateFormat);
		try {
			
			// Formatting and reparsing with dd-MM-yyyy drops the time of day, so 14:30 today
			// becomes 00:00 today and the comparison works by day.
			modifiedDate = s3.parse(dateFormat.format(date));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		// Remarks are filled only for a valid scheme on a quote deployed at the DUBAI location,
		// when the live date is on or before the prepared date or today.
		boolean isValidSceheme = SvcUtils.isValidSchemeCode(policyVO);
		// To populate the remarks in the remarks field
		if (isValidSceheme && (JLTLiveDate.compareTo(preparedDate) <= 0 || JLTLiveDate.compareTo(modifiedDate) <= 0)
				&& SvcConstants.DUBAI.intValue() == Integer.parseInt(Utils.getSingleValueAppConfig("DEPLOYED_LOCATION"))
				&& policyVO.getIsQuote()) {
			String comment = DAOUtils.getRemarks(policyVO);
			// A null remark leaves any existing remarks in place.
			if (comment != null) {
				policyVO.getGeneralInfo().getAdditionalInfo().setRemarks(comment);
			}
		}
		return policyVO;
	}

	/**
	 * Fills generalInfoVO's questions only when endorsement-state rows exist; otherwise its
	 * questions are left as they were.
	 */
	private void loadUWQs(LoadExistingInputVO lei, Long baseSectionPolicyId, Date polValidityStartDate,
			GeneralInfoVO generalInfoVO) {
		// Getting question Object for Quotation mode
		LocationVO locvo = new LocationVO();
		// Risk group "0" is passed through a LocationVO to select the policy-level question set.
		locvo.setRiskGroupId(String.valueOf(0));
		List<TTrnUwQuestionsQuo> questionsQuo = DAOUtils.getEndtStateUWQ(getHibernateTemplate(), polValidityStartDate,
				baseSectionPolicyId, lei.getEndtId(), locvo, lei);
		// Detach the loaded questions from the session
		if (!Utils.isEmpty(questionsQuo)) {
			for (TTrnUwQuestionsQuo questionQuo : questionsQuo) {
				// Evicting detaches each entity from the current Hibernate session, so later
				// changes to it are not flushed; a session must be bound to the current context.
				getHibernateTemplate().getSessionFactory().getCurrentSession().evict(questionQuo);
			}
		}
		if (!Utils.isEmpty(questionsQuo) && questionsQuo.size() > 0) {
			List<UWQuestionVO> uwQuestionList = new ArrayList<UWQuestionVO>();
			UWQuestionsVO uWQuestionsVO = new UWQuestionsVO();
			for (TTrnUwQuestionsQuo questionsVOs : questionsQuo) {
				UWQuestionVO uwQuestion = new UWQuestionVO();
				// Each answer keeps its question code, in the order the query returned the rows.
				uwQuestion.setQId(questionsVOs.getId().getUqtUwqCode());
				uwQuestion.setResponse(questionsVOs.getUqtUwqAnswer());
				uwQuestionList.add(uwQuestion);
			}
			uWQuestionsVO.setQuestions(uwQuestionList);
			generalInfoVO.setQuestionsVO(uWQuestionsVO);
		}
	}

	/**
	 * Resets the source of business and scheme values
	 * 
	 * generalInfoVO GeneralInfoVO
	 * 
	 * schemeVO SchemeVO
	 * 
	 * distChannel Integer
	 * 
	 * brokerCode Integer
	 * 
	 * agentCode Long
	 * 
	 * schemeCode Integer
	 * 
	 * tarCode Integer
	 * 
	 * return void
	 */
	private void resetSourceOfBusValues(GeneralInfoVO generalInfoVO, SchemeVO schemeVO, Integer distChannel,
			Integer brokerCode, Long agentCode, Integer schemeCode, Integer tarCode) {

		// Distribution channel, sub-agent, scheme and tariff are set only when present, but the
		// broker name is always overwritten: with brokerCode when present, otherwise with null.
		if (!Utils.isEmpty(distChannel)) {
			if (!Utils.isEmpty(generalInfoVO)) {
				if (!Utils.isEmpty(generalInfoVO.getSourceOfBus())) {
					generalInfoVO.getSourceOfBus().setDistributionChannel(distChannel);
				}
			}
		}

		if (!Utils.isEmpty(agentCode)) {
			if (!Utils.isEmpty(generalInfoVO)) {
				if (!Utils.isEmpty(generalInfoVO.getSourceOfBus())) {
					generalInfoVO.getSourceOfBus().setDirectSubAgent(agentCode);
				}
			}
		}

		if (!Utils.isEmpty(generalInfoVO)) {
			if (!Utils.isEmpty(generalInfoVO.getSourceOfBus())) {
				if (!Utils.isEmpty(brokerCode)) {
					generalInfoVO.getSourceOfBus().setBrokerName(brokerCode);
				} else {
					generalInfoVO.getSourceOfBus().setBrokerName(null);
				}
			}
		}

		if (!Utils.isEmpty(schemeCode)) {
			if (!Utils.isEmpty(schemeVO)) {
				schemeVO.setSchemeCode(schemeCode);
			}
		}

		if (!Utils.isEmpty(tarCode)) {
			if (!Utils.isEmpty(schemeVO)) {
				schemeVO.setTariffCode(tarCode);
			}
		}

	}

	/**
	 * Selects by linking id and endorsement id; outside the amend flow rows are ordered by class
	 * code descending, so the first row is the one with the highest class code.
	 */
	@SuppressWarnings("unchecked")
	public TTrnPolicyQuo getTtrnPolQuo(LoadExistingInputVO lei) {
		try {
			TTrnPolicyQuo latestPolRecord = null;
			// Enum identity comparison; every other flow takes the branch ordered by class code.
			if (lei.getAppFlow() == Flow.AMEND_POL) {
				List<TTrnPolicyQuo> polQuoRecordList = (List<TTrnPolicyQuo>) getHibernateTemplate().find(
						"from TTrnPolicyQuo polQuo where polQuo.polLinkingId=? and  polQuo.id.polEndtId=? "
								+ "order by polQuo.id.polEndtId desc ",
						new Object[] { lei.getPolLinkingId(), lei.getEndtId() });
				if(!Utils.isEmpty(polQuoRecordList)){
					latestPolRecord = polQuoRecordList.get(0);	
				}				
			} else {
				List<TTrnPolicyQuo> latestPolRecords = (List<TTrnPolicyQuo>) getHibernateTemplate().find(
						"from TTrnPolicyQuo polQuo where polQuo.polLinkingId=? and  polQuo.id.polEndtId=? "
								+ "order by polQuo.polClassCode desc ",
						new Object[] { lei.getPolLinkingId(), lei.getEndtId() });
				if (!Utils.isEmpty(latestPolRecords) && latestPolRecords.size() > 0) {
					latestPolRecord = latestPolRecords.get(0);
				}
			}

			// An empty result raises SystemException rather than returning null.
			if (Utils.isEmpty(latestPolRecord)) {
				throw new SystemException("pas.cmn.noRecordFound", null,
						new String[] { "Policy record not found for the base class code." });
			}
			return latestPolRecord;
		} catch (HibernateException e) {
			// Any HibernateException from either query is rethrown as BusinessException.
			throw new BusinessException("pas.gi.couldNotGetCustDetails", e,
					new String[] { "Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QU_1" });
		}
	}

	/**
	 * To get the base class code
	 * 
	 * lei LoadExistingInputVO
	 * 
	 * return short
	 */
	private short getBaseClassCode(LoadExistingInputVO lei) {
		// Chooses the PAR class when the PAR section is selected and the PL class otherwise;
		// returns 0 when no class code was chosen.
		Integer classCode = null;
		SectionList sectionList = getSectionListForPolicy(lei);
		if (!Utils.isEmpty(sectionList)) {
			List<Integer> selectedSections = sectionList.getSelectedSec();

			if (selectedSections.contains(SvcConstants.SECTION_ID_PAR)) {
				classCode = SvcConstants.CLASS_ID_PAR;
			} else {
				classCode = SvcConstants.CLASS_ID_PL;
			}
		}
		if (!Utils.isEmpty(classCode)) {
			return classCode.shortValue();
		}
		return 0;
	}

	@SuppressWarnings("unchecked")
	public TMasCashCustomerQuo fetchCashCustomerId(Long policyId, Long endId, LoadExistingInputVO lei) {

		// In the amend flow the row whose validity expiry equals EXP_DATE is taken; other flows
		// ask DAOUtils for the record matching the endorsement state.
		TMasCashCustomerQuo tMasCashCustomerQuo = null;
		try {
			if (lei.getAppFlow() == Flow.AMEND_POL) {
				List<TMasCashCustomerQuo> cashCustomerList = (List<TMasCashCustomerQuo>) getHibernateTemplate()
						.find("from TMasCashCustomerQuo cashCustomerQuo where "
								+ " cashCustomerQuo.id.cshPolicyId=? and cashCustomerQuo.cshValidityExpiryDate=? ",
								new Object[] { policyId, SvcConstants.EXP_DATE });
				if (!Utils.isEmpty(cashCustomerList)) {
					tMasCashCustomerQuo = cashCustomerList.get(0);
				}
			} else {
				tMasCashCustomerQuo = (TMasCashCustomerQuo) DAOUtils.getExistingEndtIdStateRecord("T_MAS_CASH_CUSTOMER",
						lei.getAppFlow(), getHibernateTemplate(), false, endId, policyId);
			}
		} catch (HibernateException hibernateException) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException,
					new String[] { "Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QU_2" });
		}
		// No matching row raises BusinessException, so callers never receive null.
		if (Utils.isEmpty(tMasCashCustomerQuo)) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", null,
					new String[] { "Cash customer details not found for policy [" + lei.getPolicyId(),
							"] Endt Id [" + lei.getEndtId(), "]" });
		}
		return tMasCashCustomerQuo;
	}

	@SuppressWarnings("unchecked")
	public TMasInsured fetchTmasInsured(Long InsuredCode) {
		// Returns the first row for the insured code; an empty result makes get(0) throw
		// IndexOutOfBoundsException, which is not wrapped.
		TMasInsured tMasInsured = null;
		try {

			tMasInsured = (TMasInsured) getHibernateTemplate()
					.find("from TMasInsured tMasInsured where  tMasInsured.insInsuredCode=? ", InsuredCode)
					.get(0);

			return tMasInsured;
		} catch (HibernateException hibernateException) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException,
					new String[] { "Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QU_3" });
		}
	}

	/**
	 * Always returns null.
	 */
	@Override
	protected RiskGroupDetails getRiskDetails(RiskGroup riskGroup, Long policyId, Long endId, LoadExistingInputVO lei) {
		return null;
	}

	/**
	 * Returns the SectionList object for the respective policy.
	 * 
	 * 
	 * lei LoadExistingInputVO
	 * 
	 * return SectionList
	 */
	@SuppressWarnings("unchecked")
	private SectionList getSectionListForPolicy(final BaseVO input) {
		// Section ids are gathered in query order; quotes read them from the policy sections table
		// by linking id, skipping rows without a section id.
		LoadExistingInputVO lei = (LoadExistingInputVO) input;
		List<Integer> sections = new com.mindtree.ruc.cmn.utils.List<Integer>(Integer.class);
		if (lei.isQuote()) {
			List<TTrnPolicySectionsQuo> sectionList = (List<TTrnPolicySectionsQuo>) getHibernateTemplate().find(
					"from TTrnPolicySectionsQuo section where section.id.tpsLinkingId=? ", lei.getPolLinkingId());
			for (TTrnPolicySectionsQuo policySectionsQuo : sectionList) {
				if (!Utils.isEmpty(policySectionsQuo) && !Utils.isEmpty(policySectionsQuo.getId().getTpsSecId())) {
					Short sectionString = policySectionsQuo.getId().getTpsSecId();
					sections.add(Integer.valueOf(sectionString.toString()));
				}
			}

		} else {
			List<TTrnSectionDetailsQuo> sectionDetailsQuoList = null;
			// With no status or the deleted status, rows whose validity expiry equals EXP_DATE are
			// used.
			if (Utils.isEmpty(lei.getPolicyStatus())
					|| lei.getPolicyStatus().byteValue() == SvcConstants.DEL_SEC_LOC_STATUS) {
				sectionDetailsQuoList = (List<TTrnSectionDetailsQuo>) getHibernateTemplate()
						.find("from TTrnSectionDetailsQuo section"
								+ " where section.id.secPolicyId in (select p.id.polPolicyId from TTrnPolicyQuo p where p.polLinkingId = ?) and section.secValidityExpiryDate = ? ",
								new Object[] { lei.getPolLinkingId(), SvcConstants.EXP_DATE });
			} else {
				// Otherwise takes, per section id, rows matching the maximum policy id and maximum
				// endorsement id up to the given endorsement, excluding the deleted status; the
				// two maxima are computed independently.
				sectionDetailsQuoList = (List<TTrnSectionDetailsQuo>) getHibernateTemplate()
						.find("from TTrnSectionDetailsQuo section"
								+ " where (section.id.secPolicyId,section.secEndtId,section.id.secSecId)IN "
								+ "(select max(sec.id.secPolicyId) , " + "max(sec.secEndtId), sec.id.secSecId "
								+ "from TTrnSectionDetailsQuo sec "
								+ "where sec.secEndtId<=? and sec.id.secPolicyId in(select p.id.polPolicyId from TTrnPolicyQuo p where p.polLinkingId = ?) group by sec.id.secSecId)"
								+ " and section.secStatus <> ? ",
								new Object[] { lei.getEndtId(), lei.getPolLinkingId(),
										Byte.valueOf(SvcConstants.DEL_SEC_LOC_STATUS) });
			}
			for (TTrnSectionDetailsQuo detailsQuo : sectionDetailsQuoList) {

				sections.add(Integer.valueOf(detailsQuo.getId().getSecSecId()));

			}
		}
		SectionList secList = new SectionList();
		secList.setSelectedSec(sections);
		return secList;
	}

}
