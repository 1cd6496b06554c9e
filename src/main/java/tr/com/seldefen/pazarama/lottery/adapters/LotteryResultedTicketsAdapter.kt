/*
 * Shows up to eight winning numbers of one lottery result as small cells in a grid, and turns the
 * eighth cell into a "Tümü" button that hands the whole result to the callback. setItems stores
 * the result and submits at most its first eight tickets. onBindViewHolder then writes numbers
 * into positions 0 to 6 and converts position 7 into the button. For example, 12 winning numbers
 * submit 8 items, showing seven numbers plus the button, while 5 numbers show all five with no
 * button.
 */
package tr.com.seldefen.pazarama.lottery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryTicketNumberElementSmallBinding
import tr.com.seldefen.pazarama.network.response.LotteryResultList
import tr.com.seldefen.pazarama.network.response.WinningTicket
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

internal class LotteryResultedTicketsAdapter(
    private val onButtonClick: (LotteryResultList?) -> Unit,
) : ListAdapter<WinningTicket, LotteryResultedTicketsAdapter.LotteryTicketViewHolder>(DIFF_CALLBACK) {

    private var ticketsData = ArrayList<String>()
    /**
     * The last result given to setItems; it stays null until setItems runs and is what the see-all
     * click passes to onButtonClick.
     */
    private var lottery: LotteryResultList? = null

    fun setItems(lottery: LotteryResultList){

        val winningNumbers = lottery.winningNumbers
        this.lottery = lottery
        // With null winningNumbers nothing is submitted and the adapter keeps its previous list,
        // though lottery is still replaced.
        if(winningNumbers != null){

            for(item: WinningTicket in winningNumbers){
                if(item.no != null){
                    ticketsData.add(item.no!!)
                }
            }

            // At most eight cells are shown; the eighth one becomes the "see all" button
            if(winningNumbers.size > 8){

                submitList(winningNumbers.subList(0, 8))
            }else{
                submitList(winningNumbers)
            }
        }
    }

    override fun onBindViewHolder(holder: LotteryTicketViewHolder, position: Int) {

            // Position 7 exists only when eight items were submitted, that is when the result had
            // eight or more numbers; the eighth number itself is then covered by the button.
            if(position < 7){
                val item = getItem(position)
                holder.bind(item)
            }else if(position == 7){
                holder.addSeeAllButton()
            }
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryTicketViewHolder {
        val binding = PzLotteryTicketNumberElementSmallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LotteryTicketViewHolder(binding)
    }

    /**
     * Inner so the click handler can reach getItem and the adapter's lottery field.
     */
    inner class LotteryTicketViewHolder(
        private val binding: PzLotteryTicketNumberElementSmallBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ticket: WinningTicket) {

                // Surrounding whitespace is trimmed; a null number leaves the cell text empty.
                binding.ticketNumber.text = ticket.no?.trim()

        }

        fun addSeeAllButton(){

            binding.ticketNumber.text = "Tümü"
            binding.ticketNumber.letterSpacing = 0.02f
            binding.ticketNumber.setTextColor(PzContextManager.getColor(R.color.pz_magenta_500))
            binding.root.setStrokeColor(PzContextManager.getColor(R.color.pz_magenta_500))

            binding.container.setOnSingleClickListener {
                // Clicks arriving while the holder has no adapter position, for example during
                // removal, are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(bindingAdapterPosition)
                    onButtonClick(lottery)
                }
            }

        }


    }

    companion object {
        /**
         * Tickets are matched and compared only by their number, so two tickets with equal numbers
         * count as the same unchanged item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WinningTicket>() {

            override fun areItemsTheSame(oldItem: WinningTicket, newItem: WinningTicket): Boolean {
                return oldItem.no == newItem.no
            }

            override fun areContentsTheSame(oldItem: WinningTicket, newItem: WinningTicket): Boolean {
                return oldItem.no == newItem.no
            }
        }
    }

}
