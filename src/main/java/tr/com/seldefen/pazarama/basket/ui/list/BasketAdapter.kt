/*
 * Shows the basket as one row per seller group, each row holding a nested RecyclerView driven by a
 * fresh SellerAdapter created at every bind. The delivery, delete and quantity flags live in this
 * adapter and reach nested adapters only when rows bind, so each setter rebinds every row. All
 * nested lists share one RecycledViewPool and decoration factory, and a new row restores scroll
 * state saved from the layout manager of the most recently bound row.
 */
package tr.com.seldefen.pazarama.basket.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketItemSellerBinding
import tr.com.seldefen.pazarama.basket.model.BaseSellerItemModel
import tr.com.seldefen.pazarama.basket.model.BasketItemItemModel
import tr.com.seldefen.pazarama.basket.ui.BasketItemDecorationFactory
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.network.request.InsuranceRequest
import tr.com.seldefen.pazarama.utils.DiffCallback

class BasketAdapter(
    private val basketListener: BasketListener,
    private val insuranceInfo: (InsuranceRequest) -> Unit,
    private val refreshBasketAction: () -> Unit,
) : ListAdapter<List<BaseSellerItemModel>, BasketAdapter.BasketViewHolder>(diffCallback) {

    /**
     * Points only at the nested adapter of the most recently bound row.
     */
    private var sellerAdpter: SellerAdapter? = null
    /**
     * Only deliveryNotSelected changes it, and only to true.
     */
    private var showDeliveryNotSelected = false
    private var childLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Shared by every nested list so item views can move between seller rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val decorationFactory = BasketItemDecorationFactory()
    private var canQuantityUpdate = true
    private var basketItemIntendedToChangeQuantity: BasketItemItemModel? = null
    private var deleteClickableEnabled = true

    fun deliveryNotSelected() {
        showDeliveryNotSelected = true
        // Rebinds every row, because flags are copied into a SellerAdapter only at bind, so
        // visible rows would otherwise keep the old value.
        notifyDataSetChanged()
    }

    fun setDeleteClickable(isEnable: Boolean) {
        deleteClickableEnabled = isEnable
        notifyDataSetChanged()
    }

    fun setQuantityChangeable(
        canQuantityUpdate: Boolean,
        basketItemIntendedToChangeQuantity: BasketItemItemModel?,
    ) {
        this.canQuantityUpdate = canQuantityUpdate
        this.basketItemIntendedToChangeQuantity = basketItemIntendedToChangeQuantity
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder {
        val binding = PzBasketItemSellerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BasketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BasketViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class BasketViewHolder(
        val binding: PzBasketItemSellerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding.recyclerView) {
                setRecycledViewPool(viewPool)

                // Before any row has bound, childLayoutManager is null and null state is passed;
                // later holders get the saved state of the last bound row's layout manager.
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())

                // Added in init, once per holder, so rebinding never adds the decoration again.
                addItemDecoration(decorationFactory.betweenProducts(context))
            }
        }

        fun bind(items: List<BaseSellerItemModel>) {
            with(binding.recyclerView) {
                childLayoutManager = layoutManager

                with(
                    SellerAdapter(
                        refreshBasketAction = refreshBasketAction,
                        showDeliveryNotSelected = showDeliveryNotSelected,
                        basketListener = basketListener,
                        insuranceInfo = insuranceInfo,
                    )
                ) {
                    submitList(items)
                    setQuantityChangeable(canQuantityUpdate, basketItemIntendedToChangeQuantity)
                    setDeleteClickable(deleteClickableEnabled)
                    sellerAdpter = this

                    adapter = sellerAdpter
                }
            }
        }
    }

    companion object {
        /**
         * Whole lists are compared, so a seller group whose contents change is a different item
         * and its row is removed and inserted rather than updated.
         */
        private val diffCallback = DiffCallback<List<BaseSellerItemModel>>(
            areItemsTheSame = { old, new -> old == new },
            areContentsTheSame = { old, new -> old == new }
        )
    }
}
