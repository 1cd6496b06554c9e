/*
 * Shows parent menu entries, each with a name and an image, in a RecyclerView and reports row taps
 * by position to a listener. It keeps the list passed to its constructor and takes the item count
 * from that list's size. Changes made to that list appear on screen only after the adapter is
 * notified.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.MmHamburgerMenuParentItemBinding
import com.mirabex.parakod.faceliftMMHome.homePage.ParentMenu
import com.mirabex.parakod.utils.loadImage

class MMHamburgerMenuParentAdapter(private val parentList: ArrayList<ParentMenu>) :
    RecyclerView.Adapter<MMHamburgerMenuParentAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Must be set through setOnItemClickListener before the RecyclerView creates its first holder,
     * because onCreateViewHolder reads it.
     */
    private lateinit var onClickListener: OnItemClickListener

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(parentList[position])
    }

    override fun getItemCount(): Int = parentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MmHamburgerMenuParentItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, onClickListener)
    }

    class ViewHolder(private val binding: MmHamburgerMenuParentItemBinding, listener: OnItemClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The position is taken at click time and indexes parentList, so the caller can
                // use it to look up the tapped ParentMenu.
                listener.onItemClick(bindingAdapterPosition)
            }
        }

        fun bind(parentData: ParentMenu?) {
            binding.parentName.text = parentData?.name
            binding.parentIcon.loadImage(parentData?.imageUrl)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onClickListener = listener
    }
}
