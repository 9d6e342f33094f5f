/*
 * Keeps one HibernateTemplate in a static field that all BaseDAO instances share, and sets it
 * again from the bean lookup whenever the getter is called.
 */
package com.bralevex.pas.lookup.dao;

import com.mindtree.ruc.cmn.utils.Utils;

import org.springframework.orm.hibernate3.HibernateTemplate;

public class BaseDAO {

	static HibernateTemplate hibernateTemplateMislive;
	
	
	public HibernateTemplate getHibernateTemplateMislive(){
		// The "hibernateTemplate" bean is looked up on every call and written over the shared
		// field before it is returned.
		getHibernateTemplate((HibernateTemplate)Utils.getBean("hibernateTemplate"));
		return hibernateTemplateMislive;
	}
	
	/**
	 * Being static and synchronized, writes from any instance are serialized on the class lock.
	 */
	private static synchronized void setHibernateTemplateMislive(HibernateTemplate hibernateTemplate){
		hibernateTemplateMislive = hibernateTemplate;
	}
	
	/**
	 * Despite its name, this method stores the given template in the shared field and returns
	 * nothing.
	 */
	public void getHibernateTemplate(HibernateTemplate hibernateTemplate){

		setHibernateTemplateMislive(hibernateTemplate);

		
	}
}
