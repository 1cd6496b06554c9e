/*
 * Bundles DebuggableCheck, DebuggerCheck and TracerPidCheck into a suite with ID "CDV-SC-7";
 * getRequests returns the list built once in the constructor.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class CheckGroup7 implements CheckSuite<AbstractSimpleCheck> {

	private final List<AbstractSimpleCheck> checks;

	public CheckGroup7(final Context context) {

		// Only DebuggableCheck takes the context; this order is the order callers see from
		// getRequests.
		this.checks = Arrays.<AbstractSimpleCheck>asList(

				new DebuggableCheck(context),
				new DebuggerCheck(),
				new TracerPidCheck());
	}

	@Override
	public String getId() {

		return "CDV-SC-7";
	}

	@Override
	public List<AbstractSimpleCheck> getRequests() {

		return this.checks;
	}

}
