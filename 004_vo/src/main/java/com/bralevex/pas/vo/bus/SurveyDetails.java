/*
 * Declares no fields or accessors of its own, only the serialization version.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

public class SurveyDetails extends BaseVO {

	private static final long serialVersionUID = 1L;
}
