/*
 * Routes diary item operations by name to methods that each hand their arguments to the injected
 * IDairyDAO and return what it gives back. The DAO must be set through setDairyDAO before any
 * call, since no method checks it. invokeMethod is the name-based entry point, while the interface
 * methods can also be called directly.
 */
package com.bralevex.pas.dairy.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dairy.dao.IDairyDAO;

public class DairySvc extends BaseService implements IDairySvc {
	
	private IDairyDAO dairyDAO;
	
	@Override
	public Object invokeMethod(String methodName,Object... args) {
		BaseVO returnValue = null;
		
		if("saveDairyItem".equals(methodName)){
			returnValue = saveDairyItem((BaseVO)args[0]);
		}
		if("getDairyItems".equals(methodName)){
			returnValue = getDairyItems((BaseVO)args[0]);
		}
		if("deleteDairyItem".equals(methodName)){
			returnValue = deleteDairyItem((BaseVO)args[0]);
		}
		if("getDairyItemsForReminder".equals(methodName)){
			returnValue = getDairyItemsForReminder((String)args[0]);
		}
		if("updateDiaryItemsForReminder".equals(methodName)){
			returnValue = updateDiaryItemsForReminder((String)args[0], (String)args[1], (String)args[2], (String)args[3]);
		}
		return returnValue;
	}
	
	/**
	 * Always returns null, whatever the DAO call does.
	 */
	private BaseVO updateDiaryItemsForReminder(String serialNum,
			String preparedBy, String preprdDate, String typeId) {
		dairyDAO.updateDiaryItemsForReminder(serialNum, preparedBy, preprdDate, typeId);
		return null;
	}
	
	@Override
	public BaseVO getDairyItemsForReminder(String userId) {
		return dairyDAO.getDiaryItemsForReminder(userId);
	}
	
	@Override
	public BaseVO deleteDairyItem(BaseVO baseVO) {
		return dairyDAO.deleteDairyItem(baseVO);
	}

	@Override
	public BaseVO saveDairyItem(BaseVO baseVO) {
		return dairyDAO.saveDairyItem(baseVO);
	}

	@Override
	public BaseVO getDairyItems(BaseVO baseVO) {
		return dairyDAO.getDairyItems(baseVO);
	}

	public IDairyDAO getDairyDAO() {
		return dairyDAO;
	}

	public void setDairyDAO(IDairyDAO dairyDAO) {
		this.dairyDAO = dairyDAO;
	}
}
