package com.bralevex.pas.dao.utils;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;

import java.util.Map;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * The Class NextSequenceValue.
 */
public class NextSequenceValue extends BaseDBDAO
{
	
	/** The Constant logger. */
	private static final Logger logger = Logger.getLogger(NextSequenceValue.class);
	/**
	 * The Constant SQL_BUILD_SEL.
	 */
	private static final String SQL_BUILD_SEL = "select ";

	/**
	 * The Constant SQL_BUILD_FRM.
	 */
	private static final String SQL_BUILD_FRM = ".NEXTVAL as id  from dual";

	/**
	 * Gets the next sequence value through the "getNextSequence" stored procedure.
	 * 
	 * @param sequenceName
	 * @param hibernateTemplate
	 * @return
	 */
	public static final Long getNextSequence(final String sequenceName,final Integer polType, final Integer classCode,
			final String seqTrnType, final Integer seqBranch,final HibernateTemplate hibernateTemplate)
	{
		Long data = null;
		if (logger.isInfo())
		{
			logger.info("Enteing getNextSequence() to get next sequence for "+sequenceName);
		}
		
		PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean("getNextSequence");
		// The argument order must match the stored procedure's parameter order.
		Map results = sp.call(new Object[]{sequenceName,polType,classCode,seqTrnType,seqBranch});

		// The procedure must return a NEW_NEXT_NUMBER entry. If it is missing, toString() throws
		// NullPointerException. If its text is not a plain integer, Long.valueOf throws
		// NumberFormatException.
		data = Long.valueOf(results.get("NEW_NEXT_NUMBER").toString());
		
		if (logger.isDebug())
		{
			logger.debug("Sequence generated for "+sequenceName + " is "+data);
		}
		if (logger.isInfo())
		{
			logger.info("Exiting getNextSequence()");
		}
		return data;
	}
	
	/**
	 * Gets the next sequence value using the configured SBS policy type and class code.
	 * 
	 * @param sequenceName
	 *            the sequence name
	 * @param hibernateTemplate
	 *            the hibernate template
	 * @return the java.lang. long
	 */
	public static final Long getNextSequence(final String sequenceName, final String seqTrnType, final Integer seqBranch,final HibernateTemplate hibernateTemplate)
	{
		// Both config values must parse as integers, or Integer.valueOf throws before the
		// procedure is called.
		return getNextSequence(sequenceName,Integer.valueOf(Utils.getSingleValueAppConfig("SBS_Policy_Type")), Integer.valueOf(Utils.getSingleValueAppConfig("SBS_Class_code")),seqTrnType, seqBranch, hibernateTemplate);
	}
}
