package io.talviren.android.ocr.activities;

import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.model.CardOCRMessage;
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;

/** The host of a card scan: supplies the credentials and receives images, results and failures. */
public interface CardRecognizer {
    void onFailure(String error);

    void onResult(CardOCRMessage resultMsg);

    void frontSideImage(String mediaFile);

    void backSideImage(String mediaFile);

    void cardScanFinished();

    void onPhotoTaken();

    CardRecognizerCredentials getCredentials();

    void didFinishOcrAndDocumentLivenessCheck(OCRAndDocumentLivenessResponse ocrAndDocumentLivenessResponse);
}
