package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain holder for one person row of a quote. It pairs A and E variants of names and addresses and
 * holds codes, dates and amounts. Setters store values as given without checks, and every
 * wrapper-typed field may be null.
 */
public class TTrnWctplPersonQuoHolder extends BaseVO
{

	/**
	 * Kept fixed so that instances serialized earlier still deserialize. Changing it makes those
	 * streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -7075130694155113168L;
	/**
	 * Primitive, so an unset id reads as 0 rather than null. Two holders that never had an id set
	 * therefore match on id in equals.
	 */
	private long wprId;
	private Date wprValidityStartDate;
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
	private Byte wprStatus;
	private Short wprEmploymentType;
	private String wprEmployerEName;
	private String wprEmployerAName;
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
	 * Returns null for every field name, whatever is passed in.
	 */
	public Object getFieldValue(String field) {
		return null;
	}

	/**
	 * Leaves every field null except wprId, which starts at 0.
	 */
	public TTrnWctplPersonQuoHolder() {
	}

	
	/**
	 * @return the wprId
	 */
	public long getWprId() {
		return wprId;
	}


	/**
	 * @param wprId the wprId to set
	 */
	public void setWprId(long wprId) {
		this.wprId = wprId;
	}


	/**
	 * @return the wprValidityStartDate
	 */
	public Date getWprValidityStartDate() {
		// Returns the stored Date itself, so a caller that mutates it also changes this holder.
		// The same holds for every Date getter and setter here.
		return wprValidityStartDate;
	}


	/**
	 * @param wprValidityStartDate the wprValidityStartDate to set
	 */
	public void setWprValidityStartDate(Date wprValidityStartDate) {
		// Keeps the caller's Date reference, so later changes to that object show through this
		// holder.
		this.wprValidityStartDate = wprValidityStartDate;
	}


	/**
	 * @return the wprPolicyId
	 */
	public Long getWprPolicyId() {
		return wprPolicyId;
	}


	/**
	 * @param wprPolicyId the wprPolicyId to set
	 */
	public void setWprPolicyId(Long wprPolicyId) {
		this.wprPolicyId = wprPolicyId;
	}


	/**
	 * @return the wprBasicRiskId
	 */
	public Long getWprBasicRiskId() {
		return wprBasicRiskId;
	}


	/**
	 * @param wprBasicRiskId the wprBasicRiskId to set
	 */
	public void setWprBasicRiskId(Long wprBasicRiskId) {
		this.wprBasicRiskId = wprBasicRiskId;
	}


	/**
	 * @return the wprRskCode
	 */
	public Long getWprRskCode() {
		return wprRskCode;
	}


	/**
	 * @param wprRskCode the wprRskCode to set
	 */
	public void setWprRskCode(Long wprRskCode) {
		this.wprRskCode = wprRskCode;
	}


	/**
	 * @return the wprRtCode
	 */
	public Long getWprRtCode() {
		return wprRtCode;
	}


	/**
	 * @param wprRtCode the wprRtCode to set
	 */
	public void setWprRtCode(Long wprRtCode) {
		this.wprRtCode = wprRtCode;
	}


	/**
	 * @return the wprRcCode
	 */
	public Long getWprRcCode() {
		return wprRcCode;
	}


	/**
	 * @param wprRcCode the wprRcCode to set
	 */
	public void setWprRcCode(Long wprRcCode) {
		this.wprRcCode = wprRcCode;
	}


	/**
	 * @return the wprAName
	 */
	public String getWprAName() {
		return wprAName;
	}


	/**
	 * @param wprAName the wprAName to set
	 */
	public void setWprAName(String wprAName) {
		this.wprAName = wprAName;
	}


	/**
	 * @return the wprEName
	 */
	public String getWprEName() {
		return wprEName;
	}


	/**
	 * @param wprEName the wprEName to set
	 */
	public void setWprEName(String wprEName) {
		this.wprEName = wprEName;
	}


	/**
	 * @return the wprAAddress1
	 */
	public String getWprAAddress1() {
		return wprAAddress1;
	}


	/**
	 * @param wprAAddress1 the wprAAddress1 to set
	 */
	public void setWprAAddress1(String wprAAddress1) {
		this.wprAAddress1 = wprAAddress1;
	}


