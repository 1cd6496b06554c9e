/*
 * Collects items in a lock-guarded deque and hands them to a consumer in batches on the serial
 * executor. offer only queues an item, while addAndSchedule also asks for a flush about 100 ms
 * later; startPeriodic adds a repeating timer that asks for a flush every interval. A flush passes
 * a copy of the queue to the consumer, then clears the queue and resets the flushing flag whether
 * or not the consumer threw.
 */
package io.codevo.isbank.octopus.internal;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class BatchBuffer<DataT> {

    private final Object lock = new Object();
    private final long interval;
    private final TimeUnit unit;
    private final ArrayDeque<DataT> queue = new ArrayDeque<>();
    private final AtomicBoolean flushing = new AtomicBoolean(false);
    private boolean scheduled = false;

    public interface BatchConsumer<T> {
        void accept(ArrayDeque<T> batch);
    }

    private final BatchConsumer<DataT> consumer;

    public BatchBuffer(long interval, @NonNull TimeUnit unit, @NonNull BatchConsumer<DataT> consumer) {
        this.interval = interval;
        this.unit = unit;
        this.consumer = consumer;
    }

    public void startPeriodic() {
        if (!scheduled) {
            scheduled = true;
            ExecutorUtils.scheduleRepeating(new Runnable() {
                @Override
                public void run() {
                    scheduleFlush(false);
                }
            }, interval, interval, unit);
        }
    }

    public void offer(DataT item) {
        if (item == null) return;
        synchronized (lock) {
            // push inserts at the head, so the consumer sees the newest item first: offering A and
            // then B yields a batch of [B, A].
            queue.push(item);
        }
    }

    private void scheduleFlush(boolean immediate) {
        // An empty queue starts no flush, so timer ticks with nothing buffered cost only this
        // check.
        if (queue.isEmpty()) return;
        if (flushing.compareAndSet(true, true)) return;
        Runnable runnable = BatchBuffer.this::flushAsync;
        // The immediate path defers the flush by 100 ms through the scheduler; the periodic path
        // calls flushAsync on the timer thread, which only submits the work to the serial
        // executor.
        if (immediate) {
            AppExecutors
                    .getScheduler()
                    .schedule(runnable, 100, TimeUnit.MILLISECONDS);
        } else {
            runnable.run();
        }
    }

    private void flushAsync() {
        AppExecutors
                .getSerialExecutor()
                .submit(this::flushNow);
    }

    public void addAndSchedule(DataT item) {
        if (item == null) return;
        synchronized (lock) {
            queue.push(item);
        }
        scheduleFlush(true);
    }

    private void flushNow() {
        synchronized (lock) {
            try {
                // The lock is held while the consumer runs, so offer and addAndSchedule block
                // until the batch has been handled.
                consumer.accept(queue.clone());
            } catch (Exception e) {
                /* a batch that fails is dropped */
            } finally {
                // Clearing in finally means a batch whose consumer threw is dropped, not retried
                // on the next flush.
                queue.clear();
                flushing.set(false);
            }
        }
    }

}
