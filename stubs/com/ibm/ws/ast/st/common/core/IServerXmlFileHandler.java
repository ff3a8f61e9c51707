/*
 * Stand-in for the server tools' handle on a server's server.xml configuration file.
 */
package com.ibm.ws.ast.st.common.core;

import com.ibm.ws.ast.st.core.internal.util.IMemento;

public interface IServerXmlFileHandler {

	public IMemento getServerXmlMemento();
}
