/*
 * Reads, writes and compares insured master records, and loads an insured's comments, active
 * transactions, account history and claims history for display. The fetch methods load a
 * TMasInsured entity through DAOUtils, map it into a GeneralInfoVO and then copy non-empty columns
 * across by hand. The save methods go the other way: they map the VO onto a loaded or new entity
 * and persist it through the Hibernate template. The history and transaction methods run native
 * SQL on the current Hibernate session and turn each Object[] row into a VO by column position, so
 * each select list and its index reads must stay in step. The compare methods map the incoming
 * PolicyDataVO into a fresh entity and pass it, with the stored one, to SvcUtils under a
 * comparison profile name chosen by line of business.
 */
package com.bralevex.pas.insured.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapperFactory;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.gen.domain.TMasInsured;
import com.bralevex.pas.pojo.mapper.PolicyDataVOToMasInsuredPOJO;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.AccountHistoryListVO;
import com.bralevex.pas.vo.app.AccountHistoryVO;
import com.bralevex.pas.vo.app.ClaimsHistoryListVO;
import com.bralevex.pas.vo.app.ClaimsHistoryVO;
import com.bralevex.pas.vo.app.InsuredCommentListVO;
import com.bralevex.pas.vo.app.InsuredCommentVO;
import com.bralevex.pas.vo.bus.AdditionalInsuredInfoVO;
import com.bralevex.pas.vo.bus.AddressVO;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.InsuredVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.TransactionSummaryVO;
import com.bralevex.pas.vo.bus.TransactionVO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.dao.DataAccessException;

/**
 * Implements IInsuredDetailsDAO on top of BaseDBDAO, which supplies getHibernateTemplate() and
 * saveOrUpdate(); no method here keeps state between calls, so the calls do not depend on each
 * other's order.
 */
public class InsuredDetailsDAO extends BaseDBDAO implements IInsuredDetailsDAO {

	private static final Logger logger = Logger.getLogger(InsuredDetailsDAO.class);
	/**
	 * Multiplier of -1 used by viewTransAccountHistory to turn a negative ledger amount into a
	 * positive debit, e.g. -120.75 becomes 120.75.
	 */
	final BigDecimal CONVERSION = new BigDecimal(-1.0);
	final SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Sequence name passed to NextSequenceValue, together with a policy type and class code, when
	 * saveOrUpdateTmasInsured creates a new insured and mapping has left the entity without an
	 * insured code.
	 */
	private static final String INSUREDID_CODE_SEQ = "SEQ_INSURED_CODE";

	/**
	 * For a PolicyVO, loads the insured by the id in its general info and rebuilds the general
	 * info from the stored row; any other input, or null, is returned unchanged. The mapped
	 * GeneralInfoVO must carry an InsuredVO, and an AdditionalInsuredInfoVO for the
	 * additional-info columns, because their setters are called on them directly.
	 */
	@Override
	public BaseVO fetchTmasInsured(BaseVO baseVO) {
		if (!Utils.isEmpty(baseVO) && baseVO instanceof PolicyVO) {
			PolicyVO policyVO = (PolicyVO) baseVO;
			Long InsuredCode = policyVO.getGeneralInfo().getInsured().getInsuredId();
			TMasInsured tMasInsured = DAOUtils.fetchTmasInsured(InsuredCode, getHibernateTemplate());
			GeneralInfoVO generalInfoVO = (GeneralInfoVO) BeanMapper.map(tMasInsured, GeneralInfoVO.class);
			InsuredVO insuredVO = generalInfoVO.getInsured();
			// Replaces whatever address the bean mapper produced with an empty one, so the address
			// fields below come only from the explicit copies of zip code, address text, country
			// and territory.
			AddressVO addressVO = new AddressVO();
			insuredVO.setAddress(addressVO);

			// Each column is copied only when it is non-empty, so a null or blank column leaves in
			// place the value the bean mapper already set, or the empty address field.
			if (!Utils.isEmpty(tMasInsured)) {

				if (!Utils.isEmpty(tMasInsured.getInsEFirstName())) {
					generalInfoVO.getInsured().setName(tMasInsured.getInsEFirstName());
				}

				if (!Utils.isEmpty(tMasInsured.getInsEPhoneNo())) {
					generalInfoVO.getInsured().setPhoneNo(tMasInsured.getInsEPhoneNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsEMobileNo())) {
					generalInfoVO.getInsured().setMobileNo(tMasInsured.getInsEMobileNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsEZipCode())) {
					generalInfoVO.getInsured().getAddress().setPoBox(tMasInsured.getInsEZipCode());
				}
				if (!Utils.isEmpty(tMasInsured.getInsAFirstName())) {
					insuredVO.setArabicName(tMasInsured.getInsAFirstName());
				}

				if (!Utils.isEmpty(tMasInsured.getInsEAddress())) {
					insuredVO.getAddress().setAddress(tMasInsured.getInsEAddress());
				}

				// Stored numeric codes are narrowed with intValue() for the VO; saveTmasInsured
				// writes country and nationality back with shortValue().
				if (!Utils.isEmpty(tMasInsured.getInsCountry())) {
					insuredVO.getAddress().setCountry(tMasInsured.getInsCountry().intValue());
				}
				if (!Utils.isEmpty(tMasInsured.getInsCity())) {
					insuredVO.setCity(tMasInsured.getInsCity().intValue());
				}

				if (!Utils.isEmpty(tMasInsured.getInsBusiness())) {
					insuredVO.setBusDescription(tMasInsured.getInsBusiness());
				}

				if (!Utils.isEmpty(tMasInsured.getInsNationality())) {
					insuredVO.setNationality(tMasInsured.getInsNationality().intValue());
				}

				if (!Utils.isEmpty(tMasInsured.getInsAffinityRefNo())) {
					generalInfoVO.getAdditionalInfo().setAffinityRefNo(tMasInsured.getInsAffinityRefNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsRegulatoryBody())) {
					generalInfoVO.getAdditionalInfo().setRegulatoryBody(tMasInsured.getInsRegulatoryBody());
				}

				if (!Utils.isEmpty(tMasInsured.getInsDtEstablishment())) {
					generalInfoVO.getAdditionalInfo().setDateOfEst(tMasInsured.getInsDtEstablishment());
				}

				if (!Utils.isEmpty(tMasInsured.getInsPlaceEstablishment())) {
					generalInfoVO.getAdditionalInfo().setPlaceOfEst(tMasInsured.getInsPlaceEstablishment());
				}

				if (!Utils.isEmpty(tMasInsured.getInsFaxNo())) {
					generalInfoVO.getAdditionalInfo().setFaxNumber(tMasInsured.getInsFaxNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsEEmailId())) {
					generalInfoVO.getInsured().setEmailId(tMasInsured.getInsEEmailId());
				}

				if (!Utils.isEmpty(tMasInsured.getInsVatRegNo())) {
					generalInfoVO.getInsured().setVatRegNo(tMasInsured.getInsVatRegNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsSourceOfCust())) {
					generalInfoVO.getInsured().setBusType(tMasInsured.getInsSourceOfCust().intValue());
				}

				if (!Utils.isEmpty(tMasInsured.getInsLocCode())) {
					generalInfoVO.getInsured().getAddress().setTerritory(tMasInsured.getInsLocCode());
				}

				if (!Utils.isEmpty(tMasInsured.getInsECoRegnNo())) {
					generalInfoVO.getInsured().setTradeLicenseNo(tMasInsured.getInsECoRegnNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsRegCode())) {
					// The jurisdiction travels as text in the VO; saveTmasInsured parses it back
					// with Integer.valueOf, so it must remain a decimal number string.
					generalInfoVO.setJurisdiction(tMasInsured.getInsRegCode().toString());
				}

			}

			// The customer id is set on the policy itself rather than in the general info, and is
			// left untouched when the row or its customer id is empty.
			if (!Utils.isEmpty(tMasInsured) && !Utils.isEmpty(tMasInsured.getInsCustomerId())) {
				policyVO.setPolCustomerId(tMasInsured.getInsCustomerId().longValue());
			}

			// The rebuilt general info replaces the caller's object as a whole, so caller-set
			// fields not produced by the mapper or the copies above are not carried over.
			policyVO.setGeneralInfo(generalInfoVO);

			return policyVO;
		}

		return baseVO;
	}

