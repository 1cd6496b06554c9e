package tr.com.seldefen.pazarama.pet.ui.listener

import android.net.Uri

/**
 * Result of the pet photo sheet: a picked (cropped) image, or the removal of the current one.
 */
interface ImageSelectionListener {
    fun onImageSelected(imageUri: Uri?)
    fun onRemovePhoto(imageUri: Uri?, setImage: String?)
}
