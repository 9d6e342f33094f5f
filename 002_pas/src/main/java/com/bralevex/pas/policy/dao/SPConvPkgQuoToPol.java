/*
 * Wraps the Pro_Conv_Pkg_Quo_To_Pol stored procedure as a Spring StoredProcedure. The constructor
 * binds the data source, declares four inputs and two outputs, then compiles. execute runs the
 * procedure with a fixed input map and returns the out parameters AO_POL_NO and AO_ERR_TEXT, keyed
 * by name.
 */
package com.bralevex.pas.policy.dao;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.StoredProcedure;

public class SPConvPkgQuoToPol extends StoredProcedure
{
    //-----------------------------------------------------------------------
    // String constants
    //-----------------------------------------------------------------------
    private static final String SQL        = "Pro_Conv_Pkg_Quo_To_Pol";

    /**
     * Create a new SPConvPkgQuoToPol object
     */
    public SPConvPkgQuoToPol(DataSource ds)
    {
        super();
        
        setDataSource(ds);
        // False makes Spring issue a procedure call rather than a function call that expects a
        // return value.
        setFunction(false);
        setSql(SQL);
        
        // Parameters must be declared in the procedure's positional order.
        declareParameter(new SqlParameter("AI_QUOTE_ID", Types.NUMERIC));
        declareParameter(new SqlParameter("AI_CLIENT", Types.VARCHAR));
        declareParameter(new SqlParameter("AI_USER_ID", Types.NUMERIC));
        declareParameter(new SqlParameter("AI_POLICY_TYPE", Types.NUMERIC));
        declareParameter(new SqlOutParameter("AO_POL_NO", Types.NUMERIC));
        declareParameter(new SqlOutParameter("AO_ERR_TEXT", Types.VARCHAR));
        
        // compile must follow all the declarations, because Spring rejects parameters declared
        // after it.
        compile();
    }

    public Map execute()
    {
    	Map inputs = new HashMap();
        inputs.put("AI_QUOTE_ID",392010);
        inputs.put("AI_CLIENT", "OITC");
        inputs.put("AI_USER_ID", 237);
        inputs.put("AI_POLICY_TYPE", 50);
    	return super.execute( inputs );
    }
}
