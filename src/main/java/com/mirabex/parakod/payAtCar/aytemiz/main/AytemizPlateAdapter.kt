package com.mirabex.parakod.payAtCar.aytemiz.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility

/**
 * A null rowClickListener leaves the rows without a click handler.
 */
class AytemizPlateAdapter(private var context: Context, private val items: ArrayList<PlateObj>,
                          private val rowClickListener: RowClickListener<PlateObj>?) : RecyclerView.Adapter<AytemizPlateAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val obj = items[position]

        with(viewHolder) {
            // The plate is shown through Utility.formatCardGroups rather than as stored.
            descView.text = Utility.formatCardGroups(obj.PlateNumber)

            rowClickListener?.let {

                // Passes the position captured at bind time.
                root.setOnClickListener { v ->
                    onRowClick(position, obj, v)
                }
            }
        }
    }

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        private val plateView = itemView.findViewById<MaksimumTextView>(R.id.tv_plate)
        val descView = itemView.findViewById<MaksimumTextView>(R.id.tv_plate_desc)

    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.row_opet_plates, viewGroup, false)
        return ViewHolder(view)
    }

    private fun onRowClick(position: Int, plate: PlateObj, v: View) {
        rowClickListener?.onItemClick(position, plate)
    }
}
