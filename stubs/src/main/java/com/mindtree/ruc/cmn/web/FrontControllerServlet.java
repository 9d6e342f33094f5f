/*
 * Stand-in for the framework's web layer (com.mindtree.ruc), which no registry serves.
 * POST /pas/<IDENTIFIER> with form parameters (multipart where files are uploaded): the identifier's input VO (config/tasks.properties,
 * IDENTIFIER.input) is filled by its request mapper (IDENTIFIER.mapper) where it has one (the VO, such as a
 * PolicyDataVO, the session's policy data, is bound from the parameters first), else by
 * binding the parameters onto same-named properties (dates in DEFAULT_DATE_FORMAT, a date with a time as
 * DEFAULT_DATE_FORMAT HH:mm:ss; a riskDetails entry is a
 * section id; where IDENTIFIER.data lists classes, a holder VO's data is its "data" value as the first
 * class, or the elements data[i] of those classes (a list data[i][j] of a class listed as Element[]), else
 * its "data" value, or the list of them where there are several); the signed-in user is put on it and
 * TaskExecutor runs the identifier's tasks; what the request put in ThreadLevelContext is cleared after it. The
 * answer is the output VO as JSON; a
 * BusinessException answers 400 with its keys and data, anything else 500 with its message.
 * Sign-in is not rebuilt: the user is the T_MAS_USER row named by the request's userId, with its
 * roles from T_TRN_USER_ROLE_MAP.
 */
package com.mindtree.ruc.cmn.web;

import java.beans.PropertyEditor;
import java.beans.PropertyEditorSupport;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.SimpleTypeConverter;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.ServletRequestParameterPropertyValues;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.multipart.support.StandardServletMultipartResolver;
import org.springframework.web.util.WebUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreType;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.vo.RSAUser;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.task.TaskExecutor;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.mindtree.ruc.cmn.vo.User;
import com.bralevex.pas.vo.bus.PolicyDataVO;