	/**
	 * Performs the same reload as fetchTmasInsured, but for a PolicyDataVO. It additionally copies
	 * the internal account executive code and the turnover, and it does not copy the VAT
	 * registration number.
	 */
	@Override
	public BaseVO fetchCommonTmasInsured(BaseVO baseVO) {
		if (!Utils.isEmpty(baseVO) && baseVO instanceof PolicyDataVO) {
			PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
			Long InsuredCode = policyDataVO.getGeneralInfo().getInsured().getInsuredId();
			TMasInsured tMasInsured = DAOUtils.fetchTmasInsured(InsuredCode, getHibernateTemplate());
			GeneralInfoVO generalInfoVO = (GeneralInfoVO) BeanMapper.map(tMasInsured, GeneralInfoVO.class);
			InsuredVO insuredVO = generalInfoVO.getInsured();
			AddressVO addressVO = new AddressVO();
			insuredVO.setAddress(addressVO);

			if (!Utils.isEmpty(tMasInsured)) {

				if (!Utils.isEmpty(tMasInsured.getInsEFirstName())) {
					generalInfoVO.getInsured().setName(tMasInsured.getInsEFirstName());
				}

				if (!Utils.isEmpty(tMasInsured.getInsEPhoneNo())) {
					generalInfoVO.getInsured().setPhoneNo(tMasInsured.getInsEPhoneNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsEMobileNo())) {
					generalInfoVO.getInsured().setMobileNo(tMasInsured.getInsEMobileNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsEZipCode())) {
					generalInfoVO.getInsured().getAddress().setPoBox(tMasInsured.getInsEZipCode());
				}
				if (!Utils.isEmpty(tMasInsured.getInsAFirstName())) {
					insuredVO.setArabicName(tMasInsured.getInsAFirstName());
				}

				if (!Utils.isEmpty(tMasInsured.getInsEAddress())) {
					insuredVO.getAddress().setAddress(tMasInsured.getInsEAddress());
				}

				if (!Utils.isEmpty(tMasInsured.getInsCountry())) {
					insuredVO.getAddress().setCountry(tMasInsured.getInsCountry().intValue());
				}
				if (!Utils.isEmpty(tMasInsured.getInsCity())) {
					insuredVO.setCity(tMasInsured.getInsCity().intValue());
				}

				if (!Utils.isEmpty(tMasInsured.getInsBusiness())) {
					insuredVO.setBusDescription(tMasInsured.getInsBusiness());
				}

				if (!Utils.isEmpty(tMasInsured.getInsNationality())) {
					insuredVO.setNationality(tMasInsured.getInsNationality().intValue());
				}

				if (!Utils.isEmpty(tMasInsured.getInsAffinityRefNo())) {
					generalInfoVO.getAdditionalInfo().setAffinityRefNo(tMasInsured.getInsAffinityRefNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsRegulatoryBody())) {
					generalInfoVO.getAdditionalInfo().setRegulatoryBody(tMasInsured.getInsRegulatoryBody());
				}

				if (!Utils.isEmpty(tMasInsured.getInsDtEstablishment())) {
					generalInfoVO.getAdditionalInfo().setDateOfEst(tMasInsured.getInsDtEstablishment());
				}

				if (!Utils.isEmpty(tMasInsured.getInsPlaceEstablishment())) {
					generalInfoVO.getAdditionalInfo().setPlaceOfEst(tMasInsured.getInsPlaceEstablishment());
				}

				if (!Utils.isEmpty(tMasInsured.getInsFaxNo())) {
					generalInfoVO.getAdditionalInfo().setFaxNumber(tMasInsured.getInsFaxNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsEEmailId())) {
					generalInfoVO.getInsured().setEmailId(tMasInsured.getInsEEmailId());
				}				

				if (!Utils.isEmpty(tMasInsured.getInsSourceOfCust())) {
					generalInfoVO.getInsured().setBusType(tMasInsured.getInsSourceOfCust().intValue());
				}

				if (!Utils.isEmpty(tMasInsured.getInsLocCode())) {
					generalInfoVO.getInsured().getAddress().setTerritory(tMasInsured.getInsLocCode());
				}

				if (!Utils.isEmpty(tMasInsured.getInsECoRegnNo())) {
					generalInfoVO.getInsured().setTradeLicenseNo(tMasInsured.getInsECoRegnNo());
				}

				if (!Utils.isEmpty(tMasInsured.getInsRegCode())) {
					generalInfoVO.setJurisdiction(tMasInsured.getInsRegCode().toString());
				}

				// These two columns are read only on this PolicyDataVO path.
				if (!Utils.isEmpty(tMasInsured.getInsIntAccExecCode())) {
					generalInfoVO.setIntAccExecCode(tMasInsured.getInsIntAccExecCode());
				}
				if (!Utils.isEmpty(tMasInsured.getInsTurnover())) {
					generalInfoVO.getInsured().setTurnover(tMasInsured.getInsTurnover());
				}
			}

			if (!Utils.isEmpty(tMasInsured) && !Utils.isEmpty(tMasInsured.getInsCustomerId())) {
				policyDataVO.setPolCustomerId(tMasInsured.getInsCustomerId().longValue());
			}

			policyDataVO.setGeneralInfo(generalInfoVO);

			return policyDataVO;
		}

		return baseVO;
	}

