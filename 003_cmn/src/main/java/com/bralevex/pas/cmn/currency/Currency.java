/*
 * Formats and rounds money amounts using per-location currency settings. setCurrency registers a
 * CurrencyDetails under a location key, and the getters and formatters later pick the entry whose
 * key equals the DEPLOYED_LOCATION config value, so registration must come first. The public
 * overloads turn Double, Integer, Long and comma-grouped String amounts into BigDecimal and funnel
 * into two private formatters: one uses the stored scale, the other a scale chosen per line of
 * business. A scale is a power of ten whose zero count gives the decimal places. The arithmetic
 * helpers round by formatting their result and parsing it back.
 */
package com.bralevex.pas.cmn.currency;

import com.mindtree.ruc.cmn.utils.Utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

public class Currency {
	
	/**
	 * Shared currency formatter for the JVM default locale; formattedWhole uses it only to group
	 * the whole units.
	 */
	private static NumberFormat formatter =   NumberFormat.getCurrencyInstance();
	/**
	 * Maps a location key to its CurrencyDetails. Another setCurrency call for the same location
	 * replaces the entry, which drops any policy-type scale map set on the old one.
	 */
	private static HashMap<String, CurrencyDetails> currLocDetails = new HashMap<>();
	/**
	 * Config key whose value selects the CurrencyDetails entry; the values "20" and "50" also
	 * switch on special handling in the formatters.
	 */
	private static final String DEPLOYED_LOCATION = "DEPLOYED_LOCATION";
	
	/**
	 * Builds a new CurrencyDetails from the arguments and registers it under location. The
	 * policy-type scale map is not set here, so setPolicyTypeScaleMap must follow for the same
	 * location before any lob-based call.
	 */
	public static void setCurrency(Integer scale,String pfxSymbol,String sfxSymbol,char decimalPoint,char groupSeprator,String unitName,String fractionName,String currencyEName,String currencyNativeName,String location){
		CurrencyDetails currencyDetails = new CurrencyDetails();

		currencyDetails.setScale(scale);
		currencyDetails.setPfxSymbol(pfxSymbol);
		currencyDetails.setSfxSymbol(sfxSymbol);
		currencyDetails.setDecimalPoint(decimalPoint);
		currencyDetails.setGroupSeparator(groupSeprator);
		currencyDetails.setUnitName(unitName);
		currencyDetails.setFractionName(fractionName);
		currencyDetails.setCurrencyEName(currencyEName);
		currencyDetails.setCurrencyNativeName(currencyNativeName);

		currLocDetails.put(location, currencyDetails);
	}
	public static String getFormattedCurrency(BigDecimal amount){
		if(Utils.isEmpty(amount))
			return "";
		// Uses the stored scale, e.g. at scale 100 with a US default locale and '.' as decimal
		// point, 1234.5 becomes "1,234.50".
		return getFormattedCurrency(amount, true);
	}

	public static String getFormattedCurrency(BigDecimal amount,String lob){
		// Without a lob the scale stays 1000, i.e. three decimal places.
		int reqdScale =1000;
		if(!Utils.isEmpty(lob)){
			String loc = Utils.getSingleValueAppConfig(DEPLOYED_LOCATION);
			// The lob picks the scale: config key "POLICY_TYPE_" plus lob gives a short policy
			// type, which indexes the location's scale map. A non-numeric config value throws
			// NumberFormatException, and a type missing from the map fails when the null is
			// unboxed.
			Short policyType = Short.valueOf(Utils.getSingleValueAppConfig("POLICY_TYPE_" + lob));
			reqdScale = getPolicyTypeScaleMap().get(policyType);
			// At location "50" the chosen scale is also written into the shared CurrencyDetails,
			// so later calls that use the stored scale, such as add or
			// getFormattedCurrency(BigDecimal), round to it too.
			if(loc.equalsIgnoreCase("50"))
				setScale(reqdScale);
		}
		// The empty check comes after the config lookups, so an empty amount with a lob still
		// needs valid config.
		if(Utils.isEmpty(amount))
			return "";
		return getFormattedCurrency(amount, true, reqdScale);
	}

