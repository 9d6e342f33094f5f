package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;

/**
 * One row of the live policies report. Dates are held as Strings, so no parsing or date arithmetic
 * happens in this class. Amounts are BigDecimal and numbers are Integer, so any of them can be
 * null.
 */
public class LivePoliciesRptResultVO extends BaseVO {

    private String brCompanyName;
    private String insuredName;
    private String policyNo;
    /**
     * debitNoteNo, endtNo and travelDays are Integer objects. An absent value stays null instead
     * of 0, and unboxing it throws NullPointerException.
     */
    private Integer debitNoteNo;
    private String schemeName;
    /**
     * policyIssueDate, policyEffDate, policyExpDate and printDate are plain Strings. Sorting or
     * comparing them is done on the text, not on calendar order.
     */
    private String policyIssueDate;
    private String policyEffDate;
    private String policyExpDate;
    /**
     * BigDecimal keeps exact decimal amounts. Compare amounts with compareTo, because equals also
     * checks scale: 2.0 and 2.00 are not equal.
     */
    private BigDecimal policyPremium;
    private BigDecimal policyCommision;
    private String transactionType;
    private String typeOfPolicy;
    private String accExecName;
    private Integer endtNo;
    private String policyStatus;
    private String distributionChannel;
    private String approvedBy;
    private String  licensedBy;
    private String nationality;
    /**
     * discountPremium is independent of policyPremium. Nothing in this class derives one from the
     * other.
     */
    private BigDecimal discountPremium;
    private String printDate;
    private Integer travelDays;
    private String travelLocation;
    private String paymentMode;

    /**
     * Always returns null, whatever the name, so no field of this row can be read by name. Callers
     * must use the getters.
     */
    @Override
    public Object getFieldValue(String fieldName) {
        return null;
    }

    /**
     * @return the brCompanyName
     */
    public String getBrCompanyName() {
        return brCompanyName;
    }

    /**
     * @param brCompanyName
     *            the brCompanyName to set
     */
    public void setBrCompanyName(String brCompanyName) {
        this.brCompanyName = brCompanyName;
    }

    /**
     * @return the insuredName
     */
    public String getInsuredName() {
        return insuredName;
    }

    /**
     * @param insuredName
     *            the insuredName to set
     */
    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    /**
     * @return the policyNo
     */
    public String getPolicyNo() {
        return policyNo;
    }

    /**
     * @param policyNo
     *            the policyNo to set
     */
    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    /**
     * @return the debitNoteNo
     */
    public Integer getDebitNoteNo() {
        return debitNoteNo;
    }

    /**
     * @param debitNoteNo
     *            the debitNoteNo to set
     */
    public void setDebitNoteNo(Integer debitNoteNo) {
        this.debitNoteNo = debitNoteNo;
    }

    /**
     * @return the schemeName
     */
    public String getSchemeName() {
        return schemeName;
    }

    /**
     * @param schemeName
     *            the schemeName to set
     */
    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * @return the policyIssueDate
     */
    public String getPolicyIssueDate() {
        return policyIssueDate;
    }

    /**
     * @param policyIssueDate
     *            the policyIssueDate to set
     */
    public void setPolicyIssueDate(String policyIssueDate) {
        this.policyIssueDate = policyIssueDate;
    }

    /**
     * @return the policyEffDate
     */
    public String getPolicyEffDate() {
        return policyEffDate;
    }

    /**
     * @param policyEffDate
     *            the policyEffDate to set
     */
    public void setPolicyEffDate(String policyEffDate) {
        this.policyEffDate = policyEffDate;
    }

    /**
     * @return the policyExpDate
     */
    public String getPolicyExpDate() {
        return policyExpDate;
    }

    /**
     * @param policyExpDate
     *            the policyExpDate to set
     */
    public void setPolicyExpDate(String policyExpDate) {
        this.policyExpDate = policyExpDate;
    }

    /**
     * @return the policyPremium
     */
    public BigDecimal getPolicyPremium() {
        return policyPremium;
    }

    /**
     * @param policyPremium
     *            the policyPremium to set
     */
    public void setPolicyPremium(BigDecimal policyPremium) {
        this.policyPremium = policyPremium;
    }

    /**
     * @return the policyCommision
     */
    public BigDecimal getPolicyCommision() {
        return policyCommision;
    }

    /**
     * @param policyCommision
     *            the policyCommision to set
     */
    public void setPolicyCommision(BigDecimal policyCommision) {
        this.policyCommision = policyCommision;
    }

