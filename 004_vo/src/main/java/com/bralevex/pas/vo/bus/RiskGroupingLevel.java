/*
 * The two levels, SECTION or LOCATION, that a SectionVO can group its risks by.
 */
package com.bralevex.pas.vo.bus;

public enum RiskGroupingLevel {
    SECTION, LOCATION
}
