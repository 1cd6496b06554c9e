package com.mirabex.hub.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.inflateView
import com.valranix.appconnect.sdk.AppConnectInternal
import java.io.Serializable

/**
 * The rows of a searchable key-value list: each shows the item's value, a tap hands the item to
 * the listener, and updateList replaces the rows with the items that match the search.
 */
class PHFilterAdapter(
    private var items: List<PHItem>,
    private val rowClickListener: RowClickListener<Serializable>
) : RecyclerView.Adapter<PHFilterAdapter.ViewHolder>() {

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val titleView: TextView = AppConnectInternal.findViewById(root, R.id.tvTitle) as TextView
    }

    fun updateList(list: List<*>) {
        items = list.filterIsInstance<PHItem>()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflateView(R.layout.row_ph_list))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.value
        holder.root.setOnClickListener {
            rowClickListener.onRowClick(holder.adapterPosition, item)
        }
    }
}
