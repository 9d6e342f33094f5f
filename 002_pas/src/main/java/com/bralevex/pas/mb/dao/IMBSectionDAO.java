/*
 * Contract for loading and saving a section, both exchanging BaseVO objects.
 */
package com.bralevex.pas.mb.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IMBSectionDAO {

	BaseVO loadMBSection(BaseVO baseVo);

	BaseVO saveMBSection(BaseVO baseVo);
}
