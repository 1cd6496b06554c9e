/*
 * Scans QR codes with the back camera and routes the decoded text either to a result screen or to
 * a parse service call that opens the BKM QR payment or approval screens. The camera permission is
 * requested in restoreState. onResume starts the camera once the permission is held, and the
 * permission callback either starts it or finishes the activity. Frames pass through CameraX
 * ImageAnalysis on one background thread to ML Kit, and the first raw value is posted to the main
 * thread, which unbinds the camera and wraps the text in a ZXing Result. If no user is logged in,
 * the result waits in lastResult until login returns OK.
 */
package com.mirabex.hub.ui.pays.bkmqr

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityScanQrBinding
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.utils.L
import com.mirabex.hub.enums.QRProcessType
import com.mirabex.hub.enums.QRType
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.pays.bkmqr.approve.BKMQRApproveActivity
import com.mirabex.hub.ui.pays.bkmqr.home.BKMQRHomeActivity
import com.mirabex.hub.util.getColorCompat
import java.util.concurrent.Executors

class ScanQRCodeActivity : PHBKMBaseActivity<ActivityScanQrBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_scan_qr

    /**
     * Keeps the scanned result so onActivityResult can continue with it after the login screen
     * returns.
     */
    private var lastResult: Result? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Matched in onRequestPermissionsResult. Other request codes go only to super.
     */
    private val cameraRequestCode = 789
    /**
     * Single thread for frame analysis. It is shut down in onDestroy.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    /**
     * Lazy, so the ML Kit client is created only when the first frame arrives. onDestroy checks
     * isInitialized so it never creates a client just to close it.
     */
    private val barcodeScannerLazy: Lazy<BarcodeScanner> = lazy { createBarcodeScanner() }
    /**
     * Set from the parse response's card list and passed to the approve screen.
     */
    private var defaultCard: PaymentCardMerged? = null

    private fun createBarcodeScanner(): BarcodeScanner {
        return BarcodeScanning.getClient()
    }


    /**
     * Only asks for the permission here. Starting the camera is left to onResume or to the
     * permission callback.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        checkCameraPermission()
    }

    /**
     * Requests the permission only when it is missing. The answer arrives in
     * onRequestPermissionsResult.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                cameraRequestCode
            )
        }
        // Otherwise onResume starts the camera when the permission check passes.
    }

    override fun initViews() {

        // Picks one of two toolbar styles: hub mode uses a white background with black text, and
        // otherwise toolbarColor with white text and a different back icon and title.
        if (PaymentHubInit.isPaymentHub()) {
            binding.toolbar.tvTitle.text = getString(R.string.text_qr_title)
            binding.toolbar.tvSubtitle.text = getString(R.string.text_qr_subtitle)
            //Top View
            binding.toolbar.ivBack.setImageResource(R.drawable.icon_background_arrow_back_android_white)
            binding.toolbar.toolbarBackground.setBackgroundColor(getColorCompat(R.color.white))
            binding.toolbar.tvTitle.setTextColor(getColorCompat(R.color.ccBlack))
            binding.toolbar.tvSubtitle.setTextColor(getColorCompat(R.color.ccBlack))
        } else {
            //Top View
            binding.toolbar.tvTitle.text = getString(R.string.isyerimTitle)
            binding.toolbar.tvSubtitle.text = getString(R.string.text_qr_subtitle_mi)
            binding.toolbar.ivBack.setImageResource(R.drawable.ic_header_back_button)
            binding.toolbar.toolbarBackground.setBackgroundColor(getColorCompat(R.color.toolbarColor))
            binding.toolbar.tvTitle.setTextColor(getColorCompat(R.color.white))
            binding.toolbar.tvSubtitle.setTextColor(getColorCompat(R.color.white))
            //Top view end
        }
    }

    override fun initObservers() {}

    override fun listeners() {
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun startCamera() {
        // getInstance returns a future. The listener runs on the main executor, so the binding and
        // the error dialog happen on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                // Failures while getting the provider land in the catch below. bindCameraUseCases
                // catches its own binding errors.
                bindCameraUseCases(cameraProvider!!)
            } catch (e: Exception) {
                L.logException(e)
                // Kamera başlatılamazsa hata göster.
                showError(getString(R.string.cameraErrorMsg), "Hata", null)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(binding.previewView.surfaceProvider)
        }

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed, so the
        // analyzer always gets the newest frame.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // The analyzer runs on analysisExecutor, not on the UI thread.
        imageAnalysis.setAnalyzer(analysisExecutor) { imageProxy ->
            processImage(imageProxy)
        }

        try {
            // Binding can run more than once, from onResume and the permission result. Clearing
            // earlier use cases first keeps a second call from binding twice.
            cameraProvider.unbindAll()
            // Tied to this activity's lifecycle, so CameraX also stops the use cases when the
            // lifecycle stops.
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis)
        } catch (e: Exception) {
            L.logException(e)
        }
    }

    /**
     * Required because imageProxy.image is an experimental CameraX API.
     */
    @ExperimentalGetImage
    private fun processImage(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // The rotation is passed so ML Kit reads the frame upright.
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            val scanner = getBarcodeScanner()
            // process is asynchronous. The proxy must stay open until the task completes, which is
            // why it is closed in the complete listener.
            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    for (barcode in barcodes) {
                        // Only the first barcode with a non-null raw value is used, and the
                        // labelled return ends the loop.
                        barcode.rawValue?.let { value ->
                            runOnUiThread {
                                onQrValueFound(value)
                            }
                            return@addOnSuccessListener
                        }
                    }
                }
                .addOnCompleteListener {
                    // Closing the proxy lets CameraX deliver the next frame. An unclosed proxy
                    // would stall the analysis.
                    imageProxy.close()
                }
        } else {
            // Frames with no image are closed for the same reason.
            imageProxy.close()
        }
    }

    private fun onQrValueFound(value: String) {
        // Unbinding stops preview and analysis while the result is handled. onResume binds again
        // when the user comes back to this screen.
        cameraProvider?.unbindAll()
        // The ZXing Result carries no raw bytes or points, and its format is always QR_CODE
        // whatever format ML Kit reported.
        handleResult(Result(value, null, null, BarcodeFormat.QR_CODE))
    }

    private fun getBarcodeScanner(): BarcodeScanner {
        return barcodeScannerLazy.value
    }

    override fun onPause() {
        super.onPause()
        cameraProvider?.unbindAll()
    }

    override fun onResume() {
        super.onResume()
        // Without the permission nothing starts here. The request from restoreState then drives
        // the start.
        if (checkPermissions(Manifest.permission.CAMERA)) {
            startCamera()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets a running analysis finish but accepts no new frames.
        analysisExecutor.shutdown()
        if (barcodeScannerLazy.isInitialized()) {
            barcodeScannerLazy.value.close()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraRequestCode) {
            // An empty grantResults array counts as a denial and closes the screen.
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                finish()
            }
        }
    }

    private fun handleResult(rawResult: Result) {
        L.log("QR_code" + rawResult.text)
        lastResult = rawResult

        // When no user is logged in, the scan stays in lastResult and the login screen opens with
        // the ext1Key flag. The flow continues in onActivityResult.
        if (PaymentHubInit.isLoggedIn) {
            handleScanResult(rawResult)
        } else {
            val intent = Intent(this, PaymentHubInit.loginActivityClass)
            startActivityForResult(intent.putExtra(ext1Key, true), requestCodeFirst)
        }
    }

    private fun handleScanResult(rawResult: Result) {
        if (PaymentHubInit.isPaymentHub()) {
            // In hub mode, text longer than 51 characters goes to the parse service, and shorter
            // text goes straight to the result activity. For example, a 40-character code opens
            // the result screen, while a 60-character code is parsed.
            if (rawResult.text.length > 51) {
                parseBkmqrQr(rawResult.text)
            } else
                startActivity(
                    Intent(getSelfActivity(), PaymentHubInit.getResultActivityClass())
                        .putExtra("isFromHub", true)
                        .putExtra("resultObj", rawResult.text)
                )
        } else
            parseBkmqrQr(rawResult.text)
    }

    private fun parseBkmqrQr(qr: String) {
        showLoading()
        // Shows the loading indicator first, then sends the raw QR text with the BKMQR type value.
        // The handler below receives either a response or an exception.
        PaymentHubService.getBkmQrParse(GetBKMQRParseRequest(qr, QRType.BKMQR.value), object : PaymentHubResponseHandler<GetBKMQRParseResponse> {
            override fun onResponse(exception: Throwable?, response: GetBKMQRParseResponse?) {
                if (response != null && response.success) {
                    // Each card flagged as default is passed to setDefaultCard, so the last one in
                    // the list wins. A null list leaves defaultCard unchanged.
                    response.data.cardList?.forEach {
                        if (it.isDefaultCard) {
                            setDefaultCard(it)
                        }
                    }

                    // The ODEME type opens the home screen with only the raw QR text. Any other
                    // type opens the approve screen with the parsed amount, the default card
                    // (possibly null) and the parsed data.
                    if (response.data.qrCodeType == QRProcessType.ODEME.value) {
                        startActivity(
                            BKMQRHomeActivity.createIntent(
                                applicationContext,
                                qr
                            )
                        )
                    } else
                        startActivity(
                            BKMQRApproveActivity.createIntent(
                                getSelfActivity(),
                                GetBKMQRValidateRequest(
                                    response.data.amount,
                                    "0",
                                    false,
                                    true,
                                    false
                                ),
                                getDefaultCard(),
                                response.data
                            )
                        )
                } else
                    showError(exception?.message.orEmpty()) {
                        // Covers both a failed call and an unsuccessful response, showing the
                        // exception message or empty text. Closing the dialog goes back.
                        onBackPressed()
                    }

            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for the login request resumes the stored scan. Otherwise scanning
        // restarts through onResume.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeFirst) {
                // Continue with the result scanned before the login screen was opened
                if (lastResult != null)
                    handleScanResult(lastResult!!)

            }
        }
    }

    fun setDefaultCard(merged: PaymentCardMerged) {
        defaultCard = merged
    }

    fun getDefaultCard() = defaultCard


    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun newIntent(context: Context) =
            Intent(context, ScanQRCodeActivity::class.java)
    }
}
