package com.ibm.siptools.sipmodel.provider;

import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;
import com.ibm.siptools.sipmodel.util.SipModelUtils;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Content provider for a siplet's mapping condition tree; it needs the SipApplication to find the
 * mapping of a siplet.
 */
public class SipletMappingAdapterFactoryContentProvider extends AdapterFactoryContentProvider {

	private SipApplication _sipApp = null;

	public SipletMappingAdapterFactoryContentProvider(AdapterFactory adapterFactory, SipApplication sipApp) {
		super(adapterFactory);
		_sipApp = sipApp;
	}

	/**
	 * Returns the condition tree below the given element: for a siplet the top condition
	 * of its mapping's pattern, for And, Or and Not their nested conditions.
	 * @param element a possible input element for this viewer.
	 * @return the child elements of that element, never <code>null</code>.
	 */
	public Object[] getChildren(Object element) {
		// With no element or no application every query yields an empty array, never null.
		if(element == null || _sipApp == null) {
			return new Object[0];
		}
		if(element instanceof Siplet) {
			// A siplet without a mapping, pattern or condition has no children; otherwise its
			// single child is the top condition.
			SipletMapping mapping = SipModelUtils.getMappingForSiplet(_sipApp, (Siplet)element);
			if(mapping == null) {
				return new Object[0];
			}
			Pattern pattern = mapping.getPattern();
			if(pattern == null) {
				return new Object[0];
			}
			Condition condition = pattern.getCondition();
			if(condition == null) {
				return new Object[0];
			}
			return new Object[] {condition};
		}

		// And and Or list their nested conditions in model order.
		if(element instanceof And) {
			EList list = ((And)element).getCondition();
			if(list == null) {
				return new Object[0];
			}
			return list.toArray();
		}
		if(element instanceof Or) {
			EList list = ((Or)element).getCondition();
			if(list == null) {
				return new Object[0];
			}
			return list.toArray();
		}
		if(element instanceof Not) {
			Not not = (Not)element;
			if(not == null || not.getCondition() == null) {
				return new Object[0];
			}
			return new Object[] {not.getCondition()};
		}
		return new Object[0];
	}

	/**
	 * Returns the same elements as {@link #getChildren(Object)}.
	 * @param element a possible input element for this viewer.
	 * @return the elements to be displayed for that input.
	 */
	public Object[] getElements(Object element) {
		// Top level elements follow the same rules as children, so the input siplet shows its
		// condition as the root.
		return getChildren(element);
	}

	/**
	 * No property source is provided for the elements of this viewer.
	 * @param element the element whose properties are to be shown.
	 * @return always <code>null</code>.
	 */
	@Override
	public IPropertySource getPropertySource(Object element) {
		// Returning null keeps the properties view empty for these elements.
		return null;
	}

	/**
	 * Returns whether {@link #getChildren(Object)} yields at least one child.
	 * @param element a possible input element for this viewer.
	 * @return <code>true</code> if the element has children.
	 */
	public boolean hasChildren(Object element) {

		// Check whether there is at least one child object.
		if (getChildren(element).length > 0 ) {
			// Computes the full child array just to test it, so the cost follows getChildren.
			return true;
		}
		return false;
	}

}
