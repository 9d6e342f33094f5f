package com.bralevex.pas.policyAction.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.policy.svc.CaptureCommentsService;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.app.PolicyCommentsHolder;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.util.Date;
import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Actions taken on a whole quote. approveQuote accepts the quote of the holder's common details
 * at its endorsement, in the name of the signed-in user, and stores the holder's comment if any.
 */
public class PolicyActionCommonSvc extends BaseService {

	private static final String QUOTE_RECORDS = "from TTrnPolicyQuo pol where pol.id.polPolicyId = ? and pol.id.polEndtId = ?";

	private HibernateTemplate hibernateTemplate;

	private CaptureCommentsService captureComments;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		// Any other method name is ignored and null is returned.
		if ("approveQuote".equals(methodName)) {
			returnValue = approveQuote((BaseVO) args[0]);
		}
		return returnValue;
	}

	/**
	 * Sets every record of the quote's policy id and endorsement id to the accepted status with
	 * the approver and approval date, and the common details' status with them.
	 */
	@SuppressWarnings("unchecked")
	private BaseVO approveQuote(BaseVO baseVO) {
		PolicyCommentsHolder holder = (PolicyCommentsHolder) baseVO;
		CommonVO commonVO = holder.getCommonDetails();
		// A request names its signed-in user on the holder itself.
		if (Utils.isEmpty(commonVO.getLoggedInUser())) {
			commonVO.setLoggedInUser(holder.getLoggedInUser());
		}
		Integer approver = ((UserProfile) commonVO.getLoggedInUser()).getRsaUser().getUserId();
		Date approvalDate = new Date();
		List<TTrnPolicyQuo> quoteRecords = (List<TTrnPolicyQuo>) hibernateTemplate.find(QUOTE_RECORDS, commonVO.getPolicyId(), commonVO.getEndtId());
		for (TTrnPolicyQuo quoteRecord : quoteRecords) {
			// as stored: the save's procedures (the quote's net premium) write past the session's copy
			hibernateTemplate.refresh(quoteRecord);
			quoteRecord.setPolStatus(SvcConstants.POL_STATUS_ACCEPT.byteValue());
			quoteRecord.setPolApprovedBy(approver);
			quoteRecord.setPolApprovedInd("Y");
			quoteRecord.setPolApprovalDate(approvalDate);
			quoteRecord.setPolModifiedBy(approver);
			quoteRecord.setPolModifiedDt(approvalDate);
			hibernateTemplate.merge(quoteRecord);
		}
		commonVO.setStatus(SvcConstants.POL_STATUS_ACCEPT);
		if (!Utils.isEmpty(holder.getComments())) {
			holder.getComments().setLoggedInUser(commonVO.getLoggedInUser());
			captureComments.invokeMethod("storeComments", holder.getComments());
		}
		return holder;
	}

	public HibernateTemplate getHibernateTemplate() {
		return hibernateTemplate;
	}

	public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
		this.hibernateTemplate = hibernateTemplate;
	}

	public CaptureCommentsService getCaptureComments() {
		return captureComments;
	}

	public void setCaptureComments(CaptureCommentsService captureComments) {
		this.captureComments = captureComments;
	}
}
