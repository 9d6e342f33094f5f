package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

/**
 * The Class TTrnContentQuoId.
 */
public class TTrnContentQuoId implements Serializable, POJOWrapperId {

    /** The cnt content id. */
    private long cntContentId;

    /** The cnt validity start date. */
    private Date cntValidityStartDate;

    /**
     * Instantiates a new t trn content quo id.
     */
    public TTrnContentQuoId() {
    }

    /**
     * Instantiates a new t trn content quo id.
     *
     * @param cntContentId
     *            the cnt content id
     * @param cntValidityStartDate
     *            the cnt validity start date
     */
    public TTrnContentQuoId(long cntContentId, Date cntValidityStartDate) {
        this.cntContentId = cntContentId;
        this.cntValidityStartDate = cntValidityStartDate;
    }

    /**
     * Gets the cnt content id.
     *
     * @return the cnt content id
     */
    public long getCntContentId() {
        return this.cntContentId;
    }

    /**
     * Sets the cnt content id.
     *
     * @param cntContentId
     *            the new cnt content id
     */
    public void setCntContentId(long cntContentId) {
        this.cntContentId = cntContentId;
    }

    /**
     * Gets the cnt validity start date.
     *
     * @return the cnt validity start date
     */
    public Date getCntValidityStartDate() {
        return this.cntValidityStartDate;
    }

    /**
     * Sets the cnt validity start date.
     *
     * @param cntValidityStartDate
     *            the new cnt validity start date
     */
    public void setCntValidityStartDate(Date cntValidityStartDate) {
        this.cntValidityStartDate = cntValidityStartDate;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof TTrnContentQuoId))
            return false;
        final TTrnContentQuoId castOther = (TTrnContentQuoId) other;
        // Two null start dates count as equal, while exactly one null does not. Non-null dates
        // compare by Date.equals, which compares millisecond values.
        return (this.getCntContentId() == castOther.getCntContentId()) && ((this.getCntValidityStartDate() == castOther
                .getCntValidityStartDate())
                || (this.getCntValidityStartDate() != null && castOther.getCntValidityStartDate() != null && this
                        .getCntValidityStartDate().equals(castOther.getCntValidityStartDate())));
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int result = 17;

        // The cast keeps only the low 32 bits of the content id, so 4294967297 and 1 hash alike;
        // equals still tells them apart.
        result = 37 * result + (int) this.getCntContentId();
        // A null date adds 0 to the hash, matching the null handling in equals.
        result = 37 * result + (getCntValidityStartDate() == null ? 0 : this.getCntValidityStartDate().hashCode());
        return result;
    }

    public void setId(Long id) {
        // Unboxes the argument, so a null id throws NullPointerException.
        setCntContentId(id);

    }

    public void setVSD(Date vsd) {
        setCntValidityStartDate(vsd);

    }

    /**
     * This setter and setPolicyId ignore their argument, and getEndtId and getPolicyId always
     * return null for this key.
     */
    public void setEndtId(Long endtId) {

    }

    public void setPolicyId(Long policyId) {

    }

    /**
     * Boxes the primitive content id, so the result is never null; an unset id reads 0.
     */
    public Long getId() {
        return getCntContentId();
    }

    public Date getVSD() {
        return getCntValidityStartDate();
    }

    public Long getEndtId() {
        return null;
    }

    public Long getPolicyId() {
        return null;
    }

    public String toStringPojoId() {
        return this.toString();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "TTrnContentQuoId [cntContentId=" + cntContentId + ", cntValidityStartDate=" + cntValidityStartDate + "]";
    }

}
