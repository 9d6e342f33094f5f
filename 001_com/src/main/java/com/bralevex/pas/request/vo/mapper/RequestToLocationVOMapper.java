/*
 * Copies HTTP request parameters into a LocationVO and its nested address, and creates the
 * destination when none was given. mapBean returns null for an empty request. It then sets up the
 * address field through initializeDeepVO, because most later steps write through getAddress().
 * Text parameters are copied as they are, or trimmed, and numeric ones go through integer, long or
 * double string converters. Office shop number and floor are set to null when their parameter is
 * empty, while every other field is written only when its parameter is non-empty, so it keeps any
 * value it already had.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.vo.bus.LocationVO;

import javax.servlet.http.HttpServletRequest;

public class RequestToLocationVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, LocationVO> {

	private final Logger log = Logger.getLogger(getClass());

	public RequestToLocationVOMapper() {
		super();
	}

	public RequestToLocationVOMapper(HttpServletRequest src, LocationVO dest) {
		super(src, dest);
	}

	@Override
	public LocationVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// The destination is created reflectively from its class name and stored in dest, so
			// the object filled below is the same one returned at the end.
			dest = (LocationVO) Utils.newInstance("com.bralevex.pas.vo.bus.LocationVO");
		}
		HttpServletRequest request = src;
		LocationVO locationVO = dest;

		// Initialize Deep VO Object
		locationVO = initializeDeepVO(request, locationVO);

		// Mapping Code
		
		//office shop number
		locationVO.getAddress().setOfficeShopNo((Utils.isEmpty(request.getParameter("officeShopNo")) ? null : request.getParameter("officeShopNo").trim()));

		// Directorate
		if (!Utils.isEmpty(src.getParameter("location"))) {
			// The "location" parameter becomes the directorate: the converter parses the text, and
			// the result is cast to the converter's A type before it is stored.
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			locationVO.setDirectorate(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("location"))));
		}
		
		//Floor number
		locationVO.getAddress().setFloor(Utils.isEmpty(request.getParameter("floor")) ? null : request.getParameter("floor").trim());
		
		//Building Name
		if (!Utils.isEmpty(src.getParameter("buildingName3"))) {
			// Both buildingName3 and buildingNameOth write the address building name, so when both
			// are present buildingNameOth, written later, wins; plain buildingName goes to the
			// risk group name instead.
			locationVO.getAddress().setBuildingName(request.getParameter("buildingName3"));
		}
		
		if (!Utils.isEmpty(src.getParameter("buildingName"))) {
			locationVO.setRiskGroupName(request.getParameter("buildingName"));
		}
		if (!Utils.isEmpty(src.getParameter("buildingNameOth"))) {
			locationVO.getAddress().setBuildingName(request.getParameter("buildingNameOth"));
		}
		
		//Street Name
		if (!Utils.isEmpty(src.getParameter("streetName"))) {
			locationVO.getAddress().setStreetName(request.getParameter("streetName"));
		}
		// The chosen free zone and its free-text "others" value are stored in separate fields, and
		// each is set independently.
		if (!Utils.isEmpty(src.getParameter("freeZone"))) {
			locationVO.setFreeZone(request.getParameter("freeZone"));
		}
		if (!Utils.isEmpty(src.getParameter("freeZoneOth"))) {
			locationVO.setFreeZoneOthers(request.getParameter("freeZoneOth"));
		}
		// Territory and jurisdiction become Integer location overrides on the address, parsed the
		// same way as the directorate.
		if (!Utils.isEmpty(src.getParameter("territory"))) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			locationVO.getAddress().setLocOverrideTer(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("territory"))));
		}
		if (!Utils.isEmpty(src.getParameter("jurisdiction"))) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			locationVO.getAddress().setLocOverrideJur(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("jurisdiction"))));
		}
		if (!Utils.isEmpty(src.getParameter("occupancyGroup"))) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			locationVO.setOccTradeGroup(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("occupancyGroup"))));
		}
		if (!Utils.isEmpty(src.getParameter("riskGroupId"))) {
			locationVO.setRiskGroupId(request.getParameter("riskGroupId"));
		}
		if (!Utils.isEmpty(src.getParameter("poBox"))) {
			locationVO.getAddress().setPoBox(request.getParameter("poBox"));
		}
		
		if (!Utils.isEmpty(src.getParameter("par_way_no"))) {
			locationVO.getAddress().setWayNo(request.getParameter("par_way_no"));
		}
		if (!Utils.isEmpty(src.getParameter("par_block_no"))) {
			locationVO.getAddress().setBlockNo(request.getParameter("par_block_no"));
		}
		if (!Utils.isEmpty(src.getParameter("par_area"))) {
			locationVO.getAddress().setArea(request.getParameter("par_area"));
		}
		// Hazard level is parsed as a Long, unlike the Integer fields above.
		if (!Utils.isEmpty(src.getParameter("hazardLevel"))) {
		LongStringConverter converter = ConverterFactory.getInstance(LongStringConverter.class, "", "");
		
		locationVO.setHazardLevel(converter.getTypeOfA()
				.cast(converter.getAFromB(request.getParameter("hazardLevel"))));
		}
		// Latitude and longitude are parsed as doubles one at a time, so a request can set either
		// one without the other.
		if (!Utils.isEmpty(src.getParameter("parLatitude"))) {
		DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
			locationVO.getAddress().setLatitude(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("parLatitude"))));
		}
		if (!Utils.isEmpty(src.getParameter("parLongitude"))) {
		DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
			locationVO.getAddress().setLongitude(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("parLongitude"))));
		}
		if (!Utils.isEmpty(src.getParameter("parAddress"))) {
			locationVO.getAddress().setAddressInDetail(request.getParameter("parAddress"));
		}
		if (!Utils.isEmpty(src.getParameter("parInformapStatus"))) {
			locationVO.getAddress().setInforMapStatus(request.getParameter("parInformapStatus"));
		}
		
		
		// dest and locationVO refer to the same object, so this returns every value written above.
		return dest;
	}

	/**
	 * Only the address field is initialized here, and the same VO instance is handed back.
	 */
	private static LocationVO initializeDeepVO(HttpServletRequest request, LocationVO locationVO) {

		BeanUtils.initializeBeanField("address", locationVO);
		return locationVO;
	}

}