	/**
	 * @return the wprEAddress1
	 */
	public String getWprEAddress1() {
		return wprEAddress1;
	}


	/**
	 * @param wprEAddress1 the wprEAddress1 to set
	 */
	public void setWprEAddress1(String wprEAddress1) {
		this.wprEAddress1 = wprEAddress1;
	}


	/**
	 * @return the wprAAddress2
	 */
	public String getWprAAddress2() {
		return wprAAddress2;
	}


	/**
	 * @param wprAAddress2 the wprAAddress2 to set
	 */
	public void setWprAAddress2(String wprAAddress2) {
		this.wprAAddress2 = wprAAddress2;
	}


	/**
	 * @return the wprEAddress2
	 */
	public String getWprEAddress2() {
		return wprEAddress2;
	}


	/**
	 * @param wprEAddress2 the wprEAddress2 to set
	 */
	public void setWprEAddress2(String wprEAddress2) {
		this.wprEAddress2 = wprEAddress2;
	}


	/**
	 * @return the wprAAddress3
	 */
	public String getWprAAddress3() {
		return wprAAddress3;
	}


	/**
	 * @param wprAAddress3 the wprAAddress3 to set
	 */
	public void setWprAAddress3(String wprAAddress3) {
		this.wprAAddress3 = wprAAddress3;
	}


	/**
	 * @return the wprEAddress3
	 */
	public String getWprEAddress3() {
		return wprEAddress3;
	}


	/**
	 * @param wprEAddress3 the wprEAddress3 to set
	 */
	public void setWprEAddress3(String wprEAddress3) {
		this.wprEAddress3 = wprEAddress3;
	}


	/**
	 * @return the wprZip
	 */
	public String getWprZip() {
		return wprZip;
	}


	/**
	 * @param wprZip the wprZip to set
	 */
	public void setWprZip(String wprZip) {
		this.wprZip = wprZip;
	}


	/**
	 * @return the wprTelephone
	 */
	public Long getWprTelephone() {
		return wprTelephone;
	}


	/**
	 * @param wprTelephone the wprTelephone to set
	 */
	public void setWprTelephone(Long wprTelephone) {
		this.wprTelephone = wprTelephone;
	}


	/**
	 * @return the wprFax
	 */
	public Long getWprFax() {
		return wprFax;
	}


	/**
	 * @param wprFax the wprFax to set
	 */
	public void setWprFax(Long wprFax) {
		this.wprFax = wprFax;
	}


	/**
	 * @return the wprGsm
	 */
	public Long getWprGsm() {
		return wprGsm;
	}


	/**
	 * @param wprGsm the wprGsm to set
	 */
	public void setWprGsm(Long wprGsm) {
		this.wprGsm = wprGsm;
	}


	/**
	 * @return the wprEmail
	 */
	public String getWprEmail() {
		return wprEmail;
	}


	/**
	 * @param wprEmail the wprEmail to set
	 */
	public void setWprEmail(String wprEmail) {
		this.wprEmail = wprEmail;
	}


	/**
	 * @return the wprAge
	 */
	public Long getWprAge() {
		return wprAge;
	}


	/**
	 * @param wprAge the wprAge to set
	 */
	public void setWprAge(Long wprAge) {
		this.wprAge = wprAge;
	}


	/**
	 * @return the wprSumInsured
	 */
	public BigDecimal getWprSumInsured() {
		return wprSumInsured;
	}


	/**
	 * @param wprSumInsured the wprSumInsured to set
	 */
	public void setWprSumInsured(BigDecimal wprSumInsured) {
		this.wprSumInsured = wprSumInsured;
	}


	/**
	 * @return the wprStatus
	 */
	public Byte getWprStatus() {
		return wprStatus;
	}


	/**
	 * @param wprStatus the wprStatus to set
	 */
	public void setWprStatus(Byte wprStatus) {
		this.wprStatus = wprStatus;
	}


	/**
	 * @return the wprEmploymentType
	 */
	public Short getWprEmploymentType() {
		return wprEmploymentType;
	}


	/**
	 * @param wprEmploymentType the wprEmploymentType to set
	 */
	public void setWprEmploymentType(Short wprEmploymentType) {
		this.wprEmploymentType = wprEmploymentType;
	}


