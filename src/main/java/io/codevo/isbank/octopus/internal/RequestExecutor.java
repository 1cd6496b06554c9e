package io.codevo.isbank.octopus.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each finished check's result to the listeners added to it (RequestManager2 passes its
 * successful results here; TaskRunner adds the host's listeners). Written from those callers.
 */
public class RequestExecutor<T> {
    private final List<ResultCallback> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ResultCallback listener) {
        listeners.add(listener);
    }

    public void handleResult(Object result) {
        for (ResultCallback listener : listeners) {
            listener.onResult(result);
        }
    }
}
