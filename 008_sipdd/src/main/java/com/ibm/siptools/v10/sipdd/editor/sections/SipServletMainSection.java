/*
 * Shows servlets in a table filtered to SIP servlets and opens a SIP add-servlet wizard for the
 * edited project. Deleting first asks, through a remove-option dialog, whether the Java classes
 * should be removed too. The project name, that flag and every selected element go into a
 * RemoveSipServletDataModel, and a RemoveSipServletOperation then runs under a modal progress
 * dialog. The viewer is refreshed afterwards.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.dialogs.RemoveOptionDialog;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.sections.ServletMainSection;
import com.ibm.siptools.v10.sipdd.datamodel.RemoveSipServletDataModel;
import com.ibm.siptools.v10.sipdd.editor.SipEditorFilter;
import com.ibm.siptools.v10.sipdd.operations.RemoveSipServletOperation;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipdd.plugin.SipddPlugin;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.frameworks.internal.operations.IHeadlessRunnableWithProgress;
import org.eclipse.wst.common.frameworks.internal.ui.WTPUIPlugin;

public class SipServletMainSection extends ServletMainSection 
{
   // Externalize the section title and description strings definitions.
   private static final String SERVLET_SEC_TITLE = DDResourceHandler.getString("%SERVLET_SEC_TITLE");

   private static final String SERVLET_SEC_DESC = DDResourceHandler.getString("%SERVLET_SEC_DESC");

   
   public SipServletMainSection(Composite parent, int style, SectionEditableControlInitializer initializer)
   {
      // Falls back to the localized section title and description.
      this(parent, style, SERVLET_SEC_TITLE, SERVLET_SEC_DESC, initializer);
   }

   public SipServletMainSection(Composite parent, int style, String title, String info, SectionEditableControlInitializer initializer)
   {
      super(parent, style, title, info, initializer);
      
      // Filter servlets to show only SIP servlets

      TableViewer viewer = getTableViewer();
      // If the superclass has built no table viewer, no SIP filter is installed.
      if (viewer != null)
      {
         viewer.addFilter(new SipEditorFilter(20));
         // The refresh applies the new filter to rows the superclass constructor may already have
         // loaded.
         viewer.refresh();
      }

   }

   protected IWizard getWizard()
   {
      // Pass the edited project and its name to the add servlet wizard
      return SipWizardHelper.createAddServletWizard(getProject(), getProject().getName());
   }

   public void handleDeleteKeyPressed()
   {
      ISelection s = getTableViewer().getSelection();
      if (!s.isEmpty())
      {
         RemoveOptionDialog dialog = new RemoveOptionDialog(getShell(), WebUIResourceHandler.REMOVE_SERVLET_OPTION_DIALOG_TITLE,
               WebUIResourceHandler.REMOVE_SERVLET_OPTION_DIALOG_CLASS_CHECKBOX_LABEL);
         int returnCode = dialog.open();
      
         // 0 is the OK return code; cancelling or closing the dialog removes nothing.
         if (returnCode == 0) // OK
         {
            boolean removeJavaClass = dialog.getRemoveJavaClass();
            RemoveSipServletDataModel model = new RemoveSipServletDataModel();
            IProject project = getProject();
            // These keys are literal strings and must match the property names the data model
            // defines.
            model.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());
            model.setBooleanProperty("RemoveServletDataModel.REMOVE_JAVA_CLASS", removeJavaClass);
            // Every selected element is collected, not just the first, so a multi-row selection
            // removes all of those rows in one operation.
            Iterator selObjects = ((IStructuredSelection) s).iterator();
            List list = new ArrayList();
            while (selObjects.hasNext())
            {
               list.add(selObjects.next());
            }
            model.setProperty("RemoveServletDataModel.SERVLET_LIST", list);
            IHeadlessRunnableWithProgress op = new RemoveSipServletOperation(model);
            IRunnableWithProgress runnable = WTPUIPlugin.getRunnableWithProgress(op);
            ProgressMonitorDialog monitorDialog = new ProgressMonitorDialog(this.getShell());
            try
            {
               // Runs on the UI thread (fork false) and cannot be cancelled (cancelable false).
               monitorDialog.run(false, false, runnable);
            }
            catch (InvocationTargetException ite)
            {
               // Failures are only logged, with no dialog for the user; the refresh below still
               // runs.
               SipddPlugin.getLocalLogger().error(ite.getMessage());
            }
            catch (InterruptedException e)
            {
               SipddPlugin.getLocalLogger().error(e.getMessage());
            }
            // Refreshes the table after success or failure, so it shows whatever the model now
            // holds.
            this.getStructuredViewer().refresh();
         }
      }
   }


}
