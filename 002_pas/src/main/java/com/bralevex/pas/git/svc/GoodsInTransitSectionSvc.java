/*
 * Runs the goods-in-transit section save named through invokeMethod, passing the first argument as
 * a policy to the injected DAO.
 */
package com.bralevex.pas.git.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.git.dao.GoodsInTransitSaveDAO;
import com.bralevex.pas.git.dao.IGoodsInTransitSaveDAO;
import com.bralevex.pas.vo.bus.PolicyVO;

public class GoodsInTransitSectionSvc extends BaseService {

	IGoodsInTransitSaveDAO goodsInTransitDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		// Any other method name returns null.
		if ("saveGoodsInTransitSectionSvc".equals(methodName)) {
			returnValue = saveGoodsInTransitSectionSvc((BaseVO) args[0]);
		}
		return returnValue;
	}

	private BaseVO saveGoodsInTransitSectionSvc(BaseVO baseVO) {
		// The injected DAO must be a GoodsInTransitSaveDAO and the argument a PolicyVO, or either
		// cast throws ClassCastException.
		return ((GoodsInTransitSaveDAO) goodsInTransitDAO).save((PolicyVO) baseVO);
	}

	public IGoodsInTransitSaveDAO getGoodsInTransitDAO() {
		return goodsInTransitDAO;
	}

	public void setGoodsInTransitDAO(IGoodsInTransitSaveDAO goodsInTransitDAO) {
		this.goodsInTransitDAO = goodsInTransitDAO;
	}
}
