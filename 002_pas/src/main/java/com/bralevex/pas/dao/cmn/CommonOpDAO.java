/*
 * Provides the data-access operations shared by the policy flows. They cover commission lookup
 * with caching, quotation, insured and endorsement number generation, linking-id and policy-id
 * lookups, referral replacement, notice-board grouping, stored-procedure calls, promo-code checks,
 * quote retrieval and a forgot-password sequence. HQL goes through the inherited HibernateTemplate
 * and native SQL through the current session, while a few methods open their own session and close
 * it in a finally block. Commission lists are shared through the PASCache.GENERAL cache:
 * getCommision reads the cache and, on a miss, queries and then stores the list. The
 * forgot-password entry point must run its steps in order: find the user, check or record the user
 * details, then set a new random password.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.cache.CacheManagerFactory;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.kaizen.framework.util.EncryptionUtil;
import com.bralevex.pas.cmn.cache.PASCache;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.model.TMasBroadcastMsg;
import com.bralevex.pas.dao.model.TMasCommisionType;
import com.bralevex.pas.dao.model.TMasPromoDiscCover;
import com.bralevex.pas.dao.model.TMasPromotionalCode;
import com.bralevex.pas.dao.model.TMasTariff;
import com.bralevex.pas.dao.model.TMasUser;
import com.bralevex.pas.dao.model.TMasUserDetail;
import com.bralevex.pas.dao.model.TTrnPolicyCondition;
import com.bralevex.pas.dao.model.TTrnPolicyConditionQuo;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.query.constants.QueryConstants;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.CommissionVO;
import com.bralevex.pas.vo.app.CommissionVOList;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.ForgotPwdDetailsVO;
import com.bralevex.pas.vo.app.NoticeBoardVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.ReferralLocKey;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.RandomStringUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Relies on the base class for getHibernateTemplate() and getSysDate(); every query and date check
 * in this class goes through those two.
 */
public class CommonOpDAO extends BaseDBDAO implements ICommonOpDAO {
	private static final Logger LOGGER = Logger.getLogger(CommonOpDAO.class);
	/**
	 * Takes two positional parameters, the scheme code and the channel name (broker id or agent
	 * id), with a fixed policy-type filter on comPtCode.
	 */
	private static final String PAR_COMMISSION_Q = "from TMasCommisionType comType where comType.comPtCode = 50 and "
			+ "comType.comScheme=? and comType.comChannelName=? ";
	/**
	 * Used as the list index when reading the first tariff row; it is auto-unboxed to int for
	 * List.get.
	 */
	private static final Integer ZERO = 0;
	/**
	 * Sequence name passed to NextSequenceValue when a new quotation number is generated.
	 */
	private static final String QUOTE_SEQ_SBS = "SEQ_SBS_QUO_NO";
	/**
	 * Sequence name for insured ids; it is called without a transaction type or issue location.
	 */
	private static final String INSUREDID_SEQ_SBS = "SEQ_INSURED_ID";
	/**
	 * Positional HQL used by getUserDetails; the single parameter is the numeric user id.
	 */
	private static final String GET_USER_DETAILS = "from TMasUser user where user.userId=?";	
	private static final String GET_REFERAL_TEXT = "from TTrnTempPasReferral referal " +
			"WHERE referal.id.tprPolLinkingId=? and referal.id.tprSecId= ?";	
	private static final String MAX_NUMBER_LOC_REF_TEXT = Utils
			.getSingleValueAppConfig("numberOfLocation");
	
	private static final String FETCH_REC_FOR_QUOTE = " from TTrnPolicyQuo polQuo where polQuo.polQuotationNo = ?" +
			" and polQuo.polLocationCode = ? and  polQuo.id.polEndtId =? and polQuo.polIssueHour = ?";
	
	private static final String FETCH_REC_FOR_POLICY = " from TTrnPolicyQuo polQuo where polQuo.polPolicyNo = ?" +
			" and polQuo.polLocationCode = ? and polQuo.id.polEndtId =? and polQuo.polIssueHour = ?";
	
	private static final String FETCH_REC_DATA_EXTENDED_DOC_CODE = " and polQuo.polDocumentCode=?";
	
	private static final String FETCH_REC_DATA_EXTENDED_EFF_DATE = " and pol_effective_date = ?";
	
	/**
	 * Read once from application config when the class loads; shown when no quote matches an
	 * email-based search.
	 */
	private static final String REN_QUOTE_RETRIEVEL_MSG1 = Utils
			.getSingleValueAppConfig("REN_QUOTE_RETRIEVEL_MSG1");
	
	/**
	 * Read once at class load; prefixed to the policy number when more than one quote matches a
	 * search.
	 */
	private static final String REN_QUOTE_RETRIEVEL_MSG2 = Utils
			.getSingleValueAppConfig("REN_QUOTE_RETRIEVEL_MSG2");
	
	/**
	 * Read once at class load; shown when no quote matches a date-of-birth-based search.
	 */
	private static final String REN_QUOTE_RETRIEVEL_MSG3 = Utils
			.getSingleValueAppConfig("REN_QUOTE_RETRIEVEL_MSG3");
	/**
	 * Gets the commision for the corresponding channel onboarded for
	 * brokerId/agentId
	 * 
	 * @param {@link BaseVO} VO containing the information of the policy
	 * @return {@link BaseVO} VO t containing the list of commission percentage
	 *         for various sections
	 */
	@Override
	public BaseVO getCommision(BaseVO baseVO) {
		// The result is a CommissionVOList, either from the cache or freshly queried, never the
		// input VO unless the input is not a PolicyVO.
		if (LOGGER.isInfo()) {
			LOGGER.info("Entering  getCommision to get the commission info");
		}
		Short schemeCodeLogging = null;
		// Any input that is empty or not a PolicyVO is returned unchanged, so callers must check
		// the type of what comes back.
		if (Utils.isEmpty(baseVO) || !(baseVO instanceof PolicyVO)) {
			return baseVO;
		}
		PolicyVO policyVO = (PolicyVO) baseVO;
		CommissionVOList commissionVOList = new CommissionVOList();
		// Broker id wins over agent id; this value is the channel name bound into the commission
		// query on a cache miss.
		String channelNameKeyVal = getKeyForCommisionCacheObj(policyVO);
		// A cache hit skips the database entirely, so a list cached under the broker or agent key
		// for this tariff is reused as is.
		Object commObj = getCachedCommisionObject(policyVO);
		if (!Utils.isEmpty(commObj)) {
			commissionVOList = (CommissionVOList) commObj;
		} else {
			// The scheme code is only required on a cache miss, because the commission query
			// filters on it.
			if (Utils.isEmpty(policyVO.getScheme())
					|| Utils.isEmpty(policyVO.getScheme().getSchemeCode())) {
				throw new BusinessException("pas.schemeCode.null", null,
						"Scheme code is null");
			}
			schemeCodeLogging = policyVO.getScheme().getSchemeCode().shortValue();
			// Fills the empty list created above with one CommissionVO per matching commission
			// row.
			commissionVOList = getCommisionFromCommisionType(policyVO,
					commissionVOList, channelNameKeyVal);
			// Stores the fresh list under the broker key, the agent key and the generic
			// COMMISSIONS key so the next call for the same tariff hits the cache.
			putCommsionListToCache(commissionVOList, policyVO);
		}
		if (LOGGER.isDebug()) {
			LOGGER.debug("The commission for scheme " + schemeCodeLogging
					+ " is" + commissionVOList);
		}
		if (LOGGER.isInfo()) {
			LOGGER.info("Exiting  getCommision to get the commission info");
		}
		return commissionVOList;
	}

	@Override
	public BaseVO setPrepackedFlag(BaseVO baseVO) {

		// Non-PolicyVO input is returned untouched without a flag being set.
		if (Utils.isEmpty(baseVO) || !(baseVO instanceof PolicyVO)) {
			return baseVO;
		}

		PolicyVO policyVO = (PolicyVO) baseVO;
		List<TMasTariff> tMasTariff = null;
		// With no scheme, or a scheme without a tariff code, the prepackaged flag keeps whatever
		// value it already had.
		if (!Utils.isEmpty(policyVO.getScheme())) {
			if (!Utils.isEmpty(policyVO.getScheme().getTariffCode())) {
				// The tariff code is turned into a string and then into a Short so it matches the
				// tarCode type; a value outside the short range throws NumberFormatException.
				tMasTariff = getHibernateTemplate()
						.find("from TMasTariff trf where trf.tarCode = ?",
								Short.valueOf(String.valueOf(policyVO
										.getScheme().getTariffCode())));
			}
			// Only the first matching tariff row is used; "Y" in any case means prepackaged, and
			// any other value or an empty flag means not prepackaged.
			if (!Utils.isEmpty(tMasTariff)) {
				String tariffFlag = tMasTariff.get(ZERO).getTarPrePkgFlag();
				if (!Utils.isEmpty(tariffFlag)) {
					policyVO.setIsPrepackaged(tariffFlag.equalsIgnoreCase("Y"));
				} else {
					policyVO.setIsPrepackaged(false);
				}
			}
		}
		return policyVO;
	}
	
