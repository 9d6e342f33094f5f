package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.com.helper.IUpdateDerivedData;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.cmn.TableData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.util.ObjectUtils;
import org.springframework.util.ReflectionUtils;

/**
 * Generic saver, the counterpart of BaseLoadOperation. Each table key of the holder names, through
 * app config, the entity bean its rows are mapped onto (BeanMapper); each row is then created,
 * changed in place, versioned or deleted by the status of the row it replaces (VERSION_STATUS,
 * NON_VERSION_STATUS), with the table's derived-data hook run before it is written. The rows come
 * back in the holder, mapped back from the saved entity.
 */
public class BaseSaveOperation extends BaseDBDAO implements IBaseSaveOperation {

	/** The save-time hooks, by table key. */
	private Map<String, IUpdateDerivedData> derivedDataHooks = new HashMap<String, IUpdateDerivedData>();

	@Override
	public BaseVO executeSave(DataHolderVO<LinkedHashMap<String, List<TableData>>> dataHolder, BaseVO baseVO) {
		CommonVO commonVO = (CommonVO) baseVO;
		Date sysDate = DAOUtils.getValidityStartDate(getHibernateTemplate(), getSysDate(), commonVO.getAppFlow());
		if (Flow.AMEND_POL.equals(commonVO.getAppFlow())) {
			// An amendment starts after the policy's latest version, also within its second (as GeneralInfoSaveDAO does).
			Date latest = (Date) getHibernateTemplate().find("select max(pol.polValidityStartDate) from TTrnPolicyQuo pol"
					+ " where pol.id.polPolicyId = ?", commonVO.getPolicyId()).get(0);
			sysDate = Utils.isEmpty(latest) || latest.before(sysDate) ? sysDate : SvcUtils.incrementVSD(latest);
		}
		// The hooks read these keys (BaseDervieDetails, DerivePremiumDetails, DerivePolicyDetails).
		ThreadLevelContext.set("COMMONDATA", commonVO);
		ThreadLevelContext.set("SYSDATE", sysDate);
		ThreadLevelContext.set("ENDT_ID", commonVO.getEndtId());
		LinkedHashMap<String, List<TableData>> saved = new LinkedHashMap<String, List<TableData>>();
		for (Map.Entry<String, List<TableData>> table : dataHolder.getData().entrySet()) {
			if (!Utils.isEmpty(table.getValue())) {
				for (TableData tableData : table.getValue()) {
					// read per row: on a VO without one, the policy row's hook sets that version's (DerivePolicyDetails)
					saveRecord(table.getKey(), tableData, Utils.isEmpty(commonVO.getVsd()) ? sysDate : commonVO.getVsd());
				}
			}
			saved.put(table.getKey(), table.getValue());
		}
		// The versions of an earlier endorsement that the rows written here replace end where these start.
		DAOUtils.updateHomeTravelVED(commonVO, Utils.isEmpty(commonVO.getVsd()) ? sysDate : commonVO.getVsd());
		DataHolderVO<LinkedHashMap<String, List<TableData>>> result = new DataHolderVO<LinkedHashMap<String, List<TableData>>>();
		result.setData(saved);
		return result;
	}

