/*
 * Reads, builds and saves work tasks and the referral records tied to policy quotes, using
 * Hibernate queries through the Spring template and a few native SQL statements. The list and
 * detail methods turn task rows or view rows into TaskVO objects, replacing user ids with names
 * and status, category and priority codes with lookup descriptions built by getCodeDescMap.
 * Category 4 tasks carry a document id of the form linking id, endorsement id, then quote or
 * policy number, joined by "-". The save paths write that id and the read paths split it back
 * apart. The save paths take task ids from the SEQ_TASK_ID sequence when the TaskVO has none, and
 * the referral saves also change the status of the matching policy quote rows.
 */
package com.bralevex.pas.tasks.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.converter.IntegerBigDecimalConverter;
import com.bralevex.pas.cmn.converter.IntegerByteConverter;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.model.TMasUser;
import com.bralevex.pas.dao.model.TTrnPasReferralDetails;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnTask;
import com.bralevex.pas.dao.model.TTrnTempPasReferral;
import com.bralevex.pas.dao.model.VTaskListPas;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.app.TaskListVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.ReferralListVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.TaskVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.dao.DataAccessException;

/**
 * Gets the Hibernate template and the inherited saveOrUpdate and deleteAll helpers from BaseDBDAO.
 * It keeps no instance fields, so each call works only from its argument and the current session.
 */
public class TaskDAO extends BaseDBDAO implements ITaskDAO {

	/**
	 * Positional parameters in order: status, category, class, creator, assignee, assignor. A row
	 * matches when the user is any one of the three parties, and rows come back newest first.
	 */
	private static final String GET_TASK_DETAILS = "from TTrnTask task "+
													"WHERE  task.tskStatus = ?"+
													"AND task.tskTaskCategory = ? "+
													"AND task.tskClass = ? "+
													"AND ( task.tskCreatedBy = ? "+
													"OR task.id.tskAssignee = ? "+
													"OR task.id.tskAssignor = ?) order by task.tskCreatedDate desc";
	
	/**
	 * The lobs and taskAssignTo parameters are collections bound with setParameterList. A row
	 * matches when the user created it, assigned it, or when its assignee is anyone in the
	 * taskAssignTo list.
	 */
	private static final String GET_REF_TASK_DETAILS = "from VTaskListPas task "+
														"WHERE task.polPolicyType in (:lobs) "+													
														"and task.category=:category "+
														"and task.status=:status "+
														"AND (task.createdBy =:taskCreatedBy "+
														"OR task.assignedBy =:taskAssignedBy "+
														"OR task.assignTo in (:taskAssignTo) ) "+
														"order by task.dateCreated desc"; 
	
	/**
	 * Used by getTaskStatusUser, getTaskDetails and the save paths to load one task by its id.
	 */
	private static final String GET_TASK_DETAIL = "from TTrnTask task where task.tskId=?";
	/**
	 * Loads the user master row so that getCtlBrCode can read the user's branch.
	 */
	private static final String GET_LOCATION_CODE = "from TMasUser user where user.userId=?";
	/**
	 * Returns every temporary referral row for one policy linking id.
	 */
	private static final String GET_REFERAL_TEXT ="from TTrnTempPasReferral referal WHERE referal.id.tprPolLinkingId=? ";
	/**
	 * Leaves out rows written by the given user and rows written under the given role. This is how
	 * role reviewers see other people's referrals.
	 */
	private static final String GET_REFERAL_INFO = "from TTrnTempPasReferral referral WHERE referral.id.tprPolLinkingId=:tprPolLinkingId and referral.tprUserId!=:userId and  referral.tprUserRole!=:role ";
	
	/**
	 * Native SQL prefix with the IN list left open. getViewTaskList appends one "?" for each
	 * configured role and then the closing parenthesis, so three roles give "ROLE_FK in (?,?,?)".
	 */
	private static final String GET_USER_ROLE ="SELECT ROLE_FK,USER_ID_FK FROM T_TRN_USER_ROLE_MAP WHERE ROLE_FK in (";
	
	private static final Logger logger = Logger.getLogger(TaskDAO.class);

