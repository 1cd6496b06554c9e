/*
 * Sealed wrapper around runtime permission names, where CAMERA carries the Android camera
 * permission string.
 */
package tr.com.seldefen.pazarama.pet.ui.permission

import android.Manifest

sealed class PetPermission(val permission: String? = null){
    data object CAMERA : PetPermission(Manifest.permission.CAMERA)
}
