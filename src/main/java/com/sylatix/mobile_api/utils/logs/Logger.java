package com.sylatix.mobile_api.utils.logs;

/**
 * Log output of the payment library.
 */
public interface Logger {

	void d(String message);

	void i(String message);

	void w(String message);

	void e(String message);
}
