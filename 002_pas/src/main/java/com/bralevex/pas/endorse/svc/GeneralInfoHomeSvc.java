package com.bralevex.pas.endorse.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.cmn.IBaseSaveOperation;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The Class GeneralInfoHomeSvc.
 */
public class GeneralInfoHomeSvc extends BaseService{

	IBaseSaveOperation baseOperationDao;
	/**
	 * @return the baseOperationDao
	 */
	public IBaseSaveOperation getBaseOperationDao() {
		return baseOperationDao;
	}

	/**
	 * @param baseOperationDao the baseOperationDao to set
	 */
	public void setBaseOperationDao(final IBaseSaveOperation baseOperationDao) {
		this.baseOperationDao = baseOperationDao;
	} 

	/**
	 * Both fields are instance state shared by every call on this service. Each call overwrites
	 * commonVO's fields and the data held in toBeSaved.
	 */
	DataHolderVO<LinkedHashMap<String, List<TableData>>> toBeSaved = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();
	CommonVO commonVO = new CommonVO();
	private static String ZERO = "0";
	
	@Override
	public synchronized Object invokeMethod(final String methodName, final Object... args) {
		// This runs before dispatch so the CommonVO passed to the save DAO reflects this call's
		// VO. args[0] must be a PolicyDataVO, and an unrecognised method name returns null.
		populateCommonData(commonVO, (BaseVO)args[0]);
		BaseVO returnValue = null;
		if("saveGeneralInfo".equals(methodName)){
			returnValue = saveGeneralInfo((BaseVO)args[0]);	
		}else if("saveInsured".equals(methodName)){
			returnValue = saveInsured((BaseVO)args[0]);
		}

		return returnValue;
	}
	
	/**
	 * Save general info.
	 *
	 * @param baseVO the base vo
	 * @return the base vo
	 */
	private BaseVO saveGeneralInfo(final BaseVO baseVO){
		// When the insured's update-master flag is set, the insured is saved first. The VO
		// returned by that save, not the original, is then saved as policy data.
		PolicyDataVO polData = (PolicyDataVO)baseVO;
		if(polData.getGeneralInfo().getInsured().getUpdateMaster()){
			polData = (PolicyDataVO)this.saveInsured(polData);
		}
		return savePolicyData(polData);
	}
	
	/**
	 * Save the insured
	 *
	 * @param baseVo the base vo
	 * @return the base vo
	 */
	private BaseVO saveInsured(final BaseVO baseVo){
		final PolicyDataVO polData = (PolicyDataVO) baseVo;
		final GeneralInfoSvc genSaveSvc = (GeneralInfoSvc)Utils.getBean("endorseGenInfoSvc");
		// The insured update reads a PolicyVO's general info: it is handed the home VO's, and the home VO goes on.
		final PolicyVO policyVO = new PolicyVO();
		policyVO.setGeneralInfo(polData.getGeneralInfo());
		genSaveSvc.invokeMethod("updateTmasInsured", policyVO);
		return polData;
	}
	
	/**
	 * Save policy data.
	 *
	 * @param baseVo the base vo
	 * @return the base vo
	 */
	private BaseVO savePolicyData(final BaseVO baseVo){
		// LinkedHashMap keeps insertion order, so T_TRN_POLICY is iterated before
		// SAVE_CASH_CUST_DATA.
		final LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap<String, List<TableData>>();
		final PolicyDataVO polDataVo = (PolicyDataVO)baseVo;
		final TableData<PolicyDataVO> polTableData = new TableData<PolicyDataVO>();
		polTableData.setTableData((PolicyDataVO)baseVo);
		final List<TableData> polList = new ArrayList<TableData>();
		polList.add(polTableData);
		final TableData<GeneralInfoVO> genInfoData = new TableData<GeneralInfoVO>();
		genInfoData.setTableData(polDataVo.getGeneralInfo());
		final List<TableData> genInfo = new ArrayList<TableData>();
		genInfo.add(genInfoData);
		dataMap.put("T_TRN_POLICY", polList);
		dataMap.put("SAVE_CASH_CUST_DATA", genInfo);
		toBeSaved.setData(dataMap);
		final BaseVO polResultVo = baseOperationDao.executeSave(toBeSaved, commonVO);
		return polResultVo;

	}
	
	/**
	 * Populate common data.
	 *
	 * @param cVo the c vo
	 * @param baseVo the base vo
	 */
	private void populateCommonData(final CommonVO cVo,final BaseVO baseVo){
		final PolicyDataVO polDataVo = (PolicyDataVO) baseVo;
		// Defaults for missing values: quote flag true, status 6, endorsement id 0 and endorsement
		// number 0.
		if(Utils.isEmpty(polDataVo.getIsQuote())){
			cVo.setIsQuote(Boolean.TRUE);
		}
		else{
			cVo.setIsQuote(polDataVo.getIsQuote());
		}
		if(Utils.isEmpty(polDataVo.getStatus())){
			cVo.setStatus(6);
		}
		else{
			cVo.setStatus(polDataVo.getStatus());
		}
		
		cVo.setQuoteNo(polDataVo.getQuoteNo());
		cVo.setPolicyNo(polDataVo.getPolicyNo());
		if(Utils.isEmpty(polDataVo.getEndtId())){
			cVo.setEndtId(Long.valueOf(GeneralInfoHomeSvc.ZERO));
		}
		else{
			cVo.setEndtId(polDataVo.getEndtId());
		}
		if(Utils.isEmpty(polDataVo.getEndtNo())){
			cVo.setEndtNo(Long.valueOf(GeneralInfoHomeSvc.ZERO));
		}
		else{
			cVo.setEndtNo(polDataVo.getEndtNo());
		}
	}
}
