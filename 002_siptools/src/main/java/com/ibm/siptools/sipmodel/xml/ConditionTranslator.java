/*
 * Maps the condition elements of a siplet mapping pattern between XML and the EMF model. One
 * translator instance answers to all seven condition element names at once. On read,
 * createEMFObject picks the model class from the element name; on write, getDOMName picks the
 * element name from the object's type. getChildren then supplies leaf translators for the
 * comparison conditions, or a nested ConditionTranslator for and, or and not, so conditions can
 * nest to any depth.
 */
package com.ibm.siptools.sipmodel.xml;

import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Contains;
import com.ibm.siptools.sipmodel.Equal;
import com.ibm.siptools.sipmodel.Exist;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.Subdomain;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.internal.model.translator.common.CommonTranslators;
import org.eclipse.wst.common.internal.emf.resource.Translator;
import org.eclipse.wst.common.internal.emf.resource.TranslatorPath;

public class ConditionTranslator extends Translator implements SarDeploymentDescriptorXmlMapperI {

	
	/**
	 * The comma-separated list registers every condition element name with this one translator, so
	 * whichever of them appears under the containment feature is handled here.
	 */
	public ConditionTranslator(EReference containmentFeature) {
		super(AND + "," + OR + "," + NOT + "," + CONTAINS + "," + EXIST + "," + EQUAL + "," + SUBDOMAIN_OF, containmentFeature);
	}
	
	/**
	 * Used for the nested children of and and or, where the child feature and a path are both
	 * passed on to the base Translator.
	 */
	public ConditionTranslator(EStructuralFeature childFeature, TranslatorPath path) {
		super(AND + "," + OR + "," + NOT + "," + CONTAINS + "," + EXIST + "," + EQUAL + "," + SUBDOMAIN_OF, childFeature, path);
	}
		
	@Override
	public Translator[] getChildren(Object o, int version) {
		if (o == null) {
			// With no object there is nothing to translate, so the shared empty array is returned
			// instead of a new one.
			return CommonTranslators.EMPTY_CHILDREN;
		} else if ( o instanceof Contains) {
			// contains and equal share the same three children: ignore-case passed with flag value
			// 17, then var and value. By contrast, subdomain-of has no ignore-case and exists
			// carries only var.
			return new Translator[] { new Translator(IGNORE_CASE, SipModelPackage.eINSTANCE.getContains_IgnoreCase(), 17),
                                      new Translator(VAR, SipModelPackage.eINSTANCE.getContains_Variable()),
                                      new Translator(VALUE, SipModelPackage.eINSTANCE.getContains_Value())
                                    };
		} else if ( o instanceof Exist) {
			return new Translator[] { new Translator(VAR, SipModelPackage.eINSTANCE.getExist_Variable()) };
		} else if ( o instanceof Equal) {
			return new Translator[] { new Translator(IGNORE_CASE, SipModelPackage.eINSTANCE.getEqual_IgnoreCase(), 17), 
                                      new Translator(VAR, SipModelPackage.eINSTANCE.getEqual_Variable()), 
                                      new Translator(VALUE, SipModelPackage.eINSTANCE.getEqual_Value())
			                        };
		} else if ( o instanceof Subdomain) {
			return new Translator[] { new Translator(VAR, SipModelPackage.eINSTANCE.getSubdomain_Variable()), 
                                      new Translator(VALUE, SipModelPackage.eINSTANCE.getSubdomain_Value()) 
			                        };
		} else if ( o instanceof And) {
			// and and or recurse: their child is another ConditionTranslator over their own
			// condition feature, with a path that starts at the enclosing element through
			// CONTAINER_FEATURE and ends at a further ConditionTranslator over the same feature.
			return new Translator[] { new ConditionTranslator(SipModelPackage.eINSTANCE.getAnd_Condition(),
					                                      new TranslatorPath(new Translator[]{
							                                                           new Translator(AND, CONTAINER_FEATURE),
							                                                           new ConditionTranslator(SipModelPackage.eINSTANCE.getAnd_Condition())
                                                                               })) };
		} else if ( o instanceof Or) {
			return new Translator[] { new ConditionTranslator(SipModelPackage.eINSTANCE.getOr_Condition(),
                                                              new TranslatorPath(new Translator[]{ 
                                       	                                                        new Translator(OR, CONTAINER_FEATURE),
                                                                                                new ConditionTranslator(SipModelPackage.eINSTANCE.getOr_Condition()) 
                                                                           })) };
		} else if ( o instanceof Not) {
			// not nests one ConditionTranslator and, unlike and and or, passes no path.
			return new Translator[] { new ConditionTranslator(SipModelPackage.eINSTANCE.getNot_Condition()) };
		} else {
			return super.getChildren(o, version);
		}
	}
	
	@Override
	public EObject createEMFObject(String domName, String xmlResourceVersion) {
		// Element names are matched with equals, so matching is case-sensitive; an unlisted name
		// such as "Equal" falls through to the base class.
		if (CONTAINS.equals(domName)) {
			return SipModelFactory.eINSTANCE.createContains();
		} else if (EQUAL.equals(domName)) {
			return SipModelFactory.eINSTANCE.createEqual();
		} else if (EXIST.equals(domName)) {
			return SipModelFactory.eINSTANCE.createExist();
		} else if (SUBDOMAIN_OF.equals(domName)) {
			return SipModelFactory.eINSTANCE.createSubdomain();
		} else if (NOT.equals(domName)) {
			return SipModelFactory.eINSTANCE.createNot();
		} else if (AND.equals(domName)) {
			return SipModelFactory.eINSTANCE.createAnd();
		} else if (OR.equals(domName)) {
			return SipModelFactory.eINSTANCE.createOr();
		} else {
			return super.createEMFObject(domName, xmlResourceVersion);
		}
	}

	@Override
	public String getDOMName(Object modelObject) {
		// Inverse of createEMFObject: each model type maps back to the name it is created from, so
		// a read followed by a write keeps the element name. For example, an Exist object is
		// written as exists.
		if ( modelObject instanceof Contains) {
			return CONTAINS;
		} else if ( modelObject instanceof Exist) {
			return EXIST;
		} else if ( modelObject instanceof Equal) {
			return EQUAL;
		} else if ( modelObject instanceof Subdomain) {
			return SUBDOMAIN_OF;
		} else if ( modelObject instanceof And) {
			return AND;
		} else if ( modelObject instanceof Or) {
			return OR;
		} else if ( modelObject instanceof Not) {
			return NOT;
		}
		return super.getDOMName(modelObject);
	}
}
