/*
 * Lists walkthrough pages, binding each item's title, description and image URL into its own item
 * view. ListAdapter diffs submitted lists with the companion callback. That callback treats full
 * equality of two items as identity and compares only the title for content.
 */
package tr.com.seldefen.pazarama.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.home.databinding.PzWalktroughAdapterItemBinding
import tr.com.seldefen.pazarama.network.response.worktrough.WalkThroughListItem

class PzWalktroughItemAdapter : ListAdapter<WalkThroughListItem, PzWalktroughItemAdapter.ViewHolder>(Companion) {

    class ViewHolder(private val binding: PzWalktroughAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null items or fields are passed straight through, so the text and image calls receive
         * null.
         */
        fun bindItems(item: WalkThroughListItem?) {
            binding.tvTitle.text = item?.title
            binding.tvDescription.text = item?.description
            binding.imageView.loadUrl(item?.imageUrl)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PzWalktroughAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    companion object : DiffUtil.ItemCallback<WalkThroughListItem>() {
        /**
         * With identity as full equality, an item whose fields change counts as removed and
         * re-added rather than changed; DiffUtil asks areContentsTheSame only about pairs that
         * already passed this check.
         */
        override fun areItemsTheSame(oldItem: WalkThroughListItem, newItem: WalkThroughListItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: WalkThroughListItem, newItem: WalkThroughListItem) = oldItem.title == newItem.title
    }
}
