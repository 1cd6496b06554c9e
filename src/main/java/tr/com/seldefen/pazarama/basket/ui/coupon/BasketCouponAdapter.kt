/*
 * Shows basket coupons in a RecyclerView in one of three row layouts: regular, super, or guest.
 * setItems tags each coupon as matched when its discount code is in the basket's code list, and
 * puts the matched coupons first. It then submits the list, records the first matched position and
 * schedules a scroll to it. Each view holder checks the concrete binding type and calls shared
 * helpers for texts, counter, labels and buttons. Row clicks go to BasketListener with apply or
 * delete request objects built for that row's code, while updateDisabled switches every row to the
 * guest layout.
 */
package tr.com.seldefen.pazarama.basket.ui.coupon

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.math.ceil
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketCouponGuestItemBinding
import tr.com.seldefen.pazarama.basket.databinding.PzBasketFragmentCouponItemBinding
import tr.com.seldefen.pazarama.basket.databinding.PzBasketSuperCouponListItemBinding
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.PostDiscountCode
import tr.com.seldefen.pazarama.network.request.Status
import tr.com.seldefen.pazarama.resources.R as ResR

/**
 * When isFragmentUIBasket is true, context must be an Activity whose layout has a couponRcycler
 * with a LinearLayoutManager, because scrollToStart casts both without checks.
 */
