package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.IntegerBigDecimalConverter;
import com.bralevex.pas.dao.model.TTrnMakeClaim;
import com.bralevex.pas.vo.bus.MotorClaimVO;

import java.math.BigDecimal;

/**
 * Copies a motor claim value object into a TTrnMakeClaim record field by field, and turns uploaded
 * documents into stored path strings built from application config.
 */
public class MotorClaimVOToTTrnMakeClaimMapper extends BaseBeanToBeanMapper<MotorClaimVO, TTrnMakeClaim> {

    private final Logger log = Logger.getLogger(this.getClass());

    /**
     * Constructor
     */
    public MotorClaimVOToTTrnMakeClaimMapper() {
      
    }

    /**
     * Hands src and dest to the base mapper; mapBean later reads both from those inherited fields.
     */
    @SuppressWarnings("PMD")
    public MotorClaimVOToTTrnMakeClaimMapper(final MotorClaimVO src, final TTrnMakeClaim dest) {
        super(src, dest);
    }

    @Override
    public TTrnMakeClaim mapBean() {
        log.info("MotorClaimVO To TTrnMakeClaim Mapper started");
        // Without a source there is nothing to map, so it returns null before any destination is
        // created.
        if (Utils.isEmpty(src)) {
            return null;
        }
        if (Utils.isEmpty(dest)) {
            // When no destination was supplied, one is created reflectively by class name and kept
            // in the dest field, which is what the method finally returns.
            dest = (TTrnMakeClaim) Utils.newInstance("com.bralevex.pas.dao.model.TTrnMakeClaim");
        }
        MotorClaimVO beanA = (MotorClaimVO) src;
        TTrnMakeClaim beanB = (TTrnMakeClaim) dest;
        // initializeDeepVO returns beanB as passed, so beanB and dest stay the same object and
        // every setter below changes the returned record.
        beanB = this.initializeDeepVO(beanA, beanB);

        int noOfItems = 0;
        
        // Each field is set only when its source value passes the non-empty check, so a missing
        // value leaves whatever the destination already held.
        if (!Utils.isEmpty(beanA.getClaimId())) {
            beanB.setMacClaimId(beanA.getClaimId()); 
        }

        if (!Utils.isEmpty(beanA.getPolicyNo())) {
            beanB.setMacPolicyNo(beanA.getPolicyNo().trim()); 
        }

        if (!Utils.isEmpty(beanA.getDateOfAccident())) {
            beanB.setMacAccidentDate(beanA.getDateOfAccident());
        }
        
        if (!Utils.isEmpty(beanA.getLossDescription())) {
            beanB.setMacLossDesc(beanA.getLossDescription().trim());
        }

        // Vehicle fields need the vehicle object checked first, because calling a getter on a null
        // vehicle would throw.
        if (!Utils.isEmpty(beanA.getVehicleVO()) && !Utils.isEmpty(beanA.getVehicleVO().getDriverName())) {
            beanB.setMacDriverName((beanA.getVehicleVO().getDriverName())); 
        } 

        if (!Utils.isEmpty(beanA.getVehicleVO()) && !Utils.isEmpty(beanA.getVehicleVO().getDlNumber())) {
            beanB.setMacDriverLicenseNo((beanA.getVehicleVO().getDlNumber())); 
        } 

        if (!Utils.isEmpty(beanA.getAccidentType())) {
            beanB.setMacAccidentType((beanA.getAccidentType())); 
        }

        if (!Utils.isEmpty(beanA.getRemarks())) {
            beanB.setMacClaimRemarks(beanA.getRemarks().trim()); 
        }

        if (!Utils.isEmpty(beanA.getInsuredVO()) && !Utils.isEmpty(beanA.getInsuredVO().getName())) {
            beanB.setMacInsuredName(beanA.getInsuredVO().getName().trim()); 
        }

        if (!Utils.isEmpty(beanA.getInsuredVO()) && !Utils.isEmpty(beanA.getInsuredVO().getMobileNo())) {
            final BigDecimalStringConverter converter = ConverterFactory.getInstance(BigDecimalStringConverter.class, "", "");
            // The trimmed mobile number is converted through the converter's getAFromB and cast to
            // its A type before being set.
            beanB.setMacContactNo(converter.getTypeOfA().cast(converter.getAFromB(beanA.getInsuredVO().getMobileNo().trim())));
        }

        if (!Utils.isEmpty(beanA.getInsuredVO()) && !Utils.isEmpty(beanA.getInsuredVO().getEmailId())) {
            beanB.setMacEmailId(beanA.getInsuredVO().getEmailId().trim()); 
        }

        if (!Utils.isEmpty(beanA.getVehicleVO()) && !Utils.isEmpty(beanA.getVehicleVO().getMakeCode())) {
            final IntegerBigDecimalConverter converter = ConverterFactory.getInstance(IntegerBigDecimalConverter.class,
                    "", "");
            // Make and model codes go through IntegerBigDecimalConverter in the same way, with a
            // fresh converter fetched from the factory for each field.
            beanB.setMacMakeCode(converter.getTypeOfA().cast(converter.getAFromB(beanA.getVehicleVO().getMakeCode())));
        }

        if (!Utils.isEmpty(beanA.getVehicleVO()) && !Utils.isEmpty(beanA.getVehicleVO().getModelCode())) {
            final IntegerBigDecimalConverter converter = ConverterFactory.getInstance(IntegerBigDecimalConverter.class,
                    "", "");
            beanB.setMacModelCode(converter.getTypeOfA().cast(converter.getAFromB(beanA.getVehicleVO().getModelCode())));
        }

        // The trimmed check rejects a number made only of spaces, but the value stored is the
        // untrimmed original.
        if (!Utils.isEmpty(beanA.getVehicleVO()) && !Utils.isEmpty(beanA.getVehicleVO().getRegistrationNo()) && !Utils.isEmpty(beanA.getVehicleVO().getRegistrationNo().trim())) {
            beanB.setMacVehregNo((beanA.getVehicleVO().getRegistrationNo())); 
        } 

        if (!Utils.isEmpty(beanA.getVehicleVO()) && !Utils.isEmpty(beanA.getVehicleVO().getLocation())) {
            beanB.setMacRepairLoc(beanA.getVehicleVO().getLocation());
        }

        String rootPath = Utils.getSingleValueAppConfig("FILE_UPLOAD_ROOT");
        String modulePath = Utils.getSingleValueAppConfig("FILE_UPLOAD_CLAIMS_FOLDER");
        // With root "/data" and folder "claims" this gives "/data/claims/##/", and with no folder
        // configured it gives "/data//##/"; the literal "##" segment is kept in every stored
        // document path.
        String path = Utils.concat(new String[] { rootPath, "/", (Utils.isEmpty(modulePath) ? "" : modulePath), "/##/" });

        // A document is recorded only when its reported size is above zero, so an empty upload
        // leaves the path field unset.
        if (!Utils.isEmpty(beanA.getVehicleVO()) && !Utils.isEmpty(beanA.getVehicleVO().getDriverLicence()) && beanA.getVehicleVO().getDriverLicence().getSize() > 0) {
            String fileName = beanA.getVehicleVO().getDriverLicence().getOriginalFilename();
            String extn = getExtension(fileName);
            // Only the path is stored here: a fixed base name plus the uploaded file's extension,
            // so "scan.jpeg" becomes path + "DriverLicence.jpeg".
            beanB.setMacDriverLicense(path + "DriverLicence." + extn);
        }

        if (!Utils.isEmpty(beanA.getVehicleVO()) && !Utils.isEmpty(beanA.getVehicleVO().getRegistartionCard()) && beanA.getVehicleVO().getRegistartionCard().getSize() > 0) {
            String fileName = beanA.getVehicleVO().getRegistartionCard().getOriginalFilename();
            String extn = getExtension(fileName);
            beanB.setMacRegcardCopy(path + "RegistartionCard." + extn);
        }

        if (!Utils.isEmpty(beanA.getPoliceReport()) && beanA.getPoliceReport().getSize() > 0) {
            String fileName = beanA.getPoliceReport().getOriginalFilename();
            String extn = getExtension(fileName);
            beanB.setMacPoliceReport(path + "PoliceReport." + extn);
        }

        if (!Utils.isEmpty(beanA.getMrtaForm()) && beanA.getMrtaForm().getSize() > 0) {
            String fileName = beanA.getMrtaForm().getOriginalFilename();
            String extn = getExtension(fileName);
            beanB.setMacMRTAForm(path + "MRTAForm." + extn);
        }

        if (!Utils.isEmpty(beanA.getClaimForm()) && beanA.getClaimForm().getSize() > 0) {
            String fileName = beanA.getClaimForm().getOriginalFilename();
            String extn = getExtension(fileName);
            beanB.setMacClaimForm(path + "ClaimForm." + extn);
        }

        log.info("MotorClaimVO To TTrnMakeClaim Mapper completed");
        return (TTrnMakeClaim) dest;
    }

    /**
     * Returns beanB unchanged; mapBean depends on it giving back the same object.
     */
    private static TTrnMakeClaim initializeDeepVO(final MotorClaimVO beanA, final TTrnMakeClaim beanB) {
        return beanB;
    }

    /**
     * fileName must not be null. It drops everything up to the last "/" or "\", whichever comes
     * later, then returns what follows the last dot, so "C:\docs\lic.front.pdf" gives
     * "lic.front.pdf" and then "pdf".
     */
    private static String getExtension(final String fileName) {
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        // With no dot, lastIndexOf returns -1 and the +1 makes it 0, so the whole name is
        // returned: "scan" gives "scan", and the stored path ends in "DriverLicence.scan".
        return name.substring(name.lastIndexOf('.') + 1);
    }

}
