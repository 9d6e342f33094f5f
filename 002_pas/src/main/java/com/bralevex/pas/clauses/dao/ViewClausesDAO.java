/*
 * Reads and saves the clauses of a policy section for quotes and policies: standard conditions,
 * exclusions and warranties, and free-text non-standard clauses. Standard clauses come from master
 * rows valid on the prepared date, marked selected, priced or deleted from transaction rows of the
 * current endorsement and of earlier endorsements whose validity end date is EXP_DATE. Saving
 * compares the edited list with the loaded one by position, stages rows in T_TRN_TEMP_CON_EXC_WAR
 * in C, E, W order and lets stored procedures apply them. Non-standard text for a PolicyVO goes
 * through the inherited section-save hooks, otherwise through generic load and save services.
 * Saves share SYSDATE, ENDT_ID and DATA_HAS_CHANGED through ThreadLevelContext.
 */
package com.bralevex.pas.clauses.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.converter.IntegerBigDecimalConverter;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.dao.cmn.IBaseSaveOperation;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.cmn.TempPasReferralDAO;
import com.bralevex.pas.dao.model.TMasPolicyCondition;
import com.bralevex.pas.dao.model.TMasPolicyExclusion;
import com.bralevex.pas.dao.model.TMasPolicyWarranty;
import com.bralevex.pas.dao.model.TTrnNonStdTextQuo;
import com.bralevex.pas.dao.model.TTrnNonStdTextQuoId;
import com.bralevex.pas.dao.model.TTrnPolicyCondition;
import com.bralevex.pas.dao.model.TTrnPolicyConditionQuo;
import com.bralevex.pas.dao.model.TTrnPolicyExclusion;
import com.bralevex.pas.dao.model.TTrnPolicyExclusionQuo;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPolicyWarranty;
import com.bralevex.pas.dao.model.TTrnPolicyWarrantyQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.NonStandardClause;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.StandardClause;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.transaction.interceptor.TransactionInterceptor;

/**
 * Serves two kinds of data for one policy section: standard clauses, which are read from master
 * and transaction tables and saved by staging rows for stored procedures, and non-standard clause
 * text, which is saved through the BaseSectionSaveDAO hooks overridden below. Those hooks only
 * ever handle the non-standard text table, and they expect depsVO in the order section, policy,
 * clause.
 */
