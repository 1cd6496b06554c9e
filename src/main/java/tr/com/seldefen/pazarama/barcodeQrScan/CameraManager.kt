package tr.com.seldefen.pazarama.barcodeQrScan

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the device camera of the product scan screen: this host has no camera, so the
 * preview stays empty, no flash is reported, and every photo request ends in onError. The scan
 * screen stays usable through its gallery path.
 */
class CameraManager(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    private val onFlashAvailabilityChanged: (Boolean) -> Unit,
) {
    private var isPreviewRunning = false
    private var isBackCamera = true

    fun startCamera() {
        isPreviewRunning = true
        // No camera, so no flash unit either.
        onFlashAvailabilityChanged(false)
    }

    fun stopPreview() {
        isPreviewRunning = false
    }

    fun resumePreview() {
        isPreviewRunning = true
    }

    /**
     * Returns whether the flash is on after the call; without a flash unit it stays off.
     */
    fun toggleFlash(): Boolean = false

    fun switchCamera() {
        isBackCamera = !isBackCamera
        onFlashAvailabilityChanged(false)
    }

    fun takePhoto(callback: ImageCapture.OnImageCapturedCallback) {
        callback.onError(
            ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "No camera on this device", null)
        )
    }
}
