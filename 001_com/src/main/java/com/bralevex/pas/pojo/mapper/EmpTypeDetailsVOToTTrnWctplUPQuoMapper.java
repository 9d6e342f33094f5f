/*
 * Maps an EmpTypeDetailsVO onto a TTrnWctplUnnamedPersonQuo record. mapBean returns null for an
 * empty source, and otherwise reuses or creates the destination. It copies employment type to
 * Short through IntegerShortConverter and employee count to Long through LongIntegerConverter. The
 * limit is copied as it is, and the risk id goes into the record's composite id. Source fields
 * that are empty leave the destination's values untouched.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuo;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;

public class EmpTypeDetailsVOToTTrnWctplUPQuoMapper extends BaseBeanToBeanMapper<EmpTypeDetailsVO,TTrnWctplUnnamedPersonQuo>	{

	private final Logger log = Logger.getLogger(this.getClass());

	public EmpTypeDetailsVOToTTrnWctplUPQuoMapper()	{
		super();
	}

	public EmpTypeDetailsVOToTTrnWctplUPQuoMapper(EmpTypeDetailsVO src, TTrnWctplUnnamedPersonQuo dest)	{
		super(src, dest);
	}

	@Override
	public TTrnWctplUnnamedPersonQuo mapBean()	{

		if (Utils.isEmpty(this.src) )	{
			return null;
		}

		if (Utils.isEmpty(this.dest) )	{
			// When no destination was given, one is built reflectively, so callers may set only a
			// source.
			this.dest = (TTrnWctplUnnamedPersonQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuo");
		}

		final EmpTypeDetailsVO empTypeDetails = (EmpTypeDetailsVO) this.src;
		TTrnWctplUnnamedPersonQuo unnamedPersonQuo = (TTrnWctplUnnamedPersonQuo) this.dest;
		unnamedPersonQuo = initializeDeepVO(empTypeDetails, unnamedPersonQuo);

		int noOfItems = 0;
		if (!Utils.isEmpty(empTypeDetails.getEmpType()))	{
			IntegerShortConverter converter = (IntegerShortConverter) ConverterFactory
					.getInstance(IntegerShortConverter.class, "", "");
			unnamedPersonQuo.setWupEmploymentType((Short) converter.getTypeOfB().cast(
					converter.getBFromA(empTypeDetails.getEmpType())));
		}

		if (!Utils.isEmpty(empTypeDetails.getNoOfEmp()) ) {
			LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			unnamedPersonQuo.setWupNoOfPerson((Long) converter.getTypeOfB().cast(
					converter.getBFromA(empTypeDetails.getNoOfEmp())));

		}

		if (!Utils.isEmpty(empTypeDetails.getLimit()))	{
			unnamedPersonQuo.setWupEmpLiabLmt(empTypeDetails.getLimit());
		}

		if (!Utils.isEmpty(empTypeDetails.getRiskId())) {
			// This writes through getId(), so the destination must already hold an id object
			// whenever a risk id is present.
			unnamedPersonQuo.getId().setWupId(empTypeDetails.getRiskId());
		}


		// The returned object is the one supplied or created above, filled in place.
		return (TTrnWctplUnnamedPersonQuo)(this.dest);
	}

	private static TTrnWctplUnnamedPersonQuo initializeDeepVO(
			EmpTypeDetailsVO empTypeDetails,
			TTrnWctplUnnamedPersonQuo unnamedPersonQuo) {
		return unnamedPersonQuo;
	}
}
