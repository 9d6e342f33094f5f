/*
 * Stand-in for the rules engine's REST client: the key that picks the rule base (country,
 * location, class, policy type and tariff).
 */
package com.rsame.rulesengine.restfulclient.request;

public class RuleKey {

	private String country;

	private String location;

	private String clazz;

	private String policyType;

	private String tariff;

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
}
