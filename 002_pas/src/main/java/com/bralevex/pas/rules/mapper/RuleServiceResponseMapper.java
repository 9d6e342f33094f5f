/*
 * Converts rules-engine results into referral objects for a policy. mapRuleServiceResponse handles
 * the RuleExecutionResponse form. It checks faults, uses gradient markers to prune attribute
 * values, and builds one ReferralVO per rule set. The two mapRestFulRuleResponse overloads handle
 * the REST form, and both follow the same path: pair each response characteristic with the request
 * characteristic of the same name, drop failures already accepted in stored referral details
 * (removeApprovedRules), drop configured dependent pairs (removeInvalidReferrals), then turn
 * reportable outcomes into messages. Messages come from app config keyed by the rule name, with
 * %VAR% replaced by the submitted value, and facts that passed go to a REMOVE_PAS_REFERRAL task.
 */
package com.bralevex.pas.rules.mapper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.task.TaskExecutor;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.ReferralListVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RuleResponseType;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.rulesengine.client.RuleAttribute;
import com.bralevex.rulesengine.client.RuleExecutionResponse;
import com.bralevex.rulesengine.client.RuleFault;
import com.bralevex.rulesengine.client.RuleSetResponse;
import com.rsame.rulesengine.restfulclient.request.Characteristics;
import com.rsame.rulesengine.restfulclient.request.ExecuteRuleRequest;
import com.rsame.rulesengine.restfulclient.request.Fact;
import com.rsame.rulesengine.restfulclient.request.RiskDetails;
import com.rsame.rulesengine.restfulclient.request.RuleInfo;
import com.rsame.rulesengine.restfulclient.response.ExecuteRuleResponse;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Holds only constant strings, so one instance can serve any number of calls; the methods work on
 * the objects passed in and rename or remove entries in them in place.
 */
public class RuleServiceResponseMapper {

	/** Logger instance */
	private static final Logger logger = Logger.getLogger(RuleServiceResponseMapper.class);

	/** Constant for "Gradient" */
	private final String GRADIENT = "Gradient";

	/** Constant for "false" */
	private final String FALSE = "false";

	/** Constant for "role" */
	private final String ROLE = "role";
	
	/** Constant for "brokerMaxCreditLimit" */
	private static final String BROKER_MAX_CREDIT_LIMIT = "brokerMaxCreditLimit";
	
	/** Constant for "brokerMinCreditLimit" */
	private static final String BROKER_MIN_CREDIT_LIMIT = "brokerMinCreditLimit";

	/**
	 * indexOf returns -1 for an absent element, so every "index > VALID_INDEX" test in this class
	 * means "found".
	 */
	private static final int VALID_INDEX = -1;

	/**
	 * Returns a ReferralListVO with one ReferralVO per rule set that produced at least one
	 * message, or null when there are no rule sets or none yields a referral. A SystemException is
	 * thrown first if a fault code is not configured as success. The argument is cast to PolicyVO
	 * unconditionally.
	 */
	public BaseVO mapRuleServiceResponse(BaseVO policyBaseVO, RuleExecutionResponse response) {

		logger.debug("Inside mapRuleServiceResponse method of RuleServiceResponseMapper.");

		List<RuleSetResponse> ruleSetRespList = null;
		Iterator<RuleSetResponse> ruleSetRespListItr = null;
		RuleSetResponse ruleSetResponse = null;
		String riskId = null;
		List<RuleAttribute> ruleRespAttList = null;
		Iterator<RuleAttribute> ruleRespAttListItr = null;
		RuleAttribute ruleAttribute = null;
		Map<String, String> gradientMap = null;
		Map<String, String> valueMap = null;
		String attName = null;
		String attValue = null;
		ReferralListVO referralListVO = null;
		ReferralVO referralVO = null;
		List<ReferralVO> referralList = new ArrayList<ReferralVO>(1);
		String sectionName = null;

		// Check for any error from Rules Engine.
		checkForRulesEngineError(response);

		// Cast VO object to PolicyVO
		PolicyVO policyVO = (PolicyVO) policyBaseVO;

		// Get the list of rule set response(s) from Rules Engine
		ruleSetRespList = response.getRuleSetResponse();

		// Check for null for list of rule set responses
		if (!Utils.isEmpty(ruleSetRespList)) {

			// Get iterator object on the list of rule set responses
			ruleSetRespListItr = ruleSetRespList.iterator();

			// Each rule set is handled on its own: its attributes are split into gradient markers
			// and plain values, the markers prune the values, and whatever is left becomes
			// referral text.
			while (ruleSetRespListItr.hasNext()) {
				ruleSetResponse = ruleSetRespListItr.next();
				riskId = ruleSetResponse.getRiskId();
				sectionName = ruleSetResponse.getRuleSetName();
				ruleRespAttList = ruleSetResponse.getRuleResponseAttribute();
				// Fresh maps per rule set, so values or markers of one rule set never leak into
				// the next.
				gradientMap = new HashMap<String, String>();
				valueMap = new HashMap<String, String>();
				if (!Utils.isEmpty(ruleRespAttList)) {
					ruleRespAttListItr = ruleRespAttList.iterator();
					while (ruleRespAttListItr.hasNext()) {
						ruleAttribute = ruleRespAttListItr.next();
						attName = ruleAttribute.getAttributeName();
						attValue = ruleAttribute.getAttributeValue();

						// A name containing "Gradient" (case-sensitive) is a pass/fail marker for
						// the plain attribute named by the text before "Gradient"; everything else
						// is a value to report.
						if (attName.contains(GRADIENT)) {
							gradientMap.put(attName, attValue);

						} else {
							// A repeated attribute name overwrites the earlier value, so only the
							// last one in the list counts.
							valueMap.put(attName, attValue);
						}
					}
					// The "role" attribute is removed so it never produces a referral message.
					valueMap.remove(ROLE);
				}

				// Check for gradient records in the row
				valueMap = createMapForReferrals(valueMap, gradientMap);

				// Create referral messages
				referralVO = (ReferralVO) createReferralMessages(valueMap, policyVO);
				// createReferralMessages returns null when no value survived; such rule sets add
				// nothing to the list.
				if (!Utils.isEmpty(referralVO)) {
					// Set the risk group and section in the Referral
					referralVO.setRiskGroupId(riskId);
					// The rule set name is an app-config key whose value must parse as an integer
					// section id; a missing or non-numeric value throws NumberFormatException
					// here.
					referralVO.setSectionId(Integer.valueOf(Utils.getSingleValueAppConfig(sectionName)));
					referralList.add(referralVO);
				}
			}
			if (!Utils.isEmpty(referralList)) {
				referralListVO = new ReferralListVO();
				referralListVO.setReferrals(referralList);
			}
		}
		return referralListVO;
	}

