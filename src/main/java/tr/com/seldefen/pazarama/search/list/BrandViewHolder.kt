/*
 * Binds a BrandUIModel to a search brand row. It shows the brand logo when an image URL exists, or
 * otherwise the title text. In the title, the searched text is bolded and coloured.
 */
package tr.com.seldefen.pazarama.search.list

import android.text.SpannableString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchBrandBinding

internal class BrandViewHolder(
    private val binding: PzSearchItemSearchBrandBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BrandUIModel): Unit = with(binding) {

        // The image and the text are mutually exclusive, so exactly one of them is visible for
        // each item.
        itemSearchBrandImage.isVisible = item.imageUrl != null
        itemSearchBrandText.isVisible = item.imageUrl == null

        // Highlights every case-insensitive match of textToBold inside the title. For example, the
        // title "Nike Air" with textToBold "nike" gets "Nike" bolded and coloured with the primary
        // text colour.
        val spannable = SpannableString.valueOf(item.title).apply {
            bold(itemView.context, item.textToBold, ignoreCase = true)
            color(color(R.color.pzColorTextPrimary), item.textToBold, ignoreCase = true)
        }

        itemSearchBrandText.text = spannable

        // Glide is called even when imageUrl is null; in that case the image view is hidden by the
        // visibility rule above.
        Glide.with(itemSearchBrandImage)
            .load(item.imageUrl)
            .into(itemSearchBrandImage)
    }
}