	/**
	 * Loads the insured by id, overlays the PolicyVO's general info through BeanMapper, then
	 * applies explicit field copies and saves. Any input that is not a PolicyVO is returned
	 * unchanged. For a PolicyVO, the VO itself is returned, not the saved entity.
	 */
	@Override
	public BaseVO saveTmasInsured(BaseVO baseVO) {
		if (!Utils.isEmpty(baseVO) && baseVO instanceof PolicyVO) {
			PolicyVO policyVO = (PolicyVO) baseVO;
			GeneralInfoVO generalInfoVO = policyVO.getGeneralInfo();
			InsuredVO insuredVO = generalInfoVO.getInsured();
			AdditionalInsuredInfoVO additionalInsuredInfoVO = generalInfoVO.getAdditionalInfo();
			Long InsuredCode = policyVO.getGeneralInfo().getInsured().getInsuredId();
			TMasInsured tMasInsured = DAOUtils.fetchTmasInsured(InsuredCode, getHibernateTemplate());
			tMasInsured = (TMasInsured) BeanMapper.map(policyVO.getGeneralInfo(), tMasInsured);

			// Inside this block, phone, mobile, Arabic name, city, business and the address fields
			// are written even when null, which clears the column. Name, business type, email and
			// trade licence are written only when non-empty, so otherwise they keep their stored
			// values.
			if (!Utils.isEmpty(insuredVO)) {
				if (!Utils.isEmpty(insuredVO.getName()))
					tMasInsured.setInsEFirstName(insuredVO.getName());
				// The single name field fills both the first-name and the full-name columns.
				if (!Utils.isEmpty(insuredVO.getName()))
					tMasInsured.setInsEFullName(insuredVO.getName());
				tMasInsured.setInsEPhoneNo(insuredVO.getPhoneNo());
				tMasInsured.setInsEMobileNo(insuredVO.getMobileNo());
				tMasInsured.setInsAFirstName(insuredVO.getArabicName());

				if (!Utils.isEmpty(insuredVO.getAddress())) {
					tMasInsured.setInsEZipCode(insuredVO.getAddress().getPoBox());
					tMasInsured.setInsEAddress(insuredVO.getAddress().getAddress());
					// Country, and nationality below, are set to null explicitly when empty.
					// Non-empty values are narrowed with shortValue(), so they must lie between
					// -32768 and 32767; for example, 40000 would be stored as -25536.
					if(!Utils.isEmpty(insuredVO.getAddress().getCountry())){
						tMasInsured.setInsCountry(insuredVO.getAddress().getCountry().shortValue());
					}else{
						tMasInsured.setInsCountry(null);
					}
					tMasInsured.setInsLocCode(insuredVO.getAddress().getTerritory());
				}

				tMasInsured.setInsCity(insuredVO.getCity());
				tMasInsured.setInsBusiness(insuredVO.getBusDescription());
				if (!Utils.isEmpty(insuredVO.getBusType()))
					tMasInsured.setInsSourceOfCust(insuredVO.getBusType().shortValue());
				if(!Utils.isEmpty(insuredVO.getNationality())){
					tMasInsured.setInsNationality(insuredVO.getNationality().shortValue());
				}else{
					tMasInsured.setInsNationality(null);
				}
				if (!Utils.isEmpty(insuredVO.getEmailId()))
					tMasInsured.setInsEEmailId(insuredVO.getEmailId());
				if(!Utils.isEmpty(insuredVO.getTradeLicenseNo()))
					tMasInsured.setInsECoRegnNo(insuredVO.getTradeLicenseNo());
			}

			// Whenever the additional-info VO exists, all five of its columns are overwritten,
			// including with nulls.
			if (!Utils.isEmpty(additionalInsuredInfoVO)) {
				tMasInsured.setInsAffinityRefNo(additionalInsuredInfoVO.getAffinityRefNo());
				tMasInsured.setInsRegulatoryBody(additionalInsuredInfoVO.getRegulatoryBody());
				tMasInsured.setInsDtEstablishment(additionalInsuredInfoVO.getDateOfEst());
				tMasInsured.setInsPlaceEstablishment(additionalInsuredInfoVO.getPlaceOfEst());
				tMasInsured.setInsFaxNo(additionalInsuredInfoVO.getFaxNumber());
			}

			// A non-numeric jurisdiction makes Integer.valueOf throw NumberFormatException before
			// anything is saved.
			if (!Utils.isEmpty(generalInfoVO.getJurisdiction())) {
				tMasInsured.setInsRegCode(Integer.valueOf(generalInfoVO.getJurisdiction()));
			}

			// Reads the same InsuredVO as insuredVO, but outside its emptiness check, so the
			// general info must carry an insured at this point.
			if (!Utils.isEmpty(generalInfoVO.getInsured().getVatRegNo())) {
				tMasInsured.setInsVatRegNo(generalInfoVO.getInsured().getVatRegNo());
			}

			// Status defaults to 1 only for a record that has none, so an existing status is kept.
			if (Utils.isEmpty(tMasInsured.getInsStatus()))
				tMasInsured.setInsStatus(1);

			// The KYC collection date and the modified date are both stamped with the current time
			// on every save.
			tMasInsured.setInsDtCollectionKyc(new Date());
			tMasInsured.setInsModifiedDt(new Date());

			try{
				saveOrUpdate(tMasInsured);
			}
			catch(DataAccessException e){
				throw new SystemException(
						"insureddetails.save.fail", e,
						new String[] {"Error while updating data to T_MAS_INSURED table" });
			}
			return policyVO;
		}
		return baseVO;
	}

