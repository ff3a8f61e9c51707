/*
 * Second import page, listing the library JARs of the chosen SAR archive in a checkbox table. The
 * checked set lives in the data model property SIP_LIB_ARCHIVES_SELECTED. Ticking a box writes
 * every checked element to that property, and a model listener copies the property back into the
 * viewer's checks. The Select all and Deselect all buttons only write the property and count on
 * that listener to update the table. On each enter the page compares its cached sarFile with the
 * model's FILE property by reference and resets the viewer input when they differ.
 * createTopLevelComposite must run before enter or any button press, since it creates the viewer
 * and the buttons.
 */
package com.ibm.siptools.wizards.exportimport.pages;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.siparchive.SARFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jst.j2ee.internal.wizard.J2EEImportPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.frameworks.datamodel.DataModelEvent;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelListener;

public class SarImportJavaLibsPage extends J2EEImportPage{

    private Button deselectAllButton;
    private Button selectAllButton;

    /**
     * Last archive given to the viewer as input, used only for the identity check in
     * isEARFileChanged.
     */
    protected SARFile sarFile;

    public CheckboxTableViewer availableJARsViewer;
    /**
     * Set to true on any table selection change and never reset within this class.
     */
    public boolean utilJarSelectionChanged = false;

    public SarImportJavaLibsPage(IDataModel dm, String name) {

        super(dm, name);
        setTitle(ResourceHandler.getString("%IMPORT_SAR_PAGE2_TITLE")); //$NON-NLS-1$
        setDescription(ResourceHandler.getString("%IMPORT_SAR_PAGE2_DESC")); //$NON-NLS-1$
        setImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("import_sar")); //$NON-NLS-1$

    }

    protected Composite createTopLevelComposite(Composite parent) {

        setInfopopID("com.ibm.siptools.doc.sari1000");

        // Create the main composite for this page.

        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // The list is created first, so it sits above the button row in the one-column layout.
        createAvailableJarsList(composite);
        createButtonsGroup(composite);
        return composite;
    }

    protected void updateButtonEnablements() {
        // Only records that the selection changed; no button is enabled or disabled here.
        utilJarSelectionChanged = true;
    }

    protected void createAvailableJarsList(Composite listGroup) {

        availableJARsViewer = CheckboxTableViewer.newCheckList(listGroup, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        // The grab and fill flags let the table take up extra space; the hints give a preferred
        // size of 200 by 80 pixels.
        GridData gData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL | GridData.GRAB_HORIZONTAL | GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
        gData.widthHint = 200;
        gData.heightHint = 80;
        availableJARsViewer.getControl().setLayoutData(gData);

        // One provider object supplies both the rows, taken from the SARFile input, and their
        // labels.
        AvailableSarLibProvider libsProvider = new AvailableSarLibProvider();
        availableJARsViewer.setContentProvider(libsProvider);
        availableJARsViewer.setLabelProvider(libsProvider);
        availableJARsViewer.addCheckStateListener(new ICheckStateListener() {

            public void checkStateChanged(CheckStateChangedEvent event) {
                availableJARCheckStateChanged(event);

            }
        });
        availableJARsViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            public void selectionChanged(SelectionChangedEvent event) {
                updateButtonEnablements();
            }
        });
        TableLayout tableLayout = new TableLayout();
        availableJARsViewer.getTable().setLayout(tableLayout);
        availableJARsViewer.getTable().setHeaderVisible(false);
        availableJARsViewer.getTable().setLinesVisible(false);

        // This keeps the table in step with the model, however the property gets set. The property
        // must hold a List for the cast to work.
        this.model.addListener(new IDataModelListener() {

            public void propertyChanged(DataModelEvent event) {
                if (event.getPropertyName().equals("SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED")) //$NON-NLS-1$
                    SarImportJavaLibsPage.this.availableJARsViewer.setCheckedElements(((List) SarImportJavaLibsPage.this.model.getProperty("SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED")).toArray()); //$NON-NLS-1$

            }
        });
    }

    /**
     * Handles the "Deselect all" button.
     */
    private void handleDeselectAllButtonPressed() {

        // An empty list in the model makes the listener above uncheck every row.
        ArrayList emptySelection = new ArrayList(2);
        this.model.setProperty("SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED", emptySelection); //$NON-NLS-1$
    }

    /**
     * Handles the "Select all" button.
     */
    private void handleSelectAllButtonPressed() {

        ArrayList allSelection = new ArrayList(2);
        Object selection = null;
        // getElementAt returns null past the last row, which ends the loop. With three JARs,
        // indices 0 to 2 are added and index 3 stops it.
        for (int i = 0;(selection = availableJARsViewer.getElementAt(i)) != null; i++)
            allSelection.add(selection);

        this.model.setProperty("SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED", allSelection); //$NON-NLS-1$
    }

    protected void createButtonsGroup(Composite parent) {

        // Create a new composite and place the buttons inside it.
        Composite buttonGroup = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        // Four columns: Select all spans one, Deselect all spans two, and one cell stays empty.
        layout.numColumns = 4;
        buttonGroup.setLayout(layout);
        buttonGroup.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL | GridData.GRAB_HORIZONTAL | GridData.FILL_HORIZONTAL));

        selectAllButton = new Button(buttonGroup, SWT.PUSH);
        selectAllButton.setText(ResourceHandler.getString("%IMPORT_SAR_SELECT_ALL_LIBS_BUTTON")); //$NON-NLS-1$

        // Place the button inside the upper composite.
        GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gd.horizontalSpan = 1;
        // -1 is SWT.DEFAULT, so the button is sized from its text.
        gd.heightHint = -1;
        gd.widthHint = -1;
        selectAllButton.setLayoutData(gd);

        selectAllButton.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {
                handleSelectAllButtonPressed();

            }
        });

        deselectAllButton = new Button(buttonGroup, SWT.PUSH);
        deselectAllButton.setText(ResourceHandler.getString("%IMPORT_SAR_DESELECT_ALL_LIBS_BUTTON")); //$NON-NLS-1$

        // Place the button inside the upper composite.
        gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gd.horizontalSpan = 2;
        gd.heightHint = -1;
        gd.widthHint = -1;
        deselectAllButton.setLayoutData(gd);

        deselectAllButton.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {
                handleDeselectAllButtonPressed();
            }
        });
    }

    protected String[] getValidationPropertyNames() {

        // No model properties are validated for this page.
        return new String[0];
    }

    protected boolean isNullOrEmpty(String aString) {

        if ((aString == null) || (aString.length() == 0))
            return true;
        return false;
    }

    private void refreshEARFileIfNecessary() {

        // Only a change of the FILE object resets the viewer, so reentering with the same archive
        // keeps the current rows.
        if (isEARFileChanged()) {
            sarFile = (SARFile) this.model.getProperty("IJ2EEArtifactImportDataModelProperties.FILE"); //$NON-NLS-1$
            refresh();
        }
    }

    /**
     * Checks are cleared whether enabling or disabling; rows are grayed only when disabling.
     */
    protected void setJARsCompositeEnabled(boolean enable) {

        availableJARsViewer.getTable().setEnabled(enable);
        availableJARsViewer.setAllChecked(false);
        availableJARsViewer.setAllGrayed(!enable);
        selectAllButton.setEnabled(enable);
        deselectAllButton.setEnabled(enable);

    }

    private void refresh() {

        // Setting the input makes the content provider rebuild the rows from sarFile.
        this.availableJARsViewer.setInput(sarFile);
    }

    public boolean isEARFileChanged() {

        // The check uses reference equality, so a new SARFile object for the same path still
        // counts as a change.
        if (sarFile != this.model.getProperty("IJ2EEArtifactImportDataModelProperties.FILE")) //$NON-NLS-1$
            return true;
        return false;

    }

    protected void restoreWidgetValues() {
    // Do nothing
    }

    protected void enter() {

        // The superclass runs first, and then the table is refreshed if the archive changed.
        super.enter();
        refreshEARFileIfNecessary();
    }

    public void availableJARCheckStateChanged(CheckStateChangedEvent event) {
        // The listener on the model then reapplies this same list to the viewer before the page is
        // validated.
        this.model.setProperty("SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED", getJARsForProjects()); //$NON-NLS-1$
        this.validatePage();
    }

    public List getJARsForProjects() {

        // Refreshing first keeps the returned list tied to the archive now in the model.
        refreshEARFileIfNecessary();
        List result = new ArrayList();

        // The checked elements are copied into a new list, so callers can change it without
        // touching the viewer.
        result.addAll((Collection)Arrays.asList(this.availableJARsViewer.getCheckedElements()));

        return result;
    }

    public void storeDefaultSettings() {
    }
}
