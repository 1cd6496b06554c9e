/*
 * Shows lottery basket items in a RecyclerView, each row with price, name, draw date, a quantity
 * stepper, a swipe-to-reveal delete button and a checkbox. Row actions change the bound item's
 * count and isChecked in place, then report through onCartUpdate and onTotalUpdate. After each
 * stepper or delete tap, notifyDataSetChanged rebinds every row, so bind must fully reset a
 * recycled row's button, icon and checkbox state.
 */
package tr.com.seldefen.pazarama.lottery.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daimajia.swipe.SwipeLayout
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryBasketItemBinding
import tr.com.seldefen.pazarama.network.LotteryBasketItem
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear

/**
 * onTotalUpdate gets an isDeleted flag, the item and a count, and onCartUpdate gets the item and
 * two flags; both are called only from the row listeners below.
 */
class LotteryBasketAdapter(
    private val onTotalUpdate: (Boolean, LotteryBasketItem, Int) -> Unit,
    private val onCartUpdate: (LotteryBasketItem, Boolean, Boolean) -> Unit
) : ListAdapter<LotteryBasketItem, LotteryBasketAdapter.LotteryViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks use ==, so the same equality decides both item identity and content.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LotteryBasketItem>() {
            override fun areContentsTheSame(oldItem: LotteryBasketItem, newItem: LotteryBasketItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: LotteryBasketItem, newItem: LotteryBasketItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class LotteryViewHolder(private val binding: PzLotteryBasketItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LotteryBasketItem) {
            with(binding) {
                PzDataManager.pazaramaAppTextKeys
                // Labels are looked up by key through getStringFromLocale, with a string resource
                // name passed alongside.
                delete.text = "DELETE".getStringFromLocale(null, R.string::class.java, "pz_delete", null)
                PzDataManager.pazaramaAppTextKeys
                dateTitleTextView.text =
                    "DRAW_DATE".getStringFromLocale(null, R.string::class.java, "pz_lottery_date", null)
                orderPrice.setPrice(item.salePrice)
                itemNameTv.text = item.name
                dateTextView.text = item.date.dateToDayAndMonthAndYear().toString()
                quantityText.text = item.count.toString()
                // brokeImage is shown both while the image loads and when loading fails.
                Glide.with(itemImage)
                    .load(item.imageUrl)
                    .clone()
                    .placeholder(brokeImage)
                    .error(brokeImage)
                    .into(itemImage)

                setupDeleteClickListener(item)
                setupButtonLeftClickListener(item)
                setupButtonRightClickListener(item)
                // A recycled row may still have the plus button disabled and greyed from another
                // item that reached the limit, so it is re-enabled here for counts below 100.
                if (item.count < 100) {
                    buttonRight.isEnabled = true
                    buttonRight.isClickable = true
                    plusIcon.setImageResource(tr.com.seldefen.pazarama.components.R.drawable.pz_plus)
                }
                // The old listener is removed first so that restoring the saved checked state on a
                // recycled row does not fire callbacks for the previous item.
                checkboxBtnItem.setOnCheckedChangeListener(null)
                checkboxBtnItem.isChecked = item.isChecked.orFalse()
                setupCheckboxChangeListener(item)
            }
        }

        /**
         * Loaded once per holder from the image view's context and reused on every bind.
         */
        private val brokeImage: Drawable? =
            AppCompatResources.getDrawable(binding.itemImage.context, R.drawable.pz_broken_image_v1)

        /**
         * Each new row starts with the swipe layout closed.
         */
        init {
            binding.itemCardSwipeContainer.showMode = SwipeLayout.ShowMode.LayDown
            binding.itemCardSwipeContainer.close()
        }

        /**
         * Sets the count straight to zero without refreshing quantityText, and reports to
         * onCartUpdate with the same flags as deleteItem.
         */
        private fun LotteryBasketItem.decreaseCount() {
            count = 0
            onCartUpdate(this, true, true)
        }

        /**
         * The label is updated at once, before the full rebind that the click handler triggers.
         */
        private fun LotteryBasketItem.decrementCount() {
            count -= 1
            binding.quantityText.text = count.toString()
        }

        private fun LotteryBasketItem.incrementCount() {
            count += 1
            binding.quantityText.text = count.toString()
        }

        private fun LotteryBasketItem.checkItem() {
            onCartUpdate(this, false, true)
        }

        private fun LotteryBasketItem.uncheckItem() {
            onCartUpdate(this, false, false)
        }

        private fun LotteryBasketItem.deleteItem() {
            onCartUpdate(this, true, true)
        }

        /**
         * Reports only while the row's checkbox is checked and the item has a price, so unchecked
         * items never change the total from the stepper or the delete button. previousCount
         * carries the count from before the change, and the item itself carries the new one.
         */
        private fun LotteryBasketItem.updateTotal(
            isDeleted: Boolean, previousCount: Int
        ) {
            if (binding.checkboxBtnItem.isChecked && salePrice != null) {
                onTotalUpdate(isDeleted, this, previousCount)
            }
        }

        /**
         * previousCount is read before deleteItem runs. The position check skips a holder that is
         * no longer bound, but the list is refreshed in either case.
         */
        private fun setupDeleteClickListener(item: LotteryBasketItem) {
            binding.delete.setOnSingleClickListener {
                val previousCount = item.count
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    binding.itemCardSwipeContainer.close()
                    item.deleteItem()
                    item.updateTotal(true, previousCount)
                }
                notifyDataSetChanged()
            }
        }

        private fun setupButtonLeftClickListener(item: LotteryBasketItem) {
            binding.buttonLeft.setOnClickListener {
                val previousCount = item.count
                // Example: at count 1, 1 - 1 = 0, so the item is set to zero and reported as
                // deleted. At count 3 it only drops to 2.
                if (item.count - 1 <= 0) {
                    item.decreaseCount()
                } else {
                    item.decrementCount()
                }
                // Both stepper buttons pass true as the isDeleted flag. For example, going from 3
                // to 2 sends previousCount 3 while the item holds 2.
                item.updateTotal(true, previousCount)
                if (item.count < 100) {
                    binding.buttonRight.isEnabled = true
                    binding.buttonRight.isClickable = true
                    binding.plusIcon.setImageResource(tr.com.seldefen.pazarama.components.R.drawable.pz_plus)
                }
                notifyDataSetChanged()
            }
        }

        private fun setupButtonRightClickListener(item: LotteryBasketItem) {
            binding.buttonRight.setOnClickListener {
                val previousCount = item.count
                // The limit is checked before incrementing. At 99 a tap raises the count to 100,
                // and only the next tap greys out and disables the button.
                if (item.count >= 100) {
                    binding.buttonRight.isEnabled = false
                    binding.buttonRight.isClickable = false
                    binding.plusIcon.setImageResource(tr.com.seldefen.pazarama.components.R.drawable.pz_plus_gray)
                } else {
                    item.incrementCount()
                    item.updateTotal(true, previousCount)
                }
                notifyDataSetChanged()
            }
        }

        private fun setupCheckboxChangeListener(item: LotteryBasketItem) {
            // The item's isChecked is stored first, so the callbacks below and later binds see the
            // new state.
            binding.checkboxBtnItem.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                when (isChecked) {
                    false -> {
                        // Example: value 12.5 and count 3 give 37.5, so wholePart is 37, fraction
                        // 0.5 and fractionText "50". A whole amount gives "0", which is shown as
                        // "00".
                        val wholePart = item.salePrice?.value?.times(item.count)?.toInt()
                        val fraction = wholePart?.let { whole ->
                            item.salePrice?.value?.times(item.count)?.minus(whole)
                        }
                        val fractionText = fraction?.times(100)?.toInt().toString()
                        PzPrice(
                            currency = "TRY",
                            value = item.salePrice?.value?.times(item.count),
                            valueInt = item.salePrice?.valueInt?.times(item.count),
                            valueString = item.salePrice?.value?.times(item.count).toString(),
                            wholePartString = wholePart.toString(),
                            fractionPartString = if (fractionText == "0") "00" else fractionText,
                            decimalSeparator = ","
                        )
                        // The total callback runs before the cart callback, and it passes the full
                        // current count whether or not the item has a price.
                        onTotalUpdate(false, item, item.count)
                        item.uncheckItem()
                    }
                    else -> {
                        val wholePart = item.salePrice?.value?.times(item.count)?.toInt()
                        val fraction = wholePart?.let { whole ->
                            item.salePrice?.value?.times(item.count)?.minus(whole)
                        }
                        val fractionText = fraction?.times(100)?.toInt().toString()
                        PzPrice(
                            currency = "TRY",
                            value = item.salePrice?.value?.times(item.count),
                            valueInt = item.salePrice?.valueInt?.times(item.count),
                            valueString = item.salePrice?.value?.times(item.count).toString(),
                            wholePartString = wholePart.toString(),
                            fractionPartString = if (fractionText == "0") "00" else fractionText,
                            decimalSeparator = ","
                        )
                        onTotalUpdate(false, item, item.count)
                        item.checkItem()
                    }
                }
            }
        }
    }

    /**
     * Passing null to submitList clears the list, and ListAdapter computes the diff off the main
     * thread.
     */
    fun setItems(basketList: List<LotteryBasketItem>?) {
        submitList(basketList)
    }

    override fun onBindViewHolder(holder: LotteryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = PzLotteryBasketItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LotteryViewHolder(binding)
    }
}
