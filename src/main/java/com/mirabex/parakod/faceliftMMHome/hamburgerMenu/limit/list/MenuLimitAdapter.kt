/*
 * Shows each LimitMenuItem as a row with a title and an icon, and reports taps to one listener as
 * adapter positions. The listener is handed to each ViewHolder when the holder is created, so
 * setOnItemClickListener must run before rows are inflated. Holders made earlier keep whatever
 * listener, possibly null, existed at their creation.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu.limit.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.MmHamburgerMenuParentItemBinding

class MenuLimitAdapter(
    private val items: List<LimitMenuItem>
) : RecyclerView.Adapter<MenuLimitAdapter.ViewHolder>() {

    private var listener: ((Int) -> Unit)? = null

    class ViewHolder(
        private val binding: MmHamburgerMenuParentItemBinding,
        listener: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read when the click happens rather than when the row is bound, so a
            // recycled row reports its current index.
            itemView.setOnClickListener { listener?.invoke(bindingAdapterPosition) }
        }

        fun bind(item: LimitMenuItem?) {
            binding.menuItemTitle.text = item?.text
            // The icon needs a non-null item because iconUrl is an Int resource id; a null item
            // only clears the title.
            if (item != null) {
                binding.menuItemIcon.setImageResource(item.iconUrl)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MmHamburgerMenuParentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
