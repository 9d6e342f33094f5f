/*
 * Holds one travel package: its covers, a selection flag, a promo discount value and a tariff
 * code, each stored and returned as given.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

/**
 * A travel package (tariff) with its covers.
 */
public class TravelPackageVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Never null until setCovers stores null; the getter returns this same list, so adding to it
	 * changes the package.
	 */
	private java.util.List<CoverDetailsVO> covers = new List<CoverDetailsVO>(CoverDetailsVO.class);
	/**
	 * Primitive, so a new package starts unselected.
	 */
	private boolean isSelected;
	private Double promoDiscPerc;
	private String tariffCode;

	public java.util.List<CoverDetailsVO> getCovers() {
		return covers;
	}

	public void setCovers(java.util.List<CoverDetailsVO> covers) {
		this.covers = covers;
	}

	public boolean getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public Double getPromoDiscPerc() {
		return promoDiscPerc;
	}

	public void setPromoDiscPerc(Double promoDiscPerc) {
		this.promoDiscPerc = promoDiscPerc;
	}

	public String getTariffCode() {
		return tariffCode;
	}

	public void setTariffCode(String tariffCode) {
		this.tariffCode = tariffCode;
	}

}
