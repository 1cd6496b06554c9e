/*
 * Compares list entries for `DiffUtil` using the wrappers inside their binding pairs, compared in
 * order. Identity uses the wrapper ids, and contents use the wrapped objects.
 */
package com.mirabex.parakod.facelift.recyclerview

import androidx.recyclerview.widget.DiffUtil

class MaximumMvvmDiffCallback : DiffUtil.ItemCallback<IViewModelLayoutHolder>() {
    override fun areContentsTheSame(
        oldItem: IViewModelLayoutHolder,
        newItem: IViewModelLayoutHolder,
    ): Boolean {
        // Contents match when the wrapped objects are equal pairwise in the same order. Binding
        // ids and layout ids are not compared.
        val oldVariables = oldItem.viewHolderBindingPairs.map { it.variableWrapper.wrappedObject }
        val newVariables = newItem.viewHolderBindingPairs.map { it.variableWrapper.wrappedObject }

        return oldVariables == newVariables
    }

    override fun areItemsTheSame(
        oldItem: IViewModelLayoutHolder,
        newItem: IViewModelLayoutHolder,
    ): Boolean {
        // Two entries are the same item when their wrapper id lists match. Two entries that both
        // have no pairs therefore always count as the same item.
        val oldVariables = oldItem.viewHolderBindingPairs.map { it.variableWrapper.id }
        val newVariables = newItem.viewHolderBindingPairs.map { it.variableWrapper.id }

        return oldVariables == newVariables
    }
}
