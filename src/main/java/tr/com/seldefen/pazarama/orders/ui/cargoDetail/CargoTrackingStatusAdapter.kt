/*
 * Shows a cargo order's tracking steps as RecyclerView rows, one row per OrderProgress. The caller
 * passes a list to setItems, and ListAdapter diffs it with REPO_COMPARATOR. Each bind first fills
 * the title and date, then the info block, colors and call-to-action button, and then runs two
 * divider passes that decide whether the connector line below the row is shown. Tapping a row's
 * button sends that step's tracking URL, possibly null, to the onRowClick callback supplied by the
 * caller. Colors come from status strings on each item, and inactive rows fall back to a
 * placeholder color when a string cannot be parsed.
 */
package tr.com.seldefen.pazarama.orders.ui.cargoDetail

import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.changeStroke
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setDrawableColor
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.tintDrawable
import tr.com.seldefen.pazarama.network.response.OrderProgress
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersCargoTrackingStatusItemBinding
import tr.com.seldefen.pazarama.orders.ui.detail.setColorWithTextColor
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

internal class CargoTrackingStatusAdapter(
    private val onRowClick: (url: String?) -> Unit
) : ListAdapter<OrderProgress, CargoTrackingStatusAdapter.StatusViewHolder>(REPO_COMPARATOR) {
    /**
     * Passes the list straight to submitList, so diffing runs off the main thread and a null list
     * empties the adapter.
     */
    internal fun setItems(orderStatusList: List<OrderProgress?>?) {
        submitList(orderStatusList)
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding = PzOrdersCargoTrackingStatusItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StatusViewHolder(binding)
    }

    /**
     * Declared inner so it can reach the adapter's itemCount, getItem and onRowClick.
     */
    internal inner class StatusViewHolder(private val binding: PzOrdersCargoTrackingStatusItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The divider passes run last and in this order: updateLastItemDivider sets the
         * connector's visibility, and updateMiddleDivider can only hide it further, never show it
         * again.
         */
        internal fun bind(orderStatus: OrderProgress) {
            bindHeader(orderStatus)
            bindInfoSection(orderStatus)
            bindStateAppearance(orderStatus)
            bindCargoUrl(orderStatus)
            updateLastItemDivider()
            updateMiddleDivider()
        }

        private fun bindHeader(orderStatus: OrderProgress) {
            val textColor = orderStatus.textWithStyle?.textStyleInfo
            textColor?.let { setColorWithTextColor(it, orderStatus.textWithStyle?.text ?: "") }
            // The title ends up null when textWithStyle or its text is null, so a reused row does
            // not keep an old title.
            binding.cargoStatusTitle.text = orderStatus.textWithStyle?.text?.let {
                SpannableString.valueOf(it)
            }?.also {
                it.setStyle(
                    itemView.context,
                    orderStatus.textWithStyle?.textStyleInfo
                )
            }
            binding.cargoInfoDate.text = orderStatus.dateString
            // Only an explicit false uses INVISIBLE, which keeps the date's space in the layout; a
            // null enabled still shows the date.
            binding.cargoInfoDate.visibility =
                if (orderStatus.enabled == false) View.INVISIBLE else View.VISIBLE
        }

        private fun bindInfoSection(orderStatus: OrderProgress) {
            // With info present the block is shown and styled, otherwise it is removed from the
            // layout with GONE.
            orderStatus.info?.let {
                binding.cargoBrandInfo.visibility = View.VISIBLE
                it.textStyleInfo?.let { textStyle ->
                    setColorWithTextColor(textStyle, it.text ?: "")
                    // The icon uses the style's textColor and falls back to pzColorTextPrimary,
                    // and so does the branch below when there is no style.
                    binding.icCargoBrandInfo.setDrawableColor(textStyle.textColor, R.color.pzColorTextPrimary)
                } ?: binding.icCargoBrandInfo.setDrawableColor(null, R.color.pzColorTextPrimary)

                binding.tvCargoBrandInfo.text = it.text?.let { text ->
                    SpannableString.valueOf(text)
                }?.also { spannable ->
                    spannable.setStyle(itemView.context, it.textStyleInfo)
                    // The styles list is applied after textStyleInfo, so its spans are layered
                    // over the base style.
                    spannable.setStyle(itemView.context, it.styles)
                }
            } ?: run {
                binding.cargoBrandInfo.visibility = View.GONE
            }
        }

        private fun bindStateAppearance(orderStatus: OrderProgress) {
            // A null enabled counts as inactive, the same as false.
            val isActive = orderStatus.enabled == true
            if (isActive) {
                binding.statusCircle.setImageResource(tr.com.seldefen.pazarama.orders.R.drawable.pz_orders_status_circle)
                orderStatus.statusColor?.let { color ->
                    binding.statusCircle.setDrawableColor(color)
                    binding.cargoDividerTop.setDrawableColor(color)
                } ?: binding.statusCircle.setImageResource(tr.com.seldefen.pazarama.orders.R.drawable.pz_orders_status_circle)
                binding.cargoInfoDate.setTextColor(PzContextManager.getColor(R.color.pzColorPlaceHolder))
            } else {
                binding.statusCircle.setBackgroundResource(tr.com.seldefen.pazarama.orders.R.drawable.pz_orders_status_circle_empty)
                // If the background is not a GradientDrawable the cast yields null and the stroke
                // change below is skipped.
                val drawable = binding.statusCircle.background as? GradientDrawable
                orderStatus.statusColor?.let { color ->
                    val statusColor = try {
                        android.graphics.Color.parseColor(color)
                    } catch (e: Exception) {
                        PzContextManager.getColor(R.color.pzColorPlaceHolder)
                    }
                    drawable?.changeStroke(statusColor, 1)
                    binding.cargoDividerTop.setImageDrawable(
                        tintDrawable(tr.com.seldefen.pazarama.orders.R.drawable.pz_orders_status_line, statusColor)
                    )
                }
                binding.cargoDividerTop.setDrawableColor(
                    orderStatus.statusColor
                )
                binding.cargoInfoDate.setTextColor(PzContextManager.getColor(R.color.pzColorButtonGrey))
            }
        }

        private fun bindCargoUrl(orderStatus: OrderProgress) {
            with(binding.cargoURL) {
                PzDataManager.pazaramaAppTextKeys
                // When the button is shown, this label is replaced further down by buttonName.
                setText(
                    "WHERE_IS_MY_PACKAGE",
                    R.string.pz_where_is_my_package.str()
                )
                setOnSingleClickListener {
                    // Sends null when the step has no deliveryTracking; the callback has to handle
                    // that case.
                    onRowClick.invoke(orderStatus.deliveryTracking?.trackingUrl)
                }
            }
            // The button is shown only when the row is explicitly enabled and has a non-blank
            // name. Otherwise it is hidden.
            if (orderStatus.enabled == true && orderStatus.buttonName.isNotNullOrBlank()) {
                binding.cargoURL.visibility = View.VISIBLE
                binding.cargoURL.text = orderStatus.buttonName
            } else {
                binding.cargoURL.visibility = View.GONE
            }
        }

        private fun updateLastItemDivider() {
            // With three items, only position 2 hides its connector.
            binding.cargoDividerTop.visibility =
                if (bindingAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE
        }

        private fun updateMiddleDivider() {
            if (bindingAdapterPosition != itemCount - 1) {
                // A row that is not the last hides its connector when the next item is null.
                if (getItem(bindingAdapterPosition + 1) == null) binding.cargoDividerTop.visibility =
                    View.GONE
            } else {
                // The last row hides its connector when its own item is non-null.
                if (getItem(bindingAdapterPosition) != null) binding.cargoDividerTop.visibility =
                    View.GONE
            }
        }
    }

    companion object {
        /**
         * Both checks use equality, so a step whose fields change counts as a different item:
         * DiffUtil removes the old row and inserts a new one instead of rebinding it in place.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<OrderProgress>() {
            override fun areItemsTheSame(oldItem: OrderProgress, newItem: OrderProgress) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: OrderProgress, newItem: OrderProgress) =
                oldItem == newItem
        }
    }
}
