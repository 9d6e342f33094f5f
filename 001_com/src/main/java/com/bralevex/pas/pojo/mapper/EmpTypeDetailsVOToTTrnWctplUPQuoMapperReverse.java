/*
 * Copies an unnamed person row of a WCTPL quote back onto an employee type entry. Employment type
 * and head count pass through converters from the ConverterFactory, while the liability limit is
 * set as it is. The risk id comes from the row's composite id. Any field that is empty on the row
 * leaves the entry's current value unchanged.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuo;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;

/**
 * Maps a TTrnWctplUnnamedPersonQuo entity back onto an EmpTypeDetailsVO, the counterpart of
 * EmpTypeDetailsVOToTTrnWctplUPQuoMapper; empty entity fields leave the VO's values as they are.
 */
public class EmpTypeDetailsVOToTTrnWctplUPQuoMapperReverse extends BaseBeanToBeanMapper<TTrnWctplUnnamedPersonQuo, EmpTypeDetailsVO> {

	public EmpTypeDetailsVOToTTrnWctplUPQuoMapperReverse() {
		super();
	}

	public EmpTypeDetailsVOToTTrnWctplUPQuoMapperReverse(TTrnWctplUnnamedPersonQuo src, EmpTypeDetailsVO dest) {
		super(src, dest);
	}

	@Override
	public EmpTypeDetailsVO mapBean() {
		// A missing row yields null, so callers must check the result before using it.
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		if (Utils.isEmpty(this.dest)) {
			// The entry is built by reflection from its class name, so renaming or moving
			// EmpTypeDetailsVO also means changing this string.
			this.dest = (EmpTypeDetailsVO) Utils.newInstance("com.bralevex.pas.vo.bus.EmpTypeDetailsVO");
		}
		final TTrnWctplUnnamedPersonQuo unnamedPersonQuo = this.src;
		final EmpTypeDetailsVO empTypeDetails = this.dest;
		if (!Utils.isEmpty(unnamedPersonQuo.getWupEmploymentType())) {
			IntegerShortConverter converter = ConverterFactory.getInstance(IntegerShortConverter.class, "", "");
			// getAFromB converts the row's (B side) value into the entry's (A side) value. Mapping
			// the other way would use the converter's opposite method.
			empTypeDetails.setEmpType(converter.getAFromB(unnamedPersonQuo.getWupEmploymentType()));
		}
		if (!Utils.isEmpty(unnamedPersonQuo.getWupNoOfPerson())) {
			LongIntegerConverter converter = ConverterFactory.getInstance(LongIntegerConverter.class, "", "");
			empTypeDetails.setNoOfEmp(converter.getAFromB(unnamedPersonQuo.getWupNoOfPerson()));
		}
		if (!Utils.isEmpty(unnamedPersonQuo.getWupEmpLiabLmt())) {
			// No converter is used here, so the row's limit must already be of the type the
			// entry's setter takes.
			empTypeDetails.setLimit(unnamedPersonQuo.getWupEmpLiabLmt());
		}
		if (!Utils.isEmpty(unnamedPersonQuo.getId())) {
			// The risk id is the row's key id, wupId, and it is set only when the key object
			// exists.
			empTypeDetails.setRiskId(unnamedPersonQuo.getId().getWupId());
		}
		return empTypeDetails;
	}
}
