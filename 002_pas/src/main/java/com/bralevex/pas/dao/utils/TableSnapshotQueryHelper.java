package com.bralevex.pas.dao.utils;

import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Builds snapshot queries (SQL or HQL) for configured tables.
 */
public class TableSnapshotQueryHelper
{

	/** The Constant HBM_QUO. */
	private static final String HBM_QUO = "Quo";

	/** The Constant SQL_QUO. */
	private static final String SQL_QUO = "_QUO";

	/** The Constant COMMA. */
	private static final String COMMA = ",";

	/** The Constant SPACE. */
	private static final String SPACE = " ";

	/** The Constant CLOSE_BRACE. */
	private static final String CLOSE_BRACE = ")";

	/** The Constant OPEN_BRACE. */
	private static final String OPEN_BRACE = "(";

	/** The Constant IN. */
	private static final String IN = "in";

	/** The Constant SELECT. */
	private static final String SELECT = "select";

	/** The Constant MAX. */
	private static final String MAX = "max";

	/** The Constant WHERE. */
	private static final String WHERE = "where";

	/** The Constant LEQ. */
	private static final String LEQ = "<=";

	/** The Constant PARAM_VAL. */
	private static final String PARAM_VAL = "?";

	/** The Constant EQ. */
	private static final String EQ = "=";

	/** The Constant AND. */
	private static final String AND = "and";

	/** The Constant GROUP_BY. */
	private static final String GROUP_BY = "group by";

	/** The Constant FROM. */
	private static final String FROM = "from";

	/** The Constant UNDERSCORE. */
	private static final String UNDERSCORE = "_";

	/** The Constant AT_THE_RATE. */
	private static final String AT_THE_RATE = "@";

	/**
	 * 1.Read the table configuration and additional clauses for the table id.
	 * 2.Construct the SQL or Hibernate query for the view type.
	 * 3.Bind the state parameter (endt id or validity expiry date) and the
	 * other params, and return the SQL query or the HQL result.
	 * 
	 * @param tableId
	 *            the table id
	 * @param viewType
	 *            the view type
	 * @param appFlow
	 *            the app flow
	 * @param ht
	 *            the ht
	 * @param sql
	 *            the sql
	 * @param endId
	 *            the end id
	 * @param params
	 *            the params
	 * @return the object
	 */
	static Object createTableSnapshotQuery(String tableId,
			TableSnapshotLevel viewType, Flow appFlow,
			HibernateTemplate ht, boolean sql, Long endId, Object... params)
	{
		StringBuilder queryString = new StringBuilder();

		boolean isQuote = DAOUtils.isQuoteFlow(appFlow);

		// Layout of the config entry: [0] table or entity name, [1] column/property prefix, [2]
		// endorsement-id key, [3..] columns to select.
		String[] configValues = getConfigKeyForSnapshotTable(tableId, sql); // comes from the key

		String[] additionalClause = getAdditionalClause(tableId, sql);

		Object result = null;

		// Missing config fails here, before any query text is built.
		if (Utils.isEmpty(configValues))
		{
			throw new BusinessException("pas.config.tableConfig", null,
					new String[] { "There is no Configaration available for table id [" + tableId + "]" });
		}
		// For CURRENT_ACTIVE_STATE nothing is built, so the query stays empty and the params come
		// back unchanged.
		Object[] changedParams = constructSnapshotQueryString(queryString,
				configValues, sql, viewType, isQuote, additionalClause,
				endId, params);
		// '@' markers become '_' for SQL column names and are dropped for HQL properties
		String finalString = 
				sql ? queryString.toString().replaceAll(AT_THE_RATE, UNDERSCORE) : queryString.toString().replaceAll(AT_THE_RATE, "");


		System.out.println("Query [" + finalString + "]");
		System.out.println("Endt_Id/VED [" + endId + "]");
		System.out.println("Other params " + CopyUtils.asList(changedParams));

		System.out.println("The query:" + finalString);
		
		Date valExpiryDate = SvcConstants.EXP_DATE;
		// For SQL this returns an unexecuted Query with its parameters bound. For HQL,
		// HibernateTemplate.find runs the query and returns the result list, so callers must check
		// which one they asked for.
		result = setQueryParameters(ht, finalString, sql, getStateParam(
				viewType, endId, valExpiryDate), changedParams);


		return result;
	}

