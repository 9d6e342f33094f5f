/*
 * Stand-in for the framework's request helpers (com.mindtree.ruc).
 */
package com.mindtree.ruc.cmn.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

public class HTTPUtils {

	/**
	 * The names of the request's indexed parameters of one field: for "cashId" (or "cashId[]")
	 * every "cashId[n]", sorted, so that its size is the number of rows sent.
	 */
	public static java.util.List<String> getMatchingMultiReqParamKeys(HttpServletRequest request, String field) {
		String base = field.endsWith("[]") ? field.substring(0, field.length() - 2) : field;
		java.util.List<String> keys = new ArrayList<String>();
		Enumeration<String> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			if (name.startsWith(base + "[") && name.indexOf(']') > base.length())
				keys.add(name);
		}
		Collections.sort(keys);
		return keys;
	}
}
