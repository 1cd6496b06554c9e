/*
 * Checks the camera permission from a Fragment, then either runs the granted callback or asks the
 * launcher to request the permission, and calls dismiss in both branches.
 */
package tr.com.seldefen.pazarama.pet.ui.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.petRequestPermission(launcher: ActivityResultLauncher<String>,onPermissionGranted:()->Unit,dismiss:()->Unit) {
        PetPermission.CAMERA.permission?.let { permission ->
            when {
                ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED -> {
                    onPermissionGranted.invoke()
                    dismiss.invoke()
                }
                else -> {
                    // What happens after the user answers is left to the launcher's own result
                    // callback, and dismiss runs at once without waiting for that answer.
                    launcher.launch(permission)
                    dismiss.invoke()
                }
            }
        }
}
