/*
 * Holds one page of renewal search results as a list of RenewalResultsVO rows, together with three
 * paging counters: total record count, page size and current page. getFieldValue lets callers read
 * these four properties by name instead of through the getters. Nothing here checks the counters
 * against each other or against the list size.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

public class RenewalSearchSummaryVO extends BaseVO {

    private static final long serialVersionUID = 1L;

    private Integer numberOfRecords;
    private Integer recordsPerPage;
    private Integer currentPage;

    /**
     * Starts as a newly constructed list object typed with the row class, so getRenPolList returns
     * a non-null value until setRenPolList is passed null.
     */
    private java.util.List<RenewalResultsVO> renPolList = new List<>(RenewalResultsVO.class);

    public java.util.List<RenewalResultsVO> getRenPolList() {
        return renPolList;
    }

    public void setRenPolList(java.util.List<RenewalResultsVO> renPolList) {
        this.renPolList = renPolList;
    }

    public Integer getNumberOfRecords() {
        return numberOfRecords;
    }

    public void setNumberOfRecords(Integer numberOfRecords) {
        this.numberOfRecords = numberOfRecords;
    }

    public Integer getRecordsPerPage() {
        return recordsPerPage;
    }

    public void setRecordsPerPage(Integer recordsPerPage) {
        this.recordsPerPage = recordsPerPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public Object getFieldValue(String fieldName) {
        // Each check matches the exact, case-sensitive property name. A name that matches none, or
        // a null name, leaves the result null, so "CurrentPage" returns null.
        Object fieldValue = null;
        if ("renPolList".equals(fieldName))
            fieldValue = getRenPolList();
        if ("numberOfRecords".equals(fieldName))
            fieldValue = getNumberOfRecords();
        if ("recordsPerPage".equals(fieldName))
            fieldValue = getRecordsPerPage();
        if ("currentPage".equals(fieldName))
            fieldValue = getCurrentPage();
        return fieldValue;
    }
}