	@Override
	public BaseVO getViewTaskList(BaseVO baseVO) {
		Integer userId = null;
		LOB derivedLob = null;
		Integer lob = null;
		if (Utils.isEmpty(baseVO) || !(baseVO instanceof TaskVO)) {
			return baseVO;
		}

		// The user id is checked before any query runs, because every query below filters on it.
		userId = SvcUtils.getUserId(baseVO);
		if (Utils.isEmpty(userId)) {
			throw new BusinessException("task.UserID.mandatory", null, new String[] { "User Id is null in TaskDAO" });
		}
		TaskVO taskDetail = (TaskVO) baseVO;

		List<TTrnTask> newTask = null;
		List<VTaskListPas> task = null;
		Map<Integer, String> statusMap = null;
		Map<Integer, String> categoryMap = null;
		Map<Integer, String> priorityMap = null;
		Integer ctlBrCode = null;
		Byte statusCode = null;
		Byte category = null;
		List<Integer> otherUserid = new ArrayList<Integer>();


		try {
			// Status and category are taken from the TaskVO only when both are present. The lob is
			// then parsed from the TaskVO as well, so it must be a numeric string, or
			// Integer.valueOf throws NumberFormatException.
			if (!(Utils.isEmpty(taskDetail.getStatus())) && !(Utils.isEmpty(taskDetail.getCategory()))) {
				statusCode = Byte.valueOf(taskDetail.getStatus());
				category = Byte.valueOf(taskDetail.getCategory());
				lob = Integer.valueOf(taskDetail.getLob());
			} else {
				// When either value is missing, all three values come from the application config
				// instead.
				statusCode = Byte.valueOf(Utils.getSingleValueAppConfig("POLICY_STATUS"));
				category = Byte.valueOf(Utils.getSingleValueAppConfig("POLICY_CATEGORY"));
				lob = Integer.valueOf(Utils.getSingleValueAppConfig("POLICY_TYPES"));
			}
			List<Integer> lobList = new ArrayList<Integer>();
			// A travel lob expands to two policy types, short and long travel, so the IN (:lobs)
			// list gets two entries. Any other lob gives a one-entry list.
			if(SvcConstants.TRAVEL_POLICY.equals(lob)){
				lobList.add(Integer.parseInt(SvcConstants.SHORT_TRAVEL_POL_TYPE));
				lobList.add(Integer.parseInt(SvcConstants.LONG_TRAVEL_POL_TYPE)); 		
				derivedLob = LOB.TRAVEL;						
			} else {
				lobList.add(lob);
				// derivedLob is chosen by comparing the lob with the configured SBS, home and WC
				// policy types. When none matches it stays null.
				if(Integer.valueOf(Utils.getSingleValueAppConfig("SBS_POLICY_TYPE")).equals(lob)) {
					derivedLob = LOB.SBS;
				} else if(Integer.valueOf(Utils.getSingleValueAppConfig("HOME_POLICY_TYPE")).equals(lob)) {
					derivedLob = LOB.HOME;
				}else if(Integer.valueOf(Utils.getSingleValueAppConfig("WC_POLICY_TYPE")).equals(lob)) {
					derivedLob = LOB.WC;
				}
			}

			if (category == 4) {
				// The config key is "LOB_" plus the string form of derivedLob. Its values are the
				// role codes whose users may also see the tasks.
				String [] allRasUser = Utils.getMultiValueAppConfig("LOB_"+derivedLob.toString());

					
				//convert user role to role rank by getting from properties
				if (!Utils.isEmpty(((UserProfile) baseVO.getLoggedInUser()).getRsaUser().getHighestRole(derivedLob.toString()))) {
					// The user's highest role for this LOB is itself a config key, and its value
					// is the numeric rank of that role.
					Integer currentUserRank = Integer.valueOf(Utils.getSingleValueAppConfig(((UserProfile) baseVO.getLoggedInUser()).getRsaUser().getHighestRole(derivedLob.toString())));

					StringBuilder query = new StringBuilder(GET_USER_ROLE);
					for (String rsaUser : allRasUser) {
						query.append("?").append(",");
					}
					// Removes the trailing comma left by the loop, so "?,?," becomes "?,?" before
					// ")" is appended.
					query.deleteCharAt(query.length() - 1);
					query.append(")");
					// Each row holds a role code and a user id. The native query returns the id as
					// a BigDecimal, which is why it is converted below.
					List<Object[]> resultList = DAOUtils.getSqlResult(query.toString(), getHibernateTemplate(), allRasUser);
					if(!Utils.isEmpty(resultList)  && resultList.size()>0) {
						for (Object[] result : resultList) {
							String otherUsersRole = (String)result[0];
							//rsaUser role with rank higher than this will get the task assigned.
							if (currentUserRank <= Integer.valueOf(Utils.getSingleValueAppConfig(	otherUsersRole.trim()))) {
								otherUserid.add((((BigDecimal)result[1])).intValue());
							}

						}
					}
				}

				// This uses a session Query instead of the template's find, because the collection
				// parameters need setParameterList.
				Query q = getHibernateTemplate().getSessionFactory().getCurrentSession().createQuery(GET_REF_TASK_DETAILS);
				q.setParameterList("lobs", lobList);
				q.setParameter("category",category);
				q.setParameter("status",statusCode);
				q.setParameter("taskCreatedBy",userId);
				q.setParameter("taskAssignedBy",userId);
				// The assignee list starts with the current user, so it is never empty and the
				// user's own assigned tasks always match.
				List<Integer> allUserid = new ArrayList<Integer>();
				allUserid.add(userId);
				if (!Utils.isEmpty(otherUserid) && otherUserid.size()>0) {
					allUserid.addAll(otherUserid);
				}
				q.setParameterList("taskAssignTo",allUserid);

				task = q.list();

			} else if (category == 2) {
				// The class parameter comes from the POLICY_TYPES config as a Byte, not from the
				// lob worked out above.
				newTask = getHibernateTemplate().find(GET_TASK_DETAILS,
						new Object[] { statusCode, category, Byte.valueOf(Utils.getSingleValueAppConfig("POLICY_TYPES")), userId, userId, userId });
			}

			// This branch code is the fallback location for rows that have no branch code of their
			// own. If no user row exists, get(0) in getCtlBrCode throws IndexOutOfBoundsException,
			// which this catch does not handle.
			ctlBrCode = getCtlBrCode(userId);
		} catch (DataAccessException exception) {
			throw new BusinessException("task.details.noaccess", exception, new String[] { "Unable to get data from the databas_1" });
		}
		// A typed list from the common library, created for TaskVO elements.
		List<TaskVO> taskList = new com.mindtree.ruc.cmn.utils.List(TaskVO.class);
		// The three lookup maps are loaded only when some rows were found. With no rows, neither
		// loop below touches them.
		if ((!Utils.isEmpty(task) && task.size() > 0) || (!Utils.isEmpty(newTask) && newTask.size() > 0)) {

			statusMap = getCodeDescMap("TASK_STATUS");
			categoryMap = getCodeDescMap("TASK_CATEGORY");
			priorityMap = getCodeDescMap("TASK_PRIORITY");

		}
		// The converter turns the Byte codes on the rows into the Integer keys used by the lookup
		// maps.
		IntegerByteConverter converter = (IntegerByteConverter) ConverterFactory.getInstance(IntegerByteConverter.class, "", "");

		// When nothing matches, setTaskVO is never called on this object.
		TaskListVO taskListDetails = new TaskListVO();
		if (category == 4) {

			for (VTaskListPas taskVO : task) {
				if (!Utils.isEmpty(taskVO)) {
					TaskVO taskdetails = BeanMapper.map(taskVO, TaskVO.class);

					taskdetails.setCreatedBy(getUserName(taskVO.getCreatedBy()));
					taskdetails.setAssignedBy(getUserName(taskVO.getAssignedBy()));
					taskdetails.setAssignedTo(getUserName(taskVO.getAssignTo()));

					// A code that is missing from the lookup gives a null description instead of
					// an error.
					taskdetails.setStatus(statusMap.get(((Class<Integer>) converter.getTypeOfA()).cast(converter.getAFromB(taskVO.getStatus()))));
					taskdetails.setCategory(categoryMap.get(((Class<Integer>) converter.getTypeOfA()).cast(converter.getAFromB(taskVO.getCategory()))));

					taskdetails.setPriority(priorityMap.get(((Class<Integer>) converter.getTypeOfA()).cast(converter.getAFromB(taskVO.getPriority()))));
					taskdetails.setTaskID(taskVO.getTaskId());
					taskdetails.setTaskName(taskVO.getTaskName());
					taskdetails.setTranType(taskVO.getTransType());
					taskdetails.setDueDate(taskVO.getDueDate());
					taskdetails.setCreatedDate(taskVO.getDateCreated());
					taskdetails.setLob(taskVO.getLob());
					// The row's own branch code is used when present. Otherwise the logged-in
					// user's branch is used.
					taskdetails.setLocation(!Utils.isEmpty(taskVO.getTskBrCode()) ? taskVO.getTskBrCode().toString() : ctlBrCode.toString());
					taskList.add(taskdetails);
					// The same list is set again on every pass, so after the loop the TaskListVO
					// holds all mapped rows.
					taskListDetails.setTaskVO(taskList);
				}
			}
		}
		if (category == 2) {
			// Maps TTrnTask rows for category 2. These rows have no task id, name, dates or lob
			// copied explicitly; only BeanMapper fills those.
			for (TTrnTask taskVO : newTask) {
				if (!Utils.isEmpty(taskVO)) {
					TaskVO taskdetails = BeanMapper.map(taskVO, TaskVO.class);

					taskdetails.setLocation(!Utils.isEmpty(taskVO.getTskBrCode()) ? taskVO.getTskBrCode().toString() : ctlBrCode.toString());
					taskdetails.setCreatedBy(getUserName(taskVO.getTskCreatedBy()));
					taskdetails.setAssignedBy(getUserName(taskVO.getTskAssignor()));
					taskdetails.setAssignedTo(getUserName(taskVO.getTskAssignee()));
					taskdetails.setStatus(statusMap.get(((Class<Integer>) converter.getTypeOfA()).cast(converter.getAFromB(taskVO.getTskStatus()))));
					taskdetails.setCategory(categoryMap.get(((Class<Integer>) converter.getTypeOfA()).cast(converter.getAFromB(taskVO.getTskTaskCategory()))));
					taskdetails.setPriority(priorityMap.get(((Class<Integer>) converter.getTypeOfA()).cast(converter.getAFromB(taskVO.getTskPriority()))));
					taskList.add(taskdetails);
					taskListDetails.setTaskVO(taskList);
				}
			}
		}
		return taskListDetails;
	}

