package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.model.TTrnMail;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * The renewal notice mail rows of saveRenewalNotice, data [List of TTrnMail, List of transaction ids]:
 * one row per transactionId parameter (policy id|quote no).
 */
public class RequestToRenewalMailMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Object[]>> {

	@Override
	public DataHolderVO<Object[]> mapBean() {
		String[] ids = src.getParameterValues("transactionId");
		List<TTrnMail> mails = new ArrayList<TTrnMail>();
		List<String> transactionIds = new ArrayList<String>();
		for (int i = 0; ids != null && i < ids.length; i++) {
			TTrnMail mail = new TTrnMail();
			mail.setTransactionId(ids[i].trim());
			mails.add(mail);
			transactionIds.add(ids[i].trim());
		}
		DataHolderVO<Object[]> holder = dest == null ? new DataHolderVO<Object[]>() : dest;
		holder.setData(new Object[] { mails, transactionIds });
		return holder;
	}
}
