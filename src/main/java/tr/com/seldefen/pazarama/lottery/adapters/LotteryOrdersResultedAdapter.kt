/*
 * Shows a list of lottery draws as ticket cards in a RecyclerView, one card per Draw passed to
 * setItems. ListAdapter compares each new list with the previous one through DIFF_CALLBACK and
 * only rebinds the rows that changed, through onCreateViewHolder and onBindViewHolder. Each
 * LotteryViewHolder fills its card from a Draw: labels from PzDataManager.pazaramaAppTextKeys,
 * either the draw date or a changed draw date, and a background and result line chosen by the draw
 * status. A tap on the show-orders button hands that row's Draw to onButtonClick.
 */
package tr.com.seldefen.pazarama.lottery.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setColor
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryResultedTicketItemBinding
import tr.com.seldefen.pazarama.network.response.Draw
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear

/**
 * The context is used only to load the card background drawables, and onButtonClick is called with
 * the Draw of the tapped row.
 */
internal class LotteryOrdersResultedAdapter(
    private val context: Context,
    private val onButtonClick: (Draw) -> Unit
) : ListAdapter<Draw, LotteryOrdersResultedAdapter.LotteryViewHolder>(DIFF_CALLBACK) {

    /**
     * Status codes compared with Draw.status in bind: 2 gives the winning card, 1 the losing card,
     * and any other value, null included, the neutral card.
     */
    private val LOTTERY_STATUS_WON = 2
    private val LOTTERY_STATUS_LOST = 1

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Draw>() {
            override fun areItemsTheSame(oldItem: Draw, newItem: Draw): Boolean {
                // Two draws count as the same row when their tickets compare equal, so a draw
                // whose tickets change is treated as a removed row plus a new one rather than an
                // updated row.
                return oldItem.tickets == newItem.tickets
            }

            override fun areContentsTheSame(oldItem: Draw, newItem: Draw): Boolean {
                // Runs only after areItemsTheSame matched; any difference in Draw equality makes
                // the row rebind.
                return oldItem == newItem
            }
        }
    }

    /**
     * A null list clears the adapter; the diff runs off the main thread, so getItem reflects the
     * new list only after it is committed.
     */
    fun setItems(list: List<Draw>?) {
        submitList(list)
    }

    override fun onBindViewHolder(holder: LotteryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryViewHolder {
        val mBinding = PzLotteryResultedTicketItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LotteryViewHolder(mBinding)
    }

    /**
     * The click listener is set once per holder in init and reads bindingAdapterPosition at tap
     * time, so it always reports the row the holder shows now, not the row it was created for.
     */
    inner class LotteryViewHolder(private val binding: PzLotteryResultedTicketItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.showOrdersButton.setOnClickListener {
                // NO_POSITION comes up when the row was removed or the adapter is waiting on a
                // pending update; the tap is then ignored instead of calling getItem with -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onButtonClick(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * Sets every fixed label on the card, each built from a text key, with a resource name
         * also passed to getStringFromLocale; most labels get a trailing colon.
         */
        private fun setFirebaseStrings() {
            with(binding) {
                tvTotalAmount.text = "${PzDataManager.pazaramaAppTextKeys.TOTAL_AMOUNT.getStringFromLocale(null, R.string::class.java, "pz_total_amount", null)}:"
                pzBougthTickets.text = "${PzDataManager.pazaramaAppTextKeys.TICKET_PURCHASED.getStringFromLocale(null, R.string::class.java, "pz_ticket_purchased", null)}:"
                pzLotteryTextview2.text = "${PzDataManager.pazaramaAppTextKeys.TICKET_PRICE.getStringFromLocale(null, R.string::class.java, "pz_ticket_price", null)}:"
                isContinueTv.text = PzDataManager.pazaramaAppTextKeys.IN_PROGRESS.getStringFromLocale(null, R.string::class.java, "pz_in_progress", null)
                pzLotteryTextview.text = "${PzDataManager.pazaramaAppTextKeys.LOTTERY_NAME.getStringFromLocale(null, R.string::class.java, "pz_lotteryName", null)}:"
                showOrdersButton.text = PzDataManager.pazaramaAppTextKeys.SHOW_MY_TICKETS.getStringFromLocale(null, R.string::class.java, "pz_lotteryShowTickets", null)
            }
        }

        /**
         * Every branch below sets orientation, text, colour, background and visibility in full,
         * because holders are reused and a value left over from an earlier draw would otherwise
         * stay on this card.
         */
        fun bind(lottery: Draw) {
            with(binding) {
                itemNameTv.text = lottery.drawName
                setFirebaseStrings()
                // Both dates are formatted before they are compared, so two raw values that give
                // the same day, month and year count as unchanged.
                val drawDate = lottery.drawDate?.let { it.dateToDayAndMonthAndYear() }
                val drawUpdatedDate = lottery.updatedDrawDate?.let { it.dateToDayAndMonthAndYear() }
                // The changed-date layout is used only when the formatted dates differ and the
                // updated one is not blank; if both are null, or updatedDrawDate formats to the
                // same text as drawDate, the plain draw date is shown, while a null drawDate with
                // a present updatedDrawDate takes this branch.
                if (drawDate != drawUpdatedDate && !drawUpdatedDate.isNullOrBlank()) {
                    dateLayout.orientation = LinearLayout.VERTICAL
                    dateTextView.text = drawUpdatedDate
                    dateTitleTextView.text = PzDataManager.pazaramaAppTextKeys.UPDATED_DRAW_DATE.getStringFromLocale(null, R.string::class.java, "pz_lottery_updated_date", null)
                    dateTextView.setColor(R.color.pzColorThird)
                    dateTitleTextView.setColor(R.color.pzColorThird)
                } else {
                    dateLayout.orientation = LinearLayout.HORIZONTAL
                    dateTextView.text = drawDate
                    dateTitleTextView.text = PzDataManager.pazaramaAppTextKeys.DRAW_DATE.getStringFromLocale(null, R.string::class.java, "pz_lottery_date", null)
                    dateTextView.setColor(R.color.pz_black)
                    dateTitleTextView.setColor(R.color.pz_black)
                }

                // This runs after setFirebaseStrings, so the draw description replaces the
                // in-progress label set there.
                isContinueTv.text = lottery.description
                // The lost card shows the no-win message on a grey background; the won card below
                // shows the congratulation message on a green background.
                if (lottery.status == LOTTERY_STATUS_LOST) {
                    isContinueTv.setTextColor(color(R.color.pzColorTextPrimary))
                    resultedTicketText.text = PzDataManager.pazaramaAppTextKeys.SORRY_NO_WIN.getStringFromLocale(null, R.string::class.java, "pz_lottery_result_negative_text", null)
                    resultedTicketText.setTextColor(color(R.color.pzColorTextPrimary))
                    root.background = ContextCompat.getDrawable(context, tr.com.seldefen.pazarama.lottery.R.drawable.pz_lottery_resulted_ticket_item_grey)
                    resultedTicketText.visibility = View.VISIBLE
                } else if (lottery.status == LOTTERY_STATUS_WON) {
                    isContinueTv.setTextColor(color(R.color.pzColorTextPrimary))
                    root.background = ContextCompat.getDrawable(context, tr.com.seldefen.pazarama.lottery.R.drawable.pz_lottery_resulted_ticket_item_green)
                    resultedTicketText.text = PzDataManager.pazaramaAppTextKeys.CONGRATULATIONS_WIN.getStringFromLocale(null, R.string::class.java, "pz_lottery_result_positive_text", null)
                    resultedTicketText.visibility = View.VISIBLE
                } else {
                    isContinueTv.setTextColor(color(R.color.pzColorSecondary))
                    root.background = ContextCompat.getDrawable(context, tr.com.seldefen.pazarama.lottery.R.drawable.pz_lottery_resulted_ticket_item_transparent)
                    resultedTicketText.visibility = View.GONE
                }
                // A null amount or totalAmount makes the TextView empty instead of keeping the
                // text of a recycled row.
                ticketPriceTv.text = lottery.amount?.valueString
                // The quantity is followed by a space and the localized count word.
                bougthTicketsCount.text = "${lottery.quantity} ${PzDataManager.pazaramaAppTextKeys.COUNT.getStringFromLocale(null, R.string::class.java, "pz_count", null)}"
                totalAmount.text = lottery.totalAmount?.valueString
            }
        }
    }
}
