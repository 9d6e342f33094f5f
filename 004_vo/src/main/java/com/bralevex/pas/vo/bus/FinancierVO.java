/*
 * Holds one financier entry: id, name, amount and two dates. It implements IFieldValue and
 * Serializable itself instead of extending BaseVO, so getFieldValue here resolves only these five
 * fields by name.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.reflect.IFieldValue;

import java.io.Serializable;
import java.util.Date;

/**
 * Hire purchase financier entry on a policy.
 */
public class FinancierVO implements IFieldValue, Serializable {

	/**
	 * Java serialization compares this value when reading, so keeping 1L lets streams written
	 * before a compatible field change still be read.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String name;
	private Double amount;
	/**
	 * expiryDate and validityStartDate are separate Dates; no order between them is checked, and
	 * the getters hand out the stored objects.
	 */
	private Date expiryDate;
	private Date validityStartDate;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public Date getValidityStartDate() {
		return validityStartDate;
	}

	public void setValidityStartDate(Date validityStartDate) {
		this.validityStartDate = validityStartDate;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("id".equals(fieldName)) fieldValue = getId();
		if ("name".equals(fieldName)) fieldValue = getName();
		if ("amount".equals(fieldName)) fieldValue = getAmount();
		if ("expiryDate".equals(fieldName)) fieldValue = getExpiryDate();
		if ("validityStartDate".equals(fieldName)) fieldValue = getValidityStartDate();
		return fieldValue;
	}
}
