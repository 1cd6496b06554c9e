/*
 * Groups image size, file naming and type values, plus one fixed genus id, in one object.
 */
package tr.com.seldefen.pazarama.pet.utils

import tr.com.seldefen.pazarama.utils.serverDateFormat

object Constants {
    const val MAX_SIZE_BYTES = 3 * 1024 * 1024 // 3 MB
    val IMAGE_FILE = "JPEG_${serverDateFormat}.jpg"
    const val IMAGE_PNG = ".png"
    const val IMAGE_JPEG = "image/jpeg"
    val CUSTOM_GENUS_ID = 120
}
