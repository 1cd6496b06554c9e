/*
 * Renders a list of Attribute objects through data binding, one row per attribute. setItems
 * submits the list to ListAdapter, which diffs it against the current list with REPO_COMPARATOR
 * and rebinds the rows that changed. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder gives each item to the holder, which stores it in the layout's attribute
 * variable so the layout's own binding expressions fill the views.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.detail.R
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemProductAttributev1Binding
import tr.com.seldefen.pazarama.network.response.Attribute

internal class ProductDetailAdapterv1 : ListAdapter<Attribute, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ProductDetailViewHolder {
        // Create a new view.
        val itemViewBinding: PzProductDetailItemProductAttributev1Binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.pz_product_detail_item_product_attributev1, viewGroup, false)

        // Only one row type exists, so the second parameter, which receives the view type despite
        // its name, is ignored.
        return ProductDetailViewHolder(itemViewBinding)
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Reads from the list most recently applied by ListAdapter, not directly from the list
        // passed to setItems.
        val item: Attribute? = getItem(position)
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        when (viewHolder) {
            is ProductDetailViewHolder -> viewHolder.bind(item)
        }
    }

    internal fun setItems(itemList: List<Attribute>?) {
        // The list is submitted without copying, so passing the same instance again after changing
        // it is ignored by ListAdapter. A null list clears the rows.
        submitList(itemList)
    }

    inner class ProductDetailViewHolder(private val binding: PzProductDetailItemProductAttributev1Binding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(attribute: Attribute?) {
            // Views refresh through the layout's binding expressions rather than through direct
            // setters here.
            binding.attribute = attribute
        }
    }

    companion object {
        private val REPO_COMPARATOR: DiffUtil.ItemCallback<Attribute> = object : DiffUtil.ItemCallback<Attribute>() {
            override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute): Boolean =
                oldItem == newItem

            // Rows with equal attributeValue count as the same item. Duplicate values within one
            // list make matching between old and new rows ambiguous.
            override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute): Boolean =
                oldItem.attributeValue == newItem.attributeValue
        }
    }
}
