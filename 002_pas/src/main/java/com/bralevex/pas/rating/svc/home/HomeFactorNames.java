/*
 * Lists home factor names, each with a default value string fixed by the constructor and exposed
 * read-only through getDefaultValue.
 */
package com.bralevex.pas.rating.svc.home;

public enum HomeFactorNames {
	 Home_Building_Rate("0"), 
	 Home_Building_SI("0"),
	 Home_Content_Range("0"),
	 Home_PB_Range("0"),
	 Home_Content_Rate("0"), 
	 Home_Content_SI("0"), 
	 Home_PB_Rate("0"), 
	 Home_PB_SI("0"), 
	 Home_LOD_Rate("0"), 
	 Home_LOD_Flag("N"), 
	 Home_TLL_Rate("0"), 
	 Home_TLL_Limit("0"), 
	 Home_EL_Rate("0"), 
	 Home_EL_EMP("0"),
	 Home_EL_Flag("N"), 
	 Home_SC_SI("0"),
	 Home_SPB_SI("0");
  /**
   * Every constant defaults to "0" except Home_LOD_Flag and Home_EL_Flag, which default to "N".
   */
  private final String defaultValue;
  private HomeFactorNames(String defaultValue){
      this.defaultValue = defaultValue;
  }

  public String getDefaultValue() {
      return defaultValue;
  }

}
