package com.sylatix.mobile_api.task;

import java.util.concurrent.Executors;

/**
 * Hands out the executor on which the payment library runs its background jobs.
 */
public class ThreadedExecutorFactory {

	private static ThreadedExecutorFactory instance = new ThreadedExecutorFactory();

	private final ThreadedExecutor executor = new ThreadedExecutor(Executors.newSingleThreadExecutor());

	public static ThreadedExecutorFactory getInstance() {
		return instance;
	}

	public static void setInstance(ThreadedExecutorFactory factory) {
		instance = factory;
	}

	public ThreadedExecutor getThreadedExecutor() {
		return executor;
	}
}
