/*
 * Service that chooses an action by method name. Only "saveClaimsHistory" is recognised: it hands
 * the first argument to the injected DAO and returns that same object. The main method loads the
 * Spring context, builds a sample policy with an insured and a claims summary, runs the save
 * through invokeMethod and closes the context.
 */
package com.bralevex.pas.quote.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.quote.dao.ISaveClaimsHistDAO;
import com.bralevex.pas.vo.bus.ClaimsSummaryVO;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.InsuredVO;
import com.bralevex.pas.vo.bus.PolicyVO;

import java.util.Date;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SaveClaimsHistSvc extends BaseService {

	/**
	 * Set through setClaimsHistoryDAO and must be set before a save runs.
	 */
	ISaveClaimsHistDAO claimsHistoryDAO;
	/**
	 * Any other method name returns null. args must hold at least one element, and args[0] must be
	 * a BaseVO.
	 */
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;

		if ("saveClaimsHistory".equals(methodName)) {
			returnValue = this.saveClaimsHistory((BaseVO) args[0]);
		}
		return returnValue;
	}

	/**
	 * Returns the argument itself, not a copy, once the DAO call returns.
	 */
	private BaseVO saveClaimsHistory(BaseVO baseVO) {
		claimsHistoryDAO.saveClaimsHistory(baseVO);

		return baseVO;
	}
	/**
	 * @param claimsHistoryDAO the claimsHistoryDAO to set
	 */
	public void setClaimsHistoryDAO(ISaveClaimsHistDAO claimsHistoryDAO) {
		this.claimsHistoryDAO = claimsHistoryDAO;
	}

	public static void main(String[] args) {
		// The bean named saveClaimsHistoryService must be defined in this classpath config.
		ClassPathXmlApplicationContext applicationContext = new ClassPathXmlApplicationContext("config/spring-config.xml");
		SaveClaimsHistSvc pasSvc = (SaveClaimsHistSvc) applicationContext.getBean("saveClaimsHistoryService");
		PolicyVO policyVO = new PolicyVO();
		GeneralInfoVO generalInfoVO = new GeneralInfoVO();
		policyVO.setGeneralInfo(generalInfoVO);
		// The save reads the insured's VAT number first, so the sample carries an (empty) insured.
		generalInfoVO.setInsured(new InsuredVO());
		ClaimsSummaryVO claimsSummary = new ClaimsSummaryVO();
		// Sample claims data with a single loss-expense value, attached to the policy's general
		// info.
		claimsSummary.setLossExp(1);
		policyVO.getGeneralInfo().setClaimsHistory(claimsSummary);
		policyVO.setPolicyNo(new Long("479990"));
		policyVO.setValidityStartDate(new Date());
		try {
			pasSvc.invokeMethod("saveClaimsHistory", policyVO);
		} finally {
			// the context's quote-expiry timer would keep the JVM running
			applicationContext.close();
		}
		System.out.println("success");
	}

}
