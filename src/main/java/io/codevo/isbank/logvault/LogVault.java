package io.codevo.isbank.logvault;

import android.content.Context;

import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * A named encrypted log store: entries are queued to one worker thread that appends them to
 * rotating files under files/LV/, and uploads post the stored files to a log server.
 */
public final class LogVault {
    static final String PREFERENCES_NAME = "io.codevo.isbank.logvault";
    private static final Map<String, LogVault> vaults = new HashMap<>();

    private final LogFileStore store;
    private final LogQueueThread queue;
    private final Supplier sslSocketFactorySupplier;
    private final String bundleId;

    private LogVault(LogFileStore store, Supplier supplier, String bundleId) {
        this.store = store;
        this.queue = new LogQueueThread(store);
        this.sslSocketFactorySupplier = supplier;
        this.bundleId = bundleId;
        queue.start();
    }

    /**
     * Opens (once per name) the vault "name" with the given key and byte budget. Uploads use the
     * supplied socket factory; without one, a certificate pin (prefix + Base64 digest) gives a
     * pinning factory; with neither, the platform default.
     */
    public static synchronized LogVault initialize(Context context, String name, byte[] key, long maxBytes,
                                                   final String certificatePin, Supplier supplier) {
        LogVault vault = vaults.get(name);
        if (vault != null) {
            return vault;
        }
        if (supplier == null && certificatePin != null && !certificatePin.isEmpty()) {
            supplier = new Supplier<SSLSocketFactory>() {
                @Override
                public SSLSocketFactory get() {
                    SSLContext sslContext = SslContextFactory.createSslContext(certificatePin);
                    return sslContext == null ? null : sslContext.getSocketFactory();
                }
            };
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        vault = new LogVault(new LogFileStore(appContext, name, key, maxBytes), supplier, appContext.getPackageName());
        vaults.put(name, vault);
        return vault;
    }

    /** The vault opened under this name, or null. */
    public static synchronized LogVault getInstance(String name) {
        return vaults.get(name);
    }

    /** Queues one entry; false when it is null or the queue is full. */
    public boolean log(String entry) {
        return queue.enqueueEntry(entry);
    }

    /** Posts every stored file, with logId as X-Device-LogId. */
    public void uploadAll(URL url, String logId, UploadCompleteListener listener) {
        queue.enqueueUpload(url, logId, bundleId, null, null, sslSocketFactorySupplier, listener);
    }

    /** Posts the files that hold entries between start and end. */
    public void uploadRange(URL url, String logId, Date start, Date end, UploadCompleteListener listener) {
        queue.enqueueUpload(url, logId, bundleId, start, end, sslSocketFactorySupplier, listener);
    }
}
