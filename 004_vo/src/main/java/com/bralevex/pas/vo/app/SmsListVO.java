/*
 * Wraps a list of SmsVO items, stored and returned by reference without copying. The list is null
 * until setSmsVO is called.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.SmsVO;

import java.util.List;

/**
 * The SMS templates.
 */
public class SmsListVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private List<SmsVO> smsVO;

	public List<SmsVO> getSmsVO() {
		return smsVO;
	}

	public void setSmsVO(List<SmsVO> smsVO) {
		this.smsVO = smsVO;
	}
}
