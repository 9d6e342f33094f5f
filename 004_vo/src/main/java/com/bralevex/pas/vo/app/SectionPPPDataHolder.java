package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.SectionVO;

import java.util.List;

/**
 * The pre-packaged (PPP) values of a policy's sections: one SectionVO per section, each holding
 * its risk groups and their risk details.
 */
public class SectionPPPDataHolder extends BaseVO {

	private static final long serialVersionUID = 1L;

	private List<SectionVO> sections;

	public List<SectionVO> getSections() {
		return sections;
	}

	public void setSections(List<SectionVO> sections) {
		this.sections = sections;
	}
}