	public static String getUnformattedScaledCurrency(BigDecimal amount){
		if(Utils.isEmpty(amount))
			return "";
		return getFormattedCurrency(amount, false);
	}
	
	/**
	 * Chooses the scale the same way as the lob formatter but without the location "50" write, and
	 * returns the text without grouping.
	 */
	public static String getUnformattedScaledCurrency(BigDecimal amount, String lob){
		int scale = 1000;
		if(!Utils.isEmpty(lob)){
			Short policyType = Short.valueOf(Utils.getSingleValueAppConfig("POLICY_TYPE_" + lob));
			scale = getPolicyTypeScaleMap().get(policyType);
		}
		if(Utils.isEmpty(amount))
			return "";
		return getFormattedCurrency(amount, false, scale);
	}

	/**
	 * These overloads check for emptiness, convert to BigDecimal and reuse the BigDecimal
	 * versions, so their output is never grouped.
	 */
	public static String getUnformttedScaledCurrency(Double amount){
		if(Utils.isEmpty(amount))
			return "";
		return getUnformattedScaledCurrency(BigDecimal.valueOf(amount));
	}
	public static String getUnformttedScaledCurrency(Double amount, String lob){
		if(Utils.isEmpty(amount))
			return "";
		return getUnformattedScaledCurrency(BigDecimal.valueOf(amount), lob);
	}

	public static String getUnformttedScaledCurrency(Integer amount){
		if(Utils.isEmpty(amount))
			return "";
		return getUnformattedScaledCurrency(BigDecimal.valueOf(amount));
	}
	public static String getUnformttedScaledCurrency(Integer amount, String lob){
		if(Utils.isEmpty(amount))
			return "";
		return getUnformattedScaledCurrency(BigDecimal.valueOf(amount), lob);
	}
	public static String getUnformttedScaledCurrency(Long amount){
		if(Utils.isEmpty(amount))
			return "";
		return getUnformattedScaledCurrency(BigDecimal.valueOf(amount));
	}
	public static String getUnformttedScaledCurrency(Long amount, String lob){
		if(Utils.isEmpty(amount))
			return "";
		return getUnformattedScaledCurrency(BigDecimal.valueOf(amount), lob);
	}
	public static String getUnformttedScaledCurrency(String amount){
		if(Utils.isEmpty(amount))
			return "";
		if( amount.contains(",") )
			amount = amount.replace(",", "");
		// Only commas are stripped; new Double throws NumberFormatException for any other
		// non-numeric text, such as a currency symbol.
		return getUnformattedScaledCurrency(BigDecimal.valueOf(new Double(amount)));
	}
	public static String getUnformttedScaledCurrency(String amount, String lob){
		if(Utils.isEmpty(amount))
			return "";
		if( amount.contains(",") )
			amount = amount.replace(",", "");
		return getUnformattedScaledCurrency(BigDecimal.valueOf(new Double(amount)), lob);
	}

	public static String getFormattedCurrency(Double amount){
		if(Utils.isEmpty(amount))
			return "";
		return getFormattedCurrency(BigDecimal.valueOf(amount));
	}
	public static String getFormattedCurrency(Double amount, String lob){
		if(Utils.isEmpty(amount))
			return "";
		return getFormattedCurrency(BigDecimal.valueOf(amount),lob);
	}

	public static String getFormattedCurrency(Integer amount){
		if(Utils.isEmpty(amount))
			return "";
		return getFormattedCurrency(BigDecimal.valueOf(amount));
	}
	public static String getFormattedCurrency(Integer amount,String lob){
		if(Utils.isEmpty(amount))
			return "";
		return getFormattedCurrency(BigDecimal.valueOf(amount),lob);
	}

