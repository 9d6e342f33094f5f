/*
 * Builds the goods-in-transit risk details for one location of a policy endorsement from the
 * marine transit, header, detail and premium tables. getRiskDetails first refills two static
 * voyage lookup maps, then finds the transit row for the location, then reads the header and
 * commodity detail rows for that row's declaration and one premium row per commodity. View flows
 * query by validity date directly, while every other flow goes through DAOUtils snapshot queries.
 * When no transit row is found, an empty GoodsInTransitVO is returned.
 */
package com.bralevex.pas.git.dao;

import com.mindtree.ruc.cmn.utils.Map;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnMarineDetailQuo;
import com.bralevex.pas.dao.model.TTrnMarineHeaderQuo;
import com.bralevex.pas.dao.model.TTrnMarineTransitQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.bus.CommodityDetailsVO;
import com.bralevex.pas.vo.bus.GoodsInTransitVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsInTransitLoadDAO extends BaseSectionLoadDAO {
	
	// Cached Map Object.
	private static final Map<String, String> gitVoyageToDescMap = new Map(null, null);
	
	/**
	 * Like the voyage-to map, this is keyed by lookup description with the code string as value;
	 * it is static, so all instances share it.
	 */
	private static final Map<String, String> gitVoyageFromDescMap = new Map(null, null);

	/**
	 * Requires riskGroup to be a LocationVO, since its risk group id is read through a cast and
	 * used as the building id for the transit row.
	 */
	@Override
	protected RiskGroupDetails getRiskDetails(final RiskGroup riskGroup, final Long policyId, final Long endId,
			final LoadExistingInputVO lei) {
		GoodsInTransitVO transitVO = new GoodsInTransitVO();
		// Refills both static voyage maps on every call; put overwrites existing keys, so repeated
		// loads only add or replace entries.
		getGITLookupMAP();
		List<TTrnMarineTransitQuo> marineTransitQuos= null;
		Date validityStartDate = DAOUtils.getValidityStartDate(getHibernateTemplate(), endId, lei.getPolLinkingId(),
				lei.isQuote());
		Long bldId = null;
		// An empty risk group id leaves bldId null, which is still passed as the building filter.
		if (!Utils.isEmpty(((LocationVO) riskGroup).getRiskGroupId())) {
			bldId = Long.valueOf(((LocationVO) riskGroup).getRiskGroupId());
		}
		// Edit flows read through the named snapshot query; only the two view flows use the
		// date-based HQL below.
		if (!lei.getAppFlow().equals(Flow.VIEW_POL) && !lei.getAppFlow().equals(Flow.VIEW_QUO)) {
			marineTransitQuos = (List<TTrnMarineTransitQuo>)
					DAOUtils.getTableSnapshotQuery("T_TRN_MARINE_TRANSIT_LOAD", lei.getAppFlow(), getHibernateTemplate(), false,
					endId, policyId, bldId);
		} else if (lei.getPolicyStatus().equals(SvcConstants.POL_STATUS_DELETED)) {
			// For a deleted policy in a view flow, only rows of exactly this endorsement are
			// matched, with no status filter.
			marineTransitQuos = getHibernateTemplate().find(
					"from TTrnMarineTransitQuo where id.mtPolicyId = ? and id.mtValidityStartDate <= ? and  mtValidityExpiryDate > ? and id.mtEndtId = ? and mtBldId=?",
					policyId, validityStartDate, validityStartDate, endId, bldId);
		} else {
			// Other view flows take rows from this or any earlier endorsement, excluding status 4,
			// that are valid on the endorsement's validity start date.
			marineTransitQuos = getHibernateTemplate().find(
					"from TTrnMarineTransitQuo where id.mtPolicyId = ? and id.mtValidityStartDate <= ? and  mtValidityExpiryDate > ? and  id.mtEndtId <= ? and mtStatus <> 4 and mtBldId=?",
					policyId, validityStartDate, validityStartDate, endId, bldId);
		}
		if (!Utils.isEmpty(marineTransitQuos)) {
			// Only the first matching transit row is used; its declaration id links the header,
			// detail and premium lookups.
			TTrnMarineTransitQuo marineTransit = marineTransitQuos.get(0);
			transitVO.setDeclarationId(marineTransit.getId().getMtDeclarationId());
			List<TTrnMarineHeaderQuo> headerQuoList = (List<TTrnMarineHeaderQuo>) DAOUtils.getTableSnapshotQuery("T_TRN_MARINE_HEADER_LOAD",
					lei.getAppFlow(), getHibernateTemplate(), false, endId, policyId,
					Long.valueOf(marineTransitQuos.get(0).getId().getMtDeclarationId()));
			// Assumes at least one header row exists for the declaration; an empty list throws
			// IndexOutOfBoundsException.
			TTrnMarineHeaderQuo headerQuo = headerQuoList.get(0);
			// The transit row's start place is looked up as a description key, and the VO receives
			// the mapped code; an unmatched place leaves voyageFrom unset.
			if(gitVoyageFromDescMap.containsKey(marineTransit.getMtEStartPlace())){
				transitVO.setVoyageFrom(gitVoyageFromDescMap.get(marineTransit.getMtEStartPlace()));
			}
			if(gitVoyageToDescMap.containsKey(marineTransit.getMtEDestinationPlace())){
				transitVO.setVoyageTo(gitVoyageToDescMap.get(marineTransit.getMtEDestinationPlace()));
			}
			
			transitVO.setSingleTransitLimit(headerQuo.getMhSingleTransitLimit());
			List<CommodityDetailsVO> commodityDetailsVOs = new ArrayList<CommodityDetailsVO>();
			TTrnPremiumQuo premiumQuo = null;
			List<TTrnMarineDetailQuo> detailQuoList = null;
			// Detail rows follow the same three-way flow and status split as the transit query,
			// filtered by the declaration id instead of the building id.
			if (!lei.getAppFlow().equals(Flow.VIEW_POL) && !lei.getAppFlow().equals(Flow.VIEW_QUO)) {
				 detailQuoList = (List<TTrnMarineDetailQuo>) DAOUtils
						.getTableSnapshotQuery("T_TRN_MARINE_DETAIL_LOAD", lei.getAppFlow(), getHibernateTemplate(), false,
								endId, policyId, Long.valueOf(marineTransit.getId().getMtDeclarationId()));
			} else if (lei.getPolicyStatus().equals(SvcConstants.POL_STATUS_DELETED)) {
				detailQuoList = getHibernateTemplate()
						.find("from TTrnMarineDetailQuo where id.mdPolicyId = ? and id.mdValidityStartDate <= ? and  mdValidityExpiryDate > ? and id.mdEndtId = ? and id.mdDeclarationId=?",
								policyId, validityStartDate, validityStartDate, endId, Long.valueOf(marineTransit.getId().getMtDeclarationId()));
			} else {
				detailQuoList = getHibernateTemplate()
						.find("from TTrnMarineDetailQuo where id.mdPolicyId = ? and id.mdValidityStartDate <= ? and  mdValidityExpiryDate > ? and  id.mdEndtId <= ? and mdStatus <> 4 and id.mdDeclarationId=?",
								policyId, validityStartDate, validityStartDate, endId, Long.valueOf(marineTransit.getId().getMtDeclarationId()));
			}
			// Each detail row becomes one commodity entry, and every entry takes its mode of
			// transit from the shared transit row.
			for (TTrnMarineDetailQuo marineDetailQuo : detailQuoList) {
				CommodityDetailsVO commodityDetailsVO = new CommodityDetailsVO();
				commodityDetailsVO.setSerialNo((long) marineDetailQuo.getId().getMdSerialNo());
				commodityDetailsVO.setModeOfTransit(marineTransit.getMtModeOfTransit());
				commodityDetailsVO.setCommodityType(marineDetailQuo.getMdCommodityCode());
				commodityDetailsVO.setGoodsDescription(marineDetailQuo.getMdECommodityDesc());
				commodityDetailsVO.setCommodityId(marineDetailQuo.getId().getMdCommodityId());
				if(!Utils.isEmpty(marineDetailQuo.getMdSiIndicator())){
				// The indicator is narrowed with intValue before conversion, so a stored 2 becomes
				// BigDecimal 2; a null or empty indicator leaves siBasis unset.
				commodityDetailsVO.setSiBasis(BigDecimal.valueOf(marineDetailQuo.getMdSiIndicator().intValue()));
				}
				// The cover, cover type and cover sub type filters come from app config as strings
				// and are parsed with Short.valueOf, which throws NumberFormatException on
				// non-numeric values.
				List<TTrnPremiumQuo> premiumQuoList = (List<TTrnPremiumQuo>) DAOUtils.getTableSnapshotQuery("T_TRN_PREMIUM",
						lei.getAppFlow(), getHibernateTemplate(), false, endId, policyId,
						BigDecimal.valueOf(marineDetailQuo.getId().getMdCommodityId()), BigDecimal.valueOf(marineTransit.getId().getMtDeclarationId()),
						Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER")), Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER_TYPE")),
						 Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER_SUB_TYPE")));
				// premiumQuo is replaced on each pass, so after the loop it holds the premium row
				// of the last commodity; an empty premium list throws here.
				premiumQuo = premiumQuoList.get(0);
				commodityDetailsVOs.add(commodityDetailsVO);
			}
			// The estimated annual carry value comes from the first detail row only, so an empty
			// detail list throws IndexOutOfBoundsException.
			transitVO.setEstimatedAnnualCarryValue(detailQuoList.get(0).getMdEstAnnualSi());
			// Stays null only when there were no detail rows, so the deductible is the compulsory
			// excess of the last commodity's premium row.
			if(!Utils.isEmpty(premiumQuo)){
			transitVO.setDeductible(premiumQuo.getPrmCompulsoryExcess().doubleValue());
			}
			transitVO.setCommodityDtls(commodityDetailsVOs);
		}
		return transitVO;
	}
	
	/**
	 * Reads the VOYAGE_FROM lookup for all values and stores each description mapped to its code.
	 */
	protected void getGITVoyageFromDescMap(){
		LookUpListVO listVO =  SvcUtils.getLookUpCodesList("VOYAGE_FROM", "ALL", "ALL");
		for (LookUpVO luVO : listVO.getLookUpList()) {
			gitVoyageFromDescMap.put(luVO.getDescription(), luVO.getCode().toString());
		}
		
	}
	protected void getGITVoyageToDescMap(){
		LookUpListVO listVO =  SvcUtils.getLookUpCodesList("VOYAGE_TO", "ALL", "ALL");
		for (LookUpVO luVO : listVO.getLookUpList()) {
			gitVoyageToDescMap.put(luVO.getDescription(), luVO.getCode().toString());
		}
	}
	private void getGITLookupMAP(){
		getGITVoyageFromDescMap();
		getGITVoyageToDescMap();
	}


}
