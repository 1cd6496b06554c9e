/*
 * Shows promotion products in a RecyclerView list and tracks which of them have been added to the
 * basket. The host submits rows through setItems, and taps flow out of the list. A tap on the add
 * button goes to onRowClick, while a tap on the image or title goes through detailClick. After the
 * host reports a successful add via notifyProductAdded, the id joins addedProductIds and the row
 * is rebound with a green button, and clearAddedProduct reverses that. notifyVisibleItems reports
 * the rows currently on screen.
 */
package tr.com.seldefen.pazarama.basket.ui.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import tr.com.seldefen.pazarama.basket.databinding.PzBasketPromotionItemBinding
import tr.com.seldefen.pazarama.basket.model.BasketItemItemModel
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.strikeThrough
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.BasketPromotionItems
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class BasketPromotionAdapter(
    private val onRowClick: (BasketPromotionItems) -> Unit,
    private val basketListener: BasketListener?,
    private val onSuccessCallback: ((productId: String?) -> Unit)? = null,
    private val onDetailClick: ((BasketPromotionItems, Int) -> Unit)? = null,
    private val onItemsVisible: ((List<BasketPromotionItems>) -> Unit)? = null
) : ListAdapter<BasketPromotionItems, BasketPromotionAdapter.BasketPromotionItemViewHolder>(
    diffCallback
) {
    /**
     * Product ids shown in the added state, shared by every view holder and read in bind, so it
     * must change before the row is refreshed. It outlives submitList calls, so an id stays added
     * until clearAddedProduct removes it.
     */
    private val addedProductIds = mutableSetOf<String>()
    /**
     * Sends a detail tap to both receivers: the optional lambda gets the raw item and position,
     * and the listener gets a BasketItemItemModel in which a null productId becomes an empty
     * string.
     */
    private fun detailClick(
        basketPromotionItems: BasketPromotionItems,
        adapterPosition: Int
    ) {
        onDetailClick?.invoke(basketPromotionItems, adapterPosition)
        basketListener?.onBasketItemDetailClick(
            BasketItemItemModel(
                sellerId = basketPromotionItems.sellerId,
                productId = basketPromotionItems.productId.orEmpty(),
                productSellerId = basketPromotionItems.productSellerId
            )
        )
    }

    fun setItems(itemList: List<BasketPromotionItems>?) {
        submitList(itemList)
    }

    /**
     * Only the first row whose productId matches is rebound; if none matches, only the set
     * changes.
     */
    fun clearAddedProduct(productId: String) {
        addedProductIds.remove(productId)

        val index = this.currentList.indexOfFirst { it.productId == productId }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    fun getAppTextKeys(): PzRemoteTextKeysConfig = PzDataManager.getPazaramaAppTextKeys()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasketPromotionItemViewHolder {
        val bind =
            PzBasketPromotionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return BasketPromotionItemViewHolder(bind)
    }

    override fun onBindViewHolder(holder: BasketPromotionItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class BasketPromotionItemViewHolder(private val binding: PzBasketPromotionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before bind can tint it green, so a recycled holder
         * can restore the default tint for rows that are not added.
         */
        private val originalBackgroundTint = binding.btnAddBasket.backgroundTintList

        init {
            binding.btnAddBasket.setOnSingleClickListener {
                // The position is NO_POSITION while the row is being removed or before layout, and
                // getItem cannot take it, so such taps are dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                onRowClick(getItem(bindingAdapterPosition))
            }
            binding.productImage.setOnSingleClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                detailClick(
                    getItem(bindingAdapterPosition),
                    bindingAdapterPosition
                )
            }
            binding.productTitle.setOnSingleClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                detailClick(
                    getItem(bindingAdapterPosition),
                    bindingAdapterPosition
                )
            }
        }

        /**
         * Returns btnAddBasket, which is the same button in both branches. Both branches set the
         * tint and the text on every call, because holders are reused for other rows and would
         * otherwise keep the last row's state.
         */
        fun bind(basketPromotionItems: BasketPromotionItems): MaterialButton = with(binding) {
            productDiscountText.setText(
                remoteStr = getAppTextKeys()::BASKET_TEXT_SPECIAL_DISCOUNT_FOR_CART.name,
                localString = R.string.pz_basket_special_discount.str()
            )
            productImage.loadUrl(basketPromotionItems.productImageUrl)
            productTitle.text = basketPromotionItems.name
            productPriceDiscounted.text = basketPromotionItems.discountedSalePrice?.valueString
            productPrice.strikeThrough()
            productPrice.text = basketPromotionItems.salePrice?.valueString

            // A null id is looked up as the empty string.
            val productId: String = basketPromotionItems.productId ?: ""
            val button = if (addedProductIds.contains(productId)) {
                btnAddBasket.apply {
                    val greenColor = ContextCompat.getColor(context, R.color.pz_green)
                    backgroundTintList = ColorStateList.valueOf(greenColor)
                    setText(
                        remoteStr = "pz_basket_add_promotion",
                        localString = R.string.pz_basket_add_promotion.str()
                    )
                }
            } else {
                btnAddBasket.apply {
                    backgroundTintList = originalBackgroundTint
                    setText(
                        remoteStr = getAppTextKeys()::ADD_TO_CART.name,
                        localString = R.string.pz_add_basket.str()
                    )
                }
            }
            button
        }
    }

    companion object {
        /**
         * Both checks compare whole items for equality, so an item whose fields change counts as
         * removed and inserted rather than updated.
         */
        private val diffCallback = DiffCallback<BasketPromotionItems>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

    /**
     * The id is added before the row is refreshed so that bind sees the new state. The callback
     * fires even when no row in the current list has that id.
     */
    fun notifyProductAdded(productId: String) {
        addedProductIds.add(productId)

        val index = this.currentList.indexOfFirst { it.productId == productId }
        if (index != -1) {
            notifyItemChanged(index)
        }
        onSuccessCallback?.invoke(productId)
    }

    /**
     * For example, if positions 2 to 4 are on screen, items 2, 3 and 4 are passed to
     * onItemsVisible. Nothing is reported without a LinearLayoutManager, when no row is visible,
     * or when no visible position exists in currentList.
     */
    fun notifyVisibleItems(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: return

        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION) {
            val visibleList = mutableListOf<BasketPromotionItems>()
            for (i in firstVisible..lastVisible) {
                this.currentList.getOrNull(i)?.let(visibleList::add)
            }
            if (visibleList.isNotEmpty()) {
                onItemsVisible?.invoke(visibleList)
            }
        }
    }
}