	@Override
	public BaseVO getPolLinkID(BaseVO baseVO) {
		// The holder must carry an Object[] laid out as quotation or policy number (Long),
		// endorsement id (Long), effective date string, expiry date string and document code
		// (Integer); other types fail with ClassCastException.
		DataHolderVO<Object[]> data = (DataHolderVO<Object[]>) baseVO;
		Object[] LinkIdSrcCre = (Object[]) data.getData();
		Long quoPolDetails = (Long) LinkIdSrcCre[0];
		Long endID = (Long) LinkIdSrcCre[1];
		String polEffectiveDate = (String) LinkIdSrcCre[2];
		String polExpiryDate = (String) LinkIdSrcCre[3];
		Integer docCode = (Integer) LinkIdSrcCre[4];
		Date formatDate = null;
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		// A date string containing a comma is parsed with the Date(String) constructor and
		// reformatted as dd/MM/yyyy so that it matches the to_char format used in the queries
		// below.
		if(polEffectiveDate.indexOf(",") > -1) {
			formatDate = new Date(polEffectiveDate);
			polEffectiveDate = sdf.format(formatDate);
		}
		if(polExpiryDate.indexOf(",") > -1) {
			formatDate = new Date(polExpiryDate);
			polExpiryDate = sdf.format(formatDate);
		}
		List<Object> result;
		String polLinkingId = null;
			// The first attempt looks in the quotation table, matching both dates as dd/mm/yyyy
			// text through named parameters.
			String GET_LINKING_ID = "select POL_LINKING_ID from t_trn_policy_quo  where POL_QUOTATION_NO="	+ quoPolDetails
					+ " and POL_ENDT_ID=" + endID + " and pol_document_code = " + docCode
					+ " and to_char(pol_effective_date, 'dd/mm/yyyy') = :effDate"
					+ " and to_char(pol_expiry_date, 'dd/mm/yyyy')= :expDate";
			Session session = this.getHibernateTemplate()
					.getSessionFactory().getCurrentSession();
			Query query = session.createSQLQuery(GET_LINKING_ID);
			query.setParameter("effDate", polEffectiveDate);
			query.setParameter("expDate", polExpiryDate);
			result = query.list();
			String quotePolFlag = SvcConstants.QUOTE_FLOW;
			// When no quotation row matches, the same number is tried as a policy number. There
			// the effective date may equal either the policy effective date or the endorsement
			// effective date, and the flow flag switches to POL_FLOW.
			if(Utils.isEmpty(result)) {
				GET_LINKING_ID = "select POL_LINKING_ID from t_trn_policy  where POL_POLICY_NO="	+ quoPolDetails
						+ " and POL_ENDT_ID=" + endID + " and pol_document_code = " + docCode
						+ " and (to_char(pol_effective_date, 'dd/mm/yyyy') = :effDate"
						+ " or to_char(pol_endt_effective_date, 'dd/mm/yyyy') = :effDate)"
						+ " and to_char(pol_expiry_date, 'dd/mm/yyyy')= :expDate";
				query = session.createSQLQuery(GET_LINKING_ID);
				query.setParameter("effDate", polEffectiveDate);
				query.setParameter("expDate", polExpiryDate);
				result = query.list();
				quotePolFlag = SvcConstants.POL_FLOW;
			}
		DataHolderVO<List<String>> linkingID = new DataHolderVO();
		List<String> dataList = new ArrayList<String>();
		// Only the first row is read. The returned list holds two entries, the linking id and the
		// quote-or-policy flow flag.
		if (!Utils.isEmpty(result)) {
			Iterator<Object> itr = result.iterator();
			if (itr.hasNext()) {
				polLinkingId = itr.next().toString();
			}
			if (!Utils.isEmpty(polLinkingId)) {
				// A linking id of "0" is treated as an error rather than as a valid link.
				if (polLinkingId.equalsIgnoreCase("0")) {
					throw new BusinessException("pas.cmn.polLinkindIs0", null,
							"Policy Linking ID is found to be 0 for the quote");
				}
				dataList.add(polLinkingId);
				dataList.add(quotePolFlag);
				linkingID.setData(dataList);
			}
			// When the first row's value is empty, the holder is returned without data.
			return linkingID;
		} else {
			// Reached when neither the quotation table nor the policy table has a matching row;
			// the message key is empty.
			throw new BusinessException("", null,
					"Policy Linking ID was not available for the quo /policy");
		}
	}
	

