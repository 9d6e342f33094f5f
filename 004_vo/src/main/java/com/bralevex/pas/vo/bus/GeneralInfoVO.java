/*
 * Aggregates the general-information section of a record: the insured, jurisdiction, business
 * source, claims history, underwriting questions, account executive codes, a VAT code, and lists
 * of co-insurers, previous insurers and financiers. getFieldValue resolves string keys to twelve
 * of these getters for generic access. The three list getters create an empty typed list on first
 * read, so reads through them, including through getFieldValue, never see null.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.List;

public class GeneralInfoVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private InsuredVO insured;

	private String jurisdiction;

	private AdditionalInsuredInfoVO additionalInfo;

	private SourceOfBusinessVO sourceOfBus;

	private ClaimsSummaryVO claimsHistory;

	/**
	 * A boxed Boolean, so it is null until set, which is distinct from false.
	 */
	private Boolean isChannelChanged;

	private String newCustomer;

	private String customerSaveReq;

	private UWQuestionsVO questionsVO;

	private Integer intAccExecCode;

	private Integer extAccExecCode;

	private List<InsurerVO> coInsurer;
	private List<InsurerVO> previousInsurer;
	private List<FinancierVO> financier;

	/**
	 * Primitive int, so it reads 0 until set; it is reachable neither through getFieldValue nor in
	 * toString.
	 */
	private int vatCode;

	public int getVatCode() {
		return vatCode;
	}

	public void setVatCode(int vatCode) {
		this.vatCode = vatCode;
	}

	public Object getFieldValue(String fieldName) {
		// Each key is tested in its own if with case-sensitive matching; intAccExecCode,
		// extAccExecCode, vatCode, unknown keys and null all yield null.
		Object fieldValue = null;
		if ("insured".equals(fieldName)) {
			fieldValue = getInsured();
		}
		if ("jurisdiction".equals(fieldName)) {
			fieldValue = getJurisdiction();
		}
		if ("additionalInfo".equals(fieldName)) {
			fieldValue = getAdditionalInfo();
		}
		if ("sourceOfBus".equals(fieldName)) {
			fieldValue = getSourceOfBus();
		}
		if ("claimsHistory".equals(fieldName)) {
			fieldValue = getClaimsHistory();
		}
		if ("isChannelChanged".equals(fieldName)) {
			fieldValue = getIsChannelChanged();
		}
		if ("newCustomer".equals(fieldName)) {
			fieldValue = getNewCustomer();
		}
		if ("customerSaveReq".equals(fieldName)) {
			fieldValue = getCustomerSaveReq();
		}
		if ("questionsVO".equals(fieldName)) {
			fieldValue = getQuestionsVO();
		}
		// Going through the getter means this lookup creates the empty list if none is held yet.
		if ("coInsurer".equals(fieldName)) {
			fieldValue = getCoInsurer();
		}
		if ("previousInsurer".equals(fieldName)) {
			fieldValue = getPreviousInsurer();
		}
		if ("financier".equals(fieldName)) {
			fieldValue = getFinancier();
		}
		return fieldValue;
	}

	public UWQuestionsVO getQuestionsVO() {
		return questionsVO;
	}

	public void setQuestionsVO(UWQuestionsVO questionsVO) {
		this.questionsVO = questionsVO;
	}

	public InsuredVO getInsured() {
		return insured;
	}

	public void setInsured(InsuredVO insured) {
		this.insured = insured;
	}

	public String getJurisdiction() {
		return jurisdiction;
	}

	public void setJurisdiction(String jurisdiction) {
		this.jurisdiction = jurisdiction;
	}

	public AdditionalInsuredInfoVO getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(AdditionalInsuredInfoVO additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public SourceOfBusinessVO getSourceOfBus() {
		return sourceOfBus;
	}

	public void setSourceOfBus(SourceOfBusinessVO sourceOfBus) {
		this.sourceOfBus = sourceOfBus;
	}

	public ClaimsSummaryVO getClaimsHistory() {
		return claimsHistory;
	}

	public void setClaimsHistory(ClaimsSummaryVO claimsHistory) {
		this.claimsHistory = claimsHistory;
	}

	public Boolean getIsChannelChanged() {
		return isChannelChanged;
	}

	public void setIsChannelChanged(Boolean isChannelChanged) {
		this.isChannelChanged = isChannelChanged;
	}

	public String getNewCustomer() {
		return newCustomer;
	}

	public void setNewCustomer(String newCustomer) {
		this.newCustomer = newCustomer;
	}

	public String getCustomerSaveReq() {
		return customerSaveReq;
	}

	public void setCustomerSaveReq(String customerSaveReq) {
		this.customerSaveReq = customerSaveReq;
	}

	public Integer getIntAccExecCode() {
		return intAccExecCode;
	}

	public void setIntAccExecCode(Integer intAccExecCode) {
		this.intAccExecCode = intAccExecCode;
	}

	public Integer getExtAccExecCode() {
		return extAccExecCode;
	}

	public void setExtAccExecCode(Integer extAccExecCode) {
		this.extAccExecCode = extAccExecCode;
	}

	@Override
	public String toString() {
		// Covers every field except vatCode; the list getters are bypassed, so lists that were
		// never read or set print as null.
		return "GeneralInfoVO [insured=" + insured + ", jurisdiction="
				+ jurisdiction + ", additionalInfo=" + additionalInfo
				+ ", sourceOfBus=" + sourceOfBus + ", claimsHistory="
				+ claimsHistory + ", isChannelChanged=" + isChannelChanged
				+ ", newCustomer=" + newCustomer + ", customerSaveReq="
				+ customerSaveReq + ", questionsVO=" + questionsVO
				+ ", intAccExecCode=" + intAccExecCode + ", extAccExecCode="
				+ extAccExecCode + ", coInsurer = " + coInsurer + ", previousInsurer = " + previousInsurer + ", financier = " + financier + "]";
	}

	
	public List<InsurerVO> getCoInsurer() {
		// The list is built by passing its element class, InsurerVO, to the
		// com.mindtree.ruc.cmn.utils.List constructor; once created or set, the same instance is
		// returned on every later call.
		if (coInsurer == null) {
			coInsurer = new com.mindtree.ruc.cmn.utils.List<InsurerVO>(InsurerVO.class);
		}
		return coInsurer;
	}

	public void setCoInsurer(List<InsurerVO> coInsurer) {
		// Stores the reference as given; setting null is allowed, and the next getCoInsurer call
		// replaces it with a fresh empty list.
		this.coInsurer = coInsurer;
	}

	public List<InsurerVO> getPreviousInsurer() {
		if (previousInsurer == null) {
			previousInsurer = new com.mindtree.ruc.cmn.utils.List<InsurerVO>(InsurerVO.class);
		}
		return previousInsurer;
	}
	
	public List<FinancierVO> getFinancier() {
		if (financier == null) {
			// Same lazy creation as the insurer lists, typed with FinancierVO.class.
			financier = new com.mindtree.ruc.cmn.utils.List<FinancierVO>(FinancierVO.class);
		}
		return financier;
	}

	/**
	 * As with the other list setters, a null stored here is replaced by the next getter call.
	 */
	public void setPreviousInsurer(List<InsurerVO> previousInsurer) {
		this.previousInsurer = previousInsurer;
	}

	public void setFinancier(List<FinancierVO> financier) {
		this.financier = financier;
	}

	
}
