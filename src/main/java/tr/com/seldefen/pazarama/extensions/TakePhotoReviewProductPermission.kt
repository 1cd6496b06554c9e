/*
 * Ties the photo-taking review flow to its required Android runtime permission.
 */
package tr.com.seldefen.pazarama.extensions

import android.Manifest

/**
 * permission defaults to null when a subclass passes none.
 */
sealed class TakePhotoReviewProductPermission(val permission: String? = null) {
    object CAMERA : TakePhotoReviewProductPermission(Manifest.permission.CAMERA)
}
