/*
 * Saves and reloads workers' compensation details for a policy through a generic save service and
 * load service that work on table-keyed row lists. Saving builds one policy row and one
 * unnamed-person row per employee type, and saves them first so that generated content ids come
 * back. It then copies those ids onto the employee type entries and builds named-person rows that
 * point at one saved unnamed row, which a second save pass writes. Before each pass, the new rows
 * are checked against rows already stored for the same quote or policy. Loading maps stored rows
 * back into the caller's VO lists and fills in the commission; both injected services must be set
 * before any call.
 */
package com.bralevex.pas.wc.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.com.svc.BaseSaveSvc;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.WCNammedEmployeeVO;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnWctplPersonQuoHolder;
import com.bralevex.pas.vo.svc.TTrnWctplUnnamedPersonQuoHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 *This class saves and loads the Work men details of the policy
 *
 *
 */
public class WorkmenDetailsSvc extends BaseService{
	
	/**
	 * Shared by every call to this service; it only logs the start and end of save and load.
	 */
	private static final Logger LOGGER = Logger.getLogger(WorkmenDetailsSvc.class);
	/**
	 * Injected through setBaseSaveSvc and called with the "baseSave" operation in both save
	 * passes.
	 */
	private BaseSaveSvc baseSaveSvc;
	/**
	 * Injected through setBaseLoadSvc and used by the main load and by both delete-preparation
	 * helpers.
	 */
	private BaseLoadSvc baseLoadSvc;
	
	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO baseVO = null;
		if ("saveWorkmenDetails".equals(methodName)) {
			// The second argument must be a PolicyDataVO, since the save casts it.
			baseVO = saveWorkmenDetails((WorkmenCompVO) args[0], (BaseVO) args[1]);
		}else if("loadWorkmenDetails".equals(methodName)){
			baseVO = loadWorkmenDetails((LoadDataInputVO)args[0], (WorkmenCompVO)args[1], (PolicyDataVO)args[2]);
		}
		return baseVO;
	}
	
	/**
	 * 
	 * This method is used to save the Work mens details
	 *
	 * @param workmenCompVO
	 * 
	 * @param baseVO
	 * 
	 * @return baseVO
	 */
	@SuppressWarnings({"unchecked"})
	private BaseVO saveWorkmenDetails(final WorkmenCompVO workmenCompVO, final BaseVO baseVO) {	
		LOGGER.info(new String[] {"Request for save workmen details received in workmen SVC"});
		// The caller's policy VO is changed in place and returned as the result of the save.
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		WorkmenCompVO WcVO = null;
		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder = new DataHolderVO();
		LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap();
		List<TableData> unnamedPersonTableDataList = new ArrayList(0);
		List<TableData> namedPersonTableDataList = new ArrayList(0);
		List<TableData> policyTableDataList = new ArrayList(0);
		TableData<TTrnWctplUnnamedPersonQuoHolder> unnamedPersonTableData = null;
		TableData<TTrnWctplPersonQuoHolder> namedPersonTableData = null;
		TableData<PolicyDataVO> policyTableData = new TableData();
		// VAT values are copied only when the incoming VAT percentage is present, and a PremiumVO
		// is created on the policy when it has none, so the setters below have a target.
		if(!(Utils.isEmpty(workmenCompVO.getPremiumVO().getVatTaxPerc()))){
			if(Utils.isEmpty(policyDataVO.getPremiumVO())){
				PremiumVO prmVo = new PremiumVO();
				policyDataVO.setPremiumVO(prmVo);				
			}
			policyDataVO.getPremiumVO().setVatTaxPerc(workmenCompVO.getPremiumVO().getVatTaxPerc());
			policyDataVO.getPremiumVO().setVatTax(workmenCompVO.getPremiumVO().getVatTax());
			// The VAT code is copied only when non-empty, so an existing code on the policy is
			// kept otherwise.
			if(!Utils.isEmpty(workmenCompVO.getPremiumVO().getVatCode())){
				policyDataVO.getPremiumVO().setVatCode(workmenCompVO.getPremiumVO().getVatCode());
			}
		}
		// The insured's VAT registration number is overwritten only when one was supplied.
		if(!Utils.isEmpty(workmenCompVO.getGeneralInfo().getInsured().getVatRegNo())){
			policyDataVO.getGeneralInfo().getInsured().setVatRegNo(workmenCompVO.getGeneralInfo().getInsured().getVatRegNo());
		}
		// The same policy row list is sent in both save passes under the T_TRN_POLICY key.
		policyTableData.setTableData(policyDataVO);
		policyTableDataList.add(policyTableData);
		Integer tradeGroup = null;
		// The trade group is resolved once from the business type and shared by every unnamed and
		// named row. It comes from the first lookup entry's code parsed as an Integer and stays
		// null when the lookup returns nothing.
		LookUpListVO lookUpVOList = SvcUtils.getLookUpCodesList("PAS_B_TYP_TRADE_GROUP", workmenCompVO.getGeneralInfo().getInsured().getBusType().toString(), "ALL");
		if (!Utils.isEmpty(lookUpVOList) && !Utils.isEmpty(lookUpVOList.getLookUpList()) && !Utils.isEmpty(lookUpVOList.getLookUpList().get(0))) {
			if (!Utils.isEmpty(((LookUpVO)lookUpVOList.getLookUpList().get(0)).getCode())) {
				tradeGroup = Integer.valueOf(((LookUpVO)lookUpVOList.getLookUpList().get(0)).getCode().toString());
			}
		}
		Long hazardCode  = null;
		String hazardDsc = null;
		// Each employee type becomes one row: the whole VO is deep-copied by serialization and its
		// list is cut down to this one entry, so BeanMapper maps one employee along with the
		// shared policy fields.
		for(EmpTypeDetailsVO unnamedEmployee : workmenCompVO.getEmpTypeDetails()){
			unnamedPersonTableData = new TableData();
			// Reset on each pass so that a failed lookup does not reuse the previous employee's
			// hazard.
			hazardCode = null;
			hazardDsc = null;
			WcVO = (WorkmenCompVO)CopyUtils.copySerializableObject(workmenCompVO);
			WcVO.setEmpTypeDetails(new com.mindtree.ruc.cmn.utils.List(EmpTypeDetailsVO.class));
			WcVO.getEmpTypeDetails().add(unnamedEmployee);
			TTrnWctplUnnamedPersonQuoHolder unnamedPersonQuo = (TTrnWctplUnnamedPersonQuoHolder)BeanMapper.map(WcVO,TTrnWctplUnnamedPersonQuoHolder.class);

			// The hazard code found for the employment type is used only to fetch its description.
			// That description text is what gets stored as the hazard, so it must parse as a Long.
			lookUpVOList = SvcUtils.getLookUpCodesList("PAS_EMP_HAZARD_CODE", unnamedEmployee.getEmpType().toString(), "ALL");
			if ((!Utils.isEmpty(lookUpVOList)) && (!Utils.isEmpty(lookUpVOList.getLookUpList())) && (!Utils.isEmpty(lookUpVOList.getLookUpList().get(0)))) {
				if (!Utils.isEmpty(((LookUpVO)lookUpVOList.getLookUpList().get(0)).getCode())) {
					hazardCode = Long.valueOf(((LookUpVO)lookUpVOList.getLookUpList().get(0)).getCode().toString());
					hazardDsc = SvcUtils.getLookUpDescription("PAS_EMP_HAZARD_CODE", unnamedEmployee.getEmpType().toString(), "ALL", hazardCode.intValue());
				}
			}
			unnamedPersonQuo.setWupTradeGroup(tradeGroup.longValue());
			// The rate code is the employment type narrowed to a short.
			unnamedPersonQuo.setWupRtCode(unnamedEmployee.getEmpType().shortValue());
			if(hazardDsc != null){
				unnamedPersonQuo.setWupHazard(new Long(hazardDsc).longValue());
			}
			unnamedPersonTableData.setTableData(unnamedPersonQuo);
			unnamedPersonTableDataList.add(unnamedPersonTableData);
		}
		// The new rows are passed, together with the rows already stored for this quote or policy,
		// to the delete-preparation helper, which returns the list that is actually saved.
		unnamedPersonTableDataList = updateToBeDeletedUnNamedEmp(workmenCompVO.getCommonVO(), unnamedPersonTableDataList);
		// LinkedHashMap keeps insertion order, so the policy table comes before the unnamed-person
		// table in the save request.
		dataMap.put("T_TRN_POLICY", policyTableDataList);
		dataMap.put("T_TRN_WCTPL_UNNAMED_PERSON_QUO", unnamedPersonTableDataList);
		dataHolder.setData(dataMap);
		// The returned holder replaces the request. Its unnamed rows carry the content ids read by
		// mapKeyValuesToVO and by both basic-risk lookups, so this save must finish before any
		// named rows are built.
		dataHolder = (DataHolderVO<LinkedHashMap<String, List<TableData>>>)this.baseSaveSvc.invokeMethod("baseSave", new Object[] { dataHolder, workmenCompVO.getCommonVO() });
		mapKeyValuesToVO(dataHolder,workmenCompVO);
		// Both lookups prefer the unnamed row whose employment type is the admin type and
		// otherwise fall back to the first saved unnamed row, when there is one.
		Long basicRiskID = getNamedPersonBasicRiskId(dataHolder);
		Short riskTypeCode = getNamedPersonBasicRiskTypeId(dataHolder);
		// Named employees are mapped one at a time with the same copy-and-trim approach. Each row
		// shares the trade group, the rate code and the basic risk id taken from the chosen
		// unnamed row.
		for(WCNammedEmployeeVO namedEmployee : workmenCompVO.getWcEmployeeDetails()){
			namedPersonTableData = new TableData();
			WcVO = (WorkmenCompVO)CopyUtils.copySerializableObject(workmenCompVO);
			WcVO.setWcEmployeeDetails(new com.mindtree.ruc.cmn.utils.List(WCNammedEmployeeVO.class));
			WcVO.getWcEmployeeDetails().add(namedEmployee);
			TTrnWctplPersonQuoHolder namedPersonQuo= (TTrnWctplPersonQuoHolder)BeanMapper.map(WcVO,TTrnWctplPersonQuoHolder.class);
			namedPersonQuo.setWprTradeGroup(tradeGroup.longValue());
			namedPersonQuo.setWprRtCode(riskTypeCode.longValue());
			namedPersonQuo.setWprHazard(99L);
			namedPersonQuo.setWprBasicRiskId(basicRiskID);
			namedPersonTableData.setTableData(namedPersonQuo);
			namedPersonTableDataList.add(namedPersonTableData);
		}
		namedPersonTableDataList = updateToBeDeletedNamedEmp(workmenCompVO.getCommonVO(), namedPersonTableDataList);
		// A fresh holder and map ensure the unnamed rows are not sent a second time.
		dataHolder = new DataHolderVO();
		dataMap = new LinkedHashMap();
		// The second save runs only when named rows remain after delete preparation, and its
		// result is not read.
		if(namedPersonTableDataList.size()>0){
			dataMap.put("T_TRN_POLICY", policyTableDataList);
			dataMap.put("T_TRN_WCTPL_PERSON_QUO", namedPersonTableDataList);
			dataHolder.setData(dataMap);
			this.baseSaveSvc.invokeMethod("baseSave", new Object[] { dataHolder, workmenCompVO.getCommonVO() });
		}
		LOGGER.info(new String[] {"Request for save workmen details completed in workmen SVC"});
		return baseVO;
	}
	/**
	 * 
	 * This method is used to fetch the Work men details
	 *
	 * @param loadInputVO
	 *
	 * @param workmenCompVO
	 * 
	 * @param policyDataVO
	 * 
	 * @return workmenCompVO
	 */
	@SuppressWarnings({"unchecked"})
	private BaseVO loadWorkmenDetails(LoadDataInputVO loadInputVO,WorkmenCompVO workmenCompVO,PolicyDataVO policyDataVO) {
		LOGGER.info(new String[] {"Request for load workmen details received in workmen SVC"});
		WorkmenCompVO wcVO = null;
		// The insertion order fixes the order in which the load service is asked for the three
		// tables.
		Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap();
		dataToLoad.put("T_TRN_POLICY",PolicyDataVO.class);
		dataToLoad.put("T_TRN_WCTPL_UNNAMED_PERSON_QUO",TTrnWctplUnnamedPersonQuoHolder.class);
		dataToLoad.put("T_TRN_WCTPL_PERSON_QUO",TTrnWctplPersonQuoHolder.class);
		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolderVO = (DataHolderVO)this.baseLoadSvc.invokeMethod("baseLoad", new Object[] { loadInputVO, dataToLoad });
		// Either list may be empty, in which case the caller's matching list is left as it came
		// in.
		List<TableData> unnamedPersonList = (List)((LinkedHashMap)dataHolderVO.getData()).get("T_TRN_WCTPL_UNNAMED_PERSON_QUO");
		List<TableData> namedPersonList = (List)((LinkedHashMap)dataHolderVO.getData()).get("T_TRN_WCTPL_PERSON_QUO");
		if (!Utils.isEmpty(unnamedPersonList))
		{
			Iterator<TableData> iterator = unnamedPersonList.iterator();
			// The list is replaced only when stored rows exist, and it is then rebuilt entirely
			// from storage.
			workmenCompVO.setEmpTypeDetails(new com.mindtree.ruc.cmn.utils.List(EmpTypeDetailsVO.class));
			while (iterator.hasNext())
			{
				TTrnWctplUnnamedPersonQuoHolder unnamedPersonHolder = (TTrnWctplUnnamedPersonQuoHolder)((TableData)iterator.next()).getTableData();
				// Each stored row is mapped into a new WorkmenCompVO whose single employee type
				// entry, at index 0, is the one mapped from that row.
				wcVO = (WorkmenCompVO)BeanMapper.map(unnamedPersonHolder, WorkmenCompVO.class);
				workmenCompVO.getEmpTypeDetails().add(((EmpTypeDetailsVO)wcVO.getEmpTypeDetails().get(0)));
			}
			// The location comes from the last unnamed row mapped.
			workmenCompVO.setLocationVO(wcVO.getLocationVO());
		}
		if (!Utils.isEmpty(namedPersonList)){
			Iterator<TableData> iterator = namedPersonList.iterator();
			workmenCompVO.setWcEmployeeDetails(new com.mindtree.ruc.cmn.utils.List(WCNammedEmployeeVO.class));
			while (iterator.hasNext())
			{
				TTrnWctplPersonQuoHolder namedPersonHolder = (TTrnWctplPersonQuoHolder)((TableData)iterator.next()).getTableData();
				wcVO = (WorkmenCompVO)BeanMapper.map(namedPersonHolder, WorkmenCompVO.class);
				workmenCompVO.getWcEmployeeDetails().add(((WCNammedEmployeeVO)wcVO.getWcEmployeeDetails().get(0)));
			}
		}
		/** FETCHING COMMMISSION **/
		if(!Utils.isEmpty(policyDataVO.getScheme()) && !Utils.isEmpty(policyDataVO.getScheme().getSchemeCode())){
			LookUpListVO lookupvoList = SvcUtils.getLookUpCodesList("PAS_COMMISSION", policyDataVO.getScheme().getSchemeCode().toString(),SvcUtils.getKeyForCommisionCacheObj(policyDataVO));
			if(!Utils.isEmpty(policyDataVO.getCommission())){
				workmenCompVO.setCommission(policyDataVO.getCommission());
			}
			if((Utils.isEmpty(workmenCompVO.getCommission())) && (!Utils.isEmpty(lookupvoList.getLookUpList()))){
				workmenCompVO.setCommission(((LookUpVO)lookupvoList.getLookUpList().get(0)).getCode().doubleValue());
			}
		}
		LOGGER.info(new String[] {"Request for load workmen details completed in workmen SVC"});
		return workmenCompVO;
	}
	
	/**
	 * 
	 * This method is used to get Basic Risk ID for Named Persons
	 *
	 * @param dataHolder
	 *
	 * @return basicRiskID
	 */
	private Long getNamedPersonBasicRiskId(final DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder){
		// Chooses the saved unnamed row that named employees attach to. The first row with a
		// content id and the admin employment type wins; otherwise the first row is used even if
		// its content id is null; an empty table gives null.
		LinkedHashMap<String, List<TableData>> dataMap = dataHolder.getData();
		List<TableData> unnamedPersonTable = dataMap.get("T_TRN_WCTPL_UNNAMED_PERSON_QUO");
		Long basicRiskID = null;
		for(TableData<TTrnWctplUnnamedPersonQuoHolder> unnamedPerson : unnamedPersonTable){
			if(!Utils.isEmpty(unnamedPerson.getContentID()) && !Utils.isEmpty(unnamedPerson.getTableData()) 
					&& !Utils.isEmpty(unnamedPerson.getTableData().getWupEmploymentType()) 
					 && unnamedPerson.getTableData().getWupEmploymentType() ==SvcConstants.WUP_ADMIN_EMPLOYMENT_TYPE){
				basicRiskID = unnamedPerson.getContentID();
				break;
			}
		}
		if(basicRiskID == null && !unnamedPersonTable.isEmpty()){
			basicRiskID = unnamedPersonTable.get(0).getContentID();
		}
		return basicRiskID;		 
	}
	/**
	 * 
	 * This method is used to get Basic Risk Type Code for Named Persons
	 *
	 * @param dataHolder
	 *
	 * @return basicRiskID
	 */
	private Short getNamedPersonBasicRiskTypeId(final DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder){
		// Uses the same row choice as getNamedPersonBasicRiskId but returns that row's rate code,
		// so a named row's basic risk id and rate code always come from the same unnamed row.
		LinkedHashMap<String, List<TableData>> dataMap = dataHolder.getData();
		List<TableData> unnamedPersonTable = dataMap.get("T_TRN_WCTPL_UNNAMED_PERSON_QUO");
		Short basicRiskID = null;
		for(TableData<TTrnWctplUnnamedPersonQuoHolder> unnamedPerson : unnamedPersonTable){
			if(!Utils.isEmpty(unnamedPerson.getContentID()) && !Utils.isEmpty(unnamedPerson.getTableData()) 
					&& !Utils.isEmpty(unnamedPerson.getTableData().getWupEmploymentType()) 
					 && unnamedPerson.getTableData().getWupEmploymentType() ==SvcConstants.WUP_ADMIN_EMPLOYMENT_TYPE){
				basicRiskID = unnamedPerson.getTableData().getWupRtCode();
				break;
			}
		}
		if(basicRiskID == null && !unnamedPersonTable.isEmpty()){
			basicRiskID = ((TTrnWctplUnnamedPersonQuoHolder) unnamedPersonTable.get(0).getTableData()).getWupRtCode();
		}
		return basicRiskID;		 
	}
	/**
	 * 
	 * This method is used to set the ContentID received on save to VO so that front end can update it, in the save response.
	 *
	 * @param data
	 * 
	 * @param workmenCompVO
	 *
	 */
	private void mapKeyValuesToVO(final DataHolderVO<LinkedHashMap<String, List<TableData>>> data,WorkmenCompVO workmenCompVO) {
		// For each employee type entry, the first saved row with the same employment type, sum
		// insured equal to the wageroll, liability limit and number of persons gives its content
		// id as the riskId. Entries with no matching row keep their current riskId.
		LinkedHashMap<String, List<TableData>> dataMap = data.getData();
		List<TableData> unnamedPersons = dataMap.get("T_TRN_WCTPL_UNNAMED_PERSON_QUO");
		List<EmpTypeDetailsVO> employees = workmenCompVO.getEmpTypeDetails();
		Long contentCoverRskId = null;
		if(!(Utils.isEmpty(employees)) && (!Utils.isEmpty(unnamedPersons))){
			for(EmpTypeDetailsVO employee : employees){
				for(TableData<TTrnWctplUnnamedPersonQuoHolder> unnamedPerson : unnamedPersons){
					if(!(Utils.isEmpty(unnamedPerson.getTableData().getWupEmploymentType())) 
							 && (unnamedPerson.getTableData().getWupEmploymentType().shortValue()==employee.getEmpType().shortValue())){
						if(!(Utils.isEmpty(unnamedPerson.getTableData().getWupSumInsured())) && 
								(unnamedPerson.getTableData().getWupSumInsured().compareTo(BigDecimal.valueOf(employee.getWageroll()))==0) 
								){
							if(!(Utils.isEmpty(unnamedPerson.getTableData().getWupEmpLiabLmt())) && 
									(unnamedPerson.getTableData().getWupEmpLiabLmt().compareTo(employee.getLimit())==0)
								){
								if(!(Utils.isEmpty(unnamedPerson.getTableData().getWupNoOfPerson())) && 
										(unnamedPerson.getTableData().getWupNoOfPerson().compareTo(Long.valueOf(employee.getNoOfEmp()))==0)
									){
									// The break leaves only the inner loop, so two entries with
									// identical values receive the same row's id.
									employee.setRiskId(unnamedPerson.getContentID());
									break;
								}	
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * 
	 * This method is prepares the list of Unnamed Employees
	 * which are to be deleted in the policy
	 * @param commonVO
	 * @param unnamedPersonTableDataList
	 * @return the updated list of unnamed employees
	 */
	private List<TableData> updateToBeDeletedUnNamedEmp(CommonVO commonVO,List<TableData> unnamedPersonTableDataList){
		// The load key is built from the commonVO's quote flag, location, endorsement id, quote
		// number and policy number, so only rows stored for this same quote or policy are
		// compared.
		LoadDataInputVO inputVO = new LoadDataInputVO();
		inputVO.setIsQuote(commonVO.getIsQuote());
		inputVO.setLocCode(commonVO.getLocCode());
		inputVO.setEndtId(commonVO.getEndtId());
		inputVO.setQuoteNo(commonVO.getQuoteNo());
		inputVO.setPolicyNo(commonVO.getPolicyNo());
		Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap<String, Class<? extends BaseVO>>();
		dataToLoad.put("T_TRN_WCTPL_UNNAMED_PERSON_QUO",TTrnWctplUnnamedPersonQuoHolder.class);
		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolderVO = (DataHolderVO<LinkedHashMap<String, List<TableData>>>)this.baseLoadSvc.invokeMethod("baseLoad", new Object[] { inputVO, dataToLoad });
		if(!Utils.isEmpty(dataHolderVO)){
			List<TableData> unNamedEmpList =(List<TableData>)((LinkedHashMap<String, List<TableData>>)dataHolderVO.getData()).get("T_TRN_WCTPL_UNNAMED_PERSON_QUO");
			// When nothing is stored yet, the new rows are returned unchanged.
			if(!Utils.isEmpty(unNamedEmpList)){
				unnamedPersonTableDataList = SvcUtils.updateToBeDeletedUnNamedEmp(unNamedEmpList,unnamedPersonTableDataList);
			}
		}
		return unnamedPersonTableDataList;
	}
	
	/**
	 * 
	 * This method is prepares the list of Named Employees
	 * which are to be deleted in the policy
	 * @param commonVO
	 * @param namedPersonTableDataList
	 * @return the updated list of named employees
	 */
	private List<TableData> updateToBeDeletedNamedEmp(CommonVO commonVO,List<TableData> namedPersonTableDataList){
		// Works the same way as updateToBeDeletedUnNamedEmp, but for the named-person table and
		// the named-person helper in SvcUtils.
		LoadDataInputVO inputVO = new LoadDataInputVO();
		inputVO.setIsQuote(commonVO.getIsQuote());
		inputVO.setLocCode(commonVO.getLocCode());
		inputVO.setEndtId(commonVO.getEndtId());
		inputVO.setQuoteNo(commonVO.getQuoteNo());
		inputVO.setPolicyNo(commonVO.getPolicyNo());
		Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap<String, Class<? extends BaseVO>>();
		dataToLoad.put("T_TRN_WCTPL_PERSON_QUO",TTrnWctplPersonQuoHolder.class);
		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolderVO = (DataHolderVO<LinkedHashMap<String, List<TableData>>>)this.baseLoadSvc.invokeMethod("baseLoad", new Object[] { inputVO, dataToLoad });
		if(!Utils.isEmpty(dataHolderVO)){
			List<TableData> unNamedEmpList =(List<TableData>)((LinkedHashMap<String, List<TableData>>)dataHolderVO.getData()).get("T_TRN_WCTPL_PERSON_QUO");
			if(!Utils.isEmpty(unNamedEmpList)){
				namedPersonTableDataList = SvcUtils.updateToBeDeletedNamedEmp(unNamedEmpList,namedPersonTableDataList);
			}
		}
		return namedPersonTableDataList;
	}
	
	public BaseSaveSvc getBaseSaveSvc() {
		return this.baseSaveSvc;
	}
	/**
	 * Must be set before saveWorkmenDetails runs, because both save passes call this service.
	 */
	public void setBaseSaveSvc(final BaseSaveSvc baseSaveSvc) {
		this.baseSaveSvc = baseSaveSvc;
	}
	public BaseLoadSvc getBaseLoadSvc() {
		return this.baseLoadSvc;
	}
	/**
	 * Must be set before any load or save, because loading and delete preparation call it.
	 */
	public void setBaseLoadSvc(final BaseLoadSvc baseLoadSvc) {
		this.baseLoadSvc = baseLoadSvc;
	}

}