	/**
	 * Returns the branch of the first user row that matches the id.
	 */
	private Integer getCtlBrCode(Integer userId) {
		List<TMasUser> user = getHibernateTemplate().find(GET_LOCATION_CODE, userId);
		return user.get(0).getBranch();
	}

	@Override
	public BaseVO getTaskStatusUser(BaseVO baseVO) {
		Byte status = null;
		if (Utils.isEmpty(baseVO) || !(baseVO instanceof TaskVO)) {
			return baseVO;
		}

		TaskVO taskDetail = (TaskVO) baseVO;
		// The lob is saved here because taskDetail is replaced by a freshly mapped object below.
		final String lob =taskDetail.getLob();

		List<TTrnPolicyQuo> trnPolicyQuos = null;
		List<TTrnTask> taskPojo = null;
		try {
			taskPojo = getHibernateTemplate().find(GET_TASK_DETAIL, taskDetail.getTaskID());
		} catch (DataAccessException exception) {
			throw new BusinessException("task.details.noaccess", exception, new String[] { "Unable to get data from the databas_2" });
		}DataHolderVO<Object[]> holderVO = new DataHolderVO<Object[]>();

		if (!Utils.isEmpty(taskPojo) && taskPojo.size() > 0) {
			taskDetail = (TaskVO) BeanMapper.map(taskPojo.get(0), TaskVO.class);
			// The three user fields keep raw ids as strings here, unlike the list methods, which
			// resolve them to names.
			taskDetail.setCreatedBy(!Utils.isEmpty(taskPojo.get(0).getTskCreatedBy()) ? taskPojo.get(0).getTskCreatedBy().toString() : null);
			taskDetail.setAssignedBy(!Utils.isEmpty(taskPojo.get(0).getTskAssignor()) ? taskPojo.get(0).getTskAssignor().toString() : null);
			taskDetail.setAssignedTo(!Utils.isEmpty(taskPojo.get(0).getTskAssignee()) ? taskPojo.get(0).getTskAssignee().toString() : null);
			taskDetail.setLob(lob);
			Map<Integer, String> categoryMap = getCodeDescMap("TASK_CATEGORY");
			IntegerByteConverter converter = (IntegerByteConverter) ConverterFactory.getInstance(IntegerByteConverter.class, "", "");
			taskDetail.setCategory(categoryMap.get(((Class<Integer>) converter.getTypeOfA()).cast(converter.getAFromB(taskPojo.get(0).getTskTaskCategory()))));

			Map<Integer, String> taskTypeMap = getCodeDescMap("TASK_TYPE");
			// The task type is the TASK_TYPE lookup description of the tran type code.
			taskDetail.setTaskType(taskTypeMap.get(((Class<Integer>) converter.getTypeOfA()).cast(converter.getAFromB(taskPojo.get(0).getTskTranType()))));
			if (!Utils.isEmpty(taskPojo.get(0).getTskTaskCategory()) && (taskPojo.get(0).getTskTaskCategory().equals(Byte.valueOf("4")))) {
				// The document id is split on "-": "1001-2-5003" gives linking id 1001,
				// endorsement id 2 and third part 5003. Any count other than three parts throws
				// BusinessException. A part that is not numeric makes Long.valueOf throw
				// NumberFormatException.
				String[] polEndId = taskPojo.get(0).getTskDocumentId().split("-");
				Utils.trimAllEntries(polEndId);
				if (polEndId.length != 3) {
					throw new BusinessException("task.polEndID.null", null, new String[] { "Policy ID or Endorsement ID is not available" });
				}
				taskDetail.setPolLinkingId(Long.valueOf(polEndId[0]));
				taskDetail.setPolEndId(Long.valueOf(polEndId[1]));
				if (!Utils.isEmpty(taskPojo.get(0).getTskTranType())) {
					byte tskType = taskPojo.get(0).getTskTranType();
					// Tran type 6 stores the third part as the quote number, and 2 stores it as
					// the policy number. Any other type leaves the third part unused.
					if (tskType == 6) {
						taskDetail.setQuoteNo(Long.valueOf(polEndId[2]));
					} else if (tskType == 2) {
						taskDetail.setPolicyNo(Long.valueOf(polEndId[2]));
					}
				}

				// For TRAVEL, HOME or WC the linking id is matched against polPolicyId in the
				// composite key. For other LOBs it is matched against polLinkingId.
				if (!Utils.isEmpty(taskDetail) && (taskDetail.getLob().equalsIgnoreCase(LOB.TRAVEL.toString()) || taskDetail.getLob().equalsIgnoreCase(LOB.HOME.toString()) || taskDetail.getLob().equalsIgnoreCase(LOB.WC.toString()))) {
					trnPolicyQuos = getHibernateTemplate().find("from TTrnPolicyQuo ttrnPol where ttrnPol.id.polPolicyId = ? and ttrnPol.id.polEndtId=?",
							new Object[] { taskDetail.getPolLinkingId(), taskDetail.getPolEndId() });
				} else {
					trnPolicyQuos = getHibernateTemplate().find("from TTrnPolicyQuo ttrnPol where ttrnPol.polLinkingId=? and ttrnPol.id.polEndtId=?",
							new Object[] { taskDetail.getPolLinkingId(), taskDetail.getPolEndId() });
				}
				// When no quote row is found, the status is the pending constant. Otherwise it is
				// the status of the first row.
				status = Utils.isEmpty(trnPolicyQuos) ? SvcConstants.POL_STATUS_PENDING.byteValue()	: trnPolicyQuos.get(0).getPolStatus();
				// Index 0 holds the task and index 1 holds the policy status.
				Object[] objects = {taskDetail,status};
				holderVO.setData(objects);

			}
		} else {
			throw new BusinessException("task.details.nullvalue", null, new String[] { "No Task available" });
		}
		return holderVO;
	}

