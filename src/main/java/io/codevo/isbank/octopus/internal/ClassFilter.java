/*
 * Tests whether a task's exact runtime class is in a fixed set; subclasses of a listed class do
 * not match, and null gives false.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Collections;
import java.util.Set;

public class ClassFilter {

	private final Set classes;

	public ClassFilter(Set<Class<? extends ActivityBoundTask>> set) {
		classes = Collections.unmodifiableSet(set);
	}

	public boolean matches(ActivityBoundTask task) {
		if (task == null) {
			return false;
		}
		return classes.contains(task.getClass());
	}

}
