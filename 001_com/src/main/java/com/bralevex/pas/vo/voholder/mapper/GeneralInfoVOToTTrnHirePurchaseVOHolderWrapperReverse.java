/*
 * Maps a hire-purchase holder wrapper back onto a GeneralInfoVO by turning each wrapped table row
 * into a FinancierVO and setting the list as the financier list. mapBean reads the inherited src
 * and dest fields, which the two-argument constructor fills. Values that need a type change go
 * through converters from ConverterFactory, and dates are copied as they are. getVED is separate
 * from the mapping and parses a fixed date literal.
 */
package com.bralevex.pas.vo.voholder.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.vo.bus.FinancierVO;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnHirePurchaseVOHolder;
import com.bralevex.pas.vo.svc.TTrnHirePurchaseVOHolderWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GeneralInfoVOToTTrnHirePurchaseVOHolderWrapperReverse extends
		BaseBeanToBeanMapper<TTrnHirePurchaseVOHolderWrapper, GeneralInfoVO> {

	private final Logger log = Logger.getLogger(getClass());

	public GeneralInfoVOToTTrnHirePurchaseVOHolderWrapperReverse() {

	}

	public GeneralInfoVOToTTrnHirePurchaseVOHolderWrapperReverse(final TTrnHirePurchaseVOHolderWrapper src,
			final GeneralInfoVO dest) {
		super(src, dest);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper#mapBean()
	 */
	@Override
	public GeneralInfoVO mapBean() {
		// With no source the method returns null at once; with no destination a GeneralInfoVO is
		// created by reflection from its class name.
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		if (Utils.isEmpty(this.dest)) {
			this.dest = (GeneralInfoVO) Utils.newInstance("com.bralevex.pas.vo.bus.GeneralInfoVO");
		}
		final TTrnHirePurchaseVOHolderWrapper beanA = this.src;
		GeneralInfoVO beanB = this.dest;
		// The helper returns beanB untouched, so writes to beanB also land on this.dest, which is
		// returned at the end.
		beanB = this.initializeDeepVO(beanA, beanB);
		// A fresh list is built for each call, so an empty source list leaves the destination with
		// an empty financier list.
		final List<FinancierVO> financierVOList = new ArrayList<FinancierVO>();
		final List<TableData> tTrnHirePurchaseVOHolderList = beanA.getTTrnHirePurchaseVOHolderList();
		for (final TableData tTrnHirePurchaseVOHolderWrapperData : tTrnHirePurchaseVOHolderList) {
			final FinancierVO financierVO = new FinancierVO();
			// Rows are nested: the outer TableData wraps a TableData whose payload is the holder.
			// A row of another type fails with ClassCastException.
			final TableData<TTrnHirePurchaseVOHolder> gaccTableData = (TableData<TTrnHirePurchaseVOHolder>) tTrnHirePurchaseVOHolderWrapperData
					.getTableData();
			final TTrnHirePurchaseVOHolder tTrnHirePurchaseVOHolder = gaccTableData.getTableData();
			// Fields are copied only when Utils.isEmpty reports them present, so an empty source
			// value leaves the FinancierVO field at its default.
			if (!Utils.isEmpty(tTrnHirePurchaseVOHolder.getHpPolicyId())) {
				final LongIntegerConverter converter = ConverterFactory.getInstance(LongIntegerConverter.class, "", "");
				// The policy id is converted B-to-A with getAFromB and cast through the
				// converter's A type before the Integer cast.
				financierVO.setId((Integer) converter.getTypeOfA().cast(
						converter.getAFromB(tTrnHirePurchaseVOHolder.getHpPolicyId())));
			}
			if (!Utils.isEmpty(tTrnHirePurchaseVOHolder.getHpAmount())) {
				final BigDecimalDoubleConverter converter = ConverterFactory.getInstance(BigDecimalDoubleConverter.class,
						"", "");
				// The amount goes A-to-B through BigDecimalDoubleConverter, and the result is
				// checked against the converter's B type.
				financierVO.setAmount((Double) converter.getTypeOfB()
						.cast(converter.getBFromA(tTrnHirePurchaseVOHolder.getHpAmount())));
			}
			if (!Utils.isEmpty(tTrnHirePurchaseVOHolder.getHpExpiryDate())) {
				financierVO.setExpiryDate(tTrnHirePurchaseVOHolder.getHpExpiryDate());
			}
			if (!Utils.isEmpty(tTrnHirePurchaseVOHolder.getHpCode())) {
				final IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "",
						"");
				// The hire-purchase code becomes the financier name through
				// IntegerStringConverter's A-to-B direction.
				financierVO.setName((String) converter.getTypeOfB().cast(
						converter.getBFromA(tTrnHirePurchaseVOHolder.getHpCode())));
			}
			if (!Utils.isEmpty(tTrnHirePurchaseVOHolder.getHpValidityStartDate())) {
				financierVO.setValidityStartDate(tTrnHirePurchaseVOHolder.getHpValidityStartDate());
			}

			// Every row yields one FinancierVO in source order, even one with no fields set.
			financierVOList.add(financierVO);
		}

		beanB.setFinancier(financierVOList);

		return (GeneralInfoVO) this.dest;
	}

	/**
	 * Initialize VO.
	 *
	 * @param beanA
	 *            the bean a
	 * @param beanB
	 *            the bean b
	 * @return the general info vo
	 */
	private static GeneralInfoVO initializeDeepVO(final TTrnHirePurchaseVOHolderWrapper beanA, GeneralInfoVO beanB) {

		// Does nothing and returns the VO passed in.
		return beanB;
	}

	/**
	 * Gets the ved.
	 *
	 * @return the VED
	 */
	public Date getVED() {
		// A local formatter is created on each call, so nothing is shared between callers. Parsing
		// uses the default time zone.
		final SimpleDateFormat generalDateFormat = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss");
		Date vedDate = null;
		try {
			vedDate = generalDateFormat.parse("12-31-2049 12:00:00");
		} catch (final ParseException e) {
			// An unparseable literal surfaces as the unchecked SystemException with the message in
			// its argument array.
			throw new SystemException("", null, new String[] { "Error in parsing VED: Critical error" });
		}
		return vedDate;
	}

}
