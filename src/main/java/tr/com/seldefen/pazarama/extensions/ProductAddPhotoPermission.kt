/*
 * Checks the CAMERA permission from TakePhotoReviewProductPermission. If it is granted,
 * onPermissionGranted runs; otherwise launcher requests it. dismiss runs afterwards in both cases.
 * When that permission value is null, nothing runs at all.
 */
package tr.com.seldefen.pazarama.extensions

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.ProductAddPhotoPermission(
    launcher: ActivityResultLauncher<String>,
    onPermissionGranted: () -> Unit,
    dismiss: () -> Unit
) {
    TakePhotoReviewProductPermission.CAMERA.permission?.let { permission ->
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionGranted()
            dismiss()
        } else {
            launcher.launch(permission)
            dismiss()
        }
    }
}
