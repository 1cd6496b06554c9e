/*
 * Shows one search suggestion row. Each bind builds a spannable from the model's title and styles
 * the part that textToBold names before putting it on the title view.
 */
package tr.com.seldefen.pazarama.search.list

import android.text.SpannableString
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchSuggestionBinding

class SuggestionViewHolder(
    private val binding: PzSearchItemSearchSuggestionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SuggestionUIModel) = with(binding) {
        // Both the bold and the color extension get the same textToBold and the same flag, so they
        // aim at the same part of the title.
        val spannableString = SpannableString.valueOf(item.title).apply {
            bold(itemView.context, item.textToBold, true)
            color(color(R.color.pzColorTextPrimary), item.textToBold, true)
        }
        itemSearchSuggestionTitle.text = spannableString
    }
}
