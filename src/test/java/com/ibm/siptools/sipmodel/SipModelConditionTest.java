package com.ibm.siptools.sipmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The condition tree of a siplet mapping, built through the model's factory and reflective
 * features as the translators and commands do.
 */
public class SipModelConditionTest {

	private final SipModelFactory factory = SipModelFactory.eINSTANCE;
	private final SipModelPackage pkg = SipModelPackage.eINSTANCE;

	@Test
	public void nestedConditionsAreContainedInTheirParents() {
		SipletMapping mapping = factory.createSipletMapping();
		Pattern pattern = factory.createPattern();
		mapping.setPattern(pattern);
		Or or = factory.createOr();
		pattern.setCondition(or);
		Not not = factory.createNot();
		Exist exist = factory.createExist();
		exist.setVariable("request.from.display-name");
		not.setCondition(exist);
		// Adding to a containment list makes the list's owner the container of the added object.
		or.getCondition().add(not);
		Equal equal = factory.createEqual();
		or.getCondition().add(equal);

		assertSame(pattern, or.eContainer());
		assertSame(or, not.eContainer());
		assertSame(not, exist.eContainer());
		assertEquals("request.from.display-name", exist.eGet(pkg.getExist_Variable()));
		assertTrue(not.eIsSet(pkg.getNot_Condition()));

		// Moving the Exist to the Or takes it out of the Not
		or.getCondition().add(exist);
		assertNull(not.getCondition());
		assertSame(or, exist.eContainer());
		// The three conditions are the Not, the Equal and the Exist.
		assertEquals(3, ((java.util.List) or.eGet(pkg.getOr_Condition())).size());

		// Unsetting the many-valued feature empties the list, and the removed conditions lose
		// their container.
		or.eUnset(pkg.getOr_Condition());
		assertTrue(or.getCondition().isEmpty());
		assertNull(equal.eContainer());
	}
}