	/**
	 * Gets the state param.
	 * 
	 * @param viewType
	 *            the view type
	 * @param endId
	 *            the end id
	 * @param valExpiryDate
	 *            the val expiry date
	 * @return the state param
	 */
	private static Object getStateParam(TableSnapshotLevel viewType,
			Object endId, Object valExpiryDate)
	{
		// Only CURRENT_VALID_STATE binds the expiry date constant; the other levels bind endId.
		return viewType.compareTo(TableSnapshotLevel.CURRENT_VALID_STATE) == 0 ? SvcConstants.EXP_DATE
				: endId;
	}

	/**
	 * Gets the view type for flow.
	 * 
	 * @param appFlow
	 *            the app flow
	 * @return the view type for flow
	 */
	public static TableSnapshotLevel getViewTypeForFlow(Flow appFlow)
	{
		// Only VIEW_QUO and VIEW_POL read by endorsement id; every other flow reads the currently
		// valid rows. A null flow throws NullPointerException.
		return !(appFlow.equals(Flow.VIEW_QUO) || appFlow
				.equals(Flow.VIEW_POL)) ? TableSnapshotLevel.CURRENT_VALID_STATE
				: TableSnapshotLevel.ENDT_ID;
	}

	/**
	 * Constructs the snapshot query string for the view type.
	 * 
	 * @param query
	 *            the query
	 * @param configValues
	 *            the config values
	 * @param sql
	 *            the sql
	 * @param viewType
	 *            the view type
	 * @param isQuote
	 *            the is quote
	 * @param addtionalClause
	 *            the addtional clause
	 * @param endId
	 *            the end id
	 * @param params
	 *            the params
	 * @return the object[]
	 */
	static Object[] constructSnapshotQueryString(StringBuilder query,
			String[] configValues, boolean sql, TableSnapshotLevel viewType,
			boolean isQuote, String[] addtionalClause, Long endId,
			Object[] params)
	{
		Object[] changedParams = params;

		switch (viewType)
		{
		case CURRENT_VALID_STATE:

			if (sql)
			{
				changedParams = createSqlQuery(query, configValues, sql,
						isQuote, viewType, addtionalClause, endId, params);
			}
			else
			{
				changedParams = createHbmQuery(query, configValues, sql,
						isQuote, viewType, addtionalClause, endId, params);
			}
			break;

		case ENDT_ID:
			changedParams = createEndtIdQuery(query, configValues, sql,
					isQuote, viewType, addtionalClause, endId, params);
			break;

		// not applicable here
		case CURRENT_ACTIVE_STATE:
			break;

		default:
			break;
		}

		return changedParams;
	}

