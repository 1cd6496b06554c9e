/*
 * Shows the basket's coupons in a RecyclerView with one of two row layouts, plain or super coupon.
 * setItems tags each coupon as matched or not matched by checking its discount code against the
 * basket's code list, and it puts matched coupons first. It submits the coupons to the ListAdapter
 * and keeps the tagged pairs in data so each row can look up its own state while binding.
 * selectedItemPosition holds the first matched row, and scrollToStart scrolls the activity's
 * coupon list to that row after the next layout. A row click goes to onRowClick, and the detail,
 * apply and remove buttons go to basketListener with request bodies built from the coupon's code.
 */
package tr.com.seldefen.pazarama.basket.ui.coupon.basketcouponlist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.math.ceil
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketCouponListItemBinding
import tr.com.seldefen.pazarama.basket.databinding.PzBasketSuperCouponListItemBinding
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.PostDiscountCode
import tr.com.seldefen.pazarama.network.request.Status
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/**
 * Only setItems fills both the list and data, so coupons should be given through it and not
 * through submitList alone. When isFragmentUIBasket is true, context must be an Activity whose
 * layout has couponRcycler with a LinearLayoutManager.
 */
class BasketCouponListAdapter(
    private val context: Context,
    private val onRowClick: (Coupons) -> Unit,
    private val isFragmentUIBasket: Boolean,
    private val basketListener: BasketListener?,
) : ListAdapter<Coupons, RecyclerView.ViewHolder>(DIFF_CALL) {

    companion object {
        /**
         * Tags stored as the second value of each pair in data; rows compare against MATCHED to
         * choose their look.
         */
        private const val MATCHED = "matched"
        private const val NOT_MATCHED = "not_matched"

        /**
         * Both checks use equals, so two coupons that are not equal count as different items even
         * if they stand for the same coupon. The match state is kept outside Coupons, so a change
         * in it alone is never seen here.
         */
        private val DIFF_CALL = object : DiffUtil.ItemCallback<Coupons>() {
            override fun areItemsTheSame(
                oldItem: Coupons,
                newItem: Coupons,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Coupons,
                newItem: Coupons,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Matched or not matched tag for each coupon, in the same order as the submitted list. It is
     * null until setItems runs, and while it is null every row binds as not matched.
     */
    private var data: List<Pair<Coupons, String>>? = null
    /**
     * Holds -1 when no coupon matched; otherwise it is the adapter position of the first matched
     * coupon.
     */
    var selectedItemPosition = -1

    /**
     * Does nothing outside the basket fragment UI or when no row is selected. The scroll waits for
     * a one-shot global layout listener because ListAdapter works out the diff off the main
     * thread, so the new rows may not be laid out yet. The listener removes itself after the first
     * call, so later layouts do not scroll back again.
     */
    private fun scrollToStart() {
        if (isFragmentUIBasket) {
            if (selectedItemPosition != -1) {
                val recyclerView =
                    (context as Activity).findViewById<RecyclerView>(R.id.couponRcycler)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // An offset of 0 puts the selected row at the start edge of the list.
                        layoutManager.scrollToPositionWithOffset(selectedItemPosition, 0)
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }

    /**
     * Type 1 selects the super coupon layout and type 0 selects the plain one; onCreateViewHolder
     * and onBindViewHolder both rely on these two numbers.
     */
    override fun getItemViewType(position: Int): Int {
        val coupon = getItem(position)
        val isSuperCoupon = coupon.superCoupon.orFalse()

        return if (isSuperCoupon) 1 else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = PzBasketCouponListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DiscountCodesItemViewHolder(binding)
            }

            1 -> {
                val binding = PzBasketSuperCouponListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SuperDiscountCodesItemViewHolder(binding)
            }

            else -> {
                val binding = PzBasketCouponListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DiscountCodesItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)

        // The cast is sound only because onCreateViewHolder built the holder for the same type
        // number. Any other type binds nothing.
        when (getItemViewType(position)) {
            0 -> {
                val discountCodesItemViewHolder = holder as DiscountCodesItemViewHolder
                discountCodesItemViewHolder.bind(item)
            }

            1 -> {
                val superDiscountCodesItemViewHolder = holder as SuperDiscountCodesItemViewHolder
                superDiscountCodesItemViewHolder.bind(item)
            }
        }
    }

    /**
     * Example: basketCouponList ["A"] and coupons with codes B, A, C give the pairs
     * (B,not),(A,matched),(C,not). The descending sort on the boolean puts A first. The sort is
     * stable, so B and C keep their order, and selectedItemPosition becomes 0.
     */
    fun setItems(
        couponList: List<Coupons>?,
        basketCouponList: List<String>?,
    ) {
        val dataList = couponList?.map { item ->
            val isCodeMatched =
                basketCouponList?.contains(item.discountCode).takeIf { it == true } != null
            Pair(item, if (isCodeMatched) MATCHED else NOT_MATCHED)
        }?.toMutableList()

        if (dataList != null) {
            // Sorting needs at least two entries; a single pair stays as it is.
            if (dataList.size > 1) {
                dataList.sortByDescending { it.second == MATCHED }
            }
        }

        // data is replaced before submitList, so rows bound for the new list find their tags.
        data = dataList

        // A null couponList submits null, which clears the adapter.
        submitList(dataList?.map { it.first })

        // Matched pairs were sorted to the front, so whenever any coupon matched, this loop stops
        // at index 0. notifyDataSetChanged then rebinds every row, because match state lives in
        // data and the diff cannot see a change in it.
        for ((index, pair) in dataList.orEmpty().withIndex()) {
            if (pair.second == MATCHED) {
                selectedItemPosition = index
                scrollToStart()
                notifyDataSetChanged()
                return
            }
        }

        // No coupon matched, so the position is reset and scrollToStart returns without scrolling.
        selectedItemPosition = -1
        scrollToStart()
        notifyDataSetChanged()
    }

    /**
     * Holder for the plain layout. It takes any ViewBinding, but bind and bindCommonProperties act
     * only on PzBasketCouponListItemBinding.
     */
    inner class DiscountCodesItemViewHolder(private val binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder. The position is read at click time, so a recycled holder
            // reports the coupon it shows now. NO_POSITION is skipped because it occurs while the
            // row is being removed.
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    onRowClick(item)
                }
            }
        }

        private fun bindCommonProperties(binding: ViewBinding, coupons: Coupons) {
            // The coupon is looked up by equals; if no pair is found, the row binds as not
            // matched.
            val pair = data?.find { it.first == coupons }
            val isMatched = pair?.second == MATCHED
            val couponStatus = coupons.status

            when (binding) {
                is PzBasketCouponListItemBinding -> {
                    setStatusVisibility(binding.applyll, binding.applyButton, binding.applyButtonDone, couponStatus)
                    setTexts(binding.couponText, binding.percent, coupons)
                    setMatchedAppearance(binding.applyButton, binding.applyButtonDone, binding.ticket, binding.couponText, isMatched, R.drawable.pz_basket_ticket_selected_bg, ResourcesR.drawable.pz_basket_ticket_bg)
                    setCounter(binding.lastDay, binding.lastHour, coupons)
                    setSplitLabel(binding.splitCoupon, coupons)
                }
            }
        }

        /**
         * Only SHOW makes the container and both buttons visible. HIDE, any other value and null
         * hide the container.
         */
        private fun setStatusVisibility(applyll: ViewGroup, applyButton: View, applyButtonDone: View, status: Int?) {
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
            couponText.setText(coupons.title)
            percent.setText(coupons.discountAmount)
        }

        /**
         * Must run after setStatusVisibility because it overrides the button visibility: a matched
         * coupon shows only the remove button with the selected background, and any other coupon
         * shows only the apply button.
         */
        private fun setMatchedAppearance(applyButton: View, applyButtonDone: View, ticket: View, couponText: TextView, isCodeMatched: Boolean, selectedBg: Int, normalBg: Int) {
            if (isCodeMatched) {
                applyButton.visibility = View.GONE
                applyButtonDone.visibility = View.VISIBLE
                couponText.textColor(ResourcesR.color.pzColorSecondary)
                ticket.setBackgroundResource(selectedBg)
            } else {
                applyButton.visibility = View.VISIBLE
                applyButtonDone.visibility = View.GONE
                couponText.textColor(ResourcesR.color.pz_black)
                ticket.setBackgroundResource(normalBg)
            }
        }

        private fun setCounter(lastDay: TextView, lastHour: TextView, coupons: Coupons) {
            // Only an explicit false hides the counter; a null showCounter still shows it.
            if (coupons.showCounter == false) {
                lastDay.visibility = View.GONE
                lastHour.visibility = View.GONE
                return
            }

            // A null value becomes 0, which takes the hour branch below.
            val remainingMinutes: Long = coupons.maxEndDateLong ?: 0L

            // At 720 or more the day label shows counterText as it is; below 720 the hour label is
            // computed.
            if (remainingMinutes >= 720) {
                lastDay.visibility = View.VISIBLE
                lastDay.text = coupons.counterText
                lastHour.visibility = View.GONE
            } else {
                lastDay.visibility = View.GONE
                lastHour.visibility = View.VISIBLE

                // The value is rounded up to whole hours, for example 90 gives ceil(1.5) = 2 and
                // 61 gives 2.
                val hours = ceil(remainingMinutes / 60.0).toInt()

                if (hours == 0) {
                    // No remaining minutes still reads as the last hour
                    lastHour.text = binding.root.context.getString(ResourcesR.string.pz_last_hour, "1")
                } else {
                    lastHour.text = binding.root.context.getString(ResourcesR.string.pz_last_hour, hours.toString())
                }
            }
        }

        private fun setSplitLabel(splitCoupon: TextView, coupons: Coupons) {
            // Only isPiecedUsage true shows the label; false or null hides it. The label text is
            // set either way.
            splitCoupon.visibility = if (coupons.isPiecedUsage == true) View.VISIBLE else View.GONE
            splitCoupon.setText(PzDataManager.pazaramaAppTextKeys.PARTIAL_COUPON, str(ResourcesR.string.pz_basket_coupon_split))
        }

        /**
         * Each body holds a one-element list with the coupon's code, or an empty list when the
         * code is null. The apply and remove bodies are built the same way but as separate lists.
         */
        fun bind(coupons: Coupons) {
            val discountCodeList = coupons.discountCode?.let { arrayListOf(it) } ?: arrayListOf()
            val applyBody = PostDiscountCode(discountCodeList)

            val discountCodeListDelete = coupons.discountCode?.let { arrayListOf(it) } ?: arrayListOf()
            val deleteBody = DeleteDiscountCode(discountCodeListDelete)

            when (binding) {
                is PzBasketCouponListItemBinding -> {
                    bindCommonProperties(binding, coupons)
                    binding.applyButton.setText(PzDataManager.pazaramaAppTextKeys.APPLY, str(ResourcesR.string.pz_apply))
                    binding.applyButtonDone.setText(
                        PzDataManager.pazaramaAppTextKeys.REMOVE,
                        str(ResourcesR.string.pz_remove)
                    )
                    // Click listeners are set again on every bind, so each lambda captures the
                    // coupon and bodies of the row's current item.
                    binding.couponDetail.setOnSingleClickListener {
                        basketListener?.onCouponItemDetailClick(coupons)
                    }

                    binding.applyButton.setOnSingleClickListener {
                        basketListener?.onCouponApplyItemDetailClick(applyBody)
                    }

                    binding.applyButtonDone.setOnSingleClickListener {
                        basketListener?.onCouponDeleteItemClick(deleteBody)
                    }
                }
            }

            // Compares the holder's current position with the row chosen in setItems. scrollTo
            // resets the row view's own scroll offset and does not scroll the list.
            val isMatchingCoupon = bindingAdapterPosition == selectedItemPosition
            if (isMatchingCoupon) {
                binding.root.scrollTo(0, 0)
            }
        }
    }

    /**
     * Holder for the super coupon layout. It binds like the plain holder but uses the super ticket
     * backgrounds and also controls a super coupon badge.
     */
    inner class SuperDiscountCodesItemViewHolder(private val binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            // Uses the same click-time position check as the plain holder; a removed row yields
            // NO_POSITION and nothing is reported.
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    onRowClick(item)
                }
            }
        }

        private fun bindCommonProperties(binding: ViewBinding, coupons: Coupons) {
            // A missing pair or a null data leaves the row unmatched.
            val pair = data?.find { it.first == coupons }
            val isMatched = pair?.second == MATCHED
            val couponStatus = coupons.status

            when (binding) {
                is PzBasketSuperCouponListItemBinding -> {
                    setStatusVisibility(binding.applyll, binding.applyButton, binding.applyButtonDone, couponStatus)
                    setTexts(binding.couponText, binding.percent, coupons)
                    setMatchedAppearance(binding.applyButton, binding.applyButtonDone, binding.ticket, binding.couponText, isMatched, R.drawable.pz_basket_super_ticket_selected_bg, R.drawable.pz_basket_super_ticket_bg)
                    setCounter(binding.lastDay, binding.lastHour, coupons)
                    setSuperFlags(binding.splitCoupon, binding.superCoupon, coupons)
                }
            }
        }

        /**
         * Any status other than SHOW, null included, hides the container.
         */
        private fun setStatusVisibility(applyll: ViewGroup, applyButton: View, applyButtonDone: View, status: Int?) {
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
            couponText.setText(coupons.title)
            percent.setText(coupons.discountAmount)
        }

        /**
         * Called after setStatusVisibility, so exactly one of the two buttons stays visible for a
         * shown coupon.
         */
        private fun setMatchedAppearance(applyButton: View, applyButtonDone: View, ticket: View, couponText: TextView, isCodeMatched: Boolean, selectedBg: Int, normalBg: Int) {
            if (isCodeMatched) {
                applyButton.visibility = View.GONE
                applyButtonDone.visibility = View.VISIBLE
                couponText.textColor(ResourcesR.color.pzColorSecondary)
                ticket.setBackgroundResource(selectedBg)
            } else {
                applyButton.visibility = View.VISIBLE
                applyButtonDone.visibility = View.GONE
                couponText.textColor(ResourcesR.color.pz_black)
                ticket.setBackgroundResource(normalBg)
            }
        }

        /**
         * Example: a value of 30 rounds up to 1 hour, and 0 or a null value gives 0 hours, shown
         * as 1 below.
         */
        private fun setCounter(lastDay: TextView, lastHour: TextView, coupons: Coupons) {
            if (coupons.showCounter == false) {
                lastDay.visibility = View.GONE
                lastHour.visibility = View.GONE
                return
            }

            // A null value is treated as 0.
            val remainingMinutes: Long = coupons.maxEndDateLong ?: 0L

            if (remainingMinutes >= 720) {
                lastDay.visibility = View.VISIBLE
                lastDay.text = coupons.counterText
                lastHour.visibility = View.GONE
            } else {
                lastDay.visibility = View.GONE
                lastHour.visibility = View.VISIBLE

                // Integer minutes divided by 60.0 and rounded up, so any part of an hour counts as
                // a full hour.
                val hours = ceil(remainingMinutes / 60.0).toInt()

                if (hours == 0) {
                    // No remaining minutes still reads as the last hour
                    lastHour.text = binding.root.context.getString(ResourcesR.string.pz_last_hour, "1")
                } else {
                    lastHour.text = binding.root.context.getString(ResourcesR.string.pz_last_hour, hours.toString())
                }
            }
        }

        /**
         * The split label and the badge each show only for an explicit true, and each hides for
         * false or null.
         */
        private fun setSuperFlags(splitCoupon: TextView, superCoupon: TextView, coupons: Coupons) {
            splitCoupon.visibility = if (coupons.isPiecedUsage == true) View.VISIBLE else View.GONE
            superCoupon.visibility = if (coupons.superCoupon == true) View.VISIBLE else View.GONE
            superCoupon.setText(PzDataManager.pazaramaAppTextKeys.SUPER_COUPON, str(ResourcesR.string.pz_super_coupons))
        }

        /**
         * The badge and button texts are set before bindCommonProperties, which then sets the
         * badge text again through setSuperFlags.
         */
        fun bind(coupons: Coupons) {
            val discountCodeList = coupons.discountCode?.let { arrayListOf(it) } ?: arrayListOf()
            val applyBody = PostDiscountCode(discountCodeList)

            val discountCodeListDelete = coupons.discountCode?.let { arrayListOf(it) } ?: arrayListOf()
            val deleteBody = DeleteDiscountCode(discountCodeListDelete)

            // handle super coupons
            when (binding) {
                is PzBasketSuperCouponListItemBinding -> {
                    binding.applyButton.setText(PzDataManager.pazaramaAppTextKeys.APPLY, str(ResourcesR.string.pz_apply))
                    binding.applyButtonDone.setText(PzDataManager.pazaramaAppTextKeys.REMOVE, str(ResourcesR.string.pz_remove))
                    binding.superCoupon.setText(PzDataManager.pazaramaAppTextKeys.SUPER_COUPON, str(ResourcesR.string.pz_super_coupons))
                    bindCommonProperties(binding, coupons)
                    // Detail, apply and remove each go only to basketListener, so with a null
                    // listener these buttons do nothing.
                    binding.couponDetail.setOnSingleClickListener {
                        basketListener?.onCouponItemDetailClick(coupons)
                    }

                    binding.applyButton.setOnSingleClickListener {
                        basketListener?.onCouponApplyItemDetailClick(applyBody)
                    }

                    binding.applyButtonDone.setOnSingleClickListener {
                        basketListener?.onCouponDeleteItemClick(deleteBody)
                    }
                }
            }

            // Same check as the plain holder: only the selected row resets its scroll offset.
            val isMatchingCoupon = bindingAdapterPosition == selectedItemPosition
            if (isMatchingCoupon) {
                binding.root.scrollTo(0, 0)
            }
        }
    }
}
