package io.talviren.android.ocr.activities;

/** The outcome of checking one frame: a steady card, no steady card yet, or no face on the card. */
public enum DetectorResult {
    ok,
    cardNotFound,
    faceNotFound
}
