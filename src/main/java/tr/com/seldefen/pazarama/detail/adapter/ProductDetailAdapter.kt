package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.detail.R
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemProductAttributeBinding
import tr.com.seldefen.pazarama.network.response.Attribute

/**
 * Attribute rows with a divider under every row except the last one.
 */
internal class ProductDetailAdapter : ListAdapter<Attribute, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    // Position of the last item, whose divider is hidden
    private var sizeInt: Int = 0

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ProductDetailViewHolder {
        // Create a new view.
        val itemViewBinding: PzProductDetailItemProductAttributeBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.pz_product_detail_item_product_attribute, viewGroup, false)

        return ProductDetailViewHolder(itemViewBinding)
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item: Attribute? = getItem(position)
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        when (viewHolder) {
            is ProductDetailViewHolder -> viewHolder.bind(item)
        }
    }

    internal fun setItems(itemList: List<Attribute>?) {
        // Stores the last index, e.g. 4 for five items. An empty list gives -1, which no position
        // matches, so no divider is hidden. A null list empties the adapter but keeps the previous
        // value.
        itemList?.let { sizeInt = it.size - 1 }
        submitList(itemList)
    }

    inner class ProductDetailViewHolder(private val binding: PzProductDetailItemProductAttributeBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(attribute: Attribute?) {
            // Only the row at the stored last index hides its divider. INVISIBLE keeps the
            // divider's space, so every row keeps the same height.
            if (bindingAdapterPosition == sizeInt) {
                binding.view.visibility = View.INVISIBLE
            } else {
                binding.view.visibility = View.VISIBLE
            }
            binding.attribute = attribute
        }
    }

    companion object {
        private val REPO_COMPARATOR: DiffUtil.ItemCallback<Attribute> = object : DiffUtil.ItemCallback<Attribute>() {
            override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute): Boolean =
                oldItem == newItem

            // Rows are matched by attributeValue alone. Two attributes sharing a value count as
            // the same item, and only areContentsTheSame separates them.
            override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute): Boolean =
                oldItem.attributeValue == newItem.attributeValue
        }
    }
}
