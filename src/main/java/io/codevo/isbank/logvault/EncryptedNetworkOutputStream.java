package io.codevo.isbank.logvault;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Carries the already encrypted log file bodies onto the connection's stream. Closing it only
 * flushes: the connection's own stream is closed by its owner.
 */
final class EncryptedNetworkOutputStream extends FilterOutputStream {
    EncryptedNetworkOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        try {
            out.flush();
        } catch (IOException ignored) {
            // the underlying stream was already closed by its owner
        }
    }
}
