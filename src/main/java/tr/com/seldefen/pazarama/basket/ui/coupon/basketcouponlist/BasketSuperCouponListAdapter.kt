/*
 * Shows coupons in a RecyclerView and marks each one whose discount code is in the basket's code
 * list as matched. setItems pairs every coupon with a matched or not-matched tag, sorts matched
 * ones first, keeps the pairs in data, submits the bare coupons to the ListAdapter and records the
 * first matched index so the recycler scrolls there after the next layout. Each view holder reads
 * its coupon's tag back from data to choose between the apply and remove buttons and the ticket
 * background, and passes detail, apply and remove clicks to the basket listener. Until setItems
 * runs, data is null and every row binds as not matched.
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
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketSuperCouponListItemBinding
import tr.com.seldefen.pazarama.basket.ui.BasketListener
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
 * Adapter showing the super coupons of the basket coupon list.
 */

class BasketSuperCouponListAdapter (
    private val context: Context,
    private val onRowClick: (item: Coupons) -> Unit,
    private val isFragmentUIBasket: Boolean,
    private val basketListener: BasketListener?
) : ListAdapter<Coupons, BasketSuperCouponListAdapter.DiscountCodesItemViewHolder>(
    DIFF_CALL
) {

    companion object{

        /**
         * Tags kept as the second element of each pair in data; they are only compared with each
         * other and never displayed.
         */
        private const val MATCHED = "matched"
        private const val NOT_MATCHED = "not_matched"

        /**
         * Both checks compare with ==, so what counts as the same item or the same content depends
         * on how Coupons defines equality.
         */
        private val DIFF_CALL: DiffUtil.ItemCallback<Coupons> = object : DiffUtil.ItemCallback<Coupons>() {
            override fun areItemsTheSame(oldItem: Coupons, newItem: Coupons): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Coupons, newItem: Coupons): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Tagged copy of the submitted list in the same sorted order, read by bindCommonProperties;
     * null before the first setItems call.
     */
    private var data: MutableList<Pair<Coupons, String>>? = null

    /**
     * Index of the first matched coupon in the sorted list, or -1 when none matched; written by
     * setItems and read by scrollToStart and bind.
     */
    private var selectedItemPosition = -1
    /**
     * Acts only in the basket fragment UI and only when a matched index exists. The context is
     * cast to Activity to find couponRcycler by id, so it must be an Activity whose layout holds
     * that view. The scroll waits for the next global layout so it lands after the list change,
     * and the listener removes itself so it fires just once.
     */
    private fun scrollToStart() {
        if (isFragmentUIBasket) {
            if (selectedItemPosition != -1) {
                val couponRcycler = (context as Activity).findViewById<RecyclerView>(R.id.couponRcycler)
                val layoutManager = couponRcycler.layoutManager as LinearLayoutManager
                couponRcycler.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        layoutManager.scrollToPositionWithOffset(selectedItemPosition, 0)
                        couponRcycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }

    /**
     * Marks the coupons found in the basket, sorts them to the top and updates data
     */
    fun setItems(couponList: List<Coupons>?, basketCouponList: List<String>?) {
        // Example: basket codes ["A"] and coupons with codes B then A give (B, not_matched), (A,
        // matched). A null or empty basket list marks every coupon not matched; a null coupon list
        // leaves finalList null.
        val finalList = couponList?.map { coupon ->
            val codeMatched = if (basketCouponList.isNullOrEmpty()) false else basketCouponList.contains(coupon.discountCode)
            Pair(coupon, if (codeMatched) MATCHED else NOT_MATCHED)
        }?.toMutableList()
        
        // Sort matched coupons to the top
        finalList?.let { list ->
            if (list.size > 1) {
                // Sorting by a Boolean descending puts true first, and the sort is stable, so
                // (B,no),(A,yes),(C,no) becomes A, B, C with the original order kept inside each
                // group.
                list.sortByDescending { it.second == MATCHED }
            }
        }

        // data is set before submitList so that rows bound from the new list can look up their
        // tag.
        data = finalList
        submitList(finalList?.map { it.first })

        // Find the first matched item position for scrolling
        finalList?.forEachIndexed { index, pair ->
            if (pair.second == MATCHED) {
                // Because matched coupons were sorted first, this index is 0 whenever any coupon
                // matched; the return then skips the reset below.
                selectedItemPosition = index
                scrollToStart()
                // The matched tag is not part of Coupons, so DiffUtil sees no change for an equal
                // coupon whose tag flipped; rebinding every row is what refreshes the buttons and
                // ticket.
                notifyDataSetChanged()
                return
            }
        }
        
        // Reached when nothing matched or the coupon list was null; scrollToStart then does
        // nothing because the index is -1.
        selectedItemPosition = -1
        scrollToStart()
        notifyDataSetChanged() // Always refresh UI state after an update
    }

    /**
     * ViewHolder for discount codes list items.
     *
     * @param binding ViewBinding instance for the item layout.
     */
    inner class DiscountCodesItemViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is read at click time and NO_POSITION is skipped, which is what
         * bindingAdapterPosition returns while the row has no position in the adapter.
         */
        init {
            itemView.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val selectedItem = getItem(bindingAdapterPosition)
                    onRowClick.invoke(selectedItem)
                }
            }
        }

        private fun bindCommonProperties(binding: ViewBinding, coupons: Coupons) {
            // The tag is found by equality in data; a coupon with no entry, or a null data, counts
            // as not matched.
            val isCodeMatched = data?.firstOrNull { it.first == coupons }?.second == MATCHED
            val status = coupons.status
            val counterText = coupons.counterText


            // Only this binding type receives the properties; any other ViewBinding is left
            // unchanged.
            if (binding is PzBasketSuperCouponListItemBinding) {
                setStatusVisibility(binding.applyll, binding.applyButton, binding.applyButtonDone, status)
                setTexts(binding.couponText, binding.percent, binding.applyButtonDone,coupons)

                setMatchedAppearance(binding.applyButton, binding.applyButtonDone, binding.ticket,binding.couponText, isCodeMatched)

                // A missing maxEndDateLong is treated as 0, which shows the hour label with "1".
                setCounter(binding.lastDay, binding.lastHour, counterText, coupons.maxEndDateLong?.toLong() ?: 0, coupons.showCounter)
                setLabels(binding.splitCoupon, binding.superCoupon, coupons)

            }
        }

        private fun setCounter(
            lastDay: TextView,
            lastHour: TextView,
            counterText: String?,
            maxEndDateLong: Long,
            showCounter: Boolean?,
        ) {
            // A null showCounter counts as shown; only an explicit false hides both labels.
            if (showCounter != false) {
                // At 720 or above the day label shows counterText; below it the value is divided
                // by 60 and rounded up, so 125 gives 3 and 0 gives 0, which is displayed as "1".
                if (maxEndDateLong >= 720) {
                    lastDay.visibility = View.VISIBLE
                    lastDay.setText(counterText)
                    lastHour.visibility = View.GONE
                } else {
                    lastDay.visibility = View.GONE
                    lastHour.visibility = View.VISIBLE
                    val duration = Math.ceil(maxEndDateLong.toDouble() / 60).toInt()
                    lastHour.setText(if (duration == 0) itemView.context.getString(ResourcesR.string.pz_last_hour,"1") else  itemView.context.getString(ResourcesR.string.pz_last_hour,duration.toString()))
                }
            } else {
                lastDay.visibility = View.GONE
                lastHour.visibility = View.GONE
            }
        }

        private fun setLabels(splitCoupon: TextView, superCoupon: TextView, coupons: Coupons) {
            // Each label shows only for an explicit true; null or false hides it. Both get their
            // text below even when hidden.
            splitCoupon.visibility = if (coupons.isPiecedUsage == true) View.VISIBLE else View.GONE
            superCoupon.visibility = if (coupons.superCoupon == true) View.VISIBLE else View.GONE
            superCoupon.setText("SUPER_COUPON", str(ResourcesR.string.pz_super_coupons))
            splitCoupon.setText("PARTIAL_COUPON", str(ResourcesR.string.pz_basket_coupon_split))

        }

        private fun setMatchedAppearance(
            applyButton: View,
            applyButtonDone: View,
            ticket: View,
            couponText: TextView,
            isCodeMatched: Boolean,
        ) {
            // Matched coupons show the remove button instead of apply, plus the selected text
            // colour and ticket background.
            if (isCodeMatched) {
                applyButton.visibility = View.GONE
                applyButtonDone.visibility = View.VISIBLE
                couponText.textColor(ResourcesR.color.pzColorSecondary)
                ticket.setBackgroundResource(R.drawable.pz_basket_super_ticket_selected_bg)

            } else {
                applyButton.visibility = View.VISIBLE
                applyButtonDone.visibility = View.GONE
                couponText.textColor(ResourcesR.color.pz_black)
                ticket.setBackgroundResource(R.drawable.pz_basket_super_ticket_bg)
            }
        }

        private fun setStatusVisibility(
            applyll: ViewGroup,
            applyButton: View,
            applyButtonDone: View,
            status: Int?,
        ) {
            // SHOW makes both buttons visible, but setMatchedAppearance runs after this in
            // bindCommonProperties and hides one of them again, so the call order matters. Any
            // other status, null included, hides the whole container.
            if (status == Status.SHOW.value) {
                applyButton.visibility = View.VISIBLE
                applyButtonDone.visibility = View.VISIBLE
                applyll.visibility = View.VISIBLE

            } else if (status == Status.HIDE.value) {
                applyll.visibility = View.GONE
            } else {
                applyll.visibility = View.GONE
            }
        }

        /**
         * applyButtonDone is typed as View, so the remove label is set only when it is actually a
         * TextView.
         */
        private fun setTexts(couponText: TextView, percent: TextView, applyButtonDone: View,coupons: Coupons) {
            couponText.setText(coupons.title)
            percent.setText(coupons.discountAmount)
            (applyButtonDone as? TextView)?.setText("REMOVE", str(ResourcesR.string.pz_remove))
        }

        fun bind(coupons: Coupons) {

            // A null discount code yields empty code lists. The request objects are built on each
            // bind so the click listeners capture the coupon now shown in this row.
            val discountCodes = coupons.discountCode?.let { arrayListOf(it) } ?: arrayListOf()
            val discountCode = PostDiscountCode(discountCodes)
            val deleteDiscountCode = DeleteDiscountCode(coupons.discountCode?.let { arrayListOf(it) } ?: arrayListOf())

            // Listeners are reassigned on every bind so a recycled row never sends requests for
            // the coupon it showed before.
            when (binding) {

                is PzBasketSuperCouponListItemBinding -> {
                    bindCommonProperties(binding, coupons)
                    binding.applyButton.setText("APPLY",str(ResourcesR.string.pz_apply))
                    // Set click listeners
                    binding.couponDetail.setOnSingleClickListener {
                        basketListener?.onCouponItemDetailClick(coupons)
                    }
                    binding.applyButton.setOnSingleClickListener {
                        basketListener?.onCouponApplyItemDetailClick(discountCode)
                    }
                    binding.applyButtonDone.setOnSingleClickListener {
                        basketListener?.onCouponDeleteItemClick(deleteDiscountCode)
                    }
                }
            }

            // Only the row at the first matched position has its root scrolled back to the origin.
            if (bindingAdapterPosition == selectedItemPosition) {
                binding.root.scrollTo(0, 0)
            }
        }
    }

    /**
     * Create a new [DiscountCodesItemViewHolder].
     *
     * @param parent The ViewGroup into which new view will be added.
     * @param viewType The view type of the new View.
     * @return [RecyclerView.ViewHolder]
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscountCodesItemViewHolder {
        // There is a single view type, so viewType is not used.
        val binding =
            PzBasketSuperCouponListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return DiscountCodesItemViewHolder(binding)
    }

    /**
     * [onBindViewHolder] calls the [DiscountCodesItemViewHolder]'s bind method, passing the relevant item.
     *
     * @param holder [DiscountCodesItemViewHolder]
     * @param position The position of the viewholder in the list.
     */

    override fun onBindViewHolder(holder: BasketSuperCouponListAdapter.DiscountCodesItemViewHolder, position: Int) {
        // getItem reads the list handed to submitList, not the tagged data list.
        val item = getItem(position)
        holder.bind(item)
    }
}
