/*
 * Saves and loads the traveller rows of a travel insurance policy through generic base save and
 * load services keyed by table name. Saving reloads the stored rows into a copy of the input and
 * builds one GACC_PERSON row per current traveller. It then marks stored travellers missing from
 * the input for deletion, together with their matching premium records, and passes the table map
 * to baseSaveSvc. Loading reads GACC_PERSON rows back into traveller objects and fills the input's
 * travel details, scheme dates, ids and underwriting questions.
 */
package com.bralevex.pas.travel.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.com.svc.BaseSaveSvc;
import com.bralevex.pas.home.svc.UWQuestionsLoadSvc;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.taglib.svc.LoadCoverSvc;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.SchemeVO;
import com.bralevex.pas.vo.bus.TravelDetailsVO;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;
import com.bralevex.pas.vo.bus.TravelerDetailsVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolder;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This implementation TravelDetailSvc which is responsible for storing/retrieving the
 * details of Travel Insurance Policy
 */
public class TravelDetailSvc extends BaseService {

	private static final Logger LOGGER = Logger
			.getLogger(TravelDetailSvc.class);

	/**
	 * These are injected collaborators. Every save and load goes through them, so all three
	 * setters must run before invokeMethod.
	 */
	private BaseSaveSvc baseSaveSvc;
	private BaseLoadSvc baseLoadSvc;
	private UWQuestionsLoadSvc uwQuestionsLoadSvc;

