/*
 * Copies fields from a TTrnWctplUnnamedPersonQuoHolder into a WorkmenCompVO and returns the VO, or
 * null when the holder is empty. mapBean creates the VO by class name when none was given, then
 * has initializeDeepVO build its nested objects. It then copies each non-empty holder field onto
 * the first employment-type entry or onto the location and its address. Codes and amounts go
 * through ConverterFactory converters; empty holder fields leave the VO's existing values alone.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.bralevex.pas.vo.svc.TTrnWctplUnnamedPersonQuoHolder;

public class WorkmenCompVOToTTrnWctplUnnamedPersonHolderMapperReverse extends
		BaseBeanToBeanMapper<TTrnWctplUnnamedPersonQuoHolder, WorkmenCompVO>{

	private final Logger log = Logger.getLogger(getClass());
	
	public WorkmenCompVOToTTrnWctplUnnamedPersonHolderMapperReverse() {
	}

	public WorkmenCompVOToTTrnWctplUnnamedPersonHolderMapperReverse(
			TTrnWctplUnnamedPersonQuoHolder src, WorkmenCompVO dest) {
		super(src, dest);
	}

	@Override
	public WorkmenCompVO mapBean() {

		log.info("Mapping from ttrn wctpl unnamed person to wc vo monoline");

		// An empty source ends mapping at once; dest is neither created nor changed.
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = (WorkmenCompVO) Utils.newInstance("com.bralevex.pas.vo.bus.WorkmenCompVO");
		}

		TTrnWctplUnnamedPersonQuoHolder tTrnWctplUnnamedPerson = (TTrnWctplUnnamedPersonQuoHolder) src;
		WorkmenCompVO workmenCompVO = dest;

		// Must run before any field copy, because every block below reads element 0 of
		// empTypeDetails or dereferences locationVO and its address without a null check.
		workmenCompVO = initializeDeepVO(tTrnWctplUnnamedPerson, workmenCompVO);

		BigDecimalDoubleConverter bigDecimalDoubleConverter1;
		LongIntegerConverter longIntegerConverter;
		@SuppressWarnings("unused")
		int count = 0;

		IntegerShortConverter shortIntegerConverter;
		
		// Every employment-type value is written into element 0 only, so one entry is filled
		// however many the VO holds.
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupValidityStartDate())) {
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0)).setVsd(tTrnWctplUnnamedPerson.getWupValidityStartDate());
		}

		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupId())) {
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0)).setRiskId(tTrnWctplUnnamedPerson.getWupId());
		}
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupRskCode())) {
			// getAFromB turns the holder's code into the converter's A type, and getTypeOfA().cast
			// checks the result against that type before the setter takes it.
			longIntegerConverter = ConverterFactory.getInstance(
					LongIntegerConverter.class, "",
					"");
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0))
					.setRiskCode(longIntegerConverter.getTypeOfA()
							.cast(longIntegerConverter
									.getAFromB(tTrnWctplUnnamedPerson
											.getWupRskCode())));
		}

		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupRtCode())) {
			// Risk type, risk category, employment type and the territory and jurisdiction
			// overrides all use this same IntegerShortConverter A-from-B step; a fresh lookup is
			// made in each block.
			shortIntegerConverter = ConverterFactory.getInstance(
					IntegerShortConverter.class, "",
					"");
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0))
					.setRiskType(shortIntegerConverter.getTypeOfA()
							.cast(shortIntegerConverter
									.getAFromB(tTrnWctplUnnamedPerson
											.getWupRtCode())));
		}

		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupRcCode())) {
			shortIntegerConverter = ConverterFactory.getInstance(
					IntegerShortConverter.class, "",
					"");
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0))
					.setRiskCat(shortIntegerConverter.getTypeOfA()
							.cast(shortIntegerConverter
									.getAFromB(tTrnWctplUnnamedPerson
											.getWupRcCode())));
		}

		// intValue narrows the holder's person count to the int that noOfEmp takes.
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupNoOfPerson())) {
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0))
					.setNoOfEmp((tTrnWctplUnnamedPerson.getWupNoOfPerson())
							.intValue());
		}
		// This conversion runs the opposite way, B from A with getTypeOfB, and the holder's sum
		// insured becomes the entry's wageroll.
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupSumInsured())) {
			bigDecimalDoubleConverter1 = ConverterFactory.getInstance(
					BigDecimalDoubleConverter.class, "",
					"");
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0))
					.setWageroll(bigDecimalDoubleConverter1.getTypeOfB().cast(
							bigDecimalDoubleConverter1
									.getBFromA((tTrnWctplUnnamedPerson
											.getWupSumInsured()))));
		}
		
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupEmploymentType())) {
			 shortIntegerConverter = ConverterFactory
					.getInstance(IntegerShortConverter.class,
							"", "");
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0)).setEmpType(shortIntegerConverter.getTypeOfA().cast(
					shortIntegerConverter.getAFromB(tTrnWctplUnnamedPerson.getWupEmploymentType())));
		}
		
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupBasicRskCode())) {
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0)).setBasicRiskCode(tTrnWctplUnnamedPerson.getWupBasicRskCode());
		}
		
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupTradeGroup())) {
			longIntegerConverter = ConverterFactory
					.getInstance(LongIntegerConverter.class,
							"", "");
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0)).setOccTradeGroup(longIntegerConverter.getTypeOfA().cast(
					longIntegerConverter.getAFromB(tTrnWctplUnnamedPerson.getWupTradeGroup())));
		}
		
		// The same hazard value is also copied onto the location further down, so both places end
		// up holding it.
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupHazard())) {
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0)).setHazardLevel( tTrnWctplUnnamedPerson.getWupHazard());
		}
				
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupTerCode())) {
			shortIntegerConverter = ConverterFactory
					.getInstance(IntegerShortConverter.class,
							"", "");
			// Territory and jurisdiction go onto the location's address, which exists only because
			// initializeDeepVO created locationVO.address.
			workmenCompVO.getLocationVO().getAddress().setLocOverrideTer( shortIntegerConverter.getTypeOfA().cast(
					shortIntegerConverter.getAFromB(tTrnWctplUnnamedPerson.getWupTerCode())));
		}
		
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupJurCode())) {
			shortIntegerConverter = ConverterFactory
					.getInstance(IntegerShortConverter.class,
							"", "");
			workmenCompVO.getLocationVO().getAddress().setLocOverrideJur( shortIntegerConverter.getTypeOfA().cast(
					shortIntegerConverter.getAFromB(tTrnWctplUnnamedPerson.getWupJurCode())));
		}
		
		
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupFreeZone())) {
			( workmenCompVO.getLocationVO()).setFreeZone( tTrnWctplUnnamedPerson.getWupFreeZone());
		}
		
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupHazard())) {
			( workmenCompVO.getLocationVO()).setHazardLevel( tTrnWctplUnnamedPerson.getWupHazard());
		}
		
		// Place of work, passed through Integer.valueOf, feeds the location's occTradeGroup, which
		// is separate from the entry's occTradeGroup set from the trade group.
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupPlaceOfWork())) {
			( workmenCompVO.getLocationVO()).setOccTradeGroup(Integer.valueOf(tTrnWctplUnnamedPerson.getWupPlaceOfWork()));
		}
		
		if (!Utils.isEmpty(tTrnWctplUnnamedPerson.getWupEmpLiabLmt())) {
			((EmpTypeDetailsVO) workmenCompVO.getEmpTypeDetails().get(0)).setLimit( tTrnWctplUnnamedPerson.getWupEmpLiabLmt());
		}
		
		
		// dest is the same object as workmenCompVO, since initializeDeepVO hands back the instance
		// it was given.
		return dest;
	}

	/**
	 * Makes sure the empTypeDetails list, locationVO and locationVO.address are present on the VO
	 * so that mapBean can write into them, then returns that same VO; the holder argument is not
	 * read.
	 */
	private static WorkmenCompVO initializeDeepVO(
			TTrnWctplUnnamedPersonQuoHolder tTrnWctplUnnamedPerson,
			WorkmenCompVO workmenCompVO) {

		BeanUtils.initializeBeanField("empTypeDetails[]", workmenCompVO, 1);
		BeanUtils.initializeBeanField("locationVO", workmenCompVO);
		BeanUtils.initializeBeanField("locationVO.address", workmenCompVO);
		return workmenCompVO;
	}

}
