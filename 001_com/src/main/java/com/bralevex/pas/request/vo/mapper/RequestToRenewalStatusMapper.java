package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.mindtree.ruc.cmn.web.FrontControllerServlet;
import com.bralevex.pas.vo.bus.PolicyDataVO;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.ServletRequestDataBinder;

/**
 * The input of a home or travel renewal quote's status, terms or soft-stop update, data [PolicyDataVO,
 * value]: the request's parameters bound onto the quote (policyId, commonVO.endtId,
 * authenticationInfoVO.refPolicyId, commonVO.vsd, …; dates as the front servlet reads them) and the value parameter
 * (the status or the terms text).
 */
public class RequestToRenewalStatusMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Object[]>> {

	@Override
	public DataHolderVO<Object[]> mapBean() {
		BaseVO quote = newQuote();
		ServletRequestDataBinder binder = new ServletRequestDataBinder(quote);
		binder.registerCustomEditor(Date.class, FrontControllerServlet.dateEditor());
		binder.bind(src);
		DataHolderVO<Object[]> holder = dest == null ? new DataHolderVO<Object[]>() : dest;
		holder.setData(new Object[] { quote, value() });
		return holder;
	}

	/** The value that goes with the quote: the value parameter. */
	protected Object value() {
		return src.getParameter("value");
	}

	/** The quote the parameters are bound onto. */
	protected BaseVO newQuote() {
		return new PolicyDataVO();
	}
}
