/*
 * Converts a PaginatedResult holding one page of insured search results into a
 * SearchInsuredSummaryVO. mapBean returns null for an empty source and builds a destination by
 * class name when none was provided. The result objects are copied as a group through CopyUtils
 * with the mapper that BeanMapperFactory resolves for SearchInsuredVOToCustomerBOMapper and the
 * first element. The total record count, records per page and current page follow, each written
 * only when the source holds a non-empty value.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapperFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.model.PaginatedResult;
import com.bralevex.pas.vo.app.SearchInsuredSummaryVO;

public class PaginatedResultToSearchInsuredSummaryVOMapper extends
		BaseBeanToBeanMapper<PaginatedResult, SearchInsuredSummaryVO> {
	
	private final Logger log = Logger.getLogger(this.getClass());

	public PaginatedResultToSearchInsuredSummaryVOMapper() {
		super();
	}

	public PaginatedResultToSearchInsuredSummaryVOMapper(PaginatedResult source,
			SearchInsuredSummaryVO destination) {
		super(source, destination);
	}

	public SearchInsuredSummaryVO mapBean() {
		if(Utils.isEmpty(src)){
			return null;
		}
		if(Utils.isEmpty(dest)){
			dest = (SearchInsuredSummaryVO)Utils.newInstance("com.bralevex.pas.vo.app.SearchInsuredSummaryVO");
		}
		PaginatedResult beanA = (PaginatedResult) src;
		SearchInsuredSummaryVO beanB = (SearchInsuredSummaryVO) dest;
		beanB = initializeDeepVO(beanA, beanB);

		if(!Utils.isEmpty(beanA.getObjectArray())){
				// Only the first element is passed to the factory, so that one element decides the
				// mapper used for the whole array.
				BaseBeanToBeanMapper mapper = BeanMapperFactory.getMapperInstanceForRef("SearchInsuredVOToCustomerBOMapper", CopyUtils.asList(beanA.getObjectArray()).get(0));
				// CopyUtils gets the mapper's class and the destination's existing insured array,
				// and its result becomes the new insured array.
				beanB.setInsuredArray(CopyUtils.copy(beanA.getObjectArray(), beanB.getInsuredArray(), mapper.getClass()));
		}

		// Empty paging values are skipped, which keeps any values the caller had already set on a
		// supplied destination.
		if (!Utils.isEmpty(beanA.getNumberOfRecords())) {
			beanB.setNumberOfRecords(beanA.getNumberOfRecords());
		}

		if (!Utils.isEmpty(beanA.getRecordsPerPage())) {
			beanB.setRecordsPerPage(beanA.getRecordsPerPage());
		}

		if (!Utils.isEmpty(beanA.getCurrentPage())) {
			beanB.setCurrentPage(beanA.getCurrentPage());
		}

		return (SearchInsuredSummaryVO) dest;
	}

	private static SearchInsuredSummaryVO initializeDeepVO(
			PaginatedResult beanA, SearchInsuredSummaryVO beanB) {
		
		return beanB;
	}
}
