package com.ibm.siptools.ast.sipdd.custom;

import com.ibm.etools.emf.workbench.ui.custom.widgets.BackgroundColorSashForm;
import com.ibm.etools.webtools.flatui.ShowFocusScrolledComposite;
import com.ibm.etools.webtools.flatui.WidgetFactory;
import com.ibm.wtp.editor.extensions.EditorSectionExtensionManager;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * Composite holding a vertically scrolling core area; whether extension sections exist is decided
 * once, at construction.
 */
public class RefComposite extends Composite {

	private String pageID;
	private WidgetFactory wf;
	private Composite corePlaceHolder;
	private Composite extensionsPlaceHolder;
	private boolean hasExtensions = false;
	private BackgroundColorSashForm sash;
	private ShowFocusScrolledComposite sc;
	private ShowFocusScrolledComposite scExt;
	private IProject project;

	public RefComposite(Composite parent, int style, String pageID, WidgetFactory wf, IProject sharedProject) {
		super(parent, style);
		this.pageID = pageID;
		this.wf = wf;
		this.project = sharedProject;
		// Must be set before createClientArea runs, since later reinitialization branches on it.
		this.hasExtensions = EditorSectionExtensionManager.getInstance().hasEnabledExtensionElements(this.pageID, this.project);
		createClientArea();

	}
	private void createClientArea() {
		this.setLayout(this.wf.createCommonGridLayout());
		this.setLayoutData(new GridData(GridData.FILL_BOTH));

		this.sc =  new ShowFocusScrolledComposite(this, SWT.V_SCROLL);
		this.corePlaceHolder = createPlaceHolder(this.sc);
		reinitializeCoreScrolledComposite();
		if (this.hasExtensions) {
			this.scExt = new ShowFocusScrolledComposite(this, SWT.V_SCROLL);
			this.extensionsPlaceHolder = createPlaceHolder(this.scExt);
			reinitializeExtensionsScrolledComposite();
		}
	}

	/**
	 * Lays out a vertically scrolling composite and gives it a placeholder composite as its
	 * content; returns the placeholder.
	 */
	private Composite createPlaceHolder(ShowFocusScrolledComposite scrolled) {
		scrolled.setLayoutData(new GridData(GridData.FILL_BOTH));
		// The placeholder is the scrolled composite's content, so it must be created as a child of
		// it before setContent.
		Composite placeHolder = this.wf.createComposite(scrolled);
		placeHolder.setLayoutData(new GridData(GridData.FILL_BOTH));
		placeHolder.setLayout(this.wf.createCommonGridLayout());
		// Expands content to fill the viewport height; only vertical scrolling is enabled.
		scrolled.setExpandVertical(true);
		scrolled.setContent(placeHolder);
		this.wf.initializeScrollBars(scrolled);
		return placeHolder;
	}

	/**
	 * Does nothing unless extensions were found; scExt and extensionsPlaceHolder are only
	 * created when extensions exist, so they are null otherwise.
	 */
	public void reinitializeExtensionsScrolledComposite() {
		if(this.hasExtensions) {
			this.wf.reInitializeScrolledComposite(this.scExt);
			this.scExt.layout();
			this.extensionsPlaceHolder.layout();
			this.scExt.init(0);
		}
	}

	/**
	 * Call after adding or removing widgets in the core placeholder so its layout and scroll range
	 * are recomputed, then scrolled back to the top.
	 */
	public void reinitializeCoreScrolledComposite() {
		this.wf.reInitializeScrolledComposite(this.sc);
		this.corePlaceHolder.layout();
		this.sc.init(0);
	}

	public Composite getCorePlaceHolder() {
		return this.corePlaceHolder;
	}

	public Composite getExtensionsPlaceHolder() {
		return this.extensionsPlaceHolder;
	}

	public boolean hasExtensions() {
		return this.hasExtensions;
	}
}
