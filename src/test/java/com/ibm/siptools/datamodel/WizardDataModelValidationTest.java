/*
 * Checks the field validation of three wizard data model providers. The servlet model is built by
 * DataModelFactory. The SAR import and SIP project providers are given a proxy from model() that
 * answers a few IDataModel methods out of a map, so a test changes what is validated by putting
 * values into that map. Expected messages are read from the same resource bundles the checks use,
 * so the assertions don't depend on the message wording.
 */
package com.ibm.siptools.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.siparchive.SiparchiveFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchiveFactory;
import org.eclipse.jst.j2ee.internal.web.operations.WebMessages;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The checks the servlet, SAR import and SIP project wizards' data models make on their fields.
 * The project and import models nest the faceted project models, which need the IDE's facet
 * registry, so those two providers are checked on a data model that only holds values.
 */
public class WizardDataModelValidationTest {

	@BeforeClass
	public static void startCommonPlugin() {
		new WTPCommonPlugin(); // the host starts it; its messages are read by the checks
	}

	@Test
	public void servletConditionNeedsAKnownTypeAndAValueToCompare() {
		IDataModel model = DataModelFactory.createDataModel(new AddSIPServletDataModelProvider());
		// Matches is refused as a condition type. Equal needs a value to compare, while Exists
		// passes without one.
		model.setProperty(AddSIPServletDataModelProvider.CONDITION_TYPE, "Matches");
		assertEquals(ResourceHandler.getString("%ERR_TYPE_INVALID"),
				model.validateProperty(AddSIPServletDataModelProvider.CONDITION_TYPE).getMessage());
		model.setProperty(AddSIPServletDataModelProvider.CONDITION_TYPE, "Equal");
		assertEquals(ResourceHandler.getString("%ERR_VALUE_IS_EMPTY"),
				model.validateProperty(AddSIPServletDataModelProvider.VALUE).getMessage());
		model.setProperty(AddSIPServletDataModelProvider.CONDITION_TYPE, "Exists");
		assertTrue(model.validateProperty(AddSIPServletDataModelProvider.VALUE).isOK());
		// A display name that is only a blank fails with the empty-name message.
		model.setProperty("NewServletClassDataModel.DISPLAY_NAME", " ");
		assertEquals(WebMessages.ERR_DISPLAY_NAME_EMPTY, model.validateProperty("NewServletClassDataModel.DISPLAY_NAME").getMessage());
	}

	@Test
	public void sarImportNeedsAnExistingSarFile() {
		Map values = new HashMap();
		SarImportDataModelProvider provider = new SarImportDataModelProvider();
		// The provider reads and writes through this map, so later puts change what it validates.
		provider.setDataModel(model("SarImportDataModelProvider", values));
		String fileName = "IJ2EEArtifactImportDataModelProperties.FILE_NAME";

		// Both an empty file name and a path to a missing file fail. The second gives the common
		// plug-in's message 6, filled with the SAR archive word.
		values.put(fileName, "");
		assertFalse(provider.validate(fileName).isOK());
		values.put(fileName, "/no/such/calls.sar");
		assertEquals(WTPCommonPlugin.getResourceString("6", new Object[] { ResourceHandler.getString("SAR_ARCHIVE") }),
				provider.validate(fileName).getMessage());

		// A WAR archive fails the module type check, while a SAR archive passes.
		values.put("IJ2EEArtifactImportDataModelProperties.FILE", CommonarchiveFactory.eINSTANCE.createWARFile());
		assertFalse(provider.validateModuleType().isOK());
		values.put("IJ2EEArtifactImportDataModelProperties.FILE", SiparchiveFactory.eINSTANCE.createSARFile());
		assertTrue(provider.validateModuleType().isOK());
	}

	@Test
	public void onlyAConvergedSarJoinsAnEar() {
		Map importValues = new HashMap();
		// The nested import model, found through getNestingModels under the key nesting, marks the
		// SAR as not converged while ADD_TO_EAR is on. The EAR project name check therefore fails
		// with the not-converged message.
		importValues.put(SarImportDataModelProvider.SIP_CONVERGED_PROJECT, Boolean.FALSE);
		Map values = new HashMap();
		values.put("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR", Boolean.TRUE);
		values.put("nesting", model("com.ibm.siptools.datamodel.SarImportDataModelProvider", importValues));
		SIPProjectCreationDataModelProvider provider = new SIPProjectCreationDataModelProvider();
		provider.setDataModel(model("SIPProjectCreationDataModelProvider", values));

		IStatus status = provider.validate("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME");
		assertEquals(ResourceHandler.getString("%IMPORT_SAR_NOT_A_CONVERGED_PROJECT"), status.getMessage());
	}

	/** A data model that only answers the values it is given. */
	private static IDataModel model(final String id, final Map values) {
		// Any other IDataModel method throws UnsupportedOperationException, so a provider calling
		// one the map can't answer fails the test.
		return (IDataModel) Proxy.newProxyInstance(IDataModel.class.getClassLoader(), new Class[] { IDataModel.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						String name = method.getName();
						if (name.equals("getID"))
							return id;
						if (name.equals("getNestingModels"))
							return values.containsKey("nesting") ? Collections.singleton(values.get("nesting")) : Collections.EMPTY_SET;
						if (name.equals("isPropertySet"))
							return Boolean.valueOf(values.containsKey(args[0]));
						if (name.equals("getBooleanProperty"))
							return Boolean.valueOf(Boolean.TRUE.equals(values.get(args[0])));
						if (name.equals("getStringProperty"))
							return values.containsKey(args[0]) ? values.get(args[0]) : "";
						if (name.equals("getProperty"))
							return values.get(args[0]);
						// Returns the previous value, as Map.put does.
						if (name.equals("setProperty"))
							return values.put(args[0], args[1]);
						throw new UnsupportedOperationException(name);
					}
				});
	}
}
