/*
 * Fills a GeneralInfoVO from a TMasInsured entity, spreading the entity's flat fields across the
 * VO's nested insured, insured-address, source-of-business and additional-info objects. mapBean
 * creates the VO when none is given and has initializeDeepVO prepare those nested paths. It then
 * copies each value that Utils.isEmpty does not treat as empty, so existing VO values survive
 * wherever the entity is empty. It returns null when there is no source.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.gen.domain.TMasInsured;
import com.bralevex.pas.vo.bus.GeneralInfoVO;

public class TMasInsuredQuoToGenVOMapper extends BaseBeanToBeanMapper<TMasInsured, GeneralInfoVO> {
	private final Logger log = Logger.getLogger(this.getClass());

	public TMasInsuredQuoToGenVOMapper() {
		super();
	}

	public TMasInsuredQuoToGenVOMapper(TMasInsured beanA, GeneralInfoVO beanB) {
		super(beanA, beanB);
	}

	@Override
	public GeneralInfoVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = (GeneralInfoVO) Utils.newInstance("com.bralevex.pas.vo.bus.GeneralInfoVO");
		}
		TMasInsured beanA = (TMasInsured) src;
		GeneralInfoVO beanB = (GeneralInfoVO) dest;

		// This must run before any setter below, because each setter reaches through getInsured(),
		// getSourceOfBus() or getAdditionalInfo() and would fail on a null nested object.
		beanB = initializeDeepVO(beanA,beanB);

		// The insured code fills both the insured id and the insured code of the VO.
		if (!Utils.isEmpty(beanA.getInsInsuredCode())) {
			beanB.getInsured().setInsuredId(beanA.getInsInsuredCode());
		}

		if (!Utils.isEmpty(beanA.getInsInsuredCode())) {
			beanB.getInsured().setInsuredCode(beanA.getInsInsuredCode());
		}
		if (!Utils.isEmpty(beanA.getInsInsuredCode())) {
			beanB.getInsured().setInsuredCode(beanA.getInsInsuredCode());
		}
		if (!Utils.isEmpty(beanA.getInsEFirstName())) {
			beanB.getInsured().setFirstName(beanA.getInsEFirstName());
		}
		if (!Utils.isEmpty(beanA.getInsELastName())) {
			beanB.getInsured().setLastName(beanA.getInsELastName());
		}
		// The entity's E zip code is stored as the PO box of the insured's address.
		if (!Utils.isEmpty(beanA.getInsEZipCode())) {
			beanB.getInsured().getAddress().setPoBox(beanA.getInsEZipCode());
		}
		if (!Utils.isEmpty(beanA.getInsEEmailId())) {
			beanB.getInsured().setEmailId(beanA.getInsEEmailId());
		}
		// The broker and agent codes are stored as they are in the broker name and direct
		// sub-agent fields; no lookup turns them into names here.
		if (!Utils.isEmpty(beanA.getInsBrCode())) {
			beanB.getSourceOfBus().setBrokerName(beanA.getInsBrCode());
		}
		if (!Utils.isEmpty(beanA.getInsAgentCode())) {
			beanB.getSourceOfBus().setDirectSubAgent(beanA.getInsAgentCode());
		}
		if (!Utils.isEmpty(beanA.getInsDistributionChnl())) {
			beanB.getSourceOfBus().setDistributionChannel(beanA.getInsDistributionChnl());
		}
		if (!Utils.isEmpty(beanA.getInsDtCollectionKyc())) {
			beanB.getAdditionalInfo().setDateOfcollectionOfKYC(beanA.getInsDtCollectionKyc());
		}
		if (!Utils.isEmpty(beanA.getInsExpiryDate())) {
			beanB.getAdditionalInfo().setTradeLicenseExpDate(beanA.getInsExpiryDate());
		}
		if (!Utils.isEmpty(beanA.getInsStatus())) {
			beanB.getAdditionalInfo().setInsuredStatus(beanA.getInsStatus());
		}
		if (!Utils.isEmpty(beanA.getInsRemarks())) {
			beanB.getAdditionalInfo().setRemarks(beanA.getInsRemarks());
		}
		
		
		if (!Utils.isEmpty(beanA.getInsTurnover())) {
			beanB.getInsured().setTurnover(beanA.getInsTurnover());
		}
		if (!Utils.isEmpty(beanA.getInsNoOfEmp())) {
			beanB.getInsured().setNoOfEmployees(beanA.getInsNoOfEmp());
		}
		if (!Utils.isEmpty(beanA.getInsECoRegnNo())) {
			beanB.getInsured().setTradeLicenseNo(beanA.getInsECoRegnNo());
		}
		if (!Utils.isEmpty(beanA.getInsCcgCode())) {
			// The CCG code is narrowed with intValue() because this setter takes an int. A code of
			// 105 arrives as 105, but a value outside the int range or one with a fraction would
			// not pass through unchanged.
			beanB.getInsured().setCcgCode(beanA.getInsCcgCode().intValue());
		}
		if (!Utils.isEmpty(beanA.getInsVatRegNo())) {
			beanB.getInsured().setVatRegNo(beanA.getInsVatRegNo());
		}
		
		return (GeneralInfoVO) dest;
	}

	/**
	 * Prepares the four paths in order, with insured before insured.address because the address is
	 * reached through the insured object. beanA is not read here.
	 */
	private static GeneralInfoVO initializeDeepVO(TMasInsured beanA, GeneralInfoVO beanB) {
		BeanUtils.initializeBeanField("insured", beanB);
		
		BeanUtils.initializeBeanField("insured.address", beanB);
		
		BeanUtils.initializeBeanField("sourceOfBus", beanB);
		
		BeanUtils.initializeBeanField("additionalInfo", beanB);
		
		return beanB;
	}
}
