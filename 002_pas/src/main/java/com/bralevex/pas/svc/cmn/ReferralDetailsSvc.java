package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.cmn.IReferralDetailsDAO;
import com.bralevex.pas.vo.bus.PolicyVO;

/**
 * Every operation is private, so this class is reachable only through invokeMethod dispatch by
 * name. The DAO is supplied through setReferralDAO.
 */
public class ReferralDetailsSvc extends BaseService
{
	/**
	 * Until setReferralDAO is called this is null, and every operation throws
	 * NullPointerException.
	 */
	IReferralDetailsDAO referralDAO;

	/**
	 * This method invokes the service method based on the method name. Method
	 * will have either a Single <BaseVO> as parmeter or no parameter at all and
	 * will return either a <BaseVO> Object or null.
	 * 
	 * @param methodName
	 * @param inputs
	 * @return
	 */
	public Object invokeMethod(String methodName, Object... inputs)
	{
		BaseVO returnValue = null;

		
		
		// This is an else-if chain, so at most one branch runs and unknown names return null. The
		// insert, store and delete branches always return null.
		if("insertReferalData".equals(methodName))
		{
			this.insertReferalData((BaseVO) inputs[0]);
		}
		else if("isReferralNeeded".equals(methodName))
		{
			returnValue = this.isReferralNeeded((BaseVO) inputs[0]);
		}
		else if("storeRenewalReferrals".equals(methodName))
		{
			this.storeRenewalReferrals((BaseVO)inputs[0]);
		}
		else if("deleteRenewalReferral".equals(methodName))
		{
			this.deleteRenewalReferral((BaseVO)inputs[0]);
		}
		else if("getEndorsementText".equals(methodName))
		{
			// This is the only branch that reads no input, so inputs may be empty for this name
			// alone.
			returnValue = getEndorsementText();
		}
		else if("isReferralNeededForHomeAndTravel".equals(methodName))
		{
			returnValue = this.isReferralNeededForHomeAndTravel((BaseVO) inputs[0]);
		}
		else if("insertReferalDataDisc".equals(methodName))
		{
			// These two branches cast to PolicyVO, so any other input type fails with
			// ClassCastException.
			this.insertReferalDataDisc((PolicyVO) inputs[0]);
		}
		else if("deleteReferral".equals(methodName))
		{
			// The value returned by deleteReferral is discarded, so the caller gets null.
			this.deleteReferral((PolicyVO) inputs[0]);
		}
		
		return returnValue;
	}

	/**
	 * This method will interact with the DAO insertReferalDataDisc and Transfer ReferalVO 
	 */
	private void insertReferalDataDisc(PolicyVO policyVO )
	{		
		this.referralDAO.insertReferalDataDisc(policyVO);		
	}
	
	public void setReferralDAO(IReferralDetailsDAO referralDAO)
	{
		this.referralDAO = referralDAO;
	}

	/**
	 * This method will interact with the DAO insertReferalData and Transfer
	 * ReferalVO
	 * 
	 * @param baseVO
	 */

	private void insertReferalData(BaseVO baseVO)
	{
		this.referralDAO.insertReferalData(baseVO);
	}
	
	private void storeRenewalReferrals(BaseVO baseVO)
	{
		this.referralDAO.storeRenewalReferrals(baseVO);
	}
	
	private void deleteRenewalReferral(BaseVO baseVO)
	{
		this.referralDAO.deleteRenewalReferral(baseVO);
	}
	
	private BaseVO getEndorsementText()
	{
		return this.referralDAO.getEndorsementText();
	}

	/**
	 * This method will interact with the DAO isReferralNeeded and Transfer
	 * ReferalVO
	 * 
	 * @param baseVO
	 */
	private BaseVO isReferralNeeded(BaseVO baseVO)
	{
		return this.referralDAO.isReferralNeeded(baseVO);
	}

	/**
	 * This method will interact with the DAO isReferralNeededForHomeAndTravel
	 * and Transfer ReferalVO
	 * 
	 * @param baseVO
	 */

	private BaseVO isReferralNeededForHomeAndTravel(BaseVO baseVO)
	{
		return this.referralDAO.isReferralNeededForHomeAndTravel(baseVO);
	}

	
	/**
	 * This method will interact with the DAO deleteReferral and Transfer ReferalVO 
	 */
	private BaseVO deleteReferral(BaseVO baseVO )
	{		
		return this.referralDAO.deleteReferral(baseVO);		
	}

}
