/*
 * Holds one signable document: its fixed metadata comes from JSON, and the rest is per-request
 * download state that package setters supply before download() runs. When download() has no cached
 * result, it calls DownloadService.downloader with those settings and registers the returned
 * Cancellable. A successful result is cached and passed to the reporter. A failure is posted to
 * the main looper and passed to the error callback. sign() needs the cached result and stores a
 * timestamp as the signature, and unsign() clears it. deleteDownloadFile() removes the downloaded
 * file and returns the cached result's message.
 */
package io.codevo.isbank.sealmfa;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import io.codevo.isbank.sealmfa.exception.DocumentNotDownloadedException;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a document that can be downloaded and signed.
 */
@MarkerAnnotation
public class Document {

    @Nullable
    private final String documentId;

    @Nullable
    private final String info;

    @NotNull
    private final String name;

    @NotNull
    private final HashAlgorithm hashAlgorithm;

    /**
     * Starts false. It becomes true only in sign() and false again in unsign().
     */
    private final AtomicBoolean signed;

    /**
     * Holds only a successful DownloadResult, because reportDownload stores nothing on failure. It
     * stays null until a download succeeds, and both download() and sign() branch on that.
     */
    private final AtomicReference<DownloadResult> downloadResult;

    /**
     * Null before signing and after unsign(). Otherwise it holds the millisecond timestamp string
     * written by sign().
     */
    private final AtomicReference<String> signature;

    private ActivationCallback2<?, ErrorResponseDTO> errorCallback;

    private String documentVersion;

    @NotNull
    private final Boolean required;

    @Nullable
    private final String requestTag;

    private String documentUrl;

    private Map<String, String> headers;

    private NamedDeviceOwner signingKey;

    private AuthorizationCancellable cancellableRegistry;

    private long timeout;

    /**
     * The hash algorithm text goes through HashAlgorithm.from, so a null or unrecognised name
     * becomes SHA256 instead of failing construction.
     */
    Document(@NotNull final String name, @Nullable final String documentId, @Nullable final String info, @Nullable final String hashAlgorithm, @NotNull final Boolean required, @Nullable final String requestTag) {
        this.name = name;
        this.documentId = documentId;
        this.info = info;
        this.hashAlgorithm = HashAlgorithm.from(hashAlgorithm);
        this.required = required;
        this.requestTag = requestTag;

        this.signed = new AtomicBoolean();
        this.downloadResult = new AtomicReference<>();
        this.signature = new AtomicReference<>();
    }

