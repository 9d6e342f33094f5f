/*
 * Bundles default values under a separate identifier object: 17 Integer codes and 5 String fields,
 * each reachable only through its getter and setter. The class declares no constructor, so only
 * the implicit no-argument one exists and every field starts null until a setter runs. Because all
 * fields are wrapper or String types, readers must check for null before unboxing or using a
 * value. It has no equals or hashCode override, so two instances holding identical values are
 * still distinct objects.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TMasDefaultValues implements Serializable {

	/**
	 * A fixed serial version keeps serialized instances readable across builds whose field layout
	 * stays compatible. Change it only when older serialized forms should be rejected on read.
	 */
	private static final long serialVersionUID = -2575866071456459578L;
	private TMasDefaultValuesId id;
	private Integer dftUser;
	private Integer dftLoctionCode;
	/**
	 * New and renewal document codes are kept as two independent values; the caller picks which
	 * one applies, and nothing here links them.
	 */
	private Integer dftDocCodeNew;
	private Integer dftDocCodeRenew;
	private Integer dftPolicyTerm;
	private Integer dftCustCategory;
	private Integer dftSocCustomer;
	private Integer dftCoverNoteHour;
	/**
	 * dftTarCode and dftTarDesc are set separately, so setting one never updates the other and
	 * they can fall out of step.
	 */
	private Integer dftTarCode;
	private Integer dftDisctributionChnl;
	private Integer dftInternalExec;
	private Integer dftBusinessTypeNew;
	private Integer dftBusinessTypeRenew;
	/**
	 * Likewise, dftNationality and dftNationalityDesc are independent; a caller that changes the
	 * code must set the description too if the two should match.
	 */
	private Integer dftNationality;
	private Integer dftCountry;
	private String dftGender;
	private String dftCustName;
	private Integer dftOcCode;
	private String dftRole;
	private String dftTarDesc;
	/**
	 * An Integer can only hold whole numbers, so a fractional percentage cannot be kept here.
	 */
	private Integer dftDiscountPerc;
	private String dftNationalityDesc;

	public TMasDefaultValuesId getId() {
		return id;
	}

	public void setId(TMasDefaultValuesId id) {
		this.id = id;
	}

	public Integer getDftUser() {
		return dftUser;
	}

	/**
	 * Like every setter in this class, it stores the value as given with no range, sign or null
	 * check.
	 */
	public void setDftUser(Integer dftUser) {
		this.dftUser = dftUser;
	}

	public Integer getDftLoctionCode() {
		return dftLoctionCode;
	}

	public void setDftLoctionCode(Integer dftLoctionCode) {
		this.dftLoctionCode = dftLoctionCode;
	}

	public Integer getDftDocCodeNew() {
		return dftDocCodeNew;
	}

	public void setDftDocCodeNew(Integer dftDocCodeNew) {
		this.dftDocCodeNew = dftDocCodeNew;
	}

	public Integer getDftDocCodeRenew() {
		return dftDocCodeRenew;
	}

	public void setDftDocCodeRenew(Integer dftDocCodeRenew) {
		this.dftDocCodeRenew = dftDocCodeRenew;
	}

	public Integer getDftPolicyTerm() {
		return dftPolicyTerm;
	}

	public void setDftPolicyTerm(Integer dftPolicyTerm) {
		this.dftPolicyTerm = dftPolicyTerm;
	}

	public Integer getDftCustCategory() {
		return dftCustCategory;
	}

	public void setDftCustCategory(Integer dftCustCategory) {
		this.dftCustCategory = dftCustCategory;
	}

	public Integer getDftSocCustomer() {
		return dftSocCustomer;
	}

	public void setDftSocCustomer(Integer dftSocCustomer) {
		this.dftSocCustomer = dftSocCustomer;
	}

	public Integer getDftCoverNoteHour() {
		return dftCoverNoteHour;
	}

	public void setDftCoverNoteHour(Integer dftCoverNoteHour) {
		this.dftCoverNoteHour = dftCoverNoteHour;
	}

	public Integer getDftTarCode() {
		return dftTarCode;
	}

	public void setDftTarCode(Integer dftTarCode) {
		this.dftTarCode = dftTarCode;
	}

	public Integer getDftDisctributionChnl() {
		return dftDisctributionChnl;
	}

	public void setDftDisctributionChnl(Integer dftDisctributionChnl) {
		this.dftDisctributionChnl = dftDisctributionChnl;
	}

	public Integer getDftInternalExec() {
		return dftInternalExec;
	}

	public void setDftInternalExec(Integer dftInternalExec) {
		this.dftInternalExec = dftInternalExec;
	}

	public Integer getDftBusinessTypeNew() {
		return dftBusinessTypeNew;
	}

	public void setDftBusinessTypeNew(Integer dftBusinessTypeNew) {
		this.dftBusinessTypeNew = dftBusinessTypeNew;
	}

	public Integer getDftBusinessTypeRenew() {
		return dftBusinessTypeRenew;
	}

	public void setDftBusinessTypeRenew(Integer dftBusinessTypeRenew) {
		this.dftBusinessTypeRenew = dftBusinessTypeRenew;
	}

	public Integer getDftNationality() {
		return dftNationality;
	}

	public void setDftNationality(Integer dftNationality) {
		this.dftNationality = dftNationality;
	}

	public Integer getDftCountry() {
		return dftCountry;
	}

	public void setDftCountry(Integer dftCountry) {
		this.dftCountry = dftCountry;
	}

	public String getDftGender() {
		return dftGender;
	}

	public void setDftGender(String dftGender) {
		this.dftGender = dftGender;
	}

	public String getDftCustName() {
		return dftCustName;
	}

	public void setDftCustName(String dftCustName) {
		this.dftCustName = dftCustName;
	}

	public Integer getDftOcCode() {
		return dftOcCode;
	}

	public void setDftOcCode(Integer dftOcCode) {
		this.dftOcCode = dftOcCode;
	}

	public String getDftRole() {
		return dftRole;
	}

	public void setDftRole(String dftRole) {
		this.dftRole = dftRole;
	}

	public String getDftTarDesc() {
		return dftTarDesc;
	}

	public void setDftTarDesc(String dftTarDesc) {
		this.dftTarDesc = dftTarDesc;
	}

	public Integer getDftDiscountPerc() {
		return dftDiscountPerc;
	}

	/**
	 * A value above 100 or below 0 is not rejected here; any bounds must be enforced by the
	 * caller.
	 */
	public void setDftDiscountPerc(Integer dftDiscountPerc) {
		this.dftDiscountPerc = dftDiscountPerc;
	}

	public String getDftNationalityDesc() {
		return dftNationalityDesc;
	}

	/**
	 * This is the last accessor; no toString is defined, so printing an instance shows only the
	 * default Object form.
	 */
	public void setDftNationalityDesc(String dftNationalityDesc) {
		this.dftNationalityDesc = dftNationalityDesc;
	}

}
