/*
 * Carries one endorsement text line: id identifies the line and endtText holds its text. edlSecId
 * is a plain Integer outside the key, so two lines that differ only in edlSecId share one id.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * An endorsement text line of a quote or policy endorsement.
 */
public class VTrnPasGetEndtText implements Serializable {

	private static final long serialVersionUID = 1L;

	private VTrnPasGetEndtTextId id;
	private String endtText;
	private Integer edlSecId;

	public VTrnPasGetEndtText() {
	}

	public VTrnPasGetEndtTextId getId() {
		return this.id;
	}

	public void setId(VTrnPasGetEndtTextId id) {
		this.id = id;
	}

	public String getEndtText() {
		return this.endtText;
	}

	public void setEndtText(String endtText) {
		this.endtText = endtText;
	}

	public Integer getEdlSecId() {
		return this.edlSecId;
	}

	public void setEdlSecId(Integer edlSecId) {
		this.edlSecId = edlSecId;
	}
}