	@SuppressWarnings("unchecked")
	private void saveRecord(String tableKey, TableData tableData, Date vsd) {
		BaseVO vo = (BaseVO) tableData.getTableData();
		if (vo instanceof PolicyDataVO) {
			ThreadLevelContext.set("POLDATA", vo);
		}
		String entityBean = Utils.getSingleValueAppConfig(tableKey);
		POJOWrapper mapped = BeanMapper.map(vo, (POJOWrapper) Utils.getBean(entityBean));
		// a row that names no validity date is the one of this save's
		if (Utils.isEmpty(mapped.getPOJOWrapperId().getVSD())) {
			mapped.getPOJOWrapperId().setVSD(vsd);
		}
		IUpdateDerivedData hook = derivedDataHooks.get(tableKey);
		if (!Utils.isEmpty(hook)) {
			hook.updateDerivedValues(tableKey, mapped, tableData, getHibernateTemplate());
		}
		// the row in force where the table names it so, else the row of the key
		String tableId = Utils.getSingleValueAppConfig(tableKey + "_TABLE_ID");
		POJOWrapper existing = Utils.isEmpty(tableId) ? getOfKey(mapped) : getInForce(tableId, mapped);
		if (Utils.isEmpty(existing) && !Utils.isEmpty(tableId)
				&& Flow.AMEND_POL.equals(((CommonVO) ThreadLevelContext.get("COMMONDATA")).getAppFlow())) {
			// none in force in an amendment: the deleted version of a row that it left out and posts back, its pending version again
			existing = getOfKey(mapped);
			if (!Utils.isEmpty(existing)) {
				existing.setStatus(SvcConstants.POL_STATUS_PENDING.intValue());
			}
		}
		if (Utils.isEmpty(existing) && !Utils.isEmpty(mapped.getPOJOWrapperId().getEndtId())) {
			// a row at a new endorsement starts from its version before, whose columns the form does not post it keeps
			POJOWrapper before = getVersionBefore(mapped);
			if (!Utils.isEmpty(before)) {
				keepUnsetValues(mapped, before, (POJOWrapper) Utils.getBean(entityBean));
			}
		}
		SaveCase saveCase = getSaveCase(tableData.isToBeDeleted(), existing, mapped, vsd);
		if (Utils.isEmpty(saveCase)) {
			// a row left as it stands gives the VO its keys as a saved one does (the policy id of the rows after it)
			if (!Utils.isEmpty(existing) && !tableData.isToBeDeleted()) {
				mapBack(tableData, existing);
			}
			return;
		}
		boolean deletedVersion = tableData.isToBeDeleted() && (saveCase == SaveCase.CHANGE_WITH_NEW_REC || saveCase == SaveCase.CHANGE_WITH_EXISTING_REC);
		if (deletedVersion) {
			// the deleted version reaches the hook as deleted (a deleted premium row keeps its earned part only)
			mapped.setStatus(SvcConstants.POL_STATUS_DELETED.intValue());
		}
		if (!Utils.isEmpty(hook)) {
			hook.preprocessBeforeSave(tableKey, mapped, existing, tableData, saveCase, getHibernateTemplate());
		}
		Integer userId = getUserId();
		switch (saveCase) {
		case DELETE_PENDING_REC:
			delete(existing);
			return;
		case DELETE:
			existing.setValidityExpiryDate(vsd);
			existing.setStatus(SvcConstants.POL_STATUS_DELETED.intValue());
			existing.setModifiedBy(userId);
			existing.setModifiedDt(vsd);
			update(existing);
			return;
		case CHANGE_WITH_NEW_REC:
			// The replaced version ends where the new one starts.
			existing.setValidityExpiryDate(vsd);
			mapped.getPOJOWrapperId().setVSD(vsd);
			if (tableData.isToBeDeleted()) {
				// the deleted version of the row, as it stood
				keepUnsetValues(mapped, existing, (POJOWrapper) Utils.getBean(entityBean));
			}
			break;
		case CHANGE_WITH_EXISTING_REC:
			// The row of this version keeps the values that neither the VO nor the hook gives.
			keepUnsetValues(mapped, existing, (POJOWrapper) Utils.getBean(entityBean));
			getHibernateTemplate().evict(existing);
			mapped.setModifiedBy(userId);
			mapped.setModifiedDt(vsd);
			break;
		default:
			break;
		}
		if (deletedVersion) {
			// deleted whatever status a hook gave it
			mapped.setStatus(SvcConstants.POL_STATUS_DELETED.intValue());
		}
		if (saveCase != SaveCase.CHANGE_WITH_EXISTING_REC) {
			mapped.setValidityStartDate(vsd);
			mapped.setValidityExpiryDate(SvcConstants.EXP_DATE);
			mapped.setPreparedBy(userId);
			mapped.setPreparedDt(vsd);
		}
		saveOrUpdate(mapped);
		getHibernateTemplate().flush();
		if (mapped instanceof TTrnPolicyQuo) {
			// the saved version of the policy, which the premium rows after it are prorated on (DerivePremiumDetails)
			ThreadLevelContext.set("TLC_KEY_POLICY_REC", mapped);
		}
		mapBack(tableData, mapped);
	}