    /**
     * @return the transactionType
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * @param transactionType
     *            the transactionType to set
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return the typeOfPolicy
     */
    public String getTypeOfPolicy() {
        return typeOfPolicy;
    }

    /**
     * @param typeOfPolicy
     *            the typeOfPolicy to set
     */
    public void setTypeOfPolicy(String typeOfPolicy) {
        this.typeOfPolicy = typeOfPolicy;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Appends every field, including those whose accessors come after this method. Null values
        // print as "null". BigDecimal values print through toString, so a value with negative
        // scale shows as, say, 1E+3 instead of 1000.
        StringBuilder builder = new StringBuilder();
        builder.append("LivePoliciesRptResultVO [brCompanyName=").append(brCompanyName).append(", insuredName=").append(insuredName)
                .append(", policyNo=").append(policyNo).append(", debitNoteNo=").append(debitNoteNo).append(", schemeName=").append(schemeName).append(", policyIssueDate=")
                .append(policyIssueDate).append(", policyEffDate=").append(policyEffDate).append(", policyExpDate=").append(policyExpDate).append(", policyPremium=").append(policyPremium)
                .append(", policyCommision=").append(policyCommision).append(", transactionType=").append(transactionType).append(", typeOfPolicy=").append(typeOfPolicy)
                .append(", accExecName=").append(accExecName).append(", endtNo=").append(endtNo).append(", policyStatus=").append(policyStatus).append(", distributionChannel=")
                .append(distributionChannel).append(", approvedBy=").append(approvedBy).append(", licensedBy=").append(licensedBy).append(", nationality=").append(nationality).append(", discountPremium=").append(discountPremium).append(", printDate=").append(printDate)
                .append(", travelDays=").append(travelDays).append(", travelLocation=").append(travelLocation).append(", paymentMode=").append(paymentMode).append("]");
        return builder.toString();
    }

    /**
     * @return the accExecName
     */
    public String getAccExecName() {
        return accExecName;
    }

    /**
     * @param accExecName the accExecName to set
     */
    public void setAccExecName(String accExecName) {
        this.accExecName = accExecName;
    }

    /**
     * @return the endtNo
     */
    public Integer getEndtNo() {
        return endtNo;
    }

    /**
     * @param endtNo the endtNo to set
     */
    public void setEndtNo(Integer endtNo) {
        this.endtNo = endtNo;
    }

    /**
     * @return the policyStatus
     */
    public String getPolicyStatus() {
        return policyStatus;
    }

    /**
     * @param policyStatus the policyStatus to set
     */
    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    /**
     * @return the distributionChannel
     */
    public String getDistributionChannel() {
        return distributionChannel;
    }

    /**
     * @param distributionChannel the distributionChannel to set
     */
    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    /**
     * @return the approvedBy
     */
    public String getApprovedBy() {
        return approvedBy;
    }

    /**
     * @param approvedBy the approvedBy to set
     */
    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    /**
     * @return the licensedBy
     */
    public String getLicensedBy() {
        return licensedBy;
    }

    /**
     * @param licensedBy the licensedBy to set
     */
    public void setLicensedBy(String licensedBy) {
        this.licensedBy = licensedBy;
    }

    /**
     * @return the nationality
     */
    public String getNationality() {
        return nationality;
    }

    /**
     * @param nationality the nationality to set
     */
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * @return the discountPremium
     */
    public BigDecimal getDiscountPremium() {
        return discountPremium;
    }

    /**
     * @param discountPremium the discountPremium to set
     */
    public void setDiscountPremium(BigDecimal discountPremium) {
        this.discountPremium = discountPremium;
    }

    /**
     * @return the printDate
     */
    public String getPrintDate() {
        return printDate;
    }

    /**
     * @param printDate the printDate to set
     */
    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    /**
     * @return the travelDays
     */
    public Integer getTravelDays() {
        return travelDays;
    }

    /**
     * @param travelDays the travelDays to set
     */
    public void setTravelDays(Integer travelDays) {
        this.travelDays = travelDays;
    }

    /**
     * @return the travelLocation
     */
    public String getTravelLocation() {
        return travelLocation;
    }

    /**
     * @param travelLocation the travelLocation to set
     */
    public void setTravelLocation(String travelLocation) {
        this.travelLocation = travelLocation;
    }

    /**
     * @return the paymentMode
     */
    public String getPaymentMode() {
        return paymentMode;
    }

    /**
     * @param paymentMode the paymentMode to set
     */
    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

}
