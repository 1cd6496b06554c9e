/*
 * Uploads a snapshot of the selected log files as one POST. upload clears and recreates an
 * IN_TRANSFER_<uuid> staging directory inside the log directory and copies the filter's files into
 * it. It then hands the network work to one shared background executor, while writers keep using
 * the live files. uploadAndNotify posts the staged copies, reports success or failure to the
 * listener on the same executor, and always removes the staging directory. Because that executor
 * has a single thread, uploads and callbacks from all instances run one at a time in submit order.
 */
package io.codevo.isbank.logvault;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

final class LogUploadTask implements LogUploader {
    /**
     * Shared by all instances. Being single-threaded, it never runs two uploads or callbacks at
     * once.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final String bundleId;
    private final FilenameFilter fileFilter;
    private final File logDirectory;
    private final String logId;
    private final Supplier sslSocketFactorySupplier;
    private final File stagingDirectory;
    private final URL uploadUrl;

    LogUploadTask(File file, URL url, FilenameFilter filenameFilter, String str, String str2, Supplier supplier, UUID uuid) {
        this.logDirectory = file;
        // LogFileStore's filter skips names with this prefix, so staged copies are never treated
        // as log files.
        this.stagingDirectory = new File(file, "IN_TRANSFER_".concat(String.valueOf(uuid)));
        this.uploadUrl = url;
        this.fileFilter = filenameFilter;
        this.logId = str;
        this.bundleId = str2;
        this.sslSocketFactorySupplier = supplier;
    }

    /**
     * Deletes only entries one level deep, which is all copyFilesToStaging creates. Removing the
     * directory itself fails quietly if anything else remains inside.
     */
    private void deleteStagingDirectory() {
        if (this.stagingDirectory.exists()) {
            for (String str : this.stagingDirectory.list()) {
                new File(this.stagingDirectory, str).delete();
            }
            this.stagingDirectory.delete();
        }
    }

