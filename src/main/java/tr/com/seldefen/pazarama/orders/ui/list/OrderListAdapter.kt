/*
 * Turns CustomerOrder entries into order cards. Each card shows localized labels, amount, status
 * text, colour and icon, date, order number and up to HORIZONTAL_LIST_MAX_SIZE product images in a
 * nested OrderListItemAdapter. Taps on the card or on any of its images reach onRowClick with the
 * row position and the order. The copy button hands the order number as a string to
 * onOrderIdCopyClick. setItems submits the list for diffing and then also forces a full rebind.
 */
package tr.com.seldefen.pazarama.orders.ui.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.CustomerOrder
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentItemOrderBinding
import tr.com.seldefen.pazarama.resources.R

internal class OrderListAdapter(private val onRowClick: (Int, Any) -> Unit, private val onOrderIdCopyClick: (String) -> Unit) :
    ListAdapter<CustomerOrder, OrderListAdapter.OrderViewHolder>(DIFF_CALLBACK) {

    fun setItems(orderList: List<CustomerOrder>?) {
        submitList(orderList)
        // Forces every row to rebind whatever the diff found.
        notifyDataSetChanged()
    }

    // inflate layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding =
            PzOrdersFragmentItemOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return OrderViewHolder(binding)
    }

    // bind
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // Binding is skipped when the list is empty.
        if (position != RecyclerView.NO_POSITION && currentList.isNotEmpty()) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    inner class OrderViewHolder(private val binding: PzOrdersFragmentItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once at holder creation, before any setTextColor call, so it keeps the layout's own
         * colours for orders without a status colour.
         */
        private val defaultStatusTextColors = binding.orderGeneralStatus.textColors

        @SuppressLint("SetTextI18n")
        fun bind(customerOrder: CustomerOrder): Unit? {
            // Reads bindingAdapterPosition at tap time and is shared by the card and its image
            // rows.
            val onRowClick = {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRowClick(bindingAdapterPosition, customerOrder)
                }
            }

            binding.root.setOnSingleClickListener {
                onRowClick()
            }

            // Each label takes its text from PzDataManager's text keys, with a resource string
            // passed alongside.
            binding.orderAmountText.text = "${PzDataManager.pazaramaAppTextKeys.TOTAL.getLocaleText(str(R.string.pz_total_new))}:"
            binding.orderNoText.setText(PzDataManager.pazaramaAppTextKeys.ORDER_NO_2, str(R.string.pz_order_no_2))
            // Hidden first so a recycled card whose order has no image list does not show the
            // previous count.
            binding.orderCount.visibility = View.GONE
            customerOrder.customerOrderForMobile?.imageUrlList?.apply {
                // Example: 5 images with a maximum of 3 gives "+ 2" followed by the product label;
                // 3 or fewer keeps the count hidden.
                if (size > HORIZONTAL_LIST_MAX_SIZE) {
                    val moreItemCount = size - HORIZONTAL_LIST_MAX_SIZE
                    binding.orderCount.text =
                        "+ $moreItemCount ${PzDataManager.pazaramaAppTextKeys.PRODUCT.getLocaleText(str(R.string.pz_product))}"
                    binding.orderCount.visibility = View.VISIBLE
                } else {
                    binding.orderCount.visibility = View.GONE
                }
            }
            binding.orderAmount.text = customerOrder.customerOrderForMobile?.totalAmount?.valueString
            binding.orderGeneralStatus.text = customerOrder.customerOrderForMobile?.orderStatus?.text
            binding.orderDateText.text = PzDataManager.pazaramaAppTextKeys.ORDER_DATE_TWO_DOTS.getLocaleText(
                str(R.string.pz_order_date_two_dots)
            )
            binding.orderStatusImage.loadUrl(customerOrder.customerOrderForMobile?.orderStatus?.iconUrl)
            binding.orderDate.text = customerOrder.customerOrderForMobile?.orderDate
            binding.orderNo.text = customerOrder.customerOrderForMobile?.orderNumber?.toString()
            // A missing colour restores the default colours so a recycled card does not keep the
            // previous order's colour.
            customerOrder.customerOrderForMobile?.orderStatus?.color?.let {
                binding.orderGeneralStatus.setTextColor(Color.parseColor(it))
            } ?: binding.orderGeneralStatus.setTextColor(defaultStatusTextColors)

            // Does nothing when the order number is null.
            val onOrderIdCopyClick = {
                customerOrder.customerOrderForMobile?.orderNumber?.let {
                    onOrderIdCopyClick(it.toString())
                }
            }

            binding.buttonCopyOrderId.setOnSingleClickListener {
                onOrderIdCopyClick()
            }
            binding.orderStatus.text = customerOrder.customerOrderForMobile?.itemStatusJoined?.text
            // The joined item status is shown only when it is non-null.
            binding.orderStatus.visibility =
                if (customerOrder.customerOrderForMobile?.itemStatusJoined.isNotNull()) View.VISIBLE else View.GONE

            // Builds a new adapter on each bind from at most the first three URLs; a null list
            // sets the adapter to null, which clears images left from another order.
            binding.recyclerView.adapter =
                customerOrder.customerOrderForMobile?.imageUrlList?.take(HORIZONTAL_LIST_MAX_SIZE)
                    ?.let {
                        OrderListItemAdapter(
                            it, onClick = {
                                onRowClick()
                            }
                        )
                    }
            // Returns null when no image adapter was set.
            return binding.recyclerView.adapter?.notifyDataSetChanged()

        }
    }

    companion object {

        /**
         * Orders match by customerOrderForMobile id, so two orders that both lack an id count as
         * the same item; contents match by CustomerOrder's equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CustomerOrder>() {
            override fun areItemsTheSame(oldItem: CustomerOrder, newItem: CustomerOrder): Boolean {
                return oldItem.customerOrderForMobile?.id == newItem.customerOrderForMobile?.id
            }

            override fun areContentsTheSame(
                oldItem: CustomerOrder,
                newItem: CustomerOrder
            ): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Caps the images shown and is the offset for the "+N" count.
         */
        const val HORIZONTAL_LIST_MAX_SIZE = 3


    }

}
