/*
 * Shows a list of categories as a single row that holds a three-column grid. The outer adapter
 * reports one item when the list has entries and none otherwise, and hands the list to a shared
 * child adapter that fills the grid. setItems supplies the data, and binding the row only
 * refreshes the child adapter. Clicks from the child are passed on to onRowClick.
 */
package tr.com.seldefen.pazarama.avm.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.avm.R
import tr.com.seldefen.pazarama.avm.databinding.PzAvmItemShopBinding
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse

class ShopListAdapter(
    private val onRowClick: (category: PzCategoryResponse) -> Unit,
) : RecyclerView.Adapter<ShopListAdapter.ViewHolder>() {
    private var categoryList: List<PzCategoryResponse>? = null
    /**
     * Created lazily and then reused, so every view holder's grid is attached to this same child
     * adapter, and setItems reaches whichever grid is on screen.
     */
    private val shopListChildAdapter: ShoopListChildAdapter by lazy {
        ShoopListChildAdapter { category ->
            onRowClick.invoke(category)
        }
    }

    /**
     * Twelve categories give one row, and a null or empty list gives zero rows, so the whole grid
     * disappears.
     */
    override fun getItemCount(): Int = if (categoryList.isNullOrEmpty()) 0 else 1

    override fun getItemViewType(position: Int): Int = R.layout.pz_avm_item_shop

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(categoryList: List<PzCategoryResponse>?) {
        this.categoryList = categoryList
        shopListChildAdapter.setItems(this.categoryList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PzAvmItemShopBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.categoryCampaignConcat.layoutManager =
            GridLayoutManager(parent.context, 3)
        // The span count of 3 matches the GridLayoutManager above, and the 6 dp gap is converted
        // with getDp.
        binding.categoryCampaignConcat.addItemDecoration(GridItemSpaceDecoration(3, 6.getDp()))
        binding.categoryCampaignConcat.adapter = shopListChildAdapter
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: PzAvmItemShopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind() =
            binding.categoryCampaignConcat.adapter?.notifyDataSetChanged()
    }
}
