/*
 * Holds string keys for service-layer errors about missing or incomplete configuration, each
 * prefixed with "svc.".
 */
package com.bralevex.pas.svc.constants;

public class ServicesErrorKeys {

	public static final String FGBPM_CONFIG_NOT_FOUND = "svc.fgbpmConfigNotFound";
	public static final String SERVICE_TASK_CONFIG_INCOMPLETE = "svc.serviceTaskConfigIncomplete";
	public static final String FGBPM_SERVICE_TASK_CONFIG_INCOMPLETE = "svc.fgbpmServiceTaskConfigIncomplete";

}
