/*
 * Runs a native SQL join of the question view with the tariff mapping table through the Mislive
 * Hibernate template. Each row is then turned, by column position, into a UWQuestionVO added to
 * one UWQuestionsVO, and the number of rows is logged.
 */
package com.bralevex.pas.uwq.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.app.UWQInputsVO;
import com.bralevex.pas.vo.bus.UWQuestionRespType;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Reads the underwriting questions of a section that are mapped to a tariff.
 */
public class UnderwriterQDAO extends BaseDAO {

	private static final Logger LOGGER = Logger.getLogger(UnderwriterQDAO.class);

	private static final String FETCH_UW_QUESTIONS = "select q.uwq_code, q.uwq_e_description, q.uwq_response_type, q.uwq_def_answer, q.uwq_prepared_dt"
			+ " from v_mas_uw_questions q, t_mas_uw_mapping m where m.uwm_uwq_code = q.uwq_code and q.uwq_sec_id = ? and m.uwm_tar_code = ?"
			+ " order by q.uwq_code";

	/**
	 * Each question of the input's section mapped to its tariff code, in question code order. The
	 * default answer is the question's response.
	 * 
	 * @param baseVO
	 *            a UWQInputsVO
	 * @return a UWQuestionsVO
	 */
	public BaseVO getListOfUWQuestionDescription(BaseVO baseVO) {
		final UWQInputsVO inputs = (UWQInputsVO) baseVO;
		// The callback gets its session from the template; the section id and the tariff code are
		// bound to the two placeholders by zero-based position, in that order.
		List<Object[]> rows = (List<Object[]>) getHibernateTemplateMislive().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				return session.createSQLQuery(FETCH_UW_QUESTIONS).setParameter(0, inputs.getSectionId())
						.setParameter(1, inputs.getTarCode()).list();
			}
		});
		UWQuestionsVO questionsVO = new UWQuestionsVO();
		for (Object[] row : rows) {
			UWQuestionVO question = new UWQuestionVO();
			// Codes are narrowed with shortValue, so only codes within the short range come back
			// as they are.
			question.setQId(Short.valueOf(((Number) row[0]).shortValue()));
			question.setQDesc((String) row[1]);
			if (!Utils.isEmpty(row[2])) {
				// The stored type is trimmed and upper-cased before the enum lookup, so " yes "
				// looks up YES. A value naming no constant throws IllegalArgumentException, and an
				// empty one leaves the type unset.
				question.setResponseType(UWQuestionRespType.valueOf(((String) row[2]).trim().toUpperCase()));
			}
			question.setResponse((String) row[3]);
			question.setPreparedDate((Date) row[4]);
			questionsVO.getQuestions().add(question);
		}
		LOGGER.debug(new String[] { "UW questions for section " + inputs.getSectionId() + " and tariff " + inputs.getTarCode() + ": " + rows.size() });
		return questionsVO;
	}
}
