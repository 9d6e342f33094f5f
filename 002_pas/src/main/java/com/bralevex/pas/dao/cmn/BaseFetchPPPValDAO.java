package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.dao.model.VMasPasFetchBasicInfo;
import com.bralevex.pas.vo.app.SectionList;
import com.bralevex.pas.vo.app.SectionPPPDataHolder;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prefills sections from the pre-packaged (PPP) values of the policy's tariff: the package's basic
 * information and detail rows of a section (views VMasPasFetchBasicInfo and VMasPasFetchBasicDtls)
 * become the section's risk group and risk details, which the section's prefill DAO builds (bean
 * named by setting SECTION_PPP_DAOBEAN_<section id>).
 */
public class BaseFetchPPPValDAO extends BaseDBDAO implements IFetchPPPValDAO {

	/**
	 * The package values of the sections the policy holds (PolicyVO), for its scheme's tariff. A
	 * section without package information is left out.
	 */
	@SuppressWarnings("unchecked")
	public SectionPPPDataHolder fetchPPPVal(BaseVO baseVO) {
		PolicyVO policyVO = (PolicyVO) baseVO;
		Integer tariff = policyVO.getScheme().getTariffCode();
		List<SectionVO> sections = new ArrayList<SectionVO>();
		if (!Utils.isEmpty(policyVO.getRiskDetails())) {
			for (SectionVO requested : policyVO.getRiskDetails()) {
				Short sectionId = Short.valueOf(requested.getSectionId().shortValue());
				List<VMasPasFetchBasicInfo> basicInfo = (List<VMasPasFetchBasicInfo>) getHibernateTemplate().find(
						"from VMasPasFetchBasicInfo info where info.id.secId = ? and info.id.tariffCode = ?", sectionId, tariff);
				List<VMasPasFetchBasicDtls> basicDtls = (List<VMasPasFetchBasicDtls>) getHibernateTemplate().find(
						"from VMasPasFetchBasicDtls dtls where dtls.id.secId = ? and dtls.id.prTariff = ?", sectionId, tariff);
				if (Utils.isEmpty(basicInfo)) {
					continue;
				}
				IConstructPPPRiskDetailsDAO sectionDAO = (IConstructPPPRiskDetailsDAO) Utils.getBean(Utils.getSingleValueAppConfig(
						"SECTION_PPP_DAOBEAN_" + requested.getSectionId()));
				SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
				section.setSectionId(requested.getSectionId());
				Map<RiskGroup, RiskGroupDetails> riskGroupDetails = new HashMap<RiskGroup, RiskGroupDetails>();
				riskGroupDetails.put(sectionDAO.getRiskGroup(basicInfo), sectionDAO.getRiskDetails(basicDtls, basicInfo));
				section.setRiskGroupDetails(riskGroupDetails);
				sections.add(section);
			}
		}
		SectionPPPDataHolder holder = new SectionPPPDataHolder();
		holder.setSections(sections);
		return holder;
	}

	/**
	 * The sections the package of the policy's scheme tariff holds, in section order.
	 */
	@SuppressWarnings("unchecked")
	public BaseVO getSectionListForPPP(BaseVO baseVO) {
		PolicyVO policyVO = (PolicyVO) baseVO;
		List<Object> sectionIds = (List<Object>) getHibernateTemplate().find(
				"select distinct info.id.secId from VMasPasFetchBasicInfo info where info.id.tariffCode = ? order by info.id.secId",
				policyVO.getScheme().getTariffCode());
		List<Integer> sections = new com.mindtree.ruc.cmn.utils.List<Integer>(Integer.class);
		for (Object sectionId : sectionIds) {
			sections.add(Integer.valueOf(((Number) sectionId).intValue()));
		}
		SectionList sectionList = new SectionList();
		sectionList.setPolicyLinkingId(policyVO.getPolLinkingId());
		sectionList.setSelectedSec(sections);
		return sectionList;
	}
}
