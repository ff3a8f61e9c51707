package com.ibm.siptools.preferences;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Root node preference page, causes entry to appear in tree.
 * 
 */
public class SipToolsPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {

	/**
	 * The page shows only an empty composite. It exists so the preference tree has a parent node
	 * for the SIP Tools pages.
	 */
	protected Control createContents(Composite parent) {
	    Composite composite = new Composite(parent, SWT.NONE);
	    GridLayout layout = new GridLayout();
	    composite.setLayout(layout);
	    
	    GridData gridData = new GridData(GridData.FILL);
	    // Grabbing horizontal space lets the empty composite take the page width.
	    gridData.grabExcessHorizontalSpace = true;
	    composite.setLayoutData(gridData);
	    
	    return composite;
	}
	
	
	/**
	 * Initializes this preference page for the given workbench.
	 * <p>
	 * This method is called automatically as the preference page is being
	 * created and initialized. Clients must not call this method.
	 * </p>
	 * 
	 * @param workbench
	 *            the workbench
	 * 
	 */
	public void init(IWorkbench workbench) {
       // Will not need this bit here...
	}


}
