/*
 * Runs a stored procedure chosen by name. Only DEL_LOCATION, matched in any case, is handled,
 * through a Spring bean, and the result is always null.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.utils.Map;
import com.mindtree.ruc.cmn.utils.Utils;

import org.springframework.jdbc.object.StoredProcedure;

public class StoredProcUtils {
	private static final java.util.Map sps = new Map(String.class, StoredProcedure.class);

	public static Map<String, Object> executeSP(String spName,
			Object... spArgs) {
		if (spName.equalsIgnoreCase("DEL_LOCATION")) {
			DelLocationProc dl = (DelLocationProc) Utils.getBean("delLocationProc");
			dl.call(spArgs);
		}
		return null;
	}
}
