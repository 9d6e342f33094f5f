package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.cmn.IFetchPPPValDAO;

public class FetchPPPValSvc extends BaseService implements IFetchPPPValSvc
{
	private IFetchPPPValDAO iFetchPPPValDAO;
	
	/**
	 * @return the iFetchPPPValDAO
	 */
	public IFetchPPPValDAO getiFetchPPPValDAO()
	{
		return iFetchPPPValDAO;
	}

	/**
	 * @param iFetchPPPValDAO the iFetchPPPValDAO to set
	 */
	public void setiFetchPPPValDAO(IFetchPPPValDAO iFetchPPPValDAO)
	{
		this.iFetchPPPValDAO = iFetchPPPValDAO;
	}

	/**
	 * This method invokes the service method based on the method name. Method will have either a Single <BaseVO> as parmeter or no
	 * parameter at all and will return either a <BaseVO> Object or null.
	 * @param methodName
	 * @param inputs
	 * @return
	 */
	public Object invokeMethod(String methodName, Object... inputs)
	{
		BaseVO returnValue = null;
		// The name checks are independent ifs, so an unknown name returns null. Only inputs[0] is
		// read, so an empty inputs array throws ArrayIndexOutOfBoundsException. The key
		// "fetchPPPValSvc" differs from the method name and callers must send it exactly.
		if("fetchPPPValSvc".equals(methodName))
		{
			returnValue = fetchPPPVal((BaseVO)inputs[0]);
		}
		// getSectionListForPPP is not declared on IFetchPPPValSvc.
		if("getSectionListForPPP".equals(methodName))
		{
			returnValue = getSectionListForPPP((BaseVO)inputs[0]); 
		}

		return returnValue;
	}
	
	@Override
	public BaseVO fetchPPPVal(BaseVO input)
	{
		return this.iFetchPPPValDAO.fetchPPPVal(input);
	}
	
	public BaseVO getSectionListForPPP(BaseVO baseVO){
		return this.iFetchPPPValDAO.getSectionListForPPP(baseVO);
	}


}
