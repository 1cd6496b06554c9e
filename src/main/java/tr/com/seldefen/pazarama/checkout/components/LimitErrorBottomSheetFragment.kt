/*
 * Shows a bottom sheet for an insufficient card limit, with the amount, card number, bank name,
 * logo and keyed labels. The caller passes the data and two callbacks through newInstance or the
 * constructor, and initViews fills the views once onViewCreated runs. The increase button only
 * runs its callback. Every dismissal, whether from the close button or otherwise, reaches
 * onDismiss, which runs onCloseClick.
 */
package tr.com.seldefen.pazarama.checkout.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentBottomSheetLimitErrorBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.ImageScaleType
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.BankName
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class LimitErrorBottomSheetFragment(
    private val infoText: String,
    private val amount: String,
    private val bankName: String?,
    private val cardNumber: String,
    private val cardLogoUrl: String?,
    private val onLimitIncreaseClick: () -> Unit,
    private val onCloseClick: () -> Unit
) : RoundedBottomSheetDialogFragment(R.layout.pz_payment_bottom_sheet_limit_error) {

    private val binding by viewBinding(PzPaymentBottomSheetLimitErrorBinding::bind)

    override fun getTheme(): Int = ResourcesR.style.PzBottomSheetDialog

    override val isCoverContent: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Fills every label from constructor values or keyed locale lookups and wires both buttons. It
     * is called once from onViewCreated, after the bound view exists.
     */
    private fun initViews() = with(binding) {
        // The text-key getter is evaluated before each keyed lookup
        PzDataManager.pazaramaAppTextKeys
        infoBottomSheetTitle.text = getStringFromLocale("INSUFFICIENT_CARD_LIMIT", localTextFieldName = "pz_insufficient_card_limit")
        infoBottomSheetText.showTextOrGone(infoText)
        tvPaymentAmount.text = amount
        tvCardNumberLabel.text = cardNumber
        cardNameLabel.text = bankName

        // The logo URL may be null; it is handed to loadUrl with centre-inside scaling.
        cardLogo.loadUrl(cardLogoUrl, ImageScaleType.CENTER_INSIDE)

        // Only runs the caller's callback; the sheet stays open unless the caller dismisses it.
        infoBottomSheetIncreaseLimit.setOnSingleClickListener {
            onLimitIncreaseClick()
        }

        // Dismissing here reaches onDismiss, which then runs onCloseClick.
        infoBottomSheetClose.setOnSingleClickListener {
            dismiss()
        }

        PzDataManager.pazaramaAppTextKeys
        // This lookup passes the checkout module's R.string class in the second slot, while the
        // two below pass the resources module's class in the third.
        infoBottomSheetClose.text = getStringFromLocale("RETURN_TO_SECURE_PAYMENT", R.string::class.java, null, "pz_payment_limit_error_button_text", null)

        PzDataManager.pazaramaAppTextKeys
        infoBottomSheetIncreaseLimit.text = getStringFromLocale("INCREASE_MY_LIMIT", null, ResourcesR.string::class.java, "pz_increase_my_limit", null)

        PzDataManager.pazaramaAppTextKeys
        tvPaymentDetails.text = getStringFromLocale("PAYMENT_INFORMATION", null, ResourcesR.string::class.java, "pz_payment_information", null)
    }

    /**
     * Runs onCloseClick after the base dismissal however the sheet closes, so the close button and
     * other dismissals all notify the caller once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCloseClick()
    }

    companion object {

        val TAG: String = LimitErrorBottomSheetFragment::class.java.simpleName

        /**
         * Passes every argument straight to the constructor. An omitted bankName becomes the
         * IS_BANK value, while an explicit null is kept.
         */
        @JvmStatic
        fun newInstance(
            text: String,
            amount: String,
            bankName: String? = BankName.IS_BANK.value,
            cardNumber: String,
            cardLogo: String?,
            onLimitIncreaseClick: () -> Unit,
            onCloseClick: () -> Unit
        ): LimitErrorBottomSheetFragment {
            return LimitErrorBottomSheetFragment(
                text,
                amount,
                bankName,
                cardNumber,
                cardLogo,
                onLimitIncreaseClick,
                onCloseClick
            )
        }
    }
}
