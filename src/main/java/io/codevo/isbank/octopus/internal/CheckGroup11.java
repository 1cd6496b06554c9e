/*
 * Groups a single AccessibilityServicesTask under the suite ID "CDV-SC-11"; the list is built once
 * in the constructor and returned as is by getRequests.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class CheckGroup11 implements CheckSuite<AbstractResultHolder> {

	private final List<AbstractResultHolder> checks;

	public CheckGroup11(final Context context) {

		// Arrays.asList gives a fixed-size list, so callers cannot add or remove checks.
		this.checks = Arrays.<AbstractResultHolder>asList(

				new AccessibilityServicesTask(context));
	}

	@Override
	public String getId() {

		return "CDV-SC-11";
	}

	@Override
	public List<AbstractResultHolder> getRequests() {

		return this.checks;
	}

}
