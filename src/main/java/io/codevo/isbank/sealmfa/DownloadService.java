package io.codevo.isbank.sealmfa;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import android.util.Base64;

/**
 * Downloads a document to a temporary file on a background thread and reports the file with its
 * digest (the message that is signed), or the error.
 */
final class DownloadService {

    static final DownloadService downloader = new DownloadService();

    private DownloadService() {
    }

    Cancellable start(final String name, final NamedDeviceOwner signingKey, final HashAlgorithm hashAlgorithm,
                      final String requestTag, final String documentVersion, final long timeout,
                      final String documentUrl, final Map<String, String> headers,
                      final Consumer<DownloadResult> callback) {
        final AtomicBoolean cancelled = new AtomicBoolean();
        new Thread(() -> {
            final DownloadResult result = download(name, hashAlgorithm, timeout, documentUrl, headers, cancelled);
            if (!cancelled.get()) {
                callback.accept(result);
            }
        }).start();
        return () -> cancelled.set(true);
    }

    private DownloadResult download(final String name, final HashAlgorithm hashAlgorithm, final long timeout,
                                    final String documentUrl, final Map<String, String> headers,
                                    final AtomicBoolean cancelled) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(documentUrl).openConnection();
            connection.setConnectTimeout((int) timeout);
            connection.setReadTimeout((int) timeout);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            final int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                final ErrorResponseDTO error = new ErrorResponseDTO();
                error.setCode(String.valueOf(code));
                return new DownloadResult(ErrorResponseDTO.populateCommonErrors(error, false, false, false, code >= 500, false, null));
            }
            final MessageDigest digest = MessageDigest.getInstance(hashAlgorithm.getAlgorithm());
            final File file = File.createTempFile("doc", null);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                final byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1 && !cancelled.get()) {
                    digest.update(buffer, 0, read);
                    out.write(buffer, 0, read);
                }
            }
            return new DownloadResult(file, Base64.encodeToString(digest.digest(), Base64.NO_WRAP));
        } catch (SocketTimeoutException e) {
            return new DownloadResult(ErrorResponseDTO.populateCommonErrors(null, false, false, false, false, true, e));
        } catch (Exception e) {
            return new DownloadResult(ErrorResponseDTO.populateCommonErrors(null, true, false, false, false, false, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
