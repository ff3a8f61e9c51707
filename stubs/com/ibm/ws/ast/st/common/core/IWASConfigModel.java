/*
 * Stand-in for the server tools' view of a running server's configuration: its configuration
 * service, the session to use it in and the server's object name.
 */
package com.ibm.ws.ast.st.common.core;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;

import javax.management.ObjectName;

public interface IWASConfigModel {

	public ConfigService getConfigService();

	public Session getConfigSession();

	public ObjectName getServerObjectName();
}
