/*
 * Holds the amounts and their descriptions as given; nothing checks that the deductible stays
 * within the sum insured.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * A sum insured with its deductible.
 */
public class SumInsuredVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Double wrappers, so an unset amount is null, and unboxing it throws NullPointerException.
	 */
	private Double sumInsured;
	private Double deductible;
	private Long cash_Id;
	private String aDesc;
	private String eDesc;
	private Date vsd;

	public Double getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(Double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public Double getDeductible() {
		return deductible;
	}

	public void setDeductible(Double deductible) {
		this.deductible = deductible;
	}

	public Long getCash_Id() {
		return cash_Id;
	}

	public void setCash_Id(Long cash_Id) {
		this.cash_Id = cash_Id;
	}

	/**
	 * The lower-case letter after get makes JavaBeans tools name these properties aDesc and eDesc;
	 * getADesc would yield ADesc instead.
	 */
	public String getaDesc() {
		return aDesc;
	}

	public void setaDesc(String aDesc) {
		this.aDesc = aDesc;
	}

	public String geteDesc() {
		return eDesc;
	}

	public void seteDesc(String eDesc) {
		this.eDesc = eDesc;
	}

	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}

}
