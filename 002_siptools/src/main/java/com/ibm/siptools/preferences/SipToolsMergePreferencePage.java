package com.ibm.siptools.preferences;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preference page for SIP Tools project and SIP Tools application preferences
 * 
 */
public class SipToolsMergePreferencePage
	extends FieldEditorPreferencePage 
	implements IWorkbenchPreferencePage {
	
	
	/** spacer field editor class for visually breaking up preference pages */
	public class SpacerFieldEditor extends LabelFieldEditor {
		/**
		* Create a <code>SpacerFieldEditor</code> with an empty label.
		*
		* @param parent the parent of the field editor's control.
		*/
		public SpacerFieldEditor(Composite parent) {
			// The empty label text produces a blank row that visually separates editors.
			super("",  parent);
		}

	}
	
	class LabelFieldEditor extends FieldEditor {
		/**
		 * The label.
		 */
		private Label label;

		/**
		 * Create a <code>LabelFieldEditor</code>.
		 * 
		 * @param name the label text.
		 * @param parent the parent of the field editor's control.
		 */
		public LabelFieldEditor(String name, Composite parent) {
			// The preference name "label" is fixed, but doLoad and doStore do nothing, so no value
			// is ever read or stored under it.
			super("label", name, parent); //$NON-NLS-1$
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.preference.FieldEditor#adjustForNumColumns(int)
		 */
		protected void adjustForNumColumns(int numColumns) {
			((GridData) label.getLayoutData()).horizontalSpan = numColumns;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.preference.FieldEditor#doFillIntoGrid(org.eclipse.swt.widgets.Composite, int)
		 */
		protected void doFillIntoGrid(Composite parent, int numColumns) {

			// The label takes the text given at construction and spans every column, so it fills a
			// full row. adjustForNumColumns keeps the span in step when the page's column count
			// changes.
			label = getLabelControl(parent);
			GridData data = new GridData();
			data.horizontalSpan = numColumns;
			data.horizontalAlignment = GridData.FILL;
			data.grabExcessHorizontalSpace = false;
			data.verticalAlignment = GridData.CENTER;
			data.grabExcessVerticalSpace = false;
			label.setLayoutData(data);
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.preference.FieldEditor#doLoad()
		 */
		protected void doLoad() {
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.preference.FieldEditor#doLoadDefault()
		 */
		protected void doLoadDefault() {
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.preference.FieldEditor#doStore()
		 */
		protected void doStore() {
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.preference.FieldEditor#getNumberOfControls()
		 */
		public int getNumberOfControls() {
			// The label is the only control this editor adds to the grid.
			return 1;
		}
	}	
	
	/**
	 * Construct the merge preference page
	 *
	 */		
	public SipToolsMergePreferencePage() {
		// GRID layout is what makes the column spans set by LabelFieldEditor take effect.
		super(GRID);
		// Both check boxes read and write the SIPToolsPlugin store under the keys "sartowar" and
		// "promptonsave".
		setPreferenceStore(SIPToolsPlugin.getDefault().getPreferenceStore());
	}

	/**
	 * @see org.eclipse.jface.preference.PreferencePage#init(IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		// We have no need to use the init(workbench) method
	}

	/**
	 * Create the field editors.
	 */
	protected void createFieldEditors() {
		// Create spacer
		
		addField(new SpacerFieldEditor(getFieldEditorParent()));

		// Do the SAR to War conversion
		addField(new BooleanFieldEditor(
			"sartowar",
			ResourceHandler.getString("PREFERENCE_ENABLE_MERGE"),
			getFieldEditorParent()));

		// If the resource key is missing, ResourceHandler returns the key itself as the label
		// text.
		addField(new BooleanFieldEditor(
				"promptonsave",
				ResourceHandler.getString("PREFERENCE_ENABLE_MERGE_DISABLED_WARNING"),
				getFieldEditorParent()));
	}

}
