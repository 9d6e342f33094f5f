/*
 * Contract for task delegates; PASFGBPMServiceTask loads one by class name and calls execute.
 */
package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IPASTaskDelegate {
	public BaseVO execute(String identifier, BaseVO baseVO);
}