	/**
	 * Walks the fact groups listed in config RULE_PRIORITY in order and builds one ReferralVO per
	 * group from the messages of its failed facts. Processing stops after the group equal to
	 * VALIDATION_RULES_FACT_KEY if that group produced a referral. If any fact failed, the result
	 * is not returned but thrown as the data of a BusinessException, so a normal return means no
	 * fact came back "false".
	 */
	public BaseVO mapRestFulRuleResponse(BaseVO policyBaseVO, Integer[] sectionArray, String roleType,
			ExecuteRuleResponse ruleEngineResponse, ExecuteRuleRequest ruleEngineRequest) {

		// Every characteristic of every fact of every risk, flattened in request order; lookups
		// below pair a response entry with the first request entry of the same name.
		List<Characteristics> allRequestCharacteristicsList = new ArrayList<>();

		RuleInfo ruleInfo = ruleEngineRequest.getRuleInfo();
		List<RiskDetails> riskDetailList = ruleInfo.getRiskDetails();
		// Keyed by fact name, each value a one-entry map from submitted value to message. It is
		// created once for the whole method, so each group's ReferralVO receives this same map
		// instance, holding the entries of every group processed so far.
		Map<String, Map<String, String>> referralMsgMap = new HashMap<>();
		Map<String, String> refValAndRefTxtMap = null;
		List<String> passedFactList = new ArrayList<>();
		List<Fact> factorList = null;
		for (Iterator iterator = riskDetailList.iterator(); iterator.hasNext();) {
			RiskDetails riskDetails = (RiskDetails) iterator.next();

			factorList = riskDetails.getFact();

			for (Fact fact : factorList) {
				allRequestCharacteristicsList.addAll(fact.getCharacteristics());
			}
		}

		Method[] methods = ruleEngineResponse.getClass().getDeclaredMethods();

		for (Method method : methods) {
			System.out.println(method.getName());
		}

		// The rule sets returned here are edited in place by the next two steps, and their
		// characteristic objects are the ones the loops below rename.
		List<com.rsame.rulesengine.restfulclient.response.RuleSetResponse> responseSet = ruleEngineResponse
				.getRuleSetResponseForMapping("map");

		// Must run before flattening: it deletes failed rules already accepted for this policy
		// with the same submitted value from each rule set's own list, so they never become
		// referrals again.
		removeApprovedRules(responseSet, allRequestCharacteristicsList, ((PolicyDataVO) policyBaseVO).getCommonVO());

		List<com.rsame.rulesengine.restfulclient.response.Characteristics> allResponsecharacteristics = new ArrayList<>();

		// The flat list holds the same characteristic objects as the rule sets, so renaming an
		// element here also renames it inside its rule set.
		for (com.rsame.rulesengine.restfulclient.response.RuleSetResponse ruleSetResponse : responseSet) {
			allResponsecharacteristics.addAll(ruleSetResponse.getCharacteristics());

		}

		// Dependent-fact pairs are applied to the flat list only; the rule sets' own lists keep
		// those entries.
		removeInvalidReferrals(allResponsecharacteristics);

		// Group keys in priority order; each key is itself a config key whose values are the fact
		// names of that group.
		String[] factKeys = Utils.getMultiValueAppConfig("RULE_PRIORITY");

		ReferralListVO referralListVO = null;
		// The referrals of every key evaluated; when the loop breaks, the validation key's is the last.
		List<ReferralVO> referralList = new ArrayList<>();
		// Set on the first "false" outcome even if its message turns out empty, and decides below
		// whether the result is thrown.
		boolean isRuleFailed = false;
		boolean isValidationReferral = false;
		for (String factKey : factKeys) {
			String[] allFacts = Utils.getMultiValueAppConfig(factKey);
			List<String> referralText = new ArrayList<>();
			for (String fact : allFacts) {

				com.rsame.rulesengine.restfulclient.response.Characteristics finderResponseCharacteristics = new com.rsame.rulesengine.restfulclient.response.Characteristics();
				finderResponseCharacteristics.setName(fact);
				// Counts entries equal to a probe that carries only the name; the count drives the
				// loop so each duplicate is handled once. Example: three entries named X give
				// three passes, and because each pass renames the entry it used, indexOf finds the
				// first, second and third in turn.
				int factOccurance = Collections.frequency(allResponsecharacteristics, finderResponseCharacteristics);

				for (int eachOccurance = 0; eachOccurance < factOccurance; eachOccurance++) {

					if (allResponsecharacteristics.indexOf(finderResponseCharacteristics) > VALID_INDEX) {

						com.rsame.rulesengine.restfulclient.response.Characteristics responseCharacteristics = allResponsecharacteristics
								.get(allResponsecharacteristics.indexOf(finderResponseCharacteristics));

						Characteristics finderRequestCharacteristics = new Characteristics();
						Characteristics requestCharacteristics = new Characteristics();
						finderRequestCharacteristics.setName(fact);
						// The request value comes from the first still-unrenamed request entry
						// with this name; if none exists the fresh empty Characteristics is used,
						// whose null value isRuleFailed turns into an empty string.
						if (allRequestCharacteristicsList.indexOf(finderRequestCharacteristics) > VALID_INDEX) {
							requestCharacteristics = (Characteristics) allRequestCharacteristicsList
									.get(allRequestCharacteristicsList.indexOf(finderRequestCharacteristics));
						}

						String refferalMsg = null;
						System.out.println("Response:" + responseCharacteristics.getName());
						System.out.println("Value:" + responseCharacteristics.getValue());
						// Only the literal "false", in any case, counts as failure here; every
						// other value, including "Fail", is recorded as passed.
						if (responseCharacteristics.getValue().equalsIgnoreCase(FALSE)) {
							refferalMsg = isRuleFailed(responseCharacteristics.getName(), requestCharacteristics.getValue());
							System.out.println("Referral Message:" + refferalMsg);
							if (!Utils.isEmpty(refferalMsg)) {
								referralText.add(refferalMsg);
								refValAndRefTxtMap = new HashMap<>();
								// A later failure of the same fact replaces this entry, so the map
								// keeps only the last failing value and message per fact name.
								refValAndRefTxtMap.put(requestCharacteristics.getValue(), refferalMsg);
								referralMsgMap.put(fact, refValAndRefTxtMap);
							}
							isRuleFailed = true;
						}else{
							passedFactList.add(responseCharacteristics.getName());
						}

						// Renaming marks both entries as consumed so the next indexOf finds the
						// next duplicate; the new names stay on the caller's request and response
						// objects after the method returns.
						responseCharacteristics.setName(responseCharacteristics.getName() + "alreadyRead");
						requestCharacteristics.setName(requestCharacteristics.getName() + "alreadyRead");

					}
				}
			}
			// Drops any null messages before deciding whether the group produced a referral.
			referralText.removeAll(Collections.singleton(null));
			ReferralVO referralVO = null;
			if (!Utils.isEmpty(referralText)) {

				System.out.println("HHH - freferralText is: " + referralText);
				referralVO = new ReferralVO();
				referralVO.setReferralText(referralText);
				referralVO.setRefDataTextField(referralMsgMap);

				// Broker credit-limit handling: a minimum-limit failure alone marks the referral
				// as a message. When the maximum-limit fact also failed, the referral is marked
				// not-a-message, and both the text equal to the raw configured minimum message and
				// the minimum's map entry are removed.
				if (referralMsgMap.containsKey(BROKER_MIN_CREDIT_LIMIT) && !referralMsgMap.containsKey(BROKER_MAX_CREDIT_LIMIT)) {
					referralVO.setMessage(true);
				}
				if(referralMsgMap.containsKey(BROKER_MAX_CREDIT_LIMIT)){
					referralVO.setNotMessage(true);
					referralText.remove(Utils.getSingleValueAppConfig(BROKER_MIN_CREDIT_LIMIT));
					referralMsgMap.remove(BROKER_MIN_CREDIT_LIMIT);
				}
			}
			if (!Utils.isEmpty(referralVO)) {
				referralList.add(referralVO);
				System.out.println("HHH - factKey is: " + factKey);
				// Breaking here leaves later priority groups unevaluated, so their facts neither
				// add referrals nor reach passedFactList.
				if(factKey.equalsIgnoreCase(Utils.getSingleValueAppConfig("VALIDATION_RULES_FACT_KEY"))){
					isValidationReferral = true;
					break;
				}
			}
		}
		// Passed facts go to the REMOVE_PAS_REFERRAL task together with the CommonVO, but only
		// when a policy id exists and the flow is not resolving a referral. This runs before the
		// throw below, so it happens even when other facts failed.
		if(!Utils.isEmpty(((PolicyDataVO) policyBaseVO).getCommonVO().getPolicyId()) && !Utils.isEmpty(passedFactList) && !((PolicyDataVO) policyBaseVO).getCommonVO().getAppFlow().equals(Flow.RESOLVE_REFERAL)){
			DataHolderVO<Object[]> dataHolder = new DataHolderVO<Object[]>();
			Object [] inputData ={((PolicyDataVO) policyBaseVO).getCommonVO(),passedFactList};
			dataHolder.setData(inputData);
			TaskExecutor.executeTasks("REMOVE_PAS_REFERRAL", dataHolder);
		}
		
		// referralListVO stays null when no group produced text, so a failure whose messages were
		// all empty throws a BusinessException with null data.
		if (!Utils.isEmpty(referralList)) {
			referralListVO = new ReferralListVO();
			referralListVO.setReferrals(referralList);
			referralListVO.setIsValidationReferral(isValidationReferral);
		}

		if (isRuleFailed) {
			// The empty message key and argument carry no text; callers read the referrals from
			// the exception data.
			BusinessException exception = new BusinessException("", null, new String[] { "" });
			exception.setExceptionData(referralListVO);
			throw exception;
		}

		return referralListVO;

	}
	
