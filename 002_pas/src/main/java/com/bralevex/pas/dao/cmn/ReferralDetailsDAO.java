package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.model.TTrnPasReferralDetails;
import com.bralevex.pas.dao.model.VTrnPasGetEndtText;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.endorse.dao.AmendPolicyDao;
import com.bralevex.pas.endorse.dao.IPasReferralSave;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.bus.EndorsmentVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The referrals of a quote or policy: the SBS ones the rules raise per section and location in
 * T_TRN_TEMP_PAS_REFERRAL (through tempPasReferralDAO), and those of home, travel and renewal quotes
 * per fact in T_TRN_PAS_REFERRAL_DETAILS (through the IPasReferralSave DAO), where a referral
 * stays in referred status until it is accepted.
 */
public class ReferralDetailsDAO extends BaseDBDAO implements IReferralDetailsDAO {

	private static final String TEMP_REFERRAL_TEXTS = "select r.tprRefText from TTrnTempPasReferral r where r.id.tprPolLinkingId = ? order by r.id.tprSecId, r.id.tprLocationId";

	private static final String DELETE_TEMP_REFERRALS = "delete from T_TRN_TEMP_PAS_REFERRAL where TPR_POL_LINKING_ID = ?";

	private static final String DELETE_REFERRED_DETAILS = "delete from T_TRN_PAS_REFERRAL_DETAILS where REF_POLICY_ID = ? and REF_ENDT_ID = ? and REF_STATUS = ?";

	private static final String ENDT_TEXT = "from VTrnPasGetEndtText t where t.id.polEndtId = ? order by t.id.edlSerialNo";

	private IPasReferralSave pasReferralSave;

	public void setPasReferralSave(IPasReferralSave pasReferralSave) {
		this.pasReferralSave = pasReferralSave;
	}

	/**
	 * The texts of the ReferralVO replace the stored referral of its linking id, section and risk
	 * group, under the signed-in user and role unless the VO names them.
	 */
	public void insertReferalData(BaseVO baseVO) {
		ReferralVO referralVO = (ReferralVO) baseVO;
		UserProfile profile = (UserProfile) referralVO.getLoggedInUser();
		if (Utils.isEmpty(referralVO.getTprUserId()) && !Utils.isEmpty(profile) && !Utils.isEmpty(profile.getRsaUser())) {
			referralVO.setTprUserId(profile.getRsaUser().getUserId());
			referralVO.setTprUserRole(profile.getRsaUser().getHighestRole("SBS"));
		}
		DAOUtils.deleteReferralRecordsForKey(referralVO.getPolLinkingId(), Long.valueOf(referralVO.getRiskGroupId()),
				referralVO.getSectionId(), getHibernateTemplate());
		((TempPasReferralDAO) Utils.getBean("tempPasReferralDAO")).insertReferal(referralVO);
	}

	/**
	 * The stored referral texts of the ReferralVO's linking id; the answer is referred when there
	 * is one.
	 */
	@SuppressWarnings("unchecked")
	public BaseVO isReferralNeeded(BaseVO baseVO) {
		ReferralVO referralVO = (ReferralVO) baseVO;
		ReferralVO referrals = new ReferralVO();
		referrals.setPolLinkingId(referralVO.getPolLinkingId());
		referrals.setReferralText(getHibernateTemplate().find(TEMP_REFERRAL_TEXTS, referralVO.getPolLinkingId()));
		referrals.setReferral(!referrals.getReferralText().isEmpty());
		return referrals;
	}

	/**
	 * The referred details of a home or travel quote or policy at its endorsement: each text, and
	 * each fact with its value and text; the answer is referred when there is one.
	 */
	public BaseVO isReferralNeededForHomeAndTravel(BaseVO baseVO) {
		CommonVO commonVO = ((PolicyDataVO) baseVO).getCommonVO();
		ReferralVO referrals = new ReferralVO();
		referrals.setReferralText(new ArrayList<String>());
		referrals.setRefDataTextField(new HashMap<String, Map<String, String>>());
		for (TTrnPasReferralDetails details : DAOUtils.getReferralDetails(commonVO.getPolicyId(), commonVO.getEndtId())) {
			referrals.getReferralText().add(details.getRefText());
			Map<String, String> valueAndText = new HashMap<String, String>();
			valueAndText.put(details.getRefValue(), details.getRefText());
			referrals.getRefDataTextField().put(details.getId().getRefField(), valueAndText);
		}
		referrals.setReferral(!referrals.getReferralText().isEmpty());
		return referrals;
	}

	/**
	 * The referral list of a renewal quote replaces its referred details at its endorsement.
	 */
	public void storeRenewalReferrals(BaseVO baseVO) {
		deleteRenewalReferral(baseVO);
		pasReferralSave.savePasReferralData(baseVO);
	}

	/** Deletes the referred details of a renewal quote at its endorsement; accepted ones stay. */
	public void deleteRenewalReferral(BaseVO baseVO) {
		CommonVO commonVO = ((PolicyDataVO) baseVO).getCommonVO();
		DAOUtils.updateSql(DELETE_REFERRED_DETAILS, getHibernateTemplate(), commonVO.getPolicyId(), commonVO.getEndtId(),
				SvcConstants.POL_STATUS_REFERRED);
	}

	/**
	 * The endorsement text lines of the endorsement the save works in (ENDT_ID of the thread),
	 * each with its section; an empty list outside an endorsement.
	 */
	@SuppressWarnings("unchecked")
	public BaseVO getEndorsementText() {
		List<EndorsmentVO> endorsements = new ArrayList<EndorsmentVO>();
		Long endtId = (Long) ThreadLevelContext.get("ENDT_ID");
		if (!Utils.isEmpty(endtId)) {
			endorsements = AmendPolicyDao.toEndorsements((List<VTrnPasGetEndtText>) getHibernateTemplate().find(ENDT_TEXT, endtId));
		}
		DataHolderVO<List<EndorsmentVO>> holder = new DataHolderVO<List<EndorsmentVO>>();
		holder.setData(endorsements);
		return holder;
	}

	/**
	 * The general-risk referral the rules raised on the quote or policy replaces the stored one,
	 * under the signed-in user; with none raised, the stored one is removed.
	 */
	public void insertReferalDataDisc(PolicyVO policyVO) {
		ReferralVO referralVO = DAOUtils.getReferralVOForSave(policyVO);
		if (Utils.isEmpty(referralVO)) {
			DAOUtils.deleteReferralRecordsForKey(policyVO.getPolLinkingId(), Long.valueOf(Utils.getSingleValueAppConfig("RISK_ID_GENERAL")),
					Integer.valueOf(Utils.getSingleValueAppConfig("GEN")), getHibernateTemplate());
			return;
		}
		referralVO.setLoggedInUser(policyVO.getLoggedInUser());
		insertReferalData(referralVO);
	}

	/** Deletes every stored referral of the quote or policy's linking id. */
	public BaseVO deleteReferral(BaseVO baseVO) {
		DAOUtils.updateSql(DELETE_TEMP_REFERRALS, getHibernateTemplate(), ((PolicyVO) baseVO).getPolLinkingId());
		return baseVO;
	}
}
