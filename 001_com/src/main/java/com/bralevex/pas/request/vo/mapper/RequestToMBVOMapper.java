/*
 * Fills an MBVO from request parameters in which the machinery fields arrive as groups of indexed
 * keys, found with HTTPUtils.getMatchingMultiReqParamKeys. initializeDeepVO first sets up the
 * machineryDetails list and its nested contents and sumInsuredVO, using the number of keys in
 * certain groups. Each loop then walks one group's keys in the order returned and writes the nth
 * key's value into the nth machine. The list must therefore hold at least as many entries as any
 * group has keys. After mapping, machines whose sum insured is zero and whose deductible is null
 * or zero are removed from the list.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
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
import com.bralevex.pas.vo.bus.MBVO;
import com.bralevex.pas.vo.bus.MachineDetailsVO;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class RequestToMBVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, MBVO> {

    private final Logger log = Logger.getLogger(getClass());

    public RequestToMBVOMapper() {
        super();
    }

    public RequestToMBVOMapper(HttpServletRequest src, MBVO dest) {
        super(src, dest);
    }

    @Override
    public MBVO mapBean() {
        if (Utils.isEmpty(src)) {
            return null;
        }
        if (Utils.isEmpty(dest)) {
            dest = (MBVO) Utils.newInstance("com.bralevex.pas.vo.bus.MBVO");
        }
        HttpServletRequest request = src;
        MBVO mbvo = dest;

        // Initialize Deep VO Object
        mbvo = initializeDeepVO(request, mbvo);

        // Mapping Code
        List<String> noOfItems = null;
		Integer index = null;
		
        // Commission
        if (!Utils.isEmpty(src.getParameter("commission"))) {
            // Commission is a single parameter, parsed as a double and set on the MBVO itself.
            DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
            mbvo.setCommission(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("commission"))));
        }
        
     // Cover ID
        noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "coverId");
		// The index is reset to 0 before every group so that each group starts at the first
		// machine. The position of a key in the matched list picks the machine, not the number
		// inside its brackets.
		index = 0;
		for (String i : noOfItems) {
            LongStringConverter converter = ConverterFactory.getInstance(LongStringConverter.class, "", "");
            mbvo.getMachineryDetails().get(index++).getContents().setCoverId(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));

        }

        // CoverVSD cover validity start date
        noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "coverVSD");
        index = 0;
        for (String i : noOfItems) {
            // Dates are parsed with DateStringConverter and stored as the contents' validity start
            // date.
            DateStringConverter converter = ConverterFactory.getInstance(DateStringConverter.class, "", "");
            mbvo.getMachineryDetails().get(index++).getContents().setSetValidityStartDate(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
        }

        // mbNewReplaVal sum insured
        noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "mbNewReplaVal");
        // mbNewReplaVal is read twice: here as a Double sum insured, and in the next loop as a
        // BigDecimal cover on the contents, so both fields hold the same entered amount.
        index = 0;
        for (String i : noOfItems) {
           DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
           mbvo.getMachineryDetails().get(index++).getSumInsuredVO().setSumInsured(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
        }

        // mbNewReplaVal as the cover amount of the contents
        noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "mbNewReplaVal");
        index = 0;
        for (String i : noOfItems) {
        	BigDecimalStringConverter converter = ConverterFactory.getInstance(BigDecimalStringConverter.class, "", "");
           mbvo.getMachineryDetails().get(index++).getContents().setCover(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
        }

        // mbDropdownDeductible deductible for machine breakdown
        noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "mbDropdownDeductible");
        index = 0;
        for (String i : noOfItems) {
           DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
           mbvo.getMachineryDetails().get(index++).getSumInsuredVO().setDeductible(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
        }

        // mbDropDown machinerytype
        noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "mbDropdownMBtype");
        index = 0;
        for (String i : noOfItems) {
           IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
            // The machinery type is parsed as an Integer from the mbDropdownMBtype keys.
            mbvo.getMachineryDetails().get(index++).setMachineryType(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
        }

        // description of a particular machine
        noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "mbTextDescription");
        index = 0;
        for (String i : noOfItems) {
            // The description is copied as it is, without trimming.
            mbvo.getMachineryDetails().get(index++).setMachineDescription(request.getParameter(i));
        }
        
    	// index taken from each coverId request parameter
        noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "coverId");
		index = 0;
		for (String i : noOfItems) {
            // Stores the number parsed from inside the key's brackets. For example, if
            // "coverId[3]" is the first matched key, machine 0 gets index 3. A key without a
            // bracket gives -999.
            mbvo.getMachineryDetails().get(index++).setIndex(indexofParameter(i));
        }
        
        
        
        // drop machines with neither sum insured nor deductible
        Iterator<MachineDetailsVO> itr = ((MBVO)dest).getMachineryDetails().iterator();
        // Iterator.remove lets entries be dropped during the loop. Every remaining machine needs a
        // non-null sum insured, since doubleValue() is called on it; a null deductible counts as none.
        while(itr.hasNext()) {
        	MachineDetailsVO machineDetailsVO = itr.next();
        	// For example, a sum insured of 0.0 with a deductible of 500.0 is kept, while 0.0 with
        	// a null deductible is removed.
        	if(!Utils.isEmpty(machineDetailsVO) && machineDetailsVO.getSumInsuredVO().getSumInsured().doubleValue() == 0.0 && (machineDetailsVO.getSumInsuredVO().getDeductible() == null || machineDetailsVO.getSumInsuredVO().getDeductible().doubleValue() == 0.0)) {
        		itr.remove();
        	}
        }
        
        return dest;
    }

    /**
     * Each of the three calls takes its size from a different key group: mbDropdownMBtype[] for
     * contents, mbNewReplaVal[] for sumInsuredVO, and mbTextYearofmake[] for the machine list
     * itself.
     */
    private static MBVO initializeDeepVO(HttpServletRequest request, MBVO mbvo) {
        // Addl_Cover - multi param dropwdown
        BeanUtils.initializeBeanField("machineryDetails[].contents", mbvo,
                HTTPUtils.getMatchingMultiReqParamKeys(request, "mbDropdownMBtype[]").size());
        BeanUtils.initializeBeanField("machineryDetails[].sumInsuredVO", mbvo,
                HTTPUtils.getMatchingMultiReqParamKeys(request, "mbNewReplaVal[]").size());

        BeanUtils.initializeBeanField("machineryDetails[]", mbvo,
                HTTPUtils.getMatchingMultiReqParamKeys(request, "mbTextYearofmake[]").size());
        return mbvo;
    }
    
    /**
     * Splits the key at its first '[' and then at ']', and parses the text in between:
     * "mbTextDescription[2]" gives 2. Text between the brackets that is not a number makes
     * Integer.valueOf throw NumberFormatException.
     */
    private int indexofParameter(String stringParameter) {
    	
    	if (!Utils.isEmpty(stringParameter) && stringParameter.contains("[")) {
    		
			if ( !Utils.isEmpty( stringParameter)){
				String[] split = stringParameter.split("\\[");
				String[] tempString = split[1].split("\\]");
				return Integer.valueOf(tempString[0]);
			} else {
				return -999;
			}
				
	} else {
		// This value is returned for an empty key or for one with no '['.
		return -999;
		}
	}

}
