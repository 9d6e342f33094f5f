/*
 * Sample service that dispatches by method name to a private method. That method logs its input,
 * passes it to the injected ITestDAO's getTest and returns whatever the DAO gives back. The DAO
 * must be injected through setTestDAO before "serviceMethod" is invoked, because serviceMethod
 * dereferences the field without checking it.
 */
package com.bralevex.pas.sample.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.sample.dao.ITestDAO;

public class TestSvc extends BaseService {

	ITestDAO testDAO = null;
	
	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		// Only the name "serviceMethod" is dispatched; any other name returns null, and args[0]
		// must be a TestVO because serviceMethod casts it.
		if( "serviceMethod".equals(methodName) ) {
			returnValue = serviceMethod( (BaseVO) args[0] );
		}
		return returnValue;
	}


	/**
	 * @param input
	 */
	private BaseVO serviceMethod( BaseVO input ) {
		System.out.println("Yes, called TestSvc.serviceMethod() with [" + input + "]");
		System.out.println("TestSvc: TestDAO instance [" + testDAO + "] Calling it...");
		BaseVO response = testDAO.getTest( (TestVO) input );
		System.out.println("TestSvc: Get this response from TestDAO.getTest() [" + response + "]");
		return response;
	}

	/**
	 * @return the testDAO
	 */
	public ITestDAO getTestDAO() {
	
		return testDAO;
	}

	/**
	 * @param testDAO the testDAO to set
	 */
	public void setTestDAO(ITestDAO testDAO) {
	
		this.testDAO = testDAO;
	}

	

}
