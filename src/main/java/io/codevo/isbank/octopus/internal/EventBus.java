/*
 * Dispatches events to callbacks keyed by the exact runtime class of each event. register adds a
 * callback for an event class and can bind an executor to it; post looks up the callbacks for the
 * event's class and runs each one on its bound executor, else on the bus's default executor, else
 * directly on the posting thread. The two maps are static, so every EventBus instance shares the
 * same registrations, while each instance has its own lock and default executor. post holds the
 * read lock while it walks the list, and register and unregister take the write lock.
 */
package io.codevo.isbank.octopus.internal;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EventBus {
  /**
   * Static, so a callback registered through any instance receives events posted through every
   * instance; the LinkedList keeps registration order, which is the order of delivery.
   */
  private static final Map<Class<? extends Marker4>, List<ResponseCallback>> handlers =
      new HashMap<>();
  /**
   * Keyed by callback alone, not by event class, so one callback has at most one executor across
   * all the classes it listens to.
   */
  private static final Map<ResponseCallback, Executor> executors = new HashMap<>();

  /**
   * Per instance, so the lock only orders calls made through this instance.
   */
  private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  private final Executor defaultExecutor;

  public EventBus(final Executor executor) {
    this.defaultExecutor = executor;
  }

  public EventBus() {
    this.defaultExecutor = null;
  }

  public void post(final Marker4 event) {
    try {
      lock.readLock().lock();
      // Lookup uses getClass(), so a callback registered for a superclass or interface does not
      // receive events of a subclass.
      if (!handlers.containsKey(event.getClass())) {
        return;
      }
      final List<ResponseCallback> callbacks = handlers.get(event.getClass());
      if (callbacks == null) {
        return;
      }
      for (final ResponseCallback callback : callbacks) {
        // Choice of executor: the callback's bound one comes first, then the constructor's
        // default, and if both are null the callback runs inline.
        Executor executor = executors.get(callback);
        if (executor == null) {
          executor = defaultExecutor;
        }

        if (executor != null) {
          executor.execute(new PostTask(callback, event));
        } else {
          // Inline path: the callback runs on the posting thread while the read lock is held, so
          // it must not call register or unregister on this instance, because a
          // ReentrantReadWriteLock cannot upgrade a held read lock to the write lock.
          final long currentTimeInMillis = SystemClock.elapsedRealtime();
          callback.onResult(event);
          ThreadLogger.getThreadTag();
          final long elapsedTimeInMillis = SystemClock.elapsedRealtime() - currentTimeInMillis;
          final String callbackName = callback.getClass().toString();
        }
      }
    } finally {
      lock.readLock().unlock();
    }
  }

  public void register(final Class<? extends Marker4> eventClass, final ResponseCallback handler) {
    this.register(null, eventClass, handler);
  }

  /**
   * Creates the class's list on first use, records the executor when one is given, and then
   * appends the handler.
   */
  public void register(
      final Executor executor,
      final Class<? extends Marker4> eventClass,
      final ResponseCallback handler) {
    try {
      lock.writeLock().lock();
      if (!handlers.containsKey(eventClass)) {
        handlers.put(eventClass, new LinkedList<ResponseCallback>());
      }
      // A null executor leaves any earlier binding in place, and a non-null one replaces it for
      // every event class of this handler.
      if (executor != null) {
        executors.put(handler, executor);
      }
      // contains() relies on the handler's equals, so registering the same handler twice for one
      // class delivers each event to it only once.
      if (!handlers.get(eventClass).contains(handler)) {
        handlers.get(eventClass).add(handler);
      }
    } finally {
      lock.writeLock().unlock();
    }
  }

  public void unregister(
      final Class<? extends Marker4> eventClass, final ResponseCallback handler) {
    try {
      lock.writeLock().lock();
      if (!handlers.containsKey(eventClass)) {
        return;
      }

      // Removes the handler's executor binding before the list is checked; because the binding is
      // shared, the handler's other event classes lose it as well.
      executors.remove(handler);
      final List<ResponseCallback> callbacks = handlers.get(eventClass);
      if (callbacks == null) {
        return;
      }
      callbacks.remove(handler);
    } finally {
      lock.writeLock().unlock();
    }
  }

  /**
   * Runs one callback with one event on an executor thread, after post has released the read lock.
   */
  private static class PostTask<T extends Marker4> implements Runnable {
    private final ResponseCallback<T> callback;
    private final T event;

    public PostTask(final ResponseCallback<T> callback_, final T event_) {
      this.callback = callback_;
      this.event = event_;
    }

    @Override
    public void run() {
      final long currentTimeInMillis = SystemClock.elapsedRealtime();
      callback.onResult(event);
      ThreadLogger.getThreadTag();
      final Class eventClass = event.getClass();
      final long elapsedTimeInMillis = SystemClock.elapsedRealtime() - currentTimeInMillis;
      final String callbackName = callback.getClass().toString();
    }
  }
}
