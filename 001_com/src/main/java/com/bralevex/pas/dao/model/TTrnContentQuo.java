package com.bralevex.pas.dao.model;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The Class TTrnContentQuo.
 */
public class TTrnContentQuo extends POJOWrapper implements Serializable {

    /** The id. */
    private TTrnContentQuoId id;

    /** The cnt policy id. */
    private long cntPolicyId;

    /** The cnt basic risk id. */
    private Long cntBasicRiskId;

    /** The cnt rsk code. */
    private Integer cntRskCode;

    /** The cnt category. */
    private Integer cntCategory;

    /** The cnt description. */
    private String cntDescription;

    /** The cnt sum insured. */
    private BigDecimal cntSumInsured;

    /** The cnt validity expiry date. */
    private Date cntValidityExpiryDate;

    /** The cnt decl no. */
    private Integer cntDeclNo;

    /** The cnt decl date. */
    private Date cntDeclDate;

    /** The cnt basic rsk code. */
    private Integer cntBasicRskCode;

    /** The cnt endt id. */
    private Long cntEndtId;

    /** The cnt ri rsk code. */
    private Integer cntRiRskCode;

    /** The cnt status. */
    private Byte cntStatus;

    /** The cnt prepared by. */
    private Integer cntPreparedBy;

    /** The cnt prepared dt. */
    private Date cntPreparedDt;

    /** The cnt modified by. */
    private Integer cntModifiedBy;

    /** The cnt modified dt. */
    private Date cntModifiedDt;

    /** The cnt start date. */
    private Date cntStartDate;

    /** The cnt end date. */
    private Date cntEndDate;

    /** The cnt mpl fire. */
    private BigDecimal cntMplFire;

    /** The cnt mpl flood. */
    private BigDecimal cntMplFlood;

    /** The cnt mpl fire perc. */
    private BigDecimal cntMplFirePerc;

    /** The cnt mpl flood perc. */
    private BigDecimal cntMplFloodPerc;

    /** The cnt A description. */
    private String cntADescription;

    /** The cnt risk dtl. */
    private Long cntRiskDtl;

    /** The cnt risk sub dtl. */
    private Integer cntRiskSubDtl;

    /** The cnt address. */
    private String cntAddress;

    /** The cnt trade code. */
    private Integer cntTradeCode;

    /** The cnt qty. */
    private BigDecimal cntQty;

    /** The cnt no chamber. */
    private Short cntNoChamber;

    /** The cnt eq code. */
    private Integer cntEqCode;

    /** The cnt manufacture. */
    private Short cntManufacture;

    /** The cnt year of man. */
    private Short cntYearOfMan;

    /** The cnt bi cover desc. */
    private String cntBiCoverDesc;

    /** The cnt eqpt serial no. */
    private Long cntEqptSerialNo;

    /**
     * Instantiates a new t trn content quo.
     */
    public TTrnContentQuo() {
    }

    /**
     * Instantiates a new t trn content quo.
     *
     * @param id
     *            the id
     * @param cntPolicyId
     *            the cnt policy id
     * @param cntValidityExpiryDate
     *            the cnt validity expiry date
     */
    public TTrnContentQuo(TTrnContentQuoId id, long cntPolicyId, Date cntValidityExpiryDate) {
        // Sets only the key, the policy id and the expiry date. Every other field stays null,
        // including cntStatus, so getStatus fails until a status is set.
        this.id = id;
        this.cntPolicyId = cntPolicyId;
        this.cntValidityExpiryDate = cntValidityExpiryDate;
    }

