/*
 * Shows a list of disclaimer strings in a RecyclerView, one text row each. setItems submits a copy
 * of the list to ListAdapter, which diffs it against the rows on screen. onCreateViewHolder
 * inflates the row layout and onBindViewHolder fills it through bind.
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
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusBenefitDisclaimersItemBinding

class PlusBenefitsDisclaimersAdapter :
    ListAdapter<String, PlusBenefitsDisclaimersAdapter.PlusBenefitsDisclaimersViewHolder>(DIFF_CALL) {
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(bulletItem: List<String>? = null) {
        // A null argument clears the list. Copying gives the differ a new instance even when the
        // caller reuses and edits one list.
        submitList(bulletItem?.toMutableList())
    }

    inner class PlusBenefitsDisclaimersViewHolder(
        private val binding: PzPlusBenefitDisclaimersItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /** Bind to the view */
        fun bind(bulletItem: String): AppCompatTextView = with(binding) {
            // The row holds only this text view, and apply returns it as the result of bind.
            disclaimerText.apply {
                text = bulletItem
                // An empty disclaimer is set to GONE, so it takes no space between its neighbours.
                visibility = if (bulletItem.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusBenefitsDisclaimersViewHolder {
        return PlusBenefitsDisclaimersViewHolder(
            PzPlusBenefitDisclaimersItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlusBenefitsDisclaimersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /** DIFF CALL BACK */
        private val DIFF_CALL = object : DiffUtil.ItemCallback<String>() {
            // Both callbacks compare by value, so a string judged the same item is also judged
            // unchanged and is not rebound.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) =
                oldItem == newItem
        }
    }
}
