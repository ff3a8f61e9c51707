/*
 * Stand-in for the server tools' memento over an element of a server configuration file: named
 * children and string or boolean attributes.
 */
package com.ibm.ws.ast.st.core.internal.util;

public interface IMemento {

	public IMemento[] getChildren(String type);

	public IMemento createChild(String type);

	public String getString(String key);

	public void putString(String key, String value);

	public void putBoolean(String key, boolean value);
}
