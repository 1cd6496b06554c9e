package tr.com.seldefen.pazarama.barcodeQrScan

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import androidx.camera.core.FlashState
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.nio.ByteBuffer

/**
 * Stand-in for the device camera of the product scan screen: this host has no camera, so the
 * preview stays empty and no flash is reported. A photo is the JPEG file that the setting
 * [PICTURE_PROPERTY] names (as an emulator's camera shows a picture of this machine), handed over
 * as a capture to memory is, upright; without that setting every photo request ends in onError.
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
        val picture = System.getProperty(PICTURE_PROPERTY)?.let(::File)?.takeIf { it.isFile }
            ?: return callback.onError(
                ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "No camera on this device", null)
            )
        callback.onCaptureSuccess(JpegImage(picture.readBytes()))
    }

    /** A JPEG capture in one plane, as ImageCapture hands it to memory. */
    private class JpegImage(private val jpeg: ByteArray) : ImageProxy {
        private val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size, it) }
        private var cropRect = Rect(0, 0, width, height)
        private val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        }

        override fun close() = Unit
        override fun getCropRect() = cropRect
        override fun setCropRect(rect: Rect?) { cropRect = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = bounds.outWidth
        override fun getHeight() = bounds.outHeight
        override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
        override fun getImageInfo(): ImageInfo =
            ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, Matrix(), FlashState.UNAVAILABLE)
        override fun getImage(): android.media.Image? = null
    }

    companion object {
        /** The setting that names the picture this host's camera takes. */
        const val PICTURE_PROPERTY = "pazarama.camera.picture"
    }
}
