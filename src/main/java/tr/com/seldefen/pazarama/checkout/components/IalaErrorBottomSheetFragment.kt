/*
 * Shows a payment-failure bottom sheet whose body is a message given by the caller, with a keyed
 * title and button label. newInstance stores the message and a deeplink code in plain fields on
 * the new instance. onViewCreated later reads them: setupUI fills the texts, then the close button
 * is wired to hand the code to the container's module listener before dismissing.
 */
package tr.com.seldefen.pazarama.checkout.components

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentBottomSheetIalaErrorBinding
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.basefeature.R as BaseFeatureR

class IalaErrorBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_payment_bottom_sheet_iala_error) {
    private val binding by viewBinding(PzPaymentBottomSheetIalaErrorBinding::bind)
    private var text: String? = null
    private var deeplinkCode: Int? = null

    companion object {

        /**
         * Sets both fields through apply before returning, so setupUI and the close listener find
         * them once the view exists.
         */
        fun newInstance(text: String, deeplinkCode: Int): IalaErrorBottomSheetFragment {
            return IalaErrorBottomSheetFragment().apply {
                this.text = text
                this.deeplinkCode = deeplinkCode
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.infoBottomSheetClose.setOnSingleClickListener {
            // Reports the stored code, with false, to the module listener first and only then
            // closes the sheet. The code is null if the fragment was built without newInstance.
            PazaramaContainer.moduleListener.handlePage(deeplinkCode, false)
            dismiss()
        }
    }

    private fun setupUI() = with(binding) {
        // The text-key getter is evaluated before each keyed lookup
        appTextKeys
        tvLowPriceTitle.setText(
            "PAYMENT_FAILED",
            str(BaseFeatureR.string.pz_payment_limit_error_title)
        )

        infoBottomSheetText.setText(text)

        appTextKeys
        infoBottomSheetClose.setText(
            "RETURN_TO_SECURE_PAYMENT",
            str(BaseFeatureR.string.pz_payment_limit_error_button_text)
        )
    }
}
