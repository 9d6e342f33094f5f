/*
 * Copies indexed endorsement fields from an HTTP request into the endorsement list of a
 * PolicyDataVO. For each field it counts the request keys that match the field name and reads
 * name[0], name[1] and so on. Ids and numbers are converted to long or integer values, and the
 * endorsement text is stored unchanged. initializeDeepVO returns the VO untouched, so the
 * endorsement list must already hold an entry for every index the request carries.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.HTTPUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.vo.bus.EndorsmentVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;

import javax.servlet.http.HttpServletRequest;

public class RequestToPolicyDataVOEndtMapper extends BaseBeanToBeanMapper<HttpServletRequest, PolicyDataVO> {

    private final Logger log = Logger.getLogger(getClass());

    public RequestToPolicyDataVOEndtMapper() {
    }

    public RequestToPolicyDataVOEndtMapper(HttpServletRequest src, PolicyDataVO dest) {
        super(src, dest);
    }

    /**
     * Returns null for an empty request, otherwise dest filled in place. Values are read by
     * position, so the n-th indexed parameter of each field goes to the n-th endorsement.
     */
    @SuppressWarnings("unchecked")
    @Override
    public PolicyDataVO mapBean() {

        if (Utils.isEmpty(this.src)) {
            return null;
        }
        if (Utils.isEmpty(this.dest)) {
            this.dest = (PolicyDataVO) Utils.newInstance("com.bralevex.pas.vo.bus.PolicyDataVO");
        }

        HttpServletRequest request = this.src;
        PolicyDataVO policyDataVO = this.dest;
        // No nested objects are created here, so getEndorsmentVO().get(i) relies on entries
        // already present in dest.
        policyDataVO = initializeDeepVO(request, policyDataVO);

        {

            int noOfItems = 0;

            // The count decides how many indexes are read. Only policyId[0] through
            // policyId[count-1] are looked up, so the indexes must run from 0 without gaps.
            noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "policyId").size();
            for (int i = 0; i < noOfItems; i++) {

                // The converter is built with empty settings. getAFromB turns the string into a
                // long, and getTypeOfA().cast gives it that type for the setter.
                LongStringConverter converter = (LongStringConverter) ConverterFactory.getInstance(LongStringConverter.class, "", "");
                policyDataVO.getEndorsmentVO().get(i).setPolicyId(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("policyId[" + i + "]"))));

            }
            noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "endtId").size();
            for (int i = 0; i < noOfItems; i++) {

                LongStringConverter converter = (LongStringConverter) ConverterFactory.getInstance(LongStringConverter.class, "", "");
                policyDataVO.getEndorsmentVO().get(i).setEndtId(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("endtId[" + i + "]"))));

            }
            noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "endtNo").size();
            for (int i = 0; i < noOfItems; i++) {

                LongStringConverter converter = (LongStringConverter) ConverterFactory.getInstance(LongStringConverter.class, "", "");
                // endtNo values are stored through setEndNo.
                policyDataVO.getEndorsmentVO().get(i).setEndNo(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("endtNo[" + i + "]"))));

            }
            noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "slNo").size();
            for (int i = 0; i < noOfItems; i++) {

                // slNo uses the integer converter instead of the long one.
                IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
                policyDataVO.getEndorsmentVO().get(i).setSlNo(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("slNo[" + i + "]"))));

            }
            noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "endText").size();
            for (int i = 0; i < noOfItems; i++) {

                // The endorsement text is copied as the raw string.
                policyDataVO.getEndorsmentVO().get(i).setEndText(request.getParameter("endText[" + i + "]"));

            }
        }

        return this.dest;
    }

    /**
     * Returns the VO unchanged; no endorsement entries are created.
     */
    private static PolicyDataVO initializeDeepVO(HttpServletRequest request, PolicyDataVO policyDataVO) {

        return policyDataVO;
    }
}
