package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.dao.model.TMasOccupancy;
import com.bralevex.pas.dao.model.TTrnWctplPersonQuo;

/**
 * The Class TMasOccToTTrnWctplPerQuoMapper.
 */
public class TMasOccToTTrnWctplPerQuoMapper extends BaseBeanToBeanMapper<TMasOccupancy, TTrnWctplPersonQuo> {

	private final Logger log = Logger.getLogger(this.getClass());

	/**
	 * Instantiates a new t mas occ to t trn wctpl per quo mapper.
	 */
	public TMasOccToTTrnWctplPerQuoMapper() {
		super();
	}

	/**
	 * Instantiates a new t mas occ to t trn wctpl per quo mapper.
	 *
	 * @param src
	 *            the src
	 * @param dest
	 *            the dest
	 */
	public TMasOccToTTrnWctplPerQuoMapper(TMasOccupancy src, TTrnWctplPersonQuo dest) {
		super(src, dest);
	}

	/**
	 * Maps objects of {@code TMasOccupancy} to {@link TTrnWctplPersonQuo}.
	 * 
	 * @see com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper#mapBean()
	 */
	@Override
	public TTrnWctplPersonQuo mapBean() {

		// An empty source gives null and leaves dest alone, so callers must handle a null result.
		if (Utils.isEmpty(src)) {
			return null;
		}
		// When no destination was supplied, a new TTrnWctplPersonQuo is created by class name and
		// stored in dest, so the returned object is the one filled below.
		if (Utils.isEmpty(dest)) {
			dest = (TTrnWctplPersonQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnWctplPersonQuo");
		}
		final TMasOccupancy tMasOccupancy = (TMasOccupancy) this.src;
		TTrnWctplPersonQuo tTrnWctplPersonQuo = (TTrnWctplPersonQuo) this.dest;

		// This returns the destination unchanged, and the fields below are written into that same
		// instance.
		tTrnWctplPersonQuo = TMasOccToTTrnWctplPerQuoMapper.initializeDeepVO(tMasOccupancy,
				tTrnWctplPersonQuo); /* Deep VOs */

		int noOfItems = 0;
		// Each field is copied only when the source value is non-empty, so an existing destination
		// keeps its own value otherwise.
		if (!Utils.isEmpty(tMasOccupancy.getOcpRskCode())) {
			final LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			// The getBFromA result is cast to the converter's B type, which is the type the setter
			// takes. A result of another type fails here with a ClassCastException.
			tTrnWctplPersonQuo
					.setWprRskCode(converter.getTypeOfB().cast(converter.getBFromA((tMasOccupancy.getOcpRskCode()))));
		}
		if (!Utils.isEmpty(tMasOccupancy.getOcpRtCode())) {
			final LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			tTrnWctplPersonQuo
					.setWprRtCode(converter.getTypeOfB().cast(converter.getBFromA((tMasOccupancy.getOcpRtCode()))));
		}
		if (!Utils.isEmpty(tMasOccupancy.getOcpRcCode())) {
			final LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			tTrnWctplPersonQuo
					.setWprRcCode(converter.getTypeOfB().cast(converter.getBFromA((tMasOccupancy.getOcpRcCode()))));
		}
		// The RI risk code is copied as is, with no converter.
		if (!Utils.isEmpty(tMasOccupancy.getOcpRiRskCode())) {
			tTrnWctplPersonQuo.setWprRiRskCode(tMasOccupancy.getOcpRiRskCode());
		}
		// The trade code is written to the trade group field.
		if (!Utils.isEmpty(tMasOccupancy.getOcpTradeCode())) {
			final LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			tTrnWctplPersonQuo.setWprTradeGroup(
					converter.getTypeOfB().cast(converter.getBFromA((tMasOccupancy.getOcpTradeCode()))));
		}

		// The local variable and dest refer to the same object.
		return (TTrnWctplPersonQuo) this.dest;

	}

	/**
	 * Initialize the embedded and collection VO.
	 *
	 * @param tMasOccupancy
	 *            the t mas occupancy
	 * @param tTrnWctplPersonQuo
	 *            the t trn wctpl person quo
	 * @return the t trn wctpl person quo
	 */
	private static TTrnWctplPersonQuo initializeDeepVO(TMasOccupancy tMasOccupancy,
			TTrnWctplPersonQuo tTrnWctplPersonQuo) {

		return tTrnWctplPersonQuo;
	}

}
