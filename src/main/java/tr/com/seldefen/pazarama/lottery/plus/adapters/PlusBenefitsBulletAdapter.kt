/*
 * Shows a list of plain strings as bullet rows in a RecyclerView. setItems passes a copy of the
 * list to ListAdapter, which diffs it against the rows on screen. onBindViewHolder then fills each
 * row inflated in onCreateViewHolder through the view holder's bind.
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
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusBulletItemBinding

class PlusBenefitsBulletAdapter :
    ListAdapter<String, PlusBenefitsBulletAdapter.PlusBenefitsBulletViewHolder>(DIFF_CALL) {
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(bulletItem: List<String>? = null) {
        // Passing null clears every row. The copy means a list that was changed in place and
        // submitted again is still diffed, not skipped as the same instance.
        submitList(bulletItem?.toMutableList())
    }

    inner class PlusBenefitsBulletViewHolder(private val binding: PzPlusBulletItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bulletItem: String): AppCompatTextView = with(binding) {
            // Dot and text use the same test, so an empty string shows neither a lone dot nor
            // blank text.
            dot.visibility = if (bulletItem.isNotEmpty()) View.VISIBLE else View.GONE
            bulletText.apply {
                text = bulletItem
                visibility = if (bulletItem.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusBenefitsBulletViewHolder {
        return PlusBenefitsBulletViewHolder(
            PzPlusBulletItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlusBenefitsBulletViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALL = object : DiffUtil.ItemCallback<String>() {
            // Strings match by value, so an edited bullet diffs as a removal plus an insertion,
            // and equal strings in one list count as the same item.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) =
                oldItem == newItem
        }
    }
}
