/*
 * Keeps one dynamic splash image in the app's files directory, along with the rules for when it
 * may be shown. The image is downloaded with Glide and saved as a PNG. Its start date, end date,
 * splash id and fold mode are written into EXIF tags (Artist, Software, ImageUniqueID, Make). The
 * download method compares the stored id and mode to decide whether to fetch again. The read
 * methods reopen the same file and return it only while today falls inside the stored date range.
 */
package tr.com.seldefen.pazarama.splash.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.logCrashlytics
import tr.com.seldefen.pazarama.utils.logD

object SplashImageHelper {

    /**
     * Every read, write and delete targets this one file, so a new download overwrites the
     * previous splash.
     */
    private const val SPLASH_NAME = "splash_dynamic.png"

    /**
     * Returns at once. The file is written later, in Glide's callback, and only if the load
     * succeeds.
     */
    private fun downloadImage(
        imageURL: String,
        attrStartDate: String?,
        attrEndDate: String?,
        splashId: String?,
        isFoldOpen: Boolean
    ) {
        val directory = File(PzContextManager.appContext.filesDir.absolutePath)

        Glide.with(PzContextManager.appContext)
            .asBitmap()
            .load(imageURL)
            .into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    saveImage(
                        resource, directory, SPLASH_NAME,
                        attrStartDate, attrEndDate, splashId, isFoldOpen
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Not implemented
                }
            })
    }

    /**
     * Returns null when the file is missing (ExifInterface throws an IOException), when the date
     * tags are absent or when today is outside the range.
     */
    private fun getBitmapFromInternalStorage(): Bitmap? {
        val path = PzContextManager.appContext.filesDir.absolutePath
        val filename = SPLASH_NAME
        val file = File(path, filename)

        try {
            val exifInterface = ExifInterface(file)
            val startDate = exifInterface.getAttribute(ExifInterface.TAG_ARTIST)
            val endDate = exifInterface.getAttribute(ExifInterface.TAG_SOFTWARE)

            if (isBetweenCurrentDate(startDate, endDate)) {
                return FileInputStream(file).use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Time is dropped, so comparisons below work on whole days.
     */
    private fun getCurrentDateTime(): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    /**
     * Yields the "true"/"false" text that saveImage wrote for the fold flag, or null if the file
     * can't be read.
     */
    private fun getDeviceModeOfLocalDynamicSplash(): String? {
        return try {
            val path = PzContextManager.appContext.filesDir.absolutePath
            val filename = SPLASH_NAME
            val file = File(path, filename)
            val exifInterface = ExifInterface(file)
            exifInterface.getAttribute(ExifInterface.TAG_MAKE)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null when the file is missing, so any non-null splash id then counts as changed.
     */
    private fun getIdOfLocalDynamicSplash(): String? {
        return try {
            val path = PzContextManager.appContext.filesDir.absolutePath
            val filename = SPLASH_NAME
            val file = File(path, filename)
            val exifInterface = ExifInterface(file)
            exifInterface.getAttribute(ExifInterface.TAG_IMAGE_UNIQUE_ID)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Both ends are inclusive: all three values are day-precision midnights, so a today equal to
     * the start or end date is neither before nor after it. A null or unparsable tag yields false.
     */
    private fun isBetweenCurrentDate(startDate: String?, endDate: String?): Boolean {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val curDate = simpleDateFormat.parse(getCurrentDateTime())
            val beginDate = startDate?.let { simpleDateFormat.parse(it) }
            val finishDate = endDate?.let { simpleDateFormat.parse(it) }
            return curDate.isNotNull() && beginDate.isNotNull() && finishDate.isNotNull() &&
                    curDate?.after(finishDate) != true && curDate?.before(beginDate) != true
        } catch (e: Exception) {
            false
        }
    }

    private fun saveImage(
        image: Bitmap,
        storageDir: File,
        imageFileName: String,
        attrStartDate: String?,
        attrEndDate: String?,
        splashId: String?,
        isFoldOpen: Boolean
    ) {
        // The PNG must be written and closed before ExifInterface opens it, because saveAttributes
        // rewrites that same file.
        try {
            val imageFile = File(storageDir, imageFileName)
            val fileOutputStream = FileOutputStream(imageFile)
            image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()

            val exifInterface = ExifInterface(imageFile)
            exifInterface.setAttribute(ExifInterface.TAG_ARTIST, attrStartDate)
            exifInterface.setAttribute(ExifInterface.TAG_SOFTWARE, attrEndDate)
            exifInterface.setAttribute(ExifInterface.TAG_IMAGE_UNIQUE_ID, splashId)
            // Stored as text so downloadSplashImageIfItNew can compare it with "$isFoldOpen".
            exifInterface.setAttribute(ExifInterface.TAG_MAKE, "$isFoldOpen")
            exifInterface.saveAttributes()
        } catch (e: Exception) {
            logD("saveImage: ${e.localizedMessage}", SplashImageHelper::class.java.simpleName)
        }
    }

    fun deleteDynamicSplashImageFromLocal() {
        try {
            val path = PzContextManager.appContext.filesDir.absolutePath + "/" + SPLASH_NAME
            val splashImageFile = File(path)
            // A missing file makes delete return false instead of throwing, and the result is
            // ignored.
            splashImageFile.delete()
        } catch (e: Exception) {
            logD("deleteDynamicSplashImageFromLocal: ${e.localizedMessage}", SplashImageHelper::class.java.simpleName)
        }
    }

    /**
     * Downloads the splash screen image from URL and save to local folder
     *
     * @param imageURL URL of new splash image
     */
    fun downloadSplashImageIfItNew(
        imageURL: String,
        attrStartDate: String?,
        attrEndDate: String?,
        splashId: String?,
        isFoldOpen: Boolean
    ) {
        // If the file exists and both the id and the mode match, nothing is downloaded, even when
        // the dates passed in differ from the stored ones.
        val path = PzContextManager.appContext.filesDir.absolutePath
        val filename = SPLASH_NAME
        val file = File(path, filename)

        when {
            !file.exists() -> downloadImage(imageURL, attrStartDate, attrEndDate, splashId, isFoldOpen)

            // Update local splash image only if splash ID or device mode has been changed
            getIdOfLocalDynamicSplash() != splashId ||
            getDeviceModeOfLocalDynamicSplash() != "$isFoldOpen" -> {
                // The old image is removed first, so reads find no file until the new download has
                // been saved.
                deleteDynamicSplashImageFromLocal()
                downloadImage(imageURL, attrStartDate, attrEndDate, splashId, isFoldOpen)
            }
        }
    }

    fun getDrawableFromInternalStorage(): Drawable? {
        val bitmap = getBitmapFromInternalStorage()
        // The flag is set to true exactly when no usable local image was found.
        PzDataManager.splashFromLocale = bitmap.isNull()
        return if (bitmap.isNotNull()) BitmapDrawable(PzContextManager.appContext.resources, bitmap) else null
    }

    /**
     * Applies the same date-range check as the bitmap path but returns the file itself. Errors are
     * logged and give null.
     */
    fun getSplashFile(): File? {
        val path = PzContextManager.appContext.filesDir.absolutePath
        val file = File(path, SPLASH_NAME)
        try {
            if (!file.exists()) {
                return null
            }
            val exifInterface = ExifInterface(file)
            return if (isBetweenCurrentDate(exifInterface.getAttribute(ExifInterface.TAG_ARTIST), exifInterface.getAttribute(ExifInterface.TAG_SOFTWARE))) file else null
        } catch (e: Exception) {
           logCrashlytics(e.stackTraceToString())
        }
        return null
    }
}
