/*
 * Shows a list of SpannableText items as bullet rows. Each row gets a bullet prefix, the item's
 * styles applied through setStyle, and showTextOrGone to show or hide the text. The row's text
 * colour is reset to the layout default on every bind, then overridden by any colour the styles
 * carry.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations.deleteAccount

import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemCancellationBinding
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.SpannableText

class AccountDeletionConditionsAdapter :
    ListAdapter<SpannableText, AccountDeletionConditionsAdapter.ViewHolder>(differ) {

    companion object {
        /**
         * Both callbacks always return false, so DiffUtil treats every item of a submitted list as
         * different from the old one, and each submitList rebinds every row.
         */
        private val differ = object : DiffUtil.ItemCallback<SpannableText>() {
            override fun areItemsTheSame(
                oldItem: SpannableText,
                newItem: SpannableText
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: SpannableText,
                newItem: SpannableText
            ): Boolean {
                return false
            }
        }
        private const val BIGGER_DOT = '•'
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PzAccountItemCancellationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: PzAccountItemCancellationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is captured once, when the holder is created from the inflated layout, so each bind
         * can restore it. Without that reset, a recycled holder would keep the previous item's
         * style colour.
         */
        private val defaultTextColors = binding.tvDesc.textColors
        fun bind(item: SpannableText) {
            with(binding) {
                val bulletText = "$BIGGER_DOT ${item.text}"
                val string = SpannableString.valueOf(bulletText)
                string.setStyle(itemView.context, item.styles)
                tvDesc.showTextOrGone(string)

                tvDesc.setTextColor(defaultTextColors)
                // Each style colour is applied to the whole TextView, so the last non-null one
                // wins. For example, styles with colours red, null and blue leave the text blue.
                item.styles?.forEach { style ->
                    style.color?.let {
                        binding.tvDesc.setTextColor(Color.parseColor(it))
                    }
                }
            }
        }
    }
}
