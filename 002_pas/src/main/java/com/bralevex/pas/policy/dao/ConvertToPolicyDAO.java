/*
 * Turns quotes into policies by calling stored procedures and then marking the matching task and
 * quote rows as converted. getPolicyNumber serves the package path from a PolicyVO keyed by
 * linking id. getPolicyNumberForMonoline picks a HOME, TRAVEL or monoline procedure bean from the
 * CommonVO's LOB and keys by policy id. Both read AO_POL_NO and P_CONC_POL_NO from the result map
 * and call updateTask and updateQuote, which load rows through the Hibernate template and merge
 * each one with a new status. The two renewal checks wrap DAOUtils results in a
 * DataHolderVO<Boolean>.
 */
package com.bralevex.pas.policy.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnTask;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;

public class ConvertToPolicyDAO extends BaseDBDAO implements IConvertToPolicyDAO {

    private static final Logger  LOGGER                 = Logger.getLogger( ConvertToPolicyDAO.class );
    /**
     * Client code passed as the second argument to every conversion procedure call.
     */
    private static final String  CLIENT                 = "AIC";
    /**
     * Status written into each task whose document id matches in updateTask.
     */
    private static final Byte    TSK_CONVERTED_TO_POL   = 4;
    /**
     * Status written into each selected quote row in updateQuote.
     */
    private static final Byte    QUO_CONVERTED_TO_POL   = 7;
    private static final Short   REN_DOC_CODE           = 6;

    @Override
    public BaseVO getPolicyNumber(BaseVO baseVO) {
        LOGGER.info( "Entered ConvertToPolicyDAO.getPolicyNumber method." );
        // The caller must pass a PolicyVO, or this cast throws ClassCastException.
        PolicyVO policyVO = (PolicyVO) baseVO;

        // The procedure bean is looked up on each call. It receives the linking id, client, user
        // id and the numeric policy type from app config, in that order.
        PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean( "convertToPolSTProc" );
        try {
            // SBS_Policy_Type is parsed here for the log and again for the call. A non-numeric
            // value throws NumberFormatException, which the DataAccessException catch below does
            // not wrap.
            LOGGER.debug( "Calling convert to policy proc with input: Linking id: " + policyVO.getPolLinkingId() + "client code: " + CLIENT
                    + "user id: " + SvcUtils.getUserId( policyVO ) + "pol type: " + Integer.parseInt( Utils.getSingleValueAppConfig( "SBS_Policy_Type" ) ) );
            Map results = sp.call( policyVO.getPolLinkingId(), CLIENT, SvcUtils.getUserId( policyVO ),
                    Integer.parseInt( Utils.getSingleValueAppConfig( "SBS_Policy_Type" ) ) );

            // A missing AO_POL_NO or P_CONC_POL_NO key makes toString throw NullPointerException
            // here, and it propagates without being wrapped.
            Long policyNo = Long.parseLong( results.get( "AO_POL_NO" ).toString() );
            String caoncatPolicyNo = results.get( "P_CONC_POL_NO" ).toString();
            LOGGER.info( "After stored Proc execution, policyNo:" + policyNo + " ConcatPolicyNo: " + caoncatPolicyNo );

            policyVO.setPolicyNo( policyNo );
            policyVO.setConcatPolicyNo( caoncatPolicyNo );
            // The endorsement id is set before updateTask so that the task document id uses
            // SvcConstants.ZERO as its middle part. For example, linking id 100 and quote 5 give
            // "100-<ZERO>-5".
            policyVO.setEndtId( SvcConstants.ZERO );

            LOGGER.info( "Before updating TASK, QUOTE" );
            // Here tasks are updated before quotes, and the monoline path does the reverse. Both
            // updates run inside the try, so a DataAccessException from either is wrapped as well.
            updateTask( policyVO );
            updateQuote( policyVO );
            LOGGER.info( "TASK, QUOTE updation completes." );

            return policyVO;
        }
        catch( DataAccessException e ) {
            // Only DataAccessException becomes a BusinessException with the
            // pas.convertTopolicy.exception key. Other runtime errors pass through unchanged.
            throw new BusinessException( "pas.convertTopolicy.exception", e, "An exception occured while executing stored proc." );
        }
    }

