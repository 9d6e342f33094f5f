/*
 * Carries one outgoing mail's addresses, subject, greeting, body, attachment names, signature and
 * disclaimer, together with its status, error and document-generation parameters, as a bean read
 * and written through its accessors. Besides the getters, getFieldValue lets callers fetch some of
 * the fields by their name as a string. The arrays, the map and the body builder are stored and
 * handed out as the same references, so whoever sets them and every reader share one instance.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.HashMap;

/**
 * @File Name : MailVO.java <br>
 * Description : This is the POJO class for MAIL related data
 * 
 */
public class MailVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String toAddress;

	private String[] ccAddress;

	private String fromAddress;

	private String mailType;

	private String subjectText;

	private String greeting;

	/**
	 * Kept as a StringBuilder rather than a String, so a caller can keep appending to the body
	 * through the reference from getMailContent without calling the setter again.
	 */
	private StringBuilder mailContent;

	private String[] fileNames;

	private String signature;

	private String discalimerText;

	private String mailStatus;

	private String error;

	private String docCreationStatus;

	/**
	 * Declared with the concrete HashMap type, so setDocParameter accepts only a HashMap or a
	 * subclass, not any Map.
	 */
	private HashMap<String, String> docParameter;

	/**
	 * Defaults to false until setDirect is called; because the accessor pair is
	 * isDirect/setDirect, bean property readers see this property as "direct".
	 */
	private boolean isDirect;

	private String policyType;

	private String[] toAddresses;

	private String replyToEmailID;

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public HashMap<String, String> getDocParameter() {
		return docParameter;
	}

	public void setDocParameter(HashMap<String, String> docParameter) {
		this.docParameter = docParameter;
	}

	public String getDocCreationStatus() {
		return docCreationStatus;
	}

	public void setDocCreationStatus(String docCreationStatus) {
		this.docCreationStatus = docCreationStatus;
	}

	public String getMailStatus() {
		return mailStatus;
	}

	public void setMailStatus(String mailStatus) {
		this.mailStatus = mailStatus;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getToAddress() {
		return toAddress;
	}

	public void setToAddress(String toAddress) {
		this.toAddress = toAddress;
	}

	public String[] getCcAddress() {
		return ccAddress;
	}

	public void setCcAddress(String[] ccAddress) {
		this.ccAddress = ccAddress;
	}

	public String getFromAddress() {
		return fromAddress;
	}

	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}

	public String getMailType() {
		return mailType;
	}

	public void setMailType(String mailType) {
		this.mailType = mailType;
	}

	public String getSubjectText() {
		return subjectText;
	}

	public void setSubjectText(String subjectText) {
		this.subjectText = subjectText;
	}

	public String getGreeting() {
		return greeting;
	}

	public void setGreeting(String greeting) {
		this.greeting = greeting;
	}

	public StringBuilder getMailContent() {
		return mailContent;
	}

	public void setMailContent(StringBuilder mailContent) {
		this.mailContent = mailContent;
	}

	public String[] getFileNames() {
		return fileNames;
	}

	public void setFileNames(String[] fileNames) {
		this.fileNames = fileNames;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getDiscalimerText() {
		return discalimerText;
	}

	public void setDiscalimerText(String discalimerText) {
		this.discalimerText = discalimerText;
	}

	/**
	 * Static accessor for the serialization constant, which is always 1L; it needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String[] getToAddresses() {
		return toAddresses;
	}

	public void setToAddresses(String[] toAddresses) {
		this.toAddresses = toAddresses;
	}

	public boolean isDirect() {
		return isDirect;
	}

	public void setDirect(boolean isDirect) {
		this.isDirect = isDirect;
	}

	public String getReplyToEmailID() {
		return replyToEmailID;
	}

	public void setReplyToEmailID(String replyToEmailID) {
		this.replyToEmailID = replyToEmailID;
	}

	/**
	 * Maps a field name to the matching getter by comparing it case-sensitively against each
	 * literal in turn. Every check runs even after a match, but since the literals differ, at most
	 * one assigns. For "subjectText" the result is getSubjectText(). For "SubjectText", an unknown
	 * name or null, the result is null, because equals is called on the literal and never on the
	 * argument. policyType, isDirect, toAddresses and replyToEmailID have no entry here, so asking
	 * for them also gives null.
	 */
	public Object getFieldValue(String fieldName) {

		Object fieldValue = null;
		if ("toAddress".equals(fieldName)) {
			fieldValue = getToAddress();
		}

		if ("ccAddress".equals(fieldName)) {
			fieldValue = getCcAddress();
		}
		if ("fromAddress".equals(fieldName)) {
			fieldValue = getFromAddress();
		}

		if ("mailType".equals(fieldName)) {
			fieldValue = getMailType();
		}

		if ("subjectText".equals(fieldName)) {
			fieldValue = getSubjectText();
		}

		if ("greeting".equals(fieldName)) {
			fieldValue = getGreeting();
		}

		if ("mailContent".equals(fieldName)) {
			fieldValue = getMailContent();
		}

		if ("fileNames".equals(fieldName)) {
			fieldValue = getFileNames();
		}

		if ("signature".equals(fieldName)) {
			fieldValue = getSignature();
		}

		if ("discalimerText".equals(fieldName)) {
			fieldValue = getDiscalimerText();
		}

		if ("mailStatus".equals(fieldName)) {
			fieldValue = getMailStatus();
		}

		if ("error".equals(fieldName)) {
			fieldValue = getError();
		}

		if ("docCreationStatus".equals(fieldName)) {
			fieldValue = getDocCreationStatus();
		}

		if ("docParameter".equals(fieldName)) {
			fieldValue = getDocParameter();
		}

		return fieldValue;
	}

}
