/*
 * Copies an unnamed-person quotation entity (TTrnWctplUnnamedPersonQuo) into a
 * TTrnWctplUnnamedPersonQuoHolder. The base class holds src and dest, which must be supplied
 * before mapBean runs. mapBean creates the holder when dest is empty, then copies each source
 * value that Utils.isEmpty does not flag, so gaps in the source leave whatever the destination
 * already held. The two id parts come from the composite getId() object; every other field is read
 * from the entity directly.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuo;
import com.bralevex.pas.vo.svc.TTrnWctplUnnamedPersonQuoHolder;

public class TTrnWctplUnnamedPersonHolderToTTrnWctplUnnamedPersonQuoMapperReverse
        extends
        BaseBeanToBeanMapper<TTrnWctplUnnamedPersonQuo, TTrnWctplUnnamedPersonQuoHolder> {

    /**
     * Logger bound to the runtime class; mapBean writes one info line at the start of every call,
     * before the source check, so calls with an empty source are logged too.
     */
    private final Logger log = Logger
            .getLogger(getClass());

    /**
     * Leaves src and dest unset by this class; mapBean reads both from the base class, so they
     * must be provided there before it is called.
     */
    public TTrnWctplUnnamedPersonHolderToTTrnWctplUnnamedPersonQuoMapperReverse() {
        super();
    }

    /**
     * Hands the entity to read and an optional holder to fill to the base class; passing an
     * existing holder makes mapBean overlay it rather than build a new one.
     */
    public TTrnWctplUnnamedPersonHolderToTTrnWctplUnnamedPersonQuoMapperReverse(
            TTrnWctplUnnamedPersonQuo src,
            TTrnWctplUnnamedPersonQuoHolder dest) {
        super(src, dest);
    }

    @Override
    public TTrnWctplUnnamedPersonQuoHolder mapBean() {
        log.info("Mapping from wctpl ummamed quo to holder started");
        // An empty source yields null instead of a holder, so callers must handle a null result.
        if (Utils.isEmpty(src)) {
            return null;
        }

        // The holder is built reflectively from its fully qualified class name, so moving or
        // renaming that class breaks only at run time, inside Utils.newInstance.
        if (Utils.isEmpty(dest)) {
            dest = (TTrnWctplUnnamedPersonQuoHolder) Utils.newInstance("com.bralevex.pas.vo.svc.TTrnWctplUnnamedPersonQuoHolder");
        }
        TTrnWctplUnnamedPersonQuo src1 = (TTrnWctplUnnamedPersonQuo) src;
        TTrnWctplUnnamedPersonQuoHolder dest1 = (TTrnWctplUnnamedPersonQuoHolder) dest;
        // initializeDeepVO returns dest1 unchanged, so dest1 and the dest field stay the same
        // object and the final return sees every setter call below.
        dest1 = initializeDeepVO(src1, dest1);
        int noOfItems = 0;

        // Each id condition tests getId() first; because && short-circuits, getWupId and
        // getWupValidityStartDate are only called on an id that passed the check. WupId is passed
        // through Long.valueOf before Utils.isEmpty inspects it.
        if (!Utils.isEmpty(src1.getId()) && !Utils.isEmpty(Long.valueOf(src1.getId().getWupId()))) {
            dest1.setWupId(src1.getId().getWupId());
        }
        if (!Utils.isEmpty(src1.getId()) && !Utils.isEmpty(src1.getId().getWupValidityStartDate())) {
            dest1.setWupValidityStartDate(src1.getId().getWupValidityStartDate());
        }

        // From here on each value is copied only when present, so a field already set on a
        // passed-in holder survives an empty source value instead of being cleared.
        if (!Utils.isEmpty(src1.getWupPolicyId())) {
            dest1.setWupPolicyId(src1.getWupPolicyId());
        }

        if (!Utils.isEmpty(src1.getWupBasicRiskId())) {
            dest1.setWupBasicRiskId(src1.getWupBasicRiskId());
        }

        if (!Utils.isEmpty(src1.getWupRskCode())) {
            dest1.setWupRskCode(src1.getWupRskCode());
        }

        if (!Utils.isEmpty(src1.getWupRtCode())) {
            dest1.setWupRtCode(src1.getWupRtCode());
        }

        if (!Utils.isEmpty(src1.getWupRcCode())) {
            dest1.setWupRcCode(src1.getWupRcCode());
        }

        if (!Utils.isEmpty(src1.getWupNoOfPerson())) {
            dest1.setWupNoOfPerson(src1.getWupNoOfPerson());
        }

        if (!Utils.isEmpty(src1.getWupSumInsured())) {
            dest1.setWupSumInsured(src1.getWupSumInsured());
        }

        if (!Utils.isEmpty(src1.getWupStatus())) {
            dest1.setWupStatus(src1.getWupStatus());
        }

        if (!Utils.isEmpty(src1.getWupEmploymentType())) {
            dest1.setWupEmploymentType(src1.getWupEmploymentType());
        }

        if (!Utils.isEmpty(src1.getWupEmployerEName())) {
            dest1.setWupEmployerEName(src1.getWupEmployerEName());
        }

        if (!Utils.isEmpty(src1.getWupEmployerAName())) {
            dest1.setWupEmployerAName(src1.getWupEmployerAName());
        }

        if (!Utils.isEmpty(src1.getWupValidityExpiryDate())) {
            dest1.setWupValidityExpiryDate(src1.getWupValidityExpiryDate());
        }

        if (!Utils.isEmpty(src1.getWupEndtId())) {
            dest1.setWupEndtId(src1.getWupEndtId());
        }

        if (!Utils.isEmpty(src1.getWupRiRskCode())) {
            dest1.setWupRiRskCode(src1.getWupRiRskCode());
        }
        if (!Utils.isEmpty(src1.getWupBasicRskCode())) {
            dest1.setWupBasicRskCode(src1.getWupBasicRskCode());
        }
        if (!Utils.isEmpty(src1.getWupPlaceOfWork())) {
            dest1.setWupPlaceOfWork(src1.getWupPlaceOfWork());
        }
        if (!Utils.isEmpty(src1.getWupSalary())) {
            dest1.setWupSalary(src1.getWupSalary());
        }
        if (!Utils.isEmpty(src1.getWupPreparedBy())) {
            dest1.setWupPreparedBy(src1.getWupPreparedBy());
        }
        if (!Utils.isEmpty(src1.getWupPreparedDt())) {
            dest1.setWupPreparedDt(src1.getWupPreparedDt());
        }
        if (!Utils.isEmpty(src1.getWupModifiedBy())) {
            dest1.setWupModifiedBy(src1.getWupModifiedBy());
        }
        if (!Utils.isEmpty(src1.getWupModifiedDt())) {
            dest1.setWupModifiedDt(src1.getWupModifiedDt());
        }
        if (!Utils.isEmpty(src1.getWupStartDate())) {
            dest1.setWupStartDate(src1.getWupStartDate());
        }
        if (!Utils.isEmpty(src1.getWupEndDate())) {
            dest1.setWupEndDate(src1.getWupEndDate());
        }
        if (!Utils.isEmpty(src1.getWupHazard())) {
            dest1.setWupHazard(src1.getWupHazard());
        }
        if (!Utils.isEmpty(src1.getWupTradeGroup())) {
            dest1.setWupTradeGroup(src1.getWupTradeGroup());
        }
        if (!Utils.isEmpty(src1.getWupBldId())) {
            dest1.setWupBldId(src1.getWupBldId());
        }
        if (!Utils.isEmpty(src1.getWupTerCode())) {
            dest1.setWupTerCode(src1.getWupTerCode());
        }
        if (!Utils.isEmpty(src1.getWupJurCode())) {
            dest1.setWupJurCode(src1.getWupJurCode());
        }
        if (!Utils.isEmpty(src1.getWupFreeZone())) {
            dest1.setWupFreeZone(src1.getWupFreeZone());
        }
        if (!Utils.isEmpty(src1.getWupIndemnityDesc())) {
            dest1.setWupIndemnityDesc(src1.getWupIndemnityDesc());
        }
        if (!Utils.isEmpty(src1.getWupJurDesc())) {
            dest1.setWupJurDesc(src1.getWupJurDesc());
        }
        if (!Utils.isEmpty(src1.getWupEmpLiabLmt())) {
            dest1.setWupEmpLiabLmt(src1.getWupEmpLiabLmt());
        }


        return (TTrnWctplUnnamedPersonQuoHolder) dest;


    }

    /**
     * Hook for filling nested objects before the field copies; here it does nothing and hands dest
     * back as is.
     */
    private static TTrnWctplUnnamedPersonQuoHolder initializeDeepVO(
            TTrnWctplUnnamedPersonQuo src, TTrnWctplUnnamedPersonQuoHolder dest) {

        return dest;
    }
}
