/*
 * Rebuilds a PersonalAccidentVO from a TTrnGaccPersonVOHolderWrapper, turning each person row in
 * the wrapper into a PersonalAccidentPersonVO that holds a filled PersonDetailsVO. mapBean reads
 * the source and destination kept by the base mapper. If no destination was supplied, it creates
 * one by class name, so the caller gets back either its own bean updated or a new one. Each row
 * field is copied only when it is not empty, and it passes through a factory-supplied converter
 * where the source and target types differ.
 */
package com.bralevex.pas.vo.voholder.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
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
 * Mapper class to convert TTrnGaccPersonVOHolderWrapper to PersonalAccidentVO
 **/
public class PersonalAccidentVOToTTrnGaccPersonVOHolderWrapperReverse extends BaseBeanToBeanMapper<TTrnGaccPersonVOHolderWrapper, PersonalAccidentVO> {

	/** The log. */
	private final Logger log = Logger.getLogger(getClass());	
	
	/**
	 * Constructor.
	 */
	public PersonalAccidentVOToTTrnGaccPersonVOHolderWrapperReverse() {
		/*
		 * Constructor
		 */
	}

	/**
	 * Constructor with source VO and destination VO
	 * 
	 * @param srcVO
	 *            {@link TTrnGaccPersonVOHolderWrapper}
	 * @param destVO
	 *            {@link PersonalAccidentVO}
	 */
	public PersonalAccidentVOToTTrnGaccPersonVOHolderWrapperReverse(TTrnGaccPersonVOHolderWrapper srcVO, PersonalAccidentVO destVO) {
		// Hands the pair to the base mapper; mapBean later works on them as this.src and
		// this.dest.
		super(srcVO, destVO);
	}

	/**
	 * Maps the person rows of the source wrapper to the destination bean if
	 * the destination bean is provided, else it creates a new destination
	 * bean and returns it.
	 * 
	 * @return mapped bean, or null when the source is empty
	 */
	@Override
	public PersonalAccidentVO mapBean() {
		// An empty source skips all mapping, leaves any supplied destination untouched and makes
		// the method return null.
		if (!Utils.isEmpty(this.src)) {
			if (Utils.isEmpty(this.dest)) {
				// The class is created reflectively from its fully qualified name, so renaming or
				// moving PersonalAccidentVO needs this string changed too.
				this.dest = (PersonalAccidentVO) Utils.newInstance("com.bralevex.pas.vo.bus.PersonalAccidentVO");
			}
			TTrnGaccPersonVOHolderWrapper personVoHolderWrapper = (TTrnGaccPersonVOHolderWrapper) this.src;

			int i = 0;
			// A new list is built on every call and then replaces the destination's whole person
			// list, so persons already on a supplied destination are dropped, not merged.
			List<PersonalAccidentPersonVO> personalAccidentPersonVOList = new ArrayList<PersonalAccidentPersonVO>();
			List<TableData> tTrnGaccPersonVOHolderList = personVoHolderWrapper
					.getTTrnGaccPersonVOHolderList();
			for (TableData wrapperData : tTrnGaccPersonVOHolderList) {

				PersonalAccidentPersonVO paPersonVO = new PersonalAccidentPersonVO();
				PersonDetailsVO personDetailVO = new PersonDetailsVO();
				// Each list element is unwrapped twice: its getTableData gives an inner TableData,
				// and that one's getTableData gives the row holder; the cast to the generic type
				// is unchecked.
				TableData<TTrnGaccPersonVOHolder> gaccTableData = (TableData<TTrnGaccPersonVOHolder>)wrapperData.getTableData();
				TTrnGaccPersonVOHolder tTrnGaccPersonVOHolder = gaccTableData
						.getTableData();

				// A skipped empty field leaves the matching PersonDetailsVO property at whatever
				// value a new PersonDetailsVO starts with.
				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprEName())) {
					personDetailVO
							.setName(tTrnGaccPersonVOHolder.getGprEName());
				}

				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprRtCode())) {
					// The type and category codes both go through getAFromB of the same converter
					// class.
					LongIntegerConverter converter = ConverterFactory
							.getInstance(LongIntegerConverter.class, "", "");
					personDetailVO.setType(converter
							.getAFromB(tTrnGaccPersonVOHolder.getGprRtCode()));
				}

				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprRcCode())) {
					LongIntegerConverter converter = ConverterFactory
							.getInstance(LongIntegerConverter.class, "", "");
					personDetailVO.setCategory(converter
							.getAFromB(tTrnGaccPersonVOHolder.getGprRcCode()));
				}

				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprSalary())) {
					personDetailVO.setAnnualIncome(tTrnGaccPersonVOHolder
							.getGprSalary());
				}

				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprSumInsured())) {
					// Unlike the other converters, this one is applied with getBFromA, and its
					// result is stored on the nested object returned by getSumInsuredVO rather
					// than on the details bean itself.
					BigDecimalDoubleConverter sicalimitConverter = ConverterFactory
							.getInstance(BigDecimalDoubleConverter.class, "",
									"");
					personDetailVO
							.getSumInsuredVO()
							.setSumInsured(
									sicalimitConverter
											.getBFromA(tTrnGaccPersonVOHolder
													.getGprSumInsured()));
				}


				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprGender())) {
					personDetailVO.setGender(tTrnGaccPersonVOHolder.getGprGender());
				}

				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprDateOfBirth())) {
					personDetailVO.setDateOfBirth(tTrnGaccPersonVOHolder.getGprDateOfBirth());
				}

				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprPersonId())) {
					personDetailVO.setPersonID(tTrnGaccPersonVOHolder.getGprPersonId());
				}


				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprAge())) {
					IntegerShortConverter converter = ConverterFactory
							.getInstance(IntegerShortConverter.class, "", "");
					personDetailVO.setAge(converter.getAFromB(tTrnGaccPersonVOHolder.getGprAge()));
				}

				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprRelation())) {
					IntegerByteConverter converter = ConverterFactory
							.getInstance(IntegerByteConverter.class, "", "");
					personDetailVO.setRelationShip(converter.getAFromB(tTrnGaccPersonVOHolder.getGprRelation()));
				}

				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprDateOfJoining())) {
					personDetailVO.setJoiningDate(tTrnGaccPersonVOHolder.getGprDateOfJoining());
				}

				if (!Utils.isEmpty(tTrnGaccPersonVOHolder.getGprEndDate())) {
					personDetailVO.setEndDate(tTrnGaccPersonVOHolder.getGprEndDate());
				}
				// Each row yields exactly one person entry, so the output list has the same length
				// and order as the wrapper's list.
				paPersonVO.setPersonDetailsVO(personDetailVO);
				personalAccidentPersonVOList.add(paPersonVO);
			
			}
			((PersonalAccidentVO) this.dest).setPersonalAccidentPersonVO(personalAccidentPersonVOList);

			// Returns the same object held in this.dest, so a destination passed to the
			// constructor is the bean that was changed.
			return (PersonalAccidentVO) this.dest;
		}

		// Reached only when the source is empty, so callers must handle a null result.
		return null;
	}

	/**
	 * Returns the given destination bean unchanged.
	 * 
	 * @param tTrnGaccPersonVOHolderWrapper
	 *            source wrapper
	 * @param personalAccidentVO
	 *            destination bean
	 * @return the destination bean
	 */
	private static PersonalAccidentVO initializeDeepVO(TTrnGaccPersonVOHolderWrapper tTrnGaccPersonVOHolderWrapper,
			PersonalAccidentVO personalAccidentVO) {
		return personalAccidentVO;
	}

}
