/*
 * Holds a policy's identifiers and related codes as plain properties: one Long and ten String
 * fields, each with a getter that returns the stored value and a setter that replaces it. No
 * method reads another field, validates input or converts types. Callers can therefore fill it
 * field by field and read it back in any order, and any field left unset reads as null.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Ids of a policy found by its policy number, concatenated policy number and endorsement.
 */
public class PolicyDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * policyNo is a Long, while the other identifiers, including endtId and policyId, are Strings.
	 * Comparing or joining them with numeric ids elsewhere needs an explicit conversion.
	 */
	private Long policyNo;
	private String polConcPolicyNo;
	private String endtId;
	private String policyId;
	private String policyLinkingId;
	private String policyClassCode;
	private String sectionId;
	private String polDocumentId;
	/**
	 * startDate is held as a String, not a Date. Its format is whatever the caller stored, and
	 * nothing here parses or checks it.
	 */
	private String startDate;
	private String polBrCode;
	private String polAgentId;

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	public String getPolConcPolicyNo() {
		return polConcPolicyNo;
	}

	public void setPolConcPolicyNo(String polConcPolicyNo) {
		this.polConcPolicyNo = polConcPolicyNo;
	}

	public String getEndtId() {
		return endtId;
	}

	public void setEndtId(String endtId) {
		this.endtId = endtId;
	}

	public String getPolicyId() {
		return policyId;
	}

	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}

	public String getPolicyLinkingId() {
		return policyLinkingId;
	}

	public void setPolicyLinkingId(String policyLinkingId) {
		this.policyLinkingId = policyLinkingId;
	}

	public String getPolicyClassCode() {
		return policyClassCode;
	}

	public void setPolicyClassCode(String policyClassCode) {
		this.policyClassCode = policyClassCode;
	}

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public String getPolDocumentId() {
		return polDocumentId;
	}

	public void setPolDocumentId(String polDocumentId) {
		this.polDocumentId = polDocumentId;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getPolBrCode() {
		return polBrCode;
	}

	public void setPolBrCode(String polBrCode) {
		this.polBrCode = polBrCode;
	}

	public String getPolAgentId() {
		return polAgentId;
	}

	public void setPolAgentId(String polAgentId) {
		this.polAgentId = polAgentId;
	}
}
