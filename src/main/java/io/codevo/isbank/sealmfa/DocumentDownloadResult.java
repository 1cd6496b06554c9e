package io.codevo.isbank.sealmfa;

import androidx.annotation.Nullable;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a result of document download request.
 */
@MarkerAnnotation
public class DocumentDownloadResult {

    @NotNull
    private final Document document;

    @Nullable
    private final File file;

    /**
     * Built by Document for both fresh and stored downloads. The file is passed through as the
     * download result gave it and may be null.
     */
    DocumentDownloadResult(@NotNull final Document document, @Nullable final File file) {
        this.document = document;
        this.file = file;
    }

    /**
     * Gets document itself for downloaded {@link File}.
     *
     * @return Document itself for downloaded {@link File}.
     */
    @NotNull
    public Document getDocument() {
        return document;
    }

    /**
     * Gets {@link File} for downloaded {@link Document}.
     *
     * @return {@link File} for downloaded {@link Document}.
     */
    @Nullable
    public File getDocumentFile() {
        return file;
    }

}
