/*
 * Shows a fixed list of image URLs, one image per row loaded with loadUrl, for a single order
 * card. The list is kept as given and the row count equals its size. A tap on any image runs
 * onClick, which takes no position, so every image reports the same action.
 */
package tr.com.seldefen.pazarama.orders.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersImageItemBinding

internal class OrderListItemAdapter(
    private val list: List<String>,
    private val onClick: () -> Unit,
) : RecyclerView.Adapter<OrderListItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.orderImage.loadUrl(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PzOrdersImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: PzOrdersImageItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Taps arriving while the row has no adapter position, for example during removal, are
         * ignored.
         */
        init {
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick()
                }
            }
        }
    }
}