	/**
	 * Creates the endt id query.
	 * 
	 * @param query
	 *            the query
	 * @param configValues
	 *            the config values
	 * @param sql
	 *            the sql
	 * @param isQuote
	 *            the is quote
	 * @param viewType
	 *            the view type
	 * @param addtionalClause
	 *            the addtional clause
	 * @param endId
	 *            the end id
	 * @param params
	 *            the params
	 * @return the object[]
	 */
	private static Object[] createEndtIdQuery(StringBuilder query,
			String[] configValues, boolean sql, boolean isQuote,
			TableSnapshotLevel viewType, String[] addtionalClause, Long endId,
			Object[] params)
	{
		// Trims the config entries in place, so the caller's array changes too.
		Utils.trimAllEntries(configValues);

		String tn = configValues[0];
		String pf = configValues[1];

		List<Object> changedParams = new ArrayList<Object>();

		// select values
		if (sql)
		{
			StringBuilder selectColPhrase = new StringBuilder(SELECT)
					.append(SPACE);
			// Explicit columns are selected only for SQL; HQL starts at "from" and returns whole
			// entities.
			for (int i = 3; i < configValues.length; i++)
			{

				selectColPhrase.append(field(sql, pf, configValues[i]));

				if (configValues.length > (i + 1))
				{
					selectColPhrase.append(COMMA).append(SPACE);
				}

				selectColPhrase.append(SPACE);
			}

			query.append(selectColPhrase);
		}

		// The ENDT_ID query keeps, per group of additional-clause columns, the row with the
		// highest endorsement id not above the bound one. SQL example with table T, prefix P,
		// clause Policy_Id, quote flow: "from T_QUO P where (P_Endt_Id, P_Policy_Id) in ( select
		// max ( P_Endt_Id ), P_Policy_Id from T_QUO where P_Endt_Id <= ? and P_Policy_Id= ? group
		// by P_Policy_Id)".
		query.append(FROM).append(SPACE).append(tn)
				.append(!sql ? HBM_QUO : (isQuote ? SQL_QUO : ""))
				.append(SPACE).append(pf).append(SPACE).append(WHERE)
				.append(SPACE).append(OPEN_BRACE);
		// The same end-id fragment is reused in the tuple, the max() and the "<= ?" filter, so all
		// three always name the same column.
		StringBuilder eIdSB = field(sql, pf, getEndIdColumn(configValues[2],
				sql));
		query.append(eIdSB);
		// Every additional clause is listed in the outer tuple and again in the inner select list,
		// so both sides of the "in" have the same arity.
		if (!Utils.isEmpty(addtionalClause))
		{
			for (String clause : addtionalClause)
			{
				query.append(COMMA).append(SPACE).append(field(sql, pf, clause));
			}
		}

		query.append(CLOSE_BRACE).append(SPACE).append(IN).append(SPACE)
				.append(OPEN_BRACE).append(SPACE);

		query.append(SELECT).append(SPACE).append(MAX).append(SPACE)
				.append(OPEN_BRACE).append(SPACE).append(eIdSB).append(SPACE)
				.append(CLOSE_BRACE);

		if (!Utils.isEmpty(addtionalClause))
		{
			for (String clause : addtionalClause)
			{
				query.append(COMMA).append(SPACE).append(field(sql, pf, clause));
			}
		}

		query.append(SPACE).append(FROM).append(SPACE).append(tn)
				.append(!sql ? HBM_QUO : (isQuote ? SQL_QUO : ""))
				.append(SPACE);
		query.append(WHERE).append(SPACE).append(eIdSB).append(SPACE)
				.append(LEQ).append(SPACE).append(PARAM_VAL);
		if (!Utils.isEmpty(addtionalClause))
		{
			for (int clauseIndex = 0; clauseIndex < addtionalClause.length; clauseIndex++)
			{
				
				String clause = addtionalClause[clauseIndex];
				// to exclude out of bound exception for the params if the additional clause length
				// is more than the supplied params or a null params value has been supplied accidently
				if (!Utils.isEmpty(params) && params.length > clauseIndex)
				{
					// A missing or empty param drops only this equality filter. The column stays
					// in the group by, so the query then returns the latest endorsement for each
					// distinct value of that column.
					if (!Utils.isEmpty(params[clauseIndex]))
					{
						query.append(SPACE).append(AND).append(SPACE)
								.append(field(sql, pf, clause)).append(EQ)
								.append(SPACE).append(PARAM_VAL);
						// Params are matched to clauses by index. The returned array keeps only
						// the bound ones, in the order their placeholders appear after the state
						// param.
						changedParams.add(params[clauseIndex]);
					}
				}
			}
		}

		if (!Utils.isEmpty(addtionalClause))
		{
			query.append(SPACE).append(GROUP_BY);
			for (int clauseIndex = 0; clauseIndex < addtionalClause.length; clauseIndex++)
			{
				String clause = addtionalClause[clauseIndex];
				query.append(SPACE).append(field(sql, pf, clause));
				if (!(clauseIndex == (addtionalClause.length - 1)))
				{
					query.append(COMMA).append(SPACE);
				}
			}
		}

		// This closes the "in (" subquery. The status filter appended next applies to outer rows
		// only.
		query.append(CLOSE_BRACE).append(SPACE);
		excludeDeleted(query, pf, viewType, tn, sql);

		return changedParams.toArray();
	}

	/**
	 * Field.
	 * 
	 * @param sql
	 *            the sql
	 * @param pf
	 *            the pf
	 * @param fieldAtta
	 *            the field atta
	 * @return the string builder
	 */
	private static StringBuilder field(boolean sql, String pf, String fieldAtta)
	{

		// the field can also be a mapped id, so 2 case occur, one with simple
		// one with id
		return sql ? new StringBuilder().append(pf).append(fieldAtta.startsWith(AT_THE_RATE) ? 
				"" : AT_THE_RATE)
				.append(fieldAtta) : toPOJOField(pf, fieldAtta);
	}

