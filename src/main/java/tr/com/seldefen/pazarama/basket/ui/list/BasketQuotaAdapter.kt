/*
 * Lists out-of-quota entries in a RecyclerView, with each row showing one text built from the
 * entry's title. The host passes entries through setItems, and a tap on a row hands that entry to
 * onRowClick.
 */
package tr.com.seldefen.pazarama.basket.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketQuotaItemBinding
import tr.com.seldefen.pazarama.network.response.OutOfQuotaDetails
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class BasketQuotaAdapter(private val onRowClick: (OutOfQuotaDetails) -> Unit) :
    ListAdapter<OutOfQuotaDetails, BasketQuotaAdapter.OutOfQuotaViewHolder>(diffCallback) {

    internal fun setItems(outOfQuotaDetails: List<OutOfQuotaDetails>?) {
        submitList(outOfQuotaDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): OutOfQuotaViewHolder {
        val bind =
            PzBasketQuotaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutOfQuotaViewHolder(bind)
    }

    override fun onBindViewHolder(holder: OutOfQuotaViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class OutOfQuotaViewHolder(private val binding: PzBasketQuotaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Taps that arrive while the row has no adapter position, such as during removal,
                // are ignored because getItem cannot take NO_POSITION.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onRowClick(getItem(bindingAdapterPosition))
            }
        }

        fun bind(outOfQuotaDetails: OutOfQuotaDetails?) {
            binding.apply {
                // Quota types 1 and 2 append the number of applicable campaigns to the title, so a
                // title T with three campaigns shows "T (3)". An empty list shows "(0)", and a
                // null list shows the title alone. Other types show only the title, and a null
                // entry shows null.
                limitedInfo.text = when (outOfQuotaDetails?.quotaType) {
                    1, 2 -> {
                        val title = outOfQuotaDetails.title
                        val appliableCampaigns = outOfQuotaDetails.appliableCampaigns
                        val count = appliableCampaigns?.size
                        if (count != null) "$title ($count)" else title
                    }

                    else -> outOfQuotaDetails?.title
                }
            }
        }
    }

    companion object {
        /**
         * Equality of the whole entry decides both identity and content, so any change to an entry
         * makes it a new row.
         */
        private val diffCallback = DiffCallback<OutOfQuotaDetails>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }
}
