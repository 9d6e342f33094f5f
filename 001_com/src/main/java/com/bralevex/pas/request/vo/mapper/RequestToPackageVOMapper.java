/*
 * Builds a TravelPackageVO from the HTTP request parameters of one tariff, whose code is read from
 * the tariffCode parameter. Per-cover fields arrive as indexed parameters named like
 * "coverCode_5[0]", "coverCode_5[1]" for tariff 5. initializeDeepVO first sizes the covers list
 * and its nested objects from the parameter counts. mapBean then walks each parameter family by
 * index, converting strings with converters from ConverterFactory and writing into
 * covers.get(index). The cover-code loop runs before the sum-insured loop, which reads the cover
 * codes back.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.HTTPUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.ShortStringConverter;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.TravelPackageVO;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/**
 * The Class RequestToPackageVOMapper.
 */
public class RequestToPackageVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, TravelPackageVO>{

	/** Logger instance for this class. */
	private final Logger log = Logger.getLogger(getClass());
	
	/**
	 * Value an HTML checkbox sends when ticked; it is matched against coverSI and also stored as
	 * each cover's isCovered flag.
	 */
	private final String STATUS_ON = "on";
	
	
	/**
	 * Default constructor RequestToPackageVOMapper.
	 */
	public RequestToPackageVOMapper()
	{

	}

	/**
	 * RequestToPackageVOMapper argument constructor.
	 * @param src
	 * @param dest
	 */
	public RequestToPackageVOMapper(HttpServletRequest src, TravelPackageVO dest) {
		super(src, dest);
	}

