/*
 * Contract for persisting table data held as keyed lists of TableData rows, the shape
 * BaseLoadOperation.loadData returns, alongside a BaseVO.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * IBaseSaveOperation,base save/update component interface 
 */
public interface IBaseSaveOperation {
	
	BaseVO executeSave(
			DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder,BaseVO baseVO);
}
