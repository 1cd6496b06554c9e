/*
 * Shows one seller store's details in a rounded bottom sheet. The caller builds it with
 * newInstance, which keeps the SellerStoreDetail in a field. Once the view exists, onViewCreated
 * runs initView. initView sets the localized labels and copies the store name, address and info
 * message into their views. It then fills the work hours view either with a single message or with
 * a text built from the weekday and weekend lists.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.os.Bundle
import android.text.Html
import android.view.View
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.response.SellerStoreDetail
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetSellerStoreDetailBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class SellerStoreDetailBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_seller_store_detail) {

    private val binding by viewBinding { PzOrdersBottomSheetSellerStoreDetailBinding.bind(it) }

    /**
     * Null until newInstance sets it; every read below uses safe calls, so a null detail leaves
     * the store text views empty.
     */
    private var sellerStoreDetail: SellerStoreDetail? = null

    companion object {
        fun newInstance(sellerStoreDetail: SellerStoreDetail) =
            SellerStoreDetailBottomSheetFragment().apply {
                this.sellerStoreDetail = sellerStoreDetail
            }
    }

    private fun initView() {
        binding.apply {
            PzDataManager.getPazaramaAppTextKeys()
            ordersStoreTitle.text = getStringFromLocale(
                "STORE_INFO",
                null,
                ResourcesR.string::class.java,
                "pz_seller_detail_about",
                null,
            )
            PzDataManager.getPazaramaAppTextKeys()
            workHours.text = getStringFromLocale(
                "WORKING_HOURS",
                null,
                ResourcesR.string::class.java,
                "pz_work_hours",
                null,
            )

            storeDetailHeader.text = sellerStoreDetail?.storeName
            storeDetailDescription.text = sellerStoreDetail?.addressDetail
            storeDetailInfoMessage.text = sellerStoreDetail?.storeInfoMessage

            // The single time message is used only when both lists are null or empty. It is shown
            // in the work hours view, leaving storeInfoMessage set above in place.
            if (sellerStoreDetail?.weekDayWorkTimeList.isNullOrEmpty()
                &&
                sellerStoreDetail?.weekEndWorkTimeList.isNullOrEmpty()) {

                binding.storeDetailWorkHours.text = sellerStoreDetail?.timeDetailMessage
            } else {
                // Entries are folded into one string: each getString call gets the text so far as
                // its first format argument, so the resource decides where earlier entries go.
                // Example with two weekday entries, Mon 09:00-18:00 and Tue: the first call
                // formats "" with Mon, and the second formats that result with Tue.
                var result = ""
                sellerStoreDetail?.weekDayWorkTimeList?.forEach {
                    result =
                        getString(
                            R.string.pz_orders_seller_store_bottom_sheet_weekday_worktime,
                            result, it.dayName, it.startTime, it.endTime
                        )
                }
                // Weekend entries extend the same accumulated string with the same format
                // resource; a null list is skipped by the safe call and adds nothing.
                sellerStoreDetail?.weekEndWorkTimeList?.forEach {
                    result =
                        getString(
                            R.string.pz_orders_seller_store_bottom_sheet_weekday_worktime,
                            result, it.dayName, it.startTime, it.endTime
                        )
                }
                // The built text is parsed as HTML before display, so any markup it holds is
                // rendered instead of shown literally.
                binding.storeDetailWorkHours.text = Html.fromHtml(result)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
