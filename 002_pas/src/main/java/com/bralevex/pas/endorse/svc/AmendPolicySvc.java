/*
 * Dispatches amend, endorsement and cancellation commands to an injected IAmendPolicyDao, and
 * loads policy rows through an injected BaseLoadSvc. invokeMethod matches the command string and
 * passes the first argument, cast to BaseVO. Most commands hand it straight to the DAO. The
 * effective-date checks instead wrap an array the DAO receives in a DataHolderVO, and the retrieve
 * commands build a LoadDataInputVO for the "baseLoad" call. Every branch uses one of the two
 * collaborators, so both setters must run before invokeMethod.
 */
package com.bralevex.pas.endorse.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.endorse.dao.IAmendPolicyDao;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This service is for invoking amend policy dao.
 * 
 * 
 */
public class AmendPolicySvc extends BaseService {

	/**
	 * Target of every DAO delegation; null until setAmendPolicyDao is called.
	 */
	private IAmendPolicyDao amendPolicyDao;
	/**
	 * Used only by the two retrieve-policy methods, through its "baseLoad" command.
	 */
	private BaseLoadSvc baseLoadSvc;
	
	public void setBaseLoadSvc(BaseLoadSvc baseLoadSvc) {
		this.baseLoadSvc = baseLoadSvc;
	}

	private static final Logger LOGGER = Logger.getLogger(AmendPolicySvc.class);

	@Override
	public Object invokeMethod(String command, Object... objects) {
		BaseVO rsvo = null;

		// Command names map to methods of the same name, except "checkEndtEffectiveDate", which
		// calls isEndtEffectiveDateValid, and "retrieveActiveRecord", which calls
		// retrieveLatestEndorsedPolicyDataVO; the chain stops at the first match.
		if ("isEndorsePending".equals(command)) {
			rsvo = isEndorsePending((BaseVO) objects[0]);
		} else if ("isInsuredChanged".equals(command)) {
			rsvo = isInsuredChanged((BaseVO) objects[0]);
		} else if ("getEndorsementSummary".equals(command)) {
			rsvo = getEndorsementSummary((BaseVO) objects[0]);
		} else if ("getCancelPolRefundPremium".equals(command)) {
			rsvo = getCancelPolRefundPremium((BaseVO) objects[0]);
		} else if ("deletePendingPolicy".equals(command)) {
			rsvo = deletePendingPolicy((BaseVO) objects[0]);
		} else if ("updateInsurePol".equals(command)) {
			rsvo = updateInsurePol((BaseVO) objects[0]);
		} else if ("processCancelPolicy".equals(command)) {
			rsvo = processCancelPolicy((BaseVO) objects[0]);
		} else if ("getActivePolicy".equals(command)) {
			rsvo = getActivePolicy((BaseVO) objects[0]);
		} else if ("checkEndtEffectiveDate".equals(command)) {
			rsvo = isEndtEffectiveDateValid((BaseVO) objects[0]);
		} else if ("isRenewalQuoteExists".equals(command)) {
			rsvo = isRenewalQuoteExists((BaseVO) objects[0]);
		} else if ("retrievePolicyDataVO".equals(command)) {
			rsvo = retrievePolicyDataVO((BaseVO) objects[0]);
		} else if ("retrieveActiveRecord".equals(command)) {
			rsvo = retrieveLatestEndorsedPolicyDataVO((BaseVO) objects[0]);
		} else if("checkForEffectiveDate".equals(command)){
			rsvo=checkForEffectiveDate((BaseVO)objects[0]);
		}
		else if("retrievePolicyDataVOForLOB".equals(command)){
			rsvo=retrievePolicyDataVOForLOB((BaseVO)objects[0]);
		}
		else if("checkForEffectiveDateShortTerm".equals(command)){
			rsvo=checkForEffectiveDateShortTerm((BaseVO)objects[0]);
		}
		else if("getCommonEndorsementTextForAmendPolicy".equals(command)){
			// This command has no private wrapper and calls the DAO directly.
			rsvo=amendPolicyDao.getCommonEndorsementTextForAmendPolicy((BaseVO)objects[0]);
		}
		// Stays null when no command matched.
		return rsvo;
	}
	/**
	 * Method for checking the effective date of the policy.
	 * 
	 * @param baseVO
	 * @return baseVO
	 */
	private BaseVO checkForEffectiveDate(BaseVO baseVO) {
		LOGGER.info("Entering checkForEffectiveDate validation method");
		PolicyDataVO policyDataVO = null;
		policyDataVO=(PolicyDataVO)baseVO;
		DataHolderVO dataHolderVO=new DataHolderVO();
		// Index 0 carries the policy and index 1 starts as an empty string. The same array
		// reference goes to the DAO and then into the DataHolderVO, so any element the DAO sets is
		// what the caller gets back.
		Object[] data={policyDataVO,""};
		if(baseVO instanceof PolicyDataVO){
			amendPolicyDao.checkForEffectiveDate(baseVO,data);
			dataHolderVO.setData(data);
			// For a PolicyDataVO the caller receives the DataHolderVO, not the policy itself.
			return dataHolderVO;
		}
		LOGGER.info("Exiting checkForEffectiveDate validation method");
		return baseVO;
	}
	/**
	 * Method for retrieving the endorsed record of policy,on clicking edit policy.
	 * 
	 * @param baseVO
	 * @return baseVO
	 */
	private BaseVO retrieveLatestEndorsedPolicyDataVO(BaseVO vo) {
		TTrnPolicyQuo ttrnPolicyQuo = null;
		DataHolderVO outputVO=new DataHolderVO();
		ttrnPolicyQuo = amendPolicyDao.getLatestEndorsedPolicyDataVO(vo);
		// Slot 0 holds the endorsement number and slot 1 the endorsement id, and either stays null
		// when the record lacks it; a record with endorsement number 3 and no id gives {3, null}.
		Long[] ids=new Long[2];
		if (!Utils.isEmpty(ttrnPolicyQuo)) {
			if(!Utils.isEmpty(ttrnPolicyQuo.getPolEndtNo())){
				ids[0]=ttrnPolicyQuo.getPolEndtNo();
			}
			if(!Utils.isEmpty(ttrnPolicyQuo.getId().getEndtId())){
				ids[1]=ttrnPolicyQuo.getId().getEndtId();
			}
			outputVO.setData(ids);
			return outputVO;
		}

		// When no record is found the result is null rather than an empty holder, so invokeMethod
		// returns null too.
		return null;
	}

