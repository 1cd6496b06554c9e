/*
 * Adapts two lambdas into a DiffUtil.ItemCallback, so a list adapter can diff items without a
 * dedicated subclass. DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame has
 * matched.
 */
package tr.com.seldefen.pazarama.utils

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<T>(
    private val areItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
    private val areContentsTheSame: (oldItem: T, newItem: T) -> Boolean,
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return this.areItemsTheSame.invoke(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return this.areContentsTheSame.invoke(oldItem, newItem)
    }
}
