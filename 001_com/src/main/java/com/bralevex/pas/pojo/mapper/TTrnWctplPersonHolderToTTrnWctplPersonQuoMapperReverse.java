/*
 * Copies the fields of a TTrnWctplPersonQuo entity into a TTrnWctplPersonQuoHolder value object.
 * mapBean reads the inherited src and dest fields, which the two-argument constructor passes to
 * the base mapper. It returns null for an empty source and creates a holder when no destination
 * was supplied. It then copies the composite-key parts from getId() and each flat field in turn,
 * skipping any source value that Utils.isEmpty reports as empty.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnWctplPersonQuo;
import com.bralevex.pas.vo.svc.TTrnWctplPersonQuoHolder;

/**
 * The type arguments name the entity as the source and the holder as the destination, which is the
 * direction mapBean copies in.
 */
public class TTrnWctplPersonHolderToTTrnWctplPersonQuoMapperReverse extends
		BaseBeanToBeanMapper<TTrnWctplPersonQuo, TTrnWctplPersonQuoHolder> {

	private final Logger log = Logger.getLogger(this
			.getClass());

	public TTrnWctplPersonHolderToTTrnWctplPersonQuoMapperReverse() {
		super();
	}

	/**
	 * The dest holder may be null; mapBean then creates one.
	 */
	public TTrnWctplPersonHolderToTTrnWctplPersonQuoMapperReverse(
			TTrnWctplPersonQuo src, TTrnWctplPersonQuoHolder dest) {
		super(src, dest);
	}

	public TTrnWctplPersonQuoHolder mapBean() {
		// An empty source gives null, not an empty holder, so callers must check the result before
		// use.
		if (Utils.isEmpty(src)) {
			return null;
		}

		if (Utils.isEmpty(dest)) {
			// The holder is created from a fully qualified class name string, so renaming or
			// moving that class fails only at runtime.
			dest = (TTrnWctplPersonQuoHolder) Utils
					.newInstance("com.bralevex.pas.vo.svc.TTrnWctplPersonQuoHolder");
		}

		TTrnWctplPersonQuo beanA = (TTrnWctplPersonQuo) src;
		TTrnWctplPersonQuoHolder beanB = (TTrnWctplPersonQuoHolder) dest;
		// initializeDeepVO returns its second argument, so beanB still refers to the same object
		// as dest after this call.
		beanB = (TTrnWctplPersonQuoHolder) TTrnWctplPersonHolderToTTrnWctplPersonQuoMapperReverse
				.initializeDeepVO(beanA, beanB);

		int noOfItems = 0;

		// The id and validity start date live in the key object from getId(). If getId() is empty,
		// the short-circuit && skips both copies instead of dereferencing it.
		if (!Utils.isEmpty(beanA.getId())
				&& !Utils.isEmpty(beanA.getId().getWprId())) {
			beanB.setWprId((beanA.getId().getWprId()));
		}

		if (!Utils.isEmpty(beanA.getId())
				&& !Utils.isEmpty(beanA.getId().getWprValidityStartDate())) {
			beanB.setWprValidityStartDate((beanA.getId()
					.getWprValidityStartDate()));
		}

		// Every flat field below follows one rule: an empty source value is not copied, so a value
		// already in a supplied holder is kept rather than cleared. For example, if the entity's
		// WprZip is empty and the holder already has a zip, the holder's zip stays as it was.
		if (!Utils.isEmpty(beanA.getWprPolicyId())) {
			beanB.setWprPolicyId((beanA.getWprPolicyId()));
		}

		if (!Utils.isEmpty(beanA.getWprBasicRiskId())) {
			beanB.setWprBasicRiskId((beanA.getWprBasicRiskId()));
		}

		if (!Utils.isEmpty(beanA.getWprRskCode())) {
			beanB.setWprRskCode((beanA.getWprRskCode()));
		}

		if (!Utils.isEmpty(beanA.getWprRtCode())) {
			beanB.setWprRtCode((beanA.getWprRtCode()));
		}
		if (!Utils.isEmpty(beanA.getWprRcCode())) {
			beanB.setWprRcCode((beanA.getWprRcCode()));
		}

		if (!Utils.isEmpty(beanA.getWprAName())) {
			beanB.setWprAName((beanA.getWprAName()));
		}

		if (!Utils.isEmpty(beanA.getWprEName())) {
			beanB.setWprEName((beanA.getWprEName()));
		}

		if (!Utils.isEmpty(beanA.getWprAAddress1())) {
			beanB.setWprAAddress1((beanA.getWprAAddress1()));
		}

		if (!Utils.isEmpty(beanA.getWprZip())) {
			beanB.setWprZip((beanA.getWprZip()));
		}

		if (!Utils.isEmpty(beanA.getWprTelephone())) {
			beanB.setWprTelephone((beanA.getWprTelephone()));
		}

		if (!Utils.isEmpty(beanA.getWprEmail())) {
			beanB.setWprEmail((beanA.getWprEmail()));
		}

		if (!Utils.isEmpty(beanA.getWprAge())) {
			beanB.setWprAge((beanA.getWprAge()));
		}

		if (!Utils.isEmpty(beanA.getWprSumInsured())) {
			beanB.setWprSumInsured((beanA.getWprSumInsured()));
		}

		if (!Utils.isEmpty(beanA.getWprStatus())) {
			beanB.setWprStatus((beanA.getWprStatus()));
		}

		if (!Utils.isEmpty(beanA.getWprEmploymentType())) {
			beanB.setWprEmploymentType((beanA.getWprEmploymentType()));
		}

		if (!Utils.isEmpty(beanA.getWprEmployerEName())) {
			beanB.setWprEmployerEName((beanA.getWprEmployerEName()));
		}

		if (!Utils.isEmpty(beanA.getWprEmployerAName())) {
			beanB.setWprEmployerAName((beanA.getWprEmployerAName()));
		}

		if (!Utils.isEmpty(beanA.getWprValidityExpiryDate())) {
			beanB.setWprValidityExpiryDate((beanA.getWprValidityExpiryDate()));
		}

		if (!Utils.isEmpty(beanA.getWprEndtId())) {
			beanB.setWprEndtId((beanA.getWprEndtId()));
		}

		if (!Utils.isEmpty(beanA.getWprRiRskCode())) {
			beanB.setWprRiRskCode((beanA.getWprRiRskCode()));
		}

		if (!Utils.isEmpty(beanA.getWprBasicRskCode())) {
			beanB.setWprBasicRskCode((beanA.getWprBasicRskCode()));
		}

		if (!Utils.isEmpty(beanA.getWprSalary())) {
			beanB.setWprSalary((beanA.getWprSalary()));
		}

		if (!Utils.isEmpty(beanA.getWprPreparedBy())) {
			beanB.setWprPreparedBy((beanA.getWprPreparedBy()));
		}

		if (!Utils.isEmpty(beanA.getWprPreparedDt())) {
			beanB.setWprPreparedDt((beanA.getWprPreparedDt()));
		}

		if (!Utils.isEmpty(beanA.getWprModifiedBy())) {
			beanB.setWprModifiedBy((beanA.getWprModifiedBy()));
		}

		if (!Utils.isEmpty(beanA.getWprModifiedDt())) {
			beanB.setWprModifiedDt((beanA.getWprModifiedDt()));
		}

		if (!Utils.isEmpty(beanA.getWprStartDate())) {
			beanB.setWprStartDate((beanA.getWprStartDate()));
		}

		if (!Utils.isEmpty(beanA.getWprEndDate())) {
			beanB.setWprEndDate((beanA.getWprEndDate()));
		}

		if (!Utils.isEmpty(beanA.getWprHazard())) {
			beanB.setWprHazard((beanA.getWprHazard()));
		}

		if (!Utils.isEmpty(beanA.getWprTradeGroup())) {
			beanB.setWprTradeGroup((beanA.getWprTradeGroup()));
		}

		if (!Utils.isEmpty(beanA.getWprBldId())) {
			beanB.setWprBldId((beanA.getWprBldId()));
		}

		if (!Utils.isEmpty(beanA.getWprTerCode())) {
			beanB.setWprTerCode((beanA.getWprTerCode()));
		}

		if (!Utils.isEmpty(beanA.getWprJurCode())) {
			beanB.setWprJurCode((beanA.getWprJurCode()));
		}

		if (!Utils.isEmpty(beanA.getWprFreeZone())) {
			beanB.setWprFreeZone((beanA.getWprFreeZone()));
		}

		if (!Utils.isEmpty(beanA.getWprJurDesc())) {
			beanB.setWprJurDesc((beanA.getWprJurDesc()));
		}

		if (!Utils.isEmpty(beanA.getWprEmpLiabLmt())) {
			beanB.setWprEmpLiabLmt((beanA.getWprEmpLiabLmt()));
		}

		// This returns dest rather than beanB; both refer to the same holder, so every copied
		// field is present in the result.
		return (TTrnWctplPersonQuoHolder) dest;
	}

	/**
	 * Returns beanB unchanged, so no nested objects are created before the field copies.
	 */
	private static TTrnWctplPersonQuoHolder initializeDeepVO(
			TTrnWctplPersonQuo beanA, TTrnWctplPersonQuoHolder beanB) {

		return beanB;
	}
}
