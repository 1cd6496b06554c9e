/*
 * Shows pet parent categories as tappable tiles with a name, a CDN image and a background tint,
 * and keeps the chosen category in the shared PzDataManager.selectedPetCategory. A tap toggles
 * that shared selection and then hands the tapped category to onParentClick. Binding reads the
 * same selection to choose between the selected tint and the normal tint, both parsed from a
 * category's jsonContent. ParentRowViewHolder hosts a three-column grid and builds a fresh adapter
 * of this class each time it is bound.
 */
package tr.com.seldefen.pazarama.pet.ui.petCategories

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import tr.com.seldefen.pazarama.components.decorations.BetweenItemDecoration
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.CategoryBackgroundColorModel
import tr.com.seldefen.pazarama.network.response.PetCategory
import tr.com.seldefen.pazarama.pet.databinding.PzPetParentCategoryItemBinding
import tr.com.seldefen.pazarama.pet.databinding.PzPetParentCategoryRowBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class PetParentCategoryAdapter(private val onParentClick: (item: PetCategory) -> Unit) :
    ListAdapter<PetCategory, PetParentCategoryAdapter.ParentItemViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks always return false, so on every list update each item counts as new and
         * every tile is rebound, which refreshes the tints after the shared selection has changed.
         */
        private val diffCallback = DiffCallback<PetCategory>(
            areItemsTheSame = { _, _ -> false },
            areContentsTheSame = { _, _ ->
                false
            }
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentItemViewHolder =
        ParentItemViewHolder(PzPetParentCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ParentItemViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ParentItemViewHolder(private val binding: PzPetParentCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Tapping the category that is already selected clears the selection to null, and
                // tapping any other one selects it. The callback then gets the tapped item in both
                // cases, and this adapter does not redraw the tiles itself.
                PzDataManager.selectedPetCategory =
                    if (PzDataManager.selectedPetCategory != getItem(bindingAdapterPosition)) getItem(bindingAdapterPosition)
                    else null
                onParentClick.invoke(getItem(bindingAdapterPosition))
            }
        }

        fun bind(category: PetCategory) {
            binding.txtCategory.setText(category.title)
            binding.imgPetCategory.loadUrl(PazaramaContainer.pazaramaCdnUrl + category.image)
            // Compares the shared selection with the item at the holder's current position. A
            // match takes childBgColor from the selection's jsonContent, and any other tile takes
            // mainBgColor from its own jsonContent.
            if (PzDataManager.selectedPetCategory == getItem(bindingAdapterPosition)) {
                val model =
                    PzDataManager.selectedPetCategory?.jsonContent?.let {
                        // JSON that fails to parse is logged and yields null, so no tint is set
                        // for this tile.
                        try {
                            Gson().fromJson(it, CategoryBackgroundColorModel::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                model?.childBgColor?.let {
                    binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
                }
            } else {
                val model = category.jsonContent.let {
                    try {
                        Gson().fromJson(it, CategoryBackgroundColorModel::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                model?.mainBgColor?.let {
                    binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
                }
            }
        }
    }

    class ParentRowViewHolder(
        private val binding: PzPetParentCategoryRowBinding,
        private val onParentClick: (item: PetCategory) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The layout manager and the decoration are set once here, because calling
            // addItemDecoration on every bind would stack the decorations.
            binding.rvParentCategoryRecycler.layoutManager = GridLayoutManager(binding.root.context, 3)
            binding.rvParentCategoryRecycler.addItemDecoration(BetweenItemDecoration())
        }

        fun bind(categories: List<PetCategory>) {
            val parentAdapter = PetParentCategoryAdapter(onParentClick).apply {
                submitList(categories)
            }
            binding.rvParentCategoryRecycler.adapter = parentAdapter
        }

    }
}
