package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Composite key built from a linking id, a section id and a location id. The constructor accepts a
 * referral text but discards it, so two keys built with different texts are still equal. equals
 * compares exactly the three stored fields, with null equal only to null. It uses getClass, so a
 * subclass instance never equals a plain key. hashCode mixes the same three fields, so equal keys
 * hash alike.
 */
public class TTrnTempPasReferralId implements Serializable {

	// Fields

	private Long tprPolLinkingId;
	private Short tprSecId;
	private Long tprLocationId;


	// Constructors

	/** default constructor */
	public TTrnTempPasReferralId() {
	}

	/** full constructor; the referral text is not stored */
	public TTrnTempPasReferralId(Long tprPolLinkingId,
			Short tprSecId, Long tprLocationId,
			String tprRefText) {
		// The fourth argument is never read, so nothing about the text survives in the key.
		this.tprPolLinkingId = tprPolLinkingId;
		this.tprSecId = tprSecId;
		this.tprLocationId = tprLocationId;
	}


	// Property accessors
	public Long getTprPolLinkingId() {
		return this.tprPolLinkingId;
	}

	public void setTprPolLinkingId(Long tprPolLinkingId) {
		this.tprPolLinkingId = tprPolLinkingId;
	}

		/**
	 * @return the sec_id
	 */
	public Short getTprSecId() {
		return this.tprSecId;
	}

	/**
	 * @param tprSecId the sec_id to set
	 */
	public void setTprSecId(Short tprSecId) {
		this.tprSecId = tprSecId;
	}

	public Long getTprLocationId() {
		return tprLocationId;
	}

	public void setTprLocationId(Long tprLocationId) {
		this.tprLocationId = tprLocationId;
	}

	@Override
    public int hashCode() {
      
            // Folds fields in the order location, linking, section with prime 31; with all three
            // null the result is 31·31·31 = 29791.
            final int prime = 31;
            int result = 1;
            result = prime * result + ((tprLocationId == null) ? 0 : tprLocationId.hashCode());
            result = prime * result + ((tprPolLinkingId == null) ? 0 : tprPolLinkingId.hashCode());
            
            result = prime * result + ((tprSecId == null) ? 0 : tprSecId.hashCode());
            return result;
        
    }


    @Override
    public boolean equals(Object obj) {
        
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            // Exact class match, unlike an instanceof test, keeps equals symmetric when subclasses
            // exist.
            if (getClass() != obj.getClass())
                return false;
            TTrnTempPasReferralId other = (TTrnTempPasReferralId) obj;
            // Each field follows the same pattern: null equals only null, otherwise equals by
            // value.
            if (tprLocationId == null) {
                if (other.tprLocationId != null)
                    return false;
            } else if (!tprLocationId.equals(other.tprLocationId))
                return false;
            if (tprPolLinkingId == null) {
                if (other.tprPolLinkingId != null)
                    return false;
            } else if (!tprPolLinkingId.equals(other.tprPolLinkingId))
                return false;
            if (tprSecId == null) {
                if (other.tprSecId != null)
                    return false;
            } else if (!tprSecId.equals(other.tprSecId))
                return false;
            
            return true;
       
    }

}