    /**
     * A null listener is skipped. Otherwise the callback is queued on the executor, so it runs off
     * the caller's thread and after any upload already submitted.
     */
    private static void notifyListener(final UploadCompleteListener uploadCompleteListener, final boolean z) {
        if (uploadCompleteListener == null) {
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public final void run() {
                LogUploadTask.invokeListener(uploadCompleteListener, z);
            }
        });
    }

    /**
     * Exceptions from the listener are swallowed, so a throwing listener does not affect upload
     * handling.
     */
    private static void invokeListener(UploadCompleteListener uploadCompleteListener, boolean z) {
        try {
            uploadCompleteListener.onUploadComplete(z);
        } catch (Exception unused) {
        }
    }

    /**
     * Copies each accepted regular file byte for byte with FileChannel.transferTo; subdirectories
     * are skipped. An IOException, or a NullPointerException from a null listing, propagates to
     * upload, which then cleans up and reports failure.
     */
    private void copyFilesToStaging() throws IOException {
        File file = this.logDirectory;
        if (file.exists()) {
            for (String str : file.list(this.fileFilter)) {
                File file2 = new File(this.logDirectory, str);
                if (file2.isFile()) {
                    File file3 = new File(this.stagingDirectory, str);
                    FileChannel channel = new FileInputStream(file2).getChannel();
                    FileChannel channel2 = null;
                    try {
                        channel2 = new FileOutputStream(file3).getChannel();
                        channel.transferTo(0L, channel.size(), channel2);
                    } finally {
                        // The input channel is closed even when opening the output fails.
                        channel.close();
                        if (channel2 != null) {
                            channel2.close();
                        }
                    }
                }
            }
        }
    }

    private void submitUpload(final String str, final String str2, final UploadCompleteListener uploadCompleteListener) {
        executor.submit(new Runnable() {
            @Override
            public final void run() {
                LogUploadTask.this.uploadAndNotify(str, str2, uploadCompleteListener);
            }
        });
    }

    /**
     * The body is a CRLF, then for each staged file in name order (oldest first) a CRLF and the
     * file contents through EncryptedNetworkOutputStream, then the closing "--LOGSESSION--". The
     * bundle identifier header is sent only when it is non-null.
     */
    private void postLogs(String str, String str2, boolean z) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) AppConnectInternal.openConnection(this.uploadUrl);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
        httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=LOGSESSION");
        httpURLConnection.setRequestProperty("X-Device-LogId", str);
        if (str2 != null) {
            httpURLConnection.setRequestProperty("X-Device-BundleIdentifier", str2);
        }
        httpURLConnection.setConnectTimeout(60000);
        Supplier supplier = this.sslSocketFactorySupplier;
        // The supplied SSLSocketFactory applies only to HTTPS connections, and only when the
        // supplier returns one; otherwise the connection keeps its default.
        if (supplier != null) {
            if (httpURLConnection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
                SSLSocketFactory sSLSocketFactory = (SSLSocketFactory) supplier.get();
                if (sSLSocketFactory != null) {
                    httpsURLConnection.setSSLSocketFactory(sSLSocketFactory);
                }
            }
        }
        BufferedWriter bufferedWriter = null;
        OutputStream outputStream = null;
        EncryptedNetworkOutputStream encryptedNetworkOutputStream = null;
        try {
            outputStream = httpURLConnection.getOutputStream();
            encryptedNetworkOutputStream = new EncryptedNetworkOutputStream(outputStream);
            // Text is written through this writer straight to the raw stream, while file bytes
            // pass through the encrypted wrapper of the same stream. Each side is flushed before
            // the other writes, so the pieces reach the stream in the intended order.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
            bufferedWriter.write("\r\n");
            bufferedWriter.flush();
            if (this.stagingDirectory.exists()) {
                String[] list = this.stagingDirectory.list();
                Arrays.sort(list);
                for (String str3 : list) {
                    str3.equalsIgnoreCase(null);
                    File file = new File(this.stagingDirectory, str3);
                    if (file.isFile()) {
                        encryptedNetworkOutputStream.write("\r\n".getBytes());
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            byte[] bArr = new byte[8192];
                            int read = fileInputStream.read(bArr);
                            while (read != -1) {
                                encryptedNetworkOutputStream.write(bArr, 0, read);
                                read = fileInputStream.read(bArr);
                            }
                            encryptedNetworkOutputStream.flush();
                        } finally {
                            fileInputStream.close();
                        }
                    }
                }
            }
            bufferedWriter.write("--");
            bufferedWriter.write("LOGSESSION");
            bufferedWriter.write("--");
            bufferedWriter.flush();
            // Reading the response code makes the request complete. The status value is not
            // examined, so only an exception counts as a failure in uploadAndNotify.
            httpURLConnection.getResponseCode();
        } finally {
            // Streams are closed from the outermost wrapper inward.
            if (bufferedWriter != null) {
                bufferedWriter.close();
            }
            if (encryptedNetworkOutputStream != null) {
                encryptedNetworkOutputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    private void uploadAndNotify(String str, String str2, UploadCompleteListener uploadCompleteListener) {
        try {
            postLogs(str, str2, false);
            notifyListener(uploadCompleteListener, true);
        } catch (Exception unused) {
            notifyListener(uploadCompleteListener, false);
        } finally {
            deleteStagingDirectory();
        }
    }

    @Override
    public final void upload(UploadCompleteListener uploadCompleteListener) {
        try {
            // Any existing staging content is cleared before copying. If staging fails, the
            // partial directory is removed and the listener receives false.
            deleteStagingDirectory();
            this.stagingDirectory.mkdir();
            copyFilesToStaging();
            submitUpload(this.logId, this.bundleId, uploadCompleteListener);
        } catch (Exception unused) {
            deleteStagingDirectory();
            notifyListener(uploadCompleteListener, false);
        }
    }
}
