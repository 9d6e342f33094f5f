package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.ReferralVO;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;

/**
 * Stores the referral messages the rules raise for a quote or policy in the temporary referral
 * table, where the referral task reads them.
 */
public class TempPasReferralDAO extends BaseDBDAO {

	private static final String INSERT_REFERRAL = "insert into T_TRN_TEMP_PAS_REFERRAL (TPR_POL_LINKING_ID, TPR_SEC_ID,"
			+ " TPR_LOCATION_ID, TPR_REF_TEXT, TPR_USER_ID, TPR_USER_ROLE) values (?, ?, ?, ?, ?, ?)";

	/**
	 * Inserts one row for each referral text of the VO, keyed by its linking id, section and risk
	 * group (location). A VO without texts inserts nothing.
	 */
	public void insertReferal(ReferralVO referralVO) {
		if (Utils.isEmpty(referralVO) || Utils.isEmpty(referralVO.getReferralText())) {
			return;
		}
		Long locationId = Utils.isEmpty(referralVO.getRiskGroupId()) ? null : Long.valueOf(referralVO.getRiskGroupId());
		for (String referralText : referralVO.getReferralText()) {
			Query query = getHibernateTemplate().getSessionFactory().getCurrentSession().createSQLQuery(INSERT_REFERRAL);
			query.setParameter(0, referralVO.getPolLinkingId(), StandardBasicTypes.LONG);
			query.setParameter(1, referralVO.getSectionId(), StandardBasicTypes.INTEGER);
			query.setParameter(2, locationId, StandardBasicTypes.LONG);
			query.setParameter(3, referralText, StandardBasicTypes.STRING);
			query.setParameter(4, referralVO.getTprUserId(), StandardBasicTypes.INTEGER);
			query.setParameter(5, referralVO.getTprUserRole(), StandardBasicTypes.STRING);
			query.executeUpdate();
		}
	}
}
