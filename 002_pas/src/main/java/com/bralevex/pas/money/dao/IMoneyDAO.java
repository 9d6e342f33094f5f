/*
 * Contract for loading and saving the money section through BaseVO objects.
 */
package com.bralevex.pas.money.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IMoneyDAO {

	BaseVO loadMoneySection(BaseVO baseVo);

	BaseVO saveMoneySection(BaseVO baseVo);
}
