/*
 * Routes the method name "baseLoad" to IBaseLoadOperation.loadData, passing args[0] as a
 * LoadDataInputVO and args[1] as a Map. Any other name returns null.
 */
package com.bralevex.pas.com.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.bralevex.pas.dao.cmn.IBaseLoadOperation;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;

import java.util.Map;

public class BaseLoadSvc extends BaseService {
	IBaseLoadOperation baseLoadOperation;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		if ("baseLoad".equals(methodName)) {
			return baseLoadOperation.loadData((LoadDataInputVO) args[0],
					(Map) args[1]);
		}
		return null;
	}

	public void setBaseLoadOperation(IBaseLoadOperation loadOperation) {
		this.baseLoadOperation = loadOperation;
	}
}
