/*
 * Makes sure the SIP container of a server has the custom property
 * sip.support.amm.annotation.reading set to true before the server starts or restarts. Before a
 * start it edits the server.xml memento tree: it finds the ApplicationServer component, then its
 * SIPContainer child, and adds a properties child with a generated xmi:id if the property is
 * missing. Before a restart it does the same through the config service session, querying the
 * SIPContainer config object and adding a Property element. Both paths return true only when they
 * added the property, so an existing entry is left as it is.
 */
package com.ibm.siptools.common.server;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.ast.st.common.core.AbstractServerStartSetupOperation;
import com.ibm.ws.ast.st.common.core.IServerXmlFileHandler;
import com.ibm.ws.ast.st.common.core.IWASConfigModel;
import com.ibm.ws.ast.st.core.internal.util.IMemento;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.wst.server.core.IServer;

/**
 * SIPServerstartoperation is run when a CEA/SIP server is started
 *
 */
public class SIPServerStartOperation extends AbstractServerStartSetupOperation {

	/**
	 * Custom property to merge for SIP
	 */
	private static String SIP_ANNOTATION_PROCESSING_PROPERTY_NAME = "sip.support.amm.annotation.reading";
	/**
	 * Value and required flag written with the property by both prepare methods.
	 */
	private static String SIP_ANNOTATION_PROCESSING_PROPERTY_VALUE = "true";
	private static boolean SIP_ANNOTATION_PROCESSING_REQUIRED_VALUE = false;

	/**
	 * Create a SIPserverStratOperation
	 */
	public SIPServerStartOperation() {
	}
	
	/**
	 * Does nothing and returns null; the setup happens in the two prepare methods.
	 */
	public IStatus doOperation(IServer server, IProgressMonitor monitor) {
		return null;
	}

	/**
	 * Returns true when it added the property to the memento. It returns false when no
	 * ApplicationServer or SIPContainer matches, or when the property already exists.
	 */
	public boolean prepareServerConfigurationBeforeServerStart(IServerXmlFileHandler serverXmlFileHandler, String launchMode, ILaunch launch, IProgressMonitor monitor) {
		boolean isModified = false;
		IMemento	serverXmlMemento = serverXmlFileHandler.getServerXmlMemento();
		IMemento[] components = serverXmlMemento.getChildren("components");
		IMemento appServer = null;
		IMemento sipContainerComponent = null;
		boolean isCustomPropertySet = false;

		for (int i = 0; i < components.length; i++) {
			appServer = components[i];
			// A component must match both the ApplicationServer_ id prefix and the
			// applicationserver:ApplicationServer type.
			if (appServer.getString("xmi:id").startsWith("ApplicationServer_")
					&& appServer.getString("xmi:type").equals("applicationserver:ApplicationServer")) {
				IMemento[] appServerComponents = appServer.getChildren("components");
				for (int j = 0; j < appServerComponents.length; j++) {
					sipContainerComponent = appServerComponents[j];
					if (sipContainerComponent.getString("xmi:id").startsWith("SIPContainer_")
							&& sipContainerComponent.getString("xmi:type").equals("applicationserver.sipcontainer:SIPContainer")) {
						IMemento[] sipCustomProperties = sipContainerComponent.getChildren("properties");
						// Property names are compared exactly, case included; any value already
						// set is left unchanged.
						for (int k = 0; k < sipCustomProperties.length; k++) {
							if (sipCustomProperties[k].getString("name").equals(SIP_ANNOTATION_PROCESSING_PROPERTY_NAME)) {
								isCustomPropertySet = true;
								break;
							}
						}
						// The new property takes an xmi:id that none of the container's existing
						// properties uses.
						if (!isCustomPropertySet) {
							IMemento properties = sipContainerComponent.createChild("properties");
							String propertyID = generateUniquePropertyXMIID(sipCustomProperties);
							properties.putString("xmi:id", propertyID);
							properties.putString("name", SIP_ANNOTATION_PROCESSING_PROPERTY_NAME);
							properties.putString("value", SIP_ANNOTATION_PROCESSING_PROPERTY_VALUE);
							properties.putBoolean("required", SIP_ANNOTATION_PROCESSING_REQUIRED_VALUE);
							isModified = true;
						}
					}
					// Returns right after the first SIPContainer it changes, so later containers
					// in the same server are not touched.
					if (isModified) {
						return isModified;
					}
				}
				// Only the first matching ApplicationServer is examined; the outer loop ends here.
				return isModified;
			}
		}
		return isModified;
	}
	
