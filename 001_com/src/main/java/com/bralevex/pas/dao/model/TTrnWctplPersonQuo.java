/*
 * Holds one person row of a quote as a mutable bean whose key is a separate TTrnWctplPersonQuoId
 * made of a numeric id and a validity start date, while the validity expiry date and every other
 * column are plain fields here. The generic wrapper methods near the end (status, prepared and
 * modified audit values, endorsement id, validity dates, wrapper id) only forward to the
 * wpr-prefixed accessors. Shared code can therefore read and write these values through the
 * POJOWrapper contract without knowing this type. The validity start date is written into the key
 * object, so a key must be attached before that setter is called.
 */
package com.bralevex.pas.dao.model;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnWctplPersonQuo extends POJOWrapper implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value unreadable by Java
	 * serialization.
	 */
	private static final long serialVersionUID = -1699140161871641147L;
	/**
	 * Composite key for the row; it owns the validity start date, which is why no start-date field
	 * exists alongside the expiry date below.
	 */
	private TTrnWctplPersonQuoId id;
     private Long wprPolicyId;
     private Long wprBasicRiskId;
     private Long wprRskCode;
     private Long wprRtCode;
     private Long wprRcCode;
     private String wprAName;
     private String wprEName;
     private String wprAAddress1;
     private String wprEAddress1;
     private String wprAAddress2;
     private String wprEAddress2;
     private String wprAAddress3;
     private String wprEAddress3;
     private String wprZip;
     private Long wprTelephone;
     private Long wprFax;
     private Long wprGsm;
     private String wprEmail;
     private Long wprAge;
     private BigDecimal wprSumInsured;
     /**
      * Kept as Byte, so both setStatus overloads narrow their argument to the range -128 to 127
      * before storing it.
      */
     private Byte wprStatus;
     private Short wprEmploymentType;
     private String wprEmployerEName;
     private String wprEmployerAName;
     /**
      * The expiry date is an ordinary column, unlike the start date, so changing it does not
      * change the key's equals or hashCode.
      */
     private Date wprValidityExpiryDate;
     private Long wprEndtId;
     private Integer wprRiRskCode;
     private Integer wprBasicRskCode;
     private BigDecimal wprSalary;
     private Integer wprPreparedBy;
     private Date wprPreparedDt;
     private Integer wprModifiedBy;
     private Date wprModifiedDt;
     private Date wprStartDate;
     private Date wprEndDate;
     private Long wprHazard;
     private Long wprTradeGroup;
     private Long wprBldId;
     private Short wprTerCode;
     private Short wprJurCode;
     private String wprFreeZone;
     private String wprJurDesc;
     private BigDecimal wprEmpLiabLmt;

    /**
     * Leaves every field null, including id; setValidityStartDate throws NullPointerException
     * until setId, setPOJOId or setPOJOWrapperId supplies a key.
     */
    public TTrnWctplPersonQuo() {
    }

	/**
	 * Sets only the key and the expiry date; every other column stays null, including wprStatus,
	 * which getStatus cannot unbox.
	 */
	public TTrnWctplPersonQuo(TTrnWctplPersonQuoId id, Date wprValidityExpiryDate) {
        this.id = id;
        this.wprValidityExpiryDate = wprValidityExpiryDate;
    }
    /**
     * Assigns each argument exactly as given with no checks, so nulls and unnarrowed values pass
     * straight into the fields.
     */
    public TTrnWctplPersonQuo(TTrnWctplPersonQuoId id, Long wprPolicyId, Long wprBasicRiskId, Long wprRskCode, Long wprRtCode, Long wprRcCode, String wprAName, String wprEName, String wprAAddress1, String wprEAddress1, String wprAAddress2, String wprEAddress2, String wprAAddress3, String wprEAddress3, String wprZip, Long wprTelephone, Long wprFax, Long wprGsm, String wprEmail, Long wprAge, BigDecimal wprSumInsured, Byte wprStatus, Short wprEmploymentType, String wprEmployerEName, String wprEmployerAName, Date wprValidityExpiryDate, Long wprEndtId, Integer wprRiRskCode, Integer wprBasicRskCode, BigDecimal wprSalary, Integer wprPreparedBy, Date wprPreparedDt, Integer wprModifiedBy, Date wprModifiedDt, Date wprStartDate, Date wprEndDate, Long wprHazard, Long wprTradeGroup, Long wprBldId, Short wprTerCode, Short wprJurCode, String wprFreeZone, String wprJurDesc, BigDecimal wprEmpLiabLmt) {
       this.id = id;
       this.wprPolicyId = wprPolicyId;
       this.wprBasicRiskId = wprBasicRiskId;
       this.wprRskCode = wprRskCode;
       this.wprRtCode = wprRtCode;
       this.wprRcCode = wprRcCode;
       this.wprAName = wprAName;
       this.wprEName = wprEName;
       this.wprAAddress1 = wprAAddress1;
       this.wprEAddress1 = wprEAddress1;
       this.wprAAddress2 = wprAAddress2;
       this.wprEAddress2 = wprEAddress2;
       this.wprAAddress3 = wprAAddress3;
       this.wprEAddress3 = wprEAddress3;
       this.wprZip = wprZip;
       this.wprTelephone = wprTelephone;
       this.wprFax = wprFax;
       this.wprGsm = wprGsm;
       this.wprEmail = wprEmail;
       this.wprAge = wprAge;
       this.wprSumInsured = wprSumInsured;
       this.wprStatus = wprStatus;
       this.wprEmploymentType = wprEmploymentType;
       this.wprEmployerEName = wprEmployerEName;
       this.wprEmployerAName = wprEmployerAName;
       this.wprValidityExpiryDate = wprValidityExpiryDate;
       this.wprEndtId = wprEndtId;
       this.wprRiRskCode = wprRiRskCode;
       this.wprBasicRskCode = wprBasicRskCode;
       this.wprSalary = wprSalary;
       this.wprPreparedBy = wprPreparedBy;
       this.wprPreparedDt = wprPreparedDt;
       this.wprModifiedBy = wprModifiedBy;
       this.wprModifiedDt = wprModifiedDt;
       this.wprStartDate = wprStartDate;
       this.wprEndDate = wprEndDate;
       this.wprHazard = wprHazard;
       this.wprTradeGroup = wprTradeGroup;
       this.wprBldId = wprBldId;
       this.wprTerCode = wprTerCode;
       this.wprJurCode = wprJurCode;
       this.wprFreeZone = wprFreeZone;
       this.wprJurDesc = wprJurDesc;
       this.wprEmpLiabLmt = wprEmpLiabLmt;
    }
   
    public TTrnWctplPersonQuoId getId() {
        return this.id;
    }
    
    public void setId(TTrnWctplPersonQuoId id) {
        this.id = id;
    }
    
	/**
	 * Returns the same key object held in id, so a caller that mutates it changes this row's
	 * identity in place.
	 */
	public POJOId getPOJOId() {
		return getId();
	}

	@Override
	public void setPOJOId(POJOId pOJOId) {
		// The cast throws ClassCastException for any other POJOId implementation; a null argument
		// passes the cast and clears the key.
		setId((TTrnWctplPersonQuoId)pOJOId);
	}

    public Long getWprPolicyId() {
        return this.wprPolicyId;
    }
    
    public void setWprPolicyId(Long wprPolicyId) {
        this.wprPolicyId = wprPolicyId;
    }

    public Long getWprBasicRiskId() {
        return this.wprBasicRiskId;
    }
    
    public void setWprBasicRiskId(Long wprBasicRiskId) {
        this.wprBasicRiskId = wprBasicRiskId;
    }

    public Long getWprRskCode() {
        return this.wprRskCode;
    }
    
    public void setWprRskCode(Long wprRskCode) {
        this.wprRskCode = wprRskCode;
    }

    public Long getWprRtCode() {
        return this.wprRtCode;
    }
    
    public void setWprRtCode(Long wprRtCode) {
        this.wprRtCode = wprRtCode;
    }

    public Long getWprRcCode() {
        return this.wprRcCode;
    }
    
    public void setWprRcCode(Long wprRcCode) {
        this.wprRcCode = wprRcCode;
    }

    public String getWprAName() {
        return this.wprAName;
    }
    
    public void setWprAName(String wprAName) {
        this.wprAName = wprAName;
    }
    
    public String getWprEName() {
        return this.wprEName;
    }
    
    public void setWprEName(String wprEName) {
        this.wprEName = wprEName;
    }

    public String getWprAAddress1() {
        return this.wprAAddress1;
    }
    
    public void setWprAAddress1(String wprAAddress1) {
        this.wprAAddress1 = wprAAddress1;
    }
    
    public String getWprEAddress1() {
        return this.wprEAddress1;
    }
    
    public void setWprEAddress1(String wprEAddress1) {
        this.wprEAddress1 = wprEAddress1;
    }
    
    public String getWprAAddress2() {
        return this.wprAAddress2;
    }
    
    public void setWprAAddress2(String wprAAddress2) {
        this.wprAAddress2 = wprAAddress2;
    }
    
    public String getWprEAddress2() {
        return this.wprEAddress2;
    }
    
    public void setWprEAddress2(String wprEAddress2) {
        this.wprEAddress2 = wprEAddress2;
    }
    
    public String getWprAAddress3() {
        return this.wprAAddress3;
    }
    
    public void setWprAAddress3(String wprAAddress3) {
        this.wprAAddress3 = wprAAddress3;
    }
    
    public String getWprEAddress3() {
        return this.wprEAddress3;
    }
    
    public void setWprEAddress3(String wprEAddress3) {
        this.wprEAddress3 = wprEAddress3;
    }
    
    public String getWprZip() {
        return this.wprZip;
    }
    
    public void setWprZip(String wprZip) {
        this.wprZip = wprZip;
    }

    public Long getWprTelephone() {
        return this.wprTelephone;
    }
    
    public void setWprTelephone(Long wprTelephone) {
        this.wprTelephone = wprTelephone;
    }

    public Long getWprFax() {
        return this.wprFax;
    }
    
    public void setWprFax(Long wprFax) {
        this.wprFax = wprFax;
    }

    public Long getWprGsm() {
        return this.wprGsm;
    }
    
    public void setWprGsm(Long wprGsm) {
        this.wprGsm = wprGsm;
    }
    
    public String getWprEmail() {
        return this.wprEmail;
    }
    
    public void setWprEmail(String wprEmail) {
        this.wprEmail = wprEmail;
    }

    public Long getWprAge() {
        return this.wprAge;
    }
    
    public void setWprAge(Long wprAge) {
        this.wprAge = wprAge;
    }
    
    public BigDecimal getWprSumInsured() {
        return this.wprSumInsured;
    }
    
    public void setWprSumInsured(BigDecimal wprSumInsured) {
        this.wprSumInsured = wprSumInsured;
    }

    public Byte getWprStatus() {
        return this.wprStatus;
    }
    
    public void setWprStatus(Byte wprStatus) {
        this.wprStatus = wprStatus;
    }

    public Short getWprEmploymentType() {
        return this.wprEmploymentType;
    }
    
    public void setWprEmploymentType(Short wprEmploymentType) {
        this.wprEmploymentType = wprEmploymentType;
    }
    
    public String getWprEmployerEName() {
        return this.wprEmployerEName;
    }
    
    public void setWprEmployerEName(String wprEmployerEName) {
        this.wprEmployerEName = wprEmployerEName;
    }
    
    public String getWprEmployerAName() {
        return this.wprEmployerAName;
    }
    
    public void setWprEmployerAName(String wprEmployerAName) {
        this.wprEmployerAName = wprEmployerAName;
    }
    
    public Date getWprValidityExpiryDate() {
        return this.wprValidityExpiryDate;
    }
    
    public void setWprValidityExpiryDate(Date wprValidityExpiryDate) {
        this.wprValidityExpiryDate = wprValidityExpiryDate;
    }

    public Long getWprEndtId() {
        return this.wprEndtId;
    }
    
    public void setWprEndtId(Long wprEndtId) {
        this.wprEndtId = wprEndtId;
    }

    public Integer getWprRiRskCode() {
        return this.wprRiRskCode;
    }
    
    public void setWprRiRskCode(Integer wprRiRskCode) {
        this.wprRiRskCode = wprRiRskCode;
    }

    public Integer getWprBasicRskCode() {
        return this.wprBasicRskCode;
    }
    
    public void setWprBasicRskCode(Integer wprBasicRskCode) {
        this.wprBasicRskCode = wprBasicRskCode;
    }

    public BigDecimal getWprSalary() {
        return this.wprSalary;
    }
    
    public void setWprSalary(BigDecimal wprSalary) {
        this.wprSalary = wprSalary;
    }

    public Integer getWprPreparedBy() {
        return this.wprPreparedBy;
    }
    
    public void setWprPreparedBy(Integer wprPreparedBy) {
        this.wprPreparedBy = wprPreparedBy;
    }
    
    public Date getWprPreparedDt() {
        return this.wprPreparedDt;
    }
    
    public void setWprPreparedDt(Date wprPreparedDt) {
        this.wprPreparedDt = wprPreparedDt;
    }

    public Integer getWprModifiedBy() {
        return this.wprModifiedBy;
    }
    
    public void setWprModifiedBy(Integer wprModifiedBy) {
        this.wprModifiedBy = wprModifiedBy;
    }
    
    public Date getWprModifiedDt() {
        return this.wprModifiedDt;
    }
    
    public void setWprModifiedDt(Date wprModifiedDt) {
        this.wprModifiedDt = wprModifiedDt;
    }

    public Date getWprStartDate() {
        return this.wprStartDate;
    }
    
    public void setWprStartDate(Date wprStartDate) {
        this.wprStartDate = wprStartDate;
    }
    
    public Date getWprEndDate() {
        return this.wprEndDate;
    }
    
    public void setWprEndDate(Date wprEndDate) {
        this.wprEndDate = wprEndDate;
    }

    public Long getWprHazard() {
        return this.wprHazard;
    }
    
    public void setWprHazard(Long wprHazard) {
        this.wprHazard = wprHazard;
    }

    public Long getWprTradeGroup() {
        return this.wprTradeGroup;
    }
    
    public void setWprTradeGroup(Long wprTradeGroup) {
        this.wprTradeGroup = wprTradeGroup;
    }

    public Long getWprBldId() {
        return this.wprBldId;
    }
    
    public void setWprBldId(Long wprBldId) {
        this.wprBldId = wprBldId;
    }

    public Short getWprTerCode() {
        return this.wprTerCode;
    }
    
    public void setWprTerCode(Short wprTerCode) {
        this.wprTerCode = wprTerCode;
    }

    public Short getWprJurCode() {
        return this.wprJurCode;
    }
    
    public void setWprJurCode(Short wprJurCode) {
        this.wprJurCode = wprJurCode;
    }

    public String getWprFreeZone() {
        return this.wprFreeZone;
    }
    
    public void setWprFreeZone(String wprFreeZone) {
        this.wprFreeZone = wprFreeZone;
    }
    
    public String getWprJurDesc() {
        return this.wprJurDesc;
    }
    
    public void setWprJurDesc(String wprJurDesc) {
        this.wprJurDesc = wprJurDesc;
    }

    public BigDecimal getWprEmpLiabLmt() {
        return this.wprEmpLiabLmt;
    }
    
    public void setWprEmpLiabLmt(BigDecimal wprEmpLiabLmt) {
        this.wprEmpLiabLmt = wprEmpLiabLmt;
    }

	/**
	 * Auto-unboxes the Byte, so a null wprStatus throws NullPointerException here. Widening to int
	 * keeps the sign, so a stored -1 reads back as -1.
	 */
	public int getStatus() {
		return this.getWprStatus();
	}

	public void setPreparedDate(Date preparedDate) {
		setWprPreparedDt(preparedDate);
	}

	/**
	 * Reads the same field as getPreparedDt, so both names always agree.
	 */
	public Date getPreparedDate() {
		return this.getWprPreparedDt();
	}

	/**
	 * Accepts a boxed status. Whenever Utils.isEmpty reports the argument empty, the stored status
	 * becomes null; otherwise it is narrowed with byteValue. For example, 300 is stored as 44 (300
	 * - 256) and 200 as -56.
	 */
	public void setStatus(Integer status) {
		if(Utils.isEmpty(status))
			this.setWprStatus(null);
		else
			this.setWprStatus(status.byteValue());
	}

	/**
	 * Forwards to setWprEndtId; the key does not hold an endorsement id, so this row field is its
	 * only copy.
	 */
	public void setEndtId(Long endtId) {
		this.setWprEndtId(endtId);		
	}

	public void setEndtNo(Long endtNo) {
		//Do Nothing
	}

	/**
	 * Writes through to the key rather than to this object, so id must be non-null. Because the
	 * start date takes part in the key's equals and hashCode, change it before the row is placed
	 * in any hash-based collection.
	 */
	public void setValidityStartDate(Date vsd) {
		this.id.setWprValidityStartDate(vsd);
	}

	/**
	 * Unlike the start date, the expiry date is stored directly on this row.
	 */
	public void setValidityExpiryDate(Date ved) {
		this.setWprValidityExpiryDate(ved);
	}

	/**
	 * Same cast and null behaviour as setPOJOId, reached through the POJOWrapperId type instead.
	 */
	public void setPOJOWrapperId(POJOWrapperId pojoWrapperId) {
		setId((TTrnWctplPersonQuoId)pojoWrapperId);
	}

	/**
	 * Returns the live key object, the same one getPOJOId gives back.
	 */
	public POJOWrapperId getPOJOWrapperId() {
		return this.getId();
	}

	/**
	 * The primitive overload always stores a value, never null. It narrows the int the same way,
	 * so 5 stays 5 and 256 becomes 0.
	 */
	public void setStatus(int status) {
		this.setWprStatus(Integer.valueOf(status).byteValue());	

	}

	/**
	 * The audit setters from here down only forward to the wpr-prefixed setters. setPreparedDt and
	 * setPreparedDate both write wprPreparedDt, so whichever is called last wins.
	 */
	public void setPreparedBy(Integer preparedBy) {
		this.setWprPreparedBy(preparedBy);

	}

	public void setPreparedDt(Date preparedDt) {
		this.setWprPreparedDt(preparedDt);

	}

	public void setModifiedBy(Integer modifiedBy) {
		this.setWprModifiedBy(modifiedBy);

	}

	public void setModifiedDt(Date modifiedDt) {
		this.setWprModifiedDt(modifiedDt);

	}

	/**
	 * The audit getters mirror the setters above and return the wpr-prefixed fields unchanged,
	 * including null.
	 */
	public Integer getPreparedBy() {
		return this.getWprPreparedBy();
	}

	public Date getPreparedDt() {
		return this.getWprPreparedDt();
	}

	public Integer getModifiedBy() {
		return this.getWprModifiedBy();
	}

	public Date getModifiedDt() {
		return this.getWprModifiedDt();
	}
}
