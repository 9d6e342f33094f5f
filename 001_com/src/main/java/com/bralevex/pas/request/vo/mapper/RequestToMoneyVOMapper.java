/*
 * Copies form fields from an HTTP request into a MoneyVO, converting each string parameter to the
 * type its setter takes. mapBean first has initializeDeepVO set up the nested lists (contents,
 * sums insured, safe details and cash-residence details), sized from counts of request keys, then
 * fills them element by element. Indexed fields arrive as keys like name[0] and name[1], while
 * single fields such as commission are copied only when present. The safe and cash-residence
 * sections are filled only when their flag parameters businessHrs and drink equal "on", and
 * indexofParameter records each such row's bracket number on it.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BooleanStringConverter;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.HTTPUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.bus.CashResidenceVO;
import com.bralevex.pas.vo.bus.MoneyVO;
import com.bralevex.pas.vo.bus.SafeVO;
import com.bralevex.pas.vo.bus.SumInsuredVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Maps a request, held by the base mapper as src, onto a MoneyVO held as dest; mapBean reuses a
 * target passed in or creates a new one.
 */
public class RequestToMoneyVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, MoneyVO>{

	private final Logger log = Logger.getLogger(getClass());
	
	public RequestToMoneyVOMapper(){
		
		super();
	}
	public RequestToMoneyVOMapper(HttpServletRequest src, MoneyVO dest){
		
		super(src, dest);
	}
	@Override
	public MoneyVO mapBean() {
		
		// With no request there is nothing to read, so null is returned and no target is created.
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// Without a target one is created by class name, so callers may pass only a request.
			dest = Utils.newInstance("com.bralevex.pas.vo.bus.MoneyVO");
		}
		HttpServletRequest beanA = (HttpServletRequest) src;
		MoneyVO beanB = (MoneyVO) dest;

		// Must run before the loops below, which reach list elements by position with get, so each
		// list has to be set up first with a size for its indexed field.
		beanB = initializeDeepVO(beanA, beanB);
		
		int noOfItems = 0;
		
