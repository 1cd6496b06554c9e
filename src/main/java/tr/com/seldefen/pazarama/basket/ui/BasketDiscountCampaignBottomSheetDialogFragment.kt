/*
 * Shows a bottom sheet about a discount campaign that the user cannot cancel by tapping outside it
 * or pressing back. It displays the campaign title and body lines, plus buttons whose visibility
 * and labels depend on the message. newInstance stores the message and callback in plain fields,
 * and onViewCreated reads them once. A quantity or amount string marks the campaign as partial.
 * That string is passed to the list adapter and also appended to the last body line. Only the
 * see-products button runs returnAction, and it does so after the dialog is dismissed.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketDiscountCampaignAlertFragmentBinding
import tr.com.seldefen.pazarama.basket.ui.list.DiscountCampaignsAdapter
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.DiscountCampaignsMessage
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class BasketDiscountCampaignBottomSheetDialogFragment : RoundedBottomSheetDialogFragment(R.layout.pz_basket_discount_campaign_alert_fragment) {

    companion object {
        /**
         * The message and callback are set directly on the new instance rather than through
         * fragment arguments.
         */
        fun newInstance(discountCampaignsMessage: DiscountCampaignsMessage?, returnAction: (() -> Unit)?) = BasketDiscountCampaignBottomSheetDialogFragment().apply {
            discountCampaignMessage = discountCampaignsMessage
            this.returnAction = returnAction
        }

    }

    private var discountCampaignMessage: DiscountCampaignsMessage? = null
    private var returnAction: (() -> Unit)? = null
    private val binding by viewBinding(PzBasketDiscountCampaignAlertFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With this set to false, the three buttons are the only way the sheet closes.
        isCancelable = false

        binding.apply {
            // This is true when either the quantity string or the amount string is non-blank, and
            // the adapter receives it.
            var isPartialDiscount =
                    discountCampaignMessage?.quantityStr.isNotNullOrBlank() ||
                            discountCampaignMessage?.amountStr.isNotNullOrBlank()

            // The quantity string wins over the amount string. For example, a quantity of "3" with
            // an amount of "50 TL" gives "3". If neither is set, the result is an empty string.
            val standardizedAmountStr = if (discountCampaignMessage?.quantityStr.isNotNullOrBlank()) {
                discountCampaignMessage?.quantityStr
            } else if (discountCampaignMessage?.amountStr.isNotNullOrBlank()) {
                discountCampaignMessage?.amountStr
            } else {
                ""
            }
            tvTitle.text = discountCampaignMessage?.title.orEmpty()
            val adapter = DiscountCampaignsAdapter(isPartialDiscount, standardizedAmountStr)

            // The amount is appended to the last body line
            val bodyTexts = discountCampaignMessage?.bodyTexts?.mapIndexed { index, s ->
                if (index == discountCampaignMessage?.bodyTexts?.size?.minus(1)) {
                    // For example, body lines ["a", "b"] with "3" become ["a", "b 3"]. When the
                    // amount is empty, the last line gets a trailing space. When bodyTexts is
                    // null, null is submitted.
                    s + " " + standardizedAmountStr

                } else {
                    s
                }
            }
            adapter.submitList(bodyTexts)

            rvBodyText.adapter = adapter

            // This label is always replaced by the when block further down.
            mbReturn.text = PzDataManager.pazaramaAppTextKeys.BACK_TO_BASKET.getStringFromLocale(R.string::class.java, null, "pz_basket_dicount_campaign_return_button", null)
            mbReturn.setOnSingleClickListener {
                dismiss()
            }
            mbCancel.setOnSingleClickListener {
                dismiss()
            }
            mbSeeProducts.setOnSingleClickListener {
                dismiss()
                // The callback runs only after dismiss() has been requested.
                returnAction?.invoke()
            }

            // With no product URL, only the return button is shown. With a URL, see-products is
            // shown, and cancel appears as well when the campaign is partial.
            mbSeeProducts.isVisible =
                    !discountCampaignMessage?.productUrl.isNullOrEmpty()

            mbCancel.isVisible =
                    (discountCampaignMessage?.amountStr.isNotNullOrBlank() || discountCampaignMessage?.quantityStr.isNotNullOrBlank()) && !discountCampaignMessage?.productUrl.isNullOrEmpty()

            mbReturn.isVisible =
                    discountCampaignMessage?.productUrl.isNullOrEmpty()

            // The return button reads "cancel" whenever an amount or quantity exists; both
            // branches give the same string. Otherwise it reads back-to-basket.
            mbReturn.text =
                    when {
                        discountCampaignMessage?.amountStr.isNotNullOrBlank() -> {
                            PzDataManager.pazaramaAppTextKeys.CANCEL.getStringFromLocale(R.string::class.java, null, "pz_basket_btn_delete_item_cancel", null)
                        }
                        discountCampaignMessage?.quantityStr.isNotNullOrBlank() -> {
                            PzDataManager.pazaramaAppTextKeys.CANCEL.getStringFromLocale(R.string::class.java, null, "pz_basket_btn_delete_item_cancel", null)
                        }
                        else -> {
                            PzDataManager.pazaramaAppTextKeys.BACK_TO_BASKET.getStringFromLocale(R.string::class.java, null, "pz_basket_dicount_campaign_return_button", null)
                        }
                    }

        }
    }
}
