package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.dao.model.TMasOccupancy;
import com.bralevex.pas.dao.model.TTrnWctplPersonQuo;

/**
 * The Class TMasOccToTTrnWctplPerQuoMapperReverse.
 */
public class TMasOccToTTrnWctplPerQuoMapperReverse extends BaseBeanToBeanMapper<TTrnWctplPersonQuo, TMasOccupancy> {

	private final Logger log = Logger.getLogger(this.getClass());
	
	/**
	 * Instantiates a new t mas occ to t trn wctpl per quo mapper reverse.
	 */
	public TMasOccToTTrnWctplPerQuoMapperReverse() {
		super();
	}

	/**
	 * Instantiates a new t mas occ to t trn wctpl per quo mapper reverse.
	 *
	 * @param src
	 *            the src
	 * @param dest
	 *            the dest
	 */
	public TMasOccToTTrnWctplPerQuoMapperReverse(TTrnWctplPersonQuo src, TMasOccupancy dest) {
		super(src, dest);
	}

	/**
	 * Maps objects of {@link TTrnWctplPersonQuo} to
	 * {@link TMasOccupancy}.
	 *
	 * @see com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper#mapBean()
	 */
	@Override
	public TMasOccupancy mapBean() {

		// An empty source gives null without building a destination.
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		// A missing destination is created by class name and stored in dest, so the returned
		// object carries the mapped values.
		if (Utils.isEmpty(this.dest)) {
			this.dest = (TMasOccupancy) Utils.newInstance("com.bralevex.pas.dao.model.TMasOccupancy");
		}
		final TTrnWctplPersonQuo tTrnWctplPersonQuo = (TTrnWctplPersonQuo) this.src;
		TMasOccupancy tMasOccupancy = (TMasOccupancy) this.dest;

		// This returns the destination unchanged, and mapping continues on the same instance.
		tMasOccupancy = TMasOccToTTrnWctplPerQuoMapperReverse.initializeDeepVO(tTrnWctplPersonQuo,
				tMasOccupancy); // Deep VOs
		int noOfItems = 0;
		// This reverses TMasOccToTTrnWctplPerQuoMapper. getAFromB converts each code back, and the
		// cast uses the A type that the TMasOccupancy setters take. Empty source fields are
		// skipped, so values already in the destination are kept.
		if (!Utils.isEmpty(tTrnWctplPersonQuo.getWprRskCode())) {
			final LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			tMasOccupancy
					.setOcpRskCode(converter.getTypeOfA().cast(converter.getAFromB((tTrnWctplPersonQuo.getWprRskCode()))));
		}

		if (!Utils.isEmpty(tTrnWctplPersonQuo.getWprRtCode())) {
			final LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			tMasOccupancy.setOcpRtCode(converter.getTypeOfA().cast(converter.getAFromB((tTrnWctplPersonQuo.getWprRtCode()))));
		}

		if (!Utils.isEmpty(tTrnWctplPersonQuo.getWprRcCode())) {
			final LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			tMasOccupancy.setOcpRcCode(converter.getTypeOfA().cast(converter.getAFromB((tTrnWctplPersonQuo.getWprRcCode()))));
		}
		if (!Utils.isEmpty(tTrnWctplPersonQuo.getWprRiRskCode())) {
			// The RI risk code passes straight through without conversion, as in the forward
			// mapper.
			tMasOccupancy.setOcpRiRskCode((tTrnWctplPersonQuo.getWprRiRskCode()));
		}
		// The trade group maps back to the trade code, undoing the forward mapping.
		if (!Utils.isEmpty(tTrnWctplPersonQuo.getWprTradeGroup())) {
			final LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			tMasOccupancy.setOcpTradeCode(converter.getTypeOfA().cast(converter.getAFromB((tTrnWctplPersonQuo.getWprTradeGroup()))));
		}

		return (TMasOccupancy) this.dest;

	}

	/**
	 * Initialize the embedded and collection VO.
	 *
	 * @param tTrnWctplPersonQuo
	 *            the t trn wctpl person quo
	 * @param tMasOccupancy
	 *            the t mas occupancy
	 * @return the t mas occupancy
	 */
	private static TMasOccupancy initializeDeepVO(TTrnWctplPersonQuo tTrnWctplPersonQuo,
			TMasOccupancy tMasOccupancy) {

		return tMasOccupancy;
	}

}
