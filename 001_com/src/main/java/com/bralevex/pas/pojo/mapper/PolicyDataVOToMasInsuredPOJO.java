/*
 * Fills a TMasInsured from the general info of a policy data value. It hands the work to
 * TMasInsuredQuoToGenVOMapperReverse, obtained through BeanMapperFactory.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapperFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.gen.domain.TMasInsured;
import com.bralevex.pas.vo.bus.PolicyDataVO;

/**
 * Fills one TMasInsured from the general info of a PolicyDataVO.
 */
public class PolicyDataVOToMasInsuredPOJO extends BaseBeanToBeanMapper<PolicyDataVO, TMasInsured> {
	private final Logger log = Logger.getLogger(this.getClass());

	public PolicyDataVOToMasInsuredPOJO() {
		super();
	}

	public PolicyDataVOToMasInsuredPOJO(PolicyDataVO beanA, TMasInsured beanB) {
		super(beanA, beanB);
	}

	@Override
	public TMasInsured mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// The destination is built by reflection from the class name whenever the caller
			// passes none.
			dest = (TMasInsured) Utils.newInstance("com.bralevex.pas.gen.domain.TMasInsured");
		}
		PolicyDataVO beanA = (PolicyDataVO) src;
		if (!Utils.isEmpty(beanA.getGeneralInfo())) {
			// The delegate's result replaces dest. Without general info, the destination is
			// returned as it came in, or freshly created, instead of null.
			dest = BeanMapperFactory.getMapperInstance(TMasInsuredQuoToGenVOMapperReverse.class).mapBean(
					beanA.getGeneralInfo(), dest);
		}
		return (TMasInsured) dest;
	}
}
