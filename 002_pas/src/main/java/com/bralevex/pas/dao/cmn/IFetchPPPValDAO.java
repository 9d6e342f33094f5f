/*
 * Fetches a section PPP data holder and a section list, each from a BaseVO request.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.app.SectionPPPDataHolder;

public interface IFetchPPPValDAO{
	public SectionPPPDataHolder fetchPPPVal(BaseVO baseVO);

	public BaseVO getSectionListForPPP(BaseVO baseVO);
}
