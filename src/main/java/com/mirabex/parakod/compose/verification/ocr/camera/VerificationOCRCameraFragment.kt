/*
 * Hosts the Talviren card-recognition SDK for the ID-card OCR step. The fragment implements
 * CardRecognizer, places a front-side CardFragment in its container, and swaps in a back-side one
 * once the front image arrives. On the SDK's final liveness callback, it asks its view model to
 * validate with a true or false verdict. View-model events then hand off through the navigation
 * listener, show an error that finishes the activity, or restart capture from the front side.
 * caseId, processId and transactionId come from VerificationActivity, so the fragment must be
 * hosted there. VerificationOcrCameraScreen embeds it in Compose and routes success to the OTP
 * route.
 */
package com.mirabex.parakod.compose.verification.ocr.camera

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.R
import com.mirabex.parakod.compose.foundation.BaseFragment
import com.mirabex.parakod.compose.verification.VerificationActivity
import com.mirabex.parakod.compose.verification.flow.VerificationFlow
import com.mirabex.parakod.databinding.FragmentVerificationOcrBinding
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.Utility
import io.talviren.android.ocr.CardRecognizerCredentials
import io.talviren.android.ocr.activities.CardFragment
import io.talviren.android.ocr.activities.CardRecognizer
import io.talviren.android.ocr.activities.DocumentType
import io.talviren.android.ocr.activities.PlaceholderTemplate
import io.talviren.android.ocr.activities.Process
import io.talviren.android.ocr.model.CardOCRMessage
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.mirabex.parakod.compose.verification.router
import com.mirabex.parakod.compose.verification.router.Route
import com.mirabex.parakod.compose.verification.supportFragmentManager

