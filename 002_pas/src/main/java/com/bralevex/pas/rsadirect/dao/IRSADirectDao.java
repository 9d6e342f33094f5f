package com.bralevex.pas.rsadirect.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.model.TTrnMakeClaim;

/**
 * The Interface IRSADirectDao.
 */
public interface IRSADirectDao {


    /**
     * Submit claim.
     *
     * @param ttrnMakeClaim the ttrn make claim
     * @return the t trn make claim
     */
    TTrnMakeClaim submitClaim(TTrnMakeClaim ttrnMakeClaim);

    /**
     * Gets the location code of a policy.
     *
     * @param baseVO the base vo
     * @return the location code
     */
    BaseVO getLocation(BaseVO baseVO);

}
