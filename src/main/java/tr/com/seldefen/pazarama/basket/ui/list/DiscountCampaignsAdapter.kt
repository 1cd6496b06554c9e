package tr.com.seldefen.pazarama.basket.ui.list

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketDiscountCampaignBodyTextItemBinding

/**
 * Body lines of the discount-campaign sheet, one text per row. For a partial discount the amount
 * (or quantity) inside a line is set in bold, as the sheet's Compose form highlights it.
 */
class DiscountCampaignsAdapter(
    private val isPartialDiscount: Boolean,
    private val amountStr: String?
) : ListAdapter<String, DiscountCampaignsAdapter.BodyTextViewHolder>(DiscountCampaignDiffUtil) {

    inner class BodyTextViewHolder(private val binding: PzBasketDiscountCampaignBodyTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String) {
            val start = if (isPartialDiscount && !amountStr.isNullOrBlank()) text.lastIndexOf(amountStr) else -1
            binding.rvBodyText.text = if (start < 0) text else SpannableString(text).apply {
                setSpan(StyleSpan(Typeface.BOLD), start, start + amountStr!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyTextViewHolder =
        BodyTextViewHolder(
            PzBasketDiscountCampaignBodyTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: BodyTextViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
