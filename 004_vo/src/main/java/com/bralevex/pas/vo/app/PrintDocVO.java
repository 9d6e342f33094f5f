package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.HashMap;

/**
 * Parameters of a printed document, by name (polLinkingId, endoresementId or quoteNo).
 */
public class PrintDocVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private HashMap<String, String> docParameter;

	public HashMap<String, String> getDocParameter() {
		return docParameter;
	}

	public void setDocParameter(HashMap<String, String> docParameter) {
		this.docParameter = docParameter;
	}
}