	/**
	 * Normalises each response value to a RuleResponseType, keeps the highest precedence seen as
	 * the result type, and keeps only the referrals whose action identifier matches it. The
	 * ReferralListVO is always stored on the PolicyDataVO, which is returned. Its referral type
	 * stays Pass when nothing outranked the starting value.
	 */
	public BaseVO mapRestFulRuleResponse(BaseVO policyBaseVO, Integer[] sectionArray,
			ExecuteRuleResponse ruleEngineResponse, ExecuteRuleRequest ruleEngineRequest) {

		List<Characteristics> allRequestCharacteristicsList = new ArrayList<>();

		RuleInfo ruleInfo = ruleEngineRequest.getRuleInfo();
		List<RiskDetails> riskDetailList = ruleInfo.getRiskDetails();
		Map<String, String> refValAndRefTxtMap = null;

		// Running maximum by precedence: it starts at Pass and is replaced only by a strictly
		// higher precedence, so ties keep the earlier type.
		RuleResponseType responseType = RuleResponseType.Pass;
		List<String> passedFactList = new ArrayList<>();
		List<Fact> factorList = null;
		for (Iterator iterator = riskDetailList.iterator(); iterator.hasNext();) {
			RiskDetails riskDetails = (RiskDetails) iterator.next();

			factorList = riskDetails.getFact();

			for (Fact fact : factorList) {
				allRequestCharacteristicsList.addAll(fact.getCharacteristics());
			}
		}


		List<com.rsame.rulesengine.restfulclient.response.RuleSetResponse> responseSet = ruleEngineResponse
				.getRuleSetResponseForMapping("map");

		removeApprovedRules(responseSet, allRequestCharacteristicsList, ((PolicyDataVO) policyBaseVO).getCommonVO());

		List<com.rsame.rulesengine.restfulclient.response.Characteristics> allResponsecharacteristics = new ArrayList<>();

		for (com.rsame.rulesengine.restfulclient.response.RuleSetResponse ruleSetResponse : responseSet) {
			allResponsecharacteristics.addAll(ruleSetResponse.getCharacteristics());
		}

		removeInvalidReferrals(allResponsecharacteristics);

		ReferralListVO referralListVO = new ReferralListVO();
		List<ReferralVO> referralList = null;
		referralList = new ArrayList<>();
		// Each entry with a new name processes all duplicates of that name at once. Any earlier
		// entry of the same name would already be renamed, so the first match found is this
		// element itself.
		for (com.rsame.rulesengine.restfulclient.response.Characteristics responseChar : allResponsecharacteristics) {

			String fact = responseChar.getName();
			// Entries renamed during an earlier duplicate's pass end in "alreadyRead" and are
			// skipped.
			if (fact.endsWith("alreadyRead")) {
				continue;
			}

			ReferralVO referralVO = null;
			List<String> referralText = new ArrayList<>();
			// Text and map are per fact name here, unlike the priority-group overload, so each
			// ReferralVO covers one fact and its failing duplicates.
			Map<String, Map<String, String>> referralMsgMap = new HashMap<>();


			com.rsame.rulesengine.restfulclient.response.Characteristics finderResponseCharacteristics = new com.rsame.rulesengine.restfulclient.response.Characteristics();
			finderResponseCharacteristics.setName(fact);
			int factOccurance = Collections.frequency(allResponsecharacteristics, finderResponseCharacteristics);

			for (int eachOccurance = 0; eachOccurance < factOccurance; eachOccurance++) {

				if (allResponsecharacteristics.indexOf(finderResponseCharacteristics) > VALID_INDEX) {

					com.rsame.rulesengine.restfulclient.response.Characteristics responseCharacteristics = allResponsecharacteristics
							.get(allResponsecharacteristics.indexOf(finderResponseCharacteristics));

					Characteristics finderRequestCharacteristics = new Characteristics();
					Characteristics requestCharacteristics = new Characteristics();
					finderRequestCharacteristics.setName(fact);
					if (allRequestCharacteristicsList.indexOf(finderRequestCharacteristics) > VALID_INDEX) {
						requestCharacteristics = (Characteristics) allRequestCharacteristicsList
								.get(allRequestCharacteristicsList.indexOf(finderRequestCharacteristics));
					}

					String refferalMsg = null;
					System.out.println("Response:" + responseCharacteristics.getName());
					System.out.println("Value:" + responseCharacteristics.getValue());

					// Normalises "false" in any case to the Fail type name before classification.
					if (responseCharacteristics.getValue().equalsIgnoreCase(FALSE)) {
						logger.debug("HHH - Setting the  responseCharacteristics value to Fail");
						responseCharacteristics.setValue(RuleResponseType.Fail.toString());
					}
					
					// Back-dating and post-dating effective-date rules are raised from Fail to
					// HardStop; any value that is not a RuleResponseType name becomes Pass, so
					// unknown outcomes count as passed.
					if(responseCharacteristics.getValue().equalsIgnoreCase("fail") && (responseCharacteristics.getName().equalsIgnoreCase("effDateBackDating") ||
							responseCharacteristics.getName().equalsIgnoreCase("effDatePostDating")) ){
						logger.debug("HHH - Setting the  responseCharacteristics value to HardStop");
						responseCharacteristics.setValue(RuleResponseType.HardStop.toString());
					}else if (!RuleResponseType.contains(responseCharacteristics.getValue())) {
						responseCharacteristics.setValue(RuleResponseType.Pass.toString());
					}
					
					// A reportable outcome produces text only when its precedence is at least the
					// running maximum; a lower-ranked one found later is skipped, since the final
					// filter keeps only the final precedence.
					if ((responseCharacteristics.getValue().equalsIgnoreCase(RuleResponseType.Fail.toString())
							|| responseCharacteristics.getValue().equalsIgnoreCase(RuleResponseType.Info.toString())
							|| responseCharacteristics.getValue().equalsIgnoreCase(RuleResponseType.HardStop.toString()))
							&& (RuleResponseType.valueOf(responseCharacteristics.getValue())
									.getPrecedence() >= responseType.getPrecedence())) {
						refferalMsg = isRuleFailed(responseCharacteristics.getName(),
								requestCharacteristics.getValue());
						System.out.println("Referral Message:" + refferalMsg);
						if (!Utils.isEmpty(refferalMsg)) {
							referralText.add(refferalMsg);
							refValAndRefTxtMap = new HashMap<>();
							refValAndRefTxtMap.put(requestCharacteristics.getValue(), refferalMsg);
							referralMsgMap.put(fact, refValAndRefTxtMap);
							referralText.removeAll(Collections.singleton(null));
							// Rebuilt on each message over the same list and map, so the last
							// reportable duplicate sets the action identifier.
							referralVO = null;
							if (!Utils.isEmpty(referralText)) {

								referralVO = new ReferralVO();
								referralVO.setReferralText(referralText);
								referralVO.setRefDataTextField(referralMsgMap);
								referralVO.setActionIdentifier(responseCharacteristics.getValue());
							}
						}
					} else if (responseCharacteristics.getValue().equalsIgnoreCase(RuleResponseType.Pass.toString())) {
						// Only entries normalised to Pass are reported as passed; skipped
						// lower-ranked outcomes go to neither list.
						passedFactList.add(responseCharacteristics.getName());
					}
	

					responseCharacteristics.setName(responseCharacteristics.getName() + "alreadyRead");
					requestCharacteristics.setName(requestCharacteristics.getName() + "alreadyRead");

					// Runs after the rename on the normalised value, so a HardStop raises
					// responseType even when its message was empty.
					if (RuleResponseType.valueOf(responseCharacteristics.getValue())
							.getPrecedence() > responseType.getPrecedence()) {
						responseType = RuleResponseType.valueOf(responseCharacteristics.getValue());
					}
				}
			}
			// The scan stops after the first fact that adds a referral while the running type is
			// HardStop; later facts are neither reported nor added to passedFactList.
			if (!Utils.isEmpty(referralVO)) {
				referralList.add(referralVO);
				if(responseType.equals(RuleResponseType.HardStop)){
					break;
				}
			}
		}

		if (!Utils.isEmpty(referralList)) {
			
			// Keeps only referrals whose action identifier has the final type's precedence.
			// Example: if a referral labelled Info was added and the running type later rose to a
			// higher precedence, that referral is nulled here and removed below.
			for (int i = 0; i < referralList.size(); i++) {
				if(RuleResponseType.valueOf(referralList.get(i).getActionIdentifier()).getPrecedence() != responseType.getPrecedence()){
					referralList.set(i, null);
				}
			}
		
			referralList.removeAll(Collections.singleton(null));
			referralListVO.setReferrals(referralList);
			referralListVO.setReferalType(responseType.toString());
			logger.debug("HHH -IN THE IF PART --setting the refferal type to : "+responseType.toString());
			referralListVO.setIsValidationReferral(true);
		}else{
			logger.debug("HHH -IN THE ELSE PART --setting the refferal type to : "+responseType.toString());
			referralListVO.setReferalType(responseType.toString());
		}
		
		// Same removal task and conditions as the other overload, but nothing is thrown afterwards
		// in this one.
		if(!Utils.isEmpty(((PolicyDataVO) policyBaseVO).getCommonVO().getPolicyId()) && !Utils.isEmpty(passedFactList) && 
				!((PolicyDataVO) policyBaseVO).getCommonVO().getAppFlow().equals(Flow.RESOLVE_REFERAL)){
			DataHolderVO<Object[]> dataHolder = new DataHolderVO<Object[]>();
			Object [] inputData ={((PolicyDataVO) policyBaseVO).getCommonVO(),passedFactList};
			dataHolder.setData(inputData);
			TaskExecutor.executeTasks("REMOVE_PAS_REFERRAL", dataHolder);
		}
		

		((PolicyDataVO) policyBaseVO).setReferralVOList(referralListVO);
		return policyBaseVO;

	}
	/**
	 * DEPENDENT_FACTS lists fact names, and DEPENDENT_CHAR_<fact> names each fact's dependent. If
	 * the first occurrences of both failed ("false"), only the fact's first occurrence is removed
	 * and the dependent stays. Otherwise, when the fact is present, the first occurrence of each
	 * is removed. A pair with only the dependent present is left untouched.
	 */
	private void removeInvalidReferrals(List<com.rsame.rulesengine.restfulclient.response.Characteristics> allResponsecharacteristics) {
		String[] dependentFacts = Utils.getMultiValueAppConfig("DEPENDENT_FACTS");
		if(!Utils.isEmpty(dependentFacts)){
			for (String fact : dependentFacts) {
				String dependentFact = Utils.getSingleValueAppConfig("DEPENDENT_CHAR_"+fact);
				com.rsame.rulesengine.restfulclient.response.Characteristics  characteristics = new com.rsame.rulesengine.restfulclient.response.Characteristics();
				characteristics.setName(fact);
				com.rsame.rulesengine.restfulclient.response.Characteristics dependentCharacteristics = new com.rsame.rulesengine.restfulclient.response.Characteristics();
				dependentCharacteristics .setName(dependentFact);
				if (allResponsecharacteristics.contains(characteristics) || allResponsecharacteristics.contains(dependentCharacteristics)) {
					if(validAndFailedChar(allResponsecharacteristics,characteristics)&& validAndFailedChar(allResponsecharacteristics,dependentCharacteristics)){
						allResponsecharacteristics.remove(characteristics);
					}else if(validAndFailedChar(allResponsecharacteristics,characteristics)&& validAndFailedChar(allResponsecharacteristics,dependentCharacteristics)){
						if(validAndFailedChar(allResponsecharacteristics,characteristics)&& !validAndFailedChar(allResponsecharacteristics,dependentCharacteristics)){
							allResponsecharacteristics.remove(characteristics);
						}
					} else {
						if (allResponsecharacteristics.indexOf(characteristics) > VALID_INDEX) {
							allResponsecharacteristics.remove(characteristics);
							allResponsecharacteristics.remove(dependentCharacteristics);
						}
					}
				}
			}
		}
	}
	/**
	 * True only when the first entry named like the probe exists and its value is "false" in any
	 * case; later duplicates are not examined.
	 */
	private boolean validAndFailedChar(
			List<com.rsame.rulesengine.restfulclient.response.Characteristics> allResponsecharacteristics,
			com.rsame.rulesengine.restfulclient.response.Characteristics characteristics) {
		return allResponsecharacteristics.indexOf(characteristics) > VALID_INDEX
				&& allResponsecharacteristics.get(allResponsecharacteristics.indexOf(characteristics)).getValue()
						.equalsIgnoreCase(FALSE);
	}

