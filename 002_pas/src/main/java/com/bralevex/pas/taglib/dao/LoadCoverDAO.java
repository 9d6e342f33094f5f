package com.bralevex.pas.taglib.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.VMasProductConfigPas;
import com.bralevex.pas.dao.model.VMasProductConfigPasWrapper;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.query.constants.QueryConstants;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.bus.CoverDetails;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.SchemeVO;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;
import com.bralevex.pas.vo.bus.TravelPackageVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Covers configured per scheme and tariff (the product configuration view), scheme and tariff
 * names, the travel packages of a scheme and the premium rows of a quote.
 */
public class LoadCoverDAO extends BaseDBDAO implements ILoadCoverDAO {

	private static final String COVERS_QUERY = "from VMasProductConfigPas pc where pc.pcScheme = ? and pc.pcTariff = ? order by pc.pcOrder";
	private static final String TARIFFS_QUERY = "select distinct pc.pcTariff from VMasProductConfigPas pc where pc.pcScheme = ? order by pc.pcTariff";
	/** The premium rows valid now up to the endorsement, leaving out deleted ones. */
	private static final String PREMIUM_QUERY = "from TTrnPremiumQuo prm where prm.id.prmPolicyId = ? and prm.prmEndtId <= ? and prm.prmStatus <> 4 and prm.prmValidityExpiryDate = ?";

	/** The covers configured for the scheme and tariff of the SchemeVO; none gives an empty list. */
	@SuppressWarnings("unchecked")
	public BaseVO getRiskCoverDetails(BaseVO args) {
		SchemeVO schemeVO = (SchemeVO) args;
		List<VMasProductConfigPas> rows = (List<VMasProductConfigPas>) getHibernateTemplate().find(COVERS_QUERY, schemeVO.getSchemeCode(), schemeVO.getTariffCode());
		CoverDetails coverDetails = new CoverDetails();
		if (!Utils.isEmpty(rows)) {
			BeanMapper.map(new VMasProductConfigPasWrapper(rows), coverDetails);
		}
		return coverDetails;
	}

	/** The SchemeVO with the names of its scheme and tariff set. */
	public BaseVO getSchemeDetails(BaseVO args) {
		SchemeVO schemeVO = (SchemeVO) args;
		List<Object> schemeName = DAOUtils.getSqlResultSingleColumn(QueryConstants.FETCH_SCHEME_NAME, getHibernateTemplate(), schemeVO.getSchemeCode());
		if (!Utils.isEmpty(schemeName) && !Utils.isEmpty(schemeName.get(0))) {
			schemeVO.setSchemeName(schemeName.get(0).toString());
		}
		if (!Utils.isEmpty(schemeVO.getTariffCode())) {
			List<Object> tariffName = DAOUtils.getSqlResultSingleColumn(QueryConstants.PACKAGE_CODE, getHibernateTemplate(), schemeVO.getTariffCode());
			if (!Utils.isEmpty(tariffName) && !Utils.isEmpty(tariffName.get(0))) {
				schemeVO.setTariffName(tariffName.get(0).toString());
			}
		}
		return schemeVO;
	}

	/** The quote's scheme, policy type and chosen package (tariff), with their names. */
	public TravelInsuranceVO getPackages(CommonVO commonVO) {
		List<Integer> schemePolType = DAOUtils.getSchemeAndPolicyType(commonVO, getHibernateTemplate());
		SchemeVO schemeVO = new SchemeVO();
		schemeVO.setSchemeCode(schemePolType.get(0));
		schemeVO.setPolicyCode(schemePolType.get(1));
		schemeVO.setTariffCode(DAOUtils.getTariffCode(commonVO, getHibernateTemplate()));
		TravelInsuranceVO travelInsuranceVO = new TravelInsuranceVO();
		travelInsuranceVO.setCommonVO(commonVO);
		travelInsuranceVO.setScheme((SchemeVO) getSchemeDetails(schemeVO));
		return travelInsuranceVO;
	}

	public List<CoverDetailsVO> getTravelCovers(SchemeVO schemeVO) {
		return ((CoverDetails) getRiskCoverDetails(schemeVO)).getCoverDetails();
	}

	/** The premium rows of the quote's policy id as they stand at its endorsement. */
	@SuppressWarnings("unchecked")
	public List<TTrnPremiumVOHolder> getPremiumRecords(CommonVO commonVO) {
		List<TTrnPremiumQuo> rows = (List<TTrnPremiumQuo>) getHibernateTemplate().find(PREMIUM_QUERY, commonVO.getPolicyId(), commonVO.getEndtId(), SvcConstants.EXP_DATE);
		List<TTrnPremiumVOHolder> premiumRecords = new ArrayList<TTrnPremiumVOHolder>();
		for (TTrnPremiumQuo row : rows) {
			premiumRecords.add(BeanMapper.map(row, TTrnPremiumVOHolder.class));
		}
		return premiumRecords;
	}

	/**
	 * One package per tariff configured for the quote's scheme, with its covers; the quote's own
	 * tariff is marked selected.
	 */
	@SuppressWarnings("unchecked")
	public List<TravelPackageVO> getTravelPackageList(BaseVO commonVO) {
		SchemeVO quoteScheme = getPackages((CommonVO) commonVO).getScheme();
		List<Integer> tariffs = (List<Integer>) getHibernateTemplate().find(TARIFFS_QUERY, quoteScheme.getSchemeCode());
		List<TravelPackageVO> packages = new ArrayList<TravelPackageVO>();
		for (Integer tariff : tariffs) {
			SchemeVO schemeVO = new SchemeVO();
			schemeVO.setSchemeCode(quoteScheme.getSchemeCode());
			schemeVO.setTariffCode(tariff);
			TravelPackageVO travelPackageVO = new TravelPackageVO();
			travelPackageVO.setTariffCode(String.valueOf(tariff));
			travelPackageVO.setCovers(getTravelCovers(schemeVO));
			travelPackageVO.setIsSelected(tariff.equals(quoteScheme.getTariffCode()));
			packages.add(travelPackageVO);
		}
		return packages;
	}
}
