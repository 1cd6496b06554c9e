package com.sylatix.mobile_api.utils.logs;

import android.util.Log;

/**
 * Hands out the library's loggers; on Android they write to logcat under the caller's tag.
 */
public class LoggerFactory {

	private static final String DEFAULT_TAG = "MCBP";
	private static LoggerFactory instance = new LoggerFactory();

	public static LoggerFactory getInstance() {
		return instance;
	}

	public Logger getLogger(Object owner) {
		final String tag = owner == null ? DEFAULT_TAG : owner.getClass().getSimpleName();
		return new Logger() {
			@Override
			public void d(String message) {
				Log.d(tag, String.valueOf(message));
			}

			@Override
			public void i(String message) {
				Log.i(tag, String.valueOf(message));
			}

			@Override
			public void w(String message) {
				Log.w(tag, String.valueOf(message));
			}

			@Override
			public void e(String message) {
				Log.e(tag, String.valueOf(message));
			}
		};
	}
}
