/*
 * Turns camera or gallery photos into Base64 JPEG strings and manages the image files a camera
 * capture is written to. createImageFile and createImageFileForOrderRefund name a file in the
 * app's external pictures directory, and convertFileUri gives a FileProvider content uri for such
 * a file. convertUriToBase64 decodes the uri and rotates the picture upright. For camera shots it
 * uses the file's EXIF tag through getExifOrientation; for gallery picks it uses the media store
 * orientation column through getGalleryOrientedImage and getOrientation. It then shrinks the
 * picture with reduceBitmapSizeIfNeeded and encodes it. deleteImageFile removes a file when it
 * exists.
 */
package tr.com.seldefen.pazarama.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.math.sqrt
import tr.com.seldefen.pazarama.pet.utils.Constants

/**
 * Provides the file uri
 */
fun Fragment.convertFileUri(imageFile: File): Uri {
    // getUriForFile throws IllegalArgumentException unless a FileProvider with the authority
    // package name plus ".fileProvider" is declared and shares the directory holding imageFile.
    val photoURI: Uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileProvider", imageFile)
    return photoURI
}

/**
 * Converting string image file to base64
 */
fun Uri.convertUriToBase64(contentResolver: ContentResolver, filePath: String, isCamera: Boolean): String? {
    val inputStream = contentResolver.openInputStream(this)
    // When the stream can't be decoded, bitmap is null, the let block is skipped, and the function
    // closes the stream and returns null.
    var bitmap = BitmapFactory.decodeStream(inputStream)
    bitmap?.let {
        // The gallery branch opens and decodes the uri again, so the bitmap decoded above is only
        // used for the camera branch and as the null check.
        bitmap = if (isCamera) {
            // EXIF is read from filePath, not from the uri, so for camera shots it must be the
            // path of the file the uri points at.
            val orientation = getExifOrientation(filePath)
            // The stream is only tested for null here. Rotation works on the bitmap already
            // decoded: a 90, 180 or 270 tag yields a rotated copy, and any other value keeps the
            // bitmap as decoded.
            inputStream?.run {
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        val matrix = Matrix().apply { postRotate(90f) }
                        bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        val matrix = Matrix().apply { postRotate(180f) }
                        bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        val matrix = Matrix().apply { postRotate(270f) }
                        bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
            bitmap
        } else getGalleryOrientedImage(contentResolver, this)
        // Only bitmaps over 1 MiB of pixel memory reach reduceBitmapSize.
        bitmap = reduceBitmapSizeIfNeeded(bitmap!!)
        val bOut = ByteArrayOutputStream()
        // Quality 100 keeps JPEG loss lowest, so the string's size depends on the pixel count set
        // just above.
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, bOut)
        inputStream?.close()
        // NO_WRAP gives one line with no line breaks in the encoded text.
        return Base64.encodeToString(bOut.toByteArray(), Base64.NO_WRAP)
    }
    inputStream?.close()
    return null
}

/**
 * Creates an image file in the app's pictures directory
 */
fun Fragment.createImageFile(context: Context): File {
    val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // The name is fixed, so each call returns the same path and a new capture replaces the last
    // one; neither this nor the timestamp variant creates the file on disk.
    return File(storageDir, Constants.IMAGE_FILE)
}

/**
 * Creates a time-stamped image file in the app's pictures directory
 */
fun createImageFileForOrderRefund(context: Context): File {
    // Millisecond timestamps give each call a distinct name unless two calls fall in the same
    // millisecond.
    val timeStamp: String = System.currentTimeMillis().toString()
    val imageFileName = "JPEG_$timeStamp.jpg"
    return File(
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageFileName
    )
}

/**
 * Deletes the image file if it exists
 */
fun deleteImageFile(imageFile: File) {
    imageFile.run {
        // A missing file is a no-op, and the result of delete is not checked.
        if (exists()) delete()
    }
}

/**
 * Reads the EXIF orientation of the image at [src] through reflection, 1 if it can't be read
 */
