/*
 * Shows a product's other sellers as a list, one row per OtherSellersUIModel, and passes row taps
 * and add-to-basket taps to the two callbacks given to the constructor. Callers pass whole lists
 * to setItems. ListAdapter diffs each new list against the current one, using sellerId for
 * identity and equality for content, and rebinds only the rows that changed. Each view holder sets
 * its click listeners once and looks up the item by its current position at click time, so a
 * recycled row reports the seller it now shows.
 */
package tr.com.seldefen.pazarama.detail.otherSeller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemOtherSellersBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.model.OtherSellersUIModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * onItemClick must be given, but onBasketClickCallback may be null, and then basket taps do
 * nothing.
 */
class OtherSellerAdapter(
  private val onItemClick: (OtherSellersUIModel) -> Unit,
  private val onBasketClickCallback: ((OtherSellersUIModel) -> Unit)?
) : ListAdapter<OtherSellersUIModel, RecyclerView.ViewHolder>(diffCallback) {

  /**
   * Only badges of this type supply the cargo text; badges of any other type are ignored.
   */
  private val newAppFreeDeliveryBlack = "NewAppFreeDeliveryBlack"

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    (holder as? OtherSellerViewHolder)?.bind(item)
  }

  /**
   * Passing null clears the list. A new list is diffed on a background thread before the rows
   * update, so the change may not show yet when this returns.
   */
  fun setItems(itemList: MutableList<OtherSellersUIModel>?) {
    submitList(itemList)
  }

  /**
   * The second argument is really the view type. It is unused, so every row inflates the same
   * layout, and attachToParent is false because RecyclerView attaches the row itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, position: Int): OtherSellerViewHolder {
    val view = LayoutInflater.from(parent.context)
    return OtherSellerViewHolder(
      PzProductDetailItemOtherSellersBinding.inflate(view, parent, false)
    )
  }

  companion object {
    /**
     * Rows with the same sellerId count as one item, so a seller whose other fields change is
     * rebound in place rather than removed and inserted.
     */
    private val diffCallback = DiffCallback<OtherSellersUIModel>(
      { oldItem, newItem -> oldItem.sellerId == newItem.sellerId },
      { oldItem, newItem -> oldItem == newItem }
    )
  }

  inner class OtherSellerViewHolder(private val binding: PzProductDetailItemOtherSellersBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
      binding.container.setOnSingleClickListener {
        // Inside apply, this is the position. NO_POSITION means the row is being removed or is not
        // laid out yet, and getItem would fail on it, so the tap is dropped.
        bindingAdapterPosition.apply {
          if (this != RecyclerView.NO_POSITION) {
            onItemClick(getItem(bindingAdapterPosition))
          }
        }
      }

      binding.addBasketButton.setOnClickListener {
        bindingAdapterPosition.apply {
          if (this != RecyclerView.NO_POSITION) {
            this@OtherSellerAdapter.onBasketClickCallback?.invoke(getItem(bindingAdapterPosition))
          }
        }
      }
    }

    fun bind(seller: OtherSellersUIModel): AppCompatImageView = with(binding) {
      this.seller = seller
      storeNameLabel.text = seller.sellerName
      PzDataManager.getPazaramaAppTextKeys()
      addBasketButton.setText(
        "ADD_FROM_THIS_SELLER",
        str(R.string.pz_add_from_this_seller)
      )

      productCardPriceView.setPriceModel(seller)

      // Example: rating 4.5 with count 0 shows the rating and hides the count. Rating 0 with count
      // 0 shows the no-reviews text. Rating 0 with count 5 hides the rating and shows "(5
      // <evaluation text> )".
      with(seller.otherSellerRatingInformation) {
        binding.textViewSellerRating.visibility = if (rating != 0.0) View.VISIBLE
        else
          View.GONE
        binding.textViewSellerRating.text = "$rating"
        binding.textViewCount.visibility =
          if (rating == 0.0 || count != 0) View.VISIBLE
          else View.GONE
        // Count 0 with a nonzero rating needs no branch, because the count view is hidden in that
        // case.
        if (count == 0 && rating == 0.0) {
          PzDataManager.getPazaramaAppTextKeys()
          binding.textViewCount.setText(
            "NO_REVIEWS_YET_FOR_THIS_SELLER",
            str(R.string.pz_product_detail_empty_rating_text)
          )
        } else if (count != 0) {
          PzDataManager.getPazaramaAppTextKeys()
          binding.textViewCount.text =
            "($count ${getLocaleText(
              "EVALUATION",
              str(R.string.pz_rate_and_review_rate)
            )} )"
        }
      }

      // A reused row starts as a new one does: both cargo views shown and no cargo text.
      cargoTime.text = null
      cargoTime.visibility = View.VISIBLE
      imageViewCargoTimeText.visibility = View.VISIBLE
      // If several badges have the matching type, the last one's text wins. If none match, both
      // cargo views stay shown.
      if (seller.badge.isNotNullOrEmpty()) {
        seller.badge?.forEach {
          if (it.type == newAppFreeDeliveryBlack) {
            binding.cargoTime.text = it.text
            binding.cargoTime.textColor(R.color.pzColorPlaceHolder)
          }
        }
      } else {

        // Both cargo views are hidden only when there are no badges and no fast cargo time.
        if (seller.fastCargoTime == null) {
          cargoTime.visibility = View.GONE
          imageViewCargoTimeText.visibility = View.GONE
        }
      }

      // Each bind writes the row's current adapter position into the model.
      seller.position = bindingAdapterPosition
      val verifiedSellerTag = seller.getVerifiedSellerTag()
      // The icon is hidden when the seller has no verified tag, and loadUrl still runs in that
      // case with a null URL.
      binding.verifiedSellerIcon.apply {
        visibility = if (verifiedSellerTag.isNotNull()) {
          View.VISIBLE
        } else {
          View.GONE
        }
        loadUrl(verifiedSellerTag?.imageUrl)
      }
    }
  }
}
