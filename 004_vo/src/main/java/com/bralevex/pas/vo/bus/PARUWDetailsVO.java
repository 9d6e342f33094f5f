/*
 * Extends UWDetails with ageOfBuilding, constructionType, hazardousNature, directorate, emlPrc,
 * emlSI, hazardLevel and categoryRI values plus a nested SimpleUWDetailsVO. Its getFieldValue maps
 * a field name string to the matching getter, so callers can read a field without calling each
 * getter by name. Every other member is a plain getter or setter.
 */
package com.bralevex.pas.vo.bus;

public class PARUWDetailsVO extends UWDetails{

	private static final long serialVersionUID = 1L;
	/**
	 * These fields use the Integer and Double wrappers rather than primitives, so a field that was
	 * never set stays null, and getFieldValue returns null for it as well.
	 */
	private Integer ageOfBuilding;
	private Integer constructionType;
	private Integer hazardousNature;
	private Integer directorate;
	private Double emlPrc;
	private Double emlSI;
	private Integer hazardLevel;
	private Integer categoryRI;
	private SimpleUWDetailsVO uwMinDetails;
	
	/**
	 * Each if is tested on its own rather than chained with else, but the names are distinct, so
	 * at most one branch runs. For example "emlSI" returns getEmlSI(), while "emlsi" matches
	 * nothing because equals is case-sensitive, and the method returns null.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue=null;
		if("ageOfBuilding".equals(fieldName)){
			fieldValue=getAgeOfBuilding();
		}
		if("constructionType".equals(fieldName)){
			fieldValue=getConstructionType();
		}
		if("hazardousNature".equals(fieldName)){
			fieldValue=getHazardousNature();
		}
		if("directorate".equals(fieldName)){
			fieldValue=getDirectorate();
		}
		if("emlPrc".equals(fieldName)){
			fieldValue=getEmlPrc();
		}
		if("emlSI".equals(fieldName)){
			fieldValue=getEmlSI();
		}
		if("hazardLevel".equals(fieldName)){
			fieldValue=getHazardLevel();
		}
		if("categoryRI".equals(fieldName)){
			fieldValue=getCategoryRI();
		}
		if("uwMinDetails".equals(fieldName)){
			fieldValue=getUwMinDetails();
		}

		return fieldValue;
	}

	public Integer getAgeOfBuilding() {
		return ageOfBuilding;
	}

	public void setAgeOfBuilding(Integer ageOfBuilding) {
		this.ageOfBuilding = ageOfBuilding;
	}

	public Integer getConstructionType() {
		return constructionType;
	}

	public void setConstructionType(Integer constructionType) {
		this.constructionType = constructionType;
	}

	public Integer getHazardousNature() {
		return hazardousNature;
	}

	public void setHazardousNature(Integer hazardousNature) {
		this.hazardousNature = hazardousNature;
	}

	public Integer getDirectorate() {
		return directorate;
	}

	public void setDirectorate(Integer directorate) {
		this.directorate = directorate;
	}

	public Double getEmlPrc() {
		return emlPrc;
	}

	public void setEmlPrc(Double emlPrc) {
		this.emlPrc = emlPrc;
	}

	public Double getEmlSI() {
		return emlSI;
	}

	public void setEmlSI(Double emlSI) {
		this.emlSI = emlSI;
	}

	public Integer getHazardLevel() {
		return hazardLevel;
	}

	public void setHazardLevel(Integer hazardLevel) {
		this.hazardLevel = hazardLevel;
	}

	public Integer getCategoryRI() {
		return categoryRI;
	}

	public void setCategoryRI(Integer categoryRI) {
		this.categoryRI = categoryRI;
	}

	public SimpleUWDetailsVO getUwMinDetails() {
		return uwMinDetails;
	}

	public void setUwMinDetails(SimpleUWDetailsVO uwMinDetails) {
		this.uwMinDetails = uwMinDetails;
	}
}
