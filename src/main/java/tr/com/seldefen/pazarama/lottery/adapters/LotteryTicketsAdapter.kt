/*
 * Shows a list of ticket numbers whose text and border colour reflect each ticket's status, each
 * with a copy icon that passes its ticket to onButtonClick. setItems submits the list; bind sets
 * the number and colours. The click listener is attached once per holder when it is created and
 * looks the ticket up by position at click time, so a recycled holder always reports the ticket it
 * currently shows.
 */
package tr.com.seldefen.pazarama.lottery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryTicketNumberElementBinding
import tr.com.seldefen.pazarama.network.response.Ticket
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

internal class LotteryTicketsAdapter(
    private val onButtonClick: (Ticket) -> Unit,
) : ListAdapter<Ticket, LotteryTicketsAdapter.LotteryTicketViewHolder>(DIFF_CALLBACK) {

    fun setItems(ticketList: List<Ticket>?) {

        submitList(ticketList)
        }

    override fun onBindViewHolder(holder: LotteryTicketViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryTicketViewHolder {
        val binding = PzLotteryTicketNumberElementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LotteryTicketViewHolder(binding)
    }

    inner class LotteryTicketViewHolder(
        private val binding: PzLotteryTicketNumberElementBinding,
    ) : RecyclerView.ViewHolder(binding.root) {


        init {
            // The ticket is resolved from bindingAdapterPosition when the click happens rather
            // than captured in bind; clicks while the holder has no position are ignored.
            binding.imgCopy.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    onButtonClick(item!!)

                }
            }

        }

        fun bind(ticket: Ticket) {

            binding.ticketNumber.text = ticket.no.toString()

            binding.ticketNumber.setTextColor(PzContextManager.getColor(R.color.pzColorDarkGray))

            // Status 0 gives blue, 1 the success colour, 2 the danger colour and any other value
            // dark gray; for example a ticket with status 1 gets a success-coloured number.
            when (ticket.status) {
                0 -> binding.ticketNumber.setTextColor(PzContextManager.getColor(R.color.pzBlue500))
                1 -> binding.ticketNumber.setTextColor(PzContextManager.getColor(R.color.pzColorSuccess))
                2 -> binding.ticketNumber.setTextColor(PzContextManager.getColor(R.color.pzDager600))
                else -> binding.ticketNumber.setTextColor(
                    PzContextManager.getColor(
                        R.color.pzColorDarkGray
                    )
                )
            }

            // The border follows the same status rules as the text, so a status 2 ticket gets both
            // a danger-coloured number and a danger-coloured border.
            when (ticket.status) {
                0 -> binding.container.setStrokeColor(PzContextManager.getColor(R.color.pzBlue500))
                1 -> binding.container.setStrokeColor(PzContextManager.getColor(R.color.pzColorSuccess))
                2 -> binding.container.setStrokeColor(PzContextManager.getColor(R.color.pzDager600))
                else -> binding.container.setStrokeColor(
                    PzContextManager.getColor(
                        R.color.pzColorDarkGray
                    )
                )
            }


        }


    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Ticket>() {
            // Identity uses full equality, so a ticket whose status changes is treated as a
            // removed item plus a new one rather than an in-place update.
            override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Ticket,
                newItem: Ticket,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
