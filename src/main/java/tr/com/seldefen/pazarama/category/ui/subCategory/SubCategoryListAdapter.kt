/*
 * Shows category responses as rows in a RecyclerView list. setItems stores a shared
 * image-visibility flag before submitting the list. Each row's click listener is attached once
 * when its holder is created. On a click it looks up the item at the holder's current position and
 * passes it to onRowClick. bind fills the title, shows or hides the image based on the shared
 * flag, and loads the image URL with a placeholder.
 */
package tr.com.seldefen.pazarama.category.ui.subCategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.category.databinding.PzItemSubcategoryBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class SubCategoryListAdapter(private val onRowClick: (result: PzCategoryResponse) -> Unit) :
    ListAdapter<PzCategoryResponse, SubCategoryListAdapter.OptionDetailsListViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows count as the same item when their ids match, and are rebound only when the objects
         * are not equal.
         */
        private val diffCallback = DiffCallback<PzCategoryResponse>(
            areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

    /**
     * Shared by every row holder and read each time bind runs.
     */
    var isVisibleImageAdapter = false

    fun setItems(list: List<PzCategoryResponse>?, isVisibleImage: Boolean) {
        // The flag is set before submitList so that rows bound from this list see the new value.
        this.isVisibleImageAdapter = isVisibleImage
        submitList(list)
    }

    override fun onBindViewHolder(holder: OptionDetailsListViewHolder, position: Int) {
        val optionDetail = getItem(position)
        holder.bind(optionDetail)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionDetailsListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzItemSubcategoryBinding.inflate(inflater, parent, false)

        return OptionDetailsListViewHolder(binding)
    }

    inner class OptionDetailsListViewHolder(private val binding: PzItemSubcategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.linearLayoutSubCategory.setOnSingleClickListener {
                // A holder being removed or laid out can have no position, and calling getItem
                // with NO_POSITION would fail.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRowClick.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(result: PzCategoryResponse) {
            binding.categoryTitle.text = result.name
            binding.categoryImage.visibility =
                if (isVisibleImageAdapter) View.VISIBLE else View.GONE

            binding.categoryImage.loadUrl(
                result.imageUrl,
                placeHolder = R.drawable.pz_broken_image_v1,
                roundingRadius = 12
            )
        }
    }
}
