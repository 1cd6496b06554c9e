package com.mirabex.parakod.customComponents.generalList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The shared picker's rows inside a screen's own RecyclerView: each item of [model] shown by
 * GeneralListModel.globalCallback (or its text) in the model's row layout, the tapped row checked
 * and handed to [onItemClick] with its position.
 */
class GeneralListAdapter<T : Any>(
    private val model: GeneralListModel<T>,
    private val onItemClick: (Int, T?) -> Unit
) : RecyclerView.Adapter<GeneralListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(model.rowLayout, parent, false))

    override fun getItemCount() = model.items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = model.items[position]
        val row = holder.itemView.findViewById<View>(android.R.id.text1)
        (row as? CheckedTextView)?.isChecked = model.showRowChecks && position == model.selectedItemIndex
        (row as? android.widget.TextView)?.text = GeneralListModel.globalCallback?.invoke(item) ?: item.toString()
        holder.itemView.setOnClickListener {
            val previous = model.selectedItemIndex
            model.selectedItemIndex = holder.adapterPosition
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(model.selectedItemIndex)
            onItemClick(model.selectedItemIndex, model.items[model.selectedItemIndex])
        }
    }
}
