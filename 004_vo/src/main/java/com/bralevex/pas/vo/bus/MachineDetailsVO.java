/*
 * Describes one machine within an MBVO: its type code, description, year of make, sum insured,
 * premium, Contents and position index. Equality depends on the cover id held in its Contents,
 * compared case-insensitively by string form. hashCode is constant, so every instance lands in the
 * same hash bucket.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.app.Contents;

public class MachineDetailsVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;
	private Integer machineryType;

	private String machineDescription="";

	private Integer yearOfMake;
	private SumInsuredVO sumInsuredVO;
	private Contents contents;
	private PremiumVO premium;
	private Integer index;

	@Override
	public PremiumVO getPremium() {
		return premium;
	}

	@Override
	public void setPremium(PremiumVO premium) {
		this.premium = premium;
	}

	public Contents getContents() {
		return contents;
	}

	public void setContents(Contents contents) {
		this.contents = contents;
	}

	public Integer getMachineryType() {
		return machineryType;
	}

	public void setMachineryType(Integer machineryType) {
		this.machineryType = machineryType;
	}

	public String getMachineDescription() {
		return machineDescription;
	}

	public void setMachineDescription(String machineDescription) {
		this.machineDescription = machineDescription;
	}

	public Integer getYearOfMake() {
		return yearOfMake;
	}

	public void setYearOfMake(Integer yearOfMake) {
		this.yearOfMake = yearOfMake;
	}

	public SumInsuredVO getSumInsuredVO() {
		return sumInsuredVO;
	}

	public void setSumInsuredVO(SumInsuredVO sumInsuredVO) {
		this.sumInsuredVO = sumInsuredVO;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	/**
	 * premium is not among the answered names, so "premium" returns null here even though
	 * getPremium is overridden. Unmatched or null names also return null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("machineryType".equals(fieldName)) {
			fieldValue = getMachineryType();
		}

		if ("machineDescription".equals(fieldName)) {
			fieldValue = getMachineDescription();

		}

		if ("yearOfMake".equals(fieldName)) {
			fieldValue = getYearOfMake();

		}

		if ("sumInsuredVO".equals(fieldName)) {
			fieldValue = getSumInsuredVO();
		}

		if ("contents".equals(fieldName)) {
			fieldValue = getContents();
		}

		if ("index".equals(fieldName)) {
			fieldValue = getIndex();
		}

		return fieldValue;
	}

	@Override
	public boolean equals(Object obj) {
		// Works case by case. Two machines whose Contents are null or hold an empty cover id are
		// equal. When both cover ids are set, their toString forms are compared ignoring case.
		// When only one side has a cover id, neither branch returns, and the false held here is
		// returned. A null or non-MachineDetailsVO argument returns false.
		boolean equal= false;
		if (!Utils.isEmpty(obj) && obj instanceof MachineDetailsVO) {
				if((this.getContents() == null || Utils.isEmpty(this.getContents().getCoverId())) && (((MachineDetailsVO) obj).getContents() == null || Utils.isEmpty(((MachineDetailsVO) obj).getContents().getCoverId()))){
					return true;
				}
			if (this.getContents() != null && !Utils.isEmpty(this.getContents().getCoverId()) && ((MachineDetailsVO) obj).getContents() != null && !Utils.isEmpty(((MachineDetailsVO) obj).getContents()
				.getCoverId())) {
			return this	.getContents()
							.getCoverId()
							.toString()
							.equalsIgnoreCase(
									((MachineDetailsVO) obj).getContents()
											.getCoverId().toString());
			}
		}else {
			return false;
		}
		return equal;
	}

	@Override
	public String toString() {
		return "MachineDetailsVO [machineryType=" + machineryType
				+ ", machineDescription=" + machineDescription
				+ ", yearOfMake=" + yearOfMake + ", sumInsuredVO="
				+ sumInsuredVO + ", contents=" + contents + ", premium="
				+ premium + "]";
	}

	// Constant hash; equality is decided by the cover id in equals().
	@Override
	public int hashCode() {
		final int prime = 1;
		return prime;
	}
}
