/*
 * Copies one TTrnWctplPersonQuoHolder person row into a WorkmenCompVO. The validity start date,
 * ids, name and risk codes go onto the first entry of wcEmployeeDetails, while trade group,
 * territory, jurisdiction and free zone go onto locationVO and its address. mapBean returns null
 * for an empty source and creates the VO by class name when no destination was given. It calls
 * initializeDeepVO before any field is written, so the first employee entry, locationVO and its
 * address are handled before mapBean writes into them. Each field is set only when the source
 * value is present, so absent values keep what the destination already held.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.bralevex.pas.vo.svc.TTrnWctplPersonQuoHolder;

public class WorkmenCompVOToTTrnWctplPersonHolderMapperReverse
		extends
		BaseBeanToBeanMapper<TTrnWctplPersonQuoHolder, WorkmenCompVO> {
    private final Logger log = Logger.getLogger(this.getClass());


	@SuppressWarnings("unchecked")
	public WorkmenCompVOToTTrnWctplPersonHolderMapperReverse() {
		super();
	}

	@SuppressWarnings("unchecked")
	public WorkmenCompVOToTTrnWctplPersonHolderMapperReverse(TTrnWctplPersonQuoHolder src,
			WorkmenCompVO dest) {
		super(src, dest);
	}

	/**
	 * Implementation of BaseBeanToBeanMapper.mapBean() Supports deep mapping.
	 */

	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	public WorkmenCompVO mapBean() {
        log.info("Mapping ttrn wctpl person to wc vo monoline");
		if (Utils.isEmpty(src))
			return null;
		if (Utils.isEmpty(dest))
			this.dest = (WorkmenCompVO) Utils
					.newInstance("com.bralevex.pas.vo.bus.WorkmenCompVO");

		TTrnWctplPersonQuoHolder beanA = (TTrnWctplPersonQuoHolder) src;
		WorkmenCompVO beanB = (WorkmenCompVO) dest;
		beanB = initializeDeepVO(beanA, beanB);

		int noOfItems = 0;

		// set validity start date
		if (!Utils.isEmpty(beanA.getWprValidityStartDate()))
			beanB.getWcEmployeeDetails().get(0)
					.setVsd(beanA.getWprValidityStartDate());
		// set wp id
		if (!Utils.isEmpty(beanA.getWprId()))
			beanB.getWcEmployeeDetails().get(0)
					.setWprWCId(beanA.getWprId());
		
		// Only index 0 is ever written, so a destination with several employee entries receives
		// this row in its first one.
		if (!Utils.isEmpty(beanA.getWprBasicRiskId()))
			beanB.getWcEmployeeDetails().get(0)
					.setBasicRiskId(beanA.getWprBasicRiskId());
		
		if (!Utils.isEmpty(beanA.getWprRskCode()))
			{
				// Risk code, risk type and risk category are each converted with
				// LongIntegerConverter.getAFromB and cast to Integer through the converter's A
				// type before they reach the employee entry.
				LongIntegerConverter converter = ConverterFactory.getInstance(
						LongIntegerConverter.class, "", "");
				beanB.getWcEmployeeDetails()
						.get(0)
						.setRiskCode(
								(Integer) converter.getTypeOfA().cast(
										converter.getAFromB(beanA
												.getWprRskCode())));
			}
			if (!Utils.isEmpty(beanA.getWprRtCode())) {
				LongIntegerConverter converter = ConverterFactory.getInstance(
						LongIntegerConverter.class, "", "");
				beanB.getWcEmployeeDetails()
						.get(0)
						.setRiskType(
								(Integer) converter.getTypeOfA().cast(
										converter.getAFromB(beanA
												.getWprRtCode())));
			}
			if (!Utils.isEmpty(beanA.getWprRcCode())) {
				LongIntegerConverter converter = ConverterFactory.getInstance(
						LongIntegerConverter.class, "", "");
				beanB.getWcEmployeeDetails()
						.get(0)
						.setRiskCategory(
								(Integer) converter.getTypeOfA().cast(
										converter.getAFromB(beanA
												.getWprRcCode())));
			}
			// Employee name and basic risk code are copied without conversion.
			if (!Utils.isEmpty(beanA.getWprEName()))
				beanB.getWcEmployeeDetails().get(0)
						.setEmpName(beanA.getWprEName());

			if (!Utils.isEmpty(beanA.getWprBasicRskCode()))
				beanB.getWcEmployeeDetails().get(0)
						.setBasicRiskcode(beanA.getWprBasicRskCode());
					
			if(!Utils.isEmpty(beanA.getWprTradeGroup())){
				// Trade group is stored on locationVO itself, while territory and jurisdiction
				// below go one level deeper, onto locationVO.address.
				LongIntegerConverter converter = ConverterFactory.getInstance(
						LongIntegerConverter.class, "", "");
				beanB.getLocationVO().setOccTradeGroup((Integer) converter.getTypeOfA()
								.cast(converter.getAFromB(beanA.getWprTradeGroup())));
			}
			if(!Utils.isEmpty(beanA.getWprTerCode())) {
				// Territory and jurisdiction go through IntegerShortConverter, the same conversion
				// the premium reverse mapper applies to cover codes, before being stored as
				// location overrides.
				IntegerShortConverter converter = ConverterFactory
						.getInstance(IntegerShortConverter.class, "", "");
				
				beanB.getLocationVO().getAddress()
						.setLocOverrideTer((Integer) converter.getTypeOfA()
								.cast(converter.getAFromB(beanA
									.getWprTerCode())));
			}
			if(!Utils.isEmpty(beanA.getWprJurCode())){
				IntegerShortConverter converter = ConverterFactory
						.getInstance(IntegerShortConverter.class, "", "");
				
				beanB.getLocationVO().getAddress()
						.setLocOverrideJur((Integer) converter.getTypeOfA()
								.cast(converter.getAFromB(beanA
										.getWprJurCode())));
			}
			if(!Utils.isEmpty(beanA.getWprFreeZone())){
				
				// Free zone is copied unchanged.
				beanB.getLocationVO().setFreeZone((beanA
										.getWprFreeZone()));
			}
		
		return (WorkmenCompVO) dest;
	}

	/**
	 * Deep initialization of Bean's Fields.
	 */
	private static WorkmenCompVO initializeDeepVO(
			TTrnWctplPersonQuoHolder beanA, WorkmenCompVO beanB) {
		// These paths name exactly the targets mapBean writes into. The employee list is given 1,
		// matching the single index mapBean uses, and locationVO is handled before its nested
		// address.
		BeanUtils.initializeBeanField("wcEmployeeDetails[]", beanB, 1);
		BeanUtils.initializeBeanField("locationVO", beanB);
		BeanUtils.initializeBeanField("locationVO.address", beanB);
		return beanB;
	}

}
