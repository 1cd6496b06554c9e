/*
 * Shows lottery draws as cards in a RecyclerView, backed by ListAdapter so that each list handed
 * to setItems is diffed against the one shown, with items matched by id and compared by equals.
 * Each card's view holder wires its card and basket-button clicks once, when it is created, and
 * looks up the clicked item from its current adapter position before passing it to the matching
 * constructor callback. bind fills a recycled card in a fixed order: image, prize info, sold
 * percentage with button state, progress bar colours, title and draw date, then price. Each bind
 * step sets every view it touches, so nothing carries over from the card's previous item.
 */
package tr.com.seldefen.pazarama.lottery.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setColor
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryItemBinding
import tr.com.seldefen.pazarama.network.PzLotteryListResponse
import tr.com.seldefen.pazarama.resources.R

internal class LotteryListAdapter(
    private val onCardClick: (PzLotteryListResponse) -> Unit,
    private val onButtonClick: (PzLotteryListResponse) -> Unit
) : ListAdapter<PzLotteryListResponse, LotteryListAdapter.LotteryViewHolder>(DIFF_CALLBACK) {

    /**
     * submitList diffs the new list against the current one and then updates the rows; a null list
     * clears the adapter.
     */
    fun setItems(lotteryList: List<PzLotteryListResponse>?) {
        submitList(lotteryList)
    }

    override fun onBindViewHolder(holder: LotteryViewHolder, position: Int) {
        val lottery = getItem(position)
        holder.bind(lottery)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryViewHolder {
        return LotteryViewHolder(
            PzLotteryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class LotteryViewHolder(
        private val binding: PzLotteryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val brokeImage: Drawable? = AppCompatResources.getDrawable(
            binding.itemImage.context, R.drawable.pz_broken_image_v1
        )

        /**
         * Listeners and both button labels are set once here rather than in bind, since none of
         * them depends on the item.
         */
        init {
            binding.btnAddBasket.setOnClickListener {
                // NO_POSITION means the holder is being removed or its position isn't settled yet,
                // so the click is ignored instead of reading a wrong or missing item.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onButtonClick(getItem(bindingAdapterPosition))
                }
            }
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onCardClick(getItem(bindingAdapterPosition))
                }
            }

            binding.btnAddBasket.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.BUY_TICKET,
                null,
                R.string::class.java,
                "pz_lottery_get_ticket",
                null
            )
            binding.noMoreItem.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.SOLD_OUT,
                null,
                R.string::class.java,
                "pz_lottery_sold_out",
                null
            )
        }

        /**
         * Glide ties the request to the image view, so a new load on a recycled holder replaces
         * the previous one; a null or failing URL shows the broken-image drawable.
         */
        private fun loadImage(lottery: PzLotteryListResponse): ViewTarget<ImageView, Drawable> {
            return Glide.with(binding.itemImage)
                .load(lottery.image?.imageUrlM)
                .clone()
                .placeholder(brokeImage)
                .error(brokeImage)
                .into(binding.itemImage)
        }

        private fun bindPrizeInfo(lottery: PzLotteryListResponse) {
            binding.estimatedValueTv.text = lottery.approximateValueOfPrizes?.valueString
            // Cleared first because the view is recycled: when numberOfPrizes is null, the
            // previous item's count would otherwise stay visible.
            binding.countTextView.text = null
            lottery.numberOfPrizes?.let { noPrizes ->
                binding.countTextView.text = noPrizes.toString()
            }
        }

        /**
         * Returns the share of tickets sold, in percent. Example: totalTicket 200 and
         * remainingTicket 50 give (200 - 50) / 200 * 100 = 75.0. If either count is missing, the
         * result is 100.0.
         */
        private fun computePercentageAndToggleButtons(lottery: PzLotteryListResponse): Double {
            val totalTicket = lottery.totalTicket
            val remainingTicket = lottery.remainingTicket
            val percentage = when {
                remainingTicket != null && totalTicket != null -> {
                    binding.btnAddBasket.visibility = View.VISIBLE
                    binding.noMoreItem.visibility = View.GONE
                    (((totalTicket - remainingTicket).toDouble() / totalTicket) * 100)
                }
                else -> {
                    binding.btnAddBasket.visibility = View.INVISIBLE
                    binding.noMoreItem.visibility = View.VISIBLE
                    100.0
                }
            }
            // This check runs last, so the button and the sold-out label end up set by
            // isClosedForSale alone, whatever the when above chose.
            if (lottery.isClosedForSale == true) {
                binding.btnAddBasket.visibility = View.INVISIBLE
                binding.noMoreItem.visibility = View.VISIBLE
            } else {
                binding.btnAddBasket.visibility = View.VISIBLE
                binding.noMoreItem.visibility = View.GONE
            }
            // toInt truncates, so 66.7 is shown as 66.
            binding.soldCountTv.text = percentage.toInt().toString()
            return percentage
        }

        private fun bindProgressAndColors(percentage: Double) {
            binding.progress.setProgress(percentage.toInt())
            // Below 100 the bar is dark blue with secondary-coloured text. At 100 or above, which
            // includes the missing-count case, it turns magenta with primary-coloured text.
            if (percentage < 100.0) {
                binding.progress.progressDrawable = drawable(R.drawable.pz_progressbar_dark_blue)
                binding.soldCountTv.setColor(R.color.pzColorSecondary)
                binding.percentageSign.setColor(R.color.pzColorSecondary)
            } else {
                binding.progress.progressDrawable = drawable(R.drawable.pz_progressbar_magenta)
                binding.soldCountTv.setColor(R.color.pzColorPrimary)
                binding.percentageSign.setColor(R.color.pzColorPrimary)
            }
        }

        private fun bindTitleAndDates(lottery: PzLotteryListResponse) {
            binding.apply {
                itemNameTv.text = lottery.title
                val drawDateString = lottery.drawDateString
                val updatedDrawDateString = lottery.updatedDrawDateString
                // The updated date replaces the original only when it is non-blank and differs
                // from it; the card then stacks the date vertically in the third colour. Both
                // branches set the orientation, texts and colours, so a recycled card never keeps
                // the other branch's look.
                if (drawDateString != updatedDrawDateString &&
                    !updatedDrawDateString.isNullOrBlank()
                ) {
                    dateLayout.orientation = LinearLayout.VERTICAL
                    dateTextView.text = updatedDrawDateString
                    dateTitleTextView.text = getStringFromLocale(
                        PzDataManager.pazaramaAppTextKeys.UPDATED_DRAW_DATE,
                        null,
                        R.string::class.java,
                        "pz_lottery_updated_date",
                        null
                    )
                    dateTextView.setColor(R.color.pzColorThird)
                    dateTitleTextView.setColor(R.color.pzColorThird)
                } else {
                    dateLayout.orientation = LinearLayout.HORIZONTAL
                    dateTextView.text = drawDateString
                    dateTitleTextView.text = getStringFromLocale(
                        PzDataManager.pazaramaAppTextKeys.DRAW_DATE,
                        null,
                        R.string::class.java,
                        "pz_lottery_date",
                        null
                    )
                    dateTextView.setColor(R.color.pzColorSecondary)
                    dateTitleTextView.setColor(R.color.pz_black)
                }
            }
        }

        private fun bindPrice(lottery: PzLotteryListResponse) {
            binding.pricetv.setPrice(lottery.amount)
        }

        /**
         * The percentage has to come from computePercentageAndToggleButtons first, because
         * bindProgressAndColors receives only that number and not the item.
         */
        fun bind(lottery: PzLotteryListResponse) {
            loadImage(lottery)
            bindPrizeInfo(lottery)
            val percentage = computePercentageAndToggleButtons(lottery)
            bindProgressAndColors(percentage)
            bindTitleAndDates(lottery)
            bindPrice(lottery)
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<PzLotteryListResponse> =
            object : DiffUtil.ItemCallback<PzLotteryListResponse>() {
                override fun areItemsTheSame(
                    oldItem: PzLotteryListResponse,
                    newItem: PzLotteryListResponse
                ): Boolean {
                    // Rows are matched by id, so when other fields of an item change, the row is
                    // updated in place rather than removed and inserted again.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: PzLotteryListResponse,
                    newItem: PzLotteryListResponse
                ): Boolean {
                    // Relies on the response type's equals; a change in any field it compares
                    // makes the row rebind.
                    return oldItem == newItem
                }
            }
    }
}