	@Override
	public BaseVO getTaskDetails(BaseVO baseVO) {

		if (Utils.isEmpty(baseVO) || !(baseVO instanceof TaskVO)) {
			return baseVO;
		}

		TaskVO taskDetail = (TaskVO) baseVO;
		final String lob =taskDetail.getLob();
		List<TTrnTask> taskPojo = null;
		List<String> comments = null;
		byte tskType = 0; 
		// The native comment queries below run on this current session.
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		SQLQuery sqlQuery = null;
		
		try {
			taskPojo = getHibernateTemplate().find(GET_TASK_DETAIL, taskDetail.getTaskID());
		} catch (DataAccessException exception) {

			throw new BusinessException("task.details.noaccess", exception, new String[] { "Unable to get data from the databas_3" });
		}

		if (!Utils.isEmpty(taskPojo) && taskPojo.size() > 0) {
			taskDetail = (TaskVO) BeanMapper.map(taskPojo.get(0), TaskVO.class);
			taskDetail.setCreatedBy(getUserName(taskPojo.get(0).getTskCreatedBy()));
			taskDetail.setAssignedBy(getUserName(taskPojo.get(0).getTskAssignor()));
			taskDetail.setAssignedTo(!Utils.isEmpty(taskPojo.get(0).getTskAssignee()) ? taskPojo.get(0).getTskAssignee().toString() : null);
			Map<Integer, String> categoryMap = getCodeDescMap("TASK_CATEGORY");
			IntegerByteConverter converter = (IntegerByteConverter) ConverterFactory.getInstance(IntegerByteConverter.class, "", "");
			taskDetail.setCategory(categoryMap.get(((Class<Integer>) converter.getTypeOfA()).cast(converter.getAFromB(taskPojo.get(0).getTskTaskCategory()))));

			// Here the task type is the numeric code as a string, for example "6", not a lookup
			// description.
			taskDetail.setTaskType(((Class<Integer>) converter.getTypeOfA()).cast(converter.getAFromB(taskPojo.get(0).getTskTranType())).toString());
			taskDetail.setLob(lob);
			// The location is set only when the task has a branch code; otherwise it keeps
			// whatever BeanMapper produced.
			if(! Utils.isEmpty(taskPojo.get(0).getTskBrCode())) {
				taskDetail.setLocation(String.valueOf(taskPojo.get(0).getTskBrCode()));
			}
			if (!Utils.isEmpty(taskPojo.get(0).getTskTaskCategory()) && (taskPojo.get(0).getTskTaskCategory().equals(Byte.valueOf("4")))) {
				String[] polEndId = taskPojo.get(0).getTskDocumentId().split("-");
				Utils.trimAllEntries(polEndId);
				if (polEndId.length != 3) {
					throw new BusinessException("task.polEndID.null", null, new String[] { "Policy ID or Endorsement ID is not available" });
				}
				taskDetail.setPolLinkingId(Long.valueOf(polEndId[0]));
				taskDetail.setPolEndId(Long.valueOf(polEndId[1]));
				if (!Utils.isEmpty(taskPojo.get(0).getTskTranType())) {
					tskType = taskPojo.get(0).getTskTranType();
					if (tskType == 6) {
						taskDetail.setQuoteNo(Long.valueOf(polEndId[2]));
					} else if (tskType == 2) {
						taskDetail.setPolicyNo(Long.valueOf(polEndId[2]));
					}
				}
				try{
					// Only tran types 6 and 2 build a query. For any other type sqlQuery stays
					// null, no comments are read and the description is unchanged.
					if(tskType == 6){
					// fetch the policy comment for this quote number and endorsement
					sqlQuery = session.createSQLQuery("select POC_COMMENTS from t_trn_policy_comments where POC_POLICY_ID in (select pol_Policy_Id from T_Trn_Policy_Quo where pol_Quotation_No =:quoteNo and pol_Endt_Id =:endtId and pol_Issue_Hour = 3 and pol_Policy_Type= 50) and poc_Policy_Status = 20 and rownum = 1");
					sqlQuery.setLong("quoteNo", taskDetail.getQuoteNo());
					sqlQuery.setLong("endtId", taskDetail.getPolEndId());
					}else if(tskType == 2){
						// The policy-number query reuses the parameter name quoteNo, and binds the
						// policy number to it.
						sqlQuery = session.createSQLQuery("select POC_COMMENTS from t_trn_policy_comments where POC_POLICY_ID in (select pol_Policy_Id from T_Trn_Policy where pol_policy_No =:quoteNo and pol_Endt_Id =:endtId and pol_Issue_Hour = 3 and pol_Policy_Type= 50) and poc_Policy_Status = 20 and rownum = 1");
						sqlQuery.setLong("quoteNo", taskDetail.getPolicyNo());
						sqlQuery.setLong("endtId", taskDetail.getPolEndId());
					}
					if(!Utils.isEmpty(sqlQuery)){
					// The rownum = 1 condition limits the result to at most one comment.
					comments = sqlQuery.list();
					}
				}catch (DataAccessException exception) {
					throw new BusinessException("task.details.noaccess", exception, new String[] { "Unable to get data from the databas_4" });
				}
				if(!Utils.isEmpty(comments)){
				// "&#13;&#10;" is the HTML-encoded carriage return and line feed. The comments
				// list is appended in its List string form, for example "[text]".
				taskDetail.setDesc(taskDetail.getDesc().concat("&#13;&#10; User Comments : "+comments));
				}
			}
		} else {
			throw new BusinessException("task.details.nullvalue", null, new String[] { "No Task available" });
		}
		return taskDetail;

	}

