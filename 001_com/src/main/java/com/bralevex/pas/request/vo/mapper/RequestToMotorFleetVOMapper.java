/*
 * Copies form parameters from an HTTP request into a MotorFleetVO, and creates that bean when none
 * was supplied. mapBean first calls initializeDeepVO to prepare the three nested collections. Each
 * collection is sized from the count of one indexed parameter. mapBean then walks each indexed
 * parameter family (name[0], name[1] and so on) and writes each value onto the collection element
 * with the same index. Values for numeric or character properties pass through converters from
 * ConverterFactory; all other values are stored as the strings getParameter returns. The src and
 * dest fields from BaseBeanToBeanMapper hold the shared state: src supplies the input and dest
 * receives the output.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.HTTPUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.CharacterStringConverter;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.vo.bus.MotorFleetVO;

import javax.servlet.http.HttpServletRequest;

/**
 * Maps in one direction only, from request to value object; the generic parameters fix src as the
 * request and dest as the bean being filled.
 */
public class RequestToMotorFleetVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, MotorFleetVO> {

	private final Logger log = Logger.getLogger(this.getClass());

	/**
	 * Leaves src and dest to be supplied later; mapBean returns null while src is empty.
	 */
	public RequestToMotorFleetVOMapper() {
		super();

	}

	/**
	 * Hands the request and an optional existing bean to the base class; an empty dest makes
	 * mapBean build a new bean, while a non-empty one is filled in place and returned.
	 */
	public RequestToMotorFleetVOMapper(HttpServletRequest src, MotorFleetVO dest) {
		super(src, dest);
	}

