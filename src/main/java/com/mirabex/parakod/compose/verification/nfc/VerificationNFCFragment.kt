/*
 * Runs an ID-card chip read inside the verification activity. The fragment first asks the view
 * model for a transaction ID, then builds reader credentials from the returned card data and
 * starts reading once NFC is on. Reader callbacks for progress, success and failure update the
 * bottom sheet held in readBS and send the outcome to the view model for server validation.
 * View-model events then close the activity with a result, show error dialogs, restart the read,
 * or move to the OCR step. VerificationNfcScreen hosts the activity's fragment instance inside
 * Compose, and the private composables draw the instruction screen.
 */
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
import com.mirabex.parakod.utils.ApplicationConstants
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.mirabex.parakod.R
import com.mirabex.parakod.compose.components.Bullet
import com.mirabex.parakod.compose.components.Button
import com.mirabex.parakod.compose.components.DividedColumn
import com.mirabex.parakod.compose.components.Space
import com.mirabex.parakod.compose.theme.colors
import com.mirabex.parakod.compose.theme.drawables
import com.mirabex.parakod.compose.theme.regular
import com.mirabex.parakod.compose.theme.semiBold
import com.mirabex.parakod.compose.theme.text
import com.mirabex.parakod.compose.theme.textStyles
import com.mirabex.parakod.compose.theme.white
import com.mirabex.parakod.compose.verification.appcompatActivity
import com.mirabex.parakod.compose.verification.supportFragmentManager
import com.mirabex.umay.component.Image
import com.mirabex.umay.component.extensions.constrainBottom
import com.mirabex.umay.component.extensions.constrainEnd
import com.mirabex.umay.component.extensions.constrainStart
import com.mirabex.umay.component.extensions.constrainTop
import com.mirabex.umay.component.extensions.fillHeight
import com.mirabex.umay.component.extensions.fillWidth
import com.mirabex.umay.component.foundation.SingleClick

/**
 * Serves as both the reader fragment and the callback target. NFCReaderObject(this) binds it,
 * getApiCredentials supplies the credentials, and onProgress, onSuccess and onFailure receive the
 * read results.
 */
class VerificationNFCFragment : NFCReaderFragment(), NFCReader {

    companion object {
        fun newInstance(): VerificationNFCFragment = VerificationNFCFragment()

        /** The ID-checker server; runs and tests point it at the loopback backend through the app's backend setting. */
        private val NFC_SERVER_URL = System.getProperty(ApplicationConstants.BACKEND_URL_PROPERTY)
            ?.let { ApplicationConstants.BACKEND_URL + "v2" } ?: "https://nfc-server.example/v2"
    }

    /**
     * Created in onCreateView, and created again in setData only if it is still null. startNfc
     * switches on its nfcReadingAllowed flag.
     */
    var nfcReaderObject: NFCReaderObject? = null
    /**
     * Copied from the activity in onCreateView together with processId, and passed unchanged to
     * every validateNFC call.
     */
    private var caseId: String? = null
    private var processId: String? = null
    /**
     * Built through its factory with a new VerificationFlow and scoped to this fragment, so the
     * startNfc, error and validation events below all come from this one instance.
     */
    private val viewModel: VerificationNFCViewModel by viewModels {
        VerificationNFCViewModel.VerificationNFCViewModelFactory(VerificationFlow())
    }
    /**
     * Holds no document data, server or transaction ID. getApiCredentials returns these values
     * until setData replaces them with a full set built from the transaction response.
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

    /**
     * Collects one-shot view-model events. It is called from setContent, so it only runs while the
     * Compose content is active. Most branches first hide the loading indicator that onCreateView
     * or the NFC callbacks showed.
     */
    @Composable
    private fun ObserveEvents() {
        val router = router()
        SingleEventWithContent(viewModel.startNfc) { nfcData ->
            verificationActivity().hideLoading()
            // The activity keeps the transaction ID on both branches, including when the code
            // navigates away.
            verificationActivity().transactionId = nfcData.transactionId
            // A transaction ID that comes with no card data means this route is popped and OCR
            // info is shown instead. Any other response builds credentials and starts the read.
            if (nfcData.nfcData.isNull() && nfcData.transactionId.isNotNullOrEmpty()) {
                router?.popAndNavigate(Route.Verification.OcrInfo.route, Route.Verification.NFC.route, true)
            } else {
                setData(nfcData)
            }
        }

        // Any server error is shown as a message, and acknowledging it finishes the whole
        // activity.
        SingleEventWithContent(viewModel.serverError) { errorMessage ->
            verificationActivity().hideLoading()
            Utility.showErrorMessage(activity, errorMessage) {
                verificationActivity().finish()
            }
        }

        // Handled like serverError: the message's action closes the activity instead of retrying.
        SingleEventWithContent(viewModel.showRetryDialog) {
            verificationActivity().hideLoading()
            Utility.showErrorMessage(activity,
                it) {
                verificationActivity().finish()
            }
        }

        SingleEvent(viewModel.stopNfc) {
            // Marks the open sheet as failed without dismissing it, so the sheet's own tap handler
            // in startNfc can restart the read.
            readBS?.updateNfcStateInfo(NfcState.FAILED)
        }

        SingleEventWithContent(viewModel.isValidationSuccess) { baseResponseObj ->
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                readBS.dismissSafely()
            }
            verificationActivity().hideLoading()
            // Returns RESULT_OK with the validation response stored under "ext_0", then closes the
            // activity.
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
            // Confirming clears the stored transaction ID and replaces the NFC route with OCR
            // info. Cancelling does nothing and leaves this screen in place.
            Utility.showTwoButtonDialogWithTexts(requireContext(), "", it, "Devam Et", "Vazgeç", 1, {
                verificationActivity().transactionId = null
                router?.popAndNavigate(Route.Verification.OcrInfo.route, Route.Verification.NFC.route)
            }, {

            })
        }

