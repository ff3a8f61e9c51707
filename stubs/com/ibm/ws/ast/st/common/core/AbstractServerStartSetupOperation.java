/*
 * Stand-in for the server tools' extension that prepares a server's configuration before the
 * server starts or restarts; the server tools call these on each contributed operation.
 */
package com.ibm.ws.ast.st.common.core;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.wst.server.core.IServer;

public abstract class AbstractServerStartSetupOperation {

	public abstract IStatus doOperation(IServer server, IProgressMonitor monitor);

	public abstract boolean prepareServerConfigurationBeforeServerStart(IServerXmlFileHandler serverXmlFileHandler,
			String launchMode, ILaunch launch, IProgressMonitor monitor);

	public abstract boolean prepareServerConfigurationBeforeServerRestart(IServer server, IWASConfigModel configModel,
			String launchMode, IProgressMonitor monitor);
}
