package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The Class TTrnEndorsement.
 */
public class TTrnEndorsement implements Serializable {

    /**
     * The id.
     */
    private TTrnEndorsementId id;

    /**
     * The end endorsement id.
     */
    private Long endEndorsementId;

    /**
     * The end date.
     */
    private Date endDate;

    /**
     * The end header.
     */
    private String endHeader;

    /**
     * The end footer.
     */
    private String endFooter;

    /**
     * The end type.
     */
    private Boolean endType;

    /**
     * The end old premium.
     */
    private BigDecimal endOldPremium;

    /**
     * The end new premium.
     */
    private BigDecimal endNewPremium;

    /**
     * The end old gov tax.
     */
    private BigDecimal endOldGovTax;

    /**
     * The end new gov tax.
     */
    private BigDecimal endNewGovTax;

    /**
     * The end old pol fee.
     */
    private BigDecimal endOldPolFee;

    /**
     * The end new pol fee.
     */
    private BigDecimal endNewPolFee;

    /**
     * The end text.
     */
    private String endText;

    /**
     * The end prepared by.
     */
    private Integer endPreparedBy;

    /**
     * The end prepared dt.
     */
    private Date endPreparedDt;

    /**
     * The end modified by.
     */
    private Integer endModifiedBy;

    /**
     * The end modified dt.
     */
    private Date endModifiedDt;

    /** The end rich text. */
    private String endRichText;

    /** The end rtf flag. */
    private Boolean endRtfFlag;

    /**
     * Instantiates a new t trn endorsement.
     */
    public TTrnEndorsement() {
    }

    /**
     * Instantiates a new t trn endorsement.
     *
     * @param id
     *            the id
     */
    public TTrnEndorsement(TTrnEndorsementId id) {
        // Sets only the id. Every other field, including both Boolean flags, stays null until set.
        this.id = id;
    }

