/*
 * Lists campaign discounts in a rounded bottom sheet. newInstance stores the list in a field.
 * onViewCreated attaches the lazily built adapter, sets the localized title, pushes the stored
 * list and wires the close button. The sheet dismisses itself whenever it stops without already
 * being removed.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.os.Bundle
import android.view.View

import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketAppliableCampaignsBinding
import tr.com.seldefen.pazarama.basket.ui.list.BasketDiscountItemAdapter
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.CampainDiscount
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class BasketDiscountsItemBottomSheet : RoundedBottomSheetDialogFragment(R.layout.pz_basket_appliable_campaigns) {

    private var discountItem: List<CampainDiscount>? = null

    companion object {

        fun newInstance(discountItem: List<CampainDiscount>? = null): BasketDiscountsItemBottomSheet {
            val instance = BasketDiscountsItemBottomSheet()
            instance.discountItem = discountItem
            return instance
        }
    }

    private val binding by viewBinding(PzBasketAppliableCampaignsBinding::bind)
    /**
     * The lazy adapter belongs to the fragment instance, so it is created once and reused if the
     * view is rebuilt.
     */
    private val basketDiscountItemAdapter by lazy { BasketDiscountItemAdapter() }

    private fun listener() {
        binding.closeButton.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun updateDiscountData() {
        basketDiscountItemAdapter.setItems(discountItem)
    }

    override fun onStop() {
        super.onStop()
        // onStop can run after instance state is saved, when a plain dismiss() would throw. That
        // is why dismissAllowingStateLoss is used here.
        if (!isRemoving) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before updateDiscountData feeds it the list.
        binding.appliableItemRecycler.adapter = basketDiscountItemAdapter

        binding.title.text = PzDataManager.pazaramaAppTextKeys.EARNINGS.getStringFromLocale(R.string::class.java, null, "pz_basket_earning", null)

        updateDiscountData()
        listener()

    }
}
