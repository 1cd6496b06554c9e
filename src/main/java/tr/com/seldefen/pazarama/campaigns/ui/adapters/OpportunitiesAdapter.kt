/*
 * Shows opportunity rows in a RecyclerView, each with an image and a days-left badge, and passes
 * the clicked item to onRowClick. The adapter also serves as a GtmListener: it exposes the
 * attached layout manager and slices of the current list for tracking. Binding and attaching rows
 * write promotion fields and positions back into the Opportunity objects held in the current list.
 */
package tr.com.seldefen.pazarama.campaigns.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmListener
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.campaigns.databinding.PzCampaignsOpportunitiesItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.Opportunity
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class OpportunitiesAdapter(private val onRowClick: (opportunity: Opportunity) -> Unit) :
	ListAdapter<Opportunity, OpportunitiesAdapter.OpportunitiesItemViewHolder>(diffCallback), GtmListener {

	/**
	 * Captured when the adapter is attached and null before that. getLayoutManager returns null
	 * unless it is a LinearLayoutManager.
	 */
	private var layoutManager: RecyclerView.LayoutManager? = null

	override fun type(): GtmType = GtmType.OPPORTUNITY

	companion object {
		/**
		 * Rows count as the same item when their url matches, and as unchanged when the objects
		 * are equal under ==.
		 */
		private val diffCallback = DiffCallback<Opportunity>(
			{ old, new -> old.url == new.url },
			{ old, new -> old == new }
		)
	}

	override fun getLayoutManager(): LinearLayoutManager? {
		return layoutManager as? LinearLayoutManager
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		layoutManager = recyclerView.layoutManager
	}

	/**
	 * Builds a new empty PzBanner on every read.
	 */
	override val banner: PzBanner
		get() = PzBanner()

	// toIndex is clamped to the last item of the current list
	override fun getOpportunities(fromIndex: Int, toIndex: Int): List<Opportunity> {
		var to: Int? = toIndex
		if (toIndex >= currentList.size) to = null
		// For example, with 5 items, fromIndex 1 and toIndex 9, index becomes 4 and items 1 to 4
		// are returned. fromIndex must not exceed index + 1. An empty list only accepts fromIndex
		// 0.
		val index = to ?: currentList.size - 1
		return currentList.subList(fromIndex, index + 1)
	}

	override fun onBindViewHolder(holder: OpportunitiesItemViewHolder, position: Int) {
		val opportunity = getItem(position)
		holder.bind(opportunity)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpportunitiesItemViewHolder {
		val binding = PzCampaignsOpportunitiesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return OpportunitiesItemViewHolder(binding)
	}

	override fun onViewAttachedToWindow(holder: OpportunitiesItemViewHolder) {
		super.onViewAttachedToWindow(holder)
		// Refreshes the stored position each time the row appears, overwriting the value written
		// during bind.
		val opportunity = getItem(holder.absoluteAdapterPosition)
		opportunity.position = holder.absoluteAdapterPosition
	}

	fun setItems(list: ArrayList<Opportunity>) {
		// submitList diffs the new list against the old one using diffCallback before the rows are
		// updated.
		submitList(list)
	}

	inner class OpportunitiesItemViewHolder(private val binding: PzCampaignsOpportunitiesItemBinding) :
		RecyclerView.ViewHolder(binding.root) {
		init {
			binding.root.setOnSingleClickListener {
				// Ignores clicks while the holder has no adapter position, such as while its row
				// is being removed.
				if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
					val opportunity = getItem(bindingAdapterPosition)
					onRowClick(opportunity)
				}
			}
		}

		fun bind(opportunity: Opportunity) {
			binding.image.loadUrl(opportunity.imageCdnUrl, error = R.drawable.pz_home_broken_image)
			// The badge shows only when counter is exactly true. Null or false hides it.
			binding.cvDaysLeft.isVisible = opportunity.counter == true
			binding.tvDaysLeft.text = opportunity.daysLeft
			// These writes mutate the shared item objects in currentList, so the tracking fields
			// are filled only for rows that have been bound.
			opportunity.promotionId = opportunity.url
			opportunity.promotionName = opportunity.title
			opportunity.creativeName = "firsatlar"
			opportunity.position = bindingAdapterPosition
			binding.image.contentDescription = opportunity.title
		}
	}
}