	/**
	 * Deletes, per rule set, each outcome of "false" or "Fail" whose submitted request value
	 * equals, ignoring case, the REF_VALUE of an accepted referral row for the same field. Nothing
	 * happens without a policy id, an endorsement id or a rule set. Names carry a temporary
	 * "#READ" suffix while matching and are restored before the removals.
	 */
	private void removeApprovedRules(
			List<com.rsame.rulesengine.restfulclient.response.RuleSetResponse> responseSet,
			List<Characteristics> allRequestCharacteristicsList, CommonVO commonVO) {

		if (Utils.isEmpty(commonVO.getPolicyId()) || Utils.isEmpty(commonVO.getEndtId())
				|| Utils.isEmpty(responseSet)) {
			return;
		}

		// Getting the valid policy & endorsement ids against a quote
		List<Object[]> quotePolEndtNos = null;
		Long quotePolicyId = commonVO.getPolicyId();
		Long quoteEndtId = commonVO.getEndtId();

		// For a non-quote, accepted rows may belong to the originating quote, so its policy id and
		// highest endorsement id are looked up; with several rows the last one read wins, and with
		// none the current ids are used for both.
		if (!commonVO.getIsQuote()) {
			quotePolEndtNos = DAOUtils.getSqlResultForPas("SELECT  pol_policy_id, max( pol_endt_id ) FROM t_trn_policy_quo WHERE pol_issue_hour = 3 and  pol_quotation_no = ? GROUP BY pol_policy_id ",
					commonVO.getQuoteNo());
			for (Object[] quotePolEndtNo : quotePolEndtNos) {
				quotePolicyId = ((BigDecimal) quotePolEndtNo[0]).longValue();
				quoteEndtId = ((BigDecimal) quotePolEndtNo[1]).longValue();
			}
		}

		// Accepted rows for either policy id up to either endorsement id, newest first, so for a
		// repeated field the most recent accepted value pairs with the first occurrence.
		List<Object[]> facts = DAOUtils.getSqlResultForPas("SELECT REF_FIELD , REF_VALUE  FROM T_TRN_PAS_REFERRAL_DETAILS WHERE ( REF_POLICY_ID = ? or REF_POLICY_ID = ? )  AND ( REF_ENDT_ID <= ? OR REF_ENDT_ID <= ? ) AND REF_STATUS = ? ORDER BY REF_MODIFIED_DATE DESC",
				commonVO.getPolicyId(), quotePolicyId, commonVO.getEndtId(), quoteEndtId,
				SvcConstants.POL_STATUS_ACCEPT.toString());
		
		
		
		// IdentityHashMap keys each rule set by object identity, so rule sets that compare equal
		// still keep separate index lists.
		Map<com.rsame.rulesengine.restfulclient.response.RuleSetResponse, List<Integer>> approvedRuleMap = new IdentityHashMap<com.rsame.rulesengine.restfulclient.response.RuleSetResponse, List<Integer>>();

		if (!Utils.isEmpty(facts) && facts.size() > 0) {
			List<com.rsame.rulesengine.restfulclient.response.Characteristics> responseCharacteristics;

			com.rsame.rulesengine.restfulclient.response.Characteristics approvedRule;
			Characteristics finderRequestCharacteristics;
			Characteristics requestCharacteristics;
			String factName;

			int loc;
			int approvedRuleOccurance;
			for (Object[] fact : facts) {
				factName = (String) fact[0];
				approvedRule = new com.rsame.rulesengine.restfulclient.response.Characteristics();
				approvedRule.setName(factName);

				for (com.rsame.rulesengine.restfulclient.response.RuleSetResponse response : responseSet) {

					responseCharacteristics = response.getCharacteristics();

					approvedRuleOccurance = Collections.frequency(responseCharacteristics, approvedRule);

					for (int eachOccurance = 0; eachOccurance < approvedRuleOccurance; eachOccurance++) {

						loc = response.getCharacteristics().indexOf(approvedRule);
						if (loc > VALID_INDEX) {

							com.rsame.rulesengine.restfulclient.response.Characteristics resCharacteristic = (com.rsame.rulesengine.restfulclient.response.Characteristics) response
									.getCharacteristics().get(loc);

							finderRequestCharacteristics = new Characteristics();
							requestCharacteristics = new Characteristics();
							finderRequestCharacteristics.setName(factName);
							if (allRequestCharacteristicsList.indexOf(finderRequestCharacteristics) > VALID_INDEX) {
								requestCharacteristics = (Characteristics) allRequestCharacteristicsList
										.get(allRequestCharacteristicsList.indexOf(finderRequestCharacteristics));
								// Only failing outcomes are recorded, by their current position in
								// that rule set's list.
								if(requestCharacteristics.getValue().equalsIgnoreCase((String)fact[1]) && (resCharacteristic.getValue().equalsIgnoreCase(FALSE) || resCharacteristic.getValue().equalsIgnoreCase("Fail") )){
									if (!approvedRuleMap.containsKey(response)) {
										approvedRuleMap.put(response, new ArrayList<Integer>());
									}
									approvedRuleMap.get(response).add(loc);
								}
								// Marking the matched response entry lets the next pass reach the
								// next duplicate; without a request entry it stays unmarked and
								// the remaining passes find the same position without recording
								// it.
								resCharacteristic.setName(resCharacteristic.getName() + "#READ");
							}
							// The request entry stays marked until the restore below, so across
							// all rows and rule sets each request entry is paired at most once.
							requestCharacteristics.setName(requestCharacteristics.getName() + "#READ");
						}
					}
				}

			}
		}

		// Restores the original names; trim() also strips any surrounding whitespace the names
		// had.
		for (Characteristics requestCharacteristics : allRequestCharacteristicsList) {
			if (requestCharacteristics.getName().contains("#READ")) {
				requestCharacteristics.setName(requestCharacteristics.getName().replace("#READ", "").trim());
			}
		}

		List<com.rsame.rulesengine.restfulclient.response.Characteristics> resCharacteristicsList;

		for (com.rsame.rulesengine.restfulclient.response.RuleSetResponse response : responseSet) {
			resCharacteristicsList = response.getCharacteristics();
			for (com.rsame.rulesengine.restfulclient.response.Characteristics resCharacteristics : resCharacteristicsList) {
				if (resCharacteristics.getName().contains("#READ")) {
					resCharacteristics.setName(resCharacteristics.getName().replace("#READ", "").trim());
				}
			}
		}

		for (com.rsame.rulesengine.restfulclient.response.RuleSetResponse response : responseSet) {

			resCharacteristicsList = response.getCharacteristics();

			// Sorting, then subtracting one per processed index, compensates for the shift each
			// removal causes. Example: recorded [3, 1] on a list of five sorts to [1, 3]; index 1
			// is removed, then 3 + (-1) = 2 removes the element originally at 3.
			int decreaseIndex =0;
			List<Integer> approvedRuleList = approvedRuleMap.containsKey(response) ? approvedRuleMap.get(response) : new ArrayList<Integer>();
			Collections.sort(approvedRuleList);
			if (!Utils.isEmpty(resCharacteristicsList)) {

				for (Integer approveRule : approvedRuleList) {
					// The size check skips an index that no longer fits the shrunken list.
					if(resCharacteristicsList.size() > approveRule+decreaseIndex){
						resCharacteristicsList.remove(approveRule+decreaseIndex);

					}
					--decreaseIndex;
				}
			}
		}

	}

