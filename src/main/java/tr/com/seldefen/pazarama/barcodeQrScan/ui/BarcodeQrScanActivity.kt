/*
 * Opens the camera, scans a barcode or QR code and returns its text to the calling screen as an
 * activity result. onCreate logs a screen view, registers a back handler and asks for camera
 * permission through Dexter. Only after the permission is granted does initCamera create a
 * ZXingScannerView and attach it to the layout. onResume and onPause start and stop the camera
 * through the shared mScannerView, so they do nothing until that view exists. Back press and
 * permission denial return KEY_NO_RESULT, and onDestroy releases the view and the binding.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.zxing.Result
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.barcodeQrScan.databinding.PzBarcodeQrScanActivityBinding
import tr.com.seldefen.pazarama.barcodeQrScan.utils.validDomains
import tr.com.seldefen.pazarama.barcodeQrScan.utils.validQRFormat2
import tr.com.seldefen.pazarama.extensions.applyStatusBarPadding
import tr.com.seldefen.pazarama.extensions.containsAny
import tr.com.seldefen.pazarama.utils.DispatcherProvider

class BarcodeQrScanActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    /**
     * Cleared in onDestroy, and every use goes through ?. so later calls do nothing.
     */
    private var binding: PzBarcodeQrScanActivityBinding? = null
    /**
     * Null until permission is granted and initCamera has run, and null again after destroyCamera.
     */
    private var mScannerView: ZXingScannerView? = null

    private val dispatchers: DispatcherProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PzBarcodeQrScanActivityBinding.inflate(layoutInflater)
        applyStatusBarPadding()
        setContentView(binding?.root)
        setScreenView()
        initializeDexter()
        goOnBack()
    }

    /**
     * Clears the result handler and removes the view so no later decode reaches this activity, and
     * nulls the field so initCamera could build a new view.
     */
    private fun destroyCamera() {
        mScannerView?.let {
            it.stopCamera()
            it.setResultHandler(null)
            binding?.rlCamera?.removeView(it)
        }
        mScannerView = null
    }

    /**
     * Back press finishes with the custom code 1001 and no data, which a caller can tell apart
     * from RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    private fun goOnBack() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(KEY_NO_RESULT)
                finish()
            }
        })
    }

    private fun initCamera() {
        lifecycleScope.launch(dispatchers.io) {
            // Waits 400 ms on the IO dispatcher, then builds the view there, and attaches it only
            // on the main dispatcher.
            delay(400)
            if (mScannerView == null) {
                mScannerView = ZXingScannerView(this@BarcodeQrScanActivity)
                withContext(dispatchers.main) {
                    // The two -1 values are MATCH_PARENT for width and height, so the scanner
                    // fills rlCamera.
                    binding?.rlCamera?.addView(
                        mScannerView,
                        -1,
                        -1
                    )
                    mScannerView?.setResultHandler(this@BarcodeQrScanActivity)
                    // onResume may already have run while the view was null, so the camera starts
                    // here only when the activity is resumed. Otherwise the next onResume starts
                    // it.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        mScannerView?.startCamera()
                    }
                }
            }
        }
    }

    /**
     * The rationale callback continues the request without showing any explanation.
     */
    private fun initializeDexter() {
        Dexter.withContext(this).withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    initCamera()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    setResult(KEY_NO_RESULT)
                    finish()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken,
                ) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    private fun setScreenView() {
        GoogleFirebaseTagManager
            .getInstance()
            .trackScreenWithDefaults("wallet_uploadw_qr", AnalyticsVerticalType.Wallet)
    }

    /**
     * A null result is ignored and the scanner stays open.
     */
    override fun handleResult(rawResult: Result?) {
        rawResult?.let {
            val returnIntent = Intent()
            returnIntent.putExtra(KEY_RESULT, rawResult.text)

            // Example: text without the app QR format gives RESULT_OK whatever its domain. Text
            // with that format but no listed domain gives RESULT_CANCELED.
            val containsValidQRFormat: Boolean = rawResult.text.containsAny(validQRFormat2)
            val containsValidDomains: Boolean = rawResult.text.containsAny(validDomains)
            // A code in the app's QR format is accepted only when it also points to a valid domain
            val resultCode: Int =
                if ((containsValidQRFormat && containsValidDomains) || containsValidQRFormat.not()) {
                    RESULT_OK
                } else {
                    RESULT_CANCELED
                }
            // The intent carries the scanned text even with RESULT_CANCELED, so the caller also
            // sees rejected text.
            setResult(resultCode, returnIntent)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the activity is not in front.
        mScannerView?.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity as the handler again before restarting the camera.
        mScannerView?.setResultHandler(this)
        mScannerView?.startCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before binding is cleared because destroyCamera removes the view through binding.
        destroyCamera()
        binding = null
    }

    companion object {
        private const val KEY_RESULT = "result"
        private const val KEY_NO_RESULT = 1001

        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, BarcodeQrScanActivity::class.java)
        }
    }
}
