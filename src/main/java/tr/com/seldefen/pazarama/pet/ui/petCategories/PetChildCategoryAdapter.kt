/*
 * Shows a parent category's children as a two-column grid. ChildGridViewHolder is created by the
 * main adapter and owns a nested PetChildCategoryAdapter. It sets up the grid layout and spacing
 * once, then on each bind tints its background from the selected pet category's JSON and submits
 * the child list. Each child cell shows a title and a CDN image, and reports taps through
 * onChildClick.
 */
package tr.com.seldefen.pazarama.pet.ui.petCategories

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.response.CategoryBackgroundColorModel
import tr.com.seldefen.pazarama.network.response.PetCategory
import tr.com.seldefen.pazarama.pet.databinding.PzPetCategoryChildItemBinding
import tr.com.seldefen.pazarama.pet.databinding.PzPetChildCategoryGridBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class PetChildCategoryAdapter(
    private val onChildClick: (PetCategory) -> Unit
) : ListAdapter<PetCategory, PetChildCategoryAdapter.ChildItemViewHolder>(diffCallback) {

    companion object {
        /**
         * PetCategory equality serves as both identity and content check, so any changed field
         * counts as a different item.
         */
        private val diffCallback = DiffCallback<PetCategory>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemViewHolder {
        return ChildItemViewHolder(
            PzPetCategoryChildItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChildItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The class is inner so the click handler can read the outer adapter's getItem.
     */
    inner class ChildItemViewHolder(private val binding: PzPetCategoryChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at click time rather than at bind time, so the tap maps to
            // whatever item currently sits at that row.
            binding.root.setOnSingleClickListener { onChildClick.invoke(getItem(bindingAdapterPosition)) }
        }

        fun bind(category: PetCategory) {
            binding.txtCategory.text = category.title

            with(binding.imgPetCategory) {
                loadUrl(PazaramaContainer.pazaramaCdnUrl + category.image)

                // Without an image, the picture is hidden and the title turns to the primary
                // color. Otherwise the title uses the normal text color.
                if(category.image.isNullOrEmpty()) {
                    this.visibility = View.GONE;
                    binding.txtCategory.textColor(R.color.pzColorPrimary)
                } else {
                    this.visibility = View.VISIBLE;
                    binding.txtCategory.textColor(R.color.pzColorTextPrimary)
                }
            }
        }
    }

    class ChildGridViewHolder(
        val binding: PzPetChildCategoryGridBinding,
        onChildClick: (PetCategory) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each grid holder has its own nested adapter, and that adapter is reused across binds.
         */
        private val adapter = PetChildCategoryAdapter(onChildClick)

        init {
            val layoutManager = GridLayoutManager(binding.root.context, 2)
            // With an odd item count the last item takes the full row
            layoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // For example, with five items position 4 gets span 2 and positions 0–3 get
                    // span 1. With four items every position gets span 1.
                    override fun getSpanSize(position: Int): Int {
                        return if (adapter.itemCount % 2 != 0 && position == adapter.itemCount - 1) {
                            2
                        } else {
                            1
                        }
                    }
                }
            binding.rvChildCategoryRecycler.layoutManager = layoutManager
            binding.rvChildCategoryRecycler.adapter = adapter
            // The decoration is added only in init, so rebinding does not stack extra spacing.
            binding.rvChildCategoryRecycler.addItemDecoration(
                    GridItemSpaceDecoration(
                        spanCount = 2,
                        horizontalSpacing = getDp(12)
                    )
                )
        }

        fun bind(categories: List<PetCategory>) {

            // selectedPetCategory is shared global state that is read again on every bind.
            val selectedPetCategory = PzDataManager.selectedPetCategory

            selectedPetCategory?.jsonContent?.let { jsonContent ->
                val colorModel = try {
                    Gson().fromJson(jsonContent, CategoryBackgroundColorModel::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // This tint is only ever set, never cleared here, so a recycled holder keeps its
                // last tint when no color is found.
                colorModel?.childBgColor?.let { bgColor ->
                    binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bgColor))
                }
            }
            // submitList diffs the new list against the previous one using the equality-based
            // callback above.
            adapter.submitList(categories)
        }
    }
}
