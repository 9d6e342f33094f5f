/*
 * Routes named service calls to the PAR DAO. invokeMethod matches the method name and hands the
 * first argument, cast to BaseVO, to a private method that makes a one-line DAO call. The DAO
 * comes from setParDAO and must be set before any call, or the delegation throws
 * NullPointerException.
 */
package com.bralevex.pas.par.svc;

import java.util.Date;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.par.dao.IParDAO;

public class ParSvc extends BaseService 
{
	IParDAO parDAO;
	
	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		
		// An unknown name leaves returnValue null. Every branch reads args[0], so a call with no
		// arguments throws ArrayIndexOutOfBoundsException.
		if("parLoadService".equals(methodName)){
			returnValue = parLoadService((BaseVO)args[0]);
		}
		if("parSaveService".equals(methodName)){
			returnValue = parSaveService((BaseVO)args[0]);
		}
		if("newparSaveService".equals(methodName)){
			returnValue = newparSaveService((BaseVO)args[0]);
		}
		if("parBldService".equals(methodName)){
			returnValue = parBldService((BaseVO)args[0]);
		}
		if("getSysDate".equals(methodName)){
			returnValue = getSysDate((BaseVO)args[0]);
		}
		return returnValue;
	}
	
	private BaseVO parLoadService(BaseVO baseVO){
		return parDAO.parLoad(baseVO);
	}
	
	private BaseVO parSaveService(BaseVO baseVO){
		return parDAO.parSaveDAO(baseVO);
	}
	
	private BaseVO newparSaveService(BaseVO baseVO){
		// The injected DAO must also be a BaseSectionSaveDAO, or this cast throws
		// ClassCastException.
		return ((BaseSectionSaveDAO) parDAO).save( baseVO );
	}
	
	private BaseVO parBldService(BaseVO baseVO){
		return parDAO.parLoadBlds(baseVO);
	}
	
	/** The database's date and time, through the PAR DAO. */
	private BaseVO getSysDate(BaseVO baseVO){
		DataHolderVO<Date> sysDate = new DataHolderVO<Date>();
		// Likewise the DAO must be a BaseDBDAO, and the date is handed back wrapped in a
		// DataHolderVO.
		sysDate.setData(((BaseDBDAO) parDAO).getSysDate());
		return sysDate;
	}
	

	public void setParDAO( IParDAO parDAO ) {
		this.parDAO = parDAO;
	}
	

}
