/*
 * Shows a bottom sheet with the total amount, the first payment date, fee information and the
 * per-installment plan of one InstallmentItem. newInstance stores the item in the arguments, and a
 * lazy property reads it back. onViewCreated first sets the fixed labels through
 * getStringFromLocale, then bindAdapter attaches the plan adapter and fills the views from the
 * item.
 */
package tr.com.seldefen.pazarama.checkout.components.haso

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentBottomSheetHasoBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.InstallmentItem
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

internal class TabPaymentsHasoBottomSheetFragment:
    RoundedBottomSheetDialogFragment(R.layout.pz_payment_bottom_sheet_haso) {
    /**
     * Read from the arguments newInstance writes, so a sheet the system recreates keeps it. When
     * it is null, bindAdapter only attaches the empty adapter.
     */
    private val installmentItem: InstallmentItem? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<InstallmentItem>(ARG_INSTALLMENT_ITEM)
    }

    private val binding: PzPaymentBottomSheetHasoBinding by viewBinding(
        PzPaymentBottomSheetHasoBinding::bind
    )

    /**
     * NONE skips locking, so this property must only be touched from one thread, as the view
     * callbacks here are.
     */
    private val adapterHasoInstallmentData
        by lazy(LazyThreadSafetyMode.NONE) {
            TabPaymentsHasoBottomSheetInstallmentDateAdapter()
        }

    private fun bindAdapter() = with(binding) {
        rvHasoInstallmentDate.adapter = adapterHasoInstallmentData

        installmentItem?.run {
            // Inside run the item is the receiver, so names such as basketTotalAmount and
            // paymentPlan come from the item, while the view names come from binding.
            with(binding){
                tvPriceAmounth.text = basketTotalAmount.valueString

                // The text is the localized first-payment label, a space and firstPaymentDate.
                tvInstallment.showTextOrGone(
                    "${getString(ResourcesR.string.pz_payment_haso_first_payment)} " +
                            firstPaymentDate
                )

                // If feeInfoText or its text is null, the chain gives null and the view is
                // cleared. Otherwise the text is wrapped in a SpannableString so setStyle can
                // apply the item's styles with the view context.
                tvFeeInfo.text = feeInfoText?.text?.let { SpannableString.valueOf(it) }?.apply {
                    setStyle(binding.root.context, feeInfoText?.styles)
                }
            }

            // orEmpty turns a null plan into an empty list, and the adapter diffs it against the
            // rows it already shows.
            adapterHasoInstallmentData.submitList(paymentPlan.orEmpty())
        }
    }

    private fun setFirebaseStrings() = with(binding) {
        // Looked up in the shared resources module's string class
        tvTotalPrice.text = getStringFromLocale(
            "TOTAL_AMOUNT",
            null,
            ResourcesR.string::class.java,
            "pz_total_amount",
            null
        )

        // Unlike the call above, this one names only the key and the local field name and leaves
        // the other parameters at their defaults.
        tvPaymentPlan.text = getStringFromLocale(
            "PZ_PAYMENT_PLAN",
            localTextFieldName = "pz_payment_plan"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFirebaseStrings()
        bindAdapter()
    }

    override val isCoverContent: Boolean
        get() = true

    companion object {
        private const val ARG_INSTALLMENT_ITEM = "installment_item"

        fun newInstance(selectedInstallment: InstallmentItem) =
            TabPaymentsHasoBottomSheetFragment().apply {
                // bundleOf stores the item under the same key the lazy installmentItem property
                // reads.
                arguments = bundleOf(ARG_INSTALLMENT_ITEM to selectedInstallment)
            }
    }
}
