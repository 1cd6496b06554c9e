/*
 * Displays Demand records as message rows showing the date, text, request number, a status label
 * with a state-dependent color, and a status badge icon. Data enters through setItems, which hands
 * ListAdapter a new list; DiffUtil then compares it with the current list and updates only the
 * rows that changed. Each holder registers its click listener once, when created, and looks up the
 * item at tap time, so the callback gets the item currently at that position.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemMessageBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.orders.data.messageColorRes

class MessageAdapter(private val onRowClick: (position: Int, item: Demand) -> Unit) :
    ListAdapter<Demand, MessageAdapter.MessageListViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Demand>() {
            // Both checks use ==, so identity and content are the same test: a Demand that is not
            // equal to its old version counts as a different item, removed and inserted rather
            // than updated in place.
            override fun areItemsTheSame(oldItem: Demand, newItem: Demand) = oldItem == newItem

            override fun areContentsTheSame(oldItem: Demand, newItem: Demand) = oldItem == newItem
        }
    }

    fun setItems(itemList: List<Demand>?) {
        // Copying into a new list means a caller that passes the same list instance again still
        // gets a diff. ListAdapter skips a list it already holds. Passing null clears all rows.
        submitList(itemList?.toMutableList())
    }

    inner class MessageListViewHolder(private val binding: PzAccountItemMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's original color list is captured once, before any bind changes it, so rows
         * with unmapped states can be restored.
         */
        private val defaultStatusColors = binding.messageStatus.textColors

        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or a change is
                // pending, and getItem(-1) would throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRowClick(bindingAdapterPosition, getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item: Demand) {
            binding.messageDate.text = item.requestDateDescription
            binding.messageText.text = item.requestDescription
            binding.messageId.text = item.requestNo
            // The color is set on every bind, either from the mapped state or back to the saved
            // default, because a recycled holder would otherwise keep the previous row's color.
            val context = binding.messageStatus.context
            // States without a mapped color resource use the layout's default text color.
            item.state?.messageColorRes()?.let {
                binding.messageStatus.setTextColor(ContextCompat.getColor(context, it))
            } ?: binding.messageStatus.setTextColor(defaultStatusColors)
            binding.messageStatus.text = item.stateDescription
            binding.statusIcon.loadUrl(item.stateDescriptionBadge?.badgeUrl)
        }
    }

    override fun onBindViewHolder(holder: MessageListViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListViewHolder = MessageListViewHolder(
        PzAccountItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
