package com.bralevex.pas.cmn.pojo.wrapper;

import com.bralevex.pas.cmn.pojo.POJO;

import java.io.Serializable;
import java.util.Date;

/**
 * This Abstract class will be extended by all pojos which will have a wrapper
 * object inside them, containing their keys. This Class has been extended from
 * the POJO Class, so each wrapped POJO also carries the common POJO accessors.
 */
public abstract class POJOWrapper extends POJO implements Serializable {
    /**
     * Generated field
     */
    private static final long serialVersionUID = 1L;

    /**
     * Abstract method, to be implemented by all the implementating pojos, which
     * would provide the access to the POJO Wrapper Id.
     * 
     * @param pojowrapperid
     */
    public abstract void setPOJOWrapperId(POJOWrapperId pojowrapperid);

    /**
     * Abstract method, accessor for the wrapper id, to be implemented in all
     * the implementing pojo wrappers.
     * 
     * @return POJOWrapperId
     */
    public abstract POJOWrapperId getPOJOWrapperId();

    /**
     * All the implementing pojostatus will have to set their status ids in the
     * above mentioned parameter
     * 
     * @param status
     */
    public abstract void setStatus(int status);

    /**
     * These redeclare POJO's concrete no-op setters as abstract, so every concrete wrapper must
     * implement them.
     */
    public abstract void setEndtId(Long endtId);

    /**
     * Each concrete wrapper must supply its own setEndtNo.
     */
    public abstract void setEndtNo(Long endtNo);
    public abstract void setValidityStartDate(Date validityStartDate);

    /**
     * The start and expiry setters must both be implemented together with setEndtNo.
     */
    public abstract void setValidityExpiryDate(Date validityExpiryDate);
    
    /**
     * All the implementing POJos will have a preparedBy set in the above method
     * 
     * @param preparedBy
     */
    public abstract void setPreparedBy(Integer preparedBy);

    /**
     * All the implementing POJos will set their preparedDate which reflects
     * their createdDate in the above method
     * 
     * @param preparedDt
     */
    public abstract void setPreparedDt(Date preparedDt);

    /**
     * All the implementing POJos will have a modifiedBy set from the above the
     * method
     * 
     * @param modifiedBy
     */
    public abstract void setModifiedBy(Integer modifiedBy);

    /**
     * All the implementing POJos will have a modifiedDt set on it from above
     * method
     * 
     * @param modifiedDt
     */
    public abstract void setModifiedDt(Date modifiedDt);
    
    /**
     * Concrete wrappers must return the value stored by setPreparedBy.
     */
    public abstract Integer getPreparedBy();

    /**
     * All the implementing POJos will return their preparedDate which reflects
     * their createdDate from this method
     * 
     * @return preparedDt
     */
    public abstract Date getPreparedDt();

    /**
     * All the implementing POJos will return their modifiedBy from this method
     * 
     * @return modifiedBy
     */
    public abstract Integer getModifiedBy();

    /**
     * All the implementing POJos will return their modifiedDt from this method
     * 
     * @return modifiedDt
     */
    public abstract Date getModifiedDt();

}
