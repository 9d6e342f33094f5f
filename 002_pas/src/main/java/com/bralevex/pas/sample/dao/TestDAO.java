/*
 * Copies the input's field into a fresh TestVO, then always throws SystemException, so getTest
 * never returns a value to its caller.
 */
package com.bralevex.pas.sample.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.bralevex.pas.sample.svc.TestVO;

public class TestDAO extends BaseDBDAO implements ITestDAO {

	/* (non-Javadoc)
	 * @see com.bralevex.pas.sample.dao.ITestDAO#getTest(TestVO)
	 */
	@Override
	public TestVO getTest( TestVO test ) {
	
		TestVO testVO = new TestVO();
		testVO.setField( test.getField() );
		
		throw new SystemException("", null, "Simply to rollback");
	}

}