	@Override
	public BaseVO saveRefTskDetails(BaseVO baseVO) {
		if (Utils.isEmpty(baseVO) || !(baseVO instanceof TaskVO)) {
			return baseVO;
		}
		TaskVO taskDetails = (TaskVO) baseVO;
		// Policy type "31" finds the quote record by quotation number. Every other type finds it
		// by linking id.
		if (taskDetails.getPolicyType().equals("31")) {
			// The endorsement id is replaced by the highest existing one that is not above it. If
			// no record qualifies, SystemException is thrown.
			taskDetails.setPolEndId(getTtrnPolQuoCommon(taskDetails.getQuoteNo(), taskDetails.getPolEndId()).getId().getPolEndtId());
		}else {
			taskDetails.setPolEndId(getTtrnPolQuo(taskDetails.getPolLinkingId(), taskDetails.getPolEndId()).getId().getPolEndtId());
		}
		
		TTrnTask task = getTaskPojo(taskDetails);
		// A sequence value is drawn only when the TaskVO has no task id.
		if(Utils.isEmpty(taskDetails.getTaskID())){
			task.setTskId(NextSequenceValue.getNextSequence("SEQ_TASK_ID", null, null,
					getHibernateTemplate()));
		}
		saveOrUpdate(task);
		// Copying the id back lets the caller see an id that was just drawn from the sequence.
		taskDetails.setTaskID(task.getTskId());
		if (!taskDetails.getPolicyType().equals("31")) {
			// Only rows whose validity expiry equals SvcConstants.EXP_DATE and whose endorsement
			// matches the resolved one are updated.
			List<TTrnPolicyQuo> polRecList = getHibernateTemplate()
					.find("from TTrnPolicyQuo polTable where polTable.polLinkingId=? and polTable.polValidityExpiryDate=? and polTable.id.polEndtId=?",
							new Object[] { taskDetails.getPolLinkingId(), SvcConstants.EXP_DATE, taskDetails.getPolEndId() });
			for (TTrnPolicyQuo tTrnPolicyQuo : polRecList) {
				// The status comes from the QUOTE_REFERRED config. The approver and approval date
				// are cleared on each row.
				tTrnPolicyQuo.setPolStatus(Byte.valueOf((Utils.getSingleValueAppConfig("QUOTE_REFERRED"))));
				tTrnPolicyQuo.setPolApprovedBy(null);
				tTrnPolicyQuo.setPolApprovalDate(null);
				getHibernateTemplate().merge(tTrnPolicyQuo);
			}
			// All temporary referral rows for the linking id are deleted after the task and quote
			// rows are written.
			deleteAll(getHibernateTemplate()
					.find("from TTrnTempPasReferral tempreferral where tempreferral.id.tprPolLinkingId=?", taskDetails.getPolLinkingId()));
		}
		return taskDetails;
	}

	@Override
	public BaseVO getReferalList(BaseVO baseVO) {
		List<TTrnTempPasReferral> referalList = null;
		Long tprPolLinkingId = null;
		boolean flag = true;
		if (Utils.isEmpty(baseVO) || !(baseVO instanceof ReferralVO)) {
			return baseVO;
		}
		ReferralVO referalVO = (ReferralVO) baseVO;
		ReferralListVO referrals = new ReferralListVO();

		if (!Utils.isEmpty(referalVO)) {
			tprPolLinkingId = referalVO.getPolLinkingId();
		}
		try {
			if(referalVO.getTprUserRole()!= null && (referalVO.getTprUserRole().equalsIgnoreCase("RSA_USER_3")||referalVO.getTprUserRole().equalsIgnoreCase("RSA_USER_2"))){
				Query q = getHibernateTemplate().getSessionFactory().getCurrentSession().createQuery(GET_REFERAL_INFO);
					q.setParameter("tprPolLinkingId",tprPolLinkingId);
					q.setParameter("userId",referalVO.getTprUserId());
					q.setParameter("role",referalVO.getTprUserRole());
					referalList = q.list();					
					// flag is false only when rows from other users were found. Only then are the
					// results marked as temporary referrals below.
					if(!Utils.isEmpty(referalList)) {
						flag = false;
					}else {
						referalList = getHibernateTemplate().find(GET_REFERAL_TEXT,tprPolLinkingId);
						flag = true;
					}	
			}else {
				referalList = getHibernateTemplate().find(GET_REFERAL_TEXT,tprPolLinkingId);
				flag = true;
			}
			if (flag) {
			if (!Utils.isEmpty(referalList)) {
				List<ReferralVO> referralVOs = new ArrayList<ReferralVO>();
				for (TTrnTempPasReferral referal : referalList) {
					if (!Utils.isEmpty(referal)) {
						ReferralVO referralVO = new ReferralVO();
						referralVO.setPolLinkingId(tprPolLinkingId);
						// The section id is narrowed to int, and getSectionName turns it into a
						// display name.
						referralVO.setSectionId((int)(referal.getId().getTprSecId()));
						List<String> referralText = new ArrayList<>();
						referralText.add(referal.getTprRefText());
						referralVO.setReferralText(referralText);
						referralVO.setConsolidated(true);
						String sectionName = getSectionName((int)referal.getId().getTprSecId());
						referralVO.setSectionName(sectionName);
						referralVOs.add(referralVO);
					}
				}
				// With no rows, the returned ReferralListVO has no referral list set.
				referrals.setReferrals(referralVOs);				
			}
			}else {
				if (!Utils.isEmpty(referalList)) {
					List<ReferralVO> referralVOs = new ArrayList<ReferralVO>();
					for (TTrnTempPasReferral referal : referalList) {
						if (!Utils.isEmpty(referal)) {
							ReferralVO referralVO = new ReferralVO();
							referralVO.setPolLinkingId(tprPolLinkingId);
							referralVO.setSectionId((int)(referal.getId().getTprSecId()));
							List<String> referralText = new ArrayList<>();
							referralText.add(referal.getTprRefText());
							referralVO.setReferralText(referralText);
							referralVO.setConsolidated(true);
							referralVO.setTempReferral(true);
							String sectionName = getSectionName((int)referal.getId().getTprSecId());
							referralVO.setSectionName(sectionName);
							referralVOs.add(referralVO);
						}
					}
					referrals.setReferrals(referralVOs);
				}
			}
			return referrals;

		} catch (DataAccessException exception) {
			throw new BusinessException("referal.details.nonaccess", exception, new String[] { "Unable to get data from the database" });
		}
	}

