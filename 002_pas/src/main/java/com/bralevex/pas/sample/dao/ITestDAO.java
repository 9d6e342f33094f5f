/*
 * Declares the single lookup a sample data-access object provides: a TestVO returned for a TestVO.
 */
package com.bralevex.pas.sample.dao;

import com.bralevex.pas.sample.svc.TestVO;

public interface ITestDAO {

	public TestVO getTest( TestVO inputVO );
	
}
