/*
 * Shows a single seller ad card for a banner and binds it from the banner's first item. The labels
 * come from app text keys with local resource names as fallbacks. The seller logo, name and rating
 * come from that item's metadata. Binding also writes promotion fields (position, id, name and
 * creative name) onto the item itself. Tapping the seller button reports the holder position and
 * the banner.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerCategoryAdsSellerBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem

class CategoryAdsSellerAdapter(index: Int, private val onItemClick: (position: Int, pzBanner: PzBanner) -> Unit) : BaseBannerAdapter<PzBannerCategoryAdsSellerBinding>(index, onItemClick) {

	/**
	 * This returns the base class's banner unchanged.
	 */
	override val banner: PzBanner
		get() = super.banner

	override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? {
		// Here toIndex is inclusive with no size check. For example, with 3 items, (0, 2) gives
		// subList(0, 3).
		return banner.items?.subList(fromIndex, toIndex + 1)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as CategoryAdsSellerViewHolder).bind()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		_binding = PzBannerCategoryAdsSellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return CategoryAdsSellerViewHolder(binding)
	}

	inner class CategoryAdsSellerViewHolder(val binding: PzBannerCategoryAdsSellerBinding) : RecyclerView.ViewHolder(binding.root) {
		init {
			binding.sellerButton.setOnSingleClickListener {
				if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
					onItemClick(bindingAdapterPosition, banner)
				}
			}
		}

		fun bind() {
			with(binding) {
				tvAds.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.AD, localTextFieldName = "pz_ads")
				tvGoToStore.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.GO_TO_STORE, localTextFieldName = "pz_go_to_store")
				// Only the first item is shown; when items or its metadata is null, the seller
				// views keep their previous contents.
				banner.items?.first()?.let { innerBanner ->
					innerBanner.bannerMetaData?.let {
						sellerImage.loadUrl(it.sellerLogo)
						sellerName.text = it.sellerName
						// The rating view is hidden when the rating is null or blank, but its text
						// is set regardless.
						sellerPoint.isVisible = it.sellerRate.isNotNullOrBlank()
						sellerPoint.text = "${it.sellerRate}"
						// The position is taken from bindingAdapterPosition at bind time.
						innerBanner.position = bindingAdapterPosition
						innerBanner.promotionId = innerBanner.bannerId
						innerBanner.promotionName = it.sellerName
						// The creative name is the banner tag plus the 1-based position, so
						// position 0 with tag "x" gives "x_1".
						innerBanner.creativeName = "${banner.tag}_${bindingAdapterPosition + 1}"
					}
				}

			}
		}
	}
}
