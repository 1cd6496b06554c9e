package com.sylatix.mobile_api.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

/**
 * Runs ExecutorListener jobs: the pre step on the caller's thread, the work on the pool, the
 * post step on the main looper.
 */
public class ThreadedExecutor {

	private final ExecutorService pool;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	ThreadedExecutor(ExecutorService pool) {
		this.pool = pool;
	}

	public void execute(final ExecutorListener listener) {
		listener.onPreExecute();
		pool.execute(new Runnable() {
			@Override
			public void run() {
				listener.onRun();
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						listener.onPostExecute();
					}
				});
			}
		});
	}
}
