/*
 * Composite that gives an editor page a vertically scrolling area whose content is a core
 * placeholder composite that callers fill. The constructor records the page ID, widget factory and
 * project, and asks the editor section extension manager whether that page has enabled extensions
 * for the project. It then builds the scrolled area. Callers that add or change children of the
 * core placeholder call reinitializeCoreScrolledComposite so the scrolled content is laid out
 * again.
 */
package com.ibm.siptools.v10.sipdd.custom;

import com.ibm.etools.webtools.flatui.ShowFocusScrolledComposite;
import com.ibm.etools.webtools.flatui.WidgetFactory;
import com.ibm.wtp.editor.extensions.EditorSectionExtensionManager;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class RefComposite extends Composite {

	private String pageID;
	private WidgetFactory wf;
	private Composite corePlaceHolder;
	private Composite extensionsPlaceHolder;
	private boolean hasExtensions = false;

	private ShowFocusScrolledComposite sc;
	private ShowFocusScrolledComposite scExt;
	private IProject project;

	public RefComposite(Composite parent, int style, String editorPageID, WidgetFactory aWidgetFactory, IProject p)
	{
		super(parent, style);
		pageID = editorPageID;
		wf = aWidgetFactory;
		project = p;
		// Checked only once, during construction, so extensions enabled later are not seen by this
		// instance.
		hasExtensions = EditorSectionExtensionManager.getInstance().hasEnabledExtensionElements(pageID, project);
		createClientArea();

	}

	private void createClientArea() {
		setLayout(wf.createCommonGridLayout());
		setLayoutData(new GridData(GridData.FILL_BOTH));

		// Only a vertical scroll bar is requested, so content wider than the page is not scrolled
		// sideways.
		sc = new ShowFocusScrolledComposite(this, SWT.V_SCROLL);
		sc.setLayoutData(new GridData(GridData.FILL_BOTH));

		corePlaceHolder = wf.createComposite(sc);
		corePlaceHolder.setLayoutData(new GridData(GridData.FILL_BOTH));
		corePlaceHolder.setLayout(wf.createCommonGridLayout());

		// Setting the placeholder as the scrolled content makes it the single child that the
		// scroll bar moves.
		sc.setExpandVertical(true);
		sc.setContent(corePlaceHolder);
		wf.initializeScrollBars(sc);
		// Runs after corePlaceHolder and sc exist, because reinitializeCoreScrolledComposite uses
		// both without null checks.
		this.reinitializeCoreScrolledComposite();

	}

	/**
	 * Only acts when extensions are enabled and the extensions area exists; this class never assigns scExt or
	 * extensionsPlaceHolder itself, so they stay null unless set elsewhere.
	 */
	public void reinitializeExtensionsScrolledComposite() {
		if (hasExtensions && scExt != null && extensionsPlaceHolder != null) {
			wf.reInitializeScrolledComposite(scExt);
			scExt.layout();
			extensionsPlaceHolder.layout();
			scExt.init(0);
		}
	}

	/**
	 * Has the factory reinitialize the scrolled composite, lays out the placeholder's children,
	 * then calls init(0), so each step works from the previous one's result.
	 */
	public void reinitializeCoreScrolledComposite() {
		wf.reInitializeScrolledComposite(sc);
		corePlaceHolder.layout();
		sc.init(0);
	}

	public Composite getCorePlaceHolder() {
		return corePlaceHolder;
	}

	public Composite getExtensionsPlaceHolder() {
		return extensionsPlaceHolder;
	}

	public boolean hasExtensions() {
		return hasExtensions;
	}
}
