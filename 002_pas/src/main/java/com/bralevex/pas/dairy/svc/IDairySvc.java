/*
 * Contract for saving, listing and deleting diary items and for fetching a user's reminder items.
 */
package com.bralevex.pas.dairy.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IDairySvc {
	public abstract BaseVO saveDairyItem(BaseVO baseVO);
	public abstract BaseVO getDairyItems(BaseVO baseVo);
	public abstract BaseVO deleteDairyItem(BaseVO baseVO);
	public abstract BaseVO getDairyItemsForReminder(String userID);
}
