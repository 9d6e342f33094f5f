/*
 * Extends the shared policy data with one list of PersonalAccidentPersonVO entries, each pairing a
 * person's details with that person's covers.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

/**
 * Personal accident policy: the policy data and the persons insured.
 */
public class PersonalAccidentVO extends PolicyDataVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a list object, so the getter gives a non-null value until a setter stores
	 * something else.
	 */
	private java.util.List<PersonalAccidentPersonVO> personalAccidentPersonVO = new List<PersonalAccidentPersonVO>(
			PersonalAccidentPersonVO.class);

	public java.util.List<PersonalAccidentPersonVO> getPersonalAccidentPersonVO() {
		return personalAccidentPersonVO;
	}

	public void setPersonalAccidentPersonVO(java.util.List<PersonalAccidentPersonVO> personalAccidentPersonVO) {
		this.personalAccidentPersonVO = personalAccidentPersonVO;
	}

}