class BasketCouponAdapter(
    private val context: Context,
    private val isFragmentUIBasket: Boolean,
    private val basketListener: BasketListener?
) : ListAdapter<Coupons, BasketCouponAdapter.DiscountCodesItemViewHolder>(DIFF_CALL){

    /**
     * While true, getItemViewType returns the guest type for every position, so no row is bound
     * with the remove button or the detail link.
     */
    private var isDisabled = false
    /**
     * Pairs each coupon with MATCHED or NOT_MATCHED, in the same order as the submitted list; the
     * bind helpers read a row's match state from here by coupon equality.
     */
    private var data: List<Pair<Coupons, String>>? = null
    /**
     * Index of the first matched coupon, or -1 when none matched or the list is null; because
     * matched coupons are sorted first, it is 0 whenever any coupon matched.
     */
    var selectedItemPosition: Int = -1

    /**
     * Waits for the next layout pass before scrolling, so the position exists in the freshly
     * submitted list. It does nothing outside the fragment basket UI or when nothing is matched.
     */
    private fun scrollToStart() {
        if (isFragmentUIBasket && selectedItemPosition != -1) {
            val couponRycler = (context as Activity).findViewById<RecyclerView>(R.id.couponRcycler)
            val layoutManager = couponRycler.layoutManager as LinearLayoutManager
            couponRycler.viewTreeObserver.addOnGlobalLayoutListener(object :
                android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layoutManager.scrollToPositionWithOffset(selectedItemPosition, 0)
                    // Removing the listener inside its own callback makes the scroll run once;
                    // otherwise every later layout would pull the list back to the selected
                    // coupon.
                    couponRycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A disabled list shows every coupon in the guest layout
        if (isDisabled)
            return VIEW_TYPE_GUEST_COUPON
        // A null superCoupon flag counts as a regular coupon.
        return if (getItem(position)?.superCoupon == true) VIEW_TYPE_SUPER_COUPON else VIEW_TYPE_COUPON
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(
        couponList: List<Coupons>?,
        basketCouponList: List<String?>?
    ) {
        // A null couponList leaves data null, and the later submitList(null) then clears the
        // adapter.
        data = couponList?.map { item ->
            item to if (basketCouponList?.contains(item.discountCode) == true) MATCHED else NOT_MATCHED
        }

        // Coupons already applied to the basket come first
        if (data.orEmpty().size > 1)
            // Booleans sort true above false and the sort is stable, so codes [A, B, C] with B in
            // the basket become [B, A, C].
            data = data?.sortedByDescending { it.second == MATCHED }

        // Only the coupons go to the ListAdapter; their match tags stay in data.
        submitList(data?.map { it.first })

        // Since matched entries come first, this finds index 0 when any coupon matched and resets
        // to -1 otherwise.
        data?.find { it.second == MATCHED }
            ?.also { selectedItemPosition = data?.indexOfFirst { it.second == MATCHED }!! }
            ?: run { selectedItemPosition = -1 }

        scrollToStart()
        // Match state lives in data and not in Coupons, so a change in matching alone is invisible
        // to DiffUtil; the full refresh rebinds every row with its new tag.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDisabled(disabled: Boolean) {
        // Skips the full rebind when the state is unchanged.
        if (isDisabled == disabled) return
        this.isDisabled = disabled
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DiscountCodesItemViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountCodesItemViewHolder {
        val layoutInflater = LayoutInflater.from(context)

        // The else branch falls back to the super layout for unknown view types.
        val binding: ViewBinding = when (viewType) {
            VIEW_TYPE_COUPON -> PzBasketFragmentCouponItemBinding.inflate(layoutInflater, parent, false)
            VIEW_TYPE_SUPER_COUPON -> PzBasketSuperCouponListItemBinding.inflate(layoutInflater, parent, false)
            VIEW_TYPE_GUEST_COUPON -> PzBasketCouponGuestItemBinding.inflate(layoutInflater, parent, false)
            else -> PzBasketSuperCouponListItemBinding.inflate(layoutInflater, parent, false)
        }

        return DiscountCodesItemViewHolder(binding)
    }


    /**
     * Holds a generic ViewBinding, and bind dispatches on its concrete class; a view type paired
     * with a different binding class in onCreateViewHolder would take another branch.
     */
    inner class DiscountCodesItemViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(coupons: Coupons) {

            // Reapplies the horizontal margins on every bind, because recycled roots keep whatever
            // params they had.
            val layoutParams = binding.root.layoutParams as? RecyclerView.LayoutParams
            if (layoutParams != null) {
                val margin = context.resources.getDimensionPixelSize(ResR.dimen.pz_dimen_6)
                layoutParams.setMargins(margin, 0, margin, 0)
                binding.root.layoutParams = layoutParams
            }

            // Each request carries a single-element list with this coupon's code, or an empty list
            // when the code is null. They are rebuilt per bind, so recycled rows never click with
            // a stale code.
            val postDiscountCode = PostDiscountCode(coupons.discountCode?.let { arrayListOf(it) } ?: arrayListOf())
            val deleteDiscountCode = DeleteDiscountCode(coupons.discountCode?.let { arrayListOf(it) } ?: arrayListOf())

            when (binding) {
                is PzBasketFragmentCouponItemBinding -> {
                    bindCouponItem(binding, coupons)
                    setupCommonActions(binding.root, binding.applyButton, binding.couponDetail, binding.applyButtonDone, coupons, postDiscountCode, deleteDiscountCode)
                }

                is PzBasketSuperCouponListItemBinding -> {
                    bindSuperCouponItem(binding, coupons)
                    setupCommonActions(binding.root, binding.applyButton, binding.couponDetail, binding.applyButtonDone, coupons, postDiscountCode, deleteDiscountCode)
                }

                is PzBasketCouponGuestItemBinding -> {
                    bindGuestCouponItem(binding, coupons, postDiscountCode)
                }
            }
            // Resets the row's own content scroll offset when this row is the selected coupon.
            if (bindingAdapterPosition == selectedItemPosition) {
                binding.root.scrollTo(0, 0)
            }
        }

        private fun bindCouponItem(binding: PzBasketFragmentCouponItemBinding, coupons: Coupons) {
            // With duplicate equal coupons, the first entry's tag is used for every copy.
            val isCodeMatched = data?.find { it.first == coupons }?.second == MATCHED

            binding.applyButtonDone.setText("REMOVE", ResR.string.pz_remove.str())

            // This must run before setMatchedAppearance: a SHOW status makes both buttons visible,
            // and the match check then hides one of them, while the container visibility set here
            // stays.
            setStatusVisibility(
                applyll = binding.applyll,
                applyButton = binding.applyButton,
                applyButtonDone = binding.applyButtonDone,
                status = coupons.status,
                mobileChannelTooltip = coupons.mobileChannelTooltip
            )

            setTexts(binding.couponText, binding.percent, coupons)

            setMatchedAppearance(
                applyButton = binding.applyButton,
                applyButtonDone = binding.applyButtonDone,
                ticket = binding.ticket,
                isCodeMatched = isCodeMatched,
                selectedBg = R.drawable.pz_basket_main_ticket_selected_bg,
                normalBg = R.drawable.pz_basket_main_ticket_bg
            )

            setCounter(
                lastDay = binding.lastDay,
                lastHour = binding.lastHour,
                coupons = coupons
            )

            setFlagsAndLabels(
                splitCoupon = binding.splitCoupon,
                superCoupon = binding.superCoupon,
                coupons = coupons
            )
        }

        /**
         * Same steps as bindCouponItem, only with the super ticket backgrounds.
         */
        private fun bindSuperCouponItem(binding: PzBasketSuperCouponListItemBinding, coupons: Coupons) {
            val isCodeMatched = data?.find { it.first == coupons }?.second == MATCHED

            binding.applyButtonDone.setText("REMOVE", ResR.string.pz_remove.str())

            setStatusVisibility(
                applyll = binding.applyll,
                applyButton = binding.applyButton,
                applyButtonDone = binding.applyButtonDone,
                status = coupons.status,
                mobileChannelTooltip = coupons.mobileChannelTooltip
            )

            setTexts(binding.couponText, binding.percent, coupons)

            setMatchedAppearance(
                applyButton = binding.applyButton,
                applyButtonDone = binding.applyButtonDone,
                ticket = binding.ticket,
                isCodeMatched = isCodeMatched,
                selectedBg = R.drawable.pz_basket_main_super_ticket_selected_bg,
                normalBg = R.drawable.pz_basket_main_super_ticket_bg
            )

            setCounter(
                lastDay = binding.lastDay,
                lastHour = binding.lastHour,
                coupons = coupons
            )

            setFlagsAndLabels(
                splitCoupon = binding.splitCoupon,
                superCoupon = binding.superCoupon,
                coupons = coupons
            )
        }

        /**
         * Guest rows always show Apply and hide Remove, whatever the status or match. The apply
         * click passes true as the extra flag to the listener.
         */
        private fun bindGuestCouponItem(binding: PzBasketCouponGuestItemBinding, coupons: Coupons, postDiscountCode: PostDiscountCode) {
            binding.couponText.text = coupons.title
            binding.percent.text = coupons.discountAmount

            binding.applyll.visibility = View.VISIBLE
            binding.applyButton.visibility = View.VISIBLE
            binding.applyButtonDone.visibility = View.GONE
            binding.applyButton.setText("APPLY", ResR.string.pz_apply.str())

            setCounter(binding.lastDay, binding.lastHour, coupons)
            setFlagsAndLabels(binding.splitCoupon, binding.superCoupon, coupons)

            binding.applyButton.setOnSingleClickListener {
                basketListener?.onCouponApplyItemDetailClick(postDiscountCode, true)
            }
        }

        /**
         * A null showCounter counts as showing the counter, and a null end value becomes 0. For
         * example, 150 gives ceil(2.5) = 3 hours, and 720 or more shows counterText instead.
         */
        private fun setCounter(lastDay: TextView, lastHour: TextView, coupons: Coupons) {
            if (coupons.showCounter != false) {
                val counterValue = coupons.maxEndDateLong?.toLong() ?: 0L
                // Counter is in minutes; from 720 on the day text is shown, below it the remaining hours
                if (counterValue >= 720) {
                    lastDay.visibility = View.VISIBLE
                    lastDay.text = coupons.counterText
                    lastHour.visibility = View.GONE
                } else {
                    lastDay.visibility = View.GONE
                    lastHour.visibility = View.VISIBLE
                    val hours = ceil(counterValue.toDouble() / 60).toInt()
                    // hours is 0 only when the value is 0 or negative, since any positive value
                    // rounds up to at least 1; the text then reads 1 hour.
                    val resultText = if (hours == 0) {
                        context.getString(ResR.string.pz_last_hour, "1")
                    } else {
                        context.getString(ResR.string.pz_last_hour, hours.toString())
                    }
                    lastHour.text = resultText
                }
            } else {
                lastDay.visibility = View.GONE
                lastHour.visibility = View.GONE
            }
        }

        private fun setFlagsAndLabels(splitCoupon: TextView, superCoupon: TextView, coupons: Coupons) {
            // Null flags hide their labels.
            splitCoupon.visibility = if (coupons.isPiecedUsage == true) View.VISIBLE else View.GONE
            superCoupon.visibility = if (coupons.superCoupon == true) View.VISIBLE else View.GONE
            superCoupon.setText("SUPER_COUPON", ResR.string.pz_super_coupons.str())
            splitCoupon.setText("PARTIAL_COUPON", ResR.string.pz_basket_coupon_split.str())
        }

        /**
         * Swaps the Apply and Remove buttons and picks the ticket background from the match state.
         */
        private fun setMatchedAppearance(
            applyButton: View,
            applyButtonDone: View,
            ticket: View,
            isCodeMatched: Boolean,
            selectedBg: Int,
            normalBg: Int
        ) {
            if (isCodeMatched) {
                applyButton.visibility = View.GONE
                applyButtonDone.visibility = View.VISIBLE
                ticket.setBackgroundResource(selectedBg)
            } else {
                applyButton.visibility = View.VISIBLE
                applyButtonDone.visibility = View.GONE
                ticket.setBackgroundResource(normalBg)
            }
        }

        private fun setStatusVisibility(
            applyll: ViewGroup,
            applyButton: View,
            applyButtonDone: View,
            status: Int?,
            mobileChannelTooltip: String?
        ) {
            // An empty tooltip hides Apply here, but a SHOW status below turns it back on.
            if (mobileChannelTooltip.isNullOrEmpty()) {
                applyButton.visibility = View.GONE
            }

            // Any status other than SHOW, including null and unknown values, hides the whole
            // action container.
            when (status) {
                Status.SHOW.value -> {
                    applyButton.visibility = View.VISIBLE
                    applyButtonDone.visibility = View.VISIBLE
                    applyll.visibility = View.VISIBLE
                }
                Status.HIDE.value -> applyll.visibility = View.GONE
                else -> applyll.visibility = View.GONE
            }
        }

        private fun setTexts(couponText: TextView, percent: TextView, coupons: Coupons) {
            couponText.text = coupons.title
            percent.text = coupons.discountAmount
        }

        /**
         * Listeners are replaced on every bind, so a recycled holder always reports the coupon and
         * requests of its current row.
         */
        private fun setupCommonActions(
            ticket: View,
            applyButton: TextView,
            couponDetail: View,
            applyButtonDone: View,
            coupons: Coupons,
            postDiscountCode: PostDiscountCode,
            deleteDiscountCode: DeleteDiscountCode
        ) {
            applyButton.setText("APPLY", ResR.string.pz_apply.str())

            couponDetail.setOnSingleClickListener {
                basketListener?.onCouponItemDetailClick(coupons)
            }

            // Disabled state follows isDisabled at bind time; updateDisabled's full refresh
            // rebinds rows so this is reapplied.
            ticket.isEnabled = !isDisabled
            couponDetail.isEnabled = !isDisabled

            applyButton.setOnSingleClickListener {
                basketListener?.onCouponApplyItemDetailClick(postDiscountCode)
            }

            applyButtonDone.setOnSingleClickListener {
                basketListener?.onCouponDeleteItemClick(deleteDiscountCode)
            }
        }
    }

    companion object {
        /**
         * Both checks use full equality, so a coupon whose fields change counts as a different
         * item, not an updated one.
         */
        private val DIFF_CALL = object : DiffUtil.ItemCallback<Coupons>() {
            override fun areContentsTheSame(oldItem: Coupons, newItem: Coupons): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Coupons, newItem: Coupons): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Internal tags stored in data; only equality with MATCHED is ever tested.
         */
        private const val MATCHED = "matched"
        private const val NOT_MATCHED = "not_matched"

        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val VIEW_TYPE_COUPON = 1
        private const val VIEW_TYPE_SUPER_COUPON = 2
        private const val VIEW_TYPE_GUEST_COUPON = 3
    }
}
