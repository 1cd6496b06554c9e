package io.talviren.android.ocr.activities;

/** Whether the holder's face has been found on the card side being scanned. */
public enum Status {
    Started,
    Detected
}
