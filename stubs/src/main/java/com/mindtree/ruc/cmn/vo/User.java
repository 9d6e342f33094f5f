/*
 * Stand-in for the framework's signed-in user (com.mindtree.ruc).
 */
package com.mindtree.ruc.cmn.vo;

import java.io.Serializable;

public class User implements Serializable {

	private static final long serialVersionUID = 1L;
}
