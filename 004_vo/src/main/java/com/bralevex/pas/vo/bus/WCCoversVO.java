package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Optional covers of the workmen compensation section.
 */
public class WCCoversVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Boolean paCover;

	public Boolean getPACover() {
		return paCover;
	}

	public void setPACover(Boolean paCover) {
		this.paCover = paCover;
	}

}
