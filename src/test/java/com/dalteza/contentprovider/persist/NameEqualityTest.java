/*
 * Checks that State and WorkFunction treat names differing only in letter case as one key in a
 * HashSet. Two objects are built through small factory helpers and added to one set, and a set
 * size of 1 shows that equals and hashCode agree while ignoring case.
 */
package com.dalteza.contentprovider.persist;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** States and work functions are equal whatever the letter case of their names, and hash the same. */
public class NameEqualityTest {

	private static State state(String name, Country country) {
		State state = new State();
		state.setStateName(name);
		state.setCountry(country);
		return state;
	}

	private static WorkFunction workFunction(String name) {
		WorkFunction workFunction = new WorkFunction();
		workFunction.setWorkFunctionName(name);
		return workFunction;
	}

	@Test
	public void namesThatDifferOnlyInCaseAreOneKey() {
		// Both states share one Country object, so the letter case of the name is the only
		// difference between them.
		Country india = new Country();
		india.setCountryName("India");
		Set<State> states = new HashSet<State>();
		states.add(state("Goa", india));
		states.add(state("GOA", india));
		// A size of 1 needs equal hash codes as well as equals, since HashSet compares hashes
		// first.
		assertEquals(1, states.size());

		Set<WorkFunction> workFunctions = new HashSet<WorkFunction>();
		workFunctions.add(workFunction("Sales"));
		workFunctions.add(workFunction("sales"));
		assertEquals(1, workFunctions.size());
	}
}
