package io.talviren.android.ocr.activities;

/** The look of the card placeholder drawn over the camera preview. */
public enum PlaceholderTemplate {
    defaultStyle,
    countrySpecificStyle
}
