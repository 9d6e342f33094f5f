/*
 * Contract for copying a quote, with a plain and a common variant.
 */
package com.bralevex.pas.quote.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ICopyQuoteDAO {

	public BaseVO copyQuote(BaseVO input);

	public BaseVO copyQuoteCommon(BaseVO input);
}
