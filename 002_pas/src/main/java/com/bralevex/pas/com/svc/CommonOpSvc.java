/*
 * Forwards named operations on quotes and policies to the injected ICommonOpDAO and sends referral
 * mails. invokeMethod compares the name against a fixed set of strings and casts the arguments to
 * the types the matching DAO method takes. A name that matches none returns null without error.
 * The DAO must be set through setCommonOpDAO before any call, since every branch uses it.
 * sendReferralMail looks up the assignee through the same DAO, builds a MailVO and passes it to a
 * new PASMailerService.
 */
package com.bralevex.pas.com.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.cmn.ICommonOpDAO;
import com.bralevex.pas.dao.model.TMasUser;
import com.bralevex.pas.mail.svc.PASMailerService;
import com.bralevex.pas.vo.app.MailVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.TaskVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

/**
 * Common operations on quotes and policies: each name is handed to the DAO method of that name
 * with args[0]. sendReferralMail mails the referral task's assignee.
 */
public class CommonOpSvc extends BaseService {

	private static final Logger LOGGER = Logger.getLogger(CommonOpSvc.class);

	/**
	 * Shared by invokeMethod and sendReferralMail, and null until the setter runs.
	 */
	private ICommonOpDAO commonOpDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		// Remains null when no branch matches.
		Object returnValue = null;
		if ("getCommision".equals(methodName)) {
			returnValue = commonOpDAO.getCommision((BaseVO) args[0]);
		} else if ("setPrepackedFlag".equals(methodName)) {
			returnValue = commonOpDAO.setPrepackedFlag((BaseVO) args[0]);
		} else if ("getPolLinkID".equals(methodName)) {
			returnValue = commonOpDAO.getPolLinkID((BaseVO) args[0]);
		} else if ("generateQuotationNo".equals(methodName)) {
			returnValue = commonOpDAO.generateQuotationNo((BaseVO) args[0]);
		} else if ("generateInsuredId".equals(methodName)) {
			returnValue = commonOpDAO.generateInsuredId((BaseVO) args[0]);
		} else if ("getUserDetails".equals(methodName)) {
			// Here args[0] must be an Integer user id, not a BaseVO, or the cast throws
			// ClassCastException.
			returnValue = commonOpDAO.getUserDetails((Integer) args[0]);
		} else if ("editQuoteUpdateStatusToPending".equals(methodName)) {
			returnValue = commonOpDAO.editQuoteUpdateStatusToPending((BaseVO) args[0]);
		} else if ("handleReferralMessages".equals(methodName)) {
			returnValue = commonOpDAO.handleReferralMessages((BaseVO) args[0]);
		} else if ("isEndorsementRecordExist".equals(methodName)) {
			returnValue = commonOpDAO.isEndorsementRecordExist((BaseVO) args[0]);
		} else if ("getNoticeBoardItems".equals(methodName)) {
			returnValue = commonOpDAO.getNoticeBoardItems((BaseVO) args[0]);
		} else if ("upadteTradeLicNo".equals(methodName)) {
			returnValue = commonOpDAO.upadteTradeLicNo((BaseVO) args[0]);
		} else if ("populateCommonDetails".equals(methodName)) {
			returnValue = commonOpDAO.populateCommonDetails((BaseVO) args[0]);
		} else if ("fetchPolicyRecord".equals(methodName)) {
			returnValue = commonOpDAO.fetchPolicyRecord((BaseVO) args[0]);
		} else if ("getPremiumSpecialCoverRecs".equals(methodName)) {
			// This branch and the next cast to narrower types, so the caller must pass a CommonVO
			// here and a TTrnPremiumVOHolder there.
			returnValue = commonOpDAO.getPremiumSpecialCoverRecs((CommonVO) args[0]);
		} else if ("getSpecialCodes".equals(methodName)) {
			returnValue = commonOpDAO.getSpecialCodes((TTrnPremiumVOHolder) args[0]);
		} else if ("activateQuote".equals(methodName)) {
			// The DAO returns nothing, so the input is handed back.
			commonOpDAO.activateQuote((BaseVO) args[0]);
			returnValue = args[0];
		} else if ("getNextEndorsementId".equals(methodName)) {
			returnValue = commonOpDAO.getNextEndorsementId((BaseVO) args[0]);
		} else if ("callTariffChangeProcedure".equals(methodName)) {
			commonOpDAO.callTariffChangeProcedure((BaseVO) args[0]);
			// As with activateQuote, the caller gets its own VO back, which may hold whatever
			// changes the procedure made to it.
			returnValue = args[0];
		} else if ("isMortgageeExists".equals(methodName)) {
			returnValue = commonOpDAO.isMortgageeExists((BaseVO) args[0]);
		} else if ("getClauseForCurrentEndtId".equals(methodName)) {
			// This is the only branch that reads two arguments, and both must be BaseVOs.
			returnValue = commonOpDAO.getClauseForCurrentEndtId((BaseVO) args[0], (BaseVO) args[1]);
		} else if ("validatePromoCode".equals(methodName)) {
			returnValue = commonOpDAO.validatePromoCode((BaseVO) args[0]);
		} else if ("getPrevEndtIdForPendingPolicy".equals(methodName)) {
			returnValue = commonOpDAO.getPrevEndtIdForPendingPolicy((BaseVO) args[0]);
		} else if ("getPolicyIdForPolicy".equals(methodName)) {
			returnValue = commonOpDAO.getPolicyIdForPolicy((BaseVO) args[0]);
		} else if ("getPolicyTypeCurrencyScaleMap".equals(methodName)) {
			// Takes no argument, so args may be empty for this name.
			returnValue = commonOpDAO.getPolicyTypeCurrencyScaleMap();
		} else if ("getLegacyPolicies".equals(methodName)) {
			returnValue = commonOpDAO.getLegacyPolicies((BaseVO) args[0]);
		} else if ("getRenQuoteForPolicy".equals(methodName)) {
			returnValue = commonOpDAO.getRenQuoteForPolicy((BaseVO) args[0]);
		} else if ("getforgotPassword".equals(methodName)) {
			returnValue = commonOpDAO.getforgotPassword((BaseVO) args[0]);
		} else if ("updatePassword".equals(methodName)) {
			returnValue = commonOpDAO.updatePassword((BaseVO) args[0]);
		} else if ("getUserRoles".equals(methodName)) {
			returnValue = commonOpDAO.getUserRoles((BaseVO) args[0]);
		} else if ("getUpdatedPoBox".equals(methodName)) {
			returnValue = commonOpDAO.getUpdatedPoBox((BaseVO) args[0]);
		} else if ("getQuoteForPolicy".equals(methodName)) {
			returnValue = commonOpDAO.getQuoteForPolicy((BaseVO) args[0]);
		} else if ("updateVATRegNo".equals(methodName)) {
			returnValue = commonOpDAO.updateVATRegNo((BaseVO) args[0]);
		} else if ("sendReferralMail".equals(methodName)) {
			// This is the only name handled in this class rather than forwarded straight to the
			// DAO.
			returnValue = sendReferralMail((BaseVO) args[0]);
		}
		return returnValue;
	}

	/**
	 * Mails the user the referral task is assigned to. The holder's data is {policy data, trigger
	 * key}: the task comes from the policy data's referral list, and the sender from the setting
	 * named by the trigger key with "_FROM" added. The outcome is in the returned MailVO's status.
	 */
	@SuppressWarnings("unchecked")
	private BaseVO sendReferralMail(BaseVO baseVO) {
		// The input must be a DataHolderVO whose data is an Object[] of at least two elements, or
		// this step throws a cast or index exception.
		Object[] data = ((DataHolderVO<Object[]>) baseVO).getData();
		PolicyDataVO polData = (PolicyDataVO) data[0];
		String trigger = (String) data[1];
		TaskVO taskVO = polData.getReferralVOList().getTaskVO();
		// The DAO result is taken as a DataHolderVO holding a TMasUser, and the assignee's id is
		// converted to an Integer through Integer.valueOf.
		TMasUser assignee = ((DataHolderVO<TMasUser>) commonOpDAO.getUserDetails(Integer.valueOf(taskVO.getAssignedTo()))).getData();

		MailVO mailVO = new MailVO();
		// The sender setting's key is the trigger with a suffix added: a trigger of "REF" reads
		// "REF_FROM".
		mailVO.setFromAddress(Utils.getSingleValueAppConfig(trigger + "_FROM"));
		mailVO.setToAddress(assignee.getUserEmailId());
		mailVO.setSubjectText(taskVO.getTaskName());
		mailVO.setMailType("Plain Text");
		// The body falls back to the task name when Utils.isEmpty reports the description empty.
		// The same name is also the subject.
		mailVO.setMailContent(new StringBuilder(Utils.isEmpty(taskVO.getDesc()) ? taskVO.getTaskName() : taskVO.getDesc()));
		// The local variable is replaced by the mailer's returned VO, so both the status logged
		// and the value returned are the mailer's.
		mailVO = new PASMailerService().sendMail(mailVO);
		// The log line records the assignee's id, not the address.
		LOGGER.info("Referral mail to user " + taskVO.getAssignedTo() + ": " + mailVO.getMailStatus());
		return mailVO;
	}

	public ICommonOpDAO getCommonOpDAO() {
		return commonOpDAO;
	}

	/**
	 * This setter is the only way the DAO is supplied. Replacing the DAO affects all later calls
	 * on this instance.
	 */
	public void setCommonOpDAO(ICommonOpDAO commonOpDAO) {
		this.commonOpDAO = commonOpDAO;
	}
}