        SingleEventWithContent(viewModel.showNfcFailedDialog) {
            verificationActivity().hideLoading()
            // Closes the sheet and shows the message. Acknowledging it calls startNfc, which opens
            // a new sheet and allows reading again.
            readBS?.dismiss()
            Utility.showErrorMessage(activity, it) {
                startNfc()
            }
        }
    }

    /**
     * Does nothing for a null or detached sheet. A plain dismiss() after the manager has saved
     * state throws IllegalStateException, so the state-loss variant is used in that case.
     */
    fun VerificationNFCBS?.dismissSafely() {
        if (this == null) return
        if (!isAdded) return

        if (parentFragmentManager.isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
    }

    /**
     * Every event and callback casts through this helper, so hosting the fragment in any other
     * activity throws ClassCastException.
     */
    private fun verificationActivity() = requireActivity() as VerificationActivity

    override fun getApiCredentials(): ApiCredentials = apiCredentials

    override fun getCallerActivity(): Activity = requireActivity()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.caseId = verificationActivity().caseId
        this.processId = verificationActivity().processId

        // The response arrives later as a startNfc or serverError event. The loading indicator
        // shown here stays up until one of them hides it.
        viewModel.getTalvirenTransactionID(requireContext())
        verificationActivity().showLoading()

        return ComposeView(requireContext()).also {
            // Created before the content is set, so a reader exists before setData or startNfc can
            // be reached.
            nfcReaderObject = NFCReaderObject(this)
            it.setContent {
                ObserveEvents()
                Screen(
                    verificationActivity(),
                    viewModel,
                    onNextClicked = {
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
        // Drops the sheet together with the view, so late reader callbacks hit readBS?. and do
        // nothing.
        readBS = null
    }

    override fun onProgress(progress: Int) {
        L.log("NFC_PROCESS", "$progress")
        // Progress can arrive many times. The sheet is switched to PROCESS only when it is not
        // already in that state.
        if (readBS?.state != NfcState.PROCESS) {
            readBS?.updateNfcStateInfo(NfcState.PROCESS)
        }
    }

    override fun onState(p0: NFCState?) {
    }

    override fun onSuccess(p0: CardData?) {
        readBS?.updateNfcStateInfo(NfcState.SUCCESS)
        verificationActivity().showLoading()
        // Passing true reports a successful read. The outcome comes back as isValidationSuccess or
        // one of the error events.
        viewModel.validateNFC(caseId, processId, true)
    }

    override fun onFailure(p0: Throwable?) {
        // Failures are ignored while the view model has no card data. Otherwise the sheet is
        // marked failed and the server is still called with false.
        if (!viewModel.hasNfcData.value) return
        readBS?.updateNfcStateInfo(NfcState.FAILED)
        verificationActivity().showLoading()
        viewModel.validateNFC(caseId, processId, false)
    }

    private var readBS: VerificationNFCBS? = null

    /**
     * The supplied action finishes the activity. The dialog is shown only if the utility returns
     * one.
     */
    fun showNFCDialog() {
        Utility.createNfcSettingsDialog(
            activity,
            null,
            "",
            "Kimlik tarama işlemine devam edebilmek için telefon ayarlarından NFC özelliğini açmalısınız.",
            { activity?.finish() }
        )?.show()
    }

    private fun setData(nfcInfo: TalvirenTransactionIdResponse) {
        // Card fields that are null are passed straight into the builder. The server comes from
        // NFC_SERVER_URL and the transaction from the response.
        apiCredentials = ApiCredentials.Builder()
            .mrzDocNo(nfcInfo.nfcData?.cardSerialNo)
            .mrzBirthDate(nfcInfo.nfcData?.birthDate)
            .mrzExpireDate(nfcInfo.nfcData?.expireDate)
            .enableAutoTriggering(false)
            .serverUrl(NFC_SERVER_URL)
            .transactionID(nfcInfo.transactionId)
            .isActiveAuthenticationEnabled(true)
            .isPassiveAuthenticationEnabled(true)
            .build()
        // Reuses the reader created in onCreateView when it exists.
        if (nfcReaderObject == null)
            nfcReaderObject = NFCReaderObject(
                this
            )
        // Same NFC check as the next button: a disabled adapter gets the settings dialog, an
        // enabled one starts reading.
        if (!HCEManager.getInstance().isNfcEnabled(
                activity
            )
        ) {
            showNFCDialog()
        } else
            startNfc()
    }

    private fun startNfc() {
        // The reader is allowed to accept a card before the sheet is shown.
        nfcReaderObject?.nfcReadingAllowed = true
        // Any earlier sheet is set back to PROCESS and is not dismissed before readBS is replaced
        // by the new one.
        readBS?.updateNfcStateInfo(NfcState.PROCESS)
        readBS = VerificationNFCBS.show(
            childFragmentManager,
            onClick = {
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

/**
 * Places the activity's single nfcFragment inside a Compose layout by wrapping it in a
 * FragmentContainerView.
 */
@Composable
fun VerificationNfcScreen() {
    val supportManager = supportFragmentManager()
    val activity = appcompatActivity() as VerificationActivity

    AndroidView(
        factory = { context ->
            val container = FragmentContainerView(context).apply { id = View.generateViewId() }
            // A fragment keeps the id of the container it was added to. Removing it now from the
            // earlier container clears that id so it can be placed in this new one.
            if (activity.nfcFragment.isAdded) {
                // commitNow finishes the removal synchronously, before the replace below is queued
                // against the new container id.
                supportManager.beginTransaction().remove(activity.nfcFragment).commitNow()
            }
            supportManager.beginTransaction().apply {
                replace(container.id, activity.nfcFragment)
                // Plain commit is asynchronous, so the fragment's view is created after the
                // container is returned.
                commit()
            }
            container
        },
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
private fun Screen(
    activity: VerificationActivity,
    model: VerificationNFCViewModel,
    onNextClicked: () -> Unit
) {
    // Draws nothing until the view model reports card data. Until then the activity's loading
    // indicator is the only feedback.
    if (!model.hasNfcData.value) return
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background),
    ) {
        // The column fills the space above the button and ends 16dp above its top. It scrolls when
        // its content is taller than that space.
        val (column, nextButton) = createRefs()

        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .constrainAs(column) {
                    constrainTop()
                    constrainStart()
                    constrainEnd()
                    constrainBottom(nextButton.top, margin = 16.dp)
                    fillWidth()
                    fillHeight()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ToolBar(activity)
            Header()
            Bullets(model)

        }
        Button.Primary(
            "Devam",
            modifier = Modifier
                .constrainAs(nextButton) {
                    // The button is pinned 24dp above the bottom edge, with 16dp margins on each
                    // side.
                    constrainBottom(margin = 24.dp)
                    constrainStart(margin = 16.dp)
                    constrainEnd(margin = 16.dp)
                    fillWidth()
                },
        ) {
            onNextClicked()
        }
    }
}

@Composable
private fun Bullets(model: VerificationNFCViewModel) {
    Space.Vertical(24.dp)
    DividedColumn(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        items = model.items
    ) { _, position ->
        Bullet.Number.WithText(
            text = model.items[position],
            number = (position + 1).toString(),
            modifier = Modifier
                .padding(vertical = 20.dp)
        )
    }
}

@Composable
private fun Header() {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Stacks a 40dp gap, a 140dp card image, then the title and subtitle, each with 16dp
        // padding.
        Space.Vertical(40.dp)
        Image.Drawable(
            resId = drawables.approvedIdCard, modifier = Modifier
                .size(140.dp)
        )
        Text(
            text = context.resources.getString(R.string.verification_nfc_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = textStyles.h7.semiBold.text
        )
        Text(
            text = context.resources.getString(R.string.verification_nfc_sub_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = textStyles.body2.regular.text
        )
    }
}

@Composable
private fun ToolBar(activity: VerificationActivity) {
    val context = LocalContext.current
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(colors.primary)
    ) {
        val (leftIcon, title) = createRefs()
        // Read once per composition and passed to SingleClick.handleClick along with the finish
        // action.
        val defaultDelay = SingleClick.defaultDelay
        Image.Drawable(
            resId = drawables.arrowLeft,
            modifier = Modifier
                // Click without ripple, throttled against repeated taps
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClickLabel = null,
                        role = null
                    ) {
                        // Tapping the arrow finishes the whole activity rather than going back one
                        // route.
                        SingleClick.handleClick({ activity.finish() }, defaultDelay)
                    }
                }
                .size(32.dp)
                .constrainAs(leftIcon) {
                    constrainStart(margin = 16.dp)
                    constrainTop()
                    constrainBottom()
                }
        )

        Text(
            text = context.resources.getString(R.string.verification_nfc_header),
            modifier = Modifier.constrainAs(title) {
                // The arrow sits at a 16dp margin and is 32dp wide. The title therefore spans from
                // 64dp to 48dp short of the right edge, with its text centered in that span.
                constrainStart(leftIcon.end, margin = 16.dp)
                constrainEnd(margin = 48.dp)
                constrainTop()
                constrainBottom()
                fillWidth()
            },
            style = textStyles.body2.semiBold.white,
            textAlign = TextAlign.Center
        )
    }
}
