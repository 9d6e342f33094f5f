/*
 * Loads the stored rows of several tables for one policy or quote and returns them as mapped VOs
 * keyed by table key. The public loadData first runs getVSDPolicyId, which queries TTrnPolicyQuo
 * and puts policy id, validity start date and status into ThreadLevelContext. getPojosList reads
 * those values to filter every table, so that lookup must run first on the same thread. Each
 * table's rows are fetched by Hibernate Criteria, mapped by a mapper bean into a new VO and
 * wrapped in TableData.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.LoadDataInputVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class BaseLoadOperation extends BaseDBDAO implements IBaseLoadOperation{

	/**
	 * Separator for the config value that lists each table's query property names.
	 */
	private static final String COMMA=",";
	/**
	 * Both lookups bind four positional parameters in the order getVSDPolicyId adds them: quote or
	 * policy number, location code, endorsement id, issue hour.
	 */
	private static final String FETCH_REC_FOR_QUOTE=" from TTrnPolicyQuo polQuo where polQuo.polQuotationNo = ? and polQuo.polLocationCode = ? and  polQuo.id.polEndtId =? and polQuo.polIssueHour = ?";
	private static final String FETCH_REC_FOR_POLICY=" from TTrnPolicyQuo polQuo where polQuo.polPolicyNo = ? and polQuo.polLocationCode = ? and polQuo.id.polEndtId =? and polQuo.polIssueHour = ?";
	private static final String FETCH_REC_DATA_EXTENDED_DOC_CODE=" and polQuo.polDocumentCode=?";
	private static final String FETCH_REC_DATA_EXTENDED_EFF_DATE=" and pol_effective_date = ?";

	private static final Logger LOGGER = Logger
			.getLogger(BaseLoadOperation.class);

	@Override
	public final DataHolderVO<LinkedHashMap<String, List<TableData>>> loadData(
			LoadDataInputVO loadInput, Map<String, Class<? extends BaseVO>> dataToLoad) {
		//populate VSD,polid to be used for loading the data into BaseVO
		getVSDPolicyIdForClass(loadInput);
		// Keeps keys in the iteration order of dataToLoad, e.g. POL_DATA then WORK_MEN_COMP.
		LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap<>();
		for(Map.Entry<String, Class<? extends BaseVO>> tablesSet : dataToLoad.entrySet()) {
			loadData(loadInput, tablesSet, dataMap);
		}
		DataHolderVO<LinkedHashMap<String, List<TableData>>> loadedDataHolder
		= new DataHolderVO<>();
		loadedDataHolder.setData(dataMap);
		return loadedDataHolder;
	}

	private void getVSDPolicyIdForClass(LoadDataInputVO loadInput) {
		// These are only starting values; Java passes them by value, so the lookup's results reach
		// later steps through ThreadLevelContext.
		Long policyId =0l;
		Date vsd = getSysDate();
		//if Quote then QuoteNum else PolicyNum
		Long polQuoteNo = (loadInput.getIsQuote())?(loadInput.getQuoteNo()):(loadInput.getPolicyNo());
		getVSDPolicyId(polQuoteNo, loadInput.getEndtId(), loadInput.getLocCode(), loadInput.getIsQuote(), policyId, vsd,loadInput.getDocCode(),loadInput.getPolEffectiveDate(),getHibernateTemplate());
	}

	private void loadData(LoadDataInputVO loadInput, Map.Entry<String, Class<? extends BaseVO>> tablesSet
			,LinkedHashMap<String, List<TableData>> dataMap) {
		// The key is the config key for the table name, the mapper bean prefix and the dataMap
		// key.
		String tableInExecution = tablesSet.getKey();
		String tableName = Utils.getSingleValueAppConfig(tableInExecution);
		//get the list of POJOs for that VO class from DB
		List<POJOWrapper> tableDataList =  getPojosList(loadInput,tableInExecution,tableName);
		//get the mapper class from spring config and convert the POJOs received
		//into corresponding VOs through reflection
		dataMap.put(tableInExecution, null);
		// The null put above keeps the key present; it is replaced only when at least one row
		// maps, so a table with zero rows maps to null.
		List<TableData> mappedTableData = new ArrayList<>();
		for(POJOWrapper pojo : tableDataList){
			try {
				// A new VO is made per row by the no-argument constructor; if that fails, only
				// that row is logged and skipped.
				BaseVO mappedVO = getVoFromPojo(pojo, tableInExecution, loadInput,tablesSet.getValue().newInstance());
				TableData<BaseVO> tableData = createTableData(mappedVO, pojo,loadInput);
				mappedTableData.add(tableData);
			} catch (InstantiationException e) {
				LOGGER.error("InstantiationException occurred in the method:loadData :" + e.getMessage());
			} catch (IllegalAccessException e) {
				LOGGER.error("IllegalAccessException occurred in the method:loadData :" + e.getMessage());
			}
		}
		if(mappedTableData.size() > 0){
			dataMap.put(tableInExecution, mappedTableData);
		}
	}

	private TableData<BaseVO> createTableData(BaseVO mappedVO,
			POJOWrapper pojo,LoadDataInputVO loadInput) {
		TableData<BaseVO> tableData = new TableData<>();
		if(!Utils.isEmpty(pojo.getPOJOWrapperId())
				&& !Utils.isEmpty(pojo.getPOJOWrapperId().getId())){
			tableData.setContentID(pojo.getPOJOWrapperId().getId());
		}
		if(!Utils.isEmpty(pojo.getPOJOWrapperId())
				&& !Utils.isEmpty(pojo.getPOJOWrapperId().getVSD())){
			tableData.setContentVsd(pojo.getPOJOWrapperId().getVSD());
		}
		tableData.setTableData(mappedVO);

		return tableData;
	}

	private BaseVO populatePremium(BaseVO mappedVO,
			LoadDataInputVO loadInput, POJO pojo, POJO premiumPojo) {
		return null;
	}

	private POJO getPrmRecForRec(POJO pojo, LoadDataInputVO loadInput) {
		return null;
	}
	private BaseVO getVoFromPojo(POJO pojo, String tableInExecution, LoadDataInputVO base,BaseVO baseVO) {
		// The bean name comes from the table key, e.g. POL_DATA gives POL_DATA_Rev_Mapper.
		BaseBeanToBeanMapper<POJOWrapper,BaseVO> mapperClass
		=(BaseBeanToBeanMapper<POJOWrapper,BaseVO>)Utils.getBean(tableInExecution+"_Rev_Mapper");
		baseVO = mapperClass.mapBean((POJOWrapper)pojo,baseVO);
		return baseVO;
	}
	/**
	 * Property names from config key tableName_QUERY_PARMS sit in fixed positions: 0 policy id, 1
	 * and 2 the validity window, 3 endorsement id, optional 4 status, so at least four are needed.
	 * A row matches when its start is at most VSD and its end is after VSD.
	 */
	private List<POJOWrapper> getPojosList(
			LoadDataInputVO loadInput, String tableInExecution,String tableName) {
		//fetch the query parameters of here for querying the db using criteria
		String[] queryParamsStrings = Utils.getMultiValueAppConfig(tableName+"_QUERY_PARMS", COMMA);

		// The queried entity is the runtime class of the bean registered under tableName.
		Criteria c = getHibernateTemplate().getSessionFactory().getCurrentSession().createCriteria(
				Utils.getBean(tableName).getClass());
		//set the query criteria with the parameters needed
		c.add(Restrictions.eq(queryParamsStrings[0],ThreadLevelContext.get("TLC_KEY_POLICY_ID")));
		c.add(Restrictions.le(queryParamsStrings[1],ThreadLevelContext.get("VSD")));
		c.add(Restrictions.gt(queryParamsStrings[2],ThreadLevelContext.get("VSD")));

		Byte polStatus = (Byte) ThreadLevelContext.get("TCL_POL_STATUS");
		if(polStatus != SvcConstants.DEL_SEC_LOC_STATUS){
			// Otherwise every endorsement up to the requested one is included, e.g. 3 also returns
			// rows with ids 1 and 2.
			c.add(Restrictions.le(queryParamsStrings[3], loadInput.getEndtId()));
		}
		else{
			//For DSL case, need to fetch records for particular endorsement Id only
			c.add(Restrictions.eq(queryParamsStrings[3], loadInput.getEndtId()));
		}
		//to fetch quote records
		if(queryParamsStrings.length>4 && polStatus != SvcConstants.DEL_SEC_LOC_STATUS ){
			//filter on the requested status if given, otherwise leave out DSL records
			if(!Utils.isEmpty(loadInput.getStatus())){
				c.add(Restrictions.eq(queryParamsStrings[4], loadInput.getStatus().byteValue()));
			}
			else{
				c.add(Restrictions.ne(queryParamsStrings[4], SvcConstants.DEL_SEC_LOC_STATUS));
			}
		}
		return c.list();
	}

	private Date getVSDForVersion(LoadDataInputVO loadInput) {
		return null;
	}

	//setting of POLID,VSD and status in threadLocalContext
	public void getVSDPolicyId(Long polQuoteNo,Long endtId,Integer locCode,Boolean isQuote,Long policyId, Date vsd, Short docCode, Date effDate, HibernateTemplate ht){
		List<Object> queryData = new ArrayList<>();
		String query = isQuote?FETCH_REC_FOR_QUOTE : FETCH_REC_FOR_POLICY;
		queryData.add(polQuoteNo);
		queryData.add((short)locCode.shortValue());
		queryData.add(endtId);
		queryData.add(SvcConstants.POL_ISSUE_HOUR);
		// With both doc code and effective date given, two clauses are added and six parameters
		// bound.
		if(!Utils.isEmpty(docCode)){
			query = query + FETCH_REC_DATA_EXTENDED_DOC_CODE;
			queryData.add(docCode);
		}
		if(!Utils.isEmpty(effDate)){
			query = query + FETCH_REC_DATA_EXTENDED_EFF_DATE ;
			queryData.add(effDate);
		}
		List<TTrnPolicyQuo> polRecords=(List<TTrnPolicyQuo>) ht.find(query,queryData.toArray());
		// Only the first record is used; none, or one without an id, throws BusinessException and
		// stops the load.
		if(!Utils.isEmpty(polRecords)&&(!Utils.isEmpty(polRecords.get(0)))&&(!Utils.isEmpty(polRecords.get(0).getId()))){
			policyId=polRecords.get(0).getId().getPolicyId();
			vsd=polRecords.get(0).getPolValidityStartDate();
			ThreadLevelContext.set("TLC_KEY_POLICY_ID",policyId);
			ThreadLevelContext.set("VSD",vsd);
			ThreadLevelContext.set("TCL_POL_STATUS",polRecords.get(0).getPolStatus());

		}
		else{
			throw new BusinessException(null, null, "No Policy records exists!");
		}
	}

	/**
	 * Instantiates and prints one VO by reflection, without any database access.
	 */
	public static void main(String[] args) {
		Map<String, Class<? extends BaseVO>> dataToLoad = new LinkedHashMap<>();
		dataToLoad.put("POL_DATA",PolicyDataVO.class);
		dataToLoad.put("WORK_MEN_COMP",EmpTypeDetailsVO.class);
		try {
			BaseVO wc = dataToLoad.get("WORK_MEN_COMP").newInstance();
			System.out.println(wc);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

}
