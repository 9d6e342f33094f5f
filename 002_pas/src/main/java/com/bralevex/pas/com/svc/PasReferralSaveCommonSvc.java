/*
 * Routes referral requests to the IPasReferralSave DAO. "saveReferralData" saves the referral
 * details for a PolicyDataVO and returns the saved TTrnPasReferralDetails. "removeReferralData"
 * unpacks a CommonVO and a list of strings from a DataHolderVO, removes the matching referral data
 * and returns its input. Any other method name returns null.
 */
package com.bralevex.pas.com.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.model.TTrnPasReferralDetails;
import com.bralevex.pas.endorse.dao.IPasReferralSave;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.util.List;

public class PasReferralSaveCommonSvc extends BaseService{

	private static final Logger logger = Logger.getLogger(PasReferralSaveCommonSvc.class);
	
	private IPasReferralSave iPasReferralSave;
	
	
	
	public IPasReferralSave getiPasReferralSave() {
		return iPasReferralSave;
	}



	public void setiPasReferralSave(IPasReferralSave iPasReferralSave) {
		this.iPasReferralSave = iPasReferralSave;
	}



	@Override
	public Object invokeMethod(String methodName, Object... args) {

		TTrnPasReferralDetails pasReferralDetails = null;

	      
        // The method name is matched case-sensitively, so "SaveReferralData" falls through to a
        // null result.
        if (methodName.equals("saveReferralData")) {
        	
        	logger.debug("PasReferralSaveCommonSvc ------- > Inside method ["+methodName+"]");              	                        		                		
        	
        	pasReferralDetails= saveReferralData((BaseVO) args[0]);
	          
        } else if (methodName.equals("removeReferralData")) {
        	return removeReferralData((BaseVO) args[0]);
	          
	    }
	      
	    return pasReferralDetails;
	}



	private TTrnPasReferralDetails saveReferralData(BaseVO baseVO) {
		
		logger.debug("PasReferralSaveCommonSvc ------- > Inside method saveReferralData");
		PolicyDataVO policyDataVO = null;
		TTrnPasReferralDetails pasReferralDets = null;
		// An empty input skips the DAO call and returns null.
		if (!Utils.isEmpty(baseVO)){
			policyDataVO = (PolicyDataVO) baseVO;			
			logger.debug("PasReferralSaveCommonSvc ------- > Going to make call to TempPasReferralSaveDAO");
			pasReferralDets = iPasReferralSave.savePasReferralData(policyDataVO);
			logger.debug("PasReferralSaveCommonSvc ------- > Response from TempPasReferralSaveDAO ["+baseVO+"]");
        }		
		return pasReferralDets;		
	}

	private BaseVO removeReferralData(BaseVO baseVO) {
		// Expects a DataHolderVO whose data is an Object array holding a CommonVO at index 0 and a
		// list of strings at index 1; any other shape fails when cast.
		DataHolderVO<Object[]> dataHolder = (DataHolderVO<Object[]>) baseVO;
		Object[] inputData = (Object[]) dataHolder.getData();
		CommonVO commonVO = (CommonVO) inputData[0];
		List<String> factList = (List<String>) inputData[1];
		
		iPasReferralSave.removeReferralData(commonVO,factList);
		// The same holder that came in is returned, not a value from the DAO.
		return baseVO;
	}

}
