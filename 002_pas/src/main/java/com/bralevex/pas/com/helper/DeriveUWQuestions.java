/*
 * Sets the endorsement id on an underwriting-question record's key before it is saved, both for an
 * existing record and for a newly mapped one. Both hooks call getLatestEndId. It runs a native SQL
 * query on the quote table or the policy table, chosen by CommonVO.getIsQuote, and takes the
 * highest matching endorsement id.
 */
package com.bralevex.pas.com.helper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.util.List;

import org.hibernate.Query;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class DeriveUWQuestions extends BaseDervieDetails {

	@Override
	protected void preprocessRecord(String tableInExecution, POJOWrapper mappedPojo, POJOWrapper existingRecord, TableData<BaseVO> tableData, HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO,
			SaveCase saveCase) {

		TTrnUwQuestionsQuo uwQuestionsQuo = (TTrnUwQuestionsQuo) existingRecord;

		// Only a non-empty existing record has its id changed; when none exists, nothing is set
		// here.
		if (!Utils.isEmpty(existingRecord)) {
			uwQuestionsQuo.getId().setEndtId(getLatestEndId(uwQuestionsQuo, ht, commonVO));
		}
	}

	@Override
	protected void updateValues(String tableInExecution, POJOWrapper mappedPojo, TableData<BaseVO> tableData, HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO) {
		TTrnUwQuestionsQuo uwQuestionsQuo = (TTrnUwQuestionsQuo) mappedPojo;
		// Unlike preprocessRecord, there is no emptiness check here, so mappedPojo and its id must
		// be non-null.
		uwQuestionsQuo.getId().setEndtId(getLatestEndId(uwQuestionsQuo, ht, commonVO));
	}

	/**
	 * Returns the endorsement id of the latest valid record for the policy, question and location,
	 * or the current endorsement id when there is none.
	 */
	private Long getLatestEndId(TTrnUwQuestionsQuo uwQuestionsQuo, HibernateTemplate ht, CommonVO commonVO) {
		// Stays 0 if the query returns rows but the first row is empty.
		Long oldEndtId = 0L;

		String fetchQuery = null;
		// The two queries differ only in table name. Both match policy id, question code and
		// location id, keep rows carrying the fixed expiry-date literal, and sort descending by
		// endorsement id, so row 0 has the highest.
		if (commonVO.getIsQuote()) {
			fetchQuery = "select uqt_pol_endt_id, uqt_pol_policy_id, uqt_uwq_code from t_trn_uw_questions_quo where uqt_pol_policy_id=? and uqt_uwq_code=? and uqt_loc_id=?  and uqt_validity_expiry_date ='31-DEC-2049' order by uqt_pol_endt_id DESC";
		} else {
			fetchQuery = "select uqt_pol_endt_id, uqt_pol_policy_id, uqt_uwq_code from t_trn_uw_questions where uqt_pol_policy_id=? and uqt_uwq_code=? and uqt_loc_id=? and uqt_validity_expiry_date ='31-DEC-2049' order by uqt_pol_endt_id DESC";
		}
		Query query = ht.getSessionFactory().getCurrentSession().createSQLQuery(fetchQuery);
		query.setParameter(0, uwQuestionsQuo.getId().getUqtPolPolicyId());
		query.setParameter(1, uwQuestionsQuo.getId().getUqtUwqCode());
		query.setParameter(2, uwQuestionsQuo.getId().getUqtLocId());
		List<Object[]> result = query.list();
		if (!Utils.isEmpty(result)) {
			Object[] latestRecord = result.get(0);
			if (!Utils.isEmpty(latestRecord)) {
				// Column 0 is uqt_pol_endt_id, parsed through toString, so a numeric 3 becomes 3L.
				oldEndtId = Long.valueOf(latestRecord[0].toString());
			}
		} else {
			// With no matching row, the endorsement id held in commonVO is used.
			oldEndtId = commonVO.getEndtId();
		}

		return oldEndtId;
	}
}