	/**
	 * Builds a message rather than testing anything: it looks up the configured message for the
	 * attribute name and substitutes the submitted value, treating null as empty.
	 */
	private String isRuleFailed(String attrName, String entryVal) {

		String staticReferralMessage = Utils.getSingleValueAppConfig(attrName);
		return populateValueInReferralMessage(staticReferralMessage, entryVal == null ? "" : entryVal);

	}

	/**
	 * Returns the zero-based positions of colon-separated tokens equal to "FALSE" in any case, or
	 * null when there are none. Example: "true:false:true:FALSE" gives [1, 3]. StringTokenizer
	 * merges consecutive colons, so empty tokens take no position.
	 */
	private List<Integer> getIndicesOfFailedAges(String ageString) {
		StringTokenizer st = null;
		String tokenElement = null;
		int i = 0;
		int j = 0;
		List<Integer> indices = null;
		st = new StringTokenizer(ageString, ":");
		while (st.hasMoreTokens()) {
			tokenElement = st.nextToken();
			if ("FALSE".equalsIgnoreCase(tokenElement)) {
				if (Utils.isEmpty(indices)) {
					indices = new ArrayList<Integer>();
				}
				indices.add(j);
				i++;
			}
			j++;
		}

		return indices;
	}

	/**
	 * Picks the colon-separated values at the given positions and joins them with commas, or
	 * returns null when either input is empty. Example: "25:40:60" with [0, 2] gives "25,60", the
	 * final substring dropping the trailing comma.
	 */
	private String getModifiedValues(String ages, List<Integer> indices) {
		StringBuilder modifiedValue = null;
		String finalValue = null;
		if (!Utils.isEmpty(ages) && !Utils.isEmpty(indices)) {
			modifiedValue = new StringBuilder();
			String[] agees = ages.split(":");
			for (int i = 0; i < indices.size(); i++) {
				modifiedValue.append(agees[indices.get(i)]);
				modifiedValue.append(",");
			}
			finalValue = modifiedValue.toString();
			int indextoTrim = finalValue.lastIndexOf(",");
			finalValue = finalValue.substring(0, indextoTrim);
			return finalValue;
		}
		return null;

	}

