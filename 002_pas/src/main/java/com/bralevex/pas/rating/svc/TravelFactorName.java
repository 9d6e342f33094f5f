/*
 * Enumerates travel factor names, each bound to a default value string supplied when the constant
 * is created and read through getDefaultValue.
 */
package com.bralevex.pas.rating.svc;

public enum TravelFactorName {

	tripdays("15"), traveltype("2"), agecategory("A"), Final_flag("S"),
	wintersportfactor("N"), CruiseFactor("N"), Terrorismfactor("N"), golffactor("N"),
	medexfactor("Y"),baggfactor("Y"), sioption("1"),age("2");
    private String defaultValue;

    public String getDefaultValue() {
        return defaultValue;
    }

    private TravelFactorName(String defaultValue){
        this.defaultValue = defaultValue;
    }
}
