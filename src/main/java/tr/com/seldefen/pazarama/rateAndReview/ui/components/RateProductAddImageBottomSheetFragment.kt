/*
 * Shows a bottom sheet for adding one image, either from the system photo picker or from the
 * camera, and hands the result to a ProductImageSelectionListener. Each result goes to the
 * listener as a URI, a Base64 string and the stored position. The sheet then dismisses itself. For
 * the camera, the button goes through ProductAddPhotoPermission with the permission launcher.
 * openCamera creates a file, keeps it in capturedImageFile and starts the capture into it.
 * cameraLauncher reads that same file back, and onDestroy deletes it. The listener and position
 * are set only by newInstance.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.components

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import tr.com.seldefen.pazarama.extensions.convertFileUri
import tr.com.seldefen.pazarama.extensions.convertUriToBase64
import tr.com.seldefen.pazarama.extensions.createImageFile
import tr.com.seldefen.pazarama.extensions.deleteImageFile
import tr.com.seldefen.pazarama.extensions.ProductAddPhotoPermission
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewBottomsheetProductAddImageBinding
import tr.com.seldefen.pazarama.rateAndReview.ui.listener.ProductImageSelectionListener
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class RateProductAddImageBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_rate_and_review_bottomsheet_product_add_image) {

    private val binding by viewBinding(PzRateAndReviewBottomsheetProductAddImageBinding::bind)

    private var imageSelectionListener: ProductImageSelectionListener? = null

    private var capturedImageFile: File? = null

    /**
     * On grant, this opens the camera. On denial, it shows the denied alert and closes this sheet.
     * Like the other launchers, it is registered during field initialization, which is before the
     * fragment starts, as registerForActivityResult requires.
     */
    private var permissionCameraLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) cameraDeniedDialog() else openCamera()
    }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // This is null when createImageFile returned null. In that case the listener is
                // not called, but the sheet still dismisses.
                capturedImageFile?.let { imageFile ->
                    context?.let {
                        val fileUri = convertFileUri(imageFile)
                        val base64Image = fileUri.convertUriToBase64(
                            contentResolver = it.contentResolver,
                            filePath = imageFile.absolutePath,
                            isCamera = true
                        )
                        // The position from newInstance is passed back so the caller can tell
                        // which slot the image belongs to.
                        imageSelectionListener?.onImageSelected(fileUri, base64Image, position)
                    }
                }
                // The sheet closes whether the capture succeeded or was cancelled.
                dismiss()
            } else dismiss()
        }

    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // The URI's path is passed as filePath, and isCamera is false, which marks the
                // gallery route for the converter.
                context?.let { nonNullContext ->
                    val base64Image =
                        uri.convertUriToBase64(
                            nonNullContext.contentResolver,
                            uri.path ?: "",
                            isCamera = false
                        )
                    imageSelectionListener?.onImageSelected(uri, base64Image, position)
                }
            }
            // A null URI means the user left the picker without choosing, so the sheet only
            // dismisses.
            dismiss()
        }

    /**
     * This stays 0 unless newInstance sets it.
     */
    private var position = 0

    override fun getTheme() = tr.com.seldefen.pazarama.resources.R.style.PzBottomSheetDialogNotRound

    /**
     * Shows the camera permission denied alert and closes this sheet.
     */
    private fun cameraDeniedDialog() {
        // With isPageClosing false and no callback, the alert shows only its single OK button, and
        // that button just closes the alert.
        showDialogFragment(
            RateProductAddPhotoAlertBottomSheetFragment.newInstance(
                title = "CAMERA_PERMISSION".getLocaleText(
                    str(tr.com.seldefen.pazarama.resources.R.string.pz_camera_permission)
                ),
                description = "CAMERA_PERMISSION_DENIED".getLocaleText(
                    str(tr.com.seldefen.pazarama.resources.R.string.pz_camera_permission_denied)
                ),
                isPageClosing = false,
                closeButton = null
            )
        )
        // The alert is shown first, then this sheet closes underneath it.
        dismiss()
    }

    private fun checkAndRequestCameraPermission() {
        // This passes the permission launcher along with openCamera and enableUI as the two
        // callbacks.
        ProductAddPhotoPermission(
            permissionCameraLauncher,
            { openCamera() },
            { enableUI() })
    }

    private fun enableUI() {
        // This hides the sheet's content by setting the root view to GONE. The dialog itself is
        // not dismissed.
        binding.root.visibility = View.GONE
    }

    /**
     * Creates a temporary image file and launches the camera to write into it.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        context?.let {
            // If this returns null, EXTRA_OUTPUT is set to null and capturedImageFile becomes
            // null. The result handler then skips the listener.
            val file = createImageFile(it)
            // The file is kept so that the camera result handler and onDestroy can reach the same
            // file.
            capturedImageFile = file
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                file?.let { imageFile -> convertFileUri(imageFile) }
            )
            cameraLauncher.launch(takePictureIntent)
        }
    }

    private fun setFirebaseStrings() {
        // Each label is set from a key paired with a local string resource.
        binding.tvBtnAddPhotoGallery.setText(
            "SELECT_FROM_GALLERY",
            str(tr.com.seldefen.pazarama.resources.R.string.pz_choose_photo_gallery)
        )
        binding.tvBtnAddPhotoCamera.setText(
            "OPEN_CAMERA",
            str(tr.com.seldefen.pazarama.resources.R.string.pz_open_camera)
        )
    }

    private fun setListeners() {
        binding.tvBtnAddPhotoGallery.setOnSingleClickListener {
            // ImageOnly limits the picker to images, so videos cannot be selected.
            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.tvBtnAddPhotoCamera.setOnSingleClickListener {
            checkAndRequestCameraPermission()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFirebaseStrings()
        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This deletes the capture file when the fragment is destroyed. The URI given to the
        // listener points at this file.
        capturedImageFile?.let { deleteImageFile(it) }
    }

    companion object {
        /**
         * Use this factory to create the sheet, since the listener and position are set nowhere
         * else.
         */
        fun newInstance(listener: ProductImageSelectionListener, position: Int) =
            RateProductAddImageBottomSheetFragment().apply {
                imageSelectionListener = listener
                this.position = position
            }
    }
}
