/*
 * Moves log writes, uploads and connection requests onto one low-priority daemon thread. Callers
 * enqueue Runnables into a queue bounded at 1250. offer drops a task when the queue is full
 * instead of blocking, and only enqueueEntry reports that drop, as false. run takes tasks forever.
 * Each task body swallows its exceptions, so one failure never ends the loop, and queued writes
 * reach the publisher only from this thread, one after another.
 */
package io.codevo.isbank.logvault;

import java.net.URL;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;

final class LogQueueThread<T> extends Thread {
    private final LogPublisher publisher;
    private final ArrayBlockingQueue taskQueue = new ArrayBlockingQueue(1250);

    LogQueueThread(LogFileStore logFileStore) {
        this.publisher = logFileStore;
        // As a daemon, this thread does not keep the process's JVM alive.
        setDaemon(true);
    }

    /**
     * Sends a request with both headers and no body. Every failure is ignored.
     */
    private static void sendConnectionRequest(URL url, Supplier supplier, String str, String str2) {
        try {
            NetworkConnection connection = new NetworkConnection(url, supplier);
            connection.setHeader("X-Device-BundleIdentifier", str);
            connection.setHeader("X-Device-LogId", str2);
            connection.send(null);
        } catch (Exception unused) {
        }
    }

    private void uploadBatch(URL url, String str, String str2, Date date, Date date2, Supplier supplier, UploadCompleteListener uploadCompleteListener) {
        try {
            // A fresh UUID per upload gives each upload its own staging directory name.
            this.publisher.createUploader(url, str, str2, date, date2, supplier, UUID.randomUUID()).upload(uploadCompleteListener);
        } catch (Exception unused) {
        }
    }

    private void writeEntry(Object entry) {
        try {
            this.publisher.publish(entry);
        } catch (Exception unused) {
        }
    }

    final void enqueueConnectionRequest(final URL url, final Supplier supplier, final String str, final String str2) {
        taskQueue.offer(new Runnable() {
            @Override
            public final void run() {
                LogQueueThread.sendConnectionRequest(url, supplier, str2, str);
            }
        });
    }

    final void enqueueUpload(final URL url, final String str, final String str2, final Date date, final Date date2, final Supplier supplier, final UploadCompleteListener uploadCompleteListener) {
        taskQueue.offer(new Runnable() {
            @Override
            public final void run() {
                LogQueueThread.this.uploadBatch(url, str, str2, date, date2, supplier, uploadCompleteListener);
            }
        });
    }

    final boolean enqueueEntry(final String entry) {
        if (entry == null) {
            return false;
        }
        return taskQueue.offer(new Runnable() {
            @Override
            public final void run() {
                LogQueueThread.this.writeEntry(entry);
            }
        });
    }

    @Override
    public final void run() {
        // Priority 10 is Android's background thread priority.
        android.os.Process.setThreadPriority(10);
        while (true) {
            try {
                ((Runnable) taskQueue.take()).run();
            } catch (Exception unused) {
            }
        }
    }
}
