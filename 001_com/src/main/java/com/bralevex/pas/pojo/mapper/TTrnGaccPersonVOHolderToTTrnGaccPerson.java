/*
 * Copies a person record from the service-layer holder onto its persistence model, creating the
 * model when no destination is given. The mapper holds a source and an optional destination, and
 * mapBean reads each holder getter and calls the matching setter on the model. Most values land on
 * the model itself, while the identifier and the validity start date go into the nested id object,
 * which is prepared before any copying. Only non-empty source values are written, so the result is
 * a merge over whatever the destination already held.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuo;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolder;

public class TTrnGaccPersonVOHolderToTTrnGaccPerson
		extends BaseBeanToBeanMapper<TTrnGaccPersonVOHolder, TTrnGaccPersonQuo> {
	private final Logger log = Logger.getLogger(this.getClass());

	public TTrnGaccPersonVOHolderToTTrnGaccPerson() {
		super();
	}

	/**
	 * Passing a null dest here is allowed, because mapBean builds a fresh model when the
	 * destination is empty.
	 */
	public TTrnGaccPersonVOHolderToTTrnGaccPerson(TTrnGaccPersonVOHolder src,
			TTrnGaccPersonQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnGaccPersonQuo mapBean() {
		// An empty source yields null rather than an empty model, so callers must handle a null
		// result.
		if (Utils.isEmpty(src))
			return null;
		// The model is created from its fully qualified class name in a string, so renaming or
		// moving that class fails at run time rather than at compile time.
		if (Utils.isEmpty(dest))
			dest = (TTrnGaccPersonQuo) Utils
					.newInstance("com.bralevex.pas.dao.model.TTrnGaccPersonQuo");
		TTrnGaccPersonVOHolder beanA = (TTrnGaccPersonVOHolder) src;
		TTrnGaccPersonQuo beanB = (TTrnGaccPersonQuo) dest;
		// This must run before the id setters near the end of the method, which call beanB.getId()
		// directly.
		beanB = initializeDeepVO(beanA, beanB);
		int noOfItems = 0;
		// Every field follows this pattern of copying only a non-empty source value. An empty
		// value never clears the destination: if dest already holds an email and the holder's
		// email is empty, the old email stays.
		if (!Utils.isEmpty(beanA.getGprBasicRiskId())) {
			beanB.setGprBasicRiskId(beanA.getGprBasicRiskId());
		}
		if (!Utils.isEmpty(beanA.getGprRskCode())) {
			beanB.setGprRskCode(beanA.getGprRskCode());
		}
		if (!Utils.isEmpty(beanA.getGprRtCode())) {
			beanB.setGprRtCode(beanA.getGprRtCode());
		}
		if (!Utils.isEmpty(beanA.getGprRcCode())) {
			beanB.setGprRcCode(beanA.getGprRcCode());
		}
		if (!Utils.isEmpty(beanA.getGprAName())) {
			beanB.setGprAName(beanA.getGprAName());
		}
		if (!Utils.isEmpty(beanA.getGprEName())) {
			beanB.setGprEName(beanA.getGprEName());
		}
		if (!Utils.isEmpty(beanA.getGprAAddress1())) {
			beanB.setGprAAddress1(beanA.getGprAAddress1());
		}
		if (!Utils.isEmpty(beanA.getGprEAddress1())) {
			beanB.setGprEAddress1(beanA.getGprEAddress1());
		}
		if (!Utils.isEmpty(beanA.getGprAAddress2())) {
			beanB.setGprAAddress2(beanA.getGprAAddress2());
		}
		if (!Utils.isEmpty(beanA.getGprEAddress2())) {
			beanB.setGprEAddress2(beanA.getGprEAddress2());
		}
		if (!Utils.isEmpty(beanA.getGprAAddress3())) {
			beanB.setGprAAddress3(beanA.getGprAAddress3());
		}
		if (!Utils.isEmpty(beanA.getGprEAddress3())) {
			beanB.setGprEAddress3(beanA.getGprEAddress3());
		}
		if (!Utils.isEmpty(beanA.getGprZip())) {
			beanB.setGprZip(beanA.getGprZip());
		}
		if (!Utils.isEmpty(beanA.getGprTelephone())) {
			beanB.setGprTelephone(beanA.getGprTelephone());
		}
		if (!Utils.isEmpty(beanA.getGprFax())) {
			beanB.setGprFax(beanA.getGprFax());
		}
		if (!Utils.isEmpty(beanA.getGprGsm())) {
			beanB.setGprGsm(beanA.getGprGsm());
		}
		if (!Utils.isEmpty(beanA.getGprEmail())) {
			beanB.setGprEmail(beanA.getGprEmail());
		}
		if (!Utils.isEmpty(beanA.getGprAge())) {
			beanB.setGprAge(beanA.getGprAge());
		}
		if (!Utils.isEmpty(beanA.getGprOcCode())) {
			beanB.setGprOcCode(beanA.getGprOcCode());
		}
		if (!Utils.isEmpty(beanA.getGprSumInsured())) {
			beanB.setGprSumInsured(beanA.getGprSumInsured());
		}
		if (!Utils.isEmpty(beanA.getGprStatus())) {
			beanB.setGprStatus(beanA.getGprStatus());
		}
		if (!Utils.isEmpty(beanA.getGprValidityExpiryDate())) {
			beanB.setGprValidityExpiryDate(beanA.getGprValidityExpiryDate());
		}
		if (!Utils.isEmpty(beanA.getGprEndtId())) {
			beanB.setGprEndtId(beanA.getGprEndtId());
		}
		if (!Utils.isEmpty(beanA.getGprRiRskCode())) {
			beanB.setGprRiRskCode(beanA.getGprRiRskCode());
		}
		if (!Utils.isEmpty(beanA.getGprBasicRskCode())) {
			beanB.setGprBasicRskCode(beanA.getGprBasicRskCode());
		}
		if (!Utils.isEmpty(beanA.getGprGender())) {
			beanB.setGprGender(beanA.getGprGender());
		}
		if (!Utils.isEmpty(beanA.getGprRelation())) {
			beanB.setGprRelation(beanA.getGprRelation());
		}
		if (!Utils.isEmpty(beanA.getGprRetroactiveDate())) {
			beanB.setGprRetroactiveDate(beanA.getGprRetroactiveDate());
		}
		if (!Utils.isEmpty(beanA.getGprSalary())) {
			beanB.setGprSalary(beanA.getGprSalary());
		}
		if (!Utils.isEmpty(beanA.getGprPreparedBy())) {
			beanB.setGprPreparedBy(beanA.getGprPreparedBy());
		}
		if (!Utils.isEmpty(beanA.getGprPreparedDt())) {
			beanB.setGprPreparedDt(beanA.getGprPreparedDt());
		}
		if (!Utils.isEmpty(beanA.getGprModifiedBy())) {
			beanB.setGprModifiedBy(beanA.getGprModifiedBy());
		}
		if (!Utils.isEmpty(beanA.getGprModifiedDt())) {
			beanB.setGprModifiedDt(beanA.getGprModifiedDt());
		}
		if (!Utils.isEmpty(beanA.getGprStartDate())) {
			beanB.setGprStartDate(beanA.getGprStartDate());
		}
		if (!Utils.isEmpty(beanA.getGprEndDate())) {
			beanB.setGprEndDate(beanA.getGprEndDate());
		}
		if (!Utils.isEmpty(beanA.getGprDateOfBirth())) {
			beanB.setGprDateOfBirth(beanA.getGprDateOfBirth());
		}
		if (!Utils.isEmpty(beanA.getGprDescription())) {
			beanB.setGprDescription(beanA.getGprDescription());
		}
		if (!Utils.isEmpty(beanA.getGprPersonId())) {
			beanB.setGprPersonId(beanA.getGprPersonId());
		}
		if (!Utils.isEmpty(beanA.getGprDateOfJoining())) {
			beanB.setGprDateOfJoining(beanA.getGprDateOfJoining());
		}
		if (!Utils.isEmpty(beanA.getGprBldId())) {
			beanB.setGprBldId(beanA.getGprBldId());
		}
		if (!Utils.isEmpty(beanA.getGprTradeGroup())) {
			beanB.setGprTradeGroup(beanA.getGprTradeGroup());
		}
		if (!Utils.isEmpty(beanA.getGprAgrLmt())) {
			beanB.setGprAgrLmt(beanA.getGprAgrLmt());
		}
		if (!Utils.isEmpty(beanA.getGprNtyEDesc())) {
			beanB.setGprNtyEDesc(beanA.getGprNtyEDesc());
		}
		if (!Utils.isEmpty(beanA.getGprPolicyId())) {
			beanB.setGprPolicyId(beanA.getGprPolicyId());
		}
		//Non-nullable Fields will be populated 
		if (!Utils.isEmpty(beanA.getGprId())) {
			// The key parts go into the nested id object rather than onto the model. If either
			// part is empty, the id keeps its previous value for that part.
			beanB.getId().setGprId(beanA.getGprId());
		}
		if (!Utils.isEmpty(beanA.getGprValidityStartDate())) {
			// The holder's validity start date is stored under the id's VSD property, the one
			// place in this mapping where the source and target names differ.
			beanB.getId().setVSD(beanA.getGprValidityStartDate());
		}
		// dest and beanB refer to the same object here, because initializeDeepVO returns the model
		// it was given, so the copies above are visible through dest.
		return (TTrnGaccPersonQuo) dest;
	}

	/**
	 * The holder parameter is not used. The only effect is initialising the model's id property
	 * through BeanUtils and returning the same model.
	 */
	private static TTrnGaccPersonQuo initializeDeepVO(TTrnGaccPersonVOHolder beanA, TTrnGaccPersonQuo beanB) {
		BeanUtils.initializeBeanField("id", beanB);
		return beanB;
	}
}
