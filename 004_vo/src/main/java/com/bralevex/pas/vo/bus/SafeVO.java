/*
 * Holds one safe's attributes with plain accessors, plus an id that is set through an Object-typed
 * setter and matched through compareId.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * A safe declared in the money section.
 */
public class SafeVO extends BaseVO implements ICashDetails {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long cashDetailsid;
	private String make;
	private Double weight;
	private Double height;
	private Double width;
	private String anchored;
	private Integer index;
	private Date vsd;
	/**
	 * Primitive flag, so it is false until set and never null, unlike isToBeDeleted in
	 * RiskGroupDetails.
	 */
	private boolean toBeDeleted;

	public Long getId() {
		return id;
	}

	public Long getCashDetailsid() {
		return cashDetailsid;
	}

	public void setCashDetailsid(Long cashDetailsid) {
		this.cashDetailsid = cashDetailsid;
	}

	public String getMake() {
		return make;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public Double getHeight() {
		return height;
	}

	public void setHeight(Double height) {
		this.height = height;
	}

	public Double getWidth() {
		return width;
	}

	public void setWidth(Double width) {
		this.width = width;
	}

	public String getAnchored() {
		return anchored;
	}

	public void setAnchored(String anchored) {
		this.anchored = anchored;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}

	public boolean isToBeDeleted() {
		return toBeDeleted;
	}

	public void setToBeDeleted(boolean toBeDeleted) {
		this.toBeDeleted = toBeDeleted;
	}

	/**
	 * Casts the argument to Long: a Long or null is stored, while any other type, for example an
	 * Integer 5, throws ClassCastException.
	 */
	public void setId(Object id) {
		this.id = (Long) id;
	}

	/**
	 * Null-safe match: an unset id gives false even for a null argument, so id 7 against 7 gives
	 * true, while null against null gives false.
	 */
	public boolean compareId(Long id) {
		return this.id != null && this.id.equals(id);
	}
}
