/*
 * Maps a co-insurance holder wrapper back onto a GeneralInfoVO by building one InsurerVO per
 * wrapped table row and setting the resulting list as the co-insurer list. mapBean reads the
 * inherited src and dest fields, so a caller either passes both to the two-argument constructor or
 * sets them before calling it. Each row's fields go through converters obtained from
 * ConverterFactory. getVED stands apart from the mapping and returns a fixed date parsed from a
 * literal.
 */
package com.bralevex.pas.vo.voholder.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.InsurerVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolder;
import com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolderWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GeneralInfoVOToTTrnCoInsuranceVOHolderWrapperReverse extends
		BaseBeanToBeanMapper<TTrnCoInsuranceVOHolderWrapper, GeneralInfoVO> {

	private final Logger log = Logger.getLogger(getClass());

	public GeneralInfoVOToTTrnCoInsuranceVOHolderWrapperReverse() {

	}

	public GeneralInfoVOToTTrnCoInsuranceVOHolderWrapperReverse(final TTrnCoInsuranceVOHolderWrapper src,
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
		// A missing source ends mapping with null and leaves dest as it was; a missing dest is
		// created by reflection from its class name, so a caller may supply only the source.
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		if (Utils.isEmpty(this.dest)) {
			this.dest = (GeneralInfoVO) Utils.newInstance("com.bralevex.pas.vo.bus.GeneralInfoVO");
		}
		final TTrnCoInsuranceVOHolderWrapper beanA = this.src;
		GeneralInfoVO beanB = this.dest;
		// initializeDeepVO hands beanB back unchanged, so beanB and this.dest remain the same
		// object and the final return gives the filled VO.
		beanB = this.initializeDeepVO(beanA, beanB);
		// A new list is built on every call, so an empty source list results in an empty
		// co-insurer list.
		final List<InsurerVO> insurerVOList = new ArrayList<InsurerVO>();
		final List<TableData> tTrnCoInsuranceVOHolderList = beanA.getTTrnCoInsuranceVOHolderList();
		for (final TableData tTrnCoInsuranceVOHolderWrapperData : tTrnCoInsuranceVOHolderList) {
			final InsurerVO insurerVO = new InsurerVO();
			// Each row is unwrapped twice: the outer TableData holds another TableData, whose
			// payload is the holder. A row holding anything else fails with ClassCastException.
			final TableData<TTrnCoInsuranceVOHolder> gaccTableData = (TableData<TTrnCoInsuranceVOHolder>) tTrnCoInsuranceVOHolderWrapperData
					.getTableData();
			final com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolder tTrnCoInsuranceVOHolder = gaccTableData.getTableData();
			// Each field is copied only when Utils.isEmpty reports it as present, so empty source
			// values leave the InsurerVO's own defaults in place.
			if (!Utils.isEmpty(tTrnCoInsuranceVOHolder.getCoiPolicyId())) {
				insurerVO.setId((int) tTrnCoInsuranceVOHolder.getCoiPolicyId());
			}
			if (!Utils.isEmpty(tTrnCoInsuranceVOHolder.getCoiCoinsuranceCode())) {
				final IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "",
						"");
				// The co-insurance code reaches the company name through IntegerStringConverter's
				// A-to-B direction.
				insurerVO.setCompanyName((String) converter.getBFromA(tTrnCoInsuranceVOHolder.getCoiCoinsuranceCode()));
			}
			if (!Utils.isEmpty(tTrnCoInsuranceVOHolder.getCoiCommissionPerc())) {
				final BigDecimalDoubleConverter converter = ConverterFactory.getInstance(BigDecimalDoubleConverter.class,
						"", "");
				// The commission percentage is stored as the admin charge; the converted value is
				// cast through the converter's B type before the Double cast.
				insurerVO.setAdminCharge((Double) converter
						.getTypeOfB()
						.cast(converter.getBFromA(tTrnCoInsuranceVOHolder.getCoiCommissionPerc())));
			}
			if (!Utils.isEmpty(tTrnCoInsuranceVOHolder.getCoiPercentage())) {
				final BigDecimalDoubleConverter converter = ConverterFactory.getInstance(BigDecimalDoubleConverter.class,
						"", "");
				insurerVO.setPercentage((Double) converter.getTypeOfB().cast(
						converter.getBFromA(tTrnCoInsuranceVOHolder.getCoiPercentage())));
			}
			if (!Utils.isEmpty(tTrnCoInsuranceVOHolder.getCoiPolicyNo())) {
				final LongStringConverter converter = ConverterFactory.getInstance(LongStringConverter.class, "", "");
				// Unlike the other conversions, the policy number goes B-to-A through getAFromB,
				// and the result is checked against the converter's A type.
				insurerVO.setPolicyNo((Long) converter.getTypeOfA().cast(
						converter.getAFromB(tTrnCoInsuranceVOHolder.getCoiPolicyNo())));
			}
			if (!Utils.isEmpty(tTrnCoInsuranceVOHolder.getCoiLeadFlag())) {
				insurerVO.setIsLeader(tTrnCoInsuranceVOHolder.getCoiLeadFlag());
			}
			if (!Utils.isEmpty(tTrnCoInsuranceVOHolder.getCoiValidityStartDate())) {
				insurerVO.setValidityStartDate(tTrnCoInsuranceVOHolder.getCoiValidityStartDate());
			}

			// One InsurerVO is added per row, in source order, even when none of its fields was
			// set.
			insurerVOList.add(insurerVO);
		}

		beanB.setCoInsurer(insurerVOList);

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
	private static GeneralInfoVO initializeDeepVO(final TTrnCoInsuranceVOHolderWrapper beanA, GeneralInfoVO beanB) {

		// Performs no work and returns the VO it was given.
		return beanB;
	}

	/**
	 * Gets the ved.
	 *
	 * @return the VED
	 */
	public Date getVED() {
		// A new formatter is built on each call, so no formatter instance is shared between calls.
		// The literal is parsed in the JVM's default time zone.
		final SimpleDateFormat generalDateFormat = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss");
		Date vedDate = null;
		try {
			vedDate = generalDateFormat.parse("12-31-2049 12:00:00");
		} catch (final ParseException e) {
			// A parse failure is rethrown as the unchecked SystemException, carrying the message
			// text in its argument array.
			throw new SystemException("", null, new String[] { "Error in parsing VED: Critical error" });
		}
		return vedDate;
	}

}
