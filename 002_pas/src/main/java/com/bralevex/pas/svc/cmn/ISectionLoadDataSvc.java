/*
 * Single-operation contract that loads section data from a value object.
 */
package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ISectionLoadDataSvc {

	public BaseVO loadSectionData(BaseVO baseVO);

}