	public static String getFormattedCurrency(Long amount){
		if(Utils.isEmpty(amount))
			return "";
		return getFormattedCurrency(BigDecimal.valueOf(amount));
	}
	public static String getFormattedCurrency(Long amount, String lob){
		if(Utils.isEmpty(amount))
			return "";
		return getFormattedCurrency(BigDecimal.valueOf(amount),lob);
	}
	public static String getFormattedCurrency(String amount){
		if(Utils.isEmpty(amount))
			return "";
		// Commas are removed before parsing, e.g. "1,234" becomes 1234.
		if( amount.contains(",") )
			amount = amount.replace(",", "");
		return getFormattedCurrency(BigDecimal.valueOf(new Double(amount)));
	}
	public static String getFormattedCurrency(String amount,String lob){
		if(Utils.isEmpty(amount))
			return "";
		if( amount.contains(",") )
			amount = amount.replace(",", "");
		return getFormattedCurrency(BigDecimal.valueOf(new Double(amount)),lob);
	}

	/**
	 *
	 * Calculation Utility functions
	 * 
	 */

	public static BigDecimal add(BigDecimal a,BigDecimal b){
		// An empty operand returns the other one unrounded; only a real sum goes through the
		// rounding below.
		if(Utils.isEmpty(a))
			return b;
		if(Utils.isEmpty(b))
			return a;
		// Rounds by formatting the sum at the stored scale and parsing the text back. E.g. at
		// scale 100 with '.' as decimal point, 1.005 + 2 = 3.005 gives "3.01" and then 3.01.
		return BigDecimal.valueOf(new Double(getUnformattedScaledCurrency(a.add(b))));
	}

	public static BigDecimal subtract(BigDecimal a,BigDecimal b){
		if(Utils.isEmpty(a))
			return Utils.isEmpty(b) ? b : b.multiply(BigDecimal.valueOf(-1));
		if(Utils.isEmpty(b))
			return a;
		return BigDecimal.valueOf(new Double(getUnformattedScaledCurrency(a.subtract(b))));
	}

	/**
	 * Gives a as a percentage of b, e.g. at scale 100 a = 1 and b = 3 gives 33.333... rounded to
	 * 33.33. Empty a gives zero, and an empty or zero b gives null instead of dividing.
	 */
	public static BigDecimal getPercentage(BigDecimal a,BigDecimal b){
		if(Utils.isEmpty(a))
			return BigDecimal.ZERO;
		if(Utils.isEmpty(b) || b.compareTo(BigDecimal.ZERO) == 0)
			return null;
		// The quotient is kept to 34 significant digits, so 1/3 also gives a result.
		return BigDecimal.valueOf(new Double(getUnformattedScaledCurrency(a.divide(b, MathContext.DECIMAL128).multiply(BigDecimal.valueOf(100)))));
	}

	public static BigDecimal applyPercentage(BigDecimal a,Double percentage){
		if(Utils.isEmpty(a))
			return BigDecimal.ZERO;
		if(Utils.isEmpty(percentage))
			return null;
		// Dividing by 100 always has an exact decimal result, so this divide needs no MathContext.
		// E.g. 200 at 12.5 gives 25.000, which at scale 100 formats as "25.00" and parses back to
		// 25.0.
		return BigDecimal.valueOf(new Double(getUnformattedScaledCurrency(a.multiply(BigDecimal.valueOf(percentage)).divide(BigDecimal.valueOf(100)))));
	}


	/**
	 * Internal implementation
	 */
	private static CurrencyDetails getCurrencyDetails() {
		// Reads DEPLOYED_LOCATION on each call. The result is null when no setCurrency call
		// registered that location, and the getters below then throw NullPointerException.
		String loc = Utils.getSingleValueAppConfig(DEPLOYED_LOCATION);
		CurrencyDetails currencyDetails = currLocDetails.get(loc);
		return currencyDetails;
	}

	public final static String getPfxSymbol(){
		return getCurrencyDetails().getPfxSymbol();
	}

	public final static String getSfxSymbol(){
		return getCurrencyDetails().getSfxSymbol();
	}

	public final static char getDecimalPoint(){
		return getCurrencyDetails().getDecimalPoint();
	}

	public final static char getGroupSeparator(){
		return getCurrencyDetails().getGroupSeparator();
	}

	public final static String getUnitName(){
		return getCurrencyDetails().getUnitName();
	}

	public final static String getFractionName(){
		return getCurrencyDetails().getFractionName();
	}

	public final static String getCurrencyEName(){
		return getCurrencyDetails().getCurrencyEName();
	}

