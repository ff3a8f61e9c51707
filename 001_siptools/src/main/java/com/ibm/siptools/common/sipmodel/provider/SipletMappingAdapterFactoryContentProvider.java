/*
 * Feeds a tree viewer with the condition tree under a siplet's mapping pattern. For a Siplet it
 * finds the mapping in the SipApplication given to the constructor and returns the pattern's top
 * condition. An And or Or returns its condition list, and a Not returns its single condition.
 * getElements and hasChildren both go through getChildren, so a change there also changes the
 * roots and the expand markers. Any other object gets an empty array.
 */
package com.ibm.siptools.common.sipmodel.provider;

import com.ibm.siptools.common.sipmodel.And;
import com.ibm.siptools.common.sipmodel.Condition;
import com.ibm.siptools.common.sipmodel.Not;
import com.ibm.siptools.common.sipmodel.Or;
import com.ibm.siptools.common.sipmodel.Pattern;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.Siplet;
import com.ibm.siptools.common.sipmodel.SipletMapping;
import com.ibm.siptools.common.sipmodel.util.SipModelUtils;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.ui.views.properties.IPropertySource;

public class SipletMappingAdapterFactoryContentProvider extends
		AdapterFactoryContentProvider {
	private SipApplication _sipApp;

	/**
	 * Constructs a new content provider.
	 * 
	 * @param adapterFactory
	 *            the source factory to delegate to.
	 */
	public SipletMappingAdapterFactoryContentProvider(
			AdapterFactory adapterFactory, SipApplication sipApp) {

		super(adapterFactory);

		_sipApp = sipApp;

	}

	public Object[] getChildren(Object object) {

		// With no application, every node reports no children, And, Or and Not nodes included,
		// because this check runs before any branch.
		if ((object == null) || (_sipApp == null)) {
			return new Object[0];
		} else if (object instanceof Siplet) {

			// The mapping is looked up on every call. A siplet with no mapping, pattern or
			// condition falls through to the empty array at the end.
			SipletMapping mapping = SipModelUtils.getMappingForSiplet(_sipApp,
					(Siplet) object);

			if (mapping != null) {

				Pattern pattern = mapping.getPattern();

				if (pattern != null) {

					Condition condition = pattern.getCondition();

					if (condition != null) {
						return new Object[] { condition };
					}
				}
			}
		} else if (object instanceof And) {
			And condition = (And) object;

			EList conditionList = condition.getCondition();

			if (conditionList != null) {
				return conditionList.toArray();
			}
		} else if (object instanceof Or) {
			Or condition = (Or) object;

			EList conditionList = condition.getCondition();

			if (conditionList != null) {
				return conditionList.toArray();
			}
		} else if (object instanceof Not) {
			Not condition = (Not) object;

			if (condition != null && condition.getCondition() != null) {
				return new Object[] { condition.getCondition() };
			} else {
				return new Object[0];
			}
		}

		return new Object[0];
	}

	public Object[] getElements(Object object) {
		return getChildren(object);
	}

	/**
	 * Returning null gives the viewer no property source for any element.
	 */
	public IPropertySource getPropertySource(Object object) {
		return null;
	}

	public boolean hasChildren(Object object) {

		// Builds the full child array only to test whether it is empty.
		int n = getChildren(object).length;

		if (n > 0) {
			return true;
		} else {
			return false;
		}
	}
}
