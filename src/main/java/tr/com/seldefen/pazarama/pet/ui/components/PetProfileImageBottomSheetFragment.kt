/*
 * Shows a bottom sheet where the user picks a pet profile image from the gallery or camera, or
 * asks to remove it. Gallery picks and camera shots both go to startCropActivity, which opens a
 * square cropper; a successful crop is sent to the ImageSelectionListener and the sheet closes.
 * The camera path first goes through the camera permission request, then writes the photo to a
 * temporary file held in capturedImageFile, which is deleted when the fragment is destroyed. All
 * four launchers are registered as properties, so they exist before the fragment starts. Cancelled
 * picks, cancelled camera shots, failed crops and a denied permission also close the sheet.
 */
package tr.com.seldefen.pazarama.pet.ui.components

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzBottomsheetPetProfileImageBinding
import tr.com.seldefen.pazarama.pet.ui.listener.ImageSelectionListener
import tr.com.seldefen.pazarama.pet.ui.permission.petRequestPermission
import tr.com.seldefen.pazarama.pet.utils.convertFileUri
import tr.com.seldefen.pazarama.pet.utils.createImageFile
import tr.com.seldefen.pazarama.pet.utils.deleteImageFile
import tr.com.seldefen.pazarama.resources.R as ResR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import java.io.File

class PetProfileImageBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_bottomsheet_pet_profile_image) {

    /**
     * Nullable, but only true shows the remove button; null is treated the same as false.
     */
    private var isDeleteVisible: Boolean? = false

    companion object {
        fun newInstance(
            listener: ImageSelectionListener,
            isDeleteVisible: Boolean,
        ): PetProfileImageBottomSheetFragment {
            // The listener and the flag are set on fields of the new instance rather than passed
            // through fragment arguments.
            return PetProfileImageBottomSheetFragment().apply {
                this.imageSelectionListener = listener
                this.isDeleteVisible = isDeleteVisible
            }
        }
    }

    private val binding by viewBinding(PzBottomsheetPetProfileImageBinding::bind)
    private var imageSelectionListener: ImageSelectionListener? = null

    private var capturedImageFile: File? = null

    override fun getTheme(): Int = ResR.style.PzBottomSheetDialogNotRound

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        setClickListeners()
    }

    private fun initUI() {
        binding.tvBtnRemovePhoto.isVisible = isDeleteVisible == true
    }

    /**
     * Both crop outcomes close the sheet, but only a successful crop notifies the listener.
     */
    private val imageCropLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                // uriContent points at the cropped output, not at the picked or captured source
                // image.
                imageSelectionListener?.onImageSelected(result.uriContent)
                dismiss()
            } else {
                dismiss()
            }
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The camera wrote into this file through EXTRA_OUTPUT, so the file's Uri, not the
                // result Intent, holds the photo. If no file was created, nothing happens and the
                // sheet stays open.
                capturedImageFile?.let {
                    startCropActivity(convertFileUri(it))
                }
            } else {
                dismiss()
            }
        }

    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            startCropActivity(uri)
        } else {
            dismiss()
        }
    }

    private val permissionCameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openCamera()
            } else {
                cameraDeniedDialog()
            }
        }

    private fun checkAndRequestCameraPermission() {
        // petRequestPermission receives the launcher plus openCamera and enableUI as callbacks.
        // The launcher's own callback then opens the camera or shows the denied dialog.
        petRequestPermission(
            permissionCameraLauncher,
            ::openCamera,
            ::enableUI,
        )
    }

    private fun cameraDeniedDialog() {
        PzDataManager.pazaramaAppTextKeys
        showDialogFragment(
            PetAlertBottomSheetFragment.newInstance(
                getLocaleText("CAMERA_PERMISSION", str(ResR.string.pz_camera_permission)),
                getString(R.string.pz_pet_permission_camera_declined),
                false,
                null,
            ),
        )
        dismiss()
    }

    private fun enableUI() {
        binding.root.isVisible = false
    }

    private fun openCamera() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Each camera launch creates a fresh file and overwrites this field, so onDestroy deletes
        // only the most recent file.
        capturedImageFile = createImageFile(requireContext())
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageFile?.let { convertFileUri(it) })

        cameraLauncher.launch(captureIntent)
    }

    private fun setClickListeners() {
        binding.apply {
            tvBtnAddPhotoGallery.setOnSingleClickListener {
                photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            tvBtnAddPhotoCamera.setOnSingleClickListener {
                checkAndRequestCameraPermission()
            }
            tvBtnRemovePhoto.setOnSingleClickListener {
                // A removal is reported with both arguments null.
                imageSelectionListener?.onRemovePhoto(null, null)
                dismiss()
            }
        }
    }

    private fun startCropActivity(capturedUri: Uri) {
        // fixAspectRatio with a 1:1 ratio locks the crop frame to a square, so a 400x300 photo can
        // give at most a 300x300 crop.
        val cropOptions = CropImageOptions(
            imageSourceIncludeGallery = true,
            imageSourceIncludeCamera = true,
            cropShape = CropImageView.CropShape.RECTANGLE,
            guidelines = CropImageView.Guidelines.OFF,
            fixAspectRatio = true,
            aspectRatioX = 1,
            aspectRatioY = 1,
            allowFlipping = false,
            cropMenuCropButtonIcon = R.drawable.pz_pet_ic_image_cropper,
            activityBackgroundColor = color(ResR.color.pz_black),
        )
        imageCropLauncher.launch(
            CropImageContractOptions(
                capturedUri, cropOptions,
            ),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the temporary camera file. Gallery picks never set this field, so they leave
        // nothing to delete here.
        capturedImageFile?.let { deleteImageFile(it) }
    }
}
