package tr.com.seldefen.pazarama.checkout.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentAddressSelectionBinding
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.CargoDeliveryPoint
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse

/**
 * The address block of the payment tab: the delivery address (or, while it is chosen, the cargo
 * delivery point) with the billing address, or only the billing address when the basket needs no
 * delivery. setAddressData picks both addresses the way the tab's view model does (the default
 * address, else the basket's delivery address; the basket's billing address, else the delivery
 * one) and reports them through the update listener. The host wires the taps through [binding].
 */
class PaymentAddressSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    val binding: PzPaymentAddressSelectionBinding =
        PzPaymentAddressSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    private var onUpdateAddress: ((AddressObj?, AddressObj?) -> Unit)? = null

    private var cargoDeliveryPoint: CargoDeliveryPoint? = null

    init {
        orientation = VERTICAL
    }

    fun setOnUpdateAddressListener(listener: (deliveryAddress: AddressObj?, billingAddress: AddressObj?) -> Unit) {
        onUpdateAddress = listener
    }

    fun setAddressData(checkoutDetail: CheckoutDetailResponse?, addressList: List<AddressObj>) {
        cargoDeliveryPoint = checkoutDetail?.cargoDeliveryPoint
        val onlyBilling = checkoutDetail?.deliveryAddressRequired == false &&
            checkoutDetail?.billingAddressRequired == true
        val deliveryAddress = addressList.find { it.isDefaultAddress == true }
            ?: addressList.find { it.id == checkoutDetail?.deliveryAddressId }
        val billingAddress = if (onlyBilling) deliveryAddress
        else addressList.find { it.id == checkoutDetail?.billingAddressId } ?: deliveryAddress

        binding.clDeliveryAndBillingAddressContainer.isVisible = !onlyBilling
        binding.clOnlyBillingAddressContainer.isVisible = onlyBilling
        if (onlyBilling) {
            setOnlyBillingAddressData(billingAddress)
        } else {
            binding.layoutDeliveryAddress.tvAddressTitle.text = deliveryAddress?.addressTitle
            binding.layoutDeliveryAddress.tvAddressDetail.text = deliveryAddress?.displayAddressText
            binding.tvBillingAddress.text = billingAddress?.displayAddressText
            // The delivery point choice is offered only when the basket allows it.
            binding.llDeliveryPointSelection.isVisible = cargoDeliveryPoint?.enabled == true
        }
        onUpdateAddress?.invoke(deliveryAddress, billingAddress)
    }

    fun setOnlyBillingAddressData(addressObj: AddressObj?) {
        binding.rbOnlyBillingAddress.isChecked = true
        binding.layoutOnlyBillingAddress.tvAddressTitle.text = addressObj?.addressTitle
        binding.layoutOnlyBillingAddress.tvAddressDetail.text = addressObj?.displayAddressText
    }

    /**
     * Shows the delivery address or the delivery point. A point whose address was not set before
     * shows the empty point view instead of its address.
     */
    fun setDeliveryPointSelected(isSelected: Boolean) {
        binding.rbDeliveryPoint.isChecked = isSelected
        binding.rbDeliveryAddress.isChecked = !isSelected
        binding.layoutDeliveryAddress.root.isVisible = !isSelected
        val pointSet = cargoDeliveryPoint?.setAddressBefore == true
        binding.layoutDeliveryPointAddress.root.isVisible = isSelected && pointSet
        binding.layoutPointEmptyView.root.isVisible = isSelected && !pointSet
        if (isSelected && pointSet) {
            binding.layoutDeliveryPointAddress.tvDeliverPointName.text = cargoDeliveryPoint?.name
            binding.layoutDeliveryPointAddress.tvDeliveryPointAddress.text = cargoDeliveryPoint?.address
        }
    }
}
