/*
 * Routes named money-section calls to a money DAO. invokeMethod matches the method name, casts the
 * first argument to BaseVO and passes it to a private method that forwards it to the DAO. The DAO
 * must be injected through setMoneyDAO before any call. A name that matches nothing returns null.
 */
package com.bralevex.pas.money.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.money.dao.IMoneyDAO;
import com.bralevex.pas.money.dao.MoneyDAO;
import com.bralevex.pas.vo.bus.PolicyVO;

public class MoneySvc extends BaseService {
	
	IMoneyDAO moneyDAO;
	
	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("loadMoneySectionSvc".equals(methodName)) {
			returnValue = loadMoneySectionSvc((BaseVO) args[0]);
		}
		if ("saveMoneySectionSvc".equals(methodName)) {
			returnValue = (BaseVO) saveMoneySectionSvc((BaseVO) args[0]);
		}
		
		if("newSaveMoneySectionSvc".equals(methodName))
		{
			returnValue = (BaseVO) newSaveMoneySectionSvc((BaseVO) args[0]);
		}
		if("getListOfCashDetails".equals(methodName))
		{
			returnValue = (BaseVO) getListOfCashDetails((BaseVO) args[0]);
		}
		return returnValue;
	}
	
	private BaseVO newSaveMoneySectionSvc(BaseVO baseVO) {
		// The injected DAO must be a MoneyDAO and the argument a PolicyVO, or these casts throw
		// ClassCastException.
		return (BaseVO) ((MoneyDAO)moneyDAO).save((PolicyVO)baseVO);
	}

	private BaseVO getListOfCashDetails(BaseVO baseVO){
		((MoneyDAO)  moneyDAO).sectionPreProcessing((PolicyVO)baseVO);
		// Callers get null here, so only the preprocessing done on the policy object matters.
		return null;
	}

	private BaseVO saveMoneySectionSvc(BaseVO baseVO) {
		return moneyDAO.saveMoneySection(baseVO);
	}

	private BaseVO loadMoneySectionSvc(BaseVO baseVO) {
		return moneyDAO.loadMoneySection(baseVO);
	}

	public void setMoneyDAO(IMoneyDAO moneyDAO) {
		this.moneyDAO = moneyDAO;
	}

}
