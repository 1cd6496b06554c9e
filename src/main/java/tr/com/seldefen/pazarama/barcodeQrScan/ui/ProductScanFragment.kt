/*
 * Runs an image search screen with a camera preview, a flash toggle, lens switching, a shutter
 * button and a five-slot grid of photos picked from the gallery. A captured frame or a tapped
 * gallery photo is turned into a Base64 string. The preview is then stopped and the view model is
 * asked for group codes, tagged with the image's source. The observed result either opens a
 * product list filtered by those codes or shows a no-result sheet that resumes the preview when
 * closed; an error resumes the preview directly. Camera permission is rechecked on resume and on
 * unhide, and the view model's LiveData then starts the camera or shows the permission view.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.ui

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.barcodeQrScan.CameraManager
import tr.com.seldefen.pazarama.barcodeQrScan.R
import tr.com.seldefen.pazarama.barcodeQrScan.databinding.PzBarcodeProductScanFragmentBinding
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.convertUriToBase64
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.ImageScanResult
import tr.com.seldefen.pazarama.network.response.ImageSource
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.resources.R as UiR

internal class ProductScanFragment : PzBaseFragment(R.layout.pz_barcode_product_scan_fragment) {

    /**
     * Created in onViewCreated and bound to the view lifecycle; it stays null when the fragment
     * has no context, and every use goes through a safe call, so camera actions do nothing until
     * it exists.
     */
    private var cameraManager: CameraManager? = null
    private var imageCapture: ImageCapture? = null
    private var previewView: PreviewView? = null

    /**
     * Resolved once, on first use; it is null when the host activity does not implement
     * PzTabViewVisibilityHandler, and hiding the tab bar is then skipped.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }
    private val productListNavigation by inject<FeatureProductListNavigation>()
    private val binding by viewBinding(PzBarcodeProductScanFragmentBinding::bind)
    private val viewModel by inject<ProductScanViewModel>()

    override fun getNavigationIcon(): Int {
        return UiR.drawable.pz_ic_arrow_back
    }

    /**
     * A fragment shown again by a hide/show transaction gets no onResume, so this repeats the
     * tab-bar hiding and the permission recheck once it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            bottomNavHandler?.hideTabView()
            updatePermissionStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        updatePermissionStatus()
        bottomNavHandler?.hideTabView()
    }

    /**
     * Order matters: the camera manager must exist before the observers are set up. initUI pushes
     * the permission status, and the observer then calls startCamera on it; if the manager were
     * created later, that call would be a no-op.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        createCameraManager()
        observers()
        initUI()
        listeners()
    }

    /**
     * Called by the gallery adapter with the Uri of the tapped grid cell.
     */
    private fun onGalleryImageSelected(selectedImageUri: Uri) {
        // Empty placeholder slots are ignored
        if (selectedImageUri != Uri.EMPTY && !selectedImageUri.isNull()) {
            // Freezes the camera while the search runs; the result observer resumes it on an error
            // or after the no-result sheet is dismissed.
            cameraManager?.stopPreview()
            // Reading the picked image needs the content resolver; with no attached context the
            // conversion is skipped and orEmpty() sends an empty payload.
            val imageBase64 = context?.contentResolver?.let {
                selectedImageUri.convertUriToBase64(
                    it, selectedImageUri.path.orEmpty()
                    , false
                )
            }

            viewModel.getGroupCodeByImage(imageBase64.orEmpty(), ImageSource.GALLERY)
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. A grant is reported to the view model; a denial opens
     * the explanation sheet.
     */
    private val permissionCameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                viewModel.onCameraPermissionGranted()
            } else {
                showPermissionBottomSheet("android.permission.CAMERA")
            }
        }

    /**
     * Allows at most five picks, matching the five grid columns. A cancelled pick returns an empty
     * list and leaves the current grid unchanged.
     */
    private val photoPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                5
            )
        ) { uris ->
            if (uris.isNotEmpty()) {
                // On the main thread: a RecyclerView's adapter is updated only there.
                lifecycleScope.launch(Dispatchers.Main) {
                    // Pad the grid with empty slots up to five items
                    val finalList = uris.toMutableList().apply {
                        // Example: picking two photos gives [a, b, EMPTY, EMPTY, EMPTY], so the
                        // grid always shows one full row.
                        while (size < 5) add(Uri.EMPTY)
                    }
                    galleryAdapter.submitList(finalList)
                }
            }
        }

    /**
     * Built lazily on its first access in setupRecyclerView; the function reference lets each cell
     * report its Uri back to onGalleryImageSelected.
     */
    private val galleryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GalleryPhotosAdapter(::onGalleryImageSelected)
    }

    private fun createCameraManager() {
        cameraManager = context?.let {
            // When the active camera reports no flash, the button is made INVISIBLE, which keeps
            // its space in the layout so the other controls do not shift.
            CameraManager(
                it,
                viewLifecycleOwner,
                binding.cameraPreviewView,
                onFlashAvailabilityChanged = { available ->
                    if (available) binding.flashButton.show() else binding.flashButton.visibility = View.INVISIBLE
                }
            )
        }
    }

    private fun initUI() = with(binding) {
        updatePermissionStatus()
        getAppTextKeys()
        infoText.setText(
            "CATALOG_INFO_UPLOAD_PHOTO",
            R.string.pz_barcode_camera_info.str()
        )
        getAppTextKeys()
        myPhotosText.setText("CATALOG_TITLE_MY_PHOTOS", R.string.pz_barcode_my_photos.str())
        getAppTextKeys()
        seeAllText.setText("ALL", UiR.string.pz_all.str())
        setupRecyclerView()
    }

    private fun listeners() = with(binding) {
        flashButton.setOnClickListener {
            // The returned state picks the icon; orFalse maps a missing camera manager to the off
            // icon.
            val isFlashOn = cameraManager?.toggleFlash().orFalse()
            binding.flashButton.setImageResource(setFlashIcon(isFlashOn))
        }
        rotateCameraButton.setOnSingleClickListener {
            cameraManager?.switchCamera()
            // After a lens switch the icon is reset to the off state, whatever the flash did
            // before.
            binding.flashButton.setImageResource(setFlashIcon(false))
        }
        shutterButton.setOnSingleClickListener {
            cameraManager?.takePhoto(object : ImageCapture.OnImageCapturedCallback() {
                // Stops the preview, encodes the frame through the view model and requests a
                // search tagged CAMERA. The ImageProxy is closed at the end, which CameraX needs
                // before it can hand over further frames.
                override fun onCaptureSuccess(image: ImageProxy) {
                    if (image.isNull()) return
                    cameraManager?.stopPreview()
                    val base64 = viewModel.createBase64Image(image)
                    viewModel.getGroupCodeByImage(base64, ImageSource.CAMERA)
                    super.onCaptureSuccess(image)
                    image.close()
                }

                override fun onError(exception: ImageCaptureException) {
                    super.onError(exception)
                }
            })
        }

        seeAllBtn.setOnSingleClickListener {
            openPhotoPicker()
        }
    }


    private fun observers() = with(binding) {
        // Observed with viewLifecycleOwner so the observer is dropped with the view; each value
        // switches between the camera controls and the permission view.
        viewModel.hasCameraPermission.observe(viewLifecycleOwner) { hasPermission ->
            setUIByCameraPermission(hasPermission)
        }

        viewModel.groupCodeByImageEvent.observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                // The source only chooses the analytics label: new_photo for camera shots,
                // photo_roll for gallery picks. A null or unknown source logs nothing.
                when ((response.data as? ImageScanResult)?.source) {
                    ImageSource.CAMERA -> {
                        GoogleFirebaseTagManager.Companion.getInstance()
                            .logContentType(
                                "image_search",
                                "new_photo"
                            )
                    }

                    ImageSource.GALLERY -> {
                        GoogleFirebaseTagManager.Companion.getInstance()
                            .logContentType(
                                "image_search",
                                "photo_roll"
                            )
                    }

                    else -> {}
                }
                // Navigation happens only when at least one group code came back; null data, a
                // null result or an empty list all fall through orFalse to the no-result sheet.
                if ((response.data as? ImageScanResult)?.groupCodesResult?.groupCodes?.isNotNullOrEmpty()
                        .orFalse()
                ) {
                    val navigation: FeatureProductListNavigation by inject()
                    getAppTextKeys()
                    // The request carries a single filter whose group code is the localized filter
                    // key, together with the returned group codes.
                    val filterList = listOf(
                        PzProductFilterValueModel(
                            filterGroupCode = "CATALOG_DESCRIPTION_FILTER_KEY".getLocaleText(
                                R.string.pz_barcode_filter_key.str()
                            )
                        )
                    )
                    getAppTextKeys()
                    val title = "SIMILAR_PRODUCTS".getLocaleText(
                        R.string.pz_barcode_similar_products.str()
                    )
                    navigation.launchFromImageScan(
                        from = this@ProductScanFragment,
                        title = title,
                        productListReq = PzProductListRequestModel(
                            filterModel = filterList.toMutableList(),
                            groupCodes = (response.data as? ImageScanResult)?.groupCodesResult?.groupCodes
                        )
                    )
                } else {
                    getAppTextKeys()
                    val warningTitle = "WARNING".getLocaleText(
                        UiR.string.pz_alert_error_title_warning.str()
                    )
                    getAppTextKeys()
                    val invalidQrOrBarcodeBottomSheet = InvalidQrOrBarcodeBottomSheet.newInstance(
                        title = warningTitle,
                        description = " CATALOG_TEXT_NO_RESULT".getLocaleText(
                            R.string.pz_barcode_product_not_found.str()
                        )
                    )
                    // The preview stays stopped while the sheet is open and resumes only after it
                    // is dismissed.
                    invalidQrOrBarcodeBottomSheet.dismissListener {
                        lifecycleScope.launch {
                            // Give the sheet time to close before the preview resumes
                            delay(150)
                            cameraManager?.resumePreview()
                        }
                    }
                    showDialogFragment(invalidQrOrBarcodeBottomSheet)
                }
            } else if (response is Resource.Error) {
                // On an error the preview resumes at once and no message is shown; other Resource
                // states are ignored.
                cameraManager?.resumePreview()
            }
        }
    }

    /**
     * The contract caps the count at five, and this request also limits the picker to images,
     * excluding videos.
     */
    private fun openPhotoPicker() {
        photoPickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
        )
    }

    private fun setFlashIcon(isFlashOn: Boolean): Int {
        return if (isFlashOn) R.drawable.pz_barcode_ic_flash_on else R.drawable.pz_barcode_ic_flash_off
    }

    /**
     * Runs for each value the permission LiveData delivers, so startCamera is called again every
     * time a grant is re-reported on resume or unhide.
     */
    private fun setUIByCameraPermission(hasCameraPermission: Boolean) = with(binding) {
        if (hasCameraPermission) {
            infoText.show()
            cameraControlsLayout.show()
            cameraPermissionView.hide()
            cameraManager?.startCamera()
        } else {
            infoText.hide()
            cameraControlsLayout.hide()
            // The button launches the system permission request; its answer arrives in
            // permissionCameraLauncher.
            cameraPermissionView.showCameraPermissionView(
                onButtonClicked = {
                    permissionCameraLauncher.launch(android.Manifest.permission.CAMERA)
                },
            )
        }
    }

    private fun setupRecyclerView() {
        with(binding.galleryPhotosRv) {
            // Five equal columns; a span size of 1 per item makes the five padded slots fill
            // exactly one row.
            layoutManager = GridLayoutManager(this.context, 5).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
            }
            adapter = galleryAdapter
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.appbar.toolbar
        initToolbar(toolbar)
        getAppTextKeys()
        title =
            "CATALOG_TEXT_IMAGE_SEARCH".getLocaleText(
                R.string.pz_barcode_search_with_image.str()
            )
    }

    /**
     * The only caller in this fragment passes the camera permission; any other string selects the
     * gallery texts. The same bottom sheet used for no-result warnings is reused with permission
     * wording.
     */
    private fun showPermissionBottomSheet(permission: String) {

        val title =
            if (permission == android.Manifest.permission.CAMERA) {
                getAppTextKeys()
                "CAMERA_PERMISSION".getLocaleText(
                    R.string.pz_barcode_permission_camera.str()
                )
            } else {
                getAppTextKeys()
                "GALLERY_PERMISSION".getLocaleText(
                    R.string.pz_barcode_permission_gallery.str()
                )
            }

        val description =
            if (permission == android.Manifest.permission.CAMERA) {
                getAppTextKeys()
                "YOU_MUST_ALLOW_CAMERA_ACCESS_THROUGH_SYSTEM_SETTINGS".getLocaleText(
                    R.string.pz_barcode_permission_camera_declined.str()
                )
            } else {
                getAppTextKeys()
                "YOU_MUST_ALLOW_GALLERY_ACCESS_THROUGH_SYSTEM_SETTINGS".getLocaleText(
                    R.string.pz_barcode_permission_gallery_declined.str()
                )
            }

        val sheet = InvalidQrOrBarcodeBottomSheet.newInstance(title, description)

        showDialogFragment(sheet)
    }

    /**
     * Nothing is reported while the fragment has no context. It is called from initUI, onResume
     * and onHiddenChanged, so a permission granted in system settings is picked up when the screen
     * returns.
     */
    private fun updatePermissionStatus() {
        context?.let {
            val hasCameraPermission = ContextCompat.checkSelfPermission(
                it,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            viewModel.setPermissionStatus(hasCameraPermission)
        }
    }

    companion object {
        /**
         * Plain factory with no arguments; the fragment reads no bundle.
         */
        fun newInstance() = ProductScanFragment()
    }
}
