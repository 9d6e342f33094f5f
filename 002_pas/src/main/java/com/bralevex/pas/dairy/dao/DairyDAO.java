/*
 * Stores, lists, deletes and flags the reminder rows of T_TRN_REMINDER for a user's diary, mostly
 * through native SQL on the current Hibernate session. New entries are mapped into a TTrnReminder
 * entity with a composite id and saved. Edits and deletes instead find the row by its preparer and
 * by timestamps written as text in Oracle's 'dd-MON-yy HH24:MI:SS' form, which getTempDate and
 * getDelTempDate build on the Java side. The read paths turn each result array into TTrnReminder
 * objects by column position and, for the diary listing, into numbered ReminderVO entries. A
 * polling pair fetches reminders with status 0 and sets status 1 on a given row, which keeps that
 * row out of later fetches.
 */
package com.bralevex.pas.dairy.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.model.TTrnReminder;
import com.bralevex.pas.dao.model.TTrnReminderId;
import com.bralevex.pas.vo.bus.ReminderListVO;
import com.bralevex.pas.vo.bus.ReminderVO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * DAO implementation class for Dairy Items
 */
public class DairyDAO extends BaseDBDAO implements IDairyDAO {
	/**
	 * Shared class logger, used only by the two reminder polling methods.
	 */
	private static final Logger logger = Logger.getLogger(DairyDAO.class);

	/**
	 * This function is used to persist the dairy record.
	 * 
	 * @param baseVO
	 * @return BaseVO
	 */
	public BaseVO saveDairyItem(BaseVO baseVO) {
		// The cast assumes callers pass a ReminderVO; the edited flag chooses between inserting a
		// new entity and updating an existing row in place.
		ReminderVO reminderVO = (ReminderVO) baseVO;
		TTrnReminder tTrnReminder = null;
		if (!reminderVO.isEdited()) {
			tTrnReminder = getRmdrPojoForItem(reminderVO);

			if (!Utils.isEmpty(tTrnReminder)) {
				super.save(tTrnReminder);
			}
		}

		if (reminderVO.isEdited()) {

			// getPreparedDate supplies the value compared with REM_TARGET_DT, and
			// getTempPreparedDate the value compared with REM_PREPARED_DT; getTempDate renders
			// both to match Oracle's TO_CHAR text to the second.
			Date targetDate = reminderVO.getPreparedDate();
			Date tempPreparedDate = reminderVO.getTempPreparedDate();
			String dateTemp = getTempDate(targetDate);
			String preparedDateTemp = getTempDate(tempPreparedDate);

			// The email flag goes into the SQL text as the literal number 1 or 0.
			int emailReq = 0;
			if (reminderVO.isEmail())
				emailReq = 1;
			// to_date reads the bound target string with 'YYYY-MM-DD HH24:MI:SS', so getTargetdate
			// must have that form here. The ROWID subquery may match at most one row: Oracle
			// raises a single-row subquery error on several, and with none zero rows change. A
			// non-numeric preparer id makes Integer.valueOf throw before any SQL runs.
			String REMINDER_QUERY = "UPDATE T_TRN_REMINDER SET REM_TARGET_DT = to_date("
					+ "?"
					+ ", 'YYYY-MM-DD HH24:MI:SS'),rem_description="
					+ "?"
					+ ",rem_email_req="
					+ emailReq
					+ " WHERE ROWID=(SELECT ROWID FROM T_TRN_REMINDER WHERE REM_PREPARED_BY = "
					+ Integer.valueOf(reminderVO.getPreparedBy())
					+ " and TO_CHAR(REM_PREPARED_DT, 'dd-MON-yy HH24:MI:SS') = '"
					+ preparedDateTemp
					+ "' and TO_CHAR(REM_TARGET_DT, 'dd-MON-yy HH24:MI:SS') = '"
					+ dateTemp + "')";
			@SuppressWarnings("deprecation")
			Session session = getHibernateTemplate().getSessionFactory()
					.getCurrentSession();
			Query sqlQuery = session.createSQLQuery(REMINDER_QUERY);
			// Hibernate's legacy Query binds positional parameters from index 0: first the target
			// date, then the description.
			sqlQuery.setParameter(0, reminderVO.getTargetdate());
			// The description joins subject and comments with the configured separator, the same
			// form getRmdrPojoForItem stores.
			sqlQuery.setParameter(1, reminderVO.getSubject()
					+ Utils.getSingleValueAppConfig("SUBJECT_SEPERATOR_IN_REMAINDER")
					+ reminderVO.getComments());
			int result = sqlQuery.executeUpdate();
			System.out.print(result);

		}
		return reminderVO;
	}