	/**
	 * Converts a config field to a POJO property path; a field of the form
	 * "idPrefix.field" becomes "idPrefix.pf" + "field".
	 * 
	 * @param pf
	 *            the pf
	 * @param configField
	 *            the config field
	 * @return the string builder
	 */
	private static StringBuilder toPOJOField(String pf, String configField)
	{
		String idPrefix = "";
		// Example: "id.Endt" with prefix "prm" becomes "id.prmEndt". Only the first two
		// dot-separated parts are used.
		if (configField.contains("."))
		{
			idPrefix = separateId(configField, 0);
			configField = separateId(configField, 1);
		}
		StringBuilder sb = new StringBuilder().append(idPrefix)
				.append(idPrefix.equalsIgnoreCase("") ? "" : ".")
				.append(pf).append(configField);
		
		return sb;

	}

	/**
	 * Creates the sql query.
	 * 
	 * @param query
	 *            the query
	 * @param configValues
	 *            the config values
	 * @param sql
	 *            the sql
	 * @param isQuote
	 *            the is quote
	 * @param viewType
	 *            the view type
	 * @param addtionalClause
	 *            the addtional clause
	 * @param endId
	 *            the end id
	 * @param params
	 *            the params
	 * @return the object[]
	 */
	private static Object[] createSqlQuery(StringBuilder query,
			String[] configValues, boolean sql,
			boolean isQuote, TableSnapshotLevel viewType,
			String[] addtionalClause, Long endId, Object[] params)
	{
		Utils.trimAllEntries(configValues);

		String tn = configValues[0];
		String pf = configValues[1];

		String eId = getEndIdColumn(configValues[2], sql);
		// select
		StringBuilder columnNames = new StringBuilder();
		// Example: prefix PRM with columns A and B gives "PRM_A,PRM_B". With no extra columns the
		// query selects "*".
		for (int i = 3; i < configValues.length; i++)
		{
			columnNames.append(pf).append(UNDERSCORE).append(configValues[i])
					.append(COMMA);
		}

		String selectColumns = "*";
		if (!Utils.isEmpty(columnNames.toString()))
		{
			selectColumns = columnNames.substring(0,
					columnNames.length() - 1);
		}
		// createSqlQuery is only reached for CURRENT_VALID_STATE, so the condition is always the
		// validity expiry date. With prefix PRM it reads "PRM_Validity_Expiry_Date= ?" after the
		// '@' replacement.
		query.append("select ").append(selectColumns).append(" from ")
				.append(tn).append((isQuote ? SQL_QUO : ""))
				.append(" where ").append(pf)
				.append(viewCondition(viewType, eId));
		List<Object> changedParams = new ArrayList<Object>();
		appendAdditionalClause(query, addtionalClause, pf, true, endId,
				params, changedParams);

		excludeDeleted(query, pf, viewType, tn, true);

		return changedParams.toArray();
	}

	/**
	 * Creates the hbm query.
	 * 
	 * @param query
	 *            the query
	 * @param configValues
	 *            the config values
	 * @param sql
	 *            the sql
	 * @param isQuote
	 *            the is quote
	 * @param viewType
	 *            the view type
	 * @param addtionalClause
	 *            the addtional clause
	 * @param endId
	 *            the end id
	 * @param params
	 *            the params
	 * @return the object[]
	 */
	private static Object[] createHbmQuery(StringBuilder query,
			String[] configValues, boolean sql, boolean isQuote,
			TableSnapshotLevel viewType, String[] addtionalClause, Long endId,
			Object[] params)
	{
		String tn = configValues[0];
		String pf = configValues[1];
		String idPrefix = "";
		query.append("from ").append(tn).append("Quo").append(" ").append(pf)
				.append(" ").append(" where ").append(pf).append(".");
		
		String eId = getEndIdColumn(configValues[2], sql);
		idPrefix = "";
		if (eId.contains("."))
		{
			idPrefix = separateId(eId, 0);
			eId = separateId(eId, 1);
		}
		
		query.append((viewCondition(viewType, eId).equalsIgnoreCase("@Validity@Expiry@Date= ?")) ? "" : 		query.append(idPrefix).append(
				(idPrefix.equalsIgnoreCase("") ? "" : ".")));
		// With prefix "prm" the HQL condition becomes "prm.prmValidityExpiryDate= ?" once '@' is
		// removed.
		query.append(pf).append(viewCondition(viewType, eId));
		List<Object> changedParams = new ArrayList<Object>();
		appendAdditionalClause(query, addtionalClause, pf, false, endId,
				params, changedParams);
		excludeDeleted(query, pf, viewType, tn, false);
		return changedParams.toArray();
	}

