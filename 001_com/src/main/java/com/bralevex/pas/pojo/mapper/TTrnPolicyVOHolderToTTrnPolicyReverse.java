package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.vo.svc.TTrnPolicyVOHolder;

/**
 * Mapper from the quotation entity TTrnPolicyQuo (source) to TTrnPolicyVOHolder (destination), in
 * the generic order the base mapper expects.
 */
public class TTrnPolicyVOHolderToTTrnPolicyReverse extends BaseBeanToBeanMapper<TTrnPolicyQuo, TTrnPolicyVOHolder>{

	private final Logger log = Logger.getLogger(this.getClass());
	public TTrnPolicyVOHolderToTTrnPolicyReverse(){
		super();
	}
	
	/**
	 * Sets the source and destination used by mapBean. dest may be empty, in which case mapBean
	 * creates one.
	 */
	public TTrnPolicyVOHolderToTTrnPolicyReverse(TTrnPolicyQuo src, TTrnPolicyVOHolder dest){
		super(src,dest);
	}
	
	/**
	 * Copies a TTrnPolicyQuo into a TTrnPolicyVOHolder one property at a time. It returns null
	 * when src is empty, and otherwise returns this.dest, which is either the holder supplied by
	 * the caller or a new one. Fields that are empty on src leave the matching value on dest as it
	 * was. Mapping onto a holder that already has data therefore overlays it and never clears a
	 * field.
	 */
	public TTrnPolicyVOHolder mapBean() {
		// With no source there is nothing to map, so dest is not created and is not returned
		// either.
		if(Utils.isEmpty(this.src))
			return null;
		
		// A missing destination is created by class name through Utils.newInstance. This means
		// mapBean can be called on a mapper built with only a source. The cast fails at run time
		// if that name stops pointing to TTrnPolicyVOHolder.
		if (Utils.isEmpty(this.dest))
			this.dest = (TTrnPolicyVOHolder) Utils.newInstance("com.bralevex.pas.vo.svc.TTrnPolicyVOHolder");
		
		TTrnPolicyQuo beanA = src;
		TTrnPolicyVOHolder beanB = dest;
		int noOfItems=0;
		
		// initializeDeepVO returns beanB itself. beanB and this.dest stay the same object, which
		// is why the method can return this.dest after setting values through beanB.
		beanB=initializeDeepVO(beanA,beanB);
		
		
		// getId() is checked before getPolPolicyId() is read so that a source with no id skips
		// both key fields rather than throwing. The same check is repeated for getPolEndtId()
		// below.
		if(!Utils.isEmpty(beanA.getId()))
			if(!Utils.isEmpty(beanA.getId().getPolPolicyId())){
				beanB.setPolPolicyId(beanA.getId().getPolPolicyId());
			}
		if(!Utils.isEmpty(beanA.getId()))
			if(!Utils.isEmpty(beanA.getId().getPolEndtId())){
				beanB.setPolEndtId(beanA.getId().getPolEndtId());
			}
		// The same guard repeats for every field below. A value is copied only when Utils.isEmpty
		// reports it as not empty. Any new field added here should keep that guard so an empty
		// source value does not overwrite dest.
		if(!Utils.isEmpty(beanA.getPolLocationCode())){
			beanB.setPolLocationCode(beanA.getPolLocationCode());
		}
		if(!Utils.isEmpty(beanA.getPolClassCode())){
			beanB.setPolClassCode(beanA.getPolClassCode());
		}
		if(!Utils.isEmpty(beanA.getPolDocumentCode())){
			beanB.setPolDocumentCode(beanA.getPolDocumentCode());
		}
		if(!Utils.isEmpty(beanA.getPolPolicyNo())){
			beanB.setPolPolicyNo(beanA.getPolPolicyNo());
		}
		if(!Utils.isEmpty(beanA.getPolPolicyYear())){
			beanB.setPolPolicyYear(beanA.getPolPolicyYear());
		}
		if(!Utils.isEmpty(beanA.getPolRefPolicyNo())){
			beanB.setPolRefPolicyNo(beanA.getPolRefPolicyNo());
		}
		if(!Utils.isEmpty(beanA.getPolRefPolicyYear())){
			beanB.setPolRefPolicyYear(beanA.getPolRefPolicyYear());
		}
		if(!Utils.isEmpty(beanA.getPolPolicyType())){
			beanB.setPolPolicyType(beanA.getPolPolicyType());
		}
		if(!Utils.isEmpty(beanA.getPolProposalNo())){
			beanB.setPolProposalNo(beanA.getPolProposalNo());
		}
		if(!Utils.isEmpty(beanA.getPolProposalDate())){
			beanB.setPolProposalDate(beanA.getPolProposalDate());
		}
		if(!Utils.isEmpty(beanA.getPolIssueDate())){
			beanB.setPolIssueDate(beanA.getPolIssueDate());
		}
		if(!Utils.isEmpty(beanA.getPolExpiryDate())){
			beanB.setPolExpiryDate(beanA.getPolExpiryDate());
		}
		if(!Utils.isEmpty(beanA.getPolSourceOfBusiness())){
			beanB.setPolSourceOfBusiness(beanA.getPolSourceOfBusiness());
		}
		if(!Utils.isEmpty(beanA.getPolAgentId())){
			beanB.setPolAgentId(beanA.getPolAgentId());
		}
		if(!Utils.isEmpty(beanA.getPolCommisionId())){
			beanB.setPolCommisionId(beanA.getPolCommisionId());
		}
		if(!Utils.isEmpty(beanA.isPolCoinsuranceIndicator())){
			beanB.setPolCoinsuranceIndicator(beanA.isPolCoinsuranceIndicator());
		}
		if(!Utils.isEmpty(beanA.isPolCoinsuranceType())){
			beanB.setPolCoinsuranceType(beanA.isPolCoinsuranceType());
		}
		if(!Utils.isEmpty(beanA.getPolCoverNoteNo())){
			beanB.setPolCoverNoteNo(beanA.getPolCoverNoteNo());
		}
		if(!Utils.isEmpty(beanA.getPolCoverNoteDate())){
			beanB.setPolCoverNoteDate(beanA.getPolCoverNoteDate());
		}
		if(!Utils.isEmpty(beanA.getPolPremium())){
			beanB.setPolPremium(beanA.getPolPremium());
		}
		if(!Utils.isEmpty(beanA.getPolGovernmentTax())){
			beanB.setPolGovernmentTax(beanA.getPolGovernmentTax());
		}
		if(!Utils.isEmpty(beanA.getPolPolicyFees())){
			beanB.setPolPolicyFees(beanA.getPolPolicyFees());
		}
		if(!Utils.isEmpty(beanA.getPolCurrencyCode())){
			beanB.setPolCurrencyCode(beanA.getPolCurrencyCode());
		}
		if(!Utils.isEmpty(beanA.getPolExchangeRate())){
			beanB.setPolExchangeRate(beanA.getPolExchangeRate());
		}
		if(!Utils.isEmpty(beanA.getPolProcessedDate())){
			beanB.setPolProcessedDate(beanA.getPolProcessedDate());
		}
		if(!Utils.isEmpty(beanA.getPolStatus())){
			beanB.setPolStatus(beanA.getPolStatus());
		}
		if(!Utils.isEmpty(beanA.getPolFinancialIntInd())){
			beanB.setPolFinancialIntInd(beanA.getPolFinancialIntInd());
		}
		if(!Utils.isEmpty(beanA.getPolApprovedBy())){
			beanB.setPolApprovedBy(beanA.getPolApprovedBy());
		}
		if(!Utils.isEmpty(beanA.getPolUserId())){
			beanB.setPolUserId(beanA.getPolUserId());
		}
		if(!Utils.isEmpty(beanA.getPolEffectiveDate())){
			beanB.setPolEffectiveDate(beanA.getPolEffectiveDate());
		}
		if(!Utils.isEmpty(beanA.getPolPrintDate())){
			beanB.setPolPrintDate(beanA.getPolPrintDate());
		}
		if(!Utils.isEmpty(beanA.getPolCutCode())){
			beanB.setPolCutCode(beanA.getPolCutCode());
		}
		if(!Utils.isEmpty(beanA.getPolSpecialType())){
			beanB.setPolSpecialType(beanA.getPolSpecialType());
		}
		if(!Utils.isEmpty(beanA.getPolCoverNoteHour())){
			beanB.setPolCoverNoteHour(beanA.getPolCoverNoteHour());
		}
		if(!Utils.isEmpty(beanA.getPolCoverNoteMin())){
			beanB.setPolCoverNoteMin(beanA.getPolCoverNoteMin());
		}
		if(!Utils.isEmpty(beanA.getPolIssueHour())){
			beanB.setPolIssueHour(beanA.getPolIssueHour());
		}
		if(!Utils.isEmpty(beanA.getPolIssueMin())){
			beanB.setPolIssueMin(beanA.getPolIssueMin());
		}
		if(!Utils.isEmpty(beanA.getPolEffectiveHour())){
			beanB.setPolEffectiveHour(beanA.getPolEffectiveHour());
		}
		if(!Utils.isEmpty(beanA.getPolEffectiveMin())){
			beanB.setPolEffectiveMin(beanA.getPolEffectiveMin());
		}
		if(!Utils.isEmpty(beanA.getPolExpiryHour())){
			beanB.setPolExpiryHour(beanA.getPolExpiryHour());
		}
		if(!Utils.isEmpty(beanA.getPolExpiryMin())){
			beanB.setPolExpiryMin(beanA.getPolExpiryMin());
		}
		if(!Utils.isEmpty(beanA.getPolCertificateNo())){
			beanB.setPolCertificateNo(beanA.getPolCertificateNo());
		}
		if(!Utils.isEmpty(beanA.getPolCertificateDate())){
			beanB.setPolCertificateDate(beanA.getPolCertificateDate());
		}
		if(!Utils.isEmpty(beanA.getPolValidityStartDate())){
			beanB.setPolValidityStartDate(beanA.getPolValidityStartDate());
		}
		if(!Utils.isEmpty(beanA.getPolEndtEffectiveDate())){
			beanB.setPolEndtEffectiveDate(beanA.getPolEndtEffectiveDate());
		}
		if(!Utils.isEmpty(beanA.getPolEndtExpiryDate())){
			beanB.setPolEndtExpiryDate(beanA.getPolEndtExpiryDate());
		}
		if(!Utils.isEmpty(beanA.getPolRatingType())){
			beanB.setPolRatingType(beanA.getPolRatingType());
		}
		if(!Utils.isEmpty(beanA.getPolCcgCode())){
			beanB.setPolCcgCode(beanA.getPolCcgCode());
		}
		if(!Utils.isEmpty(beanA.getPolEndtNo())){
			beanB.setPolEndtNo(beanA.getPolEndtNo());
		}
		if(!Utils.isEmpty(beanA.getPolCtyCode())){
			beanB.setPolCtyCode(beanA.getPolCtyCode());
		}
		if(!Utils.isEmpty(beanA.getPolRegCode())){
			beanB.setPolRegCode(beanA.getPolRegCode());
		}
		if(!Utils.isEmpty(beanA.getPolPolicyTerm())){
			beanB.setPolPolicyTerm(beanA.getPolPolicyTerm());
		}
		if(!Utils.isEmpty(beanA.getPolRefPolicyId())){
			beanB.setPolRefPolicyId(beanA.getPolRefPolicyId());
		}
		if(!Utils.isEmpty(beanA.getPolAccexecCode())){
			beanB.setPolAccexecCode(beanA.getPolAccexecCode());
		}
		if(!Utils.isEmpty(beanA.getPolInsuredId())){
			beanB.setPolInsuredId(beanA.getPolInsuredId());
		}
		if(!Utils.isEmpty(beanA.getPolQuotationNo())){
			beanB.setPolQuotationNo(beanA.getPolQuotationNo());
		}
		if(!Utils.isEmpty(beanA.getPolBrCode())){
			beanB.setPolBrCode(beanA.getPolBrCode());
		}
		if(!Utils.isEmpty(beanA.getPolDctCode())){
			beanB.setPolDctCode(beanA.getPolDctCode());
		}
		if(!Utils.isEmpty(beanA.getPolPreparedBy())){
			beanB.setPolPreparedBy(beanA.getPolPreparedBy());
		}
		if(!Utils.isEmpty(beanA.getPolPreparedDt())){
			beanB.setPolPreparedDt(beanA.getPolPreparedDt());
		}
		if(!Utils.isEmpty(beanA.getPolModifiedBy())){
			beanB.setPolModifiedBy(beanA.getPolModifiedBy());
		}
		if(!Utils.isEmpty(beanA.getPolPostedDate())){
			beanB.setPolPostedDate(beanA.getPolPostedDate());
		}
		if(!Utils.isEmpty(beanA.getPolRefreshDate())){
			beanB.setPolRefreshDate(beanA.getPolRefreshDate());
		}
		if(!Utils.isEmpty(beanA.getPolConcPolicyNo())){
			beanB.setPolConcPolicyNo(beanA.getPolConcPolicyNo());
		}
		if(!Utils.isEmpty(beanA.getPolSocCode())){
			beanB.setPolSocCode(beanA.getPolSocCode());
		}
		if(!Utils.isEmpty(beanA.getPolTarCode())){
			beanB.setPolTarCode(beanA.getPolTarCode());
		}
		if(!Utils.isEmpty(beanA.getPolRenTermTxt())){
			beanB.setPolRenTermTxt(beanA.getPolRenTermTxt());
		}
		if(!Utils.isEmpty(beanA.getPolOtherInsurerCode())){
			beanB.setPolOtherInsurerCode(beanA.getPolOtherInsurerCode());
		}
		if(!Utils.isEmpty(beanA.getPolBusinessType())){
			beanB.setPolBusinessType(beanA.getPolBusinessType());
		}
		if(!Utils.isEmpty(beanA.getPolApprovalDate())){
			beanB.setPolApprovalDate(beanA.getPolApprovalDate());
		}
		if(!Utils.isEmpty(beanA.getPolSuspendTransaction())){
			beanB.setPolSuspendTransaction(beanA.getPolSuspendTransaction());
		}
		if(!Utils.isEmpty(beanA.getPolInsuredCode())){
			beanB.setPolInsuredCode(beanA.getPolInsuredCode());
		}
		if(!Utils.isEmpty(beanA.getPolDistributionChnl())){
			beanB.setPolDistributionChnl(beanA.getPolDistributionChnl());
		}
		if(!Utils.isEmpty(beanA.getPolRenewalCount())){
			beanB.setPolRenewalCount(beanA.getPolRenewalCount());
		}
		if(!Utils.isEmpty(beanA.getPolNajExpDate())){
			beanB.setPolNajExpDate(beanA.getPolNajExpDate());
		}
		if(!Utils.isEmpty(beanA.getPolReasonCode())){
			beanB.setPolReasonCode(beanA.getPolReasonCode());
		}
		if(!Utils.isEmpty(beanA.getPolApprovedInd())){
			beanB.setPolApprovedInd(beanA.getPolApprovedInd());
		}
		if(!Utils.isEmpty(beanA.getPolLinkingId())){
			beanB.setPolLinkingId(beanA.getPolLinkingId());
		}
		if(!Utils.isEmpty(beanA.getPolRenClmCount())){
			beanB.setPolRenClmCount(beanA.getPolRenClmCount());
		}
		if(!Utils.isEmpty(beanA.getPolSbsInd())){
			beanB.setPolSbsInd(beanA.getPolSbsInd());
		}
		if(!Utils.isEmpty(beanA.getPolProcLocCode())){
			beanB.setPolProcLocCode(beanA.getPolProcLocCode());
		}
		if(!Utils.isEmpty(beanA.getPolPepCode())){
			beanB.setPolPepCode(beanA.getPolPepCode());
		}
		if(!Utils.isEmpty(beanA.getPolPymntDueDate())){
			beanB.setPolPymntDueDate(beanA.getPolPymntDueDate());
		}
		if(!Utils.isEmpty(beanA.getPolPpwDate())){
			beanB.setPolPpwDate(beanA.getPolPpwDate());
		}
		if(!Utils.isEmpty(beanA.getPolFgnCurrPrm())){
			beanB.setPolFgnCurrPrm(beanA.getPolFgnCurrPrm());
		}
		if(!Utils.isEmpty(beanA.getPolAutoCession())){
			beanB.setPolAutoCession(beanA.getPolAutoCession());
		}
		// Returned even if src only had empty values, in which case dest is unchanged apart from
		// possibly having just been created.
		return this.dest;
	}
	
	/**
	 * Hook for building nested objects on the holder before fields are copied. As written it
	 * creates nothing and hands back the same instance it was given.
	 */
	private static TTrnPolicyVOHolder initializeDeepVO(TTrnPolicyQuo beanA, TTrnPolicyVOHolder beanB) 
	{
		return beanB;
	}
}
