/*
 * Saves a policy's co-insurer details through BaseSaveSvc. invokeMethod sends
 * "saveCoInsuranceDetails" to a private method. That method maps the general info into
 * co-insurance holders, stamps each holder with the policy id from CommonVO, and builds an ordered
 * table-to-rows map. The map holds the policy row first and the co-insurance rows second, and is
 * passed to the generic save. The PolicyDataVO passed in is always what comes back.
 */
package com.bralevex.pas.com.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.pa.svc.PersonalDetailsSvc;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.InsurerVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolder;
import com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolderWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CoInsuranceSvc extends BaseService {

	/** Variable to hold data to be saved. */
	private DataHolderVO<LinkedHashMap<String, List<TableData>>> toBeSaved = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();

	/** Variable to create an instance of Logger. */
	private static final Logger logger = Logger
			.getLogger(PersonalDetailsSvc.class);

	private BaseSaveSvc baseSaveSvc;

	/**
	 * Dispatches to the requested operation.
	 * @param methodName - name of the operation
	 * @param arguments - object array
	 * @return the policy data, or null for an unknown operation
	 */
	@Override
	public Object invokeMethod(final String methodName,
			final Object... arguments) {

		// Any method name other than "saveCoInsuranceDetails" returns null.
		BaseVO returnValue = null;
		if ("saveCoInsuranceDetails".equals(methodName)) {
			PolicyDataVO polData = (PolicyDataVO) arguments[0];
			
			returnValue = saveCoInsuranceDetails(polData);
		}
		return returnValue;

	}
	

	private BaseVO saveCoInsuranceDetails(BaseVO baseVo) {
		LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap<String, List<TableData>>();
		PolicyDataVO polDataVo = (PolicyDataVO) baseVo;
		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();
		
		// Skips the save and returns the input unchanged when there is no general info, the
		// co-insurer list is empty, or the first co-insurer has no company name. Later co-insurers
		// are not checked.
		if(Utils.isEmpty(polDataVo.getGeneralInfo()) ||Utils.isEmpty(polDataVo.getGeneralInfo().getCoInsurer()) ||
				Utils.isEmpty(((InsurerVO) polDataVo.getGeneralInfo().getCoInsurer().get(0)).getCompanyName())){
			
			return polDataVo;
		}
		CommonVO commonVO = polDataVo.getCommonVO();
		GeneralInfoVO generalInfoVO = polDataVo.getGeneralInfo();
		TTrnCoInsuranceVOHolderWrapper tTrnCoInsuranceVOHolderWrapper = new TTrnCoInsuranceVOHolderWrapper();
		
		List<TableData> policyTableDataList = new ArrayList<TableData>();
		
		// BeanMapper fills the wrapper from generalInfoVO, and its holder list provides the
		// co-insurance rows saved below.
		tTrnCoInsuranceVOHolderWrapper = (TTrnCoInsuranceVOHolderWrapper) BeanMapper.map(
				generalInfoVO, tTrnCoInsuranceVOHolderWrapper);
		TableData<PolicyDataVO> policyTableData = new TableData<PolicyDataVO>();
		policyTableData.setTableData(polDataVo);
		policyTableDataList.add(policyTableData);
		// LinkedHashMap keeps insertion order, so T_TRN_POLICY comes before T_TRN_COINSURANCE_QUO
		// when the save operation walks the map.
		dataMap.put("T_TRN_POLICY", policyTableDataList);
		
		
		List<TableData> tTrnCoinsuranceVoHolderList = tTrnCoInsuranceVOHolderWrapper.getTTrnCoInsuranceVOHolderList();
		List<TableData> tTrnCoinsuranceVoHolderListPolicyId = new ArrayList<TableData>();
		// Each holder gets the policy id from commonVO before it is queued. For example, policyId
		// 1001 is set as coiPolicyId 1001 on every row.
		for(TableData tableData : tTrnCoinsuranceVoHolderList){
			
			TTrnCoInsuranceVOHolder trnCoInsuranceVOHolder = (TTrnCoInsuranceVOHolder) tableData.getTableData();
			trnCoInsuranceVOHolder.setCoiPolicyId(commonVO.getPolicyId());
			tableData.setTableData(trnCoInsuranceVOHolder);
			tTrnCoinsuranceVoHolderListPolicyId.add(tableData);
		}
		dataMap.put("T_TRN_POLICY", policyTableDataList);
		dataMap.put("T_TRN_COINSURANCE_QUO",tTrnCoinsuranceVoHolderListPolicyId);
		
		
		
		dataHolder.setData(dataMap);
		// BaseSaveSvc runs executeSave on this holder and commonVO. The result is not used,
		// because the method returns the original PolicyDataVO.
		baseSaveSvc.invokeMethod("baseSave", dataHolder,
				commonVO);

		return polDataVo;
	}

	
	

	public BaseSaveSvc getBaseSaveSvc() {
		return baseSaveSvc;
	}

	public void setBaseSaveSvc(BaseSaveSvc baseSaveSvc) {
		this.baseSaveSvc = baseSaveSvc;
	}

}