	/**
	 * Prunes valueMap in place and returns the same map. For a marker name containing "Arrey", the
	 * base key keeps only the elements whose marker position is false. Example:
	 * "commodityTypeArreyGradient" = "true:false:false" with "commodityTypeArrey" = "3:7:9" leaves
	 * "7,9", and the key is dropped if nothing failed or it had no value. Any other marker drops
	 * its base key unless it is "false".
	 */
	private Map<String, String> createMapForReferrals(Map<String, String> valueMap, Map<String, String> gradientMap) {
		String gradientName = null;
		String gradientValue = null;
		String value = null;
		List<Integer> agesArray = null;
		for (Map.Entry<String, String> gradientEntry : gradientMap.entrySet()) {
			gradientName = gradientEntry.getKey();
			if (gradientName.contains("Arrey")) {
				gradientValue = gradientEntry.getValue();
				// indexOf(GRADIENT) cannot be -1 here because only names containing "Gradient"
				// were put into gradientMap.
				value = valueMap.get(gradientName.substring(0, gradientName.indexOf(GRADIENT)));
				valueMap.remove(gradientName.substring(0, gradientName.indexOf(GRADIENT)));
				agesArray = getIndicesOfFailedAges(gradientValue);
				value = getModifiedValues(value, agesArray);
				if (!Utils.isEmpty(value)) {
					valueMap.put(gradientName.substring(0, gradientName.indexOf(GRADIENT)), value);
				}
			} else {
				if (!FALSE.equalsIgnoreCase(gradientEntry.getValue())) {
					valueMap.remove(gradientName.substring(0, gradientName.indexOf(GRADIENT)));
				}
			}

		}

		return valueMap;
	}

