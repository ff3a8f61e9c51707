/*
 * Stand-in for the user-assistance wizards' IOperation: an operation that runs after a sample's
 * projects are imported (stand-in caller: CustomProjectInterchangeImportWizard).
 */
package com.ibm.ccl.ua.wizards;

import org.eclipse.core.runtime.CoreException;

public interface IOperation {

	public void execute() throws CoreException;
}
