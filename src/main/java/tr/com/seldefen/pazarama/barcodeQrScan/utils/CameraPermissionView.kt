/*
 * Hidden panel that asks the user for camera permission. It inflates its layout into itself and
 * stays gone until showCameraPermissionView fills in the texts, shows itself and wires the button
 * to the caller's callback.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.barcodeQrScan.R
import tr.com.seldefen.pazarama.barcodeQrScan.databinding.PzBarcodeCameraPermissionViewBinding
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str

internal class CameraPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent=true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding: PzBarcodeCameraPermissionViewBinding =
        PzBarcodeCameraPermissionViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts gone, so nothing shows until showCameraPermissionView runs.
        visibility = View.GONE
    }

    fun showCameraPermissionView(
        onButtonClicked: () -> Unit,
    ) {
        visibility = View.VISIBLE
        // Each label comes from getLocaleText, given a localization key and a bundled string
        // resource.
        binding.title.text = getLocaleText(
            "CATALOG_TITLE_EXPLORE_PRODUCTS",
            str(R.string.pz_barcode_discover_similar_products),
        )
        binding.description.text = getLocaleText(
            "CATALOG_TEXT_CAMERA_PERMISSION",
            str(R.string.pz_barcode_give_permission_for_photo)
        )
        binding.btnPermission.text = getLocaleText(
            "CATALOG_BUTTON_CAMERA_PERMISSION",
            str(R.string.pz_barcode_give_camera_permission)
        )
        // Each call sets the button's click listener again, so only the latest onButtonClicked
        // runs.
        binding.btnPermission.setOnSingleClickListener {
            onButtonClicked()
        }
    }
}
