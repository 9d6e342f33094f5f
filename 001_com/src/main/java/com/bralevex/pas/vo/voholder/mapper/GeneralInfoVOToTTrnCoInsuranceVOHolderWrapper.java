/*
 * Turns the co-insurers of a GeneralInfoVO into the service wrapper's row list. Each InsurerVO
 * becomes one TTrnCoInsuranceVOHolder wrapped in a TableData, in the order the list gives them.
 * The given wrapper is reused when set and is created by class name otherwise, and its row list is
 * replaced, not added to.
 */
package com.bralevex.pas.vo.voholder.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.InsurerVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolder;
import com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolderWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the co-insurers of GeneralInfoVO onto the service wrapper, one co-insurance row per
 * InsurerVO, the counterpart of GeneralInfoVOToTTrnCoInsuranceVOHolderWrapperReverse: the company
 * name is the co-insurer's code. Empty fields stay unset on the row.
 */
public class GeneralInfoVOToTTrnCoInsuranceVOHolderWrapper extends
		BaseBeanToBeanMapper<GeneralInfoVO, TTrnCoInsuranceVOHolderWrapper> {

	public GeneralInfoVOToTTrnCoInsuranceVOHolderWrapper() {
	}

	public GeneralInfoVOToTTrnCoInsuranceVOHolderWrapper(final GeneralInfoVO src, final TTrnCoInsuranceVOHolderWrapper dest) {
		super(src, dest);
	}

	@Override
	public TTrnCoInsuranceVOHolderWrapper mapBean() {
		// With no source there is nothing to map, so the caller gets null rather than an empty
		// wrapper, and the given destination is left as it was.
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		if (Utils.isEmpty(this.dest)) {
			this.dest = (TTrnCoInsuranceVOHolderWrapper) Utils.newInstance("com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolderWrapper");
		}
		// The code converter takes the company name to the row's co-insurance code, and the amount
		// converter takes the admin charge and the percentage to the row's amounts; both are read
		// with getAFromB.
		final IntegerStringConverter codeConverter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
		final BigDecimalDoubleConverter amountConverter = ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
		final List<TableData> rows = new ArrayList<TableData>();
		for (final InsurerVO insurerVO : this.src.getCoInsurer()) {
			final TTrnCoInsuranceVOHolder holder = new TTrnCoInsuranceVOHolder();
			// Each of these fields is set only when present, so an empty name, charge, share or
			// policy number leaves that column unset instead of being converted.
			if (!Utils.isEmpty(insurerVO.getCompanyName())) {
				holder.setCoiCoinsuranceCode(codeConverter.getAFromB(insurerVO.getCompanyName()));
			}
			if (!Utils.isEmpty(insurerVO.getAdminCharge())) {
				holder.setCoiCommissionPerc(amountConverter.getAFromB(insurerVO.getAdminCharge()));
			}
			if (!Utils.isEmpty(insurerVO.getPercentage())) {
				holder.setCoiPercentage(amountConverter.getAFromB(insurerVO.getPercentage()));
			}
			if (!Utils.isEmpty(insurerVO.getPolicyNo())) {
				holder.setCoiPolicyNo(insurerVO.getPolicyNo().toString());
			}
			// The lead flag and validity start date are copied as they are, empty or not.
			holder.setCoiLeadFlag(insurerVO.getIsLeader());
			holder.setCoiValidityStartDate(insurerVO.getValidityStartDate());
			final TableData<TTrnCoInsuranceVOHolder> row = new TableData<TTrnCoInsuranceVOHolder>();
			row.setTableData(holder);
			rows.add(row);
		}
		this.dest.setTTrnCoInsuranceVOHolderList(rows);
		return this.dest;
	}
}
