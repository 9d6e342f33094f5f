/*
 * Loads a home quote's building details and its premium rows, and turns the building's text fields
 * into lookup codes. invokeMethod routes a named call to loadHomeBuildingDetails. That method asks
 * the injected BaseLoadSvc for the building and premium tables in one call and takes the first
 * building row. It then picks the first premium row that passes both isThisBuildingRelatedRecord
 * and areTheyRelated and hands it to mapBuildingDetailsFromPremium; if no row matches, the same
 * mapping runs with a null premium. setBaseLoadSvc must be called before any load.
 */
package com.bralevex.pas.home.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.com.svc.BaseLoadSvc;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.bus.BuildingDetailsVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.RiskVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Service to populate building details VO for Home 
 * 
 */

public class HomeBuildingLoadSvc extends BaseService {

    private static final Logger LOGGER = Logger.getLogger(HomeBuildingLoadSvc.class);

    /**
     * Set through setBaseLoadSvc; loadHomeBuildingDetails uses it without a null check.
     */
    private BaseLoadSvc baseLoadSvc;

    /**
     * {@inheritDoc}
     */
    @Override
    public Object invokeMethod(final String methodName, final Object... args) {

        BaseVO returnValue = null;

        // Only this method name is served; any other name returns null without reading args.
        if ("homeBuildingDetailsLoadService".equals(methodName)) {
            returnValue = loadHomeBuildingDetails((BaseVO) args[0]);
        }

        return returnValue;
    }

    /**
     * @param baseVO BaseVO
     * @return BuildingDetailsVO
     */
    private BuildingDetailsVO loadHomeBuildingDetails(final BaseVO baseVO) {

        LOGGER.info("Entered HomeBuildingLoadSvc.loadHomeBuildingDetails method.");
        BuildingDetailsVO buildingDetailsVO = null;
        Boolean buildingDetailsFound = false;
        final LoadDataInputVO loadInputVO = (LoadDataInputVO) baseVO;
        // Keys are table names and values are the VO classes each table's rows are read into; the
        // same keys pull the two lists back out of the returned holder.
        final Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap<String, Class<? extends BaseVO>>();
        dataToLoad.put("T_TRN_BUILDING_QUO", BuildingDetailsVO.class);
        dataToLoad.put("T_TRN_PREMIUM_QUO", TTrnPremiumVOHolder.class);

        LOGGER.info("HomeBuildingLoadSvc.loadHomeBuildingDetails method, calling BaseLoadSvc.loadData method.");
        final DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolderVO = (DataHolderVO<LinkedHashMap<String, List<TableData>>>) this.baseLoadSvc
                .invokeMethod("baseLoad", loadInputVO, dataToLoad);
        final List<TableData> buildingDetailsVOs = ((LinkedHashMap<String, List<TableData>>) dataHolderVO.getData())
                .get("T_TRN_BUILDING_QUO");
        final List<TableData> premiumList = ((LinkedHashMap<String, List<TableData>>) dataHolderVO.getData())
                .get("T_TRN_PREMIUM_QUO");
        // Only the first building row is used; if the list or its first entry is empty,
        // buildingDetailsVO stays null and null is returned.
        if (!Utils.isEmpty(buildingDetailsVOs) && !Utils.isEmpty(buildingDetailsVOs.get(0))) {
            buildingDetailsVO = (BuildingDetailsVO) ((TableData) buildingDetailsVOs.get(0)).getTableData();
        }
        if (!Utils.isEmpty(premiumList)) {
            for (TableData premiumVO : premiumList) {
                TTrnPremiumVOHolder premiumVOHolder = (TTrnPremiumVOHolder) premiumVO.getTableData();
                // The loop stops at the first premium row that passes both checks, so later
                // matching rows are never mapped.
                if (isThisBuildingRelatedRecord(premiumVOHolder) && areTheyRelated(buildingDetailsVO, premiumVOHolder)) {
                    mapBuildingDetailsFromPremium(buildingDetailsVO, premiumVOHolder);
                    buildingDetailsFound = true;
                    break;
                }
            }
        }
        // Applies the lookup conversions to an existing building row even when no premium row
        // matched.
        if (!buildingDetailsFound && !Utils.isEmpty(buildingDetailsVO)) {
            mapBuildingDetailsFromPremium(buildingDetailsVO, null);
        }
        LOGGER.info("Exiting HomeBuildingLoadSvc.loadHomeBuildingDetails method.");
        return buildingDetailsVO;
    }