    /**
     * Calls the LOB-specific stored procedure for the policy id passed in baseVO and
     * returns the resulting policy number and concatenated policy number.
     */
    @Override
    public BaseVO getPolicyNumberForMonoline(BaseVO baseVO) {
        LOGGER.info( "Entered ConvertToPolicyDAO:getPolicyNumberForMonoline method" );
        // The caller must pass a CommonVO, or this cast throws ClassCastException.
        CommonVO commonVO = (CommonVO) baseVO;
        PASStoredProcedure sp = null;
        Map results = null;
        Long policyNo = null;
        String caoncatPolicyNo = null;

        // HOME and TRAVEL each get their own procedure bean, and any other non-empty LOB uses the
        // monoline bean. An empty LOB leaves sp null, so no procedure runs and results stays null.
        if( !Utils.isEmpty( commonVO.getLob() ) && ( commonVO.getLob().equals( LOB.HOME ) || commonVO.getLob().equals( LOB.TRAVEL ) ) ) {

            LOGGER.info( "Returning relevant stored procedure if LOB is either HOME or TRAVEL" );
            sp = (PASStoredProcedure) Utils.getBean( isHomeLob( commonVO ) ? "convertToPolSTProcHOME" : "convertToPolSTProcTRAVEL" );
        }

        else if( !Utils.isEmpty( commonVO.getLob() ) ) {
            LOGGER.info( "Returning relevant stored procedure if LOB is other than HOME or TRAVEL" );
            sp = (PASStoredProcedure) Utils.getBean( "convertToPolSTProcMONOLINE" );
        }
        try {
            if( !Utils.isEmpty( sp ) ) {
                // When the logged-in user has no user id, the RSA user's id from the UserProfile
                // is sent instead. The cast requires the logged-in user to be a UserProfile.
                if( commonVO.getLoggedInUser().getUserId() == null ) {
                    LOGGER.info( "Before executing stored procedure for an LOB, policyId: " + commonVO.getPolicyId() + " ," + "client:" + CLIENT + ", userId:"
                            + ( (UserProfile) commonVO.getLoggedInUser() ).getRsaUser().getUserId() );
                    results = sp.call( commonVO.getPolicyId(), CLIENT, ( (UserProfile) commonVO.getLoggedInUser() ).getRsaUser().getUserId() );
                }

                else {
                    // The RSA user's id goes to the procedure when this comparison holds.
                    // Otherwise the logged-in user's own id is sent.
                    if( commonVO.getLoggedInUser().getUserId() == ( (UserProfile) commonVO.getLoggedInUser() ).getRsaUser().getUserId().toString() ) {
                        LOGGER.info( "Before executing stored procedure for an LOB, policyId: " + commonVO.getPolicyId() + " ," + "client:" + CLIENT + ", userId:"
                                + ( (UserProfile) commonVO.getLoggedInUser() ).getRsaUser().getUserId() );
                        results = sp.call( commonVO.getPolicyId(), CLIENT, ( (UserProfile) commonVO.getLoggedInUser() ).getRsaUser().getUserId() );
                    }
                    else {
                        LOGGER.info( "Before executing stored procedure for an LOB, policyId: " + commonVO.getPolicyId() + " ," + "client:" + CLIENT + ", userId:"
                                + commonVO.getLoggedInUser().getUserId() );
                        results = sp.call( commonVO.getPolicyId(), CLIENT, commonVO.getLoggedInUser().getUserId() );
                    }
                }
            }

            // If no procedure ran or an output key is missing, the NullPointerException is
            // wrapped in a BusinessException and no quote or task is updated.
            try {
                policyNo = Long.parseLong( results.get( "AO_POL_NO" ).toString() );
                caoncatPolicyNo = results.get( "P_CONC_POL_NO" ).toString();
            }

            catch( NullPointerException e ) {
                LOGGER.debug( "The result of the stored procedure is null" );
                throw new BusinessException( "pas.convertTopolicy.exception", e, "An exception occured while executing stored proc." );
            }

            LOGGER.info( "After stored Proc execution, PolicyNo:" + policyNo + " ConcPolicyNo:" + caoncatPolicyNo );
            LOGGER.info( "Before updating QUOTE, TASK" );
            // Quotes and then tasks are updated before the policy number is stored on the VO.
            // updateTask builds its document id only from the endorsement id and quote number, so
            // the order does not change which tasks match.
            updateQuote( commonVO );
            updateTask( commonVO );
            LOGGER.info( "QUOTE, TASK updation completes." );

            // The policy numbers are copied to the VO only after both updates return without an
            // exception.
            commonVO.setPolicyNo( policyNo );
            commonVO.setConcatPolicyNo( caoncatPolicyNo );
            return commonVO;
        }
        catch( DataAccessException e ) {
            throw new BusinessException( "pas.convertTopolicy.exception", e, "An exception occured while executing stored proc." );
        }
    }