	//Load the policy data depending on the details sent into it
	private BaseVO retrievePolicyDataVO(BaseVO vo) {
		// Copies the lookup keys from the CommonVO, including the policy effective date, into the
		// load input.
		CommonVO commonVO = (CommonVO) vo;
		LoadDataInputVO inputVO = new LoadDataInputVO();
		inputVO.setIsQuote(commonVO.getIsQuote());
		inputVO.setLocCode(commonVO.getLocCode());
		inputVO.setEndtId(commonVO.getEndtId());
		inputVO.setQuoteNo(commonVO.getQuoteNo());
		inputVO.setPolicyNo(commonVO.getPolicyNo());
		inputVO.setPolEffectiveDate(commonVO.getPolEffectiveDate());
        Map<String, Class<? extends BaseVO>> dataMap =
                new LinkedHashMap<String, Class<? extends BaseVO>>();
        // The loaded rows are read back below under this same key.
        dataMap.put("T_TRN_POLICY", PolicyDataVO.class);
        DataHolderVO loadVO=(DataHolderVO)baseLoadSvc.invokeMethod("baseLoad",
                inputVO, dataMap);
        // The returned data is cast to a LinkedHashMap whose entry for the key is a list of
        // TableData. Only the first row is used, so an empty list throws
        // IndexOutOfBoundsException.
        List<TableData<BaseVO>>polTableData=(List<TableData<BaseVO>>) ((LinkedHashMap) loadVO.getData()).get("T_TRN_POLICY");
        PolicyDataVO policyDataVo=(PolicyDataVO)polTableData.get(0).getTableData();
        LOGGER.debug("Value fetched from TTrnPolicy --->"+policyDataVo.getPolicyId());
		return policyDataVo;
	}
	//Load the policy data of the LOB depending on the details sent into it
	private BaseVO retrievePolicyDataVOForLOB(BaseVO vo) {
		// Unlike retrievePolicyDataVO, this method does not copy the effective date into the load
		// input.
		CommonVO commonVO = (CommonVO) vo;
		LoadDataInputVO inputVO = new LoadDataInputVO();
		inputVO.setIsQuote(commonVO.getIsQuote());
		inputVO.setLocCode(commonVO.getLocCode());
		inputVO.setEndtId(commonVO.getEndtId());
		inputVO.setQuoteNo(commonVO.getQuoteNo());
		inputVO.setPolicyNo(commonVO.getPolicyNo());
        Map<String, Class<? extends BaseVO>> dataMap =
                new LinkedHashMap<String, Class<? extends BaseVO>>();
        // The LOB picks the VO class to load into: HomeInsuranceVO for HOME, TravelInsuranceVO for
        // TRAVEL and PolicyDataVO for any other value. A null LOB throws NullPointerException on
        // equals.
        if(commonVO.getLob().equals(LOB.HOME)){
        dataMap.put("T_TRN_POLICY", HomeInsuranceVO.class);
        }else if(commonVO.getLob().equals(LOB.TRAVEL))
        {
        	dataMap.put("T_TRN_POLICY",TravelInsuranceVO.class);
        
        }
        else {
        	  dataMap.put("T_TRN_POLICY", PolicyDataVO.class);
        }
        DataHolderVO loadVO=(DataHolderVO)baseLoadSvc.invokeMethod("baseLoad",
                inputVO, dataMap);
        List<TableData<BaseVO>>polTableData=(List<TableData<BaseVO>>) ((LinkedHashMap) loadVO.getData()).get("T_TRN_POLICY");
        PolicyDataVO policyDataVo=null;
        // Repeats the LOB test so that the first row is cast to the class chosen above. Both
        // subclasses are held in a PolicyDataVO variable, as the assignment allows, so the caller
        // always receives a PolicyDataVO.
        if(commonVO.getLob().equals(LOB.HOME)){
         policyDataVo=(HomeInsuranceVO)polTableData.get(0).getTableData();
        }else if(commonVO.getLob().equals(LOB.TRAVEL)){
        	 policyDataVo=(TravelInsuranceVO)polTableData.get(0).getTableData();
        }else{
        	 policyDataVo=(PolicyDataVO)polTableData.get(0).getTableData();
        }
        LOGGER.debug("Value fetched from TTrnPolicy --->"+policyDataVo.getPolicyId());
		return policyDataVo;
	}
	
