/*
 * Stand-in for the template the framework's DAO base (com.mindtree.ruc) hands its DAOs: Spring's
 * HibernateTemplate, whose find gives a plain List as the framework's did, so that the DAOs
 * assign its rows to lists of their entity type. spring-config.xml declares the templates of this
 * class.
 */
package com.mindtree.ruc.cmn.base;

import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;

public class DAOHibernateTemplate extends HibernateTemplate {

	public DAOHibernateTemplate() {
	}

	public DAOHibernateTemplate(HibernateTemplate template) {
		super(template.getSessionFactory());
		setCacheQueries(template.isCacheQueries());
		setCheckWriteOperations(template.isCheckWriteOperations());
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List find(String queryString) {
		return super.find(queryString);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List find(String queryString, Object value) {
		return super.find(queryString, value);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List find(String queryString, Object... values) {
		return super.find(queryString, values);
	}
}
