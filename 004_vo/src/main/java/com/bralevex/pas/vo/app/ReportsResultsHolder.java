/*
 * Groups the result rows of several reports in one object, with one list per report: broker
 * accounts, live policies, class-wise premium, payments, renewal payments, quotes, transactional
 * reports and their details, and promotional codes. Each list starts as a
 * com.mindtree.ruc.cmn.utils.List built with its element class. A getter therefore returns a
 * non-null list until a setter assigns another.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;
import com.mindtree.ruc.cmn.utils.List;

/**
 * VO for getting reports data
 */
public class ReportsResultsHolder   extends BaseVO
  implements IFieldValue{

  private static final long serialVersionUID = 1L;
	
  /**
  * The brokerAcct
*/
  private java.util.List<BrokerAcctResultVO> brokerAcct = new List<BrokerAcctResultVO>(BrokerAcctResultVO.class );

  /**
  * The livePolicie
*/
  private java.util.List<LivePoliciesRptResultVO> livePolicie = new List<LivePoliciesRptResultVO>(LivePoliciesRptResultVO.class);

  /**
  * The classWisePrm
*/
  private java.util.List<ClassWisePrmResultVO> classWisePrm = new List<ClassWisePrmResultVO>(ClassWisePrmResultVO.class);

  /**
  * The payment
*/
  private java.util.List<PaymentReportVO> payment = new List<PaymentReportVO>(PaymentReportVO.class);

  /**
  * The renewalpayment
*/
  private java.util.List<RenewalPaymentReportVO> renewalpayment = new List<RenewalPaymentReportVO>(RenewalPaymentReportVO.class);

  /**
  * The quoteReportVO
*/
  private java.util.List<QuoteRportVO> quoteReportVO = new List<QuoteRportVO>(QuoteRportVO.class);

  /**
  * The transReports
*/
  private java.util.List<TransactionalReportsVO> transReports = new List<TransactionalReportsVO>(TransactionalReportsVO.class);
  
  /**
  * The transReportsdetails
*/
  private java.util.List<TransactionalReportsDetailVO> transReportsdetails = new List<TransactionalReportsDetailVO>(TransactionalReportsDetailVO.class);

  /**
  * The promocode
*/
  private java.util.List<PromotionalCodeReportVO> promocode = new List<PromotionalCodeReportVO>(PromotionalCodeReportVO.class);

	

  /* (non-Javadoc)
   * @see com.mindtree.ruc.cmn.reflect.IFieldValue#getFieldValue(java.lang.String)
   */
  public Object getFieldValue(String fieldName) {
    // Returns null for every name, so a field lookup through IFieldValue finds nothing here. The
    // lists are reached only through their getters.
    return null;
  }

/**
 * Hands back the held list itself, so adding to it changes this holder's contents.
 */
public java.util.List<BrokerAcctResultVO> getBrokerAcct() {
	return brokerAcct;
}

/**
 * Replaces the reference rather than copying into the existing list, so passing null makes
 * getBrokerAcct return null. The other setters work the same way.
 */
public void setBrokerAcct(java.util.List<BrokerAcctResultVO> brokerAcct) {
	this.brokerAcct = brokerAcct;
}

public java.util.List<LivePoliciesRptResultVO> getLivePolicie() {
	return livePolicie;
}

public void setLivePolicie(java.util.List<LivePoliciesRptResultVO> livePolicie) {
	this.livePolicie = livePolicie;
}

public java.util.List<ClassWisePrmResultVO> getClassWisePrm() {
	return classWisePrm;
}

public void setClassWisePrm(java.util.List<ClassWisePrmResultVO> classWisePrm) {
	this.classWisePrm = classWisePrm;
}

public java.util.List<PaymentReportVO> getPayment() {
	return payment;
}

public void setPayment(java.util.List<PaymentReportVO> payment) {
	this.payment = payment;
}

public java.util.List<RenewalPaymentReportVO> getRenewalpayment() {
	return renewalpayment;
}

public void setRenewalpayment(java.util.List<RenewalPaymentReportVO> renewalpayment) {
	this.renewalpayment = renewalpayment;
}

public java.util.List<PromotionalCodeReportVO> getPromocode() {
	return promocode;
}

public void setPromocode(java.util.List<PromotionalCodeReportVO> promocode) {
	this.promocode = promocode;
}

public void setTransReports(java.util.List<TransactionalReportsVO> transReports) {
	this.transReports = transReports;
}

public java.util.List<TransactionalReportsVO> getTransReports() {
	return transReports;
}

/**
 * Detail rows are kept in a separate list from transReports, and nothing here links a detail row
 * to its summary row.
 */
public void setTransReportsdetails(
		java.util.List<TransactionalReportsDetailVO> transReportsdetails) {
	this.transReportsdetails = transReportsdetails;
}

public java.util.List<TransactionalReportsDetailVO> getTransReportsdetails() {
	return transReportsdetails;
}

public java.util.List<QuoteRportVO> getQuoteReportVO() {
	return quoteReportVO;
}

public void setQuoteReportVO(java.util.List<QuoteRportVO> quoteReportVO) {
	this.quoteReportVO = quoteReportVO;
}

}
