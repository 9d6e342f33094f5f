package com.bralevex.pas.dos.dao;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseFetchPPPValDAO;
import com.bralevex.pas.dao.cmn.IConstructPPPRiskDetailsDAO;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.dao.model.VMasPasFetchBasicInfo;
import com.bralevex.pas.vo.bus.DeteriorationOfStockDetailsVO;
import com.bralevex.pas.vo.bus.DeteriorationOfStockVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SumInsuredVO;

import java.util.List;

/**
 * This DAO Class builds the DosVO object from the fetched basic details.
 * This DAO extends the BaseFetchPPPValDAO of common module.
 * 
 * 
 */
public class DeteriorationOfStockFetchPPPValDAO extends BaseFetchPPPValDAO implements IConstructPPPRiskDetailsDAO {

	/**
	 * The following method is used to construct the DosVO from
	 * List<VMasPasFetchBasicDtls>
	 * 
	 * @param vMasPasFetchBasicDtlsList
	 *            - contains the fetched basic details
	 * @param vMasPasFetchBasicInfolist
	 *            - contains the fetched basic info
	 * @return DosVO the vo object containing the object list mapped valued.
	 */
	@Override
	public RiskGroupDetails getRiskDetails(List<VMasPasFetchBasicDtls> vMasPasFetchBasicDtlsList,
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfolist) {

		// Builds one details entry per fetched row, in input order. An empty list gives a VO with
		// an empty details list. The basic info list is not read here.
		DeteriorationOfStockVO dosVO = new DeteriorationOfStockVO();

		List<DeteriorationOfStockDetailsVO> stockDetails = null;
		stockDetails = new com.mindtree.ruc.cmn.utils.List(DeteriorationOfStockDetailsVO.class);
		for (VMasPasFetchBasicDtls vMasPasFetchBasicDtls : vMasPasFetchBasicDtlsList) {
			DeteriorationOfStockDetailsVO stockDetailsVo = new DeteriorationOfStockDetailsVO();
			SumInsuredVO sumInsuredVO = new SumInsuredVO();

			// Deductible and sum insured are set only when the fetched value is non-empty. Missing
			// values leave SumInsuredVO's own defaults in place.
			if (!Utils.isEmpty(vMasPasFetchBasicDtls.getId().getPrCompulsoryExcess())) {
				sumInsuredVO.setDeductible(vMasPasFetchBasicDtls.getId().getPrCompulsoryExcess().doubleValue());
			}
			if (!Utils.isEmpty(vMasPasFetchBasicDtls.getId().getPrSumInsured())) {
				sumInsuredVO.setSumInsured(vMasPasFetchBasicDtls.getId().getPrSumInsured().doubleValue());
			}

			// Each details entry gets its own SumInsuredVO, created fresh for every row, so
			// entries never share one.
			stockDetailsVo.setSumInsuredDetails(sumInsuredVO);

			/*
			 * Set the Risk Code only when it is present
			 */
			if (!Utils.isEmpty(vMasPasFetchBasicDtls.getId().getPrRcCode()))
				stockDetailsVo.setDeteriorationOfStockType(vMasPasFetchBasicDtls.getId().getPrRcCode().toString());

			stockDetails.add(stockDetailsVo);

		}
		dosVO.setDeteriorationOfStockDetails(stockDetails);
		return dosVO;
	}

	/**
	 * The following method returns a new, empty LocationVO.
	 * 
	 * @param vMasPasFetchBasicInfolist
	 *            - contains the fetched basic info
	 * @return LocationVO a new location object.
	 */
	@Override
	public RiskGroup getRiskGroup(List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfolist) {
		// The basic info list is ignored. Every call returns a new, empty LocationVO.
		LocationVO locationVO = new LocationVO();
		return locationVO;
	}

}