	/**
	 * Builds a new, unsaved TTrnTask from the TaskVO. Each numeric field is parsed only when its
	 * string is present, and the task id is not copied.
	 */
	private TTrnTask getTaskPojo(TaskVO taskDetails){
		TTrnTask task = new TTrnTask();
		task.setTskShortDesc(taskDetails.getTaskName());
		String refTxt = taskDetails.getDesc();
		String referralText = "";
		// The description is trimmed and then cut to its first 4000 characters, so a
		// 4100-character text keeps 4000. A null description is stored as an empty string.
		if (refTxt != null && refTxt.trim().length() > 4000) {
			referralText = (refTxt.trim()).substring(0, 4000);
			
		} else if (refTxt != null) {
			referralText = (refTxt.trim());
		}
		task.setTskDescription(referralText);
		if(!Utils.isEmpty(taskDetails.getAssignedTo())){
			task.setTskAssignee(Integer.valueOf(taskDetails.getAssignedTo()));
		}
		if(!Utils.isEmpty(taskDetails.getAssignedBy())){
			task.setTskAssignor(Integer.valueOf(taskDetails.getAssignedBy()));
		}
		if(!Utils.isEmpty(taskDetails.getTaskType())){
			final byte taskType = Byte.valueOf(taskDetails.getTaskType());
			task.setTskTranType(taskType);
			// The document id is linking id, endorsement id and quote number joined by "-", for
			// example "1001-2-5003". Tran types other than 6 and 2 get no document id.
			if(taskType == 6){
				task.setTskDocumentId((taskDetails.getPolLinkingId()) + "-" + (taskDetails.getPolEndId()) + "-" + (taskDetails.getQuoteNo()));
			}
			else if(taskType == 2){
				task.setTskDocumentId((taskDetails.getPolLinkingId()) + "-" + (taskDetails.getPolEndId()) + "-" + (taskDetails.getPolicyNo()));
			}
		}
		if(!Utils.isEmpty(taskDetails.getCreatedBy())){
			task.setTskCreatedBy(Integer.valueOf(taskDetails.getCreatedBy()));
		}
		task.setTskCreatedDate(taskDetails.getCreatedDate());
		task.setTskTargetDate(taskDetails.getDueDate());
		if(!Utils.isEmpty(taskDetails.getPriority())){
		task.setTskPriority(Byte.valueOf(taskDetails.getPriority()));
		}
		if(!Utils.isEmpty(taskDetails.getStatus())){
		task.setTskStatus(Byte.valueOf(taskDetails.getStatus()));
		}
		if(!Utils.isEmpty(taskDetails.getLoggedInUser()) && !Utils.isEmpty(((UserProfile)taskDetails.getLoggedInUser()).getRsaUser()) &&
				!Utils.isEmpty(((UserProfile)taskDetails.getLoggedInUser()).getRsaUser()) && ! Utils.isEmpty(((UserProfile)taskDetails.getLoggedInUser()).getRsaUser().getBrokerId())){
			task.setTskBrCode( (long) ((UserProfile)taskDetails.getLoggedInUser()).getRsaUser().getBrokerId().intValue());
		}
		if(!Utils.isEmpty(taskDetails.getPolicyType())){
		task.setTskClass(Byte.valueOf(taskDetails.getPolicyType()));
		}
		if(!Utils.isEmpty(taskDetails.getCategory())){
		task.setTskTaskCategory(Byte.valueOf(taskDetails.getCategory()));
		}
		// The location is set last, so it wins over the broker-based branch code above. When there
		// is no location, the DEPLOYED_LOCATION config value is used.
		if(Utils.isEmpty(taskDetails.getLocation())){
			task.setTskBrCode(Long.valueOf(Utils.getSingleValueAppConfig("DEPLOYED_LOCATION")));
		}else{
			task.setTskBrCode(Long.valueOf(taskDetails.getLocation()));
		}
		return task;

	}

	/**
	 * Returns the USER lookup description for the id, using "ALL" for both qualifiers.
	 */
	private String getUserName(Integer userID) {
		return SvcUtils.getLookUpDescription("USER", "ALL", "ALL", userID);
	}

	/**
	 * Returns the LOCATION lookup description for the code, using the same lookup call as
	 * getUserName.
	 */
	private String getLocationDesc(Integer locCode) {
		return SvcUtils.getLookUpDescription("LOCATION", "ALL", "ALL", locCode);
	}

	/**
	 * Creates a DAO outside any Spring context and runs one USER lookup with a null id.
	 */
	public static void main(String[] args) {
		TaskDAO test = new TaskDAO();
		test.getUserName(null);
	}

	/**
	 * Builds a map from lookup code to description for one lookup category. Each code is converted
	 * to an Integer with IntegerBigDecimalConverter, and empty codes are skipped. For duplicate
	 * codes the later entry wins. An empty category returns an empty map.
	 */
	private Map<Integer, String> getCodeDescMap(String category) {
		Map<Integer, String> codeMap = new HashMap<Integer, String>();
		
		if (!Utils.isEmpty(category)) {
			LookUpListVO luList = SvcUtils.getLookUpCodesList(category, "ALL", "ALL");
			IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory.getInstance(IntegerBigDecimalConverter.class, "", "");
			List<LookUpVO> luVOList = luList.getLookUpList();
			for (LookUpVO lu : luVOList) {
				if (!Utils.isEmpty(category)) {
					Integer code = ((Class<Integer>) converter.getTypeOfB()).cast(converter.getBFromA(lu.getCode()));
					if (!Utils.isEmpty(code)) {
						codeMap.put(code, lu.getDescription());
					}
				}
			}
		}
		return codeMap;
	}
	
	/**
	 * Maps the fixed section ids 1 to 13 and 103 to names; for example, 103 gives "Renewals". Any
	 * other id gives "General Information". A null id would throw NullPointerException when the
	 * switch unboxes it.
	 */
	private String getSectionName(Integer sectionId) {
		String sectionName = null;
		switch (sectionId) {
		case 1:
			sectionName = "Property All Risk";
			break;
		case 2:
			sectionName = "Business Interruption";
			break;
		case 3:
			sectionName = "Machinery Breakdown";
			break;
		case 4:
			sectionName = "Deterioration Of Stock";
			break;
		case 5:
			sectionName = "Electronic Equipment";
			break;
		case 6:
			sectionName =  "Public Liability";
			break;
		case 7:
			sectionName = "Workmen compensation";
			break;
		case 8:
			sectionName = "Money";
			break;
		case 9:
			sectionName = "Fidelity Guarantee";
			break;
		case 10:
			sectionName = "Travel Baggage";
			break;
		case 11:
			sectionName = "Goods in Transit";
			break;
		case 12:
			sectionName = "Group Personal Accident";
			break;
		case 13:
			sectionName = "Motor Fleet";
			break;
		case 103:
			sectionName = "Renewals";
			break;
		default:
			sectionName = "General Information";
		}
		return sectionName;
	}

	@Override
	public BaseVO saveOrUpdateTaskDetails(BaseVO baseVO) {
		if (Utils.isEmpty(baseVO) || !(baseVO instanceof TaskVO)) {
			return baseVO;
		}
		TaskVO taskDetails = (TaskVO) baseVO;
		TTrnTask task = null;
		if (Utils.isEmpty(taskDetails.getTaskID())) {
			task = getTskPojoForNewTask(taskDetails);

			task.setTskId(NextSequenceValue.getNextSequence("SEQ_TASK_ID", null, null, getHibernateTemplate()));
		} else {
			task = (TTrnTask) getHibernateTemplate().find("from TTrnTask task where task.tskId=?", taskDetails.getTaskID()).get(0);
			task = getTskPojoForUpdate(taskDetails, task);
		}
		saveOrUpdate(task);
		return taskDetails;

	}

