/*
 * Contract to load and save a fidelity section as BaseVO objects.
 */
package com.bralevex.pas.fidelity.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IFidelitysectionDAO {
	
	public BaseVO loadFidelitySection(BaseVO vo);
	
	public BaseVO saveFidelitySection(BaseVO vo);

}
