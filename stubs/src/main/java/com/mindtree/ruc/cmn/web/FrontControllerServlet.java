/*
 * Stand-in for the framework's web layer (com.mindtree.ruc), which no registry serves.
 * POST /pas/<IDENTIFIER> with form parameters: the identifier's input VO (config/tasks.properties,
 * IDENTIFIER.input) is filled by its request mapper (IDENTIFIER.mapper) where it has one, else by
 * binding the parameters onto same-named properties (a holder VO's elements are of the classes
 * under IDENTIFIER.data; a riskDetails entry is a section id); the signed-in user is put on it and
 * TaskExecutor runs the identifier's tasks. The answer is the output VO as JSON; a
 * BusinessException answers 400 with its keys and data, anything else 500 with its message.
 * Sign-in is not rebuilt: the user is the T_MAS_USER row named by the request's userId, with its
 * roles from T_TRN_USER_ROLE_MAP.
 */
package com.mindtree.ruc.cmn.web;

import java.beans.PropertyEditorSupport;
import java.io.IOException;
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.ServletRequestParameterPropertyValues;
import org.springframework.web.bind.ServletRequestDataBinder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.bralevex.kaizen.framework.model.ServiceContext;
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

public class FrontControllerServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final ObjectMapper JSON = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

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
					BaseVO input = input(request, config.getProperty(identifier + ".input"), config.getProperty(identifier + ".mapper"));
					if (input instanceof DataHolderVO && config.getProperty(identifier + ".data") != null)
						((DataHolderVO) input).setData(data(request, config.getProperty(identifier + ".data").split(","), user));
					input.setLoggedInUser(user);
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
		}
		response.setStatus(status);
		response.setContentType("application/json;charset=UTF-8");
		JSON.writeValue(response.getOutputStream(), answer);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private BaseVO input(HttpServletRequest request, String inputClass, String mapperClass) {
		BaseVO input = inputClass == null ? null : (BaseVO) Utils.newInstance(inputClass.trim());
		if (mapperClass != null) {
			BaseBeanToBeanMapper mapper = (BaseBeanToBeanMapper) Utils.newInstance(mapperClass.trim());
			return (BaseVO) mapper.mapBean(request, input);
		}
		if (!(input instanceof DataHolderVO))
			binder(input).bind(request);
		return input;
	}

	/**
	 * The elements of a holder VO, of the classes listed under IDENTIFIER.data: element i is the
	 * parameter data[i], or an object bound from the parameters data[i].property (a VO with the
	 * signed-in user on it).
	 */
	private Object[] data(HttpServletRequest request, String[] classes, User user) {
		Object[] data = new Object[classes.length];
		for (int i = 0; i < classes.length; i++) {
			Class<?> type = Utils.loadClass(classes[i].trim());
			String prefix = "data[" + i + "]";
			if (BeanUtils.isSimpleValueType(type)) {
				data[i] = new SimpleTypeConverter().convertIfNecessary(request.getParameter(prefix), type);
			} else {
				data[i] = Utils.newInstance(type);
				binder(data[i]).bind(new ServletRequestParameterPropertyValues(request, prefix, "."));
				if (data[i] instanceof BaseVO)
					((BaseVO) data[i]).setLoggedInUser(user);
			}
		}
		return data;
	}

	/** A binder that makes each riskDetails entry (a SectionVO, built with a grouping level) from its section id. */
	private static ServletRequestDataBinder binder(Object target) {
		ServletRequestDataBinder binder = new ServletRequestDataBinder(target);
		binder.registerCustomEditor(SectionVO.class, new PropertyEditorSupport() {
			@Override
			public void setAsText(String sectionId) {
				SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
				section.setSectionId(Integer.valueOf(sectionId.trim()));
				setValue(section);
			}
		});
		return binder;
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
