/*
 * Viewer filter that narrows the superclass web editor filter for three SIP group types, so each
 * group lists only its SIP model elements. Every other type falls through to the inherited
 * selection rules.
 */
package com.ibm.siptools.v10.sipdd.editor;

import com.ibm.etools.web.ui.presentation.WebEditorFilter;
import com.ibm.siptools.v10.sipmodel.SipApplication;
import com.ibm.siptools.v10.sipmodel.SipSecurityConstraint;
import com.ibm.siptools.v10.sipmodel.Siplet;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.webapplication.ContextParam;

public class SipEditorFilter extends WebEditorFilter{

	public SipEditorFilter(int newType) {
		super(newType);
	}
	
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		switch (type) {
			// siplets group
			case 20:
				return element instanceof Siplet;
			// SIP application parameter values group
		    case 51:
		    	// A context parameter is always kept, but a generic ParamValue only when its
		    	// containing object is the SipApplication itself. A parameter nested under another
		    	// element is therefore filtered out.
		    	if(element instanceof ContextParam || (element instanceof ParamValue && ((ParamValue)element).eContainer() instanceof SipApplication))
		    		return true;
		    	return false;
			// SIP security group
			case 61:
				return element instanceof SipSecurityConstraint;
		}
		return super.select(viewer, parentElement, element);
	}

}