	/**
	 * Lists comments on the insured's policies and quotations, newest first, as an
	 * InsuredCommentListVO. Returns null when there are none, and returns the input unchanged when
	 * it is not an InsuredVO.
	 */
	@Override
	public BaseVO viewInsuredComments(BaseVO baseVO) {
		if (!Utils.isEmpty(baseVO) && baseVO instanceof InsuredVO) {
			InsuredVO insuredVO = (InsuredVO) baseVO;
			Long insuredCode = insuredVO.getInsuredId();
			InsuredCommentVO commentVO = null;
			InsuredCommentListVO commentListVO = null;
			List<InsuredCommentVO> insuredCommentsList = null;
			Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			// The first branch reads policy comments with document codes 1 and 3 and reports the
			// policy number. The second reads quotation comments with codes 2, 5 and 6 and reports
			// the quotation number in the same column. Both branches select the raw POC_DATE
			// because an ORDER BY on an Oracle UNION must refer to a selected column; the Java
			// loop never reads it. UNION also drops rows that match in every column.
			final String FETCH_INSURED_COMMENTS_QUERY = "Select pc.POC_POLICY_ID, pol.POL_POLICY_NO, pc.POC_COMMENTS, doc.DOC_E_DESC, to_char(pc.POC_DATE,'dd/MM/yyyy hh:mi:ss AM'), pc.POC_PREPARED_BY ,pc.POC_DATE from T_TRN_POLICY pol, T_TRN_POLICY_COMMENTS pc, T_MAS_DOCUMENT doc "
					+ " where pc.POC_POLICY_ID = pol.POL_POLICY_ID and pc.POC_ENDT_ID = pol.POL_ENDT_ID "
					+ " and doc.DOC_CODE = pc.POC_DOCUMENT_CODE "
					+ " and pc.POC_DOCUMENT_CODE in (1,3) and pol.POL_INSURED_CODE =? "
					+ "  union "
					+ " Select pc.POC_POLICY_ID, pol.POL_QUOTATION_NO, pc.POC_COMMENTS, doc.DOC_E_DESC, to_char(pc.POC_DATE,'dd/MM/yyyy hh:mi:ss AM'), pc.POC_PREPARED_BY , pc.POC_DATE from T_TRN_POLICY_QUO pol, T_TRN_POLICY_COMMENTS pc, T_MAS_DOCUMENT doc "
					+ " where pc.POC_POLICY_ID = pol.POL_POLICY_ID and pc.POC_ENDT_ID = pol.POL_ENDT_ID "
					+ " and doc.DOC_CODE = pc.POC_DOCUMENT_CODE "
					+ " and pc.POC_DOCUMENT_CODE in (2,5,6) and pol.POL_INSURED_CODE= ? order by poc_date desc";
			Query query = session.createSQLQuery(FETCH_INSURED_COMMENTS_QUERY);
			// The insured code fills both positional parameters, indexed from 0, one for each
			// UNION branch.
			query.setLong(0, insuredCode);
			query.setLong(1, insuredCode);

			@SuppressWarnings("unchecked")
			List<Object> result = query.list();
			if (!Utils.isEmpty(result)) {
				logger.debug(new String[] { "Size of comments for Insured Code " + insuredCode + " is:_1" + result.size() });
				Iterator<Object> itr = result.iterator();
				commentListVO = new InsuredCommentListVO();
				insuredCommentsList = new ArrayList<InsuredCommentVO>();

				while (itr.hasNext()) {
					commentVO = new InsuredCommentVO();
					// Row layout: 0 policy id, 1 policy or quotation number, 2 comment text, 3
					// document description, 4 formatted date, 5 preparer. Empty cells leave the
					// matching VO field unset.
					Object[] commentDetailsObj = (Object[]) itr.next();
					if (!Utils.isEmpty(commentDetailsObj[0])) {
						commentVO.setPocPolicyId(new Long(commentDetailsObj[0].toString()));
					}
					if (!Utils.isEmpty(commentDetailsObj[1])) {
						commentVO.setQuotePolicyNo(commentDetailsObj[1].toString());
					}
					if (!Utils.isEmpty(commentDetailsObj[2])) {
						commentVO.setPocComments(commentDetailsObj[2].toString());
					}
					if (!Utils.isEmpty(commentDetailsObj[3])) {
						commentVO.setDocumentDesc(commentDetailsObj[3].toString());
					}
					if (!Utils.isEmpty(commentDetailsObj[4])) {
						// The date arrives already formatted by to_char as day/month/year with a
						// 12-hour time and an AM/PM marker, so it is stored as text without
						// parsing.
						commentVO.setCommentDate(commentDetailsObj[4].toString());
					}
					if (!Utils.isEmpty(commentDetailsObj[5])) {
						// The preparer column must hold an integer value; any other text makes new
						// Integer throw NumberFormatException.
						commentVO.setPocPreparedBy(new Integer(commentDetailsObj[5].toString()));
					}
					insuredCommentsList.add(commentVO);
				}
				commentListVO.setInsuredComments(insuredCommentsList);
			}
			return commentListVO;
		}
		return baseVO;
	}

