/*
 * Holds one detail row of a transactional report as plain fields with getters and setters. It also
 * exposes every field by name through getFieldValue, so generic code can read a column by a string
 * key instead of calling a specific getter. No field is validated or derived; each getter returns
 * what its setter stored, or null until set.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

public class TransactionalReportsDetailVO extends BaseVO {

	private static final long serialVersionUID = -2192945261160884527L;
	private Long refNumber;
	private String name;
	private String emailId;
	private String mobileNo;
	private String emirates;
	private String nationality;
	private Date regDate;
	private String status;
	/**
	 * Kept as BigDecimal, so an amount keeps its exact decimal digits, unlike the Double totals
	 * held in TransactionReportVO.
	 */
	private BigDecimal amount;
	private String scheme;
	private String createdBy;
	private String brokerName;
	private String internalACExe;
	private String transaction;

	public Long getRefNumber() {
		return refNumber;
	}

	public void setRefNumber(Long refNumber) {
		this.refNumber = refNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getEmirates() {
		return emirates;
	}

	public void setEmirates(String emirates) {
		this.emirates = emirates;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public Date getRegDate() {
		return regDate;
	}

	public void setRegDate(Date regDate) {
		this.regDate = regDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Prints only the first nine fields; scheme, createdBy, brokerName, internalACExe and
	 * transaction do not appear in the text.
	 */
	@Override
	public String toString() {
		return "TransactionalReportsDetailVO [refNumber=" + refNumber + ", name=" + name + ", emailId=" + emailId
				+ ", mobileNo=" + mobileNo + ", emirates=" + emirates + ", nationality=" + nationality + ", regDate="
				+ regDate + ", status=" + status + ", amount=" + amount + "]";
	}

	/**
	 * Compares fieldName with each of the fourteen field names using case-sensitive equals and
	 * returns the matching getter's value, so "amount" returns getAmount(). An unknown name, a
	 * different case or a null name returns null, which looks the same as an unset field. The
	 * checks are separate ifs, so all fourteen run even after a match. A new field needs its own
	 * branch here to be readable by name.
	 */
	public Object getFieldValue(final String fieldName) {
		Object fieldValue = null;
		if ("refNumber".equals(fieldName)) {
			fieldValue = getRefNumber();
		}
		if ("name".equals(fieldName)) {
			fieldValue = getName();
		}
		if ("emailId".equals(fieldName)) {
			fieldValue = getEmailId();
		}
		if ("mobileNo".equals(fieldName)) {
			fieldValue = getMobileNo();
		}
		if ("emirates".equals(fieldName)) {
			fieldValue = getEmirates();
		}
		if ("nationality".equals(fieldName)) {
			fieldValue = getNationality();
		}
		if ("regDate".equals(fieldName)) {
			fieldValue = getRegDate();
		}
		if ("status".equals(fieldName)) {
			fieldValue = getStatus();
		}
		if ("amount".equals(fieldName)) {
			fieldValue = getAmount();
		}
		if ("scheme".equals(fieldName)) {
			fieldValue = getScheme();
		}
		if ("createdBy".equals(fieldName)) {
			fieldValue = getCreatedBy();
		}
		if ("brokerName".equals(fieldName)) {
			fieldValue = getBrokerName();
		}
		if ("internalACExe".equals(fieldName)) {
			fieldValue = getInternalACExe();
		}
		if ("transaction".equals(fieldName)) {
			fieldValue = getTransaction();
		}

		return fieldValue;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	  /**
	   * Overrides the BaseVO getter, so code that holds this object as a BaseVO reads this class's
	   * own createdBy field.
	   */
	  @Override
	  public String getCreatedBy() {
	        return createdBy;
	    }

	    public void setCreatedBy(String createdBy) {
	        this.createdBy = createdBy;
	    }

	    public String getBrokerName() {
	        return brokerName;
	    }

	    public void setBrokerName(String brokerName) {
	        this.brokerName = brokerName;
	    }

	    public String getInternalACExe() {
	        return internalACExe;
	    }

	    public void setInternalACExe(String internalACExe) {
	        this.internalACExe = internalACExe;
	    }

	    public String getTransaction() {
	        return transaction;
	    }

	    public void setTransaction(String transaction) {
	        this.transaction = transaction;
	    }

}
