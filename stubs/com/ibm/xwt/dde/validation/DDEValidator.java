/*
 * Stand-in for the deployment descriptor editor's (DDE) validator, which the Web Tools validation
 * framework runs on a descriptor. The real one checks each element against the editor's
 * definition of the descriptor and runs the node checks that the definition attaches to elements;
 * no such definition is here, so the stand-in finds no problem of its own and hands back an empty
 * result. Like the real one it is a Web Tools (V2) validator. The node checks are run by the
 * editor through ICustomNodeValidationObject.
 */
package com.ibm.xwt.dde.validation;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.validation.AbstractValidator;
import org.eclipse.wst.validation.ValidationResult;
import org.eclipse.wst.validation.ValidationState;

public class DDEValidator extends AbstractValidator {

	public ValidationResult validate(IResource resource, int kind, ValidationState state, IProgressMonitor monitor) {
		return new ValidationResult();
	}
}
