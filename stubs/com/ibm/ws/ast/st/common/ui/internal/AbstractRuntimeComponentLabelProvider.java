/*
 * Stand-in for the server tools' label of a runtime component in the targeted runtimes lists.
 */
package com.ibm.ws.ast.st.common.ui.internal;

public abstract class AbstractRuntimeComponentLabelProvider {

	public abstract String getLabel();
}
