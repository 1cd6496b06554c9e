package tr.com.seldefen.pazarama.checkout.ui.tehavkinstallment.installments

import androidx.lifecycle.ViewModel
import tr.com.seldefen.pazarama.checkout.repository.PaymentSummaryRepository

/**
 * The view model of the TEH AVK installment choice. The payment module binds it with the checkout
 * repository; the screen that reads it is not in the tree, so it has no members yet.
 */
class TehAvkInstallmentViewModel(
    private val paymentSummaryRepository: PaymentSummaryRepository
) : ViewModel()
