package com.bralevex.pas.endorse.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TMasPartnerMgmt;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.vo.svc.TMasPartnerMgmtVOHolder;

/**
 * This DAO class is responsible for persisting the partner management details in the database
 *
 */
public class PartnerManagementDAO extends BaseDBDAO implements IPartnerMgmtDAO {

	private static final Logger logger = Logger.getLogger(PartnerManagementDAO.class);

	private static final String GEN_SEQ_PMM_ID = "SEQ_PMM_ID";

	@Override
	/**
	 * This Method will save the Partner information in the database
	 * @params baseVO
	 */
	public BaseVO savePartnerDets(BaseVO baseVO) {
		logger.debug("PartnerManagementDAO ------> Entered into savePartnerDets method");
		// The cast through Object lets a BaseVO reference be cast to TMasPartnerMgmtVOHolder. Any
		// other runtime type throws ClassCastException.
		TMasPartnerMgmtVOHolder tmasPartnerMgmtVOHolder = (TMasPartnerMgmtVOHolder) (Object) baseVO;
		logger.debug("PartnerManagementDAO ------> Start fetching the values from TMasCodeMaster");
		TMasPartnerMgmt tmasPartnerMgmt = BeanMapper.map(tmasPartnerMgmtVOHolder, TMasPartnerMgmt.class);
		// A partner code is drawn and the row saved only when mapping gives a non-empty entity.
		// Either way the input VO is returned as is.
		if (!Utils.isEmpty(tmasPartnerMgmt)) {
			logger.debug(
					"PartnerManagementDAO ------> Making call to NextSequenceValue.java to get the next sequence");
			// The partner code is the next value of SEQ_PMM_ID, parsed from its string form. A
			// value outside int range makes the Integer parse throw NumberFormatException.
			tmasPartnerMgmt.setPmmPartnerCode(
					new Integer(
							NextSequenceValue.getNextSequence(GEN_SEQ_PMM_ID, null, null, getHibernateTemplate())
									.toString()));
			logger.debug(
					"PartnerManagementDAO ---------> Going to call saveData method to invoke hibernate template");
			saveData(tmasPartnerMgmt);
		}
		return baseVO;

	}

	/**
	 * This Method will save the Partner information in the database
	 * @params tMasPromotionalCode
	 */
	private void saveData(TMasPartnerMgmt tMasPromotionalCode) {
		logger.debug("PartnerManagementDAO ------> Going to invoke hibernate template to persist the data");
		// Hibernate save inserts the entity as a new row.
		getHibernateTemplate().save(tMasPromotionalCode);
	}

}
