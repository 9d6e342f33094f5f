/*
 * Holds one lookup entry: the category and two levels it is found under, plus a code and
 * description. It is a plain bean with no checks.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;

/**
 * One lookup entry: the category and levels it is looked up by, and its code and description.
 */
public class LookUpVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String category;
	/**
	 * level1 and level2 are free text, and either may be null.
	 */
	private String level1;
	private String level2;
	/**
	 * A BigDecimal, so equals is scale-sensitive: 1 and 1.0 are not equal, while compareTo treats
	 * them as equal. Matching codes with equals can therefore miss entries.
	 */
	private BigDecimal code;
	private String description;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getLevel1() {
		return level1;
	}

	public void setLevel1(String level1) {
		this.level1 = level1;
	}

	public String getLevel2() {
		return level2;
	}

	public void setLevel2(String level2) {
		this.level2 = level2;
	}

	public BigDecimal getCode() {
		return code;
	}

	public void setCode(BigDecimal code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
