package com.bralevex.pas.quote.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.utils.Utils;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class QuoteDAO extends BaseDBDAO implements IClaimsDAO {
	
	@Override
	public boolean checkClaimsExistForPolicyNumber(long policyNumber) {
		return executeDBFunction("SELECT PKG_PAS_CLAIMS.CLAIMS_EXIST_BY_POLICY_NUM(:param) FROM DUAL", policyNumber);
	}

	@Override
	public boolean checkClaimsExistForInsured(String insuredCode) {
		return executeDBFunction("SELECT PKG_PAS_CLAIMS.CLAIMS_EXIST_BY_INSURED_CODE(:param) FROM DUAL", insuredCode);
	}

	/**
	 * This is usually the common code to be executed by checkClaimsExistForPolicyNumber & checkClaimsExistForInsured. <br>
	 * It checks the DB function and returns boolean value.
	 * 
	 * @param sqlQuery
	 * @param param value bound to the :param placeholder of the query
	 * @return {@link Boolean}
	 */
	private boolean executeDBFunction(String sqlQuery, Object param) {
		boolean exist = false;
		// Runs in the session bound to the current context rather than opening a new one.
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createSQLQuery(sqlQuery);
		query.setParameter("param", param);
		final List<Object> results = query.list();
		// No rows gives false rather than an error, and only the first row is read.
		if (!Utils.isEmpty(results)) {
			final String result = results.get(0).toString();
			if (!Utils.isEmpty(result)) {
				// Only the text TRUE, in any case, counts as existing; values such as Y or 1 give
				// false.
				exist = "TRUE".equalsIgnoreCase(result);
			}
		}
		return exist;
	}

}
