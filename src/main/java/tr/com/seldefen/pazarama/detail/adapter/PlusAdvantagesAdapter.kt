/*
 * Shows a list of PlusAdvantage items in a RecyclerView, one row per item, each row displaying the
 * item's title. setItems hands a copy of the list to ListAdapter, which diffs it against the
 * current list using DIFF_CALL and then rebinds the rows that changed. onCreateViewHolder inflates
 * a row binding, and onBindViewHolder passes the item at that position to the holder's bind.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailPlusAdvantagesItemBinding
import tr.com.seldefen.pazarama.network.response.PlusAdvantage

internal class PlusAdvantagesAdapter :
    ListAdapter<PlusAdvantage, PlusAdvantagesAdapter.PlusAdvantagesViewHolder>(DIFF_CALL) {

    fun setItems(itemList: List<PlusAdvantage>?) {
        // Copying gives ListAdapter a new list instance, so it runs a diff even when the caller
        // resubmits the same list after changing it, and later changes to the caller's list do not
        // affect the shown one. A null list clears the rows.
        submitList(itemList?.toList())
    }

    override fun onBindViewHolder(holder: PlusAdvantagesViewHolder, position: Int) {
        getItem(position).run(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlusAdvantagesViewHolder(
            PzProductDetailPlusAdvantagesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    inner class PlusAdvantagesViewHolder(val binding: PzProductDetailPlusAdvantagesItemBinding) : RecyclerView.ViewHolder(binding.root), DefaultLifecycleObserver {

        fun bind(advantages: PlusAdvantage?) {
            // A null item or a null title sets the text to null, which TextView shows as empty.
            binding.plusAdvantagesDescription.text = advantages?.title
        }
    }

    companion object {
        private val DIFF_CALL: DiffUtil.ItemCallback<PlusAdvantage> = object : DiffUtil.ItemCallback<PlusAdvantage>() {
            override fun areContentsTheSame(oldItem: PlusAdvantage, newItem: PlusAdvantage): Boolean = oldItem == newItem

            // Items match only when they are fully equal, so an edited advantage is handled as a
            // removal plus an insertion rather than an in-place change.
            override fun areItemsTheSame(oldItem: PlusAdvantage, newItem: PlusAdvantage): Boolean = oldItem == newItem
        }
    }
}
