/*
 * Displays `IViewModelLayoutHolder` entries, using each entry's layout resource as its view type.
 * It diffs submitted lists with `MaximumMvvmDiffCallback` and binds the pairs into
 * `MaximumMvvmViewHolder`. Attaching a view resumes its holder's lifecycle, and detaching destroys
 * it.
 */
package com.mirabex.parakod.facelift.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

class ViewModelRecyclerViewAdapter(private val isRecyclable: Boolean = true) :
    ListAdapter<IViewModelLayoutHolder, MaximumMvvmViewHolder>(MaximumMvvmDiffCallback()) {
    override fun onBindViewHolder(holder: MaximumMvvmViewHolder, position: Int) {
        holder.bind(getItem(position).viewHolderBindingPairs)
    }

    /**
     * The layout id doubles as the view type, so entries with different layouts never share
     * holders.
     */
    override fun getItemViewType(position: Int) = getItem(position).layoutResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaximumMvvmViewHolder {
        // The view type is the layout id itself, so it is passed straight through for inflation.
        return MaximumMvvmViewHolder.create(parent, viewType)
    }

    override fun onViewAttachedToWindow(holder: MaximumMvvmViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.resume()
        // Setting `isRecyclable` to false keeps attached holders from being recycled.
        holder.setIsRecyclable(isRecyclable)
    }

    override fun onViewDetachedFromWindow(holder: MaximumMvvmViewHolder) {
        // The holder is destroyed before the superclass handles the detach.
        holder.destroy()
        super.onViewDetachedFromWindow(holder)
    }
}
