package tr.com.seldefen.pazarama.checkout.components.addressselection

import androidx.lifecycle.ViewModel

/**
 * The view model of the checkout's address-selection sheet, bound by the payment module. The sheet
 * keeps its state in its arguments, so nothing reads members here yet.
 */
class PaymentAddressSelectionViewModel : ViewModel()
