package com.bralevex.pas.dao.cmn;

import java.util.Map;

import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.StoredProcedure;

/**
 * A stored procedure bean of spring-config.xml: the bean names the procedure (sql), declares its
 * parameters in the procedure's order (parameters: SqlParameter for IN, SqlOutParameter for OUT)
 * and is handed the dataSource.
 */
public class PASStoredProcedure extends StoredProcedure {

	/**
	 * The beans give each IN parameter as (name, type), which Spring's constructor resolution turns
	 * into SqlParameter(sqlType, typeName): such a parameter without a name is named by its type
	 * name, so that every IN value keeps its own place.
	 */
	@Override
	public void setParameters(SqlParameter... parameters) {
		for (int i = 0; i < parameters.length; i++) {
			if (parameters[i].getName() == null && parameters[i].getTypeName() != null) {
				parameters[i] = new SqlParameter(parameters[i].getTypeName(), parameters[i].getSqlType());
			}
		}
		super.setParameters(parameters);
	}

	/**
	 * Calls the procedure with the IN values in the order their parameters are declared.
	 * 
	 * @return the OUT values under their parameter names
	 */
	public Map<String, Object> call(Object... inputs) {
		return execute(inputs);
	}
}
