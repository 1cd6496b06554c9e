/*
 * Shows a bottom sheet that cannot be cancelled and confirms a chatbot request, with localized
 * texts and a single OK button. newInstance puts the optional request number into the arguments
 * bundle and keeps the callback in a field. onViewCreated reads that number to decide whether the
 * description is shown. The OK button runs the callback and then closes the sheet.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountBottomsheetChatbotSuccessBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class PzChatbotHelpedBottomSheetDialogFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_account_bottomsheet_chatbot_success) {

    private val binding: PzAccountBottomsheetChatbotSuccessBinding by viewBinding(
        PzAccountBottomsheetChatbotSuccessBinding::bind
    )

    /**
     * Read lazily from the arguments, this is null when the key is missing or its value is not an
     * Int. It is only read in onViewCreated on the main thread, so it needs no locking.
     */
    private val requestNo: Int? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(REQUEST_NO) as? Int
    }
    private var callbackListener: (() -> Unit)? = null

    companion object {
        const val TAG = "PzChatbotSuccessBottomSheetDialogFragment"
        private const val REQUEST_NO = "request_no"

        fun newInstance(requestNo: Int? = null, callbackListener: (() -> Unit)? = null) =
            PzChatbotHelpedBottomSheetDialogFragment().apply {
                // A null requestNo is still stored under the key, and the lazy cast then reads it
                // back as null.
                arguments = bundleOf(REQUEST_NO to requestNo)
                this.callbackListener = callbackListener
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the sheet do not close it, so the OK button is the only
        // way out.
        isCancelable = false

        binding.run {
            // Only whether a number is present matters here, because the description text is
            // fetched without it.
            if (requestNo != null) {
                description.text =
                    PzDataManager.pazaramaAppTextKeys.REQUEST_RECEIVED_WITH_INFO.getStringFromLocale(
                        R.string::class.java,
                        null,
                        "pz_account_chatbot_success_description_argument",
                        null
                    )
                description.visibility = View.VISIBLE
            } else {
                description.visibility = View.GONE
            }

            buttonOk.text = PzDataManager.pazaramaAppTextKeys.OK.getStringFromLocale(
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_btn_ok",
                null
            )
            tvThankYouForChoosingPazarama.text =
                PzDataManager.pazaramaAppTextKeys.THANK_YOU_FOR_CHOOSING_MARKETPLACE.getStringFromLocale(
                    resourceName = "pz_thank_you_for_choosing_pazarama"
                )

            // The callback runs before dismiss, so it runs while the fragment is still shown.
            buttonOk.setOnSingleClickListener {
                callbackListener?.invoke()
                dismiss()
            }
        }
    }
}
