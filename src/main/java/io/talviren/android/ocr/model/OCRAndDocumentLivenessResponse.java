package io.talviren.android.ocr.model;

import java.io.Serializable;

/**
 * One reply of the OCR-and-document-liveness check: the OCR fields (absent for a liveness-only
 * check) and the liveness result of each side.
 */
public class OCRAndDocumentLivenessResponse implements Serializable {
    private final Boolean isFailed;
    private final CardOCRMessage ocrData;
    private final DocumentLivenessResponse documentLivenessDataFront;
    private final DocumentLivenessResponse documentLivenessDataBack;
    private final String errorMessage;

    public OCRAndDocumentLivenessResponse(Boolean isFailed, CardOCRMessage ocrData,
                                          DocumentLivenessResponse documentLivenessDataFront,
                                          DocumentLivenessResponse documentLivenessDataBack,
                                          String errorMessage) {
        this.isFailed = isFailed;
        this.ocrData = ocrData;
        this.documentLivenessDataFront = documentLivenessDataFront;
        this.documentLivenessDataBack = documentLivenessDataBack;
        this.errorMessage = errorMessage;
    }

    public Boolean getIsFailed() {
        return isFailed;
    }

    public CardOCRMessage getOcrData() {
        return ocrData;
    }

    public DocumentLivenessResponse getDocumentLivenessDataFront() {
        return documentLivenessDataFront;
    }

    public DocumentLivenessResponse getDocumentLivenessDataBack() {
        return documentLivenessDataBack;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
