/*
 * Checks that a name holds only ASCII letters and spaces, and treats null or blank input as valid.
 */
package com.bralevex.pas.par.val;

import com.mindtree.ruc.cmn.validation.IValidator;

import java.util.List;
import java.util.Map;

public class FullNameValidator implements IValidator
{
    public boolean validate( Object fieldData, Map<String, String> parameters, List<String> errorKeys )
    {
        String expr = "^[a-zA-Z ]+$";
        boolean validationStatus = true;
        // Null, empty and all-space values skip the pattern and pass. Otherwise the untrimmed
        // string is matched, so " Ann Lee" passes and "O'Neil" fails.
        if( fieldData != null && ((String)fieldData).trim().length()>=1 )
        {    
            if( !((String)fieldData).matches(expr) )
            {
                validationStatus = false;
            }
        }
        else
        {
            validationStatus = true;
        }
        return validationStatus;
    }
}
