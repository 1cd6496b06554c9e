/*
 * Binds one deep-link search suggestion to its row, with the title upper-cased and tinted, the
 * query as the text line and the icon loaded from a URL; bind runs each time the list attaches an
 * item to this holder.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchDeeplinkBinding
import tr.com.seldefen.pazarama.utils.PzContextManager

class DeepLinkViewHolder constructor(
    private val binding: PzSearchItemSearchDeeplinkBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DeepLinkUIModel) {
        binding.apply {

            // Locale.ROOT makes the upper-casing the same on every device locale, so a Turkish
            // locale does not turn i into a dotted İ.
            val _uppercase = item.title.uppercase(Locale.ROOT)

            itemSearchDeeplinkTitle.text = _uppercase

            if (item.color.isNullOrEmpty()) {
                itemSearchDeeplinkTitle.setTextColor(
                    PzContextManager.getColor(R.color.pz_silver)
                )
            } else {
                // If color returns null, setTextColor is skipped and a recycled row keeps whatever
                // text color it last showed.
                color(item.color)?.let {
                    itemSearchDeeplinkTitle.setTextColor(it)
                }
            }

            itemSearchDeeplinkText.text = item.query

            itemSearchDeeplinkImage.loadUrl(item.iconUrl)
        }
    }
}
