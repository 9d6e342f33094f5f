/*
 * Records one employee's name, occupation and sum insured, plus a list position, a date and a
 * deletion flag. It also keeps a Long id. setId takes any Object and casts it to that id, and
 * compareId tests the id for equality.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * Cash kept in the residence of one employee, in the money section.
 */
public class CashResidenceVO extends BaseVO implements ICashDetails {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String empName;
	private String occupation;
	private SumInsuredVO sumInsuredDets;
	private Integer index;
	private Date vsd;
	/**
	 * A primitive boolean, so it is false until set, unlike the boxed fields, which start as null.
	 */
	private boolean toBeDeleted;

	public Long getId() {
		return id;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public SumInsuredVO getSumInsuredDets() {
		return sumInsuredDets;
	}

	public void setSumInsuredDets(SumInsuredVO sumInsuredDets) {
		this.sumInsuredDets = sumInsuredDets;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}

	public boolean isToBeDeleted() {
		return toBeDeleted;
	}

	public void setToBeDeleted(boolean toBeDeleted) {
		this.toBeDeleted = toBeDeleted;
	}

	/**
	 * The argument must be a Long or null. Any other type, such as an Integer holding the same
	 * number, throws ClassCastException at the cast.
	 */
	public void setId(Object id) {
		this.id = (Long) id;
	}

	/**
	 * Gives true only when the stored id is set and equal. A stored 5L against 5L gives true,
	 * while a stored null gives false even when null is passed in.
	 */
	public boolean compareId(Long id) {
		return this.id != null && this.id.equals(id);
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("id".equals(fieldName)) fieldValue = getId();
		if ("empName".equals(fieldName)) fieldValue = getEmpName();
		if ("occupation".equals(fieldName)) fieldValue = getOccupation();
		if ("sumInsuredDets".equals(fieldName)) fieldValue = getSumInsuredDets();
		if ("index".equals(fieldName)) fieldValue = getIndex();
		if ("vsd".equals(fieldName)) fieldValue = getVsd();
		// The primitive flag is autoboxed to a Boolean here, so this name never gives null.
		if ("toBeDeleted".equals(fieldName)) fieldValue = isToBeDeleted();
		return fieldValue;
	}
}
