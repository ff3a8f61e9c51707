/*
 * Maps the condition tree of a siplet-mapping pattern between XML elements and SIP model objects:
 * and, or, not, equal, contains, exists and subdomain-of. One translator is registered under all
 * seven element names. When reading, createEMFObject picks the model class from the element name;
 * when writing, getDOMName picks the element name from the object's type. getChildren supplies the
 * child translators for each type. And, or and not nest further conditions by returning another
 * ConditionTranslator as their child, so a tree of any depth is handled by recursion, one
 * translator per level.
 */
package com.ibm.siptools.common.sipmodel.xml;

import com.ibm.siptools.common.sipmodel.And;
import com.ibm.siptools.common.sipmodel.Contains;
import com.ibm.siptools.common.sipmodel.Equal;
import com.ibm.siptools.common.sipmodel.Exist;
import com.ibm.siptools.common.sipmodel.Not;
import com.ibm.siptools.common.sipmodel.Or;
import com.ibm.siptools.common.sipmodel.SipModelFactory;
import com.ibm.siptools.common.sipmodel.SipModelPackage;
import com.ibm.siptools.common.sipmodel.Subdomain;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.internal.model.translator.common.CommonTranslators;
import org.eclipse.wst.common.internal.emf.resource.Translator;
import org.eclipse.wst.common.internal.emf.resource.TranslatorPath;

public class ConditionTranslator extends Translator implements SarDeploymentDescriptorXmlMapperI {
	
	public ConditionTranslator(EReference reference) {
		// The comma-joined name list lets this one translator match any of the seven condition
		// elements; the reference is the model feature that holds the condition.
		super(AND + "," + OR + "," + NOT + "," + CONTAINS + "," + EXIST + "," + EQUAL + "," + SUBDOMAIN_OF, reference);
	}
	
	public ConditionTranslator(EStructuralFeature aFeature, TranslatorPath path) {
		// Takes the same name list plus a TranslatorPath; getChildren uses this form for the
		// nested conditions of and and or.
		super(AND + "," + OR + "," + NOT + "," + CONTAINS + "," + EXIST + "," + EQUAL + "," + SUBDOMAIN_OF, aFeature, path);
	}

	/**
	 * Builds a fresh array on each call, chosen by the runtime type of the condition. For example,
	 * an Equal yields ignore-case, var and value translators, while an Exist yields only var. Any
	 * type not listed here falls through to the superclass.
	 */
	public Translator[] getChildren(Object target, int versionID) {
		Translator[] children;
		// A null target has nothing to translate, so it gets no children.
		if (target == null) {
			children = CommonTranslators.EMPTY_CHILDREN;
		} else if (target instanceof Contains) {
			children = new Translator[] {
					new Translator(IGNORE_CASE, SipModelPackage.eINSTANCE.getContains_IgnoreCase(), 17),
					new Translator(VAR, SipModelPackage.eINSTANCE.getContains_Variable()),
					new Translator(VALUE, SipModelPackage.eINSTANCE.getContains_Value())
			};
		} else if (target instanceof Exist) {
			children = new Translator[] {
					new Translator(VAR, SipModelPackage.eINSTANCE.getExist_Variable())
			};
		} else if (target instanceof Equal) {
			children = new Translator[] {
					new Translator(IGNORE_CASE, SipModelPackage.eINSTANCE.getEqual_IgnoreCase(), 17),
					new Translator(VAR, SipModelPackage.eINSTANCE.getEqual_Variable()),
					new Translator(VALUE, SipModelPackage.eINSTANCE.getEqual_Value())
			};
		} else if (target instanceof Subdomain) {
			children = new Translator[] {
					new Translator(VAR, SipModelPackage.eINSTANCE.getSubdomain_Variable()),
					new Translator(VALUE, SipModelPackage.eINSTANCE.getSubdomain_Value())
			};
		} else if (target instanceof And) {
			// An and element holds nested conditions. Its child is another ConditionTranslator on
			// the And's condition feature, so each nested element is again resolved by its own
			// name. The path first steps to the container under the and name, then back into the
			// condition feature.
			children = new Translator[] {
					new ConditionTranslator(SipModelPackage.eINSTANCE.getAnd_Condition(), new TranslatorPath(new Translator[] {new Translator(AND, CONTAINER_FEATURE), new ConditionTranslator(SipModelPackage.eINSTANCE.getAnd_Condition())}))
			};
		} else if (target instanceof Or) {
			// Or is built the same way as and, on the Or's condition feature.
			children = new Translator[] {
					new ConditionTranslator(SipModelPackage.eINSTANCE.getOr_Condition(), new TranslatorPath(new Translator[] {new Translator(OR, CONTAINER_FEATURE), new ConditionTranslator(SipModelPackage.eINSTANCE.getOr_Condition())}))
			};
		} else if (target instanceof Not) {
			// Not wraps its nested condition with a plain ConditionTranslator and no path.
			children = new Translator[] {
					new ConditionTranslator(SipModelPackage.eINSTANCE.getNot_Condition())
			};
		} else {
			children = super.getChildren(target, versionID);
		}
		return children;
	}

	/**
	 * When reading, the element name alone picks the model class; for example, an element named
	 * exists creates an Exist. Any other name goes to the superclass.
	 */
	public EObject createEMFObject(String nodeName, String readAheadName) {
		if (CONTAINS.equals(nodeName)) {
			return SipModelFactory.eINSTANCE.createContains();
		} else if (EQUAL.equals(nodeName)) {
			return SipModelFactory.eINSTANCE.createEqual();
		} else if (EXIST.equals(nodeName)) {
			return SipModelFactory.eINSTANCE.createExist();
		} else if (SUBDOMAIN_OF.equals(nodeName)) {
			return SipModelFactory.eINSTANCE.createSubdomain();
		} else if (NOT.equals(nodeName)) {
			return SipModelFactory.eINSTANCE.createNot();
		} else if (AND.equals(nodeName)) {
			return SipModelFactory.eINSTANCE.createAnd();
		} else if (OR.equals(nodeName)) {
			return SipModelFactory.eINSTANCE.createOr();
		} else {
			return super.createEMFObject(nodeName, readAheadName);
		}
	}

	/**
	 * This is the reverse of createEMFObject, used for writing, so the two mappings must stay in
	 * step or a written tree would not read back as the same types.
	 */
	public String getDOMName(Object value) {
		if (value instanceof Contains) {
			return CONTAINS;
		} else if (value instanceof Exist) {
			return EXIST;
		} else if (value instanceof Equal) {
			return EQUAL;
		} else if (value instanceof Subdomain) {
			return SUBDOMAIN_OF;
		} else if (value instanceof And) {
			return AND;
		} else if (value instanceof Or) {
			return OR;
		} else if (value instanceof Not) {
			return NOT;
		}
		return super.getDOMName(value);
	}

}
