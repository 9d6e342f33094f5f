/*
 * Maps a RenewalEmailReportsVO onto a VRenewalStatusEmailReportPas model. mapBean returns null for
 * an empty source and creates the destination by reflection when none is supplied. It then
 * prepares the model's nested id and copies each non-empty source field. Three money values (old
 * total premium, new total premium and outstanding amount) pass through BigDecimalDoubleConverter.
 * Fields that are empty in the source leave the destination's existing values unchanged.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.dao.model.VRenewalStatusEmailReportPas;
import com.bralevex.pas.vo.bus.RenewalEmailReportsVO;

import java.math.BigDecimal;

/**
 * The generic order makes RenewalEmailReportsVO the source and the model the destination, which
 * matches the casts inside mapBean.
 */
public class VRenwalStatusEmailReportToRenewalStatusRepVOReverse extends BaseBeanToBeanMapper<RenewalEmailReportsVO,VRenewalStatusEmailReportPas>{

    public VRenwalStatusEmailReportToRenewalStatusRepVOReverse() {
        super();
    }

    /**
     * Binds both beans up front; an empty dest is still replaced later inside mapBean.
     */
    public VRenwalStatusEmailReportToRenewalStatusRepVOReverse(RenewalEmailReportsVO src, VRenewalStatusEmailReportPas dest) {
        super(src, dest);
    }

    private final Logger log = Logger.getLogger(getClass());

    /**
     * {@inheritDoc}
     */
    @Override
    public VRenewalStatusEmailReportPas mapBean() {
        // An empty source gives null rather than a destination bean, so callers must expect null.
        if (Utils.isEmpty(src)) {
            return null;
        }
        if (Utils.isEmpty(dest)) {
            // The model is built from its fully qualified class name through Utils.newInstance,
            // and this new object becomes the dest that is returned.
            dest = (VRenewalStatusEmailReportPas) Utils.newInstance("com.bralevex.pas.dao.model.VRenewalStatusEmailReportPas");
        }
        RenewalEmailReportsVO beanA = (RenewalEmailReportsVO) src;
        VRenewalStatusEmailReportPas beanB = (VRenewalStatusEmailReportPas) dest;
        // Must run before the id setters below, because they call getId() and then set values on
        // what it returns.
        beanB = initializeDeepVO(beanA, beanB);
        int noOfItems = 0;
        if (!Utils.isEmpty(beanA.getRenQuotationNo())) {
            beanB.setQuotationNo(beanA.getRenQuotationNo());
        }
        if (!Utils.isEmpty(beanA.getClassCode())) {
            // Class code and policy number are written onto the nested id object, not onto the
            // model itself.
            beanB.getId().setPolClassCode(beanA.getClassCode());
        }
        if (!Utils.isEmpty(beanA.getPolicyNo())) {
            beanB.getId().setPolicyNo(beanA.getPolicyNo());
        }
        if (!Utils.isEmpty(beanA.getPolicyTypeCode())) {
            beanB.setPolPolicyType(beanA.getPolicyTypeCode());
        }
        if (!Utils.isEmpty(beanA.getPolicyTypeDesc())) {
            beanB.setPtEDesc(beanA.getPolicyTypeDesc());
        }
        if (!Utils.isEmpty(beanA.getLocationCode())) {
        	beanB.setPolLocationCode(beanA.getLocationCode());
        }
        if (!Utils.isEmpty(beanA.getInsuredName())) {
            beanB.setInsuredName(beanA.getInsuredName());
        }
        if (!Utils.isEmpty(beanA.getBrokerCode())) {
            beanB.setBrCode(beanA.getBrokerCode());
        }
        if (!Utils.isEmpty(beanA.getOldTotalPremium())) {
           // The converter comes from ConverterFactory with empty extra arguments. getAFromB
           // converts the VO value, and getTypeOfA().cast checks that the result is the
           // converter's A type before it is set. The new premium and the outstanding amount
           // repeat this pattern.
           BigDecimalDoubleConverter converter=(BigDecimalDoubleConverter)ConverterFactory.getInstance(BigDecimalDoubleConverter.class,"","");
           beanB.setTotalPremium(converter.getTypeOfA().cast(converter.getAFromB(beanA.getOldTotalPremium())));
        }
        if (!Utils.isEmpty(beanA.getPolEffectiveDate())) {
            beanB.setEffectiveDate(beanA.getPolEffectiveDate());
        }
        if (!Utils.isEmpty(beanA.getNewTotalPremium())) {
            BigDecimalDoubleConverter converter=(BigDecimalDoubleConverter)ConverterFactory.getInstance(BigDecimalDoubleConverter.class,"","");
            beanB.setNewTotalPremium(converter.getTypeOfA().cast(converter.getAFromB(beanA.getNewTotalPremium())));
        }
        if (!Utils.isEmpty(beanA.getBrokerName())) {
            beanB.setBrName(beanA.getBrokerName());
        }
        if (!Utils.isEmpty(beanA.getOsAmount())) {
        	BigDecimalDoubleConverter conveter=(BigDecimalDoubleConverter)ConverterFactory.getInstance(BigDecimalDoubleConverter.class,"","");
        	beanB.setOsAmt(conveter.getTypeOfA().cast(conveter.getAFromB(beanA.getOsAmount())));
        }
        if (!Utils.isEmpty(beanA.getLicencedBy())) {
            beanB.setLicensedBy(beanA.getLicencedBy());
        }
        if (!Utils.isEmpty(beanA.getRenewalTermTxt())) {
            beanB.setPolRenTermTxt(beanA.getRenewalTermTxt());
        }
        // The broker code is copied a second time here, into brokerCode, after brCode was already
        // set from it above. Both fields therefore end up holding the same value.
        if (!Utils.isEmpty(beanA.getBrokerCode())) {
            beanB.setBrokerCode(beanA.getBrokerCode());
        }
        if (!Utils.isEmpty(beanA.getSchemeCode())) {
            beanB.setPolSchemeCode(beanA.getSchemeCode());
        }
        if (!Utils.isEmpty(beanA.getStatusCode())) {
            beanB.setPolStatus(beanA.getStatusCode());
        }
        if (!Utils.isEmpty(beanA.getPolDistributionChnl())) {
            beanB.setPolDistributionChnl(beanA.getPolDistributionChnl());
        }
        if (!Utils.isEmpty(beanA.getScheme())) {
            beanB.setScheme(beanA.getScheme());
        }
        if (!Utils.isEmpty(beanA.getStatusDesc())) {
            beanB.setPolStatusDesc(beanA.getStatusDesc());
        }
        if(!Utils.isEmpty(beanA.getReason())){
        	beanB.setReason(beanA.getReason());
        }
       // dest and beanB are the same object, because initializeDeepVO returns the bean it was
       // given.
       return (VRenewalStatusEmailReportPas)dest;
    }

    /**
     * This method initialized the deep VO Component in the main class.
     * 
     * @param beanA
     * @param beanB
     * @return
     */
    @SuppressWarnings("rawtypes")
    private static VRenewalStatusEmailReportPas initializeDeepVO(RenewalEmailReportsVO beanA, VRenewalStatusEmailReportPas beanB) {
        // Initializes the field named id on beanB, looked up by name through BeanUtils. mapBean
        // depends on this before it calls getId().
        BeanUtils.initializeBeanField("id", beanB);
       return beanB;
    }
	
}
