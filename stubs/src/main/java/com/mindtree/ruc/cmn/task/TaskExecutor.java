/*
 * Stand-in for the framework's task runner (com.mindtree.ruc). config/tasks.properties names the
 * task kinds' enum (task.enum) and, per identifier, its tasks in order:
 *   IDENTIFIER.tasks=KIND:config,config;KIND:config
 * Each task gets the input VO; the answer is the last task output given, else the input.
 */
package com.mindtree.ruc.cmn.task;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.utils.Utils;

public class TaskExecutor {

	private static Properties config;

	public static synchronized Properties getConfig() {
		if (config == null) {
			Properties p = new Properties();
			InputStream in = TaskExecutor.class.getClassLoader().getResourceAsStream("config/tasks.properties");
			try {
				if (in != null) {
					p.load(in);
					in.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException("config/tasks.properties could not be read", e);
			}
			config = p;
		}
		return config;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static BaseVO executeTasks(String identifier, BaseVO input) {
		String tasks = getConfig().getProperty(identifier + ".tasks");
		if (tasks == null)
			throw new SystemException("cmn.taskConfigMissing", null, "No tasks configured for identifier [" + identifier + "]");
		Class kinds = Utils.loadClass(getConfig().getProperty("task.enum").trim());
		BaseVO result = input;
		for (String task : tasks.split(";")) {
			task = task.trim();
			if (task.length() == 0)
				continue;
			int colon = task.indexOf(':');
			String kind = colon < 0 ? task : task.substring(0, colon);
			String[] taskConfig = colon < 0 ? new String[0] : Utils.trimAllEntries(task.substring(colon + 1).split(","));
			ITaskEnum taskEnum = (ITaskEnum) Enum.valueOf(kinds, kind.trim());
			TaskOutput output = Utils.newInstance(taskEnum.getTaskClass()).execute(identifier, taskConfig, input);
			if (output != null && !output.isSuccessful())
				throw new SystemException("cmn.taskFailed", null, "Task " + kind + " failed for identifier [" + identifier + "]");
			if (output != null && output.getTaskOutput() != null)
				result = output.getTaskOutput();
		}
		return result;
	}
}
