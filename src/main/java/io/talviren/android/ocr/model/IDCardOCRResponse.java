package io.talviren.android.ocr.model;

import java.io.Serializable;

/**
 * Held by CardOCRMessage; its fields come with the OCR reply parsing (CardRecognizerObject).
 */
public class IDCardOCRResponse implements Serializable {
}
