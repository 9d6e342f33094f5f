/*
 * Fills a policy quotation row before it is saved, in two passes called through the base class.
 * updateValues derives the row's defaults: the acting user, values from application config,
 * control codes, ids issued from sequences, approval fields, and the source of business chosen
 * from the distribution channel. preprocessRecord copies fields from the stored record into the
 * incoming row wherever the incoming value is empty, and sets the issue date for new records. Both
 * passes write shared state into the policy data and common VOs, namely the generated ids and the
 * validity start date.
 */
package com.bralevex.pas.com.helper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.orm.hibernate3.HibernateTemplate;

public class DerivePolicyDetails extends BaseDervieDetails {

	@Override
	protected void updateValues(String tableInExecution, POJOWrapper mappedPojo, TableData<BaseVO> tableData,
			HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO) {
		TTrnPolicyQuo policy = (TTrnPolicyQuo) mappedPojo;
		// The policy data passed in from the thread context is replaced by the table's own data,
		// so every later read of polData uses what was mapped for this row.
		polData = (PolicyDataVO) tableData.getTableData();
		Integer userId = null;
		// The acting user is chosen in this order: the licensing user on the authentication info;
		// then, if the logged-in user's string id is empty, the id from getRsaUser on the
		// UserProfile; otherwise that string parsed as an integer, which throws
		// NumberFormatException if it is not numeric.
		if (!Utils.isEmpty(polData) && !Utils.isEmpty(polData.getAuthenticationInfoVO())
				&& !Utils.isEmpty(polData.getAuthenticationInfoVO().getLicensedBy())) {
			userId = polData.getAuthenticationInfoVO().getLicensedBy();
		} else if (Utils.isEmpty(commonVO.getLoggedInUser().getUserId())) {
			userId = ((UserProfile) commonVO.getLoggedInUser()).getRsaUser().getUserId();
		} else {
			userId = Integer.parseInt(commonVO.getLoggedInUser().getUserId());
		}

		// Most of the defaults below are single app config entries parsed to the column's type.
		// The numeric parses throw on a missing or malformed entry, while Boolean.valueOf gives
		// false for anything other than "true".
		policy.setPolCoinsuranceIndicator(Boolean.valueOf(Utils.getSingleValueAppConfig("COINSURANCE_INDICATOR")));
		policy.setPolCoinsuranceType(Boolean.valueOf(Utils.getSingleValueAppConfig("COINSURANCE_TYPE")));
		// The customer id is looked up only when a scheme code is present; otherwise it keeps its
		// mapped value.
		if (!Utils.isEmpty(polData.getScheme().getSchemeCode())) {
			policy.setPolCustomerId(DAOUtils.getCustoemrId(ht, polData.getScheme().getSchemeCode()));
		}
		// The exchange rate is parsed as a long, so the config entry must be a whole number: "3"
		// gives 3, but "3.5" throws.
		policy.setPolExchangeRate(
				BigDecimal.valueOf(Long.valueOf(Utils.getSingleValueAppConfig("EXCHANGE_RATE")).longValue()));
		policy.setPolCurrencyCode(Short.valueOf(Utils.getSingleValueAppConfig("CURRENCY_CODE")));
		policy.setPolFinancialIntInd(Byte.valueOf(Utils.getSingleValueAppConfig("FINANCIAL_IND")));
		// The control details come back as one row. Its first element goes to setPolCtyCode and
		// its second to setPolRegCode, both cast to Integer.
		DataHolderVO<Object[]> controlData = (DataHolderVO) DAOUtils.getControlDetails(ht);
		Object[] contrlolResult = (Object[]) controlData.getData();
		policy.setPolCtyCode((Integer) contrlolResult[0]);
		policy.setPolRegCode((Integer) contrlolResult[1]);
		policy.setPolCutCode(Short.valueOf(Utils.getSingleValueAppConfig("POL_CUT_CODE")));
		policy.setPolCoverNoteMin(Byte.valueOf(Utils.getSingleValueAppConfig("POL_COVER_NOTE_MIN")));
		policy.setPolRatingType(Byte.valueOf(Utils.getSingleValueAppConfig("POL_RATING_TYPE_DEF")));
		policy.setPolDctCode(Byte.valueOf(Utils.getSingleValueAppConfig("POL_DCT_CODE")));
		policy.setPolLinkingId(Long.valueOf(Utils.getSingleValueAppConfig("POL_LINKING_ID")));
		policy.setPolSbsInd(Boolean.valueOf(Utils.getSingleValueAppConfig("POL_SBS_IND")));
		policy.setPolPepCode(Short.valueOf(Utils.getSingleValueAppConfig("POL_PEP_CODE_DEF")));
		// The processed and proposal dates take SYSDATE from the thread context, not the clock,
		// whereas the approval date further down uses new Date().
		policy.setPolProcessedDate((Date) ThreadLevelContext.get("SYSDATE"));
		policy.setPolProposalDate((Date) ThreadLevelContext.get("SYSDATE"));

		// The proposal number is reset to 0 on every pass, whatever was mapped.
		policy.setPolProposalNo(0l);
		// When DEPLOYED_LOCATION equals SvcConstants.OMAN, ignoring case, the processing location
		// comes from the general info's additional info; otherwise it comes from the
		// authentication info's location code.
		if (SvcConstants.OMAN.toString().equalsIgnoreCase(Utils.getSingleValueAppConfig("DEPLOYED_LOCATION"))) {
			policy.setPolProcLocCode(polData.getGeneralInfo().getAdditionalInfo().getProcessingLoc());
		} else {
			policy.setPolProcLocCode(polData.getAuthenticationInfoVO().getLocationCode());
		}
		// A premium, tax or fee that arrives empty defaults to zero, so none of them is saved
		// empty.
		if (Utils.isEmpty(policy.getPolPremium())) {
			policy.setPolPremium(BigDecimal.valueOf(Long.valueOf(0).longValue()));
		}
		if (Utils.isEmpty(policy.getPolGovernmentTax())) {
			policy.setPolGovernmentTax(BigDecimal.valueOf(Long.valueOf(0).longValue()));
		}
		if (Utils.isEmpty(policy.getPolPolicyFees())) {
			policy.setPolPolicyFees(BigDecimal.valueOf(Long.valueOf(0).longValue()));
		}
		// A missing insured id is drawn from SEQ_INSURED_ID, called with the policy type and class
		// code, and written to both the policy data and the row so that the two agree.
		if (Utils.isEmpty(polData.getGeneralInfo().getInsured().getInsuredId())) {
			Long seqNo = NextSequenceValue.getNextSequence("SEQ_INSURED_ID",
					Integer.valueOf(polData.getPolicyType().intValue()), polData.getPolicyClassCode(), null, null, ht);
			polData.getGeneralInfo().getInsured().setInsuredId(seqNo);
			policy.setPolInsuredId(seqNo);
		}
		// A new quote's row (no policy id yet) takes the next policy id and quotation number; the
		// policy data and its common VO keep them for the rows saved after it and for the answer.
		if (policy.getId().getPolPolicyId() == 0) {
			policy.getId().setPolPolicyId(NextSequenceValue.getNextSequence("SEQ_POLICY_ID", null, null, ht));
			policy.setPolQuotationNo(NextSequenceValue.getNextSequence("SEQ_QUOTATION_ID", null, null, ht));
			polData.setPolicyId(policy.getId().getPolPolicyId());
			polData.getCommonVO().setPolicyId(policy.getId().getPolPolicyId());
			polData.getCommonVO().setQuoteNo(policy.getPolQuotationNo());
		}
		// POl_ISSUE_HOUR
		policy.setPolIssueHour(SvcConstants.POL_ISSUE_HOUR);
		// When the common VO has a line of business, the config key is that value followed by
		// "_CCG_CODE"; for example, a LOB of 5 reads "5_CCG_CODE". Otherwise the constant CCG_CODE
		// is used.
		if (!Utils.isEmpty(polData.getCommonVO()) && !Utils.isEmpty(polData.getCommonVO().getLob())) {
			policy.setPolCcgCode(Integer.valueOf(Utils.getSingleValueAppConfig(polData.getCommonVO().getLob().toString()+"_CCG_CODE")));
		} else {
			policy.setPolCcgCode(SvcConstants.CCG_CODE.intValue());
		}
		
		policy.setPolUserId(userId);
		// The user id is always overwritten, but an approver already on the row is kept; only an
		// empty approver takes the acting user.
		if(Utils.isEmpty(policy.getPolApprovedBy())) {
		policy.setPolApprovedBy(userId);
		}
		// The approval date uses the wall clock, and the approval indicator is always set to "Y".
		policy.setPolApprovalDate(new Date());
		policy.setPolApprovedInd("Y");
		// The issue and quotation dates become SYSDATE only when no accounting date is given; if
		// one is given, the mapped dates stay.
		if (Utils.isEmpty(polData.getAuthenticationInfoVO().getAccountingDate())) {
			policy.setPolIssueDate((Date) ThreadLevelContext.get("SYSDATE"));
			policy.setPolQuotationDate((Date) ThreadLevelContext.get("SYSDATE"));
		}
		// With no distribution channel, neither the source of business nor the broker code is
		// touched. The three direct channels take SRC_OF_BUS_DIRECT and clear the broker code. For
		// any other channel: an empty source takes SRC_OF_BUS_NON_DIRECT, unless the channel is
		// the affinity direct agent, and keeps its broker code; a given source is used as it is.
		// The final else is reached only for an affinity direct agent with no source. In the last
		// two cases the broker code is kept only for the broker channel.
		if (!Utils.isEmpty(policy.getPolDistributionChnl())) {
			if (policy.getPolDistributionChnl().equals(SvcConstants.DIST_CHANNEL_DIRECT)) {
				policy.setPolSourceOfBusiness(Byte.valueOf(Utils.getSingleValueAppConfig("SRC_OF_BUS_DIRECT")));
				policy.setPolBrCode(null);
			} else if (policy.getPolDistributionChnl().equals(SvcConstants.DIST_CHANNEL_DIRECT_CALL_CENTER)) {
				policy.setPolSourceOfBusiness(Byte.valueOf(Utils.getSingleValueAppConfig("SRC_OF_BUS_DIRECT")));
				policy.setPolBrCode(null);
			} else if (policy.getPolDistributionChnl().equals(SvcConstants.DIST_CHANNEL_DIRECT_WEB)) {
				policy.setPolSourceOfBusiness(Byte.valueOf(Utils.getSingleValueAppConfig("SRC_OF_BUS_DIRECT")));
				policy.setPolBrCode(null);
			} else if (Utils.isEmpty(polData.getGeneralInfo().getSourceOfBus().getSourceOfBusiness())
					&& !policy.getPolDistributionChnl().equals(SvcConstants.DIST_CHANNEL_AFFINITY_DIRECT_AGENT)) {
				policy.setPolSourceOfBusiness(Byte.valueOf(Utils.getSingleValueAppConfig("SRC_OF_BUS_NON_DIRECT")));
			} else if (!Utils.isEmpty(polData.getGeneralInfo().getSourceOfBus().getSourceOfBusiness())) {

				// The source value is turned into a string and parsed as a byte, so it must lie
				// between -128 and 127.
				policy.setPolSourceOfBusiness(
						Byte.valueOf(polData.getGeneralInfo().getSourceOfBus().getSourceOfBusiness().toString()));
				if (!policy.getPolDistributionChnl().equals(SvcConstants.DIST_CHANNEL_BROKER)) {
					policy.setPolBrCode(null);
				}
			} else {
				policy.setPolSourceOfBusiness(Byte.valueOf(Utils.getSingleValueAppConfig("SRC_OF_BUS_DIRECT")));
				if (!policy.getPolDistributionChnl().equals(SvcConstants.DIST_CHANNEL_BROKER)) {
					policy.setPolBrCode(null);
				}
			}
		}
		// The concatenated policy number is copied only when the common VO carries one.
		if (!Utils.isEmpty(commonVO.getConcatPolicyNo())) {
			policy.setPolConcPolicyNo(commonVO.getConcatPolicyNo());
		}
		// A broker user's end effective date on the policy data takes precedence. The profile is
		// checked only when that date is set, and the cast expects the logged-in user to be a
		// UserProfile. Otherwise the common VO's date is used, and if neither is set the field
		// keeps its mapped value.
		if (!Utils.isEmpty(polData.getEndEffectiveDate()) && ((UserProfile) commonVO.getLoggedInUser()).getRsaUser()
				.getProfile().equalsIgnoreCase("Broker")) {
			policy.setPolEndtEffectiveDate(polData.getEndEffectiveDate());
		} else if (!Utils.isEmpty(commonVO.getEndtEffectiveDate())) {
			policy.setPolEndtEffectiveDate(commonVO.getEndtEffectiveDate());
		}
	}

