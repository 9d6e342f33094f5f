package com.bralevex.pas.endorse.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * This is an interface of CaptureEndorsementText Dao.
 * 
 * 
 */
public interface ICaptureEndorsementTextDao {

	/**
	 * Method for getting endorsement text details corresponding to a given
	 * endorsement.
	 * 
	 * @param baseVO
	 *            contains the endorsement userId
	 * @return baseVO contains the endorsement text details
	 */

	BaseVO getEndorsementText(BaseVO baseVO);

	/**
	 * Method for confirming the processing endorsement.
	 * 
	 * @param baseVO
	 *            contains the endorsement details
	 * @return baseVO contains the status of endorsement
	 */
	BaseVO confirmEndtProcessing(BaseVO baseVO);

	/**
	 * Method for saving the processing endorsement.
	 * 
	 * @param baseVO
	 *            contains the endorsement details
	 * @return baseVO contains the endorsement details
	 */

	BaseVO saveEndtProcessing(BaseVO baseVO);

	/**
	 * Method for getting the Cancel Pol endorsement text from the database.
	 * 
	 * @param baseVO
	 *            contains the Cancel Policy Management VO details
	 * @return baseVO contains the cancel policy endorsement details
	 */
	BaseVO getEndorsementTextForCancelPolicy(BaseVO baseVO);

	/**
	 * This method is for getting the cancel policy endorsement text for all LOBs
	 */

	BaseVO getCommonEndorsementTextForCancelPolicy(BaseVO baseVO);

	/**
	 * This method is for getting the amend policy endorsement text for all
	 * LOBs.
	 */
	BaseVO getCommonEndorsementTextForAmendPolicy(BaseVO baseVO);

	/**
	 * Method for saving the endorsement details
	 * 
	 * @param baseVO
	 *            contains the details of the endorsement.
	 * @return baseVO contains the status of the save operation.
	 */
	BaseVO saveEndtText(BaseVO baseVO);
}
