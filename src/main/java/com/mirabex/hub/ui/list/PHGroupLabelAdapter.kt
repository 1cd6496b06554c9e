package com.mirabex.hub.ui.list

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.components.PHGroupLabelComponent
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.taxReturn.PHTaxReturnSummaryActivity

/**
 * The rows of a paged hub table (refunds, paid debts): each row component's title as a group
 * label over its sub-components' labels. Each page's rows are added after the earlier ones. A
 * tapped row goes to [rowClickListener]; without one it opens the row's summary with the table's
 * key and the row's code.
 */
class PHGroupLabelAdapter(private val rowClickListener: RowClickListener<Any>?) :
    RecyclerView.Adapter<PHGroupLabelAdapter.ViewHolder>() {

    private val items = arrayListOf<Component>()
    private var key: String? = null
    private var header = ""
    private var isFromRefund = false
    private var headerInfo = ""

    fun setItems(rows: List<Component>, key: String?, header: String, isFromRefund: Boolean, headerInfo: String) {
        this.key = key
        this.header = header
        this.isFromRefund = isFromRefund
        this.headerInfo = headerInfo
        val start = items.size
        items.addAll(rows)
        notifyItemRangeInserted(start, rows.size)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = items[position]
        val context = holder.root.context
        holder.root.removeAllViews()
        holder.root.addView(PHGroupLabelComponent(context, row))
        row.subComponents?.forEach { holder.root.addView(PHLabelComponent(context, it)) }
        holder.root.setOnClickListener {
            rowClickListener?.onRowClick(row, holder.adapterPosition, it) ?: context.startActivity(
                PHTaxReturnSummaryActivity.createIntent(context, PHItem(key, row.code), header, headerInfo, isFromRefund)
            )
        }
    }

    class ViewHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root)
}
