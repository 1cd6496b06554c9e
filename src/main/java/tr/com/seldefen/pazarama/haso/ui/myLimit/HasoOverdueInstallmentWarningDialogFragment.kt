/*
 * Shows a bottom sheet that lists orders with overdue installments, a message with their count,
 * and a close button. newInstance sets the list and the selection callback directly on the
 * instance before display, and onViewCreated closes the sheet if the list was never set. Tapping
 * an item maps it to an installment detail model, passes it to the callback and dismisses the
 * sheet.
 */
package tr.com.seldefen.pazarama.haso.ui.myLimit

import android.os.Bundle
import android.view.View

import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.haso.R
import tr.com.seldefen.pazarama.haso.databinding.PzHasoOverdueDialogFragmentBinding
import tr.com.seldefen.pazarama.mapper.OrderInstalmentDetail
import tr.com.seldefen.pazarama.mapper.OrdersThatHaveInstallmentsToBePaid
import tr.com.seldefen.pazarama.mapper.asInstallmentDetailUIModel
import tr.com.seldefen.pazarama.resources.R.string as StringR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class HasoOverdueInstallmentWarningDialogFragment:
    RoundedBottomSheetDialogFragment(R.layout.pz_haso_overdue_dialog_fragment) {

    private lateinit var overdueInstallments: List<OrdersThatHaveInstallmentsToBePaid>

    /**
     * onViewCreated checks only the list, so this is assumed to be set together with it by
     * newInstance.
     */
    private lateinit var orderSelectionCallback: (OrderInstalmentDetail) -> Unit

    private val binding by viewBinding(PzHasoOverdueDialogFragmentBinding::bind)

    /**
     * Lazy, so the adapter is built on its first use in setupUI; the item position is ignored.
     */
    private val hasoOrderInstallmentAdapter by lazy {
        PzHasoMyLimitAdapter { ordInstallmentDetail, pos ->
            goInstallmentDetail(ordInstallmentDetail.asInstallmentDetailUIModel())
        }
    }

    private fun goInstallmentDetail(selectedInstallment: OrderInstalmentDetail) {
        orderSelectionCallback.invoke(selectedInstallment)
        // The callback receives the item first and the sheet then closes, leaving any navigation
        // to the caller.
        dismiss()
    }

    private fun setClickListeners() {
        binding.btnCloseOverdueInfoDialog.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun setupUI() = with(binding) {
        overdueInstallmentList.adapter = hasoOrderInstallmentAdapter

        hasoOrderInstallmentAdapter.submitList(overdueInstallments)

        // The message is joined with spaces as prefix, count and suffix, so three overdue orders
        // give "<prefix> 3 <suffix>"; each part is looked up by its app text key, with a string
        // resource also passed in.
        overdueInstallmentInfoMessage
            .text = "${
            getLocaleText(
                appTextKeys.OVERDUE_PAYMENT,
                str(StringR.pz_overdue_payment)
            )} ${overdueInstallments.size} ${
            getLocaleText(
                appTextKeys.YOU_HAVE_TRANSACTION,
                str(StringR.pz_you_have_transaction)
            )}"

        pzWalletHasoLoginInfoTitle.setText(
            appTextKeys.INFORMATION,
            str(StringR.pz_btn_info)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet built without newInstance, such as one the system recreates, has no list, so it
        // closes here instead of failing when setupUI reads the list.
        if (!::overdueInstallments.isInitialized) {
            dismiss()
            return
        }

        setupUI()
        setClickListeners()
    }

    companion object {
        fun newInstance(
            overdueInstallments: List<OrdersThatHaveInstallmentsToBePaid>,
            orderSelectionCallback: (OrderInstalmentDetail) -> Unit
        ): HasoOverdueInstallmentWarningDialogFragment {
            // Both values are kept only on this instance, not in the fragment arguments. Creating
            // the dialog any other way leaves the lateinit fields unset, and the dialog then
            // closes itself.
            return HasoOverdueInstallmentWarningDialogFragment()
                .apply {
                    this.overdueInstallments = overdueInstallments
                    this.orderSelectionCallback = orderSelectionCallback
                }
        }
    }
}
