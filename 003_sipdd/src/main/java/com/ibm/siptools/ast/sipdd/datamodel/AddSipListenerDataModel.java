/*
 * Adapts the inherited listener data model to SIP. It offers the SIP listener interface names as
 * the filter interfaces, runs AddSipListenerOperation by default, and reads the SIP artifact edit
 * and descriptor root for the model's component.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddListenerDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipListenerOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * Data model for creating an Listener in the SIP deployment descriptor
 */
public class AddSipListenerDataModel extends AddListenerDataModel{
	
	/**
	 * Fully qualified names of the SIP listener interfaces; getFilterInterfaces copies them into
	 * its list in this order.
	 */
	public static final String[] SIP_LISTENER_INTERFACES = 
	{	
		"javax.servlet.sip.SipApplicationSessionListener", //$NON-NLS-1$
		"javax.servlet.sip.SipSessionListener", //$NON-NLS-1$
		"javax.servlet.sip.SipSessionAttributeListener", //$NON-NLS-1$
		"javax.servlet.sip.SipErrorListener",//$NON-NLS-1$
		"javax.servlet.sip.TimerListener",//$NON-NLS-1$		
		"javax.servlet.sip.SipSessionBindingListener",//$NON-NLS-1$
		"javax.servlet.sip.SipSessionActivationListener"//$NON-NLS-1$
	};
	
	private List interfaceList = null;
	
	/** (non-Javadoc)
	 * @see com.ibm.etools.j2ee.web.internal.operations.AddListenerDataModel#getFilterInterfaces()
	 */
	public List getFilterInterfaces()
	{
		// The list is built on the first call, and that same instance is returned afterwards, so
		// any change a caller makes to it is seen on later calls.
		if(interfaceList == null)
		{
			interfaceList = new ArrayList();
			for(int i=0; i<SIP_LISTENER_INTERFACES.length; i++)
			{
				interfaceList.add(SIP_LISTENER_INTERFACES[i]);
			}
		}
		return interfaceList;
	}
	
	public WTPOperation getDefaultOperation() {
		return new AddSipListenerOperation(this);
	}

	public ArtifactEdit getArtifactEditForRead() {
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	public EObject getDeploymentDescriptorRoot() {
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}
}