	/**
	 * Returns true only when it added the property through the config service. A server with no
	 * SIPContainer yields false. A ConnectorException or ConfigServiceException is logged as info
	 * and also yields false.
	 */
	public boolean prepareServerConfigurationBeforeServerRestart(IServer server, IWASConfigModel configModel, String launchMode, IProgressMonitor monitor) {
	    ConfigService configService = configModel.getConfigService();

	    try {
	    	Session session = configModel.getConfigSession();
	            
	        // A null scope with type SIPContainer gives a pattern searched under the server
	        // object; only the first match is used.
	        ObjectName sipContainer = ConfigServiceHelper.createObjectName(null, "SIPContainer");
	        ObjectName[] matches = configService.queryConfigObjects(session, configModel.getServerObjectName(), sipContainer, null);
	        if (matches.length > 0) {
	            ObjectName sipContainerObject = matches[0];
	    	    	
	            ObjectName property = ConfigServiceHelper.createObjectName(null, "Property");
	            ObjectName[] properties = configService.queryConfigObjects(session, sipContainerObject, property, null);

	            //Check if the property element is present
	            Object name = null;
	            for (int i=0; i<properties.length; i++) {
	            	name = configService.getAttribute(session, properties[i], "name");
	            	// An existing property with this name ends the method with false, whatever its
	            	// value is.
	            	if (name.equals(SIP_ANNOTATION_PROCESSING_PROPERTY_NAME)) {
	            		return false;
	            	}
	            }

	            //The Custom property is not found. Add it
	            AttributeList attrList = new AttributeList();
	            attrList.add(new Attribute("name", SIP_ANNOTATION_PROCESSING_PROPERTY_NAME));
	            attrList.add(new Attribute("value", SIP_ANNOTATION_PROCESSING_PROPERTY_VALUE));
	            attrList.add(new Attribute("required", SIP_ANNOTATION_PROCESSING_REQUIRED_VALUE));

	            // The new element goes into the SIPContainer's properties list within the current
	            // session.
	            configService.addElement(session, sipContainerObject, "properties", attrList, -1);

	            return true;
	        }
	    } catch (ConnectorException e) {
	    	SIPCommonPlugin.InfoMessage("SIPServerStartOperation.prepareServerConfigurationBeforeServerRestart - ConnectorException:  " + e.getMessage());
	    } catch (ConfigServiceException e) {
	    	SIPCommonPlugin.InfoMessage("SIPServerStartOperation.prepareServerConfigurationBeforeServerRestart - ConfigServiceException: " + e.getMessage());
	    }

	    return false;
	}
	/**
	 * This function generates a unique XMI id: xmi:id=Property_num
	 * where num is a sequential number.
	 * @param customProperties IMemento containing the Property XMI id objects to check
	 * @return String xmi:id
	 */
	private String generateUniquePropertyXMIID(IMemento[] customProperties) {
		String prefix = "Property_";
		// Counts down from 9999999999999. If Property_9999999999999 is taken, the suffix becomes
		// 9999999999998 and the scan starts over from the first entry. The result therefore
		// differs from every existing xmi:id checked.
		long suffix = 9999999999999L;
		boolean retry = true;
		// With a null or empty array the starting suffix is returned unchanged, giving
		// Property_9999999999999.
		if ((customProperties != null) && (customProperties.length > 0)) {
			while (retry) {
				for (int i=0, max=customProperties.length; i<max; i++) {
					if (customProperties[i].getString("xmi:id").equals(prefix + suffix)) {
						retry = true;
						suffix -= 1;
						break;
					}
					else {
						retry = false;
					}
					if (max-1 == i) {
						retry = false;
						break;
					}
				}
			}
		}
		return prefix + suffix;
	}
}
