/*
 * Copies a building quote's fields onto a GACC building quote, most of them one to one and each
 * only when Utils.isEmpty reports the source value non-empty, so empty values leave the
 * destination untouched. The risk, direction and municipality codes pass through a
 * LongIntegerConverter, and the construction code passes through a ShortLongConverter. Each
 * converter is fetched from ConverterFactory at the point of use. The source's nested building id
 * ends up in a flat field of the destination.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.cmn.converter.ShortLongConverter;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnGaccBuildingQuo;

public class BuildingToGACCBuildingMapper extends BaseBeanToBeanMapper<TTrnBuildingQuo,TTrnGaccBuildingQuo>{
	
	private final Logger log = Logger.getLogger(getClass());
	public BuildingToGACCBuildingMapper() {
		super();
	}

	public BuildingToGACCBuildingMapper(TTrnBuildingQuo src,TTrnGaccBuildingQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnGaccBuildingQuo mapBean() {
		// An empty source gives null without creating or changing dest.
		if(Utils.isEmpty(src)) return null;
		// Creates the destination by reflection when none was supplied.
		if(Utils.isEmpty(dest)) dest=(TTrnGaccBuildingQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnGaccBuildingQuo");
		TTrnBuildingQuo beanA = src;
		TTrnGaccBuildingQuo beanB = dest;

		// The risk code does not go straight into the Long setter. It goes through getBFromA, and
		// the result is cast via the converter's getTypeOfB and then to Long.
		if(!Utils.isEmpty(beanA.getBldRskCode())){
			// A converter is requested from the factory with two empty string arguments each time
			// a converted field is present.
			LongIntegerConverter c = (LongIntegerConverter) ConverterFactory.getInstance(LongIntegerConverter.class,"","");
			beanB.setGbdRskCode((Long)c.getTypeOfB().cast(c.getBFromA(beanA.getBldRskCode())));
		} 
		// The construction code uses ShortLongConverter but follows the same convert-then-cast
		// steps as the risk code.
		if(!Utils.isEmpty(beanA.getBldConstructionCode())) {
			ShortLongConverter c = (ShortLongConverter) ConverterFactory.getInstance(ShortLongConverter.class,"","");
			beanB.setGbdConstructionCode((Long)c.getTypeOfB().cast(c.getBFromA(beanA.getBldConstructionCode())));
		}
		// The dates, numbers, names and street fields that follow are copied as they are, with no
		// conversion.
		if(!Utils.isEmpty(beanA.getBldStartDate())) beanB.setGbdStartDate(beanA.getBldStartDate());
		if(!Utils.isEmpty(beanA.getBldEndDate())) beanB.setGbdEndDate(beanA.getBldEndDate());
		if(!Utils.isEmpty(beanA.getBldNo())) beanB.setGbdNo(beanA.getBldNo());
		if(!Utils.isEmpty(beanA.getBldEName())) beanB.setGbdEName(beanA.getBldEName());
		if(!Utils.isEmpty(beanA.getBldAName())) beanB.setGbdAName(beanA.getBldAName());
		if(!Utils.isEmpty(beanA.getBldWayNo())) beanB.setGbdWayNo(beanA.getBldWayNo());
		if(!Utils.isEmpty(beanA.getBldEStreetName())) beanB.setGbdEStreetName(beanA.getBldEStreetName());
		if(!Utils.isEmpty(beanA.getBldAStreetName())) beanB.setGbdAStreetName(beanA.getBldAStreetName());
		if(!Utils.isEmpty(beanA.getBldBlockNo())) beanB.setGbdBlockNo(beanA.getBldBlockNo());
		// The direction code is converted exactly as the risk code is.
		if(!Utils.isEmpty(beanA.getBldDirCode())){ 
			LongIntegerConverter c = (LongIntegerConverter) ConverterFactory.getInstance(LongIntegerConverter.class,"","");
			beanB.setGbdDirCode((Long)c.getTypeOfB().cast(c.getBFromA(beanA.getBldDirCode())));
		}
		// The municipality code is converted the same way.
		if(!Utils.isEmpty(beanA.getBldMunCode())) {
			LongIntegerConverter c = (LongIntegerConverter) ConverterFactory.getInstance(LongIntegerConverter.class,"","");
			beanB.setGbdMunCode((Long)c.getTypeOfB().cast(c.getBFromA(beanA.getBldMunCode())));
		}
		// The address, zip and status fields go across without conversion.
		if(!Utils.isEmpty(beanA.getBldAAddress1())) beanB.setGbdAAddress1(beanA.getBldAAddress1());
		if(!Utils.isEmpty(beanA.getBldEAddress1())) beanB.setGbdEAddress1(beanA.getBldEAddress1());
		if(!Utils.isEmpty(beanA.getBldZip())) beanB.setGbdZip(beanA.getBldZip());
		if(!Utils.isEmpty(beanA.getBldStatus())) beanB.setGbdStatus(beanA.getBldStatus());
		// The validity, endorsement, reinsurance risk code and audit fields below are likewise
		// copied unchanged.
		if(!Utils.isEmpty(beanA.getBldValidityExpiryDate())) beanB.setGbdValidityExpiryDate(beanA.getBldValidityExpiryDate());
		if(!Utils.isEmpty(beanA.getBldEndtId())) beanB.setGbdEndtId(beanA.getBldEndtId());
		if(!Utils.isEmpty(beanA.getBldRiRskCode())) beanB.setGbdRiRskCode(beanA.getBldRiRskCode());
		if(!Utils.isEmpty(beanA.getBldPreparedBy())) beanB.setGbdPreparedBy(beanA.getBldPreparedBy());
		if(!Utils.isEmpty(beanA.getBldPreparedDt())) beanB.setGbdPreparedDt(beanA.getBldPreparedDt());
		if(!Utils.isEmpty(beanA.getBldModifiedBy())) beanB.setGbdModifiedBy(beanA.getBldModifiedBy());
		if(!Utils.isEmpty(beanA.getBldModifiedDt())) beanB.setGbdModifiedDt(beanA.getBldModifiedDt());
		// The source id is checked before its building id is read, and that value lands in a
		// top-level destination field rather than in a nested id.
		if(!Utils.isEmpty(beanA.getId()) && !Utils.isEmpty(beanA.getId().getBldId())) beanB.setGbdBldId(beanA.getId().getBldId());

		
		
		// Returns dest, the object beanB refers to.
		return dest;
	}

	
	
	
}
