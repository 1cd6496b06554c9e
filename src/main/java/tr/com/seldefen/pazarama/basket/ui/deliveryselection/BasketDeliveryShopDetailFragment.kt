/*
 * Shows a full-screen dialog with a seller store's name, address, per-day working hours and
 * delivery FAQ texts, all read from one BasketProductDeliveryOptionsDetail handed to newInstance.
 * The detail is kept in a plain field rather than fragment arguments, so onViewCreated first
 * checks that it is set and dismisses itself if not. It then wires the back button and fills the
 * views. daySeparator walks the localized day names, turns each index into the closed-day
 * numbering through getDayOfWeek, and builds one label row per day for the hours list.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import android.os.Bundle
import android.view.View

import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketFragmentDeliveryShopDetailBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.BasketProductDeliveryOptionsDetail
import tr.com.seldefen.pazarama.ui.base.dialogfragment.BaseDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class BasketDeliveryShopDetailFragment :
    BaseDialogFragment(R.layout.pz_basket_fragment_delivery_shop_detail) {

    /**
     * Only newInstance assigns this, and onViewCreated checks it before any use, since reading an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var optionDetail: BasketProductDeliveryOptionsDetail
    private val binding: PzBasketFragmentDeliveryShopDetailBinding by viewBinding(
        PzBasketFragmentDeliveryShopDetailBinding::bind
    )

    /**
     * Built on first access without locking, so it should only be touched from the UI thread,
     * where init first uses it.
     */
    private val shopDaysListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ShopDetailDaysListAdapter()
    }
    private val faqListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ShopDetailFAQListAdapter()
    }
    override var isFullScreen = true

    companion object {
        /**
         * Stores the detail straight on the new instance; nothing is put into a Bundle.
         */
        fun newInstance(basketDeliveryOption: BasketProductDeliveryOptionsDetail): BasketDeliveryShopDetailFragment {
            val basketDeliveryShopDetailFragment = BasketDeliveryShopDetailFragment()
            basketDeliveryShopDetailFragment.optionDetail = basketDeliveryOption
            return basketDeliveryShopDetailFragment
        }
    }

    private fun alterTimeString(time: String?): String? {
        return time?.replace(":", ".")?.take(3)
    }

    private fun daySeparator(): List<Pair<String, String>> {
        val daysList = mutableListOf<Pair<String, String>>()

        // A null closed-day list is treated as empty, so every day then shows its hours.
        val closeShipmentDays = optionDetail.sellerStoreAddressClosedDays ?: emptyList()
        val dayArray = resources.getStringArray(R.array.pz_basket_day_list)
        dayArray.forEachIndexed { index, day ->
            val isMidWeek = index >= 5
            // For example, index 0 maps to 2, so if the closed days contain 2, the first row shows
            // the off-day text instead of hours.
            if (closeShipmentDays.contains(getDayOfWeek(index, isMidWeek))) {
                daysList.add(
                    Pair(
                        day,
                        getString(R.string.pz_basket_shop_detail_off_day)
                    )
                )
            } else {
                val startTime =
                    if (isMidWeek) optionDetail.weekendStartTime else optionDetail.weekdayStartTime
                val endTime =
                    if (isMidWeek) optionDetail.weekendEndTime else optionDetail.weekdayEndTime
                // Rows are added in the same order as the day array, which is the order the
                // adapter shows them.
                daysList.add(
                    Pair(
                        day,
                        "$startTime - $endTime"
                    )
                )
            }
        }
        return daysList
    }

    /**
     * Converts a list index to the numbering used in sellerStoreAddressClosedDays. Index 0 gives
     * 0 + 2 = 2, index 5 gives 7, index 6 gives 1, and any other weekend index gives
     * -1, which matches no closed day.
     */
    private fun getDayOfWeek(dayIndex: Int, isWeekend: Boolean): Int {
        return if (isWeekend) {
            if (dayIndex == 5)
                7
            else if (dayIndex == 6)
                1
            else
                -1
        } else {
            dayIndex + 2
        }
    }

    private fun init() {
        binding.apply {
            shopDetailTitle.text = optionDetail.companyName
            shopName.text = optionDetail.companyName
            shopFullAddress.text = optionDetail.fullAddress

            // Each adapter gets its items before it is attached to its RecyclerView.
            faqListAdapter.setItems(optionDetail.storeDeliveryDetailTexts)
            rvFAQ.adapter = faqListAdapter
            // daySeparator reads resources and optionDetail, so this must run only after the view
            // exists and the check in onViewCreated has passed.
            shopDaysListAdapter.setItems(daySeparator())
            rvDaysWorkingHour.adapter = shopDaysListAdapter

            pzBasketDeliveryShopDetailShopInfo.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.STORE_WORKING_HOURS,
                R.string::class.java,
                null,
                "pz_basket_shop_detail_working_hours_changes",
                null
            )

            addressTitle.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.ADDRESS,
                R.string::class.java,
                null,
                "pz_basket_shop_detail_address",
                null
            )
        }
    }

    private fun listeners() {
        binding.apply {
            pzBackButton.setOnSingleClickListener {
                // The qualified this is needed because inside binding.apply a bare this refers to
                // the binding, not the fragment.
                this@BasketDeliveryShopDetailFragment.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field can be unset when the fragment was created other than through newInstance. In
        // that case the dialog closes before listeners or init can touch it.
        if (!::optionDetail.isInitialized) {
            dismiss()
            return
        }
        listeners()
        init()
    }
}
