/*
 * Sends a file to a server as one multipart POST on a background executor. create builds the
 * uploader from a base URL and a key manager. setUploadTarget sets the path appended to that URL,
 * and upload wraps the file in an UploadTask and queues it. Each task reads uploadTarget when it
 * runs, not when it is queued, so a later setUploadTarget call also affects tasks still waiting.
 */
package io.codevo.isbank.octopus.internal;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

public class FileUploader {

    private final String baseUrl;
    private final CryptoKeyManager config;
    /**
     * Each uploader owns one executor from ExecutorFactory, and every task it queues runs there.
     */
    private final ExecutorService executor = ExecutorFactory.newExecutor();

    private String uploadTarget;

    private FileUploader(String baseUrl, CryptoKeyManager config) {
        this.baseUrl = baseUrl;
        this.config = config;
    }

    public static FileUploader create(String baseUrl, CryptoKeyManager config) {
        return new FileUploader(baseUrl, config);
    }

    public FileUploader setUploadTarget(String uploadTarget) {
        this.uploadTarget = uploadTarget;
        return this;
    }

    public void upload(String filePath, String tag, String sourceId) {
        File file = new File(filePath);
        UploadTask uploadTaskRunnable = new UploadTask(file, tag, sourceId);
        executor.execute(uploadTaskRunnable);
    }

    public class UploadTask implements Runnable {
        private final File file;
        private final String tag;
        private final String fieldName;

        public UploadTask(File file, String tag, String sourceId) {
            this.file = file;
            this.tag = tag;
            // Dots in the source id become underscores, e.g. a.b.c gives a_b_c, and the result
            // prefixes the file name in the part header. A null sourceId throws here, on the
            // caller's thread inside upload.
            this.fieldName = sourceId.replaceAll("\\.", "_");
        }

        /**
         * Close errors are printed and swallowed, so one failing close does not stop the remaining
         * cleanup in run's finally block.
         */
        private void closeQuietly(Closeable closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            DataOutputStream outputStream = null;
            FileInputStream fileInputStream = null;
            try {
                // The URL is built at run time from the current uploadTarget.
                URL url = new URL(baseUrl + uploadTarget);
                connection = (HttpURLConnection) AppConnectInternal.openConnection(url);
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setRequestMethod(RequestBuilder2.HttpMethod.POST.getValue());
                connection.setRequestProperty((String) SecondaryStrings.header1Name.decrypt(), (String) SecondaryStrings.header1Value.decrypt());
                connection.setRequestProperty((String) SecondaryStrings.header2Name.decrypt(), (String) SecondaryStrings.header2Value.decrypt());
                // This header value ends with the same ***** token that the body uses in its
                // boundary lines.
                connection.setRequestProperty((String) SecondaryStrings.header3Name.decrypt(), (String) SecondaryStrings.header3Value.decrypt() + "*****");
                connection.setRequestProperty((String) SecondaryStrings.tagHeaderName.decrypt(), tag);
                connection.setRequestProperty((String) SecondaryStrings.header4Name.decrypt(), config.getPublicKeyHash());

                outputStream = new DataOutputStream(connection.getOutputStream());
                // The body holds a single part: the opening boundary, a header line naming
                // fieldName_fileName, a blank line, then the raw file bytes.
                outputStream.writeBytes("--*****\r\n");
                outputStream.writeBytes((String) SecondaryStrings.bodyPartPrefix.decrypt() + fieldName + "_" + file.getName() + "\"\r\n");
                outputStream.writeBytes("\r\n");

                // Copies the file in 1 KB chunks, writing only the byte count each read returned.
                byte[] buffer = new byte[1024];
                int bytesRead;
                fileInputStream = new FileInputStream(file);

                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.writeBytes("\r\n");
                // The closing boundary carries the trailing -- that ends the multipart body.
                outputStream.writeBytes("--*****--\r\n");
                outputStream.flush();

                // Waits for the server's response; the status code is read but not checked.
                connection.getResponseCode();
            } catch (IOException e) {
                // Only IOException is caught here. A missing file surfaces as
                // FileNotFoundException at this point, after the headers and part header have
                // already been written.
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    closeQuietly(outputStream);
                }
                if (fileInputStream != null) {
                    closeQuietly(fileInputStream);
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
