package tr.com.seldefen.pazarama.orders.ui.detail

import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.CardType
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.orders.R as OrdersR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class OrderDetailFragment : PzBaseFragment() {

    private fun bindDiscountsAndPricing(data: OrderDetailResponse) {
        with(binding) {
            pzPaymentCampaignDiscountLabel.setText("STORE_DISCOUNT", R.string.pz_store_discount.str())

            val totalSellerSaleDiscountValue = data.priceDetail?.totalSellerSaleDiscount?.valueString
            val totalSellerSaleDiscountInt = data.priceDetail?.totalSellerSaleDiscount?.valueInt
            // A null valueInt still passes this check, so only an explicit zero amount hides the
            // row while a missing string always does.
            if (totalSellerSaleDiscountValue != null && totalSellerSaleDiscountInt != 0L) {
                pzPaymentCampaignDiscountValue.text = "-$totalSellerSaleDiscountValue"
            } else {
                pzPaymentCampaignDiscountValue.isVisible = false
                pzPaymentCampaignDiscountLabel.isVisible = false
            }

            // The coupon campaign block is shown only when at least one discount exists.
            if (data.priceDetail?.discounts.isNullOrEmpty()) {
                pzPaymentCouponCampaign.isVisible = false
            } else {
                pzPaymentCouponCampaign.isVisible = true
                appliedCampaignDiscountsListAdapter.setItems(data.priceDetail?.discounts)
            }

            pzCargoLabel.text = data.priceDetail?.deliveryAmountKey
            pzCargoValue.text = data.priceDetail?.deliveryAmountString
        }
    }

    private fun bindOperationButtons(data: OrderDetailResponse) {
        with(binding) {
            // Guests arriving through a deep link never see the assistant button, even when the
            // assistant is active.
            btnPazaramaAssitant.visibility = if(viewModel.isPazaramaAssistantActive() && fromDeeplinkAsGuest.not()) View.VISIBLE else View.GONE
            btnDemands.apply {
                // A null flag hides the demands button.
                isVisible = data.orderOperation?.guestOrderDemands.orFalse()
                text = data.orderOperation?.myDemandsText ?: getString(R.string.pz_demands_title)
            }

            // A null availability flag leaves the button disabled.
            orderMakeDemand.isEnabled = data.orderOperation?.demandAvailable == true

            if (data.orderOperation?.cancelAvailable == true) {
                orderCancelAllBtn.apply {
                    isEnabled = true
                    setIconResource(OrdersR.drawable.pz_orders_ic_cancel_active)
                    setBackgroundResource(R.drawable.pz_background_rounded_blue_stroke)
                    setTextColor(R.color.pzBlue500.color())
                }
            } else {
                orderCancelAllBtn.apply {
                    isEnabled = false
                    setIconResource(OrdersR.drawable.pz_orders_ic_cancel_passive)
                    setBackgroundResource(R.drawable.pz_orders_button_gray)
                    setTextColor(R.color.pz_silver.color())
                }
            }
            // The label is set in both states, so a null name clears the button text.
            orderCancelAllBtn.text = data.orderOperation?.cancelButtonName

            if (data.orderOperation?.returnAvailable == true) {
                orderReturnBtn.apply {
                    isEnabled = true
                    setIconResource(R.drawable.pz_ic_resource_return)
                    setBackgroundResource(R.drawable.pz_background_rounded_pink)
                }
            } else {
                // The disabled state only greys the text, and the icon and background are not
                // reset here.
                orderReturnBtn.apply {
                    isEnabled = false
                    setTextColor(R.color.pz_silver.color())
                }
            }
        }
    }

    private fun bindOrderBasicInfo(data: OrderDetailResponse) {
        with(binding) {
            orderNoValue.text = data.orderBasicInfoDto?.orderNumber
            orderDateValue.text = data.orderBasicInfoDto?.orderDateString
            // The total is written only when a value exists, otherwise the view keeps whatever
            // text it had.
            data.priceDetail?.orderAmount?.valueString?.let { orderTValue -> orderTotalValue.text = orderTValue }
            buttonCopyOrderId.setOnSingleClickListener {
                // A missing order number copies an empty string rather than skipping the copy.
                copyOrderIdToClipboard(data.orderBasicInfoDto?.orderNumber.orEmpty())
            }
        }
    }

    private fun bindPaymentInfo(data: OrderDetailResponse) {
        with(binding) {
            when {
                // A bank logo URL takes precedence over the card-network icon, and other payment
                // types with no URL leave the image unchanged.
                data.payment?.bankLogoUrl.isNullOrEmpty() -> when (data.payment?.paymentType) {
                        CardType.MASTERCARD -> itemCardCardProviderLogo.setImageResource(R.drawable.pz_ic_mastercard)
                        CardType.VISA -> itemCardCardProviderLogo.setImageResource(R.drawable.pz_ic_visa)
                        else -> { }
                    }
                else -> itemCardCardProviderLogo.loadUrl(data.payment?.bankLogoUrl)
            }

            when (data.payment?.paymentType) {
                // Only installment and transfer payments update the payment type view, and other
                // types leave it as is.
                CardType.INSTALLMENT -> updatePaymentTypeView("PAY_WITH_INSTALLMENT".getLocaleText(R.string.pz_payment_paymentType_additional_installment.str()))
                CardType.TRANSFER -> updatePaymentTypeView("PAY_WITH_TRANSFER".getLocaleText(R.string.pz_pay_with_transfer.str()))
                else -> {}
            }
            orderCardNo.showTextOrGone(data.payment?.maskedCardNumber)
            // When the bank name is blank the nickname view's visibility is left untouched.
            if (data.payment?.bankName.isNotNullOrBlank()) {
                itemCardNickName.show(0L)
                itemCardNickName.text = data.payment?.bankName
            }
        }
    }

    private fun bindPlusDiscounts(data: OrderDetailResponse) {
        with(binding) {
            // This let is called without a safe call, so a null header reaches the inner let and
            // falls to the run branch, hiding the whole plus section.
            data.priceDetail?.plusDiscountInfo?.header.let { header ->
                header?.let {
                    plusDiscounts.visibility = View.VISIBLE

                    plusHeader.text = header.key?.text?.let { keyText ->
                        SpannableString.valueOf(keyText).apply {
                            setStyle(requireContext(), header.key?.styles)
                        }
                    }

                    plusHeaderTotalAmount.text = header.value?.text?.let { valueText ->
                        SpannableString.valueOf(valueText).apply {
                            setStyle(requireContext(), header.value?.styles)
                        }
                    }
                } ?: run {
                    plusDiscounts.visibility = View.GONE
                }
            }

            data.priceDetail?.plusDiscountInfo?.deliveryDiscount.let { deliveryDiscount ->
                deliveryDiscount?.let {
                    plusDeliveryLayout.visibility = View.VISIBLE

                    plusDeliveryHeader.text = deliveryDiscount.key?.text?.let { keyText ->
                        SpannableString.valueOf(keyText).apply {
                            setStyle(requireContext(), deliveryDiscount.key?.styles)
                        }
                    }

                    plusDeliveryAmount.text = deliveryDiscount.value?.text?.let { valueText ->
                        SpannableString.valueOf(valueText).apply {
                            setStyle(requireContext(), deliveryDiscount.value?.styles)
                        }
                    }
                } ?: run {
                    plusDeliveryLayout.visibility = View.GONE
                }
            }

            // Null plus discounts skip the adapter update entirely.
            data.priceDetail?.plusDiscountInfo?.discounts?.let { plusDiscounts ->
                plusDiscountsListAdapter.setItems(plusDiscounts)
            }

            // Each tap flips the list visibility and the icon's selected state together, so both
            // must start in matching states to stay in step.
            plusDiscounts.setOnSingleClickListener {
                rvPlusDiscounts.apply {
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                icPlusDiscount.apply {
                    isSelected = isSelected.not()
                }
            }
        }
    }

}
