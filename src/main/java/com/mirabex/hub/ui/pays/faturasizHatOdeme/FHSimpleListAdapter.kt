/*
 * Shows each PHItem's value as a row title and reports taps through a RowClickListener. The item
 * is handed over as Serializable, which compiles only because PHItem is Serializable, so the
 * activity can put it straight into an intent extra.
 */
package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.RowFhListItemBinding
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.util.RowClickListener
import java.io.Serializable
import java.util.ArrayList

class FHSimpleListAdapter(
    private val items: ArrayList<PHItem>,
    private val rowClickListener: RowClickListener<Serializable>,
) :
    RecyclerView.Adapter<FHSimpleListAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowFhListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowFhListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_fh_list_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.value
        holder.binding.root.setOnClickListener {
            // adapterPosition is read at click time rather than captured at bind time, but the
            // item passed is the one captured when the row was bound.
            rowClickListener.onRowClick(holder.adapterPosition, item)
        }
    }
}
