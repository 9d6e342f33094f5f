/*
 * Holds one serializable record of question data: a short code and a short section id, two
 * description strings, a default answer, a response type, and the user ids and dates of
 * preparation and last change. Every field is reached only through a plain getter and setter with
 * no checks, so any value, including null for the object fields, is stored as given.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class VMasUwQuestions implements Serializable {

	// Fields

	private short uwqCode;
	private short uwqSecId;
	private String uwqADescription;
	private String uwqEDescription;
	private String uwqDefAnswer;
	private Integer uwqPreparedBy;
	/**
	 * The setter keeps the caller's Date object itself and the getter hands back that same object,
	 * so changing it later changes this record.
	 */
	private Date uwqPreparedDt;
	private Integer uwqModifiedBy;
	private Date uwqModifiedDt;
	private String uwqResponseType;

	
	
	public String getUwqResponseType() {
		return uwqResponseType;
	}

	public void setUwqResponseType(String uwqResponseType) {
		this.uwqResponseType = uwqResponseType;
	}

	// Property accessors

	public short getUwqCode() {
		return this.uwqCode;
	}

	public void setUwqCode(short uwqCode) {
		this.uwqCode = uwqCode;
	}

	public short getUwqSecId() {
		return this.uwqSecId;
	}

	public void setUwqSecId(short uwqSecId) {
		this.uwqSecId = uwqSecId;
	}

	public String getUwqADescription() {
		return this.uwqADescription;
	}

	public void setUwqADescription(String uwqADescription) {
		this.uwqADescription = uwqADescription;
	}

	public String getUwqEDescription() {
		return this.uwqEDescription;
	}

	public void setUwqEDescription(String uwqEDescription) {
		this.uwqEDescription = uwqEDescription;
	}

	public String getUwqDefAnswer() {
		return this.uwqDefAnswer;
	}

	public void setUwqDefAnswer(String uwqDefAnswer) {
		this.uwqDefAnswer = uwqDefAnswer;
	}

	public Integer getUwqPreparedBy() {
		return this.uwqPreparedBy;
	}

	public void setUwqPreparedBy(Integer uwqPreparedBy) {
		this.uwqPreparedBy = uwqPreparedBy;
	}

	public Date getUwqPreparedDt() {
		return this.uwqPreparedDt;
	}

	public void setUwqPreparedDt(Date uwqPreparedDt) {
		this.uwqPreparedDt = uwqPreparedDt;
	}

	public Integer getUwqModifiedBy() {
		return this.uwqModifiedBy;
	}

	public void setUwqModifiedBy(Integer uwqModifiedBy) {
		this.uwqModifiedBy = uwqModifiedBy;
	}

	public Date getUwqModifiedDt() {
		return this.uwqModifiedDt;
	}

	public void setUwqModifiedDt(Date uwqModifiedDt) {
		this.uwqModifiedDt = uwqModifiedDt;
	}


}