	/**
	 * Overwrites the assignee, due date, status and priority, and sets the assignor to the
	 * logged-in user. The assignee, status and priority must be numeric strings; a null or
	 * non-numeric value throws NumberFormatException.
	 */
	private TTrnTask getTskPojoForUpdate(TaskVO taskDetails, TTrnTask taskPojo) {
		taskPojo.setTskAssignee(Integer.valueOf(taskDetails.getAssignedTo()));
		taskPojo.setTskAssignor(SvcUtils.getUserId(taskDetails));
		taskPojo.setTskTargetDate(taskDetails.getDueDate());
		taskPojo.setTskStatus(Byte.valueOf(taskDetails.getStatus()));
		taskPojo.setTskPriority(Byte.valueOf(taskDetails.getPriority()));
		return taskPojo;
	}

	/**
	 * New tasks from this path always get class 50, status 1, category 2 and tran type 6, with no
	 * document id. The location must be a numeric string; without one (the task form maps none) it is
	 * DEPLOYED_LOCATION, as in getTaskPojo.
	 */
	private TTrnTask getTskPojoForNewTask(TaskVO taskDetails) {
		TTrnTask task = new TTrnTask();
		task.setTskShortDesc(taskDetails.getTaskName());
		task.setTskAssignee(Integer.valueOf(taskDetails.getAssignedTo()));
		// The completion date and the target date both take the due date.
		task.setTskCompletionDate(taskDetails.getDueDate());
		task.setTskTargetDate(taskDetails.getDueDate());
		task.setTskPriority(Byte.valueOf(taskDetails.getPriority()));
		String refTxt = taskDetails.getDesc();
		String referralText = "";
		// Unlike getTaskPojo, the length is tested before trimming and a short text is stored as
		// it is. A null description stays null, and untrimmed short text keeps its spaces.
		if (refTxt != null && refTxt.length() > 4000) {
			referralText = (refTxt.trim()).substring(0, 4000);
		} else {
			referralText = refTxt;
		}
		task.setTskDescription(referralText);
		// The logged-in user id is required, because it becomes both the assignor and the creator.
		if (Utils.isEmpty(SvcUtils.getUserId(taskDetails))) {
			throw new BusinessException("pas.loggedInUser.idNull", null, new String[] { "Cannot save new Task created because logged in user is null." });
		} else {
			task.setTskAssignor(SvcUtils.getUserId(taskDetails));
			task.setTskCreatedBy(SvcUtils.getUserId(taskDetails));
		}
		task.setTskCreatedDate(new Date());
		task.setTskClass((byte) 50);
		task.setTskStatus((byte) 1);
		task.setTskTaskCategory((byte) 2);
		task.setTskTranType((byte) 6);
		task.setTskDocumentId(null);
		task.setTskBrCode(Long.parseLong(Utils.isEmpty(taskDetails.getLocation()) ? Utils.getSingleValueAppConfig("DEPLOYED_LOCATION") : taskDetails.getLocation()));

		return task;
	}

	/**
	 * Returns the latest policy quo record for the linking id with an
	 * endorsement id not greater than the given one.
	 * 
	 * @param polLinkingId
	 * @param endtId
	 * @return
	 */
	private TTrnPolicyQuo getTtrnPolQuo(Long polLinkingId, Long endtId) {
		try {
			TTrnPolicyQuo latestPolRecord = null;
			// Sorting by endorsement id in descending order puts the wanted record first. For
			// endtId 5 and rows 2, 4 and 7, the result is row 4.
			List<TTrnPolicyQuo> latestPolRecords = getHibernateTemplate()
					.find("from TTrnPolicyQuo polQuo where polQuo.polLinkingId=? and  polQuo.id.polEndtId<=? order by polQuo.id.polEndtId desc ",
							new Object[] { polLinkingId, endtId });
			if (!Utils.isEmpty(latestPolRecords) && latestPolRecords.size() > 0) {
				latestPolRecord = latestPolRecords.get(0);
			}
			if (Utils.isEmpty(latestPolRecord)) {
				// An empty result raises SystemException, which this method does not catch. Only
				// HibernateException is turned into BusinessException.
				throw new SystemException("pas.cmn.noRecordFound", null, new String[] { "Policy record not found for the base class code." });
			}
			return latestPolRecord;
		} catch (HibernateException e) {
			throw new BusinessException("pas.cmn.noRecordFound", e, new String[] { "Error while trying to SELECT policy details from t_trn_policy" });
		}
	}
	/**
	 * calling to get the records using quote number
	 * @param quoteNo
	 * @param endtId
	 * @return
	 */
	private TTrnPolicyQuo getTtrnPolQuoCommon(Long quoteNo, Long endtId) {
		try {
			TTrnPolicyQuo latestPolRecord = null;
			// Same lookup as getTtrnPolQuo, but keyed on the quotation number instead of the
			// linking id.
			List<TTrnPolicyQuo> latestPolRecords = getHibernateTemplate()
					.find("from TTrnPolicyQuo polQuo where polQuo.polQuotationNo=? and  polQuo.id.polEndtId<=? order by polQuo.id.polEndtId desc ",
							new Object[] { quoteNo, endtId });
			if (!Utils.isEmpty(latestPolRecords) && latestPolRecords.size() > 0) {
				latestPolRecord = latestPolRecords.get(0);
			}
			if (Utils.isEmpty(latestPolRecord)) {
				throw new SystemException("pas.cmn.noRecordFound", null, new String[] { "Policy record not found for the base class code." });
			}
			return latestPolRecord;
		} catch (HibernateException e) {
			throw new BusinessException("pas.cmn.noRecordFound", e, new String[] { "Error while trying to SELECT policy details from t_trn_policy" });
		}
	}

