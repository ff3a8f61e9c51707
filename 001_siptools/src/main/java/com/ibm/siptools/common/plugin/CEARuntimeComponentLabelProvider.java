/*
 * Gives the runtime component's label, read from the resource bundle under the key
 * L-RuntimeComponentCEA.
 */
package com.ibm.siptools.common.plugin;

import com.ibm.ws.ast.st.common.ui.internal.AbstractRuntimeComponentLabelProvider;

public class CEARuntimeComponentLabelProvider extends AbstractRuntimeComponentLabelProvider {

	public String getLabel() {
		return ResourceHandler.getString("L-RuntimeComponentCEA");

	}
}
