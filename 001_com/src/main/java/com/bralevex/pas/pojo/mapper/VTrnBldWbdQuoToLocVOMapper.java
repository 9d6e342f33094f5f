/*
 * Copies a VTrnBldWbdQuo record into a LocationVO. mapBean returns null for an empty source and
 * creates a new LocationVO when no destination was given. It prepares the nested address bean,
 * then copies each source field only when that field is non-empty, so destination values are kept
 * wherever the source has nothing. Numeric codes and the key id go through converters from
 * ConverterFactory. Address parts are written into the nested address object.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.IntegerBigDecimalConverter;
import com.bralevex.pas.dao.model.VTrnBldWbdQuo;
import com.bralevex.pas.vo.bus.LocationVO;

public class VTrnBldWbdQuoToLocVOMapper extends BaseBeanToBeanMapper<VTrnBldWbdQuo, LocationVO> {


    private final Logger log = Logger.getLogger(this.getClass());

    public VTrnBldWbdQuoToLocVOMapper() {
        super();
    }

    public VTrnBldWbdQuoToLocVOMapper(VTrnBldWbdQuo src, LocationVO dest) {
        super(src, dest);
    }

    @Override
    public LocationVO mapBean() {


        // An empty source ends mapping here, before any destination object is created or changed.
        if (Utils.isEmpty(src))
            return null;

        if (Utils.isEmpty(dest))
            dest = (LocationVO) Utils.newInstance("com.bralevex.pas.vo.bus.LocationVO");

        final VTrnBldWbdQuo beanA = (VTrnBldWbdQuo) src;
        LocationVO beanB = dest;

        // The address bean is prepared first because the later flat, floor, name, street,
        // territory and jurisdiction steps all write through getAddress().
        beanB = initializeDeepVO(beanA, beanB);

        if (!Utils.isEmpty(beanA.getOccTradeGrp())) {
            // The code is converted with getBFromA, then cast to the converter's B type, which
            // must match the parameter type of setOccTradeGroup. The same conversion pattern is
            // used for the directorate, territory and jurisdiction codes.
            final IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory.getInstance(IntegerBigDecimalConverter.class,
                    "", "");
            beanB.setOccTradeGroup(converter.getTypeOfB().cast(converter.getBFromA((beanA.getOccTradeGrp()))));
        }
        if (!Utils.isEmpty(beanA.getDirCode())) {
            final IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory.getInstance(IntegerBigDecimalConverter.class, "", "");
            beanB.setDirectorate(converter.getTypeOfB().cast(converter.getBFromA(beanA.getDirCode())));
        }
        if (!Utils.isEmpty(beanA.getFreeZone())) {
            beanB.setFreeZone(beanA.getFreeZone());
        }
        if (!Utils.isEmpty(beanA.getValidityStartDate())) {
            beanB.setValiditySrtDt(beanA.getValidityStartDate());
        }
        // The key itself is checked before its id is read, so a record without a key skips this
        // step instead of dereferencing null.
        if (!Utils.isEmpty(beanA.getKey()) && !Utils.isEmpty(beanA.getKey().getId())) {
            final BigDecimalStringConverter converter = (BigDecimalStringConverter) ConverterFactory.getInstance(BigDecimalStringConverter.class,
                    "", "");
            beanB.setRiskGroupId(converter.getTypeOfB().cast(converter.getBFromA(beanA.getKey().getId())));
        }
        if (!Utils.isEmpty(beanA.getFlatNo())) {
            beanB.getAddress().setOfficeShopNo(beanA.getFlatNo());
        }
        if (!Utils.isEmpty(beanA.getFloorNo())) {
            beanB.getAddress().setFloor(beanA.getFloorNo());
        }
        if (!Utils.isEmpty(beanA.getName())) {
            // One source name fills two targets: the risk group name here and the building name in
            // the next step.
            beanB.setRiskGroupName(beanA.getName());
        }
        if (!Utils.isEmpty(beanA.getName())) {
            beanB.getAddress().setBuildingName(beanA.getName());
        }
        if (!Utils.isEmpty(beanA.getStreetName())) {
            beanB.getAddress().setStreetName(beanA.getStreetName());
        }

        if (!Utils.isEmpty(beanA.getTerCode())){
            final IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory.getInstance(IntegerBigDecimalConverter.class,
                    "", "");
            beanB.getAddress().setLocOverrideTer(converter.getTypeOfB().cast(converter.getBFromA(beanA.getTerCode())));}
        if (!Utils.isEmpty(beanA.getJurCode())){
            final IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory.getInstance(IntegerBigDecimalConverter.class,
                    "", "");
            beanB.getAddress().setLocOverrideJur(converter.getTypeOfB().cast(converter.getBFromA(beanA.getJurCode())));}

        if (!Utils.isEmpty(beanA.getStreetName())) {
            beanB.getAddress().setStreetName(beanA.getStreetName());
        }

        // Returning dest returns the same object as beanB, because initializeDeepVO hands back the
        // instance it was given.
        return (LocationVO) dest;
    }

    /**
     * Fills the address property of beanB by name through BeanUtils and returns the same instance.
     */
    private static LocationVO initializeDeepVO(final VTrnBldWbdQuo beanA, final LocationVO beanB) {
        BeanUtils.initializeBeanField("address", beanB);
        return beanB;
    }
}
