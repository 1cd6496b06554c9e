package tr.com.seldefen.pazarama.pet.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.sqrt

/**
 * Returns a content URI for the given file through the app's FileProvider
 */
fun Fragment.convertFileUri(imageFile: File): Uri {
    // The authority must match the FileProvider authority declared for this package, or
    // getUriForFile throws.
    return FileProvider.getUriForFile(
        requireContext(),
        requireContext().packageName + ".fileProvider",
        imageFile
    )
}

/**
 * It converts the given media to base64 format
 */
fun Uri.convertUriToBase64(contentResolver: ContentResolver): String? {
    val iStream = contentResolver.openInputStream(this)
    // Throws if the stream cannot be decoded into a bitmap.
    val bitmap = iStream.use {
        reduceBitmapSizeIfNeeded(
            BitmapFactory.decodeStream(
                iStream
            )!!
        )
    }
    val byteArrayOutputStream = ByteArrayOutputStream()
    // JPEG at quality 50 is applied to every image, even one that was not scaled.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    // NO_WRAP keeps the encoded string on a single line.
    return Base64.encodeToString(
        byteArray,
        Base64.NO_WRAP
    )
}

/**
 * Returns a file in the external pictures directory for a new image
 */
fun Fragment.createImageFile(context: Context): File {
    // The path is the same on every call, so a new capture reuses the previous file name.
    return File(
        context.getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        ),
        Constants.IMAGE_FILE
    )
}

fun deleteImageFile(imageFile: File) {
    if (imageFile.exists()) {
        imageFile.delete()
    }
}

/**
 * This method reduces the size of a Bitmap
 */
fun reduceBitmapSize(bitmap: Bitmap): Bitmap {
    val height = bitmap.height
    val width = bitmap.width
    // The pixel count, not the byte count, is compared against the limit.
    val imgSize = height * width.toDouble()
    val requiredSize = Constants.MAX_SIZE_BYTES.toDouble()
    if (imgSize <= requiredSize)
        return bitmap
    // Dividing both sides by the square root keeps the aspect ratio and brings the pixel count
    // near the limit. For example, 4000x3000 gives about 1.95, so the result is 2048x1536.
    val devider = sqrt(imgSize / requiredSize)
    return Bitmap.createScaledBitmap(
        bitmap,
        (width / devider).toInt(),
        (height / devider).toInt(),
        true
    )
}

/**
 * Scales the bitmap down only when its byte count exceeds MAX_SIZE_BYTES
 */
fun reduceBitmapSizeIfNeeded(bitmap: Bitmap): Bitmap {
    return if (bitmap.byteCount > Constants.MAX_SIZE_BYTES) {
        reduceBitmapSize(bitmap)
    } else {
        bitmap
    }
}