	/**
	 * The version a row replaces, as the section saves find it: the row in force by the table's key
	 * without its validity start (the snapshot TABLE_HBM_<tableId>, its _ADD_CLAUSE read off the mapped row).
	 */
	private POJOWrapper getInForce(String tableId, POJOWrapper mapped) {
		String[] keys = Utils.getMultiValueAppConfig("TABLE_HBM_" + tableId + "_ADD_CLAUSE");
		String prefix = Utils.getMultiValueAppConfig("TABLE_HBM_" + tableId)[1];
		BeanWrapperImpl row = new BeanWrapperImpl(mapped);
		Object[] values = new Object[keys.length];
		for (int i = 0; i < keys.length; i++) {
			values[i] = row.getPropertyValue(keys[i].replace(".", "." + prefix));
		}
		return (POJOWrapper) DAOUtils.getExistingValidStateRecord(tableId, ((CommonVO) ThreadLevelContext.get("COMMONDATA")).getAppFlow(),
				getHibernateTemplate(), false, null, values);
	}

	/** The row of the mapped row's key, by a copy of the key, so that the row found keeps its own when the mapped row takes a new version's. */
	private POJOWrapper getOfKey(POJOWrapper mapped) {
		return (POJOWrapper) getHibernateTemplate().get(mapped.getClass(), CopyUtils.copySerializableObject(mapped.getPOJOWrapperId()));
	}

	/** The row of the mapped row's key at the policy's endorsement before the key's, or none. */
	private POJOWrapper getVersionBefore(POJOWrapper mapped) {
		POJOWrapperId key = (POJOWrapperId) CopyUtils.copySerializableObject(mapped.getPOJOWrapperId());
		Long endtBefore = DAOUtils.getPrevEndtId(getHibernateTemplate(), ((CommonVO) ThreadLevelContext.get("COMMONDATA")).getIsQuote(),
				key.getPolicyId(), key.getEndtId());
		if (Utils.isEmpty(endtBefore)) {
			return null;
		}
		key.setEndtId(endtBefore);
		return (POJOWrapper) getHibernateTemplate().get(mapped.getClass(), key);
	}

	/** Each field the record holds as a blank entity does takes the existing row's value. */
	private static void keepUnsetValues(final POJOWrapper record, final POJOWrapper existing, final POJOWrapper blank) {
		ReflectionUtils.doWithFields(record.getClass(), new ReflectionUtils.FieldCallback() {
			public void doWith(Field field) throws IllegalAccessException {
				ReflectionUtils.makeAccessible(field);
				if (ObjectUtils.nullSafeEquals(field.get(record), field.get(blank))) {
					field.set(record, field.get(existing));
				}
			}
		}, new ReflectionUtils.FieldFilter() {
			public boolean matches(Field field) {
				return !Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && !"id".equals(field.getName());
			}
		});
	}

	/**
	 * CREATE without a row of this key; a deleted row that is pending goes, but for an amendment's own one
	 * whose key has an earlier version, which is changed in place to its deleted version; any other ends; a changed
	 * row in a VERSION_STATUS is replaced by a new version when its key holds a validity date other
	 * than this save's (a new version there would take the same key), otherwise it is changed in place,
	 * but for a policy's row in force that an amendment leaves unchanged, which stays as it is (as the
	 * section saves leave it), and one of an earlier endorsement that it changes or deletes, whose new
	 * (or deleted) version takes the amendment's endorsement.
	 */
	private SaveCase getSaveCase(boolean toBeDeleted, POJOWrapper existing, POJOWrapper mapped, Date vsd) {
		if (Utils.isEmpty(existing)) {
			return toBeDeleted ? null : SaveCase.CREATE;
		}
		CommonVO commonVO = (CommonVO) ThreadLevelContext.get("COMMONDATA");
		boolean ofEarlierEndt = statusIn("VERSION_STATUS", existing) && Flow.AMEND_POL.equals(commonVO.getAppFlow())
				&& !ObjectUtils.nullSafeEquals(getEndtId(existing), commonVO.getEndtId());
		if (toBeDeleted && !ofEarlierEndt) {
			if (!statusIn("NON_VERSION_STATUS", existing)) {
				return SaveCase.DELETE;
			}
			// the amendment's version of a row of an earlier endorsement turns into its deleted version there
			boolean amendedRow = Flow.AMEND_POL.equals(commonVO.getAppFlow()) && ObjectUtils.nullSafeEquals(getEndtId(existing), commonVO.getEndtId())
					&& hasVersionBefore(existing);
			return amendedRow ? SaveCase.CHANGE_WITH_EXISTING_REC : SaveCase.DELETE_PENDING_REC;
		}
		if (!toBeDeleted && statusIn("VERSION_STATUS", existing)) {
			if (Flow.AMEND_POL.equals(commonVO.getAppFlow()) && !SvcUtils.hasDataChanged(existing, mapped)) {
				return null;
			}
			if (!ofEarlierEndt && !Utils.isEmpty(existing.getPOJOWrapperId().getVSD()) && existing.getPOJOWrapperId().getVSD().getTime() != vsd.getTime()) {
				return SaveCase.CHANGE_WITH_NEW_REC;
			}
		}
		if (ofEarlierEndt) {
			mapped.setEndtId(commonVO.getEndtId());
			return SaveCase.CHANGE_WITH_NEW_REC;
		}
		return SaveCase.CHANGE_WITH_EXISTING_REC;
	}

