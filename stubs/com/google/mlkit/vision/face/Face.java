// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served here): Face,
// one face found in an image, with its bounding box in image coordinates.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