public class FrontControllerServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/** Writes a VO's fields: several getters unbox or derive and fail on a VO that is not filled. */
	private static final ObjectMapper JSON = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
			.setVisibility(PropertyAccessor.ALL, Visibility.NONE).setVisibility(PropertyAccessor.FIELD, Visibility.ANY)
			.addMixIn(MultipartFile.class, Upload.class);

	/** An uploaded file is not written back. */
	@JsonIgnoreType
	private interface Upload {
	}

	private static final StandardServletMultipartResolver MULTIPART = new StandardServletMultipartResolver();

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String identifier = request.getPathInfo() == null ? "" : request.getPathInfo().replaceAll("^/+|/+$", "");
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		int status = HttpServletResponse.SC_OK;
		try {
			Properties config = TaskExecutor.getConfig();
			if (config.getProperty(identifier + ".tasks") == null) {
				status = HttpServletResponse.SC_NOT_FOUND;
				answer.put("error", "Unknown identifier [" + identifier + "]");
			} else {
				User user = signIn(request.getParameter("userId"));
				if (user == null) {
					status = HttpServletResponse.SC_UNAUTHORIZED;
					answer.put("error", "Unknown user [" + request.getParameter("userId") + "]");
				} else {
					if (!(request instanceof MultipartHttpServletRequest) && MULTIPART.isMultipart(request))
						request = MULTIPART.resolveMultipart(request);
					String dataClasses = config.getProperty(identifier + ".data");
					BaseVO input = input(request, config.getProperty(identifier + ".input"), config.getProperty(identifier + ".mapper"), dataClasses == null);
					if (input instanceof DataHolderVO && dataClasses != null) {
						String[] classes = dataClasses.split(",");
						((DataHolderVO) input).setData(request.getParameter("data") != null
								? value(request.getParameter("data"), Utils.loadClass(classes[0].trim())) : data(request, classes, user));
					}
					input.setLoggedInUser(user);
					// the form's common data (quote/policy ids of a line of business) carries the user too
					if (input instanceof PolicyDataVO && ((PolicyDataVO) input).getCommonVO() != null)
						((PolicyDataVO) input).getCommonVO().setLoggedInUser(user);
					ServiceContext.setUser(((UserProfile) user).getRsaUser());
					ServiceContext.setLocation(Utils.getSingleValueAppConfig("DEPLOYED_LOCATION"));
					answer.put("output", TaskExecutor.executeTasks(identifier, input));
				}
			}
		} catch (BusinessException e) {
			status = HttpServletResponse.SC_BAD_REQUEST;
			answer.put("errorKeys", e.getErrorKeysList());
			answer.put("messages", e.getMessageData());
			answer.put("data", e.getExceptionData());
		} catch (RuntimeException e) {
			status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			Throwable cause = e;
			while (cause.getCause() != null && !(cause instanceof SystemException))
				cause = cause.getCause();
			answer.put("error", cause.getMessage());
			if (cause instanceof SystemException)
				answer.put("errorKeys", ((SystemException) cause).getErrorKeysList());
			log("Identifier [" + identifier + "] failed", e);
		} finally {
			// the thread goes back to the pool: the next request starts without this one's values
			ThreadLevelContext.clearAll();
		}
		response.setStatus(status);
		response.setContentType("application/json;charset=UTF-8");
		JSON.writeValue(response.getOutputStream(), answer);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private BaseVO input(HttpServletRequest request, String inputClass, String mapperClass, boolean bind) {
		BaseVO input = inputClass == null ? null : (BaseVO) Utils.newInstance(inputClass.trim());
		if (mapperClass != null && input != null)
			// the data of the session (a policy data's common VO, scheme, ..., a search's line and brokers) that the form is mapped onto
			binder(input).bind(request);
		if (mapperClass != null) {
			BaseBeanToBeanMapper mapper = (BaseBeanToBeanMapper) Utils.newInstance(mapperClass.trim());
			return (BaseVO) mapper.mapBean(request, input);
		}
		if (bind)
			binder(input).bind(request);
		return input;
	}

	/**
	 * The elements of a holder VO, of the classes listed under IDENTIFIER.data: element i is the
	 * parameter data[i], or an object bound from the parameters data[i].property (a VO with the
	 * signed-in user on it); a class listed as Element[] makes a list of the objects bound from
	 * data[i][0].property, data[i][1].property, ... as long as they come.
	 */
	private Object[] data(HttpServletRequest request, String[] classes, User user) {
		Object[] data = new Object[classes.length];
		for (int i = 0; i < classes.length; i++) {
			boolean list = classes[i].trim().endsWith("[]");
			Class<?> type = Utils.loadClass(classes[i].trim().replace("[]", ""));
			String prefix = "data[" + i + "]";
			if (BeanUtils.isSimpleValueType(type)) {
				data[i] = value(request.getParameter(prefix), type);
			} else if (list) {
				List<Object> elements = new ArrayList<Object>();
				for (int j = 0; !WebUtils.getParametersStartingWith(request, prefix + "[" + j + "].").isEmpty(); j++)
					elements.add(bound(request, type, prefix + "[" + j + "]", user));
				data[i] = elements;
			} else {
				data[i] = bound(request, type, prefix, user);
			}
		}
		return data;
	}

	/**
	 * An object of the type (a SectionVO built with a grouping level) bound from the parameters
	 * prefix.property, a VO with the signed-in user on it.
	 */
	private static Object bound(HttpServletRequest request, Class<?> type, String prefix, User user) {
		Object bound = type == SectionVO.class ? new SectionVO(RiskGroupingLevel.SECTION) : Utils.newInstance(type);
		binder(bound).bind(new ServletRequestParameterPropertyValues(request, prefix, "."));
		if (bound instanceof BaseVO)
			((BaseVO) bound).setLoggedInUser(user);
		return bound;
	}

	/**
	 * A binder that reads dates as dateEditor does, makes each riskDetails entry (a SectionVO,
	 * built with a grouping level) from its section id, and a holder's data from its "data" value or values.
	 */
	private static ServletRequestDataBinder binder(Object target) {
		ServletRequestDataBinder binder = new ServletRequestDataBinder(target);
		binder.registerCustomEditor(Date.class, dateEditor());
		binder.registerCustomEditor(SectionVO.class, new PropertyEditorSupport() {
			@Override
			public void setAsText(String sectionId) {
				SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
				section.setSectionId(Integer.valueOf(sectionId.trim()));
				setValue(section);
			}
		});
		if (target instanceof DataHolderVO)
			binder.registerCustomEditor(Object.class, "data", new PropertyEditorSupport() {
				@Override
				public void setAsText(String text) {
					setValue(text);
				}

				@Override
				public void setValue(Object value) {
					super.setValue(value instanceof String[] ? new ArrayList<Object>(Arrays.asList((String[]) value)) : value);
				}
			});
		return binder;
	}

	/** A request value as the given simple type. */
	private static Object value(String text, Class<?> type) {
		SimpleTypeConverter converter = new SimpleTypeConverter();
		converter.registerCustomEditor(Date.class, dateEditor());
		return converter.convertIfNecessary(text, type);
	}

	/**
	 * Dates in DEFAULT_DATE_FORMAT, a date with a time (after a space) to the second in DEFAULT_DATE_FORMAT HH:mm:ss;
	 * request mappers that bind by name read dates with it too.
	 */
	public static PropertyEditor dateEditor() {
		final String day = Utils.getSingleValueAppConfig("DEFAULT_DATE_FORMAT");
		return new PropertyEditorSupport() {
			@Override
			public void setAsText(String text) {
				boolean time = text != null && text.trim().contains(" ");
				CustomDateEditor editor = new CustomDateEditor(new SimpleDateFormat(time ? day + " HH:mm:ss" : day), true);
				editor.setAsText(text);
				setValue(editor.getValue());
			}
		};
	}

	/** The UserProfile (with its IRSAUser) of the T_MAS_USER row, or null where there is none. */
	private User signIn(String userId) {
		if (userId == null || !userId.trim().matches("\\d+"))
			return null;
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) Utils.getBean("dataSource"));
		List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM T_MAS_USER WHERE USER_ID = ?", Integer.valueOf(userId.trim()));
		if (rows.isEmpty())
			return null;
		Map<String, Object> row = rows.get(0);
		List<String> roles = jdbc.queryForList("SELECT ROLE_FK FROM T_TRN_USER_ROLE_MAP WHERE USER_ID_FK = ?", String.class, Integer.valueOf(userId.trim()));
		RSAUser rsaUser = new RSAUser();
		rsaUser.setUserId(number(row.get("USER_ID")));
		rsaUser.setUserName((String) row.get("LOGIN_ID"));
		rsaUser.setEnglishName((String) row.get("USER_E_NAME"));
		rsaUser.setArabicName((String) row.get("USER_A_NAME"));
		rsaUser.setProfile((String) row.get("PROFILE"));
		rsaUser.setBrokerId(number(row.get("BROKER_ID")));
		rsaUser.setAgentId(number(row.get("AGENT_ID")));
		rsaUser.setEmployeeId(number(row.get("EMPLOYEE_ID")));
		rsaUser.setBranchCode(number(row.get("BRANCH")));
		rsaUser.setCountryCode(number(row.get("COUNTRY")));
		rsaUser.setEmail((String) row.get("USER_EMAIL_ID"));
		rsaUser.setMobileNumber((String) row.get("USER_MOB_NO"));
		rsaUser.setStatusId(number(row.get("STATUS_ID")));
		rsaUser.setUserRoles(roles.toArray(new String[roles.size()]));
		UserProfile user = new UserProfile();
		user.setUserId(rsaUser.getUserId().toString());
		user.setRsaUser(rsaUser);
		return user;
	}

	private static Integer number(Object value) {
		return value == null ? null : Integer.valueOf(((Number) value).intValue());
	}
}
