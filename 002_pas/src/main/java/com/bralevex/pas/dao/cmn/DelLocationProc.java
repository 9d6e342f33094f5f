package com.bralevex.pas.dao.cmn;

import java.sql.Types;

import javax.sql.DataSource;

import org.springframework.jdbc.core.SqlParameter;

/**
 * The procedure that deletes a location of a quote section (bean delLocationProc). It declares
 * its own name and parameters, so the bean is handed only the dataSource.
 */
public class DelLocationProc extends PASStoredProcedure {

	private static final String SQL = "PRO_DEL_LOCATION";

	public DelLocationProc(DataSource dataSource) {
		setDataSource(dataSource);
		setSql(SQL);
		// Bound by position: the order of SectionDAO.delLocationProcCall's arguments.
		declareParameter(new SqlParameter("P_POL_LINKING_ID", Types.NUMERIC));
		declareParameter(new SqlParameter("P_ENDT_ID", Types.NUMERIC));
		declareParameter(new SqlParameter("P_IS_NEW", Types.NUMERIC));
		declareParameter(new SqlParameter("P_LOCATION_ID", Types.NUMERIC));
		declareParameter(new SqlParameter("P_SEC_ID", Types.NUMERIC));
		declareParameter(new SqlParameter("P_PREMIUM", Types.NUMERIC));
		declareParameter(new SqlParameter("P_USER_ID", Types.VARCHAR));
		declareParameter(new SqlParameter("P_VSD", Types.TIMESTAMP));
		compile();
	}
}
