/*
 * Turns a camera frame into an upright Bitmap.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

internal fun ImageProxy.toCorrectlyOrientedBitmap(): Bitmap {
    // Only plane 0 is read, and it must hold compressed image bytes that BitmapFactory can decode,
    // such as a JPEG capture.
    val buffer: ByteBuffer = planes[0].buffer
    val bytes = ByteArray(buffer.remaining())
    // get advances the buffer position, so the plane's bytes can be read only once.
    buffer.get(bytes)

    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    // Görüntüyü döndür.
    val matrix = Matrix()
    val rotationDegrees: Float = imageInfo.rotationDegrees.toFloat()
    matrix.postRotate(rotationDegrees)

    // A 90-degree rotation swaps the dimensions, so 640x480 becomes 480x640.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
