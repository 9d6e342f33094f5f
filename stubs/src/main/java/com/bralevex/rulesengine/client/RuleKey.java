/*
 * Stand-in for the rules engine's SOAP client: the key that picks the rule base (country,
 * location, class, policy type, tariff and sections).
 */
package com.bralevex.rulesengine.client;

import java.util.ArrayList;
import java.util.List;

public class RuleKey {

	private String country;

	private String location;

	private String clazz;

	private String policyType;

	private String tariff;

	private SectionList sectionList;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getClazz() {
		return clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getTariff() {
		return tariff;
	}

	public void setTariff(String tariff) {
		this.tariff = tariff;
	}

	public SectionList getSectionList() {
		return sectionList;
	}

	public void setSectionList(SectionList sectionList) {
		this.sectionList = sectionList;
	}

	/** The sections a request is for. */
	public static class SectionList {

		private List<String> section;

		public List<String> getSection() {
			if (section == null)
				section = new ArrayList<String>();
			return section;
		}
	}
}
