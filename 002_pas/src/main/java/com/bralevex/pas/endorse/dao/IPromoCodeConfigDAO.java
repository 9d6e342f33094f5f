/*
 * Declares three saves of promotional code data, each from a BaseVO.
 */
package com.bralevex.pas.endorse.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IPromoCodeConfigDAO {
	void savePromotionalCd(BaseVO baseVO);

	void savePromotionalDiscCover(BaseVO baseVO);

	void savePromoDiscount(BaseVO baseVO);
}
