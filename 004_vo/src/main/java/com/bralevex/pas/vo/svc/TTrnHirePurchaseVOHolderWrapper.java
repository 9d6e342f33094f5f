package com.bralevex.pas.vo.svc;

import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.util.ArrayList;
import java.util.List;

/**
 * The hire purchase rows of a quote or policy, each wrapped in a TableData. The list starts empty.
 */
public class TTrnHirePurchaseVOHolderWrapper extends PremiumVO {

	private static final long serialVersionUID = 1L;

	private List<TableData> TTrnHirePurchaseVOHolderList = new ArrayList<TableData>(0);

	public List<TableData> getTTrnHirePurchaseVOHolderList() {
		return TTrnHirePurchaseVOHolderList;
	}

	public void setTTrnHirePurchaseVOHolderList(List<TableData> tTrnHirePurchaseVOHolderList) {
		TTrnHirePurchaseVOHolderList = tTrnHirePurchaseVOHolderList;
	}
}