private fun getExifOrientation(src: String): Int {
    // 1 is ExifInterface.ORIENTATION_NORMAL. It stays when any reflective lookup or the file read
    // throws, and it is also the default passed when the tag is absent.
    var orientation = 1
    try {
        val exifClass = Class.forName("android.media.ExifInterface")
        val exifInstance = exifClass.getConstructor(String::class.java).newInstance(src)
        val getAttributeInt = exifClass.getMethod("getAttributeInt", String::class.java, Integer.TYPE)
        val tagOrientationField = exifClass.getField("TAG_ORIENTATION")
        val tagOrientation = tagOrientationField.get(null) as String
        orientation = getAttributeInt.invoke(exifInstance, tagOrientation, ExifInterface.ORIENTATION_NORMAL) as Int
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return orientation
}

@Throws(IOException::class)
fun getGalleryOrientedImage(contentResolver: ContentResolver, photoUri: Uri): Bitmap? {
    var inputStream = contentResolver.openInputStream(photoUri)
    val dbo = BitmapFactory.Options()
    // This pass only fills dbo with the dimensions, without allocating pixels. The stream is then
    // closed and reopened because that decode consumed it.
    dbo.inJustDecodeBounds = true
    BitmapFactory.decodeStream(inputStream, null, dbo)
    inputStream?.close()
    val orientation = getOrientation(contentResolver, photoUri)
    val srcBitmap: Bitmap?
    inputStream = contentResolver.openInputStream(photoUri)
    srcBitmap = BitmapFactory.decodeStream(inputStream)
    inputStream?.close()
    // The column holds degrees, so 90 rotates a quarter turn clockwise, while 0 or the -1 from
    // getOrientation returns the bitmap unrotated.
    if (orientation > 0) {
        val matrix = Matrix()
        matrix.postRotate(orientation.toFloat())
        return Bitmap.createBitmap(srcBitmap!!, 0, 0, srcBitmap.width, srcBitmap.height, matrix, true)
    }
    return srcBitmap
}


//  Reads the orientation column of the image from the content resolver, -1 if it is not available
fun getOrientation(contentResolver: ContentResolver, photoUri: Uri): Int {

    val cursor = contentResolver.query(photoUri, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
    // Only a single-row result is read. A null cursor, no rows or several rows all give -1, and
    // each path closes the cursor.
    if (cursor != null && cursor.count == 1) {
        cursor.moveToFirst()
        val orientation = if (cursor.isNull(0)) {
            -1
        } else {
            cursor.getInt(0)
        }
        cursor.close()
        return orientation
    }
    cursor?.close()
    return -1
}

/**
 * Scales the bitmap down to at most 1024*1024 pixels, keeping its aspect ratio.
 */
fun reduceBitmapSize(bitmap: Bitmap): Bitmap {

    val MAX_PIXELS = 1024 * 1024 // Max supported pixels (1024*1024).
    var ratioSquare: Double
    var bitmapHeight: Int
    var bitmapWidth: Int

    bitmapHeight = bitmap.height
    bitmapWidth = bitmap.width
    // Example: 4000x3000 gives 12,000,000 / 1,048,576 ≈ 11.44, ratio ≈ 3.383, and the scaled size
    // is 1182x886 = 1,047,252 pixels. Dividing both sides by the square root keeps the aspect
    // ratio.
    ratioSquare = bitmapHeight * bitmapWidth / MAX_PIXELS.toDouble()
    var ratio: Double
    if (ratioSquare <= 1)
        return bitmap
    ratio = sqrt(ratioSquare)

    // toInt truncates, so the scaled pixel count never rises above MAX_PIXELS.
    bitmapHeight = (bitmapHeight / ratio).toInt()
    bitmapWidth = (bitmapWidth / ratio).toInt()
    return Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true)
}

fun reduceBitmapSizeIfNeeded(bitmap: Bitmap): Bitmap {
    val sizeMB = 1048576
    // The test is on bytes while reduceBitmapSize tests pixels. A 600x600 ARGB_8888 bitmap has
    // 1,440,000 bytes and is passed on, but at 360,000 pixels it comes back unscaled.
    return if (bitmap.byteCount > sizeMB) reduceBitmapSize(bitmap)
    else bitmap
}
