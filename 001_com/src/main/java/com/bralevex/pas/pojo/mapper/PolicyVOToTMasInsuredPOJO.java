/*
 * Creates the TMasInsured when none is given, then passes it with the policy's general info to
 * TMasInsuredQuoToGenVOMapperReverse, obtained through BeanMapperFactory. That mapper's result
 * becomes the return value.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapperFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.gen.domain.TMasInsured;
import com.bralevex.pas.vo.bus.PolicyVO;

/**
 * Fills one TMasInsured from the general info of a PolicyVO.
 */
public class PolicyVOToTMasInsuredPOJO extends BaseBeanToBeanMapper<PolicyVO, TMasInsured> {
	private final Logger log = Logger.getLogger(this.getClass());

	public PolicyVOToTMasInsuredPOJO() {
		super();
	}

	public PolicyVOToTMasInsuredPOJO(PolicyVO beanA, TMasInsured beanB) {
		super(beanA, beanB);
	}

	@Override
	public TMasInsured mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = (TMasInsured) Utils.newInstance("com.bralevex.pas.gen.domain.TMasInsured");
		}
		PolicyVO beanA = (PolicyVO) src;
		// With no general info, the entity comes back as created or supplied and untouched. The
		// reverse mapper returns null only for an empty source, which this check rules out.
		if (!Utils.isEmpty(beanA.getGeneralInfo())) {
			dest = BeanMapperFactory.getMapperInstance(TMasInsuredQuoToGenVOMapperReverse.class).mapBean(
					beanA.getGeneralInfo(), dest);
		}
		return (TMasInsured) dest;
	}
}
