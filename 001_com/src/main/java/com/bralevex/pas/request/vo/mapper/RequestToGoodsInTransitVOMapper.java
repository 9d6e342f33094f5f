/*
 * Copies form parameters from an HTTP request onto a goods-in-transit value object. mapBean
 * returns null when there is no request, creates the destination if none was given, then uses
 * initializeDeepVO to size the commodity detail list from the count of matching mode-of-transit
 * keys. Single-valued fields are converted through converters obtained from ConverterFactory and
 * set only when their parameter is non-empty. Indexed fields are walked in the key order HTTPUtils
 * returns and written onto commodity entries by position, and each entry finally records the
 * bracket number taken from its declaration-id key.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.HTTPUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.cmn.converter.ShortStringConverter;
import com.bralevex.pas.vo.bus.GoodsInTransitVO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Maps in one direction only, from request to VO; src and dest are fields inherited from
 * BaseBeanToBeanMapper, filled here by the two-argument constructor.
 */
public class RequestToGoodsInTransitVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, GoodsInTransitVO> {

    private final Logger log = Logger.getLogger(this.getClass());

    public RequestToGoodsInTransitVOMapper() {

    }

    /**
     * A null dest is allowed here, because mapBean replaces it with a fresh instance.
     */
    public RequestToGoodsInTransitVOMapper(HttpServletRequest src, GoodsInTransitVO dest) {
        super(src, dest);
    }

