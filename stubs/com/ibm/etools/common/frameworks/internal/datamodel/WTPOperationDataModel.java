/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel (legacy operation data
 * model), which no registry serves. It holds named properties and nested models, validates a
 * property through doValidateProperty, and tells its listeners each property set.
 */
package com.ibm.etools.common.frameworks.internal.datamodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public abstract class WTPOperationDataModel {
	private final Map properties = new HashMap();
	private final List validBaseProperties = new ArrayList();
	private final Map nestedModels = new HashMap();
	private WTPOperationDataModel parentDataModel;
	private final List listeners = new ArrayList();

	/** Told the name of each property set. */
	public interface Listener {
		void propertyChanged(String propertyName);
	}

	public WTPOperationDataModel() {
		initValidBaseProperties();
	}

	protected void initValidBaseProperties() {
	}

	protected void addValidBaseProperty(String propertyName) {
		validBaseProperties.add(propertyName);
	}

	public abstract WTPOperation getDefaultOperation();

	public void setProperty(String propertyName, Object value) {
		properties.put(propertyName, value);
		for (int i = 0; i < listeners.size(); i++)
			((Listener) listeners.get(i)).propertyChanged(propertyName);
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	public void setBooleanProperty(String propertyName, boolean value) {
		setProperty(propertyName, Boolean.valueOf(value));
	}

	/** A property never set gives its default, null unless a subclass says otherwise. */
	public Object getProperty(String propertyName) {
		if (properties.containsKey(propertyName))
			return properties.get(propertyName);
		return getDefaultProperty(propertyName);
	}

	protected Object getDefaultProperty(String propertyName) {
		return null;
	}

	public boolean isSet(String propertyName) {
		return properties.containsKey(propertyName);
	}

	/** An unset string property reads as the empty string. */
	public String getStringProperty(String propertyName) {
		Object value = getProperty(propertyName);
		return value == null ? "" : (String) value; //$NON-NLS-1$
	}

	public boolean getBooleanProperty(String propertyName) {
		Object value = getProperty(propertyName);
		return value != null && ((Boolean) value).booleanValue();
	}

	public IStatus validateProperty(String propertyName) {
		return doValidateProperty(propertyName);
	}

	protected IStatus doValidateProperty(String propertyName) {
		return WTPCommonPlugin.OK_STATUS;
	}

	/** The first error among the declared properties, then among the nested models. */
	public IStatus validateDataModel() {
		for (int i = 0; i < validBaseProperties.size(); i++) {
			IStatus status = validateProperty((String) validBaseProperties.get(i));
			if (!status.isOK())
				return status;
		}
		for (Iterator it = nestedModels.values().iterator(); it.hasNext();) {
			IStatus status = ((WTPOperationDataModel) it.next()).validateDataModel();
			if (!status.isOK())
				return status;
		}
		return WTPCommonPlugin.OK_STATUS;
	}

	public void addNestedModel(String modelName, WTPOperationDataModel dataModel) {
		nestedModels.put(modelName, dataModel);
		dataModel.setParentDataModel(this);
	}

	public WTPOperationDataModel getNestedModel(String modelName) {
		return (WTPOperationDataModel) nestedModels.get(modelName);
	}

	public void setParentDataModel(WTPOperationDataModel parent) {
		parentDataModel = parent;
	}

	public WTPOperationDataModel getParentDataModel() {
		return parentDataModel;
	}
}
