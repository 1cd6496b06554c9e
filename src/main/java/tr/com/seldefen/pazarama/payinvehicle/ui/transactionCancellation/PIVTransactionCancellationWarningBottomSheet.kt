/*
 * A bottom sheet asks whether to keep paying for fuel. Yes closes the sheet and then runs the
 * caller's callback. Cancel asks the injected view model to cancel the POAS transaction, and the
 * sheet closes itself once that request ends in Success or Error. onViewCreated sets the texts,
 * attaches the listeners and registers the observer, so all of them work against the created view
 * and its lifecycle.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.transactionCancellation

import android.os.Bundle
import android.view.View

import org.koin.android.ext.android.inject

import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivTransactionCancellationWarningBottomSheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PIVTransactionCancellationWarningBottomSheet :
    RoundedBottomSheetDialogFragment(R.layout.pz_piv_transaction_cancellation_warning_bottom_sheet) {

    companion object {
        fun newInstance(onContinueButtonClick: (() -> Unit)?): PIVTransactionCancellationWarningBottomSheet =
            PIVTransactionCancellationWarningBottomSheet().apply {
                this.onContinueButtonClick = onContinueButtonClick
            }
    }

    /**
     * This callback is held only in a plain field set by newInstance. When it is null, Yes just
     * dismisses the sheet.
     */
    private var onContinueButtonClick: (() -> Unit)? = null

    private val viewModel: PIVTransactionCancellationViewModel by inject()
    private val binding by viewBinding(PzPivTransactionCancellationWarningBottomSheetBinding::bind)

    private fun setClickListeners() {
        binding.btnContinue.setOnSingleClickListener {
            // Dismissal is requested before the callback runs, so the callback acts while the
            // sheet is already closing.
            dismiss()
            onContinueButtonClick?.invoke()
        }

        binding.btnCancel.setOnSingleClickListener {
            viewModel.cancelPoasTransaction()
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.poasTransactionCancelEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success, is Resource.Error -> {
                    // Loading falls to the else branch, so the sheet stays open while the cancel
                    // request runs.
                    dismiss()
                }

                else -> Unit
            }
        }
    }

    private fun setupUI() {
        // Each button and label gets an appTextKeys key together with a string resource.
        binding.btnCancel.setText(
            appTextKeys.CANCEL,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_cancel)
        )
        binding.btnContinue.setText(
            appTextKeys.YES,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_yes)
        )
        binding.tvContinuePayingFuel.setText(
            appTextKeys.CONTINUE_PAYING_FUEL,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_continue_paying_fuel)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
        setupObservers()
    }
}
