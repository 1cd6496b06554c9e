/*
 * Shows a fixed list of customer-service entries as RecyclerView rows, each row displaying the
 * entry's title and passing the tapped entry to onClick. The list is given once at construction,
 * and no method replaces or changes it, so the row count stays at items.size.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountCustomerServiceListItemBinding

class CustomerServiceAdapter(
    private val items: List<CustomerServiceItem>,
    private val onClick: (CustomerServiceItem) -> Unit
) : RecyclerView.Adapter<CustomerServiceAdapter.CustomerServiceItemViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CustomerServiceItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerServiceItemViewHolder {
        val binding = PzAccountCustomerServiceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomerServiceItemViewHolder(binding)
    }

    inner class CustomerServiceItemViewHolder(private val binding: PzAccountCustomerServiceListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CustomerServiceItem) {
            binding.textListItemTitle.text = item.title
            // The listener is set again on every bind, so a recycled row reports the entry it
            // currently shows, not the one it was first created for.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }
}