	@Override
	public BaseVO saveConsolidatedReferral(BaseVO baseVO) {
		TaskVO taskVO = null;
		TTrnTask ttrnTaskPojo = (TTrnTask) Utils.getBean("ttrnTask");
		String quoteOrPolicyNo = null;
		StringBuilder documentIdBuilder = new StringBuilder();
		Calendar cal = Calendar.getInstance();
		if (!Utils.isEmpty(baseVO)) {
			taskVO = (TaskVO) baseVO;
			if (Utils.isEmpty(taskVO.getTaskID())) {
				ttrnTaskPojo.setTskId(NextSequenceValue.getNextSequence("SEQ_TASK_ID", null, null, getHibernateTemplate()));
				ttrnTaskPojo.setTskAssignee(Integer.valueOf(taskVO.getAssignedTo()));
				ttrnTaskPojo.setTskCreatedBy(Integer.valueOf(taskVO.getCreatedBy()));
				ttrnTaskPojo.setTskAssignor(Integer.valueOf(taskVO.getAssignedBy()));
				ttrnTaskPojo.setTskBrCode(Long.valueOf(taskVO.getLocation()));
				ttrnTaskPojo.setTskCreatedDate(new Date());
				cal.setTime(new Date());
				// Calendar.add moves the date one month ahead and lowers the day of month when the
				// next month is shorter.
				cal.add(Calendar.MONTH, 1);
				ttrnTaskPojo.setTskTargetDate(cal.getTime());
				ttrnTaskPojo.setTskPriority(Byte.valueOf(taskVO.getPriority()));
				ttrnTaskPojo.setTskShortDesc(taskVO.getTaskName());
				ttrnTaskPojo.setTskDescription(taskVO.getDesc());
				// Task type "6" uses the quote number. Any other type uses the policy number,
				// which differs from getTaskPojo, where only types 6 and 2 get a document id.
				if(taskVO.getTaskType().equals("6")){
					quoteOrPolicyNo = String.valueOf(taskVO.getQuoteNo());
				}else{
					quoteOrPolicyNo = String.valueOf(taskVO.getPolicyNo());
				}
				// Builds the same three-part "linking-endorsement-number" id that
				// getTaskStatusUser and getTaskDetails split apart.
				documentIdBuilder.append(taskVO.getPolLinkingId().toString()).append("-").append(taskVO.getPolEndId().toString()).append("-").append(quoteOrPolicyNo);
				ttrnTaskPojo.setTskDocumentId(documentIdBuilder.toString());
				ttrnTaskPojo.setTskClass(taskVO.getClassCode());
				ttrnTaskPojo.setTskStatus((byte) 1);
				ttrnTaskPojo.setTskTaskCategory((byte) 4);
				ttrnTaskPojo.setTskTranType(Byte.valueOf(taskVO.getTaskType()));
				ttrnTaskPojo.setTskAssignor(Integer.valueOf(taskVO.getAssignedBy()));
				updateTTrnPolicyStatus(taskVO);
			} else {
				// get(0) runs before the emptiness check, so an unknown id throws
				// IndexOutOfBoundsException there.
				ttrnTaskPojo = (TTrnTask) getHibernateTemplate().find("from TTrnTask task where task.tskId=?", taskVO.getTaskID()).get(0);
				if (!Utils.isEmpty(ttrnTaskPojo)) {
					ttrnTaskPojo = getTskPojoForUpdate(taskVO, ttrnTaskPojo);
					ttrnTaskPojo.setTskDescription(taskVO.getDesc());
					//Task status will be set to 1
					ttrnTaskPojo.setTskStatus((byte) 1);
					updateTTrnPolicyStatus(taskVO);
				}
			}

			getHibernateTemplate().saveOrUpdate(ttrnTaskPojo);
		}

		return taskVO;
	}
	/**
	 * Matches quote rows by polPolicyId and endorsement id, sets their status to 20, and saves and
	 * flushes the session after each row.
	 */
	private void updateTTrnPolicyStatus(TaskVO taskVo){
		List<TTrnPolicyQuo> polRecList = null;
			polRecList = getHibernateTemplate()
					.find("from TTrnPolicyQuo polTable where polTable.id.polPolicyId=? and polTable.id.polEndtId=?",
							new Object[] { taskVo.getPolLinkingId(), taskVo.getPolEndId() });
			for (TTrnPolicyQuo tTrnPolicyQuo : polRecList) {	
				//Policy status is reset to 20
				tTrnPolicyQuo.setPolStatus((byte) 20);
				getHibernateTemplate().saveOrUpdate(tTrnPolicyQuo);
				getHibernateTemplate().flush();
			}
	}
	

	@Override
	public BaseVO populateReferralTaskDets(BaseVO baseVO) {
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		TaskVO taskVO = policyDataVO.getReferralVOList().getTaskVO();
		List<TTrnPasReferralDetails> referralsList = DAOUtils.getReferralDetails(policyDataVO.getCommonVO().getPolicyId(), policyDataVO
				.getCommonVO().getEndtId());
		
		if(!Utils.isEmpty(referralsList)){
			StringBuilder messageBuilder =new StringBuilder();
			int counter = 0;
			for(TTrnPasReferralDetails pasReferralDetails : referralsList){		
				
				// The texts are joined with newlines and no leading separator, so texts A, B and C
				// give "A\nB\nC".
				if(counter == 0){
					messageBuilder.append(pasReferralDetails.getRefText());
				}else{
					messageBuilder.append("\n").append(pasReferralDetails.getRefText());
				}
				counter++;
			}
			taskVO.setPolicyType(String.valueOf(policyDataVO.getPolicyType()));
			// The linking id falls back to the policy id on PolicyDataVO when the common VO has
			// none.
			if(!(Utils.isEmpty(policyDataVO.getCommonVO().getPolicyId()))){
			taskVO.setPolLinkingId(policyDataVO.getCommonVO().getPolicyId());
			}else{
				taskVO.setPolLinkingId(policyDataVO.getPolicyId());
			}
			taskVO.setDesc(messageBuilder.toString());
			if(!(Utils.isEmpty(policyDataVO.getCommonVO().getEndtId()))){
				taskVO.setPolEndId(policyDataVO.getCommonVO().getEndtId());
			}else{
				// A missing endorsement id becomes 0.
				taskVO.setPolEndId(0L);
			}
			// A quote gets the quote referral task type and quote number. Otherwise the policy
			// referral type and policy number are used. Either way the task name reads
			// "Transaction <number> is referred.".
			if(!Utils.isEmpty(policyDataVO.getCommonVO()) && policyDataVO.getCommonVO().getIsQuote()){
				taskVO.setTaskType(Utils.getSingleValueAppConfig("QUOTE_REFRRAL_TASK_TYPE"));
				taskVO.setQuote(true);
				taskVO.setQuoteNo(policyDataVO.getCommonVO().getQuoteNo());
				taskVO.setTaskName("Transaction "+policyDataVO.getCommonVO().getQuoteNo()+" is referred.");
			}else{
				taskVO.setTaskType(Utils.getSingleValueAppConfig("POLICY_REFRRAL_TASK_TYPE"));
				taskVO.setQuote(false);
				taskVO.setPolicyNo(policyDataVO.getCommonVO().getPolicyNo());
				taskVO.setTaskName("Transaction "+policyDataVO.getCommonVO().getPolicyNo()+" is referred.");
			}
			taskVO.setPriority(Utils.getSingleValueAppConfig("DEFAULT_TASK_PRIORITY"));
			// The class code is read from TRAVEL_CLASS_CODE, and the category is set to the policy
			// type as a string.
			taskVO.setClassCode(Byte.valueOf(Utils.getSingleValueAppConfig("TRAVEL_CLASS_CODE")));
			taskVO.setCategory(String.valueOf(policyDataVO.getPolicyType()));
			taskVO.setIsOpen(true);	
			taskVO.setLob(policyDataVO.getCommonVO().getLob().toString());
		}
		
		return taskVO;
	}

	

}