	/**
	 * @return the wprEmployerEName
	 */
	public String getWprEmployerEName() {
		return wprEmployerEName;
	}


	/**
	 * @param wprEmployerEName the wprEmployerEName to set
	 */
	public void setWprEmployerEName(String wprEmployerEName) {
		this.wprEmployerEName = wprEmployerEName;
	}


	/**
	 * @return the wprEmployerAName
	 */
	public String getWprEmployerAName() {
		return wprEmployerAName;
	}


	/**
	 * @param wprEmployerAName the wprEmployerAName to set
	 */
	public void setWprEmployerAName(String wprEmployerAName) {
		this.wprEmployerAName = wprEmployerAName;
	}


	/**
	 * @return the wprValidityExpiryDate
	 */
	public Date getWprValidityExpiryDate() {
		return wprValidityExpiryDate;
	}


	/**
	 * @param wprValidityExpiryDate the wprValidityExpiryDate to set
	 */
	public void setWprValidityExpiryDate(Date wprValidityExpiryDate) {
		this.wprValidityExpiryDate = wprValidityExpiryDate;
	}


	/**
	 * @return the wprEndtId
	 */
	public Long getWprEndtId() {
		return wprEndtId;
	}


	/**
	 * @param wprEndtId the wprEndtId to set
	 */
	public void setWprEndtId(Long wprEndtId) {
		this.wprEndtId = wprEndtId;
	}


	/**
	 * @return the wprRiRskCode
	 */
	public Integer getWprRiRskCode() {
		return wprRiRskCode;
	}


	/**
	 * @param wprRiRskCode the wprRiRskCode to set
	 */
	public void setWprRiRskCode(Integer wprRiRskCode) {
		this.wprRiRskCode = wprRiRskCode;
	}


	/**
	 * @return the wprBasicRskCode
	 */
	public Integer getWprBasicRskCode() {
		return wprBasicRskCode;
	}


	/**
	 * @param wprBasicRskCode the wprBasicRskCode to set
	 */
	public void setWprBasicRskCode(Integer wprBasicRskCode) {
		this.wprBasicRskCode = wprBasicRskCode;
	}


	/**
	 * @return the wprSalary
	 */
	public BigDecimal getWprSalary() {
		return wprSalary;
	}


	/**
	 * @param wprSalary the wprSalary to set
	 */
	public void setWprSalary(BigDecimal wprSalary) {
		this.wprSalary = wprSalary;
	}


	/**
	 * @return the wprPreparedBy
	 */
	public Integer getWprPreparedBy() {
		return wprPreparedBy;
	}


	/**
	 * @param wprPreparedBy the wprPreparedBy to set
	 */
	public void setWprPreparedBy(Integer wprPreparedBy) {
		this.wprPreparedBy = wprPreparedBy;
	}


	/**
	 * @return the wprPreparedDt
	 */
	public Date getWprPreparedDt() {
		return wprPreparedDt;
	}


	/**
	 * @param wprPreparedDt the wprPreparedDt to set
	 */
	public void setWprPreparedDt(Date wprPreparedDt) {
		this.wprPreparedDt = wprPreparedDt;
	}


	/**
	 * @return the wprModifiedBy
	 */
	public Integer getWprModifiedBy() {
		return wprModifiedBy;
	}


	/**
	 * @param wprModifiedBy the wprModifiedBy to set
	 */
	public void setWprModifiedBy(Integer wprModifiedBy) {
		this.wprModifiedBy = wprModifiedBy;
	}


	/**
	 * @return the wprModifiedDt
	 */
	public Date getWprModifiedDt() {
		return wprModifiedDt;
	}


	/**
	 * @param wprModifiedDt the wprModifiedDt to set
	 */
	public void setWprModifiedDt(Date wprModifiedDt) {
		this.wprModifiedDt = wprModifiedDt;
	}


	/**
	 * @return the wprStartDate
	 */
	public Date getWprStartDate() {
		return wprStartDate;
	}


	/**
	 * @param wprStartDate the wprStartDate to set
	 */
	public void setWprStartDate(Date wprStartDate) {
		this.wprStartDate = wprStartDate;
	}