public class ViewClausesDAO extends BaseSectionSaveDAO implements
		IViewClausesDAO {

	private static final Logger LOGGER = Logger
			.getLogger(ViewClausesDAO.class);
	/**
	 * Section ids are read from application configuration when the DAO is built, so each key must
	 * hold a numeric value or Integer.valueOf throws during construction. PAR and PL choose the
	 * base section for non-standard clauses, and CONDTIONS_SECTION_ID is the section id passed
	 * when endorsement text is regenerated for conditions and non-standard text.
	 */
	private Integer PAR_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PAR_SECTION"));
	private Integer PL_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PL_SECTION"));
	private Integer CONDTIONS_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("CONDTIONS_SECTION_ID"));
	/**
	 * Location id zero, passed to every endorsement-text procedure call and to deletePrevEndtText.
	 */
	private static final Long LOC_ID = Long.valueOf("0");
	
	/**
	 * Looks up the display amount of a contents-linked clause, keyed by the contents sum insured
	 * and the clause code; updateStandardClauses uses the first row's text as the clause amount.
	 */
	private static final String GET_COVERAGE_AMT = "select cdm_entity_desc from t_mas_code_master where cdm_entity_type = 'PAS_ANACON' AND cdm_code1=:contentSI AND cdm_code_desc=:clauseCode";
	/**
	 * Both queries list content statuses of earlier endorsements newest first, so
	 * checkCntForPrevVersion only needs the first row; the quote flag picks the quote or the
	 * policy table.
	 */
	private static final String FETCH_CONTENT_PREV_QUO = "select cnt_status from t_trn_content_quo where cnt_policy_id = :pol_id AND cnt_endt_id < :endt_id order by cnt_endt_id desc";
	private static final String FETCH_CONTENT_PREV_POL = "select cnt_status from t_trn_content where cnt_policy_id = :pol_id AND cnt_endt_id < :endt_id order by cnt_endt_id desc";
	
	/**
	 * Sets the order of saveStandardClause's passes: all conditions are staged first, then
	 * exclusions, then warranties, and each pass only writes clauses whose clause type equals the
	 * current flag.
	 */
	private final String[] FLAGS =  {"C","E","W"};
	/**
	 * Turns the single value that a native query returns into the Integer given back by
	 * getHdrCodeForSection and getDefaultValue.
	 */
	IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory
			.getInstance(IntegerBigDecimalConverter.class, "", "");
	

	/**
	 * Expects a DataHolderVO whose Object[] payload is either {PolicyVO, sectionId} or {CommonVO,
	 * sectionId, isExcess, isBoth}; any other BaseVO is returned unchanged. The result wraps the
	 * clause list with conditions first, then exclusions, then warranties, the order that
	 * saveClauses later pairs against by index.
	 */
	@Override
	public BaseVO getClauses(BaseVO baseVO) {

		if (!Utils.isEmpty(baseVO) && baseVO instanceof DataHolderVO) {
			DataHolderVO<Object[]> input = (DataHolderVO) baseVO;
			Object[] data = (Object[]) input.getData();

			PolicyVO policyVO = null;
			CommonVO commonVO = null;
			Integer sectionId = null;
			Integer scheme = null;
			List<SectionVO> riskDetails = null;
			DataHolderVO<List<StandardClause>> clausesVO = null;
			Integer policyType = null;
					
			
			// PolicyVO path: the scheme comes from the policy and the policy type from the
			// SBS_Policy_Type config key. The section must be in the risk details, otherwise a
			// BusinessException is raised before any query runs. Excess and combined lookups are
			// never requested here.
			if (data[0] instanceof PolicyVO) {
				policyVO = (PolicyVO) data[0];
				riskDetails = policyVO.getRiskDetails();
				sectionId = (Integer) data[1];
				SectionVO section = getSection(sectionId, riskDetails);
				scheme = policyVO.getScheme().getSchemeCode();				
				policyType = Integer.valueOf(Utils
						.getSingleValueAppConfig("SBS_Policy_Type"));

				if(Utils.isEmpty(section)){
					LOGGER.error("Section obtained from getSection method for sectionId ["
							+ sectionId + "] is null");
					throw new BusinessException("cmn.unknownError", null,
							"section obj is null for sectionId ["
									+ sectionId + "] from getSection method");
				}
				clausesVO = getstdClauses(policyVO, sectionId,
						scheme, policyType,false,false);
			}
			else{
				// CommonVO path: data[2] and data[3] are unboxed, so both must be non-null.
				// DAOUtils returns scheme and policy type as a two-element list, scheme at index 0
				// and policy type at index 1.
				commonVO = (CommonVO) data[0];
				sectionId = (Integer) data[1];
				Boolean isExcess = (Boolean) data[2];
				Boolean isBoth = (Boolean) data[3];
				
				List<Integer> schemePolType = DAOUtils.getSchemeAndPolicyType(commonVO, getHibernateTemplate());
				
				scheme = schemePolType.get(0);
				policyType = schemePolType.get(1);
				// Excess requests get conditions only, read with hdrCode forced to 1; no
				// exclusions or warranties are added.
				if(isExcess){
					List<StandardClause> clauseList = new com.mindtree.ruc.cmn.utils.List(StandardClause.class);
					getConditionsClauses(clauseList, commonVO,
							sectionId, scheme, policyType,isExcess,isBoth);
					clausesVO = new DataHolderVO<List<StandardClause>>();
					clausesVO.setData(clauseList);
				}
				else
				clausesVO = getstdClauses(commonVO, sectionId, scheme,
						policyType,isExcess,isBoth);
			}

			return clausesVO;
		}
		return baseVO;

	}

	/**
	 * Builds the clause list for one section. Conditions are always read. Exclusions and
	 * warranties are added for PolicyVO input and for CommonVO input whose LOB is neither HOME nor
	 * TRAVEL, so home and travel callers see conditions only.
	 */
	private DataHolderVO<List<StandardClause>> getstdClauses(BaseVO baseVO,
			Integer sectionId, Integer scheme, Integer policyType,Boolean isExcess,Boolean isBoth) {
		DataHolderVO<List<StandardClause>> clauses = new DataHolderVO<List<StandardClause>>();
		List<StandardClause> clauseList = new com.mindtree.ruc.cmn.utils.List(StandardClause.class);
		getConditionsClauses(clauseList, baseVO, sectionId, scheme,
				policyType,isExcess,isBoth);
		if((baseVO instanceof PolicyVO) || (baseVO instanceof CommonVO && (!(((CommonVO)baseVO).getLob().equals(LOB.HOME))) && !(((CommonVO)baseVO).getLob().equals(LOB.TRAVEL))))          
		{
		getExclusionClauses(clauseList, baseVO, sectionId, scheme, policyType);
		getWarrantyClauses(clauseList, baseVO, sectionId, scheme, policyType);
		}
		clauses.setData(clauseList);
		return clauses;
	}

	/**
	 * Appends one StandardClause per master warranty valid on the quote's prepared date, then
	 * marks it selected, priced or deleted from the policy's transaction rows. Those rows belong
	 * to the current endorsement or to earlier endorsements whose validity end date equals
	 * SvcConstants.EXP_DATE, and the subquery limits them to codes of the same scheme, class and
	 * hdrCode.
	 */
	private void getWarrantyClauses(List<StandardClause> clauseList,
			BaseVO baseVO, Integer sectionId, Integer scheme,
			Integer policyType) {
		List<TTrnPolicyWarrantyQuo> ttrnWarrantyQuos = new com.mindtree.ruc.cmn.utils.List(
				TTrnPolicyWarrantyQuo.class);
		List<TTrnPolicyWarranty> ttrnWarranties = new com.mindtree.ruc.cmn.utils.List(
				TTrnPolicyWarranty.class);
		PolicyVO policyVO = null;
		CommonVO commonVO = null;
		boolean isQuote = false;
		Long endtId = null;
		Long policyId = null;
		boolean isDeletedInCurrentEndt = false;
		boolean selected = false;
		Date effectiveDatePol = null;
		// For a PolicyVO, transaction rows are keyed by the section's own policy id and by the
		// endorsement id from getLatestEndtId. A CommonVO carries both ids directly.
		if (baseVO instanceof PolicyVO) {
			policyVO = (PolicyVO) baseVO;
			isQuote = policyVO.getIsQuote();
			policyId = DAOUtils.getSectionPolicyId(policyVO,
					sectionId.intValue(), getHibernateTemplate());
			endtId = getLatestEndtId(policyVO);
			effectiveDatePol = DAOUtils.getPreparedDate(getHibernateTemplate(), policyVO.getQuoteNo());
		} else if (baseVO instanceof CommonVO) {
			commonVO = (CommonVO) baseVO;
			isQuote = commonVO.getIsQuote();
			policyId = commonVO.getPolicyId();
			endtId = commonVO.getEndtId();
			effectiveDatePol = DAOUtils.getPreparedDate(getHibernateTemplate(), commonVO.getQuoteNo());
		} else {
			throw new BusinessException("err.invalid.classType", null,
					"Invalid Class Type : Expecting instance of PolicyVO/CommonVO onl_1");
		}
		// The class filter is read from the SEC_<sectionId> config key, so that key must exist and
		// hold a value that parses as a short.
		Integer hdrCode = getHdrCodeForSection(sectionId, policyType);
		List<TMasPolicyWarranty> masWarranties = null;
		masWarranties = getHibernateTemplate()
				.find("from TMasPolicyWarranty masCon where masCon.id.pwSchCode=? and masCon.id.pwClCode = ? and masCon.pwPhrCode = ? and trunc(masCon.pwEffectiveDate) <= ? and trunc(masCon.pwExpiryDate) >= ?",
						new Object[] { scheme,
								Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)), hdrCode,effectiveDatePol,effectiveDatePol});

		// With no policy id the transaction lists stay empty, and only the master default
		// indicator decides selection.
		if (!Utils.isEmpty(policyId)) {
			if (isQuote) {
				ttrnWarrantyQuos = getHibernateTemplate()
						.find("from TTrnPolicyWarrantyQuo quoCon where quoCon.id.tpwPolicyId=? and (quoCon.id.tpwEndtId = ? or (quoCon.id.tpwEndtId < ? and trunc(quoCon.tpwValidityEndDate) = ?)) and quoCon.id.tpwCode in (select masCon.id.pwCode from TMasPolicyWarranty masCon where masCon.id.pwSchCode=? and masCon.id.pwClCode = ? and masCon.pwPhrCode = ?)",
								new Object[] { policyId, endtId,endtId,SvcConstants.EXP_DATE,scheme,Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)),hdrCode});
			} else {
				ttrnWarranties = getHibernateTemplate()
						.find("from TTrnPolicyWarranty polCon where polCon.id.tpwPolicyId=? and (polCon.id.tpwEndtId = ? or (polCon.id.tpwEndtId < ? and trunc(polCon.tpwValidityEndDate) = ?)) and polCon.id.tpwCode in (select masCon.id.pwCode from TMasPolicyWarranty masCon where masCon.id.pwSchCode=? and masCon.id.pwClCode = ? and masCon.pwPhrCode = ?)",
								new Object[] { policyId, endtId,endtId,SvcConstants.EXP_DATE,scheme,Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)),hdrCode});
			}
		}
		// Selection for each master warranty: if there are no transaction rows at all, default
		// indicator 2 preselects it. Otherwise the first matching row whose status is not 4
		// selects it and supplies its amount, and rows with status 4 leave it unselected. Example:
		// rows for the same code with status 4 and then status 1 give selected true, with the
		// amount from the second row.
		for (TMasPolicyWarranty warranty : masWarranties) {
			selected = false;
			boolean existingSelection = false;
			StandardClause standardClause = new StandardClause();

			if (isQuote) {
				if(Utils.isEmpty(ttrnWarrantyQuos) && warranty.getPwDefaultInd().intValue()==2)
					selected = true;
				for (TTrnPolicyWarrantyQuo quo : ttrnWarrantyQuos) {
					if (!Utils.isEmpty(quo)
							&& warranty.getId().getPwCode() == quo
									.getId().getTpwCode().intValue()) {
						if (!Utils.isEmpty(quo.getTpwAmount()) && quo.getTpwStatus().intValue()!=4) {
							standardClause.setAmount(quo.getTpwAmount());
						}
						if(quo.getTpwStatus().intValue()!=4){
						selected = true;
						break;
						}else if(endtId.equals(quo.getId().getTpwEndtId()) && quo.getTpwStatus().intValue() == 4)
					{
						// A status 4 quote row of the current endorsement marks the clause deleted
						// in this endorsement. saveStandardClause stages such clauses with deleted
						// status even when the selection is unchanged.
						isDeletedInCurrentEndt =true;

					}
				}
			}
			}
			else
			{
				if(Utils.isEmpty(ttrnWarranties) && warranty.getPwDefaultInd().intValue()==2)
					selected = true;
				for (TTrnPolicyWarranty policyWarranty : ttrnWarranties) {
					if (!Utils.isEmpty(policyWarranty)
							&& warranty.getId().getPwCode() == policyWarranty
									.getId().getTpwCode()) {
						if (!Utils.isEmpty(policyWarranty
								.getTpwAmount()) && policyWarranty.getTpwStatus().intValue()!=4) {
							standardClause.setAmount(policyWarranty
									.getTpwAmount());
						}
						if(policyWarranty.getTpwStatus().intValue()!=4){
						selected = true;
						break;
						}
					}
				}
				
			}
			
			// existingSelection keeps the selection as stored; saveStandardClause compares it with
			// the user's new choice.
			existingSelection =selected;
			

			standardClause.setClauseType("W");
			// The master amount is only a fallback, used when no live transaction row supplied an
			// amount.
			if(Utils.isEmpty(standardClause.getAmount())){
				if(!Utils.isEmpty(warranty.getPwAmount()))
					standardClause.setAmount(warranty.getPwAmount().toString());
			}
				
			if (!Utils.isEmpty(Short.valueOf(warranty.getId().getPwCode())))
				standardClause.setClauseCode(Long.valueOf(String.valueOf(warranty.getId()
						.getPwCode())));
			if (!Utils.isEmpty(warranty.getPwEText()))
				standardClause.setDescription(warranty.getPwEText());
			
			standardClause.setExistingSelection(existingSelection);
			standardClause.setSelected(selected);
			standardClause.setIsDefault(warranty.getPwDefaultInd());
			standardClause.setSectionID(sectionId.longValue());
			standardClause.setDeletedInCurrentEndt(isDeletedInCurrentEndt);
			// The flag is declared outside the loop, so it is reset after each clause; without the
			// reset it would carry over to the next one.
			isDeletedInCurrentEndt=false;
			clauseList.add(standardClause);
		}

	}

	/**
	 * Reads exclusions the same way getWarrantyClauses reads warranties, with one extra rule: the
	 * student liability exclusion's selection is decided by whether student liability is selected,
	 * not by the stored rows.
	 */
	private void getExclusionClauses(List<StandardClause> clauseList,
			BaseVO baseVO, Integer sectionId, Integer scheme,
			Integer policyType) {
		List<TTrnPolicyExclusionQuo> ttrnExclusionQuos = new com.mindtree.ruc.cmn.utils.List(
				TTrnPolicyExclusionQuo.class);
		List<TTrnPolicyExclusion> ttrnExclusions = new com.mindtree.ruc.cmn.utils.List(
				TTrnPolicyExclusion.class);
		PolicyVO policyVO = null;
		CommonVO commonVO = null;
		boolean isQuote = false;
		Long endtId = null;
		Long policyId = null;
		boolean isDeletedInCurrentEndt = false;
		List<UWQuestionVO> uwQuestionVOList = null;
		boolean isStudentLiabilityflagEnabled=false;
		boolean existingSelection = false;
		Date effectiveDatePol = null;
		if (baseVO instanceof PolicyVO) {
			policyVO = (PolicyVO) baseVO;
			isQuote = policyVO.getIsQuote();
			policyId = DAOUtils.getSectionPolicyId(policyVO,
					sectionId.intValue(), getHibernateTemplate());
			endtId = getLatestEndtId(policyVO);
			// Only section 6 of a PolicyVO asks DAOUtils whether student liability is selected.
			// For a CommonVO the flag stays false.
			if (6 == sectionId.intValue()) {
				isStudentLiabilityflagEnabled = DAOUtils
						.isStudentLiabilitySelected(endtId,
								policyId, policyVO, getHibernateTemplate());
			}
			effectiveDatePol = DAOUtils.getPreparedDate(getHibernateTemplate(), policyVO.getQuoteNo());
		} else if (baseVO instanceof CommonVO) {
			commonVO = (CommonVO) baseVO;
			isQuote = commonVO.getIsQuote();
			policyId = commonVO.getPolicyId();
			endtId = commonVO.getEndtId();
			effectiveDatePol = DAOUtils.getPreparedDate(getHibernateTemplate(), commonVO.getQuoteNo());
		} else {
			throw new BusinessException("err.invalid.classType", null,
					"Invalid Class Type : Expecting instance of PolicyVO/CommonVO onl_2");
		}
		Integer hdrCode = getHdrCodeForSection(sectionId, policyType);
		List<TMasPolicyExclusion> masExclusions = null;
		masExclusions = getHibernateTemplate()
				.find("from TMasPolicyExclusion masCon where masCon.id.pexSchCode=? and masCon.id.pexClCode = ? and masCon.pexPhrCode = ? and trunc(masCon.pexEffectiveDate) <= ? and trunc(masCon.pexExpiryDate) >= ?",
						new Object[] { scheme,
								Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)), hdrCode,effectiveDatePol,effectiveDatePol});

		if (!Utils.isEmpty(policyId)) {
			if (isQuote) {
				ttrnExclusionQuos = getHibernateTemplate()
						.find("from TTrnPolicyExclusionQuo quoCon where quoCon.id.tpePolicyId=? and (quoCon.id.tpeEndtId = ? or (quoCon.id.tpeEndtId < ? and trunc(quoCon.tpeValidityEndDate) = ?)) and quoCon.id.tpeCode in (select mas.id.pexCode from TMasPolicyExclusion mas where mas.id.pexSchCode=? and mas.id.pexClCode = ? and mas.pexPhrCode = ?)",
								new Object[] { policyId, endtId,endtId,SvcConstants.EXP_DATE,scheme,Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)),hdrCode });
			} else {
				ttrnExclusions = getHibernateTemplate()
						.find("from TTrnPolicyExclusion polCon where polCon.id.tpePolicyId=? and (polCon.id.tpeEndtId = ? or (polCon.id.tpeEndtId < ? and trunc(polCon.tpeValidityEndDate) = ?)) and polCon.id.tpeCode in (select mas.id.pexCode from TMasPolicyExclusion mas where mas.id.pexSchCode=? and mas.id.pexClCode = ? and mas.pexPhrCode = ?)",
								new Object[] { policyId, endtId,endtId,SvcConstants.EXP_DATE,scheme,Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)),hdrCode });
			}
		}
		for (TMasPolicyExclusion exclusion : masExclusions) {
			boolean selected = false;
			existingSelection = false;
			StandardClause standardClause = new StandardClause();
			if (isQuote) {
				if(Utils.isEmpty(ttrnExclusionQuos) && exclusion.getPexDefaultInd().intValue()==2)
					selected = true;
				for (TTrnPolicyExclusionQuo exclusionQuo : ttrnExclusionQuos) {
					if (!Utils.isEmpty(exclusionQuo)
							&& exclusion.getId().getPexCode() == exclusionQuo
									.getId().getTpeCode().intValue()) {
						if (!Utils.isEmpty(exclusionQuo.getTpeAmount()) && exclusionQuo.getTpeStatus().intValue()!=4) {
							standardClause.setAmount(exclusionQuo.getTpeAmount());
						}
						if(exclusionQuo.getTpeStatus().intValue()!=4){	
							selected = true;
							break;
						}
					}
				}

			} else {
				if(Utils.isEmpty(ttrnExclusions) && exclusion.getPexDefaultInd().intValue()==2)
					selected = true;
				for (TTrnPolicyExclusion policyExclusion : ttrnExclusions) {
					if (!Utils.isEmpty(policyExclusion)
							&& exclusion.getId().getPexCode() == policyExclusion
									.getId().getTpeCode()) {
						if (!Utils.isEmpty(policyExclusion.getTpeAmount()) && policyExclusion.getTpeStatus().intValue()!=4) {
							standardClause.setAmount(policyExclusion.getTpeAmount());
						}
						if(policyExclusion.getTpeStatus().intValue()!=4){
							selected = true;
							break;
						}else 	if(endtId.equals(policyExclusion.getId().getTpeEndtId()) && policyExclusion.getTpeStatus().intValue() == 4)
						{
							// For exclusions the deleted-in-current-endorsement flag comes from
							// policy table rows. Quote rows with status 4 only leave the clause
							// unselected.
							isDeletedInCurrentEndt =true;

						}
					}
				}

			}
			
			existingSelection =selected;
			
			// The student liability exclusion is selected exactly when student liability is not
			// selected. existingSelection keeps the stored value, so the save step can still see
			// the change. Example: flag true and stored selection true give selected false and
			// existingSelection true.
			if (exclusion.getId().getPexCode()==SvcConstants.STUDENT_LIABILITY_PEX_CODE_SHORT_2 && isStudentLiabilityflagEnabled){
				selected = false;
			}
			if (exclusion.getId().getPexCode()==SvcConstants.STUDENT_LIABILITY_PEX_CODE_SHORT_2 && !isStudentLiabilityflagEnabled){
				selected = true;
			}
			
			standardClause.setClauseType("E");
			if(Utils.isEmpty(standardClause.getAmount())){
				if(!Utils.isEmpty(exclusion.getPexAmount()))
					standardClause.setAmount(exclusion.getPexAmount().toString());
			}
			if (!Utils.isEmpty(Integer.valueOf(exclusion.getId().getPexCode())))
				standardClause.setClauseCode(Long.valueOf(String.valueOf(exclusion.getId()
						.getPexCode())));
			if (!Utils.isEmpty(exclusion.getPexEText()))
				standardClause.setDescription(exclusion.getPexEText());
			
			standardClause.setSelected(selected);
			standardClause.setIsDefault(exclusion.getPexDefaultInd());
			standardClause.setSectionID(sectionId.longValue());
			standardClause.setDeletedInCurrentEndt(isDeletedInCurrentEndt);
			isDeletedInCurrentEndt=false;
			standardClause.setExistingSelection(existingSelection);
			clauseList.add(standardClause);
		}
	}

	/**
	 * Picks the endorsement id used to read clauses. Example: endtId 3 and newEndtId 4 give 4;
	 * with newEndtId absent the result is 3; with neither it is 0. When newEndtId is present,
	 * endtId is unboxed for the comparison and must be non-null.
	 */
	private Long getLatestEndtId(PolicyVO policyVO) {

		Long endtId = 0l;
		if (!Utils.isEmpty(policyVO.getNewEndtId()) &&policyVO.getEndtId()  <  policyVO.getNewEndtId()) {
			endtId = policyVO.getNewEndtId();
		} else if (!Utils.isEmpty(policyVO.getEndtId())) {
			endtId = policyVO.getEndtId();
		}
		return endtId;
	}

	/**
	 * Appends one StandardClause per master condition, following the same pattern as the warranty
	 * and exclusion readers. isExcess replaces the section's hdrCode with 1. isBoth widens the
	 * master and transaction queries to phrase code hdrCode or 1, so section and excess conditions
	 * come back together.
	 */
	private void getConditionsClauses(List<StandardClause> clauseList,
			BaseVO baseVO, Integer sectionId, Integer scheme,
			Integer policyType,Boolean isExcess,Boolean isBoth) {
		List<TTrnPolicyConditionQuo> ttrnConditionsQuo = new com.mindtree.ruc.cmn.utils.List(
				TTrnPolicyConditionQuo.class);
		List<TTrnPolicyCondition> ttrnConditions = new com.mindtree.ruc.cmn.utils.List(
				TTrnPolicyCondition.class);
		PolicyVO policyVO = null;
		CommonVO commonVO = null;
		List<UWQuestionVO> uwQuestionVOList = null;
		boolean isQuote = false;
		boolean isStudentLiabilityflagEnabled=false;
		Long endtId = null;
		Long policyId = null;
		boolean isDeletedInCurrentEndt = false;
		boolean existingSelection = false;
		Date effectiveDatePol = null;	
		if (baseVO instanceof PolicyVO) {
			policyVO = (PolicyVO) baseVO;
			isQuote = policyVO.getIsQuote();
			policyId = DAOUtils.getSectionPolicyId(policyVO,
					sectionId.intValue(), getHibernateTemplate());
			endtId = getLatestEndtId(policyVO);
			if (6 == sectionId.intValue()) {
				isStudentLiabilityflagEnabled = DAOUtils
						.isStudentLiabilitySelected(endtId,
								policyId, policyVO, getHibernateTemplate());
			}
			effectiveDatePol = DAOUtils.getPreparedDate(getHibernateTemplate(), policyVO.getQuoteNo());
		} else if (baseVO instanceof CommonVO) {
			commonVO = (CommonVO) baseVO;
			isQuote = commonVO.getIsQuote();
			policyId = commonVO.getPolicyId();
			endtId = commonVO.getEndtId();
			effectiveDatePol = DAOUtils.getPreparedDate(getHibernateTemplate(), commonVO.getQuoteNo());
		} else {
			throw new BusinessException("err.invalid.classType", null,
					"Invalid Class Type : Expecting instance of PolicyVO/CommonVO onl_3");
		}
		Integer hdrCode = null; 
			hdrCode= getHdrCodeForSection(sectionId, policyType);
		if(isExcess)
			hdrCode = 1;
		List<TMasPolicyCondition> masConditions = null;
		if(!isBoth){
		masConditions = getHibernateTemplate()
				.find("from TMasPolicyCondition masCon where masCon.id.pcSchCode=? and masCon.id.pcClCode = ? and masCon.pcPhrCode = ? and trunc(masCon.pcEffectiveDate) <= ? and trunc(masCon.pcExpiryDate) >= ?",
						new Object[] { scheme, Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)),  hdrCode,effectiveDatePol,effectiveDatePol});

		if (!Utils.isEmpty(policyId)) {
			if (isQuote) {
				ttrnConditionsQuo = getHibernateTemplate()
						.find("from TTrnPolicyConditionQuo quoCon where quoCon.id.tpcPolicyId=? and (quoCon.id.tpcEndtId = ? or (quoCon.id.tpcEndtId < ? and trunc(quoCon.tpcValidityEndDate) = ?)) and quoCon.id.tpcCode in (select mas.id.pcCode from TMasPolicyCondition mas where mas.id.pcSchCode = ? and mas.id.pcClCode = ? and mas.pcPhrCode = ?)",
								new Object[] { policyId,
										endtId,endtId,SvcConstants.EXP_DATE,scheme,Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)), hdrCode});
			} else {
				ttrnConditions = getHibernateTemplate()
						.find("from TTrnPolicyCondition polCon where polCon.id.tpcPolicyId=? and (polCon.id.tpcEndtId = ? or (polCon.id.tpcEndtId < ? and trunc(polCon.tpcValidityEndDate) = ?)) and polCon.id.tpcCode in (select mas.id.pcCode from TMasPolicyCondition mas where mas.id.pcSchCode = ? and mas.id.pcClCode = ? and mas.pcPhrCode = ?)",
								new Object[] { policyId,
										endtId,endtId,SvcConstants.EXP_DATE,scheme,Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)), hdrCode});
			}
		}
		}
		else
		{
			// Combined lookup: the phrase code may be the section's hdrCode or 1, in the master
			// query and in both transaction queries.
			masConditions = getHibernateTemplate()
					.find("from TMasPolicyCondition masCon where masCon.id.pcSchCode=? and masCon.id.pcClCode = ? and masCon.pcPhrCode in (?,1) and trunc(masCon.pcEffectiveDate) <= ? and trunc(masCon.pcExpiryDate) >= ?",
							new Object[] { scheme, Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)),  hdrCode,effectiveDatePol,effectiveDatePol});

			if (!Utils.isEmpty(policyId)) {
				if (isQuote) {
					Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
					Query query = session.createQuery("from com.bralevex.pas.dao.model.TTrnPolicyConditionQuo quoCon where quoCon.id.tpcPolicyId="+policyId+" and (quoCon.id.tpcEndtId = "+endtId+" or (quoCon.id.tpcEndtId < "+endtId+" and trunc(quoCon.tpcValidityEndDate) = '31-DEC-2049' )) and quoCon.id.tpcCode in (select mas.id.pcCode from TMasPolicyCondition mas where mas.id.pcSchCode = "+scheme+" and mas.id.pcClCode = "+Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId))+" and mas.pcPhrCode in ( "+hdrCode+",1))");    
					ttrnConditionsQuo = query.list();
							} else {
					ttrnConditions = getHibernateTemplate()
							.find("from com.bralevex.pas.dao.model.TTrnPolicyCondition polCon where polCon.id.tpcPolicyId=? and (polCon.id.tpcEndtId = ? or (polCon.id.tpcEndtId < ? and trunc(polCon.tpcValidityEndDate) = ?)) and polCon.id.tpcCode in (select mas.id.pcCode from TMasPolicyCondition mas where mas.id.pcSchCode = ? and mas.id.pcClCode = ? and mas.pcPhrCode in( ?,1))",
									new Object[] { policyId,
											endtId,endtId,SvcConstants.EXP_DATE,scheme,Short.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionId)), hdrCode});
				}
			}
		}
		for (TMasPolicyCondition condition : masConditions) {
			boolean selected = false;
			existingSelection = false;
			boolean amountSet= false;
			StandardClause standardClause = new StandardClause();
			// For quotes with no transaction rows, default indicator 1 or 2 preselects a
			// condition; for policies only indicator 2 does.
			if (isQuote) {
				if(Utils.isEmpty(ttrnConditionsQuo) && (condition.getPcDefaultInd().intValue()==2 || condition.getPcDefaultInd().intValue()==1))
					selected = true;
				for (TTrnPolicyConditionQuo con : ttrnConditionsQuo) {
					if (!Utils.isEmpty(con)
							&& condition.getId().getPcCode() == con.getId()
									.getTpcCode()) {
						if (!Utils.isEmpty(con.getTpcAmount()) && con.getTpcStatus().intValue()!=4) {
							standardClause.setAmount(con.getTpcAmount());
							amountSet = true;
						}
						if(con.getTpcStatus().intValue()!=4){
							selected = true;	
							break;
						}
					}
				}
			} else {
				if(Utils.isEmpty(ttrnConditions) && condition.getPcDefaultInd().intValue()==2)
					selected = true;
				for (TTrnPolicyCondition con : ttrnConditions) {
					if (condition.getId().getPcCode() == con.getId()
							.getTpcCode()) {
						if (!Utils.isEmpty(con.getTpcAmount()) && con.getTpcStatus().intValue()!=4) {
							standardClause.setAmount(con.getTpcAmount());
							amountSet = true;
						}
								if(con.getTpcStatus().intValue()!=4){
							selected = true;
							break;
						}else if(endtId.equals(con.getId().getTpcEndtId()) && con.getTpcStatus().intValue() == 4)
						{
							// On the policy side, a status 4 row of the current endorsement marks
							// the condition deleted in this endorsement.
							isDeletedInCurrentEndt =true;

						}
					}
				}
			}
			existingSelection = selected;

			// The student liability condition mirrors the exclusion rule: it is selected exactly
			// when student liability is selected, whatever the stored rows say.
			if (condition.getId().getPcCode()==Short.parseShort(SvcConstants.STUDENT_LIABILITY_PC_CODE) && isStudentLiabilityflagEnabled)
			   selected = true;	
			else if (condition.getId().getPcCode()==Short.parseShort(SvcConstants.STUDENT_LIABILITY_PC_CODE) && !isStudentLiabilityflagEnabled)
				selected = false ;
			
			standardClause.setClauseType("C");
			// The master amount applies only when no transaction amount was copied onto the
			// clause.
			if(Utils.isEmpty(standardClause.getAmount())){
				if(!Utils.isEmpty(condition.getPcAmount()) && !(amountSet && selected)){
					standardClause.setAmount(condition.getPcAmount());
				}
			}
			if (!Utils.isEmpty(Short.valueOf(condition.getId().getPcCode())))
				standardClause.setClauseCode(Long.valueOf(String.valueOf(condition.getId()
						.getPcCode())));
			if (!Utils.isEmpty(condition.getPcEText()))
				standardClause.setDescription(condition.getPcEText());
			
			standardClause.setExistingSelection(existingSelection);
			standardClause.setIsDefault(condition.getPcDefaultInd());
			standardClause.setSelected(selected);
			standardClause.setSectionID(sectionId.longValue());
			standardClause.setDeletedInCurrentEndt(isDeletedInCurrentEndt);
			isDeletedInCurrentEndt=false;
			clauseList.add(standardClause);
		}

	}

	/**
	 * Reads the saved non-standard clauses as a snapshot of T_TRN_NON_STD_TEXT_POL at one
	 * endorsement. A PolicyVO reads them under the PAR section's policy id when that section
	 * exists, otherwise under the PL section's. A CommonVO uses its own policy and endorsement
	 * ids. Empty input is returned unchanged, and other types raise a BusinessException.
	 * isToBeCreated and isToBeDeleted call this to see what is already stored.
	 */
	@Override
	public BaseVO getNonStdClauses(BaseVO baseVO) {
		if (!Utils.isEmpty(baseVO)) {
			if (baseVO instanceof PolicyVO) {

				PolicyVO policyVO = (PolicyVO) baseVO;


				Integer basicSectionID = null;
				// The risk details must contain the PAR or the PL section. Otherwise
				// basicSectionID stays null, getSection finds nothing, and section.getPolicyId()
				// throws.
				if (isSectionPresent(PAR_SECTION_ID, policyVO)) {
					basicSectionID = PAR_SECTION_ID;
				} else if (isSectionPresent(PL_SECTION_ID, policyVO)) {
					basicSectionID = PL_SECTION_ID;
				}
				
				List<SectionVO> riskDetails = policyVO.getRiskDetails();
				
				SectionVO section = getSection(basicSectionID, riskDetails);
				Long policyId = section.getPolicyId();
				// A section that does not yet carry its policy id gets it from
				// DAOUtils.getSectionPolicyId.
				if (Utils.isEmpty(policyId)) {
					policyId = DAOUtils.getSectionPolicyId(
							policyVO, basicSectionID.intValue(),
							getHibernateTemplate());
				}
				List<TTrnNonStdTextQuo> tTrnNonStdTextQuoList = null;
				Long latestEndtId = SvcUtils.getLatestEndtId(policyVO);
				tTrnNonStdTextQuoList = (List<TTrnNonStdTextQuo>) DAOUtils
						.getTableSnapshotQuery(
								"T_TRN_NON_STD_TEXT_POL",
								policyVO.getAppFlow(), getHibernateTemplate(),
								false, latestEndtId, policyId);

				DataHolderVO<List<NonStandardClause>> holderVO = getNonStdClauseForPolicy(tTrnNonStdTextQuoList);
				return holderVO;
			} else if (baseVO instanceof CommonVO) {
				CommonVO commonVO = (CommonVO) baseVO;
				List<TTrnNonStdTextQuo> tTrnNonStdTextQuoList = null;
				tTrnNonStdTextQuoList = (List<TTrnNonStdTextQuo>) DAOUtils
						.getTableSnapshotQuery(
								"T_TRN_NON_STD_TEXT_POL",
								commonVO.getAppFlow(), getHibernateTemplate(),
								false, commonVO.getEndtId(),
								commonVO.getPolicyId());

				DataHolderVO<List<NonStandardClause>> holderVO = getNonStdClauseForPolicy(tTrnNonStdTextQuoList);
				return holderVO;
			} else {
				throw new BusinessException("err.invalid.classType", null,
						"Invalid Class Type : Expecting instance of PolicyVO/CommonVO onl_4");
			}

		}

		return baseVO;
	}

	/**
	 * Converts stored rows into NonStandardClause values, mapping type codes 1, 2 and 3 to C, W
	 * and E, the reverse of getClauseTypeCode. Null rows are skipped, and any other code leaves
	 * the type unset. An empty input list gives an empty result.
	 */
	private DataHolderVO<List<NonStandardClause>> getNonStdClauseForPolicy(
			List<TTrnNonStdTextQuo> tTrnNonStdTextQuoList) {
		List<NonStandardClause> nonStandardClause = new com.mindtree.ruc.cmn.utils.List(
				NonStandardClause.class);

		for (TTrnNonStdTextQuo nonStandardClauseTmp : tTrnNonStdTextQuoList) {
			NonStandardClause clauseVO = new NonStandardClause();
			if (!Utils.isEmpty(nonStandardClauseTmp)) {
				if (!Utils.isEmpty(Integer.valueOf(nonStandardClauseTmp.getId()
						.getNstTypeCode()))) {
					if (nonStandardClauseTmp.getId().getNstTypeCode() == 1)
						clauseVO.setClauseType("C");
					else if (nonStandardClauseTmp.getId().getNstTypeCode() == 2)
						clauseVO.setClauseType("W");
					else if (nonStandardClauseTmp.getId().getNstTypeCode() == 3)
						clauseVO.setClauseType("E");

				}
				if (!Utils.isEmpty(nonStandardClauseTmp.getNstEText()))
					clauseVO.setDescription(nonStandardClauseTmp.getNstEText());
				if (!Utils.isEmpty(nonStandardClauseTmp.getNstValidityStartDate())) {
					clauseVO.setVsd(nonStandardClauseTmp.getNstValidityStartDate());							
				}
				
				nonStandardClause.add(clauseVO);
			}
		}

		DataHolderVO<List<NonStandardClause>> holderVO = new DataHolderVO<List<NonStandardClause>>();
		holderVO.setData(nonStandardClause);
		return holderVO;
	}

	
	/**
	 * Reads sec_pc_hdr for one policy type and section from t_mas_pkg_pol_section and returns the
	 * first row. If no row matches, result.get(0) throws IndexOutOfBoundsException, so every
	 * section passed in must have a row there.
	 */
	private Integer getHdrCodeForSection(Integer sectionId, Integer policyType) {
		String GET_SECTION_HDR = "select sec_pc_hdr from t_mas_pkg_pol_section where sec_pt_code="
				+ policyType + " and sec_id=" + sectionId;
		
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
        Query query = session.createSQLQuery(GET_SECTION_HDR);
        List<Object> result = query.list(); 
		
		return converter.getBFromA(result.get(0));
	}
	
	/**
	 * Reads the default indicator of one master clause. Element 13 of the row is the clause-type
	 * flag compared against FLAGS, element 3 is a BigDecimal class code and element 8 is the
	 * clause code. The flag picks the condition, exclusion or warranty table.
	 */
	private Integer getDefaultValue(Object[] object, Integer hdrCode) {
		String GET_DEFAULT_VALUES = "";
		if (object[13].toString().equalsIgnoreCase(FLAGS[0]))
			GET_DEFAULT_VALUES = "SELECT pc_default_ind from t_mas_policy_condition where pc_cl_code="
					+ (((BigDecimal) object[3]).shortValue()) + " and pc_phr_code=" + hdrCode + " and pc_code=" + object[8];		
		
		else if (object[13].toString().equalsIgnoreCase(FLAGS[1]))
			GET_DEFAULT_VALUES = "SELECT pex_default_ind from t_mas_policy_exclusion "
					+ " where pex_cl_code="+ (((BigDecimal) object[3]).shortValue()) + " and pex_phr_code=" + hdrCode
					+ " and pex_code="+ object[8];	
		
		else if (object[13].toString().equalsIgnoreCase(FLAGS[2]))
			GET_DEFAULT_VALUES = "SELECT pw_default_ind from t_mas_policy_warranty"
					+ " where pw_cl_code="	+ (((BigDecimal) object[3]).shortValue()) + " and pw_phr_code=" + hdrCode
					+ " and pw_code="+ object[8];			
		
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
        Query query = session.createSQLQuery(GET_DEFAULT_VALUES);
        List<Object> result = query.list(); 
		return converter.getBFromA(result.get(0));
	}
	
	/**
	 * Finds a section with indexOf, using a LOCATION-level probe that carries only the section id,
	 * so the match depends on SectionVO.equals. Returns null when the section is absent.
	 */
	private SectionVO getSection(Integer sectionId,
			List<SectionVO> riskDetails) {
		SectionVO finderSection = new SectionVO(RiskGroupingLevel.LOCATION);
		finderSection.setSectionId(sectionId);
		int indexOfSection = riskDetails.indexOf(finderSection);
		return indexOfSection >= 0 ? riskDetails.get(indexOfSection) : null;
	}

	
	/**
	 * The payload is {edited SectionVO, PolicyVO or CommonVO, clause list as loaded before
	 * editing}, plus isExcess at index 3 for a CommonVO. Steps run in this order: reset the thread
	 * context and create the policy record, stage and apply clause changes, update validity expiry
	 * dates, and for amendments regenerate endorsement text. The context is cleared at the end,
	 * and the PolicyVO is returned, which is null on the CommonVO path.
	 */
	@Override
	public BaseVO saveClauses(BaseVO baseVO) {
	
		if (!Utils.isEmpty(baseVO) && baseVO instanceof DataHolderVO) {
			DataHolderVO<Object[]> input = (DataHolderVO) baseVO;
			Object[] data = (Object[]) input.getData();

			SectionVO sectionVO = null;
			List<StandardClause> stdClausesList = null;
			PolicyVO policyVO = null;
			CommonVO commonVO = null;
			sectionVO = (SectionVO) data[0];
			stdClausesList = (List<StandardClause>) data[2];
			
			if(data[1] instanceof PolicyVO){
				policyVO = (PolicyVO)data[1];
				
			// This step must run first: it resets the thread context and stores the created policy
			// id in sectionVO, which the staging step and the procedures read.
			getEndtIdAndCreatePolicyRec(policyVO, sectionVO);

			if (!Utils.isEmpty(sectionVO.getStandardClauses()))
				saveStandardClause(sectionVO, policyVO, stdClausesList,false);
			DAOUtils.updateVED(policyVO, sectionVO.getClassCode(),sectionVO.getSectionId());
			
			// For amendments, DAOUtils.deletePrevEndtText runs first, then the add, delete,
			// limit-change and non-standard text procedures run in that order.
			if(policyVO.getAppFlow() == Flow.AMEND_POL)
			{
				
		    	DAOUtils.deletePrevEndtText(sectionVO.getPolicyId(),(Long)ThreadLevelContext.get("ENDT_ID"),sectionVO.getSectionId(),LOC_ID);
				updateEndtText(policyVO, sectionVO,"clauseTextGenProc");
				updateEndtText(policyVO, sectionVO,"clauseDelTextGenProc");
				updateEndtTextForLimitChange(policyVO, sectionVO,stdClausesList);
				updateEndtNonStdClauseChange(policyVO, sectionVO, "nonStdTextColGenProc");
			}
			}
			else
			{
				if(data[1] instanceof CommonVO){
					commonVO = (CommonVO)data[1];
					// isExcess is unboxed, so data[3] must be present for a CommonVO.
					boolean isExcess = (Boolean) data[3];
					getEndtIdAndCreatePolicyRec(commonVO);
					
					if (!Utils.isEmpty(sectionVO.getStandardClauses()))
						saveStandardClause(sectionVO, commonVO, stdClausesList,isExcess);
					
					DAOUtils.updateHomeTravelVED(commonVO);
					if(commonVO.getAppFlow()== Flow.AMEND_POL)
					{
						// Home and travel text is deleted under CONDTIONS_SECTION_ID, while
						// updateEndtText passes the LOB's own section id to the procedures.
						DAOUtils.deletePrevEndtText(commonVO.getPolicyId(),(Long)ThreadLevelContext.get("ENDT_ID"),CONDTIONS_SECTION_ID,LOC_ID);
						updateEndtText(commonVO,"clauseTextHTProc");		
						updateEndtText(commonVO,"clauseDelTextHTProc");							
					    
					}
				}
				else{
					throw new BusinessException("err.invalid.classType", null,
							"Invalid Class Type : Expecting instance of PolicyVO/CommonVO onl_5");
				}
				
			}
			ThreadLevelContext.clearAll();			
			return policyVO;
		}
		return baseVO;

	}

	/**
	 * Calls clauseColTextGenProc once per loaded clause, in list order, feeding each call's
	 * p_flag_output into the next call. Example: the first call gets flag 0; if it returns 1, the
	 * second clause is sent with 1. An empty result leaves the flag unchanged. A
	 * DataAccessException is rethrown as a BusinessException.
	 */
	public static void updateEndtTextForLimitChange(PolicyVO policyVO,
			SectionVO sectionVO,List<StandardClause> stdClausesList) {
		PASStoredProcedure sp = null;
		Integer flag = 0;
		
	for(StandardClause stdClause : stdClausesList)	{
		sp = (PASStoredProcedure) Utils.getBean("clauseColTextGenProc");						

			try {
				Map<String, Object> results = sp.call(
						sectionVO.getPolicyId(), policyVO.getNewEndtId(),  stdClause
						.getClauseCode(),sectionVO.getClassCode(),SvcUtils
						.getUserId(policyVO),sectionVO.getSectionId(),LOC_ID,flag,stdClause.getClauseType());
				if (Utils.isEmpty(results)) {
					LOGGER.info("The result of the stored procedure is null updateEndtTextForLimitChange()");
				} else {		
				    Integer resFlag = Integer.valueOf(results.get("p_flag_output").toString());
					flag = resFlag;
				}
			} catch (DataAccessException e) {
				throw new BusinessException("pas.convertTopolicy.exception", e,
						"An exception occured while executing stored proc_2");
			}
		
	}
		
	
	}


	/**
	 * Runs the named endorsement-text procedure once for a section, passing the section's policy
	 * id, the new endorsement id, the user id, the section id and location 0. An empty result is
	 * only logged.
	 */
	public static void updateEndtText(PolicyVO policyVO, SectionVO sectionVO,String beanName) {
		PASStoredProcedure sp = null;
			sp = (PASStoredProcedure) Utils.getBean(beanName);

			try {
				Map<String, Object> results = sp.call(sectionVO.getPolicyId(), policyVO.getNewEndtId(), SvcUtils
						.getUserId(policyVO),sectionVO.getSectionId(),LOC_ID);
				if (Utils.isEmpty(results)) {
					LOGGER.info("The result of the stored procedure is null for updateEndtText(policyVO, sectionVO, beanName)");
				}
			} catch (DataAccessException e) {
				throw new BusinessException("pas.convertTopolicy.exception", e,
						"An exception occured while executing stored proc_3");
			}
		
	}
	
	/**
	 * Works like updateEndtText but always passes the CONDTIONS_SECTION_ID config value as the
	 * section id, read again on each call.
	 */
	public static void updateEndtTextNonStandard(PolicyVO policyVO, SectionVO sectionVO,String beanName) {
		PASStoredProcedure sp = null;
		Integer nonStdSectionID = Integer.valueOf(Utils.getSingleValueAppConfig("CONDTIONS_SECTION_ID"));
		sp = (PASStoredProcedure) Utils.getBean(beanName);
			try {
				Map<String, Object> results = sp.call(sectionVO.getPolicyId(), policyVO.getNewEndtId(), SvcUtils
						.getUserId(policyVO),nonStdSectionID,LOC_ID);
				if (Utils.isEmpty(results)) {
					LOGGER.info("The result of the stored procedure is null for updateEndtTextNonStandard()");
				}
			} catch (DataAccessException e) {
				throw new BusinessException("pas.convertTopolicy.exception", e,
						"An exception occured while executing stored proc_4");
			}
		
	}
	
	/**
	 * Home and travel variant: the ids come from the CommonVO, the section id from the
	 * <LOB>_SEC_ID config key, and the location is passed as null.
	 */
	private void updateEndtText(CommonVO commonVO,String beanName) {
		PASStoredProcedure sp = null;
		sp = (PASStoredProcedure) Utils.getBean(beanName);
			try {
				Map<String, Object> results = sp.call(commonVO.getPolicyId(), commonVO.getEndtId(), SvcUtils
						.getUserId(commonVO),Integer.valueOf(Utils.getSingleValueAppConfig(commonVO.getLob()+"_SEC_ID")),null);
				if (Utils.isEmpty(results)) {
					LOGGER.info("The result of the stored procedure is null for updateEndtText(commonVO, beanName )");
				}
			} catch (DataAccessException e) {
				throw new BusinessException("pas.convertTopolicy.exception", e,
						"An exception occured while executing stored proc_5");
			}
		
	}
	
	/**
	 * Starts a save: clears the thread context, sets SYSDATE to the validity start date for the
	 * flow and DATA_HAS_CHANGED to false, and fetches the endorsement id. It then creates the
	 * policy record for the SEC_<sectionId> class and stores the returned id in sectionVO.
	 */
	private void getEndtIdAndCreatePolicyRec(PolicyVO policyVO,
			SectionVO sectionVO) {
		ThreadLevelContext.clearAll();
		ThreadLevelContext.set("SYSDATE", DAOUtils.getValidityStartDate(getHibernateTemplate(), getSysDate(), policyVO.getAppFlow()));
		ThreadLevelContext.set("DATA_HAS_CHANGED", Boolean.FALSE);


		DAOUtils.fetchEndtId(policyVO, getHibernateTemplate());
		Long policyId = DAOUtils.createPolicyRecord(policyVO, Integer.valueOf(Utils.getSingleValueAppConfig("SEC_"+sectionVO.getSectionId())).intValue(), sectionVO.getSectionId().intValue());
		sectionVO.setPolicyId(policyId);

	}
	
	/**
	 * CommonVO variant: the section id comes from <LOB>_SEC_ID. Later steps take the policy id
	 * from the CommonVO itself.
	 */
	private void getEndtIdAndCreatePolicyRec(CommonVO commonVO) {
		ThreadLevelContext.clearAll();
		ThreadLevelContext.set("SYSDATE", DAOUtils.getValidityStartDate(getHibernateTemplate(), getSysDate(), commonVO.getAppFlow()));
		ThreadLevelContext.set("DATA_HAS_CHANGED", Boolean.FALSE);

		DAOUtils.fetchEndtId(commonVO, getHibernateTemplate());
		int secId = Integer.valueOf(Utils.getSingleValueAppConfig(commonVO.getLob()+"_SEC_ID"));
		DAOUtils.createPolicyRecord(commonVO, Integer.valueOf(Utils.getSingleValueAppConfig("SEC_"+secId)).intValue(), secId);

	}

	/**
	 * Stages each changed or selected clause as a row of T_TRN_TEMP_CON_EXC_WAR and lets stored
	 * procedures apply the staged rows. Old and new lists are paired by position, so
	 * sectionVO.getStandardClauses() and stdClausesList must hold the same clauses in the same
	 * order, and the old list must be at least as long.
	 */
	private void saveStandardClause(SectionVO sectionVO,BaseVO baseVO,
			List<StandardClause> stdClausesList,boolean isExcess ) {
		Session session = null;
		SQLQuery sqlQuery = null;
		String INSERT_TEMP_VALUES = "";
		PolicyVO policyVO=null;
		CommonVO commonVO = null;
		Flow flow = null;
		Long endtId = null;
		Long policyId = null;
		Short sectionId = null;
		boolean isSBS=false;
		Integer hdrCode = null;
		Integer classCode = null;
		Integer policyType = null;
		List<Integer> schemePolType = null;
		Integer tariffCode = null;
		String userProfile = null;
		
		
		
		// SBS path: the policy id comes from the record created in saveClauses, and the class and
		// policy type from config. hdrCode and userProfile stay null.
		if(baseVO instanceof PolicyVO)
		{
			policyVO = (PolicyVO)baseVO;
		    flow = policyVO.getAppFlow();
			endtId = policyVO.getNewEndtId();
			sectionId = sectionVO.getSectionId().shortValue();
			policyId = sectionVO.getPolicyId();
			if(!Utils.isEmpty(Utils
					.getSingleValueAppConfig("SEC_"+sectionVO.getSectionId())))
				classCode= Integer.valueOf(Utils
					.getSingleValueAppConfig("SEC_"+sectionVO.getSectionId()));
			if(!Utils.isEmpty(Utils
					.getSingleValueAppConfig("SBS_Policy_Type")))
			policyType	= Integer.valueOf(Utils
						.getSingleValueAppConfig("SBS_Policy_Type"));
			
			isSBS = true;
		}
		else if(baseVO instanceof CommonVO)
		{
			// CommonVO path: before the comparison below, updateStandardClauses may change the
			// amount and selection of contents-linked clauses or drop them. Excess saves use
			// hdrCode 1; other saves use the section's hdrCode.
			commonVO = (CommonVO)baseVO;
			schemePolType = DAOUtils.getSchemeAndPolicyType(commonVO, getHibernateTemplate());
			tariffCode = DAOUtils.getTariffCode(commonVO, getHibernateTemplate());
			updateStandardClauses(sectionVO.getStandardClauses(),tariffCode,commonVO,getHibernateTemplate());
		    flow = commonVO.getAppFlow();
			endtId = commonVO.getEndtId();
			sectionId = Integer.valueOf(Utils.getSingleValueAppConfig(commonVO.getLob()+"_SEC_ID")).shortValue();
			policyId = commonVO.getPolicyId();
			if(!Utils.isEmpty(Utils
					.getSingleValueAppConfig(commonVO.getLob()+"_CLASS_CODE")))
				classCode= Integer.valueOf(Utils
					.getSingleValueAppConfig(commonVO.getLob()+"_CLASS_CODE"));
			if(!Utils.isEmpty(schemePolType.get(SvcConstants.oneVal)))
			policyType	= schemePolType.get(SvcConstants.oneVal);
			if(!isExcess)
				hdrCode = getHdrCodeForSection((int) sectionId.shortValue(), policyType);
			else
				hdrCode = 1;
	      userProfile = ((UserProfile)commonVO.getLoggedInUser()).getRsaUser().getProfile();
		}
		
		session = getHibernateTemplate().getSessionFactory()
				.getCurrentSession();
		// Amendments also write the class and policy type columns; other flows insert without
		// them.
		if(flow == Flow.AMEND_POL)
			INSERT_TEMP_VALUES = "insert into T_TRN_TEMP_CON_EXC_WAR(TEMP_POLICY_ID,TEMP_ENDT_ID,TEMP_CL_CODE,TEMP_PT_CODE,TEMP_SEC_ID,TEMP_CODE, temp_status,TEMP_FLAG,TEMP_AMOUNT) values(:polId,:endId,:clCode,:ptCode,:secId,:code,:status,:flag,:amount)";
		else 
			INSERT_TEMP_VALUES = "insert into T_TRN_TEMP_CON_EXC_WAR(TEMP_POLICY_ID,TEMP_ENDT_ID,TEMP_SEC_ID,TEMP_CODE,temp_status,TEMP_FLAG,TEMP_AMOUNT) values(:polId,:endId,:secId,:code,:status,:flag,:amount)";
		
		sqlQuery = session.createSQLQuery(INSERT_TEMP_VALUES);
		boolean toInsert =false;
		// status is reset to pending after every clause, so a deleted status never carries into
		// the next row.
		int status =  SvcConstants.POL_STATUS_PENDING;
		int count=0;
		// Each pass decides per clause. If the selection differs from the loaded or stored one,
		// the clause is staged as pending when now selected and as deleted otherwise; for example,
		// loaded true, stored true and now false give a deleted row. If only the amount changed,
		// the clause is staged in edit-quote or amendment flows, and only for an employee profile,
		// which only CommonVO saves carry. Otherwise only a clause deleted in the current
		// endorsement is staged, as deleted.
		for (String flag : FLAGS) {
		count =0;
			for (StandardClause standardClause : sectionVO
					.getStandardClauses()) {
				StandardClause oldClause = stdClausesList.get(count++);
				if(oldClause.isSelected() != standardClause.isSelected() || oldClause.isExistingSelection() !=standardClause.isSelected()){
					toInsert =true;
					if(standardClause.isSelected())
						status = SvcConstants.POL_STATUS_PENDING;
					else
						status = SvcConstants.POL_STATUS_DELETED;
				}
				else if (((flow == Flow.EDIT_QUO || flow == Flow.AMEND_POL)
						&& (oldClause.isSelected() == standardClause.isSelected())
						&& !Utils.isEmpty(oldClause
								.getAmount())
						&& !Utils.isEmpty(standardClause
								.getAmount())
						&& !oldClause.getAmount().equalsIgnoreCase(
								standardClause.getAmount())) && !Utils.isEmpty(userProfile) && userProfile.equalsIgnoreCase("employee")) {
					toInsert =true;
				}
				else
				{
					if(oldClause.isDeletedInCurrentEndt()){
						status = SvcConstants.POL_STATUS_DELETED;
						toInsert =true;
					}
					else
						toInsert =false;
				}
				// A clause is written when its type matches the pass and it is either selected or
				// marked for insert, so unchanged selected clauses are written on every save with
				// pending status.
				if ((standardClause.isSelected() || 
						(flow == Flow.AMEND_POL && toInsert) || (flow == Flow.EDIT_QUO && toInsert ) || 
						(!standardClause.isSelected() && toInsert) ) && flag.equalsIgnoreCase(standardClause.getClauseType())) {
					// The one SQLQuery is reused for every row; each parameter is bound only when
					// its value is present.
					if (!Utils.isEmpty(policyId))
						sqlQuery.setLong("polId", policyId.longValue());
					if(flow == Flow.AMEND_POL){
						if (!Utils.isEmpty(classCode))
							sqlQuery.setLong("clCode", classCode.intValue());
						if (!Utils.isEmpty(policyType))
							sqlQuery.setLong("ptCode", policyType.intValue());
					}
					if (!Utils.isEmpty(Integer.valueOf(status)))
						sqlQuery.setLong("status", status);
					if (!Utils.isEmpty(endtId))
						sqlQuery.setLong("endId", endtId.longValue());
					if (!Utils.isEmpty(sectionId))
						sqlQuery.setShort("secId", sectionId);
					
					if (!Utils.isEmpty(standardClause
							.getClauseCode()))
						sqlQuery.setShort("code", standardClause
								.getClauseCode().shortValue());
					if (!Utils
							.isEmpty(Boolean.valueOf(standardClause
									.isSelected())))
						sqlQuery.setString("flag", standardClause
								.getClauseType());
					if (!Utils
							.isEmpty(standardClause
									.getAmount()))
						sqlQuery.setString("amount", standardClause
								.getAmount());
					else sqlQuery.setString("amount", null);
					
					
					sqlQuery.executeUpdate();
					// After each staged row, SBS amendments and home or travel amendments run
					// their endorsement procedure for that row, and home or travel quote edits run
					// the quote procedure for it. The !isSBS test is checked first, so commonVO is
					// never read on the SBS path.
					if(isSBS && flow == Flow.AMEND_POL){
						callStoredProcEndt(sectionVO, policyVO, flag,status);
						}
					 if(!isSBS && SvcUtils.getBasicFlowCommonResolveReferral(commonVO)== Flow.AMEND_POL){																		
						callStoredProcHomeTravelEndt(commonVO, flag,hdrCode,status);
					  }
					 if(!isSBS && Flow.EDIT_QUO.equals(SvcUtils
								.getBasicFlowCommonResolveReferral(commonVO))){
						 		callStoredProcHomeTravel(commonVO, flag,hdrCode);
					 }
				}
				status = SvcConstants.POL_STATUS_PENDING;
	
			}
			// Outside amendments, each flag pass ends with one procedure call. SBS saves always
			// make it; CommonVO saves make it only on quote creation, or on a quote edit by a
			// non-employee profile.
			if(flow != Flow.AMEND_POL){
				if(isSBS)
				callStoredProc(sectionVO, policyVO, flag);	
				else if(Flow.CREATE_QUO.equals(SvcUtils
						.getBasicFlowCommonResolveReferral(commonVO)) || 
					(Flow.EDIT_QUO.equals(SvcUtils
							.getBasicFlowCommonResolveReferral(commonVO)) && !Utils.isEmpty(userProfile) && !userProfile.equalsIgnoreCase("employee"))){		
						callStoredProcHomeTravel(commonVO, flag,hdrCode);
				}
				}
			
	}
	

}
	
	/**
	 * Adjusts clauses listed in ANA_CLAUSE_CODES when the tariff code is one of SPL_TAR_CODES;
	 * other tariffs leave the list unchanged. When a contents sum insured exists, the clause
	 * amount becomes the code master text, and it is selected when contents are newly added in
	 * this endorsement. Without one, the clause is dropped at endorsement 0 and deselected later.
	 * tariffCode must be non-null for toString.
	 */
	private List<StandardClause> updateStandardClauses(
			List<StandardClause> list, Integer tariffCode, CommonVO commonVO,
			HibernateTemplate ht) {
		
		String[] splTariffs = Utils.getMultiValueAppConfig("SPL_TAR_CODES");
		String[] anaClauseCodes = Utils.getMultiValueAppConfig("ANA_CLAUSE_CODES");
		List<StandardClause> clausesToRemove = new ArrayList<StandardClause>();
		if(!Utils.isEmpty(splTariffs) && splTariffs.length>0 && CopyUtils.asList(splTariffs).contains((tariffCode).toString())){
			
			Long contentSI = DAOUtils.getContentSI(commonVO, getHibernateTemplate());
			String amount = null;
			boolean isCntAdded = false;
			// isCntAdded needs an endorsement id above 0, a contents sum insured now, and no
			// earlier endorsement with a non-deleted content row.
			if(commonVO.getEndtId()>0 && !Utils.isEmpty(contentSI))
			{
				if(!checkCntForPrevVersion(commonVO, getHibernateTemplate()))
					isCntAdded = true ;
			}
			
		for(StandardClause stdClause : list){
			if(!Utils.isEmpty(anaClauseCodes) && splTariffs.length>0 && !Utils.isEmpty(contentSI) && CopyUtils.asList(anaClauseCodes).contains(stdClause.getClauseCode().toString())){
				Session session = ht.getSessionFactory().getCurrentSession();
				SQLQuery query = null;
				query = session.createSQLQuery(GET_COVERAGE_AMT);
				query.setParameter("contentSI", contentSI);
				query.setParameter("clauseCode", stdClause.getClauseCode());
				List<Object> result = query.list();
				amount = null;
				// A missing code master row sets the amount to null rather than keeping the
				// previous value.
				if(!Utils.isEmpty(result) && !Utils.isEmpty(result.get(0)))
				amount = (String) result.get(0);
				stdClause.setAmount(amount);
				if(isCntAdded)
					stdClause.setSelected(true);
				
			}
			else if(!Utils.isEmpty(anaClauseCodes) && splTariffs.length>0 && Utils.isEmpty(contentSI) && CopyUtils.asList(anaClauseCodes).contains(stdClause.getClauseCode().toString())){
				if(commonVO.getEndtId() == 0){
					clausesToRemove.add(stdClause);
				}
				else
				{
					stdClause.setSelected(false);
				}
			}
		}
		// Removals are collected and applied after the loop, because removing inside the for-each
		// would change the list under its own iterator.
		for(StandardClause clause : clausesToRemove){
			list.remove(clause);
		}
		}
		return list;
	}

	/**
	 * Returns true when the newest earlier endorsement has a content row with a non-null status
	 * different from POL_STATUS_DELETED. No earlier rows, or a null status, give false. The status
	 * column comes back from the native query as a BigDecimal.
	 */
	private boolean checkCntForPrevVersion(CommonVO commonVO,
			HibernateTemplate hibernateTemplate) {
		
		Session session = hibernateTemplate.getSessionFactory().getCurrentSession();
		SQLQuery query = null;
		if(commonVO.getIsQuote())
			query = session.createSQLQuery(FETCH_CONTENT_PREV_QUO);
		else
			query = session.createSQLQuery(FETCH_CONTENT_PREV_POL);
		query.setParameter("pol_id", commonVO.getPolicyId());
		query.setParameter("endt_id", commonVO.getEndtId());
		List<Object> result = query.list();
		if(result.size()>0 && !Utils.isEmpty(result.get(0)) && ((BigDecimal)result.get(0)).intValue()!=SvcConstants.POL_STATUS_DELETED.intValue())
			return true;
		
		return false;
		
	}

	/**
	 * Returns true for any clause code other than 1 to 5. The code is unboxed, so a null code
	 * throws.
	 */
	private boolean isValid(StandardClause standardClause) {
				
		Long clauseCode = standardClause.getClauseCode();
		if(clauseCode!=1 && clauseCode!=2 && clauseCode!=3 && clauseCode!=4 && clauseCode!=5)
			return true;
		return false;
	
	}

	/**
	 * Runs clausesStProc for one flag pass of an SBS save, passing the section policy id, the new
	 * endorsement id, the section id, the flag and the user id. A DataAccessException becomes a
	 * BusinessException.
	 */
	private void callStoredProc(SectionVO sectionVO, PolicyVO policyVO,
				String flag) {
		
			PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean("clausesStProc");
			try {
				Map results = sp.call(sectionVO.getPolicyId(), policyVO.getNewEndtId(),  sectionVO
						.getSectionId(), flag,SvcUtils
						.getUserId(policyVO));
				if (Utils.isEmpty(results)) {
					LOGGER.info("The result of the stored procedure is nul_2");
				}
			SQLQuery tempQuery = getHibernateTemplate().getSessionFactory().getCurrentSession()
						.createSQLQuery("select * from T_TRN_TEMP_CON_EXC_WAR");
				tempQuery.list();
			} catch (DataAccessException e) {
				throw new BusinessException("cmn.unknownError", e,
						"An exception occured while executing stored proc_6");
			}
		

}
	
	/**
	 * HOME and TRAVEL use clausesStProcHomeTravel, which also takes the policy type from
	 * getSchemeAndPolicyType, cast to long, and the hdrCode. Other LOBs use clausesStProc without
	 * those two arguments.
	 */
	private void callStoredProcHomeTravel(CommonVO commonVO,String flag,Integer hdrCode){
		PASStoredProcedure sp = null;
		if(commonVO.getLob().equals(LOB.HOME) || commonVO.getLob().equals(LOB.TRAVEL))
		sp = (PASStoredProcedure) Utils.getBean("clausesStProcHomeTravel");
		else
			sp = (PASStoredProcedure) Utils.getBean("clausesStProc");
		List<Integer> schemePolType = DAOUtils.getSchemeAndPolicyType(commonVO, getHibernateTemplate());
		
		try {
			Map results = null;
			if(commonVO.getLob().equals(LOB.HOME) || commonVO.getLob().equals(LOB.TRAVEL))
			results = sp.call(commonVO.getPolicyId(), (long)schemePolType.get(1).intValue(),commonVO.getEndtId(),Integer.valueOf(Utils.getSingleValueAppConfig(commonVO.getLob()+"_SEC_ID")), flag,SvcUtils
					.getUserId(commonVO), hdrCode);
			else	
			results = sp.call(commonVO.getPolicyId(),commonVO.getEndtId(),Integer.valueOf(Utils.getSingleValueAppConfig(commonVO
					.getLob()+"_SEC_ID")), flag,SvcUtils
					.getUserId(commonVO));
			if (Utils.isEmpty(results)) {
				LOGGER.info("The result of the stored procedure is nul_3");
			}
		
		SQLQuery tempQuery = getHibernateTemplate().getSessionFactory().getCurrentSession()
					.createSQLQuery("select * from T_TRN_TEMP_CON_EXC_WAR");
			tempQuery.list();
		} catch (DataAccessException e) {
			throw new BusinessException("cmn.unknownError", e,
					"An exception occured while executing stored proc_7");
		}

	
	}

	/**
	 * Flushes the session before the call, so pending Hibernate changes are in the database when
	 * clausesStEndtProc runs. It also passes the new validity start date and the status of the
	 * staged row.
	 */
	private void callStoredProcEndt(SectionVO sectionVO, PolicyVO policyVO,
			String flag,int status) {
		
			PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean("clausesStEndtProc");
			try {
				getHibernateTemplate().getSessionFactory().getCurrentSession().flush();
				sp.call(sectionVO.getPolicyId(), policyVO.getNewEndtId(),  sectionVO
						.getSectionId(), flag,SvcUtils
						.getUserId(policyVO),policyVO.getNewValidityStartDate(),status);
			
				SQLQuery tempQuery = getHibernateTemplate().getSessionFactory().getCurrentSession()
						.createSQLQuery("select * from T_TRN_TEMP_CON_EXC_WAR");
				tempQuery.list();
				
			} catch (DataAccessException e) {
				throw new BusinessException("cmn.unknownError", e,
						"An exception occured while executing stored proc_8");
			}
		

}
	/**
	 * Endorsement counterpart of callStoredProcHomeTravel: it flushes the session, then HOME and
	 * TRAVEL call clausesStEndtProcHomeTravel with the hdrCode, while other LOBs call
	 * clausesStEndtProc without it. Both pass the CommonVO's validity start date and the row
	 * status.
	 */
	private void callStoredProcHomeTravelEndt(CommonVO commonVO,String flag,Integer hdrCode,int status) {
		PASStoredProcedure sp = (PASStoredProcedure) Utils
				.getBean("clausesStEndtProcHomeTravel");
		
		if(commonVO.getLob().equals(LOB.HOME) || commonVO.getLob().equals(LOB.TRAVEL))
		sp = (PASStoredProcedure) Utils
				.getBean("clausesStEndtProcHomeTravel");
		else
		sp = (PASStoredProcedure) Utils
				.getBean("clausesStEndtProc");
		try {
			getHibernateTemplate().getSessionFactory().getCurrentSession()
					.flush();
			if(commonVO.getLob().equals(LOB.HOME) || commonVO.getLob().equals(LOB.TRAVEL)){
			sp.call(commonVO.getPolicyId(), commonVO.getEndtId(),
					Integer.valueOf(Utils
							.getSingleValueAppConfig(commonVO.getLob()+"_SEC_ID")), flag,
					SvcUtils.getUserId(commonVO), commonVO.getVsd(),status,hdrCode);
			}
			else{
				sp.call(commonVO.getPolicyId()  ,   commonVO.getEndtId(),Integer.valueOf(Utils
						.getSingleValueAppConfig(commonVO.getLob()+"_SEC_ID")), flag,
						SvcUtils
						.getUserId(commonVO),commonVO.getVsd(),status
						);
			}
			SQLQuery tempQuery = getHibernateTemplate().getSessionFactory()
					.getCurrentSession().createSQLQuery("select * from T_TRN_TEMP_CON_EXC_WAR");
			tempQuery.list();

		} catch (DataAccessException e) {
			throw new BusinessException("cmn.unknownError", e,
					"An exception occured while executing stored proc_9");
		}

	}


	/**
	 * PolicyVO input goes through the section-save path and returns its output. Any other input
	 * must be a PolicyDataVO; it is saved through the generic services and null is returned.
	 */
	@Override
	public BaseVO saveNonStandardClauses(BaseVO input) {
		BaseVO output = null;
		if (input instanceof PolicyVO) {
			output = handleNonStandardClausesSBS(input);
		} else {
			saveHomeTravelNonStandardClauses(input);
		}
		
		return output;
	}

	/**
	 * Delegates to saveHomeTravelNonStandardClauses and returns null.
	 */
	private BaseVO handleNonStandardClausesHomeTravel(BaseVO input) {
		HomeInsuranceVO homeInsuranceVO = null;
		TravelInsuranceVO travelInsuranceVO = null;
		if (input instanceof HomeInsuranceVO) {
			homeInsuranceVO = (HomeInsuranceVO) input;
			homeInsuranceVO.getCommonVO();
		} else if(input instanceof TravelInsuranceVO) {
			travelInsuranceVO = (TravelInsuranceVO) input;
			travelInsuranceVO.getCommonVO();
		}
		
		saveHomeTravelNonStandardClauses(input);
		
		return null;
		
	}

	/**
	 * Loads the current T_TRN_POLICY row and the general-info row through the base load service,
	 * by quote number for quotes and by policy number otherwise. It then saves both back, together
	 * with the non-standard clauses, through the generic save DAO. Quotes and policies use
	 * different beans for both the load and the save.
	 */
	private void saveHomeTravelNonStandardClauses(BaseVO input) {
		CommonVO commonVO = null;
		Map<String, Class<? extends BaseVO>> dataMap = new LinkedHashMap<>();
		List<NonStandardClause> nonStandardClauses = new ArrayList<NonStandardClause>();
		PolicyDataVO policyDataVO = (PolicyDataVO)input;
		commonVO = policyDataVO.getCommonVO();
		nonStandardClauses = policyDataVO.getNonStandardClauses();
		
		// get data to be merged
		dataMap.put("T_TRN_POLICY", PolicyDataVO.class);
	    LoadDataInputVO loadDataInputVO = new LoadDataInputVO();
		loadDataInputVO.setIsQuote(commonVO.getIsQuote());
		if(commonVO.getIsQuote()){
			loadDataInputVO.setQuoteNo(commonVO.getQuoteNo());
		}else{
			loadDataInputVO.setPolicyNo(commonVO.getPolicyNo());
		}
		loadDataInputVO.setEndtId(commonVO.getEndtId());
		loadDataInputVO.setLocCode(commonVO.getLocCode());
		loadDataInputVO.setPolEffectiveDate(commonVO.getPolEffectiveDate());
		loadDataInputVO.setDocCode(commonVO.getDocCode());
		 
		dataMap.put("SAVE_CASH_CUST_DATA", GeneralInfoVO.class);
		
		BaseLoadSvc baseLoadSvc = null;
		if(commonVO.getIsQuote()){
			baseLoadSvc = (BaseLoadSvc) Utils.getBean("baseLoadSvc");
		} else {
			baseLoadSvc = (BaseLoadSvc) Utils.getBean("baseLoadSvc_POL");
		}
		
		DataHolderVO<LinkedHashMap<String, List<TableData<BaseVO>>>> dataHolder = (DataHolderVO<LinkedHashMap<String, List<TableData<BaseVO>>>>) baseLoadSvc
				.invokeMethod("baseLoad", loadDataInputVO,
						dataMap);
		
	    
	    // Both load lists must hold at least one entry, since get(0) is read; a null first entry
	    // leaves the matching VO null.
	    List<TableData<BaseVO>> polTableData = dataHolder.getData().get("T_TRN_POLICY");
	    List<TableData<BaseVO>> genTableData = dataHolder.getData().get("SAVE_CASH_CUST_DATA");
		PolicyDataVO polData = null;
		GeneralInfoVO generalInfoVO = null;
		if(!Utils.isEmpty(genTableData.get(0))){
			generalInfoVO = (GeneralInfoVO)genTableData.get(0).getTableData();
		}
		
		if(!Utils.isEmpty(polTableData.get(0))){
			polData = (PolicyDataVO) polTableData.get(0)
					.getTableData();
			// The loaded policy row is given the caller's CommonVO before it is saved.
			polData.setCommonVO(commonVO);
		}
	  
		
		DataHolderVO<LinkedHashMap<String, List<TableData>>> toBeSaved;
		toBeSaved = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();
		LinkedHashMap<String, List<TableData>> dataMapForSave = new LinkedHashMap<String, List<TableData>>();
		
		TableData<PolicyDataVO> polTableDataForSave = new TableData<PolicyDataVO>();
		polTableDataForSave.setTableData(polData);
		List<TableData> polList = new ArrayList<TableData>();
		polList.add(polTableDataForSave);
		
		TableData<GeneralInfoVO> genInfoData = new TableData<GeneralInfoVO>();
		genInfoData.setTableData(generalInfoVO);
		List<TableData> genInfo = new ArrayList<TableData>();
		genInfo.add(genInfoData);
		
		List<TableData> nonStdTxtDataList = new ArrayList<TableData>();
		for(NonStandardClause nonClause : nonStandardClauses)
		{
			TableData<NonStandardClause> nonStdTxtData = new TableData<NonStandardClause>();
			// Each clause is stamped with the CommonVO's policy id before it is saved.
			nonClause.setPolicyId(commonVO.getPolicyId());
			nonStdTxtData.setTableData(nonClause);
			nonStdTxtDataList.add(nonStdTxtData);
		}
			
		// The LinkedHashMap hands executeSave the policy row, then general info, then non-standard
		// text, in that order.
		dataMapForSave.put("T_TRN_POLICY", polList);
		dataMapForSave.put("SAVE_CASH_CUST_DATA", genInfo);
		dataMapForSave.put("T_TRN_NON_STD_TXT", nonStdTxtDataList);

		toBeSaved.setData(dataMapForSave);
		IBaseSaveOperation baseOperationDao = null;
		if(commonVO.getIsQuote()){
			baseOperationDao = (IBaseSaveOperation) Utils.getBean("commonGenDao");
		}else{
			baseOperationDao = (IBaseSaveOperation) Utils.getBean("commonGenDao_POL");
		}
		baseOperationDao.executeSave(toBeSaved,commonVO);

	}


	
	
	
	/**
	 * Runs the SBS non-standard save in a fixed order: a fresh thread context with SYSDATE and
	 * DATA_HAS_CHANGED false, the base section and endorsement id, the policy record, the
	 * per-clause table save, and then either an update of the policy record or a rollback of the
	 * transaction. Amendments then regenerate endorsement text, and the context is cleared again
	 * at the end.
	 */
	private BaseVO handleNonStandardClausesSBS(BaseVO input) {
		PolicyVO policyVO = (PolicyVO)input;
		clearThreadLevelContext();
		ThreadLevelContext.set("SYSDATE", DAOUtils.getValidityStartDate(getHibernateTemplate(), getSysDate(), policyVO.getAppFlow()));
		ThreadLevelContext.set("DATA_HAS_CHANGED", Boolean.FALSE);
		SectionVO section = getSectionVO(policyVO);
		DAOUtils.fetchEndtId(policyVO, getHibernateTemplate());
		createPolicyRecord(policyVO, section);
		BaseVO output = saveSection(policyVO);
		updateOrRollBackPolicyRec(policyVO);
		if(policyVO.getAppFlow() == Flow.AMEND_POL)
		{
			DAOUtils.deletePrevEndtText(section
					.getPolicyId(),(Long)ThreadLevelContext.get("ENDT_ID"),CONDTIONS_SECTION_ID,LOC_ID);
			updateEndtTextNonStandard(policyVO, section, "nonStdTextGenProc");
			updateEndtTextNonStandard(policyVO, section, "nonStdTextDelGenProc");	
			updateEndtNonStdClauseChange(policyVO, section, "nonStdTextColGenProc");
		}
		clearThreadLevelContext();
		return output;
	}
	
	/**
	 * Runs the named procedure once for each non-standard clause that has a type or non-blank
	 * text. It passes the type code from getClauseTypeCode, which is 0 when the type is empty, and
	 * CONDTIONS_SECTION_ID.
	 */
	private void updateEndtNonStdClauseChange(PolicyVO policyVO,
			SectionVO section,String beanName) {
		
		List<NonStandardClause> nonStandardClauses = policyVO.getNonStandardClause();
		for (NonStandardClause clause : nonStandardClauses) {
			
			// Only a clause with both an empty type and blank text is skipped. Example: type C
			// with empty text is processed, while an empty type with text " " is skipped.
			if (!(Utils.isEmpty(clause.getClauseType()) && (Utils.isEmpty(clause
					.getDescription()) || clause.getDescription().trim()
					.equalsIgnoreCase("")))) {
						
					PASStoredProcedure sp = null;
					sp = (PASStoredProcedure) Utils.getBean(beanName);

					try {
						Map results = sp.call(section.getPolicyId(), policyVO.getNewEndtId(), getClauseTypeCode(clause.getClauseType()), SvcUtils
								.getUserId(policyVO),CONDTIONS_SECTION_ID,LOC_ID);
						if (Utils.isEmpty(results)) {
							LOGGER.info("The result of the stored procedure is nul_4");
						}
					} catch (DataAccessException e) {
						throw new BusinessException("pas.updateEndtNonStdClauseChange.exception", e,
								"An exception occured while executing stored proc pro_endt_text_nonstd_col.");
					}
				
				}
		}

	}

	/**
	 * Same probe lookup as getSection, over the policy's own risk details.
	 */
	private SectionVO getbasicSection(Integer basicSectionID,
			PolicyVO policyDetails) {
		List<SectionVO> sectionVOs = policyDetails.getRiskDetails();
		SectionVO finderSection = new SectionVO(RiskGroupingLevel.LOCATION);
		finderSection.setSectionId(basicSectionID);
		int indexOfSection = sectionVOs.indexOf(finderSection);
		return indexOfSection >= 0 ? sectionVOs
				.get(sectionVOs.indexOf(finderSection)) : null;
	}

	/**
	 * Returns the PAR section when it is present in the risk details, otherwise PL.
	 */
	private int getSectionId(PolicyVO policyVO) {
		if (isSectionPresent(SvcConstants.SECTION_ID_PAR, policyVO)) {
			return SvcConstants.SECTION_ID_PAR;
		} else {
			return SvcConstants.SECTION_ID_PL;
		}
	}

	/**
	 * Returns the class code that goes with getSectionId(PolicyVO)'s choice of section.
	 */
	private int getClassCode(PolicyVO policyVO) {
		if (isSectionPresent(SvcConstants.SECTION_ID_PAR, policyVO)) {
			return SvcConstants.CLASS_ID_PAR;
		} else {
			return SvcConstants.CLASS_ID_PL;
		}
	}

	/**
	 * Membership test with a LOCATION-level probe that holds only the section id; the result
	 * depends on SectionVO.equals.
	 */
	private boolean isSectionPresent(int sectionId, PolicyVO policyDetails) {
		SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
		section.setSectionId(sectionId);
		return policyDetails.getRiskDetails().contains(section);
	}

	private void clearThreadLevelContext() {
		ThreadLevelContext.clearAll();
	}

	/**
	 * Fixed PAR section and class, reported to the base save framework.
	 */
	@Override
	protected int getSectionId() {
		return SvcConstants.SECTION_ID_PAR;
	}

	@Override
	protected int getClassCode() {
		return SvcConstants.CLASS_ID_PAR;
	}

	/**
	 * Framework hook called from handleNonStandardClausesSBS. It recomputes the base section,
	 * saves each non-standard clause, and always returns null.
	 */
	@Override
	protected BaseVO saveSection(BaseVO input) {
		PolicyVO policyVO = (PolicyVO) input;
		SectionVO basicSection = getSectionVO(policyVO);
		handleNonStandardClauses(policyVO, basicSection);
		
		return null;
	}

	/**
	 * Builds the base section from the database: the policy id from
	 * DAOUtils.getBaseSectionPolicyId, then the class code and section id looked up for that
	 * policy id.
	 */
	private SectionVO getSectionVO(PolicyVO policyVO) {
		SectionVO basicSection = new SectionVO(RiskGroupingLevel.LOCATION);
		basicSection.setPolicyId(DAOUtils.getBaseSectionPolicyId(policyVO,
				getHibernateTemplate()));
		short classCode = DAOUtils.getClassCodeForPolicyId(
				getHibernateTemplate(), policyVO, basicSection);
		short sectionId = DAOUtils.getSectionIdForPolicyId(
				getHibernateTemplate(), classCode, basicSection.getPolicyId(),
				policyVO.getIsQuote());
		basicSection.setSectionId((int) sectionId);
		return basicSection;
	}

	/**
	 * Hands each clause that has a type or non-blank text to handleTableRecord for
	 * T_TRN_NON_STD_TEXT. The dependency array is {section, policy, clause}, which the hooks below
	 * index by position.
	 */
	private void handleNonStandardClauses(PolicyVO policyVO,
			SectionVO basicSection) {
		List<NonStandardClause> nonStandardClauses = policyVO.getNonStandardClause();
		
			for (NonStandardClause clause : nonStandardClauses) {
				if (!(Utils.isEmpty(clause.getClauseType()) && (Utils.isEmpty(clause
						.getDescription()) || clause.getDescription().trim()
						.equalsIgnoreCase("")))) {
					handleTableRecord("T_TRN_NON_STD_TEXT", policyVO,
							null, new BaseVO[] { basicSection, policyVO, clause },false,basicSection.getPolicyId(),getClauseTypeCode(clause.getClauseType()));
				}
				
			}
	}

	
	
	/**
	 * Hook that builds the record for one clause from depsVO[0], the section, and depsVO[2], the
	 * clause.
	 */
	@Override
	protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO, POJO[] deps,
			BaseVO[] depsVO) {
		POJO mappedPOJO = null;
		SectionVO basicSection = (SectionVO) depsVO[0];
		NonStandardClause clause = (NonStandardClause) depsVO[2];
		TTrnNonStdTextQuo tTrnNonStdText = getPojo(basicSection, policyVO,
				clause);
		mappedPOJO = tTrnNonStdText;
		return mappedPOJO;
	}

	/**
	 * Fills a non-standard text record. The key uses the section's policy id, the ENDT_ID from the
	 * thread context, and type code 1, 2 or 3 for C, W or E. An empty description is replaced by a
	 * single space on the clause itself. The phrase code comes from getHdrCodeForSection for the
	 * PAR or PL section and is narrowed to Byte through its string, so a value outside -128 to 127
	 * throws NumberFormatException.
	 */
	private TTrnNonStdTextQuo getPojo(SectionVO basicSection,
			PolicyVO policyVO, NonStandardClause clause) {
		String ONE_SPACE_STRING = " ";
		TTrnNonStdTextQuo tTrnNonStdText = new TTrnNonStdTextQuo();
		TTrnNonStdTextQuoId id = new TTrnNonStdTextQuoId();
		id.setNstPolicyId(basicSection.getPolicyId());
		id.setNstEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
	
		if (!Utils.isEmpty(clause.getClauseType())) {
			if (clause.getClauseType().equalsIgnoreCase("C"))
				id.setNstTypeCode(1);
			else if (clause.getClauseType().equalsIgnoreCase("W"))
				id.setNstTypeCode(2);
			else if (clause.getClauseType().equalsIgnoreCase("E"))
				id.setNstTypeCode(3);
			
		}
		
		tTrnNonStdText.setId(id);
		if (Utils.isEmpty(clause.getDescription()))
			clause.setDescription(ONE_SPACE_STRING);

		tTrnNonStdText.setNstEText(clause.getDescription());
		tTrnNonStdText.setNstPhrCode(Byte.valueOf(getHdrCodeForSection(
				getSectionId(policyVO), Integer.valueOf(Utils
						.getSingleValueAppConfig("SBS_Policy_Type")))
				.toString()));
		// Every new record starts as pending, valid from the thread context's SYSDATE to EXP_DATE.
		tTrnNonStdText.setNstStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		tTrnNonStdText.setNstValidityExpiryDate(SvcConstants.EXP_DATE);
		tTrnNonStdText.setNstValidityStartDate((Date) ThreadLevelContext
				.get("SYSDATE"));
		setAuditDetailsforcontent(tTrnNonStdText, policyVO);
		return tTrnNonStdText;
	}
	/**
	 * Creates a record unless a clause with text already has a stored clause of the same type.
	 * Example: with C stored, an incoming C with text gives false, an incoming W gives true, and a
	 * clause with empty text gives true. Each call reloads the stored clauses through
	 * getNonStdClauses.
	 */
	@Override
	protected boolean isToBeCreated(String tableId, PolicyVO policyVO,
			POJO[] depsPOJO, BaseVO[] depsVO) {
		NonStandardClause nonStandardClause = (NonStandardClause) depsVO[2];
		boolean clauseAlreadyExist = false;
		if (!Utils.isEmpty(nonStandardClause.getDescription())) {
			DataHolderVO<List<NonStandardClause>> holderVO = (DataHolderVO<List<NonStandardClause>>) getNonStdClauses(policyVO);
			if (!Utils.isEmpty(holderVO)) {
				List<NonStandardClause> nonStandardClausesSaved = holderVO
						.getData();
				if (!Utils.isEmpty(nonStandardClausesSaved)) {
					for (NonStandardClause clause : nonStandardClausesSaved) {
						if (nonStandardClause.getClauseType().equalsIgnoreCase(
								clause.getClauseType())) {
							clauseAlreadyExist = true;
							break;
						}
					}
				}
			}
		}
		return (!clauseAlreadyExist);
	}

	
	/**
	 * Deletes only a clause sent with empty text whose type already has a stored clause; a clause
	 * with text always gives false. Example: with W stored, an incoming W with empty text gives
	 * true.
	 */
	@Override
	protected boolean isToBeDeleted(String tableId, PolicyVO policyVO,
			POJO[] depsPOJO, BaseVO[] depsVO) {
		NonStandardClause nonStandardClause = (NonStandardClause) depsVO[2];
		boolean clauseAlreadyExist = true;
		if (Utils.isEmpty(nonStandardClause.getDescription())) {
			DataHolderVO<List<NonStandardClause>> holderVO = (DataHolderVO<List<NonStandardClause>>) getNonStdClauses(policyVO);
			if (!Utils.isEmpty(holderVO)) {
				List<NonStandardClause> nonStandardClausesSaved = holderVO
						.getData();
				if (!Utils.isEmpty(nonStandardClausesSaved)) {
					for (NonStandardClause clause : nonStandardClausesSaved) {
						if (nonStandardClause.getClauseType().equalsIgnoreCase(
								clause.getClauseType())) {
							clauseAlreadyExist = false;
							break;
						}
					}
				}
			}
		}
		return (!clauseAlreadyExist);
	}

	/**
	 * Writes the record's type code back onto the clause as C, W or E. After a delete, the clause
	 * type is set to null.
	 */
	@Override
	protected void updateKeyValuesToVOs(String tableId, POJO mappedRecord,
			PolicyVO policyVO, BaseVO[] depsVO, SaveCase saveCase) {
		if (!Utils.isEmpty(mappedRecord)
				&& mappedRecord instanceof TTrnNonStdTextQuo)
		{
			TTrnNonStdTextQuo nonStdText = (TTrnNonStdTextQuo) mappedRecord;

			NonStandardClause nonStandardClause = (NonStandardClause) depsVO[2];

			if (!Utils.isEmpty(Integer.valueOf(nonStdText.getId().getNstTypeCode()))) {
				if (nonStdText.getId().getNstTypeCode() == 1)
					nonStandardClause.setClauseType("C");
				else if (nonStdText.getId().getNstTypeCode() == 2)
					nonStandardClause.setClauseType("W");
				else if (nonStdText.getId().getNstTypeCode() == 3)
					nonStandardClause.setClauseType("E");

			}

			if (saveCase == SaveCase.DELETE_PENDING_REC
					|| saveCase == SaveCase.DELETE) {
				String CLAUSE_DELETED = null;
				nonStandardClause.setClauseType(CLAUSE_DELETED);
				
			}
		}
	}
	
	@Override
	protected void tableRecPostSaveProcessing(String tableId, POJO mappedRecord,
			PolicyVO policyVO) {

	}
	@Override
	protected void tableRecPostProcessing(String tableId, POJO mappedRecord,PolicyVO policyVO) {

	}
	/**
	 * New records reuse the key already built in getPojo.
	 */
	@Override
	protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO,
			POJO mappedRecord) {
		POJOId id = null;
		TTrnNonStdTextQuo nonStdText = (TTrnNonStdTextQuo) mappedRecord;
		
		TTrnNonStdTextQuoId pId=nonStdText.getId();
		id=pId;
		return id;
	}

	/**
	 * A change record gets a serialized copy of the existing key with the current ENDT_ID set, so
	 * the original key object is not modified.
	 */
	@Override
	protected <T extends POJOId> POJOId constructChangeRecordId(
			String tableId, PolicyVO policyVO, T existingId) {
		TTrnNonStdTextQuoId id = (TTrnNonStdTextQuoId) CopyUtils.copySerializableObject(existingId);
		id.setNstEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		return id;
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

	
	/**
	 * Creates the policy record for the PAR or PL class and stores the returned id on the section.
	 */
	private void createPolicyRecord(PolicyVO policyVO, SectionVO section) {
		Long policyId = DAOUtils.createPolicyRecord(policyVO, getClassCode(policyVO), section.getSectionId().intValue());
		section.setPolicyId(policyId);
	}

	/**
	 * If the table saves changed data, the status becomes QUOTE_PENDING unless it equals the
	 * QUOTE_REFERRED, QUOTE_SOFT_STOP, QUOTE_EXPIRED or CONV_TO_POL config value. The policy row
	 * and validity expiry dates are then updated, with a flush after each. If nothing changed, the
	 * transaction is marked rollback-only, which needs a Spring transaction interceptor around the
	 * call, or currentTransactionStatus throws NoTransactionException.
	 */
	private void updateOrRollBackPolicyRec(PolicyVO policyVO) {
		SectionVO section = getSectionVO(policyVO);
		if ((Boolean) ThreadLevelContext.get("DATA_HAS_CHANGED")) {
			if (!policyVO.getStatus().equals(
					Integer.valueOf(Utils
							.getSingleValueAppConfig("QUOTE_REFERRED")))
					&& !policyVO
							.getStatus()
							.equals(Integer.valueOf(Utils
									.getSingleValueAppConfig("QUOTE_SOFT_STOP")))
					&& !policyVO.getStatus().equals(
							Integer.valueOf(Utils
									.getSingleValueAppConfig("QUOTE_EXPIRED")))
					&& !policyVO.getStatus().equals(
							Integer.valueOf(Utils
									.getSingleValueAppConfig("CONV_TO_POL")))) {
				policyVO.setStatus(Integer.valueOf(Utils
						.getSingleValueAppConfig("QUOTE_PENDING")));
			}
			updatePolicy(policyVO, section);
			getHibernateTemplate().flush();
			updateValidityExpiryDates(policyVO, section.getSectionId());
			getHibernateTemplate().flush();
		} else {
			TransactionInterceptor.currentTransactionStatus()
					.setRollbackOnly();
		}
	}

	
	/**
	 * Writes the policy row for the current endorsement, copied from the row at ENDT_ID or, when
	 * that row does not exist yet, from the previous endorsement's row. Returns at once if ENDT_ID
	 * or ENDT_NO is missing from the thread context. At least one of the two rows must exist for
	 * the copy.
	 */
	private void updatePolicy(PolicyVO policyVO, SectionVO section) {
		if (Utils.isEmpty((Object) ThreadLevelContext.get("ENDT_ID"))
				|| Utils.isEmpty((Object) ThreadLevelContext.get("ENDT_NO")))
			return;
		TTrnPolicyQuo existingRecord = (TTrnPolicyQuo) DAOUtils
				.getExistingEndtIdStateRecord("T_TRN_POLICY",
						policyVO.getAppFlow(), getHibernateTemplate(), false,
						(Long) ThreadLevelContext.get("ENDT_ID"),
						policyVO.getPolLinkingId(), (short) getClassCode(policyVO));
		
		Long prevEndtId = DAOUtils.getPrevEndtId(getHibernateTemplate(), policyVO.getIsQuote(), section.getPolicyId(), (Long) ThreadLevelContext.get("ENDT_ID"));
		
		TTrnPolicyQuo oldRecord = (TTrnPolicyQuo) DAOUtils
				.getExistingEndtIdStateRecord("T_TRN_POLICY",
						policyVO.getAppFlow(), getHibernateTemplate(), false,
						prevEndtId, policyVO.getPolLinkingId(), (short) getClassCode(policyVO));
		
		if(!Utils.isEmpty(oldRecord)){
			if(Utils.isEmpty(existingRecord)){
				existingRecord = oldRecord;
			}
			
			// In an amendment that has an end effective date, the previous row's endorsement
			// expiry is set to that date.
			if(!Utils.isEmpty(policyVO.getEndEffectiveDate()) && policyVO.getAppFlow().equals(Flow.AMEND_POL)) {
				oldRecord.setPolEndtExpiryDate(policyVO.getEndEffectiveDate());
				update(oldRecord);
			}
		}
			// The new row is a serialized copy carrying the current endorsement id and number,
			// validity from VSD to EXP_DATE, prepared date VSD and modified date SYSDATE.
			TTrnPolicyQuo newRecord = (TTrnPolicyQuo) CopyUtils
					.copySerializableObject(existingRecord);
			newRecord.getId().setPolEndtId(
					(Long) ThreadLevelContext.get("ENDT_ID"));
			newRecord.setPolEndtNo((Long) ThreadLevelContext
					.get("ENDT_NO"));
			newRecord.setPolValidityStartDate((Date) ThreadLevelContext
					.get("VSD"));
			newRecord.setPolValidityExpiryDate(SvcConstants.EXP_DATE);
			newRecord.setPolPreparedDt((Date) ThreadLevelContext
					.get("VSD"));

			newRecord.setPolModifiedDt((Date) ThreadLevelContext
					.get("SYSDATE"));
			
			if (!Utils.isEmpty(policyVO.getGeneralInfo())
					&& !Utils.isEmpty(policyVO.getGeneralInfo()
							.getAdditionalInfo())
					&& !Utils.isEmpty(policyVO.getGeneralInfo()
							.getAdditionalInfo().getProcessingLoc()))
				newRecord.setPolProcLocCode(policyVO.getGeneralInfo()
						.getAdditionalInfo().getProcessingLoc());
			
			
			  // The endorsement expiry date follows the policy expiry only in amendments with a
			  // non-zero endorsement id.
			  if(!String.valueOf(newRecord.getId().getPolEndtId()).equalsIgnoreCase("0") && policyVO.getAppFlow().equals(Flow.AMEND_POL)) {
				  newRecord.setPolEndtExpiryDate(policyVO.getPolExpiryDate());
			  }
			  
			  if(!Utils.isEmpty(policyVO.getEndEffectiveDate()) &&  policyVO.getAppFlow().equals(Flow.AMEND_POL)){
				  newRecord.setPolEndtEffectiveDate(policyVO.getEndEffectiveDate());
			  }else{
				  newRecord.setPolEndtEffectiveDate(null);
			  }

			  if(!Utils.isEmpty(section.getCommission()))
					newRecord.setPolCommisionId(BigDecimal.valueOf(section.getCommission().doubleValue()));
			
			// The loaded row is evicted first, so the session does not already hold an instance
			// with the same id when the copy is saved; Hibernate would otherwise reject
			// saveOrUpdate with NonUniqueObjectException.
			getHibernateTemplate().evict(existingRecord);
			saveOrUpdate(newRecord);
		

	}
	

	private void updateValidityExpiryDates(PolicyVO policyVO, int sectionId) {
		DAOUtils.updateVED(policyVO, getClassCode(policyVO), sectionId);
	}


	/**
	 * Uses the same user id and the same SYSDATE for both the prepared and the modified audit
	 * fields.
	 */
	private void setAuditDetailsforcontent(
			TTrnNonStdTextQuo tTrnNonStdText, PolicyVO policyVO) {
		Integer userId = SvcUtils.getUserId(policyVO);
		tTrnNonStdText.setNstPreparedBy(userId);
		tTrnNonStdText.setNstPreparedDt((Date) ThreadLevelContext
				.get("SYSDATE"));
		tTrnNonStdText.setNstModifiedBy(userId);
		tTrnNonStdText.setNstModifiedDt((Date) ThreadLevelContext
				.get("SYSDATE"));

	}
	
	/**
	 * Case-insensitive mapping: C gives 1, W gives 2, E gives 3, and an empty or any other type
	 * gives 0.
	 */
	private int getClauseTypeCode(String clauseType){
		int typeCode = 0;
		if (!Utils.isEmpty(clauseType)) {
			if (clauseType.equalsIgnoreCase("C"))
				typeCode = 1;
			else if (clauseType.equalsIgnoreCase("W"))
				typeCode = 2;
			else if (clauseType.equalsIgnoreCase("E"))
				typeCode = 3;
		}
		return typeCode;
	}

	/**
	 * Replaces the general referral of a policy. Records for the policy linking id under the
	 * RISK_ID_GENERAL risk and GEN keys are deleted, then DAOUtils builds a referral that is
	 * inserted with the logged-in user's id and role. Without a logged-in user the id stays 0 and
	 * the role null. Returns the same PolicyVO.
	 */
	@Override
	public BaseVO insertReferralForConditions(BaseVO baseVO) {
		PolicyVO policyVO = (PolicyVO) baseVO;
		
		int userId = 0;
		String role = null;
		if (baseVO instanceof PolicyVO) {
			PolicyVO userPolicyVO = (PolicyVO) baseVO;
			UserProfile userProfileVO = (UserProfile)userPolicyVO.getLoggedInUser();
			if (!Utils.isEmpty(userProfileVO)) {
				userId = userProfileVO.getRsaUser().getUserId();
				role = DAOUtils.getUserRole(userPolicyVO);	
			}
		}
		
		
		DAOUtils.deleteReferralRecordsForKey(
				policyVO.getPolLinkingId(),
				Long.valueOf(Utils.getSingleValueAppConfig("RISK_ID_GENERAL")),
				Integer.valueOf(Utils.getSingleValueAppConfig("GEN")),
				getHibernateTemplate());
		TempPasReferralDAO insertTempPasReferalDao = (TempPasReferralDAO) Utils
				.getBean("tempPasReferralDAO");
		ReferralVO referralVO = DAOUtils
				.getReferralVOForSave(policyVO);
		if (!Utils.isEmpty(referralVO)) {
			referralVO.setTprUserId(userId);
			referralVO.setTprUserRole(role);
		}
		insertTempPasReferalDao.insertReferal(referralVO);
		
		return policyVO ; 
	}

	
	
}
