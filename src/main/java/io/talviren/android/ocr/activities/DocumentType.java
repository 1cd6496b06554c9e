package io.talviren.android.ocr.activities;

/** The document to recognise; its name travels in the OCR request. */
public enum DocumentType {
    OCR_ID_UPLOAD,
    OCR_PASSPORT_UPLOAD,
    OCR_DRIVER_LICENCE_UPLOAD
}
