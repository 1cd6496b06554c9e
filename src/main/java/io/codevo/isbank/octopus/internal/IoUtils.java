package io.codevo.isbank.octopus.internal;

import java.io.Closeable;

/** Closes streams and readers without letting a failure to close escape. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
