/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer, which no registry
 * serves: how a section is built and which main section it follows.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

public class SectionControlInitializer extends FormControlInitializer {
	private SectionEditableTable mainSection;
	private String infopopID;
	private boolean hasSeparator = true;
	private boolean collapsable;
	private boolean buttonsOnRight;
	private boolean isFirstTimeLoad;
	private boolean shouldCreateDefaultContentProvider = true;
	private boolean shouldCreateDefaultLabelProvider = true;
	private String versionString;
	private Object comboItemHelper;

	public SectionEditableTable getMainSection() {
		return mainSection;
	}

	public void setMainSection(SectionEditableTable mainSection) {
		this.mainSection = mainSection;
	}

	public String getInfopopID() {
		return infopopID;
	}

	public void setInfopopID(String id) {
		infopopID = id;
	}

	public boolean hasSeparator() {
		return hasSeparator;
	}

	public void setHasSeparator(boolean value) {
		hasSeparator = value;
	}

	public boolean isCollapsable() {
		return collapsable;
	}

	public void setCollapsable(boolean value) {
		collapsable = value;
	}

	public boolean isButtonsOnRight() {
		return buttonsOnRight;
	}

	public void setButtonsOnRight(boolean value) {
		buttonsOnRight = value;
	}

	public void setIsFirstTimeLoad(boolean value) {
		isFirstTimeLoad = value;
	}

	public boolean shouldCreateDefaultContentProvider() {
		return shouldCreateDefaultContentProvider;
	}

	public void setShouldCreateDefaultContentProvider(boolean value) {
		shouldCreateDefaultContentProvider = value;
	}

	public boolean shouldCreateDefaultLabelProvider() {
		return shouldCreateDefaultLabelProvider;
	}

	public void setShouldCreateDefaultLabelProvider(boolean value) {
		shouldCreateDefaultLabelProvider = value;
	}

	public String getVersionString() {
		return versionString;
	}

	public void setVersionString(String value) {
		versionString = value;
	}

	public Object getComboItemHelper() {
		return comboItemHelper;
	}

	public void setComboItemHelper(Object helper) {
		comboItemHelper = helper;
	}
}