    /**
     * Returns null rather than throwing when the key that supplies the name or the key that
     * supplies required is missing or JSON null. The id, info, hash algorithm and request tag
     * fields each become null when their key is missing or null. getBoolean throws JSONException
     * if the required value is not a boolean.
     */
    static Document fromJson(final JSONObject jsonObject) throws JSONException {
        if (jsonObject.isNull(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_1.encoded, SealEndpointConstants.ENCODED_1.key)) || jsonObject.isNull(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_5.encoded, SealEndpointConstants.ENCODED_5.key))) {
            return null;
        }

        return new Document(jsonObject.getString(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_1.encoded, SealEndpointConstants.ENCODED_1.key)),
                jsonObject.isNull(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_2.encoded, SealEndpointConstants.ENCODED_2.key)) ? null : jsonObject.getString(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_2.encoded, SealEndpointConstants.ENCODED_2.key)),
                jsonObject.isNull(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_3.encoded, SealEndpointConstants.ENCODED_3.key)) ? null : jsonObject.getString(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_3.encoded, SealEndpointConstants.ENCODED_3.key)),
                jsonObject.isNull(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_4.encoded, SealEndpointConstants.ENCODED_4.key)) ? null : jsonObject.getString(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_4.encoded, SealEndpointConstants.ENCODED_4.key)),
                jsonObject.getBoolean(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_5.encoded, SealEndpointConstants.ENCODED_5.key)),
                jsonObject.isNull(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_6.encoded, SealEndpointConstants.ENCODED_6.key)) ? null : jsonObject.getString(Messages.decodeBase64Object(SealEndpointConstants.ENCODED_6.encoded, SealEndpointConstants.ENCODED_6.key)));
    }

    /**
     * Caches the result before notifying the reporter, so a reporter that calls sign() inside
     * onDownloadCompleted finds the document downloaded. The success path runs on whichever thread
     * the downloader invokes the callback.
     */
    private void reportDownload(final DocumentDownloadReporter documentDownloadReporter, final DownloadResult result) {
        if (result.isSuccess()) {
            SealLog.log("$DOC0$ " + this.name + " - " + this.documentId + " - " + this.documentVersion + " - " + this.documentUrl);
            this.downloadResult.set(result);
            documentDownloadReporter.onDownloadCompleted(new DocumentDownloadResult(this, result.getFile()));
        } else {
            SealLog.logError("$DOC1$ " + this.name + " - " + this.documentId + " - " + this.documentVersion + " - " + this.documentUrl, result.getError() != null ? result.getError().getCause() : null);
            // The failure goes to the main thread, and errorCallback must already be set by then
            // or reportFailure throws a NullPointerException.
            new Handler(Looper.getMainLooper()).post(() -> reportFailure(result));
        }
    }

    private void reportFailure(final DownloadResult result) {
        this.errorCallback.onError(false, null, result.getError());
    }

    /**
     * Downloads document for signing.
     *
     * @param documentDownloadReporter Listener for callback when necessary.
     *
     * @return Cancellable to cancel process.
     */
    public Cancellable download(final DocumentDownloadReporter documentDownloadReporter) {
        Cancellable cancellable;

        // A cached success short-circuits: the reporter is called synchronously with the same
        // file, and an EmptyCancellable is returned because nothing is running. Failures are never
        // cached, so calling download() again after one starts a fresh download.
        if (downloadResult.get() != null) {
            SealLog.log("$DOC4$ " + (downloadResult.get().getFile() != null ? downloadResult.get().getFile().getAbsolutePath() : "null"));
            documentDownloadReporter.onDownloadCompleted(new DocumentDownloadResult(this, downloadResult.get().getFile()));
            cancellable = new EmptyCancellable();
        } else {
            cancellable = DownloadService.downloader.start(this.name, this.signingKey, this.hashAlgorithm, this.requestTag, this.documentVersion, this.timeout, this.documentUrl, this.headers, result -> reportDownload(documentDownloadReporter, result));
            // cancellableRegistry must have been set through setCancellableRegistry before an
            // uncached download, because register is called on it unconditionally.
            this.cancellableRegistry.register(cancellable);
        }

        return cancellable;
    }

    /**
     * Gets identifier of the document.
     *
     * @return Identifier of the document.
     */
    @Nullable
    public String getId() {
        return this.documentId;
    }

    /**
     * Gets additional information of the document.
     *
     * @return Additional information of the document.
     */
    @Nullable
    public String getInfo() {
        return this.info;
    }

    /**
     * Returns whether the document need to be signed.
     *
     * @return {@code true} if document need to be signed, otherwise {@code false}.
     */
    @NotNull
    public Boolean isRequired() {
        return this.required;
    }

    /**
     * Returns whether the document is signed.
     *
     * @return {@code true} if sign is committed, other wise {@code false}.
     */
    public boolean isSigned() {
        return this.signed.get();
    }

    /**
     * Defaults to 0 if never set. It is read only when download() starts the downloader, so a
     * later change does not affect a running download.
     */
    public void setTimeout(final long timeout) {
        this.timeout = timeout;
    }

    /**
     * Signs the document.
     *
     * @throws DocumentNotDownloadedException when document is not downloaded yet.
     */
    public void sign() throws DocumentNotDownloadedException {

        // Read once into a local so the log line and the null check see the same value.
        final DownloadResult result = this.downloadResult.get();
        SealLog.log("$DOC2$ " + this.name + " - " + this.documentId + " - " + (result == null));

        if (result == null) {
            throw new DocumentNotDownloadedException();
        }

        // The signature holds the signing time.
        this.signature.set(String.valueOf(System.currentTimeMillis()));

        // The flag is raised only after the signature is stored, and sign() throws before either
        // step when nothing is cached.
        this.signed.set(true);
    }

    /**
     * Reverses all the modifications to sign the document.
     */
    public void unsign() {
        // Leaves the cached download result in place, so sign() can be called again without
        // downloading.
        SealLog.log("$DOC3$ " + this.name + " - " + this.documentId);
        this.signature.set(null);
        this.signed.set(false);
    }

    /**
     * This and the following package setters only store values; download() reads version, URL,
     * headers, signing key and timeout when it starts the downloader.
     */
    void setDocumentVersion(@NotNull final String version) {
        this.documentVersion = version;
    }

    String getSignature() {
        return this.signature.get();
    }

    void setDocumentUrl(@NotNull final String documentUrl) {
        this.documentUrl = documentUrl;
    }

    void setHeaders(@NotNull final Map<String, String> headers) {
        this.headers = headers;
    }

    void setSigningKey(final NamedDeviceOwner signingKey) {
        this.signingKey = signingKey;
    }

    void setErrorCallback(final ActivationCallback2<?, ErrorResponseDTO> errorCallback) {
        this.errorCallback = errorCallback;
    }

    void setCancellableRegistry(final AuthorizationCancellable cancellableRegistry) {
        this.cancellableRegistry = cancellableRegistry;
    }

    /**
     * Assumes a cached download result exists. Any error while reading or deleting the file is
     * swallowed, and the cached result is kept, so a later download() still short-circuits with
     * the same File object.
     */
    String deleteDownloadFile() {
        try {
            final File file = this.downloadResult.get().getFile();
            if (file != null && file.exists()) {
                // The boolean returned by delete() is ignored, so a failed delete goes unnoticed
                // here.
                file.delete();
            }
        } catch (Throwable ignore) {
        }

        return this.downloadResult.get().getMessage();
    }

}
