/*
 * Saves submitted claims and looks up a policy's location code through Hibernate. submitClaim
 * takes a new id from a database sequence and writes it into the first "##" of each attachment
 * name it handles. It then stamps the prepared date and saves the claim. setHibernateTemplate must
 * run first, since both methods use the template it stores.
 */
package com.bralevex.pas.rsadirect.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.LoginLocation;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.model.TTrnMakeClaim;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;

import java.util.Date;
import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * The Class MakeClaimDAO.
 */
public class MakeClaimDAO extends BaseDBDAO implements IRSADirectDao {

    /** The Constant LOGGER. */
    private static final Logger LOGGER = Logger.getLogger(MakeClaimDAO.class);

    /** The hibernate template. */
    HibernateTemplate hibernateTemplate;

    
    /**
	 * @param ttrnMakeClaim the claim to submit
	 * @return TTrnMakeClaim
	 */
	@Override
	public TTrnMakeClaim submitClaim(TTrnMakeClaim ttrnMakeClaim) {
		
		
        Long claimId = null;
        // The sequence value becomes the claim id and the token in every file name below, so all
        // of them share one number.
        claimId = NextSequenceValue.getNextSequence("SEQ_SUBMIT_CLAIM_ID",
                null, null, null, null, getHibernateTemplate());
        
        if(null != ttrnMakeClaim.getMacDriverLicense()) {
        	// replaceFirst swaps only the first "##", so "##_licence.pdf" with id 1052 becomes
        	// "1052_licence.pdf". A name without "##" stays unchanged.
        	ttrnMakeClaim.setMacDriverLicense(ttrnMakeClaim.getMacDriverLicense().replaceFirst("##",
	        		String.valueOf(claimId)));
        }
        if(null != ttrnMakeClaim.getMacRegcardCopy()) {
        	ttrnMakeClaim.setMacRegcardCopy(ttrnMakeClaim.getMacRegcardCopy().replaceFirst("##",
	        		String.valueOf(claimId)));
        }
        LoginLocation location = (LoginLocation) Utils.getBean("location");
        String deployedLocation = location.getLocation();
        // For deployed location "30", the claim form and MRTA form names are filled too. The
        // police report name is filled only for accident type ROP, in any letter case. At other
        // locations, only the police report name is filled.
        if(null != deployedLocation && deployedLocation.equals("30")){
        	if(null != ttrnMakeClaim.getMacClaimForm()) {
        		ttrnMakeClaim.setMacClaimForm(ttrnMakeClaim.getMacClaimForm().replaceFirst("##",
	        		String.valueOf(claimId)));
        	}
        	if(null != ttrnMakeClaim.getMacMRTAForm()) {
        		ttrnMakeClaim.setMacMRTAForm(ttrnMakeClaim.getMacMRTAForm().replaceFirst("##",
	        		String.valueOf(claimId)));
        	}
        	if(null != ttrnMakeClaim.getMacAccidentType() && ttrnMakeClaim.getMacAccidentType().equalsIgnoreCase("ROP")){
        		if(null != ttrnMakeClaim.getMacPoliceReport()) {
		        	ttrnMakeClaim.setMacPoliceReport(ttrnMakeClaim.getMacPoliceReport().replaceFirst("##",
			        		String.valueOf(claimId)));
		        }
	        }
        } else {
	        if(null != ttrnMakeClaim.getMacPoliceReport()) {
	        	ttrnMakeClaim.setMacPoliceReport(ttrnMakeClaim.getMacPoliceReport().replaceFirst("##",
		        		String.valueOf(claimId)));
	        }
        }
        // The id is set after the names, so saved names and the id match.
        ttrnMakeClaim.setMacClaimId(claimId);
        ttrnMakeClaim.setMacPreparedDate(getSysDate());
        hibernateTemplate.save(ttrnMakeClaim);
		return ttrnMakeClaim;
	}

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.springframework.orm.hibernate3.support.HibernateDaoSupport#setHibernateTemplate
     *      (org.springframework.orm.hibernate3.HibernateTemplate)
     */
    @Override
    public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
        // Both copies are needed because the sequence call uses the base class template, while
        // save and the query use this field.
        super.setHibernateTemplate(hibernateTemplate);
        this.hibernateTemplate = hibernateTemplate;
    }

	/**
	 * This method is to get location
	 * @param baseVO holder of the policy number and date of birth
	 */
	@Override
	public BaseVO getLocation(BaseVO baseVO) {
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
		DataHolderVO<Integer> output = new DataHolderVO<Integer>();
		Object[] data = holderVO.getData();
		List<Object> locations = null;
		Integer location = null;
				
		// Reads data[0] as the policy number (Long) and data[2] as the date of birth (Date). Other
		// types there throw ClassCastException.
		locations = DAOUtils.getSqlResultSingleColumn("select POL_LOCATION_CODE FROM V_TRN_RENEWAL_SEARCH_LAST_PAS where POL_POLICY_NO = ? AND CSH_DOB = ?", hibernateTemplate, 
				(Long)data[0], (Date)data[2]);
		// No row, or an empty first value, raises a BusinessException with the empty-record
		// message. When several rows match, only the first is used.
		if (Utils.isEmpty(locations) || Utils.isEmpty(locations.get(0))){
			throw new BusinessException("", null,
					new String[] { Utils.getAppErrorMessage("pasb2c.renewal.empty.record")});
		} else {
			// The code is parsed from its string form, so "30" gives 30. Text that is not a number
			// throws NumberFormatException.
			location = Integer.parseInt(locations.get(0).toString());
			output.setData(location);
			LOGGER.debug("******Location code******: " + location);
		}
		return output;
	}

}
