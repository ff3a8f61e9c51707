/*
 * Stand-in for the Web Tools (3.x) validation framework's org.eclipse.wst.validation.ValidationResult,
 * which no registry serves in that version: what a validator hands back to the framework. The
 * stand-in validators report through problem markers, so it carries nothing.
 */
package org.eclipse.wst.validation;

public final class ValidationResult {
}
