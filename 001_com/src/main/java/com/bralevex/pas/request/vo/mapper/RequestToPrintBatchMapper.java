package com.bralevex.pas.request.vo.mapper;

import static com.bralevex.pas.request.vo.mapper.RequestToLongArrayMapper.longs;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.model.TTrnPrintBatchPas;
import com.bralevex.pas.dao.model.TTrnPrintBatchPasId;

import javax.servlet.http.HttpServletRequest;

/**
 * The print queue rows of savePoliciesForBatchPrint, data [TTrnPrintBatchPas[], Long[] idList]: one
 * row per polLinkingId parameter, with the policyId, polPolicyNo, polEndtId, renQuoNo and prnLocation
 * parameters of the same position; idList holds the ids already queued rows are looked up by (linking
 * ids for SBS, policy ids for home and travel).
 */
public class RequestToPrintBatchMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Object[]>> {

	@Override
	public DataHolderVO<Object[]> mapBean() {
		Long[] linkingIds = longs(src, "polLinkingId");
		Long[] policyIds = longs(src, "policyId");
		Long[] policyNos = longs(src, "polPolicyNo");
		Long[] endtIds = longs(src, "polEndtId");
		Long[] quoteNos = longs(src, "renQuoNo");
		String[] locations = src.getParameterValues("prnLocation");
		TTrnPrintBatchPas[] rows = new TTrnPrintBatchPas[linkingIds.length];
		for (int i = 0; i < rows.length; i++) {
			TTrnPrintBatchPasId id = new TTrnPrintBatchPasId();
			id.setPolLinkingId(linkingIds[i]);
			id.setPolicyId(policyIds[i]);
			rows[i] = new TTrnPrintBatchPas();
			rows[i].setId(id);
			rows[i].setPolPolicyNo(policyNos[i]);
			rows[i].setPolEndtId(endtIds[i]);
			rows[i].setRenQuoNo(quoteNos[i]);
			rows[i].setPrnLocation(locations[i]);
		}
		DataHolderVO<Object[]> holder = dest == null ? new DataHolderVO<Object[]>() : dest;
		holder.setData(new Object[] { rows, longs(src, "idList") });
		return holder;
	}
}
