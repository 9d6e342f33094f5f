/*
 * Copies customer search fields from request parameters into a CustomerSearchVO, creating the bean
 * reflectively when none is given. Each field is set only when its parameter is non-empty, so
 * values already on a supplied bean survive when the request omits them.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.CustomerSearchVO;

import javax.servlet.http.HttpServletRequest;


/**
 * Maps a servlet request onto a CustomerSearchVO. src and dest are held by the base mapper.
 */
public class RequestToCustonerSearchVO extends BaseBeanToBeanMapper<HttpServletRequest, CustomerSearchVO> {

	private final Logger log = Logger.getLogger(this.getClass());

	public RequestToCustonerSearchVO() {
	}

	public RequestToCustonerSearchVO(final HttpServletRequest src,final CustomerSearchVO dest) {	
		super(src,dest);
	}

	/**
	 * Copies the non-empty customer search parameters onto the CustomerSearchVO.
	 */
	@Override
	public CustomerSearchVO mapBean(){

		// No request yields null rather than an empty search bean.
		if (Utils.isEmpty(src)) {
			return null;
		}   
		if (Utils.isEmpty(dest)) {
			dest = (CustomerSearchVO) Utils.newInstance("com.bralevex.pas.vo.bus.CustomerSearchVO");
		}
		final HttpServletRequest request = (HttpServletRequest)src;    	  
		CustomerSearchVO target = (CustomerSearchVO)dest;
		target = initializeDeepVO(request, target);
		
		// src and request are the same object: the check reads through src and the copy reads
		// through request.
		if(!Utils.isEmpty(src.getParameter("customernameName")))
			target.setCompleteName(request.getParameter("customernameName"));
		
		if(!Utils.isEmpty(src.getParameter("customerIDName")))
			target.setCustomerId(request.getParameter("customerIDName"));
		
		if(!Utils.isEmpty(src.getParameter("policyQuoteNo")))
			target.setPolicyQuoteNo(request.getParameter("policyQuoteNo"));
		
		if(!Utils.isEmpty(src.getParameter("phoneNumberName")))
			target.setPhoneNo(request.getParameter("phoneNumberName"));
		
		if(!Utils.isEmpty(src.getParameter("emailIdName")))
			target.setEmailId(request.getParameter("emailIdName"));
		
		if(!Utils.isEmpty(src.getParameter("mobileNumberName")))
			target.setMobileNo(request.getParameter("mobileNumberName"));
		
		if(!Utils.isEmpty(src.getParameter("poboxName")))
			target.setPoBoxNo(request.getParameter("poboxName"));
	
		
		
		
		// Returns dest, which is the bean populated as target, since initializeDeepVO hands back
		// its argument.
		return (CustomerSearchVO)dest;

	}


	/**
	 * The search VO has no nested beans to initialise.
	 */
	private static CustomerSearchVO initializeDeepVO(final HttpServletRequest req,final CustomerSearchVO target){
		
		
		

		// Returns its argument unchanged, so the caller keeps working on the same reference.
		return target;
	}

}
