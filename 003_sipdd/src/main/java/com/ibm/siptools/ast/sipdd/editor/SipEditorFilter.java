/*
 * Filters tree children by a numeric type code given to the constructor. Codes 20, 51 and 61
 * select siplets, application parameters and SIP security constraints; any other code is handled
 * by the web editor filter.
 */
package com.ibm.siptools.ast.sipdd.editor;

import com.ibm.etools.web.ui.presentation.WebEditorFilter;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;
import com.ibm.siptools.sipmodel.Siplet;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.webapplication.ContextParam;

public class SipEditorFilter extends WebEditorFilter {

public SipEditorFilter(int t) {
	super(t);
}
public boolean select(Viewer viewer, Object parent, Object child) {
	
	// Matching children return true at once; a non-matching child breaks out and returns false.
	switch (type) {
		case 20 : // siplets
			if (child instanceof Siplet)
				return true;
			break;
		case 51 : // application parameters
			// A ParamValue is accepted only when its container is the SipApplication itself.
			if (child instanceof ContextParam || 
				child instanceof ParamValue && ((ParamValue)child).eContainer() instanceof SipApplication)
				return true;
			break;
		case 61 : // security constraints
			if (child instanceof SipSecurityConstraint)
				return true;
			break;
		default :
			return super.select(viewer, parent, child);
	}	
	
	return false;
}
}
