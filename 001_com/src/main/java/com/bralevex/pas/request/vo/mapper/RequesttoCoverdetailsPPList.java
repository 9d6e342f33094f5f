/*
 * Copies the cover rows of a second submitted form, using sheepItForm2 parameter prefixes, from an
 * HTTP request into a CoverDetails bean. It follows the same steps as the form-1 mapper but has no
 * staff section. mapBean calls initializeDeepVO first to prepare the list and its nested objects.
 * Each field loop then walks the keys that match a prefix and writes into row i, resetting the
 * shared counter before each pass. Numbers and dates are parsed by converters from
 * ConverterFactory, and descriptions are copied as they are.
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

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class RequesttoCoverdetailsPPList extends BaseBeanToBeanMapper<HttpServletRequest, CoverDetails> {

    private final Logger log = Logger.getLogger(this.getClass());

    public RequesttoCoverdetailsPPList() {
    }

    public RequesttoCoverdetailsPPList(final HttpServletRequest src, final CoverDetails dest) {
        super(src, dest);
    }

   
    @SuppressWarnings("unused")
	@Override
    public CoverDetails mapBean() {
        // A missing request returns null; a missing dest is replaced by a new CoverDetails before
        // any row is written.
        if (Utils.isEmpty(this.src)) {
            return null;
        }
        if (Utils.isEmpty(this.dest)) {
            this.dest = (CoverDetails) Utils.newInstance("com.bralevex.pas.vo.bus.CoverDetails");
        }
        final HttpServletRequest req = (HttpServletRequest) this.src;
        CoverDetails beanInstance = (CoverDetails) this.dest;
        // This has to come before the loops, which call get(i) and the nested getters on every row
        // without checking for null.
        beanInstance = initializeDeepVO(req, beanInstance);
        List<String> matchingkeys = null;
        int i = 0;

        // The names are stored in key order, so two description keys fill the cover names of rows
        // 0 and 1.
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_Desc");

        for (final String key : matchingkeys) {
            beanInstance.getCoverDetails().get(i).setCoverName(req.getParameter(key));
           i++;
        }
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_sumInsured");

        i = 0;
        for (final String key : matchingkeys) {
            
            // A new converter is taken on every pass, and its Double result is stored in the row's
            // sumInsured object.
            @SuppressWarnings({ "rawtypes", "unchecked" })
			final DoubleStringConverter converter = (DoubleStringConverter) ConverterFactory.getInstance(
                    DoubleStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getSumInsured()
            .setSumInsured((Double) (converter.getTypeOfA().cast(converter.getAFromB(req.getParameter(key)))));
            i++;
        }


        // The sumInsured keys here only set how many rows are written. Each pass reads the single
        // parameter sheepItForm2_covCode, so with two keys both rows get the same cover code.
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_sumInsured");

        i = 0;
        for (final String key : matchingkeys) {
            
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final ShortStringConverter converter1 = (ShortStringConverter) ConverterFactory.getInstance(
                    ShortStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getCoverCodes()
            .setCovCode((Short) (converter1.getTypeOfA().cast(converter1.getAFromB(req.getParameter("sheepItForm2_covCode")))));
            i++;
        }
      

        // The cover type code uses the same counting and is copied into every row.
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_sumInsured");

        i = 0;
        for (final String key : matchingkeys) {          
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final ShortStringConverter converter2 = (ShortStringConverter) ConverterFactory.getInstance(
                    ShortStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getCoverCodes()
            .setCovTypeCode( (Short) (converter2.getTypeOfA().cast(converter2.getAFromB(req.getParameter("sheepItForm2_covTypeCode")))));
            i++;
        }
    

        // The four riskCodes loops that follow all repeat this pattern. Each writes one fixed
        // form-2 parameter (basicRskCode, riskCode, riskType or riskCat) into every counted row.
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_sumInsured");
        i = 0;
        for (final String key : matchingkeys) {           
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final IntegerStringConverter converter3 = (IntegerStringConverter) ConverterFactory.getInstance(
                    IntegerStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getRiskCodes()
            .setBasicRskCode( (Integer) (converter3.getTypeOfA().cast(converter3.getAFromB(req.getParameter("sheepItForm2_basicRskCode")))));
            i++;
        }
     

        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_sumInsured");
        i = 0;
        for (final String key : matchingkeys) {          
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final IntegerStringConverter converter4 = (IntegerStringConverter) ConverterFactory.getInstance(
                    IntegerStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getRiskCodes()
            .setRiskCode( (Integer) (converter4.getTypeOfA().cast(converter4.getAFromB(req.getParameter("sheepItForm2_riskCode")))));
            i++;
        }
     

        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_sumInsured");
        i = 0;
        for (final String key : matchingkeys) {         
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final IntegerStringConverter converter5 = (IntegerStringConverter) ConverterFactory.getInstance(
                    IntegerStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getRiskCodes()
           .setRiskType( (Integer) (converter5.getTypeOfA().cast(converter5.getAFromB(req.getParameter("sheepItForm2_riskType")))));
            i++;
        }
   

        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_sumInsured");
        i = 0;
        for (final String key : matchingkeys) {            
            @SuppressWarnings({ "rawtypes", "unchecked" })
            final IntegerStringConverter converter6 = (IntegerStringConverter) ConverterFactory.getInstance(
                    IntegerStringConverter.class, "$bProps", "$aProps");
            beanInstance.getCoverDetails().get(i).getRiskCodes()
            .setRiskCat( (Integer) (converter6.getTypeOfA().cast(converter6.getAFromB(req.getParameter("sheepItForm2_riskCat")))));
            i++;
        }
     
        i = 0;
        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_vsd");
        for (final String key : matchingkeys) {
            // Blank values and the text "null" in any case are skipped, leaving vsd unset. Because
            // i still advances, later values stay matched to their own rows.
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
    

        matchingkeys = HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_rskId");
        i = 0;
        for (final String key : matchingkeys) {
            // Only blank rskId values are skipped; any other text, including "null", is passed to
            // the BigDecimal converter.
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
     
        // The bean that was filled is this.dest itself, either the one the caller passed in or the
        // one created above.
        return (CoverDetails) this.dest;
    }

    /**
     * Sizes the cover list from the count of form-2 description keys and the sumInsured entries
     * from the count of sumInsured keys, then initializes coverCodes and riskCodes with no count.
     * The later get(i) calls depend on this setup.
     */
    private static CoverDetails initializeDeepVO(final HttpServletRequest req, final CoverDetails beanInstance) {
        BeanUtils.initializeBeanField("coverDetails[]", beanInstance, HTTPUtils.getMatchingMultiReqParamKeys(req,
                "sheepItForm2_Desc[]").size()); //$NON-NLS-1$ //$NON-NLS-2$
         BeanUtils.initializeBeanField("coverDetails[].sumInsured", beanInstance,
                 HTTPUtils.getMatchingMultiReqParamKeys(req, "sheepItForm2_sumInsured[]").size()); 
          
          BeanUtils.initializeBeanField("coverDetails[].coverCodes", beanInstance);
          BeanUtils.initializeBeanField("coverDetails[].riskCodes", beanInstance);
        return beanInstance;
    }

}