    /**
     * Marks the tasks of the document built from the given VO as converted to policy.
     * @param baseVO - the CommonVO or PolicyVO whose document id identifies the tasks.
     */
    private void updateTask(BaseVO baseVO) {
        LOGGER.info( "Entered ConvertToPolicyDAO.updateTask method" );

        // The document id stays null when the VO is neither a CommonVO nor a PolicyVO.
        String documentId = null;
        if( baseVO instanceof CommonVO ) {
            // Document ids take the form "<prefix>-<endtId>-<quoteNo>". A CommonVO, which is
            // checked first, always uses 0 as its prefix, so endorsement 2 and quote 15 give
            // "0-2-15". A PolicyVO uses its linking id as the prefix.
            documentId = 0 + "-" + ( (CommonVO) baseVO ).getEndtId() + "-" + ( (CommonVO) baseVO ).getQuoteNo();
        }
        else if( baseVO instanceof PolicyVO ) {
            documentId = ( (PolicyVO) baseVO ).getPolLinkingId() + "-" + ( (PolicyVO) baseVO ).getEndtId() + "-" + ( (PolicyVO) baseVO ).getQuoteNo();
        }

        LOGGER.info( "Fetching taskList based on document ID and merging one by one - starts" );
        // Each match is merged on its own with the new status. If no rows match, nothing is
        // written.
        List<TTrnTask> taskList = getHibernateTemplate().find( "from TTrnTask where tskDocumentId=?", documentId );

        if( !taskList.isEmpty() ) {
            for( TTrnTask task : taskList ) {
                task.setTskStatus( TSK_CONVERTED_TO_POL );
                getHibernateTemplate().merge( task );
            }
        }
        LOGGER.info( "Exiting ConvertToPolicyDAO.updateTask method task merging one by one - completes." );
    }

    /**
     * Marks the valid policy quotes of the given VO as converted to policy.
     * @param baseVO - the CommonVO (by policy id) or PolicyVO (by linking id) to update quotes for
     */
    private void updateQuote(BaseVO baseVO) {
        LOGGER.info( "Entered ConvertToPolicyDAO:updateQuote method" );
        List<TTrnPolicyQuo> policyQuoList = null;

        LOGGER.info( "Fetching policyQuote list" );
        if( baseVO instanceof CommonVO ) {
            // Only quote rows whose validity expiry date equals SvcConstants.EXP_DATE are
            // selected. A CommonVO matches on policy id and a PolicyVO on linking id.
            policyQuoList = getHibernateTemplate().find( "from TTrnPolicyQuo ttrnPol where ttrnPol.id.polPolicyId=? and " + "ttrnPol.polValidityExpiryDate=?",
                    ( (CommonVO) baseVO ).getPolicyId(), SvcConstants.EXP_DATE );
        }
        else if( baseVO instanceof PolicyVO ) {
            policyQuoList = getHibernateTemplate().find( "from TTrnPolicyQuo ttrnPol where ttrnPol.polLinkingId=? and " + "ttrnPol.polValidityExpiryDate=?",
                    ( (PolicyVO) baseVO ).getPolLinkingId(), SvcConstants.EXP_DATE );
        }

        LOGGER.info( "Fetching policyQuote list completes, Merging policyQuotes one by one, starts" );
        // policyQuoList stays null when the VO is neither type, and this guard then skips the
        // merge loop.
        if( !Utils.isEmpty( policyQuoList ) )
        {
	        if( !policyQuoList.isEmpty() ) {
	            for( TTrnPolicyQuo policyQuo : policyQuoList ) {
	                policyQuo.setPolStatus( QUO_CONVERTED_TO_POL );
	                getHibernateTemplate().merge( policyQuo );
	            }
	        }
        }
        LOGGER.info( "Exiting ConvertToPolicyDAO:updateQuote method, after merging policyQuotes one by one." );
    }

    /**
     * Calls static utility method to check if this is a renewal quote or not and
     * returns the result in a DataHolderVO.
     */
    @Override
    public BaseVO isRenewalQuote(BaseVO baseVO) {
        // The holder must carry the policy linking id. A holder carrying another type fails with
        // ClassCastException when its data is read into a Long below.
        DataHolderVO<Long> holderVO = (DataHolderVO<Long>) baseVO;
        Long polLinkingId = holderVO.getData();
        DataHolderVO<Boolean> renQuote = new DataHolderVO<Boolean>();
        renQuote.setData( DAOUtils.isRenewalQuote( polLinkingId, getHibernateTemplate() ) );
        return renQuote;
    }

    /**
     * <H2>isHomeLob</H2>
     * This method is used to specify if a call is for HOME LOB
     *
     *
     * @param commonVO
     * @return boolean
     */

    private boolean isHomeLob(CommonVO commonVO) {
        // Callers reach this only after the LOB has matched HOME or TRAVEL, so false here means
        // TRAVEL.
        if( commonVO.getLob().equals( LOB.HOME ) ) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public BaseVO isRenewalQuoteForHomeAndTravel(BaseVO baseVO) {
        DataHolderVO<Long> holderVO = (DataHolderVO<Long>) baseVO;
        // This holder carries a policy id rather than a linking id, which matches the key the
        // monoline path uses.
        Long policyId = holderVO.getData();
        DataHolderVO<Boolean> renQuote = new DataHolderVO<Boolean>();
        renQuote.setData( DAOUtils.isRenewalQuoteForHomeAndTravel( policyId, getHibernateTemplate() ) );
        return renQuote;
    }
}
