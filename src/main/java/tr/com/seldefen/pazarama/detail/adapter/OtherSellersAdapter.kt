/*
 * Lists the other sellers of a product, with each seller's price, rating, review count, cargo
 * badge, verified icon and tags. Rows are compared by sellerId for identity and by full equality
 * for content. A tap on a row passes its model and position to onItemClick, and the basket button
 * passes the model to the optional onBasketClickCallback. Each time a row attaches to the window,
 * the model's position field is set to its current adapter position.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.R
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemSellerBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.model.OtherSellersUIModel
import tr.com.seldefen.pazarama.sharedPlatform.adapter.SellerTagAdapter
import tr.com.seldefen.pazarama.utils.DiffCallback

class OtherSellersAdapter(
    private val onItemClick: (OtherSellersUIModel, Int) -> Unit,
    private val onBasketClickCallback: ((OtherSellersUIModel) -> Unit)?,
) :
    ListAdapter<OtherSellersUIModel, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * The badge type whose text and image fill the cargo time row.
     */
    private val newAppFreeDeliveryBlack = "NewAppFreeDeliveryBlack"

    companion object {
        private val diffCallback = DiffCallback<OtherSellersUIModel>(
            areItemsTheSame = { oldItem, newItem ->
                oldItem.sellerId == newItem.sellerId
            },
            areContentsTheSame = { oldItem, newItem ->
                oldItem == newItem
            }
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
            // Stores the row's position on the model each time it attaches, so the model records
            // where it was last shown.
            getItem(holder.bindingAdapterPosition).position = holder.bindingAdapterPosition
    }


    fun setItems(itemList: List<OtherSellersUIModel>?) {
        // Passing null clears the list.
        submitList(itemList)
    }

    /**
     * The second parameter is the view type and is not used; every row uses the same seller
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BadgeViewHolder {
        val binding: PzProductDetailItemSellerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.pz_product_detail_item_seller, parent, false
        )

        return BadgeViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is BadgeViewHolder -> {
                // Rows from onCreateViewHolder are always BadgeViewHolder, so this branch handles
                // every row.
                holder.bind(item!!)
            }
        }
    }

    inner class BadgeViewHolder(private val binding: PzProductDetailItemSellerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val tagAdapter = SellerTagAdapter()

        fun bind(seller: OtherSellersUIModel) {
            binding.seller = seller
            // When cargoPriceText is null the badge is made INVISIBLE, not GONE, so it still takes
            // up its space in the layout.
            binding.cargoPriceBadge.isVisible = seller.cargoPriceText.isNotNull()
            binding.cargoPriceBadge.isInvisible = seller.cargoPriceText.isNull()
            binding.addBasketButton.setText(
                PzDataManager.pazaramaAppTextKeys.ADD_FROM_THIS_SELLER,
                tr.com.seldefen.pazarama.resources.R.string.pz_add_from_this_seller.str()
            )
            binding.productCardPriceView.setPriceModel(seller)

            // A null rating or a rating of 0.0 hides the text; a rating of 4.5 is shown as "4.5".
            if (seller.otherSellerRatingInformation.rating == null ||
                (seller.otherSellerRatingInformation.rating ?: 0.0).toDouble() == 0.0
            ) {
                binding.textViewSellerRating.isVisible = false
            } else {
                binding.textViewSellerRating.isVisible = true
                binding.textViewSellerRating.text =
                    seller.otherSellerRatingInformation.rating.toString()
            }
            if (seller.otherSellerRatingInformation.count == null || seller.otherSellerRatingInformation.count == 0) {
                binding.textViewCount.isVisible = false
            } else {
                binding.textViewCount.isVisible = true
                // For a count of 12 this gives "(12 " followed by the localized evaluation word
                // and " )".
                binding.textViewCount.text =
                    "(" + seller.otherSellerRatingInformation.count.toString() + " " + PzDataManager.pazaramaAppTextKeys.EVALUATION.getLocaleText(
                        tr.com.seldefen.pazarama.resources.R.string.pz_rate_and_review_rate.str()
                    ) + " )"
            }

            // Cleared first because the holder may be reused from another seller, and a seller
            // with no matching badge must show nothing here.
            binding.cargoTime.text = null
            binding.imageViewCargoTimeText.setImageDrawable(null)
            if (seller.badge.isNotNullOrEmpty()) {
                // If more than one badge has the matching type, the last one is shown.
                seller.badge?.forEach {
                    if (it.type == newAppFreeDeliveryBlack) {
                        binding.cargoTime.text = it.text
                        binding.imageViewCargoTimeText.loadUrl(
                            imageUrl = it.badgeUrl,
                            placeHolder = tr.com.seldefen.pazarama.resources.R.drawable.pz_home_broken_image
                        )
                    }
                }
            }

            // The icon is hidden when there is no verified tag, and loadUrl is then called with a
            // null URL.
            seller.getVerifiedSellerTag().also { verifiedTag ->
                binding.verifiedSellerIcon.run {
                    isVisible = verifiedTag.isNotNull()
                    loadUrl(verifiedTag?.imageUrl)
                }
            }
            // Visibility is based on all of sellerTags, while the list submitted below leaves out
            // the verified seller tag.
            binding.sellerTagsRv.isVisible = seller.sellerTags.isNotNullOrEmpty()
            binding.sellerTagsRv.adapter = tagAdapter
            tagAdapter.submitList(seller.filterTagsExceptVerifiedSellerTag())
        }

        /**
         * The listeners are set once per holder and read the position at tap time, so they follow
         * the row's current item after rebinding.
         */
        init {
            binding.container.setOnSingleClickListener {
                // The position check skips taps on a row that is being removed or has no adapter
                // position.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClick.invoke(getItem(bindingAdapterPosition), bindingAdapterPosition)
            }
            binding.addBasketButton.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onBasketClickCallback?.invoke(getItem(bindingAdapterPosition))
            }
        }
    }
}
