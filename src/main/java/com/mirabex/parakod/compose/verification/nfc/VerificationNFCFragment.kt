package com.mirabex.parakod.compose.verification.nfc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mirabex.parakod.compose.verification.VerificationActivity
import com.mirabex.parakod.compose.verification.flow.VerificationFlow
import com.mirabex.parakod.compose.verification.router
import com.mirabex.parakod.compose.verification.router.Route
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.isNotNullOrEmpty
import com.mirabex.parakod.utils.isNull
import com.mirabex.parakod.walletObjects.TalvirenTransactionIdResponse
import com.mirabex.umay.component.event.SingleEvent
import com.mirabex.umay.component.event.SingleEventWithContent
import io.talviren.android.nfc.ApiCredentials
import io.talviren.android.nfc.CardData
import io.talviren.android.nfc.reader.NFCReader
import io.talviren.android.nfc.reader.NFCReaderFragment
import io.talviren.android.nfc.reader.NFCReaderObject
import io.talviren.android.nfc.reader.NFCState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerificationNFCFragment : NFCReaderFragment(), NFCReader {

    companion object {
        fun newInstance(): VerificationNFCFragment = VerificationNFCFragment()
    }

    var nfcReaderObject: NFCReaderObject? = null
    private var caseId: String? = null
    private var processId: String? = null
    private val viewModel: VerificationNFCViewModel by viewModels {
        VerificationNFCViewModel.VerificationNFCViewModelFactory(VerificationFlow())
    }
    /**
     * Holds empty values until setData rebuilds it from the card's MRZ fields and the transaction
     * id. getApiCredentials returns whichever instance is current when it is called.
     */
    private var apiCredentials: ApiCredentials = ApiCredentials.Builder()
        .mrzDocNo("")
        .mrzBirthDate("")
        .mrzExpireDate("")
        .enableAutoTriggering(false)
        .serverUrl("")
        .transactionID("")
        .isActiveAuthenticationEnabled(true)
        .isPassiveAuthenticationEnabled(true)
        .build()

    @Composable
    private fun ObserveEvents() {
        val router = router()
        SingleEventWithContent(viewModel.startNfc) { nfcData ->
            verificationActivity().hideLoading()
            verificationActivity().setTransactionId(nfcData.transactionId)
            // A transaction id with no NFC data sends the user back to the OCR info screen instead
            // of starting a read.
            if (nfcData.nfcData.isNull() && nfcData.transactionId.isNotNullOrEmpty()) {
                router?.popAndNavigate(Route.Verification.OcrInfo.route, Route.Verification.NFC.route, true)
            } else {
                setData(nfcData)
            }
        }

        SingleEventWithContent(viewModel.serverError) { errorMessage ->
            verificationActivity().hideLoading()
            Utility.showErrorMessage(activity, errorMessage) {
                verificationActivity().finish()
            }
        }

        SingleEventWithContent(viewModel.showRetryDialog) {
            verificationActivity().hideLoading()
            Utility.showErrorMessage(activity,
                it) {
                verificationActivity().finish()
            }
        }

        SingleEvent(viewModel.stopNfc) {
            readBS?.updateNfcStateInfo(NfcState.FAILED)
        }

        SingleEventWithContent(viewModel.isValidationSuccess()) { baseResponseObj ->
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                // dismissSafely runs on the main thread, and it can still be reached after the
                // host's state is saved, when a plain dismiss() would throw.
                readBS.dismissSafely()
            }
            verificationActivity().hideLoading()
            val intent = Intent()
            verificationActivity().setResult(Activity.RESULT_OK, intent)
            intent.putExtra("ext_0", baseResponseObj)
            verificationActivity().finish()
        }

        SingleEventWithContent(viewModel.showOpenOcrDialog) {
            verificationActivity().hideLoading()
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                readBS.dismissSafely()
            }
            Utility.showTwoButtonDialogAlt(requireContext(), "", it, "Devam Et", "Vazgeç", 1, {
                // The stored transaction id is cleared before returning to OCR info.
                verificationActivity().setTransactionId(null)
                router?.popAndNavigate(Route.Verification.OcrInfo.route, Route.Verification.NFC.route)
            }, {

            })
        }

        SingleEventWithContent(viewModel.showNfcFailedDialog) {
            verificationActivity().hideLoading()
            readBS?.dismiss()
            Utility.showErrorMessage(activity, it) {
                // Closing this error starts a new read.
                startNfc()
            }
        }
    }

    /**
     * Null or detached sheets are skipped, so callers can use this whether or not a sheet was ever
     * shown.
     */
    fun VerificationNFCBS?.dismissSafely() {
        if (this == null) return
        if (!isAdded) return

        // After onSaveInstanceState a normal dismiss throws IllegalStateException, so the
        // state-loss variant is used then.
        if (parentFragmentManager.isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
    }

    /**
     * Throws if the host activity is not a VerificationActivity.
     */
    private fun verificationActivity() = requireActivity() as VerificationActivity

    override fun getApiCredentials(): ApiCredentials = apiCredentials

    override fun getCallerActivity(): Activity = requireActivity()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read once per view creation. These ids are passed to every validateNFC call.
        this.caseId = verificationActivity().caseId
        this.processId = verificationActivity().processId

        // The startNfc or serverError event hides this loading indicator.
        viewModel.getTalvirenTransactionID(requireContext())
        verificationActivity().showLoading()

        return ComposeView(requireContext()).also {
            nfcReaderObject = NFCReaderObject(this)
            it.setContent {
                ObserveEvents()
                Screen(
                    verificationActivity(),
                    viewModel,
                    onClickButton = {
                        if (!HCEManager.getInstance().isNfcEnabled(activity)) {
                            showNFCDialog()
                        } else {
                            startNfc()
                        }
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the sheet of the destroyed view so later callbacks do not update it.
        readBS = null
    }

    override fun onProgress(progress: Int) {
        L.log("NFC_PROCESS", "$progress")
        // Progress arrives many times per read, so the sheet state is set only when it changes.
        if (readBS?.state != NfcState.PROCESS) {
            readBS?.updateNfcStateInfo(NfcState.PROCESS)
        }
    }

    override fun onState(p0: NFCState?) {
    }

    override fun onSuccess(p0: CardData?) {
        readBS?.updateNfcStateInfo(NfcState.SUCCESS)
        verificationActivity().showLoading()
        viewModel.validateNFC(caseId, processId, true)
    }

    override fun onFailure(p0: Throwable?) {
        // Failures are dropped while the view model holds no NFC data, so no validation call is
        // made for them.
        if (!viewModel.hasNfcData.value) return
        readBS?.updateNfcStateInfo(NfcState.FAILED)
        verificationActivity().showLoading()
        // The same validation call as onSuccess, with false to report a failed read.
        viewModel.validateNFC(caseId, processId, false)
    }

    private var readBS: VerificationNFCBS? = null

    fun showNFCDialog() {
        // The lambda passed here finishes the activity.
        Utility.showNfcSettingsDialog(
            activity,
            null,
            "",
            "Kimlik tarama işlemine devam edebilmek için telefon ayarlarından NFC özelliğini açmalısınız.",
            { activity?.finish() }
        )?.show()
    }

    private fun setData(nfcInfo: TalvirenTransactionIdResponse) {
        apiCredentials = ApiCredentials.Builder()
            .mrzDocNo(nfcInfo.nfcData?.cardSerialNo)
            .mrzBirthDate(nfcInfo.nfcData?.birthDate)
            .mrzExpireDate(nfcInfo.nfcData?.expireDate)
            .enableAutoTriggering(false)
            .serverUrl("https://nfc-server.example/v2")
            .transactionID(nfcInfo.transactionId)
            .isActiveAuthenticationEnabled(true)
            .isPassiveAuthenticationEnabled(true)
            .build()
        // Normally already set in onCreateView. It is created here only if it is still null.
        if (nfcReaderObject == null)
            nfcReaderObject = NFCReaderObject(
                this
            )
        if (!HCEManager.getInstance().isNfcEnabled(
                activity
            )
        ) {
            showNFCDialog()
        } else
            startNfc()
    }

    private fun startNfc() {
        // Reading must be allowed before the sheet appears, or the tag is not picked up.
        nfcReaderObject?.nfcReadingAllowed = true
        readBS?.updateNfcStateInfo(NfcState.PROCESS)
        // Each call shows a new sheet. If it is dismissed in FAILED state, onDismiss starts
        // reading again, so a failed read keeps retrying until the sheet closes in another state.
        readBS = VerificationNFCBS.show(
            childFragmentManager,
            onDismiss = {
                if (readBS?.state == NfcState.FAILED) {
                    readBS?.updateNfcStateInfo(NfcState.PROCESS)
                    startNfc()
                }
            },
            viewModel::onFailed,
            onSuccess = {
            }
        )
    }
}