	/**
	 * Exclude deleted.
	 * 
	 * @param query
	 *            the query
	 * @param pf
	 *            the pf
	 * @param viewType
	 *            the view type
	 * @param tn
	 *            the tn
	 * @param b
	 *            the b
	 */
	static void excludeDeleted(StringBuilder query, String pf, TableSnapshotLevel viewType,
			String tn, boolean b)
	{
		// Rows with status 4 are filtered out unless the policy is cancelled or the table is
		// listed in NON_STATUS_BASED_TABLES.
		if (!SvcUtils.isPolicyCancelled())
		{
			String[] nonStaBasedTbl = Utils
					.getMultiValueAppConfig("NON_STATUS_BASED_TABLES");
			List<String> nonStaBasedTblL = CopyUtils
					.asList(nonStaBasedTbl);

			// The table name must match the configured list entry exactly.
			if (!nonStaBasedTblL.contains(tn))
			{
				// SQL gives " and PRM_Status <> 4"; HQL gives " and prm.prmStatus <> 4".
				query.append(" and ")
				.append(b ? "" : pf)
				.append(b ? "" : ".")
				.append(b ? pf+"_Status <> 4" : pf+"Status <> 4");
			}
		}
	}
	/**
	 * Separate id.
	 * 
	 * @param id
	 *            the id
	 * @param position
	 *            the position
	 * @return the string
	 */
	static String separateId(String id, int position)
	{
		// Splits on a literal dot. A position past the last part throws
		// ArrayIndexOutOfBoundsException.
		String[] data = id.split("\\.");
		return data[position];
	}

	/**
	 * Append additional clause.
	 * 
	 * @param query
	 *            the query
	 * @param addtionalClause
	 *            the addtional clause
	 * @param prefix
	 *            the prefix
	 * @param flag
	 *            the flag
	 * @param endId
	 *            the end id
	 * @param params
	 *            the params
	 * @param changedParams
	 *            the changed params
	 */
	static void appendAdditionalClause(StringBuilder query,
			String[] addtionalClause, String prefix, boolean flag, Long endId,
			Object[] params, List<Object> changedParams)
	{
		// A clause with no matching param, or with an empty one, adds no filter and binds nothing.
		if(!Utils.isEmpty(addtionalClause) && addtionalClause.length >0){
			for (int clauseIndex = 0; clauseIndex < addtionalClause.length; clauseIndex++)
			{
				String clause = addtionalClause[clauseIndex];
				// to exclude out of bound exception for the params if the additional clause length
				// is more than the supplied params or a null params value has been supplied accidently
				if (!Utils.isEmpty(params) && params.length > clauseIndex)
				{
					if (!Utils.isEmpty(params[clauseIndex]))
					{
						if (flag)
						{
							sqlAppendAdditionalClause(query, clause, prefix);
						}
						else
						{
							hbmAppendAdditionalClause(query, clause, prefix);
						}

						// only params used in the query are bound
						changedParams.add(params[clauseIndex]);
					}
				}
			}	
		}
		
	}

	/**
	 * Hbm append additional clause.
	 * 
	 * @param query
	 *            the query
	 * @param clause
	 *            the clause
	 * @param prefix
	 *            the prefix
	 */
	private static void hbmAppendAdditionalClause(StringBuilder query, String clause,
			String prefix)
	{
		String idPrefix = "";
		
		String pId = clause;
		if (clause.contains("."))
		{
			idPrefix = separateId(pId, 0);
			pId = separateId(pId, 1);
		}
		
		// Example: clause "id.PolicyId" with prefix "prm" gives " and prm.id.prmPolicyId = ?".
		query.append(SPACE).append(AND).append(SPACE)
		.append(prefix).append(".").append(idPrefix).append((idPrefix.equalsIgnoreCase("") ? "" : "."))
		.append(prefix).append(pId).append(SPACE)
		.append(EQ).append(SPACE).append(PARAM_VAL);
		
	}

	/**
	 * Sql append additional clause.
	 * 
	 * @param query
	 *            the query
	 * @param clause
	 *            the clause
	 * @param prefix
	 *            the prefix
	 */
	static void sqlAppendAdditionalClause(StringBuilder query, String clause,
			String prefix)
	{
		// Example: prefix PRM and clause "Policy@Id" give "PRM@Policy@Id", which becomes
		// "PRM_Policy_Id" in SQL.
		query.append(SPACE).append(AND).append(SPACE).append(prefix)
				.append(AT_THE_RATE).append(clause).append(SPACE).append(EQ)
				.append(SPACE).append(PARAM_VAL);
	}