	/**
	 * Builds the cache key from the parts COMMISSIONS, "_", "BROKER" or "AGENT", "_", the id, "_",
	 * "TARIFF" and the tariff code, with no separator between TARIFF and the code. Both the id and
	 * the tariff code must be present, or no lookup is made.
	 */
	public Object getCachedCommisionObject(PolicyVO policyVO) {
		String brokerId = null;
		String agentId = null;
		String tariffCode = null;
		Object cachedObject = null;
		if ((!Utils.isEmpty(policyVO.getGeneralInfo()))
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus())
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus()
						.getBrokerName())) {
			// The broker name field serves as the broker id, taken through toString().
			brokerId = policyVO.getGeneralInfo().getSourceOfBus()
					.getBrokerName().toString();
		}
		if ((!Utils.isEmpty(policyVO.getGeneralInfo()))
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus())
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus()
						.getDirectSubAgent())) {
			agentId = policyVO.getGeneralInfo().getSourceOfBus()
					.getDirectSubAgent().toString();
		}

		if (!Utils.isEmpty(policyVO.getScheme())
				&& !Utils.isEmpty(policyVO.getScheme().getTariffCode())) {
			// Without a tariff code neither lookup runs, so the method returns null and
			// getCommision queries the database.
			tariffCode = policyVO.getScheme().getTariffCode().toString();
		}
		if (!Utils.isEmpty(brokerId) && !Utils.isEmpty(tariffCode)) {
			cachedObject = CacheManagerFactory
					.getCacheManager()
					.get(PASCache.GENERAL,
							Utils.concat(SvcConstants.COMMISSIONS, "_",
									"BROKER", "_", brokerId, "_", "TARIFF",
									tariffCode));
		}
		// The agent lookup runs after the broker lookup. When both ids are present, its result
		// replaces the broker result, even when the agent entry is absent and the result is null.
		if (!Utils.isEmpty(agentId) && !Utils.isEmpty(tariffCode)) {
			cachedObject = CacheManagerFactory
					.getCacheManager()
					.get(PASCache.GENERAL,
							Utils.concat(SvcConstants.COMMISSIONS, "_",
									"AGENT", "_", agentId, "_", "TARIFF",
									tariffCode));
		}

		return cachedObject;
	}

	/**
	 * Queries commission rows for the scheme and channel and appends one CommissionVO per row to a
	 * new typed list. That list is set on the passed-in CommissionVOList, and the same object is
	 * returned.
	 */
	public CommissionVOList getCommisionFromCommisionType(PolicyVO policyVO,
			CommissionVOList commisionVOList, String channelNameKeyVal) {
		String brokerId = null;
		String agentId = null;
		List<CommissionVO> commissionVOs = new com.mindtree.ruc.cmn.utils.List(
				CommissionVO.class);
		// The scheme code is narrowed with shortValue() and then boxed as an Integer, so values
		// outside the short range wrap before being bound.
		List<TMasCommisionType> commision = getHibernateTemplate()
				.find(PAR_COMMISSION_Q,
						new Object[] {
								Integer.valueOf(policyVO.getScheme()
										.getSchemeCode().shortValue()), channelNameKeyVal });
		for (TMasCommisionType commissionType : commision) {
			CommissionVO commisionVO = new CommissionVO();
			commisionVO.setComCode(commissionType.getId().getComCode());
			commisionVO.setClassCode(commissionType.getId().getComClCode());
			// The percentage goes through toPlainString to avoid exponent notation before becoming
			// a Double; for example a stored 12.50 becomes "12.50" and then 12.5.
			commisionVO.setComPrec(Double.valueOf(commissionType.getComPerc()
					.toPlainString()));
			commisionVO.setComDescription(commissionType.getComEDesc());
			commisionVO.setComADescription(commissionType.getComADesc());
			commissionVOs.add(commisionVO);
		}
		// With no matching rows the list is empty; it is still set here and still cached by the
		// caller.
		commisionVOList.setCommision(commissionVOs);
		return commisionVOList;
	}

	/**
	 * Writes the list under the broker key and the agent key when each id and the tariff code
	 * exist. The key layout must match getCachedCommisionObject, or later reads will miss.
	 */
	public void putCommsionListToCache(CommissionVOList commisionVOList,
			PolicyVO policyVO) {
		String brokerId = null;
		String agentId = null;
		String tariffCode = null;
		Object cachedObject = null;
		if ((!Utils.isEmpty(policyVO.getGeneralInfo()))
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus())
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus()
						.getBrokerName())) {
			brokerId = policyVO.getGeneralInfo().getSourceOfBus()
					.getBrokerName().toString();
		}
		if ((!Utils.isEmpty(policyVO.getGeneralInfo()))
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus())
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus()
						.getDirectSubAgent())) {
			agentId = policyVO.getGeneralInfo().getSourceOfBus()
					.getDirectSubAgent().toString();
		}

		if (!Utils.isEmpty(policyVO.getScheme())
				&& !Utils.isEmpty(policyVO.getScheme().getTariffCode())) {
			tariffCode = policyVO.getScheme().getTariffCode().toString();
		}
		if (!Utils.isEmpty(brokerId) && !Utils.isEmpty(tariffCode)) {
			CacheManagerFactory.getCacheManager().put(
					PASCache.GENERAL,
					Utils.concat(SvcConstants.COMMISSIONS, "_", "BROKER", "_",
							brokerId, "_", "TARIFF", tariffCode),
					commisionVOList);
		}
		if (!Utils.isEmpty(agentId) && !Utils.isEmpty(tariffCode)) {
			CacheManagerFactory.getCacheManager().put(
					PASCache.GENERAL,
					Utils.concat(SvcConstants.COMMISSIONS, "_", "AGENT", "_",
							agentId, "_", "TARIFF", tariffCode),
					commisionVOList);
		}
		// The generic COMMISSIONS entry is written on every call, so it always holds the most
		// recently queried list, whatever the broker, agent or tariff.
		CacheManagerFactory.getCacheManager().put(PASCache.GENERAL,
				SvcConstants.COMMISSIONS, commisionVOList);
	}

	/**
	 * Resolves the channel name used by the commission query: the broker id when present,
	 * otherwise the agent id, and null when neither exists.
	 */
	public String getKeyForCommisionCacheObj(PolicyVO policyVO) {
		String brokerId = null;
		String agentId = null;
		String channelNameKeyVal = null;
		if ((!Utils.isEmpty(policyVO.getGeneralInfo()))
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus())
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus()
						.getBrokerName())) {
			brokerId = policyVO.getGeneralInfo().getSourceOfBus()
					.getBrokerName().toString();

		}
		if ((!Utils.isEmpty(policyVO.getGeneralInfo()))
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus())
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus()
						.getDirectSubAgent())) {
			agentId = policyVO.getGeneralInfo().getSourceOfBus()
					.getDirectSubAgent().toString();
		}
		// A null result is still bound into the commission query, which then matches no channel.
		channelNameKeyVal = (!Utils.isEmpty(brokerId)) ? brokerId : agentId;
		return channelNameKeyVal;
	}

	@SuppressWarnings("unchecked")
	@Override
	public BaseVO generateQuotationNo(BaseVO baseVO) {
		PolicyVO polVo = (PolicyVO) baseVO;
		
		// Needs general info and additional info on the policy; either being null throws
		// NullPointerException before any sequence is drawn.
		Integer issueLoc = polVo.getGeneralInfo().getAdditionalInfo().getIssueLoc();
		DataHolderVO<Long> data = new DataHolderVO();
		// The transaction type comes from the TRAN_TYPE_QUO config entry, and the issue location
		// scopes the number; each call consumes a new sequence value.
		data.setData(NextSequenceValue.getNextSequence(QUOTE_SEQ_SBS,
				Utils.getSingleValueAppConfig("TRAN_TYPE_QUO"), issueLoc, this.getHibernateTemplate()));
		return data;
	}

	@SuppressWarnings("unchecked")
	@Override
	public BaseVO generateInsuredId(BaseVO baseVO) {
		// Draws the next insured id with no transaction type or location; the value is consumed
		// even if the caller never saves it.
		DataHolderVO<Long> data = new DataHolderVO();
		data.setData((NextSequenceValue.getNextSequence(INSUREDID_SEQ_SBS,
				null, null, this.getHibernateTemplate())));
		return data;
	}

	@Override
	public BaseVO getUserDetails(Integer userId) {
		// Only the first matching user is used. When none is found, the holder carries a new empty
		// TMasUser rather than null.
		List<TMasUser> userList = getHibernateTemplate().find(GET_USER_DETAILS,
				userId);
		TMasUser userDetails = new TMasUser();
		if (!Utils.isEmpty(userList)) {
			userDetails = userList.get(0);
		}
		DataHolderVO<TMasUser> userData = new DataHolderVO<TMasUser>();
		userData.setData(userDetails);
		return userData;
	}

	@SuppressWarnings("unchecked")
	@Override
	public BaseVO editQuoteUpdateStatusToPending(BaseVO baseVO) {
		PASStoredProcedure sp;
		// Non-PolicyVO input is returned unchanged and the procedure is not called.
		if (Utils.isEmpty(baseVO) || !(baseVO instanceof PolicyVO)) {
			return baseVO;
		}

		PolicyVO policyVO = (PolicyVO) baseVO;
		if (LOGGER.isInfo()) {
			LOGGER.info("Executing proc proc_edit_quote_update_status for updating staus of quote : START");
		}
		// The stored-procedure wrapper is looked up by bean name, and it is passed the linking id
		// and the endorsement id in that order.
		sp = (PASStoredProcedure) Utils.getBean("editQuoteUpdateStatusProc");
		Map results = sp.call(new Object[] { policyVO.getPolLinkingId(),
				policyVO.getEndtId() });
		// An empty result is only logged; the method carries on and may still change the in-memory
		// status.
		if (Utils.isEmpty(results)) {
			LOGGER.debug("The result of the stored procedure is null");
		}
		// The status shown to the caller becomes pending only when its current value, as a string,
		// appears in the comma-separated EDIT_QUOTE_ALLOWED_STATUS config; a null status throws
		// NullPointerException.
		String[] editQuoteAllowedStatus = Utils.getMultiValueAppConfig(
				"EDIT_QUOTE_ALLOWED_STATUS", ",");
		if (!Utils.isEmpty(editQuoteAllowedStatus)
				&& editQuoteAllowedStatus.length > 0
				&& CopyUtils.asList(editQuoteAllowedStatus).contains(
						policyVO.getStatus().toString())) {
			policyVO.setStatus(SvcConstants.POL_STATUS_PENDING);
		}
		if (LOGGER.isInfo()) {
			LOGGER.info("Executing proc_edit_quote_update_status for updating staus of quote : DONE");
		}
		return policyVO;

	}

	/**
	 * Replaces the referral details of the section's risk location in the temp
	 * referral table and saves the common referrals.
	 * 
	 * @param baseVO
	 *            holder of a list with the policy, the section id, the user id
	 *            and the user role
	 * @return always null
	 */
	@Override
	public BaseVO handleReferralMessages(BaseVO baseVO) {

		// Expects a list of four entries in order: the PolicyVO, the section id, the user id and
		// the user role. A missing or empty list ends in a return of null with no database work.
		DataHolderVO<List> dataVO = null;
		if (!Utils.isEmpty(baseVO)) {
			dataVO = (DataHolderVO<List>) baseVO;
		}

		List dataList = null;
		SectionVO section = null;
		if (!Utils.isEmpty(dataVO)) {
			dataList = (List) dataVO.getData();
		}
		Integer sectionId = null;
		PolicyVO policyVO = null;
		Integer userId = null;
		String role = null;
		if (!Utils.isEmpty(dataList)) {
			policyVO = (PolicyVO) dataList.get(0);
			sectionId = (Integer) dataList.get(1);
			userId = (Integer) dataList.get(2);
			role = (String) dataList.get(3);
		}
		if (!Utils.isEmpty(sectionId)) {
			// Without a matching section, no referrals are deleted or inserted.
			section = PolicyUtils.getSectionVO(policyVO, sectionId);
		}
		if (!Utils.isEmpty(section)) {

			// The section's risk group decides which referral records are replaced.
			LocationVO locationDetails = (LocationVO) PolicyUtils
					.getRiskGroupForProcessing(section);
			
			//Delete existing referrals
			DAOUtils.deleteReferralRecordsForKey(policyVO.getPolLinkingId(),
					Long.valueOf(locationDetails.getRiskGroupId()), sectionId,
					getHibernateTemplate());

			// The risk group id is placed in ThreadLevelContext so that later work on the same
			// thread can read it; it stays set after this method returns.
			ThreadLevelContext.set("RISK_GROUP_ID",
					locationDetails.getRiskGroupId());
			if (!Utils.isEmpty(policyVO.getMapReferralVO())) {
				for (Map.Entry<ReferralLocKey, ReferralVO> mapRefEntry : policyVO
						.getMapReferralVO().entrySet()) {
					// Only referral map entries whose key section equals the requested section are
					// written; entries for other sections are left alone.
					if (Integer.valueOf(sectionId).equals(
							mapRefEntry.getKey().getSectionId())) {
						ReferralVO locreferralVO = mapRefEntry.getValue();
						// Each referral is stamped with the linking id, risk group, user and role
						// before insert, so the saved row always reflects the current request.
						locreferralVO.setPolLinkingId(policyVO
								.getPolLinkingId());
						locreferralVO.setRiskGroupId(locationDetails
								.getRiskGroupId());
						locreferralVO.setTprUserId(userId);
						locreferralVO.setTprUserRole(role);
						if (!Utils.isEmpty(locreferralVO)) {
							TempPasReferralDAO insertTempPasReferalDao = (TempPasReferralDAO) Utils
									.getBean("tempPasReferralDAO");
							insertTempPasReferalDao.insertReferal(locreferralVO);
						}
					}
				}
			}
			//Save common referrals
			DAOUtils.handleCommonReferrals(policyVO.getPolLinkingId(),
					sectionId, Long.valueOf(locationDetails.getRiskGroupId()),
					getHibernateTemplate());

		}
		return null;
	}

	@Override
	public BaseVO isEndorsementRecordExist(BaseVO baseVO) {
		// The holder's data stays null for empty input, and is false when no new endorsement id is
		// set or no row matches.
		DataHolderVO<Boolean> dataHolderVO = new DataHolderVO<Boolean>();
		if(!Utils.isEmpty(baseVO)){
			Boolean isEndorsementRecordExist = false;
			PolicyVO input = (PolicyVO) baseVO;
			if (!Utils.isEmpty(input) && !Utils.isEmpty(input.getNewEndtId())) {
				// A row exists when any quotation record has the new endorsement id under the
				// policy's linking id.
				List<TTrnPolicyQuo> polQuoRecordList = getHibernateTemplate()
						.find("from TTrnPolicyQuo polQuo where polQuo.id.polEndtId = ?"
								+ " and  polQuo.polLinkingId= ?", new Object[]{input.getNewEndtId(),input.getPolLinkingId()});
				if(!Utils.isEmpty(polQuoRecordList)){
					isEndorsementRecordExist = true;
				}
			}
			dataHolderVO.setData(isEndorsementRecordExist);
		}
		return dataHolderVO;
	}

	@Override
	public BaseVO getNoticeBoardItems(BaseVO baseVO) {
		// Builds the query as base filter, then optional location filter, then user-type filter,
		// then ORDER BY. The ORDER BY must stay last, which is why getLoggedUserQueryStr appends
		// it.
		NoticeBoardVO noticeBoardVO = (NoticeBoardVO) baseVO;
		HashMap<String, List<String>> noticeBoardItems = new HashMap<String, List<String>>();
		UserProfile userProfile = (UserProfile) noticeBoardVO.getLoggedInUser();
		String subQuery = getLoggedUserQueryStr(userProfile);
		String locQuery = "";
		// The DEPLOYED_LOCATION config value is inserted into the HQL as text; when it is empty,
		// messages from every location are included.
		if(!Utils.isEmpty(Utils.getSingleValueAppConfig("DEPLOYED_LOCATION"))){
			locQuery = " and tMasBroadcastMsg.brdLocCode = " + Utils.getSingleValueAppConfig("DEPLOYED_LOCATION");
		}
		List<TMasBroadcastMsg> tMasBroadcastMsgs = getHibernateTemplate()
				.find(getQueryForNoticeBoardItems() + locQuery + subQuery);
		 
		// Two passes group the messages. The first collects the distinct lookup descriptions of
		// the message categories, and the second gathers the texts whose category maps to each
		// description. Two categories with the same description merge into one group.
		Set<String> itemSet=new HashSet<String>();
		
		for (TMasBroadcastMsg tMasBroadcastMsg : tMasBroadcastMsgs) {
			itemSet.add(SvcUtils.getLookUpDescription("PAS_BRDMSG", 
					"ALL", "ALL", (int)tMasBroadcastMsg.getBrdMsgCategory().shortValue()));
		}
		
		Iterator<String> itr =itemSet.iterator();
		
		while (itr.hasNext()) {
			String description = itr.next();
			List<String> items=new ArrayList<String>();
			for (TMasBroadcastMsg tMasBroadcastMsg : tMasBroadcastMsgs) {
				if(description.equals(SvcUtils.getLookUpDescription("PAS_BRDMSG", 
						"ALL", "ALL", (int)tMasBroadcastMsg.getBrdMsgCategory().shortValue()))){
					items.add(tMasBroadcastMsg.getBrdMsgText());	
				}
			}
			// The map is a HashMap, so group order is not defined, but within a group the texts
			// keep the query's brdMsgId order.
			noticeBoardItems.put(description, items);
		}
		noticeBoardVO.setNoticeBoardItems(noticeBoardItems);
		return noticeBoardVO;
	}

	/**
	 * Selects messages whose effective-to-expiry range contains today; TRUNC drops the time parts,
	 * so both end days are included.
	 */
	private String getQueryForNoticeBoardItems() {
		String query = 
		        "from TMasBroadcastMsg tMasBroadcastMsg where TRUNC(SYSDATE) "
				+ "between TRUNC(tMasBroadcastMsg.brdMsgEffDate) "
				+ "AND TRUNC(tMasBroadcastMsg.brdMsgExpDate)";
		return query;
	}
	
	/**
	 * Unknown profiles add no user filter, so they see every active message for the location. The
	 * ORDER BY is always appended.
	 */
	private String getLoggedUserQueryStr(UserProfile userProfile) {
		String query="";
		if ("broker".equalsIgnoreCase(userProfile.getRsaUser().getProfile())) {
			query += getBrokerQuery(userProfile);
		} else if ("employee".equalsIgnoreCase(userProfile.getRsaUser()
				.getProfile())) {
			query += getRsaUserQuery(userProfile);
		} else if ("agent".equalsIgnoreCase(userProfile.getRsaUser()
				.getProfile())) {
			query += getAgentQuery(userProfile);
		}
		return query + " ORDER BY brdMsgId";
	}

	/**
	 * Matches messages addressed to agent id 0 or to this agent, limited to rows whose
	 * brdRsaUsersFlag is 'N'.
	 */
	private String getAgentQuery(UserProfile userProfile) {
		return " and tMasBroadcastMsg.brdMsgAgntId in (" + Integer.valueOf(0)
				+ "," + userProfile.getRsaUser().getAgentId()
				+ ") and upper(tMasBroadcastMsg.brdRsaUsersFlag) = 'N'";
	}

	/**
	 * Employees match user id 0 or their own user id, limited to rows whose brdRsaUsersFlag is
	 * 'Y', which keeps broker and agent messages out.
	 */
	private String getRsaUserQuery(UserProfile userProfile) {
		return " and tMasBroadcastMsg.brdMsgUsrId in (" + Integer.valueOf(0)
				+ "," + userProfile.getRsaUser().getUserId()
				+ ") and upper(tMasBroadcastMsg.brdRsaUsersFlag) = 'Y'";
	}

	/**
	 * Brokers match broker id 0 or their own broker id, with brdRsaUsersFlag 'N'.
	 */
	private String getBrokerQuery(UserProfile userProfile) {
		return " and tMasBroadcastMsg.brdMsgBrkId in (" + Integer.valueOf(0)
				+ "," + userProfile.getRsaUser().getBrokerId()
				+ ") and upper(tMasBroadcastMsg.brdRsaUsersFlag) = 'N'";
	}

	@Override
	public BaseVO upadteTradeLicNo(BaseVO baseVO) {
		PolicyVO policyVO = (PolicyVO) baseVO;
		// Saving is delegated to DAOUtils with this DAO's template; the same PolicyVO is returned.
		DAOUtils.saveTradeLicNo(policyVO, getHibernateTemplate());
		return policyVO;
	}

	@Override
	public BaseVO populateCommonDetails(BaseVO baseVO) {
		LOGGER.info("Entered CommonOpDAO.populateCommonDetails method.");
		// Delegates entirely to DAOUtils, passing this DAO's HibernateTemplate.
		return DAOUtils.populateCommonDetails(baseVO, getHibernateTemplate());
	}

	@Override
	public BaseVO fetchPolicyRecord(BaseVO baseVO) {
		CommonVO commonVO = (CommonVO) baseVO;
		// Fetches the latest policy record for the endorsement and policy ids and maps it into a
		// new PolicyDataVO with BeanMapper.
		TTrnPolicyQuo trnPolicyQuo = DAOUtils.getLatestPolicyRecord(
				commonVO.getEndtId(), commonVO.getPolicyId(),
				this.getHibernateTemplate());
		return (BaseVO) BeanMapper.map(trnPolicyQuo, PolicyDataVO.class);
	}

	@Override
	public TTrnPremiumVOHolder getPremiumSpecialCoverRecs(CommonVO commonVO) {
		TTrnPremiumVOHolder premiumVOHolder = new TTrnPremiumVOHolder();
		// The latest record is mapped onto the holder first, and then the special-cover fields
		// below overwrite the mapped values.
		TTrnPolicyQuo policyRec = DAOUtils.getLatestPolicyRecord(
				commonVO.getEndtId(), commonVO.getPolicyId(),
				this.getHibernateTemplate());
		premiumVOHolder = (TTrnPremiumVOHolder) BeanMapper.map(policyRec, premiumVOHolder);
		if (!Utils.isEmpty(premiumVOHolder)) {
			BigDecimalStringConverter converter = (BigDecimalStringConverter) ConverterFactory.getInstance(
					BigDecimalStringConverter.class, "", "");
			// The risk, cover-type and rating codes are taken from the SPECIAL_CODE config and
			// parsed on each use; a non-numeric value throws NumberFormatException.
			premiumVOHolder.setPrmBasicRskCode(Integer.parseInt(Utils.getSingleValueAppConfig("SPECIAL_CODE")));
			// The converter turns the configured string into the value stored in the risk id
			// fields.
			premiumVOHolder.setPrmBasicRskId(converter.getAFromB(Utils.getSingleValueAppConfig("SPECIAL_CODE"))); 
			premiumVOHolder.setPrmCtCode(SvcConstants.SC_PRM_CT_CODE);
			premiumVOHolder.setPrmCstCode(SvcConstants.SC_PRM_CT_CODE);
			premiumVOHolder.setPrmRskCode(Integer.parseInt(Utils.getSingleValueAppConfig("SPECIAL_CODE")));
			premiumVOHolder.setPrmRskId(converter.getAFromB(Utils.getSingleValueAppConfig("SPECIAL_CODE")));
			// The policy type is the only value copied from the record directly; the RI risk-code
			// choice below depends on it.
			premiumVOHolder.setPrmPtCode(policyRec.getPolPolicyType());
			premiumVOHolder.setPrmRtCode(Integer.parseInt(Utils.getSingleValueAppConfig("SPECIAL_CODE")));
			premiumVOHolder.setPrmRcCode(Integer.parseInt(Utils.getSingleValueAppConfig("SPECIAL_CODE")));
			premiumVOHolder.setPrmRscCode(Integer.parseInt(Utils.getSingleValueAppConfig("SPECIAL_CODE")));
			// Sum insured, premium and actual premium are all set from the same SC_PRM_SUM_INSURED
			// constant.
			premiumVOHolder.setPrmSumInsured(BigDecimal.valueOf(SvcConstants.SC_PRM_SUM_INSURED.doubleValue()));
			premiumVOHolder.setPrmPremium(BigDecimal.valueOf(SvcConstants.SC_PRM_SUM_INSURED.doubleValue()));
			premiumVOHolder.setPrmPremiumActual(BigDecimal.valueOf(SvcConstants.SC_PRM_SUM_INSURED.doubleValue()));
			premiumVOHolder.setPrmPremiumCurr(Byte.valueOf(Utils.getSingleValueAppConfig("DEFAULT_CURRENCY")));
			premiumVOHolder.setPrmSitypeCode(SvcConstants.SC_PRM_SI_TYPE);
			premiumVOHolder.setPrmSumInsuredCurr(SvcConstants.SC_PRM_SI_CURR);
			premiumVOHolder.setPrmRateType(SvcConstants.SC_PRM_RATE_TYPE);
			premiumVOHolder.setPrmOldPremium(BigDecimal.valueOf(SvcConstants.SC_PRM_OLD_PRM.doubleValue()));
			premiumVOHolder.setPrmRiLocCode(SvcConstants.APP_PRM_RI_LOC_CODE);
			
			// Only travel and home policy types get an RI risk code from config; other types keep
			// whatever the mapping produced.
			if(premiumVOHolder.getPrmPtCode() == Short.valueOf(SvcConstants.SHORT_TRAVEL_POL_TYPE)
	        		|| premiumVOHolder.getPrmPtCode() == Short.valueOf(SvcConstants.LONG_TRAVEL_POL_TYPE)){
	        	premiumVOHolder.setPrmRiRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("GPR_RI_RSK_CODE_TRAVEL")));
			}else if(premiumVOHolder.getPrmPtCode() == Short.valueOf(SvcConstants.HOME_POL_TYPE)) {
				premiumVOHolder.setPrmRiRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("HOME_RI_RSK_CODE_LESSER")));
			}
		}
		return premiumVOHolder;
	}
	
	@Override
	public void activateQuote(BaseVO baseVO) {
		PolicyDataVO policyDataVo = (PolicyDataVO)baseVO;
		// Delegates the status update to DAOUtils; the caller must pass a PolicyDataVO.
		DAOUtils.callUpdateStatusProcedureForHomeTravel(policyDataVo);
	}

	@Override
	public Object[] getSpecialCodes(TTrnPremiumVOHolder prmRecord){
		HibernateTemplate ht = this.getHibernateTemplate();
		Query query = null;
		// The rating view is chosen by the premium's class code, compared with the HOME, TRAVEL
		// and WC class codes from config. Any other class leaves the query null, and the method
		// returns null.
		if(prmRecord.getPrmClCode()==Short.valueOf(Utils.getSingleValueAppConfig("HOME_CLASS_CODE"))){
			query = ht.getSessionFactory().getCurrentSession()
					.createSQLQuery("select sitype_code, function_code, rate_type From V_Mas_Fire_Policy_Rating " +
							"Where class_code = :classCode  and policy_type_code = :policyType " +
							"and risk_code = :riskCode and cover_code = :coverCode and risk_type_code = :riskTypeCode ");
		}else if(prmRecord.getPrmClCode()==Short.valueOf(Utils.getSingleValueAppConfig("TRAVEL_CLASS_CODE"))){
			query=ht.getSessionFactory().getCurrentSession()
					.createSQLQuery("Select Sitype_Code, Function_Code, Rate_Type From V_Mas_Gacc_Policy_Rating " +
							"Where Class_Code = :classCode  And Policy_Type_Code = :policyType " +
							"And Risk_Code = :riskCode And cover_code = :coverCode and risk_type_code = :riskTypeCode ");			
		}else if(prmRecord.getPrmClCode()==Short.valueOf(Utils.getSingleValueAppConfig("WC_CLASS_CODE"))){
			query = ht.getSessionFactory().getCurrentSession()
					.createSQLQuery("select sitype_code, function_code, rate_type From V_Mas_WCTPL_Policy_Rating " +
							"Where class_code = :classCode  and policy_type_code = :policyType " +
									"and risk_code = :riskCode and cover_code = :coverCode and risk_type_code = :riskTypeCode ");						
		}
		if(!Utils.isEmpty(query)){			
			// All three views take the same five named parameters, so the binding is shared.
			query.setParameter("policyType", (Short)(prmRecord.getPrmPtCode()));
			query.setParameter("riskTypeCode", (Integer)(prmRecord.getPrmRtCode()));
			query.setParameter("classCode", (Short)(prmRecord.getPrmClCode()));
			query.setParameter("riskCode", (Integer)(prmRecord.getPrmRskCode()));
			query.setParameter("coverCode", (Short)(prmRecord.getPrmCovCode()));
			@SuppressWarnings("unchecked")
			List<Object[]> result = query.list();
			// Returns the first row as sitype_code, function_code and rate_type in that order, or
			// null when no row matches.
			if(!Utils.isEmpty(result))
				return result.get(0);
		}
		return null;
	}

	@Override
	public BaseVO getNextEndorsementId(BaseVO baseVO) {
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		// Quotes draw from SEQ_QUO_ENDORSEMENT_ID and policies from SEQ_ENDORSEMENT_ID, scoped by
		// policy type and class code; each call consumes a value.
		Long newEndtId = NextSequenceValue.getNextSequence(policyDataVO.getCommonVO().getIsQuote()?"SEQ_QUO_ENDORSEMENT_ID":"SEQ_ENDORSEMENT_ID", policyDataVO.getPolicyType(),
				policyDataVO.getPolicyClassCode(), null, null, getHibernateTemplate());
		policyDataVO.getCommonVO().setEndtId(newEndtId);
		// The endorsement number is incremented by one, for example from 2 to 3, and mirrored
		// together with the new id into both the CommonVO and the PolicyDataVO.
		policyDataVO.getCommonVO().setEndtNo(policyDataVO.getCommonVO().getEndtNo()+1);
		policyDataVO.setEndtNo(policyDataVO.getCommonVO().getEndtNo());
		policyDataVO.setEndtId(newEndtId);
		return policyDataVO;
	}        
	
	@Override
	public void callTariffChangeProcedure(BaseVO baseVO) {
		PASStoredProcedure sp = null;
		PolicyDataVO polData = (PolicyDataVO) baseVO;
		Date vsd = null;
		
		// For non-active statuses the existing validity start date is reused; otherwise a new one
		// is computed from the system date and the application flow.
		if(polData.getCommonVO().getStatus() != SvcConstants.POL_STATUS_ACTIVE){
			vsd = polData.getCommonVO().getVsd();
		} else {
			vsd= DAOUtils.getValidityStartDate(this.getHibernateTemplate(), getSysDate(), polData.getCommonVO().getAppFlow());
			
		}
		Map resultsVED;

		if (!Utils.isEmpty(polData.getCommonVO()) && !Utils.isEmpty(polData.getCommonVO().getLob())) {
			// The procedure bean depends on the LOB and on whether the flow works on a policy.
			sp = getTarChangeProc(polData);

			try {

				// Arguments are the policy id, endorsement id, validity start date, and class code
				// and section id read from config keys built from the LOB name, for example
				// HOME_CLASS_CODE and HOME_SEC_ID.
				resultsVED = sp.call(new Object[] {polData.getCommonVO().getPolicyId(),
								polData.getCommonVO().getEndtId(), vsd,
								Integer.parseInt(Utils.getSingleValueAppConfig(polData.getCommonVO().getLob().toString()+"_CLASS_CODE")),
								Integer.parseInt(Utils.getSingleValueAppConfig(polData.getCommonVO().getLob().toString() + "_SEC_ID"))});
					
				// A non-empty PO_ERR_TEXT output means the procedure reported a failure, and that
				// text becomes the BusinessException message.
				if (!Utils.isEmpty(resultsVED)
						&& resultsVED.containsKey("PO_ERR_TEXT")
						&& !Utils.isEmpty(resultsVED.get("PO_ERR_TEXT"))) {
					LOGGER.debug("Error occured while executing stored procedure");
					throw new BusinessException("cmn.storedproc.error", null,
							resultsVED.get("PO_ERR_TEXT").toString());
				}
				// The validity start date is written back only after a successful call, so a
				// failure leaves the VOs unchanged.
				polData.getCommonVO().setVsd(vsd);
				polData.setValidityStartDate(vsd);
			} catch (DataAccessException e) {
				throw new BusinessException("cmn.storedproc.error",e,
						"An exception occured while executing stored proc.");
			}
		} else {
			// An empty CommonVO or LOB is rejected before any procedure is looked up.
			throw new BusinessException("cmn.unknownError", null, "LOB cannot be empty in CommonVO");
		}
	}
	
