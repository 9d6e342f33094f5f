/*
 * Contract for loading and saving the group personal accident section as BaseVO.
 */
package com.bralevex.pas.gpa.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IGroupPersonalAccidentSectionDAO {
	
	public BaseVO loadGroupPersonalAccidentSection(BaseVO riskDetails);
	public BaseVO saveGroupPersonalAccidentSection(BaseVO riskDetails);

}