    @Override
    public GoodsInTransitVO mapBean() {
        // Returns before dest is touched, so no VO is created when the request is empty.
        if (Utils.isEmpty(src)) {
            return null;
        }
        if (Utils.isEmpty(this.dest)) {
            // The destination is created reflectively from its class name so that the setters
            // below always have a target.
            this.dest = (GoodsInTransitVO) Utils.newInstance("com.bralevex.pas.vo.bus.GoodsInTransitVO");
        }

        HttpServletRequest request = (HttpServletRequest) src;
        GoodsInTransitVO goodsInTransit = (GoodsInTransitVO) dest;
        // Must run before the indexed loops, which call getCommodityDtls().get(index) and rely on
        // the entries already existing.
        goodsInTransit = initializeDeepVO(request, goodsInTransit);

        // Shared holders, reassigned inside each block that needs a converter of that kind.
        Object converterFactory = null;
        DoubleStringConverter doubleConverter = null;
        IntegerStringConverter IntegerConverter = null;
        LongStringConverter longConverter = null;
        ShortStringConverter ShortConverter = null;
        BigDecimalStringConverter bigDecimalConverter = null;

        List<String> parameterList = null;
        Integer index = null;

        // Each single-valued field is set only when its parameter is non-empty, so absent fields
        // keep whatever dest already held; getAFromB converts the string and getTypeOfA().cast
        // gives it the type the setter takes.
        if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("commission"))) {

            converterFactory = ConverterFactory.getInstance(DoubleStringConverter.class, "",
                    "");
            doubleConverter = (DoubleStringConverter) converterFactory;

            goodsInTransit.setCommission(doubleConverter.getTypeOfA().cast(
                    doubleConverter.getAFromB(request.getParameter("commission"))));
        }

        // Request parameter names differ from the VO properties they fill, e.g.
        // gitSingleTransitLimit goes to singleTransitLimit.
        if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("gitSingleTransitLimit"))) {
            converterFactory = ConverterFactory.getInstance(LongStringConverter.class, "",
                    "");

            longConverter = (LongStringConverter) converterFactory;

            goodsInTransit.setSingleTransitLimit(longConverter.getTypeOfA().cast(
                    longConverter.getAFromB(request.getParameter("gitSingleTransitLimit"))));
        }

        if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("gitTxtEstiAnnCarryValue"))) {
            converterFactory = ConverterFactory.getInstance(LongStringConverter.class, "",
                    "");

            longConverter = (LongStringConverter) converterFactory;
            goodsInTransit.setEstimatedAnnualCarryValue(longConverter.getTypeOfA().cast(
                    longConverter.getAFromB(request.getParameter("gitTxtEstiAnnCarryValue"))));
        }

        // Voyage endpoints are copied as raw strings with no conversion.
        if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("gitDropdownVoyageFrom"))) {
            goodsInTransit.setVoyageFrom(request.getParameter("gitDropdownVoyageFrom"));
        }

        if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("gitDropdownVoyageTo"))) {
            goodsInTransit.setVoyageTo(request.getParameter("gitDropdownVoyageTo"));
        }

        if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("gitDeductible"))) {
            converterFactory = ConverterFactory.getInstance(DoubleStringConverter.class, "",
                    "");
            doubleConverter = (DoubleStringConverter) converterFactory;

            goodsInTransit.setDeductible(doubleConverter.getTypeOfA().cast(
                    doubleConverter.getAFromB(((HttpServletRequest) src).getParameter("gitDeductible"))));
        }

        // The gitTransitId parameter fills the declaration id property.
        if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("gitTransitId"))) {
            converterFactory = ConverterFactory.getInstance(LongStringConverter.class, "",
                    "");
            longConverter = (LongStringConverter) converterFactory;
            goodsInTransit.setDeclarationId(longConverter.getTypeOfA().cast(
                    longConverter.getAFromB(request.getParameter("gitTransitId"))));
        }

        // For indexed fields, the n-th matching key writes to commodity entry n whatever number is
        // in its brackets, so with two keys the values go to entries 0 and 1; the key count must
        // not exceed the entries created by initializeDeepVO.
        parameterList = HTTPUtils.getMatchingMultiReqParamKeys(request, "gitDeclarationId");
        index = 0;
        for (String paramName : parameterList) {
            converterFactory = ConverterFactory.getInstance(LongStringConverter.class, "",
                    "");
            longConverter = (LongStringConverter) converterFactory;
            goodsInTransit.getCommodityDtls().get(index++).setCommodityId(longConverter.getTypeOfA().cast(
                    longConverter.getAFromB(request.getParameter(paramName))));
        }

        // Mode of transit goes through the short converter; the number of these keys is also what
        // sized the list.
        parameterList = HTTPUtils.getMatchingMultiReqParamKeys(request, "gitDropdownModeOfTrnsit");
        index = 0;
        for (String paramName : parameterList) {
            converterFactory = ConverterFactory.getInstance(ShortStringConverter.class, "",
                    "");

            ShortConverter = (ShortStringConverter) converterFactory;
            goodsInTransit.getCommodityDtls().get(index++).setModeOfTransit(ShortConverter.getTypeOfA().cast(
                    ShortConverter.getAFromB(request.getParameter(paramName))));

        }

        parameterList = HTTPUtils.getMatchingMultiReqParamKeys(request, "gitDropdownCommodityType");
        index = 0;
        for (String paramName : parameterList) {
            converterFactory = ConverterFactory.getInstance(IntegerStringConverter.class, "",
                    "");

            IntegerConverter = (IntegerStringConverter) converterFactory;
            goodsInTransit.getCommodityDtls().get(index++).setCommodityType(IntegerConverter.getTypeOfA().cast(
                    IntegerConverter.getAFromB(request.getParameter(paramName))));
        }

        // Goods descriptions are stored as raw strings.
        parameterList = HTTPUtils.getMatchingMultiReqParamKeys(request, "gitTextGoodsDesc");
        index = 0;
        for (String paramName : parameterList) {
            goodsInTransit.getCommodityDtls().get(index++).setGoodsDescription(request.getParameter(paramName));

        }

        // The SI basis is converted with the BigDecimal converter before it is set.
        parameterList = HTTPUtils.getMatchingMultiReqParamKeys(request, "gitDropdownSIBasis");
        index = 0;
        for (String paramName : parameterList) {
            converterFactory = ConverterFactory.getInstance(BigDecimalStringConverter.class, "",
                    "");

            bigDecimalConverter = (BigDecimalStringConverter) converterFactory;
            goodsInTransit.getCommodityDtls().get(index++).setSiBasis(bigDecimalConverter.getTypeOfA().cast(
                    bigDecimalConverter.getAFromB(request.getParameter(paramName))));

        }

        parameterList = HTTPUtils.getMatchingMultiReqParamKeys(request, "gitDeclarationId");
        index = 0;
        for (String paramName : parameterList) {
            converterFactory = ConverterFactory.getInstance(LongStringConverter.class, "",
                    "");

            longConverter = (LongStringConverter) converterFactory;
            goodsInTransit.getCommodityDtls().get(index++).setCommodityId(longConverter.getTypeOfA().cast(
                    longConverter.getAFromB(request.getParameter(paramName))));
        }

        // Keeps each entry's original form row number, e.g. key "gitDeclarationId[3]" at position
        // 0 gives entry 0 an index of 3, since positions are renumbered from 0.
        parameterList = HTTPUtils.getMatchingMultiReqParamKeys(request, "gitDeclarationId");
        index = 0;
        for (String paramKey : parameterList) {
            goodsInTransit.getCommodityDtls().get(index++).setIndex(indexofParameter(paramKey));
        }

        // dest and goodsInTransit are the same object, because initializeDeepVO returns its
        // argument.
        return (GoodsInTransitVO) dest;
    }

    /**
     * BeanUtils sizes commodityDtls to the number of request keys matching the mode-of-transit
     * name, giving the later loops one entry per form row; the same instance is returned.
     */
    private static GoodsInTransitVO initializeDeepVO(HttpServletRequest request, GoodsInTransitVO goodsInTransit) {
        BeanUtils.initializeBeanField("commodityDtls[]", goodsInTransit,
                HTTPUtils.getMatchingMultiReqParamKeys(request, "gitDropdownModeOfTrnsit[]").size());
        return goodsInTransit;
    }

    // Returns the number between the brackets of a key like "name[3]", or -999 if there is none.
    private int indexofParameter(String stringParameter) {
        // Keys without an opening bracket get the sentinel -999.
        if (Utils.isEmpty(stringParameter) || !stringParameter.contains("[")) {
            return -999;
        }

        if (!Utils.isEmpty(stringParameter)) {
            // For "name[3]", splitting on "[" gives "name" and "3]", splitting the second part on
            // "]" gives "3", and parsing yields 3; bracket content that is not a number makes
            // Integer.valueOf throw NumberFormatException.
            String[] split = stringParameter.split("\\[");

            String[] tempString = split[1].split("\\]");

            return Integer.valueOf(tempString[0]);

        }
        return -999;
    }
}
