package com.bralevex.pas.svc.utils;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SectionVO;

/**
 * Finds the sections of a PolicyVO and the risk groups (locations) of a section with their
 * details.
 */
public class PolicyUtils {

	/**
	 * The section of the policy with the given id, or null when the policy does not hold it.
	 */
	public static SectionVO getSectionVO(PolicyVO policyVO, Integer sectionId) {
		if (Utils.isEmpty(policyVO) || Utils.isEmpty(policyVO.getRiskDetails()) || Utils.isEmpty(sectionId)) {
			return null;
		}
		for (SectionVO section : policyVO.getRiskDetails()) {
			if (!Utils.isEmpty(section) && sectionId.equals(section.getSectionId())) {
				return section;
			}
		}
		return null;
	}

	/**
	 * The risk group of the section that is being saved: the one marked to save, else the first
	 * one the section holds. Null for a section without risk groups.
	 */
	public static RiskGroup getRiskGroupForProcessing(SectionVO section) {
		if (Utils.isEmpty(section) || Utils.isEmpty(section.getRiskGroupDetails())) {
			return null;
		}
		RiskGroup first = null;
		for (RiskGroup riskGroup : section.getRiskGroupDetails().keySet()) {
			if (Utils.isEmpty(first)) {
				first = riskGroup;
			}
			if (!Utils.isEmpty(riskGroup) && Boolean.TRUE.equals(riskGroup.getToSave())) {
				return riskGroup;
			}
		}
		return first;
	}

	/**
	 * The details the section holds for the risk group.
	 */
	public static RiskGroupDetails getRiskGroupDetails(RiskGroup riskGroup, SectionVO section) {
		if (Utils.isEmpty(section) || Utils.isEmpty(section.getRiskGroupDetails())) {
			return null;
		}
		return section.getRiskGroupDetails().get(riskGroup);
	}

	/**
	 * The details of the risk group being saved in the policy's section with the given id.
	 */
	public static RiskGroupDetails getRiskGroupDetailsForProcessing(PolicyVO policyVO, Integer sectionId) {
		SectionVO section = getSectionVO(policyVO, sectionId);
		return getRiskGroupDetails(getRiskGroupForProcessing(section), section);
	}

	/**
	 * The basic section of the policy, which holds the location: PAR when the policy has it, else
	 * PL, else null.
	 */
	public static Integer getBasicSectionId(PolicyVO policyVO) {
		if (!Utils.isEmpty(getSectionVO(policyVO, SvcConstants.SECTION_ID_PAR))) {
			return SvcConstants.SECTION_ID_PAR;
		}
		if (!Utils.isEmpty(getSectionVO(policyVO, SvcConstants.SECTION_ID_PL))) {
			return SvcConstants.SECTION_ID_PL;
		}
		return null;
	}

	public static SectionVO getBasicSectionVO(PolicyVO policyVO) {
		return getSectionVO(policyVO, getBasicSectionId(policyVO));
	}
}
