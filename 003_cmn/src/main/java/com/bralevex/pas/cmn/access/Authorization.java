/*
 * Groups the Functionality access entries of one authorization in a private list.
 */
package com.bralevex.pas.cmn.access;

import java.util.List;

public class Authorization {
	private List<Functionality> functionalities;
	
}
