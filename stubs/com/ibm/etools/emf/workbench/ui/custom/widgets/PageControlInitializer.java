/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer, which no registry serves:
 * the layout choices of a form page.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

public class PageControlInitializer extends FormControlInitializer {
	private boolean shouldSplitPage = true;
	private boolean isScrollPage;
	private boolean isScrollRight;
	private boolean isHome;
	private boolean showAlert;
	private boolean shouldCreateInnerSections = true;

	public boolean shouldSplitPage() {
		return shouldSplitPage;
	}

	public void setShouldSplitPage(boolean value) {
		shouldSplitPage = value;
	}

	public boolean isScrollPage() {
		return isScrollPage;
	}

	public void setIsScrollPage(boolean value) {
		isScrollPage = value;
	}

	public void setIsScrollRight(boolean value) {
		isScrollRight = value;
	}

	public void setIsHome(boolean value) {
		isHome = value;
	}

	public void setShowAlert(boolean value) {
		showAlert = value;
	}

	public void setShouldCreateInnerSections(boolean value) {
		shouldCreateInnerSections = value;
	}
}
