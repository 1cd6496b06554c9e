/*
 * Lists paragraphs in a RecyclerView, each row showing a Paragraphs item's title and text.
 * setItems submits a copy of the list to ListAdapter for diffing. onBindViewHolder passes each
 * item to bind, which hides whichever of the two fields is null or empty.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusParagraphsItemBinding
import tr.com.seldefen.pazarama.network.response.Paragraphs

class PlusBenefitsParagraphsAdapter :
    ListAdapter<Paragraphs, PlusBenefitsParagraphsAdapter.PlusBenefitsParagraphsViewHolder>(DIFF_CALL) {

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(paragraphsItem: List<Paragraphs>? = null) {
        // A null argument clears every row. The copy keeps in-place edits of the caller's list
        // from being skipped as the same instance.
        submitList(paragraphsItem?.toMutableList())
    }

    inner class PlusBenefitsParagraphsViewHolder(private val binding: PzPlusParagraphsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(paragraphsItem: Paragraphs): AppCompatTextView = with(binding) {
            paragraphTitle.text = paragraphsItem.paragraphTitle
            // Title and text are hidden independently, so a paragraph with only a title, or only a
            // text, still shows that part.
            paragraphTitle.visibility =
                if (paragraphsItem.paragraphTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            // apply returns paragraphText, which becomes the result of bind.
            paragraphText.apply {
                text = paragraphsItem.paragraphText
                visibility =
                    if (paragraphsItem.paragraphText.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusBenefitsParagraphsViewHolder {
        return PlusBenefitsParagraphsViewHolder(
            PzPlusParagraphsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlusBenefitsParagraphsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /** DIFF CALL BACK */
        private val DIFF_CALL = object : DiffUtil.ItemCallback<Paragraphs>() {
            // Both callbacks use Paragraphs equality, so a changed paragraph diffs as a removal
            // plus an insertion, not as an update in place.
            override fun areItemsTheSame(oldItem: Paragraphs, newItem: Paragraphs) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Paragraphs, newItem: Paragraphs) =
                oldItem == newItem
        }
    }
}
