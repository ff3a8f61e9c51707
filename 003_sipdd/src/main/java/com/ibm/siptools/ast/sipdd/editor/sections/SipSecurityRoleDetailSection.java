/*
 * Shows the detail pane for one security role: a two-column grid with name and description rows,
 * each a label and a text field. The text fields are bound to the RoleName and Description
 * attributes of the role selected in the main section. All four widgets start disabled and are
 * enabled by selectionChanged only when exactly one non-null role is selected. The text adapter
 * created here also listens to the main section's selection.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.application.presentation.IApplicationConstants;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.listeners.DependencyTextAdapter;
import com.ibm.etools.emf.workbench.ui.listeners.TextAdapter;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SipSecurityRoleDetailSection extends CommonFormSection implements 
        ISelectionChangedListener {

    protected Label _nameLabel;

    protected Text _nameText;

    protected Label _descriptionLabel;

    protected Text _descriptionText;

    public SipSecurityRoleDetailSection(Composite parent, int style, String title,
            String description, SectionControlInitializer sci) {
        super(parent, style, title, description, sci);

    }

    /**
     * Two columns put each label left of its text field, and creating the name row before the
     * description row puts name first. The widgets are disabled only after they exist, so the pane
     * opens inactive until a role is chosen.
     */
    protected Composite createCollapsableClient(Composite parent) {
        Composite tableComp = getWf().createComposite(parent);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        tableComp.setLayout(layout);
        tableComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createRoleName(tableComp);
        createRoleDescription(tableComp);

        getWf().paintBordersFor(tableComp);

        enableWidgets(false);

        return tableComp;
    }

    protected void createRoleName(Composite parent) {
        _nameLabel = getWf().createLabel(parent, IApplicationConstants.NAME_LABEL);
        _nameLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));

        _nameText = getWf().createText(parent, "");//$NON-NLS-1$

        _nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    protected void createRoleDescription(Composite parent) {
        _descriptionLabel = getWf().createLabel(parent, IApplicationConstants.DESCRIPTION_LABEL);
        // VERTICAL_ALIGN_BEGINNING keeps the description label at the top of its row rather than
        // centred beside the text.
        _descriptionLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL
                | GridData.VERTICAL_ALIGN_BEGINNING));

        _descriptionText = getWf().createText(parent, "");//$NON-NLS-1$

        _descriptionText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    }

    protected void setupTextListeners() {
        super.setupTextListeners();

        // Edits are committed on focus changes to the matching attribute of the object selected in
        // the main section.
        getMainSection().createFocusListenerModifier(_nameText,
                CommonPackage.eINSTANCE.getSecurityRole_RoleName(), true);
        getMainSection().createFocusListenerModifier(_descriptionText,
                CommonPackage.eINSTANCE.getSecurityRole_Description(), true);
    }

    protected TextAdapter createTextAdapter() {
        // The adapter is subscribed to the main section so it sees every change of the selected
        // role.
        DependencyTextAdapter result = new DependencyTextAdapter();
        getMainSection().addSelectionChangedListener(result);
        return result;
    }

    /**
     * Widgets are disabled for an empty selection, a selection that is not structured, or more
     * than one element; for example, selecting two roles disables all four. A single element
     * enables them unless it is null, and the cast assumes it is a SecurityRole.
     */
    public void selectionChanged(SelectionChangedEvent event) {
        ISelection selection = event.getSelection();
        if ((selection.isEmpty()) || !(selection instanceof IStructuredSelection)
                || ((IStructuredSelection) selection).size() > 1) {
            enableWidgets(false);
            return;
        }
        SecurityRole role = (SecurityRole) ((IStructuredSelection) selection).getFirstElement();
        enableWidgets(role != null);
    }

    /**
     * Label and text are toggled together. This needs createRoleName and createRoleDescription to
     * have run first.
     */
    protected void enableWidgets(boolean enable) {
        _nameLabel.setEnabled(enable);
        _nameText.setEnabled(enable);
        _descriptionLabel.setEnabled(enable);
        _descriptionText.setEnabled(enable);
    }
}
