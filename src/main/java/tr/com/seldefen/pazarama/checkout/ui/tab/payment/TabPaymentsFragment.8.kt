package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.checkout.components.PaymentAddressSelectionView
import tr.com.seldefen.pazarama.checkout.components.deliveryProducts.DeliveryProductItem
import tr.com.seldefen.pazarama.checkout.components.deliveryProducts.DeliveryProductsBottomSheet
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class TabPaymentsFragment : PzBaseFragment() {

    private var deliveryProductList: List<DeliveryProductItem>? = null

    companion object {
        fun newInstance(isPaymentForPayInVehicle: Boolean = false): TabPaymentsFragment {
            return TabPaymentsFragment().apply {
                this.isPaymentForPayInVehicle = isPaymentForPayInVehicle
            }
        }
    }

    private fun setAddressContainerListeners() {
        binding.paymentAddressSelectionView.binding.llAddressSelection.setOnClickListener {
            // Tapping the address container clears the delivery point selection.
            paymentSharedViewModel.setDeliveryPointSelectedStatus(false)
        }
    }

    private fun setAddressSelectionListeners(): PaymentAddressSelectionView =
        binding.paymentAddressSelectionView.apply {
            setOnUpdateAddressListener { deliveryAddress, billingAddress ->
                handleDeliveryAddressChange(deliveryAddress = deliveryAddress)
                handleAddressUpdate(deliveryAddress, billingAddress)
            }
            setAddressContainerListeners()
            setDeliveryAddressListeners()
            setBillingAddressListeners()
            setDeliveryPointListeners()
        }

    private fun setBankProvisionView() {
        binding.bankProvisionInfoView.apply {
            isVisible = true
            setInfoText(
                viewModel.checkoutDetailResponse?.marketCheckout?.provisionAbout ?: ""
            )
        }
    }

    private fun setBillingAddressListeners() {
        binding.paymentAddressSelectionView.binding.apply {
            tvBillingAddressTitle.setOnSingleClickListener { openAddressBottomSheet(false) }
            layoutOnlyBillingAddress.layoutAddress.setOnSingleClickListener {
                openAddressBottomSheet(
                    false
                )
            }
        }
    }

    private fun setCheckboxListeners() {
        binding.apply {
            paymentCommunicationAgreement.setOnCheckedChangeListener { _, isChecked ->
                paymentSharedViewModel.checkCommunicationAgreement(isChecked)
            }
            kvkkAgreement.setOnCheckedChangeListener { _, isChecked ->
                paymentSharedViewModel.setKvkkAgreementChecked(isChecked)
            }
        }
    }

    private fun setCheckoutBanners(data: List<String>?) {
        // A null or empty argument falls back to the view model's banners, which may themselves be
        // empty.
        val items =
            data?.takeIf { it.isNotEmpty() } ?: viewModel.checkoutBanners.value.orEmpty()
        // Snapshot the list so that later changes to the source list cannot alter what the
        // coroutine renders.
        val itemsCopy = items.toList()
        // Main.immediate runs the block at once when already on the main thread, and otherwise
        // posts it.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            // The view may already be gone when the coroutine runs
            if (!isAdded || view == null) return@launch
            updateBannersRecyclerView(itemsCopy)
            trackBannerViewPromotions()
        }
    }

    private fun setClickListeners() {
        binding.apply {
            setCheckboxListeners()
            setAddressSelectionListeners()

            tvViewAllDeliveryProducts.setOnSingleClickListener {
                // A null list is passed as empty, so the sheet always receives a list.
                showDialogFragment(
                    this@TabPaymentsFragment,
                    DeliveryProductsBottomSheet.newInstance(deliveryProductList.orEmpty()),
                    null
                )
            }
        }
    }

    private fun setDeliveryAddressListeners() {
        binding.paymentAddressSelectionView.binding.apply {
            // In the MARKET channel the delivery address cannot be changed here, so the change
            // label is hidden and any earlier click listener is cleared.
            if (viewModel.channelType == CheckoutChannel.MARKET.type) {
                layoutDeliveryAddress.tvAddOrChangeAddress.isVisible = false
                layoutDeliveryAddress.root.setOnClickListener(null)
            } else {
                layoutDeliveryAddress.root.setOnClickListener {
                    handleDeliveryAddressClick()
                }
            }
        }
    }

    private fun setDeliveryPointListeners() {
        binding.paymentAddressSelectionView.binding.apply {
            // Delivery point actions are wired only outside the MARKET channel.
            if (viewModel.channelType != CheckoutChannel.MARKET.type) {
                layoutDeliveryPointAddress.llChangeAddress.setOnSingleClickListener {
                    navigateToDeliveryPoint()
                }

                llDeliveryPointSelection.setOnSingleClickListener {
                    handleDeliveryPointSelection()
                }

                layoutPointEmptyView.ivInfo.setOnSingleClickListener {
                    showDeliveryPointInfoBottomSheet()
                }
            }
        }
    }

    private fun setDeliveryPreferencesView() {
        binding.marketDeliveryPreferencesContainer.isVisible = true

        viewModel.checkoutDetailResponse?.marketCheckout?.let { marketCheckout ->
            val currentBasketSlotId = marketCheckout.currentBasketSlotId
            // Only a delivery option whose slotId equals the basket's current slot is pushed to
            // the shared view model. When none matches, the previous slot is kept. This runs
            // before setState reads marketPreferences below.
            marketCheckout.deliveryOptions?.find {
                it.slotId == currentBasketSlotId
            }.also { slot ->
                slot?.let { paymentSharedViewModel.updateMarketPrefSlot(slot) }
            }
        }

        binding.marketDeliveryPreferencesView.apply {
            setState(paymentSharedViewModel.marketPreferences.value)
            setOnSelectDeliverySlotClicked(::showSlotSelectionBottomSheet)
            setOnStateChanged { state ->
                paymentSharedViewModel.setMarketDeliveryPreferences(state)
            }
        }

    }

    private fun setDeliveryProductList() {
        binding.apply {
            if (viewModel.channelType == CheckoutChannel.MARKET.type) {
                val products =
                    viewModel.checkoutDetailResponse?.marketCheckout?.products
                // Stays null when there is no market checkout or no product list, which hides the
                // products container and divider below.
                deliveryProductList = if (viewModel.checkoutDetailResponse?.marketCheckout != null && products != null) {
                    // A missing quantity becomes 0.0 instead of dropping the product.
                    products.map { dataItem ->
                        DeliveryProductItem(
                            productName = dataItem.productName.orEmpty(),
                            productImageUrl = dataItem.imageUrl.orEmpty(),
                            quantity = dataItem.quantity?.toDouble() ?: 0.0
                        )
                    }
                } else null
            } else {
                val basketSeller =
                    paymentSharedViewModel.basketList.value
                // Only items with isSelected == true are listed, so a null flag counts as
                // unselected. A null basket gives a null list.
                deliveryProductList = basketSeller?.flatMap { it.items.orEmpty() }
                    ?.filter { it.isSelected == true }
                    ?.map { item ->
                        DeliveryProductItem(
                            productName = item.productName.orEmpty(),
                            variantOptionDisplay = item.variantOptionDisplay.orEmpty(),
                            productImageUrl = item.productImageUrl.orEmpty(),
                            quantity = item.quantity.orZero().toDouble()
                        )
                    }
            }
            // Only the first three products are shown inline; the full list opens in a bottom sheet
            rvDeliveryProducts.apply {
                deliveryProducstAdapter.submitList(deliveryProductList?.take(3))
                adapter = deliveryProducstAdapter
            }
            llDeliveryProductsContainer.isVisible = deliveryProductList.isNotNullOrEmpty()
            // "View all" appears only past three items. For example, five products show three
            // inline plus the link, while exactly three show no link.
            llViewAllDeliveryProducts.isVisible =
                deliveryProductList?.size.orZero() > 3

            // The divider follows the same rule as the products container.
            dividerPaymentTypeList.isVisible = deliveryProductList.isNotNullOrEmpty()

        }
    }

}
