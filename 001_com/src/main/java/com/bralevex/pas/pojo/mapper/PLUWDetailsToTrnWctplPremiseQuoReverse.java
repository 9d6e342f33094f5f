/*
 * Copies two fields from a TTrnWctplPremiseQuo row into a PLUWDetails object. mapBean returns null
 * when the source is empty, and otherwise fills the given destination, or a new one created by
 * class name, and returns it. Each field is written only when its source value is non-empty, so a
 * supplied destination keeps its own values for any field the source leaves empty.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.dao.model.TTrnWctplPremiseQuo;
import com.bralevex.pas.vo.bus.PLUWDetails;

public class PLUWDetailsToTrnWctplPremiseQuoReverse extends
		BaseBeanToBeanMapper<TTrnWctplPremiseQuo, PLUWDetails> {
	
	private final Logger log = Logger.getLogger(this.getClass());

	public PLUWDetailsToTrnWctplPremiseQuoReverse() {
		super();
	}

	public PLUWDetailsToTrnWctplPremiseQuoReverse(TTrnWctplPremiseQuo source,
			PLUWDetails destination) {
		super(source, destination);
	}

	public PLUWDetails mapBean() {
		if(Utils.isEmpty(src)){
			return null;
		}
		if(Utils.isEmpty(dest)){
			dest = (PLUWDetails)Utils.newInstance("com.bralevex.pas.vo.bus.PLUWDetails");
		}
		TTrnWctplPremiseQuo beanA = (TTrnWctplPremiseQuo) src;
		PLUWDetails beanB = (PLUWDetails) dest;
		beanB = initializeDeepVO(beanA, beanB);
		if (!Utils.isEmpty(beanA.getWbdBlockNo())) {
			LongIntegerConverter converter=(LongIntegerConverter) ConverterFactory.getInstance(LongIntegerConverter.class, "", "");
			// The block number goes through the converter's B-to-A direction and is then cast to
			// the converter's A type, which is the form the hazard-level setter receives.
			beanB.setHazardLevel(converter.getTypeOfA().cast(converter.getAFromB(beanA.getWbdBlockNo())));
		}

		if (!Utils.isEmpty(beanA.getWbdRiRskCode())) {
			beanB.setCategoryRI(beanA.getWbdRiRskCode());
		}

		return (PLUWDetails) dest;
	}

	private static PLUWDetails initializeDeepVO(TTrnWctplPremiseQuo beanA, PLUWDetails beanB) {
		
		return beanB;
	}
}
