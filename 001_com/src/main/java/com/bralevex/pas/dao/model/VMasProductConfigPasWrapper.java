/*
 * Holds a list of VMasProductConfigPas in a Serializable wrapper; the constructor and setter store
 * the given list reference, and the getter returns that same reference.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.List;

public class VMasProductConfigPasWrapper implements Serializable {

	private static final long serialVersionUID = 4893650722803705085L;
	/**
	 * Null after the no-argument constructor; serializing needs the runtime List class to be
	 * Serializable too.
	 */
	private List<VMasProductConfigPas> vProductConfigPasList;

	public VMasProductConfigPasWrapper() {

	}

	public VMasProductConfigPasWrapper(List<VMasProductConfigPas> vProductConfigPasList) {
		this.vProductConfigPasList = vProductConfigPasList;
	}

	public List<VMasProductConfigPas> getVProductConfigPasList() {
		return this.vProductConfigPasList;
	}

	public void setVProductConfigPasList(List<VMasProductConfigPas> vProductConfigPasList) {
		this.vProductConfigPasList = vProductConfigPasList;
	}

}
