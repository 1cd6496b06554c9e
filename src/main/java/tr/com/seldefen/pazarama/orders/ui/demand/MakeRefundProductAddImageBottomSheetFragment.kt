/*
 * Lets the user attach one image to a refund request, either chosen with the system photo picker
 * or taken with the camera into a file created first. The companion factory fills the listener,
 * item position, product and two flags on a new instance, and the buttons wired in onViewCreated
 * start the picker or the camera-permission path. A returned image is turned into a URI, a MIME
 * type and a Base64 string, and handleImageSelected routes these to one of the listener's
 * callbacks by the flags. The sheet dismisses itself after every picker or camera result, even
 * when no image came back.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.convertFileUri
import tr.com.seldefen.pazarama.extensions.convertUriToBase64
import tr.com.seldefen.pazarama.extensions.createImageFileForOrderRefund
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.ProductAddPhotoPermission
import tr.com.seldefen.pazarama.network.response.OrderRefundableProduct
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomsheetProductAddImageBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class MakeRefundProductAddImageBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottomsheet_product_add_image) {

    private val binding by viewBinding(PzOrdersBottomsheetProductAddImageBinding::bind)

    /**
     * These fields are set only by newInstance; an instance built any other way keeps these
     * defaults.
     */
    private var position: Int = 0
    private var fromCommercialInvoice: Boolean = false
    private var fromCommercialAddition: Boolean = false
    private var selectionListener: MakeRefundImageSelectionListener? = null
    private var product: OrderRefundableProduct = OrderRefundableProduct()
    /**
     * Created in openCamera and read back in cameraLauncher's callback, because the camera writes
     * into it through EXTRA_OUTPUT and returns no image data itself.
     */
    private var capturedImageFile: File? = null
    /**
     * Assigned in onCreate, since activity-result launchers must be registered before the fragment
     * reaches the started state.
     */
    private lateinit var permissionCameraLauncher: ActivityResultLauncher<String>

    override fun getTheme(): Int = ResourcesR.style.PzBottomSheetDialogNotRound

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the permission launcher for CAMERA
        permissionCameraLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    openCamera()
                }
            }
    }

    private fun checkAndRequestCameraPermission() {
        // Receives the launcher together with openCamera and enableUI as callbacks.
        ProductAddPhotoPermission(
            permissionCameraLauncher,
            ::openCamera,
            ::enableUI
        )
    }

    private fun enableUI() {
        // Sets the root view to GONE, hiding all of the sheet's content without dismissing the
        // dialog.
        binding.root.visibility = View.GONE
    }

    /**
     * Registered in a property initializer, so it exists from construction, before any lifecycle
     * state is reached.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If openCamera never created a file, because context was null, nothing reaches
                // the listener, but the sheet is still dismissed.
                capturedImageFile?.let { file ->
                    context?.let {
                        val outputFileUri = convertFileUri(file)
                        // The camera path passes the file's absolute path and true to the Base64
                        // conversion, while the picker path passes the URI's path and false.
                        handleImageSelected(
                            outputFileUri,
                            it.contentResolver.getType(outputFileUri ?: Uri.EMPTY),
                            outputFileUri.convertUriToBase64(
                                it.contentResolver,
                                file.absolutePath,
                                true
                            )
                        )
                    }
                }
                dismiss()
            } else {
                // A cancelled or failed capture closes the sheet without calling the listener.
                dismiss()
            }
        }

    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                // A null URI means the picker was closed without a choice, so only dismiss runs.
                context?.let { requireContext ->
                    handleImageSelected(
                        uri,
                        requireContext.contentResolver.getType(uri),
                        uri.convertUriToBase64(
                            requireContext.contentResolver,
                            uri.path ?: "",
                            false
                        )
                    )
                }
            }
            dismiss()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFirebaseStrings()
        setListeners()
    }

    /**
     * The invoice flag is checked first, so it wins if both flags are true. For example,
     * newInstance(listener, 2, p, false, true) reaches onImageSelectedForCommercial with
     * fromCommercialAddition = true. Only the path with both flags false passes position and
     * product. A null MIME type or Base64 string becomes "".
     */
    private fun handleImageSelected(imageUri: Uri, stringMimeType: String?, imageBase: String?) {
        if (fromCommercialInvoice) {
            selectionListener?.onImageSelectedForCommercial(
                imageUri,
                imageBase ?: "",
                stringMimeType ?: "",
                fromCommercialInvoice
            )
        } else {
            if (fromCommercialAddition) {
                selectionListener?.onImageSelectedForCommercial(
                    imageUri,
                    imageBase ?: "",
                    stringMimeType ?: "",
                    fromCommercialAddition = fromCommercialAddition
                )
            } else {
                selectionListener?.onImageSelected(
                    imageUri,
                    imageBase ?: "",
                    position,
                    product,
                    stringMimeType ?: ""
                )
            }
        }
    }

    private fun openCamera() {
        // The target file is made before launching, so the result callback can find it. With a
        // null context no intent is launched.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { intent ->
            context?.let {
                capturedImageFile = createImageFileForOrderRefund(it)
                val uri = capturedImageFile?.let { convertFileUri(it) }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                cameraLauncher.launch(intent)
            } // Create a file to save the image
        }
    }

    private fun setFirebaseStrings() {
        binding.run {
            // Each label is looked up by a text key, with a string resource name passed alongside
            // it.
            tvBtnAddPhotoGallery.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.SELECT_FROM_GALLERY,
                null,
                ResourcesR.string::class.java,
                "pz_choose_photo_gallery",
                null
            )
            tvBtnAddPhotoCamera.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.OPEN_CAMERA,
                null,
                ResourcesR.string::class.java,
                "pz_open_camera",
                null
            )
        }
    }

    private fun setListeners() {
        binding.run {
            tvBtnAddPhotoGallery.setOnSingleClickListener {
                // ImageOnly restricts the picker to images, excluding videos.
                photoPickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
            tvBtnAddPhotoCamera.setOnSingleClickListener {
                checkAndRequestCameraPermission()
            }
        }
    }

    companion object {
        /**
         * Leaving both flags at false selects the per-product onImageSelected route.
         */
        fun newInstance(
            listener: MakeRefundImageSelectionListener,
            position: Int,
            product: OrderRefundableProduct,
            fromCommercialInvoice: Boolean = false,
            fromCommercialAddition: Boolean = false
        ): MakeRefundProductAddImageBottomSheetFragment {
            return MakeRefundProductAddImageBottomSheetFragment().apply {
                this.selectionListener = listener
                this.position = position
                this.product = product
                this.fromCommercialInvoice = fromCommercialInvoice
                this.fromCommercialAddition = fromCommercialAddition
            }
        }
    }
}