	/**
	 * Builds a TransactionSummaryVO of the insured's active quotations and policies. The input is
	 * cast to InsuredVO without a check, and its logged-in user must be a UserProfile. Returns
	 * null when no rows match.
	 */
	@Override
	public BaseVO viewInsuredActiveTransactions(BaseVO baseVO) {
		InsuredVO insuredVO = (InsuredVO) baseVO;
		Long insuredCode = insuredVO.getInsuredId();
		Integer ccgCode = insuredVO.getCcgCode();
		TransactionVO transactionVO = null;
		TransactionSummaryVO transactionSummaryVO = null;
		TransactionVO[] transactionVOArray = null;
		int i = 0;
		String FETCH_INSURED_ACTIVE_TRANS_QUOTE = "";
		String FETCH_INSURED_ACTIVE_TRANS_POLICY = "";

		// The CCG code picks the pair of views. A code matching SvcConstants.CCG_CODE (compared
		// after converting it through its text form) uses the _HT_ views, and CCG_CODE_SBS uses
		// the plain PAS views. With no code, or any other code, both strings stay empty and the
		// joined text is only the UNION keyword, so callers must supply one of these two codes.
		if (!Utils.isEmpty(ccgCode)) {
			if (ccgCode.equals(Integer.valueOf(SvcConstants.CCG_CODE.toString()))) {
				// Each half ends with a WHERE clause so that further AND conditions can be
				// appended to it.
				FETCH_INSURED_ACTIVE_TRANS_QUOTE = "SELECT * from V_TRN_ACT_TXN_QUO_HT_PAS where POL_INSURED_CODE = " + insuredCode + " AND POL_ISSUE_HOUR = 3";
				FETCH_INSURED_ACTIVE_TRANS_POLICY = "SELECT * from V_TRN_ACT_TXN_POL_HT_PAS where POL_INSURED_CODE = " + insuredCode + " AND POL_ISSUE_HOUR = 3";
			} else if (ccgCode.equals(SvcConstants.CCG_CODE_SBS)) {
				FETCH_INSURED_ACTIVE_TRANS_QUOTE = "SELECT * from V_TRN_ACT_TXN_QUO_PAS  where POL_INSURED_CODE = " + insuredCode + " AND POL_ISSUE_HOUR = 3";
				FETCH_INSURED_ACTIVE_TRANS_POLICY = "SELECT * from V_TRN_ACT_TXN_POL_PAS  where POL_INSURED_CODE = " + insuredCode + " AND POL_ISSUE_HOUR = 3";
			}

		}
		// For a Broker profile, matched case-insensitively, each half is limited to transactions
		// the current user prepared. The filter is appended before the halves are joined, so it
		// applies to both.
		if (((UserProfile) insuredVO.getLoggedInUser()).getRsaUser().getProfile().equalsIgnoreCase("Broker")) {
			FETCH_INSURED_ACTIVE_TRANS_QUOTE = FETCH_INSURED_ACTIVE_TRANS_QUOTE + " AND POL_PREPARED_BY = "
					+ SvcUtils.getUserId(insuredVO);

			FETCH_INSURED_ACTIVE_TRANS_POLICY = FETCH_INSURED_ACTIVE_TRANS_POLICY + " AND POL_PREPARED_BY = "
					+ SvcUtils.getUserId(insuredVO);
		}
		// UNION merges the two result sets and removes duplicate rows, so both views must return
		// the same columns in the same order.
		String finalQuery = FETCH_INSURED_ACTIVE_TRANS_QUOTE + " UNION " + FETCH_INSURED_ACTIVE_TRANS_POLICY;
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createSQLQuery(finalQuery);

		@SuppressWarnings("unchecked")
		List<Object> result = query.list();
		if (!Utils.isEmpty(result)) {
			int size = result.size();

			logger.debug(new String[] { "Size of active transactions for Insured Code " + insuredCode + " is:_2" + size });

			// The array is sized to the row count and filled in iteration order through the
			// counter i.
			transactionVOArray = new TransactionVO[size];

			Iterator<Object> itr = result.iterator();

			while (itr.hasNext()) {
				transactionVO = new TransactionVO();
				// Row layout: 0 policy number, 1 class, 2 policy type, 3 transaction type, 4
				// transaction date, 5 expiry date, 6 effective date, 7 sum insured, 8 premium, 9
				// status, 10 transaction number, 11 endorsement id, 12 tariff code, 16 location
				// code. Columns 13 to 15 are not read. Columns 1 to 6 and 9 are cast to String, so
				// the views must return them as text.
				Object[] activeTransObj = (Object[]) itr.next();
				if (!Utils.isEmpty(activeTransObj[0])) {
					transactionVO.setTransactionPolicyNumber(activeTransObj[0].toString());
				}
				if (!Utils.isEmpty(activeTransObj[1])) {
					transactionVO.setTransactionClass((String) activeTransObj[1]);
				}
				if (!Utils.isEmpty(activeTransObj[2])) {
					transactionVO.setPolicyType((String) activeTransObj[2]);
				}
				if (!Utils.isEmpty(activeTransObj[3])) {
					transactionVO.setTransactionType((String) activeTransObj[3]);
				}
				if (!Utils.isEmpty(activeTransObj[4])) {
					transactionVO.setTransactionDate((String) activeTransObj[4]);
				}
				if (!Utils.isEmpty(activeTransObj[5])) {
					transactionVO.setExpiryDate((String) activeTransObj[5]);
				}
				if (!Utils.isEmpty(activeTransObj[6])) {
					transactionVO.setEffectiveDate((String) activeTransObj[6]);
				}
				if (!Utils.isEmpty(activeTransObj[7])) {
					// Sum insured goes through toString into a BigDecimal, which keeps the
					// database's decimal digits instead of passing through a double.
					transactionVO.setTransactionSumInsured(new BigDecimal(activeTransObj[7].toString()));
				}
				if (!Utils.isEmpty(activeTransObj[8])) {
					transactionVO.setTransactionPremium(activeTransObj[8].toString());
				}

				if (!Utils.isEmpty(activeTransObj[9])) {
					transactionVO.setStatus((String) activeTransObj[9]);
				}
				if (!Utils.isEmpty(activeTransObj[10])) {
					transactionVO.setTransactionNo(activeTransObj[10].toString());
				}
				if (!Utils.isEmpty(activeTransObj[11])) {
					transactionVO.setTransactionEndtId(activeTransObj[11].toString());
				}
				if (!Utils.isEmpty(activeTransObj[12])) {
					transactionVO.setPolicyTariffCode(activeTransObj[12].toString());
				}
				if (!Utils.isEmpty(activeTransObj[16])) {
					// The location code must hold an integer value; otherwise Integer.valueOf
					// throws NumberFormatException.
					transactionVO.setLocationCode(Integer.valueOf(activeTransObj[16].toString()));
				}
				transactionVOArray[i] = transactionVO;
				i++;
			}

			// The summary is built only when rows exist, and its record count equals the array
			// length.
			transactionSummaryVO = new TransactionSummaryVO();
			transactionSummaryVO.setTransactionArray(transactionVOArray);
			transactionSummaryVO.setNumberOfRecords(size);
		}
		return transactionSummaryVO;
	}

	/**
	 * Returns the ledger entries posted against a transaction's policy number as an
	 * AccountHistoryListVO. Returns null when none exist, and returns the input unchanged when it
	 * is not a TransactionVO. The policy number must be numeric text, since Long.valueOf parses
	 * it.
	 */
	@Override
	public BaseVO viewTransAccountHistory(BaseVO baseVO) {
		if (!Utils.isEmpty(baseVO) && baseVO instanceof TransactionVO) {
			TransactionVO transactionVO = (TransactionVO) baseVO;
			Long policyNo = Long.valueOf(transactionVO.getTransactionPolicyNumber());
			AccountHistoryVO accountHistoryVO = null;
			AccountHistoryListVO accountHistoryListVO = null;
			List<AccountHistoryVO> accountHistoryList = null;
			int i = 0;
			// Joins the GL view with the transaction master on transaction type to get the
			// description, limited to fixed reference transaction types and account codes. The
			// last column joins six code parts with hyphens, so parts 1, 2, 3, 4, 1410 and 5 give
			// 1-2-3-4-1410-5.
			String FETCH_TRANS_ACCOUNT_HIST = "SELECT tr_e_desc,voucher_no, to_char(voucher_date,'DD-MM-YYYY'), dtl_description, amount, policy_no, (cty_code || '-' || reg_code || '-' || loc_code || '-' || cc_code || '-' || tot_acc_code || '-' || gl_code) "
					+ "FROM st_v_trn_gl, t_mas_transaction WHERE policy_no = "
					+ policyNo
					+ " AND ref_tran_type IN (1,2,17) and tot_acc_code IN (1410,1420,6310) AND transaction_type = tr_code";

			Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			Query query = session.createSQLQuery(FETCH_TRANS_ACCOUNT_HIST);

			@SuppressWarnings("unchecked")
			List<Object> result = query.list();
			if (!Utils.isEmpty(result)) {
				int size = result.size();
				logger.debug(new String[] { "Size of account history for Policy Id " + policyNo + " is:_3" + size });
				Iterator<Object> itr = result.iterator();
				accountHistoryListVO = new AccountHistoryListVO();
				accountHistoryList = new ArrayList<AccountHistoryVO>();

				while (itr.hasNext()) {
					accountHistoryVO = new AccountHistoryVO();
					// Row layout: 0 transaction description, 1 voucher number, 2 voucher date, 3
					// detail description, 4 signed amount, 5 policy number, 6 combined account
					// code.
					Object[] accHistObj = (Object[]) itr.next();

					if (!Utils.isEmpty(accHistObj[0])) {
						accountHistoryVO.setTransactionDesc(accHistObj[0].toString());
					}
					if (!Utils.isEmpty(accHistObj[1])) {
						accountHistoryVO.setVoucherNo(Long.valueOf(accHistObj[1].toString()));
					}
					if (!Utils.isEmpty(accHistObj[2])) {
						// The date is already text in DD-MM-YYYY form. If the cast or the setter
						// throws, the error is logged and the row is kept without a voucher date.
						try {

							accountHistoryVO.setVoucherDate((String) accHistObj[2]);
						} catch (Exception e) {
							logger.error(new String[] { "Error during parsing date" + accHistObj[2] });
						}

					}
					if (!Utils.isEmpty(accHistObj[3])) {
						accountHistoryVO.setDtlDescription(accHistObj[3].toString());
					}
					if (!Utils.isEmpty(accHistObj[4])) {

						// The sign of the amount decides the column: 250 becomes a credit of 250,
						// -120.75 is multiplied by CONVERSION into a debit of 120.75, and 0 sets
						// neither field.
						Double amount = new Double(accHistObj[4].toString());
						if (amount > 0)
							accountHistoryVO.setCredit(Double.valueOf(accHistObj[4].toString()));
						else if (amount < 0) {

							// BigDecimal.valueOf builds the value from the double's shortest
							// decimal text, so the negation starts from 120.75 rather than from
							// the exact binary fraction.
							BigDecimal debAmt = BigDecimal.valueOf(Double.valueOf(accHistObj[4].toString())).multiply(CONVERSION);
							accountHistoryVO.setDebit(debAmt.doubleValue());
						}
					}
					if (!Utils.isEmpty(accHistObj[5])) {
						accountHistoryVO.setPolicyNo(Long.valueOf(accHistObj[5].toString()));
					}
					if (!Utils.isEmpty(accHistObj[6])) {
						accountHistoryVO.setTotAccCodeStr(accHistObj[6].toString());
					}
					accountHistoryList.add(accountHistoryVO);
				}
				accountHistoryListVO.setAccountHistoryList(accountHistoryList);
			}
			return accountHistoryListVO;
		}
		return baseVO;
	}

