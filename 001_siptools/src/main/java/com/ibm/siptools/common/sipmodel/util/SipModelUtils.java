package com.ibm.siptools.common.sipmodel.util;

import com.ibm.siptools.common.sipmodel.And;
import com.ibm.siptools.common.sipmodel.Condition;
import com.ibm.siptools.common.sipmodel.Not;
import com.ibm.siptools.common.sipmodel.Or;
import com.ibm.siptools.common.sipmodel.Pattern;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.Siplet;
import com.ibm.siptools.common.sipmodel.SipletMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class SipModelUtils {
	/**
	 * Get a list of all the conditions of the provided Siplet's mapping.
	 * 
	 * @param app
	 *            The SipApplication contianing the SipLet.
	 * @param siplet
	 *            The SipLet
	 * @return A list of all the SipletMapping Condition EObjects.
	 */
	public static List getAllSipletConditions(SipApplication app, Siplet siplet) {
		ArrayList result = new ArrayList();

		//get the SipletMapping	
		SipletMapping mapping = getMappingForSiplet(app, siplet);

		if (mapping != null) {
			Pattern pattern = mapping.getPattern();
			if (pattern != null) {
				Condition cond = pattern.getCondition();
				if (cond != null) {
					// This returns the recursion's own list. The empty list is returned only when
					// the mapping, pattern or top condition is missing.
					return getAllSubCondtions(cond);
				}
			}
		}
		return result;
	}

	/**
	 *Returns the first SipletMapping for given Siplet within the SipApplication.
	 */
	public static SipletMapping getMappingForSiplet(SipApplication sipApp,
			Siplet siplet) {

		EList mappings;
		Iterator iter;
		SipletMapping mapping;

		// If either argument is null, the result is null and no mappings are searched.
		if (sipApp == null || siplet == null) {

			return null;
		}

		mappings = sipApp.getSipletMapping();
		iter = mappings.iterator();

		String sipletName = siplet.getServletName();

		while (iter.hasNext()) {
			mapping = (SipletMapping) iter.next();
			// Mappings are matched by servlet name, not by object identity, so the first mapping
			// whose siplet has the same name is returned.
			if (sipletName.equals(mapping.getSiplet().getServletName())) {
				return mapping;
			}
		}
		return null;
	}

	/**
	 *Returns the siplet associated with the condition.  If no siplet can be found null will be returned.
	 */
	public static Siplet getSipletForCondition(Condition condition) {
		EObject c = null;

		if (condition != null) {
			c = condition.eContainer();
		}

		// Climbs through nested conditions until the container is no longer a Condition.
		// Afterwards, condition holds the top-level condition that the pattern owns.
		while (c != null && c instanceof Condition) {

			// Container was another condition, so now container is parent condition
			condition = (Condition) c;
			c = condition.eContainer();
		}

		// Last found was top level condition, so container is pattern
		if (condition != null) {
			// The pattern is read from the top-level condition. A nested condition would not lead
			// to it directly.
			Pattern pattern = condition.getPattern();
			if (pattern != null) {

				SipletMapping mapping = pattern.getSipletMapping();
				if (mapping != null) {
					return mapping.getSiplet();
				}
			}
		}
		return null;
	}

	/**
	 * Dispatches on the runtime type to the matching overload. Any other type, including null,
	 * gives null.
	 */
	public static Siplet getSiplet(Object object) {
		if (object instanceof SipletMapping) {
			return getSiplet((SipletMapping) object);
		} else if (object instanceof Pattern) {
			return getSiplet((Pattern) object);
		} else if (object instanceof Condition) {
			return getSiplet((Condition) object);
		}
		return null;
	}

	/**
	 * Get the SipLet
	 * 
	 * @param condition
	 *            the Condition
	 * @return SipLet referenced by the Condition, or null if none is found.
	 */
	public static Siplet getSiplet(Condition condition) {
		return getSipletForCondition(condition);
	}

	/**
	 * Get the SipLet
	 * 
	 * @param pattern
	 *            the Pattern
	 * @return SipLet referenced by the Pattern's SipletMapping, or null if none is found.
	 */
	public static Siplet getSiplet(Pattern pattern) {
		if (pattern != null) {
			SipletMapping mapping = pattern.getSipletMapping();
			if (mapping != null) {
				return mapping.getSiplet();
			}
		}
		return null;
	}

	/**
	 * Get the SipLet
	 * 
	 * @param sipletMapping
	 *            the SipletMapping
	 * @return SipLet referenced by the SipletMapping, or null if the mapping is null.
	 */
	public static Siplet getSiplet(SipletMapping sipletMapping) {
		Siplet siplet = null;
		if (sipletMapping != null) {
			siplet = sipletMapping.getSiplet();
		}
		return siplet;
	}

	/**
	* Returns the provided condition and all of its nested sub-conditions in a list
	*/
	private static List getAllSubCondtions(Condition cond) {

		ArrayList result = new ArrayList();

		// The list is built parent-first, depth-first. For example, And(A, Not(B)) yields [And, A,
		// Not, B].
		result.add(cond);

		// And and Or both hold a list of child conditions. Each child is expanded in turn, so
		// their descendants follow them in list order.
		if (cond instanceof And) {
			Iterator iter = ((And) cond).getCondition().iterator();
			while (iter.hasNext()) {
				result
						.addAll(getAllSubCondtions((Condition) iter
								.next()));
			}
		}
		if (cond instanceof Or) {
			Iterator iter = ((Or) cond).getCondition().iterator();
			while (iter.hasNext()) {
				result
						.addAll(getAllSubCondtions((Condition) iter
								.next()));
			}
		}
		// Not holds a single child condition rather than a list.
		if (cond instanceof Not) {
			result.addAll(getAllSubCondtions(((Not) cond).getCondition()));
		}
		return result;
	}
}
