package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;

/**
 * 
 * CommissionVO
 */
public class CommissionVO extends BaseVO implements IFieldValue {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The com code. */
	private Integer comCode;

	/** The class code. */
	private Integer classCode;

	/** The com prec. */
	private Double comPrec;

	/** The com description. */
	private String comDescription;

	/** The com a description. */
	private String comADescription;

	/**
	 * 
	 * {@code @inheritDoc}
	 * 
	 * @param fieldName
	 *            the field name.
	 * @return Object
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Unknown or null names return null. A known field that is unset also returns null, so the
		// two cases cannot be told apart from the result.
		Object fieldValue = null;
		if ("comCode".equals(fieldName)) {
			fieldValue = getComCode();
		}
		if ("classCode".equals(fieldName)) {
			fieldValue = getClassCode();
		}
		// comPrec is a boxed Double and may be null, so unboxing it without a check throws
		// NullPointerException.
		if ("comPrec".equals(fieldName)) {
			fieldValue = getComPrec();
		}
		if ("comDescription".equals(fieldName)) {
			fieldValue = getComDescription();
		}
		if ("comADescription".equals(fieldName)) {
			fieldValue = getComADescription();
		}

		return fieldValue;
	}

	/**
	 * Gets the commission code.
	 * 
	 * @return the commission code.
	 */
	public Integer getComCode() {
		return comCode;
	}

	/**
	 * Sets the commission code.
	 * 
	 * @param comCode
	 *            the new commission code.
	 */
	public void setComCode(Integer comCode) {
		this.comCode = comCode;
	}

	/**
	 * Gets the commission description.
	 * 
	 * @return the commission description.
	 */
	public String getComDescription() {
		return comDescription;
	}

	/**
	 * Sets the commission description.
	 * 
	 * @param comDescription
	 *            the new commission description.
	 */
	public void setComDescription(String comDescription) {
		this.comDescription = comDescription;
	}

	/**
	 * Gets the com A description.
	 * 
	 * @return the com A description.
	 */
	public String getComADescription() {
		return comADescription;
	}

	/**
	 * Sets the com A description.
	 * 
	 * @param comADescription
	 *            the new com A description.
	 */
	public void setComADescription(String comADescription) {
		this.comADescription = comADescription;
	}

	/**
	 * Gets the class code.
	 * 
	 * @return the class code.
	 */
	public Integer getClassCode() {
		return classCode;
	}

	/**
	 * Sets the class code.
	 * 
	 * @param classCode
	 *            the new class code.
	 */
	public void setClassCode(Integer classCode) {
		this.classCode = classCode;
	}

	/**
	 * Gets the commission percentage.
	 * 
	 * @return the commission percentage.
	 */
	public Double getComPrec() {
		return comPrec;
	}

	/**
	 * Sets the commission percentage.
	 * 
	 * @param comPrec
	 *            the new commission percentage.
	 */
	public void setComPrec(Double comPrec) {
		this.comPrec = comPrec;
	}

	/**
	 * 
	 * {@code @inheritDoc}
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// Prints only the fields declared in this class. Nothing held in BaseVO appears in the
		// output.
		return "CommissionVO [comCode=" + comCode + ", classCode=" + classCode + ", comPrec=" + comPrec
				+ ", comDescription=" + comDescription + ", comADescription=" + comADescription + "]";
	}

}