	/**
	 * Turns each remaining value into one message and wraps them in a ReferralVO, or returns null
	 * for an empty map. The policy must carry general info with a source of business, because the
	 * broker's credit-limit status is read before the loop even when the map is empty.
	 */
	private BaseVO createReferralMessages(Map<String, String> valueMap, PolicyVO policyVO) {

		ReferralVO referralVO = null;
		String staticReferralMessage = null;
		String referralMessage = null;
		List<String> referralText = null;
		String entryKey = null;
		String entryVal = null;
		Map<Integer, String> commodityMap = null;

		String brokerCrLimtStatus = DAOUtils.getBrActionCL(policyVO.getGeneralInfo().getSourceOfBus().getBrokerName()); 

		for (Map.Entry<String, String> valueEntry : valueMap.entrySet()) {
			entryKey = valueEntry.getKey();
			entryVal = valueEntry.getValue();
			// City and nationality arrive as integer codes and are replaced by their lookup
			// description before substitution; a non-numeric value throws NumberFormatException.
			if ("CITY".equalsIgnoreCase(entryKey) || "NATIONALITY".equalsIgnoreCase(entryKey)) {

				entryVal = SvcUtils.getLookUpDescription(entryKey.toUpperCase(), "ALL", "ALL", Integer.valueOf(entryVal));
			}
			// For these keys the message comes straight from a lookup, not from config. The text
			// after the first "UWQ_SEC" is split on "_" into a code and an integer id, so
			// "UWQ_SEC2_15" looks up "2" and 15, and the entry value is not substituted.
			if (entryKey.contains("UWQ_SEC")) {
				String[] lkpParams = entryKey.toString().split("UWQ_SEC", 2)[1].split("_");
				referralMessage = SvcUtils.getLookUpDescription(RulesConstants.UWQ_REF_MSG_LKP_CATEGORY, "ALL", lkpParams[0], Integer.valueOf(lkpParams[1]));
			} else {

				staticReferralMessage = Utils.getSingleValueAppConfig(entryKey);
				// Commodity codes are mapped to names through the policy's commodity map: "4,9"
				// becomes the names for 4 and 9 joined by a comma, each pass rebuilding entryVal
				// without the trailing comma.
				if ("commodityTypeArrey".equals(entryKey)) {
					commodityMap = policyVO.getCommodityMap();
					if (!Utils.isEmpty(commodityMap)) {
						String[] strTypes = entryVal.split(",");
						StringBuffer strBuff = new StringBuffer();
						for (int i = 0; i < strTypes.length; i++) {
							int cType = Integer.parseInt(strTypes[i]);
							strBuff.append(commodityMap.get(cType) + ",");
							entryVal = strBuff.toString();
							entryVal = entryVal.substring(0, entryVal.lastIndexOf(","));
						}
					}
				}
				referralMessage = populateValueInReferralMessage(staticReferralMessage, entryVal);
			}

			if (Utils.isEmpty(referralText)) {
				referralText = new ArrayList<String>(1);
			}
			referralText.add(referralMessage);

		}
		if (!Utils.isEmpty(referralText)) {
			referralVO = new ReferralVO();
			referralVO.setReferralText(referralText);
			// A minimum-limit entry alone marks a message. With both limits present, the raw
			// configured minimum text is removed from the list.
			if (valueMap.containsKey(BROKER_MIN_CREDIT_LIMIT) && !valueMap.containsKey(BROKER_MAX_CREDIT_LIMIT)) {
				referralVO.setMessage(true);
			}
			if (valueMap.containsKey(BROKER_MIN_CREDIT_LIMIT) && valueMap.containsKey(BROKER_MAX_CREDIT_LIMIT)) {
				referralText.remove(Utils.getSingleValueAppConfig(BROKER_MIN_CREDIT_LIMIT));
			}
			// Any maximum-limit entry sets referral to false and overrides the message flag: true
			// only when the broker status is exactly "WARNING", otherwise false.
			if (valueMap.containsKey(BROKER_MAX_CREDIT_LIMIT)) {
				if (!Utils.isEmpty(brokerCrLimtStatus) && brokerCrLimtStatus.equals("WARNING")) {
					referralVO.setMessage(true);
					referralVO.setReferral(false);
				}
				else{
					referralVO.setMessage(false);
					referralVO.setReferral(false);
				}	
			}
		}
		if (!Utils.isEmpty(referralVO)) {
			// The pruned valueMap stays on the referral as its data map.
			referralVO.setReferalDataMap(valueMap);
		}
		return referralVO;
	}

