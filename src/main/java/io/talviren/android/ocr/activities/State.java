package io.talviren.android.ocr.activities;

/** Where the card scanner is with the camera frames: free for the next one, working, or done. */
public enum State {
    idle,
    busy,
    result
}
