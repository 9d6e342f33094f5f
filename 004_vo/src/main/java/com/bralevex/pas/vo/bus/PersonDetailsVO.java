/*
 * Holds one person's data as bean state: a name and coded type, category and relationship, an
 * income, a sum insured object, identity fields, dates and a nominee. Every field is a nullable
 * wrapper or object with a plain getter and setter, and only sumInsuredVO starts non-null.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Personal details of one insured person.
 */
public class PersonDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * type, category, gprId and relationShip are Integer codes that this class stores exactly as
	 * given, with no range check.
	 */
	private Integer type;
	private Integer category;
	/**
	 * BigDecimal keeps the income as an exact decimal value, unlike a double.
	 */
	private BigDecimal annualIncome;
	/**
	 * Starts with an empty sum insured, so mappers can write into it straight away.
	 */
	private SumInsuredVO sumInsuredVO = new SumInsuredVO();
	private Integer gprId;
	/**
	 * A boxed Character, so it can hold any single char, or null. No set of accepted letters is
	 * enforced here.
	 */
	private Character gender;
	private String personID;
	/**
	 * age is stored on its own and is not computed from dateOfBirth. A caller that changes one
	 * must update the other to keep them consistent.
	 */
	private Integer age;
	private Integer relationShip;
	private Date dateOfBirth;
	private Date joiningDate;
	private Date endDate;
	private String nomineeName;
	private Date validityStartDate;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getCategory() {
		return category;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public BigDecimal getAnnualIncome() {
		return annualIncome;
	}

	public void setAnnualIncome(BigDecimal annualIncome) {
		this.annualIncome = annualIncome;
	}

	public SumInsuredVO getSumInsuredVO() {
		return sumInsuredVO;
	}

	/**
	 * Passing null replaces the starting object, after which getSumInsuredVO returns null.
	 */
	public void setSumInsuredVO(SumInsuredVO sumInsuredVO) {
		this.sumInsuredVO = sumInsuredVO;
	}

	public Integer getGprId() {
		return gprId;
	}

	public void setGprId(Integer gprId) {
		this.gprId = gprId;
	}

	public Character getGender() {
		return gender;
	}

	public void setGender(Character gender) {
		this.gender = gender;
	}

	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public Integer getRelationShip() {
		return relationShip;
	}

	public void setRelationShip(Integer relationShip) {
		this.relationShip = relationShip;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public Date getJoiningDate() {
		return joiningDate;
	}

	public void setJoiningDate(Date joiningDate) {
		this.joiningDate = joiningDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getNomineeName() {
		return nomineeName;
	}

	public void setNomineeName(String nomineeName) {
		this.nomineeName = nomineeName;
	}

	public Date getValidityStartDate() {
		return validityStartDate;
	}

	public void setValidityStartDate(Date validityStartDate) {
		this.validityStartDate = validityStartDate;
	}

}
