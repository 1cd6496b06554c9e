package tr.com.seldefen.pazarama.rateAndReview.ui.listener

import android.net.Uri

/**
 * Told by the add-image sheet which photo was picked for a review photo slot, and asked to empty
 * a slot. setImage is the picked image as a Base64 string; position is the slot.
 */
interface ProductImageSelectionListener {
    fun onImageSelected(imageUri: Uri?, setImage: String?, position: Int)

    fun onRemovePhoto(imageUri: Uri?, setImage: String?, position: Int)
}