	public final static String getCurrencyNativeName(){
		return getCurrencyDetails().getCurrencyNativeName();
	}

	/**
	 * Changes scale(100,1000,100000 etc) dynamically
	 * @param scale
	 */
	public final static void setScale(int scale){
		// The new scale is stored in the shared CurrencyDetails of the deployed location, so it
		// affects all later calls from every thread.
		getCurrencyDetails().setScale(scale);
	}

	public static Map<Short, Integer> getPolicyTypeScaleMap() {
		return getCurrencyDetails().getPolicyTypeScaleMap();
	}

	public static void setPolicyTypeScaleMap(Map<Short, Integer> policyTypeScaleMap, String location) {
		// Needs an earlier setCurrency for location; otherwise get returns null and this throws
		// NullPointerException.
		currLocDetails.get(location).setPolicyTypeScaleMap(policyTypeScaleMap);
	}

	/**
	 * Returns whole units of currency
	 * by dropping the fractional part
	 * @param amount
	 * @return
	 */
	private static BigDecimal wholeUnits(BigDecimal amount){
		// E.g. 12.679 gives 12.000. The formatters remove the sign before calling this, so the
		// remainder is never negative.
		return amount.subtract(amount.remainder(BigDecimal.ONE));
	}

	/**
	 * Returns Smallest number of units upto the set scale ignoring value on unit level
	 * This is achieved by subtracting unit value and multiplying with scale
	 * @param amount
	 * @return
	 */
	private static String cents(BigDecimal amount){
		System.out.println("Currency.java FFF recieved amount to cents(); func is : " + amount);
		return cents(amount, getCurrencyDetails().getScale());
	}

	private static String cents(BigDecimal amount, int reqdScale){
		// Multiplies the fractional part by reqdScale and rounds half up to a whole number, e.g.
		// 12.679 at 1000 gives 679, and 0.05 at 1000 gives 50.
		String formattedCent = amount.remainder(BigDecimal.ONE).multiply(BigDecimal.valueOf(reqdScale)).setScale(0,BigDecimal.ROUND_HALF_UP).toPlainString();
		// Pads on the left with zeros to the scale's digit count, so 50 at scale 1000 becomes
		// "050"; at scale 0 or 1 the target length is 0 and nothing is added.
		while(formattedCent.length() < getResovedScale(reqdScale))
			formattedCent = "0" + formattedCent;
		return formattedCent;
	}

	/**
	 * Get formatted whole value
	 * @param whole
	 * @return
	 */
	private static String formattedWhole(BigDecimal whole){
		// The default-locale currency format adds a symbol, grouping and two decimals, e.g.
		// "$1,234.00" in a US locale.
		String moneyString = formatter.format(whole);
		if(moneyString.endsWith(".00")){
			int centsIndex = moneyString.lastIndexOf(".00");
			if(centsIndex != -1)
				moneyString = moneyString.substring(1,centsIndex);
		}
		return moneyString;
	}

	public static int getResovedScale() {
		int scale = getCurrencyDetails().getScale();
		short result = 0;
		// Counts how often the scale divides by ten before it drops below 10: 1000 gives 3, 150
		// gives 2, and 1 or 0 gives 0.
		while (scale >= 10 ) {scale = scale/10;result++;}
		return result;
	}

	public static int getResovedScale(int reqdScale) {
		int scale = reqdScale;
		short result = 0;
		// The same count for an explicit scale, used by the lob-based path and by the padding in
		// cents.
		while (scale >= 10 ) {scale = scale/10;result++;}
		return result;
	}

	public static int getScale(){
		return getCurrencyDetails().getScale();
	}

