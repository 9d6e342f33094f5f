package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * The Class AddressVO represents an address.
 */
public class AddressVO extends BaseVO {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The address. */
	private String address;

	/** The emirates. */
	private Integer emirates;

	/** The country. */
	private Integer country;

	/** The territory. */
	private Integer territory;

	/** The poBox. */
	private String poBox;

	/** The isGIPoBoxChanged. */
	private boolean isGIPoBoxChanged;

	/**
	 * Uses the field names as keys, like the other VOs. Unmatched or null names return null.
	 */
	public Object getFieldValue(final String fieldName) {
		Object fieldValue = null;
		if ("address".equals(fieldName)) {
			fieldValue = getAddress();
		}
		if ("emirates".equals(fieldName)) {
			fieldValue = getEmirates();
		}
		if ("country".equals(fieldName)) {
			fieldValue = getCountry();
		}
		if ("territory".equals(fieldName)) {
			fieldValue = getTerritory();
		}
		if ("poBox".equals(fieldName)) {
			fieldValue = getPoBox();
		}
		if ("isGIPoBoxChanged".equals(fieldName)) {
			// The primitive is boxed, so this key always yields a Boolean, false by default, never
			// null.
			fieldValue = isGIPoBoxChanged();
		}

		return fieldValue;
	}

	/**
	 * Gets the address.
	 * 
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Sets the address.
	 * 
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Gets the emirates.
	 * 
	 * @return the emirates
	 */
	public Integer getEmirates() {
		// Emirates is an Integer here but a String in TransactionalReportsDetailVO, so copying
		// between the two needs a conversion.
		return emirates;
	}

	/**
	 * Sets the emirates.
	 * 
	 * @param emirates
	 *            the emirates to set
	 */
	public void setEmirates(Integer emirates) {
		this.emirates = emirates;
	}

	/**
	 * Gets the country.
	 * 
	 * @return the country
	 */
	public Integer getCountry() {
		return country;
	}

	/**
	 * Sets the country.
	 * 
	 * @param country
	 *            the country to set
	 */
	public void setCountry(Integer country) {
		this.country = country;
	}

	/**
	 * Gets the territory.
	 * 
	 * @return the territory
	 */
	public Integer getTerritory() {
		return territory;
	}

	/**
	 * Sets the territory.
	 * 
	 * @param territory
	 *            the territory to set
	 */
	public void setTerritory(Integer territory) {
		this.territory = territory;
	}

	/**
	 * Gets the po box.
	 * 
	 * @return the poBox
	 */
	public String getPoBox() {
		return poBox;
	}

	/**
	 * Sets the po box.
	 * 
	 * @param poBox
	 *            the poBox to set
	 */
	public void setPoBox(String poBox) {
		this.poBox = poBox;
	}

	/**
	 * Checks if the GI PO box is changed.
	 * 
	 * @return the isGIPoBoxChanged
	 */
	public boolean isGIPoBoxChanged() {
		// Under JavaBeans naming, this getter and setGIPoBoxChanged form the property
		// GIPoBoxChanged, while the lookup key above is isGIPoBoxChanged. Tools that bind by
		// property name need the former.
		return isGIPoBoxChanged;
	}

	/**
	 * Sets the isGIPoBoxChanged.
	 * 
	 * @param isGIPoBoxChanged
	 *            the isGIPoBoxChanged to set
	 */
	public void setGIPoBoxChanged(boolean isGIPoBoxChanged) {
		this.isGIPoBoxChanged = isGIPoBoxChanged;
	}

}
