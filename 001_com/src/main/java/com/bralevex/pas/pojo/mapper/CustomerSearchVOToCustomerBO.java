/*
 * Copies customer search criteria from a CustomerSearchVO onto a CustomerBO, field by field,
 * through the base mapper's src and dest fields. mapBean returns null when there is no source.
 * When no destination was supplied, it creates a fresh CustomerBO by class name. It then copies
 * each source value only when it is not empty, so values already on a supplied destination stay
 * where the source leaves a field blank. The object returned is the one held in dest.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.customer.model.CustomerBO;
import com.bralevex.pas.vo.bus.CustomerSearchVO;

public class CustomerSearchVOToCustomerBO extends
		BaseBeanToBeanMapper<CustomerSearchVO, CustomerBO> {

	private final Logger log = Logger.getLogger(this.getClass());

	public CustomerSearchVOToCustomerBO() {
		super();

	}

	public CustomerSearchVOToCustomerBO(CustomerSearchVO src, CustomerBO dest) {
		super(src, dest);
	}

	@Override
	public CustomerBO mapBean() {
		// With no source there is nothing to map, so the caller gets null rather than an empty
		// CustomerBO.
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// The instance is created by class name and stored back into dest, which is the object
			// handed back at the end.
			dest = Utils.newInstance("com.bralevex.kaizen.customer.model.CustomerBO");
		}
		CustomerSearchVO beanA = (CustomerSearchVO) src;
		CustomerBO beanB = (CustomerBO) dest;
		// This returns beanB unchanged, so the copies below write straight into dest.
		beanB = initializeDeepVO(beanA, beanB);
		if (!Utils.isEmpty(beanA.getCustomerId())) {
			beanB.setCustomerId(beanA.getCustomerId());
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
		if (!Utils.isEmpty(beanA.getFirstName())) {
			beanB.setFirstName(beanA.getFirstName());
		}
		if (!Utils.isEmpty(beanA.getLastName())) {
			beanB.setLastName(beanA.getLastName());
		}
		if (!Utils.isEmpty(beanA.getPhoneNo())) {
			beanB.setPhoneNo(beanA.getPhoneNo());
		}
		if (!Utils.isEmpty(beanA.getMiddleName())) {
			beanB.setMiddleName(beanA.getMiddleName());
		}
		if (!Utils.isEmpty(beanA.getCompleteName())) {
			beanB.setCompleteName(beanA.getCompleteName());
		}
		if (!Utils.isEmpty(beanA.getDateOfBirth())) {
			beanB.setDateOfBirth(beanA.getDateOfBirth());
		}
		if (!Utils.isEmpty(beanA.getPoBoxNo())) {
			beanB.setPoBoxNo(beanA.getPoBoxNo());
		}
		if (!Utils.isEmpty(beanA.getCity())) {
			beanB.setCity(beanA.getCity());
		}
		if (!Utils.isEmpty(beanA.getContactNo())) {
			beanB.setContactNo(beanA.getContactNo());
		}
		if (!Utils.isEmpty(beanA.getBrokerName())) {
			beanB.setBrokerName(beanA.getBrokerName());
		}
		if (!Utils.isEmpty(beanA.getCreationDate())) {
			beanB.setCreationDate(beanA.getCreationDate());
		}
		if (!Utils.isEmpty(beanA.getBrokerId())) {
			beanB.setBrokerId(beanA.getBrokerId());
		}
		if (!Utils.isEmpty(beanA.getUserId())) {
			beanB.setUserId(beanA.getUserId());
		}
		return (CustomerBO) dest;
	}

	/**
	 * Returns beanB as given, because CustomerBO needs no nested member built before copying; the
	 * debit-note mapper uses this same step to build its compound key.
	 */
	private static CustomerBO initializeDeepVO(final CustomerSearchVO beanA, final CustomerBO beanB) {
		return beanB;
	}
}