	/**
	 * Formats with 'dd-MMM-yy HH:mm:ss' and upper-cases the result to match Oracle's TO_CHAR with
	 * MON, which prints the month in capitals. A time of 7 h 4 min 9 s gives "07:04:09". HH is
	 * already two digits, so the three branches rebuild the same text. The month name comes from
	 * the default locale.
	 */
	private String getTempDate(Date targetDate) {
		String dateTemp = new SimpleDateFormat("dd-MMM-yy HH:mm:ss")
				.format(targetDate);
		String[] dateTime = dateTemp.split(" ");
		String time = dateTime[1];
		String[] HHMMSS = time.split(":");
		String HH = HHMMSS[0];
		int hours = Integer.valueOf(HH);
		if (hours == 0) {
			dateTemp = dateTime[0] + " 00:" + HHMMSS[1] + ":" + HHMMSS[2];
		} else if (hours < 10)
			dateTemp = dateTime[0] + " 0" + hours + ":" + HHMMSS[1] + ":"
					+ HHMMSS[2];
		else
			dateTemp = dateTime[0] + " " + hours + ":" + HHMMSS[1] + ":"
					+ HHMMSS[2];
		dateTemp = dateTemp.toUpperCase();
		return dateTemp;
	}

	/**
	 * This function is used to get a persistent TTrnReminder for the
	 * respective reminder.
	 */
	private TTrnReminder getRmdrPojoForItem(ReminderVO reminderVO) {

		// Integer.valueOf, Short.valueOf and Long.valueOf below throw NumberFormatException on
		// non-numeric VO strings.
		TTrnReminder tTrnReminder = new TTrnReminder();
		TTrnReminderId tTrnReminderId = new TTrnReminderId();

		tTrnReminderId.setRemPreparedBy(Integer.valueOf(reminderVO
				.getPreparedBy()));
		// An empty prepared date falls back to the current time, which then becomes part of the
		// row's key.
		if (Utils.isEmpty(reminderVO.getPreparedDate())) {
			tTrnReminderId.setRemPreparedDt(new Date());
		} else {
			tTrnReminderId.setRemPreparedDt(reminderVO.getPreparedDate());
		}
		tTrnReminderId.setRemSrlNo(Short.valueOf(reminderVO.getRemSrlNo()));

		// Type and status flags are true only for the exact string "1"; null or any other value
		// gives false.
		if ("1".equals(reminderVO.getRemType())) {
			tTrnReminderId.setRemType(true);
		} else {
			tTrnReminderId.setRemType(false);
		}
		tTrnReminderId.setRemTypeId(Long.valueOf(reminderVO.getRemTypeId()));

		tTrnReminder.setId(tTrnReminderId);

		tTrnReminder.setEmailReq(reminderVO.isEmail());

		// The target string must be 'yyyy-MM-dd HH:mm:ss'. On a parse error the trace is printed,
		// the target date stays unset and the entity is still returned.
		try {
			tTrnReminder.setRemTargetDt((new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss")).parse(reminderVO.getTargetdate()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		tTrnReminder.setRemDescription(reminderVO.getSubject()
				+ Utils.getSingleValueAppConfig("SUBJECT_SEPERATOR_IN_REMAINDER")
				+ reminderVO.getComments());

		if ("1".equals(reminderVO.getRemStatus())) {
			tTrnReminder.setRemStatus(true);
		} else {
			tTrnReminder.setRemStatus(false);
		}

		return tTrnReminder;
	}

	/**
	 * This function is used to get the dairy records.
	 */
	public BaseVO getDairyItems(BaseVO baseVO) {
		ReminderVO reminder = (ReminderVO) baseVO;
		List<TTrnReminder> reminderList = new ArrayList();
		String REMINDER_QUERY = "";
		String fromdate = new Date().toString();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
		fromdate = sdf.format(new Date());
		fromdate = fromdate.toUpperCase();

		// Lapsed mode lists the preparer's reminders from 20 days before now up to 24 hours before
		// now. CURRENT_DATE keeps the time of day, so the bounds are not whole calendar days.
		if (reminder.isLapsedDairyItems()) {
			REMINDER_QUERY = "select rem_prepared_by,to_char(rem_prepared_dt, 'dd-MON-yy HH24:MI:SS'),to_char(rem_target_dt, 'dd-MON-yy HH24:MI:SS'),rem_description,rem_status,rem_type,rem_type_id,rem_srl_no,rem_email_req from t_trn_reminder where rem_prepared_by="
					+ Integer.valueOf(reminder.getPreparedBy())
					+ " and REM_TARGET_DT >=  CURRENT_DATE-"
					+

					20 + " AND REM_TARGET_DT <= CURRENT_DATE-1";

		} else {
			// Otherwise the upper-cased target text plus % forms a prefix pattern. LIKE compares
			// it with the DATE column's text in the session's date format, so the VO value must be
			// written the way the session prints dates.
			fromdate = reminder.getTargetdate();
			fromdate = fromdate.toUpperCase() + "%";
			REMINDER_QUERY = "select rem_prepared_by,to_char(rem_prepared_dt, 'dd-MON-yy HH24:MI:SS'),to_char(rem_target_dt, 'dd-MON-yy HH24:MI:SS'),rem_description,rem_status,rem_type,rem_type_id,rem_srl_no,rem_email_req from t_trn_reminder where rem_prepared_by="
					+ Integer.valueOf(reminder.getPreparedBy())
					+ " and rem_target_dt Like "
					+ "?"
					+ " and  GREATEST(REM_TARGET_DT,SYSDATE) >= SYSDATE";
		}
		Session session = getHibernateTemplate().getSessionFactory()
				.getCurrentSession();
		Query sqlQuery = session.createSQLQuery(REMINDER_QUERY);
		// Only the non-lapsed query has a placeholder, so binding must follow the same condition.
		if (!reminder.isLapsedDairyItems()) {
			sqlQuery.setParameter(0, fromdate);
		}
		// Columns arrive in select order. Oracle NUMBER values come back as BigDecimal, hence the
		// casts, and the two date columns come back as TO_CHAR text parsed below with the matching
		// pattern.
		List<Object[]> result = sqlQuery.list();
		for (Iterator<Object[]> it = result.iterator(); it.hasNext();) {
			Object[] object = (Object[]) it.next();
			TTrnReminder tTrnReminder = new TTrnReminder();
			TTrnReminderId tTrnReminderId = new TTrnReminderId();

			// A column is copied only when non-empty, otherwise the entity's default stays. A date
			// that fails to parse is printed and left unset.
			if (!Utils.isEmpty(object[0])) {
				tTrnReminderId.setRemPreparedBy(((BigDecimal) object[0])
						.intValue());
			}
			if (!Utils.isEmpty(object[1])) {
				try {
					tTrnReminderId
							.setRemPreparedDt((new SimpleDateFormat(
									"dd-MMM-yy HH:mm:ss")).parse(object[1]
									.toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (!Utils.isEmpty(object[2])) {
				try {
					tTrnReminder
							.setRemTargetDt((new SimpleDateFormat(
									"dd-MMM-yy HH:mm:ss")).parse(object[2]
									.toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (!Utils.isEmpty(object[3])) {
				tTrnReminder.setRemDescription((String) object[3]);
			}
			if (!Utils.isEmpty(object[4])) {
				tTrnReminder.setRemStatus(intToBoolean(((BigDecimal) object[4])
						.intValue()));
			}
			if (!Utils.isEmpty(object[5])) {
				tTrnReminderId.setRemType(intToBoolean(((BigDecimal) object[5])
						.intValue()));
			}
			if (!Utils.isEmpty(object[6])) {
				tTrnReminderId
						.setRemTypeId(((BigDecimal) object[6]).longValue());
			}
			if (!Utils.isEmpty(object[7])) {
				tTrnReminderId.setRemSrlNo(((BigDecimal) object[7])
						.shortValue());
			}
			if (!Utils.isEmpty(object[8])) {
				tTrnReminder.setEmailReq(intToBoolean(((BigDecimal) object[8])
						.intValue()));
			}
			tTrnReminder.setId(tTrnReminderId);
			reminderList.add(tTrnReminder);
		}
		// In the second pass slNumber numbers the entries from 1 in query order; reminderCount
		// ends equal to it because both rise together.
		com.mindtree.ruc.cmn.utils.List<ReminderVO> reminderListVOs = new com.mindtree.ruc.cmn.utils.List<ReminderVO>(
				ReminderVO.class);
		ReminderListVO reminderListVO = new ReminderListVO();

		Integer reminderCount = Integer.valueOf(0);

		Integer slNumber = Integer.valueOf(0);
		for (TTrnReminder ttrnReminder : reminderList) {
			if (!Utils.isEmpty(ttrnReminder)) {
				slNumber = Integer.valueOf(slNumber.intValue() + 1);
				ReminderVO reminderVO = new ReminderVO();
				reminderVO.setPreparedBy(String.valueOf(ttrnReminder.getId()
						.getRemPreparedBy()));

				try {
					// The target date is shown by day only; the clock time goes to remTime below.
					String date = new SimpleDateFormat("dd-MMM-yy")
							.format(ttrnReminder.getRemTargetDt());
					reminderVO.setTargetdate(date);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (!Utils.isEmpty(ttrnReminder.getRemDescription())) {

					// Descriptions split on the literal "###": the first part is the subject, and
					// the second becomes comments only when there are exactly two parts.
					String[] subComments = ttrnReminder.getRemDescription()
							.split("###");
					if (subComments.length == 2)
						reminderVO.setComments(subComments[1]);
					reminderVO.setSubject(subComments[0]);
				}
				// Date.toString gives "EEE MMM dd HH:mm:ss zzz yyyy", so element 3 is the clock
				// time, and "14:30:00" becomes remTime "14:30".
				String[] dateTime = ttrnReminder.getRemTargetDt().toString()
						.split(" ");
				if (!Utils.isEmpty(dateTime)) {
					String[] time = dateTime[3].split(":");
					if (!Utils.isEmpty(time))
						reminderVO.setRemTime(time[0] + ":" + time[1]);
				}
				if (!Utils.isEmpty(ttrnReminder.getEmailReq()))
					reminderVO.setEmail(ttrnReminder.getEmailReq());
				reminderVO.setsLNumber(slNumber);
				// The prepared date is carried back so later edit and delete calls can find the
				// row again.
				reminderVO.setPreparedDate(ttrnReminder.getId()
						.getRemPreparedDt());

				reminderListVOs.add(reminderVO);

				reminderCount = Integer.valueOf(reminderCount.intValue() + 1);

			}
		}
		reminderListVO.setReminderListVO(reminderListVOs);
		reminderListVO.setReminderCount(reminderCount);

		return reminderListVO;
	}

	/**
	 * Maps 1 to true and every other value, such as 0 or 2, to false.
	 */
	private boolean intToBoolean(int temp) {
		if (temp == 1)
			return true;
		else
			return false;

	}

	/**
	 * This function would delete the dairy item.
	 * 
	 * @param baseVO
	 * @return BaseVO
	 */
	public BaseVO deleteDairyItem(BaseVO baseVO) {
		ReminderVO reminderVO = (ReminderVO) baseVO;
		// The target arrives as "date time" text and the prepared date as a Date; both are brought
		// to the upper-case text Oracle's TO_CHAR produces.
		String dateTemp = reminderVO.getTargetdate();
		Date tempPreparedDate = reminderVO.getPreparedDate();
		String preparedDate = getTempDate(tempPreparedDate);

		dateTemp = getDelTempDate(dateTemp);

		preparedDate = getTempDate(tempPreparedDate);

		// Every row matching the preparer, both timestamps and the full description is deleted, so
		// exact duplicates go together. The description is rebuilt with the literal ### separator.
		String REMINDER_QUERY = "delete from t_trn_reminder where rem_prepared_by = "
				+ Integer.valueOf(reminderVO.getPreparedBy())
				+ " and to_char(rem_prepared_dt, 'dd-MON-yy HH24:MI:SS') = ?"
				+ " and to_char(rem_target_dt, 'dd-MON-yy HH24:MI:SS') = ?"
				+ " and rem_description = ?";
		Session session = getHibernateTemplate().getSessionFactory()
				.getCurrentSession();
		Query sqlQuery = session.createSQLQuery(REMINDER_QUERY);
		sqlQuery.setParameter(0, preparedDate);
		sqlQuery.setParameter(1, dateTemp);
		sqlQuery.setParameter(2, reminderVO.getSubject()
				+ "###"
				+ reminderVO.getComments());

		int result = sqlQuery.executeUpdate();
		System.out.print(result);
		return reminderVO;

	}

	/**
	 * Pads a one-digit hour to two digits and upper-cases the text, so "7:04:09" becomes
	 * "07:04:09". Input without a space or two colons throws ArrayIndexOutOfBoundsException, and a
	 * non-numeric hour throws NumberFormatException.
	 */
	private String getDelTempDate(String dateTemp) {
		String[] dateTime = dateTemp.split(" ");
		String time = dateTime[1];
		String[] HHMMSS = time.split(":");
		String HH = HHMMSS[0];
		int hours = Integer.valueOf(HH);
		if (hours == 0) {
			dateTemp = dateTime[0] + " 00:" + HHMMSS[1] + ":" + HHMMSS[2];
		} else if (hours < 10)
			dateTemp = dateTime[0] + " 0" + hours + ":" + HHMMSS[1] + ":"
					+ HHMMSS[2];
		else
			dateTemp = dateTime[0] + " " + hours + ":" + HHMMSS[1] + ":"
					+ HHMMSS[2];
		dateTemp = dateTemp.toUpperCase();
		return dateTemp;
	}

	@Override
	public BaseVO getDiaryItemsForReminder(String userId) {

		// The holder is returned even when the query fails; the error is logged and the data stays
		// unset.
		DataHolderVO<List<TTrnReminder>> data = new DataHolderVO<List<TTrnReminder>>();
		try {

			List<TTrnReminder> reminderList = new ArrayList<TTrnReminder>();

			String REMINDER_QUERY = "";
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");

			@SuppressWarnings("deprecation")
			Session session = getHibernateTemplate().getSessionFactory()
					.getCurrentSession();

			Date currentDate = new Date();

			Date datePlusOneMin = new Date();

			// The window length in minutes comes from app config; a missing or non-numeric value
			// throws and is caught below.
			int delayTime = Integer.valueOf(Utils
					.getSingleValueAppConfig("PAS_SCHEDULER_DELAY"));

			// Date.setMinutes rolls overflow into the hour: with a delay of 5 at 10:58:30 the end
			// becomes 11:03:30.
			datePlusOneMin.setMinutes(new Date().getMinutes() + delayTime);

			String toDateTimeStr = sdf.format(datePlusOneMin);

			String currentDateStr = sdf.format(currentDate);

			logger.debug("currentDateStr: " + currentDateStr);
			logger.debug("toDateTimeStr: " + toDateTimeStr);

			// With a user id, only that user's status-0 reminders whose target equals the end time
			// to the minute are selected, with seconds dropped. Without one, every status-0
			// reminder that requests email and has its target between now and the end time,
			// inclusive, is selected.
			if (!Utils.isEmpty(userId)) {
				toDateTimeStr = new SimpleDateFormat("yyyy-MMM-dd HH:mm")
						.format(datePlusOneMin);
				REMINDER_QUERY = "select rem_prepared_by,to_char(rem_prepared_dt, 'dd-MON-yy HH24:MI:SS'),to_char(rem_target_dt, 'dd-MON-yy HH24:MI:SS'),"
						+ "rem_description,rem_status,rem_type,rem_type_id,rem_srl_no from t_trn_reminder where rem_target_dt = TO_DATE('"
						+ toDateTimeStr
						+ "','YYYY-MON-dd HH24:MI:SS') AND REM_STATUS=0 and rem_prepared_by=?";

			} else {
				REMINDER_QUERY = "select rem_prepared_by,to_char(rem_prepared_dt, 'dd-MON-yy HH24:MI:SS'),to_char(rem_target_dt, 'dd-MON-yy HH24:MI:SS'),"
						+ "rem_description,rem_status,rem_type,rem_type_id,rem_srl_no from t_trn_reminder where rem_target_dt between TO_DATE('"
						+ currentDateStr
						+ "','YYYY-MON-dd HH24:MI:SS') And TO_DATE('"
						+ toDateTimeStr
						+ "','YYYY-MON-dd HH24:MI:SS') AND REM_STATUS=0 and REM_EMAIL_REQ=1";

			}
			logger.debug("Reminder Selection Query:" + REMINDER_QUERY);

			Query sqlQuery = session.createSQLQuery(REMINDER_QUERY);
			if (!Utils.isEmpty(userId)) {
				sqlQuery.setParameter(0, userId);
			}
			List<Object[]> result = sqlQuery.list();
			// Mapping is the same as in getDairyItems, but only eight columns come back; the email
			// flag is not selected and keeps its default.
			for (Iterator<Object[]> it = result.iterator(); it.hasNext();) {
				Object[] object = (Object[]) it.next();
				TTrnReminder tTrnReminder = new TTrnReminder();
				TTrnReminderId tTrnReminderId = new TTrnReminderId();

				if (!Utils.isEmpty(object[0])) {
					tTrnReminderId.setRemPreparedBy(((BigDecimal) object[0])
							.intValue());
				}
				if (!Utils.isEmpty(object[1])) {
					try {
						tTrnReminderId.setRemPreparedDt((new SimpleDateFormat(
								"dd-MMM-yy HH:mm:ss")).parse(object[1]
								.toString()));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}

				if (!Utils.isEmpty(object[2])) {
					try {
						tTrnReminder
								.setRemTargetDt((new SimpleDateFormat(
										"dd-MMM-yy HH:mm:ss")).parse(object[2]
										.toString()));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}

				if (!Utils.isEmpty(object[3])) {
					tTrnReminder.setRemDescription((String) object[3]);
				}
				if (!Utils.isEmpty(object[4])) {
					tTrnReminder
							.setRemStatus(intToBoolean(((BigDecimal) object[4])
									.intValue()));
				}
				if (!Utils.isEmpty(object[5])) {
					tTrnReminderId.setRemType(intToBoolean(((BigDecimal) object[5])
							.intValue()));
				}
				if (!Utils.isEmpty(object[6])) {
					tTrnReminderId.setRemTypeId(((BigDecimal) object[6])
							.longValue());
				}
				if (!Utils.isEmpty(object[7])) {
					tTrnReminderId.setRemSrlNo(((BigDecimal) object[7])
							.shortValue());
				}

				tTrnReminder.setId(tTrnReminderId);
				reminderList.add(tTrnReminder);
			}

			data.setData(reminderList);

		} catch (Exception e) {
			logger.error("Error in fetcching the reminder details:"
					+ e.getMessage());
		}
		return data;
	}

	@Override
	public void updateDiaryItemsForReminder(String remSerialNumber,
			String preparedBy, String preprdDate, String typeId) {

		try {
			// Sets status 1 on the row with this serial number, preparer, type id and prepared
			// time, which drops it from both status-0 queries above. preprdDate must be text in
			// 'YYYY-MON-dd HH24:MI:SS' form.
			String REMINDER_QUERY = "UPDATE T_TRN_REMINDER SET REM_STATUS =1 where REM_SRL_NO =? and rem_prepared_by=?  and rem_type_id=? and rem_prepared_dt=TO_DATE("
					+ "?" + ",'YYYY-MON-dd HH24:MI:SS')";
			@SuppressWarnings("deprecation")
			Session session = getHibernateTemplate().getSessionFactory()
					.getCurrentSession();

			Query sqlQuery = session.createSQLQuery(REMINDER_QUERY);

			// Non-numeric ids throw NumberFormatException here; it is caught and logged, nothing
			// is updated and the caller is not told.
			sqlQuery.setParameter(0, Integer.parseInt(remSerialNumber));
			sqlQuery.setParameter(1, Integer.parseInt(preparedBy));
			sqlQuery.setParameter(2, Integer.parseInt(typeId));
			sqlQuery.setParameter(3, preprdDate);
			
			logger.debug("preprdDate:"+ preprdDate);
			logger.debug("sqlQuery.getQueryString()" + sqlQuery.getQueryString());

			int result = sqlQuery.executeUpdate();
			logger.debug("Updated REM_STATUS for REM_SRL_NO:"
					+ remSerialNumber + "to" + result);

		} catch (Exception e) {
			logger.error("Error in updating reminder:" + e.getMessage());
		}

	}

}
