/*
 * Shows a rounded bottom sheet that lists orders with overdue installments, under a message giving
 * how many there are. Tapping an order passes its mapped installment detail to a callback supplied
 * by the caller, then closes the sheet. The caller provides the list and the callback through
 * newInstance before the sheet is shown; onViewCreated then fills the list, builds the message and
 * wires the close button.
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
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class OverdueInstallmentWarningDialogFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_haso_overdue_dialog_fragment) {

    private val binding by viewBinding(PzHasoOverdueDialogFragmentBinding::bind)

    /**
     * Set only by newInstance. Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var overdueInstallments: List<OrdersThatHaveInstallmentsToBePaid>
    private lateinit var orderSelectionCallback: (OrderInstalmentDetail) -> Unit

    /**
     * Built once on first use, so the list and submitList work on the same adapter. The second
     * click argument is ignored.
     */
    private val hasoOrderInstallmentAdapter: PzHasoMyLimitAdapter by lazy {
        PzHasoMyLimitAdapter { item, _ ->
            goInstallmentDetail(item.asInstallmentDetailUIModel())
        }
    }

    /**
     * The callback runs first, and apply then calls dismiss on its Unit result, so the sheet
     * closes only after the caller has received the selection.
     */
    private fun goInstallmentDetail(
        selectedInstallment: OrderInstalmentDetail
    ) = orderSelectionCallback(selectedInstallment).apply { dismiss() }

    private fun setClickListeners() {
        binding.btnCloseOverdueInfoDialog.setOnSingleClickListener { dismiss() }
    }

    private fun setupUI() {
        with(binding) {
            overdueInstallmentList.adapter = hasoOrderInstallmentAdapter
            hasoOrderInstallmentAdapter.submitList(overdueInstallments)

            // The count is the number of orders, not installments. With three orders the text
            // reads "<overdue text> 3 <transaction text>".
            overdueInstallmentInfoMessage.text =
                "${"OVERDUE_PAYMENT".getLocaleText(ResourcesR.string.pz_overdue_payment.str())} ${overdueInstallments.size} ${
                    "YOU_HAVE_TRANSACTION".getLocaleText(
                        ResourcesR.string.pz_you_have_transaction.str()
                    )
                }"

            pzWalletHasoLoginInfoTitle.setText(
                "INFORMATION",
                ResourcesR.string.pz_btn_info.str()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
    }

    companion object {
        fun newInstance(
            overdueInstallments: List<OrdersThatHaveInstallmentsToBePaid>,
            orderSelectionCallback: (OrderInstalmentDetail) -> Unit
        ): OverdueInstallmentWarningDialogFragment = OverdueInstallmentWarningDialogFragment().apply {
            // Assigned on the new instance before it is returned.
            this.overdueInstallments = overdueInstallments
            this.orderSelectionCallback = orderSelectionCallback
        }
    }
}
