package tr.com.seldefen.pazarama.basket.ui.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketItemProductBinding
import tr.com.seldefen.pazarama.basket.databinding.PzBasketItemSellerFreeDeliveryBinding
import tr.com.seldefen.pazarama.basket.databinding.PzBasketItemSellerHeaderBinding
import tr.com.seldefen.pazarama.basket.model.BaseSellerItemModel
import tr.com.seldefen.pazarama.basket.model.BasketItemItemModel
import tr.com.seldefen.pazarama.basket.model.FreeDeliveryItemModel
import tr.com.seldefen.pazarama.basket.model.SellerHeaderItemModel
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyledText
import tr.com.seldefen.pazarama.network.request.InsuranceRequest
import tr.com.seldefen.pazarama.network.response.SelectType
import tr.com.seldefen.pazarama.network.response.SpanStyledText
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * One seller's rows in the basket: the seller header, its products, and its free-delivery notes.
 */
internal class SellerAdapter(
    private val refreshBasketAction: () -> Unit,
    private val showDeliveryNotSelected: Boolean,
    private val basketListener: BasketListener?,
    private val insuranceInfo: (InsuranceRequest) -> Unit,
) : ListAdapter<BaseSellerItemModel, RecyclerView.ViewHolder>(diffCallback) {

    private var canQuantityUpdate = true
    private var basketItemIntendedToChangeQuantity: BasketItemItemModel? = null
    private var deleteClickableEnabled = true

    /**
     * While a quantity change is pending no other line may change; the line being changed keeps
     * its buttons so its own view can settle.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setQuantityChangeable(canQuantityUpdate: Boolean, basketItemIntendedToChangeQuantity: BasketItemItemModel?) {
        this.canQuantityUpdate = canQuantityUpdate
        this.basketItemIntendedToChangeQuantity = basketItemIntendedToChangeQuantity
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDeleteClickable(isEnable: Boolean) {
        deleteClickableEnabled = isEnable
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SellerHeaderItemModel -> TYPE_HEADER
        is BasketItemItemModel -> TYPE_PRODUCT
        is FreeDeliveryItemModel -> TYPE_FREE_DELIVERY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(PzBasketItemSellerHeaderBinding.inflate(inflater, parent, false))
            TYPE_PRODUCT -> BasketItemViewHolder(
                PzBasketItemProductBinding.inflate(inflater, parent, false),
                basketListener,
                refreshBasketAction,
                insuranceInfo
            )
            else -> FreeDeliveryViewHolder(PzBasketItemSellerFreeDeliveryBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SellerHeaderItemModel -> (holder as HeaderViewHolder).bind(item)
            is BasketItemItemModel -> {
                (holder as BasketItemViewHolder).bind(
                    item,
                    canQuantityUpdate || item == basketItemIntendedToChangeQuantity,
                    showDeliveryNotSelected,
                    item.showCargoName == true
                )
                holder.itemView.isEnabled = deleteClickableEnabled
            }
            is FreeDeliveryItemModel -> (holder as FreeDeliveryViewHolder).bind(item)
        }
    }

    inner class HeaderViewHolder(private val binding: PzBasketItemSellerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SellerHeaderItemModel) = with(binding) {
            sellerName.text = item.name
            sellerRate.isVisible = item.rating > 0.0
            sellerRate.text = item.rating.toString()
            sellerInfo.setStyledText(item.sellerPriceLimitInfoStyle)
            sellerInfo.isVisible = item.sellerPriceLimitInfoStyle?.text.isNullOrEmpty().not()
            checkboxBtnSaller.isChecked = item.isSelectedSeller == true
            checkboxBtnSaller.setOnSingleClickListener {
                basketListener?.onSelectedButtonClickListener(SelectType.SELLER.type, item.sellerId)
            }
            buttonSeller.setOnSingleClickListener {
                basketListener?.onSellerDetailClickListener(item.sellerId, item.name)
            }
        }
    }

    inner class FreeDeliveryViewHolder(private val binding: PzBasketItemSellerFreeDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FreeDeliveryItemModel) {
            val info = item.freeDeliveryItemModel?.firstOrNull()
            binding.itemBasketDeliveryUpgradeContainer.isVisible = info != null
            binding.itemBasketDeliveryUpgrade.setStyledText(
                info?.let { SpanStyledText(text = it.freeDeliveryInfoText, styles = it.freeDeliveryInfoStyles) }
            )
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PRODUCT = 1
        const val TYPE_FREE_DELIVERY = 2

        val diffCallback = DiffCallback<BaseSellerItemModel>(
            areItemsTheSame = { old, new -> old == new },
            areContentsTheSame = { old, new -> old == new }
        )
    }
}
