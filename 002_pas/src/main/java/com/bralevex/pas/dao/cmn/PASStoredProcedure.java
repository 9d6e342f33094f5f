package com.bralevex.pas.dao.cmn;

import java.util.Map;

import org.springframework.jdbc.object.StoredProcedure;

/**
 * A stored procedure bean of spring-config.xml: the bean names the procedure (sql), declares its
 * parameters in the procedure's order (parameters: SqlParameter for IN, SqlOutParameter for OUT)
 * and is handed the dataSource.
 */
public class PASStoredProcedure extends StoredProcedure {

	/**
	 * Calls the procedure with the IN values in the order their parameters are declared.
	 * 
	 * @return the OUT values under their parameter names
	 */
	public Map<String, Object> call(Object... inputs) {
		return execute(inputs);
	}
}