	/**
	 * @param tableInExecution
	 * @param mappedPojo
	 * @param existingRecord
	 * @param tableData
	 * @param ht
	 * @param polData
	 * @param commonVO
	 * @param saveCase
	 */
	@Override
	protected void preprocessRecord(String tableInExecution, POJOWrapper mappedPojo, POJOWrapper existingRecord,
			TableData<BaseVO> tableData, HibernateTemplate ht, PolicyDataVO polData, CommonVO commonVO,
			SaveCase saveCase) {
		// An incoming row with no commission id, on any channel other than direct, inherits the
		// stored commission id only while the cover note hour is missing or unchanged; a changed
		// hour clears it. The comparison uses the incoming hour before the later cover-note-hour
		// copy, so an empty hour counts as unchanged. This step expects the incoming row to carry
		// a distribution channel.
		if (Utils.isEmpty(((TTrnPolicyQuo) mappedPojo).getPolCommisionId()) && !Utils.isEmpty(existingRecord)
				&& !((TTrnPolicyQuo) mappedPojo).getPolDistributionChnl().equals(SvcConstants.DIST_CHANNEL_DIRECT)) {
			if (Utils.isEmpty(((TTrnPolicyQuo) mappedPojo).getPolCoverNoteHour())
					|| ((TTrnPolicyQuo) mappedPojo).getPolCoverNoteHour()
					.equals(((TTrnPolicyQuo) existingRecord).getPolCoverNoteHour())) {
				((TTrnPolicyQuo) mappedPojo).setPolCommisionId(((TTrnPolicyQuo) existingRecord).getPolCommisionId());
			} else {
				((TTrnPolicyQuo) mappedPojo).setPolCommisionId(null);
			}
		}
		// Each step from here copies one field from the stored record only when the incoming value
		// is empty, so a value sent by the caller always wins for these fields.
		if (Utils.isEmpty(((TTrnPolicyQuo) mappedPojo).getPolRefPolicyId()) && !Utils.isEmpty(existingRecord)) {
			((TTrnPolicyQuo) mappedPojo).setPolRefPolicyId(((TTrnPolicyQuo) existingRecord).getPolRefPolicyId());
		}
		if (Utils.isEmpty(((TTrnPolicyQuo) mappedPojo).getPolRefPolicyNo()) && !Utils.isEmpty(existingRecord)) {
			((TTrnPolicyQuo) mappedPojo).setPolRefPolicyNo(((TTrnPolicyQuo) existingRecord).getPolRefPolicyNo());
		}
		if (Utils.isEmpty(((TTrnPolicyQuo) mappedPojo).getPolPolicyNo()) && !Utils.isEmpty(existingRecord)) {
			((TTrnPolicyQuo) mappedPojo).setPolPolicyNo(((TTrnPolicyQuo) existingRecord).getPolPolicyNo());
		}

		if (Utils.isEmpty(((TTrnPolicyQuo) mappedPojo).getPolCoverNoteHour()) && !Utils.isEmpty(existingRecord)) {
			((TTrnPolicyQuo) mappedPojo).setPolCoverNoteHour(((TTrnPolicyQuo) existingRecord).getPolCoverNoteHour());
		}
		if (Utils.isEmpty(((TTrnPolicyQuo) mappedPojo).getPolPymntDueDate()) && !Utils.isEmpty(existingRecord)) {
			((TTrnPolicyQuo) mappedPojo).setPolPymntDueDate(((TTrnPolicyQuo) existingRecord).getPolPymntDueDate());
		}
		if (Utils.isEmpty(((TTrnPolicyQuo) mappedPojo).getPolEffectiveHour()) && !Utils.isEmpty(existingRecord)) {
			((TTrnPolicyQuo) mappedPojo).setPolEffectiveHour(((TTrnPolicyQuo) existingRecord).getPolEffectiveHour());
		}
		if (Utils.isEmpty(((TTrnPolicyQuo) mappedPojo).getPolCoverNoteNo()) && !Utils.isEmpty(existingRecord)) {
			((TTrnPolicyQuo) mappedPojo).setPolCoverNoteNo(((TTrnPolicyQuo) existingRecord).getPolCoverNoteNo());
		}
		// New records (CREATE and CHANGE_WITH_NEW_REC) get SYSDATE as their issue date even if one
		// was mapped; other save cases keep the mapped date.
		if(saveCase.equals(SaveCase.CHANGE_WITH_NEW_REC)||saveCase.equals(SaveCase.CREATE)){
		((TTrnPolicyQuo) mappedPojo).setPolIssueDate((Date) ThreadLevelContext.get("SYSDATE"));
		}
		// The rows saved with an existing policy row (its cash customer) are keyed by that version's
		// validity start date.
		if (Utils.isEmpty(commonVO.getVsd()) && !Utils.isEmpty(existingRecord)) {
			// The date is set only while it is still empty, so the first stored record seen fixes
			// it, and later calls sharing this common VO keep it.
			commonVO.setVsd(((TTrnPolicyQuo) existingRecord).getPolValidityStartDate());
		}
	}

}
