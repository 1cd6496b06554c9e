package com.mirabex.umay.component.ibanDetection.ibanDetectionFromCamera

import androidx.camera.core.ImageAnalysis

/**
 * Stand-in for the device camera that feeds the IBAN scanner: this host has no camera, so no
 * frame ever reaches [imageAnalyzer]; the screen's timeout and cancel still work. [close] ends
 * the source, as the screen does when it leaves or has a result.
 */
class CameraFrameSource(val imageAnalyzer: ImageAnalysis.Analyzer) {

    var isClosed: Boolean = false
        private set

    fun close() {
        isClosed = true
    }
}