	/**
	 * Returns dest after filling it, or null when there is no request. Each indexed family is
	 * counted and copied separately, so a family absent from the request leaves that property
	 * untouched on every element, and one family's length does not depend on another's.
	 */
	@Override
	public MotorFleetVO mapBean() {
		// With no request there is nothing to read, so no bean is created or returned.
		if (Utils.isEmpty(src)) {
			return null;
		}
		// Creates the target reflectively from a class name string, so a rename or move of
		// MotorFleetVO must be matched in this literal.
		if (Utils.isEmpty(dest)) {
			dest = (MotorFleetVO) Utils.newInstance("com.bralevex.pas.vo.bus.MotorFleetVO");
		}
		HttpServletRequest request = (HttpServletRequest) src;
		MotorFleetVO fleet = (MotorFleetVO) dest;

		// Initialize Instance, Collections in the Bean
		fleet = initializeDeepVO(request, fleet);
		// Every section below reuses this as the loop bound for the family it is copying.
		int noOfItems = 0;

		// Only the single, unindexed commission value is checked for emptiness before conversion;
		// the indexed conversions below pass along whatever getParameter returns, including null
		// for an index that was not sent.
		if (!Utils.isEmpty((((HttpServletRequest) src).getParameter("commission")))) {
			DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
			fleet.setCommission(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("commission"))));
		}
		
		
		
		// The sections from here write vehicleDetails, the list sized from the vehicleYearOfMake
		// keys. Indices are assumed to run from 0 without gaps. If the helper reports two keys, i
		// takes 0 and 1 and reads vehicleYearOfMake[0] and vehicleYearOfMake[1]. If only
		// vehicleYearOfMake[1] was sent, the count is 1, so the code reads vehicleYearOfMake[0],
		// and getParameter returns null for it.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleYearOfMake").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getVehicleDetails().get(i).setVehicleYearOfMake(request.getParameter("vehicleYearOfMake[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleModel").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getVehicleDetails().get(i).setVehicleModel(request.getParameter("vehicleModel[" + i + "]"));		}
		
		
		// getAFromB turns the string into the converter's A type, and getTypeOfA().cast gives it
		// the static type the setter expects; every converted field below uses the same two steps.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleCategory").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getVehicleDetails().get(i).setVehicleCategory(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehicleCategory[" + i + "]"))));
		}noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleYearofMfg").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getVehicleDetails().get(i).setVehicleYearofMfg(request.getParameter("vehicleYearofMfg[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleIEV").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter instance = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
		}
		// Excess is converted to an integer, like category above and seat capacity below, before
		// it is set on the element at the same index.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleExcess").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getVehicleDetails().get(i).setVehicleExcess(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehicleExcess[" + i + "]"))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleDealerOption").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getVehicleDetails().get(i).setVehicleDealerOption(request.getParameter("vehicleDealerOption[" + i + "]"));
		}
		
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleSeatCapacity").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getVehicleDetails().get(i).setVehicleSeatCapacity(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehicleSeatCapacity[" + i + "]"))));
		}
		// The sections from here write covrageDetails, which was sized from the vehiclePABD keys,
		// so the other coverage families rely on having no more entries than vehiclePABD. Each of
		// these values goes through CharacterStringConverter.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehiclePABD").size();
		for (int i = 0; i < noOfItems; i++) {
			CharacterStringConverter converter = ConverterFactory.getInstance(CharacterStringConverter.class, "", "");
			fleet.getCovrageDetails().get(i).setVehiclePABD(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehiclePABD[" + i + "]"))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehiclePABP").size();
		for (int i = 0; i < noOfItems; i++) {
			CharacterStringConverter converter = ConverterFactory.getInstance(CharacterStringConverter.class, "", "");
			fleet.getCovrageDetails().get(i).setVehiclePABP(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehiclePABP[" + i + "]"))));
		}		
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleLossofuse").size();
		for (int i = 0; i < noOfItems; i++) {
			CharacterStringConverter converter = ConverterFactory.getInstance(CharacterStringConverter.class, "", "");
			fleet.getCovrageDetails().get(i).setVehicleLossofuse(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehicleLossofuse[" + i + "]"))));
		}

		
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleGeographicalExtension").size();
		for (int i = 0; i < noOfItems; i++) {
			CharacterStringConverter converter = ConverterFactory.getInstance(CharacterStringConverter.class, "", "");
			fleet.getCovrageDetails().get(i).setVehicleGeographicalExtension(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehicleGeographicalExtension[" + i + "]"))));
		}
		// The sections from here write additionalVehicleDetails, which was sized from the
		// vehicleEngineNo keys; each later family in this group relies on having no more entries
		// than that.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleEngineNo").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleEngineNo(request.getParameter("vehicleEngineNo[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleChassisNo").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleChassisNo(request.getParameter("vehicleChassisNo[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleRegnTxt").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleRegnTxt(request.getParameter("vehicleRegnTxt[" + i + "]"));
		}
		// The registration number is converted to an integer, while the registration text, engine
		// number and chassis number around it stay plain strings.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleRegnNo").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getAdditionalVehicleDetails().get(i).setVehicleRegnNo(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehicleRegnNo[" + i + "]"))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleTCFNo").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i).setVehicleTCFNo(request.getParameter("vehicleTCFNo[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleCylinder").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getAdditionalVehicleDetails().get(i).setVehicleCylinder(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehicleCylinder[" + i + "]"))));
		}
		// Original cost is the only per-vehicle value converted with DoubleStringConverter, which
		// matches how commission is handled above.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleOriginalCost").size();
		for (int i = 0; i < noOfItems; i++) {
			DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleOriginalCost(converter.getTypeOfA()
							.cast(converter.getAFromB(request.getParameter("vehicleOriginalCost[" + i + "]"))));
		}
		// This date and the certificate dates further down are stored as the raw request strings;
		// this mapper neither parses them nor checks their format.
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleDateofRegn").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleDateofRegn(request.getParameter("vehicleDateofRegn[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleBody").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleBody(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("vehicleBody[" + i + "]"))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleTonnage").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getAdditionalVehicleDetails().get(i).setVehicleTonnage(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehicleTonnage[" + i + "]"))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleEnColor").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getAdditionalVehicleDetails().get(i).setVehicleEnColor(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehicleEnColor[" + i + "]"))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehiclePlaceofRegn").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehiclePlaceofRegn(request.getParameter("vehiclePlaceofRegn[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehiclePA").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getAdditionalVehicleDetails().get(i).setVehiclePA(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehiclePA[" + i + "]"))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehiclePL").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getAdditionalVehicleDetails().get(i).setVehiclePL(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehiclePL[" + i + "]"))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleCertNo").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleCertNo(request.getParameter("vehicleCertNo[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleCertStartDate").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleCertStartDate(request.getParameter("vehicleCertStartDate[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleCertEndDate").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleCertEndDate(request.getParameter("vehicleCertEndDate[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleHirePurchase").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleHirePurchase(request.getParameter("vehicleHirePurchase[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleArColor").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleArColor(request.getParameter("vehicleArColor[" + i + "]"));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleUse").size();
		for (int i = 0; i < noOfItems; i++) {
			IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			fleet.getAdditionalVehicleDetails().get(i).setVehicleUse(converter.getTypeOfA()
					.cast(converter.getAFromB(request.getParameter("vehicleUse[" + i + "]"))));
		}
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleArMakeandModel").size();
		for (int i = 0; i < noOfItems; i++) {
			fleet.getAdditionalVehicleDetails().get(i)
					.setVehicleArMakeandModel(request.getParameter("vehicleArMakeandModel[" + i + "]"));
		}
		// dest and fleet refer to the same object, because initializeDeepVO returns the bean it
		// was given, so the filled bean is returned here.
		return (MotorFleetVO) dest;
	}

	/**
	 * Prepares the nested collections on fleet before any indexed setter runs, then returns the
	 * same bean. Each call names a bean path, with [] marking a collection, and passes the number
	 * of matching request keys. The loops in mapBean reach elements only by index, so they depend
	 * on these counts covering every index they visit.
	 */
	private static MotorFleetVO initializeDeepVO(HttpServletRequest request, MotorFleetVO fleet) {
		BeanUtils.initializeBeanField("vehicleDetails[]", fleet, HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleYearOfMake[]").size());
		BeanUtils.initializeBeanField("covrageDetails[]", fleet, HTTPUtils.getMatchingMultiReqParamKeys(request, "vehiclePABD[]").size());
		// This path reaches through covrageDetails[] into each element's own
		// vehicleGeographicalPlace list, and it comes after the covrageDetails[] line, so the
		// parent list is prepared first.
		BeanUtils.initializeBeanField("covrageDetails[].vehicleGeographicalPlace[]", fleet, HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleGeographicalPlace[]").size());		
		BeanUtils.initializeBeanField("additionalVehicleDetails[]", fleet, HTTPUtils.getMatchingMultiReqParamKeys(request, "vehicleEngineNo[]").size());
		return fleet;
	}
}
