/*
 * Renewal matrix for WC: it always returns a DataHolderVO with an empty map, so no hard stop is
 * raised.
 */
package com.bralevex.pas.renewals.svc;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

import java.util.HashMap;

public class WCRenewalMatrix implements IRenewalMatrix{

	@Override
	public BaseVO executeRenMatrix(final BaseVO polData, Long policyId) {
		DataHolderVO<HashMap<String, Boolean>> result = new DataHolderVO<>();
		HashMap<String, Boolean> resultMap = new HashMap<>();
		result.setData(resultMap);
		return result;
	}

}
