/*
 * Turns one page of a PaginatedResult into an InsuredHistoryListVO. mapBean returns null for an
 * empty source and builds the destination by class name when none is supplied. The page's object
 * array is copied through CopyUtils with a mapper chosen for its first element, then the record
 * count, page size and current page are each copied only when non-empty.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapperFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.model.PaginatedResult;
import com.bralevex.pas.vo.app.InsuredHistoryListVO;

public class PaginatedResultToInsuredHistoryListVOMapper extends
		BaseBeanToBeanMapper<PaginatedResult, InsuredHistoryListVO> {
	
	private final Logger log = Logger.getLogger(this.getClass());

	public PaginatedResultToInsuredHistoryListVOMapper() {
		super();
	}

	public PaginatedResultToInsuredHistoryListVOMapper(PaginatedResult source,
			InsuredHistoryListVO destination) {
		super(source, destination);
	}

	public InsuredHistoryListVO mapBean() {
		if(Utils.isEmpty(src)){
			return null;
		}
		if(Utils.isEmpty(dest)){
			dest = (InsuredHistoryListVO)Utils.newInstance("com.bralevex.pas.vo.app.InsuredHistoryListVO");
		}
		PaginatedResult beanA = (PaginatedResult) src;
		InsuredHistoryListVO beanB = (InsuredHistoryListVO) dest;
		beanB = initializeDeepVO(beanA, beanB);
		int i = 0 ;
		if(!Utils.isEmpty(beanA.getObjectArray())){
				// The mapper is resolved from the reference name together with the array's first
				// element only, and get(0) is reached only after the emptiness check above.
				BaseBeanToBeanMapper mapper = BeanMapperFactory.getMapperInstanceForRef("CustomerInsuredHistoryToInsuredHistoryVOMapper", CopyUtils.asList(beanA.getObjectArray()).get(0));
				// CopyUtils receives the mapper's class rather than the instance, together with
				// the destination's current array, and the array it returns replaces the one on
				// the VO.
				beanB.setInsuredHistoryArray(CopyUtils.copy(beanA.getObjectArray(), beanB.getInsuredHistoryArray(), mapper.getClass()));
		}

		// The paging values are copied one at a time, so a page with no elements can still carry
		// its totals.
		if (!Utils.isEmpty(beanA.getNumberOfRecords())) {
			beanB.setNumberOfRecords(beanA.getNumberOfRecords());
		}

		if (!Utils.isEmpty(beanA.getRecordsPerPage())) {
			beanB.setRecordsPerPage(beanA.getRecordsPerPage());
		}

		if (!Utils.isEmpty(beanA.getCurrentPage())) {
			beanB.setCurrentPage(beanA.getCurrentPage());
		}

		return (InsuredHistoryListVO) dest;
	}

	private static InsuredHistoryListVO initializeDeepVO(
			PaginatedResult beanA, InsuredHistoryListVO beanB) {
		
		return beanB;
	}
}
