/*
 * Carries the outcome of a download. The first constructor builds a success with an optional file
 * and message, the second builds a failure with an optional error, and all fields are final.
 */
package io.codevo.isbank.sealmfa;

import androidx.annotation.Nullable;

import java.io.File;

public class DownloadResult{
    public final boolean success;

    @Nullable
    public final File file;

    @Nullable
    public final String message;

    @Nullable
    public final ErrorResponseDTO error;

    public DownloadResult(@Nullable File file, @Nullable String message) {
        this.success = true;
        this.file = file;
        this.message = message;
        this.error = null;
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }

    @Nullable
    public File getFile() {
        return this.file;
    }

    public boolean isSuccess() {
        return this.success;
    }

    @Nullable
    public ErrorResponseDTO getError() {
        return this.error;
    }

    /**
     * success is false here even when error is null, so callers should test isSuccess rather than
     * error.
     */
    public DownloadResult(@Nullable ErrorResponseDTO error) {
        this.success = false;
        this.file = null;
        this.message = null;
        this.error = error;
    }
}
