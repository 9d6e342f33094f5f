/*
 * Stand-in for the rules engine's SOAP client: the service, whose port is the in-process stand-in
 * RuleServiceImpl. The rules server and its rule base can't be had, so nothing is sent to the
 * location given.
 */
package com.bralevex.rulesengine.client;

import java.net.URL;

import javax.xml.namespace.QName;

public class RuleServiceImplService {

	public RuleServiceImplService(URL wsdlDocumentLocation, QName serviceName) {
	}

	public RuleServiceImpl getRuleServiceImplPort() {
		return new RuleServiceImpl();
	}
}