class VerificationOCRCameraFragment() :
    BaseFragment<VerificationOCRCameraViewModel, FragmentVerificationOcrBinding>(), CardRecognizer, Parcelable {

    /**
     * Reads nothing from the parcel, and writeToParcel writes nothing, so unparceling yields a
     * fresh fragment with no captured state.
     */
    constructor(parcel: Parcel) : this()

    private enum class IdState {
        FRONT, BACK
    }

    /**
     * Built on first access with its own new VerificationFlow and scoped to this fragment.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            VerificationOCRCameraViewModel.VerificationOCRViewModelFactory(
                VerificationFlow()
            )
        )[VerificationOCRCameraViewModel::class.java]
    }

    override val layoutRes = R.layout.fragment_verification_ocr

    override fun onChangedScreenState(state: VMState) {
    }

    override fun initListener() {
        // The message and maId are copied onto the activity before the listener runs, so the next
        // screen can read them from there.
        viewModel.onSuccess.observe(viewLifecycleOwner) {
            it ?: return@observe
            verificationActivity().hideLoading()
            verificationActivity().otpMessage = viewModel.message
            verificationActivity().maId = viewModel.maId
            listener?.invoke()
        }
        viewModel.showOcrFailedDialog.observe(viewLifecycleOwner) {
            it ?: return@observe
            verificationActivity().hideLoading()
            Utility.showSimpleError(
                verificationActivity(),
                "",
                it
            ) {
                // Dismissing the error ends the whole activity, not just this step.
                verificationActivity().finish()
            }
        }
        viewModel.retry.observe(viewLifecycleOwner) { message ->
            message ?: return@observe
            verificationActivity().hideLoading()

            Utility.showTryAgainDialog(verificationActivity(), message) {
                // Removes every child capture fragment, then adds a new front-side one, so a retry
                // always restarts from the front of the card.
                childFragmentManager.fragments.forEach {
                    it.parentFragmentManager.beginTransaction()
                        .remove(it)
                        .commit()
                }
                addFragment(
                    CardFragment.newInstance(
                        io.talviren.android.ocr.activities.Process.frontSide,
                        false,this
                    )
                )
            }
        }
    }

    override fun initUI() {
        // Capture starts on the front side; the SDK callbacks drive every later step.
        addFragment(
            CardFragment.newInstance(
                Process.frontSide,
                false, this
            )
        )
        binding?.apply {

        }

    }

    override fun callAnalyticEvents() {

    }

    private var frontImg: String? = null
    private var backImg: String? = null

    /**
     * requireActivity throws when the fragment is detached, and the cast throws when the host is
     * any other activity.
     */
    private fun verificationActivity() = (requireActivity() as VerificationActivity)

    override fun backSideImage(image: String?) {
        // Loading stays visible until one of the view-model observers hides it; a null image keeps
        // the previous backImg.
        verificationActivity().showLoading()
        image?.let { backImg = it }
    }

    override fun cardScanFinished() {
    }

    override fun didFinishOcrAndDocumentLivenessCheck(response: OCRAndDocumentLivenessResponse?) {

        // An SDK-reported failure skips the threshold check and validates with false.
        if (response?.isFailed == true) {
            viewModel.validateOCR(verificationActivity().caseId,verificationActivity().processId,verificationActivity().transactionId,false)
            return
        }

        // If either side's liveness probability is below the threshold, validation is sent with
        // false. Both sides must pass for true. A null response or missing side data counts as
        // below the threshold.
        if ((response?.documentLivenessDataFront?.aggregateDocumentLivenessProbability?.toDouble() ?: 0.0) < ApplicationConstants.ocrLivenessThreshold.toDouble()
            || (response?.documentLivenessDataBack?.aggregateDocumentLivenessProbability?.toDouble() ?: 0.0) < ApplicationConstants.ocrLivenessThreshold.toDouble()
        ) {
            viewModel.validateOCR(verificationActivity().caseId,verificationActivity().processId,verificationActivity().transactionId,false)
            return
        }
        // Reached only when both probabilities are at least the threshold, since equality passes
        // the strict less-than test. For a threshold of 0.5, a front of 0.9 with a back of 0.4
        // takes the false path above, while 0.5 and 0.6 arrive here.
        viewModel.validateOCR(verificationActivity().caseId,verificationActivity().processId,verificationActivity().transactionId,true)
    }

    override fun frontSideImage(image: String?) {
        // A null front image triggers nothing, and the front-side capture stays in place.
        image?.let {
            frontImg = it
            sendCheckIDRequest(IdState.FRONT)
        }
    }

    /**
     * Rebuilt on every onResume. getCredentials builds a fresh set if the SDK asks before the
     * first resume.
     */
    var mCredentials: CardRecognizerCredentials? = null

    override fun getCredentials(): CardRecognizerCredentials {
        return mCredentials ?: getCredentialsInfo()
    }

    private var listener: (() -> Unit)? = null


    fun setNavigationListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onResult(message: CardOCRMessage?) {

    }

    override fun onPhotoTaken() {
    }

    override fun onFailure(message: String?) {
        viewModel.validateOCR(verificationActivity().caseId,verificationActivity().processId,verificationActivity().transactionId,false)
    }

    override fun onResume() {
        super.onResume()
        mCredentials = getCredentialsInfo()
    }

    private fun getCredentialsInfo(): CardRecognizerCredentials {
        // The activity's transactionId ties this OCR session to the same backend transaction as
        // the rest of the verification.
        return CardRecognizerCredentials.Builder()
            .serverURL(OCR_SERVER_URL)
            .transactionID(verificationActivity().transactionId)
            .docType(DocumentType.OCR_ID_UPLOAD)
            .countryCode("TUR")
            .successDelay(0.2f)
            .hardwareSupport(7)
            .faceDetection(false)
            .blurCoefficient(0.0f)
            .manualCapture(false)
            .isDocumentLivenessActive(true)
            .reviewScreenEnabled(true)
            .footerViewHidden(false)
            .placeholderTemplate(PlaceholderTemplate.countrySpecificStyle)
            .build()
    }

    private fun sendCheckIDRequest(type: IdState) {
        // FRONT advances to back-side capture. BACK does nothing here, because the back side ends
        // in the liveness callback instead.
        when (type) {
            IdState.FRONT -> {
                addFragment(
                    CardFragment.newInstance(
                        Process.backSide,
                        false,
                        this
                    )
                )
            }
            IdState.BACK -> {
            }
        }
    }

    private fun addFragment(fragment: Fragment) {
        // binding!! requires the view to exist, so call this only while the fragment's view is
        // alive. Each capture fragment goes on the back stack, so Back returns to the previous
        // capture step.
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(binding!!.fragmentContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * OCR_SERVER_URL is fixed once when this companion initializes. Only the presence of the
     * backend property, not its value, selects BACKEND_URL plus "v2"; without the property, the
     * fixed fallback is used.
     */
    companion object CREATOR : Parcelable.Creator<VerificationOCRCameraFragment> {
        /** The OCR server; runs and tests point it at the loopback backend through the app's backend setting. */
        private val OCR_SERVER_URL = System.getProperty(ApplicationConstants.BACKEND_URL_PROPERTY)
            ?.let { ApplicationConstants.BACKEND_URL + "v2" } ?: "https://ocr-server.example/v2"

        override fun createFromParcel(parcel: Parcel): VerificationOCRCameraFragment {
            // Always yields an empty fragment, since nothing is read from the parcel.
            return VerificationOCRCameraFragment(parcel)
        }

        override fun newArray(size: Int): Array<VerificationOCRCameraFragment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }
}

@Composable
fun VerificationOcrCameraScreen() {
    // The fragment is placed through the activity's support fragment manager, not a child manager
    // of this composable.
    val supportFragmentManager = supportFragmentManager()
    val router = router()
    Box(contentAlignment = Alignment.Center) {
        AndroidView(factory = { context ->
            FragmentContainerView(context).apply {
                // A generated id gives the fragment transaction a unique container to target
                // inside this view.
                id = View.generateViewId()
                supportFragmentManager.beginTransaction().apply {
                    // Each run of the AndroidView factory replaces the container's content with a
                    // brand-new camera fragment.
                    replace(id, VerificationOCRCameraFragment().apply {
                        setNavigationListener {
                            // On success, everything is cleared from the back stack and the OTP
                            // route opens; with a null router, nothing happens.
                            router?.let { router ->
                                router.popAllAndNavigate(
                                    Route.Verification.OTP.route
                                )
                            }
                        }
                    })
                    // commit schedules the transaction asynchronously, so the fragment attaches
                    // after the factory returns.
                    commit()
                }

            }
        }, modifier = Modifier
            .fillMaxSize())
    }
}
