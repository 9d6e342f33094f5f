/*
 * Maps a payment-details value object onto one of two Hibernate entities, a payment detail or a
 * payment request, and inserts it through the inherited Hibernate template. Both methods cast the
 * input to PaymentDetailsVO before mapping, so any other BaseVO subtype ends up wrapped in a
 * RuntimeException. A BusinessException is rebuilt from its first error key, cause and message,
 * and any other failure is rethrown unchecked.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.bralevex.pas.dao.model.TTrnPaymentDtl;
import com.bralevex.pas.dao.model.TTrnPaymentRequest;
import com.bralevex.pas.paymentoption.dao.IPaymentOptionDAO;
import com.bralevex.pas.vo.bus.PaymentDetailsVO;

import org.apache.log4j.Logger;

public class OnlinePaymentDetailsSaveDAO extends BaseDBDAO implements IOnlinePaymentDetailsSaveDAO, IPaymentOptionDAO {

	private static final Logger LOGGER = Logger.getLogger(OnlinePaymentDetailsSaveDAO.class);

	public OnlinePaymentDetailsSaveDAO() {
	}

	@Override
	public BaseVO savePaymentDetails(BaseVO baseVO) {
		try {
			TTrnPaymentDtl ttrnPaymentDtls = (TTrnPaymentDtl) BeanMapper.map((PaymentDetailsVO) baseVO,
					TTrnPaymentDtl.class);
			getHibernateTemplate().save(ttrnPaymentDtls);

		} catch (BusinessException be) {
			be.printStackTrace();
			// Only the first error key is carried over, so the caught exception's key list must
			// not be empty.
			throw new BusinessException(be.getErrorKeysList().get(0), be.getCause(), be.getMessage());
		} catch (Exception exp) {
			exp.printStackTrace();
			throw new RuntimeException(exp);
		}
		// Returns the caller's input object, not the saved entity.
		return baseVO;
	}

	@Override
	public BaseVO savePaymentRequestDetails(BaseVO baseVO) {
		LOGGER.info("Entered into OnlinePaymentDetailsSaveDAO.savePaymentRequestDetails method.");
		try {
			TTrnPaymentRequest tTrnPaymentRequest = (TTrnPaymentRequest) BeanMapper.map((PaymentDetailsVO) baseVO,
					TTrnPaymentRequest.class);
			getHibernateTemplate().save(tTrnPaymentRequest);
			System.out.println("************* Im here *************");
			LOGGER.info("Saving tTrnPaymentRequest - completes.");
		} catch (BusinessException be) {
			be.printStackTrace();
			throw new BusinessException(be.getErrorKeysList().get(0), be.getCause(), be.getMessage());
		} catch (Exception exp) {
			exp.printStackTrace();
			throw new RuntimeException(exp);
		}
		return baseVO;
	}

}
