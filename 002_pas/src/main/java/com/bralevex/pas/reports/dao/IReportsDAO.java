/*
 * Every method takes one BaseVO and returns one BaseVO, so the concrete VO types of criteria and
 * results are agreed between callers and the implementing DAO, not fixed by this interface.
 */
package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Runs the report searches and reads, saves and deletes the SMS texts.
 */
public interface IReportsDAO {

	public BaseVO acctSearch(BaseVO baseVO);

	public BaseVO livePolSearch(BaseVO baseVO);

	public BaseVO classPrmSearch(BaseVO baseVO);

	public BaseVO paymentSearch(BaseVO baseVO);

	public BaseVO renewalPaymentSearch(BaseVO baseVO);

	public BaseVO transReportsSearch(BaseVO baseVO);

	public BaseVO transReportsDetailSearch(BaseVO baseVO);

	public BaseVO promoCodeReportSearch(BaseVO baseVO);

	public BaseVO quoteSearch(BaseVO baseVO);

	public BaseVO getViewSmsList(BaseVO baseVO);

	public BaseVO saveNewSms(BaseVO baseVO);

	public BaseVO deleteSms(BaseVO baseVO);

}
