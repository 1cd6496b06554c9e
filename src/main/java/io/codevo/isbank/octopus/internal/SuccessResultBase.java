/*
 * Request base whose success helper builds ExtendedInfoResult(true, false, null).
 */
package io.codevo.isbank.octopus.internal;

public abstract class SuccessResultBase
		implements Request2<ExtendedInfoResult> {

	protected static ExtendedInfoResult success() {
		return new ExtendedInfoResult(true, false, null);
	}

}
