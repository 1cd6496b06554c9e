package io.codevo.isbank.octopus.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes executors for components that keep their own thread.
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static ExecutorService newExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
