/*
 * Copies each non-empty customer field onto the result row, creating the row when none is supplied
 * and returning null when there is no customer. A field the customer lacks leaves whatever the row
 * already held. The PO box number goes to the row's PO box field, and the other fields keep their
 * names.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.customer.model.CustomerBO;
import com.bralevex.pas.vo.app.SearchInsuredVO;

/**
 * Copies one customer found by the insured search (CustomerBO) into a SearchInsuredVO result row.
 * PaginatedResultToSearchInsuredSummaryVOMapper finds it by this name.
 */
public class SearchInsuredVOToCustomerBOMapper extends BaseBeanToBeanMapper<CustomerBO, SearchInsuredVO> {

	private final Logger log = Logger.getLogger(this.getClass());

	public SearchInsuredVOToCustomerBOMapper() {
		super();
	}

	public SearchInsuredVOToCustomerBOMapper(CustomerBO src, SearchInsuredVO dest) {
		super(src, dest);
	}

	@Override
	public SearchInsuredVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		// A new row is built from the class name only when none is given, so a supplied row is
		// filled in place.
		if (Utils.isEmpty(dest)) {
			dest = (SearchInsuredVO) Utils.newInstance("com.bralevex.pas.vo.app.SearchInsuredVO");
		}
		CustomerBO beanA = (CustomerBO) src;
		SearchInsuredVO beanB = (SearchInsuredVO) dest;

		// Without a customer id, both the insured id and the insured code keep their earlier
		// values, for example null on a new row.
		if (!Utils.isEmpty(beanA.getCustomerId())) {
			// The customer id is the insured's id and code.
			beanB.setInsuredId(beanA.getCustomerId());
			beanB.setInsuredCode(beanA.getCustomerId());
		}
		if (!Utils.isEmpty(beanA.getEmailId())) {
			beanB.setEmailId(beanA.getEmailId());
		}
		if (!Utils.isEmpty(beanA.getPhoneNo())) {
			beanB.setPhoneNo(beanA.getPhoneNo());
		}
		if (!Utils.isEmpty(beanA.getMobileNo())) {
			beanB.setMobileNo(beanA.getMobileNo());
		}
		if (!Utils.isEmpty(beanA.getPolicyQuoteNo())) {
			beanB.setPolicyQuoteNo(beanA.getPolicyQuoteNo());
		}
		if (!Utils.isEmpty(beanA.getCompleteName())) {
			beanB.setCompleteName(beanA.getCompleteName());
		}
		if (!Utils.isEmpty(beanA.getPoBoxNo())) {
			beanB.setPoBox(beanA.getPoBoxNo());
		}
		if (!Utils.isEmpty(beanA.getCity())) {
			beanB.setCity(beanA.getCity());
		}
		if (!Utils.isEmpty(beanA.getBrokerName())) {
			beanB.setBrokerName(beanA.getBrokerName());
		}
		// Broker name and broker id are copied separately, so a row can end up with one and not
		// the other.
		if (!Utils.isEmpty(beanA.getBrokerId())) {
			beanB.setBrokerId(beanA.getBrokerId());
		}
		if (!Utils.isEmpty(beanA.getCreationDate())) {
			beanB.setCreationDate(beanA.getCreationDate());
		}
		return (SearchInsuredVO) dest;
	}
}
