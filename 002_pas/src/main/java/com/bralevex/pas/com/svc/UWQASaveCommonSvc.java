/*
 * Saves the underwriting question answers of a home or travel policy by turning them into table
 * rows and handing them to the injected save service. A request arrives through invokeMethod,
 * which passes it to saveUWQuestionsAnswers. That method chooses the home or travel mapper from
 * the line of business of the first argument. Each mapper builds one question row per answered
 * question and one policy row from the second argument, then passes both lists, keyed by table
 * name, to baseSave in a single call.
 */
package com.bralevex.pas.com.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.converter.IntegerByteConverter;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnUwQuestionsVOHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class UWQASaveCommonSvc extends BaseService {

	/** The base save svc. */
	private BaseSaveSvc baseSaveSvc;

	@Override
	public Object invokeMethod(String methodName, Object... param) {
		BaseVO baseVO = null;
		// Only the method name "saveUWQuestionsAns" triggers any work. The saved VO is discarded,
		// and null is returned for this name as for any other.
		if ("saveUWQuestionsAns".equals(methodName)) {
			saveUWQuestionsAnswers((BaseVO) param[0],
					(BaseVO) param[1]);
		}
		return baseVO;
	}

	/**
	 * Save uw questions answers.
	 * 
	 * @param baseVO
	 *            the base vo
	 * @return the base vo
	 */
	private BaseVO saveUWQuestionsAnswers(BaseVO baseVO, BaseVO policyDataVO) {
		PolicyDataVO dataVO = (PolicyDataVO) baseVO;
		PolicyDataVO polDataVo = (PolicyDataVO) policyDataVO;

		// The first argument decides the line of business. It must be the matching subclass, or
		// the cast below throws ClassCastException.
		if (dataVO.getCommonVO().getLob().equals(LOB.HOME)) {

			HomeInsuranceVO homeInsuranceVO = (HomeInsuranceVO) baseVO;

			// A missing holder or an empty question list returns early without calling baseSave.
			// This also stops the mapper's loop from dereferencing a null holder.
			if (Utils.isEmpty(dataVO.getUwQuestions())
					|| Utils.isEmpty(dataVO.getUwQuestions().getQuestions())) {
				return baseVO;
			}
			mapHomeUWQuesToVOHolder(homeInsuranceVO, polDataVo);
		} else if (dataVO.getCommonVO().getLob().equals(LOB.TRAVEL)) {

			TravelInsuranceVO travelInsuranceVO = (TravelInsuranceVO) baseVO;
			if (Utils.isEmpty(dataVO.getUwQuestions())
					|| Utils.isEmpty(dataVO.getUwQuestions().getQuestions())) {
				return baseVO;
			}

			mapTravelUWQuesToVOHolder(travelInsuranceVO, polDataVo);

		} else {
			// Lines of business other than home and travel save nothing and return null rather
			// than the input.
			return null;
		}
		return baseVO;
	}

	private void mapTravelUWQuesToVOHolder(TravelInsuranceVO travelInsuranceVO,
			PolicyDataVO policyDataVO) {

		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();
		List<TableData> uwQuestionsTableDataList = new ArrayList<TableData>(0);
		List<TableData> policyTableDataList = new ArrayList<TableData>(0);
		LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap<String, List<TableData>>();
		TableData<PolicyDataVO> policyTableData = new TableData<PolicyDataVO>();
		TTrnUwQuestionsVOHolder trnUwQuestionsVOHolder = null;
		TableData<TTrnUwQuestionsVOHolder> uwQuesTableData = null;
		// One converter instance is fetched per call and reused for every row's status.
		IntegerByteConverter byteConverter = ConverterFactory.getInstance(
				IntegerByteConverter.class, "", "");

		// For travel, the questions are read from the first argument, and the policy id, validity
		// start date and status from the second. The first argument also supplies the common VO
		// handed to baseSave.
		for (UWQuestionVO questionVO : travelInsuranceVO.getUwQuestions()
				.getQuestions()) {
			uwQuesTableData = new TableData<TTrnUwQuestionsVOHolder>();
			trnUwQuestionsVOHolder = new TTrnUwQuestionsVOHolder();
			trnUwQuestionsVOHolder.setUqtPolPolicyId(policyDataVO
					.getPolicyId());
			trnUwQuestionsVOHolder.setUqtUwqCode(questionVO.getQId());
			// Travel rows always store location id 0 and set no endorsement id, unlike the home
			// rows below.
			trnUwQuestionsVOHolder.setUqtLocId(Long.valueOf(String.valueOf(0)));
			trnUwQuestionsVOHolder.setUqtUwqAnswer(questionVO.getResponse());
			trnUwQuestionsVOHolder.setUqtValidityStartDate(policyDataVO
					.getCommonVO().getVsd());
			// Each row takes its own timestamp, so rows saved in one call can differ by a few
			// milliseconds.
			trnUwQuestionsVOHolder.setUqtPreparedDt(new Date());
			trnUwQuestionsVOHolder
					.setUqtStatus(byteConverter.getBFromA(policyDataVO
							.getStatus()));
			uwQuesTableData.setTableData(trnUwQuestionsVOHolder);
			uwQuestionsTableDataList.add(uwQuesTableData);
		}

		policyTableData.setTableData(policyDataVO);
		policyTableDataList.add(policyTableData);
		// The LinkedHashMap keeps insertion order, so the policy entry comes before the question
		// rows when the map is iterated.
		dataMap.put("T_TRN_POLICY", policyTableDataList);
		dataMap.put("T_TRN_UW_QUESTIONS_QUO",
				uwQuestionsTableDataList);
		dataHolder.setData(dataMap);
		// Both tables go to baseSave together. If there are three answered questions, the map
		// holds one policy row and three question rows.
		baseSaveSvc.invokeMethod("baseSave", dataHolder,
				travelInsuranceVO.getCommonVO());

	}

	private void mapHomeUWQuesToVOHolder(HomeInsuranceVO homeInsuranceVO,
			PolicyDataVO policyDataVO) {
		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();
		List<TableData> uwQuestionsTableDataList = new ArrayList<TableData>(0);
		List<TableData> policyTableDataList = new ArrayList<TableData>(0);
		LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap<String, List<TableData>>();
		TableData<PolicyDataVO> policyTableData = new TableData<PolicyDataVO>();
		TTrnUwQuestionsVOHolder trnUwQuestionsVOHolder = null;
		TableData<TTrnUwQuestionsVOHolder> uwQuesTableData = null;
		IntegerByteConverter byteConverter = ConverterFactory.getInstance(
				IntegerByteConverter.class, "", "");

		for (UWQuestionVO questionVO : homeInsuranceVO.getUwQuestions()
				.getQuestions()) {
			uwQuesTableData = new TableData<TTrnUwQuestionsVOHolder>();
			trnUwQuestionsVOHolder = new TTrnUwQuestionsVOHolder();
			trnUwQuestionsVOHolder.setUqtPolPolicyId(policyDataVO
					.getPolicyId());
			// The endorsement id comes from the second argument's common VO, alongside its policy
			// id.
			trnUwQuestionsVOHolder.setUqtPolEndtId(policyDataVO.getCommonVO()
					.getEndtId());
			trnUwQuestionsVOHolder.setUqtUwqCode(questionVO.getQId());
			// Every question row shares the building's basic risk id as its location. A missing
			// building, risk codes or id throws NullPointerException partway through the loop,
			// before anything is saved.
			trnUwQuestionsVOHolder.setUqtLocId(homeInsuranceVO
					.getBuildingDetails().getRiskCodes().getBasicRskId()
					.longValue());
			trnUwQuestionsVOHolder.setUqtUwqAnswer(questionVO.getResponse());
			trnUwQuestionsVOHolder.setUqtValidityStartDate(policyDataVO
					.getCommonVO().getVsd());
			trnUwQuestionsVOHolder.setUqtPreparedDt(new Date());
			trnUwQuestionsVOHolder
					.setUqtStatus(byteConverter.getBFromA(policyDataVO
							.getStatus()));
			uwQuesTableData.setTableData(trnUwQuestionsVOHolder);
			uwQuestionsTableDataList.add(uwQuesTableData);
		}

		// The second argument is stored as the single T_TRN_POLICY row, while the first argument's
		// common VO goes to baseSave.
		policyTableData.setTableData(policyDataVO);
		policyTableDataList.add(policyTableData);
		dataMap.put("T_TRN_POLICY", policyTableDataList);
		dataMap.put("T_TRN_UW_QUESTIONS_QUO",
				uwQuestionsTableDataList);
		dataHolder.setData(dataMap);
		baseSaveSvc.invokeMethod("baseSave", dataHolder,
				homeInsuranceVO.getCommonVO());

	}

	public BaseSaveSvc getBaseSaveSvc() {
		return baseSaveSvc;
	}

	public void setBaseSaveSvc(BaseSaveSvc baseSaveSvc) {
		this.baseSaveSvc = baseSaveSvc;
	}

}
