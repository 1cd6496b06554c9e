/*
 * Shows a list of alternative sellers as cards, each with name, VIP icon, delivery badge, rating,
 * tags, prices and shipping-cost tag. setItems submits the list. Each bind fills every view from
 * one Seller, then connects the add-to-cart button and the whole card to the two constructor
 * callbacks, which do nothing by default. Each view holder keeps one SellerTagAdapter for its
 * lifetime. Prices reach the price view through a ProductCardPriceModel object built anew on each
 * bind.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setSpanText
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.toSpanStyle
import tr.com.seldefen.pazarama.network.response.PredictDiscountInfo
import tr.com.seldefen.pazarama.network.response.ProductCardPriceModel
import tr.com.seldefen.pazarama.network.response.PzDiscountRate
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.Seller
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersOtherSellersItemBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.adapter.SellerTagAdapter
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class BuyAgainOtherSellersAdapter(
    private val onAddToCart: (Seller) -> Unit = {},
    private val onNavigateToProductDetail: (Seller) -> Unit = {}
) : ListAdapter<Seller, BuyAgainOtherSellersAdapter.BuyAgainOtherSellerViewHolder>(diffCallback) {
    fun setItems(list: List<Seller>?) {
        submitList(list)
    }

    override fun onBindViewHolder(holder: BuyAgainOtherSellerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BuyAgainOtherSellerViewHolder {
        val binding = PzOrdersOtherSellersItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BuyAgainOtherSellerViewHolder(binding)
    }

    inner class BuyAgainOtherSellerViewHolder(private val binding: PzOrdersOtherSellersItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per view holder, so a recycled row reuses this adapter and only gets a new
         * tag list on each bind.
         */
        private val sellerTagAdapter = SellerTagAdapter()

        /**
         * Called at the end of every bind, so the listeners capture the seller just bound. Without
         * this, a recycled row would act on its previous seller.
         */
        private fun setListeners(seller: Seller) = with(binding) {
            with(PzDataManager.pazaramaAppTextKeys) {
                addToCartButton.setText(
                    "ADD_FROM_THIS_SELLER",
                    str(R.string.pz_add_from_this_seller)
                )
            }
            addToCartButton.setOnSingleClickListener { onAddToCart(seller) }
            root.setOnSingleClickListener { onNavigateToProductDetail(seller) }
        }

        fun bind(seller: Seller) = with(binding) {
            sellerName.setText(seller.sellerName)

            sellerVerifiedIcon.isVisible = seller.isVip.orFalse()

            // Only the first delivery badge is shown. When there are no delivery options, no
            // badges or an empty list, the run branch hides the truck icon and clears the time
            // text, so a recycled row does not keep the previous seller's badge.
            seller.deliveryOptions?.badges?.firstOrNull()?.let { badge ->
                cargoTruckIcon.loadUrl(badge.badgeUrl)
                cargoTruckIcon.isVisible = badge.text.isNotEmpty()
                cargoTimeText.text = badge.text
            } ?: run {
                cargoTruckIcon.isVisible = false
                cargoTimeText.text = ""
            }
            // A null rating counts as zero through orZero, so the rating shows only when it is
            // strictly positive. Its text is set even when it is hidden.
            ratingPoint.isVisible = seller.otherSellerRatingInformation.rating.orZero() > 0.0
            ratingPoint.setText(seller.otherSellerRatingInformation.rating.toString())
            ratingCount.isVisible = seller.otherSellerRatingInformation.count.safeGet() > 0
            val ratingCountText = seller.otherSellerRatingInformation.count.toString()
            with(PzDataManager.pazaramaAppTextKeys) {
                // For a count of 12, the text is "(12 ", then the text found for the EVALUATION
                // key (given the string resource as its second argument), then " )".
                ratingCount.setText("($ratingCountText ${"EVALUATION".getLocaleText(str(R.string.pz_rate_and_review_rate))} )")
            }

            sellerTags.isVisible = seller.sellerTags.isNotNullOrEmpty()
            sellerTags.adapter = sellerTagAdapter
            sellerTagAdapter.submitList(seller.sellerTags)

            // Visibility depends only on the text. The card colour comes from the style's
            // background string, or the primary text colour if there is none. toColorInt throws on
            // a string it cannot parse.
            differentProductPriceTag.isVisible =
                !seller.differentProductPrice?.text.isNullOrEmpty()
            differentProductPriceTag.setCardBackgroundColor(
                seller.differentProductPrice?.textStyleInfo?.backgroundColor?.toColorInt()
                    ?: color(R.color.pzColorTextPrimary)
            )
            differentProductPriceText.setSpanText(seller.differentProductPrice?.toSpanStyle())

            // Same rule as the different-price tag: shown only when the shipping-cost text is
            // non-null and non-empty.
            cargoPriceTag.isVisible = seller.deliveryOptions?.cargoPriceText?.text.let {
                it != null && it.isNotEmpty()
            }
            cargoPriceTag.setCardBackgroundColor(
                (seller.deliveryOptions?.cargoPriceText?.textStyleInfo?.backgroundColor)?.toColorInt()
                    ?: color(R.color.pzColorTextPrimary)
            )
            cargoPriceText.setSpanText(
                seller.deliveryOptions?.cargoPriceText?.toSpanStyle()
            )

            // Only the seller's discount rate, list, plus and sale prices and predicted-discount
            // info are passed on. Both 30-day minimum-price fields are null here.
            priceView.setPriceModel(
                object : ProductCardPriceModel {
                    override val discountRate: PzDiscountRate? = seller.discountRate
                    override val listPrice: PzPrice? = seller.listPrice
                    override var minPriceLast30DaysText: String? = null
                    override val minPriceThirtyDays: Boolean? = null
                    override val plusPrice: PzPrice? = seller.plusPrice
                    override val predictDiscountInfo: PredictDiscountInfo? =
                        seller.predictDiscountInfo
                    override val salePrice: PzPrice? = seller.salePrice
                }
            )
            setListeners(seller)
        }
    }

    companion object {
        /**
         * Two rows are the same item when their sellerId matches. A row is rebound when the Seller
         * objects are not equal.
         */
        private val diffCallback = DiffCallback<Seller>(
            { oldItem, newItem -> oldItem.sellerId == newItem.sellerId },
            { oldItem, newItem -> oldItem == newItem }
        )
    }
}
