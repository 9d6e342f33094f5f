/*
 * Extends RiskGroupDetails with building values (builCovered, bldCover, bldDesc, bldDeductibles,
 * bldPremium), a PropertyRisks covers object, SurveyDetails, a LocationVO and a basicRiskId.
 * getFieldValue lets generic code read any of these nine fields by name, and toString gives a text
 * form of most of them.
 */
package com.bralevex.pas.vo.bus;

public class ParVO extends RiskGroupDetails {
	
	private static final long serialVersionUID = 1L;
	private Integer builCovered;
	private PropertyRisks covers;
	private SurveyDetails surveyDetails;
	private Double bldCover;
	private String bldDesc;
	private Double bldDeductibles;
	private Long basicRiskId;
	private PremiumVO bldPremium;
	private LocationVO locationVO;

	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue=null;
		if("builCovered".equals(fieldName)){
			fieldValue=getBuilCovered();
		}
		if("covers".equals(fieldName)){
			fieldValue=getCovers();
		}
		if("surveyDetails".equals(fieldName)){
			fieldValue=getSurveyDetails();
		}
		if("bldCover".equals(fieldName)){
			fieldValue=getBldCover();
		}
		if("bldDesc".equals(fieldName)){
			fieldValue=getBldDesc();
		}
		if("bldDeductibles".equals(fieldName)){
			fieldValue=getBldDeductibles();
		}
		if("basicRiskId".equals(fieldName)){
			fieldValue=getBasicRiskId();
		}
		if("bldPremium".equals(fieldName)){
			fieldValue=getBldPremium();
		}
		if("locationVO".equals(fieldName)){
			fieldValue=getLocationVO();
		}
		return fieldValue;
	}
	public PremiumVO getBldPremium() {
		return bldPremium;
	}
	
	public void setBldPremium(PremiumVO bldPremium) {
		this.bldPremium = bldPremium;
	}
	
	public Integer getBuilCovered() {
		return builCovered;
	}
	public void setBuilCovered(Integer builCovered) {
		this.builCovered = builCovered;
	}
	public PropertyRisks getCovers() {
		return covers;
	}
	public void setCovers(PropertyRisks covers) {
		this.covers = covers;
	}
	public SurveyDetails getSurveyDetails() {
		return surveyDetails;
	}
	public void setSurveyDetails(SurveyDetails surveyDetails) {
		this.surveyDetails = surveyDetails;
	}
	public Double getBldCover() {
		return bldCover;
	}
	public void setBldCover(Double bldCover) {
		this.bldCover = bldCover;
	}
	public String getBldDesc() {
		return bldDesc;
	}
	public void setBldDesc(String bldDesc) {
		this.bldDesc = bldDesc;
	}
	public Double getBldDeductibles() {
		return bldDeductibles;
	}
	public void setBldDeductibles(Double bldDeductibles) {
		this.bldDeductibles = bldDeductibles;
	}

	/**
	 * Returns the literal 1, equal to serialVersionUID, instead of reading that private field.
	 */
	public static long getSerialversionuid() {
		return 1;
	}
	/**
	 * Overrides the RiskGroupDetails accessor so the id is stored in, and read from, this class's
	 * own basicRiskId field.
	 */
	@Override
	public Long getBasicRiskId() {
		return basicRiskId;
	}
	@Override
	public void setBasicRiskId(Long basicRiskId) {
		this.basicRiskId = basicRiskId;
	}
	public LocationVO getLocationVO() {
		return locationVO;
	}
	public void setLocationVO(LocationVO locationVO) {
		this.locationVO = locationVO;
	}
	@Override
	public String toString() {
		return "ParVO [builCovered=" + builCovered + ", covers=" + covers
				+ ", surveyDetails=" + surveyDetails + ", bldCover=" + bldCover
				+ ", bldDesc=" + bldDesc + ", bldDeductibles=" + bldDeductibles
			    + ", basicRiskId=" + basicRiskId + "]";
	}
}
