/*
 * Walks the general info part by part: the insured with its address, the source of business, the
 * additional info, then the jurisdiction. Each non-empty field is written to its TMasInsured
 * column, and any empty part is skipped. Where two inputs feed one column, the later write wins.
 * PolicyVOToTMasInsuredPOJO calls this mapper through BeanMapperFactory with the policy's general
 * info.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.gen.domain.TMasInsured;
import com.bralevex.pas.vo.bus.AdditionalInsuredInfoVO;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.InsuredVO;
import com.bralevex.pas.vo.bus.SourceOfBusinessVO;

/**
 * Fills one TMasInsured from the insured, insured address, source-of-business and additional-info
 * parts of a GeneralInfoVO: the reverse of TMasInsuredQuoToGenVOMapper, plus the insured details
 * that the insured save writes to the same columns.
 */
public class TMasInsuredQuoToGenVOMapperReverse extends BaseBeanToBeanMapper<GeneralInfoVO, TMasInsured> {
	private final Logger log = Logger.getLogger(this.getClass());

	public TMasInsuredQuoToGenVOMapperReverse() {
		super();
	}

	public TMasInsuredQuoToGenVOMapperReverse(GeneralInfoVO beanA, TMasInsured beanB) {
		super(beanA, beanB);
	}

	@Override
	public TMasInsured mapBean() {
		// An empty src gives null. A caller-supplied dest is filled in place, and the fields it
		// skips keep their earlier values.
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = (TMasInsured) Utils.newInstance("com.bralevex.pas.gen.domain.TMasInsured");
		}
		GeneralInfoVO beanA = (GeneralInfoVO) src;
		TMasInsured beanB = (TMasInsured) dest;

		InsuredVO insured = beanA.getInsured();
		if (!Utils.isEmpty(insured)) {
			// insuredId and insuredCode both hold the insured code; insuredCode is applied last.
			if (!Utils.isEmpty(insured.getInsuredId())) {
				beanB.setInsInsuredCode(insured.getInsuredId());
			}
			if (!Utils.isEmpty(insured.getInsuredCode())) {
				beanB.setInsInsuredCode(insured.getInsuredCode());
			}
			// A name fills both the English first name and the full name, and a first name,
			// checked next, then replaces the first name only. For example, name "A B" with first
			// name "A" gives first name "A" and full name "A B".
			if (!Utils.isEmpty(insured.getName())) {
				beanB.setInsEFirstName(insured.getName());
				beanB.setInsEFullName(insured.getName());
			}
			if (!Utils.isEmpty(insured.getFirstName())) {
				beanB.setInsEFirstName(insured.getFirstName());
			}
			if (!Utils.isEmpty(insured.getLastName())) {
				beanB.setInsELastName(insured.getLastName());
			}
			// The Arabic name goes only to the Arabic first name column.
			if (!Utils.isEmpty(insured.getArabicName())) {
				beanB.setInsAFirstName(insured.getArabicName());
			}
			if (!Utils.isEmpty(insured.getPhoneNo())) {
				beanB.setInsEPhoneNo(insured.getPhoneNo());
			}
			if (!Utils.isEmpty(insured.getMobileNo())) {
				beanB.setInsEMobileNo(insured.getMobileNo());
			}
			if (!Utils.isEmpty(insured.getEmailId())) {
				beanB.setInsEEmailId(insured.getEmailId());
			}
			// Address fields are read only when the address object exists. The PO box lands in the
			// zip code column and the territory in the location code column.
			if (!Utils.isEmpty(insured.getAddress())) {
				if (!Utils.isEmpty(insured.getAddress().getPoBox())) {
					beanB.setInsEZipCode(insured.getAddress().getPoBox());
				}
				if (!Utils.isEmpty(insured.getAddress().getAddress())) {
					beanB.setInsEAddress(insured.getAddress().getAddress());
				}
				// Country is narrowed with shortValue to fit its column, and nationality below is
				// narrowed the same way.
				if (!Utils.isEmpty(insured.getAddress().getCountry())) {
					beanB.setInsCountry(insured.getAddress().getCountry().shortValue());
				}
				if (!Utils.isEmpty(insured.getAddress().getTerritory())) {
					beanB.setInsLocCode(insured.getAddress().getTerritory());
				}
			}
			// City is read from the insured itself, not from its address object.
			if (!Utils.isEmpty(insured.getCity())) {
				beanB.setInsCity(insured.getCity());
			}
			if (!Utils.isEmpty(insured.getBusDescription())) {
				beanB.setInsBusiness(insured.getBusDescription());
			}
			if (!Utils.isEmpty(insured.getNationality())) {
				beanB.setInsNationality(insured.getNationality().shortValue());
			}
			if (!Utils.isEmpty(insured.getTurnover())) {
				beanB.setInsTurnover(insured.getTurnover());
			}
			if (!Utils.isEmpty(insured.getNoOfEmployees())) {
				beanB.setInsNoOfEmp(insured.getNoOfEmployees());
			}
			if (!Utils.isEmpty(insured.getTradeLicenseNo())) {
				beanB.setInsECoRegnNo(insured.getTradeLicenseNo());
			}
			if (!Utils.isEmpty(insured.getCcgCode())) {
				// The CCG code goes through the IntegerShortConverter from ConverterFactory, and
				// the result is cast to the converter's target type before it is set.
				IntegerShortConverter converter = ConverterFactory.getInstance(IntegerShortConverter.class, "", "");
				beanB.setInsCcgCode(converter.getTypeOfB().cast(converter.getBFromA(insured.getCcgCode())));
			}
			if (!Utils.isEmpty(insured.getVatRegNo())) {
				beanB.setInsVatRegNo(insured.getVatRegNo());
			}
		}

