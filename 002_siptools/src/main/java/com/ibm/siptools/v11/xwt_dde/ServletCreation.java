/*
 * Editor creation hook that runs the SIP servlet wizard in a modal dialog over the active
 * workbench window, then tears it down. Whatever the wizard creates, no element is returned to the
 * editor.
 */
package com.ibm.siptools.v11.xwt_dde;

import com.ibm.siptools.wizards.servlet.SIPServletWizard;
import com.ibm.xwt.dde.customization.ICustomCreationObject;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Element;

public class ServletCreation implements ICustomCreationObject {

	/**
	 * @see com.ibm.xwt.dde.customization.ICustomCreationObject
	 *      #create(org.w3c.dom.Element, org.eclipse.ui.IEditorPart)
	 */
	public Element create(Element parent, IEditorPart part) {
		
        SIPServletWizard wizard = new SIPServletWizard();
        
        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
    
        WizardDialog wizardDialog = new WizardDialog(shell, wizard);
        
        wizardDialog.create();
        // Blocking open means the lines below run only once the wizard is finished or cancelled.
        wizardDialog.setBlockOnOpen(true);
        wizardDialog.open();
        
        // Close and dispose are guarded separately, so an exception in one does not skip the
        // other.
        try {
            wizardDialog.close();
        }
        catch (Exception e) {
        }
        
        try {
            wizard.dispose();
        }
        catch (Exception ex) {
        }

		return null;
	}

}