	/**
	 * View condition.
	 * 
	 * @param viewType
	 *            the view type
	 * @param eId
	 *            the e id
	 * @return the string
	 */
	static String viewCondition(TableSnapshotLevel viewType, String eId)
	{
		// This literal must stay identical to the string compared in createHbmQuery.
		return viewType.compareTo(TableSnapshotLevel.CURRENT_VALID_STATE) == 0 ? "@Validity@Expiry@Date= ?"
				: Utils.concat(eId, " = ?");
	}

	/**
	 * Gets the end id column.
	 * 
	 * @param endId
	 *            the end id
	 * @param sql
	 *            the sql
	 * @return the end id column
	 */
	private static String getEndIdColumn(String endId, boolean sql)
	{
		String column = null;
		// The match is case-insensitive, and unknown names pass through unchanged. Example:
		// "Pol_Endt_Id" becomes "@Endt@Id", which yields "PRM_Endt_Id" in SQL and "PRMEndtId" in
		// HQL.
		if (endId.equalsIgnoreCase("Pol_Endt_Id"))
		{
			column = "@Endt@Id";
		}
		else if (endId.equalsIgnoreCase("Pol_POL_Endt_Id"))
		{
			column = "Pol@Endt@Id";
		}
		else if (endId.equalsIgnoreCase("Pol_Endt_No"))
		{
			column = "@Pol@Endt@No";
		}
		else
		{
			column = endId;
		}
		return column;
	}

	/**
	 * Gets the pol id column.
	 * 
	 * @param polIdCol
	 *            the pol id col
	 * @param sql
	 *            the sql
	 * @return the pol id column
	 */
	static String getPolIdColumn(String polIdCol, boolean sql)
	{
		String column = null;
		if (polIdCol.equalsIgnoreCase("Policy_Id"))
		{
			column = "@Policy@Id";
		}
		else if (polIdCol.equalsIgnoreCase("Linking_Id"))
		{
			column = "@Linking@Id";
		}
		else
		{
			column = polIdCol;
		}
		return column;
	}

	/**
	 * Gets the config key for snapshot table.
	 * 
	 * @param tableId
	 *            the table id
	 * @param sql
	 *            the sql
	 * @return the config key for snapshot table
	 */
	private static String[] getConfigKeyForSnapshotTable(String tableId,
			boolean sql)
	{
		// The config key is "TABLE_SQL_<id>" or "TABLE_HBM_<id>".
		return Utils.getMultiValueAppConfig(Utils.concat("TABLE_",
				sql ? "SQL_" : "HBM_", tableId));
	}

	/**
	 * Sets the query parameters.
	 * 
	 * @param hibernateTemplate
	 *            the hibernate template
	 * @param queryString
	 *            the query string
	 * @param sql
	 *            the sql
	 * @param stateParam
	 *            the state param
	 * @param params
	 *            the params
	 * @return the object
	 */
	private static Object setQueryParameters(
			HibernateTemplate hibernateTemplate, String queryString,
			boolean sql, Object stateParam, Object... params)
	{
		if (sql)
		{
			return setSqlQueryParamater(hibernateTemplate, queryString,
					stateParam, params);
		}
		else
		{
			return setHbmQueryParamater(hibernateTemplate, queryString,
					stateParam, params);
		}
	}

	/**
	 * Sets the sql query paramater.
	 * 
	 * @param hibernateTemplate
	 *            the hibernate template
	 * @param queryString
	 *            the query string
	 * @param stateParam
	 *            the state param
	 * @param params
	 *            the params
	 * @return the query
	 */
	static Query setSqlQueryParamater(HibernateTemplate hibernateTemplate,
			String queryString, Object stateParam, Object... params)
	{
		// getCurrentSession needs a session bound to the current context; otherwise Hibernate
		// throws.
		Session session = hibernateTemplate.getSessionFactory()
				.getCurrentSession();
		Query query = session.createSQLQuery(queryString);
		// the state param is always the first placeholder in the query

		query.setParameter(0, stateParam);

		if (!Utils.isEmpty(params) && params.length > 0)
		{
			for (int paramCnt = 0; paramCnt < params.length; paramCnt++)
			{
				// The other params follow the state param, so each one shifts by one position.
				query.setParameter(paramCnt + 1, params[paramCnt]);
			}
		}

		return query;
	}

