/*
 * Hosts a banner's product row, with the product cards in an inner horizontal RecyclerView. The
 * outer adapter inflates the row layout into the inherited _binding and exposes that layout's list
 * as the inner RecyclerView. Each bind builds a fresh ConcatAdapter that wraps a
 * CategoryAdsProductItemAdapter over the banner's products and passes the same onItemClick down to
 * the cards. The inherited viewPool and childLayoutManager carry the shared view pool and the
 * saved scroll state between holders.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.banner.databinding.PzBannerCategoryProductListBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.network.response.PzBanner

class CategoryAdsProductListAdapter(index: Int, private val onItemClick: (position: Int, pzBanner: PzBanner) -> Unit)
	: BaseBannerAdapter<PzBannerCategoryProductListBinding>(index, onItemClick) {

	override fun getInnerRecyclerView(): RecyclerView? {
		return binding?.adsProductList
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as CategoryAdsProductViewHolder).bind()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Each newly created holder overwrites _binding, so binding and getInnerRecyclerView point
		// at the most recently created row.
		_binding = PzBannerCategoryProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return CategoryAdsProductViewHolder(binding)
	}

	override fun type() = GtmType.PRODUCT

	inner class CategoryAdsProductViewHolder(val binding: PzBannerCategoryProductListBinding) : RecyclerView.ViewHolder(binding.root) {
		init {
			with(binding){
				with(adsProductList){
					// The shared pool lets inner rows reuse product item views across holders.
					setRecycledViewPool(viewPool)
					addItemDecoration(HorizontalSpaceItemDecoration(8.getDp()))
					// Scroll state is restored from the layout manager remembered at the last
					// bind. Before any bind has happened, childLayoutManager gives null here.
					layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
				}
			}
		}

		fun bind() {
			with(binding){
				with(adsProductList){
					// This list's layout manager is remembered so that the next holder creation
					// can restore its scroll position.
					childLayoutManager = layoutManager
					val concatAdapter = ConcatAdapter()
					// With no product list, the ConcatAdapter stays empty and the row shows no
					// cards.
					if(banner.productList != null){
						val adapter = CategoryAdsProductItemAdapter(pzBanner = banner, onItemClick = onItemClick)
						adapter.submitList(banner.productList)
						concatAdapter.addAdapter(adapter)
					}
					adapter = concatAdapter
				}
			}
		}
	}
}
