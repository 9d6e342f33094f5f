package com.bralevex.pas.vo.svc;

import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.util.ArrayList;
import java.util.List;

/**
 * The co-insurance rows of a quote or policy, each wrapped in a TableData. The list starts empty.
 */
public class TTrnCoInsuranceVOHolderWrapper extends PremiumVO {

	private static final long serialVersionUID = 1L;

	private List<TableData> TTrnCoInsuranceVOHolderList = new ArrayList<TableData>(0);

	public List<TableData> getTTrnCoInsuranceVOHolderList() {
		return TTrnCoInsuranceVOHolderList;
	}

	public void setTTrnCoInsuranceVOHolderList(List<TableData> tTrnCoInsuranceVOHolderList) {
		TTrnCoInsuranceVOHolderList = tTrnCoInsuranceVOHolderList;
	}
}
