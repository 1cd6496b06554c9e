package tr.com.seldefen.pazarama.components.tagview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutTagTitleViewBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.ProductTag
import tr.com.seldefen.pazarama.model.VariantUIModel

/**
 * One TagTitleView row per variant group of the product. "See all" hands the whole group and its
 * name to onShowModalClick; tapping a variant in the row reports it through onItemClick.
 */
class TagTitleViewListAdapter(
    private val context: Context,
    private val onShowModalClick: (List<VariantUIModel>, String?) -> Unit,
    private val onItemClick: (VariantUIModel) -> Unit,
) : ListAdapter<ProductTag, TagTitleViewListAdapter.TagTitleViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagTitleViewHolder =
        TagTitleViewHolder(
            PzComponentLayoutTagTitleViewBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    override fun onBindViewHolder(holder: TagTitleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Callers turn stable ids on; a group is identified by its name.
    override fun getItemId(position: Int): Long = getItem(position).tagName.hashCode().toLong()

    inner class TagTitleViewHolder(private val binding: PzComponentLayoutTagTitleViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductTag) {
            binding.productTagItem = item
            binding.tagLayout.itemClickListener = onItemClick
            binding.tvSeeAll.setOnSingleClickListener {
                onShowModalClick(item.tagList.orEmpty(), item.tagName)
            }
            binding.executePendingBindings()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductTag>() {
            override fun areItemsTheSame(oldItem: ProductTag, newItem: ProductTag): Boolean =
                oldItem.tagName == newItem.tagName

            override fun areContentsTheSame(oldItem: ProductTag, newItem: ProductTag): Boolean =
                oldItem == newItem
        }
    }
}
