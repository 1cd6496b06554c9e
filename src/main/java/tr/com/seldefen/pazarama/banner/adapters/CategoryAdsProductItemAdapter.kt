/*
 * Shows each product of a banner as a card inside a horizontal category ad row. The adapter
 * extends BaseBannerProductListAdapter: it supplies the banner, returns slices of the banner's
 * product list through getBannerProducts, and hands each bound product to its view holder. The
 * holder chooses one of two price layouts, depending on whether the product carries a predicted
 * discount. Taps report the holder's adapter position together with the shared banner.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerCategoryProductItemBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.strikeThrough
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.resources.R

internal class CategoryAdsProductItemAdapter(private val pzBanner: PzBanner, val onItemClick: (position: Int, pzBanner: PzBanner) -> Unit)
	:
	BaseBannerProductListAdapter<CategoryAdsProductItemAdapter.CategoryAdsProductItemViewHolder>()
{

	override val banner: PzBanner
		get() = pzBanner

	/**
	 * toIndex is treated as inclusive, and the result is null when the banner has no product list.
	 * For example, with 5 products, (2, 3) gives subList(2, 4), which is two items, while (2, 5)
	 * gives subList(2, 5).
	 */
	override fun getBannerProducts(fromIndex: Int, toIndex: Int): List<PzBannerProduct>? {
		// The item at toIndex is only included when the list actually has it
		return pzBanner.productList?.subList(fromIndex, if ((pzBanner.productList?.size ?: 0) > toIndex) toIndex + 1 else toIndex)
	}

	override fun bind(holder: CategoryAdsProductItemViewHolder, item: PzBannerProduct) {
		holder.bind(item)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryAdsProductItemViewHolder {
		return CategoryAdsProductItemViewHolder(
			PzBannerCategoryProductItemBinding.inflate(
				LayoutInflater.from(parent.context),
				parent, false
			)
		)
	}

	/**
	 * This is an inner class so that click handling can reach the outer adapter's pzBanner and
	 * onItemClick.
	 */
	inner class CategoryAdsProductItemViewHolder(private val binding: PzBannerCategoryProductItemBinding) :
		RecyclerView.ViewHolder(binding.root) {
		init {
			binding.root.setOnSingleClickListener {
				// A holder that has been removed or not yet laid out reports NO_POSITION, so
				// clicks on it are ignored.
				if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
					onItemClick(bindingAdapterPosition, pzBanner)
				}
			}
		}

		fun bind(item: PzBannerProduct) {
			with(binding) {
				root.contentDescription = item.displayName
				productName.text = item.displayName
				// Only the first image URL is loaded, and the broken-image drawable is used as the
				// placeholder.
				productImageView.loadUrl(item.imageUrl?.first(), placeHolder = R.drawable.pz_home_broken_image)

				// Missing prices count as 0. For example, a sale price of 80 against a list price
				// of 100 gives true, while equal prices give false.
				val hasDiscount = (item.salePrice?.valueInt ?: 0L) < (item.listPrice?.valueInt ?: 0L)
				// In the predicted-discount case, the predicted price becomes the main price and
				// the current sale price (or the list price when there is no sale price) moves to
				// the secondary line.
				if (item.predictDiscountInfo?.predictDiscount.orFalse()) {
					horizontalLayout.isVisible = false
					verticalLayout.isVisible = true
					// Inside this branch the condition is already true, so the sale price is
					// always shown here.
					salePrice.isVisible = item.predictDiscountInfo?.predictDiscount.orFalse()
					salePrice.setPrice(item.predictDiscountInfo?.predictDiscountPrice)
					listPrice.text = item.salePrice?.valueString
						?: item.listPrice?.valueString
					discountRate.isVisible = false
					// The in-cart label is looked up by app text key, with the banner module's
					// string class and a local resource name also passed in.
					discountBasket.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.IN_CART, tr.com.seldefen.pazarama.banner.R.string::class.java, null, "pz_banner_discount_basket", null)
					discountBasket.isVisible = item.predictDiscountInfo.isNotNull()
					plusDiscount.isVisible = item.plusPrice.isNotNull()
					plusDiscount.text = item.plusPrice?.valueString?.let {
						getStringFromLocale(PzDataManager.pazaramaAppTextKeys.WITH_PLUS, null, R.string::class.java, "pz_with_plus", null) + " $it"
					}
				} else {
					// Both branches set the same layout visibility, so only the price fields
					// differ between them.
					horizontalLayout.isVisible = false
					verticalLayout.isVisible = true
					plusDiscount.isVisible = item.plusPrice.isNotNull()

					item.salePrice?.let {
						salePrice.setPrice(it)
					}

					item.listPrice?.valueString?.let {
						// Without a discount the old price is cleared rather than hidden, but the
						// strike-through is still applied to the view.
						listPrice.text = if (hasDiscount) it else ""
						listPrice.strikeThrough()
					}

					// The rate badge needs a rate above zero and no predicted-discount info at
					// all, even info whose flag is false.
					discountRate.isVisible = item.discountRate?.discountRate?.toInt().isGreaterThan(0) && item.predictDiscountInfo.isNull()
					discountBasket.isVisible = false
					// The percent sign comes before the number, and the text is set even when the
					// badge is hidden.
					discountRate.text = "%${item.discountRate?.discountRate}"
					plusDiscount.text = item.plusPrice?.valueString?.let {
						getStringFromLocale(PzDataManager.pazaramaAppTextKeys.WITH_PLUS, null, R.string::class.java, "pz_with_plus", null) + " $it"
					}
				}
			}
		}
	}
}
