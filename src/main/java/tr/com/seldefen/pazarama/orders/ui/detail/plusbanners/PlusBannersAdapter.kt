/*
 * Shows order-detail banners in a RecyclerView list, choosing one of three layouts for each banner
 * from its type. getItemViewType turns the banner's type into the view type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts the holder back by that same type
 * before binding. Each holder styles the banner text, and the third also styles its button, then
 * routes taps through clickDeeplink to the onPlusBannerClick callback. Type-three holders also
 * report a view through typeThreeGTMViewEvent, at most once per distinct banner value, tracked in
 * seenItems for the adapter's lifetime.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.plusbanners

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.network.response.PlusBanner
import tr.com.seldefen.pazarama.network.response.PlusBannerType
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemPlusBannerTypeOneBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemPlusBannerTypeThreeBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemPlusBannerTypeTwoBinding

class PlusBannersAdapter(
    private val onPlusBannerClick: (String, Boolean) -> Unit,
    private val typeThreeGTMViewEvent: () -> Unit,
) :
    ListAdapter<PlusBanner, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    // Banners whose type-three view event has already been sent
    private val seenItems: MutableSet<PlusBanner> = mutableSetOf()
    /**
     * Does nothing when the banner has no deeplink; otherwise passes it on with the flag, which
     * only the type-three holder sets to true.
     */
    private fun clickDeeplink(url: String?, isTypeThree: Boolean = false) {
        url?.let { onPlusBannerClick.invoke(it, isTypeThree) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlusBanner>() {
            override fun areItemsTheSame(oldItem: PlusBanner, newItem: PlusBanner): Boolean {
                // Identity is judged by bannnerText alone. Content compares the whole banner, so a
                // banner that changes only its button or type is rebound.
                return oldItem.bannnerText == newItem.bannnerText
            }

            override fun areContentsTheSame(oldItem: PlusBanner, newItem: PlusBanner): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        with(getItem(position)) {
            // A missing type becomes 0, which onCreateViewHolder treats like any other unmatched
            // value and gives the type-three layout.
            return bannerType?.toInt() ?: 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because onCreateViewHolder built the holder for this same type
        // value; a type that matches none of the three branches leaves the holder unbound here.
        with(getItem(position).bannerType) {
            when {
                this == PlusBannerType.TYPE_ONE.value -> {
                    return (holder as PlusBannerTypeOneViewHolder).bind(getItem(position))
                }
                this == PlusBannerType.TYPE_TWO.value -> {
                    (holder as PlusBannerTypeTwoViewHolder).bind(getItem(position))
                }
                this == PlusBannerType.TYPE_THREE.value -> (holder as PlusBannerTypeThreeViewHolder).bind(
                    getItem(position)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PlusBannerType.TYPE_ONE.value) {
            PlusBannerTypeOneViewHolder(
                PzOrdersItemPlusBannerTypeOneBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else if (viewType == PlusBannerType.TYPE_TWO.value) {
            PlusBannerTypeTwoViewHolder(
                PzOrdersItemPlusBannerTypeTwoBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            // Catches type three and every other value, including the 0 given to a banner with no
            // type.
            PlusBannerTypeThreeViewHolder(
                PzOrdersItemPlusBannerTypeThreeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    inner class PlusBannerTypeOneViewHolder(private val binding: PzOrdersItemPlusBannerTypeOneBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: PlusBanner) = with(binding) {
            // The listener is replaced on every bind, so a recycled row opens the deeplink of the
            // banner it shows now.
            val deeplink = item.buttonText?.textStyleInfo?.deepLink
            root.setOnSingleClickListener {
                clickDeeplink(deeplink)
            }
            // A null text sets the view to null, which clears what a recycled row showed before;
            // otherwise the text is wrapped in a span so the banner's styles can be applied to it.
            bannerText.text = item.bannnerText?.text?.let { title ->
                SpannableString.valueOf(title)?.apply {
                    setStyle(
                        itemView.context,
                        item.bannnerText?.styles
                    )
                }
            }
        }
    }

    inner class PlusBannerTypeTwoViewHolder(
        private val binding: PzOrdersItemPlusBannerTypeTwoBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlusBanner) = with(binding) {
            val deeplink = item.buttonText?.textStyleInfo?.deepLink
            root.setOnSingleClickListener {
                clickDeeplink(deeplink)
            }
            tvBannerText.text = item.bannnerText?.text?.let { title ->
                SpannableString.valueOf(title)?.apply {
                    setStyle(
                        itemView.context,
                        item.bannnerText?.styles
                    )
                }
            }
        }

    }

    inner class PlusBannerTypeThreeViewHolder(private val binding: PzOrdersItemPlusBannerTypeThreeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlusBanner) = with(binding) {
            // Membership uses PlusBanner equality, so rebinding the same banner while scrolling
            // sends no second event, but a banner whose content changes counts as new and sends
            // the event again.
            val currentItem = getItem(bindingAdapterPosition)
            if (seenItems.contains(currentItem).not()) {
                typeThreeGTMViewEvent.invoke()
                seenItems.add(currentItem)
            }
            // The button's deeplink wins; the text's deeplink is used only when the button has
            // none, and both the row and the button open the chosen one.
            val deeplink = item.buttonText?.textStyleInfo?.deepLink
                ?: item.bannnerText?.textStyleInfo?.deepLink

            bannerText.text = item.bannnerText?.text?.let { title ->
                SpannableString.valueOf(title)?.apply {
                    setStyle(
                        itemView.context,
                        item.bannnerText?.styles
                    )
                }
            }
            // Styled the same way as the banner text, but with the button's own styles; a null
            // button text clears the button label.
            btnPlus.text = item.buttonText?.text?.let { title ->
                SpannableString.valueOf(title)?.apply {
                    setStyle(
                        itemView.context,
                        item.buttonText?.styles
                    )
                }
            }
            root.setOnSingleClickListener {
                clickDeeplink(deeplink, true)
            }
            btnPlus.setOnSingleClickListener {
                clickDeeplink(deeplink, true)
            }
        }
    }
}
