/*
 * Holds one comment entry: the id of its policy record, the quote or policy number as text, the
 * comment and document text, and when and by whom it was written. Values are stored as given, and
 * nothing links pocPolicyId to quotePolicyNo.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * One comment recorded against a quote or policy of an insured.
 */
public class InsuredCommentVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Long pocPolicyId;
	private String quotePolicyNo;
	private String pocComments;
	private String documentDesc;
	/**
	 * Held as text, so ordering comments by this field compares strings, not dates: "10/05" sorts
	 * before "9/05".
	 */
	private String commentDate;
	/**
	 * An Integer id of the person who prepared the comment, not a name.
	 */
	private Integer pocPreparedBy;

	public Long getPocPolicyId() {
		return pocPolicyId;
	}

	public void setPocPolicyId(Long pocPolicyId) {
		this.pocPolicyId = pocPolicyId;
	}

	public String getQuotePolicyNo() {
		return quotePolicyNo;
	}

	public void setQuotePolicyNo(String quotePolicyNo) {
		this.quotePolicyNo = quotePolicyNo;
	}

	public String getPocComments() {
		return pocComments;
	}

	public void setPocComments(String pocComments) {
		this.pocComments = pocComments;
	}

	public String getDocumentDesc() {
		return documentDesc;
	}

	public void setDocumentDesc(String documentDesc) {
		this.documentDesc = documentDesc;
	}

	public String getCommentDate() {
		return commentDate;
	}

	public void setCommentDate(String commentDate) {
		this.commentDate = commentDate;
	}

	public Integer getPocPreparedBy() {
		return pocPreparedBy;
	}

	public void setPocPreparedBy(Integer pocPreparedBy) {
		this.pocPreparedBy = pocPreparedBy;
	}
}
