package io.codevo.isbank.sealmfa;

import java.util.ArrayList;
import java.util.List;

/**
 * The cancellable of one authorization. Work started on its behalf (document downloads) is
 * registered here, so cancel stops all of it; work registered after cancel is stopped at once.
 */
@MarkerAnnotation
public class AuthorizationCancellable implements Cancellable {

    private final List<Cancellable> registered = new ArrayList<>();

    private boolean cancelled;

    public synchronized void register(final Cancellable cancellable) {
        if (cancelled) {
            cancellable.cancel();
        } else {
            registered.add(cancellable);
        }
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized void cancel() {
        cancelled = true;
        for (Cancellable cancellable : registered) {
            cancellable.cancel();
        }
        registered.clear();
    }
}
