/*
 * Builds thirteen check batches and runs them through a RequestManager2 pipeline once per start.
 * start guards a running flag under a lock, then registers the batches with a PackageChangeMonitor
 * and fetches them through the pipeline. stop clears the flag, stops the pipeline, unregisters the
 * monitor and shuts down AppExecutors. Listeners go to the RequestExecutor the pipeline was
 * constructed with.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import io.codevo.isbank.octopus.task.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class TaskRunner {

	private final PackageChangeMonitor resolver;
	private final List tasks;
	private final RequestExecutor queue = new RequestExecutor();
	private final RequestManager2 pipeline;
	/**
	 * Checked and set under this object's lock in start; stop clears it so a later start is not
	 * rejected.
	 */
	private boolean running = false;

	Task startTasks() {
		resolver.registerChecks(tasks);
		return pipeline.fetchBatch(tasks);
	}

	public void addListener(ResultCallback listener) {
		queue.addListener(listener);
	}

	public void stop() {
		running = false;
		pipeline.stop();
		resolver.unregister();
		// Shuts down the shared executors that other classes here also use for serial work.
		AppExecutors.shutdown();
	}

	public Task start() {
		synchronized (this) {
			if (running) {
			    Logger3.info("#ARM01#");
				// A second start while running returns an already failed task instead of throwing.
				return TaskChains.failed(new IllegalStateException("#ARM01#"));
			}
			// The flag is set inside the lock and the work runs outside it, so two concurrent
			// callers cannot both pass the check.
			running = true;
		}
		return startTasks();
	}

	/**
	 * Every batch gets the application context; three also take the cache factory, the source
	 * factory, or the API key and endpoint, which stay null unless the builder set them.
	 */
	private TaskRunner(Builder builder) {
		Context context = builder.context;
		EventBus eventBus = builder.config;
		ParamResolver resolver = builder.options;
		pipeline = new RequestManager2(queue, resolver);
		DataSource2 cacheFactory = builder.cacheFactory;
		DataSource2 sourceFactory = builder.sourceFactory;
		DataSource2 mapFactory = builder.mapFactory;
		String apiKey = builder.apiKey;
		String endpoint = builder.endpoint;
        Context context1 = builder.context;
        this.resolver = new PackageChangeMonitor(pipeline, context1, eventBus);
		List list = Arrays.asList(new RequestBatch[] {
                new SecurityCheckSuite(context),
                new CheckRegistry(context),
                new DeviceCheckList(context),
                new SecurityCheckRegistry(context),
                new SecurityCheckGroupA(context, cacheFactory),
                new SecurityCheckGroupC(context),
                new CheckGroup7(context),
                new SecurityCheckGroupB(context, apiKey, endpoint),
                new CdvSecurityCheckGroup9(context),
                new SecurityCheckSuite2(context, sourceFactory),
                new CheckGroup11(context),
                new SecurityCheckGroup12(context),
                new ExtraCheckSuite(context)
        });
		// Copied into an ArrayList so the list is resizable, unlike the fixed-size Arrays.asList
		// view.
		tasks = new ArrayList(list);
	}

	public static class Builder {

		private final Context context;
		private final EventBus config;
		private final ParamResolver options;
		private DataSource2 cacheFactory;
		private DataSource2 sourceFactory;
        /**
         * Defaults to a HashMap supplier when setMapFactory is never called.
         */
        private DataSource2 mapFactory = HashMap::new;
		private String apiKey;
		private String endpoint;

		public Builder(@NonNull Context context, @NonNull EventBus config,
                       @NonNull ParamResolver options) {
			// Stores the application context, so batches receive it rather than the caller's
			// context.
			this.context = context.getApplicationContext();
			this.config = config;
			this.options = options;
		}

		public Builder setMapFactory(DataSource2 hashMapSupplier) {
            mapFactory = hashMapSupplier;
			return this;
		}

		public Builder setEndpoint(String endpoint) {
			this.endpoint = endpoint;
			return this;
		}

		public TaskRunner build() {
			return new TaskRunner(this);
		}

		public Builder setSourceFactory(DataSource2 sourceFactory) {
			this.sourceFactory = sourceFactory;
			return this;
		}

		public Builder setCacheFactory(DataSource2 cacheFactory) {
			this.cacheFactory = cacheFactory;
			return this;
		}

		public Builder setApiKey(String apiKey) {
			this.apiKey = apiKey;
			return this;
		}

	}

}
