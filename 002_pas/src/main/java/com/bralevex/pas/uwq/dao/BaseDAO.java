package com.bralevex.pas.uwq.dao;

import com.mindtree.ruc.cmn.utils.Utils;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * This is a base DAO for UWQ. UWQ.dao classes extend this class. This class
 * interacts with the {@code Utils}.
 * 
 */

public class BaseDAO {
	static HibernateTemplate hibernateTemplateMislive;

	/**
	 * This method retrieves the hibernate template to DB from
	 * {@code Utils}class. After referring the hibernate template,
	 * the shared {@code hibernateTemplateMislive} is set.
	 * 
	 * @return {@code HibernateTemplate}
	 */
	public HibernateTemplate getHibernateTemplateMislive() {

		// Each call fetches the "hibernateTemplate" bean again and overwrites the static field
		// shared by every BaseDAO instance before returning it.
		this
				.getHibernateTemplate((HibernateTemplate) Utils
						.getBean("hibernateTemplate"));
		return hibernateTemplateMislive;
	}

	/**
	 * Static and synchronized on the class, so writes to the shared field from different instances
	 * are serialized.
	 */
	private static synchronized void setHibernateTemplateMislive(
			HibernateTemplate hibernateTemplateMislive) {
		BaseDAO.hibernateTemplateMislive = hibernateTemplateMislive;
	}

	/**
	 * This method is to set the HibernateTemplate
	 * 
	 * @param hibernateTemplate
	 */
	public void getHibernateTemplate(HibernateTemplate hibernateTemplate) {
		setHibernateTemplateMislive(hibernateTemplate);
	}

}