	/**
	 * Sets the hbm query paramater.
	 * 
	 * @param hibernateTemplate
	 *            the hibernate template
	 * @param queryString
	 *            the query string
	 * @param stateParam
	 *            the state param
	 * @param params
	 *            the params
	 * @return the object
	 */
	static Object setHbmQueryParamater(HibernateTemplate hibernateTemplate,
			String queryString, Object stateParam, Object... params)
	{

		List<Object> param = null;
		if (!Utils.isEmpty(params) && params.length > 0)
		{
			param = CopyUtils.asList(params);
		}
		else
		{
			param = new ArrayList<Object>();
		}

		// The state param is inserted at index 0 so it matches the first '?'.
		param.add(0, stateParam);

		return hibernateTemplate.find(queryString, param.toArray());
	}

	/**
	 * Gets the additional clause.
	 * 
	 * @param tableId
	 *            the table id
	 * @param sql
	 *            the sql
	 * @return the additional clause
	 */
	static String[] getAdditionalClause(String tableId, boolean sql)
	{
		// The config key is "TABLE_SQL_<id>_ADD_CLAUSE" or the HBM form of it.
		return Utils.getMultiValueAppConfig(Utils.concat("TABLE_",
				sql ? "SQL_" : "HBM_", tableId, "_ADD_CLAUSE"));
	}

	/**
	 * Gets the config key for vsd.
	 * 
	 * @param tableId
	 *            the table id
	 * @param sql
	 *            the sql
	 * @return the config key for vsd
	 */
	static String[] getConfigKeyForVSD(String tableId, boolean sql)
	{
		return Utils.getMultiValueAppConfig(Utils.concat("TABLE_",
				sql ? "SQL_" : "HBM_", "FOR_VSD_", tableId));
	}

	/**
	 * Gets the additional config for vsd.
	 * 
	 * @param tableId
	 *            the table id
	 * @param sql
	 *            the sql
	 * @return the additional config for vsd
	 */
	static String[] getAdditionalConfigForVSD(String tableId, boolean sql)
	{
		return Utils.getMultiValueAppConfig(Utils.concat("TABLE_",
				sql ? "SQL_" : "HBM_", "ADD_CLAUSE_FOR_VSD_", tableId));
	}

	/**
	 * Creates the sql query for vsd. Yet to impl for case when add criteria is null
	 * or empty. poss in bound prob.
	 * 
	 * @param query
	 *            the query
	 * @param criteria
	 *            the criteria
	 * @param additionalCriteria
	 *            the additional criteria
	 * @param isQuote
	 *            the is quote
	 */
	static void createSQLQueryForVSD(StringBuilder query, String[] criteria,
			String[] additionalCriteria, boolean isQuote)
	{
		String[] subKeys;
		String formInKeyVal = null;
		String prefix = criteria[2];// @QuoteHeader.
		// Criteria layout: [0] table, [1] column passed to max(), [2] prefix of [3], [3] first key
		// column. Each entry from [4] on adds " and col = ?".
		query.append(SELECT).append(SPACE).append(MAX + OPEN_BRACE
				+ criteria[1] + CLOSE_BRACE).append(SPACE).append(FROM)
				.append(SPACE).append(criteria[0]).append(SPACE).append(WHERE)
				.append(SPACE).append(prefix).append(criteria[3]).append(SPACE)
				.append(EQ).append(SPACE).append(PARAM_VAL);
		int cnt = 0;
		String inKey = null;
		for (String configValKey : criteria)
		{
			// The first four entries are already used in the select and where clause.
			if (cnt <= 3)
			{
				cnt++;
			}
			else
			{
				query.append(SPACE).append(AND).append(SPACE)
						.append(configValKey).append(SPACE).append(EQ)
						.append(SPACE).append(PARAM_VAL).append(SPACE);
			}
		}
		// an additional criterion may have the form key>val1#val2, giving an "in" clause
		for (String configKey : additionalCriteria)
		{
			 formInKeyVal = "";
			 subKeys = configKey.split(">");
			 if(configKey.contains(">"))
			 {
				for(String subKey : subKeys)
				{
					if(subKey.contains("#"))
					{
						String[] splitStatus = subKey.split("#");

						for(String subKey1 : splitStatus)
						{
							formInKeyVal = Utils.concat(formInKeyVal, subKey1, ",");
						}
					}
					else
					{
						inKey =subKey;
					}
				}
				if(!Utils.isEmpty(formInKeyVal))
				{
				formInKeyVal = formInKeyVal.substring(0, formInKeyVal.length() - 1);
				query.append(SPACE).append(AND).append(SPACE).append(inKey).append(" in "+ " ( "+ formInKeyVal + ")");//in ('1','2','3')");
				}
			 }
			 else
			 {
			query.append(SPACE).append(AND).append(SPACE)
					.append(configKey).append(SPACE).append(EQ).append(SPACE)
					.append(PARAM_VAL).append(SPACE);
			 }
		}

	}

