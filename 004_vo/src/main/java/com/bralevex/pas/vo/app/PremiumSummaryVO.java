/*
 * Holds one premium line, keyed by linking, policy and endorsement ids, with its section,
 * location, cover, amounts, validity dates and status, and derives two figures from the stored
 * amounts. getFieldValue gives string-keyed access to the stored fields. getCommissionAmt applies
 * the commission percentage to the cover premium. getRate returns either the premium itself or the
 * premium as a percentage of sum insured, choosing by comparing a section id with application
 * config.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;

import java.math.BigDecimal;
import java.util.Date;

public class PremiumSummaryVO extends BaseVO{

	private static final long serialVersionUID = 1L;

	private Long linkingId;

	private Long policyId;

	private Long endtId;

	/**
	 * Named class_ because class is reserved, and getFieldValue uses the key "class_" for it.
	 */
	private Short class_;
	
	private Short secId;

	private String secName;
	
	private Long locationId; 
	
	private String locationName;

	private BigDecimal coverId;

	private BigDecimal commission;
	
	private BigDecimal commissionAmt;

	private BigDecimal coverSiAmt;

	private BigDecimal coverPrmAmt;

	private Date valStartDate;
	
	private Date valExpDate;

	private Byte status;

	private Character polQuoFlag;

	/**
	 * Each name is checked in a separate if, but the names differ, so at most one matches. A null
	 * or unknown name returns null, and so does commissionAmt, which has no branch here.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("linkingId".equals(fieldName)) {
			fieldValue = this.getLinkingId();
		}
		if ("policyId".equals(fieldName)) {
			fieldValue = this.getPolicyId();
		}
		if ("endtId".equals(fieldName)) {
			fieldValue = this.getEndtId();
		}
		if ("class_".equals(fieldName)) {
			fieldValue = this.getClass_();
		}
		if ("secId".equals(fieldName)) {
			fieldValue = this.getSecId();
		}
		
		if ("secName".equals(fieldName)) {
			fieldValue = this.getSecName();
		}
		if ("locationId".equals(fieldName)) {
			fieldValue = this.getLocationId();
		}
		if ("locationName".equals(fieldName)) {
			fieldValue = this.getLocationName();
		}
		
		if ("coverId".equals(fieldName)) {
			fieldValue = this.getCoverId();
		}
		if ("commission".equals(fieldName)) {
			fieldValue = this.getCommission();
		}
		if ("coverSiAmt".equals(fieldName)) {
			fieldValue = this.getCoverSiAmt();
		}
		if ("coverPrmAmt".equals(fieldName)) {
			fieldValue = this.getCoverPrmAmt();
		}
		if ("valStartDate".equals(fieldName)) {
			fieldValue = this.getValStartDate();
		}
		if ("valExpDate".equals(fieldName)) {
			fieldValue = this.getValExpDate();
		}
		if ("status".equals(fieldName)) {
			fieldValue = this.getStatus();
		}
		if ("polQuoFlag".equals(fieldName)) {
			fieldValue = this.getPolQuoFlag();
		}
		return fieldValue;
	}

	public BigDecimal getCommission() {
		return commission;
	}

	public BigDecimal getCoverSiAmt() {
		return coverSiAmt;
	}

	public BigDecimal getCoverPrmAmt() {
		return coverPrmAmt;
	}

	public Date getValStartDate() {
		return valStartDate;
	}

	public Date getValExpDate() {
		return valExpDate;
	}

	public Byte getStatus() {
		return status;
	}

	public Character getPolQuoFlag() {
		return polQuoFlag;
	}

	public Long getLinkingId() {
		return linkingId;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public Long getEndtId() {
		return endtId;
	}

	public Short getSecId() {
		return secId;
	}

	
	public String getSecName() {
		return secName;
	}

	public Long getLocationId() {
		return locationId;
	}

	public String getLocationName() {
		return locationName;
	}

	public BigDecimal getCoverId() {
		return coverId;
	}

	public void setCommission(BigDecimal commission) {
		this.commission = commission;
	}

	public void setCoverSiAmt(BigDecimal coverSiAmt) {
		this.coverSiAmt = coverSiAmt;
	}

	public void setCoverPrmAmt(BigDecimal coverPrmAmt) {
		this.coverPrmAmt = coverPrmAmt;
	}

	public void setValStartDate(Date valStartDate) {
		this.valStartDate = valStartDate;
	}

	public void setValExpDate(Date valExpDate) {
		this.valExpDate = valExpDate;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	public void setPolQuoFlag(Character polQuoFlag) {
		this.polQuoFlag = polQuoFlag;
	}

	public void setLinkingId(Long linkingId) {
		this.linkingId = linkingId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public void setSecId(Short secId) {
		this.secId = secId;
	}

	

	public void setSecName(String secName) {
		this.secName = secName;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public void setCoverId(BigDecimal coverId) {
		this.coverId = coverId;
	}
	
	public Short getClass_() {
		return class_;
	}

	public void setClass_(Short class_) {
		this.class_ = class_;
	}

	public BigDecimal getCommissionAmt() {
		// Commission is read as a percentage of the premium: 12.5 and 800 give 12.5 × 800 / 100 =
		// 100.0. An empty operand counts as 0.0, so the result is 0.0 instead of an error. The
		// math runs in double, and the result overwrites commissionAmt on every call.
		commissionAmt = BigDecimal.valueOf((((!Utils.isEmpty(this.getCommission()))?this.getCommission().doubleValue():0.0)* ((!Utils.isEmpty(this.getCoverPrmAmt()))?this.getCoverPrmAmt().doubleValue():0.0))/100.0);
		return commissionAmt;
	}
	
	/**
	 * Tests the argument, not the secId field. If it matches the PL_SECTION or WC_SECTION config
	 * value, the result is the premium itself, or 0 when the premium is not positive, and the
	 * ratio is skipped. Any other section, or an empty one, uses the ratio.
	 */
	public BigDecimal getRate(Short secId){
		BigDecimal rate = new BigDecimal(0);
		// With a non-empty secId, Short.valueOf throws NumberFormatException if a config value it
		// reaches does not parse as a short.
		if(!Utils.isEmpty(secId) 
				&& (
						(!Utils.isEmpty(Short.valueOf(Utils.getSingleValueAppConfig("PL_SECTION"))) && Short.valueOf(Utils.getSingleValueAppConfig("PL_SECTION")).equals(secId))
						|| (!Utils.isEmpty(Short.valueOf(Utils.getSingleValueAppConfig("WC_SECTION"))) && Short.valueOf(Utils.getSingleValueAppConfig("WC_SECTION")).equals(secId))
					)){
			if(!Utils.isEmpty(this.coverPrmAmt) && this.coverPrmAmt.compareTo(new BigDecimal(0))>0){
				rate = coverPrmAmt;}
		}
		else if(!Utils.isEmpty(this.coverSiAmt) && coverSiAmt.compareTo(new BigDecimal(0))!=0 && !Utils.isEmpty(this.coverPrmAmt) && coverPrmAmt.compareTo(new BigDecimal(0))>0){
			// A premium of 250 over a sum insured of 100000 gives 0.0025, and times 100.0 that is
			// 0.25, the premium as a percent of sum insured.
			rate = BigDecimal.valueOf((coverPrmAmt.doubleValue()/coverSiAmt.doubleValue())).multiply(BigDecimal.valueOf(100.0));
			}
		return rate;
	}
		
	
	
}
