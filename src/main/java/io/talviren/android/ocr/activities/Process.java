package io.talviren.android.ocr.activities;

/** The step of a card scan: which side is being captured, or the captured image under review. */
public enum Process {
    frontSide, backSide, showImage
}
