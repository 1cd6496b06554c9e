/*
 * A bottom sheet guides an NFC identity card read by showing a header, an optional body, a looping
 * Lottie animation and an optional button. The caller creates it through the companion show, which
 * stores three callbacks before displaying it, then drives it by calling updateNfcStateInfo as the
 * read moves on. Each call rewrites the Compose-backed fields, and the sheet recomposes with the
 * matching text and animation. SUCCESS closes the sheet after a delay and then reports success,
 * FAILED offers a button and TERMINATE closes it at once and reports failure.
 */
package com.mirabex.parakod.compose.verification.nfc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.mirabex.parakod.compose.components.Button
import com.mirabex.parakod.compose.components.VerticalSpace
import com.mirabex.parakod.compose.foundation.FBottomSheet
import com.mirabex.parakod.compose.theme.raws
import com.mirabex.umay.view.UmayBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerificationNFCBS() : FBottomSheet() {

    private var onButtonClicked: (() -> Unit)? = null
    private var onFailed: (() -> Unit)? = null
    private var onSuccess: (() -> Unit)? = null

    /**
     * Held as Compose state so that a change recomposes the sheet and rememberLottieComposition
     * loads the new raw resource.
     */
    private var lottieRaw by mutableIntStateOf(raws.nfcInfo)
    private var header by mutableStateOf("Tarama İçin Hazır")
    private var body by mutableStateOf("")
    /**
     * Null hides the button entirely; only the FAILED state sets a label.
     */
    private var button: String? by mutableStateOf(null)
    /**
     * A plain field rather than Compose state, so changing it alone does not redraw the sheet; it
     * records the last state passed to updateNfcStateInfo.
     */
    var state: NfcState = NfcState.INTRO


    @Composable
    override fun SheetContent() {
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(lottieRaw)
        )

        // IterateForever keeps every state's animation looping until the state changes.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = header,
                textAlign = TextAlign.Center,
                style = TextStyle()
            )
            VerticalSpace(8.dp)
            androidx.compose.material3.Text(
                text = body,
                textAlign = TextAlign.Center,
                style = TextStyle()
            )
            VerticalSpace(16.dp)
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.size(196.dp)
            )
            VerticalSpace(24.dp)
            button?.let {
                // The click dismisses the sheet first and then runs the stored onButtonClicked
                // callback.
                Button.Primary(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    onClick = {
                        dismiss()
                        onButtonClicked?.invoke()
                    }
                )
            }
        }
    }

    /**
     * WrapContent lets the sheet's height follow its content, which grows when the FAILED body and
     * button appear.
     */
    override fun getHeightType(): UmayBottomSheet.HeightType {
        return UmayBottomSheet.HeightType.WrapContent
    }

    companion object {
        /**
         * The callbacks are assigned before show so that they are set by the time any state update
         * can fire them; the instance is returned so the caller can keep calling
         * updateNfcStateInfo on it.
         */
        fun show(
            fm: FragmentManager,
            onClick: () -> Unit,
            onFailed: () -> Unit,
            onSuccess: () -> Unit,
        ): VerificationNFCBS {
            val nfcbs = VerificationNFCBS()
            nfcbs.onButtonClicked = onClick
            nfcbs.onFailed = onFailed
            nfcbs.onSuccess = onSuccess
            nfcbs.show(fm, null)
            return nfcbs
        }
    }


    /**
     * message is used only by FAILED, where null becomes an empty body.
     */
    fun updateNfcStateInfo(state: NfcState, message: String? = null) {
        this.state = state
        when(state) {
            NfcState.INTRO -> {
                lottieRaw = raws.nfcInfo
                header = "Kimlik kartınızı telefonunuza yaklaştırın."
                body = ""
                button = null
            }
            NfcState.PROCESS -> {
                lottieRaw = raws.nfcLoading
                header = "Kimlik kartı okunuyor..."
                body = ""
                button = null
            }
            NfcState.SUCCESS -> {
                lottieRaw = raws.nfcSuccess
                header = "Kimlik Kartın Başarılı Bir Şekilde Okundu"
                body = ""
                button = null
                // Close the sheet a few seconds after a successful read
                lifecycleScope.launch(Dispatchers.Main.immediate) {
                    // For three seconds the success animation stays on screen before the sheet
                    // closes.
                    delay(3000)

                    // The sheet may have been dismissed or detached during the delay; in that case
                    // neither dismissal nor onSuccess runs.
                    if (!isAdded) return@launch

                    // Once the manager's state is saved, a normal dismiss would throw, so the
                    // state-loss variant is used instead.
                    if (this@VerificationNFCBS.parentFragmentManager.isStateSaved) {
                        dismissAllowingStateLoss()
                    } else {
                        dismiss()
                    }
                    onSuccess?.invoke()
                }
            }

            NfcState.FAILED -> {
                lottieRaw = raws.nfcFailed
                header = "Kimlik doğrulama başarısız oldu."
                body = message.orEmpty()
                button = "Tekrar Dene"
            }

            // TERMINATE leaves the displayed fields unchanged and only closes the sheet, then runs
            // onFailed.
            NfcState.TERMINATE -> {
                dismiss()
                onFailed?.invoke()
            }
        }
    }

    override val isNotchVisible: Boolean get() {
        return false
    }

}