    /**
     * Instantiates a new t trn content quo.
     *
     * @param id
     *            the id
     * @param cntPolicyId
     *            the cnt policy id
     * @param cntBasicRiskId
     *            the cnt basic risk id
     * @param cntRskCode
     *            the cnt rsk code
     * @param cntCategory
     *            the cnt category
     * @param cntDescription
     *            the cnt description
     * @param cntSumInsured
     *            the cnt sum insured
     * @param cntValidityExpiryDate
     *            the cnt validity expiry date
     * @param cntDeclNo
     *            the cnt decl no
     * @param cntDeclDate
     *            the cnt decl date
     * @param cntBasicRskCode
     *            the cnt basic rsk code
     * @param cntEndtId
     *            the cnt endt id
     * @param cntRiRskCode
     *            the cnt ri rsk code
     * @param cntStatus
     *            the cnt status
     * @param cntPreparedBy
     *            the cnt prepared by
     * @param cntPreparedDt
     *            the cnt prepared dt
     * @param cntModifiedBy
     *            the cnt modified by
     * @param cntModifiedDt
     *            the cnt modified dt
     * @param cntStartDate
     *            the cnt start date
     * @param cntEndDate
     *            the cnt end date
     * @param cntMplFire
     *            the cnt mpl fire
     * @param cntMplFlood
     *            the cnt mpl flood
     * @param cntMplFirePerc
     *            the cnt mpl fire perc
     * @param cntMplFloodPerc
     *            the cnt mpl flood perc
     * @param cntADescription
     *            the cnt A description
     * @param cntRiskDtl
     *            the cnt risk dtl
     * @param cntRiskSubDtl
     *            the cnt risk sub dtl
     * @param cntAddress
     *            the cnt address
     * @param cntTradeCode
     *            the cnt trade code
     * @param cntQty
     *            the cnt qty
     * @param cntNoChamber
     *            the cnt no chamber
     * @param cntEqCode
     *            the cnt eq code
     * @param cntManufacture
     *            the cnt manufacture
     * @param cntYearOfMan
     *            the cnt year of man
     * @param cntBiCoverDesc
     *            the cnt bi cover desc
     * @param cntEqptSerialNo
     *            the cnt eqpt serial no
     */
    public TTrnContentQuo(TTrnContentQuoId id, long cntPolicyId, Long cntBasicRiskId, Integer cntRskCode, Integer cntCategory,
            String cntDescription, BigDecimal cntSumInsured, Date cntValidityExpiryDate, Integer cntDeclNo, Date cntDeclDate,
            Integer cntBasicRskCode, Long cntEndtId, Integer cntRiRskCode, Byte cntStatus, Integer cntPreparedBy,
            Date cntPreparedDt, Integer cntModifiedBy, Date cntModifiedDt, Date cntStartDate, Date cntEndDate, BigDecimal cntMplFire,
            BigDecimal cntMplFlood, BigDecimal cntMplFirePerc, BigDecimal cntMplFloodPerc, String cntADescription, Long cntRiskDtl,
            Integer cntRiskSubDtl, String cntAddress, Integer cntTradeCode, BigDecimal cntQty, Short cntNoChamber, Integer cntEqCode,
            Short cntManufacture, Short cntYearOfMan, String cntBiCoverDesc, Long cntEqptSerialNo) {
        // Assigns every argument by reference. The id and Date arguments are mutable objects
        // shared with the caller, so changes the caller makes to them afterwards show up in this
        // entity.
        this.id = id;
        this.cntPolicyId = cntPolicyId;
        this.cntBasicRiskId = cntBasicRiskId;
        this.cntRskCode = cntRskCode;
        this.cntCategory = cntCategory;
        this.cntDescription = cntDescription;
        this.cntSumInsured = cntSumInsured;
        this.cntValidityExpiryDate = cntValidityExpiryDate;
        this.cntDeclNo = cntDeclNo;
        this.cntDeclDate = cntDeclDate;
        this.cntBasicRskCode = cntBasicRskCode;
        this.cntEndtId = cntEndtId;
        this.cntRiRskCode = cntRiRskCode;
        this.cntStatus = cntStatus;
        this.cntPreparedBy = cntPreparedBy;
        this.cntPreparedDt = cntPreparedDt;
        this.cntModifiedBy = cntModifiedBy;
        this.cntModifiedDt = cntModifiedDt;
        this.cntStartDate = cntStartDate;
        this.cntEndDate = cntEndDate;
        this.cntMplFire = cntMplFire;
        this.cntMplFlood = cntMplFlood;
        this.cntMplFirePerc = cntMplFirePerc;
        this.cntMplFloodPerc = cntMplFloodPerc;
        this.cntADescription = cntADescription;
        this.cntRiskDtl = cntRiskDtl;
        this.cntRiskSubDtl = cntRiskSubDtl;
        this.cntAddress = cntAddress;
        this.cntTradeCode = cntTradeCode;
        this.cntQty = cntQty;
        this.cntNoChamber = cntNoChamber;
        this.cntEqCode = cntEqCode;
        this.cntManufacture = cntManufacture;
        this.cntYearOfMan = cntYearOfMan;
        this.cntBiCoverDesc = cntBiCoverDesc;
        this.cntEqptSerialNo = cntEqptSerialNo;
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public TTrnContentQuoId getId() {
        return this.id;
    }

    /**
     * Sets the id.
     *
     * @param id
     *            the new id
     */
    public void setId(TTrnContentQuoId id) {
        this.id = id;
    }

    /**
     * Gets the cnt policy id.
     *
     * @return the cnt policy id
     */
    public long getCntPolicyId() {
        // This is a primitive long, so it reads 0 rather than null when never set, including after
        // the no-argument constructor. An unset value cannot be told apart from an explicit 0.
        return this.cntPolicyId;
    }

    /**
     * Sets the cnt policy id.
     *
     * @param cntPolicyId
     *            the new cnt policy id
     */
    public void setCntPolicyId(long cntPolicyId) {
        this.cntPolicyId = cntPolicyId;
    }

    /**
     * Gets the cnt basic risk id.
     *
     * @return the cnt basic risk id
     */
    public Long getCntBasicRiskId() {
        return this.cntBasicRiskId;
    }

    /**
     * Sets the cnt basic risk id.
     *
     * @param cntBasicRiskId
     *            the new cnt basic risk id
     */
    public void setCntBasicRiskId(Long cntBasicRiskId) {
        this.cntBasicRiskId = cntBasicRiskId;
    }

    /**
     * Gets the cnt rsk code.
     *
     * @return the cnt rsk code
     */
    public Integer getCntRskCode() {
        return this.cntRskCode;
    }

    /**
     * Sets the cnt rsk code.
     *
     * @param cntRskCode
     *            the new cnt rsk code
     */
    public void setCntRskCode(Integer cntRskCode) {
        this.cntRskCode = cntRskCode;
    }

    /**
     * Gets the cnt category.
     *
     * @return the cnt category
     */
    public Integer getCntCategory() {
        return this.cntCategory;
    }

    /**
     * Sets the cnt category.
     *
     * @param cntCategory
     *            the new cnt category
     */
    public void setCntCategory(Integer cntCategory) {
        this.cntCategory = cntCategory;
    }

    /**
     * Gets the cnt description.
     *
     * @return the cnt description
     */
    public String getCntDescription() {
        return this.cntDescription;
    }

    /**
     * Sets the cnt description.
     *
     * @param cntDescription
     *            the new cnt description
     */
    public void setCntDescription(String cntDescription) {
        this.cntDescription = cntDescription;
    }

    /**
     * Gets the cnt sum insured.
     *
     * @return the cnt sum insured
     */
    public BigDecimal getCntSumInsured() {
        // When comparing sums insured, use compareTo. BigDecimal.equals also compares scale, so
        // 100.0 and 100.00 are unequal under equals but compareTo returns 0.
        return this.cntSumInsured;
    }

    /**
     * Sets the cnt sum insured.
     *
     * @param cntSumInsured
     *            the new cnt sum insured
     */
    public void setCntSumInsured(BigDecimal cntSumInsured) {
        this.cntSumInsured = cntSumInsured;
    }

    /**
     * Gets the cnt validity expiry date.
     *
     * @return the cnt validity expiry date
     */
    public Date getCntValidityExpiryDate() {
        // Returns the stored Date itself, so mutating it changes this entity's expiry date without
        // calling the setter.
        return this.cntValidityExpiryDate;
    }

    /**
     * Sets the cnt validity expiry date.
     *
     * @param cntValidityExpiryDate
     *            the new cnt validity expiry date
     */
    public void setCntValidityExpiryDate(Date cntValidityExpiryDate) {
        this.cntValidityExpiryDate = cntValidityExpiryDate;
    }

    /**
     * Gets the cnt decl no.
     *
     * @return the cnt decl no
     */
    public Integer getCntDeclNo() {
        return this.cntDeclNo;
    }

    /**
     * Sets the cnt decl no.
     *
     * @param cntDeclNo
     *            the new cnt decl no
     */
    public void setCntDeclNo(Integer cntDeclNo) {
        this.cntDeclNo = cntDeclNo;
    }

    /**
     * Gets the cnt decl date.
     *
     * @return the cnt decl date
     */
    public Date getCntDeclDate() {
        return this.cntDeclDate;
    }

    /**
     * Sets the cnt decl date.
     *
     * @param cntDeclDate
     *            the new cnt decl date
     */
    public void setCntDeclDate(Date cntDeclDate) {
        this.cntDeclDate = cntDeclDate;
    }

    /**
     * Gets the cnt basic rsk code.
     *
     * @return the cnt basic rsk code
     */
    public Integer getCntBasicRskCode() {
        return this.cntBasicRskCode;
    }

    /**
     * Sets the cnt basic rsk code.
     *
     * @param cntBasicRskCode
     *            the new cnt basic rsk code
     */
    public void setCntBasicRskCode(Integer cntBasicRskCode) {
        this.cntBasicRskCode = cntBasicRskCode;
    }

    /**
     * Gets the cnt endt id.
     *
     * @return the cnt endt id
     */
    public Long getCntEndtId() {
        return this.cntEndtId;
    }

    /**
     * Sets the cnt endt id.
     *
     * @param cntEndtId
     *            the new cnt endt id
     */
    public void setCntEndtId(Long cntEndtId) {
        this.cntEndtId = cntEndtId;
    }

    /**
     * Gets the cnt ri rsk code.
     *
     * @return the cnt ri rsk code
     */
    public Integer getCntRiRskCode() {
        return this.cntRiRskCode;
    }

    /**
     * Sets the cnt ri rsk code.
     *
     * @param cntRiRskCode
     *            the new cnt ri rsk code
     */
    public void setCntRiRskCode(Integer cntRiRskCode) {
        this.cntRiRskCode = cntRiRskCode;
    }

    /**
     * Gets the cnt status.
     *
     * @return the cnt status
     */
    public Byte getCntStatus() {
        return this.cntStatus;
    }

    /**
     * Sets the cnt status.
     *
     * @param cntStatus
     *            the new cnt status
     */
    public void setCntStatus(Byte cntStatus) {
        this.cntStatus = cntStatus;
    }

    /**
     * Gets the cnt prepared by.
     *
     * @return the cnt prepared by
     */
    public Integer getCntPreparedBy() {
        return this.cntPreparedBy;
    }

    /**
     * Sets the cnt prepared by.
     *
     * @param cntPreparedBy
     *            the new cnt prepared by
     */
    public void setCntPreparedBy(Integer cntPreparedBy) {
        this.cntPreparedBy = cntPreparedBy;
    }

    /**
     * Gets the cnt prepared dt.
     *
     * @return the cnt prepared dt
     */
    public Date getCntPreparedDt() {
        return this.cntPreparedDt;
    }

    /**
     * Sets the cnt prepared dt.
     *
     * @param cntPreparedDt
     *            the new cnt prepared dt
     */
    public void setCntPreparedDt(Date cntPreparedDt) {
        this.cntPreparedDt = cntPreparedDt;
    }

    /**
     * Gets the cnt modified by.
     *
     * @return the cnt modified by
     */
    public Integer getCntModifiedBy() {
        return this.cntModifiedBy;
    }

    /**
     * Sets the cnt modified by.
     *
     * @param cntModifiedBy
     *            the new cnt modified by
     */
    public void setCntModifiedBy(Integer cntModifiedBy) {
        this.cntModifiedBy = cntModifiedBy;
    }

    /**
     * Gets the cnt modified dt.
     *
     * @return the cnt modified dt
     */
    public Date getCntModifiedDt() {
        return this.cntModifiedDt;
    }

    /**
     * Sets the cnt modified dt.
     *
     * @param cntModifiedDt
     *            the new cnt modified dt
     */
    public void setCntModifiedDt(Date cntModifiedDt) {
        this.cntModifiedDt = cntModifiedDt;
    }

    /**
     * Gets the cnt start date.
     *
     * @return the cnt start date
     */
    public Date getCntStartDate() {
        return this.cntStartDate;
    }

    /**
     * Sets the cnt start date.
     *
     * @param cntStartDate
     *            the new cnt start date
     */
    public void setCntStartDate(Date cntStartDate) {
        this.cntStartDate = cntStartDate;
    }

    /**
     * Gets the cnt end date.
     *
     * @return the cnt end date
     */
    public Date getCntEndDate() {
        return this.cntEndDate;
    }

    /**
     * Sets the cnt end date.
     *
     * @param cntEndDate
     *            the new cnt end date
     */
    public void setCntEndDate(Date cntEndDate) {
        this.cntEndDate = cntEndDate;
    }

    /**
     * Gets the cnt mpl fire.
     *
     * @return the cnt mpl fire
     */
    public BigDecimal getCntMplFire() {
        // Stored independently of cntMplFirePerc. Nothing in this class derives one from the
        // other, so changing the amount leaves the percentage as it was.
        return this.cntMplFire;
    }

    /**
     * Sets the cnt mpl fire.
     *
     * @param cntMplFire
     *            the new cnt mpl fire
     */
    public void setCntMplFire(BigDecimal cntMplFire) {
        this.cntMplFire = cntMplFire;
    }

    /**
     * Gets the cnt mpl flood.
     *
     * @return the cnt mpl flood
     */
    public BigDecimal getCntMplFlood() {
        // Stored independently of cntMplFloodPerc, with no link between amount and percentage,
        // just like the fire pair.
        return this.cntMplFlood;
    }

    /**
     * Sets the cnt mpl flood.
     *
     * @param cntMplFlood
     *            the new cnt mpl flood
     */
    public void setCntMplFlood(BigDecimal cntMplFlood) {
        this.cntMplFlood = cntMplFlood;
    }

    /**
     * Gets the cnt mpl fire perc.
     *
     * @return the cnt mpl fire perc
     */
    public BigDecimal getCntMplFirePerc() {
        return this.cntMplFirePerc;
    }

    /**
     * Sets the cnt mpl fire perc.
     *
     * @param cntMplFirePerc
     *            the new cnt mpl fire perc
     */
    public void setCntMplFirePerc(BigDecimal cntMplFirePerc) {
        this.cntMplFirePerc = cntMplFirePerc;
    }

    /**
     * Gets the cnt mpl flood perc.
     *
     * @return the cnt mpl flood perc
     */
    public BigDecimal getCntMplFloodPerc() {
        return this.cntMplFloodPerc;
    }

    /**
     * Sets the cnt mpl flood perc.
     *
     * @param cntMplFloodPerc
     *            the new cnt mpl flood perc
     */
    public void setCntMplFloodPerc(BigDecimal cntMplFloodPerc) {
        this.cntMplFloodPerc = cntMplFloodPerc;
    }

    /**
     * Gets the cnt A description.
     *
     * @return the cnt A description
     */
    public String getCntADescription() {
        return this.cntADescription;
    }

    /**
     * Sets the cnt A description.
     *
     * @param cntADescription
     *            the new cnt A description
     */
    public void setCntADescription(String cntADescription) {
        this.cntADescription = cntADescription;
    }

    /**
     * Gets the cnt risk dtl.
     *
     * @return the cnt risk dtl
     */
    public Long getCntRiskDtl() {
        return this.cntRiskDtl;
    }

    /**
     * Sets the cnt risk dtl.
     *
     * @param cntRiskDtl
     *            the new cnt risk dtl
     */
    public void setCntRiskDtl(Long cntRiskDtl) {
        this.cntRiskDtl = cntRiskDtl;
    }

    /**
     * Gets the cnt risk sub dtl.
     *
     * @return the cnt risk sub dtl
     */
    public Integer getCntRiskSubDtl() {
        return this.cntRiskSubDtl;
    }

    /**
     * Sets the cnt risk sub dtl.
     *
     * @param cntRiskSubDtl
     *            the new cnt risk sub dtl
     */
    public void setCntRiskSubDtl(Integer cntRiskSubDtl) {
        this.cntRiskSubDtl = cntRiskSubDtl;
    }

    /**
     * Gets the cnt address.
     *
     * @return the cnt address
     */
    public String getCntAddress() {
        return this.cntAddress;
    }

    /**
     * Sets the cnt address.
     *
     * @param cntAddress
     *            the new cnt address
     */
    public void setCntAddress(String cntAddress) {
        this.cntAddress = cntAddress;
    }

    /**
     * Gets the cnt trade code.
     *
     * @return the cnt trade code
     */
    public Integer getCntTradeCode() {
        return this.cntTradeCode;
    }

    /**
     * Sets the cnt trade code.
     *
     * @param cntTradeCode
     *            the new cnt trade code
     */
    public void setCntTradeCode(Integer cntTradeCode) {
        this.cntTradeCode = cntTradeCode;
    }

    /**
     * Gets the cnt qty.
     *
     * @return the cnt qty
     */
    public BigDecimal getCntQty() {
        return this.cntQty;
    }

    /**
     * Sets the cnt qty.
     *
     * @param cntQty
     *            the new cnt qty
     */
    public void setCntQty(BigDecimal cntQty) {
        this.cntQty = cntQty;
    }

    /**
     * Gets the cnt no chamber.
     *
     * @return the cnt no chamber
     */
    public Short getCntNoChamber() {
        return this.cntNoChamber;
    }

    /**
     * Sets the cnt no chamber.
     *
     * @param cntNoChamber
     *            the new cnt no chamber
     */
    public void setCntNoChamber(Short cntNoChamber) {
        this.cntNoChamber = cntNoChamber;
    }

    /**
     * Gets the cnt eq code.
     *
     * @return the cnt eq code
     */
    public Integer getCntEqCode() {
        return this.cntEqCode;
    }

    /**
     * Sets the cnt eq code.
     *
     * @param cntEqCode
     *            the new cnt eq code
     */
    public void setCntEqCode(Integer cntEqCode) {
        this.cntEqCode = cntEqCode;
    }

    /**
     * Gets the cnt manufacture.
     *
     * @return the cnt manufacture
     */
    public Short getCntManufacture() {
        return this.cntManufacture;
    }

    /**
     * Sets the cnt manufacture.
     *
     * @param cntManufacture
     *            the new cnt manufacture
     */
    public void setCntManufacture(Short cntManufacture) {
        this.cntManufacture = cntManufacture;
    }

    /**
     * Gets the cnt year of man.
     *
     * @return the cnt year of man
     */
    public Short getCntYearOfMan() {
        return this.cntYearOfMan;
    }

    /**
     * Sets the cnt year of man.
     *
     * @param cntYearOfMan
     *            the new cnt year of man
     */
    public void setCntYearOfMan(Short cntYearOfMan) {
        this.cntYearOfMan = cntYearOfMan;
    }

    /**
     * Gets the cnt bi cover desc.
     *
     * @return the cnt bi cover desc
     */
    public String getCntBiCoverDesc() {
        return this.cntBiCoverDesc;
    }

    /**
     * Sets the cnt bi cover desc.
     *
     * @param cntBiCoverDesc
     *            the new cnt bi cover desc
     */
    public void setCntBiCoverDesc(String cntBiCoverDesc) {
        this.cntBiCoverDesc = cntBiCoverDesc;
    }

    /**
     * Gets the cnt eqpt serial no.
     *
     * @return the cnt eqpt serial no
     */
    public Long getCntEqptSerialNo() {
        return this.cntEqptSerialNo;
    }

    /**
     * Sets the cnt eqpt serial no.
     *
     * @param cntEqptSerialNo
     *            the new cnt eqpt serial no
     */
    public void setCntEqptSerialNo(Long cntEqptSerialNo) {
        this.cntEqptSerialNo = cntEqptSerialNo;
    }

    /**
     * Returns the held id object itself. Changing its content id or start date through the result
     * changes this row's key.
     */
    public POJOId getPOJOId() {
        return getId();
    }

    @Override
    public void setPOJOId(final POJOId id) {
        // The cast means only TTrnContentQuoId is accepted; any other POJOId implementation fails
        // with ClassCastException. A null argument passes the cast and clears the id.
        setId((TTrnContentQuoId) id);
    }

    /**
     * Unlike the start date, the expiry date is a plain field of this entity, so it is stored even
     * when no id is present.
     */
    public void setValidityExpiryDate(final Date ved) {
        setCntValidityExpiryDate(ved);

    }

    /**
     * Sets the validity start date on the id, if an id is present.
     *
     * @param vsd
     *            the new validity start date
     */
    public void setValidityStartDate(final Date vsd) {
        // The validity start date belongs to the composite key, not to a field of this class, so
        // it is written into the id. When Utils.isEmpty reports the id as empty, the date is
        // dropped without any error, so set the id before calling this.
        if (!Utils.isEmpty(getId())) {
            getId().setCntValidityStartDate(vsd);
        }
    }

    /**
     * Sets the status.
     *
     * @param status
     *            the new status
     */
    public void setStatus(final Integer status) {
        // Narrows the value to a byte. The value must not be null, because unboxing a null Integer
        // throws NullPointerException. It should lie in -128 to 127, since values outside that
        // range wrap: 200 is stored as -56 and 256 as 0.
        setCntStatus(status.byteValue());
    }

    /**
     * Gets the status.
     *
     * @return the status
     */
    public int getStatus() {
        // Throws NullPointerException while cntStatus is still null, as it is after the
        // no-argument or three-argument constructor. The byte is sign-extended on widening, so a
        // stored -56 comes back as -56, not 200.
        return getCntStatus().byteValue();
    }

    /**
     * No-op.
     *
     * @param endtNo
     *            ignored
     */
    public void setEndtNo(final Long endtNo) {

    }

    /**
     * Sets the endt id.
     *
     * @param endtId
     *            the new endt id
     */
    public void setEndtId(final Long endtId) {
        // Generic name for cntEndtId; passing null clears the stored endorsement id.
        setCntEndtId(endtId);

    }

    /**
     * Unprefixed alias for cntPreparedBy. Both names read and write one field, so setting either
     * replaces the value the other returns.
     */
    public void setPreparedBy(final Integer preparedBy) {
        setCntPreparedBy(preparedBy);
    }

    public void setPreparedDt(final Date preparedDt) {
        setCntPreparedDt(preparedDt);
    }

    /**
     * Unprefixed alias for cntModifiedBy; it shares its field with setCntModifiedBy.
     */
    public void setModifiedBy(final Integer modifiedBy) {
        setCntModifiedBy(modifiedBy);
    }

    public void setModifiedDt(final Date modifiedDt) {
        setCntModifiedDt(modifiedDt);
    }

    public void setPOJOWrapperId(final POJOWrapperId id) {
        // Has the same cast rule as setPOJOId: another POJOWrapperId type throws
        // ClassCastException, and null clears the id.
        setId((TTrnContentQuoId) id);
    }

    /**
     * Returns the same object as getId and getPOJOId.
     */
    public POJOWrapperId getPOJOWrapperId() {
        return getId();
    }

    public void setStatus(final int status) {
        // Narrows the same way as the Integer overload, but with no null case. Only the low eight
        // bits survive, so 300 becomes 44 and -1 stays -1.
        setCntStatus(Integer.valueOf(status).byteValue());

    }

    /**
     * This getter and the three after it are read aliases over the cnt-prefixed audit fields. They
     * add no defaulting, so each returns null until set.
     */
    public Integer getPreparedBy() {
        return getCntPreparedBy();
    }

    public Date getPreparedDt() {
        return getCntPreparedDt();
    }

    public Integer getModifiedBy() {
        return getCntModifiedBy();
    }

    public Date getModifiedDt() {
        return getCntModifiedDt();
    }

    /**
     * A second alias for cntPreparedDt alongside setPreparedDt. Both write the same field, so
     * whichever call runs last wins.
     */
    public void setPreparedDate(final Date preparedDate) {
        setCntPreparedDt(preparedDate);
    }

    /**
     * Returns the same value as getPreparedDt and getCntPreparedDt.
     */
    public Date getPreparedDate() {
        return getCntPreparedDt();
    }

}
