package com.bralevex.pas.dao.utils;

import org.hibernate.cfg.DefaultNamingStrategy;

/**
 * The policy session factory's naming: a quote class's table T_XXX_QUO is read as the policy table
 * T_XXX, so one set of mappings serves both factories. The policy name is given in lower case: the
 * database folds it to the same table, while Hibernate keeps it apart from a policy class mapped on
 * that table by name (TTrnPolicy and TTrnPolicyQuo both read T_TRN_POLICY here).
 */
public class PolicyTableNamingStrategy extends DefaultNamingStrategy {

	private static final long serialVersionUID = 1L;

	private static final String QUOTE_SUFFIX = "_QUO";

	@Override
	public String tableName(String tableName) {
		return tableName.endsWith(QUOTE_SUFFIX) ? tableName.substring(0, tableName.length() - QUOTE_SUFFIX.length()).toLowerCase()
				: tableName;
	}
}
