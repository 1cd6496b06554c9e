/*
 * Shows a flat mixed list in which OrderSeller elements act as section headers and OrderProductNew
 * elements follow them as product rows. getItemViewType picks the row kind from the element's
 * class, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the element,
 * its position and the shared selectedItem index to the holder. Both holders write selectedItem on
 * click and then rebind every row with notifyDataSetChanged, so the radio states stay in step. In
 * bill-request mode only the seller radios are visible; otherwise only the product radios are, and
 * product clicks are reported through onDemandItemClick.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemMakeDemandBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemMakeDemandHeaderBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.logD

/**
 * isAdapterOpenedForBillRequest is fixed for the adapter's lifetime: it decides the starting
 * selection and which of the two radio kinds is shown.
 */
class OrderDemandListAdapter(
    val context: Context,
    val isAdapterOpenedForBillRequest: Boolean = false,
    private val onDemandItemClick: (OrderProductNew) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val SELECTED_NO_POSITION = -1
        private const val TYPE_SECTION = 0
        private const val TYPE_CONTENT = 1
        private const val TYPE_REFUND = 2

        /**
         * Identity is class plus key: two sellers match on their seller field, two products on
         * their product field, and a seller never matches a product. Contents are compared with
         * equals on the whole element.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is OrderSeller && newItem is OrderSeller) {
                    return oldItem.seller == newItem.seller
                } else if (oldItem is OrderProductNew && newItem is OrderProductNew) {
                    return oldItem.product == newItem.product
                }
                return false
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ) = oldItem == newItem
        }
    }

    /**
     * Any element that is not an OrderSeller is treated as a product row, so onBindViewHolder's
     * cast to OrderProductNew relies on the list holding only these two classes.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is OrderSeller) {
            return TYPE_SECTION
        } else {
            return TYPE_CONTENT
        }
    }

    /**
     * Index into the current list, shared by every holder. It starts at 0 in bill-request mode,
     * which is the first element, a seller header when the list opens with one, and at
     * SELECTED_NO_POSITION otherwise.
     */
    private var selectedItem = if (isAdapterOpenedForBillRequest) 0 else SELECTED_NO_POSITION
    /**
     * The cast holds only while selectedItem points at a product row, so callers must know which
     * kind of row was last chosen.
     */
    fun getSelectedItem(): OrderProductNew {
        return getItem(selectedItem) as OrderProductNew
    }

    /**
     * Counterpart for bill-request mode, where the seller radios set selectedItem to a header's
     * position.
     */
    fun getSelectedSellerItem(): OrderSeller {
        return getItem(selectedItem) as OrderSeller
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == TYPE_SECTION) {
            (holder as DemandItemHeaderViewHolder).bind(
                getItem(position) as OrderSeller,
                position,
                selectedItem
            )
        } else {
            (holder as DemandItemViewHolder).bind(
                getItem(position) as OrderProductNew,
                position,
                selectedItem
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_SECTION)
            return DemandItemHeaderViewHolder(
                PzOrdersItemMakeDemandHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else {
            return DemandItemViewHolder(
                PzOrdersItemMakeDemandBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * A null list clears the adapter; otherwise submitList diffs the new list against the old one
     * with DIFF_CALLBACK off the main thread.
     */
    fun setItems(orderList: List<Any>?) {
        submitList(orderList)
    }

    inner class DemandItemHeaderViewHolder(private val binding: PzOrdersItemMakeDemandHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(order: OrderSeller, position: Int, selectedPosition: Int) {
            binding.orderSellerRadio.visibility =
                if (isAdapterOpenedForBillRequest) View.VISIBLE else View.GONE
            binding.orderSellerValue.text = order.seller?.sellerName
            // With nothing selected yet, the header at position 0 is drawn checked; otherwise only
            // the header whose position equals selectedItem is.
            if (selectedPosition == SELECTED_NO_POSITION && position == 0) {
                binding.orderSellerRadio.isChecked = true
            } else {
                binding.orderSellerRadio.isChecked = selectedPosition == position
            }
            binding.orderSellerRadio.setOnClickListener {
                logD(
                    "RadioClicked" + " " + position + " " + ",  SelectedPosition " + " " + selectedPosition,
                    OrderDemandListAdapter::class.java.simpleName
                )
                // The position is read at click time rather than taken from the bound position,
                // since rows can move after binding; rebinding all rows then unchecks the
                // previously chosen header.
                selectedItem = bindingAdapterPosition
                notifyDataSetChanged()
                logD(
                    "SelectedSellerPos" + " " + selectedItem,
                    OrderDemandListAdapter::class.java.simpleName
                )
            }
            // A rating of exactly 0.0 hides the score; any other value, for example 4.5, is shown
            // as the text "4.5".
            if (order.rating == 0.0) {
                binding.sellerScore.visibility = View.GONE
            } else {
                binding.sellerScore.visibility = View.VISIBLE
                binding.sellerScore.text = order.rating.toString()
            }
        }
    }

    inner class DemandItemViewHolder(private val binding: PzOrdersItemMakeDemandBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(order: OrderProductNew, position: Int, selectedPosition: Int) {
            binding.radioBtnDemand.visibility =
                if (isAdapterOpenedForBillRequest) View.GONE else View.VISIBLE
            // A click records the row as selectedItem and flips isSelected on the element itself:
            // true becomes false, false becomes true, and null becomes false. The element is
            // reported before all rows rebind.
            binding.root.setOnSingleClickListener {
                selectedItem = bindingAdapterPosition
                order.isSelected = order.isSelected == false
                onDemandItemClick(order)
                notifyDataSetChanged()
            }
            // The radio follows the element's own isSelected flag rather than selectedItem, so
            // several products can show as checked at once.
            if (order.isSelected == true) {
                binding.radioBtnDemand.isChecked = true
            } else {
                binding.radioBtnDemand.isChecked = false
            }

            order.totalSalePrice?.let { binding.demandProductTotal.price = it }
            binding.demandStatus.text = order.statusText
            // The string must be in a form Color.parseColor accepts, such as "#FF0000", or it
            // throws IllegalArgumentException.
            order.statusColor?.let {
                binding.demandStatus.setTextColor(Color.parseColor(it))
            }
            binding.demandNumberValue.text = order.product?.name
            binding.demandImage.loadUrl(
                imageUrl = order.product?.imageUrl,
                error = R.drawable.pz_home_broken_image
            )

            // The divider is shown under the last product of a seller group
            binding.bottomView.visibility =
                if (position != itemCount - 1 && getItem(position + 1) is OrderProductNew)
                    // For example, with seller, product, product, seller, product the divider
                    // shows at positions 2 and 4: position 1 is followed by a product, position 2
                    // by a seller, and position 4 is last.
                    View.GONE else View.VISIBLE

        }
    }

}
