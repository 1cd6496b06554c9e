/*
 * Shows a fixed list of child categories, one row each, with the category name as both title and
 * accessibility description and the image loaded from the category's URL. Tapping a row passes
 * that row's category to the callback supplied by the parent list.
 */
package tr.com.seldefen.pazarama.category.ui.categoryList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.category.databinding.PzItemCategoryBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.resources.R

internal class CategoryChildAdapter(private val items: List<PzCategoryResponse>, private val onRowClick: (PzCategoryResponse) -> Unit) : RecyclerView.Adapter<CategoryChildAdapter.CategoryChildVH>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryChildVH, position: Int) {
        // The click callback is handed to the holder on every bind, so a recycled holder reports
        // the category it was most recently bound to.
        holder.bind(items[position], onRowClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryChildVH {
        return CategoryChildVH(
                PzItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class CategoryChildVH(private val binding: PzItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: PzCategoryResponse, onRowClick: (PzCategoryResponse) -> Unit) {
            binding.apply {
                root.contentDescription = category.name
                categoryTitle.text = category.name
                // The same broken-image drawable serves as the placeholder while loading and as
                // the fallback when the load fails.
                categoryImage.loadUrl(imageUrl = category.imageUrl, error = R.drawable.pz_broken_image_v1, placeHolder = R.drawable.pz_broken_image_v1)
                root.setOnClickListener {
                    onRowClick(category)
                }
            }
        }
    }
}