		if(!Utils.isEmpty(src.getParameter("commission"))){
			// getAFromB turns the parameter string into the converter's typed value, and
			// getTypeOfA().cast narrows it to the type the setter takes.
			DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
			beanB.setCommission(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("commission")))));
		}
		if(!Utils.isEmpty(src.getParameter("basicRiskId"))){
			LongStringConverter converter = ConverterFactory.getInstance(LongStringConverter.class, "", "");
			beanB.setBasicRiskId(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("basicRiskId")))));
		}
		// Indexed fields are read as name[0] up to name[count-1], where count is the number of
		// matching keys, so the form's indexes are expected to start at zero with no gaps. Each
		// count should also stay within the size initializeDeepVO gave the list it writes to.
		// Example: cashId[0] and cashId[1] give count 2 and set risk ids on contentsList elements
		// 0 and 1.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "cashId").size();
		for(int i=0;i<noOfItems;i++){
			LongStringConverter converter = ConverterFactory.getInstance(LongStringConverter.class, "", "");
			beanB.getContentsList().get(i).setRiskId(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("cashId["+i+"]")))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "cashVSD").size();
		for(int i=0;i<noOfItems;i++){
			DateStringConverter converter = ConverterFactory.getInstance(DateStringConverter.class, "", "");
			beanB.getSumInsuredDets().get(i).setVsd(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("cashVSD["+i+"]")))));
		}
		// The sum insured and deductible go to sumInsuredDets as Doubles here.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "moneySI").size();
		for(int i=0;i<noOfItems;i++){
			DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
			beanB.getSumInsuredDets().get(i).setSumInsured(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("moneySI["+i+"]")))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "moneyDeductible").size();
		for(int i=0;i<noOfItems;i++){
			DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
			beanB.getSumInsuredDets().get(i).setDeductible(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("moneyDeductible["+i+"]")))));
		}
		// The same moneySI and moneyDeductible values are read again as BigDecimals for the
		// contentsList rows. One input therefore feeds both lists, and its count must fit the
		// sizes set up for each list.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "moneySI").size();
		for(int i=0;i<noOfItems;i++){
			BigDecimalStringConverter converter = ConverterFactory.getInstance(BigDecimalStringConverter.class, "", "");
			beanB.getContentsList().get(i).setCover(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("moneySI["+i+"]")))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "moneyDeductible").size();
		for(int i=0;i<noOfItems;i++){
			BigDecimalStringConverter converter = ConverterFactory.getInstance(BigDecimalStringConverter.class, "", "");
			beanB.getContentsList().get(i).setDeductibles(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("moneyDeductible["+i+"]")))));
		}
		// riskType, riskCategory and riskSubCategory become Integer fields on the contents row
		// with the same index.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "riskType").size();
		for(int i=0;i<noOfItems;i++){
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			beanB.getContentsList().get(i).setRiskType(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("riskType["+i+"]")))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "riskCategory").size();
		for(int i=0;i<noOfItems;i++){
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			beanB.getContentsList().get(i).setRiskCat(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("riskCategory["+i+"]")))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "riskSubCategory").size();
		for(int i=0;i<noOfItems;i++){
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			beanB.getContentsList().get(i).setRiskSubCat(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("riskSubCategory["+i+"]")))));
		}
		// Any non-empty businessHrs value is converted and stored as the excess-cash flag. The
		// safe rows below are read only for the value "on", compared without regard to case.
		if(!Utils.isEmpty(src.getParameter("businessHrs"))){
			BooleanStringConverter converter = ConverterFactory.getInstance(BooleanStringConverter.class, "", "");
			beanB.setExcessCashInSafe(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("businessHrs")))));
		}
		if(!Utils.isEmpty(beanA.getParameter("businessHrs")) && beanA.getParameter("businessHrs").equalsIgnoreCase("on")){
			List<String> items = null;
			Integer index = null;
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "lsobhId");
			index = 0;
			// These loops walk the actual key names instead of building name[i], so gaps in the
			// form's numbering do not matter. The index counter follows the order the keys are
			// returned in and decides which safeDetails element each value lands in.
			for (String i : items) {
				LongStringConverter converter = ConverterFactory.getInstance(LongStringConverter.class, "", "");
				beanB.getSafeDetails().get(index).setId(converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter(i))));
				index++;
			}
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "lsobhVSD");
			index = 0;
			for (String i : items) {
				DateStringConverter converter = ConverterFactory.getInstance(DateStringConverter.class, "", "");
				beanB.getSafeDetails().get(index).setVsd(converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter(i))));
				index++;
			}
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "moneyMake");
			index = 0;
			for (String i : items) {
				// make is stored as the raw string, with no conversion.
				beanB.getSafeDetails().get(index).setMake(beanA.getParameter(i));
				index++;
			}
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "moneyWeight");
			index = 0;
			for (String i : items) {
				DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
				beanB.getSafeDetails().get(index).setWeight((converter.getAFromB(beanA.getParameter(i))));
				index++;
			}
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "moneyHeight");
			index = 0;
			for (String i : items) {
				DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
				beanB.getSafeDetails().get(index).setHeight(converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter(i))));
				index++;
			}
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "moneyWidth");
			index = 0;
			for (String i : items) {
				DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
				beanB.getSafeDetails().get(index).setWidth(converter.getAFromB(beanA.getParameter(i)));
				index++;
			}
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "moneyAnchored");
			index = 0;
			for (String i : items) {
				// anchored is kept as the raw string, not converted to a boolean.
				beanB.getSafeDetails().get(index).setAnchored(beanA.getParameter(i));
				index++;
			}
			// Each safe row records the bracket number from its lsobhVSD key. For example,
			// lsobhVSD[4] gives index 4 even when it is the first row, so list position and form
			// index can differ.
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "lsobhVSD");
			index = 0;
			for (String i : items) {
				beanB.getSafeDetails().get(index).setIndex(indexofParameter(i));
				index++;
			}
		}
		if(!Utils.isEmpty(src.getParameter("drink"))){
			BooleanStringConverter converter = ConverterFactory.getInstance(BooleanStringConverter.class, "", "");
			beanB.setCashInResidence(converter.getTypeOfA().cast(converter.getAFromB((beanA.getParameter("drink")))));
		}
		// A drink value of "no", in any case, flags that cash in residence was not chosen, while
		// "on" below fills the detail rows instead.
		if(!Utils.isEmpty(src.getParameter("drink")) && beanA.getParameter("drink").equalsIgnoreCase("no")){
			beanB.setIsCashResNotSelected(true);
		}
		if(!Utils.isEmpty(beanA.getParameter("drink")) && beanA.getParameter("drink").equalsIgnoreCase("on")){
			List<String> items = null;
			Integer index = null;
			// Cash-residence rows are filled key by key, like the safe rows above, with index
			// counting rows in key order.
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "ciaerId");
			index = 0;
			for (String i : items) {
				LongStringConverter converter = ConverterFactory.getInstance(LongStringConverter.class, "", "");
				beanB.getCashResDetails().get(index).setId(converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter(i))));
				index++;
			}
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "empName");
			index = 0;
			for (String i : items) {
				beanB.getCashResDetails().get(index).setEmpName(beanA.getParameter(i));
				index++;
			}
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "occupation");
			index = 0;
			for (String i : items) {
				beanB.getCashResDetails().get(index).setOccupation(beanA.getParameter(i));
				index++;
			}
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "empAmount");
			index = 0;
			for (String i : items) {
				DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
				// Each row's amount goes into that row's nested sumInsuredDets object, which
				// initializeDeepVO sets up for the cashResDetails[] rows.
				beanB.getCashResDetails().get(index).getSumInsuredDets().setSumInsured(converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter(i))));
				index++;
			}
			// Rows take their index from the occupation keys, so occupation[2] gives 2.
			items = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "occupation");
			index = 0;
			for (String i : items) {
				beanB.getCashResDetails().get(index).setIndex(indexofParameter(i));
				index++;
			}
			
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "empName").size();
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "occupation").size();
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "amount").size();
		// dest and beanB are the same object because initializeDeepVO hands back the bean it was
		// given, so returning dest returns every value set above.
		return (MoneyVO) dest;
	}
	
	/**
	 * Static and read-only on the request: it counts the keys matching each indexed name and asks
	 * BeanUtils.initializeBeanField to prepare the matching list on the bean. It uses the same
	 * businessHrs and drink checks as mapBean, so optional sections are prepared only when they
	 * will be filled. contentsList is sized from cashId and sumInsuredDets from cashVSD, and the
	 * other fields that write into those lists rely on these counts.
	 */
	private static MoneyVO initializeDeepVO(HttpServletRequest beanA, MoneyVO beanB) {

		BeanUtils.initializeBeanField("contentsList[]", beanB,HTTPUtils.getMatchingMultiReqParamKeys(beanA, "cashId[]").size());
		BeanUtils.initializeBeanField("sumInsuredDets[]", beanB,HTTPUtils.getMatchingMultiReqParamKeys(beanA, "cashVSD[]").size());
		
		if(!Utils.isEmpty(beanA.getParameter("businessHrs")) && beanA.getParameter("businessHrs").equalsIgnoreCase("on")){
			BeanUtils.initializeBeanField("safeDetails[]", beanB,HTTPUtils.getMatchingMultiReqParamKeys(beanA, "lsobhId[]").size());
		}
		if(!Utils.isEmpty(beanA.getParameter("drink")) && beanA.getParameter("drink").equalsIgnoreCase("on")){
			BeanUtils.initializeBeanField("cashResDetails[]", beanB,HTTPUtils.getMatchingMultiReqParamKeys(beanA, "ciaerId[]").size());
			// The nested sumInsuredDets of each cash-residence row is prepared with a count taken
			// from the amount[] keys.
			BeanUtils.initializeBeanField("cashResDetails[].sumInsuredDets", beanB,HTTPUtils.getMatchingMultiReqParamKeys(beanA, "amount[]").size());
		}
			return beanB;
	}
	
	/* Returns the number between the brackets of a parameter name such as "name[2]", or -999 if there is none. */
	private Integer indexofParameter(String stringParameter){
		// Null or empty names and names with no bracket all give the marker -999.
		if(!Utils.isEmpty(stringParameter)){
		if(stringParameter.contains("[")){
			if(!Utils.isEmpty(stringParameter)){
				// Example: "occupation[3]" splits on "[" into "occupation" and "3]", then "3]"
				// splits on "]" into "3", giving 3. A non-numeric value between the brackets makes
				// Integer.valueOf throw NumberFormatException.
				String[] split = stringParameter.split("\\[");
				String[] tempString = split[1].split("\\]");
				return Integer.valueOf(tempString[0]);
			}		
			else {
				return -999;
			}
		}
		else{
			return -999;
			}
		}
		else{
			return -999;
		}
	}
}