	/**
	 * Returns one ClaimsHistoryVO per claim on the transaction's policy, inside a
	 * ClaimsHistoryListVO with the record count. Returns null when there are no claims, and
	 * returns the input unchanged when it is not a TransactionVO.
	 */
	@Override
	public BaseVO viewTransClaimsHistory(BaseVO baseVO) {
		if (!Utils.isEmpty(baseVO) && baseVO instanceof TransactionVO) {
			TransactionVO transactionVO = (TransactionVO) baseVO;
			Long policyNo = Long.valueOf(transactionVO.getTransactionPolicyNumber());
			ClaimsHistoryVO claimsHistoryVO = null;
			ClaimsHistoryListVO claimsHistoryListVO = null;
			ClaimsHistoryVO[] claimsHistoryList = null;
			int i = 0;
			// Rows are grouped per policy and claim, so descriptive columns are reduced with MAX
			// and the claim, paid and outstanding amounts are summed over the view's rows for that
			// claim. The claim type is 'Recoverable' when a salvage row of type 7 exists for the
			// claim. In that case the scalar subquery yields the text; otherwise it yields null
			// and NVL substitutes 'Non Recoverable'. Only rows with a positive claim id are
			// included.
			String FETCH_TRANS_CLAIMS_HIST=" SELECT claim.POL_POLICY_NO, "
					+ " MAX(claim.POL_PT_E_DESC) POL_PT_E_DESC, "
					+ " MAX(claim.POL_CL_E_DESC) POL_CL_E_DESC, "
					+ " claim.INT_CLAIM_NO, "
					+ " NVL((SELECT 'Recoverable'"
					+ "FROM DUAL WHERE EXISTS (SELECT 1 FROM T_TRN_CLM_SALVAGE WHERE SAL_CLAIM_ID = claim.INT_CLAIM_ID "
					+ "AND SAL_SALVAGE_TYPE=7 ) ),'Non Recoverable') claim_type, "
					+ " MAX(claim.INT_E_LOSS_DESC)INT_E_LOSS_DESC, "
					+ " MAX(PKG_PAS_UTILS.GET_CLAIM_COL_PAS(claim.int_Policy_Id,claim.int_Claim_Id)) CLM_COL, "
					+ " MAX(claim.INT_DATE_OF_LOSS)INT_DATE_OF_LOSS, "
					+ " MAX(claim.INT_DATE_OF_INTIMATION)INT_DATE_OF_INTIMATION, "
					+ " SUM(claim.CLAIM_AMOUNT) CLAIM_AMOUNT, "
					+ " SUM(claim.PAID_AMOUNT) PAID_AMOUNT, "
					+ " SUM(claim.CLAIM_OS_AMOUNT) CLAIM_OS_AMOUNT, "
					+ " MAX(claim.INT_E_REMARKS) INT_E_REMARKS"
					+ " FROM St_V_Trn_Claim_Report claim "
					+ " WHERE claim.pol_Policy_no= "+policyNo+" AND claim.int_Claim_Id   > 0"
					+ " GROUP BY claim.POL_POLICY_ID, "
					+ " claim.POL_POLICY_NO, "
					+ " claim.INT_CLAIM_ID, "
					+ " claim.INT_CLAIM_NO ";
			
			Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			Query query = session.createSQLQuery(FETCH_TRANS_CLAIMS_HIST);
			@SuppressWarnings("unchecked")
			List<Object> result = query.list();
			if (!Utils.isEmpty(result)) {
				int size = result.size();
				logger.debug(new String[] { "Size of account history for Policy Id " + policyNo + " is:_4" + size });
				Iterator<Object> itr = result.iterator();
				claimsHistoryListVO = new ClaimsHistoryListVO();
				claimsHistoryList = new ClaimsHistoryVO[size];
				
				while (itr.hasNext()) {
					claimsHistoryVO = new ClaimsHistoryVO();
					// Row layout: 0 policy number, 1 policy type, 2 class, 3 claim number, 4 claim
					// type, 5 loss description, 6 cause of loss from the package function, 7 loss
					// date, 8 intimation date, 9 to 11 claim, paid and outstanding amounts, 12
					// remarks.
					Object[] claimsHistObj = (Object[]) itr.next();

					// Serial numbers are 1-based text built from the running counter, so the first
					// row gets 1 and the tenth gets 10.
					claimsHistoryVO.setSrNo(""+(i+1));
					if (!Utils.isEmpty(claimsHistObj[0])) {
						claimsHistoryVO.setPolPolicyNo(Long.valueOf(claimsHistObj[0].toString()));
					}
					if (!Utils.isEmpty(claimsHistObj[1])) {
						claimsHistoryVO.setPolPolicyType(String.valueOf(claimsHistObj[1]));
					}
					if (!Utils.isEmpty(claimsHistObj[2])) {
						claimsHistoryVO.setPolClassCode(String.valueOf(claimsHistObj[2]));
					}
					if (!Utils.isEmpty(claimsHistObj[3])) {
						claimsHistoryVO.setIntClaimNo(Long.valueOf(claimsHistObj[3].toString()));
					}
					if (!Utils.isEmpty(claimsHistObj[4])) {
						claimsHistoryVO.setTypeOfClaim(String.valueOf(claimsHistObj[4]));
					}
					if (!Utils.isEmpty(claimsHistObj[5])) {
						claimsHistoryVO.setIntELossDesc(String.valueOf(claimsHistObj[5]));
					}
					if (!Utils.isEmpty(claimsHistObj[6])) {
						claimsHistoryVO.setCauseOfLoss(String.valueOf(claimsHistObj[6]));
					}
					if (!Utils.isEmpty(claimsHistObj[7])) {
						// Both date columns are cast to java.util.Date, so the driver must return
						// a Date or a subclass such as java.sql.Timestamp.
						claimsHistoryVO.setIntDateOfLoss((Date)claimsHistObj[7]);
					}
					if (!Utils.isEmpty(claimsHistObj[8])) {
						claimsHistoryVO.setIntDateOfIntimation((Date)claimsHistObj[8]);
					}
					if (!Utils.isEmpty(claimsHistObj[9])) {
						claimsHistoryVO.setClaimAmount(new BigDecimal(claimsHistObj[9].toString()));
					}
					if (!Utils.isEmpty(claimsHistObj[10])) {
						claimsHistoryVO.setPaidAmount(new BigDecimal(claimsHistObj[10].toString()));
					}
					if (!Utils.isEmpty(claimsHistObj[11])) {
						claimsHistoryVO.setClaimOsAmount(new BigDecimal(claimsHistObj[11].toString()));
					}
					if (!Utils.isEmpty(claimsHistObj[12])) {
						claimsHistoryVO.setComments((String) claimsHistObj[12]);
					}
					claimsHistoryList[i] = claimsHistoryVO;
					i++;
				}
				claimsHistoryListVO.setClaimsHistoryArray(claimsHistoryList);
				claimsHistoryListVO.setNumberOfRecords(size);
			}
			return claimsHistoryListVO;
		}
		return baseVO;
	}
	/**
	 * Creates or updates an insured from a PolicyDataVO and returns the same VO. When a new
	 * insured is created, the VO's insured code and CCG code are filled in. The input is cast
	 * without a check.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public BaseVO saveOrUpdateTmasInsured(BaseVO baseVO) {
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		Long insuredCode = policyDataVO.getGeneralInfo().getInsured().getInsuredCode();
		TMasInsured tMasInsured = new TMasInsured();
		// The SBS config values are the defaults for the sequence's policy type and class code;
		// the new-insured branch replaces them when the thread context names a line of business.
		String policyType = Utils.getSingleValueAppConfig("SBS_POLICY_TYPE");
		String classCode = Utils.getSingleValueAppConfig("SBS_CLASS_CODE");
		try {
				if (!Utils.isEmpty(insuredCode)) {
				// An existing insured is loaded by code. If no row matches, get(0) throws
				// IndexOutOfBoundsException, which is not a HibernateException.
				tMasInsured = (TMasInsured) getHibernateTemplate().find(" from TMasInsured tMasInsured where  tMasInsured.insInsuredCode=? ", insuredCode).get(0);
			}
				// Mapping runs before the new-insured branch, so the fields set in that branch
				// override whatever the mappers wrote.
				updateTmasInsured(tMasInsured, policyDataVO);
				

				if (Utils.isEmpty(insuredCode)) {

					// The LOB held in ThreadLevelContext selects config keys by prefix; for
					// example, a LOB whose text is HOME reads HOME_POLICY_TYPE and
					// HOME_CLASS_CODE.
					if (!Utils.isEmpty(ThreadLevelContext.get("LOB"))) {
						policyType = Utils.getSingleValueAppConfig(ThreadLevelContext.get("LOB").toString()
								+ "_POLICY_TYPE");
						classCode = Utils.getSingleValueAppConfig(ThreadLevelContext.get("LOB").toString()
								+ "_CLASS_CODE");
					}
					// The CCG code comes from the lob-prefixed _CCG_CODE config entry when a
					// common VO is present, and otherwise from SvcConstants.CCG_CODE. The same
					// choice is repeated further down for the VO.
					if(!Utils.isEmpty(policyDataVO.getCommonVO())){
						tMasInsured.setInsCcgCode(Short.valueOf(Utils.getSingleValueAppConfig(policyDataVO.getCommonVO()
								.getLob().toString()
								+ "_CCG_CODE")));	
					}else{
						tMasInsured.setInsCcgCode(SvcConstants.CCG_CODE.shortValue());
					}
					

					// The customer id is derived from the scheme code only when a new insured is
					// created.
					tMasInsured.setInsCustomerId(DAOUtils.getCustoemrId(getHibernateTemplate(), policyDataVO
							.getScheme().getSchemeCode()));
					tMasInsured.setInsLocCode(policyDataVO.getGeneralInfo().getAdditionalInfo().getProcessingLoc());
					tMasInsured.setInsPreparedDt(new Date());
					// Business type sets the source of customer first. A non-empty customer
					// source, parsed with Short.valueOf, is applied second and wins when both are
					// present.
					if(!Utils.isEmpty(policyDataVO.getGeneralInfo().getInsured().getBusType())){
						tMasInsured.setInsSourceOfCust(policyDataVO.getGeneralInfo().getInsured().getBusType().shortValue());
					}
					if(!Utils.isEmpty(policyDataVO.getGeneralInfo().getSourceOfBus().getCustomerSource())){
						tMasInsured.setInsSourceOfCust(Short.valueOf(policyDataVO
							.getGeneralInfo().getSourceOfBus().getCustomerSource()));
					}
					if(!Utils.isEmpty(policyDataVO.getGeneralInfo().getInsured().getVatRegNo())){
					tMasInsured.setInsVatRegNo(policyDataVO
							.getGeneralInfo().getInsured().getVatRegNo());
					}
					
					Long insurCd = null;
					// A code is drawn from the sequence only when mapping left none. policyType
					// and classCode must be numeric config text for Integer.valueOf.
					if (Utils.isEmpty(tMasInsured.getInsInsuredCode())) {
						insurCd = NextSequenceValue.getNextSequence(
								InsuredDetailsDAO.INSUREDID_CODE_SEQ, Integer.valueOf(policyType),
								Integer.valueOf(classCode), null, null, getHibernateTemplate());
						tMasInsured.setInsInsuredCode(insurCd);
					}
					
					// Repeats the CCG choice made for the entity, widened to int, so the VO and
					// the stored row carry the same code.
					if (!Utils.isEmpty(policyDataVO.getCommonVO())) {
						policyDataVO.getGeneralInfo()
								.getInsured()
								.setCcgCode(
										Integer.valueOf(Utils.getSingleValueAppConfig(policyDataVO
												.getCommonVO().getLob().toString().toString()
												+ "_CCG_CODE")));
					} else {
						policyDataVO.getGeneralInfo().getInsured()
								.setCcgCode((int) SvcConstants.CCG_CODE.shortValue());
					}

					// Copies the insured code back so the caller sees the generated code after the
					// call.
					policyDataVO.getGeneralInfo().getInsured()
					.setInsuredCode(tMasInsured.getInsInsuredCode());

				}
				// merge copies this object's state onto a persistent instance rather than
				// attaching it. flush sends the pending SQL now, so database errors arise inside
				// this call rather than at commit.
				getHibernateTemplate().merge(tMasInsured);
				getHibernateTemplate().flush();

				return policyDataVO;
			
		} catch (HibernateException hibernateException) {
			// Hibernate failures are rethrown as a BusinessException with the
			// pas.gi.couldNotGetCustDetails key.
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException,new String[]{
					"Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QU_1"});
		} 
	}

	/**
	 * Applies the dedicated PolicyDataVO-to-TMasInsured mapper and then the generic BeanMapper to
	 * the same entity. The generic mapping runs second, so it wins wherever both write a property.
	 * The result of mapBean is assigned only to the local parameter, so the caller sees the
	 * changes only if mapBean fills the instance it was given.
	 */
	private void updateTmasInsured(TMasInsured tMasInsured, PolicyDataVO policyDataVO) {
		if (!Utils.isEmpty(policyDataVO) || !Utils.isEmpty(policyDataVO.getGeneralInfo())
				|| !Utils.isEmpty(policyDataVO.getGeneralInfo().getInsured())) {
			BaseBeanToBeanMapper<PolicyDataVO, TMasInsured> polVOToIns = (BaseBeanToBeanMapper<PolicyDataVO, TMasInsured>) BeanMapperFactory
					.getMapperInstance(PolicyDataVOToMasInsuredPOJO.class);
			tMasInsured = polVOToIns.mapBean(policyDataVO, tMasInsured);
			BeanMapper.map(policyDataVO, tMasInsured);

		}
	}

