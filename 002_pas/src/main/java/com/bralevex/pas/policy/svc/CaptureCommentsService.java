/*
 * Commands arrive through invokeMethod, which runs storeComments only for "storeComments" and
 * returns null for any other name. storeComments builds one native insert and runs it inside a
 * HibernateTemplate callback, so the template must be injected first.
 */
package com.bralevex.pas.policy.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.policy.dao.ICaptureComments;
import com.bralevex.pas.vo.bus.CommentsVO;

import java.sql.SQLException;
import java.util.Date;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Stores a comment on a quote or policy (CommentsVO) as a row of T_TRN_POLICY_COMMENTS, prepared
 * by the signed-in user at the comment's date, or now when it has none, under the document code of
 * the quote's or policy's row.
 */
public class CaptureCommentsService extends BaseService implements ICaptureComments {

	/**
	 * The %s becomes "_QUO" for a quote and "" for a policy, so the subselect reads
	 * T_TRN_POLICY_QUO or T_TRN_POLICY. max() yields a single document code even when several rows
	 * match, and null when none do.
	 */
	private static final String INSERT_COMMENT = "insert into T_TRN_POLICY_COMMENTS (POC_POLICY_ID, POC_ENDT_ID, POC_REASON_CODE, POC_COMMENTS,"
			+ " POC_POLICY_STATUS, POC_DATE, POC_OTHER_INS_CODE, POC_PREPARED_BY, POC_DOCUMENT_CODE) values (?, ?, ?, ?, ?, ?, ?, ?,"
			+ " (select max(POL_DOCUMENT_CODE) from T_TRN_POLICY%s where POL_POLICY_ID = ? and POL_ENDT_ID = ?))";

	private HibernateTemplate hibernateTemplate;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("storeComments".equals(methodName)) {
			returnValue = storeComments((BaseVO) args[0]);
		}
		return returnValue;
	}

	/** Inserts the comment and hands the CommentsVO back. */
	public BaseVO storeComments(BaseVO baseVO) {
		final CommentsVO comments = (CommentsVO) baseVO;
		// A logged-in user that is not a UserProfile, null included, since instanceof is false on
		// null, leaves the preparer null.
		final Integer preparedBy = comments.getLoggedInUser() instanceof UserProfile ? ((UserProfile) comments.getLoggedInUser())
				.getRsaUser().getUserId() : null;
		hibernateTemplate.execute(new HibernateCallback<Object>() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				// The ten positional parameters follow the placeholders in order: the policy and
				// endorsement ids fill 0 and 1 and again 8 and 9 for the subselect.
				return session.createSQLQuery(String.format(INSERT_COMMENT, comments.getIsQuote() ? "_QUO" : "")).setParameter(0, comments.getPocPolicyId())
						.setParameter(1, comments.getPocEndtId()).setParameter(2, comments.getReasonCode())
						.setParameter(3, comments.getComment()).setParameter(4, comments.getPolicyStatus())
						.setParameter(5, Utils.isEmpty(comments.getPocDate()) ? new Date() : comments.getPocDate())
						.setParameter(6, comments.getOtherInsCode()).setParameter(7, preparedBy).setParameter(8, comments.getPocPolicyId())
						.setParameter(9, comments.getPocEndtId()).executeUpdate();
			}
		});
		// The update count is discarded, and the same VO comes back unchanged.
		return comments;
	}

	public HibernateTemplate getHibernateTemplate() {
		return hibernateTemplate;
	}

	public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
		this.hibernateTemplate = hibernateTemplate;
	}
}
