package io.talviren.android.ocr.activities;

import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;

/** Receives the outcome of a document-liveness-only check. */
public interface DocumentLivenessListener {
    void successResponse(OCRAndDocumentLivenessResponse response);

    void errorResponse(String error);
}
