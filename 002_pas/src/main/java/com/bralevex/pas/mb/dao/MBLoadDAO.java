/*
 * Builds one location's machinery breakdown data for an existing quote or policy by overriding
 * BaseSectionLoadDAO's getRiskDetails. It reads the content rows in force and turns each into a
 * machine with its sum insured and premium. It then adds the location's UW answers and the section
 * totals. The endorsement's validity start date is computed once and reused for every content and
 * premium read, so all rows come from the same point in time.
 */
package com.bralevex.pas.mb.dao;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.MBUWDetailsVO;
import com.bralevex.pas.vo.bus.MBVO;
import com.bralevex.pas.vo.bus.MachineDetailsVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SumInsuredVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;

import java.util.Date;
import java.util.List;

/**
 * Builds the machinery breakdown section of one location as MBDAO leaves it: each machine row of
 * the location (content category MB_RISK_TYPE) in force at the endorsement, with the deductible and
 * premium of its premium row (risk code MB_CONTENT_RISK), the EML of the rows, the UW answers of
 * the location and the section's totals.
 */
public class MBLoadDAO extends BaseSectionLoadDAO {

	/**
	 * Read from app config once, when the class loads. A missing or non-numeric value makes
	 * Integer.valueOf throw, which fails class initialisation.
	 */
	private static final Integer MB_RISK_TYPE = Integer.valueOf(Utils.getSingleValueAppConfig("MB_RISK_TYPE"));
	private static final Integer MB_CONTENT_RISK = Integer.valueOf(Utils.getSingleValueAppConfig("MB_CONTENT_RISK"));

	@Override
	@SuppressWarnings("unchecked")
	protected RiskGroupDetails getRiskDetails(RiskGroup riskGroup, Long policyId, Long endId, LoadExistingInputVO lei) {
		// The risk group must be a LocationVO whose id is a numeric string; otherwise the cast or
		// Long.valueOf throws.
		final Long locationId = Long.valueOf(((LocationVO) riskGroup).getRiskGroupId());
		final Date vsd = DAOUtils.getValidityStartDate(getHibernateTemplate(), endId, lei.getPolLinkingId(), lei.isQuote().booleanValue());
		final List<TTrnContentQuo> contents = getContentsInForce(policyId, locationId, MB_RISK_TYPE, endId, vsd);
		// A location with no machine in force yields null, not an empty MBVO.
		if (Utils.isEmpty(contents)) {
			return null;
		}
		// Computed once, before the loop, and passed to every setContentPremium call.
		final boolean bahrain = isSBSBahrainPolicy(endId, lei, policyId);
		final MBVO mbVO = new MBVO();
		final MBUWDetailsVO uwDetails = new MBUWDetailsVO();
		// Running totals over all machines. A machine with no sum insured adds nothing, so sums of
		// 1000, none and 500 give 1500.
		double sumInsured = 0;
		double premiumAmt = 0;
		for (TTrnContentQuo content : contents) {
			final MachineDetailsVO machine = new MachineDetailsVO();
			machine.setMachineryType(content.getCntRiskSubDtl());
			machine.setMachineDescription(content.getCntDescription());
			final Contents machineContent = new Contents();
			machineContent.setCoverId(content.getId().getCntContentId());
			machineContent.setCover(content.getCntSumInsured());
			machineContent.setRiskType(content.getCntCategory());
			machineContent.setRiskCode(content.getCntRskCode());
			machineContent.setRiskDtl(content.getCntRiskDtl());
			machineContent.setBasicRiskCode(content.getCntBasicRskCode());
			machine.setContents(machineContent);
			final SumInsuredVO sumInsuredVO = new SumInsuredVO();
			if (!Utils.isEmpty(content.getCntSumInsured())) {
				sumInsuredVO.setSumInsured(content.getCntSumInsured().doubleValue());
				sumInsured += content.getCntSumInsured().doubleValue();
			}
			// The EML values are overwritten row by row, so the section keeps the last non-empty
			// value in content order. For example, percentages of 30 then 40 leave 40.
			if (!Utils.isEmpty(content.getCntMplFirePerc())) {
				uwDetails.setEmlPrc(content.getCntMplFirePerc().doubleValue());
			}
			if (!Utils.isEmpty(content.getCntMplFire())) {
				uwDetails.setEmlSI(content.getCntMplFire().doubleValue());
			}
			final PremiumVO premiumVO = new PremiumVO();
			// The machine's own sumInsuredVO and premiumVO are handed in. The returned amount is
			// added to the section premium.
			premiumAmt += setContentPremium(content, MB_CONTENT_RISK, policyId, endId, vsd, bahrain, sumInsuredVO, premiumVO);
			machine.setSumInsuredVO(sumInsuredVO);
			machine.setPremium(premiumVO);
			mbVO.getMachineryDetails().add(machine);
		}
		final UWQuestionsVO questions = new UWQuestionsVO();
		// The answers are read per location, keyed by policyId and locationId, not per machine, so
		// the MBVO carries one question list.
		for (TTrnUwQuestionsQuo answer : (List<TTrnUwQuestionsQuo>) DAOUtils.getTableSnapshotQuery("T_TRN_UW_QUESTIONS", lei.getAppFlow(),
				getHibernateTemplate(), false, endId, policyId, locationId)) {
			final UWQuestionVO question = new UWQuestionVO();
			question.setQId(answer.getId().getUqtUwqCode());
			question.setResponse(answer.getUqtUwqAnswer());
			questions.getQuestions().add(question);
		}
		mbVO.setUwQuestions(questions);
		mbVO.setUwDetails(uwDetails);
		mbVO.setSumInsured(sumInsured);
		// A fresh PremiumVO that holds only the summed premium amount.
		final PremiumVO sectionPremium = new PremiumVO();
		sectionPremium.setPremiumAmt(premiumAmt);
		mbVO.setPremium(sectionPremium);
		return mbVO;
	}
}
