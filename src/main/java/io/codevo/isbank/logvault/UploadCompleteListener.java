package io.codevo.isbank.logvault;

/**
 * Told once per upload whether the post completed.
 */
public interface UploadCompleteListener {
    void onUploadComplete(boolean success);
}