	/**
	 * Sets insuredChanged on the VO by comparing it with the stored insured. When the VO has no
	 * insured code, nothing is loaded and the flag is left as it was.
	 */
	@Override
	public BaseVO compareCommonTmasInsured(BaseVO baseVO) {
		System.out.println("************** In compareCommonTmasInsured ****************");
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		Long insuredId = policyDataVO.getGeneralInfo().getInsured().getInsuredCode();
		TMasInsured tMasInsured = null;
		try{
			if(!Utils.isEmpty(insuredId)) {
				tMasInsured = (TMasInsured) getHibernateTemplate().find(" from  TMasInsured tMasInsured where  tMasInsured.insInsuredCode=? ",insuredId).get(0);
				policyDataVO.setInsuredChanged(compareTmasInsured(tMasInsured, policyDataVO));
			}
					
			return policyDataVO;
		}catch (HibernateException hibernateException) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException,new String[]{
					"Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QU_2"});
		}
	}

	/**
	 * Maps the VO into a fresh entity with the dedicated mapper and has SvcUtils compare it with
	 * the stored one under a named profile: TMasInsuredCommon for HOME and TRAVEL, and TMasInsured
	 * for every other LOB. The common VO and its LOB must be present.
	 */
	private boolean compareTmasInsured(TMasInsured tMasInsured, PolicyDataVO policyDataVO) {
		BaseBeanToBeanMapper<PolicyDataVO, TMasInsured> polVOToIns = (BaseBeanToBeanMapper<PolicyDataVO, TMasInsured>) BeanMapperFactory
				.getMapperInstance(PolicyDataVOToMasInsuredPOJO.class);
		TMasInsured tMasInsuredNew = new TMasInsured();
		tMasInsuredNew = polVOToIns.mapBean(policyDataVO, tMasInsuredNew);
		String tMasInsuredCommon = "TMasInsuredCommon";
		if(!policyDataVO.getCommonVO().getLob().toString().equalsIgnoreCase(LOB.HOME.toString()) && !policyDataVO.getCommonVO().getLob().toString().equalsIgnoreCase(LOB.TRAVEL.toString())){
			tMasInsuredCommon = "TMasInsured";
		}
			boolean hasDataChanged = SvcUtils.hasDataChangedCommon(tMasInsuredNew,tMasInsured,tMasInsuredCommon);
		return hasDataChanged;
	}
	
	/**
	 * Works like compareCommonTmasInsured, but always runs the query, with no check on the insured
	 * code, and compares using the insured-check profiles.
	 */
	@Override
	public BaseVO compareCommonTmasInsuredForInsuredCheck(BaseVO baseVO) {
		System.out.println("************** In compareCommonTmasInsuredForInsuredCheck ****************");
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		Long insuredId	 = policyDataVO.getGeneralInfo().getInsured().getInsuredCode();
		TMasInsured tMasInsured = null;
		try{
			tMasInsured = (TMasInsured) getHibernateTemplate().find(" from TMasInsured tMasInsured "
					+ " where  tMasInsured.insInsuredCode=? ",insuredId).get(0);
			policyDataVO.setInsuredChanged(compareTmasInsuredCheck(tMasInsured, policyDataVO));
			return policyDataVO;
		}catch (HibernateException hibernateException) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException,new String[]{
					"Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QU_3"});
		}
	}

	/**
	 * Uses the same HOME-or-TRAVEL split as compareTmasInsured, written as a negated OR: those two
	 * LOBs use TMasInsuredCommonCheck and all others use TMasInsuredMonolineCheck.
	 * SvcUtils.hasDataChangedCheck does the comparison.
	 */
	private boolean compareTmasInsuredCheck(TMasInsured tMasInsured, PolicyDataVO policyDataVO) {
		BaseBeanToBeanMapper<PolicyDataVO, TMasInsured> polVOToIns = (BaseBeanToBeanMapper<PolicyDataVO, TMasInsured>) BeanMapperFactory
				.getMapperInstance(PolicyDataVOToMasInsuredPOJO.class);
		TMasInsured tMasInsuredNew = new TMasInsured();
		tMasInsuredNew = polVOToIns.mapBean(policyDataVO, tMasInsuredNew);
		String tMasInsuredCommonCheck = "TMasInsuredCommonCheck";
		
		if(!(policyDataVO.getCommonVO().getLob().toString().equalsIgnoreCase(LOB.HOME.toString())
				|| policyDataVO.getCommonVO().getLob().toString().equalsIgnoreCase(LOB.TRAVEL.toString()))){
			tMasInsuredCommonCheck = "TMasInsuredMonolineCheck";
		}
			// The new entity is passed first and the stored entity second, matching the argument
			// order in compareTmasInsured.
			boolean hasDataChanged = SvcUtils.hasDataChangedCheck(tMasInsuredNew,tMasInsured,tMasInsuredCommonCheck);
		return hasDataChanged;
	}


}