	private String populateValueInReferralMessage(String staticReferralMessage, String val) {
		return staticReferralMessage.replace("%VAR%", val);

	}

	/**
	 * Throws a SystemException with the generic configured system-error message when at least one
	 * fault has a code outside RULES_ERROR_CODES_CONSIDERED_SUCCESS; faults with listed codes are
	 * only logged at info level.
	 */
	private void checkForRulesEngineError(RuleExecutionResponse response) {
		List<RuleFault> ruleFaultList = null;
		Iterator<RuleFault> ruleFaultListItr = null;
		RuleFault ruleFault = null;
		String faultCategory = null;
		String faultCode = null;
		String faultMessage = null;
		String faultDescription = null;
		String[] errorMessages = null;
		int i = 0;

		// Get the list of error codes which will be ignored and not considered as error from Rules Engine.
		String[] successCodesArr = Utils.getMultiValueAppConfig("RULES_ERROR_CODES_CONSIDERED_SUCCESS");
		Utils.trimAllEntries(successCodesArr);
		List<String> successCodes = CopyUtils.asList(successCodesArr);

		// Get the fault list object from response
		ruleFaultList = response.getFault();

		// Check for null of fault list
		if (!Utils.isEmpty(ruleFaultList)) {
			logger.error("Error while processing the request with Rules Engine.");
			// Sized for all faults, but only non-ignored ones are written, in order, so trailing
			// slots stay null when some were ignored.
			errorMessages = new String[ruleFaultList.size()];
			boolean atleastOneError = false;
			ruleFaultListItr = ruleFaultList.iterator();
			while (ruleFaultListItr.hasNext()) {
				ruleFault = ruleFaultListItr.next();
				faultCategory = ruleFault.getFaultCategory();
				faultCode = ruleFault.getFaultCode();
				faultMessage = ruleFault.getFaultMessage();
				faultDescription = ruleFault.getFaultDescription();
				String errorMessage = Utils.concat("Error message from rules engine: ", faultCategory, " : ", faultCode, " : ", faultMessage, " : ", faultDescription);

				if (successCodes.contains(faultCode)) {
					if (logger.isInfo()) {
						logger.info(errorMessage);
					}
					continue;
				}
				if (logger.isError()) {
					logger.error(errorMessage);
				}
				atleastOneError = true;
				// When present, the description is appended straight onto the message with no
				// separator.
				if (!Utils.isEmpty(faultDescription, true)) {
					errorMessages[i] = faultMessage.concat(faultDescription);
				} else {
					errorMessages[i] = faultMessage;
				}
				i++;
			}
			if (atleastOneError) {
				throw new SystemException(Utils.getAppErrorMessage("cmn.systemError"), null, errorMessages);
			}
		}
	}

	/**
	 * Attaches a referral to matching risk groups. Sections match by the integer configured under
	 * the rule set name, and within them each risk group whose LocationVO id equals the referral's
	 * risk group id, ignoring case, receives it. Every RiskGroup key is cast to LocationVO.
	 */
	private void setReferralVOInPolicyVO(ReferralVO referralVO, PolicyVO policyVO, String sectionName) {
		List<SectionVO> sectionVOList = null;
		Iterator<SectionVO> sectionListItr = null;
		SectionVO sectionVO = null;
		HashMap<RiskGroup, RiskGroupDetails> riskGroupDetails = null;
		LocationVO location = null;
		RiskGroupDetails riskDetail = null;
		String policyRiskId = null;
		String referralRiskId = referralVO.getRiskGroupId();

		logger.debug("Setting referral message(s) for " + referralRiskId + " in PolicyVO object.");

		// Print the referral messages for better readability
		logger.debug("*****Printing referral messages for : " + referralRiskId);
		for (String referralText : referralVO.getReferralText()) {
			logger.debug(referralText);
		}

		// Get section list from object
		sectionVOList = policyVO.getRiskDetails();

		// Check for null of list
		if (null != sectionVOList) {

			// Get iterator on section list
			sectionListItr = sectionVOList.iterator();

			while (sectionListItr.hasNext()) {
				sectionVO = sectionListItr.next();
				if (Integer.valueOf(Utils.getSingleValueAppConfig(sectionName)).intValue() == sectionVO.getSectionId().intValue()) {
					riskGroupDetails = (HashMap<RiskGroup, RiskGroupDetails>) sectionVO.getRiskGroupDetails();
					if (!Utils.isEmpty(riskGroupDetails)) {
						for (Map.Entry<RiskGroup, RiskGroupDetails> riskGroupDetailsEntry : riskGroupDetails.entrySet()) {
							location = (LocationVO) riskGroupDetailsEntry.getKey();
							riskDetail = riskGroupDetailsEntry.getValue();
							if (null != location) {
								policyRiskId = location.getRiskGroupId();
							}
							if (referralRiskId.equalsIgnoreCase(policyRiskId)) {
								// Set the referral VO in risk detail.
								riskDetail.setReferralVO(referralVO);
							}
						}
					}
				}
			}

		}
	}

}
