/*
 * Copies the cover rows and staff rows of a submitted form from an HTTP request into a
 * CoverDetails bean. mapBean first has initializeDeepVO prepare the cover list and its nested
 * objects. It then runs one loop per field: each loop gets the request keys that match a prefix
 * and writes the value for the i-th key into the i-th list element, resetting the shared counter i
 * before each pass. Text is copied as it is, while numbers and dates go through converters taken
 * from ConverterFactory. The staff list is built inside mapBean just before its own loops run.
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
import com.bralevex.pas.cmn.converter.ShortStringConverter;
import com.bralevex.pas.vo.bus.CoverDetails;
import com.bralevex.pas.vo.bus.StaffDetailsVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class RequesttoCoverdetailsContentList extends BaseBeanToBeanMapper<HttpServletRequest, CoverDetails> {

    private final Logger log = Logger.getLogger(this.getClass());

    public RequesttoCoverdetailsContentList() {
    }

    /**
     * The request and bean are handed to the base class, and mapBean reads them back as this.src
     * and this.dest.
     */
    public RequesttoCoverdetailsContentList(final HttpServletRequest src, final CoverDetails dest) {
        super(src, dest);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public CoverDetails mapBean() {
        // A missing request returns null and leaves dest untouched; a missing dest is replaced by
        // a new CoverDetails so the loops always have a target.
        if (Utils.isEmpty(this.src)) {
            return null;
        }
        if (Utils.isEmpty(this.dest)) {
            this.dest = (CoverDetails) Utils.newInstance("com.bralevex.pas.vo.bus.CoverDetails");
        }
        final HttpServletRequest req = (HttpServletRequest) this.src;
        CoverDetails beanInstance = (CoverDetails) this.dest;
        // This must run before the loops, because they call get(i) on coverDetails and then on its
        // sumInsured, coverCodes and riskCodes objects without null checks.
        beanInstance = initializeDeepVO(req, beanInstance);
        List<String> matchingkeys = null;
        int i = 0;

        // Descriptions are copied as raw strings, so three matching keys fill the cover names of
        // rows 0, 1 and 2 in key order.
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_Desc");

        for (final String key : matchingkeys) {
            beanInstance.getCoverDetails().get(i).setCoverName(req.getParameter(key));
           i++;
        }
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_sumInsured");

        i = 0;
        for (final String key : matchingkeys) {
            // A converter is fetched on every pass, and its result is cast through getTypeOfA to
            // Double before it is stored in the row's sumInsured object.
            @SuppressWarnings("rawtypes")
			final DoubleStringConverter converter = (DoubleStringConverter) ConverterFactory.getInstance(
                    DoubleStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getSumInsured()
            .setSumInsured(((Double) converter.getTypeOfA().cast(converter.getAFromB(req.getParameter(key)))));
            i++;
        }


        // Here the sumInsured keys only count rows: each pass reads the one parameter named
        // exactly sheepItForm1_covCode, not the loop key. With three sumInsured keys, rows 0 to 2
        // all get the same cover code.
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_sumInsured");

        i = 0;
        for (final String key : matchingkeys) {
           
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final ShortStringConverter converter1 = (ShortStringConverter) ConverterFactory.getInstance(
                    ShortStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getCoverCodes()
            .setCovCode( (Short) (converter1.getTypeOfA().cast(converter1.getAFromB(req.getParameter("sheepItForm1_covCode")))));
            i++;
        }

        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_sumInsured");

        i = 0;
        // This loop uses the same counting, so every row gets the single sheepItForm1_covTypeCode
        // value.
        for (final String key : matchingkeys) {
            
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final ShortStringConverter converter2 = (ShortStringConverter) ConverterFactory.getInstance(
                    ShortStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getCoverCodes()
            .setCovTypeCode( (Short) (converter2.getTypeOfA().cast(converter2.getAFromB(req.getParameter("sheepItForm1_covTypeCode")))));
            i++;
        }


        // The four riskCodes loops from here on (basicRskCode, riskCode, riskType and riskCat)
        // follow the same pattern. Each reads one fixed parameter and writes it into every row
        // counted by the sumInsured keys.
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_sumInsured");
        i = 0;
        for (final String key : matchingkeys) {
          
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final IntegerStringConverter converter3 = (IntegerStringConverter) ConverterFactory.getInstance(
                    IntegerStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getRiskCodes()
            .setBasicRskCode((Integer) (converter3.getTypeOfA().cast(converter3.getAFromB(req.getParameter("sheepItForm1_basicRskCode")))));
            i++;
        }


        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_sumInsured");
        i = 0;
        for (final String key : matchingkeys) {
            
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final IntegerStringConverter converter4 = (IntegerStringConverter) ConverterFactory.getInstance(
                    IntegerStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getRiskCodes()
            .setRiskCode( (Integer) (converter4.getTypeOfA().cast(converter4.getAFromB(req.getParameter("sheepItForm1_riskCode")))));
            i++;
        }

        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_sumInsured");
        i = 0;
        for (final String key : matchingkeys) {
            
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final IntegerStringConverter converter5 = (IntegerStringConverter) ConverterFactory.getInstance(
                    IntegerStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getRiskCodes()
            .setRiskType( (Integer) (converter5.getTypeOfA().cast(converter5.getAFromB(req.getParameter("sheepItForm1_riskType")))));
            i++;
        }

        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_sumInsured");
        i = 0;
        for (final String key : matchingkeys) {
            
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final IntegerStringConverter converter6 = (IntegerStringConverter) ConverterFactory.getInstance(
                    IntegerStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getRiskCodes()
            .setRiskCat( (Integer) (converter6.getTypeOfA().cast(converter6.getAFromB(req.getParameter("sheepItForm1_riskCat")))));
            i++;
        }

        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_vsd");
        i = 0;
        for (final String key : matchingkeys) {
            // Blank values and the text "null" in any case are skipped, which leaves that row's
            // vsd unchanged. The counter still advances, so later keys stay paired with their own
            // rows.
            if (Utils.isEmpty(req.getParameter(key)) || req.getParameter(key).equalsIgnoreCase("null")) {
            } else {
                @SuppressWarnings({ "rawtypes", "unchecked" })
                final DateStringConverter converter = (DateStringConverter) ConverterFactory.getInstance(
                        DateStringConverter.class, "", "format=yyyy-MM-dd HH:mm:ss.SSS"); //$NON-NLS-1$ //$NON-NLS-2$
                beanInstance.getCoverDetails().get(i)
                .setVsd((Date) converter.getTypeOfA().cast(converter.getAFromB(req.getParameter(key))));
            }
            i++;
        }

        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_rskId");
        i = 0;
        for (final String key : matchingkeys) {
            // Unlike the vsd loop, only blank values are skipped here; the text "null" still goes
            // to the converter.
            if (Utils.isEmpty(req.getParameter(key))) {
            } else {
                @SuppressWarnings({ "rawtypes", "unchecked" })
                final BigDecimalStringConverter converter = (BigDecimalStringConverter) ConverterFactory.getInstance(
                        BigDecimalStringConverter.class, "", ""); //$NON-NLS-1$ //$NON-NLS-2$
                beanInstance.getCoverDetails().get(i).getRiskCodes()
                .setRskId( (BigDecimal) (converter.getTypeOfA().cast(converter.getAFromB(req.getParameter(key)))));
            }
           i++;
        }

        i=0;
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm3_Desc");
        
        // The staff list is created here with one empty StaffDetailsVO for each form-3 description
        // key, and it replaces whatever staff list the bean held before. The later staff loops
        // index into it with get(i), so they must not match more keys than there are descriptions.
        final List<StaffDetailsVO> listStaffDetails =new ArrayList<StaffDetailsVO>();
               
               for (int j = 0; j < matchingkeys.size(); j++) {
            	   StaffDetailsVO staffDetailsVO=new StaffDetailsVO();
            	   listStaffDetails.add(staffDetailsVO);
               }
               beanInstance.setStaffDetails(listStaffDetails);
        for (final String key : matchingkeys) {  
            beanInstance.getStaffDetails().get(i)
            .setEmpName(req.getParameter(key));
            i++;
        }
        
       i=0;
       // Employee birth dates come from the form-3 sumInsured keys and are parsed with the
       // dd/MM/yyyy pattern. No blank check is made first.
       matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm3_sumInsured");
       for (final String key : matchingkeys) {
           @SuppressWarnings({ "rawtypes", "unchecked" })
           final DateStringConverter converter = (DateStringConverter) ConverterFactory.getInstance(
                   DateStringConverter.class, "", "format=dd/MM/yyyy"); //$NON-NLS-1$ //$NON-NLS-2$
           beanInstance.getStaffDetails().get(i)
           .setEmpDob((Date) converter.getTypeOfA().cast(converter.getAFromB(req.getParameter(key))));
           i++;
       }

       matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm3_vsd");
       i = 0;
       for (final String key : matchingkeys) {
           // This uses the same skip rule as the cover vsd loop: blank or "null" values leave the
           // row's empVsd unset.
           if (Utils.isEmpty(req.getParameter(key)) || req.getParameter(key).equalsIgnoreCase("null")) {
           } else {
               @SuppressWarnings({ "rawtypes", "unchecked" })
               final DateStringConverter converter = (DateStringConverter) ConverterFactory.getInstance(
                       DateStringConverter.class, "", "format=yyyy-MM-dd HH:mm:ss.SSS"); //$NON-NLS-1$ //$NON-NLS-2$
               beanInstance.getStaffDetails().get(i)
               .setEmpVsd((Date) converter.getTypeOfA().cast(converter.getAFromB(req.getParameter(key))));
           }
           i++;
       }

       matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm3_rskId");
       i = 0;
       // The form-3 rskId values are converted to Double and stored as the employee id, with no
       // blank check.
       for (final String key : matchingkeys) {
           
           @SuppressWarnings({ "rawtypes", "unchecked" })
           final DoubleStringConverter converter = (DoubleStringConverter) ConverterFactory.getInstance(
        		    DoubleStringConverter.class, "$bProps", "$aProps");
           beanInstance.getStaffDetails().get(i)
           .setEmpId( (Double) (converter.getTypeOfA().cast(converter.getAFromB(req.getParameter(key)))));
           i++;
       }

        // this.dest is the same object as beanInstance, because initializeDeepVO returns the bean
        // it was given.
        return (CoverDetails) this.dest;
    }

    @SuppressWarnings("rawtypes")
    private static CoverDetails initializeDeepVO(final HttpServletRequest req, final CoverDetails beanInstance) {
        BeanUtils.initializeBeanField("coverDetails[]", beanInstance, HTTPUtils.getMatchingMultiReqParamKeys(req,
                "sheepItForm1_Desc[]").size()); //$NON-NLS-1$ //$NON-NLS-2$
         BeanUtils.initializeBeanField("coverDetails[].sumInsured", beanInstance,
                 HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm1_sumInsured[]").size()); 
          
          BeanUtils.initializeBeanField("coverDetails[].coverCodes", beanInstance);
          BeanUtils.initializeBeanField("coverDetails[].riskCodes", beanInstance);
        return beanInstance;
    }

}