		// Broker name, sub-agent and distribution channel go to the broker, agent and distribution
		// columns, with the broker name passed as is.
		SourceOfBusinessVO sourceOfBus = beanA.getSourceOfBus();
		if (!Utils.isEmpty(sourceOfBus)) {
			if (!Utils.isEmpty(sourceOfBus.getBrokerName())) {
				beanB.setInsBrCode(sourceOfBus.getBrokerName());
			}
			if (!Utils.isEmpty(sourceOfBus.getDirectSubAgent())) {
				beanB.setInsAgentCode(sourceOfBus.getDirectSubAgent());
			}
			if (!Utils.isEmpty(sourceOfBus.getDistributionChannel())) {
				beanB.setInsDistributionChnl(sourceOfBus.getDistributionChannel());
			}
		}

		// Additional info dates and texts are copied one by one, and the trade licence expiry date
		// lands in the insured's expiry date column.
		AdditionalInsuredInfoVO additionalInfo = beanA.getAdditionalInfo();
		if (!Utils.isEmpty(additionalInfo)) {
			if (!Utils.isEmpty(additionalInfo.getDateOfcollectionOfKYC())) {
				beanB.setInsDtCollectionKyc(additionalInfo.getDateOfcollectionOfKYC());
			}
			if (!Utils.isEmpty(additionalInfo.getTradeLicenseExpDate())) {
				beanB.setInsExpiryDate(additionalInfo.getTradeLicenseExpDate());
			}
			if (!Utils.isEmpty(additionalInfo.getInsuredStatus())) {
				beanB.setInsStatus(additionalInfo.getInsuredStatus());
			}
			if (!Utils.isEmpty(additionalInfo.getRemarks())) {
				beanB.setInsRemarks(additionalInfo.getRemarks());
			}
			if (!Utils.isEmpty(additionalInfo.getAffinityRefNo())) {
				beanB.setInsAffinityRefNo(additionalInfo.getAffinityRefNo());
			}
			if (!Utils.isEmpty(additionalInfo.getRegulatoryBody())) {
				beanB.setInsRegulatoryBody(additionalInfo.getRegulatoryBody());
			}
			if (!Utils.isEmpty(additionalInfo.getDateOfEst())) {
				beanB.setInsDtEstablishment(additionalInfo.getDateOfEst());
			}
			if (!Utils.isEmpty(additionalInfo.getPlaceOfEst())) {
				beanB.setInsPlaceEstablishment(additionalInfo.getPlaceOfEst());
			}
			if (!Utils.isEmpty(additionalInfo.getFaxNumber())) {
				beanB.setInsFaxNo(additionalInfo.getFaxNumber());
			}
		}

		// Integer.valueOf throws NumberFormatException on non-numeric text, which stops the
		// mapping after the fields above were already written to the destination.
		if (!Utils.isEmpty(beanA.getJurisdiction())) {
			// The jurisdiction is the numeric region code as text.
			beanB.setInsRegCode(Integer.valueOf(beanA.getJurisdiction()));
		}

		// The returned object is the one filled: either the caller's destination or the new
		// instance.
		return (TMasInsured) dest;
	}
}
