/*
 * Contract for loading several tables for one policy or quote, each key paired with the VO class
 * its rows map into.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;

import java.util.Map;

/**
 * IBaseLoadOperation,base loading component interface 
 */
public interface IBaseLoadOperation {

	public BaseVO loadData(LoadDataInputVO loadInput,
			Map<String, Class<? extends BaseVO>> dataToLoad);

}
