package com.bralevex.pas.cmn.access;

import java.io.Serializable;

/**
 * A protected part of the application; Functionality is the kind whose access level is granted.
 */
public abstract class Resource implements Serializable {

	private static final long serialVersionUID = 1L;
}