	/**
	 * @return the wprEndDate
	 */
	public Date getWprEndDate() {
		return wprEndDate;
	}


	/**
	 * @param wprEndDate the wprEndDate to set
	 */
	public void setWprEndDate(Date wprEndDate) {
		this.wprEndDate = wprEndDate;
	}


	/**
	 * @return the wprHazard
	 */
	public Long getWprHazard() {
		return wprHazard;
	}


	/**
	 * @param wprHazard the wprHazard to set
	 */
	public void setWprHazard(Long wprHazard) {
		this.wprHazard = wprHazard;
	}


	/**
	 * @return the wprTradeGroup
	 */
	public Long getWprTradeGroup() {
		return wprTradeGroup;
	}


	/**
	 * @param wprTradeGroup the wprTradeGroup to set
	 */
	public void setWprTradeGroup(Long wprTradeGroup) {
		this.wprTradeGroup = wprTradeGroup;
	}


	/**
	 * @return the wprBldId
	 */
	public Long getWprBldId() {
		return wprBldId;
	}


	/**
	 * @param wprBldId the wprBldId to set
	 */
	public void setWprBldId(Long wprBldId) {
		this.wprBldId = wprBldId;
	}


	/**
	 * @return the wprTerCode
	 */
	public Short getWprTerCode() {
		return wprTerCode;
	}


	/**
	 * @param wprTerCode the wprTerCode to set
	 */
	public void setWprTerCode(Short wprTerCode) {
		this.wprTerCode = wprTerCode;
	}


	/**
	 * @return the wprJurCode
	 */
	public Short getWprJurCode() {
		return wprJurCode;
	}


	/**
	 * @param wprJurCode the wprJurCode to set
	 */
	public void setWprJurCode(Short wprJurCode) {
		this.wprJurCode = wprJurCode;
	}


	/**
	 * @return the wprFreeZone
	 */
	public String getWprFreeZone() {
		return wprFreeZone;
	}


	/**
	 * @param wprFreeZone the wprFreeZone to set
	 */
	public void setWprFreeZone(String wprFreeZone) {
		this.wprFreeZone = wprFreeZone;
	}


	/**
	 * @return the wprJurDesc
	 */
	public String getWprJurDesc() {
		return wprJurDesc;
	}


	/**
	 * @param wprJurDesc the wprJurDesc to set
	 */
	public void setWprJurDesc(String wprJurDesc) {
		this.wprJurDesc = wprJurDesc;
	}


	/**
	 * @return the wprEmpLiabLmt
	 */
	public BigDecimal getWprEmpLiabLmt() {
		return wprEmpLiabLmt;
	}


	/**
	 * @param wprEmpLiabLmt the wprEmpLiabLmt to set
	 */
	public void setWprEmpLiabLmt(BigDecimal wprEmpLiabLmt) {
		this.wprEmpLiabLmt = wprEmpLiabLmt;
	}


	/**
	 * Equal to a TableData whose wrapped holder has the same id and,
	 * ignoring case, the same English name.
	 */
	@Override
	public boolean equals(Object object) {
		// Stays false unless both the type test and the field test below pass.
		boolean sameSame = false;
		
		// Only a TableData can match. A null argument, or another TTrnWctplPersonQuoHolder passed
		// directly, always gives false, so equals is not symmetric between two holders.
		if (object != null && object instanceof TableData) {
			// The ids are compared first with ==, and && short-circuits. The name check, and its
			// dereference of this wprEName, only runs when the ids match. At that point a null
			// wprEName on this side yields false. A null name on the
			// other side just yields false. Both casts throw ClassCastException if the TableData
			// wraps anything other than this class. For example, ids 5 and 5 with names "Ali" and
			// "ALI" compare equal, while ids 5 and 6 give false without reading either name.
			if( (wprId == ((TTrnWctplPersonQuoHolder)(((TableData)object).getTableData())).getWprId()) &&
				wprEName != null && wprEName.equalsIgnoreCase(((TTrnWctplPersonQuoHolder)(((TableData)object).getTableData())).getWprEName()))
			{
				// Reached only when both the id and the case-insensitive name agree.
				sameSame = true;
			}
			
		}

		return sameSame;
	}

}
