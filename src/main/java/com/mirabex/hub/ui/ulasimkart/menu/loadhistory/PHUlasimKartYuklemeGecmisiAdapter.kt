/*
 * Binds a fixed list of Transaction objects to RecyclerView rows, writing each one's amount, name,
 * info message and date into the row's text views. A click on a row is passed to the given
 * RowClickListener with the row's position and its transaction.
 */
package com.mirabex.hub.ui.ulasimkart.menu.loadhistory

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.ulasimkart.Transaction
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.inflate

class PHUlasimKartYuklemeGecmisiAdapter(
    private val items: List<Transaction>,
    private val rowClickListener: RowClickListener<Transaction>
) : RecyclerView.Adapter<PHUlasimKartYuklemeGecmisiAdapter.ViewHolder>() {

    /**
     * Sets every text field on each bind, so a recycled holder never shows data left over from an
     * earlier row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.amountView.text = item.Amount
        holder.descriptionView.text = item.Name
        holder.transInfoView.text = item.InfoMessage
        holder.dateView.text = item.Date
        holder.root.setOnClickListener {
            // Reads adapterPosition when the click happens rather than capturing position, so the
            // reported index reflects the holder's current place.
            rowClickListener.onRowClick(holder.adapterPosition, item)
        }
    }

    private val itemsCopy: MutableList<Transaction> =
        items.toMutableList()

    /**
     * The count comes from the constructor list, which the adapter never changes.
     */
    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.inflate(
                R.layout.ph_ulasimkart_yukleme_gecmis_item
            )
        )
    }



    /**
     * Looks up the row's views once when the holder is created, so binding only assigns text.
     */
    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val amountView: TextView = root.findViewById(R.id.textview_tutar)
        val descriptionView: TextView = root.findViewById(R.id.textview_description)
        val transInfoView: TextView = root.findViewById(R.id.textview_transinfo)
        val dateView: TextView = root.findViewById(R.id.textview_date)
        private val timeView: TextView = root.findViewById(R.id.textview_time)
    }
}