	private static String getFormattedCurrency(BigDecimal amount, boolean formatted){

		StringBuilder result = new StringBuilder();

		// The sign is recorded and the amount made non-negative, so rounding, wholeUnits and cents
		// work on the magnitude; the "-" is put back in front at the end.
		boolean negative = amount.compareTo(BigDecimal.ZERO) < 0 ;

		amount.setScale(0,BigDecimal.ROUND_CEILING);
		amount = negative? amount.multiply(BigDecimal.valueOf(-1)): amount ;

		// When the stored scale has 0 digits and DEPLOYED_LOCATION is "20", amounts keep two
		// decimals. Otherwise they round half up to the stored scale's digit count, e.g. 2 for
		// scale 100.
		if(getResovedScale() == 0 && Utils.getSingleValueAppConfig(DEPLOYED_LOCATION) != null && Utils.getSingleValueAppConfig(DEPLOYED_LOCATION).equalsIgnoreCase("20")){
			amount = amount.setScale(2,BigDecimal.ROUND_HALF_UP);
		}else{
			amount = amount.setScale(getResovedScale(),BigDecimal.ROUND_HALF_UP);
		}

		// whole has no fractional value left; setScale(0) only drops its trailing zeros, so 12.000
		// becomes 12.
		BigDecimal whole = wholeUnits(amount).setScale(0,BigDecimal.ROUND_HALF_UP);

		// With a stored scale of 0, cents multiplies by 0 and yields "0", so the rounded amount is
		// printed as is. E.g. at location "20", 12.345 gives "12.35" with no grouping and no
		// location decimal point.
		if(getCurrencyDetails().getScale() == 0){
			if(cents(amount).equals("0") || cents(amount).equals("00")){
				result = result.append(negative?"-":"")
						.append(amount);
			}else
				result = result.append(negative?"-":"")
						.append(formatted?formattedWhole(whole):whole)
						.append(getCurrencyDetails().getDecimalPoint())
						.append(cents(amount));
		}else if ((cents(amount).equals("0") || cents(amount).equals("00"))){
			// A zero fraction prints the rounded amount as it stands, e.g. 100.00 at scale 100,
			// without grouping. At scale 1000 a zero fraction pads to "000", matches neither test
			// and takes the last branch.
			result = result.append(negative?"-":"")
					.append(amount);
		}else
			result = result.append(negative?"-":"")
					.append(formatted?formattedWhole(whole):whole)
					.append(getCurrencyDetails().getDecimalPoint())
					.append(cents(amount));
		return result.toString();
	}

	/**
	 * Rounds, multiplies and pads the fraction with reqdScale. e.g.
	 * 12345.6789 at scale 1000 gives 12345.679, formatted as "12,345.679".
	 */
	private static String getFormattedCurrency(BigDecimal amount, boolean formatted, int reqdScale){
		StringBuilder result = new StringBuilder();

		boolean negative = amount.compareTo(BigDecimal.ZERO) < 0 ;

		amount.setScale(0,BigDecimal.ROUND_CEILING);
		amount = negative? amount.multiply(BigDecimal.valueOf(-1)): amount ;

		// Rounds to the digit count of reqdScale rather than the stored scale. This method reads
		// the stored CurrencyDetails only for the decimal point.
		amount = amount.setScale(getResovedScale(reqdScale),BigDecimal.ROUND_HALF_UP);
		BigDecimal whole = wholeUnits(amount).setScale(0,BigDecimal.ROUND_HALF_UP);

		// A reqdScale of 0 prints only the whole units, grouped when formatted, e.g. 12.6 rounds
		// to 13.
		if(reqdScale == 0){
			result = result.append(negative?"-":"")
					.append(formatted?formattedWhole(whole):whole);
		}else if((cents(amount, reqdScale).equals("0") || cents(amount, reqdScale).equals("00"))){
			result = result.append(negative?"-":"")
					.append(amount);
		}else
			result = result.append(negative?"-":"")
					.append(formatted?formattedWhole(whole):whole)
					.append(getCurrencyDetails().getDecimalPoint())
					.append(cents(amount, reqdScale));

		return result.toString();
	}
	/**
	 * Prints two sample results. The lob call needs DEPLOYED_LOCATION and POLICY_TYPE_HOME config,
	 * plus currency details and a scale map registered for that location.
	 */
	public static void main(String arg[]){
		System.out.println(getFormattedCurrency(BigDecimal.valueOf(12345.678900343), "HOME")+"\n");
		System.out.println(getUnformattedScaledCurrency(BigDecimal.valueOf(12345.678900343)));
	}
}
