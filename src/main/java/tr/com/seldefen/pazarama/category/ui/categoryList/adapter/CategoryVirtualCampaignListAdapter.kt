/*
 * Wraps the horizontal campaign list in a single row, so it shows as one block and disappears when
 * there are no campaigns. setItems forwards the list to the inner adapter, which is created once
 * and attached to every row view this adapter inflates.
 */
package tr.com.seldefen.pazarama.category.ui.categoryList.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.category.databinding.PzItemCategoryVirtualCampaignConcatBinding
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.resources.R

internal class CategoryVirtualCampaignListAdapter(private val onRowClick: (PzCategoryResponse) -> Unit) :
        RecyclerView.Adapter<CategoryVirtualCampaignListAdapter.ViewHolder>() {

    private var categoryList: List<PzCategoryResponse>? = null

    /**
     * Created on first use without synchronization, so it must only be accessed from the main
     * thread.
     */
    private val categoryVirtualCampaignHorizontalListAdapter: CategoryVirtualCampaignHorizontalListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryVirtualCampaignHorizontalListAdapter { item ->
            onRowClick(item)
        }
    }

    override fun getItemCount(): Int {
        // One row holds all campaigns; an empty or null list yields no row.
        return if (categoryList.isNullOrEmpty()) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.pz_item_category_virtual_campaign_concat
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(categoryList: List<PzCategoryResponse>?) {
        this.categoryList = categoryList
        categoryVirtualCampaignHorizontalListAdapter.setItems(this.categoryList)
        // A full refresh is needed because the row count may flip between 0 and 1; the list is
        // stored first because getItemCount reads it.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                PzItemCategoryVirtualCampaignConcatBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    categoryCampaignConcat.adapter = categoryVirtualCampaignHorizontalListAdapter
                }
        )
    }

    inner class ViewHolder(val binding: PzItemCategoryVirtualCampaignConcatBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind() = binding.categoryCampaignConcat.adapter?.notifyDataSetChanged()
    }
}