    /**
     * @param premiumVO premium record
     * @return false for a risk code 2 record whose rate code is not 1, true otherwise
     */
    private boolean isThisBuildingRelatedRecord(final TTrnPremiumVOHolder premiumVO) {
        // Excludes rows with risk code 2 unless their rate code is 1; for example, risk code 2
        // with rate code 3 gives false, while risk code 1 gives true for any rate code.
        if ((premiumVO.getPrmRskCode() == 2) && (premiumVO.getPrmRtCode() != 1)) {
            return false;
        }
        return true;
    }

    /**
     * @param buildingDetailsVO building details
     * @param premiumVO premium record
     * @return true if the premium record belongs to the building's risk
     */
    public boolean areTheyRelated(final BuildingDetailsVO buildingDetailsVO, final TTrnPremiumVOHolder premiumVO) {

        boolean areRelated = false;
        // Expects the building to carry risk codes with a non-null rskId, since equals is called
        // on it; a null premium rskId simply gives false.
        final RiskVO coverDetRiskVO = buildingDetailsVO.getRiskCodes();
        if (coverDetRiskVO.getRskId()
                .equals(premiumVO.getPrmRskId())) {
            areRelated = true;
        } else {
            areRelated = false;
        }
        return areRelated;
    }

    /**
     * @param buildingDetailsVO building details to update
     * @param premiumVO premium record to map from, may be null
     */
    private void mapBuildingDetailsFromPremium(final BuildingDetailsVO buildingDetailsVO,
            final TTrnPremiumVOHolder premiumVO) {
        Integer emirates;
        Integer buildingName;
        // Both lookups run before the emptiness checks below. A result is written back only when
        // the lookup returned a code and the original text was not empty, so an unknown name keeps
        // its text.
        emirates = SvcUtils.getLookUpCode("CITY", "ALL", "ALL", buildingDetailsVO.getEmirates());
        buildingName = SvcUtils.getLookUpCode("DIRECTORATE", "ALL", "ALL", buildingDetailsVO.getBuildingname());
        if (!Utils.isEmpty(emirates) && !Utils.isEmpty(buildingDetailsVO.getEmirates())) {
            buildingDetailsVO.setEmirates(emirates.toString());
        }
        if (!Utils.isEmpty(buildingName) && !Utils.isEmpty(buildingDetailsVO.getBuildingname())) {
            buildingDetailsVO.setBuildingname(buildingName.toString());
        }
        // Blank values and the placeholder "select", in any letter case, are left unchanged.
        if ((!Utils.isEmpty(buildingDetailsVO.getMortgageeName())) && (!buildingDetailsVO.getMortgageeName().equalsIgnoreCase("select"))) { 
        	Integer mortgaeeName = SvcUtils.getLookUpCode("PAS_MORTGAGEE_NAME", "ALL", "ALL", buildingDetailsVO.getMortgageeName());
        	if(!Utils.isEmpty(mortgaeeName)) {
        		buildingDetailsVO.setMortgageeName(mortgaeeName.toString());
        	} else if (Utils.isEmpty(mortgaeeName)) {
				// Unknown mortgagee: store as "<Others code>#<entered name>"
				Integer others = SvcUtils.getLookUpCode("PAS_MORTGAGEE_NAME", "ALL", "ALL", "Others");
				// For instance, if the Others code were 9 and the entered name "Sample Bank", the
				// stored value becomes "9#Sample Bank".
				buildingDetailsVO.setMortgageeName(others+"#"+buildingDetailsVO.getMortgageeName());
			} 
		} 
        
        if (!Utils.isEmpty(buildingDetailsVO.getArea())) {
        	Integer area = SvcUtils.getLookUpCode("PAS_AREA", "ALL", "ALL", buildingDetailsVO.getArea());        	
        	Integer areaOthers = SvcUtils.getLookUpCode("PAS_AREA", "ALL", "ALL", "Others");
			// A known area replaces the text with its code and clears otherDetails. An unknown
			// area becomes the Others code and keeps otherDetails as is; if there is no Others
			// code, the area text stays.
			if (!Utils.isEmpty(area)) {
				buildingDetailsVO.setArea(area.toString());
				buildingDetailsVO.setOtherDetails(null);
			} else if (Utils.isEmpty(area) && !Utils.isEmpty(areaOthers)) {
					buildingDetailsVO.setArea(areaOthers.toString());
			} 
		}
        // Runs after the lookup conversions; premiumVO is null when no related premium row was
        // found.
        BeanMapper.map(premiumVO, buildingDetailsVO);
    }


    /**
     * @param baseLoadSvc the baseLoadSvc to set
     */
    public void setBaseLoadSvc(final BaseLoadSvc baseLoadSvc) {
        this.baseLoadSvc = baseLoadSvc;
    }

}
