/*
 * Copies personal-accident form fields from an HTTP request into a PersonalAccidentVO that holds
 * one entry per insured person, each with person details and a list of covers. mapBean first has
 * initializeDeepVO build the nested lists and beans, sized from how many matching parameters the
 * request carries, and then fills them in place. Per-person values come from the request keys that
 * match a name such as paAge, taken in the order the keys are returned. Cover values come from
 * keys shaped name[person][cover]. Strings become numbers, characters and dates through converters
 * from ConverterFactory, and the cover code fields are generated from the cover index rather than
 * read from the request.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.HTTPUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.CharacterStringConverter;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.PersonalAccidentPersonVO;
import com.bralevex.pas.vo.bus.PersonalAccidentVO;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Maps one request (src) to one PersonalAccidentVO (dest), the base-class fields set by the
 * two-argument constructor; mapBean writes into dest and returns it.
 */
public class RequestToPersonalAccidentVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, PersonalAccidentVO> {

    public RequestToPersonalAccidentVOMapper() {
    }

    public RequestToPersonalAccidentVOMapper(HttpServletRequest src, PersonalAccidentVO dest) {
        super(src, dest);
    }

    /**
     * Returns null when the request is empty, otherwise the filled dest. Each person-field block
     * walks its matching keys with its own counter i, so the n-th matching key lands on the n-th
     * person. If a key name matches more keys than initializeDeepVO created persons, get(i) throws
     * IndexOutOfBoundsException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public PersonalAccidentVO mapBean() {

        // With no request there is nothing to map, so the caller gets null rather than an empty
        // VO.
        if (Utils.isEmpty(this.src)) {
            return null;
        }
        // Without a supplied destination, a fresh PersonalAccidentVO is built by reflection from
        // its class name.
        if (Utils.isEmpty(this.dest)) {
            this.dest = (PersonalAccidentVO) Utils.newInstance("com.bralevex.pas.vo.bus.PersonalAccidentVO");
        }

        HttpServletRequest request = this.src;
        PersonalAccidentVO personalAccidentVO = this.dest;
        // This call must run before the loops below. They reach entries only through get(i) and
        // nested getters, so the person list, each person's details and sum-insured bean, and each
        // cover list must already exist at the right size.
        personalAccidentVO = initializeDeepVO(request, personalAccidentVO);

        {

            {

                int i = 0;
                List<String> noOfItems = null;
                // Each matching key's value becomes the name of the person at the same position,
                // e.g. the second matching key fills person index 1.
                noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paNameOfPerson");
                for (String key : noOfItems) {
                    personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO().setName(request.getParameter(key));
                    i++;
                }
            }
            {

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paTypeOfPerson");
                    for (String key : noOfItems) {
                        // A converter is fetched on each pass, and getAFromB turns the raw string
                        // into the integer stored as the person type.
                        IntegerStringConverter converter =
                                (IntegerStringConverter) ConverterFactory.getInstance(IntegerStringConverter.class, "$bProps", "$aProps");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO()
                                .setType(converter.getAFromB(request.getParameter(key)));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paCategoryOfPerson");
                    for (String key : noOfItems) {
                        IntegerStringConverter converter =
                                (IntegerStringConverter) ConverterFactory.getInstance(IntegerStringConverter.class, "$bProps", "$aProps");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO()
                                .setCategory(converter.getAFromB(request.getParameter(key)));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    // The person-level sum insured goes into the nested sumInsuredVO, which
                    // initializeDeepVO set up for the persons.
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paSI");
                    for (String key : noOfItems) {
                        DoubleStringConverter converter =
                                (DoubleStringConverter) ConverterFactory.getInstance(DoubleStringConverter.class, "$bProps", "$aProps");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO().getSumInsuredVO()
                                .setSumInsured(converter.getAFromB(request.getParameter(key)));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    // Annual income is parsed with the BigDecimal converter, unlike sums insured,
                    // which use the Double converter.
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paAnnualIncome");
                    for (String key : noOfItems) {
                        BigDecimalStringConverter converter =
                                (BigDecimalStringConverter) ConverterFactory.getInstance(BigDecimalStringConverter.class, "$bProps", "$aProps");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO()
                                .setAnnualIncome(converter.getAFromB(request.getParameter(key)));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    // Gender is converted from its string form to a character value.
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paGender");
                    for (String key : noOfItems) {
                        CharacterStringConverter converter =
                                (CharacterStringConverter) ConverterFactory.getInstance(CharacterStringConverter.class, "$bProps", "$aProps");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO()
                                .setGender(converter.getAFromB(request.getParameter(key)));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    // The person ID is stored as the raw string, with no conversion.
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paId");
                    for (String key : noOfItems) {
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO().setPersonID(request.getParameter(key));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paAge");
                    for (String key : noOfItems) {
                        IntegerStringConverter converter =
                                (IntegerStringConverter) ConverterFactory.getInstance(IntegerStringConverter.class, "$bProps", "$aProps");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO()
                                .setAge(converter.getAFromB(request.getParameter(key)));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paRelation");
                    for (String key : noOfItems) {
                        IntegerStringConverter converter =
                                (IntegerStringConverter) ConverterFactory.getInstance(IntegerStringConverter.class, "$bProps", "$aProps");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO()
                                .setRelationShip(converter.getAFromB(request.getParameter(key)));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paDOB");
                    for (String key : noOfItems) {
                        // Dates are parsed with the pattern dd/MM/yyyy, so 05/03/1990 becomes 5
                        // March 1990. The result is cast to the converter's A type before it is
                        // set.
                        DateStringConverter dtconverter =
                                (DateStringConverter) ConverterFactory.getInstance(DateStringConverter.class, "", "format=dd/MM/yyyy");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO()
                                .setDateOfBirth(dtconverter.getTypeOfA().cast(dtconverter.getAFromB(request.getParameter(key))));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paJoiningDate");
                    for (String key : noOfItems) {
                        DateStringConverter dtconverter =
                                (DateStringConverter) ConverterFactory.getInstance(DateStringConverter.class, "", "format=dd/MM/yyyy");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO()
                                .setJoiningDate(dtconverter.getTypeOfA().cast(dtconverter.getAFromB(request.getParameter(key))));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paEndDate");
                    for (String key : noOfItems) {
                        DateStringConverter dtconverter =
                                (DateStringConverter) ConverterFactory.getInstance(DateStringConverter.class, "", "format=dd/MM/yyyy");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO()
                                .setEndDate(dtconverter.getTypeOfA().cast(dtconverter.getAFromB(request.getParameter(key))));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paNominee");
                    for (String key : noOfItems) {
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO().setNomineeName(request.getParameter(key));
                        i++;
                    }
                }

                {

                    int i = 0;
                    List<String> noOfItems = null;
                    // Unlike the other person fields, this key has no pa prefix. Its values are
                    // converted to integers and set through setGprId.
                    noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "GpagprId");
                    for (String key : noOfItems) {
                        IntegerStringConverter converter =
                                (IntegerStringConverter) ConverterFactory.getInstance(IntegerStringConverter.class, "$bProps", "$aProps");
                        personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO().setGprId(converter.getAFromB(request.getParameter(key)));
                        i++;
                    }
                }

                int noOfPersonItems = 0;
                // The person count for the cover loops comes from the paNameOfPerson keys, so
                // cover data is read only for as many persons as there are name parameters.
                noOfPersonItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paNameOfPerson").size();

                int noOfCoverItems = 0;
                // For each person index i, every cover attribute has its own count, taken from the
                // keys matching name[i][], and each value is read from the key name[i][j]. For
                // example, person 0 with two descriptions reads paCoverDesc[0][0] and
                // paCoverDesc[0][1].
                for (int i = 0; i < noOfPersonItems; i++) {

                    {
                        // Writes the person's name to standard output; the VO is not changed.
                        System.out.println(personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO().getName());
                        noOfCoverItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paCoverDesc[" + i + "][]").size();
                        for (int j = 0; j < noOfCoverItems; j++) {
                            // The covers must already exist. initializeDeepVO sized each person's
                            // list from the paCOverSI[i][] keys, so a person with more
                            // descriptions than sum-insured keys makes get(j) throw.
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).setCoverDesc(
                                    request.getParameter("paCoverDesc[" + i + "][" + j + "]"));
                        }
                    }

                    {
                        System.out.println(personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO().getName());

                        noOfCoverItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paCOverSI[" + i + "][]").size();
                        for (int j = 0; j < noOfCoverItems; j++) {

                            DoubleStringConverter converter =
                                    (DoubleStringConverter) ConverterFactory.getInstance(DoubleStringConverter.class, "$bProps", "$aProps");
                            // The cover sum insured and, in the next block, the excess both land
                            // on the cover's nested sumInsured bean, through setSumInsured and
                            // setDeductible.
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).getSumInsured()
                                    .setSumInsured(converter.getAFromB(request.getParameter("paCOverSI[" + i + "][" + j + "]")));

                        }
                    }

                    {

                        noOfCoverItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paCoverExcess[" + i + "][]").size();
                        for (int j = 0; j < noOfCoverItems; j++) {

                            DoubleStringConverter converter =
                                    (DoubleStringConverter) ConverterFactory.getInstance(DoubleStringConverter.class, "$bProps", "$aProps");
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).getSumInsured()
                                    .setDeductible(converter.getAFromB(request.getParameter("paCoverExcess[" + i + "][" + j + "]")));

                        }

                    }

                    {
                        System.out.println(personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO().getName());

                        noOfCoverItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "paCoverRate[" + i + "][]").size();
                        for (int j = 0; j < noOfCoverItems; j++) {

                            DoubleStringConverter converter =
                                    (DoubleStringConverter) ConverterFactory.getInstance(DoubleStringConverter.class, "$bProps", "$aProps");
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j)
                                    .setRate(converter.getAFromB(request.getParameter("paCoverRate[" + i + "][" + j + "]")));

                        }

                    }

                    {
                        System.out.println(personalAccidentVO.getPersonalAccidentPersonVO().get(i).getPersonDetailsVO().getName());

                        // Premium values use keys spelled papaCoverPremium[i][j], and the same
                        // count drives the code-generation block below.
                        noOfCoverItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "papaCoverPremium[" + i + "][]").size();
                        for (int j = 0; j < noOfCoverItems; j++) {

                            DoubleStringConverter converter =
                                    (DoubleStringConverter) ConverterFactory.getInstance(DoubleStringConverter.class, "$bProps", "$aProps");
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j)
                                    .setPremiumAmt(converter.getAFromB(request.getParameter("papaCoverPremium[" + i + "][" + j + "]")));

                        }
                    }

                    {

                        // The code fields are not read from the request. Each cover up to the
                        // premium-key count gets values derived from its index j.
                        noOfCoverItems = HTTPUtils.getMatchingMultiReqParamKeys(request, "papaCoverPremium[" + i + "][]").size();
                        for (int j = 0; j < noOfCoverItems; j++) {

                            DoubleStringConverter converter =
                                    (DoubleStringConverter) ConverterFactory.getInstance(DoubleStringConverter.class, "$bProps", "$aProps");

                            // All three cover codes equal j as a short, so the first cover gets 0,
                            // 0, 0 and the third gets 2, 2, 2.
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).getCoverCodes().setCovCode((short) j);
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).getCoverCodes().setCovTypeCode((short) j);
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).getCoverCodes().setCovSubTypeCode((short) j);

                            // The risk codes are offsets of j: for j = 2, riskCode is 3,
                            // basicRskCode 4, riskCat 5 and riskType 6.
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).getRiskCodes().setRiskCode(j + 1);
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).getRiskCodes().setBasicRskCode(j + 2);
                            // The cover name uses the person index i, not j, so every cover of
                            // person 1 is named Cover1.
                            String coverName = "Cover" + i;
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).setCoverName(coverName);
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).getRiskCodes().setRiskCat(j + 3);
                            personalAccidentVO.getPersonalAccidentPersonVO().get(i).getCovers().get(j).getRiskCodes().setRiskType(j + 4);
                        }
                    }
                }

            }
        }
        // Returns dest, the same object that was filled in place through personalAccidentVO.
        return this.dest;
    }

    /**
     * Builds the nested structure that mapBean fills, by calling BeanUtils.initializeBeanField
     * with property paths. The calls that pass a count size a list, and the others prepare nested
     * beans along the path. Returns the same VO it was given.
     */
    private static PersonalAccidentVO initializeDeepVO(HttpServletRequest request, PersonalAccidentVO personalAccidentVO) {
        // Initialize for Vector: personalAccidentVO.personalAccidentPersonVO
        int personCount = HTTPUtils.getMatchingMultiReqParamKeys(request, "paNameOfPerson[]").size();
        // The person list is sized from the keys matching paNameOfPerson[], and that size bounds
        // every get(i) in mapBean.
        BeanUtils.initializeBeanField("personalAccidentPersonVO[]", personalAccidentVO, personCount);
        BeanUtils.initializeBeanField("personalAccidentPersonVO[].personDetailsVO", personalAccidentVO);

        BeanUtils.initializeBeanField("personalAccidentPersonVO[].personDetailsVO.sumInsuredVO", personalAccidentVO);

        // Each person's cover list is sized separately from that person's paCOverSI[i][] keys,
        // e.g. three such keys for person 0 give person 0 three covers.
        for (int i = 0; i < personCount; i++) {
            BeanUtils.initializeBeanField("personalAccidentPersonVO[" + i + "].covers[]", personalAccidentVO, HTTPUtils
                .getMatchingMultiReqParamKeys(request, "paCOverSI[" + i + "][]").size());
        }

        // These calls come after the cover lists are sized, so the sumInsured, coverCodes and
        // riskCodes beans that mapBean sets are prepared on covers that now exist.
        BeanUtils.initializeBeanField("personalAccidentPersonVO[].covers[].sumInsured", personalAccidentVO);
        BeanUtils.initializeBeanField("personalAccidentPersonVO[].covers[].coverCodes", personalAccidentVO);
        BeanUtils.initializeBeanField("personalAccidentPersonVO[].covers[].riskCodes", personalAccidentVO);
        return personalAccidentVO;
    }

}
