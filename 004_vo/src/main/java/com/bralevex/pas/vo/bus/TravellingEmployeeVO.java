package com.bralevex.pas.vo.bus;

/**
 * One employee of the travel baggage section; like the other sections' employees, a risk group
 * detail, so the screen can mark one removed (isToBeDeleted).
 */
public class TravellingEmployeeVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private String name;
	private String dateOfBirth;
	private String gprId;
	private SumInsuredVO sumInsuredDtl;
	private Integer index;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getGprId() {
		return gprId;
	}

	public void setGprId(String gprId) {
		this.gprId = gprId;
	}

	public SumInsuredVO getSumInsuredDtl() {
		return sumInsuredDtl;
	}

	public void setSumInsuredDtl(SumInsuredVO sumInsuredDtl) {
		this.sumInsuredDtl = sumInsuredDtl;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

}
