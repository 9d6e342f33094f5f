/*
 * Data access for cancelling a policy: looking up the refund premium, processing the cancellation,
 * and listing the endorsements that a cancellation covers.
 */
package com.bralevex.pas.amend.svc;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;
import com.bralevex.pas.vo.bus.EndorsmentVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;

public interface IPolicyCancellationDao {
	BaseVO getCancelPolRefundPremium(BaseVO vo);

	BaseVO processCancelPolicy(BaseVO vo);

	List<EndorsmentVO> getEndorsementsForCancelPolicy(PolicyDataVO poldata);
}
