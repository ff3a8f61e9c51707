/*
 * Stand-in for the Web Tools (3.x) validation framework's org.eclipse.wst.validation.ValidationState,
 * which no registry serves in that version: the state shared by the validators of one run.
 */
package org.eclipse.wst.validation;

public final class ValidationState {
}
