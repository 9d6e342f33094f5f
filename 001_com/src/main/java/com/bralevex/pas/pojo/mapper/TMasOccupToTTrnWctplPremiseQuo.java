package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerByteConverter;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.dao.model.TMasOccupancy;
import com.bralevex.pas.dao.model.TTrnWctplPremiseQuo;

/**
 * The Class TMasOccupToTTrnWctplPremiseQuo.
 */
public class TMasOccupToTTrnWctplPremiseQuo extends BaseBeanToBeanMapper<TMasOccupancy, TTrnWctplPremiseQuo> {

	private final Logger log = Logger.getLogger(this.getClass());

	

	/**
	 * Instantiates a new t mas occup to t trn wctpl premise quo.
	 */
	public TMasOccupToTTrnWctplPremiseQuo() {
		super();
	}

	/**
	 * Instantiates a new t mas occup to t trn wctpl premise quo.
	 *
	 * @param src
	 *            the src
	 * @param dest
	 *            the dest
	 */
	public TMasOccupToTTrnWctplPremiseQuo(TMasOccupancy src, TTrnWctplPremiseQuo dest) {
		super(src, dest);
	}

	/**
	 * Maps objects of {@code TMasOccupancy} to {@link TTrnWctplPremiseQuo}.
	 *
	 * @see com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper#mapBean()
	 */
	@Override
	public TTrnWctplPremiseQuo mapBean() {

		// An empty source returns null, and no destination is created.
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		// A missing destination is created by class name and kept in dest, so the returned object
		// is the one filled in.
		if (Utils.isEmpty(this.dest)) {
			this.dest = (TTrnWctplPremiseQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnWctplPremiseQuo");
		}
		final TMasOccupancy tMasOccupancy = (TMasOccupancy) this.src;
		TTrnWctplPremiseQuo tTrnWctplPremiseQuo = (TTrnWctplPremiseQuo) this.dest;

		// This returns the destination unchanged.
		tTrnWctplPremiseQuo = TMasOccupToTTrnWctplPremiseQuo.initializeDeepVO(tMasOccupancy,
				tTrnWctplPremiseQuo); /* Deep VOs */
		// The trade code is written to the way number field through LongIntegerConverter. It is
		// skipped when empty.
		if (!Utils.isEmpty(tMasOccupancy.getOcpTradeCode())) {
			final LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			tTrnWctplPremiseQuo
					.setWbdWayNo(converter.getTypeOfB().cast(converter.getBFromA((tMasOccupancy.getOcpTradeCode()))));
		}
		// The rate code goes through IntegerByteConverter, so the premise type gets that
		// converter's B type. An empty code leaves the premise type as it was.
		if (!Utils.isEmpty(tMasOccupancy.getOcpRtCode())) {
			final IntegerByteConverter converter = (IntegerByteConverter) ConverterFactory
					.getInstance(IntegerByteConverter.class, "", "");
			tTrnWctplPremiseQuo.setWbdPremiseType(
					converter.getTypeOfB().cast(converter.getBFromA((tMasOccupancy.getOcpRtCode()))));
		}
		// Only these two fields are mapped, and every other destination field is left as it was.
		return (TTrnWctplPremiseQuo) this.dest;

	}

	/**
	 * Initialize the embedded and collection VO.
	 *
	 * @param tMasOccupancy
	 *            the t mas occupancy
	 * @param tTrnWctplPremiseQuo
	 *            the t trn wctpl premise quo
	 * @return the t trn wctpl premise quo
	 */
	private static TTrnWctplPremiseQuo initializeDeepVO(TMasOccupancy tMasOccupancy,
			TTrnWctplPremiseQuo tTrnWctplPremiseQuo) {
		return tTrnWctplPremiseQuo;
	}

}