	/**
	 * Only args[0] is read, cast to BaseVO; any other method name returns null.
	 */
	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("travelSaveService".equals(methodName)) {
			returnValue = saveTravelDetailSection((BaseVO) args[0]);
		}
		if ("travelLoadService".equals(methodName)) {
			returnValue = loadTravelDetailSection((BaseVO) args[0]);
		}
		return returnValue;
	}

	/**
	 * Returns the same input object whatever happens, and null skips all work. The input must be a
	 * TravelInsuranceVO whose travel details and traveller list are non-null, or the cast or the
	 * loop throws.
	 */
	private BaseVO saveTravelDetailSection(BaseVO input) {

		if (input != null) {
			DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();
			LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap<String, List<TableData>>();
			TravelInsuranceVO travelInsuranceVO = (TravelInsuranceVO) input;

			TravelDetailsVO travelDetailsVO = travelInsuranceVO
					.getTravelDetailsVO();
			PolicyDataVO policyDataVO = travelInsuranceVO;
			List<TravelerDetailsVO> travelerDetailsVO = travelDetailsVO
					.getTravelerDetailsList();
			
			List<TableData> 	gaccTableDataList = new ArrayList<TableData>(0);
			List<TableData> 	policyTableDataList = new ArrayList<TableData>(0);
			CommonVO commonVO = policyDataVO.getCommonVO();
			if (travelInsuranceVO != null) {
				SchemeVO schemeVO = travelInsuranceVO.getScheme();

				// Loading writes its findings back into the object passed, so it runs on a
				// serialized copy. Loading the input itself would replace the user's travellers
				// and scheme dates with the stored ones. When nothing is stored, the copy keeps
				// its own travel details, so the stored list below is then a copy of the input's
				// travellers.
				TravelInsuranceVO oldTravelDetailsVO = (TravelInsuranceVO) loadTravelDetailSection((BaseVO)CopyUtils.copySerializableObject(travelInsuranceVO));

				for (TravelerDetailsVO travelerDetailVO : travelerDetailsVO) {
					TableData<TTrnGaccPersonVOHolder> gaccTableData = new TableData<TTrnGaccPersonVOHolder>();
					TTrnGaccPersonVOHolder tTrnGaccPersonVOHolder = new TTrnGaccPersonVOHolder();

					// Copies matching properties into the fresh row holder, from the traveller
					// first and from the shared travel details second. Most fields set after this
					// override whatever the mapping put there.
					tTrnGaccPersonVOHolder = (TTrnGaccPersonVOHolder) BeanMapper
							.map(travelerDetailVO, tTrnGaccPersonVOHolder);
					tTrnGaccPersonVOHolder = (TTrnGaccPersonVOHolder) BeanMapper
							.map(travelDetailsVO, tTrnGaccPersonVOHolder);

					tTrnGaccPersonVOHolder.setGprPolicyId(travelInsuranceVO
							.getPolicyId());
					// Stores the destination's lookup description under a key of "1" when the
					// travel location equals "Worldwide including USA and Canada" ignoring case,
					// and "2" otherwise. Loading turns it back into a code with getLookUpCode on
					// the same key.
					tTrnGaccPersonVOHolder.setGprAAddress1(SvcUtils
							.getLookUpDescription(
									"FINAL_DEST",
									"ALL",
									"Worldwide including USA and Canada"
											.equalsIgnoreCase(travelDetailsVO
													.getTravelLocation()) ? "1"
											: "2", travelDetailsVO
											.getFinalDestination()));
					// These config values are parsed with Long.valueOf and Integer.valueOf, so a
					// missing or non-numeric entry throws NumberFormatException and aborts the
					// save.
					tTrnGaccPersonVOHolder.setGprRskCode(Long.valueOf(Utils
							.getSingleValueAppConfig("GPR_RSK_CODE_TRAVEL")));
					tTrnGaccPersonVOHolder.setGprRcCode(Long.valueOf(Utils
							.getSingleValueAppConfig("GPR_RC_CODE_TRAVEL")));
					// Status goes through its string form into a Byte, so it must be a whole
					// number from -128 to 127.
					tTrnGaccPersonVOHolder.setGprStatus(Byte
							.valueOf(String.valueOf(travelInsuranceVO
									.getStatus())));
					tTrnGaccPersonVOHolder
							.setGprValidityExpiryDate(SvcConstants.EXP_DATE);
					tTrnGaccPersonVOHolder.setGprEndtId(commonVO.getEndtId());
					tTrnGaccPersonVOHolder.setGprRiRskCode(Integer.valueOf(Utils
							.getSingleValueAppConfig("GPR_RI_RSK_CODE_TRAVEL")));
					tTrnGaccPersonVOHolder.setGprBasicRskCode(Integer.valueOf(Utils
							.getSingleValueAppConfig("GPR_BASIC_RSK_CODE_TRAVEL")));
					tTrnGaccPersonVOHolder.setGprPreparedBy(SvcUtils
							.getUserId(travelInsuranceVO));
					tTrnGaccPersonVOHolder.setGprPreparedDt(travelInsuranceVO
							.getCreatedOn());
					// For an extended policy, the common VO's vsd becomes the row's validity start
					// and is also written back onto the input traveller.
					if (travelInsuranceVO.isPolicyExtended()) {
						tTrnGaccPersonVOHolder
								.setGprValidityStartDate(travelInsuranceVO
										.getCommonVO().getVsd());
						travelerDetailVO.setVsd(travelInsuranceVO
								.getCommonVO().getVsd());
					}
					// Without a scheme the row gets no start date, end date or age. With one, age
					// is worked out as at the scheme's effective date.
					if (schemeVO != null) {
						tTrnGaccPersonVOHolder.setGprStartDate(schemeVO
								.getEffDate());
						tTrnGaccPersonVOHolder.setGprEndDate(schemeVO
								.getExpiryDate());
						tTrnGaccPersonVOHolder.setGprAge(SvcUtils.getAge(
								travelerDetailVO.getDateOfBirth(),
								schemeVO.getEffDate()));
					}

					// Sum insured is filled from the stored traveller with the same non-empty
					// GprId, but only when the mapping left it empty. Once the first match fills
					// it, later matches are skipped by the emptiness check.
					TravelDetailsVO travelDetails = oldTravelDetailsVO.getTravelDetailsVO();
					List<TravelerDetailsVO> oldTravelDetailsList = travelDetails.getTravelerDetailsList(); 
					
					for (TravelerDetailsVO travelData: oldTravelDetailsList) {
						if (Utils.isEmpty(tTrnGaccPersonVOHolder.getGprSumInsured()) && 
								!Utils.isEmpty(travelData.getGprId()) && travelData.getGprId().equals(travelerDetailVO.getGprId())) {
								tTrnGaccPersonVOHolder.setGprSumInsured(travelData.getSumInsured());
						}
					}					
					
					gaccTableData.setTableData(tTrnGaccPersonVOHolder);
					gaccTableDataList.add(gaccTableData);
				}

				TravelDetailsVO travelDetails = oldTravelDetailsVO.getTravelDetailsVO();
				List<TravelerDetailsVO> oldTravelDetailsList = travelDetails.getTravelerDetailsList(); 
				List<TTrnPremiumVOHolder> tobeDeletedPrmRecs = new ArrayList<TTrnPremiumVOHolder>();
				// Each stored traveller that the input list does not contain, by its equals, is
				// sent as a row marked for deletion. A premium key with both risk ids set to its
				// GprId is also queued.
				for (TravelerDetailsVO travelData: oldTravelDetailsList) {
					if (!travelerDetailsVO.contains(travelData)) {
						TableData<TTrnGaccPersonVOHolder> gaccTableData = new TableData<TTrnGaccPersonVOHolder>();
						TTrnGaccPersonVOHolder tTrnGaccPersonVOHolder = new TTrnGaccPersonVOHolder();
						
						tTrnGaccPersonVOHolder = (TTrnGaccPersonVOHolder) BeanMapper
								.map(travelData, tTrnGaccPersonVOHolder);
						tTrnGaccPersonVOHolder = (TTrnGaccPersonVOHolder) BeanMapper
								.map(travelDetailsVO, tTrnGaccPersonVOHolder);
						
						tTrnGaccPersonVOHolder.setGprAAddress1(SvcUtils
								.getLookUpDescription(
										"FINAL_DEST",
										"ALL",
										"Worldwide including USA and Canada"
												.equalsIgnoreCase(travelDetailsVO
														.getTravelLocation()) ? "1"
												: "2", travelDetailsVO
												.getFinalDestination()));
						gaccTableData.setToBeDeleted(true);
						gaccTableData.setTableData(tTrnGaccPersonVOHolder);
						gaccTableDataList.add(gaccTableData);
						TTrnPremiumVOHolder tobeDeletedPrmRecHolder = new TTrnPremiumVOHolder();
						tobeDeletedPrmRecHolder.setPrmRskId(travelData.getGprId());
						tobeDeletedPrmRecHolder.setPrmBasicRskId(travelData.getGprId());
						tobeDeletedPrmRecs.add(tobeDeletedPrmRecHolder);
						
					}
				} 
				
				List<TableData> premiumQuoTableDataList = new ArrayList<TableData>(0);
				// Premium records are fetched only when something is being deleted. retainAll
				// keeps those equal to one of the queued keys under TTrnPremiumVOHolder's equals,
				// and each one kept is sent for deletion.
				if (!Utils.isEmpty(tobeDeletedPrmRecs)) {
					LoadCoverSvc coverSvc = (LoadCoverSvc) Utils.getBean("loadCoverSvc");
					List<TTrnPremiumVOHolder> travelInsurancePrm = (List<TTrnPremiumVOHolder>) coverSvc.invokeMethod("getPremiumRecords", commonVO);
					if (!Utils.isEmpty(travelInsurancePrm)) {
						travelInsurancePrm.retainAll(tobeDeletedPrmRecs);
						for (TTrnPremiumVOHolder prmData: travelInsurancePrm) {
							TableData<TTrnPremiumVOHolder> premiumTableData = new TableData<TTrnPremiumVOHolder>();
							premiumTableData.setToBeDeleted(true);
							premiumTableData.setTableData(prmData);
							premiumQuoTableDataList.add(premiumTableData);
						}
					}
				}
				
				// The LinkedHashMap keeps the order T_TRN_POLICY, GACC_PERSON, then
				// T_TRN_PREMIUM_QUO. The premium entry is added only when there are premium rows
				// to delete.
				TableData<PolicyDataVO> policyTableData = new TableData<PolicyDataVO>();
				policyTableData.setTableData(policyDataVO);
				policyTableDataList.add(policyTableData);
				
				dataMap.put("T_TRN_POLICY", policyTableDataList);
				dataMap.put("GACC_PERSON", gaccTableDataList);
				if (!Utils.isEmpty(premiumQuoTableDataList)) {
					dataMap.put("T_TRN_PREMIUM_QUO",premiumQuoTableDataList);
				}
				dataHolder.setData(dataMap);
				baseSaveSvc.invokeMethod("baseSave",dataHolder, commonVO);

			}
		}
		return input;
	}

	/**
	 * Fills and returns the object passed in, which must be a TravelInsuranceVO with a non-null
	 * common VO. Its scheme must also be non-null when any row is found, since the scheme dates
	 * are set on it.
	 */
	private BaseVO loadTravelDetailSection(BaseVO baseVO) {

		LOGGER.info("Entered TravelDetailSvc.loadTravelDetailSection method.");

		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		TravelInsuranceVO travelInsuranceVO = (TravelInsuranceVO) baseVO;
		CommonVO commonVO = policyDataVO.getCommonVO();
		LoadDataInputVO loadDataInputVO = new LoadDataInputVO();
		List<TravelerDetailsVO> travelerDetailsList = new ArrayList<TravelerDetailsVO>(
				0);
		TravelDetailsVO travelDetailsVO = new TravelDetailsVO();
		SchemeVO schemeVO = policyDataVO.getScheme();

		// A quote is looked up by quote number and a policy by policy number. The endorsement id,
		// location, effective date and document code are sent in both cases.
		loadDataInputVO.setIsQuote(commonVO.getIsQuote());
		if (commonVO.getIsQuote()) {
			loadDataInputVO.setQuoteNo(commonVO.getQuoteNo());
		} else {
			loadDataInputVO.setPolicyNo(commonVO.getPolicyNo());
		}
		loadDataInputVO.setEndtId(commonVO.getEndtId());
		loadDataInputVO.setLocCode(commonVO.getLocCode());
		loadDataInputVO.setPolEffectiveDate(commonVO.getPolEffectiveDate());
		loadDataInputVO.setDocCode(commonVO.getDocCode());

		Map<String, Class<? extends BaseVO>> dataMap = new LinkedHashMap<String, Class<? extends BaseVO>>();
		dataMap.put("GACC_PERSON", TTrnGaccPersonVOHolder.class);

		LOGGER.info("TravelDetailSvc.loadTravelDetailSection method, calling BaseLoadSvc.invokeMethod");
		DataHolderVO<LinkedHashMap<String, List<TableData<BaseVO>>>> dataHolder = (DataHolderVO<LinkedHashMap<String, List<TableData<BaseVO>>>>) baseLoadSvc
				.invokeMethod("baseLoad", loadDataInputVO,
						dataMap);
		List<TableData<BaseVO>> polTableData = dataHolder.getData().get(
				"GACC_PERSON");
		// With no rows, the input comes back with its travel details, scheme and ids unchanged.
		if (!Utils.isEmpty(polTableData)) {
			for (TableData<BaseVO> tableData : polTableData) {
				TTrnGaccPersonVOHolder trnGaccPersonVOHolder = (TTrnGaccPersonVOHolder) tableData
						.getTableData();
				TravelerDetailsVO travelerDetailsVO = new TravelerDetailsVO();
				travelerDetailsVO = (TravelerDetailsVO) BeanMapper.map(
						trnGaccPersonVOHolder, travelerDetailsVO);
				travelerDetailsList.add(travelerDetailsVO);
			}
			
			// Travel location, destination, scheme dates, policy id and endorsement id are read
			// from the first row only; the other rows add just their traveller fields.
			if (!Utils.isEmpty(polTableData.get(0)) 
					&& !Utils.isEmpty(polTableData.get(0).getTableData())) {
				TTrnGaccPersonVOHolder tTrnGaccPersonVOHolder = (TTrnGaccPersonVOHolder) polTableData.get(0).getTableData();
				travelDetailsVO.setTravelLocation(tTrnGaccPersonVOHolder.getGprDescription());
				travelDetailsVO.setTravelerDetailsList(travelerDetailsList);
				// Reverses the save-side lookup: the key is "1" or "2" from the travel location,
				// and the stored description is turned back into a destination code.
				travelDetailsVO.setFinalDestination(SvcUtils.getLookUpCode(
						"FINAL_DEST", "ALL",
						"Worldwide including USA and Canada"
								.equalsIgnoreCase(travelDetailsVO
										.getTravelLocation()) ? "1" : "2",
						tTrnGaccPersonVOHolder.getGprAAddress1()));
				schemeVO.setEffDate(tTrnGaccPersonVOHolder.getGprStartDate());
				schemeVO.setExpiryDate(tTrnGaccPersonVOHolder.getGprEndDate());
				travelInsuranceVO.setTravelDetailsVO(travelDetailsVO);
				travelInsuranceVO.setScheme(schemeVO);
				travelInsuranceVO.setPolicyId(tTrnGaccPersonVOHolder
						.getGprPolicyId());
				travelInsuranceVO.setEndtId(tTrnGaccPersonVOHolder
						.getGprEndtId());
				LOGGER.info("TravelDetailSvc.loadTravelDetailSection method, calling UWQuestionsLoadSvc.invokeMethod");
				// Underwriting questions are loaded with the same lookup input, and only when a
				// first row exists.
				UWQuestionsVO uwQuestionsVO = (UWQuestionsVO) uwQuestionsLoadSvc
						.invokeMethod("uwQuestionsLoadService",loadDataInputVO);
				travelInsuranceVO.setUwQuestions(uwQuestionsVO);
			}
		}

		LOGGER.info("Exiting TravelDetailSvc.loadTravelDetailSection method.");
		return travelInsuranceVO;
	}

	public BaseSaveSvc getBaseSaveSvc() {
		return baseSaveSvc;
	}

	public void setBaseSaveSvc(BaseSaveSvc baseSaveSvc) {
		this.baseSaveSvc = baseSaveSvc;
	}

	public void setUwQuestionsLoadSvc(UWQuestionsLoadSvc uwQuestionsLoadSvc) {
		this.uwQuestionsLoadSvc = uwQuestionsLoadSvc;
	}

	public BaseLoadSvc getBaseLoadSvc() {
		return baseLoadSvc;
	}

	public void setBaseLoadSvc(BaseLoadSvc baseLoadSvc) {
		this.baseLoadSvc = baseLoadSvc;
	}

}
