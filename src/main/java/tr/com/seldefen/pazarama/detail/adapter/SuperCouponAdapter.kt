/*
 * Shows a product's coupons in a RecyclerView using two row layouts. Coupons with clickClaim set
 * get the claim layout with a win button, and all others get the super-coupon layout. The host
 * sends data through setItems, which submits a copy of the list and scrolls to the top.
 * ListAdapter diffs it with DIFF_CALL, getItemViewType picks the layout, onCreateViewHolder
 * inflates the matching binding and onBindViewHolder passes the coupon to that holder's bind. Both
 * holders work out a remaining-hours badge from maxEndDateLong and send taps to the constructor
 * callbacks.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailClickClaimCouponItemBinding
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailSuperCouponItemBinding
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isZero
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear

/**
 * The lambdas are the only way back to the host. Three of them handle taps on a coupon row.
 * onFollowToWinClick takes the place of showProductsListener for follow-to-win coupons, and
 * setItems calls scrollToPosition. context is used only when bolding spans.
 */
internal class SuperCouponAdapter(
    private val context: Context,
    private val detailClickListener: (item: Coupons) -> Unit,
    private val showProductsListener: (item: Coupons) -> Unit,
    private val claimButtonClickListener: (item: Coupons) -> Unit,
    private val scrollToPosition: (position: Int) -> Unit,
    private val onFollowToWinClick: (item: Coupons) -> Unit
) : ListAdapter<Coupons, RecyclerView.ViewHolder>(DIFF_CALL) {

    /**
     * Only an explicit true in clickClaim selects the claim layout; null and false both fall
     * through to the super-coupon layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.clickClaim == true) {
            VIEW_TYPE_CLICK_CLAIM_COUPON
        } else {
            VIEW_TYPE_SUPER_COUPON
        }
    }

    /**
     * Dispatch goes by holder class, not view type, so each holder gets the coupon at its own
     * adapter position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SuperCouponViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }

            is ClickClaimCouponViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }
        }
    }

    /**
     * The literals 1 and 2 match VIEW_TYPE_SUPER_COUPON and VIEW_TYPE_CLICK_CLAIM_COUPON, and any
     * other view type throws NotImplementedError. Bindings inflate with attachToRoot false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                SuperCouponViewHolder(
                    PzProductDetailSuperCouponItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                ClickClaimCouponViewHolder(
                    PzProductDetailClickClaimCouponItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                throw NotImplementedError()
            }
        }
    }

    /**
     * A null list is submitted as null, which empties the adapter. A non-null list is copied with
     * toList, so later changes to the caller's list do not change what ListAdapter diffs. A scroll
     * to position 0 is requested on every call.
     */
    fun setItems(itemList: List<Coupons>?) {
        submitList(itemList?.toList())
        scrollToPosition(0)
    }

    /**
     * Fills the super-coupon row through the setup helpers called from bind. Each helper sets both
     * visibility and content, so a recycled row keeps nothing from its earlier coupon.
     */
    inner class SuperCouponViewHolder(
        private val binding: PzProductDetailSuperCouponItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once from the freshly inflated layout, before any bind.
         * setupProductButtonVisibility puts it back for coupons without followToWin after a
         * recycled row showed the follow-to-win label.
         */
        private val defaultProductsButtonText: CharSequence? = binding.showProductsButton.text

        private fun PzProductDetailSuperCouponItemBinding.setupCouponPriceAndPercentage(
            item: Coupons
        ) {
            couponPriceText.apply {
                couponPrice.price = item.discountAmountPrice
                // The price row is hidden when the price value isZero.
                root.isVisible = !couponPrice.price?.value.isZero()
            }
            couponPercentageText.apply {
                isVisible = item.discountPercentText.isNotNullOrBlank()
                text = item.discountPercentText
            }
        }

        private fun PzProductDetailSuperCouponItemBinding.setupCouponTexts(item: Coupons) {
            couponMinLimitText.apply {
                // Builds "requirementInfo requirementAmount" and adds the space only when
                // requirementInfo is present; for example, info null and amount "100 TL" gives
                // just "100 TL". The amount string is passed to bold.
                text = item.requirementInfo?.run { "$this " }.orEmpty()
                    .plus(item.requirementAmount.orEmpty())
                    .toSpannable()
                    .apply { bold(this@SuperCouponAdapter.context, item.requirementAmount.orEmpty()) }
            }
            couponDueDateText.apply {
                // The end-date label and the formatted maxEndDate are joined with no separator.
                // The date part is passed to bold, and it becomes empty when
                // dateToDayAndMonthAndYear returns null.
                text = "${getStringFromLocale("END_DATE", null, R.string::class.java, "pz_end_date", null)}${
                    item.maxEndDate.dateToDayAndMonthAndYear().orEmpty()
                }"
                    .toSpannable()
                    .apply {
                        bold(
                            this@SuperCouponAdapter.context,
                            item.maxEndDate.dateToDayAndMonthAndYear().orEmpty()
                        )
                    }
            }
            showDetailsText.text =
                getStringFromLocale("DETAILS", null, R.string::class.java, "pz_details", null)
        }

        private fun PzProductDetailSuperCouponItemBinding.setupBadgeTextAndVisibility(
            item: Coupons
        ) {
            // The badge shows for superCoupon or followToWin. When both are set, the super-coupon
            // label wins; otherwise the click-instantly label is used.
            superCouponBadge.isVisible = item.superCoupon.orFalse() || item.followToWin.orFalse()
            superCouponBadge.text = if (item.superCoupon.orFalse()) {
                getLocaleText(
                    "SUPER_COUPON",
                    str(R.string.pz_super_coupons)
                )
            } else {
                getLocaleText(
                    "MERCHANT_TEXT_CLICK_INSTANTLY",
                    str(R.string.pz_click_instantly)
                )
            }
        }

        private fun PzProductDetailSuperCouponItemBinding.setupLastHoursBadge(
            item: Coupons,
            isLastDays: Boolean,
            hour: Int
        ) {
            lastHoursBadge.isVisible = item.showCounter == true
            // counterText is used only when isLastDays is true and counterText is non-null;
            // otherwise the text reads "LAST n HOUR" with localized words. A computed hour of 0 is
            // shown as 1, so a coupon with no minutes left still reads as one hour left.
            lastHoursBadge.text = item.counterText?.takeIf { isLastDays }
                ?: "${getStringFromLocale("LAST", null, R.string::class.java, "pz_last", null)} ${
                    if (hour == 0) "1" else hour.toString()
                } ${getStringFromLocale("HOUR", null, R.string::class.java, "pz_hour", null)}"
        }

        private fun PzProductDetailSuperCouponItemBinding.setupProductButtonVisibility(
            item: Coupons
        ) {
            // Burada followToWin durumunu da ekliyoruz
            val showButton = (item.showProductsButton == true && item.productUrl.isNotNullOrBlank()) ||
                    item.followToWin == true
            // A follow-to-win coupon shows the button even without a product URL; otherwise the
            // button needs both showProductsButton true and a non-blank productUrl. The spacer
            // follows the same rule.
            showProductsButton.isVisible = showButton

            // Spacer görünürlüğü
            spacer.isVisible = (item.showProductsButton == true && item.productUrl.isNotNullOrBlank()) ||
                    item.followToWin == true

            // Button text'ini değiştir (eğer followToWin true ise)
            if (item.followToWin == true) {
                showProductsButton.setText(
                    "MERCHANT_BUTTON_STORE_FOLLOW_WIN",
                    str(R.string.pz_seller_follow_to_win)
                )
            } else {
                showProductsButton.text = defaultProductsButtonText
            }
        }

        private fun PzProductDetailSuperCouponItemBinding.setupClickListeners(
            item: Coupons
        ) {
            // The tap is routed when clicked, by the followToWin of the captured item, which
            // matches the label chosen in setupProductButtonVisibility.
            showProductsButton.setOnSingleClickListener {
                if (item.followToWin == true) {
                    onFollowToWinClick(item)
                } else {
                    showProductsListener(item)
                }
            }

            showDetailsText.setOnSingleClickListener {
                detailClickListener(item)
            }
        }

        fun bind(item: Coupons) {
            binding.apply {

                // Remaining time is in minutes; 720 minutes = 12 hours
                val maxEndDateLong = (item.maxEndDateLong ?: 0L).toLong()
                // Remaining time is compared in minutes, and 720 or more counts as last days. For
                // example, 90 gives isLastDays false and ceil(1.5) = 2 hours, while 800 gives true
                // and ceil(13.33) = 14 hours, with counterText taking over when present. A null
                // value becomes 0 minutes, which gives hour 0.
                val isLastDays = maxEndDateLong >= 720L
                val maxEndDateHour = ceil(maxEndDateLong.toDouble() / 60).toInt()
                setupCouponPriceAndPercentage(item)
                setupCouponTexts(item)
                setupBadgeTextAndVisibility(item)
                setupProductButtonVisibility(item)
                setupLastHoursBadge(item, isLastDays, maxEndDateHour)
                setupClickListeners(item)
            }
        }
    }

    /**
     * Binds the claim layout inline, using the same price, requirement, end-date and last-hours
     * rules as SuperCouponViewHolder. It adds a claim button and an opportunity badge and has no
     * follow-to-win branch.
     */
    inner class ClickClaimCouponViewHolder(
        private val binding: PzProductDetailClickClaimCouponItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Coupons) {
            binding.apply {

                // Remaining time is in minutes; 720 minutes = 12 hours
                val maxEndDateLong = (item.maxEndDateLong ?: 0L).toLong()
                val isLastDays = maxEndDateLong >= 720L
                val maxEndDateHour = ceil(maxEndDateLong.toDouble() / 60).toInt()

                couponPriceText.apply {
                    couponPrice.price = item.discountAmountPrice
                    root.isVisible = !couponPrice.price?.value.isZero()
                }
                couponPercentageText.apply {
                    isVisible = item.discountPercentText.isNotNullOrBlank()
                    text = item.discountPercentText
                }

                couponMinLimitText.apply {
                    text = item.requirementInfo?.run { "$this " }.orEmpty()
                        .plus(item.requirementAmount.orEmpty())
                        .toSpannable()
                        .apply { bold(this@SuperCouponAdapter.context, item.requirementAmount.orEmpty()) }
                }
                couponDueDateText.apply {
                    text = "${getStringFromLocale("END_DATE", null, R.string::class.java, "pz_end_date", null)}${
                        item.maxEndDate.dateToDayAndMonthAndYear().orEmpty()
                    }"
                        .toSpannable()
                        .apply {
                            bold(
                                this@SuperCouponAdapter.context,
                                item.maxEndDate.dateToDayAndMonthAndYear().orEmpty()
                            )
                        }
                }
                showDetailsText.text =
                    getStringFromLocale("DETAILS", null, R.string::class.java, "pz_details", null)
                claimButton.text = getStringFromLocale("WIN", null, R.string::class.java, "pz_win", null)
                claimCouponBadge.text =
                    getStringFromLocale("OPPORTUNITY_COUPON", null, R.string::class.java, "pz_opportunity_coupon", null)
                // getItemViewType sends only coupons with clickClaim true to this holder, so this
                // badge is visible for every coupon bound here.
                claimCouponBadge.isVisible = item.clickClaim == true
                lastHoursBadge.isVisible = item.showCounter == true
                // The product link needs both showProductsButton true and a non-blank productUrl,
                // and the spacer follows it.
                showProductsText.isVisible =
                    item.showProductsButton == true && item.productUrl.isNotNullOrBlank()
                spacer.isVisible = item.showProductsButton == true && item.productUrl.isNotNullOrBlank()
                lastHoursBadge.text =
                    item.counterText?.takeIf { isLastDays }
                        ?: "${getStringFromLocale("LAST", null, R.string::class.java, "pz_last", null)} ${
                            if (maxEndDateHour == 0) "1" else maxEndDateHour.toString()
                        } ${getStringFromLocale("HOUR", null, R.string::class.java, "pz_hour", null)}"
                // Listeners are set again on every bind so that each one captures the coupon now
                // shown rather than one from an earlier bind.
                showProductsText.setOnSingleClickListener { showProductsListener(item) }
                showDetailsText.setOnSingleClickListener { detailClickListener(item) }
                claimButton.setOnSingleClickListener { claimButtonClickListener(item) }
            }
        }
    }

    companion object {
        /**
         * getItemViewType returns these values, and onCreateViewHolder matches them as literals.
         */
        private const val VIEW_TYPE_SUPER_COUPON = 1
        private const val VIEW_TYPE_CLICK_CLAIM_COUPON = 2

        /**
         * Both checks use ==, so an item counts as the same only when it equals the old coupon in
         * full. If Coupons equality compares fields, any field change makes DiffUtil see a removal
         * and an insertion instead of an in-place update.
         */
        private val DIFF_CALL = object : DiffUtil.ItemCallback<Coupons>() {
            override fun areItemsTheSame(oldItem: Coupons, newItem: Coupons): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Coupons, newItem: Coupons): Boolean {
                return oldItem == newItem
            }
        }
    }
}
