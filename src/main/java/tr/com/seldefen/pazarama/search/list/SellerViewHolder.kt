/*
 * Fills one seller row of the search list from a SellerUIModel: an uppercased store label plus
 * either the seller image or the styled title.
 */
package tr.com.seldefen.pazarama.search.list

import android.text.SpannableString

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.Locale

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchSellerBinding

class SellerViewHolder(
    private val binding: PzSearchItemSearchSellerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SellerUIModel) {
        // A non-null imageUrl shows only the image; a null one shows only the styled title.
        binding.itemSearchSellerImage.isVisible = item.imageUrl != null
        binding.itemSearchSellerText.isVisible = item.imageUrl == null

        // Locale.ROOT keeps the uppercasing free of device-locale rules such as the Turkish dotted
        // i.
        binding.itemSearchSellerTitle.text =
            PzDataManager.pazaramaAppTextKeys.STORE
                .getStringFromLocale(null, R.string::class.java, "pz_store", null)
                .uppercase(Locale.ROOT)

        val spannableString = SpannableString.valueOf(item.title)
        // Both span calls get textToBold and mark the same string, which is set on the view
        // afterwards.
        spannableString.bold(itemView.context, item.textToBold, true)
        spannableString.color(color(R.color.pzColorTextPrimary), item.textToBold, true)
        binding.itemSearchSellerText.text = spannableString

        Glide.with(binding.itemSearchSellerImage)
            .load(item.imageUrl)
            .into(binding.itemSearchSellerImage)
    }
}