	/**
	 * Method for checking if endorsement is pending or not.
	 * 
	 * @param baseVO
	 * @return baseVO
	 */
	private BaseVO isEndorsePending(BaseVO baseVO) {
		return amendPolicyDao.isEndorsePending(baseVO);
	}

	// Method for checking if the endorsement effective date is valid or not.
	private BaseVO isEndtEffectiveDateValid(BaseVO baseVO) {
		return amendPolicyDao.isEndtEffectiveDateValid(baseVO);
	}

	/**
	 * Method for getting the active policy.
	 * 
	 * @param baseVO
	 * @return baseVO
	 */
	private BaseVO getActivePolicy(BaseVO baseVO) {
		return amendPolicyDao.getActivePolicy(baseVO);
	}

	private BaseVO isInsuredChanged(BaseVO baseVO) {
		return amendPolicyDao.isInsuredChanged(baseVO);
	}

	private BaseVO getCancelPolRefundPremium(BaseVO baseVO) {
		return amendPolicyDao.getCancelPolRefundPremium(baseVO);
	}

	private BaseVO getEndorsementSummary(BaseVO baseVO) {
		return amendPolicyDao.getEndorsementSummary(baseVO);
	}

	private BaseVO deletePendingPolicy(BaseVO baseVO) {
		return amendPolicyDao.deletePendingPolicy(baseVO);
	}

	/**
	 * Setting the amendPolicyDao.
	 * 
	 * @param amendPolicyDao.
	 */

	public void setAmendPolicyDao(IAmendPolicyDao amendPolicyDao) {
		this.amendPolicyDao = amendPolicyDao;
	}

	private BaseVO updateInsurePol(BaseVO baseVO) {
		return amendPolicyDao.updateInsurePol(baseVO);
	}

	private BaseVO processCancelPolicy(BaseVO baseVO) {
		return amendPolicyDao.processCancelPolicy(baseVO);
	}

	// Method for checking if the renewal quote exists for a policy.
	private BaseVO isRenewalQuoteExists(BaseVO baseVO) {
		return amendPolicyDao.isRenewalQuoteExists(baseVO);
	}
	
	/**
	 * Method for checking the effective date of a short term policy.
	 * 
	 * @param baseVO
	 * @return baseVO
	 */
	private BaseVO checkForEffectiveDateShortTerm(BaseVO baseVO) {
		LOGGER.info("Entering checkForEffectiveDateShortTerm validation method");
		PolicyDataVO policyDataVO = null;
		policyDataVO=(PolicyDataVO)baseVO;
		DataHolderVO dataHolderVO=new DataHolderVO();
		// Uses the same array exchange as checkForEffectiveDate, but the array goes to the DAO's
		// short-term check.
		Object[] data={policyDataVO,""};
		if(baseVO instanceof PolicyDataVO){
			amendPolicyDao.checkForEffectiveDateShortTerm(baseVO,data);
			dataHolderVO.setData(data);
			return dataHolderVO;
		}
		LOGGER.info("Exiting checkForEffectiveDate validation method");
		return baseVO;
	}

}
