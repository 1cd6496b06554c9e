/*
 * Shows a list of category groups in which at most one row, besides a main-category first row, is
 * expanded to reveal a nested list of its child categories. A title tap records the row's
 * positions and calls setLastExpandPosition, which refreshes the old and new rows and asks the
 * host to scroll. onBindViewHolder then uses lastExpandPosition and hasMainCategory to decide
 * whether each row is open. Open rows build a CategoryChildAdapter for their children and share
 * one RecycledViewPool, so child views are reused across groups.
 */
package tr.com.seldefen.pazarama.category.ui.categoryList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.category.databinding.PzItemCategoryListBinding
import tr.com.seldefen.pazarama.network.response.PzCategoryListModel
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.utils.DiffCallback

class CategoryListExpandableAdapter(private val onRowClick: (PzCategoryResponse) -> Unit, private val scrollToPosition: (Int) -> Unit) :
        ListAdapter<PzCategoryListModel, CategoryListExpandableAdapter.CategoryListViewHolder>(diffCallback) {

    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Position within this adapter of the row the user expanded, or null when none is.
     */
    private var lastExpandPosition: Int? = null
    /**
     * Position in the whole RecyclerView, which differs from the adapter position when other
     * adapters come before this one; it is used only for scrolling.
     */
    private var lastExpandRealPosition: Int = 0
    private var hasMainCategory: Boolean = false

    companion object {
        /**
         * Rows are matched by title, so a renamed group counts as one row removed and another
         * added.
         */
        private val diffCallback = DiffCallback<PzCategoryListModel>(
                areItemsTheSame = { oldItem, newItem -> oldItem.title == newItem.title },
                areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

    /**
     * Toggles the expansion. With row 2 open, passing 2 refreshes row 2 and leaves no row open,
     * without scrolling. Passing 5 instead refreshes row 2, then opens and refreshes row 5 and
     * scrolls to the stored real position.
     */
    private fun setLastExpandPosition(value: Int?) {
        lastExpandPosition?.run { notifyItemChanged(this) }
        lastExpandPosition = if (lastExpandPosition == value) null else value
        lastExpandPosition?.run {
            notifyItemChanged(this)
            scrollToPosition(lastExpandRealPosition)
        }
    }

    fun setItems(categoryListModels: MutableList<PzCategoryListModel>?, hasMainCategory: Boolean) {
        this.hasMainCategory = hasMainCategory
        // The copy gives the differ a new list instance even when the caller resubmits a list it
        // has changed in place; null clears all rows.
        submitList(categoryListModels?.toMutableList())
    }

    override fun onBindViewHolder(holder: CategoryListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListViewHolder {
        return CategoryListViewHolder(
                PzItemCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class CategoryListViewHolder(private val binding: PzItemCategoryListBinding) : RecyclerView.ViewHolder(binding.root) {

        // With a main category, the first row is always shown expanded.
        private fun isFirstItem() = hasMainCategory && bindingAdapterPosition == 0

        fun bind(content: PzCategoryListModel) {
            binding.run {
                title.text = content.title
                // A tap on the title expands the row (collapsing the one expanded before) and scrolls
                // to it; a tap on the expanded row's title collapses it.
                title.setOnClickListener {
                    // This must be set before setLastExpandPosition, which reads it when
                    // scrolling.
                    lastExpandRealPosition = absoluteAdapterPosition
                    setLastExpandPosition(bindingAdapterPosition)
                }
                if (!isFirstItem() && (lastExpandPosition == null || lastExpandPosition != bindingAdapterPosition)) {
                    recyclerView.visibility = View.GONE
                    section.visibility = View.GONE
                    return
                }
                // An open row whose group has no children shows no nested list.
                recyclerView.isVisible = content.categories?.isNotEmpty() ?: false
                recyclerView.adapter = CategoryChildAdapter(content.categories ?: listOf(), onRowClick)
                recyclerView.setRecycledViewPool(viewPool)
                section.visibility = View.GONE
            }
        }
    }
}
