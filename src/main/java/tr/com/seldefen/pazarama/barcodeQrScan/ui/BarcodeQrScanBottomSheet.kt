/*
 * Shows a bottom sheet for scanning a QR code or barcode and, when the image search app parameter
 * equals "1", for searching a product by camera. onViewCreated picks which labels and buttons to
 * show from that flag, then wires the click listeners. The scan button opens BarcodeQrScanActivity
 * through an activity-result launcher, and its callback acts on the returned code. On success the
 * scanned text becomes a deeplink. On cancel an error sheet offering search replaces this one. On
 * KEY_NO_RESULT the sheet simply closes.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.barcodeQrScan.R
import tr.com.seldefen.pazarama.barcodeQrScan.databinding.PzBarcodeQrScanBottomSheetBinding
import tr.com.seldefen.pazarama.barcodeQrScan.utils.barcodeLink
import tr.com.seldefen.pazarama.barcodeQrScan.utils.validDomains
import tr.com.seldefen.pazarama.barcodeQrScan.utils.validQRFormat
import tr.com.seldefen.pazarama.contracts.FeatureQrBarcodeScanNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.containsAny
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.getParameterByKey
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class BarcodeQrScanBottomSheet :
    RoundedBottomSheetDialogFragment(R.layout.pz_barcode_qr_scan_bottom_sheet) {

    private var fromSearch: Boolean? = null

    companion object {
        /**
         * Custom result code checked in the scan callback; receiving it closes the sheet with no
         * navigation and no error sheet.
         */
        private const val KEY_NO_RESULT = 1001

        fun newInstance(fromSearch: Boolean? = null): BarcodeQrScanBottomSheet {
            val bs = BarcodeQrScanBottomSheet()
            bs.fromSearch = fromSearch
            return bs
        }
    }

    private val binding by viewBinding(PzBarcodeQrScanBottomSheetBinding::bind)

    /**
     * Whether the image search option is enabled in the app parameters.
     */
    private val isImageSearchActive: Boolean =
        PzDataManager.newAppParameters?.getParameterByKey("IMAGE_SEARCH")?.value
            ?.equals("1")
            .orFalse()

    /**
     * Returns null when the fragment is detached or its host is not a PzBaseActivity, so each
     * navigateDeeplink call below is then skipped.
     */
    private fun getAct(): PzBaseActivity? {
        return activity as? PzBaseActivity
    }

    /**
     * Both buttons log the same analytics content type and value, so the two actions are not told
     * apart in that event.
     */
    private fun setClickListeners() = binding.run {
        btnScanQR.setOnSingleClickListener {
            GoogleFirebaseTagManager.getInstance().logContentType("virtual_click", "qr okut")
            resultLauncherQrBarcode.launch(BarcodeQrScanActivity.newInstance(requireContext()))
        }
        // The product search path closes this sheet first and hands off to the product scan screen
        // instead of using the result launcher.
        btnSearchProduct.setOnSingleClickListener {
            dismiss()
            GoogleFirebaseTagManager.getInstance().logContentType("virtual_click", "qr okut")
            // Koin resolves the navigation lazily, on its first use inside the let block.
            val featureQrBarcodeScanNavigation: FeatureQrBarcodeScanNavigation by inject()
            activity?.let { fragmentActivity ->
                featureQrBarcodeScanNavigation.launchProductScanFragment(fragmentActivity)
            }
        }
    }

    /**
     * Each label gets an app text key plus a string resource passed as the second argument, for
     * the layout with both buttons.
     */
    private fun setupUI() = binding.run {
        scanQrTitle.setText(
            appTextKeys.CATALOG_TITLE_SCAN_QR_PRODUCT_SEARCH,
            str(R.string.pz_barcode_scan_qr_or_product)
        )
        scanQrInfo.setText(
            appTextKeys.CATALOG_TEXT_IMAGE_SEARCH_INFORMATION,
            str(R.string.pz_barcode_scan_qr_or_product_information)
        )
        btnScanQR.setText(
            appTextKeys.CATALOG_BUTTON_SCAN_QR,
            str(R.string.pz_barcode_scan_qr)
        )
        btnSearchProduct.setText(
            appTextKeys.CATALOG_BUTTON_PRODUCT_SEARCH,
            str(R.string.pz_barcode_search_product)
        )
    }

    /**
     * QR-only layout: hides the product search button and restyles the scan button with the shared
     * button background and white text.
     */
    private fun setupUIForOnlyScanQR() = binding.run {
        scanQrTitle.setText(
            appTextKeys.SCAN_QR_BARCODE,
            str(R.string.pz_barcode_scan_only_qr)
        )
        scanQrInfo.setText(
            appTextKeys.QR_ONLY_VALID_ON_IS_MEKAN,
            str(R.string.pz_barcode_scan_qr_information)
        )
        btnSearchProduct.hide()
        btnScanQR.setText(
            appTextKeys.OPEN_CAMERA,
            str(ResourcesR.string.pz_open_camera)
        )
        btnScanQR.background = PzContextManager.getDrawable(ResourcesR.drawable.pz_button_background)
        btnScanQR.setTextColor(color(ResourcesR.color.pz_white))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read once, when the fragment instance is built, so a parameter change shows
        // only in a new instance.
        if (isImageSearchActive) setupUI() else setupUIForOnlyScanQR()
        setClickListeners()
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created; the scan button only launches it.
     */
    private val resultLauncherQrBarcode =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val data: Intent? = result.data
                    val resultString: String? = data?.getStringExtra("result")
                    // A string containing any validQRFormat or validDomains entry is used as the
                    // deeplink as is; otherwise it is appended to barcodeLink, so "123" becomes
                    // barcodeLink followed by "123".
                    if (resultString?.containsAny(validQRFormat) == true || resultString?.containsAny(validDomains) == true) {
                        getAct()?.navigateDeeplink(Uri.parse(resultString))
                    } else {
                        // Anything else is treated as a product code
                        getAct()?.navigateDeeplink(Uri.parse("$barcodeLink$resultString"))
                    }
                    // Only reached when the intent is present; a RESULT_OK with no data leaves the
                    // sheet open.
                    dismiss()
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // The activity is captured before dismissing because the error sheet's button runs
                // later, when this fragment may be detached and activity would be null.
                val hostActivity = activity
                dismiss()
                val invalidQrOrBarcodeBs =
                    InvalidQrOrBarcodeBottomSheet.newInstance(title = appTextKeys.QR_NOT_FOUND.getLocaleText(
                        str(R.string.pz_barcode_qr_not_found)
                    ), description = appTextKeys.NO_RESULTS_FOUND_TRY_OTHER_SEARCH_METHODS.getLocaleText(
                        str(R.string.pz_barcode_qr_not_found_description)
                    ), buttonText = appTextKeys.RETURN_TO_SEARCH.getLocaleText(
                        str(R.string.pz_barcode_back_to_search)
                    )) {
                        // Runs when the error sheet's button is pressed and opens search in the
                        // host activity, if one was attached when the scan returned.
                        hostActivity?.let { fragmentActivity ->
                            val featureSearchNavigation: FeatureSearchNavigation by inject()
                            featureSearchNavigation.start(fragmentActivity)
                        }
                    }
                // Shows the error sheet built above, in place of the sheet dismissed a few lines
                // earlier.
                showDialogFragment(invalidQrOrBarcodeBs)
            } else if (result.resultCode == KEY_NO_RESULT) {
                // Closes the sheet without navigating and without the error sheet.
                dismiss()
            }
        }

}
