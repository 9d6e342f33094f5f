/*
 * Holds one staff record as four unchecked fields with direct accessors.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * One domestic staff member of a home policy.
 */
public class StaffDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive double, so it is 0.0 until set, and whole numbers above 2^53 lose precision:
	 * 9007199254740993, for example, is stored as 9007199254740992.
	 */
	private double empId;
	private String empName;
	private Date empDob;
	private Date empVsd;

	public double getEmpId() {
		return empId;
	}

	public void setEmpId(double empId) {
		this.empId = empId;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public Date getEmpDob() {
		return empDob;
	}

	public void setEmpDob(Date empDob) {
		this.empDob = empDob;
	}

	public Date getEmpVsd() {
		return empVsd;
	}

	public void setEmpVsd(Date empVsd) {
		this.empVsd = empVsd;
	}

}
