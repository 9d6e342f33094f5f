/*
 * Declares the diary operations: save, list and delete of reminder items passed as BaseVO, plus
 * fetching pending reminders and marking one done.
 */
package com.bralevex.pas.dairy.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IDairyDAO {

	public BaseVO saveDairyItem(BaseVO vo);

	public BaseVO getDairyItems(BaseVO vo);

	public BaseVO deleteDairyItem(BaseVO vo);
	
	public BaseVO getDiaryItemsForReminder(String userId);
	public void updateDiaryItemsForReminder(String remSerialNumber, String preparedBy, String preprdDate,String typeId);
}
