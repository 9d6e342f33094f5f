/*
 * Pairs one PersonDetailsVO with a list of CoverDetailsVO entries, held together through plain
 * getters and setters.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

/**
 * One person of a personal accident policy with the covers chosen for that person.
 */
public class PersonalAccidentPersonVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * personDetailsVO is null until set, while covers starts as a list object built from
	 * CoverDetailsVO.class.
	 */
	private PersonDetailsVO personDetailsVO;
	private java.util.List<CoverDetailsVO> covers = new List<CoverDetailsVO>(CoverDetailsVO.class);

	public PersonDetailsVO getPersonDetailsVO() {
		return personDetailsVO;
	}

	public void setPersonDetailsVO(PersonDetailsVO personDetailsVO) {
		this.personDetailsVO = personDetailsVO;
	}

	public java.util.List<CoverDetailsVO> getCovers() {
		return covers;
	}

	public void setCovers(java.util.List<CoverDetailsVO> covers) {
		this.covers = covers;
	}

}
