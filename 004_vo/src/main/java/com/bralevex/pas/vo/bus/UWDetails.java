/*
 * Abstract BaseVO subtype with no members of its own; only its subclasses can be instantiated.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

public abstract class UWDetails extends BaseVO {
    private static final long serialVersionUID = 1L;

}