	/**
	 * Creates the hbm query for vsd.
	 * 
	 * @param query
	 *            the query
	 * @param criteria
	 *            the criteria
	 * @param additionalCriteria
	 *            the additional criteria
	 * @param isQuote
	 *            the is quote
	 */
	static void createHBMQueryForVSD(StringBuilder query, String[] criteria,
			String[] additionalCriteria, boolean isQuote)
	{
		String[] subKeys;
		String formInKeyVal = "";
		// Unlike the SQL form, the HQL form ignores the prefix in criteria[2].
		query.append(SELECT).append(SPACE).append(MAX + OPEN_BRACE
				+ criteria[1] + CLOSE_BRACE).append(SPACE)
				.append(FROM)
				.append(SPACE)
				.append((isQuote ? Utils.concat(criteria[0], "Quo")
						: criteria[0]))
				.append(SPACE).append(WHERE).append(SPACE)
				.append(criteria[3]).append(SPACE).append(EQ).append(SPACE)
				.append(PARAM_VAL);
		int cnt = 0;
		String inKey = null;
		for (String configValKey : criteria)
		{
			if (cnt <= 3)
			{
				cnt++;
			}
			else
			{
				query.append(SPACE).append(AND).append(SPACE)
						.append(configValKey).append(SPACE).append(EQ)
						.append(SPACE).append(PARAM_VAL).append(SPACE);
			}
		}
		for (String configKey : additionalCriteria)
		{
			formInKeyVal = "";
			subKeys = configKey.split(">");
			if(configKey.contains(">"))
			{
				for(String subKey :subKeys)
				{
					if(subKey.contains("#"))
					{
						String[] splitStatus = subKey.split("#");
						
						for(String subKey1 : splitStatus)
						{
							formInKeyVal = Utils.concat(formInKeyVal, subKey1, ",");
						}
					}
					else
					{
						inKey =subKey;
					}
				}
				if(!Utils.isEmpty(formInKeyVal))
				{
					formInKeyVal = formInKeyVal.substring(0, formInKeyVal.length() - 1);
					// The values are written into the text, not bound. Example: "Status>1#2" adds
					// " and Status in ( 1,2)".
					query.append(SPACE).append(AND).append(SPACE).append(inKey).append(" in "+ " ( "+ formInKeyVal + ")");//in ('1','2','3')");
				}
			}
			else
			{
			query.append(SPACE).append(AND).append(SPACE)
					.append(configKey).append(SPACE).append(EQ).append(SPACE)
					.append(PARAM_VAL).append(SPACE);
			}
		}
	}
	
	/**
	 * Returns the params as an array, or an empty array when none are given.
	 */
	static Object[] getBindingValuesAsObjectArray(Object... params)
	{
		List<Object> param = null;
		
		if (!Utils.isEmpty(params) && params.length > 0)
		{
			param = CopyUtils.asList(params);
		}
		else
		{
			param = new ArrayList<Object>();
		}

		
		
		return param.toArray();
	}

	
	static String[] getConfigForExistingRecordFetch(String tableId, boolean sql)
	{
		return Utils.getMultiValueAppConfig(
				Utils.concat("ER_TABLE_", sql ? "SQL_" : "HBM_", "KEY_FOR_",
						tableId));
	}
	
	static void constructHBMQueryForExistingRecordFetch(StringBuilder query, String[] configValues, boolean isQuote)
	{
		int cnt = 0;
		// Config layout: [0] entity, [2] first key property, [3..] more keys. Index 1 is skipped
		// by this builder, and each key adds one '?'.
		query.append("from ").append(isQuote ? Utils.concat(configValues[0], "Quo") : configValues[0]).append(" where ").append(configValues[2])
		.append(" = ? ");
	
		for (String key : configValues)
		{
			
			if (cnt <= 2)
			{
				cnt++;
			}
			else
			{
				query.append(" and ").append(key).append(" = ? ");
					
			}
		}
		
	}
	
	}
