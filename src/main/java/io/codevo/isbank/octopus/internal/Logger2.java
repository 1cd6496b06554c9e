/*
 * Log sink contract: an enabled flag plus one entry method.
 */
package io.codevo.isbank.octopus.internal;

public interface Logger2 {

	boolean isEnabled();

	void log(int level, String tag, String message, Throwable throwable);

}