	/** True when a version of the row's key starts before the row's own. */
	private boolean hasVersionBefore(final POJOWrapper row) {
		final DetachedCriteria before = DetachedCriteria.forClass(row.getClass());
		ReflectionUtils.doWithFields(row.getPOJOWrapperId().getClass(), new ReflectionUtils.FieldCallback() {
			public void doWith(Field field) throws IllegalAccessException {
				ReflectionUtils.makeAccessible(field);
				Object value = field.get(row.getPOJOWrapperId());
				before.add(value instanceof Date ? Restrictions.lt("id." + field.getName(), value) : Restrictions.eq("id." + field.getName(), value));
			}
		}, new ReflectionUtils.FieldFilter() {
			public boolean matches(Field field) {
				return !Modifier.isStatic(field.getModifiers());
			}
		});
		return !getHibernateTemplate().findByCriteria(before, 0, 1).isEmpty();
	}

	/** The endorsement of a row: its key's, else its own column's (the field that ends in EndtId). */
	private static Object getEndtId(final POJOWrapper row) {
		if (!Utils.isEmpty(row.getPOJOWrapperId().getEndtId())) {
			return row.getPOJOWrapperId().getEndtId();
		}
		final Object[] endtId = new Object[1];
		ReflectionUtils.doWithFields(row.getClass(), new ReflectionUtils.FieldCallback() {
			public void doWith(Field field) throws IllegalAccessException {
				ReflectionUtils.makeAccessible(field);
				endtId[0] = field.get(row);
			}
		}, new ReflectionUtils.FieldFilter() {
			public boolean matches(Field field) {
				return field.getName().endsWith("EndtId");
			}
		});
		return endtId[0];
	}

	private static boolean statusIn(String statusKey, POJOWrapper record) {
		return Arrays.asList(Utils.getMultiValueAppConfig(statusKey)).contains(String.valueOf(record.getStatus()));
	}

	/** The signed-in user of the common VO, or none. */
	private static Integer getUserId() {
		CommonVO commonVO = (CommonVO) ThreadLevelContext.get("COMMONDATA");
		if (Utils.isEmpty(commonVO.getLoggedInUser())) {
			return null;
		}
		if (commonVO.getLoggedInUser() instanceof UserProfile) {
			return ((UserProfile) commonVO.getLoggedInUser()).getRsaUser().getUserId();
		}
		return Integer.valueOf(commonVO.getLoggedInUser().getUserId());
	}

	/** The VO takes the saved row's keys and values. */
	@SuppressWarnings("unchecked")
	private void mapBack(TableData tableData, POJOWrapper record) {
		tableData.setContentID(record.getPOJOWrapperId().getId());
		tableData.setContentVsd(record.getPOJOWrapperId().getVSD());
		tableData.setTableData(BeanMapper.map(record, (BaseVO) tableData.getTableData()));
	}

	public void setDerivedDataHooks(Map<String, IUpdateDerivedData> derivedDataHooks) {
		this.derivedDataHooks = derivedDataHooks;
	}
}
