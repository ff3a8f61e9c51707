/*
 * Stand-in for the Web Tools (3.x) validation framework's org.eclipse.wst.validation.ValidationResult,
 * which no registry serves in that version: what a validator hands back to the framework. Only an
 * empty result is ever handed back here, so it carries nothing.
 */
package org.eclipse.wst.validation;

public final class ValidationResult {
}
