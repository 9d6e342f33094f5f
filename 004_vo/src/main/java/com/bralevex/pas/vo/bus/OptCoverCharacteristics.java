package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * A characteristic of an optional cover.
 */
public class OptCoverCharacteristics extends BaseVO {

	private static final long serialVersionUID = 1L;
}
