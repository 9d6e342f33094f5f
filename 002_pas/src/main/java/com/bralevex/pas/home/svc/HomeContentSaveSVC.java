/*
 * Saves the content covers of a home quote or policy and writes the generated row ids back into
 * the covers. saveContents reads building details and covers from the HomeInsuranceVO. It stamps
 * each cover with the building's basic risk id and with an RI risk code chosen by total sum
 * insured, and queues the covers that have cover code 1. It loads the content rows already stored
 * for the same quote, policy and endorsement, lets SvcUtils.updateToBeDeletedCovers combine them
 * with the queue, and saves the result with the policy row through BaseSaveSvc. mapKeyValuesToVO
 * then copies content ids from the saved rows onto the matching covers, changing the input VO in
 * place.
 */
package com.bralevex.pas.home.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.com.svc.BaseSaveSvc;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.bus.BuildingDetailsVO;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeContentSaveSVC extends BaseService {

	/**
	 * Performs the save, while baseLoadSvc reads the existing content rows; both must be injected
	 * before saveContents runs.
	 */
	private BaseSaveSvc baseSvc;

	private HomeCoverDetailsLoadSvc baseCoverDetailsLoadSvc;
	
	private static final Logger LOGGER = Logger
			.getLogger(HomeContentSaveSVC.class);
	
	public BaseSaveSvc getBaseSvc() {
		return baseSvc;
	}

	public void setBaseSvc(BaseSaveSvc baseSvc) {
		this.baseSvc = baseSvc;
	}

	public HomeCoverDetailsLoadSvc getBaseCoverDetailsLoadSvc() {
		return baseCoverDetailsLoadSvc;
	}

	public void setBaseCoverDetailsLoadSvc(HomeCoverDetailsLoadSvc baseCoverDetailsLoadSvc) {
		this.baseCoverDetailsLoadSvc = baseCoverDetailsLoadSvc;
	}

	public BaseLoadSvc getBaseLoadSvc() {
		return baseLoadSvc;
	}

	public void setBaseLoadSvc(BaseLoadSvc baseLoadSvc) {
		this.baseLoadSvc = baseLoadSvc;
	}

	private BaseLoadSvc baseLoadSvc;

	@Override
	public Object invokeMethod(String methodId, Object... args) {
		// args[0] is returned for every method id, including unknown ones, because saveContents
		// updates that same object in place; args must therefore hold at least one element.
		if ("saveContents".equals(methodId)) {
			saveContents((BaseVO) args[0], (BaseVO) args[1]);
		}
		return args[0];
	}

	public BaseVO saveContents(BaseVO baseVO, BaseVO policy) {

		LOGGER.info("Entering Home Content Save SVC");
		HomeInsuranceVO homeVo = (HomeInsuranceVO) baseVO;
		
		Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap<String, Class<? extends BaseVO>>();
		// The policy row is wrapped in a one-element list so it can be saved as the T_TRN_POLICY
		// table alongside the content rows.
		List<TableData> polList = new ArrayList<TableData>();
		PolicyDataVO policyDataVO = (PolicyDataVO) policy;
        TableData<PolicyDataVO> polTableData = new TableData<PolicyDataVO>();
        polTableData.setTableData(policyDataVO);
        polList.add(polTableData);
        
        BuildingDetailsVO buildingDetailsVO = null;
		List<TableData> coverListToBeSaved = new ArrayList<TableData>();
		LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap<String, List<TableData>>();
		// A missing home VO or missing building details ends in a BusinessException instead of a
		// save.
		if (!Utils.isEmpty(homeVo) && !Utils.isEmpty(homeVo.getBuildingDetails())) {
			buildingDetailsVO = homeVo.getBuildingDetails();
			double totalSI = SvcUtils.getTotalSIForHome(homeVo);
			if(!Utils.isEmpty(homeVo.getCovers())){
				for(CoverDetailsVO cover : homeVo.getCovers()) {
					cover.getRiskCodes().setBasicRskId(buildingDetailsVO.getRiskCodes().getBasicRskId());
					// RI risk code depends on whether the total sum insured is within the configured limit
					if(Double.valueOf(totalSI).longValue() <= Long.valueOf(Utils.getSingleValueAppConfig("HOME_SI_LIMIT"))){
						cover.setRiRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("HOME_RI_RSK_CODE_LESSER")));
					}else {
						cover.setRiRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("HOME_RI_RSK_CODE_GREATER")));
					}
						// Every cover gets the risk id and RI code, but only covers with cover
						// code 1 are queued for saving here.
						if (!Utils.isEmpty(cover.getCoverCodes())
								&& !Utils.isEmpty(cover.getCoverCodes().getCovCode()) && cover.getCoverCodes().getCovCode() == 1) {
							TableData<CoverDetailsVO> tData = new TableData<CoverDetailsVO>();
							tData.setTableData(cover);
							coverListToBeSaved.add(tData);
						}
				}
			}
			
			LoadDataInputVO inputVO = new LoadDataInputVO();
			// The load key copies the quote flag, location, endorsement, quote and policy numbers
			// from the common VO, so it reads the rows stored for this same record.
			inputVO.setIsQuote(homeVo.getCommonVO().getIsQuote()); 
			inputVO.setLocCode(homeVo.getCommonVO().getLocCode());
			inputVO.setEndtId(homeVo.getCommonVO().getEndtId());
			inputVO.setQuoteNo(homeVo.getCommonVO().getQuoteNo());
			inputVO.setPolicyNo(homeVo.getCommonVO().getPolicyNo());
			
			dataToLoad.put("T_TRN_CONTENT_QUO", CoverDetailsVO.class);
			final DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolderVO = (DataHolderVO<LinkedHashMap<String, List<TableData>>>) baseLoadSvc.invokeMethod("baseLoad",inputVO,dataToLoad); 
			final List<TableData> coverDetailsVOs = ((LinkedHashMap<String, List<TableData>>) dataHolderVO.getData()).get("T_TRN_CONTENT_QUO");
			if(!Utils.isEmpty(coverDetailsVOs)) {
				// The returned list replaces the queue, so the save uses whatever
				// updateToBeDeletedCovers builds from the stored rows and the new covers.
				coverListToBeSaved = SvcUtils.updateToBeDeletedCovers(coverDetailsVOs, coverListToBeSaved);	
			}
			
			// When the resulting list is empty, nothing is saved and no ids are mapped.
			if(!Utils.isEmpty(coverListToBeSaved)) {
				// The LinkedHashMap keeps insertion order, so the policy table comes before the
				// content table in the save request.
				dataMap.put("T_TRN_POLICY", polList);
				dataMap.put("T_TRN_CONTENT_QUO", coverListToBeSaved);
				DataHolderVO<LinkedHashMap<String, List<TableData>>> saveHolder = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();
				saveHolder.setData(dataMap);
				saveHolder = (DataHolderVO<LinkedHashMap<String, List<TableData>>>) baseSvc.invokeMethod("baseSave",saveHolder, homeVo.getCommonVO());
				mapKeyValuesToVO(saveHolder, homeVo);
			}	
		} else {
			throw new BusinessException ("cmn.contentsNotFound", null , new String[] {"Unexpected exception occurred. Please contact Administrator."});
		}
		
		LOGGER.info("Exiting Home Content Save SVC");
		
		return homeVo;
	}
	
	private void mapKeyValuesToVO(DataHolderVO<LinkedHashMap<String, List<TableData>>> savedHolder, HomeInsuranceVO homeVO) {
		LinkedHashMap<String, List<TableData>> dataMap = savedHolder.getData();
		List<TableData> contentTableData = dataMap.get("T_TRN_CONTENT_QUO");
		List<CoverDetailsVO> covers = homeVO.getCovers();
		Long contentCoverRskId = null;
		// The loop has no break, so if several saved rows have category 1, type 31 and cover code
		// 1, the contentID of the last one wins.
		for(TableData<CoverDetailsVO> contentData : contentTableData) {
			if(contentData.getTableData().getRiskCodes().getRiskCat() == 1 
					&& contentData.getTableData().getRiskCodes().getRiskType() == 31 && !Utils.isEmpty(contentData.getTableData().getCoverCodes())
					&& contentData.getTableData().getCoverCodes().getCovCode() == 1) {
				contentCoverRskId = (contentData.getContentID());
			}
		}
		// Nothing is mapped unless such a row was found.
		if(!Utils.isEmpty(covers) && !Utils.isEmpty(contentCoverRskId)) { 
			for (CoverDetailsVO cover : covers) {
				// Covers without cover codes, or with a code other than 1, all share that single
				// content id.
				if(Utils.isEmpty(cover.getCoverCodes()) || cover.getCoverCodes().getCovCode() != 1) {
					cover.getRiskCodes().setRskId(new BigDecimal(contentCoverRskId));
				} else {
					// A cover with cover code 1 takes the contentID of the first saved row with
					// the same cover code, risk category, risk type and cover name; if no row
					// matches, its rskId is left unchanged.
					for (TableData<CoverDetailsVO> contentData : contentTableData) {
						if (!Utils.isEmpty(contentData.getTableData().getCoverCodes())
								&& cover.getCoverCodes().getCovCode() == contentData.getTableData().getCoverCodes()
										.getCovCode()
								&& cover.getRiskCodes().getRiskCat() == contentData.getTableData().getRiskCodes()
										.getRiskCat()
								&& cover.getRiskCodes().getRiskType() == contentData.getTableData().getRiskCodes()
										.getRiskType()
								&& cover.getCoverName().equals(contentData.getTableData().getCoverName())) {
							cover.getRiskCodes().setRskId(new BigDecimal(contentData.getContentID()));
							break;
						}
					}
				}
			}
		} 
	}

	
}
