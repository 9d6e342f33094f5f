/*
 * Plain state holder: each field is set and read back unchanged through its own accessor pair,
 * with no validation, defaults or links between fields, so the values mean only what the code
 * filling them puts in.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.List;
import java.util.Map;

/**
 * One referral raised by the rules for a section and risk group, with its messages and the user
 * it is stored for.
 */
public class ReferralVO extends BaseVO {

	/**
	 * Serialization version of the class; Java serialization rejects a stream written under a
	 * different value, so change it only when old serialized instances should stop loading.
	 */
	private static final long serialVersionUID = 1L;

	private Integer sectionId;
	private String sectionName;
	private String riskGroupId;
	private Long polLinkingId;
	private Integer tprUserId;
	private String tprUserRole;
	private String actionIdentifier;
	/**
	 * This list, like both maps below, is kept and returned by reference, so a caller that changes
	 * the list it passed in or got back changes this referral too; each is null until set.
	 */
	private List<String> referralText;
	/**
	 * Nested map: an outer key selects an inner map of string pairs, so a lookup needs two keys,
	 * and get on the outer map returns null for an outer key that is absent.
	 */
	private Map<String, Map<String, String>> refDataTextField;
	private Map<String, String> referalDataMap;
	/**
	 * The five flags are separate primitives that all start false; nothing here keeps message and
	 * notMessage opposite, so both can be true, or both false, at once.
	 */
	private boolean referral;
	private boolean message;
	private boolean notMessage;
	private boolean consolidated;
	private boolean tempReferral;

	public Integer getSectionId() {
		return sectionId;
	}

	public void setSectionId(Integer sectionId) {
		this.sectionId = sectionId;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getRiskGroupId() {
		return riskGroupId;
	}

	public void setRiskGroupId(String riskGroupId) {
		this.riskGroupId = riskGroupId;
	}

	public Long getPolLinkingId() {
		return polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Integer getTprUserId() {
		return tprUserId;
	}

	public void setTprUserId(Integer tprUserId) {
		this.tprUserId = tprUserId;
	}

	public String getTprUserRole() {
		return tprUserRole;
	}

	public void setTprUserRole(String tprUserRole) {
		this.tprUserRole = tprUserRole;
	}

	public String getActionIdentifier() {
		return actionIdentifier;
	}

	public void setActionIdentifier(String actionIdentifier) {
		this.actionIdentifier = actionIdentifier;
	}

	public List<String> getReferralText() {
		return referralText;
	}

	public void setReferralText(List<String> referralText) {
		this.referralText = referralText;
	}

	public Map<String, Map<String, String>> getRefDataTextField() {
		return refDataTextField;
	}

	public void setRefDataTextField(Map<String, Map<String, String>> refDataTextField) {
		this.refDataTextField = refDataTextField;
	}

	public Map<String, String> getReferalDataMap() {
		return referalDataMap;
	}

	public void setReferalDataMap(Map<String, String> referalDataMap) {
		this.referalDataMap = referalDataMap;
	}

	public boolean isReferral() {
		return referral;
	}

	public void setReferral(boolean referral) {
		this.referral = referral;
	}

	public boolean isMessage() {
		return message;
	}

	public void setMessage(boolean message) {
		this.message = message;
	}

	public boolean isNotMessage() {
		return notMessage;
	}

	public void setNotMessage(boolean notMessage) {
		this.notMessage = notMessage;
	}

	public boolean isConsolidated() {
		return consolidated;
	}

	public void setConsolidated(boolean consolidated) {
		this.consolidated = consolidated;
	}

	public boolean isTempReferral() {
		return tempReferral;
	}

	public void setTempReferral(boolean tempReferral) {
		this.tempReferral = tempReferral;
	}

}