	@Override
	public TravelPackageVO mapBean() {
		Integer tariff = null;
		
		// Without a source request there is nothing to map, so null is returned and the
		// destination is left untouched.
		if(Utils.isEmpty(this.src)){
			return null;
		}
		// Lets callers pass no destination; a new TravelPackageVO is created by class name and
		// becomes the object returned.
		if(Utils.isEmpty(this.dest)){
			this.dest = Utils.<TravelPackageVO>newInstance("com.bralevex.pas.vo.bus.TravelPackageVO");
		}
		
		final HttpServletRequest request = (HttpServletRequest) this.src;
		TravelPackageVO travelPackageVO = (TravelPackageVO) this.dest;
		// tariffCode must be present and numeric: Integer.parseInt throws NumberFormatException
		// otherwise, before any field is mapped.
		tariff = Integer.parseInt(((HttpServletRequest) this.src).getParameter("tariffCode"));
		// Must run before the loops below, which call getCovers().get(index) and expect the cover
		// entries and their nested objects to exist.
		travelPackageVO = initializeDeepVO(request, travelPackageVO,tariff);
		travelPackageVO.setIsSelected( true );
		int noOfItems = 0;
		
		// The count of matching indexed keys sets the loop bound, and names are rebuilt as prefix
		// + "[" + index + "]", so indices are expected to run 0..n-1 without gaps.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "coverCode_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			final ShortStringConverter converter = ConverterFactory.getInstance( ShortStringConverter.class, "$bProps" ,"$aProps" );
			travelPackageVO.getCovers().get( index ).getCoverCodes().setCovCode(converter.getTypeOfA().cast(converter.getAFromB( request.getParameter( "coverCode_"+tariff+"["+index+"]" ) ) ) );
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "coverSubTypeCode_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			final ShortStringConverter converter = ConverterFactory.getInstance( ShortStringConverter.class, "$bProps" ,"$aProps" );
			travelPackageVO.getCovers().get( index ).getCoverCodes().setCovSubTypeCode(converter.getTypeOfA().cast(converter.getAFromB( request.getParameter( "coverSubTypeCode_"+tariff+"["+index+"]" ) ) ) );
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "coverTypeCode_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			final ShortStringConverter converter = ConverterFactory.getInstance( ShortStringConverter.class, "$bProps" ,"$aProps" );
			travelPackageVO.getCovers().get( index ).getCoverCodes().setCovTypeCode(converter.getTypeOfA().cast(converter.getAFromB( request.getParameter( "coverTypeCode_"+tariff+"["+index+"]" ) ) ) );
		}
		
		
		// Risk fields are written into each cover's riskCodes object, which initializeDeepVO sized
		// from the riskCode count rather than the coverCode count.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "riskCode_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			final IntegerStringConverter converter = ConverterFactory.getInstance( IntegerStringConverter.class, "$bProps" ,"$aProps" );
			travelPackageVO.getCovers().get( index ).getRiskCodes().setRiskCode(converter.getTypeOfA().cast(converter.getAFromB( request.getParameter( "riskCode_"+tariff+"["+index+"]" ) ) ) );
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "basicRskCode_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			final IntegerStringConverter converter = ConverterFactory.getInstance( IntegerStringConverter.class, "$bProps" ,"$aProps" );
			travelPackageVO.getCovers().get( index ).getRiskCodes().setBasicRskCode(converter.getTypeOfA().cast(converter.getAFromB( request.getParameter( "basicRskCode_"+tariff+"["+index+"]" ) ) ) );
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "riskCat_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			final IntegerStringConverter converter = ConverterFactory.getInstance( IntegerStringConverter.class, "$bProps" ,"$aProps" );
			travelPackageVO.getCovers().get( index ).getRiskCodes().setRiskCat(converter.getTypeOfA().cast(converter.getAFromB( request.getParameter( "riskCat_"+tariff+"["+index+"]" ) ) ) );
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "riskType_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			final IntegerStringConverter converter = ConverterFactory.getInstance( IntegerStringConverter.class, "$bProps" ,"$aProps" );
			travelPackageVO.getCovers().get( index ).getRiskCodes().setRiskType(converter.getTypeOfA().cast(converter.getAFromB( request.getParameter( "riskType_"+tariff+"["+index+"]" ) ) ) );
		}
		
		// Sum insured is chosen per cover: an empty coverSI becomes "0"; a ticked checkbox ("on")
		// takes the amount from checkBoxSIVal and marks the cover as covered. Example:
		// coverSI_5[2]="on" and checkBoxSIVal_5[2]="10000" give cover 2 a sum insured of 10000.0
		// and isCovered "on".
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "coverCode_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			String coverSI = request.getParameter("coverSI_"+tariff+"["+index+"]");
			
			if(Utils.isEmpty(coverSI)){
				coverSI = "0";
			}
			else if(coverSI.equalsIgnoreCase(this.STATUS_ON)){
				coverSI = request.getParameter("checkBoxSIVal_"+tariff+"["+index+"]");
				travelPackageVO.getCovers().get( index ).setIsCovered(STATUS_ON);
			}

			// Only when the DEPLOYED_LOCATION setting equals "30": a cover is also marked covered
			// if its code equals PA_COVER_CODE and its chosen sum insured equals PA_OPTION2_SI, or
			// if its code equals COMPASSIONATE_VISIT_COVER_CODE. This relies on the cover codes
			// set by the first loop.
			if(Utils.getSingleValueAppConfig("DEPLOYED_LOCATION").equalsIgnoreCase("30")
					&& ((travelPackageVO.getCovers().get(index).getCoverCodes().getCovCode() == Short.valueOf(Utils.getSingleValueAppConfig("PA_COVER_CODE")).shortValue() && coverSI.equals(Utils.getSingleValueAppConfig("PA_OPTION2_SI"))
							|| travelPackageVO.getCovers().get(index).getCoverCodes().getCovCode() == Short.valueOf(Utils.getSingleValueAppConfig("COMPASSIONATE_VISIT_COVER_CODE")).shortValue()))){
				travelPackageVO.getCovers().get( index ).setIsCovered(STATUS_ON);

			}

			// The chosen string, or "0" from the default above, is parsed into the Double sum
			// insured.
			final DoubleStringConverter converter = ConverterFactory.getInstance( DoubleStringConverter.class, "$bProps" ,"$aProps" );
			travelPackageVO.getCovers().get( index ).getSumInsured().setSumInsured(converter.getTypeOfA().cast(converter.getAFromB( coverSI ) ) );
		}

		
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "coverCode_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			// A missing or empty deductible is stored as 0 rather than left unset.
			String coverDeductible = request.getParameter("coverDeductible_"+tariff+"["+index+"]");
			
			if(Utils.isEmpty(coverDeductible)){
				coverDeductible = "0";
			}
			
			final DoubleStringConverter converter = ConverterFactory.getInstance( DoubleStringConverter.class, "$bProps" ,"$aProps" );
			travelPackageVO.getCovers().get( index ).getSumInsured().setDeductible(converter.getTypeOfA().cast(converter.getAFromB( coverDeductible ) ) );
		}
		
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "aDesc_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			// Descriptions are copied as raw strings, with no conversion.
			travelPackageVO.getCovers().get( index ).getSumInsured().setaDesc(request.getParameter( "aDesc_"+tariff+"["+index+"]" ) );
		}
		
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vsd_"+tariff).size();
		for( int index = 0; index < noOfItems; index++){
			// Empty values and the literal text "null" are skipped, leaving that cover's vsd
			// unchanged; others must match the pattern yyyy-MM-dd HH:mm:ss.SSS, for example
			// "2020-01-31 13:45:00.000".
			if(!Utils.isEmpty(request.getParameter("vsd_"+tariff+"["+index+"]")) && !request.getParameter("vsd_"+tariff+"["+index+"]").equals("null")){
	            
				final DateStringConverter converter = ConverterFactory.getInstance( DateStringConverter.class, "" ,"format=yyyy-MM-dd HH:mm:ss.SSS" );
		
		
				travelPackageVO.getCovers().get( index ).setVsd(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("vsd_"+tariff+"["+index+"]"))));
			
			}
		}

		// The promo discount is optional; when absent, any percentage already on the destination
		// is kept.
		if( ! Utils.isEmpty( ((HttpServletRequest)src).getParameter( "promoDiscount" ) ) ){
			final DoubleStringConverter converter = ConverterFactory.getInstance( DoubleStringConverter.class, "$bProps" ,"$aProps" );
			travelPackageVO.setPromoDiscPerc(converter.getTypeOfA().cast(converter.getAFromB( request.getParameter( "promoDiscount" ) ) ) );
		}
		
		
		// The parsed tariff is written back as text, so tariffCode "5" yields "5" again, and "05"
		// is normalised to "5".
		if(!Utils.isEmpty(tariff)){
			((TravelPackageVO) this.dest).setTariffCode(String.valueOf(tariff));
		}
		
		return ((TravelPackageVO) this.dest);
	}

	
	/**
	 * Initialize deep vo.
	 *
	 * @param request the request
	 * @param travelPackageVO
	 * @param tariffCode
	 * @return the travel package vo
	 */
	private static TravelPackageVO initializeDeepVO(final HttpServletRequest request, TravelPackageVO travelPackageVO, Integer tariffCode){
		// Cover entries get coverCodes and sumInsured objects for as many covers as there are
		// coverCode parameters.
		BeanUtils.initializeBeanField("covers[].coverCodes", travelPackageVO,
				HTTPUtils.getMatchingMultiReqParamKeys(request, "coverCode_"+tariffCode).size());

		// riskCodes objects are sized by the riskCode parameter count instead, matching how many
		// entries the risk loops in mapBean write.
		BeanUtils.initializeBeanField("covers[].riskCodes", travelPackageVO,
				HTTPUtils.getMatchingMultiReqParamKeys(request, "riskCode_"+tariffCode).size());
		
		BeanUtils.initializeBeanField("covers[].sumInsured", travelPackageVO,
				HTTPUtils.getMatchingMultiReqParamKeys(request, "coverCode_"+tariffCode).size());
		
		return travelPackageVO;
	}
}
