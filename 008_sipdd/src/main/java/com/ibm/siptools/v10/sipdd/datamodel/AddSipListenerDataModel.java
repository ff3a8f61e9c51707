/*
 * Data model for adding a listener to a SIP deployment descriptor. It offers the SIP listener
 * interfaces, built lazily from a fixed array, as the filter for listener classes. It also swaps
 * in the SIP operation, artifact edit and descriptor root while keeping the base model's
 * properties.
 */
package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddListenerDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.AddSipListenerOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class AddSipListenerDataModel extends AddListenerDataModel {

	/**
	 * supported Listener interfaces
	 */
	public static final String[] SIP_LISTENER_INTERFACES = {
		"javax.servlet.sip.SipApplicationSessionListener",
		"javax.servlet.sip.SipSessionListener",
		"javax.servlet.sip.SipSessionAttributeListener",
		"javax.servlet.sip.SipErrorListener",
		"javax.servlet.sip.TimerListener",
		"javax.servlet.sip.SipSessionBindingListener",
		"javax.servlet.sip.SipSessionActivationListener"		
	};

	/**
	 * Stays null until the first getFilterInterfaces call, then holds the list that call built.
	 */
	private List<String> interfaceList = null;

	/**
	 * The list is built once and the same instance is returned from then on, so a change a caller
	 * makes to it shows up in later calls.
	 */
	public List<String> getFilterInterfaces() {
		if (interfaceList == null) {
			interfaceList = new ArrayList<String>();
			for (int i = 0; i < SIP_LISTENER_INTERFACES.length; i++) {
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
