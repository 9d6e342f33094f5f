/*
 * Carries the keys of a quote or policy job as nullable fields with plain getters and setters;
 * nothing is derived or checked, so the caller keeps the fields consistent, for example quoteNo
 * against policyNo as isQuote says. Every field of LoadDataInputVO appears here under the same
 * name and type, so one can be filled from the other property by property.
 */
package com.bralevex.pas.vo.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.BusinessChannel;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PremiumVO;

import java.util.Date;

/**
 * The keys every quote or policy job carries: ids and numbers, endorsement, location, status, line
 * of business and flow.
 */
public class CommonVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Long policyId;
	private Long quoteNo;
	private Long policyNo;
	/**
	 * Kept apart from policyNo: setting either one leaves the other unchanged.
	 */
	private String concatPolicyNo;
	/**
	 * A Boolean, so it has three states; unboxing a null into boolean throws NullPointerException.
	 */
	private Boolean isQuote;
	private Long endtId;
	private Long endtNo;
	/**
	 * The three dates are mutable Date objects held by reference, so changing a Date after passing
	 * it in, or one got back from a getter, changes this VO.
	 */
	private Date vsd;
	private Date polEffectiveDate;
	private Date endtEffectiveDate;
	private Integer locCode;
	private Short docCode;
	private Integer status;
	private LOB lob;
	/**
	 * lob, appFlow and channel are typed references, null until set.
	 */
	private Flow appFlow;
	private BusinessChannel channel;
	private String createdBy;
	/**
	 * vatCode and vatRegNo are set separately, so one may be null while the other is set.
	 */
	private Integer vatCode;
	private String vatRegNo;
	/**
	 * Held by reference, so a PremiumVO changed after setPremiumVO is seen through this VO too.
	 */
	private PremiumVO premiumVO;

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getQuoteNo() {
		return quoteNo;
	}

	public void setQuoteNo(Long quoteNo) {
		this.quoteNo = quoteNo;
	}

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	public String getConcatPolicyNo() {
		return concatPolicyNo;
	}

	public void setConcatPolicyNo(String concatPolicyNo) {
		this.concatPolicyNo = concatPolicyNo;
	}

	public Boolean getIsQuote() {
		return isQuote;
	}

	public void setIsQuote(Boolean isQuote) {
		this.isQuote = isQuote;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public Long getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(Long endtNo) {
		this.endtNo = endtNo;
	}

	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}

	public Date getPolEffectiveDate() {
		return polEffectiveDate;
	}

	public void setPolEffectiveDate(Date polEffectiveDate) {
		this.polEffectiveDate = polEffectiveDate;
	}

	public Date getEndtEffectiveDate() {
		return endtEffectiveDate;
	}

	public void setEndtEffectiveDate(Date endtEffectiveDate) {
		this.endtEffectiveDate = endtEffectiveDate;
	}

	public Integer getLocCode() {
		return locCode;
	}

	public void setLocCode(Integer locCode) {
		this.locCode = locCode;
	}

	public Short getDocCode() {
		return docCode;
	}

	public void setDocCode(Short docCode) {
		this.docCode = docCode;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public LOB getLob() {
		return lob;
	}

	public void setLob(LOB lob) {
		this.lob = lob;
	}

	public Flow getAppFlow() {
		return appFlow;
	}

	public void setAppFlow(Flow appFlow) {
		this.appFlow = appFlow;
	}

	public BusinessChannel getChannel() {
		return channel;
	}

	public void setChannel(BusinessChannel channel) {
		this.channel = channel;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Integer getVatCode() {
		return vatCode;
	}

	public void setVatCode(Integer vatCode) {
		this.vatCode = vatCode;
	}

	public String getVatRegNo() {
		return vatRegNo;
	}

	public void setVatRegNo(String vatRegNo) {
		this.vatRegNo = vatRegNo;
	}

	public PremiumVO getPremiumVO() {
		return premiumVO;
	}

	public void setPremiumVO(PremiumVO premiumVO) {
		this.premiumVO = premiumVO;
	}
}
