/*
 * Dispatches the "uwQuestionsLoadService" call to loadUWQuestions, which asks the injected
 * BaseLoadSvc to load one table and turns its rows into a UWQuestionsVO. Any other method name
 * returns null. The base load service must be set through setBaseLoadSvc before the first call.
 */
package com.bralevex.pas.home.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnUwQuestionsVOHolder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the underwriting answers of a home or travel quote or policy, the rows that
 * UWQASaveCommonSvc saves under the same table key.
 */
public class UWQuestionsLoadSvc extends BaseService {

	/**
	 * Used only by loadUWQuestions; while it is unset, a load call throws NullPointerException.
	 */
	private BaseLoadSvc baseLoadSvc;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		// args[0] must be a LoadDataInputVO, because loadUWQuestions casts it to one before the
		// base load.
		if ("uwQuestionsLoadService".equals(methodName)) {
			returnValue = loadUWQuestions((BaseVO) args[0]);
		}
		return returnValue;
	}

	/**
	 * One question per stored answer row, with its code, answer and prepared date; no rows give an
	 * empty question list.
	 */
	@SuppressWarnings("unchecked")
	private UWQuestionsVO loadUWQuestions(BaseVO baseVO) {
		Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap<String, Class<? extends BaseVO>>();
		// The same key is read back from the loaded map below, and the class given with it is the
		// holder type that each row's table data is cast to.
		dataToLoad.put("T_TRN_UW_QUESTIONS_QUO", TTrnUwQuestionsVOHolder.class);
		DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder = (DataHolderVO<LinkedHashMap<String, List<TableData>>>) baseLoadSvc
				.invokeMethod("baseLoad", (LoadDataInputVO) baseVO, dataToLoad);
		List<TableData> answers = dataHolder.getData().get("T_TRN_UW_QUESTIONS_QUO");
		UWQuestionsVO uwQuestionsVO = new UWQuestionsVO();
		if (!Utils.isEmpty(answers)) {
			for (TableData answer : answers) {
				// This cast holds only because the table was registered with
				// TTrnUwQuestionsVOHolder above.
				TTrnUwQuestionsVOHolder holder = (TTrnUwQuestionsVOHolder) answer.getTableData();
				UWQuestionVO question = new UWQuestionVO();
				question.setQId(holder.getUqtUwqCode());
				question.setResponse(holder.getUqtUwqAnswer());
				question.setPreparedDate(holder.getUqtPreparedDt());
				uwQuestionsVO.getQuestions().add(question);
			}
		}
		return uwQuestionsVO;
	}

	public BaseLoadSvc getBaseLoadSvc() {
		return baseLoadSvc;
	}

	public void setBaseLoadSvc(BaseLoadSvc baseLoadSvc) {
		this.baseLoadSvc = baseLoadSvc;
	}
}