    /**
     * Instantiates a new t trn endorsement.
     *
     * @param id
     *            the id
     * @param endEndorsementId
     *            the end endorsement id
     * @param endDate
     *            the end date
     * @param endHeader
     *            the end header
     * @param endFooter
     *            the end footer
     * @param endType
     *            the end type
     * @param endOldPremium
     *            the end old premium
     * @param endNewPremium
     *            the end new premium
     * @param endOldGovTax
     *            the end old gov tax
     * @param endNewGovTax
     *            the end new gov tax
     * @param endOldPolFee
     *            the end old pol fee
     * @param endNewPolFee
     *            the end new pol fee
     * @param endText
     *            the end text
     * @param endPreparedBy
     *            the end prepared by
     * @param endPreparedDt
     *            the end prepared dt
     * @param endModifiedBy
     *            the end modified by
     * @param endModifiedDt
     *            the end modified dt
     * @param endRichText
     *            the end rich text
     * @param endRtfFlag
     *            the end rtf flag
     */
    public TTrnEndorsement(TTrnEndorsementId id, Long endEndorsementId, Date endDate, String endHeader, String endFooter,
            Boolean endType, BigDecimal endOldPremium, BigDecimal endNewPremium, BigDecimal endOldGovTax, BigDecimal endNewGovTax,
            BigDecimal endOldPolFee, BigDecimal endNewPolFee, String endText, Integer endPreparedBy, Date endPreparedDt,
            Integer endModifiedBy, Date endModifiedDt, String endRichText, Boolean endRtfFlag) {
        // Stores each argument as given. The Date arguments are mutable and shared with the
        // caller, so changes made to them afterwards show up in this object.
        this.id = id;
        this.endEndorsementId = endEndorsementId;
        this.endDate = endDate;
        this.endHeader = endHeader;
        this.endFooter = endFooter;
        this.endType = endType;
        this.endOldPremium = endOldPremium;
        this.endNewPremium = endNewPremium;
        this.endOldGovTax = endOldGovTax;
        this.endNewGovTax = endNewGovTax;
        this.endOldPolFee = endOldPolFee;
        this.endNewPolFee = endNewPolFee;
        this.endText = endText;
        this.endPreparedBy = endPreparedBy;
        this.endPreparedDt = endPreparedDt;
        this.endModifiedBy = endModifiedBy;
        this.endModifiedDt = endModifiedDt;
        this.endRichText = endRichText;
        this.endRtfFlag = endRtfFlag;
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public TTrnEndorsementId getId() {
        // Returns the held id object itself. This class inherits equals and hashCode from Object,
        // so two instances with equal ids are still distinct in sets and maps. It also does not
        // extend POJOWrapper, so the generic alias methods of TTrnContentQuo are not available
        // here.
        return this.id;
    }

    /**
     * Sets the id.
     *
     * @param id
     *            the new id
     */
    public void setId(TTrnEndorsementId id) {
        this.id = id;
    }

    /**
     * Gets the end endorsement id.
     *
     * @return the end endorsement id
     */
    public Long getEndEndorsementId() {
        // A Long field separate from the composite id. It may be null even when the id is set, and
        // setting one never updates the other.
        return this.endEndorsementId;
    }

    /**
     * Sets the end endorsement id.
     *
     * @param endEndorsementId
     *            the new end endorsement id
     */
    public void setEndEndorsementId(Long endEndorsementId) {
        this.endEndorsementId = endEndorsementId;
    }

    /**
     * Gets the end date.
     *
     * @return the end date
     */
    public Date getEndDate() {
        // Returns the stored Date itself, so mutating it changes this endorsement's date without
        // calling setEndDate.
        return this.endDate;
    }

    /**
     * Sets the end date.
     *
     * @param endDate
     *            the new end date
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Gets the end header.
     *
     * @return the end header
     */
    public String getEndHeader() {
        return this.endHeader;
    }

    /**
     * Sets the end header.
     *
     * @param endHeader
     *            the new end header
     */
    public void setEndHeader(String endHeader) {
        this.endHeader = endHeader;
    }

    /**
     * Gets the end footer.
     *
     * @return the end footer
     */
    public String getEndFooter() {
        return this.endFooter;
    }

    /**
     * Sets the end footer.
     *
     * @param endFooter
     *            the new end footer
     */
    public void setEndFooter(String endFooter) {
        this.endFooter = endFooter;
    }

    /**
     * Gets the end type.
     *
     * @return the end type
     */
    public Boolean getEndType() {
        // Holds one of three states: true, false or null. Unboxing a null result, as in an if
        // condition, throws NullPointerException.
        return this.endType;
    }

    /**
     * Sets the end type.
     *
     * @param endType
     *            the new end type
     */
    public void setEndType(Boolean endType) {
        this.endType = endType;
    }

    /**
     * Gets the end old premium.
     *
     * @return the end old premium
     */
    public BigDecimal getEndOldPremium() {
        // The old and new premium are independent fields, and nothing here relates them. A
        // difference such as 1200.00 minus 1000.00 = 200.00 has to be computed from both.
        return this.endOldPremium;
    }

    /**
     * Sets the end old premium.
     *
     * @param endOldPremium
     *            the new end old premium
     */
    public void setEndOldPremium(BigDecimal endOldPremium) {
        this.endOldPremium = endOldPremium;
    }

    /**
     * Gets the end new premium.
     *
     * @return the end new premium
     */
    public BigDecimal getEndNewPremium() {
        // When comparing with the old premium, use compareTo. BigDecimal.equals also compares
        // scale, so 200.0 and 200.00 are unequal under equals but compare as 0.
        return this.endNewPremium;
    }

    /**
     * Sets the end new premium.
     *
     * @param endNewPremium
     *            the new end new premium
     */
    public void setEndNewPremium(BigDecimal endNewPremium) {
        this.endNewPremium = endNewPremium;
    }

    /**
     * Gets the end old gov tax.
     *
     * @return the end old gov tax
     */
    public BigDecimal getEndOldGovTax() {
        // The gov tax follows the same old and new pairing as the premium, with the same scale
        // caveat on equals.
        return this.endOldGovTax;
    }

    /**
     * Sets the end old gov tax.
     *
     * @param endOldGovTax
     *            the new end old gov tax
     */
    public void setEndOldGovTax(BigDecimal endOldGovTax) {
        this.endOldGovTax = endOldGovTax;
    }

    /**
     * Gets the end new gov tax.
     *
     * @return the end new gov tax
     */
    public BigDecimal getEndNewGovTax() {
        return this.endNewGovTax;
    }

    /**
     * Sets the end new gov tax.
     *
     * @param endNewGovTax
     *            the new end new gov tax
     */
    public void setEndNewGovTax(BigDecimal endNewGovTax) {
        this.endNewGovTax = endNewGovTax;
    }

    /**
     * Gets the end old pol fee.
     *
     * @return the end old pol fee
     */
    public BigDecimal getEndOldPolFee() {
        // The pol fee pair works the same way: two separate fields, with no derived change amount
        // stored.
        return this.endOldPolFee;
    }

    /**
     * Sets the end old pol fee.
     *
     * @param endOldPolFee
     *            the new end old pol fee
     */
    public void setEndOldPolFee(BigDecimal endOldPolFee) {
        this.endOldPolFee = endOldPolFee;
    }

    /**
     * Gets the end new pol fee.
     *
     * @return the end new pol fee
     */
    public BigDecimal getEndNewPolFee() {
        return this.endNewPolFee;
    }

    /**
     * Sets the end new pol fee.
     *
     * @param endNewPolFee
     *            the new end new pol fee
     */
    public void setEndNewPolFee(BigDecimal endNewPolFee) {
        this.endNewPolFee = endNewPolFee;
    }

    /**
     * Gets the end text.
     *
     * @return the end text
     */
    public String getEndText() {
        return this.endText;
    }

    /**
     * Sets the end text.
     *
     * @param endText
     *            the new end text
     */
    public void setEndText(String endText) {
        this.endText = endText;
    }

    /**
     * Gets the end prepared by.
     *
     * @return the end prepared by
     */
    public Integer getEndPreparedBy() {
        // The prepared and modified audit values are plain fields; nothing in this class sets them
        // when other fields change.
        return this.endPreparedBy;
    }

    /**
     * Sets the end prepared by.
     *
     * @param endPreparedBy
     *            the new end prepared by
     */
    public void setEndPreparedBy(Integer endPreparedBy) {
        this.endPreparedBy = endPreparedBy;
    }

    /**
     * Gets the end prepared dt.
     *
     * @return the end prepared dt
     */
    public Date getEndPreparedDt() {
        // Returns the stored Date object, so changes made by the caller alter the prepared date
        // held here.
        return this.endPreparedDt;
    }

    /**
     * Sets the end prepared dt.
     *
     * @param endPreparedDt
     *            the new end prepared dt
     */
    public void setEndPreparedDt(Date endPreparedDt) {
        this.endPreparedDt = endPreparedDt;
    }

    /**
     * Gets the end modified by.
     *
     * @return the end modified by
     */
    public Integer getEndModifiedBy() {
        return this.endModifiedBy;
    }

    /**
     * Sets the end modified by.
     *
     * @param endModifiedBy
     *            the new end modified by
     */
    public void setEndModifiedBy(Integer endModifiedBy) {
        this.endModifiedBy = endModifiedBy;
    }

    /**
     * Gets the end modified dt.
     *
     * @return the end modified dt
     */
    public Date getEndModifiedDt() {
        return this.endModifiedDt;
    }

    /**
     * Sets the end modified dt.
     *
     * @param endModifiedDt
     *            the new end modified dt
     */
    public void setEndModifiedDt(Date endModifiedDt) {
        this.endModifiedDt = endModifiedDt;
    }

    /**
     * Gets the end rich text.
     *
     * @return the end rich text
     */
    public String getEndRichText() {
        return this.endRichText;
    }

    /**
     * Sets the end rich text.
     *
     * @param endRichText
     *            the new end rich text
     */
    public void setEndRichText(String endRichText) {
        // The rich text and the rtf flag are separate fields, and setting one never changes the
        // other.
        this.endRichText = endRichText;
    }

    /**
     * Gets the end rtf flag.
     *
     * @return the end rtf flag
     */
    public Boolean getEndRtfFlag() {
        // Has the same three states as endType. Compare against Boolean.TRUE rather than unboxing
        // when the flag may be unset.
        return this.endRtfFlag;
    }

    /**
     * Sets the end rtf flag.
     *
     * @param endRtfFlag
     *            the new end rtf flag
     */
    public void setEndRtfFlag(Boolean endRtfFlag) {
        this.endRtfFlag = endRtfFlag;
    }

}
