package com.mirabex.hub.ui.ulasimkart.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.ulasimkart.Button
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.inflateLayout

/**
 * Shows each Button's name in a row and reports clicks with the bound item.
 */
class PHUlasimKartIslemMenuAdapter(
        private val items: List<Button>,
        private val rowClickListener: RowClickListener<Button>
) : RecyclerView.Adapter<PHUlasimKartIslemMenuAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    private val itemsCopy: ArrayList<Button> = ArrayList(items)

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: Button = items[position]

        holder.textView.text = item.Name

        // The listener is replaced on every bind, so a recycled holder always reports the item it
        // currently shows.
        holder.root.setOnClickListener {
            // The position is read at click time and can be RecyclerView.NO_POSITION (-1) while a
            // removal is pending. The item itself was captured at bind time.
            rowClickListener.onRowClick(holder.adapterPosition, item)
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflateLayout(R.layout.pg_ulasimkart_action_type_row))

    /**
     * The TextView is looked up once per holder and reused across binds.
     */
    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root){
        val textView: TextView = root.findViewById(R.id.textview_type)
    }
}