private PASStoredProcedure getTarChangeProc(PolicyDataVO polData){
	// The "_POL" suffix is used for amend-policy flows and for resolve-referral flows on a policy,
	// not a quote; for example TRAVEL in the amend flow resolves to procTariffChangeTravel_POL.
	String postFix = (Flow.AMEND_POL.equals(polData.getCommonVO().getAppFlow()) || 
			(Flow.RESOLVE_REFERAL.equals(polData.getCommonVO().getAppFlow()) 
					&& !polData.getCommonVO().getIsQuote()))?"_POL":"";
	String procName = "";
	if(polData.getCommonVO().getLob().equals(LOB.HOME)){
		procName = "procTariffChangeHome";
	}else if(polData.getCommonVO().getLob().equals(LOB.TRAVEL)){
		procName = "procTariffChangeTravel";
	} else {
		// Every LOB other than HOME and TRAVEL uses the monoline procedure.
		procName = "procTariffChangeMonoline";
	}
	PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean(procName + postFix);
	return sp;
}

	@Override
	public BaseVO isMortgageeExists(BaseVO baseVO) {
		
		CommonVO commonVO = (CommonVO)baseVO;
		
		// Reads the mortgage name from the building row with the highest endorsement id not above
		// the given one, for the policy found by policy number and policy year.
		String BUILDING_QUERY = "SELECT bld_mortgage_name FROM t_trn_building WHERE bld_policy_id =(select distinct pol_policy_id from T_TRn_POLICY where pol_policy_no = :policyNo1 and pol_policy_year=:polYear1) "+
				" and bld_endt_id = (select max(bld_endt_id) from t_trn_building where bld_policy_id = (select distinct pol_policy_id from T_TRn_POLICY where pol_policy_no = :policyNo2 and pol_policy_year=:polYear2)"+
				" and bld_endt_id <= :endtId)";
		
		// Without an effective date, the policy is identified by quotation number instead of year.
		// The parameter names change too, so the binding below must follow the same condition.
		if(!Utils.isEmpty(commonVO) && commonVO.getPolEffectiveDate()==null) {
			BUILDING_QUERY = "SELECT bld_mortgage_name FROM t_trn_building WHERE bld_policy_id =(select distinct pol_policy_id from T_TRn_POLICY where pol_policy_no = :policyNo1 and pol_quotation_no=:polquotation1) "+
					" and bld_endt_id = (select max(bld_endt_id) from t_trn_building where bld_policy_id = (select distinct pol_policy_id from T_TRn_POLICY where pol_policy_no = :policyNo2 and pol_quotation_no=:polquotation2)"+
					" and bld_endt_id <= :endtId)";
		}
		Session session = this.getHibernateTemplate().getSessionFactory()
				.getCurrentSession();
				
		SQLQuery query = session.createSQLQuery(BUILDING_QUERY);
		if(!Utils.isEmpty(commonVO)){
			// Each subquery has its own parameter names, so the policy number and the year or
			// quotation number are each bound twice.
			query.setParameter("policyNo1", commonVO.getPolicyNo());
			query.setParameter("policyNo2", commonVO.getPolicyNo());
			if(commonVO.getPolEffectiveDate()==null){
				query.setParameter("polquotation1", commonVO.getQuoteNo());
				query.setParameter("polquotation2", commonVO.getQuoteNo());
			}else{
			query.setParameter("polYear1", SvcUtils.getYearFromDate(commonVO.getPolEffectiveDate()));
			query.setParameter("polYear2", SvcUtils.getYearFromDate(commonVO.getPolEffectiveDate()));
			}			
			// Quotes always look at endorsement 0; policies use their own endorsement id as the
			// upper bound.
			query.setParameter("endtId", commonVO.getIsQuote()?0L:commonVO.getEndtId());
		}
		@SuppressWarnings("unchecked")
		List<Object> resultList = query.list();
		// Only the first row counts; a null or empty mortgage name gives FALSE, any other value
		// gives TRUE.
		Object result = resultList.isEmpty() ? null : resultList.get(0);
		DataHolderVO<Boolean>  data = new DataHolderVO<Boolean>();
		if (!Utils.isEmpty(result)) {
			data.setData(Boolean.TRUE);
			}
		else{
			data.setData(Boolean.FALSE);
			}
		return data;		
		}

	@Override
	public BaseVO getClauseForCurrentEndtId(BaseVO baseVO, BaseVO policyBaseVO) {
		CommonVO commonVO = (CommonVO) baseVO;
		PolicyDataVO policyDataVO = (PolicyDataVO) policyBaseVO;
		
		List<TTrnPolicyConditionQuo> ttrnConditionsQou = null;
		List<TTrnPolicyCondition> ttrnConditions = null;
		DataHolderVO<List<TTrnPolicyConditionQuo>> dataForQuote = new DataHolderVO<List<TTrnPolicyConditionQuo>>();
		DataHolderVO<List<TTrnPolicyCondition>>dataForPolicy = new DataHolderVO<List<TTrnPolicyCondition>>();
		// Returns null when the policy id is empty; otherwise quotes read the quotation condition
		// table and policies the policy table.
		if(!Utils.isEmpty(commonVO.getPolicyId())){
			if(commonVO.getIsQuote()) {
				// Keeps conditions of the current endorsement, or of earlier endorsements whose
				// truncated validity end date equals SvcConstants.EXP_DATE. They are limited to
				// master conditions for the scheme, the SEC_14 class code and phrase code 73, with
				// status 4. The endorsement id is bound twice.
				ttrnConditionsQou = getHibernateTemplate()
					.find("from TTrnPolicyConditionQuo quoCon where quoCon.id.tpcPolicyId=?" +
						" and (quoCon.id.tpcEndtId = ? or (quoCon.id.tpcEndtId < ? and trunc(quoCon.tpcValidityEndDate) = ?))" +
						" and quoCon.id.tpcCode in (select mas.id.pcCode from TMasPolicyCondition mas" +
						" where mas.id.pcSchCode = ? and mas.id.pcClCode = ? and mas.pcPhrCode = ?)" +
						" and quoCon.tpcStatus = 4", 
						new Object[]{commonVO.getPolicyId(), commonVO.getEndtId(), commonVO.getEndtId(), 
								SvcConstants.EXP_DATE, policyDataVO.getScheme().getSchemeCode(),
								Short.valueOf(Utils.getSingleValueAppConfig("SEC_14")), Integer.valueOf(73)});
				dataForQuote.setData(ttrnConditionsQou);
				return dataForQuote;
			} else {
				ttrnConditions = getHibernateTemplate()
						.find("from TTrnPolicyCondition polCon where polCon.id.tpcPolicyId=?" +
							" and (polCon.id.tpcEndtId = ? or (polCon.id.tpcEndtId < ? and trunc(polCon.tpcValidityEndDate) = ?))" +
							" and polCon.id.tpcCode in (select mas.id.pcCode from TMasPolicyCondition mas" +
							" where mas.id.pcSchCode = ? and mas.id.pcClCode = ? and mas.pcPhrCode = ?)" +
							" and polCon.tpcStatus = 4", 
							new Object[]{commonVO.getPolicyId(), commonVO.getEndtId(), commonVO.getEndtId(), 
									SvcConstants.EXP_DATE, policyDataVO.getScheme().getSchemeCode(),
									Short.valueOf(Utils.getSingleValueAppConfig("SEC_14")), Integer.valueOf(73)});
				dataForPolicy.setData(ttrnConditions);
				return dataForPolicy;
			}
			
		}
		
		return null;
	}

	@Override
	public BaseVO validatePromoCode(BaseVO baseVO) {
		boolean flag = false;
		String promoCode = null;
		Date effDate = null;
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		// Every one of these fields must be present; if any is missing, the flag stays false and
		// the code is rejected, not skipped.
		if (!Utils.isEmpty(policyDataVO.getGeneralInfo().getSourceOfBus())
				&& !Utils.isEmpty(policyDataVO.getGeneralInfo().getSourceOfBus().getPromoCode())
				&& !Utils.isEmpty(policyDataVO.getScheme().getEffDate())
				&& !Utils.isEmpty(policyDataVO.getScheme().getExpiryDate())
				&& !Utils.isEmpty(policyDataVO.getPolicyType())) {
			promoCode =policyDataVO.getGeneralInfo().getSourceOfBus().getPromoCode();
			// The promo period is checked against the current system date, not against the
			// policy's effective or expiry dates.
			effDate = getSysDate();
			// The policy type defaults to short travel and switches to home only for the HOME LOB,
			// converted to BigDecimal to match proPtCode.
			BigDecimal polType = BigDecimal.valueOf(Double.valueOf(SvcConstants.SHORT_TRAVEL_POL_TYPE));
			if(policyDataVO.getCommonVO().getLob().equals(LOB.HOME)) {
				polType = BigDecimal.valueOf(Double.valueOf(SvcConstants.HOME_POL_TYPE));
			}
			List<TMasPromotionalCode> promoCodeList = getHibernateTemplate().find(
					"from TMasPromotionalCode tmpc where tmpc.proCode = ? "
							+ "and ? between tmpc.proStartDate and tmpc.proEndDate " +
							"and tmpc.proPtCode = ? ",
					new Object[] { promoCode, effDate, polType });
			//The promo code must also have discount cover records
			if (!Utils.isEmpty(promoCodeList)) {
				// A code that is in its period but has no discount-cover rows is still rejected.
				List<TMasPromoDiscCover> promoDiscCoverList = getHibernateTemplate().find(
						"from TMasPromoDiscCover tmpdc where tmpdc.id.pdcProCode = ?",promoCode);
				if(!Utils.isEmpty(promoDiscCoverList)){
					flag = true;
				}
			}
		}
		// Any failure path ends here with the same message; on success the input is returned
		// unchanged.
		if (!flag) {
			throw new BusinessException("error", null, "Promotional Code is invalid.");
		}
		return baseVO;
	}

	@Override
	public BaseVO getPrevEndtIdForPendingPolicy(BaseVO baseVO) {
		CommonVO commonVO = (CommonVO) baseVO;
		DataHolderVO<Long> holderVO = new DataHolderVO<Long>();
		// Finds the highest endorsement below the current one; for example, with endorsements 1, 3
		// and 5, asking for 5 gives 3.
		String ENDT_QUERY = "select max(pol_endt_id) from T_TRN_POLICY where pol_policy_id = :policyId and pol_endt_id < :polEndtId";
		Session session = this.getHibernateTemplate().getSessionFactory()
				.getCurrentSession();
		SQLQuery query = session.createSQLQuery(ENDT_QUERY);
		if(!Utils.isEmpty(commonVO)){
			query.setParameter("policyId", commonVO.getPolicyId());
			query.setParameter("polEndtId", commonVO.getEndtId());
		}
		@SuppressWarnings("unchecked")
		Object result = query.list().get(0);
		if (!Utils.isEmpty(result)) {
			holderVO.setData(Long.valueOf(result.toString()));
		}
		return holderVO;
	}	
	
	@Override
	public BaseVO getPolicyIdForPolicy(BaseVO baseVO) {
	PolicyVO policyVO = null;
	CommonVO commonVO = null;
	Long endtId = 0L;
	String query = "";
	DataHolderVO<Long> policyIdHolder = new DataHolderVO<Long>();
		// A PolicyVO is matched through the linking ids of policies with the given policy and
		// quotation numbers. A CommonVO is matched by policy number with an extra quotation-number
		// filter. Quotes use endorsement 0 in both cases.
		if(baseVO instanceof PolicyVO){
			 policyVO = (PolicyVO) baseVO;
			 endtId = policyVO.getIsQuote()?0L:policyVO.getEndtId() ;
			 // Only rows with a non-zero premium or VAT amount and issue hour 3 qualify, so an
			 // endorsement with no premium change gives no id.
			 query = " SELECT  POL_POLICY_ID" +
					" FROM v_trn_policy_diff_premium_pas WHERE pol_linking_id in ( " +
					"     Select distinct pol_linking_id From T_Trn_Policy  " +
					"     where pol_policy_no = "+ policyVO.getPolicyNo()  +
					" and pol_issue_hour = 3 and pol_quotation_no="+policyVO.getQuoteNo()+")" + 
					"     AND pol_endt_id = " + endtId +
					" and pol_issue_hour  = 3 and (POL_PREMIUM <>0 OR POL_VAT_AMOUNT <> 0) ";
		}
		if(baseVO instanceof CommonVO){
			 commonVO = (CommonVO) baseVO;
			 endtId = commonVO.getIsQuote()?0L:commonVO.getEndtId() ;
			 query = " SELECT  POL_POLICY_ID" +
					" FROM v_trn_policy_diff_premium_pas WHERE pol_policy_no in ( " +
					"      Select distinct pol_policy_no From T_Trn_Policy  " +
					"      where pol_policy_no = "+ commonVO.getPolicyNo()  +
					" and pol_issue_hour = 3 and pol_quotation_no="+commonVO.getQuoteNo()+")" + 
					"      AND pol_endt_id = " + endtId +
					" and ( POL_PREMIUM <>0 OR POL_VAT_AMOUNT <> 0 ) and pol_issue_hour  = 3 and pol_quotation_no="+commonVO.getQuoteNo();
		}
							
		Session session = this.getHibernateTemplate().getSessionFactory()
				.getCurrentSession();
		Query sqlQuery = session.createSQLQuery(query);
		List<Object> result = sqlQuery.list();

		// The first row's policy id is returned; with no rows the method returns null, not an
		// empty holder.
		if (!Utils.isEmpty(result)) {
			policyIdHolder.setData(Long.valueOf(result.get(0).toString()));
			return policyIdHolder;
		} else {
			return null;
		}
	}

	@Override
	public BaseVO getPolicyTypeCurrencyScaleMap() {
		Session session = this.getHibernateTemplate().getSessionFactory()
				.getCurrentSession();
		// Reads the decimal scale for a fixed set of policy type and class pairs, combined with
		// UNION.
		Query sqlQuery = session
				.createSQLQuery("SELECT pt_code,PT_DECIMAL_VALUE FROM T_MAS_POLICY_TYPE WHERE PT_CODE IN (6,31) AND PT_CL_CODE IN (5)"
						+ "union "
						+ "SELECT pt_code,PT_DECIMAL_VALUE FROM T_MAS_POLICY_TYPE WHERE PT_CODE IN (7)"
						+ "AND PT_CL_CODE IN (2)"
						+ "union "
						+ "SELECT pt_code,PT_DECIMAL_VALUE FROM T_MAS_POLICY_TYPE WHERE PT_CODE IN (50)"
						+ "AND PT_CL_CODE IN (2)"
						+ "union "
						+ "SELECT pt_code,PT_DECIMAL_VALUE FROM T_MAS_POLICY_TYPE WHERE PT_CODE IN (1)"
						+ "AND PT_CL_CODE IN (7)");
		List<Object> result = sqlQuery.list();

		Map<Short, Integer> policyTypeScaleMap = new HashMap<Short, Integer>();
		if (!Utils.isEmpty(result)) {

			for (int i = 0; i < result.size(); i++) {
				// Each row is [pt_code, PT_DECIMAL_VALUE] as BigDecimal; rows with a null scale
				// are skipped, and the map goes from policy type code to scale.
				Object[] obj = (Object[]) result.get(i);
				if (!Utils.isEmpty(((Object[]) obj)[1]))
					policyTypeScaleMap.put(((BigDecimal) obj[0]).shortValue(),
							((BigDecimal) obj[1]).intValue());

			}
		}
		DataHolderVO<Map<Short, Integer>> currencyMapHolder = new DataHolderVO<Map<Short, Integer>>();
		currencyMapHolder.setData(policyTypeScaleMap);
		return currencyMapHolder;

	}

	
	@Override
	public BaseVO getLegacyPolicies(BaseVO baseVo) {
		DataHolderVO<Long> policyIdHolder = (DataHolderVO<Long>) baseVo;
		Session session = this.getHibernateTemplate().getSessionFactory()
				.getCurrentSession();
		Query sqlQuery = session
				.createSQLQuery(QueryConstants.GET_LEGACY_POLICIES);
		// The policy id from the holder is bound as the first positional parameter; a null holder
		// value throws NullPointerException.
		sqlQuery.setLong(0, policyIdHolder.getData().longValue());
		
		List<Object> result = sqlQuery.list();

	
		// Returns null rather than an empty holder when there are no legacy rows.
		if (Utils.isEmpty(result)) {
			return null;
		} else {

			DataHolderVO<List<Object>> dataHolder = new DataHolderVO<List<Object>>();
			dataHolder.setData(result);
			return dataHolder;
		}
	}

	@Override
	public BaseVO getRenQuoteForPolicy(BaseVO baseVo) {
		CommonVO commonVO = null;
		Long policyNo = 0L;
		String query = "";
		String errorMsg = null;
		Object customerParam = null;
		if (baseVo instanceof CommonVO) {
			commonVO = (CommonVO) baseVo;
			policyNo = commonVO.getPolicyNo();
			// The system date is formatted as dd-MMM-yy text because it is compared as a literal
			// against the expiry date in the SQL.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
			String sysDate = sdf.format(getSysDate());
			if(!Utils.isEmpty(commonVO.getConcatPolicyNo())){
				 // In email mode, concatPolicyNo is matched against the cash customer's email on
				 // renewal quotes for class 2, type 7; this mode is checked first.
				 query = "SELECT distinct POL_QUOTATION_NO FROM T_TRN_POLICY_QUO "
							+ "WHERE POL_REF_POLICY_NO = "+policyNo +" AND POL_EXPIRY_DATE > '"+sysDate+
							 "' AND POL_VALIDITY_EXPIRY_DATE = '31-DEC-49' AND POL_STATUS in (1,6,23) "+ 
							" AND POL_DISTRIBUTION_CHNL in (8,9,10) AND POL_ISSUE_HOUR = 3 "+ 
							 "AND POL_CLASS_CODE = 2 AND POL_POLICY_TYPE = 7 "+
							" AND pol_policy_id in (select csh_policy_id from t_mas_cash_customer_quo where CSH_E_EMAIL_ID = :customerParam)";
					customerParam = commonVO.getConcatPolicyNo();
					errorMsg = REN_QUOTE_RETRIEVEL_MSG1;
			}
			else if(!Utils.isEmpty(commonVO.getCreatedBy())){
				// In date-of-birth mode, createdBy is matched against the truncated birth date of
				// the person with relation 1 on class 5 renewal quotes.
				query = "SELECT distinct POL_QUOTATION_NO FROM T_TRN_POLICY_QUO "
						+ "WHERE pol_ref_policy_no = "+policyNo +" AND POL_EXPIRY_DATE > '"+sysDate+
						 "' AND POL_VALIDITY_EXPIRY_DATE = '31-DEC-49' AND pol_status in (1,6,23) "+ 
						"AND POL_DISTRIBUTION_CHNL in (8,9,10) AND pol_issue_hour = 3 "+ 
						"AND POL_CLASS_CODE = 5 AND POL_POLICY_TYPE in (6,31) " +
						" AND pol_policy_id in (select gpr_policy_id from t_trn_gacc_person_quo where GPR_RELATION = 1 and trunc(gpr_date_of_birth) = :customerParam)";
				customerParam = commonVO.getCreatedBy();
				errorMsg = REN_QUOTE_RETRIEVEL_MSG3;
			}
		}
		
		// A separate session is opened and closed in finally, so this query does not run in the
		// caller's current session.
		Session session = this.getHibernateTemplate().getSessionFactory().openSession();
		try {
		Query sqlQuery = session
				.createSQLQuery(query);
		if (customerParam != null) {
			sqlQuery.setParameter("customerParam", customerParam);
		}
		List<Object> result = sqlQuery.list();
        DataHolderVO<Object> policyIdHolder = new DataHolderVO<Object>();
		// Exactly one quotation number is returned in the holder; none throws the mode's message,
		// and more than one throws MSG2 with the policy number.
		if(Utils.isEmpty(result)){
			policyIdHolder.setData("There is no renewal Quote for this Policy");
			throw new BusinessException("cmn.error", null, errorMsg);	
		}else if(!Utils.isEmpty(result) && result.size()>1){
			policyIdHolder.setData(Long.valueOf(result.get(0).toString()));
			throw new BusinessException("cmn.error", null, REN_QUOTE_RETRIEVEL_MSG2 +" :" + policyNo);		
		} else if (!Utils.isEmpty(result) && result.size() == 1) {			
			policyIdHolder.setData(Long.valueOf(result.get(0).toString()));
			return policyIdHolder;
		} else {
			return null;
		}
		} finally {
			session.close();
		}
	}

	
	@Override
	public BaseVO getforgotPassword(BaseVO baseVO) {
		// Order matters: checkUserExists fills the user id that the details check and the password
		// update depend on. Any mismatch throws before the password changes.
		baseVO = checkUserExists(baseVO);
		checkAndInsertIntoUserDetails(baseVO);
		generateRandomPassword(baseVO);
		return baseVO;
	}

	private void generateRandomPassword(BaseVO baseVO) {
		// Generates nine characters drawn from letters and digits using a SecureRandom source.
		String password = RandomStringUtils.random(9, 0, 0, true, true, null, new SecureRandom());
		
		//Update T_MAS_USER
		ForgotPwdDetailsVO detailsVO = (ForgotPwdDetailsVO)baseVO;
		
		detailsVO.setRandomPassword(password);
		
		java.util.Date sysDate = getSysDate();
		
		// Setting resetOn here means updatePassword does not apply its default of system date plus
		// 40 days.
		detailsVO.setResetOn(sysDate);
		
		updatePassword(detailsVO);		
	}	
	
	private void checkAndInsertIntoUserDetails(BaseVO baseVO) {
	
		ForgotPwdDetailsVO detailsVO = (ForgotPwdDetailsVO) baseVO;
		
		// Uses its own session and transaction. With no detail row, the values entered by the user
		// are inserted as the stored details; with exactly one row, they are checked against it;
		// with more than one, nothing is checked.
		String query = "select USER_ID,LOGIN_ID,DOB,LAST_NAME  from T_MAS_USER_DETAIL "
				+ " where USER_ID = '"+detailsVO.getUserId().toString()+"'";
		Session session = this.getHibernateTemplate().getSessionFactory().openSession();
		Transaction tx = null;
		try {
		Query selectSqlQuery = session.createSQLQuery(query);
		List<Object> result = selectSqlQuery.list();		
		if (Utils.isEmpty(result)) {
			SQLQuery sqlQuery = null;
			sqlQuery = session.createSQLQuery("insert into T_MAS_USER_DETAIL(USER_ID,LOGIN_ID,DOB,LAST_NAME) " +
							"values(:userId,:loginId,:dob,:lastName)");
			sqlQuery.setInteger("userId", detailsVO.getUserId());
			sqlQuery.setString("loginId", detailsVO.getUserLoginName());
			sqlQuery.setDate("dob", detailsVO.getDateOfBirth());
			sqlQuery.setString("lastName", detailsVO.getLastName());
			tx = session.beginTransaction();
			sqlQuery.executeUpdate();
			tx.commit();					
		} else if (!Utils.isEmpty(result) && result.size() == 1) {
			Object[] obj = (Object[]) result.get(0);
			
			validateUserDetails(obj, detailsVO);
		}		
		} finally {
			// A transaction still active here means the commit did not complete, so it is rolled
			// back before the session closes.
			if (tx != null && tx.isActive()) {
				tx.rollback();
			}
			session.close();
		}
	}
	
	private void validateUserDetails(Object[] obj, ForgotPwdDetailsVO detailsVO) {
		
		// Column positions follow the select: 0 user id, 1 login id, 2 date of birth, 3 last name.
		String loginId = obj[1].toString();
		
		java.util.Date dob = (java.util.Date)obj[2];
		
		String lastName = obj[3].toString();
		
		System.out.println("DB dob_1" + dob.getTime() + " UI dob_1" + detailsVO.getDateOfBirth().getTime());
		
		// Login id and last name are compared ignoring case; the checks run in order, so the first
		// mismatch decides the message.
		if(!loginId.equalsIgnoreCase(detailsVO.getUserLoginName())) {
			throw new BusinessException("cmn.loginError", null, "Login Id does not match!");
		}
		 
		// The date of birth must match exactly through compareTo, including any time part.
		if(dob.compareTo(detailsVO.getDateOfBirth()) != 0)
		{
			System.out.println("DB dob_2" + dob.getTime() + " UI dob_2" + detailsVO.getDateOfBirth().getTime());
			System.out.println("DB dob_3" + dob + " UI dob_3" + detailsVO.getDateOfBirth());
			throw new BusinessException("cmn.dobError", null, "DOB does not match!");
		}
		
		
		if (!lastName.equalsIgnoreCase(detailsVO.getLastName())) {
			throw new BusinessException("cmn.lastNameError", null, "Last Name does not match!");
		}
	}
	
	private TMasUserDetail getTMasUSerDetailsPojo(ForgotPwdDetailsVO detailsVO){
		
		TMasUserDetail userDetails = new TMasUserDetail();
		userDetails.setUserId(detailsVO.getUserId());
		userDetails.setDob(detailsVO.getDateOfBirth());
		userDetails.setLastName(detailsVO.getLastName());
		userDetails.setLoginId(detailsVO.getUserLoginName());
		
		return userDetails;
	}
	
	@Override
	public void saveOrUpdate(Object entity) throws SystemException {
		try{
			// Any failure is logged and rethrown as SystemException with the entity's class name.
			getHibernateTemplate().saveOrUpdate(entity);
		}catch (Exception e) {
			LOGGER.error(e, "Forgot paasword saveOrUpdate(): Error when trying to save/update entity of type [",entity.getClass().getName(),"]");
			throw new SystemException("cmn.couldNotSaveRecord",e, "BaseDAO.saveOrUpdate(): Error when trying to save/update entity of type [",entity.getClass().getName(),"]");
		}
	}

	private BaseVO checkUserExists(BaseVO baseVO) {
		
		ForgotPwdDetailsVO detailsVO = (ForgotPwdDetailsVO) baseVO;
		
		// The session is closed before the rows are read, since only the loaded list is used
		// afterwards.
		String query = "select USER_ID, USER_EMAIL_ID,USER_E_NAME  from T_MAS_USER where login_id = :loginId";
		Session session = this.getHibernateTemplate().getSessionFactory().openSession();
		List<Object> result;
		try {
			Query sqlQuery = session.createSQLQuery(query);
			sqlQuery.setParameter("loginId", detailsVO.getUserLoginName());
			result = sqlQuery.list();
		} finally {
			session.close();
		}
		// No user throws an error. Exactly one fills the user id, email and name, while more than
		// one leaves the VO unchanged, so later steps find no user id.
		if (Utils.isEmpty(result)) {
			throw new BusinessException("cmn.userError", null, "User does not exists!");
		} else if (!Utils.isEmpty(result) && result.size() == 1) {			
			Object[] obj = (Object[]) result.get(0);
			detailsVO.setUserId(Integer.valueOf(obj[0].toString()));
			detailsVO.setEmailAddress(obj[1].toString());
			detailsVO.setUserEName(obj[2].toString());
		}
		
		return detailsVO;
	}
	
	@Override
	public BaseVO updatePassword(BaseVO baseVO) {
		 HibernateTemplate hibernateTemplate = getHibernateTemplate();
		try {
			ForgotPwdDetailsVO pwdDetailsVO = (ForgotPwdDetailsVO) baseVO;
			// Both the user id and the new password are required; exactly one user row must match.
			if (Utils.isEmpty(pwdDetailsVO.getUserId()) || Utils.isEmpty(pwdDetailsVO.getRandomPassword())) {
				throw new BusinessException("", null, "Invalid values passed.");
			}
			List<TMasUser> userRecs = (List<TMasUser>) hibernateTemplate.find(
					"from TMasUser where userId = ?", pwdDetailsVO.getUserId());
			if(userRecs.size() != 1) {
				throw new BusinessException("", null, "Improper user entries.");
			}
			TMasUser userRec = userRecs.get(0);
			// Sets status 1, clears the login-attempts flag, and stores the password through
			// EncryptionUtil.
			userRec.setStatusId(Byte.parseByte("1"));
			userRec.setLoginAttempts(false);
			userRec.setPassword(EncryptionUtil.encrypt(pwdDetailsVO.getRandomPassword()));
			// Without a reset date, the password modified date defaults to the system date plus 40
			// days.
			if(Utils.isEmpty(pwdDetailsVO.getResetOn())) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(getSysDate());
				cal.add(Calendar.DATE, 40);						
				pwdDetailsVO.setResetOn(cal.getTime());
			}
			userRec.setPasswordModifiedDt(pwdDetailsVO.getResetOn());
			hibernateTemplate.update(userRec);
			return baseVO;
		} catch (BusinessException e) {
			throw e;
		} catch (Exception e){
			throw new BusinessException("", e, "An exception occurred while saving new password.");
		}
	}
	
	@Override
	public BaseVO getUserRoles(BaseVO baseVO) {
		List<String> role = new ArrayList<String>();
		DataHolderVO<Object> output = new DataHolderVO<Object>();
		Object[] outData = new Object[1];
		DataHolderVO<Object> data = (DataHolderVO<Object>) baseVO;
		// The first input element is the user id; the result is an Object[] whose only element is
		// the filtered role list.
		Object[] input = (Object[]) data.getData();		
		Session session = this.getHibernateTemplate().getSessionFactory().openSession();
		List<Object> result;
		try {
			Query userRoleQuery = session
					.createSQLQuery("SELECT ROLE_FK FROM T_TRN_USER_ROLE_MAP WHERE USER_ID_FK = :userId");
			userRoleQuery.setParameter("userId", input[0]);
			result = userRoleQuery.list();
		} finally {
			session.close();
		}
		// Only role values listed in the ALL_ROLES or ALL_PROFILES config are kept; with no match,
		// the list is empty, not null.
		if (!Utils.isEmpty(result)) {
			List<String> userRoles = Arrays.asList(Utils.getMultiValueAppConfig("ALL_ROLES"));
			List<String> userProfiles = Arrays.asList(Utils.getMultiValueAppConfig("ALL_PROFILES"));
			for (int i = 0; i < result.size(); i++) {
				if (userRoles.contains(result.get(i).toString()) 
						|| userProfiles.contains(result.get(i).toString())) {
					role.add(result.get(i).toString());
				}
			}
		}
		outData[0] = role;
		output.setData(outData);
		return output;
	}

	@Override
	public BaseVO getUpdatedPoBox(BaseVO baseVO) {
		PolicyVO policyVO = (PolicyVO) baseVO;
		DataHolderVO<String> holderVO = new DataHolderVO<String>();
		String query = "";
		// The building zip for the new endorsement is tried first; the WCTPL premise zip is read
		// only when that query returns nothing.
		query = "select distinct(bld.bldZip) from TTrnBuildingQuo bld where bld.bldPolicyId in ( select distinct(pol.id.polPolicyId) from TTrnPolicyQuo pol where pol.polLinkingId = ? ) and bld.bldEndtId = ?";
		List<String> bldZipCodeList = getHibernateTemplate().find(query, new Object[]{policyVO.getPolLinkingId(),policyVO.getNewEndtId()});
		if(!Utils.isEmpty(bldZipCodeList) && bldZipCodeList.size()>0) {
			holderVO.setData(bldZipCodeList.get(0));
		}else if (Utils.isEmpty(bldZipCodeList)) {
			query = "select distinct(wbd.wbdZip) from TTrnWctplPremiseQuo wbd where wbd.wbdPolicyId in ( select distinct(pol.id.polPolicyId) from TTrnPolicyQuo pol where pol.polLinkingId = ? ) and wbd.wbdEndtId = ?";
			List<String> wctplZipCodeList = getHibernateTemplate().find(query, new Object[]{policyVO.getPolLinkingId(),policyVO.getNewEndtId()});
			if(!Utils.isEmpty(wctplZipCodeList) && wctplZipCodeList.size()>0) {
				holderVO.setData(wctplZipCodeList.get(0));
			}
		}
		return holderVO;
	}	
	
	@Override
	public BaseVO updateVATRegNo(BaseVO baseVO) {
		DataHolderVO<Object> output = new DataHolderVO<Object>();
		Object[] outData = new Object[2];
		DataHolderVO<Object> data = (DataHolderVO<Object>) baseVO;
		// Input layout: element 0 is passed as a string, elements 1 and 2 must be Longs, and
		// element 3 is the LOB name.
		Object[] input = (Object[]) data.getData();
		String lob = (String)input[3];	
		List<Integer> polTypeLIst = new ArrayList<Integer>();
		// Travel maps to both short and long travel types; an unlisted LOB leaves the list empty.
		if(lob.equals(LOB.TRAVEL.toString())) {
			polTypeLIst.add(Integer.parseInt(SvcConstants.SHORT_TRAVEL_POL_TYPE));
			polTypeLIst.add(Integer.parseInt(SvcConstants.LONG_TRAVEL_POL_TYPE));
		}
		else if(lob.equals(LOB.SBS.toString())) {
			polTypeLIst.add(Integer.parseInt(SvcConstants.SBS_POL_TYPE));
		} else if(lob.equals(LOB.WC.toString())) {
			polTypeLIst.add(SvcConstants.WC_POLICY_TYPE);
		} else if(lob.equals(LOB.HOME.toString())) {
			polTypeLIst.add(Integer.parseInt(SvcConstants.HOME_POL_TYPE));
		}
		// The first two entries of the returned list are copied into the two-slot output array; a
		// shorter list throws IndexOutOfBoundsException.
		List<Integer> resultCount = DAOUtils.updateVATRegnoForPolicy(input[0].toString(),(Long)input[1],(Long)input[2], polTypeLIst);
		outData[0] = resultCount.get(0);
		outData[1] = resultCount.get(1);
		output.setData(outData);
		return output;
	}
	
	
	@Override
	public BaseVO getQuoteForPolicy(BaseVO baseVO) {
		CommonVO commonVO = null;
		Long policyNo = 0L;
		String query = "";
		String errorMsg = null;
		Object customerParam = null;
		// Works like getRenQuoteForPolicy but matches POL_POLICY_NO with status 7 rather than the
		// referenced policy number.
		if (baseVO instanceof CommonVO) {
			commonVO = (CommonVO) baseVO;
			policyNo = commonVO.getPolicyNo();
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
			String sysDate = sdf.format(getSysDate());
			if(!Utils.isEmpty(commonVO.getConcatPolicyNo())){
				 // The email mode here has no expiry-date condition, while the date-of-birth mode
				 // below still requires expiry after today.
				 query = "SELECT distinct POL_QUOTATION_NO FROM T_TRN_POLICY_QUO "
							+ "WHERE POL_POLICY_NO = "+policyNo +
							 " AND POL_VALIDITY_EXPIRY_DATE = '31-DEC-49' AND POL_STATUS in (7) "+ 
							" AND POL_DISTRIBUTION_CHNL in (8,9,10) AND POL_ISSUE_HOUR = 3 "+ 
							 "AND POL_CLASS_CODE = 2 AND POL_POLICY_TYPE = 7 "+
							" AND pol_policy_id in (select csh_policy_id from t_mas_cash_customer_quo where CSH_E_EMAIL_ID = :customerParam)";
					customerParam = commonVO.getConcatPolicyNo();
					errorMsg = REN_QUOTE_RETRIEVEL_MSG1;
			}
			else if(!Utils.isEmpty(commonVO.getCreatedBy())){
				query = "SELECT distinct POL_QUOTATION_NO FROM T_TRN_POLICY_QUO "
						+ "WHERE pol_policy_no = "+policyNo +" AND POL_EXPIRY_DATE > '"+sysDate+
						 "' AND POL_VALIDITY_EXPIRY_DATE = '31-DEC-49' AND pol_status in (7) "+ 
						"AND POL_DISTRIBUTION_CHNL in (8,9,10) AND pol_issue_hour = 3 "+ 
						"AND POL_CLASS_CODE = 5 AND POL_POLICY_TYPE in (6,31) " +
						" AND pol_policy_id in (select gpr_policy_id from t_trn_gacc_person_quo where GPR_RELATION = 1 and trunc(gpr_date_of_birth) = :customerParam)";
				customerParam = commonVO.getCreatedBy();
				errorMsg = REN_QUOTE_RETRIEVEL_MSG3;
			}
		}
		
		// Runs in its own session, closed in finally whether a quote is returned or an exception
		// is thrown.
		Session session = this.getHibernateTemplate().getSessionFactory().openSession();
		try {
		Query sqlQuery = session
				.createSQLQuery(query);
		if (customerParam != null) {
			sqlQuery.setParameter("customerParam", customerParam);
		}
		List<Object> result = sqlQuery.list();
        DataHolderVO<Object> policyIdHolder = new DataHolderVO<Object>();
		// One match returns the quotation number; none or several throw with the same messages as
		// the renewal search.
		if(Utils.isEmpty(result)){
			policyIdHolder.setData("There is no Quote for this Policy");
			throw new BusinessException("cmn.error", null, errorMsg);	
		}else if(!Utils.isEmpty(result) && result.size()>1){
			policyIdHolder.setData(Long.valueOf(result.get(0).toString()));
			throw new BusinessException("cmn.error", null, REN_QUOTE_RETRIEVEL_MSG2 +" :" + policyNo);		
		} else if (!Utils.isEmpty(result) && result.size() == 1) {			
			policyIdHolder.setData(Long.valueOf(result.get(0).toString()));
			return policyIdHolder;
		} else {
			return null;
		}
		} finally {
			session.close();
		}
	}
	
}
