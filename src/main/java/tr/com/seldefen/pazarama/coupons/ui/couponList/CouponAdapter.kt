/*
 * Shows coupons as ticket-style rows, with separate callbacks for the detail view and the product
 * or URL button. The click handlers are attached once per holder and look up the current item by
 * position when clicked, while `bind` redraws every visible state from a `Coupons` item. Labels
 * come from remote text keys with local strings as fallback, and colours and background depend on
 * `status` and whether the coupon is a super coupon.
 */
package tr.com.seldefen.pazarama.coupons.ui.couponList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.coupons.databinding.PzCouponsItemBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.request.Status
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.coupons.R as CouponsR

class CouponAdapter(
    private val context: Context,
    private val detailClickListener: (Coupons) -> Unit,
    private val urlClickListener: (Coupons) -> Unit,
) : ListAdapter<Coupons, CouponAdapter.DiscountCodesItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = DiffCallback<Coupons>(
            { oldItem, newItem -> oldItem == newItem },
            { oldItem, newItem -> oldItem == newItem }
        )
    }

    /**
     * A getter and not a stored field, so every read returns the current value of
     * `PzDataManager.pazaramaAppTextKeys`.
     */
    val appTextKeys: PzRemoteTextKeysConfig
        get() = PzDataManager.pazaramaAppTextKeys

    /**
     * Copies the list so that `submitList` always sees a new list instance.
     */
    fun setItems(itemList: List<Coupons>) {
        submitList(itemList.toList())
    }

    override fun onBindViewHolder(holder: DiscountCodesItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountCodesItemViewHolder =
        DiscountCodesItemViewHolder(PzCouponsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),)

    inner class DiscountCodesItemViewHolder(
        private val binding: PzCouponsItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        // The handlers are set once per holder and not in `bind`. They fetch the item with
        // `getItem(bindingAdapterPosition)` at click time, which gives the row's current coupon
        // even after recycling or list updates.
        init {
            binding.apply {
                couponDetail.setOnSingleClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) detailClickListener(getItem(bindingAdapterPosition))
                }
                showButton.setOnSingleClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) urlClickListener(getItem(bindingAdapterPosition))
                }
            }
        }

        // A remaining-hours value of 0 is shown as "1", so the counter never reads zero hours. For
        // example, 0 gives the string with "1", and 5 gives the string with "5".
        private fun getLastHourText(lastHour: Int): String =
            if (lastHour == 0) PzContextManager.getString(R.string.pz_last_hour, "1")
            else PzContextManager.getString(R.string.pz_last_hour, "$lastHour")

        fun bind(coupons: Coupons) {
            binding.apply {
                // Every visibility is set in both directions on each bind because holders are
                // reused. The product area is hidden only when both flags are exactly false; null
                // counts as shown.
                productll.isGone = coupons.showProductsButton == false && coupons.useProductListUrlNavigation == false
                // The button stays visible for status SHOW, or whenever URL navigation is true,
                // even if the coupon is sold.
                showButton.isGone = coupons.status != Status.SHOW.value && coupons.useProductListUrlNavigation != true
                soldButton.isVisible = coupons.status == Status.SOLD.value
                // With the counter on (true or null), exactly one of `lastDay` or `lastHour` is
                // shown, chosen by `isMaxEndDateLong()`. With `showCounter` false, both are
                // hidden.
                lastDay.isVisible = coupons.showCounter != false && coupons.isMaxEndDateLong()
                lastHour.isVisible = coupons.showCounter != false && coupons.isMaxEndDateLong().not()
                splitCoupon.isVisible = coupons.isPiecedUsage == true
                superCoupon.isVisible = coupons.isSuperCoupon()
                couponText.text = coupons.title
                validityDate.text = "${coupons.formattedStartDate} - ${coupons.formattedMaxEndDate.orEmpty()}"
                percent.text = context.getString(CouponsR.string.pz_coupons_amount, coupons.discountAmount)
                // Hidden counters get null text, so computing the counter text or the last-hour
                // value is skipped for them.
                lastDay.text = if (!lastDay.isVisible) null else coupons.counterText
                lastHour.text = if (!lastHour.isVisible) null else getLastHourText(coupons.getLastHour())
                // Remote text keys, with local string resources as fallback
                superCoupon.setText("SUPER_COUPON", str(R.string.pz_super_coupons))
                splitCoupon.setText("PARTIAL_COUPON", str(R.string.pz_basket_coupon_split))
                soldButton.setText("SOLD_OUT", str(CouponsR.string.pz_coupons_sold))
                validityDateText.setText("EXPIRATION_DATE", str(R.string.pz_expiration_date))
                // Active (SHOW) coupons use black title text and blue dates and amount. Every
                // other status greys all three.
                val showColor = if (coupons.status == Status.SHOW.value) R.color.pz_black else R.color.pz_gray
                val datesColor = if (coupons.status == Status.SHOW.value) R.color.pzBlue500 else R.color.pz_gray
                couponText.textColor(showColor)
                validityDate.textColor(datesColor)
                percent.textColor(datesColor)
                // Both branches assign a drawable so that a reused holder never keeps the
                // super-coupon background for a regular coupon.
                if (coupons.isSuperCoupon()) rootView.background = ContextCompat.getDrawable(context, CouponsR.drawable.pz_coupons_super_ticket_bg)
                else rootView.background = ContextCompat.getDrawable(context, CouponsR.drawable.pz_coupons_ticket_bg)
            }
        }
    }
}
