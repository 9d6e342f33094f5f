/*
 * Carries a TableData list on a PremiumVO. The list starts as an empty ArrayList, so the getter
 * returns null only after the setter is given null.
 */
package com.bralevex.pas.vo.svc;

import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.util.ArrayList;
import java.util.List;

public class TTrnGaccPersonVOHolderWrapper extends PremiumVO {
	private static final long serialVersionUID = 54969143511987151L;

	List<TableData> TTrnGaccPersonVOHolderList;

	public TTrnGaccPersonVOHolderWrapper() {
		TTrnGaccPersonVOHolderList = new ArrayList<TableData>(0);
	}

	public List<TableData> getTTrnGaccPersonVOHolderList() {
		return TTrnGaccPersonVOHolderList;
	}

	public void setTTrnGaccPersonVOHolderList(List<TableData> tTrnGaccPersonVOHolderList) {
		// The parameter starts lowercase, so the plain name assigns the field.
		TTrnGaccPersonVOHolderList = tTrnGaccPersonVOHolderList;
	}

}
