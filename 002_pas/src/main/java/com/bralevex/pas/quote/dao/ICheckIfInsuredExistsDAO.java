/*
 * Contract for checking whether an insured already exists, in two variants.
 */
package com.bralevex.pas.quote.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ICheckIfInsuredExistsDAO {

	public BaseVO checkIfInsuredExists(final BaseVO input);

	public BaseVO commonCheckIfInsuredExists(final BaseVO input);
}
