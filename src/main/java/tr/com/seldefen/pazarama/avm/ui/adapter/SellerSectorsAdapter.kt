/*
 * Shows categories where a row whose leaf flag is false expands in place into a nested grid of its
 * subcategories, while other rows report clicks to the caller. One adapter-wide index holds the
 * open row, so at most one row is open at a time. A click moves the index and rebinds the old and
 * new rows, and bind reads the index to pick the arrow and the grid's visibility. Each bind builds
 * a fresh SellerSectorsChildAdapter, and all nested grids share one view pool.
 */
package tr.com.seldefen.pazarama.avm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.avm.databinding.PzAvmItemCategoryListBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setTextSizeInDp
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class SellerSectorsAdapter(private val onRowClick: (PzCategoryResponse) -> Unit) :
    ListAdapter<PzCategoryResponse, SellerSectorsAdapter.SubCategoryListViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = DiffCallback<PzCategoryResponse>(
            { oldItem, newItem -> oldItem.id == newItem.id },
            { oldItem, newItem -> oldItem == newItem }
        )
    }

    /**
     * Open row, or -1 for none; because it starts at 0, the first row opens on its first bind.
     */
    private var lastExpandPosition: Int = 0
    /**
     * Shared by all nested grids so child holders are reused across rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * With row 2 open, clicking row 2 sets -1 and rebinds it collapsed; clicking row 5 stores 5
     * and rebinds rows 2 and 5.
     */
    private fun setLastExpandPosition(value: Int) {
        if (lastExpandPosition == value) {
            val oldValue = value
            lastExpandPosition = -1
            notifyItemChanged(oldValue)
        } else {
            val tempPosition = lastExpandPosition
            lastExpandPosition = value
            notifyItemChanged(tempPosition)
            notifyItemChanged(lastExpandPosition)
        }
    }

    fun setItems(categoryListModels: List<PzCategoryResponse>?) {
        // The list is copied because ListAdapter ignores a resubmit of the same list instance;
        // null clears the rows.
        submitList(categoryListModels?.toList())
    }

    override fun onBindViewHolder(holder: SubCategoryListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : SubCategoryListViewHolder =
        SubCategoryListViewHolder(
            PzAvmItemCategoryListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class SubCategoryListViewHolder(private val binding: PzAvmItemCategoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.section.setOnSingleClickListener {
                // Position is read at click time; NO_POSITION means the row is being removed or is
                // not laid out.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(bindingAdapterPosition).apply {
                        // Rows marked as non-leaf toggle their sub-list, the rest go to the caller
                        if (this.leaf == false) {
                            setLastExpandPosition(bindingAdapterPosition)
                        } else {
                            onRowClick.invoke(this@apply)
                        }
                    }
                }
            }

            if (bindingAdapterPosition == itemCount) {
                binding.view.visibility = View.VISIBLE
            }

        }

        private val isExpanded
            get() = bindingAdapterPosition == lastExpandPosition

        fun bind(content: PzCategoryResponse): RecyclerView = content.run {
            binding.apply {
                // A null leaf counts as a leaf, so the row shows no arrow and its clicks go to
                // onRowClick.
                val hasChild = this@run.leaf == false
                title.text = this@run.name
                title.setTextSizeInDp(16)
                icon.isVisible = hasChild
                val drawableResource = if (isExpanded) R.drawable.pz_avm_ic_arrow_up
                else R.drawable.pz_avm_ic_arrow_down
                icon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        icon.context,
                        drawableResource
                    )
                )
                recyclerView.apply {
                    // This id gets one banner per line; other rows use a three-column grid.
                    val span = if (this@run.id == "BANNER_LIST") 1 else 3
                    layoutManager = GridLayoutManager(context, span)
                    setRecycledViewPool(viewPool)
                    isVisible = isExpanded
                    // A new child adapter on each bind keeps the grid in step with the row's
                    // subcategories.
                    adapter = if (this@run.id == "BANNER_LIST")
                        SellerSectorsChildAdapter(
                            this@run.subCategories ?: emptyList(),
                            onRowClick,
                            true
                        )
                    else SellerSectorsChildAdapter(
                        (this@run.subCategories ?: emptyList()),
                        onRowClick,
                        false
                    )
                }
            }
            binding.recyclerView
        }
    }

}
