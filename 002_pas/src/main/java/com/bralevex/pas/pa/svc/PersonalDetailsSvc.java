/*
 * Saves a policy's personal accident persons and writes the ids generated by the save back onto
 * the caller's objects. invokeMethod sends the savePersonalAccidentDetails name to the save
 * routine. That routine maps the policy to person rows and stamps each row with the policy id. It
 * then groups the rows with the policy row in a table map and passes the map to BaseSaveSvc under
 * "baseSave". The returned person rows go to setGprIdToVO, which matches them to the policy's
 * persons. BaseSaveSvc must be injected through setBaseSaveSvc before any save.
 */
package com.bralevex.pas.pa.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.com.svc.BaseSaveSvc;
import com.bralevex.pas.vo.bus.PersonalAccidentPersonVO;
import com.bralevex.pas.vo.bus.PersonalAccidentVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolder;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolderWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PersonalDetailsSvc extends BaseService {

  private DataHolderVO<LinkedHashMap<String, List<TableData>>> toBeSaved = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();


  private static final Logger logger = Logger.getLogger(PersonalDetailsSvc.class);

  private BaseSaveSvc baseSaveSvc;

  @Override
  @SuppressWarnings("unchecked")
  public Object invokeMethod(String methodName, Object... args) {
    CommonVO commonVO = null;
    if (args[0] instanceof PolicyDataVO) {
      commonVO = ((PolicyDataVO) args[0]).getCommonVO();
    }
    BaseVO returnValue = null;
    if ("savePersonalAccidentDetails".equals(methodName)) {
      PolicyDataVO polData = (PolicyDataVO) args[0];
      returnValue = savePersonalAccidentDetails((BaseVO) args[0]);

    }

    // Any method name other than savePersonalAccidentDetails returns null.
    return returnValue;
  }

  private BaseVO savePersonalAccidentDetails(BaseVO baseVo) {

    LinkedHashMap<String, List<TableData>> dataMap = new LinkedHashMap<String, List<TableData>>();
    PolicyDataVO polDataVo = (PolicyDataVO) baseVo;
    CommonVO commonVO = ((PolicyDataVO) polDataVo).getCommonVO();

    TableData<PolicyDataVO> polTableData = new TableData<PolicyDataVO>();
    polTableData.setTableData((PolicyDataVO) baseVo);
    List<TableData> polList = new ArrayList<TableData>();
    polList.add(polTableData);
    DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();
    // The same object is read as a PersonalAccidentVO, so the argument must be one or the cast
    // throws ClassCastException.
    PersonalAccidentVO personalAccidentVO = (PersonalAccidentVO) polDataVo;
    List<TableData> policyTableDataList = new ArrayList<TableData>(0);
    TTrnGaccPersonVOHolderWrapper tTrnGaccPersonVOHolderWrapper = new TTrnGaccPersonVOHolderWrapper();

    // BeanMapper fills the wrapper's list of person rows from the personal accident VO, and the
    // mapped result replaces the empty wrapper.
    tTrnGaccPersonVOHolderWrapper =
        (TTrnGaccPersonVOHolderWrapper) BeanMapper.map(personalAccidentVO, tTrnGaccPersonVOHolderWrapper);

    List<TableData> tTrnGaccPersonVOHolderList = tTrnGaccPersonVOHolderWrapper.getTTrnGaccPersonVOHolderList();
    // Every person row gets the policy id from CommonVO, so the saved persons are tied to this
    // policy.
    for (TableData<TTrnGaccPersonVOHolder> tTrnGaccPersonVOHolder : tTrnGaccPersonVOHolderList) {
      TTrnGaccPersonVOHolder gaccTableData = tTrnGaccPersonVOHolder.getTableData();
      gaccTableData.setGprPolicyId(commonVO.getPolicyId());
    }


    if (null != personalAccidentVO) {
      TableData<PolicyDataVO> policyTableData = new TableData<PolicyDataVO>();
      policyTableData.setTableData((PolicyDataVO) polDataVo);
      policyTableDataList.add(policyTableData);
      // LinkedHashMap keeps insertion order, so the policy entry comes before GACC_PERSON when the
      // map is iterated.
      dataMap.put("T_TRN_POLICY", policyTableDataList);
      dataMap.put("GACC_PERSON", tTrnGaccPersonVOHolderWrapper.getTTrnGaccPersonVOHolderList());

      dataHolder.setData(dataMap);
      // baseSave gets the holder plus CommonVO and returns a holder. Reassigning dataHolder makes
      // the later lookup read the returned map rather than the input map.
      dataHolder = (DataHolderVO<LinkedHashMap<String, List<TableData>>>) baseSaveSvc.invokeMethod("baseSave", dataHolder, commonVO);

    }


    dataMap = dataHolder.getData();
    // Ids from the returned GACC_PERSON rows are copied onto the person VOs of the same policy
    // object, which is then returned to the caller.
    setGprIdToVO(dataMap.get("GACC_PERSON"), (PolicyDataVO) polDataVo);


    return polDataVo;
  }

  /**
   * Copies the saved person ids and validity start dates back onto the matching persons of the policy.
   */
  private void setGprIdToVO(List<TableData> tTrnGaccPersonVOHolderList, PolicyDataVO polDataVo) {
    PersonalAccidentVO personalAccidentVO = (PersonalAccidentVO) polDataVo;
    List<PersonalAccidentPersonVO> personalAccidentListVO = personalAccidentVO.getPersonalAccidentPersonVO();
    // Nothing is copied when either the saved rows or the policy's persons are empty.
    if (!Utils.isEmpty(tTrnGaccPersonVOHolderList) && !Utils.isEmpty(personalAccidentListVO)) {
      for (TableData<TTrnGaccPersonVOHolder> tTrnGaccPersonVOHolder : tTrnGaccPersonVOHolderList) {
        if (!Utils.isEmpty(tTrnGaccPersonVOHolder)) {
          TTrnGaccPersonVOHolder gaccTableData = tTrnGaccPersonVOHolder.getTableData();
          for (int i = 0; i < personalAccidentListVO.size(); i++) {
            // A row matches a person when the name and person id agree ignoring case and the dates
            // of birth are equal. For example, "NAME" and "name" with the same id and birth date
            // match.
            if (gaccTableData.getGprEName().equalsIgnoreCase(personalAccidentListVO.get(i).getPersonDetailsVO().getName())
                && gaccTableData.getGprPersonId().equalsIgnoreCase(personalAccidentListVO.get(i).getPersonDetailsVO().getPersonID())
                && gaccTableData.getGprDateOfBirth().equals(personalAccidentListVO.get(i).getPersonDetailsVO().getDateOfBirth())) {
              // The converter turns the row's content id into the type that setGprId accepts.
              LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory.getInstance(LongIntegerConverter.class, "", "");
              personalAccidentListVO.get(i).getPersonDetailsVO().setGprId(converter.getAFromB(tTrnGaccPersonVOHolder.getContentID()));
              personalAccidentListVO.get(i).getPersonDetailsVO().setValidityStartDate(tTrnGaccPersonVOHolder.getContentVsd());
              // Only the first matching person gets this row's id and validity start date. Later
              // persons with identical details are left as they were.
              break;
            }
          }
        }
      }
    }
  }


  public BaseSaveSvc getBaseSaveSvc() {
    return baseSaveSvc;
  }

  public void setBaseSaveSvc(BaseSaveSvc baseSaveSvc) {
    this.baseSaveSvc = baseSaveSvc;
  }
}
