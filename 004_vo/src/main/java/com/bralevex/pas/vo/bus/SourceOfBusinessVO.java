/*
 * Holds source-of-business settings: channel and broker identifiers, a sub-agent id, customer
 * source, promo code and its description, partner name and id, contact emails and a call centre
 * number, policy terms text, FAQ and terms URLs, a default assignee, a default online discount and
 * an email domain. Every field is a nullable boxed number or a String with a plain getter and
 * setter. getFieldValue exposes nine of the nineteen fields by name.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

public class SourceOfBusinessVO extends BaseVO {
    private static final long serialVersionUID = 1L;
    private Integer distributionChannel;
    /**
     * brokerName is typed Integer, so it holds a number rather than text, and
     * getFieldValue("brokerName") returns an Integer.
     */
    private Integer brokerName;
    private Long directSubAgent;
    private String customerSource;
    private String promoCode;
    private String promoCodeDesc;
    private String partnerName;
    private String partnerId;
    private String replyToEmailId;
    private String ccEmailId;
    private String callCentreNo;
    private String policyTerms;
    private Long defaultAssignToUser;
    /**
     * Boxed Double, so getDefaultOnlineDiscount returns null rather than 0.0 until a value is set.
     */
    private Double defaultOnlineDiscount;
    /**
     * The accessors keep the capital ID spelling, getFromEmailID and setFromEmailID, unlike
     * getReplyToEmailId and getCcEmailId.
     */
    private String fromEmailID ;
    private Integer sourceOfBusiness;
    private String faqUrl;
    private String policyTermUrl;
    private String emailDomain;
    
    /**
     * Each name test is a separate if without else, but all the literals differ, so at most one
     * branch assigns. Because equals is called on the literal, a null fieldName returns null
     * instead of throwing.
     */
    public Object getFieldValue(String fieldName) {
        Object fieldValue = null;
        // Matching is exact and case-sensitive, so "DistributionChannel" returns null.
        if ("distributionChannel".equals(fieldName)) {
            fieldValue = this.getDistributionChannel();
        }
        if ("brokerName".equals(fieldName)) {
            fieldValue = this.getBrokerName();
        }
        if ("directSubAgent".equals(fieldName)) {
            fieldValue = this.getDirectSubAgent();
        }
        if ("customerSource".equals(fieldName)) {
            fieldValue = this.getCustomerSource();
        }
        if ("promoCode".equals(fieldName)) {
            fieldValue = this.getPromoCode();
        }
        if("promoCodeDesc".equals(fieldName)) {
            fieldValue = this.getPromoCodeDesc();
        }
        if("partnerId".equals(fieldName)) {
            fieldValue = this.getPartnerId();
        }
        if("partnerName".equals(fieldName)) {
            fieldValue = this.getPartnerName();
        }
        // defaultAssignToUser is the last name handled. replyToEmailId, ccEmailId, callCentreNo,
        // policyTerms, defaultOnlineDiscount, fromEmailID, sourceOfBusiness, faqUrl, policyTermUrl
        // and emailDomain are not matched and yield null, so they must be read through their
        // getters.
        if("defaultAssignToUser".equals(fieldName)) {
            fieldValue = this.getDefaultAssignToUser();
        }
        return fieldValue;
        
    }
    public String getCustomerSource() {
        return customerSource;
    }
    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }
    public String getPromoCode() {
        return promoCode;
    }
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
    public String getPromoCodeDesc() {
        return promoCodeDesc;
    }
    public void setPromoCodeDesc(String promoCodeDesc) {
        this.promoCodeDesc = promoCodeDesc;
    }
    public Integer getDistributionChannel() {
        return distributionChannel;
    }
    public void setDistributionChannel(Integer distributionChannel) {
        this.distributionChannel = distributionChannel;
    }
    public Integer getBrokerName() {
        return brokerName;
    }
    public void setBrokerName(Integer brokerName) {
        this.brokerName = brokerName;
    }
    public Long getDirectSubAgent() {
        return directSubAgent;
    }
    public void setDirectSubAgent(Long directSubAgent) {
        this.directSubAgent = directSubAgent;
    }
    public String getPartnerName() {
        return partnerName;
    }
    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }
    public String getPartnerId() {
        return partnerId;
    }
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
    public String getReplyToEmailId() {
        return replyToEmailId;
    }
    public void setReplyToEmailId(String replyToEmailId) {
        this.replyToEmailId = replyToEmailId;
    }
    /**
     * This setter sits apart from getDefaultOnlineDiscount further down, but both work on the same
     * field.
     */
    public void setDefaultOnlineDiscount(Double defaultOnlineDiscount) {
        this.defaultOnlineDiscount = defaultOnlineDiscount;
    }
    public String getCcEmailId() {
        return ccEmailId;
    }
    public void setCcEmailId(String ccEmailId) {
        this.ccEmailId = ccEmailId;
    }
    public String getCallCentreNo() {
        return callCentreNo;
    }
    public void setCallCentreNo(String callCentreNo) {
        this.callCentreNo = callCentreNo;
    }
    public String getPolicyTerms() {
        return policyTerms;
    }
    public void setPolicyTerms(String policyTerms) {
        this.policyTerms = policyTerms;
    }
    /**
     * Long, so a missing assignee reads as null. It is the only field declared after partnerName
     * that getFieldValue returns.
     */
    public Long getDefaultAssignToUser() {
        return defaultAssignToUser;
    }
    public void setDefaultAssignToUser(Long defaultAssignToUser) {
        this.defaultAssignToUser = defaultAssignToUser;
    }
    public Double getDefaultOnlineDiscount() {
        return defaultOnlineDiscount;
    }
    public String getFromEmailID() {
        return fromEmailID;
    }
    public void setFromEmailID(String fromEmailID) {
        this.fromEmailID = fromEmailID;
    }
    public Integer getSourceOfBusiness() {
        return sourceOfBusiness;
    }
    public void setSourceOfBusiness(Integer sourceOfBusiness) {
        this.sourceOfBusiness = sourceOfBusiness;
    }
    public String getFaqUrl() {
        return faqUrl;
    }
    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }
    public String getPolicyTermUrl() {
        return policyTermUrl;
    }
    public void setPolicyTermUrl(String policyTermUrl) {
        this.policyTermUrl = policyTermUrl;
    }
    /**
     * @return the emailDomain
     */
    public String getEmailDomain() {
        return emailDomain;
    }
    /**
     * @param emailDomain the emailDomain to set
     */
    public void setEmailDomain(String emailDomain) {
        this.emailDomain = emailDomain;
    }
       
}
