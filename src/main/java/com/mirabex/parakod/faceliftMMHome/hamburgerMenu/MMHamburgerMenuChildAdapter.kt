/*
 * Shows child menu entries, each row with a name and an image, in a RecyclerView whose contents
 * come through ListAdapter.submitList and are diffed by the companion callback. A tap on a row is
 * reported by position to the listener given through setOnItemClickListener. onCreateViewHolder
 * passes that listener to each ViewHolder, so it must be set before the first row is created.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.MmHamburgerMenuChildItemBinding
import com.mirabex.parakod.faceliftMMHome.homePage.ChildMenu
import com.mirabex.parakod.utils.loadImage

class MMHamburgerMenuChildAdapter : ListAdapter<ChildMenu, MMHamburgerMenuChildAdapter.ViewHolder>(AdapterDiff) {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Stays uninitialized until setOnItemClickListener runs; reading it earlier in
     * onCreateViewHolder throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: OnItemClickListener

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MmHamburgerMenuChildItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, onClickListener)
    }

    class ViewHolder(private val binding: MmHamburgerMenuChildItemBinding, listener: OnItemClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the listener gets the row's
                // current position, not the position it had when the holder was created.
                listener.onItemClick(bindingAdapterPosition)
            }
        }

        fun bind(childData: ChildMenu?) {
            binding.elementName.text = childData?.name
            binding.elementIcon.loadImage(childData?.imageUrl)
        }
    }

    /**
     * Two items count as the same entry only when the whole objects are equal, while content
     * changes are judged by name alone.
     */
    companion object AdapterDiff : DiffUtil.ItemCallback<ChildMenu>() {
        override fun areItemsTheSame(oldItem: ChildMenu, newItem: ChildMenu): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ChildMenu, newItem: ChildMenu): Boolean {
            return oldItem.name == newItem.name
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onClickListener = listener
    }
}
