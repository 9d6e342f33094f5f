/*
 * Turns the insured persons of a PersonalAccidentVO into the service wrapper's row list. The
 * PersonDetailsVO of each PersonalAccidentPersonVO becomes one TTrnGaccPersonVOHolder in a
 * TableData, in list order. The given wrapper is reused when set and is created by class name
 * otherwise, and its row list is replaced. Codes, age, relationship and sum insured go through
 * converters to the row's types.
 */
package com.bralevex.pas.vo.voholder.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.IntegerByteConverter;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.vo.bus.PersonDetailsVO;
import com.bralevex.pas.vo.bus.PersonalAccidentPersonVO;
import com.bralevex.pas.vo.bus.PersonalAccidentVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolder;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolderWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the insured persons of PersonalAccidentVO onto the service wrapper, one person row per
 * person, the counterpart of PersonalAccidentVOToTTrnGaccPersonVOHolderWrapperReverse. Empty fields
 * stay unset on the row.
 */
public class PersonalAccidentVOToTTrnGaccPersonVOHolderWrapper extends
		BaseBeanToBeanMapper<PersonalAccidentVO, TTrnGaccPersonVOHolderWrapper> {

	public PersonalAccidentVOToTTrnGaccPersonVOHolderWrapper() {
	}

	public PersonalAccidentVOToTTrnGaccPersonVOHolderWrapper(final PersonalAccidentVO src, final TTrnGaccPersonVOHolderWrapper dest) {
		super(src, dest);
	}

	@Override
	public TTrnGaccPersonVOHolderWrapper mapBean() {
		// Without a source the caller gets null, and the destination stays as given.
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		if (Utils.isEmpty(this.dest)) {
			this.dest = (TTrnGaccPersonVOHolderWrapper) Utils.newInstance("com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolderWrapper");
		}
		// Type and category share one code converter, and age and relationship each have their
		// own; all three are read with getBFromA, while the sum insured uses the amount converter
		// with getAFromB.
		final LongIntegerConverter codeConverter = ConverterFactory.getInstance(LongIntegerConverter.class, "", "");
		final BigDecimalDoubleConverter amountConverter = ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
		final IntegerShortConverter ageConverter = ConverterFactory.getInstance(IntegerShortConverter.class, "", "");
		final IntegerByteConverter relationConverter = ConverterFactory.getInstance(IntegerByteConverter.class, "", "");
		final List<TableData> rows = new ArrayList<TableData>();
		for (final PersonalAccidentPersonVO personVO : this.src.getPersonalAccidentPersonVO()) {
			// Each person entry must carry its PersonDetailsVO, because its fields are read
			// without a check.
			final PersonDetailsVO person = personVO.getPersonDetailsVO();
			final TTrnGaccPersonVOHolder holder = new TTrnGaccPersonVOHolder();
			// Name, salary, gender, birth date, person id and the joining and end dates are copied
			// with no empty check, so a missing value reaches the row as empty.
			holder.setGprEName(person.getName());
			if (!Utils.isEmpty(person.getType())) {
				holder.setGprRtCode(codeConverter.getBFromA(person.getType()));
			}
			if (!Utils.isEmpty(person.getCategory())) {
				holder.setGprRcCode(codeConverter.getBFromA(person.getCategory()));
			}
			holder.setGprSalary(person.getAnnualIncome());
			// The sum insured is read only when both the SumInsuredVO and its amount are present;
			// if either is empty, the row's sum insured stays unset.
			if (!Utils.isEmpty(person.getSumInsuredVO()) && !Utils.isEmpty(person.getSumInsuredVO().getSumInsured())) {
				holder.setGprSumInsured(amountConverter.getAFromB(person.getSumInsuredVO().getSumInsured()));
			}
			holder.setGprGender(person.getGender());
			holder.setGprDateOfBirth(person.getDateOfBirth());
			holder.setGprPersonId(person.getPersonID());
			if (!Utils.isEmpty(person.getAge())) {
				holder.setGprAge(ageConverter.getBFromA(person.getAge()));
			}
			if (!Utils.isEmpty(person.getRelationShip())) {
				holder.setGprRelation(relationConverter.getBFromA(person.getRelationShip()));
			}
			holder.setGprDateOfJoining(person.getJoiningDate());
			holder.setGprEndDate(person.getEndDate());
			// A person saved before keeps its id and version; a new one gets its id when it is saved.
			if (!Utils.isEmpty(person.getGprId())) {
				// The validity start date is set only together with an id, so a row without an id
				// carries neither value.
				holder.setGprId(person.getGprId().longValue());
				holder.setGprValidityStartDate(person.getValidityStartDate());
			}
			final TableData<TTrnGaccPersonVOHolder> row = new TableData<TTrnGaccPersonVOHolder>();
			row.setTableData(holder);
			rows.add(row);
		}
		this.dest.setTTrnGaccPersonVOHolderList(rows);
		return this.dest;
	}
}
