package io.codevo.isbank.sealmfa;

/**
 * Receives a callback when document is downloaded.
 */
@MarkerAnnotation
public interface DocumentDownloadReporter {

    /**
     * Calls when document is downloaded.
     *
     * @param result Holds document and downloaded file.
     */
    void onDownloadCompleted(final DocumentDownloadResult result);
}
