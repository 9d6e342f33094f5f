package com.bralevex.pas.com.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.cmn.IBaseSaveOperation;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.util.LinkedHashMap;
import java.util.List;

/** Service Layer for all save operations. */

public class BaseSaveSvc extends BaseService {

	private IBaseSaveOperation baseSaveOperation;

	/**
	 * Calls the appropriate method to perform the save operation.
	 *
	 * @param methodName the method name
	 * @param args the arguments
	 */
	@Override
	@SuppressWarnings("unchecked")
	public BaseVO invokeMethod(String methodName, Object... args) {
		// The name match ignores case.
		if (methodName.equalsIgnoreCase("baseSave")) {
			baseSaveOperation.executeSave(
					(DataHolderVO<LinkedHashMap<String, List<TableData>>>) args[0],
					(CommonVO) args[1]);
		}
		// The holder passed in as args[0] is returned even for an unknown name, when no save ran.
		return (DataHolderVO<LinkedHashMap<String, List<TableData>>>) args[0];
	}

	public void setBaseSaveOperation(IBaseSaveOperation baseSaveOperation) {
		this.baseSaveOperation = baseSaveOperation;
	}

}
