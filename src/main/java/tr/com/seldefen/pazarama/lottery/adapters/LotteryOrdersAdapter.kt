/*
 * Lists lottery draw orders in a RecyclerView through ListAdapter, diffing each list passed to
 * setItems against the one shown. Each holder fills the name, date, description, ticket price,
 * quantity and total from a Draw. It shows the orders button only when the draw has tickets, and a
 * click passes the holder's current item to the constructor callback.
 */
package tr.com.seldefen.pazarama.lottery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryOrderItemBinding
import tr.com.seldefen.pazarama.network.response.Draw
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear

internal class LotteryOrdersAdapter(
    private val onButtonClick: (Draw) -> Unit
) : ListAdapter<Draw, LotteryOrdersAdapter.LotteryViewHolder>(DIFF_CALLBACK) {

    /**
     * A null list clears the adapter.
     */
    fun setItems(list: List<Draw>?) {
        submitList(list)
    }

    override fun onBindViewHolder(holder: LotteryViewHolder, position: Int) {
        val draw = getItem(position)
        holder.bind(draw)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryViewHolder {
        return LotteryViewHolder(
            PzLotteryOrderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class LotteryViewHolder(
        private val binding: PzLotteryOrderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The item is read when the click happens; while the position is NO_POSITION, during
         * removal or before layout settles, the click does nothing.
         */
        init {
            binding.showOrdersButton.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onButtonClick(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(lottery: Draw) = binding.run {
            itemNameTv.text = lottery.drawName
            dateTextView.text = lottery.drawDate.dateToDayAndMonthAndYear().toString()
            isContinueTv.text = lottery.description
            // Both branches set visibility because holders are recycled; null or empty tickets
            // hide the button.
            if(!lottery.tickets.isNullOrEmpty()){
                showOrdersButton.visibility = View.VISIBLE
            }else{
                showOrdersButton.visibility = View.GONE
            }
            ticketPriceTv.text = lottery.amount?.valueString
            bougthTicketsCount.text = lottery.quantity.toString()
            totalAmount.text = lottery.totalAmount?.valueString
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Draw> =
            object : DiffUtil.ItemCallback<Draw>() {
                override fun areItemsTheSame(
                    oldItem: Draw,
                    newItem: Draw
                ): Boolean {
                    // Identity and content both use equals, so a Draw whose fields change counts
                    // as a different item: its old row is removed and a new one inserted rather
                    // than updated in place.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: Draw,
                    newItem: Draw
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
