/*
 * Stand-in for the framework's Hibernate DAO base (com.mindtree.ruc): holds the HibernateTemplate
 * that spring-config.xml hands it and offers the write calls and the database's clock.
 */
package com.mindtree.ruc.cmn.base;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class BaseDBDAO {

	private DAOHibernateTemplate hibernateTemplate;

	public DAOHibernateTemplate getHibernateTemplate() {
		return hibernateTemplate;
	}

	public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
		this.hibernateTemplate = hibernateTemplate instanceof DAOHibernateTemplate ? (DAOHibernateTemplate) hibernateTemplate
				: new DAOHibernateTemplate(hibernateTemplate);
	}

	/** The database's current date and time. */
	public Date getSysDate() {
		return (Date) hibernateTemplate.execute(new HibernateCallback<Object>() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				return new Date(((Date) session.createSQLQuery("SELECT SYSDATE FROM DUAL").uniqueResult()).getTime());
			}
		});
	}

	public void save(Object entity) {
		hibernateTemplate.save(entity);
	}

	public void saveOrUpdate(Object entity) {
		hibernateTemplate.saveOrUpdate(entity);
	}

	public void update(Object entity) {
		hibernateTemplate.update(entity);
	}

	public void delete(Object entity) {
		hibernateTemplate.delete(entity);
	}

	public void deleteAll(Collection<?> entities) {
		hibernateTemplate.deleteAll(entities);
	}
}
