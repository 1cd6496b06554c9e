/*
 * Builds a category list for a RecyclerView from two parent rows: the first three categories in
 * one row and the rest in a second row. A child-category grid is inserted below whichever row
 * holds the expanded parent. showChildCategory toggles the expanded parent and rebuilds the whole
 * list from allCategories, so the list always has two or three items. The adapter also acts as a
 * GtmListener, giving analytics sublists of currentList and the LinearLayoutManager it captures
 * when attached.
 */
package tr.com.seldefen.pazarama.pet.ui.petCategories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmListener
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.response.PetCategory
import tr.com.seldefen.pazarama.network.response.PetCategoryItemType
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetChildCategoryGridBinding
import tr.com.seldefen.pazarama.pet.databinding.PzPetParentCategoryRowBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class PetCategoryMainAdapter(
    private val allCategories: List<PetCategory>,
    private val onParentClick: (PetCategory) -> Unit,
    private val onChildClick: (PetCategory) -> Unit
) : ListAdapter<PetCategoryItemType, RecyclerView.ViewHolder>(diffCallback),GtmListener {

    companion object {
        // Rows are always treated as changed so every submit rebinds them
        private val diffCallback = DiffCallback<PetCategoryItemType>(
            areItemsTheSame = { _, _ -> true },
            areContentsTheSame = { _, _ -> false }
        )
    }

    /**
     * This is the parent whose child grid is shown, and null means no grid is shown. It is matched
     * with == in contains and showChildCategory, so PetCategory equality decides which row the
     * grid goes under.
     */
    private var expandedParent: PetCategory? = null
    /**
     * onAttachedToRecyclerView sets this value and getLayoutManager reads it. It stays null until
     * the adapter is attached.
     */
    @set:JvmName("setLayoutManager")
    var recyclerLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * The list is built during construction, so rows exist before the adapter is attached.
     */
    init {
        setPetCategoryList(allCategories)
    }

    private fun setPetCategoryList(allCategories: List<PetCategory>) {
        val itemList = mutableListOf<PetCategoryItemType>()

        // For example, with five categories firstChunk holds indexes 0–2 and secondChunk holds
        // 3–4. With three or fewer categories secondChunk is empty, but its row is still added.
        val firstChunk = allCategories.take(3)
        itemList.add(PetCategoryItemType.ParentCategoryRow(firstChunk))
        // The grid is placed right after the row that contains the expanded parent, so it appears
        // under the row the user tapped.
        if (expandedParent.isNotNull() && firstChunk.contains(expandedParent)) {
            // If childs is null, the grid is still added but shows no items.
            itemList.add(PetCategoryItemType.ChildCategoryGrid(expandedParent?.childs ?: emptyList()))
        }

        val secondChunk = allCategories.drop(3)
        itemList.add(PetCategoryItemType.ParentCategoryRow(secondChunk))
        if (expandedParent.isNotNull() && secondChunk.contains(expandedParent)) {
            itemList.add(PetCategoryItemType.ChildCategoryGrid(expandedParent?.childs ?: emptyList()))
        }

        this.submitList(itemList)
    }

    /**
     * The layout resource ids double as view-type codes, and onCreateViewHolder maps them back to
     * holders.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PetCategoryItemType.ParentCategoryRow -> R.layout.pz_pet_parent_category_row
            is PetCategoryItemType.ChildCategoryGrid -> R.layout.pz_pet_child_category_grid
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.pz_pet_parent_category_row -> {
                PetParentCategoryAdapter.ParentRowViewHolder(PzPetParentCategoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),onParentClick)
            }
            R.layout.pz_pet_child_category_grid -> {
                PetChildCategoryAdapter.ChildGridViewHolder(
                    binding = PzPetChildCategoryGridBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    ), onChildClick = onChildClick
                )
            }

            else -> {
                // Any unknown view type falls back to a parent-row holder.
                PetParentCategoryAdapter.ParentRowViewHolder(PzPetParentCategoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),onParentClick)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // These casts depend on getItemViewType and onCreateViewHolder pairing each item type with
        // its matching holder.
        when (item) {
            is PetCategoryItemType.ParentCategoryRow -> (holder as PetParentCategoryAdapter.ParentRowViewHolder).bind(
                item.categories,
            )
            is PetCategoryItemType.ChildCategoryGrid -> (holder as PetChildCategoryAdapter.ChildGridViewHolder).bind(item.categories)
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerLayoutManager = recyclerView.layoutManager
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Tapping the parent that is already expanded collapses it, and tapping any other parent
     * replaces it, so at most one grid is shown.
     */
    fun showChildCategory(petCategory: PetCategory) {
        expandedParent = if (expandedParent == petCategory) null else petCategory
        setPetCategoryList(allCategories)
    }

    override fun type(): GtmType {
        return GtmType.PET_CATEGORY
    }

    /**
     * Each read returns a new, empty PzBanner.
     */
    override val banner: PzBanner
        get() = PzBanner()

    override fun getPetCategories(
        fromIndex: Int,
        toIndex: Int
    ): List<PetCategoryItemType>? {
        // toIndex is inclusive and is clamped to the last index. For example, with three items,
        // fromIndex 1 and toIndex 5 give endIndex 2, and subList(1, 3) returns items 1 and 2.
        var endIndex = toIndex
        if (toIndex >= currentList.size) endIndex = currentList.size - 1
        return currentList.subList(fromIndex, endIndex + 1)
    }


    override fun getLayoutManager(): LinearLayoutManager? {
        // Returns null when the adapter is not yet attached or when the captured layout manager is
        // not a LinearLayoutManager.
        return if (recyclerLayoutManager is LinearLayoutManager) recyclerLayoutManager as LinearLayoutManager?  else null
    }
}
